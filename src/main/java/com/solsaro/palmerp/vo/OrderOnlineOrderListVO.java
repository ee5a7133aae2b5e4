/*
 * Holds a list of order rows with the same shape as OrderOnlineListVO: a BaseVO subclass with one
 * Content list whose elements are static, Serializable nested records. Each record carries
 * contract, shipping, logistics and staff fields as primitives and strings, and each getter and
 * setter touches only its own field. Rows are built by calling setters and read through getters.
 * No value is derived from another, so related pairs such as a status code and its display name,
 * or an id and its name, must be set together by the caller.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no behaviour of its own beyond the Content list accessors; any common response fields
 * come from BaseVO.
 */
public class OrderOnlineOrderListVO extends BaseVO{
    /**
     * Named like the nested type; the bare Content in the accessors refers to this field, and it
     * is null until setContent runs.
     */
    private List<Content> Content;

    /**
     * Hands back the stored list reference, so changes made through it alter this object; null
     * when never set.
     */
    public List<Content> getContent() {
        return Content;
    }

    /**
     * Stores the given list without copying it; the lower-case parameter name is what lets the
     * unqualified assignment reach the field.
     */
    public void setContent(List<Content> content) {
        Content = content;
    }

    /**
     * Static, so rows can be created without an OrderOnlineOrderListVO instance; being
     * Serializable means every field must stay primitive or serializable.
     */
    public static class Content implements Serializable {
        /**
         * Numeric id fields are primitive longs, so any id that is never set reads as 0, not null.
         */
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        /**
         * BuyerSalesMan, SalesMan, CreateUser, UpdateUser and ReceiveUser are numeric ids; only
         * SalesMan and CreateUser have matching name strings (SalesManName, CreateUserName), and
         * nothing keeps an id and its name in step.
         */
        private long BuyerSalesMan;
        /**
         * Status and type fields are free strings with no enum or check; any value, including
         * null, is stored and returned unchanged.
         */
        private String CheckStatus;
        /**
         * ContractFee and Discount are primitive doubles that default to 0.0; Discount is not
         * applied to ContractFee anywhere in this class.
         */
        private double ContractFee;
        private String ContractNo;
        private String ContractStatus;
        /**
         * ContractTime, InContractTime, CreateTime and UpdateTime are all plain strings; no format
         * is enforced, and ordering them needs parsing by the caller.
         */
        private String ContractTime;
        private String ContractType;
        private String CreateTime;
        private long CreateUser;
        private String CreateUserName;
        private long DepartmentId;
        private double Discount;
        private String DistributionLevel;
        private String DistributionType;
        private String ExecutivePriceType;
        private String HandPhone;
        private long Id;
        private String IdentificationNum;
        private String InContractTime;
        private String InternalCode;
        private String InvoiceType;
        /**
         * The three Is-prefixed booleans default to false. Their accessors drop the Is prefix
         * (isDropShipping and setDropShipping), so bean tools see the property dropShipping, while
         * field-based binding sees IsDropShipping.
         */
        private boolean IsDropShipping;
        private boolean IsMulPackagePoint;
        private boolean IsQuicksaleManger;
        private String LogisticsName;
        private long LogisticsTrackingOrderId;
        private long MerchantId;
        private String OnlineOrderNumber;
        private String OrderSourceType;
        private long PackagePointId;
        /**
         * PackagePointId and PackagePointName sit beside the IsMulPackagePoint flag, but nothing
         * here ties them together; a true flag does not require or clear a single package point.
         */
        private String PackagePointName;
        private long ParentMerchantId;
        /**
         * Defaults to 0 and is never incremented here; it changes only through setPrintCount.
         */
        private int PrintCount;
        private long ReceiveUser;
        private long ReportHeaderId;
        private long SalesMan;
        private String SalesManName;
        private String SettlementType;
        /**
         * ShippingStatus and ShippingStatusName are set separately, so one can be changed while
         * the other keeps its old text.
         */
        private String ShippingStatus;
        private String ShippingStatusName;
        private String SourceType;
        /**
         * The tracking number is a string while LogisticsTrackingOrderId is a long; either can be
         * set without the other.
         */
        private String TrackingNumber;
        private String TransportName;
        private String UpdateTime;
        private long UpdateUser;

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long associatecompanyId) {
            AssociatecompanyId = associatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String associatecompanyName) {
            AssociatecompanyName = associatecompanyName;
        }

        public long getBuyerSalesMan() {
            return BuyerSalesMan;
        }

