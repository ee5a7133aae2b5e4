package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;
import app.api.UserAuthApi;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {

    @BindView(R.id.ccl_disable_scrap)
    CarCountLayout cclDisableScrap;
    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;
    @BindView(R.id.ed_back_cost_price)
    EditText edBackCostPrice;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.ed_zhe)
    EditText edZhe;
    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.iv_del_actual_money)
    ImageView ivDelActualMoney;
    @BindView(R.id.iv_del_back_cost_money)
    ImageView ivDelBackCostMoney;
    @BindView(R.id.iv_del_back_money)
    ImageView ivDelBackMoney;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.iv_del_sale_man_name)
    ImageView ivDelSaleManName;
    @BindView(R.id.iv_del_zhe)
    ImageView ivDelZhe;
    @BindView(R.id.iv_del_zhe_price)
    ImageView ivDelZhePrice;
    @BindView(R.id.ll_actual_price)
    LinearLayout llActualPrice;
    @BindView(R.id.ll_has_add_return_num)
    LinearLayout llHasAddReturnNum;
    @BindView(R.id.ll_return_cost_price)
    LinearLayout llReturnCostPrice;
    @BindView(R.id.ll_return_discount_price)
    LinearLayout llReturnDiscountPrice;
    @BindView(R.id.ll_return_price_cost)
    LinearLayout llReturnPriceCost;
    @BindView(R.id.ll_return_supplier)
    LinearLayout llReturnSupplier;
    @BindView(R.id.ll_return_warehouse)
    LinearLayout llReturnWarehouse;
    @BindView(R.id.ll_zhe)
    LinearLayout llZhe;
    @BindView(R.id.lly_disabled_view)
    LinearLayout llyDisabledView;
    @BindView(R.id.lly_sale_man)
    LinearLayout llySaleMan;
    @BindView(R.id.rb_return_supplier)
    RadioButton rbReturnSupplier;
    @BindView(R.id.rb_return_warehouse)
    RadioButton rbReturnWarehouse;
    @BindView(R.id.rg_return_type)
    RadioGroup rgReturnType;
    @BindView(R.id.rl_normal_layout)
    RelativeLayout rlNormalLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_back_out_remark)
    EditText tvBackOutRemark;
    @BindView(R.id.tv_return_cost)
    TextView tvReturnCost;
    @BindView(R.id.tv_sale_cost)
    TextView tvSaleCost;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_sale_man_name)
    TextView tvSaleManName;

    private Intent intent;

    private String returnType = "";
    private String type;
    private String updateTime = "";
    private long contractId;
    private int saleSalesman;
    private boolean isUrggent;
    private double averageCostPrice;
    private boolean isDefective;
    private boolean isReturnSupplier;
    private String packagePointType;
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    private long ContractItemId;
    private boolean ReturnOriginalWarehouse;
    private int PackagePointId;
    private long urgentContractId;
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    private boolean isEditBackMoney = false;
    private boolean isEditPrice = false;
    private boolean isEditZhe = false;

    private ErpApi warehouseApi;
    private UserAuthApi loginApi;

    private void initUI() {
        edBackPrice.setVisibility(View.VISIBLE);
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        intent = getIntent();
        returnType = intent.getStringExtra("returnType");
        updateTime = intent.getStringExtra("updateTime");
        contractId = intent.getLongExtra("contractId", 0);
        saleSalesman = intent.getIntExtra("saleMan", 0);
        urgentContractId = intent.getLongExtra("urgentContractId", 0);
        ContractItemId = intent.getLongExtra("ContractItemId", 0);
        PackagePointId = intent.getIntExtra("PackagePointId", 0);
        ReturnOriginalWarehouse = intent.getBooleanExtra("ReturnOriginalWarehouse", false);
        isReturnSupplier = intent.getBooleanExtra("isReturnSupplier", false);
        type = intent.getStringExtra("type");
        packagePointType = intent.getStringExtra("packagePointType");
        // For these package point types, the return-to-supplier option is hidden, so only the
        // warehouse return can be chosen.
        if (TextUtils.equals(packagePointType, "D157002") || TextUtils.equals(packagePointType, "D157003")) {
            rbReturnSupplier.setVisibility(View.GONE);
        } else {
            rbReturnSupplier.setVisibility(View.VISIBLE);
        }
        // Clearing the salesman also resets the id to 0. The stored id then matches the empty
        // name.
        ivDelSaleManName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSaleManName.setText("");
                saleSalesman = 0;
                ivDelSaleManName.setVisibility(View.GONE);
            }
        });
        // returnType and type are read with equals. Both extras must be present, or initUI throws
        // a NullPointerException.
        if (returnType.equals("D043005")) {
            llySaleMan.setVisibility(View.VISIBLE);
        }

        if (type.equals("1")) {
            if (returnType.equals("D043001")) {
                titleNameText.setText("配件修改详情(有单)");
            } else if (returnType.equals("D043005")) {
                titleNameText.setText("配件修改详情(无单)");
            }
            Bundle unResolveBundle = intent.getBundleExtra("bundle");
            if (unResolveBundle != null) {
                // When the bundle is present, it must hold a non-null "bean". Its fields are read
                // without a check.
                SaleBackOutPartListBean.ContentBean bean =
                        (SaleBackOutPartListBean.ContentBean) unResolveBundle.getSerializable("bean");
                averageCostPrice = bean.getAverageCostPrice();
                isUrggent = bean.isHasUrgent();
                isDefective = bean.isIsDefective();
                if (returnType.equals("D043001")) {
                    llReturnCostPrice.setVisibility(View.VISIBLE);
                    llReturnDiscountPrice.setVisibility(View.VISIBLE);
                    llHasAddReturnNum.setVisibility(View.VISIBLE);
                    // Cost figures are shown only with this permission. Without it they are masked
                    // as "***".
                    if (PermissionChecker.hasCode30010404(this)) {
                        tvSaleCost.setText(MoneyFormatter.twoDecimalFormat.format(bean.getSaleContractCost()));
                        tvReturnCost.setText(MoneyFormatter.twoDecimalFormat.format(bean.getCostPrice()));
                    } else {
                        tvSaleCost.setText("***");
                        tvReturnCost.setText("***");
                    }
                    //根据是否有单进行获取  整单折扣  仅有单时
                    if (bean.getSaleContractId() != 0) {
                        getsalecontractdiscount(bean.getSaleContractId());
                        getsalecontractitemdiscount(bean.getSaleContractId(), bean.getSaleContractItemId());
                    }
                }
            }
        } else {
            if (returnType.equals("D043001")) {
                titleNameText.setText("配件添加详情(有单)");
            } else if (returnType.equals("D043005")) {
                titleNameText.setText("配件添加详情(无单)");
            }

            Bundle unResolveBundle = intent.getBundleExtra("bundle");
            if (unResolveBundle != null) {
                List<SaleBackOutPartListBean.ContentBean> list1 = (List<SaleBackOutPartListBean.ContentBean>)
                        unResolveBundle.getSerializable("list");
                if (list1 != null) {
                    list.addAll(list1);
                }
            }

            //销售单范围内的数据
            Bundle unResolveBundle1 = intent.getBundleExtra("bundle1");
            if (unResolveBundle1 != null) {
                // The rest of this branch reads bean1. For D043001 with a defective part,
                // "bundle1" must be supplied, or bean1 stays null.
                bean1 = (SaleContractBackOutAddPartPartBean.ContentBean)
                        unResolveBundle1.get("saleBean");
                // The average cost and the defective flag come from the sale-range bean. They
                // decide which layouts are built further down.
                averageCostPrice = bean1.getAverageCostPrice();
                initTopView(bean1);
                isDefective = bean1.isDefective();
            }

            if (returnType.equals("D043001")) {
                if (isDefective) {
                    tvSaleMan.setText(bean1.getSalesmanName());
                    // A defective part starts from its whole returnable amount as the count.
                    initDefectiveView(bean1.getCanReturnAmount(), 0);
                }
            }

            if (returnType.equals("D043001")) {
                llReturnCostPrice.setVisibility(View.VISIBLE);
                llReturnDiscountPrice.setVisibility(View.VISIBLE);
                llHasAddReturnNum.setVisibility(View.VISIBLE);
                if (PermissionChecker.hasCode30010404(this)) {
                    // In the add flow, both labels show bean1's cost price. There is no separate
                    // sale-contract cost here.
                    tvSaleCost.setText(MoneyFormatter.twoDecimalFormat.format(bean1.getCostPrice()));
                    tvReturnCost.setText(MoneyFormatter.twoDecimalFormat.format(bean1.getCostPrice()));
                } else {
                    tvSaleCost.setText("***");
                    tvReturnCost.setText("***");
                }
            }
        }
        if (returnType.equals("D043001")) {
            llZhe.setVisibility(View.VISIBLE);
            llActualPrice.setVisibility(View.GONE);
            //根据是否有单进行获取  整单折扣  仅有单时
            if (bean1 != null && bean1.getContractId() != 0) {
                getsalecontractdiscount(bean1.getContractId());
                getsalecontractitemdiscount(bean1.getContractId(), bean1.getContractItemId());
            }
        } else {
            if (type.equals("1")) {
                llActualPrice.setVisibility(View.VISIBLE);
            } else {
                llActualPrice.setVisibility(View.VISIBLE);
            }
        }

        tvBackOutRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown only while the remark has text.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvBackOutRemark.setText("");
            }
        });

        edBackPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The return-price clear icon follows the text. The discounted price is then
                // recomputed from the new price.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelBackMoney.setVisibility(View.GONE);
                } else {
                    ivDelBackMoney.setVisibility(View.VISIBLE);
                }
                double zhe = 0;
                try {
                    zhe = Double.parseDouble(edZhe.getText().toString());
                } catch (Exception e) {

                }
                double price = 0;
                try {
                    price = Double.parseDouble(edBackPrice.getText().toString());
                } catch (Exception e) {

                }
                // Converts the discount into an amount: the discount is a percent of the return
                // price. For example, price 200 and discount 85 give 200 / 100 * 85 = 170.00.
                // Unparsable or empty fields count as 0, so clearing either field gives 0.00.
                double total = price / 100.0 * zhe;
                // The flag stops the discounted-price watcher from working the discount back out.
                // Without it, that watcher would call edZhe.setText and the fields would update
                // each other in a loop.
                isEditBackMoney = true;
                edZhePrice.setText(MoneyFormatter.twoDecimalFormat.format(total));
                isEditBackMoney = false;
                // For D043005 the actual price always mirrors the discounted price. It is copied
                // after every return-price change.
                if (returnType.equals("D043005")) {
                    edActualPrice.setText(edZhePrice.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edZhe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon follows the field length, whichever path set the text.
                if (edZhe.length() > 0) {
                    ivDelZhe.setVisibility(View.VISIBLE);
                } else {
                    ivDelZhe.setVisibility(View.GONE);
                }
                // This is skipped while the discounted-price watcher is setting edZhe. Otherwise
                // that write would recompute edZhePrice and loop.
                if (!isEditZhe) {
                    double zhe = 0;
                    try {
                        zhe = Double.parseDouble(edZhe.getText().toString());
                    } catch (Exception e) {

                    }
                    double price = 0;
                    try {
                        price = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    double total = price / 100.0 * zhe;
                    // This uses the same percent rule as the return-price watcher. isEditPrice
                    // stops the discounted-price watcher from writing back into edZhe while edZhe
                    // is being edited.
                    isEditPrice = true;
                    edZhePrice.setText(MoneyFormatter.twoDecimalFormat.format(total));
                    isEditPrice = false;
                }
                // The actual price is kept equal to the discounted price for D043005. It is copied
                // even when the recompute above is skipped.
                if (returnType.equals("D043005")) {
                    edActualPrice.setText(edZhePrice.getText().toString());
                }
            }
        });

        ivDelZhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edZhe.setText("");
            }
        });

        edZhePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is updated before the guard, so it also follows writes made by
                // the other watchers.
                if (edZhePrice.length() > 0) {
                    ivDelZhePrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelZhePrice.setVisibility(View.GONE);
                }
                // This runs only when the user typed the discounted price directly. Writes from
                // the other two watchers set one of these flags so the discount is not recomputed
                // from rounded text.
                if (!isEditPrice && !isEditBackMoney) {
                    double total = 0;
                    try {
                        total = Double.parseDouble(edZhePrice.getText().toString());
                    } catch (Exception e) {

                    }
                    double price = 0;
                    try {
                        price = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    double zhe = 0;
                    if (price != 0) {
                        // This is the inverse of the percent rule. For example, total 170 and
                        // price 200 give 170 * 100 / 200 = 85. With price 0 the discount stays 0,
                        // so there is no division by zero.
                        zhe = total * 100 / price;
                    }
                    // isEditZhe keeps the edZhe watcher from turning this write back into a new
                    // discounted price.
                    isEditZhe = true;
                    edZhe.setText(MoneyFormatter.digitFormat.format(zhe));
                    isEditZhe = false;
                }
                // This is the same mirroring as in the other watchers, so edActualPrice follows
                // whichever of the three fields changed.
                if (returnType.equals("D043005")) {
                    edActualPrice.setText(edZhePrice.getText().toString());
                }
            }
        });

        ivDelZhePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edZhePrice.setText("");
            }
        });

        edActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelActualMoney.setVisibility(View.GONE);
                } else {
                    ivDelActualMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        ivDelActualMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edActualPrice.setText("");
            }
        });

        edBackCostPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edBackCostPrice.length() > 0) {
                    ivDelBackCostMoney.setVisibility(View.VISIBLE);
                } else {
                    ivDelBackCostMoney.setVisibility(View.GONE);
                }

            }
        });

        ivDelBackCostMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edBackCostPrice.setText("");
            }
        });

        ivDelBackMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edBackPrice.setText("");
            }
        });

        // The warehouse option is checked before the listener is set. The initial check therefore
        // does not call totalCount.
        rbReturnWarehouse.setChecked(true);
        llReturnWarehouse.setVisibility(View.VISIBLE);
        llReturnSupplier.setVisibility(View.GONE);
        rgReturnType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbReturnWarehouse.isChecked()) {
                    llReturnWarehouse.setVisibility(View.VISIBLE);
                    llReturnSupplier.setVisibility(View.GONE);
                } else if (rbReturnSupplier.isChecked()) {
                    llReturnWarehouse.setVisibility(View.GONE);
                    llReturnSupplier.setVisibility(View.VISIBLE);
                }
                // Totals are recalculated on every switch, because warehouse and supplier returns
                // each keep their own layout.
                totalCount();
            }
        });
        initClickView();
        //加入2个LAYOUT
        if (returnType.equals("D043001")) {
            // A defective part with D043001 uses only the disabled-scrap view. No warehouse or
            // supplier layouts are added, and the warehouse list is not loaded.
            if (isDefective) {
                rlNormalLayout.setVisibility(View.GONE);
                if (type.equals("1")) {
                    // The edit flow fills the fields from the passed bean only after the layouts
                    // above exist.
                    initView();
                }
            } else {
                rlNormalLayout.setVisibility(View.VISIBLE);
                // Both layouts are built up front. The radio group then only toggles their
                // visibility.
                addWarehouseLayout(null);
                addSupplierLayout(null);
                getWareHouseList();
                if (type.equals("1")) {
                    initView();
                }
            }
        } else {
            rlNormalLayout.setVisibility(View.VISIBLE);
            addWarehouseLayout(null);
            addSupplierLayout(null);
            getWareHouseList();
            if (type.equals("1")) {
                initView();
            }
        }

        if (returnType.equals("D043001")) {
            if (isDefective) {
                llyDisabledView.setVisibility(View.VISIBLE);
            } else {
                llyDisabledView.setVisibility(View.GONE);
            }
        } else {
            llyDisabledView.setVisibility(View.GONE);

            String saleManName = intent.getStringExtra("saleManName");
            // A salesman id of 0 means none was passed. The logged-in user becomes the default,
            // and the id is stored along with the name.
            if (saleSalesman != 0) {
                tvSaleManName.setText(saleManName);
            } else {
                tvSaleManName.setText(LoginUtil.getUserName(this));
                saleSalesman = LoginUtil.getUserId(this);
            }
            ivDelSaleManName.setVisibility(View.VISIBLE);
        }

        // Only D043005 shows the return cost entry.
        if (returnType.equals("D043005")) {
            llReturnPriceCost.setVisibility(View.VISIBLE);
        } else {
            llReturnPriceCost.setVisibility(View.GONE);
        }

        // Without this permission, the scrap count control is shown but disabled.
        if (!PermissionChecker.hasFunction30010403(this)) {
            cclDisableScrap.setEnabled(false);
        }
    }

}
