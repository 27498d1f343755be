package app.ui.listener;

import com.torneza.hziq.ui.adapter.HistoryAdapter;
import com.torneza.hziq.ui.fragment.IQHistoryFragment;

/**
 *历史记录适配器侦听器
 */
public class HistoryAdapterListener implements HistoryAdapter.HistoryClickListener {
  public final IQHistoryFragment fragment;

  /**
   * The class only stores the fragment and declares no methods of its own.
   */
  public HistoryAdapterListener(IQHistoryFragment fragment) {
    this.fragment = fragment;
  }
}
