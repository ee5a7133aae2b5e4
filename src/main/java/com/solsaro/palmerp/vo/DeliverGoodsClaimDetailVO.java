/*
 * Wraps one record of three Strings for claimed boxes, claim time and unclaimed boxes. Each value
 * is stored and returned exactly as given.
 */
package com.solsaro.palmerp.vo;

public class DeliverGoodsClaimDetailVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * All three values are plain Strings that may be null; nothing here splits, counts or
         * parses them.
         */
        private String ClaimBox;
        private String ClaimTime;
        private String UnClaimBox;

        public String getClaimBox() {
            return ClaimBox;
        }

        public String getClaimTime() {
            return ClaimTime;
        }

        public String getUnClaimBox() {
            return UnClaimBox;
        }

        public void setClaimBox(String ClaimBox) {
            this.ClaimBox = ClaimBox;
        }

        public void setClaimTime(String ClaimTime) {
            this.ClaimTime = ClaimTime;
        }

        public void setUnClaimBox(String UnClaimBox) {
            this.UnClaimBox = UnClaimBox;
        }
    }
}
