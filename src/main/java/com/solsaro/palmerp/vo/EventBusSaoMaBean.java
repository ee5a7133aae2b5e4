/*
 * Carries one captured string that is set only by the constructor and cannot be changed
 * afterwards.
 */
package com.solsaro.palmerp.vo;

public class EventBusSaoMaBean {
    private String captureStr;

    public EventBusSaoMaBean(String captureStr) {
        this.captureStr = captureStr;
    }

    public String getCaptureStr() {
        return captureStr;
    }
}
