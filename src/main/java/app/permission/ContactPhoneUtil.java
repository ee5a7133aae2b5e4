/*
 * Picks one contact phone for a record by checking four candidates in a fixed order and returning
 * the first that is neither null nor empty, or else an empty string. Four methods apply this order
 * to different record types that share the same receiver and associated-company getters.
 * firstNonEmpty applies the same order to four plain strings. The methods share no state and can
 * be called in any order.
 */
package app.permission;

import android.text.TextUtils;

import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.QuickByHistoryListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;
import com.solsaro.palmerp.vo.QuickCheckPartListVO;

/**
 * 描述: 联系电话优先级工具
 * 优先级：收货人手机 -> 收货人电话 -> 往来单位手机 -> 往来单位电话
 */
public class ContactPhoneUtil {

    /**
     * The receiver's mobile comes before the receiver's landline, then the company's mobile, then
     * the company's landline. For example, an empty receiver mobile with a receiver landline of
     * "021-1234" returns "021-1234" even when both company numbers are set.
     */
    public static String getDeliveryContact(DelivergoodsThirdListVO.ContentBean item) {
        if (!TextUtils.isEmpty(item.getReceiveUserHandphone())) {
            return item.getReceiveUserHandphone();
        }
        if (!TextUtils.isEmpty(item.getReceiveUserTelephone())) {
            return item.getReceiveUserTelephone();
        }
        if (!TextUtils.isEmpty(item.getAssCompanyHandphone())) {
            return item.getAssCompanyHandphone();
        }
        if (!TextUtils.isEmpty(item.getAssCompanyTelephone())) {
            return item.getAssCompanyTelephone();
        }
        // When all four are empty the result is an empty string rather than null, so callers can
        // display it directly.
        return "";
    }

    /**
     * Uses the same order as getDeliveryContact, here on history list records.
     */
    public static String getHistoryContact(QuickByHistoryListVO.ContentBean item) {
        if (!TextUtils.isEmpty(item.getReceiveUserHandphone())) {
            return item.getReceiveUserHandphone();
        }
        if (!TextUtils.isEmpty(item.getReceiveUserTelephone())) {
            return item.getReceiveUserTelephone();
        }
        if (!TextUtils.isEmpty(item.getAssCompanyHandphone())) {
            return item.getAssCompanyHandphone();
        }
        if (!TextUtils.isEmpty(item.getAssCompanyTelephone())) {
            return item.getAssCompanyTelephone();
        }
        return "";
    }

    /**
     * Uses the same order, here on logistics list records.
     */
    public static String getLogisticsContact(QuickByLogisticsListVO.ContentBean item) {
        if (!TextUtils.isEmpty(item.getReceiveUserHandphone())) {
            return item.getReceiveUserHandphone();
        }
        if (!TextUtils.isEmpty(item.getReceiveUserTelephone())) {
            return item.getReceiveUserTelephone();
        }
        if (!TextUtils.isEmpty(item.getAssCompanyHandphone())) {
            return item.getAssCompanyHandphone();
        }
        if (!TextUtils.isEmpty(item.getAssCompanyTelephone())) {
            return item.getAssCompanyTelephone();
        }
        return "";
    }

    /**
     * Uses the same order, here on the header of a check record rather than on a list row.
     */
    public static String getHeaderContact(QuickCheckPartListVO.ContentBean.HeaderBean header) {
        if (!TextUtils.isEmpty(header.getReceiveUserHandphone())) {
            return header.getReceiveUserHandphone();
        }
        if (!TextUtils.isEmpty(header.getReceiveUserTelephone())) {
            return header.getReceiveUserTelephone();
        }
        if (!TextUtils.isEmpty(header.getAssCompanyHandphone())) {
            return header.getAssCompanyHandphone();
        }
        if (!TextUtils.isEmpty(header.getAssCompanyTelephone())) {
            return header.getAssCompanyTelephone();
        }
        return "";
    }

    // 按顺序返回第一个非空的值
    public static String firstNonEmpty(String buyerMobile, String buyerTel, String sellerMobile, String sellerTel) {
        // TextUtils.isEmpty treats only null and zero length as empty, so a value made of spaces,
        // such as " ", is returned as it is.
        if (!TextUtils.isEmpty(buyerMobile)) {
            return buyerMobile;
        }
        if (!TextUtils.isEmpty(buyerTel)) {
            return buyerTel;
        }
        if (!TextUtils.isEmpty(sellerMobile)) {
            return sellerMobile;
        }
        if (!TextUtils.isEmpty(sellerTel)) {
            return sellerTel;
        }
        return "";
    }
}
