/*
 * Finds the ten activity_main views by id under root and passes them in the exact parameter order
 * of ActivityMainBinding.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_main by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The order must match the parent's parameters, since several share a type and a swap
        // would compile. A missing id gives null.
        super(bindingComponent, root,
                root.findViewById(R.id.adContainer),
                root.findViewById(R.id.llTabHome),
                root.findViewById(R.id.ivTabHome),
                root.findViewById(R.id.tvTabHome),
                root.findViewById(R.id.llTabHistory),
                root.findViewById(R.id.ivTabHistory),
                root.findViewById(R.id.tvTabHistory),
                root.findViewById(R.id.llTabMe),
                root.findViewById(R.id.ivTabMe),
                root.findViewById(R.id.tvTabMe));
    }
}
