/*
 * Holds the views of activity_policy: a top layout, a title text and a LollipopFixedWebView, set
 * once by the constructor and supplied by ActivityPolicyBindingImpl.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneza.hziq.wiget.LollipopFixedWebView;

/**
 * Binding of layout activity_policy.
 */
public abstract class ActivityPolicyBinding extends ViewDataBinding {
    public final LinearLayout topLayout;
    public final TextView tvTitle;
    public final LollipopFixedWebView webView;

    protected ActivityPolicyBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout topLayout,
            TextView tvTitle,
            LollipopFixedWebView webView) {
        // The 0 is the count of observed local fields; nothing is observed.
        super(bindingComponent, root, 0);
        this.topLayout = topLayout;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
}
