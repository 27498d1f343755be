package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout item_home by id.
 */
public class ItemHomeBindingImpl extends ItemHomeBinding {
    public ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (ImageView) root.findViewById(R.id.ivIcon),
                (TextView) root.findViewById(R.id.tvName),
                (TextView) root.findViewById(R.id.tvDes));
    }
}
