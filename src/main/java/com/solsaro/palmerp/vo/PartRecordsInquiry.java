/*
 * Carries a list of Content records, each holding company and brand identifiers, a contract amount
 * and status, creation data, three price values, a remark and a preferred flag. The outer object
 * stores the list reference it is given. Every accessor in the nested class returns or assigns its
 * field unchanged, with no null mapping and no derived values.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartRecordsInquiry extends BaseVO {

    /**
     * Java keeps type names and field names apart, so this field and the nested class can both be
     * named Content; here List<Content> names the nested class.
     */
    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> Content) {
        this.Content = Content;
    }

    /**
     * Unlike the ContentBean classes in the sibling VOs, this class does not implement
     * Serializable, so writing these records with Java serialization throws
     * NotSerializableException.
     */
    public static class Content {

        private String AssociateCompanyName;
        private String AssociatecompanyFullName;
        private long AssociatecompanyId;
        private long BrandId;
        private String BrandName;
        /**
         * ContractAmount is a String while the price fields are doubles, so arithmetic on it
         * requires parsing it first, and the caller then has to handle a null or non-numeric
         * value.
         */
        private String ContractAmount;
        private String ContractStatus;
        private String CreateTime;
        private long CreateUser;
        private long InquiryItemId;
        private boolean IsPreferred;
        /**
         * The three prices are doubles, so sums or comparisons made by callers follow binary
         * floating point, where for example 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
         */
        private double LastQuotePrice;
        private long PartId;
        private double QuotePrice;
        private String Remark;
        private double SuggestedSalePrice;

        public String getAssociateCompanyName() {
            return AssociateCompanyName;
        }

        public String getAssociatecompanyFullName() {
            return AssociatecompanyFullName;
        }

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public String getContractAmount() {
            return ContractAmount;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public long getInquiryItemId() {
            return InquiryItemId;
        }

        public double getLastQuotePrice() {
            return LastQuotePrice;
        }

        public long getPartId() {
            return PartId;
        }

        public double getQuotePrice() {
            return QuotePrice;
        }

        public String getRemark() {
            return Remark;
        }

        public double getSuggestedSalePrice() {
            return SuggestedSalePrice;
        }

        /**
         * IsPreferred is read through isPreferred and set through setPreferred, so JavaBeans
         * introspection reports a property named preferred; it defaults to false.
         */
        public boolean isPreferred() {
            return IsPreferred;
        }

        public void setAssociateCompanyName(String AssociateCompanyName) {
            this.AssociateCompanyName = AssociateCompanyName;
        }

        public void setAssociatecompanyFullName(String AssociatecompanyFullName) {
            this.AssociatecompanyFullName = AssociatecompanyFullName;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setContractAmount(String ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setInquiryItemId(long InquiryItemId) {
            this.InquiryItemId = InquiryItemId;
        }

        public void setLastQuotePrice(double LastQuotePrice) {
            this.LastQuotePrice = LastQuotePrice;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setPreferred(boolean Preferred) {
            IsPreferred = Preferred;
        }

        public void setQuotePrice(double QuotePrice) {
            this.QuotePrice = QuotePrice;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setSuggestedSalePrice(double SuggestedSalePrice) {
            this.SuggestedSalePrice = SuggestedSalePrice;
        }
    }
}
