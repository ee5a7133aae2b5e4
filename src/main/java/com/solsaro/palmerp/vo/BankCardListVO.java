/*
 * Carries a list response of bank-card records: Status and Message come from BaseVO, and Content
 * holds one ContentBean per card. ContentBean getters return stored values unchanged, so unset
 * String fields come back as null and unset numeric and boolean fields as 0 or false. Nothing here
 * validates or links the fields, so balance, identifiers, audit users and times are kept exactly
 * as set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BankCardListVO extends BaseVO {

    /**
     * Stays null until setContent is called; getContent returns this same reference, so callers
     * must handle null, and any edits they make to the list change this response.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One card record; each field is set and read on its own, and none is derived from another.
     */
    public static class ContentBean {

        private long Id;
        /**
         * Stored as double, so the amount is binary floating point; arithmetic by callers can show
         * rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double Balance;
        private String BankCardName;
        private String BankCardNamePy;
        private String Remark;
        private long MerchantId;
        private long ParentMerchatId;
        private String CurrencyType;
        /**
         * Creator and updater are long identifiers, while CreateTime and UpdateTime are raw
         * Strings with no parsing or format check.
         */
        private long CreateUser;
        private String CreateTime;
        private long UpdateUser;
        private String UpdateTime;
        private String ApplicationType;
        /**
         * Boolean fields with an Is prefix get getters built as is plus the field name, giving
         * isIsUsed and isIsDirect.
         */
        private boolean IsUsed;
        private boolean IsDirect;
        private String SourceType;
        /**
         * SpecialType is the only int field in the record and reads 0 when never set.
         */
        private int SpecialType;
        private String BankCardCode;
        private String BankName;
        private String BankCardType;
        private String BankAccount;

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public String getBankCardName() {
            return BankCardName;
        }

        public void setBankCardName(String BankCardName) {
            this.BankCardName = BankCardName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getParentMerchatId() {
            return ParentMerchatId;
        }

        public void setParentMerchatId(long ParentMerchatId) {
            this.ParentMerchatId = ParentMerchatId;
        }

        public String getCurrencyType() {
            return CurrencyType;
        }

        public void setCurrencyType(String CurrencyType) {
            this.CurrencyType = CurrencyType;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getApplicationType() {
            return ApplicationType;
        }

        public void setApplicationType(String ApplicationType) {
            this.ApplicationType = ApplicationType;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public boolean isIsDirect() {
            return IsDirect;
        }

        public void setIsDirect(boolean IsDirect) {
            this.IsDirect = IsDirect;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public int getSpecialType() {
            return SpecialType;
        }

        /**
         * The parameter is lowercase, so the bare assignment reaches the capitalized field without
         * this; setBankCardNamePy and setBankCardType rely on the same rule.
         */
        public void setSpecialType(int specialType) {
            SpecialType = specialType;
        }

        public String getBankCardCode() {
            return BankCardCode;
        }

        public void setBankCardCode(String BankCardCode) {
            this.BankCardCode = BankCardCode;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public void setBankAccount(String BankAccount) {
            this.BankAccount = BankAccount;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Declared after its accessors, but as an instance field it still starts false at
         * construction; unlike the other fields its name is lowercase.
         */
        private boolean isSelect;

        public String getBankCardNamePy() {
            return BankCardNamePy;
        }

        public void setBankCardNamePy(String bankCardNamePy) {
            BankCardNamePy = bankCardNamePy;
        }

        public String getBankCardType() {
            return BankCardType;
        }

        public void setBankCardType(String bankCardType) {
            BankCardType = bankCardType;
        }
    }
}
