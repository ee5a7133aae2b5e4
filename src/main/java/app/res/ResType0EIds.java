/*
 * Three int ids whose gaps match their hex suffixes: ENTRY_012D minus ENTRY_0004 is 297, which is
 * 0x129.
 */
package app.res;

public final class ResType0EIds {
    public static final int ENTRY_0004 = 2131623940;
    public static final int ENTRY_012D = 2131624237;
    public static final int ENTRY_0139 = 2131624249;
}
