package app.permission;

import android.content.Context;
import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

//Checks whether a function code is present in the logged-in user's authorization tree
public class PermissionChecker {

    public static String firstAuthCode = "10011602";

    public static String functionCode10011603 = "10011603";

    public static String functionCode10011604 = "10011604";

    public static String functionCode10011605 = "10011605";

    public static String functionCode10011606 = "10011606";

    /**
     * Returns true only when the stored authorization tree has root "100", group "100101" under
     * it, and leaf "10010103" under that group. Each level's code extends its parent's: "100" +
     * "101" + "03" gives "10010103". The same leaf code under another root or group does not
     * count.
     */
    public static boolean hasFunction10010103(Context context) {
        boolean flag = false;
        // The data is read and parsed again on every call. The answer follows whatever is stored
        // at that moment, and each check pays the full parse cost.
        String data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> mList = new ArrayList<>();
        // Null or empty stored data leaves the list empty, so the loops do nothing and the method
        // returns false.
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, which erasure would
            // drop from a plain List.class. Gson therefore builds ContentBean objects for each
            // entry.
            mList = gson.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        // Roots are searched in stored order. Every root with code "100" is examined, not just the
        // first one.
        for (int i = 0; i < mList.size(); i++) {
            // TextUtils.equals accepts a null functionCode on a node and treats it as a non-match
            // instead of throwing.
            if (TextUtils.equals("100", mList.get(i).getFunctionCode())) {
                // A node whose child list is null is skipped, so a root or group with no children
                // grants nothing below it.
                if (mList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < mList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100101", mList.get(i).getFunctionList().get(j).getFunctionCode())) {
                            // The same null guard at the group level means a group with a null
                            // child list counts as having no leaves.
                            if (mList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < mList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10010103", mList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        // The loops never break, so later entries are still
                                        // scanned. The flag is only ever set to true, so duplicate
                                        // or repeated matches leave the result unchanged.
                                        flag = true;
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        // The result is false unless the full root, group and leaf path was found at least once.
        return flag;
    }

    /**
     * Looks for leaf "10010402" under root "100", group "100104". A null or empty stored tree
     * gives false.
     */
    public static boolean hasFunction10010402(Context context) {
        boolean flag = false;
        String data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            mList = gson.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals("100", mList.get(i).getFunctionCode())) {
                if (mList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < mList.get(i).getFunctionList().size(); j++) {
                        // The group code must match exactly. A leaf like "10010402" sitting in
                        // group "100101" is not found by this check.
                        if (TextUtils.equals("100104", mList.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if (mList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < mList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10010402", mList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        flag = true;
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        return flag;
    }

    /**
     * Looks for leaf "10010102" under root "100", group "100101". This is the same group as
     * hasFunction10010103, and only the final code differs.
     */
    public static boolean hasFunction10010102(Context context) {
        boolean flag = false;
        String data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            mList = gson.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals("100", mList.get(i).getFunctionCode())) {
                if (mList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < mList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100101", mList.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if (mList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < mList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10010102", mList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        flag = true;
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        return flag;
    }

    /**
     * Looks for leaf "10010406" under root "100", group "100104".
     */
    public static boolean hasFunction10010406(Context context) {
        boolean flag = false;
        String data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            mList = gson.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals("100", mList.get(i).getFunctionCode())) {
                if (mList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < mList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100104", mList.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if (mList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < mList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10010406", mList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        flag = true;
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        return flag;
    }

    /**
     * Looks for leaf "10011202" under root "100", group "100112". A null or empty stored tree
     * gives false.
     */
    public static boolean hasFunction10011202(Context context) {
        boolean flag = false;
        String data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            mList = gson.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals("100", mList.get(i).getFunctionCode())) {
                if (mList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < mList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100112", mList.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if (mList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < mList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10011202", mList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        flag = true;
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        return flag;
    }


    /**
     * Looks for leaf "10010405" under root "100", group "100104".
     */
    public static boolean hasFunction10010405(Context context) {
        boolean flag = false;
        String data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            mList = gson.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals("100", mList.get(i).getFunctionCode())) {
                if (mList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < mList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100104", mList.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if (mList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < mList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10010405", mList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        flag = true;
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        return flag;
    }

    /**
     * Looks for leaf "10011203" under root "100", group "100112".
     */
    public static boolean hasFunction10011203(Context context) {
        boolean flag = false;
        String data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            mList = gson.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals("100", mList.get(i).getFunctionCode())) {
                if (mList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < mList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100112", mList.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if (mList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < mList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10011203", mList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        flag = true;
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        return flag;
    }

    /**
     * Looks for leaf "10010407" under root "100", group "100104".
     */
    public static boolean hasFunction10010407(Context context) {
        boolean flag = false;
        String data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            mList = gson.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals("100", mList.get(i).getFunctionCode())) {
                if (mList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < mList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100104", mList.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if (mList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < mList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10010407", mList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        flag = true;
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        return flag;
    }

    /**
     * Looks for leaf "10011204" under root "100", group "100112".
     */
    public static boolean hasFunction10011204(Context context) {
        boolean flag = false;
        String data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            mList = gson.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals("100", mList.get(i).getFunctionCode())) {
                if (mList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < mList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100112", mList.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if (mList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < mList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10011204", mList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        flag = true;
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        return flag;
    }

    /**
     * Looks for leaf "10010408" under root "100", group "100104". If that leaf appears only under
     * another group, the result is false.
     */
    public static boolean hasFunction10010408(Context context) {
        boolean flag = false;
        String data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            mList = gson.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals("100", mList.get(i).getFunctionCode())) {
                if (mList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < mList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100104", mList.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if (mList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < mList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10010408", mList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        flag = true;
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        return flag;
    }

    /**
     * This runs the same three-level search as the other checks, but under root "300" and group
     * "300101" for leaf "30010102". It is the only check here outside root "100".
     */
    public static boolean hasFunction30010102(Context context) {
        boolean flag = false;
        String data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            mList = gson.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < mList.size(); i++) {
            // Matching is on the root code alone. If several roots share "300", every one of them
            // is searched.
            if (TextUtils.equals("300", mList.get(i).getFunctionCode())) {
                if (mList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < mList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("300101", mList.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if (mList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < mList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("30010102", mList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        flag = true;
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        return flag;
    }
}
