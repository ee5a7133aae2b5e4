/*
 * Carries a list of car-part rows and an OrderCount, on top of BaseVO. The outer class only stores
 * the count and the list. Each ContentBean row holds ids, names, times kept as strings, stock and
 * plan quantities, prices and flags. Most String getters in ContentBean turn a null field into an
 * empty string, so callers can concatenate or compare without null checks. getRegisterReasonName
 * is the exception and returns the field as stored. Each setter writes only its own field, so
 * calls can come in any order.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PurchaseCarPartListBean extends BaseVO{

    /**
     * Set separately from Content and never derived from it. getOrderCount returns whatever was
     * set, which need not equal getContent().size(), and reads 0 if never set.
     */
    private int OrderCount;
    /**
     * Null until setContent is called. The getter returns the same list reference that was stored,
     * so changes made through either side are seen by the other.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        // Accepts any int, including negative values; no range check is done.
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One row of the list. It implements Serializable while the outer class declares no interface
     * of its own, so a row can be passed by itself where Serializable is required. All its fields
     * are primitives or Strings.
     */
    public static class ContentBean  implements Serializable{

        private String BrandName;
        /**
         * BrandId, PartId, MainPartId, MainBrandId and Id are long while the other ids in this row
         * are int, so copying them into int fields needs an explicit cast.
         */
        private long BrandId;
        /**
         * Times and dates in this row, such as this one, CreateTime and LastPurchaseDate, are
         * plain strings, and no parsing or format check happens here.
         */
        private String LoseEfficacyTime;
        private String CarVinNo;
        private String CustomClass;
        private String LastRegisterTime;
        private String LastSupplierName;
        /**
         * Quantity fields are int and default to 0, so an unset amount cannot be told apart from a
         * real zero.
         */
        private int InPlanAmount;
        private int StockAmount;
        private int TransitAmount;
        private String OENumber;
        private int CreateUser;
        private String RegisterType;
        private String CreateTime;
        private String MerchantName;
        private String HandleTime;
        /**
         * The boolean fields keep an Is prefix but their accessors drop it (isHandle/setHandle,
         * isSubPart/setSubPart, isSamePart/setSamePart, isShort/setShort). By JavaBeans rules the
         * property names are therefore handle, subPart, samePart and short, not the field names.
         */
        private boolean IsHandle;
        private int HandleUser;
        private long PartId;
        private String Spec;
        private int MerchantId;
        private String LastHandleTime;
        private boolean IsSubPart;
        private int UpdateUser;
        private int LastSupplierId;
        private int RegisterSuppierId;
        private String UpdateTime;
        private String PartAliase;
        /**
         * Price fields are double and are stored exactly as set, with no rounding. Sums of them
         * can carry binary floating-point error; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double Price4S;
        private boolean IsSamePart;
        private String PartNumber;
        private String Unit;
        private double DaySaleAmount;
        private String RegisterSuppierName;
        private int PartQualityId;
        private String RegisterReasonName;
        private long MainPartId;
        private int DefaultSupplierId;
        private int RegisterAmount;
        private long MainBrandId;
        private double DefaultBuyPrice;
        private double RegisterPrice;
        private String DefaultSupplierName;
        private long Id;
        private String Remark;
        private int ParentMerchantId;
        private boolean IsShort;
        private String LastPurchaseDate;
        private double LastPurchasePrice;
        /**
         * Lower-case, unlike the other fields in this row, and false by default; only isSelect and
         * setSelect touch it.
         */
        private boolean isSelect;

        /**
         * Returns "" instead of null; for example, a row whose BrandName was never set yields ""
         * here. The other null-checked String getters below repeat this pattern, so a stored ""
         * and a missing value look the same to callers.
         */
        public String getBrandName() {
            if (BrandName==null){
                return "";
            }else {
                return BrandName;
            }
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getLoseEfficacyTime() {
            if (LoseEfficacyTime==null){
                return "";
            }else {
                return LoseEfficacyTime;
            }
        }

        public void setLoseEfficacyTime(String LoseEfficacyTime) {
            this.LoseEfficacyTime = LoseEfficacyTime;
        }

        public String getCarVinNo() {
            if (CarVinNo==null){
                return "";
            }else {
                return CarVinNo;
            }
        }

        public void setCarVinNo(String CarVinNo) {
            this.CarVinNo = CarVinNo;
        }

        public String getCustomClass() {
            if (CustomClass==null){
                return "";
            }else {
                return CustomClass;
            }
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        public String getLastRegisterTime() {
            if (LastRegisterTime==null){
                return "";
            }else {
                return LastRegisterTime;
            }
        }

        public void setLastRegisterTime(String LastRegisterTime) {
            this.LastRegisterTime = LastRegisterTime;
        }

        public String getLastSupplierName() {
            if (LastSupplierName==null){
                return "";
            }else {
                return LastSupplierName;
            }
        }

        public void setLastSupplierName(String LastSupplierName) {
            this.LastSupplierName = LastSupplierName;
        }

        public int getInPlanAmount() {
            return InPlanAmount;
        }

        public void setInPlanAmount(int InPlanAmount) {
            this.InPlanAmount = InPlanAmount;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public int getTransitAmount() {
            return TransitAmount;
        }

        public void setTransitAmount(int TransitAmount) {
            this.TransitAmount = TransitAmount;
        }

        public String getOENumber() {
            if (OENumber==null){
                return "";
            }else {
                return OENumber;
            }
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getRegisterType() {
            if (RegisterType==null){
                return "";
            }else {
                return RegisterType;
            }
        }

        public void setRegisterType(String RegisterType) {
            this.RegisterType = RegisterType;
        }

        public String getCreateTime() {
            if (CreateTime==null){
                return "";
            }else {
                return CreateTime;
            }
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getMerchantName() {
            if (MerchantName==null){
                return "";
            }else {
                return MerchantName;
            }
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public String getHandleTime() {
            if (HandleTime==null){
                return "";
            }else {
                return HandleTime;
            }
        }

        public void setHandleTime(String HandleTime) {
            this.HandleTime = HandleTime;
        }

        /**
         * Reads the IsHandle field and is paired with setHandle rather than setIsHandle.
         */
        public boolean isHandle() {
            return IsHandle;
        }

        public void setHandle(boolean Handle) {
            IsHandle = Handle;
        }

        public int getHandleUser() {
            return HandleUser;
        }

        public void setHandleUser(int HandleUser) {
            this.HandleUser = HandleUser;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getSpec() {
            if (Spec==null){
                return "";
            }else {
                return Spec;
            }
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getLastHandleTime() {
            if (LastHandleTime==null){
                return "";
            }else {
                return LastHandleTime;
            }
        }

        public void setLastHandleTime(String LastHandleTime) {
            this.LastHandleTime = LastHandleTime;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public void setSubPart(boolean SubPart) {
            IsSubPart = SubPart;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public int getLastSupplierId() {
            return LastSupplierId;
        }

        public void setLastSupplierId(int LastSupplierId) {
            this.LastSupplierId = LastSupplierId;
        }

        /**
         * The RegisterSuppier spelling is shared by the field, getter and setter, so any code
         * looking up these accessors must use it exactly.
         */
        public int getRegisterSuppierId() {
            return RegisterSuppierId;
        }

        public void setRegisterSuppierId(int RegisterSuppierId) {
            this.RegisterSuppierId = RegisterSuppierId;
        }

        public String getUpdateTime() {
            if (UpdateTime==null){
                return "";
            }else {
                return UpdateTime;
            }
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getPartAliase() {
            if (PartAliase==null){
                return "";
            }else {
                return PartAliase;
            }
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public double getPrice4S() {
            return Price4S;
        }

        public void setPrice4S(double Price4S) {
            this.Price4S = Price4S;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public void setSamePart(boolean SamePart) {
            IsSamePart = SamePart;
        }

        public String getPartNumber() {
            if (PartNumber==null){
                return "";
            }else {
                return PartNumber;
            }
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getUnit() {
            if (Unit==null){
                return "";
            }else {
                return Unit;
            }
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public double getDaySaleAmount() {
            return DaySaleAmount;
        }

        /**
         * A double, unlike the int stock, transit and plan amounts, so it can hold fractional
         * values such as 2.5.
         */
        public void setDaySaleAmount(double DaySaleAmount) {
            this.DaySaleAmount = DaySaleAmount;
        }

        public String getRegisterSuppierName() {
            if (RegisterSuppierName==null){
                return "";
            }else {
                return RegisterSuppierName;
            }
        }

        public void setRegisterSuppierName(String RegisterSuppierName) {
            this.RegisterSuppierName = RegisterSuppierName;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        /**
         * Unlike the other String getters in this row, this one has no null check and returns null
         * when RegisterReasonName was never set, so callers must guard it themselves.
         */
        public String getRegisterReasonName() {
            return RegisterReasonName;
        }

        public void setRegisterReasonName(String RegisterReasonName) {
            this.RegisterReasonName = RegisterReasonName;
        }

        public long getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(long MainPartId) {
            this.MainPartId = MainPartId;
        }

        public int getDefaultSupplierId() {
            return DefaultSupplierId;
        }

        public void setDefaultSupplierId(int DefaultSupplierId) {
            this.DefaultSupplierId = DefaultSupplierId;
        }

        public int getRegisterAmount() {
            return RegisterAmount;
        }

        public void setRegisterAmount(int RegisterAmount) {
            this.RegisterAmount = RegisterAmount;
        }

        public long getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(long MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public double getDefaultBuyPrice() {
            return DefaultBuyPrice;
        }

        public void setDefaultBuyPrice(double DefaultBuyPrice) {
            this.DefaultBuyPrice = DefaultBuyPrice;
        }

        public double getRegisterPrice() {
            return RegisterPrice;
        }

        public void setRegisterPrice(double RegisterPrice) {
            this.RegisterPrice = RegisterPrice;
        }

        public String getDefaultSupplierName() {
            if (DefaultSupplierName==null){
                return "";
            }else {
                return DefaultSupplierName;
            }
        }

        public void setDefaultSupplierName(String DefaultSupplierName) {
            this.DefaultSupplierName = DefaultSupplierName;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getRemark() {
            if (Remark==null){
                return "";
            }else {
                return Remark;
            }
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        /**
         * Reads IsShort. The setter's parameter is named aShort because short is a reserved word
         * in Java.
         */
        public boolean isShort() {
            return IsShort;
        }

        public void setShort(boolean aShort) {
            IsShort = aShort;
        }

        public String getLastPurchaseDate() {
            if (LastPurchaseDate==null){
                return "";
            }else {
                return LastPurchaseDate;
            }
        }

        public void setLastPurchaseDate(String LastPurchaseDate) {
            this.LastPurchaseDate = LastPurchaseDate;
        }

        /**
         * Independent of LastPurchaseDate; setting one does not update or clear the other.
         */
        public double getLastPurchasePrice() {
            return LastPurchasePrice;
        }

        public void setLastPurchasePrice(double LastPurchasePrice) {
            this.LastPurchasePrice = LastPurchasePrice;
        }

        /**
         * Returns the lower-case isSelect field. The getter and setter names give a bean property
         * called select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
