package com.torneza.hziq.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torneza.hziq.databinding.ActivityAboutBinding;
import com.elnorex.ad.net.util.PublicUtil;
import com.zhishangceshi.gaojingjian.R;

import statusbar.StatusBarUtils;


/**
 * 关于
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    /**
     * Must stay true: BaseActivity only creates the ad manager for MainActivity by default, and
     * onResume dereferences it.
     */
    @Override
    public boolean usesAdManager() {
        return true;
    }

    @Override
    public void initView() {
        StatusBarUtils.setTransparentStatus(this, false, true);
        // Top padding equals the status bar height so the title bar is not drawn under the
        // translucent status bar.
        binding.titleBar.setPadding(0,StatusBarUtils.getStatusBarHeight(this),0,0);

        binding.tvAppName.setText(PublicUtil.getAppName(this));
        binding.tvQQ.setText("客服QQ：" + PublicUtil.metadata(this, "KEFU_QQ"));
        // The shown version is fixed text, not read from the package info.
        binding.tvVersion.setText("v3.0");

        final int resourceId = PublicUtil.getIconResId(this);
        // ID_NULL (0) means no icon resource, so the image request is skipped entirely.
        if (resourceId == Resources.ID_NULL) {
            return;
        }

        final RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new RoundedCorners(10));

        // load(Integer) signs the request with the app version and night mode, so a changed icon
        // is not served from cache.
        Glide.with(this).load(resourceId).apply(requestOptions).into(binding.ivIcon);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad manager is non-null here because usesAdManager returns true.
        adManager.loadAds(binding.adContainer, this);
    }
}
