/*
 * Fills a sale-return part-setup screen for one part line, then derives a discounted return price
 * from settlement data fetched from the server. initTopView copies ids and prices from a content
 * bean into fields and presets prices and counts according to returnType.
 * getsalecontractitemdiscount later reads those fields, salePrice and bean1's contract price, so
 * bean1 must be set before its response arrives. initBean2 and initBean3 reset the second and
 * third warehouse rows, and initDefectiveView switches the first row to defective stock. When
 * merchant config D080310 is "1", preset counts become 1 instead of the full amount.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ReturnSaleSettlementPriceVO;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import callback.ApiCallback;

import net.ApiCall;
import net.ApiResponse;

import app.permission.InputUtil;
import app.permission.MoneyFormatter;

public class SaleContractBackOutPartSetActivity extends BaseActivity {
    private long partId;
    private long brandId;
    /**
     * Set by initTopView from the contract price for D043001 or the default retail price for
     * D043005; used as the return price when isGetSalePrice is 1.
     */
    private double salePrice;
    /**
     * Contract cost price for D043001, average cost price for D043005; left at 0 when returnType
     * matches neither.
     */
    private double costPrice;
    private boolean isUrggent;
    private long saleContractId;
    private long saleContractItemId;
    private String orderType;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.tv_creat_man)
    TextView tvCreatMan;
    @BindView(R.id.tv_partstandard)
    TextView tvPartstandard;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.iv_urgent)
    ImageView ivUrgent;
    @BindView(R.id.lly_urgent)
    LinearLayout llyUrgent;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @BindView(R.id.tv_backout_amount)
    TextView tvBackoutAmount;
    @BindView(R.id.lly_sale_amount)
    LinearLayout llySaleAmount;
    @BindView(R.id.lly_backout_amount)
    LinearLayout llyBackoutAmount;
    @BindView(R.id.lly_can_backout_amount)
    LinearLayout llyCanBackoutAmount;
    @BindView(R.id.lly_sale_num)
    LinearLayout llySaleNum;
    @BindView(R.id.tv_can_backout_amount)
    TextView tvCanBackoutAmount;
    @BindView(R.id.ed_return_cost_price)
    EditText edReturnCostPrice;
    @BindView(R.id.ed_supplier_back_price)
    EditText edSupplierBackPrice;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.ed_zhe)
    EditText edZhe;
    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;
    @BindView(R.id.iv_del_back_money)
    ImageView ivDelBackMoney;
    @BindView(R.id.iv_del_actual_money)
    ImageView ivDelActualMoney;
    @BindView(R.id.ccl_nurmal_num_1)
    CarCountLayout cclNurmalNum1;
    @BindView(R.id.ccl_disable_back_num)
    CarCountLayout cclDisableBackNum;
    @BindView(R.id.tv_disable_defective)
    TextView tvDisableDefective;
    @BindView(R.id.ccl_disable_scrap)
    CarCountLayout cclDisableScrap;
    @BindView(R.id.tv_warehouse_2)
    TextView tvWarehouse2;
    @BindView(R.id.ccl_nurmal_num_2)
    CarCountLayout cclNurmalNum2;
    @BindView(R.id.ccl_defect_num_2)
    CarCountLayout cclDefectNum2;
    @BindView(R.id.ccl_scrap_num_2)
    CarCountLayout cclScrapNum2;
    @BindView(R.id.tv_position_name_2)
    TextView tvPositionName2;
    @BindView(R.id.tv_warehouse_3)
    TextView tvWarehouse3;
    @BindView(R.id.ccl_nurmal_num_3)
    CarCountLayout cclNurmalNum3;
    @BindView(R.id.ccl_defect_num_3)
    CarCountLayout cclDefectNum3;
    @BindView(R.id.ccl_scrap_num_3)
    CarCountLayout cclScrapNum3;
    @BindView(R.id.tv_position_name_3)
    TextView tvPositionName3;
    @BindView(R.id.tv_collect_money)
    TextView tvCollectMoney;
    @BindView(R.id.tv_settlement_discount)
    TextView tvSettlementDiscount;
    @BindView(R.id.tv_settlement_discount_single)
    TextView tvSettlementDiscountSingle;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * First row; its contract price feeds the discount calculation and initDefectiveView
     * overwrites its counts. bean2 and bean3 are the second and third rows, zeroed by initBean2
     * and initBean3.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    private SaleContractBackOutAddPartPartBean.ContentBean bean2;
    private SaleContractBackOutAddPartPartBean.ContentBean bean3;
    private int partQualityId;
    private String PrintSpec;
    /**
     * RealSalePrice, TotalDiscountMoney and DiscountPrice are only written by a successful
     * discount response and keep their previous values otherwise.
     */
    private double RealSalePrice;
    private double TotalDiscountMoney;
    //私有单个折扣价
    private double DiscountPrice;
    private String SaleContractNo;
    private int saleSalesman;
    private String orderChannel;

    /**
     * Starts empty, so initTopView takes neither price branch until this is set to D043001 or
     * D043005.
     */
    private String returnType = "";
    /**
     * When "1", the discount response updates only the three settlement text views and leaves the
     * return price fields untouched.
     */
    private String type = "0";
    //可退数量
    private int canReturnAmount;
    /**
     * Compared with exactly 1; any other value makes the return price come from bean1's contract
     * price minus the discount price.
     */
    private double isGetSalePrice = 0.0;


    /**
     * Sends the contract id and item id, wrapped with the request header, and writes the returned
     * settlement values into fields and views on the main thread callback.
     */
    private void getsalecontractitemdiscount(long BusinessId, long BusinessItemId){
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId",BusinessId);
        map.put("BusienssItemId",BusinessItemId);
        ApiCall<ReturnSaleSettlementPriceVO> call = initApiPc(ErpApi.class).getSaleContractItemDiscount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true,call, new ApiCallback<ReturnSaleSettlementPriceVO>() {
            @Override
            public void onResponse(ApiCall<ReturnSaleSettlementPriceVO> call, ApiResponse<ReturnSaleSettlementPriceVO> response) {
                // Anything other than a successful HTTP result with status "1" changes nothing,
                // and onFailure is empty too, so the screen keeps its earlier prices.
                if (response.isSuccessful()&& TextUtils.equals("1", response.body().getStatus())){
                    RealSalePrice =response.body().getContent().getRealSalePrice();
                    TotalDiscountMoney = response.body().getContent().getTotalDiscountMoney();
                    DiscountPrice = response.body().getContent().getDiscountPrice();
                    //实收
                    tvCollectMoney.setText(InputUtil.formatTwoDecimals(response.body().getContent().getRealSalePrice()));
                    //结算折扣
                    tvSettlementDiscount.setText(InputUtil.formatTwoDecimals(response.body().getContent().getTotalDiscountMoney()));
                    //结算折扣单价
                    tvSettlementDiscountSingle.setText(InputUtil.formatTwoDecimals(response.body().getContent().getDiscountPrice()));

                    // Return and discounted price fields are only overwritten when type is not
                    // "1".
                    if (!type.equals("1")){
                        if (isGetSalePrice==1){
                            edBackPrice.setText(InputUtil.formatTwoDecimals(salePrice));
                            edZhePrice.setText(InputUtil.formatTwoDecimals(salePrice));
                        }else {
                            // Example: contract price 100.00 and discount price 12.50 give 87.50
                            // in both fields; a discount price of 120.00 gives a negative
                            // difference, so both fields show 0.00. An exact 0 difference also
                            // ends in 0.00.
                            if (bean1.getContractPrice()-response.body().getContent().getDiscountPrice()>0){
                                //零售退货折扣单价
                                edBackPrice.setText(InputUtil.formatTwoDecimals(bean1.getContractPrice()-response.body().getContent().getDiscountPrice()));
                                edZhePrice.setText(InputUtil.formatTwoDecimals(bean1.getContractPrice()-response.body().getContent().getDiscountPrice()));
                            }else {
                                edBackPrice.setText(InputUtil.formatTwoDecimals(0.0));
                                edZhePrice.setText(InputUtil.formatTwoDecimals(0.0));
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(ApiCall<ReturnSaleSettlementPriceVO> call, Throwable t) {
            }
        });
    }



    /**
     * Clears the second row's counts, id, warehouse and position, and resets its counters and
     * labels so the bean and the views agree.
     */
    private void initBean2(){
        bean2.setNormalAmount(0);
        bean2.setDefectiveAmount(0);
        bean2.setScrapAmount(0);
        bean2.setId(0L);
        bean2.setWareHouseId(0);
        bean2.setPositionId(0);

        cclNurmalNum2.setCountValue(0);
        cclDefectNum2.setCountValue(0);
        cclScrapNum2.setCountValue(0);

        tvWarehouse2.setText("");
        tvPositionName2.setText("");
    }
    /**
     * Same reset as initBean2, for the third row.
     */
    private void initBean3(){
        bean3.setNormalAmount(0);
        bean3.setDefectiveAmount(0);
        bean3.setScrapAmount(0);
        bean3.setId(0L);
        bean3.setWareHouseId(0);
        bean3.setPositionId(0);

        cclNurmalNum3.setCountValue(0);
        cclDefectNum3.setCountValue(0);
        cclScrapNum3.setCountValue(0);

        tvWarehouse3.setText("");
        tvPositionName3.setText("");
    }
    /**
     * Puts the first row into defective-only mode: the scrap counter goes to 0 and bean1 stores
     * defectiveAmount as defective with normal and scrap zeroed.
     */
    private void initDefectiveView(int defectiveAmount){
        String D080310 = LoginUtil.getMchConfig("D080310");
        // With D080310 "1" the counter and label show 1, otherwise defectiveAmount; bean1 receives
        // defectiveAmount in both cases.
        if (TextUtils.equals("1",D080310)){
            cclDisableBackNum.setCountValue(1);
            tvDisableDefective.setText(String.valueOf(1));
        }else {
            cclDisableBackNum.setCountValue(defectiveAmount);
            tvDisableDefective.setText(String.valueOf(defectiveAmount));
        }
        cclDisableScrap.setCountValue(0);

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_can);
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
        // width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvPartNum.setCompoundDrawables(null, null, drawable, null);
        bean1.setDefectiveAmount(defectiveAmount);
        bean1.setScrapAmount(0);
        bean1.setNormalAmount(0);
    }

    /**
     * Copies ids, contract data and prices from contentBean into fields, fills the header views,
     * then presets prices and the normal count by returnType. It writes the chosen normal amount
     * back into contentBean.
     */
    private void initTopView(SaleContractBackOutAddPartPartBean.ContentBean contentBean){
        String D080310 = LoginUtil.getMchConfig("D080310");
        isUrggent = contentBean.isHasUrgent();
        partId = contentBean.getPartId();
        brandId = contentBean.getBrandId();
        PrintSpec = contentBean.getSpec();
        partQualityId = contentBean.getPartQualityId();
        saleContractId = contentBean.getContractId();
        saleContractItemId = contentBean.getContractItemId();
        saleSalesman = contentBean.getSalesman();
        SaleContractNo = contentBean.getContractNo();
        tvPartNum.setText(contentBean.getPartNumber());
        tvPartName.setText(contentBean.getPartAliase());
        orderType = contentBean.getSaleClass();
        orderChannel = contentBean.getSourceType();
        edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(contentBean.getCostPrice()));
        // Brand label is the brand name alone, or brand name, "/" and quality name when a quality
        // name exists.
        if (TextUtils.isEmpty(contentBean.getPartQualityName())){
            tvBrand.setText(contentBean.getBrandName());
        }else {
            tvBrand.setText(contentBean.getBrandName()+"/"+contentBean.getPartQualityName());
        }
        tvSpec.setText(contentBean.getSpec());
        // Keeps only the text before the first space of the contract time, so a date followed by a
        // time shows just the date.
        if (!TextUtils.isEmpty(contentBean.getContractTime())){
            tvSaleDate.setText(contentBean.getContractTime().split(" ")[0]);
        }

        // The spec row is hidden only when both the part standard and the contract time are empty.
        if (TextUtils.isEmpty(contentBean.getPartStandard()) && TextUtils.isEmpty(contentBean.getContractTime())){
            llSpec.setVisibility(View.GONE);
        }else {
            llSpec.setVisibility(View.VISIBLE);
        }

        tvPartstandard.setText(contentBean.getPartStandard());
        // An urgent part shows its icon and prefills the return cost price with the cost price in
        // two-decimal format.
        if (contentBean.isHasUrgent()){
            ivUrgent.setVisibility(View.VISIBLE);
            //革新退货成本价
            edReturnCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCostPrice()));
        }else {
            ivUrgent.setVisibility(View.GONE);
        }

        // For D043001 canReturnAmount, costPrice and salePrice come from the contract line, and
        // every price field starts at the contract price with the discount rate "100".
        if (returnType.equals("D043001")){
            canReturnAmount = contentBean.getCanReturnAmount();
            costPrice = contentBean.getCostPrice();
            tvSaleNum.setText(contentBean.getContractNo());
            tvCreatMan.setText(contentBean.getSalesmanName());
            salePrice = contentBean.getContractPrice();
            tvSalePrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            // Sale amount shown excludes defective and scrap stock, e.g. contract amount 10,
            // defective 2, scrap 1 shows 7.
            tvSaleAmount.setText(String.valueOf(
                    contentBean.getContractAmount()-
                            contentBean.getDefectiveAmount()-
                            contentBean.getScrapAmount()));
            tvBackoutAmount.setText(String.valueOf(contentBean.getReturnAmount()));
            tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));
            edBackPrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            edZhePrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            edZhe.setText("100");
            edActualPrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            ivDelBackMoney.setVisibility(View.VISIBLE);
            ivDelActualMoney.setVisibility(View.VISIBLE);
        }else if (returnType.equals("D043005")){
            llyUrgent.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            costPrice = contentBean.getAverageCostPrice();
            llySaleNum.setVisibility(View.GONE);
            llySaleAmount.setVisibility(View.GONE);
            llyBackoutAmount.setVisibility(View.GONE);
            llyCanBackoutAmount.setVisibility(View.GONE);
            salePrice = contentBean.getDefaultRetailPrice();
            tvSalePrice.setText(InputUtil.formatTwoDecimals(contentBean.getDefaultRetailPrice()));
            edBackPrice.setText(InputUtil.formatTwoDecimals(contentBean.getDefaultRetailPrice()));
            edZhePrice.setText(InputUtil.formatTwoDecimals(contentBean.getDefaultRetailPrice()));
            edZhe.setText("100");
            edActualPrice.setText(InputUtil.formatTwoDecimals(contentBean.getDefaultRetailPrice()));

            ivDelBackMoney.setVisibility(View.VISIBLE);
            ivDelActualMoney.setVisibility(View.VISIBLE);
        }
        // The first-row normal count is 1 when D080310 is "1", else canReturnAmount. That is 0
        // unless the D043001 branch ran or an earlier call set it.
        if (TextUtils.equals("1",D080310)){
            cclNurmalNum1.setCountValue(1);
            contentBean.setNormalAmount(1);
        }else {
            cclNurmalNum1.setCountValue(canReturnAmount);
            contentBean.setNormalAmount(canReturnAmount);
        }
    }
}
