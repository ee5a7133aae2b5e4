/*
 * Holds a list of entries, each a long id, a name and a select flag, inside data.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Stations (or driver lines) to choose from.
 */
public class SendStationListVO extends BaseOrderVO {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null until set; the getter and setter share the list reference, so changes to a returned
         * list are seen by this object.
         */
        private List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        public static class DataList {
            private long id;
            private String name;
            /**
             * Starts false for each entry; the accessor names drop the is prefix of the field,
             * giving a JavaBeans property named select.
             */
            private boolean isSelect;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

        }
    }
}
