/*
 * Holds a list of per-item records. Each record is a flat set of identifiers, quantities, prices,
 * names and timestamps, read and written only through getters and setters. The outer object keeps
 * the list in one field and hands back the same reference it was given, so changes made through
 * the returned list show up here. No setter validates, converts or computes anything: each setter
 * stores its argument unchanged and each getter returns the stored value. Unset numeric fields
 * read as 0, unset flags as false, and unset strings and the list as null.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Adds one property, Content, to whatever BaseVO provides.
 */
public class DismantleCheckDetailVO extends BaseVO {

    /**
     * Null until setContent is called; a null list and an empty list are different states here,
     * and code reading it must handle both.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored reference itself rather than a copy, so adding or removing items on the
     * result changes this object's contents.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list object as is; later edits the caller makes to that list are visible
     * through getContent, and passing null puts the field back to its unset state.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable without declaring a serialVersionUID, so Java serialization derives
     * the version from the class shape. Adding, removing or retyping a field changes that version,
     * and a stream written before the change then fails to read back. Every field is a primitive
     * or a String, so an instance serializes with no extra handling.
     */
    public static class ContentBean implements Serializable {

        /**
         * Fields use capitalized names while the accessors yield lowercase bean properties, so
         * MerchantId is exposed as the property merchantId. A mapper that works on fields sees the
         * capitalized names, and one that works on accessors sees the lowercase ones. Renaming a
         * field or an accessor therefore changes what each kind of mapper matches.
         */
        private long MerchantId;
        /**
         * DismantledAmount, InstoreCheckAmount and ContractAmount are separate ints kept side by
         * side. Nothing here ties one to another or rejects negatives, so a record can hold any
         * combination, for example 5 dismantled against an in-store check of 0.
         */
        private int DismantledAmount;
        private String Remark;
        private String DismantledRemark;
        private long DismantleUser;
        /**
         * Times are kept as strings in whatever format the setter received; nothing here parses,
         * checks or orders them.
         */
        private String DismantleTime;
        private int InstoreCheckAmount;
        private long InstoreCheckUser;
        private String InstoreCheckTime;
        private long CreateUser;
        private String CreateTime;
        private long UpdateUser;
        private String UpdateTime;
        /**
         * Ids are primitive longs, so a record whose id was never set and one whose id is 0 look
         * the same; callers cannot tell the two apart from this object alone.
         */
        private long Id;
        private long ContractId;
        private long BrandId;
        private long BrandPartId;
        /**
         * Prices and fees are doubles stored exactly as given; no rounding, scale or currency
         * handling happens in this class, and no price is derived from another.
         */
        private double CostFee;
        private double DefaultRetailPrice;
        private long BusinessCategoryId;
        private long WarehouseId;
        private long PositionId;
        private long InvWarehouseId;
        private long InvPositionId;
        private double MinSalePrice;
        private int ContractAmount;
        private double InvoicepointsPrice;
        private double InvoicepointsFee;
        private double CostPrice;
        /**
         * NewOldDegree and NewOldDegreeName are independent strings, so setting one does not
         * update the other. The same holds for PartQualityId with PartQualityName and for the
         * other id and name pairs below, such as WarehouseId with WarehouseName.
         */
        private String NewOldDegree;
        private String NewOldDegreeName;
        private long PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private String InstoreCheckRemark;
        private long ParentMerchantId;
        private String SeriesDisplayName;
        /**
         * Its accessor is isHasImage, so the bean property name comes out as hasImage.
         */
        private boolean HasImage;
        private String DismantleUserName;
        private String UpdateUserName;
        private String InvWarehouseName;
        private String InvPositionName;
        private long PrintBrandId;
        private String PrintBrandName;
        private long PartId;
        private String PartNumber;
        private String Spec;
        private String Unit;
        private String PartAliase;
        private String PartAliaseEx;
        private String BrandName;
        private String BrandPartRemark;
        private String WarehouseName;
        private String PositionName;
        private String OeNumber;
        private String ManufacturerNumber;
        private String InstoreCheckUserName;
        /**
         * Reached through isDismantled and setDismantled, so its bean property name is dismantled,
         * not isDismantled.
         */
        private boolean IsDismantled;
        private int BarCodePrintCount;
        /**
         * isSelect, printAmount and isExpand are the only fields with lowercase names, which sets
         * them apart from the capitalized ones. The boolean accessors isSelect and isExpand share
         * a name with their field; Java allows this because fields and methods live in separate
         * namespaces. Their bean properties come out as select and expand.
         */
        private boolean isSelect;
        private int printAmount;
        private boolean isExpand;

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getDismantledAmount() {
            return DismantledAmount;
        }

