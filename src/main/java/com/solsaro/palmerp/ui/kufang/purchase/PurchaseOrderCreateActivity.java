/*
 * Presents a form that creates or edits a purchase inbound record for a purchase contract, showing
 * different fields for logistics, self-pickup and delivery. onCreate reads the launching Intent in
 * initUI and wires all listeners, then loads data. In edit mode it loads the saved record; for a
 * new logistics entry it runs a first-counting check; otherwise it loads the warehouse list
 * directly. The first two paths load warehouses from their callbacks. All dropdowns go through one
 * PopupWindow path, where popuTag decides both the arrow icon and what a tapped row writes.
 * Pressing add may first check for a default warehouse when stocking into another store, then
 * submitCheckData validates per delivery type and sends an add or update request, returning ids to
 * the caller through setResult.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PurchaseOrderCreateVO;
import com.solsaro.palmerp.vo.PurchaseOrderStatusVO;
import com.solsaro.palmerp.vo.ReturnSupplierPriceVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.AppConstants;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps all form state in fields that listeners and network callbacks read and write; the
 * chosen-id fields use 0 to mean nothing has been chosen.
 */
public class PurchaseOrderCreateActivity extends BaseActivity {

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.ed_logistics_name)
    TextView edLogisticsName;
    @BindView(R.id.ed_oe_code)
    EditText edOeCode;
    @BindView(R.id.iv_del_oe_code)
    ImageView ivDelOeCode;
    @BindView(R.id.ed_pay_type)
    TextView edPayType;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_logis_name)
    RelativeLayout rlLogisName;
    @BindView(R.id.rl_logis_fee)
    RelativeLayout rlLogisFee;
    @BindView(R.id.rl_logis_pay_type)
    RelativeLayout rlLogisPayType;
    @BindView(R.id.rl_supplier_logistics_paymenttype)
    RelativeLayout rlSupplierLogisticsPaymenttype;
    @BindView(R.id.rl_warehouse_select)
    RelativeLayout rlWarehouseSelect;
    @BindView(R.id.rl_quhuoren)
    RelativeLayout rlQuhuoren;
    @BindView(R.id.ed_logistics_number)
    EditText edLogisticsNumber;
    @BindView(R.id.rl_logis_number)
    RelativeLayout rlLogisNumber;
    @BindView(R.id.iv_del_logistics_name)
    ImageView ivDelLogisticsName;
    @BindView(R.id.iv_del_quhuoren)
    ImageView ivDelQuhuoren;
    @BindView(R.id.tv_quhuoren)
    TextView tvQuhuoren;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.iv_del_pay_type)
    ImageView ivDelPayType;
    @BindView(R.id.iv_supplier_logistics_paymenttype)
    ImageView ivSupplierLogisticsPaymenttype;
    @BindView(R.id.tv_supplier_logistics_paymenttype)
    TextView tvSupplierLogisticsPaymenttype;
    @BindView(R.id.iv_del_warehouse_select)
    ImageView ivDelWarehouseSelect;
    @BindView(R.id.tv_warehouse_select)
    TextView tvWarehouseSelect;
    @BindView(R.id.iv_del_logistics_number)
    ImageView ivDelLogisticsNumber;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_logistics_fee_tip)
    TextView tvLogisticsFeeTip;
    @BindView(R.id.tv_quhuoren_tip)
    TextView tvQuhuorenTip;
    @BindView(R.id.tv_supplier_sn_tip)
    TextView tvSupplierSnTip;
    @BindView(R.id.rl_currency_rate)
    RelativeLayout rlCurrencyRate;
    @BindView(R.id.ed_currency_rate)
    EditText edCurrencyRate;
    @BindView(R.id.iv_del_currency_rate)
    ImageView ivDelCurrencyRate;
    @BindView(R.id.iv_refresh_currency_rate)
    ImageView ivRefreshCurrencyRate;
    @BindView(R.id.tv_merchant_select)
    TextView tvMerchantSelect;
    @BindView(R.id.iv_del_merchant_select)
    ImageView ivDelMerchantSelect;
    @BindView(R.id.selectCheckBoxMerchant)
    CheckBox selectCheckBoxMerchant;
    @BindView(R.id.tv_logistics_fee_show)
    TextView tvLogisticsFeeShow;
    @BindView(R.id.tv_logistics_fee_show_more)
    RelativeLayout tvLogisticsFeeShowMore;
    @BindView(R.id.tv_logistics_name_show)
    TextView tvLogisticsNameShow;
    @BindView(R.id.tv_logistics_number_show)
    TextView tvLogisticsNumberShow;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_quhuoren_show)
    TextView tvQuhuorenShow;
    @BindView(R.id.tv_pay_type_show)
    TextView tvPayTypeShow;
    @BindView(R.id.tv_order_num_show)
    TextView tvOrderNumShow;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_supplier_logistics_paymenttype_show)
    TextView tvSupplierLogisticsPaymenttypeShow;

    private boolean isEdit;                     // 是否是编辑
    /**
     * Checked first by submitCheckData; set from config D080116, either fetched over the network
     * or read from the cached merchant config.
     */
    private boolean isMustSupplierSn = false;   // 供应商单号是否必填
    /**
     * When true, onLogisticsPaymentSelect and the fee watcher lock the fee field and the
     * payment-type picker.
     */
    private boolean isLogisticsFeeInOrder = false;   // 物流费只能下单填写
    /**
     * Set only by getCountingCount when the server reports no earlier counting; while false,
     * onLogisticsPaymentSelect applies the header share setting to the share checkbox.
     */
    private boolean isFristCounting = false; // 首次入库

    /**
     * Built by initApi in initUI and used to load an existing record and to send updates; the
     * other calls build their own API instances through other init methods.
     */
    private ErpApi warehouseApi;
    private UserAuthApi loginApi;

    private String ContractNo;
    /**
     * Sent with every submit, and also the lookup key for the saved record and for the
     * first-counting check.
     */
    private long ContractId;
    /**
     * Only used by updateData, as the Id of the record being edited.
     */
    private long CountingId;
    private String CreateTime;
    private int ParentMerchantId;
    private int DepartmentId;
    /**
     * The contract's own store. It is used whenever no other store is selected as the target, and
     * it is dropped from the store picker.
     */
    private int MerchantId;
    private int SupplierId;
    private String MerchantName;
    private String SupplierName;
    private String SettlementType;
    private String SettlementTypeName;
    private String DistributionTypeName;
    private String DistributionType;
    private String distributionType;
    /**
     * Pickup person id; 0 means none, which submitCheckData rejects for self-pickup when
     * SettlementType is D020004.
     */
    private int CountingUser;
    private String AssociatecompanySaleNo;
    private String IdentificationNum;
    /**
     * Freight payment-type code. Empty means not chosen, which disables the fee and share inputs
     * and skips the fee-required check on submit.
     */
    private String LogisticsFeePaymentType;
    /**
     * The pickers here assign D072001 or D072002; the value may also come from the Intent or the
     * loaded record, and logistics submits require it to be non-empty.
     */
    private String logissettlementType;    // 物流结算方式
    /**
     * 0 means no logistics company chosen; the delete icon resets it to 0, and logistics submits
     * are blocked while it is 0.
     */
    private int LogisticsId = 0;
    private String LogisticsName;
    /**
     * Header freight fee from the Intent. On the first counting a positive value prefills the fee;
     * on later countings it locks the share checkbox to HeadLogisticsShare.
     */
    private double HeadLogisticsCostFeeCt;//物流费
    private boolean HeadLogisticsShare;
    /**
     * A positive value blocks warehouse changes, freezes the store picker when editing, and skips
     * the default-warehouse check on submit.
     */
    private int inNum = 0;          // 是否点货 用以判断是否可以编辑仓库
    private String CurrencyType;

    /**
     * Cached store list without the contract's own store; it is emptied when the other-store
     * option is switched on, so the next tap fetches it again.
     */
    private List<MchAndWarehouseListBean.ContentBean> merchantList = new ArrayList<MchAndWarehouseListBean.ContentBean>();
    private LitviewAdapter adapter;
    /**
     * Rebuilt on every showPopuWindow call; each opener sets it to null first.
     */
    private PopupWindow popupWindow;
    /**
     * 2 is logistics settlement type, 3 is freight payment type, 4 is store and 5 is warehouse; it
     * is set before showPopuWindow and read again on row tap and on dismiss.
     */
    private int popuTag = 0;        // 设置popu的类型
    /**
     * Row labels of the current popup. The adapter holds this same list, so every opener clears
     * and refills it before showing.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Warehouses of the current target store after WarehouseFilter removes excluded types; row
     * positions in the warehouse popup index into this list.
     */
    List<UserWareHouseVO.ContentBean> contentBeanWarehouses = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_create);
        // Views must be bound before initUI, which writes to them straight away.
        ButterKnife.bind(this);

        // Must run first, because the branches below read isEdit and DistributionType, which
        // initUI loads from the Intent.
        initUI();

        // Edit mode loads the saved record. A new logistics entry first asks whether this is the
        // first counting, and each of these two paths loads the warehouses from its callback.
        if (isEdit) {
            getPurchaseOrderStatus();
        } else {
            if (TextUtils.equals(DistributionType, "D009002")) {          // 物流
                getCountingCount();
            } else {
                initWareHorse();
            }

        }

        // Runs last; its non-shared branch sets the supplier-number and fee-lock flags without
        // waiting for any response.
        getDefaultConfig();
    }

    // 供应商单号是否必填配置查询
    private void getDefaultConfig() {
        // With shared warehouses, D080116 is fetched for MerchantId over the network. Otherwise it
        // is read from the cached merchant config, where a value other than 1 or 0 leaves the flag
        // unchanged.
        if (LoginUtil.getIsWarehouseShared()) {
            UserAuthApi userAuthApi = initApi(UserAuthApi.class);
            Map<String, Object> mParams = new HashMap<>();
            mParams.put("MerchantId", MerchantId);
            mParams.put("ConfigCode", "D080116");
            requestEnqueue(true, userAuthApi.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(mParams)), new Callback<UserConfigByCodeVO>() {
                @Override
                public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                    // Null content counts as not required; a non-success response or a failed call
                    // leaves the flag as it was, false at start.
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            if (response.body().getContent().getConfigValue().equals("1")) {
                                // 供应商单号必填
                                isMustSupplierSn = true;
                                tvSupplierSnTip.setVisibility(View.VISIBLE);
                            } else {
                                // 供应商单号非必填
                                isMustSupplierSn = false;
                                tvSupplierSnTip.setVisibility(View.GONE);
                            }
                        } else {
                            // 供应商单号非必填
                            isMustSupplierSn = false;
                            tvSupplierSnTip.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

                }
            });

        } else {
            // 供应商单号必填配置查询 0 非必填 1 必填
            if (TextUtils.equals(LoginUtil.getMchConfig("D080116"), "1")) {
                // 供应商单号必填
                isMustSupplierSn = true;
                tvSupplierSnTip.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(LoginUtil.getMchConfig("D080116"), "0")) {
                // 供应商单号非必填
                isMustSupplierSn = false;
                tvSupplierSnTip.setVisibility(View.GONE);
            }
            // Read only in this branch, so with shared warehouses the fee lock stays false.
            isLogisticsFeeInOrder = TextUtils.equals(LoginUtil.getMchConfig("D080332"), "1");
        }
    }

    // 编辑入库单时获取单信息
    private void getPurchaseOrderStatus() {
        // Loads the saved counting by ContractId and copies it into the form. initWareHorse runs
        // only after selectMerchantId is restored, so the list comes from the right store, and
        // because isEdit is set it keeps the saved warehouse.
        requestEnqueue(true, warehouseApi.getNewStatusCountingById(ContractId), new Callback<PurchaseOrderStatusVO>() {
            @Override
            public void onResponse(Call<PurchaseOrderStatusVO> call, Response<PurchaseOrderStatusVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        edOrderNum.setText(response.body().getContent().getAssociatecompanySaleNo());
                        edLogisticsName.setText(response.body().getContent().getLogisticsName());
                        LogisticsId = response.body().getContent().getLogisticsId();
                        edLogisticsNumber.setText(response.body().getContent().getTrackingNumber());
                        // The saved fee is written as is; onLogisticsPaymentSelect further down
                        // clears it again for payment types that allow no fee.
                        edOeCode.setText(String.valueOf(response.body().getContent().getLogisticsCostFee()));
                        selectCheckBox.setChecked(response.body().getContent().isLogisticsShare());

                        // Only the two known settlement codes set the label and code; any other
                        // saved code leaves both as they were.
                        if (TextUtils.equals(response.body().getContent().getLogisticsSettlementType(), "D072001")) {
                            logissettlementType = "D072001";
                            edPayType.setText("现款");
                        } else if (TextUtils.equals(response.body().getContent().getLogisticsSettlementType(), "D072002")) {
                            logissettlementType = "D072002";
                            edPayType.setText("挂账");
                        }

                        tvWarehouseSelect.setText(response.body().getContent().getWarehouseName());
                        wareHouseId = response.body().getContent().getWarehouseId();
                        // Counts as another store only when InMerchantId is set and differs from
                        // the owning store. For example, MerchantId 5 with InMerchantId 7 enables
                        // the picker showing store 7, while InMerchantId 0 or 5 leaves it off.
                        if (response.body().getContent().getInMerchantId() != 0 && response.body().getContent().getInMerchantId() != response.body().getContent().getMerchantId()) {
                            // 跨店
                            selectMerchantId = response.body().getContent().getInMerchantId();
                            tvMerchantSelect.setText(response.body().getContent().getInMerchantName());
                            tvMerchantSelect.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
                            tvMerchantSelect.setEnabled(true);
                            selectCheckBoxMerchant.setChecked(true);
                        }

                        // Once goods have been counted, the choice of target store is frozen.
                        if (inNum > 0) {
                            selectCheckBoxMerchant.setEnabled(false);
                            tvMerchantSelect.setEnabled(false);
                            tvMerchantSelect.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                            tvMerchantSelect.setEnabled(false);
                        }

                        // Restores the pickup person so an unchanged edit still passes the D020004
                        // pickup check.
                        tvQuhuoren.setText(response.body().getContent().getConsigneeUserName());
                        CountingUser = response.body().getContent().getConsigneeUser();
                        edRemark.setText(response.body().getContent().getRemark());
                        // Only logistics records carry a freight payment type; applying it here
                        // also re-locks the fee and share inputs to match it.
                        if (TextUtils.equals(DistributionType, "D009002")) {          // 物流
                            LogisticsFeePaymentType = response.body().getContent().getLogisticsFeePaymentType();
                            onLogisticsPaymentSelect(LogisticsFeePaymentType);
                        }

                        // 非默认币种时展示汇率
                        if (!TextUtils.isEmpty(response.body().getContent().getCurrencyType()) && !TextUtils.equals(AppConstants.defaultCurrencyType, response.body().getContent().getCurrencyType())) {
                            rlCurrencyRate.setVisibility(View.VISIBLE);
                            edCurrencyRate.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getExchangeRate()));
                        }

                        // Kept so that the refresh icon and the submit body use the record's
                        // currency.
                        CurrencyType = response.body().getContent().getCurrencyType();

                        initWareHorse();
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseOrderStatusVO> call, Throwable t) {

            }
        });
    }

    // 查询是否首次入库
    private void getCountingCount() {
        // Asks whether the contract already has countings. Result 1 with count 0 marks this as the
        // first counting, which leaves the share checkbox free and prefills the header freight
        // fee.
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.existBuyCounting(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(ContractId))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null
                            && response.body().getContent().getResult() == 1
                            && response.body().getContent().getCountingCount() == 0) {
                        isFristCounting = true;
                    }

                    // Runs once isFristCounting is known, because the share-checkbox rules depend
                    // on it; it repeats the call made in initUI with the updated flag.
                    onLogisticsPaymentSelect(LogisticsFeePaymentType);

                    // Written after onLogisticsPaymentSelect, which clears the fee field for some
                    // payment types. For example, a header fee of 35 on a first counting is shown
                    // formatted through MoneyFormatter.twoDecimalFormat.
                    if (isFristCounting && HeadLogisticsCostFeeCt > 0.0) {
                        edOeCode.setText(MoneyFormatter.twoDecimalFormat.format(HeadLogisticsCostFeeCt));
                    }
                }

                // Called outside the success check and again in onFailure, so the warehouse list
                // loads whatever the check returns.
                initWareHorse();
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                initWareHorse();
            }
        });
    }

    // 获取汇率
    private void getCurrencyExchangeRate() {
        // Fetches the rate for CurrencyType and writes the raw value into the rate field; used
        // when a non-default currency form opens and by the refresh icon.
        ErpApi erpApi = initApiPcNormal(ErpApi.class);
        requestEnqueue(true, erpApi.getCurrencyExchangeRate(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(CurrencyType))), new Callback<ReturnSupplierPriceVO>() {
            @Override
            public void onResponse(Call<ReturnSupplierPriceVO> call, Response<ReturnSupplierPriceVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    edCurrencyRate.setText(String.valueOf(response.body().getContent()));
                }
            }

            @Override
            public void onFailure(Call<ReturnSupplierPriceVO> call, Throwable t) {

            }
        });

    }


    /**
     * Selected inbound warehouse; 0 means none. It is reset whenever the target store changes and
     * is sent as both WarehouseId and InWarehouseId.
     */
    private int wareHouseId;      // 仓库ID

    // 仓库配置
    private void initWareHorse() {
        // Loads warehouses for the selected target store when one is set, otherwise for the
        // contract's own store, then strips excluded warehouse types.
        UserAuthApi userAuthApi = initApiMobileV2(UserAuthApi.class);
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("ParentMerchantId", ParentMerchantId);
        if (selectMerchantId != 0) {
            mParams.put("MerchantId", selectMerchantId);
        } else {
            mParams.put("MerchantId", MerchantId);
        }
        mParams.put("QueryType", 1);
        mParams.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, userAuthApi.getUserWarehouseListNewAlt(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mParams))), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Cleared before filling, so repeated loads after store changes do not pile
                    // up.
                    contentBeanWarehouses.clear();
                    contentBeanWarehouses.addAll(response.body().getContent());
                    WarehouseFilter.removeExcludedWarehouseTypes(contentBeanWarehouses);
                    // Edit mode keeps the saved warehouse. For a new record, the first warehouse
                    // flagged as default inbound is selected, or the only warehouse if there is
                    // exactly one; with two or more and no default, nothing is selected and submit
                    // asks for a choice.
                    if (!isEdit) {

                        // 获取默认仓库的值
                        boolean isDefaultSelect = false;
                        for (int j = 0; j < contentBeanWarehouses.size(); j++) {
                            if (contentBeanWarehouses.get(j).isDefaultInstoreWarehouse()) {
                                wareHouseId = contentBeanWarehouses.get(j).getId();
                                tvWarehouseSelect.setText(contentBeanWarehouses.get(j).getWarehouseName());
                                isDefaultSelect = true;
                                break;
                            }
                        }

                        if (!isDefaultSelect) {
                            // 没有设置默认仓库时，如果只有一个仓库时选中它为默认仓库
                            if (contentBeanWarehouses.size() == 1) {
                                wareHouseId = contentBeanWarehouses.get(0).getId();
                                tvWarehouseSelect.setText(contentBeanWarehouses.get(0).getWarehouseName());
                            }

                        }
                    }

                } else {
                    // A rejected response shows the server message, and the earlier list stays
                    // because clearing only happens on success.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Target store for stocking into another store; 0 means stocking into the contract's own
     * store. initWareHorse and the submit bodies read it, and it is returned to the caller.
     */
    private int selectMerchantId;               // 选择店铺Id
    // 取货人、物流选择结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 103 returns the pickup person and 101 the logistics company, each as name
        // and id extras; a missing id becomes 0, which submit treats as not chosen.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 103) {
                String name = data.getStringExtra("name");
                tvQuhuoren.setText(name);
                CountingUser = data.getIntExtra("id", 0);
                ivDelQuhuoren.setVisibility(View.VISIBLE);
            } else if (requestCode == 101) {
                String name = data.getStringExtra("name");
                edLogisticsName.setText(name);
                LogisticsId = data.getIntExtra("id", 0);
                ivDelLogisticsName.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 初始化界面
     */
    private void initUI() {
        // Reads every input from the launching Intent; numeric extras default to 0 and flags to
        // false when absent.
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        ContractId = getIntent().getLongExtra("ContractId", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        DepartmentId = getIntent().getIntExtra("DepartmentId", 0);
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        SupplierId = getIntent().getIntExtra("SupplierId", 0);
        CountingId = getIntent().getLongExtra("CountingId", 0);
        CurrencyType = getIntent().getStringExtra("CurrencyType");
        MerchantName = getIntent().getStringExtra("MerchantName");
        SupplierName = getIntent().getStringExtra("SupplierName");
        SettlementType = getIntent().getStringExtra("SettlementType");
        SettlementTypeName = getIntent().getStringExtra("SettlementTypeName");
        DistributionTypeName = getIntent().getStringExtra("DistributionTypeName");
        DistributionType = getIntent().getStringExtra("DistributionType");
        CreateTime = getIntent().getStringExtra("CreateTime");
        AssociatecompanySaleNo = getIntent().getStringExtra("AssociatecompanySaleNo");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        ContractNo = getIntent().getStringExtra("ContractNo");
        LogisticsFeePaymentType = getIntent().getStringExtra("LogisticsFeePaymentType");

        inNum = getIntent().getIntExtra("inNum", 0);

        HeadLogisticsCostFeeCt = getIntent().getDoubleExtra("HeadLogisticsCostFeeCt", 0.0);
        HeadLogisticsShare = getIntent().getBooleanExtra("HeadLogisticsShare", false);

        LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        logissettlementType = getIntent().getStringExtra("LogisticsSettlementType");

        // The name is only shown when it comes with a nonzero id, so the field never shows a
        // company that submit would reject as unchosen.
        if ((LogisticsId != 0 && !TextUtils.isEmpty(LogisticsName))) {
            edLogisticsName.setText(LogisticsName);
        }

        // Turns the settlement code into its label; any other non-empty code leaves the label
        // blank but is still submitted.
        if (!TextUtils.isEmpty(logissettlementType)) {
            if(TextUtils.equals(logissettlementType, "D072001")){
                edPayType.setText("现款");
            } else if(TextUtils.equals(logissettlementType, "D072002")){
                edPayType.setText("挂账");
            }
        }

        tvShopName.setText("[" + MerchantName + "]");

        // When stripCurrency yields text, it is rendered as HTML; otherwise the raw supplier name
        // is shown in brackets.
        String stringAfter = PartNumberFormatter.stripCurrency(SupplierName);
        if (!TextUtils.isEmpty(stringAfter)) {
            tvSupplierName.setText(Html.fromHtml(stringAfter));
        } else {
            tvSupplierName.setText("[" + SupplierName + "]");
        }

        tvSettlementType.setText("[" + SettlementTypeName + "]");

        // Both the close icon and the clear button finish without setting a result, so the caller
        // receives RESULT_CANCELED.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The delivery type decides which rows appear: logistics shows the logistics rows and
        // warehouse, self-pickup shows warehouse and pickup person, and delivery shows only the
        // warehouse. submitCheckData uses the same three-way split.
        if (TextUtils.equals(DistributionType, "D009002")) {          // 物流
            tvSendType.setText("[物流]");

            rlLogisName.setVisibility(View.VISIBLE);
            rlLogisFee.setVisibility(View.VISIBLE);
            rlLogisPayType.setVisibility(View.VISIBLE);
            rlWarehouseSelect.setVisibility(View.VISIBLE);
            rlLogisNumber.setVisibility(View.VISIBLE);
            rlSupplierLogisticsPaymenttype.setVisibility(View.VISIBLE);

            // For new entries the Intent's freight payment type is applied at once; edit mode
            // applies the loaded value in getPurchaseOrderStatus instead.
            if (!isEdit) {
                onLogisticsPaymentSelect(LogisticsFeePaymentType);
            }

        } else if (TextUtils.equals(DistributionType, "D009001")) {     // 自提
            tvSendType.setText("[自提]");
            rlWarehouseSelect.setVisibility(View.VISIBLE);
            rlQuhuoren.setVisibility(View.VISIBLE);
            // The pickup tip marks the field as required only for settlement type D020004,
            // matching the check in submitCheckData.
            if (TextUtils.equals(SettlementType, "D020004")) {
                tvQuhuorenTip.setVisibility(View.VISIBLE);
            } else {
                tvQuhuorenTip.setVisibility(View.INVISIBLE);
            }
        } else if (TextUtils.equals(DistributionType, "D009003")) {     // 送货
            tvSendType.setText("[送货]");
            rlWarehouseSelect.setVisibility(View.VISIBLE);
        }


        // The watcher is attached before the preset sale number is written, so the clear icon
        // already reflects the initial text.
        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edOrderNum.length() > 0) {
                    ivDelOrderNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelOrderNum.setVisibility(View.GONE);
                }
            }
        });
        edOrderNum.setText(AssociatecompanySaleNo);

        // 物流
        edLogisticsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PurchaseOrderCreateActivity.this, DelivergoodsLogicListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                startActivityForResult(intent, 101);
            }
        });

        // 物流费
        edOeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon stays hidden while the fee is locked to order-time entry, so a
                // locked fee cannot be wiped from here.
                if (edOeCode.length() > 0 && !isLogisticsFeeInOrder) {
                    ivDelOeCode.setVisibility(View.VISIBLE);
                } else {
                    ivDelOeCode.setVisibility(View.GONE);
                }
            }
        });


        // Each opener sets popuTag, drops the old window and refills the shared list before
        // showing, so a tapped row index maps to the right action.
        edPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("现款");
                list.add("挂账");
                showPopuWindow(edPayType);
            }
        });

        tvSupplierLogisticsPaymenttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 3;
                popupWindow = null;
                list.clear();
                // The leading blank row lets the user unset the type. D144004 is not offered here,
                // though onLogisticsPaymentSelect can still show it for loaded data.
                list.add("");
                list.add("我方付");
                list.add("对方付");
                list.add("我方垫付");
                list.add("对方垫付");
                showPopuWindow(tvSupplierLogisticsPaymenttype);
            }
        });

        tvWarehouseSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Warehouses can only be changed before goods are counted; with an empty list the
                // tap does nothing.
                if (inNum == 0) {
                    if (contentBeanWarehouses.size() > 0) {
                        popuTag = 5;
                        popupWindow = null;
                        list.clear();
                        for (int i = 0; i < contentBeanWarehouses.size(); i++) {
                            list.add(contentBeanWarehouses.get(i).getWarehouseName());
                        }
                        showPopuWindow(tvWarehouseSelect);
                    }
                } else {
                    showToast("该入库单已点货，不能修改仓库", false);
                }


            }
        });

        tvQuhuoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Request code 103 sends the chosen person back to onActivityResult; the extras
                // are passed through to the list screen.
                Intent intent = new Intent(PurchaseOrderCreateActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("IsUserShared", false);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("type", "3");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 103);
            }
        });

        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edRemark.length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }
        });

        ivDelOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edOrderNum.setText("");
            }
        });

        ivDelLogisticsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the name also resets the id, because submit checks LogisticsId and not
                // the text.
                edLogisticsName.setText("");
                LogisticsId = 0;
            }
        });

        ivDelOeCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edOeCode.setText("");
            }
        });

        ivDelQuhuoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the id together with the text, since the D020004 check reads
                // CountingUser.
                tvQuhuoren.setText("");
                CountingUser = 0;
            }
        });

        ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edRemark.setText("");
            }
        });

        edLogisticsNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    ivDelLogisticsNumber.setVisibility(View.GONE);
                } else {
                    ivDelLogisticsNumber.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelLogisticsNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edLogisticsNumber.setText("");
            }
        });

        // Before any counting, stocking into another store first checks that the contract's own
        // store has a default inbound warehouse; every other case validates and submits directly.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 没有点货，且跨分店入库，先检查默认入库仓库
                if (inNum == 0) {
                    if (selectCheckBoxMerchant.isChecked()) {
                        checkDefaltInstoreWarehouse();
                    } else {
                        submitCheckData();
                    }

                } else { // 已点货直接入库
                    submitCheckData();
                }
            }
        });

        if (isEdit) {
            tvName.setText("修改入库单");
        }

        // A click listener is used instead of a checked-change listener, so setChecked calls in
        // getPurchaseOrderStatus do not reset the selected store and warehouse.
        selectCheckBoxMerchant.setOnCheckedChangeListener(null);
        selectCheckBoxMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching the other-store option on enables the picker and empties the store
                // cache so it is fetched again; the warehouse is cleared but only reloaded once a
                // store is picked. Switching it off drops the target store and reloads the own
                // store's warehouses.
                if (selectCheckBoxMerchant.isChecked()) {
                    tvMerchantSelect.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
                    tvMerchantSelect.setEnabled(true);
                    merchantList.clear();
                    wareHouseId = 0;
                    tvWarehouseSelect.setText("");
                } else {
                    tvMerchantSelect.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                    tvMerchantSelect.setEnabled(false);
                    selectMerchantId = 0;
                    tvMerchantSelect.setText("");
                    wareHouseId = 0;
                    tvWarehouseSelect.setText("");
                    initWareHorse();
                }
            }
        });

        tvMerchantSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the cached store list when present; otherwise initShopList fetches it and
                // opens the popup from its callback.
                if (merchantList.size() > 0) {
                    popuTag = 4;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < merchantList.size(); i++) {
                        list.add(merchantList.get(i).getMerchantName());
                    }
                    showPopuWindow(tvMerchantSelect);
                    return;
                } else {
                    initShopList();
                }


            }
        });

        edCurrencyRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    ivDelCurrencyRate.setVisibility(View.GONE);
                } else {
                    ivDelCurrencyRate.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelCurrencyRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edCurrencyRate.setText("");
            }
        });

        ivRefreshCurrencyRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCurrencyExchangeRate();
            }
        });

        // In edit mode the rate comes from the saved record, so only new entries in a non-default
        // currency fetch it on open.
        if (!isEdit && !TextUtils.isEmpty(CurrencyType) && !TextUtils.equals(AppConstants.defaultCurrencyType, CurrencyType)) {
            rlCurrencyRate.setVisibility(View.VISIBLE);
            // 获取汇率
            getCurrencyExchangeRate();
        }
    }

    /**
     * Fetches the user's stores with an empty body, drops the contract's own store, then opens the
     * store popup.
     */
    private void initShopList() {
        Map<String, Object> mParams = new HashMap<>();

        UserAuthApi loginApi = initApi(UserAuthApi.class);

        requestEnqueue(true, loginApi.getUserMerchantList(RequestBodyBuilder.toRequestBody(mParams)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                    if (response.body().getContent() != null) {
                        merchantList.addAll(response.body().getContent());
                        // Walks backwards so removing an entry does not skip the next one; for
                        // example, ids [5, 7, 5] with MerchantId 5 leave only [7].
                        for (int i = merchantList.size() - 1; i >= 0; i--) {
                            if (merchantList.get(i).getMerchantId() == MerchantId) {
                                merchantList.remove(i);
                            }
                        }
                        popuTag = 4;
                        popupWindow = null;
                        list.clear();
                        for (int i = 0; i < merchantList.size(); i++) {
                            list.add(merchantList.get(i).getMerchantName());
                        }
                        showPopuWindow(tvMerchantSelect);

                    }
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
            }
        });

    }
    /**
     * 物流费付款方式选择（控制物流费和物流分摊是否可填）
     *
     * @param type 物流费付款方式编码
     */
    private void onLogisticsPaymentSelect(String type) {
        // Applies three passes in order: the label for the code, the fee lock, then the share
        // checkbox. A later pass can override an earlier one, and the order-time lock is applied
        // last.
        if (!TextUtils.isEmpty(type)) {
            // For example, D144001 on a later counting with a header fee of 20 and share on leaves
            // the fee editable, while the share box is checked and locked.
            if (TextUtils.equals(type, "D144001")) {
                tvSupplierLogisticsPaymenttype.setText("我方付");
            } else if (TextUtils.equals(type, "D144002")) {
                tvSupplierLogisticsPaymenttype.setText("对方付");
            } else if (TextUtils.equals(type, "D144003")) {
                tvSupplierLogisticsPaymenttype.setText("我方垫付");
            } else if (TextUtils.equals(type, "D144004")) {
                tvSupplierLogisticsPaymenttype.setText("平台付");
            } else if (TextUtils.equals(type, "D144005")) {
                tvSupplierLogisticsPaymenttype.setText("对方垫付");
            }
        } else {
            tvSupplierLogisticsPaymenttype.setText("");
        }

        /**
         * 物流费:未选、对方付和平台付不让填写
         * 其他-可填写
         */
        if (!TextUtils.isEmpty(type) &&
                !TextUtils.equals("D144002", type) &&
                !TextUtils.equals("D144004", type)) {
            edOeCode.setEnabled(true);
            edOeCode.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
            tvLogisticsFeeTip.setVisibility(View.VISIBLE);
            selectCheckBox.setEnabled(true);
            selectCheckBox.setAlpha(1f);
        } else {
            // Locking the fee also clears it, so a fee typed under an earlier type is sent as 0
            // under a type that disallows it.
            edOeCode.setEnabled(false);
            edOeCode.setText("");
            edOeCode.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            tvLogisticsFeeTip.setVisibility(View.INVISIBLE);
            selectCheckBox.setChecked(false);
            selectCheckBox.setEnabled(false);
            selectCheckBox.setAlpha(0.5f);
        }

        /**
         * 物流分摊：
         * 未选、对方付和我方垫付不可选
         */
        if (!TextUtils.isEmpty(type) &&
                !TextUtils.equals("D144002", type) && !TextUtils.equals("D144003", type)) {
            // On the first counting this block changes nothing, leaving the checkbox as the fee
            // pass set it: enabled, with its current state.
            if (!isFristCounting) {
                // 非首次入库，有物流费时按原分摊设置且不可修改
                if (HeadLogisticsCostFeeCt > 0) {
                    if (HeadLogisticsShare) {
                        selectCheckBox.setChecked(true);
                    } else {
                        selectCheckBox.setChecked(false);
                    }
                    selectCheckBox.setEnabled(false);
                    selectCheckBox.setAlpha(0.5f);
                } else {
                    if (HeadLogisticsShare) {
                        selectCheckBox.setChecked(true);
                    } else {
                        selectCheckBox.setChecked(false);
                    }
                    selectCheckBox.setEnabled(true);
                    selectCheckBox.setAlpha(1f);
                }
            }
        } else {
            selectCheckBox.setChecked(false);
            selectCheckBox.setEnabled(false);
            selectCheckBox.setAlpha(0.5f);
        }

        // Runs last so the order-time lock overrides any enabling above; the fee text itself is
        // kept.
        if (isLogisticsFeeInOrder) {
            edOeCode.setEnabled(false);
            edOeCode.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            ivDelOeCode.setVisibility(View.GONE);
            tvSupplierLogisticsPaymenttype.setEnabled(false);
            tvSupplierLogisticsPaymenttype.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        }
    }

    /**
     * Builds a new dropdown each time, as wide as the anchor view, listing the shared list;
     * popuTag picks which arrow flips while it is open and what a tapped row writes.
     */
    private void showPopuWindow(View view) {
        int width = view.getWidth();
        View contentView = LayoutInflater.from(PurchaseOrderCreateActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // The true argument makes the window focusable, and with outside touch enabled a tap
        // elsewhere dismisses it.
        popupWindow = new PopupWindow(contentView,
                width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        // Shows the open-arrow icon on the matching picker while the popup is up.
        switch (popuTag) {
            case 2:
                ivDelPayType.setImageResource(R.mipmap.icon_zhankai_hei);
                break;
            case 3:
                ivSupplierLogisticsPaymenttype.setImageResource(R.mipmap.icon_zhankai_hei);
                break;
            case 4:
                ivDelMerchantSelect.setImageResource(R.mipmap.icon_zhankai_hei);
                break;
            case 5:
                ivDelWarehouseSelect.setImageResource(R.mipmap.icon_zhankai_hei);
                break;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 2:
                    case 3:
                        // Labels are mapped back to settlement codes by text, so these cases must
                        // match the labels added in the pay-type opener.
                        if (popuTag == 2) { // 物流结算方式
                            edPayType.setText(list.get(position));
                            switch (list.get(position)){
                                case "现款":
                                    logissettlementType = "D072001";
                                    break;
                                case "挂账":
                                    logissettlementType = "D072002";
                                    break;
                            }
                        } else if (popuTag == 3) { // 物流费
                            tvSupplierLogisticsPaymenttype.setText(list.get(position));

                            // Positions follow the list built in the payment-type opener: 0 blank,
                            // 1 D144001, 2 D144002, 3 D144003, 4 D144005. The chosen code then
                            // re-applies the fee and share locks.
                            if (position == 0) {
                                LogisticsFeePaymentType = "";
                            } else if (position == 1) {
                                LogisticsFeePaymentType = "D144001";
                            } else if (position == 2) {
                                LogisticsFeePaymentType = "D144002";
                            } else if (position == 3) {
                                LogisticsFeePaymentType = "D144003";
                            } else if (position == 4) {
                                LogisticsFeePaymentType = "D144005";
                            }
                            onLogisticsPaymentSelect(LogisticsFeePaymentType);
                        }
                        break;
                    case 4:// 选择店铺
                        // list was built from merchantList in the same order, so one position
                        // indexes both. Changing store resets the warehouse and reloads that
                        // store's warehouses.
                        selectMerchantId = merchantList.get(position).getMerchantId();
                        tvMerchantSelect.setText(list.get(position));

                        wareHouseId = 0;
                        tvWarehouseSelect.setText("");

                        initWareHorse();


                        break;
                    case 5:// 仓库配置
                        // list was built from contentBeanWarehouses in order, so the same position
                        // gives the warehouse id.
                        wareHouseId = contentBeanWarehouses.get(position).getId();
                        tvWarehouseSelect.setText(list.get(position));
                        break;


                }
                // Closing after any row fires the dismiss listener, which restores the arrow.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // Restores the closed-arrow icon on whichever picker popuTag still names.
                switch (popuTag) {
                    case 2:
                        ivDelPayType.setImageResource(R.mipmap.icon_xiala_hei);
                        break;
                    case 3:
                        ivSupplierLogisticsPaymenttype.setImageResource(R.mipmap.icon_xiala_hei);
                        break;
                    case 4:
                        ivDelMerchantSelect.setImageResource(R.mipmap.icon_xiala_hei);
                        break;
                    case 5:
                        ivDelWarehouseSelect.setImageResource(R.mipmap.icon_xiala_hei);
                        break;
                }
            }
        });
    }
    /**
     * Renders plain string rows and keeps a reference to the list it is given, which is the
     * activity's shared list.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the label; the click handlers read labels from the
            // shared list instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is inflated fresh, and only its name text is filled in.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);

            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);

            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }



    /**
     * Lists the warehouses of the contract's own store and submits only if at least one is flagged
     * as default inbound; otherwise it shows a toast and stops.
     */
    private void checkDefaltInstoreWarehouse() {

        ErpApi erpApi = initApi(ErpApi.class);
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("ParentMerchantId", ParentMerchantId);
        mParams.put("MerchantId", MerchantId);
        mParams.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());

        requestEnqueue(true, erpApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(mParams)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The loop keeps scanning after a match; b only needs to become true once.
                    boolean b = false;
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if(response.body().getContent().get(i).isDefaultInstoreWarehouse()){
                            b = true;
                        }
                    }

                    if(!b){
                        showToast("跨分店入库，本店未设置默认入库仓不可入库", false);
                        return;
                    }

                    submitCheckData();

                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }


    /**
     * Checks the required supplier sale number first, then reads the rate, then validates and
     * builds a body per delivery type. Each failing check shows a toast and returns before any
     * request, and an unknown delivery type sends nothing.
     */
    private void submitCheckData() {

        if (isMustSupplierSn && edOrderNum.length() == 0) {
            showToast("请输入供应商单号", false);
        } else {

            // An empty or malformed rate becomes 0 and the submit still goes ahead; for example,
            // "6.85" gives 6.85, while an empty field gives 0.
            double exchangeRate = 0;
            try{
                exchangeRate = Double.parseDouble(edCurrencyRate.getText().toString());
            } catch (Exception e){
                exchangeRate = 0;
            }

            // Stocking into another store needs a store name on screen; the id itself is not
            // checked here.
            if (selectCheckBoxMerchant.isChecked() && TextUtils.isEmpty(tvMerchantSelect.getText().toString())) {
                showToast("跨分店入库，入库店铺不能为空", false);
                return;
            }

            if (TextUtils.equals(DistributionType, "D009002")) {          // 物流

                // Logistics checks run in order: company, fee when the payment type needs one,
                // settlement type, then warehouse.
                if (LogisticsId == 0) {
                    showToast("请选择物流", false);
                    return;
                }

                // No fee is demanded when the type is empty or D144002; for example, type D144003
                // with an empty fee field is rejected.
                if (!TextUtils.isEmpty(LogisticsFeePaymentType)) {
                    if (!TextUtils.equals("D144002", LogisticsFeePaymentType) && edOeCode.length() == 0) { // 对方付，不填写物流费
                        showToast("请填写物流费", false);
                        return;
                    }
                }

                if (TextUtils.isEmpty(logissettlementType)) {     //物流结算方式
                    showToast("请选择物流结算方式", false);
                    return;
                }

                if (wareHouseId == 0) {
                    showToast("请选择入库仓库", false);
                    return;
                }


                // An empty fee is sent as 0.0; text that does not parse, such as "12,5", stops the
                // submit with a toast.
                double LogisticsCostFee = 0.0;
                if (edOeCode.length() > 0) {
                    try{
                        LogisticsCostFee = Double.parseDouble(edOeCode.getText().toString());
                    } catch (Exception e){
                        showToast("请输入正确的物流费", false);
                        return;
                    }
                }

                Map<String, Object> mParams = new HashMap<>();
                mParams.put("ContractId", ContractId);
                mParams.put("TrackingNumber", edLogisticsNumber.getText().toString());// 物流单号
                mParams.put("DepartmentId", DepartmentId);
                mParams.put("MerchantId", MerchantId);
                mParams.put("LogisticsId", LogisticsId);// 物流Id
                mParams.put("LogisticsSettlementType", logissettlementType);// 物流结算方式
                mParams.put("LogisticsCostFee", LogisticsCostFee);// 物流费
                mParams.put("LogisticsShare", selectCheckBox.isChecked());//物流分摊
                mParams.put("WarehouseId", wareHouseId);
                mParams.put("Remark", edRemark.getText().toString());
                mParams.put("SettlementType", SettlementType);
                mParams.put("DistributionType", DistributionType);// 送货方式
                mParams.put("AssociatecompanySaleNo", edOrderNum.getText().toString());
                mParams.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
                mParams.put("AssociatecompanyId", SupplierId);
                // Sends the same shared-warehouse flag that initWareHorse and getDefaultConfig
                // read.
                mParams.put("IsShared", LoginUtil.getIsWarehouseShared());

                mParams.put("CurrencyType", CurrencyType);// 币种
                mParams.put("ExchangeRate", exchangeRate);// 汇率

                // InMerchantId is 0 when no other store is targeted, and the same warehouse id
                // goes under both warehouse keys.
                mParams.put("InMerchantId", selectMerchantId);
                mParams.put("InWarehouseId", wareHouseId);

                // Edit mode sends the same body, with the record Id added by updateData.
                if (isEdit) {   // 修改
                    updateData(mParams);
                } else {     // 新增
                    submitData(mParams);
                }
            } else if (TextUtils.equals(DistributionType, "D009001")) {     // 自提

                if (wareHouseId == 0) {
                    showToast("请选择入库仓库", false);
                    return;
                }
                // The pickup person is only required for settlement type D020004; other
                // settlements may submit with ConsigneeUser 0.
                if (CountingUser == 0 && TextUtils.equals(SettlementType, "D020004")) {
                    showToast("请选择取货人", false);
                    return;
                }

                Map<String, Object> mParams = new HashMap<>();
                mParams.put("ContractId", ContractId);
                mParams.put("DepartmentId", DepartmentId);
                mParams.put("MerchantId", MerchantId);
                mParams.put("WarehouseId", wareHouseId);
                mParams.put("Remark", edRemark.getText().toString());
                mParams.put("SettlementType", SettlementType);    //结算方式
                mParams.put("DistributionType", DistributionType);// 送货方式
                mParams.put("ConsigneeUser", CountingUser);   // 取货人
                mParams.put("AssociatecompanySaleNo", edOrderNum.getText().toString());
                mParams.put("AssociatecompanyId", SupplierId);
                mParams.put("IsShared", LoginUtil.getIsWarehouseShared());
                mParams.put("CurrencyType", CurrencyType);// 币种
                mParams.put("ExchangeRate", exchangeRate);// 汇率
                mParams.put("InMerchantId", selectMerchantId);
                mParams.put("InWarehouseId", wareHouseId);

                if (isEdit) {   // 修改
                    updateData(mParams);
                } else {     // 新增
                    submitData(mParams);
                }

            } else if (TextUtils.equals(DistributionType, "D009003")) {     // 送货
                // Delivery needs only a warehouse; its body carries no logistics or pickup fields.
                if (wareHouseId == 0) {
                    showToast("请选择入库仓库", false);
                    return;
                }

                Map<String, Object> mParams = new HashMap<>();
                mParams.put("ContractId", ContractId);
                mParams.put("DepartmentId", DepartmentId);
                mParams.put("MerchantId", MerchantId);
                mParams.put("WarehouseId", wareHouseId);
                mParams.put("Remark", edRemark.getText().toString());
                mParams.put("SettlementType", SettlementType);
                mParams.put("DistributionType", DistributionType);
                mParams.put("AssociatecompanySaleNo", edOrderNum.getText().toString());
                mParams.put("AssociatecompanyId", SupplierId);
                mParams.put("IsShared", LoginUtil.getIsWarehouseShared());
                mParams.put("CurrencyType", CurrencyType);// 币种
                mParams.put("ExchangeRate", exchangeRate);// 汇率

                mParams.put("InMerchantId", selectMerchantId);
                mParams.put("InWarehouseId", wareHouseId);

                if (isEdit) {   // 修改
                    updateData(mParams);
                } else {     // 新增
                    submitData(mParams);
                }
            }

        }
    }

    // 新增
    private void submitData(Map<String, Object> mParams) {
        // Wraps the body with RequestBodyBuilder's header and posts it to the add endpoint; on
        // success it returns the new counting id, the warehouse and the effective inbound store,
        // then closes.
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.addCounting(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mParams))), new Callback<PurchaseOrderCreateVO>() {
            @Override
            public void onResponse(Call<PurchaseOrderCreateVO> call, Response<PurchaseOrderCreateVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    Intent intent = new Intent();
                    intent.putExtra("CountingId", response.body().getContent().getId());
                    intent.putExtra("wareHouseId", wareHouseId);
                    // The caller always gets a store id: the target store when one is set,
                    // otherwise the contract's own store.
                    if(selectMerchantId != 0 ){
                        intent.putExtra("InMerchantId", selectMerchantId);
                    } else {
                        intent.putExtra("InMerchantId", MerchantId);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // On a rejected response the screen stays open and shows the server message,
                    // if there is one.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseOrderCreateVO> call, Throwable t) {

            }
        });
    }

    // 修改
    private void updateData(Map<String, Object> mParams) {

        // Adds the record Id, then posts the body unwrapped through warehouseApi; success returns
        // a success flag with the warehouse and store instead of a new id.
        mParams.put("Id", CountingId);

        requestEnqueue(true, warehouseApi.updateCounting(RequestBodyBuilder.toRequestBody(mParams)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {

                    Intent intent = new Intent();
                    intent.putExtra("success", true);
                    intent.putExtra("wareHouseId", wareHouseId);
                    if(selectMerchantId != 0 ){
                        intent.putExtra("InMerchantId", selectMerchantId);
                    } else {
                        intent.putExtra("InMerchantId", MerchantId);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });

    }
}
