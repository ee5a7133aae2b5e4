/*
 * Carries a list of part rows for a warehouse transfer-out in Content, on top of BaseVO. Each
 * ContentBean combines part identity (ids, numbers, brand, quality, spec, unit), location
 * (warehouse, position and in-position) and several int amounts for in, out, defective, transfer
 * and storage, plus minimum and maximum thresholds. There is no logic: each field has a plain
 * getter and setter, no amount is derived from another, and setSelect is the only method that
 * changes isSelect.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferWarehouseOutPartListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * One part row. All ids are long, all amounts are int, and unset numbers read as 0.
     */
    public static class ContentBean {

        private long BrandId;
        private String BrandName;
        private String GoodsClass;
        /**
         * InAmount, InDefectiveAmount, InTransferAmount, OutAmount, OutDefectiveAmount and
         * OutStorageAmount are each stored as given. None is computed from the others, so
         * OutAmount 10 with OutStorageAmount 4 is kept unchanged.
         */
        private int InAmount;
        private int InDefectiveAmount;
        /**
         * InPositionId and InPositionName sit beside PositionId and PositionName. Each field is
         * set on its own, and nothing keeps an id and its name consistent.
         */
        private long InPositionId;
        private String InPositionName;
        private int InTransferAmount;
        private String ManufacturerNumber;
        private long MerchantId;
        /**
         * Begins with two capitals, so bean introspection keeps the property name as OENumber
         * instead of lowercasing it, matching getOENumber and setOENumber.
         */
        private String OENumber;
        private int OutAmount;
        private int OutDefectiveAmount;
        private int OutStorageAmount;
        private String PartAliase;
        /**
         * PartAliase and PartAttribute are free text stored unchanged.
         */
        private String PartAttribute;
        private long PartId;
        private String PartNumber;
        private long PartQualityId;
        private String PartQualityName;
        private long PositionId;
        private String PositionName;
        /**
         * Free text with no checked set of values.
         */
        private String PositionType;
        private String Spec;
        /**
         * No order between the thresholds is checked: a minimum of 10 with a maximum of 5 is
         * stored as is.
         */
        private int ThresholdMaxInWarehouse;
        private int ThresholdMinInWarehouse;
        private String Unit;
        private long WarehouseId;
        private String WarehouseName;
        /**
         * Row selection flag, not part of the part data. It starts false, and setSelect is the
         * only method that changes it.
         */
        private boolean isSelect;

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public String getGoodsClass() {
            return GoodsClass;
        }

        public int getInAmount() {
            return InAmount;
        }

        public int getInDefectiveAmount() {
            return InDefectiveAmount;
        }

        public long getInPositionId() {
            return InPositionId;
        }

        public String getInPositionName() {
            return InPositionName;
        }

        public int getInTransferAmount() {
            return InTransferAmount;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public int getOutAmount() {
            return OutAmount;
        }

        public int getOutDefectiveAmount() {
            return OutDefectiveAmount;
        }

        public int getOutStorageAmount() {
            return OutStorageAmount;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getPartAttribute() {
            return PartAttribute;
        }

        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public long getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public long getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getPositionType() {
            return PositionType;
        }

        public String getSpec() {
            return Spec;
        }

        /**
         * Returns 0 when never set, which cannot be told apart from an explicit threshold of 0.
         */
        public int getThresholdMaxInWarehouse() {
            return ThresholdMaxInWarehouse;
        }

        public int getThresholdMinInWarehouse() {
            return ThresholdMinInWarehouse;
        }

        public String getUnit() {
            return Unit;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setBrandId(long brandId) {
            BrandId = brandId;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setGoodsClass(String goodsClass) {
            GoodsClass = goodsClass;
        }

        public void setInAmount(int inAmount) {
            InAmount = inAmount;
        }

        public void setInDefectiveAmount(int inDefectiveAmount) {
            InDefectiveAmount = inDefectiveAmount;
        }

        public void setInPositionId(long inPositionId) {
            InPositionId = inPositionId;
        }

        public void setInPositionName(String inPositionName) {
            InPositionName = inPositionName;
        }

        public void setInTransferAmount(int inTransferAmount) {
            InTransferAmount = inTransferAmount;
        }

        public void setManufacturerNumber(String manufacturerNumber) {
            ManufacturerNumber = manufacturerNumber;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        /**
         * The parameter shares the field's name, so this is needed. A bare OENumber = OENumber
         * would assign the parameter to itself and leave the field null.
         */
        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setOutAmount(int outAmount) {
            OutAmount = outAmount;
        }

        public void setOutDefectiveAmount(int outDefectiveAmount) {
            OutDefectiveAmount = outDefectiveAmount;
        }

        public void setOutStorageAmount(int outStorageAmount) {
            OutStorageAmount = outStorageAmount;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public void setPartAttribute(String partAttribute) {
            PartAttribute = partAttribute;
        }

        public void setPartId(long partId) {
            PartId = partId;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public void setPartQualityId(long partQualityId) {
            PartQualityId = partQualityId;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public void setPositionId(long positionId) {
            PositionId = positionId;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public void setPositionType(String positionType) {
            PositionType = positionType;
        }

        /**
         * Only writer of isSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setThresholdMaxInWarehouse(int thresholdMaxInWarehouse) {
            ThresholdMaxInWarehouse = thresholdMaxInWarehouse;
        }

        public void setThresholdMinInWarehouse(int thresholdMinInWarehouse) {
            ThresholdMinInWarehouse = thresholdMinInWarehouse;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public void setWarehouseId(long warehouseId) {
            WarehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }
    }
}
