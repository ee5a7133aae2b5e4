/*
 * Holds one ContentBean with a check remark, a check time, the checking user, a message and an
 * integer result. Every value is read and written only through plain getters and setters, with no
 * checks.
 */
package com.solsaro.palmerp.vo;

public class FinanceQuickCheckSubmitVO extends BaseVO {

    /**
     * Null until setContent is called.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private String CheckRemark;
        private String CheckTime;
        /**
         * Defaults to 0 when unset.
         */
        private long CheckUser;
        private String Msg;
        /**
         * An unset Result reads as 0, so absence cannot be told apart from a stored 0.
         */
        private int Result;

        public String getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(String CheckRemark) {
            this.CheckRemark = CheckRemark;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public long getCheckUser() {
            return CheckUser;
        }

        public void setCheckUser(long CheckUser) {
            this.CheckUser = CheckUser;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
