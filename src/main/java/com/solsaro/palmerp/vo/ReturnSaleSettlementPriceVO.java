/*
 * Holds a response whose Content is one object with three double values: a discount price, a real
 * sale price and a total discount money. None is computed from the others here, so any relation
 * between them depends on whoever sets them.
 */
package com.solsaro.palmerp.vo;

/*
    获取销售退货清单结算价及折扣
 */
public class ReturnSaleSettlementPriceVO extends BaseVO {

    /**
     * The field, its type and the nested class are all named Content, and Java tells them apart by
     * context. It is null until setContent.
     */
    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content Content) {
        this.Content = Content;
    }

    public static class Content {
        private double DiscountPrice;
        private double RealSalePrice;
        private double TotalDiscountMoney;

        public double getDiscountPrice() {
            return DiscountPrice;
        }

        public void setDiscountPrice(double DiscountPrice) {
            this.DiscountPrice = DiscountPrice;
        }

        public double getRealSalePrice() {
            return RealSalePrice;
        }

        public void setRealSalePrice(double RealSalePrice) {
            this.RealSalePrice = RealSalePrice;
        }

        public double getTotalDiscountMoney() {
            return TotalDiscountMoney;
        }

        public void setTotalDiscountMoney(double TotalDiscountMoney) {
            this.TotalDiscountMoney = TotalDiscountMoney;
        }
    }
}
