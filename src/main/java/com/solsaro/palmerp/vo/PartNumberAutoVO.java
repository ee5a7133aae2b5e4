/*
 * Wraps a single String Content with a plain getter and setter.
 */
package com.solsaro.palmerp.vo;

public class PartNumberAutoVO extends BaseVO {
    private String	Content;


    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

}
