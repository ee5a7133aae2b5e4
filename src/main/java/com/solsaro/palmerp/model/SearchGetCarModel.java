/*
 * Mutable search-condition holder for a car query. It carries a VIN, a facId with its pinyin, a
 * car model name and a chexi value, together with two boolean switches and a map of
 * VinListVO.ContentBean entries. Callers fill it through the setters and read it back through the
 * getters; no method here checks or derives any value.
 */
package com.solsaro.palmerp.model;

import com.solsaro.palmerp.vo.VinListVO;

import java.util.Map;

public class SearchGetCarModel {
    private String vin;
    private String facId;
    private String facPinyin;
    private  String carModelName;
    //品牌依赖型点击查询
    private boolean isCond;
    private String chexi;
    //是否精确查询
    private boolean isAccurate;
    //存储vin搜索来的车系和车型车组信息
    private Map<Integer, VinListVO.ContentBean> contentBeans;

    public String getCarModelName() {
        return carModelName;
    }

    public String getChexi() {
        return chexi;
    }

    /**
     * Returns the stored map object itself, keyed by Integer, so changes made by the caller show
     * up in this model. It is null until setContentBeans runs.
     */
    public Map<Integer, VinListVO.ContentBean> getContentBeans() {
        return contentBeans;
    }

    public String getFacId() {
        return facId;
    }

    public String getFacPinyin() {
        return facPinyin;
    }

    public String getVin() {
        return vin;
    }

    /**
     * The boolean pairs follow the JavaBean naming pattern (isAccurate/setAccurate,
     * isCond/setCond), and both flags default to false.
     */
    public boolean isAccurate() {
        return isAccurate;
    }

    public boolean isCond() {
        return isCond;
    }

    public void setAccurate(boolean accurate) {
        isAccurate = accurate;
    }

    /**
     * The parameter spelling differs from the field, but the setter stores its value straight into
     * carModelName.
     */
    public void setCarModelName(String carModelNme) {
        this.carModelName = carModelNme;
    }

    public void setChexi(String chexi) {
        this.chexi = chexi;
    }

    public void setCond(boolean cond) {
        isCond = cond;
    }

    public void setContentBeans(Map<Integer, VinListVO.ContentBean> contentBeans) {
        this.contentBeans = contentBeans;
    }

    public void setFacId(String facId) {
        this.facId = facId;
    }

    public void setFacPinyin(String facPinyin) {
        this.facPinyin = facPinyin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
