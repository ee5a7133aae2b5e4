/*
 * Collects order search filters (supplier, creator, order status, settlement type, date range,
 * part number and part name) and hands them back to the calling screen as intent extras. Supplier
 * and creator come from child screens started with request codes 100 and 101 and read in
 * onActivityResult. Status and settlement share one drop-down PopupWindow; before each show,
 * onViewClicked refills the shared list and sets popuTag, which the popup's listeners then read.
 * Dates come from DatePickerDialogs. Each filter's clear icon is shown when a value is set and
 * hidden when it is cleared. Search packs every field into a result intent and finishes with
 * RESULT_OK.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderCreateUserBean;
import com.solsaro.palmerp.vo.OrderSupplierBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.permission.InputUtil;

/**
 * Keeps filter values in fields as they are chosen, except the two part fields, which are read
 * from their EditTexts only when searching.
 */
public class OrderSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_start_date)
    TextView tvOrderStartDate;
    @BindView(R.id.iv_del_order_start_date)
    ImageView ivDelOrderStartDate;
    @BindView(R.id.tv_order_end_date)
    TextView tvOrderEndDate;
    @BindView(R.id.iv_del_order_end_date)
    ImageView ivDelOrderEndDate;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

    /**
     * Zero means no supplier is chosen. It is set from the row returned under request code 100 and
     * reset to 0 by its clear icon or by reset.
     */
    private int supplierId;
    /**
     * Zero means no creator is chosen. It is filled from the request code 101 result.
     */
    private int createManId;
    /**
     * Status code chosen in the status popup. The "全部" entry maps to an empty string.
     */
    private String contractStatus;
    /**
     * Start date formatted as "yyyy-MM-dd 00:00:00" so the range covers the whole first day. It is
     * an empty string once cleared.
     */
    private String beginTime;
    /**
     * End date formatted as "yyyy-MM-dd 23:59:59" so the whole last day is included. It is an
     * empty string once cleared.
     */
    private String endTime;
    /**
     * Settlement code chosen in the second popup. "全部" maps to an empty string.
     */
    private String settlementType;

    /**
     * Read once, when the activity is created, so both date pickers always open on that day rather
     * than on a date chosen earlier.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Backing list shared by the popup and its item click handler. onViewClicked clears and
     * refills it before every show, and the handler indexes into it by position.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    /**
     * The two popup click cases null this before every show, so showPopuWindow builds a new window
     * around the freshly inflated list.
     */
    private PopupWindow popupWindow;
    /**
     * 1 means the order status drop-down, 2 means the settlement drop-down. The item click and
     * dismiss listeners read it after the popup is shown, so it must be set before showPopuWindow
     * is called.
     */
    private int popuTag;

    /**
     * Returns every filter to its default. Each value reset is paired with hiding the matching
     * clear icon, and the status and settlement labels go back to "全部".
     */
    private void clearUI() {
        supplierId = 0;
        ivDelSupplierName.setVisibility(View.GONE);
        tvSupplierName.setText("");
        createManId = 0;
        ivDelCreateMan.setVisibility(View.GONE);
        tvCreateMan.setText("");
        contractStatus = "";
        settlementType = "";
        beginTime = "";
        ivDelOrderStartDate.setVisibility(View.GONE);
        tvOrderStartDate.setText("");
        endTime = "";
        ivDelOrderEndDate.setVisibility(View.GONE);
        tvOrderEndDate.setText("");
        // Setting empty text also fires the watchers added in initUI, which hide the clear icons.
        // The explicit GONE calls repeat that.
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        tvOrderStatus.setText("全部");
        tvJiesuan.setText("全部");
    }

    /**
     * Sets the title and makes each part field's clear icon follow whether the field has text. It
     * must run after ButterKnife.bind because it touches bound views.
     */
    private void initUI() {
        titleNameText.setText("我的订单查询");
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the icon and any character shows it, so the icon toggles live
                // as the user types and deletes.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Inflates a new list over the current contents of list and shows it as a drop-down under the
     * given view, at that view's width. The active label's arrow switches to the expanded icon. A
     * tap writes the label text and its matching code field, and dismissing restores the collapsed
     * arrow.
     */
    private void showPopuWindow(View view) {
        View tipsView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = tipsView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // Passing true for focusable lets the popup take touches, so a tap outside it
            // dismisses the window instead of reaching the form.
            popupWindow = new PopupWindow(tipsView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A transparent background drawable is set because PopupWindow needs a background for
            // outside touches to dismiss it on older platform versions.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables draws with the bounds exactly as given, so they are set to the
        // drawable's natural size; without them the arrow would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // popuTag picks which label gets the expanded arrow: 1 is the status label and 2 is the
        // settlement label.
        switch (popuTag) {
            case 1:
                tvOrderStatus.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvJiesuan.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        // The tapped position indexes the shared list. The label text goes straight to the
        // TextView, and a switch turns it into the code that is sent back. Labels with no matching
        // case leave the code field unchanged.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        tvOrderStatus.setText(list.get(position));
                        // Matching is done on the label text, so the order of the list does not
                        // matter. For example, the status list's index 2, "部分受理", sets
                        // contractStatus to "partConfirmed".
                        switch (list.get(position)) {
                            case "全部":
                                contractStatus = "";
                                break;
                            case "未受理":
                                contractStatus = "unconfirmed";
                                break;
                            case "部分受理":
                                contractStatus = "partConfirmed";
                                break;
                            case "待发货":
                                contractStatus = "confirmed";
                                break;
                            case "已发货":
                                contractStatus = "deliveried";
                                break;
                            case "部分发货":
                                contractStatus = "partDeliveried";
                                break;
                            case "已完成":
                                contractStatus = "completed";
                                break;
                            case "已取消":
                                contractStatus = "cancelled";
                                break;
                            case "已退货":
                                contractStatus = "returned";
                                break;
                            case "退货中":
                                contractStatus = "returning";
                                break;
                        }
                        break;
                    case 2:
                        tvJiesuan.setText(list.get(position));
                        // For example, index 2 of the settlement list is "物流代收", which maps to
                        // "CashOnDelivery" even though its case appears last here.
                        switch (list.get(position)) {
                            case "全部":
                                settlementType = "";
                                break;
                            case "在线支付":
                                settlementType = "OnlinePay";
                                break;
                            case "挂账支付":
                                settlementType = "HangupAccount";
                                break;
                            case "物流代收":
                                settlementType = "CashOnDelivery";
                                break;
                        }
                        break;


                }
                // Dismissing runs the listener registered below, which puts back the collapsed
                // arrow.
                popupWindow.dismiss();
            }
        });

        // popuTag is read when the dismiss happens, not when the listener is registered. Both
        // opening cases set it before showing, so it names the label whose popup is closing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvOrderStatus.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvJiesuan.setCompoundDrawables(null, null, drawable, null);
                        break;
                }

            }
        });
    }

    /**
     * Every exit through finish, including the search path, also hides the soft keyboard.
     */
    @Override
    public void finish() {
        super.finish();
        InputUtil.hideSoftKeyboard();
    }

    /**
     * Only RESULT_OK results are handled, so backing out of a picker screen leaves the previous
     * filter as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        InputUtil.hideSoftKeyboard();
                        // Both child screens return the chosen row as a Serializable inside a
                        // Bundle extra named "bundle", under "supplier" or "createUser". The cast
                        // must match the bean type placed there.
                        Bundle bundle = data.getBundleExtra("bundle");
                        OrderSupplierBean.DataBean.ListBean supplierBean = (OrderSupplierBean.DataBean.ListBean) bundle.getSerializable("supplier");
                        tvSupplierName.setText(supplierBean.getName());
                        // The row's id becomes the filter value and its name becomes the label.
                        // The clear icon is shown so the choice can be removed.
                        supplierId = supplierBean.getId();
                        ivDelSupplierName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 101:
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        OrderCreateUserBean.DataBean.OrderCreatUserBean orderCreatUserBean = (OrderCreateUserBean.DataBean.OrderCreatUserBean) bundle.getSerializable("createUser");
                        tvCreateMan.setText(orderCreatUserBean.getSupplier_user_name());
                        // The creator filter uses the row's supplier_user_id, and the label shows
                        // its supplier_user_name.
                        createManId = orderCreatUserBean.getSupplier_user_id();
                        ivDelCreateMan.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        // Binding must come before initBackBtn and initUI, since both use bound views.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    /**
     * Routes every tap by view id. Picker labels open child screens, dialogs or the drop-down;
     * clear icons reset one filter; reset clears all filters; search returns the result.
     */
    @OnClick({R.id.tv_supplier_name, R.id.iv_del_supplier_name, R.id.tv_create_man, R.id.tv_order_status, R.id.tv_jiesuan, R.id.tv_order_start_date, R.id.iv_del_order_start_date, R.id.tv_order_end_date, R.id.iv_del_order_end_date, R.id.iv_del_create_man, R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_supplier_name:
                Intent intent4 = new Intent(this, OrderSupplierListActivity.class);
                // Request code 100 is matched in onActivityResult to read back the supplier.
                startActivityForResult(intent4, 100);
                break;
            case R.id.tv_create_man:
                Intent intent5 = new Intent(this, OrderCreatUserListActivity.class);
                // Request code 101 is matched in onActivityResult to read back the creator.
                startActivityForResult(intent5, 101);
                break;
            case R.id.tv_jiesuan:
                popuTag = 2;
                // popuTag and list are filled before showPopuWindow because the listeners it
                // attaches read both.
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("在线支付");
                list.add("物流代收");
                list.add("挂账支付");
                showPopuWindow(tvJiesuan);
                break;
            case R.id.tv_order_status:
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("未受理");
                list.add("部分受理");
                list.add("待发货");
                list.add("已发货");
                list.add("部分发货");
                list.add("已完成");
                list.add("已取消");
                list.add("已退货");
                list.add("退货中");
                showPopuWindow(tvOrderStatus);
                break;

            case R.id.iv_del_supplier_name:
                supplierId = 0;
                ivDelSupplierName.setVisibility(View.GONE);
                tvSupplierName.setText("");
                break;
            case R.id.iv_del_create_man:
                createManId = 0;
                ivDelCreateMan.setVisibility(View.GONE);
                tvCreateMan.setText("");
                break;
            case R.id.tv_order_start_date:
                //日期
                DatePickerDialog startDatePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added. Month and day are
                        // padded to two digits. For example, month 0 and day 5 give "-01-05" after
                        // the year, while day 12 stays "12".
                        String time = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                        tvOrderStartDate.setText(time);
                        // Appending midnight makes the start bound cover the whole chosen day.
                        beginTime = time + " 00:00:00";
                        ivDelOrderStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                startDatePickerDialog.getDatePicker();
                startDatePickerDialog.show();
                break;
            case R.id.tv_order_end_date:
                //日期
                DatePickerDialog endDatePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String time = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                        tvOrderEndDate.setText(time);
                        // Appending the last second of the day makes the end bound inclusive of
                        // the chosen day.
                        endTime = time + " 23:59:59";
                        ivDelOrderEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                endDatePickerDialog.getDatePicker();
                endDatePickerDialog.show();
                break;
            case R.id.iv_del_order_start_date:
                tvOrderStartDate.setText("");
                // Clearing resets both the shown text and the value sent back, so an empty string
                // means no lower bound.
                beginTime = "";
                ivDelOrderStartDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_order_end_date:
                tvOrderEndDate.setText("");
                endTime = "";
                ivDelOrderEndDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_name:
                // Clearing the text also fires the watcher that hides this icon.
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.tv_reset:
                clearUI();
                break;
            case R.id.tv_search:
                // Ids are sent as ints where 0 means unset. Status and date strings are empty when
                // cleared. Part number and part name are taken from the EditTexts exactly as
                // typed, without trimming.
                Intent intent = new Intent();
                intent.putExtra("supplierId", supplierId);
                intent.putExtra("createManId", createManId);
                intent.putExtra("orderStatus", contractStatus);
                intent.putExtra("beginTime", beginTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("settlementType", settlementType);
                intent.putExtra("partNum",edPartNum.getText().toString());
                intent.putExtra("partName",edPartName.getText().toString());
                // finish right after setResult hands this intent to the caller's onActivityResult.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Keeps the reference it is given rather than a copy, so it always reflects the shared list as
     * last refilled by onViewClicked.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and does not reuse convertView. Each row shows the
            // string at its position.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return view;
        }
    }
}
