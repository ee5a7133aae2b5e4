/*
 * Holds a single Content block of three values on top of the common BaseVO fields: an int Result,
 * a long BusinessBoxId and an int BoxIndex. Nothing here interprets them.
 */
package com.solsaro.palmerp.vo;

public class PackageBoxAddVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * Result is a plain int whose codes are not defined here. All three fields read 0 when
         * absent, so a zero BusinessBoxId cannot be told apart from a missing one.
         */
        private int Result;
        private long BusinessBoxId;
        private int BoxIndex;

        public int getBoxIndex() {
            return BoxIndex;
        }

        public long getBusinessBoxId() {
            return BusinessBoxId;
        }

        public int getResult() {
            return Result;
        }

        public void setBoxIndex(int BoxIndex) {
            this.BoxIndex = BoxIndex;
        }

        public void setBusinessBoxId(long BusinessBoxId) {
            this.BusinessBoxId = BusinessBoxId;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
