/*
 * Sets up a dialog-style screen, which slides in from the bottom, where one part is priced and
 * configured before it is added to a speedy sale. initUI reads the part, the customer rebate rate
 * and the default discount from the launching Intent, then fills the stock, price and print
 * fields. It then registers watchers that keep the discount percent, discounted price, final
 * price, difference and rebate fields consistent. Those watchers write into each other's fields,
 * so each one sets one of notEdit, notEditJia, notEditCha or notEditShi around its own writes; the
 * receiving watcher then skips its back-calculation and the edits cannot loop. Edits to the price
 * and the purchase price are debounced by posting delayRun and delayRun1 on handler 300 ms later.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.NormalShowDialog;

import app.api.ErpApi;
import callback.CountChangeCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

/**
 * Dialog-style activity for adding a part to a speedy sale.
 */
public class SpeedySaleAddPartDialogActivity extends BaseActivity {

    @BindView(R.id.lly_dialog_view)
    LinearLayout llyDialogView;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.iv_part_tag)
    ImageView ivPartTag;
    @BindView(R.id.iv_del_discount)
    ImageView ivDelDiscount;
    @BindView(R.id.iv_del_discount_jia)
    ImageView ivDelDiscountJia;
    @BindView(R.id.cbox_is_backout)
    CheckBox cboxIsBackout;
    @BindView(R.id.cbox_is_urgent)
    CheckBox cboxIsUrgent;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.ll_fee_discount_e_object)
    LinearLayout llFeeDiscountEObject;


    private Intent intent;
        /**
         * Checked together with isGetSupplier when the urgent box is ticked; getSupplier runs only
         * when both are true.
         */
        private boolean canGetUrgentPrice;
        /**
         * The part being added, deserialized from the "bundle" extra. initUI dereferences it even
         * when the bundle is absent, so callers must always pass it. The brand and spec clear
         * buttons write back into it.
         */
        private ContractCanAddPartListBean.ContentBean contentBean;
        /**
         * Number of decimal places used when the rebate fee is rounded HALF_UP in the tvChaPrice
         * watcher.
         */
        int scale = 2;//计算的精度
        /**
         * Read from the "assCompanyId" extra; it stays 0 when the extra is missing.
         */
        private int assCompanyId;//往来单位ID
        private boolean processManager;
        /**
         * When true, ticking urgent shows the urgent ship-from row and fetches a default urgent
         * package point. When urgent is preselected at start, the package point row is hidden
         * instead.
         */
        private boolean isMulPackagePoint;
        /**
         * Percentage from the "CustomerRebateRate" extra; 0.0 means no rebate. Final price is the
         * price times (100 - rate) / 100, so 200 with rate 5 gives 190.
         */
        private double CustomerRebateRate;
        /**
         * Percentage from the "Discount" extra, written into tvDiscount once at the end of initUI
         * while both cross-update guards are on.
         */
        private double Discount;
        private String executivePriceType;
        private String InvoiceType;
        /**
         * Tells the shared popup which picker is open: 3 is the contact list, 4 the package point,
         * 5 the urgent ship-from point. It is set just before showPopuWindowNew.
         */
        private int popuTag;
        /**
         * Reset to null before each picker is shown, so the popup is built again from the freshly
         * filled list.
         */
        private PopupWindow popupWindow;
        ErpApi warehouseApi;

        /**
         * Urgent quantity. Its callback caps it at cclEditNum's count, and a value of 0 unticks
         * the urgent box.
         */
        @BindView(R.id.ccl_edit_urgent_num)
        CarCountLayout cclEditUrgentNum;
        @BindView(R.id.lly_urgent_set)
        LinearLayout llyUrgentSet;
        @BindView(R.id.iv_del_supplier_name)
        ImageView ivDelSupplierName;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.lly_supplier)
        LinearLayout llySupplier;
        @BindView(R.id.iv_del_purchase_price)
        ImageView ivDelPurchasePrice;
        @BindView(R.id.ed_pruchase_price)
        EditText edPruchasePrice;
        @BindView(R.id.lly_purchase_price)
        LinearLayout llyPurchasePrice;
        @BindView(R.id.lly_urgent)
        LinearLayout llyUrgent;
        @BindView(R.id.tv_ben_amount)
        TextView tvBenAmount;
        @BindView(R.id.tv_zong_amount)
        TextView tvZongAmount;
        /**
         * Sale quantity. It starts at 1 with a minimum of 1, and every per-unit price is
         * multiplied by it to give the totals.
         */
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;

        @BindView(R.id.ll_package_point_name)
        LinearLayout llPackagePointName;
        @BindView(R.id.tv_package_point_name)
        TextView tvPackagePointName;
        @BindView(R.id.et_print_number)
        EditText etPrintNumber;
        @BindView(R.id.iv_del_number)
        ImageView ivDelNumber;

        @BindView(R.id.iv_del_brand)
        ImageView ivDelBrand;
        @BindView(R.id.tv_print_brand)
        TextView tvPrintBrand;
        @BindView(R.id.tv_print_spec)
        TextView tvPrintSpec;

        @BindView(R.id.ll_rebate_rate_layout)
        LinearLayout llRebateRateLayout;
        @BindView(R.id.tv_fee_discount)
        TextView tvFeeDiscount;
        /**
         * Base sale price. Every discount percent and discounted price is computed against its
         * current text.
         */
        @BindView(R.id.tv_price)
        EditText tvPrice;
        @BindView(R.id.tv_cheng_price)
        TextView tvChengPrice;
        @BindView(R.id.iv_del_price)
        ImageView ivDelPrice;
        /**
         * Discount percent. Its watcher turns it into a discounted price written to tvDiscountJia.
         */
        @BindView(R.id.tv_discount)
        EditText tvDiscount;
        /**
         * Discounted unit price. Its watcher turns it back into a percent of tvPrice.
         */
        @BindView(R.id.tv_discount_jia)
        EditText tvDiscountJia;
        /**
         * Shown only when its value is non-zero and differs from tvDiscountJia's value; every
         * price watcher re-applies this rule.
         */
        @BindView(R.id.tv_shi_price)
        TextView tvShiPrice;
        @BindView(R.id.tv_discount_e)
        TextView tvDiscountE;
        @BindView(R.id.tv_fee_discount_e)
        TextView tvFeeDiscountE;
        /**
         * Difference between the discounted price and the final price. Editing it recomputes the
         * final price and the rebate fee.
         */
        @BindView(R.id.tv_cha_price)
        EditText tvChaPrice;
        /**
         * Final unit price after the rebate. Its watcher recomputes tvFinalFee, tvChaPrice and
         * tvFeeDiscountE.
         */
        @BindView(R.id.tv_final_price)
        EditText tvFinalPrice;
        @BindView(R.id.tv_final_fee)
        TextView tvFinalFee;
        @BindView(R.id.iv_del_cha_price)
        ImageView ivDelChaPrice;
        @BindView(R.id.iv_del_final_price)
        ImageView ivDelFinalPrice;


        @BindView(R.id.ll_diacount_layout)
        LinearLayout llDiacountLayout;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_purchase_money)
        TextView tvPurchaseMoney;
        @BindView(R.id.iv_del_spec)
        ImageView ivDelSpec;
        @BindView(R.id.ll_urgent_warehouse_send)
        LinearLayout llUrgentWarehouseSend;
        @BindView(R.id.tv_warehouse_send)
        TextView tvWarehouseSend;
        @BindView(R.id.tv_fee_discount_e_object)
        TextView tvFeeDiscountEObject;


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
            tvFeeDiscount.setText(MoneyFormatter.rateFormat.format(CustomerRebateRate));
        } else {
            tvFeeDiscount.setText("0");
        }
        // Written before the tvPrice watcher is attached at the next listener block, so it does
        // not schedule delayRun.
        tvPrice.setText(calShowDouble(contentBean.getSalePrice()));

        // The average cost price appears only when PermissionChecker allows the user to see cost
        // prices.
        if (PermissionChecker.canViewCostPrice(this)) {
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
                        String s1 = tvPrice.getText().toString().trim();
                        double a = 0.0;
                        if (!TextUtils.isEmpty(s1)) {
                            a = Double.parseDouble(s1);
                        }
                        double b = TextUtils.isEmpty(tvDiscount.getText().toString()) ? 0.0 : Double.parseDouble(tvDiscount.getText().toString());
                        double c = a * b / 100;
                        tvDiscountJia.setText(calShowDouble(c));
                        tvDiscountE.setText(calShowDouble(c * cclEditNum.getCountValue()));

                        // With defaultSalePriceConfig "0", the final price follows the discounted
                        // price less the rebate. With any other value, the final price is re-set
                        // to its own text, which fires its watcher again so the totals use the new
                        // discounted price.
                        if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                            if (CustomerRebateRate != 0.0) {
                                tvFinalPrice.setText(calShowDouble(c * (100 - CustomerRebateRate) / 100));
                                tvFinalFee.setText(calShowDouble(c * (100 - CustomerRebateRate) / 100 * cclEditNum.getCountValue()));
                            } else {
                                tvFinalPrice.setText(calShowDouble(c));
                                tvFinalFee.setText(calShowDouble((c * cclEditNum.getCountValue())));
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
                    String s1 = tvPrice.getText().toString().trim();
                    double a = !TextUtils.isEmpty(s1) ? Double.parseDouble(s1) : 0.0;
                    double b = TextUtils.isEmpty(tvDiscountJia.getText().toString()) ? 0.0 : Double.parseDouble(tvDiscountJia.getText().toString());

                    double c = a != 0.0 ? (b / a) * 100 : 0.0;
                    tvDiscount.setText(calShowDouble(c));
                    tvDiscountE.setText(calShowDouble(b * cclEditNum.getCountValue()));
                    if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                        if (CustomerRebateRate != 0.0) {
                            tvFinalPrice.setText(calShowDouble(b * (100 - CustomerRebateRate) / 100));
                            tvFinalFee.setText(calShowDouble(b * (100 - CustomerRebateRate) / 100 * cclEditNum.getCountValue()));
                        } else {
                            tvFinalPrice.setText(calShowDouble(b));
                            tvFinalFee.setText(calShowDouble(b * cclEditNum.getCountValue()));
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
                    double shiPrice = !TextUtils.isEmpty(tvFinalPrice.getText().toString()) ?
                            Double.parseDouble(tvFinalPrice.getText().toString()) : 0.0;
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
}
