/*
 * Holds two fixed integer resource identifiers as compile-time constants.
 */
package app.resources;

public final class ResourceIds {
    public static final int first = 2131558626;
    public static final int second = 2131558627;
}
