/*
 * Builds a filter form for searching delivery packages and hands the chosen criteria back to the
 * screen that opened it. onCreate binds the views, wires every listener in initUI, then starts an
 * asynchronous load that fills mchList for the store popup. Picker screens return their choices
 * through onActivityResult under request codes 100 to 103, and each choice is kept as an id field
 * next to its display text. The search button packs text fields and ids into a result Intent and
 * finishes. ParentMerchantId comes from the launching Intent or, in shared-warehouse mode, from
 * the chosen store, and a zero value blocks the logistics, creator and salesperson pickers.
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.PackageClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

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

public class PackageListSearchActivity extends BaseActivity {
    @BindView(R.id.ed_shelf_show)
    TextView edShelfShow;
    @BindView(R.id.tv_select_mch_show)
    TextView tvSelectMchShow;
    @BindView(R.id.tv_create_name_show)
    TextView tvCreateNameShow;
    @BindView(R.id.tv_sale_name_show)
    TextView tvSaleNameShow;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_sale_start_date_show)
    TextView tvSaleStartDateShow;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.iv_del_package_no)
    ImageView ivDelPackageNo;
    @BindView(R.id.ed_fu)
    EditText edFu;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.iv_del_create)
    ImageView ivDelCreate;
    @BindView(R.id.iv_del_shelf)
    ImageView ivDelShelf;
    @BindView(R.id.iv_del_fu)
    ImageView ivDelFu;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.iv_del_order_number)
    ImageView ivDelOrderNumber;
    @BindView(R.id.iv_del_sale_name)
    ImageView ivDelSaleName;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.iv_del_select_mch)
    ImageView ivDelSelectMch;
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
    @BindView(R.id.ed_package_no)
    EditText edPackageNo;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_select_mch)
    TextView tvSelectMch;
    @BindView(R.id.ed_order_number)
    EditText edOrderNumber;
    @BindView(R.id.ed_shelf)
    EditText edShelf;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.tv_logistic_name)
    TextView tvLogisticName;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;

    /**
     * Recreated on every tap of the store selector; the item click handler dismisses it.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Captured once when the activity is created, so both date dialogs always open on that day
     * rather than on a date picked earlier.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Client id returned by the picker under request code 100; 0 means no client filter and is
     * what reset and the clear icon restore.
     */
    private int assCompanyId;
    /**
     * Logistics id from request code 101; 0 means no filter.
     */
    private int logisticsId;
    /**
     * Creator id from request code 102, sent with the search under the key "PackageUser".
     */
    private long PackageUser;
    /**
     * Read from the launching Intent with default 0 and only forwarded to the client picker.
     */
    private long PackagePointId;
    private String settlementType;
    /**
     * Salesperson id from request code 103, sent with the search under the key "SaleMan".
     */
    private long SalesMan = 0;
    /**
     * Start bound sent with the search, built as the picked day plus " 00:00:00"; the visible text
     * in tvSaleStartDate holds only the day.
     */
    private String SaleStartDate;
    /**
     * End bound sent with the search, built as the picked day plus " 23:59:59", so the whole end
     * day falls inside the range.
     */
    private String SaleEndDate;
    /**
     * Set to 1 by the store selector; the popup's click handler changes the store only when it
     * equals 1.
     */
    private int popuTag = 0;
    /**
     * Row labels for the popup: index 0 is always a blank row, and index i shows mchList.get(i -
     * 1).
     */
    private List<String> list = new ArrayList<>();
    /**
     * Selected store id; 0 means no store, which both the blank popup row and reset set.
     */
    private int mchId;
    /**
     * Scope passed to the logistics, creator and salesperson pickers; while it is 0 those pickers
     * show a toast and open nothing.
     */
    private int ParentMerchantId;
    /**
     * Filled once by initMerchantData; until the response arrives the store popup holds only the
     * blank row.
     */
    private List<MchAndWarehouseListBean.ContentBean> mchList = new ArrayList<>();

    /**
     * Posts MerchantId 0, WarehouseType "0" and the shared-warehouse flag to
     * getUserAllWarehouseList. On an HTTP success whose status field is "1" it drops excluded
     * entries and appends the rest to mchList. Any other answer or a network failure leaves the
     * list as it was. Entries are appended, not replaced, so the method relies on being called
     * only once, as onCreate does.
     */
    private void initMerchantData() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", 0);
        map.put("WarehouseType", "0");
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MchAndWarehouseListBean.ContentBean> content = response.body().getContent();
                    // Filtering happens before the add, so excluded stores never reach the popup
                    // rows built from mchList.
                    WarehouseFilter.removeExcludedMchWarehouses(content);
                    mchList.addAll(content);
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sets captions, reads the launch extras and attaches every listener. It dereferences bound
     * views, so it must run after ButterKnife.bind.
     */
    private void initUI() {
        titleNameText.setText("发货单查询");

        // All four captions go through PartNumberFormatter.spreadCharacters with the same width
        // argument 4.
        edShelfShow.setText(PartNumberFormatter.spreadCharacters("付货位", 4));
        tvSelectMchShow.setText(PartNumberFormatter.spreadCharacters("店铺名称", 4));
        tvCreateNameShow.setText(PartNumberFormatter.spreadCharacters("创建人", 4));
        tvSaleNameShow.setText(PartNumberFormatter.spreadCharacters("销售员", 4));

        // Both extras default to 0 when absent; a ParentMerchantId of 0 keeps the scoped pickers
        // closed until a store with a parent merchant is chosen in shared mode.
        PackagePointId = getIntent().getLongExtra("PackagePointId", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        // Each text field follows one pattern: its clear icon is visible only while the field
        // holds text. Because afterTextChanged runs for every change, the icon also follows
        // setText calls from the clear icon and from reset.
        edPackageNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPackageNo.length() == 0) {
                    ivDelPackageNo.setVisibility(View.GONE);
                } else {
                    ivDelPackageNo.setVisibility(View.VISIBLE);
                }
            }
        });
        // Emptying the text fires the watcher above, which hides the icon, so no visibility call
        // is needed here.
        ivDelPackageNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPackageNo.setText("");
            }
        });
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
                edPartName.setText("");
            }
        });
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
                edPartNumber.setText("");
            }
        });
        // Text, icon and id are cleared together because the search sends the id, not the visible
        // name.
        ivDelLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvLogisticName.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                logisticsId = 0;
            }
        });
        // Guarded by ParentMerchantId and scoped by it; the choice comes back under request code
        // 101.
        tvLogisticName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ParentMerchantId == 0) {
                    showToast("请先选择店铺名称", false);
                    return;
                }
                Intent intent = new Intent(PackageListSearchActivity.this, DelivergoodsLogicListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                startActivityForResult(intent, 101);
            }
        });
        // Has no ParentMerchantId guard. Forwards the current mchId and PackagePointId, and passes
        // the caller's string extras for merchant, warehouse and package point lists through
        // unchanged; the result returns under code 100.
        tvClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PackageListSearchActivity.this, PackageClientListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("PackagePointId", PackagePointId);
                intent.putExtra("QueryType", "");
                intent.putExtra("type", 1);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("ParentMerchantIds", getIntent().getStringExtra("ParentMerchantIds"));
                intent.putExtra("MerchantIdList", getIntent().getStringExtra("MerchantIdList"));
                intent.putExtra("WarehouseIds", getIntent().getStringExtra("WarehouseIds"));
                intent.putExtra("PackagePointIds", getIntent().getStringExtra("PackagePointIds"));
                startActivityForResult(intent, 100);
            }
        });
        // Clears the client name and resets assCompanyId to 0 so the search no longer filters by
        // client.
        ivDelClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;
            }
        });
        // Shelf field uses the same watcher pattern, and its text is returned under the key
        // "DeliveryShelfId".
        edShelf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edShelf.length() == 0) {
                    ivDelShelf.setVisibility(View.GONE);
                } else {
                    ivDelShelf.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edShelf.setText("");
            }
        });
        // Order number field; its text is returned under the key "BusinessNo".
        edOrderNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edOrderNumber.length() == 0) {
                    ivDelOrderNumber.setVisibility(View.GONE);
                } else {
                    ivDelOrderNumber.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelOrderNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edOrderNumber.setText("");
            }
        });
        // Opens the user list with type "30" for the creator choice, scoped by ParentMerchantId;
        // the result returns under code 102.
        tvCreateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ParentMerchantId == 0) {
                    showToast("请先选择店铺名称", false);
                    return;
                }
                Intent intent = new Intent(PackageListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "30");
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                startActivityForResult(intent, 102);
            }
        });
        // Resets PackageUser to 0 along with the text, since the id is what the search sends.
        ivDelCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCreateName.setText("");
                PackageUser = 0;
                ivDelCreate.setVisibility(View.GONE);
            }
        });
        // Same user list with type "2" and the current mchId, used for the salesperson; the result
        // returns under code 103.
        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ParentMerchantId == 0) {
                    showToast("请先选择店铺名称", false);
                    return;
                }
                Intent intent = new Intent(PackageListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 103);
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
        // Shows a date dialog starting at the creation-time day in c. Picking a day sets the
        // visible text, the SaleStartDate bound and the clear icon together.
        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PackageListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int day) {
                        // DatePicker months are zero-based, so one is added, and month and day are
                        // padded to two digits. For example, month index 2 and day 5 give the
                        // parts "03" and "05" in year-MM-dd order.
                        String str = year + "-"
                                + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1))
                                + "-" + (day < 10 ? ("0" + day) : day);
                        tvSaleStartDate.setText(str);
                        SaleStartDate = str + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        // Clears the visible start day and its bound; SaleStartDate becomes the empty string.
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                SaleStartDate = "";
            }
        });
        // Mirrors the start-date handler but stores the end bound.
        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PackageListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int day) {
                        // Same zero-based month correction and two-digit padding as the start
                        // date.
                        String str = year + "-"
                                + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1))
                                + "-" + (day < 10 ? ("0" + day) : day);
                        tvSaleEndDate.setText(str);
                        SaleEndDate = str + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        // Clears the visible end day and sets SaleEndDate to the empty string.
        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                SaleEndDate = "";
            }
        });
        // Reset clears the fields and ids; with shared warehouses it also zeroes ParentMerchantId,
        // as the blank store row does.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;
                // edFu has no watcher, so reset hides its icon explicitly; the other text fields
                // rely on their watchers when set to "".
                ivDelFu.setVisibility(View.GONE);
                edFu.setText("");
                logisticsId = 0;
                tvLogisticName.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                edPartNumber.setText("");
                edPartName.setText("");
                edShelf.setText("");
                edOrderNumber.setText("");
                edPackageNo.setText("");
                // The store text and mchId are cleared together, matching the blank popup row.
                mchId = 0;
                tvSelectMch.setText("");
                if (LoginUtil.getIsWarehouseShared()) {
                    ParentMerchantId = 0;
                }
                tvCreateName.setText("");
                ivDelCreate.setVisibility(View.GONE);
                PackageUser = 0;
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
                SalesMan = 0;
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                SaleStartDate = "";
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                SaleEndDate = "";
            }
        });
        // Returns every criterion through setResult with RESULT_OK and closes the form. The store,
        // salesperson and date fields are sent both as ids or bounds and as their visible text, so
        // the caller can show them again.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("SelectMchId", mchId);
                intent.putExtra("mchName", tvSelectMch.getText().toString());
                intent.putExtra("AssCompanyId", assCompanyId);
                intent.putExtra("PartNumber", edPartNumber.getText().toString());
                intent.putExtra("PartAliase", edPartName.getText().toString());
                intent.putExtra("LogisticsId", logisticsId);
                intent.putExtra("PackageNo", edPackageNo.getText().toString());
                // The shelf value is sent as the raw typed text even though the key name ends in
                // Id.
                intent.putExtra("DeliveryShelfId", edShelf.getText().toString());
                intent.putExtra("BusinessNo", edOrderNumber.getText().toString());
                intent.putExtra("PackageUser", PackageUser);
                intent.putExtra("SaleMan", SalesMan);
                intent.putExtra("SaleManName", tvSaleName.getText().toString());
                intent.putExtra("SaleStartDateName", tvSaleStartDate.getText().toString());
                intent.putExtra("SaleEndDateName", tvSaleEndDate.getText().toString());
                intent.putExtra("SaleStartDate", SaleStartDate);
                intent.putExtra("SaleEndDate", SaleEndDate);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Rebuilds the row labels from mchList on every tap, with the blank row first, so stores
        // loaded after the screen opened still appear.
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
    }

    /**
     * Inflates a list layout whose width matches the anchor view and shows it as a focusable
     * dropdown below the anchor. The arrow icon is swapped while the popup is open and restored in
     * onDismiss. Row clicks map back to mchList through list's offset of one.
     */
    private void showPopuWindow(View parent) {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        final ListView list_item = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        list_item.setAdapter(adapter);
        int width = parent.getWidth();
        popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(true); //设置非PopupWindow区域可触摸
        popupWindow.setTouchable(true);
        // A transparent background drawable is set together with outside-touchable so that taps
        // outside the popup dismiss it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAsDropDown(parent);
        ivDelSelectMch.setImageResource(R.mipmap.icon_zhankai_hei);
        list_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // The blank row clears the store. ParentMerchantId is zeroed only in shared
                    // mode, because otherwise it came from the launching Intent.
                    if (position == 0) {
                        mchId = 0;
                        tvSelectMch.setText("");
                        if (LoginUtil.getIsWarehouseShared()) {
                            ParentMerchantId = 0;
                        }
                    } else {
                        // Row positions are offset by one because of the blank row; for example,
                        // tapping row 3 reads mchList index 2. Tapping the store that is already
                        // selected changes nothing.
                        if (mchId != mchList.get(position - 1).getMerchantId()) {
                            mchId = mchList.get(position - 1).getMerchantId();
                            tvSelectMch.setText(mchList.get(position - 1).getMerchantName());
                            if (LoginUtil.getIsWarehouseShared()) {
                                // In shared mode the chosen store's parent merchant becomes the
                                // scope for the three guarded pickers.
                                ParentMerchantId = mchList.get(position - 1).getParentMerchantId();
                            }
                        }

                    }
                }
                // The popup closes on any row click, which triggers the dismiss listener that
                // restores the arrow icon.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvClientName.setText(name);
                        // A missing "id" extra gives 0, which the search treats the same as no
                        // client.
                        assCompanyId = data.getIntExtra("id", 0);
                        // The clear icon is shown only when a non-empty name came back.
                        if (!TextUtils.isEmpty(name)) {
                            ivDelClient.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 101:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvLogisticName.setText(name);
                        logisticsId = data.getIntExtra("id", 0);
                        ivDelLogistics.setVisibility(View.VISIBLE);
                    }
                    break;
                case 102:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvCreateName.setText(name);
                        // The int id widens into the long PackageUser field.
                        PackageUser = data.getIntExtra("id", 0);
                        if (!TextUtils.isEmpty(name)) {
                            ivDelCreate.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 103:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSaleName.setText(name);
                        // The int id widens into the long SalesMan field.
                        SalesMan = data.getIntExtra("id", 0);
                        ivDelSaleName.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Holds a reference to the activity's list rather than a copy, so the rows show whatever the
     * list contains when the popup is drawn.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row for every position instead of reusing convertView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_name.setText(list.get(position));
            return view;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself; the click handler above works from the position and
            // never calls getItem.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_list_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initMerchantData();
    }
}
