/*
 * Holds one record of company, project, operator, salesman, client, area and contact details, plus
 * a CarBeanAmount and a TotalPage count. Every String getter turns a null field into the empty
 * string, so readers can concatenate or compare without null checks. The setters store whatever
 * they receive, null included, and TotalPage reads 0 until it is set.
 */
package com.solsaro.palmerp.vo;

public class ShopCarBeanDetailsBean {

    /**
     * Field names start with a capital while the accessors use camel case. Anything that maps by
     * field name sees names like CarBeanAmount, and anything that maps through accessors sees
     * carBeanAmount. CarBeanAmount is text: arithmetic needs parsing by the caller, and an unset
     * value reads back as "" rather than 0.
     */
    private String CarBeanAmount;
    private String CompanyCode;
    private String CompanyName;
    private String Operator;
    private String OperatorName;
    private String UserID;
    private String ProjectCode;
    private String ProjectName;
    private String Salesman;
    private String SalesmanName;
    private String ClientId;
    /**
     * TotalPage has no empty-value translation, because a primitive int cannot be null; a fresh
     * object reports 0.
     */
    private int TotalPage;
    private String AreaCode ;
    private String AreaName;
    private String ContactName;
    private String ContactPhone;

    /**
     * Each String getter follows this pattern. A field that was never set, or was set to null,
     * comes back as "", so getAreaCode() on a new instance gives "" and never null. As a result, a
     * caller cannot tell an unset field from one set to "".
     */
    public String getAreaCode() {
        return AreaCode == null ? "" : AreaCode;
    }

    public String getAreaName() {
        return AreaName == null ? "" : AreaName;
    }

    public String getContactName() {
        return ContactName == null ? "" : ContactName;
    }

    public String getContactPhone() {
        return ContactPhone == null ? "" : ContactPhone;
    }

    public String getCarBeanAmount() {
        return CarBeanAmount == null ? "" : CarBeanAmount;
    }

    public String getCompanyCode() {
        return CompanyCode == null ? "" : CompanyCode;
    }

    public String getCompanyName() {
        return CompanyName == null ? "" : CompanyName;
    }

    public String getOperator() {
        return Operator == null ? "" : Operator;
    }

    public String getOperatorName() {
        return OperatorName == null ? "" : OperatorName;
    }

    public String getUserID() {
        return UserID == null ? "" : UserID;
    }

    public String getProjectCode() {
        return ProjectCode == null ? "" : ProjectCode;
    }

    public String getProjectName() {
        return ProjectName == null ? "" : ProjectName;
    }

    public String getSalesman() {
        return Salesman == null ? "" : Salesman;
    }

    public String getSalesmanName() {
        return SalesmanName == null ? "" : SalesmanName;
    }

    public String getClientId() {
        return ClientId == null ? "" : ClientId;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    /**
     * No trimming or validation is done; null is accepted here and hidden later by the matching
     * getter.
     */
    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public void setCarBeanAmount(String carBeanAmount) {
        CarBeanAmount = carBeanAmount;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public void setOperatorName(String operatorName) {
        OperatorName = operatorName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setProjectCode(String projectCode) {
        ProjectCode = projectCode;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public void setSalesman(String salesman) {
        Salesman = salesman;
    }

    public void setSalesmanName(String salesmanName) {
        SalesmanName = salesmanName;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }
}
