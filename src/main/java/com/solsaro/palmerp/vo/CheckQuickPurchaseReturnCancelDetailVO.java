/*
 * Holds a list of detail rows, each a flat record of part, brand, warehouse, position, contract,
 * cost and return-reason values, read and written through plain getters and setters with no logic.
 * The outer object only carries the row list on top of whatever BaseVO adds. Each ContentBean row
 * is filled and read on its own, so no call order matters beyond setting Content before reading
 * it. Ids and money values are primitives that read as zero when never set, while text values and
 * the list itself read as null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class CheckQuickPurchaseReturnCancelDetailVO extends BaseVO {

    /**
     * Null until setContent is called. The same list reference is stored and handed back with no
     * copy, so edits made through the list passed in or the list returned show up in this object.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One detail row. Being a static nested class, it can be created without an outer instance. It
     * does not implement Serializable, unlike the row types of the two list classes in this
     * package.
     */
    public static class ContentBean {
        /**
         * Kept as a String rather than a number, so any arithmetic needs parsing by the caller;
         * reads null when absent.
         */
        private String InvoicePointsPrice;
        private String PartAliase;
        /**
         * Ids are primitive longs, so an unset id reads as 0 and cannot be told apart from a real
         * id of 0.
         */
        private long PositionId;
        private long PartId;
        private String PartNumber;
        /**
         * ReturnReason and ReturnReasonName are stored separately, and nothing here keeps them in
         * step; setting one leaves the other as it was.
         */
        private String ReturnReason;
        private String ReturnReasonName;
        /**
         * CostFee and CostPrice are doubles defaulting to 0.0, while AverageCostPrice is a String
         * here. The sale detail row holds AverageCostPrice as a double, so values passed between
         * the two need converting.
         */
        private double CostFee;
        private double CostPrice;
        private String AverageCostPrice;
        private long BrandId;
        private String BrandName;
        /**
         * The name field is spelled Warehouse and the id field WareHouse, and the accessors follow
         * each spelling (getWarehouseName, getWareHouseId). Renaming either changes the property
         * name that any name-based mapper would see.
         */
        private String WarehouseName;
        private long WareHouseId;
        private String Unit;
        /**
         * ContractAmount, DefectiveAmount and NormalAmount are quantities held as text, while
         * ContractFee and ContractPrice are doubles. Nothing ties the fee to price times amount,
         * so each holds only what was set.
         */
        private String ContractAmount;
        private String ContractNo;
        /**
         * A plain String with no parsing or format check.
         */
        private String ContractTime;
        private double ContractFee;
        private double ContractPrice;
        private String Salesman;
        private String ContractItemType;
        private String DefectiveAmount;
        private String NormalAmount;
        private String PartQualityName;
        private String PositionName;

        public String getInvoicePointsPrice() {
            return InvoicePointsPrice;
        }

        public void setInvoicePointsPrice(String InvoicePointsPrice) {
            this.InvoicePointsPrice = InvoicePointsPrice;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public long getPositionId() {
            return PositionId;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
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

        public String getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(String AverageCostPrice) {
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

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public long getWareHouseId() {
            return WareHouseId;
        }

        public void setWareHouseId(long WareHouseId) {
            this.WareHouseId = WareHouseId;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(String ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public String getSalesman() {
            return Salesman;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public String getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(String DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public String getNormalAmount() {
            return NormalAmount;
        }

        public void setNormalAmount(String NormalAmount) {
            this.NormalAmount = NormalAmount;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public String getPositionName() {
            return PositionName;
        }

        /**
         * Like every setter in this row, it stores the argument as given with no null or range
         * check, and the last call wins.
         */
        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }
    }
}
