/*
 * Binding for activity_content_empty that exposes just one view, the adContainer LinearLayout, set
 * once by the constructor and never changed.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_content_empty.
 */
public abstract class ActivityContentEmptyBinding extends ViewDataBinding {
    public final LinearLayout adContainer;

    protected ActivityContentEmptyBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout adContainer) {
        // The 0 is the count of observed local fields, so there is no change tracking.
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
    }
}
