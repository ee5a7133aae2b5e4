/*
 * Describes the rows a shelf order scan returns. Each ContentBean joins business, contract,
 * delivery and prepare ids with merchant, warehouse, part and distribution details, remarks and
 * status flags. The outer class only stores and returns the list given to setContent, and every
 * bean accessor stores or returns its field unchanged, with no parsing, range checks or links
 * between fields. Ids mix int and long, times are kept as strings and one field is an untyped
 * Object, so callers do these conversions themselves.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LowerShelfOrderScanVO extends BaseVO {

    /**
     * Null until set. getContent hands back the stored list itself, so edits made through it
     * change this object's contents.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        /**
         * An int id, while BusinessId, ContractId, DeliveryId and PrepareId are longs. A value
         * from a long source above Integer.MAX_VALUE fits here only after a narrowing cast, which
         * keeps the low 32 bits.
         */
        private int AssCompanyId;
        private String AssCompanyName;
        private String BrandName;
        private long BusinessId;
        private String BusinessNo;
        private long ContractId;
        private String ContractNo;
        /**
         * CreateTime and DispatchTime stay unparsed strings and may be null, so the caller must
         * parse them to compare or sort rows.
         */
        private String CreateTime;
        private long DeliveryId;
        private int DeliveryShelfId;
        private String DispatchTime;
        private String DistributionLevel;
        /**
         * Typed as Object, so the setter accepts any value and the getter returns it unchanged.
         * Callers must check its runtime type before casting.
         */
        private Object DistributionTime;
        private String DistributionType;
        /**
         * HasChanged and IsHandledChanged are separate flags, both false by default. Setting one
         * leaves the other as it was.
         */
        private boolean HasChanged;
        private String InnerRemark;
        private boolean IsCanSend;
        private boolean IsHandledChanged;
        private boolean IsReturn;
        private int MerchantId;
        private String MerchantName;
        /**
         * A String, unlike the numeric ids around it, so it is compared as text and may be null or
         * empty.
         */
        private String PackagePointId;
        private String PackagePointName;
        /**
         * An int here but a long in LogisticsWithTransportListVO. Copying a value from this class
         * into that one widens without loss.
         */
        private int ParentMerchantId;
        private String PartAliase;
        private String PartNumber;
        /**
         * A long, while LowerShelfPrepareItemInfoVO keeps PrepareId as an int. Passing a value
         * from here to there needs a narrowing cast.
         */
        private long PrepareId;
        /**
         * A plain int with no bounds, so setPrepareProgressRate stores negative or very large
         * values unchanged.
         */
        private int PrepareProgressRate;
        private String SaleRemark;
        private String Salesman;
        private int WarehouseId;
        private String WarehouseName;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long businessId) {
            BusinessId = businessId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long contractId) {
            ContractId = contractId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public long getDeliveryId() {
            return DeliveryId;
        }

        public void setDeliveryId(long deliveryId) {
            DeliveryId = deliveryId;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public void setDeliveryShelfId(int deliveryShelfId) {
            DeliveryShelfId = deliveryShelfId;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public void setDispatchTime(String dispatchTime) {
            DispatchTime = dispatchTime;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String distributionLevel) {
            DistributionLevel = distributionLevel;
        }

        public Object getDistributionTime() {
            return DistributionTime;
        }

        public void setDistributionTime(Object distributionTime) {
            DistributionTime = distributionTime;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean hasChanged) {
            HasChanged = hasChanged;
        }

        public String getInnerRemark() {
            return InnerRemark;
        }

        public void setInnerRemark(String innerRemark) {
            InnerRemark = innerRemark;
        }

        /**
         * This getter is named isCanSend, so bean tooling reads property canSend. The neighbouring
         * isIsHandledChanged and isIsReturn give isHandledChanged and isReturn.
         */
        public boolean isCanSend() {
            return IsCanSend;
        }

        public void setCanSend(boolean canSend) {
            IsCanSend = canSend;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public void setIsHandledChanged(boolean isHandledChanged) {
            IsHandledChanged = isHandledChanged;
        }

        public boolean isIsReturn() {
            return IsReturn;
        }

        public void setIsReturn(boolean isReturn) {
            IsReturn = isReturn;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public String getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(String packagePointId) {
            PackagePointId = packagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public long getPrepareId() {
            return PrepareId;
        }

        public void setPrepareId(long prepareId) {
            PrepareId = prepareId;
        }

        public int getPrepareProgressRate() {
            return PrepareProgressRate;
        }

        public void setPrepareProgressRate(int prepareProgressRate) {
            PrepareProgressRate = prepareProgressRate;
        }

        public String getSaleRemark() {
            return SaleRemark;
        }

        public void setSaleRemark(String saleRemark) {
            SaleRemark = saleRemark;
        }

        public String getSalesman() {
            return Salesman;
        }

        public void setSalesman(String salesman) {
            Salesman = salesman;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }
    }
}
