// Stand-in for Umeng's MobclickAgent (com.umeng.analytics, analytics SDK, not served here): calls are
// accepted and nothing is collected or sent.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
