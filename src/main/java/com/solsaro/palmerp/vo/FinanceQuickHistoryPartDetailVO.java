/*
 * Holds a response whose Content is a list of flat records, each carrying ids, names, fee amounts,
 * three flags and text timestamps. The outer class only wraps that list and inherits the rest from
 * BaseVO; the static nested ContentBean is the element type and has no link back to its container.
 * No method computes, validates or converts anything: each getter returns its field and each
 * setter overwrites it, so the field values are the only state and no call order is required.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Content has no initializer, so it stays null until setContent is called, and code that iterates
 * getContent() on a fresh instance must check for null first.
 */
public class FinanceQuickHistoryPartDetailVO extends BaseVO {
    private List<ContentBean> Content;

    /**
     * Returns the stored list object itself, not a copy, so adding to or clearing the returned
     * list changes this instance's contents.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * through getContent without another set.
     */
    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * Being static, this class can be created without an enclosing FinanceQuickHistoryPartDetailVO
     * and holds no reference to one; it has only the implicit no-argument constructor, so every
     * field starts at its Java default and is filled through the setters.
     */
    public static class ContentBean {
        /**
         * Identifier fields are primitive long, so an unset id reads as 0 and cannot be told apart
         * from a real id of 0; the same holds for the double amounts (0.0) and the three boolean
         * flags (false), while every String field starts as null.
         */
        private long AccountObjectId;
        private String AccountObjectType;
        private String AccountSettlementType;
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        /**
         * Fee and price fields are double, so arithmetic on them keeps binary rounding: adding 0.1
         * and 0.2 gives 0.30000000000000004, and totals built from BillFee or ContractFee values
         * carry that error unless they are rounded.
         */
        private double BillFee;
        private String BillFeeType;
        private double BillItemNotSettledContractFee;
        private double BillItemSettledContractFee;
        private String BillNo;
        private long BrandId;
        private String BrandName;
        private String BrandType;
        private long BusinessBillId;
        private long BusinessCreateUser;
        private long BusinessDeliveryId;
        private long BusinessDeliveryItemId;
        private long BusinessId;
        private long BusinessItemId;
        private long BusinessPackageId;
        private long BusinessSalesMan;
        private String BusinessSettlementType;
        private String BusinessType;
        /**
         * ContractAmount is an int here, while FinanceQuickSelementListVO.ContentBean declares a
         * field of the same name as double; a fractional value such as 2.5 fits there but cannot
         * be stored in this field.
         */
        private int ContractAmount;
        private double ContractFee;
        private String ContractItemName;
        private String ContractItemType;
        private String ContractNo;
        private double ContractPrice;
        /**
         * ContractTime and CreateTime are plain Strings returned exactly as set, with no parsing,
         * time zone or format check, so any date logic must parse them itself.
         */
        private String ContractTime;
        private double CostFee;
        private String CreateTime;
        private long CreateUser;
        private long CreditStatementId;
        private long DepartmentId;
        private String DepartmentName;
        private String DistributionType;
        /**
         * Id is an int, which tops out at 2147483647, whereas the other identifier fields in this
         * record and the Id in FinanceQuickSelementListVO.ContentBean are long.
         */
        private int Id;
        private String InvoiceType;
        /**
         * The three flag fields already start with Is, and their getters add another is prefix
         * (isIsSettled) while the setters do not (setIsSettled); under JavaBeans naming both strip
         * to IsSettled and decapitalize to the property isSettled, so each getter and setter pair
         * still matches.
         */
        private boolean IsCreateStatement;
        private boolean IsReceivable;
        private boolean IsSettled;
        private long LogisticsId;
        private String LogisticsName;
        private long MerchantId;
        private String MerchantName;
        /**
         * With two leading capitals, OENumber keeps its case under JavaBeans decapitalizing, so
         * getOENumber and setOENumber name the property OENumber; other fields map to a lower-case
         * first letter, for example getBillNo gives billNo.
         */
        private String OENumber;
        private String OutWarehouseBatch;
        private String OutWarehouseNo;
        private String PackagePointName;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private long PartQualityId;
        private String PartQualityName;
        private long PrintBrandId;
        private String PrintBrandName;
        private String PrintPartAliase;
        private String PrintSpec;
        private double SettledContractFee;
        private long SettledId;
        private String Spec;
        private String StatementRemark;
        private double TotalBillFee;
        private String TrackingNumber;
        private String Unit;

