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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.SpeedyBackPriceCheckShowDialog;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import callback.ApiCallback;
import net.ApiCall;
import net.ApiResponse;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;

public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {

    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_back_out_cause)
    TextView tvBackOutCause;
    @BindView(R.id.tv_back_out_remark)
    EditText tvBackOutRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_creat_man)
    TextView tvCreatMan;
    @BindView(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @BindView(R.id.tv_backout_amount)
    TextView tvBackoutAmount;
    @BindView(R.id.tv_can_backout_amount)
    TextView tvCanBackoutAmount;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.ed_back_cost_price)
    EditText edBackCostPrice;
    @BindView(R.id.ll_return_warehouse)
    LinearLayout llReturnWarehouse;
    @BindView(R.id.ll_return_supplier)
    LinearLayout llReturnSupplier;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.ed_zhe)
    EditText edZhe;
    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;
    @BindView(R.id.iv_del_back_money)
    ImageView ivDelBackMoney;
    @BindView(R.id.iv_del_actual_money)
    ImageView ivDelActualMoney;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.tv_partstandard)
    TextView tvPartstandard;
    @BindView(R.id.iv_urgent)
    ImageView ivUrgent;
    @BindView(R.id.lly_sale_num)
    LinearLayout llySaleNum;
    @BindView(R.id.lly_sale_amount)
    LinearLayout llySaleAmount;
    @BindView(R.id.lly_backout_amount)
    LinearLayout llyBackoutAmount;
    @BindView(R.id.lly_can_backout_amount)
    LinearLayout llyCanBackoutAmount;
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    @BindView(R.id.ccl_disable_back_num)
    CarCountLayout cclDisableBackNum;
    @BindView(R.id.ccl_disable_scrap)
    CarCountLayout cclDisableScrap;
    @BindView(R.id.tv_disable_defective)
    TextView tvDisableDefective;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;

    private Intent intent;

    private long partId, brandId, saleContractId, saleContractItemId;
    private int partQualityId;
    private String PrintSpec, SaleContractNo, orderType, orderChannel;
    private int saleSalesman, canReturnAmount;
    private String backOutCause;
    private boolean isUrggent;
    private boolean isDefective;
    private double salePrice;
    private double costPrice;
    private ErpApi warehouseApi;
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    private double averageCostPrice;
    private String returnType = "";
    private double priceAvgCostP = 0;
    int hasAddReturnNumInOrder = 0;

    private List<Map<String, Object>> listMap = new ArrayList<>();
    private List<WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();
    private List<SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();

    private void initView() {
        Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_queren);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        dctvAffirm.setCompoundDrawables(drawableLeft, null, null, null);
        dctvAffirm.setText("修改");
        bean1 = new SaleContractBackOutAddPartPartBean.ContentBean();

        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            SaleBackOutPartListBean.ContentBean bean = (SaleBackOutPartListBean.ContentBean) bundle.getSerializable("bean");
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
            orderType = bean.getItemSaleClass();
            orderChannel = bean.getItemSourceType();
            edBackCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(costPrice));

            if (!TextUtils.isEmpty(bean.getRemark())) {
                ivDelRemark.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(bean.getPartQualityName())) {
                tvBrand.setText(bean.getBrandName());
            } else {
                tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
            }
            tvSpec.setText(bean.getPrintSpec());

            if (!TextUtils.isEmpty(bean.getSaleContractTime())) {
                // Only the part before the first space is kept, e.g. "2020-01-02 10:00" shows as
                // "2020-01-02".
                tvSaleDate.setText(bean.getSaleContractTime().split(" ")[0]);
            }

            // The spec row hides only when both the part standard and the sale time are empty.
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

            // returnType starts as "" and nothing in this method assigns it, so both D043001
            // branches here and the D043005 branch in the loop below depend on it being set before
            // initView runs.
            if (returnType.equals("D043001")) {
                // The check adds the contract amount back before subtracting returns, but the
                // shown value leaves it out, so canReturnAmount can come out negative, e.g. sale
                // 5, contract 3, returned 7 gives 5+3-7 = 1 >= 0 yet shows 5-7 = -2.
                if ((bean.getSaleContractAmount() + bean.getContractAmount()) - bean.getReturnAmount() >= 0) {
                    canReturnAmount = bean.getSaleContractAmount() - bean.getReturnAmount();
                } else {
                    canReturnAmount = 0;
                }
                tvSaleNum.setText(bean.getSaleContractNo());
                tvCreatMan.setText(bean.getSaleSalesManName());
                tvSaleAmount.setText(String.valueOf(bean.getSaleContractAmount()));
                tvBackoutAmount.setText(String.valueOf(bean.getReturnAmount()));
                tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));
                // The supplier list is filled by other code, so this default quantity of 1 applies
                // only if rows already exist at this point.
                if (supplierLayoutBeans.size() != 0) {
                    supplierLayoutBeans.get(0).getViewHolderSupplier().cclSupplierBackAmount.setCountValue(1);
                }
            } else {
                llySaleNum.setVisibility(View.GONE);
                llySaleAmount.setVisibility(View.GONE);
                llyBackoutAmount.setVisibility(View.GONE);
                llyCanBackoutAmount.setVisibility(View.GONE);
            }

            salePrice = bean.getSaleContractPrice();
            tvSalePrice.setText(InputUtil.formatTwoDecimals(salePrice));

            edBackPrice.setText(InputUtil.formatTwoDecimals(bean.getOrgContractPrice()));   //原合同价
            edZhe.setText(MoneyFormatter.twoDigitFormat.format(bean.getDiscount()));          //合同折扣
            edZhePrice.setText(InputUtil.formatTwoDecimals(bean.getContractPrice()));       //折后价
            edActualPrice.setText(InputUtil.formatTwoDecimals(bean.getReimbursementPrice()));  //塞给后台的

            ivDelBackMoney.setVisibility(View.VISIBLE);
            ivDelActualMoney.setVisibility(View.VISIBLE);

            if (returnType.equals("D043001")) {
                // A defective item fills only the single warehouse row from the bean, loads the
                // warehouse list, and returns early, so the list loop below is skipped for it.
                if (isDefective) {
                    Drawable drawableLeft1 = getResources().getDrawable(R.mipmap.icon_can);
                    drawableLeft1.setBounds(0, 0, drawableLeft1.getMinimumWidth(), drawableLeft1.getMinimumHeight());
                    tvPartNum.setCompoundDrawables(null, null, drawableLeft1, null);
                    cclDisableScrap.setCountValue(bean.getScrapAmount());
                    tvDisableDefective.setText(String.valueOf(bean.getDefectiveAmount()));
                    // The displayed return total is scrap plus defective, e.g. 2 scrap and 3
                    // defective shows 5.
                    cclDisableBackNum.setCountValue(bean.getScrapAmount() + bean.getDefectiveAmount());
                    tvSaleMan.setText(bean.getSaleSalesManName());
                    bean1.setId(bean.getId());
                    bean1.setNormalAmount(0);
                    bean1.setDefectiveAmount(bean.getDefectiveAmount());
                    bean1.setScrapAmount(bean.getScrapAmount());
                    bean1.setSupplierAmount(0);
                    bean1.setWareHouseId(bean.getWarehouseId());
                    bean1.setPrintSpec(bean.getPrintSpec());
                    tvWarehouse1.setText(bean.getWarehouseName());
                    tvPositionName1.setText(bean.getPositionName());
                    bean1.setPositionId(bean.getPositionId());
                    getWareHouseList();
                    // Only the defective amount counts toward hasAddReturnNumInOrder for a
                    // defective item; scrap is shown but not added.
                    hasAddReturnNumInOrder += bean.getDefectiveAmount();
                    return;
                }
            }
        }

        // This path also runs when the "bundle" extra is missing, and it then needs a "bundle1"
        // extra holding a "list"; getSerializable is called on bundle1 without a null check.
        if (!isDefective) {

            Bundle bundle1 = intent.getBundleExtra("bundle1");
            List<SaleBackOutPartListBean.ContentBean> list = (List<SaleBackOutPartListBean.ContentBean>) bundle1.getSerializable("list");
            int value = 0;
            int positon = 0;
            for (int i = 0; i < list.size(); i++) {
                SaleBackOutPartListBean.ContentBean bean = list.get(i);

                if (returnType.equals("D043001")) {
                    // For D043001 rows are matched by contract item id; for D043005 they are
                    // matched by part and brand. Each match gets the next layout position,
                    // starting at 0.
                    if (saleContractItemId == bean.getSaleContractItemId()) {
                        setModifyView(bean, positon);
                        positon++;
                    }
                    // For D043001 every row in the list adds its contract amount, not just the
                    // matching ones.
                    hasAddReturnNumInOrder += bean.getContractAmount();
                } else if (returnType.equals("D043005")) {
                    if (partId == bean.getPartId() && brandId == bean.getBrandId()) {
                        setModifyView(bean, positon);
                        positon++;
                    }
                }
                // value is the total contract amount across every row in the list, whatever the
                // return type or match.
                value += bean.getContractAmount();
            }
            // The total goes to the first warehouse row for a direct supplier, and otherwise to
            // the first supplier row; either list must already hold at least one entry, or get(0)
            // fails.
            if (list.size() > 0) {
                if (list.get(0).isIsDirectSupplier()) {
                    warehouseLayoutBeans.get(0).getViewHolderWarehouse().cclNurmalNum1.setCountValue(value);
                } else {
                    supplierLayoutBeans.get(0).getViewHolderSupplier().cclSupplierBackAmount.setCountValue(value);
                }
            }
        }

    }

    private void modification() {
        // Sends every entry of listMap in one update; on status "1" it returns RESULT_OK and
        // closes, otherwise it shows the server message and stays open. Network failure is
        // ignored.
        requestEnqueue(true, warehouseApi.updateSaleReturnItems(RequestBodyBuilder.build(listMap)), new ApiCallback<AddSaleContractBean>() {
            @Override
            public void onResponse(ApiCall<AddSaleContractBean> call, ApiResponse<AddSaleContractBean> response) {
                // response.body() is used without a null check, so an empty body would throw here.
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiCall<AddSaleContractBean> call, Throwable t) {
            }
        });

    }

    private void onSupplierSendTypeEdit(SupplierLayoutBean supplierLayoutBean) {

        // Logistics info is shown for send type D009002, or for D009003 with settlement type
        // D020004. Otherwise it is set invisible, which still keeps its layout space.
        if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009002")) {
            //物流公司
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setText("物流公司");
            supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setHint("请选择物流公司");
            supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.VISIBLE);
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009003") &&
                TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020004")) {
            //送货员
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setText("送货员");
            supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setHint("请选择送货员");
            supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.VISIBLE);
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setVisibility(View.VISIBLE);

        } else {
            //物流公司
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setText("物流公司");
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setVisibility(View.INVISIBLE);
            supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Removes the row's view before the bean, both looked up by the same index n; n must be a
     * valid index.
     */
    private void removeSupplierlayout(int n) {
        llReturnSupplier.removeView(supplierLayoutBeans.get(n).getView());
        supplierLayoutBeans.remove(supplierLayoutBeans.get(n));
    }

    private void removeWarehouselayout(int n) {
        llReturnWarehouse.removeView(warehouseLayoutBeans.get(n).getView());
        warehouseLayoutBeans.remove(warehouseLayoutBeans.get(n));
    }

    /**
     * Checks the return cost price only for return type D043005 before building the request; other
     * types go straight to setMapEnd.
     */
    private void setMap() {
        if (returnType.equals("D043005")) {
            if (edBackCostPrice.length() == 0) {
                showToast("退货成本价不能为空", false);
                return;
            }
			// Only the exact text "0" is rejected here; inputs such as "0.0" or "00" get past this
			// check.
			if (TextUtils.equals(edBackCostPrice.getText().toString(), "0")) {
				showToast("退货成本价不能为0", false);
				return;
			}
			double costPrice = 0;
			// A value that fails to parse leaves costPrice at 0 and the check goes on with that
			// value.
			try {
				costPrice = Double.parseDouble(edBackCostPrice.getText().toString());
			} catch (Exception e) {
			}
			// differPrice is the percent deviation of the entered cost from the average cost, e.g.
			// cost 110 against average 100 gives (110-100)*100/100 = 10.
			double differPrice = (costPrice - averageCostPrice) * 100d / averageCostPrice;
			// The threshold check uses the deviation rounded to a whole percent, so 9.6% counts as
			// 10 while 9.4% counts as 9.
			double differPrice1 = Math.round(differPrice);
			// The prompt appears only when an average cost exists and the rounded deviation
			// reaches priceAvgCostP; with the default of 0, any nonzero average cost with a
			// rounded deviation of zero or more triggers it.
			if (averageCostPrice != 0 && Math.abs(differPrice1) >= priceAvgCostP) {
				NumberFormat nf = NumberFormat.getNumberInstance();
				nf.setMaximumFractionDigits(2);
				nf.setRoundingMode(RoundingMode.HALF_UP);
				// The dialog text shows the unrounded deviation with up to two decimals, rounded
				// half up, e.g. 12.345 shows as "12.35%", so it can differ from the whole-percent
				// value used in the check.
				String s = nf.format((costPrice - averageCostPrice) * 100d / averageCostPrice);
				String msg = s + "%";
				// The first callback accepts the price and continues to setMapEnd; the second
				// returns focus to the cost field with the cursor at the end so the user can
				// correct it.
				new SpeedyBackPriceCheckShowDialog(this, averageCostPrice, costPrice,
						msg, new SpeedyBackPriceCheckShowDialog.DialogCallBack() {
					@Override
					public void onitemclick(int childPosition, int groupPosition) {
						setMapEnd();
					}
				}, new SpeedyBackPriceCheckShowDialog.DialogCallBack() {
					@Override
					public void onitemclick(int childPosition, int groupPosition) {
						edBackCostPrice.requestFocus();
						edBackCostPrice.setSelection(edBackCostPrice.length());
					}
				}).show();
				// Returning here leaves the submission to the dialog callback, so setMapEnd is not
				// called twice.
				return;
			}
            setMapEnd();
        } else {
            setMapEnd();
        }

    }

}
