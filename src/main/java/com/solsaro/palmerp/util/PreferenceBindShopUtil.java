/*
 * Stores and reads a shop binding in shared preferences through PalmErpPrefs under fixed string
 * keys. saveShopInfo copies a bind response into the companyToken, MchName, MchFullName and
 * parentMchIdNew keys. checkIsBindShop treats the shop as bound only when all four of those keys
 * hold values. Methods with a Context parameter use that context; the rest use the application's
 * current activity.
 */
package com.solsaro.palmerp.util;

import android.content.Context;
import android.text.TextUtils;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.vo.LoginBindShopVO;

import app.permission.PalmErpPrefs;

public class PreferenceBindShopUtil {

    /**
     * 检查是否已经绑定了店铺
     */
    public static boolean checkIsBindShop(Context context) {
        // Absent keys read as "" or 0, so before any save the check returns false.
        String companyToken = (String) PalmErpPrefs.getSharedPref(context, "companyToken", "");
        String MchName = (String) PalmErpPrefs.getSharedPref(context, "MchName", "");
        String MchFullName = (String) PalmErpPrefs.getSharedPref(context, "MchFullName", "");
        int parentMchId = (int) PalmErpPrefs.getSharedPref(context, "parentMchIdNew", 0);

        // All four must be set: with a token and both names stored but parentMchIdNew still 0, the
        // result is false.
        return !TextUtils.isEmpty(companyToken) &&
                !TextUtils.isEmpty(MchName) &&
                !TextUtils.isEmpty(MchFullName) &&
                parentMchId != 0;
    }

    /**
     * Each value is written only when it is non-empty or non-zero, so a blank field in the
     * response keeps the earlier stored value rather than clearing it. loginBindShopVO and its
     * content are dereferenced and must not be null.
     */
    public static void saveShopInfo(Context context, LoginBindShopVO loginBindShopVO) {
        if (!TextUtils.isEmpty(loginBindShopVO.getContent().getToken())) {
            PalmErpPrefs.putSharedPref(context, "companyToken", loginBindShopVO.getContent().getToken());
        }
        if (!TextUtils.isEmpty(loginBindShopVO.getContent().getMchName())) {
            PalmErpPrefs.putSharedPref(context, "MchName", loginBindShopVO.getContent().getMchName());
        }
        if (!TextUtils.isEmpty(loginBindShopVO.getContent().getMchFullName())) {
            PalmErpPrefs.putSharedPref(context, "MchFullName", loginBindShopVO.getContent().getMchFullName());
        }
        if (loginBindShopVO.getContent().getParentMchId() != 0) {
            PalmErpPrefs.putSharedPref(context, "parentMchIdNew", loginBindShopVO.getContent().getParentMchId());
        }
    }

    public static void setMchName(Context context, String MchName) {
        if (!TextUtils.isEmpty(MchName)) {
            PalmErpPrefs.putSharedPref(context, "MchName", MchName);
        }
    }

    /**
     * Unlike setShopId, this writes 0 as well, which makes checkIsBindShop return false
     * afterwards.
     */
    public static void setParentMchId(int parentMchId) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "parentMchIdNew", parentMchId);
    }

    public static void setParentMchIdOld(int parentMchId) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "parentMchId", parentMchId);
    }

    /**
     * Reads MchNameLogin, a different key from the MchName that getMchNameBind reads and that
     * saveShopInfo and setMchName write.
     */
    public static String getMchName() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "MchNameLogin", "");
    }

    public static String getMchNameBind() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "MchName", "");
    }

    public static int getParentMchId() {
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "parentMchIdNew", 0);
    }

    public static int getParentMchIdOld() {
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "parentMchId", 0);
    }

    public static int getShopId() {
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "companyId", 0);
    }

    /**
     * A shopId of 0 is ignored, so getShopId keeps returning the last non-zero value.
     */
    public static void setShopId(Context context, int shopId) {
        if (shopId != 0) {
            PalmErpPrefs.putSharedPref(context, "companyId", shopId);
        }
    }

}
