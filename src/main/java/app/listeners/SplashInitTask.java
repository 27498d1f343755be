/*
 * Runs the splash screen's startup work: it turns on crash reporting and analytics, builds three
 * mirror base URLs, then fetches a series of JSON configs and binary files, trying several URLs
 * for each in turn. The SharedPreferences file "AppConfig" serves as both the cache and the
 * version store. The main and public configs are fetched on every run; the version fields of the
 * public config then decide whether the video rules, self ads, news, official-account list, .so
 * file and two .jar files are downloaded again. Everything lands in static AdSettings state, so
 * the order of the blocks matters. The task makes blocking network calls and hands its last step
 * to the UI thread through runOnUiThread.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.torneza.hziq.ui.activity.SplashActivity;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.elnorex.ad.bean.ConfigBean;
import com.elnorex.ad.bean.WXGZHBean;
import com.elnorex.ad.net.BaseDto;
import com.elnorex.ad.net.util.PublicUtil;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

import ads.AdCustomController;
import ads.CsjAdStartCallback;
import ads.CsjAdState;
import prefs.PrefsHelper;
import adconfig.AdSettings;
import adconfig.GdtAdStartCallback;

/**
 * Keeps a strong reference to the splash activity for the whole run. The activity supplies
 * manifest metadata, preferences, assets and the final UI step.
 */
public class SplashInitTask implements Runnable {

    private final SplashActivity activity;

    public SplashInitTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The application context goes to the crash reporter and the ad SDKs, which can outlive
        // the splash activity.
        Context context = activity.getApplicationContext();

