/*
 * Holds a list of part-number entries, each with its own Id, an owning PartId, the number in
 * plain, original and extended form, a type string, a remark and several flags. Unlike the other
 * list classes here it has no count field, and every member is a plain getter or setter, so no
 * call order matters. Accessor naming is mixed: IsCustom and IsUsed keep the prefix as isIsCustom
 * and isIsUsed, while IsReplace, isReplaceAll and IsSyncOE drop it.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartMaintainNumberListVO extends BaseVO {



    /**
     * Null until set; getContent returns this same list, and setContent stores the caller's list
     * without copying.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private long Id;
        private boolean IsCustom;
        private boolean IsUsed;
        private String OriginalPartNumber;
        /**
         * Long here, whereas PartMaintainListVO.ContentBean stores ParentMerchantId as an int, so
         * copying from this row to that one needs a narrowing cast.
         */
        private long ParentMerchantId;
        private long PartId;
        private String PartNumber;
        private String PartNumberEx;
        /**
         * A free-form String; no values are checked here.
         */
        private String PartNumberType;
        private String Remark;
        private boolean IsReplace;
        /**
         * Starts lower-case, unlike its neighbours; isReplaceAll and setReplaceAll read and write
         * it directly.
         */
        private boolean isReplaceAll;
        private boolean IsSyncOE;

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        /**
         * Named isIsCustom, so bean introspection sees the property isCustom.
         */
        public boolean isIsCustom() {
            return IsCustom;
        }

        public void setIsCustom(boolean IsCustom) {
            this.IsCustom = IsCustom;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public String getOriginalPartNumber() {
            return OriginalPartNumber;
        }

        public void setOriginalPartNumber(String OriginalPartNumber) {
            this.OriginalPartNumber = OriginalPartNumber;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getPartNumberEx() {
            return PartNumberEx;
        }

        public void setPartNumberEx(String PartNumberEx) {
            this.PartNumberEx = PartNumberEx;
        }

        public String getPartNumberType() {
            return PartNumberType;
        }

        public void setPartNumberType(String PartNumberType) {
            this.PartNumberType = PartNumberType;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public boolean isReplace() {
            return IsReplace;
        }

        public void setReplace(boolean Replace) {
            IsReplace = Replace;
        }


        public boolean isReplaceAll() {
            return isReplaceAll;
        }

        public void setReplaceAll(boolean replaceAll) {
            isReplaceAll = replaceAll;
        }

        public boolean isSyncOE() {
            return IsSyncOE;
        }

        public void setSyncOE(boolean syncOE) {
            IsSyncOE = syncOE;
        }
    }
}
