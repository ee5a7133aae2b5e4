/*
 * Collects the filters for a purchase inbound history search and hands them to
 * PurchaseSearchHistoryResultActivity as intent extras. onCreate binds the views and runs initUI,
 * which reads the launching intent's merchant extras and wires every listener. In shared-warehouse
 * mode it then calls initMerchantData to load the shops the user may pick. Supplier and creator
 * are chosen in other activities started for result (request codes 101 and 103). Warehouse and
 * shop are chosen from one popup whose rows come from the shared list field, with popuTag telling
 * which kind is showing. In shared mode a shop must be picked before supplier, warehouse or
 * creator, and changing the shop clears the warehouse and creator.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps the current filter choices in fields: ids are ints where 0 means no filter, and times are
 * strings where empty means no bound. The search button reads these fields directly, so every
 * clear or reset path must put them back to those values.
 */
public class PurchaseSearchHistoryActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameSubText)
    TextView titleNameSubText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.tv_select_mch_show)
    TextView tvSelectMchShow;
    @BindView(R.id.tv_select_mch)
    TextView tvSelectMch;
    @BindView(R.id.iv_del_select_mch)
    ImageView ivDelSelectMch;
    @BindView(R.id.rl_select_mch)
    LinearLayout rlSelectMch;
    @BindView(R.id.tv_supplier_name_show)
    TextView tvSupplierNameShow;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_supplier_num_show)
    TextView tvSupplierNumShow;
    @BindView(R.id.ed_supplier_num)
    EditText edSupplierNum;
    @BindView(R.id.iv_del_supplier_num)
    ImageView ivDelSupplierNum;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_buy_number_show)
    TextView tvBuyNumberShow;
    @BindView(R.id.ed_buy_number)
    EditText edBuyNumber;
    @BindView(R.id.iv_del_buy_number)
    ImageView ivDelBuyNumber;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_out_warehouse_show)
    TextView tvOutWarehouseShow;
    @BindView(R.id.tv_select_out_warehouse)
    TextView tvSelectOutWarehouse;
    @BindView(R.id.iv_select_out_warehouse)
    ImageView ivSelectOutWarehouse;
    @BindView(R.id.tv_create_name_show)
    TextView tvCreateNameShow;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.iv_del_create_name)
    ImageView ivDelCreateName;
    @BindView(R.id.tv_data_show)
    TextView tvDataShow;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    private UserAuthApi loginApi;
    /**
     * Captured once when the activity is created, so both date pickers open on that day rather
     * than on the day of the click.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Set by the start-date picker as "yyyy-MM-dd 00:00:00" and the end-date picker as "yyyy-MM-dd
     * 23:59:59"; sent unchanged as CreateBeginTime and CreateEndTime.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Set in initUI from LoginUtil. It decides whether requests use the shop picked here
     * (selectParentMerchantId/selectMerchantId) or the ids from the launching intent.
     */
    private boolean IsWarehouseShared;
    /**
     * Shop picked from the popup in shared mode, with 0 for none; the supplier, warehouse and
     * creator click handlers refuse to proceed while it is 0.
     */
    private int selectParentMerchantId;
    private int selectMerchantId;
    /**
     * Ids from the launching intent, with 0 when the extra is absent; used whenever shared mode is
     * off.
     */
    private int MerchantId;
    private int ParentMerchantId;
    /**
     * JSON array of merchant ids as a string, for example "[12,15]"; it limits the shop list and
     * is forwarded as is when no shop is picked.
     */
    private String MerchantIds;
    private String ParentMerchantIds;
    private int createUserId;
    private int wareHouseId;
    private int supplierId;
    /**
     * Warehouses from the latest warehouse response; popup row n maps to element n-1 because row 0
     * is the "全部" entry.
     */
    List<UserWareHouseVO.ContentBean> contentBeanWarehouses = new ArrayList<>();
    private String MerchantName;
    private PopupWindow popupWindow;
    /**
     * 0 while the popup lists warehouses, 1 while it lists shops; the item click and dismiss
     * handlers branch on it, so it must be set before showPopuWindow runs.
     */
    private int popuTag = 0;//选择类型标记
    private LitviewAdapter adapter;
    /**
     * Row texts for the popup, rebuilt before each showing; the adapter holds this same list
     * object, and row 0 is always a placeholder ("全部" or blank).
     */
    private List<String> list = new ArrayList<>();
    /**
     * Shops the user may pick, filled once by initMerchantData; the shop popup and its click
     * handler index into it with position-1.
     */
    private List<MchAndWarehouseListBean.ContentBean> mchList = new ArrayList<>();
    private String settlementType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI must run before the IsWarehouseShared check, because that flag is only set inside
        // initUI; swapped, the shop list would never load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_search_history);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();

        if (IsWarehouseShared) {
            initMerchantData();
        }
    }

    /**
     * Requests every warehouse entry with MerchantId 0 and keeps only entries whose merchant id is
     * listed in the MerchantIds extra. With an empty or missing extra, mchList stays empty and the
     * shop popup shows just the blank row. Matches are appended without clearing mchList, which
     * relies on this being called once, from onCreate.
     */
    private void initMerchantData() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", 0);
        map.put("WarehouseType", "0");
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful()) {
                    // Status "1" counts as success; any other status, or a failed call, leaves
                    // mchList unchanged without telling the user.
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        List<MchAndWarehouseListBean.ContentBean> content = response.body().getContent();
                        WarehouseFilter.removeExcludedMchWarehouses(content);
                        String mchKey = getIntent().getStringExtra("MerchantIds");
                        List<Long> longList = new ArrayList<>();

                        if (!TextUtils.isEmpty(mchKey)) {
                            Type type = new TypeToken<List<Long>>() {
                            }.getType();
                            // Gson parses the extra into Longs, so the int id is cast to long
                            // before contains; a boxed Integer never equals a Long. Example: extra
                            // "[12,15]" keeps the entries with merchant ids 12 and 15, in response
                            // order.
                            longList.addAll(new Gson().fromJson(mchKey, type));
                            for (int i = 0; i < content.size(); i++) {
                                if (longList.contains((long) content.get(i).getMerchantId())) {
                                    mchList.add(content.get(i));
                                }
                            }
                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        // Read before the visibility choice below and before any listener that captures it runs.
        IsWarehouseShared = LoginUtil.getIsWarehouseShared();
        // Shared mode shows the shop row and hides the "mine only" checkbox; otherwise only the
        // checkbox visibility is set and the shop row keeps its layout visibility.
        if (IsWarehouseShared) {
            rlSelectMch.setVisibility(View.VISIBLE);
            selectCheckBox.setVisibility(View.GONE);
        } else {
            selectCheckBox.setVisibility(View.VISIBLE);
        }
        tvSelectMchShow.setText(PartNumberFormatter.spreadCharacters("店铺名称", 5));
        tvSupplierNameShow.setText(PartNumberFormatter.spreadCharacters("供应商", 5));
        tvSupplierNumShow.setText(PartNumberFormatter.spreadCharacters("供应商单号", 5));
        tvBuyNumberShow.setText(PartNumberFormatter.spreadCharacters("采购单号", 5));
        tvOutWarehouseShow.setText(PartNumberFormatter.spreadCharacters("入库仓库", 5));
        tvCreateNameShow.setText(PartNumberFormatter.spreadCharacters("制单员", 5));
        tvDataShow.setText(PartNumberFormatter.spreadCharacters("制单日期", 5));
        // Intent extras default to 0 or null when absent; MerchantName also becomes the subtitle
        // and is passed on to the result screen.
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        MerchantName = getIntent().getStringExtra("MerchantName");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        MerchantIds = getIntent().getStringExtra("MerchantIds");
        ParentMerchantIds = getIntent().getStringExtra("ParentMerchantIds");
        titleNameSubText.setText(MerchantName);
        loginApi = initApi(UserAuthApi.class);
        titleNameText.setText("入库历史查询");
        tvSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The supplier list depends on the merchant, so in shared mode a shop must be
                // chosen first.
                if (IsWarehouseShared && selectParentMerchantId==0){
                    showToast("请先选择店铺",false);
                    return;
                }
                Intent intent = new Intent(PurchaseSearchHistoryActivity.this, ClientListActivity.class);
                if (IsWarehouseShared){
                    intent.putExtra("ParentMerchantId", selectParentMerchantId);
                    intent.putExtra("MerchantId", selectMerchantId);

                }else {
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("MerchantId", MerchantId);
                }

                // The picked client comes back as request code 101, handled in onActivityResult.
                intent.putExtra("SearchType", "2");
                startActivityForResult(intent, 101);
            }
        });
        // Resetting supplierId to 0 drops the supplier filter from the next search.
        ivDelSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSupplier.setText("");
                supplierId = 0;
                ivDelSupplier.setVisibility(View.GONE);
            }
        });
        // Shows the clear icon only while the supplier order number field has text.
        edSupplierNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edSupplierNum.length() != 0) {
                    ivDelSupplierNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelSupplierNum.setVisibility(View.GONE);
                }
            }
        });
        ivDelSupplierNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged above, which hides the clear icon.
                edSupplierNum.setText("");
            }
        });
        edBuyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edBuyNumber.length() != 0) {
                    ivDelBuyNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelBuyNumber.setVisibility(View.GONE);
                }
            }
        });
        ivDelBuyNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edBuyNumber.setText("");
            }
        });
        // The warehouse list is fetched again on every tap, and the popup opens only after the
        // response arrives.
        tvSelectOutWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsWarehouseShared && selectParentMerchantId==0){
                    showToast("请先选择店铺",false);
                    return;
                }
                initWareHorse();
            }
        });
        // Opens the user picker with the current or selected merchant under the key "mchId", where
        // the supplier picker uses "MerchantId"; the result comes back as request code 103.
        tvCreateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsWarehouseShared && selectParentMerchantId==0){
                    showToast("请先选择店铺",false);
                    return;
                }
                Intent intent = new Intent(PurchaseSearchHistoryActivity.this, DelivergoodsUserListActivity.class);
                if (IsWarehouseShared){
                    intent.putExtra("ParentMerchantId", selectParentMerchantId);
                    intent.putExtra("mchId", selectMerchantId);
                }else {
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("mchId", MerchantId);

                }
                intent.putExtra("IsUserShared", true);
                intent.putExtra("type", "3");
                startActivityForResult(intent, 103);
            }
        });
        // Only a click listener is used. Programmatic setChecked calls in reset, clear and
        // onActivityResult therefore do not run this handler or overwrite the creator fields.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the box makes the logged-in user the creator filter; unchecking clears
                // it back to 0.
                if (selectCheckBox.isChecked()) {
                    createUserId = LoginUtil.getUserId(PurchaseSearchHistoryActivity.this);
                    tvCreateName.setText(LoginUtil.getUserName(PurchaseSearchHistoryActivity.this));
                    ivDelCreateName.setVisibility(View.VISIBLE);
                } else {
                    createUserId = 0;
                    tvCreateName.setText("");
                    ivDelCreateName.setVisibility(View.GONE);
                }
            }
        });
        LoginUtil.getUserId(this);
        // Clearing the creator also unchecks the box, so IsCurrentUser is not sent as true without
        // a creator.
        ivDelCreateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCreateName.setText("");
                createUserId =0;
                ivDelCreateName.setVisibility(View.GONE);
                selectCheckBox.setChecked(false);

            }
        });
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(PurchaseSearchHistoryActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added and single digits are
                        // zero-padded: month 2, day 5 gives "-03-05" after the year.
                        String dateTime = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : ((month + 1))) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvStartDate.setText(dateTime);
                        // Midnight start here and 23:59:59 end below make both chosen days fully
                        // included; nothing checks that the start date comes before the end date.
                        startTime = dateTime + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // An empty startTime means no lower bound on the creation time.
                startTime = "";
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(PurchaseSearchHistoryActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String dateTime = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : ((month + 1))) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvEndDate.setText(dateTime);
                        endTime = dateTime + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });
       // The shop popup starts with a blank row meaning no shop, then the shop names in mchList
       // order, so row n maps to mchList element n-1.
       tvSelectMch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 1;
                list.clear();
                list.add("");
                for (int i = 0; i < mchList.size(); i++) {
                    list.add(mchList.get(i).getMerchantName());
                }
                showPopuWindow(tvSelectMch);
            }
        });
        // Restores every filter to its unset value, with the warehouse shown as "全部". The shop
        // choice is cleared only in shared mode, because outside it that selection is never used.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSupplier.setText("");
                supplierId = 0;
                ivDelSupplier.setVisibility(View.GONE);
                edSupplierNum.setText("");
                edBuyNumber.setText("");
                wareHouseId = 0;
                tvSelectOutWarehouse.setText("全部");
                tvCreateName.setText("");
                createUserId =0;
                ivDelCreateName.setVisibility(View.GONE);
                // setChecked does not fire the checkbox's click listener, so the creator fields
                // cleared just above stay cleared.
                selectCheckBox.setChecked(false);
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                if (IsWarehouseShared){
                    selectParentMerchantId=0;
                    selectMerchantId=0;
                    tvSelectMch.setText("");

                }
            }
        });
        // Passes every filter as an extra: 0 ids and empty strings stand for filters the user left
        // unset.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseSearchHistoryActivity.this, PurchaseSearchHistoryResultActivity.class);
                intent.putExtra("SupplierId", supplierId);
                intent.putExtra("SupplierSaleNo", edSupplierNum.getText().toString());
                intent.putExtra("PurchaseNo", edBuyNumber.getText().toString());
                intent.putExtra("WarehouseId", wareHouseId);
                intent.putExtra("CreateUser", createUserId);
                intent.putExtra("CreateBeginTime", startTime);
                intent.putExtra("CreateEndTime", endTime);
                // With a shop picked, each id is wrapped in a one-element JSON array; for example,
                // selectMerchantId 15 becomes "[15]". Without a picked shop, the intent's original
                // MerchantIds and ParentMerchantIds strings are forwarded unchanged.
                if (IsWarehouseShared){
                    if (selectParentMerchantId != 0) {
                        List<Long> longList = new ArrayList<>();
                        longList.add((long) selectMerchantId);
                        intent.putExtra("MerchantIds", new Gson().toJson(longList));
                        List<Long> longList1 = new ArrayList<>();
                        longList1.add((long) selectParentMerchantId);
                        intent.putExtra("ParentMerchantIds", new Gson().toJson(longList1));
                    } else {
                        intent.putExtra("MerchantIds", MerchantIds);
                        intent.putExtra("ParentMerchantIds", ParentMerchantIds);
                    }
                }else {
                    // Outside shared mode, the intent's single MerchantId and ParentMerchantId are
                    // wrapped the same way.
                    List<Long> longList = new ArrayList<>();
                    longList.add((long) MerchantId);
                    intent.putExtra("MerchantIds", new Gson().toJson(longList));
                    List<Long> longList1 = new ArrayList<>();
                    longList1.add((long) ParentMerchantId);
                    intent.putExtra("ParentMerchantIds", new Gson().toJson(longList1));
                }

                intent.putExtra("MerchantName", MerchantName);
                // Sends the checkbox state, which onActivityResult also keeps in step when a
                // creator is picked.
                intent.putExtra("IsCurrentUser", selectCheckBox.isChecked());
                startActivity(intent);
            }
        });
    }

    /**
     * Loads the warehouses for the selected shop in shared mode, or for the intent's merchant
     * otherwise, and opens them in the popup. The request uses the initApiMobileV2 client and a
     * body wrapped by RequestBodyBuilder.wrapWithHeader.
     */
    private void initWareHorse() {
        UserAuthApi api = initApiMobileV2(UserAuthApi.class);
        Map<String, Object> params = new HashMap<>();
        if (IsWarehouseShared){
            params.put("ParentMerchantId", selectParentMerchantId);
            params.put("MerchantId", selectMerchantId);
        }else {
            params.put("ParentMerchantId", ParentMerchantId);
            params.put("MerchantId", MerchantId);
        }
        params.put("QueryType", 1);
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, api.getUserWarehouseListNewAlt(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // popuTag is set to 0 before showPopuWindow, which reads it to choose the arrow
                // icon and the meaning of a row click.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    contentBeanWarehouses.clear();
                    contentBeanWarehouses.addAll(response.body().getContent());
                    popuTag = 0;
                    list.clear();
                    list.add("全部");
                    for (int i = 0; i < contentBeanWarehouses.size(); i++) {
                        list.add(contentBeanWarehouses.get(i).getWarehouseName());
                    }
                    showPopuWindow(tvSelectOutWarehouse);
                } else {
                    // A non-"1" status shows the server message; an unsuccessful call with no body
                    // shows nothing.
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Builds a new popup on each call, as wide as the anchor view and focusable, with a
     * transparent background so an outside touch dismisses it. Its rows come from the shared list
     * field.
     */
    private void showPopuWindow(View view) {
        View windowView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = windowView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(windowView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        // The matching arrow switches to its expanded icon while open; onDismiss below switches it
        // back.
        if (popuTag == 0) {
            ivSelectOutWarehouse.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 1) {
            ivDelSelectMch.setImageResource(R.mipmap.icon_zhankai_hei);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 0) {
                    // Row 0 means all warehouses (id 0); row n selects contentBeanWarehouses
                    // element n-1. With three warehouses, tapping row 2 picks the second
                    // warehouse.
                    if (position != 0) {
                        wareHouseId = contentBeanWarehouses.get(position - 1).getId();
                        tvSelectOutWarehouse.setText(list.get(position));
                    } else {
                        wareHouseId = 0;
                        tvSelectOutWarehouse.setText("全部");
                    }
                } else if (popuTag == 1) {
                    // A blank row clears the shop; otherwise row n takes both ids and the name
                    // from mchList element n-1.
                    if (position == 0) {
                        tvSelectMch.setText("");
                        selectParentMerchantId = 0;
                        selectMerchantId = 0;
                    } else {
                        selectParentMerchantId = mchList.get(position - 1).getParentMerchantId();
                        selectMerchantId = mchList.get(position - 1).getMerchantId();
                        tvSelectMch.setText(mchList.get(position - 1).getMerchantName());
                    }
                    // The warehouse and creator were chosen for the previous shop, so they are
                    // reset whenever the shop selection changes.
                    wareHouseId = 0;
                    tvSelectOutWarehouse.setText("全部");
                    tvCreateName.setText("");
                    createUserId=0;

                }
                // Dismissing fires the dismiss listener, which restores the collapsed arrow for
                // the current popuTag.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 0) {
                    ivSelectOutWarehouse.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 1) {
                    ivDelSelectMch.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }

    /**
     * Shows each string of the list it was given as one row; it keeps that list object itself, so
     * rows reflect whatever the activity put into the list before showing.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns the position rather than the string; the click handler reads the text from the
         * list by position instead.
         */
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
            // A new row view is inflated on each call, and the view passed in for reuse is
            // replaced.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = view.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(i));
            return view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data changes any state; a cancelled picker keeps the
        // earlier choice.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 101) {
                // The supplier picker returns a Serializable ClientListBean.ContentBean under
                // "client" inside the Bundle extra "bundle"; its AssCompanyId becomes the supplier
                // filter.
                Bundle extractBundle = data.getBundleExtra("bundle");
                ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) extractBundle.getSerializable("client");
                tvSupplier.setText(contentBean.getAssCompanyName());
                ivDelSupplier.setVisibility(View.VISIBLE);
                supplierId = contentBean.getAssCompanyId();

            } else if (requestCode == 103) {
                String user_name = data.getStringExtra("name");
                tvCreateName.setText(user_name);
                // Missing "id" gives 0, which leaves the creator filter unset even though a name
                // is shown.
                createUserId = data.getIntExtra("id", 0);
                ivDelCreateName.setVisibility(View.VISIBLE);
                // Keeps the checkbox in step with the picked creator: it is checked only when the
                // pick is the logged-in user. setChecked does not trigger the checkbox click
                // handler, so the creator just set is kept.
                if (createUserId == LoginUtil.getUserId(this)) {
                    selectCheckBox.setChecked(true);
                } else {
                    selectCheckBox.setChecked(false);
                }
            }
        }
    }
}
