/*
 * Request body for confirmOrder; the fields are private with no getters, so only serialization
 * reads them, and they are fixed at construction.
 */
package com.elnorex.ad.net.common.dto;

import com.elnorex.ad.net.BaseDto;
import com.elnorex.ad.net.constants.PayTypeEnum;

/** Places an order for a product with a payment channel. */
public class ConfirmOrderDto extends BaseDto {
    private String sku;
    /**
     * Chooses the payment channel, matching PayDao's two paths.
     */
    private PayTypeEnum payType;
    private String contactPhone;
    private String payDesc;
    /**
     * Kept as text, like ProductVO's price, so the product's price string can be passed as is.
     */
    private String price;
    private String orderAttr;

    public ConfirmOrderDto(String sku, PayTypeEnum payType, String contactPhone, String payDesc, String price, String orderAttr) {
        this.sku = sku;
        this.payType = payType;
        this.contactPhone = contactPhone;
        this.payDesc = payDesc;
        this.price = price;
        this.orderAttr = orderAttr;
    }
}
