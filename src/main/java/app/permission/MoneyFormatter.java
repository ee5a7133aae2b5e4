/*
 * Formats money for display using shared DecimalFormat patterns, currency symbol and name lookups
 * by business id, a validator for typed amounts, and builders that render an amount with its
 * decimal part shrunk. Both span builders format through twoDecimalFormat, so changing that
 * pattern changes their output too.
 */
package app.permission;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import app.config.AppConstants;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述: 金额格式化工具
 */
public class MoneyFormatter {
    /**
     * Always shows two decimals: 3 gives "3.00" and 1.5 gives "1.50".
     */
    public static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
    /**
     * Shows up to six decimals and drops trailing zeros, so 1.50 gives "1.5".
     */
    public static DecimalFormat sixDecimalFormat = new DecimalFormat("0.######");
    /**
     * Shows at most two decimals and drops trailing zeros, so 2.0 gives "2".
     */
    public static DecimalFormat twoDigitFormat = new DecimalFormat("0.##");
    public static DecimalFormat integerFormat = new DecimalFormat("0");



    /**
     * Only four ids have a symbol. The ids labelled 日元 and 港币 in getCurrencyName, and any unknown
     * id, give an empty string here.
     */
    public static String getCurrencySymbol(String businessId) {
        if (TextUtils.equals(AppConstants.currencyUsd, businessId)) {
            return "$";
        } else if (TextUtils.equals(AppConstants.currencyGbp, businessId)) {
            return "\uffe1";
        } else if (TextUtils.equals(AppConstants.currencyEur, businessId)) {
            return "\u20ac";
        } else if (TextUtils.equals(AppConstants.currencyCny, businessId)) {
            return "\u00a5";
        }
        return "";
    }

    public static String getCurrencyName(String businessId) {
        if (TextUtils.equals(AppConstants.currencyUsd, businessId)) {
            return "美元";
        } else if (TextUtils.equals(AppConstants.currencyGbp, businessId)) {
            return "英镑";
        } else if (TextUtils.equals(AppConstants.currencyEur, businessId)) {
            return "欧元";
        } else if (TextUtils.equals(AppConstants.currencyCny, businessId)) {
            return "人民币";
        } else if (TextUtils.equals(AppConstants.currencyJpy, businessId)) {
            return "日元";
        } else if (TextUtils.equals(AppConstants.currencyHkd, businessId)) {
            return "港币";
        }
        return "";
    }

    public static boolean isValidAmount(String value) {
        // Accepts a non-negative amount with no leading zero except a lone 0 and at most two
        // decimals. "0.5", "12" and "12." match, while "05", "-1" and "1.234" do not.
        String regex = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }

    public static SpannableString formatAmountSpan(double amount) {
        String amountStr = twoDecimalFormat.format(amount);
        SpannableString spannableString = new SpannableString(amountStr);
        // DecimalFormat uses the default locale's separator, so the span is applied only when that
        // separator is a dot. For "12.50" the span covers indices 2 to 5, which are the dot and
        // both decimals.
        if (amountStr.contains(".")) {
            spannableString.setSpan(new RelativeSizeSpan(0.8f), amountStr.indexOf("."), amountStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 0.8f表示默认字体大小的80%
        }
        return spannableString;
    }

    public static SpannableString formatPrefixedAmount(String currencySymbol, double amount) {
        // The symbol is prepended before the dot is searched for, so "$" with 3 gives "$3.00" and
        // the shrunk span starts at index 2.
        String amountStr = currencySymbol + twoDecimalFormat.format(amount);

        SpannableString spannableString = new SpannableString(amountStr);
        if (amountStr.contains(".")) {
            spannableString.setSpan(new RelativeSizeSpan(0.8f), amountStr.indexOf("."), amountStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 0.8f表示默认字体大小的80%
        }
        return spannableString;
    }
}
