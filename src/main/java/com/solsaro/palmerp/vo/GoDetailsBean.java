/*
 * Holds one order-detail reply: an outer envelope of data, msg, status and success. Its DataBean
 * carries the order's header fields, a SupplierInfoBean and a list of ItemInfoListBean lines.
 * Values enter through setters or a mapper and leave through getters, and no method computes
 * totals, discounts or amounts from the others. So subTotalPrice, totalDiscount, actualPayAmount
 * and each line's subTotal are only as consistent as what was set. Four item getters swap null for
 * an empty string; every other String getter can return null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class GoDetailsBean {

    /**
     * Null until set; reading data fields without a null check throws NullPointerException on
     * replies that leave it out.
     */
    private DataBean data;
    /**
     * Message text exactly as set, with no default, so it is null when absent.
     */
    private String msg;
    /**
     * status and success are independent fields and nothing here keeps them in agreement, so test
     * whichever one the calling logic relies on.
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

    /**
     * Named isSuccess, so the JavaBeans property is "success", matching the field.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Replaces the whole DataBean reference; the previous bean's values are not merged into the
     * new one.
     */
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
     * Primitive fields default to 0, 0.0 or false when never set, which cannot be told apart from
     * a real zero or false; reference fields default to null.
     */
    public static class DataBean {

        /**
         * Money figures are doubles, so sums such as 0.1 + 0.2 give 0.30000000000000004 rather
         * than exactly 0.3.
         */
        private double actualPayAmount;
        private String address;
        /**
         * Held as an int, unlike the double amounts around it, so it can only hold whole numbers.
         */
        private int balanceDiscount;
        private String chainShopName;
        private String consignee;
        private String createUser;
        private double hangupBalance;
        private String invoiceType;
        private String invoiceTypeName;
        /**
         * These boolean fields begin with "is" and their accessors add a second one
         * (isIsCanHangupPay, setIsCanHangupPay). The JavaBeans property derived from them is
         * therefore isCanHangupPay, the same as the field name.
         */
        private boolean isCanHangupPay;
        /**
         * Unlike its neighbours, this flag's accessors are isCanModifyPaymentMethod and
         * setCanModifyPaymentMethod. Their derived property name is canModifyPaymentMethod, not
         * the field's name, so field-based and accessor-based binding disagree on its key.
         */
        private boolean isCanModifyPaymentMethod;
        private boolean isCanTotalReceived;
        private boolean isCashOnDelivery;
        private boolean isInvoiced;
        private boolean isShowCancelAllBtn;
        private boolean isShowPayBtn;
        private String logisticsLevel;
        private String logisticsLevelName;
        private String mobileNo;
        private boolean modifyFlag;
        private double onlinePayDiscount;
        /**
         * onlinePayDiscount and onlinePayDiscountRate are stored separately; no code here applies
         * the rate to any amount.
         */
        private double onlinePayDiscountRate;
        /**
         * orderDate and paymentExpireDate are long rather than int, so values above 2147483647
         * fit. No unit or conversion is applied here.
         */
        private long orderDate;
        private int orderId;
        private String orderMemo;
        private String orderType;
        private long paymentExpireDate;
        private String paymentMethod;
        private String paymentMethodName;
        /**
         * A separate String beside paymentMethod; neither setter copies one value into the other.
         */
        private String paymentMethodOld;
        /**
         * productNum and productTypeNum are independent ints, never recomputed from itemInfoList.
         * They can disagree with the list's size or with the sum of its quantities.
         */
        private int productNum;
        private int productTypeNum;
        private String receiverInfo;
        /**
         * No method here assigns this field, so getShipWay returns null unless the field is
         * written directly.
         */
        private String shipWay;
        private String sn;
        private double subTotalPrice;
        /**
         * A nested bean that is null when not set, so getSupplierInfo().getSupplierName() needs a
         * null check first.
         */
        private SupplierInfoBean supplierInfo;
        private double totalDiscount;
        /**
         * Stored and returned as the same List reference, so changes made through the getter, or
         * to the list passed to the setter, show up here. It is null, not empty, when unset.
         */
        private List<ItemInfoListBean> itemInfoList;

        public double getActualPayAmount() {
            return actualPayAmount;
        }

        public String getAddress() {
            return address;
        }

        public int getBalanceDiscount() {
            return balanceDiscount;
        }

        public String getChainShopName() {
            return chainShopName;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCreateUser() {
            return createUser;
        }

        public double getHangupBalance() {
            return hangupBalance;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceTypeName() {
            return invoiceTypeName;
        }

        public List<ItemInfoListBean> getItemInfoList() {
            return itemInfoList;
        }

        public String getLogisticsLevel() {
            return logisticsLevel;
        }

        public String getLogisticsLevelName() {
            return logisticsLevelName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public double getOnlinePayDiscount() {
            return onlinePayDiscount;
        }

        public double getOnlinePayDiscountRate() {
            return onlinePayDiscountRate;
        }

        public long getOrderDate() {
            return orderDate;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderMemo() {
            return orderMemo;
        }

        public String getOrderType() {
            return orderType;
        }

        public long getPaymentExpireDate() {
            return paymentExpireDate;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public String getPaymentMethodOld() {
            return paymentMethodOld;
        }

        public int getProductNum() {
            return productNum;
        }

        public int getProductTypeNum() {
            return productTypeNum;
        }

        public String getReceiverInfo() {
            return receiverInfo;
        }

        public String getShipWay() {
            return shipWay;
        }

        public String getSn() {
            return sn;
        }

        public double getSubTotalPrice() {
            return subTotalPrice;
        }

        public SupplierInfoBean getSupplierInfo() {
            return supplierInfo;
        }

        public double getTotalDiscount() {
            return totalDiscount;
        }

        public boolean isCanModifyPaymentMethod() {
            return isCanModifyPaymentMethod;
        }

        public boolean isIsCanHangupPay() {
            return isCanHangupPay;
        }

        public boolean isIsCanTotalReceived() {
            return isCanTotalReceived;
        }

        public boolean isIsCashOnDelivery() {
            return isCashOnDelivery;
        }

        public boolean isIsInvoiced() {
            return isInvoiced;
        }

        public boolean isIsShowCancelAllBtn() {
            return isShowCancelAllBtn;
        }

        public boolean isIsShowPayBtn() {
            return isShowPayBtn;
        }

        public boolean isModifyFlag() {
            return modifyFlag;
        }

        public void setActualPayAmount(double actualPayAmount) {
            this.actualPayAmount = actualPayAmount;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBalanceDiscount(int balanceDiscount) {
            this.balanceDiscount = balanceDiscount;
        }

        public void setCanModifyPaymentMethod(boolean canModifyPaymentMethod) {
            isCanModifyPaymentMethod = canModifyPaymentMethod;
        }

        public void setChainShopName(String chainShopName) {
            this.chainShopName = chainShopName;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setHangupBalance(double hangupBalance) {
            this.hangupBalance = hangupBalance;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.invoiceTypeName = invoiceTypeName;
        }

        public void setIsCanHangupPay(boolean canHangupPay) {
            isCanHangupPay = canHangupPay;
        }

        public void setIsCanTotalReceived(boolean canTotalReceived) {
            isCanTotalReceived = canTotalReceived;
        }

        public void setIsCashOnDelivery(boolean cashOnDelivery) {
            isCashOnDelivery = cashOnDelivery;
        }

        public void setIsInvoiced(boolean invoiced) {
            isInvoiced = invoiced;
        }

        public void setIsShowCancelAllBtn(boolean showCancelAllBtn) {
            isShowCancelAllBtn = showCancelAllBtn;
        }

        public void setIsShowPayBtn(boolean showPayBtn) {
            isShowPayBtn = showPayBtn;
        }

        public void setItemInfoList(List<ItemInfoListBean> itemInfoList) {
            this.itemInfoList = itemInfoList;
        }

        public void setLogisticsLevel(String logisticsLevel) {
            this.logisticsLevel = logisticsLevel;
        }

        public void setLogisticsLevelName(String logisticsLevelName) {
            this.logisticsLevelName = logisticsLevelName;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setModifyFlag(boolean modifyFlag) {
            this.modifyFlag = modifyFlag;
        }

        public void setOnlinePayDiscount(double onlinePayDiscount) {
            this.onlinePayDiscount = onlinePayDiscount;
        }

        public void setOnlinePayDiscountRate(double onlinePayDiscountRate) {
            this.onlinePayDiscountRate = onlinePayDiscountRate;
        }

        public void setOrderDate(long orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderMemo(String orderMemo) {
            this.orderMemo = orderMemo;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPaymentExpireDate(long paymentExpireDate) {
            this.paymentExpireDate = paymentExpireDate;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
        }

        public void setPaymentMethodOld(String paymentMethodOld) {
            this.paymentMethodOld = paymentMethodOld;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public void setProductTypeNum(int productTypeNum) {
            this.productTypeNum = productTypeNum;
        }

        public void setReceiverInfo(String receiverInfo) {
            this.receiverInfo = receiverInfo;
        }

        // The given value is ignored; shipWay is never stored.
        public void setShipWay(String shipWay) {
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSubTotalPrice(double subTotalPrice) {
            this.subTotalPrice = subTotalPrice;
        }

        public void setSupplierInfo(SupplierInfoBean supplierInfo) {
            this.supplierInfo = supplierInfo;
        }

        public void setTotalDiscount(double totalDiscount) {
            this.totalDiscount = totalDiscount;
        }

        /**
         * complainTel is Object and managerList is List<?>, so their contents have no compile-time
         * type. Read elements as Object and cast after checking; the only value the compiler lets
         * you add to managerList is null.
         */
        public static class SupplierInfoBean {

            private Object complainTel;
            /**
             * An int, while ItemInfoListBean's erpBrandId and erpPartId are long.
             */
            private int erpId;
            private List<?> managerList;
            private String supplierName;

            public Object getComplainTel() {
                return complainTel;
            }

            public int getErpId() {
                return erpId;
            }

            public List<?> getManagerList() {
                return managerList;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setComplainTel(Object complainTel) {
                this.complainTel = complainTel;
            }

            public void setErpId(int erpId) {
                this.erpId = erpId;
            }

            /**
             * Keeps the caller's list reference rather than a copy, so later changes to that list
             * are visible through getManagerList.
             */
            public void setManagerList(List<?> managerList) {
                this.managerList = managerList;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }
        }

        /**
         * One order line. price, quantity and subTotal are stored separately and never derived
         * from each other. For example, price 12.5 and quantity 3 leave subTotal at 0.0 unless it
         * is also set to 37.5.
         */
        public static class ItemInfoListBean {

            private String brandName;
            /**
             * long, so ids beyond the int range are kept whole.
             */
            private long erpBrandId;
            private long erpPartId;
            private String name;
            private int orderItemId;

            /**
             * The raw field may be null; read it through getOrderItemStatus, which maps null to an
             * empty string.
             */
            private String orderItemStatus;


            private String orderItemStatusName;


            private String partNo;
            private double price;
            private String quality;
            private int quantity;
            private double subTotal;
            private String vehicleName;
            private String warehouseName;

            public String getBrandName() {
                return brandName;
            }

            public long getErpBrandId() {
                return erpBrandId;
            }

            public long getErpPartId() {
                return erpPartId;
            }

            public String getName() {
                return name;
            }

            public int getOrderItemId() {
                return orderItemId;
            }

            /**
             * Null becomes "", so callers can use equals or length without a null check. An empty
             * string set on purpose comes back the same way, so the two cases cannot be told
             * apart.
             */
            public String getOrderItemStatus() {
                return orderItemStatus == null ? "" : orderItemStatus;
            }

            public String getOrderItemStatusName() {
                return orderItemStatusName == null ? "" : orderItemStatusName;
            }

            public String getPartNo() {
                return partNo;
            }

            public double getPrice() {
                return price;
            }

            /**
             * Same null-to-empty rule as the status getters; brandName, name, partNo and
             * warehouseName have no such guard and can return null.
             */
            public String getQuality() {
                return quality == null ? "" : quality;
            }

            public int getQuantity() {
                return quantity;
            }

            public double getSubTotal() {
                return subTotal;
            }

            /**
             * Returns "" for a missing vehicle name; after setVehicleName(null), for example, the
             * result has length 0.
             */
            public String getVehicleName() {
                return vehicleName == null ? "" : vehicleName;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setErpBrandId(long erpBrandId) {
                this.erpBrandId = erpBrandId;
            }

            public void setErpPartId(long erpPartId) {
                this.erpPartId = erpPartId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrderItemId(int orderItemId) {
                this.orderItemId = orderItemId;
            }

            /**
             * Stores null as given; the substitution happens only on read, so the field itself
             * still holds null.
             */
            public void setOrderItemStatus(String orderItemStatus) {
                this.orderItemStatus = orderItemStatus;
            }

            public void setOrderItemStatusName(String orderItemStatusName) {
                this.orderItemStatusName = orderItemStatusName;
            }

            public void setPartNo(String partNo) {
                this.partNo = partNo;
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

            public void setSubTotal(double subTotal) {
                this.subTotal = subTotal;
            }

            public void setVehicleName(String vehicleName) {
                this.vehicleName = vehicleName;
            }

            public void setWarehouseName(String warehouseName) {
                this.warehouseName = warehouseName;
            }
        }


    }
}
