package codec;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {

  /**
   * Keyed by Option, whose equality is its key string. Setting a second option with the same key
   * replaces the first value.
   */
  private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // Options made without an updater add nothing to the digest, even when a value is stored.
    for (int i = 0; i < values.size(); i++) {
      update(values.keyAt(i), values.valueAt(i), messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> void update(@NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
    option.updateDigest((T) value, messageDigest);
  }

  /**
   * Returns the value provided for the given {@link Option} if it exists or the
   * option's default value otherwise.
   *
   * @param option The option to get.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public <T> T get(@NonNull Option<T> option) {
    // Absent options fall back to the default. An unset option made with of("k", 5) reads as 5.
    return values.containsKey(option) ? (T) values.get(option) : option.getValue();
  }

  /**
   * Adds all options from the given {@link Options} object,
   * overriding any that exist in the current object.
   *
   * @param other A non-null {@link Options} object.
   */
  public void putAll(@NonNull Options other) {
    values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
  }

  /**
   * Adds the given {@link Option} and value and returns this object for chaining.
   *
   * @param myOption The option for which the value must be set.
   * @param value    The value that will be written into the options.
   * @param <T>      The type of the value.
   *
   * @return This {@link Options} object, with the given option added.
   */
  @NonNull
  public <T> Options set(@NonNull Option<T> myOption, @NonNull T value) {
    values.put(myOption, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Only stored values are compared. Setting an option to its own default still makes this
    // unequal to an object where it is unset.
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" +
        "values=" + values +
        '}';
  }
}
