/*
 * Finds the six activity_buy_vip views by id under root and passes them in parameter order.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_buy_vip by id.
 */
public class ActivityBuyVipBindingImpl extends ActivityBuyVipBinding {
    public ActivityBuyVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A missing id gives a null field. The result is cast to the parameter type, e.g.
        // recyclerView must really be a RecyclerView.
        super(bindingComponent, root,
                root.findViewById(R.id.tvVipDesc),
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.cbAgreement),
                root.findViewById(R.id.tvAgreement),
                root.findViewById(R.id.tvWechatPay),
                root.findViewById(R.id.tvAliyPay));
    }
}
