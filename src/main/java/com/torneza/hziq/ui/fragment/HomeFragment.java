/*
 * Home tab showing the app name and a two-column grid of tests. The items come from
 * HomeListSource, which runs on an IO thread and delivers to HomeListObserver on the main thread.
 */
package com.torneza.hziq.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torneza.hziq.databinding.FragmentHomeBinding;
import com.torneza.hziq.ui.adapter.HomeAdapter;
import com.torneza.hziq.wiget.GridSpacingItemDecoration;
import com.elnorex.ad.net.util.PublicUtil;
import com.zhishangceshi.gaojingjian.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import app.ui.listener.HomeListObserver;

import data.HomeListSource;

import statusbar.StatusBarUtils;

import utils.AppUtils;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {
    public HomeAdapter adapter;

    @Override
    public void initView() {
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        binding.titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(requireActivity()), 0, 0);
        binding.appNameText.setText(PublicUtil.getAppName(getActivity()));
        adapter = new HomeAdapter(getActivity());
        binding.homeList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Two columns with 8dp spacing, matching the span count of the GridLayoutManager above.
        binding.homeList.addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.dp2px(8.0F), true));
        binding.homeList.setAdapter(adapter);
        // The adapter itself opens the tapped test, so the listener adds nothing.
        adapter.clickListener = new HomeAdapter.HomeClickListener() {};
        // Emission runs on Schedulers.io(), and HomeListObserver receives on the main thread,
        // where it can touch views.
        new ObservableCreate<>(HomeListSource.INSTANCE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeListObserver(this));
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    /**
     * No view here is given this listener, so the method has nothing to handle.
     */
    @Override
    public void onClick(View v) {

    }
}
