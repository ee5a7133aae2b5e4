/*
 * Edits one urgent-purchase line of an online sales order and saves it back to the server.
 * onCreate binds the views with ButterKnife, then initUI fills the form from the serialized line
 * item in the launching intent and wires the listeners; initUI must run before initData because
 * initData reads contentBean. Two warehouse requests fill the lists that the drop-down popups
 * show, and popup picks, the supplier chooser result and the edited fields set the ids and values
 * that the confirm handler gathers into one map for submitData. A successful save returns
 * RESULT_OK to the caller and finishes.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import callback.CountChangeCallback;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.OrderOnlineDetailSingleVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderOnlineEditUrgentItemActivity extends BaseActivity {

    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_spec)
    TextView tvPartSpec;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_part_order_number)
    TextView tvPartOrderNumber;
    @BindView(R.id.tv_part_un_submit_number)
    TextView tvPartUnSubmitNumber;
    @BindView(R.id.tv_part_submit_number)
    TextView tvPartSubmitNumber;
    @BindView(R.id.tv_out_point)
    TextView tvOutPoint;
    @BindView(R.id.iv_del_out_point)
    ImageView ivDelOutPoint;
    @BindView(R.id.rlly_titile)
    RelativeLayout rllyTitile;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.tv_remark_show)
    TextView tvRemarkShow;
    @BindView(R.id.tv_supplier_show)
    TextView tvSupplierShow;
    @BindView(R.id.tv_urgent_price_show)
    TextView tvUrgentPriceShow;
    @BindView(R.id.tv_package_point_name_show)
    TextView tvPackagePointNameShow;
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    @BindView(R.id.tv_maoli)
    TextView tvMaoli;
    @BindView(R.id.tv_maolilv)
    TextView tvMaolilv;
    @BindView(R.id.ccl_part_num_urgent)
    CarCountLayout cclPartNumUrgent;
    @BindView(R.id.iv_urgent_price)
    ImageView ivUrgentPrice;
    @BindView(R.id.et_urgent_price)
    EditText etUrgentPrice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_delete_remark)
    ImageView ivDeleteRemark;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.ll_package_point_name)
    LinearLayout llPackagePointName;
    @BindView(R.id.ll_urgent_layout)
    LinearLayout llUrgentLayout;
    @BindView(R.id.tv_warehouse_send)
    TextView tvWarehouseSend;
    @BindView(R.id.iv_del_warehouse_send)
    ImageView ivDelWarehouseSend;
    @BindView(R.id.ll_urgent_warehouse_send)
    LinearLayout llUrgentWarehouseSend;
    /**
     * Rebuilt on each chooser click because both click handlers set it to null, so a new adapter
     * over the refilled list is created each time.
     */
    private PopupWindow popupWindow;
    /**
     * Kept as a field so the item-click listener set in showPopuWindowNew can be attached to the
     * current popup's list.
     */
    ListView listView;
    private LitviewAdapter adapter;
    /**
     * Tells the shared popup code which chooser is open: 2 is the out-warehouse chooser and 4 is
     * the send-warehouse chooser; it decides which arrow icon flips and which id a pick updates.
     */
    private int popuTag;
    /**
     * All warehouses returned by getAllPackagePointList after WarehouseFilter runs; it feeds the
     * out-warehouse chooser, and a picked position indexes into it directly.
     */
    private List<UserWareHouseVO.ContentBean> packagePointListOut = new ArrayList<>();
    /**
     * Only delivery, non-shared warehouses from getPackagepointList; it feeds the send-warehouse
     * chooser in multi-warehouse mode.
     */
    private List<UserWareHouseVO.ContentBean> packagePointList = new ArrayList<>();
    private SpeedySalePartListBean.ContentBean contentBean;
    /**
     * Sent as FixedPackagePointId; it starts from the line item and changes only through the
     * send-warehouse chooser.
     */
    private long packagePointId;
    /**
     * Taken from the line item and sent back unchanged as PositionId.
     */
    private long positionId;
    /**
     * Sent as UrgentSupplierId; the supplier chooser result sets it and the clear icon resets it
     * to 0.
     */
    private long UrgentSupplierId;
    int positionStoreMax = 0;//仓位最大值
    /**
     * Names shown by whichever popup is open, filled in the same order as its source list so a
     * clicked position maps to the same index there; the adapter holds this same list object.
     */
    private List<String> list = new ArrayList<>();
    private int positionStore = 0;
    /**
     * Sent as WarehouseId; it starts from the line item's warehouse and changes through the
     * out-warehouse chooser.
     */
    private long selectPointId;
    private boolean IsQuicksaleManger;
    private long contractId;
    private boolean isMulPackagePoint;//是否多发货仓

    /**
     * Loads the full warehouse list for the out-warehouse chooser; it appends without clearing,
     * which holds as long as it is called only once, from onCreate.
     */
    private void getAllPackagePointList() {
        HashMap<String, Object> params = new HashMap<>();
        Call<UserWareHouseVO> call = initApi(UserAuthApi.class)
                .getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(false, call, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                    WarehouseFilter.removeExcludedWarehouseTypes(list);
                    // An empty result leaves the list as it was, so the chooser then opens with no
                    // rows.
                    if (list.size() > 0) {
                        packagePointListOut.addAll(list);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads warehouses for the send-warehouse chooser and keeps only delivery warehouses that are
     * not shared.
     */
    private void getPackagepointList() {
        HashMap<String, Object> params = new HashMap<>();
        Call<UserWareHouseVO> call = initApi(UserAuthApi.class)
                .getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                    WarehouseFilter.removeExcludedWarehouseTypes(list);
                    // Walks from the end so that removing an element never shifts an entry that
                    // has not been checked yet; the continue skips the shared check for an entry
                    // already removed.
                    for(int i= list.size()-1;i>=0;i--){
                        if(!list.get(i).isDelivery()){//非发货仓库
                            list.remove(i);
                            continue;
                        }if(list.get(i).isShared()){//排除共享库存
                            list.remove(i);
                        }
                    }
                    // The current list is replaced only when something survives the filter; if
                    // every warehouse is removed, the earlier contents stay.
                    if (list.size() > 0) {
                        packagePointList.clear();
                        packagePointList.addAll(list);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the current figures for this order line by its item number and uses them to fill the
     * count labels and cap the urgent counter.
     */
    private void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("OrderItemNumber", contentBean.getOnlineOrderItemNumber());
        Call<OrderOnlineDetailSingleVO> call = initApiMobileV2(ErpApi.class)
                .getOnlineOrderDetailByItemNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<OrderOnlineDetailSingleVO>() {
            @Override
            public void onResponse(Call<OrderOnlineDetailSingleVO> call, Response<OrderOnlineDetailSingleVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        tvPartOrderNumber.setText(String.valueOf(response.body().getContent().getOrgContractAmount()));
                        tvPartSubmitNumber.setText(String.valueOf(response.body().getContent().getContractAmount()));
                        // Open amount = contract amount − handled amount + this line's own
                        // contract amount, so the count already on this line stays selectable; for
                        // example 10 − 6 + 2 = 6, and 6 becomes the counter's maximum.
                        int unSubmitCount = response.body().getContent().getContractAmount() -
                                response.body().getContent().getHandleAmount() +contentBean.getContractAmount();
                        tvPartUnSubmitNumber.setText(String.valueOf(unSubmitCount));
                        //可修加急数量
                        cclPartNumUrgent.setMaxValue(unSubmitCount);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OrderOnlineDetailSingleVO> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the launch extras, fills every field from the line item and attaches all click and
     * text listeners; the bundle extra holding contentBean must be present because nearly every
     * later line reads it.
     */
    private void initUI() {
        contentBean = (SpeedySalePartListBean.ContentBean) getIntent().getBundleExtra("bundle").getSerializable("contentBean");
        IsQuicksaleManger = getIntent().getBooleanExtra("IsQuicksaleManger", false);
        isMulPackagePoint = getIntent().getBooleanExtra("isMulPackagePoint",false);
        contractId = getIntent().getLongExtra("contractId", 0);
        // The count is zeroed before the minimum of 1 is set, and the real urgent amount is set
        // after the labels are filled; every counter change recomputes the margin through the
        // callback.
        cclPartNumUrgent.setCountValue(0);
        cclPartNumUrgent.setMinValue(1);
        cclPartNumUrgent.setCallback(new CountChangeCallback() {
            @Override
            public void change(int count, int operation) {
                showMaoli(count);
            }
        });
        // The send-warehouse id and name start from the line's fixed package point, so saving
        // without opening that chooser keeps the old value.
        packagePointId = contentBean.getFixedPackagePointId();
        tvWarehouseSend.setText(contentBean.getFixedPackagePointName());
        // The three row labels go through spreadCharacters with the same width of 4.
        tvRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        tvSupplierShow.setText(PartNumberFormatter.spreadCharacters("供应商", 4));
        tvUrgentPriceShow.setText(PartNumberFormatter.spreadCharacters("报价", 4));
        tvPartNum.setText(contentBean.getPartNumber());
        tvPartName.setText(contentBean.getPartAliase());
        String brandName = contentBean.getBrandName();
        // The quality name is appended after a slash only when present, e.g. a brand and a quality
        // become "brand/quality", and a blank quality leaves just the brand.
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            brandName = brandName + "/" + contentBean.getPartQualityName();
        }
        tvPartBrand.setText(brandName);
        tvPartSpec.setText(contentBean.getSpec());
        //加急数量
        cclPartNumUrgent.setCountValue(contentBean.getUrgentAmount());
        tvPartPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getContractPrice()));

        positionId = contentBean.getPositionId();
        UrgentSupplierId = contentBean.getUrgentSupplierId();
        selectPointId = contentBean.getWarehouseId();
        tvOutPoint.setText(contentBean.getWarehouseName());
        tvSupplier.setText(contentBean.getUrgentSupplierName());
        // This text is set before the price watcher is attached further down, so it does not
        // trigger a margin update; the explicit showMaoli call at the end of initUI covers that.
        etUrgentPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUrgentPurchasePrice()));
        ivUrgentPrice.setVisibility(View.VISIBLE);
        etRemark.setText(contentBean.getRemark());
        // The remark is also set before its watcher exists, so the clear icon's first visibility
        // is set by hand here.
        if (!TextUtils.isEmpty(contentBean.getRemark())) {
            ivDeleteRemark.setVisibility(View.VISIBLE);
        }

        tvOutPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the name list from the out-warehouse list in order, so position i in the
                // popup is warehouse i in packagePointListOut.
                popuTag = 2;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < packagePointListOut.size(); i++) {
                    list.add(packagePointListOut.get(i).getWarehouseName());
                }
                showPopuWindowNew(tvOutPoint);
            }
        });

        tvSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the client list as a supplier chooser; request code 100 is the one
                // onActivityResult handles.
                Intent intent = new Intent(OrderOnlineEditUrgentItemActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 100);
            }
        });

        ivDelSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivDelSupplier.setVisibility(View.GONE);
                tvSupplier.setText("");
                // Clearing the supplier sends 0 as UrgentSupplierId on the next save.
                UrgentSupplierId = 0;
            }
        });

        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear icon only while the remark has text.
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

        etUrgentPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any price edit, including clearing it, recomputes the margin with the current
                // count.
                if (etUrgentPrice.length() == 0) {
                    ivUrgentPrice.setVisibility(View.GONE);
                } else {
                    ivUrgentPrice.setVisibility(View.VISIBLE);
                }
                showMaoli(cclPartNumUrgent.getCountValue());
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

        // Builds the full line-item map and submits it. Contract, reimbursement, cost and
        // invoice-point fees are each unit price × counter value, e.g. a price of 25.5 with a
        // count of 4 gives 102.0; fixed values such as CheckStatus and ContractItemType are sent
        // as written.
        tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("BrandId", contentBean.getBrandId());
                params.put("PartId", contentBean.getPartId());
                params.put("CanReturnGoods", true);
                params.put("CheckStatus", "D027000");
                params.put("ContractAmount", cclPartNumUrgent.getCountValue());
                params.put("ContractFee", contentBean.getContractPrice() * cclPartNumUrgent.getCountValue());
                params.put("ContractPrice", contentBean.getContractPrice());
                params.put("OrgContractPrice", contentBean.getContractPrice());
                params.put("ContractId", contractId);
                params.put("Id", contentBean.getId());
                params.put("ContractItemType", "D069001");
                params.put("ContractStatus", "D057001");
                // The same logged-in user id goes into both CreateUser and UpdateUser.
                params.put("CreateUser", LoginUtil.getUserId(OrderOnlineEditUrgentItemActivity.this));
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
                params.put("ReimbursementFee", contentBean.getContractPrice() * cclPartNumUrgent.getCountValue());
                params.put("Spec", contentBean.getSpec());
                params.put("UpdateUser", LoginUtil.getUserId(OrderOnlineEditUrgentItemActivity.this));

                params.put("PositionId", positionId);
                params.put("WarehouseId", selectPointId);

                params.put("CostPrice", contentBean.getAverageCostPrice());
                params.put("CostFee", contentBean.getAverageCostPrice() * cclPartNumUrgent.getCountValue());
                params.put("BuyInvoicepointsPrice", contentBean.getBuyInvoicepointsPrice());
                // The invoice-point fees, like the contract, reimbursement and cost fees, are
                // rescaled to the edited count.
                params.put("BuyInvoicepointsFee", contentBean.getBuyInvoicepointsPrice() * cclPartNumUrgent.getCountValue());
                params.put("SaleInvoicepointsPrice", contentBean.getSaleInvoicepointsPrice());
                params.put("SaleInvoicepointsFee", contentBean.getSaleInvoicepointsPrice() * cclPartNumUrgent.getCountValue());
                params.put("Remark", etRemark.getText().toString());
                params.put("HasUrgent", true);
                // The planned and actual urgent amounts are both set to the counter value.
                params.put("PlanUrgentAmount", cclPartNumUrgent.getCountValue());
                params.put("UrgentAmount", cclPartNumUrgent.getCountValue());
                params.put("UrgentSupplierId", UrgentSupplierId);
                params.put("FixedPackagePointId", packagePointId);
                // A blank or unparseable quote is sent as 0.0 instead of stopping the save.
                double price = 0.00;
                try {
                    price = Double.parseDouble(etUrgentPrice.getText().toString());
                } catch (Exception e) {
                }
                params.put("UrgentPurchasePrice", price);

                submitData(params);
            }
        });

        tvWarehouseSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the out-warehouse chooser, but over packagePointList, with tag 4
                // so picks update packagePointId.
                popuTag = 4;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < packagePointList.size(); i++) {
                    list.add(packagePointList.get(i).getWarehouseName());
                }
                showPopuWindowNew(tvWarehouseSend);
            }
        });
        // Shows the margin once for the loaded quote and urgent amount, since neither the counter
        // callback nor the price watcher fired for those first values.
        showMaoli(contentBean.getUrgentAmount());
    }

    /**
     * Shows the gross margin as (contract price − quote) × count and the rate as (contract price −
     * quote) × 100 / contract price. For example, price 100, quote 80 and count 3 give 60.00 and
     * 20.00%. An empty or unparseable quote counts as 0 and shows zeros, and a zero contract price
     * shows a 0.00% rate instead of dividing.
     */
    private void showMaoli(int count) {
        double price = 0.00;
        try {
            price = Double.parseDouble(etUrgentPrice.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (price == 0) {
            tvMaoli.setText(MoneyFormatter.twoDecimalFormat.format(0));
            tvMaolilv.setText(MoneyFormatter.twoDecimalFormat.format(0) + "%");
        } else {
            tvMaoli.setText(MoneyFormatter.twoDecimalFormat.format((contentBean.getContractPrice() - price) * count));
            if (contentBean.getContractPrice() != 0) {
                tvMaolilv.setText(MoneyFormatter.twoDecimalFormat.format((contentBean.getContractPrice() - price) * 100 / contentBean.getContractPrice()) + "%");
            } else {
                tvMaolilv.setText(MoneyFormatter.twoDecimalFormat.format(0) + "%");
            }
        }
    }

    /**
     * Shows the chooser list as a drop-down under the anchor view, as wide as the anchor. A new
     * popup is built only when the field was reset to null; otherwise the existing one is shown
     * again.
     */
    private void showPopuWindowNew(final View view) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = contentView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);

            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // With more than five rows, the height is capped at five times the first row's
            // measured height, e.g. 40 px rows give 200 px, and the list scrolls; five or fewer
            // rows wrap their content.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int totalHeight = (listItem.getMeasuredHeight()) * 5;
                popupWindow.setHeight(totalHeight);
            }
            // A transparent background is set so that outside touches can dismiss the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Flips the matching arrow icon while open; the dismiss listener below flips it back.
        if (popuTag == 2) {
            ivDelOutPoint.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 4) {
            ivDelWarehouseSend.setImageResource(R.mipmap.icon_zhankai_hei);
        }
        // Set on every show so the handler reads popuTag and the source list as they are now; the
        // clicked position indexes the source list that list was built from.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                switch (popuTag) {
                    case 2:
                        tvOutPoint.setText(list.get(position));
                        selectPointId = packagePointListOut.get(position).getId();
                        popupWindow.dismiss();
                        break;
                    case 4:
                        tvWarehouseSend.setText(list.get(position));
                        packagePointId = packagePointList.get(position).getId();
                        popupWindow.dismiss();
                        break;
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 2) {
                    ivDelOutPoint.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 4) {
                    ivDelWarehouseSend.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }

    /**
     * Posts the edited line. Only a successful response with status "1" sets RESULT_OK and
     * finishes; any other response with a body shows its message and keeps the screen open for
     * another try.
     */
    private void submitData(Map<String, Object> params) {
        Call<BaseVO> call = initApiPcNormal(ErpApi.class)
                .updateSaleContractItemV2(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("明细修改成功", true);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100, the supplier chooser, is handled; its bundle supplies the chosen
        // company's id and name and shows the clear icon.
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle;
            if (requestCode == 100) {
                bundle = data.getBundleExtra("bundle");
                ClientListBean.ContentBean serializable = (ClientListBean.ContentBean) bundle.getSerializable("client");
                UrgentSupplierId = serializable.getAssCompanyId();
                tvSupplier.setText(serializable.getAssCompanyName());
                ivDelSupplier.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_online_edit_urgent_item);
        ButterKnife.bind(this);
        initUI();
        initData();
        getAllPackagePointList();
        // Both branches hide the package-point name row; only multi-warehouse mode loads the
        // delivery warehouses and shows the send-warehouse row.
        if(isMulPackagePoint){
            getPackagepointList();
            llPackagePointName.setVisibility(View.GONE);
            llUrgentWarehouseSend.setVisibility(View.VISIBLE);
        }else{
            llPackagePointName.setVisibility(View.GONE);
            llUrgentWarehouseSend.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter over the shared name list; because it holds the same list object, refilling that
     * list changes what a reused popup shows.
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
        public Object getItem(int i) {
            // Returns the position itself, not the name; callers read names from the list
            // directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call without reusing the recycled view, and renders each
            // name through Html.fromHtml, so markup in a name is interpreted.
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = contentView.findViewById(R.id.tv_ware_house_name);
            textView.setText(Html.fromHtml(list.get(i)));
            return contentView;
        }
    }
}
