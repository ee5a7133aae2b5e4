/*
 * Carries delivery package rows as plain data: DelivergoodsThirdListVO pairs an OrderCount with a
 * list of ContentBean rows, and each ContentBean holds one package's merchant, logistics, fee,
 * receiver, claim, print and tracking fields plus a few boolean flags. Values enter through
 * setters or the public fields and leave through getters; no method combines two fields or checks
 * a value. Eight String getters turn null into an empty string, while every other getter returns
 * exactly what was stored. No call order is required, so any subset of fields can be filled and
 * the rest keep their Java defaults.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Adds a count and a row list on top of BaseVO. The two are set independently, so OrderCount is
 * not Content.size(): a response could carry OrderCount 40 with only 20 rows in Content, and
 * neither setter adjusts the other.
 */
public class DelivergoodsThirdListVO extends BaseVO {

    private int OrderCount;
    /**
     * Starts as null, not an empty list, until setContent runs, so callers iterating getContent()
     * need a null check. The setter keeps the caller's list and the getter hands back that same
     * list, so adding or removing rows through either reference changes this object.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One package row. It implements Serializable but declares no serialVersionUID, so Java
     * derives the version from the class structure, and adding, removing or renaming a field makes
     * rows serialized before the change fail to read back. Every field here is non-transient,
     * including the boolean flags and contentBean, so serializing a row also requires contentBean
     * to be null or serializable.
     */
    public static class ContentBean implements Serializable {
        private String PackageSourceTypeName;
        /**
         * The three collection fees below are primitive doubles, so an unset fee reads as 0.0,
         * never null; nothing here sums them or checks their sign, and a negative value is kept as
         * given.
         */
        private double AgentCollectionFee;
        private double OtherCollectionFee;
        private double ConfirmCollectionFee;
        /**
         * Holds only the unit text for PackageWeight; no conversion happens here, so the weight
         * number must always be read together with this string.
         */
        private String PackageWeightUnit;

        public String getPackageSourceTypeName() {
            return PackageSourceTypeName;
        }

        public void setPackageSourceTypeName(String packageSourceTypeName) {
            PackageSourceTypeName = packageSourceTypeName;
        }

        public double getAgentCollectionFee() {
            return AgentCollectionFee;
        }

        public void setAgentCollectionFee(double agentCollectionFee) {
            AgentCollectionFee = agentCollectionFee;
        }

        public double getOtherCollectionFee() {
            return OtherCollectionFee;
        }

