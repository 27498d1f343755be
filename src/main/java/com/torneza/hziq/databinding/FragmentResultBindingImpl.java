/*
 * Looks up the score, description and button views under root and passes them up in order. tvScore
 * and tvDescription share a type, so swapping them would still compile.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_result by id.
 */
public class FragmentResultBindingImpl extends FragmentResultBinding {
    public FragmentResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tvScore),
                root.findViewById(R.id.tvDescription),
                root.findViewById(R.id.btnAgain));
    }
}
