package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.NumberTypeAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.kufang.partpackage.MasterPorterListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.ModificationMasterPorterActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.GetCreditBalanceVO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.ReportAndTemplateListVO;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;
import app.permission.PrinterSelector;


import com.gprinter.command.LabelCommand;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.gprinter.command.EscCommand;

/**
 * Form state lives in plain fields. They are seeded from the Intent in initUI and then changed by
 * the pickers, the network callbacks and the shared popup.
 */
public class DelivergoodsThirdMergePrintActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

    /*运费支付方式*/
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    /*上报抬头*/
    @BindView(R.id.tv_report_head)
    TextView tvReportHead;
    @BindView(R.id.cb_claim)
    CheckBox cbClaim;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_balance_price)
    TextView tvBalancePrice;
    @BindView(R.id.tv_overdue_price)
    TextView tvOverduePrice;
    //应收
    @BindView(R.id.tv_ying_price)
    TextView tvYingPrice;
    //拖收
    @BindView(R.id.tv_tuo_price)
    TextView tvTuoPrice;
    //其他
    @BindView(R.id.tv_tuoshou_qita_price)
    TextView tvTuoshouQitaPrice;
    @BindView(R.id.ll_qita_tuo)
    LinearLayout llQitaTuo;
    //代收
    @BindView(R.id.tv_dai_price)
    TextView tvDaiPrice;
    //签收人
    @BindView(R.id.tv_salesman_name)
    TextView tvSalesmanName;
    @BindView(R.id.iv_modification_master)
    ImageView ivModificationMaster;
    //物流公司
    @BindView(R.id.tv_wuliu_company)
    TextView tvWuliuCompany;
    @BindView(R.id.et_logistics_contract)
    EditText etLogisticsContract;
    @BindView(R.id.iv_del_logistics_contract)
    ImageView ivDelLogisticsContract;

    //物流联系电话
    @BindView(R.id.tv_logistics_contract_phone)
    TextView tvLogisticsContractPhone;
    //箱子数
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.iv_count_add)
    ImageView ivCountAdd;
    @BindView(R.id.iv_count_minus)
    ImageView ivCountMinus;
    //班次
    @BindView(R.id.lly_luxian)
    LinearLayout llyLuxian;
    @BindView(R.id.tv_luxian)
    TextView tvLuxian;
    @BindView(R.id.iv_window_img)
    ImageView ivWindowImg;
    //客户信息
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_delivery_id)
    TextView tvDeliveryId;
    @BindView(R.id.tv_distribution)
    TextView tvDistribution;
    /*查询弹框*/
    private PopupWindow popupWindow;
    /**
     * Records which picker opened the shared popup: 1 for schedule, 2 for freight payment type, 4
     * for report header. showPopuWindow reads it both to style the arrow icons and to apply a
     * tapped row, so it must be set before the popup opens.
     */
    private int popuTag;
    /**
     * Recreated on every showPopuWindow call, always over the shared list field.
     */
    private LitviewAdapter adapter;
    /**
     * Rows of the shared popup, rebuilt by each picker. For the offline schedule picker, row 0 is
     * a blank entry, so its rows are shifted by one against contentBeans. Payment-type rows map to
     * codes by position, and report-header rows index printTemplate directly.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Decides what a schedule query does with its result. When true, the query applies or restores
     * a selection without showing anything; when false, it fills the popup for the user. The field
     * starts true, the schedule row click sets it to false, and returning from the logistics
     * picker sets it back to true.
     */
    private boolean isInit = true;
    //班次
    private String banCiName;
    /**
     * Schedules from the latest picker query. They are kept so a tapped popup row can be mapped
     * back to its line and schedule ids.
     */
    private List<BanCiVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Selected schedule and line ids; both 0 means no schedule is chosen. They are sent with the
     * batch update and are cleared whenever the logistics company or the receiver changes.
     */
    private long logisticsScheduleid;
    private long LogisticsLineId;
    /**
     * Index into DeviceConnFactoryManager's manager array for the Bluetooth printer. Nothing in
     * this class assigns it, so it stays 0; the locals named id in the result and click handlers
     * only shadow it.
     */
    private int id = 0;
    /*上报抬头数据*/
    private List<ReportAndTemplateListVO.Content> printTemplate = new ArrayList<>();
    /**
     * The header id is seeded from the Intent, while the template id starts at 0.
     * getPrintTemplateAndReport resolves both, and the report-header popup can change them. Both
     * are sent with the batch update and with the print-station task.
     */
    private int ReportHeaderId;
    private long PrintTemplateId;
    private String PrintTemplateName;
    private String PrintTemplateFile;
    //请求打印机
    private static final int CONN_PRINTER = 0x12;
    /*打印机错误*/
    private static final int PRINTER_COMMAND_ERROR = 0x08;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Package ids as strings. Each print path parses them with Long.parseLong, so they must be
     * numeric.
     */
    private ArrayList<String> businessIds;
    /**
     * Starts from the Intent, is overwritten by the logistics picker, and is sent with the batch
     * update.
     */
    private String TransportType;
    private String TransportName;
    private int WarehouseId;
    //物流公司id
    private long LogisticsId;
    private String LogisticsName;
    @BindView(R.id.tv_collect_man_show)
    TextView tvCollectManShow;
    @BindView(R.id.tv_remark_show)
    TextView tvRemarkShow;
    @BindView(R.id.tv_print_show)
    TextView tvPrintShow;

    @BindView(R.id.rlly_wuliu_company)
    RelativeLayout rllyWuliuCompany;
    @BindView(R.id.rlly_jiehuoren)
    RelativeLayout rllyJiehuoren;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_edit_layout)
    LinearLayout llEditLayout;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.ll_edit_f_layout)
    LinearLayout llEditFLayout;
    @BindView(R.id.ll_report_head)
    LinearLayout llReportHead;
    /**
     * Receiver shown as "name,phone". The edit icon splits it on the comma to hand the name and
     * phone back to the editor.
     */
    private String ReceiveUserName;
    /**
     * Receiver id, 0 when none is chosen. Both submitData and the schedule picker refuse to go on
     * while it is 0.
     */
    private int ReceiveUser;
    private long ParentMerchantId;
    private String LogisticsPhone;
    private String LogisticsContact;
    private double PackageTotalFee;
    private double ConfirmCollectionFee;
    private double OtherCollectionFee;
    private double AgentCollectionFee;
    private String LogisticsFeePaymentType;
    private long MerchantId;
    private String DistributionType;
    private String SourceType;
    private boolean IsDropShipping;
    private int AssCompanyId;
    private String AssName;
    private String phoneNum;
    private String telphone;
    private String address;
    private String ProvinceCH;
    private String CityCH;
    private String DistrictCH;
    private int Province;
    private int City;
    private int District;
    private String remark;
    private long ReceiveAssociatecompanyId;
    /**
     * Initial box count placed in etCount by initUI.
     */
    private int inputNum;
    private double creditBalance;
    private double overdueCredit;
    private String OrderSourceType;

    private boolean isChangeSettlementType = false;

    /**
     * User configuration of type 51, parsed by getUserConfig and written back by saveUserconfig.
     * It stays null when the server returns no value or the request fails.
     */
    Map<String, Object> mapConfig;

    /**
     * Runs print-path decisions posted by the thread-pool task in printerOrderMerge on the thread
     * that built the activity. CONN_PRINTER carries the box count in arg1 and sends the job to the
     * print station because no Bluetooth printer is connected. PRINTER_COMMAND_ERROR means the
     * connected printer is not in TSC mode.
     */
    private Handler handlerMerge = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    List<Long> printerList = new ArrayList<>();
                    for (int i = 0; i < businessIds.size(); i++) {
                        printerList.add(Long.parseLong(businessIds.get(i)));
                    }
                    printerOrderByPrintStationMerge(printerList, msg.arg1);
                    break;
            }
        }
    };
    private int hasPackageAmount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_third_merge_print);
        // Views must be bound before initUI, which writes to them straight away.
        ButterKnife.bind(this);

        initBackBtn();

        initUI();

        // initUI has already read these ids from the Intent. Because isInit is still true, this
        // query only looks up the preset schedule's name for display.
        if (LogisticsLineId != 0 && logisticsScheduleid != 0) {
            initByPartData();
        }
        // Its callback touches only the claim checkbox.
        getUserConfig();
    }

    /**
     * Fetches the type-51 user configuration and parses its JSON ConfigValue into mapConfig. If
     * the IsSendMergeAutoClaim key is present, its value is applied to the claim checkbox.
     * Failures are ignored, which leaves the checkbox at its layout default.
     */
    private void getUserConfig() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ConfigType", 51);
        Call<MyConfigScanSettingVO> call = userAuthApi.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(paramsMap));
        requestEnqueue(false, call, new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    String configValue = null;
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        configValue = response.body().getContent().getConfigValue();
                    }
                    // The whole Map<String, Object> type is routed through NumberTypeAdapter, and
                    // serializeNulls makes this Gson write null values when serializing.
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(
                                    new TypeToken<Map<String, Object>>() {
                                    }.getType(),
                                    new NumberTypeAdapter()).serializeNulls().create();
                    // A missing or empty ConfigValue leaves configValue null, and Gson returns
                    // null for null input, so mapConfig then stays null.
                    mapConfig = gson.fromJson(configValue, new TypeToken<Map<String, Object>>() {
                    }.getType());
                    if (mapConfig != null && mapConfig.get("IsSendMergeAutoClaim") != null) {
                        // The value is cast to Boolean, so the stored JSON must hold a true or
                        // false literal under this key.
                        cbClaim.setChecked((Boolean) mapConfig.get("IsSendMergeAutoClaim"));
                    }
                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {
            }
        });

    }

    /**
     * Handles the pickers started from this screen: 100 for the logistics company, 101 for the
     * receiver list, 103 for the receiver editor, and 102 as a result that closes this screen.
     * These cases run only for RESULT_OK. Request 200 finishes the screen whatever the result
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // Only the logistics name is shown here, without the bracketed transport
                        // name that initUI appends.
                        LogisticsName = data.getStringExtra("name");
                        TransportType = data.getStringExtra("TransportType");
                        tvWuliuCompany.setText(LogisticsName);
                        etLogisticsContract.setText(data.getStringExtra("Contact"));
                        tvLogisticsContractPhone.setText(data.getStringExtra("Phone"));
                        int logicId = data.getIntExtra("id", 0);
                        // A different company makes both the chosen schedule and the shown credit
                        // out of date. The schedule is reset, and the credit balance is fetched
                        // again with the same account object type initUI uses for logistics.
                        if (LogisticsId != logicId) {
                            LogisticsId = (long) logicId;
                            //如果修改了物流公司，清空班次信息
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            banCiName = "";
                            tvLuxian.setText("");
                            getAccountObjectCreditBalance(LogisticsId, "D073005");
                        }
                        // In both branches the ids are cleared before the requery with isInit
                        // true. initByPartDataOnline uses LogisticsLineId == 0 to tell whether it
                        // has already picked a schedule. initByPartData only restores a name when
                        // both ids are set, so after this reset it changes nothing on screen.
                        if (SourceType.equals("D085002")) {
                            isInit = true;
                            //第一次查询班次的时候，清空物流班次ID和物流班次明细ID字段
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            initByPartDataOnline();
                        } else {
                            isInit = true;
                            //第一次查询班次的时候，清空物流班次ID和物流班次明细ID字段
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            initByPartData();
                        }
                    }
                    break;
                case 101:
                    if (data != null) {
                        phoneNum = data.getStringExtra("phoneNum");
                        String name = data.getStringExtra("name");
                        // Stored as "name,phone" because the edit icon later splits it on the
                        // comma.
                        ReceiveUserName = name + "," + phoneNum;
                        telphone = data.getStringExtra("telphone");
                        address = data.getStringExtra("address");
                        ProvinceCH = data.getStringExtra("ProvinceCH");
                        CityCH = data.getStringExtra("CityCH");
                        DistrictCH = data.getStringExtra("DistrictCH");
                        Province = data.getIntExtra("Province", 0);
                        City = data.getIntExtra("City", 0);
                        District = data.getIntExtra("District", 0);
                        remark = data.getStringExtra("Remark");
                        tvSalesmanName.setText(ReceiveUserName);
                        int id = data.getIntExtra("id", 0);
                        // initByPartData looks schedules up per receiver, so choosing a different
                        // receiver clears the line and schedule. Picking the same receiver again
                        // keeps them.
                        if (ReceiveUser != id) {
                            ReceiveUser = id;
                            //如果修改了收货人，清空班次信息
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            banCiName = "";
                            tvLuxian.setText("");
                        }
                    }
                    break;
                // Closes this screen and passes RESULT_OK on to its caller.
                case 102:
                    setResult(RESULT_OK);
                    this.finish();
                    break;
                // Result of the receiver editor. The returned receiver replaces the current one,
                // but unlike request 101 the schedule is not cleared.
                case 103:
                    if (data != null) {
                        ReceiveUser = data.getIntExtra("id", 0);
                        phoneNum = data.getStringExtra("phoneNum");
                        String name = data.getStringExtra("name");
                        ReceiveUserName = name + "," + phoneNum;

                        telphone = data.getStringExtra("telphone");
                        address = data.getStringExtra("address");
                        ProvinceCH = data.getStringExtra("ProvinceCH");
                        CityCH = data.getStringExtra("CityCH");
                        DistrictCH = data.getStringExtra("DistrictCH");
                        Province = data.getIntExtra("Province", 0);
                        City = data.getIntExtra("City", 0);
                        District = data.getIntExtra("District", 0);
                        remark = data.getStringExtra("Remark");
                        tvSalesmanName.setText(ReceiveUserName);
                    }
                    break;
            }
        }
        if (requestCode == 200) {
            setResult(RESULT_OK, new Intent());
            finish();
        }

    }

    /**
     * Reads the Intent extras into fields, fills the form, starts the first lookups and installs
     * every listener. It has to run before any request that reads those fields, which is why
     * onCreate calls it first.
     */
    private void initUI() {
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the Bluetooth device list so a printer can be connected before confirming.
                startActivity(BluetoothDeviceList.class);
            }
        });

        tvCollectManShow.setText(PartNumberFormatter.spreadCharacters("接货人", 4));
        tvRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));

        // The print paths loop over this list, and printOrderByGetOrderInfoMerge reads its first
        // element, so it must be present and non-empty.
        businessIds = getIntent().getStringArrayListExtra("businessIds");
        titleNameText.setText("合单打印");
        LogisticsLineId = getIntent().getLongExtra("LogisticsLineId", 0);
        logisticsScheduleid = getIntent().getLongExtra("LogisticsScheduleId", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);

        LogisticsFeePaymentType = getIntent().getStringExtra("LogisticsFeePaymentType");

        SourceType = getIntent().getStringExtra("SourceType");
        //销售类型
        OrderSourceType = getIntent().getStringExtra("OrderSourceType");

        //包裹金额
        PackageTotalFee = getIntent().getDoubleExtra("PackageTotalFee", 0.0);
        //确认代收
        ConfirmCollectionFee = getIntent().getDoubleExtra("ConfirmCollectionFee", 0.0);
        //额外
        OtherCollectionFee = getIntent().getDoubleExtra("OtherCollectionFee", 0.0);
        AgentCollectionFee = getIntent().getDoubleExtra("AgentCollectionFee", 0.0);

        LogisticsId = getIntent().getLongExtra("LogisticsId", 0);
        ReceiveUser = getIntent().getIntExtra("ReceiveUser", 0);
        ReportHeaderId = getIntent().getIntExtra("ReportHeaderId", 0);
        //商户ID
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);


        //客户Id
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        IsDropShipping = getIntent().getBooleanExtra("IsDropshipping", false);
        ReceiveAssociatecompanyId = getIntent().getLongExtra("ReceiveAssociatecompanyId", 0);
        TransportName = getIntent().getStringExtra("TransportName");
        TransportType = getIntent().getStringExtra("TransportType");
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        LogisticsContact = getIntent().getStringExtra("LogisticsContact");
        LogisticsPhone = getIntent().getStringExtra("LogisticsPhone");

        //配送类型
        DistributionType = getIntent().getStringExtra("DistributionType");
        //单位名称
        AssName = getIntent().getStringExtra("AssName");
        inputNum = getIntent().getIntExtra("inputNum", 0);
        // Shows the clear icon only while the contact field has text.
        etLogisticsContract.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etLogisticsContract.length() > 0) {
                    ivDelLogisticsContract.setVisibility(View.VISIBLE);
                } else {
                    ivDelLogisticsContract.setVisibility(View.GONE);
                }
            }
        });
        ivDelLogisticsContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etLogisticsContract.setText("");
            }
        });
        llEditLayout.setVisibility(View.VISIBLE);
        tvAssName.setText(AssName);
        etCount.setText(String.valueOf(inputNum));

        // The company text is the logistics name followed by the transport name in brackets; for
        // example, "A" and "B" give "A[B]". The transport name is dropped when the logistics name
        // is empty.
        String payTigetherWith = "";
        if (!TextUtils.isEmpty(LogisticsName)) {
            payTigetherWith = payTigetherWith + LogisticsName;
            if (!TextUtils.isEmpty(TransportName)) {
                payTigetherWith += "[" + TransportName + "]";
            }
        }

        tvWuliuCompany.setText(payTigetherWith);
        etLogisticsContract.setText(LogisticsContact);
        tvLogisticsContractPhone.setText(LogisticsPhone);

        /*应收*/
        if (PermissionChecker.hasPermissionCode10010409(this)) {
            // Only users who pass PermissionChecker.hasPermissionCode10010409 see the package
            // total; everyone else sees "-".
            tvYingPrice.setText(MoneyFormatter.formatAmountSpan(PackageTotalFee));
        } else {
            tvYingPrice.setText("-");
        }

        /*拖收*/
        tvTuoPrice.setText(MoneyFormatter.formatAmountSpan(ConfirmCollectionFee));

        //其他
        tvTuoshouQitaPrice.setText(MoneyFormatter.formatAmountSpan(OtherCollectionFee));
        // The other-collection row is shown only for a positive amount; zero or a negative amount
        // hides it.
        if (OtherCollectionFee > 0) {
            llQitaTuo.setVisibility(View.VISIBLE);
        } else {
            llQitaTuo.setVisibility(View.GONE);
        }
        //代收
        tvDaiPrice.setText(MoneyFormatter.formatAmountSpan(AgentCollectionFee));

        // Maps the payment-type code to its label. The popup handler assigns the same five codes
        // by position, and an unknown or missing code shows empty text.
        if (TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
            tvLogisticPayType.setText("我方付");
            ivLogisticsPayExplain.setVisibility(View.GONE);
        } else if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
            tvLogisticPayType.setText("对方付");
            ivLogisticsPayExplain.setVisibility(View.GONE);
        } else if (TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
            tvLogisticPayType.setText("我方垫付");
            ivLogisticsPayExplain.setVisibility(View.GONE);
        } else if (TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
            tvLogisticPayType.setText("平台付");
            ivLogisticsPayExplain.setVisibility(View.GONE);
        } else if (TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
            tvLogisticPayType.setText("对方垫付");
            ivLogisticsPayExplain.setVisibility(View.GONE);
        } else {
            tvLogisticPayType.setText("");
        }

        // Credit is looked up only when the Intent brought a logistics company. Otherwise the
        // credit fields stay empty until the logistics picker returns a company.
        if (LogisticsId != 0) {
            getAccountObjectCreditBalance(LogisticsId, "D073005");
        }

        //调用在线班次接口
        if (SourceType.equals("D085002") && LogisticsId != 0) {
            // For source type D085002 with a preset company, a schedule is picked automatically,
            // because isInit is still true.
            initByPartDataOnline();
        }

        // Resolves the header from the Intent's ReportHeaderId, with PrintTemplateId still 0, so a
        // header given alone gets its first matching template.
        getPrintTemplateAndReport(false);
        // Passing 0 makes getReceiveList adopt the customer's first receiver. A non-zero id only
        // fills in that receiver's name and address.
        getReceiveList(ReceiveUser);
        ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = 0;
                try {
                    count = Integer.parseInt(etCount.getText().toString());
                    // The plus button stops at 1000. Non-numeric text throws inside the try and
                    // leaves the field unchanged.
                    if (count < 1000) {
                        count++;
                        etCount.setText(String.valueOf(count));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = 0;
                try {
                    count = Integer.parseInt(etCount.getText().toString());
                    // The minus button stops at 1, so it can never lower the count to 0.
                    if (count > 1) {
                        count--;
                        etCount.setText(String.valueOf(count));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                int count = 0;
                try {
                    count = Integer.parseInt(etCount.getText().toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Typed values above 1000 are clamped; for example, typing 1500 leaves 1000. Empty
                // or non-numeric text parses to 0 and is left alone for submitData to reject.
                if (count > 1000) {

                    // The watcher is removed while the text is rewritten so that setText does not
                    // trigger it again, and the cursor is then moved to the end.
                    etCount.removeTextChangedListener(this);
                    if ((!TextUtils.isEmpty(etCount.getText().toString().trim()))) {
                        etCount.setText(String.valueOf(1000));
                        etCount.setSelection(etCount.getText().toString().length());
                    }
                    etCount.addTextChangedListener(this);
                }

            }
        });

        // For source type D085011 the receiver is fixed. The edit icon is hidden, and the disabled
        // name field no longer delivers the click listener set below.
        if (TextUtils.equals(SourceType, "D085011")) {
            //不可修改收货人
            ivModificationMaster.setVisibility(View.GONE);
            tvSalesmanName.setTextColor(getResources().getColor(R.color.color_aaaaaa));
            tvSalesmanName.setEnabled(false);
        }

        //隐藏签收人修改图标
        if (LoginUtil.getIsWarehouseShared()) {
            // Shared-warehouse users also lose the edit icon, but the name field still opens the
            // receiver list.
            ivModificationMaster.setVisibility(View.GONE);
        }

        tvSalesmanName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(DelivergoodsThirdMergePrintActivity.this, MasterPorterListActivity.class);
                // For drop-shipped orders with a receiving company, receivers come from that
                // company instead of the ordering customer. The edit icon follows the same rule.
                if (IsDropShipping && ReceiveAssociatecompanyId != 0) {
                    in.putExtra("AssCompanyId", (int) ReceiveAssociatecompanyId);
                } else {
                    in.putExtra("AssCompanyId", AssCompanyId);
                }
                in.putExtra("ParentMerchantId", ParentMerchantId);
                startActivityForResult(in, 101);
            }
        });

        //物流
        rllyWuliuCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(DelivergoodsThirdMergePrintActivity.this, DelivergoodsLogicListTransportActivity.class);
                // Passes IsOnlineOrder 1 and the merchant ids to the logistics list; the choice
                // comes back as request 100.
                in.putExtra("IsOnlineOrder", 1);
                in.putExtra("ParentMerchantId", ParentMerchantId);
                in.putExtra("mchId", (int)MerchantId);
                startActivityForResult(in, 100);
            }
        });

        //班次信息
        llyLuxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Schedules depend on both the receiver and the logistics company, so both must be
                // chosen first. Setting isInit to false makes the query open the picker instead of
                // applying a default.
                if (ReceiveUser == 0) {
                    showToast("请选择接货人", false);
                } else if (LogisticsId == 0) {
                    showToast("请选择物流公司", false);
                } else {
                    if (SourceType.equals("D085002")) {
                        isInit = false;
                        initByPartDataOnline();
                    } else {
                        isInit = false;
                        initByPartData();
                    }
                }

            }
        });

        ivModificationMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String signName = tvSalesmanName.getText().toString().trim();
                // If a receiver is set, its details are passed so the editor opens prefilled.
                // Otherwise only the company id is passed. Both paths return through request 103.
                if (IsDropShipping && ReceiveAssociatecompanyId != 0) {
                    if (ReceiveUser != 0 && !TextUtils.isEmpty(signName)) {
                        Intent intent = new Intent(DelivergoodsThirdMergePrintActivity.this, ModificationMasterPorterActivity.class);
                        intent.putExtra("id", ReceiveUser);
                        // Relies on the "name,phone" format built in onActivityResult and
                        // getReceiveList: index 0 is the name and index 1 the phone.
                        intent.putExtra("name", ReceiveUserName.split(",")[0]);
                        intent.putExtra("phoneNum", ReceiveUserName.split(",")[1]);
                        intent.putExtra("AssCompanyId", (int) ReceiveAssociatecompanyId);
                        intent.putExtra("address", address);
                        intent.putExtra("telphone", telphone);
                        intent.putExtra("ProvinceCH", ProvinceCH);
                        intent.putExtra("CityCH", CityCH);
                        intent.putExtra("DistrictCH", DistrictCH);
                        intent.putExtra("Province", Province);
                        intent.putExtra("City", City);
                        intent.putExtra("District", District);
                        intent.putExtra("Remark", remark);
                        startActivityForResult(intent, 103);
                    } else {
                        Intent intent = new Intent(DelivergoodsThirdMergePrintActivity.this, ModificationMasterPorterActivity.class);
                        intent.putExtra("AssCompanyId", (int) ReceiveAssociatecompanyId);
                        startActivityForResult(intent, 103);
                    }

                } else {
                    if (ReceiveUser != 0 && !TextUtils.isEmpty(signName)) {

                        Intent intent = new Intent(DelivergoodsThirdMergePrintActivity.this, ModificationMasterPorterActivity.class);
                        intent.putExtra("id", ReceiveUser);
                        intent.putExtra("name", ReceiveUserName.split(",")[0]);
                        intent.putExtra("phoneNum", ReceiveUserName.split(",")[1]);
                        intent.putExtra("AssCompanyId", AssCompanyId);
                        intent.putExtra("address", address);
                        intent.putExtra("telphone", telphone);
                        intent.putExtra("ProvinceCH", ProvinceCH);
                        intent.putExtra("CityCH", CityCH);
                        intent.putExtra("DistrictCH", DistrictCH);
                        intent.putExtra("Province", Province);
                        intent.putExtra("City", City);
                        intent.putExtra("District", District);
                        intent.putExtra("Remark", remark);
                        startActivityForResult(intent, 103);
                    } else {
                        Intent intent = new Intent(DelivergoodsThirdMergePrintActivity.this, ModificationMasterPorterActivity.class);
                        intent.putExtra("AssCompanyId", AssCompanyId);
                        startActivityForResult(intent, 103);
                    }
                }

            }
        });

        //运费支付方式
        tvLogisticPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 0 is an empty entry that clears the payment type. Rows 1 to 5 map, in this
                // order, to the codes assigned in the popup handler.
                popuTag = 2;
                // Nulling the popup makes showPopuWindow build a new window around the new rows.
                popupWindow = null;
                list.clear();
                list.add("");
                list.add("我方付");
                list.add("对方付");
                list.add("我方垫付");
                list.add("平台付");
                list.add("对方垫付");
                showPopuWindow(tvLogisticPayType);

            }
        });

