/*
 * Holds a list of records, each with an area code, contact and phone, a logistics name and its Py
 * variant, a default settlement type, platform and used flags, merchant ids, a source type, a
 * remark, and create and update stamps. The outer class only wraps the list. The nested bean has
 * paired getters and setters and no logic.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceRegisterPlatformVO extends BaseVO {


    /**
     * Null until setContent runs, and the getter returns this same reference.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * A separate type from FinanceRegisterListVO.ContentBean even though both share the name.
     */
    public static class ContentBean {

        /**
         * Stored as an int, so any leading zeros in an area code are not kept.
         */
        private int AreaCode;
        private String CheckStatus;
        private String Contact;
        /**
         * CreateTime and UpdateTime are unparsed text, and nothing here orders or validates them.
         */
        private String CreateTime;
        /**
         * CreateUser and UpdateUser are long ids that read 0 when not set.
         */
        private long CreateUser;
        /**
         * A free text code that is neither checked nor mapped in this class.
         */
        private String DefaultSettlementType;
        private long Id;
        /**
         * Held as a String while IsUsed is a boolean, so the record mixes two flag styles. Check
         * this one by its text and allow for null.
         */
        private String IsPlatform;
        private boolean IsUsed;
        private String LogisticsName;
        private String LogisticsNamePy;
        private long MerchantId;
        /**
         * Independent of MerchantId. Both read 0 when absent.
         */
        private long ParentMerchantId;
        private String Phone;
        private String Remark;
        private String SourceType;
        private String UpdateTime;
        private long UpdateUser;

        public int getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(int AreaCode) {
            this.AreaCode = AreaCode;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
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

        public String getDefaultSettlementType() {
            return DefaultSettlementType;
        }

        public void setDefaultSettlementType(String DefaultSettlementType) {
            this.DefaultSettlementType = DefaultSettlementType;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getIsPlatform() {
            return IsPlatform;
        }

        public void setIsPlatform(String IsPlatform) {
            this.IsPlatform = IsPlatform;
        }

        /**
         * Under JavaBeans naming this exposes the property isUsed, following the same isIs pattern
         * as FinanceRegisterListVO.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public String getLogisticsNamePy() {
            return LogisticsNamePy;
        }

        public void setLogisticsNamePy(String LogisticsNamePy) {
            this.LogisticsNamePy = LogisticsNamePy;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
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
