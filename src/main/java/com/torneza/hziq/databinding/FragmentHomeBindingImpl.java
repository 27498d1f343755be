package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_home by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root.findViewById(R.id.titleBar),
                (TextView) root.findViewById(R.id.appNameText),
                (RecyclerView) root.findViewById(R.id.homeList));
    }
}