        // Crash reporting is skipped when the manifest has no BUGLY_APPID value.
        String buglyAppId = PublicUtil.metadata(activity, "BUGLY_APPID");
        if (!TextUtils.isEmpty(buglyAppId)) {
            CrashReport.initCrashReport(context, buglyAppId, false); //设置bugly（未配置BUGLY_APPID时不启用）
        }
        // umeng统计初始化
        UMConfigure.init(activity, PublicUtil.metadata(activity, "UMENG_APPKEY"), PublicUtil.metadata(activity, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        String application = new BaseDto().application;
        // The folder is chosen in this order: the literal, then the stored "config" preference,
        // then "appstore". Each later step runs only when the value so far is empty.
        String appFolder = "zhishang";
        if (TextUtils.isEmpty(appFolder)) {
            appFolder = PrefsHelper.getString(activity, "config");

        }
        if (TextUtils.isEmpty(appFolder)) {
            appFolder = "appstore";
        }

        // An empty application from BaseDto leaves any existing AdSettings.application untouched.
        // If that is empty too, it falls back to "ROOT".
        if (!TextUtils.isEmpty(application)) {
            AdSettings.application = application;
        }
        if (TextUtils.isEmpty(AdSettings.application)) {
            AdSettings.application = "ROOT";
        }

        // 设置配置下载地址（根地址取自清单meta-data CONFIG_BASE_URL）
        String base = PublicUtil.metadata(activity, "CONFIG_BASE_URL");
        // base is joined directly to the folder, so it must end with a separator. On Android
        // File.separator is "/". With base B, mainUrl becomes B + "zhishang/", backupUrl becomes B
        // + "videodata/zhishang/" and spareUrl becomes B + "appvendor/zhishang/".
        String separator = File.separator;
        AdSettings.mainUrl = base + appFolder + separator;
        AdSettings.backupUrl = base + "videodata/" + appFolder + separator;
        AdSettings.spareUrl = base + "appvendor/" + appFolder + separator;

        // Every block below reads and writes this same "AppConfig" file, which holds each cached
        // JSON and the version it came from.
        SharedPreferences prefs = activity.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
        {
            // 先下载配置文件config
            String jsonStr = AdSettings.fetchConfig(base + "xly/webcloud/jsonadconfig/getadconfig" + AdSettings.queryParams(activity));
            // The main config tries the query-string endpoint first, then config.json under
            // configFolder on the main, backup and spare mirrors. It stops at the first non-empty
            // result.
            if (TextUtils.isEmpty(jsonStr)) {
                jsonStr = AdSettings.fetchConfig(AdSettings.mainUrl + AdSettings.configFolder + "/config.json");
            }
            if (TextUtils.isEmpty(jsonStr)) {
                jsonStr = AdSettings.fetchConfig(AdSettings.backupUrl + AdSettings.configFolder + "/config.json");
            }
            if (TextUtils.isEmpty(jsonStr)) {
                jsonStr = AdSettings.fetchConfig(AdSettings.spareUrl + AdSettings.configFolder + "/config.json");
            }
            // A fresh download replaces the cached copy. When all four sources fail, the last
            // saved copy is used instead, so applyConfig always gets the newest text known on this
            // device.
            if (!TextUtils.isEmpty(jsonStr)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("ConfigJson", jsonStr);
                editor.apply();
            } else {
                jsonStr = AdSettings.savedJson(activity, "ConfigJson");
            }
            // This must run before the ad SDK block at the end, which reads AdSettings.config.
            AdSettings.applyConfig(activity, jsonStr);
        }

        {
            // 下载公共配置文件PublicConfig
            prefs = activity.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
            // Unlike the main config, the public config tries the three mirrors first and the
            // query-string endpoint last.
            String jsonStr = AdSettings.fetchPublicConfig(AdSettings.mainUrl + "publicconfig.json");
            if (TextUtils.isEmpty(jsonStr)) {
                jsonStr = AdSettings.fetchPublicConfig(AdSettings.backupUrl + "publicconfig.json");
            }
            if (TextUtils.isEmpty(jsonStr)) {
                jsonStr = AdSettings.fetchPublicConfig(AdSettings.spareUrl + "publicconfig.json");
            }
            if (TextUtils.isEmpty(jsonStr)) {
                jsonStr = AdSettings.fetchPublicConfig(base + "xly/webcloud/jsonadconfig/getpublic" + AdSettings.queryParams(activity));
            }
            if (!jsonStr.isEmpty()) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("publicConfigJson", jsonStr);
                editor.apply();
            } else {
                jsonStr = AdSettings.savedJson(activity, "publicConfigJson");
            }
            // applyPublicConfig fills AdSettings.publicConfig. Its version fields gate every
            // download below, and while it is null each gated block is skipped.
            AdSettings.applyPublicConfig(activity, jsonStr);
        }
        //下载在线视频解析规则
        {
            prefs = activity.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
            // The video rules are fetched only when the published version is non-empty and differs
            // from the stored one. For example, stored "3" and published "4" triggers a fetch,
            // while "4" and "4" skips it.
            if (AdSettings.publicConfig != null && !"".equals(AdSettings.publicConfig.onlineVideoParseVersion) && !AdSettings.publicConfig.onlineVideoParseVersion.equals(prefs.getString("onlineVideoParseVersion", ""))) {
                String jsonStr = AdSettings.fetchVideoConfig(base + "xly/webcloud/jsonadconfig/getvideo" + AdSettings.queryParams(activity));
                if (TextUtils.isEmpty(jsonStr)) {
                    jsonStr = AdSettings.fetchVideoConfig(AdSettings.mainUrl + "video/video.json");
                }
                if (TextUtils.isEmpty(jsonStr)) {
                    jsonStr = AdSettings.fetchVideoConfig(AdSettings.backupUrl + "video/video.json");
                }
                if (TextUtils.isEmpty(jsonStr)) {
                    jsonStr = AdSettings.fetchVideoConfig(AdSettings.spareUrl + "video/video.json");
                }
                // On failure neither VideoJson nor the version is written, so the mismatch remains
                // and the next launch tries again.
                if (!jsonStr.isEmpty()) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("VideoJson", jsonStr);
                    // The version is stored in the same apply as the JSON, so the two stay paired.
                    editor.putString("onlineVideoParseVersion", AdSettings.publicConfig.onlineVideoParseVersion);
                    editor.apply();
                }
            }
        }

