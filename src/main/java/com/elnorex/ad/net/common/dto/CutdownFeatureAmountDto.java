/*
 * Request body for cutdownFeature built with chained setters, e.g. new
 * CutdownFeatureAmountDto().setAmount(1).setFeature(FeatureEnum.TORNEZA.name()).
 */
package com.elnorex.ad.net.common.dto;

import com.elnorex.ad.net.BaseDto;

/** Uses up amount uses of the signed-in user's feature (by FeatureEnum name). */
public class CutdownFeatureAmountDto extends BaseDto {
    /**
     * Stays 0 if setAmount is never called.
     */
    private int amount;
    private String feature;

    public CutdownFeatureAmountDto setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    public CutdownFeatureAmountDto setFeature(String feature) {
        this.feature = feature;
        return this;
    }
}
