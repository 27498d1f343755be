/*
 * Holds one home row's icon, name text and description text as final fields. HomeAdapter's Holder
 * keeps one per row view and fills these fields in onBindViewHolder.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_home.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvDes;

    protected ItemHomeBinding(DataBindingComponent bindingComponent, View root,
            ImageView ivIcon,
            TextView tvName,
            TextView tvDes) {
        // 0: no observable local fields.
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDes = tvDes;
    }
}
