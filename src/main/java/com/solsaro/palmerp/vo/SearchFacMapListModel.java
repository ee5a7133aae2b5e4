/*
 * Plain model for one list row with a sequence number, a vin_id, a fac_number, a filter_code and a
 * remark. Unlike the other VO classes here, it uses lower snake case fields and extends no base
 * class.
 */
package com.solsaro.palmerp.vo;

public class SearchFacMapListModel {
    /**
     * Defaults to 0 when never set, so an absent sequence cannot be told apart from an explicit 0.
     */
    private int seq;
    private String vin_id;
    private String fac_number;
    private String filter_code;
    private String remark;

    public String getFac_number() {
        return fac_number;
    }

    public String getFilter_code() {
        return filter_code;
    }

    public String getRemark() {
        return remark;
    }

    public int getSeq() {
        return seq;
    }

    public String getVin_id() {
        return vin_id;
    }

    public void setFac_number(String fac_number) {
        this.fac_number = fac_number;
    }

    public void setFilter_code(String filter_code) {
        this.filter_code = filter_code;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setVin_id(String vin_id) {
        this.vin_id = vin_id;
    }
}
