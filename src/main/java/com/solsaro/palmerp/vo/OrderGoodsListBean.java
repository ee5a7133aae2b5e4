/*
 * Holds an order-list response as three nested levels of plain data objects. The outer bean
 * carries data, msg, status and success; its DataBean carries counts, paging values and a list of
 * orders; each OrderListBean carries order values and a list of PartListBean line items. No method
 * computes anything: each setter stores its argument and each getter returns the stored value. The
 * exceptions are five String getters that turn null into an empty string.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Declared without Serializable, unlike its three nested classes, so Java serialization rejects an
 * instance of this outer class. A DataBean taken out through getData() can still be serialized on
 * its own when its list is serializable.
 */
public class OrderGoodsListBean {

    /**
     * Stays null until setData is called, so getData() can return null and callers must check
     * before reading counts or the order list.
     */
    private DataBean data;
    private String msg;
    /**
     * status and success are independent primitives and nothing here keeps them consistent; before
     * any setter runs they read as 0 and false.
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
     * Nested static class, so it needs no outer instance. It is Serializable, but the declared
     * List type is not, so serializing it also requires the list object held in orderList to be
     * serializable. Its elements are OrderListBean, which is.
     */
    public static class DataBean implements Serializable {

        /**
         * These int counts default to 0, so a count that was never set cannot be told apart from a
         * real zero.
         */
        private int confirmedNum; //确认收货 待确认
        private int unconfirmedNum; //全部订单同意求购
        private int waitPayNum; //待支付
        /**
         * hasNext, totalNum and totalPage are stored as given and never computed from orderList.
         * For example, with totalNum 45 and a list of 20 orders, nothing checks that totalPage is
         * 3 or that hasNext is true.
         */
        private boolean hasNext;
        private int totalNum;
        private int totalPage;

        private List<OrderListBean> orderList;

