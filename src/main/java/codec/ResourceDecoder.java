package codec;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes resources into resource types.
 *
 * @param <T> The type of data that can be decoded
 * @param <Z> The type of resource that will be returned for the decoded data
 */
public interface ResourceDecoder<T, Z> {

  /**
   * @param source The data to decode
   * @param width  The target width
   * @param height The target height
   * @param options The options for this decode
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;

  /**
   * Declares IOException, so deciding whether a source is handled may itself read from it and
   * fail.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

}
