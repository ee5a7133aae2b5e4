/*
 * Shows a dialog where the user picks a date through a date picker and types an optional price,
 * then hands both strings to a CheckDialogCallBack. The constructor applies the dialog style, and
 * init inflates the layout, binds its views through ViewHolder, wires every listener and sets the
 * content view. Confirm requires a chosen date: with one, it dismisses the dialog and calls
 * onBtnConfire; without one, it shows a toast and stays open. After each edit, the clear icon of
 * the price field is shown or hidden.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.Calendar;

import callback.CheckDialogCallBack;

public class WareHouseMySearchSettingDialog extends Dialog {
    private ViewHolder viewHolder;
    private Activity mContext;
    private DialogInterface.OnClickListener onClickListener;
    /**
     * This is created with the dialog, so the date picker always opens at the date current when
     * this dialog was built, not at a date picked earlier.
     */
    private Calendar c = Calendar.getInstance();
    private String relationType;
    private boolean isNew;

    public WareHouseMySearchSettingDialog(Activity context, final CheckDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context,kufangCheckDialogCallBack);
    }

    private void init(final Activity context, final CheckDialogCallBack kufangCheckDialogCallBack) {
        this.mContext = context;
        this.relationType = relationType;
        this.isNew = isNew;
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_my_search_setting_dialog, null);
        viewHolder = new ViewHolder(layout);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvNewData gets text only from onDateSet, so a nonzero length means a date was
                // picked. The price is not checked and may be empty.
                if(viewHolder.tvNewData.length()>0){
                    dismiss();
                    // The dialog is dismissed before the callback runs. The three leading
                    // arguments are fixed at 0, 0 and 0L, so only the date text and the raw price
                    // text vary.
                    kufangCheckDialogCallBack.onBtnConfire(0,0,0L,viewHolder.tvNewData.getText().toString(),viewHolder.etPriceInput.getText().toString());
                }else{
                    CustomToast.showCustomToast(context,"请选择日期",false);
                }
            }
        });
        viewHolder.tvNewData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(mContext,R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = "";
                        // DatePicker months start at 0, so one is added, and a month or day under
                        // 10 gets a leading zero: month index 2 and day 7 give year-03-07.
                        date = year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" +
                                (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        viewHolder.tvNewData.setText(date);
                    }
                }
                        , c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();

            }
        });
        viewHolder.etPriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is hidden when the field is empty and shown otherwise. This runs
                // only after an edit, including the one made by the clear icon itself.
                if (viewHolder.etPriceInput.length() == 0) {
                    viewHolder.ivDelPriceInput.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelPriceInput.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.ivDelPriceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which then hides this icon.
                viewHolder.etPriceInput.setText("");
            }
        });
        setContentView(layout);
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_new_data)
        TextView tvNewData;
        @BindView(R.id.iv_del_price_input)
        ImageView ivDelPriceInput;
        @BindView(R.id.et_price_input)
        EditText etPriceInput;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
