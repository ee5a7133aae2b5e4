/*
 * Wraps a list of account-object records in Content and inherits the rest from BaseVO. Each
 * ContentBean mixes capitalized data fields with three lower-case ones, isCheck, isExpand and
 * contentBeans, the last holding a nested list of FinanceQuickCheckListVO.ContentBean items so one
 * record can carry its own child rows; all state is plain fields behind direct getters and
 * setters.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceQuickSelementAssListVO extends BaseVO{

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private long AccountObjectId;
        private String AccountObjectName;
        private String AccountObjectNamePy;
        private String AccountObjectType;
        /**
         * DifBalance and TotalFee are doubles set independently; nothing here computes one from
         * the other or from the child rows in contentBeans.
         */
        private double DifBalance;
        private String DisplayAssType;
        private String InternalCode;
        private double TotalFee;

        /**
         * isCheck and isExpand start false and contentBeans starts null; the accessor pairs
         * isCheck/setCheck and isExpand/setExpand give the bean properties check and expand rather
         * than the field names.
         */
        private boolean isCheck;
        private boolean isExpand;
        private List<FinanceQuickCheckListVO.ContentBean> contentBeans;

        public long getAccountObjectId() {
            return AccountObjectId;
        }

        public String getAccountObjectName() {
            return AccountObjectName;
        }

        public String getAccountObjectNamePy() {
            return AccountObjectNamePy;
        }

        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public List<FinanceQuickCheckListVO.ContentBean> getContentBeans() {
            return contentBeans;
        }

        public double getDifBalance() {
            return DifBalance;
        }

        public String getDisplayAssType() {
            return DisplayAssType;
        }

        public String getInternalCode() {
            return InternalCode;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setAccountObjectId(long AccountObjectId) {
            this.AccountObjectId = AccountObjectId;
        }

        public void setAccountObjectName(String AccountObjectName) {
            this.AccountObjectName = AccountObjectName;
        }

        public void setAccountObjectNamePy(String AccountObjectNamePy) {
            this.AccountObjectNamePy = AccountObjectNamePy;
        }

        public void setAccountObjectType(String AccountObjectType) {
            this.AccountObjectType = AccountObjectType;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Keeps the caller's list object, so later changes to that list show up through
         * getContentBeans without another set.
         */
        public void setContentBeans(List<FinanceQuickCheckListVO.ContentBean> contentBeans) {
            this.contentBeans = contentBeans;
        }

        public void setDifBalance(double DifBalance) {
            this.DifBalance = DifBalance;
        }

        public void setDisplayAssType(String DisplayAssType) {
            this.DisplayAssType = DisplayAssType;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setInternalCode(String InternalCode) {
            this.InternalCode = InternalCode;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }
    }
}
