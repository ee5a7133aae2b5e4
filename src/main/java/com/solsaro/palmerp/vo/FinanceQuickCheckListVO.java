/*
 * Holds a list of rows, each ContentBean describing one record. A row carries its account object,
 * associated company, merchant, department, salesperson and creator, along with its fees,
 * discounts, settlement and online-payment state, and its remarks. Two members differ in shape
 * from the rest: a lowercase boolean isCheck and an open Map<String, Object> for extra keyed
 * values. Every method is a plain getter or setter with no validation or derivation. Totals, flags
 * and settled amounts are therefore only as consistent as whatever fills them.
 */
package com.solsaro.palmerp.vo;

import java.util.List;
import java.util.Map;

public class FinanceQuickCheckListVO extends BaseVO {

    /**
     * Null until setContent is called. The setter stores the given list itself and the getter
     * returns that same list, so adding or removing rows through either reference changes the
     * other.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * The only field here with a lowercase name; it defaults to false. Its accessors
         * isCheck/setCheck give the bean property name check, not isCheck, so mapping by field
         * name and mapping by property name see different names.
         */
        private boolean isCheck;

        /**
         * Long ids such as this default to 0 when never set, so 0 reads the same as an absent id.
         */
        private long AccountObjectId;
        private String AccountObjectName;
        /**
         * Type and status fields such as this are free-form Strings; no set of allowed values is
         * enforced here.
         */
        private String AccountObjectType;
        private String AccountSettlementType;
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        private String AssociatecompanyType;
        /**
         * Money values such as this are doubles and carry binary rounding, so summing 0.1 and 0.2
         * gives 0.30000000000000004.
         */
        private double BillFee;
        private String BillFeeType;
        private String BusinessContractNo;
        /**
         * Times are held as Strings with no parsing or format check, so whatever text is set is
         * returned unchanged.
         */
        private String BusinessContractTime;
        private String BusinessCreateTime;
        private long BusinessCreateUser;
        private String BusinessCreateUserName;
        private long BusinessId;
        private String BusinessInnerRemark;
        private String BusinessRemark;
        private long BusinessSalesMan;
        private String BusinessSalesManName;
        private String BusinessSettlementType;
        private double BusinessTotalFee;
        private String BusinessType;
        private String CheckRemark;
        private String CheckTime;
        private String CheckUserName;
        /**
         * A count kept as an int, while the fee fields are doubles; defaults to 0.
         */
        private int ContractAmount;
        private double ContractFee;
        private double CostFee;
        /**
         * An int, unlike the long ids elsewhere in this bean, so it cannot hold a value above
         * 2147483647.
         */
        private int DepartmentId;
        private String DepartmentName;
        /**
         * DiscountApMoney, DiscountArMoney and DiscountMoney are separate fields. No code here
         * derives one from the others, so any relation among them depends only on whoever sets
         * them.
         */
        private double DiscountApMoney;
        private double DiscountArMoney;
        private double DiscountMoney;
        private String DiscountRemark;
        private String DiscountStatus;
        private String DiscountType;
        /**
         * Stored separately from AccountObjectType; neither value is derived from the other.
         */
        private String DisplayAccountObjectType;
        private String DistributionType;
        private boolean HasUnperparedUrgent;
        private long Id;
        private String IdentificationNum;
        private String InnerRemark;
        private String InternalCode;
        private String InvoiceType;
        /**
         * The boolean Is fields use two accessor styles. IsReceivable keeps the prefix, as
         * isIsReceivable/setIsReceivable, giving property IsReceivable. IsBillChecked and
         * IsSettled drop it, as isBillChecked/setBillChecked and isSettled/setSettled, giving
         * properties billChecked and settled. All three default to false.
         */
        private boolean IsBillChecked;
        private boolean IsReceivable;
        private boolean IsSettled;
        /**
         * An open key-value map with a lowercase name, null until set. setMap stores the passed
         * map itself and getMap returns it, so entries written through either reference are
         * shared.
         */
        private Map<String, Object> map;
        /**
         * MerchantId and ParentMerchantId are independent longs; nothing here links a row to its
         * parent or compares the two.
         */
        private long MerchantId;
        private String MerchantName;
        /**
         * OnlinePaymentDiscount and OnlinePaymentDiscountFee are stored separately; no method
         * computes the fee from the discount.
         */
        private double OnlinePaymentDiscount;
        private double OnlinePaymentDiscountFee;
        private String OnlinePaymentStatus;
        private String OutWarehouseBatch;
        private String PackageConfirmTime;
        private long ParentMerchantId;
        /**
         * Set independently of PaymentBankCardName, so the id and the name are not kept in step by
         * this class.
         */
        private long PaymentBankCardId;
        private String PaymentBankCardName;
        private double ReimbursementFee;
        /**
         * SettledContractFee, SettledMoney and UnSettledContractFee are plain stored values.
         * Nothing checks that settled plus unsettled equals ContractFee, so 30.0 and 50.0 against
         * a ContractFee of 100.0 are kept exactly as set.
         */
        private double SettledContractFee;
        private double SettledMoney;
        private double UnSettledContractFee;

