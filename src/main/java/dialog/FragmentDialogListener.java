/*
 * Casts the stored fragment to the type its kind expects and reads that fragment's fields when
 * subscribed, on the subscribing thread. It completes after at most one value. Kinds 1, 3 and 4
 * parse the same asset format through readBean, while kind 2 reads the database. An unlisted kind
 * emits nothing and just completes, and onResult ignores every kind but 5.
 */
package dialog;

import android.content.Context;

import com.google.gson.Gson;
import com.torneza.hziq.bean.AIQuestionBean;
import com.torneza.hziq.ui.fragment.IQDesFragment;
import com.torneza.hziq.ui.fragment.IQResultFragment;
import com.torneza.hziq.ui.fragment.SettingFragment;
import com.torneza.hziq.ui.fragment.TorneZaFragment;
import com.torneza.hziq.util.AIDesEnum;

import java.io.InputStreamReader;
import java.io.Reader;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import db.DatabaseManager;

/**
 * Work for a fragment, picked by kind. As a source: 1 the test's AIQuestionBean (IQDesFragment),
 * 2 the history list (IQHistoryFragment), 3 the test's questions (TorneZaFragment), 4 the test's
 * evaluation (IQResultFragment). As a login callback: 5 refreshes SettingFragment.
 */
public final class FragmentDialogListener implements ObservableOnSubscribe, DialogBuilder.DialogClickCallback {
    /**
     * Typed as Object because one class serves several fragment types; pairing a kind with the
     * wrong fragment throws ClassCastException in subscribe.
     */
    private final Object fragment;
    private final int kind;

    public FragmentDialogListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        switch (kind) {
            case 1:
                IQDesFragment des = (IQDesFragment) fragment;
                emitter.onNext(readBean(des.activity, des.desEnum));
                break;
            case 2:
                emitter.onNext(DatabaseManager.getInstance().getHistoryList());
                break;
            case 3:
                TorneZaFragment test = (TorneZaFragment) fragment;
                emitter.onNext(readBean(test.activity, test.desEnum).getQuestions());
                break;
            case 4:
                IQResultFragment result = (IQResultFragment) fragment;
                emitter.onNext(readBean(result.activity, result.desEnum).getEvaluation());
                break;
        }
        emitter.onComplete();
    }

    @Override
    public void onResult() {
        if (kind == 5) {
            ((SettingFragment) fragment).refreshLoginState();
        }
    }

    /**
     * Parses the test's asset file (UTF-8 JSON) into an AIQuestionBean.
     */
    private static AIQuestionBean readBean(Context context, AIDesEnum desEnum) throws Exception {
        // try-with-resources closes the asset stream even when Gson throws.
        try (Reader reader = new InputStreamReader(context.getAssets().open(desEnum.getAssetsFileName()), "UTF-8")) {
            return new Gson().fromJson(reader, AIQuestionBean.class);
        }
    }
}
