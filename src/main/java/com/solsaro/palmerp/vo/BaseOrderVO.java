package com.solsaro.palmerp.vo;

/**
 * Envelope of the mall ("lm") responses: msg, an int status (200 on success) and success. Subclasses add their own data.
 */
public class BaseOrderVO {
    private String msg;
    private int status;
    private boolean success;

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

}
