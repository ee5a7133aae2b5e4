/*
 * Maps business transaction codes to display labels in one static map that is filled once when the
 * class loads and is shared by every caller. The first four codes get Chinese descriptions; every
 * later code maps to itself. Lookups of codes not in the map return null.
 */
package com.solsaro.palmerp.ui.chat.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务码
 */
public abstract class BusinessTransType {

    public static Map<String,String> businessTransMap = new HashMap<String, String>();

    static{

        businessTransMap.put("service_order_refresh","服务订单刷新消息");
        businessTransMap.put("reserve_order_refresh","车主预约订单刷新消息");
        businessTransMap.put("enquiry_bid_stat","询货单报价实时数量显示");
        businessTransMap.put("active_quoted_stat","主动报价消息显示");

        // From here on each code maps to its own text, so a lookup returns the code unchanged.
        businessTransMap.put("ierp_unread_amount","ierp_unread_amount");
        businessTransMap.put("ierp_tremble","ierp_tremble");
        businessTransMap.put("ierp_chat","ierp_chat");
        businessTransMap.put("ierp_enquiry","ierp_enquiry");
        businessTransMap.put("ierp_quote","ierp_quote");
        businessTransMap.put("robot_d57917fce16b2b90","robot_d57917fce16b2b90");
        businessTransMap.put("erp_baeb58afe545e80b","erp_baeb58afe545e80b");
        businessTransMap.put("ierp_system","ierp_system");
        businessTransMap.put("ierp_new_goods","ierp_new_goods");
    }

}
