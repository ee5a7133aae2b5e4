/*
 * Wraps a single string Content on top of BaseVO; it is null until set.
 */
package com.solsaro.palmerp.vo;

public class EpcUrlGetVO extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
