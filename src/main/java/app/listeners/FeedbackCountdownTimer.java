/*
 * Delays the end of a feedback submission: when the countdown runs out, it closes the screen's
 * progress dialog, shows a confirmation toast and finishes the activity.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.torneza.hziq.ui.activity.OpinionActivity;

public class FeedbackCountdownTimer extends CountDownTimer {
    public final OpinionActivity activity;

    public FeedbackCountdownTimer(OpinionActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Ticks are ignored, so only the end of the full interval matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
        Toast.makeText(activity, "提交成功，谢谢您的反馈！", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
