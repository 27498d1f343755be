/*
 * Loads test questions into the fragment. Each emitted list replaces its questions, and the
 * questions are shown only on completion, after the progress dialog is dismissed.
 */
package app.ui.listener;

import com.torneza.hziq.ui.fragment.TorneZaFragment;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 测试题目加载观察者
 */
public class TestObserver implements Observer<List> {
  public final TorneZaFragment fragment;

  public TestObserver(TorneZaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable d) {
    fragment.addDisposable(d);
  }

  @Override
  public void onNext(List list) {
    fragment.questions = list;
  }

  /**
   * On error the questions are not shown; only the dialog is dismissed.
   */
  @Override
  public void onError(Throwable e) {
    fragment.dismissProgressDialog();
  }

  @Override
  public void onComplete() {
    fragment.dismissProgressDialog();
    fragment.showQuestions();
  }
}
