/*
 * Carries a list of part records, each a flat bag of stock amounts, prices, thresholds,
 * identifiers, names and flags held in ContentBean. The outer class adds only the Content list to
 * BaseVO: a caller fills it through setContent, reads it back through getContent, then walks the
 * records and reads each field through its getter. The classes hold state and do no work. Setters
 * store values as given, and getters return them, except that all but four String getters turn
 * null into the empty string. No call order is required, because no method depends on another
 * having run first.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the part records as one object whose only added state is the Content list. Any other
 * shared fields come from BaseVO.
 */
public class VinImageGroupPartListBean extends BaseVO {
    /**
     * The field name is capitalized, unlike usual Java style. Any code that finds fields by name
     * through reflection must use this exact spelling, so renaming it changes what such code sees.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list reference as it is, with no null-to-empty substitution like the
     * String getters inside ContentBean use. Callers must check for null before iterating. Changes
     * made to the returned list are changes to this object's state.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the reference it is given, including null. Later edits the caller makes to that list
     * show up through getContent.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable, and every field is a primitive or a String, so a whole record can
     * go through Java serialization without any extra handling. The class is static, so it holds
     * no reference to an outer VinImageGroupPartListBean and can be built on its own.
     */
    public static class ContentBean implements Serializable {
        /**
         * The stock quantity fields are plain ints that start at 0 when never set. Nothing here
         * ties Amount, AmountLock and the in-warehouse counts together, so a locked amount larger
         * than the total is stored without complaint.
         */
        private int Amount;
        private int AmountInWarehouse;
        private int AmountLock;
        private int AmountLockInWarehouse;
        /**
         * Nothing here checks that the minimum threshold is at most the maximum, for either the
         * Auto or the Fix pair. Callers comparing stock against them get back whatever values were
         * set, with 0 for an unset one.
         */
        private int AutoThresholdMax;
        private int AutoThresholdMin;
        /**
         * Prices are held as double, so sums and comparisons inherit binary floating-point
         * rounding. For example, adding 0.1 and 0.2 gives 0.30000000000000004, not exactly 0.3.
         */
        private double AverageCostPrice;
        private double AverageInvoicepointsPrice;
        private int BoxQuantity;
        /**
         * BrandId and the other id fields declared long take 64-bit values, while MerchantId and
         * the supplier ids stay int. Assigning a long id to an int field needs an explicit
         * narrowing cast that can silently lose high bits.
         */
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        /**
         * BrandPartImages is one String, and this class does no splitting of it. HasImage is kept
         * separately, and nothing keeps the two consistent.
         */
        private String BrandPartImages;
        private int BrandPartMerchantId;
        private String BrandPrintName;
        private String BrandType;
        private int BusinessCategoryId;
        private String BusinessCategoryName;
        /**
         * CanReturnGoods has no "Is" prefix, unlike most flags here, yet its getter is still named
         * isCanReturnGoods.
         */
        private boolean CanReturnGoods;
        private int CarSeriesId;
        private String CarSeriesName;
        private String CheckStatus;
        private int CreateMerchantId;
        private String CustomClass;
        private double DefaultAllocationPrice;
        private double DefaultRetailPrice;
        private double DefaultSalePrice1;
        private double DefaultSalePrice2;
        private int DefaultSupplierId;
        private double DefaultWholesalePrice;
        private int DefectiveAmount;
        private int DefectiveAmountInWarehouse;
        private int DefectiveAmountLock;
        private int DefectiveAmountLockInWarehouse;
        private String DisplayBrandName;
        private int DullSaleDays;
        private int DullSaleThreshold;
        /**
         * Kept as an opaque String. Its getter returns the empty string when it is unset, so
         * callers cannot tell "never set" apart from "set to empty".
         */
        private String EpcDataVersion;
        private int FixThresholdMax;
        private int FixThresholdMin;
        private String GoodsClass;
        private boolean HasImage;
        private int HotSaleDays;
        private int HotSaleThreshold;
        /**
         * Id starts at 0 when unset. Code that treats 0 as "no id" therefore cannot tell an
         * unfilled record from one whose id really is 0.
         */
        private long Id;
        /**
         * The Is-prefixed boolean fields start as false. Their accessors drop the prefix: for
         * example, IsAssociated is read through isAssociated and written through setAssociated, so
         * a mapper that derives field names from accessor names would look for "associated", not
         * "IsAssociated".
         */
        private boolean IsAssociated;
        private boolean IsAutoThreshold;
        private boolean IsComboPart;
        private boolean IsInit;
        private boolean IsNoStockOrder;
        private boolean IsOnlineSale;
        private boolean IsRealStock;
        private boolean IsSamePart;
        private boolean IsSubPart;
        private boolean IsSync;
        private boolean IsUsed;
        private double LastSalePrice;
        private int LastSupplierId;
        private String LastSupplierName;
        private long MainBrandId;
        private long MainPartId;
        private String ManufacturerId;
        private double MaxSalePrice;
        private String MchArea;
        private String MchCode;
        private int MerchantId;
        private String MerchantName;
        /**
         * The Merge fields are single Strings. Any list structure inside them is left for callers
         * to parse, and their getters return "" when they are null.
         */
        private String MergeBrandIds;
        private String MergeBrandNames;
        private String MergeBrandPartIds;
        private double MinSalePrice;
        private String OENumber;
        private int ParentMerchantId;
        private String PartAliase;
        private String PartAliaseEx;
        private String PartAliasePy;
        private long PartId;
        private String PartNumber;
        private String PartNumberSearch;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private double ParticularPrice;
        private int PositionId;
        private String PositionName;
        private String ProjectCode;
        private int PurchaseUser;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String RelationCode;
        private String Remark;
        private double SalePrice;
        private int ScrapAmount;
        private int SlowSaleDays;
        private int SlowSaleThreshold;
        private String Spec;
        private String SpecPy;
        private int StockAmount;
        /**
         * SyncTime is a String, not a date type. Its getter yields "" when it is unset, so any
         * code that parses it must handle the empty string as well as malformed text.
         */
        private String SyncTime;
        private String Unit;
        private String UnitName;
        private int WarehouseId;
        private String WarehouseName;

