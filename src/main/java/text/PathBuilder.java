package text;

import adconfig.AdSettings;

/**
 * String-building helpers for paths, URLs and messages.
 */
public class PathBuilder {
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Folder (with trailing separator) of the cached WeChat-account images; the argument is unused.
     */
    public static String pathPrefix(Object unused) {
        return AdSettings.cacheDir;
    }
}
