/*
 * Passes the root straight through, because no views of activity_content are looked up by id.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of layout activity_content by id.
 */
public class ActivityContentBindingImpl extends ActivityContentBinding {
    public ActivityContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
