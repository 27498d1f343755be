/*
 * Holds the views of activity_large_image: a LargeImageView, a close ImageView and an ad
 * LinearLayout, set once in the constructor. ActivityLargeImageBindingImpl finds them by id.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shizhefei.view.largeimage.LargeImageView;

/**
 * Binding of layout activity_large_image.
 */
public abstract class ActivityLargeImageBinding extends ViewDataBinding {
    public final LargeImageView imageView;
    public final ImageView ivClose;
    public final LinearLayout adLinearLayout;

    protected ActivityLargeImageBinding(DataBindingComponent bindingComponent, View root,
            LargeImageView imageView,
            ImageView ivClose,
            LinearLayout adLinearLayout) {
        // The 0 is the count of observed local fields, so this binding only holds views.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.ivClose = ivClose;
        this.adLinearLayout = adLinearLayout;
    }
}
