/*
 * Holds one record as a single nested Content object inside a BaseVO subclass. The outer class
 * only stores and returns that object, and Content is a flat bag of fields. Each Content accessor
 * reads or writes exactly one field, with no validation, conversion, defaulting or derived values.
 * A caller must call setContent before getContent returns anything but null. Each value a caller
 * reads back is exactly what was last assigned, or the Java default (0, 0.0, false or null) if its
 * setter was never called.
 */
package com.solsaro.palmerp.vo;

/**
 * Adds a single field to whatever BaseVO declares. Nothing here reads or changes inherited state.
 */
public class PurchaseReturnDetailVO extends BaseVO {
    /**
     * Starts as null and stays null until setContent is called. Java keeps variable names and type
     * names apart, so this field can share its name with the nested Content class below.
     */
    private Content Content;

    /**
     * Returns the stored instance itself, not a copy, so setters called on the result change this
     * VO's data. Returns null when setContent was never called, so callers must check before
     * reading fields.
     */
    public PurchaseReturnDetailVO.Content getContent() {
        return Content;
    }

    /**
     * Stores the given reference as is; null is accepted and makes getContent return null again.
     * Two VOs given the same Content instance share every later change to it.
     */
    public void setContent(PurchaseReturnDetailVO.Content content) {
        Content = content;
    }

    /**
     * Static nested class, so it can be created on its own as new PurchaseReturnDetailVO.Content()
     * without an outer instance. It is a different type from PurchaseReturnListVO.Content despite
     * the shared simple name, and neither converts to the other.
     */
    public static class Content {

        /**
         * Id fields are primitive long, so an unset id reads as 0 and cannot be told apart from an
         * id explicitly set to 0.
         */
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        /**
         * Fee fields are double and default to 0.0. Sums of them follow binary floating-point
         * rounding: for example, 0.1 + 0.2 gives 0.30000000000000004, so compare totals with a
         * tolerance rather than ==.
         */
        private double BuyFee;
        private String CheckStatus;
        /**
         * Times are kept as plain String with no parsing here. Sorting or comparing them is
         * lexical, which matches time order only when every value uses the same fixed-width
         * format.
         */
        private String CheckTime;
        private long CheckUser;
        private double ContractCostFee;
        private double ContractFee;
        private String ContractNo;
        private String ContractStatus;
        private String ContractTime;
        private String ContractType;
        private String Contractor;
        private String CreateTime;
        private long CreateUser;
        private String CreateUserName;
        private long DepartmentId;
        /**
         * Typed as Object while CreateUserName and similar names are String. Whatever instance is
         * assigned comes back unchanged, so a reader must check its runtime type before casting.
         */
        private Object DepartmentName;
        private String DistributionType;
        /**
         * Boolean flags are primitive and default to false when never set.
         */
        private boolean HasImage;
        private long Id;
        private String IdentificationNum;
        private String InContractTime;
        private String InnerRemark;
        private String InternalCode;
        private String InvoiceType;
        private double InvoicepointsFee;
        private boolean IsHaveLogisticsTrackingOrder;
        private boolean IsPackaged;
        private boolean IsReturnByPurchase;
        private boolean IsSendConfirmed;
        private boolean IsShared;
        /**
         * Declared as Object rather than a typed list, so the element type is not fixed by this
         * class. Casting the getter's result to a List of a specific type compiles but can fail
         * later at element access if the stored contents differ.
         */
        private Object ItemList;
        private String LogisticsContact;
        private double LogisticsCostFee;
        private double LogisticsFee;
        private String LogisticsFeePaymentType;
        private long LogisticsId;
        private String LogisticsName;
        private String LogisticsPhone;
        private String LogisticsSettlementType;
        private Object LogisticsSystemType;
        private long LogisticsTrackingOrderId;
        private long MerchantId;
        private String MerchantName;
        private long OnlinePaymentId;
        private String OnlinePaymentStatus;
        private String OrderSourceType;
        private double OtherCostFee;
        private double OtherFee;
        private long PackagePointId;
        private String PackagePointName;
        private String PackagePointType;
        private long ParentMerchantId;
        /**
         * Held as double here but as int in PurchaseReturnListVO.Content. Copying from this class
         * to that one needs an explicit cast, which truncates: 2.9 becomes 2.
         */
        private double PartAmount;
        private int PartKinds;
        private long PaymentBankCardId;
        private String PaymentBankCardName;
        /**
         * Plain int with no bounds; a negative value or any number passed to setPrintCount is
         * stored unchanged.
         */
        private int PrintCount;
        private String PrintLabelRemark;
        private long PurchaseContractId;
        private double Rate;
        private long ReceiveUser;
        private String Remark;
        private String ReturnType;
        private long SalesMan;
        private String SalesManName;
        private String SendRemark;
        private String SendTime;
        private long SendUser;
        private String SendUserName;
        private String SettlementType;
        private String ShippingStatus;
        private Object SupplierType;
        private String Telephone;
        /**
         * TotalCostFee and TotalFee are stored fields, not sums of the other fees. Setting BuyFee
         * to 10 and LogisticsFee to 5 leaves TotalFee at whatever it held before.
         */
        private double TotalCostFee;
        private double TotalFee;
        private Object TrackingInfo;
        private String TrackingNumber;
        private String UpdateTime;
        private long UpdateUser;
        private double WoodenBoxCostFee;
        private double WoodenBoxFee;

