/*
 * Holds one package record whose fields the sample above places at two levels: the per-package
 * values from the package array and the TotalAmount and TotalPage counts from the enclosing Data
 * object sit side by side in one bean. Every per-package value is a String, so dates, prices and
 * counts stay as text, and any parsing or comparison is left to callers. The accessors store and
 * return values unchanged, with no checks.
 */
package com.solsaro.palmerp.vo;

/**
 * <p>
 * <b>YearPackageDataBean</b>年包数据
 * </p>
 *
 * {"Status":"0","ErrMsg":"","Data":{
 * "TotalAmount":"1",
 * "TotalPage":"1",
 * "package":[
 * {
 * "frequency":"1",
 * "package_name":"宿额",
 * "fac_brand_name":"44",
 * "start_date":"2020-12-09",
 * "end_date":"2020-12-09",
 * "status":"1",
 * "status_name":"待审核",
 * "surplus_times":"1",
 * "prices":"1.00",
 * "sale_no":"1",
 * "create_times":"2020-12-09"
 * }]
 * }
 * }
 */

public class YearPackageDataBean {
    /**
     * id
     */
    private String id;
    /**
     * 状态
     */
    private String status;


    /**
     * 状态名称
     */
    private String status_name;
    /**
     * 套餐名称
     */
    private String package_name;
    /**
     * 车子名字
     */
    private String fac_brand_name;
    /**
     * 开始日期
     */
    private String start_date;
    /**
     * 结束日期
     */
    private String end_date;
    /**
     * 剩余物品个数
     */
    private String surplus_times;
    /**
     * 使用次数
     */
    private String frequency;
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
    /**
     * user_id, package_id and manufacture_id, like id, have no key in the sample above and stay
     * null unless set.
     */
    private String user_id;
    private String package_id;
    private String manufacture_id;

    /**
     * The two totals are the only int fields and default to 0. The sample gives them as quoted
     * text such as "1", so that text has to be converted to int before it can be stored here.
     * Under JavaBeans naming their accessors expose totalAmount and totalPage, while the fields
     * start with upper case.
     */
    private int TotalAmount;
    private int TotalPage;

    public String getCreate_times() {
        return create_times;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getFac_brand_name() {
        return fac_brand_name;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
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

    public String getPrices() {
        return prices;
    }

    public String getSale_no() {
        return sale_no;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getSurplus_times() {
        return surplus_times;
    }

    public int getTotalAmount() {
        return TotalAmount;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCreate_times(String create_times) {
        this.create_times = create_times;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setFac_brand_name(String fac_brand_name) {
        this.fac_brand_name = fac_brand_name;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setSurplus_times(String surplus_times) {
        this.surplus_times = surplus_times;
    }

    /**
     * The parameter is lower case, so the plain assignment reaches the upper-case field without
     * this.
     */
    public void setTotalAmount(int totalAmount) {
        TotalAmount = totalAmount;
    }

    public void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
