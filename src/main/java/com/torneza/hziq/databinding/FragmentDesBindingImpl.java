package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_des by id.
 */
public class FragmentDesBindingImpl extends FragmentDesBinding {
    public FragmentDesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (TextView) root.findViewById(R.id.tvName),
                (TextView) root.findViewById(R.id.readCountText),
                (TextView) root.findViewById(R.id.tvDuration),
                (TextView) root.findViewById(R.id.tvPurpose),
                (TextView) root.findViewById(R.id.tvInstructions),
                (LinearLayout) root.findViewById(R.id.btnBegin),
                (TextView) root.findViewById(R.id.beginText),
                (FrameLayout) root.findViewById(R.id.placeholderView),
                (ProgressBar) root.findViewById(R.id.loadingView));
    }
}
