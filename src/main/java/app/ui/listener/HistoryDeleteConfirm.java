/*
 * Confirm callback for the login prompt that follows a history tap. Confirming opens a
 * DialogBuilder dialog whose callback gets this object and the tapped bean; cancelling does
 * nothing.
 */
package app.ui.listener;

import com.torneza.hziq.bean.HistoryBean;
import com.torneza.hziq.ui.fragment.IQHistoryFragment;

import app.listeners.HistoryResultCallback;
import dialog.ConfirmDialog;
import dialog.DialogBuilder;

/**
 * 历史记录确认回调，确认后再弹出对话框
 */
public class HistoryDeleteConfirm implements ConfirmDialog.ConfirmCallback {
  public final IQHistoryFragment fragment;
  public final HistoryBean bean;

  public HistoryDeleteConfirm(IQHistoryFragment fragment, HistoryBean bean) {
    this.fragment = fragment;
    this.bean = bean;
  }

  @Override
  public void onConfirm() {
    DialogBuilder dialog = new DialogBuilder(fragment.activity);
    dialog.callback = new HistoryResultCallback(this, bean);
    dialog.show();
  }

  /**
   * Cancel has no follow-up action.
   */
  @Override
  public void onCancel() {

  }
}
