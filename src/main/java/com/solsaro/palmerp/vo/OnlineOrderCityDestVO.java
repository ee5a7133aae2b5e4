/*
 * Carries a list of destination entries. Each entry holds an address string, an agent flag and a
 * list of strings in TranTypes, and the accessors only store and return these values.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

public class OnlineOrderCityDestVO extends BaseVO {
    private List<ContentBean> Content;


    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private String DestAddress;
        private boolean IsAgent;
        /**
         * Declared as ArrayList rather than List, so setTranTypes accepts only an ArrayList; it
         * stays null until set.
         */
        private ArrayList<String> TranTypes;

        public String getDestAddress() {
            return DestAddress;
        }

        public void setDestAddress(String DestAddress) {
            this.DestAddress = DestAddress;
        }

        /**
         * The accessors are isAgent/setAgent, while the field is IsAgent.
         */
        public boolean isAgent() {
            return IsAgent;
        }

        public void setAgent(boolean agent) {
            IsAgent = agent;
        }

        public ArrayList<String> getTranTypes() {
            return TranTypes;
        }

        public void setTranTypes(ArrayList<String> TranTypes) {
            this.TranTypes = TranTypes;
        }
    }
}
