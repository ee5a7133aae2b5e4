/*
 * Carries a reply whose single Content object holds three prepared counts, an int Result code, a
 * Message, a handled-changed flag, and a prepare time and user. Callers read getContent() and then
 * the ContentBean getters. Content stays null until setContent is called. getMessage is the only
 * accessor that replaces a missing value.
 */
package com.solsaro.palmerp.vo;

/**
 * <p>Title: SpotgoodsUndetailBeiResultBean</p>
 * <p>Description: 修改现货备需量返回类</p>
 */
public class SpotgoodsUndetailBeiResultBean extends BaseVO {


    /**
     * Content : {"PreparedItemCount":12,"PreparedPartCount":23,"PreparedAmount":34,"Result":-1,
     * "Message":"未满足原因：1、本地仓库存不足 2、当地仓调用中间仓，但是中间仓不是公司仓库","IsHandledChanged":false,"PrepareTime":"2018-05-26 12:23:43","PrepareUser":123}
     */

    private ContentBean Content;

    /**
     * Returns the stored object itself rather than a copy, and returns null if setContent was
     * never called.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Fields are spelled with capital initials, exactly as the keys in the sample Content payload.
     * The int and boolean fields read as 0 and false when never set.
     */
    public static class ContentBean {
        /**
         * PreparedItemCount : 12
         * PreparedPartCount : 23
         * PreparedAmount : 34
         * Result : -1
         * Message : 未满足原因：1、本地仓库存不足 2、当地仓调用中间仓，但是中间仓不是公司仓库
         * IsHandledChanged : false
         * PrepareTime : 2018-05-26 12:23:43
         * PrepareUser : 123
         */

        private int PreparedItemCount;
        private int PreparedPartCount;
        private int PreparedAmount;
        private int Result;
        private String Message;
        private boolean IsHandledChanged;
        private String PrepareTime;
        private int PrepareUser;

        /**
         * Turns a missing message into the empty string, so callers can show it or join it to
         * other text without a null check. PrepareTime, the only other String, has no such
         * fallback and can return null.
         */
        public String getMessage() {
            if (this.Message == null) {
                return "";
            }
            return Message;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public int getPrepareUser() {
            return PrepareUser;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public int getPreparedItemCount() {
            return PreparedItemCount;
        }

        public int getPreparedPartCount() {
            return PreparedPartCount;
        }

        /**
         * A plain int with no validation and no named constants. The sample pairs -1 with a
         * non-empty Message.
         */
        public int getResult() {
            return Result;
        }

        /**
         * Named isIsHandledChanged because the field itself starts with Is. The bean property name
         * derived from this getter is isHandledChanged.
         */
        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        public void setPrepareUser(int PrepareUser) {
            this.PrepareUser = PrepareUser;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public void setPreparedItemCount(int PreparedItemCount) {
            this.PreparedItemCount = PreparedItemCount;
        }

        public void setPreparedPartCount(int PreparedPartCount) {
            this.PreparedPartCount = PreparedPartCount;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
