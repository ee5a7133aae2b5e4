/*
 * Models a response envelope that carries data, msg, status and success. The data holds a list of
 * groups, and each group holds summary figures, payment and delivery flags and its own list of
 * part lines. Nesting runs from OrderOrderDetailsAffirmBean to DataBean to GroupListBean to
 * PartListBean, and each level is reached through getters that return the stored object or list
 * directly. Only the nested classes implement Serializable. Apart from getItemStatus, which turns
 * null into an empty string, every accessor passes its field through unchanged.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope fields are independent: success, status and msg are stored as given, so nothing
 * here sets success to false for an error status or guarantees that data is non-null.
 */
public class OrderOrderDetailsAffirmBean {

    private DataBean data;
    private String msg;
    /**
     * A primitive int that defaults to 0 when the status is never set.
     */
    private int status;
    /**
     * Defaults to false, so an envelope that is never filled reads as unsuccessful.
     */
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

    public static class DataBean implements Serializable {

        /**
         * Null until set; callers iterating groups must check for null before looping.
         */
        private List<GroupListBean> groupList;

        public List<GroupListBean> getGroupList() {
            return groupList;
        }

        public void setGroupList(List<GroupListBean> groupList) {
            this.groupList = groupList;
        }

        /**
         * One group's summary figures, flags and part lines; Serializable, so all of its fields
         * must stay serializable.
         */
        public static class GroupListBean implements Serializable {

            private double overdueCredit;
            private double hangupBalance;
            /**
             * Stored as given and not summed from the partList subtotals; a group whose two parts
             * have subTotal 10.0 and 5.0 still reports whatever totalPrice was set.
             */
            private double totalPrice;
            private String shipWay;
            /**
             * The getter isCustomerOverdueOrder and the setter setCustomerOverdueOrder give the
             * bean property customerOverdueOrder. By contrast, isCanHangupPay and isCashOnDelivery
             * use isIs.../setIs... accessors, so their bean properties keep the is prefix.
             */
            private boolean isCustomerOverdueOrder;
            private String paymentMethod;
            private boolean isCanHangupPay;
            /**
             * An int, unlike the long partId and brandId in PartListBean, so it holds at most
             * 2147483647.
             */
            private int supplierId;
            /**
             * A single string; nothing here splits it or checks it against the cartItemId values
             * in partList.
             */
            private String itemIds;
            private String supplierName;
            private String invoiceType;
            private boolean isCashOnDelivery;
            /**
             * num and typeNum are stored counts, not derived from partList; a list with three
             * entries still reports whatever num and typeNum were set.
             */
            private int num;
            private int typeNum;
            private double onlinePayDiscount;
            private List<PartListBean> partList;

            public double getOverdueCredit() {
                return overdueCredit;
            }

            public double getHangupBalance() {
                return hangupBalance;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public String getShipWay() {
                return shipWay;
            }

            public boolean isCustomerOverdueOrder() {
                return isCustomerOverdueOrder;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            /**
             * With this name, bean tools expose the property as isCanHangupPay, matching the field
             * name.
             */
            public boolean isIsCanHangupPay() {
                return isCanHangupPay;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public int getNum() {
                return num;
            }

            public int getTypeNum() {
                return typeNum;
            }

            public double getOnlinePayDiscount() {
                return onlinePayDiscount;
            }

            /**
             * Returns the stored list reference, so edits through it change this group; null when
             * never set.
             */
            public List<PartListBean> getPartList() {
                return partList;
            }

            public String getItemIds() {
                return itemIds;
            }

            public void setCustomerOverdueOrder(boolean isCustomerOverdueOrder) {
                this.isCustomerOverdueOrder = isCustomerOverdueOrder;
            }

            public void setOverdueCredit(double overdueCredit) {
                this.overdueCredit = overdueCredit;
            }

            public void setHangupBalance(double hangupBalance) {
                this.hangupBalance = hangupBalance;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setShipWay(String shipWay) {
                this.shipWay = shipWay;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public void setIsCanHangupPay(boolean isCanHangupPay) {
                this.isCanHangupPay = isCanHangupPay;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setItemIds(String itemIds) {
                this.itemIds = itemIds;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setTypeNum(int typeNum) {
                this.typeNum = typeNum;
            }

            public void setOnlinePayDiscount(double onlinePayDiscount) {
                this.onlinePayDiscount = onlinePayDiscount;
            }

            public void setPartList(List<PartListBean> partList) {
                this.partList = partList;
            }

            public boolean isIsCashOnDelivery() {
                return isCashOnDelivery;
            }

            public void setIsCashOnDelivery(boolean isCashOnDelivery) {
                this.isCashOnDelivery = isCashOnDelivery;
            }

            /**
             * One part line in a group; Serializable, and static so it can be created on its own.
             */
            public static class PartListBean implements Serializable {

                private long partId;
                /**
                 * The only capitalised field in this class; its accessors still give the bean
                 * property displayBrandName, so field-based binding sees a different key.
                 */
                private String DisplayBrandName;
                private long brandId;
                private int cartItemId;
                private String vehicleName;
                private String partNo;
                private String name;
                private String quality;
                private String brandName;
                private String itemStatus;
                private double price;
                private int quantity;
                /**
                 * Not computed from price and quantity: with price 12.5 and quantity 4,
                 * getSubTotal returns whatever was set, not 50.0.
                 */
                private double subTotal;
                private String warehouseName;
                private String refundInfo;

                public long getPartId() {
                    return partId;
                }

                public String getDisplayBrandName() {
                    return DisplayBrandName;
                }

                public long getBrandId() {
                    return brandId;
                }

                public int getCartItemId() {
                    return cartItemId;
                }

                public String getVehicleName() {
                    return vehicleName;
                }

                public String getPartNo() {
                    return partNo;
                }

                public String getName() {
                    return name;
                }

                public String getQuality() {
                    return quality;
                }

                public String getBrandName() {
                    return brandName;
                }

                /**
                 * Turns null into an empty string, so callers can call equals or length on the
                 * result without a null check; a status that was never set reads as "".
                 */
                public String getItemStatus() {
                    return itemStatus == null ? "" : itemStatus;
                }

                public double getPrice() {
                    return price;
                }

                public int getQuantity() {
                    return quantity;
                }

                public double getSubTotal() {
                    return subTotal;
                }

                public String getWarehouseName() {
                    return warehouseName;
                }

                public void setPartId(long partId) {
                    this.partId = partId;
                }

                public void setDisplayBrandName(String DisplayBrandName) {
                    this.DisplayBrandName = DisplayBrandName;
                }

                public void setBrandId(long brandId) {
                    this.brandId = brandId;
                }

                public void setCartItemId(int cartItemId) {
                    this.cartItemId = cartItemId;
                }

                public void setVehicleName(String vehicleName) {
                    this.vehicleName = vehicleName;
                }

                public void setPartNo(String partNo) {
                    this.partNo = partNo;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setQuality(String quality) {
                    this.quality = quality;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                /**
                 * Stores null as is; only the getter maps it to "", so the field itself can still
                 * be null.
                 */
                public void setItemStatus(String itemStatus) {
                    this.itemStatus = itemStatus;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setSubTotal(double subTotal) {
                    this.subTotal = subTotal;
                }

                public void setWarehouseName(String warehouseName) {
                    this.warehouseName = warehouseName;
                }

                /**
                 * Unlike getItemStatus, this passes null through, so callers must check for it.
                 */
                public String getRefundInfo() {
                    return refundInfo;
                }

                public void setRefundInfo(String refundInfo) {
                    this.refundInfo = refundInfo;
                }
            }
        }
    }
}
