/*
 * Holds the item rows of one quick-purchase record: part, brand, prices, quantities, position and
 * warehouse, in a Content list added to BaseVO. The list getter and setter pass the same reference
 * through, and each row accessor reads or writes one field with no derivation. Unlike the
 * purchase-return rows, the quantity fields and InvoicePointsPrice are Strings, so any arithmetic
 * on them needs parsing first. Field names follow the keys of the sample JSON in the comments,
 * including the OeNumber spelling.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 快捷入货作废待审核详情
 */

public class CheckQuickPurchaseCancelDetailVO extends BaseVO {

    /**
     * Content : [{"AverageCostPrice":0,"BrandId":0,"BrandName":"","ContractAmount":"","ContractFee":0,"ContractItemType":"","ContractPrice":0,"CostFee":0,"CostPrice":0,"DefectiveAmount":"","InvoicePointsPrice":"","NormalAmount":"","OeNumber":"","PartAliase":"","PartId":0,"PartNumber":"","PartQualityName":"","PositionName":"","Unit":"","WarehouseName":""}]
     */

    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, not a copy. It is null until setContent has been called.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference as given, so the caller and this object share one list.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One item row. It does not implement Serializable, unlike the rows of
     * CheckQuickPurchaseCancelListVO, so it cannot be written with ObjectOutputStream on its own.
     */
    public static class ContentBean {
        /**
         * AverageCostPrice : 0.0
         * BrandId : 0
         * BrandName :
         * ContractAmount :
         * ContractFee : 0.0
         * ContractItemType :
         * ContractPrice : 0.0
         * CostFee : 0.0
         * CostPrice : 0.0
         * DefectiveAmount :
         * InvoicePointsPrice :
         * NormalAmount :
         * OeNumber :
         * PartAliase :
         * PartId : 0
         * PartNumber :
         * PartQualityName :
         * PositionName :
         * Unit :
         * WarehouseName :
         */

        private double AverageCostPrice;
        private long BrandId;
        private String BrandName;
        /**
         * ContractAmount is a String here, not an int as in CheckPurchaseReturnDetailVO. Summing
         * needs parsing: Double.parseDouble("2.5") gives 2.5, while null or non-numeric text makes
         * it throw.
         */
        private String ContractAmount;
        private double ContractFee;
        private String ContractItemType;
        private double ContractPrice;
        private double CostFee;
        private double CostPrice;
        /**
         * NormalAmount and DefectiveAmount are separate Strings. Nothing here ties them to
         * ContractAmount or to each other.
         */
        private String DefectiveAmount;
        /**
         * InvoicePointsPrice is a String, while the other prices in this row are doubles, so it
         * needs parsing before it can be used in price arithmetic.
         */
        private String InvoicePointsPrice;
        private String NormalAmount;
        private String OeNumber;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private String PartQualityName;
        private String PositionName;
        private String Unit;
        private String WarehouseName;

        /**
         * Returns 0.0 when never set, the primitive default, which cannot be told apart from a
         * real zero cost.
         */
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

        public String getContractAmount() {
            return ContractAmount;
        }

        /**
         * Stored as given, with no check that the text is numeric.
         */
        public void setContractAmount(String ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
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

        public String getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(String DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public String getInvoicePointsPrice() {
            return InvoicePointsPrice;
        }

        public void setInvoicePointsPrice(String InvoicePointsPrice) {
            this.InvoicePointsPrice = InvoicePointsPrice;
        }

        public String getNormalAmount() {
            return NormalAmount;
        }

        public void setNormalAmount(String NormalAmount) {
            this.NormalAmount = NormalAmount;
        }

        public String getOeNumber() {
            return OeNumber;
        }

        public void setOeNumber(String OeNumber) {
            this.OeNumber = OeNumber;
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

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
