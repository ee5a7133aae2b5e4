/*
 * Carries a count plus a list of item rows, each row a flat set of identifiers, names, quantities,
 * times and flags with plain accessors. Rows are Serializable and can also carry a list of
 * LowerShelfPrepareItemInfoVO.ContentBean entries along with the extra fields isExpand, isChecked
 * and colorType. No code here links the count to the list or checks any value, so every rule about
 * these fields lives with the code that fills and reads them.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName: OffShelfDaibeihuoListEdVO
 */

public class OffShelfDaibeihuoListEdVO extends BaseVO {

    /**
     * Stored and returned as the same reference, without a copy; null when never set.
     */
    private List<ContentBean> Content;
    /**
     * Independent of Content; no code here keeps it equal to the list size.
     */
    private int OrderCount;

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
     * Field names keep their leading capital letters, so anything that maps by field name sees
     * names such as BrandId, while mapping through the accessors sees brandId. Unset numbers read
     * as 0, unset flags as false and unset text as null.
     */
    public static class ContentBean implements Serializable {
        /**
         * The five quantities (AssignedAmount, PrepareAmount, PreparedAmount, StockAmount,
         * UnputonAmount) are separate ints. No code here relates them, so any sum or comparison
         * between them is left to callers.
         */
        private int AssignedAmount;
        /**
         * Identifiers mix long (BrandId, BrandPartId, BusinessId, PartId, PrepareId,
         * PrepareItemId) and int (CarSeriesId, DeliveryShelfId, MerchantId, ParentMerchantId,
         * PartQualityId, PositionId, QualityPolicyId, WarehouseId). A value beyond the int range
         * fits only in the long ones.
         */
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private long BusinessId;
        private String BusinessNo;
        private int CarSeriesId;
        private String CarSeriesName;
        /**
         * Held as a binary double, so a decimal price such as 0.1 is stored only approximately;
         * round before display or equality checks.
         */
        private double ContractPrice;
        private String ContractType;
        private int DeliveryShelfId;
        /**
         * Times here, along with DistributionTime and PrepareTime, are kept as text with no
         * parsing or format check.
         */
        private String DispatchTime;
        private String DistributionLevel;
        private String DistributionTime;
        private boolean HasChanged;
        private boolean HasImage;
        /**
         * IsDefective, IsHandledChanged and IsUrgent keep the Is prefix in their accessors
         * (isIsUrgent, setIsUrgent), so their bean property names are isDefective,
         * isHandledChanged and isUrgent. HasChanged and HasImage, by contrast, become hasChanged
         * and hasImage.
         */
        private boolean IsDefective;
        private boolean IsHandledChanged;
        private boolean IsUrgent;
        /**
         * Text, unlike the numeric identifiers around it.
         */
        private String ManufacturerId;
        private String ManufacturerNumber;
        private int MerchantId;
        private String MergeBrandNames;
        private String OENumber;
        private String PackagePointName;
        private int ParentMerchantId;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PositionId;
        private String PositionName;
        private int PrepareAmount;
        private long PrepareId;
        private long PrepareItemId;
        private String PrepareUserName;
        private int PreparedAmount;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String SaleItemRemark;
        private String SaleRemark;
        private String Salesman;
        private String Spec;
        private int StockAmount;
        private String Unit;
        private int UnputonAmount;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * Lower-case fields whose accessors isExpand/setExpand and isChecked/setChecked give the
         * bean properties expand and checked.
         */
        private boolean isExpand;
        private boolean isChecked;
        private String PrepareTime;

        public String getPrepareTime() {
            return PrepareTime;
        }

        public void setPrepareTime(String prepareTime) {
            PrepareTime = prepareTime;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getColorType() {
            return colorType;
        }

        public void setColorType(String colorType) {
            this.colorType = colorType;
        }

        /**
         * Declared after the accessors above, with a lower-case name unlike ColorType in
         * OffShelfDaibeihuoListNewVO.ContentBean; free text with no allowed values checked here.
         */
        private String colorType;
        /**
         * Set and returned as the same list reference, so changes made through either side show in
         * the other; null when never set.
         */
        private List<LowerShelfPrepareItemInfoVO.ContentBean> stockInfoList;

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public String getContractType() {
            return ContractType;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMergeBrandNames() {
            // The only getter in this row that maps null to ""; every other text getter can return
            // null.
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getPrepareAmount() {
            return PrepareAmount;
        }

        public long getPrepareId() {
            return PrepareId;
        }

        public long getPrepareItemId() {
            return PrepareItemId;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public String getSaleItemRemark() {
            return SaleItemRemark;
        }

        public String getSaleRemark() {
            return SaleRemark;
        }

        public String getSalesman() {
            return Salesman;
        }

        public String getSpec() {
            return Spec;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public String getUnit() {
            return Unit;
        }

        public int getUnputonAmount() {
            return UnputonAmount;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * Setters store values as given, with no range or null checks, so negative quantities or
         * null names pass straight through.
         */
        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        /**
         * Any double is accepted, including negative values.
         */
        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public void setDistributionTime(String DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public void setIsUrgent(boolean IsUrgent) {
            this.IsUrgent = IsUrgent;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        /**
         * A null stored here still reads back as "" through getMergeBrandNames.
         */
        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPrepareAmount(int PrepareAmount) {
            this.PrepareAmount = PrepareAmount;
        }

        public void setPrepareId(long PrepareId) {
            this.PrepareId = PrepareId;
        }

        public void setPrepareItemId(long PrepareItemId) {
            this.PrepareItemId = PrepareItemId;
        }

        public void setPrepareUserName(String PrepareUserName) {
            this.PrepareUserName = PrepareUserName;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setSaleItemRemark(String SaleItemRemark) {
            this.SaleItemRemark = SaleItemRemark;
        }

        public void setSaleRemark(String SaleRemark) {
            this.SaleRemark = SaleRemark;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * Set on its own; no other quantity changes with it.
         */
        public void setUnputonAmount(int UnputonAmount) {
            this.UnputonAmount = UnputonAmount;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public List<LowerShelfPrepareItemInfoVO.ContentBean> getStockInfoList() {
            return stockInfoList;
        }

        /**
         * Keeps the caller's list itself rather than a copy, unlike setList in
         * OffShelfDaiBeiHuoListGroupVO.ContentBean, which copies its entries.
         */
        public void setStockInfoList(List<LowerShelfPrepareItemInfoVO.ContentBean> stockInfoList) {
            this.stockInfoList = stockInfoList;
        }
    }
}
