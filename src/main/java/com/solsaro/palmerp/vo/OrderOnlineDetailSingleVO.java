/*
 * Extends BaseVO with a single OrderOnlineDetailVO.Content object instead of its own nested type,
 * stored and returned as given and null until set.
 */
package com.solsaro.palmerp.vo;

public class OrderOnlineDetailSingleVO extends BaseVO {

    private OrderOnlineDetailVO.Content Content;

    public OrderOnlineDetailVO.Content getContent() {
        return Content;
    }

    public void setContent(OrderOnlineDetailVO.Content content) {
        Content = content;
    }



}
