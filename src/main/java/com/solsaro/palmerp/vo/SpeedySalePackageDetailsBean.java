/*
 * Holds the details of one outbound quick-sale package as a single ContentBean. The record covers
 * package and part counts, logistics and transport choices, receiver and company contact numbers,
 * collection and logistics fees, and online order and tracking data. The outer bean only carries
 * that one object, and the inner bean is a mutable, Serializable holder with no validation or
 * computation. Several String getters return an empty string for null while the rest return the
 * raw field, so callers must know which kind they read.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

/**
 * 快销出库包裹详情
 */
public class SpeedySalePackageDetailsBean extends BaseVO {

    /**
     * Null until setContent is called. getContent returns the same reference, so edits made
     * through it change this bean's state.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Serializable with no declared serialVersionUID, so the runtime derives the id from the class
     * structure, and any member change alters it.
     */
    public static class ContentBean implements Serializable {

        /**
         * PackageReportHeaderId and ReportHeaderId are separate int fields; neither is copied from
         * the other here.
         */
        private int PackageReportHeaderId;
        /**
         * PrintPackageAmount, PackageAmount, PartKinds and PartAmount are independent ints.
         * Nothing checks that PartKinds is at most PartAmount or that any count is non-negative.
         */
        private int PrintPackageAmount;
        private String PackageNo;
        private String PackageTime;
        private String SendTime;
        /**
         * SendUser holds a long id while ReceiveUser is an int. SendUserName is stored separately,
         * so the name is not looked up from the id.
         */
        private long SendUser;
        private int PackagePointId;
        private String PackagePointName;
        private int ReceiveUser;
        /**
         * Phone numbers are Strings, so leading zeros and separators survive. Their getters return
         * null when unset.
         */
        private String ReceiveUserTelephone;
        private String ReceiveUserHandphone;
        private int ReportHeaderId;
        private String Remark;
        private int LogisticsId;
        private String LogisticsName;
        private String LogisticsContact;
        private String LogisticsPhone;
        private String AssCompanyHandphone;
        private String AssCompanyTelephone;
        private String TransportType;
        /**
         * PrintTemplateId and PackagePrintTemplateId are distinct long fields with their own
         * accessors; setting one never changes the other.
         */
        private long PrintTemplateId;
        private String SendUserName;
        private int PartKinds;
        private int PartAmount;
        /**
         * Fee fields are binary doubles kept as given, and no total is computed here, so
         * PackageTotalFee is not the sum of the collection and logistics fees unless the caller
         * sets it that way. For example, with OtherCollectionFee 10.0 and AgentCollectionFee 5.0,
         * PackageTotalFee still reads 0.0 until setPackageTotalFee is called.
         */
        private double OtherCollectionFee;
        private double AgentCollectionFee;
        private double ConfirmCollectionFee;
        private double LogisticsCostFee;
        /**
         * LogisticsSettlementType, LogisticsFeePaymentType and LogisticsFeeSettlementType are
         * three free-text fields, and IsChangeSettlementType is a separate flag. Changing the flag
         * does not alter any of the texts.
         */
        private String LogisticsSettlementType;
        private String LogisticsFeePaymentType;
        private boolean IsChangeSettlementType;
        private double PackageTotalFee;
        private String LogisticsFeeSettlementType;
        private String DistributionLevel;
        /**
         * Is-prefixed booleans are read through isX() and written through setX() without the
         * prefix. For example, IsOnlineOrder goes through isOnlineOrder() and setOnlineOrder(), so
         * introspection reports the property as onlineOrder.
         */
        private boolean IsOnlineOrder;
        private long OnlineLogisticsId;
        private boolean IsAdvanced;
        private int PackageAmount;
        private String TransportName;
        private double UseSpecialMoney;
        private int LogisticsScheduleId;
        private String LogisticsScheduleName;
        private int LogisticsLineId;
        private String ConfirmRemark;
        /**
         * IsAdvanced and IsAdvancedFromAss are separate flags; setting one does not set the other.
         */
        private boolean IsAdvancedFromAss;
        private String PackageSourceType;
        private String DistributionType;
        private boolean IsPackaged;
        private long PackageId;
        private long PackagePrintTemplateId;
        private String OnlineOrderNumber;
        private String TrackingNumber;
        private int MerchantId;

        /**
         * Returns the raw long, which is 0 when no value was ever set.
         */
        public long getPackagePrintTemplateId() {
            return PackagePrintTemplateId;
        }

        public void setPackagePrintTemplateId(long packagePrintTemplateId) {
            PackagePrintTemplateId = packagePrintTemplateId;
        }

