/*
 * A search form that collects filters for delivery records and opens
 * DelivergoodsThirdResultActivity with them. onCreate binds the views, initUI reads the intent
 * extras and wires listeners, and initData loads warehouses into houseList in the background and
 * presets the business-date range. The client, logistics, salesman and claimant pickers return
 * through onActivityResult under request codes 100, 101, 103 and 104, each filling its own id
 * field. The send-point popup toggles isSelect flags on houseList entries, and its dismiss
 * listener rebuilds listWarehouse, mchList and ParentMerchantIds, which the search click forwards.
 * Empty strings and zero ids mean an unset filter; clearView restores that state plus the default
 * date range.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import retrofit2.Callback;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;

public class DelivergoodsThirdSearchNewActivity extends BaseActivity {

    /**
     * Starts as the intent extra, or 0 when absent. In warehouse-shared mode a popup item click
     * overwrites it. The salesman and claimant pickers refuse to open while it is 0.
     */
    private int ParentMerchantId;
    private int WarehouseId;
    private int mchId;
    /**
     * Passed unchanged to the client, logistics and result screens. It is null when the launching
     * intent has no such extra.
     */
    private String DistributionType;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_order_num_show)
    TextView tvOrderNumShow;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_select_send_point_show)
    TextView tvSelectSendPointShow;
    @BindView(R.id.tv_select_send_point)
    TextView tvSelectSendPoint;
    @BindView(R.id.iv_del_select_send_point)
    ImageView ivDelSelectSendPoint;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.tv_claim_name_show)
    TextView tvClaimNameShow;
    @BindView(R.id.tv_claim_name)
    TextView tvClaimName;
    @BindView(R.id.iv_del_claim)
    ImageView ivDelClaim;
    @BindView(R.id.tv_sale_name_show)
    TextView tvSaleNameShow;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.iv_del_sale_name)
    ImageView ivDelSaleName;
    @BindView(R.id.tv_start_date_sale)
    TextView tvStartDateSale;
    @BindView(R.id.iv_del_start_date_sale)
    ImageView ivDelStartDateSale;
    @BindView(R.id.tv_end_date_sale)
    TextView tvEndDateSale;
    @BindView(R.id.iv_del_end_date_sale)
    ImageView ivDelEndDateSale;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Created in initUI; initData uses it, so initUI must run first, as onCreate arranges.
     */
    private UserAuthApi loginApi;
    /**
     * Captured once when the activity is built, so every date picker opens on that day and does
     * not re-read the clock.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Empty means no lower bound on the send date; otherwise a picked day plus " 00:00:00".
     */
    private String startTime = "";
    /**
     * Empty means no upper bound; otherwise a picked day plus " 23:59:59", so the whole end day is
     * included.
     */
    private String endTime = "";
    /**
     * Filled with defaults in initData and clearView, so these are empty only after the user taps
     * the matching clear icon.
     */
    private String BusinessBeginDate = "";
    private String BusinessEndDate = "";
    /**
     * Zero means no client filter. The client picker result sets it, and the clear icon or a reset
     * sets it back to 0.
     */
    private int assCompanyId = 0;
    private int logisticsId = 0;
    /**
     * The adapter holds this same list object, so selection lives in each bean's isSelect flag and
     * stays across popup openings. Only a successful initData response appends to it.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> houseList = new ArrayList<>();//查询全部仓库
    /**
     * The send-point click sets this to null before each show, so each opening builds a new
     * window.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Held as long, but it is filled from getIntExtra, so it only ever holds int values.
     */
    private long SalesMan = 0;
    /**
     * Zero means no claimant filter. It is set from request 104 and reset by the claimant clear
     * icon and clearView.
     */
    private int claimUserId;
    private String settlementType;
    private int popuTag=0;
    /**
     * Rebuilt from a HashSet in the popup dismiss listener, so its order does not follow list
     * position. It is cleared by clearView and sent to the result screen.
     */
    private ArrayList<Integer> ParentMerchantIds = new ArrayList<>();//查询使用
    /**
     * Distinct warehouse ids of the ticked beans, in list order.
     */
    private ArrayList<Integer> listWarehouse = new ArrayList<>();//查询使用
    /**
     * Distinct merchant ids of the ticked beans, copied from a HashSet.
     */
    private ArrayList<Integer> mchList = new ArrayList<>();//查询使用

    /**
     * Puts every filter back to unset. Both business dates are blanked and then refilled with the
     * defaults, so a reset ends with the same window initData sets up.
     */
    private void clearView() {
        ivDelOrderNum.setVisibility(View.GONE);
        edOrderNum.setText("");

        ivDelClient.setVisibility(View.GONE);
        tvClientName.setText("");
        assCompanyId = 0;

        ivDelLogistics.setVisibility(View.GONE);
        tvLogistics.setText("");
        logisticsId = 0;

        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
        tvEndDate.setText("");
        ivDelEndDate.setVisibility(View.GONE);
        endTime = "";
        tvSelectSendPoint.setText("");
        listWarehouse.clear();
        mchList.clear();
        ParentMerchantIds.clear();

        tvStartDateSale.setText("");
        ivDelStartDateSale.setVisibility(View.GONE);
        BusinessBeginDate = "";
        tvEndDateSale.setText("");
        ivDelEndDateSale.setVisibility(View.GONE);
        BusinessEndDate = "";
        // The adapter reads isSelect directly, so unticking every bean keeps the popup marks in
        // line with the emptied id lists.
        for (int i = 0; i < houseList.size(); i++) {
            houseList.get(i).setSelect(false);
        }

        tvClaimName.setText("");
        ivDelClaim.setVisibility(View.GONE);
        claimUserId = 0;
        // Reapplies the default window: the helper's start day at start of day and its end day at
        // end of day, with their clear icons shown.
        tvStartDateSale.setText(LabelPrintHelper.getDate30DaysAgo());
        ivDelStartDateSale.setVisibility(View.VISIBLE);
        BusinessBeginDate = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";
        tvEndDateSale.setText(LabelPrintHelper.getTodayDate());
        ivDelEndDateSale.setVisibility(View.VISIBLE);
        BusinessEndDate = LabelPrintHelper.getTodayDate() + " 23:59:59";
        tvSaleName.setText("");
        ivDelSaleName.setVisibility(View.GONE);
        SalesMan = 0;

    }

    /**
     * Enqueues the warehouse request and returns at once. The date defaults below are set before
     * any response arrives.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("MerchantId", 0);
        params.put("WarehouseType", "1");
        requestEnqueue(true, loginApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(params)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // Success needs both a successful HTTP response and a body status of "1". Each
                // content entry's warehouse list is appended, flattening all merchants into one
                // list.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MchAndWarehouseListBean.ContentBean> list = response.body().getContent();
                    for (int i = 0; i < list.size(); i++) {
                        houseList.addAll(list.get(i).getWarehouseList());
                    }
                } else {
                    // Shows the server's message when a body exists, and a fixed message
                    // otherwise.
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                    else
                        showToast("仓库获取失败", false);
                }
            }

            // A network failure shows the fixed message. houseList stays empty, so the popup lists
            // nothing and the search guard, which needs a non-empty houseList, is skipped.
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
                showToast("仓库获取失败", false);
            }
        });

        // Sets the initial business-date window. A day string D from the helper becomes "D
        // 00:00:00" as the start and "D 23:59:59" as the end.
        tvStartDateSale.setText(LabelPrintHelper.getDate30DaysAgo());
        ivDelStartDateSale.setVisibility(View.VISIBLE);
        BusinessBeginDate = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";
        tvEndDateSale.setText(LabelPrintHelper.getTodayDate());
        ivDelEndDateSale.setVisibility(View.VISIBLE);
        BusinessEndDate = LabelPrintHelper.getTodayDate() + " 23:59:59";
    }


    /**
     * Must run after ButterKnife.bind, because it writes to bound views. Its captions go through
     * PartNumberFormatter.spreadCharacters with a width of 4.
     */
    private void initUI() {

        tvOrderNumShow.setText(PartNumberFormatter.spreadCharacters("单号", 4));
        tvClientNameShow.setText(PartNumberFormatter.spreadCharacters("客户", 4));
        tvSelectSendPointShow.setText(PartNumberFormatter.spreadCharacters("发货点", 4));
        tvClaimNameShow.setText(PartNumberFormatter.spreadCharacters("认领人", 4));
        tvSaleNameShow.setText(PartNumberFormatter.spreadCharacters("销售员", 4));

        loginApi = initApi(UserAuthApi.class);
        // Every extra falls back to 0 when absent, and 0 later counts as "no send point chosen".
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");
        titleNameText.setText("发货查询");
        // The clear icon follows the field's content: shown while it has text, hidden once it is
        // emptied, including by setText("").
        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    ivDelOrderNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelOrderNum.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The salesman list needs a parent merchant. It opens the user list with type "2" and gets
        // its answer as request 103.
        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ParentMerchantId == 0) {
                    showToast("请选择发货点",false);
                    return;
                }
                Intent intent = new Intent(DelivergoodsThirdSearchNewActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 103);
            }
        });
        // Clears only the salesman filter and leaves all the others alone.
        ivDelSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SalesMan = 0;
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inflates fresh content and builds a new adapter over houseList on every call. The caller
     * nulls popupWindow first, so the first branch always runs: a focusable popup as wide as the
     * anchor. The transparent background set with outside-touchable lets a tap outside dismiss it.
     */
    private void showPopuWindow(View view) {
        View view1 = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = view1.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, houseList);
        listview_popuwindow.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view1, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Swaps the arrow to its open icon while the list shows; the dismiss listener swaps it
        // back.
        ivDelSelectSendPoint.setImageResource(R.mipmap.icon_zhankai_hei);
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In shared mode the selection is kept to one parent merchant. For example, with A
                // (parent 5) ticked, clicking B (parent 7) sets ParentMerchantId to 7, unticks A
                // and ticks B. Clicking a ticked item unticks it, but ParentMerchantId keeps its
                // value.
                if (LoginUtil.getIsWarehouseShared()) {
                    ParentMerchantId = houseList.get(position).getParentMerchantId();

                    for (int i = 0; i < houseList.size(); i++) {
                        if (houseList.get(i).isSelect() && houseList.get(i).getParentMerchantId() != ParentMerchantId) {
                            houseList.get(i).setSelect(false);
                        }
                    }
                    houseList.get(position).setSelect(!houseList.get(position).isSelect());

                    adapter.notifyDataSetChanged();
                } else {
                    // Without sharing, any mix of warehouses can be ticked, and ParentMerchantId
                    // is not touched.
                    houseList.get(position).setSelect(!houseList.get(position).isSelect());
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Rebuilds the query lists from the isSelect flags whenever the popup closes, whether by
        // an outside tap or otherwise.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelSelectSendPoint.setImageResource(R.mipmap.icon_xiala_hei);
                Set<Integer> merchantIdList = new HashSet<>();
                Set<Integer> parentMerchantIdList = new HashSet<>();
                // Ends as the index of the last ticked bean. It is read only when exactly one
                // warehouse is selected, so -1 is never used as an index.
                int selectedIndex = -1;
                listWarehouse.clear();
                for (int i = 0; i < houseList.size(); i++) {
                    if (houseList.get(i).isSelect()) {
                        selectedIndex = i;
                        merchantIdList.add(houseList.get(i).getMerchantId());
                        parentMerchantIdList.add(houseList.get(i).getParentMerchantId());
                        // Keeps warehouse ids unique in listWarehouse; the HashSets do the same
                        // for merchant and parent ids.
                        if (!listWarehouse.contains(houseList.get(i).getId())) {
                            listWarehouse.add(houseList.get(i).getId());
                        }
                    }
                }


                // Sets the label: empty for none, "merchant/warehouse" for one, and a count for
                // several. For example, two ticked warehouses under merchant 3 give listWarehouse
                // of size 2, a count label of 2, and mchList [3].
                if (listWarehouse.size() == 0) {
                    tvSelectSendPoint.setText("");
                } else if (listWarehouse.size() == 1) {
                    tvSelectSendPoint.setText(houseList.get(selectedIndex).getMerchantName() + "/" + houseList.get(selectedIndex).getWarehouseName());
                } else {
                    tvSelectSendPoint.setText("多选(" + listWarehouse.size() + ")个");
                }
                mchList.clear();
                for (int Merchant : merchantIdList) {
                    mchList.add(Merchant);
                }
                ParentMerchantIds.clear();
                for (int ParentMerchant : parentMerchantIdList) {
                    ParentMerchantIds.add(ParentMerchant);
                }

            }
        });
    }

    /**
     * Only RESULT_OK results are used. Each request code writes its display name and its id, which
     * is 0 when the picker returns none.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (null != data) {
                        String name = data.getStringExtra("name");
                        tvClientName.setText(name);
                        assCompanyId = data.getIntExtra("id", 0);
                        // For the client and logistics results the clear icon appears only when a
                        // name came back. The salesman and claimant results show it whenever data
                        // is present.
                        if (!TextUtils.isEmpty(name)) {
                            ivDelClient.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 101:
                    if (null != data) {
                        String name1 = data.getStringExtra("name");
                        tvLogistics.setText(name1);
                        logisticsId = data.getIntExtra("id", 0);
                        if (!TextUtils.isEmpty(name1)) {
                            ivDelLogistics.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 103:
                    if (null != data) {
                        String name = data.getStringExtra("name");
                        tvSaleName.setText(name);
                        // The int id is widened to long here.
                        SalesMan = data.getIntExtra("id", 0);
                        ivDelSaleName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 104://认领人选中
                    if (resultCode == RESULT_OK) {
                        if (null != data) {
                            String name = data.getStringExtra("name");
                            tvClaimName.setText(name);
                            claimUserId = data.getIntExtra("id", 0);
                            ivDelClaim.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The order matters: bind the views, then initUI reads the extras and creates loginApi, then
     * initData uses both.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_third_search_new);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    /**
     * One handler for every clear icon, picker field and the reset and search buttons; ButterKnife
     * routes each listed id here.
     */
    @OnClick({R.id.iv_del_order_num, R.id.tv_client_name, R.id.iv_del_client, R.id.tv_logistics, R.id.iv_del_logistics, R.id.tv_claim_name, R.id.tv_start_date, R.id.iv_del_start_date,
            R.id.tv_end_date, R.id.iv_del_end_date, R.id.tv_start_date_sale, R.id.iv_del_start_date_sale, R.id.tv_end_date_sale, R.id.iv_del_end_date_sale, R.id.iv_del_claim, R.id.tv_reset, R.id.tv_search, R.id.tv_select_send_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_order_num:
                ivDelOrderNum.setVisibility(View.GONE);
                edOrderNum.setText("");
                break;
            case R.id.tv_client_name:
                // The client picker gets this screen's own single ids, plus the list extras copied
                // from the launching intent. It does not get the popup's selections.
                Intent intent = new Intent(this, DelivergoodsClientListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("mchId", mchId);
                intent.putExtra("WarehouseId", WarehouseId);
                intent.putExtra("ParentMerchantIds", getIntent().getIntegerArrayListExtra("ParentMerchantIds"));
                intent.putExtra("WarehouseIds", getIntent().getIntegerArrayListExtra("WarehouseIds"));
                intent.putExtra("MerchantIds", getIntent().getIntegerArrayListExtra("MerchantIds"));
                intent.putExtra("DistributionType", DistributionType);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_del_client:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;
                break;
            case R.id.tv_start_date:
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The month argument starts at 0, so 1 is added, and one-digit months and
                        // days get a leading zero. For example, month 2 and day 7 give "-03-07".
                        String data = year + "-" + (((month + 1) < 10) ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDate.setText(data);
                        startTime = data + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
                break;

            // Clearing the send-start date removes only the lower bound.
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            // Same format as the start date, but the end of the day is appended so the chosen day
            // is fully included.
            case R.id.tv_end_date:
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String data = year + "-" + (((month + 1) < 10) ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDate.setText(data);
                        endTime = data + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog1.getDatePicker();
                datePickerDialog1.show();
                break;

            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;
            // Sale-date pickers fill the business window, which is separate from the send-date
            // bounds above.
            case R.id.tv_start_date_sale:
                new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String data = year + "-" + (((month + 1) < 10) ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDateSale.setText(data);
                        BusinessBeginDate = data + " 00:00:00";
                        ivDelStartDateSale.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            // The business start can be cleared completely, even though reset and startup always
            // refill it.
            case R.id.iv_del_start_date_sale:
                tvStartDateSale.setText("");
                ivDelStartDateSale.setVisibility(View.GONE);
                BusinessBeginDate = "";
                break;
            case R.id.tv_end_date_sale:
                new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String data = year + "-" + (((month + 1) < 10) ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDateSale.setText(data);
                        BusinessEndDate = data + " 23:59:59";
                        ivDelEndDateSale.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

                break;
            // Clearing the business end leaves BusinessEndDate empty until a new day is picked or
            // the form is reset.
            case R.id.iv_del_end_date_sale:
                tvEndDateSale.setText("");
                ivDelEndDateSale.setVisibility(View.GONE);
                BusinessEndDate = "";
                break;

            case R.id.tv_claim_name:
                // Guarded the same way as the salesman picker. It opens the user list with type
                // "15" and returns as request 104.
                if (ParentMerchantId == 0) {
                    showToast("请选择发货点",false);
                    return;
                }
                Intent intent1 = new Intent(DelivergoodsThirdSearchNewActivity.this, DelivergoodsUserListActivity.class);
                intent1.putExtra("ParentMerchantId", ParentMerchantId);
                intent1.putExtra("mchId", mchId);
                intent1.putExtra("type", "15");
                startActivityForResult(intent1, 104);
                break;
            // The claimant clear icon is hidden here and shown again only by a request-104 result.
            case R.id.iv_del_claim:
                tvClaimName.setText("");
                ivDelClaim.setVisibility(View.GONE);
                claimUserId = 0;
                break;
            case R.id.tv_logistics:
                // The logistics picker gets only the distribution type and the list extras from
                // the launching intent, not this screen's send-point selection.
                Intent intent2 = new Intent(DelivergoodsThirdSearchNewActivity.this, DelivergoodsLogicListForSearchActivity.class);
                intent2.putExtra("DistributionType",DistributionType);
                intent2.putExtra("ParentMerchantIds", getIntent().getIntegerArrayListExtra("ParentMerchantIds"));
                intent2.putExtra("WarehouseIds", getIntent().getIntegerArrayListExtra("WarehouseIds"));
                intent2.putExtra("MerchantIds", getIntent().getIntegerArrayListExtra("MerchantIds"));
                startActivityForResult(intent2, 101);
                break;
            case R.id.iv_del_logistics:
                ivDelLogistics.setVisibility(View.GONE);
                tvLogistics.setText("");
                logisticsId = 0;
                break;
            // Reset goes through clearView, so the dates return to the default window and do not
            // stay blank.
            case R.id.tv_reset:
                clearView();
                break;
            case R.id.tv_select_send_point:
                // 点击仓库
                popupWindow = null;
                showPopuWindow(tvSelectSendPoint);
                break;
            case R.id.tv_search:
                // With no parent merchant set and warehouses loaded, the set of parent ids is
                // non-empty. In shared mode this blocks the search with a toast until a popup
                // selection has set ParentMerchantId.
                if (ParentMerchantId == 0 && houseList.size() > 0) {
                    Set<Integer> list = new HashSet<>();
                    for (int i = 0; i < houseList.size(); i++) {
                        list.add(houseList.get(i).getParentMerchantId());
                    }
                    if (list.size() > 0) {
                        if (LoginUtil.getIsWarehouseShared()) {
                            showToast("请选择仓库", false);
                            return;
                        }
                    } else {
                        ParentMerchantId = houseList.get(0).getParentMerchantId();
                    }
                }

                // Sends the filters to the result screen. Here "WarehouseId" and "mchId" carry
                // ArrayLists, unlike the int extras of the same names this screen receives. Empty
                // lists, empty strings and zeros mean no filter, and ParentMerchantId itself is
                // not sent.
                Intent intent3 = new Intent(this, DelivergoodsThirdResultActivity.class);
                intent3.putExtra("ParentMerchantIds", ParentMerchantIds);
                intent3.putExtra("WarehouseId", listWarehouse);
                intent3.putExtra("mchId", mchList);
                intent3.putExtra("DistributionType", DistributionType);
                intent3.putExtra("SendStartTime", startTime);
                intent3.putExtra("SendEndTime", endTime);
                intent3.putExtra("AssCompanyId", assCompanyId);
                intent3.putExtra("BusinessNo", edOrderNum.getText().toString().trim());
                intent3.putExtra("LogisticsId", logisticsId);
                intent3.putExtra("ClaimUser", claimUserId);
                intent3.putExtra("BusinessBeginDate", BusinessBeginDate);
                intent3.putExtra("BusinessEndDate", BusinessEndDate);
                intent3.putExtra("SalesMan", SalesMan);
                startActivity(intent3);
                break;
        }
    }

    /**
     * Shows houseList in the popup. Because it holds the same list object, toggles made in the
     * click listener show up after notifyDataSetChanged.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list;

        public LitviewAdapter(Context context, List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView, so rows are never reused.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            ImageView baoyou_iv = view.findViewById(R.id.iv_select);
            // Each row reads "merchant/warehouse" with a ticked or unticked icon chosen from the
            // bean's isSelect flag.
            textView.setText(list.get(position).getMerchantName() + "/" + list.get(position).getWarehouseName());
            if (list.get(position).isSelect()) {
                baoyou_iv.setImageResource(R.mipmap.pic_yixuan);
            } else {
                baoyou_iv.setImageResource(R.mipmap.pic_weixuan);
            }
            return view;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself and not the bean; the click listener reads houseList
            // directly, so this is never needed.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

}
