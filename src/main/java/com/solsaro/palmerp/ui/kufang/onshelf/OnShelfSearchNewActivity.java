/*
 * Collects filter criteria for a put-on-shelf search and hands them back to the calling activity
 * with setResult; it does not run the search itself. initUI reads parent merchant, merchant and
 * warehouse id lists from JSON intent extras. When warehouse sharing is on, it hides the position
 * row, shows a shop selector and loads the shop list from the server. Position and company pickers
 * are separate activities started for result with request codes 100, 101 and 102, and
 * onActivityResult writes their picks into the fields the search branch later reads. Two popups, a
 * multi-select for source types and a shared single-select for company type or shop, update
 * PutonTaskSource, asscompanyType and the selected merchant ids.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import app.config.AppConstants;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.WarehouseFilter;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search filter screen; every filter value lives in a field or a bound view until tv_search packs
 * them into the result intent.
 */
public class OnShelfSearchNewActivity extends BaseActivity {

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
    @BindView(R.id.rl_position)
    RelativeLayout rlPosition;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.cb_has_warehouse)
    CheckBox cbHasWarehouse;
    @BindView(R.id.cb_none_warehouse)
    CheckBox cbNoneWarehouse;
    /**
     * Captured once when the activity is created, so both date pickers open on that day rather
     * than on the date of the click.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Holds the picked date with " 00:00:00" appended; null before any pick and "" after a clear,
     * and TextUtils.isEmpty treats both as unset.
     */
    private String startTime;
    /**
     * Holds the picked date with " 23:59:59" appended so the end day is included; it is sent as
     * is, so it may be null or "".
     */
    private String endTime;
    /**
     * Comma-separated source codes sent as the PutonTaskSource extra; this default holds every
     * code and is rebuilt in the same form in clearView and in the popup's dismiss listener, so
     * all three literals must be changed together.
     */
    private String PutonTaskSource = "D124001,D124005,D124002,D124003,D124004," + AppConstants.PUTON_SOURCE_ASSEMBLY + "," + AppConstants.PUTON_SOURCE_DISASSEMBLY + "," + AppConstants.PUTON_SOURCE_PART_SPLIT + "," + AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE + "," + AppConstants.PUTON_SOURCE_TRANSFER_REJECT + "," + AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE;
    /**
     * 0 means no position filter; set from picker results and reset by the clear icon or
     * clearView.
     */
    private int positionId;
    /**
     * Company id from ClientListActivity; 0 means no company filter and is restored whenever the
     * company type changes.
     */
    private int supplierId;
    /**
     * Filled from the "ParentMerchantIds" JSON extra; picker intents only ever pass the first
     * element.
     */
    private List<Long> ParentMerchantIds = new ArrayList<>();
    /**
     * Filled from the "MerchantIdList" extra; initMerchantData also uses it to keep only the shops
     * it contains.
     */
    private List<Long> MerchantIdList = new ArrayList<>();
    /**
     * Filled from the "WarehouseIds" extra; only the first id is forwarded to the position
     * pickers.
     */
    private List<Long> WarehouseIds = new ArrayList<>();
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_del_position)
    ImageView ivDelPosition;
    @BindView(R.id.ed_business_no)
    EditText edBusinessNo;
    @BindView(R.id.iv_del_business_no)
    ImageView ivDelBusinessNo;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_asscompany_type)
    TextView tvAsscompanyType;
    @BindView(R.id.iv_del_select_asscompany_type)
    ImageView ivDelSelectAsscompanyType;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_select_mch_show)
    TextView tvSelectMchShow;
    @BindView(R.id.rl_select_mch)
    RelativeLayout rlSelectMch;
    @BindView(R.id.tv_select_mch)
    TextView tvSelectMch;
    @BindView(R.id.iv_del_select_mch)
    ImageView ivDelSelectMch;
    /**
     * Filled asynchronously by initMerchantData; row n of the shop popup maps to mchList[n - 1]
     * because row 0 is a blank clear entry.
     */
    private List<MchAndWarehouseListBean.ContentBean> mchList = new ArrayList<>();//店铺列表
    /**
     * Equals the row index picked in the company type popup, so the row order blank, customer,
     * supplier must stay aligned with 0, 1, 2.
     */
    private int asscompanyType = 0;//单位类型 0无1客户2供应商
    /**
     * Read once in initUI; it decides the shop row, the merchant request and which merchant ids
     * the company picker gets.
     */
    private boolean IsWarehouseShared;
    private int selectParentMerchantId;//所选父级商户id
    private int selectMerchantId;//所选门店id
    /**
     * Tells the shared single-select popup which field it is serving: 3 for company type, 4 for
     * shop.
     */
    private int popuTagSingle = 0;
    /**
     * Rebuilt before every single-select popup; its first entry is always "" so choosing row 0
     * clears the field.
     */
    private List<String> listSingle = new ArrayList<>();
    /**
     * Set to null by each caller before showPopuWindowSingle, so every opening builds a new window
     * around the new list view.
     */
    private PopupWindow popupWindowSingle;
    @BindView(R.id.tv_start_date_show)
    TextView tvStartDateShow;
    @BindView(R.id.ll_haswarehouse_layout)
    LinearLayout llHaswarehouseLayout;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    private String settlementType;
    /**
     * True when opened from history: the title changes, the warehouse checkbox row is hidden and
     * the position picker goes to CangWeiListActivity with request 102.
     */
    private boolean isFromHistory;

    /**
     * Resets every filter to its empty state for tv_reset; the shop fields are cleared only in
     * shared mode, where the shop row is the one shown.
     */
    private void clearView() {
        ivDelPosition.setVisibility(View.GONE);
        positionId = 0;
        tvPosition.setText("");
        ivDelPartName.setVisibility(View.GONE);
        edPartName.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        edPartNum.setText("");
        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
        tvEndDate.setText("");
        ivDelEndDate.setVisibility(View.GONE);
        endTime = "";
        supplierId = 0;
        tvSupplier.setText("");
        ivDelSupplier.setVisibility(View.GONE);
        edBusinessNo.setText("");
        ivDelBusinessNo.setVisibility(View.GONE);
        // The checkbox listeners only react to a box becoming checked, so unchecking both here
        // causes no cascade.
        cbNoneWarehouse.setChecked(false);
        cbHasWarehouse.setChecked(false);
        // Restores the all-sources default and its label; the per-item selection flags in list are
        // not touched here.
        PutonTaskSource = "D124001,D124005,D124002,D124003,D124004," + AppConstants.PUTON_SOURCE_ASSEMBLY + "," + AppConstants.PUTON_SOURCE_DISASSEMBLY + "," + AppConstants.PUTON_SOURCE_PART_SPLIT + "," + AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE + "," + AppConstants.PUTON_SOURCE_TRANSFER_REJECT + "," + AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE;
        tvSelectStatus.setText("全部");
        tvAsscompanyType.setText("");
        asscompanyType = 0;
        if (IsWarehouseShared) {
            selectParentMerchantId = 0;
            selectMerchantId = 0;
            tvSelectMch.setText("");
        }
    }

    /**
     * Asks the server for every warehouse of the user and keeps the entries whose merchant is in
     * MerchantIdList. The call is asynchronous, so a shop popup opened before the reply shows only
     * the blank row. Entries are appended without clearing, and onCreate calls this once.
     */
    private void initMerchantData() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", 0);
        map.put("WarehouseType", "0");
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Call<MchAndWarehouseListBean> call = initApi(UserAuthApi.class).getUserAllWarehouseList(
                RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // Only a successful response with status "1" fills mchList; any other reply, and
                // onFailure, leave it empty without notice.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MchAndWarehouseListBean.ContentBean> contentBeans = response.body().getContent();
                    // The content passes through WarehouseFilter before the merchant filter below,
                    // so entries it drops never reach the popup.
                    WarehouseFilter.removeExcludedMchWarehouses(contentBeans);
                    for (int i = 0; i < contentBeans.size(); i++) {
                        // The cast to long is needed because MerchantIdList holds Long; contains
                        // with an int would box to Integer and never match.
                        if (MerchantIdList.contains((long) contentBeans.get(i).getMerchantId())) {
                            mchList.add(contentBeans.get(i));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
            }
        });
    }

    /**
     * Must run after ButterKnife.bind because it touches bound views, and before the
     * IsWarehouseShared check in onCreate because it sets that flag.
     */
    private void initUI() {
        IsWarehouseShared = LoginUtil.getIsWarehouseShared();
        // The local shadows the field, so this. is used below; a value such as "[12,34]" parses to
        // [12L, 34L] and is appended to the field.
        String ParentMerchantIds = getIntent().getStringExtra("ParentMerchantIds");
        if (!TextUtils.isEmpty(ParentMerchantIds)) {
            List<Long> list = new Gson().fromJson(ParentMerchantIds,
                    new TypeToken<List<Long>>() {
                    }.getType());
            // Gson returns null for the JSON literal null, so this guard keeps the field list
            // empty in that case.
            if (list != null) {
                this.ParentMerchantIds.addAll(list);
            }
        }
        String MerchantIdList = getIntent().getStringExtra("MerchantIdList");
        if (!TextUtils.isEmpty(MerchantIdList)) {
            List<Long> list = new Gson().fromJson(MerchantIdList,
                    new TypeToken<List<Long>>() {
                    }.getType());
            if (list != null) {
                this.MerchantIdList.addAll(list);
            }
        }
        String WarehouseIds = getIntent().getStringExtra("WarehouseIds");
        if (!TextUtils.isEmpty(WarehouseIds)) {
            List<Long> list = new Gson().fromJson(WarehouseIds,
                    new TypeToken<List<Long>>() {
                    }.getType());
            if (list != null) {
                this.WarehouseIds.addAll(list);
            }
        }
        // In shared mode the shop selector replaces the position row; the company picker then
        // requires a chosen shop.
        if (IsWarehouseShared) {
            rlPosition.setVisibility(View.GONE);
            rlSelectMch.setVisibility(View.VISIBLE);
        }
        // Each entry pairs a display label with a source code; list order is the popup row order
        // and the order of codes joined on dismiss.
        ListVO listVO1 = new ListVO("采购入库", "D124001");
        ListVO listVO2 = new ListVO("调拨入库", AppConstants.PUTON_SOURCE_TRANSFER);
        ListVO listVO3 = new ListVO("销售退货", "D124002");
        ListVO listVO4 = new ListVO("急件多备", "D124003");
        ListVO listVO5 = new ListVO("库存件多备", "D124004");
        ListVO listVO6 = new ListVO("组装入库", AppConstants.PUTON_SOURCE_ASSEMBLY);
        ListVO listVO7 = new ListVO("拆装入库", AppConstants.PUTON_SOURCE_DISASSEMBLY);
        ListVO listVO8 = new ListVO("拆件入库", AppConstants.PUTON_SOURCE_PART_SPLIT);
        ListVO listVO9 = new ListVO("受托采购入库", AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE);
        ListVO listVO10 = new ListVO("调拨拒退", AppConstants.PUTON_SOURCE_TRANSFER_REJECT);
        ListVO listVO11 = new ListVO("调仓", AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE);
        list.add(listVO1);
        list.add(listVO2);
        list.add(listVO3);
        list.add(listVO4);
        list.add(listVO5);
        list.add(listVO6);
        list.add(listVO7);
        list.add(listVO8);
        list.add(listVO9);
        list.add(listVO10);
        list.add(listVO11);
        // Defaults to false, which gives the plain search title and keeps the warehouse checkbox
        // row visible.
        isFromHistory = getIntent().getBooleanExtra("isFromHistory", false);
        if (isFromHistory) {
            llHaswarehouseLayout.setVisibility(View.GONE);
            tvStartDateShow.setText("操作日期");
            titleNameText.setText("上架历史查询");
        } else {
            titleNameText.setText("上架查询");
        }

        // Shows the clear icon only while the part number field has text.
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
        // Same clear-icon rule for the part name field.
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        // Checking one box unchecks the other, so at most one is ever checked; unchecking does
        // nothing, so both may be off.
        cbHasWarehouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && cbNoneWarehouse.isChecked()) {
                    cbNoneWarehouse.setChecked(false);
                }
            }
        });
        cbNoneWarehouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && cbHasWarehouse.isChecked()) {
                    cbHasWarehouse.setChecked(false);
                }
            }
        });
        // Nulling popupWindow makes showPopuWindow build a new window with a new adapter and
        // listeners each time.
        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 2;
                popupWindow = null;
                showPopuWindow(tvSelectStatus);
            }
        });
        // Rows are blank, customer, supplier; the clicked index becomes asscompanyType, so blank
        // means no type.
        tvAsscompanyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 3;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("客户");
                listSingle.add("供应商");
                showPopuWindowSingle(tvAsscompanyType);
            }
        });
        // Visibility is decided after the edit from the field's own length, so setText("") from
        // the clear icon also hides it.
        edBusinessNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edBusinessNo.length() > 0) {
                    ivDelBusinessNo.setVisibility(View.VISIBLE);
                } else {
                    ivDelBusinessNo.setVisibility(View.GONE);
                }
            }
        });
        ivDelBusinessNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edBusinessNo.setText("");
            }
        });
        // Rows are a blank clear entry followed by shop names in mchList order; if the merchant
        // request has not returned, only the blank row appears.
        tvSelectMch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 4;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                for (int i = 0; i < mchList.size(); i++) {
                    listSingle.add(mchList.get(i).getMerchantName());
                }
                showPopuWindowSingle(tvSelectMch);
            }
        });
    }

    /**
     * bind, back button and initUI run in this order; the merchant list is requested only when
     * initUI found sharing enabled.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onshelf_search_new);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        if (IsWarehouseShared) {
            initMerchantData();
        }
    }

    /**
     * Handles clear icons, date and picker launches, reset and search; the business number clear
     * icon is wired separately in initUI.
     */
    @OnClick({R.id.tv_position, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_supplier, R.id.iv_del_start_date,
            R.id.iv_del_end_date, R.id.iv_del_supplier, R.id.iv_del_position, R.id.tv_reset, R.id.tv_search, R.id.iv_del_part_num
            , R.id.iv_del_part_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_part_name:
                ivDelPartName.setVisibility(View.GONE);
                edPartName.setText("");
                break;
            case R.id.iv_del_part_num:
                ivDelPartNum.setVisibility(View.GONE);
                edPartNum.setText("");
                break;
            case R.id.tv_position:
                // History mode uses CangWeiListActivity with request 102 and sends merchantId as a
                // long; normal mode uses OnShelfPostionListActivity with request 100, an int mchId
                // and the current positionId.
                if (isFromHistory) {
                    //从历史查询进入时跳转仓位列表
                    Intent intent = new Intent(this, CangWeiListActivity.class);
                    if (ParentMerchantIds.size() > 0) {
                        // Extras are added only for non-empty lists, and only the first id of each
                        // list is sent.
                        intent.putExtra("ParentMerchantId", (int) ParentMerchantIds.get(0).longValue());
                    }
                    if (WarehouseIds.size() > 0) {
                        intent.putExtra("wareHouseId", (int) WarehouseIds.get(0).longValue());
                    }
                    if (MerchantIdList.size() > 0) {
                        intent.putExtra("merchantId", MerchantIdList.get(0).longValue());
                    }
                    startActivityForResult(intent, 102);
                } else {
                    Intent intent = new Intent(this, OnShelfPostionListActivity.class);
                    if (ParentMerchantIds.size() > 0) {
                        intent.putExtra("ParentMerchantId", (int) ParentMerchantIds.get(0).longValue());
                    }
                    if (WarehouseIds.size() > 0) {
                        intent.putExtra("wareHouseId", (int) WarehouseIds.get(0).longValue());
                    }
                    if (MerchantIdList.size() > 0) {
                        intent.putExtra("mchId", (int) MerchantIdList.get(0).longValue());
                    }
                    intent.putExtra("positionId", positionId);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.tv_start_date:
                // DatePicker months are zero-based, so month is incremented and both parts are
                // zero-padded: month 0 and day 5 give "-01-05".
                DatePickerDialog dialog_start = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String yearStr = year + "";
                        String monthStr;
                        String dayOfStr;
                        int mon = month + 1;
                        if (mon < 10) {
                            monthStr = "0" + mon;
                        } else {
                            monthStr = "" + mon;
                        }
                        if (dayOfMonth < 10) {
                            dayOfStr = "0" + dayOfMonth;
                        } else {
                            dayOfStr = "" + dayOfMonth;
                        }
                        String time = yearStr + "-" + monthStr + "-" + dayOfStr;

                        tvStartDate.setText(time);
                        // The text view shows only the date, while startTime carries the start of
                        // that day for the query.
                        startTime = time + " 00:00:00";
                        OnShelfSearchNewActivity.this.ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                dialog_start.getDatePicker();
                dialog_start.show();
                break;
            case R.id.tv_end_date:
                DatePickerDialog dialog_end = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String yearStr = year + "";
                        String monthStr;
                        String dayOfStr;
                        int mon = month + 1;
                        if (mon < 10) {
                            monthStr = "0" + mon;
                        } else {
                            monthStr = "" + mon;
                        }
                        if (dayOfMonth < 10) {
                            dayOfStr = "0" + dayOfMonth;
                        } else {
                            dayOfStr = "" + dayOfMonth;
                        }
                        String time = yearStr + "-" + monthStr + "-" + dayOfStr;

                        tvEndDate.setText(time);
                        // Ending at the last second of the day makes the picked end date
                        // inclusive.
                        endTime = time + " 23:59:59";
                        OnShelfSearchNewActivity.this.ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                dialog_end.getDatePicker();
                dialog_end.show();
                break;
            case R.id.tv_supplier:
                // A company type is required first because it decides which list
                // ClientListActivity shows; 1 sends customer search values and 2 supplier values.
                if (asscompanyType == 0) {
                    showToast("请先选择单位类型", false);
                    return;
                }
                Intent intent = new Intent(OnShelfSearchNewActivity.this, ClientListActivity.class);
                if (asscompanyType == 1) {
                    intent.putExtra("SearchType", "1");
                    intent.putExtra("ChainFuncType", 1);
                } else if (asscompanyType == 2) {
                    intent.putExtra("SearchType", "2");
                    intent.putExtra("ChainFuncType", 2);
                }
                // In shared mode a shop must be chosen and its ids are forwarded; otherwise a
                // parent merchant id is sent only when exactly one was supplied.
                if (IsWarehouseShared) {
                    if (selectParentMerchantId == 0) {
                        showToast("请先选择店铺", false);
                        return;
                    }
                    intent.putExtra("ParentMerchantId", selectParentMerchantId);
                    intent.putExtra("MerchantId", selectMerchantId);
                } else {
                    if (ParentMerchantIds.size() == 1) {
                        intent.putExtra("ParentMerchantId", (int) ParentMerchantIds.get(0).longValue());
                    }
                }
                startActivityForResult(intent, 101);
                break;
            // Clearing a date sets the field to "", which the search branch treats as unset.
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;
            case R.id.iv_del_supplier:
                ivDelSupplier.setVisibility(View.GONE);
                tvSupplier.setText("");
                supplierId = 0;
                break;
            case R.id.iv_del_position:
                ivDelPosition.setVisibility(View.GONE);
                positionId = 0;
                tvPosition.setText("");
                break;
            // Reset only clears the form; nothing is returned until tv_search is pressed.
            case R.id.tv_reset:
                clearView();
                break;
            case R.id.tv_search:
                // 0 means neither checkbox, 1 the has-warehouse box and 2 the none box; they are
                // exclusive, so the later check never overrides a set value.
                int PositionQueryType = 0;
                if (cbHasWarehouse.isChecked()) {
                    PositionQueryType = 1;
                }
                if (cbNoneWarehouse.isChecked()) {
                    PositionQueryType = 2;
                }
                // PutonTaskSource is never empty at this point because every assignment falls back
                // to the full default, so an empty start date is always replaced by the epoch
                // start, keeping the range open-ended.
                if (TextUtils.isEmpty(startTime) && (!TextUtils.isEmpty(PutonTaskSource)
                        || !TextUtils.isEmpty(edPartNum.getText().toString().trim())
                        || !TextUtils.isEmpty(edPartName.getText().toString().trim())
                        || !TextUtils.isEmpty(edBusinessNo.getText().toString().trim()))) {
                    startTime = "1970-01-01 00:00:00";
                }
                // The caller reads these keys; endDate may still be null or "", and
                // selectMerchantId is 0 unless a shop was picked.
                Intent toSearch = new Intent();
                toSearch.putExtra("startDate", startTime);
                toSearch.putExtra("selectMerchantId", selectMerchantId);
                toSearch.putExtra("endDate", endTime);
                toSearch.putExtra("PositionId", positionId);
                toSearch.putExtra("supplierId", supplierId);
                toSearch.putExtra("PutonTaskSource", PutonTaskSource);
                toSearch.putExtra("PositionQueryType", PositionQueryType);
                toSearch.putExtra("partNum", edPartNum.getText().toString().trim());
                toSearch.putExtra("partName", edPartName.getText().toString().trim());
                toSearch.putExtra("BusinessNo", edBusinessNo.getText().toString().trim());
                // Returning RESULT_OK and finishing is the only way this screen delivers a search.
                setResult(RESULT_OK, toSearch);
                finish();
                break;
        }
    }

    /**
     * Cancelled or failed picker returns are ignored by the early return, leaving previous
     * selections intact.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 100:
                if (data != null) {
                    // The normal position picker returns its choice under "id" and "name".
                    positionId = data.getIntExtra("id", 0);
                    tvPosition.setText(data.getStringExtra("name"));
                    ivDelPosition.setVisibility(View.VISIBLE);
                }
                break;
            case 101:
                if (data != null) {
                    // The company picker returns a serialized client under "client" inside the
                    // "bundle" extra; its id becomes supplierId.
                    Bundle bundle = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    tvSupplier.setText(contentBean.getAssCompanyName());
                    ivDelSupplier.setVisibility(View.VISIBLE);
                    supplierId = contentBean.getAssCompanyId();
                }
                break;
            case 102:
                //仓位列表选择返回
                positionId = data.getIntExtra("positionId", 0);
                tvPosition.setText(data.getStringExtra("positionName"));
                ivDelPosition.setVisibility(View.VISIBLE);
                break;
        }
    }


    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Source type items; it lives for the whole activity, so selection flags carry over between
     * popup openings.
     */
    private List<ListVO> list = new ArrayList<>();
    private int popuTag = 0;

    /**
     * Builds a new list view and adapter on each call; the popup is focusable and closes on an
     * outside touch, which triggers the dismiss listener that computes the filter.
     */
    private void showPopuWindow(View parentView) {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listview_popuwindow.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, parentView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(parentView);
        } else {
            popupWindow.showAsDropDown(parentView);
        }
        // The arrow shows the expanded icon while open and the dismiss listener sets it back.
        ivDelSelectStatus.setImageResource(R.mipmap.icon_zhankai_hei);
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks only toggle the flag and redraw; the popup stays open so several sources
                // can be picked.
                list.get(position).setSelect(!list.get(position).isSelect);
                adapter.notifyDataSetChanged();
            }
        });
        // Rebuilds PutonTaskSource from the selected items in list order and strips the trailing
        // comma: picking the first and third rows gives "D124001,D124002". With nothing picked it
        // falls back to every code and the all label.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PutonTaskSource = "";
                ivDelSelectStatus.setImageResource(R.mipmap.icon_xiala_hei);
                String name = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect) {
                        name += list.get(i).getName() + ",";
                        PutonTaskSource += list.get(i).getType() + ",";
                    }
                }
                if (!TextUtils.isEmpty(name)) {
                    name = name.substring(0, name.length() - 1);
                    PutonTaskSource = PutonTaskSource.substring(0, PutonTaskSource.length() - 1);
                } else {
                    PutonTaskSource = "D124001,D124005,D124002,D124003,D124004," + AppConstants.PUTON_SOURCE_ASSEMBLY + "," + AppConstants.PUTON_SOURCE_DISASSEMBLY + "," + AppConstants.PUTON_SOURCE_PART_SPLIT + "," + AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE + "," + AppConstants.PUTON_SOURCE_TRANSFER_REJECT + "," + AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE;
                    name = "全部";
                }
                tvSelectStatus.setText(name);
            }
        });
    }


    private LitviewAdapterSingle adapterSingle;

    /**
     * One popup serves company type and shop, chosen by popuTagSingle; each click applies the
     * choice and closes the popup.
     */
    private void showPopuWindowSingle(View parentView) {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = view.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listview_popuwindow.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(view, parentView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(parentView);
        } else {
            popupWindowSingle.showAsDropDown(parentView);
        }
        if (popuTagSingle == 3) {
            ivDelSelectAsscompanyType.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTagSingle == 4) {
            ivDelSelectMch.setImageResource(R.mipmap.icon_zhankai_hei);
        }
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row index becomes the company type; the chosen company is cleared because it
                // belonged to the previous type.
                if (popuTagSingle == 3) {
                    tvAsscompanyType.setText(listSingle.get(position));
                    asscompanyType = position;
                    tvSupplier.setText("");//清空供应商选择
                    ivDelSupplier.setVisibility(View.GONE);
                    supplierId = 0;
                } else if (popuTagSingle == 4) {
                    // Row 0 is the blank entry and clears the shop; other rows are shifted by one
                    // to index mchList.
                    if (position == 0) {
                        selectParentMerchantId = 0;
                        selectMerchantId = 0;
                        tvSelectMch.setText("");
                    } else {
                        selectParentMerchantId = mchList.get(position - 1).getParentMerchantId();
                        selectMerchantId = mchList.get(position - 1).getMerchantId();
                        tvSelectMch.setText(mchList.get(position - 1).getMerchantName());
                    }
                }
                popupWindowSingle.dismiss();
            }
        });
        // Restores the collapsed arrow on whichever field opened the popup.
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 3) {
                    ivDelSelectAsscompanyType.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTagSingle == 4) {
                    ivDelSelectMch.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }


    /**
     * Multi-select rows: a label plus a selected or unselected icon from each ListVO; every
     * getView inflates a new row, and getItem returns the position.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<ListVO> list;
        private Context context;

        public LitviewAdapter(Context context, List<ListVO> list) {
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            tv_ware_house_name.setText(list.get(position).getName());
            if (list.get(position).isSelect) {
                iv_select.setImageResource(R.mipmap.pic_yixuan);
            } else {
                iv_select.setImageResource(R.mipmap.pic_weixuan);
            }
            return view;
        }
    }

    /**
     * Single-select rows that show only the text; getItem returns the position.
     */
    class LitviewAdapterSingle extends BaseAdapter {

        private List<String> list;
        private Context context;

        public LitviewAdapterSingle(Context context, List<String> list) {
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            tv_ware_house_name.setText(list.get(position));
            return view;
        }
    }

    /**
     * One source option: label, source code and a selection flag that the outer class reads
     * directly as a field.
     */
    private class ListVO {
        private String name;
        private String type;
        private boolean isSelect;

        public ListVO(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
