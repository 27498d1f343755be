package com.elnorex.ad.interfaceimpl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnorex.ad.bean.ADBean;

import adconfig.AdSettings;
import b1.EmptyAdListener;
import b1.SelfAdListener;

/**
 * A self-promotion banner: the ad's picture and title in one row. It reports show and tap to its
 * listener.
 */
public class SelfBannerView extends LinearLayout {
    private final ADBean ad = AdSettings.pickSelfAd();
    private SelfAdListener listener = new EmptyAdListener();

    public SelfBannerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (50 * getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(context);
        addView(image, new LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setPadding(size / 5, 0, 0, 0);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (ad != null) {
            title.setText(ad.title);
            if (!TextUtils.isEmpty(ad.image)) Glide.with(this).load(ad.image).into(image);
        }
        setOnClickListener(v -> listener.onAdClick(ad));
    }

    public void setADListener(SelfAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow();
    }
}
