/*
 * Keeps the result screen's score text, description text and retry button as final fields, set
 * once at construction by the Impl subclass.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_result.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
    public final TextView tvScore;
    public final TextView tvDescription;
    public final Button btnAgain;

    protected FragmentResultBinding(DataBindingComponent bindingComponent, View root,
            TextView tvScore,
            TextView tvDescription,
            Button btnAgain) {
        // 0 means no observable local fields for the base class to track.
        super(bindingComponent, root, 0);
        this.tvScore = tvScore;
        this.tvDescription = tvDescription;
        this.btnAgain = btnAgain;
    }
}
