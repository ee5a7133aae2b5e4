/*
 * Wraps a single ContentBean, not a list, on top of BaseVO, describing one Mch record with
 * identity, contact, audit, order and invoice settings. Every getter returns its field as stored,
 * so unset String and Object fields come back null, while ints, doubles and booleans read 0, 0.0
 * and false. Times are kept as raw Strings and are not parsed here. The Object-typed fields accept
 * any value, so readers must check or cast what they get back.
 */
package com.solsaro.palmerp.vo;

public class McnInfoVO extends BaseVO {


    /**
     * Null until setContent; getContent returns this same instance, so edits made through it
     * change this object.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * Id, CreateUser, UpdateUser and ParentMchId are ints that default to 0; the class does
         * not check that they refer to anything.
         */
        private int Id;
        private String MchName;
        private String MchCode;
        private String MchArea;
        /**
         * Token, ApiKey and LicenseKey are plain Strings, held as given and returned by reference
         * like any other field; the class applies no masking or checks to them.
         */
        private String Token;
        private String Phone;
        private String ApiKey;
        private String Contact;
        private String MchStatus;
        private String LicenseKey;
        /**
         * HideMchDataTime is stored apart from the IsHideMchData flag; no code here keeps the two
         * in step.
         */
        private String HideMchDataTime;
        private int CreateUser;
        /**
         * CreateTime and UpdateTime are Strings, so their format is whatever the setter received,
         * and comparing them compares text rather than moments.
         */
        private String CreateTime;
        private int UpdateUser;
        private String UpdateTime;
        private String AdminLoginId;
        /**
         * Reads 0 when unset, which cannot be told apart from an explicit 0.
         */
        private int ParentMchId;
        private String MchType;
        private String MchNamePy;
        private String MchShortName;
        private String MchFullName;
        private boolean IsOpenOrder;
        /**
         * OrderNormalInvoice, OrderSpecialInvoice and OrderDiscountScale are doubles, so they
         * carry binary floating-point rounding. For example, adding stored values 0.1 and 0.2
         * gives 0.30000000000000004, so compare with a tolerance or convert them before exact
         * arithmetic.
         */
        private double OrderNormalInvoice;
        private double OrderSpecialInvoice;
        private boolean IsHideMchData;
        /**
         * OrderEmpowerAmount and MerchantOrderAuthAmount are ints, so they hold whole numbers
         * only, up to 2147483647; the setters also accept negatives.
         */
        private int OrderEmpowerAmount;
        private double OrderDiscountScale;
        private int MerchantOrderAuthAmount;
        private boolean IsAuthMerchant;
        /**
         * These fields are typed Object, so the setters accept any value, such as a String, a
         * number or a nested structure, and the getters return it unchanged. Callers must test
         * with instanceof before casting.
         */
        private Object Qq;
        private Object Weixin;
        private Object Tel;
        private Object SelCateGory;
        private Object SelCateGoryName;
        private Object AdminName;
        private Object MchFullArea;
        private Object BusinessScope;
        private Object BusinessRemark;
        private Object EntrustGuidePrice;

        public String getAdminLoginId() {
            return AdminLoginId;
        }

        public Object getAdminName() {
            return AdminName;
        }

        public String getApiKey() {
            return ApiKey;
        }

        public Object getBusinessRemark() {
            return BusinessRemark;
        }

        public Object getBusinessScope() {
            return BusinessScope;
        }

