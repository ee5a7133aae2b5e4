/*
 * Holds a response's content object with a long BrandId and a CreateTime string. Both are returned
 * exactly as stored, so an unset time reads null and an unset id reads 0.
 */
package com.solsaro.palmerp.vo;

public class AddBrandBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private long BrandId;
        private String CreateTime;

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
