/*
 * Keeps the VIP offer screen's price text, description text and buy button as final fields, set
 * once when the Impl subclass constructs it.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_show_vip.
 */
public abstract class FragmentShowVipBinding extends ViewDataBinding {
    public final TextView tvPrice;
    public final TextView tvVipDesc;
    public final Button btnBuy;

    protected FragmentShowVipBinding(DataBindingComponent bindingComponent, View root,
            TextView tvPrice,
            TextView tvVipDesc,
            Button btnBuy) {
        // 0 tells the base class there are no observable local fields.
        super(bindingComponent, root, 0);
        this.tvPrice = tvPrice;
        this.tvVipDesc = tvVipDesc;
        this.btnBuy = btnBuy;
    }
}
