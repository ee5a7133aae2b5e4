/*
 * Holds one flat record that mixes account-object, balance, bill-fee, approval, check, payment,
 * print, settlement and write-off values, each as a private field with a plain getter and setter.
 * Nothing is computed, checked or converted: each getter returns exactly what its setter last
 * stored. Unset fields keep Java defaults: 0 for numbers, false for booleans and null for strings.
 * Times are kept as strings. The class does not extend BaseVO, unlike RegionListVO,
 * RegistSuccessBean and the two Reimbursement classes. No call order is required, and any setter
 * overwrites the earlier value.
 */
package com.solsaro.palmerp.vo;

/**
 * Plain mutable bean with the implicit no-argument constructor, so it can be created empty and
 * filled field by field; nothing is synchronized, so sharing one instance across threads needs
 * outside locking.
 */
public class RegisterCheckDialogBean {

    /**
     * Ids in this block are long; an unset id reads as 0, so this class alone cannot tell 0 apart
     * from never set.
     */
    private long AccountObjectId;
    private String AccountObjectName;
    private String AccountObjectType;
    private String AccountObjectTypeName;
    private String AccountSettlementType;
    /**
     * The Ap and Ar balances and their item balances are separate doubles; the class keeps no
     * relation between them, so setting one never updates another.
     */
    private double ApBalance;
    private double ApItemBalance;
    private long ApprovalId;
    private double ArBalance;
    private double ArItemBalance;
    private long BankCardId;
    private String BankCardName;
    private long BankRecordId;
    /**
     * Dates and times in this class, such as BankVoucherDate, are plain strings with no format
     * enforced; any parsing is left to callers.
     */
    private String BankVoucherDate;
    /**
     * BeforeBalance and EndBalance are stored independently; nothing here derives EndBalance from
     * BeforeBalance plus or minus a fee, so a caller wanting both must set both.
     */
    private double BeforeBalance;
    /**
     * BillFee, OrgBillFee, CheckBillFee, UsedBillFee, UnUsedBillFee and ReturnBillFee are
     * independent doubles; for example, setting UsedBillFee to 30 with BillFee at 100 leaves
     * UnUsedBillFee at whatever was last set, not 70.
     */
    private double BillFee;
    private String BillFeeItem;
    private String BillFeeName;
    private String BillFeeStatus;
    private String BillFeeType;
    /**
     * Approval statuses are ints while check statuses such as CheckStatus are strings, so callers
     * test the two kinds differently.
     */
    private int BusinessApprovalStatus;
    private String BusinessCheckRemark;
    /**
     * BusinessCheckTime, BusinessCheckUser and BusinessCheckRemark form one group, mirrored by the
     * FinanceCheck fields; the class never fills one group from the other.
     */
    private String BusinessCheckTime;
    private long BusinessCheckUser;
    private long BusinessId;
    /**
     * BusinessIds is a single String beside the long BusinessId; this class does not split or
     * parse it.
     */
    private String BusinessIds;
    private String BusinessNo;
    private String BusinessType;
    /**
     * User fields such as CashierUser hold long ids, with display text kept in separate strings
     * like CashierUserName; setting one never fills the other.
     */
    private long CashierUser;
    private String CashierUserName;
    private double CheckBillFee;
    private String CheckRemark;
    /**
     * CheckStatus and NewCheckStatus are separate strings; updating one leaves the other as it
     * was.
     */
    private String CheckStatus;
    private String CheckTime;
    private long CheckUser;
    private String CheckUserName;
    private String DeleteTime;
    private long DeleteUser;
    /**
     * DepartmentId and DepartmentName are likewise independent, so a caller that changes the id
     * must set the name itself.
     */
    private long DepartmentId;
    private String DepartmentName;
    private String DisplayAssType;
    private double EndBalance;
    /**
     * FeeUserType is an int code that defaults to 0; the class does not limit its range.
     */
    private int FeeUserType;
    private int FinanceApprovalStatus;
    private String FinanceCheckRemark;
    private String FinanceCheckTime;
    private long FinanceCheckUser;
    private String FunctionCode;
    private String FunctionDesc;
    /**
     * Boolean flags here are read through is-prefixed getters. For a field already named IsX, the
     * getter becomes isIsX, so JavaBean tools see the property as isX; for example, isIsAudit maps
     * to property isAudit.
     */
    private boolean HasImage;
    /**
     * HasReturn is a flag only; it is not derived from ReturnFee or ReturnBillFee being non-zero.
     */
    private boolean HasReturn;
    private long Id;
    private boolean IsAudit;
    /**
     * IsDebit, IsReceivable and IsSettle are separate booleans, and the class allows any mix of
     * them, including all true at once.
     */
    private boolean IsDebit;
    /**
     * IsDelete is a String rather than a boolean like its neighbours, so it uses getIsDelete, can
     * be null, and is compared as text.
     */
    private String IsDelete;
    private boolean IsNewGeneralRegister;
    private boolean IsPayCheck;
    private boolean IsReceivable;
    private boolean IsSettle;
    private String LogisticsSourceType;
    /**
     * MerchantId and ParentMerchantId are both long with no link enforced; ParentMerchantId may
     * equal MerchantId or be 0.
     */
    private long MerchantId;
    private String MerchantName;
    private String NewCheckStatus;
    /**
     * NewRegisterBillId is an int while the other ids here are long, so values above 2147483647
     * cannot be stored in it.
     */
    private int NewRegisterBillId;
    /**
     * OnlinePaymentId, BankRecordId and TellerRecordId are all long with default 0, and the class
     * allows several of them to be set together.
     */
    private long OnlinePaymentId;
    private double OrgBillFee;
    /**
     * ParamJson is kept as raw text; this class neither parses nor validates it.
     */
    private String ParamJson;
    private long ParentMerchantId;
    private double PayFee;
    private String PaymentRemark;
    private String PaymentTime;
    private long PaymentUser;
    /**
     * PrintCount is a plain int set from outside; no method here increments it.
     */
    private int PrintCount;
    private String PrintTime;
    private long PrintUser;
    /**
     * PayFee, ReceiveFee and ReturnFee are separate doubles, stored exactly as passed with no
     * rounding.
     */
    private double ReceiveFee;
    /**
     * RegisterFlowNo and RegisterRecordNo are distinct strings, and neither is generated here.
     */
    private String RegisterFlowNo;
    private String RegisterRecordNo;
    private String RegisterRemark;
    private String RegisterSource;
    private String RegisterTime;
    private String RegisterType;
    /**
     * RegisterUser is a long id and RegisterUserName its text, stored apart.
     */
    private long RegisterUser;
    private String RegisterUserName;
    private double ReturnBillFee;
    private double ReturnFee;
    /**
     * SettleId is a String while UnifiedSettleId is a long, so the two settlement ids have
     * different getter return types and cannot be compared directly.
     */
    private String SettleId;
    private String SettleNo;
    private String SettleRemark;
    /**
     * SpecialBusinessList is a single String, not a collection; any list structure inside it is up
     * to callers.
     */
    private String SpecialBusinessList;
    /**
     * SpecialType is an int code that defaults to 0.
     */
    private int SpecialType;
    /**
     * Summary is free text, kept as given.
     */
    private String Summary;
    private long TellerRecordId;
    private double UnUsedBillFee;
    private long UnifiedSettleId;
    private String UnifiedSettleNo;
    private double UsedBillFee;
    /**
     * UserId is separate from the other user fields such as RegisterUser and CheckUser.
     */
    private long UserId;
    private String VoucherNo;
    /**
     * The WriteOff and Writeoff spellings differ between fields, and accessor names follow each
     * field, e.g. getWriteOffTime but getWriteoffStatus.
     */
    private String WriteOffTime;
    private long WriteOffUser;
    private long WriteoffRegisterId;
    private String WriteoffStatus;

