/*
 * Wraps one logistics entry, a long id and a name, in a single Content object added to what BaseVO
 * carries.
 */
package com.solsaro.palmerp.vo;

/**
 * The Yongda logistics company entry.
 */
public class OnlineOrderYongdaVO extends BaseVO {
    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content content) {
        this.Content = content;
    }

    public static class Content {
        /**
         * A long, so it reads 0 when never set, which cannot be told apart from an id set to 0.
         */
        private long Id;
        private String LogisticsName;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            this.Id = id;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.LogisticsName = logisticsName;
        }

    }
}
