/*
 * Carries one int Content value on a BaseVO subtype; it reads 0 until set.
 */
package com.solsaro.palmerp.vo;

public class RegistSuccessBean extends BaseVO {

    private int Content;

    public int getContent() {
        return Content;
    }

    public void setContent(int Content) {
        this.Content = Content;
    }
}
