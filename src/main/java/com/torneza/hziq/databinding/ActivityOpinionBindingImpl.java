/*
 * Finds the five activity_opinion views by id under root and passes them in parameter order.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_opinion by id.
 */
public class ActivityOpinionBindingImpl extends ActivityOpinionBinding {
    public ActivityOpinionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A missing id gives null, and a view of another class fails the cast.
        super(bindingComponent, root,
                root.findViewById(R.id.topLayout),
                root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.etRemark),
                root.findViewById(R.id.btCommit),
                root.findViewById(R.id.adLayout));
    }
}
