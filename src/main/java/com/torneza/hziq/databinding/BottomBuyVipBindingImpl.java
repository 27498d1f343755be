package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout bottom_buy_vip by id.
 */
public class BottomBuyVipBindingImpl extends BottomBuyVipBinding {
    public BottomBuyVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (ImageView) root.findViewById(R.id.backImage),
                (TextView) root.findViewById(R.id.priceText),
                (CardView) root.findViewById(R.id.cardAliyPay),
                (CardView) root.findViewById(R.id.cardWechatPay),
                (TextView) root.findViewById(R.id.vipAgreementText));
    }
}
