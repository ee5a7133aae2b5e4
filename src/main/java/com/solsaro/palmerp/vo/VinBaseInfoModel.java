/*
 * Wraps a list of VinBaseInfoVO entries in one serializable object. The constructor is the only
 * way to create one.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 汽车信息详情。
 *
 */
public class VinBaseInfoModel implements Serializable {

    private List<VinBaseInfoVO> vinBaseInfoVOS;

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * model.
     */
    public VinBaseInfoModel(List<VinBaseInfoVO> vinBaseInfoVOS) {
        this.vinBaseInfoVOS = vinBaseInfoVOS;
    }

    public List<VinBaseInfoVO> getVinBaseInfoVOS() {
        return vinBaseInfoVOS;
    }

    public void setVinBaseInfoVOS(List<VinBaseInfoVO> vinBaseInfoVOS) {
        this.vinBaseInfoVOS = vinBaseInfoVOS;
    }
}
