/*
 * Static helpers that read the system resources or a system service through the given context.
 */
package utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Size and network helpers that need no Activity.
 */
public class AppUtils {

    /** dp to px with the system display density. */
    public static int dp2px(float dp) {
        // Rounds half up for positive values: 10 dp at density 2.625 is 26.25 + 0.5 = 26.75,
        // truncated to 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    /** Whether the active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
