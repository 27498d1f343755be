/*
 * Builds a one-row banner for a randomly chosen self ad and reports its show and tap events to a
 * listener.
 */
package com.elnorex.ad.interfaceimpl;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnorex.ad.bean.ADBean;

import adconfig.AdSettings;
import ads.EmptyAdListener;
import ads.SelfAdListener;
import utils.AppUtils;

/**
 * A self-promotion banner: the ad's picture and title in one row. It reports show and tap to its
 * listener.
 */
public class SelfBannerView extends LinearLayout {
    /**
     * Picked once, at construction, so binding and the click handler use the same ad; it is null
     * when there are no self ads.
     */
    private final ADBean ad = AdSettings.pickSelfAd();
    private SelfAdListener listener = new EmptyAdListener();

    public SelfBannerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // The picture is a 50 dp square, and the title's left padding is a fifth of that, 10 dp.
        int size = AppUtils.dp2px(50);
        ImageView image = new ImageView(context);
        addView(image, new LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setPadding(size / 5, 0, 0, 0);
        // Width 0 with weight 1 gives the title all the row width the picture leaves.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        AdSettings.bindSelfAd(ad, title, image);
        setOnClickListener(v -> listener.onAdClick(ad));
    }

    public void setADListener(SelfAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onAdShow fires on every attach, to whichever listener is set at that moment, so set the
        // listener before adding the view; re-adding it reports the show again.
        listener.onAdShow();
    }
}
