package app.ui.listener;

import com.torneza.hziq.bean.AIQuestionBean;
import com.torneza.hziq.ui.adapter.TextAnswerAdapter;
import com.torneza.hziq.ui.fragment.TorneZaFragment;

/**
 * 测试回答适配器侦听器
 */
public class TestAnswerAdapterListener implements TextAnswerAdapter.TextAnswerClickListener {
  public final TorneZaFragment fragment;

  public TestAnswerAdapterListener(TorneZaFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Appends the picked option's value to the score string and shows the next question. A tap
   * after the last question is ignored, so a test finishes once.
   */
  @Override
  public void onAnswer(AIQuestionBean.QuestionsDTO.OptionsDTO option) {
    if (fragment.currentIndex >= fragment.questions.size()) {
      return;
    }
    fragment.score = fragment.score + option.getValue();
    fragment.currentIndex++;
    fragment.showQuestions();
  }
}
