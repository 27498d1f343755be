package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_show_vip by id.
 */
public class FragmentShowVipBindingImpl extends FragmentShowVipBinding {
    public FragmentShowVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (TextView) root.findViewById(R.id.tvPrice),
                (TextView) root.findViewById(R.id.tvVipDesc),
                (Button) root.findViewById(R.id.btnBuy));
    }
}
