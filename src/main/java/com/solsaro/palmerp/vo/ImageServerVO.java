/*
 * Adds one String Content to what BaseVO provides; it stays null until set.
 */
package com.solsaro.palmerp.vo;

public class ImageServerVO extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
