/*
 * Wraps a single PurchaseQuickSaleListBean.ContentBean as Content, not a list, and returns it
 * unchanged, including null.
 */
package com.solsaro.palmerp.vo;

public class PurchaseContractDetailsBean extends BaseVO{

    private PurchaseQuickSaleListBean.ContentBean Content;

    public PurchaseQuickSaleListBean.ContentBean getContent() {
        return Content;
    }

    public void setContent(PurchaseQuickSaleListBean.ContentBean Content) {
        this.Content = Content;
    }


}
