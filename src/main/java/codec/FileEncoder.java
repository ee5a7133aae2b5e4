package codec;

import android.support.annotation.NonNull;

import java.io.File;

/**
 * encode declares no checked exceptions, so a failed write shows only as a false return.
 */
public interface FileEncoder<T> {

  /**
   * Writes the given data to the given file.
   *
   * @param data    The data to write
   * @param file    The File to write the data to
   * @param options The set of configurable options for encoding
   * @return True if the write completed
   */
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
