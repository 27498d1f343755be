/*
 * Finds the single adContainer view by id under root and hands it to the parent constructor.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_content_empty by id.
 */
public class ActivityContentEmptyBindingImpl extends ActivityContentEmptyBinding {
    public ActivityContentEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Gives null if the layout has no such id, and fails if that view is not a LinearLayout.
        super(bindingComponent, root,
                root.findViewById(R.id.adContainer));
    }
}
