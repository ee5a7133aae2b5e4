package codec;

/**
 * Preferred bitmap format for decoding.
 */
public enum DecodeFormat {
  PREFER_ARGB_8888,
  PREFER_RGB_565;

  /**
   * DEFAULT aliases PREFER_ARGB_8888 rather than adding a constant, so values() still has two
   * entries.
   */
  public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
