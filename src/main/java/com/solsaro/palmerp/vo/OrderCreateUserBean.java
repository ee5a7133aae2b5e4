/*
 * Models a response envelope (msg, status, success) around a DataBean that holds a list of
 * order-creator entries. Each entry pairs a supplier user's name with an int id. All accessors
 * store and return values unchanged, so an unset list reads as null.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class OrderCreateUserBean {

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
         * Null until setOrderCreatUser runs; the getter returns the stored list itself, not a
         * copy, and substitutes no default.
         */
        private List<OrderCreatUserBean> orderCreatUser;

        public List<OrderCreatUserBean> getOrderCreatUser() {
            return orderCreatUser;
        }

        public void setOrderCreatUser(List<OrderCreatUserBean> orderCreatUser) {
            this.orderCreatUser = orderCreatUser;
        }

        /**
         * Only this innermost entry implements Serializable. The envelope and DataBean do not, so
         * Java serialization works on single entries but fails on the enclosing objects.
         */
        public static class OrderCreatUserBean implements Serializable {

            private String supplier_user_name;
            /**
             * An int that reads 0 when unset, so 0 cannot be told apart from a missing id.
             */
            private int supplier_user_id;

            public String getSupplier_user_name() {
                return supplier_user_name;
            }

            public int getSupplier_user_id() {
                return supplier_user_id;
            }

            public void setSupplier_user_name(String supplier_user_name) {
                this.supplier_user_name = supplier_user_name;
            }

            public void setSupplier_user_id(int supplier_user_id) {
                this.supplier_user_id = supplier_user_id;
            }
        }
    }
}
