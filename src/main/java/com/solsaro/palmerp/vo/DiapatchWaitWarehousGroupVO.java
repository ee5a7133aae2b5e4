/*
 * Groups order rows under a receiving location and an associated company. The outer object holds
 * the group list and a count. Each group owns a list of DispatchListVO rows, not
 * DiapatchWaitWarehousChildVO rows; that list is created empty with the group and grows only
 * through setList. Each group also has two local flags, isExpand and isSelect, that start false.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiapatchWaitWarehousGroupVO extends BaseVO{
    private List<ContentBean> Content;
    private int OrderCount; //收货物流地总数

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public static class ContentBean implements Serializable {

        private int AssCompanyId;//关联公司ID
        private String AssCompanyName;//关联公司名称
        private boolean isExpand;
        private int ReceiveWarehouseId; //收货物流地
        private String ReceiveWarehouseName;
        private boolean isSelect;

        /**
         * Never null: it is created empty here and setList skips null input, so getList can be
         * iterated without a check.
         */
        private List<DispatchListVO.ContentBean> list = new ArrayList<>();

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        /**
         * Returns the live list, so a caller that adds to it changes the group directly.
         */
        public List<DispatchListVO.ContentBean> getList() {
            return list;
        }

        public int getReceiveWarehouseId() {
            return ReceiveWarehouseId;
        }

        public String getReceiveWarehouseName() {
            return ReceiveWarehouseName;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAssCompanyId(int assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        // appends to the existing list instead of replacing it
        public void setList(List<DispatchListVO.ContentBean> list) {
            // Two calls with two rows each leave four rows. Passing getList() itself doubles the
            // list, because ArrayList.addAll copies its argument before appending.
            if(list != null) {
                this.list.addAll(list);
            }
        }

        public void setReceiveWarehouseId(int receiveWarehouseId) {
            ReceiveWarehouseId = receiveWarehouseId;
        }

        public void setReceiveWarehouseName(String receiveWarehouseName) {
            ReceiveWarehouseName = receiveWarehouseName;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
