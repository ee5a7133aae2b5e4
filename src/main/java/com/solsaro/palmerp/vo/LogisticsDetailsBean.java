/*
 * Holds one logistics record as a ContentBean: name, contact person and phones, address, province
 * and city by id and by name, collection settings, merchant ids and four boolean flags. All String
 * getters except getTransportTypeList turn null into an empty string, so display code can use them
 * without a null check. int and boolean fields read as 0 or false when never set, and no setter
 * validates its input.
 */
package com.solsaro.palmerp.vo;

public class LogisticsDetailsBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String Address;
        /**
         * Province and City are ids kept apart from ProvinceName and CityName; nothing here checks
         * that each id matches its name.
         */
        private int City;
        private String CityName;
        /**
         * A plain int with no range check; negative or zero values are kept exactly as given.
         */
        private int CollectionLimit;
        private String Contact;
        private String DefaultSettlementType;
        private int Id;
        /**
         * Boolean flags use accessors without the Is prefix, for example isAllowCollection and
         * setAllowCollection for IsAllowCollection; IsMilkRun, IsPlatform and IsReceipt follow the
         * same pattern.
         */
        private boolean IsAllowCollection;
        private boolean IsMilkRun;
        private boolean IsPlatform;
        private boolean IsReceipt;
        private String LogisticsName;
        private int MerchantId;
        private int ParentMerchantId;
        private String Phone;
        private int Province;
        private String ProvinceName;
        private String Remark;
        private String Tel;
        /**
         * Held as one String despite the List in its name; splitting or parsing it is left to
         * callers.
         */
        private String TransportTypeList;

        /**
         * Null maps to an empty string only on read; setAddress(null) still stores null in the
         * field.
         */
        public String getAddress() {
            return Address == null ? "" : Address;
        }

        public int getCity() {
            return City;
        }

        public String getCityName() {
            return CityName == null ? "" : CityName;
        }

        public int getCollectionLimit() {
            return CollectionLimit;
        }

        public String getContact() {
            return Contact == null ? "" : Contact;
        }

        public String getDefaultSettlementType() {
            return DefaultSettlementType == null ? "" : DefaultSettlementType;
        }

        public int getId() {
            return Id;
        }

        public String getLogisticsName() {
            return LogisticsName == null ? "" : LogisticsName;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPhone() {
            return Phone == null ? "" : Phone;
        }

        public int getProvince() {
            return Province;
        }

        public String getProvinceName() {
            return ProvinceName == null ? "" : ProvinceName;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public String getTel() {
            return Tel == null ? "" : Tel;
        }

        /**
         * Returns null when unset, unlike every other String getter in this class, so callers need
         * their own null check here.
         */
        public String getTransportTypeList() {
            return TransportTypeList;
        }

        public boolean isAllowCollection() {
            return IsAllowCollection;
        }

        public boolean isMilkRun() {
            return IsMilkRun;
        }

        public boolean isPlatform() {
            return IsPlatform;
        }

        public boolean isReceipt() {
            return IsReceipt;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setAllowCollection(boolean AllowCollection) {
            IsAllowCollection = AllowCollection;
        }

        public void setCity(int City) {
            this.City = City;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public void setCollectionLimit(int CollectionLimit) {
            this.CollectionLimit = CollectionLimit;
        }

        public void setContact(String Contact) {
            this.Contact = Contact;
        }

        public void setDefaultSettlementType(String DefaultSettlementType) {
            this.DefaultSettlementType = DefaultSettlementType;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMilkRun(boolean MilkRun) {
            IsMilkRun = MilkRun;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public void setPlatform(boolean Platform) {
            IsPlatform = Platform;
        }

        public void setProvince(int Province) {
            this.Province = Province;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public void setReceipt(boolean Receipt) {
            IsReceipt = Receipt;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public void setTransportTypeList(String TransportTypeList) {
            this.TransportTypeList = TransportTypeList;
        }
    }
}
