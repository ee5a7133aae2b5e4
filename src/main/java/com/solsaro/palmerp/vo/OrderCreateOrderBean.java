/*
 * Returns only the new order's int id inside data, alongside BaseOrderVO's fields.
 */
package com.solsaro.palmerp.vo;

/**
 * The order just created.
 */
public class OrderCreateOrderBean extends BaseOrderVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Reads 0 if never set, the same as an id set to 0.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
