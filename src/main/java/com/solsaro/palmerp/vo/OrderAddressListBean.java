/*
 * Holds a list of receiver addresses next to BaseOrderVO's fields; each entry has an int id,
 * receiver name, mobile, address text, area name and a default flag.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Receiver addresses.
 */
public class OrderAddressListBean extends BaseOrderVO {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable with no serialVersionUID, so Java derives one from the class shape; adding or
     * removing a field can break reading entries serialized before the change.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String receiverName;
        private String mobile;
        private String address;
        private String erpAreaName;
        private boolean isDefault;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getErpAreaName() {
            return erpAreaName;
        }

        public void setErpAreaName(String erpAreaName) {
            this.erpAreaName = erpAreaName;
        }

        /**
         * Accessor names follow the JavaBeans rule for a boolean field named isDefault, giving
         * isIsDefault and setIsDefault; the field reads false when never set.
         */
        public boolean isIsDefault() {
            return isDefault;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

    }
}
