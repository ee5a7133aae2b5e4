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
 * Answers permission questions from the stored login auth data, a JSON list of nested function
 * entries. Each hasCode method looks for one code at a fixed three-level path, so the same leaf
 * code under a different parent does not count.
 */
public class PermissionChecker {
    public static String firstAuthCode = "10011602";
    public static String functionCode10011603 = "10011603";

    /**
     * True only when the path "100" > "100108" > "10010810" exists. Each leaf code begins with its
     * parent's code, e.g. "10010810" is "100108" plus "10", but the match is literal on all three
     * levels and nothing is derived from the prefix.
     */
    public static boolean hasCode10010810(Context context) {
        boolean hasGroupListPrivs = false;
        // Read fresh on each call. The context is used only for this read.
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> listModel = new ArrayList<>();
        // TextUtils.isEmpty covers both null and "", so a missing auth record leaves the list
        // empty and the result false.
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            // Parsed again on every call, so changes to the stored auth data show up on the next
            // check. JSON that does not fit a list of ContentBean makes Gson throw, and nothing
            // here catches it.
            listModel = gson.fromJson(authData,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }
        // There is no break after a match. Every branch is scanned, so duplicate parent entries
        // change nothing and the answer does not depend on their order.
        for (int i = 0; i < listModel.size(); i++) {
            // TextUtils.equals is null-safe, so an entry with no function code is skipped.
            if (TextUtils.equals(listModel.get(i).getFunctionCode(), "100")) {
                // Entries with no child list are passed over. Without these checks a null child
                // list would throw on size().
                if (listModel.get(i).getFunctionList() != null) {
                    for (int i1 = 0; i1 < listModel.get(i).getFunctionList().size(); i1++) {
                        if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionCode(), "100108")) {
                            if (listModel.get(i).getFunctionList().get(i1).getFunctionList() != null) {
                                for (int i2 = 0; i2 < listModel.get(i).getFunctionList().get(i1).getFunctionList().size(); i2++) {
                                    // Only the function code is compared. Other fields of the
                                    // entry play no part in the result.
                                    if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionList().get(i2).getFunctionCode(), "10010810")) {
                                        hasGroupListPrivs = true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        // False when the data is empty, lacks the "100" root, or lacks the leaf under that exact
        // parent.
        return hasGroupListPrivs;
    }

    /**
     * Same walk as hasCode10010810, with the path "100" > "100104" > "10010410".
     */
    public static boolean hasCode10010410(Context context) {
        boolean hasGroupListPrivs = false;
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> listModel = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            listModel = gson.fromJson(authData,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }
        for (int i = 0; i < listModel.size(); i++) {
            if (TextUtils.equals(listModel.get(i).getFunctionCode(), "100")) {
                if (listModel.get(i).getFunctionList() != null) {
                    for (int i1 = 0; i1 < listModel.get(i).getFunctionList().size(); i1++) {
                        if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionCode(), "100104")) {
                            if (listModel.get(i).getFunctionList().get(i1).getFunctionList() != null) {
                                for (int i2 = 0; i2 < listModel.get(i).getFunctionList().get(i1).getFunctionList().size(); i2++) {
                                    if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionList().get(i2).getFunctionCode(), "10010410")) {
                                        hasGroupListPrivs = true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return hasGroupListPrivs;
    }

    /**
     * Path "100" > "100108" > "10010807". This shares its parent with hasCode10010810 and
     * hasCode10010814.
     */
    public static boolean hasCode10010807(Context context) {
        boolean hasGroupListPrivs = false;
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> listModel = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            listModel = gson.fromJson(authData,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }
        for (int i = 0; i < listModel.size(); i++) {
            if (TextUtils.equals(listModel.get(i).getFunctionCode(), "100")) {
                if (listModel.get(i).getFunctionList() != null) {
                    for (int i1 = 0; i1 < listModel.get(i).getFunctionList().size(); i1++) {
                        if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionCode(), "100108")) {
                            if (listModel.get(i).getFunctionList().get(i1).getFunctionList() != null) {
                                for (int i2 = 0; i2 < listModel.get(i).getFunctionList().get(i1).getFunctionList().size(); i2++) {
                                    if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionList().get(i2).getFunctionCode(), "10010807")) {
                                        hasGroupListPrivs = true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return hasGroupListPrivs;
    }

    /**
     * Path "100" > "100123" > "10012302".
     */
    public static boolean hasCode10012302(Context context) {
        boolean hasGroupListPrivs = false;
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> listModel = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            listModel = gson.fromJson(authData,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }
        for (int i = 0; i < listModel.size(); i++) {
            if (TextUtils.equals(listModel.get(i).getFunctionCode(), "100")) {
                if (listModel.get(i).getFunctionList() != null) {
                    for (int i1 = 0; i1 < listModel.get(i).getFunctionList().size(); i1++) {
                        if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionCode(), "100123")) {
                            if (listModel.get(i).getFunctionList().get(i1).getFunctionList() != null) {
                                for (int i2 = 0; i2 < listModel.get(i).getFunctionList().get(i1).getFunctionList().size(); i2++) {
                                    if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionList().get(i2).getFunctionCode(), "10012302")) {
                                        hasGroupListPrivs = true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return hasGroupListPrivs;
    }

    /**
     * Path "100" > "100112" > "10011208".
     */
    public static boolean hasCode10011208(Context context) {
        boolean hasGroupListPrivs = false;
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> listModel = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            listModel = gson.fromJson(authData,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }
        for (int i = 0; i < listModel.size(); i++) {
            if (TextUtils.equals(listModel.get(i).getFunctionCode(), "100")) {
                if (listModel.get(i).getFunctionList() != null) {
                    for (int i1 = 0; i1 < listModel.get(i).getFunctionList().size(); i1++) {
                        if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionCode(), "100112")) {
                            if (listModel.get(i).getFunctionList().get(i1).getFunctionList() != null) {
                                for (int i2 = 0; i2 < listModel.get(i).getFunctionList().get(i1).getFunctionList().size(); i2++) {
                                    if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionList().get(i2).getFunctionCode(), "10011208")) {
                                        hasGroupListPrivs = true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return hasGroupListPrivs;
    }

    /**
     * Path "100" > "100112" > "10011209". This is a sibling of hasCode10011208 under the same
     * parent.
     */
    public static boolean hasCode10011209(Context context) {
        boolean hasGroupListPrivs = false;
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> listModel = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            listModel = gson.fromJson(authData,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }
        for (int i = 0; i < listModel.size(); i++) {
            if (TextUtils.equals(listModel.get(i).getFunctionCode(), "100")) {
                if (listModel.get(i).getFunctionList() != null) {
                    for (int i1 = 0; i1 < listModel.get(i).getFunctionList().size(); i1++) {
                        if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionCode(), "100112")) {
                            if (listModel.get(i).getFunctionList().get(i1).getFunctionList() != null) {
                                for (int i2 = 0; i2 < listModel.get(i).getFunctionList().get(i1).getFunctionList().size(); i2++) {
                                    if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionList().get(i2).getFunctionCode(), "10011209")) {
                                        hasGroupListPrivs = true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return hasGroupListPrivs;
    }

    /**
     * Path "100" > "100103" > "100103004". Here the leaf adds three digits to its parent instead
     * of two, so it is nine characters long, not eight.
     */
    public static boolean hasCode100103004(Context context) {
        boolean hasGroupListPrivs = false;
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> listModel = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            listModel = gson.fromJson(authData,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }
        for (int i = 0; i < listModel.size(); i++) {
            if (TextUtils.equals(listModel.get(i).getFunctionCode(), "100")) {
                if (listModel.get(i).getFunctionList() != null) {
                    for (int i1 = 0; i1 < listModel.get(i).getFunctionList().size(); i1++) {
                        if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionCode(), "100103")) {
                            if (listModel.get(i).getFunctionList().get(i1).getFunctionList() != null) {
                                for (int i2 = 0; i2 < listModel.get(i).getFunctionList().get(i1).getFunctionList().size(); i2++) {
                                    if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionList().get(i2).getFunctionCode(), "100103004")) {
                                        hasGroupListPrivs = true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return hasGroupListPrivs;
    }

    /**
     * True for every role type except exactly "D003003". A null or empty role type also gives
     * true, because TextUtils.equals treats null as unequal to a non-null string.
     */
    public static boolean isNotSpecialRole() {
        if (!TextUtils.equals("D003003", LoginUtil.getUserRoleType())) {
            return true;
        }
        return false;
    }

    /**
     * Same walk under the "300" root: "300" > "300101" > "30010104". An entry with these codes
     * under "100" would not count.
     */
    public static boolean hasCode30010104(Context context) {
        boolean hasGroupListPrivs = false;
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> listModel = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            listModel = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < listModel.size(); i++) {
            if (TextUtils.equals(listModel.get(i).getFunctionCode(), "300")) {
                if (listModel.get(i).getFunctionList() != null) {
                    for (int i1 = 0; i1 < listModel.get(i).getFunctionList().size(); i1++) {
                        if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionCode(), "300101")) {
                            if (listModel.get(i).getFunctionList().get(i1).getFunctionList() != null) {
                                for (int i2 = 0; i2 < listModel.get(i).getFunctionList().get(i1).getFunctionList().size(); i2++) {
                                    if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionList().get(i2).getFunctionCode(), "30010104")) {
                                        hasGroupListPrivs = true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return hasGroupListPrivs;
    }

    /**
     * Path "300" > "300100" > "30010002".
     */
    public static boolean hasCode30010002(Context context) {
        boolean hasGroupListPrivs = false;
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> listModel = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            listModel = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < listModel.size(); i++) {
            if (TextUtils.equals(listModel.get(i).getFunctionCode(), "300")) {
                if (listModel.get(i).getFunctionList() != null) {
                    for (int i1 = 0; i1 < listModel.get(i).getFunctionList().size(); i1++) {
                        if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionCode(), "300100")) {
                            if (listModel.get(i).getFunctionList().get(i1).getFunctionList() != null) {
                                for (int i2 = 0; i2 < listModel.get(i).getFunctionList().get(i1).getFunctionList().size(); i2++) {
                                    if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionList().get(i2).getFunctionCode(), "30010002")) {
                                        hasGroupListPrivs = true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return hasGroupListPrivs;
    }

    /**
     * Path "300" > "300104" > "30010404".
     */
    public static boolean hasCode30010404(Context context) {
        boolean hasGroupListPrivs = false;
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> listModel = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            listModel = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < listModel.size(); i++) {
            if (TextUtils.equals(listModel.get(i).getFunctionCode(), "300")) {
                if (listModel.get(i).getFunctionList() != null) {
                    for (int i1 = 0; i1 < listModel.get(i).getFunctionList().size(); i1++) {
                        if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionCode(), "300104")) {
                            if (listModel.get(i).getFunctionList().get(i1).getFunctionList() != null) {
                                for (int i2 = 0; i2 < listModel.get(i).getFunctionList().get(i1).getFunctionList().size(); i2++) {
                                    if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionList().get(i2).getFunctionCode(), "30010404")) {
                                        hasGroupListPrivs = true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return hasGroupListPrivs;
    }

    /**
     * Path "100" > "100108" > "10010814".
     */
    public static boolean hasCode10010814(Context context) {
        boolean hasGroupListPrivs = false;
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> listModel = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            listModel = gson.fromJson(authData,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }
        for (int i = 0; i < listModel.size(); i++) {
            if (TextUtils.equals(listModel.get(i).getFunctionCode(), "100")) {
                if (listModel.get(i).getFunctionList() != null) {
                    for (int i1 = 0; i1 < listModel.get(i).getFunctionList().size(); i1++) {
                        if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionCode(), "100108")) {
                            if (listModel.get(i).getFunctionList().get(i1).getFunctionList() != null) {
                                for (int i2 = 0; i2 < listModel.get(i).getFunctionList().get(i1).getFunctionList().size(); i2++) {
                                    if (TextUtils.equals(listModel.get(i).getFunctionList().get(i1).getFunctionList().get(i2).getFunctionCode(), "10010814")) {
                                        hasGroupListPrivs = true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return hasGroupListPrivs;
    }
}
