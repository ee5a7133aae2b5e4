/*
 * Holds one String as Content, and its getter returns "" when the value is null.
 */
package com.solsaro.palmerp.vo;

public class VinOcrBean extends BaseVO {
    private String Content;

    public String getContent() {
        return Content == null ? "" : Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
