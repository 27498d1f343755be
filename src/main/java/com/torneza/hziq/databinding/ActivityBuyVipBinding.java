/*
 * Holds the views of the activity_buy_vip layout: a description text, a product RecyclerView, the
 * agreement CheckBox with its text, and two pay texts, tvWechatPay and tvAliyPay.
 * ActivityBuyVipBindingImpl supplies them by id once, in the constructor.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_buy_vip.
 */
public abstract class ActivityBuyVipBinding extends ViewDataBinding {
    public final TextView tvVipDesc;
    public final RecyclerView recyclerView;
    public final CheckBox cbAgreement;
    public final TextView tvAgreement;
    public final TextView tvWechatPay;
    public final TextView tvAliyPay;

    protected ActivityBuyVipBinding(DataBindingComponent bindingComponent, View root,
            TextView tvVipDesc,
            RecyclerView recyclerView,
            CheckBox cbAgreement,
            TextView tvAgreement,
            TextView tvWechatPay,
            TextView tvAliyPay) {
        // The 0 is the count of observed local fields: nothing is tracked, and the fields simply
        // keep the views.
        super(bindingComponent, root, 0);
        this.tvVipDesc = tvVipDesc;
        this.recyclerView = recyclerView;
        this.cbAgreement = cbAgreement;
        this.tvAgreement = tvAgreement;
        this.tvWechatPay = tvWechatPay;
        this.tvAliyPay = tvAliyPay;
    }
}
