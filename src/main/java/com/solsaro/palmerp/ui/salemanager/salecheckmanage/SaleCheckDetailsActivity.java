/*
 * Shows one sale contract for checking. initUI takes the list item passed in the launching intent
 * and keeps its business id. initHead fills the header, billing text, status stamp and the
 * business and finance check blocks, and initData loads the item rows and their totals. The two
 * check buttons open SaleCheckDialogActivity with request code 100. When it returns OK,
 * onActivityResult reloads the header with isAutoSend set, which can start an automatic follow-up
 * request. contractStatus records the last check action started and is passed back to the caller
 * on exit.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleCheckDetailsItemAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PcResultNormalOrderVO;
import com.solsaro.palmerp.vo.SaleCheckDetailsItemBean;
import com.solsaro.palmerp.vo.SaleCheckInfoVO;
import com.solsaro.palmerp.vo.SpeedySaleCheckListBean;
import com.solsaro.palmerp.vo.SpeedySaleContractQuickBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FastClickUtil;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

public class SaleCheckDetailsActivity extends BaseActivity{

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.linerarlayout)
    LinearLayout linerarlayout;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_delivery_location)
    TextView tvDeliveryLocation;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_billing)
    TextView tvBilling;
    @BindView(R.id.tv_gua_money)
    TextView tvGuaMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.lly_top)
    LinearLayout llyTop;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.tv_gross)
    TextView tvGross;
    @BindView(R.id.tv_gross_lv)
    TextView tvGrossLv;
    @BindView(R.id.tv_fu_num)
    TextView tvFuNum;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_profit_lv)
    TextView tvProfitLv;
    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;
    @BindView(R.id.rel_contract_top)
    RelativeLayout relContractTop;
    @BindView(R.id.tv_business_layout)
    TextView tvBusinessLayout;
    @BindView(R.id.ll_business_layout)
    LinearLayout llBusinessLayout;
    @BindView(R.id.tv_backout)
    TextView tvBackout;
    @BindView(R.id.iv_business_layout)
    ImageView ivBusinessLayout;
    @BindView(R.id.tv_business_check_man)
    TextView tvBusinessCheckMan;
    @BindView(R.id.tv_business_check_time)
    TextView tvBusinessCheckTime;
    @BindView(R.id.lly_check_man_business)
    LinearLayout llyCheckManBusiness;
    @BindView(R.id.tv_finance_layout)
    TextView tvFinanceLayout;
    @BindView(R.id.iv_finance_layout)
    ImageView ivFinanceLayout;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.tv_check_time_show)
    TextView tvCheckTimeShow;
    @BindView(R.id.tv_check_man_show)
    TextView tvCheckManShow;
    @BindView(R.id.lly_check_man_finance)
    RelativeLayout llyCheckManFinance;
    @BindView(R.id.ll_finance_layout)
    RelativeLayout llFinanceLayout;
    @BindView(R.id.tv_business_remark)
    TextView tvBusinessRemark;
    @BindView(R.id.ll_business_remark)
    LinearLayout llBusinessRemark;
    @BindView(R.id.tv_finance_info_1)
    TextView tvFinanceInfo1;
    @BindView(R.id.tv_finance_info_2)
    TextView tvFinanceInfo2;
    @BindView(R.id.tv_finance_remark)
    TextView tvFinanceRemark;
    @BindView(R.id.ll_finance_remark)
    LinearLayout llFinanceRemark;
    @BindView(R.id.iv_sale_status)
    ImageView ivSaleStatus;
    @BindView(R.id.tv_lingua_money)
    TextView tvLinguaMoney;
    @BindView(R.id.iv_zhanwei)
    ImageView ivZhanwei;

    /**
     * This is the list row passed in the intent bundle. It only seeds contractId and the four
     * price summary views; the rest of the screen comes from the two server requests.
     */
    private SpeedySaleCheckListBean.ContentBean bean;
    /**
     * The adapter holds the same list instance declared below, so initData must change that list
     * in place and then notify the adapter.
     */
    private SaleCheckDetailsItemAdapter adapter;
    /**
     * This id is set in initUI and sent to both detail requests and to toStockUp. It stays 0 if
     * the intent has no "bundle" extra.
     */
    private long contractId;
    /**
     * This list is shared with the adapter. It is cleared and refilled only when a detail response
     * succeeds and has content, so a failed request leaves the old rows shown.
     */
    private List<SaleCheckDetailsItemBean.ContentBean> list = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * The header content stays null until the first successful initHead response. setInfoData
     * checks for null, and the auto-send methods rely on initHead having just set it.
     */
    private SaleCheckInfoVO.ContentBean beanHead;
    /**
     * This holds the check status code of the last dialog opened, "D027010" or "D027015". It stays
     * empty if no check button was pressed, and then no result is set on exit.
     */
    private String contractStatus = "";
    /**
     * Both flags are true only when the merchant config value for their key equals "1". They are
     * read in getDefaultConfig and used only when initHead runs with isAutoSend true.
     */
    private boolean config_D080046 = false;
    private boolean config_D080045 = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initUI must run before initHead and initData because it creates warehouseApi and sets
        // contractId, which both requests use. initHead(false) never triggers the automatic
        // actions, so reading the config flags after it does no harm. They are in place by the
        // time a later initHead(true) runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_check_details);
        ButterKnife.bind(this);
        initUI();
        initRecycle();
        initHead(false);
        initData();
        getDefaultConfig();
    }

    private void getDefaultConfig() {
        // Any value other than exactly "1", including null, leaves the flag false.
        String config_D080045Str = LoginUtil.getMchConfig("D080045");
        if (TextUtils.equals("1",config_D080045Str)) {
            config_D080045 = true;
        }
        String config_D080046Str = LoginUtil.getMchConfig("D080046");
        if (TextUtils.equals("1",config_D080046Str)) {
            config_D080046 = true;
        }
    }

    private void initData() {
        // This sends the business id from the intent and fills the item list and the count and
        // amount totals when the response arrives.
        Call<SaleCheckDetailsItemBean> getCheaperCheckDetailById = warehouseApi.getCheaperCheckDetailById(contractId);
        requestEnqueue(true, getCheaperCheckDetailById, new Callback<SaleCheckDetailsItemBean>() {
            @Override
            public void onResponse(Call<SaleCheckDetailsItemBean> call, Response<SaleCheckDetailsItemBean> response) {
                // The body is read only when the HTTP call succeeded and the status field is "1".
                // Otherwise the server message is shown as a toast if there is a body.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // The shared list is replaced in place rather than reassigned, so the
                        // adapter, which holds the same reference, sees the new rows.
                        list.clear();
                        list.addAll(response.body().getContent());
                        adapter.notifyDataSetChanged();
                        double money = 0;
                        int size = 0;
                        double moneyAllSale = 0;

                        // Rows whose contract item type is not "D069001" are counted and summed on
                        // their own, while every row adds to the overall sum. For example, with
                        // fees 10 (type D069001), 20 and 30, size becomes 2 and money 50, tvCost
                        // shows 3 and moneyAllSale is 60.
                        for (int i = 0; i < list.size(); i++) {
                            SaleCheckDetailsItemBean.ContentBean bean = list.get(i);
                            if (!bean.getContractItemType().equals("D069001")) {
                                size ++;
                                money += bean.getContractFee();
                            }
                            moneyAllSale += bean.getContractFee();
                        }

                        tvFuNum.setText(String.valueOf(size));
                        tvFuMoney.setText(MoneyFormatter.formatAmountSpan(money));
                        tvCost.setText(String.valueOf(list.size()));
                        tvProfitLv.setText(MoneyFormatter.formatAmountSpan(moneyAllSale));

                        // The empty image replaces the list when the response has zero rows. A
                        // response with null content skips this block and leaves the previous
                        // visibility unchanged.
                        if (adapter.getItemCount() == 0) {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            // A transport failure is ignored here, so the list and totals keep their earlier
            // values.
            @Override
            public void onFailure(Call<SaleCheckDetailsItemBean> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        // The API object must exist before onCreate continues to initHead and initData, which both
        // call it.
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售单详情");

        // The caller passes its row as a Serializable named "bean" inside a Bundle extra named
        // "bundle". Without that Bundle, bean stays null and contractId stays 0.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            bean = (SpeedySaleCheckListBean.ContentBean) bundle.getSerializable("bean");
            contractId = bean.getBusinessId();

            // These four summary values come from the list row and are never refreshed by the
            // header request.
            tvPartPrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractFee()));
            tvCostPrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractCostFee()));
            tvGross.setText(MoneyFormatter.formatAmountSpan(bean.getGrossProfit()));
            tvGrossLv.setText(MoneyFormatter.formatAmountSpan(bean.getGrossProfitRate()));
        }
    }

    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        // The numbers 12 and 9 are passed straight to XRecyclerView as progress style ids for
        // refresh and load-more. Both features are then turned off below, so the view only
        // displays the fixed list.
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter is built on the same list that initData later clears and refills.
        adapter = new SaleCheckDetailsItemAdapter(this, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    @OnClick({R.id.backBtn, R.id.tv_affirm, R.id.tv_backout, R.id.tv_finance_info_1, R.id.tv_finance_info_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back returns RESULT_OK with the last check status only if a check dialog was opened
            // on this screen. Otherwise the caller gets the default result.
            case R.id.backBtn:
                if (!TextUtils.isEmpty(contractStatus)) {
                    Intent intent = new Intent();
                    intent.putExtra("status", contractStatus);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            // The finance check button records "D027010" before opening the dialog with
            // IsBusinessCheck 2. The dialog opens only when FastClickUtil.isNotFastClick() returns
            // true. contractStatus keeps this value even if the dialog later returns without OK.
            case R.id.tv_affirm:
                if (FastClickUtil.isNotFastClick()) {
                    contractStatus = "D027010";
                    Intent intent = new Intent(this, SaleCheckDialogActivity.class);
                    intent.putExtra("contractId", contractId);
                    intent.putExtra("IsBusinessCheck", 2);
                    intent.putExtra("contractStatus", contractStatus);
                    intent.putExtra("title", "财务审批");
                    startActivityForResult(intent, 100);
                }
                break;
            // The business check button mirrors the finance one but records "D027015" and sends
            // IsBusinessCheck 1. Both use request code 100, so onActivityResult treats them the
            // same way.
            case R.id.tv_backout:
                if (FastClickUtil.isNotFastClick()) {
                    contractStatus = "D027015";
                    Intent intent = new Intent(this, SaleCheckDialogActivity.class);
                    intent.putExtra("contractId", contractId);
                    intent.putExtra("IsBusinessCheck", 1);
                    intent.putExtra("contractStatus", contractStatus);
                    intent.putExtra("title", "业务审批");
                    startActivityForResult(intent, 100);
                }
                break;
            // Both info links open the same detail page. setBusinessType decides which of the two
            // is visible.
            case R.id.tv_finance_info_1:
                setInfoData();
                break;
            case R.id.tv_finance_info_2:
                setInfoData();
                break;
        }
    }

    /**
     * 拦截手机键盘的返回按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This repeats the backBtn logic so the hardware back key also returns the last check
        // status. It returns false after finish() instead of passing the event on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(contractStatus)) {
                Intent intent = new Intent();
                intent.putExtra("status", contractStatus);
                setResult(RESULT_OK, intent);
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This loads the contract header into beanHead and the header views. When isAutoSend is true
     * it may also start one automatic request. isAutoSend is false on first load and true only
     * after a check dialog returns OK.
     */
    private void initHead(boolean isAutoSend) {
        Call<SaleCheckInfoVO> getContractDetails = warehouseApi.getCheaperCheckHeaderById(String.valueOf(contractId));
        requestEnqueue(true, getContractDetails, new Callback<SaleCheckInfoVO>() {
            @Override
            public void onResponse(Call<SaleCheckInfoVO> call, Response<SaleCheckInfoVO> response) {
                // Only a successful response with status "1" updates the screen. Any other result
                // leaves the header as it was and shows no message.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    beanHead = response.body().getContent();
                    tvSupplierName.setText(response.body().getContent().getAssCompanyName());
                    tvPhone.setText(response.body().getContent().getSalesManName());

                    // An invoice type that matches none of the three cases leaves settlements
                    // empty, so the billing text ends with "/" followed by nothing.
                    String invoiceType = beanHead.getInvoiceType();
                    String settlements = "";
                    switch (invoiceType) {
                        case "D021001":
                            settlements = "普票";
                            break;
                        case "D021002":
                            settlements = "专票";
                            break;
                        case "D021003":
                            settlements = "无票";
                            break;
                    }

                    // Each settlement code picks a billing label followed by "/" and the invoice
                    // label. An unmatched non-empty code leaves tvBilling unchanged. For "D019001"
                    // the label depends on the temporary hang-up flag, and "D019006" adds the
                    // account object name in parentheses.
                    switch (beanHead.getSettlementType()) {
                        case "D019001":
                            if (beanHead.isIsTempHangup()) {
                                tvBilling.setText("挂账(临挂)/" + settlements);
                            } else {
                                tvBilling.setText("挂账/" + settlements);
                            }
                            break;
                        case "D019002":
                            tvBilling.setText("财务现款/" + settlements);
                            break;
                        case "D019003":
                            tvBilling.setText("物流托收/" + settlements);
                            break;
                        case "D019004":
                            tvBilling.setText("送货取款/" + settlements);
                            break;
                        case "D019005":
                            tvBilling.setText("平台托收/" + settlements);
                            break;
                        case "D019006":
                            tvBilling.setText("业务代收" + "(" + beanHead.getAccountObjectName() + ")/" + settlements);
                            break;
                        case "":
                            tvBilling.setText("");
                            break;
                    }

                    tvSaleNum.setText(response.body().getContent().getBusinessNo());
                    tvMoney.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getTotalFee()));

                    // The check status picks the stamp image and the bottom button bar. "D027001"
                    // shows the bar and "D027010" and "D027015" hide it. "D027005" changes only
                    // the image, so the bar keeps its previous visibility.
                    switch (response.body().getContent().getCheckStatus()) {
                        case "D027001":
                            ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_weishen));
                            llyBottomBtn.setVisibility(View.VISIBLE);
                            break;
                        case "D027005":
                            ivSaleStatus.setImageDrawable(getResources().getDrawable(R.mipmap.label_bufenshen));
                            break;
                        case "D027010":
                            ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_yishen));
                            llyBottomBtn.setVisibility(View.GONE);
                            break;
                        case "D027015":
                            ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_jujue));
                            llyBottomBtn.setVisibility(View.GONE);
                            break;
                    }

                    // setBusinessType runs on every successful load and sets the visibility of
                    // tvAffirm and tvBackout inside the bottom bar shown above.
                    setBusinessType(response.body().getContent());

                    /**
                     * 是否自动确认销售和自动转调度
                     */
                    if (isAutoSend && TextUtils.equals(beanHead.getCheckStatus(),"D027010")) {
                        // At most one follow-up request is sent: contractDispatch for type
                        // "D096001" when config_D080045 is set, or for type "D096005" when
                        // config_D080046 is set, toStockUp or contractAffirm depending on
                        // isIsQuicksaleManger. All of this happens only when the reloaded status
                        // is "D027010".
                        if (TextUtils.equals(beanHead.getContractType(), "D096001")) {
                            if (config_D080045) {
                                //自动转调度
                                contractDispatch();
                            }
                        } else if (TextUtils.equals(beanHead.getContractType(), "D096005")) {
                            if (config_D080046) {
                                if (beanHead.isIsQuicksaleManger()) {
                                    //自动转备货
                                    toStockUp();
                                } else {
                                    //自动确认
                                    contractAffirm();
                                }
                            }
                        }
                    }
                }
            }

            // A failed header request is ignored, so beanHead keeps its previous value, which may
            // still be null.
            @Override
            public void onFailure(Call<SaleCheckInfoVO> call, Throwable t) {
            }
        });
    }

    /**
     * This builds the business and finance check blocks from the header flags. A block is shown
     * only when a check is required, and then the pending or done state is drawn. R and S are the
     * two boolean check flags given by the getters: pending means both are false, only S true
     * gives the green tick and only R true gives the red cross.
     */
    private void setBusinessType(SaleCheckInfoVO.ContentBean bean) {
        if (bean.isIsLowPrice()) {  //低价开关
            tvBusinessLayout.setText("业务: 低价");
            llBusinessLayout.setVisibility(View.VISIBLE);
            tvBackout.setVisibility(View.VISIBLE);
            // When R and S are both true, none of the three branches runs, so the icon keeps
            // whatever visibility and image it already had.
            if (!bean.isBusinessCheckStatusR() && !bean.isBusinessCheckStatusS()) {
                ivBusinessLayout.setVisibility(View.GONE);
            } else if (!bean.isBusinessCheckStatusR() && bean.isBusinessCheckStatusS()) {
                ivBusinessLayout.setVisibility(View.VISIBLE);
                ivBusinessLayout.setImageResource(R.mipmap.icon_lvgou);
            } else if (bean.isBusinessCheckStatusR() && !bean.isBusinessCheckStatusS()) {
                ivBusinessLayout.setVisibility(View.VISIBLE);
                ivBusinessLayout.setImageResource(R.mipmap.icon_hongcha);
            }
            // While the business check is pending, the backout button depends on
            // PermissionChecker.hasPermission30010301. This overrides the VISIBLE set just above.
            // Once either flag is set, the checker's name and time are shown and the button is
            // hidden.
            if (!bean.isBusinessCheckStatusR() && !bean.isBusinessCheckStatusS()) {
                llyCheckManBusiness.setVisibility(View.GONE);
                if (PermissionChecker.hasPermission30010301(this)) {
                    tvBackout.setVisibility(View.VISIBLE);
                } else {
                    tvBackout.setVisibility(View.GONE);
                }
                tvBusinessLayout.setTextColor(getResources().getColor(R.color.corff7200));
            } else {
                llyCheckManBusiness.setVisibility(View.VISIBLE);
                tvBusinessCheckTime.setText(bean.getBusinessCheckTime());
                tvBusinessCheckMan.setText(bean.getBusinessCheckUser());
                tvBackout.setVisibility(View.GONE);
                tvBusinessLayout.setTextColor(getResources().getColor(R.color.color333));
            }
        } else {
            llBusinessLayout.setVisibility(View.GONE);
            tvBackout.setVisibility(View.GONE);
        }

        // Each finance flag that is set adds a label followed by " | ". An empty string means no
        // finance check is needed, and the finance block and affirm button are hidden.
        String str = "";
        if (bean.isIsSettlement()) { //结算方式
            str += "结算方式 | ";
        }
        if (bean.isIsCredit()) {  //挂账超额
            str += "挂账超额 | ";
        }
        if (bean.isIsCreditTmp()) {  //临挂超额
            str += "临挂超额 | ";
        }
        if (bean.isIsOverdue()) { //逾期
            str += "逾期 | ";
        }
        if (bean.isCollectionTmp()) { //代收超额
            str += "代收超额 | ";
        }
        if (!TextUtils.isEmpty(str)) {
            // This drops the last two characters, the final "|" and the space after it. For
            // example, "结算方式 | 逾期 | " becomes "结算方式 | 逾期 " before the "财务: " prefix is added.
            str = str.substring(0, str.length() - 2);
            tvFinanceLayout.setText("财务: " + str);
            llFinanceLayout.setVisibility(View.VISIBLE);
            tvAffirm.setVisibility(View.VISIBLE);
            if (!bean.isFinanceCheckStatusR() && !bean.isFinanceCheckStatusS()) {
                ivFinanceLayout.setVisibility(View.GONE);
            } else if (!bean.isFinanceCheckStatusR() && bean.isFinanceCheckStatusS()) {
                ivFinanceLayout.setVisibility(View.VISIBLE);
                ivFinanceLayout.setImageResource(R.mipmap.icon_lvgou);
            } else if (bean.isFinanceCheckStatusR() && !bean.isFinanceCheckStatusS()) {
                ivFinanceLayout.setVisibility(View.VISIBLE);
                ivFinanceLayout.setImageResource(R.mipmap.icon_hongcha);
            }
            // The pending finance state shows info link 1 and shows affirm only with permission
            // 30010302. The decided state shows the checker, info link 2 and hides affirm. This
            // overrides the VISIBLE set for tvAffirm a few lines above.
            if (!bean.isFinanceCheckStatusR() && !bean.isFinanceCheckStatusS()) {
                llyCheckManFinance.setVisibility(View.GONE);
                tvFinanceInfo1.setVisibility(View.VISIBLE);
                tvFinanceInfo2.setVisibility(View.GONE);
                if (PermissionChecker.hasPermission30010302(this)) {
                    tvAffirm.setVisibility(View.VISIBLE);
                } else {
                    tvAffirm.setVisibility(View.GONE);
                }
                tvFinanceLayout.setTextColor(getResources().getColor(R.color.corff7200));
            } else {
                llyCheckManFinance.setVisibility(View.VISIBLE);
                tvCheckTime.setText(bean.getFinanceCheckTime());
                tvCheckMan.setText(bean.getFinanceCheckUser());
                tvFinanceInfo1.setVisibility(View.GONE);
                tvFinanceInfo2.setVisibility(View.VISIBLE);
                tvAffirm.setVisibility(View.GONE);
                tvFinanceLayout.setTextColor(getResources().getColor(R.color.color333));
            }
        } else {
            llFinanceLayout.setVisibility(View.GONE);
            tvAffirm.setVisibility(View.GONE);
        }

        // Each remark row is shown only when its remark is non-empty and is hidden otherwise, so a
        // reload clears a remark the server no longer returns.
        if (!TextUtils.isEmpty(bean.getFinanceCheckRemark())) {
            tvFinanceRemark.setText(bean.getFinanceCheckRemark());
            llFinanceRemark.setVisibility(View.VISIBLE);
        } else {
            llFinanceRemark.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getBusinessCheckRemark())) {
            tvBusinessRemark.setText(bean.getBusinessCheckRemark());
            llBusinessRemark.setVisibility(View.VISIBLE);
        } else {
            llBusinessRemark.setVisibility(View.GONE);
        }
    }

    /**
     * This hides both info links for any settlement type other than "D019001", "D019003" or
     * "D019006", leaving their visibility alone for those three.
     */
    private void showInfoBtn(String settlementType) {
        if (!TextUtils.equals("D019001",settlementType) && !TextUtils.equals("D019003",settlementType) && !TextUtils.equals("D019006",settlementType)) {
            tvFinanceInfo1.setVisibility(View.GONE);
            tvFinanceInfo2.setVisibility(View.GONE);
        }
    }

    /**
     * This opens the price detail page for the loaded header and does nothing before beanHead is
     * set. The extras depend on the settlement type. "D019001" with a temporary hang-up sends type
     * 1, the name "临挂" and, if the salesman id is non-zero, that id with code "D073010". "D019006"
     * sends the account object id and type when the id is non-zero, with type 0. Every other case
     * sends type 0 and empty strings.
     */
    private void setInfoData() {
        if (beanHead != null) {
            int businessType = 0;
            String businessId = "";
            String businessCode = "";
            String businessName = "";
            String settlementType = beanHead.getSettlementType();
            if (TextUtils.equals("D019001", settlementType)) {
                if (beanHead.isIsTempHangup()) { //临挂
                    businessType = 1;
                    if (beanHead.getSalesMan() != 0) {
                        businessId = String.valueOf(beanHead.getSalesMan());
                        businessCode = "D073010";
                    }
                    businessName = "临挂";
                }
            } else if (TextUtils.equals("D019006", settlementType)) {  //业务代收
                if (beanHead.getAccountObjectId() != 0) {
                    businessId = String.valueOf(beanHead.getAccountObjectId());
                    businessCode = beanHead.getAccountObjectType();
                }
                businessName = "业务代收";
            }
            Intent intent = new Intent(this, SaleCheckDetailShowPriceActivity.class);
            // The extra named "businessType" carries the label string, while the int businessType
            // is sent as "type". The id and code keys are spelled "bussiness" and the receiver
            // must use the same keys.
            intent.putExtra("businessType", businessName);
            intent.putExtra("bussinessId", businessId);
            intent.putExtra("bussinessCode", businessCode);
            intent.putExtra("assCompanyId", String.valueOf(beanHead.getAssCompanyId()));
            intent.putExtra("type", businessType);
            intent.putExtra("settlementType", beanHead.getSettlementType());
            startActivity(intent);
        }
    }

    /**
     * 自动确认销售
     */
    private void contractAffirm() {
        // This uses a separate API instance from initApiPcNormal rather than warehouseApi. The
        // contract id comes from the reloaded header, not from the intent.
        ErpApi pcApi = initApiPcNormal(ErpApi.class);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ContractId", beanHead.getBusinessId());
        paramMap.put("IsAutoSend", true);
        paramMap.put("IsCheck", true);
        Call<PcResultNormalOrderVO> call = pcApi.quickSaleConfirm(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(paramMap)));
        requestEnqueue(true, call, new Callback<PcResultNormalOrderVO>() {
            @Override
            public void onResponse(Call<PcResultNormalOrderVO> call, Response<PcResultNormalOrderVO> response) {
                // Only status "1" with result 1 counts as confirmed. Status "1" with any other
                // result is reported as a stock shortage, and every other status gets the same
                // failure toast.
                if (!response.isSuccessful()) {
                    return;
                }
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("销售单已自动确认销售", true);
                    } else {
                        showToast("库存不足，自动确认销售失败", false);
                    }
                } else if (response.body().getStatus().equals("9993")) {
                    showToast("自动确认销售失败",false);
                } else {
                    showToast("自动确认销售失败", false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalOrderVO> call, Throwable t) {

            }
        });
    }

    /**
     * 销售单详情转调度
     */
    private void contractDispatch() {
        // This is built the same way as contractAffirm but calls saleContractToDispatch and sends
        // no IsAutoSend flag. The result is read with the same rule: status "1" and result 1 mean
        // success.
        ErpApi pcApi = initApiPcNormal(ErpApi.class);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ContractId", beanHead.getBusinessId());
        paramMap.put("IsCheck", true);
        Call<PcResultNormalOrderVO> call = pcApi.saleContractToDispatch(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(paramMap)));
        requestEnqueue(true, call, new Callback<PcResultNormalOrderVO>() {
            @Override
            public void onResponse(Call<PcResultNormalOrderVO> call, Response<PcResultNormalOrderVO> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("销售单已自动转调度", true);
                    } else {
                        showToast("库存不足，自动转调度失败", false);
                    }
                } else if (response.body().getStatus().equals("9993")) {
                    showToast("自动转调度失败",false);
                } else {
                    showToast("自动转调度失败", false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalOrderVO> call, Throwable t) {

            }
        });
    }

    /**
     * 速销单转备货
     */
    private void toStockUp() {
        // Unlike the other two follow-ups, this sends contractId from the intent under the key
        // "Id". Like them, it reads the body only when the HTTP call succeeded.
        ErpApi pcApi = initApiPcNormal(ErpApi.class);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("Id", contractId);
        paramMap.put("IsCheck", true);
        Call<SpeedySaleContractQuickBean> call = pcApi.quickSaleToSendNew(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(paramMap)));
        requestEnqueue(true, call, new Callback<SpeedySaleContractQuickBean>() {
            @Override
            public void onResponse(Call<SpeedySaleContractQuickBean> call, Response<SpeedySaleContractQuickBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent().getResult() == 1) {
                            showToast("销售单已自动转备货", true);
                        } else {
                            showToast("库存不足，自动转备货失败", false);
                        }
                    } else if (response.body().getStatus().equals("9993")) {
                        showToast("自动转备货失败",false);
                    } else {
                        showToast("自动转备货失败", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedySaleContractQuickBean> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 from either check button is handled, and only when the dialog
        // returned OK with a data intent. The header is then reloaded with isAutoSend true so the
        // new status can trigger an automatic request. The item list is not reloaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        initHead(true);
                    }
                    break;
            }
        }
    }


}
