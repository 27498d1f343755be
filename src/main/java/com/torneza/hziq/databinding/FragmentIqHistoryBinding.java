/*
 * Holds the history screen's content layout, its RecyclerView of past results and a CardView, all
 * assigned once by the Impl subclass.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_iq_history.
 */
public abstract class FragmentIqHistoryBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RecyclerView historyList;
    public final CardView cardView;

    protected FragmentIqHistoryBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout contentLayout,
            RecyclerView historyList,
            CardView cardView) {
        // 0 tells ViewDataBinding that this binding has no observable local fields.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.historyList = historyList;
        this.cardView = cardView;
    }
}
