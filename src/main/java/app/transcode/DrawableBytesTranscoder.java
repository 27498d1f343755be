/*
 * Turns a Drawable resource into bytes by checking its runtime type. Bitmap drawables go to the
 * bitmap transcoder, GIF drawables go to the GIF transcoder, and any other drawable yields null.
 * The pool and both delegates are fixed at construction.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * 可绘制转字节转换器
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  /**
   * BitmapResource.obtain is given this pool, so the wrapped bitmap can go back to the pool when
   * that resource is recycled.
   */
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
                                 @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                 @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  /**
   * 调用转码，既不是位图也不是gif时返回null
   */
  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
    Drawable toConvert = toTranscode.get();
    if (toConvert instanceof BitmapDrawable) {
      BitmapDrawable bitmapDrawable = (BitmapDrawable) toConvert;
      // The bitmap is wrapped in a new BitmapResource because the bitmap delegate takes a
      // Resource<Bitmap>, not the Drawable resource.
      return bitmapTranscoder.transcode(
              BitmapResource.obtain(bitmapDrawable.getBitmap(), bitmapPool), options);
    } else if (toConvert instanceof GifDrawable) {
      // The raw cast hands this same resource object to the GIF delegate. Its type rests on the
      // instanceof check above.
      return gifTranscoder.transcode((Resource) toTranscode, options);
    } else {
      return null;
    }
  }
}
