/*
 * Reply of orderStatus: paid decides the outcome and result holds the text for the user.
 */
package com.elnorex.ad.net.common.vo;

/** Payment state of an order; result is the text to show. */
public class OrderStatusVO {
    private boolean paid;
    private String result;

    public boolean isPaid() {
        return paid;
    }

    public String getResult() {
        return result;
    }
}
