/*
 * Holds one record with a business number, company, creation time, reason, rule id and name,
 * amounts and totals, as a standalone bean that does not extend BaseVO. Getters return fields
 * exactly as set, with no defaults or conversions.
 */
package com.solsaro.palmerp.vo;

public class CarBeanComboListBean {

    /**
     * Amount and SurplusAmount are Strings while TotalAmount is an int, so arithmetic on the
     * Strings needs parsing first, for example Integer.parseInt on "5". A null or non-numeric
     * string makes that call throw NumberFormatException.
     */
    private String Amount;
    /**
     * AreaName is typed Object, so callers must check its runtime type, for instance with
     * instanceof String, before casting.
     */
    private Object AreaName;
    private String BusinessNo;
    private String CompanyName;
    private String CreateTime;
    private String Reason;
    private String RuleId;
    private String RuleName;
    private String SurplusAmount;
    private int TotalAmount;
    /**
     * TotalPage and TotalAmount are plain ints on each record, and nothing here derives one from
     * the other.
     */
    private int TotalPage;
    private String UserID;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public Object getAreaName() {
        return AreaName;
    }

    public void setAreaName(Object AreaName) {
        this.AreaName = AreaName;
    }

    public String getBusinessNo() {
        return BusinessNo;
    }

    public void setBusinessNo(String BusinessNo) {
        this.BusinessNo = BusinessNo;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getRuleId() {
        return RuleId;
    }

    public void setRuleId(String RuleId) {
        this.RuleId = RuleId;
    }

    public String getRuleName() {
        return RuleName;
    }

    public void setRuleName(String RuleName) {
        this.RuleName = RuleName;
    }

    public String getSurplusAmount() {
        return SurplusAmount;
    }

    public void setSurplusAmount(String SurplusAmount) {
        this.SurplusAmount = SurplusAmount;
    }

    public int getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(int TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }
}
