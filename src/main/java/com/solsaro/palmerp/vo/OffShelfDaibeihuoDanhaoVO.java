/*
 * Holds a count and a list of plain strings, stored and returned as given with no copy and no
 * check that the count matches the list size.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OffShelfDaibeihuoDanhaoVO extends BaseVO {
    private int OrderCount;
    private List<String > Content;

    public List<String> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<String> content) {
        Content = content;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }
}
