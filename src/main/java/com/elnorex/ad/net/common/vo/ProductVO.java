/*
 * A product from productList with the features it grants; checked is set only by the client
 * through setChecked and has no getter here.
 */
package com.elnorex.ad.net.common.vo;

import java.util.List;

/** A product on sale; checked marks the one chosen in a list. */
public class ProductVO {
    private String sku;
    private String name;
    /**
     * Text as the server sends it, not parsed here; ConfirmOrderDto also takes price as a String.
     */
    private String price;
    private List<ProductFeatureVO> productFeatures;
    private boolean checked;

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
