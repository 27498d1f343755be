/*
 * Holds typed, final references to the test description screen's text fields, its begin control, a
 * placeholder frame and a loading spinner. All of them are supplied once by the Impl subclass.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_des (beginButton bound to id btnBegin).
 */
public abstract class FragmentDesBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView readCountText;
    public final TextView tvDuration;
    public final TextView tvPurpose;
    public final TextView tvInstructions;
    /**
     * beginButton is a LinearLayout, not a Button; its visible label is the separate beginText
     * view.
     */
    public final LinearLayout beginButton;
    public final TextView beginText;
    public final FrameLayout placeholderView;
    public final ProgressBar loadingView;

    /**
     * Views are assigned by position, and six of the nine parameters are TextViews, so only the
     * caller's argument order decides which text lands in which field.
     */
    protected FragmentDesBinding(DataBindingComponent bindingComponent, View root,
            TextView tvName,
            TextView readCountText,
            TextView tvDuration,
            TextView tvPurpose,
            TextView tvInstructions,
            LinearLayout beginButton,
            TextView beginText,
            FrameLayout placeholderView,
            ProgressBar loadingView) {
        // 0 means no observable local fields.
        super(bindingComponent, root, 0);
        this.tvName = tvName;
        this.readCountText = readCountText;
        this.tvDuration = tvDuration;
        this.tvPurpose = tvPurpose;
        this.tvInstructions = tvInstructions;
        this.beginButton = beginButton;
        this.beginText = beginText;
        this.placeholderView = placeholderView;
        this.loadingView = loadingView;
    }
}
