/*
 * Keeps the login session, server links, printer choices and many screen settings in the app's
 * preference store through PalmErpPrefs. Each value is reached through a static save/get pair that
 * agrees on one string key and one value type. Methods without a Context parameter reach the store
 * through the application's current activity, while the others use whatever Context the caller
 * passes. Login data written by saveUserInfo is read back by checkIsLogin, getToken, getUserId and
 * getUserInfo, and the three logout methods clear it through clearLoginPrefs before moving on to
 * the login screen or a service. Printer lists and the VIN history are kept as JSON text and
 * rebuilt into lists with Gson when read.
 */
package com.solsaro.palmerp.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.service.LoginOutService;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.VinHistoryVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.Logger;

import app.config.AppConstants;

import app.permission.AppUtil;
import app.permission.DensityUtil;
import app.permission.PalmErpPrefs;
import app.permission.ScreenUtil;

/**
 * The class declares no fields, so every value it handles lives in the preference store. A value
 * saved from one screen is therefore seen by any later read of the same key from anywhere in the
 * app. Each getter casts the stored Object to the type of its default, so a key must always be
 * written with the type its getter expects.
 */
public class LoginUtil {

    /**
     * check is login
     */
    public static boolean checkIsLogin(Context context) {
        // The cast to int relies on "UserId" being stored as an int, which is how saveUserInfo
        // writes content.getUserId(). When the key is missing, the default 0 comes back.
        int id = (int) PalmErpPrefs.getSharedPref(context, "UserId", 0);
        Logger.info("userid----" + id);
        // Both a missing key and a stored 0 give false. Any other value counts as logged in,
        // negative numbers included. saveUserInfo skips a zero user ID, so a login through that
        // method can never store the "logged out" value.
        if (id == 0) {
            return false;
        }
        return true;
    }

