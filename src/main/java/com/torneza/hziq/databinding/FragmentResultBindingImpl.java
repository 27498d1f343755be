package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_result by id.
 */
public class FragmentResultBindingImpl extends FragmentResultBinding {
    public FragmentResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (TextView) root.findViewById(R.id.tvScore),
                (TextView) root.findViewById(R.id.tvDescription),
                (Button) root.findViewById(R.id.btnAgain));
    }
}
