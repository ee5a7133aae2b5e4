/*
 * Carries a single logistics record, rather than a list, with contact, phone, carrier, transport
 * and fee-payment and settlement fields. Values pass through getters and setters unchanged. The
 * record itself is null until setContent is called.
 */
package com.solsaro.palmerp.vo;

/**
 * @Description: 获取最后一次使用的物流信息
 */

public class SaleGetLastLogisticsVO extends BaseVO {
    /**
     * A single bean, not a list. It is null whenever no record has been set, so check it before
     * reading any field.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    /**
     * The Id field is an int that defaults to 0, and every text field defaults to null. An empty
     * record and an unset one therefore differ only in whether Content itself is null.
     */
    public static class ContentBean {

        /** Contact */
        private String Contact;
        /** DefaultSettlementType */
        private String DefaultSettlementType;
        /** Id */
        private int Id;
        /** LogisticsFeePaymentType */
        private String LogisticsFeePaymentType;
        /** LogisticsName */
        private String LogisticsName;
        /** Phone */
        private String Phone;
        /** TransportName */
        private String TransportName;
        /** TransportType */
        private String TransportType;

        public String getContact() {
            return Contact;
        }

        public String getDefaultSettlementType() {
            return DefaultSettlementType;
        }

        public int getId() {
            return Id;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        /**
         * Keeping the phone as a String preserves leading zeros and symbols such as "+", which a
         * numeric type would lose.
         */
        public String getPhone() {
            return Phone;
        }

        public String getTransportName() {
            return TransportName;
        }

        public String getTransportType() {
            return TransportType;
        }

        /**
         * The setters store their arguments without trimming or format checks, so null or blank
         * values are kept as given.
         */
        public void setContact(String contact) {
            Contact = contact;
        }

        public void setDefaultSettlementType(String defaultSettlementType) {
            DefaultSettlementType = defaultSettlementType;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            LogisticsFeePaymentType = logisticsFeePaymentType;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public void setTransportName(String transportName) {
            TransportName = transportName;
        }

        public void setTransportType(String transportType) {
            TransportType = transportType;
        }
    }
}
