/*
 * Robolectric tests for app start-up: the consent dialog on SplashActivity and the requests the
 * splash makes (config or login, ad config, config files with fallback paths). Also covered are
 * the outcomes of each splash ad, the main activity's tab switching and double back-press to exit.
 * start() marks consent as given and launches the splash, and reachMain waits up to 20 s for
 * MainActivity to be on top. count() and saved() read the stub server's request log and the
 * "AppConfig" preferences. setUp resets the host and server before every test, and one test resets
 * them again per loop pass.
 */
package com.torneza.hziq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.HttpUtils;
import com.elnorex.ad.net.common.CommonApiService;
import com.elnorex.ad.net.common.dto.LoginDto;
import com.elnorex.ad.net.util.SharePreferenceUtils;
import com.torneza.hziq.ui.activity.PolicyActivity;
import com.torneza.hziq.ui.activity.SplashActivity;
import com.zhishangceshi.gaojingjian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import adconfig.AdSettings;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Passed to putFile without a leading slash, but recorded by the server with one, hence "/" +
     * CONFIG in the counts.
     */
    private static final String CONFIG = "xly/webcloud/jsonadconfig/getadconfig";
    private StubServer server;

    @Before
    public void setUp() {
        AppHost.reset();
        server = StubServer.start();
        server.reset();
    }

    @Test
    public void firstLaunchAsksConsentWithLinksAndAgreeingLeadsToMainOnce() {
        SplashActivity splash = AppHost.launch(SplashActivity.class, new Intent());
        assertTrue(AppHost.texts().containsAll(Arrays.asList("用户协议和隐私政策", "同意", "不同意")));
        // The dialog's text is a Spanned whose clickable spans are the policy links. Each link is
        // called with a null view and must start PolicyActivity.
        Spanned text = (Spanned) ((TextView) splash.privacyDialog.findViewById(R.id.tvContent)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        Map<String, Integer> opens = new HashMap<>();
        for (ClickableSpan link : links) {
            link.onClick(null);
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PolicyActivity.class.getName(), opened.getComponent().getClassName());
            // Maps the linked text to its type extra, so the check below needs exactly two links
            // with types 1 and 2.
            opens.put(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString(), opened.getIntExtra("type", 0));
        }
        assertEquals(Map.of("《用户协议》", 1, "《隐私政策》", 2), opens);
        // Nothing is requested from the server before the user agrees.
        assertTrue(server.requestedPaths().isEmpty());

        // Agreeing stores isReadPrivacy as true and start-up continues to the main screen.
        AppHost.tap("同意");
        assertTrue((Boolean) SharePreferenceUtils.get("isReadPrivacy", false));
        reachMain();

        // With the flag stored, a second launch never builds the dialog, so privacyDialog stays
        // null.
        SplashActivity again = AppHost.launch(SplashActivity.class, new Intent());
        assertNull(again.privacyDialog);
        assertFalse(AppHost.texts().contains("同意"));
        reachMain();
    }

    @Test
    public void refusingConsentClosesTheAppAndStoresNothing() {
        AppHost.launch(SplashActivity.class, new Intent());
        AppHost.tap("不同意");
        // Refusing must close every activity. The extra wait confirms that no activity starts
        // later, no flag is written and no request is made.
        assertTrue(AppHost.runUntil(() -> AppHost.top() == null, 5000));
        AppHost.run(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse((Boolean) SharePreferenceUtils.get("isReadPrivacy", false));
        assertTrue(server.requestedPaths().isEmpty());
    }

    @Test
    public void withoutStoredUserConfigsLoadOnceAndInitRunsOnce() {
        start();
        reachMain();
        // The extra half second after reaching main would catch a late duplicate request that the
        // exact counts below would reject.
        AppHost.run(500);
        assertEquals(1, count("/api/getConfigs"));
        assertEquals(0, count("/api/login"));
        assertEquals(1, count("/" + CONFIG));
        // needPay comes from the getConfigs reply; without a stored user there is no login.
        assertEquals("true", CacheUtils.getLoginData().getConfig("needPay", ""));
        assertFalse(CacheUtils.isLogin());
    }

    @Test
    public void storedUserSignsInOnceAndInitRunsOnce() {
        // With stored credentials, start-up logs in instead of fetching configs. Each of the two
        // requests is made exactly once.
        CacheUtils.setUserPassword(new LoginDto("tom", "pw1"));
        start();
        reachMain();
        AppHost.run(500);
        assertEquals(1, count("/api/login"));
        assertEquals(0, count("/api/getConfigs"));
        assertEquals(1, count("/" + CONFIG));
        assertTrue(CacheUtils.isLogin());
    }

    @Test
    public void failedSignInShowsNoticeAndStartCarriesOn() {
        // A direct call with the other password succeeds first, so the failure below is caused by
        // the stored wrong password and not by an unknown user.
        assertTrue(HttpUtils.getInstance().getService(CommonApiService.class).login(new LoginDto("tom", "right")).success());
        CacheUtils.setUserPassword(new LoginDto("tom", "wrong"));
        SplashActivity splash = start();
        reachMain();
        ArrayList<View> notice = new ArrayList<>();
        // The expired-login notice must appear exactly once in the splash window. Start-up still
        // reaches main and fetches the ad config.
        splash.getWindow().getDecorView().findViewsWithText(notice, "登录失效，请重新登录！", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, notice.size());
        assertFalse(CacheUtils.isLogin());
        assertEquals(1, count("/" + CONFIG));
    }

    @Test
    public void configFilesComeFromTheHostSettingAndFallBackInOrder() {
        // Each file is placed only at a later candidate of its chain, so the order of misses
        // before each hit becomes visible.
        server.putFile("appvendor/zhishang/config/config.json", "{\"nohaoping\":\"huawei\"}");
        server.putFile("xly/webcloud/jsonadconfig/getpublic", "{\"zixunVersion\":\"2\"}");
        server.putFile("videodata/zhishang/zixun/zixun.json", "[{\"title\":\"资讯\"}]");
        start();
        reachMain();
        // Excluding /api/ calls leaves only file fetches, in request order.
        List<String> fetched = server.requestedPaths().stream().filter(p -> !p.startsWith("/api/")).collect(Collectors.toList());
        // Each chain stops at its first hit. config.json is found at its third path and
        // publicconfig at its fourth, the getpublic path. The zixun chain starts at getzixun and
        // stops at the videodata copy, so the appvendor zixun path is never requested.
        assertEquals(Arrays.asList("/" + CONFIG, "/zhishang/config/config.json",
                "/videodata/zhishang/config/config.json", "/appvendor/zhishang/config/config.json",
                "/zhishang/publicconfig.json", "/videodata/zhishang/publicconfig.json",
                "/appvendor/zhishang/publicconfig.json", "/xly/webcloud/jsonadconfig/getpublic",
                "/xly/webcloud/jsonadconfig/getzixun", "/zhishang/zixun/zixun.json",
                "/videodata/zhishang/zixun/zixun.json"), fetched);
        // Bodies are stored verbatim. zixunVersion is copied out of the public config body.
        assertEquals("{\"nohaoping\":\"huawei\"}", saved("ConfigJson"));
        assertEquals("{\"zixunVersion\":\"2\"}", saved("publicConfigJson"));
        assertEquals("[{\"title\":\"资讯\"}]", saved("zixunJson"));
        assertEquals("2", saved("zixunVersion"));
    }

    @Test
    public void withoutServerFilesStoredConfigsAndBundledNewsStandIn() {
        start();
        reachMain();
        // With no files served, the news list is saved as "[]" and no ad config is loaded.
        assertEquals("[]", saved("zixunJson"));
        assertNull(AdSettings.config);

        server.putFile(CONFIG, "{\"ad_kp_type\":\"self\"}");
        server.putFile("zhishang/publicconfig.json", "{\"zixunVersion\":\"1\"}");
        server.putFile("zhishang/zixun/zixun.json", "[{\"title\":\"新闻\"}]");
        start();
        reachMain();
        assertEquals("[{\"title\":\"新闻\"}]", saved("zixunJson"));

        // After the server is emptied, start-up keeps the values saved by the previous run. The
        // "self" splash channel comes from the stored ConfigJson.
        server.reset();
        start();
        reachMain();
        assertEquals("self", AdSettings.getSplashChannel());
        assertEquals("{\"ad_kp_type\":\"self\"}", saved("ConfigJson"));
        assertEquals("[{\"title\":\"新闻\"}]", saved("zixunJson"));
        assertEquals("1", saved("zixunVersion"));
    }

    @Test
    public void everySplashAdOutcomeReachesMainWithoutTheTimeout() {
        // One ad config per splash ad channel, each with its type and id map.
        String[] configs = {
                "{\"ad_kp_type\":\"csj\",\"ad_kp_idMap\":{\"csj\":\"5001,887\",\"gdt\":\"1101,2002\"}}",
                "{\"ad_kp_type\":\"huawei\",\"ad_kp_idMap\":{\"huawei\":\"1,2\"}}",
                "{\"ad_kp_type\":\"baidu\",\"ad_kp_idMap\":{\"baidu\":\"1,2\"}}",
        };
        for (String config : configs) {
            // The host and server are reset on every pass so that one channel's ads, saved configs
            // and requests cannot carry over into the next.
            AppHost.reset();
            server.reset();
            server.putFile(CONFIG, config);
            if (config.contains("baidu")) {
                // The baidu pass also serves a public config with a selfad version and a one-item
                // selfad list.
                server.putFile("zhishang/publicconfig.json", "{\"selfadVersion\":\"1\"}");
                server.putFile("zhishang/selfad/selfad.json", "[{\"id\":\"1\",\"title\":\"自家推荐\",\"image\":\"\",\"url\":\"\"}]");
            }
            SplashActivity splash = start();
            splash.handler.removeMessages(2); // only the ad callbacks may lead on, not the 8 s fallback
            reachMain();
            // The config is the message, so a failure names the channel.
            assertTrue(config, AdSettings.isAdEnabled());
        }
    }

    @Test
    public void mainShowsThreeTabsHomeFirstAndTabsSwapFragments() {
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        AppHost.run(200);
        assertTrue(AppHost.texts().containsAll(Arrays.asList("首页", "历史", "我的")));
        assertTab(main, 0);
        assertTrue(main.homeFragment.isVisible());
        // The history fragment is created only when its tab is first tapped.
        assertNull(main.iqHistoryFragment);

        AppHost.tap("历史");
        assertTab(main, 1);
        assertTrue(main.iqHistoryFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());

        AppHost.tap("我的");
        assertTab(main, 2);
        assertTrue(main.settingFragment.isVisible());
        assertFalse(main.iqHistoryFragment.isVisible());

        AppHost.tap("首页");
        assertTab(main, 0);
        // After all three tabs have been visited, exactly three fragments remain and are shown or
        // hidden rather than replaced.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        assertTrue(main.homeFragment.isVisible());
        assertFalse(main.settingFragment.isVisible());
    }

    @Test
    public void backTwiceWithinOneAndAHalfSecondsLeaves() {
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        // The first press only shows the toast. After 1600 ms, more than the 1.5 s window, the
        // next press counts as a first press again and shows a second toast.
        main.onBackPressed();
        assertEquals("再按一次返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        AppHost.run(1600);
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // An immediate third press falls inside the window, so the activity finishes with no
        // further toast.
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(main.isFinishing());
    }

    /**
     * The chosen tab must use main_tab_text2 and its "2" mipmap, and the other two the base colour
     * and icon. For example, chosen 1 expects main_scenic2 on the history icon.
     */
    private void assertTab(MainActivity main, int chosen) {
        TextView[] texts = {main.binding.tvTabHome, main.binding.tvTabHistory, main.binding.tvTabMe};
        ImageView[] icons = {main.binding.ivTabHome, main.binding.ivTabHistory, main.binding.ivTabMe};
        int[][] mipmaps = {{R.mipmap.main_home, R.mipmap.main_home2}, {R.mipmap.main_scenic, R.mipmap.main_scenic2},
                {R.mipmap.main_mine, R.mipmap.main_mine2}};
        for (int i = 0; i < 3; i++) {
            int colour = main.getResources().getColor(i == chosen ? R.color.main_tab_text2 : R.color.main_tab_text);
            assertEquals(colour, texts[i].getCurrentTextColor());
            assertEquals(mipmaps[i][i == chosen ? 1 : 0], shadowOf(icons[i].getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Storing consent first skips the privacy dialog, so the splash goes straight to its requests.
     */
    private static SplashActivity start() {
        SharePreferenceUtils.put("isReadPrivacy", true);
        return AppHost.launch(SplashActivity.class, new Intent());
    }

    private static boolean atMain() {
        return AppHost.top() instanceof MainActivity;
    }

    private static void reachMain() {
        // On timeout, the message lists the texts on screen to show where start-up stopped.
        assertTrue("shown: " + AppHost.texts(), AppHost.runUntil(StartTest::atMain, 20000));
    }

    /**
     * Exact match, so a path is never counted under a longer one that contains it.
     */
    private long count(String path) {
        return server.requestedPaths().stream().filter(path::equals).count();
    }

    private static String saved(String key) {
        // Missing keys read as "", which the assertions then compare against.
        return RuntimeEnvironment.getApplication().getSharedPreferences("AppConfig", 0).getString(key, "");
    }
}
