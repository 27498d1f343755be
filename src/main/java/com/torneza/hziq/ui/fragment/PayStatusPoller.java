/*
 * Binds one order number to the purchase sheet so the check can be posted as a Runnable.
 * fragment.paying is read at each run, not when the poller is built.
 */
package com.torneza.hziq.ui.fragment;

/**
 * Order-status polling for BottomBuyVipFragment; the body is the activity poller's poll.
 */
public class PayStatusPoller implements Runnable {
    private final BottomBuyVipFragment fragment;
    private final String orderNo;

    public PayStatusPoller(BottomBuyVipFragment fragment, String orderNo) {
        this.fragment = fragment;
        this.orderNo = orderNo;
    }

    @Override
    public void run() {
        com.torneza.hziq.ui.activity.PayStatusPoller.poll(fragment.paying, orderNo);
    }
}
