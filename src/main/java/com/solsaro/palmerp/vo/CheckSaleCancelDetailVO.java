/*
 * Models a JSON reply whose Content key holds an array of line-item records, each parsed by Gson
 * into a ContentBean. Gson matches keys to field names exactly, so each capitalized field below
 * pairs with the key of the same spelling. Data flows one way: the parser fills the fields
 * directly, and callers read them through the getters, each of which returns its field unchanged.
 * No method computes, validates or cross-checks anything, so quantities, prices and ids are
 * exactly what arrived, with 0, false or null wherever a key was missing. The one field outside
 * the sampled keys, isSelect, holds a per-row flag that callers set through setSelect.
 */
package com.solsaro.palmerp.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The key list below pairs every ContentBean key with the value a record parses to when that key
 * is empty: numeric keys become 0, flags false and text null. A missing key yields the same
 * defaults, so a 0 id or a false flag cannot show whether the server sent it.
 */
public class CheckSaleCancelDetailVO extends BaseVO {

    /**
     * AssignedAmount : 0
     * BrandId : 0
     * BrandName : null
     * BrandPartId : 0
     * BrandPrintName : null
     * BrandType : null
     * BusinessCategoryId : 0
     * BusinessId : 0
     * BusinessItemId : 0
     * BusinessType : null
     * CanReturnGoods : false
     * CarSeriesId : 0
     * CheckStatus : null
     * ContractAmount : 0
     * ContractItemName : null
     * ContractItemType : null
     * ContractPrice : 0
     * Contractfee : 0
     * CreateMerchantId : 0
     * CustomClass : null
     * DeliveryAmount : 0
     * DeliveryUser : 0
     * DeliveryUserName : null
     * DispatchCheckId : 0
     * HasImage : false
     * Id : 0
     * IsOnlineSale : false
     * IsSamePart : false
     * IsUsed : false
     * MainBrandId : 0
     * MainPartId : 0
     * ManufacturerId : null
     * MerchantId : 0
     * OENumber : null
     * OriginalPartNumber : null
     * PackageAmount : 0
     * PackagePointId : 0
     * PackagePointName : null
     * ParentMerchantId : 0
     * PartAliase : null
     * PartAliaseEx : null
     * PartAliasePy : null
     * PartAttribute : null
     * PartId : 0
     * PartNumber : null
     * PartQualityId : 0
     * PartQualityName : null
     * PerformanceWeight : 0
     * PositionId : 0
     * PositionName : null
     * PrepareAmount : 0
     * PrepareUser : 0
     * PrepareUserName : null
     * PrintBrandId : 0
     * PrintBrandName : null
     * PrintPartAliase : null
     * PrintPartNumber : null
     * PrintSpec : null
     * RelationCode : null
     * RelationCodeSearch : null
     * Spec : null
     * SpecPy : null
     * Status : null
     * Unit : null
     * WarehouseId : 0
     * WarehouseName : null
     */

    private List<ContentBean> Content;

