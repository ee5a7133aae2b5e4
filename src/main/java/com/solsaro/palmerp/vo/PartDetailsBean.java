/*
 * Holds one part's detail record: a BaseVO envelope carries a single nested ContentBean, and that
 * bean's fields are read and written only through plain getters and setters. The only behaviour
 * beyond field access is in some String getters. BusinessCategoryName, MergeAliase, OeNumber, the
 * PartAliase family, PartNumber, SyncTime and Unit return an empty string in place of null. The
 * others, such as CheckStatus, Remark, Spec, PartNumberSearch, CreateTime and UpdateTime, can
 * return null. A caller reading "" from a guarded getter therefore cannot tell an unset value from
 * a blank one.
 */
package com.solsaro.palmerp.vo;

public class PartDetailsBean extends BaseVO {


    /**
     * Stays null until setContent is called, and getContent does not guard it, so callers must
     * check for null before reading any nested field.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Flat record of the part itself. Numeric fields default to 0 and booleans to false when never
     * set, so an Id of 0 or a false flag may simply mean the value was not provided.
     */
    public static class ContentBean {

        private int BusinessCategoryId;
        private String BusinessCategoryName;
        private int CarSeriesId;
        private String CheckStatus;
        private String CreateTime;
        private int CreateUser;
        private String CustomClass;
        private String EpcDataVersion;
        private int Id;
        private boolean IsAssociated;
        private boolean IsComboPart;
        private boolean IsSync;
        private boolean IsUsed;
        private String ManufacturerId;
        private int MerchantId;
        private String MergeAliase;
        private String OeNumber;
        private int ParentMerchantId;
        private String PartAliase;
        private String PartAliaseEx;
        private String PartAliasePy;
        private String PartAliaseSearch;
        private String PartNumber;
        private String PartNumberSearch;
        /**
         * Price is an int, so a fractional amount cannot be held here, and an unset price reads as
         * 0 just like a real zero price.
         */
        private int Price;
        private String Remark;
        private String Spec;
        private String SpecPy;
        private String SyncTime;
        private String Unit;
        private String UpdateTime;
        private int UpdateUser;

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public String getBusinessCategoryName() {
            // Null-guarded: a missing category name reads as "", so callers can display or
            // concatenate it without a null check.
            return BusinessCategoryName == null ? "" : BusinessCategoryName;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public String getCustomClass() {
            return CustomClass;
        }

        public String getEpcDataVersion() {
            return EpcDataVersion;
        }

        public int getId() {
            return Id;
        }

        /**
         * The accessor keeps the field's own Is prefix after the usual is prefix, giving the pair
         * isIsAssociated and setIsAssociated. The other three boolean flags follow the same
         * pattern.
         */
        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public boolean isIsComboPart() {
            return IsComboPart;
        }

        public boolean isIsSync() {
            return IsSync;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMergeAliase() {
            return MergeAliase == null ? "" : MergeAliase;
        }

        public String getOeNumber() {
            return OeNumber == null ? "" : OeNumber;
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

        public String getPartAliaseSearch() {
            return PartAliaseSearch == null ? "" : PartAliaseSearch;
        }

        public String getPartNumber() {
            return PartNumber == null ? "" : PartNumber;
        }

        public String getPartNumberSearch() {
            // Unlike getPartNumber above, this search variant has no null guard and may return
            // null.
            return PartNumberSearch;
        }

        public int getPrice() {
            return Price;
        }

        public String getRemark() {
            return Remark;
        }

        public String getSpec() {
            return Spec;
        }

        public String getSpecPy() {
            return SpecPy;
        }

        public String getSyncTime() {
            // SyncTime is the only timestamp that reads as "" when unset; getCreateTime and
            // getUpdateTime return null instead.
            return SyncTime == null ? "" : SyncTime;
        }

        public String getUnit() {
            return Unit == null ? "" : Unit;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }


        /**
         * Setters store values exactly as given, with no validation or trimming. Setting a guarded
         * field to null still reads back as "" through its getter.
         */
        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public void setBusinessCategoryName(String BusinessCategoryName) {
            this.BusinessCategoryName = BusinessCategoryName;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        public void setEpcDataVersion(String EpcDataVersion) {
            this.EpcDataVersion = EpcDataVersion;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public void setIsComboPart(boolean IsComboPart) {
            this.IsComboPart = IsComboPart;
        }

        public void setIsSync(boolean IsSync) {
            this.IsSync = IsSync;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMergeAliase(String MergeAliase) {
            this.MergeAliase = MergeAliase;
        }

        public void setOeNumber(String OeNumber) {
            this.OeNumber = OeNumber;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public void setPartAliasePy(String PartAliasePy) {
            this.PartAliasePy = PartAliasePy;
        }

        public void setPartAliaseSearch(String PartAliaseSearch) {
            this.PartAliaseSearch = PartAliaseSearch;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartNumberSearch(String PartNumberSearch) {
            this.PartNumberSearch = PartNumberSearch;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setSpecPy(String SpecPy) {
            this.SpecPy = SpecPy;
        }

        public void setSyncTime(String SyncTime) {
            this.SyncTime = SyncTime;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }


    }
}
