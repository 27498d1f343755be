/*
 * Takes the Pangle SDK's banner load result and either shows the first express ad in the container
 * or falls back to the host's self banner.
 */
package ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Pangle express-banner callbacks: the first ad is kept in the host (destroyAds releases it),
 * rendered and put in the container; a failure falls back to the self banner.
 */
public class CsjBannerListener implements TTAdNative.NativeExpressAdListener {
    public final AdManager host;
    public final LinearLayout container;
    public final Activity activity;

    public CsjBannerListener(AdManager host, LinearLayout container, Activity activity) {
        this.host = host;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // Without a container there is nowhere to show the fallback, so an error then does
        // nothing.
        if (container != null) host.showSelfBanner(container, activity);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty result, a missing container or a finishing activity returns without touching
        // the host, so bannerShown and expressBannerAd keep their old values.
        if (ads == null || ads.isEmpty() || container == null || activity.isFinishing()) return;
        TTNativeExpressAd ad = ads.get(0);
        // Stored in the host before render, so the host holds this ad even if rendering or adding
        // the view fails.
        host.expressBannerAd = ad;
        ad.render();
        // removeAllViews drops any earlier banner, so the container then holds only this ad's
        // view.
        container.removeAllViews();
        container.addView(ad.getExpressAdView());
        host.bannerShown = true;
    }
}
