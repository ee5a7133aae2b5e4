/*
 * Carries a list of Integer values, returned by reference and null until set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class DeliverGoodsClaimBoxUnListVO extends BaseVO {


    /**
     * Elements are boxed Integers and may be null; unboxing a null element into an int throws
     * NullPointerException.
     */
    private List<Integer> Content;

    public List<Integer> getContent() {
        return Content;
    }

    public void setContent(List<Integer> Content) {
        this.Content = Content;
    }
}
