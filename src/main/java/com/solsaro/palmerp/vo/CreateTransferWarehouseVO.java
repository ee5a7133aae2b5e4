/*
 * Wraps a single nested record that holds an id, the creating user's id and a creation time kept
 * as a String.
 */
package com.solsaro.palmerp.vo;

public class CreateTransferWarehouseVO extends BaseVO {


    /**
     * Null until setContent is called; getContent returns it as stored.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private long Id;
        private long CreateUser;
        /**
         * Kept as a String, so no date parsing or format check happens in this class.
         */
        private String CreateTime;

        public long getId() {
            return Id;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
