/*
 * A feature the user holds, as listed by userFeatures and cutdownFeature.
 */
package com.elnorex.ad.net.common.vo;

import com.elnorex.ad.net.constants.FeatureEnum;

/** A feature the user holds: unlimited, or limited to amount uses. */
public class UserFeatureVO {
    private FeatureEnum feature;
    private boolean limitAmount;
    /**
     * Counts the remaining uses only when limitAmount is true.
     */
    private int amount;

    public FeatureEnum getFeature() {
        return feature;
    }

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public int getAmount() {
        return amount;
    }
}
