/*
 * Wraps one SpeedySaleQuickSaleListBean.ContentBean record as Content. It is stored and returned
 * by reference and is null until set.
 */
package com.solsaro.palmerp.vo;

public class SaleContractDetailsBean extends BaseVO {

    private SpeedySaleQuickSaleListBean.ContentBean Content;

    public SpeedySaleQuickSaleListBean.ContentBean getContent() {
        return Content;
    }

    public void setContent(SpeedySaleQuickSaleListBean.ContentBean Content) {
        this.Content = Content;
    }

}
