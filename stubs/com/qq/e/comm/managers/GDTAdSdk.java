// Stand-in for GDT's GDTAdSdk (com.qq.e.comm.managers, Tencent ad SDK, not served here): init does
// nothing and start reports success.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        // Always succeeds at once; GDT's start can report failure.
        listener.onStartSuccess();
    }
}
