/*
 * Chooses and shows a test result from an evaluation bean, using the fragment's score string of
 * answer characters. With score ranges, it sums the digits and shows the first range that contains
 * the sum. With types, it shows the type for the most frequent answer character. Both paths set
 * the texts and raise a shared-preferences read counter.
 */
package app.ui.listener;

import android.text.Html;

import com.torneza.hziq.bean.AIQuestionBean;
import com.torneza.hziq.ui.fragment.IQResultFragment;
import com.elnorex.ad.net.util.SharePreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 结果测试观察者
 */
public class ResultObserver implements Observer<AIQuestionBean.EvaluationDTO> {
  public final IQResultFragment fragment;

  public ResultObserver(IQResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable d) {
    fragment.addDisposable(d);
  }

  @Override
  public void onNext(AIQuestionBean.EvaluationDTO bean) {
    List<AIQuestionBean.EvaluationDTO.ScoreRangesDTO> ranges = bean.getScore_ranges();
    List<AIQuestionBean.EvaluationDTO.Types> types = bean.getTypes();

    if (ranges != null && !ranges.isEmpty()) {
      for (int i = 0; i < ranges.size(); i++) {
        AIQuestionBean.EvaluationDTO.ScoreRangesDTO range = ranges.get(i);
        // The total is the sum of the digit answers. For example, score "3140" gives 3+1+4+0 = 8.
        // A character that is not a digit makes Integer.valueOf throw and is skipped.
        int total = 0;
        for (int j = 0; j < fragment.score.length(); j++) {
          String cha = String.valueOf(fragment.score.charAt(j));
          try {
            total = total + Integer.valueOf(cha);
          } catch (Exception e) {
          }
        }
        // Both bounds are inclusive, so a total of 8 matches min 8 and max 12. The return means
        // only the first matching range is shown, and if no range matches, nothing is shown.
        if (range.getMax() >= total && range.getMin() <= total) {
          fragment.binding.tvScore.setText(range.getResult() + "\n" + range.getDescription());
          // The counter starts from 0 when it is absent and rises by one for each shown result.
          SharePreferenceUtils.put("readCount", (int) SharePreferenceUtils.get("readCount", 0) + 1);
          String sum = "";
          for (int k = 0; k < range.getSuggestions().size(); k++) {
            sum = sum + range.getSuggestions().get(k);
          }
          fragment.binding.tvDescription.setText(Html.fromHtml(sum));
          return;
        }
      }

    } else if (types != null && !types.isEmpty()) {
      // Types are keyed by their type string so the winning answer character can be looked up
      // directly. If a type string repeats, the later entry is kept.
      Map<String, AIQuestionBean.EvaluationDTO.Types> map = new HashMap<>();
      for (int i = 0; i < types.size(); i++) {
        AIQuestionBean.EvaluationDTO.Types type = types.get(i);
        map.put(type.getType(), type);
      }
      // 统计每个答案出现的次数，取次数最多的类型
      Map<String, Integer> answerMap = new HashMap<>();
      for (int i = 0; i < fragment.score.length(); i++) {
        String value = String.valueOf(fragment.score.charAt(i));
        if (answerMap.containsKey(value)) {
          answerMap.put(value, answerMap.get(value) + 1);
        } else {
          answerMap.put(value, 1);
        }
      }
      String key = "";
      int maxValue = 0;
      for (Map.Entry<String, Integer> entry : answerMap.entrySet()) {
        Integer value = entry.getValue();
        // Worked example: "AAB" counts A:2 and B:1, so the key becomes "A". The strict comparison
        // keeps the first entry that reaches the top count, so ties follow HashMap iteration
        // order.
        if (maxValue < value) {
          maxValue = value;
          key = entry.getKey();
        }
      }
      AIQuestionBean.EvaluationDTO.Types type = map.get(key);
      // If no type matches the winning character, a fallback message is shown and tvScore is left
      // unchanged.
      if (type == null) {
        fragment.binding.tvDescription.setText("暂无测试结果，请重新测试或联系客服！");
      } else {
        fragment.binding.tvScore.setText(type.getResult() + "\n" + type.getDescription());
        SharePreferenceUtils.put("readCount", (int) SharePreferenceUtils.get("readCount", 0) + 1);
        String sum = "";
        for (int k = 0; k < type.getSuggestions().size(); k++) {
          sum = sum + type.getSuggestions().get(k) ;
        }
        fragment.binding.tvDescription.setText(Html.fromHtml(sum));
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    fragment.dismissProgressDialog();
  }

  @Override
  public void onComplete() {
    fragment.dismissProgressDialog();
  }
}
