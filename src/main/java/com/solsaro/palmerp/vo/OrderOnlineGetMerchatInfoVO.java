/*
 * Holds one record of text, numbers, flags and untyped values in a nested Content object, wrapped
 * by an outer object that extends BaseVO. Every method is a plain accessor: setters store their
 * argument and getters return it, with no validation, conversion or derived value. A new outer
 * object holds a null Content until setContent is called, and a new Content starts with null
 * references, zero numbers and false flags.
 */
package com.solsaro.palmerp.vo;

/**
 * Unlike the detail object, which holds a list of rows, this one holds a single Content record.
 */
public class OrderOnlineGetMerchatInfoVO extends BaseVO {

    /**
     * Shares its name with the nested type, and Java resolves which is meant by context. It is
     * null until setContent is called.
     */
    private Content Content;

    /**
     * Returns the stored record itself, so calling its setters changes the record this object
     * holds.
     */
    public Content getContent() {
        return Content;
    }

    /**
     * Stores the reference as given, including null.
     */
    public void setContent(Content content) {
        Content = content;
    }

    /**
     * Static nested, so it can be created with new OrderOnlineGetMerchatInfoVO.Content() and no
     * outer instance. Unlike the detail record it does not implement Serializable, so
     * ObjectOutputStream refuses it with NotSerializableException. No constructor is declared, so
     * the default no-argument one applies.
     */
    public static class Content {

        private String AdminLoginId;
        /**
         * Typed as Object, as are several other fields here, so any value or null may be stored.
         * Readers must check the type with instanceof before casting, or a wrong cast throws
         * ClassCastException.
         */
        private Object AdminName;
        private String ApiKey;
        private String BusinessRemark;
        private Object BusinessScope;
        private Object CheghMerchantCode;
        private String Contact;
        /**
         * Kept as text with no parsing or format check, like UpdateTime. Any string, including an
         * empty one, is stored unchanged.
         */
        private String CreateTime;
        private long CreateUser;
        /**
         * Held as a String while OrderDiscountScale and the invoice values are double, so a
         * numeric-looking value such as "12.50" is not parsed. Arithmetic on it needs a conversion
         * by the caller first.
         */
        private String EntrustGuidePrice;
        private Object HideMchDataTime;
        private long Id;
        /**
         * Boolean flags default to false. Their getters are named isIsAuthMerchant and so on,
         * which JavaBeans reads as a property called isAuthMerchant.
         */
        private boolean IsAuthMerchant;
        private boolean IsHideMchData;
        private boolean IsOpenOrder;
        private boolean IsSuspend;
        private String LicenseKey;
        private String MchArea;
        private String MchCode;
        private Object MchFullArea;
        private String MchFullName;
        private String MchName;
        private String MchNamePy;
        private String MchShortName;
        private String MchStatus;
        private String MchType;
        /**
         * Int counts default to 0 and reach at most 2147483647. Narrowing a long wraps, so (int)
         * 2147483648L becomes -2147483648.
         */
        private int MerchantOrderAuthAmount;
        /**
         * Stored exactly as passed with no range check. Values such as 1.5 or -0.2 are kept
         * unchanged.
         */
        private double OrderDiscountScale;
        private int OrderEmpowerAmount;
        private double OrderNormalInvoice;
        private double OrderSpecialInvoice;
        /**
         * Defaults to 0 when unset, and nothing here checks that it refers to another record's Id.
         */
        private long ParentMchId;
        private String Phone;
        private Object Qq;
        private Object Remark;
        private Object SelCateGory;
        private Object SelCateGoryName;
        private String SourceType;
        private String Tel;
        private String Token;
        private String UpdateTime;
        private long UpdateUser;
        /**
         * Any int is accepted, including 0 and negative numbers.
         */
        private int VersionLevel;
        private Object Weixin;

        public String getAdminLoginId() {
            return AdminLoginId;
        }

        public Object getAdminName() {
            return AdminName;
        }

        public String getApiKey() {
            return ApiKey;
        }

        public String getBusinessRemark() {
            return BusinessRemark;
        }

        public Object getBusinessScope() {
            return BusinessScope;
        }

        public Object getCheghMerchantCode() {
            return CheghMerchantCode;
        }

