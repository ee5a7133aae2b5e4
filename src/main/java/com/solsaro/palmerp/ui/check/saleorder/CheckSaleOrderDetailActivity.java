/*
 * Shows the approval details of one sale order and lets the user start a business or finance
 * approval for it. onCreate reads a list-row bean from the launching intent's "bundle" extra to
 * fill the price fields and get contractId. It then sends two requests with that id: one for the
 * header (customer, settlement, status, check flags) and one for the line items. The header result
 * is kept in beanHead, which the info buttons and the automatic follow-up calls read. Approval
 * happens in SaleCheckDialogActivity, started with request code 100. On an OK result the header is
 * reloaded with isAutoSend true, and if the order is now approved and merchant config allows, it
 * is passed on to dispatch, stock-up or sale confirmation.
 */
package com.solsaro.palmerp.ui.check.saleorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.salecheckmanage.SaleCheckDetailShowPriceActivity;
import com.solsaro.palmerp.ui.salemanager.salecheckmanage.SaleCheckDialogActivity;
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

import app.permission.FastClickUtil;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class CheckSaleOrderDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_billing)
    TextView tvBilling;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.tv_gross)
    TextView tvGross;
    @BindView(R.id.tv_gross_lv)
    TextView tvGrossLv;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.linerarlayout)
    LinearLayout linerarlayout;
    @BindView(R.id.iv_sale_status)
    ImageView ivSaleStatus;
    @BindView(R.id.rel_contract_top)
    RelativeLayout relContractTop;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_fu_num)
    TextView tvFuNum;
    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_profit_lv)
    TextView tvProfitLv;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_backout)
    TextView tvBackout;
    @BindView(R.id.tv_check_man_show)
    TextView tvCheckManShow;
    @BindView(R.id.tv_business_check_man)
    TextView tvBusinessCheckMan;
    @BindView(R.id.iv_business_layout)
    ImageView ivBusinessLayout;
    @BindView(R.id.tv_business_layout)
    TextView tvBusinessLayout;
    @BindView(R.id.ll_business_layout)
    LinearLayout llBusinessLayout;
    @BindView(R.id.lly_top)
    LinearLayout llyTop;
    @BindView(R.id.ll_business_remark)
    LinearLayout llBusinessRemark;
    @BindView(R.id.tv_business_remark)
    TextView tvBusinessRemark;
    @BindView(R.id.lly_check_man_business)
    LinearLayout llyCheckManBusiness;
    @BindView(R.id.tv_delivery_location)
    TextView tvDeliveryLocation;
    @BindView(R.id.tv_lingua_money)
    TextView tvLinguaMoney;
    @BindView(R.id.tv_gua_money)
    TextView tvGuaMoney;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_finance_remark)
    TextView tvFinanceRemark;
    @BindView(R.id.ll_finance_remark)
    LinearLayout llFinanceRemark;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.iv_finance_layout)
    ImageView ivFinanceLayout;
    @BindView(R.id.tv_finance_layout)
    TextView tvFinanceLayout;
    @BindView(R.id.ll_finance_layout)
    RelativeLayout llFinanceLayout;
    @BindView(R.id.iv_zhanwei)
    ImageView ivZhanwei;
    @BindView(R.id.tv_check_time_show)
    TextView tvCheckTimeShow;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.tv_business_check_time)
    TextView tvBusinessCheckTime;
    @BindView(R.id.lly_check_man_finance)
    RelativeLayout llyCheckManFinance;
    @BindView(R.id.tv_finance_info_1)
    TextView tvFinanceInfo1;
    @BindView(R.id.tv_finance_info_2)
    TextView tvFinanceInfo2;
    /**
     * Created in initRecycle around the same list instance held in list, so refilling that list
     * and notifying the adapter is enough to redraw the items.
     */
    private CheckSaleOrderDetailAdapter adapter;
    /**
     * Mutated in place with clear and addAll, never reassigned, because the adapter keeps a
     * reference to this exact list.
     */
    private List<SaleCheckDetailsItemBean.ContentBean> list = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * Taken from the bundle bean's business id in initUI and sent as the body of both the header
     * and the item requests; it stays 0 when no bundle was passed.
     */
    private long contractId;
    private SpeedySaleCheckListBean.ContentBean bean;
    /**
     * Null until the header request succeeds; setInfoData checks for that, and the auto follow-up
     * calls read the business id from it.
     */
    private SaleCheckInfoVO.ContentBean beanHead;
    /**
     * Empty means no approval button was tapped, in which case going back sets no result for the
     * caller.
     */
    private String contractStatus = "";   //返回上一页时回传的审批状态
    /**
     * Starts false and becomes true only in getDefaultConfig; it is read only when the header
     * reloads after an approval.
     */
    private boolean config_D080046 = false; //是否配置 自动确认销售 （0-否 1-是）
    private boolean config_D080045 = false; //是否配置 自动转调度 （0-否 1-是）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before initUI writes to them, initUI must set
        // contractId before the two requests send it, and initRecycle must create the adapter
        // before the item response notifies it. getDefaultConfig can run last because the first
        // header load passes isAutoSend false and never reads the config flags.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sale_order_detail);
        ButterKnife.bind(this);
        initUI();
        initRecycle();
        initHead(false);
        initData();
        getDefaultConfig();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is used by both approval buttons. Only an OK result that carries data
        // reloads the header, this time with isAutoSend true so the follow-up step can run. The
        // item list is not reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                initHead(true);
            }
        }
    }

    private void getDefaultConfig() {
        // A flag turns on only when the merchant config value is exactly "1"; a missing value
        // compares unequal, and nothing here turns a flag back off.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080045"))) {
            config_D080045 = true;
        }
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080046"))) {
            config_D080046 = true;
        }
    }

    private void initData() {
        // Posts contractId wrapped with the request header and fills the item list and its totals
        // from the reply.
        requestEnqueue(true, initApiPc(ErpApi.class).getSaleOrderCheckDetailList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contractId))), new Callback<SaleCheckDetailsItemBean>() {
            @Override
            public void onResponse(Call<SaleCheckDetailsItemBean> call, Response<SaleCheckDetailsItemBean> response) {
                // Nothing is updated unless the call succeeded and the body status is "1"; if
                // content is null, the previous list and totals stay as they were.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        list.clear();
                        list.addAll(response.body().getContent());
                        adapter.notifyDataSetChanged();

                        // Worked example: items with fees 100 (type D069001), 30 and 20 give fuNum
                        // 2, fuMoney 50, allFee 150 and an item count of 3.
                        double allFee = 0;
                        int fuNum = 0;
                        double fuMoney = 0;
                        for (int i = 0; i < list.size(); i++) {
                            SaleCheckDetailsItemBean.ContentBean bean = list.get(i);
                            // Only items whose type is not D069001 count toward fuNum and fuMoney,
                            // but every item's fee is added to allFee.
                            if (!bean.getContractItemType().equals("D069001")) {
                                fuNum++;
                                fuMoney += bean.getContractFee();
                            }
                            allFee += bean.getContractFee();
                        }
                        tvFuNum.setText(String.valueOf(fuNum));
                        tvFuMoney.setText(MoneyFormatter.formatAmountSpan(fuMoney));
                        // tvCost receives the number of all items and tvProfitLv the sum of every
                        // fee, whatever the view names suggest.
                        tvCost.setText(String.valueOf(list.size()));
                        tvProfitLv.setText(MoneyFormatter.formatAmountSpan(allFee));
                        // An empty reply list hides the recycler and shows the empty image
                        // instead.
                        if (adapter.getItemCount() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // With Retrofit an HTTP error gives a null body, so the toast appears only for
                    // a parsed reply with a status other than "1".
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SaleCheckDetailsItemBean> call, Throwable t) {

            }
        });
    }

    private void initHead(final boolean isAutoSend) {
        // Posts contractId and fills the header panel from the reply. isAutoSend is true only when
        // called from onActivityResult, and it decides whether the automatic follow-up step may
        // run.
        requestEnqueue(true, initApiPc(ErpApi.class).getSaleOrderCheckByContractId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contractId))), new Callback<SaleCheckInfoVO>() {
            @Override
            public void onResponse(Call<SaleCheckInfoVO> call,
                                   Response<SaleCheckInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        beanHead = response.body().getContent();
                        tvSupplierName.setText(response.body().getContent().getAssociatecompanyName());
                        tvPhone.setText(response.body().getContent().getSalesManName());
                        // Converts the invoice code into its label for the billing text; any
                        // unlisted code leaves the label empty.
                        String invoice = "";
                        switch (beanHead.getInvoiceType()) {
                            case "":
                                invoice = "";
                                break;
                            case "D021001":
                                invoice = "普票";
                                break;
                            case "D021002":
                                invoice = "专票";
                                break;
                            case "D021003":
                                invoice = "无票";
                                break;
                            default:
                                break;
                        }
                        // The billing text is the settlement label, a slash, and then the invoice
                        // label. For example, D019001 with a temporary hang-up and invoice D021002
                        // gives "挂账(临挂)/专票". An unlisted code leaves tvBilling unchanged, so a
                        // reload keeps the earlier text.
                        switch (beanHead.getSettlementType()) {
                            case "":
                                tvBilling.setText("");
                                break;
                            case "D019001":
                                if (beanHead.isIsTempHangup()) {
                                    tvBilling.setText("挂账(临挂)/" + invoice);
                                } else {
                                    tvBilling.setText("挂账/" + invoice);
                                }
                                break;
                            case "D019002":
                                tvBilling.setText("财务现款/" + invoice);
                                break;
                            case "D019003":
                                tvBilling.setText("物流托收/" + invoice);
                                break;
                            case "D019004":
                                tvBilling.setText("送货取款/" + invoice);
                                break;
                            case "D019005":
                                tvBilling.setText("平台托收/" + invoice);
                                break;
                            case "D019006":
                                tvBilling.setText("业务代收(" + beanHead.getAccountObjectName() + ")/" + invoice);
                                break;
                            default:
                                break;
                        }
                        tvSaleNum.setText(response.body().getContent().getBusinessNo());
                        tvMoney.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getTotalFee()));
                        // The check status picks the badge image. Only D027001, D027010 and
                        // D027015 change the bottom button bar; D027005 and unlisted codes leave
                        // the bar as it was.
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
                            default:
                                break;
                        }
                        // The panel setup below can hide or show the same buttons again, so it
                        // runs after the status switch and its result wins.
                        setBusinessType(response.body().getContent());
                        // Example: a reload after approval with status D027010 and type D096005,
                        // with D080046 on and the quick-sale manager flag set, calls toStockUp. If
                        // that flag is clear, it calls contractAffirm instead. Type D096001 with
                        // D080045 on calls contractDispatch. Any other type, or a config that is
                        // off, sends nothing.
                        if (isAutoSend && TextUtils.equals(beanHead.getCheckStatus(), "D027010")) { //如果审批通过
                            if (TextUtils.equals(beanHead.getContractType(), "D096001")) { //非快销
                                if (config_D080045) {
                                    contractDispatch(); //非快销转调度
                                }
                            } else if (TextUtils.equals(beanHead.getContractType(), "D096005")) { //快销
                                if (config_D080046) {
                                    if (beanHead.isIsQuicksaleManger()) { //是否是大管家
                                        toStockUp();
                                    } else {
                                        contractAffirm();
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SaleCheckInfoVO> call, Throwable t) {

            }
        });
    }

    private void initRecycle() {
        // Pull-to-refresh and load-more are turned off, so the list is filled only by initData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new CheckSaleOrderDetailAdapter(this, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    private void initUI() {
        // With no "bundle" extra, contractId stays 0 and the four price fields keep their layout
        // text.
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售订单详情");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // The bean also supplies the four price figures shown at the top, formatted as money.
            // The header request does not overwrite them.
            bean = (SpeedySaleCheckListBean.ContentBean) bundle.getSerializable("bean");
            contractId = bean.getBusinessId();
            tvPartPrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractFee()));
            tvCostPrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractCostFee()));
            tvGross.setText(MoneyFormatter.formatAmountSpan(bean.getGrossProfit()));
            tvGrossLv.setText(MoneyFormatter.formatAmountSpan(bean.getGrossProfitRate()));
        }
    }

    @OnClick({R.id.backBtn, R.id.tv_backout, R.id.tv_affirm, R.id.tv_finance_info_1, R.id.tv_finance_info_2})
    public void onViewClicked(View view) {
        // The back branch returns contractStatus as "status" only if an approval button was
        // tapped. Both approval buttons open SaleCheckDialogActivity with request code 100 and
        // differ only in the status, the IsBusinessCheck value and the title they pass.
        Intent intent;
        switch (view.getId()) {
            case R.id.backBtn:
                if (!TextUtils.isEmpty(contractStatus)) {
                    intent = new Intent();
                    intent.putExtra("status", contractStatus);
                    CheckSaleOrderDetailActivity.this.setResult(Activity.RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.tv_backout:
                // Returns early when FastClickUtil reports a rapid repeat tap, so one gesture
                // cannot open the dialog twice.
                if (!FastClickUtil.isNotFastClick())
                    return;
                // contractStatus is set here, before the dialog reports back, so a later back
                // press returns this value whatever the dialog did.
                contractStatus = "D027015";
                intent = new Intent(this, SaleCheckDialogActivity.class);
                intent.putExtra("isFromOrder", true);
                intent.putExtra("contractId", contractId);
                // IsBusinessCheck 1 with the "业务审批" title marks a business approval; the affirm
                // button below sends 2 with "财务审批" for a finance approval.
                intent.putExtra("IsBusinessCheck", 1);
                intent.putExtra("contractStatus", contractStatus);
                intent.putExtra("title", "业务审批");
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_affirm:
                if (!FastClickUtil.isNotFastClick())
                    return;
                contractStatus = "D027010";
                intent = new Intent(this, SaleCheckDialogActivity.class);
                intent.putExtra("isFromOrder", true);
                intent.putExtra("contractId", contractId);
                intent.putExtra("IsBusinessCheck", 2);
                intent.putExtra("contractStatus", contractStatus);
                intent.putExtra("title", "财务审批");
                startActivityForResult(intent, 100);
                break;
            // Both info buttons open the same detail screen; setBusinessType decides which of the
            // two is visible.
            case R.id.tv_finance_info_1:
                setInfoData();
                break;
            case R.id.tv_finance_info_2:
                setInfoData();
                break;
        }
    }

    //显示业务、财务审批信息
    private void setBusinessType(SaleCheckInfoVO.ContentBean content) {
        // Splits the header's checkState bits into one business and one finance state, and reads
        // from checkFlg which checks apply to this order. The state values are 0 for pending, 1 or
        // 4 for the first decided bit, 2 or 8 for the second, and -1 when the check does not
        // apply. These values drive the icons, the checker rows and the approval buttons.
        int businessCheckState = 0;
        int financeCheckState = 0;
        // The business bits (1, 2) and the finance bits (4, 8) are checked separately, and within
        // each pair only the lower set bit is recorded. For example, checkState 5 (1|4) gives
        // business 1 and finance 4, while checkState 4 gives business 0 and finance 4.
        if ((content.getCheckState() & 1) == 1) {
            businessCheckState = 1;
        } else if ((content.getCheckState() & 2) == 2) {
            businessCheckState = 2;
        }
        if ((content.getCheckState() & 4) == 4) {
            financeCheckState = 4;
        } else if ((content.getCheckState() & 8) == 8) {
            financeCheckState = 8;
        }
        // Clearing bit 1 of checkFlg marks the business check as not applying, and a checkFlg of
        // exactly 1 marks the finance check as not applying. For example, checkFlg 6 gives
        // business -1 with the settlement and hang-up reasons set.
        if ((content.getCheckFlg() & 1) != 1) {
            businessCheckState = -1;
        }
        if (content.getCheckFlg() == 1) {
            financeCheckState = -1;
        }
        boolean businessFlag = (content.getCheckFlg() & 1) == 1;   //验证业务审批
        boolean settlementFlag = (content.getCheckFlg() & 2) == 2; //结算方式
        boolean hangUpFlag = (content.getCheckFlg() & 4) == 4;     //挂账超额
        boolean TempHangUpFlag = (content.getCheckFlg() & 8) == 8; //临挂超额
        boolean collectLimitFlag = (content.getCheckFlg() & 16) == 16; //代收超额
        // Any one of bits 64, 128, 256 or 512 counts as overdue, so the four bits appear as a
        // single reason.
        boolean overdueFlag = ((content.getCheckFlg() & 256) == 256) || ((content.getCheckFlg() & 64) == 64); //逾期
        overdueFlag = overdueFlag || ((content.getCheckFlg() & 512) == 512) || ((content.getCheckFlg() & 128) == 128);
        // tvBackout is first made visible here, then hidden or kept below depending on the state
        // and on permission 30011201.
        if (businessFlag) {
            tvBusinessLayout.setText("业务: 低价");
            llBusinessLayout.setVisibility(View.VISIBLE);
            tvBackout.setVisibility(View.VISIBLE);
            // State 1 shows icon_lvgou and state 2 shows icon_hongcha. A pending or non-applying
            // state shows no icon and no checker row, and colours the reason text corff7200.
            if (businessCheckState == 0 || businessCheckState == -1) {
                ivBusinessLayout.setVisibility(View.GONE);
            } else if (businessCheckState == 1) {
                ivBusinessLayout.setVisibility(View.VISIBLE);
                ivBusinessLayout.setImageResource(R.mipmap.icon_lvgou);
            } else if (businessCheckState == 2) {
                ivBusinessLayout.setVisibility(View.VISIBLE);
                ivBusinessLayout.setImageResource(R.mipmap.icon_hongcha);
            }
            // Only an undecided business check offers the business approval button, and only to
            // users holding the permission. Once decided, the checker name and time are shown
            // instead.
            if (businessCheckState == 0 || businessCheckState == -1) {
                llyCheckManBusiness.setVisibility(View.GONE);
                boolean right = PermissionChecker.hasPermission30011201(this);
                if (right) {
                    tvBackout.setVisibility(View.VISIBLE);
                } else {
                    tvBackout.setVisibility(View.GONE);
                }
                tvBusinessLayout.setTextColor(getResources().getColor(R.color.corff7200));
            } else {
                llyCheckManBusiness.setVisibility(View.VISIBLE);
                tvBusinessCheckTime.setText(content.getBusinessCheckTime());
                tvBusinessCheckMan.setText(content.getBusinessCheckUserName());
                tvBackout.setVisibility(View.GONE);
                tvBusinessLayout.setTextColor(getResources().getColor(R.color.color333));
            }
        } else {
            llBusinessLayout.setVisibility(View.GONE);
            tvBackout.setVisibility(View.GONE);
        }

        // Reasons are appended in a fixed order, each followed by " | ". Dropping the last two
        // characters removes the trailing "| " and keeps the space. For example, settlement plus
        // overdue gives "结算方式 | 逾期 ".
        String financeName = "";
        if (settlementFlag) {
            financeName += "";
            financeName += "结算方式" + " | ";
        }
        if (hangUpFlag) {
            financeName += "挂账超额" + " | ";
        }
        if (TempHangUpFlag) {
            financeName += "临挂超额" + " | ";
        }
        if (overdueFlag) {
            financeName += "逾期" + " | ";
        }
        if (collectLimitFlag) {
            financeName += "代收超额" + " | ";
        }
        // The finance panel and the affirm button appear only when at least one finance reason
        // applies. Otherwise both are hidden, whatever the finance state.
        if (!TextUtils.isEmpty(financeName)) {
            financeName = financeName.substring(0, financeName.length() - 2);
            tvFinanceLayout.setText("财务: " + financeName);
            llFinanceLayout.setVisibility(View.VISIBLE);
            tvAffirm.setVisibility(View.VISIBLE);
            // State 4 shows icon_lvgou and state 8 shows icon_hongcha. A pending state shows the
            // first info button and offers the affirm button only with permission 30011202. A
            // decided state shows the checker row and the second info button.
            if (financeCheckState == 0 || financeCheckState == -1) {
                ivFinanceLayout.setVisibility(View.GONE);
            } else if (financeCheckState == 4) {
                ivFinanceLayout.setVisibility(View.VISIBLE);
                ivFinanceLayout.setImageResource(R.mipmap.icon_lvgou);
            } else if (financeCheckState == 8) {
                ivFinanceLayout.setVisibility(View.VISIBLE);
                ivFinanceLayout.setImageResource(R.mipmap.icon_hongcha);
            }
            if (financeCheckState == 0 || financeCheckState == -1) {
                llyCheckManFinance.setVisibility(View.GONE);
                tvFinanceInfo1.setVisibility(View.VISIBLE);
                tvFinanceInfo2.setVisibility(View.GONE);
                boolean right = PermissionChecker.hasPermission30011202(this);
                if (right) {
                    tvAffirm.setVisibility(View.VISIBLE);
                } else {
                    tvAffirm.setVisibility(View.GONE);
                }
                tvFinanceLayout.setTextColor(getResources().getColor(R.color.corff7200));
            } else {
                llyCheckManFinance.setVisibility(View.VISIBLE);
                tvCheckTime.setText(content.getFinanceCheckTime());
                tvCheckMan.setText(content.getFinanceCheckUserName());
                tvFinanceInfo1.setVisibility(View.GONE);
                tvFinanceInfo2.setVisibility(View.VISIBLE);
                tvAffirm.setVisibility(View.GONE);
                tvFinanceLayout.setTextColor(getResources().getColor(R.color.color333));
            }
        } else {
            llFinanceLayout.setVisibility(View.GONE);
            tvAffirm.setVisibility(View.GONE);
        }

        // Each remark row is shown only when its remark text is non-empty, so rows from an earlier
        // load are hidden again on reload.
        if (!TextUtils.isEmpty(content.getFinanceCheckRemark())) {
            tvFinanceRemark.setText(content.getFinanceCheckRemark());
            llFinanceRemark.setVisibility(View.VISIBLE);
        } else {
            llFinanceRemark.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content.getBusinessCheckRemark())) {
            tvBusinessRemark.setText(content.getBusinessCheckRemark());
            llBusinessRemark.setVisibility(View.VISIBLE);
        } else {
            llBusinessRemark.setVisibility(View.GONE);
        }
    }

    private void showInfoBtn(String settlementType) {
        // Hides both info buttons for any settlement type other than D019001, D019003 or D019006,
        // and leaves their visibility alone for those three.
        if (!TextUtils.equals("D019001", settlementType) &&
                !TextUtils.equals("D019003", settlementType) &&
                !TextUtils.equals("D019006", settlementType)) {
            tvFinanceInfo1.setVisibility(View.GONE);
            tvFinanceInfo2.setVisibility(View.GONE);
        }
    }

    private void setInfoData() {
        // Does nothing until the header has loaded. The id extras are sent as strings, and
        // assCompanyId is sent even when no settlement branch matches.
        if (beanHead != null) {
            Intent intent = new Intent(this, SaleCheckDetailShowPriceActivity.class);
            String businessType = "";
            String bussinessId = "";
            String bussinessCode = "";
            int type = 0;//1临挂详情
            // D019001 with a temporary hang-up sends type 1 and "临挂", plus the salesman id with
            // code D073010 when that id is non-zero. D019006 sends "业务代收" with the account object
            // id and type when the id is non-zero. Any other case sends empty strings and type 0.
            if (TextUtils.equals("D019001", beanHead.getSettlementType())) {
                if (beanHead.isIsTempHangup()) {
                    businessType = "临挂";
                    type = 1;
                    if (beanHead.getSalesMan() != 0) {
                        bussinessId = String.valueOf(beanHead.getSalesMan());
                        bussinessCode = "D073010";
                    }
                }
            } else if (TextUtils.equals("D019006", beanHead.getSettlementType())) {
                businessType = "业务代收";

                if (beanHead.getAccountObjectId() != 0) {
                    bussinessId = String.valueOf(beanHead.getAccountObjectId());
                    bussinessCode = beanHead.getAccountObjectType();
                }
            }
            intent.putExtra("businessType", businessType);
            intent.putExtra("bussinessId", bussinessId);
            intent.putExtra("bussinessCode", bussinessCode);
            intent.putExtra("assCompanyId", String.valueOf(beanHead.getAssociatecompanyId()));
            intent.putExtra("type", type); //查看详情传入一个标识 SaleCheckDetailShowPriceActivity
            intent.putExtra("settlementType", beanHead.getSettlementType());
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key like the title back button: it sets the same optional "status"
        // result and finishes. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent;
            if (!TextUtils.isEmpty(contractStatus)) {
                intent = new Intent();
                intent.putExtra("status", contractStatus);
                CheckSaleOrderDetailActivity.this.setResult(Activity.RESULT_OK, intent);
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //合同自动转调度
    private void contractDispatch() {
        // Posts the header's business id as ContractId. Content result 1 under status "1" toasts
        // success, any other result under status "1" toasts insufficient stock, and a null body or
        // any other status toasts failure.
        ErpApi erpApi = initApiPcNormal(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", beanHead.getBusinessId());
        requestEnqueue(true, erpApi.saleContractToDispatch(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PcResultNormalOrderVO>() {
            @Override
            public void onResponse(Call<PcResultNormalOrderVO> call, Response<PcResultNormalOrderVO> response) {
                if (response.body() == null) {
                    showToast("自动转调度失败", false);
                } else if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("销售单已自动转调度", true);
                    } else {
                        showToast("库存不足，自动转调度失败", false);
                    }
                } else if (response.body().getStatus().equals("9993")) {
                    showToast("自动转调度失败", false);
                } else {
                    showToast("自动转调度失败", false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalOrderVO> call, Throwable t) {

            }
        });
    }

    //快销转备货
    private void toStockUp() {
        // Unlike the other two follow-ups, this call posts the bare business id rather than a
        // parameter map. Its reply is read only when the HTTP call succeeded, and the result codes
        // lead to the same three kinds of toast as in contractDispatch.
        requestEnqueue(true, initApiPcNormal(ErpApi.class).quickSaleToSend(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(beanHead.getBusinessId()))),
                new Callback<SpeedySaleContractQuickBean>() {
                    @Override
                    public void onResponse(Call<SpeedySaleContractQuickBean> call,
                                           Response<SpeedySaleContractQuickBean> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                if (response.body().getContent().getResult() == 1) {
                                    showToast("销售单已自动转备货", true);
                                } else {
                                    showToast("库存不足，自动转备货失败", false);
                                }
                            } else if (response.body().getStatus().equals("9993")) {
                                showToast("自动转备货失败", false);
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

    //快销自动确认销售
    private void contractAffirm() {
        // Besides ContractId, the body sets IsAutoSend and IsCheck to true. The reply handling
        // matches contractDispatch: result 1 is success, other results under status "1" mean
        // insufficient stock, and anything else is failure.
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", beanHead.getBusinessId());
        params.put("IsAutoSend", true);
        params.put("IsCheck", true);
        requestEnqueue(true, initApiPcNormal(ErpApi.class).quickSaleConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<PcResultNormalOrderVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalOrderVO> call, Response<PcResultNormalOrderVO> response) {
                        if (response.body() == null) {
                            showToast("自动确认销售失败", false);
                        } else if (response.body().getStatus().equals("1")) {
                            if (response.body().getContent().getResult() == 1) {
                                showToast("销售单已自动确认销售", true);
                            } else {
                                showToast("库存不足，自动确认销售失败", false);
                            }
                        } else if (response.body().getStatus().equals("9993")) {
                            showToast("自动确认销售失败", false);
                        } else {
                            showToast("自动确认销售失败", false);
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalOrderVO> call, Throwable t) {

                    }
                });

    }

}
