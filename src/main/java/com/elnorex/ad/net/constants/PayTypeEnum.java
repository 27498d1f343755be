/*
 * The two payment channels of an order, one for each of PayDao's goAlipay and goWeiXinPay.
 */
package com.elnorex.ad.net.constants;

/** Payment channels of an order. */
public enum PayTypeEnum {
    ALIPAY_APP, WXPAY_APP
}
