/*
 * Holds final references to the purple screen's layouts, title texts, finish control and ad
 * containers, so callers read fields instead of repeating lookups. The Impl subclass finds the
 * views and passes them up. Nothing here observes data or updates views by itself.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_purple.
 */
public abstract class ActivityPurpleBinding extends ViewDataBinding {
    public final LinearLayout topLayout;
    public final LinearLayout titleBar;
    public final TextView tvTitle;
    public final TextView titleText;
    public final TextView btnFinish;
    public final LinearLayout adContainer;
    public final LinearLayout adLayout;

    protected ActivityPurpleBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout topLayout,
            LinearLayout titleBar,
            TextView tvTitle,
            TextView titleText,
            TextView btnFinish,
            LinearLayout adContainer,
            LinearLayout adLayout) {
        // The 0 tells ViewDataBinding that this binding has no observable local fields to listen
        // to.
        super(bindingComponent, root, 0);
        this.topLayout = topLayout;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.titleText = titleText;
        this.btnFinish = btnFinish;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
    }
}
