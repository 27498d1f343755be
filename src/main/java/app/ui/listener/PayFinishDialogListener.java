package app.ui.listener;

import android.content.DialogInterface;

import com.torneza.hziq.event.PayFinishEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付完成的对话框侦听器
 */
public final class PayFinishDialogListener implements DialogInterface.OnClickListener {
    public static final PayFinishDialogListener INSTANCE = new PayFinishDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button posts the event; the button index which is ignored.
        EventBus.getDefault().post(new PayFinishEvent());
    }
}
