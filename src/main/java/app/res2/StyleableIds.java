/*
 * Holds integer constants set once in a static initializer: eleven index fields holding 0 to 10 in
 * order, and three arrays of attribute IDs with six, three and eleven entries.
 */
package app.res2;

public final class StyleableIds {
  public static final int index0;

  public static final int index1;

  public static final int index2;

  public static final int index3;

  public static final int index4;

  public static final int index5;

  public static final int index6;

  public static final int index7;

  public static final int index8;

  public static final int index9;

  public static final int index10;

  public static final int[] styleAttrsPrimary;

  public static final int[] styleAttrsSecondary;

  public static final int[] styleAttrsExtra;

  static {
    // These fields are assigned in a static block rather than in their declarations, so they are
    // not compile-time constants. Other classes therefore read them at run time instead of having
    // the values copied in.
    index0 = 0;
    index1 = 1;
    index2 = 2;
    index3 = 3;
    index4 = 4;
    index5 = 5;
    index6 = 6;
    index7 = 7;
    index8 = 8;
    index9 = 9;
    index10 = 10;
    styleAttrsPrimary = new int[]{2130903226, 2130903227, 2130903228, 2130903229, 2130903230, 2130903231};
    styleAttrsSecondary = new int[]{2130903224, 2130903232, 2130903233};
    styleAttrsExtra = new int[]{16842948, 16842993, 2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903276, 2130903457, 2130903494, 2130903501};
}
}
