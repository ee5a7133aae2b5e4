/*
 * Holds five account and contact strings, each read and written through a plain getter and setter
 * with no checks.
 */
package com.solsaro.palmerp.vo;

public class UserAccountBean {
    private String CompanyName;
    private String ContactName;
    private String ContactPhone;
    /**
     * Unlike the three fields above, mobile and user_name keep lowercase names, and their
     * accessors mirror them as getMobile and getUser_name. Every getter returns null for a field
     * never set.
     */
    private String mobile;
    private String user_name;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
