/*
 * Lists warehouse entries under Content, beside the BaseVO fields, with ids as ints, a warehouse
 * name, and two booleans, hasTask and isSelect, that start false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehouseListPackagePointVO extends BaseVO {


    /**
     * The field and the nested class are both named Content; in this declaration the type refers
     * to the nested class below, and outside callers reach the field through its accessors.
     */
    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> content) {
        Content = content;
    }

    public static class Content {

        /**
         * The ids are int and read as 0 when never set.
         */
        private int Id;
        private int MerchantId;
        private int ParentMerchantId;
        private String WarehouseName;
        private boolean hasTask;// 是否存在打包任务
        private boolean isSelect;// 是否选中

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public boolean isHasTask() {
            return hasTask;
        }

        public void setHasTask(boolean hasTask) {
            this.hasTask = hasTask;
        }

        /**
         * Under bean naming, the pair isSelect/setSelect forms a property named select, not
         * isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
