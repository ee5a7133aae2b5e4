/*
 * Extends BaseVO with Content as a list of strings. The getter returns the stored list itself,
 * which reads null until setContent is called.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PositionHeadBean extends BaseVO {

    private List<String> Content;

    public List<String> getContent() {
        return Content;
    }

    public void setContent(List<String> content) {
        Content = content;
    }
}
