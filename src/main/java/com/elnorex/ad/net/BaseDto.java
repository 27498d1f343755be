/*
 * Each new body reads the "application" meta-data at construction, so NetApplication.context must
 * be set before the first instance is made.
 */
package com.elnorex.ad.net;

import com.elnorex.ad.net.util.PublicUtil;

/**
 * Common request body: names the app (manifest meta-data "application") to the server.
 */
public class BaseDto {
    public String application = PublicUtil.metadata(NetApplication.context, "application");
}