        public long getAccountObjectId() {
            return AccountObjectId;
        }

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

        public String getAccountSettlementType() {
            return AccountSettlementType;
        }

        public void setAccountSettlementType(String AccountSettlementType) {
            this.AccountSettlementType = AccountSettlementType;
        }

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public String getAssociatecompanyType() {
            return AssociatecompanyType;
        }

        public void setAssociatecompanyType(String AssociatecompanyType) {
            this.AssociatecompanyType = AssociatecompanyType;
        }

        public double getBillFee() {
            return BillFee;
        }

        public void setBillFee(double BillFee) {
            this.BillFee = BillFee;
        }

        public String getBillFeeType() {
            return BillFeeType;
        }

        public void setBillFeeType(String BillFeeType) {
            this.BillFeeType = BillFeeType;
        }

        public String getBusinessContractNo() {
            return BusinessContractNo;
        }

        public void setBusinessContractNo(String BusinessContractNo) {
            this.BusinessContractNo = BusinessContractNo;
        }

        public String getBusinessContractTime() {
            return BusinessContractTime;
        }

        public void setBusinessContractTime(String BusinessContractTime) {
            this.BusinessContractTime = BusinessContractTime;
        }

        public String getBusinessCreateTime() {
            return BusinessCreateTime;
        }

        public void setBusinessCreateTime(String BusinessCreateTime) {
            this.BusinessCreateTime = BusinessCreateTime;
        }

        public long getBusinessCreateUser() {
            return BusinessCreateUser;
        }

        public void setBusinessCreateUser(long BusinessCreateUser) {
            this.BusinessCreateUser = BusinessCreateUser;
        }

        public String getBusinessCreateUserName() {
            return BusinessCreateUserName;
        }

