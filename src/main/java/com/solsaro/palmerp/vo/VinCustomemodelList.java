/*
 * Adds a Content list of ContentBean entries to BaseVO. Each entry holds a code, a name, an image,
 * series numbers and a page number, with plain accessors and no null defaulting.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinCustomemodelList extends BaseVO {


    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * Has the same fields as VinGroupMainModel, except that Series_Numbers is a String here and
     * there is no isCheck flag.
     */
    public static class ContentBean {
        private String CusCode;
        /**
         * CusImage and page_number are typed Object, so they take any value and come back
         * unconverted.
         */
        private Object CusImage;
        private String CusName;
        private String Series_Numbers;
        private Object page_number;

        public String getCusCode() {
            return CusCode;
        }

        public Object getCusImage() {
            return CusImage;
        }

        public String getCusName() {
            return CusName;
        }

        public Object getPage_number() {
            return page_number;
        }

        public String getSeries_Numbers() {
            return Series_Numbers;
        }

        public void setCusCode(String cusCode) {
            CusCode = cusCode;
        }

        public void setCusImage(Object cusImage) {
            CusImage = cusImage;
        }

        public void setCusName(String cusName) {
            CusName = cusName;
        }

        public void setPage_number(Object page_number) {
            this.page_number = page_number;
        }

        /**
         * The capitalised field and lowercase parameter let the setter assign without this.
         */
        public void setSeries_Numbers(String series_Numbers) {
            Series_Numbers = series_Numbers;
        }
    }
}
