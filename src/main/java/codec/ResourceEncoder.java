package codec;

import android.support.annotation.NonNull;

import n2.v_2;

/**
 * An interface for writing data from a resource to a file.
 *
 * @param <T> The type the Resource&lt;T&gt; wraps.
 */
public interface ResourceEncoder<T> extends FileEncoder<v_2<T>> {

  /**
   * Returns the strategy for encoding the resource with the given options.
   */
  @NonNull
  c_2 getEncodeStrategy(@NonNull Options options);

}
