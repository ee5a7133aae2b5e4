/*
 * Wraps a response whose Content is a list of records carrying user, license and date values, each
 * a plain bean with private fields and matching getters and setters. The list reference is stored
 * and returned without copying and is null until set. Every setter in this file gives its
 * parameter exactly the field's name, so each assignment relies on the this qualifier.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LicenseServerItemUserListVO extends BaseVO {


    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static, so records need no enclosing list instance.
     */
    public static class ContentBean {
        /**
         * Time and date values are unparsed strings, so EffectiveDate and ExpiryDate are never
         * compared or validated here.
         */
        private String CreateTime;
        /**
         * CreateUser, Id, ParentMerchantId and UserId are long, so they can hold values beyond the
         * int range.
         */
        private long CreateUser;
        private String EffectiveDate;
        private String ExpiryDate;
        private String FunctionCode;
        private long Id;
        private String LicenseBatch;
        /**
         * LicenseKey and LicenseKeyDesc are separate strings, and nothing derives the description
         * from the key.
         */
        private String LicenseKey;
        private String LicenseKeyDesc;
        private long ParentMerchantId;
        private long UserId;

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

        public String getEffectiveDate() {
            return EffectiveDate;
        }

        public void setEffectiveDate(String EffectiveDate) {
            this.EffectiveDate = EffectiveDate;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String ExpiryDate) {
            this.ExpiryDate = ExpiryDate;
        }

        public String getFunctionCode() {
            return FunctionCode;
        }

        public void setFunctionCode(String FunctionCode) {
            this.FunctionCode = FunctionCode;
        }

        public long getId() {
            return Id;
        }

        /**
         * As with every setter here, dropping this would make the line assign the parameter to
         * itself and leave Id at its default of 0.
         */
        public void setId(long Id) {
            this.Id = Id;
        }

        public String getLicenseBatch() {
            return LicenseBatch;
        }

        public void setLicenseBatch(String LicenseBatch) {
            this.LicenseBatch = LicenseBatch;
        }

        public String getLicenseKey() {
            return LicenseKey;
        }

        public void setLicenseKey(String LicenseKey) {
            this.LicenseKey = LicenseKey;
        }

        public String getLicenseKeyDesc() {
            return LicenseKeyDesc;
        }

        public void setLicenseKeyDesc(String LicenseKeyDesc) {
            this.LicenseKeyDesc = LicenseKeyDesc;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public long getUserId() {
            return UserId;
        }

        public void setUserId(long UserId) {
            this.UserId = UserId;
        }
    }
}
