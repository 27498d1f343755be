/*
 * Holds the question screen's progress text, question text, question image and the RecyclerView of
 * answer choices, all set once by the Impl subclass.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_iq_test.
 */
public abstract class FragmentTorneZaBinding extends ViewDataBinding {
    public final TextView tvProgress;
    public final TextView tvQuestion;
    public final ImageView ivQuestion;
    /**
     * answerList is a RecyclerView, so the choices appear only once an adapter is attached to it.
     */
    public final RecyclerView answerList;

    protected FragmentTorneZaBinding(DataBindingComponent bindingComponent, View root,
            TextView tvProgress,
            TextView tvQuestion,
            ImageView ivQuestion,
            RecyclerView answerList) {
        // 0: no observable local fields.
        super(bindingComponent, root, 0);
        this.tvProgress = tvProgress;
        this.tvQuestion = tvQuestion;
        this.ivQuestion = ivQuestion;
        this.answerList = answerList;
    }
}
