/*
 * Carries an order count together with a list of ContentBean records, each a flat set of order,
 * package, party, contact, fee and status values. No method computes, checks or converts anything:
 * each getter returns one field and each setter overwrites one field, so the object holds only
 * what a caller or mapper puts into it. A typical flow builds one ContentBean per row, fills it
 * through its setters, collects the rows into a list passed to setContent, and later reads them
 * back through the getters. No call order is enforced, and any field that is never set keeps its
 * Java default.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * The two fields of this class are set independently, so nothing keeps OrderCount equal to the
 * size of Content. A count of 12 next to a list of 3 rows is accepted as is, and code that shows
 * or pages through results has to choose which of the two it trusts.
 */
public class QuickByLogisticsListVO extends BaseVO{

    /**
     * As a primitive int this reads 0 when never set, so a count that was never filled in looks
     * the same as an empty result.
     */
    private int OrderCount;
    /**
     * Stays null until setContent is called, so getContent can return null rather than an empty
     * list and callers that iterate should check for that first.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding, removing or reordering rows
     * through the returned reference changes this object's contents directly.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference as it is, null included, so the caller and this object
     * then share one list and later changes on either side are visible to both.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Declared static, so a row can be created on its own with new
     * QuickByLogisticsListVO.ContentBean() without an outer instance, and it holds no link back to
     * the list object that contains it.
     */
    public static class ContentBean {

        /**
         * Every boolean flag here is primitive and defaults to false, so a flag that was never set
         * cannot be told apart from one set to false.
         */
        private boolean HasUrgent;
        private boolean IsUrgentPrepare;
        private boolean IsCashSend;
        /**
         * The numeric ids are a mix of widths: merchant, package point, company, line and schedule
         * ids are int, capped at 2147483647, while user, contract, logistics, package and delivery
         * ids are long. Moving a value from a long field into an int field needs an explicit cast
         * that drops high bits. All of them read 0 when unset.
         */
        private int MerchantId;
        private int ParentMerchantId;
        private int PackagePointId;
        private String PackagePointName;
        private int AssCompanyId;
        private String AssCompanyName;
        private String AssCompanyTelephone;
        private int PartKinds;
        /**
         * These counts are plain ints with no check between them, so for example AssignedAmount or
         * CheckedAmount may exceed PartAmount, and negative values are stored unchanged.
         */
        private int AssignedAmount;
        private int PartAmount;
        private int CheckedAmount;
        /**
         * The creation time is kept as raw text and never parsed, so its format is whatever the
         * writer supplied, and ordering by this string gives date order only if that format sorts
         * lexically.
         */
        private String CreateTime;
        private long CreateUser;
        private String CreateUserName;
        private long SendUser;
        private String SendUserName;
        /**
         * Typed as Object, so any value can be stored here, including null, a string or a number.
         * Readers must check the runtime type before casting.
         */
        private Object SendTime;
        private boolean IsSettled;
        private long ContractId;
        private String ContractNo;
        private long LogisticsId;
        private String LogisticsName;
        private String LogisticsPhone;
        private int LogisticsLineId;
        private int LogisticsScheduleId;
        private String LogisticsScheduleName;
        private String AssCompanyHandphone;
        private boolean IsAdvancedFromAss;
        private long PrintTemplateId;
        private long DeliveryId;
        private String Remark;
        private long PackageId;
        private int PackageAmount;
        private long ClaimUser;
        private String ClaimUserName;
        private String MerchantName;
        private String LogisticsFeePaymentType;
        /**
         * Fee amounts use double, which cannot hold most decimal fractions exactly, so 0.1 plus
         * 0.2 gives 0.30000000000000004. Round before showing or comparing these values.
         */
        private double TotalFee;
        private String LogisticsFeeSettlementType;
        private String SourceType;
        private String SettlementType;
        private boolean IsAdvanced;
        private String LogisticsContact;
        private long LogisticsTrackingOrderId;
        private String InnerRemark;
        private String ShippingStatus;
        private String ShippingStatusName;
        private String DistributionType;
        private String DistributionLevel;
        private boolean IsRegister;
        private boolean IsDropShipping;
        private boolean IsMulPackagePoint;
        private int ReceiveAssociatecompanyId;
        private String ReceiveAssociatecompanyName;
        private boolean IsSupportTracking;
        private boolean IsCanSend;
        private boolean IsOnlineOrder;
        private boolean IsTagPrint;
        private int ReceiveUser;
        private String ReceiveUserHandphone;
        private String ReceiveUserTelephone;
        private String PrintAssociateCompanyName;
        private int ReportHeaderId;
        private String TransportType;
        private boolean IsNeedRegister;
        private String TransportName;
        private String TrackingNumber;
        private String ContractStatus;
        private double LogisticsCostFee;
        /**
         * Typed as Object like SendTime and ConfirmRemark, unlike the String field
         * LogisticsFeeSettlementType, so it holds whatever value is assigned and has no fixed
         * type.
         */
        private Object LogisticsSettlementType;
        private boolean IsNeedDelivery;
        private double OtherCollectionFee;
        private double ConfirmCollectionFee;
        private Object ConfirmRemark;
        /**
         * The only field whose name starts with a lowercase letter. Its accessors are isSelect and
         * setSelect, which use the same name as the field; Java allows this because fields and
         * methods live in separate namespaces.
         */
        private boolean isSelect;

