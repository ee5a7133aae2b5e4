/*
 * Holds a list of order rows, each row a flat record of ids, names, amounts, flags and free-text
 * fields with no behaviour beyond getting and setting. The outer class inherits from BaseVO and
 * adds one Content list. Each list element is a static nested Content object, so rows can be
 * created without an outer instance. Callers fill a row through its setters and read it back
 * through its getters. Nothing here validates, converts or cross-checks values, so any link
 * between amounts, ids or status strings lives in the code that fills or reads them.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the Content list to what BaseVO provides; equals, hashCode and toString are not
 * overridden in this class.
 */
public class OrderOnlineListVO extends BaseVO{
    /**
     * The field shares its name with the nested type Content, which Java allows because field and
     * type names live apart: List<Content> names the class, while Content alone in the accessors
     * names this field. It is null until setContent is called.
     */
    private List<Content> Content;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this object; it returns null when nothing was set.
     */
    public List<Content> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getContent; passing null clears it.
     */
    public void setContent(List<Content> content) {
        // No this. prefix is needed because the parameter is content in lower case and Java names
        // are case-sensitive; a parameter spelled Content would shadow the field and turn this
        // line into a self-assignment.
        Content = content;
    }

    /**
     * Static, so a row can be built with new OrderOnlineListVO.Content() without an enclosing
     * instance; because it implements Serializable, every field must stay a primitive or a
     * serializable type such as String for Java serialization of a row to keep working.
     */
    public static class Content implements Serializable {
        /**
         * Money and rate fields are primitive doubles, so an unset value reads as 0.0 and cannot
         * be told apart from a real zero.
         */
        private double ApplyFee;
        /**
         * Id fields are primitive longs, so a missing id reads as 0 rather than null, and a test
         * for absence has to compare with 0.
         */
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        /**
         * Status and type fields such as AuthorizeStatus, ChargeMode, OrderStatus and SourceType
         * are plain strings with no enum or check, so any value, including null, is accepted and
         * read back exactly as set.
         */
        private String AuthorizeStatus;
        private long BelongerId;
        private String BelongerName;
        private String ChargeMode;
        private double ContractAmount;
        private double CouponDiscountFee;
        private String CouponRemark;
        private String DistributionType;
        private double ErpDiscountFee;
        /**
         * Defaults to false when never set. Its accessor is isHasCancelledByonline, so under
         * JavaBeans naming the property is hasCancelledByonline, while the field itself starts
         * with a capital H.
         */
        private boolean HasCancelledByonline;
        private long Id;
        private double IntegralFee;
        private String InvoiceType;
        private String InvoiceTypeName;
        private String LogisticsName;
        private long MerchantId;
        private double OnlineDiscountFee;
        private double OperateFee;
        private long OrderMerchantId;
        private String OrderMerchantName;
        private String OrderNumber;
        private long OrderParentMerchantId;
        private String OrderStatus;
        /**
         * Kept as text rather than a date type; no parsing or format check happens here, so
         * sorting or comparing order times requires the caller to parse them first.
         */
        private String OrderTime;
        private long OrderUserId;
        private String OrderUserName;
        private long ParentMerchantId;
        /**
         * An int, so it defaults to 0 when unset and holds at most 2147483647.
         */
        private int PartKinds;
        private String PaymentType;
        private String PaymentTypeName;
        private double Rate;
        /**
         * The receiver address is split over separate district, address, city and province-named
         * strings; nothing joins them or requires any of them to be set.
         */
        private String ReceivarDistrict;
        private String ReceiverAddress;
        private String ReceiverCity;
        private String ReceiverProvice;
        private long ReceiverUserId;
        private String ReceiverUserName;
        private String ReceiverUserPhone;
        private String Remark;
        private long SaleContractId;
        private String SourceType;
        private double SystemFee;
        private double TotalFee;
        private double WoodenBoxFee;

        /**
         * Each accessor reads or writes only its matching field. Accessor names use get/set
         * followed by the field name, so bean-based tools see a property named applyFee, while
         * tools that bind by field name see ApplyFee.
         */
        public double getApplyFee() {
            return ApplyFee;
        }

        public void setApplyFee(double applyFee) {
            ApplyFee = applyFee;
        }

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

        public String getAuthorizeStatus() {
            return AuthorizeStatus;
        }

        public void setAuthorizeStatus(String authorizeStatus) {
            AuthorizeStatus = authorizeStatus;
        }

        public long getBelongerId() {
            return BelongerId;
        }

        public void setBelongerId(long belongerId) {
            BelongerId = belongerId;
        }

        public String getBelongerName() {
            return BelongerName;
        }

        public void setBelongerName(String belongerName) {
            BelongerName = belongerName;
        }

        public String getChargeMode() {
            return ChargeMode;
        }

        public void setChargeMode(String chargeMode) {
            ChargeMode = chargeMode;
        }

        public double getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(double contractAmount) {
            ContractAmount = contractAmount;
        }

        public double getCouponDiscountFee() {
            return CouponDiscountFee;
        }

        public void setCouponDiscountFee(double couponDiscountFee) {
            CouponDiscountFee = couponDiscountFee;
        }

        public String getCouponRemark() {
            return CouponRemark;
        }

