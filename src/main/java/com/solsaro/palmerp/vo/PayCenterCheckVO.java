/*
 * Returns one payment serial string, data.paymentSn, next to BaseOrderVO's fields.
 */
package com.solsaro.palmerp.vo;

/**
 * Payment created by the pay centre.
 */
public class PayCenterCheckVO extends BaseOrderVO {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null until set; the getter and setter pass it through unchanged.
         */
        private String paymentSn;

        public String getPaymentSn() {
            return paymentSn;
        }

        public void setPaymentSn(String paymentSn) {
            this.paymentSn = paymentSn;
        }

    }
}
