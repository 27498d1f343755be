package ads;

import com.torneza.hziq.ui.activity.SplashActivityCallback;

/**
 * Listener of a splash ad. It also answers the SplashActivityCallback names: showError is
 * onAdFailed, onAdFinished is onAdDismissed, onAdClicked is onAdClick.
 */
public interface SplashCallback extends SplashActivityCallback {
    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String msg);

    @Override
    default void showError(String msg) {
        onAdFailed(msg);
    }

    @Override
    default void onAdFinished() {
        onAdDismissed();
    }

    @Override
    default void onAdClicked() {
        onAdClick();
    }
}
