/*
 * Shows a re-count dialog that collects a checking person, a date and a position and hands them to
 * DialogCallBack when Confirm is tapped. Picking the person is left to the host: a tap on the
 * person field calls onSelectMan, and the host answers by calling onSelectCheckMan, which stores
 * the id in manId and shows the name. Confirm passes the date text, position text and id and then
 * dismisses, while Cancel, the close icon and taps on the outer area only dismiss. The date comes
 * from a DatePickerDialog that opens on the day held in c, and each of the three inputs has its
 * own clear icon.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.Calendar;

/**
 * 描述：仓库盘点-复盘弹框
 */

public class WarehouseCheckProcessSubDialog extends Dialog {

    /**
     * Used as the context for the date picker and the toast.
     */
    private Context mContext;
    /**
     * Kept as an int and widened to long when passed to onitemclick.
     */
    private int manId;

    /**
     * onitemclick is called only from Confirm with a non-zero id; onSelectMan asks the host to
     * open its own picker and report back through onSelectCheckMan.
     */
    public interface DialogCallBack {
        //确认：日期、位置、复盘人
        void onitemclick(String date, String position, long manId);

        void onSelectMan();
    }

    private DialogCallBack dialogCallBack;
    private ViewHolder viewHolder;
    /**
     * Read once at construction, so the picker always opens on the day the dialog was built, not
     * on a date picked earlier.
     */
    private Calendar c = Calendar.getInstance();

    public WarehouseCheckProcessSubDialog(Context context, String title, String tip, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, title, tip, dialogCallBack);
    }

    public WarehouseCheckProcessSubDialog(Context context, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        // Empty strings make init skip both setText calls, so the title and tip keep whatever the
        // layout defines.
        init(context, "", "", dialogCallBack);
    }

    private void init(Context context, String title, String tip, DialogCallBack dialogCallBack) {
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_warehouse_check_process_sub, null);
        viewHolder = new ViewHolder(view);

        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel here only dismisses; the callback is not told.
                dismiss();
            }
        });

        // TextUtils.isEmpty treats null like an empty string, so a null title or tip is skipped
        // too.
        if (!TextUtils.isEmpty(title)) {
            viewHolder.tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(tip)) {
            viewHolder.tvTipShow.setText(tip);
        }

        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // manId is 0 until onSelectCheckMan sets it and again after the person is cleared;
                // while 0, Confirm shows a toast and keeps the dialog open. An id of 0 passed there
                // still blocks. The date and position may be empty.
                if (manId != 0) {
                    // The date is sent as the field's current text, which is in year-MM-dd form
                    // when set by the picker.
                    dialogCallBack.onitemclick(viewHolder.tvCheckDate.getText().toString(), viewHolder.tvPosition.getText().toString(), manId);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "请选择复盘人", false);
                }
            }
        });

        // Only requests a person; the field's text and manId change when the host calls
        // onSelectCheckMan.
        viewHolder.tvCheckMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择复盘人
                dialogCallBack.onSelectMan();
            }
        });
        viewHolder.ivDelCheckMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the shown name and hides the icon together with the id, so the field
                // never shows a name that Confirm would not send.
                manId = 0;
                viewHolder.tvCheckMan.setText("");
                viewHolder.ivDelCheckMan.setVisibility(View.GONE);
            }
        });

        viewHolder.tvCheckDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's initial year, month and day come from c, whose month is zero-based
                // just as the picker expects.
                DatePickerDialog dd = new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // i is the year, i1 the zero-based month and i2 the day; month index 2
                        // becomes 03, day 5 becomes 05 and day 12 stays 12, giving year-MM-dd
                        // text.
                        String date = i + "-" + ((((i1 + 1) < 10) ? ("0" + (i1 + 1)) : (i1 + 1))) + "-" + ((i2 < 10) ? ("0" + i2) : i2);
                        viewHolder.tvCheckDate.setText(date);
                        viewHolder.ivDelCheckDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dd.getDatePicker();
                dd.show();
            }
        });
        viewHolder.ivDelCheckDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text is cleared; c is untouched, so the picker still opens on the same
                // day.
                viewHolder.tvCheckDate.setText("");
                viewHolder.ivDelCheckDate.setVisibility(View.GONE);
            }
        });

        viewHolder.tvPosition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the position clear icon exactly while the field holds text.
                if (viewHolder.tvPosition.length() == 0) {
                    viewHolder.ivDelPosition.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelPosition.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.ivDelPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher above, which hides this icon.
                viewHolder.tvPosition.setText("");
            }
        });

        setContentView(view);
    }

    /**
     * Expected from the host after onSelectMan. It sets the id that gates Confirm, shows nickName
     * as given and reveals the clear icon.
     */
    public void onSelectCheckMan(int manId, String nickName) {
        this.manId = manId;
        viewHolder.tvCheckMan.setText(nickName);
        viewHolder.ivDelCheckMan.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
    }

    static
    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;

        @BindView(R.id.tv_tip_show)
        TextView tvTipShow;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.iv_del_check_man)
        ImageView ivDelCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.iv_del_check_date)
        ImageView ivDelCheckDate;
        @BindView(R.id.tv_position)
        EditText tvPosition;
        @BindView(R.id.iv_del_position)
        ImageView ivDelPosition;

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
