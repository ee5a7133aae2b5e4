/*
 * Holds a response whose Content is a single object with four int amount fields, set and read only
 * through plain accessors. Each amount is 0 until set. Being int, they cannot hold fractional
 * values.
 */
package com.solsaro.palmerp.vo;

public class ReturnCheckPartAmountVO extends BaseVO {

    /**
     * A single object, not a list. It is null until setContent.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int ContractReturnAddAmount;
        private int DefectiveReturnAddAmount;
        private int MoreContractAddAmount;
        private int MoreContractAmount;

        public int getContractReturnAddAmount() {
            return ContractReturnAddAmount;
        }

        public void setContractReturnAddAmount(int ContractReturnAddAmount) {
            this.ContractReturnAddAmount = ContractReturnAddAmount;
        }

        public int getDefectiveReturnAddAmount() {
            return DefectiveReturnAddAmount;
        }

        public void setDefectiveReturnAddAmount(int DefectiveReturnAddAmount) {
            this.DefectiveReturnAddAmount = DefectiveReturnAddAmount;
        }

        public int getMoreContractAddAmount() {
            return MoreContractAddAmount;
        }

        public void setMoreContractAddAmount(int MoreContractAddAmount) {
            this.MoreContractAddAmount = MoreContractAddAmount;
        }

        public int getMoreContractAmount() {
            return MoreContractAmount;
        }

        /**
         * Assigns the field without "this." because the parameter is lower-case. The other three
         * setters use "this." with a same-named parameter instead.
         */
        public void setMoreContractAmount(int moreContractAmount) {
            MoreContractAmount = moreContractAmount;
        }
    }
}
