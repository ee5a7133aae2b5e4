/*
 * A Dialog that takes its theme and content layout resource at construction and does not close
 * when the user touches outside it.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int layoutRes;
    public BaseDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
        this.layoutRes = layoutRes;
        setCanceledOnTouchOutside(false);
    }

}
