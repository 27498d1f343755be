/*
 * Dialog button handler that shows the purchase screen's progress dialog, then asks the pay
 * interface for the VIP list, so the dialog is up before the request starts.
 */
package app.listeners;

import android.content.DialogInterface;

import com.torneza.hziq.ui.activity.BuyVipActivity;
import com.elnorex.ad.net.InterfaceManager.PayInterface;

public class VipPayDialogListener implements DialogInterface.OnClickListener {
    public final BuyVipActivity activity;

    public VipPayDialogListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showProgressDialog();
        PayInterface.getVipList();
    }
}
