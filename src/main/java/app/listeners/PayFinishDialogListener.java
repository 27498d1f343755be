/*
 * When the pay-finished dialog's button is pressed, reports success to the caller, closes the VIP
 * purchase screen and posts a PayFinishEvent on the default EventBus.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.torneza.hziq.event.PayFinishEvent;
import com.torneza.hziq.ui.activity.BuyVipActivity;

import org.greenrobot.eventbus.EventBus;

public final class PayFinishDialogListener implements DialogInterface.OnClickListener {
    public final BuyVipActivity activity;

    public PayFinishDialogListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set before finish so the result reaches the starting activity.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        EventBus.getDefault().post(new PayFinishEvent());
    }
}
