/*
 * Shows a dialog where the user picks one of four modes, two of which also take a start and end
 * date, and passes the choice to a caller-supplied CallBack. The constructor does everything
 * through init: it inflates the layout, binds the views through ViewHolder, attaches the click
 * listeners and then sets the view as content. Date values live only as text in TextViews, which
 * the pickers write, the clear icons empty and the confirm button reads back. The four mode
 * checkboxes are kept to at most one checked, and confirm maps the checked one to a type code from
 * 1 to 4.
 */
package com.solsaro.palmerp.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.Calendar;

public class WareHouseTransferOutBatchAddDialog extends Dialog {

    private Context mContext;
    /**
     * Captured once when the dialog is created and never updated, so every date picker opens on
     * that creation day rather than on a date already chosen.
     */
    private Calendar calendar = Calendar.getInstance();
    private ViewHolder viewHolder;

    /**
     * The callback is reachable only through the listeners built in init. It must be non-null,
     * because confirm calls it without a check.
     */
    public WareHouseTransferOutBatchAddDialog(Context context,CallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context,kufangCheckDialogCallBack);
    }

    /**
     * Runs once, from the constructor. context is used for inflation and for the confirm toasts,
     * while mContext feeds the date pickers.
     */
    private void init(final Context context, final CallBack kufangCheckDialogCallBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_transfer_out_batch_add_dialog, null);
        // The holder binds every view immediately, so all the listener wiring below can use its
        // fields directly.
        viewHolder = new ViewHolder(view);
        //上限
        viewHolder.cbThresholdUpperLimit.setOnCheckedChangeListener(null);
        // Each of the four mode boxes clears the other three when clicked, which makes them
        // mutually exclusive. A CheckBox toggles before its click listener runs, so clicking a box
        // that is already checked leaves no mode selected. setChecked does not fire click
        // listeners, so these calls never trigger one another.
        viewHolder.cbThresholdUpperLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.cbThresholdLowerLimit.setChecked(false);
                viewHolder.cbDepartment.setChecked(false);
                viewHolder.cbWarehouse.setChecked(false);
            }
        });
        //下限
        viewHolder.cbThresholdLowerLimit.setOnCheckedChangeListener(null);
        viewHolder.cbThresholdLowerLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.cbThresholdUpperLimit.setChecked(false);
                viewHolder.cbDepartment.setChecked(false);
                viewHolder.cbWarehouse.setChecked(false);
            }
        });
        //部门
        viewHolder.cbDepartment.setOnCheckedChangeListener(null);
        viewHolder.cbDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.cbThresholdLowerLimit.setChecked(false);
                viewHolder.cbThresholdUpperLimit.setChecked(false);
                viewHolder.cbWarehouse.setChecked(false);
            }
        });
        //库房
        viewHolder.cbWarehouse.setOnCheckedChangeListener(null);
        viewHolder.cbWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.cbThresholdLowerLimit.setChecked(false);
                viewHolder.cbDepartment.setChecked(false);
                viewHolder.cbThresholdUpperLimit.setChecked(false);
            }
        });
        //营收时间选择开始日期
        viewHolder.tvStartDateYing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the day held in calendar, and its listener receives a
                // zero-based month.
                new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Builds year-month-day, with the month shifted up by one and both month
                        // and day padded to two digits. For example, month index 0 becomes 01, day
                        // 9 becomes 09, and day 12 stays 12.
                        String date = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1))
                                + "-" + (day < 10 ? "0" + day : day);
                        viewHolder.tvStartDateYing.setText(date);
                        // The clear icon is shown only once a date is present, so its visibility
                        // tracks whether the field is filled.
                        viewHolder.ivDelStartDateYing.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        //营收时间清空开始日期
        viewHolder.ivDelStartDateYing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // confirm checks for length zero, so this empty text is how it recognises that no
                // date is selected.
                viewHolder.tvStartDateYing.setText("");
                viewHolder.ivDelStartDateYing.setVisibility(View.GONE);
            }
        });
        //营收时间选择结束日期
        viewHolder.tvEndDateYing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same picker and formatting as the start date, but the result goes into the end
                // field and its clear icon.
                new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String date = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1))
                                + "-" + (day < 10 ? "0" + day : day);
                        viewHolder.tvEndDateYing.setText(date);
                        viewHolder.ivDelEndDateYing.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        //营收时间清空结束日期
        viewHolder.ivDelEndDateYing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvEndDateYing.setText("");
                viewHolder.ivDelEndDateYing.setVisibility(View.GONE);
            }
        });
        //入库时间选择开始日期
        viewHolder.tvStartDateWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Warehouse pair repeats the Ying pattern with its own fields, so the two date
                // ranges are stored and validated separately.
                new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String date = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1))
                                + "-" + (day < 10 ? "0" + day : day);
                        viewHolder.tvStartDateWarehouse.setText(date);
                        viewHolder.ivDelStartDateWarehouse.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        //入库时间清空开始日期
        viewHolder.ivDelStartDateWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvStartDateWarehouse.setText("");
                viewHolder.ivDelStartDateWarehouse.setVisibility(View.GONE);
            }
        });
        //入库时间选择结束日期
        viewHolder.tvEndDateWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String date = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1))
                                + "-" + (day < 10 ? "0" + day : day);
                        viewHolder.tvEndDateWarehouse.setText(date);
                        viewHolder.ivDelEndDateWarehouse.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        //入库时间清空结束日期
        viewHolder.ivDelEndDateWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvEndDateWarehouse.setText("");
                viewHolder.ivDelEndDateWarehouse.setVisibility(View.GONE);
            }
        });
        //取消
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Cancel only dismisses the dialog; the callback is not invoked.
                dismiss();
            }
        });
        //确定
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener(){
            // Confirm never dismisses the dialog itself, whether validation succeeds or fails.
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order: upper, lower, department, then warehouse. Because
                // the click listeners keep at most one box checked, normally only one branch can
                // match.
                if(viewHolder.cbThresholdUpperLimit.isChecked()){
                    // The threshold modes need no dates, so both times are null and containDef is
                    // false.
                    kufangCheckDialogCallBack.onclick(1,false, null, null);
                }else if(viewHolder.cbThresholdLowerLimit.isChecked()){
                    kufangCheckDialogCallBack.onclick(2,false, null, null);
                }else if(viewHolder.cbDepartment.isChecked()){
                    // Both dates must be filled. At the first empty one a toast appears, nothing
                    // is sent and the dialog stays open.
                    if(viewHolder.tvStartDateYing.length() == 0){
                        CustomToast.showCustomToast(context,"请选择开始日期",false);
                        return;
                    }
                    if(viewHolder.tvEndDateYing.length() == 0){
                        CustomToast.showCustomToast(context,"请选择结束日期",false);
                        return;
                    }
                    // Only type 3 forwards cbContainDef. The times get 00:00:00 and 23:59:59
                    // appended so the range covers whole days; start and end on the same day yield
                    // that day from its first second to its last.
                    kufangCheckDialogCallBack.onclick(3,
                            viewHolder.cbContainDef.isChecked(),
                            viewHolder.tvStartDateYing.getText().toString()+" 00:00:00",
                            viewHolder.tvEndDateYing.getText().toString()+" 23:59:59");
                }else if(viewHolder.cbWarehouse.isChecked()){
                    if(viewHolder.tvStartDateWarehouse.length() == 0){
                        CustomToast.showCustomToast(context,"请选择开始日期",false);
                        return;
                    }
                    if(viewHolder.tvEndDateWarehouse.length() == 0){
                        CustomToast.showCustomToast(context,"请选择结束日期",false);
                        return;
                    }
                    // Type 4 always passes false for containDef, even when cbContainDef is
                    // checked.
                    kufangCheckDialogCallBack.onclick(4,
                            false ,
                            viewHolder.tvStartDateWarehouse.getText().toString()+" 00:00:00",
                            viewHolder.tvEndDateWarehouse.getText().toString()+" 23:59:59");
                }else{
                    // With no mode checked, confirm shows a toast and sends nothing.
                    CustomToast.showCustomToast(context,"请选择一键添加方式",false);
                }
            }
        });
        //关闭
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The close icon behaves exactly like cancel.
                dismiss();
            }
        });
        // The content view is set last, after every listener is attached to the inflated tree.
        setContentView(view);
    }

    @Override
    public void show() {
        // Only delegates to Dialog.show. Nothing is reset, so checked boxes and dates from an
        // earlier showing remain when the same instance is shown again.
        super.show();
    }

    /**
     * Receives the confirmed mode. Types 1 to 4 match the upper-limit, lower-limit, department and
     * warehouse boxes. containDef can be true only for type 3, and startTime and endTime are null
     * for types 1 and 2.
     */
    public interface CallBack {
        void onclick(int type,boolean containDef, String startTime,String endTime);
    }

    /**
     * Holds the dialog's views; each annotation gives the id that the companion binding class
     * looks up.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_start_date_ying)
        TextView tvStartDateYing;
        @BindView(R.id.iv_del_start_date_ying)
        ImageView ivDelStartDateYing;
        @BindView(R.id.tv_end_date_ying)
        TextView tvEndDateYing;
        @BindView(R.id.iv_del_end_date_ying)
        ImageView ivDelEndDateYing;
        @BindView(R.id.cb_contain_def)
        CheckBox cbContainDef;
        @BindView(R.id.tv_start_date_warehouse)
        TextView tvStartDateWarehouse;
        @BindView(R.id.iv_del_start_date_warehouse)
        ImageView ivDelStartDateWarehouse;
        @BindView(R.id.tv_end_date_warehouse)
        TextView tvEndDateWarehouse;
        @BindView(R.id.iv_del_end_date_warehouse)
        ImageView ivDelEndDateWarehouse;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.cb_threshold_upper_limit)
        CheckBox cbThresholdUpperLimit;
        @BindView(R.id.cb_threshold_lower_limit)
        CheckBox cbThresholdLowerLimit;
        @BindView(R.id.cb_department)
        CheckBox cbDepartment;
        @BindView(R.id.cb_warehouse)
        CheckBox cbWarehouse;

        /**
         * Binding either fills every field or throws, so code after construction may rely on
         * non-null views.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
