/*
 * Binding for activity_content with no view fields; it only keeps the root through ViewDataBinding
 * and observes nothing.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_content.
 */
public abstract class ActivityContentBinding extends ViewDataBinding {

    protected ActivityContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
