/*
 * Holds a list of dictionary entries, one ContentBean each, in the Content field of a BaseVO
 * subclass. Each entry stores a code, name and value, a default flag and a selection flag, all set
 * and read through plain accessors.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BackOutCauseBean extends BaseVO{
    /**
     * Stored by reference and null until setContent is called.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * Exposed as isDefault()/setDefault(). The parameter is named aDefault because "default"
         * is a Java keyword and cannot be used as a name.
         */
        private boolean IsDefault;
        private String DictCode;
        private String DictName;
        private String DictValue;
        /**
         * A separate flag from IsDefault. Setting one never changes the other, so an entry can be
         * default and unselected at once.
         */
        private boolean isSelect;

        public boolean isDefault() {
            return IsDefault;
        }

        public void setDefault(boolean aDefault) {
            IsDefault = aDefault;
        }

        public String getDictCode() {
            return DictCode;
        }

        public void setDictCode(String DictCode) {
            this.DictCode = DictCode;
        }

        public String getDictName() {
            return DictName;
        }

        public void setDictName(String DictName) {
            this.DictName = DictName;
        }

        public String getDictValue() {
            return DictValue;
        }

        public void setDictValue(String DictValue) {
            this.DictValue = DictValue;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
