/*
 * Holds a list of extra fee entries for a sale form. Each entry pairs a fee amount with a type
 * string, and both pass through unchanged.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * @Description: 销售单其它费用
 */

public class SaleOtherFeesVO extends BaseVO {
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing SaleOtherFeesVO
     * and is created through one, for example vo.new ContentBean(). It cannot be created on its
     * own.
     */
    public class ContentBean {
        /**
         * The fee is a double, so the usual binary rounding applies when amounts are summed. The
         * type string defaults to null.
         */
        private double BillCostFee;
        private String ProType;

        public double getBillCostFee() {
            return BillCostFee;
        }

        public String getProType() {
            return ProType;
        }

        public void setBillCostFee(double billCostFee) {
            BillCostFee = billCostFee;
        }

        public void setProType(String proType) {
            ProType = proType;
        }
    }
}
