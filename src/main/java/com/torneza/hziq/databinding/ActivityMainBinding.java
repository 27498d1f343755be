/*
 * Holds the views of activity_main: an ad container and three bottom tabs, each a LinearLayout
 * with an ImageView icon and a TextView label. The fields are public final and set once in the
 * constructor; ActivityMainBindingImpl supplies them by id.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final LinearLayout adContainer;
    /**
     * Each tab uses the ll, iv and tv triple of names (Home, History, Me), so a new tab needs
     * three fields and three parameters in the same order.
     */
    public final LinearLayout llTabHome;
    public final ImageView ivTabHome;
    public final TextView tvTabHome;
    public final LinearLayout llTabHistory;
    public final ImageView ivTabHistory;
    public final TextView tvTabHistory;
    public final LinearLayout llTabMe;
    public final ImageView ivTabMe;
    public final TextView tvTabMe;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout adContainer,
            LinearLayout llTabHome,
            ImageView ivTabHome,
            TextView tvTabHome,
            LinearLayout llTabHistory,
            ImageView ivTabHistory,
            TextView tvTabHistory,
            LinearLayout llTabMe,
            ImageView ivTabMe,
            TextView tvTabMe) {
        // The 0 is the count of observed local fields: nothing is observed.
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.llTabHome = llTabHome;
        this.ivTabHome = ivTabHome;
        this.tvTabHome = tvTabHome;
        this.llTabHistory = llTabHistory;
        this.ivTabHistory = ivTabHistory;
        this.tvTabHistory = tvTabHistory;
        this.llTabMe = llTabMe;
        this.ivTabMe = ivTabMe;
        this.tvTabMe = tvTabMe;
    }
}
