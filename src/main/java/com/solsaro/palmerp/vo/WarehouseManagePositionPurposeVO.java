/*
 * Holds a list of dictionary entries. Each ContentBean gives an Id, a DictCode, display-name
 * fields and audit fields, all stored and returned unchanged by their accessors.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehouseManagePositionPurposeVO extends BaseVO {
    /**
     * Null until setContent is called; the same list reference is stored and returned.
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
         * A plain flag that defaults to false. No setter here consults it, so every field stays
         * writable whatever its value.
         */
        private boolean CanModify;
        private String CreateTime;
        /**
         * Ids and user numbers here are long, whereas the position beans use int for Id and
         * CreateUser, so moving values across needs a range check and a narrowing cast.
         */
        private long CreateUser;
        private String DictCode;
        /**
         * Stored as a number only; grouping entries by it is left to callers.
         */
        private long DictGroupId;
        private String DictName;
        private String DictNamePy;
        private long Id;
        private String UpdateTime;
        private long UpdateUser;

        public boolean isCanModify() {
            return CanModify;
        }

        public void setCanModify(boolean CanModify) {
            this.CanModify = CanModify;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getDictCode() {
            return DictCode;
        }

        public void setDictCode(String DictCode) {
            this.DictCode = DictCode;
        }

        public long getDictGroupId() {
            return DictGroupId;
        }

        public void setDictGroupId(long DictGroupId) {
            this.DictGroupId = DictGroupId;
        }

        public String getDictName() {
            return DictName;
        }

        public void setDictName(String DictName) {
            this.DictName = DictName;
        }

        public String getDictNamePy() {
            return DictNamePy;
        }

        public void setDictNamePy(String DictNamePy) {
            this.DictNamePy = DictNamePy;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }
    }
}
