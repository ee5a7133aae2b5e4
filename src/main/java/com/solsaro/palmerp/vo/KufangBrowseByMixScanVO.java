/*
 * Carries a CodeType string and a PartList whose elements are PartSearchListVO.ContentBean. Parts
 * listed here therefore share their element type with that search result and can be handled by the
 * same code. Both values are null until set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class KufangBrowseByMixScanVO extends BaseVO {


    /**
     * Content : {"CodeType":"参数的二维码类型","PartList":[]}
     */

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * CodeType : 参数的二维码类型
         * PartList : []
         */

        private String CodeType;
        private List<PartSearchListVO.ContentBean> PartList;

        public String getCodeType() {
            return CodeType;
        }

        public void setCodeType(String CodeType) {
            this.CodeType = CodeType;
        }

        public List<PartSearchListVO.ContentBean> getPartList() {
            return PartList;
        }

        public void setPartList(List<PartSearchListVO.ContentBean> PartList) {
            this.PartList = PartList;
        }


    }
}
