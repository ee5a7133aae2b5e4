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
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
