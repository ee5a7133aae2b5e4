/*
 * Carries one string value; the field has package access, so code in the same package can bypass
 * the accessors.
 */
package com.solsaro.palmerp.vo;

public class EventBusBean {
    String isReturn;

    public EventBusBean(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }
}
