package app.listeners;

import com.torneza.hziq.bean.HistoryBean;
import com.torneza.hziq.ui.activity.IQResultActivity;
import com.torneza.hziq.ui.activity.IQShowVipActivity;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.constants.FeatureEnum;

import dialogs.DialogBuilder;
import dialogs.HistoryDialog;
import app.ui.listener.HistoryDeleteConfirm;

public final class HistoryResultCallback implements HistoryDialog.Callback, DialogBuilder.DialogClickCallback {
    public final Object host;
    public final Object historyBean;

    public HistoryResultCallback(Object host, Object historyBean) {
        this.host = host;
        this.historyBean = historyBean;
    }

    @Override
    public void openResultOrVip() {
        // host must be a HistoryDeleteConfirm and historyBean a HistoryBean; otherwise these casts
        // throw ClassCastException.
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
