/*
 * Creates, edits or shows a quick-sale purchase contract. It loads merchant config and, when
 * editing, the saved contract. The user picks a supplier, purchaser, date, settlement, invoice and
 * distribution options, and the screen validates them into a request map and posts it. The mode
 * comes from the intent: type 1 edits contractId, with isModify 1 turning that into a read-only
 * detail view, while type 0 creates a new contract. Choices are held as code fields
 * (settlementType, distributionType, invoiceType, logisticsSettlement, LogisticsFeePaymentType)
 * that the dropdown popup, the result-returning pickers and the two setDistributionType overloads
 * keep in step with the labels; a per-user logistics-share preference is read at start and written
 * back after a successful save.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.NumberTypeAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.ui.salemanager.CreatClientActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BusinessLastRememberSettlementtypeVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.ModifySpeedyPurchaseBean;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FastClickUtil;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;

/**
 * 速销新增/修改/详情采购合同
 */
public class CreatSpeedPurchaseActivity extends BaseActivity {

    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    /**
     * Created in initUI; used for the contract detail, add, update and supplier search requests.
     */
    private ErpApi warehouseApi;
    /**
     * Used for the invoice-type dictionary request.
     */
    private UserAuthApi loginApi;
    /**
     * Mode read from the intent extra type: 1 submits through modifyContract, 0 through
     * addSaleContract, and any other value makes setMap build the map but send nothing.
     */
    private int type = 0;

    @BindView(R.id.tv_supplier_name)//供应商
            TextView tvSupplierName;
    /**
     * 0 means no supplier is chosen; setMap refuses to submit while it is 0, and getClientList
     * skips its request.
     */
    private int supplierId = 0;

    @BindView(R.id.cbox_is_fentan)//是否物流分摊
            CheckBox cboxIsFentan;

    @BindView(R.id.tv_purchase_man)//采购人
            TextView tvPurchaseMan;
    @BindView(R.id.iv_del_purchase_man)
    ImageView ivDelPurchaseMan;
    @BindView(R.id.lly_purchase_man)
    LinearLayout llyPurchaseMan;
    /**
     * Sent as SalesMan; defaults to the logged-in user for new contracts and becomes 0 when the
     * purchaser is cleared.
     */
    private int purchaseManId;

    @BindView(R.id.tv_send_type)//配送方式
            TextView tvSendType;
    /**
     * Distribution code, which the code labels D009003 送货 (delivery), D009001 自提 (self pickup) and
     * D009002 物流 (logistics); starts as delivery.
     */
    private String distributionType = "D009003";

    @BindView(R.id.ed_logistics_num)//供应商单号
            EditText edLogisticsNum;
    @BindView(R.id.iv_del_logistics_num)
    ImageView ivDelLogisticsNum;

    @BindView(R.id.ed_logistics_money)//物流费
            EditText edLogisticsMoney;
    @BindView(R.id.iv_del_logistics_money)
    ImageView ivDelLogisticsMoney;

    @BindView(R.id.ed_remark)//备注
            EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;

    @BindView(R.id.tv_buy_date)
    TextView tvBuyDate;
    /**
     * Captured once when the activity is created, so the date picker always opens on that day
     * rather than on the date currently shown.
     */
    private Calendar c = Calendar.getInstance();
    @BindView(R.id.lly_buy_date)
    LinearLayout llyBuyDate;
    /**
     * Sent as ContractTime: the chosen date plus a fixed 00:00:00 time part.
     */
    private String creatTime;

    @BindView(R.id.iv_del_buy_date)
    ImageView ivDelBuyDate;

    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;

    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    /**
     * Read from the intent in edit mode and sent back unchanged as ContractNo.
     */
    private int contractNo;

    /**
     * Read from the intent only in edit mode; 1 turns the screen into a read-only detail view that
     * blocks the pickers and hides the confirm button.
     */
    private int isModify = 0;
    /**
     * Invoice code labelled D021001 普票, D021002 专票, D021003 无票; it decides which configured rate
     * is copied into invoiceRote.
     */
    private String invoiceType;
    /**
     * Percent rates from config D080065: normalInvoice applies to D021001 and noneInVoice to
     * D021003, and both default to 0.
     */
    private String normalInvoice = "0";
    private String noneInVoice = "0";
    /**
     * Tells the popup listeners which dropdown is open: 1 invoice type, 2 settlement, 3
     * distribution, 4 logistics settlement, 5 carrier fee payment.
     */
    private int popuTag;
    @BindView(R.id.tv_invoice_add)//发票税额
            TextView tvInvoiceAdd;
    @BindView(R.id.iv_del_rate)
    ImageView ivDelRate;
    /**
     * Filled by getInvoiceList; its names feed the invoice dropdown, and its codes are matched
     * back when a name is picked.
     */
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();//发票类型
    /**
     * Logistics settlement code, labelled 现款 for D072001 and 挂账 for D072002; setMap requires it
     * when distribution is logistics.
     */
    private String logisticsSettlement;

    @BindView(R.id.tv_bill_type)//发票类型
            TextView tvBillType;
    @BindView(R.id.tv_guazhang_type)//付款方式
            TextView tvGuazhangType;
    /**
     * Settlement code, labelled 挂账 (D020001), 财务现款 (D020002), 物流托收 (D020003) and 取货付款 (D020004);
     * an empty string means not chosen and blocks submission.
     */
    private String settlementType = "D020001";//默认挂账
    @BindView(R.id.tv_claim_goods_man)//取货人
            TextView tvClaimGoodsMan;
    @BindView(R.id.iv_del_claim_goods_man)
    ImageView ivDelClaimGoodsMan;
    @BindView(R.id.lly_claim_goods_man)
    LinearLayout llyClaimGoodsMan;
    /**
     * Pickup person's id; 0 means none, and setMap requires a value for self pickup.
     */
    private int claimGoodsMan;
    private String claimGoodsManName = "";

    @BindView(R.id.tv_logistics)//物流公司
            TextView tvLogistics;
    /**
     * Logistics company id; 0 means none and blocks submission when distribution is logistics.
     */
    private int logisticsId;
    private String logisticsName;

    @BindView(R.id.iv_del_logistics_jiesuan)//物流结算方式
            ImageView ivDelLogisticsJiesuan;
    @BindView(R.id.tv_logistics_jiesuan)
    TextView tvLogisticsJiesuan;
    @BindView(R.id.lly_logistics_jiesuan)
    LinearLayout llyLogisticsJiesuan;

    /**
     * Merchant ids of the chosen supplier, passed to CreatClientActivity when that supplier is
     * edited.
     */
    private int mchId;
    private int parentMchId;
    private String supplierName;

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Set from the chosen supplier; a chain supplier cannot be edited from here, and
     * onActivityResult gives it fixed defaults.
     */
    private boolean isChain;
    @BindView(R.id.lly_lingua)
            LinearLayout llyLingua;

    @BindView(R.id.tv_logistics_tip)
    TextView tvLogisticsTip;

    @BindView(R.id.tv_logistics_number_tip)
    TextView tvLogisticsNumberTip;

    @BindView(R.id.tv_claim_goods_man_tip)
    TextView tvClaimGoodsManTip;

    @BindView(R.id.rl_logistics_number)
    RelativeLayout rlLogisticsNumber;

    @BindView(R.id.tv_logistics_number_show)
    TextView tvLogisticsNumberShow;

    @BindView(R.id.ed_logistics_number)
    EditText edLogisticsNumber;

    @BindView(R.id.iv_del_logistics_number)
    ImageView ivDelLogisticsNumber;

    @BindView(R.id.tv_supplier_sn_tip)
    TextView tvSupplierSnTip;

    @BindView(R.id.rl_supplier_logistics_paymenttype)
    LinearLayout rlSupplierLogisticsPaymenttype;
    @BindView(R.id.tv_supplier_logistics_paymenttype)
    TextView tvSupplierLogisticsPaymenttype;
    @BindView(R.id.tv_supplier_logistics_paymenttype_show)
    TextView tvSupplierLogisticsPaymenttypeShow;
    @BindView(R.id.tv_purchase_man_tip)
    TextView tvPurchaseManTip;
    @BindView(R.id.iv_supplier_logistics_paymenttype)
    ImageView ivSupplierLogisticsPaymenttype;
    /**
     * Fee typed before leaving to edit the supplier. The logistics branch of setDistributionType
     * restores it, and onActivityResult clears it when the returned settlement does not use
     * logistics.
     */
    private String tempLogisticsMoney;//物流费
    /**
     * Config D080064 for new contracts, or the loaded contract's flag when editing. Only the value
     * 1 makes IsContainInvoiceCost true, and that key is sent only for new contracts.
     */
    private String userTaxModel;
    /**
     * True when config D080116 is 1; setMap then requires the supplier number field.
     */
    private boolean isMustSupplierSn = false;
    /**
     * Carrier fee payment code sent as LogisticsFeePaymentType; an empty string means none.
     */
    private String LogisticsFeePaymentType;
    /**
     * The chosen supplier's default carrier payment code, used by the logistics branch of
     * setDistributionType when no current code is set.
     */
    private String LogisticsFeePaymentTypeLast;

