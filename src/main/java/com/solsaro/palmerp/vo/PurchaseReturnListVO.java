/*
 * Holds a page of records as a List of nested Content objects inside a BaseVO subclass. The outer
 * class only stores and returns the list, and each Content element is a flat set of fields with
 * plain accessors and no validation or derived values. Its Content is a separate type from the
 * detail VO's Content: it has fewer fields, an int PartAmount, and two fields the detail lacks,
 * ShippingStatusName and isSelect.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds one list field to whatever BaseVO declares, without reading or changing inherited state.
 */
public class PurchaseReturnListVO extends BaseVO {
    /**
     * Null until setContent is called. An empty list and an unset list are therefore different
     * states that callers must handle separately.
     */
    private List<Content> Content;

    /**
     * Returns the stored list itself, so adding, removing or changing elements through the result
     * changes this VO. Iterating over it before setContent throws NullPointerException, because
     * the value is null.
     */
    public List<Content> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference without copying it, and null is accepted. Whoever passed
     * the list can still change this VO's contents through it.
     */
    public void setContent(List<Content> content) {
        Content = content;
    }

    /**
     * Static nested class, created as new PurchaseReturnListVO.Content(). It has no conversion to
     * or from PurchaseReturnDetailVO.Content, so moving data between them means copying field by
     * field.
     */
    public static class Content {
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        private double BuyFee;
        private String CheckStatus;
        private double ContractFee;
        private String ContractNo;
        private String ContractStatus;
        private String ContractTime;
        private String ContractType;
        private String CreateTime;
        private long CreateUser;
        private long DepartmentId;
        private String DistributionType;
        /**
         * Primitive long, so an element whose id was never set reads as 0.
         */
        private long Id;
        private String IdentificationNum;
        private String InContractTime;
        private String InternalCode;
        private String InvoiceType;
        private String LogisticsContact;
        private long LogisticsId;
        private String LogisticsName;
        private String LogisticsPhone;
        private String LogisticsSettlementType;
        private long LogisticsTrackingOrderId;
        private long MerchantId;
        private String MerchantName;
        private String OrderSourceType;
        private long PackagePointId;
        private String PackagePointName;
        private String PackagePointType;
        private long ParentMerchantId;
        /**
         * int here versus double in the detail VO. A fractional value must be cast before
         * setPartAmount accepts it, and the cast truncates: 3.7 becomes 3.
         */
        private int PartAmount;
        private int PartKinds;
        private long ReceiveUser;
        private String ReturnType;
        private long SalesMan;
        private String SalesManName;
        private String SettlementType;
        private String ShippingStatus;
        /**
         * Stored separately from ShippingStatus; setting one leaves the other unchanged, so the
         * two can disagree unless the caller sets both.
         */
        private String ShippingStatusName;
        private double TotalCostFee;
        /**
         * A stored value, not computed from BuyFee or ContractFee. Sums of double totals across
         * elements carry floating-point rounding, so compare them with a tolerance.
         */
        private double TotalFee;
        private String TrackingNumber;
        private String UpdateTime;
        private long UpdateUser;
        /**
         * The one field starting in lowercase. It defaults to false for each new element, and its
         * accessors are isSelect and setSelect.
         */
        private boolean isSelect;

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public double getBuyFee() {
            return BuyFee;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public String getContractType() {
            return ContractType;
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

        public String getDistributionType() {
            return DistributionType;
        }

        public long getId() {
            return Id;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public String getInContractTime() {
            return InContractTime;
        }

        public String getInternalCode() {
            return InternalCode;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public String getLogisticsContact() {
            return LogisticsContact;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public String getLogisticsPhone() {
            return LogisticsPhone;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public long getLogisticsTrackingOrderId() {
            return LogisticsTrackingOrderId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public String getOrderSourceType() {
            return OrderSourceType;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public String getPackagePointType() {
            return PackagePointType;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        /**
         * Returns the whole-number value last stored, or 0 when unset.
         */
        public int getPartAmount() {
            return PartAmount;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public long getReceiveUser() {
            return ReceiveUser;
        }

        public String getReturnType() {
            return ReturnType;
        }

        public long getSalesMan() {
            return SalesMan;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public String getShippingStatus() {
            return ShippingStatus;
        }

        public String getShippingStatusName() {
            return ShippingStatusName;
        }

        public double getTotalCostFee() {
            return TotalCostFee;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        /**
         * Reads the per-element flag. Each Content object in the list keeps its own value, so
         * selecting one element does not change any other.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setAssociatecompanyId(long associatecompanyId) {
            AssociatecompanyId = associatecompanyId;
        }

        public void setAssociatecompanyName(String associatecompanyName) {
            AssociatecompanyName = associatecompanyName;
        }

        public void setBuyFee(double buyFee) {
            BuyFee = buyFee;
        }

        public void setCheckStatus(String checkStatus) {
            CheckStatus = checkStatus;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public void setContractTime(String contractTime) {
            ContractTime = contractTime;
        }

        public void setContractType(String contractType) {
            ContractType = contractType;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUser(long createUser) {
            CreateUser = createUser;
        }

        public void setDepartmentId(long departmentId) {
            DepartmentId = departmentId;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setIdentificationNum(String identificationNum) {
            IdentificationNum = identificationNum;
        }

        public void setInContractTime(String inContractTime) {
            InContractTime = inContractTime;
        }

        public void setInternalCode(String internalCode) {
            InternalCode = internalCode;
        }

        public void setInvoiceType(String invoiceType) {
            InvoiceType = invoiceType;
        }

        public void setLogisticsContact(String logisticsContact) {
            LogisticsContact = logisticsContact;
        }

        public void setLogisticsId(long logisticsId) {
            LogisticsId = logisticsId;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setLogisticsPhone(String logisticsPhone) {
            LogisticsPhone = logisticsPhone;
        }

        public void setLogisticsSettlementType(String logisticsSettlementType) {
            LogisticsSettlementType = logisticsSettlementType;
        }

        public void setLogisticsTrackingOrderId(long logisticsTrackingOrderId) {
            LogisticsTrackingOrderId = logisticsTrackingOrderId;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public void setOrderSourceType(String orderSourceType) {
            OrderSourceType = orderSourceType;
        }

        public void setPackagePointId(long packagePointId) {
            PackagePointId = packagePointId;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        public void setPackagePointType(String packagePointType) {
            PackagePointType = packagePointType;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        /**
         * Accepts only int; there is no overload taking double.
         */
        public void setPartAmount(int partAmount) {
            PartAmount = partAmount;
        }

        public void setPartKinds(int partKinds) {
            PartKinds = partKinds;
        }

        public void setReceiveUser(long receiveUser) {
            ReceiveUser = receiveUser;
        }

        public void setReturnType(String returnType) {
            ReturnType = returnType;
        }

        public void setSalesMan(long salesMan) {
            SalesMan = salesMan;
        }

        public void setSalesManName(String salesManName) {
            SalesManName = salesManName;
        }

        /**
         * Writes isSelect only; no other field or list element is touched.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }

        public void setShippingStatus(String shippingStatus) {
            ShippingStatus = shippingStatus;
        }

        /**
         * Does not read or check ShippingStatus, so any text passed is kept.
         */
        public void setShippingStatusName(String shippingStatusName) {
            ShippingStatusName = shippingStatusName;
        }

        public void setTotalCostFee(double totalCostFee) {
            TotalCostFee = totalCostFee;
        }

        /**
         * Overwrites the total without looking at the fee fields.
         */
        public void setTotalFee(double totalFee) {
            TotalFee = totalFee;
        }

        public void setTrackingNumber(String trackingNumber) {
            TrackingNumber = trackingNumber;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        /**
         * Last setter. Like every setter in this class, it stores its argument unchanged.
         */
        public void setUpdateUser(long updateUser) {
            UpdateUser = updateUser;
        }
    }
}
