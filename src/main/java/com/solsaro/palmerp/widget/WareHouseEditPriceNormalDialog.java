/*
 * Shows a dialog that asks for a positive price and passes it to a
 * KufangCheckNewListDialogCallBack. init inflates and binds the views. It gives the confirm button
 * and the keyboard Done action the same check: parse the input; if the value is above zero, call
 * back and dismiss; otherwise show a toast. It also focuses the input, selects its text and
 * requests the soft keyboard, so typing can start at once.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.ArrayList;
import java.util.List;

public class WareHouseEditPriceNormalDialog extends Dialog {

    private ViewHolder viewHolder;
    private Activity mContext;
    private List<String> suCodeList = new ArrayList<>();

    public WareHouseEditPriceNormalDialog(Activity context, double price, KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, price, kufangCheckDialogCallBack);
    }

    private void init(final Activity context, double price, final KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_price_normal_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any parse failure, including empty text, leaves 0, which fails the check below.
                // So "", "abc", "0" and "-3" all show the toast, while "12.5" calls back with 12.5
                // and closes the dialog. "NaN" parses but is not greater than 0.
                double newPriceStr = 0;
                try {
                    newPriceStr = Double.parseDouble(viewHolder.etInput.getText().toString());
                } catch (Exception e) {
                }
                if (newPriceStr > 0) {
                    kufangCheckDialogCallBack.onBtnConfire(newPriceStr);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(context, "价格不能小于0", false);
                }
            }
        });
        // Applies the same check as the confirm button, but for the Done key. Returning true
        // consumes Done even when the value is rejected. Other actions return false and keep their
        // default handling.
        viewHolder.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    double tempNum = 0;
                    try {
                        tempNum = Double.parseDouble(viewHolder.etInput.getText().toString());
                    } catch (Exception e) {
                    }
                    if (tempNum > 0) {
                        kufangCheckDialogCallBack.onBtnConfire(tempNum);
                        dismiss();
                    } else {
                        CustomToast.showCustomToast(context, "价格不能小于0", false);
                    }
                    return true;
                }
                return false;
            }
        });
        // The cursor is placed at the end first. The posted selectAll then runs later on the UI
        // thread, so any text already in the field ends up selected and typing replaces it.
        viewHolder.etInput.requestFocus();
        viewHolder.etInput.setSelection(viewHolder.etInput.length());
        viewHolder.etInput.post(new Runnable() {
            @Override
            public void run() {
                viewHolder.etInput.selectAll();
            }
        });
        // Asks for the soft keyboard to be shown when the dialog window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * ButterKnife.bind fills these package-private fields through the matching _ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_normal_account)
        TextView tvNormalAccount;
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.et_input)
        EditText etInput;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface KufangCheckNewListDialogCallBack {
        void onBtnConfire(double price);
    }
}
