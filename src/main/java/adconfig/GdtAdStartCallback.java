/*
 * Receives the GDT SDK's start result and only logs it under the tag "GdtAd", with the exception
 * on failure; nothing else reacts.
 */
package adconfig;

import android.util.Log;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Logs the outcome of starting the GDT ad SDK.
 */
public class GdtAdStartCallback implements GDTAdSdk.OnStartListener {
    @Override
    public void onStartSuccess() {
        Log.i("GdtAd", "start success");
    }

    @Override
    public void onStartFailed(Exception e) {
        Log.w("GdtAd", "start failed", e);
    }
}
