/*
 * Holds one garage in data: its id, name and address, totals for boxes, orders and three money
 * amounts, and a list of its orders. Each order row repeats the box count and the three money
 * amounts, and adds a collect method, a pay URL, an input amount, a select flag and three time
 * strings. Values are only stored; no method here sums the rows into the garage totals.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * One garage on the station sending list with its orders.
 */
public class SendStationSendingDetailVO extends BaseOrderVO {
    /**
     * Null until set; reading a nested field through a missing data throws NullPointerException.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private long garageId;
        private String garageName;
        private String fullAddress;
        /**
         * boxNum and orderNum are stored ints, not derived: orderNum is not kept equal to
         * orderInfoList's size, and boxNum is not kept equal to the sum of the rows' boxNum
         * values, so rows of 1 and 4 boxes do not make it 5.
         */
        private int boxNum;
        private int orderNum;
        /**
         * Garage-level amounts are doubles set independently of the rows and of each other;
         * collectAmount is not checked against collectedMoney plus unCollectMoney.
         */
        private double collectAmount;
        private double collectedMoney;
        private double unCollectMoney;
        /**
         * The field orderInfoList holds the nested type OrderList; it is null until set, and the
         * getter hands back the same list.
         */
        private List<OrderList> orderInfoList;

        public long getGarageId() {
            return garageId;
        }

        public void setGarageId(long garageId) {
            this.garageId = garageId;
        }

        public String getGarageName() {
            return garageName;
        }

        public void setGarageName(String garageName) {
            this.garageName = garageName;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public int getBoxNum() {
            return boxNum;
        }

        public void setBoxNum(int boxNum) {
            this.boxNum = boxNum;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public double getCollectAmount() {
            return collectAmount;
        }

        public void setCollectAmount(double collectAmount) {
            this.collectAmount = collectAmount;
        }

        public double getCollectedMoney() {
            return collectedMoney;
        }

        public void setCollectedMoney(double collectedMoney) {
            this.collectedMoney = collectedMoney;
        }

        public double getUnCollectMoney() {
            return unCollectMoney;
        }

        public void setUnCollectMoney(double unCollectMoney) {
            this.unCollectMoney = unCollectMoney;
        }

        public List<OrderList> getOrderInfoList() {
            return orderInfoList;
        }

        public void setOrderInfoList(List<OrderList> orderInfoList) {
            this.orderInfoList = orderInfoList;
        }

        public static class OrderList {
            private long orderId;
            /**
             * Both ids are longs that read 0 when never set; orderNo is a separate string.
             */
            private long saleParentMchId;
            private String orderNo;
            private String supplierName;
            private int boxNum;
            /**
             * Row amounts are separate from the garage totals above; a change to one row does not
             * update Data's collectAmount, collectedMoney or unCollectMoney.
             */
            private double collectAmount;
            private double collectedMoney;
            private double unCollectMoney;
            /**
             * A string whose values are not defined here; null when never set.
             */
            private String collectMethod;
            /**
             * Kept as given with no check of its form; null when never set.
             */
            private String payUrl;
            /**
             * A double that starts at 0.0 on each row and is stored as set, with no link to the
             * other amounts; as doubles, 0.1 plus 0.2 gives 0.30000000000000004.
             */
            private double inputMoney;
            /**
             * The field isSelect has accessors isSelect and setSelect, so a JavaBeans reader names
             * the property select; it is false on each new row.
             */
            private boolean isSelect;
            /**
             * The three times are strings stored without parsing; any of them may be null.
             */
            private String deliverTimeStr;
            private String driverCollectTimeStr;
            private String orderTimeStr;

            public long getOrderId() {
                return orderId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public long getSaleParentMchId() {
                return saleParentMchId;
            }

            public void setSaleParentMchId(long saleParentMchId) {
                this.saleParentMchId = saleParentMchId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public int getBoxNum() {
                return boxNum;
            }

            public void setBoxNum(int boxNum) {
                this.boxNum = boxNum;
            }

            public double getCollectAmount() {
                return collectAmount;
            }

            public void setCollectAmount(double collectAmount) {
                this.collectAmount = collectAmount;
            }

            public double getCollectedMoney() {
                return collectedMoney;
            }

            public void setCollectedMoney(double collectedMoney) {
                this.collectedMoney = collectedMoney;
            }

            public double getUnCollectMoney() {
                return unCollectMoney;
            }

            public void setUnCollectMoney(double unCollectMoney) {
                this.unCollectMoney = unCollectMoney;
            }

            public String getCollectMethod() {
                return collectMethod;
            }

            public void setCollectMethod(String collectMethod) {
                this.collectMethod = collectMethod;
            }

            public String getPayUrl() {
                return payUrl;
            }

            public void setPayUrl(String payUrl) {
                this.payUrl = payUrl;
            }

            public double getInputMoney() {
                return inputMoney;
            }

            /**
             * Accepts any double, including negative values and NaN; no limit is applied.
             */
            public void setInputMoney(double inputMoney) {
                this.inputMoney = inputMoney;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Sets the isSelect field; the parameter shares its name, so the this. prefix is what
             * makes the assignment reach the field.
             */
            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public String getDeliverTimeStr() {
                return deliverTimeStr;
            }

            public void setDeliverTimeStr(String deliverTimeStr) {
                this.deliverTimeStr = deliverTimeStr;
            }

            public String getDriverCollectTimeStr() {
                return driverCollectTimeStr;
            }

            public void setDriverCollectTimeStr(String driverCollectTimeStr) {
                this.driverCollectTimeStr = driverCollectTimeStr;
            }

            public String getOrderTimeStr() {
                return orderTimeStr;
            }

            public void setOrderTimeStr(String orderTimeStr) {
                this.orderTimeStr = orderTimeStr;
            }

        }
    }
}
