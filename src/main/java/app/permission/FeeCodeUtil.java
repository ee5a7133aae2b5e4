/*
 * Maps fee and payment codes to display names and supplies the fee codes offered for sale or
 * purchase documents; unknown codes yield an empty string rather than null.
 */
package app.permission;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 费用类型 (D069xxx) 与结算方式名称
 */
public class FeeCodeUtil {

    /**
     * 费用类型名称; 未知代码返回空串
     */
    public static String getFeeName(String code) {
        if (TextUtils.equals("D069001", code)) {
            return "配件";
        } else if (TextUtils.equals("D069002", code)) {
            return "包装费";
        } else if (TextUtils.equals("D069003", code)) {
            return "物流费";
        } else if (TextUtils.equals("D069010", code)) {
            return "减免";
        } else if (TextUtils.equals("D069100", code)) {
            return "其它费";
        }
        return "";
    }

    /**
     * 可选的费用类型, 第一个为默认值
     *
     * @param type 0 销售, 1 采购 (采购没有减免)
     */
    public static List<String> getFeeCodes(int type) {
        // Any type other than 0 gets the purchase list; a new ArrayList is built on each call, so
        // callers may change it freely.
        if (type == 0) {
            return new ArrayList<>(Arrays.asList("D069002", "D069003", "D069100", "D069010"));
        }
        return new ArrayList<>(Arrays.asList("D069002", "D069003", "D069100"));
    }

    /**
     * 费用的默认说明; 应用内没有配置默认说明, 返回空串由用户填写
     */
    public static String getConfigFeeName(String code) {
        return "";
    }

    /**
     * 结算方式名称 (D019xxx/D020xxx), 取自 BillTypeCatalog; 未知代码返回空串
     */
    public static String getPaymentTypeName(String code) {
        // Linear search that relies on accountTypeCodes and accountTypeNames being parallel arrays
        // in the same order; the first match wins.
        for (int i = 0; i < BillTypeCatalog.accountTypeCodes.length; i++) {
            if (TextUtils.equals(BillTypeCatalog.accountTypeCodes[i], code)) {
                return BillTypeCatalog.accountTypeNames[i];
            }
        }
        return "";
    }
}
