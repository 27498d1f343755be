package com.torneza.hziq.ui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.torneza.hziq.databinding.ActivityAboutBinding;
import com.elnorex.ad.net.util.PublicUtil;
import com.zhishangceshi.gaojingjian.R;

import java.util.UUID;

import corner.RoundedTransformation;

import crop.CropTransformation;

import diskcache.CacheStrategy;

import key.CacheKey;

import options.ImageOptions;

import signature.AppVersionSignature;
import signature.ResourceSignature;
import signature.StringKey;

import statusbar.StatusBarUtils;

import text.PathBuilder;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    /**
     * Must stay true: BaseActivity only creates the ad helper for MainActivity by default, and
     * onResume dereferences it.
     */
    @Override
    public boolean useHelper() {
        return true;
    }

    @Override
    public void initView() {
        StatusBarUtils.setTranslucent(this, false, true);
        // Top padding equals the status bar height so the title bar is not drawn under the
        // translucent status bar.
        binding.titleBar.setPadding(0,StatusBarUtils.getStatusBarHeight(this),0,0);

        binding.tvAppName.setText(PublicUtil.getAppName(this));
        binding.tvQQ.setText(PathBuilder.of("客服QQ：").append(PublicUtil.metadata(this, "KEFU_QQ")).toString());
        // The shown version is fixed text, not read from the package info.
        binding.tvVersion.setText("v3.0");

        final int resourceId = PublicUtil.getIconDrawable(this);
        // Zero means no icon resource, so the image request is skipped entirely.
        if (resourceId == 0) {
            return;
        }

        final ImageOptions r = (ImageOptions) new ImageOptions()
                .scaleTransform(DownsampleStrategy.c, new CropTransformation())
                .priority(Priority.HIGH)
                .diskCacheStrategy(CacheStrategy.DEFAULT);

        final ImageOptions requestOptions = r.transform(new RoundedTransformation(10), true);

        final RequestManager requestManager = Glide.b(this).f.c(this);
        final Integer model = resourceId;
        final RequestBuilder<Drawable> requestBuilder =
                new RequestBuilder<>(requestManager.a, requestManager, Drawable.class, requestManager.b);
        requestBuilder.F = model;
        requestBuilder.H = true;

        // Sign the request with the app version and night mode so a changed icon is not served from cache
        final Context context = requestBuilder.A;
        final String packageName = context.getPackageName();
        // One key per package name is shared across requests; putIfAbsent keeps whichever key was
        // stored first if two threads race here.
        CacheKey versionKey = AppVersionSignature.KEYS.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature",
                        PathBuilder.of("Cannot resolve info for").append(context.getPackageName()).toString(), e);
                packageInfo = null;
            }
            // When package info cannot be read, a random UUID becomes the key. Because it is
            // stored in KEYS, it stays fixed for this process but differs after a restart.
            final String version = packageInfo != null
                    ? String.valueOf(packageInfo.versionCode)
                    : UUID.randomUUID().toString();
            versionKey = new StringKey(version);
            final CacheKey existingKey = AppVersionSignature.KEYS.putIfAbsent(packageName, versionKey);
            if (existingKey != null) {
                versionKey = existingKey;
            }
        }
        // 0x30 is the night-mode mask of Configuration.uiMode, e.g. 0x21 & 0x30 = 0x20 (night
        // yes). Day and night icons therefore get different cache entries.
        final int uiMode = context.getResources().getConfiguration().uiMode & 0x30;
        final ResourceSignature signature = new ResourceSignature(uiMode, versionKey);

        requestBuilder.a((ImageOptions) new ImageOptions().signature(signature))
                .a(requestOptions)
                .w(binding.ivIcon);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The helper is non-null here because useHelper returns true.
        helper.loadAds(binding.adContainer, this);
    }
}
