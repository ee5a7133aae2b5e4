package app.permission;

import android.content.Context;
import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

// Tests whether the logged-in user has specific function codes, by walking the nested
// function lists (top level, second level, third level) of the stored authorization data.
public class PermissionChecker {

    /**
     * True only when the code 10010902 sits under 100109, which in turn sits under a top-level 100
     * entry. The same code placed at any other depth or under another parent does not count.
     * Stored data is read and parsed on every call, so a change to it is seen by the next call
     * without any refresh.
     */
    public static boolean hasFunction10010902(Context context){
        boolean flag = false;
        // An empty or missing string leaves the list empty, so the method returns false rather
        // than failing.
        String dataJson = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> data = new ArrayList<>();
        if(!TextUtils.isEmpty(dataJson)) {
            // The anonymous TypeToken keeps the element type, so Gson builds ContentBean objects
            // instead of generic maps. Stored text that is not valid JSON makes fromJson throw,
            // and the exception reaches the caller.
            data = new Gson().fromJson(dataJson, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
        }
        // There is no early exit. Every top-level entry is visited, so the path is searched under
        // each duplicate 100 entry.
        for(int i = 0; i < data.size(); i++){
            // The literal goes first so that a null function code compares as false instead of
            // throwing.
            if("100".equals(data.get(i).getFunctionCode())) {
                // A null child list at either level is skipped and counts as no match.
                if(data.get(i).getFunctionList() != null) {
                    for(int j = 0; j < data.get(i).getFunctionList().size(); j++){
                        if("100109".equals(data.get(i).getFunctionList().get(j).getFunctionCode())) {
                            if(data.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for(int k = 0; k<data.get(i).getFunctionList().get(j).getFunctionList().size(); k++) {
                                    // Matching is exact string equality, not a prefix test. For
                                    // example, 1001090 or 100109021 would not match.
                                    if("10010902".equals(data.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode())) {
                                        // The flag is only ever set to true, never reset, so one
                                        // match anywhere decides the result.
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
     * Path 100 → 100200 → 10020004. It shares the second-level parent with hasFunction10020003, so
     * the two differ only in the leaf code. The same parsing, null and no-early-exit rules apply
     * as in hasFunction10010902.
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
     * Path 300 → 300104 → 30010403. Only entries whose top-level code is 300 are searched; a 100
     * or 500 branch holding the same leaf returns false.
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
     * Path 100 → 100200 → 10020003. Holding 10020004 alone does not make this true, because each
     * leaf is checked on its own.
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
     * Path 300 → 300101 → 30010103. A leaf filed under 300104 instead of 300101 is not found.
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
     * Path 500 → 500105 → 500105003. The leaf here is nine characters long, six from the parent
     * plus 003, whereas most other leaves are eight. Because the comparison is exact, 50010503
     * would not match.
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
     * Path 500 → 500101 → 50010103. This is the eight-character form under the 500101 parent,
     * distinct from the nine-character leaves under 500105.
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
     * Path 500 → 500105 → 500105002. It shares its parent with hasFunction500105003, and the two
     * are tested independently.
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
     * Path 100 → 100108 → 10010809. It shares its parent with hasFunction10010808; holding one of
     * the two leaves says nothing about the other.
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
     * Path 100 → 100112 → 10011205. The rules are the same: empty data returns false, null child
     * lists are skipped, and any match returns true.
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
     * Path 100 → 100108 → 10010808. A user who holds only 100108 with no third-level entries, or
     * with a null list, gets false.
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

}
