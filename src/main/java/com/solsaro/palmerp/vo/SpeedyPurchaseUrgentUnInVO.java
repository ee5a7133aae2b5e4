/*
 * Carries a list of urgent-purchase rows with contract, cost, logistics and settlement details for
 * each item. The outer class stores the list reference as given. Each ContentBean is a flat record
 * whose setters and getters copy single values in and out, with no checks and no derived fields.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SpeedyPurchaseUrgentUnInVO extends BaseVO {

    /**
     * getContent returns this exact list object, not a copy, so sorting or filtering it in place
     * changes this holder too; null until set.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * AssociatecompanyId : 0
         * AssociatecompanyName : string
         * BrandId : 0
         * BusinessId : 0
         * BusinessItemId : 0
         * BusinessType : string
         * BusinessUrgentItemId : 0
         * ContractAmount : 0
         * ContractFee : 0
         * ContractId : 0
         * ContractPrice : 0
         * ContractTaxPrice : 0
         * ContractTime : string
         * CostFee : 0
         * CostPrice : 0
         * CreateTime : string
         * CreateUser : 0
         * DistributionType : string
         * Id : 0
         * InContractTime : string
         * InvoiceType : string
         * IsOffset : true
         * LogisticsId : 0
         * LogisticsSettlementType : string
         * MerchantId : 0
         * PackagePointId : 0
         * PackagePointName : string
         * ParentMerchantId : 0
         * PartId : 0
         * ProcessType : string
         * ReceiveWarehouseId : 0
         * SalesMan : 0
         * SettlementType : string
         * UpdateTime : string
         * UpdateUser : 0
         * UrgentAmount : 0
         */

        private long AssociatecompanyId;
        /**
         * Field names follow the sample keys above exactly, including case, so a rename breaks the
         * match for anything that binds by field name.
         */
        private String AssociatecompanyName;
        private long BrandId;
        private long BusinessId;
        private long BusinessItemId;
        private String BusinessType;
        /**
         * This id is a long, the same type as in SpeedyPurchaseOffsetResultVO, so
         * getBusinessUrgentItemId can be passed to its setBusinessUrgentItemId without a cast or
         * narrowing.
         */
        private long BusinessUrgentItemId;
        /**
         * ContractAmount is an int count, while ContractFee and ContractPrice are doubles; nothing
         * computes the fee from price and amount, so amount 3 at price 9.5 may carry any fee, not
         * necessarily 28.5.
         */
        private int ContractAmount;
        private double ContractFee;
        private long ContractId;
        private double ContractPrice;
        /**
         * A separate double from ContractPrice; no tax is computed here, so the two are only as
         * consistent as whatever set them.
         */
        private double ContractTaxPrice;
        private String ContractTime;
        /**
         * CostFee and CostPrice are doubles holding binary approximations, so 1.1 * 3 gives
         * 3.3000000000000003; compare with a tolerance or round before display.
         */
        private double CostFee;
        private double CostPrice;
        private String CreateTime;
        private long CreateUser;
        private String DistributionType;
        private long Id;
        /**
         * Stored as raw text like the other times; nothing here parses it or orders it against
         * ContractTime.
         */
        private String InContractTime;
        /**
         * Type fields such as InvoiceType, DistributionType, ProcessType, SettlementType and
         * LogisticsSettlementType are free Strings with no enum check, so any text, "" or null is
         * accepted.
         */
        private String InvoiceType;
        /**
         * The accessors isIsOffset and setIsOffset give this flag the bean property name isOffset;
         * it reads false until set, which looks the same as an explicit false.
         */
        private boolean IsOffset;
        private long LogisticsId;
        private String LogisticsSettlementType;
        private long MerchantId;
        private long PackagePointId;
        private String PackagePointName;
        private long ParentMerchantId;
        private long PartId;
        private String ProcessType;
        /**
         * A long, unlike the int WarehouseId in SiloPositionListVO, so copying a large value from
         * here into that class needs a narrowing cast.
         */
        private long ReceiveWarehouseId;
        private long SalesMan;
        private String SettlementType;
        private String UpdateTime;
        private long UpdateUser;
        /**
         * An int that reads 0 when never set, so a zero here cannot show whether the value was
         * missing or really zero.
         */
        private int UrgentAmount;

        /**
         * Getters return stored values unchanged with no null-to-"" defaulting, so String getters
         * can return null.
         */
        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public long getBrandId() {
            return BrandId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public long getBusinessItemId() {
            return BusinessItemId;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public long getBusinessUrgentItemId() {
            return BusinessUrgentItemId;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public long getContractId() {
            return ContractId;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public double getContractTaxPrice() {
            return ContractTaxPrice;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public double getCostFee() {
            return CostFee;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public long getId() {
            return Id;
        }

        public String getInContractTime() {
            return InContractTime;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public long getPartId() {
            return PartId;
        }

        public String getProcessType() {
            return ProcessType;
        }

        public long getReceiveWarehouseId() {
            return ReceiveWarehouseId;
        }

        public long getSalesMan() {
            return SalesMan;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public int getUrgentAmount() {
            return UrgentAmount;
        }

        public boolean isIsOffset() {
            return IsOffset;
        }

        /**
         * Setters take the value as passed without validation, and each one writes only its own
         * field.
         */
        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public void setBusinessItemId(long BusinessItemId) {
            this.BusinessItemId = BusinessItemId;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setBusinessUrgentItemId(long BusinessUrgentItemId) {
            this.BusinessUrgentItemId = BusinessUrgentItemId;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public void setContractTaxPrice(double ContractTaxPrice) {
            this.ContractTaxPrice = ContractTaxPrice;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public void setInContractTime(String InContractTime) {
            this.InContractTime = InContractTime;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        /**
         * The parameter isOffset differs from the field name IsOffset, so the unqualified name on
         * the left is the field.
         */
        public void setIsOffset(boolean isOffset) {
            IsOffset = isOffset;
        }

        public void setLogisticsId(long LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setProcessType(String ProcessType) {
            this.ProcessType = ProcessType;
        }

        public void setReceiveWarehouseId(long ReceiveWarehouseId) {
            this.ReceiveWarehouseId = ReceiveWarehouseId;
        }

        public void setSalesMan(long SalesMan) {
            this.SalesMan = SalesMan;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public void setUrgentAmount(int UrgentAmount) {
            this.UrgentAmount = UrgentAmount;
        }
    }
}
