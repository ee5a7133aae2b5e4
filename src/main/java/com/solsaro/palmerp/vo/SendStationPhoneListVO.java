/*
 * Holds a list of name and mobile string pairs inside data, next to BaseOrderVO's fields.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Contact phones of a station.
 */
public class SendStationPhoneListVO extends BaseOrderVO {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null until set; an empty list and null are different states, and getPhoneList returns
         * the stored reference.
         */
        private List<PhoneList> phoneList;

        public List<PhoneList> getPhoneList() {
            return phoneList;
        }

        public void setPhoneList(List<PhoneList> phoneList) {
            this.phoneList = phoneList;
        }

        public static class PhoneList {
            private String name;
            /**
             * Stored as plain text with no format check; null if never set.
             */
            private String mobile;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

        }
    }
}
