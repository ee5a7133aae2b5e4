/*
 * Holds a two-level list on top of BaseVO: each ContentBean is one merchant entry with its own
 * WarehouseList of WarehouseListBean entries. Getters here return fields exactly as stored, so
 * unset Strings and lists come back null. The beans in MasterPorterVO substitute empty strings,
 * but these do not. Both levels carry their own HasTask and isSelect flags. No code in these
 * classes links a merchant's flags to those of its warehouses, so callers must keep them
 * consistent.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MchAndWarehouseListBean extends BaseVO {


    /**
     * Null until setContent; the same list reference is stored and returned.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int MerchantId;
        private String MerchantName;
        private int ParentMerchantId;
        private boolean HasTask;
        /**
         * A plain field, starting false, that setSelect writes and isSelect() reads; under
         * JavaBeans naming the property is "select".
         */
        private boolean isSelect;
        /**
         * Null until setWarehouseList; the list is stored by reference, so adding to the returned
         * list changes this entry's warehouses.
         */
        private List<WarehouseListBean> WarehouseList;

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public List<WarehouseListBean> getWarehouseList() {
            return WarehouseList;
        }

        public boolean isHasTask() {
            return HasTask;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setHasTask(boolean has) {
            this.HasTask = has;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setWarehouseList(List<WarehouseListBean> WarehouseList) {
            this.WarehouseList = WarehouseList;
        }

        public static class WarehouseListBean {

            private int Id;
            /**
             * MerchantId, MerchantName and ParentMerchantId are repeated on each warehouse;
             * nothing here checks that they match the values of the enclosing ContentBean.
             */
            private int MerchantId;
            private String MerchantName;
            private int ParentMerchantId;
            private String WarehouseName;
            /**
             * Each warehouse flag starts false. DefaultInstoreWarehouse is set per entry, so no
             * code here stops several warehouses in one list from all reporting true.
             */
            private boolean DefaultInstoreWarehouse;
            private boolean IsShared;
            private boolean IsReceive;
            private String WarehouseType;
            private boolean HasTask;
            private boolean isSelect;

            public int getId() {
                return Id;
            }

            public int getMerchantId() {
                return MerchantId;
            }

            public String getMerchantName() {
                return MerchantName;
            }

            public int getParentMerchantId() {
                return ParentMerchantId;
            }

            public String getWarehouseName() {
                return WarehouseName;
            }

            /**
             * Reads WarehousePy, which is declared at the bottom of the class; field order has no
             * effect in Java, so it behaves like the other fields.
             */
            public String getWarehousePy() {
                return WarehousePy;
            }

            public String getWarehouseType() {
                return WarehouseType;
            }

            public boolean isDefaultInstoreWarehouse() {
                return DefaultInstoreWarehouse;
            }

            public boolean isHasTask() {
                return HasTask;
            }

            public boolean isReceive() {
                return IsReceive;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public boolean isShared() {
                return IsShared;
            }

            public void setDefaultInstoreWarehouse(boolean DefaultInstoreWarehouse) {
                this.DefaultInstoreWarehouse = DefaultInstoreWarehouse;
            }

            public void setHasTask(boolean hasTask) {
                this.HasTask = hasTask;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setMerchantId(int MerchantId) {
                this.MerchantId = MerchantId;
            }

            public void setMerchantName(String MerchantName) {
                this.MerchantName = MerchantName;
            }

            public void setParentMerchantId(int ParentMerchantId) {
                this.ParentMerchantId = ParentMerchantId;
            }

            /**
             * setReceive and isReceive write and read IsReceive, giving the bean property
             * "receive"; setShared and isShared do the same for IsShared.
             */
            public void setReceive(boolean receive) {
                IsReceive = receive;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setShared(boolean shared) {
                IsShared = shared;
            }

            public void setWarehouseName(String WarehouseName) {
                this.WarehouseName = WarehouseName;
            }

            public void setWarehousePy(String WarehousePy) {
                this.WarehousePy = WarehousePy;
            }

            public void setWarehouseType(String WarehouseType) {
                this.WarehouseType = WarehouseType;
            }

            private String WarehousePy;

        }
    }
}