        /**
         * Maps null to "", while getTrackingNumber returns null when unset, so code that joins the
         * two has to handle each differently.
         */
        public String getOnlineOrderNumber() {
            return OnlineOrderNumber == null ? "" : OnlineOrderNumber;
        }

        public void setOnlineOrderNumber(String onlineOrderNumber) {
            OnlineOrderNumber = onlineOrderNumber;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public void setTrackingNumber(String trackingNumber) {
            TrackingNumber = trackingNumber;
        }

        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public void setOnlineOrder(boolean onlineOrder) {
            IsOnlineOrder = onlineOrder;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        /**
         * PackageId is long while PackageReportHeaderId and ReportHeaderId are int, so only
         * PackageId holds values above 2,147,483,647.
         */
        public long getPackageId() {
            return PackageId;
        }

        public void setPackageId(long packageId) {
            PackageId = packageId;
        }

        /**
         * Reports only the stored IsPackaged flag; it does not look at PackageNo or PackageTime.
         */
        public boolean isPackaged() {
            return IsPackaged;
        }

        public void setPackaged(boolean packaged) {
            IsPackaged = packaged;
        }

        public int getPackageReportHeaderId() {
            return PackageReportHeaderId;
        }

        public void setPackageReportHeaderId(int PackageReportHeaderId) {
            this.PackageReportHeaderId = PackageReportHeaderId;
        }

        public int getPrintPackageAmount() {
            return PrintPackageAmount;
        }

        public void setPrintPackageAmount(int PrintPackageAmount) {
            this.PrintPackageAmount = PrintPackageAmount;
        }

        /**
         * Returns "" when PackageNo is null, so an empty result does not tell an unset number from
         * one explicitly set to "".
         */
        public String getPackageNo() {
            return PackageNo == null ? "" : PackageNo;
        }

        /**
         * Setters store the argument unchanged, so null, empty and whitespace strings are all
         * kept. Null only becomes "" when read through a null-mapping getter such as this one's
         * partner getPackageNo.
         */
        public void setPackageNo(String PackageNo) {
            this.PackageNo = PackageNo;
        }

        public String getPackageTime() {
            return PackageTime == null ? "" : PackageTime;
        }

        public void setPackageTime(String PackageTime) {
            this.PackageTime = PackageTime;
        }

        /**
         * SendTime is returned raw, unlike PackageTime, so it is null until set. Both are unparsed
         * text.
         */
        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        public long getSendUser() {
            return SendUser;
        }

        public void setSendUser(long SendUser) {
            this.SendUser = SendUser;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName == null ? "" : PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public int getReceiveUser() {
            return ReceiveUser;
        }

        public void setReceiveUser(int ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        public String getReceiveUserTelephone() {
            return ReceiveUserTelephone;
        }

        public void setReceiveUserTelephone(String ReceiveUserTelephone) {
            this.ReceiveUserTelephone = ReceiveUserTelephone;
        }

        public String getReceiveUserHandphone() {
            return ReceiveUserHandphone;
        }

        public void setReceiveUserHandphone(String ReceiveUserHandphone) {
            this.ReceiveUserHandphone = ReceiveUserHandphone;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        public void setReportHeaderId(int ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
        }

        /**
         * Remark is null-mapped to "", but ConfirmRemark is returned raw, so the two remark
         * getters differ on unset values.
         */
        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        /**
         * LogisticsName is null-mapped, while LogisticsContact and LogisticsPhone are not.
         */
        public String getLogisticsName() {
            return LogisticsName == null ? "" : LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public String getLogisticsContact() {
            return LogisticsContact;
        }

        public void setLogisticsContact(String LogisticsContact) {
            this.LogisticsContact = LogisticsContact;
        }

        public String getLogisticsPhone() {
            return LogisticsPhone;
        }

        public void setLogisticsPhone(String LogisticsPhone) {
            this.LogisticsPhone = LogisticsPhone;
        }

        public String getAssCompanyHandphone() {
            return AssCompanyHandphone;
        }

        public void setAssCompanyHandphone(String AssCompanyHandphone) {
            this.AssCompanyHandphone = AssCompanyHandphone;
        }

        public String getAssCompanyTelephone() {
            return AssCompanyTelephone;
        }

        public void setAssCompanyTelephone(String AssCompanyTelephone) {
            this.AssCompanyTelephone = AssCompanyTelephone;
        }

        /**
         * TransportType and TransportName are stored separately; neither is derived from the
         * other.
         */
        public String getTransportType() {
            return TransportType;
        }

        public void setTransportType(String TransportType) {
            this.TransportType = TransportType;
        }

        public long getPrintTemplateId() {
            return PrintTemplateId;
        }

        public void setPrintTemplateId(long PrintTemplateId) {
            this.PrintTemplateId = PrintTemplateId;
        }

        public String getSendUserName() {
            return SendUserName;
        }

        public void setSendUserName(String SendUserName) {
            this.SendUserName = SendUserName;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public void setPartKinds(int PartKinds) {
            this.PartKinds = PartKinds;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public double getOtherCollectionFee() {
            return OtherCollectionFee;
        }

        public void setOtherCollectionFee(double OtherCollectionFee) {
            this.OtherCollectionFee = OtherCollectionFee;
        }

        public double getAgentCollectionFee() {
            return AgentCollectionFee;
        }

        public void setAgentCollectionFee(double AgentCollectionFee) {
            this.AgentCollectionFee = AgentCollectionFee;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        public void setConfirmCollectionFee(double ConfirmCollectionFee) {
            this.ConfirmCollectionFee = ConfirmCollectionFee;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public boolean isChangeSettlementType() {
            return IsChangeSettlementType;
        }

        public void setChangeSettlementType(boolean ChangeSettlementType) {
            IsChangeSettlementType = ChangeSettlementType;
        }

        public double getPackageTotalFee() {
            return PackageTotalFee;
        }

        public void setPackageTotalFee(double PackageTotalFee) {
            this.PackageTotalFee = PackageTotalFee;
        }

        public String getLogisticsFeeSettlementType() {
            return LogisticsFeeSettlementType;
        }

        public void setLogisticsFeeSettlementType(String LogisticsFeeSettlementType) {
            this.LogisticsFeeSettlementType = LogisticsFeeSettlementType;
        }

        /**
         * DistributionLevel and DistributionType both map null to "", so an unset value reads the
         * same as an empty one.
         */
        public String getDistributionLevel() {
            return DistributionLevel == null ? "" : DistributionLevel;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        /**
         * OnlineLogisticsId is a long and is independent of LogisticsId, an int; setting one
         * leaves the other unchanged.
         */
        public long getOnlineLogisticsId() {
            return OnlineLogisticsId;
        }

        public void setOnlineLogisticsId(long OnlineLogisticsId) {
            this.OnlineLogisticsId = OnlineLogisticsId;
        }

        public boolean isAdvanced() {
            return IsAdvanced;
        }

        public void setAdvanced(boolean Advanced) {
            IsAdvanced = Advanced;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public String getTransportName() {
            return TransportName;
        }

        public void setTransportName(String TransportName) {
            this.TransportName = TransportName;
        }

        /**
         * UseSpecialMoney is a plain double with no range check, so negative values are kept.
         */
        public double getUseSpecialMoney() {
            return UseSpecialMoney;
        }

        public void setUseSpecialMoney(double UseSpecialMoney) {
            this.UseSpecialMoney = UseSpecialMoney;
        }

        public int getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }

        public void setLogisticsScheduleId(int LogisticsScheduleId) {
            this.LogisticsScheduleId = LogisticsScheduleId;
        }

        /**
         * The schedule name is null-mapped, but LogisticsScheduleId and LogisticsLineId are plain
         * ints that default to 0. Nothing checks that the name matches the id.
         */
        public String getLogisticsScheduleName() {
            return LogisticsScheduleName == null ? "" : LogisticsScheduleName;
        }

        public void setLogisticsScheduleName(String LogisticsScheduleName) {
            this.LogisticsScheduleName = LogisticsScheduleName;
        }

        public int getLogisticsLineId() {
            return LogisticsLineId;
        }

        public void setLogisticsLineId(int LogisticsLineId) {
            this.LogisticsLineId = LogisticsLineId;
        }

        public String getConfirmRemark() {
            return ConfirmRemark;
        }

        public void setConfirmRemark(String ConfirmRemark) {
            this.ConfirmRemark = ConfirmRemark;
        }

        public boolean isAdvancedFromAss() {
            return IsAdvancedFromAss;
        }

        public void setAdvancedFromAss(boolean AdvancedFromAss) {
            IsAdvancedFromAss = AdvancedFromAss;
        }

        public String getPackageSourceType() {
            return PackageSourceType == null ? "" : PackageSourceType;
        }

        public void setPackageSourceType(String PackageSourceType) {
            this.PackageSourceType = PackageSourceType;
        }

        public String getDistributionType() {
            return DistributionType == null ? "" : DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }
    }
}
