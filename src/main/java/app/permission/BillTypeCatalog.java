/*
 * Static lookup tables that turn fixed code strings into display labels and pick lists.
 * getBusinessTypes lists six business types, subTypesForBill maps a business type code to the
 * account types offered for it, and the three *Name methods translate a single code into a label.
 * The account-type arrays are public, mutable and shared, so subTypesForBill reads whatever they
 * hold at the time of the call. Unknown codes give an empty list or an empty string rather than an
 * error.
 */
package app.permission;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BillTypeCatalog {

    /**
     * Label/code pair used for every pick-list entry built here; both fields are set only in the
     * constructor and have no setters.
     */
    public static class NamedCode {
        private String name;
        private String code;

        public NamedCode(String name, String code) {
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
     * Parallel to accountTypeCodes: index i of this array labels index i of the codes array, so
     * both arrays must keep the same length and order. Labels repeat (indices 0 and 6 are both
     * "挂账", 1 and 7 both "财务现款") while their codes differ, D019xxx against D020xxx.
     */
    public static String[] accountTypeNames = new String[]{"挂账" ,"财务现款", "物流托收", "送货取款","平台代收","业务代收","挂账","财务现款","物流托收","取货付款"};
    public static String[] accountTypeCodes = new String[]{"D019001", "D019002", "D019003","D019004","D019005" ,"D019006","D020001", "D020002", "D020003","D020004"};



    /**
     * Builds a new list on each call, so a caller may change it without affecting later calls. The
     * order is fixed: the four codes handled by subTypesForBill first, then D039074 and D039075.
     */
    public static List<NamedCode> getBusinessTypes() {
        List<NamedCode> list = new ArrayList<>();
        list.add(new NamedCode("销售", "D039010"));
        list.add(new NamedCode("销售退货", "D039015"));
        list.add(new NamedCode("采购", "D039001"));
        list.add(new NamedCode("采购退货", "D039005"));

        list.add(new NamedCode("应收登记", "D039074"));
        list.add(new NamedCode("应付登记", "D039075"));
        return list;
    }

    //D039010(销售) D039015(销售退货)  D039001(采购)D039005(采购退货)
    public static List<NamedCode> subTypesForBill(String businessTypeCode) {
        // D039010 and D039015 get entries 0–5 of the account arrays, codes D019001–D019006.
        // D039001 and D039005 get entries 6–9, codes D020001–D020004. Any other code, including
        // D039074 and D039075, falls through the switch and yields an empty list. A null code
        // throws NullPointerException, because a String switch calls hashCode on it.
        List<NamedCode> list = new ArrayList<>();
        switch (businessTypeCode) {
            case "D039010":
                list.add(new NamedCode(accountTypeNames[0], accountTypeCodes[0]));
                list.add(new NamedCode(accountTypeNames[1], accountTypeCodes[1]));
                list.add(new NamedCode(accountTypeNames[2], accountTypeCodes[2]));
                list.add(new NamedCode(accountTypeNames[3], accountTypeCodes[3]));
                list.add(new NamedCode(accountTypeNames[4], accountTypeCodes[4]));
                list.add(new NamedCode(accountTypeNames[5], accountTypeCodes[5]));
                break;
            case "D039015":
                list.add(new NamedCode(accountTypeNames[0], accountTypeCodes[0]));
                list.add(new NamedCode(accountTypeNames[1], accountTypeCodes[1]));
                list.add(new NamedCode(accountTypeNames[2], accountTypeCodes[2]));
                list.add(new NamedCode(accountTypeNames[3], accountTypeCodes[3]));
                list.add(new NamedCode(accountTypeNames[4], accountTypeCodes[4]));
                list.add(new NamedCode(accountTypeNames[5], accountTypeCodes[5]));
                break;
            case "D039001":
                list.add(new NamedCode(accountTypeNames[6], accountTypeCodes[6]));
                list.add(new NamedCode(accountTypeNames[7], accountTypeCodes[7]));
                list.add(new NamedCode(accountTypeNames[8], accountTypeCodes[8]));
                list.add(new NamedCode(accountTypeNames[9], accountTypeCodes[9]));
                break;
            case "D039005":
                list.add(new NamedCode(accountTypeNames[6], accountTypeCodes[6]));
                list.add(new NamedCode(accountTypeNames[7], accountTypeCodes[7]));
                list.add(new NamedCode(accountTypeNames[8], accountTypeCodes[8]));
                list.add(new NamedCode(accountTypeNames[9], accountTypeCodes[9]));
                break;
        }
        return list;
    }

    public static String deliveryModeName(String deliveryModeCode) {
        // TextUtils.isEmpty covers both null and "", so either returns "" without reaching the
        // switch, which would throw on null.
        if(!TextUtils.isEmpty(deliveryModeCode)){
            switch (deliveryModeCode) {
                case "D009001":
                    return "自提";
                case "D009002":
                    return "物流";
                case "D009003":
                    return "送货";
                default:
                    return "";
            }
        }else {
            return "";
        }

    }

    public static String billTypeName(String code) {
        // Unlike deliveryModeName, only null is screened here. An empty string reaches the switch
        // and falls to the default, which still yields "".
        if(code != null){
            switch (code) {
                case "D039010":
                    return "销售";
                case "D039015":
                    return "销售退货";
                case "D039001":
                    return "采购";
                case "D039005":
                    return "采购退货";
                case "D039074":
                    return "应收登记";
                case "D039075":
                    return "应付登记";
                default:
                    return "";
            }
        }else {
            return "";
        }
    }

    public static String invoiceTypeName(String code) {
        // Same null-only guard and empty-string default as billTypeName, applied to the D021 code
        // family.
        if(code != null){
            switch (code) {
                case "D021001":
                    return "普票";
                case "D021002":
                    return "专票";
                case "D021003":
                    return "无票";
                default:
                    return "";
            }
        }else {
            return "";
        }

    }
}
