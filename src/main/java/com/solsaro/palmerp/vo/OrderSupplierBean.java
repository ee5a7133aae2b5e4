/*
 * Nests the matches two levels deep: data holds a list, and each item holds an int id and a name.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Suppliers found by name.
 */
public class OrderSupplierBean extends BaseOrderVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set; an unset list and an empty result differ, the second being a list of
         * size 0.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * An int, so ids above 2147483647 do not fit.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