    /**
     * Reads the mode from the intent, seeds the defaults, starts the config and data loading chain
     * through getDefaultConfig, and wires the watchers that show or hide each field's clear icon.
     * It must run after ButterKnife.bind because every bound view is used here.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        type = getIntent().getIntExtra("type", 0);
        // Edit mode leaves the purchaser, date and the other fields empty here; updateUI fills
        // them in when the contract detail arrives.
        if (type == 1) {//修改采购合同
            titleNameText.setText("修改采购合同");
            tvAffirm.setText("确认修改");
            contractId = getIntent().getLongExtra("contractId", 0);
            contractNo = getIntent().getIntExtra("contractNo", 0);
            isModify = getIntent().getIntExtra("isModify", 0);
            // type is already 1 in this branch, so only isModify matters: the detail view hides
            // the add/edit supplier icon.
            if (type == 1 && isModify == 1) {
                ivAddClient.setVisibility(View.GONE);
            }
            getDefaultConfig();
        } else {
            titleNameText.setText("新增采购合同");
            purchaseManId = LoginUtil.getUserId(this);
            tvPurchaseMan.setText(LoginUtil.getUserName(this));
            // New contracts default to today, and the same string plus 00:00:00 becomes creatTime.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String s = format.format(new Date(System.currentTimeMillis()));
            tvBuyDate.setText(s);
            creatTime = s + " 00:00:00";
            tvSendType.setText("送货");
            getDefaultConfig();//获取固定的默认配置
            // Applies the delivery default held in distributionType, which clears the logistics
            // and pickup fields and shows their — placeholders; false skips the default logistics
            // company request.
            setDistributionType(false);
        }

        // Each watcher below shows its clear icon only while the field has text. setText calls
        // made from code fire them too, so clearing a field in code also hides its icon.
        edLogisticsMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().length() > 0) {
                    ivDelLogisticsMoney.setVisibility(View.VISIBLE);
                } else {
                    ivDelLogisticsMoney.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edLogisticsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().length() > 0) {
                    ivDelLogisticsNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelLogisticsNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Uses afterTextChanged and the field's current length instead of the callback text, with
        // the same visible-while-non-empty rule.
        edLogisticsNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edLogisticsNumber.length() == 0) {
                    ivDelLogisticsNumber.setVisibility(View.GONE);
                } else {
                    ivDelLogisticsNumber.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelLogisticsNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the tracking number makes the watcher above hide this icon again.
                edLogisticsNumber.setText("");
            }
        });
    }

    /**
     * 获取默认配置信息
     */
    private void getDefaultConfig() {
        // Reads merchant config synchronously through LoginUtil before any request is sent. The
        // values must be in place before getInvoiceList or updateUI run, since both read the
        // invoice rates.
        userTaxModel = LoginUtil.getMchConfig("D080064");
        // Any value other than 1 or 0 leaves isMustSupplierSn and its tip unchanged.
        if(TextUtils.equals(LoginUtil.getMchConfig("D080116"),"1")){
            isMustSupplierSn = true;
            tvSupplierSnTip.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals(LoginUtil.getMchConfig("D080116"),"0")){
            isMustSupplierSn = false;
            tvSupplierSnTip.setVisibility(View.GONE);
        }

        //D080065 抬头税额 （无票,普票）
        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080065"))) {
            // Expects exactly two comma-separated parts, with the no-invoice rate first. Example:
            // ",6" gives noneInVoice 0 and normalInvoice 6, while "3," splits into a single part
            // because Java drops trailing empty strings, so both rates keep their defaults.
            String[] split = LoginUtil.getMchConfig("D080065").split(",");
            if (split != null && split.length == 2) {
                noneInVoice = split[0];
                normalInvoice = split[1];
                if (TextUtils.isEmpty(noneInVoice)) {
                    noneInVoice = "0";
                }
                if (TextUtils.isEmpty(normalInvoice)) {
                    normalInvoice = "0";
                }
            }
        }
        // Only the exact value 1 turns on last-settlement memory; nothing here turns it back off.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080158"))) {
            isMemberLastSettlement = true;
        }
        // In edit mode the invoice list is loaded later by updateUI, once invoiceType is known, so
        // the label lookup has a code to match.
        if (type == 1) {
            getContractDetails(contractId);
        } else {
            getInvoiceList();
        }
    }

    private void getInvoiceList() {
        // Loads invoice types from merchant dictionary group 21 into causeList. In edit mode it
        // only relabels the current invoiceType and keeps the loaded rate; for a new contract it
        // selects D021003 and derives the rate from config.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(21),
                new Callback<BackOutCauseBean>() {
                    @Override
                    public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                        if (response.body().getStatus().equals("1")) {
                            List<BackOutCauseBean.ContentBean> causeBeanList = response.body().getContent();
                            causeList.clear();
                            causeList.addAll(causeBeanList);
                            if (type == 1) {//修改
                                for (int i = 0; i < causeList.size(); i++) {
                                    if (invoiceType.equals(causeList.get(i).getDictCode())) {
                                        tvBillType.setText(causeList.get(i).getDictName());
                                    }
                                }
                            } else {
                                // Picks D021003 as the default. If the dictionary lacks that code,
                                // invoiceType stays unset and showInvoiceRate below gives 0.
                                for (int i = 0; i < causeList.size(); i++) {
                                    if ("D021003".equals(causeList.get(i).getDictCode())) {
                                        tvBillType.setText(causeList.get(i).getDictName());
                                        invoiceType = causeList.get(i).getDictCode();
                                    }
                                }
                                showInvoiceRate();
                            }
                        } else {
                            // A non-1 status only shows the server message; onFailure is empty, so
                            // a network error leaves causeList as it was.
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 获取采购合同详情
     */
    private void getContractDetails(long contractId) {
        // Fetches the contract by id and passes its content to updateUI; a non-1 status or empty
        // content only shows a toast.
        requestEnqueue(true, warehouseApi.getBuyContractById(contractId),
                new Callback<SaleContractDetailsBean>() {
                    @Override
                    public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                        if (response.body().getStatus().equals("1")) {
                            SpeedySaleQuickSaleListBean.ContentBean bean = response.body().getContent();
                            if (bean != null) {
                                updateUI(bean);
                            } else {
                                showToast("未查询到数据", false);
                            }
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {

                    }
                });
    }

    //更新UI
    private void updateUI(SpeedySaleQuickSaleListBean.ContentBean result) {
        // Replaces the merchant default with the contract's own invoice-cost flag.
        userTaxModel = result.isContainInvoiceCost() ? "1" : "0";
        isChain = result.isChain();
        this.supplierId = result.getAssCompanyId();
        supplierName = result.getAssCompanyName();
        tvSupplierName.setText(supplierName);
        if (!TextUtils.isEmpty(supplierName)) {
            ivDelSupplierName.setVisibility(View.VISIBLE);
        }
        //付款方式
        settlementType = result.getSettlementType();
        // Sets the settlement label, plus the distribution that logistics collection and
        // pay-on-pickup force; the distributionType set here is later replaced by the contract's
        // own value.
        switch (settlementType) {
            case "D020001":
                tvGuazhangType.setText("挂账");
                tvLogisticsTip.setVisibility(View.GONE);
                tvLogisticsNumberTip.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.GONE);
                break;
            case "D020002":
                //财务现款
                tvGuazhangType.setText("财务现款");
                tvLogisticsTip.setVisibility(View.GONE);
                tvLogisticsNumberTip.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.GONE);
                break;
            case "D020003":
                //物流托收
                tvGuazhangType.setText("物流托收");
                tvLogisticsTip.setVisibility(View.VISIBLE);
                tvLogisticsNumberTip.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.GONE);
                tvSendType.setText("物流");
                distributionType = "D009002";
                break;
            case "D020004":
                //取货付款
                tvGuazhangType.setText("取货付款");
                tvSendType.setText("自提");
                tvLogisticsTip.setVisibility(View.GONE);
                tvLogisticsNumberTip.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.VISIBLE);
                distributionType = "D009001";
                break;
            default:
                break;
        }
        //发票类型
        invoiceType = result.getInvoiceType();
        // Only the label comes from the code here; the rate comes from the contract, not from
        // config.
        switch (invoiceType) {
            case "D021001":
                tvBillType.setText("普票");
                break;
            case "D021002":
                tvBillType.setText("专票");
                break;
            case "D021003":
                tvBillType.setText("无票");
                break;
            default:
                break;
        }
        // The stored rate is formatted with two decimals and used both for display and as
        // invoiceRote, so an edit resubmits the original rate unless another invoice type is
        // picked.
        tvInvoiceAdd.setText(MoneyFormatter.twoDecimalFormat.format(result.getInvoiceCostRate()) + "%");
        invoiceRote = MoneyFormatter.twoDecimalFormat.format(result.getInvoiceCostRate());
        // Runs after invoiceType is set, so the dictionary name can replace the fixed label.
        getInvoiceList();
        //配送方式
        distributionType = result.getDistributionType();
        setDistributionType(false);
        if (distributionType.equals("D009002")) {
            edLogisticsMoney.setText(InputUtil.formatTwoDecimals(result.getLogisticsCostFeeCt()));
            logisticsId = result.getLogisticsId();
            logisticsName = result.getLogisticsName();
            logisticsSettlement = result.getLogisticsSettlementType();
            edLogisticsNumber.setText(result.getTrackingNumber());
            tvLogistics.setText(logisticsName);
            if (result.isLogisticsShare()) {
                cboxIsFentan.setChecked(true);
            } else {
                cboxIsFentan.setChecked(false);
            }
            switch (logisticsSettlement) {
                case "D072001":
                    tvLogisticsJiesuan.setText("现款");
                    break;
                case "D072002":
                    tvLogisticsJiesuan.setText("挂账");
                    break;
                default:
                    break;
            }
            // Runs after the fee is filled in, so an empty payment type or D144002 clears the
            // loaded fee and disables that field. It also recomputes whether the share checkbox is
            // enabled.
            LogisticsFeePaymentType = result.getLogisticsFeePaymentType();
            onLogisticsPaymentSelect(LogisticsFeePaymentType);
        } else if (distributionType.equals("D009001")) {
            claimGoodsMan = result.getConsigneeUser();
            claimGoodsManName = result.getConsigneeUserName();
            tvClaimGoodsMan.setText(claimGoodsManName);
        }
        //供应商单号
        edLogisticsNum.setText(result.getAssCompanySaleNo());
        creatTime = result.getContractTime();
        // ContractTime is expected as a date and a time separated by a space; only the date part
        // is shown.
        tvBuyDate.setText(creatTime.split(" ")[0]);
        purchaseManId = result.getSalesMan();
        tvPurchaseMan.setText(result.getSalesManName());
        edRemark.setText(result.getRemark());
        if (!TextUtils.isEmpty(result.getRemark())){
            edRemark.setSelection(result.getRemark().length());
        }
        // Kept so setMap can send it back as UpdateTime when the contract is modified.
        updateTime = result.getUpdateTime();

        // Read-only detail view: text inputs stop accepting input through TYPE_NULL, dropdown
        // arrows are removed and submission is hidden. Empty fields lose their hints so no input
        // prompt appears.
        if (isModify == 1) {
            titleNameText.setText("采购合同详情");
            edLogisticsMoney.setInputType(InputType.TYPE_NULL);
            edLogisticsNum.setInputType(InputType.TYPE_NULL);
            edRemark.setInputType(InputType.TYPE_NULL);
            tvAffirm.setVisibility(View.GONE);
            ivDelRate.setVisibility(View.GONE);
            ivDelLogisticsMoney.setVisibility(View.GONE);
            ivDelLogisticsNum.setVisibility(View.GONE);
            ivDelRemark.setVisibility(View.GONE);
            tvGuazhangType.setCompoundDrawables(null, null, null, null);
            tvSendType.setCompoundDrawables(null, null, null, null);
            tvBillType.setCompoundDrawables(null, null, null, null);
            ivDelLogisticsJiesuan.setVisibility(View.INVISIBLE);
            edLogisticsNumber.setInputType(InputType.TYPE_NULL);
            ivDelLogisticsNumber.setVisibility(View.GONE);
            if (TextUtils.isEmpty(result.getRemark())) {
                edRemark.setHint("");
            }
            if (TextUtils.isEmpty(result.getAssCompanySaleNo())) {
                edLogisticsNum.setHint("");
            }
            cboxIsFentan.setTextColor(getResources().getColor(R.color.color999));
            cboxIsFentan.setEnabled(false);
            ivDelSupplierName.setVisibility(View.GONE);
        }
    }

    /**
     * 新增采购
     */
    private void addSaleContract(Map<String, Object> map) {
        // Posts the new contract. On status 1 it opens SpeedyPurchaseDetailsActivity for the
        // returned contractId and finishes this screen; the code after finish still runs and may
        // save the share preference.
        requestEnqueue(true, warehouseApi.addBuyContract(RequestBodyBuilder.toRequestBody(map)),
                new Callback<ModifySpeedyPurchaseBean>() {
                    @Override
                    public void onResponse(Call<ModifySpeedyPurchaseBean> call, Response<ModifySpeedyPurchaseBean> response) {
                        if (response.body().getStatus().equals("1")) {
                            showToast(response.body().getMessage(), true);
                            ModifySpeedyPurchaseBean.ContentBean result = response.body().getContent();
                            Intent intent1 = new Intent(CreatSpeedPurchaseActivity.this, SpeedyPurchaseDetailsActivity.class);
                            intent1.putExtra("contractId", result.getContractId());
                            startActivity(intent1);
                            finish();

                            // The preference is written only when logistics is in use and the
                            // checkbox is enabled. With a stored value, it is saved only if it
                            // changed; without one, only a checked box is saved, so unchecked
                            // stays the implicit default.
                            if (TextUtils.equals(distributionType, "D009002") && cboxIsFentan.isEnabled()) {
                                boolean isChecked = cboxIsFentan.isChecked();
                                if (mapUserConfig != null) {
                                    if (mapUserConfig.get("Purchase_IsLogisticsShare") != null) {
                                        boolean isChecked_last = (boolean) mapUserConfig.get("Purchase_IsLogisticsShare");
                                        if (isChecked_last != isChecked) {
                                            mapUserConfig.put("Purchase_IsLogisticsShare", isChecked);
                                            saveUserconfig(mapUserConfig);
                                        }
                                    } else {
                                        if (isChecked) {
                                            mapUserConfig.put("Purchase_IsLogisticsShare", isChecked);
                                            saveUserconfig(mapUserConfig);
                                        }

                                    }
                                } else {
                                    // No config was loaded, so a new map holding only this key is
                                    // saved.
                                    if (isChecked) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("Purchase_IsLogisticsShare", isChecked);
                                        saveUserconfig(map);
                                    }
                                }
                            }
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ModifySpeedyPurchaseBean> call, Throwable t) {

                    }
                });
    }


    /**
     * 修改采购
     */
    private void modifyContract(Map<String, Object> map) {
        // Same flow as addSaleContract, except that it returns RESULT_OK to the caller instead of
        // opening the detail screen.
        requestEnqueue(true, warehouseApi.updateBuyContract(RequestBodyBuilder.toRequestBody(map)),
                new Callback<ModifySpeedyPurchaseBean>() {
                    @Override
                    public void onResponse(Call<ModifySpeedyPurchaseBean> call, Response<ModifySpeedyPurchaseBean> response) {
                        if (response.body().getStatus().equals("1")) {
                            showToast(response.body().getMessage(), true);
                            setResult(RESULT_OK);
                            finish();
                            if (TextUtils.equals(distributionType, "D009002") && cboxIsFentan.isEnabled()) {
                                boolean isChecked = cboxIsFentan.isChecked();
                                if (mapUserConfig != null) {
                                    if (mapUserConfig.get("Purchase_IsLogisticsShare") != null) {
                                        boolean isChecked_last = (boolean) mapUserConfig.get("Purchase_IsLogisticsShare");
                                        if (isChecked_last != isChecked) {
                                            mapUserConfig.put("Purchase_IsLogisticsShare", isChecked);
                                            saveUserconfig(mapUserConfig);
                                        }
                                    } else {
                                        if (isChecked) {
                                            mapUserConfig.put("Purchase_IsLogisticsShare", isChecked);
                                            saveUserconfig(mapUserConfig);
                                        }

                                    }
                                } else {
                                    if (isChecked) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("Purchase_IsLogisticsShare", isChecked);
                                        saveUserconfig(map);
                                    }
                                }
                            }
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ModifySpeedyPurchaseBean> call, Throwable t) {

                    }
                });

    }

    /**
     * Set from config D080158. When true, picking a non-chain supplier asks the server for the
     * last settlement type used with that supplier.
     */
    boolean isMemberLastSettlement = false; //是否记住上次结算方式

    /**
     * 选择供应商后，设置结算方式、配送方式等默认数据
     */
    private void onSelectAss(ClientListBean.ContentBean result) {
        // Works from the settlementType the caller has just set. An empty value, which chain
        // suppliers get, falls back to on-account plus delivery.
        if (TextUtils.isEmpty(settlementType)) {
            //默认 挂账 送货
            settlementType = "D020001";
            tvGuazhangType.setText("挂账");
            tvSendType.setText("送货");
            distributionType = "D009003";
        } else {
            // Logistics collection always means logistics and pay-on-pickup always means self
            // pickup. On-account follows the supplier's distribution; finance cash follows it too
            // but never produces self pickup.
            switch (settlementType) {
                case "D020001": {
                    tvGuazhangType.setText("挂账");
                    // Uses the String overload, which maps an empty or unknown supplier value to
                    // self pickup; for example, null gives D009001 with label 自提.
                    setDistributionType(result.getSupplierDistribution());
                    break;
                }
                case "D020002":
                    //财务现款
                    tvGuazhangType.setText("财务现款");
                    if (!TextUtils.isEmpty(result.getSupplierDistribution())) {
                        String supplierDistribution = result.getSupplierDistribution();
                        switch (supplierDistribution) {
                            case "D009002":
                                tvSendType.setText("物流");
                                distributionType = "D009002";
                                break;
                            case "D009003":
                                tvSendType.setText("送货");
                                distributionType = "D009003";
                                break;
                            default:
                                tvSendType.setText("送货");
                                distributionType = "D009003";
                                break;
                        }
                    } else {
                        tvSendType.setText("送货");
                        distributionType = "D009003";
                    }
                    break;
                case "D020003":
                    //物流托收
                    tvGuazhangType.setText("物流托收");
                    tvSendType.setText("物流");
                    distributionType = "D009002";
                    break;
                case "D020004":
                    //取货付款
                    tvGuazhangType.setText("取货付款");
                    tvSendType.setText("自提");
                    distributionType = "D009001";
                    break;
                default:
                    break;
            }
        }
        // Applies the chosen distribution to the field states. false skips the extra logistics
        // company request because the supplier's own default is applied next.
        setDistributionType(false);
        // Set after setDistributionType, which would otherwise show the previous company taken
        // from logisticsId.
        if (distributionType.equals("D009002")) {//物流
            tvLogistics.setText(logisticsName = result.getSupplierLogisticsName());
            logisticsId = result.getSupplierLogisticsId();
        }
    }

    /**
     * Requests the last business records for supplierId with BusinessType D039001 and uses the
     * first record whose RecordsType is 0 as the settlement type. supplierId must already be set,
     * as onActivityResult ensures. With no such record, or on failure, it falls back to the
     * supplier's default, and every path ends in onSelectAss.
     */
    private void getLastBusinessSettlementType(final ClientListBean.ContentBean result) {
        Map<String, Object> map = new HashMap<>();
        map.put("AssId", supplierId);
        map.put("BusinessType", "D039001");
        // Uses initApiPcNormal and a header-wrapped body, unlike the other requests in this
        // screen.
        ErpApi erpApi = initApiPcNormal(ErpApi.class);

        requestEnqueue(true, erpApi.getBusinessLastRecords(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new
                Callback<BusinessLastRememberSettlementtypeVO>() {
                    @Override
                    public void onResponse(Call<BusinessLastRememberSettlementtypeVO> call, Response<BusinessLastRememberSettlementtypeVO> response) {
                        boolean hasLastRecord = false;
                        // Requires HTTP success, status 1 and a non-empty list; otherwise
                        // hasLastRecord stays false and the fallback below runs.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null && response.body().getContent().size() != 0) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (response.body().getContent().get(i).getRecordsType() == 0) {
                                    hasLastRecord = true;
                                    settlementType = response.body().getContent().get(i).getSettlementType();
                                    onSelectAss(result);
                                    break;
                                }
                            }
                        }
                        if (!hasLastRecord) {
                            settlementType = result.getSupplierSettlementType();
                            onSelectAss(result);
                        }

                    }

                    @Override
                    public void onFailure(Call<BusinessLastRememberSettlementtypeVO> call, Throwable t) {
                        //使用供应商默认结算方式
                        settlementType = result.getSupplierSettlementType();
                        onSelectAss(result);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only with RESULT_OK and data present. The request code names the
        // picker: 100 logistics company, 101 supplier, 102 purchaser, 103 pickup person, 105
        // supplier created or edited.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    //物流公司
                    logisticsId = data.getIntExtra("id", 0);
                    logisticsName = data.getStringExtra("name");
                    tvLogistics.setText(logisticsName);
                    // The company's default settlement updates logisticsSettlement only for the
                    // two known codes; any other value keeps the previous setting.
                    String DefaultSettlementType = data.getStringExtra("DefaultSettlementType");
                    if (TextUtils.equals(DefaultSettlementType, "D072002")) {
                        logisticsSettlement = DefaultSettlementType;
                        tvLogisticsJiesuan.setText("挂账");
                    } else if (TextUtils.equals(DefaultSettlementType, "D072001")) {
                        logisticsSettlement = DefaultSettlementType;
                        tvLogisticsJiesuan.setText("现款");
                    }
                    break;
                case 101:
                    //供应商
                    Bundle bundle = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    // Switching from one supplier to a different one first resets every
                    // supplier-dependent field through initClient, so old logistics or pickup data
                    // does not carry over. Picking the same supplier again keeps those fields.
                    if (this.supplierId != 0 && this.supplierId != contentBean.getAssCompanyId()) {
                        initClient();
                    }
                    isChain = contentBean.isChain();
                    mchId = contentBean.getMerchantId();
                    parentMchId = contentBean.getParentMerchantId();
                    supplierName = contentBean.getAssCompanyName();
                    tvSupplierName.setText(supplierName);
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                    this.supplierId = contentBean.getAssCompanyId();
                    boolean chain = contentBean.isChain();
                    // Stored for the logistics branch of setDistributionType, which applies it
                    // when no carrier payment type is set.
                    LogisticsFeePaymentTypeLast = contentBean.getSupplierLogisticsFeePaymentType();
                    // Chain suppliers always get no invoice at the no-invoice rate and an empty
                    // settlement, which onSelectAss turns into on-account plus delivery.
                    if (chain) {
                        settlementType = "";
                        tvBillType.setText("无票");
                        invoiceType = "D021003";
                        showInvoiceRate();
                        onSelectAss(contentBean);
                    } else {
                        //挂账、票类型、配送方式
                        invoiceType = contentBean.getSupplierInvoiceType();
                        if (TextUtils.isEmpty(contentBean.getSupplierInvoiceType())) {
                            tvBillType.setText("无票");
                            invoiceType = "D021003";
                        }
                        switch (invoiceType) {
                            case "D021001":
                                tvBillType.setText("普票");
                                break;
                            case "D021002":
                                tvBillType.setText("专票");
                                break;
                            case "D021003":
                                tvBillType.setText("无票");
                                break;
                            default:
                                break;
                        }
                        showInvoiceRate();
                        // With last-settlement memory the settlement arrives asynchronously, so
                        // the distribution fields change only when that request returns.
                        if (isMemberLastSettlement) {
                            getLastBusinessSettlementType(contentBean);

                        } else {
                            //使用供应商默认结算方式
                            settlementType = contentBean.getSupplierSettlementType();
                            onSelectAss(contentBean);
                        }
                    }
                    break;
                case 102:
                    //采购人
                    String name = data.getStringExtra("name");
                    tvPurchaseMan.setText(name);
                    purchaseManId = data.getIntExtra("id", 0);
                    // The clear icon is only ever shown here, never hidden; an empty name leaves
                    // it as it was.
                    if (!TextUtils.isEmpty(name)) {
                        ivDelPurchaseMan.setVisibility(View.VISIBLE);
                    }
                    break;
                case 103:
                    //取货人
                    claimGoodsManName = data.getStringExtra("name");
                    tvClaimGoodsMan.setText(claimGoodsManName);
                    claimGoodsMan = data.getIntExtra("id", 0);
                    // Same show-only rule as for the purchaser.
                    if (!TextUtils.isEmpty(claimGoodsManName)) {
                        ivDelClaimGoodsMan.setVisibility(View.VISIBLE);
                    }
                    break;
                case 105://新增，修改往来单位后页面数据更新
                    // Refreshes the supplier from the values CreatClientActivity returned. Finance
                    // cash (D020002) is not in the switch, so distribution keeps its current
                    // value; the other two cases clear tempLogisticsMoney, so a saved fee comes
                    // back only with logistics collection.
                    if (resultCode == RESULT_OK) {
                        supplierId = data.getIntExtra("assCompanyId", 0);
                        supplierName = data.getStringExtra("assCompanyName");
                        tvSupplierName.setText(supplierName);
                        ivDelSupplierName.setVisibility(View.VISIBLE);
                        settlementType = data.getStringExtra("settlementType");
                        tvGuazhangType.setText(data.getStringExtra("settlementTypeName"));
                        boolean invoiceChanged = !TextUtils.equals(invoiceType, data.getStringExtra("invoiceType"));
                        invoiceType = data.getStringExtra("invoiceType");
                        tvBillType.setText(data.getStringExtra("invoiceName"));
                        if (invoiceChanged) {
                            showInvoiceRate();
                        }
                        switch (this.settlementType) {
                            case "D020001":
                                //默认：挂账  送货
                                tvSendType.setText("送货");
                                distributionType = "D009003";
                                tempLogisticsMoney = "";//切换供应商，物流费重置
                                break;
                            case "D020003":
                                //默认： 物流托收 物流
                                tvSendType.setText("物流");
                                distributionType = "D009002";
                                break;
                            case "D020004":
                                //默认： 取货付款 自提
                                tvSendType.setText("自提");
                                distributionType = "D009001";
                                tempLogisticsMoney = "";//切换供应商，物流费重置
                                break;
                            default:
                                break;
                        }
                        // true makes the logistics branch also fetch the supplier's default
                        // logistics company.
                        setDistributionType(true);
                    }
                default:
                    break;
            }
        }
    }

    /**
     * 新增/修改往来单位后，避免上次数据影响
     */
    private void initClient() {
        // Returns every supplier-dependent field to the no-supplier state: no invoice at the
        // no-invoice rate, delivery, and no logistics or pickup person. The closing block shows —
        // placeholders, and setMap reads a — fee as 0.
        supplierId = 0;
        supplierName = "";
        tvSupplierName.setText("");
        settlementType = "";
        invoiceType = "D021003";
        tvBillType.setText("无票");
        showInvoiceRate();
        distributionType = "D009003";
        tvSendType.setText("送货");
        logisticsId = 0;
        tvLogistics.setText("");
        edLogisticsMoney.setText("");
        cboxIsFentan.setChecked(false);
        logisticsSettlement = "";
        tvLogisticsJiesuan.setText("");
        claimGoodsMan = 0;
        claimGoodsManName = "";
        tvClaimGoodsMan.setText("");
        isChain = false;
        llyClaimGoodsMan.setBackground(null);
        tvClaimGoodsMan.setText("—");
        tvLogistics.setBackground(null);
        tvLogistics.setText("—");
        llyLogisticsJiesuan.setBackground(null);
        tvLogisticsJiesuan.setText("—");
        ivDelLogisticsJiesuan.setVisibility(View.GONE);
        edLogisticsMoney.setBackground(null);
        edLogisticsMoney.setText("—");
        ivDelLogisticsMoney.setVisibility(View.GONE);
        edLogisticsMoney.setInputType(InputType.TYPE_NULL);
    }

    /**
     * Logistics-share preference parsed from user config type 51. It is null until getUserConfig
     * succeeds, and stays null when the stored value is empty.
     */
    Map<String, Object> mapUserConfig;

    /**
     * 获取用户配置（物流分摊）
     */
    private void getUserConfig() {
        // Loads user config type 51. An empty ConfigValue becomes null, and Gson returns null for
        // null input, so mapUserConfig stays null and the share checkbox defaults to unchecked.
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 51);
        Call<MyConfigScanSettingVO> call = userAuthApi.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    String ConfigValue = null;
                    if (response.body().getContent() != null) {
                        ConfigValue = !TextUtils.isEmpty(response.body().getContent().getConfigValue()) ? response.body().getContent().getConfigValue() : null;
                    }
                    // NumberTypeAdapter is registered for the Map<String, Object> type, so the
                    // stored JSON object is parsed through it.
                    Gson gson = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                    }.getType(), new NumberTypeAdapter()).serializeNulls().create();
                    mapUserConfig = gson.fromJson(ConfigValue, new TypeToken<Map<String, Object>>() {
                    }.getType());
                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

            }
        });
    }

    /**
     * 保存用户配置（物流分摊）
     */
    private void saveUserconfig(Map<String, Object> map) {
        // Writes the whole map back as JSON under config type 51 with Flg 0. The response is
        // ignored, so a failed save only means the preference is not remembered.
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("ConfigType", 51);
        mapParams.put("ConfigValue", new Gson().toJson(map));
        mapParams.put("Flg", 0);
        initApi(UserAuthApi.class).insertUserConfig(RequestBodyBuilder.toRequestBody(mapParams)).enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crear_speedy_purchase);
        ButterKnife.bind(this);

        initBackBtn();
        // Views must be bound before initUI uses them. getUserConfig is asynchronous, so the first
        // onLogisticsPaymentSelect calls may still see mapUserConfig as null.
        initUI();
        getUserConfig();
    }


    /**
     * One click handler for all bound views. Most pickers return early in the read-only detail
     * view, and the logistics and pickup pickers only act when the matching distribution is
     * selected.
     */
    @OnClick({R.id.iv_add_client,
            R.id.tv_supplier_name,
            R.id.iv_del_purchase_man,
            R.id.iv_del_claim_goods_man,
            R.id.lly_purchase_man,
            R.id.tv_affirm,
            R.id.lly_buy_date,
            R.id.iv_del_supplier_name,
            R.id.iv_del_rate,
            R.id.iv_del_logistics_money,
            R.id.iv_del_logistics_num,
            R.id.iv_del_remark,
            R.id.tv_supplier_logistics_paymenttype,
            R.id.tv_bill_type,
            R.id.tv_guazhang_type,
            R.id.tv_logistics_jiesuan,
            R.id.tv_send_type,
            R.id.tv_claim_goods_man,
            R.id.tv_logistics})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_add_client:
                intent = new Intent(this, CreatClientActivity.class);
                intent.putExtra("clientType", 2);
                // With no supplier yet, the client screen opens to create one (isModify 1);
                // otherwise it edits the current one (isModify 2). Either way the result arrives
                // as request code 105.
                if (supplierId == 0) {
                    intent.putExtra("isModify", 1);
                } else {
                    if (isChain) {
                        showToast("连锁店单位不允许修改", false);
                        return;
                    }
                    // Keeps the typed fee so the logistics branch can restore it after the
                    // supplier screen returns.
                    if (distributionType.equals("D009002")) {//物流
                        tempLogisticsMoney = edLogisticsMoney.getText().toString().trim();
                    }
                    intent.putExtra("isModify", 2);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("parentMchId", parentMchId);
                    intent.putExtra("assCompanyId", supplierId);
                }
                startActivityForResult(intent, 105);
                break;
            case R.id.tv_supplier_name:
                //供应商
                if (type == 1 && isModify == 1) {
                    return;
                }
                // Supplier search; the pick comes back as request code 101 with a
                // ClientListBean.ContentBean in the bundle extra.
                intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("ChainFuncType", 2);
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_del_purchase_man:
            case R.id.iv_del_claim_goods_man:
                if (view.getId() == R.id.iv_del_purchase_man) {//采购人
                    purchaseManId = 0;
                    tvPurchaseMan.setText("");
                    ivDelPurchaseMan.setVisibility(View.GONE);
                } else if (view.getId() == R.id.iv_del_claim_goods_man) {//取货人
                    tvClaimGoodsMan.setText("");
                    claimGoodsMan = 0;
                    ivDelClaimGoodsMan.setVisibility(View.GONE);
                }
                break;
            case R.id.lly_purchase_man:
                if (type == 1 && isModify == 1) {
                    return;
                }
                //采购人
                intent = new Intent(this, DelivergoodsUserListActivity.class);
                // The pick comes back as request code 102 with name and id extras.
                intent.putExtra("type", "7");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_affirm:
                if (FastClickUtil.isNotFastClick()) {
                    // setMap runs only when FastClickUtil.isNotFastClick returns true, which gates
                    // repeated taps on confirm.
                    setMap();
                }
                break;
            case R.id.lly_buy_date:
                if (type == 1 && isModify == 1) {
                    return;
                }
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                                // DatePicker months start at 0, so one is added, and single digits
                                // get a leading zero; month 2 and day 5 become 03 and 05.
                                String mouth = (month + 1) < 10 ? "0" + (month + 1) : (month + 1) + "";
                                String day = (dayOfMonth) < 10 ? "0" + (dayOfMonth) : (dayOfMonth) + "";
                                String s = year + "-" + mouth + "-" + day;
                                tvBuyDate.setText(s);
                                creatTime = s + " 00:00:00";
                            }
                        },
                        c.get(Calendar.YEAR), // 传入年份
                        c.get(Calendar.MONTH), // 传入月份
                        c.get(Calendar.DAY_OF_MONTH) // 传入天数
                );
                // Dates after today cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
                break;
            case R.id.iv_del_supplier_name:
                ivDelSupplierName.setVisibility(View.GONE);
                // Clearing the supplier resets everything that depends on it.
                initClient();
                break;
            case R.id.iv_del_rate:
                ivDelRate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_logistics_money:
                edLogisticsMoney.setText("");
                ivDelLogisticsMoney.setVisibility(View.GONE);
                break;
            case R.id.iv_del_logistics_num:
                edLogisticsNum.setText("");
                ivDelLogisticsNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_remark:
                edRemark.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
            case R.id.tv_supplier_logistics_paymenttype:
                //承运商付款方式
                if (type == 1 && isModify == 1) {
                    return;
                }
                if (distributionType.equals("D009002")) {//物流
                    popuTag = 5;
                    // Reset so that showPopuWindow builds a new window sized to this anchor.
                    popupWindow = null;
                    list.clear();
                    // The blank first entry lets the user clear the payment type; position 0 maps
                    // to an empty code.
                    list.add("");
                    list.add("我方付");
                    list.add("对方付");
                    list.add("我方垫付");
                    list.add("对方垫付");
                    showPopuWindow(tvSupplierLogisticsPaymenttype);
                }
                break;
            case R.id.tv_bill_type:
                //发票类型
                if (type == 1 && isModify == 1) {
                    return;
                }
                // Options are the dictionary names loaded by getInvoiceList; the list is empty
                // until that request returns.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < causeList.size(); i++) {
                    list.add(causeList.get(i).getDictName());
                }
                showPopuWindow(tvBillType);
                break;
            case R.id.tv_guazhang_type:
                //付款类型
                if (type == 1 && isModify == 1) {
                    return;
                }
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("取货付款");
                showPopuWindow(tvGuazhangType);
                break;
            case R.id.tv_logistics_jiesuan:
                //结算方式
                if (type == 1 && isModify == 1) {
                    return;
                }
                if (distributionType.equals("D009002")) {//物流
                    popuTag = 4;
                    popupWindow = null;
                    list.clear();
                    list.add("现款");
                    list.add("挂账");
                    showPopuWindow(llyLogisticsJiesuan);
                }
                break;
            case R.id.tv_send_type:
                //配送方式
                if (type == 1 && isModify == 1) {
                    return;
                }
                // Logistics collection and pay-on-pickup fix the distribution, so the picker is
                // not shown for them.
                if (settlementType.equals("D020003") || settlementType.equals("D020004")) {//付款方式物流托收、取货不能修改
                    return;
                }
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("送货");
                list.add("物流");
                // Finance cash offers only delivery and logistics.
                if (!settlementType.equals("D020002")) {//付款方式财务现款 不能选自提
                    list.add("自提");
                }
                showPopuWindow(tvSendType);
                break;
            case R.id.tv_claim_goods_man:
                if (type == 1 && isModify == 1) {
                    return;
                }
                //取货人
                if (distributionType.equals("D009001")) {//自提
                    intent = new Intent(this, DelivergoodsUserListActivity.class);
                    // The pick comes back as request code 103 with name and id extras.
                    intent.putExtra("type", "1");
                    intent.putExtra("IsUsed", true);
                    startActivityForResult(intent, 103);
                }
                break;
            case R.id.tv_logistics:
                //物流公司
                if (type == 1 && isModify == 1) {
                    return;
                }
                if (distributionType.equals("D009002")) {//物流
                    // The pick comes back as request code 100 with id, name and
                    // DefaultSettlementType extras.
                    intent = new Intent(this, DelivergoodsLogicListActivity.class);
                    intent.putExtra("IsOnlineOrder", 1);
                    intent.putExtra("isChangeSettlementType", false);
                    intent.putExtra("IsUsed", true);
                    startActivityForResult(intent, 100);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交参数
     */
    private void setMap() {
        // Validates in a fixed order and stops at the first failure with a toast: supplier,
        // settlement, invoice type, a lone decimal point as the fee, the fields the distribution
        // requires, then the supplier number when config makes it mandatory. Only after that is
        // the map sent to modifyContract or addSaleContract, chosen by type.
        Map<String, Object> map = new HashMap<>();
        String LogisticsMoney = null;
        if (supplierId == 0) {
            showToast("请选择供应商", false);
            return;
        }
        if (settlementType.equals("")) {
            showToast("请选择结算方式", false);
            return;
        }
        if (invoiceType.equals("")) {
            showToast("请选择发票类型", false);
            return;
        }
        // A fee of only "." cannot be parsed, so it is rejected before Double.valueOf runs below.
        LogisticsMoney = edLogisticsMoney.getText().toString().trim();
        if (LogisticsMoney.equals(".")) {
            showToast("物流费请输入小数或整数", false);
            return;
        }

        if (distributionType.equals("D009001")) {//自取内容判断
            if (claimGoodsMan == 0) {
                showToast("请选择取货员", false);
                return;
            }
        } else if (distributionType.equals("D009002")) {//物流
            if (TextUtils.isEmpty(logisticsSettlement)) {
                showToast("请选择物流结算方式", false);
                return;
            }
            if (logisticsId == 0) {
                showToast("请选择物流公司", false);
                return;
            }
            // The tracking number is sent only for logistics and only when typed; otherwise the
            // key is absent.
            if (edLogisticsNumber.length() != 0) {
                map.put("TrackingNumber", edLogisticsNumber.getText().toString());
            }
        }
        if(isMustSupplierSn){
            if(edLogisticsNum.length() ==0){
                showToast("请输入供应商单号",false);
                return;
            }
        }
        // These keys are always sent, whatever the distribution. setDistributionType has already
        // cleared the logistics fields or the pickup person that do not apply.
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        map.put("OrderSourceType", "D117004");
        map.put("AssCompanyId", supplierId);
        map.put("SettlementType", settlementType);
        map.put("InvoiceType", invoiceType);
        map.put("AssCompanySaleNo", edLogisticsNum.getText().toString());//供应商单号
        map.put("DistributionType", distributionType);
        map.put("LogisticsId", logisticsId);
        // The fee field may hold the — placeholder or be empty, and both are sent as 0; otherwise
        // the text is parsed. Example: "12.5" is sent as 12.5 and "—" as 0.
        if (!TextUtils.isEmpty(LogisticsMoney)) {
            if (LogisticsMoney.equals("—")) {
                map.put("LogisticsCostFeeCt", 0);
            } else {
                map.put("LogisticsCostFeeCt", Double.valueOf(LogisticsMoney));
            }
        } else {
            map.put("LogisticsCostFeeCt", 0);
        }
        map.put("LogisticsShare", cboxIsFentan.isChecked());
        map.put("LogisticsSettlementType", logisticsSettlement);
        map.put("ConsigneeUser", claimGoodsMan);
        map.put("SalesMan", purchaseManId);
        map.put("ContractTime", creatTime);
        map.put("Remark", edRemark.getText().toString());
        map.put("InnerRemark", "");
        // Edits identify the contract and send UpdateTime back; new contracts add ContractType and
        // the invoice-cost flag, which edits never send.
        if (type == 1) {//修改采购合同
            map.put("InvoiceCostRate", invoiceRote);
            map.put("ContractId", contractId);
            map.put("ContractNo", contractNo);
            map.put("UpdateTime", updateTime);
            modifyContract(map);
        } else if (type == 0) {//新增采购合同
            map.put("InvoiceCostRate", invoiceRote);
            map.put("ContractType", "D042020");
            map.put("IsContainInvoiceCost", TextUtils.equals("1", userTaxModel));
            addSaleContract(map);
        }
    }

    /**
     * Minimal adapter that shows each string of the shared list as one dropdown row.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position rather than the string; the click listener reads the text from
            // list directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and does not reuse the recycled view.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);

            TextView tv = view.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(i));
            return view;
        }
    }

    /**
     * Reused between showPopuWindow calls until a caller sets it to null.
     */
    private PopupWindow popupWindow;
    /**
     * Backing list shared by every dropdown. Each caller clears and refills it before showing the
     * popup, and the item-click listener reads the picked text from it.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;

    /**
     * 展示popuwindow
     */
    private void showPopuWindow(View v) {
        // Builds a list popup from the current contents of list under v, turns the matching arrow
        // to expanded, and applies the picked value according to popuTag. The dismiss listener
        // turns the arrow back.
        View view = LayoutInflater.from(CreatSpeedPurchaseActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        lv.setAdapter(adapter);

        // A new window takes the anchor's width; when one already exists, it is shown again as it
        // is.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);//view里面放的是listview
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            //如果大于5个，设置高度为5个
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, lv);
                listItem.measure(0, 0);
                int height = listItem.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }
            // 设置好参数之后再show
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));   // 设置背景透明
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1://发票类型
                tvBillType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2://付款方式
                tvGuazhangType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3://配送方式
                tvSendType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4://结算方式
                ivDelLogisticsJiesuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                break;
            case 5://承运商付款方式
                ivSupplierLogisticsPaymenttype.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                break;
        }

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (popuTag) {
                    case 1://发票类型
                        tvBillType.setText(list.get(i));
                        for (int j = 0; j < causeList.size(); j++) {
                            BackOutCauseBean.ContentBean ContentBean = causeList.get(j);
                            // Matches the picked name back to its dictionary code and recomputes
                            // the rate only when the code changes, so picking the current type
                            // again keeps invoiceRote.
                            if (list.get(i).equals(ContentBean.getDictName()) && !TextUtils.equals(invoiceType, ContentBean.getDictCode())) {
                                invoiceType = ContentBean.getDictCode();
                                showInvoiceRate();
                            }
                        }
                        break;
                    case 2://付款方式
                        // Each settlement sets a default distribution: on-account and finance cash
                        // reset to delivery, logistics collection to logistics, pay-on-pickup to
                        // self pickup. setDistributionType(true) then refreshes the fields and,
                        // for logistics, requests the default company.
                        tvGuazhangType.setText(list.get(i));
                        switch (list.get(i)) {
                            case "挂账":
                                settlementType = "D020001";
                                tvSendType.setText("送货");
                                distributionType = "D009003";
                                break;
                            case "财务现款":
                                settlementType = "D020002";
                                tvSendType.setText("送货");
                                distributionType = "D009003";
                                break;
                            case "物流托收":
                                settlementType = "D020003";
                                tvSendType.setText("物流");
                                distributionType = "D009002";
                                break;
                            case "取货付款":
                                settlementType = "D020004";
                                tvSendType.setText("自提");
                                distributionType = "D009001";
                                break;
                            default:
                                break;
                        }
                        setDistributionType(true);
                        break;
                    case 3://配送方式
                        switch (list.get(i)) {
                            case "送货":
                                distributionType = "D009003";
                                break;
                            case "自提":
                                distributionType = "D009001";
                                break;
                            case "物流":
                                distributionType = "D009002";
                                break;
                            default:
                                break;
                        }
                        // true also fetches the supplier's default logistics company when
                        // logistics is picked.
                        setDistributionType(true);
                        break;
                    case 4://结算方式
                        tvLogisticsJiesuan.setText(list.get(i));
                        switch (list.get(i)) {
                            case "挂账":
                                logisticsSettlement = "D072002";
                                break;
                            case "现款":
                                logisticsSettlement = "D072001";
                                break;
                            default:
                                break;
                        }
                        break;
                    case 5://承运商付款方式
                        tvSupplierLogisticsPaymenttype.setText(list.get(i));
                        // Maps the list position to the carrier payment code in the order the
                        // options were added in onViewClicked; position 4 maps to D144005.
                        if (i == 0) {
                            LogisticsFeePaymentType = "";
                        } else if (i == 1) {
                            LogisticsFeePaymentType = "D144001";
                        } else if (i == 2) {
                            LogisticsFeePaymentType = "D144002";
                        } else if (i == 3) {
                            LogisticsFeePaymentType = "D144003";
                        } else if (i == 4) {
                            LogisticsFeePaymentType = "D144005";
                        }
                        onLogisticsPaymentSelect(LogisticsFeePaymentType);
                        break;
                    default:
                        break;
                }
                // Every pick dismisses the popup, which runs the dismiss listener and restores the
                // collapsed arrow.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvBillType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvGuazhangType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvSendType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        ivDelLogisticsJiesuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                        break;
                    case 5:
                        ivSupplierLogisticsPaymenttype.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Resets the logistics company, settlement, fee and tracking number; the delivery and
     * self-pickup branches of setDistributionType call it.
     */
    private void clearLogistics() {
        logisticsId = 0;
        logisticsName = "";
        logisticsSettlement = "";
        tvLogistics.setText("");
        tvLogisticsJiesuan.setText("");
        edLogisticsMoney.setText("");
        edLogisticsNumber.setText("");
    }

    /**
     * Resets the pickup person and hides its clear icon.
     */
    private void clearCalimMan() {
        claimGoodsMan = 0;
        claimGoodsManName = "";
        tvClaimGoodsMan.setText("");
        ivDelClaimGoodsMan.setVisibility(View.GONE);
    }

    /**
     * 按供应商默认配送方式设置配送方式，为空或未知时默认自提
     */
    private void setDistributionType(String distributionType) {
        // Only sets the code and its label. The boolean overload applies the field states
        // afterwards, as onSelectAss does.
        if (!TextUtils.isEmpty(distributionType)) {
            switch (distributionType) {
                case "D009003": {//送货
                    tvSendType.setText("送货");
                    this.distributionType = "D009003";
                    break;
                }
                case "D009001": {//自提
                    tvSendType.setText("自提");
                    this.distributionType = "D009001";
                    break;
                }
                case "D009002": {//物流
                    tvSendType.setText("物流");
                    this.distributionType = "D009002";
                    break;
                }
                default:
                    tvSendType.setText("自提");
                    this.distributionType = "D009001";
                    break;
            }
        } else {

            tvSendType.setText("自提");
            this.distributionType = "D009001";
        }
    }

    /**
     * Last-modified stamp from the loaded contract, sent back on modification.
     */
    private String updateTime;
    /**
     * Contract being edited, read from the intent.
     */
    private long contractId;
    /**
     * Sent as InvoiceCostRate: a percent string without the % sign, taken from config or from the
     * loaded contract.
     */
    private String invoiceRote = "";

    /**
     * Shows the rate of invoiceType and keeps it in invoiceRote, by the one code-to-rate rule:
     * D021001 takes normalInvoice, D021003 takes noneInVoice, anything else 0. Example: with config
     * "3,6" and D021003 the field shows 3% and invoiceRote is 3.
     */
    private void showInvoiceRate() {
        if (TextUtils.equals(invoiceType, "D021001")) {
            tvInvoiceAdd.setText(normalInvoice + "%");
            invoiceRote = normalInvoice;
        } else if (TextUtils.equals(invoiceType, "D021003")) {
            tvInvoiceAdd.setText(noneInVoice + "%");
            invoiceRote = noneInVoice;
        } else {
            tvInvoiceAdd.setText("0%");
            invoiceRote = "0";
        }
    }

    /**
     * 设置配送方式，以及相应控件的状态。自提--只能自提，物流--有物流方面的隐藏，送货--只能送货
     *
     * @param isHPClick 手动选择配送方式，true,主动调用物流公司的接口；false,根据默认
     */
    private void setDistributionType(boolean isHPClick) {
        // Reads distributionType and sets every dependent field. Delivery clears logistics and
        // pickup data and shows — placeholders; self pickup clears logistics and enables the
        // pickup person; logistics clears the pickup person and enables company, settlement, fee,
        // carrier payment and tracking number. An unknown code changes nothing.
        switch (distributionType) {
            case "D009003"://送货
                tvSendType.setText("送货");
                settipVisiable();//由于settipVisiable()中包含清除逻辑，此句代码需放置在所有修改tips的上方
                clearLogistics();
                clearCalimMan();
                llyClaimGoodsMan.setBackground(null);
                tvClaimGoodsMan.setText("—");
                tvLogistics.setBackground(null);
                tvLogistics.setText("—");
                llyLogisticsJiesuan.setBackground(null);
                tvLogisticsJiesuan.setText("—");
                // Carrier fee payment does not apply to delivery, so its code is blanked and its
                // picker icon hidden.
                LogisticsFeePaymentType = "";
                tvSupplierLogisticsPaymenttype.setBackground(null);
                tvSupplierLogisticsPaymenttype.setText("—");
                ivSupplierLogisticsPaymenttype.setVisibility(View.GONE);
                ivDelLogisticsJiesuan.setVisibility(View.GONE);
                edLogisticsMoney.setBackground(null);
                edLogisticsMoney.setText("—");
                ivDelLogisticsMoney.setVisibility(View.GONE);
                edLogisticsMoney.setInputType(InputType.TYPE_NULL);
                llyLingua.setVisibility(View.INVISIBLE);
                tvLogisticsTip.setVisibility(View.GONE);
                tvLogisticsNumberTip.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.GONE);
                rlLogisticsNumber.setVisibility(View.GONE);
                tvLogisticsNumberShow.setVisibility(View.VISIBLE);
                break;
            case "D009001"://自提
                tvSendType.setText("自提");
                settipVisiable();
                clearLogistics();
                llyClaimGoodsMan.setBackground(this.getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvClaimGoodsMan.setText("");
                tvLogistics.setBackground(null);
                tvLogistics.setText("—");
                llyLogisticsJiesuan.setBackground(null);
                tvLogisticsJiesuan.setText("—");
                ivDelLogisticsJiesuan.setVisibility(View.GONE);
                edLogisticsMoney.setBackground(null);
                edLogisticsMoney.setText("—");
                LogisticsFeePaymentType = "";
                tvSupplierLogisticsPaymenttype.setBackground(null);
                tvSupplierLogisticsPaymenttype.setText("—");
                ivSupplierLogisticsPaymenttype.setVisibility(View.GONE);
                ivDelLogisticsMoney.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.VISIBLE);
                edLogisticsMoney.setInputType(InputType.TYPE_NULL);
                llyLingua.setVisibility(View.INVISIBLE);
                tvLogisticsTip.setVisibility(View.GONE);
                tvLogisticsNumberTip.setVisibility(View.GONE);
                // A pickup person chosen earlier stays selected and is shown again.
                if (claimGoodsMan != 0) {
                    tvClaimGoodsMan.setText(claimGoodsManName);
                }
                rlLogisticsNumber.setVisibility(View.GONE);
                tvLogisticsNumberShow.setVisibility(View.VISIBLE);
                break;
            case "D009002"://物流
                tvSendType.setText("物流");
                settipVisiable();
                tvLogisticsTip.setVisibility(View.VISIBLE);
                tvLogisticsNumberTip.setVisibility(View.GONE);
                edLogisticsMoney.setInputType(InputType.TYPE_CLASS_TEXT);
                // The later call wins, leaving a decimal number keyboard for the fee.
                edLogisticsMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                llyLingua.setVisibility(View.VISIBLE);
                clearCalimMan();
                llyClaimGoodsMan.setBackground(null);
                tvClaimGoodsMan.setText("—");
                LogisticsFeePaymentType = "";
                tvSupplierLogisticsPaymenttype.setBackground(this.getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvSupplierLogisticsPaymenttype.setText("");
                ivSupplierLogisticsPaymenttype.setVisibility(View.VISIBLE);
                tvLogistics.setBackground(this.getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvLogistics.setText("");
                llyLogisticsJiesuan.setBackground(this.getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                ivDelLogisticsJiesuan.setVisibility(View.VISIBLE);
                edLogisticsMoney.setBackground(this.getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                edLogisticsMoney.setText("");
                ivDelLogisticsMoney.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.GONE);
                rlLogisticsNumber.setVisibility(View.VISIBLE);
                tvLogisticsNumberShow.setVisibility(View.GONE);

                // Restores values kept in fields: the company when logisticsId is set, and a fee
                // typed before the supplier was edited.
                if (logisticsId != 0) {//物流公司
                    tvLogistics.setText(logisticsName);
                }
                if (!TextUtils.isEmpty(tempLogisticsMoney)) {//物流费
                    edLogisticsMoney.setText(tempLogisticsMoney);
                    tempLogisticsMoney = "";

                }
                // Keeps an existing logistics settlement and defaults to on-account D072002 when
                // none is set, so setMap's check for it passes.
                if (!TextUtils.isEmpty(logisticsSettlement)) {//物流结算方式
                    if ("D072002".equals(logisticsSettlement)) {
                        tvLogisticsJiesuan.setText("挂账");
                    } else if ("D072001".equals(logisticsSettlement)) {
                        tvLogisticsJiesuan.setText("现款");
                    }
                } else {
                    tvLogisticsJiesuan.setText("挂账");
                    logisticsSettlement = "D072002";
                }


                // LogisticsFeePaymentType was blanked above, so this always falls back to the
                // default from the last supplier pick. When that is empty too,
                // onLogisticsPaymentSelect is not called and the fee field keeps its current
                // enabled state.
                if (TextUtils.isEmpty(LogisticsFeePaymentType)) {
                    LogisticsFeePaymentType = LogisticsFeePaymentTypeLast;
                    if(!TextUtils.isEmpty(LogisticsFeePaymentType)){
                        onLogisticsPaymentSelect(LogisticsFeePaymentType);
                    }
                }

                // Only user-driven changes fetch the supplier's default company, which may replace
                // the one restored above; loading a saved contract passes false.
                if (isHPClick) {//主动切换逻辑
                    getClientList();//获取默认物流公司
                }


                break;
            default:
                break;
        }
    }

    /**
     * 隐藏所有必填提示
     */
    private void settipVisiable() {
        // Hides all three required-field tips; each branch of setDistributionType calls this first
        // and then shows the tips that apply.
        tvClaimGoodsManTip.setVisibility(View.GONE);
        tvLogisticsTip.setVisibility(View.GONE);
        tvLogisticsNumberTip.setVisibility(View.GONE);
    }

    /**
     * 获取进货关系数据,获取默认物流公司
     */
    private void getClientList() {
        // Looks up the current supplier and takes the default logistics company of the first
        // result. It does nothing without a supplier or when the result list is empty.
        if (supplierId != 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("SearchText", "");
            map.put("SearchType", 2);
            map.put("AssCompanyId", supplierId);
            requestEnqueue(true, warehouseApi.getAssCompanyBySearchText(RequestBodyBuilder.toRequestBody(map)),
                    new Callback<ClientListBean>() {
                        @Override
                        public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                if (response.body().getContent().size() > 0) {
                                    logisticsId = response.body().getContent().get(0).getSupplierLogisticsId();
                                    logisticsName = response.body().getContent().get(0).getSupplierLogisticsName();
                                    tvLogistics.setText(logisticsName);
                                }
                            } else if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ClientListBean> call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * 承运商付款方式选中后更新物流费和物流分摊的状态
     */
    private void onLogisticsPaymentSelect(String value) {

        // Labels the code, then sets whether the fee can be edited. A non-empty code other than
        // D144002 leaves the fee editable; D144002 or an empty code clears and disables it. An
        // unknown non-empty code keeps the old label but still enables the fee.
        if (!TextUtils.isEmpty(value)) {
            if (TextUtils.equals(value, "D144001")) {//D144001我方付
                tvSupplierLogisticsPaymenttype.setText("我方付");
            } else if (TextUtils.equals(value, "D144002")) {//D144002对方付
                tvSupplierLogisticsPaymenttype.setText("对方付");
            } else if (TextUtils.equals(value, "D144003")) {//D144003我方垫付
                tvSupplierLogisticsPaymenttype.setText("我方垫付");
            } else if (TextUtils.equals(value, "D144005")) {//D144005对方垫付
                tvSupplierLogisticsPaymenttype.setText("对方垫付");
            }
        } else {
            tvSupplierLogisticsPaymenttype.setText("");
        }

        if (!TextUtils.isEmpty(value)) {
            if (!TextUtils.equals("D144002", value)) {//对方付时物流费不能编辑
                edLogisticsMoney.setEnabled(true);
                edLogisticsMoney.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
            } else {
                edLogisticsMoney.setEnabled(false);
                edLogisticsMoney.setText("");
                edLogisticsMoney.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            }

        } else {
            edLogisticsMoney.setEnabled(false);
            edLogisticsMoney.setText("");
            edLogisticsMoney.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        }
        // Outside the read-only view, the share checkbox is disabled and unchecked for an empty
        // code, D144002 and D144003, and enabled for any other code.
        if (isModify != 1) {
            if (TextUtils.isEmpty(value) || TextUtils.equals("D144002", value) || TextUtils.equals("D144003", value)) {
                cboxIsFentan.setTextColor(getResources().getColor(R.color.color999));
                cboxIsFentan.setChecked(false);
                cboxIsFentan.setEnabled(false);
            } else {
                cboxIsFentan.setTextColor(getResources().getColor(R.color.color333));
                cboxIsFentan.setEnabled(true);
            }
        }

        // For new contracts, an enabled checkbox takes the saved Purchase_IsLogisticsShare
        // preference, or false when none is loaded; for example, D144001 with a saved true leaves
        // it enabled and checked. Edits keep the contract's own value.
        if (type == 0) {
            if (cboxIsFentan.isEnabled()) {
                if (mapUserConfig != null && mapUserConfig.get("Purchase_IsLogisticsShare") != null) {
                    cboxIsFentan.setChecked((boolean) mapUserConfig.get("Purchase_IsLogisticsShare"));
                } else {
                    cboxIsFentan.setChecked(false);
                }
            }
        }

    }
}
