package codec;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming loaded resources.
 *
 * @param <T> The type of the resource the transformation wraps.
 */
public interface ResourceTransformation<T> extends Key {

  /**
   * Returns a transformed resource.
   *
   * @param context       A context
   * @param resource      The resource to transform.
   * @param outWidth      The ideal width of the transformed resource
   * @param outHeight     The ideal height of the transformed resource
   * @return The transformed resource.
   */
  @NonNull
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
