/*
 * Holds only a value type for a byte array plus the offset and limit bounding its used part; the
 * outer class cannot be instantiated.
 */
package util;

/**
 * 字节缓冲工具：只含转码器用到的底层数组描述（Glide 的同类是私有的）。
 */
public final class ByteBufferUtil {

  private ByteBufferUtil() {
  }

  /**
   * ByteBuffer 的底层数组及其有效区间。
   */
  public static final class ByteBufferArray {
    public final byte[] data;
    public final int offset;
    public final int limit;

    public ByteBufferArray(byte[] data, int offset, int limit) {
      this.data = data;
      this.offset = offset;
      this.limit = limit;
    }
  }
}
