/*
 * Holds a complete reply with its own msg, status and success fields plus a DataBean, and unlike
 * the other beans here it does not extend BaseVO, so it carries nothing from BaseVO.
 */
package com.solsaro.palmerp.vo;

public class MyWechatFollowVO {

    /**
     * data : {"userMobile":" ","flag":true}
     * msg : success
     * status : 200
     * success : true
     */

    private DataBean data;
    private String msg;
    /**
     * status and success are stored independently; nothing here ties a status value such as 200 to
     * the success flag.
     */
    private int status;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    public static class DataBean {
        /**
         * userMobile :
         * flag : true
         */

        private String userMobile;
        /**
         * Reads false when unset, the boolean default.
         */
        private boolean flag;

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
