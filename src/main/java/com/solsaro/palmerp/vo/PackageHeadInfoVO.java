/*
 * Carries a single package header record: PackageHeadInfoVO extends BaseVO and adds one nested
 * ContentBean, which is a flat set of private fields with one getter and one setter each. No
 * method computes, validates or converts anything; each getter returns its field as stored and
 * each setter overwrites it, so the object holds only what a caller or a mapping step puts in.
 * Values go in through the setters and out through the getters in any order, and no field is
 * linked to another, so totals, units, names and flags agree only if the caller keeps them in
 * step.
 */
package com.solsaro.palmerp.vo;

/**
 * Inherits everything else from BaseVO and adds only the Content holder, so header values are
 * reached as getContent() followed by a ContentBean getter.
 */
public class PackageHeadInfoVO extends BaseVO {

    /**
     * Null until setContent is called, so getContent().getPackageNo() on a fresh object throws
     * NullPointerException. The capitalised field name differs from the bean property name content
     * derived from the accessors, which matters to any tool that binds by field name rather than
     * by accessor.
     */
    private ContentBean Content;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned bean
     * are seen by every holder of this VO.
     */
    public ContentBean getContent() {
        return Content;
    }

    /**
     * Replaces the reference outright; null is accepted and makes later getContent calls return
     * null.
     */
    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * A static nested class, so it can be built on its own with new
     * PackageHeadInfoVO.ContentBean() without an outer instance. Its primitive fields start at 0,
     * 0.0 or false and its String fields at null, so a value that was never set cannot be told
     * apart from a real zero or false.
     */
    public static class ContentBean {

        /**
         * Money values in this bean are double, so each is held as the nearest binary fraction:
         * adding 0.1 and 0.2 gives 0.30000000000000004, and comparing such sums with == can be
         * false even when the decimal figures look equal.
         */
        private double AgentCollectionFee;
        /**
         * Identifier fields mix long and int; this one is long, so it can hold values above
         * 2147483647 that int fields such as DeliveryShelfId or LogisticsId cannot.
         */
        private long AssCompanyId;
        private String AssCompanyName;
        private String ClaimConfigValue;
        /**
         * ClaimUser is a long id while ReceiveUser and SendUser are int ids, so moving a user id
         * from here into one of those needs a narrowing cast, and (int) 2147483648L yields
         * -2147483648.
         */
        private long ClaimUser;
        private double ConfirmCollectionFee;
        private String ConfirmRemark;
        private int DeliveryShelfId;
        private String DistributionLevel;
        private String DistributionType;
        /**
         * The boolean fields named Is... use two accessor styles: isDropShipping and
         * setDropShipping drop the prefix, giving bean property dropShipping, while isIsAdvanced
         * and setIsAdvanced keep it, giving property isAdvanced. Code that looks values up by
         * property name has to use these derived names, not the field names.
         */
        private boolean IsDropShipping;
        private boolean IsAdvanced;
        private boolean IsAdvancedFromAss;
        private boolean IsAutoPackage;
        private boolean IsChangeSettlementType;
        private boolean IsOnlineOrder;
        private boolean IsPackaged;
        private String LogisticsContact;
        private double LogisticsCostFee;
        private String LogisticsFeePaymentType;
        private String LogisticsFeeSettlementType;
        private int LogisticsId;
        private int LogisticsLineId;
        private String LogisticsName;
        private String LogisticsPhone;
        private int LogisticsScheduleId;
        private String LogisticsScheduleName;
        private String LogisticsSettlementType;
        /**
         * LogisticsTrackingOrderId is long while LogisticsId, LogisticsLineId and
         * LogisticsScheduleId are int, so these logistics ids cannot all share one variable type
         * without casts.
         */
        private long LogisticsTrackingOrderId;
        private long MerchantId;
        private String OnlineOrderNumber;
        private double OtherCollectionFee;
        /**
         * PackageAmount, PartAmount, PartKinds and PrintPackageAmount are plain int counts with no
         * range check; zero or a negative count is stored exactly as given.
         */
        private int PackageAmount;
        private long PackageId;
        private String PackageNo;
        private int PackagePointId;
        private String PackagePointName;
        private String PackageSourceType;
        private String PackageSourceTypeName;
        /**
         * Times are kept as raw Strings with no parsing or format check, so sorting or comparing
         * them needs conversion by the caller, and null means the value was never set.
         */
        private String PackageTime;
        /**
         * PackageTotalFee is stored on its own; nothing here recomputes it when
         * AgentCollectionFee, LogisticsCostFee, OtherCollectionFee or ConfirmCollectionFee change.
         */
        private double PackageTotalFee;
        private String PackageUser;
        private long PackageUserId;
        /**
         * Volume and weight are bare numbers whose units sit in the String fields that follow
         * them; a value such as 2.5 has no meaning without its PackageVolumeUnit or
         * PackageWeightUnit, and each number and unit is set separately.
         */
        private double PackageVolume;
        private String PackageVolumeUnit;
        private double PackageWeight;
        private String PackageWeightUnit;
        private int ParentMerchantId;
        private int PartAmount;
        private int PartKinds;
        private String PrintAssociateCompanyName;
        private int PrintPackageAmount;
        private String PrintTemplateFile;
        private long PrintTemplateId;
        private String PrintTemplateName;
        /**
         * An int here, while PackageListNewBean keeps the same-named value as a long; copying from
         * there to here needs an explicit cast, which keeps only the low 32 bits.
         */
        private int ReceiveAssociatecompanyId;
        private String ReceiveAssociatecompanyName;
        private int ReceiveUser;
        private String Remark;
        private int ReportHeaderId;
        private boolean IsSendConfirmed;
        private String SendTime;
        private int SendUser;
        private String SendUserName;
        private long ShippingDefaultBuyerSalesMan;
        private String ShippingStatus;
        private String ShippingStatusName;
        private boolean IsSupportTracking;
        /**
         * TrackingInfo and TrackingNumber are stored whatever IsSupportTracking holds; no setter
         * checks one against the other.
         */
        private String TrackingInfo;
        private String TrackingNumber;
        private String TransportName;
        private String TransportType;
        private double UseSpecialMoney;
        /**
         * WarehouseId and MerchantId are long here and in PackageListNewBean, so they copy between
         * the two without a cast, whereas ParentMerchantId is int in both.
         */
        private long WarehouseId;


