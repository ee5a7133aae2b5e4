/*
 * Shows one device-whitelist entry as read-only text (user name, device source, host, device id)
 * and lets the user pick a date and edit a remark, then hands both strings to the caller's
 * DialogCallBack on confirm. The constructor passes everything to init, which inflates the layout,
 * binds views through ViewHolder, fills them from the bean, wires every listener and finally sets
 * the content view. The date is shown in LabelPrintHelper.dateFormatSecond and turned into a
 * dateFormat day plus a fixed end-of-day time when sent. Confirm does not close the dialog; only
 * the close icon and cancel do.
 */
package com.solsaro.palmerp.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.MyDeviceAuthListVO;

import java.util.Calendar;
import java.util.Date;

import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;

public class LoginAuthorizeEditDialog extends Dialog {
    private ViewHolder viewHolder;
    private Context mContext;
    private DialogCallBack dialogCallBack;
    /**
     * Read once when the dialog is built, so the date picker always opens on the construction day,
     * not on the day it is tapped.
     */
    private Calendar c = Calendar.getInstance();

    /**
     * code 0 selects the first title text and any other value the second. The bean supplies both
     * the displayed fields and the starting remark.
     */
    public LoginAuthorizeEditDialog(Context context, MyDeviceAuthListVO.ContentBean.UserDeviceWhiteListJsonModelsBean bean, DialogCallBack dialogCallBack,int code) {
        super(context, R.style.VinResultDialogStyle);
        init(context, bean, dialogCallBack,code);
    }

    private void init(Context context, MyDeviceAuthListVO.ContentBean.UserDeviceWhiteListJsonModelsBean bean, DialogCallBack dialogCallBack,int code) {
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_login_authorize_edit_dialog, null);
        viewHolder = new ViewHolder(view);
        // Both label texts go through PartNumberFormatter.spreadCharacters with a width of 4.
        viewHolder.tvUserNameShow.setText(PartNumberFormatter.spreadCharacters("用户", 4));
        viewHolder.tvLoginTypeShow.setText(PartNumberFormatter.spreadCharacters("终端", 4));
        if(code==0){
            viewHolder.tvTitle.setText("设备授权");
        }else{
            viewHolder.tvTitle.setText("修改");
        }
        viewHolder.tvUserName.setText(bean.getUserName());
        viewHolder.tvLoginType.setText(bean.getDeviceSource());
        viewHolder.tvLoginDriverName.setText(bean.getDeviceHost());
        viewHolder.tvLoginDriverId.setText(bean.getDeviceId());
        // A stored date is parsed with dateTimeFormat and redisplayed with dateFormatSecond, and
        // the clear icon is shown. If parsing throws, the stack trace is printed and the date
        // field and icon keep their layout state. An empty or null date blanks the field and hides
        // the icon.
        if (!TextUtils.isEmpty(bean.getEffectiveDate())) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(bean.getEffectiveDate());
                viewHolder.etLoginDate.setText(LabelPrintHelper.dateFormatSecond.format(date));
                viewHolder.ivEtLoginDate.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            viewHolder.etLoginDate.setText("");
            viewHolder.ivEtLoginDate.setVisibility(View.GONE);
        }
        // Clearing the date leaves the clear icon visible. It is hidden again only when the dialog
        // is rebuilt.
        viewHolder.ivEtLoginDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.etLoginDate.setText("");
            }
        });
        viewHolder.etLoginDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker starts at the day held in c. Choosing a day writes a zero-padded text
                // and shows the clear icon.
                DatePickerDialog dialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String monthOfYear;
                        String dayOfMonth2;
                        //时间选择器
                        //日历控件里的月份0-11，记得+1
                        if (month + 1 < 10) {
                            monthOfYear = "0" + (month + 1);
                        } else {
                            monthOfYear = (month + 1) + "";
                        }
                        if (dayOfMonth < 10) {
                            dayOfMonth2 = "0" + dayOfMonth;
                        } else {
                            dayOfMonth2 = dayOfMonth + "";
                        }
                        // This text must be readable by LabelPrintHelper.dateFormatSecond, because
                        // confirm parses it back with that format.
                        String dateSrt = year + "-" + monthOfYear + "-" + dayOfMonth2;
                        viewHolder.etLoginDate.setText(dateSrt);
                        viewHolder.ivEtLoginDate.setVisibility(View.VISIBLE);
                    }
                },c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The minimum is the current moment, so days before today cannot be picked. An
                // existing past date can still be displayed.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                dialog.show();
            }
        });
        // Keeps the remark's clear icon in step with the text: visible while the field has any
        // characters, hidden when it is empty.
        viewHolder.etCodePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etCodePhone.length() > 0) {
                    viewHolder.ivEtCodePhone.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivEtCodePhone.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivEtCodePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.etCodePhone.setText("");
            }
        });
        // The remark is filled only after the watcher is attached, so afterTextChanged runs for
        // the initial text and sets the clear icon's first visibility.
        viewHolder.etCodePhone.setText(bean.getAdminRemark());
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Builds the date argument and reads the remark, then calls the callback. The dialog stays
        // open, so the caller decides whether to dismiss it.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field, or one that fails to parse, sends an empty string as the date.
                String etLoginDate = "";
                if (viewHolder.etLoginDate.length() != 0) {
                    try {
                        Date date = LabelPrintHelper.dateFormatSecond.parse(viewHolder.etLoginDate.getText().toString());
                        String dateSrt = LabelPrintHelper.dateFormat.format(date);
                        // The day is reformatted with dateFormat and given a fixed time of
                        // 23:59:59, so the chosen day counts up to its last second.
                        etLoginDate = dateSrt + " 23:59:59";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String etCodePhone = viewHolder.etCodePhone.getText().toString();
                dialogCallBack.onitemclick(etLoginDate, etCodePhone);
            }
        });
        setContentView(view);
    }

    /**
     * Only defers to Dialog.show(); all setup has already happened in the constructor.
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * Every field is filled by ButterKnife.bind in the constructor, so the holder must be built
     * from the inflated view before any field is used.
     */
    static class ViewHolder {
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_user_name_show)
        TextView tvUserNameShow;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_login_type_show)
        TextView tvLoginTypeShow;
        @BindView(R.id.tv_login_type)
        TextView tvLoginType;
        @BindView(R.id.tv_login_driver_name)
        TextView tvLoginDriverName;
        @BindView(R.id.tv_login_driver_id_show)
        TextView tvLoginDriverIdShow;
        @BindView(R.id.tv_login_driver_id)
        TextView tvLoginDriverId;
        @BindView(R.id.et_login_date)
        TextView etLoginDate;
        @BindView(R.id.iv_et_login_date)
        ImageView ivEtLoginDate;
        @BindView(R.id.et_code_phone)
        EditText etCodePhone;
        @BindView(R.id.iv_et_code_phone)
        ImageView ivEtCodePhone;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_title)
        TextView tvTitle;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the date text (empty, or a day followed by " 23:59:59") and the remark text exactly
     * as typed.
     */
    public interface DialogCallBack {
        void onitemclick(String validDate, String remark);
    }
}
