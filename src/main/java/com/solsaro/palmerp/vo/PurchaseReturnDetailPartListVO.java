/*
 * Holds the lines of a purchase return detail as plain mutable data, with no logic beyond storing
 * and returning values. The outer class carries one list of nested Content records. Each Content
 * record is a flat set of private fields, each with a getter and a setter that copy the value
 * straight out or in. Nothing is computed, checked or converted: times stay strings, amounts stay
 * ints, prices and fees stay doubles, and most identifiers stay longs. Callers fill records
 * through the setters in any order and read them back through the getters. Fields never set keep
 * the Java defaults of zero, false or null.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseVO, so whatever is declared there is inherited too; this class adds only the Content
 * list and its accessors.
 */
public class PurchaseReturnDetailPartListVO extends BaseVO {

    /**
     * The field has the same name as the nested type. Java tells them apart by context, which is
     * why the accessors spell the element type as PurchaseReturnDetailPartListVO.Content. The list
     * is null until setContent is called.
     */
    private List<Content> Content;

    /**
     * Returns the stored list reference itself, not a copy, so a caller that adds or removes
     * elements changes this object's contents; returns null if nothing was ever set.
     */
    public List<PurchaseReturnDetailPartListVO.Content> getContent() {
        return Content;
    }

    /**
     * Stores the caller's list reference as given, null included, and replaces any earlier list;
     * later changes the caller makes to that same list are visible here.
     */
    public void setContent(List<PurchaseReturnDetailPartListVO.Content> content) {
        Content = content;
    }

    /**
     * Static nested, so a Content record can be created without an outer instance. It implements
     * Serializable, and every field is non-transient, so any field added later must also have a
     * serializable type for serialization to keep working.
     */
    public static class Content implements Serializable {
        /**
         * Only these two fields are declared before the accessors; the rest follow them. Java
         * allows instance fields anywhere in the class body, so this order has no effect on how
         * the accessors behave.
         */
        private double AverageCostPrice;

        /**
         * Ids and their display names, such as BrandId and BrandName, are separate fields set
         * independently, so nothing here keeps a name consistent with its id.
         */
        private long BrandId;

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double averageCostPrice) {
            AverageCostPrice = averageCostPrice;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long brandId) {
            BrandId = brandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long brandPartId) {
            BrandPartId = brandPartId;
        }

        public long getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(long businessCategoryId) {
            BusinessCategoryId = businessCategoryId;
        }

        public long getBuyContractId() {
            return BuyContractId;
        }

        public void setBuyContractId(long buyContractId) {
            BuyContractId = buyContractId;
        }

        public long getBuyContractItemId() {
            return BuyContractItemId;
        }

        public void setBuyContractItemId(long buyContractItemId) {
            BuyContractItemId = buyContractItemId;
        }

        public String getBuyContractNo() {
            return BuyContractNo;
        }

        public void setBuyContractNo(String buyContractNo) {
            BuyContractNo = buyContractNo;
        }

        /**
         * Times are kept as text exactly as set, with no parsing or format check; comparing them
         * as strings orders them by characters, not by time, unless every value shares one fixed
         * format.
         */
        public String getBuyContractTime() {
            return BuyContractTime;
        }

        public void setBuyContractTime(String buyContractTime) {
            BuyContractTime = buyContractTime;
        }

        /**
         * Fees and prices are independent doubles, and no setter derives one from another: setting
         * ContractPrice to 12.5 with ContractAmount 4 leaves ContractFee at whatever it was, not
         * 50.0.
         */
        public double getBuyFee() {
            return BuyFee;
        }

        public void setBuyFee(double buyFee) {
            BuyFee = buyFee;
        }

        public long getBuySalesMan() {
            return BuySalesMan;
        }

        public void setBuySalesMan(long buySalesMan) {
            BuySalesMan = buySalesMan;
        }

        public String getBuySalesManName() {
            return BuySalesManName;
        }

        public void setBuySalesManName(String buySalesManName) {
            BuySalesManName = buySalesManName;
        }

        /**
         * Amount fields are int, so they hold whole counts only, and no setter rejects zero or
         * negative values.
         */
        public int getCheckedAmount() {
            return CheckedAmount;
        }

