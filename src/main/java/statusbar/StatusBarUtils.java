/*
 * Status-bar helpers that work together. setTransparentStatus lays the window out under a
 * transparent bar and sets the icon style, setLightMode toggles only the light-bar flag, and
 * getStatusBarHeight gives the padding callers need.
 */
package statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

/**
 * 状态栏工具: the content is drawn under the status bar, so callers pad their title view by
 * {@link #getStatusBarHeight(Context)}.
 */
public class StatusBarUtils {

    /**
     * Makes the status bar transparent.
     *
     * @param useThemeColor false at every call, and not read
     * @param lightMode     true switches to dark status-bar icons (for light title bars)
     */
    public static void setTransparentStatus(Activity activity, boolean useThemeColor, boolean lightMode) {
        View decorView = activity.getWindow().getDecorView();
        // These flags replace the decor view's current flags rather than adding to them;
        // setLightMode runs afterward and reads them back, so its flag is not lost.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        setLightMode(lightMode, activity);
    }

    /** Dark status-bar icons when {@code lightMode} is true (API 23+), light icons otherwise. */
    public static void setLightMode(boolean lightMode, Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Other flags are kept: OR sets only the light flag, and AND with its complement clears
        // only that flag.
        decorView.setSystemUiVisibility(lightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** The framework's status_bar_height dimen in px, 0 when it is missing. */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
