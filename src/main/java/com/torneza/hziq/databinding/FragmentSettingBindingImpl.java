package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_setting by id.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {
    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root.findViewById(R.id.titleBar),
                (TextView) root.findViewById(R.id.tvUser),
                (TextView) root.findViewById(R.id.rowVip),
                (TextView) root.findViewById(R.id.rowLogin),
                (TextView) root.findViewById(R.id.rowShare),
                (TextView) root.findViewById(R.id.rowFeedback),
                (TextView) root.findViewById(R.id.rowAgreement),
                (TextView) root.findViewById(R.id.rowPrivacy),
                (TextView) root.findViewById(R.id.rowSdkList),
                (TextView) root.findViewById(R.id.rowAbout),
                (TextView) root.findViewById(R.id.rowLogout));
    }
}
