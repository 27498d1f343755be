/*
 * Looks up the five sheet views under root in the parent's parameter order and passes them up
 * once.
 */
package com.torneza.hziq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout bottom_buy_vip by id.
 */
public class BottomBuyVipBindingImpl extends BottomBuyVipBinding {
    public BottomBuyVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // aliPayCard and wechatPayCard are both CardViews and adjacent, so exchanging the two ids
        // still compiles but swaps the payment methods.
        super(bindingComponent, root,
                root.findViewById(R.id.backImage),
                root.findViewById(R.id.priceText),
                root.findViewById(R.id.cardAliyPay),
                root.findViewById(R.id.cardWechatPay),
                root.findViewById(R.id.vipAgreementText));
    }
}
