/*
 * Holds a message and a status string from a response; both stay null until their setters are
 * called.
 */
package com.solsaro.epcmobile.http;

public class BaseVO {

    private String Message;
    private String Status;

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
