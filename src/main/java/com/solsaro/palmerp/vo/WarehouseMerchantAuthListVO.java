/*
 * Holds a list of merchant records, one ContentBean each, with identity, contact, status and
 * credential fields behind get/set pairs. The accessors neither validate nor transform. Unset
 * Strings read null, and unset primitives read 0 or false. A merchant relates to a parent only
 * through the ParentMchId number.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehouseMerchantAuthListVO extends BaseVO {

    /**
     * Null until setContent is called; getContent returns that same list object rather than a
     * copy.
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
        private String Contact;
        /**
         * CreateTime, UpdateTime and HideMchDataTime are raw Strings, so ordering or comparing
         * them is textual unless a caller parses them.
         */
        private String CreateTime;
        private String HideMchDataTime;
        private long Id;
        /**
         * The accessors are isIsOpenOrder/setIsOpenOrder, so the accessor-derived property name
         * differs from the field name IsOpenOrder.
         */
        private boolean IsOpenOrder;
        /**
         * MchArea is a single String, unlike the numeric Province, City and District fields of the
         * warehouse bean, so the two area forms cannot be compared without conversion.
         */
        private String MchArea;
        private String MchCode;
        private String MchFullName;
        private String MchName;
        private String MchNamePy;
        private String MchShortName;
        /**
         * MchStatus, MchType and SourceType are free Strings; no set of allowed values is enforced
         * here.
         */
        private String MchStatus;
        private String MchType;
        /**
         * An int that defaults to 0, so an unset amount reads the same as an explicit zero.
         */
        private int OrderEmpowerAmount;
        /**
         * Id and ParentMchId are long, while WarehouseManageListVO.ContentBean keeps MerchantId
         * and ParentMerchantId as int. Carrying a value over needs a range check before casting:
         * 2147483648L cast to int becomes -2147483648.
         */
        private long ParentMchId;
        private String Phone;
        private String SourceType;
        private String Token;
        private String UpdateTime;
        private long UpdateUser;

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

        public boolean isIsOpenOrder() {
            return IsOpenOrder;
        }

        public void setIsOpenOrder(boolean IsOpenOrder) {
            this.IsOpenOrder = IsOpenOrder;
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

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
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
    }
}
