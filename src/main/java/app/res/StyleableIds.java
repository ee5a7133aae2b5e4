/*
 * Publishes int arrays of attribute ids alongside int constants that give positions within those
 * arrays, so a caller reads an entry as ARRAY[ARRAY_INDEX_n]. Nothing in the code binds a constant
 * to its array beyond the shared name prefix: an INDEX constant is a plain int, and its value
 * always equals the number after INDEX_. There are no methods and no mutable state besides the
 * array elements themselves. The INDEX constants are compile-time constants, so callers compile
 * their values in, while the arrays are objects reached through the fields at run time.
 */
package app.res;

/**
 * Attribute id arrays, named after their first id and length, and the indices of their entries.
 */
public final class StyleableIds {
    /**
     * Constants for one array are scattered rather than grouped: ATTRS_7F030039_LEN6 has INDEX_3
     * to INDEX_5 here and INDEX_0 and INDEX_2 near the end, and no INDEX_1, so position 1
     * (2130903098) has no name.
     */
    public static final int ATTRS_7F030039_LEN6_INDEX_3 = 3;
    /**
     * ATTRS_010101A5_LEN3 gets a constant for each of its three positions; INDEX_0 selects
     * 16843173.
     */
    public static final int ATTRS_010101A5_LEN3_INDEX_0 = 0;
    /**
     * An INDEX value is only meaningful with its own array: ATTRS_01010002_LEN23[18] is
     * 2130903246, but the same 18 applied to ATTRS_010100AF_LEN29 yields 2130903512, and the
     * compiler cannot catch the mix-up because both are plain ints. ATTRS_01010002_LEN23 has
     * constants for all 23 positions, 0 to 22.
     */
    public static final int ATTRS_01010002_LEN23_INDEX_18 = 18;
    /**
     * ATTRS_010100AF_LEN29 has constants for every position from 0 to 28 except 1, where 16843072
     * sits.
     */
    public static final int ATTRS_010100AF_LEN29_INDEX_18 = 18;
    public static final int ATTRS_7F030039_LEN6_INDEX_4 = 4;
    public static final int ATTRS_010101A5_LEN3_INDEX_1 = 1;
    public static final int ATTRS_01010002_LEN23_INDEX_19 = 19;
    public static final int ATTRS_010100AF_LEN29_INDEX_19 = 19;
    public static final int ATTRS_7F030039_LEN6_INDEX_5 = 5;
    public static final int ATTRS_010101A5_LEN3_INDEX_2 = 2;
    public static final int ATTRS_01010002_LEN23_INDEX_20 = 20;
    public static final int ATTRS_010100AF_LEN29_INDEX_20 = 20;
    public static final int ATTRS_01010002_LEN23_INDEX_21 = 21;
    public static final int ATTRS_010100AF_LEN29_INDEX_21 = 21;
    /**
     * ATTRS_01010107_LEN3 is covered at 0, 1 and 2; INDEX_0 picks 16843015.
     */
    public static final int ATTRS_01010107_LEN3_INDEX_0 = 0;
    public static final int ATTRS_01010002_LEN23_INDEX_22 = 22;
    public static final int ATTRS_010100AF_LEN29_INDEX_22 = 22;
    /**
     * ATTRS_010100F2_LEN7 has one constant per position, 0 to 6; INDEX_0 picks 16842994.
     */
    public static final int ATTRS_010100F2_LEN7_INDEX_0 = 0;
    public static final int ATTRS_01010107_LEN3_INDEX_1 = 1;
    public static final int ATTRS_010100AF_LEN29_INDEX_23 = 23;
    public static final int ATTRS_010100F2_LEN7_INDEX_1 = 1;
    public static final int ATTRS_01010107_LEN3_INDEX_2 = 2;
    /**
     * ATTRS_010100AE_LEN9 is named at 1, 5, 7 and 8 only, giving 16843052, 16843056, 2130903425
     * and 2130903509.
     */
    public static final int ATTRS_010100AE_LEN9_INDEX_1 = 1;
    public static final int ATTRS_010100AF_LEN29_INDEX_24 = 24;
    public static final int ATTRS_010100F2_LEN7_INDEX_2 = 2;
    public static final int ATTRS_010100AE_LEN9_INDEX_5 = 5;
    public static final int ATTRS_010100AF_LEN29_INDEX_25 = 25;
    public static final int ATTRS_010100F2_LEN7_INDEX_3 = 3;
    public static final int ATTRS_010100AE_LEN9_INDEX_7 = 7;
    public static final int ATTRS_010100AF_LEN29_INDEX_26 = 26;
    public static final int ATTRS_010100F2_LEN7_INDEX_4 = 4;
    public static final int ATTRS_010100AE_LEN9_INDEX_8 = 8;
    public static final int ATTRS_010100AF_LEN29_INDEX_27 = 27;
    public static final int ATTRS_010100F2_LEN7_INDEX_5 = 5;
    public static final int ATTRS_010100AF_LEN29_INDEX_28 = 28;
    public static final int ATTRS_010100F2_LEN7_INDEX_6 = 6;
    /**
     * ATTRS_010100AF_LEN9 and ATTRS_010100AF_LEN29 both start with 16842927, so only the LEN part
     * tells the two names apart; this shorter array is covered at all nine positions.
     */
    public static final int ATTRS_010100AF_LEN9_INDEX_0 = 0;
    /**
     * ATTRS_01010176_LEN3 is named at 0 and 2 only, giving 16843126 and 2130903407.
     */
    public static final int ATTRS_01010176_LEN3_INDEX_0 = 0;
    public static final int ATTRS_010100AF_LEN9_INDEX_1 = 1;
    public static final int ATTRS_01010176_LEN3_INDEX_2 = 2;
    /**
     * ATTRS_01010000_LEN5 is named at its first and last positions only, 0 and 4, giving 16842752
     * and 2130903549.
     */
    public static final int ATTRS_01010000_LEN5_INDEX_0 = 0;
    /**
     * ATTRS_01010119_LEN4 is named at 1 to 3 (2130903500, 2130903558, 2130903559); its first
     * entry, 16843033, has no constant.
     */
    public static final int ATTRS_01010119_LEN4_INDEX_1 = 1;
    public static final int ATTRS_010100AF_LEN9_INDEX_2 = 2;
    public static final int ATTRS_01010000_LEN5_INDEX_4 = 4;
    public static final int ATTRS_01010119_LEN4_INDEX_2 = 2;
    public static final int ATTRS_010100AF_LEN9_INDEX_3 = 3;
    public static final int ATTRS_01010119_LEN4_INDEX_3 = 3;
    public static final int ATTRS_010100AF_LEN9_INDEX_4 = 4;
    /**
     * Both positions of ATTRS_7F030170_LEN2 are named: 0 gives 2130903408 and 1 gives 2130903411.
     */
    public static final int ATTRS_7F030170_LEN2_INDEX_0 = 0;
    /**
     * ATTRS_010100D4_LEN3 is covered at 0, 1 and 2.
     */
    public static final int ATTRS_010100D4_LEN3_INDEX_0 = 0;
    public static final int ATTRS_010100AF_LEN9_INDEX_5 = 5;
    public static final int ATTRS_7F030170_LEN2_INDEX_1 = 1;
    public static final int ATTRS_010100D4_LEN3_INDEX_1 = 1;
    /**
     * ATTRS_01010142_LEN4 is covered at all four positions; INDEX_0 picks 16843074, which is also
     * entry 2 of ATTRS_01010124_LEN14.
     */
    public static final int ATTRS_01010142_LEN4_INDEX_0 = 0;
    public static final int ATTRS_010100AF_LEN9_INDEX_6 = 6;
    public static final int ATTRS_010100D4_LEN3_INDEX_2 = 2;
    public static final int ATTRS_01010142_LEN4_INDEX_1 = 1;
    public static final int ATTRS_010100AF_LEN9_INDEX_7 = 7;
    public static final int ATTRS_01010142_LEN4_INDEX_2 = 2;
    public static final int ATTRS_010100AF_LEN9_INDEX_8 = 8;
    /**
     * ATTRS_010100B2_LEN5 is covered at 0 to 4. Its INDEX_4 entry, 2130903423, appears at index 16
     * of ATTRS_010100AF_LEN29 and index 22 of ATTRS_7F030039_LEN29, so one id has a different
     * index in each array that holds it.
     */
    public static final int ATTRS_010100B2_LEN5_INDEX_0 = 0;
    /**
     * ATTRS_010100D0_LEN3 is covered at 0, 1 and 2.
     */
    public static final int ATTRS_010100D0_LEN3_INDEX_0 = 0;
    public static final int ATTRS_01010142_LEN4_INDEX_3 = 3;
    public static final int ATTRS_010100B2_LEN5_INDEX_1 = 1;
    public static final int ATTRS_010100D0_LEN3_INDEX_1 = 1;
    /**
     * ATTRS_010100B3_LEN4 is named at 0 and 3 only, giving 16842931 and 16843137; 16842931 is also
     * the sole entry of ATTRS_010100B3_LEN1.
     */
    public static final int ATTRS_010100B3_LEN4_INDEX_0 = 0;
    public static final int ATTRS_010100B2_LEN5_INDEX_2 = 2;
    public static final int ATTRS_010100D0_LEN3_INDEX_2 = 2;
    /**
     * ATTRS_01010034_LEN7 is covered at 0 to 6. It shares only its first id, 16842804, with
     * ATTRS_01010034_LEN8, so the LEN part is what separates the two names.
     */
    public static final int ATTRS_01010034_LEN7_INDEX_0 = 0;
    public static final int ATTRS_010100B3_LEN4_INDEX_3 = 3;
    public static final int ATTRS_010100B2_LEN5_INDEX_3 = 3;
    public static final int ATTRS_01010034_LEN7_INDEX_1 = 1;
    public static final int ATTRS_010100B2_LEN5_INDEX_4 = 4;
    public static final int ATTRS_01010034_LEN7_INDEX_2 = 2;
    /**
     * ATTRS_010102AC_LEN2 is covered at both positions, 16843436 and 16843437.
     */
    public static final int ATTRS_010102AC_LEN2_INDEX_0 = 0;
    public static final int ATTRS_01010034_LEN7_INDEX_3 = 3;
    public static final int ATTRS_010102AC_LEN2_INDEX_1 = 1;
    public static final int ATTRS_01010034_LEN7_INDEX_4 = 4;
    /**
     * ATTRS_01010095_LEN13 is named at 0, 2 to 5 and 10 to 12. Indices 11 and 12 hold 2130903225
     * and 2130903537, which are also the last two entries, 6 and 7, of ATTRS_01010034_LEN8, where
     * no constant names them.
     */
    public static final int ATTRS_01010095_LEN13_INDEX_0 = 0;
    /**
     * ATTRS_7F030039_LEN29 is named at 0 to 3, 7, 9, 10, 12 to 15, 17, 20, 22 and 25 to 28; index
     * 28 is its last entry, 2130903571.
     */
    public static final int ATTRS_7F030039_LEN29_INDEX_0 = 0;
    public static final int ATTRS_01010034_LEN7_INDEX_5 = 5;
    /**
     * ATTRS_0101000E_LEN6 is covered at 0 to 5.
     */
    public static final int ATTRS_0101000E_LEN6_INDEX_0 = 0;
    public static final int ATTRS_01010095_LEN13_INDEX_2 = 2;
    public static final int ATTRS_7F030039_LEN29_INDEX_1 = 1;
    public static final int ATTRS_01010034_LEN7_INDEX_6 = 6;
    public static final int ATTRS_0101000E_LEN6_INDEX_1 = 1;
    public static final int ATTRS_01010095_LEN13_INDEX_3 = 3;
    public static final int ATTRS_7F030039_LEN29_INDEX_2 = 2;
    public static final int ATTRS_0101000E_LEN6_INDEX_2 = 2;
    public static final int ATTRS_01010095_LEN13_INDEX_4 = 4;
    public static final int ATTRS_7F030039_LEN29_INDEX_3 = 3;
    /**
     * ATTRS_01010034_LEN8 is named at 1 to 5, the run 2130903091 to 2130903095; index 0 and the
     * last two positions have no constant.
     */
    public static final int ATTRS_01010034_LEN8_INDEX_1 = 1;
    public static final int ATTRS_0101000E_LEN6_INDEX_3 = 3;
    public static final int ATTRS_01010095_LEN13_INDEX_5 = 5;
    public static final int ATTRS_7F030039_LEN29_INDEX_7 = 7;
    public static final int ATTRS_01010034_LEN8_INDEX_2 = 2;
    public static final int ATTRS_0101000E_LEN6_INDEX_4 = 4;
    public static final int ATTRS_01010095_LEN13_INDEX_10 = 10;
    public static final int ATTRS_7F030039_LEN29_INDEX_9 = 9;
    public static final int ATTRS_01010034_LEN8_INDEX_3 = 3;
    public static final int ATTRS_0101000E_LEN6_INDEX_5 = 5;
    public static final int ATTRS_01010095_LEN13_INDEX_11 = 11;
    public static final int ATTRS_7F030039_LEN29_INDEX_10 = 10;
    public static final int ATTRS_01010034_LEN8_INDEX_4 = 4;
    public static final int ATTRS_01010095_LEN13_INDEX_12 = 12;
    public static final int ATTRS_7F030039_LEN29_INDEX_12 = 12;
    public static final int ATTRS_01010034_LEN8_INDEX_5 = 5;
    public static final int ATTRS_01010002_LEN23_INDEX_0 = 0;
    public static final int ATTRS_7F030039_LEN29_INDEX_13 = 13;
    public static final int ATTRS_01010002_LEN23_INDEX_1 = 1;
    public static final int ATTRS_010100AF_LEN29_INDEX_0 = 0;
    public static final int ATTRS_7F030039_LEN29_INDEX_14 = 14;
    /**
     * ATTRS_01010057_LEN120 has constants only for 0, 1, 79 and 109 to 118. It holds 119 entries,
     * whatever its name says, so the highest valid index is 118: the ten consecutive ids at its end
     * (2130903599 to 2130903608) sit at 109 to 118.
     */
    public static final int ATTRS_01010057_LEN120_INDEX_0 = 0;
    public static final int ATTRS_01010002_LEN23_INDEX_2 = 2;
    public static final int ATTRS_010100AF_LEN29_INDEX_2 = 2;
    public static final int ATTRS_7F030039_LEN29_INDEX_15 = 15;
    public static final int ATTRS_01010057_LEN120_INDEX_1 = 1;
    public static final int ATTRS_01010002_LEN23_INDEX_3 = 3;
    public static final int ATTRS_010100AF_LEN29_INDEX_3 = 3;
    public static final int ATTRS_7F030039_LEN29_INDEX_17 = 17;
    public static final int ATTRS_01010057_LEN120_INDEX_79 = 79;
    public static final int ATTRS_01010002_LEN23_INDEX_4 = 4;
    public static final int ATTRS_010100AF_LEN29_INDEX_4 = 4;
    public static final int ATTRS_7F030039_LEN29_INDEX_20 = 20;
    public static final int ATTRS_01010057_LEN120_INDEX_109 = 109;
    public static final int ATTRS_01010002_LEN23_INDEX_5 = 5;
    public static final int ATTRS_010100AF_LEN29_INDEX_5 = 5;
    public static final int ATTRS_7F030039_LEN29_INDEX_22 = 22;
    public static final int ATTRS_01010057_LEN120_INDEX_110 = 110;
    public static final int ATTRS_01010002_LEN23_INDEX_6 = 6;
    public static final int ATTRS_010100AF_LEN29_INDEX_6 = 6;
    public static final int ATTRS_7F030039_LEN29_INDEX_25 = 25;
    public static final int ATTRS_01010057_LEN120_INDEX_111 = 111;
    public static final int ATTRS_01010002_LEN23_INDEX_7 = 7;
    public static final int ATTRS_010100AF_LEN29_INDEX_7 = 7;
    public static final int ATTRS_7F030039_LEN29_INDEX_26 = 26;
    public static final int ATTRS_01010057_LEN120_INDEX_112 = 112;
    public static final int ATTRS_01010002_LEN23_INDEX_8 = 8;
    public static final int ATTRS_010100AF_LEN29_INDEX_8 = 8;
    public static final int ATTRS_7F030039_LEN29_INDEX_27 = 27;
    public static final int ATTRS_01010057_LEN120_INDEX_113 = 113;
    public static final int ATTRS_01010002_LEN23_INDEX_9 = 9;
    public static final int ATTRS_010100AF_LEN29_INDEX_9 = 9;
    public static final int ATTRS_7F030039_LEN29_INDEX_28 = 28;
    public static final int ATTRS_01010057_LEN120_INDEX_114 = 114;
    public static final int ATTRS_01010002_LEN23_INDEX_10 = 10;
    public static final int ATTRS_010100AF_LEN29_INDEX_10 = 10;
    public static final int ATTRS_01010057_LEN120_INDEX_115 = 115;
    public static final int ATTRS_01010002_LEN23_INDEX_11 = 11;
    public static final int ATTRS_010100AF_LEN29_INDEX_11 = 11;
    /**
     * Single-entry arrays need only INDEX_0; ATTRS_010100B3_LEN1[0] is 16842931.
     */
    public static final int ATTRS_010100B3_LEN1_INDEX_0 = 0;
    public static final int ATTRS_01010057_LEN120_INDEX_116 = 116;
    public static final int ATTRS_01010002_LEN23_INDEX_12 = 12;
    public static final int ATTRS_010100AF_LEN29_INDEX_12 = 12;
    public static final int ATTRS_01010057_LEN120_INDEX_117 = 117;
    public static final int ATTRS_01010002_LEN23_INDEX_13 = 13;
    public static final int ATTRS_010100AF_LEN29_INDEX_13 = 13;
    public static final int ATTRS_0101013F_LEN1_INDEX_0 = 0;
    public static final int ATTRS_01010057_LEN120_INDEX_118 = 118;
    public static final int ATTRS_01010002_LEN23_INDEX_14 = 14;
    public static final int ATTRS_010100AF_LEN29_INDEX_14 = 14;
    public static final int ATTRS_01010002_LEN23_INDEX_15 = 15;
    public static final int ATTRS_010100AF_LEN29_INDEX_15 = 15;
    public static final int ATTRS_7F030039_LEN6_INDEX_0 = 0;
    /**
     * ATTRS_7F03002C_LEN1[0] is 2130903084.
     */
    public static final int ATTRS_7F03002C_LEN1_INDEX_0 = 0;
    public static final int ATTRS_01010002_LEN23_INDEX_16 = 16;
    public static final int ATTRS_010100AF_LEN29_INDEX_16 = 16;
    public static final int ATTRS_7F030039_LEN6_INDEX_2 = 2;
    public static final int ATTRS_01010002_LEN23_INDEX_17 = 17;
    public static final int ATTRS_010100AF_LEN29_INDEX_17 = 17;
    /**
     * Each array lists its ids in ascending order, with the smaller values first. Inserting or
     * removing an id shifts every later position, so each INDEX constant for that array past the
     * change must move too, and because callers compile the INDEX values in, they must be rebuilt
     * as well. final fixes which array a field refers to, not its elements, so an element written
     * anywhere is seen by every reader.
     */
    public static final int[] ATTRS_7F030039_LEN29 = {2130903097, 2130903098, 2130903099, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903189, 2130903193, 2130903194, 2130903205, 2130903238, 2130903239, 2130903243, 2130903244, 2130903245, 2130903250, 2130903271, 2130903349, 2130903405, 2130903423, 2130903430, 2130903431, 2130903511, 2130903514, 2130903560, 2130903571};
    public static final int[] ATTRS_010100B3_LEN1 = {16842931};
    public static final int[] ATTRS_0101013F_LEN1 = {16843071};
    /**
     * Reuses five ids of ATTRS_7F030039_LEN29 at other positions: 2130903238 is index 3 here but
     * 13 there, and 2130903514 is index 4 here but 26 there.
     */
    public static final int[] ATTRS_7F030039_LEN6 = {2130903097, 2130903098, 2130903150, 2130903238, 2130903514, 2130903571};
    /**
     * No INDEX constant in this class points into ATTRS_7F0300A9_LEN2, ATTRS_7F03002F_LEN8,
     * ATTRS_7F0300BA_LEN6, ATTRS_7F0300B8_LEN3, ATTRS_7F0301CE_LEN1, ATTRS_010100DA_LEN17 or
     * ATTRS_01010124_LEN14.
     */
    public static final int[] ATTRS_7F0300A9_LEN2 = {2130903209, 2130903253};
    public static final int[] ATTRS_010100F2_LEN7 = {16842994, 2130903127, 2130903340, 2130903341, 2130903402, 2130903492, 2130903493};
    public static final int[] ATTRS_01010119_LEN4 = {16843033, 2130903500, 2130903558, 2130903559};
    public static final int[] ATTRS_01010142_LEN4 = {16843074, 2130903554, 2130903555, 2130903556};
    public static final int[] ATTRS_01010034_LEN7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] ATTRS_01010034_LEN8 = {16842804, 2130903091, 2130903092, 2130903093, 2130903094, 2130903095, 2130903225, 2130903537};
    /**
     * INDEX_79 selects 2130903414. The id 2130903243 at index 68 here is also index 15 of
     * ATTRS_7F030039_LEN29.
     */
    public static final int[] ATTRS_01010057_LEN120 = {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903073, 2130903080, 2130903081, 2130903082, 2130903083, 2130903090, 2130903113, 2130903121, 2130903122, 2130903123, 2130903124, 2130903125, 2130903128, 2130903129, 2130903141, 2130903142, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903183, 2130903191, 2130903192, 2130903195, 2130903197, 2130903200, 2130903201, 2130903202, 2130903203, 2130903204, 2130903243, 2130903249, 2130903338, 2130903339, 2130903342, 2130903343, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130903414, 2130903415, 2130903416, 2130903422, 2130903424, 2130903451, 2130903454, 2130903455, 2130903456, 2130903485, 2130903486, 2130903487, 2130903488, 2130903496, 2130903497, 2130903519, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903548, 2130903574, 2130903575, 2130903576, 2130903577, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608};
    public static final int[] ATTRS_7F03002C_LEN1 = {2130903084};
    public static final int[] ATTRS_010101A5_LEN3 = {16843173, 16843551, 2130903085};
    public static final int[] ATTRS_01010107_LEN3 = {16843015, 2130903130, 2130903131};
    public static final int[] ATTRS_7F03002F_LEN8 = {2130903087, 2130903088, 2130903104, 2130903155, 2130903198, 2130903235, 2130903495, 2130903550};
    public static final int[] ATTRS_7F0300BA_LEN6 = {2130903226, 2130903227, 2130903228, 2130903229, 2130903230, 2130903231};
    public static final int[] ATTRS_7F0300B8_LEN3 = {2130903224, 2130903232, 2130903233};
    public static final int[] ATTRS_010100AF_LEN9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903194, 2130903196, 2130903385, 2130903490};
    public static final int[] ATTRS_010100B3_LEN4 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_010102AC_LEN2 = {16843436, 16843437};
    public static final int[] ATTRS_0101000E_LEN6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Positions 0 to 12 hold the smaller ids and 13 to 22 the larger ones. Five of its ids also
     * appear in ATTRS_0101000E_LEN6 at other positions, for example 16842960 at index 2 here and
     * index 1 there.
     */
    public static final int[] ATTRS_01010002_LEN23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903071, 2130903072, 2130903086, 2130903170, 2130903246, 2130903247, 2130903406, 2130903489, 2130903578};
    public static final int[] ATTRS_010100AE_LEN9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903425, 2130903509};
    public static final int[] ATTRS_01010176_LEN3 = {16843126, 16843465, 2130903407};
    public static final int[] ATTRS_7F0301CE_LEN1 = {2130903502};
    public static final int[] ATTRS_7F030170_LEN2 = {2130903408, 2130903411};
    public static final int[] ATTRS_010100DA_LEN17 = {16842970, 16843039, 16843296, 16843364, 2130903149, 2130903166, 2130903190, 2130903236, 2130903248, 2130903275, 2130903448, 2130903449, 2130903483, 2130903484, 2130903510, 2130903515, 2130903598};
    public static final int[] ATTRS_010100B2_LEN5 = {16842930, 16843126, 16843131, 16843362, 2130903423};
    public static final int[] ATTRS_01010124_LEN14 = {16843044, 16843045, 16843074, 2130903491, 2130903498, 2130903517, 2130903518, 2130903520, 2130903551, 2130903552, 2130903553, 2130903581, 2130903582, 2130903583};
    public static final int[] ATTRS_01010095_LEN13 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130903225, 2130903537};
    public static final int[] ATTRS_010100AF_LEN29 = {16842927, 16843072, 2130903126, 2130903151, 2130903152, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903349, 2130903350, 2130903352, 2130903403, 2130903404, 2130903423, 2130903511, 2130903512, 2130903513, 2130903560, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903569, 2130903570};
    public static final int[] ATTRS_01010000_LEN5 = {16842752, 16842970, 2130903409, 2130903410, 2130903549};
    public static final int[] ATTRS_010100D4_LEN3 = {16842964, 2130903100, 2130903101};
    /**
     * 16842994 sits at index 1 here but at index 0 of ATTRS_010100F2_LEN7, so reading it needs
     * ATTRS_010100D0_LEN3_INDEX_1 for this array and ATTRS_010100F2_LEN7_INDEX_0 for that one.
     */
    public static final int[] ATTRS_010100D0_LEN3 = {16842960, 16842994, 16842995};
}
