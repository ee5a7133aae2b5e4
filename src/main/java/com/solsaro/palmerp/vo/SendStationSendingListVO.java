/*
 * Carries one page of sending-list results for a send station, wrapped in the envelope inherited
 * from BaseOrderVO. Data holds the page counters and a list of DataList groups. Each group has a
 * garage id and name, address and coordinate text, count and money figures, three boolean flags, a
 * cancelData object of SendDriverWaitListVO.Data.DataList type, and its own list of OrderList
 * rows. Nothing here computes or cross-checks anything: each getter returns exactly what was last
 * set. Group figures and the order rows agree only if whoever fills the object keeps them in step.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SendStationSendingListVO extends BaseOrderVO {
    /**
     * Null until setData runs, so getData().getDataList() on an unfilled object throws a
     * NullPointerException.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One page of rows plus paging state. hasNext, pageNum and totalNum are stored independently,
     * so hasNext is never derived from the other two. A fresh instance reports false, 0 and 0.
     */
    public static class Data {
        /**
         * Held by reference: setDataList keeps the caller's list object itself, so later changes
         * made through either reference are seen through both.
         */
        private List<DataList> dataList;
        private boolean hasNext;
        private int pageNum;
        private int totalNum;

        public List<DataList> getDataList() {
            return dataList;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        /**
         * Named isHasNext because the boolean field is hasNext; under JavaBean rules this pair
         * exposes a property called hasNext.
         */
        public boolean isHasNext() {
            return hasNext;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        /**
         * One group of orders in the sending list, with its garage identity, location text, count
         * and money figures, flags and the OrderList rows it contains.
         */
        public static class DataList {
            private int boxNum;
            /**
             * Held by reference and null unless set, so this class depends on the shape of that
             * nested SendDriverWaitListVO type.
             */
            private SendDriverWaitListVO.Data.DataList cancelData;//归属车
            /**
             * collectAmount, collectedMoney and unCollectMoney are independent doubles. No code
             * here checks that collected plus uncollected equals collectAmount, so all three need
             * setting together if they are to stay consistent.
             */
            private double collectAmount;
            private String collectMethod;
            private double collectedMoney;
            private String coordinate;
            /**
             * Kept as a single String rather than a list, so breaking it into separate ids is left
             * to the caller.
             */
            private String fhOrderIds;//-发货单id 合集
            private String fullAddress;
            private long garageId;
            private String garageName;
            /**
             * The three flags start false. Their accessors drop the is prefix (isExpand/setExpand,
             * isFristCancelData/setFristCancelData, isSelect/setSelect), so the bean-style
             * property names are expand, fristCancelData and select, while the field names keep
             * the prefix.
             */
            private boolean isExpand;
            private boolean isFristCancelData;
            private boolean isSelect;
            /**
             * orderNum and boxNum are separate ints, not orderList.size() or a sum over the rows.
             * Adding or removing rows therefore leaves them unchanged unless they are set again.
             */
            private List<OrderList> orderList;
            private int orderNum;
            private double unCollectMoney;

            public int getBoxNum() {
                return boxNum;
            }

            public SendDriverWaitListVO.Data.DataList getCancelData() {
                return cancelData;
            }

            public double getCollectAmount() {
                return collectAmount;
            }

            public String getCollectMethod() {
                return collectMethod;
            }

            public double getCollectedMoney() {
                return collectedMoney;
            }

            public String getCoordinate() {
                return coordinate;
            }

            public String getFhOrderIds() {
                return fhOrderIds;
            }

            public String getFullAddress() {
                return fullAddress;
            }

            public long getGarageId() {
                return garageId;
            }

            public String getGarageName() {
                return garageName;
            }

            public List<OrderList> getOrderList() {
                return orderList;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public double getUnCollectMoney() {
                return unCollectMoney;
            }

            public boolean isExpand() {
                return isExpand;
            }

            public boolean isFristCancelData() {
                return isFristCancelData;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setBoxNum(int boxNum) {
                this.boxNum = boxNum;
            }

            public void setCancelData(SendDriverWaitListVO.Data.DataList cancelData) {
                this.cancelData = cancelData;
            }

            public void setCollectAmount(double collectAmount) {
                this.collectAmount = collectAmount;
            }

            public void setCollectMethod(String collectMethod) {
                this.collectMethod = collectMethod;
            }

            public void setCollectedMoney(double collectedMoney) {
                this.collectedMoney = collectedMoney;
            }

            public void setCoordinate(String coordinate) {
                this.coordinate = coordinate;
            }

            public void setExpand(boolean isExpand) {
                this.isExpand = isExpand;
            }

            public void setFhOrderIds(String fhOrderIds) {
                this.fhOrderIds = fhOrderIds;
            }

            public void setFristCancelData(boolean isFristCancelData) {
                this.isFristCancelData = isFristCancelData;
            }

            public void setFullAddress(String fullAddress) {
                this.fullAddress = fullAddress;
            }

            public void setGarageId(long garageId) {
                this.garageId = garageId;
            }

            public void setGarageName(String garageName) {
                this.garageName = garageName;
            }

            public void setOrderList(List<OrderList> orderList) {
                this.orderList = orderList;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public void setUnCollectMoney(double unCollectMoney) {
                this.unCollectMoney = unCollectMoney;
            }

            /**
             * One order row inside a group. id and orderId are two separate long values with no
             * relation enforced here, so a copied row needs both.
             */
            public static class OrderList {
                private int boxNum;
                private double collectAmount;
                private double collectedMoney;
                /**
                 * The three times are held as ready-made Strings, so no parsing or time-zone
                 * handling happens in this class.
                 */
                private String deliverTimeStr;
                private String driverCollectTimeStr;
                private long id;
                private boolean isSelect;
                private long orderId;
                private String orderNo;
                private String orderTimeStr;
                private long saleParentMchId;
                private String status;
                private double unCollectMoney;

                public int getBoxNum() {
                    return boxNum;
                }

                public double getCollectAmount() {
                    return collectAmount;
                }

                public double getCollectedMoney() {
                    return collectedMoney;
                }

                public String getDeliverTimeStr() {
                    return deliverTimeStr;
                }

                public String getDriverCollectTimeStr() {
                    return driverCollectTimeStr;
                }

                public long getId() {
                    return id;
                }

                public long getOrderId() {
                    return orderId;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public String getOrderTimeStr() {
                    return orderTimeStr;
                }

                public long getSaleParentMchId() {
                    return saleParentMchId;
                }

                public String getStatus() {
                    return status;
                }

                public double getUnCollectMoney() {
                    return unCollectMoney;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                public void setBoxNum(int boxNum) {
                    this.boxNum = boxNum;
                }

                public void setCollectAmount(double collectAmount) {
                    this.collectAmount = collectAmount;
                }

                public void setCollectedMoney(double collectedMoney) {
                    this.collectedMoney = collectedMoney;
                }

                public void setDeliverTimeStr(String deliverTimeStr) {
                    this.deliverTimeStr = deliverTimeStr;
                }

                public void setDriverCollectTimeStr(String driverCollectTimeStr) {
                    this.driverCollectTimeStr = driverCollectTimeStr;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setOrderId(long orderId) {
                    this.orderId = orderId;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public void setOrderTimeStr(String orderTimeStr) {
                    this.orderTimeStr = orderTimeStr;
                }

                public void setSaleParentMchId(long saleParentMchId) {
                    this.saleParentMchId = saleParentMchId;
                }

                /**
                 * Assigns without this because the parameter is named select, which does not
                 * shadow the field.
                 */
                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setUnCollectMoney(double unCollectMoney) {
                    this.unCollectMoney = unCollectMoney;
                }
            }
        }
    }
}
