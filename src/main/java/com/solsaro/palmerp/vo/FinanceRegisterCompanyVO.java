/*
 * Each entry in the Content list stands for one account object. It holds that object's name and
 * type, pay and receive amounts, an expand flag, and a nested list of
 * FinanceRegisterListVO.ContentBean entries. No code here fills the nested list or checks it
 * against PayFee or ReceiveFee, so the amounts and the nested entries are stored independently and
 * only agree if the caller makes them agree.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceRegisterCompanyVO extends BaseVO {

    /**
     * Null until setContent is called, and the getter returns the stored list itself rather than a
     * copy.
     */
    private List<ContentBean> Content;
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        private long AccountObjectId;
        private String AccountObjectName;
        private String AccountObjectType;
        private double PayFee;
        private double ReceiveFee;

        /**
         * Lower-case field with accessors isExpand()/setExpand, giving the bean property expand.
         * It starts false and no other field depends on it.
         */
        private boolean isExpand;

        /**
         * Starts null, not empty. The getter and setter pass the same list reference, so entries
         * added to that list after setContentBeans also show up through getContentBeans.
         */
        private List<FinanceRegisterListVO.ContentBean> contentBeans;

        public long getAccountObjectId() {
            return AccountObjectId;
        }

        public String getAccountObjectName() {
            return AccountObjectName;
        }

        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public List<FinanceRegisterListVO.ContentBean> getContentBeans() {
            return contentBeans;
        }

        public double getPayFee() {
            return PayFee;
        }

        public double getReceiveFee() {
            return ReceiveFee;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setAccountObjectId(long accountObjectId) {
            AccountObjectId = accountObjectId;
        }

        public void setAccountObjectName(String accountObjectName) {
            AccountObjectName = accountObjectName;
        }

        public void setAccountObjectType(String accountObjectType) {
            AccountObjectType = accountObjectType;
        }

        public void setContentBeans(List<FinanceRegisterListVO.ContentBean> contentBeans) {
            this.contentBeans = contentBeans;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setPayFee(double payFee) {
            PayFee = payFee;
        }

        public void setReceiveFee(double receiveFee) {
            ReceiveFee = receiveFee;
        }
    }
}
