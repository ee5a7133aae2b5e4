/*
 * Holds a message list response as four nested levels. The outer bean has a status and a
 * DataBeanX, and DataBeanX has a has-next flag and a list of MessageListBean. Each message has
 * desc, ext, sendTime and a DataBean, and that DataBean has type, URL and title strings, its own
 * sendTime and a ParamsBean. Every accessor just stores or returns its field with no null
 * handling, so any String or nested object can come back null. None of these classes implement
 * Serializable.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Unlike OrderGoodsListBean it has no msg or success field; status reads 0 until set.
 */
public class OrderMsgDetailsListBean {

    private DataBeanX data;
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The field isHasNext already starts with is, giving accessors isIsHasNext and setIsHasNext.
     * The flag defaults to false, and messageList stays null until set.
     */
    public static class DataBeanX {

        private boolean isHasNext;
        private List<MessageListBean> messageList;

        public List<MessageListBean> getMessageList() {
            return messageList;
        }

        public boolean isIsHasNext() {
            return isHasNext;
        }

        public void setIsHasNext(boolean isHasNext) {
            this.isHasNext = isHasNext;
        }

        public void setMessageList(List<MessageListBean> messageList) {
            this.messageList = messageList;
        }

        /**
         * One message entry. Its sendTime is a separate field from DataBean.sendTime below, and
         * nothing copies one to the other, so the two may differ or one may be null.
         */
        public static class MessageListBean {

            private DataBean data;
            private String desc;
            /**
             * ext is kept as a raw string; no parsing of it happens in this class.
             */
            private String ext;
            private String sendTime;

            public DataBean getData() {
                return data;
            }

            public String getDesc() {
                return desc;
            }

            public String getExt() {
                return ext;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            /**
             * Every getter returns its field as stored, so getParams() is null when no params were
             * set and each String can be null.
             */
            public static class DataBean {
                private String businessType;
                private String actionType;
                private String actionUrl;
                private String title;
                private String msgType;
                private ParamsBean params;
                private String sendTime;

                public String getActionType() {
                    return actionType;
                }

                public String getBusinessType() {
                    return businessType;
                }

                public String getActionUrl() {
                    return actionUrl;
                }

                public String getMsgType() {
                    return msgType;
                }

                public ParamsBean getParams() {
                    return params;
                }

                public String getSendTime() {
                    return sendTime;
                }

                public String getTitle() {
                    return title;
                }

                public void setActionType(String actionType) {
                    this.actionType = actionType;
                }

                public void setActionUrl(String actionUrl) {
                    this.actionUrl = actionUrl;
                }

                public void setBusinessType(String businessType) {
                    this.businessType = businessType;
                }

                public void setMsgType(String msgType) {
                    this.msgType = msgType;
                }

                public void setParams(ParamsBean params) {
                    this.params = params;
                }

                public void setSendTime(String sendTime) {
                    this.sendTime = sendTime;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * goOrderId is an int, so a missing id reads as 0 and cannot be told apart from a
                 * real 0; the four String fields can each be null.
                 */
                public static class ParamsBean {
                    private String voiceType;
                    private String menuCode;
                    private int goOrderId;
                    private String alertMsg;
                    private String spAction;

                    public String getAlertMsg() {
                        return alertMsg;
                    }

                    public int getGoOrderId() {
                        return goOrderId;
                    }

                    public String getMenuCode() {
                        return menuCode;
                    }

                    public String getVoiceType() {
                        return voiceType;
                    }

                    public String getSpAction() {
                        return spAction;
                    }

                    public void setAlertMsg(String alertMsg) {
                        this.alertMsg = alertMsg;
                    }

                    public void setGoOrderId(int goOrderId) {
                        this.goOrderId = goOrderId;
                    }

                    public void setVoiceType(String voiceType) {
                        this.voiceType = voiceType;
                    }

                    public void setMenuCode(String menuCode) {
                        this.menuCode = menuCode;
                    }

                    public void setSpAction(String spAction) {
                        this.spAction = spAction;
                    }
                }
            }
        }
    }
}
