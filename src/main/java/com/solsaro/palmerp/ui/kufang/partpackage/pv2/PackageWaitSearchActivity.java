/*
 * Collects filter values for a query of packages waiting to be boxed, and hands them back to the
 * launching screen as result extras. onCreate binds the views, reads the warehouse, package point
 * and parent merchant ids from the launching intent, and starts an async load of the shop list
 * into mchList. The shop field opens a drop-down popup built from mchList. The client and
 * salesperson fields open picker screens whose answers come back through onActivityResult under
 * request codes 100 and 103. Date pickers fill the date strings, and search packs every field into
 * an Intent and finishes with RESULT_OK. mchId and ParentMerchantId are shared by the popup, the
 * pickers and search, and a zero ParentMerchantId blocks the salesperson picker.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.PackageClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each filter is kept twice, as the text shown in its view and as a field that search sends. The
 * clear icons and reset keep the two in step.
 */
public class PackageWaitSearchActivity extends BaseActivity {

    @BindView(R.id.ed_fu)
    EditText edFu;
    @BindView(R.id.iv_del_fu)
    ImageView ivDelFu;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.tv_select_mch)
    TextView tvSelectMch;
    @BindView(R.id.iv_del_select_mch)
    ImageView ivDelSelectMch;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_fu_show)
    TextView tvFuShow;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.tv_order_num_show)
    TextView tvOrderNumShow;
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;
    @BindView(R.id.tv_select_mch_show)
    TextView tvSelectMchShow;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.iv_del_sale_name)
    ImageView ivDelSaleName;
    @BindView(R.id.tv_sale_name_show)
    TextView tvSaleNameShow;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.tv_sale_start_date_show)
    TextView tvSaleStartDateShow;

    /**
     * Client id taken from the request-100 picker result. 0 means no client is chosen and is still
     * sent as AssCompanyId.
     */
    private int assCompanyId = 0;
    /**
     * Captured once when the activity is created, so every date picker opens on that same year,
     * month and day.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Scan-range start as "yyyy-MM-dd 00:00:00", or empty when unset. It is returned as
     * OffShelfStartTime.
     */
    private String startTime = "";
    /**
     * Scan-range end as "yyyy-MM-dd 23:59:59", or empty when unset, so the chosen end day is
     * covered in full.
     */
    private String endTime = "";
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Merchant id of the shop picked in the popup, or 0 for none. It is passed to both pickers and
     * returned as SelectMchId.
     */
    private int mchId;
    private String settlementType;
    /**
     * Salesperson id from the request-103 result. 0 means none is chosen.
     */
    private long SalesMan = 0;
    /**
     * Null until a sale start date is picked, "" after it is cleared, and otherwise "yyyy-MM-dd
     * 00:00:00". It is sent exactly as held.
     */
    private String SaleStartDate;
    private String SaleEndDate;
    /**
     * Set to 1 by the shop field just before the popup opens. The popup's item handler acts only
     * when it equals 1.
     */
    private int popuTag = 0;
    /**
     * Rows of the shop popup. Index 0 is a blank entry, and index i holds the name of mchList
     * entry i-1.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Filled once the warehouse request succeeds. Until then, opening the shop popup shows only
     * the blank row.
     */
    private List<MchAndWarehouseListBean.ContentBean> mchList = new ArrayList<>();
    private long WarehouseId;
    private long PackagePointId;
    /**
     * Starts from the launching intent. With shared warehouses it follows the chosen shop, and
     * while it is 0 the salesperson picker refuses to open.
     */
    private int ParentMerchantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_wait_search);
        // Binding must come before initUI, which touches the bound views and attaches listeners.
        // This call also wires the @OnClick handler below.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initMerchantData();
    }

    /**
     * Asks for every warehouse of merchant 0 with warehouse type "0" and the shared flag from
     * login. It feeds only mchList.
     */
    private void initMerchantData() {
        Map<String, Object> param = new HashMap<>();
        param.put("MerchantId", 0);
        param.put("WarehouseType", "0");
        param.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(param)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // The response is used only when HTTP succeeds and the body status is "1". Any
                // other outcome, including a failure, leaves mchList empty.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MchAndWarehouseListBean.ContentBean> contentAll = response.body().getContent();
                    // The list passes through the exclusion filter before it is stored, so the
                    // popup shows only what is left after the filter.
                    WarehouseFilter.removeExcludedMchWarehouses(contentAll);
                    // Entries are appended, not replaced. This method runs once from onCreate, so
                    // the list is built a single time.
                    mchList.addAll(contentAll);
                }
            }
        });
    }

    private void initUI() {
        // Each row label goes through spreadCharacters with width 4 before it is shown.
        tvClientNameShow.setText(PartNumberFormatter.spreadCharacters("客户",4));
        tvFuShow.setText(PartNumberFormatter.spreadCharacters("付货位",4));
        tvOrderNumShow.setText(PartNumberFormatter.spreadCharacters("单号",4));
        tvSelectMchShow.setText(PartNumberFormatter.spreadCharacters("店铺名称",4));
        tvSaleNameShow.setText(PartNumberFormatter.spreadCharacters("销售员",4));
        Intent intent = getIntent();
        // All three ids default to 0 when the launching intent lacks the extra.
        WarehouseId = intent.getLongExtra("WarehouseId",0);
        PackagePointId = intent.getLongExtra("PackagePointId",0);
        ParentMerchantId = intent.getIntExtra("ParentMerchantId",0);
        titleNameText.setText("待装箱查询");
        // Shows the clear icon while the shelf field has text and hides it when empty. setText("")
        // from reset or the icon also fires this, so the icon state follows the text.
        edFu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelFu.setVisibility(View.GONE);
                } else {
                    ivDelFu.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same icon toggle for the order number field.
        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelOrderNum.setVisibility(View.GONE);
                } else {
                    ivDelOrderNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Rebuilds the popup rows from the current mchList on every tap, with a blank row first,
        // so a list that arrives late still appears. The popup is then anchored under this field.
        tvSelectMch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 1;
                list.clear();
                list.add("");
                for (int i = 0; i < mchList.size(); i++) {
                    String mchName = mchList.get(i).getMerchantName();
                    list.add(mchName);
                }
                showPopuWindow(tvSelectMch);
            }
        });
        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A salesperson can only be looked up for a parent merchant. With id 0 a message
                // is shown and nothing opens.
                if(ParentMerchantId == 0){
                    showToast("请先选择店铺名称",false);
                    return;
                }
                Intent intent = new Intent(PackageWaitSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("mchId", mchId);
                // The picker is launched with type "2" and request code 103, which
                // onActivityResult reads back.
                intent.putExtra("type", "2");
                startActivityForResult(intent, 103);
            }
        });
        ivDelSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the salesperson resets the id to 0 so search sends no salesperson.
                SalesMan = 0;
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
            }
        });
        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PackageWaitSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based, hence the +1. Month and day are padded to
                        // two digits, so month index 2 and day 7 give "-03-07".
                        String timeStr = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : (dayOfMonth));
                        tvSaleStartDate.setText(timeStr);
                        // Start-of-day suffix so the range includes the whole first day.
                        SaleStartDate = timeStr+" 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The returned picker is not used.
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                // Cleared to "", not null, so search then sends an empty string.
                SaleStartDate = "";
            }
        });
        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PackageWaitSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String timeStr = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : (dayOfMonth));
                        tvSaleEndDate.setText(timeStr);
                        // End-of-day suffix so the range includes the whole last day.
                        SaleEndDate = timeStr+" 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                // Cleared to "" like the start date.
                SaleEndDate = "";
            }
        });
    }

    /**
     * Builds a new popup and adapter on every call. The adapter reads the shared list directly,
     * and the popup takes the width of the anchor view.
     */
    private void showPopuWindow(View view) {
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popupWindow_view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // The last argument makes the popup focusable, so it takes touches while open. Together
        // with setOutsideTouchable, this lets a tap outside close it.
        popupWindow = new PopupWindow(popupWindow_view, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(view);
        // Swaps the shop arrow to its expanded icon. The dismiss listener below restores the
        // collapsed one.
        ivDelSelectMch.setImageResource(R.mipmap.icon_zhankai_hei);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // The blank row clears the shop. With shared warehouses it also zeroes
                    // ParentMerchantId, which blocks the salesperson picker again.
                    if (position == 0) {
                        mchId = 0;
                        tvSelectMch.setText("");
                        if(LoginUtil.getIsWarehouseShared()){
                            ParentMerchantId = 0;
                        }
                    } else {
                        // Row positions are one ahead of mchList, so row 3 maps to mchList index
                        // 2. Picking the shop already chosen changes nothing.
                        if (mchId != mchList.get(position - 1).getMerchantId()) {
                            mchId = mchList.get(position - 1).getMerchantId();
                            tvSelectMch.setText(mchList.get(position - 1).getMerchantName());
                            // Without shared warehouses ParentMerchantId keeps the value from the
                            // launching intent.
                            if(LoginUtil.getIsWarehouseShared()){
                                ParentMerchantId = mchList.get(position - 1).getParentMerchantId();
                            }
                        }
                    }
                }
                // Every tap closes the popup, which runs the dismiss listener and resets the arrow
                // icon.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelSelectMch.setImageResource(R.mipmap.icon_xiala_hei);
            }
        });
    }

    /**
     * Shows each string of the given list as one row. It inflates a new row view on every getView
     * call.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);

            TextView tvWareHousename = view.findViewById(R.id.tv_ware_house_name);
            tvWareHousename.setText(list.get(position));
            return view;
        }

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
            return position;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so backing out of a picker keeps the earlier
        // choice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvClientName.setText(name);
                        // A missing id gives 0, the same value as no client.
                        assCompanyId = data.getIntExtra("id", 0);
                        // The clear icon appears only when a name came back. An empty name leaves
                        // the icon as it was.
                        if (!TextUtils.isEmpty(name)) {
                            ivDelClient.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 103:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSaleName.setText(name);
                        // The id is read as an int and widened into the long field.
                        SalesMan = data.getIntExtra("id", 0);
                        // Unlike the client case, the icon is shown whatever name came back.
                        ivDelSaleName.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }



    /**
     * Handles only the ten listed ids. The shop and salesperson fields and their own clear icons
     * use listeners set in initUI.
     */
    @OnClick({R.id.iv_del_client, R.id.tv_start_date,R.id.iv_del_end_date,R.id.iv_del_order_num,R.id.iv_del_start_date,R.id.tv_client_name,R.id.tv_end_date,R.id.iv_del_fu,R.id.tv_reset,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_client:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;
            case R.id.iv_del_fu:
                ivDelFu.setVisibility(View.GONE);
                // Clearing the text also fires the watcher, which hides the icon again.
                edFu.setText("");
                break;
            case R.id.iv_del_order_num:
                ivDelOrderNum.setVisibility(View.GONE);
                edOrderNum.setText("");
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            // Opens the client picker under request code 100. It passes the current shop and
            // parent merchant, the ids from the launching intent, the id-list strings copied as
            // given, and type 0.
            case R.id.tv_client_name:
                Intent intent = new Intent(PackageWaitSearchActivity.this, PackageClientListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("mchId", mchId);

                /*下面是查询参数*/
                intent.putExtra("WarehouseId",WarehouseId);//仓库id
                intent.putExtra("PackagePointId",PackagePointId);//分箱点id
                intent.putExtra("ParentMerchantIds",getIntent().getStringExtra("ParentMerchantIds"));//所属公司ids
                intent.putExtra("MerchantIdList",getIntent().getStringExtra("MerchantIdList"));//店铺Ids
                intent.putExtra("WarehouseIds",getIntent().getStringExtra("WarehouseIds"));//仓库ids
                intent.putExtra("PackagePointIds",getIntent().getStringExtra("PackagePointIds"));//分箱点Ids
                intent.putExtra("type",0);//0客户
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_start_date:
                DatePickerDialog datePickerDialog = new DatePickerDialog(PackageWaitSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String timeStr = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : (dayOfMonth));
                        tvStartDate.setText(timeStr);
                        // Scan start is stored with the start-of-day suffix, while only the date
                        // is shown.
                        startTime = timeStr + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
                break;
            case R.id.tv_end_date:
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(PackageWaitSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String timeStr = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : (dayOfMonth));
                        tvEndDate.setText(timeStr);
                        // Scan end is stored with the end-of-day suffix.
                        endTime = timeStr + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog2.getDatePicker();
                datePickerDialog2.show();
                break;
            // Reset clears every field and its clear icon; with shared warehouses it also zeroes
            // ParentMerchantId, as the blank shop row does.
            // The screen stays open until search is pressed.
            case R.id.tv_reset:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;
                ivDelFu.setVisibility(View.GONE);
                edFu.setText("");
                ivDelOrderNum.setVisibility(View.GONE);
                edOrderNum.setText("");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                mchId = 0;
                tvSelectMch.setText("");
                if(LoginUtil.getIsWarehouseShared()){
                    ParentMerchantId = 0;
                }
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
                SalesMan = 0;
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                SaleStartDate = "";
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                SaleEndDate = "";
                break;
            // Returns the filters to the caller and closes the screen. Unset values go back as 0,
            // an empty string, or null for sale dates never picked.
            case R.id.tv_search:
                Intent intent2 = new Intent();
                intent2.putExtra("SelectMchId",mchId);//选择的店铺id
                // The shop name is read from the field, so it is empty when no shop is chosen.
                intent2.putExtra("mchName", tvSelectMch.getText().toString());//选择的店铺name
                intent2.putExtra("OffShelfStartTime",startTime);//扫描日期开始
                intent2.putExtra("OffShelfEndTime",endTime);//扫描日期结束
                intent2.putExtra("AssCompanyId", assCompanyId);//客户id
                // An empty delivery shelf field is sent as 0. Any other text goes to
                // Integer.parseInt; text that is not a number or does not fit in an int shows a
                // message and the screen stays open.
                String deliveryShelfId = edFu.getText().toString();
                if(TextUtils.isEmpty(deliveryShelfId)){
                    intent2.putExtra("DeliveryShelfId", 0);//付货位id
                }else{
                    try {
                        intent2.putExtra("DeliveryShelfId", Integer.parseInt(deliveryShelfId));//付货位id
                    } catch (NumberFormatException e) {
                        showToast("付货位格式不正确", false);
                        return;
                    }
                }
                // Only the order number is trimmed. The shelf text above is parsed exactly as
                // typed.
                intent2.putExtra("BusinessNo", edOrderNum.getText().toString().trim());//单号
                intent2.putExtra("SaleMan",SalesMan);//销售员id
                // Display names travel with the ids so the caller can show them without another
                // lookup.
                intent2.putExtra("SaleManName",tvSaleName.getText().toString());//销售员name
                intent2.putExtra("SaleStartDateName",tvSaleStartDate.getText().toString());//销售日开始name
                intent2.putExtra("SaleEndDateName",tvSaleEndDate.getText().toString());//销售日结束name
                intent2.putExtra("SaleStartDate",SaleStartDate);//销售日开始
                intent2.putExtra("SaleEndDate",SaleEndDate);//销售日结束
                // The result must be set before finish for the caller to receive these extras.
                setResult(RESULT_OK, intent2);
                finish();
                break;
        }
    }
}
