/*
 * Extends BaseVO with one ContentBean describing a logistics order: the carrier and company,
 * transport and shipping mode and status, the site, send and receive places, the shipper and
 * consignee with their contacts and ID card, the box count, fee payment and system types, and a
 * tracking number. ContentBean only stores and returns values. Nothing here validates, converts or
 * links fields, so any rule between them, such as a code matching its name, lies with whoever
 * fills the object.
 */
package com.solsaro.palmerp.vo;

/**
 * An online logistics order.
 */
public class OnlineOrderDetailVO extends BaseVO {
    /**
     * Null until set; getContent hands back this same object, so edits made through it change this
     * order.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        this.Content = content;
    }

    public static class ContentBean {
        /**
         * Ids are long and read 0 when unset, so a zero id cannot be told apart from a missing
         * one.
         */
        private long Id;
        /**
         * LogisticsId and LogisticsName are separate fields set independently, so nothing keeps
         * them in step.
         */
        private long LogisticsId;
        private String LogisticsName;
        private String CompanyName;
        private String CompanyCode;
        private String TransportName;
        private String TransportType;
        private String ShippingWay;
        private String ShippingStatus;
        private String SiteName;
        private String SiteCode;
        private String SendPlace;
        /**
         * SendPlace has a code beside it but ReceivePlace does not; as with the company and site
         * pairs, name and code are set separately.
         */
        private String SendPlaceCode;
        private String ReceivePlace;
        /**
         * ShipperUser is a long, not a name; ShipperUserName carries the text, and the two are not
         * tied together.
         */
        private long ShipperUser;
        private String ShipperUserName;
        private String ShipperTel;
        private String ShipperAddressApp;
        private String Consignee;
        private String ConsigneeAddress;
        /**
         * IdCard and IdCardUser are plain strings, stored and returned exactly as set.
         */
        private String IdCard;
        private String IdCardUser;
        /**
         * BoxQuantity is an int that reads 0 when unset, and its setter stores negative values as
         * given.
         */
        private int BoxQuantity;
        /**
         * Fee payment and system types are free-text strings, not enums, so any set of allowed
         * values is kept outside this class.
         */
        private String LogisticsFeePaymentType;
        private String LogisticsSystemType;
        /**
         * TrackingNumber is a string, so leading zeros and letters survive; null means it was
         * never set.
         */
        private String TrackingNumber;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            this.Id = id;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(long logisticsId) {
            this.LogisticsId = logisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.LogisticsName = logisticsName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            this.CompanyName = companyName;
        }

        public String getCompanyCode() {
            return CompanyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.CompanyCode = companyCode;
        }

        public String getTransportName() {
            return TransportName;
        }

        public void setTransportName(String transportName) {
            this.TransportName = transportName;
        }

        public String getTransportType() {
            return TransportType;
        }

        public void setTransportType(String transportType) {
            this.TransportType = transportType;
        }

        public String getShippingWay() {
            return ShippingWay;
        }

        public void setShippingWay(String shippingWay) {
            this.ShippingWay = shippingWay;
        }

        public String getShippingStatus() {
            return ShippingStatus;
        }

        public void setShippingStatus(String shippingStatus) {
            this.ShippingStatus = shippingStatus;
        }

        public String getSiteName() {
            return SiteName;
        }

        public void setSiteName(String siteName) {
            this.SiteName = siteName;
        }

        public String getSiteCode() {
            return SiteCode;
        }

        public void setSiteCode(String siteCode) {
            this.SiteCode = siteCode;
        }

        public String getSendPlace() {
            return SendPlace;
        }

        public void setSendPlace(String sendPlace) {
            this.SendPlace = sendPlace;
        }

        public String getSendPlaceCode() {
            return SendPlaceCode;
        }

        public void setSendPlaceCode(String sendPlaceCode) {
            this.SendPlaceCode = sendPlaceCode;
        }

        public String getReceivePlace() {
            return ReceivePlace;
        }

        public void setReceivePlace(String receivePlace) {
            this.ReceivePlace = receivePlace;
        }

        public long getShipperUser() {
            return ShipperUser;
        }

        public void setShipperUser(long shipperUser) {
            this.ShipperUser = shipperUser;
        }

        public String getShipperUserName() {
            return ShipperUserName;
        }

        public void setShipperUserName(String shipperUserName) {
            this.ShipperUserName = shipperUserName;
        }

        public String getShipperTel() {
            return ShipperTel;
        }

        public void setShipperTel(String shipperTel) {
            this.ShipperTel = shipperTel;
        }

        public String getShipperAddressApp() {
            return ShipperAddressApp;
        }

        public void setShipperAddressApp(String shipperAddressApp) {
            this.ShipperAddressApp = shipperAddressApp;
        }

        public String getConsignee() {
            return Consignee;
        }

        public void setConsignee(String consignee) {
            this.Consignee = consignee;
        }

        public String getConsigneeAddress() {
            return ConsigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.ConsigneeAddress = consigneeAddress;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String idCard) {
            this.IdCard = idCard;
        }

        public String getIdCardUser() {
            return IdCardUser;
        }

        public void setIdCardUser(String idCardUser) {
            this.IdCardUser = idCardUser;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int boxQuantity) {
            this.BoxQuantity = boxQuantity;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            this.LogisticsFeePaymentType = logisticsFeePaymentType;
        }

        public String getLogisticsSystemType() {
            return LogisticsSystemType;
        }

        public void setLogisticsSystemType(String logisticsSystemType) {
            this.LogisticsSystemType = logisticsSystemType;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        /**
         * As with every setter in this class, the value is assigned without checks, so null or
         * empty strings are stored as given.
         */
        public void setTrackingNumber(String trackingNumber) {
            this.TrackingNumber = trackingNumber;
        }

    }
}