        public boolean isHasUrgent() {
            return HasUrgent;
        }

        public void setHasUrgent(boolean HasUrgent) {
            this.HasUrgent = HasUrgent;
        }

        /**
         * Boolean accessors for fields named Is... follow two patterns in this class. Some, like
         * this one, keep the prefix and become isIsUrgentPrepare, so bean-style introspection sees
         * a property named isUrgentPrepare. Others, such as isDropShipping further down, drop it.
         * Any code that looks up these properties by name has to follow each accessor's own
         * spelling.
         */
        public boolean isIsUrgentPrepare() {
            return IsUrgentPrepare;
        }

        public void setIsUrgentPrepare(boolean IsUrgentPrepare) {
            this.IsUrgentPrepare = IsUrgentPrepare;
        }

        public boolean isIsCashSend() {
            return IsCashSend;
        }

        public void setIsCashSend(boolean IsCashSend) {
            this.IsCashSend = IsCashSend;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public String getAssCompanyTelephone() {
            return AssCompanyTelephone;
        }

        public void setAssCompanyTelephone(String AssCompanyTelephone) {
            this.AssCompanyTelephone = AssCompanyTelephone;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public void setPartKinds(int PartKinds) {
            this.PartKinds = PartKinds;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        /**
         * The accessor name says CheckAmount while the field is CheckedAmount, so bean-style
         * property lookup finds this value under checkAmount and never under checkedAmount.
         */
        public int getCheckAmount() {
            return CheckedAmount;
        }

        /**
         * Writes CheckedAmount even though the method is named setCheckAmount. Renaming either the
         * field or the method changes which property name external mapping code sees.
         */
        public void setCheckAmount(int CheckedAmount) {
            this.CheckedAmount = CheckedAmount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public long getSendUser() {
            return SendUser;
        }

        public void setSendUser(long SendUser) {
            this.SendUser = SendUser;
        }

        public String getSendUserName() {
            return SendUserName;
        }

        public void setSendUserName(String SendUserName) {
            this.SendUserName = SendUserName;
        }

        /**
         * Returns whatever object was stored, possibly null, so a caller expecting a date or a
         * string needs an instanceof check before casting.
         */
        public Object getSendTime() {
            return SendTime;
        }

        public void setSendTime(Object SendTime) {
            this.SendTime = SendTime;
        }

        public boolean isIsSettled() {
            return IsSettled;
        }

        public void setIsSettled(boolean IsSettled) {
            this.IsSettled = IsSettled;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(long LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public String getLogisticsPhone() {
            return LogisticsPhone;
        }

        public void setLogisticsPhone(String LogisticsPhone) {
            this.LogisticsPhone = LogisticsPhone;
        }

        public int getLogisticsLineId() {
            return LogisticsLineId;
        }

        public void setLogisticsLineId(int LogisticsLineId) {
            this.LogisticsLineId = LogisticsLineId;
        }

        public int getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }

        public void setLogisticsScheduleId(int LogisticsScheduleId) {
            this.LogisticsScheduleId = LogisticsScheduleId;
        }

        public String getLogisticsScheduleName() {
            return LogisticsScheduleName;
        }

        public void setLogisticsScheduleName(String LogisticsScheduleName) {
            this.LogisticsScheduleName = LogisticsScheduleName;
        }

        public String getAssCompanyHandphone() {
            return AssCompanyHandphone;
        }

        public void setAssCompanyHandphone(String AssCompanyHandphone) {
            this.AssCompanyHandphone = AssCompanyHandphone;
        }

        public boolean isIsAdvancedFromAss() {
            return IsAdvancedFromAss;
        }

        public void setIsAdvancedFromAss(boolean IsAdvancedFromAss) {
            this.IsAdvancedFromAss = IsAdvancedFromAss;
        }

        public long getPrintTemplateId() {
            return PrintTemplateId;
        }

        public void setPrintTemplateId(long PrintTemplateId) {
            this.PrintTemplateId = PrintTemplateId;
        }

        public long getDeliveryId() {
            return DeliveryId;
        }

        public void setDeliveryId(long DeliveryId) {
            this.DeliveryId = DeliveryId;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public long getPackageId() {
            return PackageId;
        }

        public void setPackageId(long PackageId) {
            this.PackageId = PackageId;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        /**
         * Holds the value passed in without rounding or range checks, so negative totals or NaN
         * are kept as they are.
         */
        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public String getLogisticsFeeSettlementType() {
            return LogisticsFeeSettlementType;
        }

        public void setLogisticsFeeSettlementType(String LogisticsFeeSettlementType) {
            this.LogisticsFeeSettlementType = LogisticsFeeSettlementType;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public boolean isIsAdvanced() {
            return IsAdvanced;
        }

        public void setIsAdvanced(boolean IsAdvanced) {
            this.IsAdvanced = IsAdvanced;
        }

        public String getLogisticsContact() {
            return LogisticsContact;
        }

        public void setLogisticsContact(String LogisticsContact) {
            this.LogisticsContact = LogisticsContact;
        }

        public long getLogisticsTrackingOrderId() {
            return LogisticsTrackingOrderId;
        }

        public void setLogisticsTrackingOrderId(long LogisticsTrackingOrderId) {
            this.LogisticsTrackingOrderId = LogisticsTrackingOrderId;
        }

        public String getInnerRemark() {
            return InnerRemark;
        }

        public void setInnerRemark(String InnerRemark) {
            this.InnerRemark = InnerRemark;
        }

        public String getShippingStatus() {
            return ShippingStatus;
        }

        public void setShippingStatus(String ShippingStatus) {
            this.ShippingStatus = ShippingStatus;
        }

        public String getShippingStatusName() {
            return ShippingStatusName;
        }

        public void setShippingStatusName(String ShippingStatusName) {
            this.ShippingStatusName = ShippingStatusName;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public boolean isIsRegister() {
            return IsRegister;
        }

        public void setIsRegister(boolean IsRegister) {
            this.IsRegister = IsRegister;
        }

        /**
         * This accessor drops the Is prefix, unlike isIsSettled, so introspection reports the
         * property as dropShipping. Adding an isIsDropShipping variant would give a second
         * property name for the same field.
         */
        public boolean isDropShipping() {
            return IsDropShipping;
        }

        /**
         * The parameter name differs from the field name, so the assignment needs no this.
         * qualifier. If the parameter were renamed to IsDropShipping, the line would assign the
         * parameter to itself and the field would stay unchanged.
         */
        public void setDropShipping(boolean DropShipping) {
            IsDropShipping = DropShipping;
        }

        public boolean isMulPackagePoint() {
            return IsMulPackagePoint;
        }

        public void setMulPackagePoint(boolean MulPackagePoint) {
            IsMulPackagePoint = MulPackagePoint;
        }

        public int getReceiveAssociatecompanyId() {
            return ReceiveAssociatecompanyId;
        }

        public void setReceiveAssociatecompanyId(int ReceiveAssociatecompanyId) {
            this.ReceiveAssociatecompanyId = ReceiveAssociatecompanyId;
        }

        public String getReceiveAssociatecompanyName() {
            return ReceiveAssociatecompanyName;
        }

        public void setReceiveAssociatecompanyName(String ReceiveAssociatecompanyName) {
            this.ReceiveAssociatecompanyName = ReceiveAssociatecompanyName;
        }

        /**
         * Same prefix-dropping style as isDropShipping, so the property name is supportTracking.
         * isCanSend, isOnlineOrder and isTagPrint follow the same pattern.
         */
        public boolean isSupportTracking() {
            return IsSupportTracking;
        }

        public void setSupportTracking(boolean SupportTracking) {
            IsSupportTracking = SupportTracking;
        }

        public boolean isCanSend() {
            return IsCanSend;
        }

        public void setCanSend(boolean CanSend) {
            IsCanSend = CanSend;
        }

        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public void setOnlineOrder(boolean OnlineOrder) {
            IsOnlineOrder = OnlineOrder;
        }

        public boolean isTagPrint() {
            return IsTagPrint;
        }

        public void setTagPrint(boolean TagPrint) {
            IsTagPrint = TagPrint;
        }

        /**
         * ReceiveUser is an int, while CreateUser, SendUser and ClaimUser are long, so copying one
         * of those user ids into this field needs a narrowing cast.
         */
        public int getReceiveUser() {
            return ReceiveUser;
        }

        public void setReceiveUser(int ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        public String getReceiveUserHandphone() {
            return ReceiveUserHandphone;
        }

        public void setReceiveUserHandphone(String ReceiveUserHandphone) {
            this.ReceiveUserHandphone = ReceiveUserHandphone;
        }

        public String getReceiveUserTelephone() {
            return ReceiveUserTelephone;
        }

        public void setReceiveUserTelephone(String ReceiveUserTelephone) {
            this.ReceiveUserTelephone = ReceiveUserTelephone;
        }

        public String getPrintAssociateCompanyName() {
            return PrintAssociateCompanyName;
        }

        public void setPrintAssociateCompanyName(String PrintAssociateCompanyName) {
            this.PrintAssociateCompanyName = PrintAssociateCompanyName;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        public void setReportHeaderId(int ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
        }

        public String getTransportType() {
            return TransportType;
        }

        public void setTransportType(String TransportType) {
            this.TransportType = TransportType;
        }

        /**
         * Exposed as needRegister, while the related IsRegister flag is exposed as isRegister
         * through isIsRegister, so two similar flags end up under different naming schemes.
         */
        public boolean isNeedRegister() {
            return IsNeedRegister;
        }

        public void setNeedRegister(boolean NeedRegister) {
            IsNeedRegister = NeedRegister;
        }

        public String getTransportName() {
            return TransportName;
        }

        public void setTransportName(String TransportName) {
            this.TransportName = TransportName;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public void setTrackingNumber(String TrackingNumber) {
            this.TrackingNumber = TrackingNumber;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        /**
         * LogisticsCostFee is stored separately from TotalFee, and nothing here derives one from
         * the other or keeps them consistent.
         */
        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        /**
         * Returns an Object even though the similarly named LogisticsFeeSettlementType and
         * SettlementType are Strings, so callers cannot treat the three settlement fields the same
         * way.
         */
        public Object getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public void setLogisticsSettlementType(Object LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        /**
         * Follows the prefix-dropping pattern, so the property is needDelivery.
         */
        public boolean isNeedDelivery() {
            return IsNeedDelivery;
        }

        public void setNeedDelivery(boolean NeedDelivery) {
            IsNeedDelivery = NeedDelivery;
        }

        /**
         * OtherCollectionFee and ConfirmCollectionFee are separate doubles with no link between
         * them; any total must be worked out by the caller.
         */
        public double getOtherCollectionFee() {
            return OtherCollectionFee;
        }

        public void setOtherCollectionFee(double OtherCollectionFee) {
            this.OtherCollectionFee = OtherCollectionFee;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        /**
         * Only the case of the first letter separates the parameter from the field, so the
         * unqualified assignment still writes the field. The accessors from here on use this
         * lowercase parameter style instead of this. qualification.
         */
        public void setConfirmCollectionFee(double confirmCollectionFee) {
            ConfirmCollectionFee = confirmCollectionFee;
        }

        public Object getConfirmRemark() {
            return ConfirmRemark;
        }

        /**
         * Stores any object, null included, just like SendTime and LogisticsSettlementType.
         */
        public void setConfirmRemark(Object confirmRemark) {
            ConfirmRemark = confirmRemark;
        }

        /**
         * Returns the lowercase isSelect field. Because this flag is a primitive boolean, every
         * new row starts unselected.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * These accessors appear after the selection accessors even though their fields are
         * declared earlier with the other user fields. Getter order does not matter in Java, but
         * anyone looking for an accessor by field position should search by name.
         */
        public long getClaimUser() {
            return ClaimUser;
        }

        public void setClaimUser(long claimUser) {
            ClaimUser = claimUser;
        }

        /**
         * The stored name is not tied to the ClaimUser id, so setting one does not update the
         * other, and the two can disagree.
         */
        public String getClaimUserName() {
            return ClaimUserName;
        }

        public void setClaimUserName(String claimUserName) {
            ClaimUserName = claimUserName;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        /**
         * Stores the raw string with no check against LogisticsFeeSettlementType or
         * SettlementType, so any value, empty strings and null included, is kept unchanged.
         */
        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            LogisticsFeePaymentType = logisticsFeePaymentType;
        }
    }
}
