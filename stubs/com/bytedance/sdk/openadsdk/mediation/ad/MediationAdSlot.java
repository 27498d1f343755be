// Stand-in for Pangle's MediationAdSlot (com.bytedance.sdk.openadsdk.mediation.ad, not served here).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        /**
         * Drops the info; Pangle's builder keeps it for the slot.
         */
        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
