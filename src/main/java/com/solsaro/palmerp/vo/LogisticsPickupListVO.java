/*
 * Carries a list of pickup records, each a Content entry with contract, logistics company,
 * associated company, fee, package count, claim, pick and create details, two flags and a
 * selection mark. The outer field and the nested class share the name Content: where a type is
 * expected it names the class, and elsewhere it names the field. Every getter returns its field
 * exactly as stored, so String fields can come back null, and numbers and flags read as 0 or false
 * when never set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LogisticsPickupListVO extends BaseVO {

    /**
     * Null until setContent runs; the list is held by reference, so edits made through getContent
     * change this object's data.
     */
    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    /**
     * The parameter is lower-case content, so the bare Content on the left refers to the field,
     * not the nested class.
     */
    public void setContent(List<Content> content) {
        Content = content;
    }

    /**
     * Shares its name with the outer field; from outside this class it is written
     * LogisticsPickupListVO.Content.
     */
    public static class Content {

        /**
         * Ids in this record are long, while LogisticsDetailsBean keeps MerchantId and
         * ParentMerchantId as int; moving a value from here to there needs a cast that can lose
         * high bits.
         */
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        private String BusinessType;
        /**
         * ClaimUser holds an id and ClaimUserName a name, and nothing links the two; PickUser and
         * PickUserName are split the same way, while CreateUser has no name field.
         */
        private long ClaimUser;
        private String ClaimUserName;
        private String ContractNo;
        private String ContractStatus;
        private String CreateRemark;
        /**
         * Times are Strings with no parsing or format check, as are PickTime and the other time
         * fields.
         */
        private String CreateTime;
        private long CreateUser;
        private boolean HasPickImage;
        private long Id;
        private boolean IsNeedPick;
        /**
         * The only field here whose name starts lower-case; its accessors are isSelect and
         * setSelect.
         */
        private boolean isSelect;
        private String LogisticsAddress;
        /**
         * A double that reads 0.0 when unset; binary floating point cannot hold every decimal
         * amount exactly, so sums of fees may show small rounding differences.
         */
        private double LogisticsFee;
        private String LogisticsFeePaymentType;
        private long LogisticsId;
        private String LogisticsName;
        private String LogisticsNo;
        private String LogisticsPhone;
        private long MerchantId;
        /**
         * An int count that reads 0 when never set.
         */
        private int PackageAmount;
        private long ParentMerchantId;
        private String PickRemark;
        private String PickTime;
        private long PickUser;
        private String PickUserName;
        /**
         * Held as a single String; the code does not split or parse it.
         */
        private String TaskUsers;

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public long getClaimUser() {
            return ClaimUser;
        }

        public String getClaimUserName() {
            return ClaimUserName;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public String getCreateRemark() {
            return CreateRemark;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public long getId() {
            return Id;
        }

        /**
         * isSelect and setSelect touch only the selection field and sit among the getters rather
         * than with the other setters.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getLogisticsAddress() {
            return LogisticsAddress;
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

        public String getLogisticsNo() {
            return LogisticsNo;
        }

        public String getLogisticsPhone() {
            return LogisticsPhone;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPickRemark() {
            return PickRemark;
        }

        public String getPickTime() {
            return PickTime;
        }

        public long getPickUser() {
            return PickUser;
        }

        public String getPickUserName() {
            return PickUserName;
        }

        public String getTaskUsers() {
            return TaskUsers;
        }

        /**
         * Named isHasPickImage, keeping the field's Has prefix after is; the setter is
         * setHasPickImage.
         */
        public boolean isHasPickImage() {
            return HasPickImage;
        }

        /**
         * Named isIsNeedPick because the field already starts with Is; the matching setter is
         * setIsNeedPick.
         */
        public boolean isIsNeedPick() {
            return IsNeedPick;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setClaimUser(long ClaimUser) {
            this.ClaimUser = ClaimUser;
        }

        public void setClaimUserName(String ClaimUserName) {
            this.ClaimUserName = ClaimUserName;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public void setCreateRemark(String CreateRemark) {
            this.CreateRemark = CreateRemark;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setHasPickImage(boolean HasPickImage) {
            this.HasPickImage = HasPickImage;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public void setIsNeedPick(boolean IsNeedPick) {
            this.IsNeedPick = IsNeedPick;
        }

        public void setLogisticsAddress(String LogisticsAddress) {
            this.LogisticsAddress = LogisticsAddress;
        }

        /**
         * Stores any double as given, negative or NaN included, with no check.
         */
        public void setLogisticsFee(double LogisticsFee) {
            this.LogisticsFee = LogisticsFee;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public void setLogisticsId(long LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public void setLogisticsNo(String LogisticsNo) {
            this.LogisticsNo = LogisticsNo;
        }

        public void setLogisticsPhone(String LogisticsPhone) {
            this.LogisticsPhone = LogisticsPhone;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPickRemark(String PickRemark) {
            this.PickRemark = PickRemark;
        }

        public void setPickTime(String PickTime) {
            this.PickTime = PickTime;
        }

        public void setPickUser(long PickUser) {
            this.PickUser = PickUser;
        }

        public void setPickUserName(String PickUserName) {
            this.PickUserName = PickUserName;
        }

        public void setTaskUsers(String TaskUsers) {
            this.TaskUsers = TaskUsers;
        }
    }
}
