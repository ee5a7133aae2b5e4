/*
 * Collects filter criteria for a stock-preparation query and hands them back to the activity that
 * started it; no query runs here. onCreate binds the views, reads the caller's extras in initUI,
 * and then loads the shop list with its warehouses from the server. The shop and warehouse pickers
 * share one drop-down popup, told apart by popuTag. Choosing a shop fills warehouseList, so a
 * warehouse can only be picked after a shop. Client and salesperson come back from child
 * activities through request codes 100 and 103, and the search button packs every field into the
 * result intent and finishes.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.app.Activity;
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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;

/**
 * Each filter is held in a field where 0 or an empty string means no filter, and the text shown in
 * the matching view is returned alongside it. The clear icon next to each field is shown only
 * while that field has a value.
 */
public class LowerShelfSearchNewTwoActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.ed_fu_show)
    TextView edFuShow;
    @BindView(R.id.ed_fu)
    EditText edFu;
    @BindView(R.id.iv_del_fu)
    ImageView ivDelFu;
    @BindView(R.id.ed_order_num_show)
    TextView edOrderNumShow;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_start_date_show)
    TextView tvStartDateShow;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_select_mch_show)
    TextView tvSelectMchShow;
    @BindView(R.id.tv_select_mch)
    TextView tvSelectMch;
    @BindView(R.id.iv_del_select_mch)
    ImageView ivDelSelectMch;
    @BindView(R.id.tv_select_warehouse_show)
    TextView tvSelectWarehouseShow;
    @BindView(R.id.tv_select_warehouse)
    TextView tvSelectWarehouse;
    @BindView(R.id.iv_del_select_warehouse)
    ImageView ivDelSelectWarehouse;
    @BindView(R.id.tv_sale_name_show)
    TextView tvSaleNameShow;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.iv_del_sale_name)
    ImageView ivDelSaleName;
    @BindView(R.id.tv_sale_start_date_show)
    TextView tvSaleStartDateShow;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_warehouse_layout)
    LinearLayout llWarehouseLayout;

    // 弹框
    private PopupWindow popupWindow;
    private int selectPosition;

    private String QueryType;

    /**
     * Client filter id, where 0 means none. It is set from the request-100 result and reset by the
     * client clear icon and by reset.
     */
    private int assCompanyId = 0;
    private LitviewAdapter adapter;

    /**
     * Created once with the activity, so every date picker opens on the day the screen was
     * created, not on the last picked date.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Empty means no date bound. A picked start date gets " 00:00:00" appended and an end date
     * gets " 23:59:59", so both boundary days are covered in full.
     */
    private String startTime = "", endTime = "";

    /**
     * Comes from the caller's intent. In shared-warehouse mode it is replaced by the chosen shop's
     * parent id and set to 0 when the shop is cleared. While it is 0, the client and salesperson
     * pickers refuse to open.
     */
    private int ParentMerchantId;//主商家

    private String settlementType;//结算方式

    /**
     * Salesperson id from the request-103 result, where 0 means none. It is a long but is filled
     * from an int extra.
     */
    private long SalesMan = 0;//销售员
    /**
     * Sale date bounds start out null and become "" once cleared, so the search result can carry
     * either value when no date was picked.
     */
    private String SaleStartDate;
    private String SaleEndDate;

    /**
     * Chosen shop id, where 0 means none. The warehouse picker checks it before opening.
     */
    private int mchId;
    /**
     * Filled once by initMerchantData. Popup row i maps to mchList.get(i - 1) because row 0 is the
     * blank clear entry.
     */
    private List<MchAndWarehouseListBean.ContentBean> mchList = new ArrayList<>();
    private int WarehouseId;
    /**
     * Warehouses of the currently chosen shop. The list is replaced only when a different shop is
     * picked.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = new ArrayList<>();
    /**
     * Read from the intent; when true, the warehouse row is shown even without shared warehouses.
     */
    private boolean isPackagePoint;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_search_two);
        // Views must be bound before initUI, which writes to them at once.
        ButterKnife.bind(this);
        initBackBtn();

        // initUI has to run before initMerchantData because it loads ParentMerchantId from the
        // intent, and the request body uses that value.
        initUI();
        initMerchantData();
    }

    private void initMerchantData() {
        Map<String, Object> map = new HashMap<>();
        // MerchantId 0 and WarehouseType "0" are sent as fixed values along with the parent id and
        // the shared-warehouse flag.
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", 0);
        map.put("WarehouseType", "0");
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(map)),
                new Callback<MchAndWarehouseListBean>() {
                    @Override
                    public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                        if (response.isSuccessful()) {
                            // Only a body whose status is "1" is used; any other response leaves
                            // mchList empty.
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                List<MchAndWarehouseListBean.ContentBean> allList = response.body().getContent();
                                // The list goes through WarehouseFilter before it is stored, so
                                // the shop popup only ever shows what remains after that call.
                                WarehouseFilter.removeExcludedMchWarehouses(allList);
                                mchList.addAll(allList);

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

                    }
                });
    }

    private void initUI() {
        // Each label is passed through the same spreading call with width 4 so the labels line up.
        tvClientNameShow.setText(PartNumberFormatter.spreadCharacters("客户", 4));
        edFuShow.setText(PartNumberFormatter.spreadCharacters("付货位", 4));
        edOrderNumShow.setText(PartNumberFormatter.spreadCharacters("单号", 4));
        tvStartDateShow.setText(PartNumberFormatter.spreadCharacters("日期", 4));
        tvSelectMchShow.setText(PartNumberFormatter.spreadCharacters("店铺名称", 4));
        tvSelectWarehouseShow.setText(PartNumberFormatter.spreadCharacters("仓库", 4));
        tvSaleNameShow.setText(PartNumberFormatter.spreadCharacters("销售员", 4));
        // Missing extras fall back to 0, null and false.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        QueryType = getIntent().getStringExtra("QueryType");
        isPackagePoint = getIntent().getBooleanExtra("isPackagePoint", false);

        // The warehouse row is visible when isPackagePoint is true or warehouses are shared, and
        // hidden otherwise.
        if (isPackagePoint) {
            llWarehouseLayout.setVisibility(View.VISIBLE);
        } else if (LoginUtil.getIsWarehouseShared()) {
            llWarehouseLayout.setVisibility(View.VISIBLE);
        } else {
            llWarehouseLayout.setVisibility(View.GONE);
        }

        titleNameText.setText("备货查询");

        // Shows the delivery-shelf clear icon while the field has text and hides it when the field
        // is empty, including when it is cleared in code.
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

        // Same show or hide rule for the order-number clear icon.
        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelOrderNum.setVisibility(View.GONE);
                } else {
                    ivDelOrderNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 选择店铺弹框
        tvSelectMch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag 0 marks the shop popup. The shared list is rebuilt on every open with a
                // leading blank entry, and picking that entry clears the shop.
                popuTag = 0;
                list.clear();
                list.add("");
                for (int i = 0; i < mchList.size(); i++) {
                    list.add(mchList.get(i).getMerchantName());
                }
                showPopuWindow(tvSelectMch);
            }
        });

        // 选择仓库弹框
        tvSelectWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no shop chosen, warehouseList is empty or stale, so the popup is refused.
                if (mchId == 0) {
                    showToast("请先选择店铺名称", false);
                    return;
                }
                // Tag 1 marks the warehouse popup. The list is rebuilt from the chosen shop's
                // warehouses, again led by a blank clear entry.
                popuTag = 1;
                list.clear();
                list.add("");
                for (int i = 0; i < warehouseList.size(); i++) {
                    list.add(warehouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvSelectWarehouse);
            }
        });

        // 销售员
        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard tests ParentMerchantId rather than mchId. In shared mode, clearing the
                // shop sets it to 0 and blocks this picker until another shop is chosen.
                if (ParentMerchantId == 0) {
                    showToast("请先选择店铺名称", false);
                    return;
                }
                Intent intent = new Intent(LowerShelfSearchNewTwoActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                // mchId is passed even when it is 0, meaning no shop is chosen.
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "2");
                // The chosen name and id come back in onActivityResult under request code 103.
                startActivityForResult(intent, 103);
            }
        });

        // 销售员清除
        ivDelSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both the id and the shown name so the search result sends no salesperson.
                SalesMan = 0;
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
            }
        });

        // 销售开始日期选择
        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(LowerShelfSearchNewTwoActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // The picker gives a zero-based month, so 1 is added, and month and day
                        // are padded to two digits. For example, a month index of 2 and day 5
                        // become "03" and "05", giving year-03-05.
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10) ? "0" + (dayOfMonth) : (dayOfMonth));
                        tvSaleStartDate.setText(date);
                        // The shown text stays date-only while the stored value carries the
                        // start-of-day time.
                        SaleStartDate = date + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                dialog.getDatePicker();
                dialog.show();
            }
        });

        // 销售开始日期清除
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                // Set to an empty string, not null, so a cleared bound is returned as "".
                SaleStartDate = "";
            }
        });

        // 销售结束日期选择
        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(LowerShelfSearchNewTwoActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10) ? "0" + (dayOfMonth) : (dayOfMonth));
                        tvSaleEndDate.setText(date);
                        // The end bound takes the last second of the day so that whole day is
                        // included.
                        SaleEndDate = date + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                dialog.getDatePicker();
                dialog.show();
            }
        });

        // 销售结束日期清除
        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                // Cleared to an empty string, like the start bound.
                SaleEndDate = "";
            }
        });
    }

    /**
     * One backing list shared by both popups. Its contents depend on which picker last filled it,
     * and popuTag says which.
     */
    private List<String> list = new ArrayList<>();
    private int popuTag = 0;

    private void showPopuWindow(View view) {
        // A new popup and adapter are built on every open. The adapter holds the same list
        // instance that the click handlers just filled.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listViewPopuwindow = inflate.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listViewPopuwindow.setAdapter(adapter);
        // The popup is as wide as the anchor view and focusable, so it takes touches until it is
        // dismissed.
        popupWindow = new PopupWindow(inflate, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A transparent background goes with the outside-touchable setting so that taps outside
        // can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(view);
        // The arrow icon of the open picker is switched while the popup shows; onDismiss switches
        // it back.
        if (popuTag == 0) ivDelSelectMch.setImageResource(R.mipmap.icon_zhankai_hei);
        else if (popuTag == 1) ivDelSelectWarehouse.setImageResource(R.mipmap.icon_zhankai_hei);
        listViewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l2) {
                if (popuTag == 0) {
                    // Row 0 clears the shop and also its warehouse, because a warehouse only makes
                    // sense with a shop. In shared mode the parent id is cleared as well.
                    if (i == 0) {
                        mchId = 0;
                        tvSelectMch.setText("");
                        WarehouseId = 0;
                        tvSelectWarehouse.setText("");
                        if (LoginUtil.getIsWarehouseShared()) {
                            ParentMerchantId = 0;
                        }
                    } else {
                        // Picking the shop already chosen changes nothing and keeps its warehouse.
                        // For example, with rows ["", A, B], tapping row 2 selects mchList.get(1),
                        // which is B, and resets the warehouse only if B was not already chosen.
                        if (mchId != mchList.get(i - 1).getMerchantId()) {
                            mchId = mchList.get(i - 1).getMerchantId();
                            tvSelectMch.setText(mchList.get(i - 1).getMerchantName());
                            warehouseList.clear();
                            // warehouseList is replaced with the new shop's warehouses, which the
                            // warehouse popup will list next time it opens.
                            warehouseList.addAll(mchList.get(i - 1).getWarehouseList());

                            // The previous warehouse belonged to another shop, so it is dropped.
                            WarehouseId = 0;
                            tvSelectWarehouse.setText("");

                            if (LoginUtil.getIsWarehouseShared()) {
                                // In shared mode the parent id follows the chosen shop, and the
                                // client and salesperson pickers then use it.
                                ParentMerchantId = mchList.get(i - 1).getParentMerchantId();
                            }
                        }
                    }
                } else if (popuTag == 1) {
                    if (i == 0) {
                        WarehouseId = 0;
                        tvSelectWarehouse.setText("");
                    } else {
                        // Row i maps to warehouseList.get(i - 1), past the blank row, and its
                        // getId value becomes the filter.
                        WarehouseId = warehouseList.get(i - 1).getId();
                        tvSelectWarehouse.setText(warehouseList.get(i - 1).getWarehouseName());
                    }
                }
                // Dismissing here also fires the dismiss listener, which restores the arrow icon.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 0) ivDelSelectMch.setImageResource(R.mipmap.icon_xiala_hei);
                else if (popuTag == 1) ivDelSelectWarehouse.setImageResource(R.mipmap.icon_xiala_hei);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled pickers leave the fields as they were.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 100:
                        if (data != null) {
                            // The client comes as a serializable object under "client", inside a
                            // bundle stored under "bundle".
                            Bundle bundle = data.getBundleExtra("bundle");
                            ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                            tvClientName.setText(client.getAssCompanyName());
                            assCompanyId = client.getAssCompanyId();
                            // The clear icon is shown only when the returned client has a
                            // non-empty name.
                            if (!TextUtils.isEmpty(client.getAssCompanyName())) {
                                ivDelClient.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 103:
                        if (data != null) {
                            String name = data.getStringExtra("name");
                            tvSaleName.setText(name);
                            // The salesperson id is read as an int with default 0 and widened into
                            // the long field.
                            SalesMan = data.getIntExtra("id", 0);
                            ivDelSaleName.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }


    /**
     * Lists plain strings for the popup. getItem returns the position rather than the string, and
     * row clicks are resolved by index in showPopuWindow.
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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row view is inflated for every call and convertView is never reused; the
            // popup lists are short.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            final TextView tvWareHouseName = inflate.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return inflate;
        }

    }

    /**
     * ButterKnife click handler for the fields that are not wired in initUI.
     */
    @OnClick({R.id.tv_client_name, R.id.tv_start_date, R.id.tv_end_date, R.id.iv_del_client, R.id.iv_del_fu,
            R.id.iv_del_order_num, R.id.iv_del_start_date, R.id.iv_del_end_date, R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_client_name:
                // Same parent-id guard as the salesperson picker. The client picker needs the
                // parent id as an extra.
                if (ParentMerchantId == 0) {
                    showToast("请先选择店铺名称", false);
                    return;
                }
                Intent intent = new Intent(this, ClientListActivity.class);
                // SearchType "1" is passed with the parent id. The chosen client returns under
                // request code 100.
                intent.putExtra("SearchType", "1");
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_del_client:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;
                break;
            case R.id.iv_del_fu:
                ivDelFu.setVisibility(View.GONE);
                edFu.setText("");
                break;
            case R.id.iv_del_order_num:
                ivDelOrderNum.setVisibility(View.GONE);
                edOrderNum.setText("");
                break;
            case R.id.tv_start_date:
                // Same date formatting as the sale-date pickers; this start date gets the
                // start-of-day time.
                DatePickerDialog startTimeDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10) ? "0" + (dayOfMonth) : (dayOfMonth));
                        tvStartDate.setText(date);
                        startTime = date + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                startTimeDialog.getDatePicker();
                startTimeDialog.show();
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            case R.id.tv_end_date:
                // This end date gets the end-of-day time, like the sale end date.
                DatePickerDialog endTimeDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10) ? "0" + (dayOfMonth) : (dayOfMonth));
                        tvEndDate.setText(date);
                        endTime = date + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                endTimeDialog.getDatePicker();
                endTimeDialog.show();
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;
            // Clears every filter field and its clear icon. ParentMerchantId and warehouseList are
            // not reset, so in shared mode the parent id from the last chosen shop stays.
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
                WarehouseId = 0;
                tvSelectWarehouse.setText("");
                mchId = 0;
                tvSelectMch.setText("");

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
            case R.id.tv_search:
                // The result carries each filter's value, together with its shown text under a
                // separate key, so the caller can show the active filters.
                Intent intent1 = new Intent();
                intent1.putExtra("SelectMchId", mchId);
                intent1.putExtra("mchName", tvSelectMch.getText().toString());
                intent1.putExtra("SelectWarehouseId", WarehouseId);
                intent1.putExtra("WarehouseName", tvSelectWarehouse.getText().toString());
                intent1.putExtra("startDate", startTime);
                intent1.putExtra("startDateName", tvStartDate.getText().toString());
                intent1.putExtra("sendDate", endTime);
                intent1.putExtra("sendDateName", tvEndDate.getText().toString());
                intent1.putExtra("AssCompanyId", assCompanyId);
                intent1.putExtra("AssCompanyName", tvClientName.getText().toString());

                String fuShow = edFu.getText().toString();
                // An empty delivery-shelf field is sent as 0; otherwise the text is parsed as an
                // int.
                if (TextUtils.isEmpty(fuShow)) intent1.putExtra("DeliveryShelfId", 0);
                else {
                    try {
                        intent1.putExtra("DeliveryShelfId", Integer.parseInt(fuShow));
                    } catch (NumberFormatException e) {
                        showToast("付货位格式不正确", false);
                        return;
                    }
                }
                // The order number is trimmed before it is returned; other text fields are sent as
                // shown.
                intent1.putExtra("BusinessNo", edOrderNum.getText().toString().trim());

                intent1.putExtra("SaleMan", SalesMan);
                intent1.putExtra("SaleManName", tvSaleName.getText().toString());
                intent1.putExtra("SaleStartDateName", tvSaleStartDate.getText().toString());
                intent1.putExtra("SaleEndDateName", tvSaleEndDate.getText().toString());
                intent1.putExtra("SaleStartDate", SaleStartDate);
                intent1.putExtra("SaleEndDate", SaleEndDate);

                // Hands the filters back to the starting activity and closes the screen.
                setResult(Activity.RESULT_OK, intent1);
                finish();
                break;
        }
    }
}
