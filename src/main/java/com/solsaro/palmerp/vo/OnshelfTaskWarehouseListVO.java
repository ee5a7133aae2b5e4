/*
 * Carries an order count and a list of per-warehouse ContentBean entries beneath the BaseVO base
 * type. Each entry pairs warehouse and merchant identifiers with a nested list of
 * OnShelfListVO.ContentBean items. Each entry also has two boolean flags, expand and select,
 * stored beside that data. No method reads another field, so this code never keeps OrderCount, the
 * list size and each PartCount consistent with one another.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OnshelfTaskWarehouseListVO extends BaseVO {

    /**
     * Set independently of Content; nothing here compares it with Content.size(), and it reads 0
     * when unset.
     */
    private int OrderCount;
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public static class ContentBean {

        private long MerchantId;
        private long ParentMerchantId;
        private int PartCount;
        private long WareHouseId;
        private String WareHouseName;

        /**
         * Returns the stored list as is, which is null until setContentBeans runs. The field is
         * declared below its accessors, which Java allows.
         */
        public List<OnShelfListVO.ContentBean> getContentBeans() {
            return contentBeans;
        }

        public void setContentBeans(List<OnShelfListVO.ContentBean> contentBeans) {
            this.contentBeans = contentBeans;
        }

        private List<OnShelfListVO.ContentBean> contentBeans;

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * The setter drops the "is" prefix while the getter keeps it: isExpand() reads and
         * setExpand writes the isExpand field. Both flags default to false.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        private boolean isExpand;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private boolean isSelect;

        public long getMerchantId() {
            return MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getPartCount() {
            return PartCount;
        }

        public long getWareHouseId() {
            return WareHouseId;
        }

        public String getWareHouseName() {
            return WareHouseName;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartCount(int PartCount) {
            this.PartCount = PartCount;
        }

        public void setWareHouseId(long WareHouseId) {
            this.WareHouseId = WareHouseId;
        }

        public void setWareHouseName(String WareHouseName) {
            this.WareHouseName = WareHouseName;
        }
    }
}
