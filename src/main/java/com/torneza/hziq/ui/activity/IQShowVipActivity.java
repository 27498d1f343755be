/*
 * Hosts an IQShowVipFragment in a plain container screen, loads ads on each resume, and closes
 * itself when a PayFinishEvent arrives. It is the only class for which BaseActivity's usesEventBus
 * returns true. The base class therefore registers and unregisters its payFinishEvent subscriber.
 */
package com.torneza.hziq.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zhishangceshi.gaojingjian.R;

import com.torneza.hziq.databinding.ActivityContentEmptyBinding;
import com.torneza.hziq.event.PayFinishEvent;
import com.torneza.hziq.ui.fragment.IQShowVipFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import statusbar.StatusBarUtils;

public class IQShowVipActivity extends BaseActivity<ActivityContentEmptyBinding> implements View.OnClickListener {

    public static void start(Context context) {
        final Intent intent = new Intent(context, IQShowVipActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean usesAdManager() {
        // Must stay true, since onResume calls adManager unconditionally.
        return true;
    }

    @Override
    public void initView() {
        StatusBarUtils.setLightMode(true, this);

        // The container id R.id.content must exist in the layout.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, new IQShowVipFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_content_empty;
    }

    @Override
    public void onResume() {
        super.onResume();
        adManager.loadAds(binding.adContainer, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payFinishEvent(final PayFinishEvent finishEvent) {
        // Closes this screen once payment finishes; EventBus delivers the event on the main
        // thread.
        finish();
    }

}
