/*
 * Wraps a single long Content value, which reads 0 until it is set.
 */
package com.solsaro.palmerp.vo;

/**
 * 功能描述：账龄报表获取标识※长时间操作
 */
public class UserReportHeadIdVO extends BaseVO {
    private long Content;

    public long getContent() {
        return Content;
    }

    public void setContent(long Content) {
        this.Content = Content;
    }
}
