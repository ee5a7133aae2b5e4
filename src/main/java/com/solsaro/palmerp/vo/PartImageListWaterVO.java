/*
 * Describes a set of part images together with watermark settings: a BaseVO envelope whose
 * ContentBean holds a watermark on/off flag, the watermark text and a list of ImageListBean
 * entries. Each entry carries main-image and new-image flags, an int image type, and URL, name and
 * handle strings. The two watermark fields are independent: text may be present while the flag is
 * false, and the flag may be true while the text is null. Nothing here applies a watermark; the
 * class only carries the values.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartImageListWaterVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * Defaults to false when never set.
         */
        private boolean IsOpenWatermark;
        private String WatermarkContent;
        private List<ImageListBean> ImageList;

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public String getWatermarkContent() {
            return WatermarkContent;
        }

        public boolean isIsOpenWatermark() {
            return IsOpenWatermark;
        }

        public void setImageList(List<ImageListBean> imageList) {
            ImageList = imageList;
        }

        public void setIsOpenWatermark(boolean isOpenWatermark) {
            IsOpenWatermark = isOpenWatermark;
        }

        public void setWatermarkContent(String watermarkContent) {
            WatermarkContent = watermarkContent;
        }

        /**
         * Distinct from PartImagesVO's ImageListBean. It has the same handle, name and URL fields
         * but adds main and new flags and a type, is not Serializable, and its getters do not turn
         * null into "".
         */
        public static class ImageListBean {
            private boolean IsMainImage;
            private boolean IsNewImage;
            /**
             * The image type is a bare int with no constants defined here, and an unset type also
             * reads as 0.
             */
            private int ImageType;
            private String ImageUrl;
            private String ImageName;
            private String ImageHandle;

            public boolean isIsMainImage() {
                return IsMainImage;
            }

            public boolean isIsNewImage() {
                return IsNewImage;
            }

            public int getImageType() {
                return ImageType;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public String getImageName() {
                return ImageName;
            }

            public String getImageHandle() {
                return ImageHandle;
            }

            public void setIsMainImage(boolean isMainImage) {
                IsMainImage = isMainImage;
            }

            public void setIsNewImage(boolean isNewImage) {
                IsNewImage = isNewImage;
            }

            public void setImageType(int imageType) {
                ImageType = imageType;
            }

            public void setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
            }

            public void setImageName(String imageName) {
                ImageName = imageName;
            }

            public void setImageHandle(String imageHandle) {
                ImageHandle = imageHandle;
            }
        }
    }
}
