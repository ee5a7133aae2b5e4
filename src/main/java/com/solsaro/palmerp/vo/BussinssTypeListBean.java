/*
 * Wraps a list of named types in Content beside BaseVO's fields; each type has an int id, a
 * default flag and a selection flag. Nothing here keeps only one entry default or selected, so
 * callers that need a single choice must clear the others themselves.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BussinssTypeListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int Id;
        private boolean IsDefault;
        private String Name;
        /**
         * isSelect is separate from IsDefault, so a default entry starts unselected until
         * setSelect(true) is called.
         */
        private boolean isSelect;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public boolean isDefault() {
            return IsDefault;
        }

        public void setDefault(boolean Default) {
            IsDefault = Default;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
