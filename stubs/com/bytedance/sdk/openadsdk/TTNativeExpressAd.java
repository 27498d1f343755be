// Stand-in for Pangle's TTNativeExpressAd (com.bytedance.sdk.openadsdk, not served here); never produced.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();

    void destroy();
}
