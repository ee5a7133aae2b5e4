/*
 * Describes the undelivered-list response in two levels: each ContentBean in Content names a
 * company and a shelf and holds a list of DeliveryHeaderListBean entries. Every accessor is a
 * plain read or write, with no derived values and no null handling. The only client-side state,
 * isExpand, lives on the outer level, not on the inner entries.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 现货
 * 未发货列表 VO
 */

public class SpotgoodsUnListVO extends BaseVO {

    /**
     * Kept apart from Content; it reads 0 if never set and is not compared with Content's size.
     */
    private int OrderCount;
    /**
     * No initializer, so getContent returns null, not an empty list, until set.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int AssCompanyId;
        private String AssCompanyName;
        private int DeliveryShelfId;
        private String DeliveryShelfName;
        /**
         * Reads false for each new group until setExpand changes it.
         */
        private boolean isExpand;//本地添加字段
        /**
         * setDeliveryHeaderList stores the caller's list object, so later changes to that list
         * appear here too; unset, it is null.
         */
        private List<DeliveryHeaderListBean> DeliveryHeaderList;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public String getDeliveryShelfName() {
            return DeliveryShelfName;
        }

        public void setDeliveryShelfName(String DeliveryShelfName) {
            this.DeliveryShelfName = DeliveryShelfName;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public List<DeliveryHeaderListBean> getDeliveryHeaderList() {
            return DeliveryHeaderList;
        }

        public void setDeliveryHeaderList(List<DeliveryHeaderListBean> DeliveryHeaderList) {
            this.DeliveryHeaderList = DeliveryHeaderList;
        }

        /**
         * One entry under a group: its times stay as text and its two progress rates as plain
         * ints, with no parsing or range checks here.
         */
        public static class DeliveryHeaderListBean {

            /**
             * No bounds are applied, so a value below zero or above any expected maximum passes
             * through unchanged.
             */
            private int DeliveryProgressRate;
            private int PrepareProgressRate;
            private String Salesman;
            private String DistributionLevel;
            private String BusinessNo;
            private String DistributionTypeName;
            private boolean IsOweMoney;
            private String DispatchTime;
            /**
             * HasChanged and IsHandledChanged are separate flags; setting one never touches the
             * other.
             */
            private boolean HasChanged;
            private boolean IsHandledChanged;
            private String DeliveryTime;
            /**
             * DeliveryId is an int here but a long in SpotgoodsUnDetailListVO.ContentBean, so
             * comparing the two widens this side, and copying the other way needs a narrowing cast
             * that loses values above 2147483647.
             */
            private int DeliveryId;
            private String DistributionType;
            private String DistributionTime;
            /**
             * The pair isToSend and setToSend exposes this as the property toSend, while
             * IsOweMoney, through isIsOweMoney and setIsOweMoney, is exposed as isOweMoney.
             */
            private boolean IsToSend;

            public int getDeliveryProgressRate() {
                return DeliveryProgressRate;
            }

            public void setDeliveryProgressRate(int DeliveryProgressRate) {
                this.DeliveryProgressRate = DeliveryProgressRate;
            }

            public int getPrepareProgressRate() {
                return PrepareProgressRate;
            }

            public void setPrepareProgressRate(int PrepareProgressRate) {
                this.PrepareProgressRate = PrepareProgressRate;
            }

            public String getSalesman() {
                return Salesman;
            }

            public void setSalesman(String Salesman) {
                this.Salesman = Salesman;
            }

            public String getDistributionLevel() {
                return DistributionLevel;
            }

            public void setDistributionLevel(String DistributionLevel) {
                this.DistributionLevel = DistributionLevel;
            }

            public String getBusinessNo() {
                return BusinessNo;
            }

            public void setBusinessNo(String BusinessNo) {
                this.BusinessNo = BusinessNo;
            }

            public String getDistributionTypeName() {
                return DistributionTypeName;
            }

            public void setDistributionTypeName(String DistributionTypeName) {
                this.DistributionTypeName = DistributionTypeName;
            }

            public boolean isIsOweMoney() {
                return IsOweMoney;
            }

            public void setIsOweMoney(boolean IsOweMoney) {
                this.IsOweMoney = IsOweMoney;
            }

            public String getDispatchTime() {
                return DispatchTime;
            }

            public void setDispatchTime(String DispatchTime) {
                this.DispatchTime = DispatchTime;
            }

            public boolean isHasChanged() {
                return HasChanged;
            }

            public void setHasChanged(boolean HasChanged) {
                this.HasChanged = HasChanged;
            }

            public boolean isIsHandledChanged() {
                return IsHandledChanged;
            }

            public void setIsHandledChanged(boolean IsHandledChanged) {
                this.IsHandledChanged = IsHandledChanged;
            }

            public String getDeliveryTime() {
                return DeliveryTime;
            }

            public void setDeliveryTime(String DeliveryTime) {
                this.DeliveryTime = DeliveryTime;
            }

            public int getDeliveryId() {
                return DeliveryId;
            }

            public void setDeliveryId(int DeliveryId) {
                this.DeliveryId = DeliveryId;
            }

            public String getDistributionType() {
                return DistributionType;
            }

            public void setDistributionType(String DistributionType) {
                this.DistributionType = DistributionType;
            }

            public String getDistributionTime() {
                return DistributionTime;
            }

            public void setDistributionTime(String DistributionTime) {
                this.DistributionTime = DistributionTime;
            }

            public boolean isToSend() {
                return IsToSend;
            }

            public void setToSend(boolean IsToSend) {
                this.IsToSend = IsToSend;
            }
        }
    }
}
