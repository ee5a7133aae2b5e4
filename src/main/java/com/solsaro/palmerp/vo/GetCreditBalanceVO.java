/*
 * Holds one credit summary with credit, credit balance, overdue credit, all-merchant balance and
 * credit, and a flag for the all-merchant balance. Field names match the sample keys exactly. The
 * bean has only getters and setters, and no figure in it is derived from another.
 */
package com.solsaro.palmerp.vo;

public class GetCreditBalanceVO extends BaseVO {

    /**
     * Content : {"AllMchBalance":18292.5,"AllMchCredit":2500,"Credit":19500,"CreditBalance":17000,"IsAllMchCreditBalance":true,"OverdueCredit":20000}
     */

    private ContentBean Content;

    /**
     * Null until setContent runs, and there is no fallback object.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * AllMchBalance : 18292.5
         * AllMchCredit : 2500
         * Credit : 19500
         * CreditBalance : 17000
         * IsAllMchCreditBalance : true
         * OverdueCredit : 20000
         */

        private double AllMchBalance;
        private double AllMchCredit;
        /**
         * Credit (19500 in the sample) and CreditBalance (17000) are separate fields, and setting
         * one leaves the other unchanged.
         */
        private double Credit;
        private double CreditBalance;
        /**
         * Reads false when the value never arrived as well as when it is false.
         */
        private boolean IsAllMchCreditBalance;
        private double OverdueCredit;

        public double getAllMchBalance() {
            return AllMchBalance;
        }

        public void setAllMchBalance(double AllMchBalance) {
            this.AllMchBalance = AllMchBalance;
        }

        public double getAllMchCredit() {
            return AllMchCredit;
        }

        public void setAllMchCredit(double AllMchCredit) {
            this.AllMchCredit = AllMchCredit;
        }

        public double getCredit() {
            return Credit;
        }

        public void setCredit(double Credit) {
            this.Credit = Credit;
        }

        public double getCreditBalance() {
            return CreditBalance;
        }

        public void setCreditBalance(double CreditBalance) {
            this.CreditBalance = CreditBalance;
        }

        /**
         * This accessor pair exposes the bean property allMchCreditBalance rather than
         * isAllMchCreditBalance.
         */
        public boolean isAllMchCreditBalance() {
            return IsAllMchCreditBalance;
        }

        public void setAllMchCreditBalance(boolean IsAllMchCreditBalance) {
            this.IsAllMchCreditBalance = IsAllMchCreditBalance;
        }

        public double getOverdueCredit() {
            return OverdueCredit;
        }

        public void setOverdueCredit(double OverdueCredit) {
            this.OverdueCredit = OverdueCredit;
        }
    }
}
