/*
 * Hosts one test flow in R.id.content. It starts with an IQDesFragment for the AIDesEnum taken
 * from the intent. An AgainEvent adds a TorneZaFragment on top with a back stack entry, hiding
 * finishFragment if it is added, and a FinishEvent closes the screen. onBackPressed guards exit:
 * on a visible finish screen, or in a test whose currentIndex is above 0, it asks through one
 * reused ConfirmDialog; otherwise it pops one fragment or finishes.
 */
package com.torneza.hziq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.zhishangceshi.gaojingjian.R;

import com.torneza.hziq.databinding.ActivityPurpleBinding;
import com.torneza.hziq.event.AgainEvent;
import com.torneza.hziq.event.FinishEvent;
import com.torneza.hziq.ui.fragment.IQDesFragment;
import com.torneza.hziq.ui.fragment.IQFinishTestFragment;
import com.torneza.hziq.ui.fragment.TorneZaFragment;
import com.torneza.hziq.util.AIDesEnum;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dialog.ConfirmDialog;

import statusbar.StatusBarUtils;

/**
 * 测试界面
 */
public class TorneZaActivity extends BaseActivity<ActivityPurpleBinding> implements View.OnClickListener {
    /**
     * Holds the most recent test fragment. onBackPressed reads its currentIndex to decide whether
     * leaving needs confirmation.
     */
    public TorneZaFragment testFragment;
    public IQFinishTestFragment finishFragment;
    public Fragment desFragment;
    /**
     * Stays null if the intent has no "desEnum" extra. In that case the title is left unchanged
     * and null is put into each fragment bundle.
     */
    public AIDesEnum desEnum;
    public ConfirmDialog dialog;

    @Override
    public boolean usesAdManager() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_purple;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void againEvent(AgainEvent event) {
        showTestFragment();
    }

    @Override
    public void initView() {

        StatusBarUtils.setTransparentStatus(this, false, true);
        binding.topLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // Hidden from the start; nothing in this class makes it visible again.
        binding.btnFinish.setVisibility(View.GONE);
        // 获取内容
        if (getIntent() != null) {
            desEnum = (AIDesEnum) getIntent().getSerializableExtra("desEnum");
        }
        if (desEnum != null) {
            binding.titleText.setText(desEnum.getName());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("desEnum", desEnum);
        Fragment fragment = new IQDesFragment();
        fragment.setArguments(bundle);
        desFragment = fragment;
        // Uses replace with no back stack entry, so the description is the base screen and back
        // from it finishes the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, desFragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(FinishEvent event) {
        finish();
    }

    /**
     * Each call builds a new fragment and adds it over the current content, so repeated
     * AgainEvents stack entries. commitAllowingStateLoss lets the commit go through even after the
     * state has been saved.
     */
    public void showTestFragment() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("desEnum", desEnum);
        TorneZaFragment fragment = new TorneZaFragment();
        fragment.setArguments(bundle);
        testFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The hide is part of the same transaction as the add, so popping that entry removes the
        // test fragment and shows finishFragment again.
        if (finishFragment != null && finishFragment.isAdded()) {
            transaction.hide(finishFragment);
        }
        transaction.add(R.id.content, testFragment).addToBackStack(null).commitAllowingStateLoss();
    }

    public final void showConfirmDialog(boolean exitFinish, String content, String confirm, String cancel) {
        // The dialog is reused, but its listener is replaced on each call so exitFinish reflects
        // the latest request.
        if (dialog == null) {
            dialog = new ConfirmDialog(this);
        }
        // Cancel always leaves. Confirm runs the result gate on the finish screen; during a test it
        // only closes the dialog.
        dialog.listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void onClick(boolean confirmed) {
                if (!confirmed) {
                    finish();
                } else if (exitFinish) {
                    finishFragment.showResult();
                }
            }
        };
        // An empty argument leaves the previous text in place. Because the dialog is reused,
        // labels from an earlier call can carry over.
        if (!TextUtils.isEmpty(content)) {
            dialog.tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(confirm)) {
            dialog.tvConfirm.setText(confirm);
        }
        if (!TextUtils.isEmpty(cancel)) {
            dialog.tvCancel.setText(cancel);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Checked in priority order: the finish screen first, then test progress. A test at
        // currentIndex 0 falls through and is popped without asking.
        if (finishFragment != null && finishFragment.isVisible()) {
            showConfirmDialog(true, "您还未查看测试结果，是否退出 ?", "查看测试结果", "暂不查看 , 退出");
            return;
        }
        if (testFragment != null && testFragment.currentIndex > 0) {
            showConfirmDialog(false, "您还未完成本次测试，是否退出 ?", "继续测试", "退出测试");
            return;
        }
        // Pops only when no finish fragment is added; with one added, for example hidden under a
        // test at index 0, back finishes the activity instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (finishFragment == null || !finishFragment.isAdded()) {
                getSupportFragmentManager().popBackStack();
                return;
            }
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, the same way the other screens request their banner.
        adManager.showBanner(binding.adLayout, this);

    }


}
