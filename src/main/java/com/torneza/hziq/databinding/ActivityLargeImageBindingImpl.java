package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.shizhefei.view.largeimage.LargeImageView;
import com.zhishangceshi.gaojingjian.R;

/**
 * Finds the views of layout activity_large_image by id.
 */
public class ActivityLargeImageBindingImpl extends ActivityLargeImageBinding {
    public ActivityLargeImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LargeImageView) root.findViewById(R.id.imageView),
                (ImageView) root.findViewById(R.id.ivClose),
                (LinearLayout) root.findViewById(R.id.adLinearLayout));
    }
}
