package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_about by id.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root.findViewById(R.id.titleBar),
                (ImageView) root.findViewById(R.id.ivIcon),
                (TextView) root.findViewById(R.id.tvAppName),
                (TextView) root.findViewById(R.id.tvVersion),
                (TextView) root.findViewById(R.id.tvQQ),
                (LinearLayout) root.findViewById(R.id.adContainer));
    }
}
