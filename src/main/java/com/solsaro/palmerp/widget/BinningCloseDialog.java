package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solsaro.palmerp.R;

/**
 * Close-confirmation dialog with a title, a main message, an optional second line, and a cancel
 * button.
 */
public class BinningCloseDialog extends Dialog {

        public BinningCloseDialog(Context context) {
            super(context);
        }

        public BinningCloseDialog(Context context, int theme) {
            // The theme argument is ignored and VinResultDialogStyle is always used.
            super(context, R.style.VinResultDialogStyle);

        }

        public static class Builder {
            private Context context;
            private String message;
            private Spanned spanned;
            private String messageHtml;
            private String message1;
            private String positiveButtonText;
            private String negativeButtonText;
            private View contentView;
            private String titleStr;
            private DialogInterface.OnClickListener
                    positiveButtonClickListener;
            private DialogInterface.OnClickListener
                    negativeButtonClickListener;

            private int titleBg;

            /**
             * When true, create() hides the cancel button regardless of its text.
             */
            private boolean isVisible=false;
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
            public Builder setMessage1(String message1) {
                this.message1 = message1;
                return this;
            }


            /**
             * Set the Dialog message from resource
             *
             * @param message string resource id
             * @return Builder
             */
            public Builder setMessage(int message) {
                // The resource must be plain text, since a styled resource makes this cast fail.
                this.message = (String) context.getText(message);
                return this;
            }
            public Builder setMessage1(int message1) {
                this.message1 = (String) context.getText(message1);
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

            /**
             * The Spanned message is used only when the plain message is empty.
             */
            public Builder setMessag2(Spanned message) {
                this.spanned = message;
                return this;
            }

            public Builder setMessageHtml(String messageHtml) {
                this.messageHtml = messageHtml;
                return this;
            }

            public Builder setTitleBg(int color) {
                this.titleBg = color;
                return this;
            }

            public Builder setTitleStr(String titleStr) {
                this.titleStr = titleStr;
                return this;
            }

            /**
             * Create the custom Dialog
             */
            public BinningCloseDialog create() {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // instantiate the dialog with the custom style
                final BinningCloseDialog dialog = new BinningCloseDialog(context, 0);
                // Only the cancel button is wired here. The positive text and listener are stored
                // but never applied to the layout.
                View layout = inflater.inflate(R.layout.binning_close_dialog, null);
                // set the cancel button,确定取消按钮
                if (negativeButtonText != null) {
                    ((TextView) layout.findViewById(R.id.tv_cancel)).setText(negativeButtonText);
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

                TextView titleTv = layout.findViewById(R.id.tv_title);
                titleTv.setVisibility(View.VISIBLE);
                // String.valueOf turns a null title into "null", so this check always passes and a
                // null title shows the literal text "null".
                if (!TextUtils.isEmpty(String.valueOf(titleStr))) {
                    titleTv.setText(titleStr);
                }

                TextView content1Tv=layout.findViewById(R.id.tv_content1);
                // The text set here is replaced below when messageHtml is set.
                if (TextUtils.isEmpty(message1)){
                    content1Tv.setVisibility(View.GONE);
                }else {
                    content1Tv.setVisibility(View.VISIBLE);
                    content1Tv.setText(message1);
                }
                // The plain message takes precedence over the Spanned one. If both are empty, the
                // layout's default text stays.
                if (!TextUtils.isEmpty(message)) {
                    ((TextView) layout.findViewById(R.id.tv_content)).setText(message);
                } else if (!TextUtils.isEmpty(spanned)){
                    ((TextView) layout.findViewById(R.id.tv_content)).setText(spanned);
                }
                // When messageHtml is set it replaces the second line; otherwise the setMessage1
                // text stays.
                if (!TextUtils.isEmpty(messageHtml)) {
                    content1Tv.setText(Html.fromHtml(messageHtml));
                    content1Tv.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(message1)) {
                    content1Tv.setVisibility(View.GONE);
                }
                // This runs after the text check, so it decides the cancel button's visibility.
                // When isVisible is false, the button shows only if it has text.
                if(isVisible){
                    layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
                }else if (negativeButtonText != null) {
                    layout.findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
                }

                // Must run before setContentView, since features cannot be requested after content
                // is added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(layout);
                return dialog;
            }
            /**
             * 控制按钮是否显示
             *
             * @param visible
             */
            public Builder setVisible(boolean visible) {
                this.isVisible = visible;
                return this;
            }
        }
    }
