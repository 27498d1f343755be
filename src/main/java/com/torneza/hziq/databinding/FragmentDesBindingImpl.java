/*
 * Finds the nine description-screen views under root and forwards them to the parent in
 * constructor order.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_des by id.
 */
public class FragmentDesBindingImpl extends FragmentDesBinding {
    public FragmentDesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Every lookup runs once here. A layout missing one of these ids gives a null field, and a
        // view of the wrong class throws ClassCastException at construction.
        super(bindingComponent, root,
                root.findViewById(R.id.tvName),
                root.findViewById(R.id.readCountText),
                root.findViewById(R.id.tvDuration),
                root.findViewById(R.id.tvPurpose),
                root.findViewById(R.id.tvInstructions),
                root.findViewById(R.id.btnBegin),
                root.findViewById(R.id.beginText),
                root.findViewById(R.id.placeholderView),
                root.findViewById(R.id.loadingView));
    }
}
