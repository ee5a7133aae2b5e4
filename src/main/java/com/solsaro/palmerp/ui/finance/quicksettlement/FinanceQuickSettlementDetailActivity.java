/*
 * Shows one quick-settlement bill and lets the user start settling it. onCreate binds the views,
 * then initUI parses the bill from the "dataStr" JSON extra into contentBean, fills the header
 * fields, wires the click handlers and calls initData. initData fetches the bill's line items into
 * contentBeans for the adapter. The settle button checks department, urgent-item and discount
 * rules using configuration read through LoginUtil, then opens one of two create screens with
 * request code 101. When that screen returns RESULT_OK, hasChange is set and sent back under
 * "hasChange" as this activity finishes; the back button and the back key report it the same way.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FinanceQuickCheckDetailListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.BillTypeCatalog;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class FinanceQuickSettlementDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_check_out_no)
    TextView tvCheckOutNo;
    @BindView(R.id.tv_business_date)
    TextView tvBusinessDate;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_check_ass)
    TextView tvCheckAss;
    @BindView(R.id.tv_business_type)
    TextView tvBusinessType;
    @BindView(R.id.tv_business_price)
    TextView tvBusinessPrice;
    @BindView(R.id.tv_business_man)
    TextView tvBusinessMan;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_settlement_man)
    TextView tvSettlementMan;
    @BindView(R.id.tv_remark_yingye)
    TextView tvRemarkYingye;
    @BindView(R.id.tv_re_business_price)
    TextView tvReBusinessPrice;
    @BindView(R.id.iv_finance_type)
    ImageView ivFinanceType;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.rcv_box)
    RecyclerView rcvBox;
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
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_arrow)
    LinearLayout llArrow;
    @BindView(R.id.ll_on_status_un_finish)
    LinearLayout llOnStatusUnFinish;
    @BindView(R.id.dctv_settlement)
    DrawableCenterTextView dctvSettlement;
    @BindView(R.id.tv_un_outwarehouse)
    TextView tvUnOutwarehouse;

    private FinanceQuickSettlementDetailAdapter financeQuickCheckDetailAdapter;//加载明细数据的适配器
    /**
     * Backing list handed to the adapter in initUI; initData clears and refills this same list
     * object and then calls notifyDataSetChanged rather than building a new list.
     */
    private List<FinanceQuickCheckDetailListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * The bill being shown, parsed in initUI; the display fields, the detail request and the
     * settle checks all read from it, so initUI must run before initData or any click handler.
     */
    private FinanceQuickCheckListVO.ContentBean contentBean;
    /**
     * Set only by getDefaultConfigFrist when config D080177 equals "1"; when true, the settle
     * button rejects bills whose department differs from the user's.
     */
    private boolean isSettlementThisDepart = false;
    /**
     * Raw JSON extra kept so the un-out-of-warehouse screen receives the same bill string
     * unchanged.
     */
    private String dataStr;
    /**
     * Becomes true only after a create screen returns RESULT_OK for request 101; the back paths
     * use it to decide whether to send a result at all.
     */
    private boolean hasChange = false;
    /**
     * Read in initUI and parsed by checkStatusConfig as a decimal bit mask, with one bit per
     * settlement type.
     */
    private String configD080314;

    /**
     * 减免状态为空、D242021或D242035时返回true，可以结算
     */

    private boolean checkStatus(String discountStatus) {
        if (TextUtils.isEmpty(discountStatus)) {
            return true;
        } else if (TextUtils.equals(discountStatus, "D242021")) {
            return true;
        } else if (TextUtils.equals(discountStatus, "D242035")) {
            return true;
        }
        // Any other non-empty status blocks settlement, and the settle handler then shows the same
        // toast as the urgent-item case.
        return false;
    }

    /**
     * true：财务现款，或配置D080314中该结算方式对应的位已开启，含急件未入库时仍可结算
     * false：不可以
     */

    private boolean checkStatusConfig(String businessSettlementType) {
        if (TextUtils.equals(businessSettlementType, "D019002")) {
            return true;
        }
        if (!TextUtils.isEmpty(configD080314)) {
            try {
                // Example: a config of "6" is binary 110, so D019001 (bit 2) and D019003 (bit 4)
                // pass while D019004 (bit 8) fails. A non-numeric value throws
                // NumberFormatException, which the catch swallows, so the result is false.
                int allowedTypeFlags = Integer.parseInt(configD080314);
                if (TextUtils.equals(businessSettlementType, "D019001")) {
                    if (existate(allowedTypeFlags, 2)) {
                        return true;
                    }
                } else if (TextUtils.equals(businessSettlementType, "D019003")) {
                    if (existate(allowedTypeFlags, 4)) {
                        return true;
                    }
                } else if (TextUtils.equals(businessSettlementType, "D019004")) {
                    if (existate(allowedTypeFlags, 8)) {
                        return true;
                    }
                } else if (TextUtils.equals(businessSettlementType, "D019005")) {
                    if (existate(allowedTypeFlags, 16)) {
                        return true;
                    }
                } else if (TextUtils.equals(businessSettlementType, "D019006")) {
                    if (existate(allowedTypeFlags, 32)) {
                        return true;
                    }
                }
            } catch (Exception e) {

            }
        }

        // Reached for unlisted types, for a missing or unparsable config, or when the type's bit
        // is clear.
        return false;
    }


    /**
     * Only ever sets the flag to true; any value other than "1", including null, leaves the
     * default false.
     */
    private void getDefaultConfigFrist() {
        String value = LoginUtil.getMchConfig("D080177");
        if (TextUtils.equals("1", value)) {
            isSettlementThisDepart = true;
        }
    }

    /**
     * Requests the line items for the bill identified by its fee type and id, wrapped with the
     * common request header. The list is rebuilt only when the response succeeds with status "1".
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("BillFeeType", contentBean.getBillFeeType());
        map.put("BusinessBillId", contentBean.getId());
        requestEnqueue(true, initApiPc(ErpApi.class).getQuickSettlementBillItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<FinanceQuickCheckDetailListVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckDetailListVO> call, Response<FinanceQuickCheckDetailListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeans.clear();
                    if (response.body().getContent() != null) {
                        // For D072002 only items already out of warehouse are listed, and any item
                        // that is not makes the underlined link visible. For D072001 all items are
                        // listed and the link is hidden. For any other type the list stays empty.
                        if (TextUtils.equals(contentBean.getAccountSettlementType(), "D072002")) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (!response.body().getContent().get(i).isIsOutWarehouse()) {
                                    tvUnOutwarehouse.setVisibility(View.VISIBLE);
                                } else {
                                    contentBeans.add(response.body().getContent().get(i));
                                }
                            }
                        } else if (TextUtils.equals(contentBean.getAccountSettlementType(), "D072001")) {
                            contentBeans.addAll(response.body().getContent());
                            tvUnOutwarehouse.setVisibility(View.GONE);
                        }
                    }
                    // Runs even when content is null, so items cleared above also disappear from
                    // the screen.
                    financeQuickCheckDetailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckDetailListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Must run after ButterKnife.bind because it writes to the bound views. It ends by calling
     * initData, so the detail request is issued only after the adapter exists.
     */
    private void initUI() {
        titleNameText.setText("单据明细");
        dataStr = getIntent().getStringExtra("dataStr");
        configD080314 = LoginUtil.getMchConfig("D080314");
        Gson gson = new Gson();
        // The caller must pass the bill as JSON under "dataStr"; every later read of contentBean
        // depends on it.
        contentBean = gson.fromJson(dataStr, FinanceQuickCheckListVO.ContentBean.class);
        // The out-warehouse batch number is preferred, and the contract number is the fallback
        // when the batch is empty.
        if (!TextUtils.isEmpty(contentBean.getOutWarehouseBatch())) {
            tvCheckOutNo.setText(contentBean.getOutWarehouseBatch());
        } else {
            tvCheckOutNo.setText(contentBean.getBusinessContractNo());
        }
        if (!TextUtils.isEmpty(contentBean.getBusinessContractTime())) {
            // Keeps only the text before the first space, so a value holding a date and a time
            // shows just the leading date part.
            tvBusinessDate.setText(contentBean.getBusinessContractTime().split(" ")[0]);
        } else {
            tvBusinessDate.setText("");
        }
        tvCheckAss.setText(contentBean.getAssociatecompanyName());
        tvBusinessType.setText(BillTypeCatalog.billTypeName(contentBean.getBusinessType()));
        // Receivable bills show the fee as is and payable bills show it negated; for example, a
        // payable fee of 120.5 is passed to the formatter as -120.5.
        tvBusinessPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.isIsReceivable() ? contentBean.getBillFee() : -contentBean.getBillFee()));
        tvReBusinessPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUnSettledContractFee()));
        tvBusinessMan.setText(contentBean.getBusinessCreateUserName());
        tvInvoiceType.setText(BillTypeCatalog.invoiceTypeName(contentBean.getInvoiceType()));
        tvSettlementMan.setText(contentBean.getAccountObjectName());

        // The D019 and D020 code families map onto the same labels and colours; an unknown code is
        // shown raw in the neutral colour.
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
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D020004")) {
            tvSettlementType.setText("取货付款");
            tvSettlementType.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvSettlementType.setText(contentBean.getBusinessSettlementType());
            tvSettlementType.setTextColor(getResources().getColor(R.color.color333));
        }
        if (contentBean.isIsReceivable()) {
            ivFinanceType.setImageResource(R.mipmap.cw_icon_shou);
        } else {
            ivFinanceType.setImageResource(R.mipmap.cw_icon_fu);
        }

        if (!contentBean.isBillChecked()) {
            ivStatus.setImageResource(R.drawable.label_weihedui);
        } else {
            ivStatus.setImageResource(R.drawable.label_yihedui);
        }
        tvRemarkYingye.setText(contentBean.getBusinessRemark());
        tvRemarkNeibu.setText(contentBean.getInnerRemark());
        tvCheckMan.setText(contentBean.getCheckUserName());
        tvCheckDate.setText(contentBean.getCheckTime());
        tvRemarkCheck.setText(contentBean.getCheckRemark());

        // Empty remarks are hidden instead of left as blank rows; these views are only ever hidden
        // here, never shown again.
        if (TextUtils.isEmpty(contentBean.getBusinessRemark())) {
            tvRemarkYingye.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(contentBean.getInnerRemark())) {
            tvRemarkNeibu.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(contentBean.getCheckRemark())) {
            tvRemarkCheck.setVisibility(View.GONE);
        }

        // The bank label keeps the visibility set in the layout unless a card name exists.
        if (!TextUtils.isEmpty(contentBean.getPaymentBankCardName())) {
            tvBankName.setText("(" + contentBean.getPaymentBankCardName() + ")");
            tvBankName.setVisibility(View.VISIBLE);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvBox.setLayoutManager(linearLayoutManager);
        // Item clicks are ignored because the listener body is empty.
        financeQuickCheckDetailAdapter = new FinanceQuickSettlementDetailAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int firstpos, int secondpos) {

            }
        });
        rcvBox.setAdapter(financeQuickCheckDetailAdapter);

        // The arrow's selected state serves as the expanded flag: selected means the check details
        // are visible.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Without this permission the whole settle area is hidden, so those users never see the
        // settle button.
        if (PermissionChecker.hasFunction50010103(this)) {
            llOnStatusUnFinish.setVisibility(View.VISIBLE);
        } else {
            llOnStatusUnFinish.setVisibility(View.GONE);
        }

        dctvSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取用户所属部门Id，判断是不是此部门
                int departmentId = LoginUtil.getUserDepartment(LoginUtil.getPhone(FinanceQuickSettlementDetailActivity.this));
                // Cross-department settlement is blocked only when the D080177 restriction is on.
                if (isSettlementThisDepart && contentBean.getDepartmentId() != departmentId) {
                    showToast("该店铺不支持跨营业点结算", false);
                    return;
                }
                // This passes if the bill has no unprepared urgent items, or its settlement type
                // is allowed by the D080314 mask, or its account settlement type is D072001. The
                // discount status is then checked separately, and both failures show the same
                // toast.
                if (!contentBean.isHasUnperparedUrgent() || checkStatusConfig(contentBean.getBusinessSettlementType()) || TextUtils.equals(contentBean.getAccountSettlementType(), "D072001")) {
                    if (checkStatus(contentBean.getDiscountStatus())) {
                        List<FinanceQuickCheckListVO.ContentBean> resultList = new ArrayList<>();
                        resultList.add(contentBean);
                        // Account object type D073010 combined with D072001 goes to the
                        // send-create screen, and every other bill goes to the regular create
                        // screen. Both receive a one-element JSON array rather than the single
                        // object this screen received.
                        if (TextUtils.equals("D073010", resultList.get(0).getAccountObjectType()) && TextUtils.equals("D072001", resultList.get(0).getAccountSettlementType())) {
                            Intent intent = new Intent(FinanceQuickSettlementDetailActivity.this, FinanceQuickSettlementSendCreateActivity.class);
                            intent.putExtra("dataStr", new Gson().toJson(resultList));
                            startActivityForResult(intent, 101);
                        } else {
                            Intent intent = new Intent(FinanceQuickSettlementDetailActivity.this, FinanceQuickSettlementCreateActivity.class);
                            intent.putExtra("dataStr", new Gson().toJson(resultList));
                            startActivityForResult(intent, 101);
                        }
                    } else {
                        showToast("包含急件未入库记录、减免未审核通过，不可结算", false);
                    }
                } else {
                    showToast("包含急件未入库记录、减免未审核通过，不可结算", false);
                }

            }
        });

        tvUnOutwarehouse.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvUnOutwarehouse.getPaint().setAntiAlias(true); //抗锯齿

        // Passes the original JSON on unchanged and does not wait for a result.
        tvUnOutwarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FinanceQuickSettlementDetailActivity.this, FinanceQuickSettlementDetailUnOutActivity.class);
                intent.putExtra("dataStr", dataStr);
                startActivity(intent);

            }
        });

        initData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled create screen, or a result without data, leaves the detail open and
        // hasChange untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 101) {
                hasChange = true;
                Intent intent = new Intent();
                intent.putExtra("hasChange", hasChange);
                setResult(Activity.RESULT_OK, intent);
                // Finishes right after forwarding the result, so the caller receives
                // hasChange=true without the user pressing back.
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick_selement_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Running after initUI is fine because isSettlementThisDepart is read only when the settle
        // button is clicked.
        getDefaultConfigFrist();
    }


    /**
     * Returns true only when every bit of flag is set in value. For example, existate(10, 8) is true
     * and existate(10, 4) is false.
     */
    private boolean existate(int value, int flag) {
        return (value & flag) == flag;
    }

    /**
     * Overrides the base back-button wiring so the result is set before finish. When nothing
     * changed, no result is set and the caller gets the default RESULT_CANCELED.
     */
    @Override
    protected void initBackBtn() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasChange) {
                    Intent intent = new Intent();
                    intent.putExtra("hasChange", hasChange);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back button handler so the hardware back key reports hasChange the same way;
        // returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasChange) {
                Intent intent = new Intent();
                intent.putExtra("hasChange", hasChange);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
