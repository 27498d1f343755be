package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_share by id.
 */
public class ActivityShareBindingImpl extends ActivityShareBinding {
    public ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (TextView) root.findViewById(R.id.appNameText),
                (ImageView) root.findViewById(R.id.iconImage),
                (LinearLayout) root.findViewById(R.id.adLayout));
    }
}
