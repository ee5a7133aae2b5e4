/*
 * Holds one response whose Content is a list of part records, each a plain mutable bean with one
 * private field and one public getter and setter per value. The outer class only stores and
 * returns the list reference it is given; no method copies, filters or validates it, so a caller
 * that changes the list afterwards changes what getContent returns. The nested Content class
 * declares no constructor, so every numeric field starts at 0, every boolean at false and every
 * String at null until its setter runs. Setters may be called in any order because none reads
 * another field.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds only the part list; any members shared with other responses come from BaseVO.
 */
public class KufangCheckPositionAddPartListVO extends BaseVO {


    /**
     * Stays null until setContent is called, so an unset instance returns null rather than an
     * empty list. The field can share its name with the nested type because Java keeps type names
     * and variable names in separate namespaces.
     */
    private List<Content> Content;

    /**
     * Returns the stored reference itself, so callers can tell an empty list from a null one.
     */
    public List<Content> getContent() {
        return Content;
    }

    /**
     * Needs no this qualifier because the lowercase parameter name does not shadow the capitalized
     * field; the list is kept by reference, not copied.
     */
    public void setContent(List<Content> content) {
        Content = content;
    }

    /**
     * Gathers part, brand, warehouse and position values into one record. Being static, it needs
     * no enclosing KufangCheckPositionAddPartListVO, so records can be built on their own and then
     * placed in the list.
     */
    public static class Content {
        /**
         * Amount, AmountLock and ChangedAmount are independent ints. No setter checks that the
         * locked or changed quantity stays within Amount, and any int is accepted, including a
         * negative one.
         */
        private int Amount;
        private int AmountLock;
        /**
         * Stored as given; nothing here multiplies or divides Amount by BoxQuantity.
         */
        private int BoxQuantity;
        /**
         * The identifier fields declared as long can hold values above the int limit of 2147483647
         * without truncation.
         */
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private long BrandPartMerchantId;
        private String BrandType;
        private long BusinessCategoryId;
        /**
         * Boolean fields default to false, so a flag that was never set and one explicitly set to
         * false look the same to callers.
         */
        private boolean CanReturnGoods;
        private int ChangedAmount;
        private long CreateMerchantId;
        private String CustomClass;
        /**
         * The defective quantities form a second set of three ints beside Amount, AmountLock and
         * ChangedAmount. No method moves values between the two sets or sums them.
         */
        private int DefectiveAmount;
        private int DefectiveAmountLock;
        private int DefectiveChangedAmount;
        /**
         * Engine and EnginePy are set separately, and nothing here derives one from the other; the
         * same holds for PartAliase and PartAliasePy and for Spec and SpecPy.
         */
        private String Engine;
        private String EnginePy;
        private String GoodsClass;
        private boolean HasImage;
        /**
         * Id is stored beside PartId, BrandPartId and PositionId, and nothing here checks that
         * these values refer to one another.
         */
        private long Id;
        /**
         * Because these fields carry an Is prefix, their getters are named isIsComboPart and
         * similar. Under JavaBeans introspection, isIsComboPart strips to IsComboPart and is then
         * decapitalized, so the property is named isComboPart.
         */
        private boolean IsComboPart;
        private boolean IsEntrustPart;
        private boolean IsMultiSpec;
        private boolean IsReplaceNumber;
        private boolean IsSamePart;
        private boolean IsStocktaking;
        private boolean IsUsed;
        /**
         * Date values are kept as raw strings with no parsing or format check. Any text is
         * accepted, and comparing two of them compares text, not time.
         */
        private String LastChangeDate;
        private String LastChangeType;
        private String LastInStoreDate;
        private String LastOutStoreDate;
        private String LastPutdownDate;
        private String LastPutonDate;
        private String LastStocktakingDate;
        /**
         * MainBrandId and MainPartId sit beside BrandId and PartId, and this class enforces no
         * link between them.
         */
        private long MainBrandId;
        private long MainPartId;
        /**
         * Unlike the long identifiers, ManufacturerId is a String, so it is stored as text and is
         * never parsed as a number.
         */
        private String ManufacturerId;
        private String ManufacturerNumber;
        /**
         * ManufacturerNumberSearch and RelationCodeSearch are stored separately from
         * ManufacturerNumber and RelationCode; nothing here fills them from those fields.
         */
        private String ManufacturerNumberSearch;
        private long MerchantId;
        /**
         * Under JavaBeans rules, a name whose first two letters are both uppercase is not
         * decapitalized. The getter getOENumber therefore yields the property OENumber, not
         * oENumber.
         */
        private String OENumber;
        private String OriginalPartNumber;
        private long ParentMerchantId;
        private String PartAliase;
        private String PartAliaseEx;
        private String PartAliasePy;
        private String PartAttribute;
        private long PartId;
        private String PartNumber;
        /**
         * A plain stored int; it is not counted from any collection in this object.
         */
        private int PartPositionCount;
        private long PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        /**
         * Declared as an int, so a fractional value cannot be held here.
         */
        private int PerformanceWeight;
        private long PositionId;
        private String PositionName;
        private String PositionType;
        /**
         * A long, like the identifier fields, rather than a name string.
         */
        private long PurchaseUser;
        private String RelationCode;
        private String RelationCodeSearch;
        private String SaleHot;
        private String Spec;
        private String SpecPy;
        private String Unit;
        /**
         * WarehouseId, WarehouseName and WarehouseType are set independently, so changing
         * WarehouseId does not refresh the name or the type.
         */
        private long WarehouseId;
        private String WarehouseName;
        private String WarehouseType;
        /**
         * This is the only field whose name starts with a lowercase letter. Its accessors are
         * isSelect and setSelect, which makes the bean property name select.
         */
        private boolean isSelect;

