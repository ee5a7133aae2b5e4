package com.solsaro.palmerp.vo;

import java.util.Map;

/**
 * Prices of the parts to confirm, keyed "brandId-partId".
 */
public class OrderAffirmPartPariceBean extends BaseOrderVO {
    private Map<String, Double> data;

    public Map<String, Double> getData() {
        return data;
    }

    public void setData(Map<String, Double> data) {
        this.data = data;
    }

}
