/*
 * Holds a single string, Content, on top of BaseVO, with a plain getter and setter.
 */
package com.solsaro.palmerp.vo;

public class VinQueryByImageToStructureChartBean extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