        public void setBusinessCreateUserName(String BusinessCreateUserName) {
            this.BusinessCreateUserName = BusinessCreateUserName;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessInnerRemark() {
            return BusinessInnerRemark;
        }

        public void setBusinessInnerRemark(String BusinessInnerRemark) {
            this.BusinessInnerRemark = BusinessInnerRemark;
        }

        public String getBusinessRemark() {
            return BusinessRemark;
        }

        public void setBusinessRemark(String BusinessRemark) {
            this.BusinessRemark = BusinessRemark;
        }

        public long getBusinessSalesMan() {
            return BusinessSalesMan;
        }

        public void setBusinessSalesMan(long BusinessSalesMan) {
            this.BusinessSalesMan = BusinessSalesMan;
        }

        public String getBusinessSalesManName() {
            return BusinessSalesManName;
        }

        public void setBusinessSalesManName(String BusinessSalesManName) {
            this.BusinessSalesManName = BusinessSalesManName;
        }

        public String getBusinessSettlementType() {
            return BusinessSettlementType;
        }

        public void setBusinessSettlementType(String BusinessSettlementType) {
            this.BusinessSettlementType = BusinessSettlementType;
        }

        public double getBusinessTotalFee() {
            return BusinessTotalFee;
        }

        public void setBusinessTotalFee(double BusinessTotalFee) {
            this.BusinessTotalFee = BusinessTotalFee;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public String getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(String CheckRemark) {
            this.CheckRemark = CheckRemark;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public double getDiscountApMoney() {
            return DiscountApMoney;
        }

        public void setDiscountApMoney(double DiscountApMoney) {
            this.DiscountApMoney = DiscountApMoney;
        }

        public double getDiscountArMoney() {
            return DiscountArMoney;
        }

        public void setDiscountArMoney(double DiscountArMoney) {
            this.DiscountArMoney = DiscountArMoney;
        }

        public double getDiscountMoney() {
            return DiscountMoney;
        }

        public void setDiscountMoney(double DiscountMoney) {
            this.DiscountMoney = DiscountMoney;
        }

        public String getDiscountRemark() {
            return DiscountRemark;
        }

        public void setDiscountRemark(String DiscountRemark) {
            this.DiscountRemark = DiscountRemark;
        }

        public String getDiscountStatus() {
            return DiscountStatus;
        }

        public void setDiscountStatus(String DiscountStatus) {
            this.DiscountStatus = DiscountStatus;
        }

        public String getDiscountType() {
            return DiscountType;
        }

        public void setDiscountType(String DiscountType) {
            this.DiscountType = DiscountType;
        }

        public String getDisplayAccountObjectType() {
            return DisplayAccountObjectType;
        }

        public void setDisplayAccountObjectType(String DisplayAccountObjectType) {
            this.DisplayAccountObjectType = DisplayAccountObjectType;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public boolean isHasUnperparedUrgent() {
            return HasUnperparedUrgent;
        }

        public void setHasUnperparedUrgent(boolean HasUnperparedUrgent) {
            this.HasUnperparedUrgent = HasUnperparedUrgent;
        }

        /**
         * A long kept apart from BusinessId and AccountObjectId; the bean never relates these ids
         * to one another.
         */
        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public void setIdentificationNum(String IdentificationNum) {
            this.IdentificationNum = IdentificationNum;
        }

        public String getInnerRemark() {
            return InnerRemark;
        }

        public void setInnerRemark(String InnerRemark) {
            this.InnerRemark = InnerRemark;
        }

        public String getInternalCode() {
            return InternalCode;
        }

        public void setInternalCode(String InternalCode) {
            this.InternalCode = InternalCode;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public boolean isBillChecked() {
            return IsBillChecked;
        }

        /**
         * The assignment needs no this. qualifier because the parameter BillChecked does not share
         * a name with the field IsBillChecked.
         */
        public void setBillChecked(boolean BillChecked) {
            IsBillChecked = BillChecked;
        }

        public boolean isIsReceivable() {
            return IsReceivable;
        }

        public void setIsReceivable(boolean IsReceivable) {
            this.IsReceivable = IsReceivable;
        }

        public boolean isSettled() {
            return IsSettled;
        }

        /**
         * The parameter settled does not shadow the field IsSettled, so the plain assignment below
         * reaches the field.
         */
        public void setSettled(boolean settled) {
            IsSettled = settled;
        }

        /**
         * Returns the live map, not a copy, so a caller that mutates it changes this row.
         */
        public Map<String, Object> getMap() {
            return map;
        }

        public void setMap(Map<String, Object> map) {
            this.map = map;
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

        public double getOnlinePaymentDiscount() {
            return OnlinePaymentDiscount;
        }

        public void setOnlinePaymentDiscount(double OnlinePaymentDiscount) {
            this.OnlinePaymentDiscount = OnlinePaymentDiscount;
        }

        public double getOnlinePaymentDiscountFee() {
            return OnlinePaymentDiscountFee;
        }

        public void setOnlinePaymentDiscountFee(double OnlinePaymentDiscountFee) {
            this.OnlinePaymentDiscountFee = OnlinePaymentDiscountFee;
        }

        public String getOnlinePaymentStatus() {
            return OnlinePaymentStatus;
        }

        public void setOnlinePaymentStatus(String OnlinePaymentStatus) {
            this.OnlinePaymentStatus = OnlinePaymentStatus;
        }

        public String getOutWarehouseBatch() {
            return OutWarehouseBatch;
        }

        public void setOutWarehouseBatch(String OutWarehouseBatch) {
            this.OutWarehouseBatch = OutWarehouseBatch;
        }

        public String getPackageConfirmTime() {
            return PackageConfirmTime;
        }

        public void setPackageConfirmTime(String PackageConfirmTime) {
            this.PackageConfirmTime = PackageConfirmTime;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public long getPaymentBankCardId() {
            return PaymentBankCardId;
        }

        public void setPaymentBankCardId(long PaymentBankCardId) {
            this.PaymentBankCardId = PaymentBankCardId;
        }

        public String getPaymentBankCardName() {
            return PaymentBankCardName;
        }

        public void setPaymentBankCardName(String PaymentBankCardName) {
            this.PaymentBankCardName = PaymentBankCardName;
        }

        public double getReimbursementFee() {
            return ReimbursementFee;
        }

        public void setReimbursementFee(double ReimbursementFee) {
            this.ReimbursementFee = ReimbursementFee;
        }

        public double getSettledContractFee() {
            return SettledContractFee;
        }

        public void setSettledContractFee(double SettledContractFee) {
            this.SettledContractFee = SettledContractFee;
        }

        public double getSettledMoney() {
            return SettledMoney;
        }

        public void setSettledMoney(double SettledMoney) {
            this.SettledMoney = SettledMoney;
        }

        public double getUnSettledContractFee() {
            return UnSettledContractFee;
        }

        public void setUnSettledContractFee(double UnSettledContractFee) {
            this.UnSettledContractFee = UnSettledContractFee;
        }

        /**
         * Returns false until setCheck is called, because boolean fields start false.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
