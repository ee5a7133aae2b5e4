/*
 * Holds a list of saved addresses, each with an id, address text, consignee name and phone, all
 * kept as strings; the outer class adds only this list to what BaseVO carries.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Saved consignee addresses for Yongda orders.
 */
public class OnlineOrderYongdaAddressListVO extends BaseVO {
    /**
     * Null until set; the getter and setter pass the same list reference through without copying,
     * so changes made to a returned list are seen by every holder of it.
     */
    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> content) {
        this.Content = content;
    }

    public static class Content {
        private String AddressId;
        private String Address;
        private String ConsigneeName;
        private String Phone;

        public String getAddressId() {
            return AddressId;
        }

        public void setAddressId(String addressId) {
            this.AddressId = addressId;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public String getConsigneeName() {
            return ConsigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.ConsigneeName = consigneeName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            this.Phone = phone;
        }

    }
}
