package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_purple by id.
 */
public class ActivityPurpleBindingImpl extends ActivityPurpleBinding {
    public ActivityPurpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root.findViewById(R.id.topLayout),
                (LinearLayout) root.findViewById(R.id.titleBar),
                (TextView) root.findViewById(R.id.tvTitle),
                (TextView) root.findViewById(R.id.titleText),
                (TextView) root.findViewById(R.id.btnFinish),
                (LinearLayout) root.findViewById(R.id.adContainer),
                (LinearLayout) root.findViewById(R.id.adLayout));
    }
}
