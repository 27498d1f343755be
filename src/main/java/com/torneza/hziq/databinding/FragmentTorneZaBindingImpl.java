/*
 * Finds the four question-screen views under root and hands them up in the parent's order.
 * tvProgress and tvQuestion share a type, so swapping their ids would still compile.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_iq_test by id.
 */
public class FragmentTorneZaBindingImpl extends FragmentTorneZaBinding {
    public FragmentTorneZaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tvProgress),
                root.findViewById(R.id.tvQuestion),
                root.findViewById(R.id.ivQuestion),
                root.findViewById(R.id.answerList));
    }
}
