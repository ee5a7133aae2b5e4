/*
 * Builds a confirm-style dialog from a fixed layout. Callers chain Builder setters to store texts
 * and listeners, then create() inflates binning_dialog and fills in the title, two message views
 * and up to two button views. It hides any button or secondary message left unset. Everything
 * lives in the Builder until create() copies it into views, so setters called after create() do
 * not change a dialog already built. Button taps forward to the stored listeners with the dialog
 * and BUTTON_POSITIVE or BUTTON_NEGATIVE, and neither tap dismisses the dialog by itself.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solsaro.palmerp.R;

public class BinningDialog extends Dialog {

        /**
         * Uses the platform default dialog theme; create() never calls this constructor.
         */
        public BinningDialog(Context context) {
            super(context);
        }

        /**
         * The style is VinResultDialogStyle whatever int is passed, which is why create() can pass
         * 0.
         */
        public BinningDialog(Context context, int theme) {
            super(context, R.style.VinResultDialogStyle);
        }

        /**
         * Collects settings in fields that create() reads later; a null button text or empty
         * secondary message makes create() hide the matching view.
         */
        public static class Builder {
            private Context context;
            private String message;
            private String message1;
            private Spanned spanned;
            private String positiveButtonText;
            private String negativeButtonText;
            private View contentView;
            /**
             * OnClickListener here resolves to DialogInterface.OnClickListener, inherited through
             * Dialog, so listeners receive the dialog and a button constant rather than the tapped
             * View.
             */
            private OnClickListener positiveButtonClickListener, negativeButtonClickListener;
            private int titleBg;
            private String titleStr;
            /**
             * When true, create() hides the cancel view even if negative text was set.
             */
            private boolean isVisible = false;

            public Builder(Context context) {
                this.context = context;
            }

            /**
             * Set the Dialog message from String
             */
            public Builder setMessage(String message) {
                this.message = message;
                return this;
            }

            public Builder setMessage1(String message) {
                this.message1 = message;
                return this;
            }

            /**
             * Set the negative button resource and it's listener
             */
            public Builder setNegativeButton(int positiveButtonText,
                                             OnClickListener listener) {
                // Resolves the resource id at once through the Builder's context; despite the
                // parameter's name, the text goes into the negative slot shown on tv_cancel.
                this.negativeButtonText = (String) context
                        .getText(positiveButtonText);
                this.negativeButtonClickListener = listener;
                return this;
            }

            public Builder setPositiveButton(int positiveButtonText,
                                             OnClickListener listener) {
                this.positiveButtonText = (String) context
                        .getText(positiveButtonText);
                this.positiveButtonClickListener = listener;
                return this;
            }

            /**
             * Set the Dialog message from resource
             */
            public Builder setMessage(int message) {
                this.message = (String) context.getText(message);
                return this;
            }

            public Builder setMessage1(int message) {
                this.message1 = (String) context.getText(message);
                return this;
            }

            /**
             * Set the negative button text and it's listener
             */
            public Builder setNegativeButton(String positiveButtonText,
                                             OnClickListener listener) {
                // Null text here makes create() hide tv_cancel; non-null text with a null listener
                // shows the view with no click handling.
                this.negativeButtonText = positiveButtonText;
                this.negativeButtonClickListener = listener;
                return this;
            }

            public Builder setPositiveButton(String positiveButtonText,
                                             OnClickListener listener) {
                // Null text makes create() hide tv_confire; non-null text with a null listener
                // shows it without a click handler.
                this.positiveButtonText = positiveButtonText;
                this.positiveButtonClickListener = listener;
                return this;
            }

            /**
             * Set a custom content view for the Dialog.
             */
            public Builder setContentView(View v) {
                this.contentView = v;
                return this;
            }
            /**
             * Set the styled message shown when no String message is set.
             */
            public Builder setMessag2(Spanned spanned) {
                this.spanned = spanned;
                return this;
            }
            public Builder setTitleBg(int bg) {
                this.titleBg = bg;
                return this;
            }
            public Builder setTitleStr(String str) {
                this.titleStr = str;
                return this;
            }
            public Builder setVisible(boolean str) {
                this.isVisible = str;
                return this;
            }

            /**
             * Create the custom dialog
             */
            public BinningDialog create() {
                // Each call inflates a fresh layout and returns a new dialog built from the
                // Builder's current fields, so one Builder can produce several dialogs.
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // instantiate the dialog with the custom Theme
                final BinningDialog dialog = new BinningDialog(context,0);
                // Inflated with no parent, so the root's layout_width and layout_height are
                // dropped; setContentView below attaches it with the window's default match-parent
                // params.
                View layout = inflater.inflate(R.layout.binning_dialog, null);

                // set the confirm button
                if (positiveButtonText != null) {
                    ((TextView) layout.findViewById(R.id.tv_confire))
                            .setText(positiveButtonText);
                    // The handler captures the final dialog, so the listener gets the same
                    // instance create() returns; the handler does not dismiss it.
                    if (positiveButtonClickListener != null) {
                        ((TextView) layout.findViewById(R.id.tv_confire))
                                .setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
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
                    // Same pattern as the confirm view, reporting BUTTON_NEGATIVE; closing the
                    // dialog is left to the listener.
                    if (negativeButtonClickListener != null) {
                        ((TextView) layout.findViewById(R.id.tv_cancel))
                                .setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        negativeButtonClickListener.onClick(dialog,
                                                DialogInterface.BUTTON_NEGATIVE);
                                    }
                                });
                    }
                } else {
                    // if no cancel button just set the visibility to GONE
                    layout.findViewById(R.id.tv_cancel).setVisibility(
                            View.GONE);
                }
                TextView tvTitle = layout.findViewById(R.id.tv_title);

                // Appending the empty string turns a null title into the text "null", so this test
                // only skips an empty title; a null title passes and setText receives null. When
                // skipped, the layout's own title text stays.
                if (!TextUtils.isEmpty(titleStr +""))
                {
                    tvTitle.setText(titleStr);
                }

                //设置content1 如果为空则隐藏
                TextView tvContent1 = layout.findViewById(R.id.tv_content1);
                // isEmpty treats null and "" alike, so an unset secondary message hides
                // tv_content1 and frees its space.
                if (TextUtils.isEmpty(message1))
                {
                    tvContent1.setVisibility(View.GONE);
                }else {
                    tvContent1.setVisibility(View.VISIBLE);
                    tvContent1.setText(message1);
                }
                // set the content message
                if (!TextUtils.isEmpty(message))
                {
                    ((TextView) layout.findViewById(R.id.tv_content))
                            .setText(message);
                }else {
                    ((TextView) layout.findViewById(R.id.tv_content))
                            .setText(spanned);
                }


                // This runs after the cancel-button setup and overrides its visibility: with
                // isVisible false the cancel view is shown only when negative text was given.
                if (isVisible)
                {
                    // Takes precedence over the earlier branch: a cancel view given text is still
                    // hidden when isVisible is true.
                    layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
                }else if (negativeButtonText != null) {
                    layout.findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
                }

                // Must run before setContentView, because the window rejects feature requests once
                // content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Lets the back key cancel the dialog, even when both button views are hidden.
                dialog.setCancelable(true);
                dialog.setContentView(layout);
                return dialog;
            }

        }


}
