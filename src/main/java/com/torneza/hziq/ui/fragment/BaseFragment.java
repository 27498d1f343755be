/*
 * Provides the shared lifecycle for the app's data-binding fragments. onCreateView inflates the
 * subclass layout once and keeps the view and binding in fields, returning the same view on later
 * calls; onViewCreated then calls the initView hook. Subclasses collect Rx subscriptions through
 * addDisposable, reuse one blocking progress dialog, and opt into EventBus through
 * isEventBusEnabled, and onDestroy tears all three down. showProgressDialog reads rootView, so it
 * works only after the first onCreateView.
 */
package com.torneza.hziq.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    public View rootView;
    public Context activity;
    public V binding;
    /**
     * Created lazily. onDestroy disposes it and sets it to null, so a later addDisposable starts a
     * new container; adding to a disposed one would dispose the new item at once.
     */
    public CompositeDisposable compositeDisposable;

    public void addDisposable(Disposable disposable){
        if(compositeDisposable == null){
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public ProgressDialog progressDialog = null;

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog(){
        // Locks on the fragment so concurrent callers share one dialog. setCancelable(false)
        // blocks the back key, so each show needs a matching dismissProgressDialog;
        // onHiddenChanged and onDestroy also call it.
        synchronized (this) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(rootView.getContext());
            }
            progressDialog.setTitle("");
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    // Subclasses that receive EventBus events return true here
    public boolean isEventBusEnabled() {
        return this instanceof IQFinishTestFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent, so a cached root is detached from its old container
        // before it is returned again. The binding and EventBus registration from the first pass
        // are kept.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(inflater, container, savedInstanceState), container, false);
            binding = DataBindingUtil.bind(rootView);
            if(isEventBusEnabled()) {
                if(!EventBus.getDefault().isRegistered(this)){
                    EventBus.getDefault().register(this);
                }
            }
        }
        activity = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        progressDialog = null;
        if(compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        if(isEventBusEnabled()) {
            if(EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            dismissProgressDialog();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including when the cached rootView is returned, so initView
        // runs again on the same binding.
        initView();
    }

    public void initView(){

    }

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
}
