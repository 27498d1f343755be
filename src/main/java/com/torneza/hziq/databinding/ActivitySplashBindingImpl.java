/*
 * Finds adsLayout under root and hands it up. The field is null if root lacks that id, and a view
 * with that id that is not a RelativeLayout throws ClassCastException.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_splash by id.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.adsLayout));
    }
}
