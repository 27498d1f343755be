/*
 * Exposes the home screen's title bar, app name label and the RecyclerView listing the tests, each
 * assigned once at construction.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final LinearLayout titleBar;
    public final TextView appNameText;
    /**
     * The layout's view with this id must be a RecyclerView. It shows no rows until an adapter is
     * attached.
     */
    public final RecyclerView homeList;

    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout titleBar,
            TextView appNameText,
            RecyclerView homeList) {
        super(bindingComponent, root, 0);
        this.titleBar = titleBar;
        this.appNameText = appNameText;
        this.homeList = homeList;
    }
}
