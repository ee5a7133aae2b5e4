/*
 * Shows the detail of one quick-settlement bill and lets the user check it or open a settlement
 * screen for it. onCreate binds the views, then initUI parses the bill from the "dataStr" extra,
 * fills the header fields, wires the listeners and calls initData to load the bill's item lines
 * into the RecyclerView. Checking runs from the check button through getBankCardList, which opens
 * a dialog, to submitData, which posts the check and updates the screen. Settling starts a create
 * activity with request code 101, and onActivityResult finishes this screen when it returns OK.
 * The shared hasChange flag decides whether the back key, the back button or a returned settlement
 * hands RESULT_OK with a "hasChange" extra back to the caller.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solsaro.palmerp.vo.FinanceQuickCheckSubmitVO;
import com.solsaro.palmerp.vo.FinanceRegisterBankcardListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseFinanceQuickCheckDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import app.permission.BillTypeCatalog;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class FinanceQuickCheckDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.dctv_check)
    DrawableCenterTextView dctvCheck;
    @BindView(R.id.dctv_settlement)
    DrawableCenterTextView dctvSettlement;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_check_out_no)
    TextView tvCheckOutNo;
    @BindView(R.id.tv_business_date)
    TextView tvBusinessDate;
    @BindView(R.id.tv_check_ass)
    TextView tvCheckAss;
    @BindView(R.id.tv_business_type)
    TextView tvBusinessType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_business_man)
    TextView tvBusinessMan;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_settlement_man)
    TextView tvSettlementMan;
    @BindView(R.id.tv_business_price)
    TextView tvBusinessPrice;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.ll_on_status_un_finish)
    LinearLayout llOnStatusUnFinish;
    @BindView(R.id.tv_remark_yingye)
    TextView tvRemarkYingye;
    @BindView(R.id.tv_remark_neibu)
    TextView tvRemarkNeibu;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.tv_remark_check)
    TextView tvRemarkCheck;

    /**
     * The adapter is built on this same list instance, so initData clears and refills it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<FinanceQuickCheckDetailListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Parsed once in initUI; every listener reads it, and submitData sets its checked flag after a
     * successful check.
     */
    private FinanceQuickCheckListVO.ContentBean contentBean;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_check_info)
    LinearLayout llCheckInfo;
    /**
     * Kept in a field so submitData can dismiss the dialog after a successful check;
     * getBankCardList replaces it on each open.
     */
    WareHouseFinanceQuickCheckDialog wareHouseFinanceQuickCheckDialog;
    @BindView(R.id.iv_finance_type)
    ImageView ivFinanceType;

    /**
     * Read once in initUI and treated as a bit mask by checkStatusConfig.
     */
    private String configD080314;

    private FinanceQuickSettlementDetailAdapter financeQuickCheckDetailAdapter;
    @BindView(R.id.rcv_box)
    RecyclerView rcvBox;
    /**
     * The first argument, the unsettled fee, is drawn in red and the second, the contract fee,
     * follows plainly; for example 120.00 and 300.00 render as a red "120.00" then "/300.00".
     */
    private String formatStr = "<font color='#e5390b'>%1$s</font>/%2$s";

    /**
     * Set to true by getDefaultConfigFrist only when merchant config "D080177" equals "1"; any
     * other value, including a missing one, leaves it false.
     */
    private boolean isSettlementThisDepart = false;//是否只允许结算本营业点的单据

    /**
     * Becomes true after a successful check or a returned settlement; the back key and back button
     * only set a result while it is true.
     */
    private boolean hasChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick_check_detail);
        // Views must be bound before initBackBtn and initUI, since both dereference bound fields.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Runs after initUI, which is fine because the flag is only read later inside the
        // settlement click listener.
        getDefaultConfigFrist();
    }

    private void getDefaultConfigFrist() {
        //是否只允许结算本营业点的单据
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080177"))) {
            isSettlementThisDepart = true;
        }
    }

    /**
     * Posts the bill's fee type and id and, on status "1", replaces the item list and refreshes
     * the adapter; any other status or a failure leaves the list untouched and shows nothing.
     */
    private void initData() {
        ErpApi carApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("BillFeeType", contentBean.getBillFeeType());
        map.put("BusinessBillId", contentBean.getId());
        final Map<String, Object> jsonValue = RequestBodyBuilder.wrapWithHeader(map);
        requestEnqueue(true, carApi.getQuickSettlementBillItemList(RequestBodyBuilder.toRequestBody(jsonValue)), new retrofit2.Callback<FinanceQuickCheckDetailListVO>() {

            @Override
            public void onResponse(Call<FinanceQuickCheckDetailListVO> call, Response<FinanceQuickCheckDetailListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    financeQuickCheckDetailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckDetailListVO> call, Throwable throwable) {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("审单详情");
        // The caller must put the bill as JSON under "dataStr"; the rest of this method and every
        // listener dereference the parsed bean.
        String dataStr = getIntent().getStringExtra("dataStr");
        configD080314 = LoginUtil.getMchConfig("D080314");
        contentBean = new Gson().fromJson(dataStr, FinanceQuickCheckListVO.ContentBean.class);
        // The outbound batch number is preferred; when it is empty the business contract number is
        // shown instead.
        if (!TextUtils.isEmpty(contentBean.getOutWarehouseBatch())) {
            tvCheckOutNo.setText(contentBean.getOutWarehouseBatch());
        } else {
            tvCheckOutNo.setText(contentBean.getBusinessContractNo());
        }

        if (!TextUtils.isEmpty(contentBean.getBusinessContractTime())) {
            // Only the part before the first space is kept, so a value "A B" shows "A".
            tvBusinessDate.setText(contentBean.getBusinessContractTime().split(" ")[0]);
        } else {
            tvBusinessDate.setText("");
        }

        tvCheckAss.setText(contentBean.getAssociatecompanyName());
        tvBusinessType.setText(BillTypeCatalog.billTypeName(contentBean.getBusinessType()));

        tvBusinessPrice.setText(Html.fromHtml(String.format(formatStr, MoneyFormatter.twoDecimalFormat.format(contentBean.getUnSettledContractFee()), MoneyFormatter.twoDecimalFormat.format(contentBean.getContractFee()))));

        tvSendType.setText(BillTypeCatalog.deliveryModeName(contentBean.getDistributionType()));

        // Delivery mode "D009001" is drawn in the green color and every other mode in the primary
        // color.
        if (TextUtils.equals(contentBean.getDistributionType(), "D009001")) {
            tvSendType.setTextColor(getResources().getColor(R.color.color_87d068));
        } else {
            tvSendType.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        tvBusinessMan.setText(contentBean.getBusinessSalesManName());

        tvInvoiceType.setText(BillTypeCatalog.invoiceTypeName(contentBean.getInvoiceType()));

        tvSettlementMan.setText(contentBean.getAccountObjectName());
        // Codes from the D019 and D020 groups that share a label also share a color; an unlisted
        // code is shown as its raw value in color333.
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

        // Picks the receivable icon when the bill is receivable and the payable icon otherwise.
        if (contentBean.isIsReceivable()) {
            ivFinanceType.setImageResource(R.mipmap.cw_icon_shou);
        } else {
            ivFinanceType.setImageResource(R.mipmap.cw_icon_fu);
        }

        // A bill that is already checked gets the grey check button; its click listener also
        // ignores checked bills.
        if (!contentBean.isBillChecked()) {
            ivStatus.setImageResource(R.drawable.label_weihedui);
        } else {
            ivStatus.setImageResource(R.drawable.label_yihedui);
            dctvCheck.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
        }

        tvRemarkYingye.setText(contentBean.getBusinessRemark());
        tvRemarkNeibu.setText(contentBean.getBusinessInnerRemark());

        tvCheckMan.setText(contentBean.getCheckUserName());
        tvCheckDate.setText(contentBean.getCheckTime());
        tvRemarkCheck.setText(contentBean.getCheckRemark());

        // The three remark views are hidden when empty; only the check remark is made visible
        // again, by submitData.
        if (TextUtils.isEmpty(contentBean.getBusinessRemark())) {
            tvRemarkYingye.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(contentBean.getBusinessInnerRemark())) {
            tvRemarkNeibu.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(contentBean.getCheckRemark())) {
            tvRemarkCheck.setVisibility(View.GONE);
        }

        // The card name is shown in parentheses only when present; otherwise the view keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(contentBean.getPaymentBankCardName())) {
            tvBankName.setText("(" + contentBean.getPaymentBankCardName() + ")");
            tvBankName.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvBox.setLayoutManager(linearLayoutManager);
        // Item clicks in the list are ignored.
        financeQuickCheckDetailAdapter = new FinanceQuickSettlementDetailAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int i, int i1) {

            }
        });

        rcvBox.setAdapter(financeQuickCheckDetailAdapter);
        // The arrow's selected state tracks whether the check info panel is open; each tap flips
        // both and swaps the icon.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ivArrow.isSelected()) {
                    ivArrow.setSelected(true);
                    llCheckInfo.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                } else {
                    ivArrow.setSelected(false);
                    llCheckInfo.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                }
            }
        });

        // Called after the adapter is attached so notifyDataSetChanged in the response reaches the
        // list.
        initData();

        dctvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on a checked bill do nothing; otherwise, when config "D080313" is "1" and
                // the bill has unprepared urgent items, checking is blocked, else the card list is
                // fetched to open the dialog.
                if (!contentBean.isBillChecked()) {
                    if (TextUtils.equals(LoginUtil.getMchConfig("D080313"), "1") && contentBean.isHasUnperparedUrgent()) {
                        showToast("急件未入库，不允许核对", false);
                        return;
                    }
                    getBankCardList();
                }
            }
        });

        dctvSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current user's department is compared with the bill's department only while
                // isSettlementThisDepart is true.
                int departmentId = LoginUtil.getUserDepartment(LoginUtil.getPhone(FinanceQuickCheckDetailActivity.this));
                //只允许结算本营业点时，单据的部门ID与当前部门ID相等才能结算
                if (isSettlementThisDepart) {
                    if (contentBean.getDepartmentId() != departmentId) {
                        showToast("该店铺不支持跨营业点结算", false);
                        return;
                    }
                }
                // Blocked only when all three hold: urgent items are unprepared, checkStatusConfig
                // rejects the settlement type, and the account settlement type is not "D072001".
                // For example, with urgent items, type "D019001" and config "2", checkStatusConfig
                // returns true, so the bill passes on to the discount-status check.
                if (contentBean.isHasUnperparedUrgent() && !checkStatusConfig(contentBean.getBusinessSettlementType()) && !TextUtils.equals(contentBean.getAccountSettlementType(), "D072001")) {
                    showToast("包含急件未入库记录、减免未审核通过，不可结算", false);
                } else if (checkStatus(contentBean.getDiscountStatus())) {
                    ArrayList<FinanceQuickCheckListVO.ContentBean> data = new ArrayList<>();
                    data.add(contentBean);
                    // The single bill is sent as a one-element JSON array; object type "D073010"
                    // with settlement type "D072001" opens the send create screen, anything else
                    // the regular one, and both use request code 101 that onActivityResult
                    // handles.
                    if (TextUtils.equals("D073010", data.get(0).getAccountObjectType()) && TextUtils.equals("D072001", data.get(0).getAccountSettlementType())) {
                        Intent intent = new Intent(FinanceQuickCheckDetailActivity.this, FinanceQuickSettlementSendCreateActivity.class);
                        intent.putExtra("dataStr", new Gson().toJson(data));
                        startActivityForResult(intent, 101);
                    } else {
                        Intent intent = new Intent(FinanceQuickCheckDetailActivity.this, FinanceQuickSettlementCreateActivity.class);
                        intent.putExtra("dataStr", new Gson().toJson(data));
                        startActivityForResult(intent, 101);
                    }

                } else {
                    showToast("包含急件未入库记录、减免未审核通过，不可结算", false);
                }
            }
        });

        // The button is hidden when the bill is settled and the two amounts compare equal;
        // otherwise it is shown only to users holding the function checked by PermissionChecker.
        if (contentBean.isSettled() && contentBean.getSettledMoney() == contentBean.getSettledContractFee()) {
            dctvSettlement.setVisibility(View.GONE);
        } else {
            if (PermissionChecker.hasFunction50010103(this)) {
                dctvSettlement.setVisibility(View.VISIBLE);
            } else {
                dctvSettlement.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An empty or null status passes; a non-empty one passes only when it is "D242021" or
     * "D242035".
     */
    private boolean checkStatus(String discountStatus) {
        if (!TextUtils.isEmpty(discountStatus)) {
            if (TextUtils.equals(discountStatus, "D242021")) {
                return true;
            } else if (TextUtils.equals(discountStatus, "D242035")) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * "D019002" always passes, even with no config. Otherwise the config is parsed as an integer
     * and each type needs its own bit: D019001 needs 2, D019003 needs 4, D019004 needs 8, D019005
     * needs 16, D019006 needs 32. For example "10" (8+2) allows D019001 and D019004 but not
     * D019003. An empty or non-numeric config, or any other type such as the D020 codes, yields
     * false.
     */
    private boolean checkStatusConfig(String status) {
        boolean flag = false;
        if (TextUtils.equals(status, "D019002")) {
            return true;
        }
        if (TextUtils.isEmpty(configD080314)) {
            return flag;
        } else {
            try {
                int config = Integer.parseInt(configD080314);
                if (TextUtils.equals(status, "D019001")) {
                    if (existate(config, 2)) {
                        flag = true;
                    }
                } else if (TextUtils.equals(status, "D019003")) {
                    if (existate(config, 4)) {
                        flag = true;
                    }
                } else if (TextUtils.equals(status, "D019004")) {
                    if (existate(config, 8)) {
                        flag = true;
                    }
                } else if (TextUtils.equals(status, "D019005")) {
                    if (existate(config, 16)) {
                        flag = true;
                    }
                } else if (TextUtils.equals(status, "D019006")) {
                    if (existate(config, 32)) {
                        flag = true;
                    }
                }
            } catch (Exception ex) {

            }
        }
        return flag;
    }

    /**
     * Asks for the bank cards of the merchant and the user's department, keeps those in the
     * default currency, and opens the check dialog with them.
     */
    private void getBankCardList() {
        ErpApi carApi = initApiPc(ErpApi.class);
        Map<String, Object> jsonValue;
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        jsonValue = RequestBodyBuilder.wrapWithHeader(map);

        requestEnqueue(true, carApi.getBankCardListByDepartmentForSale(RequestBodyBuilder.toRequestBody(jsonValue)), new retrofit2.Callback<FinanceRegisterBankcardListVO>() {
            @Override
            public void onResponse(Call<FinanceRegisterBankcardListVO> call, Response<FinanceRegisterBankcardListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<FinanceRegisterBankcardListVO.ContentBean> bankCardListVOList = new ArrayList<>();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        // Only cards whose currency type matches AppConstants.defaultCurrencyType are
                        // offered in the dialog. The list may be empty.
                        if (TextUtils.equals(AppConstants.defaultCurrencyType, response.body().getContent().get(i).getCurrencyType())) {
                            bankCardListVOList.add(response.body().getContent().get(i));
                        }
                    }
                    // The dialog's first string goes to submitData as the check remark and its
                    // third as the payment remark, alongside the chosen card id.
                    wareHouseFinanceQuickCheckDialog = new WareHouseFinanceQuickCheckDialog(FinanceQuickCheckDetailActivity.this, contentBean, bankCardListVOList, new WareHouseFinanceQuickCheckDialog.CallMoreBack() {
                        @Override
                        public void onitemclick(String checkRemark, long id, String remark) {
                            submitData(checkRemark, id, remark);
                        }
                    });
                    wareHouseFinanceQuickCheckDialog.show();

                } else {
                    // A failed or non-"1" reply shows the server message only when a body exists;
                    // the dialog is not opened.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<FinanceRegisterBankcardListVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Posts the check with the remarks, card id and bill id. Success needs both status "1" and a
     * content result of 1; only then is the screen updated and the dialog dismissed, so on any
     * other outcome the dialog stays open.
     */
    private void submitData(String remark, long id, String bankCardRemark) {
        ErpApi carApi = initApiPc(ErpApi.class);
        Map<String, Object> jsonValue;
        Map<String, Object> map = new HashMap<>();
        map.put("IsChecked", true);
        map.put("CheckRemark", remark);
        map.put("PaymentBankCardId", id);
        map.put("PaymentRemark", bankCardRemark);
        map.put("BusinessBillId", contentBean.getId());
        jsonValue = RequestBodyBuilder.wrapWithHeader(map);

        requestEnqueue(true, carApi.checkBill(RequestBodyBuilder.toRequestBody(jsonValue)), new retrofit2.Callback<FinanceQuickCheckSubmitVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSubmitVO> call, Response<FinanceQuickCheckSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        tvCheckDate.setText(response.body().getContent().getCheckTime());
                        // The checker shown is the logged-in user's name, not a value from the
                        // response.
                        tvCheckMan.setText(LoginUtil.getUserName(FinanceQuickCheckDetailActivity.this));
                        tvRemarkCheck.setText(response.body().getContent().getCheckRemark());
                        if (!TextUtils.isEmpty(response.body().getContent().getCheckRemark())) {
                            tvRemarkCheck.setVisibility(View.VISIBLE);
                        }
                        ivStatus.setImageResource(R.drawable.label_yihedui);
                        // Marking the bean checked makes later taps on the check button do
                        // nothing.
                        contentBean.setBillChecked(true);
                        dctvCheck.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                        // Makes leaving the screen report the change to the caller.
                        hasChange = true;
                        if (wareHouseFinanceQuickCheckDialog != null && wareHouseFinanceQuickCheckDialog.isShowing()) {
                            wareHouseFinanceQuickCheckDialog.dismiss();
                        }
                    } else {
                        if (response.body().getContent() != null) {
                            showToast(response.body().getContent().getMsg(), false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSubmitVO> call, Throwable throwable) {

            }
        });

    }

    /**
     * Only an OK result with non-null data for request 101 counts; the screen then reports
     * hasChange as true and closes. A cancelled settlement keeps this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 101) {
                    hasChange = true;
                    Intent intent = new Intent();
                    intent.putExtra("hasChange", hasChange);
                    setResult(RESULT_OK, intent);
                    this.finish();
                }
            }
        }
    }

    /**
     * Back sets RESULT_OK with the extra only after a change; otherwise it finishes without
     * setting a result. It returns true so the default back handling does not run as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasChange) {
                Intent intent = new Intent();
                intent.putExtra("hasChange", hasChange);
                setResult(RESULT_OK, intent);
            }
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True when every bit of flag is set in config; for config 6, flag 4 gives 4 & 6 = 4, true,
     * while flag 8 gives 0, false.
     */
    private boolean existate(int config, int flag) {
        return ((flag & config) == flag);
    }

    @Override
    protected void initBackBtn() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasChange) {
                    Intent intent = new Intent();
                    intent.putExtra("hasChange", hasChange);
                    setResult(RESULT_OK, intent);
                }
                FinanceQuickCheckDetailActivity.this.finish();
            }
        });
    }

}
