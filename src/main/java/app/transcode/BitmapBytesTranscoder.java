/*
 * Compresses a decoded bitmap resource into an in-memory byte array and releases the bitmap once
 * its bytes have been written.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

/**
 * 位图转字节转换器
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat format;
  public final int quality;

  /**
   * 构造函数，使用JPEG格式、质量100
   */
  public BitmapBytesTranscoder() {
    // Every instance uses these fixed settings: JPEG at quality 100, the top of the 0 to 100 range
    // that compress accepts.
    format = Bitmap.CompressFormat.JPEG;
    quality = 100;
  }

  /**
   * 调用转码：压缩位图后回收原资源
   */
  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    toTranscode.get().compress(format, quality, os);
    // The resource is recycled only after compress has finished reading its bitmap, and the
    // returned bytes sit in a new array that does not depend on it.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
