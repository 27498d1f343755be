/*
 * Robolectric tests for the ad and config layer. They cover fetching and storing configs at
 * splash, loading stored configs on app start, and the display rules for splash, interstitial,
 * rating and banner ads across channel settings. A local StubServer serves the remote files, and
 * AppHost launches activities and finds or taps views by their text. setUp resets the shared
 * static state so each test starts from empty configs and cleared ad timers.
 */
package com.torneza.hziq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnorex.ad.interfaceimpl.SelfBannerView;
import com.elnorex.ad.interfaceimpl.SelfKPView;
import com.elnorex.ad.net.util.SharePreferenceUtils;
import com.torneza.hziq.ui.activity.AboutActivity;
import com.torneza.hziq.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adconfig.AdSettings;
import ads.AdManager;
import ads.BannerListener;
import app.listeners.SplashInitTask;
import ads.SplashCallback;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * One self-ad entry whose click target is on the local server, so tests can assert the exact
     * URL a click starts.
     */
    private static final String SELF = "[{id:'s1',title:'自家广告',url:'http://127.0.0.1:18080/ad'}]";
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        // AppHost, AdSettings and AdManager keep static state that survives between test methods,
        // so each piece is reset here.
        AppHost.reset();
        server = StubServer.start();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        // An empty config and an empty self-ad list are the baseline; each test applies what it
        // needs on top.
        config("");
        AdSettings.applySelfadConfig(app, "");
        // bannerEnabled and the interstitial and rating timers are static, so a value left by one
        // test would change the outcome of the next.
        AdSettings.bannerEnabled = true;
        AdManager.lastInterstitialTime = 0;
        AdManager.lastRatingTime = 0;
        AdManager.ratingShown = false;
    }

    private static void config(String json) {
        // Applies a config without a context; the table tests call this once per row, and each
        // call sets the config the next assertion reads.
        AdSettings.applyConfig(null, json);
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void startFetchesStoresAndParsesTheConfigs() throws Exception {
        String cfg = "{ad_kp_type:'huawei',ad_cp_type:'gdt2',ad_banner_type:'csj',ad_kp_idMap:{huawei:'a,b'},csjbannerwidth:'320'}";
        server.putFile("videodata/zhishang/config/config.json", cfg);
        server.putFile("zhishang/publicconfig.json",
                "{selfadVersion:'2',zixunVersion:'6',wxgzhversion:'3',qhbsourceVersion:'4',videosourceVersion:'5'}");
        server.putFile("appvendor/zhishang/selfad/selfad.json", SELF);
        server.putFile("zhishang/zixun/zixun.json", "[\"news\"]");
        server.putFile("zhishang/wxgzh/wxgzh.json", "{list:[{id:'w1',image:'http://127.0.0.1:18080/w1.jpg'}]}");
        server.putFile("w1.jpg", "IMG");
        server.putFile("appvendor/zhishang/video/libqhb.so", "SO");
        // A file already at videoParsePath must be gone after startup; stale.exists() is asserted
        // false below.
        File stale = new File(AdSettings.videoParsePath);
        Files.write(stale.toPath(), "old".getBytes());
        SharePreferenceUtils.put("isReadPrivacy", true);
        SharedPreferences prefs = app.getSharedPreferences("AppConfig", 0);
        SplashActivity splash = AppHost.launch(SplashActivity.class, new Intent());
        // The wait ends only when both conditions hold, polled for at most 30000 ms.
        assertTrue(AppHost.runUntil(() -> prefs.contains("videosourceVersion") && AppHost.top() instanceof MainActivity, 30000));

        assertEquals(cfg, prefs.getString("ConfigJson", ""));
        assertEquals("a,b", AdSettings.config.ad_kp_idMap.get("huawei"));
        assertEquals("320", AdSettings.config.csjbannerwidth);
        assertEquals("huawei gdt2 csj", AdSettings.getSplashChannel() + " " + AdSettings.getInterstitialChannel() + " " + AdSettings.getBannerChannel());
        assertTrue(AdSettings.isAdEnabled() && AdSettings.isShowSplash() && AdSettings.isShowSelfAd());
        assertEquals("自家广告", AdSettings.selfAds.get(0).title);
        assertEquals("2", prefs.getString("selfadVersion", ""));
        assertEquals("w1", AdSettings.parseWxgzhList(prefs.getString("wxgzhJson", "")).get(0).id);
        String image = AdSettings.cacheDir + "w1.jpg";
        assertEquals("IMG", read(image));
        assertEquals("SO", read(AdSettings.qhbPath));
        assertEquals("4", prefs.getString("qhbsourceVersion", ""));
        List<String> paths = server.requestedPaths();
        // The .so is requested from three paths; only the appvendor path serves it, so the order
        // asserted is the root path, then videodata, then appvendor.
        int main = paths.indexOf("/zhishang/video/libqhb.so"), backup = paths.indexOf("/videodata/zhishang/video/libqhb.so");
        assertTrue(main >= 0 && main < backup && backup < paths.indexOf("/appvendor/zhishang/video/libqhb.so"));
        assertFalse(stale.exists());
        // videosourceVersion is stored as an empty string, not left absent: an absent key would
        // return the default x.
        assertEquals("", prefs.getString("videosourceVersion", "x"));

        // a second start keeps what is current and fetches only what is missing
        new File(image).delete();
        // Runs the startup task again directly: the deleted image must be fetched again, zixunJson
        // stays, and the appvendor .so path is still requested only once in total.
        new SplashInitTask(splash).run();
        assertEquals("[\"news\"]", prefs.getString("zixunJson", ""));
        assertEquals("IMG", read(image));
        assertEquals(1, Collections.frequency(server.requestedPaths(), "/appvendor/zhishang/video/libqhb.so"));
    }

    @Test
    public void storedConfigsLoadWhenTheAppStarts() {
        // The configs exist only in preferences, and app.onCreate must parse all three with
        // nothing served.
        app.getSharedPreferences("AppConfig", 0).edit().putString("ConfigJson", "{ad_kp_type:'gdt'}")
                .putString("publicConfigJson", "{selfadVersion:'9'}").putString("SelfadJson", SELF).commit();
        app.onCreate();
        assertEquals("gdt", AdSettings.getSplashChannel());
        assertEquals("9", AdSettings.publicConfig.selfadVersion);
        assertTrue(AdSettings.isShowSplash() && AdSettings.isShowSelfAd());
    }

    @Test
    public void splashRoutesEachChannelAndReportsEveryOutcome() {
        AboutActivity host = AppHost.launch(AboutActivity.class, new Intent());
        RelativeLayout box = new RelativeLayout(host);
        host.addContentView(box, new ViewGroup.LayoutParams(-1, -1));
        List<String> events = new ArrayList<>();
        SplashCallback cb = new SplashCallback() {
            public void onAdClick() {
                events.add("click");
            }

            public void onAdDismissed() {
                events.add("dismissed");
            }

            public void onAdFailed(String msg) {
                events.add("failed " + msg);
            }

            public void onAdShown() {
                events.add("shown");
            }
        };
        // A config whose id map also holds a second type's ids fails with no ad and clears the
        // box, while the same type with only its own ids fails without clearing.
        String[][] table = {
                {"", "failed 后台不展示开屏广告"},
                {"{ad_kp_type:'baidu',ad_kp_idMap:{baidu:'a,b'}}", "dismissed"},
                {"{ad_kp_type:'csj',ad_kp_idMap:{}}", "dismissed"},
                {"{ad_kp_type:'csj',ad_kp_idMap:{csj:'a,b',gdt:'c,d'}}", "failed no ad, cleared"},
                {"{ad_kp_type:'csj',ad_kp_idMap:{csj:'a,b'}}", "failed no ad"},
                {"{ad_kp_type:'csj2',ad_kp_idMap:{csj2:'a,b',gdt:'c,d'}}", "failed no ad"},
                {"{ad_kp_type:'gdt',ad_kp_idMap:{gdt:'c,d'}}", "failed no ad, cleared"},
                {"{ad_kp_type:'gdt3',ad_kp_idMap:{gdt3:'c,d'}}", "failed no ad, cleared"},
                {"{ad_kp_type:'huawei',ad_kp_idMap:{huawei:'a,b'}}", "failed 其他不支持广告类型a,b"},
                {"{ad_kp_type:'ks',ad_kp_idMap:{ks:'a,b'}}", "failed 其他不支持广告类型a,b"},
                {"{ad_kp_type:'csj',ad_kp_idMap:{csj:'ab'}}", "failed 后台获取开屏广告的id为ab"},
        };
        for (String[] row : table) {
            config(row[0]);
            events.clear();
            box.removeAllViews();
            box.addView(new View(host));
            new AdManager().showSplash(host, box, null, cb);
            // row[0] is the assertion message, so a failing row names its config.
            assertEquals(row[0], row[1], String.join(", ", events) + (box.getChildCount() == 0 ? ", cleared" : ""));
        }

        // With self ads present, the second row's config shows a SelfKPView; a click on it opens
        // the self ad's URL, and 跳过 dismisses it.
        AdSettings.applySelfadConfig(host, SELF);
        config(table[1][0]);
        events.clear();
        new AdManager().showSplash(host, box, null, cb);
        ((ViewGroup) box.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(box.getChildAt(0) instanceof SelfKPView);
        assertEquals("http://127.0.0.1:18080/ad", shadowOf(app).getNextStartedActivity().getDataString());
        AppHost.tap("跳过");
        // The order matters: shown, then click, then dismissed.
        assertEquals("[shown, click, dismissed]", events.toString());
    }

    @Test
    public void splashErrorsRetryThreeTimesThenOpenMain() {
        SplashActivity splash = AppHost.launch(SplashActivity.class, new Intent());
        config("{ad_kp_type:'csj',ad_kp_idMap:{csj:'a,b',gdt:'c,d'}}");
        splash.adManager.showSplash(splash, splash.binding.adsLayout, null, splash.splashCallback);
        assertEquals(4, splash.failCount);
        assertTrue(AppHost.runUntil(() -> AppHost.top() instanceof MainActivity, 10000));
    }

    /**
     * Applies one interstitial config and loads ads. It reports dialog if the self ad appeared and
     * stamped if lastInterstitialTime was set, and closes the dialog so the next row starts clear.
     */
    private static String interstitial(AboutActivity a, String list, String type, String ids) {
        config("{noadcpchannel:'" + list + "',ad_cp_type:'" + type + "',ad_cp_idMap:" + ids + "}");
        a.adManager.loadAds(a.binding.adContainer, a);
        String seen = (AppHost.find("自家广告") != null ? "dialog" : "none") + (AdManager.lastInterstitialTime > 0 ? " stamped" : "");
        if (seen.startsWith("dialog")) {
            AppHost.tap("关闭");
        }
        return seen;
    }

    @Test
    public void interstitialShowsOncePerIntervalWhereAllowed() {
        AdSettings.applySelfadConfig(app, SELF);
        config("{noadcpchannel:'xiaomi',ad_cp_type:'self',ad_cp_idMap:{self:'a,b'}}");
        AboutActivity a = AppHost.launch(AboutActivity.class, new Intent());
        assertNotNull(AppHost.find("自家广告"));
        AppHost.tap("关闭");
        String[][] table = {
                {"", "self", "{self:'a,b'}", "none"},
                {"xiaomi,huawei", "self", "{self:'a,b'}", "none"},
                {"xiaomi", "self", "{self:'a,b'}", "dialog stamped"},
                {"xiaomi", "baidu", "{baidu:'a,b'}", "dialog stamped"},
                {"xiaomi", "csj2", "{csj2:'a,b'}", "dialog stamped"},
                {"xiaomi", "csj7", "{csj7:'a,b'}", "dialog stamped"},
                {"xiaomi", "gdt2", "{gdt2:'a,b',csj2:'c,d'}", "dialog"},
                {"xiaomi", "gdt", "{gdt:'a,b'}", "dialog"},
                {"xiaomi", "ks", "{}", "dialog stamped"},
                {"xiaomi", "ks", "{ks:'a,b'}", "none stamped"},
                {"xiaomi", "self", "{self:'ab'}", "none stamped"},
        };
        for (String[] row : table) {
            AdManager.lastInterstitialTime = 0;
            assertEquals(row[1] + row[2], row[3], interstitial(a, row[0], row[1], row[2]));
        }
        AdManager.lastInterstitialTime = 0;
        // Interval rule: right after a stamped show nothing appears, and moving the stamp back by
        // adIntervalMs allows the dialog again; an unstamped type shows on every call.
        interstitial(a, "xiaomi", "csj2", "{csj2:'a,b'}");
        assertEquals("none stamped", interstitial(a, "xiaomi", "csj2", "{csj2:'a,b'}"));
        AdManager.lastInterstitialTime -= AdManager.adIntervalMs;
        assertEquals("dialog stamped", interstitial(a, "xiaomi", "csj2", "{csj2:'a,b'}"));
        AdManager.lastInterstitialTime = 0;
        interstitial(a, "xiaomi", "gdt2", "{gdt2:'a,b'}");
        assertEquals("dialog", interstitial(a, "xiaomi", "gdt2", "{gdt2:'a,b'}"));
    }

    /**
     * Sets the rating exclusion list and last time, clears ratingShown, loads ads and reports
     * whether the prompt appeared, closing it with 以后再说.
     */
    private static boolean rated(AboutActivity a, String list, long last) {
        config("{nohaoping:'" + list + "'}");
        AdManager.lastRatingTime = last;
        AdManager.ratingShown = false;
        a.adManager.loadAds(a.binding.adContainer, a);
        boolean shown = AppHost.find("给个好评") != null;
        if (shown) {
            AppHost.tap("以后再说");
        }
        return shown;
    }

    @Test
    public void ratingPromptAsksWhenAllowedAndStoresAGivenRating() {
        config("{nohaoping:'xiaomi'}");
        AboutActivity a = AppHost.launch(AboutActivity.class, new Intent());
        AppHost.tap("以后再说");
        assertNull(AppHost.find("给个好评"));
        a.adManager.loadAds(a.binding.adContainer, a);
        assertNull(AppHost.find("给个好评"));
        assertFalse(rated(a, "", 0));
        assertFalse(rated(a, "xiaomi,huawei", 0));
        assertFalse(rated(a, "xiaomi", System.currentTimeMillis()));
        assertTrue(rated(a, "xiaomi", 0));

        AdManager.ratingShown = false;
        AdManager.lastRatingTime = 0;
        a.adManager.loadAds(a.binding.adContainer, a);
        // Tapping the prompt opens the market page for this package and stores ISGiveHaoping.
        // After 100 ms the prompt is gone, and it stays hidden even with ratingShown false and
        // time 0.
        AppHost.find("给个好评").performClick();
        assertEquals("market://details?id=com.zhishangceshi.gaojingjian", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(a.getSharedPreferences("userinfo", 0).getBoolean("ISGiveHaoping", false));
        AppHost.run(100);
        assertNull(AppHost.find("给个好评"));
        assertFalse(rated(a, "xiaomi", 0));
    }

    /**
     * Builds a box holding a plain TextView and reports what showBanner left: empty, a
     * SelfBannerView or the TextView kept. It adds gdt when the manager created a bannerView.
     */
    private static String banner(AboutActivity a, String list, String type, String ids) {
        config("{noadbannerchannel:'" + list + "',ad_banner_type:'" + type + "',ad_banner_idMap:" + ids + "}");
        LinearLayout box = new LinearLayout(a);
        box.addView(new TextView(a));
        AdManager m = new AdManager();
        m.showBanner(box, a);
        View v = box.getChildAt(0);
        return (v == null ? "empty" : v instanceof SelfBannerView ? "self" : "kept") + (m.bannerView != null ? " gdt" : "");
    }

    @Test
    public void bannerFollowsItsRulesFallsBackToTheSelfBannerAndIsReleased() {
        AdSettings.applySelfadConfig(app, SELF);
        config("{noadbannerchannel:'xiaomi',ad_banner_type:'self',ad_banner_idMap:{self:'a,b'}}");
        AboutActivity a = AppHost.launch(AboutActivity.class, new Intent());
        a.binding.adContainer.getChildAt(0).performClick();
        assertTrue(a.binding.adContainer.getChildAt(0) instanceof SelfBannerView);
        assertEquals("http://127.0.0.1:18080/ad", shadowOf(app).getNextStartedActivity().getDataString());
        String[][] table = {
                {"", "self", "{self:'a,b'}", "kept"},
                {"xiaomi,huawei", "self", "{self:'a,b'}", "kept"},
                {"xiaomi", "baidu", "{baidu:'a,b'}", "self"},
                {"xiaomi", "csj", "{csj:'a,b'}", "self"},
                {"xiaomi", "csj5", "{csj5:'a,b'}", "self"},
                {"xiaomi", "gdt2", "{gdt2:'a,b',csj:'c,d'}", "self gdt"},
                {"xiaomi", "gdt", "{gdt:'a,b'}", "self gdt"},
                {"xiaomi", "google", "{google:'a,b'}", "empty"},
                {"xiaomi", "huawei", "{huawei:'a,b'}", "kept"},
                {"xiaomi", "huawei1", "{huawei1:'a,b'}", "kept"},
                {"xiaomi", "ks", "{}", "self"},
                {"xiaomi", "self", "{self:'ab'}", "kept"},
        };
        for (String[] row : table) {
            assertEquals(row[1] + row[2], row[3], banner(a, row[0], row[1], row[2]));
        }
        LinearLayout box = new LinearLayout(a);
        box.addView(new TextView(a));
        config("{noadbannerchannel:'xiaomi',ad_banner_type:'self',ad_banner_idMap:{self:'a,b'}}");
        a.adManager.showBanner(box, a);
        assertEquals(1, box.getChildCount());
        // After the banner is closed, the same self config that showed the self banner keeps the
        // TextView, which is why bannerEnabled is set back to true below.
        new BannerListener(a.adManager, a.binding.adContainer, a).onADClosed();
        assertEquals("kept", banner(a, "xiaomi", "self", "{self:'a,b'}"));

        AdSettings.bannerEnabled = true;
        // This banner and interstitial type creates ad objects, so bannerView and interstitialAd
        // exist after launch; finish plus 100 ms of run time must null both.
        config("{noadbannerchannel:'xiaomi',noadcpchannel:'xiaomi',ad_banner_type:'gdt',ad_banner_idMap:{gdt:'a,b'},ad_cp_type:'gdt',ad_cp_idMap:{gdt:'a,b'}}");
        AboutActivity b = AppHost.launch(AboutActivity.class, new Intent());
        assertTrue(b.adManager.bannerView != null && b.adManager.interstitialAd != null);
        b.finish();
        AppHost.run(100);
        assertTrue(b.adManager.bannerView == null && b.adManager.interstitialAd == null);
    }
}
