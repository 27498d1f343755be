/*
 * RxJava observer that puts each emitted list into the home fragment's adapter and refreshes it.
 * It registers its subscription with the fragment through addDisposable.
 */
package app.ui.listener;

import com.torneza.hziq.ui.adapter.HomeAdapter;
import com.torneza.hziq.ui.fragment.HomeFragment;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 主页列表观察者
 */
public class HomeListObserver implements Observer<List> {
  public final HomeFragment fragment;

  public HomeListObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable d) {
    fragment.addDisposable(d);
  }

  @Override
  public void onNext(List list) {
    HomeAdapter adapter = fragment.adapter;
    // Each emission replaces the adapter's list rather than adding to it. Errors and completion
    // are ignored.
    adapter.list = list;
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onComplete() {

  }
}
