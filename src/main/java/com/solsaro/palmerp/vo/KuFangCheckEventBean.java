/*
 * Holds one search string, and getSearchStr() turns a null value, left by the no-arg constructor
 * or a null setter call, into an empty string.
 */
package com.solsaro.palmerp.vo;

public class KuFangCheckEventBean {

    // 查询栏目的查询字符串
    private String searchStr;

    public KuFangCheckEventBean(String searchStr) {
        this.searchStr = searchStr;
    }

    public KuFangCheckEventBean() {
    }
    public String getSearchStr() {
        return searchStr == null ? "" : searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }
}
