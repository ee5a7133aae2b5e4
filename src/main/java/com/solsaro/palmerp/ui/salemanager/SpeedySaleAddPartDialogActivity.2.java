/*
 * Collects one part's line for a quick sale: quantity, urgent quantity, prices, discount and
 * rebate, supplier, warehouse and package point. getDefaultConfig reads merchant settings from
 * LoginUtil and uses the contentBean part data to decide which panels show and which lookups
 * start. editUrgentNum runs when the quantity changes; any amount beyond positionStore moves into
 * the urgent counter, and it then recomputes the totals. editData checks the form, stores the
 * values as Intent extras, and ends in showHintDialog or setOffer. Fields such as positionStore,
 * supplierId, packagePointId and isMulPackagePoint are shared state that these flows read and
 * write.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AssUserListVO;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import callback.ApiCallback;
import z9.b_2;
import z9.m_2;

public class SpeedySaleAddPartDialogActivity extends BaseActivity {
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.lly_urgent_set)
    LinearLayout llyUrgentSet;
    @BindView(R.id.tv_price_limit)
    TextView tvPriceLimit;
    @BindView(R.id.tv_price_limit_tax)
    TextView tvPriceLimitTax;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.ll_ware_house_name)
    LinearLayout llWareHouseName;
    @BindView(R.id.ll_package_point_name)
    LinearLayout llPackagePointName;
    @BindView(R.id.ccl_edit_num)
    CarCountLayout cclEditNum;
    @BindView(R.id.ccl_edit_urgent_num)
    CarCountLayout cclEditUrgentNum;
    @BindView(R.id.cbox_is_urgent)
    CheckBox cboxIsUrgent;
    @BindView(R.id.cbox_is_backout)
    CheckBox cboxIsBackout;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_discount)
    EditText tvDiscount;
    @BindView(R.id.tv_discount_jia)
    EditText tvDiscountJia;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.ed_pruchase_price)
    EditText edPruchasePrice;
    @BindView(R.id.tv_final_price)
    EditText tvFinalPrice;
    @BindView(R.id.et_print_number)
    EditText etPrintNumber;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.lly_can_return)
    LinearLayout llyCanReturn;
    @BindView(R.id.tv_discount_e)
    TextView tvDiscountE;
    @BindView(R.id.tv_fee_discount_e)
    TextView tvFeeDiscountE;
    @BindView(R.id.tv_fee_discount_e_object)
    TextView tvFeeDiscountEObject;
    @BindView(R.id.tv_final_fee)
    TextView tvFinalFee;
    @BindView(R.id.tv_sale_amount_money)
    TextView tvSaleAmountMoney;
    @BindView(R.id.ll_urgent_warehouse_send)
    LinearLayout llUrgentWarehouseSend;
    @BindView(R.id.lly_purchase_price)
    LinearLayout llyPurchasePrice;
    @BindView(R.id.lly_supplier)
    LinearLayout llySupplier;
    /**
     * A new Intent is made on every editData call, so extras from an earlier call that failed
     * validation do not carry over.
     */
    private Intent intent;
    /**
     * Sent as "aswarehouseId" only for urgent lines. It stays 0 until it is set elsewhere.
     */
    private int warehouseId = 0;
    /**
     * Stock at the chosen position. editData rejects a non-urgent quantity above it, and
     * editUrgentNum splits the count here.
     */
    private int positionStore = 0;
    private ContractCanAddPartListBean.ContentBean contentBean;
    /**
     * Must be true for getDefaultConfig to call getSupplier.
     */
    private boolean isGetSupplier = true;
    private int urgentPositionId = 0;
    private String urgentPositionName;
    private String supplierName;
    /**
     * Sent under the key "assCompanyId" when the urgent box is checked.
     */
    private int supplierId = 0;
    /**
     * Items for the popup. getAssObjectNames refills it with an empty first entry followed by
     * contact names.
     */
    private List<String> list = new ArrayList<>();
    private Handler handler = new Handler();
    private boolean isOnlySaleDefaultWarehousePart = false;
    private boolean processManager;
    /**
     * getDefaultConfig replaces this starting value with the merchant setting.
     */
    private String defaultSalePriceConfig = "1";
    private String defaultConfig = "";
    /**
     * editData stores the trimmed purchase price here. Inside its urgent branch, a local variable
     * with the same name hides this field.
     */
    private String offer;
    private String positionUrgentD080100;
    private String positionSortRule;
    private boolean canGetUrgentPrice;
    /**
     * Sent as the "flaw" extra. In editUrgentNum it caps the count at positionStore and skips the
     * switch to urgent.
     */
    private boolean isCanci=false;
    private int assCompanyId;
    private long detaultPackagePointId;
    /**
     * Sent as "RebateObjectId" only when the rebate amount is above 0. The object name is added
     * only when this id is also above 0.
     */
    private long discountObject;
    private boolean isMulPackagePoint;
    /**
     * 0 means no package point is chosen. editData blocks a non-urgent line in that case when
     * isMulPackagePoint is set.
     */
    private long packagePointId;
    private int popuTag;
    private PopupWindow popupWindow;
    /**
     * When true, an urgent line needs a non-blank supplier name before it can be submitted.
     */
    private boolean supplierMust;
    private List<AssUserListVO.Content> assUserList = new ArrayList<>();

    /**
     * Every failed check shows a toast and returns early, and the dialog stays open. Extras are
     * added while checks are still running, which is why the intent is rebuilt at the start.
     */
    private void editData(){
        intent = new Intent();
        int count = cclEditNum.getCountValue();
        int urgentCount = cclEditUrgentNum.getCountValue();
        // An urgent counter of 0 counts as 1, but the value becomes 0 whenever the urgent box is
        // unchecked. Example: checked with counter 0 gives 1; unchecked gives 0 whatever the
        // counter shows.
        if (urgentCount==0){
            urgentCount=1;
        }
        if (!cboxIsUrgent.isChecked()){
            urgentCount = 0;
        }
        if (count == 0) {
            count = 1;
        }

        // If the rebate text is empty or not a number, rebateAmount stays 0 and no rebate object
        // is sent.
        double rebateAmount = 0;
        try {
            rebateAmount = Double.parseDouble(tvFeeDiscountE.getText().toString());
        }catch (Exception e){
        }
        if (rebateAmount>0){
            intent.putExtra("RebateObjectId",discountObject);
            if (discountObject>0){
                intent.putExtra("RebateObjectName",tvFeeDiscountEObject.getText().toString());
            }
        }

        intent.putExtra("positionStore",positionStore);
        intent.putExtra("partAmount", count);
        intent.putExtra("urgent", cboxIsUrgent.isChecked());
        //加上瑕疵
        intent.putExtra("flaw", isCanci);
        intent.putExtra("backout", cboxIsBackout.isChecked());
        intent.putExtra("urgentAmount", urgentCount);
        // Stock must cover count minus urgentCount, and both branches apply the same test.
        // Example: count 5, urgent 2, stock 2 gives 3 > 2, so the line is rejected. With stock 0
        // and no urgent quantity, every line fails because count is at least 1.
        if (positionStore>0) {
            if ((count - urgentCount) > positionStore) {
                showToast("库存数量不足", false);
                return;
            }
        }else {
            if ((count - urgentCount) > positionStore){
                showToast("库存数量不足", false);
                return;
            }
        }
        if (supplierMust && cboxIsUrgent.isChecked()){
            // This also overwrites the supplierName field, which is sent later as
            // "assCompanyName".
            supplierName = tvSupplierName.getText().toString().trim();
            if (TextUtils.isEmpty(supplierName)){
                showToast("请选择供应商");
                return;
            }
        }
        // Urgent lines skip this check, because editUrgentNum hides the package-point row for
        // them.
        if (isMulPackagePoint && packagePointId==0 && !cboxIsUrgent.isChecked()){
            showToast("请选择发货点", false);
            return;
        }
        intent.putExtra("warehouseId", contentBean.getWarehouseId());
        intent.putExtra("warehouseName", contentBean.getWarehouseName());
        intent.putExtra("positionId", contentBean.getPositionId());
        intent.putExtra("positionName", contentBean.getPositionName());
        intent.putExtra("packagePointId", packagePointId);
        intent.putExtra("detaultPackagePointId", detaultPackagePointId);


        // This parse has no guard, so the discount text must already be numeric. It also runs
        // before the final-price check below.
        intent.putExtra("Discount", Double.parseDouble(tvDiscount.getText().toString()));
        if (TextUtils.isEmpty(tvFinalPrice.getText().toString())) {
            showToast("请输入实销价", false);
            return;
        }
        intent.putExtra("ReimbursementPrice", Double.parseDouble(tvFinalPrice.getText().toString()));
        intent.putExtra("ReimbursementFee", Double.parseDouble(tvFinalFee.getText().toString()));
        // The print brand falls back to the part's own brand when PrintBrandId is 0. The print
        // spec below falls back the same way when it is empty.
        if (contentBean.getPrintBrandId()!=0) {
            intent.putExtra("PrintBrandId", contentBean.getPrintBrandId());
            intent.putExtra("PrintBrandName", contentBean.getPrintBrandName());
        }else {
            intent.putExtra("PrintBrandId", contentBean.getBrandId());
            intent.putExtra("PrintBrandName", contentBean.getBrandName());
        }
        intent.putExtra("PrintPartNumber", etPrintNumber.getText().toString());

        if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
            intent.putExtra("PrintSpec", contentBean.getPrintSpec());
        } else {
            intent.putExtra("PrintSpec", contentBean.getSpec());
        }
        intent.putExtra("Remark", tvRemark.getText().toString());
        // Urgent lines carry the urgent position, supplier, warehouse and purchase offer; an empty
        // offer or a lone "." is sent as "0". Non-urgent lines send supplier 0, an empty name and
        // offer "0".
        if (cboxIsUrgent.isChecked()) {
            intent.putExtra("urgentPositionId", urgentPositionId);
            intent.putExtra("urgentPositionName", urgentPositionName);
            intent.putExtra("assCompanyId", supplierId);
            intent.putExtra("assCompanyName", supplierName);
            intent.putExtra("aswarehouseId", warehouseId);
            intent.putExtra("aswarehouseName", tvWarehouse.getText().toString());
            String offer = edPruchasePrice.getText().toString().trim();
            if (TextUtils.isEmpty(offer)) {
                intent.putExtra("offer", "0");
            } else {
                if (offer.equals(".")) {
                    intent.putExtra("offer", "0");
                } else {
                    intent.putExtra("offer", offer);
                }
            }
        } else {
            intent.putExtra("assCompanyId", 0);
            intent.putExtra("assCompanyName", "");
            intent.putExtra("offer", "0");
        }
        String salePrice = tvPrice.getText().toString().trim();
        // The purchase price is checked whether or not the line is urgent. A lone "." or a value
        // of 9999999999.99 or more blocks the submit.
        offer = edPruchasePrice.getText().toString().trim();
        if (!TextUtils.isEmpty(offer)) {
            if (offer.equals(".")) {
                showToast("急件进价请输入小数或整数", false);
                return;
            } else {
                if (Double.parseDouble(offer) >= 9999999999.99D) {
                    showToast("急件进价过大", false);
                    return;
                }
            }
        }

        // An empty or zero sale price goes to the confirmation dialog instead of setOffer. Only a
        // non-zero price below the upper limit reaches setOffer.
        if (TextUtils.isEmpty(salePrice)) {
            intent.putExtra("salePrice", "0");
            showHintDialog("销售价等于0，是否继续添加?");
        } else {
            if (salePrice.equals(".")) {
                showToast("销售价格请输入小数或整数", false);
                return;
            } else {
                intent.putExtra("salePrice", salePrice);
                if (Double.parseDouble(salePrice) == 0) {
                    showHintDialog("销售价等于0，是否继续添加?");
                } else {
                    if (Double.parseDouble(salePrice) >= 9999999999.99D) {
                        showToast("销售价格过大", false);
                        return;
                    }
                    setOffer();
                }
            }
        }

    }

    /**
     * Takes the newly entered quantity and adjusts the urgent state to match. It then recomputes
     * the line amount and the rebate total from the counter's value after any clamping.
     */
    private void editUrgentNum(int count){
        double rebatePrice = 0;
        double salesPrice = 0;
        double amount = 0;
        // For flaw items, the count is clamped to stock and the urgent state never changes.
        if (isCanci){
            if (count>positionStore){
                cclEditNum.setCountValue(positionStore);
            }
        }else {
            // With zero stock, an entrust part has its count reset to 0 and shows a toast.
            // Otherwise the whole count becomes urgent, but only when urgent sales are allowed and
            // isAssPart holds.
            if (positionStore==0){
                    if (contentBean.isEntrustPart()) {
                        cclEditNum.setCountValue(positionStore);
                        showToast("代销配件不能销售急件", false);
                    }else {
                        if (LoginUtil.getIsSaleUrgent() && isAssPart()) {
                            cboxIsUrgent.setChecked(true);
                            llyUrgentSet.setVisibility(View.VISIBLE);
                            llySupplier.setVisibility(View.VISIBLE);
                            llyPurchasePrice.setVisibility(View.VISIBLE);
                            cclEditUrgentNum.setCountValue(count);
                            // Inside this zero-stock branch, positionStore==0 is always true, so
                            // the package-point row is hidden whenever isMulPackagePoint is set.
                            if (isMulPackagePoint && positionStore==0){
                                llPackagePointName.setVisibility(View.GONE);
                            }
                            // With several package points, the urgent warehouse-send row is shown
                            // and the default urgent package point is fetched.
                            if (isMulPackagePoint) {
                                llUrgentWarehouseSend.setVisibility(View.VISIBLE);
                                getDefaultUrgentPackagepoint();
                            } else {
                                llUrgentWarehouseSend.setVisibility(View.GONE);
                            }
                        }
                    }
            } else {
                // Only the shortfall becomes urgent. Example: stock 3 and count 5 set the urgent
                // counter to 2. A count within stock unchecks urgent and hides all urgent panels.
                if (count > positionStore) {
                    if (contentBean.isEntrustPart()) {
                        cclEditNum.setCountValue(positionStore);
                        showToast("代销配件不能销售急件", false);
                    } else {
                        if (LoginUtil.getIsSaleUrgent() && isAssPart()){
                            cboxIsUrgent.setChecked(true);
                            llyUrgentSet.setVisibility(View.VISIBLE);
                            llySupplier.setVisibility(View.VISIBLE);
                            llyPurchasePrice.setVisibility(View.VISIBLE);
                            cclEditUrgentNum.setCountValue(count - positionStore);
                            if (isMulPackagePoint && positionStore==0){
                                llPackagePointName.setVisibility(View.GONE);
                            }
                            if (isMulPackagePoint) {
                                llUrgentWarehouseSend.setVisibility(View.VISIBLE);
                                getDefaultUrgentPackagepoint();
                            } else {
                                llUrgentWarehouseSend.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    cboxIsUrgent.setChecked(false);
                    llyUrgentSet.setVisibility(View.GONE);
                    llySupplier.setVisibility(View.GONE);
                    llyPurchasePrice.setVisibility(View.GONE);
                    llUrgentWarehouseSend.setVisibility(View.GONE);
                }
            }
        }
        // A price that fails to parse counts as 0. Example: price 12.5 with a counter of 4 gives
        // an amount of 50.
        try {
            salesPrice = Double.parseDouble(tvPrice.getText().toString());
        }catch (Exception e){
        }
        amount = salesPrice * cclEditNum.getCountValue();
        tvSaleAmountMoney.setText(calShowDouble(amount));
        try {
            // The rebate per unit is multiplied by the count. Example: 1.5 × 4 shows 6.
            rebatePrice = Double.parseDouble(tvDiscountJia.getText().toString());
        }catch (Exception e){
        }
        tvDiscountE.setText(calShowDouble(rebatePrice*cclEditNum.getCountValue()));
        // Setting the same text again still notifies any attached TextWatcher.
        tvFinalPrice.setText(tvFinalPrice.getText().toString());
        // delayRun1 runs 300 ms later through this activity's Handler.
        handler.postDelayed(delayRun1, 300);
    }
    /**
     * Fetches the contacts of company assCompanyId for the current merchant and lists them in a
     * popup anchored on the rebate-object label.
     */
    private void getAssObjectNames() {
        Map<String, Object> tokenCode = new HashMap<>();
        tokenCode.put("AssId", assCompanyId);
        tokenCode.put("MerchantId", LoginUtil.getMchId(this));
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getAssContactorNew(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(tokenCode))), new ApiCallback<AssUserListVO>() {
            @Override
            public void onResponse(b_2<AssUserListVO> call, m_2<AssUserListVO> response) {
                // Acts only when the body status is the string "1" and the content is non-null.
                // Failures are ignored, so no popup appears.
                if (response.d() && TextUtils.equals("1", response.a().getStatus())){
                    if (response.a().getContent()!=null){
                        assUserList.addAll(response.a().getContent());
                        // The tag is set and the old popup dropped before the list is rebuilt and
                        // shown. The first entry is empty, followed by contact names in server
                        // order.
                        popuTag = 3;
                        popupWindow=null;
                        list.clear();
                        list.add("");
                        for (int i = 0; i < assUserList.size(); i++) {
                            list.add(assUserList.get(i).getContactor());
                        }
                        showPopuWindowNew(tvFeeDiscountEObject);
                    }
                }
            }

            @Override
            public void onFailure(b_2<AssUserListVO> call, Throwable e) {

            }
        });
    }
    /**
     * Reads merchant settings, sets which panels are visible, and starts lookups. contentBean must
     * already be set, because it is dereferenced without a null check.
     */
    private void getDefaultConfig(){
        defaultConfig = LoginUtil.getMchConfig("D080288");
        defaultSalePriceConfig = LoginUtil.getMchConfig("D080063");//默认销售价取值规则
        positionUrgentD080100 = LoginUtil.getMchConfig("D080100");//急件默认仓位取值规则
        positionSortRule = LoginUtil.getMchConfig("D080148");
        // These flags only become true when the setting equals "1"; any other value leaves their
        // earlier state.
        if (TextUtils.equals("1",LoginUtil.getMchConfig("D080178"))){
            isOnlySaleDefaultWarehousePart = true;
        }
        if (TextUtils.equals("1",LoginUtil.getMchConfig("D080185"))){
            canGetUrgentPrice = true;//当指配件库存为0时获取急件信息
        }
        if (TextUtils.equals("1",LoginUtil.getMchConfig("D080250"))){//获取可退配件标签
            // The can-return label also needs a minimum sale price above 0.
            if (contentBean.getMinSalePrice()>0){
                llyCanReturn.setVisibility(View.VISIBLE);
            }
        }
        // The price-limit labels are always hidden at this point, before getOldPartPrice runs.
        tvPriceLimit.setVisibility(View.GONE);
        tvPriceLimitTax.setVisibility(View.GONE);
        getOldPartPrice(contentBean.getPartId(),contentBean.getBrandId(),contentBean.getWarehouseId());
        if (canGetUrgentPrice){//当指配件库存为0时获取急件信息
            boolean isSearchSupplier = true;
            // The supplier lookup needs a default-warehouse total of 0 or less and a total amount
            // of exactly 0. Example: totals 0 and −1 block it because −1 != 0.
            if (contentBean.getTotalDefAmountInWarehouse()>0) {//如果有指配件库存，不获取供应商信息
                isSearchSupplier = false;
            }else {
                if (contentBean.getTotalAmountInWarehouse()!=0){
                    isSearchSupplier = false;
                }
            }
            if (isSearchSupplier){
                if (isGetSupplier) {
                    getSupplier();
                }
            }
        }
        // With several package points, the row shows only for non-urgent lines and the list is
        // fetched. Otherwise the row is hidden and the warehouse row depends on the part's
        // warehouse id.
        if (isMulPackagePoint){
            if (!cboxIsUrgent.isChecked()) {
                llPackagePointName.setVisibility(View.VISIBLE);
            }else {
                llPackagePointName.setVisibility(View.GONE);
            }
            getPackagepointList();
        }else {
            llPackagePointName.setVisibility(View.GONE);
            // Both processManager branches show the warehouse row and fetch the list when the
            // warehouse id is non-zero. Only this branch also fills the position name, though its
            // label stays hidden.
            if(!processManager) {
                if (contentBean.getWarehouseId()!=0){
                    if (contentBean.getPositionId()!=0){
                        tvPositionName.setText(contentBean.getPositionName());
                    }
                    llWareHouseName.setVisibility(View.VISIBLE);
                    tvWareHouseName.setVisibility(View.VISIBLE);
                    tvPositionName.setVisibility(View.GONE);
                    getPartWarehouseList();
                }else {
                    llWareHouseName.setVisibility(View.GONE);
                    tvWareHouseName.setVisibility(View.GONE);
                    tvPositionName.setVisibility(View.GONE);
                }
            }else {
                if (contentBean.getWarehouseId()!=0){
                   tvPositionName.setVisibility(View.GONE);
                    llWareHouseName.setVisibility(View.VISIBLE);
                    tvWareHouseName.setVisibility(View.VISIBLE);
                    getPartWarehouseList();
                }else {
                    llWareHouseName.setVisibility(View.GONE);
                    tvWareHouseName.setVisibility(View.GONE);
                    tvPositionName.setVisibility(View.GONE);
                }
            }
        }
    }
}
