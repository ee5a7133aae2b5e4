/*
 * Shows one quick-settlement bill together with those of its items that have not left the
 * warehouse. onCreate sets the layout, binds the views and calls initUI. initUI decodes the bill
 * from the "dataStr" intent extra, fills the header fields, the settlement label and the remarks,
 * and sets up the item list and the collapsible check section. As its last step it calls initData,
 * which asks the server for the bill's items, keeps the ones still in the warehouse in the shared
 * contentBeans list and refreshes the adapter.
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
import com.solsaro.palmerp.vo.FinanceQuickCheckDetailListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckListVO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.permission.BillTypeCatalog;
import app.permission.MoneyFormatter;

import retrofit2.Call;
import retrofit2.Response;

public class FinanceQuickSettlementDetailUnOutActivity extends BaseActivity {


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
    @BindView(R.id.tv_check_out_no)
    TextView tvCheckOutNo;
    @BindView(R.id.tv_business_date)
    TextView tvBusinessDate;
    @BindView(R.id.iv_finance_type)
    ImageView ivFinanceType;
    @BindView(R.id.tv_check_ass)
    TextView tvCheckAss;
    @BindView(R.id.tv_business_type)
    TextView tvBusinessType;
    @BindView(R.id.tv_business_man)
    TextView tvBusinessMan;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_settlement_man)
    TextView tvSettlementMan;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_remark_yingye)
    TextView tvRemarkYingye;
    @BindView(R.id.tv_remark_neibu)
    TextView tvRemarkNeibu;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_remark_check)
    TextView tvRemarkCheck;
    @BindView(R.id.ll_check_info)
    LinearLayout llCheckInfo;
    @BindView(R.id.rcv_box)
    RecyclerView rcvBox;
    @BindView(R.id.tv_re_business_price)
    TextView tvReBusinessPrice;
    /**
     * This same list instance is handed to the adapter, so initData must clear and refill it in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    private List<FinanceQuickCheckDetailListVO.ContentBean> contentBeans = new ArrayList<>();
    private FinanceQuickSettlementDetailUnOutAdapter financeQuickCheckDetailAdapter;
    /**
     * Decoded from the intent extra in initUI; every later step reads its fields with no null
     * check, so the extra must hold a JSON object of this type.
     */
    private FinanceQuickCheckListVO.ContentBean contentBean;
    String dataStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick_settlement_detail_un_out);
        // Binding has to follow setContentView, because the required lookups throw if the views
        // are not in the window yet.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();

    }

    private void initData() {
        // The request carries only the bill's fee type and id, both read from contentBean, so
        // initUI must have decoded it first.
        Map params = new HashMap<>();

        params.put("BillFeeType",contentBean.getBillFeeType());
        params.put("BusinessBillId", contentBean.getId());


        // The parameters are wrapped with the common header and then turned into a request body
        // before being passed to the item-list call.
        Map<String, Object> jsonStr = RequestBodyBuilder.wrapWithHeader(params);
        Call<FinanceQuickCheckDetailListVO> call = initApiPc(ErpApi.class).getQuickSettlementBillItemList(RequestBodyBuilder.toRequestBody(jsonStr));
        requestEnqueue(true, call, new Callback<FinanceQuickCheckDetailListVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckDetailListVO> call, Response<FinanceQuickCheckDetailListVO> response) {

                // Only a successful HTTP response whose body status is "1" changes the list; any
                // other response, and any failure, leaves contentBeans as it was, which is empty
                // on the first load.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {

                    // Clearing first stops a repeated load from adding the same rows twice.
                    contentBeans.clear();
                    // keep only the parts that have not left the warehouse yet
                    if(response.body().getContent()!=null){
                        for (int i = 0;i<response.body().getContent().size();i++){
                            if (!response.body().getContent().get(i).isIsOutWarehouse()){
                                contentBeans.add(response.body().getContent().get(i));
                            }
                        }
                    }
                    // Runs even when the content is null, so the screen then shows an empty list
                    // instead of stale rows.
                    financeQuickCheckDetailAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckDetailListVO> call, Throwable throwable) {

            }
        });
    }

    private void initUI() {

        titleNameText.setText("未出库明细");


        dataStr = getIntent().getStringExtra("dataStr");
        Gson gson = new Gson();
        // Gson maps the JSON string to the bill object; the same object feeds both the header
        // views below and the request in initData.
        contentBean = gson.fromJson(dataStr, FinanceQuickCheckListVO.ContentBean.class);
        tvCheckOutNo.setText(contentBean.getOutWarehouseBatch());
        if(!TextUtils.isEmpty(contentBean.getBusinessContractTime())){
            // Only the text before the first space is kept: "A B" shows "A", a value with no space
            // is shown whole, and an empty or null value leaves the field blank.
            tvBusinessDate.setText(contentBean.getBusinessContractTime().split(" ")[0]);
        }else {
            tvBusinessDate.setText("");
        }

        tvCheckAss.setText(contentBean.getAssociatecompanyName());
        tvBusinessType.setText(BillTypeCatalog.billTypeName(contentBean.getBusinessType()));
        // Shows the bill's unsettled fee; the list rows show the same kind of amount for each
        // item.
        tvReBusinessPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUnSettledContractFee()));
        tvBusinessMan.setText(contentBean.getBusinessCreateUserName());
        tvInvoiceType.setText(BillTypeCatalog.invoiceTypeName(contentBean.getInvoiceType()));
        tvSettlementMan.setText(contentBean.getAccountObjectName());
        // Each known settlement code maps to a fixed label and colour, and some pairs of codes
        // share one (D019001 and D020001 both give 挂账 in color61). Any code not listed is shown as
        // the raw code in color333.
        if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019001")) {
            tvSettlementType.setText("挂账");
            tvSettlementType.setTextColor(getResources().getColor(R.color.color61));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D020001")) {
            tvSettlementType.setText("挂账");
            tvSettlementType.setTextColor(getResources().getColor(R.color.color61));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019002")) {
            tvSettlementType.setText("财务现款");
            tvSettlementType.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D020002")) {
            tvSettlementType.setText("财务现款");
            tvSettlementType.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019004")) {
            tvSettlementType.setText("送货取款");
            tvSettlementType.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019003")) {
            tvSettlementType.setText("物流托收");
            tvSettlementType.setTextColor(getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D020003")) {
            tvSettlementType.setText("物流托收");
            tvSettlementType.setTextColor(getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019005")) {
            tvSettlementType.setText("平台托收");
            tvSettlementType.setTextColor(getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019006")) {
            tvSettlementType.setText("业务代收");
            tvSettlementType.setTextColor(getResources().getColor(R.color.color_87d068));
        } else if(TextUtils.equals(contentBean.getBusinessSettlementType(),"D020004")){
            tvSettlementType.setText("取货付款");
            tvSettlementType.setTextColor(getResources().getColor(R.color.colorPrimary));
        }else {
            tvSettlementType.setText(contentBean.getBusinessSettlementType());
            tvSettlementType.setTextColor(getResources().getColor(R.color.color333));
        }


        // Receivable bills get the cw_icon_shou image; all other bills get cw_icon_fu.
        if (contentBean.isIsReceivable()) {
            ivFinanceType.setImageResource(R.mipmap.cw_icon_shou);
        } else {
            ivFinanceType.setImageResource(R.mipmap.cw_icon_fu);
        }

        tvRemarkYingye.setText(contentBean.getBusinessRemark());
        tvRemarkNeibu.setText(contentBean.getInnerRemark());
        tvCheckMan.setText(contentBean.getCheckUserName());
        tvCheckDate.setText(contentBean.getCheckTime());
        tvRemarkCheck.setText(contentBean.getCheckRemark());

        // The remark text is set above either way; remarks that are empty or null only have their
        // views hidden, so no blank line is left on the screen.
        if (TextUtils.isEmpty(contentBean.getBusinessRemark())) {
            tvRemarkYingye.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(contentBean.getInnerRemark())) {
            tvRemarkNeibu.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(contentBean.getCheckRemark())) {
            tvRemarkCheck.setVisibility(View.GONE);
        }

        // The adapter starts with the empty contentBeans list, and the rows appear only once
        // initData's response fills it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FinanceQuickSettlementDetailUnOutActivity.this);
        rcvBox.setLayoutManager(linearLayoutManager);
        financeQuickCheckDetailAdapter = new FinanceQuickSettlementDetailUnOutAdapter(this,contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int id) {
            }
        });
        rcvBox.setAdapter(financeQuickCheckDetailAdapter);
        // The arrow's selected state tracks whether the check section is open. The first tap
        // selects it, shows llCheckInfo and sets icon_zhankai_hui, and the next tap undoes all
        // three. What is shown at first comes from the layout.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivArrow.isSelected()) {
                    ivArrow.setSelected(false);
                    llCheckInfo.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                } else {
                    ivArrow.setSelected(true);
                    llCheckInfo.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                }
            }
        });
        // Called last because the response handler uses financeQuickCheckDetailAdapter and the
        // request reads contentBean; calling it earlier would fail with a NullPointerException.
        initData();

    }


}
