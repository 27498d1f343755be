/*
 * Exposes the splash screen's single RelativeLayout ad host, so callers can add ad views to it
 * without a lookup. The field is set once and never changes.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final RelativeLayout adsLayout;

    protected ActivitySplashBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout adsLayout) {
        super(bindingComponent, root, 0);
        this.adsLayout = adsLayout;
    }
}
