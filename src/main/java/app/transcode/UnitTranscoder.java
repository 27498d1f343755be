/*
 * Identity transcoder for cases where the source and target types are the same: it returns the
 * very resource object it was given.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * 单位转码器
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * This single instance can be shared because the class holds no state.
   */
  public static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

  /**
   * 不执行转换，返回“toTranscode”
   */
  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
    return toTranscode;
  }
}
