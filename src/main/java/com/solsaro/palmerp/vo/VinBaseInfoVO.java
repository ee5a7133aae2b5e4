/*
 * Holds one record of nine fields that are set and read through plain accessors, with no
 * defaulting or validation. Its String getters return null when nothing was set, unlike the
 * empty-string fallbacks in VinCondPartListBean.ContentBean. It is Serializable so it can be
 * carried inside VinBaseInfoModel.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

public class VinBaseInfoVO implements Serializable {

    /**
     * keyclass and keydesc are typed Object, so they accept any value. When the record is
     * serialized, whatever they hold must itself be Serializable, or writeObject throws
     * NotSerializableException.
     */
    private Object keyclass;
    private String keycode;
    private Object keydesc;
    private String keygroup;
    private String keyid;
    private String keyname;
    private String keytype;
    private String keyvalue;
    private String visible;

    /**
     * Every accessor returns or stores the field directly, so a missing value reads back as null.
     */
    public Object getKeyclass() {
        return keyclass;
    }

    public String getKeycode() {
        return keycode;
    }

    public Object getKeydesc() {
        return keydesc;
    }

    public String getKeygroup() {
        return keygroup;
    }

    public String getKeyid() {
        return keyid;
    }

    public String getKeyname() {
        return keyname;
    }

    public String getKeytype() {
        return keytype;
    }

    public String getKeyvalue() {
        return keyvalue;
    }

    public String getVisible() {
        return visible;
    }

    public void setKeyclass(Object keyclass) {
        this.keyclass = keyclass;
    }

    public void setKeycode(String keycode) {
        this.keycode = keycode;
    }

    public void setKeydesc(Object keydesc) {
        this.keydesc = keydesc;
    }

    public void setKeygroup(String keygroup) {
        this.keygroup = keygroup;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public void setKeyname(String keyname) {
        this.keyname = keyname;
    }

    public void setKeytype(String keytype) {
        this.keytype = keytype;
    }

    public void setKeyvalue(String keyvalue) {
        this.keyvalue = keyvalue;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
}
