/*
 * Sets up the screen where one part line of a sale-contract return is added or edited. initUI
 * reads the launch Intent extras, then shows or hides the price, cost, supplier, scrap and
 * salesman sections according to returnType, packagePointType and the user's permissions. In add
 * mode the part bean and the existing part list come from Bundle extras; when "type" is "1",
 * initView loads the data instead. The return price, the percentage field edZhe and the discounted
 * price edZhePrice are kept in step by text watchers that share three boolean flags so they do not
 * re-trigger each other. For return type D043005 the actual price copies the discounted price
 * after each of those changes.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleContractBackOutPartSetAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.List;

import app.api.UserAuthApi;
import app.api.WarehouseApi;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;
import app.permission.WarehouseFilter;

public class SaleContractBackOutPartSetActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    @BindView(R.id.tv_position_name_2)
    TextView tvPositionName2;
    @BindView(R.id.tv_position_name_3)
    TextView tvPositionName3;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.iv_del_back_money)
    ImageView ivDelBackMoney;
    @BindView(R.id.ccl_scrap_num_1)
    CarCountLayout cclScrapNum1;
    @BindView(R.id.ccl_scrap_num_2)
    CarCountLayout cclScrapNum2;
    @BindView(R.id.ccl_scrap_num_3)
    CarCountLayout cclScrapNum3;
    @BindView(R.id.ll_scrap_num_1)
    LinearLayout llScrapNum1;
    @BindView(R.id.ll_scrap_num_2)
    LinearLayout llScrapNum2;
    @BindView(R.id.ll_scrap_num_3)
    LinearLayout llScrapNum3;
    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.iv_del_zhe_price)
    ImageView ivDelZhePrice;
    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;
    @BindView(R.id.iv_del_actual_money)
    ImageView ivDelActualMoney;
    @BindView(R.id.tv_back_out_remark)
    EditText tvBackOutRemark;
    /**
     * Created in initUI and attached to recyclerview, which has pull-refresh and load-more turned
     * off.
     */
    private SaleContractBackOutPartSetAdapter adapter;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_sale_man_name)
    TextView tvSaleManName;
    @BindView(R.id.iv_del_sale_man_name)
    ImageView ivDelSaleManName;
    @BindView(R.id.lly_sale_man)
    LinearLayout llySaleMan;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    private Intent intent;
    /**
     * Read from the "IsShared" extra and defaults to false when the extra is absent.
     */
    private boolean IsShared;
    /**
     * Overwritten in initUI from the "returnType" extra. The values D043001 and D043005 choose
     * most of the visibility branches below.
     */
    private String returnType = "";
    /**
     * Filled only in add mode, from the "list" entry of the "bundle" extra. It stays empty when
     * either the bundle or the entry is absent.
     */
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    /**
     * All three ids are read from Intent extras and default to 0.
     */
    private long contractId, urgentContractId, ContractItemId;
    /**
     * A saleSalesman of 0 means no salesman is chosen. The clear button resets it to 0, and
     * outside D043001 initUI replaces a 0 with the logged-in user's id.
     */
    private int saleSalesman, PackagePointId;
    /**
     * "1" selects edit mode. Any other value selects add mode, which reads the beans from the
     * Intent.
     */
    private String type = "0";
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    /**
     * In add mode bean1 is the part passed in the "bundle1" extra, and bean2 to bean4 start as new
     * empty beans.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean1, bean2, bean3, bean4;
    private WarehouseApi warehouseApi;
    private UserAuthApi loginApi;
    @BindView(R.id.ed_zhe)
    EditText edZhe;
    @BindView(R.id.iv_del_zhe)
    ImageView ivDelZhe;
    private String updateTime = "";
    /**
     * Copied from bean1 in add mode. Together with D043001 it swaps the normal layout for the
     * disabled-scrap layout.
     */
    private boolean isDefective = false;
    /**
     * Set only while the back-price watcher writes edZhePrice, so the edZhePrice watcher does not
     * recompute the percentage from its own output.
     */
    private boolean isEditBackMoney = false;
    /**
     * Set only while the edZhe watcher writes edZhePrice, and it guards the edZhePrice watcher in
     * the same way.
     */
    private boolean isEditPrice = false;
    /**
     * Set only while the edZhePrice watcher writes edZhe, so the edZhe watcher does not write
     * edZhePrice back.
     */
    private boolean isEditZhe = false;
    @BindView(R.id.ccl_disable_scrap)
    CarCountLayout cclDisableScrap;
    @BindView(R.id.lly_normal_view)
    LinearLayout llyNormalView;
    @BindView(R.id.lly_disabled_view)
    LinearLayout llyDisabledView;
    /**
     * Taken from bean1 as soon as bean1 is read in add mode.
     */
    private double averageCostPrice;
    @BindView(R.id.tv_sale_cost)
    TextView tvSaleCost;
    @BindView(R.id.tv_return_cost)
    TextView tvReturnCost;
    @BindView(R.id.ll_has_add_return_num)
    LinearLayout llHasAddReturnNum;
    @BindView(R.id.ll_return_cost_price)
    LinearLayout llReturnCostPrice;
    @BindView(R.id.ll_actual_price)
    LinearLayout llActualPrice;
    /**
     * Both values come from extras. packagePointType decides whether the supplier card and the
     * scrap rows are shown.
     */
    private String packagePointType, packagePointName;
    @BindView(R.id.cv_supplier_layout)
    CardView cvSupplierLayout;
    @BindView(R.id.ed_back_cost_price)
    EditText edBackCostPrice;
    @BindView(R.id.iv_del_back_cost_money)
    ImageView ivDelBackCostMoney;
    @BindView(R.id.ed_supplier_back_price)
    EditText edSupplierBackPrice;
    @BindView(R.id.ed_return_cost_price)
    EditText edReturnCostPrice;
    @BindView(R.id.iv_del_supplier_back_price)
    ImageView ivDelSupplierBackPrice;
    @BindView(R.id.iv_del_supplier_cost_price)
    ImageView ivDelSupplierCostPrice;
    @BindView(R.id.ll_return_price_cost)
    LinearLayout llReturnPriceCost;
    @BindView(R.id.ll_return_discount_price)
    LinearLayout llReturnDiscountPrice;
    @BindView(R.id.ll_zhe)
    LinearLayout llZhe;

    private void initUI() {
        // The API clients are created first, because the loaders called later in this method use
        // them.
        warehouseApi = initApi(WarehouseApi.class);
        loginApi = initApi(UserAuthApi.class);
        numCallBack();
        intent = getIntent();
        IsShared = intent.getBooleanExtra("IsShared", false);
        returnType = intent.getStringExtra("returnType");
        updateTime = intent.getStringExtra("updateTime");
        contractId = intent.getLongExtra("contractId", 0);
        saleSalesman = intent.getIntExtra("saleMan", 0);
        urgentContractId = intent.getLongExtra("urgentContractId", 0);
        ContractItemId = intent.getLongExtra("ContractItemId", 0);
        PackagePointId = intent.getIntExtra("PackagePointId", 0);
        type = intent.getStringExtra("type");//0：新增 1：编辑
        packagePointType = intent.getStringExtra("packagePointType");
        packagePointName = intent.getStringExtra("packagePointName");
        // The supplier card is hidden for these two point types and shown for every other value,
        // including null.
        if (TextUtils.equals(packagePointType, "D157002") || TextUtils.equals(packagePointType, "D157003")) {
            cvSupplierLayout.setVisibility(View.GONE);
        } else {
            cvSupplierLayout.setVisibility(View.VISIBLE);
        }
        // Nothing later in this method shows these rows again, so the WarehouseFilter decision is
        // final here.
        if (WarehouseFilter.hidesScrapNum(packagePointType)) {
            llScrapNum1.setVisibility(View.GONE);
            llScrapNum2.setVisibility(View.GONE);
            llScrapNum3.setVisibility(View.GONE);
        }//隐藏报废数量
        // Clearing the salesman empties the name, sets the id back to 0 and hides the clear button
        // itself.
        ivDelSaleManName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleManName.setText("");
                saleSalesman = 0;
                ivDelSaleManName.setVisibility(View.GONE);
            }
        });
        // Only D043005 shows this row. For other return types it keeps whatever visibility the
        // layout gives it.
        if (returnType.equals("D043005")) {
            llySaleMan.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SaleContractBackOutPartSetAdapter(SaleContractBackOutPartSetActivity.this);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        // Edit mode delegates loading to initView. Add mode instead reads the part list and the
        // selected part bean from the Intent bundles.
        if (type.equals("1")) {
            titleNameText.setText("配件修改详情");
            initView();
        } else {
            titleNameText.setText("配件添加详情");
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                // An unchecked cast of the serialized list. A null result leaves list empty rather
                // than failing.
                List<SaleBackOutPartListBean.ContentBean> list1 = (List<SaleBackOutPartListBean.ContentBean>) bundle.getSerializable("list");
                if (list1 != null) list.addAll(list1);
            }
            Bundle bundle1 = intent.getBundleExtra("bundle1");
            if (bundle1 != null) {
                bean1 = (SaleContractBackOutAddPartPartBean.ContentBean) bundle1.get("saleBean");
                averageCostPrice = bean1.getAverageCostPrice();
                bean2 = new SaleContractBackOutAddPartPartBean.ContentBean();
                bean3 = new SaleContractBackOutAddPartPartBean.ContentBean();
                bean4 = new SaleContractBackOutAddPartPartBean.ContentBean();
                initTopView(bean1);
                isDefective = bean1.isDefective();
            }
            // bean1 is safe to use here, because isDefective can only be true after bean1 was read
            // from bundle1.
            if (returnType.equals("D043001") && isDefective) {
                tvSaleMan.setText(bean1.getSalesmanName());
                initDefectiveView(bean1.getCanReturnAmount());
            }
            if (returnType.equals("D043001")) {
                llReturnCostPrice.setVisibility(View.VISIBLE);
                llReturnDiscountPrice.setVisibility(View.VISIBLE);
                llHasAddReturnNum.setVisibility(View.VISIBLE);
                // Both cost labels show bean1's cost price, but only with the cost-view
                // permission. Otherwise they show masked text.
                if (PermissionChecker.canViewCostPrice(this)) {
                    tvSaleCost.setText(MoneyFormatter.twoDecimalFormat.format(bean1.getCostPrice()));
                    tvReturnCost.setText(MoneyFormatter.twoDecimalFormat.format(bean1.getCostPrice()));
                } else {
                    tvSaleCost.setText("***");
                    tvReturnCost.setText("***");
                }
            }
        }
        // For D043001 the percentage row is shown, the actual-price row is hidden and the
        // defective flag picks one of the two layouts. Both discount lookups run only when bean1
        // exists and has a nonzero contract id.
        if (returnType.equals("D043001")) {
            llZhe.setVisibility(View.VISIBLE);
            getUrgentList();
            if (isDefective) {
                llyNormalView.setVisibility(View.GONE);
                llyDisabledView.setVisibility(View.VISIBLE);
            } else {
                llyNormalView.setVisibility(View.VISIBLE);
                llyDisabledView.setVisibility(View.GONE);
            }
            llActualPrice.setVisibility(View.GONE);
            if (bean1 != null && bean1.getContractId() != 0) {
                getsalecontractdiscount(bean1.getContractId());
                getsalecontractitemdiscount(bean1.getContractId(), bean1.getContractItemId());
            }
        } else {
            llyNormalView.setVisibility(View.VISIBLE);
            llyDisabledView.setVisibility(View.GONE);
            // For other return types the salesman defaults to the passed name when an id was
            // given. Otherwise it falls back to the logged-in user, and the clear button is always
            // shown.
            String salemanName = intent.getStringExtra("saleManName");
            if (saleSalesman != 0) {
                tvSaleManName.setText(salemanName);
            } else {
                tvSaleManName.setText(LoginUtil.getUserName(this));
                saleSalesman = LoginUtil.getUserId(this);
            }
            ivDelSaleManName.setVisibility(View.VISIBLE);
            // Both modes show the actual-price row for these return types.
            if (type.equals("1")) {
                llActualPrice.setVisibility(View.VISIBLE);
            } else {
                llActualPrice.setVisibility(View.VISIBLE);
            }
        }
        // Only toggles the clear icon, which shows while the remark has text.
        tvBackOutRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Recomputes the discounted price on every keystroke in the return price, using the
        // current percentage in edZhe.
        edBackPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelBackMoney.setVisibility(View.GONE);
                } else {
                    ivDelBackMoney.setVisibility(View.VISIBLE);
                }
                // An empty or unparsable field leaves its value at 0, so the result becomes 0
                // instead of an error.
                double zhe = 0, prices = 0, effectPrice;
                try {
                    zhe = Double.parseDouble(edZhe.getText().toString());
                } catch (Exception e) {
                }
                try {
                    prices = Double.parseDouble(edBackPrice.getText().toString());
                } catch (Exception e) {
                }
                // Example: a price of 200 and edZhe of 85 give 200 / 100 * 85 = 170, which is
                // written to edZhePrice.
                effectPrice = prices / 100 * zhe;
                // The flag is raised around setText because setText fires the edZhePrice watcher
                // synchronously. Without it, that watcher would rewrite edZhe from the rounded
                // result.
                isEditBackMoney = true;
                edZhePrice.setText(MoneyFormatter.twoDecimalFormat.format(effectPrice));
                isEditBackMoney = false;
                // Repeated in all three linked watchers, so for D043005 any manual entry in the
                // actual price is replaced by the next change to price, percentage or discounted
                // price.
                if (returnType.equals("D043005")) {//实抵款默认为抵款金额
                    edActualPrice.setText(edZhePrice.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edZhe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown while edZhe has any text.
                if (edZhe.length() > 0) {
                    ivDelZhe.setVisibility(View.VISIBLE);
                } else {
                    ivDelZhe.setVisibility(View.GONE);
                }
                // Skipped when edZhe was just written by the edZhePrice watcher, which stops the
                // two fields from feeding each other in a loop.
                if (!isEditZhe) {
                    double zhe = 0, prices = 0, effectPrice;
                    try {
                        zhe = Double.parseDouble(edZhe.getText().toString());
                    } catch (Exception e) {
                    }
                    try {
                        prices = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {
                    }
                    // Same formula as the back-price watcher. A cleared percentage counts as 0, so
                    // the discounted price becomes 0.
                    effectPrice = prices / 100 * zhe;
                    isEditPrice = true;
                    edZhePrice.setText(MoneyFormatter.twoDecimalFormat.format(effectPrice));
                    isEditPrice = false;
                }
                if (returnType.equals("D043005")) {//实抵款默认为抵款金额
                    edActualPrice.setText(edZhePrice.getText().toString());
                }
            }

        });
        // Clearing edZhe fires its watcher, which recalculates the discounted price as 0.
        ivDelZhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edZhe.setText("");
            }
        });
        edZhePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edZhePrice.length() > 0) {
                    ivDelZhePrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelZhePrice.setVisibility(View.GONE);
                }
                // Runs only for direct user edits. Writes from the other two watchers are excluded
                // by their flags.
                if (!isEditPrice && !isEditBackMoney) {
                    double zhe = 0, prices = 0, zhePrice = 0;
                    try {
                        zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                    } catch (Exception e) {
                    }
                    try {
                        prices = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {
                    }

                    // Reverse example: a discounted price of 170 on a price of 200 gives 170 * 100
                    // / 200 = 85. A price of 0 skips the division and leaves the percentage at 0.
                    if (prices != 0) {
                        zhe = zhePrice * 100 / prices;
                    }
                    // The flag stops the edZhe watcher from recomputing edZhePrice from this
                    // rounded percentage.
                    isEditZhe = true;
                    edZhe.setText(MoneyFormatter.twoDigitFormat.format(zhe));
                    isEditZhe = false;
                }
                if (returnType.equals("D043005")) {//实抵款默认为抵款金额
                    edActualPrice.setText(edZhePrice.getText().toString());
                }
            }
        });
        // Clearing the discounted price also resets the percentage to 0 through the watcher above,
        // as long as the price is nonzero.
        ivDelZhePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edZhePrice.setText("");
            }
        });
        // Only toggles the clear icon. The actual price does not feed back into the other fields.
        edActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelActualMoney.setVisibility(View.GONE);
                } else {
                    ivDelActualMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivDelActualMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edActualPrice.setText("");
            }
        });
        // Only toggles the clear icon for the cost field.
        edBackCostPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edBackCostPrice.length() > 0) {
                    ivDelBackCostMoney.setVisibility(View.VISIBLE);
                } else {
                    ivDelBackCostMoney.setVisibility(View.GONE);
                }

            }
        });
        // Shows the clear icon while the supplier return price has text.
        edSupplierBackPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edSupplierBackPrice.length() > 0) {
                    ivDelSupplierBackPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelSupplierBackPrice.setVisibility(View.GONE);
                }

            }
        });
        ivDelSupplierBackPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSupplierBackPrice.setText("");
            }
        });
        // The return cost field shares its clear icon name with the supplier layout. That icon is
        // shown only while the field is non-empty.
        edReturnCostPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edReturnCostPrice.length() > 0) {
                    ivDelSupplierCostPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelSupplierCostPrice.setVisibility(View.GONE);
                }

            }
        });
        ivDelSupplierCostPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edReturnCostPrice.setText("");
            }
        });
        // All three position labels are always made visible, whatever the mode or return type.
        tvPositionName1.setVisibility(View.VISIBLE);
        tvPositionName2.setVisibility(View.VISIBLE);
        tvPositionName3.setVisibility(View.VISIBLE);
        // The return-price cost row is shown only for D043005 and hidden for every other return
        // type.
        if (returnType.equals("D043005")) {
            llReturnPriceCost.setVisibility(View.VISIBLE);
        } else {
            llReturnPriceCost.setVisibility(View.GONE);
        }
        // Without scrap permission, all four scrap counters are disabled, including the one in the
        // defective layout. With the permission, their state is left as it was.
        if (!PermissionChecker.canScrap(this)) {
            cclScrapNum1.setEnabled(false);
            cclScrapNum2.setEnabled(false);
            cclScrapNum3.setEnabled(false);
            cclDisableScrap.setEnabled(false);
        }//无报废权限
    }

}
