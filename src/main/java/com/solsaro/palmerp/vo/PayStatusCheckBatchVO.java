/*
 * Reports only a count, data.paySuccessNum, next to BaseOrderVO's fields; which orders succeeded
 * is not carried.
 */
package com.solsaro.palmerp.vo;

/**
 * Result of checking the payment status of several orders.
 */
public class PayStatusCheckBatchVO extends BaseOrderVO {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * An int that reads 0 when never set, the same value as a batch with no successes.
         */
        private int paySuccessNum;

        public int getPaySuccessNum() {
            return paySuccessNum;
        }

        public void setPaySuccessNum(int paySuccessNum) {
            this.paySuccessNum = paySuccessNum;
        }

    }
}
