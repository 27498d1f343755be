/*
 * Holds the views of activity_opinion: a top layout, title text, the remark EditText, a commit
 * Button and an ad layout, set once in the constructor and filled by ActivityOpinionBindingImpl.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_opinion.
 */
public abstract class ActivityOpinionBinding extends ViewDataBinding {
    public final LinearLayout topLayout;
    public final TextView tvTitle;
    public final EditText etRemark;
    public final Button btCommit;
    public final LinearLayout adLayout;

    protected ActivityOpinionBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout topLayout,
            TextView tvTitle,
            EditText etRemark,
            Button btCommit,
            LinearLayout adLayout) {
        // The 0 is the count of observed local fields, so nothing is observed.
        super(bindingComponent, root, 0);
        this.topLayout = topLayout;
        this.tvTitle = tvTitle;
        this.etRemark = etRemark;
        this.btCommit = btCommit;
        this.adLayout = adLayout;
    }
}