        public int getConfirmedNum() {
            return confirmedNum;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getUnconfirmedNum() {
            return unconfirmedNum;
        }

        public int getWaitPayNum() {
            return waitPayNum;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setConfirmedNum(int confirmedNum) {
            this.confirmedNum = confirmedNum;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list, or
         * to the one returned by getOrderList(), show up in this bean.
         */
        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setUnconfirmedNum(int unconfirmedNum) {
            this.unconfirmedNum = unconfirmedNum;
        }

        public void setWaitPayNum(int waitPayNum) {
            this.waitPayNum = waitPayNum;
        }

        /**
         * One order in orderList. Every getter returns its field directly except
         * getDeliveryMethod, getInvoiceType and getStatusFlag, which return an empty string for
         * null; the other String getters can return null.
         */
        public static class OrderListBean implements Serializable {
            private double actualPayAmount;
            private boolean cancelFlag;
            /**
             * Kept as a raw long; no conversion or formatting happens in this class.
             */
            private long createDate;
            private String deliveryMethod;
            private String invoiceTitle;
            private String invoiceType;
            /**
             * Because the field name already starts with is, its accessors are isIsConfirmFlag and
             * setIsConfirmFlag; JavaBeans naming derives the property isConfirmFlag from them,
             * matching the field.
             */
            private boolean isConfirmFlag;
            /**
             * Here the accessors are isSelect and setSelect, so JavaBeans naming derives the
             * property select while the field is isSelect. Anything that matches accessors to
             * fields by name sees two different names.
             */
            private boolean isSelect;
            private String memo;
            private boolean modifyFlag;
            private double onlinePayDiscount;
            private int orderId;
            private String orderUser;
            private String paymentMethod;
            private String sn;
            private String statusFlag;
            private String supplierName;
            /**
             * totalNum and totalPrice are stored values, not sums over partList. An order with two
             * parts of quantity 1 and 3 still returns whatever totalNum was set, not 4.
             */
            private int totalNum;
            private double totalPrice;
            private List<PartListBean> partList;
            private boolean payFlag;

            public double getActualPayAmount() {
                return actualPayAmount;
            }

            public long getCreateDate() {
                return createDate;
            }

            /**
             * Returns an empty string when the field is null, so a caller can call equals or
             * length on the result without a null check; getInvoiceType and getStatusFlag work the
             * same way.
             */
            public String getDeliveryMethod() {
                return deliveryMethod == null ? "" : deliveryMethod;
            }

            /**
             * Unlike getInvoiceType, this returns null when no title was set.
             */
            public String getInvoiceTitle() {
                return invoiceTitle;
            }

            public String getInvoiceType() {
                return invoiceType == null ? "" : invoiceType;
            }

            public String getMemo() {
                return memo;
            }

            public double getOnlinePayDiscount() {
                return onlinePayDiscount;
            }

            public int getOrderId() {
                return orderId;
            }

            public String getOrderUser() {
                return orderUser;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public String getSn() {
                return sn;
            }

            public String getStatusFlag() {
                return statusFlag == null ? "" : statusFlag;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            /**
             * Returns the stored list reference, or null if setPartList was never called.
             */
            public List<PartListBean> getPartList() {
                return partList;
            }

            public boolean isCancelFlag() {
                return cancelFlag;
            }

            public boolean isIsConfirmFlag() {
                return isConfirmFlag;
            }

            public boolean isModifyFlag() {
                return modifyFlag;
            }

            public boolean isPayFlag() {
                return payFlag;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setActualPayAmount(double actualPayAmount) {
                this.actualPayAmount = actualPayAmount;
            }

            public void setCancelFlag(boolean cancelFlag) {
                this.cancelFlag = cancelFlag;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDeliveryMethod(String deliveryMethod) {
                this.deliveryMethod = deliveryMethod;
            }

            public void setInvoiceTitle(String invoiceTitle) {
                this.invoiceTitle = invoiceTitle;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public void setIsConfirmFlag(boolean isConfirmFlag) {
                this.isConfirmFlag = isConfirmFlag;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public void setModifyFlag(boolean modifyFlag) {
                this.modifyFlag = modifyFlag;
            }

            public void setOnlinePayDiscount(double onlinePayDiscount) {
                this.onlinePayDiscount = onlinePayDiscount;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setOrderUser(String orderUser) {
                this.orderUser = orderUser;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public void setPartList(List<PartListBean> partList) {
                this.partList = partList;
            }

            public void setPayFlag(boolean payFlag) {
                this.payFlag = payFlag;
            }

            /**
             * The parameter is named select, so the field can be assigned without this. Renaming
             * the parameter to isSelect would make this line assign the parameter to itself.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStatusFlag(String statusFlag) {
                this.statusFlag = statusFlag;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            /**
             * One line item inside an order. Like the other nested classes it is Serializable and
             * holds only stored values; getQuality and getVehicleName are its only getters that
             * map null to an empty string.
             */
            public static class PartListBean implements Serializable {
                private String brand;
                private boolean cancleOrderItemFlag;
                private boolean isRevokeFlag;
                private boolean isShowConfirmFlag;
                private String name;
                private int orderItemId;
                /**
                 * price, quantity and subtotal are independent fields. With price 2.5 and quantity
                 * 4, subtotal holds whatever was set, and no code here checks that it equals 10.0.
                 */
                private double price;
                private String quality;
                private int quantity;
                private boolean returnOrderdetailFlag;
                private boolean retutnOrderItemFlag;
                /**
                 * shippedQuantity is not bounded by quantity here; any int is accepted, including
                 * negatives.
                 */
                private int shippedQuantity;
                private String spProductNo;
                private String status;
                private String statusName;
                private double subtotal;
                private String vehicleName;
                private String returnStatus;

                public String getBrand() {
                    return brand;
                }

                public String getName() {
                    return name;
                }

                public int getOrderItemId() {
                    return orderItemId;
                }

                public double getPrice() {
                    return price;
                }

                public String getQuality() {
                    return quality == null ? "" : quality;
                }

                public int getQuantity() {
                    return quantity;
                }

                public int getShippedQuantity() {
                    return shippedQuantity;
                }

                public String getSpProductNo() {
                    return spProductNo;
                }

                /**
                 * status and statusName are separate strings with no mapping between them in this
                 * class, and this getter can return null.
                 */
                public String getStatus() {
                    return status;
                }

                public String getStatusName() {
                    return statusName;
                }

                public double getSubtotal() {
                    return subtotal;
                }

                public String getVehicleName() {
                    return vehicleName == null ? "" : vehicleName;
                }

                public boolean isCancleOrderItemFlag() {
                    return cancleOrderItemFlag;
                }

                public boolean isIsShowConfirmFlag() {
                    return isShowConfirmFlag;
                }

                public boolean isIsRevokeFlag() {
                    return isRevokeFlag;
                }

                public boolean isReturnOrderdetailFlag() {
                    return returnOrderdetailFlag;
                }

                public boolean isRetutnOrderItemFlag() {
                    return retutnOrderItemFlag;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public void setCancleOrderItemFlag(boolean cancleOrderItemFlag) {
                    this.cancleOrderItemFlag = cancleOrderItemFlag;
                }

                /**
                 * The parameter names in this setter and setIsRevokeFlag drop the is prefix, so
                 * the fields are written without this. Giving a parameter the field's own name
                 * would turn the assignment into a self-assignment.
                 */
                public void setIsShowConfirmFlag(boolean showConfirmFlag) {
                    isShowConfirmFlag = showConfirmFlag;
                }
                public void setIsRevokeFlag(boolean revokeFlag) {
                    isRevokeFlag = revokeFlag;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrderItemId(int orderItemId) {
                    this.orderItemId = orderItemId;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setQuality(String quality) {
                    this.quality = quality;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setReturnOrderdetailFlag(boolean returnOrderdetailFlag) {
                    this.returnOrderdetailFlag = returnOrderdetailFlag;
                }

                public void setRetutnOrderItemFlag(boolean retutnOrderItemFlag) {
                    this.retutnOrderItemFlag = retutnOrderItemFlag;
                }

                public void setShippedQuantity(int shippedQuantity) {
                    this.shippedQuantity = shippedQuantity;
                }

                public void setSpProductNo(String spProductNo) {
                    this.spProductNo = spProductNo;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setStatusName(String statusName) {
                    this.statusName = statusName;
                }

                public void setSubtotal(double subtotal) {
                    this.subtotal = subtotal;
                }

                public void setVehicleName(String vehicleName) {
                    this.vehicleName = vehicleName;
                }

                /**
                 * returnStatus, like status, is returned as stored and can be null.
                 */
                public String getReturnStatus() {
                    return returnStatus;
                }

                public void setReturnStatus(String returnStatus) {
                    this.returnStatus = returnStatus;
                }
            }
        }


    }
}
