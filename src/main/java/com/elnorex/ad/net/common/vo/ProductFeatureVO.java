/*
 * One feature a product grants: limitAmount false means unlimited use, and true means a counted
 * number of uses.
 */
package com.elnorex.ad.net.common.vo;

import com.elnorex.ad.net.constants.FeatureEnum;

/** A feature a product grants: unlimited, or a limited number of uses. */
public class ProductFeatureVO {
    private FeatureEnum feature;
    private boolean limitAmount;

    public FeatureEnum getFeature() {
        return feature;
    }

    public boolean isLimitAmount() {
        return limitAmount;
    }
}
