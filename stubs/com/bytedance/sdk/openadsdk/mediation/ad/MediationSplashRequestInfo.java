// Stand-in for Pangle's MediationSplashRequestInfo (com.bytedance.sdk.openadsdk.mediation.ad, not served
// here): the fallback splash request's ids.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationSplashRequestInfo {
    /**
     * Keeps none of the ids; Pangle's class holds them.
     */
    public MediationSplashRequestInfo(String adnName, String slotId, String appId, String appKey) {
    }
}
