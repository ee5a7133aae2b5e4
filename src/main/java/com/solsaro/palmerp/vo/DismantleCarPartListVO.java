/*
 * Carries a list of ContentBean rows describing parts with their brand, category, position,
 * warehouse, vehicle, cost and stock values. Every accessor reads or writes a single field. The
 * outer class adds one Content list to what BaseVO provides; that list is null until setContent
 * and is returned by reference. Unlike the BOM row type in the same package, ContentBean does not
 * implement Serializable. It does no validation and computes no values.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Holds no logic of its own beyond the Content list; any shared fields or behaviour come from
 * BaseVO.
 */
public class DismantleCarPartListVO extends BaseVO {


    /**
     * Starts null, so callers must check for null before iterating. Changes made through the list
     * returned by getContent show up in this object, because no copy is made.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Each field holds Java's default until its setter runs: 0 for long and int, 0.0 for double,
     * false for boolean, and null for String. For the numeric and boolean fields, a missing value
     * and a real zero or false look the same.
     */
    public static class ContentBean {

        /**
         * Prices are doubles, so totals over many rows can carry binary rounding error, for
         * example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double AverageCostPrice;
        private long BrandId;
        private String BrandName;
        /**
         * BrandPartId and BrandPartMerchantId are stored next to BrandId, PartId and MerchantId as
         * separate values. Setting one does not update the others.
         */
        private long BrandPartId;
        private long BrandPartMerchantId;
        private String BrandPrintName;
        private String BrandType;
        /**
         * Category id and name are set separately, like every id and name pair in this row, so
         * nothing here makes a name match its id.
         */
        private long BusinessCategoryId;
        private String BusinessCategoryName;
        private long MerchantId;
        /**
         * An int, while TotalStockAmount is a double. Comparing them widens the int, so 3 equals
         * 3.0, but a stock of 2.5 never equals any int amount.
         */
        private int CanDismantleAmount;
        private boolean HasImage;
        /**
         * Because the field starts with Is, its getter is isIsUsed, which JavaBeans-style tools
         * read as a property named isUsed. Renaming the field or its accessors changes that
         * property name.
         */
        private boolean IsUsed;
        /**
         * Unlike the other ids, which are long, this one is a String, so it can be null and must
         * be compared with equals rather than ==.
         */
        private String ManufacturerId;
        private String NewOldDegree;
        /**
         * Spelled OENumber here, with accessors getOENumber and setOENumber, while the other row
         * types in this package use OeNumber. Code that copies values between them cannot rely on
         * identical accessor names.
         */
        private String OENumber;
        private double OriCostPrice;
        private long ParentMerchantId;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private long PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        /**
         * Position id, name and type are three independent fields. Changing the id leaves the name
         * and type as they were.
         */
        private long PositionId;
        private String PositionName;
        private String PositionType;
        /**
         * PrintBrandId and PrintBrandName sit alongside BrandPrintName. The class keeps them as
         * separate values and never syncs one from another.
         */
        private long PrintBrandId;
        private String PrintBrandName;
        private String RelationCode;
        private String Remark;
        private String SeriesDisplayName;
        private String Spec;
        /**
         * A double, so stock can be fractional. 0.0 is both the default and a real empty stock, so
         * it cannot tell "unset" apart from "none".
         */
        private double TotalStockAmount;
        private String Unit;
        private String VehicleInfo;
        /**
         * Stored exactly as given; neither length nor characters are checked.
         */
        private String Vin;
        private long WarehouseId;
        private String WarehouseName;
        private String WarehouseType;
        /**
         * CarSeriesId and CarSeriesName are kept apart from SeriesDisplayName, and each is set on
         * its own.
         */
        private long CarSeriesId;
        private String CarSeriesName;

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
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

        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(long BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public String getBrandPrintName() {
            return BrandPrintName;
        }

        public void setBrandPrintName(String BrandPrintName) {
            this.BrandPrintName = BrandPrintName;
        }

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String BrandType) {
            this.BrandType = BrandType;
        }

        public long getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(long BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public String getBusinessCategoryName() {
            return BusinessCategoryName;
        }

        public void setBusinessCategoryName(String BusinessCategoryName) {
            this.BusinessCategoryName = BusinessCategoryName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getCanDismantleAmount() {
            return CanDismantleAmount;
        }

        public void setCanDismantleAmount(int CanDismantleAmount) {
            this.CanDismantleAmount = CanDismantleAmount;
        }

        /**
         * The boolean getter uses the is prefix, so JavaBeans-style tools see the property as
         * hasImage.
         */
        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public String getNewOldDegree() {
            return NewOldDegree;
        }

        public void setNewOldDegree(String NewOldDegree) {
            this.NewOldDegree = NewOldDegree;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public double getOriCostPrice() {
            return OriCostPrice;
        }

        public void setOriCostPrice(double OriCostPrice) {
            this.OriCostPrice = OriCostPrice;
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

        public long getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(long PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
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

        public String getPositionType() {
            return PositionType;
        }

        public void setPositionType(String PositionType) {
            this.PositionType = PositionType;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getSeriesDisplayName() {
            return SeriesDisplayName;
        }

        public void setSeriesDisplayName(String SeriesDisplayName) {
            this.SeriesDisplayName = SeriesDisplayName;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        /**
         * Returns the raw double, so any rounding for display has to happen in the caller.
         */
        public double getTotalStockAmount() {
            return TotalStockAmount;
        }

        public void setTotalStockAmount(double TotalStockAmount) {
            this.TotalStockAmount = TotalStockAmount;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getVehicleInfo() {
            return VehicleInfo;
        }

        public void setVehicleInfo(String VehicleInfo) {
            this.VehicleInfo = VehicleInfo;
        }

        public String getVin() {
            return Vin;
        }

        public void setVin(String Vin) {
            this.Vin = Vin;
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

        public String getWarehouseType() {
            return WarehouseType;
        }

        public void setWarehouseType(String WarehouseType) {
            this.WarehouseType = WarehouseType;
        }

        public long getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(long CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        /**
         * Assigns without any check, like every setter here, so passing null clears the stored
         * name.
         */
        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }
    }
}
