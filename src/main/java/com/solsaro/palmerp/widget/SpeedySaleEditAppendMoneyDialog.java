/*
 * Dialog subclass with only the default-theme constructor, adding no behaviour of its own.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

public class SpeedySaleEditAppendMoneyDialog extends Dialog {

    public SpeedySaleEditAppendMoneyDialog(@NonNull Context context) {
        super(context);
    }
}
