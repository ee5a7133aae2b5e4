/*
 * Holds three String result fields with plain accessors and no logic; each starts as null.
 */
package com.solsaro.palmerp.vo;

/**
 * <p>
 * <b>YearPackageBean</b> 年包
 * </p>
 *
 */
public class YearPackageBean {

    /**
     * Under JavaBeans naming the accessors expose resultCode, resultContent and resultMsg, while
     * the fields start with upper case.
     */
    private String ResultCode;
    private String ResultContent;
    private String ResultMsg;
    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getResultContent() {
        return ResultContent;
    }

    public void setResultContent(String ResultContent) {
        this.ResultContent = ResultContent;
    }
    public String getResultMsg() {
        return ResultMsg;
    }

    public void setResultMsg(String ResultMsg) {
        this.ResultMsg = ResultMsg;
    }

}
