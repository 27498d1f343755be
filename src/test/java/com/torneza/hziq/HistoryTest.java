/*
 * Checks the history tab of MainActivity end to end. Rows are written straight into
 * DatabaseManager, the tab is opened through AppHost, and each test taps as a user would and
 * checks which screen comes to the front. Whether a row opens its result, the VIP page or a login
 * prompt depends on sign-in state and on a feature the local server grants to the user. setUp
 * closes the previous test's activities and clears the server's state.
 */
package com.torneza.hziq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.torneza.hziq.bean.HistoryBean;
import com.torneza.hziq.event.PayFinishEvent;
import com.torneza.hziq.event.RefreshHistoryEvent;
import com.torneza.hziq.ui.activity.IQResultActivity;
import com.torneza.hziq.ui.activity.IQShowVipActivity;
import com.torneza.hziq.ui.fragment.IQHistoryFragment;
import com.torneza.hziq.util.AIDesEnum;
import com.zhishangceshi.gaojingjian.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import db.DatabaseManager;
import dialog.DialogBuilder;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private StubServer server;
    private IQHistoryFragment history;

    @Before
    public void setUp() {
        AppHost.reset();
        server = StubServer.start();
        server.reset();
    }

    /**
     * Title and key are both the enum's name, so saving the same enum again targets the same row.
     * The time decides the list order, newest first.
     */
    private static void save(AIDesEnum e, String score, long time) {
        DatabaseManager.getInstance().saveHistory(new HistoryBean().setTitle(e.getName()).setScore(score)
                .setKey(e.getName()).setDesEnum(e).setUpdateTime(time));
    }

    private void openTab() {
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        AppHost.tap("历史");
        history = main.iqHistoryFragment;
        // The tab loads asynchronously, so the wait ends on either outcome, rows bound or empty
        // card shown, and fails after 10 s.
        assertTrue(AppHost.runUntil(() -> history.adapter.getItemCount() > 0
                || history.binding.cardView.getVisibility() == View.VISIBLE, 10000));
    }

    private void signIn(boolean feature) {
        if (feature) {
            // Without the grant, the account signs in with no feature, which sends row taps to the
            // VIP page.
            server.grantFeature("amy", "TORNEZA", false, 0);
        }
        AppHost.signIn("amy");
    }

    private static DialogBuilder logInFromRow() {
        // A row tap while signed out must raise this prompt. Confirming opens the login dialog,
        // the newest dialog, which getLatestDialog returns.
        AppHost.tap("EQ情商测试");
        assertTrue(AppHost.texts().contains("你还未登录，是否立即登录？"));
        AppHost.tap("确定");
        DialogBuilder login = (DialogBuilder) ShadowDialog.getLatestDialog();
        login.etUserName.setText("amy");
        login.etPassword.setText("pw");
        login.findViewById(R.id.btnLogin).performClick();
        // Returned so callers can check that a successful login dismissed it.
        return login;
    }

    private static void assertResult(AIDesEnum e, String score) {
        assertTrue(AppHost.runUntil(() -> AppHost.top() instanceof IQResultActivity, 10000));
        Intent in = AppHost.top().getIntent();
        assertEquals(e, in.getSerializableExtra("desEnum"));
        assertEquals(score, in.getStringExtra("score"));
        // isFromHistory defaults to false when absent, so this passes only if the row set it to
        // true.
        assertTrue(in.getBooleanExtra("isFromHistory", false));
    }

    private static int index(List<String> texts, String text) {
        // Asserting presence first gives a failure that lists every text, rather than an order
        // check against -1.
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts.indexOf(text);
    }

    @Test
    public void listsNewestFirstAndReloadsOnRefresh() {
        // Saved oldest first, so the expected order comes from updateTime and not from insertion.
        save(AIDesEnum.IQMANDES, "120", 1_000_000L);
        save(AIDesEnum.EQDES, "80", 2_000_000L);
        openTab();
        List<String> t = AppHost.texts();
        // The EQ row, at 2,000,000 ms, is newer than the IQ row at 1,000,000 ms, so it comes
        // first. Each row's title precedes its own score.
        assertTrue(index(t, "EQ情商测试") < index(t, "成人智商测试"));
        assertTrue(index(t, "成人智商测试") < index(t, "得分：120"));
        // The same formatter, in the JVM's default time zone, gives the text the newest row must
        // show.
        index(t, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(2_000_000L));
        assertEquals(View.GONE, history.binding.cardView.getVisibility());

        save(AIDesEnum.MBTIDES, "INTJ", 3_000_000L);
        EventBus.getDefault().post(new RefreshHistoryEvent());
        assertTrue(AppHost.runUntil(() -> history.adapter.getItemCount() == 3, 10000));
        // The item count can change before the new rows are bound, so 200 ms more passes before
        // their texts are read.
        AppHost.run(200);
        t = AppHost.texts();
        assertTrue(index(t, "MBTI职业性格测试") < index(t, "EQ情商测试"));
    }

    @Test
    public void emptyStoreShowsTheCard() {
        openTab();
        assertEquals(View.VISIBLE, history.binding.cardView.getVisibility());
        assertEquals(View.GONE, history.binding.historyList.getVisibility());
        assertTrue(AppHost.texts().contains("暂无测试记录"));
    }

    @Test
    public void rowWithFeatureOpensItsResult() {
        signIn(true);
        save(AIDesEnum.EQDES, "80", 1_000L);
        openTab();
        AppHost.tap("EQ情商测试");
        assertResult(AIDesEnum.EQDES, "80");
    }

    @Test
    public void rowSignedInWithoutFeatureOpensVipPageAndPaymentElsewhereLeavesIt() {
        signIn(false);
        save(AIDesEnum.EQDES, "80", 1_000L);
        openTab();
        AppHost.tap("EQ情商测试");
        // Signed in without the feature, the row opens the VIP page instead of the result.
        assertTrue(AppHost.runUntil(() -> AppHost.top() instanceof IQShowVipActivity, 10000));

        AppHost.top().onBackPressed();
        assertTrue(AppHost.runUntil(() -> AppHost.top() instanceof MainActivity, 10000));
        // On the 首页 tab, a payment reported now did not start from a history row, and after 500 ms
        // MainActivity must still be in front.
        AppHost.tap("首页");
        EventBus.getDefault().post(new PayFinishEvent());
        AppHost.run(500);
        assertTrue(AppHost.top() instanceof MainActivity);
    }

    @Test
    public void rowSignedOutAsksToLogInThenPaymentOpensIt() {
        save(AIDesEnum.EQDES, "80", 1_000L);
        openTab();
        DialogBuilder login = logInFromRow();
        // The account has no feature, so after login the pending row leads to the VIP page, and
        // the login dialog must be gone.
        assertTrue(AppHost.runUntil(() -> AppHost.top() instanceof IQShowVipActivity, 10000));
        assertFalse(login.isShowing());

        assertTrue(AppHost.runUntil(() -> AppHost.find("立即解锁") != null, 10000));
        AppHost.tap("立即解锁");
        AppHost.tap("支付宝支付");
        // The app must place an order on the server. Marking it paid there lets the app show 支付成功,
        // and confirming opens the result of the row that started the flow.
        assertTrue(AppHost.runUntil(() -> server.lastOrderNo() != null, 10000));
        server.markPaid(server.lastOrderNo());
        assertTrue(AppHost.runUntil(() -> AppHost.find("支付成功") != null, 10000));
        AppHost.tap("确定");
        assertResult(AIDesEnum.EQDES, "80");
    }

    @Test
    public void loginFromHistoryWithFeatureOpensResult() {
        // Granted before login, so the row tapped while signed out opens its result directly, with
        // no VIP page.
        server.grantFeature("amy", "TORNEZA", false, 0);
        save(AIDesEnum.EQDES, "80", 1_000L);
        openTab();
        logInFromRow();
        assertResult(AIDesEnum.EQDES, "80");
    }

    @Test
    public void deleteAsksFirstCancelKeepsConfirmRemoves() {
        save(AIDesEnum.EQDES, "80", 1_000L);
        openTab();
        AppHost.tap("删除");
        assertTrue(AppHost.texts().contains("确定删除这条记录吗？"));
        // Cancelling must keep both the database row and its list row.
        AppHost.tap("取消");
        assertEquals(1, DatabaseManager.getInstance().getHistoryList().size());
        assertTrue(AppHost.texts().contains("EQ情商测试"));

        AppHost.tap("删除");
        AppHost.tap("确定");
        // Checked right after the tap, which already ran 300 ms. The switch to the empty card is
        // waited for.
        assertTrue(DatabaseManager.getInstance().getHistoryList().isEmpty());
        assertTrue(AppHost.runUntil(() -> history.binding.cardView.getVisibility() == View.VISIBLE, 10000));
        assertFalse(AppHost.texts().contains("EQ情商测试"));
    }

    @Test
    public void savingTheSameKeyUpdatesItsRowAsNewest() {
        save(AIDesEnum.IQMANDES, "100", 1_000L);
        save(AIDesEnum.EQDES, "80", 2_000L);
        // Reuses the IQ row's key with no updateTime. The list still has two entries, with the
        // updated row (score 120, bought) in front of the newer-timed EQ row.
        DatabaseManager.getInstance().saveHistory(new HistoryBean().setTitle("成人智商测试").setScore("120")
                .setKey("成人智商测试").setDesEnum(AIDesEnum.IQMANDES).setBought(true));
        List<HistoryBean> list = DatabaseManager.getInstance().getHistoryList();
        assertEquals(2, list.size());
        assertEquals("120", list.get(0).getScore());
        assertTrue(list.get(0).isBought());
        assertEquals(AIDesEnum.IQMANDES, list.get(0).getDesEnum());
        assertEquals("EQ情商测试", list.get(1).getTitle());
    }
}
