package app.permission;

import android.content.Context;
import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

// Static permission checks. Each check reads the saved login data,
// walks the nested function tree and reports whether one particular function code is granted.
public class PermissionChecker {

    /**
     * Reports whether 10010403 is granted. It must sit under 100104, which must sit under a
     * top-level 100 entry. The same code at another depth or under another parent does not count.
     */
    public static boolean hasFunction10010403(Context context){
        // The saved login data is fetched and parsed again on every call, so the result always
        // follows the current saved data. Nothing is cached between calls.
        String authData = LoginUtil.getAuthData(context);

        // Null or empty saved data leaves this list empty, so the method returns false instead of
        // failing.
        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson2 = new Gson();
            // Gson throws on malformed JSON, and nothing here catches it, so the exception reaches
            // the caller.
            menuData = gson2.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }

        // The loops never stop early, so the result is true if any matching path exists. Duplicate
        // entries, or several top-level 100 entries, give the same answer as one.
        boolean hasFunction = false;
        for (int i = 0; i < menuData.size(); i++) {
            // TextUtils.equals with a non-null literal is false for an entry whose code is null,
            // so such entries are skipped without error.
            if (TextUtils.equals("100",menuData.get(i).getFunctionCode())){
                // A missing child list means nothing is granted under that entry.
                if (menuData.get(i).getFunctionList()!=null) {
                    for (int j = 0; j < menuData.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals("100104",menuData.get(i).getFunctionList().get(j).getFunctionCode())){
                            if (menuData.get(i).getFunctionList().get(j).getFunctionList()!=null) {
                                for (int k = 0; k < menuData.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    // This is an exact string match, so codes differing in
                                    // whitespace or leading zeros do not match.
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
     * Reports whether 30010402 is granted on the path 300, then 300104, then 30010402. Empty data,
     * null lists and duplicates behave as in hasFunction10010403.
     */
    public static boolean hasFunction30010402(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson2 = new Gson();
            menuData = gson2.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Reports whether 10010404 is granted on the path 100, then 100104, then 10010404. It sits
     * next to 10010403 under the same parent, but each is checked on its own.
     */
    public static boolean hasFunction10010404(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson2 = new Gson();
            menuData = gson2.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Reports whether 100103002 is granted on the path 100, then 100103, then 100103002. This
     * third-level code has nine digits, not eight, so the parent prefix is not a fixed length.
     */
    public static boolean hasFunction100103002(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson2 = new Gson();
            menuData = gson2.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Reports whether 10010907 is granted on the path 100, then 100109, then 10010907.
     */
    public static boolean hasFunction10010907(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson2 = new Gson();
            menuData = gson2.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Reports whether 100103005 is granted on the path 100, then 100103, then 100103005.
     */
    public static boolean hasFunction100103005(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson2 = new Gson();
            menuData = gson2.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Reports whether 10010903 is granted on the path 100, then 100109, then 10010903.
     */
    public static boolean hasFunction10010903(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson2 = new Gson();
            menuData = gson2.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Reports whether 100103003 is granted on the path 100, then 100103, then 100103003.
     */
    public static boolean hasFunction100103003(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson2 = new Gson();
            menuData = gson2.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
     * Reports whether 10020002 is granted on the path 100, then 100200, then 10020002.
     */
    public static boolean hasFunction10020002(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson2 = new Gson();
            menuData = gson2.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
        // Works like the fixed-code checks, but the caller supplies the third-level code, and only
        // entries under 100 and then 100116 are searched.
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson2 = new Gson();
            menuData = gson2.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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
                                    // TextUtils.equals returns true for two nulls. A null
                                    // functionCode therefore matches any entry under 100116 whose
                                    // own code is null, and that makes the result true.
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
     * Reports whether 30010202 is granted on the path 300, then 300102, then 30010202.
     */
    public static boolean hasFunction30010202(Context context){
        String authData = LoginUtil.getAuthData(context);

        List<MainUserModelVO.ContentBean> menuData = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            Gson gson2 = new Gson();
            menuData = gson2.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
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

}