        {
            // Runs whether or not the block above downloaded anything, so it works from the state
            // that block left behind.
            AdSettings.loadVideoConfig(activity);
        }
        // 读取自定义广告
        {
            prefs = activity.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
            // Same version gate as the video rules. Here applySelfadConfig is called only inside
            // the gate: with an unchanged version this block does nothing.
            if (AdSettings.publicConfig != null && !"".equals(AdSettings.publicConfig.selfadVersion) && !AdSettings.publicConfig.selfadVersion.equals(prefs.getString("selfadVersion", ""))) {
                String jsonStr = AdSettings.fetchSelfadConfig(base + "xly/webcloud/jsonadconfig/getselfad" + AdSettings.queryParams(activity));
                if (TextUtils.isEmpty(jsonStr)) {
                    jsonStr = AdSettings.fetchSelfadConfig(AdSettings.mainUrl + "selfad/selfad.json");
                }
                if (TextUtils.isEmpty(jsonStr)) {
                    jsonStr = AdSettings.fetchSelfadConfig(AdSettings.backupUrl + "selfad/selfad.json");
                }
                if (TextUtils.isEmpty(jsonStr)) {
                    jsonStr = AdSettings.fetchSelfadConfig(AdSettings.spareUrl + "selfad/selfad.json");
                }
                if (!jsonStr.isEmpty()) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("SelfadJson", jsonStr);
                    editor.putString("selfadVersion", AdSettings.publicConfig.selfadVersion);
                    editor.apply();
                    AdSettings.applySelfadConfig(activity, jsonStr);
                } else {
                    // When every self-ad source fails, the previously saved JSON is applied
                    // instead. The version is left as it was, so the next launch tries again.
                    jsonStr = AdSettings.savedJson(activity, "SelfadJson");
                    AdSettings.applySelfadConfig(activity, jsonStr);
                }

            }
        }

        // 资讯配置，未下载到且没有已存的资讯时使用assets中的zixun.json
        {
            prefs = activity.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
            // Starts empty so the asset fallback below can test it even when the gate skipped the
            // download.
            String jsonStr = "";
            if (AdSettings.publicConfig != null && !TextUtils.isEmpty(AdSettings.publicConfig.zixunVersion) && !AdSettings.publicConfig.zixunVersion.equals(prefs.getString("zixunVersion", ""))) {
                jsonStr = AdSettings.fetchZixunConfig(base + "xly/webcloud/jsonadconfig/getzixun" + AdSettings.queryParams(activity));
                if (TextUtils.isEmpty(jsonStr)) {
                    jsonStr = AdSettings.fetchZixunConfig(AdSettings.mainUrl + "zixun/zixun.json");
                }
                if (TextUtils.isEmpty(jsonStr)) {
                    jsonStr = AdSettings.fetchZixunConfig(AdSettings.backupUrl + "zixun/zixun.json");
                }
                if (TextUtils.isEmpty(jsonStr)) {
                    jsonStr = AdSettings.fetchZixunConfig(AdSettings.spareUrl + "zixun/zixun.json");
                }
                if (!TextUtils.isEmpty(jsonStr)) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("zixunJson", jsonStr);
                    editor.putString("zixunVersion", AdSettings.publicConfig.zixunVersion);
                    editor.apply();
                }
            }
            // The bundled asset is used only when this run downloaded nothing and no news JSON is
            // stored yet, for example on a first launch with no network.
            if (TextUtils.isEmpty(jsonStr) && TextUtils.isEmpty(prefs.getString("zixunJson", ""))) {
                try {
                    InputStream in = activity.getResources().getAssets().open("zixun.json");
                    final int size = in.available();
                    byte[] buffer = new byte[size];
                    in.read(buffer);
                    // new String(byte[]) decodes with the platform default charset, which is UTF-8
                    // on Android.
                    jsonStr = new String(buffer);
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(jsonStr)) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("zixunJson", jsonStr);
                    // Storing an empty version means any non-empty published version will mismatch
                    // on the next launch, so the bundled copy gets replaced once a download
                    // succeeds.
                    editor.putString("zixunVersion", "");
                    editor.apply();
                }
            }
        }

        {
            // Runs after the block above has stored either a downloaded or a bundled news JSON
            // whenever one could be obtained.
            AdSettings.loadZixunConfig(activity);
        }
        {
            prefs = activity.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
            String jsonStr = "";
            // Unlike the other gates, this one has no emptiness check on the published version.
            // Any difference from the stored value triggers a download, including an empty
            // published version against a stored non-empty one.
            if (AdSettings.publicConfig != null && !prefs.getString("wxgzhversion", "").equals(AdSettings.publicConfig.wxgzhversion)) {
                // 下载微信公众号配置
                jsonStr = AdSettings.fetchWxgzhConfig(base + "xly/webcloud/jsonadconfig/getgzh" + AdSettings.queryParams(activity));
                if (TextUtils.isEmpty(jsonStr)) {
                    jsonStr = AdSettings.fetchWxgzhConfig(AdSettings.mainUrl + "wxgzh/wxgzh.json");
                }
                if (TextUtils.isEmpty(jsonStr)) {
                    jsonStr = AdSettings.fetchWxgzhConfig(AdSettings.backupUrl + "wxgzh/wxgzh.json");
                }
                // The last mirror is tried only if the backup also returned nothing.
                if (jsonStr.isEmpty()) {
                    jsonStr = AdSettings.fetchWxgzhConfig(AdSettings.spareUrl + "wxgzh/wxgzh.json");
                }
                if (!jsonStr.isEmpty()) {
                    // Images for every entry are downloaded before the JSON and its version are
                    // saved.
                    for (WXGZHBean wxgzhBean : AdSettings.parseWxgzhList(jsonStr)) {
                        AdSettings.downloadWxgzhImage(wxgzhBean);
                    }
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("wxgzhJson", jsonStr);
                    editor.putString("wxgzhversion", AdSettings.publicConfig.wxgzhversion);
                    editor.apply();
                }
            }
            // 图片不存在时重新获取
            ArrayList<WXGZHBean> listWxGZH = AdSettings.parseWxgzhList(prefs.getString("wxgzhJson", ""));
            for (WXGZHBean wxgzhBean : listWxGZH) {
                File picFile = new File(AdSettings.cacheDir + wxgzhBean.id + ".jpg");
                if (!picFile.exists()) {
                    AdSettings.downloadWxgzhImage(wxgzhBean);
                }
            }

        }
        // Runs after the stored list and its images are up to date.
        AdSettings.loadWxgzhConfig(activity);

        // 下载libqhb.so
        {
            prefs = activity.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
            boolean downloaded = true;
            // Because && binds tighter than ||, the file is downloaded when the published version
            // is non-empty and differs from the stored one, or when the published version is
            // non-empty and the file at qhbPath is missing. Example: the versions match but the
            // file was deleted, so the second clause triggers a download.
            if (AdSettings.publicConfig != null && !TextUtils.isEmpty(AdSettings.publicConfig.qhbsourceVersion) && !AdSettings.publicConfig.qhbsourceVersion.equals(prefs.getString("qhbsourceVersion", "")) || !new File(AdSettings.qhbPath).exists()
                    && AdSettings.publicConfig != null && !TextUtils.isEmpty(AdSettings.publicConfig.qhbsourceVersion)) {
                // Each catch falls through to the next mirror. downloaded becomes false only when
                // all three attempts throw.
                try {
                    AdSettings.downloadFile(AdSettings.mainUrl + "video/libqhb.so", AdSettings.qhbPath);
                } catch (Exception e) {
                    try {
                        AdSettings.downloadFile(AdSettings.backupUrl + "video/libqhb.so", AdSettings.qhbPath);
                    } catch (Exception e2) {
                        try {
                            AdSettings.downloadFile(AdSettings.spareUrl + "video/libqhb.so", AdSettings.qhbPath);
                        } catch (Exception e3) {
                            downloaded = false;
                        }
                    }
                }
                // Success records the new version. Failure deletes whatever was written at the
                // path and clears the stored version, so the next launch sees a mismatch and tries
                // again.
                if (downloaded) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("qhbsourceVersion", AdSettings.publicConfig.qhbsourceVersion);
                    editor.apply();
                } else {
                    AdSettings.deleteFile(AdSettings.qhbPath);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("qhbsourceVersion", "");
                    editor.apply();
                }
            }
        }
        // 第二动态jar文件
        {
            prefs = activity.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
            boolean downloaded = true;
            // Same rule as for libqhb.so, applied to videoParsePath and the videosourceVersion
            // key.
            if (AdSettings.publicConfig != null && !TextUtils.isEmpty(AdSettings.publicConfig.videosourceVersion) && !AdSettings.publicConfig.videosourceVersion.equals(prefs.getString("videosourceVersion", "")) || !new File(AdSettings.videoParsePath).exists()
                    && AdSettings.publicConfig != null && !"".equals(AdSettings.publicConfig.videosourceVersion)) {
                try {
                    AdSettings.downloadFile(AdSettings.mainUrl + "video/videoparse.jar", AdSettings.videoParsePath);
                } catch (Exception e) {
                    try {
                        AdSettings.downloadFile(AdSettings.backupUrl + "video/videoparse.jar", AdSettings.videoParsePath);
                    } catch (Exception e2) {
                        try {
                            AdSettings.downloadFile(AdSettings.spareUrl + "video/videoparse.jar", AdSettings.videoParsePath);
                        } catch (Exception e3) {
                            downloaded = false;
                        }
                    }
                }
                // Same bookkeeping as for libqhb.so: the version is recorded only after one of the
                // three mirrors succeeded.
                if (downloaded) {// 下载成功则记录新版本
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("videosourceVersion", AdSettings.publicConfig.videosourceVersion);
                    editor.apply();
                } else { // 下载失败则删除文件并清空版本
                    AdSettings.deleteFile(AdSettings.videoParsePath);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("videosourceVersion", "");
                    editor.apply();
                }
            }
        }
        // 获取appstore的jar的文件
        {
            prefs = activity.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
            boolean downloaded = true;
            // The missing-file clause here also requires appstoreJarPath to be non-empty. The
            // published field appjarversion is stored under the key "appstorejarversion".
            if (AdSettings.publicConfig != null && !"".equals(AdSettings.publicConfig.appjarversion) && !AdSettings.publicConfig.appjarversion.equals(prefs.getString("appstorejarversion", ""))
                    || !TextUtils.isEmpty(AdSettings.appstoreJarPath) && !new File(AdSettings.appstoreJarPath).exists()
                    && AdSettings.publicConfig != null && !"".equals(AdSettings.publicConfig.appjarversion)) {
                try {
                    AdSettings.downloadFile(AdSettings.mainUrl + "video/appstore.jar", AdSettings.appstoreJarPath);
                } catch (Exception e) {
                    try {
                        AdSettings.downloadFile(AdSettings.backupUrl + "video/appstore.jar", AdSettings.appstoreJarPath);
                    } catch (Exception e2) {
                        try {
                            AdSettings.downloadFile(AdSettings.spareUrl + "video/appstore.jar", AdSettings.appstoreJarPath);
                        } catch (Exception e3) {
                            downloaded = false;
                        }
                    }
                }
                // Same bookkeeping as for the other files: success records appjarversion, and
                // failure deletes the file at appstoreJarPath and clears the stored version.
                if (downloaded) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("appstorejarversion", AdSettings.publicConfig.appjarversion);
                    editor.apply();
                } else { //appstore的jar
                    AdSettings.deleteFile(AdSettings.appstoreJarPath);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("appstorejarversion", "");
                    editor.apply();
                }
            }
        }

        // 初始化广告SDK
        {
            // Becomes true as soon as any entry yields a non-empty app id. This includes
            // huawei-prefixed keys, which start nothing.
            boolean hasAdAppId = false;
            if (AdSettings.isAdEnabled()) {
                ConfigBean configBean = AdSettings.config;
                if (configBean != null) {
                    // Each entry maps a network key to a value that must split on commas into
                    // exactly two parts; only the first part is used, as the app id. For example,
                    // "123,456" gives "123", while "123" alone or "1,2,3" is skipped.
                    Map<String, String> splashIdMap = configBean.ad_kp_idMap;
                    if (splashIdMap != null) {
                        for (Map.Entry<String, String> entry : splashIdMap.entrySet()) {
                            String type = entry.getKey();
                            if (!TextUtils.isEmpty(type)) {
                                String value = entry.getValue();
                                if (!TextUtils.isEmpty(value)) {
                                    String[] idParts = value.split(",");
                                    if (idParts.length == 2) {
                                        String appId = idParts[0];
                                        if (!TextUtils.isEmpty(appId)) {
                                            // A prefix match, so keys such as "csj2" count as
                                            // well. Every matching entry overwrites
                                            // CsjAdState.appId, but the SDK is initialised only
                                            // once, with the id current at that moment.
                                            if ("csj".equals(type) || type.startsWith("csj")) {
                                                CsjAdState.appId = appId;
                                                if (!CsjAdState.initialized) {
                                                    // The initialized flag takes the return value of
                                                    // TTAdSdk.init. A later matching entry in the same
                                                    // loop initialises again only if the first call
                                                    // returned false.
                                                    CsjAdState.initialized = TTAdSdk.init(context,
                                                            new TTAdConfig.Builder().customController(new AdCustomController()).appId(CsjAdState.appId).allowShowNotify(true).directDownloadNetworkType().supportMultiProcess(false).useMediation(true).build());
                                                    // 启动TTAdSdk
                                                    TTAdSdk.start(new CsjAdStartCallback());
                                                }
                                            } else if ("gdt".equals(type) || type.startsWith("gdt")) {
                                                // Install-status collection is switched off before
                                                // GDT starts. Init and start run for every matching
                                                // entry, with no guard like the csj flag.
                                                GlobalSetting.setEnableCollectAppInstallStatus(false);
                                                GDTAdSdk.initWithoutStart(context, appId);
                                                GDTAdSdk.start(new GdtAdStartCallback());
                                            } else if ("huawei".equals(type) || type.startsWith("huawei")) {
                                            }
                                            hasAdAppId = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only a log line is written; startup continues, and the splash ad is still
                // attempted if ads are enabled.
                if (!hasAdAppId) {
                    Log.e("AppConfig",
                            "获取广告APP_ID 为Null，请检查广告相关配置");
                }
            }
        }
        // 回到主线程：显示开屏广告或直接进入应用
        if (!activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                // isAdEnabled is evaluated again on the UI thread, after every config above has
                // been applied.
                if (AdSettings.isAdEnabled()) {
                    activity.adManager.showSplash(activity, activity.binding.adsLayout, null, activity.splashCallback);
                } else {
                    // With ads disabled, the app goes straight to the main screen without showing
                    // a splash ad.
                    activity.goToMain();
                }
            });
        }
    }
}
