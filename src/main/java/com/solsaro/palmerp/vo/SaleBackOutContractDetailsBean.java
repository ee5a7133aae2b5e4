/*
 * Holds a response whose Content is a single SaleContractBackOutListBean.ContentBean, so one
 * details record reuses the row type of that list class.
 */
package com.solsaro.palmerp.vo;

/**
 *  销售退货合同详情信息
 */

public class SaleBackOutContractDetailsBean extends BaseVO{

    /**
     * Null until setContent, and stored and returned by reference.
     */
    private SaleContractBackOutListBean.ContentBean Content;

    public SaleContractBackOutListBean.ContentBean getContent() {
        return Content;
    }

    public void setContent(SaleContractBackOutListBean.ContentBean Content) {
        this.Content = Content;
    }

}
