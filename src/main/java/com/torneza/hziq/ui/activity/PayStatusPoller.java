/*
 * Polls the order-status service for one order until it reports paid, the shared paying flag goes
 * false, or maxPolls attempts pass, then posts a PayResultEvent on the default EventBus. run only
 * passes a BuyVipActivity's own paying flag into the static poll, so the activity stops polling by
 * clearing that flag. Each call blocks its thread on service calls and sleeps, so it belongs off
 * the UI thread.
 */
package com.torneza.hziq.ui.activity;

import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.DataResponse;
import com.elnorex.ad.net.HttpUtils;
import com.elnorex.ad.net.common.CommonApiService;
import com.elnorex.ad.net.common.vo.LoginVO;
import com.elnorex.ad.net.common.vo.OrderStatusVO;
import com.elnorex.ad.net.common.vo.UserFeatureVO;
import com.elnorex.ad.net.event.PayResultEvent;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the server for the order's state while the host is paying, then posts PayResultEvent.
 * The fragment's PayStatusPoller uses the same body through poll.
 */
public class PayStatusPoller implements Runnable {
    /** Number of polls and the pause between them (tests may lower them). */
    public static int maxPolls = 20;
    /**
     * Both values are static, so a change affects every later poll. The defaults allow up to 20
     * sleeps of 1500 ms, 30 s in all.
     */
    public static long pollInterval = 1500L;

    private final BuyVipActivity activity;
    private final String orderNo;

    public PayStatusPoller(BuyVipActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void run() {
        poll(activity.paying, orderNo);
    }

    /**
     * Paid: the user's features are refreshed in the cached login data before the success event.
     * Still unpaid after maxPolls, or paying cleared by the host: a failed event with the server's
     * last text.
     */
    public static void poll(AtomicBoolean paying, String orderNo) {
        CommonApiService api = HttpUtils.getInstance().getService(CommonApiService.class);
        String result = "支付未完成";
        // The flag is checked before each request, so clearing it during a sleep stops the loop
        // without another query. With maxPolls at 0, poll reports the default text at once.
        for (int i = 0; i < maxPolls && paying.get(); i++) {
            DataResponse<OrderStatusVO> resp = api.orderStatus(orderNo);
            OrderStatusVO status = resp.getData();
            // The failure event carries the latest text: the status's result, or the response
            // message when no data came back.
            result = status != null ? status.getResult() : resp.getMessage();
            if (status != null && status.isPaid()) {
                DataResponse<List<UserFeatureVO>> features = api.userFeatures();
                // A failed features fetch leaves the cache untouched but still reports payment
                // success.
                if (features.success()) {
                    LoginVO data = CacheUtils.getLoginData();
                    data.setUserFeatures(features.getData());
                    CacheUtils.setLoginData(data);
                }
                paying.set(false);
                EventBus.getDefault().post(new PayResultEvent().setSuccess(true).setResult(result));
                return;
            }
            try {
                Thread.sleep(pollInterval);
            } catch (InterruptedException e) {
                // An interrupt during the pause ends polling and falls through to the failure
                // event.
                break;
            }
        }
        paying.set(false);
        EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult(result));
    }
}
