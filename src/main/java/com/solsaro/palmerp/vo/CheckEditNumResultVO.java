/*
 * Holds one result object, not a list, whose three int counts each read as 0 when never set.
 */
package com.solsaro.palmerp.vo;

public class CheckEditNumResultVO extends BaseVO {

    /**
     * The field and its type share the name Content. Java reads the name as the type in
     * declarations and as the field in expressions, so an unqualified Content used in an
     * expression inside this class means the field.
     */
    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content Content) {
        this.Content = Content;
    }

    public static class Content {

        private int DefectiveProfitAmount;
        private int ProfitAmount;
        private int Result;

        public int getDefectiveProfitAmount() {
            return DefectiveProfitAmount;
        }

        public void setDefectiveProfitAmount(int DefectiveProfitAmount) {
            this.DefectiveProfitAmount = DefectiveProfitAmount;
        }

        public int getProfitAmount() {
            return ProfitAmount;
        }

        public void setProfitAmount(int ProfitAmount) {
            this.ProfitAmount = ProfitAmount;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
