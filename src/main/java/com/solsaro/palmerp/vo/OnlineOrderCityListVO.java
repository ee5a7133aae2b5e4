/*
 * Carries a list of entries, each holding one StartAddress string. The accessors only store and
 * return the list and the string, and both stay null until set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OnlineOrderCityListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private String StartAddress;

        public String getStartAddress() {
            return StartAddress;
        }

        public void setStartAddress(String StartAddress) {
            this.StartAddress = StartAddress;
        }
    }
}
