/*
 * Translates pay-method, shipping-status and transport-category codes into display text. Any
 * unknown or null code gives an empty string.
 */
package app.permission;

import android.text.TextUtils;

import app.config.AppConstants;

/**
 * 描述: 状态码到文本映射
 */
public class StatusTextMapper {

    /**
     * Only two pay-method codes are known here, whereas WarehouseFilter.getPaymentMethodName also
     * knows D144003 to D144005.
     */
    public static String getPayMethodText(String code) {
        if (TextUtils.equals("D144001", code)) {
            return "我方付";
        } else if (TextUtils.equals("D144002", code)) {
            return "对方付";
        }
        return "";
    }

    public static String getShipStatusText(String code) {
        if (TextUtils.equals("D187001", code)) {
            return "待揽件";
        } else if (TextUtils.equals("D187002", code)) {
            return "已揽件";
        } else if (TextUtils.equals("D187003", code)) {
            return "运输中";
        } else if (TextUtils.equals("D187004", code)) {
            return "派件中";
        } else if (TextUtils.equals("D187008", code)) {
            return "已签收";
        }
        return "";
    }

    /**
     * Codes D185001 to D185004 read positions 0 to 3 of AppConstants.transportTypes, so that array
     * needs at least four entries.
     */
    public static String getCategoryText(String code) {
        if (TextUtils.equals("D185001", code)) {
            return AppConstants.transportTypes[0];
        } else if (TextUtils.equals("D185002", code)) {
            return AppConstants.transportTypes[1];
        } else if (TextUtils.equals("D185003", code)) {
            return AppConstants.transportTypes[2];
        } else if (TextUtils.equals("D185004", code)) {
            return AppConstants.transportTypes[3];
        }
        return "";
    }
}
