/*
 * Returns three counts, OrderCount, PreparedCount and TotalCount, inside a ContentBean on a BaseVO
 * subclass. Each setter stores its value on its own, so nothing here keeps PreparedCount within
 * TotalCount or relates the counts in any way. Unset counts read as 0, and Content is null until
 * setContent runs.
 */
package com.solsaro.palmerp.vo;

public class LowerShelfEdPageCountVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean contentBean) {
        Content = contentBean;
    }

    public static class ContentBean {
        private int OrderCount;
        private int PreparedCount;
        private int TotalCount;

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int orderCount) {
            OrderCount = orderCount;
        }

        public int getPreparedCount() {
            return PreparedCount;
        }

        public void setPreparedCount(int preparedCount) {
            PreparedCount = preparedCount;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }
    }
}
