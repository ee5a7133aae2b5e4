/*
 * Holds a list of ContentBean rows, each keyed by a long Id with a ParentMchId link, naming
 * fields, contact strings, status and type strings, three boolean switches and a selection flag.
 * Every accessor just stores or returns its field, with no parsing, defaulting or validation.
 * Callers fetch the list with getContent and read or update individual rows; isSelect is the only
 * field with a lowercase name.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MyAllMchListVO extends BaseVO {

    /**
     * Null until set; getContent returns the very list object that was stored, so changes made
     * through either reference are seen by both.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String AdminLoginId;
        private String ApiKey;
        private String BusinessScope;
        private String Contact;
        private String CreateTime;
        /**
         * CreateUser and UpdateUser are long ids rather than names, and read 0 when absent.
         */
        private long CreateUser;
        /**
         * A price kept as a String, so arithmetic or comparison needs parsing by the caller, and a
         * malformed value only shows up there.
         */
        private String EntrustGuidePrice;
        /**
         * Timestamp strings such as this one, CreateTime and UpdateTime are never parsed here, so
         * their format is whatever was stored.
         */
        private String HideMchDataTime;
        private long Id;
        /**
         * For these three booleans the getters are isIsHideMchData, isIsOpenOrder and isIsSuspend,
         * so under JavaBeans naming the properties are isHideMchData, isOpenOrder and isSuspend;
         * an unset value reads false.
         */
        private boolean IsHideMchData;
        private boolean IsOpenOrder;
        private boolean IsSuspend;
        private String MchArea;
        private String MchCode;
        private String MchFullName;
        private String MchName;
        private String MchNamePy;
        private String MchShortName;
        /**
         * Status and type are free Strings rather than enums, so any value is accepted and
         * comparisons must match the exact text.
         */
        private String MchStatus;
        private String MchType;
        /**
         * Plain int with no bounds check; reads 0 when unset.
         */
        private int OrderEmpowerAmount;
        /**
         * Primitive long, so a missing parent reads as 0; nothing here checks that it differs from
         * Id.
         */
        private long ParentMchId;
        private String Phone;
        private String Qq;
        private String Remark;
        private String Tel;
        private String Token;
        private String UpdateTime;
        private long UpdateUser;
        private String Weixin;
        /**
         * With isSelect and setSelect the JavaBeans property is select; it starts false and is set
         * only through setSelect.
         */
        private boolean isSelect;

        public String getAdminLoginId() {
            return AdminLoginId;
        }

        public void setAdminLoginId(String AdminLoginId) {
            this.AdminLoginId = AdminLoginId;
        }

        public String getApiKey() {
            return ApiKey;
        }

        public void setApiKey(String ApiKey) {
            this.ApiKey = ApiKey;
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

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getEntrustGuidePrice() {
            return EntrustGuidePrice;
        }

        public void setEntrustGuidePrice(String EntrustGuidePrice) {
            this.EntrustGuidePrice = EntrustGuidePrice;
        }

        public String getHideMchDataTime() {
            return HideMchDataTime;
        }

        public void setHideMchDataTime(String HideMchDataTime) {
            this.HideMchDataTime = HideMchDataTime;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public boolean isIsHideMchData() {
            return IsHideMchData;
        }

        public void setIsHideMchData(boolean IsHideMchData) {
            this.IsHideMchData = IsHideMchData;
        }

        public boolean isIsOpenOrder() {
            return IsOpenOrder;
        }

        public void setIsOpenOrder(boolean IsOpenOrder) {
            this.IsOpenOrder = IsOpenOrder;
        }

        public boolean isIsSuspend() {
            return IsSuspend;
        }

        public void setIsSuspend(boolean IsSuspend) {
            this.IsSuspend = IsSuspend;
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

        public String getMchShortName() {
            return MchShortName;
        }

        public void setMchShortName(String MchShortName) {
            this.MchShortName = MchShortName;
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

        public int getOrderEmpowerAmount() {
            return OrderEmpowerAmount;
        }

        public void setOrderEmpowerAmount(int OrderEmpowerAmount) {
            this.OrderEmpowerAmount = OrderEmpowerAmount;
        }

        public long getParentMchId() {
            return ParentMchId;
        }

        public void setParentMchId(long ParentMchId) {
            this.ParentMchId = ParentMchId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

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

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public String getWeixin() {
            return Weixin;
        }

        public void setWeixin(String Weixin) {
            this.Weixin = Weixin;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
