/*
 * Groups dispatch rows: the outer object holds an order count and a list of group records. Each
 * group carries its id, name, item count, two boolean flags and its own list of
 * DispatchListVO.ContentBean rows. That list is filled only through its setter and is never built
 * from the other fields.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class DispatchWaitTakeGroupVO extends BaseVO {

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

        private long GroupId;
        private String GroupName;
        /**
         * Stored on its own and not computed from contentBeans. A group can therefore report an
         * ItemCount of 3 while contentBeans is still null or holds a different number of rows.
         */
        private int ItemCount;

        private boolean isExpand;

        private List<DispatchListVO.ContentBean> contentBeans;

        /**
         * A group's isSelect does not reach its rows. Setting it leaves the isSelect of each
         * DispatchListVO.ContentBean in the group unchanged unless a caller copies the value
         * across.
         */
        private boolean isSelect;

        public List<DispatchListVO.ContentBean> getContentBeans() {
            return contentBeans;
        }

        public void setContentBeans(List<DispatchListVO.ContentBean> contentBeans) {
            this.contentBeans = contentBeans;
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

        public long getGroupId() {
            return GroupId;
        }

        public void setGroupId(long GroupId) {
            this.GroupId = GroupId;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }

        public int getItemCount() {
            return ItemCount;
        }

        public void setItemCount(int ItemCount) {
            this.ItemCount = ItemCount;
        }
    }
}
