/*
 * Holds a payment-details result as three nested levels of plain mutable objects. The outer object
 * carries data, msg and success. DataBean carries order-level totals and a list of
 * GoOrderInfoListBean, and each of those carries delivery and payment fields plus a list of
 * OrderItemListBean lines. Each getter returns its field as stored and each setter overwrites it,
 * with no checks and no derived values. Unset fields keep Java defaults of 0, 0.0, false or null,
 * so both lists and all strings are null until a setter runs. A reader walks data, then
 * goOrderInfoList, then each orderItemList.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderPayDetailsBean {

    /**
     * Null until setData runs, so getData() callers must check it before reading totals.
     */
    private DataBean data;
    /**
     * Typed Object rather than String, so it may hold any value; callers cast it or use toString()
     * to read it.
     */
    private Object msg;
    /**
     * False by default, so an object that never had setSuccess called reads as not successful.
     */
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

    /**
     * Order-level summary. totalAmount and totalUnpayAmount are stored independently: setting one
     * never updates the other, and nothing here keeps the unpaid part within the total.
     */
    public static class DataBean {

        private int balanceDiscount;
        /**
         * A long held as given, with no unit or time zone applied here; 0 when unset.
         */
        private long createDate;
        private int orderSupplierId;
        private double totalAmount;
        private double totalUnpayAmount;
        /**
         * A single String, not a list, stored alongside goOrderInfoList; nothing here splits it or
         * keeps it in step with that list.
         */
        private String unpayGoOrderSns;
        private List<GoOrderInfoListBean> goOrderInfoList;

        public int getBalanceDiscount() {
            return balanceDiscount;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getOrderSupplierId() {
            return orderSupplierId;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getTotalUnpayAmount() {
            return totalUnpayAmount;
        }

        public String getUnpayGoOrderSns() {
            return unpayGoOrderSns;
        }

        /**
         * Returns the stored list reference itself, so changes made through it show in this
         * object; null until setGoOrderInfoList runs.
         */
        public List<GoOrderInfoListBean> getGoOrderInfoList() {
            return goOrderInfoList;
        }

        public void setBalanceDiscount(int balanceDiscount) {
            this.balanceDiscount = balanceDiscount;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setOrderSupplierId(int orderSupplierId) {
            this.orderSupplierId = orderSupplierId;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalUnpayAmount(double totalUnpayAmount) {
            this.totalUnpayAmount = totalUnpayAmount;
        }

        public void setUnpayGoOrderSns(String unpayGoOrderSns) {
            this.unpayGoOrderSns = unpayGoOrderSns;
        }

        public void setGoOrderInfoList(List<GoOrderInfoListBean> goOrderInfoList) {
            this.goOrderInfoList = goOrderInfoList;
        }

        /**
         * One entry of goOrderInfoList. goAmount and totalQuantity are stored values, not sums
         * over orderItemList: two items with quantities 3 and 4 leave totalQuantity at whatever
         * was set, or 0 if it was never set.
         */
        public static class GoOrderInfoListBean {

            private String address;
            private String consignee;
            private double goAmount;
            private int goId;
            private String mobileNo;
            /**
             * paymentStatus is an int while status is a String; they are set separately and
             * neither is derived from the other.
             */
            private int paymentStatus;
            private String status;
            private int supplierId;
            private int totalQuantity;
            private List<OrderItemListBean> orderItemList;

            public String getAddress() {
                return address;
            }

            public String getConsignee() {
                return consignee;
            }

            public double getGoAmount() {
                return goAmount;
            }

            public int getGoId() {
                return goId;
            }

            public String getMobileNo() {
                return mobileNo;
            }

            public int getPaymentStatus() {
                return paymentStatus;
            }

            public String getStatus() {
                return status;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public int getTotalQuantity() {
                return totalQuantity;
            }

            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public void setGoAmount(double goAmount) {
                this.goAmount = goAmount;
            }

            public void setGoId(int goId) {
                this.goId = goId;
            }

            public void setMobileNo(String mobileNo) {
                this.mobileNo = mobileNo;
            }

            public void setPaymentStatus(int paymentStatus) {
                this.paymentStatus = paymentStatus;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setTotalQuantity(int totalQuantity) {
                this.totalQuantity = totalQuantity;
            }

            public void setOrderItemList(List<OrderItemListBean> orderItemList) {
                this.orderItemList = orderItemList;
            }

            /**
             * One line of an order. subTotal is stored, not computed: with price 2.5 and quantity
             * 4, getSubTotal() still returns whatever setSubTotal last stored, or 0.0 if it was
             * never called.
             */
            public static class OrderItemListBean {

                private int orderItemId;
                private double price;
                private String productName;
                private int quantity;
                private double subTotal;

                public int getOrderItemId() {
                    return orderItemId;
                }

                public double getPrice() {
                    return price;
                }

                public String getProductName() {
                    return productName;
                }

                public int getQuantity() {
                    return quantity;
                }

                public double getSubTotal() {
                    return subTotal;
                }

                public void setOrderItemId(int orderItemId) {
                    this.orderItemId = orderItemId;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setSubTotal(double subTotal) {
                    this.subTotal = subTotal;
                }
            }
        }
    }
}
