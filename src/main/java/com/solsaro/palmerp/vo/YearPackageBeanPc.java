/*
 * Adds one String field, Content, to BaseVO with plain accessors; it stays null until set.
 */
package com.solsaro.palmerp.vo;

public class YearPackageBeanPc extends BaseVO{

    /**
     * success : true
     * Content : 20
     * errorMsg :
     */
    private String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }


}
