/*
 * Carries a single ContentBean of five double amounts: an AllFee with credit, temporary credit and
 * two collection amounts. Each field has only a getter and a setter, and a new instance holds 0.0
 * in every field until it is set.
 */
package com.solsaro.palmerp.vo;

public class MainChartOverdueMoneyVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * Stored as given, not derived from the other four fields; a reader that sees 0.0 here
         * cannot tell an unset value from a real zero.
         */
        private double AllFee;
        private double CreditFee;
        private double BusinessCollecitonFee;
        private double LogisticsCollecitonFee;
        /**
         * Not present in MainChartBalanceMoneyVO.ContentBean, which otherwise shares field names
         * with this class.
         */
        private double TempCreditFee;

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

        public double getLogisticsCollecitonFee() {
            return LogisticsCollecitonFee;
        }

        public void setLogisticsCollecitonFee(double LogisticsCollecitonFee) {
            this.LogisticsCollecitonFee = LogisticsCollecitonFee;
        }

        public double getTempCreditFee() {
            return TempCreditFee;
        }

        public void setTempCreditFee(double TempCreditFee) {
            this.TempCreditFee = TempCreditFee;
        }
    }
}