    /**
     * save Token
     *
     * @param token
     */
    public static void setToken(String token) {
        // A null or empty token is ignored rather than written. Calling setToken("") therefore
        // leaves the previous token in place instead of clearing it. saveUserInfo writes the same
        // "Token" key, and getToken reads it.
        if (!TextUtils.isEmpty(token)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "Token", token);
        }
    }

    /**
     * save lsToken
     *
     * @param token
     */
    public static void setLsToken(String token) {
        // Same rule as setToken, for the "LsToken" key that getLsToken reads and that getUserInfo
        // sends as "lstoken". An empty value does not erase the stored one.
        if (!TextUtils.isEmpty(token)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "LsToken", token);
        }
    }

    /**
     * save user info
     *
     */
    public static void saveUserInfo(LoginInfoVO.ContentBean content, String phone, String password) {
        // With no current activity the whole method does nothing: no field is written and no error
        // is raised. The caller gets no sign of this, so a save made while no activity is tracked
        // is lost.
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            // Each field is written only when it carries data: strings must be non-empty and IDs
            // non-zero. A response that lacks a field leaves the earlier stored value untouched;
            // for example, a login whose LsToken is empty keeps the LsToken of the previous login.
            // content must not be null, or this first getter call throws a NullPointerException.
            if (!TextUtils.isEmpty(content.getToken())) {
                PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "Token", content.getToken());
            }
            // Skipping a zero ID keeps checkIsLogin meaningful, because 0 is the value it treats
            // as "not logged in".
            if (content.getUserId() != 0) {
                PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserId", content.getUserId());
            }
            if (!TextUtils.isEmpty(content.getUserName())) {
                PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserName", content.getUserName());
            }
            if (!TextUtils.isEmpty(content.getUserRole())) {
                PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserRole", content.getUserRole());
            }
            // The identifier code is stored as a String under the plain "IdentifierCode" key. This
            // is separate from the department-prefixed int keys used by getUserDepartment and
            // setUserDepartment.
            if (!TextUtils.isEmpty(content.getIdentifierCode())) {
                PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IdentifierCode", content.getIdentifierCode());
            }
            // phone and password come from the method arguments, not from content. getPhone and
            // getPassword read them back, and getUserInfo sends the phone as "mobile".
            if (!TextUtils.isEmpty(phone)) {
                PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "phone", phone);
            }
            if (!TextUtils.isEmpty(password)) {
                PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "password", password);
            }

            // The merchant name goes under "MchNameLogin", and no getter in this class reads that
            // key.
            if (!TextUtils.isEmpty(content.getMchName())) {
                PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "MchNameLogin", content.getMchName());
            }
            // The merchant ID is read back by getMchId and sent as "MchId" by getUserInfo. A zero
            // ID is not written, so an older merchant ID stays in place.
            if (content.getMchId() != 0) {
                PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "MchId", content.getMchId());
            }

            if (!TextUtils.isEmpty(content.getUserRoleName())) {
                PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserRoleName", content.getUserRoleName());
            }

            // setUserDepartmentName writes the same key with the same non-empty rule, so whichever
            // of the two runs last decides the stored name.
            if (!TextUtils.isEmpty(content.getUserDepartmentName())) {
                PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserDepartmentName", content.getUserDepartmentName());
            }

            if (!TextUtils.isEmpty(content.getLsToken())) {
                PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "LsToken", content.getLsToken());
            }
        }
    }

    /**
     * get imageServer
     */
    public static String getImageServer(Context context) {
        // Reads the "vinImageUrl" key through the caller's Context and returns "" when nothing has
        // been saved.
        return (String) PalmErpPrefs.getSharedPref(context, "vinImageUrl", "");
    }

    /**
     * set imageServer
     */
    public static void setImageServer(String url) {
        // An empty URL is ignored, so the image server address can be replaced but not cleared
        // through this method.
        if (!TextUtils.isEmpty(url)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "vinImageUrl", url);
        }
    }

    /**
     * set PartEditUrl
     */
    public static void setPartEditUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "PartEditUrl", url);
        }
    }

    /**
     * get PartEditUrl
     */
    public static String getPartEditUrl() {
        // Unlike getImageServer, this getter has no Context parameter and reads through the
        // current activity.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "PartEditUrl", "");
    }

    /**
     * set EpcUrl
     */
    public static void setEpcUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "EpcUrl", url);
        }
    }

    /**
     * get EpcUrl
     */
    public static String getEpcUrl() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "EpcUrl", "");
    }

    /**
     * set PartPrefix
     */
    public static void savePartPrefix(String prefix) {
        // Unlike the URL setters above, there is no empty check here, so savePartPrefix("")
        // overwrites the stored prefix with an empty one.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "partPrefix", prefix);
    }

    /**
     * get PartPrefix
     */
    public static String getPartPrefix() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "partPrefix", "");
    }

    /**
     * set IMUserKey
     */
    public static void setIMUserKey(String key) {
        // The key is "UserKey". getUserInfo sends it as "timId". An empty key is ignored.
        if (!TextUtils.isEmpty(key)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserKey", key);
        }
    }

    /**
     * get IMUserKey
     */
    public static String getIMUserKey() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserKey", "");
    }

    /**
     * set IMUserSig
     */
    public static void setIMUserSig(String sig) {
        // Stored under "UserSig". An empty signature is skipped, so the previous one stays.
        if (!TextUtils.isEmpty(sig)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserSig", sig);
        }
    }

    /**
     * get IMUserSig
     */
    public static String getIMUserSig() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserSig", "");
    }

    /**
     * set printerMac
     */
    public static void setPrinterMac(String mac) {
        // Stores the printer's MAC text as given. An empty value is ignored, so a saved MAC can
        // only be replaced, not removed, through this method.
        if (!TextUtils.isEmpty(mac)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "printerMac", mac);
        }
    }

    /**
     * get printerMac
     */
    public static String getPrinterMac(Context context) {
        // Reads through the caller's Context and returns "" when no MAC has been saved.
        return (String) PalmErpPrefs.getSharedPref(context, "printerMac", "");
    }

    /**
     * set printerTemplate
     */
    public static void setPrinterTemplate(String template) {
        // Keeps the general printer template. Its delivery counterpart below uses a separate key,
        // so the two can hold different templates.
        if (!TextUtils.isEmpty(template)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "printerTemplate", template);
        }
    }

    /**
     * get printerTemplate
     */
    public static String getPrinterTemplate(Context context) {
        return (String) PalmErpPrefs.getSharedPref(context, "printerTemplate", "");
    }

    /**
     * set printerTemplateDelivery
     */
    public static void setPrinterTemplateDelivery(String template) {
        // Same non-empty rule as setPrinterTemplate, for the "printerTemplateDelivery" key.
        if (!TextUtils.isEmpty(template)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "printerTemplateDelivery", template);
        }
    }

    /**
     * get printerTemplateDelivery
     */
    public static String getPrinterTemplateDelivery(Context context) {
        return (String) PalmErpPrefs.getSharedPref(context, "printerTemplateDelivery", "");
    }

    /**
     * set blueToothConfig
     */
    public static void saveBlueToothConfig(Context context, String config) {
        // The write goes through the caller's Context, but getBlueToothConfig reads through the
        // current activity. There is no empty check, so "" replaces any stored config.
        PalmErpPrefs.putSharedPref(context, "blueToothConfig", config);
    }

    /**
     * get blueToothConfig
     */
    public static String getBlueToothConfig() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "blueToothConfig", "");
    }

    /**
     * set blueToothConfigDelivery
     */
    public static void saveBlueToothConfigDelivery(Context context, String config) {
        // Delivery-side Bluetooth config. It follows the same write-with-Context,
        // read-with-current-activity split as the general config.
        PalmErpPrefs.putSharedPref(context, "blueToothConfigDelivery", config);
    }

    /**
     * get blueToothConfigDelivery
     */
    public static String getBlueToothConfigDelivery() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "blueToothConfigDelivery", "");
    }

    /**
     * set OnShelfWarehouse
     */
    public static void saveOnShelfWarehouse(Context context, String warehouse) {
        // The key is the plural "OnShelfWarehouses", and getOnShelfWarehouse must use exactly that
        // spelling.
        PalmErpPrefs.putSharedPref(context, "OnShelfWarehouses", warehouse);
    }

    /**
     * get OnShelfWarehouse
     */
    public static String getOnShelfWarehouse() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "OnShelfWarehouses", "");
    }

    /**
     * set isReturnOldPosition
     */
    public static void saveReturnOldPosition(Context context, boolean flag) {
        PalmErpPrefs.putSharedPref(context, "isReturnOldPosition", flag);
    }

    /**
     * get isReturnOldPosition
     */
    public static Boolean getReturnOldPosition(Context context) {
        // The default is true, so the feature counts as on until false has been saved. The cast is
        // to the Boolean object type, matching the declared return type.
        return (Boolean) PalmErpPrefs.getSharedPref(context, "isReturnOldPosition", true);
    }

    /**
     * set numberRole
     */
    public static void savePurchaseNumberRole(Context context, int number) {
        // Stored as an int under "numberRole". The getter returns 0 when nothing has been saved.
        PalmErpPrefs.putSharedPref(context, "numberRole", number);
    }

    /**
     * get numberRole
     */
    public static int getPurchaseNumberRole(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "numberRole", 0);
    }

    /**
     * set userConfig106
     */
    public static void saveUserConfig106(Context context, int config) {
        // An int setting under "userConfig106", read back by getUserConfig106 with default 0.
        PalmErpPrefs.putSharedPref(context, "userConfig106", config);
    }

    /**
     * get userConfig106
     */
    public static int getUserConfig106(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "userConfig106", 0);
    }

    /**
     * set erpOrderPermission
     */
    public static void setErpOrderPermission(int code) {
        // The code is stored as given, with no range check. getErpOrderPermission returns 0 until
        // something is saved.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "erpOrderPermission", code);
    }

    /**
     * get erpOrderPermission
     */
    public static int getErpOrderPermission(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "erpOrderPermission", 0);
    }

    /**
     * set orderPermission
     */
    public static void setOrderPermission(int code) {
        // Separate key from erpOrderPermission, so the two permission codes are kept apart.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "orderPermission", code);
    }

    /**
     * get orderPermission
     */
    public static int getOrderPermission(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "orderPermission", 0);
    }

    /**
     * get minSaleConfig
     */
    public static String getMinSaleConfig(Context context) {
        // The default is the string "0", not "", so callers parsing this value get a number even
        // before any config has been saved.
        return (String) PalmErpPrefs.getSharedPref(context, "minSaleConfig", "0");
    }

    /**
     * set minSaleConfig
     */
    public static void setMinSaleConfig(String config) {
        // An empty config is ignored, which keeps the earlier value or the "0" default.
        if (!TextUtils.isEmpty(config)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "minSaleConfig", config);
        }
    }

    /**
     * save selectMch
    */
    public static void setSelectMch(int mchId) {
        // The selected merchant ID is stored under "selectMchId". getSelectMch returns 0 when none
        // has been chosen.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "selectMchId", mchId);
    }

    /**
     * get selectMch
     */
    public static int getSelectMch(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "selectMchId", 0);
    }

    /**
     * set shipMch
     */
    public static void setShipMch(int mchId) {
        // Stored under "shipMchId", a key apart from selectMchId.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "shipMchId", mchId);
    }

    /**
     * get shipMch
     */
    public static int getShipMch(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "shipMchId", 0);
    }

    /**
     * set shipments
     */
    public static void setShipments(int mchId) {
        // The parameter is named mchId but the value goes to "shipmentsId", the key getShipments
        // reads.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "shipmentsId", mchId);
    }

    /**
     * get shipments
     */
    public static int getShipments(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "shipmentsId", 0);
    }

    /**
     * set isKickUserOffline
     */
    public static void setKickUserOffline(boolean flag) {
        // Boolean flag with default false on read.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isKickUserOffline", flag);
    }

    /**
     * get isKickUserOffline
     */
    public static boolean getKickUserOffline() {
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isKickUserOffline", false);
    }

    /**
     * set spotgoodsPrint
     */
    public static void saveSpotgoodsPrint(boolean flag) {
        // The key ends with the current user ID, so each user keeps their own choice; user 42
        // writes "SpotgoodsPrint42". With no stored user the ID is 0, and the key becomes
        // "SpotgoodsPrint0".
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "SpotgoodsPrint" + getUserId(PalmErpApplication.getInstance().getCurrentActivity()), flag);
    }

    /**
     * get spotgoodsPrint
     */
    public static boolean getSpotgoodsPrint() {
        // Builds the same per-user key as saveSpotgoodsPrint, so a value only reads back while the
        // same user ID is stored. After a switch to another user it falls back to false.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "SpotgoodsPrint" + getUserId(PalmErpApplication.getInstance().getCurrentActivity()), false);
    }

    /**
     * save licenseCode
     */
    public static void setLicenseCode(String code) {
        // No empty check here, so an empty code replaces the stored one.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "LicenseCode", code);
    }

    /**
     * get licenseCode
     */
    public static String getLicenseCode() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "LicenseCode", "");
    }

    /**
     * save SalePerformance
     */
    public static void setSalePerformance(int performance) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "SalePerformance", performance);
    }

    /**
     * get SalePerformance
     */
    public static int getIsSalePerformance() {
        // Reads the int written by setSalePerformance and returns 0 when none is stored.
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "SalePerformance", 0);
    }

    /**
     * get Image
     */
    public static String getLoginImage() {
        // "loginImage" is written only by saveOemImage in this class, and reset to "" when the OEM
        // list has no login image.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "loginImage", "");
    }

    /**
     * get Image
     */
    public static String getMainImage() {
        // Written by saveOemImage, or cleared by it, like loginImage.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "mainImage", "");
    }

    /**
     * get Image
     */
    public static String getSplashImage() {
        // Written by saveOemImage; "" when the last OEM list had no splash entry.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "splashImage", "");
    }

    /**
     * get Image
     */
    public static String getLoadingImage() {
        // Holds the comma-joined list built by saveOemImage, for example "a,b,", or "" when there
        // were no loading entries.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "loadingImage", "");
    }

    /**
     * save loginUserDiscount
     */
    public static void setLoginUserDiscount(double loginUserDiscount) {
        // The double is narrowed to float before storing, so precision is lost. 0.85 is kept as
        // the nearest float, which reads back as 0.85000002 once widened to double.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "loginUserDiscount", (float) loginUserDiscount);
    }

    /**
     * get loginUserDiscount
     */
    public static float getLoginUserDiscount() {
        // The default is written as a float so that the cast to float matches what
        // setLoginUserDiscount stores.
        return (float) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "loginUserDiscount", (float) 0.0);
    }

    /**
     * save printer state
     */
    public static void setPrinterState(boolean state) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "printerState", state);
    }

    /**
     * get printer state
     */
    public static boolean getPrinterState(Context context) {
        // The saved flag only records the user's choice. The checks below decide whether printing
        // can really happen now.
        boolean isPrint = (boolean) PalmErpPrefs.getSharedPref(context, "printerState", false);
        // With the flag on, the result is true only if a Bluetooth adapter exists and the first
        // connection manager slot is present, connected and set to the TSC command set. A printer
        // that is switched off or uses another command set gives false even though the flag is
        // saved as true.
        if (isPrint) {
            // The && chain stops at the first false test. On a device without a Bluetooth adapter,
            // or with an empty first slot, getConnState is never called.
            if (BluetoothAdapter.getDefaultAdapter() != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null &&
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState() &&
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                return true;
            } else {
                return false;
            }
        } else {
            // With the flag off, false is returned without touching the printer connection.
            return isPrint;
        }
    }

    /**
     * save transferInCheckSort
     */
    public static void saveTransferInCheckSort(int sort) {
        // Stores the chosen sort for transfer-in checks as an int, default 0 on read.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "TransferInCheckSort", sort);
    }

    /**
     * get TransferInCheckSort
     */
    public static int getTransferInCheckSort() {
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "TransferInCheckSort", 0);
    }

    /**
     * save transferOutCheckSort
     */
    public static void saveTransferOutCheckSort(int sort) {
        // Separate key from the transfer-in sort, so the two screens keep their own order.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "TransferOutCheckSort", sort);
    }

    /**
     * get TransferOutCheckSort
     */
    public static int getTransferOutCheckSort() {
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "TransferOutCheckSort", 0);
    }

    /**
     * get isSaveOffLine
     */
    public static boolean getisSaveOffLine() {
        // Reads the flag that the isSaveOffLine(boolean) method further down writes. Despite its
        // name, that method is the setter.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isSaveOffLine", false);
    }

    /**
     * save purchase_return type
     */
    public static void savePurchaseReturnType(String type) {
        // Stored as given, even when empty or null.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "purchase_return_type", type);
    }

    /**
     * get purchase_return type
     */
    public static String getPurchaseReturnType() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "purchase_return_type", "");
    }

    /**
     * save isSaveOffLine
     */
    public static void isSaveOffLine(boolean flag) {
        // Despite its question-like name, this method stores the flag that getisSaveOffLine reads.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isSaveOffLine", flag);
    }

    /**
     * get isPrintSaleOrder
     */
    public static boolean getPrintSaleOrder() {
        // Returns false until isPrintSaleOrder(true) has been called.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isPrintSaleOrder", false);
    }

    /**
     * save isPrintSaleOrder
     */
    public static void isPrintSaleOrder(boolean flag) {
        // Setter for "isPrintSaleOrder", named like a query.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isPrintSaleOrder", flag);
    }

    /**
     * get ecloudUUid
     */
    public static String getEcloudUUid() {
        // Reads through the current activity, while saveEcloudUUid writes through the caller's
        // Context.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "ecloudUUid", "");
    }

    /**
     * save ecloudUUid
     */
    public static void saveEcloudUUid(Context context, String ecloudUUid) {
        // No empty check, so an empty value replaces the stored one.
        PalmErpPrefs.putSharedPref(context, "ecloudUUid", ecloudUUid);
    }

    /**
     * save adminLoginId
     */
    public static void setAdminLoginId(String loginId) {
        // Stored as given. getAdminLoginId returns "" when nothing has been saved.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "AdminLoginId", loginId);
    }

    /**
     * get AdminLoginId
     */
    public static String getAdminLoginId() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "AdminLoginId", "");
    }


    /**
     * get isPrintSent
     */
    public static boolean getPrintSent() {
        // Reads the flag written by isPrintSent, default false.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isPrintSent", false);
    }

    /**
     * save isPrintSent
     */
    public static void isPrintSent(boolean flag) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isPrintSent", flag);
    }


    /**
     * get isGrey
     */
    public static boolean getIsGrey() {
        // Reads the flag written by isGrey(boolean), default false.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isGrey", false);
    }

    /**
     * save isGrey
     */
    public static void isGrey(boolean flag) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isGrey", flag);
    }

    /**
     * get isCanTransfer
     */
    public static boolean getIsCanTranfer() {
        // The default is true, so transfers count as allowed until false has been saved. The key
        // is spelled "isCanTranfer", and the setter uses the same spelling, so both must change
        // together.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isCanTranfer", true);
    }

    /**
     * save isCanTransfer
     */
    public static void saveIsCanTranfer(boolean flag) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isCanTranfer", flag);
    }

    /**
     * get OrderPrepareFilter
     */
    public static int getOrderPrepareFilter() {
        // Default 0 here, while the position filter below defaults to 1.
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "OrderPrepareFilter", 0);
    }

    /**
     * save OrderPrepareFilter
     */
    public static void saveOrderPrepareFilter(int filter) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "OrderPrepareFilter", filter);
    }

    /**
     * get orderPrepareSort
     */
    public static boolean getOrderPrepareSort() {
        // Boolean sort flag for the order preparation screen, default false.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "OrderPrepareSort", false);
    }

    /**
     * save orderPrepareSort
     */
    public static void saveOrderPrepareSort(boolean check) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "OrderPrepareSort", check);
    }

    /**
     * get PositionPrepareFilter
     */
    public static int getPositionPrepareFilter() {
        // The default is 1, not 0, so an unset position filter reads as 1.
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "PositionPrepareFilter", 1);
    }

    /**
     * save PositionPrepareFilter
     */
    public static void savePositionPrepareFilter(int filter) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "PositionPrepareFilter", filter);
    }

    /**
     * get positionPrepareSort
     */
    public static boolean getPositionPrepareSort() {
        // Boolean sort flag for the position preparation screen, default false.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "PositionPrepareSort", false);
    }

    /**
     * save positionPrepareSort
     */
    public static void savePositionPrepareSort(boolean check) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "PositionPrepareSort", check);
    }

    /**
     * save QuickSendFilter
     */
    public static void saveQuickSendFilter(Context context, boolean filter) {
        // Writes through the caller's Context, while getQuickSendFilter reads through the current
        // activity.
        PalmErpPrefs.putSharedPref(context, "quickSendFilter", filter);
    }

    /**
     * get QuickSendFilter
     */
    public static boolean getQuickSendFilter() {
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "quickSendFilter", false);
    }

    /**
     * save QuickSendType
     */
    public static void saveQuickSendType(Context context, int type) {
        // An int stored under "quickSendType", read back with default 0.
        PalmErpPrefs.putSharedPref(context, "quickSendType", type);
    }

    /**
     * get quickSendType
     */
    public static int getQuickSendType() {
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "quickSendType", 0);
    }

    /**
     * save quickSendTimeSort
     */
    public static void saveQuickSendTimeSort(Context context, boolean sort) {
        // Boolean time-sort flag, read back with default false.
        PalmErpPrefs.putSharedPref(context, "quickSendTimeSort", sort);
    }

    /**
     * get quickSendTimeSort
     */
    public static boolean getQuickSendTimeSort() {
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "quickSendTimeSort", false);
    }

    /**
     * save quickSendOrderType
     */
    public static void saveQuickSendOrderType(Context context, int type) {
        // Stored under "quickSendOrderType", a key apart from "quickSendType".
        PalmErpPrefs.putSharedPref(context, "quickSendOrderType", type);
    }

    /**
     * get quickSendOrderType
     */
    public static int getQuickSendOrderType() {
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "quickSendOrderType", 0);
    }

    /**
     * save quickSendCheckPrint
     */
    public static void saveIsQuickSendCheckPrint(boolean flag) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "QuickSendCheckPrint", flag);
    }

    /**
     * get quickSendCheckPrint
     */
    public static boolean getIsQuickSendCheckPrint() {
        // The default is true, so the check-print option counts as on until it is saved as false.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "QuickSendCheckPrint", true);
    }

    /**
     * save quickSaleConfig
     */
    public static void saveQuickSaleConfig(Context context, String config) {
        // Stored as raw text. This class does not parse it.
        PalmErpPrefs.putSharedPref(context, "quickSaleConfig", config);
    }

    /**
     * get quickSaleConfig
     */
    public static String getQuickSaleConfig() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "quickSaleConfig", "");
    }

    /**
     * save QualityTestingFilter
     */
    public static void saveQualityTestingFilter(Context context, int filter) {
        // The key is spelled "qualityTestingFiter", and the getter uses the same spelling.
        PalmErpPrefs.putSharedPref(context, "qualityTestingFiter", filter);
    }

    /**
     * get QualityTestingFilter
     */
    public static int getQualityTestingFilter(Context context) {
        // The default is -1, so an unset filter can be told apart from a filter saved as 0.
        return (int) PalmErpPrefs.getSharedPref(context, "qualityTestingFiter", -1);
    }

    /**
     * save FinanceRegisterFiter
     */
    public static void saveFinanceRegisterFilter(Context context, int filter) {
        // The key is spelled "FinanceRegisterFiter", shared with the getter below.
        PalmErpPrefs.putSharedPref(context, "FinanceRegisterFiter", filter);
    }

    /**
     * get FinanceRegisterFiter
     */
    public static int getFinanceRegisterFilter(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "FinanceRegisterFiter", 0);
    }

    /**
     * save lastCheckDate
     */
    public static void saveLastCheckDate(Context context, long date) {
        // Stored as a long under "lastCheckData", whose spelling differs from the method name.
        PalmErpPrefs.putSharedPref(context, "lastCheckData", date);
    }

    /**
     * get lastCheckDate
     */
    public static long getLastCheckDate(Context context) {
        // The default is written as (long) 0 so the cast to long matches the stored type.
        return (long) PalmErpPrefs.getSharedPref(context, "lastCheckData", (long) 0);
    }

    /**
     * save OrderSupplier
     */
    public static void saveOrderSupplier(Context context, long id) {
        // A long supplier ID, read back by getOrderSupplier with a long 0 default.
        PalmErpPrefs.putSharedPref(context, "OrderSupplierId", id);
    }

    /**
     * get OrderSupplier
     */
    public static long getOrderSupplier(Context context) {
        return (long) PalmErpPrefs.getSharedPref(context, "OrderSupplierId", (long) 0);
    }


    /**
     * save hintFullStr
     */
    public static void savehintFullStr(Context context, String string) {
        // Stored as given, including empty or null values.
        PalmErpPrefs.putSharedPref(context, "hintFullStr", string);
    }

    /**
     * get hintFullStr
     */
    public static String gethintFullStr(Context context) {
        return (String) PalmErpPrefs.getSharedPref(context, "hintFullStr", "");
    }

    /**
     * save merchantConfigList
     */
    public static void saveMerchantConfigList(Context context, String json) {
        // The JSON text is stored as is. Parsing is left to the callers of getMerchantConfigList.
        PalmErpPrefs.putSharedPref(context, "merchantConfigList", json);
    }

    /**
     * get merchantConfigList
     */
    public static String getMerchantConfigList(Context context) {
        return (String) PalmErpPrefs.getSharedPref(context, "merchantConfigList", "");
    }

    /**
     * save pcFunction
     */
    public static void savePcFunctionData(Context context, String pcFunction) {
        // Stored under "pcFunction". getPcFunctionData, further down, reads it.
        PalmErpPrefs.putSharedPref(context, "pcFunction", pcFunction);
    }

    /**
     * save D080072
     */
    public static void saveD080072(Context context, String D080072) {
        // Each of the D0802xx pairs stores raw text under a key with the same name as its method
        // suffix, and returns "" when unset.
        PalmErpPrefs.putSharedPref(context, "D080072", D080072);
    }

    /**
     * get D080072
     */
    public static String getD080072(Context context) {
        return (String) PalmErpPrefs.getSharedPref(context, "D080072", "");
    }

    /**
     * save D080202
     */
    public static void saveD080202(Context context, String D080202) {
        PalmErpPrefs.putSharedPref(context, "D080202", D080202);
    }

    /**
     * get D080202
     */
    public static String getD080202(Context context) {
        return (String) PalmErpPrefs.getSharedPref(context, "D080202", "");
    }

    /**
     * save D080201
     */
    public static void saveD080201(Context context, String D080201) {
        PalmErpPrefs.putSharedPref(context, "D080201", D080201);
    }

    /**
     * get D080201
     */
    public static String getD080201(Context context) {
        return (String) PalmErpPrefs.getSharedPref(context, "D080201", "");
    }

    /**
     * save D080222
     */
    public static void saveD080222(Context context, String D080222) {
        PalmErpPrefs.putSharedPref(context, "D080222", D080222);
    }

    /**
     * get D080222
     */
    public static String getD080222(Context context) {
        return (String) PalmErpPrefs.getSharedPref(context, "D080222", "");
    }

    /**
     * get pcFunction
     */
    public static String getPcFunctionData(Context context) {
        // Reads the value savePcFunctionData wrote, or "" when nothing was saved.
        return (String) PalmErpPrefs.getSharedPref(context, "pcFunction", "");
    }

    /**
     * get  voicePlay
     */
    public static Boolean getMessageVoicePlay(Context context) {
        // The key is spelled "messageViocePlay" and the default is true, so message sounds count
        // as on until they are saved as off.
        return (Boolean) PalmErpPrefs.getSharedPref(context, "messageViocePlay", true);
    }


    /**
     * save  voicePlay
     */
    public static void saveMessageVoicePlay(Context context, boolean get) {
        // Writes the same "messageViocePlay" key that getMessageVoicePlay reads.
        PalmErpPrefs.putSharedPref(context, "messageViocePlay", get);
    }

    /**
     * get deliveryPoints
     */
    public static String getDeliveryPoints() {
        // Reads through the current activity, while saveDeliveryPoints writes through the caller's
        // Context.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "deliveryPoints", "");
    }

    /**
     * save deliveryPoints
     */
    public static void saveDeliveryPoints(Context context, String deliveryPoints) {
        PalmErpPrefs.putSharedPref(context, "deliveryPoints", deliveryPoints);
    }

    /**
     * get PrintConfig
     */
    public static String getPrintConfig() {
        // Key "UserPrintConfig", written by savePrintConfig with no empty check.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserPrintConfig", "");
    }

    /**
     * save PrintConfig
     */
    public static void savePrintConfig(String printConfig) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserPrintConfig", printConfig);
    }

    /**
     * get SendVoiceOff
     */
    public static boolean getSendVoiceOff() {
        // The default is true, so an unset "isSendVoiceOff" reads as on.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isSendVoiceOff", true);
    }

    /**
     * save SendVoiceOff
     */
    public static void isSendVoiceOff(boolean flag) {
        // Setter for "isSendVoiceOff", named like a query.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isSendVoiceOff", flag);
    }

    /**
     * get cancelOtherBusiness
     */
    public static int getCancelOtherBusiness() {
        // An int under "CancelOtherBusiness", default 0.
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "CancelOtherBusiness", 0);
    }

    /**
     * set cancelOtherBusiness
     */
    public static void saveCancelOtherBusiness(int code) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "CancelOtherBusiness", code);
    }

    /**
     * save reprotHeaderId
     */
    public static void saveReportHeaderId(long id) {
        // Stored as a long. The getter's (long) 0 default matches that type for the cast.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "ReportHeaderId", id);
    }

    /**
     * get   reprotHeaderId
     */
    public static long getReportHeaderId() {
        return (long) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "ReportHeaderId", (long) 0);
    }

    /**
     * get  isPrintDelivery
     */
    public static boolean getPrintDelivery() {
        // Read by getPrintDelivery and written by isPrintDelivery(boolean) below, default false.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isPrintDelivery", false);
    }

    /**
     * get  isPrintPackage
     */
    public static boolean getPrintPackage() {
        // Written by isPrintPackage(boolean), default false.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isPrintPackage", false);
    }

    /**
     * get   getAuthorizeDevice
     */
    public static boolean getAuthorizeDevice() {
        // Returns false until saveAuthorizeDevice(true) has been called.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "AuthorizeDevice", false);
    }

    /**
     * set isPrintDelivery
     */
    public static void isPrintDelivery(boolean flag) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isPrintDelivery", flag);
    }

    /**
     * save isPrintPackage
     */
    public static void isPrintPackage(boolean flag) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isPrintPackage", flag);
    }

    /**
     * set AuthorizeDevice
     */
    public static void saveAuthorizeDevice(boolean flag) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "AuthorizeDevice", flag);
    }

    /**
     * get  getPurchaseMerchants
     */
    public static String getPurchaseMerchants() {
        // Reads through the current activity, while savePurchaseMerchants writes through a given
        // Context.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "PurchaseMerchants", "");
    }

    /**
     * set PurchaseMerchants
     */
    public static void savePurchaseMerchants(Context context, String merchantIds) {
        PalmErpPrefs.putSharedPref(context, "PurchaseMerchants", merchantIds);
    }

    /**
     * get  getUserOrderFunction
     */
    public static String getUserOrderFunction(Context context) {
        // Raw text under "userOrderFunction", "" when unset.
        return (String) PalmErpPrefs.getSharedPref(context, "userOrderFunction", "");
    }

    /**
     * set UserOrderFunction
     */
    public static void saveUserOrderFunction(Context context, String userOrderFunction) {
        PalmErpPrefs.putSharedPref(context, "userOrderFunction", userOrderFunction);
    }

    /**
     * get  getPhone
     */
    public static String getPhone(Context context) {
        // Reads the phone that saveUserInfo stored, or "" when no login has supplied one.
        return (String) PalmErpPrefs.getSharedPref(context, "phone", "");
    }

    /**
     * get  getPassword
     */
    public static String getPassword(Context context) {
        // Reads the value saveUserInfo stored under "password", or "" when none was given.
        return (String) PalmErpPrefs.getSharedPref(context, "password", "");
    }


    /**
     * get  MchId
     */
    public static int getMchId(Context context) {
        // Returns 0 when no merchant ID has been saved, since saveUserInfo skips zero IDs.
        return (int) PalmErpPrefs.getSharedPref(context, "MchId", 0);
    }

    /**
     * get UserId
     */
    public static int getUserId(Context context) {
        // Reads the same "UserId" key as checkIsLogin. It also decides the per-user key used by
        // the SpotgoodsPrint pair.
        return (int) PalmErpPrefs.getSharedPref(context, "UserId", 0);
    }

    /**
     * get MchWareHouseId    仓位Id
     */
    public static int getMchWareHouseid(Context context) {
        // The key "mchWareHouseid" is written by setMchWareHouseid near the end of the class.
        return (int) PalmErpPrefs.getSharedPref(context, "mchWareHouseid", 0);
    }

    /**
     * get UserId
     */
    public static int getUserIdEasy() {
        // Same key as getUserId, but read through the current activity, for callers that have no
        // Context at hand.
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserId", 0);
    }

    /**
     * get UserName
     */
    public static String getUserName(Context context) {
        return (String) PalmErpPrefs.getSharedPref(context, "UserName", "");
    }

    /**
     * get UserRoleName
     */
    public static String getUserRoleName(Context context) {
        return (String) PalmErpPrefs.getSharedPref(context, "UserRoleName", "");
    }

    /**
     * get UserDepartmentName
     */
    public static String getUserDepartmentName(Context context) {
        return (String) PalmErpPrefs.getSharedPref(context, "UserDepartmentName", "");
    }

    /**
     * set UserDepartmentName
     */
    public static void setUserDepartmentName(String departmentName) {
        // Shares the "UserDepartmentName" key with saveUserInfo and skips empty names in the same
        // way.
        if (!TextUtils.isEmpty(departmentName)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserDepartmentName", departmentName);
        }
    }

    /**
     * get Token
     */
    public static String getToken() {
        // With no current activity the result is "" without reading the store, the same as when no
        // token is saved, so callers cannot tell the two cases apart.
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "Token", "");
        }
        return "";
    }


    /**
     * get LsToken
     */
    public static String getLsToken() {
        // Same no-activity fallback as getToken, for the "LsToken" key.
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "LsToken", "");
        }
        return "";
    }

    /**
     * save wareHouseid
     */
    public static void setWareHouseid(int warehouseid) {
        // An int warehouse ID, read back by getWareHouseid with default 0.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "wareHouseid", warehouseid);
    }

    /**
     * get wareHouseid
     */
    public static int getWareHouseid(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "wareHouseid", 0);
    }

    /**
     * save wareHouseTypeDelivery
     */
    public static void setWareHouseTypeDelivery(int type) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "WareHouseTypeDelivery", type);
    }

    /**
     * get wareHouseTypeDelivery
     */
    public static int getWareHouseTypeDelivery(Context context) {
        // The three warehouse type getters, for delivery, lower shelf and package, each default to
        // 1, not 0.
        return (int) PalmErpPrefs.getSharedPref(context, "WareHouseTypeDelivery", 1);
    }

    /**
     * save wareHouseTypeLowerShelf
     */
    public static void setWareHouseTypeLowerShelf(int type) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "WareHouseTypeLowerShelf", type);
    }

    /**
     * get wareHouseTypeLowerShelf
     */
    public static int getWareHouseTypeLowerShelf(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "WareHouseTypeLowerShelf", 1);
    }

    /**
     * save wareTypePackage
     */
    public static void setWareHouseTypePackage(int type) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "WareHouseTypePackage", type);
    }

    /**
     * get wareHouseTypePackage
     */
    public static int getWareHouseTypePackage(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "WareHouseTypePackage", 1);
    }

    /**
     * save barcodePrinter
     */
    public static void setBarcodePrinter(String printer) {
        // Only null is rejected; an empty string is stored. clearPrinter relies on this to wipe
        // the list, so that getBarcodePrinter then returns null.
        if (printer != null) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "barcodePrinterList", printer);
        }
    }

    /**
     * save barcodeLaserPrinter
     */
    public static void setBarcodeLaserPrinter(String printer) {
        if (printer != null) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "barcodePrinterListLaser", printer);
        }
    }

    /**
     * get barcodeLaserPrinter
     */
    public static List<OrderPrinterListBean.ContentBean.PrinterListBean> getBarcodeLaserPrinter(Context context) {
        // The stored value is JSON text. Gson rebuilds it as a typed list, and the anonymous
        // TypeToken subclass carries the generic element type so the elements become
        // PrinterListBean objects.
        String printer = (String) PalmErpPrefs.getSharedPref(context, "barcodePrinterListLaser", "");
        // An empty stored string gives null rather than an empty list, so callers must check for
        // null.
        if (!printer.equals("")) {
            return new Gson().fromJson(printer, new TypeToken<List<OrderPrinterListBean.ContentBean.PrinterListBean>>() {
            }.getType());
        }
        return null;
    }

    /**
     * get barcodePrinter
     */
    public static List<OrderPrinterListBean.ContentBean.PrinterListBean> getBarcodePrinter(Context context) {
        // Same parse-or-null rule as getBarcodeLaserPrinter, for the "barcodePrinterList" key.
        String printer = (String) PalmErpPrefs.getSharedPref(context, "barcodePrinterList", "");
        if (!printer.equals("")) {
            return new Gson().fromJson(printer, new TypeToken<List<OrderPrinterListBean.ContentBean.PrinterListBean>>() {
            }.getType());
        }
        return null;
    }

    /**
     * save xcrTagPrinter
     */
    public static void setXcrTagPrinter(String printer) {
        // Only null is skipped, so clearPrinter's "" wipes this list too.
        if (printer != null) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "xcrTagPrinterList", printer);
        }
    }

    /**
     * get xcrTagPrinter
     */
    public static List<OrderPrinterListBean.ContentBean.PrinterListBean> getXcrTagPrinter(Context context) {
        // Parses the JSON under "xcrTagPrinterList", or returns null when it is empty.
        String printer = (String) PalmErpPrefs.getSharedPref(context, "xcrTagPrinterList", "");
        if (!printer.equals("")) {
            return new Gson().fromJson(printer, new TypeToken<List<OrderPrinterListBean.ContentBean.PrinterListBean>>() {
            }.getType());
        }
        return null;
    }

    /**
     * save tagPrinter
     */
    public static void setTagPrinter(String printer) {
        // Same null-only guard as the other printer-list setters.
        if (printer != null) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "tagPrinterList", printer);
        }
    }

    /**
     * get tagPrinter
     */
    public static List<OrderPrinterListBean.ContentBean.PrinterListBean> getTagPrinter(Context context) {
        // Parses the "tagPrinterList" JSON, or returns null when nothing is stored.
        String printer = (String) PalmErpPrefs.getSharedPref(context, "tagPrinterList", "");
        if (!printer.equals("")) {
            return new Gson().fromJson(printer, new TypeToken<List<OrderPrinterListBean.ContentBean.PrinterListBean>>() {
            }.getType());
        }
        return null;
    }

    /**
     * save orderPrinter
     */
    public static void setOrderPrinter(String printer) {
        // Only a null printer string is skipped, so the "" that clearPrinter passes is stored.
        if (printer != null) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "orderPrinterList", printer);
        }
    }

    /**
     * get orderPrinter
     */
    public static List<OrderPrinterListBean.ContentBean.PrinterListBean> getOrderPrinter(Context context) {
        String printer = (String) PalmErpPrefs.getSharedPref(context, "orderPrinterList", "");
        // TextUtils.isEmpty treats a null value the same as "", so either one gives a null result
        // here.
        if (!TextUtils.isEmpty(printer)) {
            return new Gson().fromJson(printer, new TypeToken<List<OrderPrinterListBean.ContentBean.PrinterListBean>>() {
            }.getType());
        }
        return null;
    }

    /**
     * save shelfPrinter
     */
    public static void setShelfPrinter(String printer) {
        // Stored under "shelfPrinterList". Only null is skipped.
        if (printer != null) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "shelfPrinterList", printer);
        }
    }

    /**
     * get shelfPrinter
     */
    public static List<OrderPrinterListBean.ContentBean.PrinterListBean> getShelfPrinter(Context context) {
        // Parses the "shelfPrinterList" JSON, or returns null when it is empty.
        String printer = (String) PalmErpPrefs.getSharedPref(context, "shelfPrinterList", "");
        if (!printer.equals("")) {
            return new Gson().fromJson(printer, new TypeToken<List<OrderPrinterListBean.ContentBean.PrinterListBean>>() {
            }.getType());
        }
        return null;
    }


    /**
     * save templateId
     */
    public static void setBarcodeTemplateId(long templateId) {
        // The template ID is stored as a long, so the int 0 from clearPrinter is widened to 0L
        // before it reaches the store.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "templateId", templateId);
    }

    /**
     * clear saved printers and barcode template
     */
    public static void clearPrinter() {
        // Stores "" in the order, barcode, tag, xcr tag and laser barcode lists, so their getters
        // return null afterwards. The barcode template ID goes back to 0, which equals the
        // getter's default.
        setOrderPrinter("");
        setBarcodePrinter("");
        setTagPrinter("");
        setXcrTagPrinter("");
        setBarcodeLaserPrinter("");
        setBarcodeTemplateId(0);
    }

    /**
     * get templateId
     */
    public static long getBarCodeTemplateId(Context context) {
        // Reads the long that setBarcodeTemplateId stored. The (long) 0 default keeps the cast
        // matched.
        return (long) PalmErpPrefs.getSharedPref(context, "templateId", (long) 0);
    }

    /**
     * save urlBaseApp
     */
    public static void saveUrlBaseApp(String urlBaseApp) {
        // No empty check, so an empty base URL overwrites the saved one.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "urlBaseApp", urlBaseApp);
    }

    /**
     * get urlBaseApp
     */
    public static String getUrlBaseApp() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "urlBaseApp", "");
    }

    /**
     * save urlBasePc
     */
    public static void saveUrlBasePc(String urlBaseApp) {
        // The parameter is named urlBaseApp, but the value goes to the "urlBasePc" key.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "urlBasePc", urlBaseApp);
    }

    /**
     * get urlBasePc
     */
    public static String getUrlBasePc() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "urlBasePc", "");
    }

    /**
     * save urgentUnInstore
     */
    public static void saveUrgentUnInstore(Context context, int unStore) {
        // Stored as an int under the key "D080112", and read back by getUrgentUnInstore with
        // default 0.
        PalmErpPrefs.putSharedPref(context, "D080112", unStore);
    }

    /**
     * get urgentUnInstore
     */
    public static int getUrgentUnInstore(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "D080112", 0);
    }

    /**
     * save isWarehouseShared
     */
    public static void saveIsWarehouseShared(boolean shared) {
        // Boolean under "IsWarehouseShared", default false on read.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsWarehouseShared", shared);
    }

    /**
     * get isWarehouseShared
     */
    public static boolean getIsWarehouseShared() {
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsWarehouseShared", false);
    }

    /**
     * save VersionLevel
     */
    public static void saveVersionLevel(int version) {
        // An int level, read back with default 0.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "VersionLevel", version);
    }

    /**
     * get VersionLevel
     */
    public static int getVersionLevel() {
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "VersionLevel", 0);
    }

    /**
     * save isSyncAddPositionPrint
     */
    public static void saveIsSyncAddPositionPrint(boolean shared) {
        // Boolean stored as given, read back by getIsSyncAddPositionPrint with default false.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsSyncAddPositionPrint", shared);
    }

    /**
     * get isSyncAddPositionPrint
     */
    public static boolean getIsSyncAddPositionPrint() {
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsSyncAddPositionPrint", false);
    }

    /**
     * save isIsFullSearch
     */
    public static void saveIsFullSearch(boolean shared) {
        // Boolean under "IsFullSearch", default false.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsFullSearch", shared);
    }

    /**
     * get isIsFullSearch
     */
    public static boolean getIsFullSearch() {
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsFullSearch", false);
    }

    /**
     * save isSaleUrgent
     */
    public static void saveIsSaleUrgent(boolean shared) {
        // Boolean under "IsSaleUrgent", default false.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsSaleUrgent", shared);
    }

    /**
     * get isSaleUrgent
     */
    public static boolean getIsSaleUrgent() {
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsSaleUrgent", false);
    }

    /**
     * save soloPrintTag
     */
    public static void setSoloPrintTag(int shared) {
        // Despite the parameter name, this is an int tag value, read back by getSoloPrintTag with
        // default 0.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "soloPrintTag", shared);
    }

    /**
     * get soloPrintTag
     */
    public static int getSoloPrintTag(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "soloPrintTag", 0);
    }

    /**
     * save isSpeedySaleIsSale
     */
    public static void setSpeedySaleIsSale(boolean shared) {
        // Separate from "speedySaleIsSaleGj", which setSpeedySaleIsSalegj writes, so the two flags
        // do not affect each other.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "speedySaleIsSale", shared);
    }

    /**
     * get isSpeedySaleIsSale
     */
    public static boolean getSpeedySaleIsSale(Context context) {
        return (boolean) PalmErpPrefs.getSharedPref(context, "speedySaleIsSale", false);
    }


    /**
     * save isAlianceServer
     */
    public static void saveIsAllianceServer(boolean shared) {
        // getUserInfo sends this flag as "isAllianceServer".
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsAllianceServer", shared);
    }

    /**
     * get isAlianceServer
     */
    public static boolean getIsAllianceServer() {
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsAllianceServer", false);
    }

    /**
     * save IsCanOnlinePayment
     */
    public static void saveIsCanOnlinePayment(boolean shared) {
        // Boolean under "IsCanOnlinePayment", default false.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsCanOnlinePayment", shared);
    }

    /**
     * get IsCanOnlinePayment
     */
    public static boolean getIsCanOnlinePayment() {
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsCanOnlinePayment", false);
    }

    /**
     * save isSpeedySaleIsSalegj
     */
    public static void setSpeedySaleIsSalegj(boolean shared) {
        // Pairs with getSpeedySaleIsSalegj further down, which reads the same "speedySaleIsSaleGj"
        // key through a Context.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "speedySaleIsSaleGj", shared);
    }

    /**
     * get AuthData
     */
    public static String getAuthData(Context context) {
        return (String) PalmErpPrefs.getSharedPref(context, "authData", "");
    }

    /**
     * save AuthData
     */
    public static void saveAuthData(Context context, String authData) {
        // Raw text under "authData", with no empty check.
        PalmErpPrefs.putSharedPref(context, "authData", authData);
    }

    /**
     * get speedySaleIsSalegj
     */
    public static boolean getSpeedySaleIsSalegj(Context context) {
        return (boolean) PalmErpPrefs.getSharedPref(context, "speedySaleIsSaleGj", false);
    }

    /**
     * 商家配置
     */
    public static String getMchConfig(String key) {
        // The key gets a "config_" prefix, so key "A1" maps to "config_A1". A null key becomes
        // "config_null" through string joining. Returns "" when unset.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "config_" + key, "");
    }

    /**
     * 商家配置
     */
    public static void saveMchConfig(String key, String value) {
        // Writes under the same "config_" + key name that getMchConfig reads, so both calls must
        // pass the same key.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "config_" + key, value);
    }

    /**
     * save IsAgreenPrivacy
     */
    public static void saveIsAgreenPrivacy(boolean shared) {
        // Boolean under "IsAgreenPrivacy", default false on read.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsAgreenPrivacy", shared);
    }

    /**
     * get IsAgreenPrivacy
     */
    public static boolean getIsAgreenPrivacy() {
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsAgreenPrivacy", false);
    }

    /**
     * save MerchantMore
     */
    public static void saveMerchantMore(boolean shared) {
        // Boolean under "MerchantMore", default false.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "MerchantMore", shared);
    }

    /**
     * get MerchantMore
     */
    public static boolean getMerchantMore() {
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "MerchantMore", false);
    }

    /**
     * set isSavePhoto
     */
    public static void isSavePhoto(boolean state) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isSavePhoto", state);
    }

    /**
     * get  isSavePhoto
     */
    public static boolean getIsSavePhoto() {
        // Every call writes the read value to the log before returning it.
        boolean save = (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "isSavePhoto", false);
        Logger.info("-----------------save---" + save);
        return save;
    }

    /**
     * 本地保存的扫描配置
     */
    public static String getScanSettingData(Context context) {
        // Raw scan settings text, "" when none has been saved.
        return (String) PalmErpPrefs.getSharedPref(context, "scanSettingData", "");
    }

    /**
     * 本地保存的扫描配置
     */
    public static void saveScanSettingData(Context context, String data) {
        PalmErpPrefs.putSharedPref(context, "scanSettingData", data);
    }

    /**
     * save mchWareHouseid
     */
    public static void setMchWareHouseid(int wareHouseId) {
        // Writes the key that getMchWareHouseid reads.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "mchWareHouseid", wareHouseId);
    }

    /**
     * 本地保存排序方式
     */
    public static void saveBatchPartSort(boolean isSort) {
        // Boolean sort choice for batch parts, read back with default false.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "batchPartSort", isSort);
    }

    /**
     * 本地保存排序方式
     */
    public static boolean getBatchPartSort() {
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "batchPartSort", false);
    }

    /**
     * 上次销售查询类型
     */
    public static void saveLastSaleSearchType(Context context, int type) {
        // The last search type is an int, read back with default 0.
        PalmErpPrefs.putSharedPref(context, "LastSaleSearchType", type);
    }

    /**
     * 上次销售查询类型
     */
    public static int getLastSaleSearchType(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "LastSaleSearchType", 0);
    }

    /**
     * 上次销售查询排序
     */
    public static void saveLastSaleSearchSort(Context context, boolean isSort) {
        // Boolean sort choice kept apart from the search type.
        PalmErpPrefs.putSharedPref(context, "LastSaleSearchSort", isSort);
    }

    /**
     * 上次销售查询排序
     */
    public static boolean getLastSaleSearchSort(Context context) {
        return (boolean) PalmErpPrefs.getSharedPref(context, "LastSaleSearchSort", false);
    }

    /**
     * save process_manager
     */
    public static void saveProcessManager(Context context, String manager) {
        // Written through the caller's Context, but getProcessManager reads through the current
        // activity.
        PalmErpPrefs.putSharedPref(context, "processManager", manager);
    }

    /**
     * get process_manager
     */
    public static String getProcessManager() {
        // The default is the string "1", so an unset value reads as "1" rather than "".
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "processManager", "1");
    }

    /**
     * save send user name at index
     */
    public static void saveSendUserName(String name, int index) {
        // The index becomes part of the key, so index 0 uses "sendUserName0" and index 1 uses
        // "sendUserName1". A name and an ID saved with the same index belong together.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "sendUserName" + index, name);
    }

    /**
     * get send user name at index
     */
    public static String getSendUserName(int index) {
        // An index that was never saved gives "".
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "sendUserName" + index, "");
    }

    /**
     * save send user id at index
     */
    public static void saveSendUserId(int name, int index) {
        // The parameter called name holds an int ID, stored under "sendUserId" plus the index.
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "sendUserId" + index, name);
    }

    /**
     * get send user id at index
     */
    public static int getSendUserId(int index) {
        // An index that was never saved gives 0.
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "sendUserId" + index, 0);
    }

    /**
     * 保存token时间
     */
    public static void setTokenTime(long tokenTime) {
        // The value is logged before the check, so rejected values still appear in the log.
        Logger.info("tokenTime------" + tokenTime);
        // Only positive times are stored. A 0 or negative time leaves the previous one in place.
        if (tokenTime > 0) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "tokenTime", tokenTime);
        }
    }

    /**
     * 获取token时间
     */
    public static long getTokenTime() {
        // With no current activity the result is 0 without reading the store, the same as an unset
        // time.
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            return (long) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "tokenTime", (long) 0);
        }
        return 0;
    }

    /***
     * Timsendmode
     */
    public static long getTimSendMode() {
        // The value is stored as an int by saveTimSendMode, so the cast is to int, and the result
        // is widened to the declared long return type.
        return (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "TimSendMode", 0);
    }

    /***
     * save Timsendmode
     */
    public static void saveTimSendMode(int mode) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "TimSendMode", mode);
    }

    /**
     * 获取用户信息
     */
    public static Map<String, Object> getUserInfo() {
        // A new map is built on each call. With no current activity it comes back empty, with none
        // of the keys below.
        Map<String, Object> params = new HashMap<>();
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            // The status bar height is measured on the current activity and passed through
            // DensityUtil.px2dp before it goes into the map.
            params.put("statusBarHeight", DensityUtil.px2dp(PalmErpApplication.getInstance().getCurrentActivity(), ScreenUtil.getStatusBarHeight(PalmErpApplication.getInstance().getCurrentActivity())));
            params.put("clientType", "android");
            // Build.MODEL gives the device model name reported by the platform.
            params.put("deviceInfo", Build.MODEL);
            params.put("requestVersion", AppUtil.getVersionName(PalmErpApplication.instance.getCurrentActivity()));
            params.put("packageNo", "com.solsaro.palmerp");
            params.put("ParentMchId", PreferenceBindShopUtil.getParentMchId());
            params.put("isAllianceServer", LoginUtil.getIsAllianceServer());
            // The token values come from getToken and getLsToken, which give "" when none is
            // saved.
            params.put("token", LoginUtil.getToken());
            params.put("lstoken", LoginUtil.getLsToken());
            params.put("timId", LoginUtil.getIMUserKey());
            params.put("MchId", LoginUtil.getMchId(PalmErpApplication.getInstance().getCurrentActivity()));
            params.put("mobile", LoginUtil.getPhone(PalmErpApplication.getInstance().getCurrentActivity()));
            // "version" carries the app's version code, while "requestVersion" above carries its
            // version name.
            params.put("version", AppUtil.getVersionCode(PalmErpApplication.getInstance().getCurrentActivity()));
            params.put("userName", LoginUtil.getUserName(PalmErpApplication.getInstance().getCurrentActivity()));
            params.put("userId", LoginUtil.getUserId(PalmErpApplication.getInstance().getCurrentActivity()));
            // The WindowManager is taken from the current activity to read the default display's
            // width.
            WindowManager wm = (WindowManager) PalmErpApplication.getInstance().getCurrentActivity().getSystemService(Context.WINDOW_SERVICE);
            // The pixel width is divided by the screen density and truncated to int. A 1080-pixel
            // screen at density 2.75 gives 392.7, stored as 392.
            params.put("width", (int) (wm.getDefaultDisplay().getWidth() / PalmErpApplication.getInstance().getCurrentActivity().getResources().getDisplayMetrics().density));
        }
        return params;
    }

    /**
     * 获取Vin历史
     */
    public static List<VinHistoryVO.ContentBean> getVinHistory(Context context) {
        // The "vinHistory" value is JSON text. The local variable is named printer but holds the
        // VIN history.
        String printer = (String) PalmErpPrefs.getSharedPref(context, "vinHistory", "");
        List<VinHistoryVO.ContentBean> result;
        if (!printer.equals("")) {
            result = new Gson().fromJson(printer, new TypeToken<List<VinHistoryVO.ContentBean>>() {
            }.getType());
        } else {
            // Unlike the printer-list getters, an empty store gives an empty list, not null, so
            // callers can iterate without a null check.
            result = new ArrayList<>();
        }
        return result;
    }

    /**
     * 保存Vin历史
     */
    public static void setVinHistory(String vinHistory) {
        // Empty history text is ignored, so passing "" cannot clear a saved history.
        if (!TextUtils.isEmpty(vinHistory)) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "vinHistory", vinHistory);
        }
    }

    /**
     * 获取addFormatMan
     */
    public static boolean getAddFormatMan() {
        // Boolean under "AddFormatMan", default false.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "AddFormatMan", false);
    }

    /**
     * 保存addFormatMan
     */
    public static void isAddFormatMan(boolean addFormatMan) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "AddFormatMan", addFormatMan);
    }

    /**
     * 获取addFormatManDou
     */
    public static boolean getAddFormatManDou() {
        // Kept under "AddFormatManDou", a key apart from "AddFormatMan".
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "AddFormatManDou", false);
    }

    /**
     * 保存addFormatManDou
     */
    public static void isAddFormatManDou(boolean addFormatMan) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "AddFormatManDou", addFormatMan);
    }

    /**
     * 获取用户权限
     *
     * @param department 部门
     */
    public static int getUserDepartment(String department) {
        // Starts at 0, which is also the result when there is no current activity or nothing is
        // stored for the department.
        int code = 0;
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            // The key is the department text plus "IdentifierCode", so "sale" reads
            // "saleIdentifierCode". The value is cast to int, the type setUserDepartment writes.
            code = (int) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), department + "IdentifierCode", 0);
        }
        return code;
    }

    /**
     * 设置用户权限
     *
     * @param department 部门
     * @param code       权限码
     */
    public static void setUserDepartment(String department, int code) {
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            // With no current activity the code is not saved and no error is raised.
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), department + "IdentifierCode", code);
        }
    }

    /**
     * 获取用户类型
     */
    public static String getUserRoleType() {
        // Raw role type text, "" when unset.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "userRoleType", "");
    }

    /**
     * 设置用户类型
     */
    public static void setUserRoleType(String userRoleType) {
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "userRoleType", userRoleType);
    }

    /**
     * 退出登录
     */
    public static void loginOut() {
        // Does nothing when no activity is tracked. Otherwise the login preferences are cleared
        // and logout2 is called before the login screen is started, so the logout work is done
        // before startActivity runs.
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            PalmErpPrefs.clearLoginPrefs(PalmErpApplication.getInstance().getCurrentActivity());
            PalmErpApplication.getInstance().logout2(null);
            PalmErpApplication.getInstance().getCurrentActivity().startActivity(new Intent(PalmErpApplication.getInstance().getCurrentActivity(), LoginActivity.class));
        }
    }

    /**
     * 自动退出登录
     */
    public static void loginOutAuto() {
        // Same steps as loginOut, but the login screen is started with an extra, and a log line is
        // written when there is no activity.
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            PalmErpPrefs.clearLoginPrefs(PalmErpApplication.getInstance().getCurrentActivity());
            PalmErpApplication.getInstance().logout2(null);
            Intent intent = new Intent(PalmErpApplication.getInstance().getCurrentActivity(), LoginActivity.class);
            // The "from" extra set to "loginOut" lets the login screen tell an automatic logout
            // apart from a manual one.
            intent.putExtra("from", "loginOut");
            PalmErpApplication.getInstance().getCurrentActivity().startActivity(intent);
        } else {
            // The log text is a fixed string and does not reflect the failed null check.
            Logger.info("PalmErpApplication.getInstance().getCurrActivity() != null-----");
        }
    }

    /**
     * 退出登录，并通过服务提示消息（只启动一次）
     */
    public static void loginOutAutoOver(String message) {
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            PalmErpPrefs.clearLoginPrefs(PalmErpApplication.getInstance().getCurrentActivity());
            PalmErpApplication.getInstance().logout2(null);
            // The static AppConstants.loginOutServiceStarted flag is set before the service
            // starts, so later calls still clear the login preferences and log out but do not
            // start the service again while the flag stays true. This class never resets the flag.
            if (!AppConstants.loginOutServiceStarted) {
                AppConstants.loginOutServiceStarted = true;
                Intent intent = new Intent(PalmErpApplication.getInstance().getCurrentActivity(), LoginOutService.class);
                // The message reaches the service as the "message" extra of the start intent.
                intent.putExtra("message", message);
                PalmErpApplication.getInstance().getCurrentActivity().startService(intent);
            }
        } else {
            Logger.info("PalmErpApplication.getInstance().getCurrActivity() != null-----");
        }
    }

    /**
     * 设置Oem缓存
     */
    public static void saveOemImage(List<LoginInfoVO.ContentBean.OemInfoListBean> oemInfoList) {
        // The three flags record which single-image classes appeared in the list, so the images
        // that did not appear can be cleared after the loop.
        boolean isSplash = false;
        boolean isLogin = false;
        boolean isMain = false;
        String content = "";
        // A null or empty list skips the loop, so the splash, login and main images are all set to
        // "" and loadingImage becomes "".
        if (oemInfoList != null && oemInfoList.size() > 0) {
            for (int i = 0; i < oemInfoList.size(); i++) {
                // Entries are matched by exact class string. When two entries share a class, the
                // later one overwrites the earlier one's URL, so the last one wins.
                if (TextUtils.equals("TE0010006", oemInfoList.get(i).getItem_class())) {
                    isSplash = true;
                    PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "splashImage", oemInfoList.get(i).getItem_url());
                } else if (TextUtils.equals("TE0010007", oemInfoList.get(i).getItem_class())) {
                    isLogin = true;
                    PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "loginImage", oemInfoList.get(i).getItem_url());
                } else if (TextUtils.equals("TE0010008", oemInfoList.get(i).getItem_class())) {
                    isMain = true;
                    PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "mainImage", oemInfoList.get(i).getItem_url());
                } else if (TextUtils.equals("TE0010009", oemInfoList.get(i).getItem_class())) {
                    // Each loading URL is added with a trailing comma, so the URLs "a" and "b"
                    // give "a,b,".
                    content = content + oemInfoList.get(i).getItem_url() + ",";
                }
            }
        }
        // Images whose class did not appear are reset to "", so pictures saved from an earlier
        // list do not survive a new one.
        if (!isSplash) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "splashImage", "");
        }
        if (!isLogin) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "loginImage", "");
        }
        if (!isMain) {
            PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "mainImage", "");
        }
        // loadingImage is written on every call, even when no loading entries were found, in which
        // case it becomes "".
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "loadingImage", content);
    }

    /**
     * getMessageConfig
     */
    public static String getMessageConfig() {
        // Reads through the current activity, while saveMessageConfig writes through the caller's
        // Context.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "messageConfig", "");
    }

    /**
     * saveMessageConfig
     */
    public static void saveMessageConfig(Context context, String data) {
        PalmErpPrefs.putSharedPref(context, "messageConfig", data);
    }

    /**
     * getDeliveryGoodsConfig
     */
    public static String getDeliveryGoodsConfig() {
        // Raw delivery goods config text, "" when unset.
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "DeliveryGoodsConfig", "");
    }

    /**
     * saveDeliveryGoodsConfig
     */
    public static void saveDeliveryGoodsConfig(Context context, String data) {
        PalmErpPrefs.putSharedPref(context, "DeliveryGoodsConfig", data);
    }

    /**
     * saveLogisticsCheguohuiAddress
     */
    public static void saveLogisticsCheguohuiAddress(Context context, String addressStr) {
        // The logistics address text, ID and info are kept under three separate keys that share
        // the "LogisticsPlatform" prefix.
        PalmErpPrefs.putSharedPref(context, "LogisticsPlatformCheguohuiAddress", addressStr);
    }

    /**
     * getLogisticsCheguohuiAddress
     */
    public static String getLogisticsCheguohuiAddress() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "LogisticsPlatformCheguohuiAddress", "");
    }

    /**
     * saveLogisticsCheguohuiAddressId
     */
    public static void saveLogisticsCheguohuiAddressId(Context context, int addressId) {
        // The address ID is an int, read back with default 0.
        PalmErpPrefs.putSharedPref(context, "LogisticsPlatformCheguohuiAddressId", addressId);
    }

    /**
     * getLogisticsCheguohuiAddressId
     */
    public static int getLogisticsCheguohuiAddressId(Context context) {
        return (int) PalmErpPrefs.getSharedPref(context, "LogisticsPlatformCheguohuiAddressId", 0);
    }

    /**
     * saveLogisticsCheguohuiAddressInfo
     */
    public static void saveLogisticsCheguohuiAddressInfo(Context context, String addressInfo) {
        // Raw address info text, with no empty check on write.
        PalmErpPrefs.putSharedPref(context, "LogisticsPlatformCheguohuiAddressInfo", addressInfo);
    }

    /**
     * getLogisticsCheguohuiAddressInfo
     */
    public static String getLogisticsCheguohuiAddressInfo() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "LogisticsPlatformCheguohuiAddressInfo", "");
    }

    /**
     * saveLogisticsPlatform
     */
    public static void saveLogisticsPlatform(Context context, String platform) {
        // The platform name is kept under the plain "LogisticsPlatform" key, apart from the
        // address keys.
        PalmErpPrefs.putSharedPref(context, "LogisticsPlatform", platform);
    }

    /**
     * getLogisticsPlatform
     */
    public static String getLogisticsPlatform() {
        return (String) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "LogisticsPlatform", "");
    }

    /**
     * get is save memory send user message
     */
    public static boolean getMemorySendUser() {
        // Defaults to false. Whether the sendUserName and sendUserId values are used is left to
        // the callers.
        return (boolean) PalmErpPrefs.getSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "saveMemorySendUser", false);
    }

    /**
     * save is save memory send user message
     */
    public static void saveMemorySendUser(boolean isSave) {
        // Boolean stored as given under "saveMemorySendUser".
        PalmErpPrefs.putSharedPref(PalmErpApplication.getInstance().getCurrentActivity(), "saveMemorySendUser", isSave);
    }
}
