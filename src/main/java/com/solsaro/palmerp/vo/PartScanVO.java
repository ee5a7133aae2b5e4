/*
 * Holds a status string, a message string and a list of ContentBean entries, each describing one
 * part with its brand, quality, warehouse and position ids and names. Unlike the other result
 * classes here, the outer type does not extend BaseVO, so it declares its own status and message
 * fields. Values are only stored and returned, with no validation or conversion. Unset numeric
 * fields read as 0 and unset string fields as null, except MergeBrandNames, whose getter turns
 * null into an empty string.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 描述:扫码出库回参实体
 */

public class PartScanVO {

    private String Status;
    private String Message;
    /**
     * The list is kept as the reference passed to the setter and handed back unchanged by the
     * getter, so it is null until set and changes made through the returned list show up here.
     */
    private List<ContentBean> Content;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Each field is written by its setter and read back by its getter without change; the ids mix
     * types, so PartId, BrandId and BrandPartId are long while PositionId, PartQualityId and
     * WarehouseId cannot hold values beyond the int range.
     */
    public static class ContentBean {

        private long PartId;
        private int PositionId;
        private long BrandId;
        private long BrandPartId;
        private int PartQualityId;
        private String BrandName;
        private String PartNumber;
        private String PartAliase;
        private String PartStandard;
        private String Spec;
        private String PartQualityName;
        private int WarehouseId;
        private String WarehouseName;
        private String PositionName;
        private String MergeBrandNames;

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getMergeBrandNames() {
            // Null is replaced by an empty string only on read and the field itself stays null, so
            // setMergeBrandNames(null) followed by this getter yields "" and callers can
            // concatenate or compare without a null check.
            if (MergeBrandNames == null) {
                return "";
            }
            return MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }
    }
}
