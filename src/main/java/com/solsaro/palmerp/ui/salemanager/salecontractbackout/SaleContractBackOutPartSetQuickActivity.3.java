package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ReturnCheckPartAmountVO;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.permission.PermissionChecker;
import callback.ApiCallback;
import callback.CountChangeCallback;
import net.ApiCall;
import net.ApiResponse;

public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {
    private PopupWindow popupWindow;
    private UserAuthApi loginApi;
    private int canReturnAmount;
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    private boolean isDefective;
    private int hasAddReturnPartNum;
    int hasAddReturnNumInOrder = 0;
    private String type;
    private long saleContractItemId;
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private int popuTag = 0;
    private List<String> listStr = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();
    private int warehouseSelectPostion;
    private Intent intent;
    private List<WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();
    private List<SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();
    private String backOutCause;
    private String returnType = "";

    @BindView(R.id.iv_select_position_1)
    ImageView ivSelectPosition1;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.ll_return_warehouse)
    LinearLayout llReturnWarehouse;
    @BindView(R.id.tv_back_out_cause)
    TextView tvBackOutCause;
    @BindView(R.id.tv_has_add_return_num)
    TextView tvHasAddReturnNum;
    @BindView(R.id.tv_can_backout_amount)
    TextView tvCanBackoutAmount;

    static class ViewHolderWarehouse {
        @BindView(R.id.iv_select_position_1)
        ImageView ivSelectPosition1;
        @BindView(R.id.tv_position_name_1)
        TextView tvPositionName1;
        @BindView(R.id.tv_warehouse_1)
        TextView tvWarehouse1;
        @BindView(R.id.ccl_nurmal_num_1)
        CarCountLayout cclNurmalNum1;
        @BindView(R.id.ccl_defect_num_1)
        CarCountLayout cclDefectNum1;
        @BindView(R.id.ccl_scrap_num_1)
        CarCountLayout cclScrapNum1;
        @BindView(R.id.iv_add_set)
        ImageView ivAddSet;

        ViewHolderWarehouse(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds one warehouse/position row, appends it to warehouseLayoutBeans and llReturnWarehouse,
     * and recomputes totals. A null contentBean gives a fresh row with default counts; a non-null
     * one fills the row from that saved item.
     */
    private void addWarehouseLayout(SaleBackOutPartListBean.ContentBean contentBean) {
        final WarehouseLayoutBean warehouseLayoutBean = new WarehouseLayoutBean();
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_sale_contract_back_out_part_set_quick, null);
        final ViewHolderWarehouse viewHolderWarehouse = new ViewHolderWarehouse(contentView);
        // For return type D043001 only the first row gets a non-zero default normal count: 1 when
        // merchant config D080310 is "1", otherwise the whole canReturnAmount. Later rows start at
        // 0 so the default total is not counted twice. Every other return type starts at 1.
        if (returnType.equals("D043001")) {
            if (warehouseLayoutBeans.size() == 0) {
                if (TextUtils.equals("1", LoginUtil.getMchConfig("D080310"))) {
                    viewHolderWarehouse.cclNurmalNum1.setCountValue(1);
                } else {
                    viewHolderWarehouse.cclNurmalNum1.setCountValue(canReturnAmount);
                }
            } else {
                viewHolderWarehouse.cclNurmalNum1.setCountValue(0);
            }
        } else {
            viewHolderWarehouse.cclNurmalNum1.setCountValue(1);
        }
        viewHolderWarehouse.cclDefectNum1.setCountValue(0);
        viewHolderWarehouse.cclScrapNum1.setCountValue(0);
        // Scrap amount can only be edited with the matching permission
        if (!PermissionChecker.hasScrapPermission(this)) {
            viewHolderWarehouse.cclScrapNum1.setEnabled(false);
        }
        warehouseLayoutBean.setViewHolderWarehouse(viewHolderWarehouse);
        warehouseLayoutBean.setView(contentView);
        // The first row shows an add button and every later row a delete button; the ivAddSet
        // handler relies on the same rule, treating index 0 as "add" and any other index as
        // "remove".
        if (warehouseLayoutBeans.size() > 0) {
            viewHolderWarehouse.ivAddSet.setImageResource(R.drawable.button_delete);
        } else {
            viewHolderWarehouse.ivAddSet.setImageResource(R.drawable.button_add);
        }
        viewHolderWarehouse.tvWarehouse1.setOnClickListener((view) -> {
            // The row's index is looked up at click time, not captured at creation, because
            // removing an earlier row shifts the positions of the ones after it.
            warehouseSelectPostion = warehouseLayoutBeans.indexOf(warehouseLayoutBean);
            // Clearing popupWindow makes showPopuWindow build a new popup from the warehouse names
            // instead of reusing one made for another list.
            popupWindow = null;
            popuTag = 1;
            listStr.clear();

            for (int i = 0; i < wareHouseList.size(); i++) {
                listStr.add(wareHouseList.get(i).getWarehouseName());
            }
            showPopuWindow(viewHolderWarehouse.tvWarehouse1);

        });
        warehouseLayoutBean.setPositionNewsList(new ArrayList<>());
        viewHolderWarehouse.tvPositionName1.setOnClickListener((view) -> {
            warehouseSelectPostion = warehouseLayoutBeans.indexOf(warehouseLayoutBean);

            // The position popup opens only when this row already has candidate positions; with an
            // empty list the click does nothing.
            if (warehouseLayoutBean.getPositionNewsList() != null && warehouseLayoutBean.getPositionNewsList().size() > 0) {
                popuTag = 2;
                listStr.clear();
                for (int i = 0; i < warehouseLayoutBean.getPositionNewsList().size(); i++) {
                    if (warehouseLayoutBean.getPositionNewsList().get(i).isNews()) {
                        // The "(新选)" suffix marks positions flagged as new, so they are shown
                        // apart from existing ones.
                        listStr.add(warehouseLayoutBean.getPositionNewsList().get(i).getPositionName() + "(新选)");
                    } else {
                        listStr.add(warehouseLayoutBean.getPositionNewsList().get(i).getPositionName());
                    }
                }
                showPopuWindow(viewHolderWarehouse.tvPositionName1);
            }
        });
        viewHolderWarehouse.ivSelectPosition1.setOnClickListener((view) -> {
            warehouseSelectPostion = warehouseLayoutBeans.indexOf(warehouseLayoutBean);
            Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, CangWeiListActivity.class);
            intent.putExtra("wareHouseId", warehouseLayoutBean.getWarehouseId());
            intent.putExtra("positionId", warehouseLayoutBean.getPositionId());
            // Request code 100 lets the result handler match the picked position to the row stored
            // in warehouseSelectPostion.
            startActivityForResult(intent, 100);
        });
        viewHolderWarehouse.ivAddSet.setOnClickListener((view) -> {
            int i = warehouseLayoutBeans.indexOf(warehouseLayoutBean);
            if (i == 0) {
                // At most 3 rows are allowed, and only the first row can add more.
                if (warehouseLayoutBeans.size() < 3) {
                    addWarehouseLayout(null);
                } else {
                    showToast("最多只能添加3项", false);
                }
            } else {
                removeWarehouselayout(i);
                // Totals are recomputed after a removal because the deleted row's counts no longer
                // count.
                totalCount();
            }
        });
        viewHolderWarehouse.cclNurmalNum1.setCallback(new CountChangeCallback() {
            @Override
            public void change(int newV1, int oldV) {
                totalCount();
            }
        });
        viewHolderWarehouse.cclScrapNum1.setCallback(new CountChangeCallback() {
            @Override
            public void change(int newV1, int oldV) {
                totalCount();
            }
        });
        viewHolderWarehouse.cclDefectNum1.setCallback(new CountChangeCallback() {
            @Override
            public void change(int newV1, int oldV) {
                totalCount();
            }
        });

        if (contentBean != null) {
            warehouseLayoutBean.setId(contentBean.getId());
            warehouseLayoutBean.setWarehouseId(contentBean.getWarehouseId());
            warehouseLayoutBean.setPositionId(contentBean.getPositionId());
            warehouseLayoutBean.setPrintSpec(contentBean.getPrintSpec());
            warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setText(contentBean.getWarehouseName());
            warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(contentBean.getPositionName());
            // The normal count is what is left after taking out defective and scrap, e.g. contract
            // 10, defective 2, scrap 1 gives normal 7.
            warehouseLayoutBean.getViewHolderWarehouse().cclNurmalNum1.setCountValue(contentBean.getContractAmount() - contentBean.getDefectiveAmount() - contentBean.getScrapAmount());
            warehouseLayoutBean.getViewHolderWarehouse().cclDefectNum1.setCountValue(contentBean.getDefectiveAmount());
            warehouseLayoutBean.getViewHolderWarehouse().cclScrapNum1.setCountValue(contentBean.getScrapAmount());

        }
        // The row is added to the list before totalCount runs, so the new counts are part of the
        // total.
        warehouseLayoutBeans.add(warehouseLayoutBean);
        llReturnWarehouse.addView(contentView);
        totalCount();
    }

    /**
     * Fetches how many units of this contract item are already on returns and shrinks
     * canReturnAmount to match. Defective returns use the defective added amount, all others the
     * contract added amount. A failed call leaves the values unchanged.
     */
    private void getAddReturnpartNum() {
        requestEnqueue(true, initApiPc(ErpApi.class).getSaleContractItem(RequestBodyBuilder.create(RequestBodyBuilder.fromId(saleContractItemId))), new ApiCallback<ReturnCheckPartAmountVO>() {
            @Override
            public void onResponse(ApiCall<ReturnCheckPartAmountVO> call, ApiResponse<ReturnCheckPartAmountVO> response) {

                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (isDefective) {
                            hasAddReturnPartNum = response.body().getContent().getDefectiveReturnAddAmount();
                        } else {
                            hasAddReturnPartNum = response.body().getContent().getContractReturnAddAmount();
                        }
                    }
                    // If content is null, hasAddReturnPartNum keeps its earlier value and is still
                    // subtracted here.
                    canReturnAmount = canReturnAmount - hasAddReturnPartNum;
                    // When type is "1", the units already on this order are given back to the
                    // available amount and taken off the already-added figure. For example,
                    // available 10, added 6, in order 4 gives available 10 - 6 + 4 = 8 and added 6
                    // - 4 = 2. The added figure is kept at 0 or above.
                    if (type.equals("1")) {
                        canReturnAmount = canReturnAmount + hasAddReturnNumInOrder;
                        hasAddReturnPartNum = hasAddReturnPartNum - hasAddReturnNumInOrder;
                        if (hasAddReturnPartNum < 0) {
                            hasAddReturnPartNum = 0;
                        }
                    }
                    tvHasAddReturnNum.setText(String.valueOf(hasAddReturnPartNum));
                    // The available amount is clamped to 0 so the screen and bean1 never show a
                    // negative quantity.
                    if (canReturnAmount < 0) {
                        canReturnAmount = 0;
                    }
                    tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));
                    bean1.setNormalAmount(canReturnAmount);
                    // Only when type is "0" and config D080310 is not "1", any row that already
                    // has a non-zero count is reset to the new available amount. Rows left at 0
                    // stay at 0, so the full amount goes into the rows that were already in use.
                    if (type.equals("0") && !TextUtils.equals("1", LoginUtil.getMchConfig("D080310"))) {
                        if (isDefective) {
                            initDefectiveView(canReturnAmount, 1);
                        }
                        for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                            if (supplierLayoutBeans.get(i).getViewHolderSupplier().cclSupplierBackAmount.getCountValue() > 0) {
                                supplierLayoutBeans.get(i).getViewHolderSupplier().cclSupplierBackAmount.setCountValue(canReturnAmount);
                            }
                        }
                        for (int i = 0; i < warehouseLayoutBeans.size(); i++) {
                            if (warehouseLayoutBeans.get(i).getViewHolderWarehouse().cclNurmalNum1.getCountValue() > 0) {
                                warehouseLayoutBeans.get(i).getViewHolderWarehouse().cclNurmalNum1.setCountValue(canReturnAmount);
                            }
                        }
                        totalCount();
                    }

                }
            }

            @Override
            public void onFailure(ApiCall<ReturnCheckPartAmountVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the return-cause dictionary, group 61, into causeList. An empty or null result leaves
     * causeList empty and sets no cause.
     */
    private void getBackOutCause() {
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(61), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onResponse(ApiCall<BackOutCauseBean> call, ApiResponse<BackOutCauseBean> response) {

                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> list = response.body().getContent();

                    causeList.clear();
                    if (list == null || list.size() == 0) {
                        return;
                    }

                    causeList.addAll(list);
                    // When type is not "1", the default cause is filled in. If more than one entry
                    // is marked default, the last one wins. When type is "1", the cause already
                    // shown is left as it is.
                    if (!type.equals("1")) {
                        for (int i = 0; i < causeList.size(); i++) {
                            if (causeList.get(i).isDefault()) {
                                tvBackOutCause.setText(causeList.get(i).getDictName());
                                backOutCause = causeList.get(i).getDictCode();
                            }
                        }

                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiCall<BackOutCauseBean> call, Throwable t) {

            }
        });
    }
}
