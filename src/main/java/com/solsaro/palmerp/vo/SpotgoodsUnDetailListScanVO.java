/*
 * Wraps a count and a list of detail rows that reuse SpotgoodsUnDetailListVO.ContentBean, so a
 * scan response yields the same row type, with the same local scan and check fields, as the plain
 * detail list.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 现货
 * 未发货列表--明细列表扫描 VO
 */

public class SpotgoodsUnDetailListScanVO extends BaseVO {

    private int OrderCount;
    private List<SpotgoodsUnDetailListVO.ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<SpotgoodsUnDetailListVO.ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<SpotgoodsUnDetailListVO.ContentBean> Content) {
        this.Content = Content;
    }


}
