/*
 * One public int id constant; as a compile-time constant, callers compile its value in.
 */
package app.res;

public final class ResType0DIds {
    public static final int ENTRY_0003 = 2131558403;
}