// 上报抬头
        tvReportHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until getPrintTemplateAndReport has returned at least one entry.
                // The rows follow printTemplate order, so a tapped position indexes it directly.
                if (printTemplate.size() > 0) {
                    popuTag = 4;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < printTemplate.size(); i++) {
                        list.add(printTemplate.get(i).getDisplayTemplateName());
                    }
                    showPopuWindow(tvReportHead);
                }

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DelivergoodsThirdMergePrintActivity.this.finish();
            }
        });
        tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> printerList = new ArrayList<>();
                // Checks before saving that printing is possible: there must be a selected
                // print-station printer or a connected Bluetooth printer (getPrinterState). Here
                // printerList is used only to count selections; printerOrderMerge repeats the same
                // check after the save.
                List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getTagPrinter(DelivergoodsThirdMergePrintActivity.this);
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            printerList.add(list.get(i).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(DelivergoodsThirdMergePrintActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }

                // Also covers a saved printer list with nothing selected; for example, three
                // printers, none ticked and no Bluetooth printer, still gives the toast.
                if (printerList.size() == 0 && !LoginUtil.getPrinterState(DelivergoodsThirdMergePrintActivity.this)) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
                submitData();
            }
        });
    }

    /*查询往来对象信用额度*/
    private void getAccountObjectCreditBalance(Object accountObjectId, String accountObjectType) {
        // Queries credit for one account object and fills in the credit total, the remaining
        // balance and the overdue amount. A credit of 0 shows the balance as "-". The raw balance
        // and overdue values are also kept in fields. Failures leave everything as it was.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ParentMerchantId", ParentMerchantId);
        paramsMap.put("AccountObjectId", accountObjectId);
        paramsMap.put("AccountObjectType", accountObjectType);
        paramsMap.put("MerchantId", MerchantId);
        Call<GetCreditBalanceVO> call = initApiPc(PartWarehouseApi.class).getAccountObjectCreditBalance(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap)));
        requestEnqueue(true, call, new Callback<GetCreditBalanceVO>() {
            @Override
            public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getCredit()));
                    if (response.body().getContent().getCredit() == 0) {
                        tvBalancePrice.setText("-");
                    } else {
                        tvBalancePrice.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getCreditBalance()));
                    }
                    tvOverduePrice.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getOverdueCredit()));

                    creditBalance = response.body().getContent().getCreditBalance();
                    overdueCredit = response.body().getContent().getOverdueCredit();

                }
            }

            @Override
            public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {

            }
        });
    }

    /**
     * Checks the box count, the logistics company and the receiver, then saves the shared shipping
     * data for all merged packages in one updatePackageHeadBatch call. Only a success status with
     * content result 1 goes on to printing and to saving the claim preference. Any other result
     * shows the content message, and a failed status shows the body message.
     */
    private void submitData() {
        int count = 0;
        try {
            count = Integer.parseInt(etCount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty or non-numeric text parses to 0, so it is rejected with the same message as an
        // explicit 0.
        if (count == 0) {
            showToast("箱子数不能为0", false);
            return;
        }

        if (LogisticsId == 0) {
            showToast("请选择物流公司", false);
            return;
        }

        if (ReceiveUser == 0) {
            showToast("请选择收货人", false);
            return;
        }

        Map<String, Object> paramsMap = new HashMap<>();
        // The batch carries every merged id. When nothing is chosen, schedule ids of 0 and an
        // empty payment type are sent as they are.
        paramsMap.put("BusinessIds", businessIds);
        paramsMap.put("LogisticsId", LogisticsId);
        paramsMap.put("PackageAmount", count);
        paramsMap.put("ReceiveUser", ReceiveUser);
        paramsMap.put("TransportType", TransportType);
        paramsMap.put("LogisticsContact", etLogisticsContract.getText().toString());
        paramsMap.put("LogisticsPhone", tvLogisticsContractPhone.getText().toString());
        paramsMap.put("Remark", edRemark.getText().toString().trim());
        paramsMap.put("LogisticsLineId", LogisticsLineId);
        paramsMap.put("LogisticsScheduleId", logisticsScheduleid);
        paramsMap.put("ReportHeaderId", ReportHeaderId);
        paramsMap.put("PrintTemplateId", PrintTemplateId);
        paramsMap.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        // The checkbox value goes with the batch and is then saved by saveUserconfig as the next
        // default.
        paramsMap.put("IsClaim", cbClaim.isChecked());

        Call<PcResultNormalVO> call = initApiPc(ErpApi.class).updatePackageHeadBatch(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap)));
        requestEnqueue(true, call, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        int printAmount = 0;
                        try {
                            printAmount = Integer.parseInt(etCount.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The box count is parsed again from the field and becomes the number of
                        // labels to print.
                        printerOrderMerge(printAmount);
                        // Runs as soon as printing starts, without waiting for the print result.
                        saveUserconfig();
                    } else if (response.body().getContent() != null) {
                        showToast(response.body().getContent().getMsg(), false);
                    }

                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * Writes the claim checkbox into the type-51 configuration loaded by getUserConfig, keeping
     * its other keys. An existing key is overwritten only when it differs. A missing key is added
     * only when the box is ticked, so an unticked box with no stored key leaves the map as it is.
     * The request is sent even when nothing changed.
     */
    private void saveUserconfig() {
        //保存用户偏好设置
        boolean isAutoClaim = cbClaim.isChecked();

        if (mapConfig != null) {

            boolean isAutoClaimTemp = mapConfig.get("IsSendMergeAutoClaim") != null;
            if (isAutoClaimTemp) {
                isAutoClaimTemp = (boolean) mapConfig.get("IsSendMergeAutoClaim");
                //如果与传入值不相同，则更新
                if (isAutoClaimTemp != isAutoClaim) {
                    mapConfig.put("IsSendMergeAutoClaim", isAutoClaim);
                }
            } else {
                if (isAutoClaim) {
                    mapConfig.put("IsSendMergeAutoClaim", isAutoClaim);
                }
            }
        } else {
            // If no configuration was loaded and the box is unticked, mapConfig stays null and
            // Gson writes it as the JSON literal null.
            if (isAutoClaim) {
                mapConfig = new HashMap<>();
                mapConfig.put("IsSendMergeAutoClaim", isAutoClaim);
            }
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ConfigType", 51);
        paramsMap.put("ConfigValue", new Gson().toJson(mapConfig));
        paramsMap.put("Flg", 0);
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Call<BaseVO> call = userAuthApi.insertUserConfig(RequestBodyBuilder.toRequestBody(paramsMap));
        // Enqueued directly rather than through requestEnqueue, and both callbacks are empty, so
        // the outcome is never reported.
        call.enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Chooses how to print num labels for the merged packages, after checking the printer setup
     * again. If Bluetooth is switched off, the job goes to the print station. Otherwise a
     * thread-pool task inspects manager slot id: connected in TSC mode prints over Bluetooth,
     * connected in another mode posts a command error, and not connected posts CONN_PRINTER so
     * handlerMerge sends the job to the print station.
     */
    private void printerOrderMerge(final int num) {
        List<Integer> printerList = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getTagPrinter(this);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    printerList.add(list.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (printerList.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // A device without Bluetooth gets only a toast, and execution then continues to the
        // connection check below.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 判断设备是否支持蓝牙
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // With Bluetooth off, the stored printer state and MAC are reset and the job goes
            // straight to the print station, skipping the thread pool.
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                List<Long> printerList1 = new ArrayList<>();
                for (int i = 0; i < businessIds.size(); i++) {
                    printerList1.add(Long.parseLong(businessIds.get(i)));
                }
                printerOrderByPrintStationMerge(printerList1, num);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread. UI work goes back through runOnUiThread or
                // handlerMerge.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    // Only TSC printers take the Bluetooth path, because sendLabel builds a
                    // LabelCommand.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<Long> printList = new ArrayList<>();
                                for (int i = 0; i < businessIds.size(); i++) {
                                    printList.add(Long.parseLong(businessIds.get(i)));
                                }
                                printOrderByGetOrderInfoMerge(printList, num);
                            }
                        });
                    } else {
                        handlerMerge.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // arg1 carries num so the handler can pass the label count on to the print
                    // station.
                    handlerMerge.obtainMessage(CONN_PRINTER, num, 0).sendToTarget();
                }
            }
        });
    }

    // 合单获取打印信息
    private void printOrderByGetOrderInfoMerge(List<Long> ids, int num) {
        // Fetches label data for the merged packages, prints num labels over Bluetooth through
        // sendLabel, then finishes with RESULT_OK. The whole id list is sent, with its first
        // element also sent as BusinessId, so the list must not be empty.
        ErpApi service = initApiMobileV2(ErpApi.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("MchId", MerchantId);
        paramsMap.put("ParentMchId", ParentMerchantId);
        paramsMap.put("BusinessIds", ids);
        paramsMap.put("BusinessId", ids.get(0));
        Call<PackagePrintInfoVO> call = service.getPrintPackageLabelInfo(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap)));
        requestEnqueue(true, call, new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        PackagePrintInfoVO.ContentBean obj = response.body().getContent();
                        // Drop-shipped packages are refused for Bluetooth labels, and the screen
                        // stays open.
                        if (obj.isDropShipping()) {
                            showToast("代发货配件不可蓝牙打印发货贴", false);
                        } else {
                            if (obj.getPackageBoxList() != null) {
                                // The sender text is the logistics name with the transport name in
                                // brackets, as in initUI; a null name becomes empty.
                                String logisticsName = obj.getLogisticsName() == null ? "" : obj.getLogisticsName();
                                if (!TextUtils.isEmpty(obj.getTransportName())) {
                                    logisticsName = logisticsName + "[" + obj.getTransportName() + "]";
                                }
                                // Prints one label per box. The index text is "num-(i+1)", and the
                                // QR payload carries the package id and box number of box i, or of
                                // box 0 once i passes the end of the returned list. For example,
                                // num 3 with two boxes prints 3-1 (box 0), 3-2 (box 1) and 3-3
                                // (box 0). An empty box list prints nothing.
                                for (int i = 0; i < num; i++) {
                                    if (obj.getPackageBoxList().size() > 0) {
                                        if (i < obj.getPackageBoxList().size()) {
                                            sendLabel(obj.getReportPrintName(), obj.getReportOperatingrange(),
                                                    obj.getAssCompanyName(), obj.getContactPhone(),
                                                    obj.getLogisticsReceive(), num + "-" + (i + 1),
                                                    obj.getCollectionFee(), obj.getLogisticsFeePaymentType(),
                                                    obj.getLogisticsSend(), obj.getLogisticsPhone(),
                                                    logisticsName, obj.getReportPhone(),
                                                    obj.getPackageTime(), obj.getPackageRemark(),
                                                    "SCD3&pi=" + obj.getPackageBoxList().get(i).getPackageId() +
                                                            "&bn=" + obj.getPackageBoxList().get(i).getBoxNumber() +
                                                            "&pmch=" + ParentMerchantId, obj.getPackageUser(),
                                                    obj.getSalesMan());
                                        } else {
                                            sendLabel(obj.getReportPrintName(), obj.getReportOperatingrange(),
                                                    obj.getAssCompanyName(), obj.getContactPhone(),
                                                    obj.getLogisticsReceive(), num + "-" + (i + 1),
                                                    obj.getCollectionFee(), obj.getLogisticsFeePaymentType(),
                                                    obj.getLogisticsSend(), obj.getLogisticsPhone(),
                                                    logisticsName, obj.getReportPhone(),
                                                    obj.getPackageTime(), obj.getPackageRemark(),
                                                    "SCD3&pi=" + obj.getPackageBoxList().get(0).getPackageId() +
                                                            "&bn=" + obj.getPackageBoxList().get(0).getBoxNumber() +
                                                            "&pmch=" + ParentMerchantId, obj.getPackageUser(),
                                                    obj.getSalesMan());
                                        }
                                    }
                                }
                            }
                            // Reached whether or not any label was sent, as long as the package is
                            // not drop-shipped.
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {
            }
        });
    }

    // 通过打印服务站打印标签
    private void printerOrderByPrintStationMerge(List<Long> ids, int num) {
        // Queues a remote tag print task for the merged packages, with PrintAmount set to num. The
        // printer ids are whatever PrinterSelector returns for this merchant from the saved
        // printer list, and none are sent when no list is saved. A success status shows a toast
        // and finishes with RESULT_OK; any other status shows the server message.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getTagPrinter(this);
        List<Integer> printerList = new ArrayList<>();
        if (list != null) {
            printerList.addAll(PrinterSelector.getSelectedPrinterIds(list, MerchantId));
        }


        paramsMap.put("ParentMchId", ParentMerchantId);
        paramsMap.put("PrintServerIds", printerList);
        paramsMap.put("PrintType", "D108002"); // 标签
        paramsMap.put("MchId", MerchantId); // 用户权限下的商户id
        paramsMap.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this))); // 用户当前所在的部门
        paramsMap.put("BusinessType", "D076009"); // 发货
        paramsMap.put("BusinessIds", ids); // 包裹主单ID
        paramsMap.put("ReportId", ReportHeaderId); // 上报抬头id
        paramsMap.put("PrintTemplateId", PrintTemplateId); // 模板id
        paramsMap.put("IsMergePrint", true); // 是否合并打印
        // The same box count the Bluetooth path turns into labels.
        paramsMap.put("PrintAmount", num);

        Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTagTask(
                RequestBodyBuilder.toRequestBody(paramsMap));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("打印任务发送成功", true);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Builds one TSC label with LabelCommand and sends it at once to the printer in manager slot
     * id. The delivery template setting picks the layout: "80" selects the small sheet, which does
     * not receive qrCode, and any other value selects the full sheet with the QR payload.
     */
    private void sendLabel(String reportName, String reportAddress,
                           String title, String reportPhone,
                           String recevierInfo, String packageIndexInfo,
                           String codAmount, String feecalculationType,
                           String senderInfo, String sellPhone, String sellCompany, String billcustomrhone,
                           String packageDate, String extendRemark, String qrCode, String packageEmp, String saleNo) {
        LabelCommand builder = new LabelCommand();
        builder.addTear(EscCommand.ENABLE.ON);

        //设置浓度
        builder.addGap(2);
        //设置标签打印方向
        builder.addDirection(LabelCommand.DIRECTION.BACKWARD,
                LabelCommand.MIRROR.NORMAL);

        builder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);

        builder.addReference(0, 0);

        // Clears the printer's image buffer before the sheet is drawn.
        builder.addCls();

        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(builder, reportName, reportAddress, title, reportPhone,
                    recevierInfo, packageIndexInfo, codAmount, feecalculationType, senderInfo,
                    sellPhone, sellCompany, billcustomrhone, packageDate, extendRemark, packageEmp,
                    saleNo);
        } else {
            LabelPrintHelper.drawPackageSheet(builder, reportName, reportAddress, title, reportPhone,
                    recevierInfo, packageIndexInfo, codAmount, feecalculationType, senderInfo,
                    sellPhone, sellCompany, billcustomrhone, packageDate, extendRemark, qrCode,
                    packageEmp, saleNo);
        }

        // Prints one set of one copy per call; num labels come from num calls.
        builder.addPrint(1, 1);

        builder.addSound(2, 100);
        builder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = builder.getCommand();

        //直接发送标签打印数据至打印机
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }

        // Sent without waiting for the printer. A null slot is caught just above and produces a
        // toast instead of a label.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Loads the report header and template pairs for this merchant, customer and user, and stores
     * them in printTemplate for the report-header popup. It then resolves the current selection. A
     * failed request or a failure status leaves both the list and the selection untouched.
     */
    private void getPrintTemplateAndReport(final boolean isInit) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ParentMerchantId", ParentMerchantId);
        paramsMap.put("MerchantId", MerchantId);
        paramsMap.put("AssCompanyId", AssCompanyId);
        paramsMap.put("UserId", LoginUtil.getUserId(this));
        paramsMap.put("PrintType", "D076009");
        Call<ReportAndTemplateListVO> call = initApiPc(ErpApi.class).getReportAndPrintTemplateList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap)));
        requestEnqueue(true, call, new Callback<ReportAndTemplateListVO>() {
            @Override
            public void onResponse(Call<ReportAndTemplateListVO> call, Response<ReportAndTemplateListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<ReportAndTemplateListVO.Content> reportAndTemplateList = response.body().getContent();
                    // The list is cleared before the emptiness check, so an empty reply also
                    // disables the report-header popup.
                    printTemplate.clear();

                    if (reportAndTemplateList != null && !reportAndTemplateList.isEmpty()) {
                        printTemplate.addAll(reportAndTemplateList);

                        // Selection rules for the header/template pair: both 0 takes the first
                        // entry; both set keeps the pair if it is still in the list, else falls
                        // back to the first; header only fills in the template of the first entry
                        // with that header, else falls back to the first. An empty returned list
                        // leaves the selection as it is.
                        if (ReportHeaderId == 0 && PrintTemplateId == 0) {
                            ReportHeaderId = (int) reportAndTemplateList.get(0).getReportHeadId();
                            PrintTemplateId = reportAndTemplateList.get(0).getPrintTemplateId();
                            PrintTemplateName = reportAndTemplateList.get(0).getPrintTemplateName();
                            PrintTemplateFile = reportAndTemplateList.get(0).getPrintTemplateFile();
                            tvReportHead.setText(reportAndTemplateList.get(0).getDisplayTemplateName());
                        } else if (ReportHeaderId != 0 && PrintTemplateId != 0) {

                            for (int i = 0; i < printTemplate.size(); i++) {
                                if (ReportHeaderId == printTemplate.get(i).getReportHeadId() &&
                                        PrintTemplateId == printTemplate.get(i).getPrintTemplateId()) {

                                    // Returns early so the fallback below cannot overwrite a pair
                                    // that is still valid.
                                    tvReportHead.setText(reportAndTemplateList.get(i).getDisplayTemplateName());
                                    return;
                                }
                            }

                            ReportHeaderId = (int) reportAndTemplateList.get(0).getReportHeadId();
                            PrintTemplateId = reportAndTemplateList.get(0).getPrintTemplateId();
                            PrintTemplateName = reportAndTemplateList.get(0).getPrintTemplateName();
                            PrintTemplateFile = reportAndTemplateList.get(0).getPrintTemplateFile();
                            tvReportHead.setText(reportAndTemplateList.get(0).getDisplayTemplateName());

                        } else if (ReportHeaderId != 0 && PrintTemplateId == 0) {
                            for (int i = 0; i < printTemplate.size(); i++) {
                                if (ReportHeaderId == printTemplate.get(i).getReportHeadId()) {
                                    PrintTemplateId = reportAndTemplateList.get(i).getPrintTemplateId();
                                    PrintTemplateName = reportAndTemplateList.get(i).getPrintTemplateName();
                                    PrintTemplateFile = reportAndTemplateList.get(i).getPrintTemplateFile();
                                    tvReportHead.setText(reportAndTemplateList.get(i).getDisplayTemplateName());
                                    return;
                                }
                            }

                            ReportHeaderId = (int) reportAndTemplateList.get(0).getReportHeadId();
                            PrintTemplateId = reportAndTemplateList.get(0).getPrintTemplateId();
                            PrintTemplateName = reportAndTemplateList.get(0).getPrintTemplateName();
                            PrintTemplateFile = reportAndTemplateList.get(0).getPrintTemplateFile();
                            tvReportHead.setText(reportAndTemplateList.get(0).getDisplayTemplateName());
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<ReportAndTemplateListVO> call, Throwable t) {

            }
        });
    }

    //查询弹框列表
    private void showPopuWindow(View view) {
        // Shows the shared rows as a dropdown under view, as wide as view, and applies a tapped
        // row according to popuTag. The anchor's arrow switches to the expanded icon while the
        // popup is open and back when it is dismissed. A window is built only when popupWindow is
        // null; every picker in this class nulls it first, so each opening gets a fresh window
        // around the current rows.
        View contentV;
        contentV = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentV.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentV, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置可触摸
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawable = getResources().getDrawable(
                R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        // Case 1 swaps the schedule arrow image. Cases 2 and 4 put the arrow at the right of their
        // text, which needs the bounds set above for setCompoundDrawables.
        switch (popuTag) {
            case 1:
                ivWindowImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_zhankai_hei));
                break;
            case 2:
                tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                tvReportHead.setCompoundDrawables(null, null, drawable, null);
                break;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        // Online schedule rows match contentBeans one to one. Offline rows start
                        // with a blank entry, so position - 1 is used and position 0 clears the
                        // schedule. For example, with offline rows [" ", A, B], tapping B at
                        // position 2 takes contentBeans[1].
                        if (SourceType.equals("D085002")) {
                            logisticsScheduleid = contentBeans.get(position).getLogisticsScheduleId();
                            LogisticsLineId = contentBeans.get(position).getLogisticsLineId();
                        } else {
                            if (position > 0) {
                                logisticsScheduleid = contentBeans.get(position - 1).getLogisticsScheduleId();
                                LogisticsLineId = contentBeans.get(position - 1).getLogisticsLineId();
                            } else {
                                logisticsScheduleid = 0;
                                LogisticsLineId = 0;
                            }
                        }
                        banCiName = list.get(position);
                        tvLuxian.setText(banCiName);
                        break;
                    case 2:
                        tvLogisticPayType.setText(list.get(position));
                        // Positions follow the rows built by the payment-type click: 0 clears the
                        // code, and 1 to 5 give D144001 to D144005, matching the labels initUI
                        // shows for those codes.
                        switch (position) {
                            case 0:
                                LogisticsFeePaymentType = "";
                                break;
                            case 1:
                                LogisticsFeePaymentType = "D144001";
                                break;
                            case 2:
                                LogisticsFeePaymentType = "D144002";
                                break;
                            case 3:
                                LogisticsFeePaymentType = "D144003";
                                break;
                            case 4:
                                LogisticsFeePaymentType = "D144004";
                                break;
                            case 5:
                                LogisticsFeePaymentType = "D144005";
                                break;

                        }
                        break;

                    case 4:
                        tvReportHead.setText(list.get(position));
                        // Rows were built from printTemplate in order, so position indexes it
                        // directly.
                        ReportHeaderId = (int) printTemplate.get(position).getReportHeadId();
                        PrintTemplateId = printTemplate.get(position).getPrintTemplateId();
                        PrintTemplateName = printTemplate.get(position).getPrintTemplateName();
                        PrintTemplateFile = printTemplate.get(position).getPrintTemplateFile();

                        break;

                }
                // Dismissing fires the listener below, which restores the collapsed arrow.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(
                        R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        ivWindowImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xiala_hei));
                        break;
                    case 2:
                        tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        tvReportHead.setCompoundDrawables(null, null, drawable, null);
                        break;

                }
            }
        });
    }

    /**
     * Adapter over the shared row list that inflates a fresh text row for every position and
     * reuses no views. getItem returns the position rather than the string, so the click handler
     * reads list directly.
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
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }

    /**
     * Loads the receivers of customer AssCompanyId. With isSelect 0, it adopts the first receiver
     * as ReceiveUser and fills the name and address fields. With a non-zero id, it only fills
     * those fields from the matching entry and leaves ReceiveUser unchanged; if nothing matches,
     * nothing changes.
     */
    private void getReceiveList(final long isSelect) {
        ErpApi service = initApi(ErpApi.class);

        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("AssCompanyId", AssCompanyId);
        paramsMap.put("ParentMerchantId", ParentMerchantId);
        Call<MasterPorterVO> call = service.getAssCompanyReceiveInfoList(RequestBodyBuilder.toRequestBody(paramsMap));
        requestEnqueue(true, call, new Callback<MasterPorterVO>() {
            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MasterPorterVO.ContentBean> list = response.body().getContent();
                    // If isSelect is 0 and the list is empty, no receiver is set, and submitData
                    // will ask for one.
                    if (isSelect == 0) {
                        if (list != null && list.size() != 0) {
                            ReceiveUserName = list.get(0).getReceivingPerson() + "," + list.get(0).getHandPhone();
                            tvSalesmanName.setText(ReceiveUserName);
                            ReceiveUser = list.get(0).getReceiveUserId();
                            phoneNum = list.get(0).getHandPhone();

                            telphone = list.get(0).getTelePhone();
                            address = list.get(0).getAddress();
                            ProvinceCH = list.get(0).getProvinceCH();
                            CityCH = list.get(0).getCityCH();
                            DistrictCH = list.get(0).getDistrictCH();
                            Province = list.get(0).getProvince();
                            City = list.get(0).getCity();
                            District = list.get(0).getDistrict();
                            remark = list.get(0).getRemark();
                        }
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getReceiveUserId() == isSelect) {
                                ReceiveUserName = list.get(i).getReceivingPerson() + "," + list.get(i).getHandPhone();
                                tvSalesmanName.setText(ReceiveUserName);
                                phoneNum = list.get(i).getHandPhone();


                                telphone = list.get(i).getTelePhone();
                                address = list.get(i).getAddress();
                                ProvinceCH = list.get(i).getProvinceCH();
                                CityCH = list.get(i).getCityCH();
                                DistrictCH = list.get(i).getDistrictCH();
                                Province = list.get(i).getProvince();
                                City = list.get(i).getCity();
                                District = list.get(i).getDistrict();
                                remark = list.get(i).getRemark();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable t) {
            }
        });
    }

    /**
     * 根据物流、接货人查班次
     */
    private void initByPartData() {
        // Queries schedules for the current logistics company, receiver and warehouse, the
        // warehouse being sent as PackagePointId. With isInit true, it only restores the display
        // name of the preset line and schedule when both ids are set. With isInit false, it fills
        // the popup with a leading blank row that lets the user clear the schedule.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ParentMerchantId", ParentMerchantId);
        paramsMap.put("LogisticsId", LogisticsId);
        paramsMap.put("ReceiveUserId", ReceiveUser);
        paramsMap.put("PackagePointId", WarehouseId);
        Call<BanCiVO> call = initApi(ErpApi.class).getLogisticsLineInfoListByReceiveUser(RequestBodyBuilder.toRequestBody(paramsMap));
        requestEnqueue(false, call, new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<BanCiVO.ContentBean> contentBeans = response.body().getContent();
                        if (isInit) {
                            if (LogisticsLineId != 0 && logisticsScheduleid != 0) {
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    BanCiVO.ContentBean obj = contentBeans.get(i);
                                    if (LogisticsLineId == obj.getLogisticsLineId() && logisticsScheduleid == obj.getLogisticsScheduleId()) {
                                        banCiName = obj.getLogisticsLineScheduleName();
                                        break;
                                    }
                                }
                                // If no entry matches, banCiName keeps its previous value, and
                                // that value is shown again.
                                tvLuxian.setText(banCiName);
                            }

                        } else {
                            list.clear();
                            list.add(" ");
                            popuTag = 1;
                            // Qualified because the local list has the same name. Copying the
                            // entries lets the click handler map rows back to ids.
                            DelivergoodsThirdMergePrintActivity.this.contentBeans.clear();
                            DelivergoodsThirdMergePrintActivity.this.contentBeans.addAll(contentBeans);
                            for (int i = 0; i < contentBeans.size(); i++) {
                                BanCiVO.ContentBean obj = contentBeans.get(i);
                                list.add(obj.getLogisticsLineScheduleName());
                            }
                            popupWindow = null;
                            showPopuWindow(llyLuxian);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {
            }
        });
    }

    /**
     * 根据物流查在线班次
     */
    private void initByPartDataOnline() {
        // Queries online schedules for the logistics company only. With isInit true, it picks one
        // automatically from the current hour. With isInit false, it fills the popup with schedule
        // names and no blank row, so this picker cannot clear a schedule.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ParentMerchantId", ParentMerchantId);
        paramsMap.put("LogisticsId", LogisticsId);
        Call<BanCiVO> call = initApi(ErpApi.class).getOnlineLogisticsLineInfoList(RequestBodyBuilder.toRequestBody(paramsMap));
        requestEnqueue(false, call, new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<BanCiVO.ContentBean> contentBeans = response.body().getContent();
                        if (isInit) {
                            if (contentBeans.size() > 0) {
                                //获取当前时间
                                long currentTime = System.currentTimeMillis();
                                Calendar currentDate = Calendar.getInstance();
                                currentDate.setTimeInMillis(currentTime);
                                // Only whole hours from the device clock are compared; minutes are
                                // ignored.
                                int hour = currentDate.get(Calendar.HOUR_OF_DAY);
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    //根据拿到的到达时间与当前时间比较
                                    String[] arrivalTime = contentBeans.get(i).getArrivalTime().split(" ");
                                    // Each time must have two space-separated parts, with the hour
                                    // before the first colon of the second part; for example, a
                                    // second part of "14:30" gives hour 14.
                                    String format = arrivalTime[1];
                                    int startHour = Integer.parseInt(format.substring(0, format.indexOf(":")));
                                    // First pass takes the first schedule whose arrival hour is
                                    // later than now. For example, at 09:40 the hour is 9, so an
                                    // arrival at 14:30 qualifies and one at 08:00 does not.
                                    if (hour < startHour) {
                                        LogisticsLineId = contentBeans.get(i).getLogisticsLineId();
                                        logisticsScheduleid = contentBeans.get(i).getLogisticsScheduleId();
                                        banCiName = contentBeans.get(i).getLogisticsLineScheduleName();
                                        tvLuxian.setText(banCiName);
                                        break;
                                    }
                                }

                                // LogisticsLineId still 0 means the first pass found nothing,
                                // which is why callers clear the ids before an automatic pick. The
                                // second pass takes the first schedule whose departure hour has
                                // passed; for example, at hour 20 a departure at 18:00 qualifies.
                                if (LogisticsLineId == 0) {
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        //根据拿到的出发时间与当前时间比较
                                        String[] leaveTime = contentBeans.get(i).getDepartureTime().split(" ");
                                        String format = leaveTime[1];
                                        int startHour = Integer.parseInt(format.substring(0, format.indexOf(":")));
                                        if (hour > startHour) {
                                            LogisticsLineId = contentBeans.get(i).getLogisticsLineId();
                                            logisticsScheduleid = contentBeans.get(i).getLogisticsScheduleId();
                                            banCiName = contentBeans.get(i).getLogisticsLineScheduleName();
                                            tvLuxian.setText(banCiName);
                                            break;
                                        }
                                    }
                                }

                                //都不满足时取第一个
                                if (LogisticsLineId == 0) {
                                    // The last fallback takes the first returned schedule, so a
                                    // non-empty reply always ends with a selection.
                                    LogisticsLineId = contentBeans.get(0).getLogisticsLineId();
                                    logisticsScheduleid = contentBeans.get(0).getLogisticsScheduleId();
                                    banCiName = contentBeans.get(0).getLogisticsLineScheduleName();
                                    tvLuxian.setText(banCiName);
                                }
                            }

                        } else {
                            // With no blank row, popup positions match contentBeans directly.
                            list.clear();
                            popuTag = 1;
                            DelivergoodsThirdMergePrintActivity.this.contentBeans.clear();
                            DelivergoodsThirdMergePrintActivity.this.contentBeans.addAll(contentBeans);
                            for (int i = 0; i < contentBeans.size(); i++) {
                                BanCiVO.ContentBean obj = contentBeans.get(i);
                                list.add(obj.getLogisticsLineScheduleName());
                            }
                            popupWindow = null;
                            showPopuWindow(llyLuxian);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {
            }
        });
    }
}
