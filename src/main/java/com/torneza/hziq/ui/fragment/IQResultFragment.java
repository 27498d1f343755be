/*
 * Reads the result arguments, then loads the test's evaluation off the main thread and hands it to
 * ResultObserver together with score. desEnum picks the asset, score is the answer string and
 * isFromHistory hides the retry button. A progress dialog goes up before the load starts.
 */
package com.torneza.hziq.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torneza.hziq.databinding.FragmentResultBinding;
import com.torneza.hziq.event.AgainEvent;
import com.torneza.hziq.util.AIDesEnum;
import com.zhishangceshi.gaojingjian.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import dialog.FragmentDialogListener;

import app.ui.listener.ResultObserver;

/**
 * Result of a test, scored by ResultObserver from the test's evaluation. "重新测试" (hidden for a
 * history entry) posts AgainEvent and closes the result screen without FinishEvent.
 */
public class IQResultFragment extends BaseFragment<FragmentResultBinding> implements View.OnClickListener {
    /**
     * Must be set from the arguments before the load is subscribed, because the kind-4 loader
     * opens this test's asset through it.
     */
    public AIDesEnum desEnum;
    /**
     * Stays empty when the fragment is created without arguments.
     */
    public String score = "";

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_result;
    }

    @Override
    public void initView() {
        boolean isFromHistory = false;
        if (getArguments() != null) {
            desEnum = (AIDesEnum) getArguments().getSerializable("desEnum");
            score = getArguments().getString("score", "");
            isFromHistory = getArguments().getBoolean("isFromHistory", false);
        }
        binding.btnAgain.setVisibility(isFromHistory ? View.GONE : View.VISIBLE);
        binding.btnAgain.setOnClickListener(this);
        showProgressDialog();
        // Kind 4 makes FragmentDialogListener parse the test's asset on the io thread and emit its
        // evaluation; the value reaches ResultObserver on the main thread, where views may be
        // touched.
        new ObservableCreate<>(new FragmentDialogListener(this, 4))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(this));
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new AgainEvent());
        requireActivity().finish();
    }
}