        public void setBuyerSalesMan(long buyerSalesMan) {
            BuyerSalesMan = buyerSalesMan;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String checkStatus) {
            CheckStatus = checkStatus;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String contractTime) {
            ContractTime = contractTime;
        }

        public String getContractType() {
            return ContractType;
        }

        public void setContractType(String contractType) {
            ContractType = contractType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long createUser) {
            CreateUser = createUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public long getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(long departmentId) {
            DepartmentId = departmentId;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double discount) {
            Discount = discount;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String distributionLevel) {
            DistributionLevel = distributionLevel;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public String getExecutivePriceType() {
            return ExecutivePriceType;
        }

        public void setExecutivePriceType(String executivePriceType) {
            ExecutivePriceType = executivePriceType;
        }

        public String getHandPhone() {
            return HandPhone;
        }

        public void setHandPhone(String handPhone) {
            HandPhone = handPhone;
        }

        /**
         * Returns 0 for a row whose id was never set, because the field is a primitive long.
         */
        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public void setIdentificationNum(String identificationNum) {
            IdentificationNum = identificationNum;
        }

        public String getInContractTime() {
            return InContractTime;
        }

        public void setInContractTime(String inContractTime) {
            InContractTime = inContractTime;
        }

        public String getInternalCode() {
            return InternalCode;
        }

        public void setInternalCode(String internalCode) {
            InternalCode = internalCode;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            InvoiceType = invoiceType;
        }

        /**
         * An is-prefixed getter on a primitive boolean, which is the form bean tools recognise for
         * a boolean property.
         */
        public boolean isDropShipping() {
            return IsDropShipping;
        }

        /**
         * Paired with isDropShipping; because the names match apart from the prefix, bean tools
         * treat the two as one property.
         */
        public void setDropShipping(boolean dropShipping) {
            IsDropShipping = dropShipping;
        }

        public boolean isMulPackagePoint() {
            return IsMulPackagePoint;
        }

        public void setMulPackagePoint(boolean mulPackagePoint) {
            IsMulPackagePoint = mulPackagePoint;
        }

        public boolean isQuicksaleManger() {
            return IsQuicksaleManger;
        }

        public void setQuicksaleManger(boolean quicksaleManger) {
            IsQuicksaleManger = quicksaleManger;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public long getLogisticsTrackingOrderId() {
            return LogisticsTrackingOrderId;
        }

        public void setLogisticsTrackingOrderId(long logisticsTrackingOrderId) {
            LogisticsTrackingOrderId = logisticsTrackingOrderId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public String getOnlineOrderNumber() {
            return OnlineOrderNumber;
        }

        public void setOnlineOrderNumber(String onlineOrderNumber) {
            OnlineOrderNumber = onlineOrderNumber;
        }

        public String getOrderSourceType() {
            return OrderSourceType;
        }

        public void setOrderSourceType(String orderSourceType) {
            OrderSourceType = orderSourceType;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(long packagePointId) {
            PackagePointId = packagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        /**
         * Returns the stored count as is; it is not derived from any other field.
         */
        public int getPrintCount() {
            return PrintCount;
        }

        /**
         * Accepts any int, including negatives; no lower or upper bound is applied.
         */
        public void setPrintCount(int printCount) {
            PrintCount = printCount;
        }

        public long getReceiveUser() {
            return ReceiveUser;
        }

        public void setReceiveUser(long receiveUser) {
            ReceiveUser = receiveUser;
        }

        public long getReportHeaderId() {
            return ReportHeaderId;
        }

        public void setReportHeaderId(long reportHeaderId) {
            ReportHeaderId = reportHeaderId;
        }

        public long getSalesMan() {
            return SalesMan;
        }

        public void setSalesMan(long salesMan) {
            SalesMan = salesMan;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String salesManName) {
            SalesManName = salesManName;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }

        public String getShippingStatus() {
            return ShippingStatus;
        }

        public void setShippingStatus(String shippingStatus) {
            ShippingStatus = shippingStatus;
        }

        public String getShippingStatusName() {
            return ShippingStatusName;
        }

        public void setShippingStatusName(String shippingStatusName) {
            ShippingStatusName = shippingStatusName;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public void setTrackingNumber(String trackingNumber) {
            TrackingNumber = trackingNumber;
        }

        public String getTransportName() {
            return TransportName;
        }

        public void setTransportName(String transportName) {
            TransportName = transportName;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        /**
         * Last accessor pair; a new field needs a getter and setter in this same naming pattern to
         * appear as a bean property.
         */
        public void setUpdateUser(long updateUser) {
            UpdateUser = updateUser;
        }


    }
}
