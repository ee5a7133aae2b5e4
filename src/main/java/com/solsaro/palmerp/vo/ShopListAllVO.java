/*
 * Wraps a list of ContentBean records under the BaseVO envelope. Each record holds identity
 * numbers (Id, ParentMchId), names and codes, contact details, status and type text,
 * order-authorisation counts, two invoice figures, and create/update audit fields. The class only
 * stores and returns values: getters hand back fields untouched, null included, and setters assign
 * without checks. Seven fields are typed Object, so whatever object was assigned comes back as is,
 * and the reader must work out its type.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class ShopListAllVO extends BaseVO {
    /**
     * Null until setContent runs. The list is kept by reference, so changes made through the
     * caller's list are seen here too.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * One record in the list. The capitalised field names differ from the camel-case accessors, so
     * name-based and accessor-based mapping see different spellings of each property.
     */
    public static class ContentBean {

        private String AdminLoginId;
        /**
         * AdminName, LicenseKey, Remark, SelCateGory, SelCateGoryName, Tel and Weixin are declared
         * Object. A caller needs an instanceof check or a cast before using them as text. For
         * example, getTel().toString() throws on null, while String.valueOf(getTel()) returns the
         * text "null".
         */
        private Object AdminName;
        private String ApiKey;
        private String BusinessScope;
        private String Contact;
        /**
         * CreateTime and UpdateTime are plain Strings, so ordering or comparing them as times
         * needs parsing outside this class.
         */
        private String CreateTime;
        private int CreateUser;
        /**
         * Id and ParentMchId are longs, while CreateUser and UpdateUser are ints; values outside
         * the int range fit only in the first two.
         */
        private long Id;
        private boolean IsAuthMerchant;
        private boolean IsOpenOrder;
        private Object LicenseKey;
        private String MchArea;
        private String MchCode;
        private String MchFullName;
        private String MchName;
        private String MchNamePy;
        private String MchStatus;
        private String MchType;
        /**
         * MerchantOrderAuthAmount and OrderEmpowerAmount are ints and OrderNormalInvoice and
         * OrderSpecialInvoice are doubles. All four are independent, and nothing here relates one
         * to another.
         */
        private int MerchantOrderAuthAmount;
        private int OrderEmpowerAmount;
        private double OrderNormalInvoice;
        private double OrderSpecialInvoice;
        private long ParentMchId;
        private String Phone;
        private String Qq;
        private Object Remark;
        private Object SelCateGory;
        private Object SelCateGoryName;
        private Object Tel;
        private String Token;
        private String UpdateTime;
        private int UpdateUser;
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

        public String getBusinessScope() {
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

        public long getId() {
            return Id;
        }

        /**
         * The doubled prefix comes from the field being named IsAuthMerchant. Under JavaBean
         * rules, isIsAuthMerchant and setIsAuthMerchant expose a property called isAuthMerchant;
         * isIsOpenOrder behaves the same way.
         */
        public boolean isIsAuthMerchant() {
            return IsAuthMerchant;
        }

        public boolean isIsOpenOrder() {
            return IsOpenOrder;
        }

        public Object getLicenseKey() {
            return LicenseKey;
        }

        public String getMchArea() {
            return MchArea;
        }

        public String getMchCode() {
            return MchCode;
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

        public String getMchStatus() {
            return MchStatus;
        }

        public String getMchType() {
            return MchType;
        }

        public int getMerchantOrderAuthAmount() {
            return MerchantOrderAuthAmount;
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

        public String getQq() {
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
         * Each setter's parameter has the same name as its field, so the this. prefix is what
         * makes the assignment reach the field. Without it, the parameter would be assigned to
         * itself and the field would stay unchanged.
         */
        public void setAdminLoginId(String AdminLoginId) {
            this.AdminLoginId = AdminLoginId;
        }

        public void setAdminName(Object AdminName) {
            this.AdminName = AdminName;
        }

        public void setApiKey(String ApiKey) {
            this.ApiKey = ApiKey;
        }

        public void setBusinessScope(String BusinessScope) {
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

        public void setId(long Id) {
            this.Id = Id;
        }

        public void setIsAuthMerchant(boolean IsAuthMerchant) {
            this.IsAuthMerchant = IsAuthMerchant;
        }

        public void setIsOpenOrder(boolean IsOpenOrder) {
            this.IsOpenOrder = IsOpenOrder;
        }

        public void setLicenseKey(Object LicenseKey) {
            this.LicenseKey = LicenseKey;
        }

        public void setMchArea(String MchArea) {
            this.MchArea = MchArea;
        }

        public void setMchCode(String MchCode) {
            this.MchCode = MchCode;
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

        public void setMchStatus(String MchStatus) {
            this.MchStatus = MchStatus;
        }

        public void setMchType(String MchType) {
            this.MchType = MchType;
        }

        public void setMerchantOrderAuthAmount(int MerchantOrderAuthAmount) {
            this.MerchantOrderAuthAmount = MerchantOrderAuthAmount;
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

        public void setParentMchId(long ParentMchId) {
            this.ParentMchId = ParentMchId;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public void setQq(String Qq) {
            this.Qq = Qq;
        }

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
    }
}
