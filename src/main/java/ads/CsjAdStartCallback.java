/*
 * Receives the Pangle SDK's start result and only logs it under the tag "CsjAd", with the code and
 * message on failure.
 */
package ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Logs the outcome of starting the Pangle (csj) ad SDK.
 */
public class CsjAdStartCallback implements TTAdSdk.Callback {
    @Override
    public void success() {
        Log.i("CsjAd", "start success");
    }

    @Override
    public void fail(int code, String msg) {
        Log.w("CsjAd", "start failed " + code + " " + msg);
    }
}
