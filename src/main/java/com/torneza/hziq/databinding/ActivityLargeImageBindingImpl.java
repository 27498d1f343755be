/*
 * Looks up the three activity_large_image views by id in parameter order and passes them to the
 * parent constructor.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_large_image by id.
 */
public class ActivityLargeImageBindingImpl extends ActivityLargeImageBinding {
    public ActivityLargeImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A missing id gives null; a view of the wrong class fails the cast to the parameter type.
        super(bindingComponent, root,
                root.findViewById(R.id.imageView),
                root.findViewById(R.id.ivClose),
                root.findViewById(R.id.adLinearLayout));
    }
}
