/*
 * Robolectric tests for taking a test from start to finish. The home grid opens TorneZaActivity,
 * whose intro fragment starts the questions. The last question leads to a finish fragment that
 * saves history and gates the result behind login and a feature grant set on the stub server. The
 * result screen applies score ranges or types from the evaluation data. The helpers chain: launch
 * starts the activity for an AIDesEnum, begin waits for the intro and reaches "1/3", answer taps
 * the options and waits for the result button, and finish combines them. setUp also clears the
 * static AdSettings.config so ad state from an earlier test cannot change the flow.
 */
package com.torneza.hziq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.constants.FeatureEnum;
import com.elnorex.ad.net.util.SharePreferenceUtils;
import com.google.gson.Gson;
import com.torneza.hziq.bean.AIQuestionBean;
import com.torneza.hziq.bean.HistoryBean;
import com.torneza.hziq.ui.activity.IQResultActivity;
import com.torneza.hziq.ui.activity.IQShowVipActivity;
import com.torneza.hziq.ui.activity.LargeImageActivity;
import com.torneza.hziq.ui.activity.TorneZaActivity;
import com.torneza.hziq.ui.fragment.IQDesFragment;
import com.torneza.hziq.ui.fragment.IQResultFragment;
import com.torneza.hziq.util.AIDesEnum;
import com.zhishangceshi.gaojingjian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import adconfig.AdSettings;
import app.ui.listener.ResultObserver;
import db.DatabaseManager;
import stubserver.StubServer;

/** Taking a test: home grid, test intro, questions, finish screen with its purchase gate, result. */
@RunWith(RobolectricTestRunner.class)
public class TestFlowTest {
    /**
     * The right answers to the three Ruiwen questions. Each answer adds one digit to the score, so
     * all three right give "111" in history, and the first alone gives "1".
     */
    private static final String[] RUIWEN_RIGHT = {"黑色方块", "□", "●●●●"};
    private StubServer server;

    @Before
    public void setUp() {
        AppHost.reset();
        // AdSettings.config is static, so it is cleared along with the host and server.
        AdSettings.config = null;
        server = StubServer.start();
        server.reset();
    }

