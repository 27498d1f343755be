/*
 * Gives the VIP purchase sheet typed, final references to its back image, price text, both payment
 * cards and agreement text. The Impl subclass supplies all of them once.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout bottom_buy_vip (aliPayCard bound to id cardAliyPay, wechatPayCard bound to id cardWechatPay).
 */
public abstract class BottomBuyVipBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView priceText;
    /**
     * These two field names differ from their layout ids, so a search by id will not lead to these
     * names.
     */
    public final CardView aliPayCard;
    public final CardView wechatPayCard;
    public final TextView vipAgreementText;

    protected BottomBuyVipBinding(DataBindingComponent bindingComponent, View root,
            ImageView backImage,
            TextView priceText,
            CardView aliPayCard,
            CardView wechatPayCard,
            TextView vipAgreementText) {
        // 0 declares no observable local fields.
        super(bindingComponent, root, 0);
        this.backImage = backImage;
        this.priceText = priceText;
        this.aliPayCard = aliPayCard;
        this.wechatPayCard = wechatPayCard;
        this.vipAgreementText = vipAgreementText;
    }
}
