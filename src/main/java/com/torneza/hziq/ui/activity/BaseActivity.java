/*
 * Generic base for the app's data-bound activities. Subclasses supply the layout id and fill in
 * initView, while this class owns the binding, an optional ad manager and a shared loading dialog.
 * Two hooks, usesAdManager and usesEventBus, decide per subclass whether an AdManager exists and
 * whether EventBus registration happens. onDestroy reverses both and drops the dialog.
 */
package com.torneza.hziq.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneza.hziq.MainActivity;
import com.zhishangceshi.gaojingjian.R;

import app.listeners.MultiClickListener;

import org.greenrobot.eventbus.EventBus;

import ads.AdManager;

/**
 * onCreate binds the layout, creates the ad manager when usesAdManager is true, registers with EventBus
 * when usesEventBus is true, then calls initView last.
 */
public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    public V binding;

    public AdManager adManager;

    public ProgressDialog progressDialog;

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog() {
        // Locks on the activity so two callers cannot each create a separate dialog.
        synchronized (this) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }

            progressDialog.setTitle("");
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);

            // isShowing avoids a second show on a visible dialog, and a finishing activity is
            // never given a new dialog.
            if (!progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The binding is assigned before initView runs, so subclasses can use it there.
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState));

        if (savedInstanceState != null) {
            savedInstanceState.remove("androidx.fragment.app.Fragment");
        }


        if (usesAdManager()) {
            adManager = new AdManager();
        }

        final View view = findViewById(R.id.ivBack);
        if (view != null) {
            // Any layout that contains an ivBack view gets the shared click listener with code 0.
            view.setOnClickListener(new MultiClickListener(this, 0));
        }

        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (usesEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
    }

    public void initView() {

    }

    public boolean usesAdManager() {
        // Subclasses that touch adManager must override this to return true; otherwise it stays
        // null.
        return this instanceof MainActivity;
    }

    public boolean usesEventBus() {
        // Only IQShowVipActivity is registered here; BuyVipActivity registers and unregisters
        // itself.
        return this instanceof IQShowVipActivity;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    public abstract int getLayoutId(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        // Nulling the field makes a later showProgressDialog build a new dialog rather than reuse
        // this one.
        progressDialog = null;

        if (adManager != null) {
            adManager.destroyAds();
        }

        // The same usesEventBus test as in onCreate, so only activities registered here are
        // unregistered here.
        if (usesEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
