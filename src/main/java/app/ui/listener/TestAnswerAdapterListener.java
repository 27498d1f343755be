package app.ui.listener;

import com.torneza.hziq.ui.adapter.TextAnswerAdapter;
import com.torneza.hziq.ui.fragment.TorneZaFragment;

/**
 * 测试回答适配器侦听器
 */
public class TestAnswerAdapterListener implements TextAnswerAdapter.TextAnswerClickListener {
  public final TorneZaFragment fragment;

  /**
   * The class only stores the fragment and declares no methods of its own.
   */
  public TestAnswerAdapterListener(TorneZaFragment fragment) {
    this.fragment = fragment;
  }

}
