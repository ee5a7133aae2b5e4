/*
 * Holds a count and a list of part rows, where each row is a flat record of identifiers, stock
 * quantities, prices, flags and display names. Callers fill the objects through setters and read
 * them back through getters. No method computes or cross-checks anything, so values come back
 * exactly as stored, except that many String getters turn a null field into an empty string. The
 * outer class adds just the count and the row list to BaseVO, and the nested ContentBean carries
 * the per-row data.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The count and the list are set independently, so OrderCount need not equal Content.size(); for
 * example, a list of 20 rows may arrive with an OrderCount of 153 if the count describes more than
 * the rows held.
 */
public class ContractCanAddPartListBean extends BaseVO {

    /**
     * Defaults to 0 until setOrderCount is called; it is a plain int kept apart from the list
     * length.
     */
    private int OrderCount;
    /**
     * Null until setContent is called, so a freshly built object yields null from getContent
     * rather than an empty list.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes rows through
     * the result changes this object's content; callers must null-check before iterating.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list are visible through
     * getContent without another call here.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * One part row. Every field is a primitive or a String, so with Serializable implemented an
     * instance can go through Java object serialization as a whole. Numeric fields start at 0,
     * booleans at false and Strings at null until their setters run.
     */
    public static class ContentBean implements Serializable {

        /**
         * Part-related ids such as PartId, MainPartId and BrandPartId are long, while InventoryId,
         * WarehouseId and several others are int, so moving a value from a long field to an int
         * one needs an explicit narrowing cast.
         */
        private long PartId;
        /**
         * The boolean fields carry an Is prefix, but their accessors drop it (isEntrustPart and
         * setEntrustPart), so under JavaBeans naming the property is entrustPart rather than
         * IsEntrustPart; any field-based mapping sees the capitalized field name instead.
         */
        private boolean IsEntrustPart;
        private long MainPartId;
        /**
         * Monetary values are double, so decimal amounts are approximate; 0.1 + 0.2 gives
         * 0.30000000000000004, which means display and equality checks on these prices should
         * round first.
         */
        private double AverageCostPrice;
        private double AverageInvoicepointsPrice;
        private String BrandName;
        private long BrandId;
        private double SalePrice4S;
        private String ManufacturerNumber;
        private double Price4S;
        /**
         * MinSalePrice and MaxSalePrice are stored independently; nothing in this class keeps min
         * at or below max, or compares any sale price against either bound.
         */
        private double MinSalePrice;
        private double MaxSalePrice;
        private String Remark;
        /**
         * InventoryId and WarehouseId are int and default to 0 when never set, so 0 cannot be told
         * apart from an unset value by these fields alone.
         */
        private int InventoryId;
        private String Spec;
        private int WarehouseId;
        private String WarehouseName;
        private String WarehouseType;
        /**
         * TotalAmountInWarehouse and TotalDefAmountInWarehouse sit beside TotalAmount and
         * TotalDefAmount further down; no code here relates the two pairs, so each must be set on
         * its own.
         */
        private int TotalAmountInWarehouse;
        private String UnitName;
        private int TotalDefAmountInWarehouse;
        private String Unit;
        private long PackagePointId;
        private String PackagePointName;
        private String PartStandard;
        /**
         * Unlike the numeric ids in this row, this one is a String, and its getter maps null to an
         * empty string.
         */
        private String ManufacturerId;
        private double CostPrice;
        private String LastSupplierName;
        private int LastSupplierId;
        private String PartNumber;
        private String PartAliase;
        private String PartQualityName;
        private int PartQualityId;
        private double LastPurchasePrice;
        private double LastSalePrice;
        private int LastClientId;
        private long BrandPartId;
        /**
         * QualityPolicyId and QualityPolicyName are separate fields set separately; nothing here
         * keeps the name matching the id.
         */
        private int QualityPolicyId;
        private long BrandPartMerchantId;
        private String OENumber;
        private int TotalAmount;
        private int TotalDefAmount;
        private String RebateObjectName;
        private long RebateObjectId;
        private double ReimbursementFee;
        private double ReimbursementPrice;
        private String PrintPartNumber;
        private String PrintSpec;
        private String PrintBrandName;
        private long PrintBrandId;
        private String QualityPolicyName;
        private double Discount;
        /**
         * Twelve numbered default sale prices, each with its own getter and setter and no indexed
         * access; code that needs slot n must call the method with that number, for example n = 3
         * means getDefaultSalePrice3.
         */
        private double DefaultSalePrice1;
        private double DefaultSalePrice2;
        private double DefaultSalePrice3;
        private double DefaultSalePrice4;
        private double DefaultSalePrice5;
        private double DefaultSalePrice6;
        private double DefaultSalePrice7;
        private double DefaultSalePrice8;
        private double DefaultSalePrice9;
        private double DefaultSalePrice10;
        private double DefaultSalePrice11;
        private double DefaultSalePrice12;
        private double DefaultWholesalePrice;
        private double DefaultRetailPrice;
        private double DefaultAllocationPrice;
        private double DefaultBuyPrice;
        /**
         * These flags default to false, and each accessor pair drops the Is prefix, for example
         * isSubPart and setSubPart.
         */
        private boolean IsSubPart;
        private boolean IsSamePart;
        private boolean IsComboPart;
        private boolean IsAssociated;
        /**
         * MerchantId and ParentMerchantId are int here, while BrandPartMerchantId above is long.
         */
        private int MerchantId;
        private int ParentMerchantId;
        private String BrandPartImages;
        private boolean HasBomItem;
        private int CarSeriesId;
        private String CarSeriesName;
        private boolean HasImage;
        private String PartAttribute;
        private boolean IsDefective;
        private long MainBrandId;
        private String MergeBrandNames;
        /**
         * PositionId and PositionName are held separately; the name getter returns an empty string
         * for null but the id simply defaults to 0.
         */
        private int PositionId;
        private String PositionName;

