/*
 * Robolectric tests that drive the VIP purchase screens and the per-use feature count through
 * AppHost, which launches activities, taps views by their text and runs the looper until a
 * condition holds. Each test signs in as a user the server was given through grantFeature, opens a
 * screen and taps through it. It then checks the UI, CacheUtils, and the paths and orders the
 * server recorded; markPaid is what turns a pending order into a paid one. PayStatusPoller's
 * static limits are shared by every test in the JVM, so setUp shortens them, tests that wait for
 * markPaid raise maxPolls, and tearDown sets them back.
 */
package com.torneza.hziq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RadioButton;

import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.InterfaceManager.LoginInterface;
import com.elnorex.ad.net.common.vo.LoginVO;
import com.elnorex.ad.net.common.vo.ProductVO;
import com.elnorex.ad.net.constants.FeatureEnum;
import com.torneza.hziq.ui.activity.BuyVipActivity;
import com.torneza.hziq.ui.activity.IQResultActivity;
import com.torneza.hziq.ui.activity.IQShowVipActivity;
import com.torneza.hziq.ui.activity.PayStatusPoller;
import com.torneza.hziq.ui.activity.PolicyActivity;
import com.torneza.hziq.ui.activity.TorneZaActivity;
import com.torneza.hziq.ui.fragment.BottomBuyVipFragment;
import com.torneza.hziq.ui.fragment.IQShowVipFragment;
import com.torneza.hziq.util.AIDesEnum;
import com.zhishangceshi.gaojingjian.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** VIP purchase (VIP page, pay sheet, BuyVipActivity) and feature uses against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private StubServer server;

    @Before
    public void setUp() {
        AppHost.reset();
        server = StubServer.start();
        // Reset before each test, so the server starts every test from the same state whatever the
        // previous test left.
        server.reset();
        // Two polls 50 apart make an order the user never paid end with 订单未支付 quickly, instead of
        // after 20 polls 1500 apart; tests that call markPaid raise maxPolls to 400 so the poller
        // is still running when the order turns paid.
        PayStatusPoller.maxPolls = 2;
        PayStatusPoller.pollInterval = 50;
    }

    @After
    public void tearDown() {
        AppHost.reset();
        // Static fields outlive this class, so the values set in setUp or by a test (400) are
        // replaced with 20 and 1500 for whatever runs next.
        PayStatusPoller.maxPolls = 20;
        PayStatusPoller.pollInterval = 1500L;
    }

    /**
     * Every wait goes through here: runUntil gets 8000 as its limit, and the test fails if the
     * condition is still false then.
     */
    private static void await(BooleanSupplier done) {
        assertTrue(AppHost.runUntil(done, 8000));
    }

    private static void awaitText(String text) {
        await(() -> AppHost.find(text) != null);
    }

    private static void awaitToast(String text) {
        // Only the latest toast counts, so this passes at once if that text is already the latest
        // toast, and it never matches if another toast replaces it first.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }


    /**
     * Edits the cached login data by writing a changed copy of its config map back with
     * setLoginData; it reads getLoginData, so call it after signIn and before opening the screen
     * that should see the value.
     */
    private static void setConfig(String key, String value) {
        LoginVO data = CacheUtils.getLoginData();
        Map<String, String> configs = new HashMap<>(data.getConfigs());
        configs.put(key, value);
        data.setConfigs(configs);
        CacheUtils.setLoginData(data);
    }

    /**
     * Answers the IQ test by tapping each text once it appears, since every tap moves to a new
     * screen; it returns on the screen offering 查看测试结果, before that is tapped.
     */
    private static TorneZaActivity finishTest() {
        TorneZaActivity a = AppHost.launch(TorneZaActivity.class, new Intent().putExtra("desEnum", AIDesEnum.IQDES));
        for (String t : new String[]{"开始测试", "4条", "苹果", "2个"}) {
            awaitText(t);
            AppHost.tap(t);
        }
        awaitText("查看测试结果");
        return a;
    }

    private static IQShowVipFragment openVipPage() {
        IQShowVipActivity a = AppHost.launch(IQShowVipActivity.class, new Intent());
        // The price text appears only once the product list has loaded; the VIP page is the
        // activity's first fragment.
        awaitText("6.9 元");
        return (IQShowVipFragment) a.getSupportFragmentManager().getFragments().get(0);
    }

    private static BottomBuyVipFragment openSheet(IQShowVipFragment page) {
        AppHost.tap("立即解锁");
        // Gives null when the tap opened no sheet, since the sheet is looked up by the tag buyVip
        // among the page's child fragments.
        return (BottomBuyVipFragment) page.getChildFragmentManager().findFragmentByTag("buyVip");
    }

    private static boolean checked(String name) {
        // Reads the rbCheck radio of the row whose label has this text, found through the label's
        // parent, so the label must sit directly in the row that holds the radio.
        return ((RadioButton) ((View) AppHost.find(name).getParent()).findViewById(R.id.rbCheck)).isChecked();
    }

    @Test
    public void vipPageShowsTornezaProductAndRetriesAnEmptyList() {
        IQShowVipFragment page = openVipPage();
        // After one request to /api/productList the page has selected vip_once.
        assertEquals("vip_once", page.selectedProduct.getSku());
        assertTrue(server.requestedPaths().contains("/api/productList"));
        // An empty product list posted on the default EventBus clears the selection and shows the
        // retry message; 重试 asks the server again, and a product is selected once it answers.
        EventBus.getDefault().post(new ArrayList<ProductVO>());
        awaitText("初始化数据失败或没有可购买商品，请重试！");
        assertNull(page.selectedProduct);
        AppHost.tap("重试");
        await(() -> page.selectedProduct != null);
        BottomBuyVipFragment sheet = openSheet(page);
        assertEquals("6.9 元", sheet.binding.priceText.getText().toString());
        // By default the sheet shows only the Alipay card.
        assertEquals(View.VISIBLE, sheet.binding.aliPayCard.getVisibility());
        assertEquals(View.GONE, sheet.binding.wechatPayCard.getVisibility());
        AppHost.tap("支付即表示同意《会员服务协议》");
        await(() -> AppHost.top() instanceof PolicyActivity);
    }

    @Test
    public void payButtonsFollowConfigAndInstalledWechat() {
        AppHost.signIn("wx");
        // Even with a wxappId and disableAlipay in the cached config, the sheet still shows Alipay
        // only, while BuyVipActivity shows only WeChat pay.
        setConfig("wxappId", "wx0123456789");
        setConfig("disableAlipay", "true");
        BottomBuyVipFragment sheet = openSheet(openVipPage());
        assertEquals(View.GONE, sheet.binding.wechatPayCard.getVisibility());
        assertEquals(View.VISIBLE, sheet.binding.aliPayCard.getVisibility());
        AppHost.reset();
        BuyVipActivity a = AppHost.launch(BuyVipActivity.class, new Intent());
        awaitText("永久会员");
        assertEquals(View.VISIBLE, a.binding.tvWechatPay.getVisibility());
        assertEquals(View.GONE, a.binding.tvAliyPay.getVisibility());
        // The agreement must be checked first, or the tap stops at the agreement prompt, as
        // buyVipPreselectsMiddleAndPaysAfterAgreement shows.
        a.binding.cbAgreement.setChecked(true);
        // No WeChat app is installed in the Robolectric environment, so paying with WeChat only
        // toasts 请先安装微信.
        AppHost.tap("微信支付");
        awaitToast("请先安装微信");
    }

    @Test
    public void payingWithoutNetworkOrSessionFails() {
        BottomBuyVipFragment sheet = openSheet(openVipPage());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Makes the active network a disconnected Wi-Fi one; the tap shows its toast at once, so
        // it is checked without waiting, and no /api/confirmOrder request is sent.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        AppHost.tap("支付宝支付");
        assertEquals("无网络，请检查当前网络连接", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requestedPaths().contains("/api/confirmOrder"));
        // With the network back but nobody signed in, the tap stops at 请先登录 and leaves the paying
        // flag false.
        shadowOf(cm).setActiveNetworkInfo(online);
        AppHost.tap("支付宝支付");
        awaitToast("请先登录");
        assertFalse(sheet.paying.get());
    }

    @Test
    public void paymentUnpaidThenPaidOpensTheResult() {
        AppHost.signIn("buyer");
        TorneZaActivity test = finishTest();
        // The feature is not usable yet, so 查看测试结果 leads to the VIP page rather than the result.
        AppHost.tap("查看测试结果");
        awaitText("6.9 元");
        IQShowVipActivity vip = (IQShowVipActivity) AppHost.top();
        AppHost.tap("立即解锁");
        // With maxPolls at 2 this order is never paid, so the poller gives up with 订单未支付.
        AppHost.tap("支付宝支付");
        awaitToast("订单未支付");
        String unpaid = server.lastOrderNo();
        // The second payment creates a new order; waiting for its number to differ from the first
        // makes markPaid go to the new order, and 400 polls keep the poller running until then.
        PayStatusPoller.maxPolls = 400;
        AppHost.tap("支付宝支付");
        await(() -> !unpaid.equals(server.lastOrderNo()));
        server.markPaid(server.lastOrderNo());
        awaitText("支付成功");
        AppHost.tap("确定");
        await(() -> AppHost.top() instanceof IQResultActivity);
        // The VIP page closes itself once the result opens, while the test activity behind it
        // stays.
        assertTrue(vip.isDestroyed());
        assertTrue(CacheUtils.canUse(FeatureEnum.TORNEZA));
        assertFalse(test.isFinishing());
    }

    @Test
    public void buyVipPreselectsMiddleAndPaysAfterAgreement() {
        AppHost.signIn("member");
        BuyVipActivity a = AppHost.launch(BuyVipActivity.class, new Intent());
        awaitText("永久会员");
        assertNotNull(AppHost.find("开通VIP会员，不限次数查看全部测试结果与详细解析。"));
        // vip_forever, the middle product, is selected on load and its radio is checked; tapping
        // 月度会员 moves the check to that row only.
        assertEquals("vip_forever", a.adapter.selectedProduct.getSku());
        assertTrue(checked("永久会员"));
        AppHost.tap("月度会员");
        assertTrue(checked("月度会员"));
        assertFalse(checked("永久会员"));
        PayStatusPoller.maxPolls = 400;
        // With the agreement unchecked this tap sends no order; tapping 同意 in the prompt checks
        // the box and carries on with the payment, so no second tap is needed.
        AppHost.tap("支付宝支付");
        assertNull(server.lastOrderNo());
        AppHost.tap("同意");
        assertTrue(a.binding.cbAgreement.isChecked());
        await(() -> server.lastOrderNo() != null);
        server.markPaid(server.lastOrderNo());
        awaitText("支付成功");
        AppHost.tap("确定");
        await(a::isDestroyed);
        // After paying, the cached TORNEZA feature has no use limit.
        assertFalse(CacheUtils.getUserFeature(FeatureEnum.TORNEZA).isLimitAmount());
    }

    @Test
    public void buyVipWithoutProductOrSession() {
        // false and 0 grant TORNEZA with no use limit, so this user is already VIP.
        server.grantFeature("vip", "TORNEZA", false, 0);
        AppHost.signIn("vip");
        BuyVipActivity a;
        // The block holds the server object's lock and runs before the product list has arrived,
        // so the tap finds no selected product and toasts 请选择商品; the list shows up only after the
        // block.
        synchronized (server) {
            a = AppHost.launch(BuyVipActivity.class, new Intent());
            assertEquals("提示：当前已是VIP会员", ShadowToast.getTextOfLatestToast());
            a.binding.cbAgreement.setChecked(true);
            AppHost.tap("支付宝支付");
            assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        }
        awaitText("永久会员");
        EventBus.getDefault().post(new ArrayList<ProductVO>());
        awaitText("初始化数据失败或没有可购买商品，请重试！");
        AppHost.tap("重试");
        // The retry shows a progress dialog while it reloads; waiting until it closes finishes the
        // reload before the login below.
        await(() -> !a.progressDialog.isShowing());
        // A login with a wrong password fails, and the open BuyVipActivity responds by toasting
        // and finishing itself.
        LoginInterface.login("vip", "wrong");
        awaitToast("登录失败，请退出重新进入！");
        await(a::isDestroyed);
    }

    @Test
    public void finishingATestConsumesOneUse() {
        // true and 2 give two uses of TORNEZA; finishing the test takes one through
        // /api/cutdownFeature, leaving 1 in the cache.
        server.grantFeature("limited", "TORNEZA", true, 2);
        AppHost.signIn("limited");
        TorneZaActivity a = finishTest();
        await(() -> CacheUtils.getUserFeature(FeatureEnum.TORNEZA).getAmount() == 1);
        // The dialog must close before 查看测试结果 is tapped; with one use left, the result opens
        // directly rather than the VIP page.
        await(() -> !a.finishFragment.progressDialog.isShowing());
        assertTrue(server.requestedPaths().contains("/api/cutdownFeature"));
        AppHost.tap("查看测试结果");
        await(() -> AppHost.top() instanceof IQResultActivity);
    }

    @Test
    public void canUseFollowsTheServersFeatures() {
        // Signed out, there is no session and payment is needed.
        assertFalse(CacheUtils.isLogin());
        assertTrue(CacheUtils.isNeedPay());
        server.grantFeature("unlimited", "TORNEZA", false, 0);
        server.grantFeature("left", "TORNEZA", true, 1);
        server.grantFeature("none", "TORNEZA", true, 0);
        // unlimited (false, 0) and left (true, 1) can use the feature, and none (true, 0) cannot,
        // so each signIn puts that user's features in the cache.
        AppHost.signIn("unlimited");
        assertTrue(CacheUtils.canUse(FeatureEnum.TORNEZA));
        AppHost.signIn("left");
        assertTrue(CacheUtils.canUse(FeatureEnum.TORNEZA));
        AppHost.signIn("none");
        assertFalse(CacheUtils.canUse(FeatureEnum.TORNEZA));
        // A user the server was given no feature for has none in the cache, cannot use it, and
        // still needs to pay.
        AppHost.signIn("new");
        assertNull(CacheUtils.getUserFeature(FeatureEnum.TORNEZA));
        assertFalse(CacheUtils.canUse(FeatureEnum.TORNEZA));
        assertTrue(CacheUtils.isNeedPay());
    }
}
