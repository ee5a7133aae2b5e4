/*
 * Carries a list of package summary rows: PackageListUnFinishVO extends BaseVO and holds a List of
 * its nested ContentBean, each a flat record with one getter and setter per field. Nothing here
 * filters, sorts or computes; rows keep the order of the list given to setContent, and each
 * accessor reads or writes its field as stored. Many values that are numeric in
 * PackageHeadInfoVO.ContentBean are Strings here, so moving a row's data into a header bean
 * requires parsing.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PackageListUnFinishVO extends BaseVO {

    /**
     * Null until setContent is called; getContent returns the same list object, so a caller that
     * adds or removes rows changes this VO's content. An empty list and null are different states,
     * and a caller has to check both.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * A static nested class, built without an outer VO; unset Strings are null, ints and longs 0,
     * doubles 0.0 and booleans false.
     */
    public static class ContentBean {

        private long Id;
        private long MerchantId;
        /**
         * PackagePointId, LogisticsId, LogisticsLineId, LogisticsScheduleId and AssociatecompanyId
         * are Strings here but int or long in PackageHeadInfoVO.ContentBean, so copying across
         * needs Integer.parseInt or Long.parseLong, which throw NumberFormatException on null,
         * empty or non-numeric text such as "12a".
         */
        private String PackagePointId;
        private String PackagePointName;
        private String LogisticsId;
        private String LogisticsLineId;
        private String LogisticsScheduleId;
        private String LogisticsScheduleName;
        private String PackageUser;
        private String PackageTime;
        /**
         * PackageTotalFee and AgentCollectionFee are Strings while ConfirmCollectionFee below is a
         * double; Double.parseDouble("12.50") gives 12.5, but a null value throws
         * NullPointerException there, so the default null must be handled first.
         */
        private String PackageTotalFee;
        /**
         * Kinds is a String, whereas the header bean keeps the count as the int PartKinds.
         */
        private String Kinds;
        private int PartAmount;
        private int PackageAmount;
        /**
         * ReceiveUser is long here and int in PackageHeadInfoVO.ContentBean; casting a value above
         * 2147483647 to int wraps it to a negative number.
         */
        private long ReceiveUser;
        private String AgentCollectionFee;
        private boolean IsOnlineOrder;
        private boolean IsPackaged;
        private String OnlineOrderNumber;
        private String PackageNo;
        private boolean IsChangeSettlementType;
        private String LogisticsFeePaymentType;
        private String PackageSourceType;
        private String LogisticsName;
        /**
         * PackageUserName sits beside PackageUser; neither setter updates the other.
         */
        private String PackageUserName;
        private double ConfirmCollectionFee;
        private String AssociatecompanyId;
        private String DistributionType;
        private String DistributionLevel;
        private boolean IsAutoPackage;
        /**
         * AssociatecompanyName pairs with AssociatecompanyId only by name; setting one leaves the
         * other unchanged.
         */
        private String AssociatecompanyName;

        public String getAgentCollectionFee() {
            return AgentCollectionFee;
        }

        public String getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public long getId() {
            return Id;
        }

        public String getKinds() {
            return Kinds;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public String getLogisticsId() {
            return LogisticsId;
        }

        public String getLogisticsLineId() {
            return LogisticsLineId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public String getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }

        public String getLogisticsScheduleName() {
            return LogisticsScheduleName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getOnlineOrderNumber() {
            return OnlineOrderNumber;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public String getPackageNo() {
            return PackageNo;
        }

        public String getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public String getPackageSourceType() {
            return PackageSourceType;
        }

        public String getPackageTime() {
            return PackageTime;
        }

        public String getPackageTotalFee() {
            return PackageTotalFee;
        }

        public String getPackageUser() {
            return PackageUser;
        }

        public String getPackageUserName() {
            return PackageUserName;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public long getReceiveUser() {
            return ReceiveUser;
        }

        /**
         * Drops the Is prefix, giving bean property autoPackage, while the three accessors below
         * keep it and give isChangeSettlementType, isOnlineOrder and isPackaged.
         */
        public boolean isAutoPackage() {
            return IsAutoPackage;
        }

        public boolean isIsChangeSettlementType() {
            return IsChangeSettlementType;
        }

        public boolean isIsOnlineOrder() {
            return IsOnlineOrder;
        }

        public boolean isIsPackaged() {
            return IsPackaged;
        }

        public void setAgentCollectionFee(String AgentCollectionFee) {
            this.AgentCollectionFee = AgentCollectionFee;
        }

        /**
         * Lower-case parameter names let these setters assign without this.; giving the parameter
         * the field's exact name without adding this. would leave the field unchanged.
         */
        public void setAssociatecompanyId(String associatecompanyId) {
            AssociatecompanyId = associatecompanyId;
        }

        public void setAssociatecompanyName(String associatecompanyName) {
            AssociatecompanyName = associatecompanyName;
        }

        /**
         * Pairs with isAutoPackage; both must keep the AutoPackage stem for the property to stay
         * readable and writable under one name.
         */
        public void setAutoPackage(boolean autoPackage) {
            this.IsAutoPackage = autoPackage;
        }

        /**
         * The only double fee in the row; it shares binary rounding, so 0.1 is stored as the
         * nearest binary fraction and may not equal a parsed String fee of the same text.
         */
        public void setConfirmCollectionFee(double confirmCollectionFee) {
            ConfirmCollectionFee = confirmCollectionFee;
        }

        public void setDistributionLevel(String distributionLevel) {
            DistributionLevel = distributionLevel;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public void setIsChangeSettlementType(boolean IsChangeSettlementType) {
            this.IsChangeSettlementType = IsChangeSettlementType;
        }

        public void setIsOnlineOrder(boolean IsOnlineOrder) {
            this.IsOnlineOrder = IsOnlineOrder;
        }

        public void setIsPackaged(boolean IsPackaged) {
            this.IsPackaged = IsPackaged;
        }

        /**
         * Stores any text, so a value such as "3" must be parsed before it can be added to
         * PartAmount or PackageAmount.
         */
        public void setKinds(String Kinds) {
            this.Kinds = Kinds;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public void setLogisticsId(String LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public void setLogisticsLineId(String LogisticsLineId) {
            this.LogisticsLineId = LogisticsLineId;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public void setLogisticsScheduleId(String LogisticsScheduleId) {
            this.LogisticsScheduleId = LogisticsScheduleId;
        }

        public void setLogisticsScheduleName(String LogisticsScheduleName) {
            this.LogisticsScheduleName = LogisticsScheduleName;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setOnlineOrderNumber(String OnlineOrderNumber) {
            this.OnlineOrderNumber = OnlineOrderNumber;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public void setPackageNo(String PackageNo) {
            this.PackageNo = PackageNo;
        }

        public void setPackagePointId(String PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setPackageSourceType(String PackageSourceType) {
            this.PackageSourceType = PackageSourceType;
        }

        public void setPackageTime(String PackageTime) {
            this.PackageTime = PackageTime;
        }

        /**
         * Takes any string, so a non-numeric total is stored without complaint and fails only when
         * it is parsed.
         */
        public void setPackageTotalFee(String PackageTotalFee) {
            this.PackageTotalFee = PackageTotalFee;
        }

        public void setPackageUser(String PackageUser) {
            this.PackageUser = PackageUser;
        }

        public void setPackageUserName(String PackageUserName) {
            this.PackageUserName = PackageUserName;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        /**
         * ContentBean overrides no equals, hashCode or toString, so rows compare by identity and a
         * row built with the same values is not found by List.contains.
         */
        public void setReceiveUser(long ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }
    }
}
