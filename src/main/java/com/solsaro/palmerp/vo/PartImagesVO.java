/*
 * Holds a part's id and its images. The nested ImageListBean is also the image item type used by
 * PartEditImageResultVO and PartEditResultVO, so any change to it affects those replies too. Its
 * getters turn null into "", and it implements Serializable.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PartImagesVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * PartId is an int here, while PartEditResultVO stores its PartId as a long.
         */
        private int PartId;
        private List<ImageListBean> ImageList;

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> ImageList) {
            this.ImageList = ImageList;
        }

        public static class ImageListBean implements Serializable {

            private String ImageHandle;
            private String ImageName;
            private String ImageUrl;

            public String getImageHandle() {
                // Null-guarded, like the name and URL getters below, so callers can use the value
                // directly as a string; a missing value reads as "".
                return ImageHandle == null ? "" : ImageHandle;
            }

            public void setImageHandle(String ImageHandle) {
                this.ImageHandle = ImageHandle;
            }

            public String getImageName() {
                return ImageName == null ? "" : ImageName;
            }

            public void setImageName(String ImageName) {
                this.ImageName = ImageName;
            }

            public String getImageUrl() {
                return ImageUrl == null ? "" : ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }
        }
    }
}