    /**
     * Returns the parsed list itself, not a copy, so edits through it change this object. It is
     * null when the JSON has no Content key or sets it to null, and empty for an empty array, so
     * check for null before iterating.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * by getContent; passing null makes getContent return null.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Declared static so an instance needs no enclosing CheckSaleCancelDetailVO, which lets Gson
     * create one record per array element on its own. Every field is private and has no
     * initializer, so a fresh record holds 0, false and null until parsing or the setters fill it.
     */
    public static class ContentBean {
        /**
         * Quantity fields such as this one, ContractAmount, DeliveryAmount, PackageAmount and
         * PrepareAmount are ints. A whole JSON number like 3 parses as 3, but a fractional one
         * like 2.5 makes Gson throw instead of rounding, which fails the whole reply; values above
         * 2147483647 fail the same way.
         */
        private int AssignedAmount;
        /**
         * Ids are held as long, so values past the int limit of 2147483647 still parse. Because an
         * absent key leaves 0, code cannot tell a missing BrandId from one the server sent as 0.
         */
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private String BrandPrintName;
        private String BrandType;
        private long BusinessCategoryId;
        private long BusinessId;
        private long BusinessItemId;
        private String BusinessType;
        /**
         * Flags such as CanReturnGoods, HasImage, IsOnlineSale, IsSamePart and IsUsed default to
         * false when their key is absent or null, so false also covers "not reported".
         */
        private boolean CanReturnGoods;
        private long CarSeriesId;
        private String CheckStatus;
        private int ContractAmount;
        private String ContractItemName;
        private String ContractItemType;
        /**
         * Prices and fees are doubles, so decimal amounts are stored as binary approximations: 0.1
         * plus 0.2 gives 0.30000000000000004, not 0.3. This matters when rows are summed or
         * compared for equality.
         */
        private double ContractPrice;
        /**
         * Spelled with a lower-case f, so only a JSON key written exactly Contractfee fills it.
         * Gson matches keys case-sensitively, so a key spelled ContractFee would be skipped and
         * this field would stay 0.0. The return-detail record names its field ContractFee, so the
         * two classes expect different key spellings.
         */
        private double Contractfee;
        private long CreateMerchantId;
        private String CustomClass;
        private int DeliveryAmount;
        /**
         * The user id here and DeliveryUserName arrive as separate keys, and this class never
         * links or checks one against the other. The same holds for PrepareUser and
         * PrepareUserName.
         */
        private long DeliveryUser;
        private String DeliveryUserName;
        private long DispatchCheckId;
        private boolean HasImage;
        private long Id;
        private boolean IsOnlineSale;
        private boolean IsSamePart;
        private boolean IsUsed;
        private long MainBrandId;
        private long MainPartId;
        /**
         * Unlike the other ids this one is a String. Gson keeps a quoted value as sent, turns a
         * bare JSON number such as 12 into the text 12, and leaves the field null for a JSON null.
         */
        private String ManufacturerId;
        private long MerchantId;
        private String OENumber;
        private String OriginalPartNumber;
        private int PackageAmount;
        private long PackagePointId;
        private String PackagePointName;
        private long ParentMerchantId;
        private String PartAliase;
        private String PartAliaseEx;
        private String PartAliasePy;
        private String PartAttribute;
        private long PartId;
        private String PartNumber;
        private long PartQualityId;
        private String PartQualityName;
        private int PerformanceWeight;
        private long PositionId;
        private String PositionName;
        private int PrepareAmount;
        private long PrepareUser;
        private String PrepareUserName;
        private long PrintBrandId;
        private String PrintBrandName;
        private String PrintPartAliase;
        private String PrintPartNumber;
        private String PrintSpec;
        private String RelationCode;
        private String RelationCodeSearch;
        private String Spec;
        private String SpecPy;
        /**
         * The annotation binds this field to the JSON key Status, so the Java name StatusX can
         * change without affecting parsing. Removing the annotation would make Gson look for a key
         * named StatusX and leave the field null.
         */
        @SerializedName("Status")
        private String StatusX;
        private String Unit;
        private long WarehouseId;
        private String WarehouseName;
        /**
         * Not among the documented keys, so it stays false after parsing unless the JSON carries a
         * key spelled isSelect. Callers mark rows through setSelect and read the mark through
         * isSelect; any such mark is lost when a reply is parsed again into new objects.
         */
        private boolean isSelect;

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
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

        public String getBrandPrintName() {
            return BrandPrintName;
        }

        public void setBrandPrintName(String BrandPrintName) {
            this.BrandPrintName = BrandPrintName;
        }

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String BrandType) {
            this.BrandType = BrandType;
        }

