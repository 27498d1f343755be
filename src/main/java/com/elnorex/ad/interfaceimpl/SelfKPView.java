/*
 * Builds a full-screen splash for one randomly chosen self ad, with a skip button and a 5-second
 * timer that both close it.
 */
package com.elnorex.ad.interfaceimpl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnorex.ad.bean.ADBean;

import adconfig.AdSettings;
import ads.EmptyAdListener;
import ads.SelfAdListener;
import utils.AppUtils;

/**
 * A full-screen self-promotion splash ("开屏"): the ad's picture and title with a "跳过" button. It
 * reports show and tap, and reports close on skip or after 5 s.
 */
public class SelfKPView extends FrameLayout {
    /**
     * Chosen once, at construction, so the click handler and onAdClose report the ad that is
     * shown; null when there are no self ads.
     */
    private final ADBean ad = AdSettings.pickSelfAd();
    private SelfAdListener listener = new EmptyAdListener();
    /**
     * Guards onAdClose so it fires at most once, whichever comes first: the skip button or the
     * timer.
     */
    private boolean closed;
    private final Runnable close = () -> {
        if (!closed) {
            closed = true;
            listener.onAdClose(ad);
        }
    };

    public SelfKPView(Context context) {
        super(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView title = new TextView(context);
        title.setTextSize(20);
        // The title sits at the bottom centre, lifted 48 dp off the edge by bottomMargin.
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        titleParams.bottomMargin = AppUtils.dp2px(48);
        addView(title, titleParams);
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        // 0x66000000 is ARGB black at alpha 0x66, about 40 % opaque, so the picture shows through
        // behind the skip label.
        skip.setBackgroundColor(0x66000000);
        skip.setPadding(AppUtils.dp2px(16), AppUtils.dp2px(8), AppUtils.dp2px(16), AppUtils.dp2px(8));
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, AppUtils.dp2px(32), AppUtils.dp2px(16), 0);
        addView(skip, skipParams);
        AdSettings.bindSelfAd(ad, title, image);
        image.setOnClickListener(v -> listener.onAdClick(ad));
        // Skip runs the same Runnable as the timer, so both share the once-only guard in close.
        skip.setOnClickListener(v -> close.run());
    }

    public void setADListener(SelfAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow();
        // Timing starts at attach: onAdShow goes to the listener set before attaching, and close
        // runs 5000 ms later unless skip or detaching comes first.
        postDelayed(close, 5000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending close on detach stops onAdClose from firing for a view that is
        // gone. closed is never reset, so after a close a reattach posts the timer again but
        // reports nothing.
        removeCallbacks(close);
        super.onDetachedFromWindow();
    }
}
