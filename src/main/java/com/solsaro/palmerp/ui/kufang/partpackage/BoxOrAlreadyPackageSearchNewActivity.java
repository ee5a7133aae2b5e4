/*
 * Search form for packed-box and package records: it collects filters (client, shelf number, date
 * range, logistics company, status, part number, part name) and opens one of two result screens
 * with them. onCreate binds the views, then initUI reads the warehouse, mch and mode extras and
 * wires clear-icon watchers. The client and logistics pickers return through onActivityResult
 * under request codes 100 and 101. Dates come from DatePickerDialog and status from a popup list,
 * and every choice sits in fields until tv_search packs them into an Intent. Each filter has a
 * clear icon, and tv_reset clears them all.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// 装箱查询   已打包查询   搜索界面
public class BoxOrAlreadyPackageSearchNewActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ed_fu)
    EditText edFu;
    @BindView(R.id.iv_del_fu)
    ImageView ivDelFu;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_logistic_name)
    TextView tvLogisticName;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    /**
     * Zero means no client filter; set from the client picker's result, set back to 0 by the
     * client clear icon and by reset, and sent as AssCompanyId.
     */
    private int assCompanyId = 0;
    /**
     * Captured once when the activity is created, so both date pickers always open on that day
     * rather than on the last date chosen.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Empty means no lower bound; once a date is picked it holds the day plus " 00:00:00", e.g.
     * "yyyy-MM-dd 00:00:00".
     */
    private String startTime = "";
    /**
     * Empty means no upper bound; once picked it holds the day plus " 23:59:59", so the whole end
     * day is covered.
     */
    private String endTime = "";
    /**
     * Zero means no logistics filter, the same value the clear icon and reset restore.
     */
    private int logisticsId;
    private String settlementType;
    /**
     * Set to null by the status click before each showPopuWindow call, so the branch that builds a
     * fresh window is the one taken.
     */
    private PopupWindow popupWindow;
    private int WarehouseId;
    private int mchId;
    /**
     * Status filter derived from the popup position: "" for all, "0" or "1" otherwise; search
     * sends it under the key "QueryType", not the field below.
     */
    private String orderType = "";
    /**
     * Screen mode from the launching Intent: "0" is the packed-box query and "1" the package
     * query; it picks the title and the result activity.
     */
    private String QueryType;
    private int popuTag = 0;
    /**
     * Backing list shared by the status popup adapter and its click handler; refilled on every
     * status click.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;

    /**
     * Must run after ButterKnife.bind, since every listener here touches bound views.
     */
    private void initUI() {
        // 获取上个界面传递过来的值
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        QueryType = getIntent().getStringExtra("QueryType");
        // The extra is dereferenced directly, so the caller has to supply it; any value besides
        // "0" or "1" leaves the layout's title as is.
        if (QueryType.equals("0")) { // 已装箱查询
            titleNameText.setText("已装箱查询");
        } else if (QueryType.equals("1")) {
            titleNameText.setText("打包单查询");
        }

        // The shelf field's clear icon tracks whether the text is empty; its click is handled in
        // onViewClicked under iv_del_fu.
        edFu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelFu.setVisibility(View.GONE);
                } else {
                    ivDelFu.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // 配件名称
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // length() reads the field after the edit, so clearing the last character hides
                // the icon at once.
                if (edPartName.length() == 0) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged above, which hides the clear icon, so
                // the click only needs to clear the text.
                edPartName.setText("");
            }
        });

        // 配件编号
        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartNumber.length() == 0) {
                    ivDelPartNumber.setVisibility(View.GONE);
                } else {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the part name, the watcher hides the icon once the text becomes empty.
                edPartNumber.setText("");
            }
        });
    }

    /**
     * Inflates a new list view bound to the shared list on every call and shows it below the
     * anchor, matching the anchor's width.
     */
    private void showPopuWindow(View v) {
        View contentView = LayoutInflater.from(BoxOrAlreadyPackageSearchNewActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(BoxOrAlreadyPackageSearchNewActivity.this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // The last argument makes the popup focusable so outside touches and back close it; a
            // background drawable is set so outside touches register.
            popupWindow = new PopupWindow(contentView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // The arrow shows the expanded icon while the popup is open; the dismiss listener below
        // switches it back.
        ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tvSelectStatus.setText(list.get(i));
                // Positions follow the order filled at the status click: 0 "全部" gives "", 1 "新建"
                // gives "0", 2 "已完成" gives "1".
                switch (i) {
                    case 0:
                        orderType = "";
                        break;
                    case 1:
                        orderType = "0";
                        break;
                    case 2:
                        orderType = "1";
                        break;
                    default:
                        break;
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
            }
        });
    }

    /**
     * Only RESULT_OK is handled, so backing out of a picker keeps the earlier selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        String clientName = data.getStringExtra("name");
                        tvClientName.setText(clientName);
                        // A missing id reads as 0, the same as no client selected.
                        assCompanyId = data.getIntExtra("id", 0);
                        // Unlike logistics below, the clear icon appears only when a non-empty
                        // name came back.
                        if (!TextUtils.isEmpty(clientName)) {
                            ivDelClient.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 101:
                    if (data != null) {
                        String logisticsName = data.getStringExtra("name");
                        tvLogisticName.setText(logisticsName);
                        logisticsId = data.getIntExtra("id", 0);
                        ivDelLogistics.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before ButterKnife binds, and binding before
        // initUI uses the views.
        setContentView(R.layout.activity_box_or_already_search_new);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @OnClick({R.id.tv_client_name, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_logistic_name,
            R.id.tv_reset, R.id.tv_search, R.id.iv_del_client, R.id.iv_del_end_date, R.id.iv_del_fu,
            R.id.tv_select_status, R.id.iv_del_logistics, R.id.iv_del_start_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_client_name:
                // The client picker gets the warehouse and mch ids plus an empty QueryType and
                // type 1; its reply arrives as request code 100.
                Intent intent = new Intent(BoxOrAlreadyPackageSearchNewActivity.this, PackageClientListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("WarehouseId", WarehouseId);
                intent.putExtra("QueryType", "");
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_start_date: // 开始时间
                DatePickerDialog datePickerdialog = new DatePickerDialog(BoxOrAlreadyPackageSearchNewActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, so monthOfYear is
                                // incremented; month and day get a leading zero below 10, e.g.
                                // monthOfYear = 2 and dayOfMonth = 5 give "-03-05".
                                String time = year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                                tvStartDate.setText(time);
                                startTime = time + " 00:00:00";
                                ivDelStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                datePickerdialog.getDatePicker();
                datePickerdialog.show();
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            case R.id.tv_select_status:
                // Clearing the list before adding keeps the three entries from piling up over
                // repeated opens.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("新建");
                list.add("已完成");
                showPopuWindow(tvSelectStatus);
                break;
            case R.id.tv_end_date: // 结束时间
                DatePickerDialog datePickerdialog2 = new DatePickerDialog(BoxOrAlreadyPackageSearchNewActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                // Same formatting as the start date, but the time suffix is the
                                // last second of the day.
                                String time = year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                                tvEndDate.setText(time);
                                endTime = time + " 23:59:59";
                                ivDelEndDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                datePickerdialog2.getDatePicker();
                datePickerdialog2.show();
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;
            case R.id.tv_logistic_name:
                // The logistics picker's reply arrives as request code 101 in onActivityResult.
                startActivityForResult(new Intent(BoxOrAlreadyPackageSearchNewActivity.this, DelivergoodsLogicListActivity.class), 101);
                break;
            case R.id.iv_del_logistics:
                tvLogisticName.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                logisticsId = 0;
                break;
            case R.id.iv_del_fu:
                ivDelFu.setVisibility(View.GONE);
                // Setting empty text also fires the shelf field's watcher, which hides the icon
                // again.
                edFu.setText("");
                break;
            case R.id.iv_del_client:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;
                break;
            // Puts every filter back to its "no filter" value; clearing the edit texts fires their
            // watchers, so their clear icons hide too.
            case R.id.tv_reset:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;
                ivDelFu.setVisibility(View.GONE);
                edFu.setText("");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                logisticsId = 0;
                tvLogisticName.setText("");
                ivDelLogistics.setVisibility(View.GONE);

                // The label and orderType are reset together, matching popup position 0.
                tvSelectStatus.setText("全部");
                orderType = "";

                edPartNumber.setText("");
                edPartName.setText("");
                break;
            case R.id.tv_search: // 搜索
                Intent intent2 = new Intent();
                // The mode chooses the result screen, while the extras below are the same for
                // both.
                if (QueryType.equals("0")) { // 已装箱查询
                    intent2.setClass(BoxOrAlreadyPackageSearchNewActivity.this, BoxResultActivity.class);
                } else if (QueryType.equals("1")) {
                    intent2.setClass(BoxOrAlreadyPackageSearchNewActivity.this, AlreadyPackageResultActivity.class);
                }
                intent2.putExtra("WarehouseId", WarehouseId);
                intent2.putExtra("mchId", mchId);
                intent2.putExtra("PackageStartTime", startTime);
                intent2.putExtra("PackageEndTime", endTime);
                intent2.putExtra("AssCompanyId", assCompanyId);
                intent2.putExtra("PartNumber", edPartNumber.getText().toString());
                intent2.putExtra("PartAliase", edPartName.getText().toString());
                intent2.putExtra("LogisticsId", logisticsId);
                // The key is "QueryType", but the value is the status filter, not the screen mode.
                intent2.putExtra("QueryType", orderType);
                String fu = edFu.getText().toString();
                // An empty shelf field sends 0; otherwise parseInt needs a decimal integer in int
                // range, and any other text stops the search with a message.
                if (TextUtils.isEmpty(fu)) {
                    intent2.putExtra("DeliveryShelfId", 0);
                } else {
                    try {
                        intent2.putExtra("DeliveryShelfId", Integer.parseInt(fu));
                    } catch (NumberFormatException e) {
                        showToast("请输入正确的数字", false);
                        break;
                    }
                }
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Adapter over the shared status list; getItem returns the position rather than the string,
     * and callers read list directly.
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
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Builds a new row for each position and shows that entry's label.
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = contentView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(i));
            return contentView;
        }
    }
}
