package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_opinion by id.
 */
public class ActivityOpinionBindingImpl extends ActivityOpinionBinding {
    public ActivityOpinionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root.findViewById(R.id.topLayout),
                (TextView) root.findViewById(R.id.tvTitle),
                (EditText) root.findViewById(R.id.etRemark),
                (Button) root.findViewById(R.id.btCommit),
                (LinearLayout) root.findViewById(R.id.adLayout));
    }
}
