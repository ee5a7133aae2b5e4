/*
 * Carries two strings, PayNo and PayQRcodeUrl, with plain accessors; it does not extend BaseVO and
 * applies no null handling.
 */
package com.solsaro.palmerp.vo;

public class WXOrderBean {

    private String PayNo;
    private String PayQRcodeUrl;

    public String getPayNo() {
        return PayNo;
    }

    public String getPayQRcodeUrl() {
        return PayQRcodeUrl;
    }

    public void setPayNo(String payNo) {
        PayNo = payNo;
    }

    public void setPayQRcodeUrl(String payQRcodeUrl) {
        PayQRcodeUrl = payQRcodeUrl;
    }
}