        public void setCouponRemark(String couponRemark) {
            CouponRemark = couponRemark;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public double getErpDiscountFee() {
            return ErpDiscountFee;
        }

        public void setErpDiscountFee(double erpDiscountFee) {
            ErpDiscountFee = erpDiscountFee;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean; a Boolean wrapper would
         * need a get prefix for bean tools to find it.
         */
        public boolean isHasCancelledByonline() {
            return HasCancelledByonline;
        }

        public void setHasCancelledByonline(boolean hasCancelledByonline) {
            HasCancelledByonline = hasCancelledByonline;
        }

        /**
         * Returns 0 when no id was set, since the field is a primitive long.
         */
        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public double getIntegralFee() {
            return IntegralFee;
        }

        public void setIntegralFee(double integralFee) {
            IntegralFee = integralFee;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            InvoiceType = invoiceType;
        }

        public String getInvoiceTypeName() {
            return InvoiceTypeName;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            InvoiceTypeName = invoiceTypeName;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public double getOnlineDiscountFee() {
            return OnlineDiscountFee;
        }

        public void setOnlineDiscountFee(double onlineDiscountFee) {
            OnlineDiscountFee = onlineDiscountFee;
        }

        public double getOperateFee() {
            return OperateFee;
        }

        public void setOperateFee(double operateFee) {
            OperateFee = operateFee;
        }

        public long getOrderMerchantId() {
            return OrderMerchantId;
        }

        public void setOrderMerchantId(long orderMerchantId) {
            OrderMerchantId = orderMerchantId;
        }

        public String getOrderMerchantName() {
            return OrderMerchantName;
        }

        public void setOrderMerchantName(String orderMerchantName) {
            OrderMerchantName = orderMerchantName;
        }

        /**
         * The order number is a String while Id is a long; both are stored independently and
         * nothing keeps them consistent.
         */
        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            OrderNumber = orderNumber;
        }

        public long getOrderParentMerchantId() {
            return OrderParentMerchantId;
        }

        public void setOrderParentMerchantId(long orderParentMerchantId) {
            OrderParentMerchantId = orderParentMerchantId;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            OrderStatus = orderStatus;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public void setOrderTime(String orderTime) {
            OrderTime = orderTime;
        }

        public long getOrderUserId() {
            return OrderUserId;
        }

        public void setOrderUserId(long orderUserId) {
            OrderUserId = orderUserId;
        }

        public String getOrderUserName() {
            return OrderUserName;
        }

        public void setOrderUserName(String orderUserName) {
            OrderUserName = orderUserName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public void setPartKinds(int partKinds) {
            PartKinds = partKinds;
        }

        public String getPaymentType() {
            return PaymentType;
        }

        public void setPaymentType(String paymentType) {
            PaymentType = paymentType;
        }

        public String getPaymentTypeName() {
            return PaymentTypeName;
        }

        public void setPaymentTypeName(String paymentTypeName) {
            PaymentTypeName = paymentTypeName;
        }

        /**
         * Returned exactly as stored with no scaling, so whether a rate is held as 0.13 or as 13
         * depends only on what setRate received.
         */
        public double getRate() {
            return Rate;
        }

        public void setRate(double rate) {
            Rate = rate;
        }

        public String getReceivarDistrict() {
            return ReceivarDistrict;
        }

        public void setReceivarDistrict(String receivarDistrict) {
            ReceivarDistrict = receivarDistrict;
        }

        public String getReceiverAddress() {
            return ReceiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            ReceiverAddress = receiverAddress;
        }

        public String getReceiverCity() {
            return ReceiverCity;
        }

        public void setReceiverCity(String receiverCity) {
            ReceiverCity = receiverCity;
        }

        public String getReceiverProvice() {
            return ReceiverProvice;
        }

        public void setReceiverProvice(String receiverProvice) {
            ReceiverProvice = receiverProvice;
        }

        public long getReceiverUserId() {
            return ReceiverUserId;
        }

        public void setReceiverUserId(long receiverUserId) {
            ReceiverUserId = receiverUserId;
        }

        public String getReceiverUserName() {
            return ReceiverUserName;
        }

        public void setReceiverUserName(String receiverUserName) {
            ReceiverUserName = receiverUserName;
        }

        public String getReceiverUserPhone() {
            return ReceiverUserPhone;
        }

        public void setReceiverUserPhone(String receiverUserPhone) {
            ReceiverUserPhone = receiverUserPhone;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public long getSaleContractId() {
            return SaleContractId;
        }

        public void setSaleContractId(long saleContractId) {
            SaleContractId = saleContractId;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        public double getSystemFee() {
            return SystemFee;
        }

        public void setSystemFee(double systemFee) {
            SystemFee = systemFee;
        }

        /**
         * Returns the stored value only; it is not recomputed from the fee or discount fields. For
         * example, after setOperateFee(5.0) on a row whose TotalFee is 100.0, getTotalFee still
         * returns 100.0.
         */
        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double totalFee) {
            TotalFee = totalFee;
        }

        public double getWoodenBoxFee() {
            return WoodenBoxFee;
        }

        /**
         * A new field needs its own getter and setter named in this same pattern so that it
         * appears as a bean property.
         */
        public void setWoodenBoxFee(double woodenBoxFee) {
            WoodenBoxFee = woodenBoxFee;
        }
    }
}