        /**
         * Getters return the stored value with no fallback, so any String getter here returns null
         * for a field that was never set.
         */
        public long getAccountObjectId() {
            return AccountObjectId;
        }

        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public String getAccountSettlementType() {
            return AccountSettlementType;
        }

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public double getBillFee() {
            return BillFee;
        }

        public String getBillFeeType() {
            return BillFeeType;
        }

        public double getBillItemNotSettledContractFee() {
            return BillItemNotSettledContractFee;
        }

        public double getBillItemSettledContractFee() {
            return BillItemSettledContractFee;
        }

        public String getBillNo() {
            return BillNo;
        }

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public String getBrandType() {
            return BrandType;
        }

        public long getBusinessBillId() {
            return BusinessBillId;
        }

        public long getBusinessCreateUser() {
            return BusinessCreateUser;
        }

        public long getBusinessDeliveryId() {
            return BusinessDeliveryId;
        }

        public long getBusinessDeliveryItemId() {
            return BusinessDeliveryItemId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public long getBusinessItemId() {
            return BusinessItemId;
        }

        public long getBusinessPackageId() {
            return BusinessPackageId;
        }

        public long getBusinessSalesMan() {
            return BusinessSalesMan;
        }

        public String getBusinessSettlementType() {
            return BusinessSettlementType;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public String getContractItemName() {
            return ContractItemName;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public double getCostFee() {
            return CostFee;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public long getCreditStatementId() {
            return CreditStatementId;
        }

        public long getDepartmentId() {
            return DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public int getId() {
            return Id;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public boolean isIsCreateStatement() {
            return IsCreateStatement;
        }

        public boolean isIsReceivable() {
            return IsReceivable;
        }

        public boolean isIsSettled() {
            return IsSettled;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public String getOENumber() {
            return OENumber;
        }

        public String getOutWarehouseBatch() {
            return OutWarehouseBatch;
        }

        public String getOutWarehouseNo() {
            return OutWarehouseNo;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public long getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public String getPrintPartAliase() {
            return PrintPartAliase;
        }

        public String getPrintSpec() {
            return PrintSpec;
        }

        /**
         * SettledContractFee, BillItemSettledContractFee and BillItemNotSettledContractFee are
         * independent fields; no method keeps them consistent with ContractFee or with each other.
         */
        public double getSettledContractFee() {
            return SettledContractFee;
        }

        public long getSettledId() {
            return SettledId;
        }

        public String getSpec() {
            return Spec;
        }

        public String getStatementRemark() {
            return StatementRemark;
        }

        /**
         * Returns whatever was last set; nothing here derives TotalBillFee from BillFee or the
         * other amounts, so the two can disagree if only one of them is updated.
         */
        public double getTotalBillFee() {
            return TotalBillFee;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public String getUnit() {
            return Unit;
        }

        /**
         * Setters overwrite without checks: negative amounts, null strings and zero ids are stored
         * as given, and calling a setter twice keeps only the last value.
         */
        public void setAccountObjectId(long accountObjectId) {
            AccountObjectId = accountObjectId;
        }

        public void setAccountObjectType(String accountObjectType) {
            AccountObjectType = accountObjectType;
        }

        public void setAccountSettlementType(String accountSettlementType) {
            AccountSettlementType = accountSettlementType;
        }

        public void setAssociatecompanyId(long associatecompanyId) {
            AssociatecompanyId = associatecompanyId;
        }

        public void setAssociatecompanyName(String associatecompanyName) {
            AssociatecompanyName = associatecompanyName;
        }

        public void setBillFee(double billFee) {
            BillFee = billFee;
        }

        public void setBillFeeType(String billFeeType) {
            BillFeeType = billFeeType;
        }

        public void setBillItemNotSettledContractFee(double billItemNotSettledContractFee) {
            BillItemNotSettledContractFee = billItemNotSettledContractFee;
        }

        public void setBillItemSettledContractFee(double billItemSettledContractFee) {
            BillItemSettledContractFee = billItemSettledContractFee;
        }

        public void setBillNo(String billNo) {
            BillNo = billNo;
        }

        public void setBrandId(long brandId) {
            BrandId = brandId;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setBrandType(String brandType) {
            BrandType = brandType;
        }

        public void setBusinessBillId(long businessBillId) {
            BusinessBillId = businessBillId;
        }

        public void setBusinessCreateUser(long businessCreateUser) {
            BusinessCreateUser = businessCreateUser;
        }

        public void setBusinessDeliveryId(long businessDeliveryId) {
            BusinessDeliveryId = businessDeliveryId;
        }

        public void setBusinessDeliveryItemId(long businessDeliveryItemId) {
            BusinessDeliveryItemId = businessDeliveryItemId;
        }

        public void setBusinessId(long businessId) {
            BusinessId = businessId;
        }

        public void setBusinessItemId(long businessItemId) {
            BusinessItemId = businessItemId;
        }

        public void setBusinessPackageId(long businessPackageId) {
            BusinessPackageId = businessPackageId;
        }

        public void setBusinessSalesMan(long businessSalesMan) {
            BusinessSalesMan = businessSalesMan;
        }

        public void setBusinessSettlementType(String businessSettlementType) {
            BusinessSettlementType = businessSettlementType;
        }

        public void setBusinessType(String businessType) {
            BusinessType = businessType;
        }

        public void setContractAmount(int contractAmount) {
            ContractAmount = contractAmount;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        public void setContractItemName(String contractItemName) {
            ContractItemName = contractItemName;
        }

        public void setContractItemType(String contractItemType) {
            ContractItemType = contractItemType;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public void setContractPrice(double contractPrice) {
            ContractPrice = contractPrice;
        }

        public void setContractTime(String contractTime) {
            ContractTime = contractTime;
        }

        public void setCostFee(double costFee) {
            CostFee = costFee;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUser(long createUser) {
            CreateUser = createUser;
        }

        public void setCreditStatementId(long creditStatementId) {
            CreditStatementId = creditStatementId;
        }

        public void setDepartmentId(long departmentId) {
            DepartmentId = departmentId;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        /**
         * Accepts only an int, so a long id from elsewhere must be cast first, and a value past
         * the int range wraps: 2147483648L cast to int becomes -2147483648.
         */
        public void setId(int id) {
            Id = id;
        }

        public void setInvoiceType(String invoiceType) {
            InvoiceType = invoiceType;
        }

        public void setIsCreateStatement(boolean isCreateStatement) {
            IsCreateStatement = isCreateStatement;
        }

        public void setIsReceivable(boolean isReceivable) {
            IsReceivable = isReceivable;
        }

        public void setIsSettled(boolean isSettled) {
            IsSettled = isSettled;
        }

        public void setLogisticsId(long logisticsId) {
            LogisticsId = logisticsId;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        /**
         * The parameter has the same name as the field, so the this qualifier is required here;
         * without it the assignment would write the parameter to itself and leave the field
         * unchanged.
         */
        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setOutWarehouseBatch(String outWarehouseBatch) {
            OutWarehouseBatch = outWarehouseBatch;
        }

        public void setOutWarehouseNo(String outWarehouseNo) {
            OutWarehouseNo = outWarehouseNo;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public void setPartId(long partId) {
            PartId = partId;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public void setPartQualityId(long partQualityId) {
            PartQualityId = partQualityId;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public void setPrintBrandId(long printBrandId) {
            PrintBrandId = printBrandId;
        }

        public void setPrintBrandName(String printBrandName) {
            PrintBrandName = printBrandName;
        }

        public void setPrintPartAliase(String printPartAliase) {
            PrintPartAliase = printPartAliase;
        }

        public void setPrintSpec(String printSpec) {
            PrintSpec = printSpec;
        }

        /**
         * Setting a settled amount does not touch IsSettled or SettledId; the flag, the id and the
         * amounts are each updated only by their own setter.
         */
        public void setSettledContractFee(double settledContractFee) {
            SettledContractFee = settledContractFee;
        }

        public void setSettledId(long settledId) {
            SettledId = settledId;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setStatementRemark(String statementRemark) {
            StatementRemark = statementRemark;
        }

        public void setTotalBillFee(double totalBillFee) {
            TotalBillFee = totalBillFee;
        }

        public void setTrackingNumber(String trackingNumber) {
            TrackingNumber = trackingNumber;
        }

        /**
         * Unit is stored as given; no conversion links it to ContractAmount or ContractPrice.
         */
        public void setUnit(String unit) {
            Unit = unit;
        }
    }
}
