/*
 * Holds a list of ContentBean rows on top of BaseVO. Each row is a flat set of amounts, prices,
 * ids and names with plain accessors. The list is read and replaced as a whole, nothing here
 * filters, totals or validates the rows, and the list stays null until setContent is called.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartPartInventoryListBean extends BaseVO {

    /**
     * The field is capitalized as Content while the accessors are getContent and setContent, so
     * bean tools see a property named content and field-based mappers see Content. Every
     * ContentBean field follows the same pattern.
     */
    private List<ContentBean> Content;


    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show up
     * through getContent.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * A static nested class, so rows can be created without an enclosing
     * VinPartPartInventoryListBean. Unlike VinPartModel, it does not implement Serializable.
     */
    public static class ContentBean {

        /**
         * Amount and DefectiveAmount are separate ints that no method relates. All id fields below
         * are primitive int, so an unset count or id reads as 0.
         */
        private int Amount;
        /**
         * The three prices are doubles stored exactly as set, with no rounding.
         */
        private double AverageCostPrice;
        private int BrandId;
        private String BrandName;
        private double DefaultAllocationPrice;
        private double DefaultRetailPrice;
        private int DefectiveAmount;
        /**
         * The field keeps its Is prefix, so the getter reads isIsLocalWarehouse and bean
         * introspection exposes a boolean property named isLocalWarehouse, while field-based
         * mappers use IsLocalWarehouse.
         */
        private boolean IsLocalWarehouse;
        private int MainBrandId;
        private int MainPartId;
        private int MerchantId;
        private String MerchantName;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PositionId;
        private String PositionName;
        private String PositionType;
        private int WarehouseId;
        private String WarehouseName;

        public int getAmount() {
            return Amount;
        }

        /**
         * Each parameter has exactly the field's name, so this. is what selects the field; without
         * it the assignment would write the parameter to itself and leave the field unchanged.
         */
        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public void setDefaultAllocationPrice(double DefaultAllocationPrice) {
            this.DefaultAllocationPrice = DefaultAllocationPrice;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public void setDefaultRetailPrice(double DefaultRetailPrice) {
            this.DefaultRetailPrice = DefaultRetailPrice;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public boolean isIsLocalWarehouse() {
            return IsLocalWarehouse;
        }

        public void setIsLocalWarehouse(boolean IsLocalWarehouse) {
            this.IsLocalWarehouse = IsLocalWarehouse;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(int MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public int getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(int MainPartId) {
            this.MainPartId = MainPartId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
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

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        /**
         * Name strings such as WarehouseName are returned as stored, null when unset, with no
         * fallback like the one VinPartModel.getSale_price applies.
         */
        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
