/*
 * Copies the encoded data held by a GifDrawable into a byte array resource. transcode takes a
 * read-only view of the drawable's buffer, and toBytes then either returns a backing array
 * directly or copies the buffer's contents.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import util.ByteBufferUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.nio.ByteBuffer;

/**
 * Gif转字节转换器
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  /**
   * 调用转码
   */
  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
    GifDrawable gifDrawable = toTranscode.get();
    ByteBuffer buffer = gifDrawable.getBuffer().asReadOnlyBuffer();
    byte[] data = toBytes(buffer);
    return new BytesResource(data);
  }

  /**
   * 通过byteBuffer获取byte[]，能直接使用底层数组时不复制
   */
  private byte[] toBytes(ByteBuffer byteBuffer) {
    byte[] bytes;
    ByteBufferUtil.ByteBufferArray wrapped = getArray(byteBuffer);
    // The backing array is returned as is only when it starts at offset 0 and the limit equals its
    // length. For example, a 500-byte array with limit 500 qualifies.
    if (wrapped != null && wrapped.offset == 0
            && wrapped.limit == wrapped.data.length) {
      bytes = byteBuffer.array();
    } else {
      ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
      // The copy covers index 0 up to the limit, whatever the position is. For example, limit 1024
      // gives a 1024-byte array.
      bytes = new byte[readOnlyBuffer.limit()];
      // Only the duplicate's position is reset, so the caller's buffer keeps its own position.
      readOnlyBuffer.position(0);
      readOnlyBuffer.get(bytes);
    }
    return bytes;
  }

  /**
   * 通过ByteBuffer获得底层字节数组。
   *
   * @return 缓冲区只读或没有底层数组时返回null。
   */
  private ByteBufferUtil.ByteBufferArray getArray(ByteBuffer byteBuffer) {
    // A read-only buffer exposes no accessible array, so both checks must pass before array() is
    // called.
    if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
      return new ByteBufferUtil.ByteBufferArray(byteBuffer.array(), byteBuffer.arrayOffset(),
              byteBuffer.limit());
    }
    return null;
  }
}
