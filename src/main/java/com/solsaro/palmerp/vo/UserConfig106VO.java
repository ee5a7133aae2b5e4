/*
 * Holds one int setting with a plain getter and setter, and it reads 0 until set.
 */
package com.solsaro.palmerp.vo;

public class UserConfig106VO {
    private int UserOffShelfModel;

    public int getUserOffShelfModel() {
        return UserOffShelfModel;
    }

    public void setUserOffShelfModel(int userOffShelfModel) {
        UserOffShelfModel = userOffShelfModel;
    }
}
