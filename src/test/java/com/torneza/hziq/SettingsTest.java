/*
 * Robolectric tests for the settings tab, its login and logout dialogs, and the screens it opens:
 * policy, feedback, about, share and the large image viewer. Each test begins from AppHost.reset()
 * and a freshly reset StubServer, so login state and the server's request log never carry over
 * between tests. Tab tests call openTab first to capture the SettingFragment that user() reads.
 * loginDialog fills and submits the newest dialog. Assertions then compare the cached login in
 * CacheUtils, the shown user text and the paths the server saw. The later tests launch single
 * activities directly with intent extras and inspect their bindings, toasts, web view and
 * drawables.
 */
package com.torneza.hziq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.common.vo.LoginVO;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torneza.hziq.ui.activity.AboutActivity;
import com.torneza.hziq.ui.activity.BuyVipActivity;
import com.torneza.hziq.ui.activity.LargeImageActivity;
import com.torneza.hziq.ui.activity.OpinionActivity;
import com.torneza.hziq.ui.activity.PolicyActivity;
import com.torneza.hziq.ui.activity.ShareActivity;
import com.torneza.hziq.ui.fragment.SettingFragment;
import com.zhishangceshi.gaojingjian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import dialog.DialogBuilder;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Its requestedPaths() log is what proves whether a login request left the app at all.
     */
    private StubServer server;
    /**
     * Null until openTab runs, so user() and every test that reads the tab must call openTab
     * first.
     */
    private SettingFragment settings;

    @Before
    public void setUp() {
        // The host is reset before the server starts and is cleared, so request checks such as
        // contains("/api/login") only see traffic from this test.
        AppHost.reset();
        server = StubServer.start();
        server.reset();
    }

    /**
     * The fragment is read after the tap because tab fragments appear only once shown; StartTest
     * finds iqHistoryFragment null before its tab is tapped.
     */
    private void openTab() {
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        AppHost.tap("我的");
        settings = main.settingFragment;
    }

    /**
     * Shows "未登录" while signed out and the user name once a login succeeds.
     */
    private String user() {
        return settings.binding.tvUser.getText().toString();
    }

    /**
     * The click only sends the form, and the server reply arrives later. The dialog is returned so
     * callers can wait and then check whether it closed.
     */
    private DialogBuilder loginDialog(String name, String password) {
        AppHost.tap("登录");
        DialogBuilder d = (DialogBuilder) ShadowDialog.getLatestDialog();
        d.etUserName.setText(name);
        d.etPassword.setText(password);
        d.findViewById(R.id.btnLogin).performClick();
        return d;
    }

    @Test
    public void rowsReachTheirScreens() {
        openTab();
        assertEquals("未登录", user());
        // Each row holds a label, the activity it must start and the expected "type" extra. -1 is
        // the default given to getIntExtra, so it means the intent carries no type. For example,
        // "隐私政策" must start PolicyActivity with type 2.
        Object[][] rows = {{"隐私政策", PolicyActivity.class, 2}, {"第三方SDK列表", PolicyActivity.class, 5},
                {"用户协议", PolicyActivity.class, 1}, {"意见反馈", OpinionActivity.class, -1},
                {"关于我们", AboutActivity.class, -1}, {"分享应用", ShareActivity.class, -1}, {"开通会员", BuyVipActivity.class, -1}};
        for (Object[] row : rows) {
            AppHost.find((String) row[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own click.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The label is the failure message, so a failing assertion names the row.
            assertEquals((String) row[0], ((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            assertEquals(row[2], next.getIntExtra("type", -1));
        }
    }

    @Test
    public void signInThroughDialogThenRowDoesNothing() {
        openTab();
        DialogBuilder d = loginDialog("bob", "pw");
        // The name appears only after the asynchronous login reply. The dialog must then be
        // dismissed, the credentials cached and /api/login recorded.
        assertTrue(AppHost.runUntil(() -> "bob".equals(user()), 10000));
        assertFalse(d.isShowing());
        assertTrue(CacheUtils.isLogin());
        assertEquals("bob", CacheUtils.getUserPassword().getUserName());
        assertTrue(server.requestedPaths().contains("/api/login"));

        // Once signed in, the login row opens nothing new, so the latest dialog is still the same
        // instance.
        AppHost.tap("登录");
        assertSame(d, ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyFieldOrWrongPasswordIsRefused() {
        openTab();
        DialogBuilder d = loginDialog("bob", "");
        // Gives queued main-thread work time to run before checking that the empty password was
        // refused locally, with no request sent.
        AppHost.run(500);
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertFalse(server.requestedPaths().contains("/api/login"));

        // Ends with no cached login, so the checks after the bad password show that the refused
        // attempt stored nothing.
        AppHost.signIn("bob");
        CacheUtils.logout();
        d.etPassword.setText("bad");
        d.findViewById(R.id.btnLogin).performClick();
        // The failure toast comes from the server reply, so it is awaited. The dialog stays open
        // for another try.
        assertTrue(AppHost.runUntil(() -> "登录失败，请检查用户名和密码".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(d.isShowing());
        assertFalse(CacheUtils.isLogin());
        assertEquals("未登录", user());
    }

    @Test
    public void signOutAsksThenCancelKeepsConfirmClears() {
        // Signing in before the tab opens lets the fragment show "bob" as soon as it is built.
        AppHost.signIn("bob");
        openTab();
        assertEquals("bob", user());
        AppHost.tap("退出登录");
        assertTrue(AppHost.texts().contains("是否退出登录状态？"));
        // Cancelling the confirmation must leave both the cache and the shown name untouched. Only
        // "确定" logs out and empties the stored user name.
        AppHost.tap("取消");
        assertTrue(CacheUtils.isLogin());
        assertEquals("bob", user());

        AppHost.tap("退出登录");
        AppHost.tap("确定");
        assertFalse(CacheUtils.isLogin());
        assertTrue(TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()));
        assertEquals("未登录", user());
    }

    @Test
    public void policyTypesSetTitleAndPage() {
        // Query appended to the remote policy pages only. The asset pages for types 1 and 9 are
        // loaded without it.
        String q = "?n=智商测试&gs=智尚测试&qq=10001";
        // Rows give the type extra, the expected title and the exact URL the WebView must load
        // last.
        Object[][] pages = {{1, "用户协议", "file:///android_asset/user_agreement.html"},
                {2, "隐私政策", "http://privacy.example/privacy.html" + q},
                {3, "会员服务协议", "http://privacy.example/vip_agreement.html" + q},
                {4, "个人信息收集清单", "http://privacy.example/aitool_personal.html" + q},
                {5, "第三方SDK收集清单", "http://privacy.example/aitool_other_sdk.html" + q},
                {9, "用户协议和隐私政策", "file:///android_asset/user_agreement_and_privacy.html"}};
        for (Object[] p : pages) {
            PolicyActivity a = AppHost.launch(PolicyActivity.class, new Intent().putExtra("type", (int) p[0]));
            assertEquals(p[1], a.binding.tvTitle.getText().toString());
            // The WebView shadow records the last URL loaded and the JavaScript interfaces added
            // to the view.
            ShadowWebView web = shadowOf((android.webkit.WebView) a.findViewById(R.id.webView));
            assertEquals(p[2], web.getLastLoadedUrl());
            // The bridge registered as "DuanZiObject" must report the same company value that the
            // query carries in gs, for every type including the asset pages.
            PolicyActivity.AppInfoBridge bridge = (PolicyActivity.AppInfoBridge) web.getJavascriptInterface("DuanZiObject");
            assertEquals("智尚测试", bridge.getCompany());
        }
    }

    @Test
    public void feedbackRefusesBlankThenSubmitsAfterTwoSeconds() throws Exception {
        OpinionActivity a = AppHost.launch(OpinionActivity.class, new Intent());
        // Whitespace-only text counts as blank. The hint appears inline, with no dialog, no toast
        // and no finish.
        a.binding.etRemark.setText("   ");
        a.binding.btCommit.performClick();
        AppHost.run(300);
        assertTrue(AppHost.texts().contains("请输入反馈内容"));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        a.binding.etRemark.setText("很好用");
        // The title tracks the remark's length: the three characters of "很好用" give "3".
        assertEquals("3", a.binding.tvTitle.getText().toString());
        a.binding.btCommit.performClick();
        // The progress dialog shows at once. The two idle steps (1900 ms, then 200 more) bracket
        // the point at which the screen closes, hides the dialog and shows the thank-you toast.
        assertTrue(a.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(a.isFinishing());
        assertFalse(a.progressDialog.isShowing());
        assertEquals("提交成功，谢谢您的反馈！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsNameQqVersionAndIcon() {
        AboutActivity a = AppHost.launch(AboutActivity.class, new Intent());
        assertTrue(AppHost.texts().containsAll(Arrays.asList("智商测试", "客服QQ：10001", "v3.0")));
        // The version and QQ text are set at once, but the icon drawable arrives later and must
        // appear within 10 s.
        assertTrue(AppHost.runUntil(() -> a.binding.ivIcon.getDrawable() != null, 10000));
    }

    /**
     * Launches a fresh ShareActivity on each call, so the code always reflects the current cached
     * login data. The icon bitmap's ARGB pixels are copied row by row (stride w) and decoded with
     * ZXing. If no QR code is found, decode throws and the test fails.
     */
    private static String qr() throws Exception {
        ShareActivity a = AppHost.launch(ShareActivity.class, new Intent());
        Bitmap b = ((BitmapDrawable) a.binding.iconImage.getDrawable()).getBitmap();
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    @Test
    public void shareQrCodeHoldsDownloadUrlOrAppName() throws Exception {
        // With no app_download_url config the code holds the app name. Replacing the config map
        // with that single entry makes the next share screen encode the URL instead.
        assertEquals("智商测试", qr());
        LoginVO data = CacheUtils.getLoginData();
        data.setConfigs(Collections.singletonMap("app_download_url", "http://127.0.0.1:18080/app.apk"));
        CacheUtils.setLoginData(data);
        assertEquals("http://127.0.0.1:18080/app.apk", qr());
    }

    private static LargeImageActivity large(Intent in) {
        return AppHost.launch(LargeImageActivity.class, in);
    }

    @Test
    public void largeImageShowsFileOrResourceAndTapGoesBack() throws Exception {
        // A 30x20 black PNG in the cache directory serves as the image for the file-based cases.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "q.png");
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", file);
        LargeImageActivity a = large(new Intent().putExtra("imagePath", file.getPath()));
        ImageView iv = a.findViewById(R.id.imageView);
        Bitmap shown = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        // A plain path is decoded straight from the file and shown synchronously. The shadow
        // records the source path, and the width of 30 confirms it was not scaled.
        assertEquals(file.getPath(), shadowOf(shown).getCreatedFromPath());
        assertEquals(30, shown.getWidth());
        iv.performClick();
        assertTrue(a.isFinishing());

        // An int "res" extra is shown from that resource id. A tap on the image closes the screen,
        // as with a file.
        LargeImageActivity b = large(new Intent().putExtra("res", R.mipmap.ic_launcher));
        iv = b.findViewById(R.id.imageView);
        assertEquals(R.mipmap.ic_launcher, shadowOf(iv.getDrawable()).getCreatedFromResId());
        iv.performClick();
        assertTrue(b.isFinishing());

        // With neither extra, the screen shows the empty-path toast and finishes immediately.
        LargeImageActivity c = large(new Intent());
        assertEquals("图片路径为空", ShadowToast.getTextOfLatestToast());
        assertTrue(c.isFinishing());

        LargeImageActivity d = large(new Intent().putExtra("imagePath", "file://" + file.getPath()));
        ImageView loaded = d.findViewById(R.id.imageView);
        assertTrue(AppHost.runUntil(() -> loaded.getDrawable() != null, 5000));
        // After a low-memory event, the bitmap still on screen must not be the one the pool hands
        // out for a 30x20 request of the same config. That shows the displayed bitmap was not
        // returned to the pool.
        RuntimeEnvironment.getApplication().onLowMemory();
        AppHost.run(200);
        Bitmap kept = ((BitmapDrawable) loaded.getDrawable()).getBitmap();
        assertNotSame(kept, Glide.get(d).getBitmapPool().getDirty(30, 20, kept.getConfig()));
    }
}
