/*
 * Edits one line of a quick-sale document in a pop-up panel: quantity, list price, discount,
 * discounted price, final (reimbursement) price, the price difference and rebate amounts, print
 * fields and remark. For urgent lines it also edits the supplier, purchase price and warehouse.
 * onCreate binds the views, then initUI fills them from the beans in the launching intent and
 * wires the text watchers, then getDefaultConfig reads merchant settings and starts the network
 * loads of package points, warehouses and positions that set the maximum sellable quantity. The
 * price fields update each other through watchers, and the notEdit, notEditJia, notEditShi and
 * notEditCha flags stop one edit from echoing back. Saving is validated in onViewClicked, may need
 * a confirmation, and then editData either returns the values to the caller as an Intent result
 * (no contractId) or posts them to the server through modificationPart.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AssUserListVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartInventoryItemListVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PartOldPriceBean;
import com.solsaro.palmerp.vo.PartWarehouseListVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import callback.CountChangeCallback;
import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;
import app.permission.PriceResolver;
import app.permission.WarehouseFilter;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The launching intent must carry a "bundle" extra holding the line bean, its price history bean
 * and the full list of document lines. initUI reads contentBean and content from it before
 * anything else runs.
 */
public class SpeedySaleEditPartActivity extends BaseActivity {

    @BindView(R.id.ccl_edit_num)
    CarCountLayout cclEditNum;
    @BindView(R.id.cbox_is_backout)
    CheckBox cboxIsBackout;
    @BindView(R.id.ed_pruchase_price)
    EditText edPruchasePrice;
    @BindView(R.id.et_print_number)
    EditText etPrintNumber;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_del_brand)
    ImageView ivDelBrand;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.iv_del_cha_price)
    ImageView ivDelChaPrice;
    @BindView(R.id.iv_del_discount)
    ImageView ivDelDiscount;
    @BindView(R.id.iv_del_discount_jia)
    ImageView ivDelDiscountJia;
    @BindView(R.id.iv_del_final_price)
    ImageView ivDelFinalPrice;
    @BindView(R.id.iv_del_number)
    ImageView ivDelNumber;
    @BindView(R.id.iv_del_price)
    ImageView ivDelPrice;
    @BindView(R.id.iv_del_purchase_price)
    ImageView ivDelPurchasePrice;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.iv_urgent)
    ImageView ivUrgent;
    @BindView(R.id.iv_part_tag)
    ImageView ivPartTag;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.ll_diacount_layout)
    LinearLayout llDiacountLayout;
    @BindView(R.id.ll_fee_discount_e_object)
    LinearLayout llFeeDiscountEObject;
    @BindView(R.id.ll_package_point_name)
    LinearLayout llPackagePointName;
    @BindView(R.id.ll_rebate_rate_layout)
    LinearLayout llRebateRateLayout;
    @BindView(R.id.ll_supplier_name)
    LinearLayout llSupplierName;
    @BindView(R.id.ll_urgent_warehouse_send)
    LinearLayout llUrgentWarehouseSend;
    @BindView(R.id.ll_ware_house_name)
    LinearLayout llWareHouseName;
    @BindView(R.id.ll_max_can_sale)
    LinearLayout llMaxCanSale;
    @BindView(R.id.lly_ben)
    LinearLayout llyBen;
    @BindView(R.id.lly_can_return)
    LinearLayout llyCanReturn;
    @BindView(R.id.lly_purchase_price)
    LinearLayout llyPurchasePrice;
    @BindView(R.id.lly_receive_position)
    LinearLayout llyReceivePosition;
    @BindView(R.id.lly_supplier)
    LinearLayout llySupplier;
    @BindView(R.id.rel_view)
    RelativeLayout relView;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.rlly_last)
    RelativeLayout rllyLast;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_ben_amount)
    TextView tvBenAmount;
    @BindView(R.id.tv_cha_price)
    EditText tvChaPrice;
    @BindView(R.id.tv_cheng_price)
    TextView tvChengPrice;
    @BindView(R.id.tv_discount)
    EditText tvDiscount;
    @BindView(R.id.tv_discount_e)
    TextView tvDiscountE;
    @BindView(R.id.tv_discount_jia)
    TextView tvDiscountJia;
    @BindView(R.id.tv_fee_discount)
    TextView tvFeeDiscount;
    @BindView(R.id.tv_fee_discount_e)
    TextView tvFeeDiscountE;
    @BindView(R.id.tv_fee_discount_e_object)
    TextView tvFeeDiscountEObject;
    @BindView(R.id.tv_final_fee)
    TextView tvFinalFee;
    @BindView(R.id.tv_final_price)
    EditText tvFinalPrice;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_max_can_sale)
    TextView tvMaxCanSale;
    @BindView(R.id.tv_mu_name)
    TextView tvMuName;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.tv_purchase_money)
    TextView tvPurchaseMoney;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.tv_sale_amount_money)
    TextView tvSaleAmountMoney;
    @BindView(R.id.tv_shi_price)
    TextView tvShiPrice;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_warehouse_send)
    TextView tvWarehouseSend;
    @BindView(R.id.tv_zong_amount)
    TextView tvZongAmount;
    @BindView(R.id.tv_print_brand)
    TextView tvPrintBrand;
    @BindView(R.id.tv_print_spec)
    TextView tvPrintSpec;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    /**
     * Created in initUI. updateSaleContractItem and getInventoryItemsByWarehouse go through it, so
     * neither may be called before initUI.
     */
    private ErpApi warehouseApi;
    /**
     * Merchant warehouses for urgent lines, filled by getWareHouseList. showPopuWindow builds its
     * rows from this list in the same order, so a tapped row index is also an index into this
     * list.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Warehouses that are delivery points and not shared, filled by getPackagepointList. Popup
     * cases 4 and 5 build their rows from this list and index it directly by row.
     */
    private List<UserWareHouseVO.ContentBean> packagePointList = new ArrayList<>();
    /**
     * Sent as FixedPackagePointId to the server and as PackagePointId in the result intent. 0
     * means none chosen, and saving a non-urgent line is then refused when isMulPackagePoint is
     * set.
     */
    private long packagePointId;
    /**
     * Warehouse of an urgent line, set from the line in initUI and from the showPopuWindow picker.
     * getMorePositionInfo uses it, and editData copies it into contentBean, clearing the name when
     * it is 0.
     */
    private int warehouseId;
    /**
     * Sellable count (stock minus locked) of the selected position. It becomes the quantity
     * maximum, and saving a non-urgent line refuses a larger quantity. It stays 0 until a position
     * lookup matches.
     */
    private int positionStore;
    /**
     * Index of the edited line inside listBeans. The duplicate checks skip this index so the line
     * never matches itself.
     */
    private int selectPosition;
    /**
     * Every line of the document. It is used for duplicate detection in editData and
     * showPriceDialog and for the counts in getHasSalePart.
     */
    private List<SpeedySalePartListBean.ContentBean> listBeans = new ArrayList<>();
    private String supplierName;
    private int supplierId;
    /**
     * updateTime comes from the intent and is sent back unchanged as UpdateTime in
     * modificationPart.
     */
    private String minSaleConfig, updateTime;
    private boolean isSameAsscompany;
    /**
     * Main-thread handler used only to debounce delayRun1.
     */
    private Handler handler = new Handler();
    /**
     * Holds "1" until getDefaultConfig replaces it with the merchant setting. Only the value "0"
     * lets discount and price edits overwrite the final price. Any other value leaves the final
     * price as typed and only re-sets it so its watcher refreshes the totals. Watchers that fire
     * during initUI still see the "1" default, because getDefaultConfig runs afterwards.
     */
    private String defaultSalePriceConfig = "1";
    /**
     * Recomputes purchase money as urgent purchase price times quantity. Both the purchase price
     * watcher and the quantity callback post it 300 ms after the last change; for example 12.5 and
     * a quantity of 4 give 50.00. An empty price shows 0.00.
     */
    private Runnable delayRun1 = new Runnable() {
        @Override
        public void run() {
            String price = edPruchasePrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                tvPurchaseMoney.setText("0.00");
            } else {
                double cost = Double.parseDouble(price) * cclEditNum.getCountValue();//采购金额
                tvPurchaseMoney.setText(calShowDouble(cost));
            }
        }
    };
    /**
     * Format for a position row: the position name followed by its sellable count inside an HTML
     * font tag. LitviewAdapter and tvPositionName render it through Html.fromHtml, so the tag
     * shows as colour rather than as text.
     */
    private String positionShowStr = "%1$s<font color='#00b0ff'>(库%2$s)</font>";
    /**
     * Read from the intent. The merchant tax percentage enters the price floor check in
     * onViewClicked only when this equals the single invoice code compared there.
     */
    private String InvoiceType;
    /**
     * Merchant setting passed as the first argument of PriceResolver.findSpeedyPrice when checking
     * the price floor.
     */
    private String defaultConfig = "";
    /**
     * When true and processManager is off, a duplicate line asks for confirmation instead of being
     * refused.
     */
    private boolean allowSamePart = false;//是否允许同配件入明细
    /**
     * Minimum sale price with the merchant tax percentage added, computed in getDefaultConfig.
     */
    private double priceLimitTax = 0;

    /**
     * Reads the intent extras, fills every view and attaches the watchers and listeners. Order
     * matters: price, discount and discounted price are set before their watchers are attached, so
     * they do not recalculate on load. Final price, purchase price, supplier name, print number
     * and remark are set after their watchers are attached, so those watchers do run once.
     */
    private void initUI() {
        // Keeps the field's current value, 0, when the extra is absent.
        selectPosition = getIntent().getIntExtra("selectPosition", selectPosition);
        processManager = getIntent().getBooleanExtra("processManager", false);
        IsChain = getIntent().getBooleanExtra("IsChain", false);
        InvoiceType = getIntent().getStringExtra("InvoiceType");
        // Slides the panel in. The overridden finish plays the matching slide-out.
        relView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));


        warehouseApi = initApi(ErpApi.class);
        minSaleConfig = LoginUtil.getMinSaleConfig(SpeedySaleEditPartActivity.this);

        updateTime = getIntent().getStringExtra("updateTime");
        isSameAsscompany = getIntent().getBooleanExtra("isSameAsscompany", false);
        isMulPackagePoint = getIntent().getBooleanExtra("isMulPackagePoint", false);
        contractId = getIntent().getLongExtra("contractId", 0);
        CustomerRebateRate = getIntent().getDoubleExtra("CustomerRebateRate", 0);

        // contentBean, content and listBeans all come from this bundle, and the code below reads
        // contentBean and content without further checks.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            contentBean = (SpeedySalePartListBean.ContentBean) bundle.getSerializable("SpeedySalePartListBean");
            content = (PartOldPriceBean.ContentBean) bundle.getSerializable("PartOldPriceBean");
            listBeans = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
            // The line's fixed package point is the starting selection.
            packagePointId = contentBean.getFixedPackagePointId();
            tvPackagePointName.setText(contentBean.getFixedPackagePointName());
            // With several package points on an urgent line, the point is shown in tvWarehouseSend
            // instead. Tapping it opens popup case 5, while tvPackagePointName's own picker is
            // disabled for urgent lines.
            if (isMulPackagePoint && contentBean.isHasUrgent()) {
                tvPackagePointName.setText("");
                tvWarehouseSend.setVisibility(View.VISIBLE);
                tvWarehouseSend.setText(contentBean.getFixedPackagePointName());
            } else {
                tvWarehouseSend.setVisibility(View.GONE);
            }
        }
        // isCanci decides whether every stock calculation on this screen reads the defective
        // counters or the normal ones.
        isCanci = contentBean.isDefective();
        tvOldPrice.setTextColor(getResources().getColor(R.color.color333));
        // A non-zero rebate rate is shown with six decimals; zero is shown as "0".
        if (CustomerRebateRate != 0) {
            tvFeeDiscount.setText(MoneyFormatter.sixDecimalFormat.format(CustomerRebateRate));
        } else {
            tvFeeDiscount.setText("0");
        }
        // The current-last sale is preferred and the last sale is the fallback; only the text
        // before the first space of the time is shown. With no history the old price and its label
        // are hidden and the reimbursement hint reads 0, which later keeps tvShiPrice hidden under
        // the zero rule.
        if (!TextUtils.isEmpty(content.getCurLastSaleTime())) {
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
            tvShiPrice.setText(InputUtil.formatTwoDecimals(0));
        }
        // Cost price is shown only when PermissionChecker grants the check named in the call;
        // otherwise the text is masked and the view hidden.
        if (PermissionChecker.hasCode30010002(SpeedySaleEditPartActivity.this)) {
            tvChengPrice.setText(InputUtil.formatTwoDecimals(contentBean.getCostPrice()));
            tvChengPrice.setVisibility(View.VISIBLE);
        } else {
            tvChengPrice.setText("***");
            tvChengPrice.setVisibility(View.GONE);
        }

        // Quantity starts at the stored contract amount, with a minimum of 1.
        cclEditNum.setCountValue(contentBean.getContractAmount());
        cclEditNum.setMinValue(1);
        // Set before the watcher below is attached, so loading does not run editNum and overwrite
        // the stored final price.
        tvPrice.setText(InputUtil.formatTwoDecimals(contentBean.getOrgContractPrice()));
        ivDelPrice.setVisibility(View.VISIBLE);
        // A list price edit shows or hides its delete icon, then runs editNum to recompute the
        // sale amount, discounted price and totals.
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
                // Skips text that starts with "." because editNum calls Double.parseDouble on the
                // raw text, and a lone "." throws NumberFormatException. The recalculation runs
                // again once a digit is typed in front.
                if (!tvPrice.getText().toString().startsWith(".")) {
                    editNum();
                    Logger.info("-------tvFinalPrice----tvPrice-----click");
                }
            }
        });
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
        // The purchase price delete icon is never shown on urgent-allot lines, because the field
        // is locked there.
        edPruchasePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPurchasePrice.setVisibility(View.GONE);
                } else {
                    if (!contentBean.isUrgentAllot()) {
                        ivDelPurchasePrice.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same leading-dot guard applies here. Removing any pending run before posting
                // means only the last change within 300 ms recomputes purchase money.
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
        // Urgent lines show urgent quantity, supplier, purchase price and warehouse, and hide the
        // stock row.
        if (contentBean.isHasUrgent()) {
            tvOtherName.setText("急件数量");
            ivUrgent.setVisibility(View.VISIBLE);
            llyBen.setVisibility(View.GONE);
            // Supplier fields start from the line's urgent supplier; editData writes them back
            // only when supplierId is non-zero.
            supplierId = contentBean.getUrgentSupplierId();
            supplierName = contentBean.getUrgentSupplierName();
            tvSupplierName.setText(supplierName);
            if (!TextUtils.isEmpty(supplierName)) {
                ivDelSupplierName.setVisibility(View.VISIBLE);
            }
            // Urgent-allot lines lock both supplier and purchase price and hide their delete
            // icons.
            if (contentBean.isUrgentAllot()) {
                llSupplierName.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                llSupplierName.setEnabled(false);
                tvSupplierName.setEnabled(false);
                ivDelSupplierName.setVisibility(View.GONE);
                edPruchasePrice.setEnabled(false);
                edPruchasePrice.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                ivDelPurchasePrice.setVisibility(View.GONE);
            } else {
                ivDelPurchasePrice.setVisibility(View.VISIBLE);
            }
            warehouseId = contentBean.getWarehouseId();
            tvWarehouse.setText(contentBean.getWarehouseName());
            // Set after the purchase price watcher is attached, so delayRun1 is scheduled and
            // purchase money is filled on open.
            edPruchasePrice.setText(calShowDouble(contentBean.getUrgentPurchasePrice()));
            // Both calls are asynchronous. The warehouse list feeds the tvWarehouse picker, and
            // getMorePositionInfo sets the line's position to the most recently changed one in the
            // warehouse.
            getWareHouseList();
            getMorePositionInfo();
            // Urgent lines hide the maximum sellable figure, and saving does not compare their
            // quantity with positionStore.
            llMaxCanSale.setVisibility(View.INVISIBLE);
            ivTip.setVisibility(View.INVISIBLE);
        } else {
            // Stock figures for non-urgent lines start from the price history bean, split by
            // defective state. getPartWarehouseList later replaces them with the counts of the
            // matched position.
            if (contentBean.isDefective()) {
                ivPartTag.setImageDrawable(getResources().getDrawable(R.drawable.icon_can));
                tvBenAmount.setText(String.valueOf(content.getTotalDefAmountInWarehouse()));
                tvZongAmount.setText(String.valueOf(content.getTotalDefAmount()));
            } else {
                ivPartTag.setImageDrawable(getResources().getDrawable(R.drawable.icon_zheng));
                tvBenAmount.setText(String.valueOf(content.getTotalAmountInWarehouse()));
                tvZongAmount.setText(String.valueOf(content.getTotalAmount()));
            }
            ivUrgent.setVisibility(View.GONE);
            llyBen.setVisibility(View.VISIBLE);
            llyPurchasePrice.setVisibility(View.GONE);
            llySupplier.setVisibility(View.GONE);
            llyReceivePosition.setVisibility(View.GONE);
            llMaxCanSale.setVisibility(View.VISIBLE);
            ivTip.setVisibility(View.VISIBLE);

        }
        // Initial sale amount is the original price times the contract amount, for example 25 × 4
        // = 100.00.
        tvSaleAmountMoney.setText(calShowDouble(contentBean.getOrgContractPrice() * contentBean.getContractAmount()));
        // Can-return starts checked on every edit.
        cboxIsBackout.setChecked(true);
        // On each quantity change the callback reschedules purchase money and recomputes the sale
        // amount and the discount total with the new count. It then re-sets the final price text
        // so that watcher recomputes the final fee, the difference and the rebate amount. Price
        // fields that do not parse count as 0.
        cclEditNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int count, int old) {
                if (!contentBean.isDefective() && contentBean.isHasUrgent()) {
                    cclEditNum.setCountValue(count);
                }
                if (delayRun1 != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun1);
                }
                //延迟300ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun1, 300);
                double price1 = 0;
                try {
                    price1 = Double.parseDouble(tvPrice.getText().toString());
                } catch (Exception e) {
                }
                // For example, a price of 30 and a count of 3 give a sale amount of 90.00.
                double price = price1 * cclEditNum.getCountValue();
                tvSaleAmountMoney.setText(calShowDouble(price));
                double discountJia = 0;
                try {
                    discountJia = Double.parseDouble(tvDiscountJia.getText().toString());
                } catch (Exception e) {
                }
                tvDiscountE.setText(calShowDouble(discountJia * cclEditNum.getCountValue()));
                // Setting the same text still fires tvFinalPrice's afterTextChanged, which is the
                // only place the final fee and the difference are recalculated for the new
                // quantity.
                tvFinalPrice.setText(tvFinalPrice.getText().toString());
            }
        });
        // Brand picker result arrives in onActivityResult under request code 200; the spec picker
        // below uses 300.
        tvPrintBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(SpeedySaleEditPartActivity.this, PartBrandListActivity.class);
                startActivityForResult(it, 200);
            }
        });
        tvPrintSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(SpeedySaleEditPartActivity.this, PartSpecListActivity.class);
                startActivityForResult(it, 300);
            }
        });
        tvPrintBrand.setText(contentBean.getPrintBrandName());
        tvPrintSpec.setText(contentBean.getPrintSpec());
        // Delete icons appear only when a print brand id is set or a print spec is present.
        if (contentBean.getPrintBrandId() != 0) {
            ivDelBrand.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
            ivDelSpec.setVisibility(View.VISIBLE);
        }
        // Clearing resets the print brand id to 0, which makes saving fall back to the part's own
        // brand id and name.
        ivDelBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPrintBrand.setText("");
                contentBean.setPrintBrandName("");
                contentBean.setPrintBrandId(0);
                ivDelBrand.setVisibility(View.GONE);
            }
        });
        // An empty print spec makes saving fall back to the part's own spec.
        ivDelSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPrintSpec.setText("");
                contentBean.setPrintSpec("");
                ivDelSpec.setVisibility(View.GONE);
            }
        });
        etPrintNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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
        // Set after the watcher is attached, so the delete icon matches the initial print number.
        etPrintNumber.setText(contentBean.getPrintPartNumber());

        // ivArrow's selected state records whether the discount section is expanded; each tap
        // flips it together with the section's visibility and icon.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Seeded from the stored discount percentage before the discount watchers exist. For
        // example, an original price of 200 with discount 85 gives a discounted price of 170.00,
        // and a contract fee of 400 gives a discount total of 340.00.
        tvDiscount.setText(calShowDouble(contentBean.getDiscount()));
        ivDelDiscount.setVisibility(View.VISIBLE);
        tvDiscountJia.setText(calShowDouble(contentBean.getOrgContractPrice() * contentBean.getDiscount() / 100));
        tvDiscountE.setText(calShowDouble(contentBean.getContractFee() * contentBean.getDiscount() / 100));
        tvFinalFee.setText(calShowDouble(contentBean.getReimbursementFee()));
        ivDelFinalPrice.setVisibility(View.VISIBLE);
        // A discount percentage edit recomputes the discounted unit price and the discount total.
        // notEditJia is raised while tvDiscountJia is written so its watcher does not compute the
        // percentage back. The block is skipped while notEdit is raised, which happens when the
        // change comes from tvDiscountJia's watcher or from editNumFinal.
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
                    if (!notEdit && !TextUtils.equals(".", tvDiscount.getText().toString())) {//表示折后价没有在修改
                        notEditJia = true;
                        String priceText = tvPrice.getText().toString().trim();
                        double price = 0;
                        if (!TextUtils.isEmpty(priceText)) {
                            price = Double.parseDouble(priceText);
                        }
                        double discountNum = TextUtils.isEmpty(tvDiscount.getText().toString()) ? 0 : Double.parseDouble(tvDiscount.getText().toString());
                        // For example, a price of 100 with discount 90 gives 90.00, and a quantity
                        // of 3 gives a discount total of 270.00.
                        double discountJia = price * discountNum / 100;
                        tvDiscountJia.setText(calShowDouble(discountJia));
                        tvDiscountE.setText(calShowDouble(discountJia * cclEditNum.getCountValue()));
                        // Only the "0" setting overwrites the final price. With a rebate rate of
                        // 5, a discounted price of 90 becomes 90 × 95 / 100 = 85.50, and 256.50
                        // for three units. Other settings re-set the final price to refresh its
                        // dependents.
                        if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                            if (CustomerRebateRate != 0) {
                                tvFinalPrice.setText(calShowDouble(discountJia * (100 - CustomerRebateRate) / 100));
                                tvFinalFee.setText(calShowDouble(discountJia * (100 - CustomerRebateRate) / 100 * cclEditNum.getCountValue()));
                            } else {
                                tvFinalPrice.setText(calShowDouble(discountJia));
                                tvFinalFee.setText(calShowDouble(discountJia * cclEditNum.getCountValue()));
                            }
                        } else {
                            tvFinalPrice.setText(tvFinalPrice.getText().toString());
                        }
                        notEditJia = false;
                    }
                    // The reimbursement hint tvShiPrice is hidden when it equals the discounted
                    // price or is 0, and shown otherwise. The same rule is repeated after every
                    // price change in this class.
                    double shi = 0;
                    try {
                        shi = Double.parseDouble(tvShiPrice.getText().toString());
                    } catch (Exception e) {
                    }
                    double discountJia = 0;
                    try {
                        discountJia = Double.parseDouble(tvDiscountJia.getText().toString());
                    } catch (Exception e) {
                    }
                    if (shi == discountJia) {
                        tvShiPrice.setVisibility(View.GONE);
                    } else if (shi == 0) {
                        tvShiPrice.setVisibility(View.GONE);
                    } else {
                        tvShiPrice.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // This is the inverse of the discount watcher: discount = discounted price / list price ×
        // 100, so 80 on a price of 100 gives 80.00. notEdit is raised while tvDiscount is written
        // so that watcher does not compute the discounted price again.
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
                    notEdit = true;
                    String priceText = tvPrice.getText().toString().trim();
                    double price = 0;
                    if (!TextUtils.isEmpty(priceText)) {
                        price = Double.parseDouble(priceText);
                    }
                    double discountJia = TextUtils.isEmpty(tvDiscountJia.getText().toString()) ? 0 : Double.parseDouble(tvDiscountJia.getText().toString());
                    double discountNum = price == 0 ? 0 : discountJia / price * 100;
                    tvDiscount.setText(calShowDouble(discountNum));
                    tvDiscountE.setText(calShowDouble(discountJia * cclEditNum.getCountValue()));
                    if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                        if (CustomerRebateRate != 0) {
                            tvFinalPrice.setText(calShowDouble(discountJia * (100 - CustomerRebateRate) / 100));
                            tvFinalFee.setText(calShowDouble(discountJia * (100 - CustomerRebateRate) / 100 * cclEditNum.getCountValue()));
                        } else {
                            tvFinalPrice.setText(calShowDouble(discountJia));
                            tvFinalFee.setText(calShowDouble(discountJia * cclEditNum.getCountValue()));
                        }
                    } else {
                        tvFinalPrice.setText(tvFinalPrice.getText().toString());
                    }
                    notEdit = false;
                }
                double shi = 0;
                try {
                    shi = Double.parseDouble(tvShiPrice.getText().toString());
                } catch (Exception e) {
                }
                double discountJia = 0;
                try {
                    discountJia = Double.parseDouble(tvDiscountJia.getText().toString());
                } catch (Exception e) {
                }
                if (shi == discountJia) {
                    tvShiPrice.setVisibility(View.GONE);
                } else if (shi == 0) {
                    tvShiPrice.setVisibility(View.GONE);
                } else {
                    tvShiPrice.setVisibility(View.VISIBLE);
                }
            }
        });
        // With a non-zero list price, clearing the discounted price runs its watcher with a value
        // of 0, which writes a discount of 0.00 and a zero discount total.
        ivDelDiscountJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notEdit = true;
                tvDiscountJia.setText("");
                notEdit = false;
            }
        });
        ivDelDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvDiscount.setText("");
            }
        });
        // A final price edit recomputes the final fee, the difference (quantity × (discounted
        // price − final price)) and the rebate difference (that difference minus discounted price
        // × quantity × rebate rate / 100). notEditShi is raised while tvChaPrice is written so its
        // watcher does not derive the final price back. The block is skipped while tvChaPrice's
        // watcher is writing this field.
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
                    double finalPrice = 0;//实销价
                    if (!TextUtils.isEmpty(tvFinalPrice.getText().toString()) && !TextUtils.equals(".", tvFinalPrice.getText().toString())) {
                        finalPrice = Double.parseDouble(tvFinalPrice.getText().toString());
                    }
                    tvFinalFee.setText(calShowDouble(finalPrice * cclEditNum.getCountValue()));

                    double discountJia = 0;
                    try {
                        discountJia = Double.parseDouble(tvDiscountJia.getText().toString());
                    } catch (Exception e) {
                    }

                    notEditShi = true;
                    tvChaPrice.setText(calShowDouble(cclEditNum.getCountValue() * (discountJia - finalPrice)));//差值
                    // For example, a discounted price of 90, a final price of 85.50, a quantity of
                    // 3 and a rebate rate of 5 give a difference of 13.50 and a rebate difference
                    // of 13.5 − 13.5 = 0.
                    double feeDiscountE = (discountJia - finalPrice) * cclEditNum.getCountValue() - discountJia * (cclEditNum.getCountValue()) * CustomerRebateRate / 100;//折差金额
                    tvFeeDiscountE.setText(calShowDouble(feeDiscountE));
                    notEditShi = false;


                    // The rebate section hides only when both the amount and the rate are zero.
                    // The rebate object row hides whenever the amount is zero, and saving sends an
                    // object only when the amount is positive.
                    if (feeDiscountE == 0 && CustomerRebateRate == 0) {
                        llRebateRateLayout.setVisibility(View.GONE);
                    } else {
                        llRebateRateLayout.setVisibility(View.VISIBLE);
                    }
                    if (feeDiscountE == 0) {
                        llFeeDiscountEObject.setVisibility(View.GONE);
                    } else {
                        llFeeDiscountEObject.setVisibility(View.VISIBLE);
                    }
                    double shi = 0;
                    try {
                        shi = Double.parseDouble(tvShiPrice.getText().toString());
                    } catch (Exception e) {
                    }
                    double discountJia1 = 0;
                    try {
                        discountJia1 = Double.parseDouble(tvDiscountJia.getText().toString());
                    } catch (Exception e) {
                    }
                    if (shi == discountJia1) {
                        tvShiPrice.setVisibility(View.GONE);
                    } else if (shi == 0) {
                        tvShiPrice.setVisibility(View.GONE);
                    } else {
                        tvShiPrice.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        ivDelFinalPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvFinalPrice.setText("");
            }
        });
        // A typed difference derives the final price as discounted price − difference, the final
        // fee as that price × quantity, and the rebate difference as difference − rebate on the
        // discounted total. For example, a discounted price of 90, a quantity of 1, a rate of 5
        // and a difference of 6 give a final price of 84.00 and a rebate difference of 6 − 4.50 =
        // 1.50. Clearing the field changes nothing else.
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
                    if (!notEditShi) {//表示差值没有在修改
                        double cha = 0;//差值
                        try {
                            cha = Double.parseDouble(tvChaPrice.getText().toString());
                        } catch (Exception e) {
                        }
                        double discountJia = 0;
                        try {
                            discountJia = Double.parseDouble(tvDiscountJia.getText().toString());
                        } catch (Exception e) {
                        }
                        notEditCha = true;
                        tvFinalPrice.setText(calShowDouble(discountJia - cha));//实销价
                        tvFinalFee.setText(calShowDouble((discountJia - cha) * cclEditNum.getCountValue()));
                        // The rebate share is rounded to scale places with HALF_UP before it is
                        // subtracted, so the zero tests below work on whole cents; 4.505 becomes
                        // 4.51.
                        double feeDiscountE = (cha - BigDecimal.valueOf(discountJia * cclEditNum.getCountValue() * CustomerRebateRate / 100).setScale(scale, RoundingMode.HALF_UP).doubleValue());//折差金额


                        tvFeeDiscountE.setText(calShowDouble(feeDiscountE));
                        notEditCha = false;
                        if (feeDiscountE == 0 && CustomerRebateRate == 0) {
                            llRebateRateLayout.setVisibility(View.GONE);
                        } else {
                            llRebateRateLayout.setVisibility(View.VISIBLE);
                        }
                        if (feeDiscountE == 0) {
                            llFeeDiscountEObject.setVisibility(View.GONE);
                        } else {
                            llFeeDiscountEObject.setVisibility(View.VISIBLE);
                        }
                    }
                    double shi = 0;
                    try {
                        shi = Double.parseDouble(tvShiPrice.getText().toString());
                    } catch (Exception e) {
                    }
                    double discountJia1 = 0;
                    try {
                        discountJia1 = Double.parseDouble(tvDiscountJia.getText().toString());
                    } catch (Exception e) {
                    }
                    if (shi == discountJia1) {
                        tvShiPrice.setVisibility(View.GONE);
                    } else if (shi == 0) {
                        tvShiPrice.setVisibility(View.GONE);
                    } else {
                        tvShiPrice.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        ivDelChaPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvChaPrice.setText("");
            }
        });
        // Set after its watcher is attached, so the stored reimbursement price fills the final
        // fee, the difference and the rebate amount on open, replacing the fee set earlier.
        tvFinalPrice.setText(calShowDouble(contentBean.getReimbursementPrice()));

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
            public void onClick(View view) {
                tvRemark.setText("");
            }
        });
        tvRemark.setText(contentBean.getRemark());
        // A tap on the dimmed root closes the panel. Giving relView a null click listener still
        // makes it clickable, so taps inside the panel do not reach the root.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        relView.setOnClickListener(null);
        // Shows the rule for the maximum sellable figure. Both dialog callbacks are empty, so the
        // buttons do nothing beyond what NormalShowDialog itself does.
        ivTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpannableStringBuilder sp = new SpannableStringBuilder("最大可售：\n" + "a=总可售-当前配件已加总数\n" +
                        "b=所选仓库可售-同仓库已添加数\n" + "c=仓位可售数-同仓位已添加数\n" + "最大可售=（a，b，c）的最小值" + "\n\n可售本/总：\n" +
                        "可售本指当前所选仓库的可售数，总表示总库存可售，如果总可售小于仓库可售数，表示部分单据确认了但是未备货，未锁定到仓库");
                // Colours the first heading. The next span uses fixed character offsets into the
                // text built above, so changing that text means recomputing them.
                sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, "最大可售：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //高亮“可售本/总：”标题
                sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 72, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                NormalShowDialog normalShowDialog = new NormalShowDialog(SpeedySaleEditPartActivity.this, sp, "提示"
                        , "确定", "取消", false
                        , new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int finalI, int action) {
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int finalI, int action) {
                    }
                });
                normalShowDialog.show();
            }
        });

        // The rebate object picker reuses the contacts already loaded and fetches them only while
        // assUserList is empty, so getAssObjectNames never adds the same contacts twice. Its first
        // row is blank and maps to object 0.
        tvFeeDiscountEObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Starts from the line's stored rebate object; discountObject is sent only when the rebate
        // amount is positive.
        tvFeeDiscountEObject.setText(contentBean.getRebateObjectName());
        discountObject = contentBean.getRebateObjectId();
        // The package point picker works only for non-urgent lines; urgent lines choose through
        // tvWarehouseSend.
        tvPackagePointName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!contentBean.isHasUrgent()) {
                    popuTag = 4;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < packagePointList.size(); i++) {
                        list.add(packagePointList.get(i).getWarehouseName());
                    }
                    showPopuWindowNew(tvPackagePointName);
                }


            }
        });
        tvWarehouseSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nulling popupWindow forces showPopuWindowNew to build a fresh popup over the
                // rebuilt list instead of showing the previous one.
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

    /**
     * Reads contentBean, so it must run after initUI, as onCreate does. Each flag is turned on
     * only by the exact value "1"; otherwise it keeps false.
     */
    private void getDefaultConfig() {
        defaultConfig = LoginUtil.getMchConfig("D080288");
        defaultSalePriceConfig = LoginUtil.getMchConfig("D080063");
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080164"))) {
            allowSamePart = true;
        }
        positionSortRule = LoginUtil.getMchConfig("D080148");
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080178"))) {
            isOnlySaleDefaultWarehousePart = true;
        }
        // The tax percentage counts as 0 when the setting is blank or does not parse.
        double shui = 0;
        try {
            if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080249"))) {
                shui = Double.parseDouble(LoginUtil.getMchConfig("D080249"));
            }
        } catch (Exception e) {

        }
        // For example, a minimum sale price of 50 and a tax of 13 give 56.50.
        priceLimitTax = contentBean.getMinSalePrice() * (100 + shui) / 100;
        // With several package points, the stock lookup for a non-urgent line is started inside
        // getPackagepointList's callback, after the point list exists. Otherwise it starts here
        // only when the line has a warehouse.
        if (isMulPackagePoint) {
            llPackagePointName.setVisibility(View.VISIBLE);
            if (contentBean.isHasUrgent()) {
                llWareHouseName.setVisibility(View.GONE);
            }
            getPackagepointList();
        } else {
            llPackagePointName.setVisibility(View.GONE);
            if (contentBean.isHasUrgent()) {
                llWareHouseName.setVisibility(View.GONE);
            } else {
                if (contentBean.getWarehouseId() != 0) {
                    getPartWarehouseList();
                    llWareHouseName.setVisibility(View.VISIBLE);
                } else {
                    llWareHouseName.setVisibility(View.GONE);
                }
            }


        }
    }

    /**
     * Final save step, reached after validation or after a confirmation dialog. It copies the
     * urgent supplier and warehouse into contentBean, stores the typed list price, and then sends
     * the line either to a confirmation, back to the caller or to the server.
     */
    private void editData() {
        if (contentBean.isHasUrgent()) {
            if (supplierId != 0) {
                contentBean.setUrgentSupplierName(supplierName);
                contentBean.setUrgentSupplierId(supplierId);
            }
            // A warehouse id of 0 also clears the warehouse name on the line.
            if (warehouseId == 0) {
                contentBean.setWarehouseId(warehouseId);
                contentBean.setWarehouseName("");
            } else {
                contentBean.setWarehouseId(warehouseId);
                contentBean.setWarehouseName(tvWarehouse.getText().toString());
            }
        }
        double contractPrice = 0;
        String price = tvPrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            contractPrice = 0;
            contentBean.setContractPrice(contractPrice);
        } else {
            // A leading dot is completed before parsing, so ".5" becomes "0.5".
            if (price.startsWith(".")) {
                price = "0" + price;
            }
            contractPrice = Double.parseDouble(price);
            contentBean.setContractPrice(contractPrice);
        }
        String urgentPrice = edPruchasePrice.getText().toString().trim();
        // A zero price first asks for confirmation as type 0; the duplicate check then runs only
        // after the user confirms.
        if (contentBean.getContractPrice() == 0) {
            if (TextUtils.isEmpty(urgentPrice)) {
                urgentPrice = "0";
            } else {
                if (urgentPrice.equals(".") && urgentPrice.startsWith(".")) {
                    showToast("请输入正确的急件进价", false);
                    return;
                }
            }
            // A quantity of 0 is sent as 1 here and in every other save path.
            showPriceDialog("销售价等于0，是否继续修改?", contentBean.getId(), contentBean.getDiscount(), cclEditNum.getCountValue() == 0 ? 1 : cclEditNum.getCountValue(), contentBean.getContractPrice(),
                    cboxIsBackout.isChecked(), contentBean.getCostPrice(), contentBean.getWarehouseId(), supplierId, Double.parseDouble(urgentPrice), contentBean.getWarehouseName(), contentBean.getPositionId(), contentBean.getPositionName(), 0);
        } else {
            // Prices of 9999999999.99 or more are refused.
            if (contentBean.getContractPrice() >= 9999999999.99D) {
                showToast("销售价格过大", false);
                return;
            }
            if (TextUtils.isEmpty(urgentPrice)) {
                urgentPrice = "0";
            } else {
                if (urgentPrice.equals(".") && urgentPrice.startsWith(".")) {
                    showToast("请输入正确的急件进价", false);
                    return;
                }
            }
            // Only non-urgent lines are checked for duplicates.
            if (!contentBean.isHasUrgent()) {
                for (int i = 0; i < listBeans.size(); i++) {
                    if (i != selectPosition) {
                        SpeedySalePartListBean.ContentBean bean = listBeans.get(i);
                        // A duplicate has the same brand, part, warehouse and defective state. It
                        // must also have the same position unless processManager is set, must not
                        // be urgent, and must match on zero-ness of price: both zero or both
                        // non-zero. An existing line priced 0 therefore does not clash with an
                        // edit priced 25.
                        if (bean.getBrandId() == contentBean.getBrandId() && bean.getPartId() == contentBean.getPartId() &&
                                bean.getWarehouseId() == contentBean.getWarehouseId()
                                && (processManager || bean.getPositionId() == contentBean.getPositionId()) && bean.isDefective() == contentBean.isDefective() && !bean.isHasUrgent() && (bean.getContractPrice() != 0 || contentBean.getContractPrice() == 0) && (bean.getContractPrice() == 0 || contentBean.getContractPrice() != 0)) {

                            // Refused outright in processManager mode or when same-part lines are
                            // not allowed; otherwise the user confirms as type 1.
                            if (processManager || !allowSamePart) {
                                showToast("修改失败，单据明细已添加相同记录", false);
                                return;
                            } else {
                                showPriceDialog(contentBean.isHasUrgent() ? "该配件已存在是否继续修改？" : "该配件同仓库仓位记录已存在是否继续修改？", contentBean.getId(), contentBean.getDiscount(), cclEditNum.getCountValue() == 0 ? 1 : cclEditNum.getCountValue(), contentBean.getContractPrice(), cboxIsBackout.isChecked(), contentBean.getCostPrice(), contentBean.getWarehouseId(), supplierId, Double.parseDouble(urgentPrice), contentBean.getWarehouseName(), contentBean.getPositionId(), contentBean.getPositionName(), 1);
                                return;
                            }
                        }
                    }
                }
            }
            // Without a contractId the edited values go back to the launching screen as an Intent
            // result. Otherwise modificationPart sends them to the server, and the screen closes
            // only on success.
            if (contractId == 0) {
                Intent intent = new Intent();
                intent.putExtra("saleNum", cclEditNum.getCountValue() == 0 ? 1 : cclEditNum.getCountValue());
                intent.putExtra("salePrice", contentBean.getContractPrice());
                intent.putExtra("isCanReturn", cboxIsBackout.isChecked());
                intent.putExtra("warehouseId", contentBean.getWarehouseId());
                intent.putExtra("warehouseName", contentBean.getWarehouseName());
                intent.putExtra("positionId", contentBean.getPositionId());
                intent.putExtra("positionName", contentBean.getPositionName());
                intent.putExtra("supplierId", supplierId);
                intent.putExtra("supplierName", tvSupplierName.getText().toString());
                intent.putExtra("supplierPrice", Double.parseDouble(urgentPrice));
                intent.putExtra("costPrice", contentBean.getCostPrice());
                // These three values come from the field text, not from contentBean, so they carry
                // whatever the watchers last wrote.
                intent.putExtra("Discount", typedNumber(tvDiscount));
                intent.putExtra("ReimbursementPrice", typedNumber(tvFinalPrice));
                intent.putExtra("ReimbursementFee", Double.parseDouble(tvFinalFee.getText().toString()));
                intent.putExtra("PrintPartNumber", etPrintNumber.getText().toString());
                // A print brand id of 0 falls back to the part's own brand, and an empty print
                // spec falls back to the part's spec; modificationPart and showPriceDialog use the
                // same rule.
                if (contentBean.getPrintBrandId() != 0) {
                    intent.putExtra("PrintBrandId", contentBean.getPrintBrandId());
                    intent.putExtra("PrintBrandName", contentBean.getPrintBrandName());
                } else {
                    intent.putExtra("PrintBrandId", contentBean.getBrandId());
                    intent.putExtra("PrintBrandName", contentBean.getBrandName());
                }
                if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
                    intent.putExtra("PrintSpec", contentBean.getPrintSpec());
                } else {
                    intent.putExtra("PrintSpec", contentBean.getSpec());
                }
                intent.putExtra("Remark", tvRemark.getText().toString());
                intent.putExtra("PackagePointId", packagePointId);
                //返点对象
                if (typedNumber(tvFeeDiscountE) > 0) {
                    intent.putExtra("RebateObjectId", discountObject);
                    if (discountObject > 0) {
                        intent.putExtra("RebateObjectName", tvFeeDiscountEObject.getText().toString());
                    }
                }

                setResult(RESULT_OK, intent);
                finish();
            } else {
                modificationPart(contentBean.getId(), contentBean.getDiscount(), cclEditNum.getCountValue() == 0 ? 1 : cclEditNum.getCountValue(), contentBean.getContractPrice(), cboxIsBackout.isChecked(), contentBean.getCostPrice(), contentBean.getWarehouseId(), supplierId, Double.parseDouble(urgentPrice), contentBean.getPositionId());

            }
        }
    }

    private void getPackagepointList() {
        // Loads the merchant warehouses, keeps the delivery points that are not shared, and then
        // starts the stock lookup for non-urgent lines that have a warehouse. onFailure is empty,
        // so a network failure ends the chain and the stock lookup never runs.
        Map<String, Object> map = new HashMap<>();
        requestEnqueue(true, initApi(UserAuthApi.class).getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    WarehouseFilter.removeExcludedWarehouseTypes(content);
                    // Walks from the end so removing an entry does not shift indexes still to be
                    // visited.
                    for (int i = content.size() - 1; i >= 0; i--) {
                        if (!content.get(i).isDelivery()) {
                            content.remove(i);
                        } else {
                            if (content.get(i).isShared()) {
                                content.remove(i);
                            }
                        }
                    }

                    // An empty filtered result leaves the previous packagePointList untouched.
                    if (content.size() > 0) {
                        packagePointList.clear();
                        packagePointList.addAll(content);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // Runs whatever the status was, so a refused package point request still loads the
                // stock.
                if (!contentBean.isHasUrgent()) {
                    if (contentBean.getWarehouseId() != 0) {
                        //请求配件在哪些仓库
                        getPartWarehouseList();
                        tvWareHouseName.setVisibility(View.VISIBLE);
                    } else {
                        tvWareHouseName.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
            }
        });
    }

    //请求配件在哪些仓库
    private void getPartWarehouseList() {
        // Stock lookup for the part and brand, scoped to the user's department only when the
        // default-warehouse-only setting is on. The result becomes positionNewsList, which the
        // warehouse and position pickers index by row, and sets positionStore, the stock labels
        // and the maximum sellable figure.
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", contentBean.getPartId());
        params.put("BrandId", contentBean.getBrandId());
        params.put("MerchantId", LoginUtil.getMchId(SpeedySaleEditPartActivity.this));
        params.put("UserId", LoginUtil.getUserId(SpeedySaleEditPartActivity.this));
        if (isOnlySaleDefaultWarehousePart) {
            params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(SpeedySaleEditPartActivity.this)));
        }
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getBrandPartInventoryItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<BrandPartInventoryItemListVO>() {
            @Override
            public void onResponse(Call<BrandPartInventoryItemListVO> call, Response<BrandPartInventoryItemListVO> response) {

                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    positionNewsList.clear();
                    List<BrandPartInventoryItemListVO.ContentBean> positions = new ArrayList<>();
                    positions.addAll(response.body().getContent());
                    //删除一个都没可售的仓位
                    for (int i = positions.size() - 1; i >= 0; i--) {
                        // Positions whose sellable count is exactly 0 are dropped; the counters
                        // follow isCanci. A negative count stays in the list.
                        int amount = 0;
                        int amountLock = 0;
                        if (!isCanci) {
                            amount = positions.get(i).getAmountInPosition();
                            amountLock = positions.get(i).getAmountLockInPosition();
                        } else {
                            amount = positions.get(i).getDefectiveAmountInPosition();
                            amountLock = positions.get(i).getDefectiveAmountLockInPosition();
                        }
                        if ((amount - amountLock) == 0) {
                            positions.remove(i);
                        }
                    }
                    // Groups positions by warehouse id. LinkedHashMap keeps the server's
                    // first-seen warehouse order.
                    Map<Integer, List<BrandPartInventoryItemListVO.ContentBean>> map = new LinkedHashMap<>();
                    for (int i = 0; i < positions.size(); i++) {
                        if (map.get(positions.get(i).getWarehouseId()) != null) {
                            map.get(positions.get(i).getWarehouseId()).add(positions.get(i));
                        } else {
                            List<BrandPartInventoryItemListVO.ContentBean> warehousePositions = new ArrayList<>();
                            warehousePositions.add(positions.get(i));
                            map.put(positions.get(i).getWarehouseId(), warehousePositions);
                        }
                    }
                    //车间模式：默认仓库在前，其余仓库按可售数排序
                    if (processManager) {
                        // In processManager mode the line's own warehouse goes first and the
                        // others follow by sellable count. The warehouse-level count is read from
                        // the first position of each group.
                        List<PartWarehouseBean> warehouses = new ArrayList<>();//除默认仓外
                        PartWarehouseBean partWarehouseBean = new PartWarehouseBean();//默认仓库
                        for (Integer warehouseId : map.keySet()) {
                            List<BrandPartInventoryItemListVO.ContentBean> warehousePositions = map.get(warehouseId);
                            int amount = 0;
                            int amountLock = 0;
                            if (!isCanci) {
                                amount = warehousePositions.get(0).getAmountInWarehouse();
                                amountLock = warehousePositions.get(0).getAmountLockInWarehouse();
                            } else {
                                amount = warehousePositions.get(0).getDefectiveAmountInWarehouse();
                                amountLock = warehousePositions.get(0).getDefectiveAmountLockInWarehouse();
                            }
                            int number = (amount - amountLock);
                            if (warehouseId != contentBean.getWarehouseId()) {
                                PartWarehouseBean partWarehouseBean1 = new PartWarehouseBean();
                                partWarehouseBean1.setPositionList(warehousePositions);
                                partWarehouseBean1.setNum(number);
                                warehouses.add(partWarehouseBean1);
                            } else {
                                partWarehouseBean.setPositionList(warehousePositions);
                                partWarehouseBean.setNum(number);
                            }
                        }
                        // Sorts descending: counts of 8, 3 and 12 come out as 12, 8, 3.
                        Collections.sort(warehouses, new Comparator<PartWarehouseBean>() {
                            @Override
                            public int compare(PartWarehouseBean o1, PartWarehouseBean o2) {
                                return o2.getNum() - o1.getNum();
                            }
                        });
                        // The line's own warehouse is placed first only when it appears in the
                        // result.
                        if (partWarehouseBean.getPositionList() != null) {
                            warehouses.add(0, partWarehouseBean);
                        }
                        for (int i = 0; i < warehouses.size(); i++) {
                            List<BrandPartInventoryItemListVO.ContentBean> warehousePositions = warehouses.get(i).getPositionList();
                            // positionSortRule puts positions into buckets by position type in the
                            // order the rule lists them, with unlisted types in a final bucket.
                            // Each bucket is passed to setGroupPositionList, which appends it to
                            // positionNewsList.
                            if (!TextUtils.isEmpty(positionSortRule)) {
                                String[] positionTypes = positionSortRule.split(",");
                                Map<String, List<BrandPartInventoryItemListVO.ContentBean>> bucketsByType = new LinkedHashMap<>();
                                List<BrandPartInventoryItemListVO.ContentBean> normalList = new ArrayList<>();
                                for (int k = 0; k < positionTypes.length; k++) {
                                    bucketsByType.put(positionTypes[k], new ArrayList<BrandPartInventoryItemListVO.ContentBean>());
                                }
                                for (int j = 0; j < warehousePositions.size(); j++) {
                                    if (bucketsByType.get(warehousePositions.get(j).getPositionType()) != null) {
                                        bucketsByType.get(warehousePositions.get(j).getPositionType()).add(warehousePositions.get(j));
                                    } else {
                                        normalList.add(warehousePositions.get(j));
                                    }
                                }
                                List<List<BrandPartInventoryItemListVO.ContentBean>> positionBuckets = new ArrayList<>();
                                for (List<BrandPartInventoryItemListVO.ContentBean> bucket : bucketsByType.values()) {
                                    positionBuckets.add(bucket);
                                }
                                positionBuckets.add(normalList);
                                for (int j = 0; j < positionBuckets.size(); j++) {
                                    setGroupPositionList(positionBuckets.get(j));
                                }
                            } else {
                                // Without a rule, a warehouse's positions are ordered by sellable
                                // count, highest first.
                                Collections.sort(warehousePositions, new Comparator<BrandPartInventoryItemListVO.ContentBean>() {
                                    @Override
                                    public int compare(BrandPartInventoryItemListVO.ContentBean o1, BrandPartInventoryItemListVO.ContentBean o2) {
                                        int o2Store = 0;
                                        int o2Lock = 0;
                                        int o1Store = 0;
                                        int o1Lock = 0;
                                        if (!isCanci) {
                                            o2Store = o2.getAmountInPosition();
                                            o2Lock = o2.getAmountLockInPosition();
                                            o1Store = o1.getAmountInPosition();
                                            o1Lock = o1.getAmountLockInPosition();
                                        } else {
                                            o2Store = o2.getDefectiveAmountInPosition();
                                            o2Lock = o2.getDefectiveAmountLockInPosition();
                                            o1Store = o1.getDefectiveAmountInPosition();
                                            o1Lock = o1.getDefectiveAmountLockInPosition();
                                        }
                                        return (o2Store - o2Lock) - (o1Store - o1Lock);
                                    }
                                });
                                positionNewsList.addAll(warehousePositions);
                            }

                        }

                    } else {
                        // Outside processManager mode, warehouses keep the server order, and
                        // positions are ranked by the normal (non-defective) counts even for
                        // defective lines.
                        for (Integer warehouseId : map.keySet()) {
                            List<BrandPartInventoryItemListVO.ContentBean> warehousePositions = map.get(warehouseId);

                            Collections.sort(warehousePositions, new Comparator<BrandPartInventoryItemListVO.ContentBean>() {
                                @Override
                                public int compare(BrandPartInventoryItemListVO.ContentBean o1, BrandPartInventoryItemListVO.ContentBean o2) {
                                    return (o2.getAmountInPosition() - o2.getAmountLockInPosition()) - (o1.getAmountInPosition() - o1.getAmountLockInPosition());
                                }
                            });
                            positionNewsList.addAll(warehousePositions);
                        }
                    }

                    // Finds the line's current position. Its counts set positionStore and the
                    // stock labels, and the label gains the warehouse count in processManager
                    // mode.
                    for (int k = 0; k < positionNewsList.size(); k++) {
                        if (positionNewsList.get(k).getPositionId() == contentBean.getPositionId()) {
                            int max = 0;
                            if (!isCanci) {
                                max = positionNewsList.get(k).getAmountInWarehouse() - positionNewsList.get(k).getAmountLockInWarehouse();
                                positionStore = (positionNewsList.get(k).getAmountInPosition() - positionNewsList.get(k).getAmountLockInPosition());
                                tvBenAmount.setText(String.valueOf(positionNewsList.get(k).getAmountInWarehouse() - positionNewsList.get(k).getAmountLockInWarehouse()));
                                tvZongAmount.setText(String.valueOf(positionNewsList.get(k).getAmount() - positionNewsList.get(k).getAmountLock()));
                            } else {
                                max = positionNewsList.get(k).getDefectiveAmountInWarehouse() - positionNewsList.get(k).getDefectiveAmountLockInWarehouse();
                                positionStore = (positionNewsList.get(k).getDefectiveAmountInPosition() - positionNewsList.get(k).getDefectiveAmountLockInPosition());
                                tvBenAmount.setText(String.valueOf(positionNewsList.get(k).getDefectiveAmountInWarehouse() - positionNewsList.get(k).getDefectiveAmountLockInWarehouse()));
                                tvZongAmount.setText(String.valueOf(positionNewsList.get(k).getDefectiveAmount() - positionNewsList.get(k).getDefectiveAmountLock()));
                            }
                            if (processManager) {
                                tvWareHouseName.setText(positionNewsList.get(k).getWarehouseName() + "(可售：" + max + ")" + ">>" + positionNewsList.get(k).getPositionName() + "(可售：" + positionStore + ")");
                            } else {
                                tvWareHouseName.setText(positionNewsList.get(k).getWarehouseName() + ">>" + positionNewsList.get(k).getPositionName() + "(可售：" + positionStore + ")");
                            }

                            showMaxSaleNum(positionNewsList.get(k));
                        }
                    }
                    // When no position matched, positionStore keeps its earlier value, which is 0
                    // on the first load.
                    cclEditNum.setMaxValue(positionStore);
                } else {
                    // A refused or empty response leaves nothing to sell, so the maximum becomes
                    // 0.
                    positionStore = 0;
                    cclEditNum.setMaxValue(positionStore);
                }
                // Lowers the quantity to the new maximum; for example, 5 with 3 sellable becomes
                // 3.
                if (cclEditNum.getCountValue() > positionStore) {
                    cclEditNum.setCountValue(positionStore);
                }

                // Passing true refreshes the totals without overwriting the stored final price.
                editNumFinal(true);

            }

            @Override
            public void onFailure(Call<BrandPartInventoryItemListVO> call, Throwable t) {
            }
        });
    }

    private void setGroupPositionList(List<BrandPartInventoryItemListVO.ContentBean> contentBeans) {
        // Groups the bucket by out order, ranks each group by sellable count, orders the groups by
        // ascending out order, and appends them to positionNewsList. For example, out orders 3, 1,
        // 3 produce the group for 1 and then the group for 3. PartWarehouseBean.num holds the out
        // order here, not a count.
        Map<Integer, List<BrandPartInventoryItemListVO.ContentBean>> map = new LinkedHashMap<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            if (map.get(contentBeans.get(i).getOutOrder()) != null) {
                map.get(contentBeans.get(i).getOutOrder()).add(contentBeans.get(i));
            } else {
                List<BrandPartInventoryItemListVO.ContentBean> outOrderPositions = new ArrayList<>();
                outOrderPositions.add(contentBeans.get(i));
                map.put(contentBeans.get(i).getOutOrder(), outOrderPositions);
            }
        }
        List<PartWarehouseBean> outOrderGroups = new ArrayList<>();
        for (Integer outOrder : map.keySet()) {
            List<BrandPartInventoryItemListVO.ContentBean> outOrderPositions = map.get(outOrder);
            Collections.sort(outOrderPositions, new Comparator<BrandPartInventoryItemListVO.ContentBean>() {
                @Override
                public int compare(BrandPartInventoryItemListVO.ContentBean o1, BrandPartInventoryItemListVO.ContentBean o2) {
                    int o2Store = 0;
                    int o2Lock = 0;
                    int o1Store = 0;
                    int o1Lock = 0;
                    if (!isCanci) {
                        o2Store = o2.getAmountInPosition();
                        o2Lock = o2.getAmountLockInPosition();
                        o1Store = o1.getAmountInPosition();
                        o1Lock = o1.getAmountLockInPosition();
                    } else {
                        o2Store = o2.getDefectiveAmountInPosition();
                        o2Lock = o2.getDefectiveAmountLockInPosition();
                        o1Store = o1.getDefectiveAmountInPosition();
                        o1Lock = o1.getDefectiveAmountLockInPosition();
                    }
                    return (o2Store - o2Lock) - (o1Store - o1Lock);
                }
            });
            PartWarehouseBean partWarehouseBean = new PartWarehouseBean();
            partWarehouseBean.setPositionList(outOrderPositions);
            partWarehouseBean.setNum(outOrder);
            outOrderGroups.add(partWarehouseBean);
        }

        Collections.sort(outOrderGroups, new Comparator<PartWarehouseBean>() {
            @Override
            public int compare(PartWarehouseBean o1, PartWarehouseBean o2) {
                return o1.getNum() - o2.getNum();
            }
        });
        for (int k = 0; k < outOrderGroups.size(); k++) {
            if (outOrderGroups.get(k).getPositionList() != null && outOrderGroups.get(k).getPositionList().size() != 0) {
                positionNewsList.addAll(outOrderGroups.get(k).getPositionList());
            }
        }
    }

    private void showMaxSaleNum(BrandPartInventoryItemListVO.ContentBean contentBean) {
        // The maximum sellable figure is the smallest of: total sellable minus this part on other
        // lines; warehouse sellable minus the same warehouse on other lines; position sellable
        // minus the same position on other lines. A negative result shows 0. For example, 20−5,
        // 12−5 and 4−2 give 2.
        int number1 = 0;//总
        int number2 = 0;//所选仓库
        // Starts at MAX_VALUE, so in processManager mode, where the position term is not computed,
        // it never limits the minimum.
        int number3 = Integer.MAX_VALUE;//所选仓位
        int showMaxNum = 0;
        if (!processManager) {
            if (!isCanci) {
                number1 = contentBean.getAmount() - contentBean.getAmountLock() - getHasSalePart(0, 0);
                number2 = (contentBean.getAmountInWarehouse() - contentBean.getAmountLockInWarehouse()) - getHasSalePart(contentBean.getWarehouseId(), 0);
                number3 = (contentBean.getAmountInPosition() - contentBean.getAmountLockInPosition()) - getHasSalePart(contentBean.getWarehouseId(), contentBean.getPositionId());

            } else {
                number1 = contentBean.getDefectiveAmount() - contentBean.getDefectiveAmountLock() - getHasSalePart(0, 0);
                number2 = (contentBean.getDefectiveAmountInWarehouse() - contentBean.getDefectiveAmountLockInWarehouse()) - getHasSalePart(contentBean.getWarehouseId(), 0);
                number3 = (contentBean.getDefectiveAmountInPosition() - contentBean.getDefectiveAmountLockInPosition()) - getHasSalePart(contentBean.getWarehouseId(), contentBean.getPositionId());
            }
        } else {
            if (!isCanci) {
                number1 = contentBean.getAmount() - contentBean.getAmountLock() - getHasSalePart(0, 0);
                number2 = (contentBean.getAmountInWarehouse() - contentBean.getAmountLockInWarehouse()) - getHasSalePart(contentBean.getWarehouseId(), 0);
            } else {
                number1 = contentBean.getDefectiveAmount() - contentBean.getDefectiveAmountLock() - getHasSalePart(0, 0);
                number2 = (contentBean.getDefectiveAmountInWarehouse() - contentBean.getDefectiveAmountLockInWarehouse()) - getHasSalePart(contentBean.getWarehouseId(), 0);
            }
        }
        Logger.info("------" + number1 + "------" + number2 + "------" + number3);
        int num = Math.min(number1, Math.min(number2, number3));

        showMaxNum = num >= 0 ? num : 0;
        tvMaxCanSale.setText(String.valueOf(showMaxNum));
    }

    private int getHasSalePart(int warehouseId, int positionId) {
        // Sums the quantities of other lines (a different id) that are not urgent, are for the
        // same part and brand, and have the same defective state as this line. With warehouseId 0
        // every such line counts. With positionId 0 only lines in that warehouse count. Otherwise
        // only lines at the same position id count, without comparing warehouses.
        long id = contentBean.getPartId();
        long brandId = contentBean.getBrandId();
        int showNum = 0;
        if (listBeans != null) {
            for (int j = 0; j < listBeans.size(); j++) {
                SpeedySalePartListBean.ContentBean bean = listBeans.get(j);
                if (contentBean.getId() != bean.getId() && !bean.isHasUrgent() && bean.getPartId() == id && bean.getBrandId() == brandId) {
                    if (isCanci && bean.isDefective()) {
                        if (warehouseId == 0) {
                            showNum += bean.getContractAmount();
                        } else if (warehouseId != 0 && positionId == 0 && bean.getWarehouseId() == warehouseId) {
                            showNum += bean.getContractAmount();
                        } else if (warehouseId != 0 && positionId != 0 && positionId == bean.getPositionId()) {
                            showNum += bean.getContractAmount();
                        }
                    } else if (!isCanci && !bean.isDefective()) {
                        if (warehouseId == 0) {
                            showNum += bean.getContractAmount();
                        } else if (warehouseId != 0 && positionId == 0 && bean.getWarehouseId() == warehouseId) {
                            showNum += bean.getContractAmount();
                        } else if (warehouseId != 0 && positionId != 0 && positionId == bean.getPositionId()) {
                            showNum += bean.getContractAmount();
                        }
                    }
                }
            }
        }
        return showNum;
    }

    /**
     * The path for user edits: passing false lets the final price follow the new discounted price
     * when the "0" setting applies.
     */
    private void editNum() {
        editNumFinal(false);
    }

    private void editNumFinal(boolean isFirst) {
        String s = tvPrice.getText().toString().trim();
        // Raises both discount guards so the tvDiscount and tvDiscountJia watchers do not
        // recompute each other while this writes; both are lowered at the end.
        notEdit = true;
        notEditJia = true;
        // An empty price zeroes the amounts. The final price and fee are zeroed only under the "0"
        // setting; otherwise the final price is re-set to refresh its dependents.
        if (TextUtils.isEmpty(s)) {
            tvSaleAmountMoney.setText("0.00");
            tvDiscountJia.setText("0.00");
            tvDiscountE.setText("0.00");
            if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                tvFinalPrice.setText("0.00");
                tvFinalFee.setText("0.00");
            } else {
                tvFinalPrice.setText(tvFinalPrice.getText().toString());
            }
        } else {
            double price = Double.parseDouble(s);
            double sell = cclEditNum.getCountValue() * price;//销售金额
            tvSaleAmountMoney.setText(calShowDouble(sell));
            // For example, a price of 120 with discount 95 gives 114.00 per unit.
            double discountNum = price * (TextUtils.isEmpty(tvDiscount.getText().toString()) ? 0 : Double.parseDouble(tvDiscount.getText().toString())) / 100;
            tvDiscountJia.setText(calShowDouble(discountNum));
            tvDiscountE.setText(calShowDouble(discountNum * cclEditNum.getCountValue()));
            // After a stock load (isFirst) the stored final price is kept as it is.
            if (!isFirst) {
                if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                    if (CustomerRebateRate != 0) {
                        tvFinalPrice.setText(calShowDouble(discountNum * (100 - CustomerRebateRate) / 100));
                        tvFinalFee.setText(calShowDouble(discountNum * (100 - CustomerRebateRate) / 100 * cclEditNum.getCountValue()));
                    } else {
                        tvFinalPrice.setText(calShowDouble(discountNum));
                        tvFinalFee.setText(calShowDouble(discountNum * cclEditNum.getCountValue()));
                    }
                } else {
                    // Re-setting the same text fires the final price watcher, which recomputes the
                    // fee and the difference.
                    tvFinalPrice.setText(tvFinalPrice.getText().toString());
                }
            }
            double shi = 0;
            try {
                shi = Double.parseDouble(tvShiPrice.getText().toString());
            } catch (Exception e) {
            }
            double discountJia = 0;
            try {
                discountJia = Double.parseDouble(tvDiscountJia.getText().toString());
            } catch (Exception e) {
            }
            if (shi == discountJia) {
                tvShiPrice.setVisibility(View.GONE);
            } else if (shi == 0) {
                tvShiPrice.setVisibility(View.GONE);
            } else {
                tvShiPrice.setVisibility(View.VISIBLE);
            }
        }
        notEdit = false;
        notEditJia = false;
    }

    private void modificationPart(long id, double discount, int num, double price, boolean isCanReturn, double costPrice, int warehouseid, int supplierId, double purchasePrice, int positionId) {
        // Sends the edited line to the server. The map keys are the server's field names.
        Map<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("ContractId", contractId);
        map.put("ContractAmount", num);
        map.put("ContractPrice", price);
        map.put("CostPrice", costPrice);
        map.put("Discount", discount);
        map.put("CanReturnGoods", isCanReturn);
        map.put("UpdateTime", updateTime);
        map.put("WarehouseId", warehouseid);
        map.put("UrgentSupplierId", supplierId);
        map.put("UrgentPurchasePrice", purchasePrice);
        map.put("PositionId", positionId);
        if (contentBean.isHasUrgent()) {
            map.put("FixedPackagePointId", packagePointId);
        } else {
            map.put("FixedPackagePointId", packagePointId);
        }

        //返点对象
        double feeDiscountE = 0;
        try {
            feeDiscountE = Double.parseDouble(tvFeeDiscountE.getText().toString());
        } catch (Exception e) {
        }
        // The rebate object is sent only when the rebate amount is positive, and its name only
        // when an object is chosen, that is, when the id is above 0.
        if (feeDiscountE > 0) {
            map.put("RebateObjectId", discountObject);
            if (discountObject > 0) {
                map.put("RebateObjectName", tvFeeDiscountEObject.getText().toString());
            }
        }

        // A second put under "Discount" replaces the discount parameter with the value typed in
        // the field.
        map.put("Discount", typedNumber(tvDiscount));
        map.put("ReimbursementPrice", typedNumber(tvFinalPrice));
        map.put("ReimbursementFee", Double.parseDouble(tvFinalFee.getText().toString()));

        if (contentBean.getPrintBrandId() != 0) {
            map.put("PrintBrandId", contentBean.getPrintBrandId());
            map.put("PrintBrandName", contentBean.getPrintBrandName());
        } else {
            map.put("PrintBrandId", contentBean.getBrandId());
            map.put("PrintBrandName", contentBean.getBrandName());
        }
        map.put("PrintPartNumber", etPrintNumber.getText().toString());
        if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
            map.put("PrintSpec", contentBean.getPrintSpec());
        } else {
            map.put("PrintSpec", contentBean.getSpec());
        }
        map.put("Remark", tvRemark.getText().toString());
        map.put("HasUrgent", contentBean.isHasUrgent());
        map.put("IsDefective", contentBean.isDefective());
        requestEnqueue(true, warehouseApi.updateSaleContractItem(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Status "1" shows the message, returns RESULT_OK without data and closes. Any
                // other status shows the server message and keeps the panel open. onFailure is
                // empty.
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * The line being edited. The pickers and editData change it in place, and its values feed
     * every save path.
     */
    private SpeedySalePartListBean.ContentBean contentBean;
    /**
     * Price history for the part, read in initUI for the last prices and the initial stock
     * figures.
     */
    private PartOldPriceBean.ContentBean content;
    /**
     * Copied from contentBean.isDefective in initUI. It selects the defective counters in every
     * stock calculation.
     */
    private boolean isCanci;

    private void showPriceDialog(String message, long id, double discount, int num, double price, boolean isCanReturn, double costPrice, int warehouseid, int supplierId, double purchasePrice, String warehouseName, int positionId, String positionName, int type) {
        // Confirmation dialog. Type 0 confirms a zero price and type 1 confirms a duplicate line.
        // The "继续修改" button carries on with the save; the other button only dismisses.
        BinningDialog.Builder builder = new BinningDialog.Builder(SpeedySaleEditPartActivity.this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(message);
        builder.setMessage1("");
        builder.setNegativeButton("继续修改",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming a zero price still runs the duplicate check; a match may
                        // refuse the save or open a type 1 dialog from inside this one.
                        if (type == 0) {
                            if (!contentBean.isHasUrgent()) {
                                for (int i = 0; i < listBeans.size(); i++) {
                                    if (i != selectPosition) {
                                        SpeedySalePartListBean.ContentBean bean = listBeans.get(i);
                                        if (bean.getBrandId() == contentBean.getBrandId() && bean.getPartId() == contentBean.getPartId() && bean.getWarehouseId() == contentBean.getWarehouseId()
                                                && (processManager || bean.getPositionId() == contentBean.getPositionId()) && bean.isDefective() == contentBean.isDefective() && !bean.isHasUrgent() && (bean.getContractPrice() != 0 || contentBean.getContractPrice() == 0) && (bean.getContractPrice() == 0 || contentBean.getContractPrice() != 0)) {
                                            if (processManager || !allowSamePart) {
                                                showToast("修改失败，单据明细已添加相同记录", false);
                                                dialog.dismiss();
                                                return;
                                            } else {
                                                String message = !contentBean.isHasUrgent() ? "该配件同仓库仓位记录已存在是否继续修改？" : "该配件已存在是否继续修改？";
                                                showPriceDialog(message, id, discount, num, price, isCanReturn, costPrice, warehouseid, supplierId, purchasePrice, warehouseName, positionId, positionName, 1);
                                                dialog.dismiss();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            // This result intent carries the rebate object when the rebate amount
                            // is positive, but no PackagePointId.
                            if (contractId == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("saleNum", num);
                                intent.putExtra("salePrice", price);
                                intent.putExtra("isCanReturn", isCanReturn);
                                intent.putExtra("warehouseId", warehouseid);
                                intent.putExtra("positionId", positionId);
                                intent.putExtra("positionName", positionName);
                                intent.putExtra("warehouseName", warehouseName);
                                intent.putExtra("supplierId", supplierId);
                                intent.putExtra("supplierName", tvSupplierName.getText().toString());
                                intent.putExtra("supplierPrice", purchasePrice);
                                intent.putExtra("costPrice", contentBean.getCostPrice());

                                //返点对象
                                double feeDiscountE = 0;
                                try {
                                    feeDiscountE = Double.parseDouble(tvFeeDiscountE.getText().toString());
                                } catch (Exception e) {
                                }
                                if (feeDiscountE > 0) {
                                    intent.putExtra("RebateObjectId", discountObject);
                                    if (discountObject > 0) {
                                        intent.putExtra("RebateObjectName", tvFeeDiscountEObject.getText().toString());
                                    }
                                }

                                intent.putExtra("Discount", typedNumber(tvDiscount));
                                intent.putExtra("ReimbursementPrice", typedNumber(tvFinalPrice));
                                intent.putExtra("ReimbursementFee", Double.parseDouble(tvFinalFee.getText().toString()));
                                intent.putExtra("PrintPartNumber", etPrintNumber.getText().toString());
                                if (contentBean.getPrintBrandId() != 0) {
                                    intent.putExtra("PrintBrandId", contentBean.getPrintBrandId());
                                    intent.putExtra("PrintBrandName", contentBean.getPrintBrandName());
                                } else {
                                    intent.putExtra("PrintBrandId", contentBean.getBrandId());
                                    intent.putExtra("PrintBrandName", contentBean.getBrandName());
                                }
                                if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
                                    intent.putExtra("PrintSpec", contentBean.getPrintSpec());
                                } else {
                                    intent.putExtra("PrintSpec", contentBean.getSpec());
                                }
                                intent.putExtra("Remark", tvRemark.getText().toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                modificationPart(id, discount, num, price, isCanReturn, costPrice, warehouseid, supplierId, purchasePrice, positionId);
                            }
                            dialog.dismiss();
                        } else if (type == 1) {
                            if (contractId == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("saleNum", num);
                                intent.putExtra("salePrice", price);
                                intent.putExtra("isCanReturn", isCanReturn);
                                intent.putExtra("warehouseId", warehouseid);
                                intent.putExtra("positionId", positionId);
                                intent.putExtra("positionName", positionName);
                                intent.putExtra("warehouseName", warehouseName);
                                intent.putExtra("supplierId", supplierId);
                                intent.putExtra("supplierName", tvSupplierName.getText().toString());
                                intent.putExtra("supplierPrice", purchasePrice);
                                intent.putExtra("costPrice", contentBean.getCostPrice());

                                //返点对象
                                double feeDiscountE = 0;
                                try {
                                    feeDiscountE = Double.parseDouble(tvFeeDiscountE.getText().toString());
                                } catch (Exception e) {
                                }
                                if (feeDiscountE > 0) {
                                    intent.putExtra("RebateObjectId", discountObject);
                                    if (discountObject > 0) {
                                        intent.putExtra("RebateObjectName", tvFeeDiscountEObject.getText().toString());
                                    }
                                }

                                intent.putExtra("Discount", typedNumber(tvDiscount));
                                intent.putExtra("ReimbursementPrice", typedNumber(tvFinalPrice));
                                intent.putExtra("ReimbursementFee", Double.parseDouble(tvFinalFee.getText().toString()));
                                intent.putExtra("PrintPartNumber", etPrintNumber.getText().toString());
                                if (contentBean.getPrintBrandId() != 0) {
                                    intent.putExtra("PrintBrandId", contentBean.getPrintBrandId());
                                    intent.putExtra("PrintBrandName", contentBean.getPrintBrandName());
                                } else {
                                    intent.putExtra("PrintBrandId", contentBean.getBrandId());
                                    intent.putExtra("PrintBrandName", contentBean.getBrandName());
                                }
                                if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
                                    intent.putExtra("PrintSpec", contentBean.getPrintSpec());
                                } else {
                                    intent.putExtra("PrintSpec", contentBean.getSpec());
                                }
                                intent.putExtra("Remark", tvRemark.getText().toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                modificationPart(id, discount, num, price, isCanReturn, costPrice, warehouseid, supplierId, purchasePrice, positionId);
                            }
                            dialog.dismiss();
                        }

                    }

                });
        builder.setPositiveButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );
        builder.create().show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speedy_sal_edit_part);
        ButterKnife.bind(this);
        initUI();
        getDefaultConfig();
    }

    @Override
    public void finish() {
        relView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
        super.finish();
    }

    @OnClick({R.id.tv_cancle, R.id.tv_edit, R.id.tv_warehouse, R.id.tv_supplier_name, R.id.iv_del_supplier_name, R.id.iv_del_price, R.id.iv_del_purchase_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_price:
                tvPrice.setText("");
                ivDelPrice.setVisibility(View.GONE);
                break;
            case R.id.iv_del_purchase_price:
                ivDelPurchasePrice.setVisibility(View.GONE);
                edPruchasePrice.setText("");
                break;
            case R.id.iv_del_supplier_name:
                ivDelSupplierName.setVisibility(View.GONE);
                supplierId = 0;
                tvSupplierName.setText("");
                break;
            // Rows are rebuilt from wareHouseList so a row index matches that list.
            case R.id.tv_warehouse:
                popupWindow = null;
                list.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    list.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse);
                break;
            // The supplier choice returns under request code 100.
            case R.id.tv_supplier_name:
                Intent intent = new Intent(SpeedySaleEditPartActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 2);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_cancle:
                finish();
                break;
            // Checks run in this order: package point, quantity, minimum discount, non-negative
            // final price, rebate limits, then the price floor. The first failure shows a toast
            // and stops the save.
            case R.id.tv_edit:
                double costPrice = contentBean.getCostPrice();
                double defaultPrice = contentBean.getMinSalePrice();
                // minPrice starts as the discounted price and is replaced by the list price
                // whenever that parses.
                double minPrice = TextUtils.isEmpty(tvDiscountJia.getText().toString()) ? 0 : Double.parseDouble(tvDiscountJia.getText().toString());
                if (isMulPackagePoint) {
                    if (packagePointId == 0 && !contentBean.isHasUrgent()) {
                        showToast("请选择发货点", false);
                        return;
                    }
                }
                // A non-urgent line needs a quantity between 1 and positionStore.
                if (!contentBean.isHasUrgent()) {
                    if (cclEditNum.getCountValue() == 0) {
                        showToast("销售数不能为0", false);
                        return;
                    }
                    if (cclEditNum.getCountValue() > positionStore) {
                        showToast("销售数不可超过最大可售", false);
                        return;
                    }
                }
                try {
                    minPrice = Double.parseDouble(tvPrice.getText().toString().trim());
                } catch (Exception e) {
                }
                double discountRate = 0;
                try {
                    discountRate = Double.parseDouble(tvDiscount.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A discount below the user's minimum discount is refused; a discount that does
                // not parse counts as 0.
                if (discountRate < LoginUtil.getLoginUserDiscount()) {
                    showToast("折扣不能低于销售最低折扣", false);
                    return;

                }
                double finalPrice = 0;//实销价
                try {
                    finalPrice = Double.parseDouble(tvFinalPrice.getText().toString().trim());
                } catch (Exception e) {
                }
                if (finalPrice < 0) {
                    showToast("实销价不能小于0", false);
                    return;
                }
                double cha = 0;
                try {
                    cha = Double.parseDouble(tvChaPrice.getText().toString().trim());
                } catch (Exception e) {
                }
                // When the customer has a rebate rate, the difference and the rebate difference
                // must both be at least 0. The toast names the minimum difference: a discounted
                // price of 90 at rate 5 for 3 units needs 13.50.
                if (CustomerRebateRate > 0) {
                    if (cha < 0) {
                        showToast("实销差额不能为负数", false);
                        return;
                    }
                    double feeDiscountE = 0;//折差金额
                    try {
                        feeDiscountE = Double.parseDouble(tvFeeDiscountE.getText().toString().trim());
                    } catch (Exception e) {
                    }
                    double discountJia = 0;
                    try {
                        discountJia = Double.parseDouble(tvDiscountJia.getText().toString().trim());
                    } catch (Exception e) {
                    }
                    if (feeDiscountE < 0) {
                        showToast("实销差额不可小于按返点比例计算的金额" + calShowDouble(discountJia * CustomerRebateRate / 100 * cclEditNum.getCountValue()), false);
                        return;
                    }
                }
                // The tax percentage applies only when the setting is present and InvoiceType
                // equals the code compared here; otherwise it stays 0.
                double shuiDian = 0;
                if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080249"))) {
                    if (TextUtils.equals("D021002", InvoiceType)) {
                        try {
                            shuiDian = Double.parseDouble(LoginUtil.getMchConfig("D080249"));
                        } catch (Exception e) {
                        }
                    }
                }
                // The floor check runs unless the setting is "1" and the part is not
                // price-limited.
                if ((TextUtils.equals("1", LoginUtil.getMchConfig("D080289")) && contentBean.isLimitPrice()) || !TextUtils.equals("1", LoginUtil.getMchConfig("D080289"))) {
                    // The list price is checked first and the final price second. A non-null map
                    // means the price is below the floor named under priceName, and the dialog's
                    // "是" continues with editData.
                    Map<String, Object> discountedPriceFloor = PriceResolver.findSpeedyPrice(defaultConfig, contentBean, shuiDian, minPrice, LoginUtil.getMchConfig("D080055"));
                    Map<String, Object> finalPriceFloor = PriceResolver.findSpeedyPrice(defaultConfig, contentBean, shuiDian, finalPrice, LoginUtil.getMchConfig("D080055"));
                    if (discountedPriceFloor != null) {
                        String name = (String) discountedPriceFloor.get("priceName");
                        Double price = (Double) discountedPriceFloor.get("price");
                        String str = "折后价：" + calShowDouble(minPrice);
                        str += "\n" + name + "：" + calShowDouble(price);
                        str += "\n折后价低于" + name + "，是否继续添加？";
                        SpannableStringBuilder sp = new SpannableStringBuilder(str);
                        NormalShowDialog normalShowDialog = new NormalShowDialog(SpeedySaleEditPartActivity.this, sp, "提示"
                                , "是", "否", false
                                , new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int finalI, int action) {
                                editData();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int finalI, int action) {
                            }
                        });
                        normalShowDialog.show();
                    } else if (finalPriceFloor != null) {
                        String name = (String) finalPriceFloor.get("priceName");
                        Double price = (Double) finalPriceFloor.get("price");
                        String str = "实销价：" + calShowDouble(finalPrice);
                        str += "\n" + name + "：" + calShowDouble(price);
                        str += "\n实销价低于" + name + "，是否继续添加？";
                        SpannableStringBuilder sp = new SpannableStringBuilder(str);
                        NormalShowDialog normalShowDialog = new NormalShowDialog(SpeedySaleEditPartActivity.this, sp, "提示"
                                , "是", "否", false
                                , new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int finalI, int action) {
                                editData();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int finalI, int action) {
                            }
                        });
                        normalShowDialog.show();
                    } else {
                        editData();
                    }
                } else {
                    editData();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_ware_house_name, R.id.tv_position_name})
    public void onViewClickedNews(View view) {
        switch (view.getId()) {
            case R.id.tv_ware_house_name:
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    int positionNum;
                    int warehouseNum;
                    if (!isCanci) {
                        positionNum = positionNewsList.get(i).getAmountInPosition() - positionNewsList.get(i).getAmountLockInPosition();
                        warehouseNum = positionNewsList.get(i).getAmountInWarehouse() - positionNewsList.get(i).getAmountLockInWarehouse();
                    } else {
                        positionNum = positionNewsList.get(i).getDefectiveAmountInPosition() - positionNewsList.get(i).getDefectiveAmountLockInPosition();
                        warehouseNum = positionNewsList.get(i).getDefectiveAmountInWarehouse() - positionNewsList.get(i).getDefectiveAmountLockInWarehouse();
                    }
                    if (processManager) {
                        list.add(positionNewsList.get(i).getWarehouseName() + "(可售：" + warehouseNum + ")" + ">>" + positionNewsList.get(i).getPositionName() + "(可售：" + positionNum + ")");
                    } else {
                        list.add(positionNewsList.get(i).getWarehouseName() + ">>" + positionNewsList.get(i).getPositionName() + "(可售：" + positionNum + ")");
                    }
                }
                showPopuWindowNew(tvWareHouseName);
                break;
            case R.id.tv_position_name:
                popuTag = 2;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    int positionNum;
                    if (!isCanci) {
                        positionNum = positionNewsList.get(i).getAmountInPosition() - positionNewsList.get(i).getAmountLockInPosition();
                    } else {
                        positionNum = positionNewsList.get(i).getDefectiveAmountInPosition() - positionNewsList.get(i).getDefectiveAmountLockInPosition();
                    }
                    // positionShowStr is HTML, which LitviewAdapter renders through Html.fromHtml.
                    list.add(String.format(positionShowStr, positionNewsList.get(i).getPositionName(), positionNum));
                }
                showPopuWindowNew(tvPositionName);
                break;
            default:
                break;
        }
    }

    private void getWareHouseList() {
        // Fills wareHouseList for the urgent warehouse picker after removing the types
        // WarehouseFilter excludes. onFailure is empty.
        Map<String, Object> params = new HashMap<>();
        requestEnqueue(true, initApi(ErpApi.class).getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(params)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<UserWareHouseVO.ContentBean> warehouses = response.body().getContent();
                    WarehouseFilter.removeExcludedWarehouseTypes(warehouses);
                    wareHouseList.clear();
                    wareHouseList.addAll(warehouses);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    private boolean processManager;
    private double CustomerRebateRate;//客户返点
    private long contractId;
    private boolean notEdit = false;
    private boolean notEditJia = false;
    private boolean notEditShi = false;
    private boolean notEditCha = false;
    private int popuTag;//判断popuwindow的显示列表
    private PopupWindow popupWindow;
    private List<String> list = new ArrayList<>();
    /**
     * Contacts of the line's AssId, filled once by getAssObjectNames. Rebate object rows are
     * offset by one because of the leading blank row.
     */
    private List<AssUserListVO.Content> assUserList = new ArrayList<>();

    private void getAssObjectNames() {
        // Loads the contacts for the line's AssId, then opens the rebate object picker at once. It
        // is called only while assUserList is empty, so addAll does not duplicate entries.
        Map<String, Object> map = new HashMap<>();
        map.put("AssId", contentBean.getAssId());
        map.put("MerchantId", LoginUtil.getMchId(SpeedySaleEditPartActivity.this));
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getAssContactorNew(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<AssUserListVO>() {
            @Override
            public void onResponse(Call<AssUserListVO> call, Response<AssUserListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            assUserList.addAll(response.body().getContent());

                            popuTag = 3;
                            popupWindow = null;
                            list.clear();
                            list.add("");
                            for (int i = 0; i < assUserList.size(); i++) {
                                list.add(assUserList.get(i).getContactor());
                            }
                            showPopuWindowNew(tvFeeDiscountEObject);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AssUserListVO> call, Throwable t) {
            }
        });
    }

    private boolean isMulPackagePoint;
    /**
     * Both are cleared whenever a different urgent warehouse is chosen.
     */
    private int urgentPositionId = 0;
    private String urgentPositionName;
    /**
     * Decimal places used by calShowDouble and by the rebate rounding in the difference watcher.
     */
    int scale = 2;

    /**
     * Positions in picker order, rebuilt by each getPartWarehouseList response. Popup cases 1 and
     * 2 index it by row.
     */
    private List<BrandPartInventoryItemListVO.ContentBean> positionNewsList = new ArrayList<>();
    private List<PartWarehouseListVO.ContentBean> warehouseNewsList = new ArrayList<>();
    private String positionSortRule;//配件系统表D080148里面配置的仓位类型。 多个仓位类型逗号分隔
    /**
     * Rebate object id; 0 means none, which is also what the blank first row of the picker
     * selects.
     */
    private long discountObject;
    private boolean IsChain;
    private boolean isOnlySaleDefaultWarehousePart;

    private void getMorePositionInfo() {
        // Finds the position of an urgent line in the chosen warehouse. It removes two position
        // types, sorts by last change time with the newest first, and stores the newest position
        // id on the line, or 0 when nothing is left.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", warehouseId);
        requestEnqueue(true, warehouseApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                response.body().getContent().remove(i);
                            }
                        }
                        if (response.body().getContent().size() != 0) {
                            // A date that fails to parse leaves both times at 0, so that pair
                            // compares as equal.
                            Collections.sort(response.body().getContent(), new Comparator<MorePositionInfoVO.ContentBean>() {
                                @Override
                                public int compare(MorePositionInfoVO.ContentBean o1, MorePositionInfoVO.ContentBean o2) {
                                    Date date1 = null;
                                    Date date2 = null;
                                    long time2 = 0;
                                    long time1 = 0;
                                    try {
                                        date1 = LabelPrintHelper.dateTimeFormat.parse(o1.getLastChangeDate());
                                        date2 = LabelPrintHelper.dateTimeFormat.parse(o2.getLastChangeDate());
                                        time1 = date1.getTime();
                                        time2 = date2.getTime();
                                    } catch (Exception e) {

                                    }
                                    return new Long(time2).compareTo(new Long(time1));
                                }
                            });
                            contentBean.setPositionId(response.body().getContent().get(0).getPositionId());
                        } else {
                            contentBean.setPositionId(0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Assigned only when showPopuWindowNew builds a new popup; its item listener is replaced on
     * every show.
     */
    ListView listView;
    private SpeedySaleEditPartActivity.LitviewAdapter adapter;

    private void showPopuWindow(View view) {
        // Picker for the urgent warehouse. A new list view and adapter are built each time; the
        // arrow icon on tvWarehouse flips open here and closed on dismiss.
        View view2 = LayoutInflater.from(SpeedySaleEditPartActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView warehouseListView = view2.findViewById(R.id.listview_popuwindow);
        adapter = new SpeedySaleEditPartActivity.LitviewAdapter(SpeedySaleEditPartActivity.this, list);
        warehouseListView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view2, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvWarehouse.setCompoundDrawables(null, null, drawable, null);
        warehouseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView,
                                    int position, long id) {
                // A row index is valid in wareHouseList because the rows were built from it in the
                // same order. The earlier position choice is reset and looked up again for the new
                // warehouse.
                warehouseId = wareHouseList.get(position).getId();
                tvWarehouse.setText(list.get(position));
                popupWindow.dismiss();
                urgentPositionId = 0;
                urgentPositionName = null;
                getMorePositionInfo();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvWarehouse.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    private void showPopuWindowNew(View view) {
        // Callers set popupWindow to null first, so a new popup is built over the current list.
        // popuTag decides which field gets the arrow icon and what a tap changes.
        if (popupWindow == null) {
            View view2 = LayoutInflater.from(SpeedySaleEditPartActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = view2.findViewById(R.id.listview_popuwindow);
            adapter = new SpeedySaleEditPartActivity.LitviewAdapter(SpeedySaleEditPartActivity.this, list);
            listView.setAdapter(adapter);
            popupWindow = new PopupWindow(view2, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            //列表超过5项时，高度限制为5项
            if (adapter.getCount() > 5) {
                // Measures the first row with unspecified size and limits the popup to five rows;
                // rows 48 px high give 240 px.
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int listItemHeight = listItem.getMeasuredHeight();
                int totalHeight = listItemHeight * 5;
                popupWindow.setHeight(totalHeight);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }


        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
        } else if (popuTag == 2) {
            tvPositionName.setCompoundDrawables(null, null, drawable, null);
        } else if (popuTag == 3) {
            tvFeeDiscountEObject.setCompoundDrawables(null, null, drawable, null);
        } else if (popuTag == 4) {
            tvPackagePointName.setCompoundDrawables(null, null, drawable, null);
        } else if (popuTag == 5) {
            tvWarehouseSend.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                switch (popuTag) {
                    case 1:
                        // Choosing a warehouse and position updates the line. With several package
                        // points, a warehouse that is not a delivery point selects its fixed
                        // package point when that point is in packagePointList, and a delivery
                        // warehouse becomes the package point itself.
                        BrandPartInventoryItemListVO.ContentBean contentBean2 = positionNewsList.get(position);
                        contentBean.setWarehouseName(contentBean2.getWarehouseName());
                        contentBean.setWarehouseId(contentBean2.getWarehouseId());
                        contentBean.setPositionId(contentBean2.getPositionId());
                        contentBean.setPositionName(contentBean2.getPositionName());
                        tvWareHouseName.setText(list.get(position));
                        if (isMulPackagePoint) {
                            if (!contentBean2.isDelivery()) {
                                for (int i = 0; i < packagePointList.size(); i++) {
                                    if (contentBean2.getFixedPackagePointId() == packagePointList.get(i).getId()) {
                                        packagePointId = packagePointList.get(i).getId();
                                        tvPackagePointName.setText(packagePointList.get(i).getWarehouseName());
                                        break;
                                    }
                                }
                            } else {
                                packagePointId = contentBean2.getWarehouseId();
                                tvPackagePointName.setText(contentBean2.getWarehouseName());
                            }
                        }
                        // Sets the new maximum from the chosen position, but unlike case 2 it
                        // neither lowers the quantity nor refreshes the totals.
                        if (!isCanci) {
                            positionStore = (positionNewsList.get(position).getAmountInPosition() - positionNewsList.get(position).getAmountLockInPosition());
                            tvBenAmount.setText(String.valueOf(positionNewsList.get(position).getAmountInWarehouse() - positionNewsList.get(position).getAmountLockInWarehouse()));
                            tvZongAmount.setText(String.valueOf(positionNewsList.get(position).getAmount() - positionNewsList.get(position).getAmountLock()));
                        } else {
                            positionStore = (positionNewsList.get(position).getDefectiveAmountInPosition() - positionNewsList.get(position).getDefectiveAmountLockInPosition());
                            tvBenAmount.setText(String.valueOf(positionNewsList.get(position).getDefectiveAmountInWarehouse() - positionNewsList.get(position).getDefectiveAmountLockInWarehouse()));
                            tvZongAmount.setText(String.valueOf(positionNewsList.get(position).getDefectiveAmount() - positionNewsList.get(position).getDefectiveAmountLock()));
                        }
                        cclEditNum.setMaxValue(positionStore);
                        showMaxSaleNum(positionNewsList.get(position));
                        popupWindow.dismiss();
                        break;
                    // Choosing a position lowers the quantity to its sellable count and refreshes
                    // the totals through editNum.
                    case 2:
                        BrandPartInventoryItemListVO.ContentBean contentBean1 = positionNewsList.get(position);
                        contentBean.setPositionName(contentBean1.getPositionName());
                        contentBean.setPositionId(contentBean1.getPositionId());
                        if (!isCanci) {
                            positionStore = contentBean1.getAmountInPosition() - contentBean1.getAmountLockInPosition();
                        } else {
                            positionStore = contentBean1.getDefectiveAmountInPosition() - contentBean1.getDefectiveAmountLockInPosition();
                        }
                        tvPositionName.setText(Html.fromHtml(String.format(positionShowStr, contentBean1.getPositionName(), positionStore)));
                        cclEditNum.setMaxValue(positionStore);

                        if (cclEditNum.getCountValue() > positionStore) {
                            cclEditNum.setCountValue(positionStore);
                        }
                        editNum();
                        popupWindow.dismiss();
                        break;
                    case 3:
                        tvFeeDiscountEObject.setText(list.get(position));
                        // Row 0 is the blank entry and means no object; other rows map to
                        // assUserList at position − 1.
                        if (position == 0) {
                            discountObject = 0;
                        } else {
                            discountObject = assUserList.get((position - 1)).getId();
                        }
                        popupWindow.dismiss();
                        break;
                    case 4:
                        // Rows come from packagePointList in order, so the row index selects the
                        // point.
                        tvPackagePointName.setText(list.get(position));
                        packagePointId = packagePointList.get(position).getId();
                        popupWindow.dismiss();
                        break;
                    case 5:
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
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                if (popuTag == 1) {
                    tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
                } else if (popuTag == 2) {
                    tvPositionName.setCompoundDrawables(null, null, drawable, null);
                } else if (popuTag == 3) {
                    tvFeeDiscountEObject.setCompoundDrawables(null, null, drawable, null);
                } else if (popuTag == 4) {
                    tvPackagePointName.setCompoundDrawables(null, null, drawable, null);
                } else if (popuTag == 5) {
                    tvWarehouseSend.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    class LitviewAdapter extends BaseAdapter {
        /**
         * Inflates a new row on every call without reusing convertView, and renders the text as
         * HTML. getItem returns the position, not the string.
         */
        private Context context;
        private List<String> list;//要显示的列表项核心汉字

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(Html.fromHtml(list.get(position)));

            return view;
        }

        public int getCount() {
            return list.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }
    }

    class PartWarehouseBean {
        /**
         * Pairs a list of positions with a number: the warehouse sellable count in
         * getPartWarehouseList, or the out order in setGroupPositionList; both sorts read it.
         */
        private List<BrandPartInventoryItemListVO.ContentBean> positionList;
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<BrandPartInventoryItemListVO.ContentBean> getPositionList() {
            return positionList;
        }

        public void setPositionList(List<BrandPartInventoryItemListVO.ContentBean> positionList) {
            this.positionList = positionList;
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

    private String calShowDouble(double price) {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 2.675 rounds HALF_UP to
        // 2.68 before MoneyFormatter formats it.
        BigDecimal bigDecimal = BigDecimal.valueOf(price);
        double format = bigDecimal.setScale(scale, RoundingMode.HALF_UP).doubleValue();
        return MoneyFormatter.twoDecimalFormat.format(format);
    }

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 sets the urgent supplier, 200 the print brand and 300 the print spec. A
        // cancelled pick or one without data changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getBundleExtra("bundle");
            ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
            supplierName = client.getAssCompanyName();
            tvSupplierName.setText(supplierName);
            supplierId = client.getAssCompanyId();
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            // A brand result with an empty name or an id of 0 is ignored, leaving the previous
            // print brand in place.
            String name = data.getStringExtra("name");
            long id = data.getLongExtra("id", 0);
            if (TextUtils.isEmpty(name) || id == 0) {

            } else {
                tvPrintBrand.setText(name);

                contentBean.setPrintBrandId(id);
                contentBean.setPrintBrandName(name);
                if (contentBean.getPrintBrandId() != 0) {
                    ivDelBrand.setVisibility(View.VISIBLE);
                } else {
                    ivDelBrand.setVisibility(View.GONE);
                }
            }

        } else if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            // An empty spec result is ignored, and the keyboard is hidden after every spec pick.
            String name = data.getStringExtra("name");
            if (TextUtils.isEmpty(name)) {

            } else {
                tvPrintSpec.setText(name);

                contentBean.setPrintSpec(name);

                if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
                    ivDelSpec.setVisibility(View.VISIBLE);
                } else {
                    ivDelSpec.setVisibility(View.GONE);
                }
            }
            InputUtil.hideSoftKeyboard();
        }
    }
}
