package com.elnorex.ad.interfaceimpl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnorex.ad.bean.ADBean;

import adconfig.AdSettings;
import b1.EmptyAdListener;
import b1.SelfAdListener;

/**
 * A full-screen self-promotion splash ("开屏"): the ad's picture and title with a "跳过" button. It
 * reports show and tap, and reports close on skip or after 5 s.
 */
public class SelfKPView extends FrameLayout {
    private final ADBean ad = AdSettings.pickSelfAd();
    private SelfAdListener listener = new EmptyAdListener();
    private boolean closed;
    private final Runnable close = () -> {
        if (!closed) {
            closed = true;
            listener.onAdClose(ad);
        }
    };

    public SelfKPView(Context context) {
        super(context);
        float dp = getResources().getDisplayMetrics().density;
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView title = new TextView(context);
        title.setTextSize(20);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        titleParams.bottomMargin = (int) (48 * dp);
        addView(title, titleParams);
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(0x66000000);
        skip.setPadding((int) (16 * dp), (int) (8 * dp), (int) (16 * dp), (int) (8 * dp));
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, (int) (32 * dp), (int) (16 * dp), 0);
        addView(skip, skipParams);
        if (ad != null) {
            title.setText(ad.title);
            if (!TextUtils.isEmpty(ad.image)) Glide.with(this).load(ad.image).into(image);
        }
        image.setOnClickListener(v -> listener.onAdClick(ad));
        skip.setOnClickListener(v -> close.run());
    }

    public void setADListener(SelfAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow();
        postDelayed(close, 5000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(close);
        super.onDetachedFromWindow();
    }
}
