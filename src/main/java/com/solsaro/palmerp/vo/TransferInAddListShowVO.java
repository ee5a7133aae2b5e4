/*
 * Holds a reply whose Content is a list of part rows. Each row pairs part and brand identity with
 * the outgoing merchant and warehouse, stock counts, a default allocation price and an applyNum.
 * The outer class wraps only that list on top of whatever BaseVO declares. Each ContentBean is a
 * flat record of private fields with one getter and one setter apiece. No method computes, checks
 * or converts anything, so every value read back is exactly what was last set, or the Java default
 * of 0, 0.0, false or null when nothing set it.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds only the Content list to whatever BaseVO declares; a new instance has Content null until
 * setContent runs.
 */
public class TransferInAddListShowVO extends BaseVO {

    /**
     * Holds the list reference exactly as given and is null when never set, so code that iterates
     * the rows should check for null first.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes what
     * this object holds.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the reference without copying, so later changes to the caller's list show up here,
     * and passing null clears the rows.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested class, so a row can be created with new TransferInAddListShowVO.ContentBean()
     * without an outer instance and holds no link back to the list that contains it.
     */
    public static class ContentBean {
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private long BrandPartMerchantId;
        private String BrandType;
        /**
         * CanAllotOutAmount and CanSaleAmount are separate ints with no link between them in this
         * class, and nothing here keeps one at or below the other.
         */
        private int CanAllotOutAmount;
        private int CanSaleAmount;
        /**
         * Stored as a double, so decimal amounts are approximate: adding 0.1 and 0.2 gives
         * 0.30000000000000004. Round or format the value before showing a total.
         */
        private double DefaultAllocationPrice;
        private String GoodsClass;
        /**
         * For boolean fields named with an Is prefix, the accessors keep that prefix as
         * isIsSamePart and setIsSamePart. Bean introspection therefore reports the properties as
         * isSamePart and isSubPart, not samePart and subPart.
         */
        private boolean IsSamePart;
        private boolean IsSubPart;
        /**
         * MainBrandId and MainPartId are int while PartId, BrandId, BrandPartId and
         * BrandPartMerchantId are long. Comparing one of the int ids with a long id widens the
         * int, but storing a long into an int field needs a cast that keeps only the low 32 bits,
         * so 4294967297 would become 1.
         */
        private int MainBrandId;
        private int MainPartId;
        private String ManufacturerNumber;
        private String OENumber;
        private int OutMerchantId;
        private String OutMerchantName;
        private int OutWarehouseId;
        private String OutWarehouseName;
        private int ParentMerchantId;
        private String PartAliase;
        private String PartAliaseEx;
        private long PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private String Spec;
        private String Unit;
        /**
         * The only field whose name starts lowercase. Nothing here bounds it, so an applyNum of 5
         * is kept even when CanAllotOutAmount is 3, and 0 or negative values are kept too.
         */
        private int applyNum;

        public int getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(long BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String BrandType) {
            this.BrandType = BrandType;
        }

        public int getCanAllotOutAmount() {
            return CanAllotOutAmount;
        }

        public void setCanAllotOutAmount(int CanAllotOutAmount) {
            this.CanAllotOutAmount = CanAllotOutAmount;
        }

        public int getCanSaleAmount() {
            return CanSaleAmount;
        }

        public void setCanSaleAmount(int CanSaleAmount) {
            this.CanSaleAmount = CanSaleAmount;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public void setDefaultAllocationPrice(double DefaultAllocationPrice) {
            this.DefaultAllocationPrice = DefaultAllocationPrice;
        }

        public String getGoodsClass() {
            return GoodsClass;
        }

        public void setGoodsClass(String GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public void setIsSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public boolean isIsSubPart() {
            return IsSubPart;
        }

        public void setIsSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(int MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public int getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(int MainPartId) {
            this.MainPartId = MainPartId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public int getOutMerchantId() {
            return OutMerchantId;
        }

        public void setOutMerchantId(int OutMerchantId) {
            this.OutMerchantId = OutMerchantId;
        }

        public String getOutMerchantName() {
            return OutMerchantName;
        }

        public void setOutMerchantName(String OutMerchantName) {
            this.OutMerchantName = OutMerchantName;
        }

        public int getOutWarehouseId() {
            return OutWarehouseId;
        }

        public void setOutWarehouseId(int OutWarehouseId) {
            this.OutWarehouseId = OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public void setOutWarehouseName(String OutWarehouseName) {
            this.OutWarehouseName = OutWarehouseName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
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

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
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
    }
}
