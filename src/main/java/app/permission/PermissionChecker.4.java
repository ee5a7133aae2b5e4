package app.permission;

import android.content.Context;
import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Static checks against the permission tree kept by LoginUtil. Every method rereads and reparses
 * that data on each call, so a result reflects whatever is stored at the moment of the call, and
 * nothing is cached between calls.
 */
public class PermissionChecker {

    // Each check walks the stored auth tree: module code -> function group code -> function code.
    public static boolean hasPermission10011206(Context context) {
        // Starts false and is only ever set to true, so one matching leaf anywhere in the tree is
        // enough. The loops do not stop at the first match; that leaves the result unchanged but
        // scans the whole tree.
        boolean isauth = false;

        String json = LoginUtil.getAuthData(context);
        // Begins as an empty list so that, when no auth data is stored, the loops below run zero
        // times and the method returns false.
        List<MainUserModelVO.ContentBean> contentBeanList = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "", so neither reaches Gson.
        if(!TextUtils.isEmpty(json)) {
            // The anonymous TypeToken subclass keeps the element type ContentBean, which a plain
            // List class would lose to erasure. Without it Gson would build generic maps, and the
            // getFunctionCode calls below would fail with a cast error. Malformed JSON is not
            // caught here, so Gson's exception reaches the caller.
            contentBeanList = new Gson().fromJson(json,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }

        for (int a = 0; a < contentBeanList.size(); a++) {
            // Codes are compared as exact, case-sensitive strings. TextUtils.equals treats a null
            // code as unequal to the literal, so entries without a code are skipped rather than
            // throwing.
            if (TextUtils.equals(contentBeanList.get(a).getFunctionCode(), "100")) {
                // A module or group whose child list is null is passed over and grants nothing
                // beneath it.
                if (contentBeanList.get(a).getFunctionList() != null) {
                    for (int b = 0; b < contentBeanList.get(a).getFunctionList().size(); b++) {
                        // Each code extends its parent's code, for example module "100", group
                        // "100112", function "10011206". A new check should keep that prefix
                        // chain, because a leaf code stored under any other group or module is not
                        // found.
                        if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionCode(), "100112")) {
                            if (contentBeanList.get(a).getFunctionList().get(b).getFunctionList() != null) {
                                for (int c = 0; c < contentBeanList.get(a).getFunctionList().get(b).getFunctionList().size(); c++) {
                                    // If the tree holds the same module, group or function more
                                    // than once, every copy is scanned and any one match counts.
                                    if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionList().get(c).getFunctionCode(), "10011206")) {
                                        isauth = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // False means the exact path "100" -> "100112" -> "10011206" was not present in the stored
        // data.
        return isauth;
    }

    /**
     * Same walk as hasPermission10011206, for the path "300" -> "300103" -> "30010301".
     */
    public static boolean hasPermission30010301(Context context) {
        boolean isauth = false;

        String json = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeanList = new ArrayList<>();
        if(!TextUtils.isEmpty(json)) {
            contentBeanList = new Gson().fromJson(json,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }

        for (int a = 0; a < contentBeanList.size(); a++) {
            if (TextUtils.equals(contentBeanList.get(a).getFunctionCode(), "300")) {
                if (contentBeanList.get(a).getFunctionList() != null) {
                    for (int b = 0; b < contentBeanList.get(a).getFunctionList().size(); b++) {
                        if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionCode(), "300103")) {
                            if (contentBeanList.get(a).getFunctionList().get(b).getFunctionList() != null) {
                                for (int c = 0; c < contentBeanList.get(a).getFunctionList().get(b).getFunctionList().size(); c++) {
                                    if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionList().get(c).getFunctionCode(), "30010301")) {
                                        isauth = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isauth;
    }

    /**
     * Same walk, for the path "500" -> "500103" -> "50010302".
     */
    public static boolean hasPermission50010302(Context context) {
        boolean isauth = false;

        String json = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeanList = new ArrayList<>();
        if(!TextUtils.isEmpty(json)) {
            contentBeanList = new Gson().fromJson(json,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }

        for (int a = 0; a < contentBeanList.size(); a++) {
            if (TextUtils.equals(contentBeanList.get(a).getFunctionCode(), "500")) {
                if (contentBeanList.get(a).getFunctionList() != null) {
                    for (int b = 0; b < contentBeanList.get(a).getFunctionList().size(); b++) {
                        if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionCode(), "500103")) {
                            if (contentBeanList.get(a).getFunctionList().get(b).getFunctionList() != null) {
                                for (int c = 0; c < contentBeanList.get(a).getFunctionList().get(b).getFunctionList().size(); c++) {
                                    if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionList().get(c).getFunctionCode(), "50010302")) {
                                        isauth = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isauth;
    }

    /**
     * Same walk, for the path "300" -> "300112" -> "30011201".
     */
    public static boolean hasPermission30011201(Context context) {
        boolean isauth = false;

        String json = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeanList = new ArrayList<>();
        if(!TextUtils.isEmpty(json)) {
            contentBeanList = new Gson().fromJson(json,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }

        for (int a = 0; a < contentBeanList.size(); a++) {
            if (TextUtils.equals(contentBeanList.get(a).getFunctionCode(), "300")) {
                if (contentBeanList.get(a).getFunctionList() != null) {
                    for (int b = 0; b < contentBeanList.get(a).getFunctionList().size(); b++) {
                        if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionCode(), "300112")) {
                            if (contentBeanList.get(a).getFunctionList().get(b).getFunctionList() != null) {
                                for (int c = 0; c < contentBeanList.get(a).getFunctionList().get(b).getFunctionList().size(); c++) {
                                    if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionList().get(c).getFunctionCode(), "30011201")) {
                                        isauth = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isauth;
    }

    /**
     * Same walk, for the path "300" -> "300105" -> "30010501".
     */
    public static boolean hasPermission30010501(Context context) {
        boolean isauth = false;

        String json = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeanList = new ArrayList<>();
        if(!TextUtils.isEmpty(json)) {
            contentBeanList = new Gson().fromJson(json,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }

        for (int a = 0; a < contentBeanList.size(); a++) {
            if (TextUtils.equals(contentBeanList.get(a).getFunctionCode(), "300")) {
                if (contentBeanList.get(a).getFunctionList() != null) {
                    for (int b = 0; b < contentBeanList.get(a).getFunctionList().size(); b++) {
                        if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionCode(), "300105")) {
                            if (contentBeanList.get(a).getFunctionList().get(b).getFunctionList() != null) {
                                for (int c = 0; c < contentBeanList.get(a).getFunctionList().get(b).getFunctionList().size(); c++) {
                                    if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionList().get(c).getFunctionCode(), "30010501")) {
                                        isauth = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isauth;
    }

    /**
     * Same walk, for the path "300" -> "300103" -> "30010302". It shares its group with
     * hasPermission30010301, so one group entry can satisfy both checks.
     */
    public static boolean hasPermission30010302(Context context) {
        boolean isauth = false;

        String json = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeanList = new ArrayList<>();
        if(!TextUtils.isEmpty(json)) {
            contentBeanList = new Gson().fromJson(json,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }

        for (int a = 0; a < contentBeanList.size(); a++) {
            if (TextUtils.equals(contentBeanList.get(a).getFunctionCode(), "300")) {
                if (contentBeanList.get(a).getFunctionList() != null) {
                    for (int b = 0; b < contentBeanList.get(a).getFunctionList().size(); b++) {
                        if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionCode(), "300103")) {
                            if (contentBeanList.get(a).getFunctionList().get(b).getFunctionList() != null) {
                                for (int c = 0; c < contentBeanList.get(a).getFunctionList().get(b).getFunctionList().size(); c++) {
                                    if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionList().get(c).getFunctionCode(), "30010302")) {
                                        isauth = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isauth;
    }

    /**
     * Same walk, for the path "300" -> "300105" -> "30010502". It shares its group with
     * hasPermission30010501.
     */
    public static boolean hasPermission30010502(Context context) {
        boolean isauth = false;

        String json = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeanList = new ArrayList<>();
        if(!TextUtils.isEmpty(json)) {
            contentBeanList = new Gson().fromJson(json,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }

        for (int a = 0; a < contentBeanList.size(); a++) {
            if (TextUtils.equals(contentBeanList.get(a).getFunctionCode(), "300")) {
                if (contentBeanList.get(a).getFunctionList() != null) {
                    for (int b = 0; b < contentBeanList.get(a).getFunctionList().size(); b++) {
                        if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionCode(), "300105")) {
                            if (contentBeanList.get(a).getFunctionList().get(b).getFunctionList() != null) {
                                for (int c = 0; c < contentBeanList.get(a).getFunctionList().get(b).getFunctionList().size(); c++) {
                                    if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionList().get(c).getFunctionCode(), "30010502")) {
                                        isauth = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isauth;
    }

    /**
     * Same walk, for the path "300" -> "300112" -> "30011202". It shares its group with
     * hasPermission30011201.
     */
    public static boolean hasPermission30011202(Context context) {
        boolean isauth = false;

        String json = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeanList = new ArrayList<>();
        if(!TextUtils.isEmpty(json)) {
            contentBeanList = new Gson().fromJson(json,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }

        for (int a = 0; a < contentBeanList.size(); a++) {
            if (TextUtils.equals(contentBeanList.get(a).getFunctionCode(), "300")) {
                if (contentBeanList.get(a).getFunctionList() != null) {
                    for (int b = 0; b < contentBeanList.get(a).getFunctionList().size(); b++) {
                        if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionCode(), "300112")) {
                            if (contentBeanList.get(a).getFunctionList().get(b).getFunctionList() != null) {
                                for (int c = 0; c < contentBeanList.get(a).getFunctionList().get(b).getFunctionList().size(); c++) {
                                    if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionList().get(c).getFunctionCode(), "30011202")) {
                                        isauth = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isauth;
    }

    /**
     * Same walk, for the path "300" -> "300101" -> "30010105".
     */
    public static boolean hasPermission30010105(Context context) {
        boolean isauth = false;

        String json = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeanList = new ArrayList<>();
        if(!TextUtils.isEmpty(json)) {
            contentBeanList = new Gson().fromJson(json,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }

        for (int a = 0; a < contentBeanList.size(); a++) {
            if (TextUtils.equals(contentBeanList.get(a).getFunctionCode(), "300")) {
                if (contentBeanList.get(a).getFunctionList() != null) {
                    for (int b = 0; b < contentBeanList.get(a).getFunctionList().size(); b++) {
                        if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionCode(), "300101")) {
                            if (contentBeanList.get(a).getFunctionList().get(b).getFunctionList() != null) {
                                for (int c = 0; c < contentBeanList.get(a).getFunctionList().get(b).getFunctionList().size(); c++) {
                                    if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionList().get(c).getFunctionCode(), "30010105")) {
                                        isauth = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isauth;
    }

    /**
     * Same walk, for the path "100" -> "100108" -> "10010813".
     */
    public static boolean hasPermission10010813(Context context) {
        boolean isauth = false;

        String json = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeanList = new ArrayList<>();
        if(!TextUtils.isEmpty(json)) {
            contentBeanList = new Gson().fromJson(json,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }

        for (int a = 0; a < contentBeanList.size(); a++) {
            if (TextUtils.equals(contentBeanList.get(a).getFunctionCode(), "100")) {
                if (contentBeanList.get(a).getFunctionList() != null) {
                    for (int b = 0; b < contentBeanList.get(a).getFunctionList().size(); b++) {
                        if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionCode(), "100108")) {
                            if (contentBeanList.get(a).getFunctionList().get(b).getFunctionList() != null) {
                                for (int c = 0; c < contentBeanList.get(a).getFunctionList().get(b).getFunctionList().size(); c++) {
                                    if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionList().get(c).getFunctionCode(), "10010813")) {
                                        isauth = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isauth;
    }

    /**
     * Same walk, for the path "300" -> "300104" -> "30010405".
     */
    public static boolean hasPermission30010405(Context context) {
        boolean isauth = false;

        String json = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeanList = new ArrayList<>();
        if(!TextUtils.isEmpty(json)) {
            contentBeanList = new Gson().fromJson(json,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }

        for (int a = 0; a < contentBeanList.size(); a++) {
            if (TextUtils.equals(contentBeanList.get(a).getFunctionCode(), "300")) {
                if (contentBeanList.get(a).getFunctionList() != null) {
                    for (int b = 0; b < contentBeanList.get(a).getFunctionList().size(); b++) {
                        if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionCode(), "300104")) {
                            if (contentBeanList.get(a).getFunctionList().get(b).getFunctionList() != null) {
                                for (int c = 0; c < contentBeanList.get(a).getFunctionList().get(b).getFunctionList().size(); c++) {
                                    if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionList().get(c).getFunctionCode(), "30010405")) {
                                        isauth = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isauth;
    }
}
