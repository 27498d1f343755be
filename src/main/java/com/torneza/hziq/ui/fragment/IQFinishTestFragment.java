/*
 * End-of-test page that records the score and gates the result behind the TORNEZA feature.
 * initView saves a history row on an IO executor and posts RefreshHistoryEvent. When the cached
 * feature is limited and has uses left, it shows a progress dialog and consumes one use on a
 * CutdownFeatureRunnable thread, and CutdownFeatureEvent closes the dialog. The result button runs
 * showResult, and PayFinishEvent stores a bought row and runs showResult again. BaseFragment
 * registers this class with EventBus because its isEventBusEnabled check matches it.
 */
package com.torneza.hziq.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torneza.hziq.bean.HistoryBean;
import com.torneza.hziq.databinding.FragmentFinishTestBinding;
import com.torneza.hziq.event.PayFinishEvent;
import com.torneza.hziq.event.RefreshHistoryEvent;
import com.torneza.hziq.ui.activity.IQResultActivity;
import com.torneza.hziq.ui.activity.IQShowVipActivity;
import com.torneza.hziq.util.AIDesEnum;
import com.elnorex.ad.net.AppExecutors;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.common.dto.CutdownFeatureAmountDto;
import com.elnorex.ad.net.common.vo.UserFeatureVO;
import com.elnorex.ad.net.constants.FeatureEnum;
import com.elnorex.ad.net.event.CutdownFeatureEvent;
import com.zhishangceshi.gaojingjian.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dialog.ConfirmDialog;
import dialog.DialogBuilder;

import app.ui.listener.CutdownFeatureRunnable;
import app.ui.listener.FeatureGateCallback;

import db.DatabaseManager;

public class IQFinishTestFragment extends BaseFragment<FragmentFinishTestBinding> implements View.OnClickListener {
    public String score;
    public AIDesEnum desEnum;
    /**
     * Shared with the CutdownFeatureRunnable thread, hence atomic. It is set true before that
     * thread starts and false in onDestroy.
     */
    public AtomicBoolean cutdownRunning = new AtomicBoolean();
    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_finish_test;
    }

    @Override
    public void initView() {
        if(getArguments() != null) {
            // A missing score argument becomes "0".
            score = getArguments().getString("score", "0");
            desEnum = (AIDesEnum) getArguments().getSerializable("desEnum");
        }
        binding.showResultButton.setOnClickListener(this);
        if(desEnum != null){
            binding.testTypeImage.setImageResource(desEnum.getRes());
            binding.testTypeText.setText(desEnum.getName());
        }

        // The row is written off the main thread, and a row is saved every time initView runs. The
        // post reaches MAIN-mode subscribers such as IQHistoryFragment on the main thread.
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                HistoryBean bean = new HistoryBean();
                bean.setTitle(desEnum.getName());
                bean.setScore(score);
                bean.setKey(desEnum.getName());
                bean.setDesEnum(desEnum);
                bean.setAssetFileName(desEnum.getAssetsFileName());
                bean.setUpdateTime(System.currentTimeMillis());
                DatabaseManager.getInstance().saveHistory(bean);
                EventBus.getDefault().post(new RefreshHistoryEvent());
            }
        });
        FeatureEnum featureEnum = FeatureEnum.TORNEZA;
        UserFeatureVO featureVO = CacheUtils.getUserFeature(featureEnum);
        // No deduction happens when the feature is absent, unlimited, or at zero uses; an amount
        // of 3, for example, triggers one deduction of 1.
        if(featureVO != null && featureVO.isLimitAmount()){
            if(featureVO.getAmount() > 0){
                // Consume one use of the limited feature
                CutdownFeatureAmountDto dto = new CutdownFeatureAmountDto()
                        .setAmount(1).setFeature(featureEnum.name());
                cutdownRunning.set(true);
                showProgressDialog();
                new Thread(new CutdownFeatureRunnable(this, dto)).start();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cutdownFeatureEvent(CutdownFeatureEvent event){
        // Dismisses on any CutdownFeatureEvent, whatever its content.
        dismissProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cutdownRunning.set(false);
    }

    public void showResult(){
        // The result opens directly unless payment is needed and TORNEZA cannot be used. In that
        // case a logged-in user goes to the VIP screen and a guest gets a login prompt.
        if(CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.TORNEZA)){
            if(CacheUtils.isLogin()){
                IQShowVipActivity.start(requireActivity());
            } else {
                ConfirmDialog dialog = new ConfirmDialog(requireActivity());
                dialog.setMessage("你还未登录，是否立即登录？");
                dialog.callback = new ResultConfirmCallback(this);
                dialog.show();
            }
        } else {
            // Passes false here; IQHistoryFragment passes true after a payment.
            IQResultActivity.start(requireActivity(), desEnum, score, false);
        }
    }

    /**
     * Answer to the login prompt: confirm opens the login dialog, whose FeatureGateCallback reaches
     * this fragment through fragment.
     */
    public static class ResultConfirmCallback implements ConfirmDialog.ConfirmCallback {
        public final IQFinishTestFragment fragment;

        public ResultConfirmCallback(IQFinishTestFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onConfirm() {
            // activity is the field BaseFragment sets in onCreateView.
            DialogBuilder builder = new DialogBuilder(fragment.activity);
            builder.callback = new FeatureGateCallback(this, 0);
            builder.show();
        }

        @Override
        public void onCancel() { }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnShowResult){
            showResult();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payFinishEvent(PayFinishEvent event){
        // Unlike the row from initView, this one is marked bought and gets no update time.
        // showResult then checks the gate again.
        HistoryBean bean = new HistoryBean();
        bean.setTitle(desEnum.getName());
        bean.setScore(score);
        bean.setDesEnum(desEnum);
        bean.setKey(desEnum.getName());
        bean.setAssetFileName(desEnum.getAssetsFileName());
        bean.setBought(true);
        DatabaseManager.getInstance().saveHistory(bean);
        EventBus.getDefault().post(new RefreshHistoryEvent());
        showResult();
    }
}
