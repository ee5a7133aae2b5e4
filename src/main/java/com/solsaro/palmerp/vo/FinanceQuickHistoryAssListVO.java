/*
 * Holds a list of settlement-object rows, each of which can carry its own nested list of
 * FinanceQuickHistoryDateListVO.ContentBean records, so one object's row owns the date-level
 * entries beneath it. The outer object adds that list on top of BaseVO, and each row keeps an
 * expand flag next to its data.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceQuickHistoryAssListVO extends BaseVO{

    /**
     * Null until setContent runs; getContent returns this same list reference, so changes made
     * through it change this object.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * The parameter is lowercase, so the bare assignment reaches the capitalized field without
     * needing this.
     */
    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        private long MerchantId;
        private long ParentMerchantId;
        private String SettleObjectName;
        private long SettleObjectId;
        private int SettleCount;
        private String SettleObjectType;
        private String SettleObjectTypeName;
        /**
         * Defaults to false; under JavaBeans naming, isExpand and setExpand expose it as the
         * property expand, not isExpand.
         */
        private boolean isExpand;
        /**
         * Null until setContentBeans is called, so code that walks the nested rows must check for
         * null first.
         */
        private List<FinanceQuickHistoryDateListVO.ContentBean> contentBeans;

        public List<FinanceQuickHistoryDateListVO.ContentBean> getContentBeans() {
            return contentBeans;
        }

        public void setContentBeans(List<FinanceQuickHistoryDateListVO.ContentBean> contentBeans) {
            this.contentBeans = contentBeans;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getSettleObjectName() {
            return SettleObjectName;
        }

        public void setSettleObjectName(String SettleObjectName) {
            this.SettleObjectName = SettleObjectName;
        }

        public long getSettleObjectId() {
            return SettleObjectId;
        }

        public void setSettleObjectId(long SettleObjectId) {
            this.SettleObjectId = SettleObjectId;
        }

        public int getSettleCount() {
            return SettleCount;
        }

        public void setSettleCount(int SettleCount) {
            this.SettleCount = SettleCount;
        }

        public String getSettleObjectType() {
            return SettleObjectType;
        }

        public void setSettleObjectType(String SettleObjectType) {
            this.SettleObjectType = SettleObjectType;
        }

        public String getSettleObjectTypeName() {
            return SettleObjectTypeName;
        }

        public void setSettleObjectTypeName(String SettleObjectTypeName) {
            this.SettleObjectTypeName = SettleObjectTypeName;
        }
    }
}
