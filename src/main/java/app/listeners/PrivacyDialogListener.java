/*
 * Links the privacy dialog's two answers to the splash activity.
 */
package app.listeners;

import com.elnorex.ad.net.util.SharePreferenceUtils;
import com.torneza.hziq.ui.activity.SplashActivity;

import dialog.PrivacyDialog;

/**
 * Answers the privacy dialog on the splash screen: agreeing is remembered and starts the login flow,
 * refusing leaves the app.
 */
public class PrivacyDialogListener implements PrivacyDialog.Callback {
    public final SplashActivity activity;

    public PrivacyDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        // The consent flag is written before startLoginFlow, so anything that flow reads already
        // sees "isReadPrivacy" as true.
        SharePreferenceUtils.put("isReadPrivacy", true);
        activity.startLoginFlow();
    }

    @Override
    public void onRefuse() {
        // Refusing stores nothing and only closes the splash activity.
        activity.finish();
    }
}
