/*
 * Shows one image full screen in a LargeImageView, taken from the launching intent, where a
 * non-empty "imagePath" string wins over an int "res" resource. A path to an existing file is
 * decoded from disk, any other string is loaded through Glide into a bitmap, and if neither extra
 * is usable the screen shows a toast and backs out. The close button always gets
 * LargeImageBackListener with 1, while a tap on the image gets LargeImageBackListener with 0 for a
 * path or ViewActionListener with 0 for a resource.
 */
package com.torneza.hziq.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torneza.hziq.databinding.ActivityLargeImageBinding;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.zhishangceshi.gaojingjian.R;

import java.io.File;

import app.listeners.LargeImageBackListener;
import app.listeners.ViewActionListener;

/**
 * 大图浏览
 */
public class LargeImageActivity extends BaseActivity<ActivityLargeImageBinding> {

    /**
     * Marks the absence of the "res" extra; it is the default passed to getIntExtra and the value
     * compared against before a resource is shown.
     */
    public static final int NO_RESOURCE = 0;

    /**
     * Reports that this screen uses the ad manager, which onResume relies on for its banner.
     */
    @Override
    public boolean usesAdManager() {
        return true;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_large_image;
    }

    @Override
    public void initView() {

        // 获取图片
        LargeImageView imageView = findViewById(R.id.imageView);
        imageView.setEnabled(true);
        // imagePath takes priority over res. A res of NO_RESOURCE (0) means no resource was
        // given.
        int resId = NO_RESOURCE;
        // getStringExtra returns null when the key is missing, which TextUtils.isEmpty treats the
        // same as this empty default.
        String url = "";
        if (getIntent() != null) {
            url = getIntent().getStringExtra("imagePath");
            resId = getIntent().getIntExtra("res", NO_RESOURCE);
        }
        if (!TextUtils.isEmpty(url)) {
            File file = new File(url);
            // An existing local file is decoded through FileBitmapDecoderFactory. Any other
            // string is handed to Glide as a load source.
            if (file.exists()) {
                imageView.setImage(new FileBitmapDecoderFactory(file));
            } else {
                // asBitmap gives a decoded Bitmap that can be passed to LargeImageView.setImage,
                // since the view is not a Glide target.
                RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().load(url);
                builder.addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setImage(resource);
                        // Returning true keeps the preload target from clearing the request, so
                        // Glide holds the bitmap the view shows until this screen is destroyed.
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, and the view stays
                        // blank.
                        return false;
                    }
                }).preload();
            }
            imageView.setOnClickListener(new LargeImageBackListener(this, 0));
        } else if (resId != NO_RESOURCE) {
            imageView.setImage(resId);
            imageView.setOnClickListener(new ViewActionListener(this, 0));
        } else {
            // Reached when the path is empty and res is 0, for example when the activity is
            // started without extras.
            Toast.makeText(this, "图片路径为空", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
        // Set on every branch, including the one that has already called onBackPressed.
        findViewById(R.id.ivClose).setOnClickListener(new LargeImageBackListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is requested again each time the screen returns to
        // the front.
        adManager.showBanner(findViewById(R.id.adLinearLayout), this);
    }

}
