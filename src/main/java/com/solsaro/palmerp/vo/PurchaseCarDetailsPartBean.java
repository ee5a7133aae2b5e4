/*
 * Carries a list of part rows with stock, planned and in-transit amounts, supplier and price data,
 * register details, handling state and audit fields. Unlike PriceHistoryListVO and
 * PrintPartTemplateListVO, most string getters here return an empty string instead of null, so
 * callers can display or concatenate them without a null check. getRegisterReasonName and
 * getRegisterTypeName are the two that return the stored value unchanged. Setters store values as
 * given, so the empty-string mapping happens only on read.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Null until setContent is called. getContent returns that same reference, not a copy.
 */
public class PurchaseCarDetailsPartBean extends BaseVO{

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One part row. All ids and amounts are int, so values outside int range cannot be held. Unset
     * numeric fields read 0 and unset flags read false.
     */
    public static class ContentBean {

        private int Id;
        private int PartId;
        private String PartNumber;
        private int BrandId;
        private int MainBrandId;
        private String BrandName;
        private int MainPartId;
        /**
         * RegisterType and RegisterTypeName are stored separately, and nothing here keeps them
         * consistent.
         */
        private String RegisterType;
        private String RegisterTypeName;
        private String CarVinNo;
        /**
         * StockAmount, InPlanAmount and TransitAmount are separate counts that this class never
         * adds together. A combined figure is left to callers: for example, 5 in stock plus 2
         * planned plus 3 in transit gives 10.
         */
        private int StockAmount;
        private int DefaultSupplierId;
        private String DefaultSupplierName;
        /**
         * DefaultBuyPrice, Price4S, RegisterPrice and LastPurchasePrice are double and default to
         * 0.0. A price that was never sent cannot be told apart from one explicitly set to zero.
         */
        private double DefaultBuyPrice;
        private int DaySaleAmount;
        /**
         * Date and time fields are strings kept as received. This class does no parsing or format
         * checking.
         */
        private String LastPurchaseDate;
        private int InPlanAmount;
        private int TransitAmount;
        private String OENumber;
        private String CustomClass;
        /**
         * Boolean flags read false until set. Their accessors drop the Is prefix: for example,
         * isHandle and setHandle form the property handle.
         */
        private boolean IsHandle;
        private int HandleUser;
        private String HandleTime;
        private String LoseEfficacyTime;
        private String Remark;
        private String PartAliase;
        private double Price4S;
        private String Spec;
        private String Unit;
        /**
         * RegisterAmount is an int and RegisterPrice a double, so their product is a double: 3
         * times 12.5 gives 37.5.
         */
        private int RegisterAmount;
        private double RegisterPrice;
        private String RegisterReasonName;
        private String LastRegisterTime;
        /**
         * These names keep the spelling Suppier, and so do their accessors getRegisterSuppierId
         * and setRegisterSuppierName. A search for Supplier misses them.
         */
        private int RegisterSuppierId;
        private String RegisterSuppierName;
        private boolean IsSubPart;
        private int PartQualityId;
        private String LastHandleTime;
        private int LastSupplierId;
        private String LastSupplierName;
        private double LastPurchasePrice;
        private int MerchantId;
        private int ParentMerchantId;
        private String CreateTime;
        private int CreateUser;
        private String CreateUserName;
        /**
         * UpdateTime and UpdateUser have no name field beside them, unlike CreateUser, which is
         * paired with CreateUserName.
         */
        private String UpdateTime;
        private int UpdateUser;
        private boolean IsShort;
        private boolean IsSamePart;
        private String MerchantName;

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            // Null becomes an empty string on every read, so an unset BrandName returns "" and
            // isEmpty() is true. The field itself stays null.
            return BrandName == null ? "" : BrandName;
        }

