/*
 * Holds a list of bank card records inside the Content field, next to what BaseVO provides. Each
 * ContentBean keeps account details, a double balance, string timestamps, user ids and two flags.
 * Its getters and setters store and return values unchanged, with no checks. A new object has a
 * null list, and a new bean has zero ids, a 0.0 balance, false flags and null strings.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceRegisterBankcardListVO extends BaseVO {

    /**
     * Null until setContent is called. The same list reference is stored and returned without
     * copying, so changing it outside this object also changes what getContent() returns.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        private String ApplicationType;
        /**
         * A double, so arithmetic on balances can pick up binary rounding error. Nothing here
         * rounds or limits the value, and a negative balance is stored as given.
         */
        private double Balance;
        private String BankAccount;
        private String BankCardCode;
        private String BankCardName;
        private String BankCardNamePy;
        private String BankCardType;
        private String BankName;
        /**
         * Create and update times are strings with no format check, and UpdateTime is not set
         * automatically when a setter runs.
         */
        private String CreateTime;
        private long CreateUser;
        private String CurrencyType;
        private long Id;
        /**
         * The two boolean flags use isIsDirect and isIsUsed as getters, so their bean properties
         * are isDirect and isUsed, matching setIsDirect and setIsUsed.
         */
        private boolean IsDirect;
        private boolean IsUsed;

        private long MerchantId;

        /**
         * Its accessors getParentMerchatId and setParentMerchatId use this exact spelling. The
         * bean property is therefore parentMerchatId, and any code naming it must spell it the
         * same way.
         */
        private long ParentMerchatId;
        private String Remark;
        private String SourceType;
        private String UpdateTime;
        private long UpdateUser;

        public String getApplicationType() {
            return ApplicationType;
        }

        public double getBalance() {
            return Balance;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public String getBankCardCode() {
            return BankCardCode;
        }

        public String getBankCardName() {
            return BankCardName;
        }

        public String getBankCardNamePy() {
            return BankCardNamePy;
        }

        public String getBankCardType() {
            return BankCardType;
        }

        public String getBankName() {
            return BankName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public String getCurrencyType() {
            return CurrencyType;
        }

        public long getId() {
            return Id;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public long getParentMerchatId() {
            return ParentMerchatId;
        }

        public String getRemark() {
            return Remark;
        }

        public String getSourceType() {
            return SourceType;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        /**
         * The JavaBeans is prefix plus the capitalized field name gives isIsDirect. Renaming the
         * field or the accessor changes the property name that reflection-based code sees.
         */
        public boolean isIsDirect() {
            return IsDirect;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setApplicationType(String applicationType) {
            ApplicationType = applicationType;
        }

        public void setBalance(double balance) {
            Balance = balance;
        }

        public void setBankAccount(String bankAccount) {
            BankAccount = bankAccount;
        }

        public void setBankCardCode(String bankCardCode) {
            BankCardCode = bankCardCode;
        }

        public void setBankCardName(String bankCardName) {
            BankCardName = bankCardName;
        }

        public void setBankCardNamePy(String bankCardNamePy) {
            BankCardNamePy = bankCardNamePy;
        }

        public void setBankCardType(String bankCardType) {
            BankCardType = bankCardType;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUser(long createUser) {
            CreateUser = createUser;
        }

        public void setCurrencyType(String currencyType) {
            CurrencyType = currencyType;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setIsDirect(boolean isDirect) {
            IsDirect = isDirect;
        }

        public void setIsUsed(boolean isUsed) {
            IsUsed = isUsed;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setParentMerchatId(long parentMerchatId) {
            ParentMerchatId = parentMerchatId;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public void setUpdateUser(long updateUser) {
            UpdateUser = updateUser;
        }
    }
}
