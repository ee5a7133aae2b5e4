/*
 * Holds two Strings, UrgentRemark and UrgentTime, each returned exactly as set or null when never
 * set; it extends no base class.
 */
package com.solsaro.palmerp.vo;

/**
 * <p>Title: SpotgoodsUrgentRemarkVO</p>
 * <p>Description: 获取供应商最新加急备注返回类</p>
 */
public class SpotgoodsUrgentRemarkVO {


    /**
     * UrgentRemark : spotgood9246
     * UrgentTime : 2018-09-06 16:46:14
     */

    private String UrgentRemark;
    private String UrgentTime;


    public String getUrgentRemark() {
        return UrgentRemark;
    }

    public String getUrgentTime() {
        return UrgentTime;
    }

    public void setUrgentRemark(String UrgentRemark) {
        this.UrgentRemark = UrgentRemark;
    }

    public void setUrgentTime(String UrgentTime) {
        this.UrgentTime = UrgentTime;
    }
}
