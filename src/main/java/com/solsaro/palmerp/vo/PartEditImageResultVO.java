/*
 * Wraps the reply to an image edit: a BaseVO envelope whose ContentBean pairs an int Result with
 * the updated image list. The list reuses PartImagesVO's image item type, so edited and fetched
 * images are handled with the same class.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartEditImageResultVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private List<PartImagesVO.ContentBean.ImageListBean> ImageList;
        private int Result;

        public List<PartImagesVO.ContentBean.ImageListBean> getImageList() {
            return ImageList;
        }

        public int getResult() {
            return Result;
        }

        public void setImageList(List<PartImagesVO.ContentBean.ImageListBean> ImageList) {
            this.ImageList = ImageList;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
