package ads;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

/**
 * adManager is accepted but not stored. The other arguments pass to the superclass unchanged.
 */
public class CsjSplashRequestInfo extends MediationSplashRequestInfo {
    public CsjSplashRequestInfo(AdManager adManager, String platformPangle, String codeId, String appId, String concat) {
        super(platformPangle, codeId, appId, concat);
    }
}
