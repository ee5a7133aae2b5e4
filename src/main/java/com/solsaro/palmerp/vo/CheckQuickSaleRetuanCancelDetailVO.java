/*
 * Holds a list of part-level detail rows with part, brand, warehouse, position, contract, cost,
 * quantity and return-reason data, plus an urgent flag and print name values, read and written
 * through plain getters and setters with no logic. It has the same shape as the purchase detail
 * object in this package, but the types and fields differ. AverageCostPrice is a double here,
 * there is no PositionId or WareHouseId, and text such as Spec, OeNumber and ScrapAmount is added.
 * Numbers read as zero and the flag reads false when never set, while text reads as null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class CheckQuickSaleRetuanCancelDetailVO extends BaseVO {

    /**
     * Null until setContent is called. The getter returns the stored reference, so changes to the
     * list are seen by everyone who holds it.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One detail row. Being a static nested class, it needs no outer instance, and it does not
     * implement Serializable.
     */
    public static class ContentBean {
        /**
         * Stored as a double here, whereas the purchase detail row keeps AverageCostPrice as a
         * String, so values moving between the two need converting.
         */
        private double AverageCostPrice;
        private double ContractPrice;
        /**
         * ScrapAmount, DefectiveAmount and ContractAmount are quantities held as Strings, so
         * adding them up needs parsing by the caller; the price and fee values are doubles.
         */
        private String ScrapAmount;
        private String Spec;
        private String Unit;
        /**
         * BrandId and PartId are primitive longs, so a missing id reads as 0.
         */
        private long BrandId;
        /**
         * A primitive boolean, so an unset row reads false; false therefore means either not
         * urgent or never set.
         */
        private boolean HasUrgent;
        private String BrandName;
        private String ContractItemType;
        /**
         * ContractFee, ContractPrice, CostFee and CostPrice are independent doubles, and no code
         * here computes a fee from a price and an amount. For example, a row can hold price 12.5
         * with fee 0.0 if the fee setter was never called.
         */
        private double ContractFee;
        private String DefectiveAmount;
        /**
         * ReturnReasonName and ReturnReason are separate and set one at a time; nothing keeps them
         * consistent.
         */
        private String ReturnReasonName;
        private String Salesman;
        private long PartId;
        /**
         * PrintPartAliase and PrintBrandName are kept apart from PartAliase and BrandName, and
         * nothing copies one into the other. A print value may therefore differ from its plain
         * counterpart, or be null while the plain one is set.
         */
        private String PrintPartAliase;
        private String PartQualityName;
        private String ContractNo;
        private String PositionName;
        private String WarehouseName;
        private String PartAliase;
        /**
         * Free text with no format check.
         */
        private String OeNumber;
        private String InvoicePointsPrice;
        private double CostPrice;
        private String ReturnReason;
        private String PrintBrandName;
        private String ContractTime;
        private String PartNumber;
        private String ContractAmount;
        private double CostFee;

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public String getScrapAmount() {
            return ScrapAmount;
        }

        public void setScrapAmount(String ScrapAmount) {
            this.ScrapAmount = ScrapAmount;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        /**
         * The boolean getter uses the is prefix, so a JavaBeans-style introspector sees the
         * property as hasUrgent.
         */
        public boolean isHasUrgent() {
            return HasUrgent;
        }

        public void setHasUrgent(boolean HasUrgent) {
            this.HasUrgent = HasUrgent;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public String getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(String DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public String getReturnReasonName() {
            return ReturnReasonName;
        }

        public void setReturnReasonName(String ReturnReasonName) {
            this.ReturnReasonName = ReturnReasonName;
        }

        public String getSalesman() {
            return Salesman;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getPrintPartAliase() {
            return PrintPartAliase;
        }

        public void setPrintPartAliase(String PrintPartAliase) {
            this.PrintPartAliase = PrintPartAliase;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getOeNumber() {
            return OeNumber;
        }

        public void setOeNumber(String OeNumber) {
            this.OeNumber = OeNumber;
        }

        public String getInvoicePointsPrice() {
            return InvoicePointsPrice;
        }

        public void setInvoicePointsPrice(String InvoicePointsPrice) {
            this.InvoicePointsPrice = InvoicePointsPrice;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public String getReturnReason() {
            return ReturnReason;
        }

        public void setReturnReason(String ReturnReason) {
            this.ReturnReason = ReturnReason;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(String ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public double getCostFee() {
            return CostFee;
        }

        /**
         * Like every setter in this row, it stores the value as given with no range or null check.
         */
        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }
    }
}
