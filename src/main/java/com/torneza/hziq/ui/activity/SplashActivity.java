/*
 * Gates app startup. If the "isReadPrivacy" preference is false, a PrivacyDialog is shown with
 * PrivacyDialogListener; otherwise startLoginFlow arms an 8 second fallback as message 2 and
 * either loads configs or logs in with the cached credentials. The result arrives as a ConfigEvent
 * or an AutoLoginEvent on EventBus, and either one starts SplashInitTask on a new thread. The
 * splash ad callbacks move on through scheduleMainJump, which posts message 1 after 300 ms. Both
 * messages end in goToMain, which waits while the screen is paused and otherwise opens
 * MainActivity and finishes.
 */
package com.torneza.hziq.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import ads.SplashCallback;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.torneza.hziq.MainActivity;
import com.torneza.hziq.databinding.ActivitySplashBinding;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.InterfaceManager.LoginInterface;
import com.elnorex.ad.net.event.AutoLoginEvent;
import com.elnorex.ad.net.event.ConfigEvent;
import com.elnorex.ad.net.util.SharePreferenceUtils;
import com.zhishangceshi.gaojingjian.R;

import org.greenrobot.eventbus.ThreadMode;

import app.listeners.PrivacyDialogListener;
import app.listeners.SplashInitTask;

import dialog.PrivacyDialog;

import org.greenrobot.eventbus.Subscribe;

/**
 * 应用初始化界面
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements View.OnClickListener {
    /**
     * Created once and reused, so a second pass through initView shows the same dialog instead of
     * stacking a new one.
     */
    public PrivacyDialog privacyDialog;

    /**
     * Counts splash ad failures. onAdFailed retries after the first three and jumps to main on the
     * fourth.
     */
    public int failCount;
    /**
     * Bound to the main looper, so goToMain always runs on the UI thread. Message 1 is the short
     * jump after an ad and message 2 is the 8000 ms fallback, and both go to main.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    goToMain();
                    break;
                case 2:
                    goToMain();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * True between onPause or onStop and the next onResume. While it is set, goToMain only records
     * the request in mainRequested.
     */
    public boolean paused = false;
    public boolean mainRequested = false;
    /**
     * onResume uses this flag to schedule a jump when the user comes back after clicking the ad.
     */
    public boolean adClicked = false; // 广告点击备用标记
    /**
     * Set once an ad is showing. From then on onBackPressed ignores the back key.
     */
    public boolean adShown = false;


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
        return R.layout.activity_splash;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configEvent(ConfigEvent event) {
        if (event != null && !event.isSuccess()) {
            Snackbar.make(binding.adsLayout, "初始化失败，请退出应用重新进入！", BaseTransientBottomBar.LENGTH_SHORT).show();
        }
        // A failed config load still continues startup; the snackbar only warns the user.
        Thread thread = new Thread(new SplashInitTask(this));
        thread.start();
    }

    @Override
    public void initView() {
        // 是否同意隐私
        boolean isAgreePrivacy = (boolean) SharePreferenceUtils.get("isReadPrivacy", Boolean.FALSE);
        if (!isAgreePrivacy) {
            if (privacyDialog == null) {
                privacyDialog = new PrivacyDialog(this);
                privacyDialog.listener = new PrivacyDialogListener(this);
            }
            if (!privacyDialog.isShowing()) {
                privacyDialog.show();
            }
        } else {
            startLoginFlow();
        }
    }

    /**
     * 下一个启动流程.
     */
    public final void startLoginFlow() {
        // Fallback if no ad appears. onAdShown removes message 2, so with an ad showing the jump
        // waits for the ad callbacks instead.
        handler.sendEmptyMessageDelayed(2, 8000);
        final String userName = CacheUtils.getUserPassword().getUserName();
        // An empty user name means no saved account, so only configs are loaded and a ConfigEvent
        // follows. Otherwise a login runs and an AutoLoginEvent follows.
        if (TextUtils.isEmpty(userName)) {
            //直接加载配置
            LoginInterface.loadConfigs();
        } else {
            LoginInterface.login(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword());
        }
    }


    @Override
    public void onClick(View v) {
    }

    public final void scheduleMainJump() {
        // hasMessages keeps at most one pending jump, so an ad dismissal followed by a resume
        // after a click queues only one message 1.
        if (handler != null && !handler.hasMessages(1)) {
            handler.sendEmptyMessageDelayed(1, 300);
        }
    }

    public final void goToMain() {
        // Set before the paused check, so a request that arrives while the screen is in the
        // background is replayed by onResume.
        mainRequested = true;
        if (paused) return; // active-pause 期间不跳，等 onResume 再跳
        // finish removes the splash from the back stack, so back from MainActivity does not return
        // here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        // As with config, startup continues after a failed login; only the snackbar differs.
        if (event != null && !event.isSuccess()) {
            Snackbar.make(binding.adsLayout, "登录失效，请重新登录！", BaseTransientBottomBar.LENGTH_SHORT).show();
        }
        Thread thread = new Thread(new SplashInitTask(this));
        thread.start();
    }


    public SplashCallback splashCallback = new SplashCallback() {
        @Override
        public void onAdClick() {
            Log.i("RSplashActivity", "onAdClick");
        adClicked = true;
        }

        @Override
        public void onAdDismissed() {
        scheduleMainJump();
        }

        @Override
        public void onAdFailed(String msg) {
            // Pre-increment means failures 1 to 3 retry and the fourth, with failCount at 4,
            // jumps. When no retry is possible, the pending 8 second fallback still moves on.
            if (++failCount > 3) {
                scheduleMainJump();
            } else if (adManager != null && !isFinishing()) {
                // Passes the same callback, so later failures keep adding to the same failCount.
                adManager.showSplash(SplashActivity.this, binding.adsLayout, null, SplashActivity.this.splashCallback);
            }
        }

        @Override
        public void onAdShown() {
            // 广告已展示，取消超时跳转
            if (handler.hasMessages(2)) {
                handler.removeMessages(2);
            }
        adShown = true;
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A jump deferred while paused runs now. Otherwise, returning after an ad click schedules
        // a jump 300 ms later.
        paused = false;
        if (mainRequested) {
            goToMain();
        } else if (adClicked) {
        scheduleMainJump();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Also set here, so a stop that follows a pause keeps jumps deferred until the next
        // onResume.
        paused = true;
    }
    @Override
    public void onBackPressed() {
        // 广告展示阶段禁用返回
        if (!adShown) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(1);
            // Clears every pending message, including the 8 second fallback, so no jump fires
            // after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
