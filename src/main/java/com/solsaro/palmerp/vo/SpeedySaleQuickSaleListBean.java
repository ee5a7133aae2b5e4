/*
 * Carries a list of quick-sale orders: the outer object pairs a list of ContentBean entries with a
 * separate order count, and each entry is a flat record of one order's parties, contract, amounts,
 * logistics, payment and printing details. Values are only stored and returned, and nothing here
 * computes or cross-checks them. Many String getters turn a null field into an empty string while
 * the rest return the raw field, so which getter a caller uses decides whether it can see null.
 * Entries are Serializable, and every field in them is a primitive or a String.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseVO for whatever shared members that declares; this class adds the Content list and
 * OrderCount.
 */
public class SpeedySaleQuickSaleListBean extends BaseVO {

    /**
     * Null until setContent runs; no copy is made in either direction, so changes made through the
     * returned list change this object's contents.
     */
    private List<ContentBean> Content;

    /**
     * Set independently of Content, and nothing here keeps it equal to Content.size(), so a count
     * of 120 next to a 20-entry list is accepted as is.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Implements Serializable, and since every field is a primitive or a String, Java
     * serialization can write an instance without needing any other type to be serializable.
     */
    public static class ContentBean implements Serializable {

        /**
         * Times are kept as Strings exactly as received, with no parsing or format check anywhere
         * in this class.
         */
        private String UpdateTime;
        private String CreateTime;
        private int CreateUser;
        private int UpdateUser;
        private int MerchantId;
        /**
         * Ids mix long and int widths; an unset id reads as 0 in either case, so an id that was
         * never set cannot be told apart from an explicit 0.
         */
        private long OnlinePaymentId;
        private String InvoiceType;
        private String SettlementType;
        private String AssCompanySaleNo;
        private int ReceiveUser;
        private int ReceiveAssociatecompanyId;
        private String ReceiveAssociatecompanyName;
        private String Handphone;
        private String Telephone;
        private boolean IsDropShipping;
        private String SaleClass;
        private int SalesMan;
        private String SalesManName;
        private String ExecutivePriceType;
        /**
         * Amounts such as Rate, TotalFee, ContractFee and Discount are doubles, so arithmetic on
         * them is binary floating point: adding 0.1 and 0.2 gives 0.30000000000000004.
         */
        private double Rate;
        private double TotalFee;
        private String ContractNo;
        private String ContractTime;
        private double ContractFee;
        private String ContractType;
        private String ContractStatus;
        private String Contractor;
        private int PackagePointId;
        private String PackagePointName;
        private String ShippingStatus;
        private double Discount;
        private long BelongerId;
        private String SourceType;
        private int LogisticsId;
        private String LogisticsName;
        private String Remark;
        private String InnerRemark;
        private boolean IsCanOnlinePayment;
        private boolean IsBackCheck;
        private String CheckStatus;
        private String LogisticsFeePaymentType;
        private String TransportType;
        private long LogisticsScheduleId;
        private String LogisticsSettlementType;
        private double LogisticsCostFeeCt;
        private boolean IsContainInvoiceCost;
        private long LogisticsLineId;
        private long LogisticsTrackingOrderId;
        private String OnlinePaymentStatus;
        private String OnlineOrderNumber;
        private String CreateUserName;
        private long ContractId;
        private long ShippingDefaultBuyerSalesMan;
        /**
         * Unlike most fields these two start lowercase; their getters still map null to an empty
         * string.
         */
        private String receiveUserName;
        private String receiveUserphone;


        /**
         * The field and its getter share the name isSelect, which Java allows because fields and
         * methods are looked up separately; setSelect writes it, isSelect reads it, and it starts
         * as false.
         */
        private boolean isSelect;

        private String AccountObjectType;

        private int AccountObjectId;

        private String AssCompanyName;

        private String DistributionType;

        private String TransportName;

        private double InvoiceCostRate;

        private String TrackingNumber;

        private String ConsigneeUserName;

        private int ReportHeaderId;

        private String SelOpenIds;

        private String TrackingInfo;

