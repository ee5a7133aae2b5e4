/*
 * Stores the details of a single part in one ContentBean. These cover identity (part id, part
 * number, spec, OE number, alias), brand, quality and quality policy, unit and unit name, several
 * prices, the last supplier, purchase and sale, location (warehouse and position), four stock
 * totals, and a set of flags. Every member is a plain field with a getter and setter, and nothing
 * is computed, checked or derived, so no call order is needed. Several fields that the sample
 * shows as null are typed Object: they accept any value assigned to them, and a caller has to
 * check the runtime type before casting.
 */
package com.solsaro.palmerp.vo;

/**
 * @dc 描述: 商品详情
 */


public class PartDetailVO extends BaseVO{


    /**
     * AverageCostPrice : 0
     * AverageInvoicepointsPrice : 0
     * BrandId : 65
     * BrandName : 外采
     * BrandPartId : 0
     * BrandPartImages : null
     * BrandPartMerchantId : 0
     * BusinessCategoryId : 1
     * CanReturnGoods : false
     * CarSeriesId : 0
     * CarSeriesName : null
     * CustomClass : null
     * DefaultAllocationPrice : 0
     * DefaultRetailPrice : 0
     * DefaultSalePrice1 : 0
     * DefaultWholesalePrice : 0
     * GoodsClass : null
     * HasImage : true
     * InventoryId : 0
     * IsAssociated : false
     * IsSamePart : false
     * IsSubPart : false
     * LastClientId : 0
     * LastPurchasePrice : 0
     * LastSalePrice : 0
     * LastSupplierId : 0
     * LastSupplierName : null
     * ManufacturerId : 0
     * MerchantId : 0
     * MergeBrandNames : 外采
     * MinSalePrice : 0
     * OENumber :
     * ParentMerchantId : 0
     * PartAliase : null
     * PartId : 1585118
     * PartNumber : YA133
     * PartQualityId : 140
     * PartQualityName : 好件
     * PartStandard :
     * PositionId : 0
     * PositionName : null
     * QualityPolicyId : 0
     * QualityPolicyName : null
     * RelationCode : null
     * Remark : null
     * Spec : YA133
     * TotalAmount : 0
     * TotalAmountInWarehouse : 0
     * TotalDefAmount : 0
     * TotalDefAmountInWarehouse : 0
     * Unit : 套
     * UnitName : 套
     * WarehouseId : 0
     * WarehouseName : null
     */

    private ContentBean Content;

