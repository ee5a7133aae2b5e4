/*
 * Holds one page of order and return lines. The outer result has data, msg, an int status and
 * success. DataBean holds paging counts, a hasNext flag and a list of OrderListBean rows, and each
 * row carries amounts, quantities, product and supplier strings, status text and two boolean
 * flags. Most String getters in OrderListBean map a null field to "", but getCompleteDate,
 * getCreateDate and getOrderUser return the raw field and may give null. Setters store values as
 * passed, so the null mapping happens only on read, and no rule ties the paging fields or the
 * quantities together.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderReturnOrderBean {

    private DataBean data;
    private String msg;
    /**
     * Kept apart from success: checking one tells a caller nothing about the other. They default
     * to 0 and false.
     */
    private int status;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Paging summary. hasNext is stored, not derived from totalPage or totalNum: with totalPage
     * set to 3, the flag still reads false until setHasNext(true) runs.
     */
    public static class DataBean {

        /**
         * handleNum is a further count with no relation to totalNum enforced here; all four counts
         * start at 0.
         */
        private int handleNum;
        private boolean hasNext;
        private int totalNum;
        private int totalPage;
        private List<OrderListBean> orderList;

        public int getHandleNum() {
            return handleNum;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Returns the stored list itself and is null until setOrderList runs, so a page loop must
         * check it before iterating.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setHandleNum(int handleNum) {
            this.handleNum = handleNum;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One order or return line. The four quantity fields are independent ints: nothing keeps
         * returnQuantity or confirmReturnQuantity within quantity or shippedQuantity, so a caller
         * needing that must check it itself.
         */
        public static class OrderListBean {

            /**
             * actualReturnAmount, orderAmount and price are doubles stored as given; none of them
             * is computed from the quantities here.
             */
            private double actualReturnAmount;
            private String areaCode;
            private String brand;
            /**
             * completeDate and createDate are Strings, unlike the long createDate in
             * OrderPayDetailsBean, and their getters return null when unset.
             */
            private String completeDate;
            private int confirmReturnQuantity;
            private String createDate;
            private int erpId;
            private String invoiceTitle;
            private String mchCode;
            private double orderAmount;
            private int orderItemId;
            private String orderUser;
            private String paymentMethodName;
            private double price;
            private String productName;
            private String productNo;
            private String projectCode;
            private String quality;
            private int quantity;
            private int returnQuantity;
            private String returnStatusName;
            private int shippedQuantity;
            private String sn;
            /**
             * status holds a raw String and statusName a separate one. getStatus() and
             * getStatusName() each return "" when the field is null, so an empty result can also
             * mean the value was never set.
             */
            private String status;
            private String statusName;
            private String supplierName;
            private String thumbnail;
            private String vehicleName;
            /**
             * The accessors isCancleOrderFlag/setCancleOrderFlag and
             * isRetutnOrderFlag/setRetutnOrderFlag use these same spellings, so renaming a field
             * means changing its accessors with it. Both flags default to false.
             */
            private boolean cancleOrderFlag;
            private boolean retutnOrderFlag;

            public double getActualReturnAmount() {
                return actualReturnAmount;
            }

            /**
             * Returns "" instead of null so callers can use the value directly. For example, after
             * setAreaCode(null), getAreaCode() yields "" even though the field is null. The other
             * getters written this way behave the same.
             */
            public String getAreaCode() {
                return areaCode == null ? "" : areaCode;
            }

            public String getBrand() {
                return brand == null ? "" : brand;
            }

            /**
             * Returns the raw field, so it gives null when never set, unlike the mapped getters
             * around it.
             */
            public String getCompleteDate() {
                return completeDate;
            }

            public int getConfirmReturnQuantity() {
                return confirmReturnQuantity;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getErpId() {
                return erpId;
            }

            public String getInvoiceTitle() {
                return invoiceTitle == null ? "" : invoiceTitle;
            }

            public String getMchCode() {
                return mchCode == null ? "" : mchCode;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public int getOrderItemId() {
                return orderItemId;
            }

            /**
             * Returns the raw field, so it may give null, unlike the neighbouring String getters.
             */
            public String getOrderUser() {
                return orderUser;
            }

            public String getPaymentMethodName() {
                return paymentMethodName == null ? "" : paymentMethodName;
            }

            public double getPrice() {
                return price;
            }

            public String getProductName() {
                return productName == null ? "" : productName;
            }

            public String getProductNo() {
                return productNo == null ? "" : productNo;
            }

            public String getProjectCode() {
                return projectCode == null ? "" : projectCode;
            }

            public String getQuality() {
                return quality == null ? "" : quality;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getReturnQuantity() {
                return returnQuantity;
            }

            public String getReturnStatusName() {
                return returnStatusName == null ? "" : returnStatusName;
            }

            public int getShippedQuantity() {
                return shippedQuantity;
            }

            public String getSn() {
                return sn == null ? "" : sn;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getStatusName() {
                return statusName == null ? "" : statusName;
            }

            public String getSupplierName() {
                return supplierName == null ? "" : supplierName;
            }

            public String getThumbnail() {
                return thumbnail == null ? "" : thumbnail;
            }

            public String getVehicleName() {
                return vehicleName == null ? "" : vehicleName;
            }

            public boolean isCancleOrderFlag() {
                return cancleOrderFlag;
            }

            public boolean isRetutnOrderFlag() {
                return retutnOrderFlag;
            }

            public void setActualReturnAmount(double actualReturnAmount) {
                this.actualReturnAmount = actualReturnAmount;
            }

            /**
             * Setters store the value as passed, null included; the "" mapping exists only in the
             * getters.
             */
            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setCompleteDate(String completeDate) {
                this.completeDate = completeDate;
            }

            public void setConfirmReturnQuantity(int confirmReturnQuantity) {
                this.confirmReturnQuantity = confirmReturnQuantity;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setErpId(int erpId) {
                this.erpId = erpId;
            }

            public void setInvoiceTitle(String invoiceTitle) {
                this.invoiceTitle = invoiceTitle;
            }

            public void setMchCode(String mchCode) {
                this.mchCode = mchCode;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public void setOrderItemId(int orderItemId) {
                this.orderItemId = orderItemId;
            }

            public void setOrderUser(String orderUser) {
                this.orderUser = orderUser;
            }

            public void setPaymentMethodName(String paymentMethodName) {
                this.paymentMethodName = paymentMethodName;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductNo(String productNo) {
                this.productNo = productNo;
            }

            public void setProjectCode(String projectCode) {
                this.projectCode = projectCode;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setReturnQuantity(int returnQuantity) {
                this.returnQuantity = returnQuantity;
            }

            public void setReturnStatusName(String returnStatusName) {
                this.returnStatusName = returnStatusName;
            }

            public void setShippedQuantity(int shippedQuantity) {
                this.shippedQuantity = shippedQuantity;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setVehicleName(String vehicleName) {
                this.vehicleName = vehicleName;
            }

            public void setCancleOrderFlag(boolean cancleOrderFlag) {
                this.cancleOrderFlag = cancleOrderFlag;
            }

            public void setRetutnOrderFlag(boolean retutnOrderFlag) {
                this.retutnOrderFlag = retutnOrderFlag;
            }
        }
    }
}
