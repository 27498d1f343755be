/*
 * Confirm callback for deleting one history row. On confirm it removes the bean's database row and
 * reloads the fragment's list; cancel does nothing.
 */
package app.ui.listener;

import com.torneza.hziq.bean.HistoryBean;
import com.torneza.hziq.ui.fragment.IQHistoryFragment;

import org.litepal.LitePal;

import dialog.ConfirmDialog;

/**
 * 历史记录删除确认：删除记录后刷新列表
 */
public class HistoryDeleteConfirmed implements ConfirmDialog.ConfirmCallback {
  public final IQHistoryFragment fragment;
  public final HistoryBean bean;

  public HistoryDeleteConfirmed(IQHistoryFragment fragment, HistoryBean bean) {
    this.fragment = fragment;
    this.bean = bean;
  }

  @Override
  public void onConfirm() {
    // The row is deleted through LitePal by its id.
    LitePal.delete(HistoryBean.class, bean.getId());

    // The list is reloaded after the delete so that it no longer shows the removed row.
    fragment.loadHistory();
  }

  @Override
  public void onCancel() {

  }
}
