/*
 * Wraps a list of box records in Content, one ContentBean per box, each holding dimensions,
 * weight, fees, logistics and source details behind plain get/set or is/set accessors. The Javadoc
 * sample shows the payload shape that these fields mirror, and the field names match its keys.
 * Nothing here computes, converts or cross-checks any value, so units, fees and flags reach
 * callers exactly as they were stored. Any field that is never set keeps its Java default: null
 * for strings and the list, 0 for numbers, false for booleans.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds one field, the Content list, on top of BaseVO. The sample payload shows Content as a JSON
 * array, which is why it is typed as a List rather than a single bean.
 */
public class PackageOperateBoxListVO extends BaseVO {

    /**
     * Content : [{"AgentCollectionFee":0,"AssCompanyId":0,"AssCompanyName":"","BoxHasImage":true,"BoxHeight":1,"BoxIndex":1,"BoxLength":1,"BoxVolume":1,"BoxVolumeUnit":"立方厘米","BoxWeight":1,"BoxWeightUnit":"千克","BoxWidth":1,"BusinessBoxId":1,"CheckJoin":true,"ConfirmCollectionFee":0,"DistributionType":"客户自提","IsDropshipping":false,"IsModifyBox":false,"IsNewBox":false,"LogisticsContact":"","LogisticsId":1,"LogisticsLineId":2,"LogisticsName":"","LogisticsPhone":"","LogisticsScheduleId":3,"PackagePointId":9,"PackageTotalFee":0,"PartAmount":0,"PartKinds":0,"ReceiveAssociatecompanyId":0,"ReceiveUser":0,"ReportHeaderId":3,"TransportName":"","TransportType":""}]
     */

    private List<ContentBean> Content;

    /**
     * Returns the stored list itself rather than a copy, so adding, removing or editing elements
     * through the result changes this object. The result is null until setContent has been called.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference as given. Later changes the caller makes to that list show
     * through getContent.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One box record. Because the class is static it can be built without an enclosing
     * PackageOperateBoxListVO, so code can create and fill these records on their own.
     */
    public static class ContentBean {
        /**
         * AgentCollectionFee : 0
         * AssCompanyId : 0
         * AssCompanyName :
         * BoxHasImage : true
         * BoxHeight : 1
         * BoxIndex : 1
         * BoxLength : 1
         * BoxVolume : 1
         * BoxVolumeUnit : 立方厘米
         * BoxWeight : 1
         * BoxWeightUnit : 千克
         * BoxWidth : 1
         * BusinessBoxId : 1
         * CheckJoin : true
         * ConfirmCollectionFee : 0
         * DistributionType : 客户自提
         * IsDropshipping : false
         * IsModifyBox : false
         * IsNewBox : false
         * LogisticsContact :
         * LogisticsId : 1
         * LogisticsLineId : 2
         * LogisticsName :
         * LogisticsPhone :
         * LogisticsScheduleId : 3
         * PackagePointId : 9
         * PackageTotalFee : 0
         * PartAmount : 0
         * PartKinds : 0
         * ReceiveAssociatecompanyId : 0
         * ReceiveUser : 0
         * ReportHeaderId : 3
         * TransportName :
         * TransportType :
         */

        private double AgentCollectionFee;
        /**
         * Identifiers are primitive longs, so an unset id and a payload value of 0 both read as 0.
         * The sample carries 0 for several of them, such as AssCompanyId and ReceiveUser, so 0
         * cannot be told apart from an absent id.
         */
        private long AssCompanyId;
        private String AssCompanyName;
        private boolean BoxHasImage;
        /**
         * Length, width and height are bare doubles with no unit field of their own, unlike volume
         * and weight, which each have a unit string next to them. In the sample every dimension is
         * 1.
         */
        private double BoxHeight;
        /**
         * Position of the box in the list; the sample starts counting at 1, not 0.
         */
        private int BoxIndex;
        private double BoxLength;
        private double BoxVolume;
        /**
         * The unit travels as display text (cubic centimetres in the sample) and is never applied
         * to BoxVolume here. Code that compares or converts volumes must read this string itself.
         */
        private String BoxVolumeUnit;
        private double BoxWeight;
        private String BoxWeightUnit;
        private double BoxWidth;
        private long BusinessBoxId;
        private boolean CheckJoin;
        /**
         * Fees are binary doubles, so sums can pick up rounding noise; for example 0.1 + 0.2 gives
         * 0.30000000000000004. Round the result before displaying it or comparing it for equality.
         */
        private double ConfirmCollectionFee;
        private String DistributionType;
        /**
         * For the three Is-prefixed booleans, the accessor names do not follow one pattern.
         * isDropshipping/setDropshipping and isModifyBox/setModifyBox drop the prefix, while
         * isIsNewBox/setIsNewBox keep it, so bean introspection reports the properties as
         * dropshipping, modifyBox and isNewBox.
         */
        private boolean IsDropshipping;
        private boolean IsModifyBox;
        private boolean IsNewBox;
        private String LogisticsContact;
        /**
         * LogisticsFeePaymentType does not appear in the sample above, and neither do
         * OrderSourceType, ReceiveAssociatecompanyName, SourceType or SourceTypeName. These fields
         * stay null unless something sets them.
         */
        private String LogisticsFeePaymentType;
        private long LogisticsId;
        private long LogisticsLineId;
        private String LogisticsName;
        private String LogisticsPhone;
        private long LogisticsScheduleId;
        private String OrderSourceType;
        private long PackagePointId;
        private double PackageTotalFee;
        private int PartAmount;
        private int PartKinds;
        private long ReceiveAssociatecompanyId;
        private String ReceiveAssociatecompanyName;
        private long ReceiveUser;
        private long ReportHeaderId;
        private String TransportName;
        private String TransportType;
        /**
         * SourceType is stored separately from its display text in SourceTypeName, and nothing
         * keeps the two in step. Setting one leaves the other unchanged.
         */
        private String SourceType;
        private String SourceTypeName;

