/*
 * Request body for productList holding one FeatureEnum, fixed at construction; only serialization
 * reads it.
 */
package com.elnorex.ad.net.common.dto;

import com.elnorex.ad.net.BaseDto;
import com.elnorex.ad.net.constants.FeatureEnum;

/** Asks for the products that hold a feature. */
public class ProductListDto extends BaseDto {
    private FeatureEnum feature;

    public ProductListDto(FeatureEnum feature) {
        this.feature = feature;
    }
}
