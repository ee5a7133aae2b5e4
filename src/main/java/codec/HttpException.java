/*
 * IOException carrying an HTTP status code, with -1 used when only a message is given.
 */
package codec;

import android.support.annotation.Nullable;

import java.io.IOException;

public final class HttpException extends IOException {
  private final int statusCode;

  public HttpException(int statusCode) {
    // For example, status 404 gives the message "Http request failed with status code: 404".
    this("Http request failed with status code: " + statusCode, statusCode);
  }

  public HttpException(String message) {
    this(message, -1);
  }

  public HttpException(String message, int statusCode) {
    this(message, statusCode, null);
  }

  public HttpException(String message, int statusCode, @Nullable Throwable cause) {
    super(message, cause);
    this.statusCode = statusCode;
  }

}
