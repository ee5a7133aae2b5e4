/*
 * Extends BaseVO with a Content list of Integers, stored and returned by the same reference.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class DeliveryListVO extends BaseVO {

    private List<Integer> Content;

    public List<Integer> getContent() {
        return Content;
    }

    public void setContent(List<Integer> content) {
        Content = content;
    }
}