        /**
         * Returns the stored primitive directly, so it is 0 if setAmount was never called.
         */
        public int getAmount() {
            return Amount;
        }

        public int getAmountLock() {
            return AmountLock;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public long getBrandId() {
            return BrandId;
        }

        /**
         * String getters apply no default or conversion, so a value that was never set comes back
         * as null.
         */
        public String getBrandName() {
            return BrandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public String getBrandType() {
            return BrandType;
        }

        public long getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public int getChangedAmount() {
            return ChangedAmount;
        }

        public long getCreateMerchantId() {
            return CreateMerchantId;
        }

        public String getCustomClass() {
            return CustomClass;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public int getDefectiveChangedAmount() {
            return DefectiveChangedAmount;
        }

        public String getEngine() {
            return Engine;
        }

        public String getEnginePy() {
            return EnginePy;
        }

        public String getGoodsClass() {
            return GoodsClass;
        }

        public long getId() {
            return Id;
        }

        public String getLastChangeDate() {
            return LastChangeDate;
        }

        public String getLastChangeType() {
            return LastChangeType;
        }

        public String getLastInStoreDate() {
            return LastInStoreDate;
        }

        public String getLastOutStoreDate() {
            return LastOutStoreDate;
        }

        public String getLastPutdownDate() {
            return LastPutdownDate;
        }

        public String getLastPutonDate() {
            return LastPutonDate;
        }

        public String getLastStocktakingDate() {
            return LastStocktakingDate;
        }

        public long getMainBrandId() {
            return MainBrandId;
        }

        public long getMainPartId() {
            return MainPartId;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public String getManufacturerNumberSearch() {
            return ManufacturerNumberSearch;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public String getOriginalPartNumber() {
            return OriginalPartNumber;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public String getPartAliasePy() {
            return PartAliasePy;
        }

        public String getPartAttribute() {
            return PartAttribute;
        }

        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public long getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public int getPerformanceWeight() {
            return PerformanceWeight;
        }

        public long getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getPositionType() {
            return PositionType;
        }

        public long getPurchaseUser() {
            return PurchaseUser;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public String getRelationCodeSearch() {
            return RelationCodeSearch;
        }

        public String getSaleHot() {
            return SaleHot;
        }

        public String getSpec() {
            return Spec;
        }

        public String getSpecPy() {
            return SpecPy;
        }

        public String getUnit() {
            return Unit;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public String getWarehouseType() {
            return WarehouseType;
        }

        /**
         * The is prefix is valid for a primitive boolean under JavaBeans, so isCanReturnGoods maps
         * to the property canReturnGoods.
         */
        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isIsComboPart() {
            return IsComboPart;
        }

        public boolean isIsEntrustPart() {
            return IsEntrustPart;
        }

        public boolean isIsMultiSpec() {
            return IsMultiSpec;
        }

        public boolean isIsReplaceNumber() {
            return IsReplaceNumber;
        }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public boolean isIsStocktaking() {
            return IsStocktaking;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        /**
         * Shares its name with the field it returns, which Java allows because methods and fields
         * are looked up separately.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Setters store the argument as is, with no range check, trimming or null check. They
         * return nothing, so calls cannot be chained.
         */
        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setAmountLock(int amountLock) {
            AmountLock = amountLock;
        }

        public void setBoxQuantity(int boxQuantity) {
            BoxQuantity = boxQuantity;
        }

        public void setBrandId(long brandId) {
            BrandId = brandId;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setBrandPartId(long brandPartId) {
            BrandPartId = brandPartId;
        }

        public void setBrandPartMerchantId(long brandPartMerchantId) {
            BrandPartMerchantId = brandPartMerchantId;
        }

        public void setBrandType(String brandType) {
            BrandType = brandType;
        }

        public void setBusinessCategoryId(long businessCategoryId) {
            BusinessCategoryId = businessCategoryId;
        }

        public void setCanReturnGoods(boolean canReturnGoods) {
            CanReturnGoods = canReturnGoods;
        }

        public void setChangedAmount(int changedAmount) {
            ChangedAmount = changedAmount;
        }

        public void setCreateMerchantId(long createMerchantId) {
            CreateMerchantId = createMerchantId;
        }

        public void setCustomClass(String customClass) {
            CustomClass = customClass;
        }

        public void setDefectiveAmount(int defectiveAmount) {
            DefectiveAmount = defectiveAmount;
        }

        public void setDefectiveAmountLock(int defectiveAmountLock) {
            DefectiveAmountLock = defectiveAmountLock;
        }

        public void setDefectiveChangedAmount(int defectiveChangedAmount) {
            DefectiveChangedAmount = defectiveChangedAmount;
        }

        public void setEngine(String engine) {
            Engine = engine;
        }

        public void setEnginePy(String enginePy) {
            EnginePy = enginePy;
        }

        public void setGoodsClass(String goodsClass) {
            GoodsClass = goodsClass;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setIsComboPart(boolean isComboPart) {
            IsComboPart = isComboPart;
        }

        public void setIsEntrustPart(boolean isEntrustPart) {
            IsEntrustPart = isEntrustPart;
        }

        public void setIsMultiSpec(boolean isMultiSpec) {
            IsMultiSpec = isMultiSpec;
        }

        public void setIsReplaceNumber(boolean isReplaceNumber) {
            IsReplaceNumber = isReplaceNumber;
        }

        public void setIsSamePart(boolean isSamePart) {
            IsSamePart = isSamePart;
        }

        public void setIsStocktaking(boolean isStocktaking) {
            IsStocktaking = isStocktaking;
        }

        public void setIsUsed(boolean isUsed) {
            IsUsed = isUsed;
        }

        public void setLastChangeDate(String lastChangeDate) {
            LastChangeDate = lastChangeDate;
        }

        public void setLastChangeType(String lastChangeType) {
            LastChangeType = lastChangeType;
        }

        public void setLastInStoreDate(String lastInStoreDate) {
            LastInStoreDate = lastInStoreDate;
        }

        public void setLastOutStoreDate(String lastOutStoreDate) {
            LastOutStoreDate = lastOutStoreDate;
        }

        public void setLastPutdownDate(String lastPutdownDate) {
            LastPutdownDate = lastPutdownDate;
        }

        public void setLastPutonDate(String lastPutonDate) {
            LastPutonDate = lastPutonDate;
        }

        public void setLastStocktakingDate(String lastStocktakingDate) {
            LastStocktakingDate = lastStocktakingDate;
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

        public void setManufacturerNumber(String manufacturerNumber) {
            ManufacturerNumber = manufacturerNumber;
        }

        public void setManufacturerNumberSearch(String manufacturerNumberSearch) {
            ManufacturerNumberSearch = manufacturerNumberSearch;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        /**
         * Needs this because the parameter has exactly the field's name; without it the line would
         * assign the parameter to itself and leave the field null.
         */
        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setOriginalPartNumber(String originalPartNumber) {
            OriginalPartNumber = originalPartNumber;
        }

        public void setParentMerchantId(long parentMerchantId) {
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

        public void setPartAttribute(String partAttribute) {
            PartAttribute = partAttribute;
        }

        public void setPartId(long partId) {
            PartId = partId;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public void setPartPositionCount(int partPositionCount) {
            PartPositionCount = partPositionCount;
        }

        public void setPartQualityId(long partQualityId) {
            PartQualityId = partQualityId;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public void setPartStandard(String partStandard) {
            PartStandard = partStandard;
        }

        public void setPerformanceWeight(int performanceWeight) {
            PerformanceWeight = performanceWeight;
        }

        public void setPositionId(long positionId) {
            PositionId = positionId;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public void setPositionType(String positionType) {
            PositionType = positionType;
        }

        public void setPurchaseUser(long purchaseUser) {
            PurchaseUser = purchaseUser;
        }

        public void setRelationCode(String relationCode) {
            RelationCode = relationCode;
        }

        public void setRelationCodeSearch(String relationCodeSearch) {
            RelationCodeSearch = relationCodeSearch;
        }

        public void setSaleHot(String saleHot) {
            SaleHot = saleHot;
        }

        /**
         * The parameter select differs from the field name isSelect, so it does not shadow the
         * field and no this qualifier is needed.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setSpecPy(String specPy) {
            SpecPy = specPy;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public void setWarehouseId(long warehouseId) {
            WarehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        public void setWarehouseType(String warehouseType) {
            WarehouseType = warehouseType;
        }
    }
}
