/*
 * Answers yes-or-no questions about what the logged-in user may do, by reading a JSON string
 * through LoginUtil and searching it for fixed function codes. Most methods parse that string with
 * Gson into a list of MainUserModelVO.ContentBean nodes, a three-level tree, and walk it from a
 * top-level code ("100", "300", "400", "500" or "001") to a second-level group and then to a leaf.
 * In the codes searched here each level extends its parent's code, as "100" → "100101" →
 * "10010103". Some checks stop at the second level, three read a separate flat list from
 * LoginUtil.getPcFunctionData, and isNotSpecialRole reads the role type instead. Every call reads
 * and parses the stored string again, so nothing is cached and no call order is required.
 */
package app.permission;

import android.content.Context;
import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import app.config.AppConstants;
import com.solsaro.palmerp.vo.FunctionUserPcVO;

//Checks whether a function code is present in the logged-in user's authorization tree
public class PermissionChecker {

    /**
     * Public, static and not final, so any class can read or reassign it, and a reassignment is
     * seen by every later reader in the same process. Its value has the "100116" prefix that
     * hasFunctionUnder100116 looks for.
     */
    public static String firstAuthCode = "10011602";

    /**
     * The value matches the digits in the field name, so changing one without the other makes them
     * disagree. Like the other code fields it is mutable shared state rather than a constant.
     */
    public static String functionCode10011603 = "10011603";

    /**
     * Mutable shared string holding a code that starts with group "100116", the shape
     * hasFunctionUnder100116 expects for its functionCode argument.
     */
    public static String functionCode10011604 = "10011604";

    /**
     * Same kind of public, non-final code string as the fields above; a write from anywhere
     * replaces the value for every later reader.
     */
    public static String functionCode10011605 = "10011605";

    /**
     * Another "100116"-prefixed code held in a public, reassignable static field rather than a
     * compile-time constant.
     */
    public static String functionCode10011606 = "10011606";

