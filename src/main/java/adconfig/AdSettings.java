/*
 * Holds the app's ad state in static fields and does the plain HTTP work behind it. The fetch
 * methods return a response body as text, or "" on any failure. The apply methods parse stored or
 * fetched JSON into config, publicConfig and selfAds, and the ad helpers read those fields: a null
 * config turns ads off, and an empty selfAds means no self ad. Set umengChannel before calling
 * initPlatform, which copies it into channel and fixes cacheDir. httpGet and downloadFile both
 * stream through copy.
 */
package adconfig;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnorex.ad.bean.ADBean;
import com.elnorex.ad.bean.ConfigBean;
import com.elnorex.ad.bean.WXGZHBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import prefs.PrefsHelper;

/**
 * Process-wide ad and config state (all static): the server's configs, the market channel, cache
 * paths, and the plain HTTP fetches and downloads that SplashInitTask makes. Data-collecting SDKs
 * are started only by SplashInitTask, after privacy consent.
 */
public class AdSettings {
    private static final String TAG = "AdSettings";
    private static final Gson GSON = new Gson();
    /**
     * One shared generator; pickSelfAd draws its index from it.
     */
    private static final Random RANDOM = new Random();

    /** Parsed config.json; while it is null (none loaded yet) no ad SDK is used. */
    public static ConfigBean config;
    public static PublicConfig publicConfig;
    /**
     * Starts empty, so pickSelfAd and isShowSelfAd work before any selfad JSON arrives;
     * applySelfadConfig replaces the whole list rather than changing it in place.
     */
    public static List<ADBean> selfAds = new ArrayList<>();
    /** Cleared when the user closes a banner; showBanner then shows no more banners. */
    public static boolean bannerEnabled = true;
    public static boolean initialized;
    /** This build's market channel (UMENG_CHANNEL), matched against the config's no* lists. */
    public static String channel = "";
    public static String application, appName, versionCode, umengAppKey, umengChannel;
    public static String mainUrl, backupUrl, spareUrl;
    /** Folder of config.json under each mirror base. */
    public static String configFolder = "config";
    /** Cache folder with trailing separator; the WeChat-account images go here. */
    public static String cacheDir = "";
    public static String indexPath, startPath, videoParsePath, qhbPath, appstoreJarPath;

    /** Version stamps of publicconfig.json; a changed stamp makes SplashInitTask fetch that part again. */
    public static class PublicConfig {
        public String onlineVideoParseVersion = "";
        public String selfadVersion = "";
        public String zixunVersion = "";
        public String wxgzhversion = "";
        public String qhbsourceVersion = "";
        public String videosourceVersion = "";
        public String appjarversion = "";
    }

    public static void initPlatform(Context context) {
        // A null umengChannel becomes "", so queryParams and channel comparisons never meet null.
        channel = umengChannel == null ? "" : umengChannel;
        // The trailing separator lets downloadWxgzhImage append id + ".jpg" directly to this
        // prefix.
        cacheDir = context.getCacheDir() + File.separator;
    }

    /** Nothing starts here: Bugly, Umeng and the ad SDKs start in SplashInitTask after consent. */
    public static void initOthers(Context context) {
    }

    public static void initSdks(Context context) {
    }

    /**
     * Ads depend only on a parsed config, and applyConfig with "" or bad JSON resets config to
     * null, which turns them off again.
     */
    public static boolean isAdEnabled() {
        return config != null;
    }

    public static boolean isShowSplash() {
        return isAdEnabled();
    }

    public static boolean isShowSelfAd() {
        return !selfAds.isEmpty();
    }

    /**
     * Returns "" when there is no config or no type, so callers can compare the network name with
     * equals without a null check; the two getters below work the same way.
     */
    public static String getSplashChannel() {
        return config == null || config.ad_kp_type == null ? "" : config.ad_kp_type;
    }

    public static String getInterstitialChannel() {
        return config == null || config.ad_cp_type == null ? "" : config.ad_cp_type;
    }

    public static String getBannerChannel() {
        return config == null || config.ad_banner_type == null ? "" : config.ad_banner_type;
    }

    /** A random self ad, or null when there is none. */
    public static ADBean pickSelfAd() {
        List<ADBean> ads = selfAds;
        // ads is a local copy of the reference, so if selfAds is swapped between the empty check
        // and get, this call still uses one list. Example: with 3 ads, nextInt(3) yields 0, 1 or
        // 2.
        return ads.isEmpty() ? null : ads.get(RANDOM.nextInt(ads.size()));
    }

    /** Puts the ad's title and picture into the given views; nothing for a null ad. */
    public static void bindSelfAd(ADBean ad, TextView title, ImageView image) {
        if (ad == null) return;
        title.setText(ad.title);
        // With no image URL the view keeps whatever it showed before; only the title is always
        // set.
        if (!TextUtils.isEmpty(ad.image)) Glide.with(image).load(ad.image).into(image);
    }

