/*
 * Holds a device address, name and selection flag; it does not extend BaseVO.
 */
package com.solsaro.palmerp.vo;

public class BluetoothBean {
    private String address;
    private String name;
    private boolean isSelect;

    public String getAddress() {
        // Null becomes "", as in getName, so callers can display the value without null checks.
        return address==null?"":address;
    }

    public String getName() {
        return name==null?"":name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
