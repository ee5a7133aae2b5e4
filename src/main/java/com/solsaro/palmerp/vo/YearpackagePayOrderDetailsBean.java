/*
 * Holds one entry of the Data array in the sample above, with plain String accessors and no logic,
 * so prices and dates stay as text. amount, package_id and manufacture_id have no key of those
 * names in a sample entry and stay null unless set.
 */
package com.solsaro.palmerp.vo;

/**
 * <p>
 * <b>YearpackagePayOrderDetailsBean</b> 预支付订单信息
 * </p>
 *
 * {
 *             "Status": "0",
 *             "ErrMsg": "",
 *             "Data": [
 *                     {
 *                             "frequency": "1",
 *                             "package_name": "222",
 *                             "fac_brand_name": "44",
 *                             "prices": "1.00",
 *                             "sale_no": "24",
 *                             "create_times": "2020-12-10"
 *                     }
 *             ],
 *             "AllMyAmount": "1.00"
 * }
 */

public class YearpackagePayOrderDetailsBean {
    /**
     * 持续期
     */
    private String frequency;
    /**
     * 产品名字
     */
    private String package_name;
    /**
     * 汽车名字
     */
    private String fac_brand_name;
    /**
     * 价格
     */
    private String prices;
    /**
     * 购买包号
     */
    private String sale_no;
    /**
     * 创建时间
     */
    private String create_times;
    private String package_id;

    /**
     * No code here computes amount from prices or from other entries; it holds only what a caller
     * sets.
     */
    private String amount;
    private String manufacture_id;

    public String getAmount() {
        return amount;
    }

    public String getCreate_times() {
        return create_times;
    }

    public String getFac_brand_name() {
        return fac_brand_name;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getManufacture_id() {
        return manufacture_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    /**
     * Returns the text unchanged, such as "1.00" in the sample; any numeric conversion is left to
     * the caller and fails on null or non-numeric text.
     */
    public String getPrices() {
        return prices;
    }

    public String getSale_no() {
        return sale_no;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreate_times(String create_times) {
        this.create_times = create_times;
    }

    public void setFac_brand_name(String fac_brand_name) {
        this.fac_brand_name = fac_brand_name;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setManufacture_id(String manufacture_id) {
        this.manufacture_id = manufacture_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public void setSale_no(String sale_no) {
        this.sale_no = sale_no;
    }
}
