/*
 * Settings tab: pads its title bar under the status bar, wires each row to an action and shows the
 * login state. The six account and policy rows share SettingClickListener and are told apart by
 * index 0 to 5. About, share and VIP open activities through onClick. The user label is refreshed
 * at setup and each time the tab is shown again.
 */
package com.torneza.hziq.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torneza.hziq.databinding.FragmentSettingBinding;
import com.torneza.hziq.ui.activity.AboutActivity;
import com.torneza.hziq.ui.activity.BuyVipActivity;
import com.torneza.hziq.ui.activity.ShareActivity;
import com.elnorex.ad.net.CacheUtils;
import com.zhishangceshi.gaojingjian.R;

import app.ui.listener.SettingClickListener;

import statusbar.StatusBarUtils;

/**
 * 设置页：登录状态，隐私政策、登录、SDK清单、用户协议、意见反馈、退出登录，以及关于、分享、开通会员
 */
public class SettingFragment extends BaseFragment<FragmentSettingBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

    @Override
    public void initView() {
        // Only the top padding is set; the other three sides are forced to 0, which overrides any
        // padding the layout gave them.
        binding.titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(requireActivity()), 0, 0);
        binding.rowPrivacy.setOnClickListener(new SettingClickListener(this, 0));
        binding.rowLogin.setOnClickListener(new SettingClickListener(this, 1));
        binding.rowSdkList.setOnClickListener(new SettingClickListener(this, 2));
        binding.rowAgreement.setOnClickListener(new SettingClickListener(this, 3));
        binding.rowFeedback.setOnClickListener(new SettingClickListener(this, 4));
        binding.rowLogout.setOnClickListener(new SettingClickListener(this, 5));
        binding.rowAbout.setOnClickListener(this);
        binding.rowShare.setOnClickListener(this);
        binding.rowVip.setOnClickListener(this);
        refreshLoginState();
    }

    /**
     * Shows the signed-in user, or 未登录. Runs after login, logout and whenever the tab shows.
     */
    public void refreshLoginState() {
        // getUserPassword is read only when isLogin is true, so the signed-out case never calls
        // it.
        binding.tvUser.setText(CacheUtils.isLogin() ? CacheUtils.getUserPassword().getUserName() : "未登录");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The null check covers a hidden-state change that arrives before the views are bound.
        if (!hidden && binding != null) {
            refreshLoginState();
        }
    }

    @Override
    public void onClick(View v) {
        // Any view other than the about and share rows falls through to BuyVipActivity; besides
        // those two, only rowVip is wired to this listener.
        Class<?> target = v == binding.rowAbout ? AboutActivity.class
                : v == binding.rowShare ? ShareActivity.class : BuyVipActivity.class;
        startActivity(new Intent(requireActivity(), target));
    }
}
