package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_buy_vip by id.
 */
public class ActivityBuyVipBindingImpl extends ActivityBuyVipBinding {
    public ActivityBuyVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (TextView) root.findViewById(R.id.tvVipDesc),
                (RecyclerView) root.findViewById(R.id.recyclerView),
                (CheckBox) root.findViewById(R.id.cbAgreement),
                (TextView) root.findViewById(R.id.tvAgreement),
                (TextView) root.findViewById(R.id.tvWechatPay),
                (TextView) root.findViewById(R.id.tvAliyPay));
    }
}
