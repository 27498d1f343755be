/*
 * Resolves the three share-screen views by id under root and forwards them, in parameter order, to
 * the parent constructor. An id not found under root yields a null field.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_share by id.
 */
public class ActivityShareBindingImpl extends ActivityShareBinding {
    public ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.appNameText),
                root.findViewById(R.id.iconImage),
                root.findViewById(R.id.adLayout));
    }
}
