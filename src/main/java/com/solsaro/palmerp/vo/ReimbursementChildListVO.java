/*
 * Holds a list of entries on a BaseVO subtype, each giving a fee account, an associated company, a
 * logistics party, an amount, and merchant and head ids. getContent hands back the stored list
 * reference itself, so changes a caller makes to it show up in this object. Unlike the
 * RegionListVO area bean, the nested getters return null strings as they are.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class ReimbursementChildListVO extends BaseVO {
    /**
     * Stays null until setContent is called; nothing here creates an empty list.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so instances can be built without an outer ReimbursementChildListVO; each
     * instance holds one element of the Content list.
     */
    public static class ContentBean {

        /**
         * AccountFeeId and AccountFeeTypeId are long ids paired with their String name and type,
         * and unset ids read as 0.
         */
        private long AccountFeeId;
        private String AccountFeeName;
        private String AccountFeeType;
        private long AccountFeeTypeId;
        /**
         * The Associatecompany spelling is kept in field and accessor names, so
         * getAssociatecompanyId and its siblings are the names callers must use.
         */
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        private String AssociatecompanyType;
        /**
         * Amount held as a double with no rounding or sign check, so negative or fractional values
         * are stored as given.
         */
        private double Fee;
        /**
         * Long reference held only as a number; this class does no lookup on it.
         */
        private long FeeRegisterHeadId;
        /**
         * Read through isHasImage, so the JavaBean property name is hasImage.
         */
        private boolean HasImage;
        private long Id;
        private long LogisticsId;
        private String LogisticsName;
        private long MerchantId;
        private long ParentMerchantId;
        private String Remark;

        public long getAccountFeeId() {
            return AccountFeeId;
        }

        public void setAccountFeeId(long AccountFeeId) {
            this.AccountFeeId = AccountFeeId;
        }

        public String getAccountFeeName() {
            return AccountFeeName;
        }

        public void setAccountFeeName(String AccountFeeName) {
            this.AccountFeeName = AccountFeeName;
        }

        public String getAccountFeeType() {
            return AccountFeeType;
        }

        public void setAccountFeeType(String AccountFeeType) {
            this.AccountFeeType = AccountFeeType;
        }

        public long getAccountFeeTypeId() {
            return AccountFeeTypeId;
        }

        public void setAccountFeeTypeId(long AccountFeeTypeId) {
            this.AccountFeeTypeId = AccountFeeTypeId;
        }

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public String getAssociatecompanyType() {
            return AssociatecompanyType;
        }

        public void setAssociatecompanyType(String AssociatecompanyType) {
            this.AssociatecompanyType = AssociatecompanyType;
        }

        public double getFee() {
            return Fee;
        }

        public void setFee(double Fee) {
            this.Fee = Fee;
        }

        public long getFeeRegisterHeadId() {
            return FeeRegisterHeadId;
        }

        public void setFeeRegisterHeadId(long FeeRegisterHeadId) {
            this.FeeRegisterHeadId = FeeRegisterHeadId;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(long LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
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

        /**
         * Returned as stored, null included.
         */
        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
