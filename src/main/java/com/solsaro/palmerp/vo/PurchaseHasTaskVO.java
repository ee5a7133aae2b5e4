/*
 * Holds only a Content list of boxed Integer values; unboxing a null element throws
 * NullPointerException.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PurchaseHasTaskVO extends BaseVO{

    private List<Integer> Content;

    public List<Integer> getContent() {
        return Content;
    }

    public void setContent(List<Integer> Content) {
        this.Content = Content;
    }
}
