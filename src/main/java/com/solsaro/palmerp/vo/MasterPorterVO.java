/*
 * Holds a list of address records on top of BaseVO, each ContentBean carrying region codes with
 * their display names, a street address, a recipient, phone numbers, a remark, two flags and two
 * ids. The outer object only stores and returns the list reference. The per-record String getters
 * turn a null field into an empty string, while the fields themselves keep whatever the setters
 * stored, null included. Number and boolean fields fall back to the Java defaults, 0 and false,
 * when never set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MasterPorterVO extends BaseVO {


    /**
     * Null until setContent is called; getContent returns this same list, so a change made through
     * either reference is seen by both.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {


        /**
         * Province, City and District read 0 when never set, so 0 cannot be told apart from a
         * missing code here; the matching ...CH fields carry the text names.
         */
        private int Province;
        private String ProvinceCH;
        private int City;
        private String CityCH;
        private int District;
        private String DistrictCH;
        private String Address;
        private String ReceivingPerson;
        private String HandPhone;
        private String TelePhone;
        private String Remark;
        /**
         * IsDefault and IsLast start false; nothing in this class ties them together or across
         * records, so more than one record in a list may carry either flag.
         */
        private boolean IsDefault;
        private boolean IsLast;
        private int AssCompanyId;
        private int ReceiveUserId;

        /**
         * Each String getter in this bean returns "" for a null field, so callers can join parts
         * without null checks: with ProvinceCH "A", CityCH null and DistrictCH "C",
         * getProvinceCH() + getCityCH() + getDistrictCH() gives "AC" rather than "AnullC".
         */
        public String getAddress() {
            return Address == null ? "" : Address;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public int getCity() {
            return City;
        }

        public String getCityCH() {
            return CityCH == null ? "" : CityCH;
        }

        public int getDistrict() {
            return District;
        }

        public String getDistrictCH() {
            return DistrictCH == null ? "" : DistrictCH;
        }

        public String getHandPhone() {
            return HandPhone == null ? "" : HandPhone;
        }

        public int getProvince() {
            return Province;
        }

        public String getProvinceCH() {
            return ProvinceCH == null ? "" : ProvinceCH;
        }

        public int getReceiveUserId() {
            return ReceiveUserId;
        }

        public String getReceivingPerson() {
            return ReceivingPerson == null ? "" : ReceivingPerson;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public String getTelePhone() {
            return TelePhone == null ? "" : TelePhone;
        }

        /**
         * Under JavaBeans naming, the pair isDefault and setDefault forms the property "default",
         * not "IsDefault", so tools that go through properties and tools that go through fields
         * see different names.
         */
        public boolean isDefault() {
            return IsDefault;
        }

        public boolean isLast() {
            return IsLast;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setCity(int City) {
            this.City = City;
        }

        public void setCityCH(String CityCH) {
            this.CityCH = CityCH;
        }

        public void setDefault(boolean aDefault) {
            IsDefault = aDefault;
        }

        public void setDistrict(int District) {
            this.District = District;
        }

        public void setDistrictCH(String DistrictCH) {
            this.DistrictCH = DistrictCH;
        }

        public void setHandPhone(String HandPhone) {
            this.HandPhone = HandPhone;
        }

        /**
         * Pairs with isLast to form the JavaBeans property "last" over the field IsLast.
         */
        public void setLast(boolean last) {
            IsLast = last;
        }

        public void setProvince(int Province) {
            this.Province = Province;
        }

        public void setProvinceCH(String ProvinceCH) {
            this.ProvinceCH = ProvinceCH;
        }

        public void setReceiveUserId(int ReceiveUserId) {
            this.ReceiveUserId = ReceiveUserId;
        }

        public void setReceivingPerson(String ReceivingPerson) {
            this.ReceivingPerson = ReceivingPerson;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setTelePhone(String TelePhone) {
            this.TelePhone = TelePhone;
        }

    }
}
