/*
 * Wraps one last-price value in a nested Content object that stays null until set.
 */
package com.solsaro.palmerp.vo;

public class SpeedyPurchaseLastPriceVO extends BaseVO {

    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content content) {
        // The bare name Content here resolves to the field, not the nested type.
        Content = content;
    }

    public static class Content {
        private double Price;

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }
    }
}
