/*
 * Resolves the price, description and buy views under root and passes them up in order. btnBuy
 * must be a Button in the layout, or construction throws ClassCastException.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_show_vip by id.
 */
public class FragmentShowVipBindingImpl extends FragmentShowVipBinding {
    public FragmentShowVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tvPrice),
                root.findViewById(R.id.tvVipDesc),
                root.findViewById(R.id.btnBuy));
    }
}
