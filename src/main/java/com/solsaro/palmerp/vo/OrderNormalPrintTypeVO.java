/*
 * Extends BaseVO with a Content list of strings, stored and returned by reference and null until
 * set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderNormalPrintTypeVO extends BaseVO {

    private List<String> Content;
    public List<String> getContent() {
        return Content;
    }

    public void setContent(List<String> content) {
        Content = content;
    }
}
