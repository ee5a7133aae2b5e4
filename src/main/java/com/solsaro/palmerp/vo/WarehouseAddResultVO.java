/*
 * Wraps one ContentBean that holds only an int Id under Content, beside the BaseVO fields; an
 * unset Id reads as 0.
 */
package com.solsaro.palmerp.vo;

public class WarehouseAddResultVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private int Id;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
