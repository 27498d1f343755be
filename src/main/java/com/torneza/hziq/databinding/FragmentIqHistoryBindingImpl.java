/*
 * Finds the three history views by id under root once and forwards them in the parent's parameter
 * order. A missing id gives null.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_iq_history by id.
 */
public class FragmentIqHistoryBindingImpl extends FragmentIqHistoryBinding {
    public FragmentIqHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.historyList),
                root.findViewById(R.id.cardView));
    }
}
