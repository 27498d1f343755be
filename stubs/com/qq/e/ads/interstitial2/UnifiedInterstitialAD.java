// Stand-in for GDT's UnifiedInterstitialAD (com.qq.e.ads.interstitial2, Tencent ad SDK, not served here):
// its load answers "no ad" through its listener, and it is never valid.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        // Always answers no ad synchronously, and isValid stays false; GDT loads asynchronously
        // and may succeed.
        listener.onNoAD(new AdError(AdError.NO_AD, "no ad"));
    }

    public boolean isValid() {
        return false;
    }

    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }
}