        // 扩展字段
        private boolean isSelect;

        public double getAgentCollectionFee() {
            return AgentCollectionFee;
        }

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

        public boolean isBoxHasImage() {
            return BoxHasImage;
        }

        public void setBoxHasImage(boolean BoxHasImage) {
            this.BoxHasImage = BoxHasImage;
        }

        public double getBoxHeight() {
            return BoxHeight;
        }

        public void setBoxHeight(double BoxHeight) {
            this.BoxHeight = BoxHeight;
        }

        public int getBoxIndex() {
            return BoxIndex;
        }

        public void setBoxIndex(int BoxIndex) {
            this.BoxIndex = BoxIndex;
        }

        public double getBoxLength() {
            return BoxLength;
        }

        public void setBoxLength(double BoxLength) {
            this.BoxLength = BoxLength;
        }

        public double getBoxVolume() {
            return BoxVolume;
        }

        public void setBoxVolume(double BoxVolume) {
            this.BoxVolume = BoxVolume;
        }

        public String getBoxVolumeUnit() {
            return BoxVolumeUnit;
        }

        public void setBoxVolumeUnit(String BoxVolumeUnit) {
            this.BoxVolumeUnit = BoxVolumeUnit;
        }

        public double getBoxWeight() {
            return BoxWeight;
        }

        public void setBoxWeight(double BoxWeight) {
            this.BoxWeight = BoxWeight;
        }

        public String getBoxWeightUnit() {
            return BoxWeightUnit;
        }

        public void setBoxWeightUnit(String BoxWeightUnit) {
            this.BoxWeightUnit = BoxWeightUnit;
        }

        public double getBoxWidth() {
            return BoxWidth;
        }

        public void setBoxWidth(double BoxWidth) {
            this.BoxWidth = BoxWidth;
        }

        public long getBusinessBoxId() {
            return BusinessBoxId;
        }

        public void setBusinessBoxId(long BusinessBoxId) {
            this.BusinessBoxId = BusinessBoxId;
        }

        public boolean isCheckJoin() {
            return CheckJoin;
        }

        public void setCheckJoin(boolean CheckJoin) {
            this.CheckJoin = CheckJoin;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        public void setConfirmCollectionFee(double ConfirmCollectionFee) {
            this.ConfirmCollectionFee = ConfirmCollectionFee;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        /**
         * Reads the IsDropshipping field even though the method name has no Is prefix.
         */
        public boolean isDropshipping() {
            return IsDropshipping;
        }

        public void setDropshipping(boolean Dropshipping) {
            IsDropshipping = Dropshipping;
        }

        public boolean isModifyBox() {
            return IsModifyBox;
        }

        public void setModifyBox(boolean ModifyBox) {
            IsModifyBox = ModifyBox;
        }

        /**
         * The doubled prefix comes from keeping the field name IsNewBox whole after the is getter
         * prefix.
         */
        public boolean isIsNewBox() {
            return IsNewBox;
        }

        public void setIsNewBox(boolean IsNewBox) {
            this.IsNewBox = IsNewBox;
        }

        public String getLogisticsContact() {
            return LogisticsContact;
        }

        public void setLogisticsContact(String LogisticsContact) {
            this.LogisticsContact = LogisticsContact;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        /**
         * The parameter is named PaymentType, but it is stored into LogisticsFeePaymentType.
         */
        public void setLogisticsFeePaymentType(String PaymentType) {
            LogisticsFeePaymentType = PaymentType;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(long LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public long getLogisticsLineId() {
            return LogisticsLineId;
        }

        public void setLogisticsLineId(long LogisticsLineId) {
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

        public long getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }

        public void setLogisticsScheduleId(long LogisticsScheduleId) {
            this.LogisticsScheduleId = LogisticsScheduleId;
        }

        public String getOrderSourceType() {
            return OrderSourceType;
        }

        public void setOrderSourceType(String OrderSourceType) {
            this.OrderSourceType = OrderSourceType;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public double getPackageTotalFee() {
            return PackageTotalFee;
        }

        public void setPackageTotalFee(double PackageTotalFee) {
            this.PackageTotalFee = PackageTotalFee;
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

        public long getReceiveAssociatecompanyId() {
            return ReceiveAssociatecompanyId;
        }

        public void setReceiveAssociatecompanyId(long ReceiveAssociatecompanyId) {
            this.ReceiveAssociatecompanyId = ReceiveAssociatecompanyId;
        }

        public String getReceiveAssociatecompanyName() {
            return ReceiveAssociatecompanyName;
        }

        public void setReceiveAssociatecompanyName(String ReceiveAssociatecompanyName) {
            this.ReceiveAssociatecompanyName = ReceiveAssociatecompanyName;
        }

        public long getReceiveUser() {
            return ReceiveUser;
        }

        public void setReceiveUser(long ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        public long getReportHeaderId() {
            return ReportHeaderId;
        }

        public void setReportHeaderId(long ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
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

        /**
         * Reads the isSelect extension field. It sits outside the sample payload and starts as
         * false.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The only writer of isSelect; nothing else in this class changes it.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        public String getSourceTypeName() {
            return SourceTypeName;
        }

        public void setSourceTypeName(String sourceTypeName) {
            SourceTypeName = sourceTypeName;
        }
    }
}
