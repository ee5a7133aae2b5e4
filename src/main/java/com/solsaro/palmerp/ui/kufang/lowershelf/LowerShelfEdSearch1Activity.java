/*
 * Builds a filter screen that collects search criteria and hands them back to the calling screen
 * as a result Intent. The criteria are a delivery shelf, a date range, a part number and name, a
 * shop, a warehouse, a salesperson and a sale date range. onCreate binds the views, then initUI
 * reads the launch extras and wires the listeners, then initMerchantData loads the shop list, with
 * each shop's warehouses, into mchList in the background. The shop and warehouse pickers share one
 * popup: the click handlers refill the shared list and set popuTag, and the popup's item handler
 * reads popuTag to decide which selection to change. The salesperson is picked in another activity
 * and arrives through onActivityResult. Pressing search packs every criterion, both raw ids and
 * display text, into the result and finishes.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.LoginUtil;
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

public class LowerShelfEdSearch1Activity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.ed_fu)
    EditText edFu;
    @BindView(R.id.iv_del_fu)
    ImageView ivDelFu;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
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
    @BindView(R.id.ed_fu_show)
    TextView edFuShow;
    @BindView(R.id.tv_start_date_show)
    TextView tvStartDateShow;
    @BindView(R.id.tv_select_warehouse_show)
    TextView tvSelectWarehouseShow;
    @BindView(R.id.tv_select_warehouse)
    TextView tvSelectWarehouse;
    @BindView(R.id.iv_del_select_warehouse)
    ImageView ivDelSelectWarehouse;
    @BindView(R.id.tv_select_mch_show)
    TextView tvSelectMchShow;
    @BindView(R.id.tv_select_mch)
    TextView tvSelectMch;
    @BindView(R.id.iv_del_select_mch)
    ImageView ivDelSelectMch;
    @BindView(R.id.ll_warehouse_layout)
    LinearLayout llWarehouseLayout;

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
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    /**
     * Rebuilt on every showPopuWindow call; the item-click handler dismisses this instance once a
     * row is chosen.
     */
    private PopupWindow popupWindow;
    /**
     * Empty string when no start date is set, otherwise "yyyy-MM-dd 00:00:00"; endTime works the
     * same way but ends in 23:59:59.
     */
    private String startTime;
    private String endTime;
    /**
     * Sale-date range kept in the same format as startTime/endTime; an empty string means no
     * bound.
     */
    private String SaleStartDate;
    private String SaleEndDate;
    private String settlementType;
    /**
     * Captured once, when the activity is created, so every date picker opens on that day whatever
     * was chosen before.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Copied from the launch Intent and replaced by the chosen shop's parent id when warehouses
     * are shared; 0 blocks the salesperson picker.
     */
    private int ParentMerchantId;
    private int selectPosition;
    /**
     * Salesperson id from DelivergoodsUserListActivity; 0 means no salesperson filter.
     */
    private long SalesMan = 0;
    /**
     * Selected shop id, 0 for none; the warehouse picker refuses to open while this is 0.
     */
    private int mchId;
    private int warehouseId;
    private boolean isPackagePoint;
    /**
     * Filled only by initMerchantData; stays empty if the request fails, so the shop popup then
     * shows only its blank row.
     */
    private List<MchAndWarehouseListBean.ContentBean> mchList = new ArrayList<>();
    /**
     * Warehouses of the currently selected shop, copied from its mchList entry when a different
     * shop is picked.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = new ArrayList<>();
    /**
     * Tells the shared popup which picker is open: 0 for shop, 1 for warehouse. It is read by both
     * the item-click and dismiss listeners.
     */
    private int popuTag = 0;
    /**
     * Popup rows. Row 0 is always a blank entry meaning "clear", so popup position i maps to
     * mchList or warehouseList index i-1.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;

    /**
     * Resets every criterion and its clear icon to the unset state. ParentMerchantId, mchList and
     * warehouseList are left as they are. Because mchId becomes 0, the warehouse picker stays
     * blocked until a shop is chosen again.
     */
    private void clearView() {
        ivDelFu.setVisibility(View.GONE);
        edFu.setText("");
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
        warehouseId=0;
        tvSelectWarehouse.setText("");
        mchId=0;
        tvSelectMch.setText("");
        tvSaleName.setText("");
        ivDelSaleName.setVisibility(View.GONE);
        SalesMan=0L;
        tvSaleStartDate.setText("");
        ivDelSaleStartDate.setVisibility(View.GONE);
        SaleStartDate="";
        tvSaleEndDate.setText("");
        ivDelSaleEndDate.setVisibility(View.GONE);
        SaleEndDate="";
    }

    /**
     * Posts the parent merchant id and shared-warehouse flag to fetch every shop with its
     * warehouses. The callback appends to mchList only when the HTTP call succeeds and the body
     * status is "1". WarehouseFilter prunes the content before it is appended. A failure is
     * silently ignored.
     */
    private void initMerchantData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("MerchantId", 0);
        params.put("WarehouseType", "0");
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(UserAuthApi.class)
                .getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(params)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        List<MchAndWarehouseListBean.ContentBean> content = response.body().getContent();
                        WarehouseFilter.removeExcludedMchWarehouses(content);
                        // addAll appends rather than replaces, so this relies on initMerchantData
                        // being called once, from onCreate.
                        mchList.addAll(content);
                    }
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Sets up labels and reads the launch extras, where every missing int defaults to 0. It then
     * attaches the listeners that keep each clear icon in step with its field and that open the
     * pickers.
     */
    private void initUI() {
        // spreadCharacters pads each label to a four-character width so the labels line up in a
        // column.
        edFuShow.setText(PartNumberFormatter.spreadCharacters("付货位", 4));
        tvStartDateShow.setText(PartNumberFormatter.spreadCharacters("日期", 4));
        tvSelectMchShow.setText(PartNumberFormatter.spreadCharacters("店铺名称", 4));
        tvSelectWarehouseShow.setText(PartNumberFormatter.spreadCharacters("仓库", 4));
        tvSaleNameShow.setText(PartNumberFormatter.spreadCharacters("销售员", 4));
        warehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        titleNameText.setText("已备货查询");
        isPackagePoint = getIntent().getBooleanExtra("isPackagePoint", false);
        // The warehouse row is shown for package points, or otherwise only when warehouses are
        // shared between merchants.
        if (isPackagePoint) {
            llWarehouseLayout.setVisibility(View.VISIBLE);
        } else {
            if (LoginUtil.getIsWarehouseShared()) {
                llWarehouseLayout.setVisibility(View.VISIBLE);
            } else {
                llWarehouseLayout.setVisibility(View.GONE);
            }
        }
        // Each text watcher shows the field's clear icon only while the field holds text; the
        // icon's click handler in onViewClicked empties the field, which fires the watcher again
        // and hides it.
        edFu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                if (TextUtils.isEmpty(s)) {
                    ivDelFu.setVisibility(View.GONE);
                } else {
                    ivDelFu.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                if (TextUtils.isEmpty(s)) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                if (TextUtils.isEmpty(s)) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvSelectMch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the popup rows as a blank head followed by every shop name in mchList
                // order, so row positions line up with mchList shifted by one.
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
                // If mchId came from the launch Intent, warehouseList is still empty at this
                // point, so the popup shows only the blank row until a shop is picked in the shop
                // popup.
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
            public void onClick(View view) {
                // The salesperson list is scoped by ParentMerchantId, which becomes 0 when the
                // shop is cleared under shared warehouses, so the same prompt is reused here.
                if (ParentMerchantId == 0) {
                    showToast("请先选择店铺名称", false);
                    return;
                }
                Intent intent = new Intent(LowerShelfEdSearch1Activity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "2");
                // Request code 103 is matched in onActivityResult, which fills tvSaleName and
                // SalesMan from the returned extras.
                startActivityForResult(intent, 103);
            }
        });
        ivDelSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the salesperson filter; the shop and warehouse choices are
                // untouched.
                SalesMan = 0;
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
            }
        });
        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(LowerShelfEdSearch1Activity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, so it gets +1 and both parts are
                                // zero-padded. For example, monthOfYear 2 with dayOfMonth 5 gives
                                // "-03-05", while day 12 stays "12".
                                String startimes = year + "-"
                                        + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-"
                                        + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                                tvSaleStartDate.setText(startimes);
                                // The start bound is pinned to midnight, and the end picker below
                                // appends 23:59:59, so both chosen days are wholly inside the
                                // range. Nothing checks that the start comes before the end.
                                SaleStartDate = startimes + " 00:00:00";
                                ivDelSaleStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                SaleStartDate = "";
            }
        });
        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(
                        LowerShelfEdSearch1Activity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                String startime = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                                tvSaleEndDate.setText(startime);
                                // End of the chosen day, which matches the 00:00:00 used for the
                                // sale start date.
                                SaleEndDate = startime + " 23:59:59";
                                ivDelSaleEndDate.setVisibility(View.VISIBLE);
                            }
                        },
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                SaleEndDate = "";
            }
        });
    }

    /**
     * Shows the shared popup rows as plain text. It holds the activity's list reference itself, so
     * it shows whatever the click handler put there just before showPopuWindow.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context mContext, List<String> mDatas) {
            this.context = mContext;
            this.list = mDatas;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position rather than the row text; the item-click handler works from the
            // position only.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a fresh row layout on every call and fills its single text view with the
            // entry at i.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = inflate.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(i));
            return inflate;
        }
    }

    /**
     * Opens a dropdown under the anchor, as wide as the anchor and as tall as its content. It is
     * focusable, so a touch outside dismisses it. The icon beside the active picker shows an
     * expanded arrow until dismissal restores it.
     */
    private void showPopuWindow(View anchor) {
        // 创建弹出的布局
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract,
                null, false);
        // 创建弹出的窗口
        ListView listview = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listview.setAdapter(adapter);
        popupWindow = new PopupWindow(view, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // 设置背景之后,分享出来的窗口才能消失，也可以给你点击别的地方让它消失。
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置从哪开始弹出
        popupWindow.showAsDropDown(anchor);
        // popuTag was set by the caller before this call, so the icon swap and both listeners
        // below act on the right picker.
        if (popuTag == 0) {
            ivDelSelectMch.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 1) {
            ivDelSelectWarehouse.setImageResource(R.mipmap.icon_zhankai_hei);
        }
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (popuTag == 0) {
                    // Choosing the blank row clears the shop and the warehouse. With shared
                    // warehouses it also clears ParentMerchantId, which blocks the salesperson
                    // picker until another shop is chosen. warehouseList itself is kept, but mchId
                    // 0 stops it from being shown.
                    if (i == 0) {
                        mchId = 0;
                        tvSelectMch.setText("");
                        warehouseId=0;
                        tvSelectWarehouse.setText("");
                        if (LoginUtil.getIsWarehouseShared()) {
                            ParentMerchantId = 0;
                        }
                    } else {
                        // Re-picking the current shop changes nothing, so an existing warehouse
                        // choice survives; only a different shop reloads warehouseList and clears
                        // the warehouse. The salesperson choice is not reset either way.
                        if (mchId != mchList.get(i - 1).getMerchantId()) {
                            mchId = mchList.get(i - 1).getMerchantId();
                            tvSelectMch.setText(mchList.get(i - 1).getMerchantName());
                            warehouseList.clear();
                            warehouseList.addAll(mchList.get(i - 1).getWarehouseList());
                            warehouseId=0;
                            tvSelectWarehouse.setText("");
                            //判断是否共享仓库
                            if (LoginUtil.getIsWarehouseShared()) {
                                // Under shared warehouses the salesperson scope follows the chosen
                                // shop's parent merchant instead of the one passed in at launch.
                                ParentMerchantId = mchList.get(i - 1).getParentMerchantId();
                            }
                        }
                    }
                } else if (popuTag == 1) {
                    if (i == 0) {
                        warehouseId = 0;
                        tvSelectWarehouse.setText("");
                    } else {
                        // Position i-1 because row 0 is the blank clear entry; for example,
                        // tapping row 2 selects warehouseList.get(1).
                        warehouseId = warehouseList.get(i-1).getId();
                        tvSelectWarehouse.setText(warehouseList.get(i-1).getWarehouseName());
                    }
                }
                // Dismissing here triggers the dismiss listener below, which puts the collapsed
                // arrow back.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with data changes the salesperson; a cancelled picker leaves the
        // previous choice in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 103:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSaleName.setText(name);
                        // The id arrives as an int extra defaulting to 0, which is then widened to
                        // long; 0 matches the "no salesperson" value used elsewhere.
                        SalesMan = data.getIntExtra("id", 0);
                        ivDelSaleName.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * ButterKnife.bind must run before initUI because initUI touches the bound views. The merchant
     * request starts last, after the listeners that read mchList are in place.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowershelf_ed_search1);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initMerchantData();
    }

    /**
     * Handles the clear icons, the main date range, reset and search. The sale-date and
     * salesperson controls are wired separately in initUI.
     */
    @OnClick({R.id.iv_del_fu,
            R.id.tv_start_date,
            R.id.iv_del_start_date,
            R.id.tv_end_date,
            R.id.iv_del_end_date,
            R.id.tv_search,
            R.id.tv_reset,
            R.id.iv_del_part_num,
            R.id.iv_del_part_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_fu:
                ivDelFu.setVisibility(View.GONE);
                edFu.setText("");
                break;
            case R.id.tv_reset:
                clearView();
                break;
            case R.id.iv_del_part_num:
                ivDelPartNum.setVisibility(View.GONE);
                edPartNum.setText("");
                break;
            case R.id.iv_del_part_name:
                ivDelPartName.setVisibility(View.GONE);
                edPartName.setText("");
                break;
            case R.id.tv_start_date:
                // The same date formatting as the sale-date pickers, but it writes startTime with
                // a 00:00:00 suffix for the main date filter.
                DatePickerDialog dialog = new DatePickerDialog(LowerShelfEdSearch1Activity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                String startimes = year + "-"
                                        + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-"
                                        + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                                tvStartDate.setText(startimes);
                                startTime = startimes + " 00:00:00";
                                ivDelStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            case R.id.tv_end_date:
                DatePickerDialog dialog1 = new DatePickerDialog(
                        LowerShelfEdSearch1Activity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                String startime = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                                tvEndDate.setText(startime);
                                endTime = startime + " 23:59:59";
                                ivDelEndDate.setVisibility(View.VISIBLE);
                            }
                        },
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dialog1.getDatePicker();
                dialog1.show();
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;
            case R.id.tv_search:
                // The result carries both raw values and display text, so the caller can filter
                // and also show what was chosen. Ids are 0 and dates are "" when unset.
                Intent intent = new Intent();
                intent.putExtra("SelectMchId", mchId);
                intent.putExtra("mchName", tvSelectMch.getText().toString());
                intent.putExtra("SelectWarehouseId", warehouseId);
                intent.putExtra("WarehouseName", tvSelectWarehouse.getText().toString());
                intent.putExtra("startDate", startTime);
                intent.putExtra("endDate", endTime);
                // Part number and name are trimmed before returning, so a field holding only
                // spaces is sent as an empty string.
                intent.putExtra("partNum", edPartNum.getText().toString().trim());
                intent.putExtra("partName", edPartName.getText().toString().trim());
                intent.putExtra("startDateName", tvStartDate.getText().toString());
                intent.putExtra("sendDateName", tvEndDate.getText().toString());
                String fu = edFu.getText().toString();
                // An empty shelf field is sent as 0; otherwise the text is read as a decimal int,
                // so "12" is sent as 12.
                if (TextUtils.isEmpty(fu)) {
                    intent.putExtra("DeliveryShelfId", 0);
                } else {
                    try {
                        intent.putExtra("DeliveryShelfId", Integer.parseInt(fu));
                    } catch (NumberFormatException e) {
                        showToast("付货位格式不正确", false);
                        return;
                    }
                }
                intent.putExtra("SaleMan", SalesMan);
                intent.putExtra("SaleManName", tvSaleName.getText().toString());
                intent.putExtra("SaleStartDateName", tvSaleStartDate.getText().toString());
                intent.putExtra("SaleEndDateName", tvSaleEndDate.getText().toString());
                intent.putExtra("SaleStartDate", SaleStartDate);
                intent.putExtra("SaleEndDate", SaleEndDate);
                // The result is delivered only through this path; leaving the screen by the back
                // button returns no criteria.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
