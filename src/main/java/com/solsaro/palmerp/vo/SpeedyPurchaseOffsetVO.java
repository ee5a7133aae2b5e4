/*
 * Wraps a list of offset results; getContent returns the stored list itself, or null before
 * setContent.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SpeedyPurchaseOffsetVO extends BaseVO {

    private List<SpeedyPurchaseOffsetResultVO> Content;

    public List<SpeedyPurchaseOffsetResultVO> getContent() {
        return Content;
    }

    public void setContent(List<SpeedyPurchaseOffsetResultVO> Content) {
        this.Content = Content;
    }
}
