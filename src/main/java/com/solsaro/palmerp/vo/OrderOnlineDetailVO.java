/*
 * Holds the item rows of an online order as plain mutable data. The outer object carries a list of
 * nested Content records, and each record keeps numbers, identifiers, text, flags and two untyped
 * values in private fields behind get/set/is accessors. No method validates, converts or computes
 * anything: each setter stores its argument and each getter returns the stored field, so values
 * come back exactly as they were put in. No call order is required, but a new outer object holds a
 * null list and a new record holds zero, false or null in every field until something is set.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Adds one list of Content records to what BaseVO provides; the list is the only state declared
 * here.
 */
public class OrderOnlineDetailVO extends BaseVO {

    /**
     * The field has the same name as the nested type, and Java tells them apart by context: in
     * List<Content> it is the type, and in the setter's assignment it is this field. It stays null
     * until setContent is called.
     */
    private List<Content> Content;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the returned
     * list changes the rows this object holds.
     */
    public List<Content> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's reference as given, including null, which getContent then returns. Later
     * edits to the caller's list are therefore visible here without another call.
     */
    public void setContent(List<Content> content) {
        Content = content;
    }

    /**
     * Being a static nested class, a record is created with new OrderOnlineDetailVO.Content() and
     * needs no outer instance. No constructor is declared, so Java supplies a public no-argument
     * one. Because it implements Serializable, Java serialization writes every field, and the two
     * Object-typed fields must hold serializable values at that moment or ObjectOutputStream
     * throws NotSerializableException.
     */
    public static class Content implements Serializable{

        /**
         * Field names start with a capital letter while the accessors use the usual forms, so
         * JavaBeans introspection reports the property of getAllianceName as allianceName. A tool
         * that reads fields directly sees AllianceName, and one that reads accessors sees
         * allianceName.
         */
        private String AllianceName;
        /**
         * The double fields are stored exactly as passed, with no rounding and no range check. One
         * that was never set reads 0.0, which looks the same as an explicit zero.
         */
        private double ApplyFee;
        private double AverageCostPrice;
        private double AverageInvoicepointsPrice;
        private String BelongSystem;
        private long BrandId;
        private String BrandName;
        /**
         * The int fields hold whole counts up to 2147483647. A caller that narrows a long must
         * cast, and the cast wraps: (int) 2147483648L is stored as -2147483648. An unset count
         * reads 0.
         */
        private int CanSaleAmount;
        /**
         * Typed as Object, so any value or null can be stored. Readers must check the type with
         * instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object CancelledTime;
        private String ChargeMode;
        private int ContractAmount;
        private double ContractFee;
        private double ContractPrice;
        private double CouponDiscountFee;
        private int DeliveryAmount;
        private double ErpDiscountFee;
        private int HandleAmount;
        /**
         * Identifier fields are long and default to 0 when unset. Nothing here checks them for
         * uniqueness or for a positive value.
         */
        private long Id;
        private double IntegralFee;
        /**
         * Boolean flags default to false. Their getters are named isIsArrival and so on, which
         * JavaBeans reads as a property called isArrival.
         */
        private boolean IsArrival;
        private boolean IsCancelledByonline;
        private boolean IsReserve;
        /**
         * Nothing here links this flag to the Temp-prefixed fields. Setting it neither fills nor
         * clears TempBrandId through TempSpec, and setting those fields does not change the flag.
         */
        private boolean IsTempPart;
        private long MerchantId;
        private double MinSalePrice;
        private double OnlineDiscountFee;
        private long OnlineOrderHeadId;
        private double OperateFee;
        private String OrderItemNumber;
        private String OrderItemStatus;
        private int OrgContractAmount;
        private double OrgContractPrice;
        private double OrgCouponDiscountFee;
        private double OrgIntegralFee;
        private long ParentMerchantId;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private long PartQualityId;
        private String PartQualityName;
        private long QualityPolicyId;
        /**
         * Unlike TempQualityPolicyName, which is a String, this field is an Object. Copying its
         * value into the Temp field needs a cast or a toString call first.
         */
        private Object QualityPolicyName;
        private int ReserveDays;
        private long SaleContractId;
        private long SaleContractItemId;
        private String Spec;
        private double SystemFee;
        private long TempBrandId;
        private String TempBrandName;
        private String TempOENumber;
        private String TempPartAliase;
        private long TempPartId;
        private String TempPartNumber;
        private long TempPartQualityId;
        private String TempPartQualityName;
        private long TempQualityPolicyId;
        private String TempQualityPolicyName;
        private String TempSpec;
        /**
         * Times are kept as plain text with no parsing or format check, so any string, including
         * an empty one, is stored. Callers that compare or order these times must parse them
         * first.
         */
        private String ToDispatchTime;
        private long ToDispatchUser;
        private int ToSaleAmount;
        private String ToSaleTime;
        private long WarehouseId;
        private String WarehouseName;
        private double WoodenBoxFee;
        /**
         * This is the only field with a lowercase is prefix. Its accessors are isExpand() and
         * setExpand(boolean), so JavaBeans sees a property called expand while the field itself is
         * named isExpand.
         */
        private boolean isExpand;

