/*
 * Holds the garages offered as filters, each a long id, a short name and a select flag, in
 * data.garageList.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Garages to filter the station lists by. The chosen ones are kept in preferences as JSON.
 */
public class SendStationFilterGarageListVO extends BaseOrderVO {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<GarageList> garageList;

        public List<GarageList> getGarageList() {
            return garageList;
        }

        public void setGarageList(List<GarageList> garageList) {
            this.garageList = garageList;
        }

        /**
         * Serializable with no serialVersionUID, so Java derives one from the class shape;
         * changing fields can make older stored copies unreadable through Java serialization.
         */
        public static class GarageList implements Serializable {
            private long garageId;
            private String garageShortName;
            /**
             * The field is isSelect but the accessors are isSelect and setSelect, so a JavaBeans
             * reader calls the property select while a field-based reader sees isSelect.
             */
            private boolean isSelect;

            public long getGarageId() {
                return garageId;
            }

            public void setGarageId(long garageId) {
                this.garageId = garageId;
            }

            public String getGarageShortName() {
                return garageShortName;
            }

            public void setGarageShortName(String garageShortName) {
                this.garageShortName = garageShortName;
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
