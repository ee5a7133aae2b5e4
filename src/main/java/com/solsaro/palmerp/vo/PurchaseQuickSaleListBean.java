/*
 * Holds a batch of quick-sale order rows: a list of ContentBean records plus a separate order
 * count, filled through setters and read back through getters. Each ContentBean is a flat, mutable
 * record of one order's ids, parties, invoice, contract, logistics and tracking fields, with no
 * logic beyond get and set. Thirty of its text getters return an empty string in place of null,
 * while the other text getters and all numeric and boolean getters return the stored value. A
 * field that was never set therefore reads as "", null, 0, 0.0 or false, depending on its type and
 * getter. No method checks a value or ties one field to another, so keeping them consistent is up
 * to the code that fills the beans.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The two fields are independent: nothing here keeps OrderCount equal to the size of Content, so a
 * list of 20 rows can sit beside an OrderCount of 135 if the filling code sets them that way.
 */
public class PurchaseQuickSaleListBean extends BaseVO {

    
    /**
     * Starts as null, not as an empty list, until setContent is called, so callers must check for
     * null before iterating.
     */
    private List<ContentBean> Content;
    
    /**
     * Defaults to 0 when never set, and a reader cannot tell that apart from a real count of zero.
     */
    private int OrderCount;

    /**
     * Returns the stored list reference itself, so adding or removing rows through the result
     * changes this object's list.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Stores the caller's list as given, null included, without copying it; later changes the
     * caller makes to that list show through getContent.
     */
    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    /**
     * Static nested, so it can be created without an outer instance. It declares no
     * serialVersionUID, so Java serialization computes one from the class shape; adding, removing
     * or retyping a field changes it, and bytes written before the change will no longer
     * deserialize.
     */
    public static class ContentBean implements Serializable {

        /**
         * Field names keep their leading capitals, except the three lower-case fields near the
         * end. Renaming a field changes the name reflection reports, so any mapping that matches
         * input keys to field names would stop filling it.
         */
        private long BelongerId;
        private String AssCompanySaleNo;
        /**
         * Its accessors are isContainInvoiceCost and setContainInvoiceCost, so the JavaBeans
         * property name is containInvoiceCost and not the field's name; IsQuicksaleManger,
         * IsSupportTracking, IsTempHangup, IsChain and IsDropShipping follow the same pattern.
         */
        private boolean IsContainInvoiceCost;
        private int LogisticsId;
        private String SaleClass;
        /**
         * Discount and InvoiceCostRate are int, so they hold whole numbers only, whereas Rate and
         * CustomerRebateRate below are double and can hold fractions.
         */
        private int Discount;
        private String ExecutivePriceType;
        private String InvoiceType;
        private String InvoiceTypeName;
        private int InvoiceCostRate;
        private boolean IsQuicksaleManger;
        private String CheckStatus;
        private String ContractStatus;
        private int MerchantId;
        private String CreateTime;
        private double CustomerRebateRate;
        private String Remark;
        private boolean IsSupportTracking;
        /**
         * Ids are a mix of long and int; moving a long id such as this one into an int field wraps
         * any value above 2147483647 into a wrong number.
         */
        private long ContractId;
        private double TotalFee;
        private String CreateUserName;
        private boolean IsTempHangup;
        private int AssCompanyId;
        private String InnerRemark;
        private String ContractNo;
        private double Rate;
        private String UpdateTime;
        private double ContractFee;
        private String InContractTime;
        private String TrackingNumber;
        private String SettlementType;
        private String TrackingInfo;
        private int AccountObjectId;
        private int PrintCount;
        private String DistributionType;
        private String ShippingStatusName;
        private boolean IsChain;
        private String Telephone;
        private String ContractTime;
        private int UpdateUser;
        private String ContractType;
        private String PackagePointName;
        private String LogisticsSettlementType;
        private String AssCompanyName;
        private String IdentificationNum;
        private int PartCount;
        private String SalesManName;
        private int ReportHeaderId;
        private int ConsigneeUser;
        private long PaymentBankCardId;
        private String PrintAssociateCompanyName;
        private long ShippingDefaultBuyerSalesMan;
        private boolean IsDropShipping;
        private String DistributionTime;
        private String Contractor;
        private String LogisticsName;
        private String ShippingStatus;
        private String SourceType;
        private String ConsigneeUserName;
        private String AccountObjectType;
        private int PackagePointId;
        private String PaymentRemark;
        private int ReceiveUser;
        private String LogisticsFeePaymentType;
        private double LogisticsCostFeeCt;
        private String DistributionLevel;
        private int ReceiveAssociatecompanyId;
        private int SalesMan;
        private long LogisticsTrackingOrderId;
        private int CreateUser;
        private String ReceiveAssociatecompanyName;
        private String Handphone;
        /**
         * These three lower-case fields follow the same getter rule as most text fields: their
         * getters map null to "".
         */
        private String receiveUserphone;
        private String receiveUserName;
        private String settlementName;
        private boolean LogisticsShare;