        /**
         * Each getter in this class returns its field directly with no null handling. Object and
         * String fields return the same reference that was stored.
         */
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

        public String getCheckTime() {
            return CheckTime;
        }

        public long getCheckUser() {
            return CheckUser;
        }

        public double getContractCostFee() {
            return ContractCostFee;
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

        public String getContractor() {
            return Contractor;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public long getDepartmentId() {
            return DepartmentId;
        }

        public Object getDepartmentName() {
            return DepartmentName;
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

        public String getInnerRemark() {
            return InnerRemark;
        }

        public String getInternalCode() {
            return InternalCode;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public double getInvoicepointsFee() {
            return InvoicepointsFee;
        }

        /**
         * Returns whatever was passed to setItemList, or null. Callers should test with instanceof
         * before casting, since a mismatched cast throws ClassCastException.
         */
        public Object getItemList() {
            return ItemList;
        }

        public String getLogisticsContact() {
            return LogisticsContact;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public double getLogisticsFee() {
            return LogisticsFee;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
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

        public Object getLogisticsSystemType() {
            return LogisticsSystemType;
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

        public long getOnlinePaymentId() {
            return OnlinePaymentId;
        }

        public String getOnlinePaymentStatus() {
            return OnlinePaymentStatus;
        }

        public String getOrderSourceType() {
            return OrderSourceType;
        }

        public double getOtherCostFee() {
            return OtherCostFee;
        }

        public double getOtherFee() {
            return OtherFee;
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

        public double getPartAmount() {
            return PartAmount;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public long getPaymentBankCardId() {
            return PaymentBankCardId;
        }

        public String getPaymentBankCardName() {
            return PaymentBankCardName;
        }

        public int getPrintCount() {
            return PrintCount;
        }

        public String getPrintLabelRemark() {
            return PrintLabelRemark;
        }

        public long getPurchaseContractId() {
            return PurchaseContractId;
        }

        public double getRate() {
            return Rate;
        }

        public long getReceiveUser() {
            return ReceiveUser;
        }

        public String getRemark() {
            return Remark;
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

        public String getSendRemark() {
            return SendRemark;
        }

        public String getSendTime() {
            return SendTime;
        }

        public long getSendUser() {
            return SendUser;
        }

        public String getSendUserName() {
            return SendUserName;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public String getShippingStatus() {
            return ShippingStatus;
        }

        public Object getSupplierType() {
            return SupplierType;
        }

        public String getTelephone() {
            return Telephone;
        }

        public double getTotalCostFee() {
            return TotalCostFee;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public Object getTrackingInfo() {
            return TrackingInfo;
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

        public double getWoodenBoxCostFee() {
            return WoodenBoxCostFee;
        }

        public double getWoodenBoxFee() {
            return WoodenBoxFee;
        }

        /**
         * Boolean getters use the is prefix on the field name. Fields that already start with Is
         * therefore get doubled names such as isIsPackaged.
         */
        public boolean isHasImage() {
            return HasImage;
        }

        /**
         * Reflects only what setIsHaveLogisticsTrackingOrder stored. It is not derived from
         * LogisticsTrackingOrderId, so the two can disagree.
         */
        public boolean isIsHaveLogisticsTrackingOrder() {
            return IsHaveLogisticsTrackingOrder;
        }

        public boolean isIsPackaged() {
            return IsPackaged;
        }

        public boolean isIsReturnByPurchase() {
            return IsReturnByPurchase;
        }

        public boolean isIsSendConfirmed() {
            return IsSendConfirmed;
        }

        /**
         * Breaks the doubled pattern of the neighbouring flags. The accessor pair for IsShared is
         * isShared and setShared, not isIsShared and setIsShared, so code that builds accessor
         * names from field names must special-case it.
         */
        public boolean isShared() {
            return IsShared;
        }

        /**
         * Setters assign the argument directly with no range, format or null checks. Any value a
         * caller passes, including negative ids or null strings, is kept as is.
         */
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

        public void setCheckTime(String checkTime) {
            CheckTime = checkTime;
        }

        public void setCheckUser(long checkUser) {
            CheckUser = checkUser;
        }

        public void setContractCostFee(double contractCostFee) {
            ContractCostFee = contractCostFee;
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

        public void setContractor(String contractor) {
            Contractor = contractor;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUser(long createUser) {
            CreateUser = createUser;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public void setDepartmentId(long departmentId) {
            DepartmentId = departmentId;
        }

        /**
         * Accepts any object. The stored type is whatever the caller chose, so readers of
         * getDepartmentName cannot assume String.
         */
        public void setDepartmentName(Object departmentName) {
            DepartmentName = departmentName;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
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

        public void setInnerRemark(String innerRemark) {
            InnerRemark = innerRemark;
        }

        public void setInternalCode(String internalCode) {
            InternalCode = internalCode;
        }

        public void setInvoiceType(String invoiceType) {
            InvoiceType = invoiceType;
        }

        public void setInvoicepointsFee(double invoicepointsFee) {
            InvoicepointsFee = invoicepointsFee;
        }

        /**
         * Changes only this flag. LogisticsTrackingOrderId and TrackingNumber keep their values,
         * so callers updating one of these must set the others themselves.
         */
        public void setIsHaveLogisticsTrackingOrder(boolean isHaveLogisticsTrackingOrder) {
            IsHaveLogisticsTrackingOrder = isHaveLogisticsTrackingOrder;
        }

        public void setIsPackaged(boolean isPackaged) {
            IsPackaged = isPackaged;
        }

        public void setIsReturnByPurchase(boolean isReturnByPurchase) {
            IsReturnByPurchase = isReturnByPurchase;
        }

        public void setIsSendConfirmed(boolean isSendConfirmed) {
            IsSendConfirmed = isSendConfirmed;
        }

        /**
         * Stores the reference without copying. Later changes made to the passed object through
         * other references show through getItemList.
         */
        public void setItemList(Object itemList) {
            ItemList = itemList;
        }

        public void setLogisticsContact(String logisticsContact) {
            LogisticsContact = logisticsContact;
        }

        public void setLogisticsCostFee(double logisticsCostFee) {
            LogisticsCostFee = logisticsCostFee;
        }

        public void setLogisticsFee(double logisticsFee) {
            LogisticsFee = logisticsFee;
        }

        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            LogisticsFeePaymentType = logisticsFeePaymentType;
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

        /**
         * Accepts any object; as with the other Object fields, nothing here constrains what
         * getLogisticsSystemType later returns.
         */
        public void setLogisticsSystemType(Object logisticsSystemType) {
            LogisticsSystemType = logisticsSystemType;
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

        public void setOnlinePaymentId(long onlinePaymentId) {
            OnlinePaymentId = onlinePaymentId;
        }

        public void setOnlinePaymentStatus(String onlinePaymentStatus) {
            OnlinePaymentStatus = onlinePaymentStatus;
        }

        public void setOrderSourceType(String orderSourceType) {
            OrderSourceType = orderSourceType;
        }

        public void setOtherCostFee(double otherCostFee) {
            OtherCostFee = otherCostFee;
        }

        public void setOtherFee(double otherFee) {
            OtherFee = otherFee;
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
         * Takes a double, unlike setPartAmount in the list class, which takes an int.
         */
        public void setPartAmount(double partAmount) {
            PartAmount = partAmount;
        }

        public void setPartKinds(int partKinds) {
            PartKinds = partKinds;
        }

        public void setPaymentBankCardId(long paymentBankCardId) {
            PaymentBankCardId = paymentBankCardId;
        }

        public void setPaymentBankCardName(String paymentBankCardName) {
            PaymentBankCardName = paymentBankCardName;
        }

        /**
         * No increment helper exists. Callers that count prints must read getPrintCount, add one
         * and call this setter, and two callers doing so at once can lose an update.
         */
        public void setPrintCount(int printCount) {
            PrintCount = printCount;
        }

        public void setPrintLabelRemark(String printLabelRemark) {
            PrintLabelRemark = printLabelRemark;
        }

        public void setPurchaseContractId(long purchaseContractId) {
            PurchaseContractId = purchaseContractId;
        }

        public void setRate(double rate) {
            Rate = rate;
        }

        public void setReceiveUser(long receiveUser) {
            ReceiveUser = receiveUser;
        }

        public void setRemark(String remark) {
            Remark = remark;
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

        public void setSendRemark(String sendRemark) {
            SendRemark = sendRemark;
        }

        public void setSendTime(String sendTime) {
            SendTime = sendTime;
        }

        public void setSendUser(long sendUser) {
            SendUser = sendUser;
        }

        public void setSendUserName(String sendUserName) {
            SendUserName = sendUserName;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }

        /**
         * Pairs with isShared at the accessor level and writes the IsShared field. The boolean
         * parameter name differs from the field name, which matters only to tools that map setters
         * to fields by name.
         */
        public void setShared(boolean shared) {
            IsShared = shared;
        }

        public void setShippingStatus(String shippingStatus) {
            ShippingStatus = shippingStatus;
        }

        public void setSupplierType(Object supplierType) {
            SupplierType = supplierType;
        }

        public void setTelephone(String telephone) {
            Telephone = telephone;
        }

        public void setTotalCostFee(double totalCostFee) {
            TotalCostFee = totalCostFee;
        }

        /**
         * Overwrites the total independently of the fee fields. Keeping it consistent with BuyFee,
         * LogisticsFee, WoodenBoxFee and the others is up to the caller.
         */
        public void setTotalFee(double totalFee) {
            TotalFee = totalFee;
        }

        /**
         * Accepts any object; getTrackingInfo returns this exact reference, or null if never set.
         */
        public void setTrackingInfo(Object trackingInfo) {
            TrackingInfo = trackingInfo;
        }

        public void setTrackingNumber(String trackingNumber) {
            TrackingNumber = trackingNumber;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public void setUpdateUser(long updateUser) {
            UpdateUser = updateUser;
        }

        public void setWoodenBoxCostFee(double woodenBoxCostFee) {
            WoodenBoxCostFee = woodenBoxCostFee;
        }

        /**
         * Last setter. Like the rest, it does not touch TotalFee or TotalCostFee, so derived
         * totals are not refreshed.
         */
        public void setWoodenBoxFee(double woodenBoxFee) {
            WoodenBoxFee = woodenBoxFee;
        }
    }
}
