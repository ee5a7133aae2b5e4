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
                // The discount is a percentage, and an empty discount counts as 0. Example: a
                // price of 50 at discount 80 gives 50 * 80 / 100 = 40 per unit and 120 for a count
                // of 3.
                double aDouble = price * (TextUtils.isEmpty(tvDiscount.getText().toString()) ? 0 : Double.parseDouble(tvDiscount.getText().toString())) / 100;
                tvDiscountJia.setText(calShowDouble(aDouble));
                tvDiscountE.setText(calShowDouble(aDouble * cclEditNum.getCountValue()));
                // The final price is derived here only when the config is "0". With the default
                // "1", the else branch writes the field's current text back unchanged.
                if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                    // A non-zero rebate rate takes a further percentage off the discounted price.
                    // Example: 40 at a rate of 10 gives 40 * 90 / 100 = 36, and 108 for a count of
                    // 3.
                    if (CustomerRebateRate != 0) {
                        tvFinalPrice.setText(calShowDouble( aDouble * (100 - CustomerRebateRate) / 100));
                        tvFinalFee.setText(calShowDouble(aDouble * (100 - CustomerRebateRate) / 100 * cclEditNum.getCountValue()));
                    } else {
                        tvFinalPrice.setText(calShowDouble(aDouble));
                        tvFinalFee.setText(calShowDouble(aDouble * cclEditNum.getCountValue()));
                    }
                } else {
                    tvFinalPrice.setText(tvFinalPrice.getText().toString());
                }
                //成交价
                double d = 0;
                // Text that does not parse leaves d at 0, which hides the deal-price view below.
                try {
                    d = Double.parseDouble(tvShiPrice.getText().toString());
                } catch (Exception e) {
                }
                //优惠价
                double d1 = 0;
                try {
                    d1 = Double.parseDouble(tvDiscountJia.getText().toString());
                } catch (Exception e) {
                }
                // The deal price is shown only when it is non-zero and differs from the discounted
                // unit price just written to tvDiscountJia.
                if (d == d1) {
                    tvShiPrice.setVisibility(View.GONE);
                } else {
                    if (d == 0) {//成交价为0的时候不显示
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
                tvPurchaseMoney.setText(InputUtil.formatMoney(money));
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

}
