/*
 * Holds the views of the activity_about layout as public final fields set once in the constructor:
 * a title bar, icon, app name, version, tvQQ and an ad container. ActivityAboutBindingImpl finds
 * them by id and passes them in.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_about.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final LinearLayout titleBar;
    public final ImageView ivIcon;
    public final TextView tvAppName;
    public final TextView tvVersion;
    public final TextView tvQQ;
    public final LinearLayout adContainer;

    protected ActivityAboutBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout titleBar,
            ImageView ivIcon,
            TextView tvAppName,
            TextView tvVersion,
            TextView tvQQ,
            LinearLayout adContainer) {
        // The 0 is the count of observed local fields, so this binding tracks no observables and
        // only holds views.
        super(bindingComponent, root, 0);
        this.titleBar = titleBar;
        this.ivIcon = ivIcon;
        this.tvAppName = tvAppName;
        this.tvVersion = tvVersion;
        this.tvQQ = tvQQ;
        this.adContainer = adContainer;
    }
}
