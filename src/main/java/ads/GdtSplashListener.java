/*
 * Passes GDT splash events on to a SplashCallback, keeping only the listener and the activity.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * GDT splash callbacks, passed on to the splash listener as CsjSplashListener does. A finishing
 * activity gets no failure report. host and container are accepted but not stored.
 */
public class GdtSplashListener implements SplashADListener {
    public final SplashCallback listener;
    public final Activity activity;

    public GdtSplashListener(AdManager host, SplashCallback listener, Activity activity, RelativeLayout container) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onADDismissed() {
        listener.onAdDismissed();
    }

    @Override
    public void onNoAD(AdError error) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // A null error is reported as "". Because of the "" + concatenation, a null message
            // arrives as "null" rather than null.
            listener.onAdFailed(error == null ? "" : "" + error.getErrorMsg());
        }
    }

    @Override
    public void onADPresent() {
        listener.onAdShown();
    }

    @Override
    public void onADClicked() {
        listener.onAdClick();
    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
    }
}
