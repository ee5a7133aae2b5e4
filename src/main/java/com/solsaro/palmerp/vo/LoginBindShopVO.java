/*
 * Wraps a response whose Content is a single nested record rather than a list, so getContent
 * returns one object, or null when unset. The nested ContentBean is a mutable bean of String and
 * int values, each behind a getter and setter whose parameter shares the field's name and so needs
 * this. No method validates, converts or links values, so contact, status and timestamp fields are
 * stored exactly as given.
 */
package com.solsaro.palmerp.vo;

public class LoginBindShopVO extends BaseVO {


    /**
     * A single object, so callers read its fields directly instead of iterating; it stays null
     * until setContent runs.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Static, so it can be created without a LoginBindShopVO and then attached with setContent.
     */
    public static class ContentBean {
        private String AdminLoginId;
        private String AdminName;
        private String BusinessScope;
        private String Contact;
        /**
         * CreateTime and UpdateTime are strings with no parsing, so nothing here checks that
         * UpdateTime is not earlier than CreateTime.
         */
        private String CreateTime;
        /**
         * CreateUser, Id, ParentMchId and UpdateUser are ints, so they hold values only up to
         * 2147483647.
         */
        private int CreateUser;
        private int Id;
        private String LicenseKey;
        private String MchArea;
        /**
         * MchCode, MchName, MchFullName and MchNamePy are independent strings, and nothing here
         * derives one from another.
         */
        private String MchCode;
        private String MchFullName;
        private String MchName;
        private String MchNamePy;
        /**
         * MchStatus and MchType are free strings rather than enums, so any text is accepted and
         * callers must compare exact string values.
         */
        private String MchStatus;
        private String MchType;
        private int ParentMchId;
        /**
         * Phone, Qq, Tel and Weixin are separate String fields with no format check, so both empty
         * text and null can be stored and remain distinct.
         */
        private String Phone;
        private String Qq;
        private String Remark;
        private String Tel;
        private String Token;
        private String UpdateTime;
        private int UpdateUser;
        private String Weixin;

        public String getAdminLoginId() {
            return AdminLoginId;
        }

        public void setAdminLoginId(String AdminLoginId) {
            this.AdminLoginId = AdminLoginId;
        }

        public String getAdminName() {
            return AdminName;
        }

        public void setAdminName(String AdminName) {
            this.AdminName = AdminName;
        }

        public String getBusinessScope() {
            return BusinessScope;
        }

        public void setBusinessScope(String BusinessScope) {
            this.BusinessScope = BusinessScope;
        }

        public String getContact() {
            return Contact;
        }

        public void setContact(String Contact) {
            this.Contact = Contact;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getLicenseKey() {
            return LicenseKey;
        }

        public void setLicenseKey(String LicenseKey) {
            this.LicenseKey = LicenseKey;
        }

        public String getMchArea() {
            return MchArea;
        }

        public void setMchArea(String MchArea) {
            this.MchArea = MchArea;
        }

        public String getMchCode() {
            return MchCode;
        }

        public void setMchCode(String MchCode) {
            this.MchCode = MchCode;
        }

        public String getMchFullName() {
            return MchFullName;
        }

        public void setMchFullName(String MchFullName) {
            this.MchFullName = MchFullName;
        }

        public String getMchName() {
            return MchName;
        }

        public void setMchName(String MchName) {
            this.MchName = MchName;
        }

        public String getMchNamePy() {
            return MchNamePy;
        }

        public void setMchNamePy(String MchNamePy) {
            this.MchNamePy = MchNamePy;
        }

        public String getMchStatus() {
            return MchStatus;
        }

        public void setMchStatus(String MchStatus) {
            this.MchStatus = MchStatus;
        }

        public String getMchType() {
            return MchType;
        }

        public void setMchType(String MchType) {
            this.MchType = MchType;
        }

        public int getParentMchId() {
            return ParentMchId;
        }

        public void setParentMchId(int ParentMchId) {
            this.ParentMchId = ParentMchId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        /**
         * The field's capital-then-lowercase spelling gives the getter getQq, and JavaBeans
         * decapitalizes Qq to the property qq.
         */
        public String getQq() {
            return Qq;
        }

        public void setQq(String Qq) {
            this.Qq = Qq;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getToken() {
            return Token;
        }

        /**
         * Stores the reference given; a later call replaces it, and nothing keeps the earlier
         * value.
         */
        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public String getWeixin() {
            return Weixin;
        }

        public void setWeixin(String Weixin) {
            this.Weixin = Weixin;
        }
    }
}
