/*
 * Carries a list of part stock rows under Content; each ContentBean describes one part at one
 * warehouse position. A row holds identifiers, descriptive text, normal, defective and scrap
 * quantities, lock counts, boolean flags and date text. Every member is a field with a getter and
 * a setter, so nothing is computed, validated or kept consistent across fields; for example,
 * Amount is not derived from AmountInWarehouse or AmountLock. Field names match the keys in the
 * two sample blocks, except isSelect, printNumber and the fields from PartQualityName through
 * MergeBrandPartIds, which neither block lists.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehousePositionPartListVO extends BaseVO
{

    /**
     * Held by reference, and getContent returns this same instance. A caller that sorts, filters
     * or clears it changes the rows every other reader sees. It is null until set.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Fields of primitive type read 0 or false when never assigned, which looks the same as a
     * reported zero or false. String and Object fields read null instead.
     */
    public static class ContentBean {
        /**
         * Id : 5168970
         * MerchantId : 85401
         * WarehouseId : 49615
         * WarehouseName : 示例仓库
         * PartId : 5202209
         * PartNumber : 3DM11P0105
         * Spec : 电子泵
         * BrandName : 科尼格
         * ManufacturerNumber : FA-0010
         * PartStandard :
         * Engine :
         * Unit : 个
         * AmountLock : 0
         * AmountLockInWarehouse : 0
         * AmountInWarehouse : 4
         * PositionName : 测试
         * BoxQuantity : 0
         * DefectiveAmount : 2
         * DefectiveAmountLock : 0
         * DefectiveAmountLockInWarehouse : 0
         * DefectiveAmountInWarehouse : 2
         * Amount : 4
         * DefectiveChangedAmount : 0
         * IsEntrustPart : false
         * PartQualityId : 68328
         * LastPutonDate : 2018-09-05T12:14:22
         * CreateMerchantId : 85401
         * ChangedAmount : null
         * OriginalPartNumber : 3DM1 1P0105
         * RelationCode : 05410101
         * HasImage : true
         * IsInit : true
         * MainPartId : 5202209
         * PrintBrandId : 59114
         * PrintBrandName : 科尼格
         * PartAliase : 电子泵
         * IsLocalWarehosue : false
         * IsUsed : true
         * ScrapAmount : 3
         */

        private int Id;
        /**
         * Identifier fields are int, so no value above 2,147,483,647 fits; sample ids such as
         * 5168970 are well within range.
         */
        private int MerchantId;
        private int WarehouseId;
        /**
         * Text fields are stored exactly as given, with no trimming or normalising.
         */
        private String WarehouseName;
        private int PartId;
        private String PartNumber;
        private String Spec;
        private String BrandName;
        private String ManufacturerNumber;
        /**
         * The sample shows PartStandard and Engine empty, so these text fields can arrive empty as
         * well as null, and callers that display them should handle both.
         */
        private String PartStandard;
        private String Engine;
        private String Unit;
        /**
         * AmountLock, AmountLockInWarehouse, AmountInWarehouse and Amount are separate ints; this
         * class neither sums nor compares them. In the sample, AmountInWarehouse and Amount are
         * both 4 with both locks at 0, but nothing here keeps them equal.
         */
        private int AmountLock;
        private int AmountLockInWarehouse;
        private int AmountInWarehouse;
        private String PositionName;
        private int BoxQuantity;
        /**
         * The four defective counts mirror the normal counts field for field. In the sample,
         * DefectiveAmount 2 equals DefectiveAmountInWarehouse 2, but no code here ties them
         * together.
         */
        private int DefectiveAmount;
        private int DefectiveAmountLock;
        private int DefectiveAmountLockInWarehouse;
        private int DefectiveAmountInWarehouse;
        private int Amount;
        private int DefectiveChangedAmount;
        /**
         * Boolean flags default to false, so a flag missing from the data reads the same as one
         * reported false.
         */
        private boolean IsEntrustPart;
        private int PartQualityId;
        /**
         * Kept as text in the sample's date-time form and never parsed here. Callers must parse it
         * before doing date arithmetic; string order matches time order only while every value
         * keeps the same fixed-width format.
         */
        private String LastPutonDate;
        private int CreateMerchantId;
        private int ChangedAmount;
        /**
         * Stored separately from PartNumber; nothing here derives one from the other or checks
         * that they agree.
         */
        private String OriginalPartNumber;
        private String RelationCode;
        private boolean HasImage;
        private boolean IsInit;
        /**
         * Stored apart from PartId even though the sample gives both the same value, so code that
         * needs the main part must read this field, not PartId.
         */
        private int MainPartId;
        /**
         * PrintBrandId and PrintBrandName are kept apart from BrandId and BrandName, with no
         * fallback from one pair to the other.
         */
        private int PrintBrandId;
        private String PrintBrandName;
        private String PartAliase;
        /**
         * The field name matches its sample key letter for letter, so renaming it breaks that
         * match.
         */
        private boolean IsLocalWarehosue;
        private boolean IsUsed;
        private int ScrapAmount;
        /**
         * From here to MergeBrandPartIds the fields are not in either sample block, so the shown
         * code gives no example values for them.
         */
        private String PartQualityName;
        private int PositionId;
        /**
         * LastInStoreDate is String while LastOutStoreDate further down is Object, so code
         * handling both dates must treat them differently.
         */
        private String LastInStoreDate;
        private String BrandType;
        private int CarSeriesId;
        private String EnginePy;
        private int BrandId;
        private String PositionType;
        private int ParentMerchantId;
        private boolean IsStocktaking;
        private int BrandPartId;
        private String LastChangeDate;
        private String LastChangeType;
        private boolean IsMultiSpec;
        private String SpecPy;
        private int BrandPartMerchantId;
        private String OENumber;
        /**
         * isSelect and printNumber are the only fields that start in lower case, and neither
         * appears in the sample keys.
         */
        private boolean isSelect;
        private int printNumber;

        private boolean IsOnlineSale;
        private String PartAliasePy;
        private boolean IsSamePart;
        private boolean IsComboPart;
        private boolean IsSubPart;
        private boolean IsReplaceNumber;
        /**
         * Unlike the other identifiers, ManufacturerId is a String, so it is compared and copied
         * as text rather than as a number.
         */
        private String ManufacturerId;
        private boolean IsAssociated;
        private int QualityPolicyId;
        private int BusinessCategoryId;
        private String PartAliaseEx;
        private int DefaultSupplierId;
        private int EntrustSupplierId;
        private boolean CanReturnGoods;
        private int MainBrandId;
        private String RelationCodeSearch;
        /**
         * PrintSpec, PrintPartAliase and MergeBrandPartIds are typed Object, so any value assigned
         * is kept without a type check.
         */
        private Object PrintSpec;
        private int PurchaseUser;
        private Object PrintPartAliase;
        private Object MergeBrandPartIds;

        /**
         * Under the JavaBeans naming rule, isIsOnlineSale and setIsOnlineSale form a boolean
         * property named isOnlineSale. The same isIs pattern repeats for the other Is flags.
         */
        public boolean isIsOnlineSale() {
            return IsOnlineSale;
        }

        /**
         * Assigns without this, which works because the parameter name differs from the field name
         * in case.
         */
        public void setIsOnlineSale(boolean onlineSale) {
            IsOnlineSale = onlineSale;
        }

        /**
         * PartAliasePy, PartAliaseEx, PartAliase and PrintPartAliase are four independent fields;
         * none is filled from another here.
         */
        public String getPartAliasePy() {
            return PartAliasePy;
        }

        public void setPartAliasePy(String partAliasePy) {
            PartAliasePy = partAliasePy;
        }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public void setIsSamePart(boolean samePart) {
            IsSamePart = samePart;
        }

        public boolean isIsComboPart() {
            return IsComboPart;
        }

        public void setIsComboPart(boolean comboPart) {
            IsComboPart = comboPart;
        }

        public boolean isIsSubPart() {
            return IsSubPart;
        }

        public void setIsSubPart(boolean subPart) {
            IsSubPart = subPart;
        }

        public boolean isIsReplaceNumber() {
            return IsReplaceNumber;
        }

        public void setIsReplaceNumber(boolean replaceNumber) {
            IsReplaceNumber = replaceNumber;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String manufacturerId) {
            ManufacturerId = manufacturerId;
        }

        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean associated) {
            IsAssociated = associated;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int qualityPolicyId) {
            QualityPolicyId = qualityPolicyId;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int businessCategoryId) {
            BusinessCategoryId = businessCategoryId;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String partAliaseEx) {
            PartAliaseEx = partAliaseEx;
        }

        public int getDefaultSupplierId() {
            return DefaultSupplierId;
        }

        public void setDefaultSupplierId(int defaultSupplierId) {
            DefaultSupplierId = defaultSupplierId;
        }

        public int getEntrustSupplierId() {
            return EntrustSupplierId;
        }

        public void setEntrustSupplierId(int entrustSupplierId) {
            EntrustSupplierId = entrustSupplierId;
        }

        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public void setCanReturnGoods(boolean canReturnGoods) {
            CanReturnGoods = canReturnGoods;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(int mainBrandId) {
            MainBrandId = mainBrandId;
        }

        public String getRelationCodeSearch() {
            return RelationCodeSearch;
        }

        public void setRelationCodeSearch(String relationCodeSearch) {
            RelationCodeSearch = relationCodeSearch;
        }

        public Object getPrintSpec() {
            return PrintSpec;
        }

        public void setPrintSpec(Object printSpec) {
            PrintSpec = printSpec;
        }

        public int getPurchaseUser() {
            return PurchaseUser;
        }

        public void setPurchaseUser(int purchaseUser) {
            PurchaseUser = purchaseUser;
        }

        /**
         * Returns the stored Object as is, so callers must check for null and the runtime type
         * before casting.
         */
        public Object getPrintPartAliase() {
            return PrintPartAliase;
        }

        public void setPrintPartAliase(Object printPartAliase) {
            PrintPartAliase = printPartAliase;
        }

        public Object getMergeBrandPartIds() {
            return MergeBrandPartIds;
        }

        public void setMergeBrandPartIds(Object mergeBrandPartIds) {
            MergeBrandPartIds = mergeBrandPartIds;
        }

        /**
         * Returns the row's own id, which is separate from PartId, WarehouseId and PositionId.
         */
        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int partId) {
            PartId = partId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String manufacturerNumber) {
            ManufacturerNumber = manufacturerNumber;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        /**
         * From here the setters name the parameter after the field and so need this to reach it;
         * either style stores the value unchanged.
         */
        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public String getEngine() {
            return Engine;
        }

        public void setEngine(String Engine) {
            this.Engine = Engine;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public int getAmountLock() {
            return AmountLock;
        }

        public void setAmountLock(int AmountLock) {
            this.AmountLock = AmountLock;
        }

        public int getAmountLockInWarehouse() {
            return AmountLockInWarehouse;
        }

        public void setAmountLockInWarehouse(int AmountLockInWarehouse) {
            this.AmountLockInWarehouse = AmountLockInWarehouse;
        }

        public int getAmountInWarehouse() {
            return AmountInWarehouse;
        }

        public void setAmountInWarehouse(int AmountInWarehouse) {
            this.AmountInWarehouse = AmountInWarehouse;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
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

        public int getDefectiveAmountLockInWarehouse() {
            return DefectiveAmountLockInWarehouse;
        }

        public void setDefectiveAmountLockInWarehouse(int DefectiveAmountLockInWarehouse) {
            this.DefectiveAmountLockInWarehouse = DefectiveAmountLockInWarehouse;
        }

        public int getDefectiveAmountInWarehouse() {
            return DefectiveAmountInWarehouse;
        }

        public void setDefectiveAmountInWarehouse(int DefectiveAmountInWarehouse) {
            this.DefectiveAmountInWarehouse = DefectiveAmountInWarehouse;
        }

        /**
         * Returns only the stored Amount; it is not recomputed from the lock or in-warehouse
         * counts.
         */
        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public int getDefectiveChangedAmount() {
            return DefectiveChangedAmount;
        }

        public void setDefectiveChangedAmount(int DefectiveChangedAmount) {
            this.DefectiveChangedAmount = DefectiveChangedAmount;
        }

        public boolean isIsEntrustPart() {
            return IsEntrustPart;
        }

        public void setIsEntrustPart(boolean IsEntrustPart) {
            this.IsEntrustPart = IsEntrustPart;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        /**
         * Returns the raw date text, or null if it was never set.
         */
        public String getLastPutonDate() {
            return LastPutonDate;
        }

        public void setLastPutonDate(String LastPutonDate) {
            this.LastPutonDate = LastPutonDate;
        }

        public int getCreateMerchantId() {
            return CreateMerchantId;
        }

        public void setCreateMerchantId(int CreateMerchantId) {
            this.CreateMerchantId = CreateMerchantId;
        }

        public int getChangedAmount() {
            return ChangedAmount;
        }

        public void setChangedAmount(int ChangedAmount) {
            this.ChangedAmount = ChangedAmount;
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

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public boolean isIsInit() {
            return IsInit;
        }

        public void setIsInit(boolean IsInit) {
            this.IsInit = IsInit;
        }

        /**
         * Reading this never falls back to PartId; an unset MainPartId reads 0.
         */
        public int getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(int MainPartId) {
            this.MainPartId = MainPartId;
        }

        public int getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(int PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public boolean isIsLocalWarehosue() {
            return IsLocalWarehosue;
        }

        public void setIsLocalWarehosue(boolean IsLocalWarehosue) {
            this.IsLocalWarehosue = IsLocalWarehosue;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        /**
         * Scrap quantity has no locked or in-warehouse counterparts, unlike the normal and
         * defective quantities.
         */
        public int getScrapAmount() {
            return ScrapAmount;
        }

        public void setScrapAmount(int ScrapAmount) {
            this.ScrapAmount = ScrapAmount;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public String getLastInStoreDate() {
            return LastInStoreDate;
        }

        public void setLastInStoreDate(String lastInStoreDate) {
            LastInStoreDate = lastInStoreDate;
        }

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String brandType) {
            BrandType = brandType;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int carSeriesId) {
            CarSeriesId = carSeriesId;
        }

        /**
         * EnginePy and SpecPy are stored beside Engine and Spec but never derived from them here,
         * so setting Engine leaves EnginePy unchanged.
         */
        public String getEnginePy() {
            return EnginePy;
        }

        public void setEnginePy(String enginePy) {
            EnginePy = enginePy;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

        public String getPositionType() {
            return PositionType;
        }

        public void setPositionType(String positionType) {
            PositionType = positionType;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public boolean isIsStocktaking() {
            return IsStocktaking;
        }

        public void setIsStocktaking(boolean stocktaking) {
            IsStocktaking = stocktaking;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int brandPartId) {
            BrandPartId = brandPartId;
        }

        public String getLastChangeDate() {
            return LastChangeDate;
        }

        public void setLastChangeDate(String lastChangeDate) {
            LastChangeDate = lastChangeDate;
        }

        public String getLastChangeType() {
            return LastChangeType;
        }

        public void setLastChangeType(String lastChangeType) {
            LastChangeType = lastChangeType;
        }

        public boolean isIsMultiSpec() {
            return IsMultiSpec;
        }

        public void setIsMultiSpec(boolean multiSpec) {
            IsMultiSpec = multiSpec;
        }

        public String getSpecPy() {
            return SpecPy;
        }

        public void setSpecPy(String specPy) {
            SpecPy = specPy;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(int brandPartMerchantId) {
            BrandPartMerchantId = brandPartMerchantId;
        }

        /**
         * Because the first two letters of OENumber are upper case, JavaBeans keeps the property
         * name as OENumber rather than lower-casing it.
         */
        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public int getPrintNumber() {
            return printNumber;
        }

        public void setPrintNumber(int printNumber) {
            this.printNumber = printNumber;
        }

        /**
         * With the field named isSelect, this getter and setSelect form a JavaBeans property named
         * select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Assigns the field directly; no other field depends on this value.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }


        /**
         * BusinessCategoryName : null
         * CustomClass : null
         * Purpose : null
         * Remark : null
         * QualityPolicyName : null
         * BrandPrintName : null
         * SaleHot : null
         * GoodsClass : null
         * EntrustSupplierName : null
         * CarSeriesName : null
         * ManufacturerNumberSearch : null
         * MerchantName : null
         * SpecSearch : null
         * MergeBrandIds : null
         * MergeBrandNames : null
         * LastOutStoreDate : null
         * PartPositionCount : 0
         * LastPutdownDate : null
         * LastStocktakingDate : null
         */

        private Object BusinessCategoryName;
        /**
         * Every field in this group except PartPositionCount is Object, and the sample shows them
         * all null, so readers must check for null and the type before use.
         */
        private Object CustomClass;
        private Object Purpose;
        private Object Remark;
        private Object QualityPolicyName;
        private Object BrandPrintName;
        private Object SaleHot;
        private Object GoodsClass;
        private Object EntrustSupplierName;
        private Object CarSeriesName;
        private Object ManufacturerNumberSearch;
        private Object MerchantName;
        private Object SpecSearch;
        private Object MergeBrandIds;
        private Object MergeBrandNames;
        private Object LastOutStoreDate;
        /**
         * PartPositionCount is the only primitive in this group, so when unset it reads 0 where
         * its neighbours read null.
         */
        private int PartPositionCount;
        private Object LastPutdownDate;
        private Object LastStocktakingDate;

        public Object getBusinessCategoryName() {
            return BusinessCategoryName;
        }

        public void setBusinessCategoryName(Object BusinessCategoryName) {
            this.BusinessCategoryName = BusinessCategoryName;
        }

        public Object getCustomClass() {
            return CustomClass;
        }

        public void setCustomClass(Object CustomClass) {
            this.CustomClass = CustomClass;
        }

        public Object getPurpose() {
            return Purpose;
        }

        public void setPurpose(Object Purpose) {
            this.Purpose = Purpose;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public Object getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(Object QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public Object getBrandPrintName() {
            return BrandPrintName;
        }

        public void setBrandPrintName(Object BrandPrintName) {
            this.BrandPrintName = BrandPrintName;
        }

        public Object getSaleHot() {
            return SaleHot;
        }

        public void setSaleHot(Object SaleHot) {
            this.SaleHot = SaleHot;
        }

        public Object getGoodsClass() {
            return GoodsClass;
        }

        public void setGoodsClass(Object GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public Object getEntrustSupplierName() {
            return EntrustSupplierName;
        }

        public void setEntrustSupplierName(Object EntrustSupplierName) {
            this.EntrustSupplierName = EntrustSupplierName;
        }

        public Object getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(Object CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public Object getManufacturerNumberSearch() {
            return ManufacturerNumberSearch;
        }

        public void setManufacturerNumberSearch(Object ManufacturerNumberSearch) {
            this.ManufacturerNumberSearch = ManufacturerNumberSearch;
        }

        public Object getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(Object MerchantName) {
            this.MerchantName = MerchantName;
        }

        public Object getSpecSearch() {
            return SpecSearch;
        }

        public void setSpecSearch(Object SpecSearch) {
            this.SpecSearch = SpecSearch;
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

        public Object getLastOutStoreDate() {
            return LastOutStoreDate;
        }

        /**
         * Accepts any Object, so a String here and the String LastInStoreDate can hold the same
         * form, but nothing enforces that.
         */
        public void setLastOutStoreDate(Object LastOutStoreDate) {
            this.LastOutStoreDate = LastOutStoreDate;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public void setPartPositionCount(int PartPositionCount) {
            this.PartPositionCount = PartPositionCount;
        }

        public Object getLastPutdownDate() {
            return LastPutdownDate;
        }

        public void setLastPutdownDate(Object LastPutdownDate) {
            this.LastPutdownDate = LastPutdownDate;
        }

        public Object getLastStocktakingDate() {
            return LastStocktakingDate;
        }

        public void setLastStocktakingDate(Object LastStocktakingDate) {
            this.LastStocktakingDate = LastStocktakingDate;
        }
    }
}
