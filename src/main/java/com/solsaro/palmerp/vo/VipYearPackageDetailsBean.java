/*
 * Holds package-detail values as public fields with getter and setter pairs, and does not extend
 * BaseVO. String getters turn a null field into an empty string. The two int totals are returned
 * directly and default to 0.
 */
package com.solsaro.palmerp.vo;

public class VipYearPackageDetailsBean {
    /**
     * All fields are public, so direct field reads skip the null-to-empty conversion that the
     * getters apply and can see null.
     */
    public String consume_date;
    public String content;
    public String create_times;
    public String fac_brand_name;
    /**
     * frequency and surplus_times are Strings, not numbers, so any arithmetic on them needs
     * parsing first.
     */
    public String frequency;
    public String id;
    public String manufacture_id;
    public String package_id;
    public String package_name;
    public String surplus_times;
    public int TotalAmount;
    public int TotalPage;
    public String user_id;

    public String getConsume_date() {
        // Returns "" for null, so callers can concatenate or compare without a null check; an
        // empty string set explicitly reads the same way.
        return consume_date == null?"":consume_date;
    }

    public String getContent() {
        return content == null?"":content;
    }

    public String getCreate_times() {
        return create_times == null?"":create_times;
    }

    public String getFac_brand_name() {
        return fac_brand_name == null?"":fac_brand_name;
    }

    public String getFrequency() {
        return frequency == null?"":frequency;
    }

    public String getId() {
        return id == null?"":id;
    }

    public String getManufacture_id() {
        return manufacture_id == null?"":manufacture_id;
    }

    public String getPackage_id() {
        return package_id == null?"":package_id;
    }

    public String getPackage_name() {
        return package_name == null?"":package_name;
    }

    public String getSurplus_times() {
        return surplus_times == null?"":surplus_times;
    }

    /**
     * The int fields have no null case; an unset total reads as 0, the same as a real zero.
     */
    public int getTotalAmount() {
        return TotalAmount;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public String getUser_id() {
        return user_id == null?"":user_id;
    }

    /**
     * Setters store null as given; the conversion to "" happens only on read.
     */
    public void setConsume_date(String consume_date) {
        this.consume_date = consume_date;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setSurplus_times(String surplus_times) {
        this.surplus_times = surplus_times;
    }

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
