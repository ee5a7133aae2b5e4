/*
 * Carries a single prepare-and-delivery record for one business item: its amounts, owning
 * business, delivery and prepare ids, status flags, timing fields and the users involved. Unlike
 * the list wrappers beside it, Content here is one ContentBean rather than a list. ContentBean is
 * plain get/set state, except that its four String getters (BusinessType, DispatchTime,
 * PrepareTime and Remark) turn null into an empty string. Callers can therefore use those four
 * values without a null check.
 */
package com.solsaro.palmerp.vo;

public class BusinessPrepareDeliveryBean extends BaseVO {

    /**
     * Content is a single object and is null until setContent runs, so getContent() needs a null
     * check before its fields are read.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * AssignedAmount and PreparedAmount are independent ints. Nothing here keeps
         * PreparedAmount at or below AssignedAmount, so any such comparison is up to the caller.
         */
        private int AssignedAmount;
        /**
         * BrandId and PartId are int here, while the brand-part list rows hold them as long.
         * Values copied from those rows narrow and lose any bits above the int range.
         */
        private int BrandId;
        private int BusinessDeliveryId;
        private int BusinessDeliveryItemId;
        /**
         * BusinessId, BusinessItemId, BusinessPrepareId and Id are long, whereas the delivery and
         * assignment ids beside them are int.
         */
        private long BusinessId;
        private int BusinessItemAssignedId;
        private long BusinessItemId;
        private long BusinessPrepareId;
        private String BusinessType;
        /**
         * The boolean fields are false until set. Most accessors drop the Is prefix, for example
         * isCancelled/setCancelled for IsCancelled. HasChanged has no prefix, and its accessors
         * are isHasChanged/setHasChanged.
         */
        private boolean IsCancelled;
        private boolean IsDefective;
        private String DispatchTime;
        private int DispatchUser;
        private boolean IsHandledChanged;
        private boolean HasChanged;
        private long Id;
        private int MerchantId;
        private int PackagePointId;
        private int ParentMerchantId;
        private int PartId;
        private int PartQualityId;
        private int PositionId;
        private String PrepareTime;
        private int PrepareUser;
        private boolean IsPrepared;
        private int PreparedAmount;
        private String Remark;
        private boolean IsSendToApp;
        private boolean IsUrgent;
        private int WarehouseId;

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public int getBusinessDeliveryId() {
            return BusinessDeliveryId;
        }

        public void setBusinessDeliveryId(int BusinessDeliveryId) {
            this.BusinessDeliveryId = BusinessDeliveryId;
        }

        public int getBusinessDeliveryItemId() {
            return BusinessDeliveryItemId;
        }

        public void setBusinessDeliveryItemId(int BusinessDeliveryItemId) {
            this.BusinessDeliveryItemId = BusinessDeliveryItemId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public int getBusinessItemAssignedId() {
            return BusinessItemAssignedId;
        }

        public void setBusinessItemAssignedId(int BusinessItemAssignedId) {
            this.BusinessItemAssignedId = BusinessItemAssignedId;
        }

        public long getBusinessItemId() {
            return BusinessItemId;
        }

        public void setBusinessItemId(long BusinessItemId) {
            this.BusinessItemId = BusinessItemId;
        }

        public long getBusinessPrepareId() {
            return BusinessPrepareId;
        }

        public void setBusinessPrepareId(long BusinessPrepareId) {
            this.BusinessPrepareId = BusinessPrepareId;
        }

        /**
         * Returns an empty string for null. A missing BusinessType therefore makes
         * getBusinessType().equals(x) return false for any non-empty x, instead of throwing
         * NullPointerException.
         */
        public String getBusinessType() {
            return BusinessType == null ? "" : BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public boolean isCancelled() {
            return IsCancelled;
        }

        public void setCancelled(boolean Cancelled) {
            IsCancelled = Cancelled;
        }

        public boolean isDefective() {
            return IsDefective;
        }

        public void setDefective(boolean Defective) {
            IsDefective = Defective;
        }

        /**
         * DispatchTime is kept as a String with no parsing. A null value reads back as an empty
         * string, which cannot be told apart here from a value explicitly set to an empty string.
         */
        public String getDispatchTime() {
            return DispatchTime == null ? "" : DispatchTime;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public int getDispatchUser() {
            return DispatchUser;
        }

        public void setDispatchUser(int DispatchUser) {
            this.DispatchUser = DispatchUser;
        }

        public boolean isHandledChanged() {
            return IsHandledChanged;
        }

        public void setHandledChanged(boolean HandledChanged) {
            IsHandledChanged = HandledChanged;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        /**
         * Follows the same null-to-empty rule as DispatchTime: after setPrepareTime(null),
         * getPrepareTime() returns a string of length 0.
         */
        public String getPrepareTime() {
            return PrepareTime == null ? "" : PrepareTime;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        public int getPrepareUser() {
            return PrepareUser;
        }

        public void setPrepareUser(int PrepareUser) {
            this.PrepareUser = PrepareUser;
        }

        /**
         * IsPrepared and PreparedAmount are set separately. A record can be flagged prepared with
         * any amount, including 0.
         */
        public boolean isPrepared() {
            return IsPrepared;
        }

        public void setPrepared(boolean Prepared) {
            IsPrepared = Prepared;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        /**
         * Follows the same rule, so getRemark().length() is 0 rather than throwing
         * NullPointerException when no remark was set.
         */
        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public boolean isSendToApp() {
            return IsSendToApp;
        }

        public void setSendToApp(boolean SendToApp) {
            IsSendToApp = SendToApp;
        }

        public boolean isUrgent() {
            return IsUrgent;
        }

        public void setUrgent(boolean Urgent) {
            IsUrgent = Urgent;
        }

        /**
         * WarehouseId and PositionId are int, the same type as in the brand-part rows, so they
         * copy across without conversion.
         */
        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }
    }
}
