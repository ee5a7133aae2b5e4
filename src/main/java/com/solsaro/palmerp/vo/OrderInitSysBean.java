/*
 * Wraps a result of three strings, a code, a content and a message, in data next to BaseOrderVO's
 * fields.
 */
package com.solsaro.palmerp.vo;

/**
 * Initial system fee result.
 */
public class OrderInitSysBean extends BaseOrderVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Held as a String, so comparing codes needs equals rather than ==; all three fields stay
         * null until set.
         */
        private String resultCode;
        /**
         * Free text kept apart from resultMsg; nothing here links the two.
         */
        private String resultContent;
        private String resultMsg;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getResultContent() {
            return resultContent;
        }

        public void setResultContent(String resultContent) {
            this.resultContent = resultContent;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

    }
}
