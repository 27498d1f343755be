/*
 * Fills the test introduction screen from a loaded question bean. It shows the duration and name,
 * plus the purpose and instructions as HTML when they are present, and then hides the loading and
 * placeholder views. The progress dialog is dismissed on error or on completion.
 */
package app.ui.listener;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.torneza.hziq.bean.AIQuestionBean;
import com.torneza.hziq.ui.fragment.IQDesFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Q测试介绍观察
 */
public class IQDesObserver implements Observer<AIQuestionBean> {
  public final IQDesFragment fragment;

  public IQDesObserver(IQDesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable d) {
    fragment.addDisposable(d);
  }

  @Override
  public void onNext(AIQuestionBean res) {
    fragment.binding.tvDuration.setText("1.本次测试时间" + res.getTest_duration());
    fragment.binding.tvName.setText(res.getTest_name());
    // When the purpose is null or empty, the view keeps its existing text.
    if (!TextUtils.isEmpty(res.getTest_purpose())) {
      fragment.binding.tvPurpose.setText(Html.fromHtml(res.getTest_purpose()));
    }
    if (!TextUtils.isEmpty(res.getTest_instructions())) {
      fragment.binding.tvInstructions.setText(Html.fromHtml(res.getTest_instructions()));
    }
    // Both overlays are hidden only after a value arrives, so they stay visible on error.
    fragment.binding.loadingView.setVisibility(View.GONE);
    fragment.binding.placeholderView.setVisibility(View.GONE);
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
