/*
 * Looks up each view of the purple layout under root once and hands them to the parent
 * constructor, which stores them.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_purple by id.
 */
public class ActivityPurpleBindingImpl extends ActivityPurpleBinding {
    public ActivityPurpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Arguments must follow the parent's parameter order. Three TextView slots sit in a row,
        // so a swap still compiles but binds the wrong view. An id missing from root gives a null
        // field.
        super(bindingComponent, root,
                root.findViewById(R.id.topLayout),
                root.findViewById(R.id.titleBar),
                root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.btnFinish),
                root.findViewById(R.id.adContainer),
                root.findViewById(R.id.adLayout));
    }
}
