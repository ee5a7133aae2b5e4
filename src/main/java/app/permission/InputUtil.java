/*
 * Formats numbers through MoneyFormatter's shared formats and shows or hides the soft keyboard.
 * Hiding acts on whichever activity was last registered with the application, so screens must call
 * setCurrentActivity for it to reach the right window.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solsaro.palmerp.PalmErpApplication;

/**
 * 数字格式化与软键盘工具
 */
public class InputUtil {

    /**
     * 保留两位小数, e.g. 3.5 -> "3.50"
     */
    public static String formatTwoDecimals(double value) {
        return MoneyFormatter.twoDecimalFormat.format(value);
    }

    /**
     * 最多六位小数, 去掉末尾的0, e.g. 3.500 -> "3.5"
     */
    public static String formatTrimmedSixDecimals(double value) {
        return MoneyFormatter.sixDecimalFormat.format(value);
    }

    /**
     * 记录当前界面, 供隐藏软键盘及 PalmErpApplication.getCurrentActivity 使用
     */
    public static void setCurrentActivity(Activity activity) {
        PalmErpApplication.getInstance().setCurrentActivity(activity);
    }

    /**
     * 隐藏当前界面的软键盘
     */
    public static void hideSoftKeyboard() {
        Activity activity = PalmErpApplication.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's token still identifies the window, so the
        // keyboard can still be hidden.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public static void showSoftKeyboard(EditText editText) {
        // Making the field focusable, also in touch mode, lets requestFocus succeed on fields set
        // unfocusable; SHOW_IMPLICIT is only a request the system may ignore.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
