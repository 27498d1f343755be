package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_main by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root.findViewById(R.id.adContainer),
                (LinearLayout) root.findViewById(R.id.llTabHome),
                (ImageView) root.findViewById(R.id.ivTabHome),
                (TextView) root.findViewById(R.id.tvTabHome),
                (LinearLayout) root.findViewById(R.id.llTabHistory),
                (ImageView) root.findViewById(R.id.ivTabHistory),
                (TextView) root.findViewById(R.id.tvTabHistory),
                (LinearLayout) root.findViewById(R.id.llTabMe),
                (ImageView) root.findViewById(R.id.ivTabMe),
                (TextView) root.findViewById(R.id.tvTabMe));
    }
}