        public void setOtherCollectionFee(double otherCollectionFee) {
            OtherCollectionFee = otherCollectionFee;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        public void setConfirmCollectionFee(double confirmCollectionFee) {
            ConfirmCollectionFee = confirmCollectionFee;
        }

        /**
         * PackageVolumeUnit is declared further down with PackageVolume; Java resolves fields
         * anywhere in the class body, so these accessors work regardless of declaration order.
         */
        public String getPackageVolumeUnit() {
            return PackageVolumeUnit;
        }

        public void setPackageVolumeUnit(String packageVolumeUnit) {
            PackageVolumeUnit = packageVolumeUnit;
        }

        public String getPackageWeightUnit() {
            return PackageWeightUnit;
        }

        public void setPackageWeightUnit(String packageWeightUnit) {
            PackageWeightUnit = packageWeightUnit;
        }

        /**
         * Reads the public SourceType field and maps null to "", so callers can compare or
         * concatenate without a null check; code that reads the field directly still gets null
         * when it was never set.
         */
        public String getSourceType() {
            return SourceType == null ? "" : SourceType;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        /**
         * Read through isHasImage and set through setHasImage; false until a caller sets it.
         */
        private boolean HasImage;
        /**
         * 1 正常  2 锁定 3 异常
         */
        private String ClaimConfigValue;
        /**
         * colorType and the flags isSelect, isFrist, isExpand and isChecked are not derived from
         * the package data; each changes only when its own setter is called.
         */
        private String colorType;
        private boolean isSelect;
        private boolean isFrist;
        /**
         * Following JavaBeans naming, the pair isFrist/setFrist exposes a boolean property named
         * frist while the field itself is isFrist; the same pattern holds for select, expand and
         * checked.
         */
        public boolean isFrist() {
            return isFrist;
        }

        public void setFrist(boolean frist) {
            isFrist = frist;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
        public String getColorType() {
            return colorType;
        }

        public void setColorType(String colorType) {
            this.colorType = colorType;
        }

        public String getClaimConfigValue() {
            return ClaimConfigValue;
        }

        public void setClaimConfigValue(String claimConfigValue) {
            ClaimConfigValue = claimConfigValue;
        }

        /**
         * Identifier widths differ: ClaimUser, PackagePointId and the logistics ids are int, while
         * MerchantId, ParentMerchantId and PackageId are long. A value above 2147483647 fits only
         * the long fields, so changing a field's width means changing its getter and setter too.
         */
        private String PackagePointName;
        private String PackageNo;
        private int ClaimUser;
        private String ClaimUserName;
        /**
         * Public, like LogisticsCostFee, LogisticsSettlementType, LogisticsFeeSettlementType,
         * OutWarehouseNo, TrackingNumber, Remark and the Send fields. Writing them directly
         * matches their setters, which only assign, but reading them directly skips the
         * null-to-empty mapping that getSourceType and several other getters apply.
         */
        public String SourceType;
        /**
         * Kept as text; nothing here parses or validates it, so its format is whatever the setter
         * was given.
         */
        private String PackageTime;
        private int PackagePointId;
        private long MerchantId;
        private long ParentMerchantId;
        private String MerchantName;
        private long PackageId;
        /**
         * A primitive double that reads 0.0 when unset, so an unset weight and a real zero look
         * the same to callers.
         */
        private double PackageWeight;
        /**
         * 统计(常规、配件、杂件)
         */
        private int PartAmount;

        /**
         * A long that reads 0 when unset, unlike the int LogisticsId and ReportHeaderId.
         */
        private long PrintTemplateId;
        /**
         * Held as a String, so the level codes beside it come as text such as "2" and must be
         * compared with equals, not as numbers.
         */
        private String DistributionLevel;//    配送级别（分别是：0.无要求、1.要求时限、2当日到达、3次日到达）
        private String DistributionTime;//配送时限
        //物流公司
        private String LogisticsName;
        /**
         * Each logistics id below is an int that reads 0 when never set, so an unset id cannot be
         * told apart from an id of 0.
         */
        private int LogisticsId;
        private int LogisticsLineId;
        private String LogisticsContact;
        private String LogisticsPhone;
        private int LogisticsScheduleId;
        private String LogisticsScheduleName;
        //物流路线
        private String TransportName;
        private String TransportType;
        //物流结算
        private String LogisticsFeePaymentType;
        private String LogisticsFeeAccountObjectType;
        private String LogisticsFeeAccountObjectName;
        private int LogisticsFeeAccountObjectId;
        private String AssCompanyName;
        private int AssCompanyId;
        private String AssCompanyTelephone;//联系人电话
        private String AssCompanyHandphone;//联系人手机
        /**
         * Unlike LogisticsSettlementType on the next line, this primitive fee has no null state;
         * it reads 0.0 until set, and getLogisticsCostFee returns it unchanged.
         */
        public double LogisticsCostFee;//运费
        public String LogisticsSettlementType;//物流结算方式
        //收货联系人
        private String ReceiveAssociatecompanyName;
        /**
         * A long, while ReceiveUserId further down is an int, so casting this value into that
         * field drops high bits for values above 2147483647.
         */
        private long ReceiveAssociatecompanyId;
        private String ReceiveUserTelephone;
        private String ReceiveUserHandphone;//收货人手机
        // 销售员
        private long SalesMan;
        private String SalesManName;//名字
        /**
         * Exposed as isCashLock/setCashLock; false until set.
         */
        private boolean IsCashLock;// 财务锁定信息    true 锁定 / false 解锁
        /**
         * ClaimAmount and PackageAmount are independent counters: no method compares them or
         * derives the remainder, so a caller needing the unclaimed count computes PackageAmount
         * minus ClaimAmount, e.g. 5 - 3 = 2.
         */
        private int ClaimAmount; // 签收数量
        private int PackageAmount; // 包数量
        // 修改结算方式时，有/没有快递单号都需要传递TrackingNumber，如果为空不覆盖之前的单号
        // 没有确认签收时 2客户支付，3供应商支付
        // 已经确认签收  2全部客户支付，3全部供应商支付
        private String SettlementType;
        /**
         * An int that reads 0 when unset.
         */
        private int ReportHeaderId;
        private int ReceiveUserId;//收货人
        private boolean IsDropShipping;//不显示结算方式，且不能修改，全部是客户支付；
        /**
         * ShippingStatus and ShippingStatusName are both Strings with plain accessors, so any
         * status code is stored as text, and either may be null.
         */
        private String ShippingStatus;
        /**
         *  No_Sign = -1,     未签收
         *  Part_Sign = -2,    部分签收
         *  All_Sign = -3    全部签收
         */
        private String ShippingStatusName;
        /**
         * 下面是物流数据内容
         */
        private boolean IsSupportTracking;

        private boolean IsCancelClaim;//是否撤销签收（为true是可以撤销签收）
        /**
         * Lower-case unlike its neighbours; starts at 0 and changes only through setPrintAmount,
         * since nothing here increments it.
         */
        private int printAmount;//打印次数

        /**
         * 运费结算方式
         */
        public String LogisticsFeeSettlementType;
        /**
         * Public and read through getOutWarehouseNo, which returns "" in place of null.
         */
        public String OutWarehouseNo;
        /**
         * References a row type declared in DeliverGoodsClaimDetailVO; setContentBean keeps the
         * given object rather than copying it, so later changes to that object show through this
         * row.
         */
        private DeliverGoodsClaimDetailVO.ContentBean contentBean;
        /**
         * Stored as given; it is not summed from the collection fees or LogisticsCostFee, so
         * keeping it consistent with them is the caller's job.
         */
        private double PackageTotalFee;
        //快递信息
        public String TrackingNumber;//快递号
        /**
         * 已经设置过结算方式
         */
        private boolean IsChangeSettlementType;



        /**
         * 发送人id
         */
        public int SendUser;
        /**
         * 发送人姓名
         */
        public String SendUserName;
        /**
         * 发送时间
         */
        public String SendTime;
        /**
         * 留言
         */
        public String Remark;//备注
        /**
         * Explicitly false, the same as the Java default; the bean property formed by
         * isExpand/setExpand is named expand.
         */
        private boolean isExpand = false;
        public boolean isExpand() {
            return isExpand;
        }
        public void setExpand(boolean expand) {
            isExpand = expand;
        }
        /**
         * Plain read; unlike getSourceType it returns null when no name was set.
         */
        public String getMerchantName() {

            return MerchantName;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        /**
         * Reads isChecked, declared just below these accessors; position in the class body does
         * not affect access.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        private boolean isChecked;

        /**
         * Returns the stored reference itself, which is null until setContentBean is called.
         */
        public DeliverGoodsClaimDetailVO.ContentBean getContentBean() {
            return contentBean;
        }

        public void setContentBean(DeliverGoodsClaimDetailVO.ContentBean contentBean) {
            this.contentBean = contentBean;
        }

        /**
         * Maps a null OutWarehouseNo to "" so callers need no null check.
         */
        public String getOutWarehouseNo() {
            return OutWarehouseNo == null ? "" : OutWarehouseNo;
        }

        public void setOutWarehouseNo(String outWarehouseNo) {
            OutWarehouseNo = outWarehouseNo;
        }

        /**
         * Same null-to-empty mapping, applied to the public LogisticsFeeSettlementType field.
         */
        public String getLogisticsFeeSettlementType() {
            return LogisticsFeeSettlementType == null ? "" : LogisticsFeeSettlementType;
        }

        public void setLogisticsFeeSettlementType(String logisticsFeeSettlementType) {
            LogisticsFeeSettlementType = logisticsFeeSettlementType;
        }

        /**
         * Backed by IsChangeSettlementType; false until setChangeSettlementType(true) is called.
         */
        public boolean isChangeSettlementType() {
            return IsChangeSettlementType;
        }

        public void setChangeSettlementType(boolean changeSettlementType) {
            IsChangeSettlementType = changeSettlementType;
        }

        /**
         * PartAmount's getter and setter are split around the printAmount accessors; they still
         * form one int property.
         */
        public int getPartAmount() {
            return PartAmount;
        }

        public int getPrintAmount() {
            return printAmount;
        }

        public void setPrintAmount(int printAmount) {
            this.printAmount = printAmount;
        }

        public void setPartAmount(int partAmount) {
            PartAmount = partAmount;
        }

        /**
         * OnlineLogisticsId is declared just below; it is a long and reads 0 when unset.
         */
        public long getOnlineLogisticsId() {
            return OnlineLogisticsId;
        }

        public void setOnlineLogisticsId(long onlineLogisticsId) {
            OnlineLogisticsId = onlineLogisticsId;
        }

        private long OnlineLogisticsId;

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        /**
         * Maps null to "", so a caller forwarding this value always passes a string, never null,
         * including when no number was ever set.
         */
        public String getTrackingNumber() {
            return TrackingNumber == null ? "" : TrackingNumber;
        }

        public void setTrackingNumber(String trackingNumber) {
            TrackingNumber = trackingNumber;
        }

        public double getPackageTotalFee() {
            return PackageTotalFee;
        }

        public void setPackageTotalFee(double packageTotalFee) {
            PackageTotalFee = packageTotalFee;
        }

        /**
         * PackageVolume is declared further down beside PackageVolumeUnit; as with weight, the
         * number needs its unit string to be meaningful.
         */
        public double getPackageVolume() {
            return PackageVolume;
        }

        public void setPackageVolume(double packageVolume) {
            PackageVolume = packageVolume;
        }

        /**
         * Plain String with no null mapping, so getTrackingInfo may return null.
         */
        private String TrackingInfo;//物流跟踪信息

        public String getTrackingInfo() {
            return TrackingInfo;
        }

        public void setTrackingInfo(String trackingInfo) {
            TrackingInfo = trackingInfo;
        }

        /**
         * Backed by IsDropShipping; false until set.
         */
        public boolean isDropShipping() {
            return IsDropShipping;
        }

        public void setDropShipping(boolean dropShipping) {
            IsDropShipping = dropShipping;
        }

        public String getClaimUserName() {
            return ClaimUserName;
        }

        public void setClaimUserName(String claimUserName) {
            ClaimUserName = claimUserName;
        }

        private double PackageVolume;
        private String PackageVolumeUnit;

        public long getPrintTemplateId() {
            return PrintTemplateId;
        }

        public void setPrintTemplateId(long printTemplateId) {
            PrintTemplateId = printTemplateId;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String distributionLevel) {
            DistributionLevel = distributionLevel;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public void setDistributionTime(String distributionTime) {
            DistributionTime = distributionTime;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int logisticsId) {
            LogisticsId = logisticsId;
        }

        public int getLogisticsLineId() {
            return LogisticsLineId;
        }

        public void setLogisticsLineId(int logisticsLineId) {
            LogisticsLineId = logisticsLineId;
        }

        public String getLogisticsContact() {
            return LogisticsContact;
        }

        public void setLogisticsContact(String logisticsContact) {
            LogisticsContact = logisticsContact;
        }

        public String getLogisticsPhone() {
            return LogisticsPhone;
        }

        public void setLogisticsPhone(String logisticsPhone) {
            LogisticsPhone = logisticsPhone;
        }

        public int getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }

        public void setLogisticsScheduleId(int logisticsScheduleId) {
            LogisticsScheduleId = logisticsScheduleId;
        }

        public String getLogisticsScheduleName() {
            return LogisticsScheduleName;
        }

        public void setLogisticsScheduleName(String logisticsScheduleName) {
            LogisticsScheduleName = logisticsScheduleName;
        }

        public String getTransportName() {
            return TransportName;
        }

        public void setTransportName(String transportName) {
            TransportName = transportName;
        }

        public String getTransportType() {
            return TransportType;
        }

        public void setTransportType(String transportType) {
            TransportType = transportType;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            LogisticsFeePaymentType = logisticsFeePaymentType;
        }

        public String getLogisticsFeeAccountObjectType() {
            return LogisticsFeeAccountObjectType;
        }

        public void setLogisticsFeeAccountObjectType(String logisticsFeeAccountObjectType) {
            LogisticsFeeAccountObjectType = logisticsFeeAccountObjectType;
        }

        public String getLogisticsFeeAccountObjectName() {
            return LogisticsFeeAccountObjectName;
        }

        public void setLogisticsFeeAccountObjectName(String logisticsFeeAccountObjectName) {
            LogisticsFeeAccountObjectName = logisticsFeeAccountObjectName;
        }

        public int getLogisticsFeeAccountObjectId() {
            return LogisticsFeeAccountObjectId;
        }

        public void setLogisticsFeeAccountObjectId(int logisticsFeeAccountObjectId) {
            LogisticsFeeAccountObjectId = logisticsFeeAccountObjectId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public String getAssCompanyTelephone() {
            return AssCompanyTelephone;
        }

        public void setAssCompanyTelephone(String assCompanyTelephone) {
            AssCompanyTelephone = assCompanyTelephone;
        }

        public String getAssCompanyHandphone() {
            return AssCompanyHandphone;
        }

        public void setAssCompanyHandphone(String assCompanyHandphone) {
            AssCompanyHandphone = assCompanyHandphone;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public void setLogisticsCostFee(double logisticsCostFee) {
            LogisticsCostFee = logisticsCostFee;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType == null ? "" : LogisticsSettlementType;
        }

        public void setLogisticsSettlementType(String logisticsSettlementType) {
            LogisticsSettlementType = logisticsSettlementType;
        }

        public String getReceiveAssociatecompanyName() {
            return ReceiveAssociatecompanyName;
        }

        public void setReceiveAssociatecompanyName(String receiveAssociatecompanyName) {
            ReceiveAssociatecompanyName = receiveAssociatecompanyName;
        }

        public long getReceiveAssociatecompanyId() {
            return ReceiveAssociatecompanyId;
        }

        public void setReceiveAssociatecompanyId(long receiveAssociatecompanyId) {
            ReceiveAssociatecompanyId = receiveAssociatecompanyId;
        }

        public String getReceiveUserTelephone() {
            return ReceiveUserTelephone;
        }

        public void setReceiveUserTelephone(String receiveUserTelephone) {
            ReceiveUserTelephone = receiveUserTelephone;
        }

        public String getReceiveUserHandphone() {
            return ReceiveUserHandphone;
        }

        public void setReceiveUserHandphone(String receiveUserHandphone) {
            ReceiveUserHandphone = receiveUserHandphone;
        }

        public int getReceiveUserId() {
            return ReceiveUserId;
        }

        public void setReceiveUserId(int receiveUserId) {
            ReceiveUserId = receiveUserId;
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

        public boolean isCashLock() {
            return IsCashLock;
        }

        public void setCashLock(boolean cashLock) {
            IsCashLock = cashLock;
        }

        public int getClaimAmount() {
            return ClaimAmount;
        }

        public void setClaimAmount(int claimAmount) {
            ClaimAmount = claimAmount;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int packageAmount) {
            PackageAmount = packageAmount;
        }

        /**
         * Returns SettlementType as stored, so null is possible here even though
         * getLogisticsSettlementType and getLogisticsFeeSettlementType map null to "".
         */
        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        public void setReportHeaderId(int reportHeaderId) {
            ReportHeaderId = reportHeaderId;
        }

        /**
         * SendUser is a public int; it reads 0 when unset.
         */
        public int getSendUser() {
            return SendUser;
        }

        public void setSendUser(int sendUser) {
            SendUser = sendUser;
        }

        public String getSendUserName() {
            return SendUserName;
        }

        public void setSendUserName(String sendUserName) {
            SendUserName = sendUserName;
        }

        /**
         * Maps null to ""; the time stays text and is never parsed here.
         */
        public String getSendTime() {
            return SendTime == null ? "" : SendTime;
        }

        public void setSendTime(String sendTime) {
            SendTime = sendTime;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public String getPackageNo() {
            return PackageNo;
        }

        public void setPackageNo(String PackageNo) {
            this.PackageNo = PackageNo;
        }

        public int getClaimUser() {
            return ClaimUser;
        }

        public void setClaimUser(int ClaimUser) {
            this.ClaimUser = ClaimUser;
        }



        public String getPackageTime() {
            return PackageTime;
        }

        public void setPackageTime(String PackageTime) {
            this.PackageTime = PackageTime;
        }

        /**
         * Maps null to "" for the public Remark field.
         */
        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getPackageId() {
            return PackageId;
        }

        public void setPackageId(long PackageId) {
            this.PackageId = PackageId;
        }

        public double getPackageWeight() {
            return PackageWeight;
        }

        public void setPackageWeight(double PackageWeight) {
            this.PackageWeight = PackageWeight;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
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

        public boolean isSupportTracking() {
            return IsSupportTracking;
        }

        public void setSupportTracking(boolean supportTracking) {
            IsSupportTracking = supportTracking;
        }

        /**
         * Maps null to "" for OnlineOrderNumber, declared below; IsOnlineOrder is a separate flag
         * and is not derived from whether this number is empty.
         */
        public String getOnlineOrderNumber() {
            return OnlineOrderNumber == null ? "" : OnlineOrderNumber;
        }

        public void setOnlineOrderNumber(String onlineOrderNumber) {
            OnlineOrderNumber = onlineOrderNumber;
        }

        private String OnlineOrderNumber;

        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public void setOnlineOrder(boolean onlineOrder) {
            IsOnlineOrder = onlineOrder;
        }

        private boolean IsOnlineOrder;

        public boolean isCancelClaim() {
            return IsCancelClaim;
        }

        public void setCancelClaim(boolean cancelClaim) {
            IsCancelClaim = cancelClaim;
        }

        /**
         * LogisticsTrackingOrderId is a long declared just below; it reads 0 when unset.
         */
        public long getLogisticsTrackingOrderId() {
            return LogisticsTrackingOrderId;
        }

        public void setLogisticsTrackingOrderId(long logisticsTrackingOrderId) {
            LogisticsTrackingOrderId = logisticsTrackingOrderId;
        }

        private long LogisticsTrackingOrderId;

        /**
         * UseSpecialMoney and DistributionType are declared at the end of the class; the amount is
         * a double reading 0.0 when unset, and DistributionType may be null.
         */
        public double getUseSpecialMoney() {
            return UseSpecialMoney;
        }

        public void setUseSpecialMoney(double useSpecialMoney) {
            UseSpecialMoney = useSpecialMoney;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        private String DistributionType;
        private double UseSpecialMoney;
    }
}
