/*
 * Hosts the three bottom tabs of the main screen, each backed by a fragment in the one
 * fragmentContent container. switchTab resets every tab's colour and icon, highlights the chosen
 * tab and hides whatever fragments exist. It then adds the chosen fragment on first use or shows
 * it again later, so fragments are created lazily and kept alive between switches. Back must be
 * pressed twice within 1.5 seconds to leave, and the banner ad is requested again on each resume.
 */
package com.torneza.hziq;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torneza.hziq.databinding.ActivityMainBinding;
import com.torneza.hziq.ui.activity.BaseActivity;
import com.torneza.hziq.ui.fragment.HomeFragment;
import com.torneza.hziq.ui.fragment.IQHistoryFragment;
import com.torneza.hziq.ui.fragment.SettingFragment;
import com.zhishangceshi.gaojingjian.R;

import statusbar.StatusBarUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {


    public FragmentManager fragmentManager;
    /**
     * Each stays null until its tab is first opened; switchTab relies on that null check to choose
     * between add and show.
     */
    public HomeFragment homeFragment;
    public IQHistoryFragment iqHistoryFragment;
    public SettingFragment settingFragment;
    /**
     * Starting at 0 makes the first back press always show the toast, since the elapsed time is
     * then the whole clock value.
     */
    public long lastBackPressedTime = 0;

    @Override
    public void initView() {
        StatusBarUtils.setTransparentStatus(this, false, false);
        fragmentManager = getSupportFragmentManager();
        binding.llTabHistory.setOnClickListener(this);
        binding.llTabHome.setOnClickListener(this);
        binding.llTabMe.setOnClickListener(this);
        // Opens the Home tab first, so homeFragment is created during initView.
        switchTab(0);

    }


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    public void switchTab(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every tab is reset before one is highlighted; a position other than 0, 1 or 2 leaves all
        // tabs unhighlighted and all fragments hidden.
        binding.tvTabHome.setTextColor(getResources().getColor(R.color.main_tab_text));
        binding.tvTabHistory.setTextColor(getResources().getColor(R.color.main_tab_text));
        binding.tvTabMe.setTextColor(getResources().getColor(R.color.main_tab_text));
        binding.ivTabHome.setImageResource(R.mipmap.main_home);
        binding.ivTabHistory.setImageResource(R.mipmap.main_scenic);
        binding.ivTabMe.setImageResource(R.mipmap.main_mine);

        switch (position) {
            case 0:
                binding.tvTabHome.setTextColor(getResources().getColor(R.color.main_tab_text2));
                binding.ivTabHome.setImageResource(R.mipmap.main_home2);
                break;
            case 1:
                binding.tvTabHistory.setTextColor(getResources().getColor(R.color.main_tab_text2));
                binding.ivTabHistory.setImageResource(R.mipmap.main_scenic2);
                break;
            case 2:
                binding.tvTabMe.setTextColor(getResources().getColor(R.color.main_tab_text2));
                binding.ivTabMe.setImageResource(R.mipmap.main_mine2);
                break;

        }
        // Hiding every existing fragment first leaves exactly one visible after the commit.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (iqHistoryFragment != null) {
            transaction.hide(iqHistoryFragment);
        }
        if (settingFragment != null) {
            transaction.hide(settingFragment);
        }

        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    // The tag lets the fragment be found by name through the FragmentManager.
                    transaction.add(R.id.fragmentContent, homeFragment, "HomeFragment");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (iqHistoryFragment == null) {
                    iqHistoryFragment = new IQHistoryFragment();
                    transaction.add(R.id.fragmentContent, iqHistoryFragment, "IQHistoryFragment");

                } else {
                    transaction.show(iqHistoryFragment);
                }
                break;
            case 2:
                if (settingFragment == null) {
                    settingFragment = new SettingFragment();
                    transaction.add(R.id.fragmentContent, settingFragment, "SettingFragment");
                } else {
                    transaction.show(settingFragment);
                }
                break;
        }

        // Commits even after the activity state has been saved, at the cost that this change may
        // be lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Example: a second press 800 ms after the first gives 800, which is not above 1500, so
        // the activity closes. A press after 2000 ms shows the toast again and restarts the timer.
        if (System.currentTimeMillis() - lastBackPressedTime > 1500) {
            lastBackPressedTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次返回退出", Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than the three tab layouts are ignored.
        switch (v.getId()) {

            case R.id.llTabHome:
                switchTab(0);
                break;
            case R.id.llTabHistory:
                switchTab(1);
                break;
            case R.id.llTabMe:
                switchTab(2);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including returns from other screens, so the banner is requested
        // again each time.
        adManager.showBanner(binding.adContainer, this);
    }
}
