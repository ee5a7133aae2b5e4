/*
 * Holds the setting as one unparsed string, data.cfg, next to BaseOrderVO's fields; no parsing is
 * done in this class.
 */
package com.solsaro.palmerp.vo;

/**
 * The stored order-goods format setting; data.cfg is JSON.
 */
public class OrderGoodsFormatGetVO extends BaseOrderVO {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Kept as plain text; null if never set.
         */
        private String cfg;

        public String getCfg() {
            return cfg;
        }

        public void setCfg(String cfg) {
            this.cfg = cfg;
        }

    }
}
