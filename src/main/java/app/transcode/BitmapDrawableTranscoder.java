/*
 * Converts a bitmap resource into a BitmapDrawable resource by passing it to Glide's
 * LazyBitmapDrawableResource together with the Resources given at construction.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/**
 * 位图Drawable代码转换器
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  /**
   * These Resources are used for every drawable this transcoder produces. The field is set once
   * and never changes.
   */
  public final Resources resources;

  /**
   * The Resources are stored as given and passed unchanged into each transcode call.
   */
  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = resources;
  }

  /**
   * 调用转码
   */
  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    // The whole conversion is delegated to LazyBitmapDrawableResource.obtain; this class only
    // supplies the Resources it holds.
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}
