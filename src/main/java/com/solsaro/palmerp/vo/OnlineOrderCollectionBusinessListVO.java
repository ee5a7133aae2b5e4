/*
 * Carries a list of contract records, one per business and account object, with ids, type codes, a
 * fee, an online payment discount, and the contract's number, status and time. The accessors only
 * store and return values, and no field is checked against the code sets named in the field
 * comments. The nested class shares the name Content with the list field, and Java tells them
 * apart by where the name appears, so in setContent the assignment Content = content targets the
 * field.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OnlineOrderCollectionBusinessListVO extends BaseVO {

    /**
     * Null until setContent is called. The getter returns the stored list itself, so changes made
     * through it are seen by this object.
     */
    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> content) {
        Content = content;
    }

    /**
     * Has the same fields as OnlineOrderCollectionDetailInfoVO.Content plus OnlinePaymentDiscount.
     * The two are distinct types, so one cannot be assigned to the other without copying each
     * field.
     */
    public static class Content {
        private long Id;
        /**
         * MerchantId and ParentMerchantId are long here but int in OnShelfListVO.ContentBean, so
         * copying a value into that class needs an explicit (int) cast, which wraps values above
         * 2147483647.
         */
        private long MerchantId;
        private long ParentMerchantId;
        private long BusinessId;
        private String BusinessType;//上架：SUPPLIER
        private long AccountObjectId;//供应商ID或客户ID
        private String AccountObjectType;//个人:A,企业:B
        private String AccountObjectName;//供应商名称或客户名称
        private String BillFeeType;//免费：NULL。 包年：FIXYEAR。 按天 FIXDAY。按量 COUNT
        /**
         * Held as a double, so amounts are binary approximations (0.1 is not exact); round for
         * display and compare with a tolerance.
         */
        private double ContractFee;//合同费用
        /**
         * The setter accepts any double, including negatives, and this class does not fix the
         * scale of the value.
         */
        private double OnlinePaymentDiscount;//在线支付折扣
        private String BusinessContractStatus;//合同状态： 最新：NEWEST，已生效：EFFECTING，已过期：EXPIRED
        private String BusinessContractNo;//合同编号
        /**
         * Stored as text and never parsed here.
         */
        private String BusinessContractTime;//生成合同时间
        /**
         * Free text; no set of values is enforced.
         */
        private String BusinessSettlementType;//业务结算方式
        private long AssociatecompanyId;//合作商家id
        private String AssociatecompanyName;//合作商家

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long businessId) {
            BusinessId = businessId;
        }

        /**
         * Returns the stored code as is. A comparison written as
         * "SUPPLIER".equals(getBusinessType()) does not throw when the field is null, while
         * getBusinessType().equals(...) would.
         */
        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String businessType) {
            BusinessType = businessType;
        }

        public long getAccountObjectId() {
            return AccountObjectId;
        }

        public void setAccountObjectId(long accountObjectId) {
            AccountObjectId = accountObjectId;
        }

        /**
         * Returns the stored type code unchecked, so values other than A and B pass through
         * unchanged, and an unset field yields null.
         */
        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public void setAccountObjectType(String accountObjectType) {
            AccountObjectType = accountObjectType;
        }

        public String getAccountObjectName() {
            return AccountObjectName;
        }

        public void setAccountObjectName(String accountObjectName) {
            AccountObjectName = accountObjectName;
        }

        /**
         * Returns the stored string unchanged. An unset field yields null, which is not the same
         * as the text "NULL" named in the field comment.
         */
        public String getBillFeeType() {
            return BillFeeType;
        }

        public void setBillFeeType(String billFeeType) {
            BillFeeType = billFeeType;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        public double getOnlinePaymentDiscount() {
            return OnlinePaymentDiscount;
        }

        public void setOnlinePaymentDiscount(double onlinePaymentDiscount) {
            OnlinePaymentDiscount = onlinePaymentDiscount;
        }

        /**
         * Returns the status string as stored; nothing here moves a contract from one status to
         * another.
         */
        public String getBusinessContractStatus() {
            return BusinessContractStatus;
        }

        public void setBusinessContractStatus(String businessContractStatus) {
            BusinessContractStatus = businessContractStatus;
        }

        public String getBusinessContractNo() {
            return BusinessContractNo;
        }

        public void setBusinessContractNo(String businessContractNo) {
            BusinessContractNo = businessContractNo;
        }

        public String getBusinessContractTime() {
            return BusinessContractTime;
        }

        public void setBusinessContractTime(String businessContractTime) {
            BusinessContractTime = businessContractTime;
        }

        public String getBusinessSettlementType() {
            return BusinessSettlementType;
        }

        public void setBusinessSettlementType(String businessSettlementType) {
            BusinessSettlementType = businessSettlementType;
        }

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long associatecompanyId) {
            AssociatecompanyId = associatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String associatecompanyName) {
            AssociatecompanyName = associatecompanyName;
        }
    }
}
