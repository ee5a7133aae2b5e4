/*
 * Holds one group's code, name, image, series numbers and page number, plus a boolean isCheck that
 * is independent of the other fields. Unlike VinCustomemodelList.ContentBean, Series_Numbers is
 * typed Object here, so it accepts any value.
 */
package com.solsaro.palmerp.vo;

public class VinGroupMainModel {

    private String CusCode;
    private Object CusImage;
    private String CusName;
    private Object Series_Numbers;
    private Object page_number;

    /**
     * Defaults to false. The accessors are isCheck/setCheck, so by JavaBeans naming the property
     * is check, not isCheck.
     */
    private boolean isCheck;

    public String getCusCode() {
        return CusCode;
    }

    public Object getCusImage() {
        return CusImage;
    }

    public String getCusName() {
        return CusName;
    }

    public Object getPage_number() {
        return page_number;
    }

    public Object getSeries_Numbers() {
        return Series_Numbers;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCusCode(String cusCode) {
        CusCode = cusCode;
    }

    public void setCusImage(Object cusImage) {
        CusImage = cusImage;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public void setPage_number(Object page_number) {
        this.page_number = page_number;
    }

    public void setSeries_Numbers(Object series_Numbers) {
        Series_Numbers = series_Numbers;
    }
}
