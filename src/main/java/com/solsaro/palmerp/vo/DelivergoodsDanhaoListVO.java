/*
 * Pairs an int count with a list of Strings; the two are set separately, so OrderCount need not
 * match the list size.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class DelivergoodsDanhaoListVO extends BaseVO{

    private int OrderCount;
    /**
     * Null until set and returned by reference, so callers should check for null first.
     */
    private List<String> Content;

    public List<String> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<String> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }
}
