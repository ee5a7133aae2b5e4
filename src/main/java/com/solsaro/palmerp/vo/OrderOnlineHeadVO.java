/*
 * Wraps a single OrderOnlineListVO.Content record, through plain accessors, in an object that
 * extends BaseVO.
 */
package com.solsaro.palmerp.vo;

public class OrderOnlineHeadVO extends BaseVO {

    private OrderOnlineListVO.Content Content;

    public OrderOnlineListVO.Content getContent() {
        return Content;
    }

    public void setContent(OrderOnlineListVO.Content content) {
        Content = content;
    }
}
