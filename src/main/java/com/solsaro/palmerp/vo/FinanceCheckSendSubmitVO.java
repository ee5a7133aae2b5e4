/*
 * Carries the result of a confirmation submit as one nested ContentBean. The bean holds a confirm
 * time, a confirming user, an integer result and a list of SettleIdsBean entries, each pairing a
 * bill id with a settle id. Callers reach the bean through getContent and then read its fields. No
 * method validates or computes anything, so each value is whatever was last set: 0 for primitives
 * and null for references until then.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceCheckSendSubmitVO extends BaseVO {

    /**
     * Null until setContent is called, so callers must check it before dereferencing.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private String ConfirmTime;
        private long ConfirmUser;
        /**
         * Defaults to 0, so an unset result reads the same as a stored 0.
         */
        private int Result;
        /**
         * Stored by reference: setSettleIds keeps the caller's list and getSettleIds returns that
         * same list, so a change made through either reference shows up in both.
         */
        private List<SettleIdsBean> SettleIds;

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public long getConfirmUser() {
            return ConfirmUser;
        }

        public void setConfirmUser(long ConfirmUser) {
            this.ConfirmUser = ConfirmUser;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public List<SettleIdsBean> getSettleIds() {
            return SettleIds;
        }

        public void setSettleIds(List<SettleIdsBean> SettleIds) {
            this.SettleIds = SettleIds;
        }

        public static class SettleIdsBean {
            /**
             * Both ids default to 0 when never set, so a 0 here cannot be told apart from a
             * missing value.
             */
            private long BillId;
            private long SettleId;

            public long getBillId() {
                return BillId;
            }

            public void setBillId(long BillId) {
                this.BillId = BillId;
            }

            public long getSettleId() {
                return SettleId;
            }

            public void setSettleId(long SettleId) {
                this.SettleId = SettleId;
            }
        }
    }
}