        /**
         * Returns "" instead of null, so callers can show the value or call string methods on it
         * without a null check; the field itself still holds whatever the setter was given, null
         * included.
         */
        public String getAssCompanySaleNo() {
            return AssCompanySaleNo == null ? "" : AssCompanySaleNo;
        }

        /**
         * Int and long getters return the raw field, which is 0 when the value was never set, so 0
         * cannot be told apart from an id that was never filled.
         */
        public int getAccountObjectId() {
            return AccountObjectId;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        public long getShippingDefaultBuyerSalesMan() {
            return ShippingDefaultBuyerSalesMan;
        }

        public long getPaymentBankCardId() {
            return PaymentBankCardId;
        }


        public long getBelongerId() {
            return BelongerId;
        }

        public int getConsigneeUser() {
            return ConsigneeUser;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public int getDiscount() {
            return Discount;
        }

        public int getInvoiceCostRate() {
            return InvoiceCostRate;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public int getPrintCount() {
            return PrintCount;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public int getPartCount() {
            return PartCount;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public int getReceiveUser() {
            return ReceiveUser;
        }

        public int getReceiveAssociatecompanyId() {
            return ReceiveAssociatecompanyId;
        }

        public int getSalesMan() {
            return SalesMan;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public long getLogisticsTrackingOrderId() {
            return LogisticsTrackingOrderId;
        }

        public long getContractId() {
            return ContractId;
        }

        /**
         * Unlike the text getters around it, returns the field as stored, so the result can be
         * null and callers must check before using it.
         */
        public String getSaleClass() {
            return SaleClass;
        }

        /**
         * Returns the field as stored, so the result can be null.
         */
        public String getExecutivePriceType() {
            return ExecutivePriceType;
        }

        /**
         * Maps null to "", but getInvoiceTypeName returns its field as stored, so one row can read
         * "" for the type and null for the name.
         */
        public String getInvoiceType() {
            return InvoiceType == null ? "" : InvoiceType;
        }

        /**
         * Can return null, unlike getInvoiceType.
         */
        public String getInvoiceTypeName() {
            return InvoiceTypeName;
        }

        public String getCheckStatus() {
            return CheckStatus == null ? "" : CheckStatus;
        }

        public String getContractStatus() {
            return ContractStatus == null ? "" : ContractStatus;
        }

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public String getCreateUserName() {
            return CreateUserName == null ? "" : CreateUserName;
        }

        public String getInnerRemark() {
            return InnerRemark == null ? "" : InnerRemark;
        }

        public String getContractNo() {
            return ContractNo == null ? "" : ContractNo;
        }

        public String getUpdateTime() {
            return UpdateTime == null ? "" : UpdateTime;
        }

        /**
         * Can return null, while getContractTime for the neighbouring time field returns "" when
         * unset.
         */
        public String getInContractTime() {
            return InContractTime;
        }

        /**
         * Tracking number and tracking info both return the raw field and can be null, even on a
         * row whose isSupportTracking is true, since nothing here links them.
         */
        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public String getSettlementType() {
            return SettlementType == null ? "" : SettlementType;
        }

        /**
         * Can return null, like getTrackingNumber.
         */
        public String getTrackingInfo() {
            return TrackingInfo;
        }

        public String getDistributionType() {
            return DistributionType == null ? "" : DistributionType;
        }

        /**
         * Can return null; getShippingStatus below also returns its raw field, so both shipping
         * fields need null checks.
         */
        public String getShippingStatusName() {
            return ShippingStatusName;
        }

        public String getTelephone() {
            return Telephone == null ? "" : Telephone;
        }

        public String getContractTime() {
            return ContractTime == null ? "" : ContractTime;
        }

        public String getContractType() {
            return ContractType == null ? "" : ContractType;
        }

        public String getPackagePointName() {
            return PackagePointName == null ? "" : PackagePointName;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType == null ? "" : LogisticsSettlementType;
        }

        public String getAssCompanyName() {
            return AssCompanyName == null ? "" : AssCompanyName;
        }

        /**
         * Can return null, unlike most text getters here.
         */
        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public String getSalesManName() {
            return SalesManName == null ? "" : SalesManName;
        }

        public String getConsigneeUserName() {
            return ConsigneeUserName == null ? "" : ConsigneeUserName;
        }

        /**
         * Can return null, while getAssCompanyName returns "" when unset, so one row can read ""
         * for one company name and null for the other.
         */
        public String getPrintAssociateCompanyName() {
            return PrintAssociateCompanyName;
        }

        public String getDistributionTime() {
            return DistributionTime == null ? "" : DistributionTime;
        }

        public String getContractor() {
            return Contractor == null ? "" : Contractor;
        }

        public String getLogisticsName() {
            return LogisticsName == null ? "" : LogisticsName;
        }



        /**
         * Can return null, like getShippingStatusName.
         */
        public String getShippingStatus() {
            return ShippingStatus;
        }

        /**
         * Returns the stored value, which can be null.
         */
        public String getSourceType() {
            return SourceType;
        }

        public String getAccountObjectType() {
            return AccountObjectType == null ? "" : AccountObjectType;
        }

        public String getPaymentRemark() {
            return PaymentRemark == null ? "" : PaymentRemark;
        }

        /**
         * Can return null, while getLogisticsSettlementType returns "" when unset.
         */
        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public String getDistributionLevel() {
            return DistributionLevel == null ? "" : DistributionLevel;
        }

        /**
         * Can return null, while getReceiveUserName and getReceiveUserphone return "".
         */
        public String getReceiveAssociatecompanyName() {
            return ReceiveAssociatecompanyName;
        }

        public String getHandphone() {
            return Handphone == null ? "" : Handphone;
        }

        /**
         * Double getters return the raw field, 0.0 when never set, so an unset rate or fee reads
         * the same as a real zero.
         */
        public double getRate() {
            return Rate;
        }

        public double getCustomerRebateRate() {
            return CustomerRebateRate;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public double getContractFee() {
            return ContractFee;
        }

        /**
         * Returns the raw double; 0.0 when never set.
         */
        public double getLogisticsCostFeeCt() {
            return LogisticsCostFeeCt;
        }

        /**
         * Boolean getters return false when the field was never set, so "unset" and "explicitly
         * false" read the same.
         */
        public boolean isContainInvoiceCost() {
            return IsContainInvoiceCost;
        }

        public boolean isQuicksaleManger() {
            return IsQuicksaleManger;
        }

        public boolean isSupportTracking() {
            return IsSupportTracking;
        }

        public boolean isTempHangup() {
            return IsTempHangup;
        }

        public boolean isChain() {
            return IsChain;
        }

        public boolean isDropShipping() {
            return IsDropShipping;
        }

        /**
         * Maps null to "", like most other text getters.
         */
        public String getReceiveUserphone() {
            return receiveUserphone == null ? "" : receiveUserphone;
        }

        /**
         * Stores the value as given; passing null is allowed and reads back as "" through the
         * getter.
         */
        public void setReceiveUserphone(String receiveUserphone) {
            this.receiveUserphone = receiveUserphone;
        }

        public String getReceiveUserName() {
            return receiveUserName == null ? "" : receiveUserName;
        }

        public void setReceiveUserName(String receiveUserName) {
            this.receiveUserName = receiveUserName;
        }

        public String getSettlementName() {
            return settlementName == null ? "" : settlementName;
        }

        public void setSettlementName(String settlementName) {
            this.settlementName = settlementName;
        }

        /**
         * Setters store their argument as given, with no null, range or format check, so any
         * validation has to happen in the caller.
         */
        public void setAccountObjectType(String accountObjectType) {
            AccountObjectType = accountObjectType;
        }

        public void setAccountObjectId(int accountObjectId) {
            AccountObjectId = accountObjectId;
        }

        public void setPrintCount(int printCount) {
            PrintCount = printCount;
        }

        public void setBelongerId(long belongerId) {
            BelongerId = belongerId;
        }

        public void setAssCompanySaleNo(String assCompanySaleNo) {
            AssCompanySaleNo = assCompanySaleNo;
        }

        /**
         * The setter name drops the field's Is prefix, matching isContainInvoiceCost, so bean
         * tools pair the two under containInvoiceCost.
         */
        public void setContainInvoiceCost(boolean isContainInvoiceCost) {
            IsContainInvoiceCost = isContainInvoiceCost;
        }

        public void setLogisticsId(int logisticsId) {
            LogisticsId = logisticsId;
        }

        public void setSaleClass(String saleClass) {
            SaleClass = saleClass;
        }

        /**
         * Accepts any int, negative numbers included; nothing here limits the range.
         */
        public void setDiscount(int discount) {
            Discount = discount;
        }

        public void setExecutivePriceType(String executivePriceType) {
            ExecutivePriceType = executivePriceType;
        }

        public void setInvoiceType(String invoiceType) {
            InvoiceType = invoiceType;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            InvoiceTypeName = invoiceTypeName;
        }

        /**
         * Accepts any int; nothing here limits the range.
         */
        public void setInvoiceCostRate(int invoiceCostRate) {
            InvoiceCostRate = invoiceCostRate;
        }

        public void setQuicksaleManger(boolean isQuicksaleManger) {
            IsQuicksaleManger = isQuicksaleManger;
        }

        public void setCheckStatus(String checkStatus) {
            CheckStatus = checkStatus;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        /**
         * Stores any double, including NaN or a negative value, unchecked.
         */
        public void setCustomerRebateRate(double customerRebateRate) {
            CustomerRebateRate = customerRebateRate;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setSupportTracking(boolean isSupportTracking) {
            IsSupportTracking = isSupportTracking;
        }

        public void setContractId(long contractId) {
            ContractId = contractId;
        }

        /**
         * Stores the amount unchecked; nothing recomputes it from other fields such as ContractFee
         * or Discount.
         */
        public void setTotalFee(double totalFee) {
            TotalFee = totalFee;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public void setTempHangup(boolean isTempHangup) {
            IsTempHangup = isTempHangup;
        }

        public void setAssCompanyId(int assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public void setInnerRemark(String innerRemark) {
            InnerRemark = innerRemark;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        /**
         * Stores any double unchecked.
         */
        public void setRate(double rate) {
            Rate = rate;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        public void setInContractTime(String inContractTime) {
            InContractTime = inContractTime;
        }

        public void setTrackingNumber(String trackingNumber) {
            TrackingNumber = trackingNumber;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }

        public void setTrackingInfo(String trackingInfo) {
            TrackingInfo = trackingInfo;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public void setShippingStatusName(String shippingStatusName) {
            ShippingStatusName = shippingStatusName;
        }

        public void setChain(boolean isChain) {
            IsChain = isChain;
        }

        public void setTelephone(String telephone) {
            Telephone = telephone;
        }

        public void setContractTime(String contractTime) {
            ContractTime = contractTime;
        }

        public void setUpdateUser(int updateUser) {
            UpdateUser = updateUser;
        }

        public void setContractType(String contractType) {
            ContractType = contractType;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        public void setLogisticsSettlementType(String logisticsSettlementType) {
            LogisticsSettlementType = logisticsSettlementType;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public void setIdentificationNum(String identificationNum) {
            IdentificationNum = identificationNum;
        }

        public void setPartCount(int partCount) {
            PartCount = partCount;
        }

        public void setSalesManName(String salesManName) {
            SalesManName = salesManName;
        }

        public void setReportHeaderId(int reportHeaderId) {
            ReportHeaderId = reportHeaderId;
        }

        /**
         * Takes an int while getPaymentBankCardId and other ids here are long, so callers must use
         * the matching type for each id.
         */
        public void setConsigneeUser(int consigneeUser) {
            ConsigneeUser = consigneeUser;
        }

        public void setPaymentBankCardId(long paymentBankCardId) {
            PaymentBankCardId = paymentBankCardId;
        }

        public void setPrintAssociateCompanyName(String printAssociateCompanyName) {
            PrintAssociateCompanyName = printAssociateCompanyName;
        }

        public void setShippingDefaultBuyerSalesMan(long shippingDefaultBuyerSalesMan) {
            ShippingDefaultBuyerSalesMan = shippingDefaultBuyerSalesMan;
        }

        /**
         * The setter name drops the Is prefix, so the bean property is dropShipping.
         */
        public void setDropShipping(boolean isDropShipping) {
            IsDropShipping = isDropShipping;
        }

        public void setDistributionTime(String distributionTime) {
            DistributionTime = distributionTime;
        }

        public void setContractor(String contractor) {
            Contractor = contractor;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setShippingStatus(String shippingStatus) {
            ShippingStatus = shippingStatus;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        public void setConsigneeUserName(String consigneeUserName) {
            ConsigneeUserName = consigneeUserName;
        }

        public void setPackagePointId(int packagePointId) {
            PackagePointId = packagePointId;
        }

        public void setPaymentRemark(String paymentRemark) {
            PaymentRemark = paymentRemark;
        }

        public void setReceiveUser(int receiveUser) {
            ReceiveUser = receiveUser;
        }

        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            LogisticsFeePaymentType = logisticsFeePaymentType;
        }

        /**
         * Stores any double unchecked; 0.0 is also the value when this is never called.
         */
        public void setLogisticsCostFeeCt(double logisticsCostFeeCt) {
            LogisticsCostFeeCt = logisticsCostFeeCt;
        }

        public void setDistributionLevel(String distributionLevel) {
            DistributionLevel = distributionLevel;
        }

        public void setReceiveAssociatecompanyId(int receiveAssociatecompanyId) {
            ReceiveAssociatecompanyId = receiveAssociatecompanyId;
        }

        public void setSalesMan(int salesMan) {
            SalesMan = salesMan;
        }

        /**
         * Takes a long; nothing here links it to TrackingNumber or TrackingInfo.
         */
        public void setLogisticsTrackingOrderId(long logisticsTrackingOrderId) {
            LogisticsTrackingOrderId = logisticsTrackingOrderId;
        }

        public void setCreateUser(int createUser) {
            CreateUser = createUser;
        }

        public void setReceiveAssociatecompanyName(String receiveAssociatecompanyName) {
            ReceiveAssociatecompanyName = receiveAssociatecompanyName;
        }

        public void setHandphone(String handphone) {
            Handphone = handphone;
        }

        /**
         * Unlike the other boolean fields, this field has no Is prefix, yet its accessors still
         * use is and set, so the bean property is logisticsShare.
         */
        public boolean isLogisticsShare() {
            return LogisticsShare;
        }

        /**
         * Stores the flag as given; it stays false if never called.
         */
        public void setLogisticsShare(boolean logisticsShare) {
            LogisticsShare = logisticsShare;
        }
    }
}
