/*
 * Wraps one ContentBean under Content, with Status and Message from BaseVO. The bean holds long
 * identifiers for the record, its merchant and its parent merchant, plus two String values.
 */
package com.solsaro.palmerp.vo;

public class BlueToothConfigVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * All three ids are long and read 0 when never set.
         */
        private long Id;
        private long MerchantId;
        private long ParentMerchantId;
        /**
         * ConfigValue and DeliveryValue are kept as plain Strings; this class does no parsing, so
         * any structure inside them must be read by the caller.
         */
        private String ConfigValue;
        private String DeliveryValue;

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getConfigValue() {
            return ConfigValue;
        }

        public void setConfigValue(String ConfigValue) {
            this.ConfigValue = ConfigValue;
        }

        public String getDeliveryValue() {
            return DeliveryValue;
        }

        public void setDeliveryValue(String DeliveryValue) {
            this.DeliveryValue = DeliveryValue;
        }
    }
}
