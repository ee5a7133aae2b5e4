/*
 * Carries a list of permission entries, each keyed by a module code and holding cancel, modify and
 * query flags, with a user string beside each flag. All methods are plain accessors, and nothing
 * here looks up a module or combines flags. Callers search the list by ModuleCode themselves.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 功能描述：判断当前用户是否有权限
 */
public class UserFunctionListVO extends BaseVO {
    /**
     *
     * FunctionCancel : true
     * FunctionCancelUsers :
     * FunctionModify : true
     * FunctionModifyUsers :
     * FunctionQuery : true
     * FunctionQueryUsers :
     * ModuleCode : 200007
     */

    private List<Content> Content;

    /**
     * The nested class and the field share the name Content, and Java tells them apart by context:
     * List<Content> names the type, while the return statement names the field. The list is
     * returned as stored and may be null.
     */
    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> content) {
        Content = content;
    }

    public static class Content {
        /**
         * Each flag reads false when never set, which looks the same as an explicit false to any
         * caller that tests it.
         */
        private boolean FunctionCancel;
        /**
         * The Users strings are kept raw and may be null or empty, as in the sample. No splitting
         * or parsing happens here.
         */
        private String FunctionCancelUsers;
        private boolean FunctionModify;
        private String FunctionModifyUsers;
        private boolean FunctionQuery;
        private String FunctionQueryUsers;
        /**
         * ModuleCode is a String although the sample value is numeric, so matching is by string
         * equality, e.g. "200007", not the int 200007.
         */
        private String ModuleCode;

        public boolean isFunctionCancel() {
            return FunctionCancel;
        }

        public void setFunctionCancel(boolean functionCancel) {
            FunctionCancel = functionCancel;
        }

        public String getFunctionCancelUsers() {
            return FunctionCancelUsers;
        }

        public void setFunctionCancelUsers(String functionCancelUsers) {
            FunctionCancelUsers = functionCancelUsers;
        }

        public boolean isFunctionModify() {
            return FunctionModify;
        }

        public void setFunctionModify(boolean functionModify) {
            FunctionModify = functionModify;
        }

        public String getFunctionModifyUsers() {
            return FunctionModifyUsers;
        }

        public void setFunctionModifyUsers(String functionModifyUsers) {
            FunctionModifyUsers = functionModifyUsers;
        }

        public boolean isFunctionQuery() {
            return FunctionQuery;
        }

        public void setFunctionQuery(boolean functionQuery) {
            FunctionQuery = functionQuery;
        }

        public String getFunctionQueryUsers() {
            return FunctionQueryUsers;
        }

        public void setFunctionQueryUsers(String functionQueryUsers) {
            FunctionQueryUsers = functionQueryUsers;
        }

        public String getModuleCode() {
            return ModuleCode;
        }

        public void setModuleCode(String moduleCode) {
            ModuleCode = moduleCode;
        }
    }
}
