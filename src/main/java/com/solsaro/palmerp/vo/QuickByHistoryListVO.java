/*
 * Carries a count plus a list of history rows, where each ContentBean row is a flat record of
 * contract, merchant, logistics, package point, fee, contact and status values. Data goes in
 * through setters, usually field by field, and comes out through matching getters; no method
 * validates, derives or cross-checks anything. OrderCount against Content, a status code against
 * its name, or a row's ids against their names are only as consistent as whoever fills the object
 * makes them. ContentBean is also the element type of the sendList held by
 * QuickByLogisticsHistoryCustomListVO.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class QuickByHistoryListVO extends BaseVO {

    /**
     * Stored apart from Content and never recomputed from it, so OrderCount can differ from
     * getContent().size(); for example, a value of 25 with a list of 10 rows is accepted as is.
     */
    private int OrderCount;
    /**
     * Null until setContent is called, so callers iterating getContent() on a fresh object must
     * check for null first.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        // The this. prefix is required here because the parameter has the same name as the field;
        // a bare OrderCount = OrderCount would assign the parameter to itself and leave the field
        // at 0.
        this.OrderCount = OrderCount;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * object's Content.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference rather than copying it; later changes the caller makes to
     * that list show up here, and passing null puts the field back to its initial state.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Declared static, so a row can be created as new QuickByHistoryListVO.ContentBean() with no
     * enclosing QuickByHistoryListVO, which is also what lets other classes hold lists of these
     * rows.
     */
    public static class ContentBean {

        /**
         * Both CreateTime and SendTime are kept as raw text with no parsing, so sorting them as
         * String is lexical: "9" sorts after "10" unless the text uses fixed-width digits.
         */
        private String CreateTime;
        /**
         * ShippingStatusName is independent of ShippingStatus further down; setting one never
         * updates the other, so a row can carry a code and a name that disagree.
         */
        private String ShippingStatusName;
        private String SourceType;
        private String TrackingInfo;

        /**
         * Primitive booleans start as false and cannot express a missing value, so a row that was
         * never told about registration or urgency reads the same as one explicitly set to false.
         */
        private boolean IsRegister;
        private boolean HasUrgent;

        private boolean HasImage;

        private String SendTime;
        private String TransportName;

        private boolean IsSettled;
        /**
         * Its accessors are isMulPackagePoint and setMulPackagePoint, not isIsMulPackagePoint, so
         * JavaBeans introspection names this property mulPackagePoint while its neighbours come
         * out as isRegister, isSettled and so on.
         */
        private boolean IsMulPackagePoint;

        private String LogisticsName;
        private String CreateUserName;
        /**
         * ContractId, DeliveryId, LogisticsTrackingOrderId and PackageId are long, while the other
         * ids are int; an int id cannot hold values above 2147483647.
         */
        private long ContractId;
        private String ContractStatus;
        private int LogisticsScheduleId;
        private String LogisticsScheduleName;
        private int MerchantId;
        private String MerchantName;
        /**
         * LogisticsCostFee, TotalFee and ConfirmCollectionFee are double, so arithmetic on them
         * follows binary floating point: adding 0.1 and 0.2 yields 0.30000000000000004, which
         * matters when summing or comparing amounts.
         */
        private double LogisticsCostFee;
        /**
         * The payment and settlement type fields (LogisticsFeePaymentType, SettlementType,
         * LogisticsFeeSettlementType, LogisticsSettlementType) are separate free-text strings; no
         * method here ties them together or checks their values.
         */
        private String LogisticsFeePaymentType;
        private String SettlementType;
        private boolean IsAdvanced;

        private String DistributionLevel;
        private boolean IsCashSend;
        private int ReceiveUser;

        private int LogisticsId;
        /**
         * ReceiveUserHandphone and ReceiveUserTelephone are two separate strings with no format
         * check, and either may be null while the other is set.
         */
        private String ReceiveUserHandphone;
        private String AssCompanyName;
        private int PackagePointId;
        private String PackagePointName;
        private String TrackingNumber;
        private boolean IsUrgentPrepare;
        private int LogisticsLineId;
        private String ShippingStatus;
        private int SendUser;
        private int ParentMerchantId;

        /**
         * LogisticsFeeAccountObjectName, LogisticsFeeAccountObjectId and
         * LogisticsFeeAccountObjectType form a trio filled by three independent setters, so a
         * partially filled row keeps null for a missing name or type and 0 for a missing id.
         */
        private String LogisticsFeeAccountObjectName;
        private int LogisticsFeeAccountObjectId;

        private String ReceiveUserTelephone;
        /**
         * Nothing in this class derives TotalFee from the other fee fields; it holds whatever was
         * last set, or 0.0 if it was never set.
         */
        private double TotalFee;
        private int CreateUser;
        private String LogisticsFeeAccountObjectType;
        private long DeliveryId;
        private String TransportType;
        private int AssCompanyId;
        private long LogisticsTrackingOrderId;
        private long PackageId;
        private String LogisticsFeeSettlementType;
        private String ConfirmRemark;

        private String AssCompanyHandphone;
        private String SendUserName;
        private String ContractNo;
        private String AssCompanyTelephone;
        /**
         * PartKinds and PartAmount are separate ints with no check that one bounds the other.
         */
        private int PartKinds;
        private double ConfirmCollectionFee;
        private String LogisticsSettlementType;
        private int PartAmount;

        /**
         * Unlike the other fields, this one starts with a lowercase is; its accessors isSelect and
         * setSelect make the bean property select, and it defaults to false on every new row.
         */
        private boolean isSelect;
        /**
         * IsAdvancedFromAss and IsAdvanced are independent flags; setting one leaves the other
         * unchanged.
         */
        private boolean IsAdvancedFromAss;
        private String DistributionType;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getShippingStatusName() {
            return ShippingStatusName;
        }

        public void setShippingStatusName(String ShippingStatusName) {
            this.ShippingStatusName = ShippingStatusName;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public String getTrackingInfo() {
            return TrackingInfo;
        }

        public void setTrackingInfo(String TrackingInfo) {
            this.TrackingInfo = TrackingInfo;
        }

        /**
         * Named isIsRegister because the field already begins with Is; introspection therefore
         * reports a property called isRegister.
         */
        public boolean isIsRegister() {
            return IsRegister;
        }

        /**
         * Here the parameter is lowercase, so IsRegister unambiguously names the field and no
         * this. prefix is needed; the same pattern recurs in the other setters with lowercase
         * parameters.
         */
        public void setIsRegister(boolean isRegister) {
            IsRegister = isRegister;
        }

        public boolean isHasUrgent() {
            return HasUrgent;
        }

        public void setHasUrgent(boolean hasUrgent) {
            HasUrgent = hasUrgent;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
        }


        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String sendTime) {
            SendTime = sendTime;
        }

        public String getTransportName() {
            return TransportName;
        }

        public void setTransportName(String transportName) {
            TransportName = transportName;
        }

        public boolean isIsSettled() {
            return IsSettled;
        }

        public void setIsSettled(boolean isSettled) {
            IsSettled = isSettled;
        }


        /**
         * Drops the Is prefix used by isIsRegister and isIsSettled, so code that looks up
         * isIsMulPackagePoint by name will not find it.
         */
        public boolean isMulPackagePoint() {
            return IsMulPackagePoint;
        }

        public void setMulPackagePoint(boolean IsMulPackagePoint) {
            this.IsMulPackagePoint = IsMulPackagePoint;
        }


        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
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

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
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

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }


        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public boolean isIsCashSend() {
            return IsCashSend;
        }

        public void setIsCashSend(boolean isCashSend) {
            IsCashSend = isCashSend;
        }

        public int getReceiveUser() {
            return ReceiveUser;
        }

        public void setReceiveUser(int ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }


        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getReceiveUserHandphone() {
            return ReceiveUserHandphone;
        }

        public void setReceiveUserHandphone(String ReceiveUserHandphone) {
            this.ReceiveUserHandphone = ReceiveUserHandphone;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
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

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public void setTrackingNumber(String TrackingNumber) {
            this.TrackingNumber = TrackingNumber;
        }

        public boolean isIsUrgentPrepare() {
            return IsUrgentPrepare;
        }

        public void setIsUrgentPrepare(boolean isUrgentPrepare) {
            IsUrgentPrepare = isUrgentPrepare;
        }

        public int getLogisticsLineId() {
            return LogisticsLineId;
        }

        public void setLogisticsLineId(int LogisticsLineId) {
            this.LogisticsLineId = LogisticsLineId;
        }

        public String getShippingStatus() {
            return ShippingStatus;
        }

        public void setShippingStatus(String ShippingStatus) {
            this.ShippingStatus = ShippingStatus;
        }

        public int getSendUser() {
            return SendUser;
        }

        public void setSendUser(int SendUser) {
            this.SendUser = SendUser;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getLogisticsFeeAccountObjectName() {
            return LogisticsFeeAccountObjectName;
        }

        public void setLogisticsFeeAccountObjectName(String LogisticsFeeAccountObjectName) {
            this.LogisticsFeeAccountObjectName = LogisticsFeeAccountObjectName;
        }

        public int getLogisticsFeeAccountObjectId() {
            return LogisticsFeeAccountObjectId;
        }

        public void setLogisticsFeeAccountObjectId(int LogisticsFeeAccountObjectId) {
            this.LogisticsFeeAccountObjectId = LogisticsFeeAccountObjectId;
        }

        public String getReceiveUserTelephone() {
            return ReceiveUserTelephone;
        }

        public void setReceiveUserTelephone(String ReceiveUserTelephone) {
            this.ReceiveUserTelephone = ReceiveUserTelephone;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getLogisticsFeeAccountObjectType() {
            return LogisticsFeeAccountObjectType;
        }

        public void setLogisticsFeeAccountObjectType(String LogisticsFeeAccountObjectType) {
            this.LogisticsFeeAccountObjectType = LogisticsFeeAccountObjectType;
        }

        public long getDeliveryId() {
            return DeliveryId;
        }

        /**
         * Takes a long to match the field; passing an int widens without loss.
         */
        public void setDeliveryId(long deliveryId) {
            DeliveryId = deliveryId;
        }

        public String getTransportType() {
            return TransportType;
        }

        public void setTransportType(String TransportType) {
            this.TransportType = TransportType;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public long getLogisticsTrackingOrderId() {
            return LogisticsTrackingOrderId;
        }

        public void setLogisticsTrackingOrderId(long LogisticsTrackingOrderId) {
            this.LogisticsTrackingOrderId = LogisticsTrackingOrderId;
        }

        public long getPackageId() {
            return PackageId;
        }

        public void setPackageId(long packageId) {
            PackageId = packageId;
        }

        public String getLogisticsFeeSettlementType() {
            return LogisticsFeeSettlementType;
        }

        public void setLogisticsFeeSettlementType(String LogisticsFeeSettlementType) {
            this.LogisticsFeeSettlementType = LogisticsFeeSettlementType;
        }

        public String getConfirmRemark() {
            return ConfirmRemark;
        }

        public void setConfirmRemark(String ConfirmRemark) {
            this.ConfirmRemark = ConfirmRemark;
        }

        public String getAssCompanyHandphone() {
            return AssCompanyHandphone;
        }

        public void setAssCompanyHandphone(String AssCompanyHandphone) {
            this.AssCompanyHandphone = AssCompanyHandphone;
        }

        public String getSendUserName() {
            return SendUserName;
        }

        public void setSendUserName(String SendUserName) {
            this.SendUserName = SendUserName;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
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

        public void setPartKinds(int partKinds) {
            PartKinds = partKinds;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        public void setConfirmCollectionFee(double ConfirmCollectionFee) {
            this.ConfirmCollectionFee = ConfirmCollectionFee;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        /**
         * Reads only this row's own flag; it does not look at other rows in Content.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }


        public boolean isIsAdvancedFromAss() {
            return IsAdvancedFromAss;
        }

        public void setIsAdvancedFromAss(boolean isAdvancedFromAss) {
            IsAdvancedFromAss = isAdvancedFromAss;
        }

        public boolean isIsAdvanced() {
            return IsAdvanced;
        }

        /**
         * The parameter is named advanced while the field is IsAdvanced, so this setter and
         * isIsAdvanced pair up as the property isAdvanced.
         */
        public void setIsAdvanced(boolean advanced) {
            IsAdvanced = advanced;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        /**
         * DistributionType and DistributionLevel are separate strings, and neither is checked
         * against the other.
         */
        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }
    }
}
