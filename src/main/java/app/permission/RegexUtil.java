package app.permission;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Uses find, so a match anywhere in the string counts unless the expression has its own anchors.
 */
public class RegexUtil {

    /**
     * 比较字符串是否满足正则表达式
     *
     * @param str        待查找字符串
     * @param expression 正则表达式
     * @return true - 能查找到符合的子字符串, false - 不能找到符合的子字符串
     */
     public static boolean matches(String str, String expression) {
        // Empty or null input is always false.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (Pattern.compile(expression).matcher(str).find()) {
            return true;
        }
        return false;
    }
}
