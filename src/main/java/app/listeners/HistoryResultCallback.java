package app.listeners;

import com.torneza.hziq.bean.HistoryBean;
import com.torneza.hziq.ui.activity.BuyVipActivity;
import com.torneza.hziq.ui.activity.IQResultActivity;
import com.torneza.hziq.ui.activity.IQShowVipActivity;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.constants.FeatureEnum;
import com.elnorex.ad.net.constants.PayTypeEnum;

import dialog.AgreementDialog;
import dialog.DialogBuilder;
import app.ui.listener.HistoryDeleteConfirm;

public final class HistoryResultCallback implements AgreementDialog.Callback, DialogBuilder.DialogClickCallback {
    public final Object host;
    public final Object historyBean;

    public HistoryResultCallback(Object host, Object historyBean) {
        this.host = host;
        this.historyBean = historyBean;
    }

    /**
     * Called once the login dialog has signed the user in.
     */
    @Override
    public void onResult() {
        openResultOrVip();
    }

    @Override
    public void openResultOrVip() {
        // From BuyVipActivity's agreement dialog the pair is the activity and the chosen pay type:
        // agreeing ticks the agreement and pays. Otherwise it is a history row's confirm and bean.
        if (host instanceof BuyVipActivity) {
            BuyVipActivity activity = (BuyVipActivity) host;
            activity.binding.cbAgreement.setChecked(true);
            activity.pay((PayTypeEnum) historyBean);
            return;
        }
        HistoryDeleteConfirm confirm = (HistoryDeleteConfirm) host;
        HistoryBean bean = (HistoryBean) historyBean;
        // The result is only shown when the IQ test feature is usable; otherwise the VIP page opens
        if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.TORNEZA)) {
            // requireActivity() throws IllegalStateException if the fragment is no longer
            // attached, so this must run while the dialog's fragment is attached.
            IQShowVipActivity.start(confirm.fragment.requireActivity());
        } else {
            IQResultActivity.start(confirm.fragment.requireActivity(), bean.getDesEnum(), bean.getScore(), true);
        }
    }
}
