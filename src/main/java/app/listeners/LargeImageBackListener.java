/*
 * Back-button click handler for the large-image screen; every actionId, 0 or any other, ends in
 * the activity's onBackPressed, so the stored id does not change the outcome.
 */
package app.listeners;

import android.view.View;

import com.torneza.hziq.ui.activity.LargeImageActivity;

public final class LargeImageBackListener implements View.OnClickListener {
    public final int actionId;
    public final LargeImageActivity activity;

    public LargeImageBackListener(LargeImageActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                activity.onBackPressed();
                break;
        }
    }

}
