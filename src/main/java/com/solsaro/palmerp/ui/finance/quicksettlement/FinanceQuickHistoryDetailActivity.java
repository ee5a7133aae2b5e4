/*
 * Shows the detail of one settlement history record. The record arrives as a JSON string in the
 * launching intent and is parsed once into contentBeanChild, then its fields are written into the
 * bound views. initUI then picks one of two list adapters for the RecyclerView by the record's
 * settle type and starts the matching network request. That request's callback refills the
 * adapter's backing list and notifies it. The two request methods need initUI to have parsed the
 * record and created the matching adapter first, so they are only called from its branches.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.FinanceQuickHistoryDateListVO;
import com.solsaro.palmerp.vo.FinanceQuickHistoryOffsetDetailVO;
import com.solsaro.palmerp.vo.FinanceQuickHistoryPartDetailVO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import app.permission.MoneyFormatter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View fields are filled by ButterKnife.bind in onCreate, so none of them may be touched before
 * that call.
 */
public class FinanceQuickHistoryDetailActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_check_ass)
    TextView tvCheckAss;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_business_no)
    TextView tvBusinessNo;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.iv_hui)
    ImageView ivHui;
    @BindView(R.id.tv_price_hui)
    TextView tvPriceHui;
    @BindView(R.id.tv_bank_name_card)
    TextView tvBankNameCard;
    @BindView(R.id.tv_business_man)
    TextView tvBusinessMan;
    @BindView(R.id.rcv_box)
    RecyclerView rcvBox;
    @BindView(R.id.tv_price_apply_money)
    TextView tvPriceApplyMoney;
    @BindView(R.id.tv_settle_type)
    TextView tvSettleType;
    @BindView(R.id.tv_price_zong)
    TextView tvPriceZong;
    @BindView(R.id.tv_settle_zong)
    TextView tvSettleZong;
    @BindView(R.id.iv_hui_settle)
    ImageView ivHuiSettle;
    @BindView(R.id.tv_price_hui_settle)
    TextView tvPriceHuiSettle;
    @BindView(R.id.tv_acl_pay)
    TextView tvAclPay;
    @BindView(R.id.tv_settle_chong)
    TextView tvSettleChong;
    @BindView(R.id.iv_di_settle)
    ImageView ivDiSettle;
    @BindView(R.id.tv_price_di_settle)
    TextView tvPriceDiSettle;
    @BindView(R.id.tv_settle_xian)
    TextView tvSettleXian;
    @BindView(R.id.tv_settle_ka)
    TextView tvSettleKa;
    @BindView(R.id.tv_bank_date)
    TextView tvBankDate;
    @BindView(R.id.tv_bank_date_card)
    TextView tvBankDateCard;
    @BindView(R.id.tv_settle_type_pay)
    TextView tvSettleTypePay;
    @BindView(R.id.tv_price_zong_pay)
    TextView tvPriceZongPay;
    @BindView(R.id.iv_hui_pay)
    ImageView ivHuiPay;
    @BindView(R.id.tv_price_hui_pay)
    TextView tvPriceHuiPay;

    /**
     * Created only when the settle type matches one of the three codes in initUI; otherwise it
     * stays null and initData must not run.
     */
    private FinanceQuickHistoryPartAdapter financeQuickHistoryPartAdapter;
    /**
     * Filled in place with clear/addAll rather than reassigned, because this same list object was
     * handed to the adapter constructor.
     */
    private List<FinanceQuickHistoryPartDetailVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * The record parsed from the intent; every read in this class goes through it, so initUI sets
     * it before anything else.
     */
    FinanceQuickHistoryDateListVO.ContentBean contentBeanChild;
    /**
     * Created only in the else branch of initUI, the counterpart of
     * financeQuickHistoryPartAdapter.
     */
    private FinanceQuickHistoryOffsetAdapter financeQuickHistoryOffsetAdapter;
    /**
     * Backing list for the offset adapter, refilled in place for the same reason as contentBeans.
     */
    private List<FinanceQuickHistoryOffsetDetailVO.ContentBean> contentBeansBusiness = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick_history_detail);
        // Binding must come before initUI, which writes into the bound views straight away.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    /**
     * Requests the bill item list for this settlement. The body is a single-entry map from the
     * settlement id to a flag. The flag is true only when the settle status equals the code
     * "D210015".
     */
    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<Long, Boolean> para = new HashMap<>();
        if (TextUtils.equals("D210015", contentBeanChild.getSettleStatus())) {
            para.put(contentBeanChild.getId(), true);
        } else {
            para.put(contentBeanChild.getId(), false);
        }
        // The map is wrapped with the shared request header before being converted into the
        // request body.
        Map<String, Object> reqBody = RequestBodyBuilder.wrapWithHeader(para);
        Call<FinanceQuickHistoryPartDetailVO> call = erpApi.getBillItemListBySettleId(RequestBodyBuilder.toRequestBody(reqBody));
        requestEnqueue(true, call, new Callback<FinanceQuickHistoryPartDetailVO>() {
            @Override
            public void onResponse(Call<FinanceQuickHistoryPartDetailVO> call, Response<FinanceQuickHistoryPartDetailVO> response) {
                // The list is replaced only on an HTTP success whose body status is the string
                // "1"; any other reply leaves the current rows shown.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    // The adapter is non-null here because initData is only started after initUI
                    // creates it.
                    financeQuickHistoryPartAdapter.notifyDataSetChanged();
                }
            }

            // Failures are dropped without feedback, so the list simply stays empty.
            @Override
            public void onFailure(Call<FinanceQuickHistoryPartDetailVO> call, Throwable t) {
            }
        });
    }

    /**
     * Requests the credit statement list for this settlement, keyed by "SettleId" rather than by a
     * map keyed on the id as in initData.
     */
    private void initDataBusiness() {
        Map<String, Object> para = new HashMap<>();
        para.put("SettleId", contentBeanChild.getId());
        Map<String, Object> reqBody = RequestBodyBuilder.wrapWithHeader(para);
        Call<FinanceQuickHistoryOffsetDetailVO> call = initApiPc(ErpApi.class).queryCreditStatementListBySettleId(RequestBodyBuilder.toRequestBody(reqBody));
        requestEnqueue(true, call, new Callback<FinanceQuickHistoryOffsetDetailVO>() {
            @Override
            public void onResponse(Call<FinanceQuickHistoryOffsetDetailVO> call, Response<FinanceQuickHistoryOffsetDetailVO> response) {
                // Same acceptance rule as initData: HTTP success and body status "1".
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeansBusiness.clear();
                    contentBeansBusiness.addAll(response.body().getContent());
                    financeQuickHistoryOffsetAdapter.notifyDataSetChanged();
                }
            }

            // Failures leave the offset list as it was.
            @Override
            public void onFailure(Call<FinanceQuickHistoryOffsetDetailVO> call, Throwable t) {
            }
        });
    }

    /**
     * Fills the header and every amount from the parsed record, then sets up the list and starts
     * one of the two requests.
     */
    private void initUI() {
        titleNameText.setText("结算历史明细");
        // If the extra is missing or not valid JSON for ContentBean, parsing fails or yields null,
        // and every following read depends on it.
        String dataStr = getIntent().getStringExtra("dataStr");
        contentBeanChild = new Gson().fromJson(dataStr, FinanceQuickHistoryDateListVO.ContentBean.class);
        //结算对象
        tvCheckAss.setText(contentBeanChild.getSettleObjectName());
        // An empty or null time clears the view; otherwise only the text before the first space is
        // kept, for example "day time" becomes "day".
        if (!TextUtils.isEmpty(contentBeanChild.getSettleTime())) {
            tvCheckDate.setText(contentBeanChild.getSettleTime().split(" ")[0]);
        } else {
            tvCheckDate.setText("");
        }
        tvBusinessNo.setText(contentBeanChild.getSettleNo());
        // The bill count is converted to text with String.valueOf.
        tvAmount.setText(String.valueOf(contentBeanChild.getBillCount()));
        // Maps the four known settle mode codes to their Chinese labels; any other code leaves the
        // view's previous text.
        if (TextUtils.equals(contentBeanChild.getSettleMode(), "D143001")) {
            tvSettlementType.setText("应收结算");
        } else if (TextUtils.equals(contentBeanChild.getSettleMode(), "D143002")) {
            tvSettlementType.setText("应付结算");
        } else if (TextUtils.equals(contentBeanChild.getSettleMode(), "D143003")) {
            tvSettlementType.setText("对冲结算");
        } else if (TextUtils.equals(contentBeanChild.getSettleMode(), "D143004")) {
            tvSettlementType.setText("在线结算");
        }
        // This and the following amount blocks all use the same pattern: a zero value shows the
        // literal "0.00", and any other value goes through MoneyFormatter.twoDecimalFormat.
        if (contentBeanChild.getReceivableMoney() != 0) {
            tvPriceZong.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getReceivableMoney()));
        } else {
            tvPriceZong.setText("0.00");
        }
        if (contentBeanChild.getPayableMoney() != 0) {
            tvPriceZongPay.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getPayableMoney()));
        } else {
            tvPriceZongPay.setText("0.00");
        }
        // The actual-received figure is the sum of cash and card money, prefixed with its label,
        // for example cash 30 plus card 20 formats 50.
        if ((contentBeanChild.getCashMoney() + contentBeanChild.getCardMoney()) != 0) {
            tvAclPay.setText("实收："+MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getCashMoney() + contentBeanChild.getCardMoney()));
        } else {
            tvAclPay.setText("实收：0.00");
        }

        //结算金额
        if (contentBeanChild.getSettleMoney() != 0) {
            tvSettleZong.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getSettleMoney()));
        } else {
            tvSettleZong.setText("0.00");
        }
        //对冲金额
        if (contentBeanChild.getHedgeMoney() != 0) {
            tvSettleChong.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getHedgeMoney()));
        } else {
            tvSettleChong.setText("0.00");
        }
        //欠款抵结
        if (contentBeanChild.getOffsetBalance() != 0) {
            tvPriceDiSettle.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getOffsetBalance()));
        } else {
            tvPriceDiSettle.setText("0.00");
        }
        //结算优惠
        if (contentBeanChild.getDiscountMoney() != 0) {
            tvPriceHuiSettle.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getDiscountMoney()));
        } else {
            tvPriceHuiSettle.setText("0.00");
        }
        // The icon for the settlement discount is picked by the sign of the discount; with a zero
        // discount, the sign of cash plus card decides.
        if (contentBeanChild.getDiscountMoney() > 0) {
            ivHuiSettle.setImageResource(R.mipmap.icon_mian);

        } else if (contentBeanChild.getDiscountMoney() < 0) {
            ivHuiSettle.setImageResource(R.mipmap.icon_mian);
        } else if (contentBeanChild.getDiscountMoney() == 0) {
            if ((contentBeanChild.getCashMoney() + contentBeanChild.getCardMoney()) >= 0) {
                ivHuiSettle.setImageResource(R.mipmap.icon_mian);
            } else {
                ivHuiSettle.setImageResource(R.mipmap.icon_mian);
            }
        }
        //应收优惠
        ivHui.setImageResource(R.mipmap.icon_mian);
        if (contentBeanChild.getDiscountArMoney() != 0) {
            tvPriceHui.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getDiscountArMoney()));
        } else {
            tvPriceHui.setText("0.00");
        }
        //应付优惠
        ivHuiPay.setImageResource(R.mipmap.icon_mian);
        if (contentBeanChild.getDiscountApMoney() != 0) {
            tvPriceHuiPay.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getDiscountApMoney()));
        } else {
            tvPriceHuiPay.setText("0.00");
        }
        //现金
        if (contentBeanChild.getCashMoney() != 0) {
            tvSettleXian.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getCashMoney()));
        } else {
            tvSettleXian.setText("0.00");
        }
        //刷卡
        if (contentBeanChild.getCardMoney() != 0) {
            tvSettleKa.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getCardMoney()));
        } else {
            tvSettleKa.setText("0.00");
        }
        // The bank names are shown as given, with no empty check.
        tvBankName.setText(contentBeanChild.getCashBankCardName());
        tvBankNameCard.setText(contentBeanChild.getBankCardName());
        // Voucher dates are trimmed to the part before the first space, like the settle time
        // above.
        if (!TextUtils.isEmpty(contentBeanChild.getCashBankVoucherDate())) {
            tvBankDate.setText(contentBeanChild.getCashBankVoucherDate().split(" ")[0]);
        } else {
            tvBankDate.setText("");
        }
        if (!TextUtils.isEmpty(contentBeanChild.getBankVoucherDate())) {
            tvBankDateCard.setText(contentBeanChild.getBankVoucherDate().split(" ")[0]);
        } else {
            tvBankDateCard.setText("");
        }
        tvBusinessMan.setText(contentBeanChild.getSettleUserName());
        // Unlike the other amounts, the apply money is always formatted, with no zero special
        // case.
        tvPriceApplyMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getApplyMoney()));
        // The RecyclerView needs a layout manager before it can show any adapter's rows.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rcvBox.setLayoutManager(mLayoutManager);
        // These three settle type codes choose the bill item list; every other type, including
        // null, shows the credit statement list instead.
        if (TextUtils.equals(contentBeanChild.getSettleType(), "D039060")
                || TextUtils.equals(contentBeanChild.getSettleType(), "D039071")
                || TextUtils.equals(contentBeanChild.getSettleType(), "D039063")) {
            // The click callback is empty, so tapping a row does nothing.
            financeQuickHistoryPartAdapter = new FinanceQuickHistoryPartAdapter(this, contentBeans, new KufangCheckCallBack() {
                @Override
                public void onitemclick(int groupPosition, int childPosition, int type) {

                }
            });
            rcvBox.setAdapter(financeQuickHistoryPartAdapter);
            tvPriceApplyMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getApplyMoney()));
            // Started only after the adapter is attached, because the response callback notifies
            // this adapter.
            initData();
        } else {
            // Also takes an empty click callback.
            financeQuickHistoryOffsetAdapter = new FinanceQuickHistoryOffsetAdapter(this, contentBeansBusiness, new KufangCheckCallBack() {
                @Override
                public void onitemclick(int groupPosition, int childPosition, int type) {

                }
            });
            rcvBox.setAdapter(financeQuickHistoryOffsetAdapter);
            // The offset adapter exists by now, so its response callback can notify it.
            initDataBusiness();
        }
    }
}
