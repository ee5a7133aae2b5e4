/*
 * Holds a response of BaseVO kind whose Content is a list of fee-type rows. Each row is a plain
 * record of flags, ids and a name, read and written only through its getters and setters. Neither
 * class checks or derives anything. Every value is exactly what a caller last set, and is false,
 * zero or null before any set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class ReimbursementFeeTypeVO extends BaseVO {

    /**
     * Null until setContent is called. getContent hands back this same list object, so changes
     * made through it alter this VO's contents.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One fee-type row. Two boolean getters add the "is" prefix to field names that already start
     * with Is, giving isIsIncludedDetail and isIsUsed, while CanModify yields isCanModify.
     */
    public static class ContentBean {

        private boolean CanModify;
        private long Id;
        private boolean IsIncludedDetail;
        private boolean IsUsed;
        private long MerchantId;
        private long ParentMerchantId;
        private String AccountFeeName;

        public boolean isCanModify() {
            return CanModify;
        }

        public void setCanModify(boolean CanModify) {
            this.CanModify = CanModify;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public boolean isIsIncludedDetail() {
            return IsIncludedDetail;
        }

        public void setIsIncludedDetail(boolean IsIncludedDetail) {
            this.IsIncludedDetail = IsIncludedDetail;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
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

        public String getAccountFeeName() {
            return AccountFeeName;
        }

        public void setAccountFeeName(String AccountFeeName) {
            this.AccountFeeName = AccountFeeName;
        }
    }
}
