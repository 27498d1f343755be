/*
 * Finds each settings view under root by an id equal to its field name and forwards all eleven, in
 * parameter order, to the parent.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_setting by id.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {
    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A new row needs a field, a parameter, an assignment and a lookup at the same position in
        // all four places. A layout lacking any of these ids leaves that field null.
        super(bindingComponent, root,
                root.findViewById(R.id.titleBar),
                root.findViewById(R.id.tvUser),
                root.findViewById(R.id.rowVip),
                root.findViewById(R.id.rowLogin),
                root.findViewById(R.id.rowShare),
                root.findViewById(R.id.rowFeedback),
                root.findViewById(R.id.rowAgreement),
                root.findViewById(R.id.rowPrivacy),
                root.findViewById(R.id.rowSdkList),
                root.findViewById(R.id.rowAbout),
                root.findViewById(R.id.rowLogout));
    }
}
