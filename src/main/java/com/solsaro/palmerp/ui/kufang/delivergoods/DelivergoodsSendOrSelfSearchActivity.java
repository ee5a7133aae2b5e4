/*
 * Collects filter values for a delivery query (order number, client, send and sale date ranges,
 * shipping warehouses, salesperson) and starts a result screen with them as Intent extras.
 * onCreate binds views, then initUI reads the caller's extras and sets defaults, then initData
 * loads the selectable warehouses into houseList. The warehouse popup and its adapter share
 * houseList. Each bean's select flag is the selection state, and closing the popup turns those
 * flags into the id lists that the search click sends. The client and salesperson pickers are
 * separate activities whose results come back through onActivityResult under request codes 100 and
 * 103.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DelivergoodsSendOrSelfSearchActivity extends BaseActivity {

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
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_order_num_show) TextView tvOrderNumShow;
    @BindView(R.id.ed_order_num) EditText edOrderNum;
    @BindView(R.id.iv_del_order_num) ImageView ivDelOrderNum;
    @BindView(R.id.tv_client_name_show) TextView tvClientNameShow;
    @BindView(R.id.tv_client_name) TextView tvClientName;
    @BindView(R.id.iv_del_client) ImageView ivDelClient;
    @BindView(R.id.tv_start_date) TextView tvStartDate;
    @BindView(R.id.iv_del_start_date) ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date) TextView tvEndDate;
    @BindView(R.id.iv_del_end_date) ImageView ivDelEndDate;
    @BindView(R.id.tv_start_date_sale) TextView tvStartDateSale;
    @BindView(R.id.iv_del_start_date_sale) ImageView ivDelStartDateSale;
    @BindView(R.id.tv_end_date_sale) TextView tvEndDateSale;
    @BindView(R.id.iv_del_end_date_sale) ImageView ivDelEndDateSale;
    @BindView(R.id.tv_select_send_point_show) TextView tvSelectSendPointShow;
    @BindView(R.id.tv_select_send_point) TextView tvSelectSendPoint;
    @BindView(R.id.iv_del_select_send_point) ImageView ivDelSelectSendPoint;
    @BindView(R.id.tv_sale_name_show) TextView tvSaleNameShow;
    @BindView(R.id.tv_sale_name) TextView tvSaleName;
    @BindView(R.id.iv_del_sale_name) ImageView ivDelSaleName;
    @BindView(R.id.tv_reset) TextView tvReset;
    @BindView(R.id.tv_search) TextView tvSearch;
    @BindView(R.id.shdz_add) ImageView shdzAdd;
    @BindView(R.id.shdz_add_two) ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three) ImageView shdzAddThree;

    /**
     * Captured once when the activity is created, so every date picker opens on that day, not on a
     * previously chosen date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Send-date bounds, each the picked day plus " 00:00:00" or " 23:59:59". They are an empty
     * string when unset or cleared.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Sale-date bounds in the same format. initUI and clearView preset them to the last 30 days.
     */
    private String BusinessBeginDate="";
    private String BusinessEndDate="";

    /**
     * Set from the client picker's "id" result and 0 when no client is chosen. logisticsId is only
     * ever reset here.
     */
    private int assCompanyId = 0;
    private int logisticsId = 0;
    private String DistributionType;
    /**
     * Starts from the caller's extra and can be replaced by a popup tap in shared-warehouse mode.
     * While it is 0, the salesperson picker will not open.
     */
    private int ParentMerchantId;
    private int WarehouseId;
    private int mchId;
    private UserAuthApi loginApi;

    private int type;
    private String settlementType;
    private int popuTag = 0;
    /**
     * These three lists are rebuilt from the selected rows each time the popup closes, and the
     * search click sends them as-is.
     */
    private ArrayList<Integer> listWarehouse = new ArrayList<>();
    private ArrayList<Integer> mchList = new ArrayList<>();
    private ArrayList<Integer> ParentMerchantIds = new ArrayList<>();
    /**
     * Filled once by initData. The adapter reads this same list, so toggling a bean's select flag
     * here is what the popup shows after notifyDataSetChanged.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> houseList = new ArrayList<>();
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Salesperson id from request 103. 0 means none is chosen.
     */
    private long SalesMan = 0;

    /**
     * Empties every filter field and its clear icon, then re-applies the default 30-day sale
     * range, so after a reset the sale dates are never left blank.
     */
    private void clearView() {
        ivDelOrderNum.setVisibility(View.GONE);
        edOrderNum.setText("");
        ivDelClient.setVisibility(View.GONE);
        tvClientName.setText("");
        assCompanyId = 0;
        logisticsId = 0;
        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
        tvEndDate.setText("");
        ivDelEndDate.setVisibility(View.GONE);
        endTime = "";
        tvStartDateSale.setText("");
        ivDelStartDateSale.setVisibility(View.GONE);
        BusinessBeginDate = "";
        tvEndDateSale.setText("");
        ivDelEndDateSale.setVisibility(View.GONE);
        BusinessEndDate = "";
        tvSelectSendPoint.setText("");
        listWarehouse.clear();
        ParentMerchantIds.clear();
        mchList.clear();
        // Unflags every warehouse so the next popup opens with nothing ticked, matching the
        // emptied id lists.
        for (int i = 0; i < houseList.size(); i++) {
            houseList.get(i).setSelect(false);
        }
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_send_or_self_search);
        ButterKnife.bind(this);
        // initUI must run before initData, because it sets loginApi and ParentMerchantId, and
        // initData uses both to build the request.
        initBackBtn();
        initUI();
        initData();
    }

    /**
     * Requests the user's warehouses with the shared-warehouse flag and the caller's
     * ParentMerchantId, then appends every returned group's warehouse list into one flat
     * houseList.
     */
    private void initData() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        hashMap.put("ParentMerchantId", ParentMerchantId);
        hashMap.put("MerchantId", 0);
        hashMap.put("WarehouseType", "1");
        requestEnqueue(true, loginApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(hashMap)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // A reply counts as success only when the HTTP call succeeded and the body status
                // is "1". Anything else shows the server message, or a fixed text when that
                // message is empty.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MchAndWarehouseListBean.ContentBean> content = response.body().getContent();
                    for (int i = 0; i < content.size(); i++) {
                        // Groups are flattened in order, so the popup rows follow the server's
                        // group order and then the order within each group.
                        houseList.addAll(content.get(i).getWarehouseList());
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("仓库获取失败", false);
                    }
                }
            }

            // A network failure shows the fixed text and leaves houseList empty, so the popup then
            // has no rows.
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
                showToast("仓库获取失败", false);
            }
        });
    }

    /**
     * Pads the four labels to a common width of 4, creates the API, and copies the caller's
     * ParentMerchantId, WarehouseId, mchId, type and DistributionType extras, each int defaulting
     * to 0.
     */
    private void initUI() {
        tvOrderNumShow.setText(PartNumberFormatter.spreadCharacters("单号",4));
        tvClientNameShow.setText(PartNumberFormatter.spreadCharacters("客户",4));
        tvSelectSendPointShow.setText(PartNumberFormatter.spreadCharacters("发货点",4));
        tvSaleNameShow.setText(PartNumberFormatter.spreadCharacters("销售员",4));
        loginApi = initApi(UserAuthApi.class);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        type = getIntent().getIntExtra("type", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");
        titleNameText.setText("发货查询");

        // Keeps the order-number clear icon in step with the field: hidden when it is empty, shown
        // as soon as there is text.
        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelOrderNum.setVisibility(View.GONE);
                } else {
                    ivDelOrderNum.setVisibility(View.VISIBLE);
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
        // Default sale range: from 30 days ago at 00:00:00 to today at 23:59:59, with both clear
        // icons visible.
        tvStartDateSale.setText(LabelPrintHelper.getDate30DaysAgo());
        ivDelStartDateSale.setVisibility(View.VISIBLE);
        BusinessBeginDate = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";
        tvEndDateSale.setText(LabelPrintHelper.getTodayDate());
        ivDelEndDateSale.setVisibility(View.VISIBLE);
        BusinessEndDate = LabelPrintHelper.getTodayDate() + " 23:59:59";
        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A salesperson can only be picked once a ParentMerchantId exists, either passed
                // in or set by a popup tap. Otherwise a toast is shown and nothing opens.
                if(ParentMerchantId==0){
                    showToast("请选择发货点",false);
                    return;
                }
                Intent intent = new Intent(DelivergoodsSendOrSelfSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("ParentMerchantId",ParentMerchantId);
                intent.putExtra("mchId",mchId);
                // Note that type is passed here as the string "2", unlike this screen's own int
                // type extra.
                intent.putExtra("type","2");
                startActivityForResult(intent,103);
            }
        });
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
     * Shows the warehouse list as a drop-down under the anchor view. Taps only flip select flags,
     * and the filter lists are rebuilt once, when the popup is dismissed.
     */
    private void showPopuWindow(View view) {
        View windowView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listViewPopuWindow = windowView.findViewById(R.id.listview_popuwindow);
        // A new adapter is made on every call, but it wraps the same houseList, so earlier
        // selections are kept.
        adapter = new LitviewAdapter(this, houseList);
        listViewPopuWindow.setAdapter(adapter);

        if (popupWindow==null){
            // The popup is as wide as the anchor and focusable. The transparent background lets a
            // touch outside close it, which fires the dismiss listener.
            popupWindow = new PopupWindow(windowView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        }else {
            popupWindow.showAsDropDown(view);
        }
        // Switches the arrow to its open state. The dismiss listener switches it back.
        ivDelSelectSendPoint.setImageResource(R.mipmap.icon_zhankai_hei);

        listViewPopuWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In shared mode, only warehouses under one parent merchant may be selected. The
                // tapped row's parent becomes ParentMerchantId and selected rows with another
                // parent are unticked, then the tapped row toggles. Example: rows A (parent 1,
                // ticked) and B (parent 2); tapping B sets ParentMerchantId to 2, unticks A and
                // ticks B. Untapping a row keeps ParentMerchantId as it was.
                if (LoginUtil.getIsWarehouseShared()) {
                    ParentMerchantId = houseList.get(position).getParentMerchantId();
                    for (int i = 0; i < houseList.size(); i++) {
                        if (houseList.get(i).isSelect() && houseList.get(i).getParentMerchantId() != ParentMerchantId) {
                            houseList.get(i).setSelect(false);
                        }
                    }
                    houseList.get(position).setSelect(!houseList.get(position).isSelect());
                    adapter.notifyDataSetChanged();
                }else {
                    // In non-shared mode, rows toggle freely and ParentMerchantId is not changed.
                    houseList.get(position).setSelect(!houseList.get(position).isSelect());
                    adapter.notifyDataSetChanged();
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelSelectSendPoint.setImageResource(R.mipmap.icon_xiala_hei);
                // The sets remove repeated merchant and parent ids. Warehouse ids are kept unique
                // by the contains check below.
                Set<Integer> wareIds = new HashSet<>();
                Set<Integer> paSet = new HashSet<>();
                // Ends as the index of the last selected row. That index is only read when exactly
                // one row is selected, so it is then that row.
                int position = -1;
                listWarehouse.clear();
                for (int i = 0; i < houseList.size(); i++) {
                    if (houseList.get(i).isSelect()) {
                        wareIds.add(houseList.get(i).getMerchantId());
                        paSet.add(houseList.get(i).getParentMerchantId());
                        if (!listWarehouse.contains(houseList.get(i).getId())) {
                            listWarehouse.add(houseList.get(i).getId());
                        }
                        position = i;
                    }
                }
                // Label rule: nothing selected gives an empty label, one gives
                // "merchant/warehouse", and more give a count, e.g. three warehouses give
                // "多选(3)个".
                if (listWarehouse.size() == 0) {
                    tvSelectSendPoint.setText("");
                } else if (listWarehouse.size() == 1) {
                    tvSelectSendPoint.setText(houseList.get(position).getMerchantName()+"/"+houseList.get(position).getWarehouseName());
                } else {
                    tvSelectSendPoint.setText("多选(" + listWarehouse.size() + ")个");
                }
                // Example: warehouses 5 and 7 both under merchant 10 and parent 1 give
                // listWarehouse [5,7], mchList [10] and ParentMerchantIds [1]. The set's iteration
                // order decides the order of these lists.
                mchList.clear();
                for (int merchantId : wareIds) {
                    mchList.add(merchantId);
                }
                ParentMerchantIds.clear();
                for (int parentMerchantId : paSet) {
                    ParentMerchantIds.add(parentMerchantId);
                }
            }
        });


    }

    /**
     * Shows each warehouse as "merchant/warehouse" with a ticked or unticked icon taken from the
     * bean's select flag. It holds a reference to the activity's list, not a copy.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list;
        private Context context;

        public LitviewAdapter(Context context, List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated for every position, so the icon always reflects the current
            // select flag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView wareHouseName = convertView.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = convertView.findViewById(R.id.iv_select);
            wareHouseName.setText(list.get(position).getMerchantName()+"/"+list.get(position).getWarehouseName());


            if (list.get(position).isSelect()) {
                iv_select.setImageResource(R.mipmap.pic_yixuan);
            } else {
                iv_select.setImageResource(R.mipmap.pic_weixuan);
            }
            return convertView;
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

    /**
     * Only RESULT_OK replies with data are applied. Code 100 fills the client, and 103 fills the
     * salesperson.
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
                        // The client clear icon is shown only when a non-empty name came back,
                        // while assCompanyId is taken either way, defaulting to 0.
                        if (!TextUtils.isEmpty(name)) {
                            ivDelClient.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 103:
                    if (null != data) {
                        String name = data.getStringExtra("name");
                        tvSaleName.setText(name);
                        // The id is read as an int and widened into the long SalesMan. A missing
                        // id gives 0, which means no salesperson.
                        SalesMan = data.getIntExtra("id", 0);
                        ivDelSaleName.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Handles every bound click except the salesperson pair, which initUI wires up separately.
     */
    @OnClick({R.id.iv_del_order_num, R.id.tv_client_name, R.id.iv_del_client, R.id.tv_start_date, R.id.iv_del_start_date, R.id.tv_end_date, R.id.tv_start_date_sale, R.id.iv_del_start_date_sale, R.id.tv_end_date_sale, R.id.iv_del_end_date, R.id.tv_select_send_point,
            R.id.iv_del_end_date_sale, R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                clearView();
                break;
            case R.id.tv_start_date_sale:
                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Builds "year-MM-dd" with zero padding. DatePicker months start at 0, so
                        // month index 2 and day 7 become "-03-07".
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDateSale.setText(date);
                        BusinessBeginDate = date + " 00:00:00";
                        ivDelStartDateSale.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

                break;
            // Clearing a sale date leaves that bound as an empty string, so the search sends it
            // blank.
            case R.id.iv_del_start_date_sale:
                tvStartDateSale.setText("");
                ivDelStartDateSale.setVisibility(View.GONE);
                BusinessBeginDate = "";
                break;
            case R.id.iv_del_end_date_sale:
                tvEndDateSale.setText("");
                ivDelEndDateSale.setVisibility(View.GONE);
                BusinessEndDate = "";
                break;
            case R.id.tv_end_date_sale:
                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDateSale.setText(date);
                        ivDelEndDateSale.setVisibility(View.VISIBLE);
                        BusinessEndDate = date + " 23:59:59";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

                break;
            case R.id.iv_del_order_num:
                ivDelOrderNum.setVisibility(View.GONE);
                edOrderNum.setText("");
                break;
            case R.id.iv_del_client:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;
                break;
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
            case R.id.tv_client_name:
                // Forwards this screen's own ParentMerchantIds, WarehouseIds and MerchantIds
                // extras to the client picker unchanged, not the popup selection.
                Intent intent = new Intent(this, DelivergoodsClientListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("WarehouseId", WarehouseId);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("ParentMerchantIds", getIntent().getIntegerArrayListExtra("ParentMerchantIds"));
                intent.putExtra("WarehouseIds", getIntent().getIntegerArrayListExtra("WarehouseIds"));
                intent.putExtra("MerchantIds", getIntent().getIntegerArrayListExtra("MerchantIds"));
                intent.putExtra("DistributionType", DistributionType);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_start_date:
                DatePickerDialog startTimeDialog = new DatePickerDialog(DelivergoodsSendOrSelfSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDate.setText(date);
                        startTime = date + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                startTimeDialog.getDatePicker();
                startTimeDialog.show();
                break;
            case R.id.tv_end_date:
                DatePickerDialog endTimeDialog = new DatePickerDialog(DelivergoodsSendOrSelfSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDate.setText(date);
                        endTime = date + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                endTimeDialog.getDatePicker();
                endTimeDialog.show();
                break;
            case R.id.tv_select_send_point:
                // Dropping the old window makes showPopuWindow build a new one around the freshly
                // inflated list view each time.
                popupWindow = null;
                showPopuWindow(tvSelectSendPoint);
                break;
            case R.id.tv_search:
                Intent intentSearch = new Intent();
                // type 1 opens the send results screen and type 2 opens the self-pickup results
                // screen.
                switch (type) {
                    case 1:
                        intentSearch.setClass(DelivergoodsSendOrSelfSearchActivity.this, DelivergoodsSendResultActivity.class);
                        break;
                    case 2:
                        intentSearch.setClass(DelivergoodsSendOrSelfSearchActivity.this, DelivergoodsSelfResultActivity.class);
                        break;
                }
                // When no parent merchant is chosen and warehouses exist, every loaded warehouse
                // adds its parent to paIds. In shared mode the search then stops with a toast
                // until a row is tapped in the popup.
                if (ParentMerchantId == 0 && houseList.size() > 0){
                    Set<Integer> paIds = new HashSet<>();
                    for (int i = 0; i < houseList.size(); i++) {
                        paIds.add(houseList.get(i).getParentMerchantId());
                    }
                    if (paIds.size()>0){
                        if (LoginUtil.getIsWarehouseShared()) {
                            showToast("请选择发货点", false);
                            return;
                        }
                    }else {
                        ParentMerchantId = houseList.get(0).getParentMerchantId();
                    }
                }
                // Keys carry lists under singular names: "WarehouseId" holds the selected
                // warehouse ids and "mchId" holds the merchant ids.
                intentSearch.putExtra("ParentMerchantIds", ParentMerchantIds);
                intentSearch.putExtra("WarehouseId", listWarehouse);
                intentSearch.putExtra("mchId", mchList);
                intentSearch.putExtra("DistributionType", DistributionType);
                intentSearch.putExtra("SendStartTime", startTime);
                intentSearch.putExtra("SendEndTime", endTime);
                intentSearch.putExtra("BusinessBeginDate", BusinessBeginDate);
                intentSearch.putExtra("BusinessEndDate", BusinessEndDate);
                intentSearch.putExtra("AssCompanyId", assCompanyId);
                // The order number is trimmed, so an input of only spaces is sent as an empty
                // string.
                intentSearch.putExtra("BusinessNo", edOrderNum.getText().toString().trim());
                intentSearch.putExtra("SalesMan", SalesMan);
                startActivity(intentSearch);
                break;
        }
    }
}
