/*
 * Builder collects a message and up to two button labels with listeners, and each create call
 * inflates the layout into a new dialog. A button whose label was never set is hidden; a labelled
 * button with a null listener is shown but does nothing when tapped.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solsaro.palmerp.R;

/**
 * Message dialog with two buttons, built through Builder. The positive button is the left one
 * and the negative button the right one; each listener receives the dialog and decides itself
 * whether to dismiss it.
 */
public class CustomMyDialog extends Dialog {

    public CustomMyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomMyDialog create() {
            final CustomMyDialog dialog = new CustomMyDialog(context, R.style.VinResultDialogStyle);
            View layout = LayoutInflater.from(context).inflate(R.layout.layout_custom_my_dialog, null);
            ((TextView) layout.findViewById(R.id.tv_message)).setText(message);
            TextView tvPositive = layout.findViewById(R.id.tv_positive);
            TextView tvNegative = layout.findViewById(R.id.tv_negative);
            // Only a null label hides the button; an empty string still gives a visible, clickable
            // button.
            if (positiveButtonText != null) {
                tvPositive.setText(positiveButtonText);
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read from the builder at tap time, so calling
                        // setPositiveButton after create changes what an already created dialog
                        // does.
                        if (positiveButtonClickListener != null) {
                            // The dialog is passed so the listener can dismiss it; nothing here
                            // dismisses it, so the dialog stays open unless the listener does.
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            } else {
                tvPositive.setVisibility(View.GONE);
            }
            if (negativeButtonText != null) {
                tvNegative.setText(negativeButtonText);
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeButtonClickListener != null) {
                            // Works like the positive button, with BUTTON_NEGATIVE as the which
                            // value.
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            } else {
                tvNegative.setVisibility(View.GONE);
            }
            // Content is set after both buttons are configured; the returned dialog is not yet
            // shown.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
