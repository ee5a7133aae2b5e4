/*
 * Lists the chat business message categories, each with a fixed Chinese title from getTitle;
 * BusinessTypeUtil uses the constant names as map keys.
 */
package com.solsaro.palmerp.ui.chat.util;

public enum BusinessType {

    ierp_order("订单消息"),
    ierp_logistics("物流消息"),
    ierp_aftersale("售后消息"),
    ierp_finance("财务消息"),
    ierp_partbusiness("系统业务推送"),
    ierp_wx_message("联配商机推送");

    private String title;

    private BusinessType(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

}
