/*
 * Plain mutable data holder: a top-level Content list of ContentBean rows, each carrying part,
 * brand, position and warehouse identifiers with assigned, can-prepare and prepared amounts, plus
 * an optional nested list of DetailList rows that split those amounts per business record. No
 * method computes, validates or converts anything, and every accessor reads or writes exactly one
 * field, so an instance holds whatever was last set. Lists are stored and handed back by
 * reference, never copied. ContentBean also has a selection flag, isChecked, that is kept next to
 * the loaded values and can only change through setChecked.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LowerShelfUnPositionDetailListVO extends BaseVO {

    /**
     * Stays null until setContent is called, so a caller that iterates the rows has to handle null
     * as well as an empty list.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, so adding or removing rows through the returned list changes
     * this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference as given, null included; later edits to that list show up
     * here.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested type, so rows can be created without an outer instance. Fields that are never
     * set keep Java defaults (0 for numbers, false for flags, null for references), so a missing
     * amount reads the same as an explicit 0.
     */
    public static class ContentBean {
        private int AssignedAmount;
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private int CanPrepareAmount;
        private String ClaimUserName;
        private String ManufacturerNumber;
        private long MerchantId;
        private String OENumber;
        private long ParentMerchantId;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private String PartStandard;
        private long PositionId;
        private String PositionName;
        /**
         * One String rather than a list of ids; this class neither splits nor checks it, and its
         * format is whatever the setter received.
         */
        private String PrepareIds;
        private String PrepareItemIds;
        private int PreparedAmount;
        /**
         * Typed as Object, so it holds any value put in, and a reader must check its runtime type
         * before casting.
         */
        private Object RequestGuid;
        private String Spec;
        private Object Tracking;
        private int WarehouseFlowConfigValue;
        private long WarehouseId;
        private String WarehouseName;
        private boolean HasImage;
        private boolean IsDefective;
        private boolean IsExigence;
        /**
         * Java keeps type names and field names apart, so this field named DetailList does not
         * hide the nested DetailList class in type positions such as List<DetailList>.
         */
        private List<DetailList> DetailList;
        /**
         * 合并配货选中
         */
        private boolean isChecked;

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public int getCanPrepareAmount() {
            return CanPrepareAmount;
        }

        public void setCanPrepareAmount(int CanPrepareAmount) {
            this.CanPrepareAmount = CanPrepareAmount;
        }

        public String getClaimUserName() {
            return ClaimUserName;
        }

        public void setClaimUserName(String claimUserName) {
            ClaimUserName = claimUserName;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public long getPositionId() {
            return PositionId;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getPrepareIds() {
            return PrepareIds;
        }

        public void setPrepareIds(String PrepareIds) {
            this.PrepareIds = PrepareIds;
        }

        public String getPrepareItemIds() {
            return PrepareItemIds;
        }

        public void setPrepareItemIds(String PrepareItemIds) {
            this.PrepareItemIds = PrepareItemIds;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public Object getRequestGuid() {
            return RequestGuid;
        }

        public void setRequestGuid(Object RequestGuid) {
            this.RequestGuid = RequestGuid;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public Object getTracking() {
            return Tracking;
        }

        public void setTracking(Object Tracking) {
            this.Tracking = Tracking;
        }

        public int getWarehouseFlowConfigValue() {
            return WarehouseFlowConfigValue;
        }

        public void setWarehouseFlowConfigValue(int WarehouseFlowConfigValue) {
            this.WarehouseFlowConfigValue = WarehouseFlowConfigValue;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        /**
         * With this accessor pair the bean property name is isDefective, while the field is
         * IsDefective; tools that go through accessors and tools that read fields see different
         * names.
         */
        public boolean isIsDefective() {
            return IsDefective;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        /**
         * Unlike isIsDefective, this pair yields the bean property name exigence, so the same IsX
         * field pattern leads to different property names in this class.
         */
        public boolean isExigence() {
            return IsExigence;
        }

        public void setExigence(boolean exigence) {
            IsExigence = exigence;
        }

        public List<DetailList> getDetailList() {
            return DetailList;
        }

        public void setDetailList(List<DetailList> detailList) {
            DetailList = detailList;
        }


        /**
         * Defaults to false in every new row, and nothing else in this class reads or writes it.
         */
        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Only way to change the selection flag. Setting it never touches the amounts or the other
         * fields.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }


    /**
     * Sibling static type of ContentBean rather than an inner type of it, so it can be built on
     * its own and attached through ContentBean.setDetailList.
     */
    public static class DetailList {
        private long AssCompanyId;
        private String AssCompanyName;
        private int AssignedAmount;
        private String BusinessNo;

        /**
         * Declared int while the company id beside it is long, so it holds at most 2147483647.
         */
        private int DeliveryShelfId;
        private boolean IsCashLock;
        private int PreparedAmount;

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        /**
         * The accessor pair isCashLock/setCashLock gives the bean property name cashLock for the
         * field IsCashLock.
         */
        public boolean isCashLock() {
            return IsCashLock;
        }

        public void setAssCompanyId(long assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public void setAssignedAmount(int assignedAmount) {
            AssignedAmount = assignedAmount;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        /**
         * Sets the flag read by isCashLock. This type has no getter named after the field itself.
         */
        public void setCashLock(boolean cashLock) {
            IsCashLock = cashLock;
        }

        public void setDeliveryShelfId(int deliveryShelfId) {
            DeliveryShelfId = deliveryShelfId;
        }

        public void setPreparedAmount(int preparedAmount) {
            PreparedAmount = preparedAmount;
        }
    }
}
