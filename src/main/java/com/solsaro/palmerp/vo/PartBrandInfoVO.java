/*
 * Carries one brand-part record as a plain mutable object: an outer wrapper holding a single
 * ContentBean reference, and a nested ContentBean holding more than a hundred separately typed
 * fields. Data moves in and out only through paired get and set methods, each of which reads or
 * writes exactly one field with no validation, conversion or side effect. No field is computed
 * from another, and no call order is required beyond creating the object and setting what a caller
 * needs. Until a setter runs, int, long and double fields read as zero, boolean fields as false,
 * and String and Object fields as null.
 */
package com.solsaro.palmerp.vo;

/**
 * Declares only the Content reference and its two accessors; any further state an instance carries
 * comes from BaseVO, which it extends.
 */
public class PartBrandInfoVO extends BaseVO {

    /**
     * Starts null, so a wrapper built with the no-argument constructor has no content until
     * setContent is called. The capitalised name matches the setter parameter, which is why the
     * setter needs the this qualifier.
     */
    private ContentBean Content;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned bean
     * are visible through this wrapper as well; it returns null if setContent was never called or
     * was last called with null.
     */
    public ContentBean getContent() {
        return Content;
    }

    /**
     * Accepts null and simply replaces whatever was held. The parameter shadows the field, so
     * this.Content is needed: a bare Content = Content would assign the parameter to itself and
     * leave the field unchanged. Every setter in ContentBean follows the same pattern for the same
     * reason.
     */
    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Being a static nested class, a ContentBean can be created with new
     * PartBrandInfoVO.ContentBean() without any outer instance and keeps no reference to one. It
     * therefore can be moved or shared between wrappers. It extends nothing and declares no equals
     * or hashCode, so two beans with identical field values are still unequal unless they are the
     * same object.
     */
    public static class ContentBean {

