/*
 * Carries a list of urgent-purchase item rows, each a flat record of ids, names, contract data,
 * urgent quantities and supplier details. The outer class only stores and returns the list
 * reference. Each row is a ContentBean filled and read one field at a time through its setters and
 * getters, with no logic linking one field to another.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SpeedyPurchaseOffsetListVO extends BaseVO {

    /**
     * Returned as the same reference, so edits made through getContent show up in this object;
     * null until setContent runs.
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
         * ContractNo : string
         * ContractPrice : 0
         * ContractTime : string
         * Contractor : string
         * CreateTime : string
         * CreateUser : 0
         * DeliveryItemStatus : string
         * DepartmentId : 0
         * DepartmentName : string
         * DistributionLevel : string
         * Handphone : string
         * Id : 0
         * IsSupplierSend : true
         * MerchantId : 0
         * PackagePointId : 0
         * PackagePointName : string
         * ParentMerchantId : 0
         * PartId : 0
         * PartQualityId : 0
         * PrintPartAliase : string
         * PrintSpec : string
         * SalesMan : 0
         * SelectNum : 0
         * UpdateTime : string
         * UpdateUser : 0
         * UrgentAmount : 0
         * UrgentHandledAmount : 0
         * UrgentOffsetAmount : 0
         * UrgentPurchasePrice : 0
         * UrgentSupplierId : 0
         * UrgentSupplierName : string
         * WarehouseId : 0
         * WarehouseName : string
         */

        private long AssociatecompanyId;
        /**
         * Field names match the keys in the sample list above letter for letter, including case,
         * so renaming a field breaks that match for anything that binds values by field name.
         */
        private String AssociatecompanyName;
        /**
         * Ids are 64-bit longs, unlike the int ids in SiloPositionListVO, so values above
         * 2,147,483,647 fit here; an id never set reads as 0, which looks the same as a real 0.
         */
        private long BrandId;
        private long BusinessId;
        private long BusinessItemId;
        private String BusinessType;
        private String ContractNo;
        /**
         * ContractPrice is a double and holds a binary approximation, so 0.1 + 0.2 gives
         * 0.30000000000000004; round before showing or comparing prices.
         */
        private double ContractPrice;
        /**
         * Times are kept as the text received; nothing here parses or checks their format, and an
         * unset one is null.
         */
        private String ContractTime;
        private String Contractor;
        private String CreateTime;
        private long CreateUser;
        private String DeliveryItemStatus;
        private long DepartmentId;
        private String DepartmentName;
        private String DistributionLevel;
        /**
         * Kept as a String, so leading zeros, spaces and symbols survive as given, which a numeric
         * type would not keep.
         */
        private String Handphone;
        private long Id;
        /**
         * For this flag the accessors are isSupplierSend and setSupplierSend, so JavaBeans
         * introspection names the property supplierSend while a field-based mapper sees
         * IsSupplierSend; both routes read and write this one boolean.
         */
        private boolean IsSupplierSend;
        /**
         * IsUnPreparedDelivered has no key in the sample list above; its accessors
         * isIsUnPreparedDelivered and setIsUnPreparedDelivered give it the bean name
         * isUnPreparedDelivered, and it reads false until set.
         */
        private boolean IsUnPreparedDelivered;
        private long MerchantId;
        private long PackagePointId;
        private String PackagePointName;
        private long ParentMerchantId;
        private long PartId;
        private long PartQualityId;
        private String PrintPartAliase;
        private String PrintSpec;
        private long SalesMan;
        /**
         * SelectNum is an int with no range check, so zero, negatives or values larger than
         * UrgentAmount are all stored exactly as passed.
         */
        private int SelectNum;
        private String UpdateTime;
        private long UpdateUser;
        /**
         * The three urgent counts are independent ints that nothing here ties together; with
         * UrgentAmount 10, UrgentHandledAmount 6 and UrgentOffsetAmount 5, all three are kept even
         * though 6 + 5 exceeds 10.
         */
        private int UrgentAmount;
        private int UrgentHandledAmount;
        private int UrgentOffsetAmount;
        /**
         * Stored apart from ContractPrice with no relation enforced, so either can change without
         * the other following.
         */
        private double UrgentPurchasePrice;
        private long UrgentSupplierId;
        private String UrgentSupplierName;
        private long WarehouseId;
        private String WarehouseName;

        /**
         * Every getter in this class returns the stored value with no defaulting, so, unlike
         * getPurpose in SiloPositionListVO, any String getter here can return null.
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

        public String getContractNo() {
            return ContractNo;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public String getContractor() {
            return Contractor;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public String getDeliveryItemStatus() {
            return DeliveryItemStatus;
        }

        public long getDepartmentId() {
            return DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public String getHandphone() {
            return Handphone;
        }

        public long getId() {
            return Id;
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

        public long getPartQualityId() {
            return PartQualityId;
        }

        public String getPrintPartAliase() {
            return PrintPartAliase;
        }

        public String getPrintSpec() {
            return PrintSpec;
        }

        public long getSalesMan() {
            return SalesMan;
        }

        public int getSelectNum() {
            return SelectNum;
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

        public int getUrgentHandledAmount() {
            return UrgentHandledAmount;
        }

        public int getUrgentOffsetAmount() {
            return UrgentOffsetAmount;
        }

        public double getUrgentPurchasePrice() {
            return UrgentPurchasePrice;
        }

        public long getUrgentSupplierId() {
            return UrgentSupplierId;
        }

        public String getUrgentSupplierName() {
            return UrgentSupplierName;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * Reads the same field that setIsUnPreparedDelivered writes; the doubled "Is" comes from
         * applying the boolean "is" prefix to a field that already starts with Is.
         */
        public boolean isIsUnPreparedDelivered() {
            return IsUnPreparedDelivered;
        }

        public boolean isSupplierSend() {
            return IsSupplierSend;
        }

        /**
         * Setters store the argument as given, with no trimming, null check or range check, and
         * setting one field never changes another.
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

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public void setContractor(String Contractor) {
            this.Contractor = Contractor;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setDeliveryItemStatus(String DeliveryItemStatus) {
            this.DeliveryItemStatus = DeliveryItemStatus;
        }

        public void setDepartmentId(long DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public void setHandphone(String Handphone) {
            this.Handphone = Handphone;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        /**
         * The assignment needs no this. qualifier because the lower-case parameter name differs
         * from the field, so the bare IsUnPreparedDelivered can only mean the field.
         */
        public void setIsUnPreparedDelivered(boolean isUnPreparedDelivered) {
            IsUnPreparedDelivered = isUnPreparedDelivered;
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

        public void setPartQualityId(long PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPrintPartAliase(String PrintPartAliase) {
            this.PrintPartAliase = PrintPartAliase;
        }

        public void setPrintSpec(String PrintSpec) {
            this.PrintSpec = PrintSpec;
        }

        public void setSalesMan(long SalesMan) {
            this.SalesMan = SalesMan;
        }

        public void setSelectNum(int SelectNum) {
            this.SelectNum = SelectNum;
        }

        /**
         * As with the setter above, the parameter supplierSend differs from the field name, so the
         * bare IsSupplierSend on the left is the field.
         */
        public void setSupplierSend(boolean supplierSend) {
            IsSupplierSend = supplierSend;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        /**
         * Quantities are ints, so a caller holding a fractional value must convert it first;
         * casting the double 2.7 to int stores 2.
         */
        public void setUrgentAmount(int UrgentAmount) {
            this.UrgentAmount = UrgentAmount;
        }

        public void setUrgentHandledAmount(int UrgentHandledAmount) {
            this.UrgentHandledAmount = UrgentHandledAmount;
        }

        public void setUrgentOffsetAmount(int UrgentOffsetAmount) {
            this.UrgentOffsetAmount = UrgentOffsetAmount;
        }

        public void setUrgentPurchasePrice(double UrgentPurchasePrice) {
            this.UrgentPurchasePrice = UrgentPurchasePrice;
        }

        public void setUrgentSupplierId(long UrgentSupplierId) {
            this.UrgentSupplierId = UrgentSupplierId;
        }

        public void setUrgentSupplierName(String UrgentSupplierName) {
            this.UrgentSupplierName = UrgentSupplierName;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
