/*
 * Resolves a row's icon, name and description views under root once and forwards them in order.
 * tvName and tvDes share a type, so swapping ids still compiles.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout item_home by id.
 */
public class ItemHomeBindingImpl extends ItemHomeBinding {
    public ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.ivIcon),
                root.findViewById(R.id.tvName),
                root.findViewById(R.id.tvDes));
    }
}
