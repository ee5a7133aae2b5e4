/*
 * Describes a list of settlement records: the outer object, built on BaseVO, holds ContentBean
 * rows, and each row carries the ids, amounts, people, times and bank details of one settlement.
 * FinanceQuickHistoryAssListVO rows nest this same ContentBean type under each settlement object,
 * so changing it changes both views. Every accessor reads or writes exactly one field, with no
 * checks or conversion.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceQuickHistoryDateListVO extends BaseVO{

    /**
     * Null until setContent is called; the getter returns this exact list, not a copy.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * A row created with new and no setters has every long, int and double at 0, every boolean
     * false and every String null, so readers cannot tell an unset amount from a real 0 by its
     * value alone.
     */
    public static class ContentBean {
        /**
         * Primitive long, so it can never be null; a missing id reads as 0.
         */
        private long Id;
        private String SettleUserName;
        private long SettleUser;
        private long CreateUser;
        /**
         * Timestamps here are kept as Strings exactly as set; nothing in this class parses or
         * checks their format, so ordering them needs parsing by the caller.
         */
        private String CreateTime;
        private long UpdateUser;
        private String UpdateTime;
        private long ReviewUser;
        private String ReviewTime;
        private long DepartmentId;
        /**
         * Under JavaBeans naming, isIsReceivable and setIsReceivable expose this as the property
         * isReceivable; the same pattern gives isDebit and hasImage.
         */
        private boolean IsReceivable;
        private boolean IsDebit;
        private String SettleTime;
        private String SettleSourceType;
        private String SettleType;
        private String SettleMode;
        private String SettleStatus;
        /**
         * Unlike the boolean flags above, this one is a String, so callers compare its text and
         * must allow for null.
         */
        private String IsReview;
        private String ReviewRemark;
        private String SettleNo;
        private String UnifiedSettleNo;
        /**
         * SettleObjectType, SettleObjectId and SettleObjectName have the same names and types as
         * the fields in FinanceQuickHistoryAssListVO.ContentBean, so values from the two can be
         * compared directly.
         */
        private String SettleObjectType;
        private long SettleObjectId;
        private String SettleObjectName;
        private String InternalCode;
        private String DisplayAssType;
        /**
         * Amounts are held as double, so a value such as 0.1 is stored as its nearest binary
         * fraction; round when formatting or comparing sums.
         */
        private double SettleMoney;
        private double DiscountMoney;
        private double OffsetBalance;
        private double HedgeMoney;
        private double CashMoney;
        /**
         * The Cash-prefixed card id, name and voucher date are separate fields from the unprefixed
         * BankCardId, BankCardName and BankVoucherDate further down; setting one group leaves the
         * other unchanged.
         */
        private long CashBankCardId;
        private String CashBankCardName;
        private String CashBankVoucherDate;
        private double CardMoney;
        private long BankCardId;
        private String BankCardName;
        private String BankVoucherDate;
        private String Remark;
        private boolean HasImage;
        /**
         * ParentMerchantId and MerchantId are plain longs, and no link between them is enforced
         * here; an unset parent reads as 0.
         */
        private long ParentMerchantId;
        private long MerchantId;
        private String MerchantName;
        private String IdentificationNum;
        /**
         * ReceivableMoney, PayableMoney and the Ar/Ap offset and discount pairs are separate
         * stored values; nothing here derives one from another, so each must be set on its own.
         */
        private double ReceivableMoney;
        private double PayableMoney;
        private double OffsetArBalance;
        private double OffsetApBalance;
        /**
         * Held as int, unlike the long ids above, so it spans only the int range up to
         * 2,147,483,647; assigning a long to it needs an explicit cast, which can change the
         * value.
         */
        private int UnifiedSettledId;
        /**
         * A count stored as given; it is not tied to any list in this class.
         */
        private int BillCount;
        private double DiscountArMoney;
        private double DiscountApMoney;
        private double ApplyMoney;
        private double CostFee;

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getSettleUserName() {
            return SettleUserName;
        }

        public void setSettleUserName(String SettleUserName) {
            this.SettleUserName = SettleUserName;
        }

        public long getSettleUser() {
            return SettleUser;
        }

        /**
         * Stores only the numeric user id; the display name lives in SettleUserName and is set
         * separately, so the two can disagree if only one is updated.
         */
        public void setSettleUser(long SettleUser) {
            this.SettleUser = SettleUser;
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

        public long getReviewUser() {
            return ReviewUser;
        }

        public void setReviewUser(long ReviewUser) {
            this.ReviewUser = ReviewUser;
        }

        public String getReviewTime() {
            return ReviewTime;
        }

        public void setReviewTime(String ReviewTime) {
            this.ReviewTime = ReviewTime;
        }

        public long getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(long DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public boolean isIsReceivable() {
            return IsReceivable;
        }

        public void setIsReceivable(boolean IsReceivable) {
            this.IsReceivable = IsReceivable;
        }

        public boolean isIsDebit() {
            return IsDebit;
        }

        public void setIsDebit(boolean IsDebit) {
            this.IsDebit = IsDebit;
        }

        public String getSettleTime() {
            return SettleTime;
        }

        /**
         * Stores the reference as passed; null is accepted and will come back from getSettleTime.
         */
        public void setSettleTime(String SettleTime) {
            this.SettleTime = SettleTime;
        }

        public String getSettleSourceType() {
            return SettleSourceType;
        }

        public void setSettleSourceType(String SettleSourceType) {
            this.SettleSourceType = SettleSourceType;
        }

        public String getSettleType() {
            return SettleType;
        }

        public void setSettleType(String SettleType) {
            this.SettleType = SettleType;
        }

        public String getSettleMode() {
            return SettleMode;
        }

        public void setSettleMode(String SettleMode) {
            this.SettleMode = SettleMode;
        }

        public String getSettleStatus() {
            return SettleStatus;
        }

        public void setSettleStatus(String SettleStatus) {
            this.SettleStatus = SettleStatus;
        }

        /**
         * Returns the String as set, possibly null, with no mapping to a boolean.
         */
        public String getIsReview() {
            return IsReview;
        }

        public void setIsReview(String IsReview) {
            this.IsReview = IsReview;
        }

        public String getReviewRemark() {
            return ReviewRemark;
        }

        public void setReviewRemark(String ReviewRemark) {
            this.ReviewRemark = ReviewRemark;
        }

        public String getSettleNo() {
            return SettleNo;
        }

        public void setSettleNo(String SettleNo) {
            this.SettleNo = SettleNo;
        }

        public String getUnifiedSettleNo() {
            return UnifiedSettleNo;
        }

        public void setUnifiedSettleNo(String UnifiedSettleNo) {
            this.UnifiedSettleNo = UnifiedSettleNo;
        }

        public String getSettleObjectType() {
            return SettleObjectType;
        }

        public void setSettleObjectType(String SettleObjectType) {
            this.SettleObjectType = SettleObjectType;
        }

        public long getSettleObjectId() {
            return SettleObjectId;
        }

        public void setSettleObjectId(long SettleObjectId) {
            this.SettleObjectId = SettleObjectId;
        }

        public String getSettleObjectName() {
            return SettleObjectName;
        }

        public void setSettleObjectName(String SettleObjectName) {
            this.SettleObjectName = SettleObjectName;
        }

        public String getInternalCode() {
            return InternalCode;
        }

        public void setInternalCode(String InternalCode) {
            this.InternalCode = InternalCode;
        }

        public String getDisplayAssType() {
            return DisplayAssType;
        }

        public void setDisplayAssType(String DisplayAssType) {
            this.DisplayAssType = DisplayAssType;
        }

        public double getSettleMoney() {
            return SettleMoney;
        }

        /**
         * Accepts any double, including negative values, NaN or infinity, because no check is
         * made.
         */
        public void setSettleMoney(double SettleMoney) {
            this.SettleMoney = SettleMoney;
        }

        public double getDiscountMoney() {
            return DiscountMoney;
        }

        public void setDiscountMoney(double DiscountMoney) {
            this.DiscountMoney = DiscountMoney;
        }

        public double getOffsetBalance() {
            return OffsetBalance;
        }

        public void setOffsetBalance(double OffsetBalance) {
            this.OffsetBalance = OffsetBalance;
        }

        public double getHedgeMoney() {
            return HedgeMoney;
        }

        public void setHedgeMoney(double HedgeMoney) {
            this.HedgeMoney = HedgeMoney;
        }

        public double getCashMoney() {
            return CashMoney;
        }

        public void setCashMoney(double CashMoney) {
            this.CashMoney = CashMoney;
        }

        public long getCashBankCardId() {
            return CashBankCardId;
        }

        /**
         * A 0 here cannot be told apart from an unset card id, since the field is a primitive
         * long.
         */
        public void setCashBankCardId(long CashBankCardId) {
            this.CashBankCardId = CashBankCardId;
        }

        public String getCashBankCardName() {
            return CashBankCardName;
        }

        public void setCashBankCardName(String CashBankCardName) {
            this.CashBankCardName = CashBankCardName;
        }

        public String getCashBankVoucherDate() {
            return CashBankVoucherDate;
        }

        public void setCashBankVoucherDate(String CashBankVoucherDate) {
            this.CashBankVoucherDate = CashBankVoucherDate;
        }

        public double getCardMoney() {
            return CardMoney;
        }

        public void setCardMoney(double CardMoney) {
            this.CardMoney = CardMoney;
        }

        public long getBankCardId() {
            return BankCardId;
        }

        public void setBankCardId(long BankCardId) {
            this.BankCardId = BankCardId;
        }

        public String getBankCardName() {
            return BankCardName;
        }

        public void setBankCardName(String BankCardName) {
            this.BankCardName = BankCardName;
        }

        public String getBankVoucherDate() {
            return BankVoucherDate;
        }

        public void setBankVoucherDate(String BankVoucherDate) {
            this.BankVoucherDate = BankVoucherDate;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        /**
         * Only reports the stored flag; no image data is held in this class.
         */
        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        /**
         * Kept as a String, so leading zeros and non-digit characters survive as given.
         */
        public void setIdentificationNum(String IdentificationNum) {
            this.IdentificationNum = IdentificationNum;
        }

        public double getReceivableMoney() {
            return ReceivableMoney;
        }

        public void setReceivableMoney(double ReceivableMoney) {
            this.ReceivableMoney = ReceivableMoney;
        }

        public double getPayableMoney() {
            return PayableMoney;
        }

        public void setPayableMoney(double PayableMoney) {
            this.PayableMoney = PayableMoney;
        }

        public double getOffsetArBalance() {
            return OffsetArBalance;
        }

        public void setOffsetArBalance(double OffsetArBalance) {
            this.OffsetArBalance = OffsetArBalance;
        }

        public double getOffsetApBalance() {
            return OffsetApBalance;
        }

        public void setOffsetApBalance(double OffsetApBalance) {
            this.OffsetApBalance = OffsetApBalance;
        }

        /**
         * Returns the int field unchanged; when callers mix it with long ids, Java widens it to
         * long automatically.
         */
        public int getUnifiedSettledId() {
            return UnifiedSettledId;
        }

        public void setUnifiedSettledId(int UnifiedSettledId) {
            this.UnifiedSettledId = UnifiedSettledId;
        }

        /**
         * Returns 0 when never set, which reads the same as a true count of zero.
         */
        public int getBillCount() {
            return BillCount;
        }

        public void setBillCount(int BillCount) {
            this.BillCount = BillCount;
        }

        public double getDiscountArMoney() {
            return DiscountArMoney;
        }

        public void setDiscountArMoney(double DiscountArMoney) {
            this.DiscountArMoney = DiscountArMoney;
        }

        public double getDiscountApMoney() {
            return DiscountApMoney;
        }

        public void setDiscountApMoney(double DiscountApMoney) {
            this.DiscountApMoney = DiscountApMoney;
        }

        public double getApplyMoney() {
            return ApplyMoney;
        }

        public void setApplyMoney(double ApplyMoney) {
            this.ApplyMoney = ApplyMoney;
        }

        /**
         * Like the other accessors, returns the stored double, or 0.0 when never set.
         */
        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }
    }
}
