/*
 * Holds one boolean setting, false by default; unlike the other VOs here, it does not extend
 * BaseVO.
 */
package com.solsaro.palmerp.vo;

public class DispatchWaitUserConfigVO {

    private boolean IsUrgentInStorageBySalesMan;

    public boolean isUrgentInStorageBySalesMan() {
        return IsUrgentInStorageBySalesMan;
    }

    public void setUrgentInStorageBySalesMan(boolean urgentInStorageBySalesMan) {
        IsUrgentInStorageBySalesMan = urgentInStorageBySalesMan;
    }
}