    /**
     * Returns true when the stored auth tree holds leaf "10010103" inside group "100101" inside a
     * top-level "100" entry. The same code placed under another group, or at the second level,
     * does not count. Example: a "100" entry whose group "100101" lists "10010102" and "10010103"
     * gives true when k reaches index 1. Missing data gives false.
     */
    public static boolean hasFunction10010103(Context context) {
        boolean flag = false;
        // Read fresh on each call, so nothing from an earlier call is reused and a replaced stored
        // string is seen on the very next check.
        String data = LoginUtil.getAuthData(context);
        // Starts as an empty list so that a null or empty stored string yields false from the
        // loops below instead of leaving a null list to iterate.
        List<MainUserModelVO.ContentBean> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type for Gson; with a raw
            // List type the elements would not be ContentBean objects and the getters below could
            // not be called. Malformed JSON makes fromJson throw, and this method does not catch
            // it.
            mList = gson.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        // The loops never break out early, so every entry is visited; a match anywhere sets the
        // flag and later entries cannot clear it, which makes duplicate "100" entries or duplicate
        // leaves harmless.
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals("100", mList.get(i).getFunctionCode())) {
                // A top-level entry with no group list is skipped rather than dereferenced, so a
                // partly filled tree yields false instead of an exception.
                if (mList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < mList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100101", mList.get(i).getFunctionList().get(j).getFunctionCode())) {
                            // A group with no leaf list is skipped; an empty leaf list simply runs
                            // zero times, with the same outcome.
                            if (mList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < mList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10010103", mList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        // Only ever set to true, never reset, so the order of
                                        // entries in the data does not change the answer.
                                        flag = true;
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        // False here means the full three-level path was not found at least once, for whatever
        // reason: no data, no "100" entry, no "100101" group, or no matching leaf.
        return flag;
    }

    /**
     * Same three-level walk as hasFunction10010103, but down the path "100" → "100104" →
     * "10010402". Matching is exact string equality through TextUtils.equals, so a stored
     * "10010402 " with a trailing space would not match. Example: groups "100101" and "100104"
     * both present, with "10010402" listed only under "100101", returns false because only the
     * "100104" group's leaves are searched.
     */
    public static boolean hasFunction10010402(Context context) {
        boolean flag = false;
        String data = LoginUtil.getAuthData(context);
        // An empty default keeps the loop count at zero when LoginUtil returns null or an empty
        // string, since TextUtils.isEmpty treats both as empty.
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
     * Checks leaf "10010102" under group "100101" of top-level "100". The group and leaf loops run
     * for every "100" entry, so if the data holds two "100" entries and only the second one has
     * the leaf, the result is still true. It shares its group with hasFunction10010103,
     * hasFunction10010104, hasPermissionCode10010105 and hasPermissionCode10010106, so one
     * "100101" node answers all of them.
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
     * Looks for "10010406" in the "100104" group under "100". A null group list or leaf list is
     * skipped, so partial trees give false instead of throwing. Example: "100" → ["100104" with a
     * null leaf list] gives false, and so does "100" → ["100104" → []], because the k loop runs
     * zero times.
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
     * Path "100" → "100112" → "10011202". The search reads only the function code of each node;
     * any other fields the beans carry play no part in the decision. Work grows with top entries
     * times groups times leaves, and the JSON is parsed again on every call, so a caller checking
     * several codes pays one parse per check.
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
     * Path "100" → "100104" → "10010405". Because the first level must equal "100" exactly, the
     * same group under a "300" entry is ignored. Trace: entries ["300" → "100104" → "10010405",
     * "100" → "100104" → "10010404"] give false, since the first entry fails the top-level test
     * and the second holds a different leaf.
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
     * Path "100" → "100112" → "10011203". An empty JSON array in the stored data behaves exactly
     * like missing data and returns false, and so does a "100" entry that carries an empty group
     * list.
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
     * Path "100" → "100104" → "10010407". Only a leaf at the third level counts: if "10010407"
     * appears as a group code directly under "100", it fails the group test for "100104", its
     * children are never opened, and false is returned.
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
     * Path "100" → "100112" → "10011204". Unlike hasFunction(Context, String) in this class, which
     * stops at the second level, this check insists on the leaf, so having group "100112" alone is
     * not enough to return true.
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
     * Path "100" → "100104" → "10010408". Example: group "100104" holding leaves "10010405" and
     * "10010408"; the k loop visits both, sets the flag at index 1, and still finishes every
     * remaining loop before true is returned.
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
     * Uses top-level "300" instead of "100": path "300" → "300101" → "30010102". A "100" entry
     * that happens to hold a "300101" group is never opened. A parse failure propagates to the
     * caller as a Gson exception, as in the other checks.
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

    /**
     * Path "100" → "100104" → "10010403". Written with different local names than the methods
     * above, but the loops, null checks and result are the same, so missing or empty stored data
     * returns false.
     */
    public static boolean hasFunction10010403(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            menuData = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasFunction = false;
        for (int i = 0; i < menuData.size(); i++) {
            if (TextUtils.equals("100",menuData.get(i).getFunctionCode())){
                if (menuData.get(i).getFunctionList()!=null) {
                    for (int j = 0; j < menuData.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100104",menuData.get(i).getFunctionList().get(j).getFunctionCode())){
                            if (menuData.get(i).getFunctionList().get(j).getFunctionList()!=null) {
                                for (int k = 0; k < menuData.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10010403",menuData.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())){
                                        hasFunction = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasFunction;
    }

    /**
     * Path "300" → "300104" → "30010402". "100104" and "300104" are distinct groups under distinct
     * top-level entries; a leaf listed under "100104" never satisfies this check.
     */
    public static boolean hasFunction30010402(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            menuData = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasFunction = false;
        for (int i = 0; i < menuData.size(); i++) {
            if (TextUtils.equals("300",menuData.get(i).getFunctionCode())){
                if (menuData.get(i).getFunctionList()!=null) {
                    for (int j = 0; j < menuData.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("300104",menuData.get(i).getFunctionList().get(j).getFunctionCode())){
                            if (menuData.get(i).getFunctionList().get(j).getFunctionList()!=null) {
                                for (int k = 0; k < menuData.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("30010402",menuData.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())){
                                        hasFunction = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasFunction;
    }

    /**
     * Path "100" → "100104" → "10010404". Shares its group with hasFunction10010402, 10010403,
     * 10010405, 10010406, 10010407 and 10010408, so one "100104" node in the data answers all of
     * them; only the leaf string differs.
     */
    public static boolean hasFunction10010404(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            menuData = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasFunction = false;
        for (int i = 0; i < menuData.size(); i++) {
            if (TextUtils.equals("100",menuData.get(i).getFunctionCode())){
                if (menuData.get(i).getFunctionList()!=null) {
                    for (int j = 0; j < menuData.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100104",menuData.get(i).getFunctionList().get(j).getFunctionCode())){
                            if (menuData.get(i).getFunctionList().get(j).getFunctionList()!=null) {
                                for (int k = 0; k < menuData.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10010404",menuData.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())){
                                        hasFunction = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasFunction;
    }

    /**
     * Path "100" → "100103" → "100103002". This leaf has nine digits, the group code followed by
     * three more, where most leaves here add two. Matching is still exact, so a stored "10010302"
     * would not satisfy it.
     */
    public static boolean hasFunction100103002(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            menuData = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasFunction = false;
        for (int i = 0; i < menuData.size(); i++) {
            if (TextUtils.equals("100",menuData.get(i).getFunctionCode())){
                if (menuData.get(i).getFunctionList()!=null) {
                    for (int j = 0; j < menuData.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100103",menuData.get(i).getFunctionList().get(j).getFunctionCode())){
                            if (menuData.get(i).getFunctionList().get(j).getFunctionList()!=null) {
                                for (int k = 0; k < menuData.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("100103002",menuData.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())){
                                        hasFunction = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasFunction;
    }

    /**
     * Path "100" → "100109" → "10010907". Compare hasAuthFunction100109, which accepts any
     * non-null leaf list under the same group; this method needs the specific leaf to be present.
     */
    public static boolean hasFunction10010907(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            menuData = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasFunction = false;
        for (int i = 0; i < menuData.size(); i++) {
            if (TextUtils.equals("100",menuData.get(i).getFunctionCode())){
                if (menuData.get(i).getFunctionList()!=null) {
                    for (int j = 0; j < menuData.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100109",menuData.get(i).getFunctionList().get(j).getFunctionCode())){
                            if (menuData.get(i).getFunctionList().get(j).getFunctionList()!=null) {
                                for (int k = 0; k < menuData.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10010907",menuData.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())){
                                        hasFunction = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasFunction;
    }

    /**
     * Path "100" → "100103" → "100103005". Example: leaves ["100103002", "100103005"] under
     * "100103" make this return true and hasFunction100103002 return true as well, each call
     * parsing the JSON separately.
     */
    public static boolean hasFunction100103005(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            menuData = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasFunction = false;
        for (int i = 0; i < menuData.size(); i++) {
            if (TextUtils.equals("100",menuData.get(i).getFunctionCode())){
                if (menuData.get(i).getFunctionList()!=null) {
                    for (int j = 0; j < menuData.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100103",menuData.get(i).getFunctionList().get(j).getFunctionCode())){
                            if (menuData.get(i).getFunctionList().get(j).getFunctionList()!=null) {
                                for (int k = 0; k < menuData.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("100103005",menuData.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())){
                                        hasFunction = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasFunction;
    }

    /**
     * Path "100" → "100109" → "10010903". A null function code on any node makes TextUtils.equals
     * return false for that node, so such a node is passed over rather than causing an exception.
     */
    public static boolean hasFunction10010903(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            menuData = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasFunction = false;
        for (int i = 0; i < menuData.size(); i++) {
            if (TextUtils.equals("100",menuData.get(i).getFunctionCode())){
                if (menuData.get(i).getFunctionList()!=null) {
                    for (int j = 0; j < menuData.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100109",menuData.get(i).getFunctionList().get(j).getFunctionCode())){
                            if (menuData.get(i).getFunctionList().get(j).getFunctionList()!=null) {
                                for (int k = 0; k < menuData.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10010903",menuData.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())){
                                        hasFunction = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasFunction;
    }

    /**
     * Path "100" → "100103" → "100103003". The top-level list is scanned in full even after a
     * match, so the time taken does not depend on where the matching entry sits.
     */
    public static boolean hasFunction100103003(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            menuData = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasFunction = false;
        for (int i = 0; i < menuData.size(); i++) {
            if (TextUtils.equals("100",menuData.get(i).getFunctionCode())){
                if (menuData.get(i).getFunctionList()!=null) {
                    for (int j = 0; j < menuData.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100103",menuData.get(i).getFunctionList().get(j).getFunctionCode())){
                            if (menuData.get(i).getFunctionList().get(j).getFunctionList()!=null) {
                                for (int k = 0; k < menuData.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("100103003",menuData.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())){
                                        hasFunction = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasFunction;
    }

    /**
     * Path "100" → "100200" → "10020002". Group "100200" is a different node from "100120", which
     * the hasPermission1001200xx checks search; a leaf under one never satisfies a check on the
     * other.
     */
    public static boolean hasFunction10020002(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            menuData = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasFunction = false;
        for (int i = 0; i < menuData.size(); i++) {
            if (TextUtils.equals("100",menuData.get(i).getFunctionCode())){
                if (menuData.get(i).getFunctionList()!=null) {
                    for (int j = 0; j < menuData.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100200",menuData.get(i).getFunctionList().get(j).getFunctionCode())){
                            if (menuData.get(i).getFunctionList().get(j).getFunctionList()!=null) {
                                for (int k = 0; k < menuData.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("10020002",menuData.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())){
                                        hasFunction = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasFunction;
    }

    /**
     * 判断是否拥有100116下的某一个权限
     */
    public static boolean hasFunctionUnder100116(Context context,String functionCode){
        // The leaf code comes from the caller, so one method serves every leaf under group
        // "100116" of top-level "100". Example: functionCode "10011602" with leaves ["10011601",
        // "10011602"] returns true; the same code under group "100112" returns false.
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            menuData = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasFunction = false;
        for (int i = 0; i < menuData.size(); i++) {
            if (TextUtils.equals("100",menuData.get(i).getFunctionCode())){
                if (menuData.get(i).getFunctionList()!=null) {
                    for (int j = 0; j < menuData.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100116",menuData.get(i).getFunctionList().get(j).getFunctionCode())){
                            if (menuData.get(i).getFunctionList().get(j).getFunctionList()!=null) {
                                for (int k = 0; k < menuData.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    // TextUtils.equals treats two nulls as equal, so a null
                                    // functionCode matches a leaf whose code is null; an empty
                                    // string matches only a leaf whose code is also empty.
                                    if (TextUtils.equals(functionCode,menuData.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())){
                                        hasFunction = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasFunction;
    }

    /**
     * Path "300" → "300102" → "30010202". Top-level entries other than "300" are skipped entirely,
     * their groups included, so the same group and leaf under "100" give false.
     */
    public static boolean hasFunction30010202(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson = new Gson();
            menuData = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasFunction = false;
        for (int i = 0; i < menuData.size(); i++) {
            if (TextUtils.equals("300",menuData.get(i).getFunctionCode())){
                if (menuData.get(i).getFunctionList()!=null) {
                    for (int j = 0; j < menuData.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("300102",menuData.get(i).getFunctionList().get(j).getFunctionCode())){
                            if (menuData.get(i).getFunctionList().get(j).getFunctionList()!=null) {
                                for (int k = 0; k < menuData.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals("30010202",menuData.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())){
                                        hasFunction = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasFunction;
    }

    /**
     * Path "100" → "100109" → "10010902". Here the string literal is the receiver of equals, so a
     * null code on a node yields false instead of a NullPointerException, the same outcome
     * TextUtils.equals gives in the other methods.
     */
    public static boolean hasFunction10010902(Context context){
        boolean flag = false;
        String dataJson = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> data = new ArrayList<>();
        if(!TextUtils.isEmpty(dataJson)) {
            // A fresh Gson instance is made inline on each call; the element type still comes from
            // the TypeToken, so the nodes are ContentBean objects like elsewhere.
            data = new Gson().fromJson(dataJson, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for(int i = 0; i < data.size(); i++){
            if("100".equals(data.get(i).getFunctionCode())) {
                if(data.get(i).getFunctionList() != null) {
                    for(int j = 0; j < data.get(i).getFunctionList().size(); j++){
                        if("100109".equals(data.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if(data.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for(int k = 0; k<data.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if("10010902".equals(data.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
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
     * Path "100" → "100200" → "10020004". Siblings hasFunction10020002 and hasFunction10020003
     * search the same group; data with "100200" → ["10020002", "10020004"] makes this and
     * hasFunction10020002 true and hasFunction10020003 false.
     */
    public static boolean hasFunction10020004(Context context){
        boolean flag = false;
        String dataJson = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> data = new ArrayList<>();
        if(!TextUtils.isEmpty(dataJson)) {
            data = new Gson().fromJson(dataJson, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for(int i = 0; i < data.size(); i++){
            if("100".equals(data.get(i).getFunctionCode())) {
                if(data.get(i).getFunctionList() != null) {
                    for(int j = 0; j < data.get(i).getFunctionList().size(); j++){
                        if("100200".equals(data.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if(data.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for(int k = 0; k<data.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if("10020004".equals(data.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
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
     * Path "300" → "300104" → "30010403". An extra top-level entry such as "500" holding the same
     * group and leaf does not help, because only "300" entries are opened.
     */
    public static boolean hasFunction30010403(Context context){
        boolean flag = false;
        String dataJson = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> data = new ArrayList<>();
        if(!TextUtils.isEmpty(dataJson)) {
            data = new Gson().fromJson(dataJson, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for(int i = 0; i < data.size(); i++){
            if("300".equals(data.get(i).getFunctionCode())) {
                if(data.get(i).getFunctionList() != null) {
                    for(int j = 0; j < data.get(i).getFunctionList().size(); j++){
                        if("300104".equals(data.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if(data.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for(int k = 0; k<data.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if("30010403".equals(data.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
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
     * Path "100" → "100200" → "10020003". Returns false when the stored string is empty, when no
     * "100" entry exists, when that entry lacks group "100200", or when the group lacks this leaf.
     */
    public static boolean hasFunction10020003(Context context){
        boolean flag = false;
        String dataJson = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> data = new ArrayList<>();
        if(!TextUtils.isEmpty(dataJson)) {
            data = new Gson().fromJson(dataJson, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for(int i = 0; i < data.size(); i++){
            if("100".equals(data.get(i).getFunctionCode())) {
                if(data.get(i).getFunctionList() != null) {
                    for(int j = 0; j < data.get(i).getFunctionList().size(); j++){
                        if("100200".equals(data.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if(data.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for(int k = 0; k<data.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if("10020003".equals(data.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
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
     * Path "300" → "300101" → "30010103". Example: "300" → "300101" → ["30010102", "30010103"]
     * makes both this and hasFunction30010102 return true.
     */
    public static boolean hasFunction30010103(Context context){
        boolean flag = false;
        String dataJson = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> data = new ArrayList<>();
        if(!TextUtils.isEmpty(dataJson)) {
            data = new Gson().fromJson(dataJson, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for(int i = 0; i < data.size(); i++){
            if("300".equals(data.get(i).getFunctionCode())) {
                if(data.get(i).getFunctionList() != null) {
                    for(int j = 0; j < data.get(i).getFunctionList().size(); j++){
                        if("300101".equals(data.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if(data.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for(int k = 0; k<data.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if("30010103".equals(data.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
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
     * Path "500" → "500105" → "500105003", a nine-digit leaf. The top-level code "500" is matched
     * by exact string equality, so an entry stored as "500 " with a space would be skipped.
     */
    public static boolean hasFunction500105003(Context context){
        boolean flag = false;
        String dataJson = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> data = new ArrayList<>();
        if(!TextUtils.isEmpty(dataJson)) {
            data = new Gson().fromJson(dataJson, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for(int i = 0; i < data.size(); i++){
            if("500".equals(data.get(i).getFunctionCode())) {
                if(data.get(i).getFunctionList() != null) {
                    for(int j = 0; j < data.get(i).getFunctionList().size(); j++){
                        if("500105".equals(data.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if(data.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for(int k = 0; k<data.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if("500105003".equals(data.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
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
     * Path "500" → "500101" → "50010103". The group and leaf tests run inside the "500" branch
     * only; no other top-level entry is read.
     */
    public static boolean hasFunction50010103(Context context){
        boolean flag = false;
        String dataJson = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> data = new ArrayList<>();
        if(!TextUtils.isEmpty(dataJson)) {
            data = new Gson().fromJson(dataJson, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for(int i = 0; i < data.size(); i++){
            if("500".equals(data.get(i).getFunctionCode())) {
                if(data.get(i).getFunctionList() != null) {
                    for(int j = 0; j < data.get(i).getFunctionList().size(); j++){
                        if("500101".equals(data.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if(data.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for(int k = 0; k<data.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if("50010103".equals(data.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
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
     * Path "500" → "500105" → "500105002". Shares its group with hasFunction500105003; the two
     * differ only in the last three digits of the leaf, so one group node can satisfy either, both
     * or neither.
     */
    public static boolean hasFunction500105002(Context context){
        boolean flag = false;
        String dataJson = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> data = new ArrayList<>();
        if(!TextUtils.isEmpty(dataJson)) {
            data = new Gson().fromJson(dataJson, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for(int i = 0; i < data.size(); i++){
            if("500".equals(data.get(i).getFunctionCode())) {
                if(data.get(i).getFunctionList() != null) {
                    for(int j = 0; j < data.get(i).getFunctionList().size(); j++){
                        if("500105".equals(data.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if(data.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for(int k = 0; k<data.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if("500105002".equals(data.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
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
     * Path "100" → "100108" → "10010809". Group "100108" is also searched by hasFunction10010808,
     * hasPermission10010813, hasPermission10010802 and the hasCode checks for 10010810, 10010807
     * and 10010814.
     */
    public static boolean hasFunction10010809(Context context){
        boolean flag = false;
        String dataJson = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> data = new ArrayList<>();
        if(!TextUtils.isEmpty(dataJson)) {
            data = new Gson().fromJson(dataJson, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for(int i = 0; i < data.size(); i++){
            if("100".equals(data.get(i).getFunctionCode())) {
                if(data.get(i).getFunctionList() != null) {
                    for(int j = 0; j < data.get(i).getFunctionList().size(); j++){
                        if("100108".equals(data.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if(data.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for(int k = 0; k<data.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if("10010809".equals(data.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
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
     * Path "100" → "100112" → "10011205". A group list that is present but empty makes the j loop
     * run zero times, giving false just as a missing list would.
     */
    public static boolean hasFunction10011205(Context context){
        boolean flag = false;
        String dataJson = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> data = new ArrayList<>();
        if(!TextUtils.isEmpty(dataJson)) {
            data = new Gson().fromJson(dataJson, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for(int i = 0; i < data.size(); i++){
            if("100".equals(data.get(i).getFunctionCode())) {
                if(data.get(i).getFunctionList() != null) {
                    for(int j = 0; j < data.get(i).getFunctionList().size(); j++){
                        if("100112".equals(data.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if(data.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for(int k = 0; k<data.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if("10011205".equals(data.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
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
     * Path "100" → "100108" → "10010808". Trace: "100" → ["100101", "100108" → ["10010808"]] gives
     * true; the first group fails the group test, the second passes, and its only leaf matches.
     */
    public static boolean hasFunction10010808(Context context){
        boolean flag = false;
        String dataJson = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> data = new ArrayList<>();
        if(!TextUtils.isEmpty(dataJson)) {
            data = new Gson().fromJson(dataJson, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for(int i = 0; i < data.size(); i++){
            if("100".equals(data.get(i).getFunctionCode())) {
                if(data.get(i).getFunctionList() != null) {
                    for(int j = 0; j < data.get(i).getFunctionList().size(); j++){
                        if("100108".equals(data.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if(data.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for(int k = 0; k<data.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if("10010808".equals(data.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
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

    // Each check walks the stored auth tree: module code -> function group code -> function code.
    public static boolean hasPermission10011206(Context context) {
        // Path "100" → "100112" → "10011206". TextUtils.equals is symmetric, so putting the stored
        // code first, as here, gives the same answer as the literal-first order used above.
        boolean isauth = false;

        String json = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeanList = new ArrayList<>();
        if(!TextUtils.isEmpty(json)) {
            // Gson leaves fields that are absent from the JSON as null, so a string with only some
            // levels filled still parses; the null checks below are what keep such partial trees
            // from throwing.
            contentBeanList = new Gson().fromJson(json,
                    new TypeToken<List<MainUserModelVO.ContentBean>>() {
                    }.getType());
        }

        for (int a = 0; a < contentBeanList.size(); a++) {
            if (TextUtils.equals(contentBeanList.get(a).getFunctionCode(), "100")) {
                if (contentBeanList.get(a).getFunctionList() != null) {
                    for (int b = 0; b < contentBeanList.get(a).getFunctionList().size(); b++) {
                        if (TextUtils.equals(contentBeanList.get(a).getFunctionList().get(b).getFunctionCode(), "100112")) {
                            if (contentBeanList.get(a).getFunctionList().get(b).getFunctionList() != null) {
                                for (int c = 0; c < contentBeanList.get(a).getFunctionList().get(b).getFunctionList().size(); c++) {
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
        return isauth;
    }

    /**
     * Path "300" → "300103" → "30010301"; loop indices a, b and c stand for top entry, group and
     * leaf. Example: "300" → "300103" → ["30010302"] returns false here but true from
     * hasPermission30010302.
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
     * Path "500" → "500103" → "50010302". Only the code getters are called, so any other data
     * carried in the nodes cannot change the result.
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
     * Path "300" → "300112" → "30011201". Group "300112" is not "100112"; a leaf "30011201" placed
     * under "100112" gives false.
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
     * Path "300" → "300105" → "30010501". With two "300" entries, the first lacking groups and the
     * second holding the leaf, the null check skips the first and the second yields true.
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
     * Path "300" → "300103" → "30010302". Sibling of hasPermission30010301; the leaf loop is
     * entered only for a group coded exactly "300103".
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
     * Path "300" → "300105" → "30010502". The result starts false and can only become true, so
     * false comes back unless the full path is found at least once.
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
     * Path "300" → "300112" → "30011202". Any exception raised while reading or parsing the stored
     * data leaves this method without a result; there is no fallback value.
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
     * Path "300" → "300101" → "30010105". Same group as hasFunction30010102, hasFunction30010103
     * and hasCode30010104, so one "300101" node answers all four.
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
     * Path "100" → "100108" → "10010813". Duplicate leaves under the group are harmless: the flag
     * is set on the first copy and set again on the second.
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
     * Path "300" → "300104" → "30010405". Example: "300" → "300104" → ["30010402", "30010403",
     * "30010404", "30010405"] makes this, hasFunction30010402, hasFunction30010403 and
     * hasCode30010404 all return true.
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

    /**
     * Path "100" → "100108" → "10010810". The local name hasGroupListPrivs is reused by every
     * hasCode method whatever leaf it tests; its value is only whether this one leaf was found.
     */
    public static boolean hasCode10010810(Context context) {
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
        return hasGroupListPrivs;
    }

    /**
     * Path "100" → "100104" → "10010410". Equality is on the whole string, so a stored "1001041"
     * one digit short, or "100104100" one digit too long, does not match.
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
     * Path "100" → "100108" → "10010807". Each loop rereads the list size per iteration, but
     * nothing here modifies the lists during the walk, so the bounds stay fixed.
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
     * Path "100" → "100123" → "10012302". Group "100123" is also searched by
     * hasPermissionCode10012303; both read the same group node when the data has one.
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
     * Path "100" → "100112" → "10011208". If the data holds "100112" twice under the same "100"
     * entry, both copies are searched and either can supply the leaf.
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
     * Path "100" → "100112" → "10011209". False when the stored string is null or empty, since
     * TextUtils.isEmpty covers both and the list stays empty.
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
     * Path "100" → "100103" → "100103004". hasPermission100103004 further down searches the same
     * path, so the two return the same answer for the same stored data.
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
     * Decides from the role type string alone, not from the auth tree, and so needs no Context.
     */
    public static boolean isNotSpecialRole() {
        // Returns false only when the role type equals "D003003" exactly; any other value,
        // including null or an empty string, returns true because TextUtils.equals reports them
        // unequal.
        if (!TextUtils.equals("D003003", LoginUtil.getUserRoleType())) {
            return true;
        }
        return false;
    }

    /**
     * Path "300" → "300101" → "30010104". The TypeToken is written on one line but the parse is
     * the same as in the other checks.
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
     * Path "300" → "300100" → "30010002". Group "300100" ends in "100" but is a second-level node
     * under "300", unrelated to the top-level "100" entry.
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
     * Path "300" → "300104" → "30010404"; loop variables i, i1 and i2 index the top entry, group
     * and leaf.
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
     * Path "100" → "100108" → "10010814". Example: "100" → "100108" → ["10010813", "10010814"]
     * makes this and hasPermission10010813 both true.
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

    /**
     * Path "100" → "100123" → "10012303". Named locals show the node types: a ContentBean holds
     * FunctionListBeanX groups, and each group holds FunctionListBean leaves.
     */
    public static boolean hasPermissionCode10012303(Context context) {
        String remark = LoginUtil.getAuthData(context);
        boolean hasCode = false;
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            // Kept in a local for the code test; the null check just after still goes through
            // list.get(i), which returns the same object.
            MainUserModelVO.ContentBean contentBean = list.get(i);
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {
                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        // The group node; its getFunctionList is the leaf list searched in the k
                        // loop.
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), "100123")) {
                            if (list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    // Leaf node; only its function code decides the result.
                                    MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = list.get(i).getFunctionList().get(j).getFunctionList().get(k);
                                    if (TextUtils.equals(functionListBean.getFunctionCode(), "10012303")) {
                                        hasCode = true;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return hasCode;
    }

    /**
     * Path "100" → "100104" → "10010409". The local named remark holds the same auth JSON that the
     * other checks read through LoginUtil.getAuthData.
     */
    public static boolean hasPermissionCode10010409(Context context) {
        String remark = LoginUtil.getAuthData(context);
        boolean hasCode = false;
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            MainUserModelVO.ContentBean contentBean = list.get(i);
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {
                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), "100104")) {
                            if (list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = list.get(i).getFunctionList().get(j).getFunctionList().get(k);
                                    if (TextUtils.equals(functionListBean.getFunctionCode(), "10010409")) {
                                        hasCode = true;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return hasCode;
    }

    /**
     * Path "100" → "100103" → "100103006". Same group as hasFunction100103002, 100103003,
     * 100103005, hasCode100103004 and hasPermissionCode100103007; only the nine-digit leaf
     * differs.
     */
    public static boolean hasPermissionCode100103006(Context context) {
        String remark = LoginUtil.getAuthData(context);
        boolean hasCode = false;
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            MainUserModelVO.ContentBean contentBean = list.get(i);
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {
                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), "100103")) {
                            if (list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = list.get(i).getFunctionList().get(j).getFunctionList().get(k);
                                    if (TextUtils.equals(functionListBean.getFunctionCode(), "100103006")) {
                                        hasCode = true;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return hasCode;
    }

    /**
     * Path "100" → "100101" → "10010105". A "100" entry whose "100101" group has a null leaf list
     * gives false through the inner null check.
     */
    public static boolean hasPermissionCode10010105(Context context) {
        String remark = LoginUtil.getAuthData(context);
        boolean hasCode = false;
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            MainUserModelVO.ContentBean contentBean = list.get(i);
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {
                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), "100101")) {
                            if (list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = list.get(i).getFunctionList().get(j).getFunctionList().get(k);
                                    if (TextUtils.equals(functionListBean.getFunctionCode(), "10010105")) {
                                        hasCode = true;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return hasCode;
    }

    /**
     * Path "100" → "100120" → "100120004". The leaves of group "100120" checked in this class run
     * from "100120001" to "100120007", each by its own method.
     */
    public static boolean hasPermissionCode100120004(Context context) {
        String remark = LoginUtil.getAuthData(context);
        boolean hasCode = false;
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            MainUserModelVO.ContentBean contentBean = list.get(i);
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {
                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), "100120")) {
                            if (list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = list.get(i).getFunctionList().get(j).getFunctionList().get(k);
                                    if (TextUtils.equals(functionListBean.getFunctionCode(), "100120004")) {
                                        hasCode = true;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return hasCode;
    }

    /**
     * Path "100" → "100103" → "100103007". Example: leaves ["100103006", "100103007"] make this
     * and hasPermissionCode100103006 both true.
     */
    public static boolean hasPermissionCode100103007(Context context) {
        String remark = LoginUtil.getAuthData(context);
        boolean hasCode = false;
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            MainUserModelVO.ContentBean contentBean = list.get(i);
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {
                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), "100103")) {
                            if (list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = list.get(i).getFunctionList().get(j).getFunctionList().get(k);
                                    if (TextUtils.equals(functionListBean.getFunctionCode(), "100103007")) {
                                        hasCode = true;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return hasCode;
    }

    /**
     * Path "100" → "100101" → "10010106". Returns false for data whose only "100101" group sits
     * under a "300" entry.
     */
    public static boolean hasPermissionCode10010106(Context context) {
        String remark = LoginUtil.getAuthData(context);
        boolean hasCode = false;
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            MainUserModelVO.ContentBean contentBean = list.get(i);
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {
                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), "100101")) {
                            if (list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = list.get(i).getFunctionList().get(j).getFunctionList().get(k);
                                    if (TextUtils.equals(functionListBean.getFunctionCode(), "10010106")) {
                                        hasCode = true;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return hasCode;
    }

    /**
     * Path "100" → "100120" → "100120006". As with the other checks, the flag cannot be cleared
     * once set, so a later non-matching leaf does not undo an earlier match.
     */
    public static boolean hasPermissionCode100120006(Context context) {
        String remark = LoginUtil.getAuthData(context);
        boolean hasCode = false;
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            MainUserModelVO.ContentBean contentBean = list.get(i);
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {
                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), "100120")) {
                            if (list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = list.get(i).getFunctionList().get(j).getFunctionList().get(k);
                                    if (TextUtils.equals(functionListBean.getFunctionCode(), "100120006")) {
                                        hasCode = true;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return hasCode;
    }


    /**
     * Checks only the second level: true as soon as any group directly under a "100" or "300"
     * entry has a code equal to event; leaves are never compared. Example: event "300104" with
     * "300" → ["300104"] returns true even if that group has no leaves, while event "10010402"
     * returns false.
     */
    public static boolean hasFunction(Context context, String event) {
        String remark = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            MainUserModelVO.ContentBean contentBean = list.get(i);
            // Entries without a function code, and "100" or "300" entries without a function
            // list, are skipped rather than failing.
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {
                List<MainUserModelVO.ContentBean.FunctionListBeanX> functionList = contentBean.getFunctionList();
                // The null test sits in the loop condition, so a missing group list ends the loop
                // before any get call.
                for (int j = 0; functionList != null && j < functionList.size(); j++) {
                    // The stored code is the receiver, so a null event just fails to match. A
                    // second-level entry with no code also fails to match.
                    if (functionList.get(j).getFunctionCode() != null && functionList.get(j).getFunctionCode().equals(event)) {
                        // Returns at the first match instead of finishing the loops, unlike the
                        // leaf checks in this class; the answer is the same, only less work is
                        // done.
                        return true;
                    }
                }
            } else if (TextUtils.equals(contentBean.getFunctionCode(), "300")) {
                // Mirrors the "100" branch for "300"; entries with any other top-level code, such
                // as "500" or "001", are passed over.
                List<MainUserModelVO.ContentBean.FunctionListBeanX> functionList = contentBean.getFunctionList();
                for (int j = 0; functionList != null && j < functionList.size(); j++) {
                    if (functionList.get(j).getFunctionCode() != null && functionList.get(j).getFunctionCode().equals(event)) {
                        return true;
                    }
                }
            }
        }
        // Reached when no group under "100" or "300" matched, including when the stored data is
        // empty.
        return false;
    }

    /**
     * Path "100" → "100122" → "10012202". Group "100122" is also searched by
     * hasPermission10012201, 10012203 and 10012204.
     */
    public static boolean hasPermissionCode10012202(Context context) {
        String remark = LoginUtil.getAuthData(context);
        boolean hasCode = false;
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            MainUserModelVO.ContentBean contentBean = list.get(i);
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {
                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), "100122")) {
                            if (list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = list.get(i).getFunctionList().get(j).getFunctionList().get(k);
                                    if (TextUtils.equals(functionListBean.getFunctionCode(), "10012202")) {
                                        hasCode = true;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return hasCode;
    }

    /**
     * Path "100" → "100115" → "10011502". This is the only check in the class that opens group
     * "100115".
     */
    public static boolean hasPermissionCode10011502(Context context) {
        String remark = LoginUtil.getAuthData(context);
        boolean hasCode = false;
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            MainUserModelVO.ContentBean contentBean = list.get(i);
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {
                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), "100115")) {
                            if (list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = list.get(i).getFunctionList().get(j).getFunctionList().get(k);
                                    if (TextUtils.equals(functionListBean.getFunctionCode(), "10011502")) {
                                        hasCode = true;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return hasCode;
    }

    /**
     * True when some group directly under a "100" entry has a code equal to event and a non-null
     * leaf list. Groups under "300" or other top-level codes are not searched, unlike
     * hasFunction(Context, String). Example: event "100109" with "100" → ["100109" → []] returns
     * true.
     */
    public static boolean hasFunctionWithChildren(Context context, String event) {
        String remark = LoginUtil.getAuthData(context);
        boolean hasCode = false;
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            MainUserModelVO.ContentBean contentBean = list.get(i);
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {

                // A "100" entry without groups contributes nothing; other "100" entries are still
                // checked.
                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        // A null event matches a group whose code is null, because
                        // TextUtils.equals treats two nulls as equal.
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), event)) {
                            // Presence of the leaf list is enough; an empty list still counts, and
                            // its contents are never read.
                            if (functionListBeanX.getFunctionList() != null) {
                                hasCode = true;
                            }
                        }
                    }

                }


            }
        }
        // The flag is kept to the end rather than returned early, so every "100" entry is examined
        // first.
        return hasCode;
    }

    /**
     * Path "100" → "100122" → "10012203". The continue statements skip entries whose lists are
     * null, which gives the same result as the nested null checks used elsewhere.
     */
    public static boolean hasPermission10012203(Context context) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        // The empty list is built only in the missing-data branch; otherwise the parsed list is
        // used directly.
        if (TextUtils.isEmpty(authData)) {
            list = new ArrayList<>();
        } else {
            // A malformed string makes Gson throw here, before any loop runs.
            list = new Gson().fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        boolean ret = false;
        //一级权限判断
        for (int level1 = 0; level1 < list.size(); level1++) {
            if (TextUtils.equals(list.get(level1).getFunctionCode(), "100")) {
                // Without this skip, the size call in the next loop would be made on a null list.
                if (list.get(level1).getFunctionList() == null)
                    continue;
                //二级权限判断
                for (int level2 = 0; level2 < list.get(level1).getFunctionList().size(); level2++) {
                    if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionCode(), "100122")) {
                        // Same guard one level down: a matching group with no leaves is passed
                        // over and the next group is tried.
                        if (list.get(level1).getFunctionList().get(level2).getFunctionList() == null)
                            continue;
                        //三级权限判断
                        for (int level3 = 0; level3 < list.get(level1).getFunctionList().get(level2).getFunctionList().size(); level3++) {
                            if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionList().get(level3).getFunctionCode(), "10012203")) {
                                ret = true;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Path "100" → "100120" → "100120007". Structure and edge cases match hasPermission10012203;
     * only the group and leaf codes differ.
     */
    public static boolean hasPermission100120007(Context context) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(authData)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        boolean ret = false;
        //一级权限判断
        for (int level1 = 0; level1 < list.size(); level1++) {
            if (TextUtils.equals(list.get(level1).getFunctionCode(), "100")) {
                if (list.get(level1).getFunctionList() == null)
                    continue;
                //二级权限判断
                for (int level2 = 0; level2 < list.get(level1).getFunctionList().size(); level2++) {
                    if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionCode(), "100120")) {
                        if (list.get(level1).getFunctionList().get(level2).getFunctionList() == null)
                            continue;
                        //三级权限判断
                        for (int level3 = 0; level3 < list.get(level1).getFunctionList().get(level2).getFunctionList().size(); level3++) {
                            if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionList().get(level3).getFunctionCode(), "100120007")) {
                                ret = true;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Path "100" → "100108" → "10010802". Example: "100" → ["100108" → null, "100108" →
     * ["10010802"]] returns true; the continue skips the first group and the second supplies the
     * leaf.
     */
    public static boolean hasPermission10010802(Context context) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(authData)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        boolean ret = false;
        //一级权限判断
        for (int level1 = 0; level1 < list.size(); level1++) {
            if (TextUtils.equals(list.get(level1).getFunctionCode(), "100")) {
                if (list.get(level1).getFunctionList() == null)
                    continue;
                //二级权限判断
                for (int level2 = 0; level2 < list.get(level1).getFunctionList().size(); level2++) {
                    if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionCode(), "100108")) {
                        if (list.get(level1).getFunctionList().get(level2).getFunctionList() == null)
                            continue;
                        //三级权限判断
                        for (int level3 = 0; level3 < list.get(level1).getFunctionList().get(level2).getFunctionList().size(); level3++) {
                            if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionList().get(level3).getFunctionCode(), "10010802")) {
                                ret = true;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Path "100" → "100122" → "10012204". A leaf "10012204" under a "100120" group is not found,
     * because only the "100122" group is opened.
     */
    public static boolean hasPermission10012204(Context context) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(authData)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        boolean ret = false;
        //一级权限判断
        for (int level1 = 0; level1 < list.size(); level1++) {
            if (TextUtils.equals(list.get(level1).getFunctionCode(), "100")) {
                if (list.get(level1).getFunctionList() == null)
                    continue;
                //二级权限判断
                for (int level2 = 0; level2 < list.get(level1).getFunctionList().size(); level2++) {
                    if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionCode(), "100122")) {
                        if (list.get(level1).getFunctionList().get(level2).getFunctionList() == null)
                            continue;
                        //三级权限判断
                        for (int level3 = 0; level3 < list.get(level1).getFunctionList().get(level2).getFunctionList().size(); level3++) {
                            if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionList().get(level3).getFunctionCode(), "10012204")) {
                                ret = true;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Path "100" → "100120" → "100120005". An empty stored string goes through the if branch and
     * returns false without calling Gson.
     */
    public static boolean hasPermission100120005(Context context) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(authData)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        boolean ret = false;
        //一级权限判断
        for (int level1 = 0; level1 < list.size(); level1++) {
            if (TextUtils.equals(list.get(level1).getFunctionCode(), "100")) {
                if (list.get(level1).getFunctionList() == null)
                    continue;
                //二级权限判断
                for (int level2 = 0; level2 < list.get(level1).getFunctionList().size(); level2++) {
                    if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionCode(), "100120")) {
                        if (list.get(level1).getFunctionList().get(level2).getFunctionList() == null)
                            continue;
                        //三级权限判断
                        for (int level3 = 0; level3 < list.get(level1).getFunctionList().get(level2).getFunctionList().size(); level3++) {
                            if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionList().get(level3).getFunctionCode(), "100120005")) {
                                ret = true;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Path "100" → "100103" → "100103004". Gives the same result as hasCode100103004 for the same
     * data; the two differ only in how the null lists are skipped.
     */
    public static boolean hasPermission100103004(Context context) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(authData)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        boolean ret = false;
        //一级权限判断
        for (int level1 = 0; level1 < list.size(); level1++) {
            if (TextUtils.equals(list.get(level1).getFunctionCode(), "100")) {
                if (list.get(level1).getFunctionList() == null)
                    continue;
                //二级权限判断
                for (int level2 = 0; level2 < list.get(level1).getFunctionList().size(); level2++) {
                    if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionCode(), "100103")) {
                        if (list.get(level1).getFunctionList().get(level2).getFunctionList() == null)
                            continue;
                        //三级权限判断
                        for (int level3 = 0; level3 < list.get(level1).getFunctionList().get(level2).getFunctionList().size(); level3++) {
                            if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionList().get(level3).getFunctionCode(), "100103004")) {
                                ret = true;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Path "100" → "100122" → "10012201". Example: "100122" → ["10012201", "10012203"] makes this
     * and hasPermission10012203 true, and hasPermission10012204 false.
     */
    public static boolean hasPermission10012201(Context context) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(authData)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        boolean ret = false;
        //一级权限判断
        for (int level1 = 0; level1 < list.size(); level1++) {
            if (TextUtils.equals(list.get(level1).getFunctionCode(), "100")) {
                if (list.get(level1).getFunctionList() == null)
                    continue;
                //二级权限判断
                for (int level2 = 0; level2 < list.get(level1).getFunctionList().size(); level2++) {
                    if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionCode(), "100122")) {
                        if (list.get(level1).getFunctionList().get(level2).getFunctionList() == null)
                            continue;
                        //三级权限判断
                        for (int level3 = 0; level3 < list.get(level1).getFunctionList().get(level2).getFunctionList().size(); level3++) {
                            if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionList().get(level3).getFunctionCode(), "10012201")) {
                                ret = true;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Path "100" → "100120" → "100120002". The leaf loop keeps running after a match, so the time
     * spent grows with the leaf count, not the match position.
     */
    public static boolean hasPermission100120002(Context context) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(authData)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        boolean ret = false;
        //一级权限判断
        for (int level1 = 0; level1 < list.size(); level1++) {
            if (TextUtils.equals(list.get(level1).getFunctionCode(), "100")) {
                if (list.get(level1).getFunctionList() == null)
                    continue;
                //二级权限判断
                for (int level2 = 0; level2 < list.get(level1).getFunctionList().size(); level2++) {
                    if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionCode(), "100120")) {
                        if (list.get(level1).getFunctionList().get(level2).getFunctionList() == null)
                            continue;
                        //三级权限判断
                        for (int level3 = 0; level3 < list.get(level1).getFunctionList().get(level2).getFunctionList().size(); level3++) {
                            if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionList().get(level3).getFunctionCode(), "100120002")) {
                                ret = true;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Path "100" → "100121" → "10012102". Group "100121" is also searched by
     * hasFunctionCode10012101, 10012103, 10012105, 10012106, 10012107 and hasFunction10012104.
     */
    public static boolean hasPermission10012102(Context context) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(authData)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        boolean ret = false;
        //一级权限判断
        for (int level1 = 0; level1 < list.size(); level1++) {
            if (TextUtils.equals(list.get(level1).getFunctionCode(), "100")) {
                if (list.get(level1).getFunctionList() == null)
                    continue;
                //二级权限判断
                for (int level2 = 0; level2 < list.get(level1).getFunctionList().size(); level2++) {
                    if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionCode(), "100121")) {
                        if (list.get(level1).getFunctionList().get(level2).getFunctionList() == null)
                            continue;
                        //三级权限判断
                        for (int level3 = 0; level3 < list.get(level1).getFunctionList().get(level2).getFunctionList().size(); level3++) {
                            if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionList().get(level3).getFunctionCode(), "10012102")) {
                                ret = true;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Path "100" → "100105" → "10010502". hasFunctionCode10010503 searches the same group for a
     * different leaf.
     */
    public static boolean hasPermission10010502(Context context) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(authData)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        boolean ret = false;
        //一级权限判断
        for (int level1 = 0; level1 < list.size(); level1++) {
            if (TextUtils.equals(list.get(level1).getFunctionCode(), "100")) {
                if (list.get(level1).getFunctionList() == null)
                    continue;
                //二级权限判断
                for (int level2 = 0; level2 < list.get(level1).getFunctionList().size(); level2++) {
                    if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionCode(), "100105")) {
                        if (list.get(level1).getFunctionList().get(level2).getFunctionList() == null)
                            continue;
                        //三级权限判断
                        for (int level3 = 0; level3 < list.get(level1).getFunctionList().get(level2).getFunctionList().size(); level3++) {
                            if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionList().get(level3).getFunctionCode(), "10010502")) {
                                ret = true;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Path "100" → "100120" → "100120003". A null code on a leaf is passed over, since
     * TextUtils.equals with one null argument returns false.
     */
    public static boolean hasPermission100120003(Context context) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(authData)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        boolean ret = false;
        //一级权限判断
        for (int level1 = 0; level1 < list.size(); level1++) {
            if (TextUtils.equals(list.get(level1).getFunctionCode(), "100")) {
                if (list.get(level1).getFunctionList() == null)
                    continue;
                //二级权限判断
                for (int level2 = 0; level2 < list.get(level1).getFunctionList().size(); level2++) {
                    if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionCode(), "100120")) {
                        if (list.get(level1).getFunctionList().get(level2).getFunctionList() == null)
                            continue;
                        //三级权限判断
                        for (int level3 = 0; level3 < list.get(level1).getFunctionList().get(level2).getFunctionList().size(); level3++) {
                            if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionList().get(level3).getFunctionCode(), "100120003")) {
                                ret = true;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Path "100" → "100121" → "10012107". Each level's code test and null test are joined with &&,
     * so the list is only checked after the code matches; the outcome equals the nested-if form.
     */
    public static boolean hasFunctionCode10012107(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if(!TextUtils.isEmpty(auth_data)){
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }

        boolean hasPermission = false;
        for(int i = 0; i < list.size(); i++){
            // Short-circuit order matters: the code is tested first, so entries with other codes
            // never have their list examined.
            if( TextUtils.equals(list.get(i).getFunctionCode(), "100") && list.get(i).getFunctionList() != null) {
                for(int j=0;j<list.get(i).getFunctionList().size(); j++){
                    // A matching group with a null leaf list fails this condition and is skipped,
                    // the same as a group with a different code.
                    if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionCode(), "100121") && list.get(i).getFunctionList().get(j).getFunctionList() != null){
                        for(int k=0;k<list.get(i).getFunctionList().get(j).getFunctionList().size(); k++){
                            if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10012107")  ){
                                hasPermission = true;
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Path "100" → "100105" → "10010503". Example: "100105" → ["10010502", "10010503"] makes this
     * and hasPermission10010502 both true.
     */
    public static boolean hasFunctionCode10010503(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if(!TextUtils.isEmpty(auth_data)){
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }

        boolean hasPermission = false;
        for(int i = 0; i < list.size(); i++){
            if( TextUtils.equals(list.get(i).getFunctionCode(), "100") && list.get(i).getFunctionList() != null) {
                for(int j=0;j<list.get(i).getFunctionList().size(); j++){
                    if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionCode(), "100105") && list.get(i).getFunctionList().get(j).getFunctionList() != null){
                        for(int k=0;k<list.get(i).getFunctionList().get(j).getFunctionList().size(); k++){
                            if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10010503")  ){
                                hasPermission = true;
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }


    /**
     * Path "100" → "100111" → "10011102". This is the only check in the class that opens group
     * "100111".
     */
    public static boolean hasFunctionCode10011102(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if(!TextUtils.isEmpty(auth_data)){
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }

        boolean hasPermission = false;
        for(int i = 0; i < list.size(); i++){
            if( TextUtils.equals(list.get(i).getFunctionCode(), "100") && list.get(i).getFunctionList() != null) {
                for(int j=0;j<list.get(i).getFunctionList().size(); j++){
                    if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionCode(), "100111") && list.get(i).getFunctionList().get(j).getFunctionList() != null){
                        for(int k=0;k<list.get(i).getFunctionList().get(j).getFunctionList().size(); k++){
                            if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10011102")  ){
                                hasPermission = true;
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Path "100" → "100121" → "10012105". An empty "100121" group gives false, just as a missing
     * one does.
     */
    public static boolean hasFunctionCode10012105(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if(!TextUtils.isEmpty(auth_data)){
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }

        boolean hasPermission = false;
        for(int i = 0; i < list.size(); i++){
            if( TextUtils.equals(list.get(i).getFunctionCode(), "100") && list.get(i).getFunctionList() != null) {
                for(int j=0;j<list.get(i).getFunctionList().size(); j++){
                    if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionCode(), "100121") && list.get(i).getFunctionList().get(j).getFunctionList() != null){
                        for(int k=0;k<list.get(i).getFunctionList().get(j).getFunctionList().size(); k++){
                            if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10012105")  ){
                                hasPermission = true;
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Two levels only: true when a top-level "001" entry has a group coded "001104". The group's
     * own list is never read, so the group counts even with no children. Example: "001" →
     * ["001102", "001104"] returns true on the second group.
     */
    public static boolean hasFunctionCode001104(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();

        if (!TextUtils.isEmpty(auth_data)) {
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasPermission = false;
        for (int i = 0; i < list.size(); i++) {
            // The null list check rides on the same condition as the code test, so a "001" entry
            // without groups is skipped.
            if (TextUtils.equals(list.get(i).getFunctionCode(), "001") && list.get(i).getFunctionList() != null) {
                for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                    // The comparison is on the second-level code itself; nothing below it is
                    // examined.
                    if (TextUtils.equals(list.get(i).getFunctionList()
                            .get(j).getFunctionCode(), "001104")) {
                        hasPermission = true;
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Path "100" → "100120" → "100120001". Same && style as hasFunctionCode10012107, so a "100120"
     * group with a null leaf list is skipped.
     */
    public static boolean hasFunctionCode100120001(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if(!TextUtils.isEmpty(auth_data)){
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }

        boolean hasPermission = false;
        for(int i = 0; i < list.size(); i++){
            if( TextUtils.equals(list.get(i).getFunctionCode(), "100") && list.get(i).getFunctionList() != null) {
                for(int j=0;j<list.get(i).getFunctionList().size(); j++){
                    if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionCode(), "100120") && list.get(i).getFunctionList().get(j).getFunctionList() != null){
                        for(int k=0;k<list.get(i).getFunctionList().get(j).getFunctionList().size(); k++){
                            if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "100120001")  ){
                                hasPermission = true;
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }


    /**
     * Path "100" → "100121" → "10012101". Example: "100" → ["100120" → ["10012101"]] returns
     * false, because the leaf sits under the wrong group.
     */
    public static boolean hasFunctionCode10012101(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if(!TextUtils.isEmpty(auth_data)){
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }

        boolean hasPermission = false;
        for(int i = 0; i < list.size(); i++){
            if( TextUtils.equals(list.get(i).getFunctionCode(), "100") && list.get(i).getFunctionList() != null) {
                for(int j=0;j<list.get(i).getFunctionList().size(); j++){
                    if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionCode(), "100121") && list.get(i).getFunctionList().get(j).getFunctionList() != null){
                        for(int k=0;k<list.get(i).getFunctionList().get(j).getFunctionList().size(); k++){
                            if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10012101")  ){
                                hasPermission = true;
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }




    /**
     * Two levels: true when a "001" entry has group "001106"; that group's children are not
     * consulted.
     */
    public static boolean hasFunctionCode001106(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();

        if (!TextUtils.isEmpty(auth_data)) {
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasPermission = false;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getFunctionCode(), "001") && list.get(i).getFunctionList() != null) {
                for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                    if (TextUtils.equals(list.get(i).getFunctionList()
                            .get(j).getFunctionCode(), "001106")) {
                        hasPermission = true;
                    }
                }
            }
        }
        return hasPermission;
    }


    /**
     * Path "100" → "100107" → "100107004". The group test is split across two source lines but is
     * one && condition, so a null leaf list is rejected with the code test.
     */
    public static boolean hasFunctionCode100107004(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();

        if (!TextUtils.isEmpty(auth_data)) {
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasPermission = false;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getFunctionCode(), "100") && list.get(i).getFunctionList() != null) {
                for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                    if (TextUtils.equals(list.get(i).getFunctionList()
                            .get(j).getFunctionCode(), "100107") && list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                        for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                            if (TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "100107004")) {
                                hasPermission = true;
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Path "100" → "100121" → "10012103". False when no "100" entry exists, even if a "100121"
     * group appears under some other top-level code.
     */
    public static boolean hasFunctionCode10012103(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(auth_data)) {
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasPermission = false;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getFunctionCode(), "100") && list.get(i).getFunctionList() != null) {
                for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                    if (TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionCode(), "100121") && list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                        for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                            if (TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10012103")) {
                                hasPermission = true;
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }


    /**
     * Two levels: true when a "001" entry has group "001105". Example: "001" → ["001104"] returns
     * false here but true from hasFunctionCode001104.
     */
    public static boolean hasFunctionCode001105(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();

        if (!TextUtils.isEmpty(auth_data)) {
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasPermission = false;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getFunctionCode(), "001") && list.get(i).getFunctionList() != null) {
                for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                    if (TextUtils.equals(list.get(i).getFunctionList()
                            .get(j).getFunctionCode(), "001105")) {
                        hasPermission = true;
                    }
                }
            }
        }
        return hasPermission;
    }


    /**
     * Path "100" → "100121" → "10012106". Returns the same answer whether the leaf appears once or
     * several times.
     */
    public static boolean hasFunctionCode10012106(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        if(!TextUtils.isEmpty(auth_data)){
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }

        boolean hasPermission = false;
        for(int i = 0; i < list.size(); i++){
            if( TextUtils.equals(list.get(i).getFunctionCode(), "100") && list.get(i).getFunctionList() != null) {
                for(int j=0;j<list.get(i).getFunctionList().size(); j++){
                    if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionCode(), "100121") && list.get(i).getFunctionList().get(j).getFunctionList() != null){
                        for(int k=0;k<list.get(i).getFunctionList().get(j).getFunctionList().size(); k++){
                            if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10012106")  ){
                                hasPermission = true;
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }


    /**
     * Two levels: true when a "001" entry has group "001102". A "001102" group under "100" does
     * not count, since only "001" entries are opened.
     */
    public static boolean hasFunctionCode001102(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();

        if (!TextUtils.isEmpty(auth_data)) {
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        boolean hasPermission = false;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getFunctionCode(), "001") && list.get(i).getFunctionList() != null) {
                for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                    if (TextUtils.equals(list.get(i).getFunctionList()
                            .get(j).getFunctionCode(), "001102")) {
                        hasPermission = true;
                    }
                }
            }
        }
        return hasPermission;
    }


    /**
     * Path "100" → "100121" → "10012104". Written with nested ifs rather than &&, with the same
     * result for every input.
     */
    public static boolean hasFunction10012104(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "100")) {
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "100121")) {
                            if (contentBeans.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < contentBeans.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10012104")) {
                                        contain = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return contain;
    }

    /**
     * Two levels: true when a "001" entry has group "001101", whatever that group contains.
     * hasFunction00110102 and hasFunction00110103 need specific leaves under this same group, so a
     * group present without those leaves satisfies this check but not theirs.
     */
    public static boolean hasFunction001101(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "001")) {
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "001101")) {
                            contain = true;
                        }
                    }
                }
            }
        }
        return contain;
    }

    /**
     * Path "100" → "100110" → "10011002". This is the only check in the class that opens group
     * "100110".
     */
    public static boolean hasFunction10011002(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "100")) {
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "100110")) {
                            if (contentBeans.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < contentBeans.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10011002")) {
                                        contain = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return contain;
    }

    /**
     * Three levels under "001": "001" → "001101" → "00110103". Example: "001" → ["001101" →
     * ["00110102"]] returns false here, true from hasFunction00110102 and true from
     * hasFunction001101.
     */
    public static boolean hasFunction00110103(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "001")) {
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "001101")) {
                            if (contentBeans.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < contentBeans.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "00110103")) {
                                        contain = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return contain;
    }

    /**
     * Path "100" → "100107" → "100107002". Shares its group with hasFunction100107003 and
     * hasFunctionCode100107004.
     */
    public static boolean hasFunction100107002(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "100")) {
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "100107")) {
                            if (contentBeans.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < contentBeans.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "100107002")) {
                                        contain = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return contain;
    }

    /**
     * Path "001" → "001101" → "00110102". A null leaf list under "001101" gives false, while
     * hasFunction001101 still returns true for the same data.
     */
    public static boolean hasFunction00110102(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "001")) {
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "001101")) {
                            if (contentBeans.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < contentBeans.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "00110102")) {
                                        contain = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return contain;
    }

    /**
     * Path "100" → "100107" → "100107003". Example: "100107" → ["100107002", "100107003"] makes
     * this and hasFunction100107002 true and hasFunctionCode100107004 false.
     */
    public static boolean hasFunction100107003(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "100")) {
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "100107")) {
                            if (contentBeans.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < contentBeans.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "100107003")) {
                                        contain = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return contain;
    }

    /**
     * Two levels: true when a "001" entry has group "001103"; children of that group are not read.
     */
    public static boolean hasFunction001103(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "001")) {
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "001103")) {
                            contain = true;
                        }
                    }
                }
            }
        }
        return contain;
    }

    /**
     * Path "500" → "500102" → "50010202". Only "500" entries are opened, so the same group and
     * leaf under "100" give false.
     */
    public static boolean hasFunction50010202(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "500")) {
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "500102")) {
                            if (contentBeans.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < contentBeans.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "50010202")) {
                                        contain = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return contain;
    }

    /**
     * Path "100" → "100101" → "10010104". Same group as hasFunction10010102 and
     * hasFunction10010103.
     */
    public static boolean hasFunction10010104(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "100")) {
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "100101")) {
                            if (contentBeans.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < contentBeans.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10010104")) {
                                        contain = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return contain;
    }

    /**
     * Path "400" → "400103" → "40010302". This is the only check in the class that opens a "400"
     * entry.
     */
    public static boolean hasFunction40010302(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            // A top-level code of "400" exactly is required; entries coded "100", "300", "500" or
            // "001" are passed over.
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "400")) {
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "400103")) {
                            if (contentBeans.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < contentBeans.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "40010302")) {
                                        contain = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return contain;
    }

    /**
     * Path "100" → "100100" → "10010004". Group "100100" is also searched by
     * hasAuthFunction10010002 and hasAuthFunction10010003.
     */
    public static boolean hasFunction10010004(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "100")) {
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "100100")) {
                            if (contentBeans.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < contentBeans.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10010004")) {
                                        contain = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return contain;
    }

    /**
     * Reads a different stored string, from LoginUtil.getPcFunctionData, parsed as a flat list of
     * FunctionUserPcVO.ContentBean; there is no tree to walk.
     */
    public static boolean hasPcInvoiceFunction(Context mContext) {
        boolean hasPower = false;


        List<FunctionUserPcVO.ContentBean> functionList = new ArrayList<>();
        // Missing or empty data leaves the list empty and the result false.
        String pcFunctionVO = LoginUtil.getPcFunctionData(mContext);
        if (!TextUtils.isEmpty(pcFunctionVO)) {
            Gson g = new Gson();
            functionList = g.fromJson(pcFunctionVO, new TypeToken<List<FunctionUserPcVO.ContentBean>>() {
            }.getType());
        }

        for (int i = 0; i < functionList.size(); i++) {
            // Compared with getFuncCode, not getFunctionCode; a null element code does not match a
            // non-null constant.
            if (TextUtils.equals(functionList.get(i).getFuncCode(), AppConstants.pcInvoiceFunctionCode)) {
                hasPower = true;
            }
        }

        // True if the code appears anywhere in the list; duplicates and order do not matter.
        return hasPower;
    }

    /**
     * Path "100" → "100109" → "10010906". Group "100109" is also searched by
     * hasAuthFunction10010901, 10010904, 10010905, 10010908 and hasFunction10010902, 10010903 and
     * 10010907.
     */
    public static boolean hasAuthFunction10010906(Context mContext) {
        boolean hasPower = false;

        List<MainUserModelVO.ContentBean> authList = new ArrayList<>();
        String data = LoginUtil.getAuthData(mContext);
        if (!TextUtils.isEmpty(data)) {
            Gson g = new Gson();
            authList = g.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        // Walk the authority tree: top level "100", then "100109", then the leaf code
        for (int i = 0; i < authList.size(); i++) {
            if (TextUtils.equals(authList.get(i).getFunctionCode(), "100")) {
                if (authList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < authList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionCode(), "100109")) {
                            if (authList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < authList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10010906")) {
                                        hasPower = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPower;
    }

    /**
     * Flat search of the list from LoginUtil.getPcFunctionData for
     * AppConstants.pcLogisticsOrderFunctionCode. Missing data gives false; a malformed string
     * makes Gson throw.
     */
    public static boolean hasPcLogisticsOrderFunction(Context mContext) {
        boolean hasPower = false;

        List<FunctionUserPcVO.ContentBean> functionList = new ArrayList<>();
        String pcFunctionVO = LoginUtil.getPcFunctionData(mContext);
        if (!TextUtils.isEmpty(pcFunctionVO)) {
            Gson g = new Gson();
            functionList = g.fromJson(pcFunctionVO, new TypeToken<List<FunctionUserPcVO.ContentBean>>() {
            }.getType());
        }

        for (int i = 0; i < functionList.size(); i++) {
            if (TextUtils.equals(functionList.get(i).getFuncCode(), AppConstants.pcLogisticsOrderFunctionCode)) {
                hasPower = true;
            }
        }

        return hasPower;
    }

    /**
     * Path "100" → "100109" → "10010901". Example: "100109" → ["10010904", "10010901"] returns
     * true when k reaches index 1, and hasAuthFunction10010904 is also true for that data.
     */
    public static boolean hasAuthFunction10010901(Context mContext) {
        boolean hasPower = false;

        List<MainUserModelVO.ContentBean> authList = new ArrayList<>();
        String data = LoginUtil.getAuthData(mContext);
        if (!TextUtils.isEmpty(data)) {
            Gson g = new Gson();
            authList = g.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        for (int i = 0; i < authList.size(); i++) {
            if (TextUtils.equals(authList.get(i).getFunctionCode(), "100")) {
                if (authList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < authList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionCode(), "100109")) {
                            if (authList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < authList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10010901")) {
                                        hasPower = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPower;
    }

    /**
     * Same flat search as hasPcLogisticsOrderFunction, but for
     * AppConstants.pcLogisticsOrderQueryFunctionCode; having one of the two codes says nothing
     * about the other.
     */
    public static boolean hasPcLogisticsOrderQueryFunction(Context mContext) {

        boolean hasPower = false;

        List<FunctionUserPcVO.ContentBean> functionList = new ArrayList<>();
        String pcFunctionVO = LoginUtil.getPcFunctionData(mContext);
        if (!TextUtils.isEmpty(pcFunctionVO)) {
            Gson g = new Gson();
            functionList = g.fromJson(pcFunctionVO, new TypeToken<List<FunctionUserPcVO.ContentBean>>() {
            }.getType());
        }

        for (int i = 0; i < functionList.size(); i++) {
            if (TextUtils.equals(functionList.get(i).getFuncCode(), AppConstants.pcLogisticsOrderQueryFunctionCode)) {
                hasPower = true;
            }
        }

        return hasPower;
    }

    /**
     * Path "100" → "100109" → "10010908". A group with a null leaf list gives false here but still
     * true from hasAuthFunction100109 only if the list is non-null, so the two can disagree on an
     * empty group.
     */
    public static boolean hasAuthFunction10010908(Context mContext) {
        boolean hasPower = false;

        List<MainUserModelVO.ContentBean> authList = new ArrayList<>();
        String data = LoginUtil.getAuthData(mContext);
        if (!TextUtils.isEmpty(data)) {
            Gson g = new Gson();
            authList = g.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        for (int i = 0; i < authList.size(); i++) {
            if (TextUtils.equals(authList.get(i).getFunctionCode(), "100")) {
                if (authList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < authList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionCode(), "100109")) {
                            if (authList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < authList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10010908")) {
                                        hasPower = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPower;
    }

    /**
     * Path "100" → "100100" → "10010003". Example: "100100" → ["10010002", "10010003"] makes this
     * and hasAuthFunction10010002 both true.
     */
    public static boolean hasAuthFunction10010003(Context mContext) {
        boolean hasPower = false;

        List<MainUserModelVO.ContentBean> authList = new ArrayList<>();
        String data = LoginUtil.getAuthData(mContext);
        if (!TextUtils.isEmpty(data)) {
            Gson g = new Gson();
            authList = g.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        for (int i = 0; i < authList.size(); i++) {
            if (TextUtils.equals(authList.get(i).getFunctionCode(), "100")) {
                if (authList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < authList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionCode(), "100100")) {
                            if (authList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < authList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10010003")) {
                                        hasPower = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPower;
    }

    /**
     * Path "100" → "100109" → "10010904". False when the "100" entry has no "100109" group,
     * whatever leaves other groups hold.
     */
    public static boolean hasAuthFunction10010904(Context mContext) {
        boolean hasPower = false;

        List<MainUserModelVO.ContentBean> authList = new ArrayList<>();
        String data = LoginUtil.getAuthData(mContext);
        if (!TextUtils.isEmpty(data)) {
            Gson g = new Gson();
            authList = g.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        for (int i = 0; i < authList.size(); i++) {
            if (TextUtils.equals(authList.get(i).getFunctionCode(), "100")) {
                if (authList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < authList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionCode(), "100109")) {
                            if (authList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < authList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10010904")) {
                                        hasPower = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPower;
    }

    /**
     * Path "100" → "100100" → "10010002". Sibling of hasAuthFunction10010003 and
     * hasFunction10010004 in the same group.
     */
    public static boolean hasAuthFunction10010002(Context mContext) {

        boolean hasPower = false;

        List<MainUserModelVO.ContentBean> authList = new ArrayList<>();
        String data = LoginUtil.getAuthData(mContext);
        if (!TextUtils.isEmpty(data)) {
            Gson g = new Gson();
            authList = g.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        for (int i = 0; i < authList.size(); i++) {
            if (TextUtils.equals(authList.get(i).getFunctionCode(), "100")) {
                if (authList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < authList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionCode(), "100100")) {
                            if (authList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < authList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10010002")) {
                                        hasPower = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPower;
    }

    /**
     * Path "100" → "100109" → "10010905". A leaf coded "10010905" placed directly under "100" as a
     * group is not found, because the leaf is only looked for at the third level.
     */
    public static boolean hasAuthFunction10010905(Context mContext) {
        boolean hasPower = false;

        List<MainUserModelVO.ContentBean> authList = new ArrayList<>();
        String data = LoginUtil.getAuthData(mContext);
        if (!TextUtils.isEmpty(data)) {
            Gson g = new Gson();
            authList = g.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        for (int i = 0; i < authList.size(); i++) {
            if (TextUtils.equals(authList.get(i).getFunctionCode(), "100")) {
                if (authList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < authList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionCode(), "100109")) {
                            if (authList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < authList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10010905")) {
                                        hasPower = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPower;
    }

    /**
     * Two levels with a list test: true when a "100109" group under "100" has a non-null leaf
     * list. Example: "100" → ["100109" → []] returns true, while "100" → ["100109" with no list]
     * returns false.
     */
    public static boolean hasAuthFunction100109(Context mContext) {
        boolean hasPower = false;

        List<MainUserModelVO.ContentBean> authList = new ArrayList<>();
        String data = LoginUtil.getAuthData(mContext);
        if (!TextUtils.isEmpty(data)) {
            Gson g = new Gson();
            authList = g.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        for (int i = 0; i < authList.size(); i++) {
            if (TextUtils.equals(authList.get(i).getFunctionCode(), "100")) {
                if (authList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < authList.get(i).getFunctionList().size(); j++) {
                        // Any sub-function list under "100109" grants the permission
                        if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionCode(), "100109")) {
                            // The leaf list is never searched; an empty list passes this test.
                            if (authList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                hasPower = true;
                            }
                        }
                    }
                }
            }
        }
        return hasPower;
    }

    /**
     * Path "100" → "100112" → "10011207". Group "100112" is also searched by hasFunction10011202,
     * 10011203, 10011204, 10011205, hasPermission10011206 and hasCode10011208 and 10011209.
     */
    public static boolean hasAuthFunction10011207(Context mContext) {

        boolean hasPower = false;

        List<MainUserModelVO.ContentBean> authList = new ArrayList<>();
        String data = LoginUtil.getAuthData(mContext);
        if (!TextUtils.isEmpty(data)) {
            Gson g = new Gson();
            authList = g.fromJson(data, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        for (int i = 0; i < authList.size(); i++) {
            if (TextUtils.equals(authList.get(i).getFunctionCode(), "100")) {
                if (authList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < authList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionCode(), "100112")) {
                            if (authList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < authList.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10011207")) {
                                        hasPower = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPower;
    }
}
