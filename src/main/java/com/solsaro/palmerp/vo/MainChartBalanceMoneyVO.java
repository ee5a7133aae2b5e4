/*
 * Carries one ContentBean of money amounts: an overall AllFee plus credit, three collection, cash
 * and delivery amounts. Content is a single object rather than a list, and it is null until
 * setContent is called. No method relates AllFee to the other amounts; each one is set and read on
 * its own.
 */
package com.solsaro.palmerp.vo;

public class MainChartBalanceMoneyVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * A plain stored value, not computed as the sum of the fields below, so a caller that
         * needs them to agree must set them that way.
         */
        private double AllFee;
        private double CreditFee;
        /**
         * The three collection fields share the spelling Colleciton, and their getter and setter
         * names repeat it.
         */
        private double BusinessCollecitonFee;
        private double PlatformCollecitonFee;
        private double LogisticsCollecitonFee;
        private double CashFee;
        private double DeliveryFee;

        public double getAllFee() {
            return AllFee;
        }

        public void setAllFee(double AllFee) {
            this.AllFee = AllFee;
        }

        public double getCreditFee() {
            return CreditFee;
        }

        public void setCreditFee(double CreditFee) {
            this.CreditFee = CreditFee;
        }

        public double getBusinessCollecitonFee() {
            return BusinessCollecitonFee;
        }

        public void setBusinessCollecitonFee(double BusinessCollecitonFee) {
            this.BusinessCollecitonFee = BusinessCollecitonFee;
        }

        public double getPlatformCollecitonFee() {
            return PlatformCollecitonFee;
        }

        public void setPlatformCollecitonFee(double PlatformCollecitonFee) {
            this.PlatformCollecitonFee = PlatformCollecitonFee;
        }

        public double getLogisticsCollecitonFee() {
            return LogisticsCollecitonFee;
        }

        public void setLogisticsCollecitonFee(double LogisticsCollecitonFee) {
            this.LogisticsCollecitonFee = LogisticsCollecitonFee;
        }

        public double getCashFee() {
            return CashFee;
        }

        public void setCashFee(double CashFee) {
            this.CashFee = CashFee;
        }

        public double getDeliveryFee() {
            return DeliveryFee;
        }

        public void setDeliveryFee(double DeliveryFee) {
            this.DeliveryFee = DeliveryFee;
        }
    }
}
