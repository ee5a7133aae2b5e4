/*
 * Runs a dialog-styled screen that either adds a purchase-contract part line (type 0) or edits an
 * existing one (type 1). It collects normal and defective quantities, a warehouse and position, a
 * unit price or total amount, three extra fees, and a sale price and minimum sale price. The price
 * fields feed each other through text watchers and two Runnables posted on a Handler.
 * runPriceCanEdit and runMoneyCanEdit stop unit price and total amount from re-triggering each
 * other. Sale prices follow the saleConfig rule, the sections loaded by grossRotePrice and the
 * rounding mode numberRole. On submit, validation and prompt dialogs run before add() returns the
 * bean or modify() posts an update.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PurchasePartListBean;
import com.solsaro.palmerp.vo.PurchasePartPriceRuleVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.SpeedyPurchaseLastPriceVO;
import com.solsaro.palmerp.vo.SpeedyPurchaseOffsetListVO;
import com.solsaro.palmerp.vo.SpeedyPurchaseOffsetResultVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WarehouseListBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.SpeedyPurchasePriceCheckShowDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import callback.CountChangeCallback;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.DecimalMath;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.PriceRuleHelper;
import app.permission.WarehouseFilter;

public class SpeedyPurchaseDialogPositionActivity extends BaseActivity {
       private String TAG = "SpeedyPurchaseDialogActivity";

       /**
        * Views bound by ButterKnife.bind in onCreate. They are null until that call, which is why
        * initUI and every network call run only after binding.
        */
       @BindView(R.id.iv_select_position)
       ImageView ivSelectPosition;
       @BindView(R.id.ll_root_view)
       LinearLayout llRootView;
       @BindView(R.id.tv_clear)
       TextView tvClear;
       @BindView(R.id.tv_position_name)
       TextView tvPositionName;
       /**
        * Counter for the defective quantity: its value is sent as DefectiveAmount and seeded from
        * getDefectiveAmount. Every quantity total in this screen is this counter plus cclZhengNum.
        */
       @BindView(R.id.ccl_can_num)
       CarCountLayout cclCanNum;
       /**
        * Counter for the normal quantity, sent as ContractAmount. In edit mode its minimum is set
        * to the urgent offset amount, so the user cannot enter fewer normal units than were
        * already offset.
        */
       @BindView(R.id.ccl_zheng_num)
       CarCountLayout cclZhengNum;
       /**
        * Although named like a label, this is an editable field that holds the total purchase
        * amount. The user may type a total here, and delayRunMoney then derives the unit price
        * from it.
        */
       @BindView(R.id.tv_purchase_money)
       EditText tvPurchaseMoney;
       /**
        * Unit purchase price. Each edit posts delayRun, which rebuilds the total amount, the fees
        * and the sale prices from this value.
        */
       @BindView(R.id.ed_purchase_price)
       EditText edPurchasePrice;
       @BindView(R.id.ed_sale_price)
       EditText edSalePrice;
       @BindView(R.id.ed_min_sale_price)
       EditText edMinSalePrice;
       @BindView(R.id.ll_position)
       LinearLayout llPosition;
       @BindView(R.id.tv_warehouse_tips)
       TextView tvWarehouseTips;
       @BindView(R.id.tv_position_tips)
       TextView tvPositionTips;
       @BindView(R.id.tv_add)
       TextView tvAdd;
       @BindView(R.id.tv_ware_house_name)
       TextView tvWareHouseName;
       @BindView(R.id.ll_bottom_view)
       LinearLayout llBottomView;
       @BindView(R.id.tv_title)
       TextView tvTitle;
       @BindView(R.id.iv_del_purchase_price)
       ImageView ivDelPurchasePrice;
       @BindView(R.id.iv_del_sale_price)
       ImageView ivDelSalePrice;
       @BindView(R.id.iv_del_min_sale_price)
       ImageView ivDelMinSalePrice;
       /**
        * Total cost amount, written with six trimmed decimals. When CONFIG_D080286 is "1", this
        * text is divided by the quantity to give the per-unit base for the sale price rules.
        */
       @BindView(R.id.tv_cost_money)
       TextView tvCostMoney;
       @BindView(R.id.iv_cost_money)
       ImageView ivCostMoney;
       /**
        * Filled by getUrgentAmount with the summed urgent quantity that has not been handled yet.
        */
       @BindView(R.id.tv_un_offset_num)
       TextView tvUnOffsetNum;
       /**
        * Shows totalSelectOffset: first the bean's offset amount, then the total returned by the
        * offset screen under request code 200.
        */
       @BindView(R.id.tv_select_offset_num)
       TextView tvSelectOffsetNum;
       @BindView(R.id.tv_goto_select_offset)
       TextView tvGotoSelectOffset;
       @BindView(R.id.lly_cost_money)
       LinearLayout llyCostMoney;
       @BindView(R.id.tv_cost_invoice)
       TextView tvCostInvoice;
       @BindView(R.id.lly_cost_count)
       LinearLayout llyCostCount;
       @BindView(R.id.ed_wooden_box_price)
       EditText edWoodenBoxPrice;
       @BindView(R.id.iv_del_wooden_box_price)
       ImageView ivDelWoodenBoxPrice;
       @BindView(R.id.ed_logistics_price)
       EditText edLogisticsPrice;
       @BindView(R.id.iv_del_logistics_price)
       ImageView ivDelLogisticsPrice;
       @BindView(R.id.ed_other_price)
       EditText edOtherPrice;
       @BindView(R.id.iv_del_other_price)
       ImageView ivDelOtherPrice;
       @BindView(R.id.iv_del_purchase_money)
       ImageView ivDelPurchaseMoney;
       /**
        * Row holding the rounding-rule picker. initUI shows it only for saleConfig 1, 3 and 4, the
        * rules whose prices go through numberRole rounding.
        */
       @BindView(R.id.ll_role_layout)
       LinearLayout llRoleLayout;
       @BindView(R.id.tv_number_role)
       TextView tvNumberRole;
       @BindView(R.id.tv_sale_price_show)
       TextView tvSalePriceShow;
       @BindView(R.id.tv_sale_rate)
       TextView tvSaleRate;
       @BindView(R.id.tv_min_sale_rate)
       TextView tvMinSaleRate;
       @BindView(R.id.tv_sale_rate_show)
       TextView tvSaleRateShow;
       @BindView(R.id.tv_min_sale_rate_show)
       TextView tvMinSaleRateShow;


       private int type = 0;//0:新增  1：修改
       /**
        * The part line being added or edited. It is read from the intent bundle and changed in
        * place (warehouse, position, prices, urgent list). In add mode it is handed back as the
        * activity result. Nearly every method dereferences it, so the caller's bundle must carry
        * it under "bean".
        */
       private PurchasePartListBean.ContentBean contentBean;
       //合同配件列表
       private List<PurchasePartListBean.ContentBean> contractlist = new ArrayList<>();
       private ErpApi warehouseApi;
       private UserAuthApi loginApi;
       /**
        * One popup is shared by three pickers. Callers set popupWindow to null before each show,
        * so it is rebuilt around the freshly filled list.
        */
       private PopupWindow popupWindow;
       /**
        * True while the fee breakdown llyCostCount is expanded. It is toggled by the
        * lly_cost_money click and forced to true when the starting cost is above zero.
        */
       private boolean isUnfold = false;
       /**
        * Picks which picker the shared popup serves: 1 for warehouse, 2 for position, 3 for
        * rounding rule. The item click and dismiss listeners branch on it.
        */
       private int popuTag;
       /**
        * Row strings for the shared popup, cleared and refilled before each show. For the rounding
        * picker, row index i is the numberRole value that gets stored.
        */
       private List<String> list = new ArrayList<>();
       private LitviewAdapter adapter;

       List<WarehouseListBean.ContentBean> warehouseList = new ArrayList<>();
       List<SiloPositionListVO.ContentBean> positionList = new ArrayList<>();
       /**
        * The user's warehouses after excluded types and shared entries are removed. Row i of the
        * warehouse popup maps to element i here, so the list must not be reordered between
        * building the popup and handling the click.
        */
       List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();
       private String temtpPositionName = "";
       private boolean isSelectPosition = true;
       /**
        * Cart lines from the bundle, used only in add() for duplicate checks. It can be null when
        * the bundle lacks "shopList", which add() allows for.
        */
       private List<PurchasePartListBean.ContentBean> shopList = new ArrayList<>();
       /**
        * Runs delayRun and delayRunMoney on the main thread. Each watcher removes the pending
        * callback before posting again, so a burst of text changes collapses into one
        * recalculation.
        */
       private Handler handler = new Handler();
       /**
        * Invoice rate passed by the caller. It is turned into factors through DecimalMath.divide
        * with 100, for the invoice amount and the cost amount.
        */
       private double costInvoice = 0;
       /**
        * Sale price rule as a string. Under "0" and "2" the sale fields are kept as entered, and
        * "2" also locks them. "1" applies a section percentage as markup, "3" divides the base by
        * one minus a section percentage, and "4" adds a fixed section amount.
        */
       private String saleConfig;
       /**
        * Merchant config read in initUI and defaulted to "0". "0" bases the sale price rules on
        * the unit price field. "1" uses tvCostMoney divided by the total quantity.
        */
       private String CONFIG_D080286;
       /**
        * HTML template that wraps the stock suffix in a coloured font tag. The result is rendered
        * with Html.fromHtml in the position label and in the popup rows.
        */
       private String positionNameShow = "<font color='#00b0ff'>%1$s</font>";
       private int assCompanyId;
       /**
        * Offset quantity chosen for this line. On submit, warehouse and position are required only
        * when the total quantity exceeds it.
        */
       private int totalSelectOffset;
       private String updateTime;
       /**
        * Set from the bean in both modes. It is compared with the unit price to decide whether the
        * deviation dialog must be shown before saving.
        */
       private double averageCostPrice;//平均成本
       /**
        * Cleared while delayRun writes tvPurchaseMoney, so the total-amount watcher does not post
        * delayRunMoney in response.
        */
       private boolean runPriceCanEdit = true;
       /**
        * Positions returned by getMorePositionInfo after filtering and trimming. Row i of the
        * position popup maps to element i here.
        */
       private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
       /**
        * Non-shared warehouses that already stock this part. In add mode getWareHouses uses it to
        * preselect a warehouse.
        */
       private List<WarehouseListBean.ContentBean> warehouseNewsList = new ArrayList<>();

       //根据采购价计算金额
       private Runnable delayRun = new Runnable() {
              @Override
              public void run() {
                     // Writing tvPurchaseMoney below would otherwise post delayRunMoney, which
                     // writes edPurchasePrice back and re-posts this Runnable. The flag breaks
                     // that loop and is restored on the last line.
                     runPriceCanEdit = false;
                     double price = 0;
                     // An empty or non-numeric unit price is treated as 0, so the total becomes
                     // 0.00.
                     try {
                            price = Double.parseDouble(edPurchasePrice.getText().toString());
                     } catch (Exception e) {
                     }
                     int count = cclCanNum.getCountValue() + cclZhengNum.getCountValue();
                     tvPurchaseMoney.setText(InputUtil.formatTwoDecimals(count * price));
                     //计算费用
                     countMoney(count * price);
                     // The current sale fields are read before being overwritten. Under rules 0
                     // and 2 they are written back unchanged, except that a zero price on the bean
                     // resets them to 0.00.
                     String salePrice = edSalePrice.getText().toString();
                     String minSalePrice = edMinSalePrice.getText().toString();
                     String perPrice = "0";
                     double purchasePrice = 0;
                     if (TextUtils.equals(CONFIG_D080286, "0")) {
                            perPrice = edPurchasePrice.getText().toString();
                     } else if (TextUtils.equals(CONFIG_D080286, "1")) {
                            perPrice = tvCostMoney.getText().toString();
                     }
                     // Add mode checks the bean's default retail price, while edit mode checks its
                     // stored sale price. If either is zero, the sale price is reset to 0.00.
                     if (type == 0) {
                            if (contentBean.getDefaultRetailPrice() == 0) {
                                   salePrice = "0.00";
                            }
                     } else {
                            if (contentBean.getSalePrice() == 0) {
                                   salePrice = "0.00";
                            }
                     }
                     if (contentBean.getMinSalePrice() == 0) {
                            minSalePrice = "0.00";
                     }
                     // An empty base string skips all recalculation and resets the derived fields
                     // in the else branch.
                     if (!TextUtils.isEmpty(perPrice)) {
                            purchasePrice = Double.parseDouble(perPrice);
                            // With the cost basis, the base is cost per unit. For example, cost
                            // 120 over 4 units gives 30. A zero quantity gives 0, which skips the
                            // section rules below.
                            if (TextUtils.equals(CONFIG_D080286, "1")) {
                                   if (count > 0) {
                                          purchasePrice = purchasePrice / count;
                                   } else {
                                          purchasePrice = 0;
                                   }
                            }
                            double sale = 0;
                            double minSale = 0;
                            // Rule 0 keeps the entered prices, but only when they are non-zero.
                            // Otherwise 0 stays in place.
                            if (TextUtils.equals("0", saleConfig)) {
                                   if (!TextUtils.isEmpty(salePrice) && Double.parseDouble(salePrice) != 0) {
                                          sale = Double.parseDouble(salePrice);
                                   }
                                   if (!TextUtils.isEmpty(minSalePrice) && Double.parseDouble(minSalePrice) != 0) {
                                          minSale = Double.parseDouble(minSalePrice);
                                   }
                            } else if (TextUtils.equals("1", saleConfig)) {
                                   // Rule 1 looks up section index 0 for the sale price and index
                                   // 1 for the minimum price, using the base as the key. Example:
                                   // section value 20 on base 10 gives 12.00.
                                   if (purchasePrice != 0) {
                                          double salePriceBySection = PriceRuleHelper.getPriceBySection(0, purchasePrice, sectionsBeans);
                                          sale = getPriceByType(salePriceBySection, purchasePrice);
                                          double minPriceBySection = PriceRuleHelper.getPriceBySection(1, purchasePrice, sectionsBeans);
                                          minSale = getPriceByType(minPriceBySection, purchasePrice);
                                   }
                            } else if (TextUtils.equals("2", saleConfig)) {
                                   // Rule 2 keeps whatever is entered, zero included. The fields
                                   // are locked under this rule, so they carry the caller's
                                   // values.
                                   if (!TextUtils.isEmpty(salePrice)) {
                                          sale = Double.parseDouble(salePrice);
                                   }
                                   if (!TextUtils.isEmpty(minSalePrice)) {
                                          minSale = Double.parseDouble(minSalePrice);
                                   }
                            } else if (TextUtils.equals("3", saleConfig)) {
                                   // Rule 3 divides by one minus the section percentage. Example:
                                   // 30 on base 10 gives 14.28 when numberRole is 0.
                                   if (purchasePrice != 0) {
                                          double salePriceBySection = PriceRuleHelper.getPriceBySection(0, purchasePrice, sectionsBeans);
                                          sale = getPriceByTypeMao(salePriceBySection, purchasePrice);
                                          double minPriceBySection = PriceRuleHelper.getPriceBySection(1, purchasePrice, sectionsBeans);
                                          minSale = getPriceByTypeMao(minPriceBySection, purchasePrice);
                                   }
                            } else if (TextUtils.equals("4", saleConfig)) {
                                   // Rule 4 adds the section value as a fixed amount. Example: 5
                                   // on base 10 gives 15.00.
                                   if (purchasePrice != 0) {
                                          double saleRateGuPriceBySection = PriceRuleHelper.getPriceBySection(0, purchasePrice, sectionsBeans);
                                          sale = getPriceByTypeGu(saleRateGuPriceBySection, purchasePrice);
                                          double minSaleRateGuPriceBySection = PriceRuleHelper.getPriceBySection(1, purchasePrice, sectionsBeans);
                                          minSale = getPriceByTypeGu(minSaleRateGuPriceBySection, purchasePrice);
                                   }
                            }

                            // These setText calls fire the sale field watchers, which write
                            // tvSaleRate and tvMinSaleRate themselves. The lines below then
                            // overwrite both labels with this Runnable's own result.
                            edSalePrice.setText(InputUtil.formatTwoDecimals(sale));
                            edMinSalePrice.setText(InputUtil.formatTwoDecimals(minSale));
                            // Rule 4 shows the margin as money rather than a percentage: sale
                            // minus base, truncated to two decimals. For example, 15 − 10 shows
                            // 5.00.
                            if (TextUtils.equals(saleConfig, "4")) {
                                   //毛利单独处理 固定金额
                                   tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(sale - purchasePrice).setScale(2, RoundingMode.DOWN)));
                                   tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(minSale - purchasePrice).setScale(2, RoundingMode.DOWN)));
                            } else {
                                   // Rules 1 and 3 measure the rate against the computed base,
                                   // which may be cost per unit. Rules 0 and 2 re-read the unit
                                   // price field, so their rate always uses the entered purchase
                                   // price.
                                   if (!TextUtils.equals("0", saleConfig) && !TextUtils.equals("2", saleConfig)) {
                                          if (purchasePrice != 0) {
                                                 tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(sale, purchasePrice)) + "%");
                                                 tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(minSale, purchasePrice)) + "%");
                                          } else {
                                                 tvSaleRate.setText("0%");
                                                 tvMinSaleRate.setText("0%");
                                          }
                                   } else {
                                          if (purchasePrice != 0) {
                                                 double purPrice = 0;
                                                 try {
                                                        purPrice = Double.parseDouble(edPurchasePrice.getText().toString());
                                                 } catch (Exception e) {
                                                 }
                                                 tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(sale, purPrice)) + "%");
                                                 tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(minSale, purPrice)) + "%");
                                          } else {
                                                 tvSaleRate.setText("0%");
                                                 tvMinSaleRate.setText("0%");
                                          }
                                   }
                            }

                     } else {
                            // Reset path for an empty base. Cost keeps the six-decimal form, and
                            // rule 4 shows a bare 0 because its label holds money, not a
                            // percentage.
                            tvPurchaseMoney.setText("0.00");
                            tvCostMoney.setText("0.000000");
                            tvCostInvoice.setText("0.00");
                            if (TextUtils.equals(saleConfig, "4")) {
                                   tvSaleRate.setText("0");
                                   tvMinSaleRate.setText("0");
                            } else {
                                   tvSaleRate.setText("0%");
                                   tvMinSaleRate.setText("0%");
                            }
                     }
                     runPriceCanEdit = true;

              }
       };

       /**
        * Recomputes only the two rate labels from the current sale fields; prices are never
        * rewritten. The fee watchers call it for rules 0 and 2 under the cost basis, because
        * rewriting prices there would discard entered values. In the rules 0 and 2 branch,
        * purPrice only decides zero versus non-zero, and the rate uses the unit price. Example:
        * sale 12 over unit price 10 gives 20.00%.
        */
       private void setRateOnPrice() {
              double purchasePrice = 0;
              try {
                     purchasePrice = Double.parseDouble(edPurchasePrice.getText().toString());
              } catch (Exception e) {
              }
              String perPrice = "";
              double purPrice = 0;
              if (TextUtils.equals(CONFIG_D080286, "0")) {
                     perPrice = edPurchasePrice.getText().toString();
              } else if (TextUtils.equals(CONFIG_D080286, "1")) {
                     perPrice = tvCostMoney.getText().toString();
              }
              // Under the cost basis the divisor is the current total quantity. A zero total makes
              // the base 0, which shows 0% below.
              if (!TextUtils.isEmpty(perPrice)) {
                     purPrice = Double.parseDouble(perPrice);
                     if (TextUtils.equals(CONFIG_D080286, "1")) {
                            int count = cclCanNum.getCountValue() + cclZhengNum.getCountValue();
                            if (count > 0) {
                                   purPrice = purPrice / count;
                            } else {
                                   purPrice = 0;
                            }
                     }
              }
              //销售价
              double salPrice = 0;
              // Empty sale or minimum sale fields count as 0 here instead of stopping the
              // calculation.
              try {
                     salPrice = Double.parseDouble(edSalePrice.getText().toString());
              } catch (Exception e) {

              }
              //最低销售价
              double miniSalePrice = 0;
              try {
                     miniSalePrice = Double.parseDouble(edMinSalePrice.getText().toString());
              } catch (Exception e) {

              }
              // Rule 4 shows sale minus base as money, truncated toward zero at two decimals. For
              // example, 15.678 − 10 shows 5.67.
              if (TextUtils.equals("4", saleConfig)) {
                     tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(salPrice - purPrice).setScale(2, RoundingMode.DOWN)));
                     tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(miniSalePrice - purPrice).setScale(2, RoundingMode.DOWN)));
              } else {
                     if (!TextUtils.equals("0", saleConfig) && !TextUtils.equals("2", saleConfig)) {
                            if (purPrice != 0) {
                                   tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(salPrice, purPrice)) + "%");
                                   tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(miniSalePrice, purPrice)) + "%");
                            } else {
                                   tvSaleRate.setText("0%");
                                   tvMinSaleRate.setText("0%");
                            }
                     } else {
                            if (purPrice != 0) {
                                   tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(salPrice, purchasePrice)) + "%");
                                   tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(miniSalePrice, purchasePrice)) + "%");
                            } else {
                                   tvSaleRate.setText("0%");
                                   tvMinSaleRate.setText("0%");
                            }
                     }
              }
       }

       /**
        * Cleared while delayRunMoney writes edPurchasePrice, so the unit price watcher does not
        * post delayRun and overwrite the total the user just typed.
        */
       private boolean runMoneyCanEdit = true;
       /**
        * The reverse direction of delayRun: the total amount is the input and the unit price is
        * derived from it. The same sale rule dispatch then runs. Example: total 100 over 4 units
        * gives unit price 25. A zero quantity leaves the unit price at 0.
        */
       private Runnable delayRunMoney = new Runnable() {
              @Override
              public void run() {
                     runMoneyCanEdit = false;
                     String tvMoney = tvPurchaseMoney.getText().toString();
                     String salePrice = edSalePrice.getText().toString();
                     String minSalePrice = edMinSalePrice.getText().toString();
                     if (type == 0) {
                            if (contentBean.getDefaultRetailPrice() == 0) {
                                   salePrice = "0.00";
                            }
                     } else {
                            if (contentBean.getSalePrice() == 0) {
                                   salePrice = "0.00";
                            }
                     }
                     if (contentBean.getMinSalePrice() == 0) {
                            minSalePrice = "0.00";
                     }
                     // An empty total resets the unit price to "0" and the derived labels in the
                     // else branch.
                     if (!TextUtils.isEmpty(tvMoney)) {
                            double cgPrice = Double.parseDouble(tvMoney);
                            //计算费用
                            countMoney(cgPrice);
                            int specialCount = cclCanNum.getCountValue();
                            int generalCount = cclZhengNum.getCountValue();
                            int count = specialCount + generalCount;
                            //采购价
                            double purchasePrice = 0;
                            double purPrice = 0;
                            if (count != 0) {
                                   purchasePrice = cgPrice / count;
                            }
                            // The six-decimal formatter keeps more precision than the two-decimal
                            // total when the total does not divide evenly, as with 100 over 3.
                            edPurchasePrice.setText(InputUtil.formatTrimmedSixDecimals(purchasePrice));
                            // Under the cost basis, the base is tvCostMoney (just refreshed by
                            // countMoney) divided by the quantity. Otherwise it is the derived
                            // unit price.
                            if (TextUtils.equals(CONFIG_D080286, "1")) {
                                   //平均采购价切换成=成本价
                                   double cgPriceTemp = 0;
                                   try {
                                          cgPriceTemp = Double.parseDouble(tvCostMoney.getText().toString());
                                   } catch (Exception e) {
                                          e.printStackTrace();
                                   }
                                   if (count != 0) {
                                          purPrice = cgPriceTemp / count;
                                   }
                            } else {
                                   purPrice = purchasePrice;
                            }
                            //销售价
                            double sale = 0;
                            //最低销售价
                            double minSale = 0;
                            // Same dispatch as in delayRun, but keyed on purPrice. Any change to
                            // the sale rules must be repeated in both Runnables and in setRate().
                            if (TextUtils.equals("0", saleConfig)) {
                                   if (!TextUtils.isEmpty(salePrice) && Double.parseDouble(salePrice) != 0) {
                                          sale = Double.parseDouble(salePrice);
                                   }
                                   if (!TextUtils.isEmpty(minSalePrice) && Double.parseDouble(minSalePrice) != 0) {
                                          minSale = Double.parseDouble(minSalePrice);
                                   }
                            } else if (TextUtils.equals("1", saleConfig)) {
                                   //按区间的百分比
                                   if (purPrice != 0) {
                                          double salePriceBySection = PriceRuleHelper.getPriceBySection(0, purPrice, sectionsBeans);
                                          sale = getPriceByType(salePriceBySection, purPrice);
                                          double minPriceBySection = PriceRuleHelper.getPriceBySection(1, purPrice, sectionsBeans);
                                          minSale = getPriceByType(minPriceBySection, purPrice);
                                   }
                            } else if (TextUtils.equals("2", saleConfig)) {
                                   if (!TextUtils.isEmpty(salePrice)) {
                                          sale = Double.parseDouble(salePrice);
                                   }
                                   if (!TextUtils.isEmpty(minSalePrice)) {
                                          minSale = Double.parseDouble(minSalePrice);
                                   }
                            } else if (TextUtils.equals("3", saleConfig)) {
                                   if (purPrice != 0) {
                                          double salePriceBySection = PriceRuleHelper.getPriceBySection(0, purPrice, sectionsBeans);
                                          sale = getPriceByTypeMao(salePriceBySection, purPrice);
                                          double minPriceBySection = PriceRuleHelper.getPriceBySection(1, purPrice, sectionsBeans);
                                          minSale = getPriceByTypeMao(minPriceBySection, purPrice);
                                   }

                            } else if (TextUtils.equals("4", saleConfig)) {
                                   if (purPrice != 0) {
                                          double saleRateGuPriceBySection = PriceRuleHelper.getPriceBySection(0, purPrice, sectionsBeans);
                                          sale = getPriceByTypeGu(saleRateGuPriceBySection, purPrice);
                                          double minSaleRateGuPriceBySection = PriceRuleHelper.getPriceBySection(1, purPrice, sectionsBeans);
                                          minSale = getPriceByTypeGu(minSaleRateGuPriceBySection, purPrice);
                                   }
                            }
                            edSalePrice.setText(InputUtil.formatTwoDecimals(sale));
                            edMinSalePrice.setText(InputUtil.formatTwoDecimals(minSale));
                            // Rule 4 money margin, truncated as in delayRun. Example: sale 15.00
                            // over base 12.5 shows 2.50.
                            if (TextUtils.equals(saleConfig, "4")) {
                                   //固定金额单独处理
                                   tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(sale - purPrice).setScale(2, RoundingMode.DOWN)));
                                   tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(minSale - purPrice).setScale(2, RoundingMode.DOWN)));
                            } else {
                                   if (!TextUtils.equals("0", saleConfig) && !TextUtils.equals("2", saleConfig)) {
                                          if (purPrice != 0) {
                                                 tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(sale, purPrice)) + "%");
                                                 tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(minSale, purPrice)) + "%");
                                          } else {
                                                 tvSaleRate.setText("0%");
                                                 tvMinSaleRate.setText("0%");
                                          }
                                   } else {
                                          // Rules 0 and 2 measure against the unit price derived
                                          // from the total. purPrice only guards against a zero
                                          // base.
                                          if (purPrice != 0) {
                                                 tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(sale, purchasePrice)) + "%");
                                                 tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(minSale, purchasePrice)) + "%");
                                          } else {
                                                 tvSaleRate.setText("0%");
                                                 tvMinSaleRate.setText("0%");
                                          }
                                   }

                            }
                     } else {
                            // Reset path for an empty total. The unit price is written as "0"
                            // while runMoneyCanEdit is false, so delayRun is not posted.
                            edPurchasePrice.setText("0");
                            tvCostMoney.setText("0.000000");
                            tvCostInvoice.setText("0.00");
                            if (TextUtils.equals(saleConfig, "4")) {
                                   tvSaleRate.setText("0");
                                   tvMinSaleRate.setText("0");
                            } else {
                                   tvSaleRate.setText("0%");
                                   tvMinSaleRate.setText("0%");
                            }
                     }
                     runMoneyCanEdit = true;
              }
       };

       //        加价：售价=采购价×（1+毛利率）
       private double getPrice(double rate, double purchasePrice) {
              return rate / 100 * purchasePrice + purchasePrice;
       }

       //        加价：毛利率=（售价-采购价）/采购价
       private double getRate(double salePrice, double purchasePrice) {
              double saleRate = 0;
              if (purchasePrice != 0) {
                     saleRate = (salePrice - purchasePrice) / purchasePrice * 100;
              }
              return saleRate;
       }

       //毛利率   销售价=(该区间百分比+1)x(采购单价) 按区间的百分比（加价）
       private double getPriceByType(double sectionsSaleRate, double purPrice) {
              //按照不同的计算方式 算价 销售价（加价）
              double sale = 0;
              int pos = numberRole;
              if (pos == 0) {
                     //保留小数
                     sale = BigDecimal.valueOf(sectionsSaleRate / 100 + 1).multiply(BigDecimal.valueOf(purPrice)).setScale(2, RoundingMode.DOWN).doubleValue();
              } else if (pos == 1) {
                     //四舍五入
                     sale = BigDecimal.valueOf(sectionsSaleRate / 100 + 1).multiply(BigDecimal.valueOf(purPrice)).setScale(2, RoundingMode.HALF_UP).doubleValue();
              } else if (pos == 2) {
                     //向上取整
                     sale = BigDecimal.valueOf(sectionsSaleRate / 100 + 1).multiply(BigDecimal.valueOf(purPrice)).setScale(0, RoundingMode.UP).doubleValue();
              }
              return sale;
       }

       /**
        * Price sections from grossRotePrice. The list is empty until that response arrives, so
        * section lookups made earlier use an empty list. grossRotePrice re-runs setRate() in add
        * mode once sections arrive.
        */
       private List<PurchasePartPriceRuleVO.SectionsBean> sectionsBeans = new ArrayList<>();

       //不加价   销售价=采购价+毛利（固定金额）
       private double getPriceByTypeGu(double saleRateGu, double purPrice) {
              //按照不同的计算方式 算价 毛利 固定金额（不加价）
              double sale = 0;
              int pos = numberRole;
              if (pos == 0) {
                     //保留小数
                     sale = BigDecimal.valueOf(purPrice).add(BigDecimal.valueOf(saleRateGu)).setScale(2, RoundingMode.DOWN).doubleValue();
              } else if (pos == 1) {
                     //四舍五入
                     sale = BigDecimal.valueOf(purPrice).add(BigDecimal.valueOf(saleRateGu)).setScale(2, RoundingMode.HALF_UP).doubleValue();
              } else if (pos == 2) {
                     //向上取整
                     sale = BigDecimal.valueOf(purPrice).add(BigDecimal.valueOf(saleRateGu)).setScale(0, RoundingMode.UP).doubleValue();
              }
              return sale;
       }

       //售价(倒扣)= 采购价/（1-毛利率）
       private double getPriceByTypeMao(double saleRateGu, double purPrice) {
              double sale = 0;
              int pos = numberRole;
              if (saleRateGu == 100) {
                     return 0;
              }
              if (pos == 0) {
                     //保留小数
                     sale = BigDecimal.valueOf(purPrice).divide(BigDecimal.valueOf(1 - saleRateGu / 100), 6, BigDecimal.ROUND_HALF_UP).setScale(2, RoundingMode.DOWN).doubleValue();
              } else if (pos == 1) {
                     //四舍五入
                     sale = BigDecimal.valueOf(purPrice).divide(BigDecimal.valueOf(1 - saleRateGu / 100), 6, BigDecimal.ROUND_HALF_UP).setScale(2, RoundingMode.HALF_UP).doubleValue();
              } else if (pos == 2) {
                     //向上取整
                     sale = BigDecimal.valueOf(purPrice).divide(BigDecimal.valueOf(1 - saleRateGu / 100), 6, BigDecimal.ROUND_HALF_UP).setScale(0, RoundingMode.UP).doubleValue();
              }
              return sale;
       }

       //       加价：毛利率=（售价-采购价）/采购价
       private double getRateAddOrMao(double salePrice, double purchasePrice) {
              Logger.info("saleParice==" + salePrice + "----purchasePrice==" + purchasePrice);
              if (TextUtils.equals("3", saleConfig)) {
                     //毛利率=1-采购价/售价
                     if (salePrice == 0) {
                            return 0;
                     } else {
                            return (1 - purchasePrice / salePrice) * 100;
                     }
              } else {
                     if (purchasePrice == 0) {
                            return 0;
                     } else {
                            return (salePrice - purchasePrice) / purchasePrice * 100;
                     }
              }
       }


       @Override
       protected void onCreate(@Nullable Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              setContentView(R.layout.activity_speedy_purchase_dialog_position);
              ButterKnife.bind(this);
              initUI();
              if (type == 0) {
                     getPartWarehouseList();
                     getLastPrice();
              } else if (type == 1) {
                     getWareHouses();
              }
              // Runs in both modes. Its total decides whether add() forces the offset screen
              // before returning.
              getUrgentAmount();
              // Sets the sale price label from config. Validation messages reuse that label text.
              getDefaultConfigFrist();
              getDefaultConfigT();
       }

       /**
        * Sums urgent minus handled quantities for this part across the returned items. Example:
        * items (5, 2) and (3, 3) give 3. The total also goes into totalUrgent. A failed request
        * leaves both the label and totalUrgent unchanged.
        */
       private void getUrgentAmount() {
              Map<String, Object> body = new HashMap<>();
              body.put("BrandId", contentBean.getBrandId());
              body.put("PartId", contentBean.getPartId());
              body.put("IsMyWarehouse", true);
              requestEnqueue(true,
                             initApiPc(ErpApi.class)
                                            .getBusinessUrgentItemListByPart(
                                                           RequestBodyBuilder.toRequestBody(
                                                                          RequestBodyBuilder.wrapWithHeader(body))),
                             new Callback<SpeedyPurchaseOffsetListVO>() {
                                    @Override
                                    public void onResponse(Call<SpeedyPurchaseOffsetListVO> call,
                                                           Response<SpeedyPurchaseOffsetListVO> response) {
                                           if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                                  if (response.body().getContent() != null) {
                                                         int totalCount = 0;
                                                         for (int i = 0; i < response.body().getContent().size(); i++) {
                                                                totalCount += response.body().getContent().get(i).getUrgentAmount() -
                                                                              response.body().getContent().get(i).getUrgentHandledAmount();
                                                         }
                                                         tvUnOffsetNum.setText(String.valueOf(totalCount));
                                                         totalUrgent = totalCount;
                                                  }
                                           }
                                    }

                                    @Override
                                    public void onFailure(Call<SpeedyPurchaseOffsetListVO> call, Throwable t) {

                                    }
                             });
       }

       /**
        * Reads the launch extras, seeds the fields for add or edit mode, and installs every
        * watcher and click handler. The seeding happens before the watchers are added, so the
        * initial setText calls do not trigger delayRun or delayRunMoney.
        */
       private void initUI() {
              warehouseApi = initApi(ErpApi.class);
              loginApi = initApi(UserAuthApi.class);
              // Defaults to 2 when the extra is missing. Neither the add nor the edit branches
              // react to that value.
              type = getIntent().getIntExtra("type", 2);//0新增     1 修改
              assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
              costInvoice = getIntent().getDoubleExtra("costInvoice", 0);
              saleConfig = getIntent().getStringExtra("saleConfig");
              hasSelectUrgent = getIntent().getBooleanExtra("hasSelectUrgent", false);
              contractId = getIntent().getLongExtra("contractId", 0);
              // Rounding rule saved from the last successful submit. add(), modify() and the
              // offset result save it again after finishing.
              numberRole = LoginUtil.getPurchaseNumberRole(this);
              CONFIG_D080286 = LoginUtil.getMchConfig("D080286");
              if (TextUtils.isEmpty(CONFIG_D080286)) {
                     CONFIG_D080286 = "0";
              }
              Bundle bundle = getIntent().getBundleExtra("bundle");
              if (bundle != null) {
                     // Without a bundle, contentBean stays null, and the code that follows
                     // dereferences it.
                     contentBean = (PurchasePartListBean.ContentBean) bundle.getSerializable("bean");
                     if (type == 0) {
                            if (bundle.getSerializable("list") != null) {
                                   contractlist = (List<PurchasePartListBean.ContentBean>) bundle.getSerializable("list");
                            } else {
                                   getOrderPartList();
                            }
                            shopList = (List<PurchasePartListBean.ContentBean>) bundle.getSerializable("shopList");
                            // A new line starts as one normal unit and no defective units.
                            cclZhengNum.setCountValue(1);
                            cclCanNum.setCountValue(0);
                            // The last purchase price is zeroed, so unit price, cost, invoice and
                            // total start at zero. getLastPrice later writes the supplier price
                            // into edPurchasePrice, which fires delayRun and recomputes
                            // everything.
                            contentBean.setLastPurchasePrice(0);
                            edPurchasePrice.setText(InputUtil.formatTrimmedSixDecimals(contentBean.getLastPurchasePrice()));
                            double cgPrice = contentBean.getLastPurchasePrice() * DecimalMath.divide2(costInvoice + 100, 100.0,8);
                            tvCostMoney.setText(InputUtil.formatTrimmedSixDecimals(cgPrice));
                            tvCostInvoice.setText(InputUtil.formatTwoDecimals(contentBean.getLastPurchasePrice() * DecimalMath.divide2(costInvoice, 100.0,8)));
                            tvPurchaseMoney.setText(InputUtil.formatTwoDecimals((contentBean.getLastPurchasePrice())));
                            ivDelPurchasePrice.setVisibility(View.VISIBLE);
                            ivDelSalePrice.setVisibility(View.VISIBLE);
                            ivDelMinSalePrice.setVisibility(View.VISIBLE);
                            averageCostPrice = contentBean.getAverageCostPrice();

                            // Seeds the sale fields and rates from the bean's default retail and
                            // minimum prices. Under the section rules the sections are usually
                            // still empty at this point.
                            setRate(contentBean.getDefaultRetailPrice(), contentBean.getLastPurchasePrice(), contentBean.getMinSalePrice());

                            // The fee breakdown opens automatically only when the starting cost is
                            // above zero.
                            if (cgPrice > 0) {
                                   isUnfold = true;
                                   llyCostCount.setVisibility(View.VISIBLE);
                                   ivCostMoney.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhankai));
                            }
                            tvTitle.setText("添加配件");
                     } else if (type == 1) {
                            tvTitle.setText("修改配件");
                            tvAdd.setText("修改");
                            if (bundle.getSerializable("list") != null) {
                                   contractlist = (List<PurchasePartListBean.ContentBean>) bundle.getSerializable("list");
                            } else {
                                   getOrderPartList();
                            }
                            averageCostPrice = contentBean.getAverageCostPrice();
                            updateTime = getIntent().getStringExtra("updateTime");
                            cclZhengNum.setCountValue(contentBean.getContractAmount());
                            // Units already offset against urgent demand cannot be removed by
                            // lowering the normal quantity.
                            cclZhengNum.setMinValue(contentBean.getUrgentOffsetAmount());
                            cclCanNum.setCountValue(contentBean.getDefectiveAmount());

                            // The warehouse and position hints appear only when the quantity
                            // exceeds the offset amount. This is the same condition under which
                            // tv_add requires a warehouse and position.
                            if ((contentBean.getContractAmount() + contentBean.getDefectiveAmount()) > contentBean.getUrgentOffsetAmount()) {
                                   tvWarehouseTips.setVisibility(View.VISIBLE);
                                   tvPositionTips.setVisibility(View.VISIBLE);
                            } else {
                                   tvWarehouseTips.setVisibility(View.GONE);
                                   tvPositionTips.setVisibility(View.GONE);
                            }

                            edPurchasePrice.setText(InputUtil.formatTrimmedSixDecimals(contentBean.getContractPrice()));
                            tvPurchaseMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractFee()));
                            edWoodenBoxPrice.setText(InputUtil.formatTwoDecimals(contentBean.getWoodenBoxCostFee()));
                            edLogisticsPrice.setText(InputUtil.formatTwoDecimals(contentBean.getLogisticsCostFee()));
                            edOtherPrice.setText(InputUtil.formatTwoDecimals(contentBean.getOtherCostFee()));
                            // Edit-mode cost = the three fees + contract fee × the (costInvoice +
                            // 100)/100 factor. Example: fee 100 at rate 13 plus fees 5 and 2 gives
                            // 120.
                            double cgPrice = contentBean.getWoodenBoxCostFee() + contentBean.getLogisticsCostFee() + contentBean.getOtherCostFee() +
                                             contentBean.getContractFee() * DecimalMath.divide2(costInvoice + 100, 100.0,8);
                            tvCostMoney.setText(InputUtil.formatTrimmedSixDecimals(cgPrice));
                            // Invoice amount = contract price × total quantity × the
                            // costInvoice/100 factor.
                            tvCostInvoice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice() * (contentBean.getContractAmount() + contentBean.getDefectiveAmount())
                                    * DecimalMath.divide2(costInvoice, 100.0,8)));
                            tvWareHouseName.setText(contentBean.getWarehouseName());
                            ivDelPurchasePrice.setVisibility(View.VISIBLE);
                            ivDelSalePrice.setVisibility(View.VISIBLE);
                            ivDelMinSalePrice.setVisibility(View.VISIBLE);
                            ivDelWoodenBoxPrice.setVisibility(View.VISIBLE);
                            ivDelLogisticsPrice.setVisibility(View.VISIBLE);
                            ivDelOtherPrice.setVisibility(View.VISIBLE);
                            if (cgPrice > 0) {
                                   isUnfold = true;
                                   llyCostCount.setVisibility(View.VISIBLE);
                                   ivCostMoney.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhankai));
                            }
                            // Rules 0 and 2 measure rates against the contract price. The section
                            // rules use the contract price or the stored cost price, depending on
                            // the basis config.
                            if (TextUtils.equals("0", saleConfig) || TextUtils.equals("2", saleConfig)) {
                                   setRate(contentBean.getSalePrice(), contentBean.getContractPrice(), contentBean.getMinSalePrice());
                            } else {
                                   if (TextUtils.equals(CONFIG_D080286, "0")) {
                                          //以采购价为计算基准
                                          setRate(contentBean.getSalePrice(), contentBean.getContractPrice(), contentBean.getMinSalePrice());
                                   } else if (TextUtils.equals(CONFIG_D080286, "1")) {
                                          //以成本价为计算基准
                                          setRate(contentBean.getSalePrice(), contentBean.getCostPrice(), contentBean.getMinSalePrice());
                                   }
                            }

                     }
              }
              // Quantity changes recompute the total directly. Because runPriceCanEdit is true
              // here, the write to tvPurchaseMoney posts delayRunMoney, which re-derives the unit
              // price, cost and sale prices from the new total.
              cclZhengNum.setCallback(new CountChangeCallback() {
                     @Override
                     public void change(int newCount, int oldCount) {
                            // With no unit price entered, the total falls back to 0.00, and the
                            // hint visibility is left as it was.
                            if (TextUtils.isEmpty(edPurchasePrice.getText().toString())) {
                                   tvPurchaseMoney.setText("0.00");
                            } else {
                                   int count = newCount + cclCanNum.getCountValue();
                                   tvPurchaseMoney.setText(InputUtil.formatTwoDecimals(count * Double.parseDouble(edPurchasePrice.getText().toString())));
                                   // Keeps the warehouse and position hints in step with the
                                   // submit rule: they show once the total exceeds the urgent
                                   // offset amount.
                                   if (count > contentBean.getUrgentOffsetAmount()) {
                                          tvWarehouseTips.setVisibility(View.VISIBLE);
                                          tvPositionTips.setVisibility(View.VISIBLE);
                                   } else {
                                          tvWarehouseTips.setVisibility(View.GONE);
                                          tvPositionTips.setVisibility(View.GONE);
                                   }
                            }
                     }
              });
              cclCanNum.setCallback(new CountChangeCallback() {
                     @Override
                     public void change(int newCount, int oldCount) {
                            if (TextUtils.isEmpty(edPurchasePrice.getText().toString())) {
                                   tvPurchaseMoney.setText("0.00");
                            } else {
                                   int count = newCount + cclZhengNum.getCountValue();
                                   tvPurchaseMoney.setText(InputUtil.formatTwoDecimals(count * Double.parseDouble(edPurchasePrice.getText().toString())));
                                   if (count > contentBean.getUrgentOffsetAmount()) {
                                          tvWarehouseTips.setVisibility(View.VISIBLE);
                                          tvPositionTips.setVisibility(View.VISIBLE);
                                   } else {
                                          tvWarehouseTips.setVisibility(View.GONE);
                                          tvPositionTips.setVisibility(View.GONE);
                                   }
                            }
                     }
              });
              // The clear icon follows whether the field is empty. afterTextChanged posts delayRun
              // unless the change came from delayRunMoney.
              edPurchasePrice.addTextChangedListener(new TextWatcher() {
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
                            if (runMoneyCanEdit) {
                                   if (delayRun != null) {
                                          //每次editText有变化的时候，则移除上次发出的延迟线程
                                          handler.removeCallbacks(delayRun);
                                   }

                                   // A zero delay still defers the run until the current text
                                   // change has finished. The removeCallbacks call above drops any
                                   // run that has not started yet.
                                   handler.postDelayed(delayRun, 0);
                            }
                     }
              });
              // The sale price watcher refreshes only tvSaleRate. It never touches prices, so
              // editing the sale price cannot loop back into delayRun. Under rule 2 the clear icon
              // stays hidden because the field is locked.
              edSalePrice.addTextChangedListener(new TextWatcher() {
                     @Override
                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                     }

                     @Override
                     public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (TextUtils.isEmpty(s.toString())) {
                                   ivDelSalePrice.setVisibility(View.GONE);
                            } else {
                                   if (!TextUtils.equals("2", saleConfig)) {
                                          ivDelSalePrice.setVisibility(View.VISIBLE);
                                   }
                            }
                     }

                     @Override
                     public void afterTextChanged(Editable s) {
                            String perPrice = "";
                            double purPrice = 0;
                            if (TextUtils.equals(CONFIG_D080286, "0")) {
                                   perPrice = edPurchasePrice.getText().toString();
                            } else if (TextUtils.equals(CONFIG_D080286, "1")) {
                                   perPrice = tvCostMoney.getText().toString();
                            }
                            // minPrice is read from edSalePrice, and everything in this watcher
                            // concerns the sale price, not the minimum price.
                            String minPrice = edSalePrice.getText().toString();
                            int count = cclCanNum.getCountValue() + cclZhengNum.getCountValue();
                            if (!TextUtils.isEmpty(perPrice)) {
                                   purPrice = Double.parseDouble(perPrice);
                                   if (TextUtils.equals(CONFIG_D080286, "1")) {
                                          if (count > 0) {
                                                 purPrice = purPrice / count;
                                          } else {
                                                 purPrice = 0;
                                          }
                                   }
                                   // An empty sale price with a non-zero base is treated as a sale
                                   // of 0. Rule 4 then shows the negated base, for example −10.00.
                                   // Rule 3 shows 0.00%, and the other rules show −100.00%.
                                   if (!TextUtils.isEmpty(minPrice)) {
                                          if (purPrice != 0) {
                                                 // Rule 4 shows sale minus base, truncated to two
                                                 // decimals. For example, 12.349 − 10 shows 2.34.
                                                 if (TextUtils.equals("4", saleConfig)) {
                                                        //固定金额，每次修改的时候计算一次
                                                        tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(Double.parseDouble(minPrice) - purPrice).setScale(2, RoundingMode.DOWN)));
                                                 } else {
                                                        // Rules 1 and 3 measure against the computed base.
                                                        // Rules 0 and 2 re-read the unit price field, as in
                                                        // delayRun.
                                                        if (!TextUtils.equals("0", saleConfig) && !TextUtils.equals("2", saleConfig)) {
                                                               double rate = getRateAddOrMao(Double.parseDouble(minPrice), purPrice);
                                                               tvSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                                                        } else {
                                                               double purPrices = 0;
                                                               try {
                                                                      purPrices = Double.parseDouble(edPurchasePrice.getText().toString());
                                                               } catch (Exception e) {
                                                               }
                                                               double rate = getRateAddOrMao(Double.parseDouble(minPrice), purPrices);
                                                               tvSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                                                        }
                                                 }
                                          } else {
                                                 if (TextUtils.equals("4", saleConfig)) {
                                                        tvSaleRate.setText("0");
                                                 } else {
                                                        tvSaleRate.setText("0%");
                                                 }
                                          }
                                   } else {
                                          if (purPrice != 0) {
                                                 double rate = getRateAddOrMao(0, purPrice);
                                                 if (TextUtils.equals("4", saleConfig)) {
                                                        tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(0 - purPrice));
                                                 } else {
                                                        tvSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                                                 }
                                          } else {
                                                 if (TextUtils.equals("4", saleConfig)) {
                                                        tvSaleRate.setText("0");
                                                 } else {
                                                        tvSaleRate.setText("0%");
                                                 }
                                          }
                                   }
                            } else {
                                   if (TextUtils.equals("4", saleConfig)) {
                                          tvSaleRate.setText("0");
                                   } else {
                                          tvSaleRate.setText("0%");
                                   }
                            }
                     }
              });
              // Mirror of the sale price watcher for the minimum sale price, writing
              // tvMinSaleRate. Under rule 4 the raw difference goes straight to twoDigitFormat,
              // without the BigDecimal truncation the sale watcher applies.
              edMinSalePrice.addTextChangedListener(new TextWatcher() {
                     @Override
                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                     }

                     @Override
                     public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (TextUtils.isEmpty(s.toString())) {
                                   ivDelMinSalePrice.setVisibility(View.GONE);
                            } else {
                                   if (!TextUtils.equals("2", saleConfig)) {
                                          ivDelMinSalePrice.setVisibility(View.VISIBLE);
                                   }
                            }
                     }

                     @Override
                     public void afterTextChanged(Editable s) {
                            String minPrice = edMinSalePrice.getText().toString();
                            String perPrice = "";
                            double purPrice = 0;
                            if (TextUtils.equals(CONFIG_D080286, "0")) {
                                   perPrice = edPurchasePrice.getText().toString();
                            } else if (TextUtils.equals(CONFIG_D080286, "1")) {
                                   perPrice = tvCostMoney.getText().toString();
                            }
                            int count = cclCanNum.getCountValue() + cclZhengNum.getCountValue();
                            // An empty base string leaves the rate at zero, and the rule 4 label
                            // drops the percent sign.
                            if (!TextUtils.isEmpty(perPrice)) {
                                   purPrice = Double.parseDouble(perPrice);
                                   if (TextUtils.equals(CONFIG_D080286, "1")) {
                                          if (count > 0) {
                                                 purPrice = purPrice / count;
                                          } else {
                                                 purPrice = 0;
                                          }
                                   }
                                   if (!TextUtils.isEmpty(minPrice)) {
                                          if (purPrice != 0) {
                                                 if (TextUtils.equals("4", saleConfig)) {
                                                        //固定金额，每次修改的时候计算一次
                                                        tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(Double.parseDouble(minPrice) - purPrice));
                                                 } else {
                                                        if (!TextUtils.equals("0", saleConfig) && !TextUtils.equals("2", saleConfig)) {
                                                               double rate = getRateAddOrMao(Double.parseDouble(minPrice), purPrice);
                                                               tvMinSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                                                        } else {
                                                               double purPrices = 0;
                                                               try {
                                                                      purPrices = Double.parseDouble(edPurchasePrice.getText().toString());
                                                               } catch (Exception e) {
                                                               }
                                                               double rate = getRateAddOrMao(Double.parseDouble(minPrice), purPrices);
                                                               tvMinSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                                                        }
                                                 }
                                          } else {
                                                 if (TextUtils.equals("4", saleConfig)) {
                                                        tvMinSaleRate.setText("0");
                                                 } else {
                                                        tvMinSaleRate.setText("0%");
                                                 }
                                          }
                                   } else {
                                          if (purPrice != 0) {
                                                 double rate = getRateAddOrMao(0, purPrice);
                                                 if (TextUtils.equals("4", saleConfig)) {
                                                        tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(0 - purPrice));
                                                 } else {
                                                        tvMinSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                                                 }
                                          } else {
                                                 if (TextUtils.equals("4", saleConfig)) {
                                                        tvMinSaleRate.setText("0");
                                                 } else {
                                                        tvMinSaleRate.setText("0%");
                                                 }
                                          }
                                   }
                            } else {
                                   if (TextUtils.equals("4", saleConfig)) {
                                          tvMinSaleRate.setText("0");
                                   } else {
                                          tvMinSaleRate.setText("0%");
                                   }
                            }
                     }
              });
              // Any fee edit recomputes invoice and cost from the current total and all three
              // fees, with empty fees counted as 0. Under the cost basis the per-unit base has
              // changed, so rules 0 and 2 refresh only the rates, and the section rules recompute
              // the sale prices through setRate().
              edWoodenBoxPrice.addTextChangedListener(new TextWatcher() {
                     @Override
                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                     }

                     @Override
                     public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (TextUtils.isEmpty(s.toString())) {
                                   ivDelWoodenBoxPrice.setVisibility(View.GONE);
                            } else {
                                   ivDelWoodenBoxPrice.setVisibility(View.VISIBLE);
                            }
                     }

                     @Override
                     public void afterTextChanged(Editable s) {
                            String costPriceM = edWoodenBoxPrice.getText().toString().trim();
                            String logPriceM = edLogisticsPrice.getText().toString().trim();
                            String otiPriceM = edOtherPrice.getText().toString().trim();
                            if (TextUtils.isEmpty(costPriceM)) {
                                   costPriceM = "0";
                            }
                            if (TextUtils.isEmpty(logPriceM)) {
                                   logPriceM = "0";
                            }
                            if (TextUtils.isEmpty(otiPriceM)) {
                                   otiPriceM = "0";
                            }
                            // The total is read as text. delayRun and delayRunMoney always write
                            // it in a parseable form.
                            String purMoney = tvPurchaseMoney.getText().toString();
                            //发票金额(采购总金额*发票税率)
                            double costInvoiceTemp = Double.parseDouble(purMoney) * DecimalMath.divide2(costInvoice, 100.0,8);
                            tvCostInvoice.setText(InputUtil.formatTwoDecimals(costInvoiceTemp));
                            //成本金额：木箱费+物流费+其他费用+采购金额+发票金额
                            double cgPrice = Double.parseDouble(costPriceM) + Double.parseDouble(logPriceM) + Double.parseDouble(otiPriceM) +
                                             Double.parseDouble(purMoney) + costInvoiceTemp;
                            tvCostMoney.setText(InputUtil.formatTrimmedSixDecimals(cgPrice));
                            if (TextUtils.equals(CONFIG_D080286, "1")) {
                                   if (TextUtils.equals("0", saleConfig) || TextUtils.equals("2", saleConfig)) {
                                          setRateOnPrice();
                                   } else {
                                          setRate();
                                   }
                            }
                     }
              });
              // Same recalculation as the wooden box watcher, triggered by the logistics fee. The
              // three fee watchers and countMoney must keep the same formula.
              edLogisticsPrice.addTextChangedListener(new TextWatcher() {
                     @Override
                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                     }

                     @Override
                     public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (TextUtils.isEmpty(s.toString())) {
                                   ivDelLogisticsPrice.setVisibility(View.GONE);
                            } else {
                                   ivDelLogisticsPrice.setVisibility(View.VISIBLE);
                            }
                     }

                     @Override
                     public void afterTextChanged(Editable s) {
                            String costPriceM = edWoodenBoxPrice.getText().toString().trim();
                            String logPriceM = edLogisticsPrice.getText().toString().trim();
                            String otiPriceM = edOtherPrice.getText().toString().trim();
                            if (TextUtils.isEmpty(costPriceM)) {
                                   costPriceM = "0";
                            }
                            if (TextUtils.isEmpty(logPriceM)) {
                                   logPriceM = "0";
                            }
                            if (TextUtils.isEmpty(otiPriceM)) {
                                   otiPriceM = "0";
                            }
                            String purMoney = tvPurchaseMoney.getText().toString();
                            //发票金额(采购总金额*发票税率)
                            double costInvoiceTemp = Double.parseDouble(purMoney) * DecimalMath.divide2(costInvoice, 100.0,8);
                            tvCostInvoice.setText(InputUtil.formatTwoDecimals(costInvoiceTemp));
                            //成本金额：木箱费+物流费+其他费用+采购金额+发票金额
                            double cgPrice = Double.parseDouble(costPriceM) + Double.parseDouble(logPriceM) + Double.parseDouble(otiPriceM) +
                                             Double.parseDouble(purMoney) + costInvoiceTemp;
                            tvCostMoney.setText(InputUtil.formatTrimmedSixDecimals(cgPrice));
                            if (TextUtils.equals(CONFIG_D080286, "1")) {
                                   if (TextUtils.equals("0", saleConfig) || TextUtils.equals("2", saleConfig)) {
                                          setRateOnPrice();
                                   } else {
                                          setRate();
                                   }
                            }
                     }
              });
              // Same recalculation again, triggered by the other fee. Edit all three together if
              // the cost formula changes.
              edOtherPrice.addTextChangedListener(new TextWatcher() {
                     @Override
                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                     }

                     @Override
                     public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (TextUtils.isEmpty(s.toString())) {
                                   ivDelOtherPrice.setVisibility(View.GONE);
                            } else {
                                   ivDelOtherPrice.setVisibility(View.VISIBLE);
                            }
                     }

                     @Override
                     public void afterTextChanged(Editable s) {
                            String costPriceM = edWoodenBoxPrice.getText().toString().trim();
                            String logPriceM = edLogisticsPrice.getText().toString().trim();
                            String otiPriceM = edOtherPrice.getText().toString().trim();
                            if (TextUtils.isEmpty(costPriceM)) {
                                   costPriceM = "0";
                            }
                            if (TextUtils.isEmpty(logPriceM)) {
                                   logPriceM = "0";
                            }
                            if (TextUtils.isEmpty(otiPriceM)) {
                                   otiPriceM = "0";
                            }
                            String purMoney = tvPurchaseMoney.getText().toString();
                            //发票金额(采购总金额*发票税率)
                            double costInvoiceTemp = Double.parseDouble(purMoney) * DecimalMath.divide2(costInvoice, 100.0,8);
                            tvCostInvoice.setText(InputUtil.formatTwoDecimals(costInvoiceTemp));
                            //成本金额：木箱费+物流费+其他费用+采购金额+发票金额
                            double cgPrice = Double.parseDouble(costPriceM) + Double.parseDouble(logPriceM) + Double.parseDouble(otiPriceM) +
                                             Double.parseDouble(purMoney) + costInvoiceTemp;
                            tvCostMoney.setText(InputUtil.formatTrimmedSixDecimals(cgPrice));
                            if (TextUtils.equals(CONFIG_D080286, "1")) {
                                   if (TextUtils.equals("0", saleConfig) || TextUtils.equals("2", saleConfig)) {
                                          setRateOnPrice();
                                   } else {
                                          setRate();
                                   }
                            }
                     }
              });

              // A position can be picked only after a warehouse is set. The picker runs under
              // request code 100, and onActivityResult copies the chosen id and name onto the
              // bean.
              ivSelectPosition.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                            if (contentBean.getWarehouseId() == 0) {
                                   showToast("请先选择仓库", false);
                            } else {
                                   Intent positionintent = new Intent(SpeedyPurchaseDialogPositionActivity.this, CangWeiListActivity.class);
                                   positionintent.putExtra("wareHouseId", contentBean.getWarehouseId());
                                   positionintent.putExtra("positionId", contentBean.getPositionId());
                                   startActivityForResult(positionintent, 100);
                            }
                     }
              });

              // Posts delayRunMoney only for user edits. While delayRun itself writes this field,
              // runPriceCanEdit is false and the post is skipped.
              tvPurchaseMoney.addTextChangedListener(new TextWatcher() {
                     @Override
                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                     }

                     @Override
                     public void onTextChanged(CharSequence s, int start, int before, int count) {

                     }

                     @Override
                     public void afterTextChanged(Editable s) {
                            if (runPriceCanEdit) {
                                   if (tvPurchaseMoney.length() > 0) {
                                          ivDelPurchaseMoney.setVisibility(View.VISIBLE);
                                   } else {
                                          ivDelPurchaseMoney.setVisibility(View.GONE);
                                   }
                                   if (delayRunMoney != null) {
                                          //每次editText有变化的时候，则移除上次发出的延迟线程
                                          handler.removeCallbacks(delayRunMoney);
                                   }

                                   handler.postDelayed(delayRunMoney, 0);
                            }
                     }
              });

              // The offset amount starts from the bean and can later be replaced by the offset
              // screen's result.
              tvSelectOffsetNum.setText(String.valueOf(contentBean.getUrgentOffsetAmount()));
              totalSelectOffset = contentBean.getUrgentOffsetAmount();

              // Clearing the total triggers delayRunMoney through the watcher above, which sees
              // the empty text and resets the unit price and labels.
              ivDelPurchaseMoney.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                            tvPurchaseMoney.setText("");
                     }
              });

              // A tap on the dimmed background closes the screen without a result.
              llRootView.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                            finish();
                     }
              });

              // setOnClickListener makes the view clickable even with a null listener. Taps on the
              // bottom panel are therefore consumed there and do not reach the root view's finish
              // handler.
              llBottomView.setOnClickListener(null);

              // When offsets were already chosen elsewhere, the link turns into grey static text.
              // Otherwise it opens the offset screen under request code 200.
              if (hasSelectUrgent) {
                     tvGotoSelectOffset.setTextColor(getResources().getColor(R.color.color666));
                     tvGotoSelectOffset.setText("已加冲抵项");
              } else {
                     tvGotoSelectOffset.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                     tvGotoSelectOffset.getPaint().setAntiAlias(true);//抗锯齿
                     tvGotoSelectOffset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                   Intent intent = new Intent(SpeedyPurchaseDialogPositionActivity.this, SpeedyPurchaseOffsetActivity.class);
                                   intent.putExtra("speedyNum", cclZhengNum.getCountValue());
                                   intent.putExtra("BrandId", contentBean.getBrandId());
                                   intent.putExtra("PartId", contentBean.getPartId());
                                   intent.putExtra("PartAliase", contentBean.getPartAliase());
                                   intent.putExtra("PartNumber", contentBean.getPartNumber());
                                   intent.putExtra("BrandName", contentBean.getBrandName());
                                   intent.putExtra("Spec", contentBean.getSpec());
                                   intent.putExtra("ContractId", contentBean.getContractId());
                                   intent.putExtra("ContractItemId", contentBean.getId());
                                   intent.putExtra("type", type);
                                   startActivityForResult(intent, 200);
                            }
                     });
              }

              // Only the section rules need a rounding mode and price sections. Rules 0 and 2 hide
              // the row and skip the request.
              if (TextUtils.equals(saleConfig, "1") || TextUtils.equals(saleConfig, "3") ||
                  TextUtils.equals(saleConfig, "4")) {
                     llRoleLayout.setVisibility(View.VISIBLE);
                     grossRotePrice();
              } else {
                     llRoleLayout.setVisibility(View.INVISIBLE);
              }

              // Rules 3 and 4 relabel the rate captions. Rule 4 shows money amounts there, not
              // percentages.
              if (TextUtils.equals(saleConfig, "3")) {
                     tvSaleRateShow.setText("毛利:");
                     tvMinSaleRateShow.setText("毛利:");
              }else if (TextUtils.equals(saleConfig, "4")) {
                     tvSaleRateShow.setText("固定金额:");
                     tvMinSaleRateShow.setText("固定金额:");
              }

              // Clearing popupWindow forces showPopuWindow to build a new popup around the three
              // rounding options. Their order matches numberRole values 0, 1 and 2.
              tvNumberRole.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                            popuTag = 3;
                            popupWindow = null;
                            list.clear();
                            list.add("保留小数");
                            list.add("四舍五入");
                            list.add("向上取整");
                            showPopuWindow(tvNumberRole);
                     }
              });
              // The label mirrors the stored numberRole. A value outside 0 to 2 leaves the
              // layout's default text.
              if(numberRole==0){
                     tvNumberRole.setText("保留小数");
              } else if(numberRole==1){
                     tvNumberRole.setText("四舍五入");
              } else if(numberRole==2){
                     tvNumberRole.setText("向上取整");
              }
       }

       /**
        * Threshold for the purchase-versus-average-cost prompt. When the config is empty it stays
        * 0, so any non-zero average cost makes the prompt appear.
        */
       private void getDefaultConfigT() {
              if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080221"))) {
                     //采购价与平均成本价偏差提示的阈值
                     priceAvgCostP = Double.parseDouble(LoginUtil.getMchConfig("D080221"));
              }
       }

       /**
        * Uses the first entry of the comma-separated config as the sale price caption, but only
        * when the list has at least five entries. Otherwise the layout's caption stays.
        */
       private void getDefaultConfigFrist() {
              if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080055"))) {
                     String r = LoginUtil.getMchConfig("D080055");
                     String[] priceCaptions = r.split(",");
                     if (priceCaptions.length >= 5) {
                            tvSalePriceShow.setText(priceCaptions[0]);
                     }
              }
       }

       /**
        * Add mode only. A returned price is written into edPurchasePrice, and its watcher then
        * runs delayRun to rebuild totals and sale prices. On failure the price stays at the zero
        * set in initUI.
        */
       private void getLastPrice() {
              Map<String, Object> body = new HashMap<>();
              body.put("BrandId", contentBean.getBrandId());
              body.put("PartId", contentBean.getPartId());
              body.put("AssociatecompanyId", assCompanyId);
              requestEnqueue(true,
                             initApiPc(ErpApi.class).getSupplierLastPurchasePrice(
                                            RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(body))),
                             new Callback<SpeedyPurchaseLastPriceVO>() {
                                    @Override
                                    public void onResponse(Call<SpeedyPurchaseLastPriceVO> call,
                                                           Response<SpeedyPurchaseLastPriceVO> response) {
                                           if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                                  if (response.body().getContent() != null) {
                                                         edPurchasePrice.setText(InputUtil.formatTrimmedSixDecimals(response.body().getContent().getPrice()));
                                                  }
                                           }
                                    }

                                    @Override
                                    public void onFailure(Call<SpeedyPurchaseLastPriceVO> call, Throwable t) {

                                    }
                             }
              );

       }

       /**
        * Collects the non-shared warehouses that stock this part, then calls getWareHouses. The
        * order matters because add-mode preselection in getWareHouses reads warehouseNewsList. A
        * failed or unsuccessful response never reaches getWareHouses.
        */
       private void getPartWarehouseList() {
              Map<String, Object> body = new HashMap<>();
              body.put("PartId", contentBean.getPartId());
              body.put("BrandId", contentBean.getBrandId());
              requestEnqueue(false, warehouseApi.getInventoryWarehouseByBrandPart(RequestBodyBuilder.toRequestBody(body)), new Callback<WarehouseListBean>() {
                     @Override
                     public void onResponse(Call<WarehouseListBean> call, Response<WarehouseListBean> response) {
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                   if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                          warehouseNewsList.addAll(response.body().getContent());
                                          // The list is walked backwards so that removing index i
                                          // does not shift entries not yet visited.
                                          for (int i = warehouseNewsList.size() - 1; i >= 0; i--) {
                                                 if (warehouseNewsList.get(i).isShared()) {
                                                        warehouseNewsList.remove(i);
                                                 }
                                          }
                                   }
                                   getWareHouses();
                            }
                     }

                     @Override
                     public void onFailure(Call<WarehouseListBean> call, Throwable t) {

                     }
              });
       }

       /**
        * Loads the user's warehouses, drops excluded types and shared ones, and then picks the
        * starting warehouse and position. Edit mode checks that the bean's warehouse is still
        * available. Add mode chooses a warehouse and asks getMorePositionInfo to fill its
        * positions.
        */
       private void getWareHouses() {
              requestEnqueue(false,
                             loginApi.getUserWarehouseList(String.valueOf(0)),
                             new Callback<UserWareHouseVO>() {
                                    @Override
                                    public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                                           if (response.body().getStatus().equals("1")) {
                                                  List<UserWareHouseVO.ContentBean> allWarehouses = response.body().getContent();
                                                  WarehouseFilter.removeExcludedWarehouseTypes(allWarehouses);
                                                  wareHouses.addAll(allWarehouses);
                                                  for (int i = wareHouses.size() - 1; i >= 0; i--) {
                                                         if (wareHouses.get(i).isShared()) {
                                                                wareHouses.remove(i);
                                                         }
                                                  }
                                                  // In edit mode the bean's warehouse must appear in
                                                  // the filtered list. If it does not, the warehouse
                                                  // label is blanked, so submit asks for a warehouse
                                                  // again whenever one is required.
                                                  if (type == 1) {
                                                         if (contentBean.getWarehouseId() != 0) {
                                                                boolean isHaveWare = false;
                                                                for (int i = 0; i < wareHouses.size(); i++) {
                                                                       if (contentBean.getWarehouseId() == wareHouses.get(i).getId()) {
                                                                              getMorePositionInfo(contentBean.getWarehouseId(), wareHouses.get(i).getPartPositionCount(), true, false);
                                                                              isHaveWare = true;
                                                                       }
                                                                }
                                                                if (!isHaveWare) {
                                                                       tvWareHouseName.setText("");
                                                                }
                                                         } else {
                                                                // With no warehouse id but a stored position name,
                                                                // the name is shown with the new-selection suffix
                                                                // instead of stock figures.
                                                                if (!TextUtils.isEmpty(contentBean.getPositionName())) {
                                                                       tvPositionName.setText(contentBean.getPositionName() + "(新选)");
                                                                }
                                                         }
                                                  } else if (type == 0) {
                                                         // Add-mode choice, in order: if the user has several
                                                         // warehouses and the part is stocked in exactly one
                                                         // of them, that one is used. If the user has only
                                                         // one warehouse, it is used. Otherwise the default
                                                         // in-store warehouse is used. The first two pass
                                                         // true so that a warehouse with no positions falls
                                                         // back to the default one.
                                                         if (wareHouses.size() > 1 && warehouseNewsList.size() == 1) {
                                                                for (int i = 0; i < wareHouses.size(); i++) {
                                                                       if (wareHouses.get(i).getId() == warehouseNewsList.get(0).getWarehouseId()) {
                                                                              contentBean.setWarehouseName(warehouseNewsList.get(0).getWarehouseName());
                                                                              contentBean.setWarehouseId(warehouseNewsList.get(0).getWarehouseId());
                                                                              tvWareHouseName.setText(warehouseNewsList.get(0).getWarehouseName());
                                                                              getMorePositionInfo(warehouseNewsList.get(0).getWarehouseId(), warehouseNewsList.get(0).getPartPositionCount(), false, true);
                                                                              break;
                                                                       }
                                                                }
                                                         } else if (wareHouses.size() == 1) {
                                                                contentBean.setWarehouseName(wareHouses.get(0).getWarehouseName());
                                                                contentBean.setWarehouseId(wareHouses.get(0).getId());
                                                                tvWareHouseName.setText(wareHouses.get(0).getWarehouseName());
                                                                getMorePositionInfo(wareHouses.get(0).getId(), wareHouses.get(0).getPartPositionCount(), false, true);
                                                         } else {
                                                                for (int i = 0; i < wareHouses.size(); i++) {
                                                                       if (wareHouses.get(i).isDefaultInstoreWarehouse()) {
                                                                              contentBean.setWarehouseName(wareHouses.get(i).getWarehouseName());
                                                                              contentBean.setWarehouseId(wareHouses.get(i).getId());
                                                                              tvWareHouseName.setText(wareHouses.get(i).getWarehouseName());
                                                                              getMorePositionInfo(wareHouses.get(i).getId(), wareHouses.get(i).getPartPositionCount(), false, false);
                                                                              break;
                                                                       }
                                                                }
                                                         }
                                                  }
                                           } else {
                                                  showToast(response.body().getMessage(), false);
                                           }
                                    }

                                    @Override
                                    public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                                           showToast("网络请求失败", false);
                                    }
                             });
       }

       /**
        * Page size 10000 fetches the whole contract in one page. Results are appended to
        * contractlist for the duplicate checks.
        */
       private void getOrderPartList() {
              Map<String, Object> body = new HashMap<>();
              body.put("ContractId", contractId);
              body.put("PageIndex", 1);
              body.put("PageSize", 10000);
              requestEnqueue(true, warehouseApi.getBuyContractItemListByCondition(RequestBodyBuilder.toRequestBody(body)),
                             new Callback<PurchasePartListBean>() {
                                    @Override
                                    public void onResponse(Call<PurchasePartListBean> call, Response<PurchasePartListBean> response) {
                                           if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                                  contractlist.addAll(response.body().getContent());
                                           }
                                    }

                                    @Override
                                    public void onFailure(Call<PurchasePartListBean> call, Throwable t) {

                                    }
                             });
       }

       /**
        * Fetches this part's positions in a warehouse. Positions of type D060005 and D060006 are
        * dropped, and the list is cut to partPositionCount. When isNeedCurrentSelect is false, the
        * first position becomes the selection. When it is true (edit mode), the bean's current
        * position is looked up instead. When isShowDefalutWarehouse is true and no position
        * remains, the warehouse switches to the default in-store one.
        */
       private void getMorePositionInfo(int wareHouseId, int partPositionCount, boolean isNeedCurrentSelect, boolean isShowDefalutWarehouse) {
              Map<String, Object> body = new HashMap<>();
              body.put("PartId", contentBean.getPartId());
              body.put("BrandId", contentBean.getBrandId());
              body.put("WarehouseId", wareHouseId);
              requestEnqueue(true, warehouseApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(body)), new Callback<MorePositionInfoVO>() {
                     @Override
                     public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                   if (response.body().getContent() != null) {
                                          // The list is walked backwards so that removals do not
                                          // skip elements.
                                          for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                                 if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") ||
                                                     TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                                        response.body().getContent().remove(i);
                                                 }
                                          }
                                          // Example: 5 positions with a count of 3 keep the first
                                          // 3, and the position picker icon is hidden. With fewer
                                          // positions than the count, the icon stays so that
                                          // another position can be picked through
                                          // CangWeiListActivity.
                                          if (response.body().getContent().size() > partPositionCount) {
                                                 for (int i = response.body().getContent().size() - 1; i >= partPositionCount; i--) {
                                                        response.body().getContent().remove(i);
                                                 }
                                          }
                                          if (response.body().getContent().size() >= partPositionCount) {
                                                 ivSelectPosition.setVisibility(View.GONE);
                                          } else {
                                                 ivSelectPosition.setVisibility(View.VISIBLE);
                                          }
                                          positionNewsList.clear();
                                          positionNewsList.addAll(response.body().getContent());
                                          if (!isNeedCurrentSelect) {
                                                 if (positionNewsList.size() != 0) {
                                                        // The label is the position name plus a coloured
                                                        // stock suffix of normal plus defective stock. For
                                                        // example, 4 and 1 show a stock of 5.
                                                        tvPositionName.setText(Html.fromHtml(positionNewsList.get(0).getPositionName() + String.format(positionNameShow,
                                                                "(库" + (positionNewsList.get(0).getAmount() + positionNewsList.get(0).getDefectiveAmount()) + ")")));
                                                        contentBean.setPositionId(positionNewsList.get(0).getPositionId());
                                                        contentBean.setPositionName(positionNewsList.get(0).getPositionName());
                                                        if (positionNewsList.get(0).getPositionId() != 0) {
                                                               isSelectPosition = false;
                                                        }
                                                 } else {
                                                        // With no positions, the selection on the bean is
                                                        // cleared, so the empty label makes submit ask for a
                                                        // position when one is required.
                                                        tvPositionName.setText("");
                                                        contentBean.setPositionId(0);
                                                        contentBean.setPositionName("");
                                                        isSelectPosition = true;
                                                 }
                                          } else {
                                                 if (type == 1) {
                                                        boolean isHaveData = false;
                                                        int selectPostion = -1;
                                                        for (int i = 0; i < positionNewsList.size(); i++) {
                                                               if (positionNewsList.get(i).getPositionId() == contentBean.getPositionId()) {
                                                                      selectPostion = i;
                                                                      isHaveData = true;
                                                                      break;
                                                               }
                                                        }
                                                        // A stored position missing from the fetched list is
                                                        // still shown by name, with the new-selection
                                                        // suffix.
                                                        if (isHaveData) {
                                                               tvPositionName.setText(Html.fromHtml(positionNewsList.get(selectPostion).getPositionName() + String.format(positionNameShow,
                                                                       "(库" + (positionNewsList.get(selectPostion).getAmount() + positionNewsList.get(selectPostion).getDefectiveAmount()) + ")")));
                                                        } else {
                                                               if (!TextUtils.isEmpty(contentBean.getPositionName())) {
                                                                      tvPositionName.setText(contentBean.getPositionName() + "(新选)");
                                                               }
                                                        }
                                                 }
                                          }
                                          // The switch to the default warehouse only sets the
                                          // warehouse. It leaves the position empty and shows the
                                          // picker icon so one can be chosen.
                                          if (isShowDefalutWarehouse) {
                                                 if (positionNewsList.size() == 0) {
                                                        for (int i = 0; i < wareHouses.size(); i++) {
                                                               if (wareHouses.get(i).isDefaultInstoreWarehouse()) {
                                                                      contentBean.setWarehouseName(wareHouses.get(i).getWarehouseName());
                                                                      contentBean.setWarehouseId(wareHouses.get(i).getId());
                                                                      tvWareHouseName.setText(wareHouses.get(i).getWarehouseName());
                                                                      ivSelectPosition.setVisibility(View.VISIBLE);
                                                                      break;
                                                               }
                                                        }
                                                 }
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
        * Shared row adapter for all three pickers. Rows are rendered with Html.fromHtml so that
        * position rows show the coloured stock suffix. A new view is inflated for every row, and
        * getItem returns the row index.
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
              public Object getItem(int position) {
                     return position;
              }

              @Override
              public long getItemId(int position) {
                     return position;
              }

              @Override
              public View getView(int position, View convertView, ViewGroup parent) {
                     View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
                     TextView textView = view.findViewById(R.id.tv_ware_house_name);
                     textView.setText(Html.fromHtml(list.get(position)));
                     return view;
              }
       }

       ListView listView;

       //设置popupWindow的显示和消失
       private void showPopuWindow(View view) {
              if (popupWindow == null) {
                     //加載popuWindowview
                     View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
                     listView = popuView.findViewById(R.id.listview_popuwindow);
                     adapter = new LitviewAdapter(SpeedyPurchaseDialogPositionActivity.this, list);
                     listView.setAdapter(adapter);
                     popupWindow = new PopupWindow(popuView, view.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
                     popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                     popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                     popupWindow.setOutsideTouchable(true);
                     popupWindow.setTouchable(true);
                     // The height cap measures the first row after the adapter is set and allows
                     // five rows. For example, 48-pixel rows give a 240-pixel popup.
                     if (adapter.getCount() > 5) {
                            //注意这里要放在setAdapter之后才有效
                            View listItem = adapter.getView(0, null, listView);
                            listItem.measure(0, 0);
                            int h = listItem.getMeasuredHeight();
                            popupWindow.setHeight(h * 5);
                     }
                     // Without a background drawable, the outside-touch setting does not dismiss
                     // the popup.
                     popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                     popupWindow.showAsDropDown(view);
              } else {
                     popupWindow.showAsDropDown(view);
              }
              Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
              /// 这一步必须要做,否则不会显示.
              drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
              if (popuTag == 1) {
                     tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
              } else if (popuTag == 2) {
                     tvPositionName.setCompoundDrawables(null, null, drawable, null);
              } else if (popuTag == 3) {
                     tvNumberRole.setCompoundDrawables(null, null, drawable, null);
              }
              //listview的点击事件
              listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                     @Override
                     public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            switch (popuTag) {
                                   case 1:
                                          // A new warehouse reloads its positions and selects the
                                          // first one. The old position is overwritten even when
                                          // it belonged to this warehouse.
                                          UserWareHouseVO.ContentBean contentBeanWare = wareHouses.get(i);
                                          contentBean.setWarehouseName(contentBeanWare.getWarehouseName());
                                          contentBean.setWarehouseId(contentBeanWare.getId());
                                          tvWareHouseName.setText(contentBeanWare.getWarehouseName());
                                          getMorePositionInfo(contentBeanWare.getId(), contentBeanWare.getPartPositionCount(), false, false);
                                          popupWindow.dismiss();
                                          break;
                                   case 2:
                                          MorePositionInfoVO.ContentBean contentBeanPosition = positionNewsList.get(i);
                                          contentBean.setPositionName(contentBeanPosition.getPositionName());
                                          contentBean.setPositionId(contentBeanPosition.getPositionId());
                                          tvPositionName.setText(Html.fromHtml(positionNewsList.get(i).getPositionName() + String.format(positionNameShow,
                                                  "(库" + (positionNewsList.get(i).getAmount() + positionNewsList.get(i).getDefectiveAmount()) + ")")));
                                          popupWindow.dismiss();
                                          break;
                                   // Row index i becomes numberRole directly. setRate() then
                                   // re-prices both sale fields under the new rounding mode.
                                   case 3:
                                          tvNumberRole.setText(list.get(i));
                                          numberRole = i;
                                          setRate();
                                          popupWindow.dismiss();
                                          break;
                            }
                     }
              });

              popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                     //添加pop窗口关闭事件，关闭时恢复收起图标
                     @Override
                     public void onDismiss() {
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                            /// 这一步必须要做,否则不会显示。
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            if (popuTag == 1) {
                                   tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
                            } else if (popuTag == 2) {
                                   tvPositionName.setCompoundDrawables(null, null, drawable, null);
                            } else if (popuTag == 3) {
                                   tvNumberRole.setCompoundDrawables(null, null, drawable, null);
                            }
                     }
              });
       }

       /**
        * Code 100 returns a position from CangWeiListActivity. Code 200 returns offset choices
        * from SpeedyPurchaseOffsetActivity, and may also ask this screen to finish with its
        * result.
        */
       @Override
       protected void onActivityResult(int requestCode, int resultCode, Intent data) {
              super.onActivityResult(requestCode, resultCode, data);
              if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                     if (data != null) {
                            contentBean.setPositionId(data.getIntExtra("positionId", 0));
                            contentBean.setPositionName(data.getStringExtra("positionName"));
                            boolean isHaveData = false;
                            int selectPostion = -1;
                            // If the chosen position is among the loaded ones, its stock suffix is
                            // shown. Otherwise only the name with the new-selection suffix is
                            // shown.
                            for (int i = 0; i < positionNewsList.size(); i++) {
                                   if (positionNewsList.get(i).getPositionId() == contentBean.getPositionId()) {
                                          selectPostion = i;
                                          isHaveData = true;
                                          break;
                                   }
                            }
                            if (isHaveData) {
                                   tvPositionName.setText(Html.fromHtml(positionNewsList.get(selectPostion).getPositionName() + String.format(positionNameShow,
                                           "(库" + (positionNewsList.get(selectPostion).getAmount() + positionNewsList.get(selectPostion).getDefectiveAmount()) + ")")));
                            } else {
                                   if (!TextUtils.isEmpty(contentBean.getPositionName())) {
                                          tvPositionName.setText(contentBean.getPositionName() + "(新选)");
                                   }
                            }
                     }
              } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
                     if (data != null) {
                            // Unless the offset screen reports isBack, its total and JSON list
                            // replace the bean's urgent list. A zero total or an empty string
                            // gives an empty list rather than null, which modify() treats as an
                            // offset change.
                            if (!data.getBooleanExtra("isBack", false)) {
                                   totalSelectOffset = data.getIntExtra("totalOffset", 0);
                                   tvSelectOffsetNum.setText(String.valueOf(totalSelectOffset));
                                   dataStr = data.getStringExtra("dataStr");
                                   if (totalSelectOffset > 0 && !TextUtils.isEmpty(dataStr)) {
                                          Gson gsonOffsetAmountData = new Gson();
                                          List<SpeedyPurchaseOffsetResultVO> urgentlist = gsonOffsetAmountData.fromJson(dataStr, new TypeToken<List<SpeedyPurchaseOffsetResultVO>>() {
                                          }.getType());
                                          contentBean.setUrgentList(urgentlist);
                                   } else {
                                          contentBean.setUrgentList(new ArrayList<>());
                                   }
                            }
                            // isFinish is set when add() launched the offset screen as the final
                            // step. The bean is then returned here exactly as add() would have
                            // returned it.
                            if (data.getBooleanExtra("isFinish", false)) {
                                   Intent intent = new Intent();
                                   Bundle bundle = new Bundle();
                                   contentBean.setSelectUrgentAmount(totalSelectOffset);
                                   bundle.putSerializable("bean", contentBean);
                                   intent.putExtra("bundle", bundle);
                                   setResult(Activity.RESULT_OK, intent);
                                   finish();
                                   //保存价格取舍规则
                                   LoginUtil.savePurchaseNumberRole(this, numberRole);
                            }
                     }
              }
       }

       @OnClick({R.id.tv_add, R.id.tv_ware_house_name, R.id.tv_position_name, R.id.tv_clear, R.id.lly_cost_money,
               R.id.iv_del_purchase_price, R.id.iv_del_sale_price, R.id.iv_del_min_sale_price,
               R.id.iv_del_wooden_box_price, R.id.iv_del_logistics_price, R.id.iv_del_other_price})
       public void onViewClicked(View view) {
              switch (view.getId()) {
                     // Rebuilds the warehouse rows in wareHouses order, so the clicked row index
                     // can be used on that list directly.
                     case R.id.tv_ware_house_name:
                            popuTag = 1;
                            popupWindow = null;
                            list.clear();
                            for (int i = 0; i < wareHouses.size(); i++) {
                                   list.add(wareHouses.get(i).getWarehouseName());
                            }
                            showPopuWindow(tvWareHouseName);
                            break;
                     // The position picker opens only when positions are loaded. Otherwise picking
                     // goes through the icon and CangWeiListActivity.
                     case R.id.tv_position_name:
                            if (positionNewsList.size() > 0) {
                                   popuTag = 2;
                                   popupWindow = null;
                                   list.clear();
                                   for (int i = 0; i < positionNewsList.size(); i++) {
                                          list.add(positionNewsList.get(i).getPositionName() + String.format(positionNameShow,
                                                  "(库" + (positionNewsList.get(i).getAmount() + positionNewsList.get(i).getDefectiveAmount()) + ")"));
                                   }
                                   showPopuWindow(tvPositionName);
                            }
                            break;
                     // Checks run in this order: non-zero quantity; warehouse and position when
                     // the quantity exceeds the offset; in edit mode, quantities not below the
                     // checked amounts; sale and minimum price present and above zero; minimum not
                     // above sale; unit price present. Then come the zero-price, price-above-sale
                     // and average-cost prompts before add() or modify().
                     case R.id.tv_add:
                            int zhengNum = cclZhengNum.getCountValue();
                            int fanNum = cclCanNum.getCountValue();
                            int totalCountTemp = zhengNum + fanNum;
                            if (totalCountTemp == 0) {
                                   showToast("配件数量不能为0", false);
                                   return;
                            }
                            // Example: 5 units with 5 offset need no warehouse or position, while
                            // 6 units with 5 offset need both.
                            if (totalCountTemp > totalSelectOffset) {
                                   if (TextUtils.isEmpty(tvWareHouseName.getText().toString())) {
                                          showToast("请选择仓库", false);
                                          return;
                                   }
                                   if (TextUtils.isEmpty(tvPositionName.getText().toString())) {
                                          showToast("请选择仓位", false);
                                          return;
                                   }
                            }
                            //点数检查
                            if (type == 1) {
                                   // Example: with 3 normal and 1 defective already checked, a new
                                   // total of 3 is rejected. The per-type checks that follow catch
                                   // totals that are high enough but split differently.
                                   if ((contentBean.getCheckAmount() + contentBean.getDefectiveCheckAmount()) > cclZhengNum.getCountValue() + cclCanNum.getCountValue()) {
                                          showToast("采购数不能小于已点数量", false);
                                          return;
                                   }
                                   if (contentBean.getCheckAmount() > cclZhengNum.getCountValue()) {
                                          showToast("正常数量不能小于正常点货数", false);
                                          return;
                                   }
                                   if (contentBean.getDefectiveCheckAmount() > cclCanNum.getCountValue()) {
                                          showToast("残次数量不能小于残次点货数", false);
                                          return;
                                   }
                            }
                            //售价、最低售价、采购价判断
                            String salePrice = edSalePrice.getText().toString().trim();
                            String minSalePrice = edMinSalePrice.getText().toString().trim();
                            String purPrice = edPurchasePrice.getText().toString().trim();
                            // When this merchant config is "1", zero sale and minimum prices are
                            // accepted. Rule 2 accepts them as well.
                            String isBelow0 = LoginUtil.getMchConfig("D080239");
                            if (!TextUtils.isEmpty(salePrice)) {
                                   if (Double.parseDouble(salePrice) == 0) {
                                          if (!TextUtils.equals(isBelow0, "1") && !TextUtils.equals("2", saleConfig)) {
                                                 showToast(tvSalePriceShow.getText().toString() + "必须大于0", false);
                                                 return;
                                          }
                                   }
                                   if (!TextUtils.isEmpty(minSalePrice)) {
                                          if (Double.parseDouble(minSalePrice) == 0) {
                                                 if (!TextUtils.equals(isBelow0, "1") && !TextUtils.equals("2", saleConfig)) {
                                                        showToast("最低售价必须大于0", false);
                                                        return;
                                                 }
                                          }
                                          // Under rule 2 the prices are fixed by the caller, so a
                                          // minimum above the sale price is let through.
                                          if (Double.parseDouble(minSalePrice) <= Double.parseDouble(salePrice) || TextUtils.equals("2", saleConfig)) {
                                                 if (!TextUtils.isEmpty(purPrice)) {
                                                        if (Double.parseDouble(purPrice) == 0) {
                                                               if (type == 0) {
                                                                      // A zero unit price always asks for confirmation
                                                                      // first. The dialog's continue button then runs the
                                                                      // average-cost check before saving.
                                                                      showHintDialog("采购价为0，是否继续添加", "继续添加", 2, purPrice);
                                                               } else if (type == 1) {
                                                                      showHintDialog("采购价为0，是否继续修改", "继续修改", 2, purPrice);
                                                               }
                                                               return;
                                                        } else {
                                                               if (type == 0) {
                                                                      //采购价大于售价
                                                                      if (Double.parseDouble(purPrice) > Double.parseDouble(salePrice)) {
                                                                             showHintDialog("采购价高于" + tvSalePriceShow.getText().toString() + "，是否继续添加", "继续添加", 0, purPrice);
                                                                             return;
                                                                      } else {
                                                                             //采购价与平均成本价的差比例
                                                                             double bp = Math.abs(Math.round(100 * (Double.parseDouble(purPrice) - averageCostPrice) / averageCostPrice));
                                                                             if ((averageCostPrice != 0 && bp >= priceAvgCostP)) {
                                                                                    showHintDialogPrice(Double.parseDouble(purPrice));
                                                                                    return;
                                                                             } else {
                                                                                    add();
                                                                             }
                                                                      }
                                                               } else if (type == 1) {
                                                                      if (Double.parseDouble(purPrice) > Double.parseDouble(salePrice)) {
                                                                             showHintDialog("采购价高于" + tvSalePriceShow.getText().toString() + "，是否继续修改", "继续修改", 0, purPrice);
                                                                             return;
                                                                      } else {
                                                                             double bp = Math.abs(Math.round(100 * (Double.parseDouble(purPrice) - averageCostPrice) / averageCostPrice));
                                                                             if (averageCostPrice != 0 && bp >= priceAvgCostP) {
                                                                                    showHintDialogPrice(Double.parseDouble(purPrice));
                                                                                    return;
                                                                             } else {
                                                                                    modify();
                                                                             }
                                                                      }
                                                               }
                                                        }
                                                 } else {
                                                        showToast("请输入采购价", false);
                                                        return;
                                                 }
                                          } else {
                                                 showToast("最低售价必须小于等于" + tvSalePriceShow.getText().toString(), false);
                                                 return;
                                          }

                                   } else {
                                          showToast("请输入最低售价", false);
                                          return;
                                   }
                            } else {
                                   showToast("请输入" + tvSalePriceShow.getText().toString(), false);
                                   return;
                            }
                            break;
                     // Closes without setting a result, so the caller receives a cancel.
                     case R.id.tv_clear:
                            finish();
                            break;
                     // Toggles the fee breakdown and its arrow icon. isUnfold tracks the current
                     // state.
                     case R.id.lly_cost_money:
                            if (isUnfold) {
                                   isUnfold = false;
                                   llyCostCount.setVisibility(View.GONE);
                                   ivCostMoney.setImageDrawable(getResources().getDrawable(R.drawable.icon_shouqi));
                            } else {
                                   isUnfold = true;
                                   llyCostCount.setVisibility(View.VISIBLE);
                                   ivCostMoney.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhankai));
                            }
                            break;
                     // Hiding the icon here only takes effect until the watcher's onTextChanged
                     // recomputes visibility from the now-empty text.
                     case R.id.iv_del_purchase_price:
                            ivDelPurchasePrice.setVisibility(View.GONE);
                            edPurchasePrice.setText("");
                            break;
                     case R.id.iv_del_sale_price:
                            ivDelSalePrice.setVisibility(View.GONE);
                            edSalePrice.setText("");
                            break;
                     case R.id.iv_del_min_sale_price:
                            ivDelMinSalePrice.setVisibility(View.GONE);
                            edMinSalePrice.setText("");
                            break;
                     case R.id.iv_del_wooden_box_price:
                            ivDelWoodenBoxPrice.setVisibility(View.GONE);
                            edWoodenBoxPrice.setText("");
                            break;
                     case R.id.iv_del_logistics_price:
                            ivDelLogisticsPrice.setVisibility(View.GONE);
                            edLogisticsPrice.setText("");
                            break;
                     case R.id.iv_del_other_price:
                            ivDelOtherPrice.setVisibility(View.GONE);
                            edOtherPrice.setText("");
                            break;
              }
       }

       /**
        * Rejects the line if the contract list or cart already holds the same part, brand,
        * warehouse and position. The same part in the same warehouse under another position sets
        * isHaveParent. Then, if the warehouse allows other than one position per part, a
        * confirmation is shown; if it allows exactly one, the line is rejected. Otherwise the bean
        * is filled from the fields and either returned or routed through the offset screen.
        */
       private void add() {
              boolean isHaveParent = false;
              for (int i = 0; i < contractlist.size(); i++) {
                     //先判断是否编辑列表是否包含该配件，如果没有包含直接去添加即可
                     if (contractlist.get(i).getPartId() == contentBean.getPartId() && contractlist.get(i).getBrandId() == contentBean.getBrandId() &&
                         contractlist.get(i).getWarehouseId() == contentBean.getWarehouseId() && contractlist.get(i).getPositionId() == contentBean.getPositionId()) {
                            showToast("该配件已经在合同列表中", false);
                            return;
                     }
                     if (contractlist.get(i).getPartId() == contentBean.getPartId() && contractlist.get(i).getBrandId() == contentBean.getBrandId() &&
                         contractlist.get(i).getWarehouseId() == contentBean.getWarehouseId()) {
                            isHaveParent = true;
                     }
              }
              if (shopList != null) {
                     for (int i = 0; i < shopList.size(); i++) {
                            if (shopList.get(i).getPartId() == contentBean.getPartId() && shopList.get(i).getBrandId() == contentBean.getBrandId() &&
                                shopList.get(i).getWarehouseId() == contentBean.getWarehouseId() && shopList.get(i).getPositionId() == contentBean.getPositionId()) {
                                   showToast("该配件已经在购物车列表中", false);
                                   return;
                            }
                     }
                     for (int i = 0; i < shopList.size(); i++) {
                            if (shopList.get(i).getPartId() == contentBean.getPartId() && shopList.get(i).getBrandId() == contentBean.getBrandId() &&
                                shopList.get(i).getWarehouseId() == contentBean.getWarehouseId()) {
                                   isHaveParent = true;
                            }
                     }
              }

              // count stays 0 when the warehouse is not in wareHouses, and 0 leads to the
              // confirmation dialog rather than a rejection.
              if (isHaveParent) {
                     int count = 0;
                     for (int i = 0; i < wareHouses.size(); i++) {
                            if (wareHouses.get(i).getId() == contentBean.getWarehouseId()) {
                                   count = wareHouses.get(i).getPartPositionCount();
                            }
                     }
                     if (count != 1) {
                            SpannableStringBuilder tips = new SpannableStringBuilder("存在配件同时入多仓位，是否确认添加？");
                            new NormalShowDialog(this, tips, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                                   @Override
                                   public void onitemclick(int postion, int tag) {
                                          // The confirm branch fills the bean exactly like the
                                          // direct branch further down. Both must be changed
                                          // together.
                                          contentBean.setContractItemType("D069001");
                                          contentBean.setContractItemName("配件费");
                                          contentBean.setTotalAmount(cclZhengNum.getCountValue());
                                          contentBean.setTotalDefAmount(cclCanNum.getCountValue());
                                          contentBean.setSalePrice(Double.parseDouble(edPurchasePrice.getText().toString()));
                                          contentBean.setDefaultRetailPrice(Double.parseDouble(edSalePrice.getText().toString()));
                                          contentBean.setMinSalePrice(Double.parseDouble(edMinSalePrice.getText().toString()));
                                          String costPriceM = edWoodenBoxPrice.getText().toString();
                                          if (!TextUtils.isEmpty(costPriceM)) {
                                                 contentBean.setWoodenBoxCostFee(Double.parseDouble(costPriceM));
                                          }
                                          String logPriceM = edLogisticsPrice.getText().toString();
                                          if (!TextUtils.isEmpty(logPriceM)) {
                                                 contentBean.setLogisticsCostFee(Double.parseDouble(logPriceM));
                                          }
                                          String otiPriceM = edOtherPrice.getText().toString();
                                          if (!TextUtils.isEmpty(otiPriceM)) {
                                                 contentBean.setOtherCostFee(Double.parseDouble(otiPriceM));
                                          }
                                          // Each config value is parsed inside its own try, so a
                                          // non-numeric value leaves that bean field unchanged and
                                          // the rest are still set.
                                          try {
                                                 contentBean.setSalePriceCalcRule(Integer.parseInt(saleConfig));
                                          } catch (Exception e) {
                                          }
                                          try {
                                                 //计算基准：0采购价/1成本价
                                                 contentBean.setSalePriceCalcBase(Integer.parseInt(CONFIG_D080286));
                                          } catch (Exception e) {
                                          }
                                          try {
                                                 //数据精度
                                                 contentBean.setSalePriceCalcPrecision(numberRole);
                                          } catch (Exception e) {
                                          }

                                          // If urgent demand remains, nothing is offset yet and no
                                          // offsets were chosen elsewhere, the offset screen opens
                                          // with isFinish. onActivityResult under code 200 then
                                          // returns the bean.
                                          if (totalUrgent != 0 && totalSelectOffset == 0 && !hasSelectUrgent) {
                                                 Intent intent = new Intent(SpeedyPurchaseDialogPositionActivity.this, SpeedyPurchaseOffsetActivity.class);
                                                 intent.putExtra("speedyNum", cclZhengNum.getCountValue());
                                                 intent.putExtra("BrandId", contentBean.getBrandId());
                                                 intent.putExtra("PartId", contentBean.getPartId());
                                                 intent.putExtra("PartAliase", contentBean.getPartAliase());
                                                 intent.putExtra("PartNumber", contentBean.getPartNumber());
                                                 intent.putExtra("BrandName", contentBean.getBrandName());
                                                 intent.putExtra("Spec", contentBean.getSpec());
                                                 intent.putExtra("isFinish", true);
                                                 intent.putExtra("type", tag);
                                                 intent.putExtra("ContractId", contentBean.getContractId());
                                                 intent.putExtra("ContractItemId", contentBean.getId());
                                                 startActivityForResult(intent, 200);
                                          } else {
                                                 // The caller reads the bean from the "bundle" extra
                                                 // under the key "bean", with the selected offset
                                                 // amount copied onto it.
                                                 Intent intent = new Intent();
                                                 Bundle bundle = new Bundle();
                                                 contentBean.setSelectUrgentAmount(totalSelectOffset);
                                                 bundle.putSerializable("bean", contentBean);
                                                 intent.putExtra("bundle", bundle);
                                                 setResult(Activity.RESULT_OK, intent);
                                                 finish();
                                                 //保存价格取舍规则
                                                 LoginUtil.savePurchaseNumberRole(SpeedyPurchaseDialogPositionActivity.this, numberRole);
                                          }

                                   }
                            }, new NormalShowDialog.DialogCallBack() {
                                   @Override
                                   public void onitemclick(int postion, int tag) {
                                   }
                            }).show();
                     } else {
                            showToast("配件相同仓库下已存在其他仓位的记录", false);
                            return;
                     }
              } else {
                     // Direct path for a part not yet present in the same warehouse: no
                     // confirmation is needed.
                     contentBean.setContractItemType("D069001");
                     contentBean.setContractItemName("配件费");
                     contentBean.setTotalAmount(cclZhengNum.getCountValue());
                     contentBean.setTotalDefAmount(cclCanNum.getCountValue());
                     contentBean.setSalePrice(Double.parseDouble(edPurchasePrice.getText().toString()));
                     contentBean.setDefaultRetailPrice(Double.parseDouble(edSalePrice.getText().toString()));
                     contentBean.setMinSalePrice(Double.parseDouble(edMinSalePrice.getText().toString()));
                     String costPriceM = edWoodenBoxPrice.getText().toString();
                     if (!TextUtils.isEmpty(costPriceM)) {
                            contentBean.setWoodenBoxCostFee(Double.parseDouble(costPriceM));
                     }
                     String logPriceM = edLogisticsPrice.getText().toString();
                     if (!TextUtils.isEmpty(logPriceM)) {
                            contentBean.setLogisticsCostFee(Double.parseDouble(logPriceM));
                     }
                     String otiPriceM = edOtherPrice.getText().toString();
                     if (!TextUtils.isEmpty(otiPriceM)) {
                            contentBean.setOtherCostFee(Double.parseDouble(otiPriceM));
                     }

                     try {
                            contentBean.setSalePriceCalcRule(Integer.parseInt(saleConfig));
                     } catch (Exception e) {
                     }
                     try {
                            //计算基准：0采购价/1成本价
                            contentBean.setSalePriceCalcBase(Integer.parseInt(CONFIG_D080286));
                     } catch (Exception e) {
                     }
                     try {
                            //数据精度
                            contentBean.setSalePriceCalcPrecision(numberRole);
                     } catch (Exception e) {
                     }

                     // Same offset routing as the confirm branch, passing the activity's own type.
                     if (totalUrgent != 0 && totalSelectOffset == 0 && !hasSelectUrgent) {
                            Intent intent = new Intent(SpeedyPurchaseDialogPositionActivity.this, SpeedyPurchaseOffsetActivity.class);
                            intent.putExtra("speedyNum", cclZhengNum.getCountValue());
                            intent.putExtra("BrandId", contentBean.getBrandId());
                            intent.putExtra("PartId", contentBean.getPartId());
                            intent.putExtra("PartAliase", contentBean.getPartAliase());
                            intent.putExtra("PartNumber", contentBean.getPartNumber());
                            intent.putExtra("BrandName", contentBean.getBrandName());
                            intent.putExtra("Spec", contentBean.getSpec());
                            intent.putExtra("isFinish", true);
                            intent.putExtra("type", type);
                            intent.putExtra("ContractId", contentBean.getContractId());
                            intent.putExtra("ContractItemId", contentBean.getId());
                            startActivityForResult(intent, 200);
                     } else {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            contentBean.setSelectUrgentAmount(totalSelectOffset);
                            bundle.putSerializable("bean", contentBean);
                            intent.putExtra("bundle", bundle);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                            //保存价格取舍规则
                            LoginUtil.savePurchaseNumberRole(this, numberRole);
                     }
              }
       }

       /**
        * Edit mode submits to the server rather than returning the bean. A matching part, brand,
        * warehouse and position is rejected only if it belongs to another line id, so saving a
        * line unchanged is allowed. On success the caller gets RESULT_OK with no data and must
        * reload the contract.
        */
       private void modify() {
              //编辑时，先判断合同列表中是否含有该配件（不同的仓库和仓位是可以同时存在的），如果有，不能修改
              for (int i = 0; i < contractlist.size(); i++) {
                     if (contractlist.get(i).getPartId() == contentBean.getPartId() && contractlist.get(i).getBrandId() == contentBean.getBrandId() &&
                         contractlist.get(i).getWarehouseId() == contentBean.getWarehouseId() && contractlist.get(i).getPositionId() == contentBean.getPositionId()) {
                            //编辑列表中已经存在该配件记录
                            if (contractlist.get(i).getId() != contentBean.getId()) {
                                   showToast("该配件已经在合同列表中", false);
                                   return;
                            }
                     }
              }
              // Empty fee fields are sent as 0 instead of being left out of the request.
              String costPriceM = edWoodenBoxPrice.getText().toString().trim();
              if (TextUtils.isEmpty(costPriceM)) {
                     costPriceM = "0";
              }
              String logPriceM = edLogisticsPrice.getText().toString().trim();
              if (TextUtils.isEmpty(logPriceM)) {
                     logPriceM = "0";
              }
              String otiPriceM = edOtherPrice.getText().toString().trim();
              if (TextUtils.isEmpty(otiPriceM)) {
                     otiPriceM = "0";
              }
              Map<String, Object> body = new HashMap<>();
              body.put("Id", contentBean.getId());
              body.put("ContractId", contentBean.getContractId());
              body.put("ContractAmount", cclZhengNum.getCountValue());
              body.put("DefectiveAmount", cclCanNum.getCountValue());
              body.put("ContractPrice", edPurchasePrice.getText().toString());
              body.put("WoodenBoxCostFee", Double.parseDouble(costPriceM));
              body.put("LogisticsCostFee", Double.parseDouble(logPriceM));
              body.put("OtherCostFee", Double.parseDouble(otiPriceM));
              body.put("SalePrice", edSalePrice.getText().toString());
              body.put("MinSalePrice", edMinSalePrice.getText().toString());
              body.put("WarehouseId", contentBean.getWarehouseId());
              body.put("PositionId", contentBean.getPositionId());
              body.put("Discount", contentBean.getDiscount());
              // Sent back unchanged, as read from the launch intent.
              body.put("UpdateTime", updateTime);
              body.put("UrgentOffsetAmount", totalSelectOffset);
              body.put("SalePriceCalcRule", Integer.parseInt(saleConfig));
              body.put("SalePriceCalcBase", Integer.parseInt(CONFIG_D080286));
              body.put("SalePriceCalcPrecision", numberRole);

              // Any non-null urgent list, even an empty one from the offset result, marks the
              // offsets as changed and sends the list.
              if (contentBean.getUrgentList() != null) {
                     body.put("UrgentOffsetAmount", totalSelectOffset);
                     body.put("IsUrgentOffsetChanged", true);
                     body.put("RegisterUrgentOffsetList", contentBean.getUrgentList());
              }
              requestEnqueue(true, warehouseApi.updateBuyContractItem(RequestBodyBuilder.toRequestBody(body)), new Callback<BaseVO>() {
                     @Override
                     public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                   showToast("配件信息已修改成功", true);
                                   setResult(RESULT_OK);
                                   finish();
                                   //保存价格取舍规则
                                   LoginUtil.savePurchaseNumberRole(SpeedyPurchaseDialogPositionActivity.this, numberRole);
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
        * JSON list of chosen offsets returned by the offset screen and parsed into the bean's
        * urgent list.
        */
       private String dataStr;
       /**
        * From the intent. When true, the offset link is disabled and add() never forces the offset
        * screen.
        */
       private boolean hasSelectUrgent;
       /**
        * Remaining urgent quantity summed by getUrgentAmount. It stays 0 until that response
        * arrives or when it fails.
        */
       private int totalUrgent;
       /**
        * Used only by getOrderPartList when the bundle carries no contract list.
        */
       private long contractId;
       //价格取舍规则：0保留小数 1四舍五入 2向上取整
       private int numberRole;

       /**
        * Maps rules 1, 3 and 4 to PriceRuleType 0, 1 and 2, and loads that rule's price sections
        * for this brand and goods class. In add mode setRate() runs once the sections arrive, so
        * prices computed earlier with empty sections are replaced. Edit mode keeps the stored
        * prices.
        */
       private void grossRotePrice() {
              Map<String, Object> body = new HashMap<>();
              body.put("MerchantId", LoginUtil.getMchId(this));
              body.put("BrandId", contentBean.getBrandId());
              body.put("GoodsClass", contentBean.getGoodsClass());
              if (TextUtils.equals("1", saleConfig)) {
                     body.put("PriceRuleType", 0);
              } else if (TextUtils.equals("3", saleConfig)) {
                     body.put("PriceRuleType", 1);
              } else if (TextUtils.equals("4", saleConfig)) {
                     body.put("PriceRuleType", 2);
              }
              requestEnqueue(true,
                             initApiPc(ErpApi.class).getBrandPartSalePriceRuleSection(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(body))),
                             new Callback<PurchasePartPriceRuleVO>() {
                                    @Override
                                    public void onResponse(Call<PurchasePartPriceRuleVO> call,
                                                           Response<PurchasePartPriceRuleVO> response) {
                                           if (response.isSuccessful() &&
                                               TextUtils.equals("1", response.body().getStatus())) {
                                                  if (response.body().getContent() != null &&
                                                      response.body().getContent().getSections() != null &&
                                                      response.body().getContent().getSections().size() > 0) {
                                                         sectionsBeans.addAll(response.body().getContent().getSections());
                                                         if (type == 0) {
                                                                setRate();
                                                         }
                                                  }
                                           }
                                    }

                                    @Override
                                    public void onFailure(Call<PurchasePartPriceRuleVO> call, Throwable t) {
                                    }
                             }
              );
       }

       //按当前采购价（或成本价）和区间规则重新计算售价、最低售价及比率
       private void setRate() {
              double purchasePrice = 0;
              try {
                     purchasePrice = Double.parseDouble(edPurchasePrice.getText().toString());
              } catch (Exception e) {
              }
              String perPrice = "0";
              double purPrice = 0;
              if (TextUtils.equals(CONFIG_D080286, "0")) {
                     perPrice = edPurchasePrice.getText().toString();
              } else if (TextUtils.equals(CONFIG_D080286, "1")) {
                     perPrice = tvCostMoney.getText().toString();
              }
              // Under the cost basis the base is cost per unit. For example, cost 120 over 4 units
              // gives 30.
              if (!TextUtils.isEmpty(perPrice)) {
                     purPrice = Double.parseDouble(perPrice);
                     if (TextUtils.equals(CONFIG_D080286, "1")) {
                            int count = cclCanNum.getCountValue() + cclZhengNum.getCountValue();
                            if (count > 0) {
                                   purPrice = purPrice / count;
                            } else {
                                   purPrice = 0;
                            }
                     }
              }
              double salePrice = 0;
              double minSalePrice = 0;
              if (TextUtils.equals("1", saleConfig)) {
                     //按区间的百分比（加价）
                     if (purPrice != 0) {
                            salePrice = getPriceByType(PriceRuleHelper.getPriceBySection(0, purPrice, sectionsBeans), purPrice);
                            minSalePrice = getPriceByType(PriceRuleHelper.getPriceBySection(1, purPrice, sectionsBeans), purPrice);
                     }
              } else if (TextUtils.equals("3", saleConfig)) {
                     //倒扣
                     if (purPrice != 0) {
                            salePrice = getPriceByTypeMao(PriceRuleHelper.getPriceBySection(0, purPrice, sectionsBeans), purPrice);
                            minSalePrice = getPriceByTypeMao(PriceRuleHelper.getPriceBySection(1, purPrice, sectionsBeans), purPrice);
                     }
              } else if (TextUtils.equals("4", saleConfig) && purPrice != 0) {
                     //固定金额
                     salePrice = getPriceByTypeGu(PriceRuleHelper.getPriceBySection(0, purPrice, sectionsBeans), purPrice);
                     minSalePrice = getPriceByTypeGu(PriceRuleHelper.getPriceBySection(1, purPrice, sectionsBeans), purPrice);
              }

              edSalePrice.setText(InputUtil.formatTwoDecimals(salePrice));
              edMinSalePrice.setText(InputUtil.formatTwoDecimals(minSalePrice));
              // Rule 4 shows the money margin truncated to two decimals. For example, 15.00 over
              // base 10 shows 5.00.
              if (TextUtils.equals("4", saleConfig)) {
                     //毛利单独处理 固定金额
                     tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(salePrice - purPrice).setScale(2, RoundingMode.DOWN)));
                     tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(minSalePrice - purPrice).setScale(2, RoundingMode.DOWN)));
              } else {
                     if (!TextUtils.equals("0", saleConfig) && !TextUtils.equals("2", saleConfig)) {
                            if (purPrice != 0) {
                                   tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(salePrice, purPrice)) + "%");
                                   tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(minSalePrice, purPrice)) + "%");
                            } else {
                                   tvSaleRate.setText("0%");
                                   tvMinSaleRate.setText("0%");
                            }
                     } else {
                            if (purPrice != 0) {
                                   tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(salePrice, purchasePrice)) + "%");
                                   tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(getRateAddOrMao(minSalePrice, purchasePrice)) + "%");
                            } else {
                                   tvSaleRate.setText("0%");
                                   tvMinSaleRate.setText("0%");
                            }
                     }
              }
       }

       /**
        * Percentage threshold from config D080221. It is compared with the rounded gap between
        * unit price and average cost.
        */
       private double priceAvgCostP = 0;

       /**
        * Seeds the price fields and rate labels once from known prices. In add mode, rules 0 and 2
        * show markup rates and rule 2 locks both fields. Rules 1, 3 and 4 derive prices from the
        * sections, where rules 1 and 3 show the section value itself as the rate. In edit mode the
        * stored prices are shown, with rates from getRateAddOrMao.
        */
       private void setRate(double salePrice, double
               purchasePrice, double minSalePrice) {
              double salRate = 0;
              if (type == 0) {
                     if (TextUtils.equals("0", saleConfig)) {
                            salRate = getRate(salePrice, purchasePrice);
                            tvSaleRate.setText(InputUtil.formatTwoDecimals(salRate) + "%");
                            edSalePrice.setText(InputUtil.formatTwoDecimals(salePrice));
                            // Equal prices or a zero purchase price show 0%. getRate would already
                            // return 0 for these, so only the label format differs.
                            if (salePrice == purchasePrice || purchasePrice == 0) {
                                   tvSaleRate.setText("0%");
                            }
                            double minSaleRate = getRate(minSalePrice, purchasePrice);
                            tvMinSaleRate.setText(InputUtil.formatTwoDecimals(minSaleRate) + "%");
                            edMinSalePrice.setText(InputUtil.formatTwoDecimals(minSalePrice));
                            if (minSalePrice == purchasePrice || purchasePrice == 0) {
                                   tvMinSaleRate.setText("0.00%");
                            }
                     } else if (TextUtils.equals("1", saleConfig)) {
                            //毛利率==按区间的百分比
                            if (purchasePrice == 0) {
                                   edSalePrice.setText(InputUtil.formatTwoDecimals(0));
                                   tvSaleRate.setText("0%");
                                   tvMinSaleRate.setText("0%");
                                   edMinSalePrice.setText(InputUtil.formatTwoDecimals(0));
                            } else {
                                   double saleRateBySection = PriceRuleHelper.getPriceBySection(0, purchasePrice, sectionsBeans);
                                   double salePriceTemp = getPriceByType(saleRateBySection, purchasePrice);
                                   edSalePrice.setText(InputUtil.formatTwoDecimals(salePriceTemp));
                                   tvSaleRate.setText(InputUtil.formatTwoDecimals(saleRateBySection) + "%");

                                   double saleMinRateBySection = PriceRuleHelper.getPriceBySection(1, purchasePrice, sectionsBeans);
                                   double minSalePriceTemp = getPriceByType(saleMinRateBySection, purchasePrice);
                                   edMinSalePrice.setText(InputUtil.formatTwoDecimals(minSalePriceTemp));
                                   tvMinSaleRate.setText(InputUtil.formatTwoDecimals(saleMinRateBySection) + "%");
                            }
                     } else if (TextUtils.equals("2", saleConfig)) {
                            salRate = getRate(salePrice, purchasePrice);
                            tvSaleRate.setText(InputUtil.formatTwoDecimals(salRate) + "%");
                            edSalePrice.setText(InputUtil.formatTwoDecimals(salePrice));
                            if (salePrice == purchasePrice || purchasePrice == 0) {
                                   tvSaleRate.setText("0%");
                            }
                            double minSaleRate = getRate(minSalePrice, purchasePrice);
                            tvMinSaleRate.setText(InputUtil.formatTwoDecimals(minSaleRate) + "%");
                            edMinSalePrice.setText(InputUtil.formatTwoDecimals(minSalePrice));
                            if (minSalePrice == purchasePrice || purchasePrice == 0) {
                                   tvMinSaleRate.setText("0%");
                            }
                            // Rule 2 locks both sale fields, greys them and hides their clear
                            // icons. That is why the validation and rate paths treat rule 2's
                            // prices as given.
                            edSalePrice.setEnabled(false);
                            edMinSalePrice.setEnabled(false);
                            edSalePrice.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
                            edSalePrice.setTextColor(getResources().getColor(R.color.colorccc));
                            edMinSalePrice.setTextColor(getResources().getColor(R.color.colorccc));
                            edMinSalePrice.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
                            ivDelSalePrice.setVisibility(View.GONE);
                            ivDelMinSalePrice.setVisibility(View.GONE);
                     } else if (TextUtils.equals("3", saleConfig)) {
                            //毛利==按区间的百分比
                            if (purchasePrice == 0) {
                                   edSalePrice.setText(InputUtil.formatTwoDecimals(0));
                                   tvSaleRate.setText("0%");
                                   tvMinSaleRate.setText("0%");
                                   edMinSalePrice.setText(InputUtil.formatTwoDecimals(0));
                            } else {
                                   double saleRateBySection = PriceRuleHelper.getPriceBySection(0, purchasePrice, sectionsBeans);
                                   double salePriceTemp = getPriceByTypeMao(saleRateBySection, purchasePrice);
                                   edSalePrice.setText(InputUtil.formatTwoDecimals(salePriceTemp));
                                   tvSaleRate.setText(InputUtil.formatTwoDecimals(saleRateBySection) + "%");

                                   double saleMinRateBySection = PriceRuleHelper.getPriceBySection(1, purchasePrice, sectionsBeans);
                                   double minSalePriceTemp = getPriceByTypeMao(saleMinRateBySection, purchasePrice);
                                   edMinSalePrice.setText(InputUtil.formatTwoDecimals(minSalePriceTemp));
                                   tvMinSaleRate.setText(InputUtil.formatTwoDecimals(saleMinRateBySection) + "%");
                            }
                     } else if (TextUtils.equals("4", saleConfig)) {
                            if (purchasePrice == 0) {
                                   edSalePrice.setText(InputUtil.formatTwoDecimals(0));
                                   tvSaleRate.setText("0");
                                   tvMinSaleRate.setText("0");
                                   edMinSalePrice.setText(InputUtil.formatTwoDecimals(0));
                            } else {
                                   double saleRateBySection = PriceRuleHelper.getPriceBySection(0, purchasePrice, sectionsBeans);
                                   double salePriceTemp = getPriceByTypeGu(saleRateBySection, purchasePrice);
                                   edSalePrice.setText(InputUtil.formatTwoDecimals(salePriceTemp));
                                   double saleMinRateBySection = PriceRuleHelper.getPriceBySection(1, purchasePrice, sectionsBeans);
                                   double minSalePriceTemp = getPriceByTypeGu(saleMinRateBySection, purchasePrice);
                                   edMinSalePrice.setText(InputUtil.formatTwoDecimals(minSalePriceTemp));
                                   tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(salePriceTemp - purchasePrice).setScale(2, RoundingMode.DOWN)));
                                   tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(minSalePriceTemp - purchasePrice).setScale(2, RoundingMode.DOWN)));
                            }
                     }
              } else if (type == 1) {
                     // Edit mode keeps the stored prices as they are and only derives the rates,
                     // so sections are not needed here.
                     salRate = getRateAddOrMao(salePrice, purchasePrice);
                     edSalePrice.setText(InputUtil.formatTwoDecimals(salePrice));
                     double minSaleRate = getRateAddOrMao(minSalePrice, purchasePrice);
                     edMinSalePrice.setText(InputUtil.formatTwoDecimals(minSalePrice));
                     if (TextUtils.equals("4", saleConfig)) {
                            //毛利单独处理 固定金额
                            tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(salePrice - purchasePrice).setScale(2, RoundingMode.DOWN)));
                            tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(BigDecimal.valueOf(minSalePrice - purchasePrice).setScale(2, RoundingMode.DOWN)));
                     } else {
                            tvSaleRate.setText(MoneyFormatter.twoDigitFormat.format(salRate) + "%");
                            tvMinSaleRate.setText(MoneyFormatter.twoDigitFormat.format(minSaleRate) + "%");
                     }
                     // Edit mode applies the same rule 2 lock as add mode.
                     if (TextUtils.equals("2", saleConfig)) {
                            edSalePrice.setEnabled(false);
                            edMinSalePrice.setEnabled(false);
                            edSalePrice.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
                            edSalePrice.setTextColor(getResources().getColor(R.color.colorccc));
                            edMinSalePrice.setTextColor(getResources().getColor(R.color.colorccc));
                            edMinSalePrice.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
                            ivDelSalePrice.setVisibility(View.GONE);
                            ivDelMinSalePrice.setVisibility(View.GONE);
                     }
              }
       }

       /**
        * Cost = total + the three fees + invoice, where invoice = total × the costInvoice/100
        * factor and empty fees count as 0. Example: total 100, fees 5, 2 and 0, factor 0.13 gives
        * invoice 13.00 and cost 120.
        */
       private void countMoney(double cgPrice) {
              String costPriceM = edWoodenBoxPrice.getText().toString().trim();
              String logPriceM = edLogisticsPrice.getText().toString().trim();
              String otiPriceM = edOtherPrice.getText().toString().trim();
              if (TextUtils.isEmpty(costPriceM)) {
                     costPriceM = "0";
              }
              if (TextUtils.isEmpty(logPriceM)) {
                     logPriceM = "0";
              }
              if (TextUtils.isEmpty(otiPriceM)) {
                     otiPriceM = "0";
              }
              //发票金额(采购总金额*发票税率)
              double costInvoiceTemp = cgPrice * DecimalMath.divide2(costInvoice, 100.0,8);
              tvCostInvoice.setText(InputUtil.formatTwoDecimals(costInvoiceTemp));
              //成本金额：采购金额+木箱费+物流费+其他费用+发票金额
              double cgPriceTemp = cgPrice + Double.parseDouble(costPriceM) + Double.parseDouble(logPriceM) + Double.parseDouble(otiPriceM) +
                                   costInvoiceTemp;
              tvCostMoney.setText(InputUtil.formatTrimmedSixDecimals(cgPriceTemp));
       }

       /**
        * Shows the signed gap between the unit price and the average cost, at most two decimals
        * half up. For example, 12 against 10 shows 20%. Confirming saves with add() or modify(),
        * and cancelling puts the cursor at the end of the price field for correction.
        */
       private void showHintDialogPrice(double purChase) {
              NumberFormat nf = NumberFormat.getNumberInstance();
              nf.setMaximumFractionDigits(2);
              nf.setRoundingMode(RoundingMode.HALF_UP);
              String result = nf.format((purChase - this.averageCostPrice) * 100 / this.averageCostPrice) + "%";
              new SpeedyPurchasePriceCheckShowDialog(this, averageCostPrice, purChase, result, new SpeedyPurchasePriceCheckShowDialog.DialogCallBack() {
                     @Override
                     public void onitemclick(int postion, int tag) {
                            if (type == 0) {
                                   add();
                            } else {
                                   modify();
                            }
                     }
              }, new SpeedyPurchasePriceCheckShowDialog.DialogCallBack() {
                     @Override
                     public void onitemclick(int postion, int tag) {
                            edPurchasePrice.requestFocus();
                            edPurchasePrice.setSelection(edPurchasePrice.length());
                     }
              }).show();
       }

       /**
        * Confirmation for a zero unit price (tag 2) or a price above the sale price (tag 0). Every
        * tag continues with the same average-cost check before saving. With a zero price the gap
        * works out to 100, so the deviation prompt follows whenever the average is non-zero and
        * the threshold is at most 100.
        */
       private void showHintDialog(String str, String left, int tag, String
               purchasePrice) {
              BinningDialog.Builder builder = new BinningDialog.Builder(this);
              builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
              builder.setMessage(str);
              builder.setMessage1("");
              builder.setNegativeButton(left,
                      new DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(DialogInterface dialog, int which) {
                                    switch (tag) {
                                           case 0:
                                                  dialog.dismiss();
                                                  if (SpeedyPurchaseDialogPositionActivity.this.type == 0) {
                                                         double bp = Math.abs(Math.round(100 * (Double.parseDouble(purchasePrice) - averageCostPrice) / averageCostPrice));
                                                         if ((averageCostPrice != 0 && bp >= priceAvgCostP)) {
                                                                showHintDialogPrice(Double.parseDouble(purchasePrice));
                                                         } else {
                                                                add();
                                                         }
                                                  } else {
                                                         double bp = Math.abs(Math.round(100 * (Double.parseDouble(purchasePrice) - averageCostPrice) / averageCostPrice));
                                                         if ((averageCostPrice != 0 && bp >= priceAvgCostP)) {
                                                                showHintDialogPrice(Double.parseDouble(purchasePrice));
                                                         } else {
                                                                modify();
                                                         }
                                                  }
                                                  break;
                                           case 1:
                                                  dialog.dismiss();
                                                  if (SpeedyPurchaseDialogPositionActivity.this.type == 0) {
                                                         double bp = Math.abs(Math.round(100 * (Double.parseDouble(purchasePrice) - averageCostPrice) / averageCostPrice));
                                                         if ((averageCostPrice != 0 && bp >= priceAvgCostP)) {
                                                                showHintDialogPrice(Double.parseDouble(purchasePrice));
                                                         } else {
                                                                add();
                                                         }
                                                  } else {
                                                         double bp = Math.abs(Math.round(100 * (Double.parseDouble(purchasePrice) - averageCostPrice) / averageCostPrice));
                                                         if ((averageCostPrice != 0 && bp >= priceAvgCostP)) {
                                                                showHintDialogPrice(Double.parseDouble(purchasePrice));
                                                         } else {
                                                                modify();
                                                         }
                                                  }
                                                  break;
                                           case 2:
                                                  dialog.dismiss();
                                                  if (SpeedyPurchaseDialogPositionActivity.this.type == 0) {
                                                         double bp = Math.abs(Math.round(100 * (Double.parseDouble(purchasePrice) - averageCostPrice) / averageCostPrice));
                                                         if ((averageCostPrice != 0 && bp >= priceAvgCostP)) {
                                                                showHintDialogPrice(Double.parseDouble(purchasePrice));
                                                         } else {
                                                                add();
                                                         }
                                                  } else {
                                                         double bp = Math.abs(Math.round(100 * (Double.parseDouble(purchasePrice) - averageCostPrice) / averageCostPrice));
                                                         if ((averageCostPrice != 0 && bp >= priceAvgCostP)) {
                                                                showHintDialogPrice(Double.parseDouble(purchasePrice));
                                                         } else {
                                                                modify();
                                                         }
                                                  }
                                                  break;
                                    }
                             }
                      });
              // The positive button is labelled as a cancel and only dismisses the dialog, leaving
              // the form as it is.
              builder.setPositiveButton("取消",
                      new DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                             }
                      });
              builder.create().show();
       }
}
