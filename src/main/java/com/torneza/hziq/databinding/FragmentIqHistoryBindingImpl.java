package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_iq_history by id.
 */
public class FragmentIqHistoryBindingImpl extends FragmentIqHistoryBinding {
    public FragmentIqHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root.findViewById(R.id.contentLayout),
                (RecyclerView) root.findViewById(R.id.historyList),
                (CardView) root.findViewById(R.id.cardView));
    }
}