        public String getContact() {
            return Contact;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public String getEntrustGuidePrice() {
            return EntrustGuidePrice;
        }

        public Object getHideMchDataTime() {
            return HideMchDataTime;
        }

        public long getId() {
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

        public long getParentMchId() {
            return ParentMchId;
        }

        public String getPhone() {
            return Phone;
        }

        public Object getQq() {
            return Qq;
        }

        public Object getRemark() {
            return Remark;
        }

        public Object getSelCateGory() {
            return SelCateGory;
        }

        public Object getSelCateGoryName() {
            return SelCateGoryName;
        }

        public String getSourceType() {
            return SourceType;
        }

        public String getTel() {
            return Tel;
        }

        public String getToken() {
            return Token;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public int getVersionLevel() {
            return VersionLevel;
        }

        public Object getWeixin() {
            return Weixin;
        }

        /**
         * The boolean getters come after the other getters, and each name repeats Is from its
         * field name.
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

        public boolean isIsSuspend() {
            return IsSuspend;
        }

        public void setAdminLoginId(String adminLoginId) {
            AdminLoginId = adminLoginId;
        }

        public void setAdminName(Object adminName) {
            AdminName = adminName;
        }

        public void setApiKey(String apiKey) {
            ApiKey = apiKey;
        }

        public void setBusinessRemark(String businessRemark) {
            BusinessRemark = businessRemark;
        }

        public void setBusinessScope(Object businessScope) {
            BusinessScope = businessScope;
        }

        public void setCheghMerchantCode(Object cheghMerchantCode) {
            CheghMerchantCode = cheghMerchantCode;
        }

        public void setContact(String contact) {
            Contact = contact;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUser(long createUser) {
            CreateUser = createUser;
        }

        public void setEntrustGuidePrice(String entrustGuidePrice) {
            EntrustGuidePrice = entrustGuidePrice;
        }

        public void setHideMchDataTime(Object hideMchDataTime) {
            HideMchDataTime = hideMchDataTime;
        }

        /**
         * No uniqueness or sign check. setId(0) stores 0, which is the same as the unset value.
         */
        public void setId(long id) {
            Id = id;
        }

        public void setIsAuthMerchant(boolean isAuthMerchant) {
            IsAuthMerchant = isAuthMerchant;
        }

        public void setIsHideMchData(boolean isHideMchData) {
            IsHideMchData = isHideMchData;
        }

        public void setIsOpenOrder(boolean isOpenOrder) {
            IsOpenOrder = isOpenOrder;
        }

        public void setIsSuspend(boolean isSuspend) {
            IsSuspend = isSuspend;
        }

        public void setLicenseKey(String licenseKey) {
            LicenseKey = licenseKey;
        }

        public void setMchArea(String mchArea) {
            MchArea = mchArea;
        }

        public void setMchCode(String mchCode) {
            MchCode = mchCode;
        }

        public void setMchFullArea(Object mchFullArea) {
            MchFullArea = mchFullArea;
        }

        public void setMchFullName(String mchFullName) {
            MchFullName = mchFullName;
        }

        public void setMchName(String mchName) {
            MchName = mchName;
        }

        public void setMchNamePy(String mchNamePy) {
            MchNamePy = mchNamePy;
        }

        public void setMchShortName(String mchShortName) {
            MchShortName = mchShortName;
        }

        public void setMchStatus(String mchStatus) {
            MchStatus = mchStatus;
        }

        public void setMchType(String mchType) {
            MchType = mchType;
        }

        public void setMerchantOrderAuthAmount(int merchantOrderAuthAmount) {
            MerchantOrderAuthAmount = merchantOrderAuthAmount;
        }

        public void setOrderDiscountScale(double orderDiscountScale) {
            OrderDiscountScale = orderDiscountScale;
        }

        public void setOrderEmpowerAmount(int orderEmpowerAmount) {
            OrderEmpowerAmount = orderEmpowerAmount;
        }

        public void setOrderNormalInvoice(double orderNormalInvoice) {
            OrderNormalInvoice = orderNormalInvoice;
        }

        public void setOrderSpecialInvoice(double orderSpecialInvoice) {
            OrderSpecialInvoice = orderSpecialInvoice;
        }

        public void setParentMchId(long parentMchId) {
            ParentMchId = parentMchId;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public void setQq(Object qq) {
            Qq = qq;
        }

        public void setRemark(Object remark) {
            Remark = remark;
        }

        public void setSelCateGory(Object selCateGory) {
            SelCateGory = selCateGory;
        }

        public void setSelCateGoryName(Object selCateGoryName) {
            SelCateGoryName = selCateGoryName;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        public void setTel(String tel) {
            Tel = tel;
        }

        public void setToken(String token) {
            Token = token;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public void setUpdateUser(long updateUser) {
            UpdateUser = updateUser;
        }

        public void setVersionLevel(int versionLevel) {
            VersionLevel = versionLevel;
        }

        /**
         * Accepts an Object of any type and does no check, so the getter may return a String, a
         * number or null.
         */
        public void setWeixin(Object weixin) {
            Weixin = weixin;
        }
    }
}
