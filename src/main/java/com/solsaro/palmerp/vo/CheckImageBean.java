/*
 * Wraps one record holding two strings, an id and image information, neither of which is parsed
 * here.
 */
package com.solsaro.palmerp.vo;

public class CheckImageBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * Id is a String here, unlike the numeric ids elsewhere, so comparisons need equals rather
         * than ==.
         */
        private String Id;
        private String ImageInfo;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getImageInfo() {
            return ImageInfo;
        }

        public void setImageInfo(String imageInfo) {
            ImageInfo = imageInfo;
        }
    }
}
