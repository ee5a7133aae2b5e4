/*
 * Holds an OrderCount together with a list of ContentBean rows. Each row records part, brand,
 * warehouse, position, prepare and amount values, plus two flags, isExpand and isChecked, that
 * start false. Every member is a plain getter or setter with no checks or conversion, so
 * OrderCount is not derived from the list and may differ from its size. All amounts and ids here
 * are int, so fractional amounts cannot be held, and ids above 2147483647 cannot be held either.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Extends BaseVO and declares only OrderCount and Content, which start at 0 and null.
 */
public class LowerShelfUnDetailListBean extends BaseVO{

    /**
     * OrderCount is stored apart from Content. Setting one never updates the other, so a list of 3
     * rows can sit beside an OrderCount of 0.
     */
    private int OrderCount;
    private List<ContentBean> Content;

    /**
     * Returns the list reference itself, so edits made through it change this object's rows.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Stores the caller's list without copying and accepts null.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Static nested, so rows stand alone without an outer instance. Primitives default to 0 or
     * false and Strings to null until set.
     */
    public static class ContentBean {

        /**
         * Amounts are int, so a fractional value must be converted before it is set. For example,
         * (int) 2.5 gives 2, dropping the half.
         */
        private int AssignedAmount;
        private int BrandId;
        private String BrandName;
        private int BrandPartId;
        private String BusinessNo;
        private int CarSeriesId;
        private String CarSeriesName;
        private int DeliveryShelfId;
        private String DispatchTime;
        private String DistributionLevel;
        /**
         * DistributionTime and PrepareTime are plain Strings here, with no parsing or format
         * check.
         */
        private String DistributionTime;
        private String ManufacturerId;
        private int MerchantId;
        private String OENumber;
        private String PackagePointName;
        private int ParentMerchantId;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PositionId;
        private String PositionName;
        private int PrepareItemId;
        private String PrepareTime;
        private int PreparedAmount;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String Salesman;
        private String Spec;
        private int StockAmount;
        private String Unit;
        private int UnputonAmount;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * isExpand and isChecked start with a lower-case letter, unlike the other fields. No other
         * member reads or writes them, so they change only through setExpand and setChecked.
         */
        private boolean isExpand;
        private boolean IsDefective;
        private boolean IsHandledChanged;
        private boolean IsUrgent;
        private boolean IsAssociated;
        private boolean HasChanged;
        private boolean isChecked;

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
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

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        /**
         * The capitals right after get keep the JavaBeans property name as OENumber.
         */
        public String getOENumber() {
            return OENumber;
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

        public int getPartId() {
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

        public int getPrepareItemId() {
            return PrepareItemId;
        }

        public String getPrepareTime() {
            return PrepareTime;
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
         * The accessor name comes from the field itself, so bean introspection exposes property
         * expand, paired with setExpand.
         */
        public boolean isExpand() {
            return isExpand;
        }

        /**
         * This accessor keeps the Is prefix, so introspection names the property isDefective.
         * isExpand and isChecked drop the prefix instead.
         */
        public boolean isIsDefective() {
            return IsDefective;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        /**
         * Returns the isChecked field. The accessor pair gives the bean property checked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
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

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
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

        public void setPartId(int PartId) {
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

        /**
         * Takes an int, so a long id must be cast first: (int) 2147483648L becomes -2147483648.
         */
        public void setPrepareItemId(int PrepareItemId) {
            this.PrepareItemId = PrepareItemId;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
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

        public void setUnputonAmount(int UnputonAmount) {
            this.UnputonAmount = UnputonAmount;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        /**
         * Stores the value as given, with no trimming or null check, as every setter here does.
         */
        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * The parameter expand differs from the field isExpand, so the bare assignment needs no
         * this.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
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

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        /**
         * The parameter checked cannot shadow the field isChecked, so the bare assignment reaches
         * the field.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
