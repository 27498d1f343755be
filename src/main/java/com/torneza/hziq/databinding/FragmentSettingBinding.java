/*
 * Holds the settings screen's title bar, a user label and nine row TextViews as final fields, each
 * set once by the Impl subclass.
 */
package com.torneza.hziq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_setting.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    /**
     * titleBar is the only field among the eleven that is not a TextView.
     */
    public final LinearLayout titleBar;
    public final TextView tvUser;
    public final TextView rowVip;
    public final TextView rowLogin;
    public final TextView rowShare;
    public final TextView rowFeedback;
    public final TextView rowAgreement;
    public final TextView rowPrivacy;
    public final TextView rowSdkList;
    public final TextView rowAbout;
    public final TextView rowLogout;

    /**
     * The eleven parameters are positional, so a caller that reorders rows still compiles but
     * binds each moved row to another row's view.
     */
    protected FragmentSettingBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout titleBar,
            TextView tvUser,
            TextView rowVip,
            TextView rowLogin,
            TextView rowShare,
            TextView rowFeedback,
            TextView rowAgreement,
            TextView rowPrivacy,
            TextView rowSdkList,
            TextView rowAbout,
            TextView rowLogout) {
        // 0: no observable local fields.
        super(bindingComponent, root, 0);
        this.titleBar = titleBar;
        this.tvUser = tvUser;
        this.rowVip = rowVip;
        this.rowLogin = rowLogin;
        this.rowShare = rowShare;
        this.rowFeedback = rowFeedback;
        this.rowAgreement = rowAgreement;
        this.rowPrivacy = rowPrivacy;
        this.rowSdkList = rowSdkList;
        this.rowAbout = rowAbout;
        this.rowLogout = rowLogout;
    }
}
