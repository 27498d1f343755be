package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout fragment_iq_test by id.
 */
public class FragmentTorneZaBindingImpl extends FragmentTorneZaBinding {
    public FragmentTorneZaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (TextView) root.findViewById(R.id.tvProgress),
                (TextView) root.findViewById(R.id.tvQuestion),
                (ImageView) root.findViewById(R.id.ivQuestion),
                (RecyclerView) root.findViewById(R.id.answerList));
    }
}
