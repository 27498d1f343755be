/*
 * Holds the finished-test screen's type image, type label and result button as final fields, set
 * once by the Impl subclass. No data is observed or bound automatically.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_finish_test (showResultButton bound to id btnShowResult).
 */
public abstract class FragmentFinishTestBinding extends ViewDataBinding {
    public final ImageView testTypeImage;
    public final TextView testTypeText;
    /**
     * Typed as Button, so the layout's view with this id must be a Button or a subclass of it;
     * otherwise construction fails with a cast error.
     */
    public final Button showResultButton;

    protected FragmentFinishTestBinding(DataBindingComponent bindingComponent, View root,
            ImageView testTypeImage,
            TextView testTypeText,
            Button showResultButton) {
        super(bindingComponent, root, 0);
        this.testTypeImage = testTypeImage;
        this.testTypeText = testTypeText;
        this.showResultButton = showResultButton;
    }
}