        public long getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(long BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public long getBusinessItemId() {
            return BusinessItemId;
        }

        public void setBusinessItemId(long BusinessItemId) {
            this.BusinessItemId = BusinessItemId;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public void setCanReturnGoods(boolean CanReturnGoods) {
            this.CanReturnGoods = CanReturnGoods;
        }

        public long getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(long CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        /**
         * Returns the stored count as is. This class does not compare ContractAmount with
         * AssignedAmount, PrepareAmount or DeliveryAmount, so no ordering between these counts is
         * enforced here.
         */
        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public String getContractItemName() {
            return ContractItemName;
        }

        public void setContractItemName(String ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public double getContractfee() {
            return Contractfee;
        }

        public void setContractfee(double Contractfee) {
            this.Contractfee = Contractfee;
        }

        public long getCreateMerchantId() {
            return CreateMerchantId;
        }

        public void setCreateMerchantId(long CreateMerchantId) {
            this.CreateMerchantId = CreateMerchantId;
        }

        public String getCustomClass() {
            return CustomClass;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        public int getDeliveryAmount() {
            return DeliveryAmount;
        }

        public void setDeliveryAmount(int DeliveryAmount) {
            this.DeliveryAmount = DeliveryAmount;
        }

        public long getDeliveryUser() {
            return DeliveryUser;
        }

        public void setDeliveryUser(long DeliveryUser) {
            this.DeliveryUser = DeliveryUser;
        }

        public String getDeliveryUserName() {
            return DeliveryUserName;
        }

        public void setDeliveryUserName(String DeliveryUserName) {
            this.DeliveryUserName = DeliveryUserName;
        }

        public long getDispatchCheckId() {
            return DispatchCheckId;
        }

        public void setDispatchCheckId(long DispatchCheckId) {
            this.DispatchCheckId = DispatchCheckId;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        /**
         * Accessor names are the field name with an is prefix added, which gives isIsOnlineSale.
         * Gson reads and writes fields directly and ignores accessors, so renaming them does not
         * change which JSON key fills IsOnlineSale.
         */
        public boolean isIsOnlineSale() {
            return IsOnlineSale;
        }

        public void setIsOnlineSale(boolean IsOnlineSale) {
            this.IsOnlineSale = IsOnlineSale;
        }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public void setIsSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public long getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(long MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public long getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(long MainPartId) {
            this.MainPartId = MainPartId;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getOriginalPartNumber() {
            return OriginalPartNumber;
        }

        public void setOriginalPartNumber(String OriginalPartNumber) {
            this.OriginalPartNumber = OriginalPartNumber;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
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

        public String getPartAliasePy() {
            return PartAliasePy;
        }

        public void setPartAliasePy(String PartAliasePy) {
            this.PartAliasePy = PartAliasePy;
        }

        public String getPartAttribute() {
            return PartAttribute;
        }

        public void setPartAttribute(String PartAttribute) {
            this.PartAttribute = PartAttribute;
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

        public long getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(long PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public int getPerformanceWeight() {
            return PerformanceWeight;
        }

        public void setPerformanceWeight(int PerformanceWeight) {
            this.PerformanceWeight = PerformanceWeight;
        }

        public long getPositionId() {
            return PositionId;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getPrepareAmount() {
            return PrepareAmount;
        }

        public void setPrepareAmount(int PrepareAmount) {
            this.PrepareAmount = PrepareAmount;
        }

        public long getPrepareUser() {
            return PrepareUser;
        }

        public void setPrepareUser(long PrepareUser) {
            this.PrepareUser = PrepareUser;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public void setPrepareUserName(String PrepareUserName) {
            this.PrepareUserName = PrepareUserName;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public String getPrintPartAliase() {
            return PrintPartAliase;
        }

        public void setPrintPartAliase(String PrintPartAliase) {
            this.PrintPartAliase = PrintPartAliase;
        }

        public String getPrintPartNumber() {
            return PrintPartNumber;
        }

        public void setPrintPartNumber(String PrintPartNumber) {
            this.PrintPartNumber = PrintPartNumber;
        }

        public String getPrintSpec() {
            return PrintSpec;
        }

        public void setPrintSpec(String PrintSpec) {
            this.PrintSpec = PrintSpec;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public String getRelationCodeSearch() {
            return RelationCodeSearch;
        }

        public void setRelationCodeSearch(String RelationCodeSearch) {
            this.RelationCodeSearch = RelationCodeSearch;
        }

        /**
         * Reads the selection flag; this boolean getter has the same name as the field, isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Besides parsing, this is the only way to change isSelect; it writes the field with no
         * other effect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getSpecPy() {
            return SpecPy;
        }

        public void setSpecPy(String SpecPy) {
            this.SpecPy = SpecPy;
        }

        /**
         * Returns the value parsed from the JSON key Status, which is stored under the field name
         * StatusX.
         */
        public String getStatusX() {
            return StatusX;
        }

        /**
         * Writes the same field. Because of the annotation, Gson would also write this value back
         * out under the key Status when serializing.
         */
        public void setStatusX(String StatusX) {
            this.StatusX = StatusX;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
