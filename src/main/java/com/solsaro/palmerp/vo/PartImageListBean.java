/*
 * Holds a list of image entries for a part. Each entry has a handle, a name and a URL, plus two
 * booleans, isSelect and IsShare. ContentBean implements Serializable, which requires every field
 * it holds to stay serializable; all of them are currently Strings and booleans.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PartImageListBean extends BaseVO {
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean implements Serializable {
        private String ImageHandle;
        private String ImageName;
        private String ImageUrl;
        /**
         * The field name is lower case, unlike its siblings. Its accessors are isSelect and
         * setSelect, and the accessors for IsShare likewise drop the Is prefix (isShare and
         * setShare).
         */
        private boolean isSelect;
        private boolean IsShare;

        public String getImageHandle() {
            return ImageHandle;
        }

        public void setImageHandle(String ImageHandle) {
            this.ImageHandle = ImageHandle;
        }

        public String getImageName() {
            return ImageName;
        }

        public void setImageName(String ImageName) {
            this.ImageName = ImageName;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isShare() {
            return IsShare;
        }

        public void setShare(boolean share) {
            IsShare = share;
        }
    }
}