        /**
         * One of two overloads of this setter. Calls with a double, float or long argument resolve
         * here: setDefaultSalePrice2(5L) widens 5L to double 5.0.
         */
        public void setDefaultSalePrice2(double defaultSalePrice2) {
            DefaultSalePrice2 = defaultSalePrice2;
        }

        /**
         * The int overload, picked by Java for an int argument. The value widens to double on
         * assignment, so setDefaultSalePrice2(5) stores 5.0, the same result as the double
         * overload gives. Both overloads write the same field, and getDefaultSalePrice2 cannot
         * tell which one was used.
         */
        public void setDefaultSalePrice2(int defaultSalePrice2) {
            DefaultSalePrice2 = defaultSalePrice2;
        }

        /**
         * The numeric getters return the field directly, so an unset quantity reads as 0, not as
         * absent.
         */
        public int getAmount() {
            return Amount;
        }

        public int getAmountInWarehouse() {
            return AmountInWarehouse;
        }

        public int getAmountLock() {
            return AmountLock;
        }

        public int getAmountLockInWarehouse() {
            return AmountLockInWarehouse;
        }

        public int getAutoThresholdMax() {
            return AutoThresholdMax;
        }

        public int getAutoThresholdMin() {
            return AutoThresholdMin;
        }

        /**
         * Returns the stored double unrounded. Any formatting to a fixed number of decimals is
         * left to the caller.
         */
        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public double getAverageInvoicepointsPrice() {
            return AverageInvoicepointsPrice;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public long getBrandId() {
            return BrandId;
        }

        /**
         * Returns "" in place of null, so callers can concatenate or compare the result without a
         * null check. An empty BrandName and an unset one look the same here.
         */
        public String getBrandName() {
            return BrandName == null ? "" : BrandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public String getBrandPartImages() {
            return BrandPartImages == null ? "" : BrandPartImages;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public String getBrandPrintName() {
            return BrandPrintName == null ? "" : BrandPrintName;
        }

        public String getBrandType() {
            return BrandType == null ? "" : BrandType;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public String getBusinessCategoryName() {
            return BusinessCategoryName == null ? "" : BusinessCategoryName;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName == null ? "" : CarSeriesName;
        }

        public String getCheckStatus() {
            return CheckStatus == null ? "" : CheckStatus;
        }

        public int getCreateMerchantId() {
            return CreateMerchantId;
        }

        public String getCustomClass() {
            return CustomClass == null ? "" : CustomClass;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public double getDefaultSalePrice1() {
            return DefaultSalePrice1;
        }

        /**
         * Returns the one DefaultSalePrice2 field that both setter overloads write.
         */
        public double getDefaultSalePrice2() {
            return DefaultSalePrice2;
        }

        public int getDefaultSupplierId() {
            return DefaultSupplierId;
        }

        public double getDefaultWholesalePrice() {
            return DefaultWholesalePrice;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public int getDefectiveAmountInWarehouse() {
            return DefectiveAmountInWarehouse;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public int getDefectiveAmountLockInWarehouse() {
            return DefectiveAmountLockInWarehouse;
        }

        /**
         * Unlike most String getters here, this one returns the raw field, so it can yield null
         * and callers must guard against it.
         */
        public String getDisplayBrandName() {
            return DisplayBrandName;
        }

        public int getDullSaleDays() {
            return DullSaleDays;
        }

        public int getDullSaleThreshold() {
            return DullSaleThreshold;
        }

        public String getEpcDataVersion() {
            return EpcDataVersion == null ? "" : EpcDataVersion;
        }

        public int getFixThresholdMax() {
            return FixThresholdMax;
        }

        public int getFixThresholdMin() {
            return FixThresholdMin;
        }

        public String getGoodsClass() {
            return GoodsClass == null ? "" : GoodsClass;
        }

        public int getHotSaleDays() {
            return HotSaleDays;
        }

        public int getHotSaleThreshold() {
            return HotSaleThreshold;
        }

        public long getId() {
            return Id;
        }

        public double getLastSalePrice() {
            return LastSalePrice;
        }

        public int getLastSupplierId() {
            return LastSupplierId;
        }

        /**
         * Returns the raw field, so null comes back when the name was never set. LastSupplierId
         * beside it reads as 0 in the same case.
         */
        public String getLastSupplierName() {
            return LastSupplierName;
        }

        public long getMainBrandId() {
            return MainBrandId;
        }

        public long getMainPartId() {
            return MainPartId;
        }

        public String getManufacturerId() {
            return ManufacturerId == null ? "" : ManufacturerId;
        }

        public double getMaxSalePrice() {
            return MaxSalePrice;
        }

        public String getMchArea() {
            return MchArea == null ? "" : MchArea;
        }

        public String getMchCode() {
            return MchCode == null ? "" : MchCode;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName == null ? "" : MerchantName;
        }

        public String getMergeBrandIds() {
            return MergeBrandIds == null ? "" : MergeBrandIds;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public String getMergeBrandPartIds() {
            return MergeBrandPartIds == null ? "" : MergeBrandPartIds;
        }

        public double getMinSalePrice() {
            return MinSalePrice;
        }

        /**
         * The field is OENumber, so the getter and setter names keep the upper-case "OE" as it
         * stands.
         */
        public String getOENumber() {
            return OENumber == null ? "" : OENumber;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase == null ? "" : PartAliase;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx == null ? "" : PartAliaseEx;
        }

        public String getPartAliasePy() {
            return PartAliasePy == null ? "" : PartAliasePy;
        }

        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber == null ? "" : PartNumber;
        }

        /**
         * Returns the raw field with no null substitution. The getPartNumber above it returns ""
         * instead, so the two can differ for a record that has neither set, giving null here and
         * "" there.
         */
        public String getPartNumberSearch() {
            return PartNumberSearch;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName == null ? "" : PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard == null ? "" : PartStandard;
        }

        public double getParticularPrice() {
            return ParticularPrice;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName == null ? "" : PositionName;
        }

        public String getProjectCode() {
            return ProjectCode == null ? "" : ProjectCode;
        }

        public int getPurchaseUser() {
            return PurchaseUser;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName == null ? "" : QualityPolicyName;
        }

        public String getRelationCode() {
            return RelationCode == null ? "" : RelationCode;
        }

        /**
         * Returns the raw field, which may be null.
         */
        public String getRemark() {
            return Remark;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public int getScrapAmount() {
            return ScrapAmount;
        }

        public int getSlowSaleDays() {
            return SlowSaleDays;
        }

        public int getSlowSaleThreshold() {
            return SlowSaleThreshold;
        }

        public String getSpec() {
            return Spec == null ? "" : Spec;
        }

        public String getSpecPy() {
            return SpecPy == null ? "" : SpecPy;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public String getSyncTime() {
            return SyncTime == null ? "" : SyncTime;
        }

        public String getUnit() {
            return Unit == null ? "" : Unit;
        }

        public String getUnitName() {
            return UnitName == null ? "" : UnitName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName == null ? "" : WarehouseName;
        }

        /**
         * Boolean getters return the field directly, so an unset flag reads as false.
         */
        public boolean isAssociated() {
            return IsAssociated;
        }

        public boolean isAutoThreshold() {
            return IsAutoThreshold;
        }

        /**
         * The getter name keeps both words of CanReturnGoods after the "is" prefix.
         */
        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public boolean isComboPart() {
            return IsComboPart;
        }

        /**
         * Reads the HasImage flag only. It does not look at BrandPartImages, so it can report true
         * while the image string is empty, or the other way round.
         */
        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isInit() {
            return IsInit;
        }

        public boolean isNoStockOrder() {
            return IsNoStockOrder;
        }

        public boolean isOnlineSale() {
            return IsOnlineSale;
        }

        public boolean isRealStock() {
            return IsRealStock;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public boolean isSync() {
            return IsSync;
        }

        public boolean isUsed() {
            return IsUsed;
        }

        /**
         * Setters store their argument without any range or sign check, so negative amounts or
         * prices are stored just as they are given.
         */
        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setAmountInWarehouse(int amountInWarehouse) {
            AmountInWarehouse = amountInWarehouse;
        }

        public void setAmountLock(int amountLock) {
            AmountLock = amountLock;
        }

        public void setAmountLockInWarehouse(int amountLockInWarehouse) {
            AmountLockInWarehouse = amountLockInWarehouse;
        }

        /**
         * Writes IsAssociated even though the setter name lacks the "Is" prefix. The same pattern
         * holds for the other Is-prefixed flags.
         */
        public void setAssociated(boolean associated) {
            IsAssociated = associated;
        }

        public void setAutoThreshold(boolean autoThreshold) {
            IsAutoThreshold = autoThreshold;
        }

        public void setAutoThresholdMax(int autoThresholdMax) {
            AutoThresholdMax = autoThresholdMax;
        }

        public void setAutoThresholdMin(int autoThresholdMin) {
            AutoThresholdMin = autoThresholdMin;
        }

        public void setAverageCostPrice(double averageCostPrice) {
            AverageCostPrice = averageCostPrice;
        }

        public void setAverageInvoicepointsPrice(double averageInvoicepointsPrice) {
            AverageInvoicepointsPrice = averageInvoicepointsPrice;
        }

        public void setBoxQuantity(int boxQuantity) {
            BoxQuantity = boxQuantity;
        }

        public void setBrandId(long brandId) {
            BrandId = brandId;
        }

        /**
         * A null argument is stored as null, but getBrandName later reports it as "". So a value
         * set and then read back may not equal the one passed in.
         */
        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setBrandPartId(long brandPartId) {
            BrandPartId = brandPartId;
        }

        public void setBrandPartImages(String brandPartImages) {
            BrandPartImages = brandPartImages;
        }

        public void setBrandPartMerchantId(int brandPartMerchantId) {
            BrandPartMerchantId = brandPartMerchantId;
        }

        public void setBrandPrintName(String brandPrintName) {
            BrandPrintName = brandPrintName;
        }

        public void setBrandType(String brandType) {
            BrandType = brandType;
        }

        public void setBusinessCategoryId(int businessCategoryId) {
            BusinessCategoryId = businessCategoryId;
        }

        public void setBusinessCategoryName(String businessCategoryName) {
            BusinessCategoryName = businessCategoryName;
        }

        public void setCanReturnGoods(boolean canReturnGoods) {
            CanReturnGoods = canReturnGoods;
        }

        public void setCarSeriesId(int carSeriesId) {
            CarSeriesId = carSeriesId;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        public void setCheckStatus(String checkStatus) {
            CheckStatus = checkStatus;
        }

        public void setComboPart(boolean comboPart) {
            IsComboPart = comboPart;
        }

        public void setCreateMerchantId(int createMerchantId) {
            CreateMerchantId = createMerchantId;
        }

        public void setCustomClass(String customClass) {
            CustomClass = customClass;
        }

        public void setDefaultAllocationPrice(double defaultAllocationPrice) {
            DefaultAllocationPrice = defaultAllocationPrice;
        }

        public void setDefaultRetailPrice(double defaultRetailPrice) {
            DefaultRetailPrice = defaultRetailPrice;
        }

        public void setDefaultSalePrice1(double defaultSalePrice1) {
            DefaultSalePrice1 = defaultSalePrice1;
        }

        public void setDefaultSupplierId(int defaultSupplierId) {
            DefaultSupplierId = defaultSupplierId;
        }

        public void setDefaultWholesalePrice(double defaultWholesalePrice) {
            DefaultWholesalePrice = defaultWholesalePrice;
        }

        public void setDefectiveAmount(int defectiveAmount) {
            DefectiveAmount = defectiveAmount;
        }

        public void setDefectiveAmountInWarehouse(int defectiveAmountInWarehouse) {
            DefectiveAmountInWarehouse = defectiveAmountInWarehouse;
        }

        public void setDefectiveAmountLock(int defectiveAmountLock) {
            DefectiveAmountLock = defectiveAmountLock;
        }

        public void setDefectiveAmountLockInWarehouse(int defectiveAmountLockInWarehouse) {
            DefectiveAmountLockInWarehouse = defectiveAmountLockInWarehouse;
        }

        public void setDisplayBrandName(String displayBrandName) {
            DisplayBrandName = displayBrandName;
        }

        public void setDullSaleDays(int dullSaleDays) {
            DullSaleDays = dullSaleDays;
        }

        public void setDullSaleThreshold(int dullSaleThreshold) {
            DullSaleThreshold = dullSaleThreshold;
        }

        public void setEpcDataVersion(String epcDataVersion) {
            EpcDataVersion = epcDataVersion;
        }

        public void setFixThresholdMax(int fixThresholdMax) {
            FixThresholdMax = fixThresholdMax;
        }

        public void setFixThresholdMin(int fixThresholdMin) {
            FixThresholdMin = fixThresholdMin;
        }

        public void setGoodsClass(String goodsClass) {
            GoodsClass = goodsClass;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
        }

        public void setHotSaleDays(int hotSaleDays) {
            HotSaleDays = hotSaleDays;
        }

        public void setHotSaleThreshold(int hotSaleThreshold) {
            HotSaleThreshold = hotSaleThreshold;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setInit(boolean init) {
            IsInit = init;
        }

        public void setLastSalePrice(double lastSalePrice) {
            LastSalePrice = lastSalePrice;
        }

        public void setLastSupplierId(int lastSupplierId) {
            LastSupplierId = lastSupplierId;
        }

        public void setLastSupplierName(String lastSupplierName) {
            LastSupplierName = lastSupplierName;
        }

        public void setMainBrandId(long mainBrandId) {
            MainBrandId = mainBrandId;
        }

        public void setMainPartId(long mainPartId) {
            MainPartId = mainPartId;
        }

        public void setManufacturerId(String manufacturerId) {
            ManufacturerId = manufacturerId;
        }

        public void setMaxSalePrice(double maxSalePrice) {
            MaxSalePrice = maxSalePrice;
        }

        public void setMchArea(String mchArea) {
            MchArea = mchArea;
        }

        public void setMchCode(String mchCode) {
            MchCode = mchCode;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public void setMergeBrandIds(String mergeBrandIds) {
            MergeBrandIds = mergeBrandIds;
        }

        public void setMergeBrandNames(String mergeBrandNames) {
            MergeBrandNames = mergeBrandNames;
        }

        public void setMergeBrandPartIds(String mergeBrandPartIds) {
            MergeBrandPartIds = mergeBrandPartIds;
        }

        public void setMinSalePrice(double minSalePrice) {
            MinSalePrice = minSalePrice;
        }

        public void setNoStockOrder(boolean noStockOrder) {
            IsNoStockOrder = noStockOrder;
        }

        /**
         * Needs this. because the parameter has the same name as the field. Without it the
         * assignment would only write the parameter to itself.
         */
        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setOnlineSale(boolean onlineSale) {
            IsOnlineSale = onlineSale;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public void setPartAliaseEx(String partAliaseEx) {
            PartAliaseEx = partAliaseEx;
        }

        public void setPartAliasePy(String partAliasePy) {
            PartAliasePy = partAliasePy;
        }

        public void setPartId(long partId) {
            PartId = partId;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public void setPartNumberSearch(String partNumberSearch) {
            PartNumberSearch = partNumberSearch;
        }

        public void setPartQualityId(int partQualityId) {
            PartQualityId = partQualityId;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public void setPartStandard(String partStandard) {
            PartStandard = partStandard;
        }

        public void setParticularPrice(double particularPrice) {
            ParticularPrice = particularPrice;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public void setProjectCode(String projectCode) {
            ProjectCode = projectCode;
        }

        public void setPurchaseUser(int purchaseUser) {
            PurchaseUser = purchaseUser;
        }

        public void setQualityPolicyId(int qualityPolicyId) {
            QualityPolicyId = qualityPolicyId;
        }

        public void setQualityPolicyName(String qualityPolicyName) {
            QualityPolicyName = qualityPolicyName;
        }

        public void setRealStock(boolean realStock) {
            IsRealStock = realStock;
        }

        public void setRelationCode(String relationCode) {
            RelationCode = relationCode;
        }

        /**
         * Stores null as given, and getRemark hands it back unchanged, so null survives a
         * set-then-get round trip for this field.
         */
        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setSalePrice(double salePrice) {
            SalePrice = salePrice;
        }

        public void setSamePart(boolean samePart) {
            IsSamePart = samePart;
        }

        public void setScrapAmount(int scrapAmount) {
            ScrapAmount = scrapAmount;
        }

        public void setSlowSaleDays(int slowSaleDays) {
            SlowSaleDays = slowSaleDays;
        }

        public void setSlowSaleThreshold(int slowSaleThreshold) {
            SlowSaleThreshold = slowSaleThreshold;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setSpecPy(String specPy) {
            SpecPy = specPy;
        }

        public void setStockAmount(int stockAmount) {
            StockAmount = stockAmount;
        }

        public void setSubPart(boolean subPart) {
            IsSubPart = subPart;
        }

        public void setSync(boolean sync) {
            IsSync = sync;
        }

        public void setSyncTime(String syncTime) {
            SyncTime = syncTime;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public void setUnitName(String unitName) {
            UnitName = unitName;
        }

        public void setUsed(boolean used) {
            IsUsed = used;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        /**
         * A null name is stored but reads back as "" through getWarehouseName. WarehouseId is set
         * separately and may not match it.
         */
        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }
    }
}
