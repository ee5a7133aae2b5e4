/*
 * Holds a name, an int type and a select flag for one field, with no base class.
 */
package com.solsaro.palmerp.vo;

/**
 * One field of the sale input format setting.
 */
public class SaleInputFormatSettingVO {
    private String name;
    /**
     * A bare int whose values are not defined here; it reads 0 when never set.
     */
    private int type;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
