/*
 * Holds a payment-method result: an outer object with data, msg and success, whose DataBean
 * carries a promotion string and a list of ServicesBean entries. Each ServicesBean describes one
 * method by id, name, fee, group and related strings, plus an isSelect flag. Every accessor reads
 * or writes its field directly, so unset strings and the list are null, numbers are 0 and flags
 * are false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderPayMethodBean {

    private DataBean data;
    /**
     * Typed Object, so readers cast it or call toString() rather than treating it as text
     * directly.
     */
    private Object msg;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        private String subPromotionInfo;
        /**
         * Null until setServices runs; the getter hands back the stored list itself, not a copy.
         */
        private List<ServicesBean> services;

        public String getSubPromotionInfo() {
            return subPromotionInfo;
        }

        public List<ServicesBean> getServices() {
            return services;
        }

        public void setSubPromotionInfo(String subPromotionInfo) {
            this.subPromotionInfo = subPromotionInfo;
        }

        public void setServices(List<ServicesBean> services) {
            this.services = services;
        }

        public static class ServicesBean {

            private String description;
            /**
             * An int, so a fee can only be a whole number; the class applies no unit or scaling,
             * and the value is 0 when unset.
             */
            private int fee;
            private String group;
            private String logo;
            private String payerType;
            private int paymentId;
            private String paymentName;
            private String pluginId;
            /**
             * Starts false for every entry and is reached through isSelect() and
             * setSelect(boolean). Nothing here keeps only one entry of the list selected, so
             * several entries may read true at once.
             */
            private boolean isSelect;

            public String getDescription() {
                return description;
            }

            public int getFee() {
                return fee;
            }

            public String getGroup() {
                return group;
            }

            public String getLogo() {
                return logo;
            }

            public String getPayerType() {
                return payerType;
            }

            public int getPaymentId() {
                return paymentId;
            }

            public String getPaymentName() {
                return paymentName;
            }

            public String getPluginId() {
                return pluginId;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFee(int fee) {
                this.fee = fee;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setPayerType(String payerType) {
                this.payerType = payerType;
            }

            public void setPaymentId(int paymentId) {
                this.paymentId = paymentId;
            }

            public void setPaymentName(String paymentName) {
                this.paymentName = paymentName;
            }

            public void setPluginId(String pluginId) {
                this.pluginId = pluginId;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
