/*
 * Holds the line items of a sale check as a list of ContentBean objects, carried under the BaseVO
 * parent. Each item has ids, cost, contract and sale prices and fees, quantities, part and brand
 * descriptions, and status flags. All of these are set and read through plain accessors, with
 * nothing calculated, converted or validated in between. The one exception is that every String
 * getter on an item returns an empty string in place of null. Numbers and flags that were never
 * set read as Java's defaults of zero and false, and no call order is required.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleCheckDetailsItemBean extends BaseVO{

    /**
     * Holds the item list by reference. It stays null until setContent is called, so callers must
     * check it before iterating.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the caller's list as is, null included, so later changes the caller makes to that
     * list show through getContent.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One line item. It is a static nested type, so it needs no outer instance. It is also a
     * distinct type from the ContentBean classes nested in other beans of this package, despite
     * sharing the simple name.
     */
    public static class ContentBean {

        /**
         * Ids are primitive ints, so an id that was never set reads as 0 rather than null. Code
         * that treats 0 as absent cannot tell it apart from a real id of 0.
         */
        private int MainPartId;
        private int MerchantId;
        private int ParentMerchantId;
        private int Id;
        private int BusinessCategoryId;
        /**
         * Text fields start as null, but their getters below turn null into an empty string.
         * Reading one back may therefore differ from what was set.
         */
        private String CustomClass;
        private String GoodsClass;
        /**
         * Money values are doubles stored exactly as given. None is computed from another here, so
         * changing CostPrice does not update CostFee, ContractCostFee or GrossProfit.
         */
        private double CostPrice;
        private double CostFee;
        private double ContractCostFee;
        private double OrgContractPrice;
        private double ContractPrice;
        private double ContractFee;
        /**
         * ContractAmount and Amount below are separate ints, and setting one leaves the other
         * untouched.
         */
        private int ContractAmount;
        private String ManufacturerId;
        private String UnitName;
        private double Discount;
        /**
         * Boolean flags default to false until a setter is called.
         */
        private boolean HasUrgent;
        private boolean IsSubPart;
        private int BrandPartMerchantId;
        private String Unit;
        private double DefaultSalePrice;
        private double MinSalePrice;
        private int CarSeriesId;
        private String CarSeriesName;
        private int PartId;
        private String MergeBrandNames;
        private String BrandName;
        private int BrandId;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private int PartQualityId;
        private String PartQualityName;
        private String OENumber;
        private String PartNumber;
        private String PartAliase;
        private String PartStandard;
        private String Spec;
        private String Remark;
        private int MainBrandId;
        private int BrandPartId;
        private int Amount;
        private double SaleFee;
        private double SalePrice;
        private double GrossProfit;
        private boolean IsSamePart;
        private boolean IsDefective;
        private boolean IsAssociated;
        private String RelationCode;
        private String CheckStatus;
        private int ContractId;
        private String ContractItemType;
        private String ContractItemName;

        public int getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(int MainPartId) {
            this.MainPartId = MainPartId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        /**
         * Example: after setCustomClass(null), or with no set at all, this returns "". An empty
         * result therefore cannot distinguish an unset value from a value deliberately set to "".
         */
        public String getCustomClass() {
            return CustomClass == null ? "" : CustomClass;
        }

        /**
         * Stores the value unchanged, null included. The null-to-empty conversion happens only on
         * read, so the field itself may still hold null.
         */
        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        public String getGoodsClass() {
            return GoodsClass == null ? "" : GoodsClass;
        }

        public void setGoodsClass(String GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public double getContractCostFee() {
            return ContractCostFee;
        }

        public void setContractCostFee(double ContractCostFee) {
            this.ContractCostFee = ContractCostFee;
        }

        public double getOrgContractPrice() {
            return OrgContractPrice;
        }

        public void setOrgContractPrice(double OrgContractPrice) {
            this.OrgContractPrice = OrgContractPrice;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public String getManufacturerId() {
            return ManufacturerId == null ? "" : ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public String getUnitName() {
            return UnitName == null ? "" : UnitName;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        /**
         * This getter keeps the Has prefix, so bean introspection sees a property named hasUrgent.
         * The other flags drop Is instead, so isSubPart maps to subPart.
         */
        public boolean isHasUrgent() {
            return HasUrgent;
        }

        public void setHasUrgent(boolean HasUrgent) {
            this.HasUrgent = HasUrgent;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        /**
         * Named setSubPart so that it pairs with isSubPart. Both map to a single property named
         * subPart, not isSubPart.
         */
        public void setSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(int BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public String getUnit() {
            return Unit == null ? "" : Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * DefaultSalePrice and MinSalePrice are stored side by side. Nothing here checks that the
         * default is at least the minimum.
         */
        public double getDefaultSalePrice() {
            return DefaultSalePrice;
        }

        public void setDefaultSalePrice(double DefaultSalePrice) {
            this.DefaultSalePrice = DefaultSalePrice;
        }

        public double getMinSalePrice() {
            return MinSalePrice;
        }

        public void setMinSalePrice(double MinSalePrice) {
            this.MinSalePrice = MinSalePrice;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName == null ? "" : CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        /**
         * Returns the merged brand text as one string, or "" when unset. Any splitting of several
         * names is left to the caller.
         */
        public String getMergeBrandNames() {
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public String getBrandName() {
            return BrandName == null ? "" : BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName == null ? "" : QualityPolicyName;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName == null ? "" : PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        /**
         * The getter keeps the field's two leading capitals. Because introspection leaves such a
         * name undecapitalized, the bean property is OENumber rather than oENumber.
         */
        public String getOENumber() {
            return OENumber == null ? "" : OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getPartNumber() {
            return PartNumber == null ? "" : PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getPartAliase() {
            return PartAliase == null ? "" : PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getPartStandard() {
            return PartStandard == null ? "" : PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public String getSpec() {
            return Spec == null ? "" : Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(int MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        /**
         * Amount is an int, so it cannot hold a fractional quantity. In this code it has no link
         * to ContractAmount.
         */
        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        /**
         * SaleFee and SalePrice are independent stored values. Setting SalePrice does not multiply
         * it by Amount into SaleFee.
         */
        public double getSaleFee() {
            return SaleFee;
        }

        public void setSaleFee(double SaleFee) {
            this.SaleFee = SaleFee;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        /**
         * Returns whatever was last set. It is not recomputed from SalePrice and CostPrice, so it
         * can disagree with them if only those were changed.
         */
        public double getGrossProfit() {
            return GrossProfit;
        }

        public void setGrossProfit(double GrossProfit) {
            this.GrossProfit = GrossProfit;
        }

        /**
         * Like isSubPart, this getter and setter drop Is, so the bean property is samePart. The
         * same holds for defective and associated below.
         */
        public boolean isSamePart() {
            return IsSamePart;
        }

        public void setSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public boolean isDefective() {
            return IsDefective;
        }

        public void setDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public boolean isAssociated() {
            return IsAssociated;
        }

        public void setAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public String getRelationCode() {
            return RelationCode == null ? "" : RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        /**
         * CheckStatus is text and reads as "" when unset. A status test should therefore compare
         * strings rather than check for null.
         */
        public String getCheckStatus() {
            return CheckStatus == null ? "" : CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        /**
         * Reads 0 if never set, like the other int ids.
         */
        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractItemType() {
            return ContractItemType == null ? "" : ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        /**
         * Returns "" when unset. This is the last of the item's text getters sharing the
         * null-to-empty rule.
         */
        public String getContractItemName() {
            return ContractItemName == null ? "" : ContractItemName;
        }

        public void setContractItemName(String ContractItemName) {
            this.ContractItemName = ContractItemName;
        }
    }
}
