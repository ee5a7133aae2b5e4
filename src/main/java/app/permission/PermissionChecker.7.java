package app.permission;

import android.content.Context;
import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

// Permission checks that read the saved login data and report whether a given function code is granted.
public class PermissionChecker {

    /**
     * Returns true only when the saved data holds the path "100" → "100122" → "10012203". Each
     * parent code is a prefix of the target code: its first three characters, then its first six.
     * The same code found under any other parent grants nothing.
     */
    public static boolean hasPermission10012203(Context context) {
        String s = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        // Missing saved login data (null or "") counts as no grants, so the method returns false
        // and Gson never sees an empty string.
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            // The data is read and parsed again on every call, so the result follows whatever
            // login data was saved most recently. Nothing is cached here.
            list = new Gson().fromJson(s, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        // Starts as denied; only an exact third-level match flips it.
        boolean ret = false;
        //一级权限判断
        for (int level1 = 0; level1 < list.size(); level1++) {
            // TextUtils.equals accepts null, so an entry without a function code is passed over
            // rather than throwing.
            if (TextUtils.equals(list.get(level1).getFunctionCode(), "100")) {
                // A parent with no child list cannot hold the code. Skipping it also keeps the
                // size() call below from running on null.
                if (list.get(level1).getFunctionList() == null)
                    continue;
                //二级权限判断
                for (int level2 = 0; level2 < list.get(level1).getFunctionList().size(); level2++) {
                    if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionCode(), "100122")) {
                        // Same guard one level down. The third-level entries' own child lists are
                        // never read, so they may be null.
                        if (list.get(level1).getFunctionList().get(level2).getFunctionList() == null)
                            continue;
                        //三级权限判断
                        for (int level3 = 0; level3 < list.get(level1).getFunctionList().get(level2).getFunctionList().size(); level3++) {
                            // The loops do not stop at the first hit. Because ret is only ever set
                            // to true, extra matches and duplicate "100" or second-level entries
                            // change nothing. The result means "found on any branch".
                            if (TextUtils.equals(list.get(level1).getFunctionList().get(level2).getFunctionList().get(level3).getFunctionCode(), "10012203")) {
                                ret = true;
                            }
                        }
                    }
                }
            }
        }
        // False when the list is empty or when no branch reaches the code.
        return ret;
    }

    /**
     * Same three-level walk as hasPermission10012203, for "100" → "100120" → "100120007". The
     * nine-digit code still splits as 3 + 6 characters for its parents.
     */
    public static boolean hasPermission100120007(Context context) {
        String s = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(s, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Same three-level walk, for "100" → "100108" → "10010802". Missing login data gives false.
     */
    public static boolean hasPermission10010802(Context context) {
        String s = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(s, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Same three-level walk, for "100" → "100122" → "10012204". It shares its second-level parent
     * with hasPermission10012203 and hasPermission10012201, but each checks only its own
     * third-level code.
     */
    public static boolean hasPermission10012204(Context context) {
        String s = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(s, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Same three-level walk, for "100" → "100120" → "100120005". Holding "100120" alone is not
     * enough; the exact third-level code must be listed under it.
     */
    public static boolean hasPermission100120005(Context context) {
        String s = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(s, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Same three-level walk, for "100" → "100103" → "100103004".
     */
    public static boolean hasPermission100103004(Context context) {
        String s = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(s, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Same three-level walk, for "100" → "100122" → "10012201".
     */
    public static boolean hasPermission10012201(Context context) {
        String s = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(s, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Same three-level walk, for "100" → "100120" → "100120002".
     */
    public static boolean hasPermission100120002(Context context) {
        String s = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(s, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Same three-level walk, for "100" → "100121" → "10012102". The parent here is "100121", not
     * "100122"; both are the first six characters of their target code.
     */
    public static boolean hasPermission10012102(Context context) {
        String s = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(s, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Same three-level walk, for "100" → "100105" → "10010502".
     */
    public static boolean hasPermission10010502(Context context) {
        String s = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(s, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Same three-level walk, for "100" → "100120" → "100120003". It parses the login data
     * separately from the other checks, so calling several checks in a row parses it once per
     * call.
     */
    public static boolean hasPermission100120003(Context context) {
        String s = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(s, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
}
