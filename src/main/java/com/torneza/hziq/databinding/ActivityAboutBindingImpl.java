/*
 * Looks up each view of activity_about by id under root and passes them to the parent constructor
 * in parameter order.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_about by id.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById gives null for an id not found under root. Its result is cast to the
        // parameter type, so a view of another class fails here.
        super(bindingComponent, root,
                root.findViewById(R.id.titleBar),
                root.findViewById(R.id.ivIcon),
                root.findViewById(R.id.tvAppName),
                root.findViewById(R.id.tvVersion),
                root.findViewById(R.id.tvQQ),
                root.findViewById(R.id.adContainer));
    }
}