        public String getContact() {
            return Contact;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public Object getEntrustGuidePrice() {
            return EntrustGuidePrice;
        }

        public String getHideMchDataTime() {
            return HideMchDataTime;
        }

        public int getId() {
            return Id;
        }

        public String getLicenseKey() {
            return LicenseKey;
        }

        public String getMchArea() {
            return MchArea;
        }

        public String getMchCode() {
            return MchCode;
        }

        public Object getMchFullArea() {
            return MchFullArea;
        }

        public String getMchFullName() {
            return MchFullName;
        }

        public String getMchName() {
            return MchName;
        }

        public String getMchNamePy() {
            return MchNamePy;
        }

        public String getMchShortName() {
            return MchShortName;
        }

        public String getMchStatus() {
            return MchStatus;
        }

        public String getMchType() {
            return MchType;
        }

        public int getMerchantOrderAuthAmount() {
            return MerchantOrderAuthAmount;
        }

        public double getOrderDiscountScale() {
            return OrderDiscountScale;
        }

        public int getOrderEmpowerAmount() {
            return OrderEmpowerAmount;
        }

        public double getOrderNormalInvoice() {
            return OrderNormalInvoice;
        }

        public double getOrderSpecialInvoice() {
            return OrderSpecialInvoice;
        }

        public int getParentMchId() {
            return ParentMchId;
        }

        public String getPhone() {
            return Phone;
        }

        public Object getQq() {
            return Qq;
        }

        /**
         * Returns Remark, declared as an Object at the end of the class; unlike the String Remark
         * in the MasterPorterVO records, it is not turned into "" when null.
         */
        public Object getRemark() {
            return Remark;
        }

        public Object getSelCateGory() {
            return SelCateGory;
        }

        public Object getSelCateGoryName() {
            return SelCateGoryName;
        }

        public Object getTel() {
            return Tel;
        }

        public String getToken() {
            return Token;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public Object getWeixin() {
            return Weixin;
        }

        /**
         * The field IsAuthMerchant yields the getter isIsAuthMerchant, so the JavaBeans property
         * is "isAuthMerchant"; isIsHideMchData and isIsOpenOrder follow the same pattern. Renaming
         * one of these methods changes that property name.
         */
        public boolean isIsAuthMerchant() {
            return IsAuthMerchant;
        }

        public boolean isIsHideMchData() {
            return IsHideMchData;
        }

        public boolean isIsOpenOrder() {
            return IsOpenOrder;
        }

        public void setAdminLoginId(String AdminLoginId) {
            this.AdminLoginId = AdminLoginId;
        }

        public void setAdminName(Object AdminName) {
            this.AdminName = AdminName;
        }

        public void setApiKey(String ApiKey) {
            this.ApiKey = ApiKey;
        }

        public void setBusinessRemark(Object BusinessRemark) {
            this.BusinessRemark = BusinessRemark;
        }

        public void setBusinessScope(Object BusinessScope) {
            this.BusinessScope = BusinessScope;
        }

        public void setContact(String Contact) {
            this.Contact = Contact;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setEntrustGuidePrice(Object EntrustGuidePrice) {
            this.EntrustGuidePrice = EntrustGuidePrice;
        }

        public void setHideMchDataTime(String HideMchDataTime) {
            this.HideMchDataTime = HideMchDataTime;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setIsAuthMerchant(boolean IsAuthMerchant) {
            this.IsAuthMerchant = IsAuthMerchant;
        }

        public void setIsHideMchData(boolean IsHideMchData) {
            this.IsHideMchData = IsHideMchData;
        }

        public void setIsOpenOrder(boolean IsOpenOrder) {
            this.IsOpenOrder = IsOpenOrder;
        }

        public void setLicenseKey(String LicenseKey) {
            this.LicenseKey = LicenseKey;
        }

        public void setMchArea(String MchArea) {
            this.MchArea = MchArea;
        }

        public void setMchCode(String MchCode) {
            this.MchCode = MchCode;
        }

        public void setMchFullArea(Object MchFullArea) {
            this.MchFullArea = MchFullArea;
        }

        public void setMchFullName(String MchFullName) {
            this.MchFullName = MchFullName;
        }

        public void setMchName(String MchName) {
            this.MchName = MchName;
        }

        public void setMchNamePy(String MchNamePy) {
            this.MchNamePy = MchNamePy;
        }

        public void setMchShortName(String MchShortName) {
            this.MchShortName = MchShortName;
        }

        public void setMchStatus(String MchStatus) {
            this.MchStatus = MchStatus;
        }

        public void setMchType(String MchType) {
            this.MchType = MchType;
        }

        public void setMerchantOrderAuthAmount(int MerchantOrderAuthAmount) {
            this.MerchantOrderAuthAmount = MerchantOrderAuthAmount;
        }

        public void setOrderDiscountScale(double OrderDiscountScale) {
            this.OrderDiscountScale = OrderDiscountScale;
        }

        public void setOrderEmpowerAmount(int OrderEmpowerAmount) {
            this.OrderEmpowerAmount = OrderEmpowerAmount;
        }

        public void setOrderNormalInvoice(double OrderNormalInvoice) {
            this.OrderNormalInvoice = OrderNormalInvoice;
        }

        public void setOrderSpecialInvoice(double OrderSpecialInvoice) {
            this.OrderSpecialInvoice = OrderSpecialInvoice;
        }

        public void setParentMchId(int ParentMchId) {
            this.ParentMchId = ParentMchId;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public void setQq(Object Qq) {
            this.Qq = Qq;
        }

        /**
         * Accepts any Object, so a String remark and a structured value are both stored without
         * conversion.
         */
        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public void setSelCateGory(Object SelCateGory) {
            this.SelCateGory = SelCateGory;
        }

        public void setSelCateGoryName(Object SelCateGoryName) {
            this.SelCateGoryName = SelCateGoryName;
        }

        public void setTel(Object Tel) {
            this.Tel = Tel;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public void setWeixin(Object Weixin) {
            this.Weixin = Weixin;
        }

        /**
         * Declared after the methods; Java field order does not matter, so it behaves like the
         * fields above.
         */
        private Object Remark;
    }
}
