/*
 * Holds one record of aggregate totals under a single Content field on a BaseVO subtype, with
 * counts stored as int and money-like figures as double. The nested ContentBean only stores and
 * returns values, so nothing here computes, validates or cross-checks them; for example, TotalFee
 * is never derived from its fee parts. Field names match the keys of the sample payload in the
 * comments, where every value is zero and DynamicObj is null.
 */
package com.solsaro.palmerp.vo;

public class WarehousePositionPartListCountVO extends BaseVO {


    /**
     * Content : {"TotalCount":0,"PartKinds":0,"PartAmount":0,"SettleMoney":0,"PackageAmount":0,"CheckedAmount":0,"PayTotalFee":0,"CollectionFee":0,"TotalFee":0,"LogisticsFee":0,"RecTotalFee":0,"TotalCost":0,"UnSettleMoney":0,"DynamicObj":null,"PageCount":0}
     */

    private ContentBean Content;

    /**
     * Returns the bean as stored. It stays null until setContent is called, so callers must check
     * it before reading any total.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Every field except DynamicObj is a primitive, so a count or amount that was never set reads
     * 0 or 0.0. That cannot be told apart from a reported zero.
     */
    public static class ContentBean {
        /**
         * TotalCount : 0
         * PartKinds : 0
         * PartAmount : 0
         * SettleMoney : 0
         * PackageAmount : 0
         * CheckedAmount : 0
         * PayTotalFee : 0
         * CollectionFee : 0
         * TotalFee : 0
         * LogisticsFee : 0
         * RecTotalFee : 0
         * TotalCost : 0
         * UnSettleMoney : 0
         * DynamicObj : null
         * PageCount : 0
         */

        private int TotalCount;
        private int PartKinds;
        private int PartAmount;
        /**
         * Money-like totals use double, so sums built from them can pick up binary rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004. Round before display or equality checks.
         */
        private double SettleMoney;
        private int PackageAmount;
        private int CheckedAmount;
        private double PayTotalFee;
        private double CollectionFee;
        private double TotalFee;
        private double LogisticsFee;
        private double RecTotalFee;
        private double TotalCost;
        private double UnSettleMoney;
        /**
         * Typed as Object and never cast here, so whatever is assigned is kept as is; the sample
         * shows null.
         */
        private Object DynamicObj;
        /**
         * Stored beside TotalCount with no link in this class; neither value is computed from the
         * other.
         */
        private int PageCount;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public void setPartKinds(int PartKinds) {
            this.PartKinds = PartKinds;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public double getSettleMoney() {
            return SettleMoney;
        }

        public void setSettleMoney(double SettleMoney) {
            this.SettleMoney = SettleMoney;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public int getCheckedAmount() {
            return CheckedAmount;
        }

        public void setCheckedAmount(int CheckedAmount) {
            this.CheckedAmount = CheckedAmount;
        }

        public double getPayTotalFee() {
            return PayTotalFee;
        }

        public void setPayTotalFee(double PayTotalFee) {
            this.PayTotalFee = PayTotalFee;
        }

        public double getCollectionFee() {
            return CollectionFee;
        }

        public void setCollectionFee(double CollectionFee) {
            this.CollectionFee = CollectionFee;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public double getLogisticsFee() {
            return LogisticsFee;
        }

        public void setLogisticsFee(double LogisticsFee) {
            this.LogisticsFee = LogisticsFee;
        }

        public double getRecTotalFee() {
            return RecTotalFee;
        }

        public void setRecTotalFee(double RecTotalFee) {
            this.RecTotalFee = RecTotalFee;
        }

        public double getTotalCost() {
            return TotalCost;
        }

        public void setTotalCost(double TotalCost) {
            this.TotalCost = TotalCost;
        }

        public double getUnSettleMoney() {
            return UnSettleMoney;
        }

        public void setUnSettleMoney(double UnSettleMoney) {
            this.UnSettleMoney = UnSettleMoney;
        }

        /**
         * Hands back the stored reference unchanged, so readers must check for null and the
         * runtime type before casting.
         */
        public Object getDynamicObj() {
            return DynamicObj;
        }

        public void setDynamicObj(Object DynamicObj) {
            this.DynamicObj = DynamicObj;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }
    }
}