        /**
         * Id is a long, while most other identifiers here are int, so values above 2,147,483,647
         * fit in this field but not in the int ones.
         */
        private long Id;
        /**
         * Copying a long identifier into this int field needs an explicit cast, which keeps only
         * the low 32 bits: (int) 2147483648L becomes -2147483648, so a large value silently turns
         * negative rather than failing.
         */
        private int BrandPartMerchantId;
        private int BrandPartId;
        private int BrandId;
        private String BrandName;
        private int MainBrandId;
        private int PartId;
        /**
         * PartNumber and OriginalPartNumber are independent strings; setting one never updates the
         * other, and either may be null while the other holds text.
         */
        private String PartNumber;
        private String OriginalPartNumber;
        private String RelationCode;
        private String PartClassCode;
        private String PartAttribute;
        /**
         * ManufacturerId is a String, unlike the int identifiers around it, so comparing it with a
         * numeric id needs parsing, and Integer.parseInt throws NumberFormatException on null or
         * non-digit text.
         */
        private String ManufacturerId;
        private String ManufacturerNumber;
        private String OENumber;
        private String SaleWarranty;
        /**
         * Fields typed Object accept any value, so readers must cast to the type they expect, and
         * a wrong cast throws ClassCastException at the point of reading, not when the value was
         * set.
         */
        private Object CustomClass;
        private int BusinessCategoryId;
        private String BusinessCategoryName;
        /**
         * MergeBrandIds, MergeBrandNames and MergeBrandPartIds are three unrelated Object fields;
         * nothing here keeps their contents the same length or in matching order.
         */
        private Object MergeBrandIds;
        private Object MergeBrandNames;
        private Object MergeBrandPartIds;
        /**
         * No ordering between MaxSalePrice and MinSalePrice is enforced: setting Min to 50.0 and
         * Max to 30.0 stores both as given, so any code relying on min not exceeding max must
         * check it itself.
         */
        private double MaxSalePrice;
        private double MinSalePrice;
        private double Weight;
        private int MerchantId;
        /**
         * Time values here are kept as raw strings with no parsing, so any text is accepted.
         * Comparing two of them with compareTo orders them by character, which matches time order
         * only when both use the same fixed-width layout.
         */
        private String CreateTime;
        private int CreateUser;
        private String UpdateTime;
        /**
         * Prices are binary double values, so decimal amounts are not exact: 0.1 + 0.2 evaluates
         * to 0.30000000000000004. Sums of these fields compared with == can therefore differ from
         * the expected decimal result.
         */
        private double Price4S;
        private double SalePrice4S;
        private String SaleHot;
        private String RelationCodeSearch;
        /**
         * SpecSearch is typed Object while RelationCodeSearch and ManufacturerNumberSearch are
         * String, so reading it as text needs a cast or toString, and toString on a null value
         * throws NullPointerException.
         */
        private Object SpecSearch;
        private String ManufacturerNumberSearch;
        private String SpecPy;
        private int PartQualityId;
        private String PartQualityName;
        private String Spec;
        /**
         * TotalAmount is stored, not derived: setting Amount to 5 and DefectiveAmount to 2 leaves
         * TotalAmount at whatever value it last received, which is 0 if it was never set.
         */
        private int TotalAmount;
        private String Remark;
        /**
         * Amount and AmountLock are independent ints; a caller wanting their difference computes
         * it itself, for example 10 and 3 give 7. Nothing stops the lock value from exceeding
         * Amount, in which case the difference is negative.
         */
        private int Amount;
        private int AmountLock;
        private int DefectiveAmount;
        private int DefectiveAmountLock;
        /**
         * The package dimensions do not feed PackageVolume: setting length 10, width 20 and height
         * 30 leaves PackageVolume unchanged rather than 6000. Callers that need the product must
         * compute it themselves or set it explicitly.
         */
        private double PackageLength;
        private double PackageWidth;
        private double PackageHeight;
        private double PackageVolume;
        private double PackageWeight;
        /**
         * The numeric volume fields carry no unit of their own; PackageVolumeUnit goes with
         * PackageVolume and VolumeUnit with Volume, and both are free text that is never checked
         * against the numbers.
         */
        private String PackageVolumeUnit;
        private double MarketingPrice;
        private Object PartStandard;
        /**
         * PerformanceWeight is an int while Weight is a double, so moving a value across needs a
         * cast that truncates toward zero: (int) 2.7 gives 2 and (int) -2.7 gives -2.
         */
        private int PerformanceWeight;
        private String ImageUrl;
        private Object UploadBrandPartImageList;
        /**
         * Primitive boolean flags default to false, so a bean whose flag was never set cannot be
         * told apart from one explicitly set to false.
         */
        private boolean IsSync;
        private Object EpcDataVersion;
        private boolean CanReturnGoods;
        /**
         * HasImage is stored separately from ImageUrl; setting a URL does not set the flag, and
         * clearing the flag does not clear the URL.
         */
        private boolean HasImage;
        /**
         * UpdatePartFlg is a plain int, so any value, including negatives, is accepted and stored
         * unchanged.
         */
        private int UpdatePartFlg;
        private boolean IsMultiSpec;
        private boolean IsComboPart;
        private boolean IsSamePart;
        private String BrandPrintName;
        private int PrintBrandId;
        /**
         * DefaultSupplierName is an untyped Object while DefaultSupplierId is an int; the two are
         * set independently and nothing keeps them consistent.
         */
        private Object DefaultSupplierName;
        private double DefaultAllocationPrice;
        /**
         * The twelve numbered prices, DefaultSalePrice1 through DefaultSalePrice12, are separate
         * fields rather than an array, so code choosing one by a number has to map each number to
         * its own accessor, for example with a switch over 1 to 12.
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
        /**
         * EnginePy and Engine are both typed Object, so either can hold any kind of value, and
         * reading them requires a cast.
         */
        private Object EnginePy;
        private Object Engine;
        private String Unit;
        private String PartAliase;
        private String PartAliasePy;
        private int ParentMerchantId;
        private int MainPartId;
        private int PriceSetUser;
        /**
         * PriceSetTime and PriceSetUser are set through separate calls; updating one leaves the
         * other as it was.
         */
        private String PriceSetTime;
        private int PurchaseUser;
        private double DefaultWholesalePrice;
        private String DisplayName;
        private String BrandType;
        /**
         * The average prices are stored values, never recalculated here; changing other price or
         * amount fields does not affect them.
         */
        private double AverageCostPrice;
        private double AverageInvoicepointsPrice;
        /**
         * CheckStatus is free text; no set of allowed values is enforced, so comparisons should
         * use equals rather than ==, which compares references.
         */
        private String CheckStatus;
        private int DefaultSupplierId;
        private double Height;
        private String PartAliaseEn;
        private String PartAliaseEx;
        private double DefaultBuyPrice;
        private String PrintBrandName;
        private boolean IsSubPart;
        /**
         * DaySaleAmount is a double although the stock amounts are ints, so it can hold fractional
         * values such as 2.5.
         */
        private double DaySaleAmount;
        private double Length;
        private int UpdateUser;
        /**
         * BoxQuantity defaults to 0, and integer division by an int that is 0 throws
         * ArithmeticException, so code dividing a quantity by it must handle the unset case.
         */
        private int BoxQuantity;
        private String VolumeUnit;
        private boolean IsReplaceNumber;
        private boolean IsInit;
        private boolean IsAssociated;
        private String SyncTime;
        private boolean IsAutoSaleHot;
        private boolean IsOnlineSale;
        private boolean IsUsed;
        /**
         * CarSeriesId and CarSeriesName are independent fields; either can be set without the
         * other.
         */
        private int CarSeriesId;
        private double Volume;
        /**
         * The auto and fixed threshold pairs and the IsAutoThreshold flag are all stored
         * independently; nothing here chooses between the pairs or checks that a minimum is at
         * most its maximum.
         */
        private int AutoThresholdMax;
        private int AutoThresholdMin;
        private boolean IsAutoThreshold;
        private int FixThresholdMax;
        private int FixThresholdMin;
        private String CarSeriesName;
        private int CreateMerchantId;
        private double DefaultRetailPrice;
        /**
         * The dull, slow and hot day and threshold values are plain ints with no range checks, so
         * zero and negative values are stored as given.
         */
        private int DullSaleDays;
        private int DullSaleThreshold;
        private int EntrustSupplierId;
        private Object EntrustSupplierName;
        /**
         * EntrustedPrice, EntrustSupplierId and IsEntrustPart are set independently; a nonzero
         * price does not turn the flag on.
         */
        private double EntrustedPrice;
        private Object GoodsClass;
        private int HotSaleDays;
        private int HotSaleThreshold;
        private boolean IsEntrustPart;
        private Object MerchantName;
        /**
         * PartMerchantId is a long while BrandPartMerchantId and MerchantId are ints, so assigning
         * this value into either of them needs a narrowing cast.
         */
        private long PartMerchantId;
        private String PriceSetSource;
        private Object PrintPartAliase;
        private Object PrintSpec;
        /**
         * QualityPolicyId is a long, but QualityPolicyName is an untyped Object, so the name must
         * be cast or converted before use as text.
         */
        private long QualityPolicyId;
        private Object QualityPolicyName;
        private int SlowSaleDays;
        private int SlowSaleThreshold;
        /**
         * UserId is stored separately from CreateUser, UpdateUser, PriceSetUser and PurchaseUser;
         * none of them is filled from another.
         */
        private int UserId;
        private double Width;

