/*
 * Keeps the share screen's app name label, icon image and ad container as public final fields,
 * filled once at construction.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_share.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
    public final TextView appNameText;
    public final ImageView iconImage;
    public final LinearLayout adLayout;

    protected ActivityShareBinding(DataBindingComponent bindingComponent, View root,
            TextView appNameText,
            ImageView iconImage,
            LinearLayout adLayout) {
        // Passing 0 means there are no observable local fields for the base class to track.
        super(bindingComponent, root, 0);
        this.appNameText = appNameText;
        this.iconImage = iconImage;
        this.adLayout = adLayout;
    }
}
