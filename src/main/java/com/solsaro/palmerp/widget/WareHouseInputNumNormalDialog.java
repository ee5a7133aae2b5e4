/*
 * Shows a dialog in which the user types a quantity. Confirm parses the text field, passes a
 * positive number to the caller's callback and then closes. Zero, negative or unparsable input
 * shows a toast and keeps the dialog open. The constructor hands everything to init, which
 * inflates the layout, binds the views through ViewHolder, wires both buttons and seeds the count
 * widget and the text field with minValue. Confirm reads only the text field, never the count
 * widget's value.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.ArrayList;
import java.util.List;

import callback.CountChangeCallback;

public class WareHouseInputNumNormalDialog extends Dialog {

    private Activity mContext;
    private ViewHolder viewHolder;
    private List<String> suCodeList = new ArrayList<>();

    /**
     * Receives the confirmed quantity, which is always greater than zero when called from this
     * dialog.
     */
    public interface KufangCheckNewListDialogCallBack {
        void onBtnConfire(int countValue);
    }

    /**
     * A maxValue of 0 means no maximum is applied to the count widget.
     */
    public WareHouseInputNumNormalDialog(Activity context, int minValue, final int maxValue, final KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, minValue, maxValue, kufangCheckDialogCallBack);
    }

    /**
     * Wires the listeners before setContentView, so the dialog is fully set up by the time show is
     * called.
     */
    private void init(final Activity context, int minValue, final int maxValue, final KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_num_normal_dialog, null);
        viewHolder = new ViewHolder(contentView);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int countval = 0;
                // Any parse failure, such as empty text, letters or a number beyond int range,
                // falls back to 0; for example "abc" becomes 0 and triggers the toast.
                try {
                    countval = Integer.parseInt(viewHolder.etInput.getText().toString());
                } catch (Exception ex) {
                    countval = 0;
                }
                if (countval > 0) {
                    // The callback runs before dismiss, so the caller sees the value while the
                    // dialog is still showing.
                    kufangCheckDialogCallBack.onBtnConfire(countval);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(context, "数量不能为0", false);
                }
            }
        });
        viewHolder.cclEditNum.setCountValue(minValue);
        // Skipping the call for 0 leaves whatever maximum the count widget already has.
        if (maxValue != 0) {
            viewHolder.cclEditNum.setMaxValue(maxValue);
        }
        // Counter changes are deliberately ignored here.
        viewHolder.cclEditNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int countValue, int maxCountValue) {
            }
        });
        // Seeds the text with minValue; if minValue is 0 or less, confirming without editing is
        // rejected.
        viewHolder.etInput.setText(String.valueOf(minValue));
        // Moves the cursor to the end so typing continues after the seeded digits.
        viewHolder.etInput.setSelection(viewHolder.etInput.length());
        setContentView(contentView);
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the dialog's views; the ButterKnife.bind call in the constructor fills these fields
     * from the inflated layout.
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

}
