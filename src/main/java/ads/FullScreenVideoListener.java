/*
 * Bridges Pangle's full-screen video load and cache callbacks to showing the ad on one activity.
 */
package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Pangle full-screen video callbacks: the cached ad is shown on the activity; a failure falls back to
 * the self-ad dialog. It leaves AdManager.lastInterstitialTime as it is.
 */
public class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
    public final AdManager host;
    public final Activity activity;
    public TTFullScreenVideoAd ad;

    public FullScreenVideoListener(AdManager host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // The fallback dialog is shown only on a live activity, because a Dialog cannot attach its
        // window to a finishing or destroyed one.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            host.showSelfDialog(activity);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // Loading only stores the ad. Showing waits for onFullScreenVideoCached, which shows
        // nothing unless this field was set first.
        this.ad = ad;
    }

    @Override
    public void onFullScreenVideoCached() {
        if (ad != null && !activity.isFinishing()) {
            ad.showFullScreenVideoAd(activity);
        }
    }
}
