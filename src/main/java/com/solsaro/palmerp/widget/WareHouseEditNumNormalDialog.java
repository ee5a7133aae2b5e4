/*
 * Dialog that asks for a positive whole number, prefilled with a starting count, and reports it
 * through KufangCheckNewListDialogCallBack. init inflates and binds the layout, seeds both the
 * CarCountLayout and the EditText with count, and asks for the soft keyboard. The confirm button
 * and the keyboard's Done action run the same check: the text is parsed, and only a value above 0
 * is passed on, after which the dialog closes. Anything else leaves the dialog open and shows a
 * toast.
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
public class WareHouseEditNumNormalDialog extends Dialog {

    private Activity mContext;
    private ViewHolder viewHolder;
    private List<String> suCodeList = new ArrayList<>();

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public WareHouseEditNumNormalDialog(Activity context, int count, KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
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
                WareHouseEditNumNormalDialog.this.dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that cannot be parsed, such as "", "abc" or 99999999999 (beyond int range),
                // leaves 0, which the check below rejects. "-3" parses but is rejected too, while
                // "7" calls back with 7.
                int inputValue = 0;
                try {
                    inputValue = Integer.parseInt(viewHolder.etInput.getText().toString());
                } catch (Exception e) {
                }
                if (inputValue > 0) {
                    kufangCheckDialogCallBack.onBtnConfire(inputValue);
                    // The dialog closes only after the callback has received the value.
                    WareHouseEditNumNormalDialog.this.dismiss();
                } else {
                    CustomToast.showCustomToast(context, "数量不能为0", false);
                }
            }
        });
        viewHolder.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled here. Other actions return false so the editor
                // applies its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    int inputNum = 0;
                    try {
                        inputNum = Integer.parseInt(viewHolder.etInput.getText().toString());
                    } catch (Exception e) {

                    }
                    if (inputNum > 0) {
                        kufangCheckDialogCallBack.onBtnConfire(inputNum);
                        WareHouseEditNumNormalDialog.this.dismiss();
                    } else {
                        CustomToast.showCustomToast(context, "数量不能为0", false);
                    }
                    // Returns true even when the toast was shown, so Done is consumed either way.
                    return true;
                }
                return false;
            }
        });

        // The counter shows count, but its change callback is empty and confirm reads only
        // etInput, so the counter's own value is never reported.
        viewHolder.cclEditNum.setCountValue(count);
        viewHolder.cclEditNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int newVar, int oldVar) {
            }
        });
        viewHolder.etInput.setText(String.valueOf(count));
        // The field gets focus and the caret moves to the end, then a posted selectAll runs after
        // this setup is processed. The whole prefilled number ends up selected, so the first
        // keystroke replaces it.
        viewHolder.etInput.requestFocus();
        viewHolder.etInput.setSelection(viewHolder.etInput.length());
        viewHolder.etInput.post(new Runnable() {
            @Override
            public void run() {
                viewHolder.etInput.selectAll();
            }
        });

        // Asks for the soft keyboard to be shown when the dialog window gets focus.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        setContentView(contentView);
    }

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

    /**
     * 这里可以扩展自己想要对按钮的点击回调
     */
    public interface KufangCheckNewListDialogCallBack {
        /**
         * Called only with values above 0, before the dialog dismisses itself.
         */
        void onBtnConfire(int num);
    }
}
