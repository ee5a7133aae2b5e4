/*
 * Maps each group key to that group's last message text and send time, both plain strings, under
 * data.
 */
package com.solsaro.palmerp.vo;

import java.util.Map;

/**
 * Last group message of each conversation, keyed by group.
 */
public class OrderMsgListBean extends BaseOrderVO {
    private Map<String, GetLastVODataBean> data;

    public Map<String, GetLastVODataBean> getData() {
        return data;
    }

    public void setData(Map<String, GetLastVODataBean> data) {
        this.data = data;
    }

    public static class GetLastVODataBean {
        private String msg;
        /**
         * Kept as a string, so ordering entries by time means comparing or parsing text; no
         * parsing is done here.
         */
        private String sendTime;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

    }
}
