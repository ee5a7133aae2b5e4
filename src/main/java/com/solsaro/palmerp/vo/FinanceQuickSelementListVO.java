/*
 * Wraps a list of flat records in Content and inherits the rest from BaseVO, each ContentBean
 * holding ids, names, a bill fee, flags and text timestamps for one row. Nothing is computed or
 * checked: getters return fields, setters overwrite them, and the lower-case isCheck flag sits
 * beside the capitalized data fields with the same plain accessors. Content stays null until
 * setContent supplies a list, and that list object is kept and returned as is.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceQuickSelementListVO extends BaseVO{

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        /**
         * Primitive fields start at 0, 0.0 or false and Strings at null, so an id of 0 or a false
         * flag can mean either a real value or a field that was never set.
         */
        private long AccountObjectId;
        private String AccountObjectName;
        private String AccountObjectType;
        private String AccountSettlementType;
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        /**
         * BillFee is a double, so sums over several records keep binary rounding, for example 0.1
         * + 0.2 gives 0.30000000000000004.
         */
        private double BillFee;
        private String BillFeeType;
        private String BillNo;
        private String BusinessContractNo;
        private String BusinessContractTime;
        /**
         * The time fields are Strings returned exactly as set, with no parsing or format check, so
         * comparing or sorting them depends on the text the caller supplied.
         */
        private String BusinessCreateTime;
        private long BusinessCreateUser;
        private long BusinessId;
        private long BusinessSalesMan;
        private String BusinessSalesManName;
        private String BusinessSettlementType;
        private String BusinessType;
        /**
         * ContractAmount is a double here, unlike the int field of that name in
         * FinanceQuickHistoryPartDetailVO.ContentBean, so a value such as 2.5 survives in this
         * record while an int value simply widens into it.
         */
        private double ContractAmount;
        private String CreateTime;
        private long CreateUser;
        private long DepartmentId;
        private String DepartmentName;
        private String DisplayAssType;
        private boolean HasUnperparedUrgent;
        /**
         * Id is a long, so values past 2147483647 fit here; the Id in
         * FinanceQuickHistoryPartDetailVO.ContentBean is an int and cannot hold them.
         */
        private long Id;
        private String InvoiceType;
        /**
         * IsBillChecked is read by isBillChecked and written by setBillChecked, so under JavaBeans
         * naming its property is billChecked; IsReceivable instead pairs with isIsReceivable and
         * setIsReceivable, which both give the property isReceivable.
         */
        private boolean IsBillChecked;
        private boolean IsReceivable;
        private long MerchantId;
        private String MerchantName;
        private String UpdateTime;
        private long UpdateUser;
        /**
         * isCheck is the only field here with a lower-case first letter; isCheck() and setCheck
         * give it the bean property check.
         */
        private boolean isCheck;

        public long getAccountObjectId() {
            return AccountObjectId;
        }

        public String getAccountObjectName() {
            return AccountObjectName;
        }


        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public String getAccountSettlementType() {
            return AccountSettlementType;
        }

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public double getBillFee() {
            return BillFee;
        }

        public String getBillFeeType() {
            return BillFeeType;
        }

        public String getBillNo() {
            return BillNo;
        }

        public String getBusinessContractNo() {
            return BusinessContractNo;
        }

        public String getBusinessContractTime() {
            return BusinessContractTime;
        }

        public String getBusinessCreateTime() {
            return BusinessCreateTime;
        }

        public long getBusinessCreateUser() {
            return BusinessCreateUser;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public long getBusinessSalesMan() {
            return BusinessSalesMan;
        }

        public String getBusinessSalesManName() {
            return BusinessSalesManName;
        }

        public String getBusinessSettlementType() {
            return BusinessSettlementType;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public double getContractAmount() {
            return ContractAmount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public long getDepartmentId() {
            return DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getDisplayAssType() {
            return DisplayAssType;
        }

        public long getId() {
            return Id;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public boolean isBillChecked() {
            return IsBillChecked;
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Both this getter and setHasUnperparedUrgent strip to HasUnperparedUrgent and
         * decapitalize to the property hasUnperparedUrgent, so the pair stays matched.
         */
        public boolean isHasUnperparedUrgent() {
            return HasUnperparedUrgent;
        }

        public boolean isIsReceivable() {
            return IsReceivable;
        }

        /**
         * Setters assign without validation; a null String is stored and later returned as null by
         * the matching getter.
         */
        public void setAccountObjectId(long AccountObjectId) {
            this.AccountObjectId = AccountObjectId;
        }

        public void setAccountObjectName(String AccountObjectName) {
            this.AccountObjectName = AccountObjectName;
        }


        public void setAccountObjectType(String AccountObjectType) {
            this.AccountObjectType = AccountObjectType;
        }

        public void setAccountSettlementType(String AccountSettlementType) {
            this.AccountSettlementType = AccountSettlementType;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public void setBillChecked(boolean BillChecked) {
            IsBillChecked = BillChecked;
        }

        public void setBillFee(double BillFee) {
            this.BillFee = BillFee;
        }

        public void setBillFeeType(String BillFeeType) {
            this.BillFeeType = BillFeeType;
        }

        public void setBillNo(String BillNo) {
            this.BillNo = BillNo;
        }

        public void setBusinessContractNo(String BusinessContractNo) {
            this.BusinessContractNo = BusinessContractNo;
        }

        public void setBusinessContractTime(String BusinessContractTime) {
            this.BusinessContractTime = BusinessContractTime;
        }

        public void setBusinessCreateTime(String BusinessCreateTime) {
            this.BusinessCreateTime = BusinessCreateTime;
        }

        public void setBusinessCreateUser(long BusinessCreateUser) {
            this.BusinessCreateUser = BusinessCreateUser;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public void setBusinessSalesMan(long BusinessSalesMan) {
            this.BusinessSalesMan = BusinessSalesMan;
        }

        public void setBusinessSalesManName(String BusinessSalesManName) {
            this.BusinessSalesManName = BusinessSalesManName;
        }

        public void setBusinessSettlementType(String BusinessSettlementType) {
            this.BusinessSettlementType = BusinessSettlementType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Accepts any double, including negative or NaN values, without a check.
         */
        public void setContractAmount(double ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setDepartmentId(long DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public void setDisplayAssType(String DisplayAssType) {
            this.DisplayAssType = DisplayAssType;
        }

        public void setHasUnperparedUrgent(boolean HasUnperparedUrgent) {
            this.HasUnperparedUrgent = HasUnperparedUrgent;
        }

        /**
         * Accepts the full long range; no check rejects 0 or negative ids.
         */
        public void setId(long Id) {
            this.Id = Id;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public void setIsReceivable(boolean IsReceivable) {
            this.IsReceivable = IsReceivable;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        /**
         * UpdateUser and UpdateTime are set by separate calls and nothing ties them together, so
         * one can change without the other.
         */
        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }
    }
}
