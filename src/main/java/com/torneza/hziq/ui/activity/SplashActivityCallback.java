/*
 * Declares the splash-ad notifications: an error with its message, and the ad being shown, clicked
 * and finished.
 */
package com.torneza.hziq.ui.activity;

/**
 * The splash-ad events as the ad code reports them. Every ads.SplashCallback is one (it maps these
 * onto its own methods), so SplashActivity.splashCallback receives them.
 */
public interface SplashActivityCallback {
    void showError(String msg);

    void onAdFinished();

    void onAdShown();

    void onAdClicked();
}
