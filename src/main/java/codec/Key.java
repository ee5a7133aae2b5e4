package codec;

import android.support.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key that adds its identity to a cache key digest.
 * <p>
 * Implementations must implement {@link #equals(Object)} and {@link #hashCode()}.
 */
public interface Key {
  /**
   * Shared charset for turning string identities into digest bytes. Option encodes its key with
   * it.
   */
  Charset UTF8 = Charset.forName("UTF-8");

  void updateDigest(@NonNull MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