        /**
         * MulPackagePointNames and MulPackagePointIds each hold several values in a single String;
         * this class neither splits nor checks them, and nothing ties them to the
         * IsMulPackagePoint flag.
         */
        private String MulPackagePointNames;

        private boolean IsMulPackagePoint;

        private boolean IsQuicksaleManger;

        private String PrintAssociateCompanyName;

        private String IdentificationNum;

        private long PaymentBankCardId;

        private String PaymentRemark;

        private String DistributionTime;

        private int PrintCount;

        private boolean IsSupportTracking;

        private String InvoiceTypeName;

        private int AssCompanyId;

        private double CustomerRebateRate;

        private boolean IsTempHangup;

        private int ConsigneeUser;

        private boolean IsChain;

        private String OrderSourceType;

        private String MulPackagePointIds;

        private String DistributionLevel;

        /**
         * PrintTemplateId, PrintTemplateFile and PrintTemplateName are independent fields, so
         * setting the id does not fill in the file or name.
         */
        private long PrintTemplateId;

        private String PrintTemplateFile;

        private String ShippingStatusName;

        private String InContractTime;

        private String LogisticsScheduleName;

        private boolean LogisticsShare;

        private double OnlinePaymentDiscount;

        private int PartCount;

        private String PrintTemplateName;

        /**
         * Returns an empty string when the field is null, so callers can concatenate or call
         * length() without a null check; the setter still stores null, so the field itself may
         * hold null.
         */
        public String getReceiveUserName() {
            return receiveUserName == null ? "" : receiveUserName;
        }

        public void setReceiveUserName(String receiveUserName) {
            this.receiveUserName = receiveUserName;
        }

        public String getReceiveUserphone() {
            return receiveUserphone == null ? "" : receiveUserphone;
        }

        public void setReceiveUserphone(String receiveUserphone) {
            this.receiveUserphone = receiveUserphone;
        }

        /**
         * settlementName is declared below this getter; Java lets methods use fields declared
         * later in the class, so the placement has no effect.
         */
        public String getSettlementName() {
            return settlementName == null ? "" : settlementName;
        }

        public void setSettlementName(String settlementName) {
            this.settlementName = settlementName;
        }

        private String settlementName;

        /**
         * The accessors drop the Is prefix that the field keeps, so JavaBeans tools see a property
         * named quicksaleManger rather than the field's name; the other Is-prefixed flags follow
         * the same pattern.
         */
        public boolean isQuicksaleManger() {
            return IsQuicksaleManger;
        }

        public void setQuicksaleManger(boolean quicksaleManger) {
            IsQuicksaleManger = quicksaleManger;
        }

        /**
         * Returns the raw field, so getSourceType().equals(x) throws NullPointerException on a
         * record where SourceType was never set, unlike the getters that map null to an empty
         * string.
         */
        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String sourceType) {
            this.SourceType = sourceType;
        }

        public String getSelOpenIds() {
            return SelOpenIds;
        }

