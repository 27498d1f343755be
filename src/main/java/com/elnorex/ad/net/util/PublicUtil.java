/*
 * Static lookups through a Context's PackageManager and ApplicationInfo: the app label, manifest
 * meta-data, the icon id, and whether another package is installed.
 */
package com.elnorex.ad.net.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * App facts from the package manager and the manifest.
 */
public class PublicUtil {
    public static String getAppName(Context context) {
        // loadLabel falls back to another name when the app has no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** A manifest meta-data value as text, "" when absent. */
    public static String metadata(Context context, String key) {
        try {
            // GET_META_DATA is needed here; without it the returned metaData bundle is not filled.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // String.valueOf turns non-text values into text, e.g. an int 5 gives "5"; a missing
            // bundle and a missing key both give "".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // getApplicationInfo declares this exception, so it must be caught even though the
            // app's own package always exists.
            return "";
        }
    }

    /** The app icon's resource id, 0 if none. */
    public static int getIconResId(Context context) {
        return context.getApplicationInfo().icon;
    }

    public static boolean checkApkExist(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra details, because only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed gives false, and so does one this app cannot see
            // under package-visibility rules.
            return false;
        }
    }
}
