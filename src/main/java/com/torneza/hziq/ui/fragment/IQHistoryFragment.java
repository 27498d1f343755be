/*
 * History tab listing saved test results. They are loaded with FragmentDialogListener(this, 2) on
 * an IO thread and delivered to HistoryAdapter on the main thread, with an empty card in place of
 * the list when nothing is saved. Row taps go to HistoryAdapterListener. RefreshHistoryEvent
 * triggers a reload, and PayFinishEvent opens the result of latestHistory.
 */
package com.torneza.hziq.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torneza.hziq.bean.HistoryBean;
import com.torneza.hziq.databinding.FragmentIqHistoryBinding;
import com.torneza.hziq.event.PayFinishEvent;
import com.torneza.hziq.event.RefreshHistoryEvent;
import com.torneza.hziq.ui.activity.IQResultActivity;
import com.torneza.hziq.ui.adapter.HistoryAdapter;
import com.zhishangceshi.gaojingjian.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dialog.FragmentDialogListener;

import app.ui.listener.HistoryAdapterListener;

import statusbar.StatusBarUtils;

public class IQHistoryFragment extends BaseFragment<FragmentIqHistoryBinding> {

    public HistoryAdapter adapter;
    /**
     * Row whose result opens after a PayFinishEvent; while it is null, such events are ignored.
     */
    public HistoryBean latestHistory;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_iq_history;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.contentLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(requireActivity()), 0, 0);
        adapter = new HistoryAdapter(requireActivity());
        adapter.clickListener = new HistoryAdapterListener(this);
        binding.historyList.setAdapter(adapter);
        binding.historyList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        loadHistory();
    }

    public final void loadHistory() {
        new ObservableCreate<>(new FragmentDialogListener(this, 2))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onDestroy disposes a load still in flight.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Unchecked cast: the source must emit a List<HistoryBean>.
                        List<HistoryBean> history = (List<HistoryBean>) o;
                        adapter.items = history;
                        // Full rebind, since the whole list is replaced.
                        adapter.notifyDataSetChanged();
                        // Show the list when there are entries, otherwise the empty card
                        binding.historyList.setVisibility(adapter.getItemCount() >0?View.VISIBLE:View.GONE);
                        binding.cardView.setVisibility(adapter.getItemCount() >0?View.GONE:View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both the error and completion paths close any progress dialog;
                        // dismissProgressDialog does nothing when none is showing.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHistory(RefreshHistoryEvent event){
        // Each event starts a new load; if loads overlap, the adapter keeps whichever list arrives
        // last.
        loadHistory();
    }

    /**
     * EventBus picks the overload by event type, so the shared method name does not matter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHistory(PayFinishEvent event){
        // Opens the result only when latestHistory is set and this tab shows (a payment made from
        // another screen is not this row's), passing true where IQFinishTestFragment passes false.
        if(latestHistory != null && !isHidden()){
            IQResultActivity.start(requireActivity(),
                    latestHistory.getDesEnum(), latestHistory.getScore(), true);
        }
    }
}
