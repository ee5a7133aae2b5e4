/*
 * Dialog that asks for a whole number, prefilled with a starting count, and reports whatever is
 * entered through its KufangCheckNewListDialogCallBack, zero included. It inflates the same layout
 * as WareHouseEditNumNormalDialog and wires it the same way. The difference is that the confirm
 * button and the keyboard's Done action both call back and dismiss with no range check. Cancel
 * closes the dialog without calling back.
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

import callback.CountChangeCallback;

/**
 * 用户自定义Dialog
 */
public class WareHouseEditNumNormalZeroDialog extends Dialog {

    private Activity mContext;
    private ViewHolder viewHolder;
    private List<String> suCodeList = new ArrayList<>();

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public WareHouseEditNumNormalZeroDialog(Activity context, int count, KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {

        super(context, R.style.VinResultDialogStyle);
        init(context, count, kufangCheckDialogCallBack);
    }

    private void init(Activity context, int count, KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        this.mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_num_normal_dialog, null);
        viewHolder = new ViewHolder(contentView);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseEditNumNormalZeroDialog.this.dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int inputNum = 0;
                try {
                    // Empty, non-numeric or out-of-range text falls back to 0, so "" and "abc"
                    // both report 0. "-4" reports -4 because nothing rejects negatives.
                    inputNum = Integer.parseInt(viewHolder.etInput.getText().toString());
                } catch (Exception e) {

                }
                kufangCheckDialogCallBack.onBtnConfire(inputNum);
                // The dialog closes after every confirm, whatever the parsed value was.
                WareHouseEditNumNormalZeroDialog.this.dismiss();
            }
        });
        viewHolder.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // handled stays false for any action other than Done, so the editor applies its
                // default handling to those.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    int inputNum = 0;
                    try {
                        inputNum = Integer.parseInt(viewHolder.etInput.getText().toString());
                    } catch (Exception e) {

                    }
                    kufangCheckDialogCallBack.onBtnConfire(inputNum);
                    WareHouseEditNumNormalZeroDialog.this.dismiss();
                    handled = true;
                }
                return handled;
            }
        });

        // The counter is seeded for display only. Its callback is empty and confirm reads only
        // etInput.
        viewHolder.cclEditNum.setCountValue(count);
        viewHolder.cclEditNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int newVar, int oldVar) {
            }
        });
        viewHolder.etInput.setText(String.valueOf(count));
        viewHolder.etInput.requestFocus();
        viewHolder.etInput.setSelection(viewHolder.etInput.length());
        // Posted so selectAll runs after the focus and caret setup above has been processed,
        // leaving the prefilled number selected for overtyping.
        viewHolder.etInput.post(new Runnable() {
            @Override
            public void run() {
                viewHolder.etInput.selectAll();
            }
        });

        // Asks for the soft keyboard when the dialog window gains focus.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        setContentView(contentView);
    }
    /**
     * 这里可以扩展自己想要对按钮的点击回调
     */
    public interface KufangCheckNewListDialogCallBack {
        /**
         * Receives the parsed number, which may be 0 or negative.
         */
        void onBtnConfire(int num);
    }
    /**
     * Filled by ButterKnife.bind through the matching _ViewBinding class, which throws if any
     * annotated view is missing from the layout.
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

    @Override
    public void show() {
        super.show();
    }
}
