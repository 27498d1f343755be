/*
 * Intro page for one test. It reads the test enum from its arguments and shows a blocking progress
 * dialog while FragmentDialogListener(this, 1) runs on an IO thread for IQDesObserver. On each
 * resume it shows a read count. The begin button asks the host TorneZaActivity to show the test
 * fragment.
 */
package com.torneza.hziq.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torneza.hziq.databinding.FragmentDesBinding;
import com.torneza.hziq.ui.activity.TorneZaActivity;
import com.torneza.hziq.util.AIDesEnum;
import com.elnorex.ad.net.util.PublicUtil;
import com.elnorex.ad.net.util.SharePreferenceUtils;
import com.zhishangceshi.gaojingjian.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.Random;

import dialog.FragmentDialogListener;

import app.ui.listener.IQDesObserver;

public class IQDesFragment extends BaseFragment<FragmentDesBinding> implements View.OnClickListener {
    public AIDesEnum desEnum;

    @Override
    public void initView() {
        // Without arguments desEnum stays null, yet onResume calls desEnum.getName, so the
        // fragment must be created with a desEnum argument.
        if(getArguments() != null){
            desEnum = (AIDesEnum) getArguments().getSerializable("desEnum");
        }
        binding.beginButton.setOnClickListener(this);
        showProgressDialog();
        new ObservableCreate<>(new FragmentDialogListener(this, 1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new IQDesObserver(this));
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_des;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnBegin){
            ((TorneZaActivity)requireActivity()).showTestFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.beginText.setText("开始测试");
        // Read count shown in units of ten thousand, seeded per app, channel and test
        double read = new Random((requireActivity().getPackageName()
                + PublicUtil.metadata(requireActivity(), "UMENG_CHANNEL") + desEnum.getName()).hashCode()).nextInt(300000) + 35000;
        // The seed is the hash of package, channel and test name, so a given install and test
        // always draws the same base of 35000 to 334999, and the stored readCount is added to it.
        // For example, 35000 + 1234 = 36234, divided by 10000 gives 3.6234, shown as "3.62W".
        read = read + (Integer) SharePreferenceUtils.get("readCount", 0);
        read = read / 10000;
        DecimalFormat df = new DecimalFormat("0.00");
        String readText = df.format(read) + "W";
        binding.readCountText.setText(readText);
    }
}