        public void setDismantledAmount(int DismantledAmount) {
            this.DismantledAmount = DismantledAmount;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getDismantledRemark() {
            return DismantledRemark;
        }

        public void setDismantledRemark(String DismantledRemark) {
            this.DismantledRemark = DismantledRemark;
        }

        public long getDismantleUser() {
            return DismantleUser;
        }

        public void setDismantleUser(long DismantleUser) {
            this.DismantleUser = DismantleUser;
        }

        public String getDismantleTime() {
            return DismantleTime;
        }

        public void setDismantleTime(String DismantleTime) {
            this.DismantleTime = DismantleTime;
        }

        public int getInstoreCheckAmount() {
            return InstoreCheckAmount;
        }

        public void setInstoreCheckAmount(int InstoreCheckAmount) {
            this.InstoreCheckAmount = InstoreCheckAmount;
        }

        public long getInstoreCheckUser() {
            return InstoreCheckUser;
        }

        public void setInstoreCheckUser(long InstoreCheckUser) {
            this.InstoreCheckUser = InstoreCheckUser;
        }

        public String getInstoreCheckTime() {
            return InstoreCheckTime;
        }

        public void setInstoreCheckTime(String InstoreCheckTime) {
            this.InstoreCheckTime = InstoreCheckTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public void setDefaultRetailPrice(double DefaultRetailPrice) {
            this.DefaultRetailPrice = DefaultRetailPrice;
        }

        public long getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(long BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public long getPositionId() {
            return PositionId;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public long getInvWarehouseId() {
            return InvWarehouseId;
        }

        public void setInvWarehouseId(long InvWarehouseId) {
            this.InvWarehouseId = InvWarehouseId;
        }

        public long getInvPositionId() {
            return InvPositionId;
        }

        public void setInvPositionId(long InvPositionId) {
            this.InvPositionId = InvPositionId;
        }

        public double getMinSalePrice() {
            return MinSalePrice;
        }

        public void setMinSalePrice(double MinSalePrice) {
            this.MinSalePrice = MinSalePrice;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public double getInvoicepointsPrice() {
            return InvoicepointsPrice;
        }

        public void setInvoicepointsPrice(double InvoicepointsPrice) {
            this.InvoicepointsPrice = InvoicepointsPrice;
        }

        public double getInvoicepointsFee() {
            return InvoicepointsFee;
        }

        public void setInvoicepointsFee(double InvoicepointsFee) {
            this.InvoicepointsFee = InvoicepointsFee;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public String getNewOldDegree() {
            return NewOldDegree;
        }

        public void setNewOldDegree(String NewOldDegree) {
            this.NewOldDegree = NewOldDegree;
        }

        public String getNewOldDegreeName() {
            return NewOldDegreeName;
        }

        public void setNewOldDegreeName(String NewOldDegreeName) {
            this.NewOldDegreeName = NewOldDegreeName;
        }

        public long getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(long PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public String getInstoreCheckRemark() {
            return InstoreCheckRemark;
        }

        public void setInstoreCheckRemark(String InstoreCheckRemark) {
            this.InstoreCheckRemark = InstoreCheckRemark;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getSeriesDisplayName() {
            return SeriesDisplayName;
        }

        public void setSeriesDisplayName(String SeriesDisplayName) {
            this.SeriesDisplayName = SeriesDisplayName;
        }

        /**
         * Boolean getter named with the is prefix followed by the whole field name, giving the
         * property hasImage.
         */
        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public String getDismantleUserName() {
            return DismantleUserName;
        }

        public void setDismantleUserName(String DismantleUserName) {
            this.DismantleUserName = DismantleUserName;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String UpdateUserName) {
            this.UpdateUserName = UpdateUserName;
        }

        public String getInvWarehouseName() {
            return InvWarehouseName;
        }

        public void setInvWarehouseName(String InvWarehouseName) {
            this.InvWarehouseName = InvWarehouseName;
        }

        public String getInvPositionName() {
            return InvPositionName;
        }

        public void setInvPositionName(String InvPositionName) {
            this.InvPositionName = InvPositionName;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public void setBrandPartRemark(String BrandPartRemark) {
            this.BrandPartRemark = BrandPartRemark;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getOeNumber() {
            return OeNumber;
        }

        public void setOeNumber(String OeNumber) {
            this.OeNumber = OeNumber;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public String getInstoreCheckUserName() {
            return InstoreCheckUserName;
        }

        public void setInstoreCheckUserName(String InstoreCheckUserName) {
            this.InstoreCheckUserName = InstoreCheckUserName;
        }

        /**
         * Returns IsDismantled under a name without the field's Is prefix, the usual JavaBean form
         * for a boolean property.
         */
        public boolean isDismantled() {
            return IsDismantled;
        }

        /**
         * Writes IsDismantled; a caller looking for setIsDismantled will not find it.
         */
        public void setDismantled(boolean IsDismantled) {
            this.IsDismantled = IsDismantled;
        }

        /**
         * BarCodePrintCount is a plain int with no link to printAmount; changing one leaves the
         * other as it was.
         */
        public int getBarCodePrintCount() {
            return BarCodePrintCount;
        }

        public void setBarCodePrintCount(int BarCodePrintCount) {
            this.BarCodePrintCount = BarCodePrintCount;
        }

        /**
         * Same name as the field isSelect; the method call and the field read do not clash.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter is named select rather than isSelect, so the assignment reaches the field
         * without a this qualifier.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getPrintAmount() {
            return printAmount;
        }

        /**
         * Stores any int, including 0 or negatives; no bound against BarCodePrintCount or
         * DismantledAmount is checked here.
         */
        public void setPrintAmount(int printAmount) {
            this.printAmount = printAmount;
        }

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * Like setSelect, the differently named parameter lets the plain assignment reach the
         * field isExpand.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }
    }
}
