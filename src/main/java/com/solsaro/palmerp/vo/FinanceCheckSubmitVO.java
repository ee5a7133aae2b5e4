/*
 * Wraps one ContentBean that carries a result code, an error message, a settle time and a settle
 * user. It also holds a list of SettledRltBean rows, each with a merchant id, a settle number and
 * a settled id. The types only store and return values through paired getters and setters. No
 * method computes, validates or orders anything, and unset primitives read as 0 while unset
 * references read as null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceCheckSubmitVO extends BaseVO {

    /**
     * Null until setContent runs.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private String ErrorMsg;
        /**
         * Defaults to 0, so an unset result looks the same as a stored 0.
         */
        private int Result;
        private String SettleTime;
        private long SettleUser;
        /**
         * The setter keeps the passed list itself and the getter returns it, so edits a caller
         * makes after setting are visible here.
         */
        private List<SettledRltBean> SettledRlt;

        public String getErrorMsg() {
            return ErrorMsg;
        }

        public void setErrorMsg(String ErrorMsg) {
            this.ErrorMsg = ErrorMsg;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public String getSettleTime() {
            return SettleTime;
        }

        public void setSettleTime(String SettleTime) {
            this.SettleTime = SettleTime;
        }

        public long getSettleUser() {
            return SettleUser;
        }

        public void setSettleUser(long SettleUser) {
            this.SettleUser = SettleUser;
        }

        public List<SettledRltBean> getSettledRlt() {
            return SettledRlt;
        }

        public void setSettledRlt(List<SettledRltBean> SettledRlt) {
            this.SettledRlt = SettledRlt;
        }

        public static class SettledRltBean {
            private long MerchantId;
            /**
             * Held as text, unlike the numeric SettledId beside it; nothing here converts between
             * the two.
             */
            private String SettleNo;
            private long SettledId;

            public long getMerchantId() {
                return MerchantId;
            }

            public void setMerchantId(long MerchantId) {
                this.MerchantId = MerchantId;
            }

            public String getSettleNo() {
                return SettleNo;
            }

            public void setSettleNo(String SettleNo) {
                this.SettleNo = SettleNo;
            }

            public long getSettledId() {
                return SettledId;
            }

            public void setSettledId(long SettledId) {
                this.SettledId = SettledId;
            }
        }
    }
}
