/*
 * Click handler that takes both its action and the type it casts target to from actionId: it goes
 * back on the large-image screen, opens the policy page from an agreement dialog's activity, or
 * dismisses the buy-VIP bottom fragment.
 */
package app.listeners;

import android.view.View;

import com.torneza.hziq.ui.activity.LargeImageActivity;
import com.torneza.hziq.ui.activity.PolicyActivity;
import com.torneza.hziq.ui.fragment.BottomBuyVipFragment;

import dialog.AgreementDialog;

public final class ViewActionListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ViewActionListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The target's required type depends on actionId: 0 needs a LargeImageActivity, 1 an
        // AgreementDialog, anything else a BottomBuyVipFragment.
        switch (actionId) {
            case 0:
                ((LargeImageActivity) target).onBackPressed();
                break;
            case 1:
                PolicyActivity.start(((AgreementDialog) target).activity, 3);
                break;
            default:
                ((BottomBuyVipFragment) target).dismiss();
                break;
        }
    }
}
