/*
 * Holds six on/off settings, one per chart kind, as boxed Boolean values with plain getters and
 * setters; unlike the other VOs it does not extend BaseVO.
 */
package com.solsaro.palmerp.vo;

public class MainChartSettingSaveVO {
    /**
     * Boxed Boolean rather than boolean, so each field starts as null and can stay null, which is
     * distinct from false; unboxing a null getter result into a boolean throws
     * NullPointerException.
     */
    private Boolean buyChart;
    private Boolean collectChart;
    private Boolean overdueChart;
    private Boolean payChart;
    private Boolean saleChart;
    private Boolean stockChart;

    public Boolean getBuyChart() {
        return buyChart;
    }

    public Boolean getCollectChart() {
        return collectChart;
    }

    public Boolean getOverdueChart() {
        return overdueChart;
    }

    public Boolean getPayChart() {
        return payChart;
    }

    public Boolean getSaleChart() {
        return saleChart;
    }

    public Boolean getStockChart() {
        return stockChart;
    }

    public void setBuyChart(Boolean buyChart) {
        this.buyChart = buyChart;
    }

    public void setCollectChart(Boolean collectChart) {
        this.collectChart = collectChart;
    }

    public void setOverdueChart(Boolean overdueChart) {
        this.overdueChart = overdueChart;
    }

    public void setPayChart(Boolean payChart) {
        this.payChart = payChart;
    }

    public void setSaleChart(Boolean saleChart) {
        this.saleChart = saleChart;
    }

    public void setStockChart(Boolean stockChart) {
        this.stockChart = stockChart;
    }
}
