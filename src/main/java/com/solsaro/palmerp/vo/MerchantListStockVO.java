/*
 * Holds an untyped List<Object> content on top of BaseVO; the accessors pass the list through
 * unchanged.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MerchantListStockVO extends BaseVO {

    private List<Object> Content;

    public List<Object> getContent() {
        return Content;
    }

    public void setContent(List<Object> content) {
        this.Content = content;
    }
}
