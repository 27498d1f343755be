/*
 * Runs once at process start to fill the static AdSettings state. It opens the LitePal database
 * and copies the version, the app name and the Umeng key and channel out of the manifest metadata.
 * It then builds fixed file paths under the cache directory and replays the saved JSON configs.
 * Only then does it start the platform, other and SDK setup and the Umeng pre-initialization.
 */
package com.torneza.hziq;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import prefs.PrefsHelper;

import com.umeng.commonsdk.UMConfigure;
import com.elnorex.ad.net.NetApplication;
import com.elnorex.ad.net.util.PublicUtil;

import java.io.File;

import org.litepal.LitePal;

import adconfig.AdSettings;

public class BaseApplication extends NetApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        try {
            AdSettings.initialized = true;
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            // Falls back to version code 1 when PrefsHelper returns no package info.
            AdSettings.versionCode = String.valueOf(PrefsHelper.getPackageInfo(this) == null ? 1 :
                    PrefsHelper.getPackageInfo(this)
                            .versionCode);
            String tempAppName = appInfo.metaData.getString("application");
            // An empty or missing "application" value leaves appName as it was.
            if (!TextUtils.isEmpty(tempAppName)) {
                AdSettings.appName = tempAppName;
            }
            AdSettings.umengAppKey = appInfo.metaData.getString("UMENG_APPKEY");
            AdSettings.umengChannel = appInfo.metaData.getString("UMENG_CHANNEL");
            if (TextUtils.isEmpty(AdSettings.umengChannel) || TextUtils.isEmpty(AdSettings.umengAppKey)) {
                // Thrown inside the try but not caught, since only NameNotFoundException is
                // handled, so a missing or empty key or channel stops the app at startup.
                throw new RuntimeException("UEMNG_CHANNEL 不能为空 或者 UEMNG_APPKEY 不能为空");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Each path is the cache directory plus a fixed file name, e.g. "<cacheDir>/index.html".
        AdSettings.indexPath = getCacheDir() + File.separator + "index.html";
        AdSettings.startPath = getCacheDir() + File.separator + "start.html";
        AdSettings.videoParsePath = getCacheDir() + File.separator + "videoparse.jar";
        AdSettings.qhbPath = getCacheDir() + File.separator + "libqhb.jar";
        AdSettings.appstoreJarPath = getCacheDir() + File.separator + "appstore.jar";
        // The three stored configs are applied in this order, and all before the init calls below.
        String localCfg = AdSettings.savedJson(this,
                "ConfigJson");
        AdSettings.applyConfig(this, localCfg);
        String localPublic = AdSettings.savedJson(this,
                "publicConfigJson");
        AdSettings.applyPublicConfig(this, localPublic);
        String localSelf = AdSettings.savedJson(this,
                "SelfadJson");
        AdSettings.applySelfadConfig(this, localSelf);

        AdSettings.initPlatform(this);
        AdSettings.initOthers(this);
        AdSettings.initSdks(this);
        UMConfigure.preInit(this, PublicUtil.metadata(this, "UMENG_APPKEY"), PublicUtil.metadata(this, "UMENG_CHANNEL"));
    }
}
