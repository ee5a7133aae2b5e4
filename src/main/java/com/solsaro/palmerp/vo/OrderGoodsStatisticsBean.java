/*
 * Holds a response made of status, msg, a success flag and a DataBean of four int counts, with a
 * plain getter and setter for each field and no logic. Its DataBean is a separate type from
 * OrderGoodsListBean.DataBean despite the shared simple name, so code using both must qualify it.
 */
package com.solsaro.palmerp.vo;

public class OrderGoodsStatisticsBean {

    private DataBean data;
    private String msg;
    private int status;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Not Serializable, unlike OrderGoodsListBean.DataBean. All four counts read 0 until set, so
     * an absent count looks like zero.
     */
    public static class DataBean {
        private int paymentNum;
        private int unconfirmedNum;
        private int confirmedNum;
        private int returningNum;

        public int getConfirmedNum() {
            return confirmedNum;
        }

        public int getPaymentNum() {
            return paymentNum;
        }

        public int getReturningNum() {
            return returningNum;
        }

        public int getUnconfirmedNum() {
            return unconfirmedNum;
        }

        public void setConfirmedNum(int confirmedNum) {
            this.confirmedNum = confirmedNum;
        }

        public void setPaymentNum(int paymentNum) {
            this.paymentNum = paymentNum;
        }

        public void setReturningNum(int returningNum) {
            this.returningNum = returningNum;
        }

        public void setUnconfirmedNum(int unconfirmedNum) {
            this.unconfirmedNum = unconfirmedNum;
        }
    }
}
