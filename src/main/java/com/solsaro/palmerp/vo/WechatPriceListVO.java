/*
 * Holds a listing envelope with Message, Status and a list of Content entries, each a record of
 * codes, names, values, list order, owner ids and create and update audit fields. Members are
 * plain fields with accessors and no checks. Status here is a String, unlike the int status in the
 * other response objects, so it is compared with equals rather than ==.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 微信价格列表
 */
public class WechatPriceListVO {
    private String Message;
    private String Status;
    /**
     * The field and the nested type share the name Content; List<Content> still resolves to the
     * nested class because field and type names live in separate namespaces. Null until set, and
     * passed through by reference.
     */
    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }

    public void setContent(List<Content> content) {
        Content = content;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public static class Content {
        /**
         * Booleans and longs default to false and 0 when never set, so an entry whose Id was never
         * assigned reads Id 0.
         */
        private boolean CanModify;
        /**
         * CreateTime and UpdateTime are Strings, not date types, so ordering entries by them needs
         * parsing unless the text format sorts lexically.
         */
        private String CreateTime;
        private long CreateUser;
        private String DictCode;
        private long DictGroupId;
        private String DictName;
        private Object DictNameEx;
        private String DictNamePy;
        /**
         * DictValue, DictValue2 and DictNameEx are typed Object, so callers must test the runtime
         * type before casting.
         */
        private Object DictValue;
        private Object DictValue2;
        private long Id;
        private boolean IsCurrentDep;
        private boolean IsDefault;
        /**
         * ListOrder is an int that nothing here uses to sort; a caller can sort with
         * Comparator.comparingInt(Content::getListOrder), so entries ordered 3, 1, 2 come out 1,
         * 2, 3.
         */
        private int ListOrder;
        private long MerchantId;
        private long ParentMerchantId;
        private String UpdateTime;
        private long UpdateUser;

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public String getDictCode() {
            return DictCode;
        }

        public long getDictGroupId() {
            return DictGroupId;
        }

        public String getDictName() {
            return DictName;
        }

        public Object getDictNameEx() {
            return DictNameEx;
        }

        public String getDictNamePy() {
            return DictNamePy;
        }

        public Object getDictValue() {
            return DictValue;
        }

        public Object getDictValue2() {
            return DictValue2;
        }

        public long getId() {
            return Id;
        }

        public int getListOrder() {
            return ListOrder;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public boolean isCanModify() {
            return CanModify;
        }

        /**
         * isIsCurrentDep and setIsCurrentDep both map to bean property isCurrentDep, while the
         * field itself is IsCurrentDep.
         */
        public boolean isIsCurrentDep() {
            return IsCurrentDep;
        }

        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setCanModify(boolean canModify) {
            CanModify = canModify;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUser(long createUser) {
            CreateUser = createUser;
        }

        public void setDictCode(String dictCode) {
            DictCode = dictCode;
        }

        public void setDictGroupId(long dictGroupId) {
            DictGroupId = dictGroupId;
        }

        public void setDictName(String dictName) {
            DictName = dictName;
        }

        public void setDictNameEx(Object dictNameEx) {
            DictNameEx = dictNameEx;
        }

        public void setDictNamePy(String dictNamePy) {
            DictNamePy = dictNamePy;
        }

        public void setDictValue(Object dictValue) {
            DictValue = dictValue;
        }

        public void setDictValue2(Object dictValue2) {
            DictValue2 = dictValue2;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setIsCurrentDep(boolean isCurrentDep) {
            IsCurrentDep = isCurrentDep;
        }

        public void setIsDefault(boolean isDefault) {
            IsDefault = isDefault;
        }

        public void setListOrder(int listOrder) {
            ListOrder = listOrder;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public void setUpdateUser(long updateUser) {
            UpdateUser = updateUser;
        }
    }
}
