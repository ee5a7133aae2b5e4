/*
 * Carries a count plus a list of ContentBean groups, each pairing an AssCompanyId, an
 * AssCompanyName and a DeliveryStatus string with a sendList of QuickByLogisticsListVO.ContentBean
 * rows and two local flags, isExpand and isSelect. No method here checks that the rows in sendList
 * share the group's company or that OrderCount matches the list size.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class QuickByLogisticsCustomListVO extends BaseVO {

    private int OrderCount;
    /**
     * Null until setContent is called; getContent returns this same list, not a copy.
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
        private String DeliveryStatus;
        /**
         * Null until setSendList is called, even when AssCompanyId is set.
         */
        private List<QuickByLogisticsListVO.ContentBean> sendList;

        /**
         * Both flags start false on each new group and change only through setExpand and
         * setSelect.
         */
        private boolean isExpand;
        private boolean isSelect;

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

        public List<QuickByLogisticsListVO.ContentBean> getSendList() {
            return sendList;
        }

        public void setSendList(List<QuickByLogisticsListVO.ContentBean> sendList) {
            this.sendList = sendList;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
