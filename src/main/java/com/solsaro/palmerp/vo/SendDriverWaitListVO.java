/*
 * Holds one response: data carries a list of order rows plus two totals, totalNum and totalBoxNum.
 * Each row names an order, its garage, supplier, station, line and vehicle plate, and keeps a box
 * count, cancel state, three time strings and three money amounts. A select flag on each row sits
 * among the data fields. The classes only store values; no method derives one value from another.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Orders of the delivery driver or the station, one page; payload under data.
 */
public class SendDriverWaitListVO extends BaseOrderVO {
    /**
     * Null until set; reading getData().getDataList() when data is missing throws
     * NullPointerException.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null until set; the getter returns the stored list itself, so edits to it reach this
         * object.
         */
        private List<DataList> dataList;
        /**
         * Stored apart from dataList; nothing here keeps it equal to dataList's size or to the sum
         * of the rows' boxNum values.
         */
        private int totalNum;
        /**
         * Also an independent int: with rows of 2 and 3 boxes it is not set to 5 here; it holds
         * whatever value was set.
         */
        private int totalBoxNum;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalBoxNum() {
            return totalBoxNum;
        }

        public void setTotalBoxNum(int totalBoxNum) {
            this.totalBoxNum = totalBoxNum;
        }

        public static class DataList {
            /**
             * orderId, saleParentMchId, id, garageId and supplierId are longs, each 0 when never
             * set; id is a value separate from orderId.
             */
            private long orderId;
            private long saleParentMchId;
            private long id;
            private long garageId;
            private String garageName;
            private long supplierId;
            private String supplierName;
            private int boxNum;
            /**
             * orderNo is a string kept alongside the long orderId; the two are stored
             * independently.
             */
            private String orderNo;
            /**
             * A bare int whose codes are not defined here; 0 when never set.
             */
            private int cancelFlag;
            /**
             * Name kept as written; the accessors are isFristCancel and setFristCancel, and the
             * value is false when never set.
             */
            private boolean fristCancel;
            /**
             * The field isSelect has accessors isSelect and setSelect, so a JavaBeans reader calls
             * the property select; it starts false on each row.
             */
            private boolean isSelect;
            /**
             * Times arrive and stay as strings; no parsing or ordering happens here, and any of
             * them may be null.
             */
            private String driverCollectTimeStr;
            private String deliverTimeStr;
            private String orderTimeStr;
            private String lineName;
            private String plateNumber;
            /**
             * Station, line and plate names are plain strings stored without checks; null when
             * never set.
             */
            private String stationName;
            private String fullAddress;
            /**
             * Three separate doubles; nothing here enforces collectAmount equal to collectedMoney
             * plus unCollectMoney. As binary doubles, 0.1 plus 0.2 gives 0.30000000000000004, so
             * exact sums need rounding.
             */
            private double collectAmount;
            private double collectedMoney;
            private double unCollectMoney;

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

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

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

            public long getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(long supplierId) {
                this.supplierId = supplierId;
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

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getCancelFlag() {
                return cancelFlag;
            }

            public void setCancelFlag(int cancelFlag) {
                this.cancelFlag = cancelFlag;
            }

            public boolean isFristCancel() {
                return fristCancel;
            }

            public void setFristCancel(boolean fristCancel) {
                this.fristCancel = fristCancel;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public String getDriverCollectTimeStr() {
                return driverCollectTimeStr;
            }

            public void setDriverCollectTimeStr(String driverCollectTimeStr) {
                this.driverCollectTimeStr = driverCollectTimeStr;
            }

            /**
             * Declared before getDeliverTimeStr although the fields run the other way; the order
             * of methods has no effect.
             */
            public String getOrderTimeStr() {
                return orderTimeStr;
            }

            public void setOrderTimeStr(String orderTimeStr) {
                this.orderTimeStr = orderTimeStr;
            }

            public String getDeliverTimeStr() {
                return deliverTimeStr;
            }

            public void setDeliverTimeStr(String deliverTimeStr) {
                this.deliverTimeStr = deliverTimeStr;
            }

            public String getLineName() {
                return lineName;
            }

            public void setLineName(String lineName) {
                this.lineName = lineName;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getFullAddress() {
                return fullAddress;
            }

            public void setFullAddress(String fullAddress) {
                this.fullAddress = fullAddress;
            }

            public double getCollectAmount() {
                return collectAmount;
            }

            /**
             * Stores the double as given; negative or NaN values are not rejected.
             */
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

        }
    }
}
