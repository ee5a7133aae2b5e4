/*
 * Holds a response whose Content is a bare double, not an object or list.
 */
package com.solsaro.palmerp.vo;

/**
 * 采购退供应商列表，商品页点击获取商品含税采购价，此商品本单最小成本价
 */

public class ReturnSupplierPriceVO extends BaseVO {

    /**
     * A primitive that starts at 0.0 and can never be null, so an unset value reads the same as
     * zero.
     */
    private double Content;

    public double getContent() {
        return Content;
    }

    public void setContent(double Content) {
        this.Content = Content;
    }
}
