/*
 * Holds fixed lookup tables that pair display labels with code strings for bill statuses, party
 * roles and bill types, plus static helpers that read them. Most tables are parallel name and code
 * arrays in which the same index links a label to its code, so the helpers index both arrays
 * together and any reorder must be made in both. getBillItems and getBillTypeIndex branch on the
 * five role codes in billTypeCodesA by position, and normalizeBillCode passes three of them
 * through. Nothing is changed after class load; the helpers read whatever the public arrays hold.
 */
package app.permission;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据字典与状态枚举。
 */
public class BillDictionary {
    /**
     * Parallel to statusCodes: index 0 labels D245001 and index 6 labels D245030, so both arrays
     * must keep seven entries in the same order.
     */
    public static String[] statusNames = new String[] { "待审核", "审核中", "待付款", "已付款", "已收款", "已删除", "拒审" };
    public static String[]  statusCodes = new String[] { "D245001", "D245005", "D245010", "D245015", "D245020", "D245025", "D245030" };

    /**
     * Five entries, as many as billTypeCodesA; staffRoleNames differs only in its last label.
     */
    public static String[] customerRoleNames = new String[] { "客户", "供应商", "物流公司", "平台", "业务员" };
    public static String[] staffRoleNames = new String[] { "客户", "供应商", "物流公司", "平台", "员工" };

    /**
     * Read by index in getBillItems, getBillTypeIndex and normalizeBillCode, so reordering these
     * five codes changes which role gets which bill types and index.
     */
    public static String[] billTypeCodesA = new String[] { "D073001", "D073002", "D073005", "D073015", "D073010" };
    /**
     * Four labels, as many as billTypeCodesB, which is billTypeCodesA without D073002.
     */
    public static String[] logisticsRoleNames = new String[] { "客户", "物流公司", "平台", "业务员"  };
    public static String[] billTypeCodesB = new String[] { "D073001", "D073005", "D073015", "D073010" };
    /**
     * Four labels, as many as billTypeCodesC, which is billTypeCodesA without D073001.
     */
    public static String[] supplierRoleNames = new String[] { "供应商",  "物流公司", "平台", "业务员" };
    public static String[] billTypeCodesC = new String[] { "D073002", "D073005", "D073015", "D073010" };

    /**
     * Sixteen labels parallel to billTypeCodeList; getBillItems pairs entry i of each, so index 15
     * (借款) goes with D074018, the code that follows D074015 in this list.
     */
    public static String[] billTypeNames = new String[] { "销售款", "销售退款", "采购款", "采购退款", "物流费", "托收货款", "预收款", "预付款", "代发货款(客)", "垫付运费", "代发货款(供)", "其他应收", "其他应付", "委托应收", "受托应付", "借款" };
    public static String[] billTypeCodeList = new String[] { "D074001", "D074002", "D074003", "D074004", "D074005", "D074006", "D074007", "D074008", "D074009", "D074010", "D074011", "D074012", "D074013", "D074014", "D074015", "D074018" };

    /**
     * Repeats the billTypeNames and billTypeCodeList pairs as a switch, so a new bill type must be
     * added in both places; null, empty or unknown codes return an empty string, never null.
     */
    public static String getBillTypeName(String billTypeCode) {
        String billTypeName = "";
        if (!TextUtils.isEmpty(billTypeCode)) {
            switch (billTypeCode) {
                case "D074001":
                    billTypeName = "销售款";
                    break;
                case "D074002":
                    billTypeName = "销售退款";
                    break;
                case "D074003":
                    billTypeName = "采购款";
                    break;
                case "D074004":
                    billTypeName = "采购退款";
                    break;
                case "D074005":
                    billTypeName = "物流费";
                    break;
                case "D074006":
                    billTypeName = "托收货款";
                    break;
                case "D074007":
                    billTypeName = "预收款";
                    break;
                case "D074008":
                    billTypeName = "预付款";
                    break;
                case "D074009":
                    billTypeName = "代发货款(客)";
                    break;
                case "D074010":
                    billTypeName = "垫付运费";
                    break;
                case "D074011":
                    billTypeName = "代发货款(供)";
                    break;
                case "D074012":
                    billTypeName = "其他应收";
                    break;
                case "D074013":
                    billTypeName = "其他应付";
                    break;
                case "D074014":
                    billTypeName = "委托应收";
                    break;
                case "D074015":
                    billTypeName = "受托应付";
                    break;
                case "D074018":
                    billTypeName = "借款";
                    break;
            }
        }
        return billTypeName;
    }

