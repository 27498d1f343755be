// Stand-in for GDT's SplashAD (com.qq.e.ads.splash, Tencent ad SDK, not served here): fetching answers
// "no ad" through its listener; showing puts nothing on screen.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        // Always answers no ad synchronously; GDT fetches asynchronously and may load an ad.
        listener.onNoAD(new AdError(AdError.NO_AD, "no ad"));
    }

    public void showAd(ViewGroup container) {
    }
}
