/*
 * Edits a single line on a sales return (back-out) order. `initView` reads the item being edited
 * from the intent's "bundle" extra and fills the price, discount and count fields. It then reads
 * the sibling items from "bundle1" and hands each matching one to `setModifyView`. `numCallBack`
 * clears the count widgets and wires each counter to one of four `ContentBean` holders (`bean1` to
 * `bean4`), so every count change is copied into the bean it belongs to. `modification` posts
 * `listMap` to `editSaleReturnItems`; on a status of "1" it returns `RESULT_OK` to the caller and
 * closes.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.api.RequestBodyBuilder;
import callback.ApiCallback;
import callback.CountChangeCallback;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

public class SaleContractBackOutPartSetActivity extends BaseActivity {
    /**
     * Cost price of the edited item, taken from the incoming bean and shown in `edBackCostPrice`
     * with two decimals.
     */
    private double costPrice;
    private String SaleContractNo;
    private double salePrice;
    /**
     * Return type code compared against "D043001" and "D043005" throughout `initView`; it starts
     * as an empty string, so neither branch matches until it is assigned.
     */
    private String returnType = "";
    private long partId;
    private long brandId;
    private int partQualityId;
    private long saleContractId;
    private int saleSalesman;
    private long saleContractItemId;
    private Intent intent;
    /**
     * Quantity still returnable on the sale line, computed in `initView` and never negative.
     */
    private int canReturnAmount;
    private boolean isUrggent;
    private String orderType;
    private String orderChannel;
    private double averageCostPrice;

    private String BuyContractSettlementType;
    private String PrintSpec;
    /**
     * Counts for the first warehouse row, and for the defective layout, edited through
     * `cclNurmalNum1`, `cclDefectNum1`, `cclScrapNum1`, `cclDisableBackNum` and `cclDisableScrap`.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    /**
     * Counts for the second row, written only by the `cclNurmalNum2`, `cclDefectNum2` and
     * `cclScrapNum2` callbacks.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean2;
    /**
     * Counts for the third row, written only by the `cclNurmalNum3`, `cclDefectNum3` and
     * `cclScrapNum3` callbacks.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean3;
    /**
     * Counts for a direct-supplier return; its normal and supplier amounts are always set to the
     * same value.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean4;

    @BindView(R.id.ccl_defect_num_1)
    CarCountLayout cclDefectNum1;
    @BindView(R.id.ccl_disable_back_num)
    CarCountLayout cclDisableBackNum;
    @BindView(R.id.ccl_disable_scrap)
    CarCountLayout cclDisableScrap;
    @BindView(R.id.ccl_nurmal_num_1)
    CarCountLayout cclNurmalNum1;
    @BindView(R.id.ccl_scrap_num_1)
    CarCountLayout cclScrapNum1;
    @BindView(R.id.ccl_supplier_back_amount)
    CarCountLayout cclSupplierBackAmount;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;
    @BindView(R.id.ed_back_cost_price)
    EditText edBackCostPrice;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.ed_return_cost_price)
    EditText edReturnCostPrice;
    @BindView(R.id.ed_supplier_back_price)
    EditText edSupplierBackPrice;
    @BindView(R.id.ed_zhe)
    EditText edZhe;
    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.iv_del_actual_money)
    ImageView ivDelActualMoney;
    @BindView(R.id.iv_del_back_money)
    ImageView ivDelBackMoney;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.iv_urgent)
    ImageView ivUrgent;
    @BindView(R.id.ll_has_add_return_num)
    LinearLayout llHasAddReturnNum;
    @BindView(R.id.ll_return_cost_price)
    LinearLayout llReturnCostPrice;
    @BindView(R.id.ll_return_discount_price)
    LinearLayout llReturnDiscountPrice;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.lly_backout_amount)
    LinearLayout llyBackoutAmount;
    @BindView(R.id.lly_can_backout_amount)
    LinearLayout llyCanBackoutAmount;
    @BindView(R.id.lly_sale_amount)
    LinearLayout llySaleAmount;
    @BindView(R.id.lly_sale_num)
    LinearLayout llySaleNum;
    @BindView(R.id.lly_urgent)
    LinearLayout llyUrgent;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_back_out_cause)
    TextView tvBackOutCause;
    @BindView(R.id.tv_back_out_remark)
    EditText tvBackOutRemark;
    @BindView(R.id.tv_backout_amount)
    TextView tvBackoutAmount;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_can_backout_amount)
    TextView tvCanBackoutAmount;
    @BindView(R.id.tv_creat_man)
    TextView tvCreatMan;
    @BindView(R.id.tv_disable_defective)
    TextView tvDisableDefective;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_partstandard)
    TextView tvPartstandard;
    @BindView(R.id.tv_position_name_0)
    TextView tvPositionName0;
    @BindView(R.id.tv_return_cost)
    TextView tvReturnCost;
    @BindView(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @BindView(R.id.tv_sale_cost)
    TextView tvSaleCost;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_spec)
    TextView tvSpec;


    /**
     * Fills the screen from the intent. The edited item comes from the "bundle" extra under
     * "bean", and the full item list comes from "bundle1" under "list". A defective item on a
     * "D043001" return exits early, so the list loop at the end runs only for the other cases.
     */
    private void initView() {

        // `setCompoundDrawables` draws nothing unless the drawable has bounds, so the bounds are
        // set from the drawable's minimum size before it is attached.
        Drawable nav_up = getResources().getDrawable(R.drawable.icon_queren);
        int minimumWidth = nav_up.getMinimumWidth();
        int minimumHeight = nav_up.getMinimumHeight();
        nav_up.setBounds(0, 0, minimumWidth, minimumHeight);
        dctvAffirm.setCompoundDrawables(nav_up, null, null, null);
        dctvAffirm.setText("修改");


        // All four holders are created before any branch runs, so callbacks and later code can
        // write to them even when a branch leaves some of them unfilled.
        bean1 = new SaleContractBackOutAddPartPartBean.ContentBean();
        bean2 = new SaleContractBackOutAddPartPartBean.ContentBean();
        bean3 = new SaleContractBackOutAddPartPartBean.ContentBean();
        bean4 = new SaleContractBackOutAddPartPartBean.ContentBean();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            SaleBackOutPartListBean.ContentBean bean = (SaleBackOutPartListBean.ContentBean) bundle.getSerializable("bean");
            // In this branch the cost fields are shown only when the permission check passes;
            // otherwise they are masked with "***".
            if (returnType.equals("D043001")) { // 按单
                llReturnCostPrice.setVisibility(View.VISIBLE);
                llReturnDiscountPrice.setVisibility(View.VISIBLE);
                llHasAddReturnNum.setVisibility(View.VISIBLE);
                if (PermissionChecker.hasCode30010104(this)) {
                    tvSaleCost.setText(MoneyFormatter.twoDecimalFormat.format(bean.getSaleContractCost()));
                    tvReturnCost.setText(MoneyFormatter.twoDecimalFormat.format(bean.getCostPrice()));
                } else {
                    tvSaleCost.setText("***");
                    tvReturnCost.setText("***");
                }
                // The two discount lookups run only when the item has a nonzero sale contract id.
                if (bean != null && bean.getSaleContractId() != 0) {
                    getsalecontractdiscount(bean.getSaleContractId());
                    getsalecontractitemdiscount(bean.getSaleContractId(), bean.getSaleContractItemId());
                }
            }
            // Copies the item's identity and pricing into fields. `saleContractItemId`, `partId`
            // and `brandId` are reused later to match entries in the "bundle1" list.
            orderType = bean.getItemSaleClass();
            orderChannel = bean.getItemSourceType();
            averageCostPrice = bean.getAverageCostPrice();
            isUrggent = bean.isHasUrgent();
            isDefective = bean.isIsDefective();
            partId = bean.getPartId();
            brandId = bean.getBrandId();
            PrintSpec = bean.getPrintSpec();
            partQualityId = bean.getPartQualityId();
            saleContractId = bean.getSaleContractId();
            saleContractItemId = bean.getSaleContractItemId();
            saleSalesman = bean.getSaleSalesMan();
            SaleContractNo = bean.getSaleContractNo();
            costPrice = bean.getCostPrice();
            backOutCause = bean.getReturnReason();

            tvPartNum.setText(bean.getPartNumber());
            tvPartName.setText(bean.getPartAliase());
            tvBackOutCause.setText(bean.getReturnReasonName());
            tvBackOutRemark.setText(bean.getRemark());
            edBackCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(costPrice));
            if (!TextUtils.isEmpty(bean.getRemark())) {
                ivDelRemark.setVisibility(View.VISIBLE);
            }
            // The brand label becomes "brand/quality" when a quality name exists, and just the
            // brand name otherwise.
            if (TextUtils.isEmpty(bean.getPartQualityName())) {
                tvBrand.setText(bean.getBrandName());
            } else {
                tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
            }

            tvSpec.setText(bean.getPrintSpec());
            if (!TextUtils.isEmpty(bean.getSaleContractTime())) {
                // Keeps only the text before the first space of the sale time, dropping any
                // time-of-day part.
                tvSaleDate.setText(bean.getSaleContractTime().split(" ")[0]);
            }
            // The spec row is hidden only when both the part standard and the sale time are empty;
            // if either one is present, it stays visible.
            if (TextUtils.isEmpty(bean.getPartStandard()) && TextUtils.isEmpty(bean.getSaleContractTime())) {
                llSpec.setVisibility(View.GONE);
            } else {
                llSpec.setVisibility(View.VISIBLE);
            }
            tvPartstandard.setText(bean.getPartStandard());
            if (bean.isHasUrgent()) {
                ivUrgent.setVisibility(View.VISIBLE);
            } else {
                ivUrgent.setVisibility(View.GONE);
            }
            if (returnType.equals("D043001")) {
                // `count` includes the current line's contract amount, but `canReturnAmount` does
                // not. For example, sale 10, contract 2 and returned 5 give `count` 7, so the
                // result is 10 − 5 = 5. With returned 15, `count` is −3 and the result is 0.
                int count = bean.getSaleContractAmount() + bean.getContractAmount() - bean.getReturnAmount();
                if (count >= 0) {
                    canReturnAmount = bean.getSaleContractAmount() - bean.getReturnAmount();
                } else {
                    canReturnAmount = 0;
                }
                tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));
                tvSaleNum.setText(bean.getSaleContractNo());
                tvCreatMan.setText(bean.getSaleSalesManName());
                tvSaleAmount.setText(String.valueOf(bean.getSaleContractAmount()));
                tvBackoutAmount.setText(String.valueOf(bean.getReturnAmount()));
            } else {
                llyUrgent.setVisibility(View.GONE);
                recyclerview.setVisibility(View.GONE);
                llySaleNum.setVisibility(View.GONE);
                llySaleAmount.setVisibility(View.GONE);
                llyBackoutAmount.setVisibility(View.GONE);
                llyCanBackoutAmount.setVisibility(View.GONE);
            }

            // `salePrice` keeps the raw sale contract price; the edit fields get the original
            // price, discount, discounted price and reimbursement price of the line.
            salePrice = bean.getSaleContractPrice();
            tvSalePrice.setText(InputUtil.formatTwoDecimals(salePrice));
            edBackPrice.setText(InputUtil.formatTwoDecimals(bean.getOrgContractPrice()));
            edZhe.setText(MoneyFormatter.twoDigitFormat.format(bean.getDiscount()));
            edZhePrice.setText(InputUtil.formatTwoDecimals(bean.getContractPrice()));
            edActualPrice.setText(InputUtil.formatTwoDecimals(bean.getReimbursementPrice()));
            ivDelBackMoney.setVisibility(View.VISIBLE);
            ivDelActualMoney.setVisibility(View.VISIBLE);
            // A defective item on a "D043001" return uses the disable-layout counters. The back
            // count is scrap plus defective: scrap 1 and defective 2 give 3. `bean1` then gets
            // normal 0 and supplier 0.
            if (returnType.equals("D043001") && isDefective) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_can);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPartNum.setCompoundDrawables(null, null, drawable, null);

                cclDisableScrap.setCountValue(bean.getScrapAmount());
                tvDisableDefective.setText(String.valueOf(bean.getDefectiveAmount()));
                cclDisableBackNum.setCountValue(bean.getScrapAmount() + bean.getDefectiveAmount());
                tvSaleMan.setText(bean.getSaleSalesManName());
                bean1.setId(bean.getId());
                bean1.setNormalAmount(0);
                bean1.setDefectiveAmount(bean.getDefectiveAmount());
                bean1.setScrapAmount(bean.getScrapAmount());
                bean1.setSupplierAmount(0);
                bean1.setWareHouseId(bean.getWarehouseId());
                tvWarehouse0.setText(bean.getWarehouseName());
                tvPositionName0.setText(bean.getPositionName());
                bean1.setPositionId(bean.getPositionId());
                // Adds this line's defective amount to the running total of quantity already put
                // on the return for this order.
                hasAddReturnNumInOrder = hasAddReturnNumInOrder + bean.getDefectiveAmount();
                // Leaves `initView` here, so the "bundle1" list below is not read for defective
                // items.
                return;
            } else {
                // A direct-supplier item is returned to the supplier. Its quantity, contract −
                // defective − scrap, goes into both the supplier and normal amounts of `bean4`.
                // For example, 6 − 1 − 2 = 3. The defective and scrap amounts of `bean4` are
                // zeroed.
                if (bean.isIsDirectSupplier()) {
                    supplierId = bean.getDirectSupplierId();
                    BuyContractSettlementType = bean.getBuyContractSettlementType();
                    tvSupplierName.setText(bean.getDirectSupplierName());
                    if (!TextUtils.isEmpty(bean.getDirectSupplierName())) {
                        ivDelSupplierName.setVisibility(View.VISIBLE);
                    }
                    edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(bean.getDirectSupplierPrice()));
                    edReturnCostPrice.setText(InputUtil.formatTwoDecimals(bean.getDirectSupplierCostPrice()));
                    cclSupplierBackAmount.setCountValue(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                    bean4.setSupplierAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                    bean4.setNormalAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                    bean4.setDefectiveAmount(0);
                    bean4.setScrapAmount(0);
                    bean4.setId(bean.getId());
                } else {

                    // Otherwise the quantity goes to warehouse row 1: normal = contract −
                    // defective − scrap, with the defective and scrap amounts kept as received.
                    // The three row-1 counters show the same numbers.
                    bean1.setId(bean.getId());
                    bean1.setNormalAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                    bean1.setDefectiveAmount(bean.getDefectiveAmount());
                    bean1.setScrapAmount(bean.getScrapAmount());
                    bean1.setSupplierAmount(0);
                    bean1.setWareHouseId(bean.getWarehouseId());
                    tvWarehouse1.setText(bean.getWarehouseName());
                    cclNurmalNum1.setCountValue(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                    cclDefectNum1.setCountValue(bean.getDefectiveAmount());
                    cclScrapNum1.setCountValue(bean.getScrapAmount());
                }
            }
        }
        // Walks the full item list. For "D043001", entries with the same sale contract item id are
        // shown through `setModifyView`, and their contract amounts are added to
        // `hasAddReturnNumInOrder`. For "D043005", entries with the same part and brand are shown,
        // but nothing is added to the total.
        Bundle bundle1 = intent.getBundleExtra("bundle1");
        List<SaleBackOutPartListBean.ContentBean> list = (List<SaleBackOutPartListBean.ContentBean>) bundle1.getSerializable("list");
        for (int i = 0; i < list.size(); i++) {
            SaleBackOutPartListBean.ContentBean bean = list.get(i);
            if (returnType.equals("D043001")) {
                if (saleContractItemId == bean.getSaleContractItemId()) {
                    setModifyView(bean);
                    hasAddReturnNumInOrder = hasAddReturnNumInOrder + bean.getContractAmount();
                }
            } else if (returnType.equals("D043005")) {
                if (partId == bean.getPartId() && brandId == bean.getBrandId()) {
                    setModifyView(bean);
                }
            }
        }


    }

    /**
     * Submits the edited lines in `listMap` as one request body to `editSaleReturnItems`. The
     * `true` passed to `requestEnqueue` is its first flag.
     */
    private void modification() {

        Call<AddSaleContractBean> addSaleContractBeanCall = warehouseApi.editSaleReturnItems(RequestBodyBuilder.toRequestBody(listMap));
        requestEnqueue(true, addSaleContractBeanCall, new ApiCallback<AddSaleContractBean>() {
            @Override
            public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                // A status of "1" counts as success: the server message is shown as a success
                // toast, `RESULT_OK` is set and the screen closes. Any other status shows the
                // message as a failure toast and leaves the screen open.
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<AddSaleContractBean> call, Throwable throwable) {

            }
        });
    }


    /**
     * First zeroes every row counter and the supplier counter, then installs one callback per
     * counter. Each callback copies its first argument into the matching field of `bean1`,
     * `bean2`, `bean3` or `bean4`.
     */
    private void numCallBack() {

        cclNurmalNum1.setCountValue(0);
        cclDefectNum1.setCountValue(0);
        cclScrapNum1.setCountValue(0);
        cclNurmalNum2.setCountValue(0);
        cclDefectNum2.setCountValue(0);
        cclScrapNum2.setCountValue(0);
        cclNurmalNum3.setCountValue(0);
        cclDefectNum3.setCountValue(0);
        cclScrapNum3.setCountValue(0);
        cclSupplierBackAmount.setCountValue(0);

        // Keeps scrap ≤ back count for the defective item, with defective = back − scrap. For
        // example, with back 5 and scrap 2, defective is 3. If scrap already exceeds the new back
        // value, scrap is clamped down to it and defective becomes 0.
        cclDisableBackNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                if (cclDisableScrap.getCountValue() <= oldNum) {

                    tvDisableDefective.setText(String.valueOf(oldNum - cclDisableScrap.getCountValue()));
                    bean1.setDefectiveAmount(oldNum - cclDisableScrap.getCountValue());
                    bean1.setScrapAmount(cclDisableScrap.getCountValue());
                } else {
                    cclDisableScrap.setCountValue(oldNum);
                    tvDisableDefective.setText("0");
                    bean1.setDefectiveAmount(0);
                    bean1.setScrapAmount(oldNum - 0);
                }

            }
        });

        // Mirrors the back-count rule from the scrap side. A scrap value at or below the back
        // count leaves defective = back − scrap: back 4 and scrap 1 give 3. A larger scrap value
        // is reset to the back count, and defective is shown and stored as 0.
        cclDisableScrap.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                if (oldNum <= cclDisableBackNum.getCountValue()) {
                    tvDisableDefective.setText(String.valueOf(cclDisableBackNum.getCountValue() - oldNum));
                    bean1.setDefectiveAmount(cclDisableBackNum.getCountValue() - oldNum);
                    bean1.setScrapAmount(oldNum - 0);
                } else {
                    cclDisableScrap.setCountValue(cclDisableBackNum.getCountValue());
                    tvDisableDefective.setText("0");
                    bean1.setDefectiveAmount(0);
                    bean1.setScrapAmount(oldNum - 0);
                }

            }
        });

        // Row 1 counters write straight into `bean1`, with no cross-checks between the normal,
        // defective and scrap amounts.
        cclNurmalNum1.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                bean1.setNormalAmount(oldNum);
            }
        });
        cclDefectNum1.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                bean1.setDefectiveAmount(oldNum);
            }
        });
        cclScrapNum1.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                bean1.setScrapAmount(oldNum);
            }
        });
        // Row 2 counters feed `bean2`. `initView` never fills `bean2`, so its values come only
        // from these callbacks.
        cclNurmalNum2.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                bean2.setNormalAmount(oldNum);
            }
        });
        cclDefectNum2.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                bean2.setDefectiveAmount(oldNum);
            }
        });
        cclScrapNum2.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                bean2.setScrapAmount(oldNum);
            }
        });
        // Row 3 counters feed `bean3` in the same way, with no link to rows 1 or 2.
        cclNurmalNum3.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                bean3.setNormalAmount(oldNum);
            }
        });
        cclDefectNum3.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                bean3.setDefectiveAmount(oldNum);
            }
        });
        cclScrapNum3.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                bean3.setScrapAmount(oldNum);
            }
        });
        // The supplier return counter sets both the normal and supplier amounts of `bean4`, so the
        // two stay equal, as they are when `initView` fills them.
        cclSupplierBackAmount.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                bean4.setNormalAmount(oldNum);
                bean4.setSupplierAmount(oldNum);
            }
        });
    }

}