        public void setCheckedAmount(int checkedAmount) {
            CheckedAmount = checkedAmount;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int contractAmount) {
            ContractAmount = contractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long contractId) {
            ContractId = contractId;
        }

        public String getContractItemName() {
            return ContractItemName;
        }

        public void setContractItemName(String contractItemName) {
            ContractItemName = contractItemName;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public void setContractItemType(String contractItemType) {
            ContractItemType = contractItemType;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double contractPrice) {
            ContractPrice = contractPrice;
        }

        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double costFee) {
            CostFee = costFee;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double costPrice) {
            CostPrice = costPrice;
        }

        public long getCreateMerchantId() {
            return CreateMerchantId;
        }

        public void setCreateMerchantId(long createMerchantId) {
            CreateMerchantId = createMerchantId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long createUser) {
            CreateUser = createUser;
        }

        /**
         * The getter and setter drop the Is prefix of the field IsDefective, so reflection-based
         * bean tools see a property named defective, not IsDefective.
         */
        public boolean isDefective() {
            return IsDefective;
        }

        public void setDefective(boolean defective) {
            IsDefective = defective;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
        }

        /**
         * An unset Id reads as 0, which callers cannot tell apart from an explicit 0.
         */
        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public int getInvAmount() {
            return InvAmount;
        }

        public void setInvAmount(int invAmount) {
            InvAmount = invAmount;
        }

        public double getInvoicepointsFee() {
            return InvoicepointsFee;
        }

        public void setInvoicepointsFee(double invoicepointsFee) {
            InvoicepointsFee = invoicepointsFee;
        }

        public double getInvoicepointsPrice() {
            return InvoicepointsPrice;
        }

        public void setInvoicepointsPrice(double invoicepointsPrice) {
            InvoicepointsPrice = invoicepointsPrice;
        }

