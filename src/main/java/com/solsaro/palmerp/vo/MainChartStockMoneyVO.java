/*
 * Carries one ContentBean of stock money amounts: a StockAllFee total, seven SaleFee amounts split
 * by category (hot, normal, slow, dull, new part, quick and other) and a separate OtherFee. Every
 * field is a double that is set and read through its own accessor pair, with no logic between
 * them.
 */
package com.solsaro.palmerp.vo;

public class MainChartStockMoneyVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * Not computed from the fields below. If a chart needs the parts to add up to this total,
         * the code that fills the bean has to keep that rule, for example a total of 100.0 split
         * as 40.0, 35.0 and 25.0 across three categories.
         */
        private double StockAllFee;
        private double HotSaleFee;
        private double NormalSaleFee;
        private double SlowSaleFee;
        private double DullSaleFee;
        private double NewPartSaleFee;
        private double QuickSaleFee;
        /**
         * OtherSaleFee and OtherFee are separate fields with separate accessors; setting one
         * leaves the other at its previous value, or 0.0 if it was never set.
         */
        private double OtherSaleFee;
        private double OtherFee;

        public double getStockAllFee() {
            return StockAllFee;
        }

        public void setStockAllFee(double StockAllFee) {
            this.StockAllFee = StockAllFee;
        }

        public double getHotSaleFee() {
            return HotSaleFee;
        }

        public void setHotSaleFee(double HotSaleFee) {
            this.HotSaleFee = HotSaleFee;
        }

        public double getNormalSaleFee() {
            return NormalSaleFee;
        }

        public void setNormalSaleFee(double NormalSaleFee) {
            this.NormalSaleFee = NormalSaleFee;
        }

        public double getSlowSaleFee() {
            return SlowSaleFee;
        }

        public void setSlowSaleFee(double SlowSaleFee) {
            this.SlowSaleFee = SlowSaleFee;
        }

        public double getDullSaleFee() {
            return DullSaleFee;
        }

        public void setDullSaleFee(double DullSaleFee) {
            this.DullSaleFee = DullSaleFee;
        }

        public double getNewPartSaleFee() {
            return NewPartSaleFee;
        }

        public void setNewPartSaleFee(double NewPartSaleFee) {
            this.NewPartSaleFee = NewPartSaleFee;
        }

        public double getQuickSaleFee() {
            return QuickSaleFee;
        }

        public void setQuickSaleFee(double QuickSaleFee) {
            this.QuickSaleFee = QuickSaleFee;
        }

        public double getOtherSaleFee() {
            return OtherSaleFee;
        }

        public void setOtherSaleFee(double OtherSaleFee) {
            this.OtherSaleFee = OtherSaleFee;
        }

        public double getOtherFee() {
            return OtherFee;
        }

        public void setOtherFee(double OtherFee) {
            this.OtherFee = OtherFee;
        }
    }
}
