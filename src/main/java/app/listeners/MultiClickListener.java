/*
 * Click handler whose action, and the type it casts target to, are both chosen by actionId.
 */
package app.listeners;

import android.view.View;

import com.torneza.hziq.ui.activity.BaseActivity;
import com.torneza.hziq.ui.activity.BuyVipActivity;
import com.torneza.hziq.ui.activity.PolicyActivity;
import com.torneza.hziq.ui.fragment.BottomBuyVipFragment;

public final class MultiClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public MultiClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // 0 casts target to BaseActivity and goes back; 1 casts it to BuyVipActivity and opens
        // PolicyActivity with 3; any other value casts it to BottomBuyVipFragment and opens that
        // page from its host activity.
        switch (actionId) {
            case 0:
                ((BaseActivity) target).onBackPressed();
                break;
            case 1:
                PolicyActivity.start((BuyVipActivity) target, 3);
                break;
            default:
                PolicyActivity.start(((BottomBuyVipFragment) target).getActivity(), 3);
                break;
        }
    }
}