    /**
     * Each getter in this class returns the field as stored; unlike the RegionListVO area bean,
     * null strings are not turned into "".
     */
    public long getAccountObjectId() {
        return AccountObjectId;
    }

    /**
     * Each setter overwrites its field with no check, so null strings, negative amounts and zero
     * ids are all accepted.
     */
    public void setAccountObjectId(long AccountObjectId) {
        this.AccountObjectId = AccountObjectId;
    }

    public String getAccountObjectName() {
        return AccountObjectName;
    }

    public void setAccountObjectName(String AccountObjectName) {
        this.AccountObjectName = AccountObjectName;
    }

    public String getAccountObjectType() {
        return AccountObjectType;
    }

    public void setAccountObjectType(String AccountObjectType) {
        this.AccountObjectType = AccountObjectType;
    }

    public String getAccountObjectTypeName() {
        return AccountObjectTypeName;
    }

    public void setAccountObjectTypeName(String AccountObjectTypeName) {
        this.AccountObjectTypeName = AccountObjectTypeName;
    }

    public String getAccountSettlementType() {
        return AccountSettlementType;
    }

    public void setAccountSettlementType(String AccountSettlementType) {
        this.AccountSettlementType = AccountSettlementType;
    }

    public double getApBalance() {
        return ApBalance;
    }

