/*
 * Adds a Content list of ContentBean entries to BaseVO. Each entry is three Strings with plain
 * accessors.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinCarFactoryListBean extends BaseVO {

    /**
     * The field name is capitalised, so setContent can assign it without this: the lowercase
     * parameter never clashes with it.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * These getters do no defaulting, so an unset Flag, ManuId or ManuName reads back as null.
     */
    public static class ContentBean {
        private String Flag;
        private String ManuId;
        private String ManuName;

        public String getFlag() {
            return Flag;
        }

        public String getManuId() {
            return ManuId;
        }

        public String getManuName() {
            return ManuName;
        }

        public void setFlag(String flag) {
            Flag = flag;
        }

        public void setManuId(String manuId) {
            ManuId = manuId;
        }

        public void setManuName(String manuName) {
            ManuName = manuName;
        }
    }
}
