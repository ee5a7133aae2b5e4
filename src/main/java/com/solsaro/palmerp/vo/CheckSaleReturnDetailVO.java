/*
 * Models a JSON reply whose Content array holds one record per returned line item, with Gson
 * filling each ContentBean field from the key of the same spelling. Records carry part and brand
 * identity, contract, cost and quantity figures, a return reason, location, and a day count in
 * OverDateDays. Every accessor just returns or stores its field. Nothing here derives or checks
 * values, so missing keys show up as 0, 0.0 or null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * The key list matches ContentBean's fields one for one and shows the value each field takes when
 * the server sends nothing for it.
 */
public class CheckSaleReturnDetailVO extends BaseVO {

    /**
     * BrandId : 0
     * BrandName : null
     * BrandType : null
     * CheckStatus : null
     * ContractAmount : 0
     * ContractFee : 0
     * ContractId : 0
     * ContractItemId : 0
     * ContractPrice : 0
     * CostFee : 0
     * CostPrice : 0
     * DefectiveAmount : 0
     * DirectSupplierName : null
     * OENumber : null
     * OverDateDays : 0
     * PartAliase : null
     * PartId : 0
     * PartNumber : null
     * PartQualityId : 0
     * PartQualityName : null
     * PositionId : 0
     * PositionName : null
     * ReturnReason : null
     * ReturnReasonName : null
     * ScrapAmount : 0
     * Unit : null
     * WarehouseId : 0
     * WarehouseName : null
     * WarehouseType : null
     */

    private List<ContentBean> Content;

    /**
     * Returns the stored list reference, which is null when Content is absent or null in the JSON,
     * so callers must check before looping.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static, so Gson can build each array element without an outer instance; its fields start at
     * 0, 0.0 or null until filled.
     */
    public static class ContentBean {
        private long BrandId;
        private String BrandName;
        private String BrandType;
        private String CheckStatus;
        private int ContractAmount;
        /**
         * Spelled ContractFee with a capital F, so this record expects a different JSON key from
         * the Contractfee field of the cancel-detail record. Gson skips keys whose case differs,
         * leaving the field at 0.0.
         */
        private double ContractFee;
        private long ContractId;
        private long ContractItemId;
        private double ContractPrice;
        /**
         * Cost and contract figures are doubles, so decimal amounts are approximate: 0.1 plus 0.2
         * gives 0.30000000000000004. Round before display, and do not compare these values for
         * exact equality.
         */
        private double CostFee;
        private double CostPrice;
        /**
         * DefectiveAmount, ScrapAmount and ContractAmount are separate ints, and nothing here
         * keeps their sum within ContractAmount. A fractional JSON value for any of them makes
         * Gson fail the parse.
         */
        private int DefectiveAmount;
        private String DirectSupplierName;
        private String OENumber;
        /**
         * A whole number of days, taken as sent. A JSON null leaves it at 0, the same as a key
         * that was never sent.
         */
        private int OverDateDays;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private long PartQualityId;
        private String PartQualityName;
        private long PositionId;
        private String PositionName;
        /**
         * The reason arrives twice, as ReturnReason and ReturnReasonName, and each is stored as
         * given; this class never derives one from the other.
         */
        private String ReturnReason;
        private String ReturnReasonName;
        private int ScrapAmount;
        private String Unit;
        private long WarehouseId;
        private String WarehouseName;
        /**
         * Held as free text, so any value the server sends is accepted without being checked
         * against a fixed set.
         */
        private String WarehouseType;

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

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String BrandType) {
            this.BrandType = BrandType;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public long getContractItemId() {
            return ContractItemId;
        }

        public void setContractItemId(long ContractItemId) {
            this.ContractItemId = ContractItemId;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public String getDirectSupplierName() {
            return DirectSupplierName;
        }

        public void setDirectSupplierName(String DirectSupplierName) {
            this.DirectSupplierName = DirectSupplierName;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public int getOverDateDays() {
            return OverDateDays;
        }

        public void setOverDateDays(int OverDateDays) {
            this.OverDateDays = OverDateDays;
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

        public String getReturnReason() {
            return ReturnReason;
        }

        public void setReturnReason(String ReturnReason) {
            this.ReturnReason = ReturnReason;
        }

        public String getReturnReasonName() {
            return ReturnReasonName;
        }

        public void setReturnReasonName(String ReturnReasonName) {
            this.ReturnReasonName = ReturnReasonName;
        }

        public int getScrapAmount() {
            return ScrapAmount;
        }

        public void setScrapAmount(int ScrapAmount) {
            this.ScrapAmount = ScrapAmount;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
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
    }
}
