/*
 * Builds a confirm/cancel dialog with up to two message lines, an optional title background color
 * and optional button texts and listeners. Setters on Builder only record values; nothing touches
 * views until create, which inflates the layout, shows or hides each button and the second
 * message, and returns a dialog without a window title. Button listeners get the dialog and the
 * standard positive or negative button constant, and the dialog does not dismiss itself on a
 * button tap, so closing is left to the listener.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solsaro.palmerp.R;

public class WaitPackageDialog extends Dialog {

    /**
     * Uses the default dialog theme; create never calls this constructor.
     */
    public WaitPackageDialog(Context context) {
        super(context);
    }

    /**
     * The theme argument is not used: this constructor always applies VinResultDialogStyle, so
     * create's 0 has no effect.
     */
    public WaitPackageDialog(Context context, int theme) {
        super(context, R.style.VinResultDialogStyle);
    }

    public static class Builder {
        private Context context;
        private String message;
        private String message1;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        /**
         * Read only when titleBgSet is true, so a color of 0 still gets applied if it was set on
         * purpose.
         */
        private int titleBg;
        private boolean titleBgSet = false;
        private boolean isVisible = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Second, optional message line; create hides its view when this is null or empty.
         */
        public Builder setMessage1(String message) {
            this.message1 = message;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         OnClickListener listener) {
            // The cast needs the resource to be plain text, because getText returns styled
            // resources as a CharSequence that is not a String.
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setMessage1(int message) {
            this.message1 = (String) context.getText(message);
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Stored but not read by create.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setTitleBg(int titleBg) {
            this.titleBg = titleBg;
            this.titleBgSet = true;
            return this;
        }

        public Builder setVisible(boolean isVisible) {
            this.isVisible = isVisible;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public WaitPackageDialog create() {
            // The inflater is taken from the builder's context, so that context must be able to
            // inflate views.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final WaitPackageDialog dialog = new WaitPackageDialog(context,
                    0);
            View layout = inflater.inflate(R.layout.dialog_wait_package, null);
            // set the confirm button
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_confire))
                        .setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_confire))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The builder's dialog is passed in, so the listener can
                                    // dismiss it or inspect it.
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.tv_confire).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_cancel))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // Same rule as the confirm button: no text means the cancel button is removed from
                // the layout.
                layout.findViewById(R.id.tv_cancel).setVisibility(
                        View.GONE);
            }
            // set the title background and the content messages
            if (titleBgSet) {
                // The color is applied as a raw ARGB int, so it must be a color value, not a color
                // resource id.
                layout.findViewById(R.id.tv_title).setBackgroundColor(titleBg);
            }
            TextView tv_content1 = layout.findViewById(R.id.tv_content1);
            // Empty and null both count as no second line, so setMessage1("") hides the view just
            // as leaving it unset does.
            if (TextUtils.isEmpty(message1)) {
                tv_content1.setVisibility(View.GONE);
            } else {
                tv_content1.setText(message1);
            }
            ((TextView) layout.findViewById(R.id.tv_content)).setText(message);
            // Must come before setContentView; Android rejects window feature requests once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Always cancelable, with no builder setting to change it.
            dialog.setCancelable(true);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
