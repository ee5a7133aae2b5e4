package com.solsaro.palmerp.vo;

/**
 * A user chosen in the power setting.
 */
public class MyUserPowerConfigBean {
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
