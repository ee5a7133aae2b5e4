/*
 * Response holding an OrderCount plus a first-level list of ContentBean rows, with Status and
 * Message from BaseVO. Each row carries company and shelf identifiers and names, an isExpand flag
 * and its own list of BoxSecondVO.ContentBean children.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

public class BoxFirstVO extends BaseVO {

    private int OrderCount;
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }


    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {

        private int AssCompanyId;
        private String AssCompanyName;
        private int DeliveryShelfId;
        private String DeliveryShelfName;
        // 是否展开二级列表
        private boolean isExpand;
        private boolean HasUnPackaged;


        /**
         * Copies the given items into the existing list by clearing it and then adding all, so a
         * list reference taken earlier from getSecondContent sees the new items; a null argument
         * leaves the current children untouched.
         */
        public void setSecondContent(List<BoxSecondVO.ContentBean> secondContent) {
            if (secondContent != null){
                this.secondContent.clear();
                this.secondContent.addAll(secondContent);
            }
        }

        /**
         * Created at construction, so getSecondContent never returns null and starts empty; the
         * setter changes only the contents, never the reference.
         */
        private List<BoxSecondVO.ContentBean> secondContent = new ArrayList<>();

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            // A null company name becomes "", and getDeliveryShelfName does the same; the ids are
            // int and read 0 when unset.
            return AssCompanyName==null?"":AssCompanyName;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public String getDeliveryShelfName() {
            return DeliveryShelfName==null?"":DeliveryShelfName;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public boolean isHasUnPackaged() {
            return HasUnPackaged;
        }

        public List<BoxSecondVO.ContentBean> getSecondContent() {
            return secondContent;
        }

        public void setAssCompanyId(int assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public void setDeliveryShelfId(int deliveryShelfId) {
            DeliveryShelfId = deliveryShelfId;
        }

        public void setDeliveryShelfName(String deliveryShelfName) {
            DeliveryShelfName = deliveryShelfName;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setHasUnPackaged(boolean hasUnPackaged) {
            HasUnPackaged = hasUnPackaged;
        }
    }
}
