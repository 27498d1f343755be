/*
 * Static helpers over the Context passed in; nothing is cached, so each call reads the preferences
 * or package manager again.
 */
package prefs;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Small lookups on the app's own package and stored settings.
 */
public class PrefsHelper {
    /** A value from the "AppConfig" preferences, "" when absent. */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences("AppConfig", Context.MODE_PRIVATE).getString(key, "");
    }

    /** This app's package info, or null if it cannot be read. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for the basic package info only; any failure, including a missing
            // package, returns null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
