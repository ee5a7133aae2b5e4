/*
 * Holds a list of ContentBean rows, each a wide mutable record for one part: identifiers as longs,
 * names and codes as Strings, flags as booleans, counts as ints, combo costs as doubles, and a
 * nested list of MorePositionInfoVO.ContentBean position records. Nothing here computes, validates
 * or converts; every getter returns the stored value and every setter overwrites it, so all rules
 * about which fields belong together live in the callers. Lists are passed by reference in both
 * directions, and every field starts at Java's default (null, 0 or false) until its setter runs.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class AssembingTaskInfoVO extends BaseVO {

    /**
     * Null until setContent runs; the getter returns that same list, so a caller that adds or
     * removes rows through getContent() changes this object's content directly.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so rows can be created as new AssembingTaskInfoVO.ContentBean() without any
     * outer instance, and a row holds no reference back to the list that contains it.
     */
    public static class ContentBean {

        /**
         * Counts such as this one default to 0, so a row whose setter never ran is
         * indistinguishable from one explicitly set to zero; int also wraps past 2,147,483,647,
         * e.g. adding 1 to that gives -2,147,483,648.
         */
        private int BoxQuantity;
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private long BrandPartMerchantId;
        private String BrandPartRemark;
        private String BrandPrintName;
        /**
         * Free text rather than an enum, and nothing restricts its values; compare it with equals,
         * because == checks object identity and can be false for two equal strings.
         */
        private String BrandType;
        private long BusinessCategoryId;
        private String BusinessCategoryName;
        /**
         * Unlike its neighbours this flag has no Is prefix, yet its getter is still
         * isCanReturnGoods, giving the bean property canReturnGoods.
         */
        private boolean CanReturnGoods;
        private long CarSeriesId;
        private String CarSeriesName;
        /**
         * ComboAmount sits beside PrimaryAmount and PrintAmount as a separate int; no method keeps
         * any sum or ratio between them, so a change to one never adjusts the others.
         */
        private int ComboAmount;
        private long ComboBrandId;
        /**
         * Cost fields are binary doubles, so they hold most decimal amounts only approximately:
         * 0.1 + 0.2 evaluates to 0.30000000000000004, which matters when totals are compared for
         * equality or shown without rounding.
         */
        private double ComboCostFee;
        private double ComboCostPrice;
        private long ComboPartId;
        /**
         * The Combo position and warehouse fields are stored separately from PositionList; setting
         * one never updates the other, so callers must keep them in agreement themselves.
         */
        private long ComboPositionId;
        private String ComboPositionName;
        private long ComboWarehouseId;
        private String ComboWarehouseName;
        private long ContractId;
        private long CreateMerchantId;
        /**
         * Kept as raw text with no parsing or format check, so any string is accepted; sorting
         * rows by it orders them lexicographically, where for instance "9:00" comes after "10:00"
         * unless every value uses the same fixed-width format.
         */
        private String CreateTime;
        private String CustomClass;
        private long DefaultSupplierId;
        /**
         * EnginePy, PartAliasePy, SpecPy and the Search fields are independent Strings: no setter
         * refreshes them when Engine, PartAliase, Spec, ManufacturerNumber or RelationCode change,
         * so code that edits a base field must also set its companions if both are meant to match.
         */
        private String Engine;
        private String EnginePy;
        private long EntrustSupplierId;
        private String EntrustSupplierName;
        private String GoodsClass;
        private boolean HasImage;
        private long Id;
        private String IdentificationNum;
        /**
         * Flags default to false, so a row built without calling setAssociated, setComboPart and
         * the rest reports every condition as false rather than unknown.
         */
        private boolean IsAssociated;
        private boolean IsComboPart;
        private boolean IsEntrustPart;
        private boolean IsInit;
        private boolean IsMultiSpec;
        private boolean IsOnlineSale;
        private boolean IsOtherCombo;
        private boolean IsReplaceNumber;
        private boolean IsSamePart;
        private boolean IsSubPart;
        private boolean IsUsed;
        private long MainBrandId;
        private long MainPartId;
        /**
         * A String while the other ids are long; matching it against a numeric id needs a
         * conversion such as Long.parseLong, which throws NumberFormatException on empty or
         * non-digit text.
         */
        private String ManufacturerId;
        private String ManufacturerNumber;
        private String ManufacturerNumberSearch;
        private int MaxPosition;
        private long MerchantId;
        private String MerchantName;
        /**
         * These three merge fields are single Strings; no method here splits or joins them, so the
         * separator and ordering are whatever the filling code used, and readers must split them
         * themselves.
         */
        private String MergeBrandIds;
        private String MergeBrandNames;
        private String MergeBrandPartIds;
        /**
         * The name starts with two capitals; under the JavaBeans naming rule such a name is not
         * lower-cased, so introspection reports the property of getOENumber and setOENumber as
         * OENumber, not oENumber.
         */
        private String OENumber;
        private String OriginalPartNumber;
        private long ParentMerchantId;
        private String PartAliase;
        private String PartAliaseEx;
        private String PartAliasePy;
        private long PartId;
        private String PartNumber;
        private long PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PrimaryAmount;
        private int PrintAmount;
        private long PrintBrandId;
        private String PrintBrandName;
        private String PrintPartAliase;
        private String PrintSpec;
        private long PurchaseUser;
        private long QualityPolicyId;
        private String QualityPolicyName;
        private String RelationCode;
        private String RelationCodeSearch;
        /**
         * Remark and BrandPartRemark are separate texts; each has its own getter and setter, and
         * neither falls back to the other when null.
         */
        private String Remark;
        private String SaleHot;
        private String Spec;
        private String SpecPy;
        private String SpecSearch;
        private String Unit;
        /**
         * Shares its name with the isSelect() method, which Java permits because fields and
         * methods occupy separate namespaces; inside setSelect the parameter is named select, so
         * no this. is needed to reach the field.
         */
        private boolean isSelect;// 是否选中
        /**
         * Changed only by setHasCheckNum and never checked against PrimaryAmount, ComboAmount or
         * any other count, so keeping it within a sensible range is left to callers.
         */
        private int hasCheckNum;// 已拣货数量

        /**
         * Null until setPositionList runs, so a row that never received positions throws
         * NullPointerException on getPositionList().size(); readers should test for null first.
         */
        private List<MorePositionInfoVO.ContentBean> PositionList; // 含各仓库货位信息

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public String getBrandPrintName() {
            return BrandPrintName;
        }

        public String getBrandType() {
            return BrandType;
        }

        public long getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public String getBusinessCategoryName() {
            return BusinessCategoryName;
        }

        public long getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public int getComboAmount() {
            return ComboAmount;
        }

        public long getComboBrandId() {
            return ComboBrandId;
        }

        public double getComboCostFee() {
            return ComboCostFee;
        }

        public double getComboCostPrice() {
            return ComboCostPrice;
        }

        public long getComboPartId() {
            return ComboPartId;
        }

        public long getComboPositionId() {
            return ComboPositionId;
        }

        public String getComboPositionName() {
            return ComboPositionName;
        }

        public long getComboWarehouseId() {
            return ComboWarehouseId;
        }

        public String getComboWarehouseName() {
            return ComboWarehouseName;
        }

        public long getContractId() {
            return ContractId;
        }

        public long getCreateMerchantId() {
            return CreateMerchantId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCustomClass() {
            return CustomClass;
        }

        public long getDefaultSupplierId() {
            return DefaultSupplierId;
        }

        public String getEngine() {
            return Engine;
        }

        public String getEnginePy() {
            return EnginePy;
        }

        public long getEntrustSupplierId() {
            return EntrustSupplierId;
        }

        public String getEntrustSupplierName() {
            return EntrustSupplierName;
        }

        public String getGoodsClass() {
            return GoodsClass;
        }

        public int getHasCheckNum() {
            return hasCheckNum;
        }

        /**
         * Id is independent of PartId, BrandPartId and MainPartId; no code here relates them, so
         * all four can differ on one row.
         */
        public long getId() {
            return Id;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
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

        public int getMaxPosition() {
            return MaxPosition;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public String getMergeBrandIds() {
            return MergeBrandIds;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames;
        }

        public String getMergeBrandPartIds() {
            return MergeBrandPartIds;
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

        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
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

        /**
         * Returns the stored list itself, so sorting or removing entries through the result
         * reorders or shrinks this row's positions.
         */
        public List<MorePositionInfoVO.ContentBean> getPositionList() {
            return PositionList;
        }

        public int getPrimaryAmount() {
            return PrimaryAmount;
        }

        public int getPrintAmount() {
            return PrintAmount;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public String getPrintPartAliase() {
            return PrintPartAliase;
        }

        public String getPrintSpec() {
            return PrintSpec;
        }

        public long getPurchaseUser() {
            return PurchaseUser;
        }

        public long getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public String getRelationCodeSearch() {
            return RelationCodeSearch;
        }

        public String getRemark() {
            return Remark;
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

        public String getSpecSearch() {
            return SpecSearch;
        }

        public String getUnit() {
            return Unit;
        }

        /**
         * The boolean getters drop the field's Is prefix, as isAssociated() reads IsAssociated;
         * JavaBeans introspection therefore sees properties named associated, comboPart,
         * entrustPart and so on, which matters to any tool that maps by property name.
         */
        public boolean isAssociated() {
            return IsAssociated;
        }

        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public boolean isComboPart() {
            return IsComboPart;
        }

        public boolean isEntrustPart() {
            return IsEntrustPart;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isInit() {
            return IsInit;
        }

        public boolean isMultiSpec() {
            return IsMultiSpec;
        }

        public boolean isOnlineSale() {
            return IsOnlineSale;
        }

        public boolean isOtherCombo() {
            return IsOtherCombo;
        }

        public boolean isReplaceNumber() {
            return IsReplaceNumber;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        /**
         * Returns the field of the same name; the bean property is select, paired with setSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public boolean isUsed() {
            return IsUsed;
        }

        /**
         * Most setters here take a parameter whose first letter is lower-case, so a bare
         * assignment reaches the capitalized field; if a parameter were renamed to match its field
         * exactly, that line would assign the parameter to itself and leave the field unchanged.
         */
        public void setAssociated(boolean associated) {
            IsAssociated = associated;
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

        public void setBrandPartRemark(String brandPartRemark) {
            BrandPartRemark = brandPartRemark;
        }

        public void setBrandPrintName(String brandPrintName) {
            BrandPrintName = brandPrintName;
        }

        public void setBrandType(String brandType) {
            BrandType = brandType;
        }

        public void setBusinessCategoryId(long businessCategoryId) {
            BusinessCategoryId = businessCategoryId;
        }

        public void setBusinessCategoryName(String businessCategoryName) {
            BusinessCategoryName = businessCategoryName;
        }

        public void setCanReturnGoods(boolean canReturnGoods) {
            CanReturnGoods = canReturnGoods;
        }

        public void setCarSeriesId(long carSeriesId) {
            CarSeriesId = carSeriesId;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        public void setComboAmount(int comboAmount) {
            ComboAmount = comboAmount;
        }

        public void setComboBrandId(long comboBrandId) {
            ComboBrandId = comboBrandId;
        }

        public void setComboCostFee(double comboCostFee) {
            ComboCostFee = comboCostFee;
        }

        public void setComboCostPrice(double comboCostPrice) {
            ComboCostPrice = comboCostPrice;
        }

        /**
         * Only the flag changes; the Combo id, position and cost fields keep their own values and
         * are neither filled nor cleared here.
         */
        public void setComboPart(boolean comboPart) {
            IsComboPart = comboPart;
        }

        public void setComboPartId(long comboPartId) {
            ComboPartId = comboPartId;
        }

        public void setComboPositionId(long comboPositionId) {
            ComboPositionId = comboPositionId;
        }

        public void setComboPositionName(String comboPositionName) {
            ComboPositionName = comboPositionName;
        }

        /**
         * Only the id changes; ComboWarehouseName is not looked up or cleared, so id and name can
         * disagree until setComboWarehouseName is also called.
         */
        public void setComboWarehouseId(long comboWarehouseId) {
            ComboWarehouseId = comboWarehouseId;
        }

        public void setComboWarehouseName(String comboWarehouseName) {
            ComboWarehouseName = comboWarehouseName;
        }

        public void setContractId(long contractId) {
            ContractId = contractId;
        }

        public void setCreateMerchantId(long createMerchantId) {
            CreateMerchantId = createMerchantId;
        }

        /**
         * Accepts any text, including null or an empty string, without checking it.
         */
        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCustomClass(String customClass) {
            CustomClass = customClass;
        }

        public void setDefaultSupplierId(long defaultSupplierId) {
            DefaultSupplierId = defaultSupplierId;
        }

        public void setEngine(String engine) {
            Engine = engine;
        }

        public void setEnginePy(String enginePy) {
            EnginePy = enginePy;
        }

        public void setEntrustPart(boolean entrustPart) {
            IsEntrustPart = entrustPart;
        }

        public void setEntrustSupplierId(long entrustSupplierId) {
            EntrustSupplierId = entrustSupplierId;
        }

        public void setEntrustSupplierName(String entrustSupplierName) {
            EntrustSupplierName = entrustSupplierName;
        }

        public void setGoodsClass(String goodsClass) {
            GoodsClass = goodsClass;
        }

        /**
         * Here the parameter has the field's exact name, so this. is what makes the assignment
         * reach the field.
         */
        public void setHasCheckNum(int hasCheckNum) {
            this.hasCheckNum = hasCheckNum;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setIdentificationNum(String identificationNum) {
            IdentificationNum = identificationNum;
        }

        public void setInit(boolean init) {
            IsInit = init;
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

        public void setMaxPosition(int maxPosition) {
            MaxPosition = maxPosition;
        }

        public void setMerchantId(long merchantId) {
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

        public void setMultiSpec(boolean multiSpec) {
            IsMultiSpec = multiSpec;
        }

        /**
         * Same shadowing case as setHasCheckNum: the parameter is spelled OENumber like the field,
         * so removing this. would leave the field unset.
         */
        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setOnlineSale(boolean onlineSale) {
            IsOnlineSale = onlineSale;
        }

        public void setOriginalPartNumber(String originalPartNumber) {
            OriginalPartNumber = originalPartNumber;
        }

        public void setOtherCombo(boolean otherCombo) {
            IsOtherCombo = otherCombo;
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

        public void setPartId(long partId) {
            PartId = partId;
        }

        /**
         * Stores the text as given, with no trimming or case change, so "ab" and "AB " are kept as
         * different part numbers.
         */
        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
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

        /**
         * Keeps the caller's list object rather than a copy, so later changes the caller makes to
         * that list appear in this row, and passing null makes getPositionList return null.
         */
        public void setPositionList(List<MorePositionInfoVO.ContentBean> positionList) {
            PositionList = positionList;
        }

        public void setPrimaryAmount(int primaryAmount) {
            PrimaryAmount = primaryAmount;
        }

        public void setPrintAmount(int printAmount) {
            PrintAmount = printAmount;
        }

        public void setPrintBrandId(long printBrandId) {
            PrintBrandId = printBrandId;
        }

        public void setPrintBrandName(String printBrandName) {
            PrintBrandName = printBrandName;
        }

        public void setPrintPartAliase(String printPartAliase) {
            PrintPartAliase = printPartAliase;
        }

        public void setPrintSpec(String printSpec) {
            PrintSpec = printSpec;
        }

        public void setPurchaseUser(long purchaseUser) {
            PurchaseUser = purchaseUser;
        }

        public void setQualityPolicyId(long qualityPolicyId) {
            QualityPolicyId = qualityPolicyId;
        }

        public void setQualityPolicyName(String qualityPolicyName) {
            QualityPolicyName = qualityPolicyName;
        }

        public void setRelationCode(String relationCode) {
            RelationCode = relationCode;
        }

        public void setRelationCodeSearch(String relationCodeSearch) {
            RelationCodeSearch = relationCodeSearch;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setReplaceNumber(boolean replaceNumber) {
            IsReplaceNumber = replaceNumber;
        }

        public void setSaleHot(String saleHot) {
            SaleHot = saleHot;
        }

        public void setSamePart(boolean samePart) {
            IsSamePart = samePart;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setSpecPy(String specPy) {
            SpecPy = specPy;
        }

        public void setSpecSearch(String specSearch) {
            SpecSearch = specSearch;
        }

        public void setSubPart(boolean subPart) {
            IsSubPart = subPart;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public void setUsed(boolean used) {
            IsUsed = used;
        }
    }
}
