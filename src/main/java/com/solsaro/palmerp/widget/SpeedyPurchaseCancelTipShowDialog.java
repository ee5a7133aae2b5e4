/*
 * Shows a modal prompt with a title, a tip line, an editable remark with a clear icon, and cancel
 * and confirm buttons. The constructor applies R.style.VinResultDialogStyle and calls init().
 * init() inflates the layout and binds its views through ViewHolder, wires every listener and sets
 * the texts, and only then installs the view with setContentView. Both buttons close the dialog
 * first and then pass the current remark text to their callback. Tapping the root view closes it
 * with no callback at all.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

public class SpeedyPurchaseCancelTipShowDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;

    public SpeedyPurchaseCancelTipShowDialog(Context context, String title, String tip, String hint, DialogCallBack dialogCallBack, DialogCallBack
            dialogCancel) {
        super(context, R.style.VinResultDialogStyle);
        init(context, title, tip, hint, dialogCallBack, dialogCancel);
    }

    /**
     * Runs once, from the constructor. Every listener closes over the local viewHolder and the two
     * final callbacks rather than over fields, so the callbacks cannot be swapped after
     * construction.
     */
    private void init(Context context, String title, String tip, String hint, final DialogCallBack dialogCallBack, final DialogCallBack dialogCancel) {
        mContext = context;

        View dialog = LayoutInflater.from(context).
                inflate(R.layout.layout_speedy_purchase_cancel_tip_show_dialog, null);
        viewHolder = new ViewHolder(dialog);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The cancel callback is optional: when dialogCancel is null, the button only
                // dismisses.
                if (dialogCancel != null) {
                    dialogCancel.onitemclick(viewHolder.tvRemark.getText().toString());
                }
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Confirm has no null check, so dialogCallBack must be non-null whenever this
                // button can be tapped. The remark is read after dismiss() from the same EditText,
                // and an empty field yields "".
                dialogCallBack.onitemclick(viewHolder.tvRemark.getText().toString());
            }
        });
        viewHolder.tvTip.setText(tip);
        viewHolder.tvRemark.setHint(hint);
        viewHolder.tvRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the remark has text. For example, typing one
                // character makes it VISIBLE, and deleting back to empty sets GONE, which also
                // frees its layout space. Until the first edit, the icon keeps whatever visibility
                // the layout gives it.
                if (viewHolder.tvRemark.length() > 0) {
                    viewHolder.ivDelSupplierNum.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelSupplierNum.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelSupplierNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged above, which hides this icon again.
                viewHolder.tvRemark.setText("");
            }
        });

        // A null listener still marks the content panel clickable, so taps on it are consumed
        // there. They do not reach a parent such as llRootView, whose listener below dismisses the
        // dialog.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvTitle.setText(title);

        setContentView(dialog);
    }

    /**
     * Receives the remark text exactly as it stood when the button was pressed, possibly empty.
     */
    public interface DialogCallBack {
        void onitemclick(String remark);
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.tv_remark)
        EditText tvRemark;
        @BindView(R.id.iv_del_supplier_num)
        ImageView ivDelSupplierNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
