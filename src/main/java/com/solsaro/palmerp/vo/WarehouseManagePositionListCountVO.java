/*
 * Carries one summary record rather than a list: Content is a single ContentBean holding totals
 * and counts, each behind a get/set pair that stores and returns the value unchanged. No total is
 * computed here, so whatever sum or count a caller sets is what later getters return.
 */
package com.solsaro.palmerp.vo;

public class WarehouseManagePositionListCountVO extends BaseVO {

    /**
     * Null until setContent runs, unlike the list VOs where Content is a List, so callers must
     * null-check it before reading totals.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * Money values are double, so a decimal amount such as 0.1 is stored as the nearest binary
         * value, and sums of such values may show rounding in the last digits.
         */
        private double CollectionFee;
        /**
         * Typed Object, so its contents have no fixed shape here; readers must check the runtime
         * type before casting.
         */
        private Object DynamicObj;
        private double LogisticsFee;
        /**
         * Counts are int and default to 0 when never set, so a zero cannot be told apart from a
         * value that was never filled in.
         */
        private int PackageAmount;
        /**
         * PageCount and TotalCount are stored independently; nothing here keeps them consistent
         * with each other or with the size of any list a caller holds.
         */
        private int PageCount;
        private int PartAmount;
        private double PayTotalFee;
        private double RecTotalFee;
        private double SettleMoney;
        private double TotalCost;
        private int TotalCount;
        private double TotalFee;
        private double UnSettleMoney;

        public double getCollectionFee() {
            return CollectionFee;
        }

        public void setCollectionFee(double CollectionFee) {
            this.CollectionFee = CollectionFee;
        }

        public Object getDynamicObj() {
            return DynamicObj;
        }

        public void setDynamicObj(Object DynamicObj) {
            this.DynamicObj = DynamicObj;
        }

        public double getLogisticsFee() {
            return LogisticsFee;
        }

        public void setLogisticsFee(double LogisticsFee) {
            this.LogisticsFee = LogisticsFee;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public double getPayTotalFee() {
            return PayTotalFee;
        }

        public void setPayTotalFee(double PayTotalFee) {
            this.PayTotalFee = PayTotalFee;
        }

        public double getRecTotalFee() {
            return RecTotalFee;
        }

        public void setRecTotalFee(double RecTotalFee) {
            this.RecTotalFee = RecTotalFee;
        }

        public double getSettleMoney() {
            return SettleMoney;
        }

        public void setSettleMoney(double SettleMoney) {
            this.SettleMoney = SettleMoney;
        }

        public double getTotalCost() {
            return TotalCost;
        }

        public void setTotalCost(double TotalCost) {
            this.TotalCost = TotalCost;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public double getUnSettleMoney() {
            return UnSettleMoney;
        }

        public void setUnSettleMoney(double UnSettleMoney) {
            this.UnSettleMoney = UnSettleMoney;
        }
    }
}