    /**
     * Returns the one stored bean, or null before setContent has run, so callers must check for
     * null before reading any field.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * A new bean holds 0 in its int fields, 0.0 in its double fields, false in its boolean fields
     * and null in its String and Object fields until setters run.
     */
    public static class ContentBean {
        /**
         * All price fields are doubles. The sample's 0 reads back as 0.0, and binary fractions
         * mean that values such as 0.1 are not exact, so display code should format them rather
         * than print the raw value.
         */
        private double AverageCostPrice;
        private double AverageInvoicepointsPrice;
        /**
         * Ids in this class are int. An id that was never set reads back as 0, which cannot be
         * told apart from a real 0.
         */
        private int BrandId;
        private String BrandName;
        private int BrandPartId;
        /**
         * Held as a single String. Nothing here splits it into separate images or keeps it in step
         * with HasImage.
         */
        private String BrandPartImages;
        private int BrandPartMerchantId;
        private int BusinessCategoryId;
        private boolean CanReturnGoods;
        private int CarSeriesId;
        /**
         * CarSeriesName, CustomClass, GoodsClass, QualityPolicyName, RelationCode and Remark are
         * typed Object. Their getters return whatever was stored, and calling a method on one of
         * them while it is null throws NullPointerException.
         */
        private Object CarSeriesName;
        private Object CustomClass;
        private double DefaultAllocationPrice;
        private double DefaultRetailPrice;
        private double DefaultSalePrice1;
        private double DefaultWholesalePrice;
        private Object GoodsClass;
        /**
         * Stored apart from BrandPartImages. Setting one never changes the other.
         */
        private boolean HasImage;
        private int InventoryId;
        /**
         * The accessors keep the Is prefix, as in isIsAssociated and setIsAssociated, so bean
         * tools see properties called isAssociated, isSamePart and isSubPart.
         */
        private boolean IsAssociated;
        private boolean IsSamePart;
        private boolean IsSubPart;
        private int LastClientId;
        private double LastPurchasePrice;
        private double LastSalePrice;
        private int LastSupplierId;
        private String LastSupplierName;
        /**
         * Unlike the other ids this one is a String. Using it as a number needs parsing, for
         * example with Integer.parseInt, which throws NumberFormatException on null or non-numeric
         * text.
         */
        private String ManufacturerId;
        private int MerchantId;
        /**
         * Stored apart from BrandName. Nothing here builds one from the other or checks that they
         * agree.
         */
        private String MergeBrandNames;
        private double MinSalePrice;
        /**
         * The sample shows OENumber and PartStandard as empty rather than null, so code that tests
         * for "no value" has to check for both null and isEmpty.
         */
        private String OENumber;
        private int ParentMerchantId;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PositionId;
        private String PositionName;
        private int QualityPolicyId;
        private Object QualityPolicyName;
        private Object RelationCode;
        private Object Remark;
        private String Spec;
        /**
         * TotalAmount, TotalAmountInWarehouse, TotalDefAmount and TotalDefAmountInWarehouse are
         * four separate ints. None is computed from another, and each setter changes only its own
         * field.
         */
        private int TotalAmount;
        private int TotalAmountInWarehouse;
        private int TotalDefAmount;
        private int TotalDefAmountInWarehouse;
        /**
         * Unit and UnitName are separate Strings. The sample gives them the same text, but each
         * setter writes only its own field, so they can differ.
         */
        private String Unit;
        private String UnitName;
        private int WarehouseId;
        private String WarehouseName;

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public double getAverageInvoicepointsPrice() {
            return AverageInvoicepointsPrice;
        }

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public String getBrandPartImages() {
            return BrandPartImages;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        /**
         * Returns Object. The caller must test with instanceof before casting, or use
         * String.valueOf, which returns the text null rather than throwing.
         */
        public Object getCarSeriesName() {
            return CarSeriesName;
        }

        public Object getCustomClass() {
            return CustomClass;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        /**
         * The 1 belongs to the name. This class has no other numbered sale price field.
         */
        public double getDefaultSalePrice1() {
            return DefaultSalePrice1;
        }

        public double getDefaultWholesalePrice() {
            return DefaultWholesalePrice;
        }

        public Object getGoodsClass() {
            return GoodsClass;
        }

        /**
         * Reports only the stored flag. It does not look at BrandPartImages.
         */
        public boolean isHasImage() {
            return HasImage;
        }

        public int getInventoryId() {
            return InventoryId;
        }

        /**
         * Named isIsAssociated because the field already starts with Is and boolean getters add
         * another is.
         */
        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public boolean isIsSubPart() {
            return IsSubPart;
        }

        public int getLastClientId() {
            return LastClientId;
        }

        public double getLastPurchasePrice() {
            return LastPurchasePrice;
        }

        public double getLastSalePrice() {
            return LastSalePrice;
        }

        public int getLastSupplierId() {
            return LastSupplierId;
        }

        public String getLastSupplierName() {
            return LastSupplierName;
        }

        /**
         * Returns the id as text. Comparing it with another id needs equals, or parsing it first.
         */
        public String getManufacturerId() {
            return ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames;
        }

        public double getMinSalePrice() {
            return MinSalePrice;
        }

        /**
         * Under the JavaBeans rule, a name whose first two letters are capitals stays unchanged,
         * so the property built from getOENumber is OENumber, not oENumber.
         */
        public String getOENumber() {
            return OENumber;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public int getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        /**
         * Returns Object even though QualityPolicyId is an int. Nothing here checks that the name
         * matches the id.
         */
        public Object getQualityPolicyName() {
            return QualityPolicyName;
        }

        public Object getRelationCode() {
            return RelationCode;
        }

        /**
         * Returns Object, so reading the remark as text needs a type check or String.valueOf.
         */
        public Object getRemark() {
            return Remark;
        }

        public String getSpec() {
            return Spec;
        }

        /**
         * Returns only the stored total. It is not recalculated from the warehouse or defective
         * totals.
         */
        public int getTotalAmount() {
            return TotalAmount;
        }

        public int getTotalAmountInWarehouse() {
            return TotalAmountInWarehouse;
        }

        public int getTotalDefAmount() {
            return TotalDefAmount;
        }

        public int getTotalDefAmountInWarehouse() {
            return TotalDefAmountInWarehouse;
        }

        public String getUnit() {
            return Unit;
        }

        /**
         * Returns UnitName as stored. It may differ from getUnit, because the two are set
         * separately.
         */
        public String getUnitName() {
            return UnitName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public void setAverageInvoicepointsPrice(double AverageInvoicepointsPrice) {
            this.AverageInvoicepointsPrice = AverageInvoicepointsPrice;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public void setBrandPartImages(String BrandPartImages) {
            this.BrandPartImages = BrandPartImages;
        }

        public void setBrandPartMerchantId(int BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public void setCanReturnGoods(boolean CanReturnGoods) {
            this.CanReturnGoods = CanReturnGoods;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        /**
         * Accepts any object, so whatever type is passed in comes back unchanged from
         * getCarSeriesName.
         */
        public void setCarSeriesName(Object CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setCustomClass(Object CustomClass) {
            this.CustomClass = CustomClass;
        }

        public void setDefaultAllocationPrice(double DefaultAllocationPrice) {
            this.DefaultAllocationPrice = DefaultAllocationPrice;
        }

        public void setDefaultRetailPrice(double DefaultRetailPrice) {
            this.DefaultRetailPrice = DefaultRetailPrice;
        }

        public void setDefaultSalePrice1(double DefaultSalePrice1) {
            this.DefaultSalePrice1 = DefaultSalePrice1;
        }

        public void setDefaultWholesalePrice(double DefaultWholesalePrice) {
            this.DefaultWholesalePrice = DefaultWholesalePrice;
        }

        public void setGoodsClass(Object GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public void setInventoryId(int InventoryId) {
            this.InventoryId = InventoryId;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public void setIsSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public void setIsSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public void setLastClientId(int LastClientId) {
            this.LastClientId = LastClientId;
        }

        public void setLastPurchasePrice(double LastPurchasePrice) {
            this.LastPurchasePrice = LastPurchasePrice;
        }

        public void setLastSalePrice(double LastSalePrice) {
            this.LastSalePrice = LastSalePrice;
        }

        public void setLastSupplierId(int LastSupplierId) {
            this.LastSupplierId = LastSupplierId;
        }

        public void setLastSupplierName(String LastSupplierName) {
            this.LastSupplierName = LastSupplierName;
        }

        /**
         * Takes text rather than a number, so a numeric id must be turned into a String before it
         * is passed in.
         */
        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setMinSalePrice(double MinSalePrice) {
            this.MinSalePrice = MinSalePrice;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(Object QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setRelationCode(Object RelationCode) {
            this.RelationCode = RelationCode;
        }

        /**
         * Accepts any object, so callers reading it back cannot assume the remark is a String.
         */
        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public void setTotalAmountInWarehouse(int TotalAmountInWarehouse) {
            this.TotalAmountInWarehouse = TotalAmountInWarehouse;
        }

        public void setTotalDefAmount(int TotalDefAmount) {
            this.TotalDefAmount = TotalDefAmount;
        }

        public void setTotalDefAmountInWarehouse(int TotalDefAmountInWarehouse) {
            this.TotalDefAmountInWarehouse = TotalDefAmountInWarehouse;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }

        /**
         * WarehouseId and PositionId are ints stored apart from WarehouseName and PositionName.
         * Nothing here checks that a name belongs to its id.
         */
        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