        /**
         * Unlike IsDefective, IsShared and IsUrgent, this pair keeps the prefix as isIsUsed and
         * setIsUsed, so the bean property name is isUsed.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean isUsed) {
            IsUsed = isUsed;
        }

        /**
         * This id is a String while the other ids are long, so when unset it reads as null rather
         * than 0.
         */
        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String manufacturerId) {
            ManufacturerId = manufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String manufacturerNumber) {
            ManufacturerNumber = manufacturerNumber;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        /**
         * The parameter has the same name as the field, so the this qualifier is required; without
         * it the assignment would set the parameter to itself and leave the field unchanged.
         */
        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        /**
         * Kept apart from ContractAmount; setting either one never updates the other.
         */
        public int getOldContractAmount() {
            return OldContractAmount;
        }

        public void setOldContractAmount(int oldContractAmount) {
            OldContractAmount = oldContractAmount;
        }

        public double getOriginalBuyPrice() {
            return OriginalBuyPrice;
        }

        public void setOriginalBuyPrice(double originalBuyPrice) {
            OriginalBuyPrice = originalBuyPrice;
        }

        public String getOriginalPartNumber() {
            return OriginalPartNumber;
        }

        public void setOriginalPartNumber(String originalPartNumber) {
            OriginalPartNumber = originalPartNumber;
        }

        public long getOtherFeeSupplierId() {
            return OtherFeeSupplierId;
        }

        public void setOtherFeeSupplierId(long otherFeeSupplierId) {
            OtherFeeSupplierId = otherFeeSupplierId;
        }

        public String getOtherFeeSupplierName() {
            return OtherFeeSupplierName;
        }

        public void setOtherFeeSupplierName(String otherFeeSupplierName) {
            OtherFeeSupplierName = otherFeeSupplierName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        /**
         * Set on its own; nothing here derives it from PartAliase or checks that the two match.
         */
        public String getPartAliasePy() {
            return PartAliasePy;
        }

        public void setPartAliasePy(String partAliasePy) {
            PartAliasePy = partAliasePy;
        }

        public String getPartAttribute() {
            return PartAttribute;
        }

        public void setPartAttribute(String partAttribute) {
            PartAttribute = partAttribute;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long partId) {
            PartId = partId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public long getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(long partQualityId) {
            PartQualityId = partQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String partStandard) {
            PartStandard = partStandard;
        }

        public int getPerformanceWeight() {
            return PerformanceWeight;
        }

        public void setPerformanceWeight(int performanceWeight) {
            PerformanceWeight = performanceWeight;
        }

        public long getPositionId() {
            return PositionId;
        }

        public void setPositionId(long positionId) {
            PositionId = positionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String printBrandName) {
            PrintBrandName = printBrandName;
        }

        /**
         * Stored as given; nothing in this class increments it.
         */
        public int getPrintCount() {
            return PrintCount;
        }

        public void setPrintCount(int printCount) {
            PrintCount = printCount;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getReturnReason() {
            return ReturnReason;
        }

        public void setReturnReason(String returnReason) {
            ReturnReason = returnReason;
        }

        public String getReturnReasonName() {
            return ReturnReasonName;
        }

        public void setReturnReasonName(String returnReasonName) {
            ReturnReasonName = returnReasonName;
        }

        public String getReturnType() {
            return ReturnType;
        }

        public void setReturnType(String returnType) {
            ReturnType = returnType;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String salesManName) {
            SalesManName = salesManName;
        }

        /**
         * Backed by isSelect, the one field here that starts with a lower-case letter; the bean
         * property seen through this pair is select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isShared() {
            return IsShared;
        }

        public void setShared(boolean shared) {
            IsShared = shared;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long updateUser) {
            UpdateUser = updateUser;
        }

        public boolean isUrgent() {
            return IsUrgent;
        }

        public void setUrgent(boolean urgent) {
            IsUrgent = urgent;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long warehouseId) {
            WarehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        /**
         * Backing fields for the accessor pairs above. Renaming one means changing its getter and
         * setter as well, and it changes the field name seen by any code that reads fields by
         * reflection, while the accessor names stay the same.
         */
        private String BrandName;

        private long BrandPartId;

        private long BusinessCategoryId;

        private long BuyContractId;

        private long BuyContractItemId;

        private String BuyContractNo;

        private String BuyContractTime;

        private double BuyFee;

        private long BuySalesMan;

        private String BuySalesManName;

        private int CheckedAmount;

        private int ContractAmount;

        private double ContractFee;

        private long ContractId;

        private String ContractItemName;

        private String ContractItemType;

        private double ContractPrice;

        private double CostFee;

        private double CostPrice;

        private long CreateMerchantId;

        private String CreateTime;

        private long CreateUser;

        /**
         * Exposed only through isDefective and setDefective.
         */
        private boolean IsDefective;

        private boolean HasImage;

        private long Id;

        private int InvAmount;

        private double InvoicepointsFee;

        private double InvoicepointsPrice;

        private boolean IsUsed;

        private String ManufacturerId;

        private String ManufacturerNumber;

        private long MerchantId;

        private String OENumber;

        private int OldContractAmount;

        private double OriginalBuyPrice;

        private String OriginalPartNumber;

        private long OtherFeeSupplierId;

        private String OtherFeeSupplierName;

        private long ParentMerchantId;

        private String PartAliase;

        private String PartAliasePy;

        private String PartAttribute;

        private long PartId;

        private String PartNumber;

        private long PartQualityId;

        private String PartQualityName;

        private String PartStandard;

        private int PerformanceWeight;

        private long PositionId;

        private String PositionName;

        private String PrintBrandName;

        private int PrintCount;

        private String Remark;

        private String ReturnReason;

        private String ReturnReasonName;

        private String ReturnType;

        private String SalesManName;

        /**
         * Its lower-case name differs from the capitalized naming of every other field, so code
         * that reads fields by name has to use isSelect exactly.
         */
        private boolean isSelect;

        private boolean IsShared;

        private String Spec;

        private boolean IsUrgent;

        private long WarehouseId;

        private String WarehouseName;

        /**
         * Declared after WarehouseName even though its accessors come before UpdateTime's; the
         * position of a field declaration does not change behaviour.
         */
        private String Unit;

        private String UpdateTime;

        /**
         * Like CreateUser, a long that reads as 0 until set.
         */
        private long UpdateUser;

    }
}
