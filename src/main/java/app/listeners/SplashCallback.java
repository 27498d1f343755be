package app.listeners;

import com.torneza.hziq.ui.activity.SplashActivity;

import dialogs.SplashDialog;

/**
 * Keeps a reference to the splash activity for the dialog callback.
 */
public class SplashCallback implements SplashDialog.Callback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
