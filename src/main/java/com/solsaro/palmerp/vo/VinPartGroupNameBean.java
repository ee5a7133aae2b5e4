/*
 * Holds a list of part-group entries. Each entry has an id, a name, an alias, pinyin strings and
 * an order string, plus a boolean selection mark that is the record's only non-String field. The
 * getters return fields untouched, so unset strings read as null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartGroupNameBean extends BaseVO {

    /**
     * Null until setContent is called; the list passed in is the one stored and returned.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private String grid_id;
        private String partgroup_id;
        private String partgroup_name;
        private String partgroup_pinyin;
        private String aliase_name;
        private String aliase_pinyin;
        private String func_type;
        /**
         * Kept as a String, and nothing here sorts by it. Compared as text, "10" would come before
         * "9", so numeric ordering needs parsing first.
         */
        private String pyhz_order;
        /**
         * Primitive boolean, false until setSelect(true) is called. Unlike the string fields, it
         * can never be null.
         */
        private boolean isSelect;

        public String getAliase_name() {
            return aliase_name;
        }

        public void setAliase_name(String aliase_name) {
            this.aliase_name = aliase_name;
        }

        public String getAliase_pinyin() {
            return aliase_pinyin;
        }

        public void setAliase_pinyin(String aliase_pinyin) {
            this.aliase_pinyin = aliase_pinyin;
        }

        public String getFunc_type() {
            return func_type;
        }

        public void setFunc_type(String func_type) {
            this.func_type = func_type;
        }

        public String getGrid_id() {
            return grid_id;
        }

        public void setGrid_id(String grid_id) {
            this.grid_id = grid_id;
        }

        public String getPartgroup_id() {
            return partgroup_id;
        }

        public void setPartgroup_id(String partgroup_id) {
            this.partgroup_id = partgroup_id;
        }

        public String getPartgroup_name() {
            return partgroup_name;
        }

        public void setPartgroup_name(String partgroup_name) {
            this.partgroup_name = partgroup_name;
        }

        public String getPartgroup_pinyin() {
            return partgroup_pinyin;
        }

        public void setPartgroup_pinyin(String partgroup_pinyin) {
            this.partgroup_pinyin = partgroup_pinyin;
        }

        public String getPyhz_order() {
            return pyhz_order;
        }

        public void setPyhz_order(String pyhz_order) {
            this.pyhz_order = pyhz_order;
        }

        /**
         * Under the JavaBeans naming rule for booleans, isSelect and setSelect expose a property
         * called "select", not "isSelect", to tools that go by accessor names.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
