/*
 * Resolves the three finished-test views under root once and hands them up in the parent's
 * parameter order. A missing id leaves that field null.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_finish_test by id.
 */
public class FragmentFinishTestBindingImpl extends FragmentFinishTestBinding {
    public FragmentFinishTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.testTypeImage),
                root.findViewById(R.id.testTypeText),
                root.findViewById(R.id.btnShowResult));
    }
}
