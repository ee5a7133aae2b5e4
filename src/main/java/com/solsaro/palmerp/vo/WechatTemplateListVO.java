/*
 * Models a paged list response in three nested levels: the outer object carries a numeric status,
 * a success flag, a message and a Data payload; Data carries the paging counts and the list;
 * ListBean describes one template entry. Each level is a mutable bean whose accessors store and
 * return values unchanged. The nested classes are static, so they can be built without an
 * enclosing instance. Nothing here checks that the counts, the list length or the flags agree with
 * one another.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * <p>
 * <b>WechatTemplateListVO</b> 微信客服模板数据VO
 * </p>
 *
 */
public class WechatTemplateListVO {

    /**
     * status : 1
     * success : true
     * msg : 成功
     * data : {"totalNum":15,"totalPage":1,"hasNext":false,"list":[{"systemFlag":0,"updateName":"","status":"INVALID","updateTime":1586856335000,"deleteFlag":false,"startFlag":true,"id":249,"templateId":4,"templateName":"新老客户","statusName":"已停用","stopFlag":false,"templateRemark":"欢迎欢迎"}]}
     */

    private int status;
    /**
     * success and status are stored separately and nothing derives one from the other, so code
     * that tests only one of them may judge the same response differently from code testing the
     * other.
     */
    private boolean success;
    private String msg;
    /**
     * Null until set; a caller reading getData().getList() must handle both a null Data and a null
     * list inside it.
     */
    private Data data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so a reflection-based binder or a caller can create it with new
     * WechatTemplateListVO.Data() without an outer response object.
     */
    public static class Data {
        /**
         * totalNum : 15
         * totalPage : 1
         * hasNext : false
         * list : [{"systemFlag":0,"updateName":"","status":"INVALID","updateTime":1586856335000,"deleteFlag":false,"startFlag":true,"id":249,"templateId":4,"templateName":"新老客户","statusName":"已停用","stopFlag":false,"templateRemark":"欢迎欢迎"}]
         */

        private int totalNum;
        private int totalPage;
        /**
         * hasNext is stored as given, not computed from totalPage or the list size; the is-getter
         * below exposes it under the bean property name hasNext.
         */
        private boolean hasNext;
        private List<ListBean> list;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Returns the stored list reference itself, so adding or removing entries through the
         * result changes this object's list.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static for the same reason as Data: each entry can be created on its own by a binder.
         */
        public static class ListBean {
            /**
             * systemFlag : 0
             * updateName :
             * status : INVALID
             * updateTime : 1586856335000
             * deleteFlag : false
             * startFlag : true
             * id : 249
             * templateId : 4
             * templateName : 新老客户
             * statusName : 已停用
             * stopFlag : false
             * templateRemark : 欢迎欢迎
             */

            private int systemFlag;
            private String updateName;
            /**
             * Unlike the outer int status, this status is a String, and statusName is a separate
             * field that nothing here keeps in step with it.
             */
            private String status;
            private long updateTime;
            /**
             * deleteFlag, startFlag and stopFlag are independent booleans; any combination can be
             * set, and each defaults to false.
             */
            private boolean deleteFlag;
            private boolean startFlag;
            /**
             * id and templateId are separate long values, and the sample above gives them
             * different numbers, so one cannot stand in for the other.
             */
            private long id;
            private long templateId;
            private String templateName;
            private String statusName;
            private boolean stopFlag;
            private String templateRemark;

            public int getSystemFlag() {
                return systemFlag;
            }

            public void setSystemFlag(int systemFlag) {
                this.systemFlag = systemFlag;
            }

            public String getUpdateName() {
                return updateName;
            }

            public void setUpdateName(String updateName) {
                this.updateName = updateName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public boolean isDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(boolean deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public boolean isStartFlag() {
                return startFlag;
            }

            public void setStartFlag(boolean startFlag) {
                this.startFlag = startFlag;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getTemplateId() {
                return templateId;
            }

            public void setTemplateId(long templateId) {
                this.templateId = templateId;
            }

            public String getTemplateName() {
                return templateName;
            }

            public void setTemplateName(String templateName) {
                this.templateName = templateName;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public boolean isStopFlag() {
                return stopFlag;
            }

            public void setStopFlag(boolean stopFlag) {
                this.stopFlag = stopFlag;
            }

            public String getTemplateRemark() {
                return templateRemark;
            }

            public void setTemplateRemark(String templateRemark) {
                this.templateRemark = templateRemark;
            }
        }
    }
}
