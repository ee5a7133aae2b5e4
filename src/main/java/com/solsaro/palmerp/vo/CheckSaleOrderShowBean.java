package com.solsaro.palmerp.vo;

/**
 * A sale-order review entry shown on the sales page: code, name and the number waiting.
 */
public class CheckSaleOrderShowBean {
    private String code;
    private String name;
    private int num;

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