    @Test
    public void homeGridListsTestsAndOpensOne() {
        AppHost.launch(MainActivity.class, new Intent());
        RecyclerView grid = AppHost.top().findViewById(R.id.homeList);
        assertTrue(AppHost.runUntil(() -> grid.getAdapter().getItemCount() > 0, 5000));
        AppHost.run(200);
        // One AIDesEnum constant has no tile, so the count is values().length - 1, laid out in two
        // columns.
        assertEquals(AIDesEnum.values().length - 1, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("智商测试", ((TextView) AppHost.top().findViewById(R.id.appNameText)).getText().toString());
        assertTrue(AppHost.texts().contains("成人智商测试"));
        AppHost.tap("瑞文智商测试");
        assertTrue(AppHost.top() instanceof TorneZaActivity);
        // Tapping a tile passes that test's enum to TorneZaActivity, which titles the screen from
        // it.
        assertSame(AIDesEnum.IQRUIWENDES, ((TorneZaActivity) AppHost.top()).desEnum);
        assertEquals("瑞文智商测试", ((TextView) AppHost.top().findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void introShowsTheTestAndBeginsIt() {
        TorneZaActivity a = launch(AIDesEnum.IQRUIWENDES);
        IQDesFragment des = (IQDesFragment) a.desFragment;
        // The placeholder is hidden once the intro content has loaded. Only then are the texts
        // checked.
        assertTrue(AppHost.runUntil(() -> des.binding.placeholderView.getVisibility() == View.GONE, 5000));
        List<String> texts = AppHost.texts();
        assertTrue(texts.contains("瑞文智商测试"));
        assertTrue(texts.contains("1.本次测试时间约3分钟"));
        assertEquals("通过图形规律考察观察与推理能力。", des.binding.tvPurpose.getText().toString().trim());
        assertEquals("共3题，每题选一个答案，凭第一反应作答。", des.binding.tvInstructions.getText().toString().trim());
        // The read count shows as one or two digits, a dot, two decimals and W, for example
        // "12.34W".
        assertTrue(des.binding.readCountText.getText().toString().matches("\\d{1,2}\\.\\d\\dW"));
        AppHost.tap("开始测试");
        // The counter "1/3" marks the first of three questions.
        assertTrue(AppHost.runUntil(() -> AppHost.find("1/3") != null, 5000));
        assertNotNull(AppHost.find("黑白方块交替排列，右下角缺的一格应是？（点击图片可放大）"));
    }

    @Test
    public void questionsRecordAnswersAndBackAsksBeforeLeaving() {
        TorneZaActivity a = begin(AIDesEnum.IQRUIWENDES);
        assertEquals(View.VISIBLE, a.testFragment.binding.ivQuestion.getVisibility());
        a.testFragment.binding.ivQuestion.performClick();
        AppHost.run(300);
        assertTrue(AppHost.top() instanceof LargeImageActivity);
        assertEquals("file:///android_asset/ruiwen_1.png", AppHost.top().getIntent().getStringExtra("imagePath"));
        AppHost.top().finish();
        AppHost.run(300);
        assertSame(a, AppHost.top());

        // One answer appends "1" to the score, moves the index to 1 and shows "2/3". The second
        // question has no image.
        AppHost.tap("黑色方块");
        assertEquals("1", a.testFragment.score);
        assertEquals(1, a.testFragment.currentIndex);
        assertNotNull(AppHost.find("2/3"));
        assertEquals(View.GONE, a.testFragment.binding.ivQuestion.getVisibility());

        // Back in mid-test asks first. "继续测试" dismisses the prompt and stays on question 2, while
        // "退出测试" ends the activity.
        a.onBackPressed();
        AppHost.run(200);
        assertNotNull(AppHost.find("您还未完成本次测试，是否退出 ?"));
        AppHost.tap("继续测试");
        assertFalse(a.isFinishing());
        assertNull(AppHost.find("您还未完成本次测试，是否退出 ?"));
        assertNotNull(AppHost.find("2/3"));
        a.onBackPressed();
        AppHost.run(200);
        AppHost.tap("退出测试");
        // Either flag is accepted, since the activity may be finishing or already destroyed.
        assertTrue(a.isFinishing() || a.isDestroyed());
    }

    @Test
    public void finishScreenSavesHistoryOnceAndGatesTheResult() {
        TorneZaActivity a = finish(AIDesEnum.IQRUIWENDES, RUIWEN_RIGHT);
        assertNotNull(a.finishFragment);
        assertEquals("瑞文智商测试", a.finishFragment.binding.testTypeText.getText().toString());
        // History is written asynchronously, so the test waits for the first entry.
        assertTrue(AppHost.runUntil(() -> !DatabaseManager.getInstance().getHistoryList().isEmpty(), 5000));

        // Back on the finish screen offers the result instead. Viewing it while signed out asks to
        // log in first, and confirming opens the login dialog.
        a.onBackPressed();
        AppHost.run(200);
        assertNotNull(AppHost.find("您还未查看测试结果，是否退出 ?"));
        AppHost.tap("查看测试结果");
        assertNotNull(AppHost.find("你还未登录，是否立即登录？"));
        AppHost.tap("确定");
        logInThroughDialog("no_feature");
        // A user without the feature is sent to the VIP purchase screen rather than to the result.
        assertTrue(AppHost.runUntil(() -> AppHost.top() instanceof IQShowVipActivity, 10000));

        AppHost.top().finish();
        AppHost.run(300);
        // Now signed in, a second tap skips the login prompt and goes straight to the purchase
        // screen.
        AppHost.tap("查看测试结果");
        assertNull(AppHost.find("你还未登录，是否立即登录？"));
        assertTrue(AppHost.top() instanceof IQShowVipActivity);

        // Viewing twice must not save twice: there is one entry, with score "111" and the Ruiwen
        // enum.
        List<HistoryBean> history = DatabaseManager.getInstance().getHistoryList();
        assertEquals(1, history.size());
        assertEquals("111", history.get(0).getScore());
        assertSame(AIDesEnum.IQRUIWENDES, history.get(0).getDesEnum());
    }

    @Test
    public void featureHoldersPassTheGateAndOneLimitedUseIsSpent() {
        // A grant with false and 0 passes the gate, and the result opens after login.
        server.grantFeature("holder", "TORNEZA", false, 0);
        TorneZaActivity a = finish(AIDesEnum.IQRUIWENDES, RUIWEN_RIGHT);
        AppHost.tap("查看测试结果");
        AppHost.tap("确定");
        logInThroughDialog("holder");
        assertTrue(AppHost.runUntil(() -> AppHost.top() instanceof IQResultActivity, 10000));
        a.finish();
        AppHost.top().finish();
        AppHost.run(300);

        CacheUtils.logout();
        // A grant with true and 2 loses one use on reaching the finish screen, so the cached
        // amount drops to 1 before the result is requested.
        server.grantFeature("counted", "TORNEZA", true, 2);
        AppHost.signIn("counted");
        finish(AIDesEnum.IQRUIWENDES, RUIWEN_RIGHT);
        assertTrue(AppHost.runUntil(() -> CacheUtils.getUserFeature(FeatureEnum.TORNEZA).getAmount() == 1, 10000));
        AppHost.tap("查看测试结果");
        assertTrue(AppHost.runUntil(() -> AppHost.top() instanceof IQResultActivity, 5000));
    }

    @Test
    public void aUseTheServerRefusesKeepsTheResultClosedAndRetries() {
        // The login caches one use, then the server grant is reset to zero, so the server refuses
        // every cutdown the client attempts.
        server.grantFeature("used_up", "TORNEZA", true, 1);
        AppHost.signIn("used_up");
        server.grantFeature("used_up", "TORNEZA", true, 0);
        TorneZaActivity a = finish(AIDesEnum.IQRUIWENDES, RUIWEN_RIGHT);
        // the third refusal is where a give-up would close the dialog
        assertTrue(AppHost.runUntil(() -> server.requestedPaths().stream().filter("/api/cutdownFeature"::equals).count() >= 3, 10000));
        // After at least three refusals, the progress dialog stays open and the result never
        // opens.
        AppHost.run(300);
        assertTrue(a.finishFragment.progressDialog.isShowing());
        assertFalse(AppHost.top() instanceof IQResultActivity);
        a.finish();
        AppHost.run(300);
        // Finishing the activity must stop the retry loop, which clears cutdownRunning.
        assertFalse(a.finishFragment.cutdownRunning.get());
    }

    @Test
    public void resultScoresCountsReadsAndOffersAgainAndDone() {
        server.grantFeature("reader", "TORNEZA", false, 0);
        AppHost.signIn("reader");
        // These MBTI answers must produce the extravert result, and viewing it raises readCount to
        // 1.
        TorneZaActivity a = finish(AIDesEnum.MBTIDES, "在家独处", "与人交流", "主动发言");
        AppHost.tap("查看测试结果");
        assertTrue(AppHost.runUntil(() -> AppHost.find("外向型(E)\n从与人交往中获得能量。") != null, 5000));
        assertNotNull(AppHost.find("适合销售、公关等需要沟通的岗位。"));
        assertEquals(1, SharePreferenceUtils.get("readCount", 0));

        // "重新测试" returns to the same activity at "1/3" and clears the score to "". The second
        // answers give the introvert result and raise readCount to 2.
        AppHost.tap("重新测试");
        assertTrue(AppHost.runUntil(() -> AppHost.top() == a && AppHost.find("1/3") != null, 5000));
        assertFalse(a.isFinishing());
        assertEquals("", a.testFragment.score);
        answer("在家独处", "安静独处", "先听后说");
        AppHost.tap("查看测试结果");
        assertTrue(AppHost.runUntil(() -> AppHost.find("内向型(I)\n从独处思考中获得能量。") != null, 5000));
        assertEquals(2, SharePreferenceUtils.get("readCount", 0));
        // "完成" destroys the test activity and leaves no activity on top.
        AppHost.tap("完成");
        assertTrue(AppHost.runUntil(a::isDestroyed, 5000));
        assertNull(AppHost.top());
    }

    @Test
    public void resultObserverRangesTypesAndFallback() {
        server.grantFeature("rules", "TORNEZA", false, 0);
        AppHost.signIn("rules");
        // A wrong first answer gives a lower range result. The button for another try is visible
        // for a fresh result.
        finish(AIDesEnum.IQRUIWENDES, "白色方块", "□", "●●●●");
        AppHost.tap("查看测试结果");
        assertTrue(AppHost.runUntil(() -> AppHost.find("推理能力良好\n答对大部分题目。") != null, 5000));
        IQResultFragment f = (IQResultFragment) ((IQResultActivity) AppHost.top()).getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, f.binding.btnAgain.getVisibility());

        // Only a score of 6 fits the 6-to-6 range, which agrees with summing the digits 3+1+2 and
        // ignoring 'a'. It also falls in 6-to-9, so the range listed first wins. The result and
        // description are joined by a newline, and the HTML suggestions are reduced to plain text
        // and joined as "s1s2".
        f.score = "3a12";
        observe(f, "{score_ranges:[{min:0,max:5,result:'低'},{min:6,max:6,result:'中',description:'d',suggestions:['<b>s1</b>','s2']},"
                + "{min:6,max:9,result:'高',suggestions:[]}],types:[{type:'3',result:'型'}]}");
        assertEquals("中\nd", f.binding.tvScore.getText().toString());
        assertEquals("s1s2", f.binding.tvDescription.getText().toString().trim());
        // With no ranges, a type is chosen by the letter that appears most often: B in "ABB"
        // selects 乙.
        f.score = "ABB";
        observe(f, "{score_ranges:[],types:[{type:'A',result:'甲',description:'a',suggestions:['x']},{type:'B',result:'乙',description:'b',suggestions:['y']}]}");
        assertEquals("乙\nb", f.binding.tvScore.getText().toString());
        int read = (int) SharePreferenceUtils.get("readCount", 0);
        // In "CCA" the dominant letter C has no entry, so A's entry is not used. The fallback
        // message appears, and readCount is unchanged even without a score_ranges key.
        f.score = "CCA";
        observe(f, "{types:[{type:'A',result:'甲',suggestions:[]}]}");
        assertEquals("暂无测试结果，请重新测试或联系客服！", f.binding.tvDescription.getText().toString());
        assertEquals(read, SharePreferenceUtils.get("readCount", 0));

        // Opened with the flag true, for example from history, the result screen hides the button
        // for another try.
        IQResultActivity.start(AppHost.top(), AIDesEnum.IQRUIWENDES, "011", true);
        AppHost.run(500);
        IQResultFragment h = (IQResultFragment) ((IQResultActivity) AppHost.top()).getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.GONE, h.binding.btnAgain.getVisibility());
    }

    private static void observe(IQResultFragment f, String json) {
        // Feeds parsed evaluation data straight to a new ResultObserver for the fragment. Gson's
        // lenient parsing accepts the unquoted keys and single quotes used above.
        new ResultObserver(f).onNext(new Gson().fromJson(json, AIQuestionBean.EvaluationDTO.class));
    }

    private static TorneZaActivity launch(AIDesEnum desEnum) {
        return AppHost.launch(TorneZaActivity.class, new Intent().putExtra("desEnum", desEnum));
    }

    private static TorneZaActivity begin(AIDesEnum desEnum) {
        TorneZaActivity a = launch(desEnum);
        // Both the start button and the loaded intro content must be present before the tap.
        assertTrue(AppHost.runUntil(() -> AppHost.find("开始测试") != null
                && ((IQDesFragment) a.desFragment).binding.placeholderView.getVisibility() == View.GONE, 5000));
        AppHost.tap("开始测试");
        assertTrue(AppHost.runUntil(() -> AppHost.find("1/3") != null, 5000));
        return a;
    }

    /**
     * Each option is awaited before it is tapped, since questions advance asynchronously. The
     * final wait for the result button means the last question has been answered.
     */
    private static void answer(String... options) {
        for (String option : options) {
            assertTrue(AppHost.runUntil(() -> AppHost.find(option) != null, 5000));
            AppHost.tap(option);
        }
        assertTrue(AppHost.runUntil(() -> AppHost.find("查看测试结果") != null, 5000));
    }

    private static TorneZaActivity finish(AIDesEnum desEnum, String... options) {
        TorneZaActivity a = begin(desEnum);
        answer(options);
        return a;
    }


    private static void logInThroughDialog(String user) {
        // The last entry in windows() is taken to be the login dialog just opened. Every user logs
        // in with password "pw".
        List<View> windows = AppHost.windows();
        View dialog = windows.get(windows.size() - 1);
        ((EditText) dialog.findViewById(R.id.etUserName)).setText(user);
        ((EditText) dialog.findViewById(R.id.etPassword)).setText("pw");
        dialog.findViewById(R.id.btnLogin).performClick();
    }
}
