package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_finish_test by id.
 */
public class FragmentFinishTestBindingImpl extends FragmentFinishTestBinding {
    public FragmentFinishTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (ImageView) root.findViewById(R.id.testTypeImage),
                (TextView) root.findViewById(R.id.testTypeText),
                (Button) root.findViewById(R.id.btnShowResult));
    }
}
