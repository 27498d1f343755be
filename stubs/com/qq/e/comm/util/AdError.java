// Stand-in for GDT's AdError (com.qq.e.comm.util, Tencent ad SDK, not served here).
package com.qq.e.comm.util;

public class AdError {
    public static final int NO_AD = 5004;
    private final String errorMsg;

    /**
     * Drops the code; GDT's AdError keeps it.
     */
    public AdError(int errorCode, String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