        public long getPartId() {
            return PartId;
        }

        public boolean isEntrustPart() {
            return IsEntrustPart;
        }

        public long getMainPartId() {
            return MainPartId;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public double getAverageInvoicepointsPrice() {
            return AverageInvoicepointsPrice;
        }

        public String getBrandName() {
            // Returns an empty string when BrandName is null, so callers can concatenate or call
            // length() without a check; the field itself stays null. Not every String getter does
            // this: getManufacturerNumber, getRemark, getWarehouseType, getPackagePointName,
            // getRebateObjectName, the three Print getters and getPartAttribute return the raw
            // field.
            return BrandName == null ? "" : BrandName;
        }

        public long getBrandId() {
            return BrandId;
        }

        public double getSalePrice4S() {
            return SalePrice4S;
        }

        public String getManufacturerNumber() {
            // Returns the raw field, so the result may be null, unlike getBrandName just above.
            return ManufacturerNumber;
        }

        public double getPrice4S() {
            return Price4S;
        }

        public double getMinSalePrice() {
            return MinSalePrice;
        }

        public double getMaxSalePrice() {
            return MaxSalePrice;
        }

        public String getRemark() {
            // Returns the raw field and may yield null when no remark was set.
            return Remark;
        }

        public int getInventoryId() {
            return InventoryId;
        }

        public String getSpec() {
            // Null-safe in the same way as getBrandName: null becomes an empty string.
            return Spec == null ? "" : Spec;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName == null ? "" : WarehouseName;
        }

        public String getWarehouseType() {
            // Returns the raw field, so the result may be null even though getWarehouseName next
            // to it maps null to an empty string.
            return WarehouseType;
        }

        public int getTotalAmountInWarehouse() {
            return TotalAmountInWarehouse;
        }

        public String getUnitName() {
            return UnitName == null ? "" : UnitName;
        }

        public int getTotalDefAmountInWarehouse() {
            return TotalDefAmountInWarehouse;
        }

        public String getUnit() {
            return Unit == null ? "" : Unit;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            // Returns the raw field and may be null, while getPackagePointId beside it defaults to
            // 0.
            return PackagePointName;
        }

        public String getPartStandard() {
            return PartStandard == null ? "" : PartStandard;
        }

        public String getManufacturerId() {
            // Maps null to an empty string, so an unset String id reads back as empty rather than
            // null.
            return ManufacturerId == null ? "" : ManufacturerId;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public String getLastSupplierName() {
            return LastSupplierName == null ? "" : LastSupplierName;
        }

        public int getLastSupplierId() {
            return LastSupplierId;
        }

        public String getPartNumber() {
            // Maps null to an empty string; an unset part number reads back as "" rather than
            // null.
            return PartNumber == null ? "" : PartNumber;
        }

        public String getPartAliase() {
            return PartAliase == null ? "" : PartAliase;
        }

        public String getPartQualityName() {
            return PartQualityName == null ? "" : PartQualityName;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public double getLastPurchasePrice() {
            return LastPurchasePrice;
        }

        public double getLastSalePrice() {
            return LastSalePrice;
        }

        public int getLastClientId() {
            return LastClientId;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public String getOENumber() {
            // Maps null to an empty string, matching the other identifier-like String getters
            // around it.
            return OENumber == null ? "" : OENumber;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public int getTotalDefAmount() {
            return TotalDefAmount;
        }

        public String getRebateObjectName() {
            // Returns the raw field and may be null, while getRebateObjectId defaults to 0.
            return RebateObjectName;
        }

        public long getRebateObjectId() {
            return RebateObjectId;
        }

        public double getReimbursementFee() {
            return ReimbursementFee;
        }

        public double getReimbursementPrice() {
            return ReimbursementPrice;
        }

        public String getPrintPartNumber() {
            // All three Print String getters return their raw fields and may be null, whereas
            // getPrintBrandId returns 0 when unset.
            return PrintPartNumber;
        }

        public String getPrintSpec() {
            return PrintSpec;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public String getQualityPolicyName() {
            // Maps null to an empty string, unlike the Print getters just above.
            return QualityPolicyName == null ? "" : QualityPolicyName;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setPartId(long PartId) {
            // The parameter names match the fields, so this. is required; without it the
            // assignment would set the parameter to itself and leave the field unchanged. The same
            // holds for each setter down to setDiscount.
            this.PartId = PartId;
        }

        public void setEntrustPart(boolean IsEntrustPart) {
            this.IsEntrustPart = IsEntrustPart;
        }

        public void setMainPartId(long MainPartId) {
            this.MainPartId = MainPartId;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public void setAverageInvoicepointsPrice(double AverageInvoicepointsPrice) {
            this.AverageInvoicepointsPrice = AverageInvoicepointsPrice;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setSalePrice4S(double SalePrice4S) {
            this.SalePrice4S = SalePrice4S;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public void setPrice4S(double Price4S) {
            this.Price4S = Price4S;
        }

        public void setMinSalePrice(double MinSalePrice) {
            this.MinSalePrice = MinSalePrice;
        }

        public void setMaxSalePrice(double MaxSalePrice) {
            this.MaxSalePrice = MaxSalePrice;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setInventoryId(int InventoryId) {
            this.InventoryId = InventoryId;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public void setWarehouseType(String WarehouseType) {
            this.WarehouseType = WarehouseType;
        }

        public void setTotalAmountInWarehouse(int TotalAmountInWarehouse) {
            this.TotalAmountInWarehouse = TotalAmountInWarehouse;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }

        public void setTotalDefAmountInWarehouse(int TotalDefAmountInWarehouse) {
            this.TotalDefAmountInWarehouse = TotalDefAmountInWarehouse;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public void setLastSupplierName(String LastSupplierName) {
            this.LastSupplierName = LastSupplierName;
        }

        public void setLastSupplierId(int LastSupplierId) {
            this.LastSupplierId = LastSupplierId;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setLastPurchasePrice(double LastPurchasePrice) {
            this.LastPurchasePrice = LastPurchasePrice;
        }

        public void setLastSalePrice(double LastSalePrice) {
            this.LastSalePrice = LastSalePrice;
        }

        public void setLastClientId(int LastClientId) {
            this.LastClientId = LastClientId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setBrandPartMerchantId(long BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public void setTotalDefAmount(int TotalDefAmount) {
            this.TotalDefAmount = TotalDefAmount;
        }

        public void setRebateObjectName(String RebateObjectName) {
            this.RebateObjectName = RebateObjectName;
        }

        public void setRebateObjectId(long RebateObjectId) {
            this.RebateObjectId = RebateObjectId;
        }

        public void setReimbursementFee(double ReimbursementFee) {
            this.ReimbursementFee = ReimbursementFee;
        }

        public void setReimbursementPrice(double ReimbursementPrice) {
            this.ReimbursementPrice = ReimbursementPrice;
        }

        public void setPrintPartNumber(String PrintPartNumber) {
            this.PrintPartNumber = PrintPartNumber;
        }

        public void setPrintSpec(String PrintSpec) {
            this.PrintSpec = PrintSpec;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public double getDefaultSalePrice1() {
            return DefaultSalePrice1;
        }

        public void setDefaultSalePrice1(double defaultSalePrice1) {
            // From here on, the setters use lowercase parameter names that differ from the
            // capitalized fields, so a plain assignment reaches the field without this.
            DefaultSalePrice1 = defaultSalePrice1;
        }

        public double getDefaultSalePrice2() {
            return DefaultSalePrice2;
        }

        public void setDefaultSalePrice2(double defaultSalePrice2) {
            DefaultSalePrice2 = defaultSalePrice2;
        }

        public double getDefaultSalePrice3() {
            return DefaultSalePrice3;
        }

        public void setDefaultSalePrice3(double defaultSalePrice3) {
            DefaultSalePrice3 = defaultSalePrice3;
        }

        public double getDefaultSalePrice4() {
            return DefaultSalePrice4;
        }

        public void setDefaultSalePrice4(double defaultSalePrice4) {
            DefaultSalePrice4 = defaultSalePrice4;
        }

        public double getDefaultSalePrice5() {
            return DefaultSalePrice5;
        }

        public void setDefaultSalePrice5(double defaultSalePrice5) {
            DefaultSalePrice5 = defaultSalePrice5;
        }

        public double getDefaultSalePrice6() {
            return DefaultSalePrice6;
        }

        public void setDefaultSalePrice6(double defaultSalePrice6) {
            DefaultSalePrice6 = defaultSalePrice6;
        }

        public double getDefaultSalePrice7() {
            return DefaultSalePrice7;
        }

        public void setDefaultSalePrice7(double defaultSalePrice7) {
            DefaultSalePrice7 = defaultSalePrice7;
        }

        public double getDefaultSalePrice8() {
            return DefaultSalePrice8;
        }

        public void setDefaultSalePrice8(double defaultSalePrice8) {
            DefaultSalePrice8 = defaultSalePrice8;
        }

        public double getDefaultSalePrice9() {
            return DefaultSalePrice9;
        }

        public void setDefaultSalePrice9(double defaultSalePrice9) {
            DefaultSalePrice9 = defaultSalePrice9;
        }

        public double getDefaultSalePrice10() {
            return DefaultSalePrice10;
        }

        public void setDefaultSalePrice10(double defaultSalePrice10) {
            DefaultSalePrice10 = defaultSalePrice10;
        }

        public double getDefaultSalePrice11() {
            return DefaultSalePrice11;
        }

        public void setDefaultSalePrice11(double defaultSalePrice11) {
            DefaultSalePrice11 = defaultSalePrice11;
        }

        public double getDefaultSalePrice12() {
            return DefaultSalePrice12;
        }

        public void setDefaultSalePrice12(double defaultSalePrice12) {
            DefaultSalePrice12 = defaultSalePrice12;
        }

        public double getDefaultWholesalePrice() {
            return DefaultWholesalePrice;
        }

        public void setDefaultWholesalePrice(double defaultWholesalePrice) {
            DefaultWholesalePrice = defaultWholesalePrice;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public void setDefaultRetailPrice(double defaultRetailPrice) {
            DefaultRetailPrice = defaultRetailPrice;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public void setDefaultAllocationPrice(double defaultAllocationPrice) {
            DefaultAllocationPrice = defaultAllocationPrice;
        }

        public double getDefaultBuyPrice() {
            return DefaultBuyPrice;
        }

        public void setDefaultBuyPrice(double defaultBuyPrice) {
            DefaultBuyPrice = defaultBuyPrice;
        }

        public boolean isSubPart() {
            // Like the other flags, this returns false until setSubPart(true) is called.
            return IsSubPart;
        }

        public void setSubPart(boolean subPart) {
            IsSubPart = subPart;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public void setSamePart(boolean samePart) {
            IsSamePart = samePart;
        }

        public boolean isComboPart() {
            return IsComboPart;
        }

        public void setComboPart(boolean comboPart) {
            IsComboPart = comboPart;
        }

        public boolean isAssociated() {
            return IsAssociated;
        }

        public void setAssociated(boolean associated) {
            IsAssociated = associated;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public String getBrandPartImages() {
            // Maps null to an empty string; the value is a single String and nothing here splits
            // or parses it.
            return BrandPartImages == null ? "" : BrandPartImages;
        }

        public void setBrandPartImages(String brandPartImages) {
            BrandPartImages = brandPartImages;
        }

        /**
         * The accessor is named isHasBomItem, so the JavaBeans property is hasBomItem, while the
         * field is HasBomItem.
         */
        public boolean isHasBomItem() {
            return HasBomItem;
        }

        public void setHasBomItem(boolean hasBomItem) {
            HasBomItem = hasBomItem;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int carSeriesId) {
            CarSeriesId = carSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName == null ? "" : CarSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
        }

        public String getPartAttribute() {
            // Returns the raw field and may be null, unlike most nearby String getters.
            return PartAttribute;
        }

        public void setPartAttribute(String partAttribute) {
            PartAttribute = partAttribute;
        }

        public boolean isDefective() {
            // The field is IsDefective, but the accessors are isDefective and setDefective, so the
            // property name is defective.
            return IsDefective;
        }

        public void setDefective(boolean defective) {
            IsDefective = defective;
        }

        public long getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(long mainBrandId) {
            MainBrandId = mainBrandId;
        }

        public String getMergeBrandNames() {
            // Maps null to an empty string; the content is returned as stored with no splitting.
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public void setMergeBrandNames(String mergeBrandNames) {
            MergeBrandNames = mergeBrandNames;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public String getPositionName() {
            return PositionName == null ? "" : PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        /**
         * IsLimitPrice is declared further down; Java lets methods refer to instance fields
         * regardless of where they are declared in the class body.
         */
        public boolean isLimitPrice() {
            return IsLimitPrice;
        }

        public void setLimitPrice(boolean limitPrice) {
            IsLimitPrice = limitPrice;
        }

        /**
         * Fields from here on are declared after many accessors but behave like the ones above,
         * defaulting to false, null or 0 until set.
         */
        private boolean IsLimitPrice;
        /**
         * ContractItemName is capitalized but contractItemType starts in lowercase, so field-name
         * casing is not uniform; anything that refers to these fields by name must use these exact
         * spellings.
         */
        private String ContractItemName;
        private String contractItemType;
        //赠品相关属性
        private double offer;//赠送数量
        /**
         * saleAmount is int while offer just above is double, so a fractional gift quantity can be
         * stored but a fractional sold quantity cannot.
         */
        private int saleAmount;//售卖数量
        /**
         * This price has no link to MinSalePrice, MaxSalePrice or the default price slots;
         * setSalePrice stores it and getSalePrice returns it unchanged.
         */
        private double salePrice;//售卖单价
        private String receiverWarehouseName;//收货仓库
        /**
         * The id and the name above are set through separate setters; nothing keeps them
         * consistent, and the id defaults to 0.
         */
        private int receiverWarehouseId;//收货仓库ID
        private String supplierName;//采购供应商
        /**
         * supplierId and supplierName are independent of LastSupplierId and LastSupplierName; each
         * pair is filled and read separately.
         */
        private int supplierId;//采购供应商ID
        /**
         * The field itself is named isUrgent, but its accessors are isUrgent() and setUrgent, so
         * the JavaBeans property is urgent.
         */
        private boolean isUrgent;//是否加急
        /**
         * Accessed through isCanReturnGoods and setCanReturnGoods, giving the property
         * canReturnGoods; it defaults to false.
         */
        private boolean CanReturnGoods;
        public String getContractItemName() {
            // Maps null to an empty string; the field stays null until setContractItemName is
            // called.
            return ContractItemName == null ? "" : ContractItemName;
        }

        public void setContractItemName(String contractItemName) {
            ContractItemName = contractItemName;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setContractItemType(String contractItemType) {
            this.contractItemType = contractItemType;
        }

        public String getContractItemType() {
            // Maps null to an empty string, matching getContractItemName.
            return contractItemType == null ? "" : contractItemType;
        }

        public void setOffer(double offer) {
            this.offer = offer;
        }

        public void setSaleAmount(int saleAmount) {
            this.saleAmount = saleAmount;
        }

        public void setReceiverWarehouseName(String receiverWarehouseName) {
            this.receiverWarehouseName = receiverWarehouseName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setUrgent(boolean urgent) {
            // The parameter name urgent differs from the field isUrgent, so this. is not needed
            // here.
            isUrgent = urgent;
        }
        public double getOffer() {
            // Returns a double, so callers storing it in an int need an explicit cast, which
            // truncates; for example, 2.5 becomes 2.
            return offer;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public int getSaleAmount() {
            return saleAmount;
        }

        public String getReceiverWarehouseName() {
            // Maps null to an empty string, while getReceiverWarehouseId returns 0 when unset.
            return receiverWarehouseName == null ? "" : receiverWarehouseName;
        }

        public String getSupplierName() {
            // Maps null to an empty string; supplierId still reads back as 0 when no id was set.
            return supplierName == null ? "" : supplierName;
        }

        public boolean isUrgent() {
            return isUrgent;
        }

        public void setCanReturnGoods(boolean canReturnGoods) {
            CanReturnGoods = canReturnGoods;
        }
        public boolean isCanReturnGoods() {
            // Returns false until setCanReturnGoods(true) is called.
            return CanReturnGoods;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public int getReceiverWarehouseId() {
            // Returns 0 when no receiving warehouse id was set, which cannot be told apart from an
            // explicit 0.
            return receiverWarehouseId;
        }

        public void setReceiverWarehouseId(int receiverWarehouseId) {
            this.receiverWarehouseId = receiverWarehouseId;
        }
    }
}
