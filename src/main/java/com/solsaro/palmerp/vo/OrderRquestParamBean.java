/*
 * Holds a payment request description: an outer result with data, msg and success. Its DataBean
 * gives a paymentSn, a request URL, method and charset, a parameterString, and a ParametersBean of
 * named values. ParametersBean keeps snake_case field names, with getters and setters spelled to
 * match, such as getNotify_url. Every accessor passes its value through unchanged except
 * getProduct_id, which maps null to an empty string.
 */
package com.solsaro.palmerp.vo;

public class OrderRquestParamBean {

    private DataBean data;
    private String msg;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * parameterString and parameters are stored separately, and neither is built from the other
     * here, so a caller changing one must update the other itself.
     */
    public static class DataBean {

        private String parameterString;
        private ParametersBean parameters;
        private String paymentSn;
        /**
         * requestCharset, requestMethod and requestUrl are plain Strings with no validation or
         * default; each is null until its setter runs.
         */
        private String requestCharset;
        private String requestMethod;
        private String requestUrl;

        public String getParameterString() {
            return parameterString;
        }

        public ParametersBean getParameters() {
            return parameters;
        }

        public String getPaymentSn() {
            return paymentSn;
        }

        public String getRequestCharset() {
            return requestCharset;
        }

        public String getRequestMethod() {
            return requestMethod;
        }

        public String getRequestUrl() {
            return requestUrl;
        }

        public void setParameterString(String parameterString) {
            this.parameterString = parameterString;
        }

        public void setParameters(ParametersBean parameters) {
            this.parameters = parameters;
        }

        public void setPaymentSn(String paymentSn) {
            this.paymentSn = paymentSn;
        }

        public void setRequestCharset(String requestCharset) {
            this.requestCharset = requestCharset;
        }

        public void setRequestMethod(String requestMethod) {
            this.requestMethod = requestMethod;
        }

        public void setRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
        }

        /**
         * Field names use underscores, and the accessor names repeat them, such as getOut_trade_no
         * and setOut_trade_no, so renaming a field means renaming both of its accessors.
         */
        public static class ParametersBean {

            private String notify_url;
            private String out_trade_no;
            private String pay_channel_type;
            private String product_detail;
            private String product_id;
            private String product_name;
            /**
             * requestString sits beside the outer parameterString; nothing here ties the two
             * together.
             */
            private String requestString;
            /**
             * total_fee is the only non-String field here, a double stored as given with no
             * rounding; 0.0 when unset.
             */
            private double total_fee;

            public String getNotify_url() {
                return notify_url;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public String getPay_channel_type() {
                return pay_channel_type;
            }

            public String getProduct_detail() {
                return product_detail;
            }

            /**
             * The only getter here that maps null to "". After setProduct_id(null) it returns "",
             * while getProduct_name() in the same state would return null.
             */
            public String getProduct_id() {
                return product_id == null ? "" : product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getRequestString() {
                return requestString;
            }

            public double getTotal_fee() {
                return total_fee;
            }

            public void setNotify_url(String notify_url) {
                this.notify_url = notify_url;
            }

            public void setOut_trade_no(String out_trade_no) {
                this.out_trade_no = out_trade_no;
            }

            public void setPay_channel_type(String pay_channel_type) {
                this.pay_channel_type = pay_channel_type;
            }

            public void setProduct_detail(String product_detail) {
                this.product_detail = product_detail;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setRequestString(String requestString) {
                this.requestString = requestString;
            }

            public void setTotal_fee(double total_fee) {
                this.total_fee = total_fee;
            }
        }
    }
}
