/*
 * One shared instance launches a payment app for a ConfirmOrderVO and reports the hand-off as a
 * PayEvent on the default EventBus. The WeChat API object must be given through setApi before
 * goWeiXinPay, or that path always reports failure. Success events carry only the order number;
 * failure events carry only a message.
 */
package com.elnorex.ad.net;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.elnorex.ad.net.common.vo.ConfirmOrderVO;
import com.elnorex.ad.net.event.PayEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands a confirmed order to Alipay or WeChat. A PayEvent with the order number means the order was
 * handed on; the payment itself is confirmed later from the server's order status.
 */
public class PayDao {
    private static final PayDao INSTANCE = new PayDao();
    /**
     * Stays null until setApi is called; while null, goWeiXinPay posts the not-installed failure.
     */
    private IWXAPI api;

    public static PayDao getInstance() {
        return INSTANCE;
    }

    public void setApi(IWXAPI api) {
        this.api = api;
    }

    /** Blocks until the Alipay app answers; call it off the main thread. Whatever it answers, the server's order status decides. */
    public void goAlipay(Activity activity, ConfirmOrderVO order) {
        // The value payV2 returns is not read, so the success event below is posted whatever the
        // Alipay app answered.
        new PayTask(activity).payV2(order.getAliPayOrder(), true);
        post(new PayEvent().setSucceed(true).setOrderNo(order.getOrderNo()));
    }

    public void goWeiXinPay(Activity activity, ConfirmOrderVO order) {
        // Checked before the request is built, so a missing API or app never reaches sendReq.
        if (api == null || !api.isWXAppInstalled()) {
            post(new PayEvent().setSucceed(false).setMsg("请先安装微信"));
            return;
        }
        // Every field is copied unchanged from the server's order into the PayReq field of the
        // same name.
        PayReq req = new PayReq();
        req.appId = order.getAppId();
        req.partnerId = order.getPartnerId();
        req.prepayId = order.getPrepayId();
        req.nonceStr = order.getNonceStr();
        req.timeStamp = order.getTimeStamp();
        req.packageValue = order.getPackageValue();
        req.sign = order.getSign();
        // sendReq only tells whether the request was handed to WeChat, not whether payment
        // completed.
        if (api.sendReq(req)) {
            post(new PayEvent().setSucceed(true).setOrderNo(order.getOrderNo()));
        } else {
            post(new PayEvent().setSucceed(false).setMsg("微信支付调起失败"));
        }
    }

    /**
     * Under EventBus's default posting thread mode, subscribers run on the caller's thread, which
     * for goAlipay is a background thread.
     */
    private static void post(PayEvent event) {
        EventBus.getDefault().post(event);
    }
}
