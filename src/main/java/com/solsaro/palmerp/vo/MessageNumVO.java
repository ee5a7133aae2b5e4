/*
 * Carries a single int Content value, which reads 0 until set.
 */
package com.solsaro.palmerp.vo;

public class MessageNumVO extends BaseVO {


    private int Content;

    public int getContent() {
        return Content;
    }

    public void setContent(int Content) {
        this.Content = Content;
    }
}
