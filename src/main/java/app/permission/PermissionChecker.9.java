package app.permission;

import android.content.Context;
import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

// Checks the logged-in user's stored authorization tree for specific function codes.
public class PermissionChecker {


    /**
     * Returns true only when code "10012104" sits under "100121", which in turn sits under a
     * top-level "100" entry. The same leaf code anywhere else in the tree does not count.
     */
    public static boolean hasFunction10012104(Context context){
        // The stored data is read and parsed again on every call, so the result reflects what is
        // stored at that moment. A caller checking several codes pays one parse per check.
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> contentBeans = new ArrayList<>();
        // With no stored auth data the list stays empty, so every loop below is skipped and the
        // method returns false.
        if (!TextUtils.isEmpty(authData)){
            Gson gson = new Gson();
            // A non-empty string that is not valid JSON for this list type makes Gson throw
            // JsonSyntaxException. It is not caught here, so it reaches the caller.
            contentBeans = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }
        boolean contain = false;
        // Every top-level entry is examined, so if the tree holds two "100" entries, the leaf may
        // be found under either one.
        for (int i = 0; i < contentBeans.size(); i++) {
            // Codes are compared as exact strings, so leading zeros count: "001" and "1" are
            // different codes. TextUtils.equals treats a null code as a non-match rather than
            // throwing.
            if (TextUtils.equals(contentBeans.get(i).getFunctionCode(), "100")) {
                // A node without a child list is skipped instead of failing, and the same guard is
                // repeated at the next level down.
                if (contentBeans.get(i).getFunctionList() != null) {
                    for (int j = 0; j < contentBeans.get(i).getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionCode(), "100121")) {
                            if (contentBeans.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < contentBeans.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    if (TextUtils.equals(contentBeans.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10012104")) {
                                        // The loops do not stop at the first hit. Later matches
                                        // only set the flag again, so duplicate entries never
                                        // change the result.
                                        contain = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns false for empty data, a missing level, or a null child list along the path.
        return contain;
    }

    /**
     * This is a two-level check. It is true when any "001" entry has a direct child "001101",
     * whatever that child contains. hasFunction00110103 and hasFunction00110102 also need a
     * matching grandchild.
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
     * Checks the path "100", then "100110", then "10011002". Parsing and null handling are the
     * same as in hasFunction10012104.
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
     * Checks the path "001", then "001101", then "00110103". Having "001101" alone satisfies
     * hasFunction001101 but is not enough here.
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
     * Checks the path "100", then "100107", then "100107002". This leaf is nine characters, one
     * more than the other leaves, and must still match exactly.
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
     * Checks the path "001", then "001101", then "00110102". It shares its first two levels with
     * hasFunction00110103.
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
     * Checks the path "100", then "100107", then "100107003". It shares its middle node with
     * hasFunction100107002.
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
     * This is a two-level check. It is true when a "001" entry has a direct child "001103",
     * whatever that child holds.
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
     * Checks the path "500", then "500102", then "50010202".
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
     * Checks the path "100", then "100101", then "10010104".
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
     * Checks the path "400", then "400103", then "40010302".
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
     * Checks the path "100", then "100100", then "10010004". The middle code differs from the one
     * in hasFunction10010104 by a single digit, so the two are easy to confuse.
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
}
