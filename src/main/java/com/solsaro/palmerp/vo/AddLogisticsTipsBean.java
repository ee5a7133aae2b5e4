/*
 * Holds a response's content object carrying an int Id and a creation time.
 */
package com.solsaro.palmerp.vo;

public class AddLogisticsTipsBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int Id;
        private String CreateTime;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * Returns "" when CreateTime is null, so unset and empty times cannot be told apart here.
         */
        public String getCreateTime() {
            if (CreateTime == null) {
                return "";
            }
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
