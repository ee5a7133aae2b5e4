package app.permission;

import android.content.Context;
import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/*
 * Checks the stored authorization data for specific function codes
 * in the nested function lists.
 */
public class PermissionChecker {

    /**
     * Returns true only when the stored authorization list has a top entry with code 100, under it
     * an entry with code 100121, and under that an entry with code 10012107. A 10012107 entry
     * under any other parent does not count. Auth data is fetched and parsed on every call, and
     * nothing is cached in this class.
     */
    public static boolean hasFunctionCode10012107(Context context) {
        String auth_data = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> list = new ArrayList<>();
        // Null or empty auth data skips parsing and leaves the list empty, so the method returns
        // false.
        if(!TextUtils.isEmpty(auth_data)){
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ContentBean objects rather than maps. The JSON must therefore be an array of such
            // objects.
            list = new Gson().fromJson(auth_data, new TypeToken<List<MainUserModelVO.ContentBean>>(){}.getType());
        }

        boolean hasPermission = false;
        for(int i = 0; i < list.size(); i++){
            // TextUtils.equals treats a null code as unequal to the literal, so entries without a
            // code are skipped rather than throwing. The null check on the child list guards the
            // loop below.
            if( TextUtils.equals(list.get(i).getFunctionCode(), "100") && list.get(i).getFunctionList() != null) {
                for(int j=0;j<list.get(i).getFunctionList().size(); j++){
                    // Same rule one level down: a matching middle entry whose child list is null
                    // is passed over.
                    if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionCode(), "100121") && list.get(i).getFunctionList().get(j).getFunctionList() != null){
                        for(int k=0;k<list.get(i).getFunctionList().get(j).getFunctionList().size(); k++){
                            if( TextUtils.equals(list.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), "10012107")  ){
                                // There is no break here, so the scan always runs to the end.
                                // Duplicate or repeated top-level 100 entries only add work, and
                                // the result is true if any one path matches.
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
     * Same three-level lookup as hasFunctionCode10012107, along the path 100, then 100105, then
     * 10010503.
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
     * Same three-level lookup, along the path 100, then 100111, then 10011102.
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
     * Same three-level lookup, along the path 100, then 100121, then 10012105. It shares its
     * middle entry with the other 100121 checks.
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
     * Two-level lookup: true when a top entry with code 001 has a direct child with code 001104.
     * The child's own function list is never read, so it may be null.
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
            if (TextUtils.equals(list.get(i).getFunctionCode(), "001") && list.get(i).getFunctionList() != null) {
                for (int j = 0; j < list.get(i).getFunctionList().size(); j++) {
                    // Only direct children of 001 are compared, so a 001104 entry nested one level
                    // deeper is not found.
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
     * Same three-level lookup, along the path 100, then 100120, then 100120001. The match is exact
     * string equality, so the nine-character leaf must appear in full.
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
     * Same three-level lookup, along the path 100, then 100121, then 10012101.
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
     * Two-level lookup like hasFunctionCode001104: true when a top entry 001 has a direct child
     * 001106.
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
     * Same three-level lookup, along the path 100, then 100107, then 100107004.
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
     * Same three-level lookup, along the path 100, then 100121, then 10012103.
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
     * Two-level lookup like hasFunctionCode001104: true when a top entry 001 has a direct child
     * 001105.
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
     * Same three-level lookup, along the path 100, then 100121, then 10012106.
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
     * Two-level lookup like hasFunctionCode001104: true when a top entry 001 has a direct child
     * 001102.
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


}
