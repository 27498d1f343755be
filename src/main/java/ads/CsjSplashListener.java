/*
 * Handles the csj splash load and render results for AdManager.showCsjSplash. A rendered ad's view
 * replaces the container contents, and a load failure may retry through the gdt splash before an
 * error is reported.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import adconfig.AdSettings;

/**
 * Splash callbacks for the csj path. Every listener call uses the SplashActivityCallback names,
 * which every SplashCallback answers.
 */
public class CsjSplashListener implements TTAdNative.CSJSplashAdListener {
    public final AdManager adManager;
    public final Activity activity;
    public final RelativeLayout container;
    public final SplashCallback listener;

    public CsjSplashListener(AdManager adManager, Activity activity, RelativeLayout splashContainer, SplashCallback listener) {
        this.adManager = adManager;
        this.activity = activity;
        container = splashContainer;
        this.listener = listener;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        // 可空实现
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        if (error != null) {
            Log.d("lhp", "" + error.getMsg() + "");
        }

        // Nothing is reported when the activity is already finishing or destroyed.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The gdt retry happens only for the exact channel "csj", not for prefixed names such
            // as "csj2", and it needs a two-part "appId,codeId" entry under "gdt".
            if ("csj".equals(AdSettings.getSplashChannel())) {
                String kpid = AdSettings.config.ad_kp_idMap.get("gdt");
                if (!TextUtils.isEmpty(kpid)) {
                    String[] kpidArr = kpid.split(",");
                    if (kpidArr.length == 2) {
                        String appId = kpidArr[0];
                        String codeId = kpidArr[1];
                        adManager.showGdtSplash(activity, container, listener, codeId);
                        return;
                    }
                }
            }
            // A null error passes an empty message.
            listener.showError((error != null) ? "" + error.getMsg() : "");
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        // A null ad, or a view that cannot be placed, ends the splash through onAdFinished rather
        // than an error.
        if (ad == null) {
            listener.onAdFinished();
            return;
        }
        View view = ad.getSplashView();
        if (view != null && container != null && !activity.isFinishing()) {
            container.removeAllViews();
            container.addView(view);
        } else {
            listener.onAdFinished();
        }
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                listener.onAdShown();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                listener.onAdClicked();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Every close type ends the splash the same way.
                listener.onAdFinished();
            }
        });
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        listener.showError(error.getMsg() + "");
    }
}
