/*
 * Builds a themed dialog for adding a box, with optional confirm and cancel buttons and a
 * checkbox. The Builder setters record the texts, listeners, title color and checkbox listener.
 * create() then inflates the layout, hides any button without text, routes button clicks to the
 * given DialogInterface listeners with this dialog and a button constant, and reports checkbox
 * state to AddBoxListener. The dialog returned by create() is not shown; the caller must call
 * show().
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;

public class BinningAddBoxDialog extends Dialog {

    public BinningAddBoxDialog(Context context) {
        super(context);
    }

    /**
     * The theme argument is ignored, and R.style.VinResultDialogStyle is always used; create()
     * passes 0.
     */
    public BinningAddBoxDialog(Context context, int theme) {
        super(context, R.style.VinResultDialogStyle);

    }

    /**
     * Setters return this, so calls can be chained before create(); each setter overwrites the
     * earlier value of its field.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private DialogInterface.OnClickListener
                positiveButtonClickListener;
        private DialogInterface.OnClickListener
                negativeButtonClickListener;
        private int titleBg;

        public interface AddBoxListener {
            void select(boolean flag);
        }

        /**
         * Gets the checkbox state after each click; it may stay null, and then clicks only toggle
         * the box.
         */
        AddBoxListener addBoxListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message String
         * @return Builder
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message string resource id
         * @return Builder
         */
        public Builder setMessage(int message) {
            // getText returns a CharSequence, and the cast succeeds only for a plain string
            // resource. A styled resource yields a non-String CharSequence and throws
            // ClassCastException here.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         *
         * @param negativeButtonText string resource id
         * @return Builder
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            // The same String cast applies as in setMessage(int); the listener may be null, and
            // then the button shows its text but nothing is wired to its click.
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         *
         * @param positiveButtonText string resource id
         * @return Builder
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         *
         * @param negativeButtonText String
         * @return Builder
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         *
         * @param positiveButtonText String
         * @return Builder
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Store a custom content view.
         *
         * @param v View
         * @return Builder
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setSelectListener(AddBoxListener listener) {
            addBoxListener = listener;
            return this;
        }

        /**
         * A value of 0 counts as unset, because create() paints the title background only when
         * titleBg is nonzero.
         */
        public Builder setTitleBg(int color) {
            this.titleBg = color;
            return this;
        }

        /**
         * Create the custom Dialog
         */
        public BinningAddBoxDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // instantiate the dialog with the custom style
            final BinningAddBoxDialog dialog = new BinningAddBoxDialog(context, 0);
                View layout = inflater.inflate(R.layout.binning_dialog_addbox, null);
            // If there is no positive text, the confirm view is hidden. If there is text but no
            // listener, it shows but nothing is wired to its click. The listener is not followed
            // by a dismiss, so it must dismiss the dialog itself if needed.
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_confire)).setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_confire))
                            .setOnClickListener(
                                    new View.OnClickListener() {
                                        public void onClick(View v) {
                                            positiveButtonClickListener.onClick(dialog,
                                                    DialogInterface.BUTTON_POSITIVE);
                                        }
                                    });
                }
            } else {
                layout.findViewById(R.id.tv_confire)
                        .setVisibility(View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_cancel)).setText(negativeButtonText);
                // Cancel mirrors confirm: its text shows the view, a listener gets the click with
                // BUTTON_NEGATIVE, and the listener must dismiss the dialog itself if that is
                // wanted.
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_cancel))
                            .setOnClickListener(
                                    new View.OnClickListener() {
                                        public void onClick(View v) {
                                            negativeButtonClickListener.onClick(dialog,
                                                    DialogInterface.BUTTON_NEGATIVE);
                                        }
                                    });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            }
            // The layout must contain both ids; findViewById's generic return type allows
            // assigning them without a cast.
            CheckBox checkBox = layout.findViewById(R.id.selectCheckBox);
            LinearLayout lllySelectCheckbox = layout.findViewById(R.id.lly_selectcheckbox);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the state the checkbox already has changes nothing. Without a
                    // listener the click only toggles the box.
                    checkBox.setChecked(checkBox.isChecked());
                    // The listener gets the state after the click's toggle. For example, clicking
                    // an unchecked box reports true.
                    if (addBoxListener != null) {
                        addBoxListener.select(checkBox.isChecked());
                    }
                }
            });
            // When titleBg is unset, the title keeps the background from the layout.
            if (titleBg != 0) {
                layout.findViewById(R.id.tv_title).setBackgroundColor(titleBg);
            }
            // requestWindowFeature must be called before setContentView, or Android throws, so it
            // precedes the content being set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back and outside touches can cancel the dialog, subject to the theme's defaults for
            // touches outside.
            dialog.setCancelable(true);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
