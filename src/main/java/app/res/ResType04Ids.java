/*
 * Two int id constants whose values differ by 4, as their suffixes do.
 */
package app.res;

public final class ResType04Ids {
    public static final int ENTRY_0000 = 2130968576;
    public static final int ENTRY_0004 = 2130968580;
}
