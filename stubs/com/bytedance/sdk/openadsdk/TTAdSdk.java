// Stand-in for Pangle's TTAdSdk (com.bytedance.sdk.openadsdk, not served here): init succeeds, start
// reports success, and the ad manager hands out a TTAdNative that answers every load with "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context context, TTAdConfig config) {
        return true;
    }

    public static void start(Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
