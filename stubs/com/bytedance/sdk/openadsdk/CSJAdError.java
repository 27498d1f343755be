// Stand-in for Pangle's CSJAdError (com.bytedance.sdk.openadsdk, not served here).
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final String msg;

    /**
     * The code is dropped; the SDK's error keeps it.
     */
    public CSJAdError(int code, String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
