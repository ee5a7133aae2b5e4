/*
 * Maps three delivery-type codes to their Chinese labels for self pickup, logistics and delivery.
 */
package app.permission;

import android.text.TextUtils;

/**
 * 描述: 交货类型映射
 */
public class DeliveryTypeMapper {

    public static String getDeliveryTypeName(String code) {
        if (TextUtils.equals("D009001", code)) {
            return "自提";
        } else if (TextUtils.equals("D009002", code)) {
            return "物流";
        } else if (TextUtils.equals("D009003", code)) {
            return "送货";
        }
        // Unknown codes and null give null here, not an empty string as the other mappers return.
        return null;
    }
}
