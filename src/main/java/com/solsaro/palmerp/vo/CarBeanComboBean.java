/*
 * Describes one combo option: an amount, a String id, a name, a sale price and a selection flag.
 * Unlike the wrapper classes beside it, it does not extend BaseVO and stands alone.
 */
package com.solsaro.palmerp.vo;

public class CarBeanComboBean {

    private int CarBeanAmount;
    private String ComboId;
    private String ComboName;
    /**
     * SalePrice is a double and CarBeanAmount an int, and nothing relates the two. The select flag
     * starts false until setSelect(true).
     */
    private double SalePrice;
    private boolean select;

    public int getCarBeanAmount() {
        return CarBeanAmount;
    }

    public void setCarBeanAmount(int CarBeanAmount) {
        this.CarBeanAmount = CarBeanAmount;
    }

    public String getComboId() {
        return ComboId;
    }

    public void setComboId(String ComboId) {
        this.ComboId = ComboId;
    }

    public String getComboName() {
        return ComboName;
    }

    public void setComboName(String ComboName) {
        this.ComboName = ComboName;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double SalePrice) {
        this.SalePrice = SalePrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
