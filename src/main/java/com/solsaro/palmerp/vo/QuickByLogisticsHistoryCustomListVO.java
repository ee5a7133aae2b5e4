/*
 * Carries a count plus a list of groups, each holding an AssCompanyId, an AssCompanyName, a
 * DeliveryStatus, a sendList of QuickByHistoryListVO.ContentBean rows and an isExpand flag, all
 * set independently. It mirrors QuickByLogisticsCustomListVO except for the row type and the
 * absence of isSelect, and matching rows to their group is left to whoever fills the object.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class QuickByLogisticsHistoryCustomListVO extends BaseVO {

    /**
     * Kept apart from Content; nothing recomputes it from the list size.
     */
    private int OrderCount;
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
        private String DeliveryStatus;
        /**
         * Each element is a full history row carrying its own AssCompanyId, which is not compared
         * with this group's AssCompanyId.
         */
        private List<QuickByHistoryListVO.ContentBean> sendList;

        /**
         * Defaults to false for every new group.
         */
        private boolean isExpand;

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

        public String getDeliveryStatus() {
            return DeliveryStatus;
        }

        public void setDeliveryStatus(String DeliveryStatus) {
            this.DeliveryStatus = DeliveryStatus;
        }

        public List<QuickByHistoryListVO.ContentBean> getSendList() {
            return sendList;
        }

        public void setSendList(List<QuickByHistoryListVO.ContentBean> sendList) {
            this.sendList = sendList;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }
    }
}
