package app.permission;

import android.content.Context;
import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

// Checks the user's function codes against the authorization data stored at login.
public class PermissionChecker {

    /**
     * Held as String so they compare directly with getFunctionCode() through TextUtils.equals.
     */
    public static String functionCode10011604 = "10011604";
    public static String functionCode10011605 = "10011605";
    public static String functionCode10011606 = "10011606";

    /**
     * Returns true only when the stored authorization tree has the path "100" > "100123" >
     * "10012303". Codes are matched as exact strings at each level. Nothing checks that a child
     * code starts with its parent's code, so "10012303" filed under any group other than "100123"
     * gives false.
     */
    public static boolean hasPermissionCode10012303(Context context) {
        // The auth data is read and parsed again on every call. A change to the stored data after
        // login is seen by the next check, and each check pays for a full JSON parse.
        String remark = LoginUtil.getAuthData(context);
        boolean hasCode = false;
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        // With no stored auth data, the list stays empty and the method returns false rather than
        // throwing.
        if (!TextUtils.isEmpty(remark)) {
            Gson gson = new Gson();
            list = gson.fromJson(remark, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        for (int i = 0; i < list.size(); i++) {
            MainUserModelVO.ContentBean contentBean = list.get(i);
            // TextUtils.equals accepts null, so an entry with no function code simply fails to
            // match.
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {
                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), "100123")) {
                            if (list.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < list.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = list.get(i).getFunctionList().get(j).getFunctionList().get(k);
                                    if (TextUtils.equals(functionListBean.getFunctionCode(), "10012303")) {
                                        // The loops don't stop at the first match. hasCode only
                                        // ever goes from false to true, so duplicate or later
                                        // entries cannot undo a match.
                                        hasCode = true;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        // This is false for every path except the exact three-level one. A matching code at the
        // top or second level alone is not enough.
        return hasCode;
    }

    /**
     * The same three-level lookup as hasPermissionCode10012303, with the path "100" > "100104" >
     * "10010409".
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
     * The same three-level lookup, with the path "100" > "100103" > "100103006". This third-level
     * code has nine digits, so code length is not fixed.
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
     * The same three-level lookup, with the path "100" > "100101" > "10010105".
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
     * The same three-level lookup, with the path "100" > "100120" > "100120004".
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
     * The same three-level lookup, with the path "100" > "100103" > "100103007". It shares its
     * group with hasPermissionCode100103006.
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
     * The same three-level lookup, with the path "100" > "100101" > "10010106". It shares its
     * group with hasPermissionCode10010105.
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
     * The same three-level lookup, with the path "100" > "100120" > "100120006". It shares its
     * group with hasPermissionCode100120004.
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
     * Looks for event only among the second-level entries. It searches the children of both
     * top-level codes "100" and "300", while the hasPermissionCode methods search only "100".
     * Third-level codes are never compared here, so passing a code such as "10012303" returns
     * false.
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
            // Unlike the other methods, this uses String.equals on the code and then reads the
            // child list directly. A top-level entry here must carry a function code, and a "100"
            // or "300" entry must carry a function list.
            if (contentBean.getFunctionCode().equals("100")) {
                List<MainUserModelVO.ContentBean.FunctionListBeanX> functionList = contentBean.getFunctionList();
                for (int j = 0; j < functionList.size(); j++) {
                    // The stored code is the receiver, so a null event just fails to match. A
                    // second-level entry with no code does not fail quietly this way.
                    if (functionList.get(j).getFunctionCode().equals(event)) {
                        // The method returns at the first match. Order doesn't matter, because any
                        // "100" or "300" child with this code grants the function.
                        return true;
                    }
                }
            } else if (TextUtils.equals(contentBean.getFunctionCode(), "300")) {
                // This branch searches the "300" children, which hasFunctionWithChildren and the
                // hasPermissionCode methods never look at.
                List<MainUserModelVO.ContentBean.FunctionListBeanX> functionList = contentBean.getFunctionList();
                for (int j = 0; j < functionList.size(); j++) {
                    if (functionList.get(j).getFunctionCode().equals(event)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The same three-level lookup, with the path "100" > "100122" > "10012202".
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
     * The same three-level lookup, with the path "100" > "100115" > "10011502".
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
     * Returns true when some second-level entry under "100" has code event and carries a child
     * list. The children themselves are never inspected.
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
            // Only the top-level code "100" is searched. A matching entry under "300" is found by
            // hasFunction but not by this method.
            if (TextUtils.equals(contentBean.getFunctionCode(), "100")) {

                if (list.get(i).getFunctionList() != null) {
                    for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = list.get(i).getFunctionList().get(j);
                        if (TextUtils.equals(functionListBeanX.getFunctionCode(), event)) {
                            // The test is for presence, not content. An empty child list still
                            // counts, while a matching entry with a null list does not.
                            if (functionListBeanX.getFunctionList() != null) {
                                // Several entries may match, and any one of them with a child list
                                // is enough. hasCode never goes back to false.
                                hasCode = true;
                            }
                        }
                    }

                }


            }
        }
        return hasCode;
    }


}