        public String getAllianceName() {
            return AllianceName;
        }

        public double getApplyFee() {
            return ApplyFee;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public double getAverageInvoicepointsPrice() {
            return AverageInvoicepointsPrice;
        }

        public String getBelongSystem() {
            return BelongSystem;
        }

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getCanSaleAmount() {
            return CanSaleAmount;
        }

        /**
         * Returns whatever object was last stored, or null if none was. The caller decides how to
         * interpret its type.
         */
        public Object getCancelledTime() {
            return CancelledTime;
        }

        public String getChargeMode() {
            return ChargeMode;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public double getCouponDiscountFee() {
            return CouponDiscountFee;
        }

        public int getDeliveryAmount() {
            return DeliveryAmount;
        }

        public double getErpDiscountFee() {
            return ErpDiscountFee;
        }

        public int getHandleAmount() {
            return HandleAmount;
        }

        public long getId() {
            return Id;
        }

        public double getIntegralFee() {
            return IntegralFee;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public double getMinSalePrice() {
            return MinSalePrice;
        }

        public double getOnlineDiscountFee() {
            return OnlineDiscountFee;
        }

        public long getOnlineOrderHeadId() {
            return OnlineOrderHeadId;
        }

        public double getOperateFee() {
            return OperateFee;
        }

        public String getOrderItemNumber() {
            return OrderItemNumber;
        }

        public String getOrderItemStatus() {
            return OrderItemStatus;
        }

        public int getOrgContractAmount() {
            return OrgContractAmount;
        }

        public double getOrgContractPrice() {
            return OrgContractPrice;
        }

        public double getOrgCouponDiscountFee() {
            return OrgCouponDiscountFee;
        }

        public double getOrgIntegralFee() {
            return OrgIntegralFee;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public long getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public long getQualityPolicyId() {
            return QualityPolicyId;
        }

        public Object getQualityPolicyName() {
            return QualityPolicyName;
        }

        public int getReserveDays() {
            return ReserveDays;
        }

        public long getSaleContractId() {
            return SaleContractId;
        }

        public long getSaleContractItemId() {
            return SaleContractItemId;
        }

        public String getSpec() {
            return Spec;
        }

        public double getSystemFee() {
            return SystemFee;
        }

        public long getTempBrandId() {
            return TempBrandId;
        }

        public String getTempBrandName() {
            return TempBrandName;
        }

        public String getTempOENumber() {
            return TempOENumber;
        }

        public String getTempPartAliase() {
            return TempPartAliase;
        }

        public long getTempPartId() {
            return TempPartId;
        }

        public String getTempPartNumber() {
            return TempPartNumber;
        }

        public long getTempPartQualityId() {
            return TempPartQualityId;
        }

        public String getTempPartQualityName() {
            return TempPartQualityName;
        }

        public long getTempQualityPolicyId() {
            return TempQualityPolicyId;
        }

        public String getTempQualityPolicyName() {
            return TempQualityPolicyName;
        }

        public String getTempSpec() {
            return TempSpec;
        }

        public String getToDispatchTime() {
            return ToDispatchTime;
        }

        public long getToDispatchUser() {
            return ToDispatchUser;
        }

        public int getToSaleAmount() {
            return ToSaleAmount;
        }

        public String getToSaleTime() {
            return ToSaleTime;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public double getWoodenBoxFee() {
            return WoodenBoxFee;
        }

        /**
         * Reads the field written by setExpand. Unlike the other flag getters, its name has no
         * extra Is.
         */
        public boolean isExpand() {
            return isExpand;
        }

        /**
         * The doubled Is in the name comes from adding the usual is prefix to a field that already
         * starts with Is.
         */
        public boolean isIsArrival() {
            return IsArrival;
        }

        public boolean isIsCancelledByonline() {
            return IsCancelledByonline;
        }

        public boolean isIsReserve() {
            return IsReserve;
        }

        public boolean isIsTempPart() {
            return IsTempPart;
        }

        public void setAllianceName(String allianceName) {
            AllianceName = allianceName;
        }

        public void setApplyFee(double applyFee) {
            ApplyFee = applyFee;
        }

        public void setAverageCostPrice(double averageCostPrice) {
            AverageCostPrice = averageCostPrice;
        }

        public void setAverageInvoicepointsPrice(double averageInvoicepointsPrice) {
            AverageInvoicepointsPrice = averageInvoicepointsPrice;
        }

        public void setBelongSystem(String belongSystem) {
            BelongSystem = belongSystem;
        }

        public void setBrandId(long brandId) {
            BrandId = brandId;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setCanSaleAmount(int canSaleAmount) {
            CanSaleAmount = canSaleAmount;
        }

        /**
         * Accepts any object and performs no type check, so a String, a number or null is kept as
         * is.
         */
        public void setCancelledTime(Object cancelledTime) {
            CancelledTime = cancelledTime;
        }

        public void setChargeMode(String chargeMode) {
            ChargeMode = chargeMode;
        }

        /**
         * No check ties this count to the other amounts. For example, ContractAmount 2 with
         * DeliveryAmount 5 is stored unchanged.
         */
        public void setContractAmount(int contractAmount) {
            ContractAmount = contractAmount;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        public void setContractPrice(double contractPrice) {
            ContractPrice = contractPrice;
        }

        public void setCouponDiscountFee(double couponDiscountFee) {
            CouponDiscountFee = couponDiscountFee;
        }

        /**
         * Negative values are accepted: setDeliveryAmount(-2) stores -2, and getDeliveryAmount
         * then returns -2.
         */
        public void setDeliveryAmount(int deliveryAmount) {
            DeliveryAmount = deliveryAmount;
        }

        public void setErpDiscountFee(double erpDiscountFee) {
            ErpDiscountFee = erpDiscountFee;
        }

        /**
         * The parameter is named expand, but the assignment targets the field isExpand, which
         * isExpand() reads.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setHandleAmount(int handleAmount) {
            HandleAmount = handleAmount;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setIntegralFee(double integralFee) {
            IntegralFee = integralFee;
        }

        /**
         * Only stores the flag; no other field changes when it is set.
         */
        public void setIsArrival(boolean isArrival) {
            IsArrival = isArrival;
        }

        public void setIsCancelledByonline(boolean isCancelledByonline) {
            IsCancelledByonline = isCancelledByonline;
        }

        public void setIsReserve(boolean isReserve) {
            IsReserve = isReserve;
        }

        public void setIsTempPart(boolean isTempPart) {
            IsTempPart = isTempPart;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setMinSalePrice(double minSalePrice) {
            MinSalePrice = minSalePrice;
        }

        public void setOnlineDiscountFee(double onlineDiscountFee) {
            OnlineDiscountFee = onlineDiscountFee;
        }

        public void setOnlineOrderHeadId(long onlineOrderHeadId) {
            OnlineOrderHeadId = onlineOrderHeadId;
        }

        public void setOperateFee(double operateFee) {
            OperateFee = operateFee;
        }

        public void setOrderItemNumber(String orderItemNumber) {
            OrderItemNumber = orderItemNumber;
        }

        public void setOrderItemStatus(String orderItemStatus) {
            OrderItemStatus = orderItemStatus;
        }

        public void setOrgContractAmount(int orgContractAmount) {
            OrgContractAmount = orgContractAmount;
        }

        public void setOrgContractPrice(double orgContractPrice) {
            OrgContractPrice = orgContractPrice;
        }

        public void setOrgCouponDiscountFee(double orgCouponDiscountFee) {
            OrgCouponDiscountFee = orgCouponDiscountFee;
        }

        public void setOrgIntegralFee(double orgIntegralFee) {
            OrgIntegralFee = orgIntegralFee;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public void setPartId(long partId) {
            PartId = partId;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public void setPartQualityId(long partQualityId) {
            PartQualityId = partQualityId;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public void setQualityPolicyId(long qualityPolicyId) {
            QualityPolicyId = qualityPolicyId;
        }

        /**
         * Takes an Object, unlike setTempQualityPolicyName, which takes a String. Any type reaches
         * the field without a check.
         */
        public void setQualityPolicyName(Object qualityPolicyName) {
            QualityPolicyName = qualityPolicyName;
        }

        /**
         * There is no range check and no link to IsReserve. For example, ReserveDays 0 can sit
         * beside IsReserve true, and 30 beside false.
         */
        public void setReserveDays(int reserveDays) {
            ReserveDays = reserveDays;
        }

        public void setSaleContractId(long saleContractId) {
            SaleContractId = saleContractId;
        }

        public void setSaleContractItemId(long saleContractItemId) {
            SaleContractItemId = saleContractItemId;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setSystemFee(double systemFee) {
            SystemFee = systemFee;
        }

        public void setTempBrandId(long tempBrandId) {
            TempBrandId = tempBrandId;
        }

        public void setTempBrandName(String tempBrandName) {
            TempBrandName = tempBrandName;
        }

        public void setTempOENumber(String tempOENumber) {
            TempOENumber = tempOENumber;
        }

        public void setTempPartAliase(String tempPartAliase) {
            TempPartAliase = tempPartAliase;
        }

        public void setTempPartId(long tempPartId) {
            TempPartId = tempPartId;
        }

        public void setTempPartNumber(String tempPartNumber) {
            TempPartNumber = tempPartNumber;
        }

        public void setTempPartQualityId(long tempPartQualityId) {
            TempPartQualityId = tempPartQualityId;
        }

        public void setTempPartQualityName(String tempPartQualityName) {
            TempPartQualityName = tempPartQualityName;
        }

        public void setTempQualityPolicyId(long tempQualityPolicyId) {
            TempQualityPolicyId = tempQualityPolicyId;
        }

        public void setTempQualityPolicyName(String tempQualityPolicyName) {
            TempQualityPolicyName = tempQualityPolicyName;
        }

        public void setTempSpec(String tempSpec) {
            TempSpec = tempSpec;
        }

        public void setToDispatchTime(String toDispatchTime) {
            ToDispatchTime = toDispatchTime;
        }

        public void setToDispatchUser(long toDispatchUser) {
            ToDispatchUser = toDispatchUser;
        }

        /**
         * This count is not compared with CanSaleAmount or ContractAmount. For example,
         * ToSaleAmount 5 with CanSaleAmount 3 is stored as given.
         */
        public void setToSaleAmount(int toSaleAmount) {
            ToSaleAmount = toSaleAmount;
        }

        public void setToSaleTime(String toSaleTime) {
            ToSaleTime = toSaleTime;
        }

        public void setWarehouseId(long warehouseId) {
            WarehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        /**
         * Stores the fee as passed. A negative value such as -1.5 is kept, because no setter in
         * this record checks its argument.
         */
        public void setWoodenBoxFee(double woodenBoxFee) {
            WoodenBoxFee = woodenBoxFee;
        }
    }
}