        /**
         * Returns the primitive value itself, so changing the result in the caller never affects
         * the bean.
         */
        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            // Accepts any long, including zero and negatives; there is no check that the id is set
            // only once.
            this.Id = Id;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(int BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(int MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getOriginalPartNumber() {
            return OriginalPartNumber;
        }

        public void setOriginalPartNumber(String OriginalPartNumber) {
            this.OriginalPartNumber = OriginalPartNumber;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public String getPartClassCode() {
            return PartClassCode;
        }

        public void setPartClassCode(String PartClassCode) {
            this.PartClassCode = PartClassCode;
        }

        public String getPartAttribute() {
            return PartAttribute;
        }

        public void setPartAttribute(String PartAttribute) {
            this.PartAttribute = PartAttribute;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        /**
         * Under JavaBeans decapitalisation a name whose first two letters are capitals keeps its
         * case, so this accessor corresponds to the property OENumber, whereas getPrice4S
         * corresponds to price4S.
         */
        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getSaleWarranty() {
            return SaleWarranty;
        }

        public void setSaleWarranty(String SaleWarranty) {
            this.SaleWarranty = SaleWarranty;
        }

        /**
         * Returns the same reference the bean holds, so if it points to a mutable object, changes
         * made through the result are visible through the bean.
         */
        public Object getCustomClass() {
            return CustomClass;
        }

        public void setCustomClass(Object CustomClass) {
            this.CustomClass = CustomClass;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public String getBusinessCategoryName() {
            return BusinessCategoryName;
        }

        public void setBusinessCategoryName(String BusinessCategoryName) {
            this.BusinessCategoryName = BusinessCategoryName;
        }

        public Object getMergeBrandIds() {
            return MergeBrandIds;
        }

        public void setMergeBrandIds(Object MergeBrandIds) {
            this.MergeBrandIds = MergeBrandIds;
        }

        public Object getMergeBrandNames() {
            return MergeBrandNames;
        }

        public void setMergeBrandNames(Object MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public Object getMergeBrandPartIds() {
            return MergeBrandPartIds;
        }

        public void setMergeBrandPartIds(Object MergeBrandPartIds) {
            this.MergeBrandPartIds = MergeBrandPartIds;
        }

        public double getMaxSalePrice() {
            return MaxSalePrice;
        }

        public void setMaxSalePrice(double MaxSalePrice) {
            this.MaxSalePrice = MaxSalePrice;
        }

        public double getMinSalePrice() {
            return MinSalePrice;
        }

        public void setMinSalePrice(double MinSalePrice) {
            this.MinSalePrice = MinSalePrice;
        }

        public double getWeight() {
            return Weight;
        }

        public void setWeight(double Weight) {
            this.Weight = Weight;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public double getPrice4S() {
            return Price4S;
        }

        public void setPrice4S(double Price4S) {
            this.Price4S = Price4S;
        }

        public double getSalePrice4S() {
            return SalePrice4S;
        }

        public void setSalePrice4S(double SalePrice4S) {
            this.SalePrice4S = SalePrice4S;
        }

        public String getSaleHot() {
            return SaleHot;
        }

        public void setSaleHot(String SaleHot) {
            this.SaleHot = SaleHot;
        }

        public String getRelationCodeSearch() {
            return RelationCodeSearch;
        }

        public void setRelationCodeSearch(String RelationCodeSearch) {
            this.RelationCodeSearch = RelationCodeSearch;
        }

        public Object getSpecSearch() {
            return SpecSearch;
        }

        public void setSpecSearch(Object SpecSearch) {
            this.SpecSearch = SpecSearch;
        }

        public String getManufacturerNumberSearch() {
            return ManufacturerNumberSearch;
        }

        public void setManufacturerNumberSearch(String ManufacturerNumberSearch) {
            this.ManufacturerNumberSearch = ManufacturerNumberSearch;
        }

        public String getSpecPy() {
            return SpecPy;
        }

        public void setSpecPy(String SpecPy) {
            this.SpecPy = SpecPy;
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

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public int getAmountLock() {
            return AmountLock;
        }

        public void setAmountLock(int AmountLock) {
            this.AmountLock = AmountLock;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public void setDefectiveAmountLock(int DefectiveAmountLock) {
            this.DefectiveAmountLock = DefectiveAmountLock;
        }

        public double getPackageLength() {
            return PackageLength;
        }

        public void setPackageLength(double PackageLength) {
            this.PackageLength = PackageLength;
        }

        public double getPackageWidth() {
            return PackageWidth;
        }

        public void setPackageWidth(double PackageWidth) {
            this.PackageWidth = PackageWidth;
        }

        public double getPackageHeight() {
            return PackageHeight;
        }

        public void setPackageHeight(double PackageHeight) {
            this.PackageHeight = PackageHeight;
        }

        public double getPackageVolume() {
            return PackageVolume;
        }

        public void setPackageVolume(double PackageVolume) {
            this.PackageVolume = PackageVolume;
        }

        public double getPackageWeight() {
            return PackageWeight;
        }

        public void setPackageWeight(double PackageWeight) {
            this.PackageWeight = PackageWeight;
        }

        public String getPackageVolumeUnit() {
            return PackageVolumeUnit;
        }

        public void setPackageVolumeUnit(String PackageVolumeUnit) {
            this.PackageVolumeUnit = PackageVolumeUnit;
        }

        public double getMarketingPrice() {
            return MarketingPrice;
        }

        public void setMarketingPrice(double MarketingPrice) {
            this.MarketingPrice = MarketingPrice;
        }

        public Object getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(Object PartStandard) {
            this.PartStandard = PartStandard;
        }

        public int getPerformanceWeight() {
            return PerformanceWeight;
        }

        public void setPerformanceWeight(int PerformanceWeight) {
            this.PerformanceWeight = PerformanceWeight;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public Object getUploadBrandPartImageList() {
            return UploadBrandPartImageList;
        }

        public void setUploadBrandPartImageList(Object UploadBrandPartImageList) {
            this.UploadBrandPartImageList = UploadBrandPartImageList;
        }

        /**
         * The prefix is added to the field name as it stands, so the accessor is isIsSync; under
         * JavaBeans naming the property read from it is isSync, not sync. The other Is-prefixed
         * flags below follow the same pattern.
         */
        public boolean isIsSync() {
            return IsSync;
        }

        public void setIsSync(boolean IsSync) {
            this.IsSync = IsSync;
        }

        public Object getEpcDataVersion() {
            return EpcDataVersion;
        }

        public void setEpcDataVersion(Object EpcDataVersion) {
            this.EpcDataVersion = EpcDataVersion;
        }

        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public void setCanReturnGoods(boolean CanReturnGoods) {
            this.CanReturnGoods = CanReturnGoods;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public int getUpdatePartFlg() {
            return UpdatePartFlg;
        }

        public void setUpdatePartFlg(int UpdatePartFlg) {
            this.UpdatePartFlg = UpdatePartFlg;
        }

        public boolean isIsMultiSpec() {
            return IsMultiSpec;
        }

        public void setIsMultiSpec(boolean IsMultiSpec) {
            this.IsMultiSpec = IsMultiSpec;
        }

        public boolean isIsComboPart() {
            return IsComboPart;
        }

        public void setIsComboPart(boolean IsComboPart) {
            this.IsComboPart = IsComboPart;
        }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public void setIsSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public String getBrandPrintName() {
            return BrandPrintName;
        }

        public void setBrandPrintName(String BrandPrintName) {
            this.BrandPrintName = BrandPrintName;
        }

        public int getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(int PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public Object getDefaultSupplierName() {
            return DefaultSupplierName;
        }

        public void setDefaultSupplierName(Object DefaultSupplierName) {
            this.DefaultSupplierName = DefaultSupplierName;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public void setDefaultAllocationPrice(double DefaultAllocationPrice) {
            this.DefaultAllocationPrice = DefaultAllocationPrice;
        }

        /**
         * Returns 0.0 when this price was never set, which cannot be distinguished from an
         * explicit price of zero.
         */
        public double getDefaultSalePrice1() {
            return DefaultSalePrice1;
        }

        public void setDefaultSalePrice1(double DefaultSalePrice1) {
            this.DefaultSalePrice1 = DefaultSalePrice1;
        }

        public double getDefaultSalePrice2() {
            return DefaultSalePrice2;
        }

        public void setDefaultSalePrice2(double DefaultSalePrice2) {
            this.DefaultSalePrice2 = DefaultSalePrice2;
        }

        public double getDefaultSalePrice3() {
            return DefaultSalePrice3;
        }

        public void setDefaultSalePrice3(double DefaultSalePrice3) {
            this.DefaultSalePrice3 = DefaultSalePrice3;
        }

        public double getDefaultSalePrice4() {
            return DefaultSalePrice4;
        }

        public void setDefaultSalePrice4(double DefaultSalePrice4) {
            this.DefaultSalePrice4 = DefaultSalePrice4;
        }

        public double getDefaultSalePrice5() {
            return DefaultSalePrice5;
        }

        public void setDefaultSalePrice5(double DefaultSalePrice5) {
            this.DefaultSalePrice5 = DefaultSalePrice5;
        }

        public double getDefaultSalePrice6() {
            return DefaultSalePrice6;
        }

        public void setDefaultSalePrice6(double DefaultSalePrice6) {
            this.DefaultSalePrice6 = DefaultSalePrice6;
        }

        public double getDefaultSalePrice7() {
            return DefaultSalePrice7;
        }

        public void setDefaultSalePrice7(double DefaultSalePrice7) {
            this.DefaultSalePrice7 = DefaultSalePrice7;
        }

        public double getDefaultSalePrice8() {
            return DefaultSalePrice8;
        }

        public void setDefaultSalePrice8(double DefaultSalePrice8) {
            this.DefaultSalePrice8 = DefaultSalePrice8;
        }

        public double getDefaultSalePrice9() {
            return DefaultSalePrice9;
        }

        public void setDefaultSalePrice9(double DefaultSalePrice9) {
            this.DefaultSalePrice9 = DefaultSalePrice9;
        }

        public double getDefaultSalePrice10() {
            return DefaultSalePrice10;
        }

        public void setDefaultSalePrice10(double DefaultSalePrice10) {
            this.DefaultSalePrice10 = DefaultSalePrice10;
        }

        public double getDefaultSalePrice11() {
            return DefaultSalePrice11;
        }

        public void setDefaultSalePrice11(double DefaultSalePrice11) {
            this.DefaultSalePrice11 = DefaultSalePrice11;
        }

        public double getDefaultSalePrice12() {
            return DefaultSalePrice12;
        }

        public void setDefaultSalePrice12(double DefaultSalePrice12) {
            this.DefaultSalePrice12 = DefaultSalePrice12;
        }

        public Object getEnginePy() {
            return EnginePy;
        }

        public void setEnginePy(Object EnginePy) {
            this.EnginePy = EnginePy;
        }

        public Object getEngine() {
            return Engine;
        }

        public void setEngine(Object Engine) {
            this.Engine = Engine;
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

        public String getPartAliasePy() {
            return PartAliasePy;
        }

        public void setPartAliasePy(String PartAliasePy) {
            this.PartAliasePy = PartAliasePy;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(int MainPartId) {
            this.MainPartId = MainPartId;
        }

        public int getPriceSetUser() {
            return PriceSetUser;
        }

        public void setPriceSetUser(int PriceSetUser) {
            this.PriceSetUser = PriceSetUser;
        }

        public String getPriceSetTime() {
            return PriceSetTime;
        }

        public void setPriceSetTime(String PriceSetTime) {
            this.PriceSetTime = PriceSetTime;
        }

        public int getPurchaseUser() {
            return PurchaseUser;
        }

        public void setPurchaseUser(int PurchaseUser) {
            this.PurchaseUser = PurchaseUser;
        }

        public double getDefaultWholesalePrice() {
            return DefaultWholesalePrice;
        }

        public void setDefaultWholesalePrice(double DefaultWholesalePrice) {
            this.DefaultWholesalePrice = DefaultWholesalePrice;
        }

        public String getDisplayName() {
            return DisplayName;
        }

        public void setDisplayName(String DisplayName) {
            this.DisplayName = DisplayName;
        }

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String BrandType) {
            this.BrandType = BrandType;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public double getAverageInvoicepointsPrice() {
            return AverageInvoicepointsPrice;
        }

        public void setAverageInvoicepointsPrice(double AverageInvoicepointsPrice) {
            this.AverageInvoicepointsPrice = AverageInvoicepointsPrice;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public int getDefaultSupplierId() {
            return DefaultSupplierId;
        }

        public void setDefaultSupplierId(int DefaultSupplierId) {
            this.DefaultSupplierId = DefaultSupplierId;
        }

        public double getHeight() {
            return Height;
        }

        public void setHeight(double Height) {
            this.Height = Height;
        }

        public String getPartAliaseEn() {
            return PartAliaseEn;
        }

        public void setPartAliaseEn(String PartAliaseEn) {
            this.PartAliaseEn = PartAliaseEn;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public double getDefaultBuyPrice() {
            return DefaultBuyPrice;
        }

        public void setDefaultBuyPrice(double DefaultBuyPrice) {
            this.DefaultBuyPrice = DefaultBuyPrice;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public boolean isIsSubPart() {
            return IsSubPart;
        }

        public void setIsSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public double getDaySaleAmount() {
            return DaySaleAmount;
        }

        public void setDaySaleAmount(double DaySaleAmount) {
            this.DaySaleAmount = DaySaleAmount;
        }

        public double getLength() {
            return Length;
        }

        public void setLength(double Length) {
            this.Length = Length;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
        }

        public String getVolumeUnit() {
            return VolumeUnit;
        }

        public void setVolumeUnit(String VolumeUnit) {
            this.VolumeUnit = VolumeUnit;
        }

        public boolean isIsReplaceNumber() {
            return IsReplaceNumber;
        }

        public void setIsReplaceNumber(boolean IsReplaceNumber) {
            this.IsReplaceNumber = IsReplaceNumber;
        }

        public boolean isIsInit() {
            return IsInit;
        }

        public void setIsInit(boolean IsInit) {
            this.IsInit = IsInit;
        }

        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public String getSyncTime() {
            return SyncTime;
        }

        public void setSyncTime(String SyncTime) {
            this.SyncTime = SyncTime;
        }

        public boolean isIsAutoSaleHot() {
            return IsAutoSaleHot;
        }

        public void setIsAutoSaleHot(boolean IsAutoSaleHot) {
            this.IsAutoSaleHot = IsAutoSaleHot;
        }

        public boolean isIsOnlineSale() {
            return IsOnlineSale;
        }

        public void setIsOnlineSale(boolean IsOnlineSale) {
            this.IsOnlineSale = IsOnlineSale;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        /**
         * Volume is independent of Length, Width and Height, just as PackageVolume is independent
         * of the package dimensions.
         */
        public double getVolume() {
            return Volume;
        }

        public void setVolume(double Volume) {
            this.Volume = Volume;
        }

        /**
         * Returns the stored value even when IsAutoThreshold is false; reading it does not consult
         * the flag.
         */
        public int getAutoThresholdMax() {
            return AutoThresholdMax;
        }

        public void setAutoThresholdMax(int AutoThresholdMax) {
            this.AutoThresholdMax = AutoThresholdMax;
        }

        public int getAutoThresholdMin() {
            return AutoThresholdMin;
        }

        public void setAutoThresholdMin(int AutoThresholdMin) {
            this.AutoThresholdMin = AutoThresholdMin;
        }

        public boolean isIsAutoThreshold() {
            return IsAutoThreshold;
        }

        public void setIsAutoThreshold(boolean IsAutoThreshold) {
            this.IsAutoThreshold = IsAutoThreshold;
        }

        public int getFixThresholdMax() {
            return FixThresholdMax;
        }

        public void setFixThresholdMax(int FixThresholdMax) {
            this.FixThresholdMax = FixThresholdMax;
        }

        public int getFixThresholdMin() {
            return FixThresholdMin;
        }

        public void setFixThresholdMin(int FixThresholdMin) {
            this.FixThresholdMin = FixThresholdMin;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public int getCreateMerchantId() {
            return CreateMerchantId;
        }

        public void setCreateMerchantId(int CreateMerchantId) {
            this.CreateMerchantId = CreateMerchantId;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public void setDefaultRetailPrice(double DefaultRetailPrice) {
            this.DefaultRetailPrice = DefaultRetailPrice;
        }

        public int getDullSaleDays() {
            return DullSaleDays;
        }

        public void setDullSaleDays(int DullSaleDays) {
            this.DullSaleDays = DullSaleDays;
        }

        public int getDullSaleThreshold() {
            return DullSaleThreshold;
        }

        public void setDullSaleThreshold(int DullSaleThreshold) {
            this.DullSaleThreshold = DullSaleThreshold;
        }

        public int getEntrustSupplierId() {
            return EntrustSupplierId;
        }

        public void setEntrustSupplierId(int EntrustSupplierId) {
            this.EntrustSupplierId = EntrustSupplierId;
        }

        public Object getEntrustSupplierName() {
            return EntrustSupplierName;
        }

        public void setEntrustSupplierName(Object EntrustSupplierName) {
            this.EntrustSupplierName = EntrustSupplierName;
        }

        public double getEntrustedPrice() {
            return EntrustedPrice;
        }

        public void setEntrustedPrice(double EntrustedPrice) {
            this.EntrustedPrice = EntrustedPrice;
        }

        public Object getGoodsClass() {
            return GoodsClass;
        }

        public void setGoodsClass(Object GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public int getHotSaleDays() {
            return HotSaleDays;
        }

        public void setHotSaleDays(int HotSaleDays) {
            this.HotSaleDays = HotSaleDays;
        }

        public int getHotSaleThreshold() {
            return HotSaleThreshold;
        }

        public void setHotSaleThreshold(int HotSaleThreshold) {
            this.HotSaleThreshold = HotSaleThreshold;
        }

        public boolean isIsEntrustPart() {
            return IsEntrustPart;
        }

        public void setIsEntrustPart(boolean IsEntrustPart) {
            this.IsEntrustPart = IsEntrustPart;
        }

        public Object getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(Object MerchantName) {
            this.MerchantName = MerchantName;
        }

        /**
         * Returns the long value, so assigning the result to an int variable needs a cast that
         * keeps only the low 32 bits.
         */
        public long getPartMerchantId() {
            return PartMerchantId;
        }

        public void setPartMerchantId(long PartMerchantId) {
            this.PartMerchantId = PartMerchantId;
        }

        public String getPriceSetSource() {
            return PriceSetSource;
        }

        public void setPriceSetSource(String PriceSetSource) {
            this.PriceSetSource = PriceSetSource;
        }

        public Object getPrintPartAliase() {
            return PrintPartAliase;
        }

        public void setPrintPartAliase(Object PrintPartAliase) {
            this.PrintPartAliase = PrintPartAliase;
        }

        public Object getPrintSpec() {
            return PrintSpec;
        }

        public void setPrintSpec(Object PrintSpec) {
            this.PrintSpec = PrintSpec;
        }

        public long getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(long QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public Object getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(Object QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public int getSlowSaleDays() {
            return SlowSaleDays;
        }

        public void setSlowSaleDays(int SlowSaleDays) {
            this.SlowSaleDays = SlowSaleDays;
        }

        public int getSlowSaleThreshold() {
            return SlowSaleThreshold;
        }

        public void setSlowSaleThreshold(int SlowSaleThreshold) {
            this.SlowSaleThreshold = SlowSaleThreshold;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public double getWidth() {
            return Width;
        }

        /**
         * Accepts any double, including negatives, infinities and NaN; a stored NaN compares
         * unequal to every value, itself included, so equality checks on this width fail.
         */
        public void setWidth(double Width) {
            this.Width = Width;
        }
    }
}
