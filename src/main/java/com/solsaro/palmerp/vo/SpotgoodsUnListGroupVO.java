/*
 * Describes a grouped list response in which each ContentBean combines received company and shelf
 * fields with a child list that the client fills itself. The bean owns the child list: it is
 * created empty with the bean, and setChildVOList copies entries into it instead of replacing it.
 * The raw DeliveryHeaderList is untyped, and selection and expansion flags are kept next to the
 * received data.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * 现货
 * 未发货列表 分组请求查询批量向左拉VO
 */

public class SpotgoodsUnListGroupVO extends BaseVO {


    /**
     * Counted separately from Content, with no check against its size.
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
        private String ColorType;
        private String AssociateCompanyPY;
        private boolean IsExigence;
        private boolean HasChanged;
        private int DeliveryShelfId;
        private String DeliveryShelfName;
        private String IdentificationNum;
        private String InternalCode;
        /**
         * Typed as List<?>, so elements can be read only as Object, and nothing but null can be
         * added through this reference.
         */
        private List<?> DeliveryHeaderList;

        /**
         * Created once per bean, and no method here reassigns it, so through these accessors it
         * stays non-null.
         */
        private List<DiapatchWaitWarehousChildVO.ContentBean> childVOList = new ArrayList<>();//本地缓存数据,子列表
        private boolean isSelect;//批量操作选中
        private boolean isExpand;//是否展开

        public void setChildVOList(List<DiapatchWaitWarehousChildVO.ContentBean> contentList) {
            // A null argument is ignored and the old entries stay: after setting a list of three
            // rows and then null, the list still holds three rows, while setting an empty list
            // clears it to zero.
            if (contentList != null) {
                // clear runs before addAll, so passing getChildVOList() back in leaves the list
                // empty, because the source is the same object that was just cleared.
                childVOList.clear();
                childVOList.addAll(contentList);
            }
        }

        public List<DiapatchWaitWarehousChildVO.ContentBean> getChildVOList() {
            // Returns the owned list itself, so adding or removing through the result changes this
            // bean's children directly.
            return childVOList;
        }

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

        public String getColorType() {
            return ColorType;
        }

        public void setColorType(String ColorType) {
            this.ColorType = ColorType;
        }

        public String getAssociateCompanyPY() {
            // Null reads as "", so callers can compare or sort on this value without a null check.
            if (AssociateCompanyPY == null)
                return "";
            return AssociateCompanyPY;
        }

        public void setAssociateCompanyPY(String AssociateCompanyPY) {
            this.AssociateCompanyPY = AssociateCompanyPY;
        }

        public boolean isExigence() {
            return IsExigence;
        }

        public void setExigence(boolean IsExigence) {
            this.IsExigence = IsExigence;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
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

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public void setIdentificationNum(String IdentificationNum) {
            this.IdentificationNum = IdentificationNum;
        }

        public String getInternalCode() {
            return InternalCode;
        }

        public void setInternalCode(String InternalCode) {
            this.InternalCode = InternalCode;
        }

        public List<?> getDeliveryHeaderList() {
            return DeliveryHeaderList;
        }

        public void setDeliveryHeaderList(List<?> DeliveryHeaderList) {
            this.DeliveryHeaderList = DeliveryHeaderList;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }
    }
}
