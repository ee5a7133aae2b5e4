/*
 * Carries one string Content value beside the BaseVO fields; its accessors store and return it
 * unchanged.
 */
package com.solsaro.palmerp.vo;

public class VinQueryTYNameByImageBean extends BaseVO {
    private String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
