/*
 * Builds static lookups over BusinessType when the class loads. The first map holds only the four
 * order, logistics, after-sale and finance types, the second holds every type, and both are keyed
 * by name() so an incoming type string resolves with get. The third map gives each type an avatar
 * drawable. Strings that match no constant name return null.
 */
package com.solsaro.palmerp.ui.chat.util;

import com.solsaro.palmerp.R;

import java.util.HashMap;
import java.util.Map;

public abstract class BusinessTypeUtil {

    public static Map<String,BusinessType> businessTypeMapOrder = new HashMap<String, BusinessType>();
    public static Map<String,BusinessType> businessTypeMap = new HashMap<String, BusinessType>();
    public static Map<BusinessType,Integer> businessAvatar = new HashMap<BusinessType, Integer>();

    /**
     * Equals BusinessType.ierp_partbusiness.name(), so businessTypeMap.get(BUSINESS_IERP) returns
     * that constant.
     */
    public static String BUSINESS_IERP = "ierp_partbusiness" ;

    static{

        businessTypeMapOrder.put(BusinessType.ierp_order.name(), BusinessType.ierp_order);
        businessTypeMapOrder.put(BusinessType.ierp_logistics.name(), BusinessType.ierp_logistics);
        businessTypeMapOrder.put(BusinessType.ierp_aftersale.name(), BusinessType.ierp_aftersale);
        businessTypeMapOrder.put(BusinessType.ierp_finance.name(), BusinessType.ierp_finance);

        // Iterating values() means a newly added enum constant gets a name entry without editing
        // this block.
        for(BusinessType item : BusinessType.values()){
            businessTypeMap.put(item.name(),item);
        }

        // All five entries use the same mipmap; ierp_wx_message has no entry, so
        // businessAvatar.get returns null for it.
        businessAvatar.put(BusinessType.ierp_order,R.mipmap.icon_pic_peijiantu_moren);
        businessAvatar.put(BusinessType.ierp_logistics,R.mipmap.icon_pic_peijiantu_moren);
        businessAvatar.put(BusinessType.ierp_aftersale,R.mipmap.icon_pic_peijiantu_moren);
        businessAvatar.put(BusinessType.ierp_finance,R.mipmap.icon_pic_peijiantu_moren);
        businessAvatar.put(BusinessType.ierp_partbusiness,R.mipmap.icon_pic_peijiantu_moren);
    }
}
