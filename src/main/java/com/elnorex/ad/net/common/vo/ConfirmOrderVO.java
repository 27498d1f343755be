/*
 * Read-only reply of confirmOrder, filled by deserialization. PayDao reads aliPayOrder on the
 * Alipay path, the seven PayReq fields on the WeChat path, and orderNo on both.
 */
package com.elnorex.ad.net.common.vo;

/** A placed order: its number and what the payment app needs (Alipay order string or WeChat PayReq fields). */
public class ConfirmOrderVO {
    private String orderNo;
    /**
     * Used only by goAlipay, which passes it whole to PayTask.payV2.
     */
    private String aliPayOrder;
    /**
     * appId through sign are used only by goWeiXinPay, each copied into the PayReq field of the
     * same name.
     */
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String packageValue;
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public String getAliPayOrder() {
        return aliPayOrder;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
