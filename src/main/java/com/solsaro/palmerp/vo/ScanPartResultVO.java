/*
 * Carries the list of part rows returned for a scan. Each row ties a part (id, number, spec,
 * standard, alias) to its brand, quality grade, warehouse and storage position. Brand, quality
 * grade, warehouse and position are each kept as an id and a name. Getters return fields
 * unchanged, so strings may be null and ids read as 0 when never set. Because Content is a list,
 * one result can hold several rows or none.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class ScanPartResultVO extends BaseVO {

    /**
     * Null until set. Check it for null and for emptiness before taking a row.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * BrandId/BrandName, PartQualityId/PartQualityName, WarehouseId/WarehouseName and
         * PositionId/PositionName are stored separately. The class does not keep each pair in
         * step, so changing one side means setting the other as well.
         */
        private int PartId;
        private String PartNumber;
        private String Spec;
        private int BrandId;
        private String BrandName;
        private String PartStandard;
        private int PartQualityId;
        private String PartQualityName;
        private int WarehouseId;
        private String WarehouseName;
        private int PositionId;
        private String PositionName;
        /**
         * A separate id from PartId and BrandId. Nothing here derives it from them.
         */
        private int BrandPartId;
        /**
         * The accessors use this exact spelling (getPartAliase and setPartAliase). Renaming the
         * field without them would split the property name seen by field-based and accessor-based
         * code.
         */
        private String PartAliase;

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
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

        public String getSpec() {
            return Spec;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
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

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
