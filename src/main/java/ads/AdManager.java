/*
 * Chooses, loads and shows splash, interstitial or full-screen video, and banner ads from the csj
 * SDK (TTAdSdk), the gdt SDK (com.qq.e) or a self-hosted ad, and it shows a rating dialog. Each
 * slot reads its channel name from AdSettings and looks up an "appId,codeId" string in the
 * matching config map. It then dispatches on the name, exact matches first and prefixes after.
 * Load failures are handled by the listener classes, which fall back to another network or to the
 * self ad through this class's public methods. Static fields throttle interstitials and the rating
 * dialog across all instances, while instance fields hold the SDK ad objects that destroyAds
 * releases.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.elnorex.ad.bean.ADBean;
import com.elnorex.ad.bean.ConfigBean;
import com.elnorex.ad.interfaceimpl.SelfBannerView;
import com.elnorex.ad.interfaceimpl.SelfKPView;

import java.util.HashMap;
import java.util.Map;

import adconfig.AdSettings;

public class AdManager {
    // 上次展示插屏广告的时间戳
    public static long lastInterstitialTime;
    /**
     * Stops loadAds from opening a second rating dialog; it becomes TRUE when the dialog is shown,
     * and RatingListener.openMarketRating sets it back to FALSE.
     */
    public static Boolean ratingShown = Boolean.FALSE;
    public UnifiedBannerView bannerView;
    public TTNativeExpressAd expressBannerAd;
    /**
     * Only one gdt interstitial is held at a time: showInterstitial destroys the previous one
     * before assigning a new one, and its listener reads this field when the ad arrives.
     */
    public UnifiedInterstitialAD interstitialAd;
    /**
     * Set by showSelfBanner and BannerListener.onADExposure; once it is true, showBanner returns
     * at once and loads nothing more.
     */
    public boolean bannerShown = false;

    private final static Map<String, Long> lastInterstitialTimeMap = new HashMap<>();
    //广告间隔时间
    public static long adIntervalMs = 2 * 60 * 1000;
    // 评分弹窗上次展示时间
    public static long lastRatingTime = System.currentTimeMillis();

    /**
     * 加载穿山甲全屏视频广告
     * @param activity
     * @param codeId
     */
    public final void loadFullScreenVideo(Activity activity, String codeId) {
        // A null or finishing activity makes this a no-op, and the SDK is not touched.
        if (activity == null || activity.isFinishing()) return;

        // 创建TTAdNative对象
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // 加载全屏视频广告
        adNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoListener(this, activity));
    }

    /**
     * 显示穿山甲开屏广告
     *
     * @param activity
     * @param splashContainer
     * @param listener
     * @param appId
     * @param codeId
     */
    public final void showCsjSplash(Activity activity, RelativeLayout splashContainer,
                               SplashCallback listener, String appId, String codeId) {
        // 创建TTAdNative对象
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 创建mediation的请求参数类
        MediationSplashRequestInfo mediationSplashRequestInfo = new CsjSplashRequestInfo(this, "pangle", codeId, appId, "");
        //创建开屏广告请求
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId);
        // The requested image height leaves out any title bar but keeps the status bar area. For
        // example, heightPixels 2340, visible frame top 80 and content top 200 give titleBarHeight
        // 120 and adAreaHeight 2220; when the content top equals the frame top, the full 2340 is
        // used.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top; // 获取状态栏高度
        int titleBarHeight = activity.getWindow().findViewById(android.R.id.content).getTop() - statusBarHeight;
        int adAreaHeight = heightPixels - titleBarHeight;
        AdSlot adSlot = builder.setImageAcceptedSize(widthPixels, adAreaHeight)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(mediationSplashRequestInfo).build())
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // 请求广告
        int timeout = 4000;
        // The SDK gets 4000 ms to load, and its results arrive in CsjSplashListener, which places
        // the view in splashContainer or tells the listener.
        adNative.loadSplashAd(adSlot, new CsjSplashListener(this, activity, splashContainer, listener), timeout);
    }

    /**
     * 展示广点通插屏广告
     *
     * @param activity
     * @param appId
     * @param codeId
     */
    public final void showInterstitial(Activity activity, String appId, String codeId) {
        if (activity == null || activity.isFinishing()) return;

        // The anonymous listener captures activity and reads the interstitialAd field only when a
        // callback fires, so it acts on whichever instance is current at that moment.
        UnifiedInterstitialADListener interstitialAdListener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                // The ad is shown as soon as it is received, but only if the screen is still live
                // and the SDK still reports the ad as valid.
                if (activity != null && !activity.isFinishing()) {
                    if (interstitialAd != null && interstitialAd.isValid()) {
                        interstitialAd.show();
                    }
                }
            }

            // On failure, lastInterstitialTime is reset to 0, so the next loadAds call passes the
            // interval check at once.
            @Override
            public void onNoAD(AdError error) {
                // 重置时间限制
                lastInterstitialTime = 0L;

                // The retry happens only when the configured interstitial channel is "gdt2": it
                // loads the codeId from the "csj2" entry as a full-screen video. Any other
                // channel, or a csj2 entry that is missing or not exactly two comma-separated
                // parts, ends in the self-hosted dialog.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    if ("gdt2".equals(AdSettings.getInterstitialChannel())) {
                        String kpid = AdSettings.config.ad_cp_idMap.get("csj2");
                        if (!TextUtils.isEmpty(kpid)) {
                            String[] kpidArr = kpid.split(",");
                            if (kpidArr.length == 2) {
                                String appId = kpidArr[0];
                                String codeId = kpidArr[1];
                                loadFullScreenVideo(activity, codeId);
                                return;
                            }
                        }
                    }
                    // fallback展示自投广告
                    showSelfDialog(activity);
                }
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
                // 曝光回调
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADLeftApplication() {
                // 点击后跳出应用
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onVideoCached() {
                // 视频缓存回调
            }

            @Override
            public void onRenderSuccess() {
                // 渲染成功
            }

            @Override
            public void onRenderFail() {
                // 渲染失败
            }
        };

        // The previous interstitial is closed if it is still valid and then destroyed, so the old
        // SDK object is released before the field is overwritten.
        if (interstitialAd != null) {
            if (interstitialAd.isValid()) {
                interstitialAd.close();
            }
            interstitialAd.destroy();
            interstitialAd = null;
        }

        interstitialAd = new UnifiedInterstitialAD(activity, codeId, interstitialAdListener);
        interstitialAd.loadAD();
    }

    /**
     * 显示广点通开屏广告
     *
     * @param activity
     * @param splashContainer
     * @param listener
     * @param codeId
     */
    public final void showGdtSplash(final Activity activity, RelativeLayout splashContainer,
                               final SplashCallback listener, String codeId) {
        // 创建开屏监听器
        SplashADListener splashADListener = new GdtSplashListener(this, listener, activity, splashContainer);
        // 清除容器中之前的广告
        splashContainer.removeAllViews();
        // 创建开屏广告对象
        SplashAD splashAD = new SplashAD(activity, codeId, splashADListener, 0);
        // Fetch and show are issued back to back on the same SplashAD with splashContainer as the
        // target, and GdtSplashListener reports the outcome to listener.
        splashAD.fetchAdOnly();
        splashAD.showAd(splashContainer);
    }

    /**
     * 开屏
     */
    public void showSplash(final Activity activity, RelativeLayout splashContainer,
                           View skipContainer, final SplashCallback listener) {
        // Exact channel names are matched before prefixes. "baidu" and a missing id both route to
        // the self splash. Error paths report through the SplashActivityCallback names, which every
        // SplashCallback answers.
        if (AdSettings.isShowSplash()) {
            // Ids are stored as "appId,codeId"; for "111,222" the split gives appId "111" and
            // codeId "222". An id with any other number of comma-separated parts is reported
            // through showError with the raw string.
            String splashName = AdSettings.getSplashChannel();
            String kpid = AdSettings.config.ad_kp_idMap.get(splashName);
            if (!TextUtils.isEmpty(kpid)) {
                String[] kpidArr = kpid.split(",");
                if (kpidArr.length == 2) {
                    String appId = kpidArr[0];
                    String codeId = kpidArr[1];
                    if ("baidu".equals(splashName)) {
                        showSelfSplash(activity, splashContainer, listener);
                    } else if ("csj".equals(splashName)) {
                        showCsjSplash(activity, splashContainer, listener, appId, codeId);
                    } else if ("gdt".equals(splashName)) {
                        showGdtSplash(activity, splashContainer, listener, codeId);
                    } else if (splashName.startsWith("csj")) {
                        // Prefix matches let variants such as "csj2" or "gdt2" reach the same
                        // loaders as "csj" and "gdt", while "huawei" names and unknown names only
                        // report an error.
                        showCsjSplash(activity, splashContainer, listener, appId, codeId);
                    } else if (splashName.startsWith("gdt")) {
                        showGdtSplash(activity, splashContainer, listener, codeId);
                    } else if (splashName.startsWith("huawei")) {
                        // 华为开屏
                        listener.showError("其他不支持广告类型" + kpid);
                    } else {
                        listener.showError("其他不支持广告类型" + kpid);
                    }
                } else {
                    listener.showError("后台获取开屏广告的id为" + kpid);
                }
            } else {
                Log.i("hehe100", "else");
                showSelfSplash(activity, splashContainer, listener);
            }

        } else {
            listener.showError("后台不展示开屏广告");
        }
    }

    /**
     * 展示自投广告
     *
     * @param context
     */
    public final void showSelfDialog(Context context) {
        // With self ads turned off, nothing is shown and no callback fires, so callers such as the
        // interstitial fallback simply end there.
        if (!AdSettings.isShowSelfAd()) {
            return;
        }
        AdDialog adDialog = new AdDialog(context);
        adDialog.adListener = new EmptyAdListener();
        adDialog.show();
    }

    /**
     * 开屏自投广告
     *
     * @param context
     * @param kpContainer
     * @param listener
     */
    public final void showSelfSplash(Context context, RelativeLayout kpContainer, SplashCallback listener) {
        // With self ads turned off, the splash ends at once through onAdFinished, so the caller is
        // not left waiting.
        if (!AdSettings.isShowSelfAd()) {
            listener.onAdFinished();
            return;
        }
        // Maps self-ad events onto the splash callback: a show calls onAdShown, a click opens the
        // ad through AdSettings.openSelfAd before onAdClick, and a close calls onAdDismissed.
        EmptyAdListener showListener = new EmptyAdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShown();
            }

            @Override
            public void onAdClick(ADBean adBean) {
                AdSettings.openSelfAd(context, adBean);
                listener.onAdClick();
            }

            @Override
            public void onAdClose(ADBean adBean) {
                listener.onAdDismissed();
            }
        };
        SelfKPView selfKPView = new SelfKPView(context);
        selfKPView.setADListener(showListener);
        // 清除容器中之前的广告
        kpContainer.removeAllViews();
        kpContainer.addView(selfKPView);
    }

    /**
     * 加载广告，展示
     */
    public void loadAds(LinearLayout bannerContainer, Activity activity) {
        // 全屏广告：仅当渠道不在屏蔽列表中时展示
        boolean cpAllowed = false;
        // An empty noadcpchannel or a missing config leaves cpAllowed false. Interstitials
        // therefore run only when the list is non-empty and does not contain AdSettings.channel,
        // and entries are compared exactly after splitting on commas.
        ConfigBean config = AdSettings.config;
        if (config != null && !TextUtils.isEmpty(config.noadcpchannel)) {
            cpAllowed = true;
            for (String str : AdSettings.config.noadcpchannel.split(",")) {
                if (str.equals(AdSettings.channel)) {
                    cpAllowed = false;
                    break;
                }
            }
        }
        if (cpAllowed) {
            long currentTime = System.currentTimeMillis();
            // With adIntervalMs at two minutes (120000 ms), a call 90000 ms after the last
            // interstitial is skipped and one at 130000 ms proceeds. Since lastInterstitialTime
            // starts at 0, the first call in a process proceeds.
            boolean shouldAd = (currentTime - lastInterstitialTime) >= adIntervalMs;
            if (!shouldAd) {
                System.out.println("广告时间没到"
                        + (currentTime - lastInterstitialTime));
            } else {
                // The timestamp is taken before the load starts, so a load that later fails still
                // uses up the interval unless a failure callback such as the gdt onNoAD clears it
                // again.
                lastInterstitialTime = currentTime;
                String interstitialName = AdSettings.getInterstitialChannel();
                String kpid = AdSettings.config.ad_cp_idMap.get(interstitialName);
                if (!TextUtils.isEmpty(kpid)) {
                    String[] kpidArr = kpid.split(",");
                    if (kpidArr.length == 2) {
                        String appId = kpidArr[0];
                        String codeId = kpidArr[1];
                        // A valid id whose name matches none of these branches loads nothing, even
                        // though the interval has already been consumed.
                        if ("baidu".equals(interstitialName)) {
                            showSelfDialog(activity);
                        } else if ("csj2".equals(interstitialName)) {
                            loadFullScreenVideo(activity, codeId);
                        } else if ("gdt2".equals(interstitialName)) {
                            showInterstitial(activity, appId, codeId);
                        } else if ("self".equals(interstitialName)) {
                            showSelfDialog(activity);
                        } else if (interstitialName.startsWith("csj")) {
                            loadFullScreenVideo(activity, codeId);
                        } else if (interstitialName.startsWith("gdt")) {
                            showInterstitial(activity, appId, codeId);
                        }
                    }
                } else {
                    // A missing or empty id shows the self-hosted dialog instead.
                    showSelfDialog(activity);
                }
            }
        }
        // The "ISGiveHaoping" flag in the "userinfo" preferences is written by
        // RatingListener.openMarketRating, and once it is true this method no longer offers the
        // rating dialog.
        SharedPreferences preferences = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        boolean isGiveHaoping = preferences.getBoolean("ISGiveHaoping", false);
        // 评分：仅当渠道不在屏蔽列表中时展示
        boolean haopingAllowed = false;
        ConfigBean ratingConfig = AdSettings.config;
        // The same rule as for interstitials applies: nohaoping must be non-empty and must not
        // list the current channel.
        if (ratingConfig != null && !TextUtils.isEmpty(ratingConfig.nohaoping)) {
            haopingAllowed = true;
            for (String str : AdSettings.config.nohaoping.split(",")) {
                if (str.equals(AdSettings.channel)) {
                    haopingAllowed = false;
                    break;
                }
            }
        }
        if (!isGiveHaoping && haopingAllowed) {
            if (!ratingShown) {
                long currentTime = System.currentTimeMillis();
                // lastRatingTime starts at class-load time, so the first dialog can appear only
                // after adIntervalMs has passed since AdManager was loaded, and any later ones at
                // least that far apart.
                boolean shouldRate = (currentTime - lastRatingTime) >= adIntervalMs;
                if (!shouldRate) {
                    Log.i("广告时间没到", "" + (currentTime - lastRatingTime));
                } else {
                    lastRatingTime = currentTime;
                    // Both markers are set before the dialog opens, so a repeated loadAds call
                    // while it is visible does not stack a second dialog.
                    ratingShown = Boolean.TRUE;
                    RatingDialog dialog = new RatingDialog(activity, "意见或建议",
                            "\t\t大家对本软件有任何意见或建议，欢迎通过评论区给我们留言，我们会根据你的要求进行改进，谢谢！",
                            "给个好评");
                    dialog.negativeText = "以后再说";
                    // The callback is a RatingListener, whose openMarketRating records the rating
                    // in preferences, opens the market page and resets ratingShown.
                    dialog.callback = new RatingListener(this, activity);
                    dialog.positiveButton.setText(dialog.positiveText);
                    String negativeText = dialog.negativeText;
                    if (negativeText != null) {
                        dialog.negativeButton.setText(negativeText);
                    }
                    dialog.negativeButton.setVisibility(dialog.negativeText == null ? View.GONE : View.VISIBLE);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
        }

        // The banner is attempted on every call, whatever happened with the interstitial or the
        // rating above.
        showBanner(bannerContainer, activity);
    }

    /**
     * 横幅广告
     */
    public void showBanner(LinearLayout bannerContainer, Activity activity) {
        if (bannerShown) { // 横幅广告
            return;
        }
        boolean bannerAllowed = false;
        ConfigBean bannerConfig = AdSettings.config;
        // Banners need AdSettings.bannerEnabled, which BannerListener.onADClosed clears, and a
        // non-empty noadbannerchannel that does not list the current channel; otherwise nothing is
        // loaded and the container is left untouched.
        if (AdSettings.bannerEnabled && bannerConfig != null && !TextUtils.isEmpty(bannerConfig.noadbannerchannel)) {
            bannerAllowed = true;
            for (String str : AdSettings.config.noadbannerchannel.split(",")) {
                if (str.equals(AdSettings.channel)) {
                    bannerAllowed = false;
                    break;
                }
            }
        }
        if (bannerAllowed) {
            if (bannerContainer != null) {
                String bannerName = AdSettings.getBannerChannel();
                String kpid = AdSettings.config.ad_banner_idMap.get(bannerName);
                if (!TextUtils.isEmpty(kpid)) {
                    String[] kpidArr = kpid.split(",");
                    if (kpidArr.length == 2) {
                        String appId = kpidArr[0];
                        String codeId = kpidArr[1];
                        // "google" only empties the container and "huawei" names do nothing, so
                        // those channels show no banner. The exact gdt match is "gdt2", while
                        // "gdt" reaches the same loader through the prefix branch.
                        if ("baidu".equals(bannerName)) {
                            showSelfBanner(bannerContainer, activity);
                        } else if ("csj".equals(bannerName)) {
                            loadCsjBanner(bannerContainer, activity, codeId);
                        } else if ("gdt2".equals(bannerName)) {
                            loadGdtBanner(bannerContainer, activity, codeId);
                        } else if ("google".equals(bannerName)) {
                            bannerContainer.removeAllViews();
                        } else if ("self".equals(bannerName)) {
                            showSelfBanner(bannerContainer, activity);
                        } else if ("huawei".equals(bannerName)) {
                        } else if (bannerName.startsWith("csj")) {
                            loadCsjBanner(bannerContainer, activity, codeId);
                        } else if (bannerName.startsWith("gdt")) {
                            loadGdtBanner(bannerContainer, activity, codeId);
                        } else if (bannerName.startsWith("huawei")) {
                        }
                    }
                } else {
                    // A missing or empty id shows the self banner.
                    showSelfBanner(bannerContainer, activity);
                }
            }
        }
    }

    /**
     * 加载穿山甲横幅广告
     *
     * @param bannerContainer
     * @param activity
     * @param codeId
     */
    public final void loadCsjBanner(final LinearLayout bannerContainer, Activity activity, String codeId) {
        // 如果之前有广告，先销毁
        if (expressBannerAd != null) {
            // The previous csj banner is destroyed and the container emptied even when the
            // activity is finishing and no new request follows.
            expressBannerAd.destroy();
            expressBannerAd = null;
        }
        // 先清空容器
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }

        if (activity == null || activity.isFinishing()) return;

        TTAdNative adNative;
        // Any exception while building the request only prints a stack trace, and the container
        // stays empty.
        try {
            adNative = TTAdSdk.getAdManager().createAdNative(activity);
            // Sizes come from config strings. An empty or non-numeric width throws before the
            // height is parsed, so both stay 0 and a valid height is lost too. A width of 0
            // becomes the screen width divided by density (1080 px at 3.0 gives 360), and a height
            // of 0 becomes 50.
            String widthStr = AdSettings.config == null ? "" : AdSettings.config.csjbannerwidth;
            String heightStr = AdSettings.config == null ? "" : AdSettings.config.csjbannerheight;
            int width = 0;
            int height = 0;
            try {
                width = Integer.parseInt(widthStr);
                height = Integer.parseInt(heightStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            float viewWidth = width;
            if (width <= 0) {
                int widthPixel = activity.getResources().getDisplayMetrics().widthPixels;
                float density = Resources.getSystem().getDisplayMetrics().density;
                viewWidth = widthPixel / density;
            }
            float viewHeight = height;
            if (height <= 0) {
                viewHeight = 50;
            }
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(viewWidth, viewHeight)
                    .build();
            // 加载广告
            adNative.loadBannerExpressAd(adSlot, new CsjBannerListener(this, bannerContainer, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载广点通横幅广告
     *
     * @param bannerContainer
     * @param activity
     * @param codeId
     */
    public final void loadGdtBanner(LinearLayout bannerContainer, final Activity activity, String codeId) {
        // The container is emptied and the old banner destroyed before the activity check, so a
        // finishing activity ends with no banner and bannerView set to null.
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }
        if (bannerView != null) {
            bannerView.destroy();// 释放之前的旧广告
            bannerView = null;
        }

        if (activity == null || activity.isFinishing()) return;
        try {
            // The view is not added here; BannerListener adds host.bannerView on exposure, which
            // is why the field is assigned before loadAD runs.
            bannerView = new UnifiedBannerView(activity, codeId, new BannerListener(this, bannerContainer, activity));
            bannerView.loadAD();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the container contents with a self-hosted banner whose click opens the ad through
     * AdSettings.openSelfAd. The container is cleared even when self ads are off or the activity
     * is finishing. bannerShown is set only after the view is built, so an exception here lets
     * showBanner try again.
     */
    public void showSelfBanner(LinearLayout container, Activity activity) {
        if (container != null) container.removeAllViews();
        if (!AdSettings.isShowSelfAd()) return;
        if (activity == null || activity.isFinishing()) return;
        try {
            SelfBannerView selfBannerView = new SelfBannerView(activity);
            selfBannerView.setADListener(new SelfAdListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClick(ADBean adBean) {
                    AdSettings.openSelfAd(activity, adBean);
                }

                @Override
                public void onAdClose(ADBean adBean) {
                }
            });
            if (container != null) container.addView(selfBannerView);
            bannerShown = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases each SDK ad object this instance holds and nulls its field, so a second call does
     * nothing and later loads start from scratch; the static throttle times and ratingShown are
     * left unchanged.
     */
    public void destroyAds() {
        // 释放插屏广告资源
        if (interstitialAd != null) {
            if (interstitialAd.isValid()) {
                interstitialAd.close();
            }
            interstitialAd.destroy();
            interstitialAd = null;
        }

        // 释放广点通横幅
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }

        // 释放穿山甲横幅
        if (expressBannerAd != null) {
            expressBannerAd.destroy();
            expressBannerAd = null;
        }
    }
}
