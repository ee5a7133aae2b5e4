package codec;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class Option<T> {
  /**
   * Shared by every option without an updater. The unchecked cast in emptyUpdater holds because it
   * never reads the value.
   */
  private static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
    @Override
    public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
      // Do nothing.
    }
  };

  private final String key;
  private final CacheKeyUpdater<T> updater;
  private final T value;
  /**
   * Filled on the first digest update. It is volatile so other threads see the array, and a race
   * only recomputes equal bytes.
   */
  private volatile byte[] keyBytes;

  /**
   * Returns an option with the given key, no default value and no digest updater.
   *
   * @param key The identifier for this option
   */
  @NonNull
  public static <T> Option<T> ofKeyOnly(@NonNull String key) {
    // getValue returns null for options made here.
    return new Option<>(key, null, Option.<T>emptyUpdater());
  }

  /**
   * Returns an option with the given key and default value and no digest updater.
   *
   * @param key          The identifier for this option
   * @param defaultValue The default value for this option
   *
   * @see #getValue
   */
  @NonNull
  public static <T> Option<T> of(@NonNull String key, @NonNull T defaultValue) {
    return new Option<>(key, defaultValue, Option.<T>emptyUpdater());
  }

  /**
   * Returns an option whose values are added to cache key digests by the given {@link CacheKeyUpdater}.
   */
  @NonNull
  public static <T> Option<T> withUpdater(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
    return new Option<>(key, defaultValue, updater);
  }

  private Option(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
    this.key = Preconditions.checkNotEmpty(key);
    this.value = defaultValue;
    this.updater = Preconditions.checkNotNull(updater);
  }

  @NonNull
  private byte[] getKeyBytes() {
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.UTF8);
    }
    return keyBytes;
  }

  /**
   * Returns the default value for this option, or null if none was given.
   */
  @Nullable
  public T getValue() {
    return value;
  }

  public void updateDigest(@NonNull T value, @NonNull MessageDigest messageDigest) {
    updater.update(getKeyBytes(), value, messageDigest);
  }

  /**
   * Equality and hash use only the key. Two options with the same key but different defaults or
   * updaters are interchangeable as map keys.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  private static <T> CacheKeyUpdater<T> emptyUpdater() {
    return (CacheKeyUpdater<T>) EMPTY_UPDATER;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" +
        "key='" + key + '\'' +
        '}';
  }

  public interface CacheKeyUpdater<T> {

    /**
     * Update the given digest with the key and the bytes of the given value.
     *
     * @param keyBytes      The key bytes of the option
     * @param value         The current value for this {@link Option}
     * @param messageDigest The digest to update
     */
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }
}
