/*
 * Filters edits to a text field so the text that would result stays a decimal with an optional
 * minus sign, no leading zeros and a bounded number of fraction digits. The bound is two unless
 * setDecimalDigits changes it.
 */
package app.permission;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network.Logger;

public class DecimalInputFilter implements InputFilter {

    private double maxValue = Integer.MAX_VALUE;

    // 匹配非数字字符的正则表达式
    private static final Pattern NON_NUMERIC_PATTERN = Pattern.compile("[^0-9.-]");
    private Pattern decimalPattern = Pattern.compile(String.format("^(-?)(0|[1-9]\\d*)?(\\.\\d{0,%s})?$", "2"));

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        Logger.info("-------1");
        // 如果输入的是删除操作，直接返回 null
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        Logger.info("-------2");

        // 判断输入的字符是否为非数字字符
        Matcher matcher = NON_NUMERIC_PATTERN.matcher(source);
        // The whole inserted text is refused if any of its characters is not a digit, dot or minus
        // sign, so pasting "1a" inserts nothing at all.
        if (matcher.find()) {
            return ""; // 如果是非数字字符，则不允许修改，返回空字符串阻止输入
        }
        Logger.info("-------3");

        // 构造新的文本
        SpannableStringBuilder newText = new SpannableStringBuilder(dest);
        // Applies the edit to a copy of the current text so the pattern judges the text as it
        // would look. With two digits, appending 4 to "12.3" gives "12.34" and passes, while
        // "12.345" and "01" fail.
        newText.replace(dstart, dend, source, start, end);
        Matcher match = decimalPattern.matcher(newText);
        if (match.find())  {
            Logger.info("-------5");
            match.group();
            return source;
        } else {
            Logger.info("-------4");
            return "";
        }


    }

    public void setDecimalDigits(int decimalDigits){
        decimalPattern = Pattern.compile(String.format("^(-?)(0|[1-9]\\d*)?(\\.\\d{0,%s})?$", decimalDigits));
    }
}
