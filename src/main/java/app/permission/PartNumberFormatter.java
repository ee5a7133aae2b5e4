/*
 * String helpers for display text: removing or colouring six bracketed currency tags, cutting long
 * text, and spreading a short string across a fixed width. Null or empty input yields an empty
 * string or builder rather than an exception.
 */
package app.permission;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;

public class PartNumberFormatter {

    /**
     * 去掉数字中的单位
     */

    public static String stripCurrency(String number) {
        if (!TextUtils.isEmpty(number)) {
            String str = number.replace("[美元]", "");
            str = str.replace("[英镑]", "");
            str = str.replace("[欧元]", "");
            str = str.replace("[人民币]", "");
            str = str.replace("[日元]", "");
            number = str.replace("[港币]", "");
        } else {
            number = "";
        }
        return number;
    }

    /**
     * 高亮数字
     */
    public static String highlightCurrency(String number) {
        // Text with none of the tags is returned as it is. Otherwise each tag is wrapped in an
        // HTML font element of the same colour, so the result carries HTML markup.
        if (!TextUtils.isEmpty(number) && (number.contains("[美元]") || number.contains("[英镑]") ||
                number.contains("[欧元]") || number.contains("[人民币]") || number.contains("[日元]") ||
                number.contains("[港币]"))) {
            String str = number.replace("[美元]", "<font color='#ffb400'>[美元]</font>");
            str = str.replace("[英镑]", "<font color='#ffb400'>[英镑]</font>");
            str = str.replace("[欧元]", "<font color='#ffb400'>[欧元]</font>");
            str = str.replace("[人民币]", "<font color='#ffb400'>[人民币]</font>");
            str = str.replace("[日元]", "<font color='#ffb400'>[日元]</font>");
            number = str.replace("[港币]", "<font color='#ffb400'>[港币]</font>");
        } else {
            number = number == null ? "" : number;
        }
        return number;
    }

    public static String ellipsize(String str) {
        // Text longer than 40 characters keeps its first 40 plus "...", 43 characters in all.
        return str != null ? (str.length() > 40 ? (str.substring(0, 40) + "..." ): str): "";
    }

    /**
     * 字距分散
     */
    public static SpannableStringBuilder spreadCharacters(String str, int targetWidth) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(str)) {
            return builder;
        }
        char[] chars = str.toCharArray();
        int charCount = chars.length;

        // Fills each gap between characters with one full-width space stretched by ScaleXSpan,
        // treating the space as one character wide. For example, "姓名" with targetWidth 4 has one
        // gap, scaled by (4 - 2) / 1 = 2. A single character is left alone, which also keeps
        // spaceCount above zero. Text already as long as targetWidth is appended unchanged.
        if (charCount < targetWidth && charCount != 1) {
            int spaceCount = charCount - 1;
            float per = (float) (targetWidth - charCount) / spaceCount;
            for (int i = 0; i < charCount; i++) {
                builder.append(chars[i]);
                if (i != spaceCount) {
                    SpannableString ss = new SpannableString("　");
                    ScaleXSpan span = new ScaleXSpan(per);
                    ss.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(ss);
                }
            }
        } else {
            builder.append(str);
        }
        return builder;
    }
}
