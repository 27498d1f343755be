// Stand-in for GDT's GlobalSetting (com.qq.e.comm.managers.setting, Tencent ad SDK, not served here).
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
