/*
 * Carries a list of settlement entries, each pairing a settlement type with an amount. Nothing
 * here merges entries that share a type or totals the amounts.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class GatheringFormBean extends BaseVO{


    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean{
        /**
         * Reads 0.0 when never set, which looks the same as an explicit zero.
         */
        private double SettlementMoney;//收款金额
        private String SettlementType;//结算方式

        public double getSettlementMoney() {
            return SettlementMoney;
        }

        public void setSettlementMoney(double settlementMoney) {
            SettlementMoney = settlementMoney;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }
    }
}
