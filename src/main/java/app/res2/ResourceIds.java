/*
 * Holds one integer resource ID, set once in the static initializer.
 */
package app.res2;

public final class ResourceIds {
  public static final int defaultResId;

  static {
    defaultResId = 2131231526;
}
}