        /**
         * Every getter returns its field unchanged, with no lazy computation or default
         * substitution, so an unset fee reads as 0.0.
         */
        public double getAgentCollectionFee() {
            return AgentCollectionFee;
        }

        /**
         * Every setter overwrites without validation, so a negative fee or NaN is kept as passed.
         */
        public void setAgentCollectionFee(double AgentCollectionFee) {
            this.AgentCollectionFee = AgentCollectionFee;
        }

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(long AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public String getClaimConfigValue() {
            return ClaimConfigValue;
        }

        public void setClaimConfigValue(String ClaimConfigValue) {
            this.ClaimConfigValue = ClaimConfigValue;
        }

        public long getClaimUser() {
            return ClaimUser;
        }

        public void setClaimUser(long ClaimUser) {
            this.ClaimUser = ClaimUser;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        public void setConfirmCollectionFee(double ConfirmCollectionFee) {
            this.ConfirmCollectionFee = ConfirmCollectionFee;
        }

        public String getConfirmRemark() {
            return ConfirmRemark;
        }

        public void setConfirmRemark(String ConfirmRemark) {
            this.ConfirmRemark = ConfirmRemark;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public boolean isDropShipping() {
            return IsDropShipping;
        }

        /**
         * setDropShipping and isDropShipping must keep the same stem; renaming only one splits the
         * read-write pair that bean introspection sees as property dropShipping.
         */
        public void setDropShipping(boolean DropShipping) {
            this.IsDropShipping = DropShipping;
        }

        /**
         * Keeps the Is prefix in the method name, so introspection derives property isAdvanced;
         * the same pattern holds for IsAdvancedFromAss, IsChangeSettlementType, IsOnlineOrder and
         * IsPackaged.
         */
        public boolean isIsAdvanced() {
            return IsAdvanced;
        }

        public void setIsAdvanced(boolean IsAdvanced) {
            this.IsAdvanced = IsAdvanced;
        }

        public boolean isIsAdvancedFromAss() {
            return IsAdvancedFromAss;
        }

        public void setIsAdvancedFromAss(boolean IsAdvancedFromAss) {
            this.IsAdvancedFromAss = IsAdvancedFromAss;
        }

        /**
         * Like isDropShipping, this drops the prefix and yields property autoPackage;
         * isSendConfirmed and isSupportTracking follow the same style.
         */
        public boolean isAutoPackage() {
            return IsAutoPackage;
        }

        public void setAutoPackage(boolean AutoPackage) {
            this.IsAutoPackage = AutoPackage;
        }

        public boolean isIsChangeSettlementType() {
            return IsChangeSettlementType;
        }

        public void setIsChangeSettlementType(boolean IsChangeSettlementType) {
            this.IsChangeSettlementType = IsChangeSettlementType;
        }

        public boolean isIsOnlineOrder() {
            return IsOnlineOrder;
        }

        public void setIsOnlineOrder(boolean IsOnlineOrder) {
            this.IsOnlineOrder = IsOnlineOrder;
        }

        public boolean isIsPackaged() {
            return IsPackaged;
        }

        public void setIsPackaged(boolean IsPackaged) {
            this.IsPackaged = IsPackaged;
        }

        public String getLogisticsContact() {
            return LogisticsContact;
        }

        public void setLogisticsContact(String LogisticsContact) {
            this.LogisticsContact = LogisticsContact;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public String getLogisticsFeeSettlementType() {
            return LogisticsFeeSettlementType;
        }

        public void setLogisticsFeeSettlementType(String LogisticsFeeSettlementType) {
            this.LogisticsFeeSettlementType = LogisticsFeeSettlementType;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public int getLogisticsLineId() {
            return LogisticsLineId;
        }

        public void setLogisticsLineId(int LogisticsLineId) {
            this.LogisticsLineId = LogisticsLineId;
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

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        public long getLogisticsTrackingOrderId() {
            return LogisticsTrackingOrderId;
        }

        /**
         * Takes a long, so a value read from an int id field widens here without loss, while the
         * opposite direction needs a cast.
         */
        public void setLogisticsTrackingOrderId(long LogisticsTrackingOrderId) {
            this.LogisticsTrackingOrderId = LogisticsTrackingOrderId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getOnlineOrderNumber() {
            return OnlineOrderNumber;
        }

        public void setOnlineOrderNumber(String OnlineOrderNumber) {
            this.OnlineOrderNumber = OnlineOrderNumber;
        }

        public double getOtherCollectionFee() {
            return OtherCollectionFee;
        }

        public void setOtherCollectionFee(double OtherCollectionFee) {
            this.OtherCollectionFee = OtherCollectionFee;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public long getPackageId() {
            return PackageId;
        }

        public void setPackageId(long PackageId) {
            this.PackageId = PackageId;
        }

        public String getPackageNo() {
            return PackageNo;
        }

        public void setPackageNo(String PackageNo) {
            this.PackageNo = PackageNo;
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

        public String getPackageSourceType() {
            return PackageSourceType;
        }

        public void setPackageSourceType(String PackageSourceType) {
            this.PackageSourceType = PackageSourceType;
        }

        public String getPackageSourceTypeName() {
            return PackageSourceTypeName;
        }

        public void setPackageSourceTypeName(String PackageSourceTypeName) {
            this.PackageSourceTypeName = PackageSourceTypeName;
        }

        public String getPackageTime() {
            return PackageTime;
        }

        /**
         * Accepts any string, including an empty one, without date parsing.
         */
        public void setPackageTime(String PackageTime) {
            this.PackageTime = PackageTime;
        }

        public double getPackageTotalFee() {
            return PackageTotalFee;
        }

        /**
         * Stores the total as passed; it is not checked against the separate fee fields, so a
         * caller that changes a fee must set this too if the two are to agree.
         */
        public void setPackageTotalFee(double PackageTotalFee) {
            this.PackageTotalFee = PackageTotalFee;
        }

        public String getPackageUser() {
            return PackageUser;
        }

        /**
         * PackageUser is a String kept apart from the numeric PackageUserId; setting one leaves
         * the other unchanged.
         */
        public void setPackageUser(String PackageUser) {
            this.PackageUser = PackageUser;
        }

        public long getPackageUserId() {
            return PackageUserId;
        }

        public void setPackageUserId(long PackageUserId) {
            this.PackageUserId = PackageUserId;
        }

        public double getPackageVolume() {
            return PackageVolume;
        }

        public void setPackageVolume(double PackageVolume) {
            this.PackageVolume = PackageVolume;
        }

        public String getPackageVolumeUnit() {
            return PackageVolumeUnit;
        }

        public void setPackageVolumeUnit(String PackageVolumeUnit) {
            this.PackageVolumeUnit = PackageVolumeUnit;
        }

        public double getPackageWeight() {
            return PackageWeight;
        }

        public void setPackageWeight(double PackageWeight) {
            this.PackageWeight = PackageWeight;
        }

        public String getPackageWeightUnit() {
            return PackageWeightUnit;
        }

        public void setPackageWeightUnit(String PackageWeightUnit) {
            this.PackageWeightUnit = PackageWeightUnit;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        /**
         * ParentMerchantId is an int while MerchantId is long, so a merchant id above 2147483647
         * fits only the latter.
         */
        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public void setPartKinds(int PartKinds) {
            this.PartKinds = PartKinds;
        }

        public String getPrintAssociateCompanyName() {
            return PrintAssociateCompanyName;
        }

        public void setPrintAssociateCompanyName(String PrintAssociateCompanyName) {
            this.PrintAssociateCompanyName = PrintAssociateCompanyName;
        }

        public int getPrintPackageAmount() {
            return PrintPackageAmount;
        }

        public void setPrintPackageAmount(int PrintPackageAmount) {
            this.PrintPackageAmount = PrintPackageAmount;
        }

        public String getPrintTemplateFile() {
            return PrintTemplateFile;
        }

        public void setPrintTemplateFile(String PrintTemplateFile) {
            this.PrintTemplateFile = PrintTemplateFile;
        }

        public long getPrintTemplateId() {
            return PrintTemplateId;
        }

        public void setPrintTemplateId(long PrintTemplateId) {
            this.PrintTemplateId = PrintTemplateId;
        }

        public String getPrintTemplateName() {
            return PrintTemplateName;
        }

        public void setPrintTemplateName(String PrintTemplateName) {
            this.PrintTemplateName = PrintTemplateName;
        }

        public int getReceiveAssociatecompanyId() {
            return ReceiveAssociatecompanyId;
        }

        /**
         * Takes an int, so a long id from PackageListNewBean must be cast before being passed in.
         */
        public void setReceiveAssociatecompanyId(int ReceiveAssociatecompanyId) {
            this.ReceiveAssociatecompanyId = ReceiveAssociatecompanyId;
        }

        public String getReceiveAssociatecompanyName() {
            return ReceiveAssociatecompanyName;
        }

        public void setReceiveAssociatecompanyName(String ReceiveAssociatecompanyName) {
            this.ReceiveAssociatecompanyName = ReceiveAssociatecompanyName;
        }

        public int getReceiveUser() {
            return ReceiveUser;
        }

        /**
         * ReceiveUser is int here but long in PackageListUnFinishVO.ContentBean, so passing a
         * value from that bean into this setter needs a narrowing cast.
         */
        public void setReceiveUser(int ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        public void setReportHeaderId(int ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
        }

        public boolean isSendConfirmed() {
            return IsSendConfirmed;
        }

        /**
         * Pairs with isSendConfirmed; both drop the Is prefix, giving bean property sendConfirmed.
         */
        public void setSendConfirmed(boolean SendConfirmed) {
            this.IsSendConfirmed = SendConfirmed;
        }

        public String getSendTime() {
            return SendTime;
        }

        /**
         * Like PackageTime, SendTime is stored as an unparsed String and may be null or empty.
         */
        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        public int getSendUser() {
            return SendUser;
        }

        public void setSendUser(int SendUser) {
            this.SendUser = SendUser;
        }

        public String getSendUserName() {
            return SendUserName;
        }

        public void setSendUserName(String SendUserName) {
            this.SendUserName = SendUserName;
        }

        public long getShippingDefaultBuyerSalesMan() {
            return ShippingDefaultBuyerSalesMan;
        }

        public void setShippingDefaultBuyerSalesMan(long ShippingDefaultBuyerSalesMan) {
            this.ShippingDefaultBuyerSalesMan = ShippingDefaultBuyerSalesMan;
        }

        public String getShippingStatus() {
            return ShippingStatus;
        }

        /**
         * ShippingStatus and ShippingStatusName are set separately; nothing keeps the name in step
         * with the status value.
         */
        public void setShippingStatus(String ShippingStatus) {
            this.ShippingStatus = ShippingStatus;
        }

        public String getShippingStatusName() {
            return ShippingStatusName;
        }

        public void setShippingStatusName(String ShippingStatusName) {
            this.ShippingStatusName = ShippingStatusName;
        }

        public boolean isSupportTracking() {
            return IsSupportTracking;
        }

        /**
         * Pairs with isSupportTracking under property supportTracking; changing it does not clear
         * TrackingInfo or TrackingNumber.
         */
        public void setSupportTracking(boolean SupportTracking) {
            this.IsSupportTracking = SupportTracking;
        }

        public String getTrackingInfo() {
            return TrackingInfo;
        }

        public void setTrackingInfo(String TrackingInfo) {
            this.TrackingInfo = TrackingInfo;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public void setTrackingNumber(String TrackingNumber) {
            this.TrackingNumber = TrackingNumber;
        }

        public String getTransportName() {
            return TransportName;
        }

        public void setTransportName(String TransportName) {
            this.TransportName = TransportName;
        }

        public String getTransportType() {
            return TransportType;
        }

        public void setTransportType(String TransportType) {
            this.TransportType = TransportType;
        }

        public double getUseSpecialMoney() {
            return UseSpecialMoney;
        }

        public void setUseSpecialMoney(double UseSpecialMoney) {
            this.UseSpecialMoney = UseSpecialMoney;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        /**
         * ContentBean overrides no equals, hashCode or toString, so two beans with the same values
         * are unequal under equals and print as the class name plus a hash code.
         */
        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }
    }
}
