/*
 * Holds an int OrderCount and a list of ContentBean rows. Each row is a flat record of one order's
 * ids, supplier, salesman, merchant and logistics details, quantities and settlement strings.
 * Accessors assign or return fields directly, without parsing, validation or copying, and nothing
 * ties OrderCount to the list size or any field to another. Unset references are null, numbers 0
 * and booleans false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 待完成入库采购单列表
 */

public class PurchaseListWaitVO extends BaseVO {

    /**
     * Independent of Content: neither setter updates the other, so OrderCount need not equal
     * Content.size().
     */
    private int OrderCount;

    /**
     * Returned and stored by reference: getContent hands out this list itself and setContent keeps
     * the caller's list, so changes on either side are shared.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        // The this qualifier is required since the parameter shares the field's name; a bare
        // assignment would leave the field null.
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        // Same reason; without this OrderCount would stay 0.
        this.OrderCount = OrderCount;
    }

    /**
     * Static nested row type whose simple name ContentBean is shared with nested classes in other
     * classes of this package, so code referring to more than one of them must qualify it as
     * PurchaseListWaitVO.ContentBean.
     */
    public static class ContentBean {

        /**
         * ContractId is long, while SupplierId, SalesMan, DepartmentId, MerchantId,
         * ParentMerchantId and LogisticsId are int.
         */
        private long ContractId;

        private String IdentificationNum;

        private String ContractNo;

        private String ContractTime;

        /**
         * SupplierId and SupplierName, SalesMan and SalesManName, and MerchantId and MerchantName
         * are stored as separate fields, so setting an id never refreshes the matching name.
         */
        private int SupplierId;

        private String SupplierName;

        private int SalesMan;

        private String SalesManName;

        private String CurrencyType;

        private int DepartmentId;

        private int MerchantId;

        private String MerchantName;

        private int ParentMerchantId;

        private int PartKinds;

        /**
         * PurchaseAmount, CountingAmount, ContractAmount and TobeAmount are int here, whereas
         * PurchaseHistoryDetailVO.ContentBean stores PurchaseAmount, CountingAmount and TobeAmount
         * as double. Moving 2.5 from there into these fields needs a cast that truncates it to 2.
         */
        private int PurchaseAmount;

        private int CountingAmount;

        private String CreateTime;

        private String LogisticsName;

        private String BrandName;

        /**
         * Remark is typed Object, unlike the String Remark in PurchaseListHistoryVO.ContentBean,
         * so it must be type-checked before use as text.
         */
        private Object Remark;

        private int ContractAmount;

        /**
         * TobeAmount is stored, not computed; no method derives it from ContractAmount and
         * CountingAmount, so it keeps the last value set.
         */
        private int TobeAmount;

        /**
         * DistributionType and DistributionTypeName, like SettlementType and SettlementTypeName,
         * are separate strings with no lookup between them, so a code and its name can disagree.
         */
        private String DistributionType;

        private String DistributionTypeName;

        private String SettlementType;

        private String SettlementTypeName;

        private int LogisticsId;

        /**
         * Read with isHeadLogisticsShare under the JavaBeans boolean getter rule; it is false
         * while unset.
         */
        private boolean HeadLogisticsShare;

        private String PartNumber;

        private String PartAliase;

        /**
         * String here, whereas PurchaseListHistoryVO.ContentBean holds the same-named field as
         * Object.
         */
        private String AssociatecompanySaleNo;

        private String LogisticsSettlementType;

        /**
         * A double, so it carries binary rounding error; for example, 0.1 + 0.2 evaluates to
         * 0.30000000000000004.
         */
        private double HeadLogisticsCostFeeCt;

        private String LogisticsFeePaymentType;

        /**
         * Getters return stored values as they are; none supplies a default for a null string.
         */
        public String getAssociatecompanySaleNo() {
            return AssociatecompanySaleNo;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public long getContractId() {
            return ContractId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public int getCountingAmount() {
            return CountingAmount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCurrencyType() {
            return CurrencyType;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public String getDistributionTypeName() {
            return DistributionTypeName;
        }

        public double getHeadLogisticsCostFeeCt() {
            return HeadLogisticsCostFeeCt;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public int getPurchaseAmount() {
            return PurchaseAmount;
        }

        public Object getRemark() {
            return Remark;
        }

        public int getSalesMan() {
            return SalesMan;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public String getSettlementTypeName() {
            return SettlementTypeName;
        }

        public int getSupplierId() {
            return SupplierId;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public int getTobeAmount() {
            return TobeAmount;
        }

        public boolean isHeadLogisticsShare() {
            return HeadLogisticsShare;
        }

        /**
         * The setters below assign without checks, so negative counts and null strings are stored
         * as given.
         */
        public void setAssociatecompanySaleNo(String associatecompanySaleNo) {
            AssociatecompanySaleNo = associatecompanySaleNo;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setContractAmount(int contractAmount) {
            ContractAmount = contractAmount;
        }

        public void setContractId(long contractId) {
            ContractId = contractId;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public void setContractTime(String contractTime) {
            ContractTime = contractTime;
        }

        public void setCountingAmount(int countingAmount) {
            CountingAmount = countingAmount;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCurrencyType(String currencyType) {
            CurrencyType = currencyType;
        }

        public void setDepartmentId(int departmentId) {
            DepartmentId = departmentId;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public void setDistributionTypeName(String distributionTypeName) {
            DistributionTypeName = distributionTypeName;
        }

        public void setHeadLogisticsCostFeeCt(double headLogisticsCostFeeCt) {
            HeadLogisticsCostFeeCt = headLogisticsCostFeeCt;
        }

        public void setHeadLogisticsShare(boolean headLogisticsShare) {
            HeadLogisticsShare = headLogisticsShare;
        }

        public void setIdentificationNum(String identificationNum) {
            IdentificationNum = identificationNum;
        }

        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            LogisticsFeePaymentType = logisticsFeePaymentType;
        }

        public void setLogisticsId(int logisticsId) {
            LogisticsId = logisticsId;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setLogisticsSettlementType(String logisticsSettlementType) {
            LogisticsSettlementType = logisticsSettlementType;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public void setPartKinds(int partKinds) {
            PartKinds = partKinds;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public void setPurchaseAmount(int purchaseAmount) {
            PurchaseAmount = purchaseAmount;
        }

        public void setRemark(Object remark) {
            Remark = remark;
        }

        public void setSalesMan(int salesMan) {
            SalesMan = salesMan;
        }

        public void setSalesManName(String salesManName) {
            SalesManName = salesManName;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }

        public void setSettlementTypeName(String settlementTypeName) {
            SettlementTypeName = settlementTypeName;
        }

        public void setSupplierId(int supplierId) {
            SupplierId = supplierId;
        }

        public void setSupplierName(String supplierName) {
            SupplierName = supplierName;
        }

        /**
         * Accepts any int, including values below zero or greater than ContractAmount; no relation
         * to the other quantities is checked.
         */
        public void setTobeAmount(int tobeAmount) {
            TobeAmount = tobeAmount;
        }
    }

}
