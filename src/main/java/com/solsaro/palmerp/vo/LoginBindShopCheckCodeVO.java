/*
 * Holds a single int Content on top of BaseVO; it is 0 until set.
 */
package com.solsaro.palmerp.vo;

public class LoginBindShopCheckCodeVO extends BaseVO {


    private int Content;

    public int getContent() {
        return Content;
    }

    public void setContent(int Content) {
        this.Content = Content;
    }
}
