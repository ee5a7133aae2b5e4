/*
 * Holds a flat list of function entries that point to one another by code. In the sample, a
 * LevelType 1 entry has an empty ParentCode, and LevelType 2 entries put a FuncCode in ParentCode,
 * such as Produce. No tree or grouping is built here, so callers must match ParentCode to FuncCode
 * themselves.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FunctionUserPcVO extends BaseVO {

    /**
     * Content : [{"FuncCode":"Produce","FuncKey":"","FuncName":"生产管理","LevelType":1,"ParentCode":""},{"FuncCode":"RecordIn","FuncKey":"RecordIn","FuncName":"生产入库管理","LevelType":2,"ParentCode":"Produce"},{"FuncCode":"AmountChange","FuncKey":"AmountChange","FuncName":"价格变更管理","LevelType":2,"ParentCode":"Produce"},{"FuncCode":"RecordRetrial","FuncKey":"AppSalePriceChange","FuncName":"销售价格管理","LevelType":2,"ParentCode":"Approval"}]
     */

    private List<ContentBean> Content;

    /**
     * Returns the stored list reference itself, or null before it is set.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * FuncCode : Produce
         * FuncKey :
         * FuncName : 生产管理
         * LevelType : 1
         * ParentCode :
         */

        private String FuncCode;
        /**
         * Can be an empty string, as on the top entry of the sample, so test for both empty and
         * null.
         */
        private String FuncKey;
        private String FuncName;
        /**
         * An int level number. The sample shows 1 for top entries and 2 for entries under a
         * parent.
         */
        private int LevelType;
        /**
         * Empty rather than null on the sample's top-level entry, so a check for null alone will
         * not find top-level entries.
         */
        private String ParentCode;

        public String getFuncCode() {
            return FuncCode;
        }

        public void setFuncCode(String FuncCode) {
            this.FuncCode = FuncCode;
        }

        public String getFuncKey() {
            return FuncKey;
        }

        public void setFuncKey(String FuncKey) {
            this.FuncKey = FuncKey;
        }

        public String getFuncName() {
            return FuncName;
        }

        public void setFuncName(String FuncName) {
            this.FuncName = FuncName;
        }

        public int getLevelType() {
            return LevelType;
        }

        public void setLevelType(int LevelType) {
            this.LevelType = LevelType;
        }

        public String getParentCode() {
            return ParentCode;
        }

        public void setParentCode(String ParentCode) {
            this.ParentCode = ParentCode;
        }
    }
}