    /**
     * hasStorage picks one of two tables and the role code picks a branch; each item takes the
     * same index from billTypeNames and billTypeCodeList, in the order added. For example, D073001
     * with hasStorage true gives 销售款, 销售退款, 预收款, 垫付运费, then 借款.
     */
    public static List<BillItem> getBillItems(String roleCode, boolean hasStorage) {
        List<BillItem> billItems = new ArrayList<>();
        if (hasStorage) {
            if (TextUtils.equals(roleCode, billTypeCodesA[0])) {
                billItems.add(new BillItem(billTypeNames[0], billTypeCodeList[0]));
                billItems.add(new BillItem(billTypeNames[1], billTypeCodeList[1]));
                billItems.add(new BillItem(billTypeNames[6], billTypeCodeList[6]));
                billItems.add(new BillItem(billTypeNames[9], billTypeCodeList[9]));
            } else if (TextUtils.equals(roleCode, billTypeCodesA[1])) {
                billItems.add(new BillItem(billTypeNames[3], billTypeCodeList[3]));
                billItems.add(new BillItem(billTypeNames[6], billTypeCodeList[6]));
                billItems.add(new BillItem(billTypeNames[8], billTypeCodeList[8]));
                billItems.add(new BillItem(billTypeNames[10], billTypeCodeList[10]));
                billItems.add(new BillItem(billTypeNames[13], billTypeCodeList[13]));
                billItems.add(new BillItem(billTypeNames[14], billTypeCodeList[14]));
            } else if (TextUtils.equals(roleCode, billTypeCodesA[2])) {
                // Index 5 is added before index 4, so 托收货款 is listed ahead of 物流费.
                billItems.add(new BillItem(billTypeNames[5], billTypeCodeList[5]));
                billItems.add(new BillItem(billTypeNames[4], billTypeCodeList[4]));
                billItems.add(new BillItem(billTypeNames[6], billTypeCodeList[6]));
            } else if (TextUtils.equals(roleCode, billTypeCodesA[3])) {
                // The last two role codes, D073015 and D073010, get identical lists in both
                // tables.
                billItems.add(new BillItem(billTypeNames[5], billTypeCodeList[5]));
                billItems.add(new BillItem(billTypeNames[6], billTypeCodeList[6]));
            } else if (TextUtils.equals(roleCode, billTypeCodesA[4])) {
                billItems.add(new BillItem(billTypeNames[5], billTypeCodeList[5]));
                billItems.add(new BillItem(billTypeNames[6], billTypeCodeList[6]));
            }
        } else {
            if (TextUtils.equals(roleCode, billTypeCodesA[0])) {
                billItems.add(new BillItem(billTypeNames[1], billTypeCodeList[1]));
                billItems.add(new BillItem(billTypeNames[7], billTypeCodeList[7]));
                billItems.add(new BillItem(billTypeNames[8], billTypeCodeList[8]));
                billItems.add(new BillItem(billTypeNames[9], billTypeCodeList[9]));
                billItems.add(new BillItem(billTypeNames[10], billTypeCodeList[10]));
                billItems.add(new BillItem(billTypeNames[13], billTypeCodeList[13]));
                billItems.add(new BillItem(billTypeNames[14], billTypeCodeList[14]));
            } else if (TextUtils.equals(roleCode, billTypeCodesA[1])) {
                billItems.add(new BillItem(billTypeNames[2], billTypeCodeList[2]));
                billItems.add(new BillItem(billTypeNames[3], billTypeCodeList[3]));
                billItems.add(new BillItem(billTypeNames[7], billTypeCodeList[7]));
            } else if (TextUtils.equals(roleCode, billTypeCodesA[2])) {
                billItems.add(new BillItem(billTypeNames[5], billTypeCodeList[5]));
                billItems.add(new BillItem(billTypeNames[7], billTypeCodeList[7]));
            } else if (TextUtils.equals(roleCode, billTypeCodesA[3])) {
                billItems.add(new BillItem(billTypeNames[5], billTypeCodeList[5]));
                billItems.add(new BillItem(billTypeNames[7], billTypeCodeList[7]));
            } else if (TextUtils.equals(roleCode, billTypeCodesA[4])) {
                billItems.add(new BillItem(billTypeNames[5], billTypeCodeList[5]));
                billItems.add(new BillItem(billTypeNames[7], billTypeCodeList[7]));
            }
        }
        // Appended after every branch, so 借款 is always last and a null or unknown role code still
        // yields a one-item list.
        billItems.add(new BillItem(billTypeNames[15], billTypeCodeList[15]));
        return billItems;
    }

    /**
     * Maps D073001 to 1, D073002 to 2, D073005 to 3, D073015 to 6 and D073010 to 7; null or any
     * other code returns 0.
     */
    public static int getBillTypeIndex(String roleCode) {
        int index = 0;
        if (TextUtils.equals(roleCode, billTypeCodesA[0])) {
            index = 1;
        } else if (TextUtils.equals(roleCode, billTypeCodesA[1])) {
            index = 2;
        } else if (TextUtils.equals(roleCode, billTypeCodesA[2])) {
            index = 3;
        } else if (TextUtils.equals(roleCode, billTypeCodesA[3])) {
            index = 6;
        } else if (TextUtils.equals(roleCode, billTypeCodesA[4])) {
            index = 7;
        }
        return index;
    }

    /**
     * Label and code pair built by getBillItems; both fields are set only in the constructor.
     */
    public static class BillItem {
        private String name;
        private String code;

        public BillItem(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * D014001 and D014003 become "1" and D014002 becomes "2"; D073005, D073015 and D073010 come
     * back unchanged. Anything else, including null, empty, D073001 and D073002, gives an empty
     * string.
     */
    public static String normalizeBillCode(String code) {
        if (TextUtils.equals(code, "D014001") || TextUtils.equals(code, "D014003")) {
            return "1";
        } else if (TextUtils.equals(code, "D014002")) {
            return "2";
        } else {
            if (TextUtils.equals(code, billTypeCodesA[2])) {
                return code;
            } else if (TextUtils.equals(code, billTypeCodesA[3])) {
                return code;
            } else if (TextUtils.equals(code, billTypeCodesA[4])) {
                return code;
            } else {
                return "";
            }
        }
    }
}
