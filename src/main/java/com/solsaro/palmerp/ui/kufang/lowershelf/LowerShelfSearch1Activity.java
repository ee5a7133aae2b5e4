/*
 * A search-filter screen that gathers criteria from the user and returns them to the calling
 * screen as Intent extras when the search button is pressed. The criteria are store, warehouse,
 * position, two date ranges, customer, order number, part number, part name and salesperson.
 * onCreate binds the views, initUI reads the preset values from the launching Intent and wires the
 * manual listeners, and initMerchantData fills mchList from the network. Picking a store fills
 * warehouseList, which the warehouse dropdown reads. Position, customer and salesperson come from
 * separate pickers started with request codes 100, 101 and 103, and their results come back in
 * onActivityResult.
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

public class LowerShelfSearch1Activity extends BaseActivity {

    /**
     * Captured once when the activity is created, so every date picker opens on that day and not
     * on the date chosen earlier.
     */
    private Calendar c = Calendar.getInstance();
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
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
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_order_num_show)
    TextView tvOrderNumShow;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_position_show)
    TextView tvPositionShow;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_del_position)
    ImageView ivDelPosition;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_start_date_show)
    TextView tvStartDateShow;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_ass_name_show)
    TextView tvAssNameShow;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.iv_del_ass_name)
    ImageView ivDelAssName;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * 0 means no position; it is set only from the result of request 100.
     */
    private int positionId;
    /**
     * 0 means no customer; it is set from the result of request 101.
     */
    private long AssCompanyId;
    /**
     * Seeded from the launching Intent and later replaced by the warehouse dropdown; 0 blocks the
     * position picker.
     */
    private int warehouseId;
    /**
     * startTime and endTime are null until a date is picked and "" after a clear or reset, so the
     * caller can receive either value for an unset date.
     */
    private String startTime;
    private String endTime;
    private boolean isFromClaim=false;
    private boolean isPackagePoint;
    private int selectPosition;
    private String settlementType;

    /**
     * Seeded from the launching Intent and replaced by the store dropdown; 0 makes the warehouse
     * dropdown refuse to open.
     */
    private int mchId;
    /**
     * Seeded from the launching Intent. In shared-warehouse mode it follows the chosen store's
     * parent merchant and drops to 0 when the blank store row is picked. A value of 0 blocks the
     * customer and salesperson pickers, and initMerchantData sends it as the request key.
     */
    private int ParentMerchantId;
    /**
     * adapter and popupWindow are replaced each time showPopuWindow runs; the item-click handler
     * dismisses whichever popup is current.
     */
    private LitviewAdapter adapter;
    private PopupWindow popupWindow;
    @BindView(R.id.ll_warehouse_layout)
    LinearLayout llWarehouseLayout;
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
    /**
     * Filled once by initMerchantData. Dropdown row i maps to index i-1 here, because row 0 is
     * always the blank "no selection" row.
     */
    private List<MchAndWarehouseListBean.ContentBean> mchList = new ArrayList<>();
    /**
     * Replaced with the chosen store's warehouses on every store pick; row i of the warehouse
     * dropdown maps to index i-1.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = new ArrayList<>();

    @BindView(R.id.tv_sale_name_show)
    TextView tvSaleNameShow;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.iv_del_sale_name)
    ImageView ivDelSaleName;

    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_start_date_show)
    TextView tvSaleStartDateShow;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    /**
     * 0 means no salesperson; it is set from the result of request 103 and sent to the caller as
     * "SaleMan".
     */
    private long SalesMan = 0;
    /**
     * Built as "yyyy-MM-dd 00:00:00" for the start and "yyyy-MM-dd 23:59:59" for the end. Both are
     * null before the first pick and "" after a clear.
     */
    private String SaleStartDate;
    private String SaleEndDate;



    /**清空相关数据*/
    private void clearView() {
        edOrderNum.setText("");
        ivDelOrderNum.setVisibility(View.GONE);

        // Each filter's id or value field is reset together with its visible text, so the result
        // Intent never pairs a leftover id with an empty name.
        positionId = 0;
        tvPosition.setText("");
        ivDelPosition.setVisibility(View.GONE);

        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);

        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);

        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        // The empty string, not null, is stored here, so after a reset the caller receives "" for
        // the dates.
        startTime="";

        tvEndDate.setText("");
        ivDelEndDate.setVisibility(View.GONE);
        endTime="";

        AssCompanyId=0;
        tvAssName.setText("");
        ivDelAssName.setVisibility(View.GONE);

        // The store and warehouse rows have no clear icon to hide, because their icons are
        // dropdown arrows. ParentMerchantId is not touched, so the customer and salesperson
        // pickers stay enabled after a reset.
        warehouseId = 0;
        tvSelectWarehouse.setText("");

        mchId = 0;
        tvSelectMch.setText("");

        tvSaleName.setText("");
        ivDelSaleName.setVisibility(View.GONE);
        SalesMan=0;

        tvSaleStartDate.setText("");
        ivDelSaleStartDate.setVisibility(View.GONE);
        SaleStartDate="";

        tvSaleEndDate.setText("");
        ivDelSaleEndDate.setVisibility(View.GONE);
        SaleEndDate="";
    }

    /**
     * Asks for every warehouse under ParentMerchantId, with MerchantId 0, WarehouseType "0" and
     * the login's shared-warehouse flag. It then appends the filtered store list to mchList. It
     * reads ParentMerchantId, so it must run after initUI has copied that value from the Intent.
     */
    private void initMerchantData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ParentMerchantId", ParentMerchantId);
        paramsMap.put("MerchantId", 0);
        paramsMap.put("WarehouseType", "0");
        paramsMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // A response is used only when this check passes and the status is "1". Otherwise
                // mchList stays empty and the store dropdown shows only its blank row.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MchAndWarehouseListBean.ContentBean> contentBeans = response.body().getContent();
                    // The stores are filtered before they are added, so dropdown indices line up
                    // with the filtered list and not the raw response.
                    WarehouseFilter.removeExcludedMchWarehouses(contentBeans);
                    // The list is appended without a clear. This is safe only because the request
                    // runs once, from onCreate.
                    mchList.addAll(contentBeans);

                }
            }

            // Failures are ignored, which leaves the store dropdown with only the blank row.
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });
    }


    private void initUI() {
        // Every label goes through the same formatter with the same width of 4 so the label column
        // lines up; a new row's label should use it too.
        tvOrderNumShow.setText(PartNumberFormatter.spreadCharacters("单号", 4));
        tvAssNameShow.setText(PartNumberFormatter.spreadCharacters("客户", 4));
        tvPositionShow.setText(PartNumberFormatter.spreadCharacters("仓位", 4));
        tvStartDateShow.setText(PartNumberFormatter.spreadCharacters("日期", 4));
        tvSelectMchShow.setText(PartNumberFormatter.spreadCharacters("店铺名称", 4));
        tvSelectWarehouseShow.setText(PartNumberFormatter.spreadCharacters("仓库", 4));
        tvSaleNameShow.setText(PartNumberFormatter.spreadCharacters("销售员", 4));

        // The store and warehouse ids arrive preset, but their text views are not filled from the
        // Intent. warehouseList is also filled only by a store pick, so a preset store opens a
        // warehouse dropdown that holds just the blank row.
        isFromClaim=getIntent().getBooleanExtra("isFromClaim",false);
        ParentMerchantId=getIntent().getIntExtra("ParentMerchantId",0);
        mchId=getIntent().getIntExtra("mchId",0);
        warehouseId=getIntent().getIntExtra("warehouseId",0);
        isPackagePoint=getIntent().getBooleanExtra("isPackagePoint",false);
        // Only the title depends on this flag; the returned extras are the same in both modes.
        if (isFromClaim){
            titleNameText.setText("认领明细查询");
        }else {
            titleNameText.setText("备货下架查询");
        }

        // The store and warehouse row is shown for package points and for shared-warehouse logins.
        // When it is hidden, the warehouseId from the Intent is the only warehouse value, and the
        // position picker depends on it.
        if (isPackagePoint){
            llWarehouseLayout.setVisibility(View.VISIBLE);
        }else {
            if (LoginUtil.getIsWarehouseShared()){
                llWarehouseLayout.setVisibility(View.VISIBLE);
            }else {
                llWarehouseLayout.setVisibility(View.GONE);
            }
        }

        // Shows the clear icon only while the field has text. The icon's click handler in
        // onViewClicked empties the field, and that fires this watcher again.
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

        // Same rule for the part-number field: the clear icon follows whether the field is empty.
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

        // Same rule for the part-name field.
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

        tvSelectMch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popuTag must be set before showPopuWindow, because the icon swap, the item
                // handler and the dismiss handler all read it later. The list is rebuilt with a
                // leading blank row that stands for "no store".
                popuTag = 0;
                list.clear();
                list.add("");
                for (int i = 0; i < mchList.size(); i++) {
                    list.add(mchList.get(i).getMerchantName());
                }
                showPopuWindow(tvSelectMch);
            }
        });

        tvSelectWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Warehouses belong to a store, so the dropdown needs a chosen store first. For
                // example, after the blank store row is picked, mchId is 0 and only the toast
                // appears.
                if (mchId == 0) {
                    showToast("请先选择店铺名称", false);
                    return;
                }
                popuTag = 1;
                list.clear();
                list.add("");
                for (int i = 0; i < warehouseList.size(); i++) {
                    list.add(warehouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvSelectWarehouse);
            }
        });

        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The salesperson picker is scoped by ParentMerchantId, mchId and type "2". Its
                // answer comes back as request 103 in onActivityResult.
                if (ParentMerchantId == 0) {
                    showToast("请先选择店铺名称", false);
                    return;
                }

                Intent intent = new Intent(LowerShelfSearch1Activity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 103);
            }
        });

        // Clears both the id and the name, so a search afterwards sends SaleMan 0 and an empty
        // name.
        ivDelSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SalesMan = 0;
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
            }
        });

        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker reports a 0-based month, hence the +1, and the month and day are
                // zero-padded. For example, month index 2 and day 5 give "-03-05". The start of
                // the sale range is pinned to 00:00:00.
                DatePickerDialog startDPD = new DatePickerDialog(LowerShelfSearch1Activity.this, R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleStartDate.setText(date);
                        SaleStartDate=date+" 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
                startDPD.getDatePicker();
                startDPD.show();
            }
        });

        // Clears the text, the icon and the stored value together, leaving "" rather than null.
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                SaleStartDate="";
            }
        });

        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same formatting as the sale start date, but pinned to 23:59:59, so a range that
                // ends on a chosen day includes the whole of that day.
                DatePickerDialog startDPD = new DatePickerDialog(LowerShelfSearch1Activity.this, R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleEndDate.setText(date);
                        SaleEndDate=date+" 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
                startDPD.getDatePicker();
                startDPD.show();
            }
        });

        // Clearing the end date leaves SaleEndDate as "".
        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                SaleEndDate="";
            }
        });
    }

    /**
     * Shared between the two dropdown openers and the popup's item and dismiss listeners. Those
     * listeners read it when they fire, so only one dropdown may be open at a time.
     */
    private int popuTag = 0; // 0下拉菜单选择店铺 1下拉菜单选择仓库
    /**
     * One backing list serves both dropdowns; each opener clears and refills it, and the adapter
     * holds this same reference.
     */
    private List<String> list = new ArrayList<>();

    private void showPopuWindow(View parent) {
        // Builds a new popup on every call, as wide as the anchor view and focusable. Outside taps
        // dismiss it, and a transparent background drawable is set so the outside-touch dismissal
        // works.
        View contentView01 = LayoutInflater.from(LowerShelfSearch1Activity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = contentView01.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(LowerShelfSearch1Activity.this, list);
        lv.setAdapter(adapter);
        popupWindow = new PopupWindow(contentView01, parent.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(parent);
        // While the popup is open, the matching arrow icon switches to its expanded image; the
        // dismiss listener switches it back.
        if (popuTag == 0) {
            ivDelSelectMch.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 1) {
            ivDelSelectWarehouse.setImageResource(R.mipmap.icon_zhankai_hei);
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (popuTag == 0) {
                    // Row 0 clears the store, and it also clears the warehouse, because a
                    // warehouse has meaning only under its store. In shared-warehouse mode
                    // ParentMerchantId drops to 0, which blocks the customer and salesperson
                    // pickers.
                    if (i == 0) {
                        mchId = 0;
                        tvSelectMch.setText("");

                        warehouseId = 0;
                        tvSelectWarehouse.setText("");

                        if (LoginUtil.getIsWarehouseShared()){
                            ParentMerchantId=0;
                        }
                    } else {
                        // Row i maps to mchList.get(i-1); for example, the second visible store is
                        // row 2, which is mchList index 1. The store's warehouses replace
                        // warehouseList, and the old warehouse choice is dropped because it may
                        // not belong to the new store.
                        mchId = mchList.get(i-1).getMerchantId();
                        tvSelectMch.setText(mchList.get(i-1).getMerchantName());

                        warehouseList.clear();
                        warehouseList.addAll(mchList.get(i-1).getWarehouseList());

                        warehouseId = 0;
                        tvSelectWarehouse.setText("");

                        // Only in shared-warehouse mode does the customer and salesperson scope
                        // follow the chosen store's parent merchant.
                        if (LoginUtil.getIsWarehouseShared()){
                            ParentMerchantId=mchList.get(i-1).getParentMerchantId();
                        }
                    }
                } else if (popuTag == 1) {
                    if (i == 0) {
                        warehouseId = 0;
                        tvSelectWarehouse.setText("");
                    } else {
                        // Row i maps to warehouseList index i-1; the warehouse id is what the
                        // position picker needs later.
                        warehouseId = warehouseList.get(i - 1).getId();
                        tvSelectWarehouse.setText(warehouseList.get(i - 1).getWarehouseName());
                    }
                }
                // Dismissing here also fires the dismiss listener, which restores the collapsed
                // arrow.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 0) {
                    ivDelSelectMch.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 1) {
                    ivDelSelectWarehouse.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }

    /**
     * 内部类Adapter
     * */
    class LitviewAdapter extends BaseAdapter {
        /**
         * Reads the shared string list by reference, so getCount always matches the list as last
         * rebuilt, blank row included. getView inflates a new row on every call and does not reuse
         * convertView.
         */
        private Context context;
        private List<String> list ;
        public LitviewAdapter(Context context,List<String> list) {
            this.context = context;
            this.list = list;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View itemView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = itemView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return itemView;
        }
        @Override
        public int getCount() {
            return list.size();
        }
        @Override
        public Object getItem(int position) {
            // Returns the position itself; the item-click handler works from the row index and
            // never calls this.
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
        // Only RESULT_OK is handled, so backing out of a picker keeps the earlier selection.
        if (resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case 100:
                    if (data!=null){
                        // The position id defaults to 0 when the extra is missing; the clear icon
                        // is shown even if the returned name is null.
                        positionId=data.getIntExtra("id",0);
                        String PositionName=data.getStringExtra("name");
                        tvPosition.setText(PositionName);
                        ivDelPosition.setVisibility(View.VISIBLE);
                    }
                    break;
                case 101:
                    if (data!=null){
                        Bundle bundle = data.getBundleExtra("bundle");
                        // The customer arrives as a Serializable under "client" inside the
                        // "bundle" extra. The clear icon is shown only when the customer name is
                        // non-empty.
                        ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvAssName.setText(contentBean.getAssCompanyName());
                        AssCompanyId=contentBean.getAssCompanyId();
                        if (!TextUtils.isEmpty(contentBean.getAssCompanyName())){
                            ivDelAssName.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 103:
                    if (data!=null){
                        String name = data.getStringExtra("name");
                        tvSaleName.setText(name);
                        // The salesperson id is read as an int and widened into the long field.
                        SalesMan= data.getIntExtra("id", 0);
                        ivDelSaleName.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before initUI, because initUI touches the bound views. initUI must
        // run before initMerchantData, because the request reads the ParentMerchantId that initUI
        // copies from the Intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowershelf_search1);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initMerchantData();
    }

    /**
     * Handles the ButterKnife-bound buttons. The store, warehouse and salesperson rows and the
     * sale-date rows are wired by hand in initUI instead.
     */
    @OnClick({R.id.tv_reset, R.id.tv_search, R.id.tv_position, R.id.iv_del_position, R.id.tv_start_date, R.id.iv_del_start_date, R.id.tv_end_date, R.id.iv_del_end_date, R.id.tv_ass_name, R.id.iv_del_ass_name,
            R.id.iv_del_order_num, R.id.iv_del_part_name, R.id.iv_del_part_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                clearView();
                break;
            case R.id.tv_search:
                // Sends each filter as an id or value plus its display text, so the caller can
                // both run the query and show what was chosen. The typed fields are trimmed, the
                // dates may be null or "", and setResult followed by finish returns control to the
                // caller.
                Intent data=new Intent();
                data.putExtra("SelectMchId",mchId);
                data.putExtra("mchName",tvSelectMch.getText().toString());

                data.putExtra("SelectWarehouseId",warehouseId);
                data.putExtra("WarehouseName",tvSelectWarehouse.getText().toString());

                data.putExtra("startDate",startTime);
                data.putExtra("startDateName",tvStartDate.getText().toString());

                data.putExtra("endDate",endTime);
                data.putExtra("sendDateName",tvEndDate.getText().toString());

                data.putExtra("PositionId",positionId);
                data.putExtra("PositionName",tvPosition.getText().toString());

                data.putExtra("AssCompanyId",AssCompanyId);
                data.putExtra("AssCompanyName",tvAssName.getText().toString());

                data.putExtra("Danhao", edOrderNum.getText().toString().trim());
                data.putExtra("partNum",edPartNum.getText().toString().trim());
                data.putExtra("partName",edPartName.getText().toString().trim());

                data.putExtra("SaleMan",SalesMan);
                data.putExtra("SaleManName",tvSaleName.getText().toString());

                data.putExtra("SaleStartDateName",tvSaleStartDate.getText().toString());
                data.putExtra("SaleEndDateName",tvSaleEndDate.getText().toString());
                data.putExtra("SaleStartDate",SaleStartDate);
                data.putExtra("SaleEndDate",SaleEndDate);
                setResult(Activity.RESULT_OK,data);
                finish();
                break;
            case R.id.tv_position:
                // A position must belong to a warehouse, so the picker needs a warehouse id. The
                // current positionId and mchId are passed along, and the answer returns as request
                // 100.
                if (warehouseId==0){
                    showToast("请先选择仓库",false);
                    return;
                }
                Intent intent = new Intent(LowerShelfSearch1Activity.this,LowerShelfPosionListActivity.class);
                intent.putExtra("wareHouseId",warehouseId);
                intent.putExtra("positionId",positionId);
                intent.putExtra("mchId",mchId);
                startActivityForResult(intent,100);
                break;
            case R.id.iv_del_position:
                positionId=0;
                ivDelPosition.setVisibility(View.GONE);
                tvPosition.setText("");
                break;
            case R.id.tv_start_date:
                // Same formatting as the sale dates: "yyyy-MM-dd" is shown, and " 00:00:00" is
                // appended to the stored start.
                DatePickerDialog startDPD = new DatePickerDialog(LowerShelfSearch1Activity.this, R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDate.setText(date);
                        startTime=date+" 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
                startDPD.getDatePicker();
                startDPD.show();
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime="";
                break;
            case R.id.tv_end_date:
                // The end date is stored with " 23:59:59", so a search to that day covers all of
                // it.
                DatePickerDialog endDPD = new DatePickerDialog(LowerShelfSearch1Activity.this, R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDate.setText(date);
                        endTime=date+" 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
                endDPD.getDatePicker();
                endDPD.show();
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime="";
                break;
            case R.id.tv_ass_name:
                // The customer list is scoped by ParentMerchantId with SearchType "1"; its answer
                // returns as request 101.
                if (ParentMerchantId==0){
                    showToast("请先选择店铺",false);
                    return;
                }
                Intent intent1 = new Intent(LowerShelfSearch1Activity.this,ClientListActivity.class);
                intent1.putExtra("SearchType","1");
                intent1.putExtra("ParentMerchantId",ParentMerchantId);
                startActivityForResult(intent1,101);
                break;
            case R.id.iv_del_ass_name:
                // Resets the customer id to 0 as well as the text, so the next search carries no
                // customer.
                AssCompanyId=0;
                tvAssName.setText("");
                ivDelAssName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_order_num:
                edOrderNum.setText("");
                ivDelOrderNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
        }
    }
}
