/*
 * Finds the three activity_policy views by id under root and passes them in order.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_policy by id.
 */
public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {
    public ActivityPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The webView id must be a LollipopFixedWebView or the cast fails; a missing id gives
        // null.
        super(bindingComponent, root,
                root.findViewById(R.id.topLayout),
                root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.webView));
    }
}
