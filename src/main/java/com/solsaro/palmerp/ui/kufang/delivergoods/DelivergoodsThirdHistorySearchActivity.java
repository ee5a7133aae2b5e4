/*
 * Builds a shipment-history search form and hands the chosen criteria to
 * DelivergoodsHistoryResultActivity when the search button is tapped. onCreate binds the views,
 * initUI sets defaults and listeners, and initData loads the warehouse list into houseList, which
 * the send-point popup later reads and changes. ParentMerchantId is shared state that gates the
 * client, logistics, sender and salesman pickers. Those pickers report back through
 * onActivityResult with request codes 100, 101, 103 and 104. Selection flags live on the list
 * items themselves, and each popup turns them into query fields only in its dismiss listener.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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
import android.widget.CheckBox;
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
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DelivergoodsThirdHistorySearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.cb_select_image)
    CheckBox cbSelectImage;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.ed_goods_num)
    EditText edGoodsNum;
    @BindView(R.id.iv_del_goods_num)
    ImageView ivDelGoodsNum;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.tv_goods_start_date)
    TextView tvGoodsStartDate;
    @BindView(R.id.iv_del_goods_start_date)
    ImageView ivDelGoodsStartDate;
    @BindView(R.id.tv_goods_end_date)
    TextView tvGoodsEndDate;
    @BindView(R.id.iv_goods_end_date)
    ImageView ivGoodsEndDate;
    @BindView(R.id.ed_send_num)
    EditText edSendNum;
    @BindView(R.id.iv_del_send_num)
    ImageView ivDelSendNum;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    // 下拉框
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;

    // 发货人
    @BindView(R.id.tv_send_user_name)
    TextView tvSendUserName;
    @BindView(R.id.iv_del_send_user_name)
    ImageView ivDelSendUserName;

    @BindView(R.id.tv_select_send_point)
    TextView tvSelectSendPoint;
    @BindView(R.id.iv_del_select_send_point)
    ImageView ivDelSelectSendPoint;
    @BindView(R.id.tv_order_sn_show)
    TextView tvOrderSnShow;
    @BindView(R.id.ed_order_sn)
    EditText edOrderSn;
    @BindView(R.id.iv_del_order_sn)
    ImageView ivDelOrderSn;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.iv_del_sale_name)
    ImageView ivDelSaleName;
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
    @BindView(R.id.tv_select_send_point_show)
    TextView tvSelectSendPointShow;
    @BindView(R.id.tv_send_user_name_show)
    TextView tvSendUserNameShow;
    @BindView(R.id.tv_sale_name_show)
    TextView tvSaleNameShow;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;

    /**
     * Rebuilt every time the distribution-type popup opens, always over the same list field, so
     * flags toggled earlier are still shown.
     */
    private LitviewAdapter  adapter;
    private LitviewWarehouseAdapter  adapterWarehouse;
    /**
     * Set to null by the tv_select_status click before every showPopuWindow call, so each opening
     * builds a new PopupWindow around freshly inflated content.
     */
    private PopupWindow popupWindow;
    private PopupWindow popupWindowWarehouse;

    /**
     * 0 means no client is chosen; the delete icon and reset both put it back to 0, and it is sent
     * to the result screen as is.
     */
    private int clientId = 0;
    private String clientName = "";
    /**
     * Filled from request code 100 results; 0 means no logistics company is chosen.
     */
    private int logisticsId = 0;
    private String logisticsName = "";
    /**
     * Holds the picked day plus " 00:00:00", or an empty string after the delete icon is used;
     * goodsEndDate holds the day plus " 23:59:59", so the range covers whole days.
     */
    private String goodsStartDate = "";
    private String goodsEndDate = "";
    /**
     * Taken once when the activity is created and never moved, so every date picker opens on that
     * creation-time day, not on the last picked date.
     */
    private Calendar c = Calendar.getInstance();

    private boolean IsOnlineOrder = false;
    private boolean isChangeSettlementType = false;
    private UserAuthApi loginApi;
    private String settlementType;
    /**
     * A long, although onActivityResult fills it from an int extra; 0 means no salesman filter.
     */
    private long SalesMan = 0;
    /**
     * Stays null until a sale date is picked or cleared; clearing and reset store an empty string
     * instead.
     */
    private String SaleStartDate;
    private String SaleEndDate;

    private int mchId;
    /**
     * Comma-joined type codes built when the distribution-type popup closes; null until then, and
     * reset sets it to an empty string.
     */
    private String DistributionType;
    private int sendUserId;
    /**
     * Comes from the launching Intent, and in shared-warehouse mode it is replaced by the parent
     * merchant of the last tapped warehouse; 0 blocks the client, logistics, sender and salesman
     * pickers.
     */
    private int ParentMerchantId ;
    private int popuTag = 0;
    /**
     * The three distribution options added in initUI; the popup adapter wraps this same list, so
     * flag changes show up on notifyDataSetChanged.
     */
    private List<ListVO>  list = new ArrayList<>();
    /**
     * One distribution option: a display label, the type code sent in the query, and a selection
     * flag that the popup toggles. The outer class also reads isSelect directly.
     */
    private class ListVO{
        private String name;
        private String type;
        private boolean  isSelect ;

        public ListVO(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

    }
    /**
     * Parent merchant ids of the selected warehouses, rebuilt from a HashSet when the warehouse
     * popup closes, so their order is not fixed.
     */
    private ArrayList<Integer>  ParentMerchantIds = new ArrayList<>();
    /**
     * Ids of the selected warehouses without duplicates, sent to the result screen as WarehouseId.
     */
    private ArrayList<Integer>  listWarehouse = new ArrayList<>();
    /**
     * Merchant ids of the selected warehouses, deduplicated through a set and sent as mchId.
     */
    private ArrayList<Integer>  mchList = new ArrayList<>();
    /**
     * All warehouses of all merchants, flattened from the response in initData. Items carry their
     * own selection flag, which the popup toggles and reset clears.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> houseList = new ArrayList<>();

    /**
     * Posts IsWarehouseShared, MerchantId 0 and WarehouseType "1" to getUserAllWarehouseList. It
     * needs loginApi, which initUI creates, so it must run after initUI.
     */
    private void  initData() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        hashMap.put("MerchantId", 0);
        hashMap.put("WarehouseType", "1");
        requestEnqueue(true, loginApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(hashMap)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // Only a successful response with status "1" fills houseList; each content entry
                // adds its warehouse list, so with two merchants of three warehouses each the list
                // ends with six items in response order.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MchAndWarehouseListBean.ContentBean> mchWareLis = response.body().getContent();
                    for (int j = 0; j < mchWareLis.size(); j++) {
                        houseList.addAll(mchWareLis.get(j).getWarehouseList());
                    }
                }else{
                    // On failure it shows the server message if a body came back, otherwise a
                    // fixed toast; a network failure in onFailure shows the same fixed toast.
                    if(response.body() != null){
                        showToast(response.body().getMessage(),false);
                    }else{
                        showToast("仓库获取失败", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
                showToast("仓库获取失败", false);
            }
        });
    }
    private void initUI() {
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId",0);
        tvClientNameShow.setText(PartNumberFormatter.spreadCharacters("客户", 4));
        tvOrderSnShow.setText(PartNumberFormatter.spreadCharacters("单号", 4));
        tvSelectSendPointShow.setText(PartNumberFormatter.spreadCharacters("发货点", 4));
        tvSendUserNameShow.setText(PartNumberFormatter.spreadCharacters("发货人", 4));
        tvSaleNameShow.setText(PartNumberFormatter.spreadCharacters("销售员", 4));
        // Must be created before initData runs, since initData calls loginApi directly.
        loginApi = initApi(UserAuthApi.class);
        // Each label is paired with the type code that the dismiss listener joins into
        // DistributionType; the order added here is the order shown and joined.
        ListVO vo = new ListVO("物流", "D009002");
        ListVO vo1 = new ListVO("自提", "D009001");
        ListVO vo2 = new ListVO("送货", "D009003");
        list.add(vo);
        list.add(vo1);
        list.add(vo2);
        titleNameText.setText("发货历史查询");

        mchId = getIntent().getIntExtra("mchId", 0);
        IsOnlineOrder = getIntent().getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = getIntent().getBooleanExtra("isChangeSettlementType", false);

        // The delete icon follows the text length: any text shows it and empty text hides it, so
        // clearing the field from code hides it as well.
        edGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelGoodsNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelGoodsNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Does the same as the goods-number watcher but reacts in afterTextChanged; the visible
        // effect is identical.
        edOrderSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    ivDelOrderSn.setVisibility(View.VISIBLE);
                } else {
                    ivDelOrderSn.setVisibility(View.GONE);
                }
            }
        });
        // Setting empty text here fires the watcher above, which hides the delete icon, so the
        // icon needs no separate handling.
        ivDelOrderSn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                edOrderSn.setText("");
            }
        });
        // Default goods range: the start label comes from getDate30DaysAgo with " 00:00:00"
        // appended, and the end from getTodayDate with " 23:59:59". The delete icons are shown
        // because both fields start filled; reset reapplies the same defaults.
        tvGoodsStartDate.setText(LabelPrintHelper.getDate30DaysAgo());
        ivDelGoodsStartDate.setVisibility(View.VISIBLE);
        goodsStartDate = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";
        tvGoodsEndDate.setText(LabelPrintHelper.getTodayDate());
        ivGoodsEndDate.setVisibility(View.VISIBLE);
        goodsEndDate = LabelPrintHelper.getTodayDate() + " 23:59:59";

        // The salesman picker needs a send point first; it passes type "2" and request code 103,
        // whose result fills SalesMan and the label.
        tvSaleName.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(ParentMerchantId == 0){
                    showToast("请选择发货点", false);
                    return;
                }
                Intent intent = new Intent(DelivergoodsThirdHistorySearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("mchId",  mchId);
                intent.putExtra("type", "2");//销售员
                startActivityForResult(intent, 103);
            }
        });
        // Clears the salesman filter; SalesMan 0 means no salesman filter.
        ivDelSaleName.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SalesMan = 0;
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
            }
        });

        // Opens a picker on the day held in c; the chosen day fills the sale start label and
        // SaleStartDate.
        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(DelivergoodsThirdHistorySearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // The picker month is zero-based, so 1 is added, and month and day are
                        // zero-padded; month index 0 and day 7 give the suffix "-01-07".
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleStartDate.setText(date);
                        SaleStartDate = date + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker picker = dialog.getDatePicker();
                dialog.show();
            }
        });
        // Clearing stores an empty string rather than null, so the result screen can receive
        // either for an unset sale start.
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                SaleStartDate = "";
            }
        });

        // Works like the sale start picker, but the stored value ends in " 23:59:59" so the picked
        // day is fully included.
        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(DelivergoodsThirdHistorySearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleEndDate.setText(date);
                        SaleEndDate = date + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker picker = dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                SaleEndDate = "";
            }
        });
    }
    /**
     * Inflates new popup content on every call, with a popup as wide as the anchor view. The popup
     * is focusable and outside-touchable, so a tap outside closes it and runs the dismiss
     * listener. Item taps only toggle flags; the query fields are computed when it closes.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Swaps the arrow icon to its open state while the popup is showing; the dismiss listener
        // sets it back.
        ivDelSelectStatus.setImageResource(R.mipmap.icon_zhankai_hei);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggles the tapped option, so several options can be selected at once; the
                // adapter redraws the check icons.
                list.get(i).setSelect(!list.get(i).isSelect);
                adapter.notifyDataSetChanged();
            }
        });
        // Rebuilds DistributionType and the label from the selected options in list order.
        // Selecting the second and third options gives "D009001,D009003", after the trailing comma
        // is cut. With no selection, all three codes are sent and the label shows "全部".
        popupWindow.setOnDismissListener(() -> {
            DistributionType = "";
            ivDelSelectStatus.setImageResource(R.mipmap.icon_xiala_hei);
            String name = "";
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).isSelect){
                    name = name +  list.get(i).getName() + ",";
                    DistributionType = DistributionType +  list.get(i).getType() + ",";
                }
            }
            if(!TextUtils.isEmpty(name)){
                name = name.substring(0, name.length() - 1);
                DistributionType = DistributionType.substring(0, DistributionType.length() - 1);
            }else{
                DistributionType = "D009001,D009002,D009003";
                name =  "全部";
            }
            tvSelectStatus.setText(name );

        });
    }

    /**
     * Shows houseList with a check per warehouse. In shared-warehouse mode the click handler keeps
     * every selection under one parent merchant. The dismiss listener turns the flags into
     * listWarehouse, mchList, ParentMerchantIds and the label.
     */
    private void showPopuWindowWarehouse(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapterWarehouse = new LitviewWarehouseAdapter(this, houseList);
        listView.setAdapter(adapterWarehouse);
        if (popupWindowWarehouse == null) {
            popupWindowWarehouse = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowWarehouse.setOutsideTouchable(true);
            popupWindowWarehouse.setTouchable(true);
            popupWindowWarehouse.setBackgroundDrawable(new ColorDrawable(0));
            popupWindowWarehouse.showAsDropDown(view);
        } else {
            popupWindowWarehouse.showAsDropDown(view);
        }
        ivDelSelectSendPoint.setImageResource(R.mipmap.icon_zhankai_hei);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Shared mode: the tapped warehouse's parent becomes ParentMerchantId, and any
                // selected warehouse under another parent is deselected before the tap toggles.
                // For example, with A (parent 5) selected, tapping B (parent 7) sets
                // ParentMerchantId to 7, clears A and selects B. Tapping to deselect still changes
                // ParentMerchantId.
                if(LoginUtil.getIsWarehouseShared()){
                    ParentMerchantId = houseList.get(i).getParentMerchantId();
                    for (int j = 0; j < houseList.size(); j++) {
                        if(houseList.get(j).isSelect() && houseList.get(j).getParentMerchantId() != ParentMerchantId){
                            houseList.get(j).setSelect(false);
                        }
                    }
                    houseList.get(i).setSelect(!houseList.get(i).isSelect());
                    adapterWarehouse.notifyDataSetChanged();
                }else{
                    // Without sharing, taps toggle freely and ParentMerchantId keeps its launch
                    // value.
                    houseList.get(i).setSelect(!houseList.get(i).isSelect());
                    adapterWarehouse.notifyDataSetChanged();
                }
            }
        });
        // Collects merchant ids and parent ids into sets to drop duplicates, and warehouse ids
        // into listWarehouse; jj keeps the last selected index for the single-selection label.
        popupWindowWarehouse.setOnDismissListener(() -> {
            ivDelSelectSendPoint.setImageResource(R.mipmap.icon_xiala_hei);
            Set<Integer> mchNames = new HashSet<>();
            Set<Integer> warehouseNames = new HashSet<>();
            listWarehouse.clear();
            int jj = -1;
            for (int i = 0; i < houseList.size(); i++) {
                if(houseList.get(i).isSelect()){
                    mchNames.add(houseList.get(i).getMerchantId());
                    warehouseNames.add(houseList.get(i).getParentMerchantId());
                    if(!listWarehouse.contains(houseList.get(i).getId())){
                        listWarehouse.add(houseList.get(i).getId());
                    }
                    jj = i;
                }
            }
            // The label depends on the count: none leaves it blank, one shows "merchant/warehouse"
            // for index jj, and three shows "多选(3)个".
            if(listWarehouse.size() == 0){
                tvSelectSendPoint.setText("");
            }else if(listWarehouse.size() == 1){
                tvSelectSendPoint.setText(houseList.get(jj).getMerchantName() + "/" + houseList.get(jj).getWarehouseName());
            }else{
                tvSelectSendPoint.setText("多选("+listWarehouse.size()+")个");
            }
            mchList.clear();
            for (int merchantId : mchNames) {
                mchList.add(merchantId);
            }
            ParentMerchantIds.clear();
            // The loop variable shadows the field, so this copy does not change the
            // ParentMerchantId field.
            for (int ParentMerchantId : warehouseNames) {
                ParentMerchantIds.add(ParentMerchantId);
            }
        });
    }
    /**
     * Routes picker results by request code: 100 logistics, 101 client, 103 salesman, 104 sender.
     * Each branch stores the id, sets the label and shows the matching delete icon.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    logisticsName = data.getStringExtra("name");
                    logisticsId = data.getIntExtra("id", 0);
                    tvLogisticsCompany.setText(logisticsName);
                    // The delete icon is shown only when a non-empty name came back; the id and
                    // label are stored either way.
                    if (!TextUtils.isEmpty(logisticsName)) {
                        ivDelLogistics.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The client comes back as a Serializable ClientListBean.ContentBean under
                        // "client" inside the "bundle" extra; its AssCompanyName and AssCompanyId
                        // become the filter.
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean clientListBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        clientName = clientListBean.getAssCompanyName();
                        tvClientName.setText(clientName);
                        clientId = clientListBean.getAssCompanyId();
                        if (!TextUtils.isEmpty(clientListBean.getAssCompanyName())) {
                            ivDelClientName.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;

            // This branch checks only that data is non-null, not the result code; the int id is
            // widened into the long SalesMan.
            case 103:
                if (null != data) {
                    String name = data.getStringExtra("name");
                    tvSaleName.setText(name);
                    SalesMan = data.getIntExtra("id", 0);
                    ivDelSaleName.setVisibility(View.VISIBLE);
                }
                break;
            // The sender picker was started with type "12"; the returned id goes to sendUserId and
            // is sent as SendUserId.
            case 104:
                if (Activity.RESULT_OK == resultCode) {
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSendUserName.setText(name);
                        sendUserId = data.getIntExtra("id", 0);
                        ivDelSendUserName.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }


    /**
     * The order matters: views must be bound before initUI touches them, and initUI must create
     * loginApi before initData sends its request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_his_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }
    /**
     * A single handler for the bound clear icons, pickers, popups, reset and search; the
     * order-number and sale fields get their listeners in initUI instead.
     */
    @OnClick({R.id.iv_del_client_name, R.id.tv_client_name, R.id.tv_select_status
            , R.id.iv_del_goods_num, R.id.tv_logistics_company, R.id.tv_goods_start_date, R.id.iv_goods_end_date
            , R.id.iv_del_logistics, R.id.tv_goods_end_date, R.id.iv_del_goods_start_date
            , R.id.iv_del_send_num, R.id.tv_search, R.id.tv_reset ,R.id.tv_send_user_name,R.id.iv_del_send_user_name
            ,R.id.tv_select_send_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_client_name:
                clientName = "";
                clientId = 0;
                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_goods_num:
                edGoodsNum.setText("");
                ivDelGoodsNum.setVisibility(View.GONE);
                break;
            // Clearing the start date sends an empty goodsStartDate, so the result screen gets no
            // lower bound until a new date is picked or reset runs.
            case R.id.iv_del_goods_start_date:
                goodsStartDate = "";
                tvGoodsStartDate.setText("");
                ivDelGoodsStartDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_logistics:
                logisticsName = "";
                logisticsId = 0;
                tvLogisticsCompany.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                break;
            case R.id.iv_del_send_num:
                edSendNum.setText("");
                ivDelSendNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_send_user_name:
                tvSendUserName.setText("");
                ivDelSendUserName.setVisibility(View.GONE);
                sendUserId = 0;
                break;
            case R.id.iv_goods_end_date:
                goodsEndDate = "";
                tvGoodsEndDate.setText("");
                ivGoodsEndDate.setVisibility(View.GONE);
                break;
            // Clients are listed per send point, so ParentMerchantId must be set; SearchType "1"
            // goes with it and the result comes back on code 101.
            case R.id.tv_client_name:
                if(ParentMerchantId == 0){
                    showToast("请选择发货点", false);
                    return;
                }
                Intent intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("SearchType", "1");
                startActivityForResult(intent, 101);
                break;
            // The end date is stored with " 23:59:59" so shipments on the picked day are included.
            case R.id.tv_goods_end_date:
                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvGoodsEndDate.setText(date);
                        goodsEndDate = date + " 23:59:59";
                        ivGoodsEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_goods_start_date:
                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        //通过日历控件得到年月日，拼接成字符串
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvGoodsStartDate.setText(date);
                        goodsStartDate = date + " 00:00:00";
                        ivDelGoodsStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            // Also needs a send point; IsOnlineOrder is sent as the int 2, apart from the boolean
            // IsOnlineOrder field read in initUI.
            case R.id.tv_logistics_company:
                if(ParentMerchantId == 0){
                    showToast("请选择发货点", false);
                    return;
                }
                Intent intent1 = new Intent(this, DelivergoodsLogicListActivity.class);
                intent1.putExtra("ParentMerchantId", ParentMerchantId);
                intent1.putExtra("IsOnlineOrder", 2);
                intent1.putExtra("mchId", mchId);
                startActivityForResult(intent1, 100);
                break;
            // Clears every criterion and deselects all warehouses. The goods dates are first
            // blanked, then refilled with the 30-day default, so the end state matches a fresh
            // screen; the image checkbox is unchecked.
            case R.id.tv_reset:
                clientId = 0;
                clientName = "";
                logisticsId = 0;
                logisticsName = "";
                goodsStartDate = "";
                goodsEndDate = "";
                tvClientName.setText("");
                edGoodsNum.setText("");
                tvLogisticsCompany.setText("");
                tvGoodsStartDate.setText("");
                tvGoodsEndDate.setText("");
                ivDelGoodsNum.setVisibility(View.GONE);
                ivDelGoodsStartDate.setVisibility(View.GONE);
                ivGoodsEndDate.setVisibility(View.GONE);
                ivDelLogistics.setVisibility(View.GONE);
                ivDelClientName.setVisibility(View.GONE);
                edSendNum.setText("");
                edOrderSn.setText("");
                DistributionType = "";
                for (int ii = 0; ii < list.size(); ii++) {
                    list.get(ii).setSelect(false);
                }
                tvSelectStatus.setText("全部");
                tvSendUserName.setText("");
                sendUserId = 0;
                ivDelSendUserName.setVisibility(View.GONE);
                tvSelectSendPoint.setText("");
                listWarehouse.clear();
                ParentMerchantIds.clear();
                mchList.clear();
                for (int ii = 0; ii < houseList.size(); ii++) {
                    houseList.get(ii).setSelect(false);
                }

                tvGoodsStartDate.setText(LabelPrintHelper.getDate30DaysAgo());
                ivDelGoodsStartDate.setVisibility(View.VISIBLE);
                goodsStartDate = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";
                tvGoodsEndDate.setText(LabelPrintHelper.getTodayDate());
                ivGoodsEndDate.setVisibility(View.VISIBLE);
                goodsEndDate = LabelPrintHelper.getTodayDate() + " 23:59:59";
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
                SalesMan = 0;
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                SaleStartDate = "";
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                SaleEndDate = "";
                cbSelectImage.setChecked(false);
                break;
            // With no send point chosen and warehouses loaded, shared-warehouse mode stops here
            // with a toast. Without sharing, the search goes on with ParentMerchantId 0.
            case R.id.tv_search:
                if (ParentMerchantId == 0) {
                    if (houseList.size()>0) {
                        Set<Integer>  jk = new HashSet<>();
                        for (int i = 0; i < houseList.size(); i++) {
                            jk.add(houseList.get(i).getParentMerchantId());
                        }
                        if(jk.size()>0){
                            if(LoginUtil.getIsWarehouseShared()){
                                showToast("请选择发货点", false);
                                return;
                            }
                        }else{
                            ParentMerchantId = houseList.get(0).getParentMerchantId();
                        }
                    }
                }
                // All criteria travel as extras. The id lists go as Serializable
                // ArrayList<Integer>, and text fields are trimmed, so input that is only spaces is
                // sent as empty.
                Intent intent2 = new Intent(this, DelivergoodsHistoryResultActivity.class);
                intent2.putExtra("ParentMerchantId",ParentMerchantId);
                intent2.putExtra("clientId", clientId);
                intent2.putExtra("logisticsId", logisticsId);
                intent2.putExtra("goodsNum", edGoodsNum.getText().toString().trim());
                intent2.putExtra("SaleContractNo", edOrderSn.getText().toString().trim());
                intent2.putExtra("goodsStartDate", goodsStartDate);
                intent2.putExtra("goodsEndDate", goodsEndDate);
                intent2.putExtra("PackageNo", edSendNum.getText().toString().trim());
                intent2.putExtra("SendUserId",sendUserId);
                intent2.putExtra("DistributionType",DistributionType);
                intent2.putExtra("ParentMerchantIds",ParentMerchantIds);
                intent2.putExtra("WarehouseId",listWarehouse);
                intent2.putExtra("mchId", mchList);

                intent2.putExtra("SaleMan", SalesMan);
                // The display texts for salesman and sale dates are passed next to the raw values,
                // so the result screen can show what was chosen.
                intent2.putExtra("SaleManName", tvSaleName.getText().toString());
                intent2.putExtra("SaleStartDateName", tvSaleStartDate.getText().toString());
                intent2.putExtra("SaleEndDateName", tvSaleEndDate.getText().toString());
                intent2.putExtra("SaleStartDate", SaleStartDate);
                intent2.putExtra("SaleEndDate", SaleEndDate);
                // HasImage is "1" when the checkbox is ticked and "2" otherwise; it is never left
                // out.
                if (cbSelectImage.isChecked()) {
                    intent2.putExtra("HasImage", "1");
                } else {
                    intent2.putExtra("HasImage", "2");
                }
                startActivity(intent2);
                break;
            // Clearing the field makes showPopuWindow build a new PopupWindow around the list it
            // has just inflated, rather than reuse the old one.
            case R.id.tv_select_status:
                popupWindow = null;
                showPopuWindow(tvSelectStatus);
                break;
            case R.id.tv_select_send_point:
                popupWindowWarehouse = null;
                showPopuWindowWarehouse(tvSelectSendPoint);
                break;
            // The sender picker uses type "12" and request code 104, and needs a send point like
            // the other pickers.
            case R.id.tv_send_user_name:
                if(ParentMerchantId == 0){
                    showToast("请选择发货点", false);
                    return;
                }
                Intent intent6 = new Intent(this, DelivergoodsUserListActivity.class);
                intent6.putExtra("ParentMerchantId", ParentMerchantId);
                intent6.putExtra("type", "12");//发货人
                startActivityForResult(intent6, 104);
                break;


        }
    }

    /**
     * Wraps the given list without copying it, so flags toggled on list items show after
     * notifyDataSetChanged. getItem and getItemId return the position itself. getView inflates a
     * fresh row on each call and shows a checked or unchecked icon from isSelect.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<ListVO> list;// 所有数据
        private Context context;

        public LitviewAdapter(Context con, List<ListVO> list) {
            this.context = con;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int arg0) {
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int i, View v, ViewGroup arg2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView wareName = view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            wareName.setText(list.get(i).getName());
            if (list.get(i).isSelect) {
                iv_select.setImageResource(R.mipmap.pic_yixuan);
            } else {
                iv_select.setImageResource(R.mipmap.pic_weixuan);
            }
            return view;
        }
    }
    /**
     * Same pattern over houseList: each row shows "merchant/warehouse" and a check icon from the
     * item's own flag, which the warehouse popup toggles and reset clears.
     */
    class LitviewWarehouseAdapter extends BaseAdapter {
        private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> listWarehouse;// 所有数据
        private Context context;

        public LitviewWarehouseAdapter(Context con, List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> listWarehouse) {
            this.context = con;
            this.listWarehouse = listWarehouse;
        }

        @Override
        public int getCount() {
            return listWarehouse.size();
        }

        @Override
        public Object getItem(int arg0) {
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int i, View v, ViewGroup arg2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView wareName = view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            wareName.setText(listWarehouse.get(i).getMerchantName() +  "/" + listWarehouse.get(i).getWarehouseName());
            if (listWarehouse.get(i).isSelect()) {
                iv_select.setImageResource(R.mipmap.pic_yixuan);
            } else {
                iv_select.setImageResource(R.mipmap.pic_weixuan);
            }
            return view;
        }
    }
}
