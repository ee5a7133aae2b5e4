/*
 * Edits one line of an online sales order and posts the changed line back. initUI reads the item
 * bean and flags from the launching intent, fills the form and wires the listeners. initData then
 * loads the order's quantities, which cap both counters, and chains getPartWarehouseList to load
 * per-position stock. All five dropdowns share the list field, popuTag and popupWindow: each click
 * handler rebuilds list, sets popuTag and nulls popupWindow, and showPopuWindowNew uses popuTag to
 * route the picked index back to the matching source list. Confirm checks the counters, builds a
 * flat parameter map and passes it to submitData.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartInventoryItemListVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.OrderOnlineDetailSingleVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.CountChangeCallback;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;

/**
 * The fields below the bound views hold the editing state. contentBean is the item as passed in
 * and is only read. The id fields are overwritten by the dropdowns and the supplier picker, and
 * the confirm handler reads them into the parameter map.
 */
public class OrderOnlineEditItemActivity extends BaseActivity {

    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_spec)
    TextView tvPartSpec;
    @BindView(R.id.tv_part_order_number)
    TextView tvPartOrderNumber;
    @BindView(R.id.tv_part_submit_number)
    TextView tvPartSubmitNumber;
    @BindView(R.id.tv_part_un_submit_number)
    TextView tvPartUnSubmitNumber;
    @BindView(R.id.ccl_part_num)
    CarCountLayout cclPartNum;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_out_warehouse_show)
    TextView tvOutWarehouseShow;
    @BindView(R.id.tv_out_warehouse)
    TextView tvOutWarehouse;
    @BindView(R.id.iv_del_out_warehouse)
    ImageView ivDelOutWarehouse;
    @BindView(R.id.cb_urgent)
    CheckBox cbUrgent;
    @BindView(R.id.tv_supplier_show)
    TextView tvSupplierShow;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.ll_urgent_layout)
    LinearLayout llUrgentLayout;
    @BindView(R.id.tv_urgent_price_show)
    TextView tvUrgentPriceShow;
    @BindView(R.id.et_urgent_price)
    EditText etUrgentPrice;
    @BindView(R.id.iv_urgent_price)
    ImageView ivUrgentPrice;
    @BindView(R.id.ccl_part_num_urgent)
    CarCountLayout cclPartNumUrgent;
    @BindView(R.id.tv_maolilv)
    TextView tvMaolilv;
    @BindView(R.id.tv_maoli)
    TextView tvMaoli;
    @BindView(R.id.tv_remark_show)
    TextView tvRemarkShow;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_delete_remark)
    ImageView ivDeleteRemark;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rlly_titile)
    RelativeLayout rllyTitile;
    @BindView(R.id.tv_out_point)
    TextView tvOutPoint;
    @BindView(R.id.iv_del_out_point)
    ImageView ivDelOutPoint;
    @BindView(R.id.ll_package_point_name)
    LinearLayout llPackagePointName;
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    @BindView(R.id.tv_package_point_name_show)
    TextView tvPackagePointNameShow;
    @BindView(R.id.ll_urgent_warehouse_send)
    LinearLayout llUrgentWarehouseSend;
    @BindView(R.id.tv_warehouse_send)
    TextView tvWarehouseSend;
    @BindView(R.id.iv_del_warehouse_send)
    ImageView ivDelWarehouseSend;

    /**
     * Every dropdown click sets this to null before calling showPopuWindowNew, so each dropdown
     * gets a freshly built popup and adapter over the current list.
     */
    private PopupWindow popupWindow;
    /**
     * Filled by getAllPackagePointList and listed by the tvOutPoint dropdown (popuTag 2); row i of
     * that popup is element i here.
     */
    private List<UserWareHouseVO.ContentBean> packagePointListOut = new ArrayList<>();//出库仓
    /**
     * Holds only delivery warehouses that are not shared, as filtered in getPackagepointList; used
     * by both popuTag 4 and popuTag 5 dropdowns.
     */
    private List<UserWareHouseVO.ContentBean> packagePointList = new ArrayList<>();//使用仓
    /**
     * Stock rows with non-zero sellable position stock, appended by getPartWarehouseList; row i of
     * the popuTag 1 popup is element i here.
     */
    private List<BrandPartInventoryItemListVO.ContentBean> positionNewsList = new ArrayList<>();
    /**
     * Set once in initUI from the intent bundle; supplies prices, ids and names for display and
     * for the submit map, and is never written back.
     */
    private SpeedySalePartListBean.ContentBean contentBean;
    ListView listView;//搜索下拉框
    /**
     * Sellable amount (in position minus locked) of the position the item is currently assigned
     * to, found by getPartWarehouseList.
     */
    int positionStoreMax = 0;
    private LitviewAdapter adapter;
    /**
     * Display strings for whichever popup is open. The adapter keeps this same list object, so
     * click handlers clear and refill it right before showing a popup.
     */
    private List<String> list = new ArrayList<>();
    private long contractId;
    private long warehouseId;
    private long positionId;
    /**
     * When true, the out-warehouse labels also show the warehouse-level sellable amount before the
     * position-level one.
     */
    private boolean IsQuicksaleManger;
    /**
     * Sent as UrgentSupplierId on submit; 0 after the user clears the supplier.
     */
    private long UrgentSupplierId;//急件供应商id
    private int popuTag;//1:点击出库仓下拉框  2:点击急件出货仓下拉框  4:点击使用仓下拉框  5:点击急件发货仓下拉框
    /**
     * Sellable position stock of the row last picked in the popuTag 1 popup.
     */
    private int positionStore = 0;
    private long selectPointId;//选中的出库仓Id
    /**
     * When false, onCreate hides both the use-warehouse and urgent-send-warehouse rows and skips
     * loading packagePointList.
     */
    private boolean isMulPackagePoint;//急件发货仓单选多选 true多选 false单选
    private long packagePointId;//使用仓仓库id
    /**
     * Sent as FixedPackagePointId when the urgent box is checked; reset to 0 when the user
     * unchecks it.
     */
    private long packagePointIdUrgent;//多选情况急件出货仓id

    /**
     * Loads all merchant warehouses without a loading indicator, drops excluded types and appends
     * the rest to packagePointListOut. It appends rather than replaces, and it runs once from
     * onCreate. A network failure or an error status leaves the list unchanged; error statuses
     * with a body show its message.
     */
    private void getAllPackagePointList() {
        Map<String, Object> params = new HashMap<>();
        Call<UserWareHouseVO> packagepointListCall = initApi(UserAuthApi.class).getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(false, packagepointListCall, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> list1 = response.body().getContent();
                    WarehouseFilter.removeExcludedWarehouseTypes(list1);
                    if (list1.size() > 0) {
                        packagePointListOut.addAll(list1);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /*
            * 获取出货仓数据
            * */
    private void getPackagepointList() {
        // Loads the same warehouse list as getAllPackagePointList, but with a loading indicator,
        // and keeps only delivery warehouses that are not shared.
        Map<String, Object> params = new HashMap<>();
        Call<UserWareHouseVO> packagepointListCall = initApi(UserAuthApi.class).getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, packagepointListCall, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                    WarehouseFilter.removeExcludedWarehouseTypes(list);
                    // Walking from the end means remove(i) never shifts an element that is still
                    // to be checked. Example: [A delivery, B not delivery, C delivery and shared]
                    // ends as [A].
                    for (int i = (list.size() - 1); i >= 0; i--) {
                        if (list.get(i).isDelivery() == false) {
                            list.remove(i);
                        } else {
                            if(list.get(i).isShared() == true){
                                list.remove(i);
                            }
                        }
                    }
                    // The old list is replaced only when something survives the filter, so an
                    // empty result keeps the previous entries.
                    if (list.size() > 0) {
                        packagePointList.clear();
                        packagePointList.addAll(list);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * 获取配件库存信息
     */
    private void getPartWarehouseList() {
        // Requests per-position stock of this part and brand for the current merchant and user.
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", contentBean.getPartId());
        params.put("BrandId", contentBean.getBrandId());
        params.put("MerchantId", LoginUtil.getMchId(this));
        params.put("UserId", LoginUtil.getUserId(this));
        Call<BrandPartInventoryItemListVO> partWarehouseInfoCall = initApiPcNormal(ErpApi.class).getBrandPartInventoryItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, partWarehouseInfoCall, new Callback<BrandPartInventoryItemListVO>() {
            @Override
            public void onResponse(Call<BrandPartInventoryItemListVO> call, Response<BrandPartInventoryItemListVO> response) {
                // A fresh list is filled even when the response fails, so positionNewsList then
                // gets an empty append and the out-warehouse popup lists nothing.
                List<BrandPartInventoryItemListVO.ContentBean> list = new ArrayList<>();
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        list.addAll(response.body().getContent());
                        //去掉库存为0的库位
                        for (int i = (list.size() - 1); i >= 0; i--) {
                            // Only rows whose sellable amount is exactly 0 are dropped. Example: 5
                            // in position with 5 locked is removed, while 5 with 2 locked stays
                            // with 3 sellable.
                            if (list.get(i).getAmountInPosition() - list.get(i).getAmountLockInPosition() == 0) {
                                list.remove(i);
                            }
                        }
                        if (list.size() != 0) {
                            int warehouseStock;
                            for (int m = 0; m < list.size(); m++) {
                                // Finds the row for the warehouse and position the item already
                                // uses and labels tvOutWarehouse with its stock. Example: 10 in
                                // warehouse with 3 locked gives 7; 4 in position with 1 locked
                                // gives positionStoreMax 3. With no match the label keeps its
                                // layout text.
                                if (warehouseId == list.get(m).getWarehouseId() && positionId == list.get(m).getPositionId()) {
                                    warehouseStock = list.get(m).getAmountInWarehouse() - list.get(m).getAmountLockInWarehouse();//仓库库存-锁定
                                    positionStoreMax = list.get(m).getAmountInPosition() - list.get(m).getAmountLockInPosition();//库位可卖

                                    if (IsQuicksaleManger) {
                                        tvOutWarehouse.setText(list.get(m).getWarehouseName() + "(可售：" + warehouseStock + ")>>" + list.get(m).getPositionName() + "(可售：" + positionStoreMax + ")");
                                    } else {
                                        tvOutWarehouse.setText(list.get(m).getWarehouseName() + ">>" + list.get(m).getPositionName() + "(可售：" + positionStoreMax + ")");

                                    }
                                }
                            }
                        }
                    }
                }
                // Appends on every call; initData calls this once per response.
                positionNewsList.addAll(list);
            }

            @Override
            public void onFailure(Call<BrandPartInventoryItemListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the order line's detail by its item number to show ordered and submitted amounts and
     * to cap both quantity counters.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderItemNumber", contentBean.getOnlineOrderItemNumber());
        Call<OrderOnlineDetailSingleVO> call = initApiMobileV2(ErpApi.class).getOnlineOrderDetailByItemNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<OrderOnlineDetailSingleVO>() {
            @Override
            public void onResponse(Call<OrderOnlineDetailSingleVO> call, Response<OrderOnlineDetailSingleVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        tvPartOrderNumber.setText(String.valueOf(response.body().getContent().getOrgContractAmount()));
                        tvPartSubmitNumber.setText(String.valueOf(response.body().getContent().getContractAmount()));
                        int partUnSubmitNumber = response.body().getContent().getContractAmount() - response.body().getContent().getHandleAmount() + contentBean.getContractAmount();
                        tvPartUnSubmitNumber.setText(String.valueOf(partUnSubmitNumber));
                        cclPartNum.setMaxValue(partUnSubmitNumber);
                        cclPartNumUrgent.setMaxValue(partUnSubmitNumber);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // Runs after both success and error statuses, so stock loads either way; onFailure
                // is empty, so after a network failure neither the quantities nor the stock are
                // loaded.
                getPartWarehouseList();
            }

            @Override
            public void onFailure(Call<OrderOnlineDetailSingleVO> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the item from the "bundle" extra under "contentBean", along with the two flags and
     * contractId (0 when absent). It must run before initData and getPartWarehouseList, which read
     * contentBean.
     */
    private void initUI() {
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        contentBean = (SpeedySalePartListBean.ContentBean) bundleExtra.getSerializable("contentBean");

        IsQuicksaleManger = getIntent().getBooleanExtra("IsQuicksaleManger", false);
        isMulPackagePoint = getIntent().getBooleanExtra("isMulPackagePoint", false);

        contractId = getIntent().getLongExtra("contractId", 0L);

        // The urgent counter starts at 0 and disabled. It is enabled when the loaded item has
        // urgent parts, or by tapping the urgent box.
        cclPartNumUrgent.setCountValue(0);
        cclPartNumUrgent.setEnabled(false);
        // While the urgent box is checked, lowering the sale count pulls the urgent count down
        // with it. Example: urgent 5 and sale lowered to 3 sets urgent to 3, keeping urgent ≤
        // sale.
        cclPartNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int count, int countNumberBefore) {
                Logger.info("-------------" + count);
                showMaoli(count);
                if (cbUrgent.isChecked()) {
                    if (cclPartNumUrgent.getCountValue() > count) {
                        cclPartNumUrgent.setCountValue(count);
                    }
                }
            }
        });
        // With a minimum of 1, the zero-count check in the confirm handler is reached only if the
        // counter allows going below its minimum.
        cclPartNum.setMinValue(1);

        // Any change to the urgent count recomputes the margin against the current sale count.
        cclPartNumUrgent.setCallback(new CountChangeCallback() {
            @Override
            public void change(int count, int countNumberBefore) {
                showMaoli(cclPartNum.getCountValue());
            }
        });
        // The use warehouse starts as the item's fixed package point; the dropdown with popuTag 4
        // can change it.
        packagePointId = contentBean.getFixedPackagePointId();//默认是使用仓仓库id
        tvPackagePointName.setText(contentBean.getFixedPackagePointName());

        tvOutWarehouseShow.setText(PartNumberFormatter.spreadCharacters("出库仓", 4));
        tvRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        tvSupplierShow.setText(PartNumberFormatter.spreadCharacters("供应商", 4));
        tvUrgentPriceShow.setText(PartNumberFormatter.spreadCharacters("报价", 4));

        tvPartNum.setText(contentBean.getPartNumber());
        tvPartName.setText(contentBean.getPartAliase());
        // Joins brand and quality with a slash, e.g. brand "B" and quality "Q" give "B/Q"; an
        // empty quality leaves only the brand.
        String brandInfoStr = contentBean.getBrandName();
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            brandInfoStr += "/" + contentBean.getPartQualityName();
        }
        tvPartBrand.setText(brandInfoStr);
        tvPartSpec.setText(contentBean.getSpec());

        cclPartNum.setCountValue(contentBean.getContractAmount());//设置销售数量
        cbUrgent.setChecked(contentBean.isHasUrgent());
        // An item that already has urgent parts starts with the whole sale count as urgent, and
        // its urgent send warehouse starts as the use warehouse.
        if (contentBean.isHasUrgent()) {
            cclPartNumUrgent.setEnabled(true);
            cclPartNumUrgent.setCountValue(contentBean.getContractAmount());
            packagePointIdUrgent = packagePointId;
            tvWarehouseSend.setText(tvPackagePointName.getText().toString());
        }
        tvPartPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getContractPrice()));

        warehouseId = contentBean.getWarehouseId();
        positionId = contentBean.getPositionId();
        UrgentSupplierId = contentBean.getUrgentSupplierId();
        // selectPointId starts at the item's warehouse and changes only through the popuTag 2
        // dropdown; the submit map does not read it.
        selectPointId = contentBean.getWarehouseId();
        if (contentBean.isHasUrgent()) {
            tvOutPoint.setText(contentBean.getWarehouseName());
            tvSupplier.setText(contentBean.getUrgentSupplierName());
        }
        // The urgent-price watcher is attached further down, so filling the field here does not
        // trigger showMaoli; the call near the end of initUI does the first calculation.
        etUrgentPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUrgentPurchasePrice()));
        ivUrgentPrice.setVisibility(View.VISIBLE);
        etRemark.setText(contentBean.getRemark());
        if (!TextUtils.isEmpty(contentBean.getRemark())) {
            ivDeleteRemark.setVisibility(View.VISIBLE);
        }

        cbUrgent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                showMaoli(cclPartNum.getCountValue());
            }
        });
        // Builds one label per stock row in positionNewsList order, so the popup's row index maps
        // straight back to positionNewsList.
        tvOutWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int m = 0; m < positionNewsList.size(); m++) {
                    int positionStock = positionNewsList.get(m).getAmountInPosition() - positionNewsList.get(m).getAmountLockInPosition();//库位库存
                    int warehouseStock = positionNewsList.get(m).getAmountInWarehouse() - positionNewsList.get(m).getAmountLockInWarehouse();//仓库库存
                    if (IsQuicksaleManger) {
                        list.add(positionNewsList.get(m).getWarehouseName() + "(可售：" + warehouseStock + ")>>" + positionNewsList.get(m).getPositionName() + "(可售：" + positionStock + ")");
                    } else {
                        list.add(positionNewsList.get(m).getWarehouseName() + ">>" + positionNewsList.get(m).getPositionName() + "(可售：" + positionStock + ")");
                    }

                }
                showPopuWindowNew(tvOutWarehouse);
            }
        });

        // Lists packagePointListOut names in order, so a picked row index maps back to the same
        // warehouse in that list.
        tvOutPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 2;
                popupWindow = null;
                //点击出库仓 list使用出库仓
                list.clear();
                for (int i = 0; i < packagePointListOut.size(); i++) {
                    list.add(packagePointListOut.get(i).getWarehouseName());
                }
                showPopuWindowNew(tvOutPoint);
            }
        });

        // Opens the client list for supplier selection; the result comes back in onActivityResult
        // under request code 100.
        tvSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderOnlineEditItemActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 100);
            }
        });

        // Clearing the supplier both empties the label and zeroes the id that is sent on submit.
        ivDelSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivDelSupplier.setVisibility(View.GONE);
                tvSupplier.setText("");
                UrgentSupplierId = 0L;
            }
        });

        // Shows the remark clear icon only while the remark has text.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etRemark.length() == 0) {
                    ivDeleteRemark.setVisibility(View.GONE);
                } else {
                    ivDeleteRemark.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDeleteRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etRemark.setText("");
            }
        });

        // Each edit of the urgent price toggles its clear icon and recomputes the margin, because
        // showMaoli reads the urgent price from this field.
        etUrgentPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etUrgentPrice.length() == 0) {
                    ivUrgentPrice.setVisibility(View.GONE);
                } else {
                    ivUrgentPrice.setVisibility(View.VISIBLE);
                }
                showMaoli(cclPartNum.getCountValue());
            }
        });
        ivUrgentPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etUrgentPrice.setText("");
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Validation leaves two outcomes: a count of 0 or an urgent count above the sale count is
        // rejected with a toast. A non-zero urgent count below the sale count is also rejected,
        // because normal and urgent parts may not be mixed. So a line is submitted with urgent
        // either 0 or equal to the sale count. Example: sale 4 with urgent 2 is rejected; urgent 4
        // submits.
        tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cclPartNum.getCountValue() == 0) {
                    showToast("销售数量不能为0", false);
                    return;
                }
                if (cclPartNumUrgent.getCountValue() > cclPartNum.getCountValue()) {
                    showToast("急件数不可大于正常数", false);
                    return;
                }
                if (cclPartNumUrgent.getCountValue() != 0) {
                    if (cclPartNumUrgent.getCountValue() < cclPartNum.getCountValue()) {
                        showToast("修改时不允许正常件和急件同时存在", false);
                    } else {
                        // Urgent count equals the sale count here. Prices come from the item,
                        // counts come from the counters, and ids come from the current picks.
                        Map<String, Object> params = new HashMap<>();
                        params.put("BrandId", contentBean.getBrandId());
                        params.put("PartId", contentBean.getPartId());
                        params.put("CanReturnGoods", true);
                        params.put("CheckStatus", "D027000");
                        params.put("ContractAmount", cclPartNum.getCountValue());
                        // The fee is the unit price times the current sale count, for example 12.5
                        // × 4 = 50.0. The cost and invoice-point fees below are computed the same way.
                        params.put("ContractFee", contentBean.getContractPrice() * cclPartNum.getCountValue());
                        params.put("ContractPrice", contentBean.getContractPrice());
                        params.put("OrgContractPrice", contentBean.getContractPrice());
                        params.put("ContractId", contractId);
                        params.put("Id", contentBean.getId());
                        params.put("ContractItemType", "D069001");
                        params.put("ContractStatus", "D057001");
                        params.put("CreateUser", LoginUtil.getUserId(OrderOnlineEditItemActivity.this));
                        params.put("Discount", contentBean.getDiscount());
                        params.put("OnlineOrderItemNumber", contentBean.getOnlineOrderItemNumber());
                        params.put("PartQualityId", contentBean.getPartQualityId());
                        params.put("PrintBrandId", contentBean.getBrandId());
                        params.put("PrintBrandName", contentBean.getBrandName());
                        params.put("PrintPartAliase", contentBean.getPartAliase());
                        params.put("PrintPartNumber", contentBean.getPartNumber());
                        params.put("PrintPartQualityId", contentBean.getPartQualityId());
                        params.put("PrintPartQualityName", contentBean.getPartQualityName());
                        params.put("ContractItemName", contentBean.getContractItemName());
                        params.put("PrintSpec", contentBean.getSpec());
                        params.put("ReimbursementPrice", contentBean.getContractPrice());
                        params.put("ReimbursementFee", contentBean.getContractPrice() * cclPartNum.getCountValue());
                        params.put("Spec", contentBean.getSpec());
                        params.put("UpdateUser", LoginUtil.getUserId(OrderOnlineEditItemActivity.this));
                        params.put("PositionId", positionId);
                        params.put("WarehouseId", warehouseId);
                        params.put("CostPrice", contentBean.getAverageCostPrice());
                        params.put("CostFee", contentBean.getAverageCostPrice() * cclPartNum.getCountValue());
                        params.put("BuyInvoicepointsPrice", contentBean.getBuyInvoicepointsPrice());
                        params.put("BuyInvoicepointsFee", contentBean.getBuyInvoicepointsPrice() * cclPartNum.getCountValue());
                        params.put("SaleInvoicepointsPrice", contentBean.getSaleInvoicepointsPrice());
                        params.put("SaleInvoicepointsFee", contentBean.getSaleInvoicepointsPrice() * cclPartNum.getCountValue());
                        params.put("Remark", etRemark.getText().toString());
                        if (cclPartNumUrgent.getCountValue() == 0) {
                            params.put("HasUrgent", false);
                            params.put("FixedPackagePointId", packagePointId);
                        } else {
                            params.put("HasUrgent", cbUrgent.isChecked());
                            //勾选急件按勾选的急件仓传递,没勾选按默认仓
                            if (cbUrgent.isChecked()) {
                                params.put("FixedPackagePointId", packagePointIdUrgent);
                            } else {
                                params.put("FixedPackagePointId", packagePointId);
                            }
                        }
                        params.put("PlanUrgentAmount", cclPartNumUrgent.getCountValue());
                        params.put("UrgentAmount", cclPartNumUrgent.getCountValue());
                        params.put("UrgentSupplierId", UrgentSupplierId);
                        // Empty or non-numeric urgent price text leaves price at 0; the exception
                        // is swallowed.
                        double price = 0;
                        try {
                            price = Double.parseDouble(etUrgentPrice.getText().toString());
                        } catch (Exception e) {
                        }
                        params.put("UrgentPurchasePrice", price);
                        submitData(params);
                    }
                } else {
                    // Urgent count is 0 here, so the map is built with HasUrgent false and the use
                    // warehouse as FixedPackagePointId.
                    Map<String, Object> params = new HashMap<>();
                    params.put("BrandId", contentBean.getBrandId());
                    params.put("PartId", contentBean.getPartId());
                    params.put("CanReturnGoods", true);
                    params.put("CheckStatus", "D027000");
                    params.put("ContractAmount", cclPartNum.getCountValue());
                    params.put("ContractFee", contentBean.getContractPrice() * cclPartNum.getCountValue());
                    params.put("ContractPrice", contentBean.getContractPrice());
                    params.put("OrgContractPrice", contentBean.getContractPrice());
                    params.put("ContractId", contractId);
                    params.put("Id", contentBean.getId());
                    params.put("ContractItemType", "D069001");
                    params.put("ContractStatus", "D057001");
                    params.put("CreateUser", LoginUtil.getUserId(OrderOnlineEditItemActivity.this));
                    params.put("Discount", contentBean.getDiscount());
                    params.put("OnlineOrderItemNumber", contentBean.getOnlineOrderItemNumber());
                    params.put("PartQualityId", contentBean.getPartQualityId());
                    params.put("PrintBrandId", contentBean.getBrandId());
                    params.put("PrintBrandName", contentBean.getBrandName());
                    params.put("PrintPartAliase", contentBean.getPartAliase());
                    params.put("PrintPartNumber", contentBean.getPartNumber());
                    params.put("PrintPartQualityId", contentBean.getPartQualityId());
                    params.put("PrintPartQualityName", contentBean.getPartQualityName());
                    params.put("ContractItemName", contentBean.getContractItemName());
                    params.put("PrintSpec", contentBean.getSpec());
                    params.put("ReimbursementPrice", contentBean.getContractPrice());
                    params.put("ReimbursementFee", contentBean.getContractPrice() * cclPartNum.getCountValue());
                    params.put("Spec", contentBean.getSpec());
                    params.put("UpdateUser", LoginUtil.getUserId(OrderOnlineEditItemActivity.this));
                    params.put("PositionId", positionId);
                    params.put("WarehouseId", warehouseId);
                    params.put("CostPrice", contentBean.getAverageCostPrice());
                    params.put("CostFee", contentBean.getAverageCostPrice() * cclPartNum.getCountValue());
                    params.put("BuyInvoicepointsPrice", contentBean.getBuyInvoicepointsPrice());
                    params.put("BuyInvoicepointsFee", contentBean.getBuyInvoicepointsPrice() * cclPartNum.getCountValue());
                    params.put("SaleInvoicepointsPrice", contentBean.getSaleInvoicepointsPrice());
                    params.put("SaleInvoicepointsFee", contentBean.getSaleInvoicepointsPrice() * cclPartNum.getCountValue());
                    params.put("Remark", etRemark.getText().toString());
                    if (cclPartNumUrgent.getCountValue() == 0) {
                        params.put("HasUrgent", false);
                        params.put("FixedPackagePointId", packagePointId);
                    } else {
                        params.put("HasUrgent", cbUrgent.isChecked());
                        //勾选急件按勾选的急件仓传递,没勾选按默认仓
                        if (cbUrgent.isChecked()) {
                            params.put("FixedPackagePointId", packagePointIdUrgent);
                        } else {
                            params.put("FixedPackagePointId", packagePointId);
                        }
                    }
                    params.put("PlanUrgentAmount", cclPartNumUrgent.getCountValue());
                    params.put("UrgentAmount", cclPartNumUrgent.getCountValue());
                    params.put("UrgentSupplierId", UrgentSupplierId);
                    // As above, an unparsable urgent price is sent as 0.
                    double price = 0;
                    try {
                        price = Double.parseDouble(etUrgentPrice.getText().toString());
                    } catch (Exception e) {
                    }
                    params.put("UrgentPurchasePrice", price);
                    submitData(params);
                }

            }
        });
        // Computes the first margin from the item's original count before any user edit.
        showMaoli(contentBean.getContractAmount());

        // Swapping the checked-change listener for a click listener here means only user taps
        // react. Programmatic setChecked calls from the out-warehouse popup no longer enable, fill
        // or clear the urgent counter. An item that already has an urgent part gets its urgent
        // counter filled and enabled earlier in initUI, right after setChecked(isHasUrgent).
        cbUrgent.setOnCheckedChangeListener(null);
        // Checking the box copies the sale count into the urgent counter, enables it and defaults
        // the urgent send warehouse to the use warehouse. Unchecking zeroes and disables the
        // counter and clears that warehouse.
        cbUrgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cbUrgent.isChecked()) {
                    cclPartNumUrgent.setEnabled(true);
                    cclPartNumUrgent.setCountValue(cclPartNum.getCountValue());
                    packagePointIdUrgent = packagePointId;
                    tvWarehouseSend.setText(tvPackagePointName.getText().toString());
                } else {
                    cclPartNumUrgent.setEnabled(false);
                    cclPartNumUrgent.setCountValue(0);
                    packagePointIdUrgent = 0L;
                    tvWarehouseSend.setText("");
                }
                showMaoli(cclPartNum.getCountValue());
            }
        });
        /*
         * 使用仓 设置弹框存放用户可用的发货仓数据
         * */
        tvPackagePointName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists packagePointList names; the picked index maps back into packagePointList
                // to set packagePointId.
                popuTag = 4;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < packagePointList.size(); i++) {
                    list.add(packagePointList.get(i).getWarehouseName());//列表出现的名字
                }
                showPopuWindowNew(tvPackagePointName);
            }
        });
        /*
        *   急件发货仓
        * */
        tvWarehouseSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same packagePointList as the use-warehouse dropdown, but the pick sets
                // packagePointIdUrgent instead.
                popuTag = 5;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < packagePointList.size(); i++) {
                    list.add(packagePointList.get(i).getWarehouseName());//列表出现的名字
                }
                showPopuWindowNew(tvWarehouseSend);
            }
        });
    }

    /**
     * Normal units earn contract price minus cost price, and urgent units earn contract price
     * minus urgent price. Urgent units count only while the box is checked. Example: price 100,
     * cost 60, sale 5, urgent 2 at 80 gives (40 × 3) + (20 × 2) = 160, and a rate of 160 × 100 /
     * (5 × 100) = 32.00%. If the urgent price is 0 or unparsable, urgent units add nothing but are
     * still taken out of the normal part.
     */
    private void showMaoli(int count) {
        double price = 0;
        try {
            price = Double.parseDouble(etUrgentPrice.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int urgentCount = 0;
        if (cbUrgent.isChecked()) {
            urgentCount = cclPartNumUrgent.getCountValue();
        }
        double maoli = (contentBean.getContractPrice() - contentBean.getCostPrice()) * (count - urgentCount);
        double maoliUrgent = 0;
        if (price != 0) {
            maoliUrgent = (contentBean.getContractPrice() - price) * urgentCount;
        }
        tvMaoli.setText(MoneyFormatter.twoDecimalFormat.format(maoli + maoliUrgent));
        // A zero contract price or a zero count would make the divisor 0, so both show 0% instead
        // of dividing.
        if (contentBean.getContractPrice() == 0) {
            tvMaolilv.setText(MoneyFormatter.twoDecimalFormat.format(0) + "%");
        } else {
            if (count == 0 || contentBean.getContractPrice() == 0) {
                tvMaolilv.setText(MoneyFormatter.twoDecimalFormat.format(0) + "%");
            } else {
                tvMaolilv.setText(MoneyFormatter.twoDecimalFormat.format((maoli + maoliUrgent) * 100 / (count * contentBean.getContractPrice())) + "%");
            }
        }
    }

    /**
     * Shows the shared list as a dropdown under the anchor view and routes the picked row by
     * popuTag. The popup is built only when popupWindow is null, and every caller nulls it first.
     * Opening swaps the matching arrow icon to the expanded one; dismissing swaps it back.
     */
    private void showPopuWindowNew(View v) {
        if (popupWindow == null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = view.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);

            // Popup width matches the anchor; the true flag makes it focusable so it takes touches
            // and key events.
            popupWindow = new PopupWindow(view, v.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // With more than five entries, the height is capped at five rows measured from the
            // first row. Example: a 40 px row gives a 200 px popup that scrolls.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(totalHeight * 5);
            }

            popupWindow.setBackgroundDrawable(new ColorDrawable(0));

            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        if (popuTag == 1) {
            ivDelOutWarehouse.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 2) {
            ivDelOutPoint.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 4) {
            // The use-warehouse label carries its arrow as a compound drawable, so bounds must be
            // set before setCompoundDrawables will draw it.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPackagePointName.setCompoundDrawables(null, null, drawable, null);
        } else if (popuTag == 5) {
            ivDelWarehouseSend.setImageResource(R.mipmap.icon_zhankai_hei);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a stock row moves the line to that warehouse and position. If the
                // position can cover the counter's maximum, urgent is unchecked; otherwise the
                // urgent count is set to the shortfall. Example: max 5 with 3 sellable sets urgent
                // to 2. The counter is not enabled here and its value is not reset when
                // unchecking.
                if (popuTag == 1) {
                    BrandPartInventoryItemListVO.ContentBean bean = positionNewsList.get(i);
                    positionStore = bean.getAmountInPosition() - bean.getAmountLockInPosition();//库位可卖
                    int warehouseStock = bean.getAmountInWarehouse() - bean.getAmountLockInWarehouse();//仓库可卖
                    if (IsQuicksaleManger) {
                        tvOutWarehouse.setText(bean.getWarehouseName() + "(可售：" + warehouseStock + ")>>" + bean.getPositionName() + "(可售：" + positionStore + ")");
                    } else {
                        tvOutWarehouse.setText(bean.getWarehouseName() + ">>" + bean.getPositionName() + "(可售：" + positionStore + ")");
                    }
                    warehouseId = bean.getWarehouseId();
                    positionId = bean.getPositionId();
                    if (positionStore >= cclPartNum.getMaxValue()) {
                        cbUrgent.setChecked(false);
                    } else {
                        cbUrgent.setChecked(true);
                        cclPartNumUrgent.setCountValue(cclPartNum.getMaxValue() - positionStore);
                    }
                    popupWindow.dismiss();
                } else if (popuTag == 2) {
                    tvOutPoint.setText(list.get(i));
                    // The id comes from packagePointListOut at the same index as the displayed
                    // name.
                    selectPointId = packagePointListOut.get(i).getId();
                    popupWindow.dismiss();
                } else if (popuTag == 4) {
                    tvPackagePointName.setText(list.get(i));
                    packagePointId = packagePointList.get(i).getId();
                    popupWindow.dismiss();
                } else if (popuTag == 5) {
                    tvWarehouseSend.setText(list.get(i));
                    packagePointIdUrgent = packagePointList.get(i).getId();
                    popupWindow.dismiss();
                }
            }
        });

        // Restores the collapsed arrow for whichever dropdown popuTag says was open.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 1) {
                    ivDelOutWarehouse.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 2) {
                    ivDelOutPoint.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 4) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPackagePointName.setCompoundDrawables(null, null, drawable, null);
                } else if (popuTag == 5) {
                    ivDelWarehouseSend.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }

    /**
     * Posts the edited line. On success it returns RESULT_OK with an empty intent and closes. On
     * an error status it shows the server message and stays open. A network failure does nothing
     * visible.
     */
    private void submitData(Map<String, Object> params) {
        Call<BaseVO> call = initApiPcNormal(ErpApi.class).updateSaleContractItemV2(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("明细修改成功", true);
                    Intent intent = new Intent();
                    // 第一个参数表示结果码，RESULT_OK表示成功
                    // 第二个参数承载我们的返回数据
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Only the supplier pick (request 100) is handled. It reads the client from the "bundle" extra
     * under "client" and stores its company id and name as the urgent supplier.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {//供应商
                    Bundle bundle = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean clientData = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    UrgentSupplierId = clientData.getAssCompanyId();
                    tvSupplier.setText(clientData.getAssCompanyName());
                    ivDelSupplier.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Views must be bound before initUI touches them, and initUI must run before initData because
     * initData reads contentBean. The out-point warehouse list is always loaded; the
     * delivery-warehouse list and its two rows are used only in multi-warehouse mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_online_edit_item);
        ButterKnife.bind(this);
        initUI();
        initData();
        getAllPackagePointList();
        //1.判断是否开启出货仓
        if (isMulPackagePoint) {
            getPackagepointList();
            llPackagePointName.setVisibility(View.VISIBLE);
            llUrgentWarehouseSend.setVisibility(View.VISIBLE);
        } else {
            llPackagePointName.setVisibility(View.GONE);
            llUrgentWarehouseSend.setVisibility(View.GONE);
        }
    }

    /**
     * Feeds the popup ListView from the shared string list; it holds the caller's list object, so
     * later changes to that list show when the popup is next drawn.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            LayoutInflater inflater = LayoutInflater.from(context);

            // Inflates a new row on every call without using convertView.
            view = inflater.inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouse = view.findViewById(R.id.tv_ware_house_name);

            // Labels are parsed as HTML before display, so markup characters in warehouse or
            // position names affect the rendered text.
            tvWareHouse.setText(Html.fromHtml(list.get(position)));

            return view;
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the row position, not the string; the item-click handler indexes the lists
            // itself.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

    }
}