    /**
     * Accepts any double, including negative values, NaN and infinity, since no check is made.
     */
    public void setApBalance(double ApBalance) {
        this.ApBalance = ApBalance;
    }

    public double getApItemBalance() {
        return ApItemBalance;
    }

    public void setApItemBalance(double ApItemBalance) {
        this.ApItemBalance = ApItemBalance;
    }

    public long getApprovalId() {
        return ApprovalId;
    }

    public void setApprovalId(long ApprovalId) {
        this.ApprovalId = ApprovalId;
    }

    public double getArBalance() {
        return ArBalance;
    }

    public void setArBalance(double ArBalance) {
        this.ArBalance = ArBalance;
    }

    public double getArItemBalance() {
        return ArItemBalance;
    }

    public void setArItemBalance(double ArItemBalance) {
        this.ArItemBalance = ArItemBalance;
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

    public long getBankRecordId() {
        return BankRecordId;
    }

    public void setBankRecordId(long BankRecordId) {
        this.BankRecordId = BankRecordId;
    }

    public String getBankVoucherDate() {
        return BankVoucherDate;
    }

    public void setBankVoucherDate(String BankVoucherDate) {
        this.BankVoucherDate = BankVoucherDate;
    }

    public double getBeforeBalance() {
        return BeforeBalance;
    }

    public void setBeforeBalance(double BeforeBalance) {
        this.BeforeBalance = BeforeBalance;
    }

    /**
     * Returns the stored BillFee, which is not computed as the sum of the used and unused amounts.
     */
    public double getBillFee() {
        return BillFee;
    }

    public void setBillFee(double BillFee) {
        this.BillFee = BillFee;
    }

    public String getBillFeeItem() {
        return BillFeeItem;
    }

    public void setBillFeeItem(String BillFeeItem) {
        this.BillFeeItem = BillFeeItem;
    }

    public String getBillFeeName() {
        return BillFeeName;
    }

    public void setBillFeeName(String BillFeeName) {
        this.BillFeeName = BillFeeName;
    }

    public String getBillFeeStatus() {
        return BillFeeStatus;
    }

    public void setBillFeeStatus(String BillFeeStatus) {
        this.BillFeeStatus = BillFeeStatus;
    }

    public String getBillFeeType() {
        return BillFeeType;
    }

    public void setBillFeeType(String BillFeeType) {
        this.BillFeeType = BillFeeType;
    }

    public int getBusinessApprovalStatus() {
        return BusinessApprovalStatus;
    }

    public void setBusinessApprovalStatus(int BusinessApprovalStatus) {
        this.BusinessApprovalStatus = BusinessApprovalStatus;
    }

    public String getBusinessCheckRemark() {
        return BusinessCheckRemark;
    }

    public void setBusinessCheckRemark(String BusinessCheckRemark) {
        this.BusinessCheckRemark = BusinessCheckRemark;
    }

    public String getBusinessCheckTime() {
        return BusinessCheckTime;
    }

    public void setBusinessCheckTime(String BusinessCheckTime) {
        this.BusinessCheckTime = BusinessCheckTime;
    }

    public long getBusinessCheckUser() {
        return BusinessCheckUser;
    }

    public void setBusinessCheckUser(long BusinessCheckUser) {
        this.BusinessCheckUser = BusinessCheckUser;
    }

    public long getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(long BusinessId) {
        this.BusinessId = BusinessId;
    }

    public String getBusinessIds() {
        return BusinessIds;
    }

    public void setBusinessIds(String BusinessIds) {
        this.BusinessIds = BusinessIds;
    }

    public String getBusinessNo() {
        return BusinessNo;
    }

    public void setBusinessNo(String BusinessNo) {
        this.BusinessNo = BusinessNo;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String BusinessType) {
        this.BusinessType = BusinessType;
    }

    public long getCashierUser() {
        return CashierUser;
    }

    public void setCashierUser(long CashierUser) {
        this.CashierUser = CashierUser;
    }

    public String getCashierUserName() {
        return CashierUserName;
    }

    public void setCashierUserName(String CashierUserName) {
        this.CashierUserName = CashierUserName;
    }

    /**
     * Returns the stored CheckBillFee, which may differ from BillFee; no comparison is made here.
     */
    public double getCheckBillFee() {
        return CheckBillFee;
    }

    public void setCheckBillFee(double CheckBillFee) {
        this.CheckBillFee = CheckBillFee;
    }

    public String getCheckRemark() {
        return CheckRemark;
    }

    public void setCheckRemark(String CheckRemark) {
        this.CheckRemark = CheckRemark;
    }

    public String getCheckStatus() {
        return CheckStatus;
    }

    public void setCheckStatus(String CheckStatus) {
        this.CheckStatus = CheckStatus;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String CheckTime) {
        this.CheckTime = CheckTime;
    }

    public long getCheckUser() {
        return CheckUser;
    }

    public void setCheckUser(long CheckUser) {
        this.CheckUser = CheckUser;
    }

    public String getCheckUserName() {
        return CheckUserName;
    }

    public void setCheckUserName(String CheckUserName) {
        this.CheckUserName = CheckUserName;
    }

    public String getDeleteTime() {
        return DeleteTime;
    }

    public void setDeleteTime(String DeleteTime) {
        this.DeleteTime = DeleteTime;
    }

    public long getDeleteUser() {
        return DeleteUser;
    }

    public void setDeleteUser(long DeleteUser) {
        this.DeleteUser = DeleteUser;
    }

    public long getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(long DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getDisplayAssType() {
        return DisplayAssType;
    }

    public void setDisplayAssType(String DisplayAssType) {
        this.DisplayAssType = DisplayAssType;
    }

    /**
     * Returns EndBalance as stored; for example, it reads 0.0 when only BeforeBalance has been
     * set.
     */
    public double getEndBalance() {
        return EndBalance;
    }

    public void setEndBalance(double EndBalance) {
        this.EndBalance = EndBalance;
    }

    public int getFeeUserType() {
        return FeeUserType;
    }

    public void setFeeUserType(int FeeUserType) {
        this.FeeUserType = FeeUserType;
    }

    public int getFinanceApprovalStatus() {
        return FinanceApprovalStatus;
    }

    public void setFinanceApprovalStatus(int FinanceApprovalStatus) {
        this.FinanceApprovalStatus = FinanceApprovalStatus;
    }

    public String getFinanceCheckRemark() {
        return FinanceCheckRemark;
    }

    public void setFinanceCheckRemark(String FinanceCheckRemark) {
        this.FinanceCheckRemark = FinanceCheckRemark;
    }

    public String getFinanceCheckTime() {
        return FinanceCheckTime;
    }

    public void setFinanceCheckTime(String FinanceCheckTime) {
        this.FinanceCheckTime = FinanceCheckTime;
    }

    public long getFinanceCheckUser() {
        return FinanceCheckUser;
    }

    public void setFinanceCheckUser(long FinanceCheckUser) {
        this.FinanceCheckUser = FinanceCheckUser;
    }

    public String getFunctionCode() {
        return FunctionCode;
    }

    public void setFunctionCode(String FunctionCode) {
        this.FunctionCode = FunctionCode;
    }

    public String getFunctionDesc() {
        return FunctionDesc;
    }

    public void setFunctionDesc(String FunctionDesc) {
        this.FunctionDesc = FunctionDesc;
    }

    /**
     * Reads HasImage, which stays false until setHasImage(true) is called.
     */
    public boolean isHasImage() {
        return HasImage;
    }

    public void setHasImage(boolean HasImage) {
        this.HasImage = HasImage;
    }

    public boolean isHasReturn() {
        return HasReturn;
    }

    public void setHasReturn(boolean HasReturn) {
        this.HasReturn = HasReturn;
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    /**
     * Named isIsAudit because the field already begins with Is; renaming it changes the JavaBean
     * property name.
     */
    public boolean isIsAudit() {
        return IsAudit;
    }

    /**
     * Sets the flag read by isIsAudit; the parameter shares the field's name, so the this
     * qualifier is what targets the field.
     */
    public void setIsAudit(boolean IsAudit) {
        this.IsAudit = IsAudit;
    }

    public boolean isIsDebit() {
        return IsDebit;
    }

    public void setIsDebit(boolean IsDebit) {
        this.IsDebit = IsDebit;
    }

    /**
     * Returns the String IsDelete, which may be null; callers test it as text.
     */
    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public boolean isIsNewGeneralRegister() {
        return IsNewGeneralRegister;
    }

    public void setIsNewGeneralRegister(boolean IsNewGeneralRegister) {
        this.IsNewGeneralRegister = IsNewGeneralRegister;
    }

    public boolean isIsPayCheck() {
        return IsPayCheck;
    }

    public void setIsPayCheck(boolean IsPayCheck) {
        this.IsPayCheck = IsPayCheck;
    }

    public boolean isIsReceivable() {
        return IsReceivable;
    }

    public void setIsReceivable(boolean IsReceivable) {
        this.IsReceivable = IsReceivable;
    }

    public boolean isIsSettle() {
        return IsSettle;
    }

    public void setIsSettle(boolean IsSettle) {
        this.IsSettle = IsSettle;
    }

    public String getLogisticsSourceType() {
        return LogisticsSourceType;
    }

    public void setLogisticsSourceType(String LogisticsSourceType) {
        this.LogisticsSourceType = LogisticsSourceType;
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

    public String getNewCheckStatus() {
        return NewCheckStatus;
    }

    public void setNewCheckStatus(String NewCheckStatus) {
        this.NewCheckStatus = NewCheckStatus;
    }

    /**
     * Returns an int, which widens automatically if assigned to a long.
     */
    public int getNewRegisterBillId() {
        return NewRegisterBillId;
    }

    public void setNewRegisterBillId(int NewRegisterBillId) {
        this.NewRegisterBillId = NewRegisterBillId;
    }

    public long getOnlinePaymentId() {
        return OnlinePaymentId;
    }

    public void setOnlinePaymentId(long OnlinePaymentId) {
        this.OnlinePaymentId = OnlinePaymentId;
    }

    public double getOrgBillFee() {
        return OrgBillFee;
    }

    public void setOrgBillFee(double OrgBillFee) {
        this.OrgBillFee = OrgBillFee;
    }

    /**
     * Returns the raw ParamJson text, or null if never set.
     */
    public String getParamJson() {
        return ParamJson;
    }

    public void setParamJson(String ParamJson) {
        this.ParamJson = ParamJson;
    }

    public long getParentMerchantId() {
        return ParentMerchantId;
    }

    public void setParentMerchantId(long ParentMerchantId) {
        this.ParentMerchantId = ParentMerchantId;
    }

    public double getPayFee() {
        return PayFee;
    }

    public void setPayFee(double PayFee) {
        this.PayFee = PayFee;
    }

    public String getPaymentRemark() {
        return PaymentRemark;
    }

    public void setPaymentRemark(String PaymentRemark) {
        this.PaymentRemark = PaymentRemark;
    }

    public String getPaymentTime() {
        return PaymentTime;
    }

    public void setPaymentTime(String PaymentTime) {
        this.PaymentTime = PaymentTime;
    }

    public long getPaymentUser() {
        return PaymentUser;
    }

    public void setPaymentUser(long PaymentUser) {
        this.PaymentUser = PaymentUser;
    }

    /**
     * Returns the last value given to setPrintCount, or 0 by default.
     */
    public int getPrintCount() {
        return PrintCount;
    }

    public void setPrintCount(int PrintCount) {
        this.PrintCount = PrintCount;
    }

    public String getPrintTime() {
        return PrintTime;
    }

    public void setPrintTime(String PrintTime) {
        this.PrintTime = PrintTime;
    }

    public long getPrintUser() {
        return PrintUser;
    }

    public void setPrintUser(long PrintUser) {
        this.PrintUser = PrintUser;
    }

    public double getReceiveFee() {
        return ReceiveFee;
    }

    public void setReceiveFee(double ReceiveFee) {
        this.ReceiveFee = ReceiveFee;
    }

    public String getRegisterFlowNo() {
        return RegisterFlowNo;
    }

    public void setRegisterFlowNo(String RegisterFlowNo) {
        this.RegisterFlowNo = RegisterFlowNo;
    }

    public String getRegisterRecordNo() {
        return RegisterRecordNo;
    }

    public void setRegisterRecordNo(String RegisterRecordNo) {
        this.RegisterRecordNo = RegisterRecordNo;
    }

    public String getRegisterRemark() {
        return RegisterRemark;
    }

    public void setRegisterRemark(String RegisterRemark) {
        this.RegisterRemark = RegisterRemark;
    }

    public String getRegisterSource() {
        return RegisterSource;
    }

    public void setRegisterSource(String RegisterSource) {
        this.RegisterSource = RegisterSource;
    }

    public String getRegisterTime() {
        return RegisterTime;
    }

    public void setRegisterTime(String RegisterTime) {
        this.RegisterTime = RegisterTime;
    }

    public String getRegisterType() {
        return RegisterType;
    }

    public void setRegisterType(String RegisterType) {
        this.RegisterType = RegisterType;
    }

    public long getRegisterUser() {
        return RegisterUser;
    }

    public void setRegisterUser(long RegisterUser) {
        this.RegisterUser = RegisterUser;
    }

    public String getRegisterUserName() {
        return RegisterUserName;
    }

    public void setRegisterUserName(String RegisterUserName) {
        this.RegisterUserName = RegisterUserName;
    }

    public double getReturnBillFee() {
        return ReturnBillFee;
    }

    public void setReturnBillFee(double ReturnBillFee) {
        this.ReturnBillFee = ReturnBillFee;
    }

    public double getReturnFee() {
        return ReturnFee;
    }

    public void setReturnFee(double ReturnFee) {
        this.ReturnFee = ReturnFee;
    }

    public String getSettleId() {
        return SettleId;
    }

    public void setSettleId(String SettleId) {
        // Accepts any string, including null or empty, as the settle id.
        this.SettleId = SettleId;
    }

    public String getSettleNo() {
        return SettleNo;
    }

    public void setSettleNo(String SettleNo) {
        this.SettleNo = SettleNo;
    }

    public String getSettleRemark() {
        return SettleRemark;
    }

    public void setSettleRemark(String SettleRemark) {
        this.SettleRemark = SettleRemark;
    }

    public String getSpecialBusinessList() {
        return SpecialBusinessList;
    }

    public void setSpecialBusinessList(String SpecialBusinessList) {
        this.SpecialBusinessList = SpecialBusinessList;
    }

    public int getSpecialType() {
        return SpecialType;
    }

    public void setSpecialType(int SpecialType) {
        this.SpecialType = SpecialType;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public long getTellerRecordId() {
        return TellerRecordId;
    }

    public void setTellerRecordId(long TellerRecordId) {
        this.TellerRecordId = TellerRecordId;
    }

    public double getUnUsedBillFee() {
        return UnUsedBillFee;
    }

    /**
     * Stored independently of BillFee and UsedBillFee.
     */
    public void setUnUsedBillFee(double UnUsedBillFee) {
        this.UnUsedBillFee = UnUsedBillFee;
    }

    public long getUnifiedSettleId() {
        return UnifiedSettleId;
    }

    public void setUnifiedSettleId(long UnifiedSettleId) {
        this.UnifiedSettleId = UnifiedSettleId;
    }

    /**
     * Returns UnifiedSettleNo as stored, independent of SettleNo.
     */
    public String getUnifiedSettleNo() {
        return UnifiedSettleNo;
    }

    public void setUnifiedSettleNo(String UnifiedSettleNo) {
        this.UnifiedSettleNo = UnifiedSettleNo;
    }

    public double getUsedBillFee() {
        return UsedBillFee;
    }

    public void setUsedBillFee(double UsedBillFee) {
        this.UsedBillFee = UsedBillFee;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long UserId) {
        this.UserId = UserId;
    }

    public String getVoucherNo() {
        return VoucherNo;
    }

    public void setVoucherNo(String VoucherNo) {
        this.VoucherNo = VoucherNo;
    }

    public String getWriteOffTime() {
        return WriteOffTime;
    }

    public void setWriteOffTime(String WriteOffTime) {
        this.WriteOffTime = WriteOffTime;
    }

    public long getWriteOffUser() {
        return WriteOffUser;
    }

    public void setWriteOffUser(long WriteOffUser) {
        this.WriteOffUser = WriteOffUser;
    }

    /**
     * Returns the long WriteoffRegisterId, or 0 when unset.
     */
    public long getWriteoffRegisterId() {
        return WriteoffRegisterId;
    }

    public void setWriteoffRegisterId(long WriteoffRegisterId) {
        this.WriteoffRegisterId = WriteoffRegisterId;
    }

    /**
     * Returns the status string as set, or null when never set.
     */
    public String getWriteoffStatus() {
        return WriteoffStatus;
    }

    /**
     * Overwrites the status with no check against WriteOffTime or WriteOffUser.
     */
    public void setWriteoffStatus(String WriteoffStatus) {
        this.WriteoffStatus = WriteoffStatus;
    }
}
