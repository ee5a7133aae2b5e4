/*
 * Holds an order count plus a list of package entries, and each entry keeps its own list of
 * BoxThirdVO.ContentBean items, which in turn hold BoxPartDataVO.ContentBean lists, giving three
 * nested levels. Values go in only through setters and come out through getters, and no field is
 * computed from another. So OrderCount is never kept in step with the size of Content. In
 * ContentBean, some String getters turn a stored null into an empty string while others return the
 * stored value as is. A caller must know which kind a getter is before calling methods on its
 * result.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

public class BoxSecondVO extends BaseVO{

    /**
     * Read as 0 until setOrderCount runs, and nothing compares it with Content.size(), so the two
     * can disagree.
     */
    private int OrderCount;
    /**
     * Null until setContent runs; the setter assigns the caller's list reference, so later changes
     * to that list show through getContent.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    /**
     * One package entry: scalar package, logistics and fee values plus a child list of box
     * entries. Each scalar field is a primitive or String and reads 0, 0.0, false or null until
     * its setter runs.
     */
    public static class ContentBean {

        private double AgentCollectionFee;
        private long AssCompanyId;
        private String AssCompanyName;
        private double ConfirmCollectionFee;
        private int DeliveryShelfId;
        private String DistributionLevel;
        private String DistributionType;
        private boolean IsAutoPackage;
        private boolean IsChangeSettlementType;
        private boolean IsDropShipping;
        private boolean IsOnlineOrder;
        private boolean IsPackaged;
        private boolean IsSupportTracking;
        private String LogisticsContact;
        private int LogisticsId;
        private String LogisticsName;
        private String LogisticsPhone;
        private String LogisticsScheduleName;
        private long MerchantId;
        private String OnlineOrderNumber;
        private double OtherCollectionFee;
        private int PackageAmount;
        private long PackageId;
        private String PackageNo;
        private int PackagePointId;
        private String PackagePointName;
        private String PackageSourceType;
        /**
         * Kept as a String, not a date type; nothing here parses or checks its format, and
         * getPackageTime yields "" when it was never set.
         */
        private String PackageTime;
        private double PackageTotalFee;
        private double PackageVolume;
        /**
         * The unit strings are held apart from the numeric PackageVolume and PackageWeight, and
         * their getters return null when unset, unlike getPackageNo.
         */
        private String PackageVolumeUnit;
        private double PackageWeight;
        private String PackageWeightUnit;
        /**
         * ParentMerchantId is an int while MerchantId is a long, so a value above
         * Integer.MAX_VALUE fits MerchantId but cannot be stored here.
         */
        private int ParentMerchantId;
        private int PartAmount;
        private int PartKinds;
        private long ReceiveAssociatecompanyId;
        private String ReceiveAssociatecompanyName;
        private String TransportName;
        private String TransportType;
        private double UseSpecialMoney;
        private long WarehouseId;
        /**
         * These two lowercase flags differ from the Is-prefixed ones; both start false and change
         * only through setExpand and setSelect.
         */
        private boolean isExpand;
        private boolean isSelect;
        /**
         * Created empty with the bean and never reassigned, so getThirdContent never returns null.
         * Its entries change only through setThirdContent or through the list that getter hands
         * out.
         */
        private List<BoxThirdVO.ContentBean> thirdContent = new ArrayList<>();

        /**
         * Refills the existing list instead of replacing the reference, so a list obtained earlier
         * from getThirdContent sees the new entries. A null argument is ignored and the current
         * entries stay; an empty list clears them.
         */
        public void setThirdContent(List<BoxThirdVO.ContentBean> thirdContentList) {
            if (thirdContentList!=null){
                // Copying first matters when the argument is this bean's own thirdContent, for
                // example passed back from getThirdContent. Clearing first would empty the source
                // and addAll would restore nothing; with the copy, three entries stay three.
                List<BoxThirdVO.ContentBean> entries = new ArrayList<>(thirdContentList);
                thirdContent.clear();
                thirdContent.addAll(entries);
            }
        }

        public double getAgentCollectionFee() {
            return AgentCollectionFee;
        }

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        /**
         * Returns null when never set, unlike getLogisticsName and the other guarded getters.
         */
        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        /**
         * Maps null to "". The same guard is in getDistributionType, getLogisticsName,
         * getLogisticsScheduleName, getOnlineOrderNumber, getPackageNo, getPackagePointName,
         * getPackageSourceType and getPackageTime. The other String getters can return null.
         */
        public String getDistributionLevel() {
            return DistributionLevel==null?"":DistributionLevel;
        }

        public String getDistributionType() {
            return DistributionType==null?"":DistributionType;
        }

        /**
         * This and getLogisticsPhone pass null through, while getLogisticsName beside them maps
         * null to "".
         */
        public String getLogisticsContact() {
            return LogisticsContact;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName==null?"":LogisticsName;
        }

        public String getLogisticsPhone() {
            return LogisticsPhone;
        }

        public String getLogisticsScheduleName() {
            return LogisticsScheduleName==null?"":LogisticsScheduleName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getOnlineOrderNumber() {
            return OnlineOrderNumber==null?"":OnlineOrderNumber;
        }

        public double getOtherCollectionFee() {
            return OtherCollectionFee;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public long getPackageId() {
            return PackageId;
        }

        public String getPackageNo() {
            return PackageNo==null?"":PackageNo;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName==null?"":PackagePointName;
        }

        public String getPackageSourceType() {
            return PackageSourceType==null?"":PackageSourceType;
        }

        public String getPackageTime() {
            return PackageTime==null?"":PackageTime;
        }

        public double getPackageTotalFee() {
            return PackageTotalFee;
        }

        public double getPackageVolume() {
            return PackageVolume;
        }

        public String getPackageVolumeUnit() {
            return PackageVolumeUnit;
        }

        public double getPackageWeight() {
            return PackageWeight;
        }

        public String getPackageWeightUnit() {
            return PackageWeightUnit;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public long getReceiveAssociatecompanyId() {
            return ReceiveAssociatecompanyId;
        }

        public String getReceiveAssociatecompanyName() {
            return ReceiveAssociatecompanyName;
        }

        /**
         * Hands out the internal list itself, so adding or removing through the result changes
         * this bean directly.
         */
        public List<BoxThirdVO.ContentBean> getThirdContent() {
            return thirdContent;
        }

        /**
         * The transport name and type getters return null when unset.
         */
        public String getTransportName() {
            return TransportName;
        }

        public String getTransportType() {
            return TransportType;
        }

        public double getUseSpecialMoney() {
            return UseSpecialMoney;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        /**
         * Boolean accessors drop the field's Is prefix: IsAutoPackage is read here and written by
         * setAutoPackage, and the other Is fields follow the same pattern.
         */
        public boolean isAutoPackage() {
            return IsAutoPackage;
        }

        public boolean isChangeSettlementType() {
            return IsChangeSettlementType;
        }

        public boolean isDropShipping() {
            return IsDropShipping;
        }

        /**
         * Reads the lowercase isExpand field, whose name the method repeats, unlike the
         * Is-prefixed accessors.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public boolean isPackaged() {
            return IsPackaged;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isSupportTracking() {
            return IsSupportTracking;
        }

        public void setAgentCollectionFee(double agentCollectionFee) {
            AgentCollectionFee = agentCollectionFee;
        }

        public void setAssCompanyId(long assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public void setAutoPackage(boolean autoPackage) {
            IsAutoPackage = autoPackage;
        }

        public void setChangeSettlementType(boolean changeSettlementType) {
            IsChangeSettlementType = changeSettlementType;
        }

        public void setConfirmCollectionFee(double confirmCollectionFee) {
            ConfirmCollectionFee = confirmCollectionFee;
        }

        public void setDeliveryShelfId(int deliveryShelfId) {
            DeliveryShelfId = deliveryShelfId;
        }

        /**
         * Stores null as given; the "" substitution happens only on read, in getDistributionLevel.
         */
        public void setDistributionLevel(String distributionLevel) {
            DistributionLevel = distributionLevel;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public void setDropShipping(boolean dropShipping) {
            IsDropShipping = dropShipping;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setLogisticsContact(String logisticsContact) {
            LogisticsContact = logisticsContact;
        }

        public void setLogisticsId(int logisticsId) {
            LogisticsId = logisticsId;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setLogisticsPhone(String logisticsPhone) {
            LogisticsPhone = logisticsPhone;
        }

        public void setLogisticsScheduleName(String logisticsScheduleName) {
            LogisticsScheduleName = logisticsScheduleName;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setOnlineOrder(boolean onlineOrder) {
            IsOnlineOrder = onlineOrder;
        }

        public void setOnlineOrderNumber(String onlineOrderNumber) {
            OnlineOrderNumber = onlineOrderNumber;
        }

        public void setOtherCollectionFee(double otherCollectionFee) {
            OtherCollectionFee = otherCollectionFee;
        }

        public void setPackageAmount(int packageAmount) {
            PackageAmount = packageAmount;
        }

        public void setPackageId(long packageId) {
            PackageId = packageId;
        }

        public void setPackageNo(String packageNo) {
            PackageNo = packageNo;
        }

        public void setPackagePointId(int packagePointId) {
            PackagePointId = packagePointId;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        public void setPackageSourceType(String packageSourceType) {
            PackageSourceType = packageSourceType;
        }

        public void setPackageTime(String packageTime) {
            PackageTime = packageTime;
        }

        public void setPackageTotalFee(double packageTotalFee) {
            PackageTotalFee = packageTotalFee;
        }

        public void setPackageVolume(double packageVolume) {
            PackageVolume = packageVolume;
        }

        public void setPackageVolumeUnit(String packageVolumeUnit) {
            PackageVolumeUnit = packageVolumeUnit;
        }

        public void setPackageWeight(double packageWeight) {
            PackageWeight = packageWeight;
        }

        public void setPackageWeightUnit(String packageWeightUnit) {
            PackageWeightUnit = packageWeightUnit;
        }

        public void setPackaged(boolean packaged) {
            IsPackaged = packaged;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPartAmount(int partAmount) {
            PartAmount = partAmount;
        }

        public void setPartKinds(int partKinds) {
            PartKinds = partKinds;
        }

        public void setReceiveAssociatecompanyId(long receiveAssociatecompanyId) {
            ReceiveAssociatecompanyId = receiveAssociatecompanyId;
        }

        public void setReceiveAssociatecompanyName(String receiveAssociatecompanyName) {
            ReceiveAssociatecompanyName = receiveAssociatecompanyName;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSupportTracking(boolean supportTracking) {
            IsSupportTracking = supportTracking;
        }

        public void setTransportName(String transportName) {
            TransportName = transportName;
        }

        public void setTransportType(String transportType) {
            TransportType = transportType;
        }

        public void setUseSpecialMoney(double useSpecialMoney) {
            UseSpecialMoney = useSpecialMoney;
        }

        /**
         * Like every setter here, it takes the value with no range check, so a 0 or negative id is
         * stored unchanged.
         */
        public void setWarehouseId(long warehouseId) {
            WarehouseId = warehouseId;
        }
    }
}
