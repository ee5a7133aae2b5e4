/*
 * Holds the Status and Message Strings that its subclasses inherit; both start null and are
 * returned unchanged.
 */
package com.solsaro.palmerp.vo;

public class BaseVO {
    private String Status;
    // 错误日志
    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
