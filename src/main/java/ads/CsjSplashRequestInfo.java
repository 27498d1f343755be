/*
 * Builds the mediation request by handing the network name, code id, app id and app key to
 * MediationSplashRequestInfo.
 */
package ads;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

public class CsjSplashRequestInfo extends MediationSplashRequestInfo {
    public CsjSplashRequestInfo(AdManager adManager, String adnName, String codeId, String appId, String appKey) {
        super(adnName, codeId, appId, appKey);
    }
}
