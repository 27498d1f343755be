/*
 * Carries out the rating choice for the dialog opened by AdManager.loadAds: it records that a
 * rating was given, opens the store page for this package and re-arms the ratingShown flag.
 */
package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

public class RatingListener implements RatingCallback {
    public final AdManager adManager;
    public final Activity activity;

    public RatingListener(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void openMarketRating() {
        // The flag is saved first, so loadAds stops offering the dialog even when no market app
        // exists and only the toast appears.
        SharedPreferences.Editor edit = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit();
        edit.putBoolean("ISGiveHaoping", true);
        edit.apply();

        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "异常", Toast.LENGTH_SHORT).show();
        }
        AdManager.ratingShown = Boolean.FALSE;
    }
}
