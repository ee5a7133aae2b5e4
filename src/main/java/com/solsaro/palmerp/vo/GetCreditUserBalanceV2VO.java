/*
 * Carries a single balance figure as a primitive double, so a value that is never set reads as
 * 0.0.
 */
package com.solsaro.palmerp.vo;

/**
 * 获得客户信用额度
 */

public class GetCreditUserBalanceV2VO extends BaseVO{


    /**
     * Content : 9154.2
     */

    private double Content;

    public double getContent() {
        return Content;
    }

    public void setContent(double Content) {
        this.Content = Content;
    }
}
