package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torneza.hziq.wiget.LollipopFixedWebView;
import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_policy by id.
 */
public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {
    public ActivityPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root.findViewById(R.id.topLayout),
                (TextView) root.findViewById(R.id.tvTitle),
                (LollipopFixedWebView) root.findViewById(R.id.webView));
    }
}
