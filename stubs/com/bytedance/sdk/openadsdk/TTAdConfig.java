// Stand-in for Pangle's TTAdConfig (com.bytedance.sdk.openadsdk, not served here): the builder calls
// this app makes, holding nothing the stand-in SDK would use.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder customController(TTCustomController controller) {
            return this;
        }

        public Builder appId(String appId) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder useMediation(boolean use) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
