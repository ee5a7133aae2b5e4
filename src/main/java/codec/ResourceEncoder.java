package codec;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for writing data from a resource to a file.
 *
 * @param <T> The type the Resource&lt;T&gt; wraps.
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {

  /**
   * Returns the strategy for encoding the resource with the given options.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);

}
