/*
 * A dialog-style activity for adding a part to a speedy sale, with its views bound by ButterKnife.
 * Two Runnables recompute money fields from what the user entered. delayRun turns the sale price,
 * discount percent, quantity and customer rebate rate into the sale amount, the discounted unit
 * price and total, and the final price and fee. delayRun1 turns the purchase price and urgent
 * quantity into an urgent purchase amount. The notEdit flags, the config strings and the
 * warehouse, package-point and supplier fields are state shared by the rest of the class.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AssUserListVO;
import com.solsaro.palmerp.vo.BrandPartInventoryItemListVO;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;

import app.permission.InputUtil;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.network.Logger;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;
import app.permission.PriceResolver;
import app.permission.WarehouseFilter;
import butterknife.ButterKnife;
import butterknife.OnClick;
import callback.CountChangeCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.PartOldPriceBean;
import com.solsaro.palmerp.vo.SaleCntractOldSupplierBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.NormalShowDialog;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpeedySaleAddPartDialogActivity extends BaseActivity {

    @BindView(R.id.lly_can_return)
    LinearLayout llyCanReturn;
    @BindView(R.id.lly_dialog_view)
    LinearLayout llyDialogView;
    @BindView(R.id.tv_offer_tips)
    TextView tvOfferTips;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.ll_ware_house_name)
    LinearLayout llWareHouseName;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.ll_package_point_name)
    LinearLayout llPackagePointName;
    @BindView(R.id.tv_mu_name)
    TextView tvMuName;
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_print_spec)
    TextView tvPrintSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_max_can_sale)
    TextView tvMaxCanSale;
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;
    @BindView(R.id.tv_zong_amount)
    TextView tvZongAmount;
    @BindView(R.id.tv_ben_amount)
    TextView tvBenAmount;
    @BindView(R.id.tv_print_brand)
    TextView tvPrintBrand;
    @BindView(R.id.iv_del_brand)
    ImageView ivDelBrand;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.iv_part_tag)
    ImageView ivPartTag;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_supplier_tips)
    TextView tvSupplierTips;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_price_limit)
    TextView tvPriceLimit;
    @BindView(R.id.tv_price_limit_tax)
    TextView tvPriceLimitTax;
    @BindView(R.id.tv_cha_price)
    EditText tvChaPrice;
    @BindView(R.id.iv_del_cha_price)
    ImageView ivDelChaPrice;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.iv_del_price)
    ImageView ivDelPrice;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_warehouse_send)
    TextView tvWarehouseSend;
    @BindView(R.id.lly_supplier)
    LinearLayout llySupplier;
    @BindView(R.id.et_print_number)
    EditText etPrintNumber;
    @BindView(R.id.iv_del_number)
    ImageView ivDelNumber;
    @BindView(R.id.cbox_is_urgent)
    CheckBox cboxIsUrgent;
    @BindView(R.id.tv_sale_amount_money)
    TextView tvSaleAmountMoney;
    @BindView(R.id.ll_fee_discount_e_object)
    LinearLayout llFeeDiscountEObject;
    @BindView(R.id.tv_fee_discount_e_object)
    TextView tvFeeDiscountEObject;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.lly_urgent)
    LinearLayout llyUrgent;
    @BindView(R.id.cbox_is_backout)
    CheckBox cboxIsBackout;

    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.lly_urgent_set)
    LinearLayout llyUrgentSet;
    @BindView(R.id.tv_cheng_price)
    TextView tvChengPrice;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ccl_edit_num)
    CarCountLayout cclEditNum;
    @BindView(R.id.ccl_edit_urgent_num)
    CarCountLayout cclEditUrgentNum;
    @BindView(R.id.tv_discount_e)
    TextView tvDiscountE;

    @BindView(R.id.lly_purchase_price)
    LinearLayout llyPurchasePrice;
    @BindView(R.id.ed_pruchase_price)
    EditText edPruchasePrice;
    @BindView(R.id.tv_purchase_money)
    TextView tvPurchaseMoney;
    @BindView(R.id.iv_del_purchase_price)
    ImageView ivDelPurchasePrice;
    @BindView(R.id.tv_discount)
    EditText tvDiscount;
    @BindView(R.id.tv_discount_jia)
    EditText tvDiscountJia;
    @BindView(R.id.iv_del_discount)
    ImageView ivDelDiscount;
    @BindView(R.id.iv_del_discount_jia)
    ImageView ivDelDiscountJia;
    @BindView(R.id.iv_del_final_price)
    ImageView ivDelFinalPrice;
    @BindView(R.id.tv_fee_discount_e)
    TextView tvFeeDiscountE;
    @BindView(R.id.tv_shi_price)
    TextView tvShiPrice;
    @BindView(R.id.tv_final_price)
    EditText tvFinalPrice;
    @BindView(R.id.tv_fee_discount)
    TextView tvFeeDiscount;
    @BindView(R.id.tv_final_fee)
    TextView tvFinalFee;
    @BindView(R.id.ll_diacount_layout)
    LinearLayout llDiacountLayout;
    @BindView(R.id.ll_rebate_rate_layout)
    LinearLayout llRebateRateLayout;

    @BindView(R.id.lly_ben)
    LinearLayout llyBen;

    @BindView(R.id.ll_urgent_warehouse_send)
    LinearLayout llUrgentWarehouseSend;

    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.rlly_last)
    RelativeLayout rllyLast;

    private boolean processManager;
    private long discountObject;

    private Intent intent;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * anything posted through it runs on the main thread, where touching these views is allowed.
     */
    private Handler handler = new Handler();
    /**
     * Recomputes every derived price field from tvPrice, tvDiscount, the count in cclEditNum and
     * CustomerRebateRate. It writes results only into other fields and never into tvPrice.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            String string = tvPrice.getText().toString().trim();
            // Both flags are true only while this block sets text, and they go back to false at
            // its end.
            notEdit = true;
            notEditJia = true;
            // An empty price zeroes the sale amount and the discount fields. The final price and
            // fee are zeroed only when defaultSalePriceConfig is "0"; otherwise they keep whatever
            // they hold.
            if (TextUtils.isEmpty(string)) {
                tvSaleAmountMoney.setText("0.00");
                tvDiscountJia.setText("0.00");
                tvDiscountE.setText("0.00");
                if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                    tvFinalPrice.setText("0.00");
                    tvFinalFee.setText("0.00");
                }
            } else {
                // Example: a price of 50 with a count of 3 gives a sale amount of 150, shown
                // through calShowDouble.
                double price = Double.parseDouble(string);
                tvSaleAmountMoney.setText(calShowDouble(price * cclEditNum.getCountValue()));
                // The discount is a percentage, and an empty or unparsable discount (a lone ".")
                // counts as 0. Example: a price of 50 at discount 80 gives 50 * 80 / 100 = 40 per
                // unit and 120 for a count of 3.
                double discountedPrice = price * typedNumber(tvDiscount) / 100;
                tvDiscountJia.setText(calShowDouble(discountedPrice));
                tvDiscountE.setText(calShowDouble(discountedPrice * cclEditNum.getCountValue()));
                // The final price is derived here only when the config is "0". With the default
                // "1", the else branch writes the field's current text back unchanged.
                if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                    // A non-zero rebate rate takes a further percentage off the discounted price.
                    // Example: 40 at a rate of 10 gives 40 * 90 / 100 = 36, and 108 for a count of
                    // 3.
                    if (CustomerRebateRate != 0) {
                        tvFinalPrice.setText(calShowDouble( discountedPrice * (100 - CustomerRebateRate) / 100));
                        tvFinalFee.setText(calShowDouble(discountedPrice * (100 - CustomerRebateRate) / 100 * cclEditNum.getCountValue()));
                    } else {
                        tvFinalPrice.setText(calShowDouble(discountedPrice));
                        tvFinalFee.setText(calShowDouble(discountedPrice * cclEditNum.getCountValue()));
                    }
                } else {
                    tvFinalPrice.setText(tvFinalPrice.getText().toString());
                }
                //成交价
                double dealPrice = 0;
                // Text that does not parse leaves dealPrice at 0, which hides the deal-price view
                // below.
                try {
                    dealPrice = Double.parseDouble(tvShiPrice.getText().toString());
                } catch (Exception e) {
                }
                //优惠价
                double shownDiscountedPrice = 0;
                try {
                    shownDiscountedPrice = Double.parseDouble(tvDiscountJia.getText().toString());
                } catch (Exception e) {
                }
                // The deal price is shown only when it is non-zero and differs from the discounted
                // unit price just written to tvDiscountJia.
                if (dealPrice == shownDiscountedPrice) {
                    tvShiPrice.setVisibility(View.GONE);
                } else {
                    if (dealPrice == 0) {//成交价为0的时候不显示
                        tvShiPrice.setVisibility(View.GONE);
                    } else {
                        tvShiPrice.setVisibility(View.VISIBLE);
                    }
                }
            }
            notEdit = false;
            notEditJia = false;
        }
    };

    // 紧急进货金额 = 进货单价 * 紧急进货数量
    private Runnable delayRun1 = new Runnable() {
        @Override
        public void run() {
            String string = edPruchasePrice.getText().toString().trim();
            if (TextUtils.isEmpty(string)) {
                tvPurchaseMoney.setText("0.00");
            } else {
                double money = Double.parseDouble(string) * cclEditUrgentNum.getCountValue();
                tvPurchaseMoney.setText(InputUtil.formatTwoDecimals(money));
            }
        }
    };

    private String positionSortRule;
    private String positionUrgentD080100;

    /**
     * Starts at 0 until an urgent position is chosen.
     */
    private int urgentPositionId = 0;

    /**
     * Starts true, so supplier lookup is on by default.
     */
    private boolean isGetSupplier = true;
    private String offer;
    private String supplierName;
    private int supplierId;
    private String InvoiceType;

    private boolean supplierMust;

    private int warehouseIdTemp;

    private long detaultPackagePointId;

    private int popuTag;

    private String urgentPositionName;

    private boolean isOnlySaleDefaultWarehousePart;//只可默认仓库销售

    private String executivePriceType;
    private PopupWindow popupWindow;
    private PopupWindow popupWindowUrgent;

    /**
     * Popup list whose rows come from list through LitviewAdapter.
     */
    ListView listView;
    private LitviewAdapter adapter;
    /**
     * Holds HTML strings, such as positionShowStr after formatting, which the adapter parses for
     * display.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Defaults to "1". Under that value delayRun leaves the final price and fee alone, and only
     * "0" makes it derive them.
     */
    private String defaultSalePriceConfig = "1";
    /**
     * It takes two format arguments: the position name, then a value shown in a coloured font
     * inside "(库…)". Example: formatting "A01" and 5 gives "A01<font color='#00b0ff'>(库5)</font>".
     */
    private String positionShowStr = "%1$s<font color='#00b0ff'>(库%2$s)</font>";
    private ContractCanAddPartListBean.ContentBean contentBean;

    private boolean canGetUrgentPrice;
    ErpApi warehouseApi;
    int scale = 2;

    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private List<UserWareHouseVO.ContentBean> packagePointList = new ArrayList<>();
    private int warehouseId;
    private double Discount;
    private long packagePointId;
    private double CustomerRebateRate;
    private String assCompanyName;
    private int assCompanyId;

    private String defaultConfig = "";
    private boolean isMulPackagePoint;

    /**
     * Adapter for the popup ListView that shows each string as parsed HTML in the
     * tv_ware_house_name view of item_kufang_check_search_ware.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        /**
         * It keeps the caller's list reference rather than a copy, so getCount always reflects the
         * list's current size.
         */
        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the string, so callers get an index and must look
            // the text up in the list themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = null;
            // A fresh row is inflated on every call and convertView is never reused, so each row
            // starts from the layout's defaults.
            v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView t = (TextView) v
                    .findViewById(R.id.tv_ware_house_name);
            // Html.fromHtml turns markup such as the font tag in positionShowStr into styled text.
            t.setText(Html.fromHtml(list.get(position)));

            return v;
        }
    }


    private List<SpeedySalePartListBean.ContentBean> listBeans = new ArrayList<>();
    private List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();

    private boolean isCanci = false;
    private List<AssUserListVO.Content> assUserList = new ArrayList<>();

    /**
     * All four guard flags start false. delayRun is the only shown code that changes notEdit and
     * notEditJia.
     */
    private boolean notEdit = false;
    private boolean notEditJia = false;
    private boolean notEditShi = false;
    private boolean notEditCha = false;

    /**
     * Starts at 0, alongside positionNewsList, which starts empty.
     */
    private int positionStore = 0;
    private List<BrandPartInventoryItemListVO.ContentBean> positionNewsList = new ArrayList<>();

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


        // An empty discount, or one that is not a number (a lone "."), is sent as 0. It also runs
        // before the final-price check below.
        intent.putExtra("Discount", typedNumber(tvDiscount));
        if (TextUtils.isEmpty(tvFinalPrice.getText().toString())) {
            showToast("请输入实销价", false);
            return;
        }
        intent.putExtra("ReimbursementPrice", typedNumber(tvFinalPrice));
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
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getAssContactorNew(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(tokenCode))), new Callback<AssUserListVO>() {
            @Override
            public void onResponse(Call<AssUserListVO> call, Response<AssUserListVO> response) {
                // Acts only when the body status is the string "1" and the content is non-null.
                // Failures are ignored, so no popup appears.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())){
                    if (response.body().getContent()!=null){
                        assUserList.addAll(response.body().getContent());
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
            public void onFailure(Call<AssUserListVO> call, Throwable e) {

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
    private void getDefaultUrgentPackagepoint() {
        // Without a target id there is nothing to match, so the current default and label stay as
        // they are.
        if (warehouseIdTemp==0){
            return;
        }
        if (detaultPackagePointId==0){
            // Every match overwrites the previous one, so with duplicate ids the last match in the
            // list sets the text.
            for (int i = 0; i < packagePointList.size(); i++) {
                if (packagePointList.get(i).getId()==warehouseIdTemp){
                    detaultPackagePointId=packagePointList.get(i).getId();
                    tvWarehouseSend.setText(packagePointList.get(i).getWarehouseName());
                }
            }
        }
    }
    /**
     * Adds up the quantity of this part and brand already taken by non-urgent lines in listBeans
     * (contract amount) and shopList (sale amount), counting only lines whose defective flag
     * equals isCanci. A warehouseId of 0 counts every matching line, a positionId of 0 limits the
     * count to that warehouse, and any other positionId matches on position only. For example, two
     * non-defective lines of 3 (warehouse 5, position 7) and 2 (warehouse 5, position 8), with
     * isCanci false, give 5 for (5, 0) and 3 for (5, 7).
     */
    private int getHasSalePart(int warehouseId, int positionId) {
        long partId = contentBean.getPartId();
        long brandId = contentBean.getBrandId();
        int numTemp=0;
        // Both lists are null-checked separately, so a null list adds nothing and the other list
        // is still counted.
        if (listBeans!=null){
            for (int i = 0; i < listBeans.size(); i++) {
                SpeedySalePartListBean.ContentBean contentBean = listBeans.get(i);
                // Urgent lines are left out of the count entirely, whatever their warehouse or
                // position.
                if (contentBean.isHasUrgent()){
                  continue;
                }
                if (contentBean.getPartId()==partId&&contentBean.getBrandId()==brandId){
                    // A line whose defective flag differs from isCanci falls through both branches
                    // and adds nothing.
                    if (isCanci&&contentBean.isDefective()){
                        if (warehouseId==0){
                            numTemp=numTemp+contentBean.getContractAmount();
                        }else if (warehouseId!=0&&positionId==0){
                            if ( contentBean.getWarehouseId()==warehouseId){
                                numTemp=numTemp+contentBean.getContractAmount();
                            }
                        }else if (warehouseId!=0&&positionId!=0){
                            if ( positionId==contentBean.getPositionId()){
                                numTemp=numTemp+contentBean.getContractAmount();
                            }
                        }
                    }else if (!isCanci&&!contentBean.isDefective()){
                        if (warehouseId==0){
                            numTemp=numTemp+contentBean.getContractAmount();
                        }else if (warehouseId!=0&&positionId==0){
                            if ( contentBean.getWarehouseId()==warehouseId){
                                numTemp=numTemp+contentBean.getContractAmount();
                            }
                        }else if (warehouseId!=0&&positionId!=0){
                            if ( positionId==contentBean.getPositionId()){
                              numTemp=numTemp+contentBean.getContractAmount();
                            }
                        }
                    }
                }
            }
        }
        if (shopList!=null){
            for (int i = 0; i < shopList.size(); i++) {
                ContractCanAddPartListBean.ContentBean contentBean = shopList.get(i);
                // Same rules as the loop above, but this list's urgent flag is read with isUrgent
                // and its quantity with getSaleAmount.
                if (contentBean.isUrgent()){
                    continue;
                }
                if (contentBean.getPartId()==partId&&contentBean.getBrandId()==brandId){
                    if (isCanci&&contentBean.isDefective()){
                        if (warehouseId==0){
                            numTemp=numTemp+contentBean.getSaleAmount();
                        }else if (warehouseId!=0&&positionId==0){
                            if ( contentBean.getWarehouseId()==warehouseId){
                                numTemp=numTemp+contentBean.getSaleAmount();
                            }
                        }else if (warehouseId!=0&&positionId!=0){
                            if ( positionId==contentBean.getPositionId()){
                                numTemp=numTemp+contentBean.getSaleAmount();
                            }
                        }
                    }else if (!isCanci&&!contentBean.isDefective()){
                        if (warehouseId==0){
                            numTemp=numTemp+ contentBean.getSaleAmount();
                        }else if (warehouseId!=0&&positionId==0){
                            if ( contentBean.getWarehouseId()==warehouseId){
                                numTemp=numTemp+ contentBean.getSaleAmount();
                            }
                        }else if (warehouseId!=0&&positionId!=0){
                            if ( positionId==contentBean.getPositionId()){
                                numTemp=numTemp+ contentBean.getSaleAmount();
                            }
                        }
                    }
                }
            }
        }


        return numTemp;
    }

    //得到最高价格
    private PriceBean getMaxPrice(double price, double price1, double price2) {
        // Returns the largest of the three prices, each paired with its own label. A value only
        // wins with a strict greater-than, so ties go to the later argument: (10, 8, 9) gives the
        // first value 10, (10, 8, 12) gives the third value 12, and (10, 10, 10) also gives the
        // third.
        if (price>price1){
           if (price>price2){
               return new PriceBean("最低售价",price);
           }else {
               return new PriceBean("含税限价", price2);
           }
        }else {
            if (price1>price2){
                return new PriceBean("成本价", price1);
            }else {
                return new PriceBean("含税限价", price2);
            }
        }

    }

    /**
     * Pairs a price name with its amount.
     */
    private class PriceBean {

        private String name;
        private double price;

        public PriceBean(String name, double price) {
            this.name = name;
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
    //查询紧急位置信息
    private void getMorePositionInfo() {
        // Asks for every position holding this part and brand in warehouseId, then keeps the one
        // whose last change date is newest as the urgent position. If the call fails or nothing
        // remains after filtering, the earlier urgentPositionId and urgentPositionName are kept.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId",  contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId",warehouseId);
        requestEnqueue(true, warehouseApi.getInventoryItemByWarehouseId(
                RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // The loop runs backwards so that removing an entry does not shift entries
                        // that have not been checked yet.
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005")
                                    || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                response.body().getContent().remove(i);
                            }
                        }
                        // Sorting and reading element 0 are guarded by this check, so an empty
                        // list after filtering leaves the urgent fields unchanged.
                        if (response.body().getContent().size() != 0) {
                            Collections.sort(response.body().getContent(), new java.util.Comparator<MorePositionInfoVO.ContentBean>() {
                                @Override
                                public int compare(MorePositionInfoVO.ContentBean o1, MorePositionInfoVO.ContentBean o2) {
                                    Date date1 = null;
                                    Date date2 = null;
                                    long time1 = 0;
                                    long time2 = 0;
                                    // A date is only read after both parses succeed, so if either
                                    // date fails to parse both times stay 0 and the pair compares
                                    // as equal.
                                    try {
                                        date1 = LabelPrintHelper.dateTimeFormat.parse(o1.getLastChangeDate());
                                        date2 = LabelPrintHelper.dateTimeFormat.parse(o2.getLastChangeDate());
                                        time1 = date1.getTime();
                                        time2 = date2.getTime();
                                    } catch (Exception e) {

                                    }
                                    // The arguments are in reverse order, which sorts newest first
                                    // and puts the most recently changed position at index 0.
                                    return new Long(time2).compareTo(new Long(time1));
                                }
                            });
                            urgentPositionId = response.body().getContent().get(0).getPositionId();
                            urgentPositionName = response.body().getContent().get(0).getPositionName();

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    //获取旧价格
    private void getOldPartPrice(long partId,long brandId,final int warehouseId1) {
        // Fetches earlier sale prices for the part in warehouseId1 and the current company, and
        // fills the last-sale and price fields. Prices for the current customer take priority over
        // general ones, and if neither has a time the old price views are hidden and the
        // reimbursement price is shown as 0.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId",partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", warehouseId1);
        map.put("AssCompanyId", assCompanyId);
        requestEnqueue(true, warehouseApi.getBrandPartLastSalePrice(
                RequestBodyBuilder.toRequestBody(map)), new Callback<PartOldPriceBean>() {
            @Override
            public void onResponse(Call<PartOldPriceBean> call, Response<PartOldPriceBean> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    if (response.body().getContent()!=null){
                        PartOldPriceBean.ContentBean content = response.body().getContent();
                        if (!TextUtils.isEmpty(content.getCurLastSaleTime())) {
                            // Only the part before the first space is shown, so a value with a
                            // time such as "2020-01-02 10:00" displays as its date alone.
                            tvLastTime.setText(content.getCurLastSaleTime().split(" ")[0]);
                            tvOldPrice.setText(InputUtil.formatTwoDecimals(content.getCurLastSalePrice()));
                            tvShiPrice.setText(InputUtil.formatTwoDecimals(content.getCurLastReimbursementPrice()));
                        } else if (!TextUtils.isEmpty(content.getLastSaleTime())) {
                            tvLastTime.setText(content.getLastSaleTime().split(" ")[0]);
                            tvOldPrice.setText(InputUtil.formatTwoDecimals(content.getLastSalePrice()));
                            tvShiPrice.setText(InputUtil.formatTwoDecimals(content.getLastReimbursementPrice()));
                        } else {
                            tvOldPrice.setVisibility(View.INVISIBLE);
                            text1.setVisibility(View.INVISIBLE);
                            tvShiPrice.setText(InputUtil.formatTwoDecimals(0.0));
                        }
                        // The editable price always gets the plain sale price. The rebate is
                        // applied only to the final price and final fee, which are set to the same
                        // value.
                        tvPrice.setText(InputUtil.formatTwoDecimals(content.getSalePrice()));
                        if (CustomerRebateRate != 0) {
                            // Example: with a sale price of 200 and a rebate of 15, both fields
                            // show 200 * 85 / 100 = 170.00.
                            tvFinalPrice.setText(InputUtil.formatTwoDecimals(content.getSalePrice() * (100 - CustomerRebateRate) / 100));
                            tvFinalFee.setText(InputUtil.formatTwoDecimals(content.getSalePrice() * (100 - CustomerRebateRate) / 100));
                        } else {
                            tvFinalFee.setText(InputUtil.formatTwoDecimals(content.getSalePrice()));
                            tvFinalPrice.setText(InputUtil.formatTwoDecimals(content.getSalePrice()));
                        }
                        // A zero sale price still fills every field above with zero before the
                        // config flag is changed.
                        if (content.getSalePrice() == 0) {
                            defaultSalePriceConfig = "0";
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartOldPriceBean> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the user's warehouses, keeps only delivery points that are not shared, and stores
     * them. After that, success or error, it sets which warehouse and position views are visible
     * from contentBean. The visibility block runs even when the request returns an error status,
     * but not when onFailure is called.
     */
    @SuppressWarnings("unchecked")
    private void getPackagepointList() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        requestEnqueue(true, userAuthApi.getUserWarehouseListNewAlt(RequestBodyBuilder.toRequestBody(new HashMap<>())), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    // The excluded types are removed first; the loop below then removes the rest
                    // that are not delivery points or that are shared.
                    WarehouseFilter.removeExcludedWarehouseTypes(content);
                    for (int i = content.size() - 1; i >= 0; i--) {
                        if (content.get(i).isDelivery()==false) {
                            content.remove(i);
                        } else if (content.get(i).isShared()) {
                            content.remove(i);
                        }
                    }
                    // An empty result does not clear packagePointList, so earlier points remain,
                    // and setPackagePoint runs only when there is something new to set.
                    if (content.size() > 0) {
                        packagePointList.clear();
                        packagePointList.addAll(content);
                        setPackagePoint();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                Logger.info("获取发货点");
                // Both branches hide the position text and show the warehouse row only when the
                // part already has a warehouse. The only difference is that the
                // non-process-manager branch first copies a non-zero position's name into the
                // position text, even though that view is hidden straight after.
                if (processManager) {
                    if (contentBean.getWarehouseId() != 0) {
                        tvPositionName.setVisibility(View.GONE);
                        llWareHouseName.setVisibility(View.VISIBLE);
                        tvWareHouseName.setVisibility(View.VISIBLE);
                        getPartWarehouseList();
                    } else {
                        llWareHouseName.setVisibility(View.GONE);
                        tvWareHouseName.setVisibility(View.GONE);
                        tvPositionName.setVisibility(View.GONE);
                    }
                } else {
                    if (contentBean.getWarehouseId() != 0) {
                        if (contentBean.getPositionId() != 0) {
                            tvPositionName.setText(contentBean.getPositionName());
                        }
                        llWareHouseName.setVisibility(View.VISIBLE);
                        tvWareHouseName.setVisibility(View.VISIBLE);
                        tvPositionName.setVisibility(View.GONE);
                        getPartWarehouseList();
                    } else {
                        llWareHouseName.setVisibility(View.GONE);
                        tvWareHouseName.setVisibility(View.GONE);
                        tvPositionName.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Pairs a list of inventory positions with a count.
     */
    class PartWarehouseBean {
        private List<BrandPartInventoryItemListVO.ContentBean> positionList;
        private int num;

        public int getNum() {
            return num;
        }

        public List<BrandPartInventoryItemListVO.ContentBean> getPositionList() {
            return positionList;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPositionList(List<BrandPartInventoryItemListVO.ContentBean> positionList) {
            this.positionList = positionList;
        }
    }


    /**
     * Posts the part, brand, merchant and user ids, and sometimes a department, to the inventory
     * endpoint. The asynchronous callback does all further work: it fills positionNewsList and
     * sets the dialog's selection. An empty onFailure means a network error changes nothing.
     */
    private void getPartWarehouseList() {
        Map<String, Object> map = new HashMap<>();

        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("MerchantId", LoginUtil.getMchId(SpeedySaleAddPartDialogActivity.this));
        map.put("UserId", LoginUtil.getUserId(SpeedySaleAddPartDialogActivity.this));

        // The department id is looked up from the logged-in phone number and added only in this
        // mode, so the other mode sends no department key at all.
        if (isOnlySaleDefaultWarehousePart) {
            String phone = LoginUtil.getPhone(SpeedySaleAddPartDialogActivity.this);
            map.put("DepartmentId", LoginUtil.getUserDepartment(phone));
        }

        // The map is wrapped with a header and turned into a request body before the call.
        // Everything below runs later in the callback, not before this method returns.
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getBrandPartInventoryItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BrandPartInventoryItemListVO>() {
            @Override
            public void onResponse(Call<BrandPartInventoryItemListVO> call, Response<BrandPartInventoryItemListVO> response) {
                // Only status "1" with non-null content counts as data. Any other outcome goes to
                // the final else branch, which shows zero counts.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    positionNewsList.clear();
                    List<BrandPartInventoryItemListVO.ContentBean> positionList = new ArrayList<>();
                    positionList.addAll(response.body().getContent());
                    // Walks backwards so that remove(p) does not shift rows still to be checked.
                    // Only a difference of exactly 0 is dropped. For example, in-position 5 with
                    // lock 5 is removed, while 5 with lock 2 (3 available) stays.
                    for (int p = positionList.size() - 1; p >= 0; p--) {
                        int differ;
                        if (!isCanci) {
                            differ = positionList.get(p).getAmountInPosition() - positionList.get(p).getAmountLockInPosition();
                        } else {
                            differ = positionList.get(p).getDefectiveAmountInPosition() - positionList.get(p).getDefectiveAmountLockInPosition();
                        }
                        if (differ == 0) {
                            positionList.remove(p);
                        }
                    }

                    // A LinkedHashMap keeps warehouses in the order they first appear in the
                    // response, which is the order the non-processManager path later walks them.
                    Map<Integer, List<BrandPartInventoryItemListVO.ContentBean>> storeHouseMap = new LinkedHashMap<>();
                    for (int i = 0; i < positionList.size(); i++) {
                        // Groups rows by warehouse id. The first row of a warehouse creates its
                        // list and later rows are appended, keeping response order inside each
                        // group.
                        if (storeHouseMap.get(positionList.get(i).getWarehouseId()) != null) {
                            storeHouseMap.get(positionList.get(i).getWarehouseId()).add(positionList.get(i));
                        } else {
                            List<BrandPartInventoryItemListVO.ContentBean> newsList = new ArrayList<>();
                            newsList.add(positionList.get(i));
                            storeHouseMap.put(positionList.get(i).getWarehouseId(), newsList);
                        }
                    }
                    if (processManager) {
                        // This local name hides the contentBean field inside this block. That is
                        // why the part itself is reached through the qualified
                        // SpeedySaleAddPartDialogActivity.this.contentBean.
                        PartWarehouseBean contentBean = new PartWarehouseBean();
                        List<PartWarehouseBean> otherContentBean = new ArrayList<>();
                        for (Integer key : storeHouseMap.keySet()) {
                            List<BrandPartInventoryItemListVO.ContentBean> wareNewsList
                                    = storeHouseMap.get(key);
                            int differHouseNum;
                            if (!isCanci) {
                                // Warehouse-level amount and lock are taken from the group's first
                                // row, which relies on every row of a warehouse carrying the same
                                // warehouse totals.
                                differHouseNum = wareNewsList.get(0).getAmountInWarehouse()
                                        - wareNewsList.get(0).getAmountLockInWarehouse();
                            } else {
                                differHouseNum = wareNewsList.get(0).getDefectiveAmountInWarehouse()
                                        - wareNewsList.get(0).getDefectiveAmountLockInWarehouse();
                            }
                            // Every warehouse except the part's current one becomes an entry for
                            // sorting. The part's own warehouse is held apart in the local
                            // contentBean so it can be put first.
                            if (key != SpeedySaleAddPartDialogActivity.this.contentBean.getWarehouseId()) {
                                PartWarehouseBean contentBean1 = new PartWarehouseBean();
                                contentBean1.setPositionList(wareNewsList);
                                contentBean1.setNum(differHouseNum);
                                otherContentBean.add(contentBean1);
                                continue;
                            }
                            contentBean.setPositionList(wareNewsList);
                            contentBean.setNum(differHouseNum);
                        }

                        Collections.sort(otherContentBean, new Comparator<PartWarehouseBean>() {
                            @Override
                            public int compare(PartWarehouseBean o1, PartWarehouseBean o2) {
                                // Sorts descending by available quantity. For example, warehouses
                                // with 3, 10 and 7 end up ordered 10, 7, 3.
                                return o2.getNum() - o1.getNum();
                            }
                        });
                        // The part's warehouse goes to the front only if it had positions left
                        // after filtering. Otherwise the list holds just the other warehouses,
                        // largest stock first.
                        if (contentBean.getPositionList() != null) {
                            otherContentBean.add(0, contentBean);
                        }
                        for (int k = 0; k < otherContentBean.size(); k++) {
                            List<BrandPartInventoryItemListVO.ContentBean> newsList
                                    = otherContentBean.get(k).getPositionList();
                            // With a rule such as "A,B", positions of type A form the first group
                            // and B the second. Types not in the rule form a last group. Rows of
                            // types B, C, A therefore give groups [A], [B], [C]. Each group is
                            // handed to setGroupPositionList, and this branch adds nothing to
                            // positionNewsList itself.
                            if (!TextUtils.isEmpty(positionSortRule)) {
                                String[] split = positionSortRule.split(",");
                                Map<String, List<BrandPartInventoryItemListVO.ContentBean>>
                                        groupMap = new LinkedHashMap<>();
                                List<BrandPartInventoryItemListVO.ContentBean>
                                        noMatchGroupList = new ArrayList<>();
                                for (int s = 0; s < split.length; s++) {
                                    // Groups are created in rule order, so a type named twice in
                                    // the rule keeps its first place and just gets a fresh empty
                                    // list.
                                    groupMap.put(split[s], new ArrayList<>());
                                }
                                for (int s = 0; s < newsList.size(); s++) {
                                    // A type not named in the rule gets null here and goes to
                                    // noMatchGroupList, which is always added last.
                                    if (groupMap.get(newsList.get(s).getPositionType()) != null) {
                                        groupMap.get(newsList.get(s).getPositionType()).add(newsList.get(s));
                                    } else {
                                        noMatchGroupList.add(newsList.get(s));
                                    }
                                }
                                List<List<BrandPartInventoryItemListVO.ContentBean>>
                                        allGroupList = new ArrayList<>();
                                for (List<BrandPartInventoryItemListVO.ContentBean> list
                                        : groupMap.values()) {
                                    allGroupList.add(list);
                                }
                                // The unmatched group is added even when empty, so
                                // setGroupPositionList always gets one call per rule entry plus
                                // one more.
                                allGroupList.add(noMatchGroupList);

                                for (int m = 0; m < allGroupList.size(); m++) {
                                    setGroupPositionList(allGroupList.get(m));
                                }
                            } else {
                                // Without a rule, positions inside the warehouse are sorted by
                                // available quantity, largest first, using the defective fields
                                // when isCanci is true.
                                Collections.sort(newsList, new Comparator<BrandPartInventoryItemListVO.ContentBean>() {
                                    @Override
                                    public int compare(BrandPartInventoryItemListVO.ContentBean o1, BrandPartInventoryItemListVO.ContentBean o2) {
                                        int num1;
                                        int num2;
                                        if (!isCanci) {
                                            num1 = o2.getAmountInPosition() - o2.getAmountLockInPosition();
                                            num2 = o1.getAmountInPosition() - o1.getAmountLockInPosition();
                                        } else {
                                            num1 = o2.getDefectiveAmountInPosition()
                                                    - o2.getDefectiveAmountLockInPosition();
                                            num2 = o1.getDefectiveAmountInPosition()
                                                    - o1.getDefectiveAmountLockInPosition();
                                        }
                                        // num1 belongs to o2 and num2 to o1, so the result is
                                        // descending. For example, o1 with 2 and o2 with 6 gives
                                        // 4, which puts o2 first.
                                        return num1 - num2;
                                    }
                                });

                                // Appended warehouse by warehouse in the sorted order, so
                                // positionNewsList runs part's warehouse first, then others by
                                // falling stock.
                                positionNewsList.addAll(newsList);
                            }
                        }
                    } else {
                        for (Integer key : storeHouseMap.keySet()) {
                            List<BrandPartInventoryItemListVO.ContentBean> wareNewsList = storeHouseMap.get(key);
                            // Each warehouse's positions are sorted by normal available quantity
                            // (in-position minus lock), largest first. This comparator never reads
                            // the defective fields.
                            Collections.sort(wareNewsList, new Comparator<BrandPartInventoryItemListVO.ContentBean>() {
                                @Override
                                public int compare(BrandPartInventoryItemListVO.ContentBean o1, BrandPartInventoryItemListVO.ContentBean o2) {

                                    return (o2.getAmountInPosition() - o2.getAmountLockInPosition()) - (o1.getAmountInPosition() - o1.getAmountLockInPosition());
                                }
                            });
                            // Warehouses are appended in first-appearance order from the response,
                            // not ranked by stock as in the processManager path.
                            positionNewsList.addAll(wareNewsList);
                        }
                    }

                    if (!processManager) {
                        // A part that already has a position is matched by position id. The loop
                        // does not break, so when several rows share that id the last one sets the
                        // views. When none matches, nothing is reset.
                        if (SpeedySaleAddPartDialogActivity.this.contentBean.getPositionId() != 0) {

                            for (int i = 0; i < positionNewsList.size(); i++) {
                                if (positionNewsList.get(i).getPositionId() == contentBean.getPositionId()) {
                                    if (!isCanci) {
                                        // Three figures come from the same row: the position's
                                        // available quantity is kept in positionStore, the
                                        // warehouse's available quantity goes to tvBenAmount, and
                                        // the overall available quantity goes to tvZongAmount.
                                        positionStore = positionNewsList.get(i).getAmountInPosition() - positionNewsList.get(i).getAmountLockInPosition();
                                        tvBenAmount.setText(String.valueOf(positionNewsList.get(i).getAmountInWarehouse() - positionNewsList.get(i).getAmountLockInWarehouse()));
                                        tvZongAmount.setText(String.valueOf(positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock()));
                                    } else {
                                        positionStore = positionNewsList.get(i).getDefectiveAmountInPosition() - positionNewsList.get(i).getDefectiveAmountLockInPosition();
                                        tvBenAmount.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmountInWarehouse() - positionNewsList.get(i).getDefectiveAmountLockInWarehouse()));
                                        tvZongAmount.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmount() - positionNewsList.get(i).getDefectiveAmountLock()));
                                    }

                                    tvWareHouseName.setText(positionNewsList.get(i).getWarehouseName() + ">>" + positionNewsList.get(i).getPositionName() + "(可售：" + positionStore + ")");
                                    // Called with the matched row after its quantities are shown.
                                    showMaxSaleNum(positionNewsList.get(i));

                                    // A delivery row makes its own warehouse the package point.
                                    // Otherwise its fixed package point id is looked up in
                                    // packagePointList. When the lookup finds nothing, the package
                                    // point id, the default id and both views keep their earlier
                                    // values.
                                    if (isMulPackagePoint) {
                                        if (positionNewsList.get(i).isDelivery()) {
                                            packagePointId = positionNewsList.get(i).getWarehouseId();
                                            tvPackagePointName.setText(positionNewsList.get(i).getWarehouseName());
                                            detaultPackagePointId = positionNewsList.get(i).getWarehouseId();
                                            tvWarehouseSend.setText(positionNewsList.get(i).getWarehouseName());
                                        } else {
                                            for (int j = 0; j < packagePointList.size(); j++) {
                                                if (positionNewsList.get(i).getFixedPackagePointId() == packagePointList.get(j).getId()) {
                                                    packagePointId = packagePointList.get(j).getId();
                                                    tvPackagePointName.setText(packagePointList.get(j).getWarehouseName());
                                                    detaultPackagePointId = packagePointList.get(j).getId();
                                                    tvWarehouseSend.setText(packagePointList.get(j).getWarehouseName());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            // No positions are left after filtering, so the position is cleared
                            // but the part's warehouse id and name are kept.
                            if (positionNewsList.size() == 0) {
                                positionStore = 0;
                                tvPositionName.setText("");
                                contentBean.setPositionId(0);
                                contentBean.setPositionName("");
                                tvBenAmount.setText("0");
                                tvZongAmount.setText("0");
                            } else {
                                // The part has a warehouse but no position, so the first row of
                                // that warehouse is taken. With the sort above, that is the
                                // position with the most normal stock in that warehouse.
                                if (SpeedySaleAddPartDialogActivity.this.contentBean.getWarehouseId() != 0) {
                                    for (int i = 0; i < positionNewsList.size(); i++) {
                                        if (SpeedySaleAddPartDialogActivity.this.contentBean.getWarehouseId() == positionNewsList.get(i).getWarehouseId()) {
                                            // The chosen position is written back into the part,
                                            // so later reads of its position id see this row.
                                            SpeedySaleAddPartDialogActivity.this.contentBean.setPositionId(positionNewsList.get(i).getPositionId());
                                            SpeedySaleAddPartDialogActivity.this.contentBean.setPositionName(positionNewsList.get(i).getPositionName());
                                            if (!isCanci) {
                                                positionStore = positionNewsList.get(i).getAmountInPosition() - positionNewsList.get(i).getAmountLockInPosition();
                                                tvBenAmount.setText(String.valueOf(positionNewsList.get(i).getAmountInWarehouse() - positionNewsList.get(i).getAmountLockInWarehouse()));
                                                tvZongAmount.setText(String.valueOf(positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock()));
                                            } else {
                                                positionStore = positionNewsList.get(i).getDefectiveAmountInPosition() - positionNewsList.get(i).getDefectiveAmountLockInPosition();
                                                tvBenAmount.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmountInWarehouse() - positionNewsList.get(i).getDefectiveAmountLockInWarehouse()));
                                                tvZongAmount.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmount() - positionNewsList.get(i).getDefectiveAmountLock()));
                                            }
                                            tvWareHouseName.setText(positionNewsList.get(i).getWarehouseName() + ">>" + positionNewsList.get(i).getPositionName() + "(可售：" + positionStore + ")");
                                            showMaxSaleNum(positionNewsList.get(i));
                                            if (isMulPackagePoint) {
                                                if (positionNewsList.get(i).isDelivery()) {
                                                    packagePointId = positionNewsList.get(i).getWarehouseId();
                                                    tvPackagePointName.setText(positionNewsList.get(i).getWarehouseName());
                                                    detaultPackagePointId = positionNewsList.get(i).getWarehouseId();
                                                    tvWarehouseSend.setText(positionNewsList.get(i).getWarehouseName());
                                                } else {
                                                    for (int j = 0; j < packagePointList.size(); j++) {
                                                        if (positionNewsList.get(i).getFixedPackagePointId() == packagePointList.get(j).getId()) {
                                                            packagePointId = packagePointList.get(j).getId();
                                                            tvPackagePointName.setText(packagePointList.get(j).getWarehouseName());
                                                            detaultPackagePointId = packagePointList.get(j).getId();
                                                            tvWarehouseSend.setText(packagePointList.get(j).getWarehouseName());
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // a matching warehouse ends the response handling here
                                            return;
                                        }
                                    }
                                    // Reached only when no row belongs to the part's warehouse.
                                    // Both the warehouse and the position are cleared, and
                                    // positionStore keeps whatever value it had.
                                    tvBenAmount.setText("0");
                                    tvZongAmount.setText("0");
                                    contentBean.setPositionId(0);
                                    contentBean.setPositionName("");
                                    contentBean.setWarehouseId(0);
                                    contentBean.setWarehouseName("");
                                } else {
                                    // Neither a position nor a warehouse is set on the part, so
                                    // both are cleared and the counts are shown as zero.
                                    tvBenAmount.setText("0");
                                    tvZongAmount.setText("0");
                                    contentBean.setWarehouseId(0);
                                    contentBean.setWarehouseName("");
                                    contentBean.setPositionId(0);
                                    contentBean.setPositionName("");
                                }
                            }
                        }
                        // Runs after every non-processManager outcome except a warehouse match.
                        // The current count is passed to editUrgentNum after positionStore and the
                        // views have been updated.
                        editUrgentNum(cclEditNum.getCountValue());
                    } else {
                        if (positionNewsList.size() > 0) {
                            // In the processManager path, only the part's warehouse is used for
                            // matching, even if a position id is already set. The first row of
                            // that warehouse is selected.
                            if (SpeedySaleAddPartDialogActivity.this.contentBean.getWarehouseId() != 0) {
                                boolean isHaveThisWareHouse = false;
                                for (int i = 0; i < positionNewsList.size(); i++) {
                                    if (SpeedySaleAddPartDialogActivity.this.contentBean.getWarehouseId() == positionNewsList.get(i).getWarehouseId()) {
                                        SpeedySaleAddPartDialogActivity.this.contentBean.setPositionId(positionNewsList.get(i).getPositionId());
                                        SpeedySaleAddPartDialogActivity.this.contentBean.setPositionName(positionNewsList.get(i).getPositionName());
                                        isHaveThisWareHouse = true;
                                        // The warehouse's available quantity shown in the label is
                                        // the same value written to tvBenAmount.
                                        int differPackageNum;
                                        if (!isCanci) {
                                            differPackageNum = positionNewsList.get(i).getAmountInWarehouse() - positionNewsList.get(i).getAmountLockInWarehouse();
                                            positionStore = positionNewsList.get(i).getAmountInPosition() - positionNewsList.get(i).getAmountLockInPosition();
                                            tvBenAmount.setText(String.valueOf(positionNewsList.get(i).getAmountInWarehouse() - positionNewsList.get(i).getAmountLockInWarehouse()));
                                            tvZongAmount.setText(String.valueOf(positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock()));
                                        } else {
                                            differPackageNum = positionNewsList.get(i).getDefectiveAmountInWarehouse() - positionNewsList.get(i).getDefectiveAmountLockInWarehouse();
                                            positionStore = positionNewsList.get(i).getDefectiveAmountInPosition() - positionNewsList.get(i).getDefectiveAmountLockInPosition();
                                            tvBenAmount.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmountInWarehouse() - positionNewsList.get(i).getDefectiveAmountLockInWarehouse()));
                                            tvZongAmount.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmount() - positionNewsList.get(i).getDefectiveAmountLock()));
                                        }
                                        // For example, 12 available in the warehouse and 4 at the
                                        // position gives "warehouse(可售：12)>>position(可售：4)".
                                        tvWareHouseName.setText(positionNewsList.get(i).getWarehouseName() + "(可售：" + differPackageNum + ")" + ">>" + positionNewsList.get(i).getPositionName() + "(可售：" + positionStore + ")");
                                        showMaxSaleNum(positionNewsList.get(i));
                                        if (isMulPackagePoint) {
                                            if (positionNewsList.get(i).isDelivery()) {
                                                packagePointId = positionNewsList.get(i).getWarehouseId();
                                                tvPackagePointName.setText(positionNewsList.get(i).getWarehouseName());
                                                tvWarehouseSend.setText(positionNewsList.get(i).getWarehouseName());
                                                detaultPackagePointId = positionNewsList.get(i).getWarehouseId();
                                            } else {
                                                for (int j = 0; j < packagePointList.size(); j++) {
                                                    if (positionNewsList.get(i).getFixedPackagePointId() == packagePointList.get(j).getId()) {
                                                        packagePointId = packagePointList.get(j).getId();
                                                        tvPackagePointName.setText(packagePointList.get(j).getWarehouseName());
                                                        tvWarehouseSend.setText(packagePointList.get(j).getWarehouseName());
                                                        detaultPackagePointId = packagePointList.get(j).getId();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Stops at the first row of the warehouse, so
                                        // isHaveThisWareHouse stays true and the clearing below is
                                        // skipped.
                                        break;
                                    }
                                }
                                // No row belongs to the part's warehouse, so the part's warehouse
                                // and position are both cleared.
                                if (!isHaveThisWareHouse) {
                                    tvBenAmount.setText("0");
                                    tvZongAmount.setText("0");
                                    contentBean.setPositionId(0);
                                    contentBean.setPositionName("");
                                    contentBean.setWarehouseId(0);
                                    contentBean.setWarehouseName("");
                                }
                            } else {
                                tvBenAmount.setText("0");
                                tvZongAmount.setText("0");
                                contentBean.setWarehouseId(0);
                                contentBean.setWarehouseName("");
                                contentBean.setPositionId(0);
                                contentBean.setPositionName("");
                            }
                        } else {
                            // An empty list clears only the position here. The part's warehouse id
                            // and name are kept, and editUrgentNum is not called in this path.
                            tvBenAmount.setText("0");
                            tvZongAmount.setText("0");
                            contentBean.setPositionId(0);
                            contentBean.setPositionName("");
                        }
                    }
                } else {
                    // For an unsuccessful status or missing content, only the non-processManager
                    // path resets positionStore and calls editUrgentNum again. Both paths show
                    // zero counts.
                    if (!processManager) {
                        positionStore = 0;
                        editUrgentNum(cclEditNum.getCountValue());
                    }
                    tvBenAmount.setText("0");
                    tvZongAmount.setText("0");
                }
            }

            // Left empty, so a network failure leaves positionNewsList, positionStore, the part's
            // fields and all views as they were.
            @Override
            public void onFailure(Call<BrandPartInventoryItemListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Holder for a merchant id, a save-config flag and a warehouse id.
     */
    private class UrgentConfigBean {
        private long MerchantId;
        private boolean IsSaveConfig;
        private long WarehouseId;

        public long getMerchantId() {
            return MerchantId;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public boolean isIsSaveConfig() {
            return IsSaveConfig;
        }

        public void setIsSaveConfig(boolean IsSaveConfig) {
            this.IsSaveConfig = IsSaveConfig;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }
    }

    private void getSupplier(){
        // Cleared as soon as a request starts.
        isGetSupplier = false;
        ErpApi erpApi = initApi(ErpApi.class);
        Map map = new HashMap();
        map.put("PartId",contentBean.getPartId());
        map.put("BrandId",contentBean.getBrandId());
        requestEnqueue(true, erpApi.getBrandPartLastUrgentInfo(RequestBodyBuilder.toRequestBody(map)), new Callback<SaleCntractOldSupplierBean>() {
            @Override
            public void onResponse(Call<SaleCntractOldSupplierBean> call, Response<SaleCntractOldSupplierBean> response) {
                // Any status other than "1" leaves the supplier fields and views unchanged.
                if(response.body().getStatus().equals("1")){
                    SaleCntractOldSupplierBean.ContentBean messageBean = response.body().getContent();
                    supplierName = messageBean.getAssCompanyName();
                    tvSupplierName.setText(supplierName);
                    // The delete icon is made visible only when a name came back; this code never
                    // hides it.
                    if(!TextUtils.isEmpty(supplierName)){
                        ivDelSupplierName.setVisibility(View.VISIBLE);
                    }
                    supplierId = messageBean.getAssCompanyId();
                    edPruchasePrice.setText(InputUtil.formatTwoDecimals(messageBean.getContractPrice()));
                    // When a supplier is required, both tip views are shown together.
                    supplierMust = messageBean.isSupplierMust();
                    if(supplierMust){
                        tvSupplierTips.setVisibility(View.VISIBLE);
                        tvOfferTips.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SaleCntractOldSupplierBean> call, Throwable throwable) {

            }
        });
    }

    private void getWareHouseList() {
        ErpApi erpApi = initApi(ErpApi.class);
        Map map = new HashMap();
        requestEnqueue(true, erpApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // A "1" status with null content also falls through to the toast.
                if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<UserWareHouseVO.ContentBean> contentBeanList = response.body().getContent();
                    // Filtering happens in place before the copy, so excluded warehouse types
                    // never reach wareHouseList.
                    WarehouseFilter.removeExcludedWarehouseTypes(contentBeanList);
                    wareHouseList.clear();
                    wareHouseList.addAll(contentBeanList);

                    // With no warehouses there is nothing a saved id could match, so the config
                    // request is skipped.
                    if(wareHouseList.size() > 0){
                        initPcUrgentSelectWarehouse();
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {
            }
        });
    }

    /**获取该用户之前保存过的仓库*/
    private void initPcUrgentSelectWarehouse() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map map = new HashMap();
        // The type value selects which stored user config the server returns.
        map.put("ConfigType", 40);

        requestEnqueue(true, userAuthApi.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                    Gson gson = new Gson();
                    // ConfigValue holds a JSON array of per-merchant entries; this local list
                    // hides the field of the same name.
                    List<UrgentConfigBean> list = gson.fromJson(response.body().getContent().getConfigValue(),
                            new TypeToken<List<UrgentConfigBean>>() {
                            }.getType()); //获取保存的数据

                    for (int i = 0; i < list.size(); i++) {
                        // An entry applies only if it belongs to the logged-in merchant and has
                        // IsSaveConfig set. For example, the entry {MerchantId 5, WarehouseId 12,
                        // IsSaveConfig true} with merchant 5 logged in selects warehouse 12,
                        // provided id 12 survived the filter. Otherwise nothing changes.
                        if (list.get(i).getMerchantId() == LoginUtil.getMchId(SpeedySaleAddPartDialogActivity.this)) {
                            if (list.get(i).isIsSaveConfig()) {
                                for (int j = 0; j < wareHouseList.size(); j++) {
                                    if (wareHouseList.get(j).getId() == list.get(i).getWarehouseId()) {
                                        warehouseId = wareHouseList.get(j).getId();
                                        tvWarehouse.setText(wareHouseList.get(j).getWarehouseName());
                                        // This is called only after warehouseId and the label have
                                        // been updated.
                                        getMorePositionInfo();
                                        // Ends the scan of warehouses only; later config entries
                                        // are still checked and could select again.
                                        break;
                                    }
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable throwable) {

            }
        });
    }


        /**
         * Reads the launch extras, fills every field and registers all listeners. The order
         * matters: values written before a field's watcher is attached, such as tvPrice at the
         * start and the urgent box, do not trigger that watcher.
         */
        private void initUI() {
        // Created here before getWareHouseList and the supplier, contact and package point
        // requests that use it.
        warehouseApi = initApi(ErpApi.class);
        llyDialogView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
        // Part, list and shopList travel as Serializable values inside a nested Bundle stored
        // under the key "bundle".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
        executivePriceType = getIntent().getStringExtra("executivePriceType");
        InvoiceType = getIntent().getStringExtra("InvoiceType");
        processManager = getIntent().getBooleanExtra("processManager", false);
        isMulPackagePoint = getIntent().getBooleanExtra("isMulPackagePoint", false);
        CustomerRebateRate = getIntent().getDoubleExtra("CustomerRebateRate", 0.0);
        Discount = getIntent().getDoubleExtra("Discount", 0.0);
        if (bundle != null) {
            contentBean = (ContractCanAddPartListBean.ContentBean) bundle.getSerializable("ContractCanAddPartListBean");
            // Keeps the part's warehouse id as the starting warehouse choice, before the warehouse
            // list is loaded.
            warehouseIdTemp = contentBean.getWarehouseId();
            listBeans = (List) bundle.getSerializable("list");
            shopList = (List<ContractCanAddPartListBean.ContentBean>) bundle.getSerializable("shopList");
        }
        // The urgent option is offered only when the logged-in user may sell urgent parts and
        // isAssPart() holds.
        if (LoginUtil.getIsSaleUrgent() && isAssPart()) {
            cboxIsUrgent.setVisibility(View.VISIBLE);
        } else {
            cboxIsUrgent.setVisibility(View.GONE);
        }
        // Backout starts ticked for every part added from here.
        cboxIsBackout.setChecked(true);
        // The rebate rate is shown through MoneyFormatter.rateFormat; a zero rate is shown as the
        // plain text "0".
        if (CustomerRebateRate != 0.0) {
            tvFeeDiscount.setText(MoneyFormatter.twoDigitFormat.format(CustomerRebateRate));
        } else {
            tvFeeDiscount.setText("0");
        }
        // Written before the tvPrice watcher is attached at the next listener block, so it does
        // not schedule delayRun.
        tvPrice.setText(calShowDouble(contentBean.getSalePrice()));

        // The average cost price appears only when PermissionChecker allows the user to see cost
        // prices.
        if (PermissionChecker.hasFunction10010808(this)) {
            tvChengPrice.setText(calShowDouble(contentBean.getAverageCostPrice()));
            tvChengPrice.setVisibility(View.VISIBLE);
        } else {
            tvChengPrice.setVisibility(View.GONE);
        }
        ivDelPrice.setVisibility(View.VISIBLE);
        getWareHouseList();
        // Quantity starts at 1, and 1 is also the floor, so the totals below never multiply by 0.
        cclEditNum.setCountValue(1);
        cclEditNum.setMinValue(1);
        // A positive TotalDefAmountInWarehouse marks the part with isCanci and shows the Def stock
        // counts. In that case the urgent block is hidden.
        if (contentBean.getTotalDefAmountInWarehouse() > 0) {
            isCanci = true;
            ivPartTag.setImageDrawable(getResources().getDrawable(R.drawable.icon_can));
            tvBenAmount.setText(String.valueOf(contentBean.getTotalDefAmountInWarehouse()));
            tvZongAmount.setText(String.valueOf(contentBean.getTotalDefAmount()));
            llyUrgent.setVisibility(View.GONE);
        } else {
            isCanci = false;
            // Otherwise the part is marked as not isCanci and the plain stock counts are shown.
            ivPartTag.setImageDrawable(getResources().getDrawable(R.drawable.icon_zheng));
            //当在此仓库没有可售数并且不是代销配件时，默认勾选急件
            if (contentBean.getTotalAmountInWarehouse() == 0 && !contentBean.isEntrustPart() &&
                    LoginUtil.getIsSaleUrgent() && isAssPart()) {
                // Ticked before the check listener is registered, so that listener does not run
                // here. That is why the urgent sections are made visible by hand and no supplier
                // or package point request is made.
                cboxIsUrgent.setChecked(true);
                llyUrgentSet.setVisibility(View.VISIBLE);
                llySupplier.setVisibility(View.VISIBLE);
                llyPurchasePrice.setVisibility(View.VISIBLE);
                cclEditUrgentNum.setCountValue(1);
                cclEditUrgentNum.setMinValue(1);
                if (isMulPackagePoint) {
                    llPackagePointName.setVisibility(View.GONE);
                }
            }
            tvBenAmount.setText(String.valueOf(contentBean.getTotalAmountInWarehouse()));
            tvZongAmount.setText(String.valueOf(contentBean.getTotalAmount()));
        }
        // Debounces price edits: each change cancels the pending delayRun and reposts it, so it
        // runs only 300 ms after the last keystroke.
        tvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPrice.setVisibility(View.GONE);
                } else {
                    ivDelPrice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that starts with "." does not schedule the recalculation.
                if (!tvPrice.getText().toString().startsWith(".")) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    //延迟300ms，如果不再输入字符，则执行该线程的run方法
                    handler.postDelayed(delayRun, 300);
                }
            }
        });

        // Shows the supplier clear icon only while a supplier name is present.
        tvSupplierName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelSupplierName.setVisibility(View.GONE);
                } else {
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same 300 ms debounce as for the price, but using delayRun1 for the purchase price.
        edPruchasePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPurchasePrice.setVisibility(View.GONE);
                } else {
                    ivDelPurchasePrice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!edPruchasePrice.getText().toString().startsWith(".")) {
                    if (delayRun1 != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun1);
                    }
                    //延迟300ms，如果不再输入字符，则执行该线程的run方法
                    handler.postDelayed(delayRun1, 300);
                }
            }
        });

        // Every change to the sale quantity is passed to editUrgentNum with the new value.
        cclEditNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int v, int type) {
                editUrgentNum(v);
            }
        });
        // Keeps the urgent quantity within 1 and the sale quantity. For example, with a sale
        // quantity of 3, entering 5 resets it to 3, and 0 unticks urgent. Both delayed runs are
        // then posted.
        cclEditUrgentNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int v, int type) {
                if (v == 0) {
                    cboxIsUrgent.setChecked(false);
                } else {
                    if (v > cclEditNum.getCountValue()) {
                        cclEditUrgentNum.setCountValue(cclEditNum.getCountValue());
                    }
                }
                handler.postDelayed(delayRun, 300);
                handler.postDelayed(delayRun1, 300);
            }
        });

        // Shows or hides the urgent supplier, purchase price and ship-from rows to match the box.
        cboxIsUrgent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Consignment parts cannot be sold as urgent. Unticking here calls this listener
                // again with false, which hides the urgent rows.
                if (isChecked && contentBean.isEntrustPart()) {
                    showToast("代销配件不能销售急件", false);
                    cboxIsUrgent.setChecked(false);
                    return;
                }
                if (isChecked) {
                    llyUrgentSet.setVisibility(View.VISIBLE);
                    llySupplier.setVisibility(View.VISIBLE);
                    llyPurchasePrice.setVisibility(View.VISIBLE);
                    if (isGetSupplier && canGetUrgentPrice) {
                        getSupplier();
                    }
                    if (isMulPackagePoint) {
                        llUrgentWarehouseSend.setVisibility(View.VISIBLE);
                        getDefaultUrgentPackagepoint();
                    } else {
                        llUrgentWarehouseSend.setVisibility(View.GONE);
                    }
                } else {
                    llyUrgentSet.setVisibility(View.GONE);
                    llySupplier.setVisibility(View.GONE);
                    llyPurchasePrice.setVisibility(View.GONE);
                    llUrgentWarehouseSend.setVisibility(View.GONE);
                }
            }
        });

        // Runs after the check state has changed. When urgent has just been ticked, the urgent
        // quantity resets to 1 and the purchase money becomes purchase price times 1. A blank or
        // non-numeric purchase price counts as 0.
        cboxIsUrgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cboxIsUrgent.isChecked()) {
                    cclEditUrgentNum.setCountValue(1);
                    String purchasePrice = edPruchasePrice.getText().toString().trim();
                    double chushuPrice = 0;
                    try {
                        chushuPrice = Double.parseDouble(purchasePrice);
                    } catch (Exception e) {
                    }
                    double zongPrice = chushuPrice * cclEditUrgentNum.getCountValue();
                    tvPurchaseMoney.setText(calShowDouble(zongPrice));
                }
            }
        });

        // Request code 200 marks the brand picker's result; the spec picker below uses 300.
        tvPrintBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SpeedySaleAddPartDialogActivity.this, PartBrandListActivity.class);
                startActivityForResult(i, 200);
            }
        });
        tvPrintSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SpeedySaleAddPartDialogActivity.this, PartSpecListActivity.class);
                startActivityForResult(i, 300);
            }
        });
        // Shows the part number clear icon only while the field has text.
        etPrintNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPrintNumber.length() == 0) {
                    ivDelNumber.setVisibility(View.GONE);
                } else {
                    ivDelNumber.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPrintNumber.setText("");
            }
        });

        // The printed spec always starts as the part's own spec, so the spec clear icon appears
        // whenever the spec is non-empty.
        contentBean.setPrintSpec(contentBean.getSpec());
        tvPrintBrand.setText(contentBean.getPrintBrandName());
        tvPrintSpec.setText(contentBean.getPrintSpec());
        etPrintNumber.setText(contentBean.getPartNumber());

        // Starting final price and total: salePrice * (100 - rate) / 100. For example, 200 with
        // rate 5 gives 190.00 for both, because the quantity is 1 at this point.
        if (CustomerRebateRate != 0.0) {
            tvFinalPrice.setText(InputUtil.formatTwoDecimals(contentBean.getSalePrice() * (100 - CustomerRebateRate) / 100));
            tvFinalFee.setText(InputUtil.formatTwoDecimals(contentBean.getSalePrice() * (100 - CustomerRebateRate) / 100));
        } else {
            tvFinalPrice.setText(InputUtil.formatTwoDecimals(contentBean.getSalePrice()));
            tvFinalFee.setText(InputUtil.formatTwoDecimals(contentBean.getSalePrice()));
        }

        // A brand id of 0 means no printed brand, which matches what the brand clear button sets.
        if (contentBean.getPrintBrandId() != 0) {
            ivDelBrand.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
            ivDelSpec.setVisibility(View.VISIBLE);
        }
        // The selected state of ivArrow records whether the discount section is expanded; each tap
        // flips it and swaps the icon.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ivArrow.isSelected()) {
                    ivArrow.setSelected(true);
                    llDiacountLayout.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                } else {
                    ivArrow.setSelected(false);
                    llDiacountLayout.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                }

            }
        });
        // When the percent changes, computes the discounted price c = price * percent / 100 and
        // the total c * quantity. For example, price 200 at 90 gives 180, or 360 for 2 units.
        // Clearing the field leaves the other fields unchanged.
        tvDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvDiscount.length() > 0) {
                    ivDelDiscount.setVisibility(View.VISIBLE);
                } else {
                    ivDelDiscount.setVisibility(View.GONE);
                }
                if (tvDiscount.length() > 0) {
                    // notEditJia is raised while tvDiscountJia is written, so that watcher does
                    // not turn the price back into a percent.
                    if (!notEdit) {
                        notEditJia = true;
                        String priceText = tvPrice.getText().toString().trim();
                        double price = 0.0;
                        if (!TextUtils.isEmpty(priceText)) {
                            price = Double.parseDouble(priceText);
                        }
                        double discountPercent = typedNumber(tvDiscount);
                        double discountedPrice = price * discountPercent / 100;
                        tvDiscountJia.setText(calShowDouble(discountedPrice));
                        tvDiscountE.setText(calShowDouble(discountedPrice * cclEditNum.getCountValue()));

                        // With defaultSalePriceConfig "0", the final price follows the discounted
                        // price less the rebate. With any other value, the final price is re-set
                        // to its own text, which fires its watcher again so the totals use the new
                        // discounted price.
                        if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                            if (CustomerRebateRate != 0.0) {
                                tvFinalPrice.setText(calShowDouble(discountedPrice * (100 - CustomerRebateRate) / 100));
                                tvFinalFee.setText(calShowDouble(discountedPrice * (100 - CustomerRebateRate) / 100 * cclEditNum.getCountValue()));
                            } else {
                                tvFinalPrice.setText(calShowDouble(discountedPrice));
                                tvFinalFee.setText(calShowDouble((discountedPrice * cclEditNum.getCountValue())));
                            }
                        } else {
                            tvFinalPrice.setText(tvFinalPrice.getText().toString());
                        }
                        notEditJia = false;
                    }
                    // Unparseable text counts as 0, so tvShiPrice is hidden when it is blank or
                    // when it equals the discounted price.
                    double shiSalePrice = 0.0;
                    try {
                        shiSalePrice = Double.parseDouble(tvShiPrice.getText().toString());
                    } catch (Exception e) {
                    }
                    double zhekouPrice = 0.0;
                    try {
                        zhekouPrice = Double.parseDouble(tvDiscountJia.getText().toString());
                    } catch (Exception e) {
                    }
                    if (shiSalePrice == zhekouPrice) {
                        tvShiPrice.setVisibility(View.GONE);
                    } else {
                        if (shiSalePrice == 0) {
                            tvShiPrice.setVisibility(View.GONE);
                        } else {
                            tvShiPrice.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });
        // When the discounted price changes, computes the percent c = price / tvPrice * 100; a
        // base price of 0 gives 0. For example, 150 against 200 gives 75. The guard is notEditJia,
        // so this also runs when the field is emptied, with b = 0.
        tvDiscountJia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvDiscountJia.length() > 0) {
                    ivDelDiscountJia.setVisibility(View.VISIBLE);
                } else {
                    ivDelDiscountJia.setVisibility(View.GONE);
                }
                if (!notEditJia) {
                    // notEdit is raised while tvDiscount is written, so that watcher does not
                    // recompute the discounted price.
                    notEdit = true;
                    String priceText = tvPrice.getText().toString().trim();
                    double price = !TextUtils.isEmpty(priceText) ? Double.parseDouble(priceText) : 0.0;
                    double discountedPrice = TextUtils.isEmpty(tvDiscountJia.getText().toString()) ? 0.0 : Double.parseDouble(tvDiscountJia.getText().toString());

                    double discountPercent = price != 0.0 ? (discountedPrice / price) * 100 : 0.0;
                    tvDiscount.setText(calShowDouble(discountPercent));
                    tvDiscountE.setText(calShowDouble(discountedPrice * cclEditNum.getCountValue()));
                    if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                        if (CustomerRebateRate != 0.0) {
                            tvFinalPrice.setText(calShowDouble(discountedPrice * (100 - CustomerRebateRate) / 100));
                            tvFinalFee.setText(calShowDouble(discountedPrice * (100 - CustomerRebateRate) / 100 * cclEditNum.getCountValue()));
                        } else {
                            tvFinalPrice.setText(calShowDouble(discountedPrice));
                            tvFinalFee.setText(calShowDouble(discountedPrice * cclEditNum.getCountValue()));
                        }
                    } else {
                        tvFinalPrice.setText(tvFinalPrice.getText().toString());
                    }
                    notEdit = false;
                    double shiSalePrice = 0.0;
                    try {
                        shiSalePrice = Double.parseDouble(tvShiPrice.getText().toString());
                    } catch (Exception e) {
                    }
                    double zhekouPrice = 0.0;
                    try {
                        zhekouPrice = Double.parseDouble(tvDiscountJia.getText().toString());
                    } catch (Exception e) {
                    }
                    if (shiSalePrice == zhekouPrice) {
                        tvShiPrice.setVisibility(View.GONE);
                    } else {
                        if (shiSalePrice == 0) {
                            tvShiPrice.setVisibility(View.GONE);
                        } else {
                            tvShiPrice.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });
        // Clears the discounted price. The tvDiscountJia watcher still runs, because its guard is
        // notEditJia, and it sets the percent from b = 0.
        ivDelDiscountJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notEdit = true;
                tvDiscountJia.setText("");
                notEdit = false;
            }
        });
        // notEditJia is raised so that clearing the percent leaves the discounted price as it is.
        ivDelDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notEditJia = true;
                tvDiscount.setText("");
                notEditJia = false;
            }
        });

        // When the final price changes, recomputes the total, the difference and the rebate fee.
        // Example: discounted price 180, final 171, quantity 2, rate 5 gives difference (180 -
        // 171) * 2 = 18, and rebate fee 18 - 180 * 2 * 5 / 100 = 0.
        tvFinalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvFinalPrice.length() > 0) {
                    ivDelFinalPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelFinalPrice.setVisibility(View.GONE);
                }
                if (!notEditCha) {
                    double shiPrice = typedNumber(tvFinalPrice);
                    tvFinalFee.setText(calShowDouble(shiPrice * cclEditNum.getCountValue()));
                    double zhePrice = 0.0;
                    try {
                        zhePrice = Double.parseDouble(tvDiscountJia.getText().toString());
                    } catch (Exception e) {
                    }
                    // notEditShi stops the tvChaPrice watcher from recomputing the final price
                    // from the difference written next.
                    notEditShi = true;
                    tvChaPrice.setText(calShowDouble((zhePrice - shiPrice) * cclEditNum.getCountValue()));
                    double feeDiscount = (zhePrice - shiPrice) * cclEditNum.getCountValue() -
                            zhePrice * cclEditNum.getCountValue() * CustomerRebateRate / 100;

                    tvFeeDiscountE.setText(calShowDouble(feeDiscount));
                    notEditShi = false;
                    // The rebate block is hidden only when both the fee and the rate are zero. The
                    // fee-object row depends on the fee alone, so in the example above the block
                    // stays visible while the object row hides.
                    if (feeDiscount == 0.0 && CustomerRebateRate == 0.0) {
                        llRebateRateLayout.setVisibility(View.GONE);
                    } else {
                        llRebateRateLayout.setVisibility(View.VISIBLE);
                    }
                    if (feeDiscount == 0.0) {
                        llFeeDiscountEObject.setVisibility(View.GONE);
                    } else {
                        llFeeDiscountEObject.setVisibility(View.VISIBLE);
                    }
                }

                double shiSalePrice = 0.0;
                try {
                    shiSalePrice = Double.parseDouble(tvShiPrice.getText().toString());
                } catch (Exception e) {
                }
                double zhekouPrice = 0.0;
                try {
                    zhekouPrice = Double.parseDouble(tvDiscountJia.getText().toString());
                } catch (Exception e) {
                }
                if (shiSalePrice == zhekouPrice) {
                    tvShiPrice.setVisibility(View.GONE);
                } else {
                    if (shiSalePrice == 0) {
                        tvShiPrice.setVisibility(View.GONE);
                    } else {
                        tvShiPrice.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        ivDelFinalPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvFinalPrice.setText("");
            }
        });


        // When the difference is edited, sets the final price to discounted price minus
        // difference. The rebate fee is discounted price * quantity * rate / 100, rounded HALF_UP
        // to scale places. For example, 180 with difference 18, quantity 1 and rate 5 gives final
        // 162, fee 9.00 and tvFeeDiscountE 9.
        tvChaPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvChaPrice.length() > 0) {
                    ivDelChaPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelChaPrice.setVisibility(View.GONE);
                }
                if (tvChaPrice.length() > 0) {
                    if (!notEditShi) {
                        double c = 0;
                        try {
                            c = Double.parseDouble(tvChaPrice.getText().toString());
                        } catch (Exception e) {
                        }
                        double d = 0.0;
                        try {
                            d = Double.parseDouble(tvDiscountJia.getText().toString());
                        } catch (Exception e) {
                        }
                        // notEditCha keeps the final price watcher from writing the difference
                        // back while the final price and total are set.
                        notEditCha = true;
                        tvFinalPrice.setText(calShowDouble(d - c));
                        tvFinalFee.setText(calShowDouble((d - c) * cclEditNum.getCountValue()));
                        double fee = BigDecimal.valueOf(d * cclEditNum.getCountValue() * CustomerRebateRate / 100).setScale(scale, RoundingMode.HALF_UP).doubleValue();
                        tvFeeDiscountE.setText(calShowDouble(c - fee));
                        notEditCha = false;

                        // Uses the same visibility rules as the final price watcher, applied to c
                        // - fee.
                        if ((c - fee) == 0.0 && CustomerRebateRate == 0.0) {
                            llRebateRateLayout.setVisibility(View.GONE);
                        } else {
                            llRebateRateLayout.setVisibility(View.VISIBLE);
                        }
                        if ((c - fee) == 0.0) {
                            llFeeDiscountEObject.setVisibility(View.GONE);
                        } else {
                            llFeeDiscountEObject.setVisibility(View.VISIBLE);
                        }
                    }
                    double shiSalePrice = 0.0;
                    try {
                        shiSalePrice = Double.parseDouble(tvShiPrice.getText().toString());
                    } catch (Exception e) {
                    }
                    double zhekouPrice = 0.0;
                    try {
                        zhekouPrice = Double.parseDouble(tvDiscountJia.getText().toString());
                    } catch (Exception e) {
                    }
                    if (shiSalePrice == zhekouPrice) {
                        tvShiPrice.setVisibility(View.GONE);
                    } else {
                        if (shiSalePrice == 0) {
                            tvShiPrice.setVisibility(View.GONE);
                        } else {
                            tvShiPrice.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });
        ivDelChaPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvChaPrice.setText("");
            }
        });

        // Both guards are raised, so the initial percent and discounted price are written without
        // cross-calculation. The final price therefore keeps the value computed from the rebate
        // rate above.
        notEdit = true;
        notEditJia = true;
        tvDiscount.setText(calShowDouble(Discount));
        tvDiscountJia.setText(calShowDouble(contentBean.getSalePrice()));
        tvDiscountE.setText(calShowDouble(contentBean.getSalePrice()));
        notEdit = false;
        notEditJia = false;


        tvRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvRemark.length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }
        });
        ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvRemark.setText("");
            }
        });

        // A tap on the dimmed area outside the panel closes the screen.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registering a listener, even null, makes the panel clickable, so taps inside it are
        // consumed and do not reach rlRootView's finish.
        llyDialogView.setOnClickListener(null);
        // Clearing the brand also resets the part's printed brand name to empty and its id to 0.
        ivDelBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPrintBrand.setText("");
                contentBean.setPrintBrandName("");
                contentBean.setPrintBrandId(0L);
                ivDelBrand.setVisibility(View.GONE);
            }
        });
        ivDelSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPrintSpec.setText("");
                contentBean.setPrintSpec("");
                ivDelSpec.setVisibility(View.GONE);
            }
        });
        // Shows the stock explanation in a dialog. The two colored spans cover the character
        // ranges 0 to 5 and 72 to 78 of content, so editing the text shifts what they highlight.
        // Both callbacks are empty, so the dialog only closes.
        ivTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = "最大可售：\na=总可售-当前配件已加总数\nb=所选仓库可售-同仓库已添加数\nc=仓位可售数-同仓位已添加数\n"
                        + "最大可售=（a，b，c）的最小值\n\n可售本/总：\n可售本指当前所选仓库的可售数，总表示总库存可售，如果总可售小于仓库可售数，表示部分单据确认了但是未备货，未锁定到仓库";
                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 72, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                NormalShowDialog dialog = new NormalShowDialog(SpeedySaleAddPartDialogActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int id) {

                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int id) {

                    }
                });
                dialog.show();
            }
        });
        // The contact picker list starts with an empty entry followed by each contact's name. When
        // no contacts are loaded yet, getAssObjectNames is called instead of showing the popup.
        tvFeeDiscountEObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (assUserList.size() > 0) {
                    popuTag = 3;
                    popupWindow = null;
                    list.clear();
                    list.add("");
                    for (int i = 0; i < assUserList.size(); i++) {
                        list.add(assUserList.get(i).getContactor());
                    }
                    showPopuWindowNew(tvFeeDiscountEObject);
                } else {
                    getAssObjectNames();
                }
            }
        });
        // Fills the picker from packagePointList, so list positions match packagePointList
        // indexes.
        tvPackagePointName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 4;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < packagePointList.size(); i++) {
                    list.add(packagePointList.get(i).getWarehouseName());
                }
                showPopuWindowNew(tvPackagePointName);
            }
        });
        // Uses the same package point list as the field above, but popuTag 5 routes the choice to
        // the urgent ship-from field.
        tvWarehouseSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 5;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < packagePointList.size(); i++) {
                    list.add(packagePointList.get(i).getWarehouseName());
                }
                showPopuWindowNew(tvWarehouseSend);
            }
        });
    }

    // Groups positions by out order, sorts each group by available amount (descending),
    // then appends the groups to positionNewsList in ascending out order.
    private void setGroupPositionList(List<BrandPartInventoryItemListVO.ContentBean> wareHouseList) {
        // A LinkedHashMap keyed by out order collects positions in input order; the group order is
        // fixed later by sorting listS.
        Map<Integer,List<BrandPartInventoryItemListVO.ContentBean>> map = new LinkedHashMap<>();
        for (int i=0;i<wareHouseList.size();i++){
            if (map.get(wareHouseList.get(i).getOutOrder()) != null){
                map.get(wareHouseList.get(i).getOutOrder()).add(wareHouseList.get(i));
            }else {
                List<BrandPartInventoryItemListVO.ContentBean> list = new ArrayList<>();
                list.add(wareHouseList.get(i));
                map.put(wareHouseList.get(i).getOutOrder(),list);
            }
        }

        List<PartWarehouseBean> listS = new ArrayList<>();
        Set<Integer> integers = map.keySet();
        for (Integer num : integers){
            List<BrandPartInventoryItemListVO.ContentBean> list = map.get(num);
            // Descending by free stock (amount minus lock), e.g. free amounts 5 and 9 in one group
            // end up as [9, 5].
            Collections.sort(list, new Comparator<BrandPartInventoryItemListVO.ContentBean>() {
                @Override
                public int compare(BrandPartInventoryItemListVO.ContentBean o1, BrandPartInventoryItemListVO.ContentBean o2) {
                    int old;
                    int news;
                    if (!isCanci){
                        news = o2.getAmountInPosition() - o2.getAmountLockInPosition();
                        old = o1.getAmountInPosition() - o1.getAmountLockInPosition();
                    }else {
                        news = o2.getDefectiveAmountInPosition() - o2.getDefectiveAmountLockInPosition();
                        old = o1.getDefectiveAmountInPosition() - o1.getDefectiveAmountLockInPosition();
                    }
                    return news - old;
                }
            });
            PartWarehouseBean partWarehouseBean = new PartWarehouseBean();
            partWarehouseBean.setPositionList(list);
            partWarehouseBean.setNum(num);
            listS.add(partWarehouseBean);

        }
        // Ascending out order, e.g. groups 2:[9,5] and 1:[3] flatten to [3, 9, 5].
        Collections.sort(listS, new Comparator<PartWarehouseBean>() {
            @Override
            public int compare(PartWarehouseBean o1, PartWarehouseBean o2) {
                return o1.getNum() - o2.getNum();
            }
        });
        for (int i=0;i<listS.size();i++){
            if (listS.get(i).getPositionList() != null && listS.get(i).getPositionList().size() != 0){
                positionNewsList.addAll(listS.get(i).getPositionList());
            }
        }
    }

    private void setOffer(){
        // Only an urgent line with a required supplier gets the zero-offer check; every other case
        // finishes at once.
        if (cboxIsUrgent.isChecked() && supplierMust){
            // An empty offer is sent as "0" and still treated as a zero offer, so the confirmation
            // is shown.
            if (TextUtils.isEmpty(offer)){
                intent.putExtra("offer","0");
                showSupplierDialog("供应商报价为0，是否继续添加？");
            }else {
                intent.putExtra("offer",offer);
                // The offer has to be a parsable number here, or Double.parseDouble throws
                // NumberFormatException; "0.00" counts as zero, while "1.5" sets RESULT_OK and
                // finishes.
                if (Double.parseDouble(offer) == 0) {
                    showSupplierDialog("供应商报价为0，是否继续添加？");
                }else {
                    setResult(RESULT_OK,intent);
                    this.finish();
                }
            }

        }else {
            if (TextUtils.isEmpty(offer)){
                intent.putExtra("offer","0");
            }else {
                intent.putExtra("offer",offer);
            }
            setResult(RESULT_OK,intent);
            this.finish();
        }
    }

    /**
     * The first entry flagged as the default send warehouse wins; if none is flagged, the label,
     * packagePointId and detaultPackagePointId are left as they were.
     */
    private void setPackagePoint(){
        int num = -1;
        for (int i=0;i<packagePointList.size();i++){
            if (packagePointList.get(i).isDefaultSendWarehouse()){
                detaultPackagePointId = packagePointList.get(i).getId();
                num = i;
                break;
            }
        }
        if (num != -1){
            tvPackagePointName.setText(packagePointList.get(num).getWarehouseName());
            this.packagePointId = packagePointList.get(num).getId();
        }
    }


    /**
     * The button labelled continue adding runs setOffer, which can finish the activity or lead on
     * to the supplier dialog; the cancel button only closes the dialog.
     */
    private void showHintDialog(String msg) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(msg);
        builder.setMessage1("");
        builder.setNegativeButton("继续添加", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setOffer();
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Three limits, each free stock minus what getHasSalePart returns: the whole part with ids
     * (0,0), the warehouse with (warehouseId,0), and the position with (warehouseId,positionId).
     */
    private void showMaxSaleNum(BrandPartInventoryItemListVO.ContentBean partItem){
        int urgentPart,warehousePart,positionPart;
        if (!processManager){
            if (!isCanci){
                urgentPart = partItem.getAmount() - partItem.getAmountLock() - getHasSalePart(0,0);
                warehousePart = partItem.getAmountInWarehouse() -partItem.getAmountLockInWarehouse() - getHasSalePart(partItem.getWarehouseId(),0);
                positionPart = partItem.getAmountInPosition() - partItem.getAmountLockInPosition() - getHasSalePart(partItem.getWarehouseId(),partItem.getPositionId());
            }else {
                urgentPart = partItem.getDefectiveAmount() - partItem.getDefectiveAmountLock() - getHasSalePart(0,0);
                warehousePart = partItem.getDefectiveAmountInWarehouse() -partItem.getDefectiveAmountLockInWarehouse() - getHasSalePart(partItem.getWarehouseId(),0);
                positionPart = partItem.getDefectiveAmountInPosition()  - partItem.getDefectiveAmountLockInPosition() - getHasSalePart(partItem.getWarehouseId(),partItem.getPositionId());
            }
        }else {
            if (!isCanci){
                urgentPart = partItem.getAmount() - partItem.getAmountLock() - getHasSalePart(0,0);
                warehousePart = partItem.getAmountInWarehouse() -partItem.getAmountLockInWarehouse() - getHasSalePart(partItem.getWarehouseId(),0);
                // MAX_VALUE makes the position term never the smallest, so Math.min below falls to
                // the other two limits.
                positionPart = Integer.MAX_VALUE;
            }else {
                urgentPart = partItem.getDefectiveAmount() - partItem.getDefectiveAmountLock() - getHasSalePart(0,0);
                warehousePart = partItem.getDefectiveAmountInWarehouse() -partItem.getDefectiveAmountLockInWarehouse() - getHasSalePart(partItem.getWarehouseId(),0);
                positionPart = Integer.MAX_VALUE;
            }
        }
        Logger.info("------"+ urgentPart+"------"+ warehousePart +"------"+ positionPart);
        // Example: part 10-2-1=7, warehouse 6-1-0=5, position 4-0-0=4 gives a maximum of 4; a
        // negative result from oversold stock is shown as 0.
        int maxNum = Math.min(urgentPart,Math.min(warehousePart,positionPart));
        if (maxNum < 0) {
            maxNum = 0;
        }
        tvMaxCanSale.setText(maxNum + "");
        // Runs the current count back through editUrgentNum after the maximum changes.
        editUrgentNum(cclEditNum.getCountValue());
    }

    private void showPopuWindow(View view){
        View popView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract,null,false);
        ListView listView = popView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this,list);
        listView.setAdapter(adapter);
        if (popupWindowUrgent == null) {
            // Built once, as wide as the anchor view on the first call, and focusable; later calls
            // only show the same window again.
            popupWindowUrgent = new PopupWindow(popView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowUrgent.setOutsideTouchable(true);
            popupWindowUrgent.setTouchable(true);
            // A transparent background drawable, set together with outside touchable, lets a touch
            // outside the popup dismiss it.
            popupWindowUrgent.setBackgroundDrawable(new ColorDrawable(0));
            popupWindowUrgent.showAsDropDown(view);
        }else {
            popupWindowUrgent.showAsDropDown(view);
        }

        // Shows the expand arrow while the list is open; the dismiss listener below puts back the
        // collapse arrow.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvWarehouse.setCompoundDrawables(null,null,drawable,null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Relies on wareHouseList and list lining up by index for the tapped row.
                warehouseId = wareHouseList.get(position).getId();
                tvWarehouse.setText(list.get(position));
                popupWindowUrgent.dismiss();
                // The earlier urgent position belongs to the previous warehouse, so it is cleared
                // before getMorePositionInfo runs for the new one.
                urgentPositionId = 0;
                urgentPositionName = null;
                getMorePositionInfo();
            }
        });
        popupWindowUrgent.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                tvWarehouse.setCompoundDrawables(null,null,drawable,null);
            }
        });

    }


    // 显示下拉弹窗
    private void showPopuWindowNew(View view) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(SpeedySaleAddPartDialogActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = contentView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(SpeedySaleAddPartDialogActivity.this, list);
            listView.setAdapter(adapter);

            // 创建一个PopuWidow对象
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 设置允许在外点击消失
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Caps the popup at five rows by measuring the first row with unspecified specs; for
            // example, with eight rows each 40 px high the height becomes 200 px and the rest
            // scroll. The height is set only when the popup is first built, and later shows reuse
            // that window as it is.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight();
                int scrollHeight = totalHeight * 5;
                popupWindow.setHeight(scrollHeight);
            }
            // A background drawable is set, here a fully transparent colour, so that touches
            // outside close the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        Drawable up = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables draws nothing without bounds, so the icon gets its natural size
        // first.
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        if (popuTag == 1) {
            tvWareHouseName.setCompoundDrawables(null, null, up, null);
        } else if (popuTag == 2) {
            tvPositionName.setCompoundDrawables(null, null, up, null);
        } else if (popuTag == 3) {
            tvFeeDiscountEObject.setCompoundDrawables(null, null, up, null);
        } else if (popuTag == 4) {
            tvPackagePointName.setCompoundDrawables(null, null, up, null);
        } else if (popuTag == 5) {
            tvWarehouseSend.setCompoundDrawables(null, null, up, null);
        }
        // 点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // Copies warehouse and position together from the chosen inventory entry, so
                    // contentBean always carries a matched warehouse and position pair.
                    BrandPartInventoryItemListVO.ContentBean contentBean1 = positionNewsList.get(position);
                    contentBean.setWarehouseName(contentBean1.getWarehouseName());
                    contentBean.setWarehouseId(contentBean1.getWarehouseId());
                    
                    contentBean.setPositionId(contentBean1.getPositionId());
                    contentBean.setPositionName(contentBean1.getPositionName());
                    tvWareHouseName.setText(list.get(position));

                    // With several package points, a non-delivery entry uses the package point
                    // whose id equals its fixed package point id; if none matches, packagePointId
                    // and the label keep their old values. A delivery entry uses its own warehouse
                    // as the package point.
                    if (isMulPackagePoint) {
                        if (!contentBean1.isDelivery()) {
                            for (int i = 0; i < packagePointList.size(); i++) {
                                if (contentBean1.getFixedPackagePointId() == packagePointList.get(i).getId()) {
                                    packagePointId = packagePointList.get(i).getId();
                                    tvPackagePointName.setText(packagePointList.get(i).getWarehouseName());
                                    break;
                                }
                            }
                        } else {
                            packagePointId = contentBean1.getWarehouseId();
                            tvPackagePointName.setText(contentBean1.getWarehouseName());
                        }
                    }
                    if (!isCanci) {
                        // Available counts are stock minus locked stock at three levels: position
                        // (kept in positionStore), warehouse and overall. For example, 10 in the
                        // position with 3 locked gives positionStore 7.
                        positionStore = positionNewsList.get(position).getAmountInPosition() - positionNewsList.get(position).getAmountLockInPosition();
                        tvBenAmount.setText(String.valueOf(positionNewsList.get(position).getAmountInWarehouse() - positionNewsList.get(position).getAmountLockInWarehouse()));
                        tvZongAmount.setText(String.valueOf(positionNewsList.get(position).getAmount() - positionNewsList.get(position).getAmountLock()));

                    } else {
                        positionStore = positionNewsList.get(position).getDefectiveAmountInPosition() - positionNewsList.get(position).getDefectiveAmountLockInPosition();
                        tvBenAmount.setText(String.valueOf(positionNewsList.get(position).getDefectiveAmountInWarehouse() - positionNewsList.get(position).getDefectiveAmountLockInWarehouse()));
                        tvZongAmount.setText(String.valueOf(positionNewsList.get(position).getDefectiveAmount() - positionNewsList.get(position).getDefectiveAmountLock()));
                    }
                    // Runs again with the count already entered, so it reflects the newly chosen
                    // stock.
                    editUrgentNum(cclEditNum.getCountValue());

                    showMaxSaleNum(positionNewsList.get(position));
                    popupWindow.dismiss();
                } else if (popuTag == 2) {
                    BrandPartInventoryItemListVO.ContentBean contentBean1 = positionNewsList.get(position);
                    contentBean.setPositionName(contentBean1.getPositionName());
                    contentBean.setPositionId(contentBean1.getPositionId());
                    if (!isCanci) {
                        positionStore = positionNewsList.get(position).getAmountInPosition() - positionNewsList.get(position).getAmountLockInPosition();
                    } else {
                        positionStore = positionNewsList.get(position).getDefectiveAmountInPosition() - positionNewsList.get(position).getDefectiveAmountLockInPosition();
                    }
                    // Shows, for example, position A-01 with 7 free as the name followed by the
                    // bracketed count in blue.
                    tvPositionName.setText(Html.fromHtml(String.format(positionShowStr, contentBean1.getPositionName(), positionStore)));
                    showMaxSaleNum(positionNewsList.get(position));
                    editUrgentNum(cclEditNum.getCountValue());
                    popupWindow.dismiss();
                } else if (popuTag == 3) {
                    tvFeeDiscountEObject.setText(list.get(position));
                    // Row 0 is an extra leading entry that sets discountObject to 0; every other
                    // row maps to assUserList at position minus one, so row 3 takes the id of
                    // assUserList.get(2).
                    if (position == 0) {
                        discountObject = 0;
                    } else {
                        discountObject = assUserList.get(position - 1).getId();
                    }
                    popupWindow.dismiss();
                } else if (popuTag == 4) {
                    tvPackagePointName.setText(list.get(position));
                    // Sets packagePointId, the package point for this entry, while tag 5 below
                    // sets detaultPackagePointId from the same list.
                    packagePointId = packagePointList.get(position).getId();
                    popupWindow.dismiss();
                } else if (popuTag == 5) {
                    tvWarehouseSend.setText(list.get(position));
                    detaultPackagePointId = packagePointList.get(position).getId();
                    popupWindow.dismiss();
                }

            }
        });

        // Restores the second arrow icon on whichever label popuTag names, whether the popup
        // closed on a pick or on a touch outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable up = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                if (popuTag == 1) {
                    tvWareHouseName.setCompoundDrawables(null, null, up, null);
                } else if (popuTag == 2) {
                    tvPositionName.setCompoundDrawables(null, null, up, null);
                } else if (popuTag == 3) {
                    tvFeeDiscountEObject.setCompoundDrawables(null, null, up, null);
                } else if (popuTag == 4) {
                    tvPackagePointName.setCompoundDrawables(null, null, up, null);
                } else if (popuTag == 5) {
                    tvWarehouseSend.setCompoundDrawables(null, null, up, null);
                }
            }
        });
    }

    /**
     * Confirmation dialog: the negative button returns intent with RESULT_OK and closes the
     * screen, while the positive button only closes the dialog and leaves the screen open.
     */
    private void showSupplierDialog(String tips) {
        BinningDialog.Builder builder = new BinningDialog.Builder(SpeedySaleAddPartDialogActivity.this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(tips);
        builder.setMessage1("");
        builder.setNegativeButton("继续添加", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void finish() {
        // Starts the slide-out animation on the dialog container before the normal finish, so
        // every path that closes the screen, showSupplierDialog included, plays it.
        llyDialogView.startAnimation(AnimationUtils.loadAnimation(SpeedySaleAddPartDialogActivity.this, R.anim.push_bottom_out));
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch also requires RESULT_OK and non-null data, so a cancelled picker leaves
        // every field unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getBundleExtra("bundle");
            // The picker is expected to return its selection as a serialized "client" entry inside
            // a "bundle" extra.
            ClientListBean.ContentBean selectBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
            supplierName = selectBean.getAssCompanyName();
            tvSupplierName.setText(supplierName);
            supplierId = selectBean.getAssCompanyId();
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            String brandName = data.getStringExtra("name");
            // A missing id reads as 0, and the check below then ignores the whole result unless
            // both the name and the id are set.
            long printTools = data.getLongExtra("id", 0);
            if (!TextUtils.isEmpty(brandName) && printTools != 0) {
                tvPrintBrand.setText(brandName);
                contentBean.setPrintBrandId(printTools);
                contentBean.setPrintBrandName(brandName);
                if (contentBean.getPrintBrandId() != 0) {
                    ivDelBrand.setVisibility(View.VISIBLE);
                } else {
                    ivDelBrand.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            String spec = data.getStringExtra("name");
            if (!TextUtils.isEmpty(spec)) {
                tvPrintSpec.setText(spec);
                contentBean.setPrintSpec(spec);
                if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
                    ivDelSpec.setVisibility(View.VISIBLE);
                } else {
                    ivDelSpec.setVisibility(View.GONE);
                }
            }
            // Hides the soft keyboard only after a spec result, whether or not the returned spec
            // was empty.
            InputUtil.hideSoftKeyboard();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speedy_sale_add_part);
        // Binding has to come before initUI so that the @BindView fields are set when initUI uses
        // them.
        ButterKnife.bind(this);
        initUI();
        getDefaultConfig();
    }

    /**
     * One handler for several views, dispatched on the clicked view id.
     */
    @OnClick({R.id.iv_del_purchase_price, R.id.tv_cancle, R.id.tv_edit, R.id.tv_supplier_name, R.id.iv_del_supplier_name, R.id.iv_del_price, R.id.tv_warehouse})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_warehouse:
                // The warehouse popup is rebuilt from wareHouseList on every click, so a later
                // change to that list shows up the next time it opens.
                list.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    list.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse);
                break;
            case R.id.tv_supplier_name:
                // Opens the client picker with fixed search extras; its answer comes back in
                // onActivityResult under code 100.
                intent = new Intent(SpeedySaleAddPartDialogActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                intent.putExtra("IsUsed", true);
                intent.putExtra("ChainFuncType", 2);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_del_supplier_name:
                ivDelSupplierName.setVisibility(View.GONE);
                // Clears the supplier id and the shown name; the supplierName field keeps its old
                // value.
                supplierId = 0;
                tvSupplierName.setText("");
                break;
            case R.id.iv_del_purchase_price:
                ivDelPurchasePrice.setVisibility(View.GONE);
                edPruchasePrice.setText("");
                break;
            case R.id.iv_del_price:
                tvPrice.setText("");
                ivDelPrice.setVisibility(View.GONE);
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_edit:
                // salePrice is read from tvDiscountJia, the discounted price; unparsable or empty
                // input leaves it at 0.
                double salePrice = 0;
                try {
                     salePrice = Double.parseDouble(tvDiscountJia.getText().toString().trim());
                }catch (Exception ex){

                }
                double discount = 0.0;
                try {
                    discount = Double.parseDouble(tvDiscount.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty or unparsable discount stays 0.0, so it fails this check whenever the
                // login user's minimum discount is above zero.
                if (discount < LoginUtil.getLoginUserDiscount()) {
                    showToast("折扣不能低于销售最低折扣", false);
                    return;
                }
                double facPrice = 0.0;
                try{
                    facPrice = Double.parseDouble(tvFinalPrice.getText().toString().trim());

                }catch (Exception ex){

                }
                // Only a negative actual price is rejected; an empty field parses to nothing and
                // stays 0, which passes.
                if(facPrice<0){
                    showToast("实销价不能小于0",false);
                    return;
                }
                //实销差额
                double warpBettewCreditAmount = 0.0;
                try {
                    warpBettewCreditAmount = Double.parseDouble(tvChaPrice.getText().toString().trim());
                }catch (Exception ex){

                }
                //有客户返点比例时，实销差额不能为负
                if(CustomerRebateRate>0){
                    if(warpBettewCreditAmount<0){
                        showToast("实销差额不能为负数", false);
                        return;
                    }
                    //实销差额 判断是否小于返点金额
                    double warpBettewCreditAmounts = 0;
                    try{
                        warpBettewCreditAmounts = Double.parseDouble(tvFeeDiscountE.getText().toString().trim());

                    }catch (Exception ex){

                    }
                    if(warpBettewCreditAmounts<0){
                        showToast("实销差额不可小于按返点比例计算的金额"+ calShowDouble((salePrice*CustomerRebateRate/100)* cclEditNum.getCountValue()) ,false);
                        return;
                    }

                }
                //销售开票类型存在且配置项的值为开票
                double defaultTaxRate=0;
                // The nested ifs set defaultTaxRate only when config D080249 is non-empty and the
                // invoice type is "D021002"; a parse failure falls back to 0.
                if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080249")))
                    if (TextUtils.equals("D021002", InvoiceType)) {
                        try {
                            defaultTaxRate=Double.parseDouble(LoginUtil.getMchConfig("D080249"));
                        } catch (Exception e) {
                            defaultTaxRate=0;
                        }
                    }
                // The contract price check is skipped only when config D080289 equals "1" and the
                // part is not a limit-price part; every other case runs it.
                if((TextUtils.equals("1",LoginUtil.getMchConfig("D080289"))&&contentBean.isLimitPrice())||!TextUtils.equals("1",LoginUtil.getMchConfig("D080289"))){
                    // Two lookups with the same config and tax rate: one for the discounted price,
                    // one for the actual sale price. Going by the dialog text, a non-null map
                    // means that price is below the named price.
                    Map<String,Object> oldPriceMap = PriceResolver.findContractPrice(defaultConfig,contentBean,defaultTaxRate,salePrice,LoginUtil.getMchConfig("D080055"));
                    Map<String,Object> newPriceMap = PriceResolver.findContractPrice(defaultConfig,contentBean,defaultTaxRate,facPrice,LoginUtil.getMchConfig("D080055"));
                    //正常折后价
                    if(oldPriceMap!=null){
                        String newPriceName = (String)oldPriceMap.get("priceName");
                        double newPrice = (Double)oldPriceMap.get("price");
                        String targetContent ="折后价："+calShowDouble(salePrice);
                        targetContent+="\n"+newPriceName+"："+calShowDouble(newPrice);
                        targetContent+="\n折后价低于"+newPriceName+"，是否继续添加？";
                        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(targetContent);
                        // Choosing "是" proceeds to editData; the "否" callback is empty, so the
                        // dialog just closes and nothing is added.
                        NormalShowDialog dialog = new NormalShowDialog(this, spannableBuilder, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int whichPos, int clickType) {
                                editData();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int whichPos, int clickType) {

                            }
                        });
                        dialog.show();
                    }else if(newPriceMap!=null){
                        String newPriceName = (String)newPriceMap.get("priceName");
                        double newPrice = (Double)newPriceMap.get("price");

                        String targetContent ="实销价："+calShowDouble(facPrice);
                        targetContent+="\n"+newPriceName+"："+calShowDouble(newPrice);
                        targetContent+="\n实销价低于"+newPriceName+"，是否继续添加？";
                        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(targetContent);
                        NormalShowDialog dialog = new NormalShowDialog(this, spannableBuilder, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int whichPos, int clickType) {
                                editData();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int whichPos, int clickType) {

                            }
                        });
                        dialog.show();
                    }else{
                        editData();
                    }
                }else{
                    editData();
                }

                break;
        }
    }

    /**
     * Builds the warehouse/position popup text from positionNewsList and tags which view opened
     * it.
     */
    @OnClick({R.id.tv_ware_house_name, R.id.tv_position_name})
    public void onViewClickedNews(View view) {
        switch (view.getId()) {
            case R.id.tv_ware_house_name:
                popuTag = 1;
                // Drops the previous popup reference before showPopuWindowNew is called for the
                // refilled list.
                popupWindow = null;
                list.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    int number = 0;
                    int stockNum = 0;
                    if (!isCanci) {//正品
                        // Sellable amount is the stock minus the locked stock, e.g. 10 in position
                        // with 3 locked gives 7; the warehouse total works the same way.
                        number = positionNewsList.get(i).getAmountInPosition() - positionNewsList.get(i).getAmountLockInPosition();
                        stockNum = positionNewsList.get(i).getAmountInWarehouse() - positionNewsList.get(i).getAmountLockInWarehouse();
                    } else {//次品
                        number = positionNewsList.get(i).getDefectiveAmountInPosition() - positionNewsList.get(i).getDefectiveAmountLockInPosition();
                        stockNum = positionNewsList.get(i).getDefectiveAmountInWarehouse() - positionNewsList.get(i).getDefectiveAmountLockInWarehouse();
                    }
                    if (processManager) {
                        // Produces rows such as "W1(可售：20)>>A01(可售：7)"; without processManager the
                        // warehouse count is left out.
                        list.add(positionNewsList.get(i).getWarehouseName() + "(可售：" + stockNum +")"+ ">>" + positionNewsList.get(i).getPositionName() + "(可售：" + number + ")");
                    } else {
                        list.add(positionNewsList.get(i).getWarehouseName() + ">>" + positionNewsList.get(i).getPositionName() + "(可售：" + number + ")");
                    }
                }
                showPopuWindowNew(tvWareHouseName);
                break;
            case R.id.tv_position_name:
                popuTag = 2;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    int number = 0;
                    if (!isCanci) {
                        number = positionNewsList.get(i).getAmountInPosition() - positionNewsList.get(i).getAmountLockInPosition();
                    } else {
                        number = positionNewsList.get(i).getDefectiveAmountInPosition() - positionNewsList.get(i).getDefectiveAmountLockInPosition();
                    }
                    // Rows use positionShowStr, so only the position name and its sellable count
                    // show, with the count in the font color.
                    list.add(String.format(positionShowStr, positionNewsList.get(i).getPositionName(), number));
                }
                showPopuWindowNew(tvPositionName);
                break;
        }
    }

    /** The number typed in the field, or 0 when it is empty or not a number, such as a lone ".". */
    private double typedNumber(TextView view) {
        try {
            return Double.parseDouble(view.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 按保留小数位四舍五入后格式化显示
     */
    private String calShowDouble(double value) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 is rounded as the decimal
        // 2.675 and HALF_UP gives 2.68, while new BigDecimal(2.675) would give 2.67.
        BigDecimal priceBig = BigDecimal.valueOf(value);
        double dou = priceBig.setScale(scale, RoundingMode.HALF_UP).doubleValue();
        return MoneyFormatter.twoDecimalFormat.format(dou);
    }

    /**
     * 配件属性既不是D167002也不是D167003时返回true
     */
    private boolean isAssPart() {
        return !TextUtils.equals(contentBean.getPartAttribute(), "D167002") && !TextUtils.equals(contentBean.getPartAttribute(), "D167003");
    }

}
