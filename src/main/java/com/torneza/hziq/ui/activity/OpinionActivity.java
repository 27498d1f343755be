/*
 * Collects free-text feedback. As the user types, the field's length replaces the text of tvTitle.
 * The commit button rejects blank or whitespace-only input with a snackbar. Otherwise it shows a
 * progress dialog and starts a FeedbackCountdownTimer built with this activity, 2000 and 1000. The
 * header is padded below a transparent status bar, and onResume shows a banner.
 */
package com.torneza.hziq.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.torneza.hziq.databinding.ActivityOpinionBinding;
import com.zhishangceshi.gaojingjian.R;

import app.listeners.FeedbackCountdownTimer;

import statusbar.StatusBarUtils;

/**
 * 意见反馈 界面
 */
public class OpinionActivity extends BaseActivity<ActivityOpinionBinding> implements View.OnClickListener {
    @Override
    public boolean usesAdManager() {
        return true;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_opinion;
    }

    @Override
    public void initView() {
        StatusBarUtils.setTransparentStatus(this, false, true);
        // The top padding equals the status bar height, which keeps the header clear of the
        // transparent status bar set just above.
        binding.topLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        binding.btCommit.setOnClickListener(this);
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts after every edit, so pastes and deletions are counted too; for example,
                // typing "hello" sets the title to "5".
                binding.tvTitle.setText(String.valueOf(editable.length()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btCommit:
                // trim makes input such as "   " count as empty, so only text with a visible
                // character gets past this check.
                if (TextUtils.isEmpty(binding.etRemark.getEditableText().toString().trim())) {
                    Snackbar.make(binding.etRemark, "请输入反馈内容", BaseTransientBottomBar.LENGTH_SHORT).show();
                    return;
                }
                showProgressDialog();
                // Started only after the dialog is shown; each accepted tap creates and starts a
                // new timer.
                new FeedbackCountdownTimer(this, 2000, 1000).start();
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        adManager.showBanner(binding.adLayout, this);
    }

}
