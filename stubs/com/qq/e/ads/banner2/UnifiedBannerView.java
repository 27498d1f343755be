// Stand-in for GDT's UnifiedBannerView (com.qq.e.ads.banner2, Tencent ad SDK, not served here): an empty
// view whose load answers "no ad" through its listener.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        // Always answers no ad at once, on the calling thread; GDT loads asynchronously and may
        // fill.
        listener.onNoAD(new AdError(AdError.NO_AD, "no ad"));
    }

    public void destroy() {
    }
}
