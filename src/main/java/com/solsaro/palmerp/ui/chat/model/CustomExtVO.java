/*
 * Holds the two fields of a custom message's ext JSON. Gson fills them by matching the keys
 * custMsgType and custMsgTag to these field names, and CustomMessage checks custMsgTag. toString
 * lists both values for logging.
 */
package com.solsaro.palmerp.ui.chat.model;

/**
 * 自定义字段
 */
public class CustomExtVO {

    private String custMsgType;
    private String custMsgTag;

    public String getCustMsgType() {
        return custMsgType;
    }

    public void setCustMsgType(String custMsgType) {
        this.custMsgType = custMsgType;
    }

    public String getCustMsgTag() {
        return custMsgTag;
    }

    public void setCustMsgTag(String custMsgTag) {
        this.custMsgTag = custMsgTag;
    }

    @Override
    public String toString() {
        return "CustomExtVO{" +
                "custMsgType='" + custMsgType + '\'' +
                ", custMsgTag='" + custMsgTag + '\'' +
                '}';
    }
}
