/*
 * Handles taps on history rows. An item tap opens its result, or, when payment is required, leads
 * to the VIP page or to a login prompt. A delete tap asks for confirmation before
 * HistoryDeleteConfirmed removes the row.
 */
package app.ui.listener;

import com.torneza.hziq.bean.HistoryBean;
import com.torneza.hziq.ui.activity.IQResultActivity;
import com.torneza.hziq.ui.activity.IQShowVipActivity;
import com.torneza.hziq.ui.adapter.HistoryAdapter;
import com.torneza.hziq.ui.fragment.IQHistoryFragment;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.constants.FeatureEnum;

import dialog.ConfirmDialog;

/**
 *历史记录适配器侦听器
 */
public class HistoryAdapterListener implements HistoryAdapter.HistoryClickListener {
  public final IQHistoryFragment fragment;

  public HistoryAdapterListener(IQHistoryFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Opens the row's result through the same gate as the finish screen. Only a gated tap is kept
   * as latestHistory, whose result the fragment opens on PayFinishEvent.
   */
  @Override
  public void onItemClick(HistoryBean bean) {
    // For example, if isNeedPay is true and canUse is false, the tap is gated and the bean is
    // kept. If either value differs, latestHistory is cleared and the result opens at once.
    boolean gated = CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.TORNEZA);
    fragment.latestHistory = gated ? bean : null;
    if (!gated) {
      IQResultActivity.start(fragment.requireActivity(), bean.getDesEnum(), bean.getScore(), true);
    } else if (CacheUtils.isLogin()) {
      IQShowVipActivity.start(fragment.requireActivity());
    } else {
      // A logged-out user is asked first. Confirming hands the tapped bean to
      // HistoryDeleteConfirm, which shows a further dialog.
      ConfirmDialog dialog = new ConfirmDialog(fragment.requireActivity());
      dialog.setMessage("你还未登录，是否立即登录？");
      dialog.callback = new HistoryDeleteConfirm(fragment, bean);
      dialog.show();
    }
  }

  @Override
  public void onDeleteClick(HistoryBean bean) {
    ConfirmDialog dialog = new ConfirmDialog(fragment.requireActivity());
    dialog.setMessage("确定删除这条记录吗？");
    dialog.callback = new HistoryDeleteConfirmed(fragment, bean);
    dialog.show();
  }
}
