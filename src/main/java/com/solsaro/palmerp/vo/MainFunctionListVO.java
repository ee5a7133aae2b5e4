/*
 * Holds a list of function entries, each with a code, a name, a Sort number and an unread count.
 * All values are stored as given, and no ordering is applied here.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MainFunctionListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private String FunctionCode;
        private String FunctionName;
        /**
         * Stored only; the Content list keeps whatever order setContent received, so any sorting
         * by this value is up to callers.
         */
        private int Sort;
        /**
         * Holds 0 when not set.
         */
        private int unReadCount;

        public String getFunctionCode() {
            return FunctionCode;
        }

        public void setFunctionCode(String FunctionCode) {
            this.FunctionCode = FunctionCode;
        }

        public String getFunctionName() {
            return FunctionName;
        }

        public void setFunctionName(String FunctionName) {
            this.FunctionName = FunctionName;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }
    }
}