        public String getCarVinNo() {
            return CarVinNo == null ? "" : CarVinNo;
        }

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName == null ? "" : CreateUserName;
        }

        public String getCustomClass() {
            return CustomClass == null ? "" : CustomClass;
        }

        public int getDaySaleAmount() {
            return DaySaleAmount;
        }

        public double getDefaultBuyPrice() {
            return DefaultBuyPrice;
        }

        public int getDefaultSupplierId() {
            return DefaultSupplierId;
        }

        public String getDefaultSupplierName() {
            return DefaultSupplierName == null ? "" : DefaultSupplierName;
        }

        public String getHandleTime() {
            return HandleTime == null ? "" : HandleTime;
        }

        public int getHandleUser() {
            return HandleUser;
        }

        public int getId() {
            return Id;
        }

        public int getInPlanAmount() {
            return InPlanAmount;
        }

        public String getLastHandleTime() {
            return LastHandleTime == null ? "" : LastHandleTime;
        }

        public String getLastPurchaseDate() {
            return LastPurchaseDate == null ? "" : LastPurchaseDate;
        }

        public double getLastPurchasePrice() {
            return LastPurchasePrice;
        }

        public String getLastRegisterTime() {
            return LastRegisterTime == null ? "" : LastRegisterTime;
        }

        public int getLastSupplierId() {
            return LastSupplierId;
        }

        public String getLastSupplierName() {
            return LastSupplierName == null ? "" : LastSupplierName;
        }

        public String getLoseEfficacyTime() {
            return LoseEfficacyTime == null ? "" : LoseEfficacyTime;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public int getMainPartId() {
            return MainPartId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            // Same null-to-empty rule, so a name set to "" and a name never set read the same
            // here.
            return MerchantName == null ? "":MerchantName;
        }

        public String getOENumber() {
            return OENumber == null ? "" : OENumber;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase == null ? "" : PartAliase;
        }

        public int getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber == null ? "" : PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public double getPrice4S() {
            return Price4S;
        }

        public int getRegisterAmount() {
            return RegisterAmount;
        }

        public double getRegisterPrice() {
            return RegisterPrice;
        }

        public String getRegisterReasonName() {
            // Returns the field as is, so this can be null, unlike most string getters in this
            // class.
            return RegisterReasonName;
        }

        public int getRegisterSuppierId() {
            return RegisterSuppierId;
        }

        public String getRegisterSuppierName() {
            return RegisterSuppierName == null ? "":RegisterSuppierName;
        }

        public String getRegisterType() {
            return RegisterType == null ? "":RegisterType;
        }

        public String getRegisterTypeName() {
            // Also returns the raw field, so it can be null even when getRegisterType returns "".
            return RegisterTypeName;
        }

        public String getRemark() {
            return Remark == null ? "":Remark;
        }

        public String getSpec() {
            return Spec == null ? "":Spec;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public int getTransitAmount() {
            return TransitAmount;
        }

        public String getUnit() {
            return Unit == null ? "":Unit;
        }

        public String getUpdateTime() {
            return UpdateTime == null ? "":UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        /**
         * Reads IsHandle. Bean tools see this as a property named handle.
         */
        public boolean isHandle() {
            return IsHandle;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public boolean isShort() {
            return IsShort;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setCarVinNo(String CarVinNo) {
            this.CarVinNo = CarVinNo;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        public void setDaySaleAmount(int DaySaleAmount) {
            this.DaySaleAmount = DaySaleAmount;
        }

        public void setDefaultBuyPrice(double DefaultBuyPrice) {
            this.DefaultBuyPrice = DefaultBuyPrice;
        }

        public void setDefaultSupplierId(int DefaultSupplierId) {
            this.DefaultSupplierId = DefaultSupplierId;
        }

        public void setDefaultSupplierName(String DefaultSupplierName) {
            this.DefaultSupplierName = DefaultSupplierName;
        }

        /**
         * Writes IsHandle. The parameter name drops the Is prefix.
         */
        public void setHandle(boolean Handle) {
            IsHandle = Handle;
        }

        public void setHandleTime(String HandleTime) {
            this.HandleTime = HandleTime;
        }

        public void setHandleUser(int HandleUser) {
            this.HandleUser = HandleUser;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setInPlanAmount(int InPlanAmount) {
            this.InPlanAmount = InPlanAmount;
        }

        public void setLastHandleTime(String LastHandleTime) {
            this.LastHandleTime = LastHandleTime;
        }

        public void setLastPurchaseDate(String LastPurchaseDate) {
            this.LastPurchaseDate = LastPurchaseDate;
        }

        public void setLastPurchasePrice(double LastPurchasePrice) {
            this.LastPurchasePrice = LastPurchasePrice;
        }

        public void setLastRegisterTime(String LastRegisterTime) {
            this.LastRegisterTime = LastRegisterTime;
        }

        public void setLastSupplierId(int LastSupplierId) {
            this.LastSupplierId = LastSupplierId;
        }

        public void setLastSupplierName(String LastSupplierName) {
            this.LastSupplierName = LastSupplierName;
        }

        public void setLoseEfficacyTime(String LoseEfficacyTime) {
            this.LoseEfficacyTime = LoseEfficacyTime;
        }

        public void setMainBrandId(int MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public void setMainPartId(int MainPartId) {
            this.MainPartId = MainPartId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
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

        public void setPrice4S(double Price4S) {
            this.Price4S = Price4S;
        }

        public void setRegisterAmount(int RegisterAmount) {
            this.RegisterAmount = RegisterAmount;
        }

        public void setRegisterPrice(double RegisterPrice) {
            this.RegisterPrice = RegisterPrice;
        }

        /**
         * Assigns without "this." because the parameter name starts lower-case. A null stored here
         * is also read back as null, since its getter does not convert it.
         */
        public void setRegisterReasonName(String registerReasonName) {
            RegisterReasonName = registerReasonName;
        }

        public void setRegisterSuppierId(int RegisterSuppierId) {
            this.RegisterSuppierId = RegisterSuppierId;
        }

        public void setRegisterSuppierName(String RegisterSuppierName) {
            this.RegisterSuppierName = RegisterSuppierName;
        }

        public void setRegisterType(String RegisterType) {
            this.RegisterType = RegisterType;
        }

        public void setRegisterTypeName(String RegisterTypeName) {
            this.RegisterTypeName = RegisterTypeName;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setSamePart(boolean samePart) {
            IsSamePart = samePart;
        }

        /**
         * The parameter isShort is only a local name, so the field IsShort is written without
         * "this." and no clash arises.
         */
        public void setShort(boolean isShort) {
            IsShort = isShort;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public void setSubPart(boolean subPart) {
            IsSubPart = subPart;
        }

        public void setTransitAmount(int TransitAmount) {
            this.TransitAmount = TransitAmount;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * Stores null as given. getUpdateTime later reads it as "".
         */
        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }
    }
}