    public static void openSelfAd(Context context, ADBean ad) {
        if (ad == null || TextUtils.isEmpty(ad.url)) return;
        // Any failure to start the view activity, for example when no app handles the address, is
        // logged and ignored.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.url)));
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + ad.url, e);
        }
    }

    /**
     * Example: application "a b", channel "x" and version "3" give
     * ?application=a%20b&channel=x&version=3&package= followed by the package name, which is
     * appended without encoding.
     */
    public static String queryParams(Context context) {
        return "?application=" + Uri.encode(application) + "&channel=" + Uri.encode(channel)
                + "&version=" + Uri.encode(versionCode) + "&package=" + context.getPackageName();
    }

    /**
     * The six fetch methods differ only in name: each is one GET through httpGet, so callers treat
     * "" as "nothing fetched".
     */
    public static String fetchConfig(String url) {
        return httpGet(url);
    }

    public static String fetchPublicConfig(String url) {
        return httpGet(url);
    }

    public static String fetchVideoConfig(String url) {
        return httpGet(url);
    }

    public static String fetchSelfadConfig(String url) {
        return httpGet(url);
    }

    public static String fetchZixunConfig(String url) {
        return httpGet(url);
    }

    public static String fetchWxgzhConfig(String url) {
        return httpGet(url);
    }

    /** A JSON string SplashInitTask stored in the "AppConfig" preferences, "" when absent. */
    public static String savedJson(Context context, String key) {
        return PrefsHelper.getString(context, key);
    }

    public static void applyConfig(Context context, String json) {
        // Replaces config outright, so an empty or unparsable string clears it to null and
        // disables every ad slot rather than keeping the old config.
        config = parse(json, ConfigBean.class);
    }

    public static void applyPublicConfig(Context context, String json) {
        publicConfig = parse(json, PublicConfig.class);
    }

    public static void applySelfadConfig(Context context, String json) {
        // "" or bad JSON leaves selfAds empty, never null.
        selfAds = parseList(json, ADBean.class);
    }

    /**
     * Nothing in this app reads the stored video, zixun or WeChat-account JSON back, so this and the
     * next two load nothing.
     */
    public static void loadVideoConfig(Context context) {
    }

    public static void loadZixunConfig(Context context) {
    }

    public static void loadWxgzhConfig(Context context) {
    }

    /** The accounts in wxgzh.json; empty for "" or bad JSON. */
    public static ArrayList<WXGZHBean> parseWxgzhList(String json) {
        return parseList(json, WXGZHBean.class);
    }

    public static void downloadWxgzhImage(WXGZHBean bean) {
        try {
            // The picture is saved as cacheDir + id + ".jpg". Any failure is only logged, so it
            // never reaches the caller.
            downloadFile(bean.image, cacheDir + bean.id + ".jpg");
        } catch (Exception e) {
            Log.w(TAG, "wxgzh image " + bean.id + ": " + e);
        }
    }

    /** Downloads url to path (through a temporary file); throws when that fails. */
    public static void downloadFile(String url, String path) throws Exception {
        // Writing to path + ".tmp" first means path only ever holds a complete download. A failed
        // copy deletes the temporary file and rethrows, and path changes only through the final
        // rename.
        File file = new File(path);
        File tmp = new File(path + ".tmp");
        // The result of mkdirs is not checked; a missing folder shows up as the FileOutputStream
        // failure.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(tmp)) {
            copy(url, out);
        } catch (IOException e) {
            tmp.delete();
            throw e;
        }
        // renameTo reports failure by returning false, not by throwing, so the false is turned
        // into an IOException here.
        if (!tmp.renameTo(file)) throw new IOException("cannot write " + path);
    }

    public static void deleteFile(String path) {
        // A null path is ignored, and the result of delete is not checked.
        if (path != null) new File(path).delete();
    }

    /**
     * Buffers the whole body in memory and decodes it as UTF-8. Any failure, including a status
     * other than 200, is logged at info level and returned as "".
     */
    private static String httpGet(String url) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(url, out);
            return out.toString("UTF-8");
        } catch (Exception e) {
            Log.i(TAG, "GET " + url + ": " + e);
            return "";
        }
    }

    private static void copy(String url, OutputStream out) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // 5 s to connect and 10 s per read, so an unreachable mirror fails instead of blocking the
        // calling thread indefinitely.
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        try {
            // Any status other than 200 throws before the body is read, so for a 204 or a 404
            // nothing is written to out.
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        } finally {
            // disconnect runs on every path, including errors thrown above.
            c.disconnect();
        }
    }

    private static <T> T parse(String json, Class<T> type) {
        try {
            // Returns null for empty input, or when Gson cannot map the JSON, so the apply methods
            // reset their field instead of keeping the old value.
            return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, type);
        } catch (Exception e) {
            Log.w(TAG, "bad " + type.getSimpleName() + " JSON: " + e);
            return null;
        }
    }

    /** A JSON array, or an object holding it under "list". */
    private static <T> ArrayList<T> parseList(String json, Class<T> type) {
        // The list is created before parsing, so a failure partway keeps the entries added so far:
        // if item 3 fails, items 0 to 2 remain.
        ArrayList<T> list = new ArrayList<>();
        try {
            JsonElement root = JsonParser.parseString(json);
            // A wrapping object is unwrapped through its "list" key. An object without that key
            // makes root null, and the resulting exception yields an empty list; "" parses to JSON
            // null and also ends empty.
            if (root.isJsonObject()) root = root.getAsJsonObject().get("list");
            for (JsonElement item : root.getAsJsonArray()) list.add(GSON.fromJson(item, type));
        } catch (Exception ignored) {
            // "" or bad JSON: no entries
        }
        return list;
    }
}
