/*
 * Holds one contact's id, mobile, name and two tim_ fields as a Serializable bean. Every String
 * getter returns an empty string in place of null, so callers can use the results directly, while
 * user_id is an int that reads 0 until set. The underscore field names carry over unchanged into
 * accessor names such as getUser_name.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

public class OrderLinkManBean implements Serializable {

    private String tim_id;
    private String tim_online_status;
    private int user_id;
    private String user_mobile;
    private String user_name;

    public String getTim_id() {
        return tim_id == null ? "" : tim_id;
    }

    public String getTim_online_status() {
        return tim_online_status == null ? "" : tim_online_status;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_mobile() {
        return user_mobile == null ? "" : user_mobile;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public void setTim_id(String tim_id) {
        this.tim_id = tim_id;
    }

    public void setTim_online_status(String tim_online_status) {
        this.tim_online_status = tim_online_status;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
