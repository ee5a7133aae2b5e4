/*
 * Shows the detail of one past settlement record passed in as JSON, then loads its line items from
 * the server into a list. onCreate binds the views, and initUI parses the record, fills the header
 * and amount fields, and builds one of two adapters based on the settlement type. initUI then
 * calls the matching loader (initData or initDataBusiness), whose callback refills the list shared
 * with that adapter. contentBeanChild is shared state: initUI sets it, and both loaders read its
 * id afterwards.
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

public class FinanceQuickHistoryDetailNormalActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.tv_settle_zong_name)
    TextView tvSettleZongName;

    /**
     * Settlement record parsed from the "dataStr" extra in initUI. It must be set before either
     * loader runs, because both read its id to build the request.
     */
    FinanceQuickHistoryDateListVO.ContentBean contentBeanChild;
    /**
     * Created in initUI only for settle types D039060, D039071 and D039063, and left null
     * otherwise. initData's callback calls it, so initData must only run after this is assigned.
     */
    private FinanceQuickHistoryPartAdapter financeQuickHistoryPartAdapter;
    /**
     * Backing list owned by this activity and handed to the part adapter. The loader clears and
     * refills this same instance, so the adapter sees the new rows without being rebuilt.
     */
    private List<FinanceQuickHistoryPartDetailVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Backing list for the offset adapter, refilled in place by initDataBusiness in the same way.
     */
    private List<FinanceQuickHistoryOffsetDetailVO.ContentBean> contentBeansBusiness = new ArrayList<>();
    /**
     * Created in initUI only when the settle type is not one of the three part types.
     * initDataBusiness's callback calls it, so the order in initUI matters.
     */
    private FinanceQuickHistoryOffsetAdapter financeQuickHistoryOffsetAdapter;



    /**
     * Requests the bill items for this settlement and shows them through the part adapter.
     */
    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        // The request body is a single entry keyed by the settlement id itself. Its value is true
        // only when settleStatus equals "D210015", and false for any other status, including null.
        Map map = new HashMap<>();
        if (TextUtils.equals("D210015", contentBeanChild.getSettleStatus())) {
            map.put(contentBeanChild.getId(), true);
        } else {
            map.put(contentBeanChild.getId(), false);
        }
        Call<FinanceQuickHistoryPartDetailVO> call =
                erpApi.getBillItemListBySettleId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<FinanceQuickHistoryPartDetailVO>() {
            @Override
            public void onResponse(Call<FinanceQuickHistoryPartDetailVO> call, Response<FinanceQuickHistoryPartDetailVO> response) {
                // Only a successful HTTP response whose body status is "1" replaces the list. For
                // any other response the rows already shown stay as they are.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Clearing before addAll replaces the list instead of appending to it, so
                    // repeated loads do not duplicate rows.
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    financeQuickHistoryPartAdapter.notifyDataSetChanged();
                }
            }

            // A network failure is ignored, and the list keeps whatever it held before.
            @Override
            public void onFailure(Call<FinanceQuickHistoryPartDetailVO> call, Throwable t) {
                
            }
        });



    }

    /**
     * Requests the offset statements for this settlement and shows them through the offset
     * adapter.
     */
    private void initDataBusiness() {
        Map<String, Object> map = new HashMap<>();
        // Unlike initData, this request keys the id under the fixed name "SettleId".
        map.put("SettleId", contentBeanChild.getId());
        Call<FinanceQuickHistoryOffsetDetailVO> call =
                initApiPc(ErpApi.class).queryCreditStatementListBySettleId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<FinanceQuickHistoryOffsetDetailVO>() {
            @Override
            public void onResponse(Call<FinanceQuickHistoryOffsetDetailVO> call, Response<FinanceQuickHistoryOffsetDetailVO> response) {
                // The same rule as initData applies: the rows are replaced only on an HTTP success
                // whose body status is "1".
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeansBusiness.clear();
                    contentBeansBusiness.addAll(response.body().getContent());
                    financeQuickHistoryOffsetAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickHistoryOffsetDetailVO> call, Throwable t) {
                
            }
        });
    }


    /**
     * Fills every header and amount view from the passed record, then picks the adapter and the
     * loader. The launching intent must carry "dataStr" as JSON of this bean, because the fields
     * below are read without a null check.
     */
    private void initUI() {
        titleNameText.setText("\u7ed3\u7b97\u5386\u53f2\u660e\u7ec6");
        String dataStr = getIntent().getStringExtra("dataStr");
        Gson gson = new Gson();
        contentBeanChild = gson.fromJson(dataStr, FinanceQuickHistoryDateListVO.ContentBean.class);
        tvCheckAss.setText(contentBeanChild.getSettleObjectName());
        // 结算时间
        if (!TextUtils.isEmpty(contentBeanChild.getSettleTime())) {
            // Keeps only the text before the first space. For example, "A B" becomes "A", and a
            // value with no space is shown whole.
            tvCheckDate.setText(contentBeanChild.getSettleTime().split(" ")[0]);
        } else {
            tvCheckDate.setText("");
        }
        tvBusinessNo.setText(contentBeanChild.getSettleNo());
        tvAmount.setText(String.valueOf(contentBeanChild.getBillCount()));
        // Settle mode selects the labels. D143001 and D143002 set the type, total and
        // actually-paid fields. D143003 sets only the type text, and any other mode sets none of
        // these, so those views keep their layout defaults.
        if (TextUtils.equals(contentBeanChild.getSettleMode(), "D143001")) {
            tvSettlementType.setText("\u5e94\u6536\u7ed3\u7b97");
            tvSettleType.setText("\u6536\u6b3e\uff1a");
            // A zero amount is written as the literal "0.00" instead of going through the
            // formatter.
            if (contentBeanChild.getSettleMoney() != 0) {
                tvPriceZong.setText(MoneyFormatter.twoDecimalFormat
                        .format(contentBeanChild.getSettleMoney()));
            } else {
                tvPriceZong.setText("0.00");
            }
            // The amount actually received is cash plus card. For example, cash 100 and card 50.5
            // pass 150.5 to the formatter, while 0 and 0 give the literal label with 0.00.
            if (contentBeanChild.getCashMoney() + contentBeanChild.getCardMoney() != 0) {
                tvAclPay.setText("\u5b9e\u6536\uff1a" + MoneyFormatter.twoDecimalFormat
                        .format(contentBeanChild.getCashMoney() + contentBeanChild.getCardMoney()));
            } else {
                tvAclPay.setText("\u5b9e\u6536\uff1a0.00");
            }
            tvSettleZongName.setText("\u5b9e\u6536\uff1a");
            // Unlike tvAclPay, this sum is formatted even when it is zero, with no literal
            // fallback.
            tvSettleZong.setText(MoneyFormatter.twoDecimalFormat
                    .format(contentBeanChild.getCashMoney() + contentBeanChild.getCardMoney()));

            // The discount icon is chosen by the sign of the discount money. When the discount is
            // exactly zero, the receivable money decides instead.
            if (contentBeanChild.getDiscountMoney() > 0) {
                ivHui.setImageResource(R.mipmap.icon_mian);
            } else if (contentBeanChild.getDiscountMoney() < 0) {
                ivHui.setImageResource(R.mipmap.icon_mian);
            } else if (contentBeanChild.getDiscountMoney() == 0) {
                if (contentBeanChild.getReceivableMoney() > 0) {
                    ivHui.setImageResource(R.mipmap.icon_mian);
                } else {
                    ivHui.setImageResource(R.mipmap.icon_mian);
                }
            }
        } else if (TextUtils.equals(contentBeanChild.getSettleMode(), "D143002")) {
            tvSettlementType.setText("\u5e94\u4ed8\u7ed3\u7b97");
            tvSettleType.setText("\u4ed8\u6b3e\uff1a");
            // The payable branch repeats the receivable logic, using the payable labels.
            if (contentBeanChild.getSettleMoney() != 0) {
                tvPriceZong.setText(MoneyFormatter.twoDecimalFormat
                        .format(contentBeanChild.getSettleMoney()));
            } else {
                tvPriceZong.setText("0.00");
            }
            // The amount actually paid is again cash plus card, formatted when it is nonzero.
            if (contentBeanChild.getCashMoney() + contentBeanChild.getCardMoney() != 0) {
                tvAclPay.setText("\u5b9e\u4ed8\uff1a" + MoneyFormatter.twoDecimalFormat
                        .format(contentBeanChild.getCashMoney() + contentBeanChild.getCardMoney()));
            } else {
                tvAclPay.setText("\u5b9e\u4ed8\uff1a0.00");
            }
            tvSettleZongName.setText("\u5b9e\u4ed8\uff1a");
            tvSettleZong.setText(MoneyFormatter.twoDecimalFormat
                    .format(contentBeanChild.getCashMoney() + contentBeanChild.getCardMoney()));

            if (contentBeanChild.getDiscountMoney() > 0) {
                ivHui.setImageResource(R.mipmap.icon_mian);
            } else if (contentBeanChild.getDiscountMoney() < 0) {
                ivHui.setImageResource(R.mipmap.icon_mian);
            } else if (contentBeanChild.getDiscountMoney() == 0) {
                // When the discount is zero, payable money rather than receivable money picks the
                // icon in this branch.
                if (contentBeanChild.getPayableMoney() > 0) {
                    ivHui.setImageResource(R.mipmap.icon_mian);
                } else {
                    ivHui.setImageResource(R.mipmap.icon_mian);
                }
            }
        } else if (TextUtils.equals(contentBeanChild.getSettleMode(), "D143003")) {
            tvSettlementType.setText("\u5bf9\u51b2\u7ed3\u7b97");
        }
        // The fields from here on are filled for every settle mode. Each one writes "0.00" for a
        // zero amount and otherwise a formatted value.
        if (contentBeanChild.getOffsetBalance() != 0) {
            tvPriceDiSettle.setText(MoneyFormatter.twoDecimalFormat
                    .format(contentBeanChild.getOffsetBalance()));
        } else {
            tvPriceDiSettle.setText("0.00");
        }
        if (contentBeanChild.getDiscountMoney() != 0) {
            tvPriceHuiSettle.setText(MoneyFormatter.twoDecimalFormat
                    .format(contentBeanChild.getDiscountMoney()));
        } else {
            tvPriceHuiSettle.setText("0.00");
        }
        if (contentBeanChild.getDiscountMoney() != 0) {
            tvPriceHui.setText(MoneyFormatter.twoDecimalFormat
                    .format(contentBeanChild.getDiscountMoney()));
        } else {
            tvPriceHui.setText("0.00");
        }
        if (contentBeanChild.getCashMoney() != 0) {
            tvSettleXian.setText(MoneyFormatter.twoDecimalFormat
                    .format(contentBeanChild.getCashMoney()));
        } else {
            tvSettleXian.setText("0.00");
        }
        if (contentBeanChild.getCardMoney() != 0) {
            tvSettleKa.setText(MoneyFormatter.twoDecimalFormat
                    .format(contentBeanChild.getCardMoney()));
        } else {
            tvSettleKa.setText("0.00");
        }
        tvBankName.setText(contentBeanChild.getCashBankCardName());
        tvBankNameCard.setText(contentBeanChild.getBankCardName());
        // Voucher dates are cut at the first space, like the settle time. A null or empty date
        // gives an empty label.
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

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvBox.setLayoutManager(linearLayoutManager);
        // The applied amount is always formatted, with no zero fallback.
        tvPriceApplyMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getApplyMoney()));
        // Only one adapter is built and only one loader runs, so the other adapter field stays
        // null for the life of this screen.
        if (TextUtils.equals(contentBeanChild.getSettleType(), "D039060") || TextUtils.equals(contentBeanChild.getSettleType(), "D039071") || TextUtils.equals(contentBeanChild.getSettleType(), "D039063")) {
            // The item click callback is empty, so tapping a row does nothing here.
            financeQuickHistoryPartAdapter = new FinanceQuickHistoryPartAdapter(this, contentBeans, new KufangCheckCallBack() {
                @Override
                public void onitemclick(int type, int scan_type, int scan_type_one) {

                }
            });
            rcvBox.setAdapter(financeQuickHistoryPartAdapter);
            // This runs after setAdapter, so the callback's notifyDataSetChanged reaches an
            // adapter that already exists.
            initData();
        } else {
            financeQuickHistoryOffsetAdapter = new FinanceQuickHistoryOffsetAdapter(this, contentBeansBusiness, new KufangCheckCallBack() {
                @Override
                public void onitemclick(int type, int scan_type, int scan_type_one) {

                }
            });
            rcvBox.setAdapter(financeQuickHistoryOffsetAdapter);
            initDataBusiness();
        }

    }

    /**
     * The order matters: the layout must be inflated before binding, and the views must be bound
     * before initUI writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick_history_detail_normal);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
