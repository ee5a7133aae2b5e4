/*
 * Models a response envelope (msg, status, success) whose DataBean reports a cart item id, a cart
 * item count and a quantity, all stored as given.
 */
package com.solsaro.palmerp.vo;

public class OrderDetailsAddPartBean {

    private String msg;
    private DataBean data;
    private int status;
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * cartItemId is a long while the two counts are ints. All three default to 0 and are
         * stored without range checks, so zero or negative values pass straight through.
         */
        private long cartItemId;
        private int cartItemNum;
        private int quantity;

        public long getCartItemId() {
            return cartItemId;
        }

        public int getCartItemNum() {
            return cartItemNum;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setCartItemId(long cartItemId) {
            this.cartItemId = cartItemId;
        }

        public void setCartItemNum(int cartItemNum) {
            this.cartItemNum = cartItemNum;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
