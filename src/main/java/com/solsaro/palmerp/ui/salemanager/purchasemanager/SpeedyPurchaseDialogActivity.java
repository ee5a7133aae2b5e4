/*
 * Edits one part line of a purchase contract on a dialog-style screen. Mode 0 prepares a new line
 * and returns it to the caller as a result; mode 1 edits an existing line and saves it through
 * updateBuyContractItem. initUI reads the part bean, quantities and profit rates from the Intent.
 * Text watchers, count callbacks and a debounced runnable then keep the purchase total, cost total
 * and profit-rate labels in step with the inputs. Two requests started in onCreate fill
 * warehouseList (warehouses holding this part) and wareHouses (warehouses the user may pick),
 * which the warehouse popup and position picker both consult. The add button validates prices, may
 * pass through one or two confirmation dialogs, and ends in add() or modify().
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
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
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WarehouseListBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.CarCountLayout;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import callback.CountChangeCallback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.InputUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every edit lands in contentBean, the bean received from the caller. Warehouse and position
 * choices are written to it as soon as they are picked, while quantities, prices and fees are
 * copied from the views only when add() or modify() runs.
 */
@Deprecated
public class SpeedyPurchaseDialogActivity extends BaseActivity {

    private String TAG = "SpeedyPurchaseDialogActivity";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_position_tips)
    TextView tvPositionTips;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.tv_warehouse_tips)
    TextView tvWarehouseTips;
    @BindView(R.id.iv_del_purchase_price)
    ImageView ivDelPurchasePrice;
    @BindView(R.id.iv_del_sale_price)
    ImageView ivDelSalePrice;
    @BindView(R.id.iv_del_min_sale_price)
    ImageView ivDelMinSalePrice;
    @BindView(R.id.iv_del_wooden_box_price)
    ImageView ivDelWoodenBoxPrice;
    @BindView(R.id.iv_del_logistics_price)
    ImageView ivDelLogisticsPrice;
    @BindView(R.id.iv_del_other_price)
    ImageView ivDelOtherPrice;
    /**
     * Whole-item count. Everywhere a quantity is needed, this value is added to cclCanNum's count,
     * so the pair must be read together.
     */
    @BindView(R.id.ccl_zheng_num)
    CarCountLayout cclZhengNum;
    @BindView(R.id.tv_sale_rate)
    TextView tvSaleRate;
    @BindView(R.id.tv_min_sale_rate)
    TextView tvMinSaleRate;
    /**
     * Defective-item count; the other half of the total quantity used for the purchase total and
     * the warehouse requirement.
     */
    @BindView(R.id.ccl_can_num)
    CarCountLayout cclCanNum;
    /**
     * The three fee watchers parse this label back into a number with Double.parseDouble, so every
     * write to it must be a plain numeric string such as "0.00" or a formatTwoDecimals result.
     */
    @BindView(R.id.tv_purchase_money)
    TextView tvPurchaseMoney;
    @BindView(R.id.ed_wooden_box_price)
    EditText edWoodenBoxPrice;
    @BindView(R.id.ed_logistics_price)
    EditText edLogisticsPrice;
    @BindView(R.id.ed_other_price)
    EditText edOtherPrice;
    @BindView(R.id.ed_min_sale_price)
    EditText edMinSalePrice;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Shows the purchase total plus the box, logistics and other fees; it is rewritten by
     * countMoney, by the three fee watchers and by the delayed runnable.
     */
    @BindView(R.id.tv_cost_money)
    TextView tvCostMoney;
    @BindView(R.id.iv_cost_money)
    ImageView ivCostMoney;
    @BindView(R.id.lly_cost_count)
    LinearLayout llyCostCount;
    @BindView(R.id.ed_purchase_price)
    EditText edPurchasePrice;
    @BindView(R.id.ed_sale_price)
    EditText edSalePrice;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.lly_cost_money)
    LinearLayout llyCostMoney;

    private ErpApi warehouseApi;// 跟仓库相关的api
    private UserAuthApi loginApi;// 跟用户相关的api

    /**
     * Selects which branch of initUI runs and whether the button ends in add() or modify(); other
     * values fall through both branches.
     */
    private int type = 0;//类型 0添加 1修改
    /**
     * Percent values: 20 means a sale price 20% above the purchase price, as used by getPrice and
     * the delayed runnable.
     */
    private double saleRate;//销售利润率
    private double minSaleRate;//最低利润率
    /**
     * The part line being added or edited; getWarehouseList, the popup, the position picker and
     * onActivityResult all write warehouse and position fields into it directly.
     */
    private SpeedySalePartListBean.ContentBean contentBean;

    /**
     * Tracks whether the extra-fee panel llyCostCount is shown; initUI opens it in edit mode when
     * any fee is above zero, and the cost row toggles it.
     */
    private boolean isUnfold = false;//成本价计展开
    private LitviewAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Backing data for the popup adapter. The adapter keeps this same reference, so the list is
     * cleared and refilled before the popup is rebuilt.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Item clicks in the popup act only when this is 1, which the warehouse name click sets.
     */
    private int popuTag;//下拉弹窗tag
    ListView listView;

    /**
     * Warehouses that already hold stock of this part and brand, each with its stock position; it
     * decides whether a picked warehouse brings its position along and whether the position may be
     * changed.
     */
    List<WarehouseListBean.ContentBean> warehouseList = new ArrayList<>();
    List<SiloPositionListVO.ContentBean> positionList = new ArrayList<>();
    /**
     * Warehouses the user may choose; popup rows map to indexes here, offset by one in edit mode
     * because of the blank first row.
     */
    List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();

    /**
     * Read from the Intent in edit mode and sent back unchanged as UpdateTime in modify().
     */
    private String updateTime;

    /**
     * Lines already in the contract; add() and modify() reject a part whose part, brand, warehouse
     * and position all match an entry here.
     */
    private List<SpeedySalePartListBean.ContentBean> contractlist;

    private String temtpPositionName = "";

    /**
     * Taken from the bean; a purchase price below half of it triggers a confirmation dialog, so
     * with 100 any price under 50 asks first.
     */
    private double averageCostPrice;

    /**
     * Cart lines, read only in add mode; add() also rejects duplicates found here.
     */
    private List<SpeedySalePartListBean.ContentBean> shopList;

    /**
     * Becomes false when the chosen warehouse already has a stock position, which blocks the
     * position picker in add mode; choosing a warehouse without stock sets it back to true.
     */
    private boolean isSelectPosition = true;

    /**
     * initUI must run before both requests, because getWarehouseList reads the part and brand ids
     * from the contentBean that initUI loads.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_dialog);
        ButterKnife.bind(this);
        initUI();

        //获取有库存的仓库接口
        getWarehouseList();
        //获取用户可使用的仓库列表
        getWareHouses();

    }

    /**
     * Loads the Intent data into the views, then attaches every listener; the listeners are added
     * after the initial setText calls, so filling the fields here does not start the debounced
     * recalculation.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        // A missing "type" extra yields 2, which matches neither branch below, leaving the fields
        // at their layout defaults.
        type = getIntent().getIntExtra("type", 2);//0添加 1修改
        saleRate = getIntent().getDoubleExtra("saleRate", 0.0);
        minSaleRate = getIntent().getDoubleExtra("minSaleRate", 0.0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            contentBean = (SpeedySalePartListBean.ContentBean) bundle.getSerializable("bean");
            // Add mode: quantity starts at 1 whole and 0 defective, so the purchase total and cost
            // total both equal the last purchase price.
            if (type == 0) {
                //默认数量为1
                contractlist = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
                shopList = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("shopList");
                cclZhengNum.setCountValue(1);
                cclCanNum.setCountValue(0);
                edPurchasePrice.setText(InputUtil.formatTwoDecimals(contentBean.getLastPurchasePrice()));
                tvCostMoney.setText(InputUtil.formatTwoDecimals(contentBean.getLastPurchasePrice()));
                tvPurchaseMoney.setText(InputUtil.formatTwoDecimals(contentBean.getLastPurchasePrice()));
                ivDelSalePrice.setVisibility(View.VISIBLE);
                ivDelPurchasePrice.setVisibility(View.VISIBLE);
                ivDelMinSalePrice.setVisibility(View.VISIBLE);
                averageCostPrice = contentBean.getAverageCostPrice();
                // Passes the default retail price as the sale price; setRate derives the price
                // from saleRate when that price is 0.
                setRate(contentBean.getDefaultRetailPrice(), contentBean.getLastPurchasePrice(), contentBean.getMinSalePrice());
            } else if (type == 1) {
                // Edit mode relabels the button and restores saved quantities, prices, fees,
                // warehouse and position from the line.
                tvAdd.setText("修改");
                contractlist = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
                averageCostPrice = contentBean.getAverageCostPrice();
                updateTime = getIntent().getStringExtra("updateTime");
                cclZhengNum.setCountValue(contentBean.getContractAmount());
                // The whole count's minimum is the line's urgent offset amount, so the count view
                // is not meant to go below the part of the quantity already committed that way.
                cclZhengNum.setMinValue(contentBean.getUrgentOffsetAmount());
                cclCanNum.setCountValue(contentBean.getDefectiveAmount());
                // Shows the warehouse and position hints when the quantity exceeds the urgent
                // offset amount, the same threshold at which the add button demands both. For
                // example, offset 2 with 2 whole and 1 defective gives 3 > 2, so the hints show.
                if (contentBean.getContractAmount() + contentBean.getDefectiveAmount() > contentBean.getUrgentOffsetAmount()) {
                    tvWarehouseTips.setVisibility(View.VISIBLE);
                    tvPositionTips.setVisibility(View.VISIBLE);
                } else {
                    tvWarehouseTips.setVisibility(View.GONE);
                    tvPositionTips.setVisibility(View.GONE);
                }
                edPurchasePrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
                tvPurchaseMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractFee()));
                edWoodenBoxPrice.setText(InputUtil.formatTwoDecimals(contentBean.getWoodenBoxCostFee()));
                edLogisticsPrice.setText(InputUtil.formatTwoDecimals(contentBean.getLogisticsCostFee()));
                edOtherPrice.setText(InputUtil.formatTwoDecimals(contentBean.getOtherCostFee()));
                tvCostMoney.setText(InputUtil.formatTwoDecimals(contentBean.getCostFee()));
                tvWareHouseName.setText(contentBean.getWarehouseName());
                tvPositionName.setText(contentBean.getPositionName());
                ivDelPurchasePrice.setVisibility(View.VISIBLE);
                ivDelSalePrice.setVisibility(View.VISIBLE);
                ivDelMinSalePrice.setVisibility(View.VISIBLE);
                ivDelWoodenBoxPrice.setVisibility(View.VISIBLE);
                ivDelLogisticsPrice.setVisibility(View.VISIBLE);
                ivDelOtherPrice.setVisibility(View.VISIBLE);
                // Opens the fee panel only when a saved fee is non-zero, so the user sees the
                // amounts that make up the cost total.
                if (contentBean.getWoodenBoxCostFee() > 0 || contentBean.getLogisticsCostFee() > 0 || contentBean.getOtherCostFee() > 0) {
                    isUnfold = true;
                    llyCostCount.setVisibility(View.VISIBLE);
                    ivCostMoney.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhankai));
                }
                // Edit mode uses the saved sale price and contract price instead of the retail and
                // last purchase prices.
                setRate(contentBean.getSalePrice(), contentBean.getContractPrice(), contentBean.getMinSalePrice());
            }
        }

        //整件数量改变
        cclZhengNum.setCallback(new CountChangeCallback() {
            // Whole count changed: the total uses the new whole count plus the current defective
            // count. With 3 + 1 items at price 12.5, the purchase total becomes 50.00 and
            // countMoney adds the fees to it. With an empty price only the purchase total is
            // zeroed; the cost total and hints keep their previous values.
            @Override
            public void change(int count, int lastCount) {
                //处理总价
                if (TextUtils.isEmpty(edPurchasePrice.getText().toString())) {
                    tvPurchaseMoney.setText("0.00");
                } else {
                    int num = count + cclCanNum.getCountValue();
                    double price = Double.parseDouble(edPurchasePrice.getText().toString());
                    tvPurchaseMoney.setText(InputUtil.formatTwoDecimals(num * price));
                    countMoney(num * price);
                    // Re-evaluates the same urgent-offset threshold as initUI and the add button,
                    // so the hints follow the quantity.
                    if (num > contentBean.getUrgentOffsetAmount()) {
                        tvWarehouseTips.setVisibility(View.VISIBLE);
                        tvPositionTips.setVisibility(View.VISIBLE);
                    } else {
                        tvWarehouseTips.setVisibility(View.GONE);
                        tvPositionTips.setVisibility(View.GONE);
                    }
                }
            }
        });

        //残次品数量改变
        cclCanNum.setCallback(new CountChangeCallback() {
            // Mirror of the whole-count callback: here count is the defective value and the whole
            // count comes from cclZhengNum.
            @Override
            public void change(int count, int lastCount) {
                //处理总价
                if (TextUtils.isEmpty(edPurchasePrice.getText().toString())) {
                    tvPurchaseMoney.setText("0.00");
                } else {
                    int num = count + cclZhengNum.getCountValue();
                    double price = Double.parseDouble(edPurchasePrice.getText().toString());
                    tvPurchaseMoney.setText(InputUtil.formatTwoDecimals(num * price));
                    countMoney(num * price);
                    if (num > contentBean.getUrgentOffsetAmount()) {
                        tvWarehouseTips.setVisibility(View.VISIBLE);
                        tvPositionTips.setVisibility(View.VISIBLE);
                    } else {
                        tvWarehouseTips.setVisibility(View.GONE);
                        tvPositionTips.setVisibility(View.GONE);
                    }
                }
            }
        });

        //采购价计算
        edPurchasePrice.addTextChangedListener(new TextWatcher() {
            // The purchase price drives most derived values, so its recalculation is debounced
            // through delayRun instead of running on each keystroke.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears only while the field has text; the other five price
                // fields follow the same pattern.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPurchasePrice.setVisibility(View.GONE);
                } else {
                    ivDelPurchasePrice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dropping the pending run and posting a new one means only the last edit within
                // 600 ms triggers a recalculation. Typing "1", "12", "125" quickly runs delayRun
                // once, for 125.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }

                //延迟600ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 600);
            }
        });

        //销售价计算
        edSalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelSalePrice.setVisibility(View.GONE);
                } else {
                    ivDelSalePrice.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The sale rate is recomputed at once against the current purchase price. A
                // purchase price of 0 shows 0.00% so getRate never divides by zero.
                String purchasePrice = edPurchasePrice.getText().toString();
                String salePrice = edSalePrice.getText().toString();
                if (!TextUtils.isEmpty(purchasePrice)) {
                    double price = Double.parseDouble(purchasePrice);
                    if (!TextUtils.isEmpty(salePrice)) {
                        if (price == 0) {
                            tvSaleRate.setText("0.00%");
                        } else {
                            double rate = getRate(Double.parseDouble(salePrice), price);
                            tvSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                        }
                    } else {
                        if (price == 0) {
                            tvSaleRate.setText("0.00%");
                        } else {
                            // An empty sale price counts as 0, so the markup is -100%: getRate(0,
                            // 80) gives (0 - 80) / 80 * 100 = -100.
                            double rate = getRate(0, price);
                            tvSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                        }
                    }
                } else {
                    tvSaleRate.setText("0.00%");
                }
            }
        });

        //最低销售价计算
        edMinSalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelMinSalePrice.setVisibility(View.GONE);
                } else {
                    ivDelMinSalePrice.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same calculation as the sale price watcher, writing to the minimum-sale-rate
                // label.
                String purchasePrice = edPurchasePrice.getText().toString();
                String minSalePrice = edMinSalePrice.getText().toString();
                if (!TextUtils.isEmpty(purchasePrice)) {
                    double price = Double.parseDouble(purchasePrice);
                    if (!TextUtils.isEmpty(minSalePrice)) {
                        if (price == 0) {
                            tvMinSaleRate.setText("0.00%");
                        } else {
                            double rate = getRate(Double.parseDouble(minSalePrice), price);
                            tvMinSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                        }
                    } else {
                        if (price == 0) {
                            tvMinSaleRate.setText("0.00%");
                        } else {
                            double rate = getRate(0, price);
                            tvMinSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                        }
                    }
                } else {
                    tvMinSaleRate.setText("0.00%");
                }
            }
        });

        //木箱费用计算
        edWoodenBoxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelWoodenBoxPrice.setVisibility(View.GONE);
                } else {
                    ivDelWoodenBoxPrice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty fee fields count as "0", so parsing never sees an empty string. The
                // purchase total is read back from its label rather than recomputed.
                String woodenBoxCostFee = edWoodenBoxPrice.getText().toString().trim();
                String logisticsCostFee = edLogisticsPrice.getText().toString().trim();
                String otherCostFee = edOtherPrice.getText().toString().trim();
                if (TextUtils.isEmpty(woodenBoxCostFee)) {
                    woodenBoxCostFee = "0";
                }
                if (TextUtils.isEmpty(logisticsCostFee)) {
                    logisticsCostFee = "0";
                }
                if (TextUtils.isEmpty(otherCostFee)) {
                    otherCostFee = "0";
                }
                String money = tvPurchaseMoney.getText().toString();
                // For example, box 5, logistics 2, other empty and purchase total 30.00 gives 5 +
                // 2 + 0 + 30 = 37.00 in the cost total.
                double count = Double.parseDouble(woodenBoxCostFee) + Double.parseDouble(logisticsCostFee) + Double.parseDouble(otherCostFee) + Double.parseDouble(money);
                tvCostMoney.setText(InputUtil.formatTwoDecimals(count));
            }
        });

        //物流费用计算
        edLogisticsPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelLogisticsPrice.setVisibility(View.GONE);
                } else {
                    ivDelLogisticsPrice.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same cost sum as the box-fee watcher, triggered by the logistics field.
                String woodenBoxCostFee = edWoodenBoxPrice.getText().toString().trim();
                String logisticsCostFee = edLogisticsPrice.getText().toString().trim();
                String otherCostFee = edOtherPrice.getText().toString().trim();
                if (TextUtils.isEmpty(woodenBoxCostFee)) {
                    woodenBoxCostFee = "0";
                }
                if (TextUtils.isEmpty(logisticsCostFee)) {
                    logisticsCostFee = "0";
                }
                if (TextUtils.isEmpty(otherCostFee)) {
                    otherCostFee = "0";
                }
                String money = tvPurchaseMoney.getText().toString();
                double count = Double.parseDouble(woodenBoxCostFee) + Double.parseDouble(logisticsCostFee) + Double.parseDouble(otherCostFee) + Double.parseDouble(money);
                tvCostMoney.setText(InputUtil.formatTwoDecimals(count));
            }
        });

        //其他费用计算
        edOtherPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelOtherPrice.setVisibility(View.GONE);
                } else {
                    ivDelOtherPrice.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same cost sum again, triggered by the other-fee field.
                String woodenBoxCostFee = edWoodenBoxPrice.getText().toString().trim();
                String logisticsCostFee = edLogisticsPrice.getText().toString().trim();
                String otherCostFee = edOtherPrice.getText().toString().trim();
                if (TextUtils.isEmpty(woodenBoxCostFee)) {
                    woodenBoxCostFee = "0";
                }
                if (TextUtils.isEmpty(logisticsCostFee)) {
                    logisticsCostFee = "0";
                }
                if (TextUtils.isEmpty(otherCostFee)) {
                    otherCostFee = "0";
                }
                String money = tvPurchaseMoney.getText().toString();
                double count = Double.parseDouble(woodenBoxCostFee) + Double.parseDouble(logisticsCostFee) + Double.parseDouble(otherCostFee) + Double.parseDouble(money);
                tvCostMoney.setText(InputUtil.formatTwoDecimals(count));
            }
        });
    }

    //言值发生变化
    private Handler handler = new Handler();
    /**
     * Runs 600 ms after the last purchase price change. It refreshes the purchase and cost totals,
     * then either keeps the sale and minimum prices and shows their markup, or regenerates them
     * from saleRate and minSaleRate.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            String purchasePrice = edPurchasePrice.getText().toString();
            String salePrice = edSalePrice.getText().toString();
            String minSalePrice = edMinSalePrice.getText().toString();
            // When the bean's original sale price is 0 (the default retail price in add mode, the
            // sale price in edit mode), the typed value is ignored and treated as 0.00. This makes
            // the sale price be regenerated from saleRate on every purchase price change.
            if (type == 0) {
                if (contentBean.getDefaultRetailPrice() == 0) {
                    salePrice = "0.00";
                }
            } else {
                if (contentBean.getSalePrice() == 0) {
                    salePrice = "0.00";
                }
            }
            // Same rule for the minimum price: a bean with minimum price 0 always gets it
            // regenerated from minSaleRate.
            if (contentBean.getMinSalePrice() == 0) {
                minSalePrice = "0.00";
            }
            if (!TextUtils.isEmpty(purchasePrice)) {
                double price = Double.parseDouble(purchasePrice);
                // Quantity is whole plus defective, matching the count callbacks.
                int num = cclCanNum.getCountValue() + cclZhengNum.getCountValue();
                tvPurchaseMoney.setText(InputUtil.formatTwoDecimals(num * price));
                countMoney(num * price);
                if (!TextUtils.isEmpty(salePrice)) {
                    // A zero sale price is replaced by purchase price × (1 + saleRate/100). With
                    // saleRate 20 and price 50 that is 60.00, and the label is built by string
                    // concatenation, so it reads "20.0%" rather than a formatted value.
                    if (Double.parseDouble(salePrice) == 0) {
                        if (price != 0) {
                            salePrice = String.valueOf(saleRate / 100 * price + price);
                            edSalePrice.setText(InputUtil.formatTwoDecimals(Double.parseDouble(salePrice)));
                            tvSaleRate.setText(saleRate + "%");
                        } else {
                            tvSaleRate.setText("0.00%");
                        }
                    } else {
                        if (price != 0) {
                            double rate = getRate(Double.parseDouble(salePrice), price);
                            tvSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                        } else {
                            tvSaleRate.setText("0.00%");
                        }
                    }
                } else {
                    // An empty sale price is regenerated without the price != 0 check; a purchase
                    // price of 0 then yields 0.00 while the label still shows saleRate.
                    salePrice = String.valueOf(saleRate / 100 * price + price);
                    edSalePrice.setText(InputUtil.formatTwoDecimals(Double.parseDouble(salePrice)));
                    tvSaleRate.setText(saleRate + "%");
                }

                // The minimum price follows the same three cases as the sale price, using
                // minSaleRate and tvMinSaleRate.
                if (!TextUtils.isEmpty(minSalePrice)) {
                    if (Double.parseDouble(minSalePrice) == 0) {
                        if (price != 0) {
                            minSalePrice = String.valueOf(minSaleRate / 100 * price + price);
                            edMinSalePrice.setText(InputUtil.formatTwoDecimals(Double.parseDouble(minSalePrice)));
                            tvMinSaleRate.setText(minSaleRate + "%");
                        } else {
                            tvMinSaleRate.setText("0.00%");
                        }
                    } else {
                        if (price != 0) {
                            double rate = getRate(Double.parseDouble(minSalePrice), price);
                            tvMinSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                        } else {
                            tvMinSaleRate.setText("0.00%");
                        }
                    }
                } else {
                    if (price != 0) {
                        minSalePrice = String.valueOf(minSaleRate / 100 * price + price);
                        edMinSalePrice.setText(InputUtil.formatTwoDecimals(Double.parseDouble(minSalePrice)));
                        tvMinSaleRate.setText(minSaleRate + "%");
                    } else {
                        tvMinSaleRate.setText("0.00%");
                    }
                }
            } else {
                // With no purchase price, both totals and both rates go to zero; the sale and
                // minimum price fields are left as they are.
                tvPurchaseMoney.setText("0.00");
                tvCostMoney.setText("0.00");
                tvSaleRate.setText("0.00%");
                tvMinSaleRate.setText("0.00%");
            }
        }
    };

    //重定义总价
    private void countMoney(double money) {
        // Same cost sum as the fee watchers, but takes the purchase total as an argument, so
        // callers can pass the value they just computed instead of re-reading the label.
        String woodenBoxCostFee = edWoodenBoxPrice.getText().toString().trim();
        String logisticsCostFee = edLogisticsPrice.getText().toString().trim();
        String otherCostFee = edOtherPrice.getText().toString().trim();
        if (TextUtils.isEmpty(woodenBoxCostFee)) {
            woodenBoxCostFee = "0";
        }
        if (TextUtils.isEmpty(logisticsCostFee)) {
            logisticsCostFee = "0";
        }
        if (TextUtils.isEmpty(otherCostFee)) {
            otherCostFee = "0";
        }
        double count = money + Double.parseDouble(woodenBoxCostFee) + Double.parseDouble(logisticsCostFee) + Double.parseDouble(otherCostFee);
        tvCostMoney.setText(InputUtil.formatTwoDecimals(count));
    }

    /**
     * One handler for the add, cancel, clear-icon, warehouse, position and fee-toggle clicks.
     */
    @OnClick({R.id.iv_del_purchase_price, R.id.iv_del_sale_price, R.id.iv_del_wooden_box_price, R.id.iv_del_min_sale_price, R.id.iv_del_logistics_price, R.id.iv_del_other_price, R.id.tv_clear, R.id.tv_add, R.id.tv_ware_house_name, R.id.tv_position_name, R.id.lly_cost_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Checks run in order: quantity non-zero; warehouse and position present when the
                // quantity exceeds the urgent offset; sale price present and non-zero; minimum
                // price present, non-zero and not above the sale price; purchase price present.
                // Only then do the purchase price checks open dialogs or call add()/modify()
                // directly.
                int num = cclZhengNum.getCountValue() + cclCanNum.getCountValue();
                if (num == 0) {
                    showToast("配件数量不能为0", false);
                    return;
                }
                // Up to the urgent offset amount no location is required; beyond it both the
                // warehouse and position labels must be non-empty.
                if (num > contentBean.getUrgentOffsetAmount()) { //超过可加库存数量
                    if (TextUtils.isEmpty(tvWareHouseName.getText().toString())) {
                        showToast("请选择仓库", false);
                        return;
                    }
                    if (TextUtils.isEmpty(tvPositionName.getText().toString())) {
                        showToast("请选择仓位", false);
                        return;
                    }
                }
                // Reaching add() or modify() requires these three fields to pass the checks below,
                // which is why add() can parse them without testing for empty text.
                String salePrice = edSalePrice.getText().toString().trim();
                String minSalePrice = edMinSalePrice.getText().toString().trim();
                String purchasePrice = edPurchasePrice.getText().toString().trim();
                if (!TextUtils.isEmpty(salePrice)) {
                    if (Double.parseDouble(salePrice) == 0) {
                        showToast("销售价必须大于0", false);
                        break;
                    } else {
                        if (!TextUtils.isEmpty(minSalePrice)) {
                            if (Double.parseDouble(minSalePrice) == 0) {
                                showToast("最低售价必须大于0", false);
                                break;
                            } else {
                                // A minimum of 80 against a sale price of 60 is rejected; equal
                                // values pass.
                                if (Double.parseDouble(minSalePrice) > Double.parseDouble(salePrice)) {
                                    showToast("最低售价必须小于等于销售价", false);
                                    break;
                                }
                                if (!TextUtils.isEmpty(purchasePrice)) {
                                    //采购价
                                    if (Double.parseDouble(purchasePrice) == 0) {
                                        // A zero purchase price opens a dialog with tag 2, which
                                        // applies the half-average-cost check after the user
                                        // confirms.
                                        if (type == 0) {
                                            showHintDialog("采购价为0，是否继续添加", "继续添加", 2, purchasePrice);
                                            break;
                                        } else if (type == 1) {
                                            showHintDialog("采购价为0，是否继续修改", "继续修改", 2, purchasePrice);
                                            break;
                                        }
                                        break;
                                    } else {
                                        if (type == 0) {
                                            // A purchase price above the sale price is checked
                                            // before the cost rule. For example, price 120 with
                                            // sale 100 warns; price 40 with sale 100 and average
                                            // cost 100 warns because 40 < 50; price 60 goes
                                            // straight through.
                                            if (Double.parseDouble(purchasePrice) > Double.parseDouble(salePrice)) { //采购价大于销售价
                                                showHintDialog("采购价高于销售价，是否继续添加", "继续添加", 0, purchasePrice);
                                                break;
                                            } else if (Double.parseDouble(purchasePrice) < averageCostPrice / 2) { //采购价小于成本价的50%
                                                showHintDialog("采购价低于成本价的50%，是否继续添加", "继续添加", 0, purchasePrice);
                                                break;
                                            } else {
                                                add();
                                            }
                                        } else if (type == 1) {
                                            if (Double.parseDouble(purchasePrice) > Double.parseDouble(salePrice)) { //采购价大于销售价
                                                showHintDialog("采购价高于销售价，是否继续修改", "继续修改", 0, purchasePrice);
                                                break;
                                            } else if (Double.parseDouble(purchasePrice) < averageCostPrice / 2) { //采购价小于成本价的50%
                                                showHintDialog("采购价低于成本价的50%，是否继续修改", "继续修改", 0, purchasePrice);
                                                break;
                                            } else {
                                                modify();
                                            }
                                        }
                                        break;
                                    }
                                } else {
                                    showToast("请输入采购价", false);
                                    break;
                                }
                            }
                        } else {
                            showToast("请输入最低售价", false);
                            break;
                        }
                    }
                } else {
                    showToast("请输入销售价", false);
                    break;
                }
            // The clear icons empty their field; the field's watcher then hides the icon again and
            // recomputes the dependent totals or rates.
            case R.id.iv_del_logistics_price:
                ivDelLogisticsPrice.setVisibility(View.GONE);
                edLogisticsPrice.setText("");
                break;
            case R.id.iv_del_min_sale_price:
                ivDelMinSalePrice.setVisibility(View.GONE);
                edMinSalePrice.setText("");
                break;
            // In edit mode the position is fixed when the line's warehouse appears among the stock
            // warehouses; otherwise CangWeiListActivity opens with request code 100, which
            // onActivityResult handles.
            case R.id.tv_position_name:
                if (type == 1) {
                    boolean conFlag = false;
                    for (int i = 0; i < warehouseList.size(); i++) {
                        WarehouseListBean.ContentBean bean = warehouseList.get(i);
                        if (bean.getWarehouseId() == contentBean.getWarehouseId()) {
                            conFlag = true;
                            break;
                        }
                    }
                    if (conFlag) {
                        showToast("当前仓位不可修改", false);
                    } else {
                        Intent intent = new Intent(this, CangWeiListActivity.class);
                        intent.putExtra("wareHouseId", contentBean.getWarehouseId());
                        intent.putExtra("positionId", contentBean.getPositionId());
                        startActivityForResult(intent, 100);
                    }
                    return;
                }
                // Warehouse id 0 means none chosen, the state set by the blank popup row and by
                // the defaults.
                if (contentBean.getWarehouseId() == 0) {
                    showToast("请先选择仓库", false);
                    return;
                }
                // In add mode the picker stays locked after a stock warehouse with a position was
                // picked, either automatically in getWarehouseList or from the popup.
                if (isSelectPosition) {
                    Intent intent = new Intent(this, CangWeiListActivity.class);
                    intent.putExtra("wareHouseId", contentBean.getWarehouseId());
                    intent.putExtra("positionId", contentBean.getPositionId());
                    startActivityForResult(intent, 100);
                } else {
                    showToast("当前仓位不可修改", false);
                }
                break;
            case R.id.tv_ware_house_name:
                // popupWindow is set to null so showPopuWindow builds a new window and adapter
                // around the refilled list.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                // In edit mode a blank first row lets the user clear the warehouse; it shifts
                // every other row's index by one relative to wareHouses.
                if (type == 1) {
                    list.add("");
                }
                for (int i = 0; i < wareHouses.size(); i++) {
                    list.add(wareHouses.get(i).getWarehouseName());
                }
                showPopuWindow(tvWareHouseName);
                break;
            case R.id.iv_del_other_price:
                ivDelOtherPrice.setVisibility(View.GONE);
                edOtherPrice.setText("");
                break;
            // Toggles the fee panel and swaps the arrow icon; isUnfold keeps the state for the
            // next click.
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
            case R.id.iv_del_wooden_box_price:
                ivDelWoodenBoxPrice.setVisibility(View.GONE);
                edWoodenBoxPrice.setText("");
                break;
            // Cancel finishes without setting a result.
            case R.id.tv_clear:
                finish();
                break;
            case R.id.iv_del_purchase_price:
                ivDelPurchasePrice.setVisibility(View.GONE);
                edPurchasePrice.setText("");
                break;
            case R.id.iv_del_sale_price:
                ivDelSalePrice.setVisibility(View.GONE);
                edSalePrice.setText("");
                break;
        }
    }

    //添加
    private void add() {
        // A line counts as a duplicate when part, brand, warehouse and position ids all match one
        // in the contract list or the cart; the first match stops the add with a toast.
        for (int i = 0; i < contractlist.size(); i++) {
            SpeedySalePartListBean.ContentBean bean = contractlist.get(i);
            if (bean.getPartId() == contentBean.getPartId() && bean.getBrandId() == contentBean.getBrandId() &&
                    bean.getWarehouseId() == contentBean.getWarehouseId() && bean.getPositionId() == contentBean.getPositionId()) {
                showToast("该配件已经在合同列表中", false);
                return;
            }
        }

        for (int i = 0; i < shopList.size(); i++) {
            SpeedySalePartListBean.ContentBean bean = shopList.get(i);
            if (bean.getPartId() == contentBean.getPartId() && bean.getBrandId() == contentBean.getBrandId() &&
                    bean.getWarehouseId() == contentBean.getWarehouseId() && bean.getPositionId() == contentBean.getPositionId()) {
                showToast("该配件已经在购物车列表中", false);
                return;
            }
        }

        // The item type code and name are fixed for every line added here.
        contentBean.setContractItemType("D069001");
        contentBean.setContractItemName("配件费");
        contentBean.setTotalAmount(cclZhengNum.getCountValue());
        contentBean.setTotalDefAmount(cclCanNum.getCountValue());
        // The purchase price input is stored as SalePrice and the sale price input as
        // DefaultRetailPrice.
        contentBean.setSalePrice(Double.parseDouble(edPurchasePrice.getText().toString()));
        contentBean.setDefaultRetailPrice(Double.parseDouble(edSalePrice.getText().toString()));
        contentBean.setMinSalePrice(Double.parseDouble(edMinSalePrice.getText().toString()));
        // Fees are written only when their field has text, so an empty field leaves the value the
        // bean already carried.
        String woodenBoxCostFee = edWoodenBoxPrice.getText().toString();
        if (!TextUtils.isEmpty(woodenBoxCostFee)) {
            contentBean.setWoodenBoxCostFee(Double.parseDouble(woodenBoxCostFee));
        }
        String logisticsCostFee = edLogisticsPrice.getText().toString();
        if (!TextUtils.isEmpty(logisticsCostFee)) {
            contentBean.setLogisticsCostFee(Double.parseDouble(logisticsCostFee));
        }
        String otherCostFee = edOtherPrice.getText().toString();
        if (!TextUtils.isEmpty(otherCostFee)) {
            contentBean.setOtherCostFee(Double.parseDouble(otherCostFee));
        }
        // The updated bean goes back under "bean" inside a "bundle" extra, the same keys initUI
        // reads from the Intent.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", contentBean);
        intent.putExtra("bundle", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    //修改
    private void modify() {
        // The duplicate check skips the line being edited by comparing ids, so saving without
        // moving the part is allowed.
        for (int i = 0; i < contractlist.size(); i++) {
            SpeedySalePartListBean.ContentBean bean = contractlist.get(i);
            if (bean.getPartId() == contentBean.getPartId() && bean.getBrandId() == contentBean.getBrandId() &&
                    bean.getWarehouseId() == contentBean.getWarehouseId() && bean.getPositionId() == contentBean.getPositionId()) {
                if (bean.getId() != contentBean.getId()) {
                    showToast("该配件已经在合同列表中", false);
                    return;
                }
            }
        }

        // Empty fee fields are sent as 0 rather than left out.
        String woodenBoxCostFee = edWoodenBoxPrice.getText().toString().trim();
        String logisticsCostFee = edLogisticsPrice.getText().toString().trim();
        String otherCostFee = edOtherPrice.getText().toString().trim();
        if (TextUtils.isEmpty(woodenBoxCostFee)) {
            woodenBoxCostFee = "0";
        }
        if (TextUtils.isEmpty(logisticsCostFee)) {
            logisticsCostFee = "0";
        }
        if (TextUtils.isEmpty(otherCostFee)) {
            otherCostFee = "0";
        }

        // Counts and fees are sent as numbers, while the purchase, sale and minimum prices are
        // sent as the raw field text.
        Map<String, Object> map = new HashMap<>();
        map.put("Id", contentBean.getId());
        map.put("ContractId", contentBean.getContractId());
        map.put("ContractAmount", cclZhengNum.getCountValue());
        map.put("DefectiveAmount", cclCanNum.getCountValue());
        map.put("ContractPrice", edPurchasePrice.getText().toString());
        map.put("WoodenBoxCostFee", Double.parseDouble(woodenBoxCostFee));
        map.put("LogisticsCostFee", Double.parseDouble(logisticsCostFee));
        map.put("OtherCostFee", Double.parseDouble(otherCostFee));
        map.put("SalePrice", edSalePrice.getText().toString());
        map.put("MinSalePrice", edMinSalePrice.getText().toString());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("PositionId", contentBean.getPositionId());
        // Echoes the updateTime received in the Intent.
        map.put("UpdateTime", updateTime);
        requestEnqueue(true, warehouseApi.updateBuyContractItem(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Status "1" finishes with RESULT_OK and no data extras; any other status shows
                // the server message and keeps the screen open. onFailure does nothing.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("配件信息已修改成功", true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Fills the sale and minimum price fields and their rate labels from a price pair. With
     * saleRate 20, sale price 0 and purchase 50, the field shows 60.00 and the label 20.00%. With
     * sale 75 and purchase 50, the label shows 50.00%. When saleRate is 0 the given price is shown
     * with the label "0.00%".
     */
    private void setRate(double salePrice, double purchasePrice, double minSalePrice) {
        //销售价
        if (saleRate == 0) { //未设置销售利润率
            edSalePrice.setText(InputUtil.formatTwoDecimals(salePrice));
            tvSaleRate.setText(InputUtil.formatTwoDecimals(saleRate) + "%");
        } else { //设置销售利润率
            if (salePrice == 0) {//默认零售价为0
                double price = getPrice(saleRate, purchasePrice);
                edSalePrice.setText(InputUtil.formatTwoDecimals(price));
                tvSaleRate.setText(InputUtil.formatTwoDecimals(saleRate) + "%");
            } else {
                double rate = getRate(salePrice, purchasePrice);
                tvSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                edSalePrice.setText(InputUtil.formatTwoDecimals(salePrice));
            }
        }
        // Runs after the branches above and overrides them: equal prices or a zero purchase price
        // always show 0.00%, which also avoids the division inside getRate.
        if (salePrice == purchasePrice || purchasePrice == 0) {
            tvSaleRate.setText("0.00%");
        }

        //最低销售价
        if (minSaleRate == 0) { //未设置最低利润率
            // With no minimum rate set, only the price is filled; the rate label keeps whatever
            // text it had unless the zero check below replaces it.
            edMinSalePrice.setText(InputUtil.formatTwoDecimals(minSalePrice));
        } else { //设置最低利润率
            if (minSalePrice == 0) {//最低售价为0
                double price = getPrice(minSaleRate, purchasePrice);
                edMinSalePrice.setText(InputUtil.formatTwoDecimals(price));
                tvMinSaleRate.setText(InputUtil.formatTwoDecimals(minSaleRate) + "%");
            } else {
                double rate = getRate(minSalePrice, purchasePrice);
                tvMinSaleRate.setText(InputUtil.formatTwoDecimals(rate) + "%");
                edMinSalePrice.setText(InputUtil.formatTwoDecimals(minSalePrice));
            }
        }
        // Same override as for the sale rate.
        if (minSalePrice == purchasePrice || purchasePrice == 0) {
            tvMinSaleRate.setText("0.00%");
        }
    }

    /**
     * 根据售价 得到售价利润率
     */
    private double getRate(double salePrice, double purchasePrice) {
        // Markup as a percent of the purchase price: getRate(120, 100) gives (120 - 100) / 100 *
        // 100 = 20. A purchasePrice of 0 divides by zero, so callers check for it first.
        return (salePrice - purchasePrice) / purchasePrice * 100;
    }

    /**
     * 根据利润率 得到销售价格
     */
    private double getPrice(double saleRate, double purchasePrice) {
        // Inverse of getRate: getPrice(20, 100) gives 0.2 * 100 + 100 = 120.
        return saleRate / 100 * purchasePrice + purchasePrice;
    }

    /**
     * Asks for the warehouses that hold this part and brand and replaces warehouseList with the
     * reply; onFailure does nothing, which leaves the list empty.
     */
    private void getWarehouseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        requestEnqueue(false, warehouseApi.getInventoryWarehouseByBrandPart(RequestBodyBuilder.toRequestBody(map)), new Callback<WarehouseListBean>() {
            @Override
            public void onResponse(Call<WarehouseListBean> call, Response<WarehouseListBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<WarehouseListBean.ContentBean> warehouses = response.body().getContent();
                    warehouseList.clear();
                    warehouseList.addAll(warehouses);
                    // In add mode, a single stock warehouse is chosen automatically together with
                    // its position, so the user need not pick one.
                    if (type == 0) {
                        if (warehouseList.size() == 1) {
                            WarehouseListBean.ContentBean bean = warehouseList.get(0);
                            contentBean.setWarehouseId(bean.getWarehouseId());
                            contentBean.setWarehouseName(bean.getWarehouseName());
                            contentBean.setPositionId(bean.getPositionId());
                            contentBean.setPositionName(bean.getPositionName());
                            tvWareHouseName.setText(bean.getWarehouseName());
                            tvPositionName.setText(bean.getPositionName());
                            // A non-empty position name locks the position picker, matching the
                            // isSelectPosition check in the click handler.
                            if (!TextUtils.isEmpty(bean.getPositionName())) {
                                isSelectPosition = false;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseListBean> call, Throwable throwable) {

            }
        });
    }

    //获取用户可使用的仓库列表
    private void getWareHouses() {
        // Loads the warehouses the user may choose, passing "0" as the request argument. Results
        // are appended without clearing, and this runs once from onCreate.
        requestEnqueue(false, loginApi.getUserWarehouseList(String.valueOf(0)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> wareHouses1 = response.body().getContent();
                    wareHouses.addAll(wareHouses1);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {
                showToast("网络请求失败", false);
            }
        });
    }

    //显示下来弹窗
    private void showPopuWindow(View view) {
        // A null popupWindow, set by the warehouse click, causes a rebuild with a new adapter over
        // list; an existing window is simply shown again.
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = contentView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            // The popup matches the anchor's width and is focusable, so it takes touches until it
            // is dismissed.
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // More than five rows caps the height at five measured rows. If the first row measures
            // 48 pixels, the height becomes 5 × 48 = 240 and the rest scrolls.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int totalHeight = 5 * (listItem.getMeasuredHeight());
                popupWindow.setHeight(totalHeight);
            }
            // Gives the popup a transparent background.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Shows the open arrow on the warehouse label; the dismiss listener below restores the
        // closed arrow.
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tvWareHouseName.setCompoundDrawables(null, null, rightDrawable, null);
        //popupwindow的点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows are mapped back to wareHouses: directly in add mode, and at position - 1 in
                // edit mode, where row 0 is the blank entry.
                if (popuTag == 1) {
                    UserWareHouseVO.ContentBean bean = null;
                    // In edit mode, row 0 clears the warehouse and position on both the bean and
                    // the labels, then closes without the stock lookup.
                    if (type == 1) {
                        if (position == 0) {
                            contentBean.setWarehouseName("");
                            contentBean.setWarehouseId(0);
                            tvWareHouseName.setText("");
                            tvPositionName.setText("");
                            contentBean.setPositionId(0);
                            contentBean.setPositionName("");
                            popupWindow.dismiss();
                            return;
                        } else if (position > 0) {
                            bean = wareHouses.get(position - 1);
                        }
                    } else {
                        bean = wareHouses.get(position);
                    }
                    contentBean.setWarehouseName(bean.getWarehouseName());
                    contentBean.setWarehouseId(bean.getId());
                    tvWareHouseName.setText(bean.getWarehouseName());
                    boolean flag = false;
                    // When the chosen warehouse already holds stock, its stock position is
                    // adopted; a non-zero position id also locks the picker.
                    for (int i = 0; i < warehouseList.size(); i++) {
                        WarehouseListBean.ContentBean bean1 = warehouseList.get(i);
                        if (bean1.getWarehouseId() == bean.getId()) {
                            flag = true;
                            tvPositionName.setText(bean1.getPositionName());
                            contentBean.setPositionId(bean1.getPositionId());
                            contentBean.setPositionName(bean1.getPositionName());
                            if (bean1.getPositionId() != 0) {
                                isSelectPosition = false;
                            }
                            break;
                        }
                    }
                    // A warehouse without stock clears the position and unlocks the picker, so a
                    // position must be chosen through CangWeiListActivity.
                    if (!flag) {
                        tvPositionName.setText("");
                        contentBean.setPositionId(0);
                        contentBean.setPositionName("");
                        isSelectPosition = true;
                    }
                    popupWindow.dismiss();
                }
            }
        });

        /**popupwindow消失的监听*/
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Restores the closed arrow however the popup closes, whether from a row click or an
            // outside touch.
            @Override
            public void onDismiss() {
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                tvWareHouseName.setCompoundDrawables(null, null, rightDrawable, null);
            }
        });
    }

    /**
     * Receives the position picked in CangWeiListActivity under request code 100.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Only a successful result with data changes the position; a missing "positionId"
                // extra stores 0.
                if (RESULT_OK == resultCode && data != null) {
                    contentBean.setPositionId(data.getIntExtra("positionId", 0));
                    contentBean.setPositionName(data.getStringExtra("positionName"));
                    tvPositionName.setText(contentBean.getPositionName());
                }
                break;
        }
    }

    //弹窗提示
    private void showHintDialog(String message, String feature, int tag, String price) {
        // The negative button carries the continue action and the positive button cancels, so the
        // dialog's button order is not the usual confirm-on-positive.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(message);
        builder.setMessage1("");
        builder.setNegativeButton(feature, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tag chooses what confirming does: 0 calls add(), 1 calls modify(), and 2
                // first applies the half-average-cost rule to the given price.
                switch (tag) {
                    case 0:
                        add();
                        dialog.dismiss();
                        break;
                    case 1:
                        modify();
                        dialog.dismiss();
                        break;
                    case 2:
                        // Tag 2 follows a zero purchase price. With average cost 100, 0 < 50, so a
                        // second dialog asks again before adding. With average cost 0, 0 < 0 is
                        // false and add() runs at once.
                        if (type == 0) {
                            if (Double.parseDouble(price) < averageCostPrice / 2) { //采购价小于成本价的50%
                                dialog.dismiss();
                                showHintDialog("采购价低于成本价的50%，是否继续添加", "继续添加", 0, price);
                            } else {
                                add();
                                dialog.dismiss();
                            }
                        } else {
                            if (Double.parseDouble(price) < averageCostPrice / 2) { //采购价小于成本价的50%
                                showHintDialog("采购价低于成本价的50%，是否继续修改", "继续修改", 0, price);
                                break;
                            } else {
                                modify();
                                dialog.dismiss();
                            }
                        }
                        break;
                }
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
     * popupwindow点击的adapter
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        /**
         * Holds the same list instance the activity fills, so each rebuild in showPopuWindow sees
         * the current warehouse names.
         */
        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call without reusing convertView; showPopuWindow also
            // calls this once with a null parent-less view to measure row height.
            View popuview = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            //左边的文字
            TextView tv_ware_house_name = popuview.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return popuview;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the row index rather than the name; the click listener maps indexes itself
            // and does not call this.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

}
