/*
 * Receives gdt banner events for a load started by AdManager.loadGdtBanner and places, removes or
 * replaces the banner in the given container. The banner view is read from host.bannerView.
 * Exposure, close and failure update bannerShown or AdSettings.bannerEnabled, or call back into
 * AdManager for a fallback banner.
 */
package ads;

import android.app.Activity;
import android.graphics.Point;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import adconfig.AdSettings;

public class BannerListener implements UnifiedBannerADListener {
    public final AdManager host;
    public final LinearLayout container;
    public final Activity activity;

    public BannerListener(AdManager host, LinearLayout container, Activity activity) {
        this.host = host;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onADReceive() {
    }

    @Override
    public void onADExposure() {
        if (container != null) {
            container.removeAllViews();
            // 横幅按屏幕宽度展示，宽高比 6.4:1
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(point);
            int width = point.x;
            // The banner spans the screen width at 6.4:1, so a display 1080 px wide gives a height
            // of round(168.75) = 169 px.
            container.addView(host.bannerView, new LinearLayout.LayoutParams(width, Math.round(width / 6.4F)));
        }
        host.bannerShown = true;
    }

    @Override
    public void onADClosed() {
        // With bannerEnabled off, later showBanner calls load nothing after a close.
        AdSettings.bannerEnabled = false;
        if (container != null) container.removeAllViews();
    }

    @Override
    public void onADClicked() {
        System.out.println("广点通广告被点击");
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onNoAD(AdError adError) {
        if (container != null) {
            container.removeAllViews();
            // 触发备用通道
            if ("gdt2".equals(AdSettings.getBannerChannel())) {
                String kpid = AdSettings.config.ad_banner_idMap.get("csj");
                if (!TextUtils.isEmpty(kpid)) {
                    String[] kpidArr = kpid.split(",");
                    if (kpidArr.length == 2) {
                        String appId = kpidArr[0];
                        String codeId = kpidArr[1];
                        host.loadCsjBanner(container, activity, codeId);
                        return;
                    }
                }
            }
            host.showSelfBanner(container, activity);
        }
    }
}