        public void setSelOpenIds(String selOpenIds) {
            SelOpenIds = selOpenIds;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getAccountObjectId() {
            return AccountObjectId;
        }

        public void setAccountObjectId(int accountObjectId) {
            this.AccountObjectId = accountObjectId;
        }

        /**
         * Maps null to an empty string, whereas getAccountObjectId returns the int as stored,
         * which reads 0 when unset.
         */
        public String getAccountObjectType() {
            return AccountObjectType == null ? "" : AccountObjectType;
        }

        public void setAccountObjectType(String accountObjectType) {
            this.AccountObjectType = accountObjectType;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int assCompanyId) {
            this.AssCompanyId = assCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName == null ? "" : AssCompanyName;
        }

        public void setAssCompanyName(String assCompanyName) {
            this.AssCompanyName = assCompanyName;
        }

        public String getAssCompanySaleNo() {
            return AssCompanySaleNo == null ? "" : AssCompanySaleNo;
        }

        public void setAssCompanySaleNo(String assCompanySaleNo) {
            this.AssCompanySaleNo = assCompanySaleNo;
        }

        /**
         * BelongerId is a long, so a value above 2147483647 fits here but would not fit the
         * int-typed ids such as CreateUser or SalesMan.
         */
        public long getBelongerId() {
            return BelongerId;
        }

        public void setBelongerId(long belongerId) {
            this.BelongerId = belongerId;
        }

        public String getCheckStatus() {
            return CheckStatus == null ? "" : CheckStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.CheckStatus = checkStatus;
        }

        public int getConsigneeUser() {
            return ConsigneeUser;
        }

        public void setConsigneeUser(int consigneeUser) {
            this.ConsigneeUser = consigneeUser;
        }

        public String getConsigneeUserName() {
            return ConsigneeUserName == null ? "" : ConsigneeUserName;
        }

        public void setConsigneeUserName(String consigneeUserName) {
            this.ConsigneeUserName = consigneeUserName;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long contractId) {
            this.ContractId = contractId;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double contractFee) {
            this.ContractFee = contractFee;
        }

        public String getContractor() {
            return Contractor == null ? "" : Contractor;
        }

        public void setContractor(String contractor) {
            this.Contractor = contractor;
        }

        public String getContractNo() {
            return ContractNo == null ? "" : ContractNo;
        }

        public void setContractNo(String contractNo) {
            this.ContractNo = contractNo;
        }

        public String getContractStatus() {
            return ContractStatus == null ? "" : ContractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.ContractStatus = contractStatus;
        }

        public String getContractTime() {
            return ContractTime == null ? "" : ContractTime;
        }

        public void setContractTime(String contractTime) {
            this.ContractTime = contractTime;
        }

        public String getContractType() {
            return ContractType == null ? "" : ContractType;
        }

        public void setContractType(String contractType) {
            this.ContractType = contractType;
        }

        /**
         * For a record whose CreateTime was never set this returns an empty string rather than
         * null, so an isEmpty() check covers both the unset and the empty case but cannot tell
         * them apart.
         */
        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public void setCreateTime(String createTime) {
            this.CreateTime = createTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int createUser) {
            this.CreateUser = createUser;
        }

        public String getCreateUserName() {
            return CreateUserName == null ? "" : CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.CreateUserName = createUserName;
        }

        public double getCustomerRebateRate() {
            return CustomerRebateRate;
        }

        public void setCustomerRebateRate(double customerRebateRate) {
            this.CustomerRebateRate = customerRebateRate;
        }

        public String getDistributionLevel() {
            return DistributionLevel == null ? "" : DistributionLevel;
        }

        public void setDistributionLevel(String distributionLevel) {
            this.DistributionLevel = distributionLevel;
        }

        public String getDistributionTime() {
            return DistributionTime == null ? "" : DistributionTime;
        }

        public void setDistributionTime(String distributionTime) {
            this.DistributionTime = distributionTime;
        }

        public String getDistributionType() {
            return DistributionType == null ? "" : DistributionType;
        }

        public void setDistributionType(String distributionType) {
            this.DistributionType = distributionType;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double discount) {
            this.Discount = discount;
        }

        public String getExecutivePriceType() {
            return ExecutivePriceType;
        }

        public void setExecutivePriceType(String executivePriceType) {
            this.ExecutivePriceType = executivePriceType;
        }

        public String getHandphone() {
            return Handphone == null ? "" : Handphone;
        }

        public void setHandphone(String handphone) {
            this.Handphone = handphone;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public void setIdentificationNum(String identificationNum) {
            this.IdentificationNum = identificationNum;
        }

        /**
         * A false result covers both an explicit false and a record where the flag was never set,
         * since booleans default to false.
         */
        public boolean isCanOnlinePayment() {
            return IsCanOnlinePayment;
        }

        public void setCanOnlinePayment(boolean canOnlinePayment) {
            this.IsCanOnlinePayment = canOnlinePayment;
        }

        public boolean isBackCheck() {
            return IsBackCheck;
        }

        public void setBackCheck(boolean backCheck) {
            this.IsBackCheck = backCheck;
        }

        public boolean isTempHangup() {
            return IsTempHangup;
        }

        public void setTempHangup(boolean tempHangup) {
            this.IsTempHangup = tempHangup;
        }

        public String getInContractTime() {
            return InContractTime;
        }

        public void setInContractTime(String inContractTime) {
            this.InContractTime = inContractTime;
        }

        /**
         * InnerRemark and Remark are separate fields, each returned as an empty string when null.
         */
        public String getInnerRemark() {
            return InnerRemark == null ? "" : InnerRemark;
        }

        public void setInnerRemark(String innerRemark) {
            this.InnerRemark = innerRemark;
        }

        public double getInvoiceCostRate() {
            return InvoiceCostRate;
        }

        public void setInvoiceCostRate(double invoiceCostRate) {
            this.InvoiceCostRate = invoiceCostRate;
        }

        public String getInvoiceType() {
            return InvoiceType == null ? "" : InvoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.InvoiceType = invoiceType;
        }

        public String getInvoiceTypeName() {
            return InvoiceTypeName;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.InvoiceTypeName = invoiceTypeName;
        }

        public boolean isDropShipping() {
            return IsDropShipping;
        }

        public void setDropShipping(boolean dropShipping) {
            this.IsDropShipping = dropShipping;
        }

        public boolean isChain() {
            return IsChain;
        }

        public void setChain(boolean chain) {
            this.IsChain = chain;
        }

        public boolean isContainInvoiceCost() {
            return IsContainInvoiceCost;
        }

        public void setContainInvoiceCost(boolean containInvoiceCost) {
            this.IsContainInvoiceCost = containInvoiceCost;
        }

        public boolean isMulPackagePoint() {
            return IsMulPackagePoint;
        }

        public void setMulPackagePoint(boolean mulPackagePoint) {
            this.IsMulPackagePoint = mulPackagePoint;
        }

        /**
         * The field LogisticsShare has no Is prefix, yet its accessors use the same isX/setX form
         * as the Is-prefixed flags, so the property name is logisticsShare either way.
         */
        public boolean isLogisticsShare() {
            return LogisticsShare;
        }

        public void setLogisticsShare(boolean logisticsShare) {
            this.LogisticsShare = logisticsShare;
        }

        public boolean isSupportTracking() {
            return IsSupportTracking;
        }

        public void setSupportTracking(boolean supportTracking) {
            this.IsSupportTracking = supportTracking;
        }

        /**
         * LogisticsCostFeeCt is stored next to IsContainInvoiceCost and InvoiceCostRate, but
         * nothing here applies the rate or the flag to the fee; the getter returns the value
         * exactly as set.
         */
        public double getLogisticsCostFeeCt() {
            return LogisticsCostFeeCt;
        }

        public void setLogisticsCostFeeCt(double logisticsCostFeeCt) {
            this.LogisticsCostFeeCt = logisticsCostFeeCt;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            this.LogisticsFeePaymentType = logisticsFeePaymentType;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int logisticsId) {
            this.LogisticsId = logisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName == null ? "" : LogisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.LogisticsName = logisticsName;
        }

        public long getLogisticsLineId() {
            return LogisticsLineId;
        }

        public void setLogisticsLineId(long logisticsLineId) {
            this.LogisticsLineId = logisticsLineId;
        }

        public String getLogisticsScheduleName() {
            return LogisticsScheduleName;
        }

        public void setLogisticsScheduleName(String logisticsScheduleName) {
            this.LogisticsScheduleName = logisticsScheduleName;
        }

        public long getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }

        public void setLogisticsScheduleId(long logisticsScheduleId) {
            this.LogisticsScheduleId = logisticsScheduleId;
        }

        /**
         * Maps null to an empty string, while the neighbouring getLogisticsFeePaymentType returns
         * its field unchanged and can yield null.
         */
        public String getLogisticsSettlementType() {
            return LogisticsSettlementType == null ? "" : LogisticsSettlementType;
        }

        public void setLogisticsSettlementType(String logisticsSettlementType) {
            this.LogisticsSettlementType = logisticsSettlementType;
        }

        public long getLogisticsTrackingOrderId() {
            return LogisticsTrackingOrderId;
        }

        public void setLogisticsTrackingOrderId(long logisticsTrackingOrderId) {
            this.LogisticsTrackingOrderId = logisticsTrackingOrderId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int merchantId) {
            this.MerchantId = merchantId;
        }

        public String getMulPackagePointIds() {
            return MulPackagePointIds;
        }

        public void setMulPackagePointIds(String mulPackagePointIds) {
            this.MulPackagePointIds = mulPackagePointIds;
        }

        public String getMulPackagePointNames() {
            return MulPackagePointNames;
        }

        public void setMulPackagePointNames(String mulPackagePointNames) {
            this.MulPackagePointNames = mulPackagePointNames;
        }

        public String getOnlineOrderNumber() {
            return OnlineOrderNumber;
        }

        public void setOnlineOrderNumber(String onlineOrderNumber) {
            this.OnlineOrderNumber = onlineOrderNumber;
        }

        public double getOnlinePaymentDiscount() {
            return OnlinePaymentDiscount;
        }

        public void setOnlinePaymentDiscount(double onlinePaymentDiscount) {
            this.OnlinePaymentDiscount = onlinePaymentDiscount;
        }

        public long getOnlinePaymentId() {
            return OnlinePaymentId;
        }

        public void setOnlinePaymentId(long onlinePaymentId) {
            this.OnlinePaymentId = onlinePaymentId;
        }

        public String getOnlinePaymentStatus() {
            return OnlinePaymentStatus;
        }

        public void setOnlinePaymentStatus(String onlinePaymentStatus) {
            this.OnlinePaymentStatus = onlinePaymentStatus;
        }


        /**
         * OrderSourceType and SourceType are separate fields with separate accessors, so setting
         * one leaves the other untouched.
         */
        public String getOrderSourceType() {
            return OrderSourceType;
        }

        public void setOrderSourceType(String orderSourceType) {
            this.OrderSourceType = orderSourceType;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(int packagePointId) {
            this.PackagePointId = packagePointId;
        }

        /**
         * Maps null to an empty string, but getMulPackagePointNames returns its field as is, so
         * code reading both must expect null only from the latter.
         */
        public String getPackagePointName() {
            return PackagePointName == null ? "" : PackagePointName;
        }

        public void setPackagePointName(String packagePointName) {
            this.PackagePointName = packagePointName;
        }

        public int getPartCount() {
            return PartCount;
        }

        public void setPartCount(int partCount) {
            this.PartCount = partCount;
        }

        public long getPaymentBankCardId() {
            return PaymentBankCardId;
        }

        public void setPaymentBankCardId(long paymentBankCardId) {
            this.PaymentBankCardId = paymentBankCardId;
        }

        public String getPaymentRemark() {
            return PaymentRemark == null ? "" : PaymentRemark;
        }

        public void setPaymentRemark(String paymentRemark) {
            this.PaymentRemark = paymentRemark;
        }

        /**
         * A plain int with no increment method; recording one more print means a read, add and
         * set, e.g. setPrintCount(getPrintCount() + 1) turns 2 into 3.
         */
        public int getPrintCount() {
            return PrintCount;
        }

        public void setPrintCount(int printCount) {
            this.PrintCount = printCount;
        }

        public String getPrintAssociateCompanyName() {
            return PrintAssociateCompanyName;
        }

        public void setPrintAssociateCompanyName(String printAssociateCompanyName) {
            this.PrintAssociateCompanyName = printAssociateCompanyName;
        }

        public long getPrintTemplateId() {
            return PrintTemplateId;
        }

        public void setPrintTemplateId(long printTemplateId) {
            this.PrintTemplateId = printTemplateId;
        }

        public String getPrintTemplateName() {
            return PrintTemplateName;
        }

        public void setPrintTemplateName(String printTemplateName) {
            this.PrintTemplateName = printTemplateName;
        }

        public String getPrintTemplateFile() {
            return PrintTemplateFile;
        }

        public void setPrintTemplateFile(String printTemplateFile) {
            this.PrintTemplateFile = printTemplateFile;
        }

        /**
         * Rate, Discount, OnlinePaymentDiscount and CustomerRebateRate are stored as given with no
         * range check, so negative values are accepted too.
         */
        public double getRate() {
            return Rate;
        }

        public void setRate(double rate) {
            this.Rate = rate;
        }

        public int getReceiveAssociatecompanyId() {
            return ReceiveAssociatecompanyId;
        }

        public void setReceiveAssociatecompanyId(int receiveAssociatecompanyId) {
            this.ReceiveAssociatecompanyId = receiveAssociatecompanyId;
        }

        /**
         * Returns the raw field, whereas getAssCompanyName maps null to an empty string; code that
         * switches between the two names must expect null here.
         */
        public String getReceiveAssociatecompanyName() {
            return ReceiveAssociatecompanyName;
        }

        public void setReceiveAssociatecompanyName(String receiveAssociatecompanyName) {
            this.ReceiveAssociatecompanyName = receiveAssociatecompanyName;
        }

        public int getReceiveUser() {
            return ReceiveUser;
        }

        public void setReceiveUser(int receiveUser) {
            this.ReceiveUser = receiveUser;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String remark) {
            this.Remark = remark;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        public void setReportHeaderId(int reportHeaderId) {
            this.ReportHeaderId = reportHeaderId;
        }

        public String getSaleClass() {
            return SaleClass;
        }

        public void setSaleClass(String saleClass) {
            this.SaleClass = saleClass;
        }

        public int getSalesMan() {
            return SalesMan;
        }

        public void setSalesMan(int salesMan) {
            this.SalesMan = salesMan;
        }

        public String getSalesManName() {
            return SalesManName == null ? "" : SalesManName;
        }

        public void setSalesManName(String salesManName) {
            this.SalesManName = salesManName;
        }

        public String getSettlementType() {
            return SettlementType == null ? "" : SettlementType;
        }

        public void setSettlementType(String settlementType) {
            this.SettlementType = settlementType;
        }

        public long getShippingDefaultBuyerSalesMan() {
            return ShippingDefaultBuyerSalesMan;
        }

        public void setShippingDefaultBuyerSalesMan(long shippingDefaultBuyerSalesMan) {
            this.ShippingDefaultBuyerSalesMan = shippingDefaultBuyerSalesMan;
        }

        /**
         * ShippingStatus and ShippingStatusName are set separately, so changing the status does
         * not update the name.
         */
        public String getShippingStatus() {
            return ShippingStatus;
        }

        public void setShippingStatus(String shippingStatus) {
            this.ShippingStatus = shippingStatus;
        }

        public String getShippingStatusName() {
            return ShippingStatusName;
        }

        public void setShippingStatusName(String shippingStatusName) {
            this.ShippingStatusName = shippingStatusName;
        }

        public String getTelephone() {
            return Telephone == null ? "" : Telephone;
        }

        public void setTelephone(String telephone) {
            this.Telephone = telephone;
        }

        /**
         * TotalFee is not derived from Discount, Rate or any other amount; whatever value was set
         * comes back unchanged.
         */
        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double totalFee) {
            this.TotalFee = totalFee;
        }

        public String getTrackingInfo() {
            return TrackingInfo;
        }

        public void setTrackingInfo(String trackingInfo) {
            this.TrackingInfo = trackingInfo;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public void setTrackingNumber(String trackingNumber) {
            this.TrackingNumber = trackingNumber;
        }

        public String getTransportName() {
            return TransportName;
        }

        public void setTransportName(String transportName) {
            this.TransportName = transportName;
        }

        public String getTransportType() {
            return TransportType;
        }

        public void setTransportType(String transportType) {
            this.TransportType = transportType;
        }

        /**
         * Like CreateTime, UpdateTime falls back to an empty string on null.
         */
        public String getUpdateTime() {
            return UpdateTime == null ? "" : UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.UpdateTime = updateTime;
        }

        /**
         * UpdateUser is an int id like CreateUser, but only the creator has a matching name field
         * (CreateUserName) in this record.
         */
        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int updateUser) {
            this.UpdateUser = updateUser;
        }
    }
}
