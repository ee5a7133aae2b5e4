package codec;

import android.content.Context;
import android.support.annotation.NonNull;

import n2.v_2;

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
  v_2<T> transform(@NonNull Context context, @NonNull v_2<T> resource, int outWidth, int outHeight);
}
