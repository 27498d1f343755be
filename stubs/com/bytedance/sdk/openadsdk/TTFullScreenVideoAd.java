// Stand-in for Pangle's TTFullScreenVideoAd (com.bytedance.sdk.openadsdk, not served here); never produced.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity);
}
