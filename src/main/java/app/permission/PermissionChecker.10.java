package app.permission;

import android.content.Context;
import android.text.TextUtils;

import app.config.AppConstants;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FunctionUserPcVO;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/*
 * Checks whether the logged-in user holds a given PC function or authority code.
 */
public class PermissionChecker {

    /**
     * Reads the flat PC function list and matches AppConstants.pcInvoiceFunctionCode against
     * getFuncCode. This source and field differ from the tree read through LoginUtil.getAuthData.
     */
    public static boolean hasPcInvoiceFunction(Context mContext) {
        boolean hasPower = false;


        List<FunctionUserPcVO.ContentBean> functionList = new ArrayList<>();
        String pcFunctionVO = LoginUtil.getPcFunctionData(mContext);
        // A null or empty stored string leaves the list empty, so the method returns false rather
        // than failing. Stored data is parsed again on every call, so the result tracks whatever
        // LoginUtil holds at that moment.
        if (!TextUtils.isEmpty(pcFunctionVO)) {
            Gson g = new Gson();
            functionList = g.fromJson(pcFunctionVO, new TypeToken<List<FunctionUserPcVO.ContentBean>>() {
            }.getType());
        }

        // The loop never breaks, so duplicates or several matches give the same true result. It
        // costs a full pass over the list.
        for (int i = 0; i < functionList.size(); i++) {
            // TextUtils.equals is true only when both codes are null or both are equal strings. An
            // entry with a null funcCode never matches a non-null constant.
            if (TextUtils.equals(functionList.get(i).getFuncCode(), AppConstants.pcInvoiceFunctionCode)) {
                hasPower = true;
            }
        }

        return hasPower;
    }

    /**
     * True only when the auth tree holds "10010906" as a child of "100109", which is itself a
     * child of a top-level "100". A match at any other depth does not count.
     */
    public static boolean hasAuthFunction10010906(Context mContext) {
        boolean hasPower = false;

        // Starts as an empty list so the loop below runs zero times when nothing is stored.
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
                // Each level checks its child list for null before iterating. A node without a
                // functionList just ends that branch. Every node coded "100" is scanned, not only
                // the first.
                if (authList.get(i).getFunctionList() != null) {
                    for (int j = 0; j < authList.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(authList.get(i).getFunctionList().get(j).getFunctionCode(), "100109")) {
                            // The leaf list can be null even when the "100109" node exists. In
                            // that case the leaf code is treated as absent.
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
        // Stays false unless the exact three-level path was found. Several matches still give
        // true.
        return hasPower;
    }

    /**
     * Same flat PC function lookup, matching AppConstants.pcLogisticsOrderFunctionCode. It returns
     * false when no PC function data is stored.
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
     * Tree lookup for leaf "10010901" along the path "100" then "100109". It returns false when no
     * auth data is stored.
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
     * Same flat PC function lookup, matching AppConstants.pcLogisticsOrderQueryFunctionCode.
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
     * Tree lookup for leaf "10010908" along the path "100" then "100109".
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
     * Tree lookup for leaf "10010003" along the path "100" then "100100".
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
                        // This parent is "100100", not "100109". Moving "10010003" under another
                        // parent would make this check return false.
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
     * Tree lookup for leaf "10010904" along the path "100" then "100109".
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
     * Tree lookup for leaf "10010002" along the path "100" then "100100".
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
                        // The parent here is also "100100". A leaf "10010002" listed under any
                        // other node is ignored.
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
     * Tree lookup for leaf "10010905" along the path "100" then "100109".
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
        // The path checked is "100", then "100109", then "10010905". A leaf with the same code
        // under another parent is ignored.
        return hasPower;
    }

    /**
     * Unlike the other tree checks, this stops at the second level and never looks at leaf codes.
     * It reports whether "100109" under "100" carries any sub-list at all.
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
                            // An empty sub-list still grants here, because only null is checked,
                            // so "100109" with no children passes. A "100109" node whose list is
                            // null does not grant, and neither does a "100109" found at the top
                            // level.
                            if (authList.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                hasPower = true;
                            }
                        }
                    }
                }
            }
        }
        // Returns true as soon as any "100109" under "100" has a non-null list. No leaf code is
        // involved.
        return hasPower;
    }

    /**
     * Tree lookup for leaf "10011207" along the path "100" then "100112".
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
                        // The parent here is "100112". The leaf code only counts when found at
                        // this exact depth: under "100", then "100112".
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
        // Returns false when no "100" node holds a "100112" child containing "10011207".
        return hasPower;
    }

}
