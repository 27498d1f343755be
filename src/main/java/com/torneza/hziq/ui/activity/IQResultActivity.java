/*
 * Shows a test result screen. It reads a score string, an AIDesEnum and a history flag from its
 * launching intent, titles the page from the enum, and hosts an IQResultFragment given the same
 * three values. Leaving by the finish button or by back press sets RESULT_OK and posts a
 * FinishEvent for other EventBus subscribers. It asks BaseActivity for an ad manager and loads ads
 * on every resume.
 */
package com.torneza.hziq.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.zhishangceshi.gaojingjian.R;

import com.torneza.hziq.databinding.ActivityPurpleBinding;
import com.torneza.hziq.event.FinishEvent;
import com.torneza.hziq.ui.fragment.IQResultFragment;
import com.torneza.hziq.util.AIDesEnum;

import org.greenrobot.eventbus.EventBus;

import statusbar.StatusBarUtils;

public class IQResultActivity extends BaseActivity<ActivityPurpleBinding> implements View.OnClickListener {

    /**
     * Launching through this keeps the extra keys in step with what initView reads; the enum
     * travels as a Serializable.
     */
    public static void start(Context context, final AIDesEnum desEnum, String score, boolean isFromHistory) {
        final Intent intent = new Intent(context, IQResultActivity.class);
        intent.putExtra("score", score);
        intent.putExtra("desEnum", desEnum);
        intent.putExtra("isFromHistory", isFromHistory);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarUtils.setTransparentStatus(this, false, true);
        binding.titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        // These defaults apply only when there is no intent; score can still become null if the
        // extra is absent.
        String score = "";
        AIDesEnum aiDesEnum = null;
        boolean isFromHistory = false;

        if (getIntent() != null) {
            score = getIntent().getStringExtra("score");
            aiDesEnum = (AIDesEnum) getIntent().getSerializableExtra("desEnum");
            isFromHistory = getIntent().getBooleanExtra("isFromHistory", false);
        }

        // A null enum leaves the layout's own title.
        if (aiDesEnum != null) {
            binding.tvTitle.setText(aiDesEnum.getName());
        }

        final Bundle arguments = new Bundle();
        arguments.putSerializable("desEnum", aiDesEnum);
        arguments.putString("score", score);
        arguments.putBoolean("isFromHistory", isFromHistory);
        final Fragment fragment = new IQResultFragment();
        fragment.setArguments(arguments);

        // The layout must contain a view with the container id R.id.content.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .commitAllowingStateLoss();

        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as onBackPressed, so both ways out report the same result and event.
                setResult(RESULT_OK);
                EventBus.getDefault().post(new FinishEvent());
                IQResultActivity.this.finish();
            }
        });
    }

    @Override
    public boolean usesAdManager() {
        // Required because onResume calls adManager, which BaseActivity creates only when this
        // returns true.
        return true;
    }

    @Override
    public void onClick(final View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        adManager.loadAds(binding.adContainer, this);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        EventBus.getDefault().post(new FinishEvent());
        super.onBackPressed();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_purple;
    }
}
