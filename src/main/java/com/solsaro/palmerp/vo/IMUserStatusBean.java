/*
 * Carries three result Strings, code, content and message, each set and read as is. All three stay
 * null until assigned, so calling a method directly on ResultCode can throw NullPointerException.
 */
package com.solsaro.palmerp.vo;

public class IMUserStatusBean {

    private String ResultCode;
    private String ResultContent;
    private String ResultMsg;

    public String getResultCode() {
        return ResultCode;
    }

    public String getResultContent() {
        return ResultContent;
    }

    public String getResultMsg() {
        return ResultMsg;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public void setResultContent(String resultContent) {
        ResultContent = resultContent;
    }

    public void setResultMsg(String resultMsg) {
        ResultMsg = resultMsg;
    }
}
