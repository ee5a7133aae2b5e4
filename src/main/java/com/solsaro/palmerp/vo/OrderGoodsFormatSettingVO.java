package com.solsaro.palmerp.vo;

/**
 * One field of the order-goods format setting, parsed from the cfg JSON.
 */
public class OrderGoodsFormatSettingVO {
    private String code;
    private String name;
    private boolean select;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
