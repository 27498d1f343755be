/*
 * Looks up the home screen's three views under root and passes them to the parent in order. A
 * missing id leaves a null field.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_home by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.titleBar),
                root.findViewById(R.id.appNameText),
                root.findViewById(R.id.homeList));
    }
}
