/*
 * Collects the details needed to confirm a package shipment, sends them to the server, then starts
 * the chosen print jobs and opens the package detail screen. onCreate binds the views and calls
 * initUI. initUI reads the intent extras and fills the screen. For a new package (packageId 0) it
 * loads the print templates directly; for an existing one, initData first merges the stored header
 * and then loads them, and getPrintTemplateAndReport settles ReportHeaderId and the template
 * fields. Tapping tvPackage checks the printers for each ticked option and requires a report
 * header before submitData posts. On success, submitSuccess stores the returned package id and
 * print count, sends remote print tasks or Bluetooth labels for the ticked options, saves the tick
 * states and opens the detail screen, whose return finishes this one.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageCreateNewVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.ReportAndTemplateListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;
import app.permission.PrinterSelector;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

public class PackageCreateSendActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife in onCreate; they stay null until ButterKnife.bind runs, so
     * nothing may touch them before that call.
     */
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.tv_wuliu_company)
    TextView tvWuliuCompany;
    @BindView(R.id.rlly_wuliu_company)
    LinearLayout rllyWuliuCompany;
    @BindView(R.id.tv_package)
    TextView tvPackage;
    @BindView(R.id.ll_report_head)
    LinearLayout llReportHead;
    @BindView(R.id.tv_report_head)
    TextView tvReportHead;
    @BindView(R.id.tv_delivery_id)
    TextView tvDeliveryId;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_distribution)
    TextView tvDistribution;
    @BindView(R.id.tv_box_num)
    TextView tvBoxNum;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.ll_edit_layout)
    LinearLayout llEditLayout;
    @BindView(R.id.iv_count_minus)
    ImageView ivCountMinus;
    @BindView(R.id.iv_count_add)
    ImageView ivCountAdd;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.ll_edit_f_layout)
    LinearLayout llEditFLayout;
    @BindView(R.id.cb_chuku)
    CheckBox cbChuku;
    @BindView(R.id.cb_zhuangxiang)
    CheckBox cbZhuangxiang;
    @BindView(R.id.cb_huotie)
    CheckBox cbHuotie;
    @BindView(R.id.tv_remark_show)
    TextView tvRemarkShow;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_ass_package_num)
    TextView tvAssPackageNum;
    @BindView(R.id.tv_ass_package_intput_num)
    TextView tvAssPackageIntputNum;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_tuo_price)
    TextView tvTuoPrice;
    @BindView(R.id.tv_dai_price)
    TextView tvDaiPrice;
    @BindView(R.id.tv_ying_price)
    TextView tvYingPrice;
    @BindView(R.id.ll_collect_money)
    LinearLayout llCollectMoney;
    @BindView(R.id.tv_print_show)
    TextView tvPrintShow;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    private String banCiName;
    /**
     * Zero means a new package and a nonzero value an existing one to edit. submitSuccess
     * overwrites it with the id the server returns, and every later print request sends that value
     * as BusinessId.
     */
    long packageId;
    private boolean IsDeleteEmptyBox;
    private int ParentMerchantId;
    /**
     * Box indexes handed in by the caller. Its size is the number of boxes packed on this screen:
     * it is sent as PackageAmount and, together with hasPackageAmount, sets the lowest allowed box
     * count.
     */
    private ArrayList<Integer> boxList;
    /**
     * Id sent as PackageUser. It starts as the logged-in user's id, and the user picked through
     * request 101 in onActivityResult replaces it.
     */
    private int CreateUser;
    private String LogisticsFeePaymentType;
    private String SourceType, OrderSourceType;
    /**
     * PackageTotalFee and the two collection fees below cover only this screen's boxes; when
     * editing, initData adds the package's stored fees before they are shown.
     */
    private double PackageTotalFee;
    private double ConfirmCollectionFee;
    private double AgentCollectionFee;
    private long LogisticsId;
    private long ReceiveUser;
    /**
     * ReportHeaderId is zero until a header is known. It can come from the intent, from initData
     * or from getPrintTemplateAndReport. tvPackage refuses to submit while it is zero.
     */
    private long ReportHeaderId, MerchantId, WarehouseId, AssCompanyId,ReceiveAssociatecompanyId;
    private long PrintTemplateId;
    private String PrintTemplateName;
    private String PrintTemplateFile;
    private String LogisticsName, LogisticsContact, DistributionType, AssName, LogisticsPhone;
    /**
     * DeliveryShelfId is shown as "#n", or "-" when it is 0, and is sent as ShelfNumber.
     */
    private int LogisticsLineId, DeliveryShelfId;
    private int logisticsScheduleid;
    private boolean isChangeSettlementType = false;
    /**
     * Number of parts entered by the caller; when editing, initData adds the package's stored part
     * amount before display.
     */
    private int inputNum;
    private boolean IsDropShipping;
    /**
     * Boxes already in an existing package, set by initData and left at 0 for a new one. The minus
     * button and submitData reject any count below boxList.size() + hasPackageAmount; for example,
     * 3 new boxes plus 2 stored ones give a minimum of 5.
     */
    private int hasPackageAmount = 0;


    /**
     * Display names for the popup, rebuilt from printTemplate in the same order on every
     * tvReportHead tap, so a popup position also indexes printTemplate.
     */
    private List<String> list = new ArrayList<>();
    private List<BanCiVO.ContentBean> contentBeans = new ArrayList<>();
    private PopupWindow popupWindow;
    private boolean isInit = true;
    private LitviewAdapter adapter;
    /**
     * Header and template choices from the last successful template request; empty until that
     * reply arrives.
     */
    private List<ReportAndTemplateListVO.Content> printTemplate = new ArrayList<>();
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Message codes that the thread-pool task in printerOrder posts to handler so the follow-up
     * work runs on the main thread.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x012;
    private ThreadPool threadPool;

    /**
     * ButterKnife.bind must run before initUI, which reads and writes the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_create_send);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Reads the intent and fills the views, picks the create or edit path, and wires every click
     * and text listener. It finishes by restoring the three print check boxes from the choices
     * saved in LoginUtil.
     */
    private void initUI() {
        // The printer icon in the title bar opens the Bluetooth device list, where a printer for
        // label printing is connected.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        textview2.setText(PartNumberFormatter.spreadCharacters("发货人", 4));
        tvRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        // A missing extra gives 0, which selects the "new package" title and the create path
        // further down.
        packageId = getIntent().getLongExtra("packageId", 0);
        if (packageId == 0) {
            titleNameText.setText("新建发货单");
        } else {
            titleNameText.setText("修改发货单");
        }
        // Each numeric or boolean extra falls back to 0 or false when the caller omits it, and the
        // string extras may come back null. The distribution check below uses TextUtils.equals,
        // which accepts a null value.
        IsDeleteEmptyBox = getIntent().getBooleanExtra("IsDeleteEmptyBox", false);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        boxList = getIntent().getIntegerArrayListExtra("boxList");
        LogisticsFeePaymentType = getIntent().getStringExtra("LogisticsFeePaymentType");
        SourceType = getIntent().getStringExtra("SourceType");
        OrderSourceType = getIntent().getStringExtra("OrderSourceType");
        PackageTotalFee = getIntent().getDoubleExtra("PackageTotalFee", 0);
        ConfirmCollectionFee = getIntent().getDoubleExtra("ConfirmCollectionFee", 0);
        AgentCollectionFee = getIntent().getDoubleExtra("AgentCollectionFee", 0);
        LogisticsId = getIntent().getLongExtra("LogisticsId", 0);
        ReceiveUser = getIntent().getLongExtra("ReceiveUser", 0);
        ReportHeaderId = getIntent().getLongExtra("ReportHeaderId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        AssCompanyId = getIntent().getLongExtra("AssCompanyId", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        IsDropShipping = getIntent().getBooleanExtra("IsDropshipping", false);
        ReceiveAssociatecompanyId = getIntent().getLongExtra("ReceiveAssociatecompanyId", 0);
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        LogisticsContact = getIntent().getStringExtra("LogisticsContact");
        LogisticsPhone = getIntent().getStringExtra("LogisticsPhone");
        DistributionType = getIntent().getStringExtra("DistributionType");
        AssName = getIntent().getStringExtra("AssName");
        inputNum = getIntent().getIntExtra("inputNum", 0);
        // This single distribution code shows the 自提 label and hides the collection-fee row; any
        // other value, including null, shows 送货 with the fees.
        if (TextUtils.equals("D009001", DistributionType)) {
            tvDistribution.setText("自提");
            tvDistribution.setTextColor(getResources().getColor(R.color.color_87d068));
            llCollectMoney.setVisibility(View.INVISIBLE);
        } else {
            tvDistribution.setText("送货");
            tvDistribution.setTextColor(getResources().getColor(R.color.color_ffaa00));
            llCollectMoney.setVisibility(View.VISIBLE);
        }
        if (boxList != null) {
            for (int i = 0; i < boxList.size(); i++) {
                int boxIndex = boxList.get(i);
            }
        }
        // The fixed box-count text is hidden and the editable counter is shown, so the user can
        // print more labels than boxes packed.
        tvBoxNum.setVisibility(View.GONE);
        llEditLayout.setVisibility(View.VISIBLE);
        tvAssName.setText(AssName);
        if (DeliveryShelfId == 0) {
            tvDeliveryId.setText("-");
        } else {
            tvDeliveryId.setText("#" + DeliveryShelfId);
        }
        // The sender defaults to the logged-in user until another user is picked from the list.
        tvWuliuCompany.setText(LoginUtil.getUserName(this));
        CreateUser = LoginUtil.getUserId(this);
        // The create path calls boxList.size(), so callers must pass the boxList extra. The
        // counter starts at the packed box count, which is also the minimum the minus button
        // allows here.
        if (packageId == 0) {
            tvBoxNum.setText(boxList.size() + "箱");
            etCount.setText(String.valueOf(boxList.size()));
            tvAssPackageNum.setText(String.valueOf(boxList.size()));
            tvAssPackageIntputNum.setText(String.valueOf(inputNum));
            // The receivable total is shown only when the user has this function permission;
            // otherwise it shows "-". The two collection fees are shown either way.
            if (PermissionChecker.hasFunction10010907(this)) {
                tvYingPrice.setText(MoneyFormatter.formatAmountSpan(PackageTotalFee));
            } else {
                tvYingPrice.setText("-");
            }
            tvTuoPrice.setText(MoneyFormatter.formatAmountSpan(ConfirmCollectionFee));
            tvDaiPrice.setText(MoneyFormatter.formatAmountSpan(AgentCollectionFee));
            // Loads templates with ReportHeaderId still holding the intent value, so the selection
            // can match it or fall back to the first entry.
            getPrintTemplateAndReport(false);
        } else {
            // The edit path fills counts and fees only after the stored header loads, and initData
            // then requests the templates itself.
            initData();
        }
        // Adds one while the value is below 1000, so the plus button never goes past 1000. A
        // non-numeric field is logged and left unchanged.
        ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = 0;
                try {
                    count = Integer.parseInt(etCount.getText().toString());
                    if (count < 1000) {
                        etCount.setText(String.valueOf(count + 1));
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
                    // Rejects a step that would go below the packed total or reach zero. With 4
                    // boxes here and none stored, a field of 4 gives 3 < 4 and shows the toast,
                    // while a field of 5 becomes 4.
                    if ((count - 1 < (boxList.size() + hasPackageAmount)) || (count - 1) <= 0) {
                        showToast("箱数不能小于实际装箱数", false);
                    } else {
                        etCount.setText(String.valueOf(count - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Clamps typed values above 1000 back to 1000. Text that does not parse leaves count at 0,
        // which is not clamped here; submitData rejects it later if it is below the minimum.
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int count = 0;
                try {
                    count = Integer.parseInt(etCount.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (count > 1000) {
                    // The watcher is removed while setText runs so the replacement text does not
                    // re-enter afterTextChanged, and it is added back afterwards. Typing 1500
                    // becomes 1000, with the cursor moved to the end.
                    etCount.removeTextChangedListener(this);
                    if (!TextUtils.isEmpty(etCount.getText().toString().trim())) {
                        etCount.setText(String.valueOf(1000));
                        etCount.setSelection(etCount.getText().toString().length());
                    }
                    etCount.addTextChangedListener(this);
                }
            }
        });
        // Opens the user list for this merchant with request code 101; onActivityResult applies
        // the picked name and id.
        tvWuliuCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PackageCreateSendActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", (int) MerchantId);
                intent.putExtra("type", "25");
                intent.putExtra("IsUsed", true);
                PackageCreateSendActivity.this.startActivityForResult(intent, 101);
            }
        });
        tvReportHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list opens only after templates have loaded. popupWindow is reset to null so
                // showPopuWindow builds a new window around the freshly inflated list, and popuTag
                // 4 marks this popup as the report-header selector.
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
        // Checks each ticked option before anything is sent, so a submit is not rejected after the
        // package is confirmed. The first two options need a selected order printer. Labels need a
        // selected tag printer or a true saved printer state, plus a Bluetooth adapter. A report
        // header is always required.
        tvPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chukudan and zhuangxiangdan repeat these same printer checks after the submit,
                // because the stored printer lists can change in between.
                if (cbChuku.isChecked()) {
                    List<Integer> ids = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(PackageCreateSendActivity.this);
                    if (printerListBeans == null) {
                        showToast("请先配置打印服务站", false);
                        return;
                    }
                    for (int i = 0; i < printerListBeans.size(); i++) {
                        if (printerListBeans.get(i).isSelect()) {
                            ids.add(printerListBeans.get(i).getId());
                        }
                    }
                    if (ids.size() == 0) {
                        showToast("请先配置打印服务站", false);
                        return;
                    }
                }
                if (cbZhuangxiang.isChecked()) {
                    List<Integer> ids = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(PackageCreateSendActivity.this);
                    if (printerListBeans == null) {
                        showToast("请先配置打印服务站", false);
                        return;
                    }
                    for (int i = 0; i < printerListBeans.size(); i++) {
                        if (printerListBeans.get(i).isSelect()) {
                            ids.add(printerListBeans.get(i).getId());
                        }
                    }
                    if (ids.size() == 0) {
                        showToast("请先配置打印服务站", false);
                        return;
                    }
                }
                // For labels, a null tag-printer list and an empty selection both fall back to
                // LoginUtil's saved printer state; only when that state is false does the submit
                // stop.
                if (cbHuotie.isChecked()) {
                    List<Integer> ids = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(PackageCreateSendActivity.this);
                    if (printerListBeans != null) {
                        for (int i = 0; i < printerListBeans.size(); i++) {
                            if (printerListBeans.get(i).isSelect()) {
                                ids.add(printerListBeans.get(i).getId());
                            }
                        }
                    } else {
                        if (!LoginUtil.getPrinterState(PackageCreateSendActivity.this)) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }
                    if (ids.size() == 0) {
                        if (!LoginUtil.getPrinterState(PackageCreateSendActivity.this)) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }
                    // A device with no Bluetooth adapter blocks the submit when labels are ticked,
                    // even if print-station tag printers are selected.
                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter == null) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }

                if (ReportHeaderId == 0) {
                    showToast("请选择打印表头", false);
                    return;
                }
                submitData();
            }
        });
        // Restores the tick states that submitSuccess saved after the last successful submit.
        cbChuku.setChecked(LoginUtil.getPrintSent());
        cbZhuangxiang.setChecked(LoginUtil.getPrintPackage());
        cbHuotie.setChecked(LoginUtil.getPrintDelivery());
    }

    /**
     * Loads the stored package header and merges it with this screen's values. The box count is
     * boxList.size() + PackageAmount, the part count is inputNum + PartAmount, and the fees are
     * summed. For example, 2 new boxes on a package that already holds 3 give a count of 5 and
     * hasPackageAmount 3. A status other than "1", a null content or a network failure leaves the
     * screen as it is.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", packageId);
        map.put("MerchantId", MerchantId);
        Call<PackageHeadInfoVO> call = initApi(ErpApi.class).getPackageHeaderById(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<PackageHeadInfoVO>() {
            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            PackageHeadInfoVO.ContentBean contentBeanX = response.body().getContent();
                            tvBoxNum.setText((boxList.size() + contentBeanX.getPackageAmount()) + "箱");
                            etCount.setText(String.valueOf((boxList.size() + contentBeanX.getPackageAmount())));
                            tvAssPackageNum.setText(String.valueOf((boxList.size() + contentBeanX.getPackageAmount())));
                            hasPackageAmount = contentBeanX.getPackageAmount();
                            tvAssPackageIntputNum.setText(String.valueOf((inputNum + contentBeanX.getPartAmount())));
                            // The stored header and template ids are copied before
                            // getPrintTemplateAndReport runs, so that call can match them against
                            // the fresh list instead of defaulting to the first entry.
                            ReportHeaderId = contentBeanX.getReportHeaderId();
                            PrintTemplateId = contentBeanX.getPrintTemplateId();
                            PrintTemplateName = contentBeanX.getPrintTemplateName();
                            PrintTemplateFile = contentBeanX.getPrintTemplateFile();
                            getPrintTemplateAndReport(false);
                            if (PermissionChecker.hasFunction10010907(PackageCreateSendActivity.this)) {
                                tvYingPrice.setText(MoneyFormatter.formatAmountSpan(PackageTotalFee + contentBeanX.getPackageTotalFee()));
                            } else {
                                tvYingPrice.setText("-");
                            }
                            tvTuoPrice.setText(MoneyFormatter.formatAmountSpan(ConfirmCollectionFee + contentBeanX.getConfirmCollectionFee()));
                            tvDaiPrice.setText(MoneyFormatter.formatAmountSpan(AgentCollectionFee + contentBeanX.getAgentCollectionFee()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Posts the confirmed package. The count field is checked first: text that does not parse
     * counts as 0 and is rejected unless the minimum is also 0. PackageAmount carries only this
     * screen's boxes, while PrintPackageAmount carries the field text as typed.
     */
    private void submitData() {
        int count = 0;
        try {
            count = Integer.parseInt(etCount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (count < (boxList.size() + hasPackageAmount)) {
            showToast("箱数不能小于实际装箱数", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("IsDeleteEmptyBox", IsDeleteEmptyBox);
        map.put("ParentMerchantId", ParentMerchantId);
        // Id is packageId, so 0 creates a new package and a nonzero value updates the one being
        // edited.
        map.put("Id", packageId);
        map.put("PackageUser", CreateUser);
        map.put("BoxIndexList", boxList);
        map.put("MerchantId", MerchantId);
        map.put("AssociatecompanyId", AssCompanyId);
        map.put("Remark", edRemark.getText().toString().trim());
        map.put("DistributionType", DistributionType);
        map.put("OrderSourceType", OrderSourceType);
        map.put("ShelfNumber", DeliveryShelfId);
        map.put("PackagePointId", WarehouseId);
        map.put("SourceType", SourceType);
        map.put("PackageAmount", boxList.size());
        map.put("PrintPackageAmount", etCount.getText().toString());
        map.put("ReportHeaderId", ReportHeaderId);
        map.put("PrintTemplateId", PrintTemplateId);
        map.put("PrintTemplateName", PrintTemplateName);
        map.put("PrintTemplateFile", PrintTemplateFile);
        map.put("ReceiveAssociatecompanyId", ReceiveAssociatecompanyId);
        map.put("IsDropShipping", IsDropShipping);
        // This request is wrapped with wrapWithHeader and sent through the initApiPc client,
        // unlike initData and the print-task requests, which use initApi without the wrapper.
        Call<PackageCreateNewVO> call = initApiPc(ErpApi.class).businessBoxPackageOver(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PackageCreateNewVO>() {
            @Override
            public void onResponse(Call<PackageCreateNewVO> call, Response<PackageCreateNewVO> response) {
                // Continues only when the HTTP call succeeded, the status is "1" and content is
                // present. For a non-2xx reply Retrofit leaves body() null, so the else branch
                // then shows nothing.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        showToast("确认成功", true);
                        submitSuccess(response.body().getContent());
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageCreateNewVO> call, Throwable t) {
                // Only transport failures reach here; rejected replies are handled in onResponse.
                showToast("打包单确认失败", false);
            }
        });
    }

    private void submitDataNew() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageUser", CreateUser);
        map.put("BoxIndexList", boxList);
        map.put("MerchantId", MerchantId);
        map.put("AssociatecompanyId", AssCompanyId);
        map.put("Remark", edRemark.getText().toString().trim());
        map.put("DistributionType", DistributionType);
        map.put("OrderSourceType", OrderSourceType);
        map.put("PackagePointId", WarehouseId);
        map.put("SourceType", SourceType);
        map.put("PackageAmount", boxList.size());
        map.put("PrintPackageAmount", boxList.size());
        map.put("ReportHeaderId", ReportHeaderId);
        Call<PackageCreateNewVO> call = initApiPc(ErpApi.class).businessNewBoxPackageOver(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PackageCreateNewVO>() {
            @Override
            public void onResponse(Call<PackageCreateNewVO> call, Response<PackageCreateNewVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        showToast("打包单确认成功", true);
                        submitSuccess(response.body().getContent());
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageCreateNewVO> call, Throwable t) {
                showToast("打包单确认失败", false);
            }
        });
    }

    /**
     * Number of labels to print, taken from the submit reply. The handler's CONN_PRINTER branch
     * reads this field because the pool task cannot pass it along.
     */
    int PrintPackageAmount;

    /**
     * Stores the server's package id and label count first, because every print request below
     * reads them. It then issues the print jobs for the ticked options, saves the tick states for
     * the next visit and opens the detail screen with request code 200.
     */
    private void submitSuccess(PackageCreateNewVO.ContentBean content) {
        packageId = content.getPackageId();
        PrintPackageAmount = content.getPrintPackageAmount();
        if (cbChuku.isChecked()) {
            chukudan();
        }
        if (cbZhuangxiang.isChecked()) {
            zhuangxiangdan();
        }
        if (cbHuotie.isChecked()) {
            printerOrder(String.valueOf(PrintPackageAmount));
        }
        LoginUtil.isPrintSent(cbChuku.isChecked());
        LoginUtil.isPrintPackage(cbZhuangxiang.isChecked());
        LoginUtil.isPrintDelivery(cbHuotie.isChecked());
        // onActivityResult finishes this screen when the detail screen returns, whatever its
        // result code.
        Intent intent = new Intent(PackageCreateSendActivity.this, PackageDetailV2Activity.class);
            intent.putExtra("ParentMerchantId", ParentMerchantId);
            intent.putExtra("packageId", packageId);
        intent.putExtra("merchantId", (int) MerchantId);
        intent.putExtra("warehouseId", (int) WarehouseId);
        startActivityForResult(intent, 200);
    }

    /**
     * Queues a remote print of the packing list on every selected order printer, using the
     * server's package id and the chosen report header. A status of "1" returns silently; any
     * other reply with a body shows its message, and failures are ignored.
     */
    private void zhuangxiangdan() {
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(PackageCreateSendActivity.this);
        if (printerListBeans == null) {
            showToast("请先配置打印服务站", false);
            return;
        }
        for (int i = 0; i < printerListBeans.size(); i++) {
            if (printerListBeans.get(i).isSelect()) {
                ids.add(printerListBeans.get(i).getId());
            }
        }
        if (ids.size() == 0) {
            showToast("请先配置打印服务站", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", MerchantId);
        map.put("PrintServerIds", ids);
        map.put("PrintType", "D108001");
        map.put("BusinessType", "D076008");
        map.put("BusinessId", packageId);
        map.put("ReportHeaderId", ReportHeaderId);
        final Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        return;
                    }
                }
                if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Chooses between Bluetooth label printing and print-station tags. If Bluetooth is off, it
     * clears the saved printer state and MAC and sends the tags to the print station instead.
     * Otherwise a pool task checks printer slot id. A missing or disconnected printer posts
     * CONN_PRINTER, which falls back to the print station; a TSC-mode printer fetches label data
     * on the UI thread; any other mode posts PRINTER_COMMAND_ERROR.
     */
    private void printerOrder(String PrintPackageAmount) {
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(PackageCreateSendActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    ids.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(PackageCreateSendActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (ids.size() == 0) {
            if (!LoginUtil.getPrinterState(PackageCreateSendActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printerOrderByPrintStation(PrintPackageAmount);
            return;
        }
        // The task runs off the main thread, which is why its results go through runOnUiThread or
        // handler instead of touching views directly.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                //判断打印机指令
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            printOrderByGetOrderInfo(PrintPackageAmount);
                        }
                    });
                } else {
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
    }

    /**
     * Built during field initialisation on the main thread, so handleMessage runs there and may
     * show toasts and start requests.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // Uses the PrintPackageAmount field set in submitSuccess rather than the
                    // argument printerOrder received.
                    printerOrderByPrintStation(String.valueOf(PrintPackageAmount));
                    break;
            }
        }
    };
    /**
     * Index into DeviceConnFactoryManager's manager array; nothing shown here changes it, so
     * printing uses slot 0.
     */
    private int id=0;

    /**
     * Fetches label data for the package and prints one Bluetooth label per box. Drop-shipped
     * packages and packages with a logistics tracking order are refused with a toast. Each label
     * number is "total-index", so 3 boxes give 3-1, 3-2 and 3-3. A non-empty transport name is
     * appended in brackets to the logistics name.
     */
    private void printOrderByGetOrderInfo(String PrintPackageAmount) {
        ErpApi apiMobileV2 = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", MerchantId);
        map.put("BusinessId", packageId);
        Call<PackagePrintInfoVO> call = apiMobileV2.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        PackagePrintInfoVO.ContentBean content = response.body().getContent();
                        if (content != null) {
                            if (content.isDropShipping()) {
                                showToast("代发货配件不可蓝牙打印发货贴", false);
                            } else {
                                if (content.isHaveLogisticsTrackingOrder()) {
                                    showToast("线上订单不可蓝牙打印发货贴", false);
                                } else {
                                    if (content.getPackageBoxList() != null) {
                                        String logis_name = content.getLogisticsName();
                                        if (!TextUtils.isEmpty(content.getTransportName()))
                                            logis_name += "[" + content.getTransportName() + "]";
                                        // The QR content joins a fixed prefix with the box's
                                        // package id, its box number and the parent merchant id as
                                        // key=value pairs.
                                        for (int i = 0; i < content.getPackageBoxList().size(); i++) {
                                            sendLabel(content.getReportPrintName(), content.getReportOperatingrange(),
                                                    content.getAssCompanyName(), content.getContactPhone(),
                                                    content.getLogisticsReceive(),
                                                    content.getPackageBoxList().size() + "-" + (i + 1), content.getCollectionFee(),
                                                    content.getLogisticsFeePaymentType(),
                                                    content.getLogisticsSend(), content.getLogisticsPhone(), logis_name,
                                                    content.getReportPhone(), content.getPackageTime(), content.getPackageRemark(),
                                                    "SCD3&pi=" + content.getPackageBoxList().get(i).getPackageId() + "&bn=" + content.getPackageBoxList().get(i).getBoxNumber() + "&pmch=" + ParentMerchantId,
                                                    content.getPackageUser(), content.getSalesMan());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {
            }
        });
    }

    /**
     * Queues tag printing on the print station for the tag printer ids that PrinterSelector
     * returns for this merchant; it stops with a toast when there are none. The tag numbers follow
     * "amount-index", so an amount of 3 gives 3-1, 3-2 and 3-3, and 0 gives an empty list. A
     * status of "1" returns silently, and other replies show their message.
     */
    private void printerOrderByPrintStation(String PrintPackageAmount) {
        List<Integer> ids = new ArrayList<>();
        List<String> displayNumbers = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();

        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(PackageCreateSendActivity.this);
        if (printerListBeans != null) {
            ids.addAll(PrinterSelector.getSelectedPrinterIds(printerListBeans, MerchantId));
            if (ids.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        map.put("PrintServerIds", ids);
        // PrintPackageAmount comes from String.valueOf on an int, so parseInt gets numeric text
        // here.
        Integer amount = Integer.parseInt(PrintPackageAmount);
        map.put("PrintAmount", amount);
        for (int i = 0; i < amount; i++) {
            displayNumbers.add(PrintPackageAmount + "-" + (i + 1));
        }
        map.put("TagNumber", displayNumbers);
        map.put("PrintType", "D108002");
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", MerchantId);
        map.put("BusinessType", "D076009");
        map.put("BusinessId", packageId);
        map.put("ReportId", ReportHeaderId);
        final Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        return;
                    }
                }
                if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Builds one label as a command buffer and writes it straight to printer slot id. The setup
     * adds tear-off, a gap, a print direction, status query, origin and a clear. When the saved
     * delivery template is "80", the small layout is drawn, which takes no QR content; any other
     * value draws the full sheet with the QR code. Print, sound and drawer commands follow.
     */
    private void sendLabel(String reportPrintName, String reportOperatingrange, String assName,
                          String assPhone, String logisReceive, String NumberCount, String collectionFee, String billingType,
                          String logisSend, String sendPhone, String logisName, String billingPhone,
                          String billingTime, String billingRemark, String qrcodeContent, String packageUser, String salesman) {
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addGap(2);
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);
        labelCommand.addCls();
        if (LoginUtil.getPrinterTemplateDelivery(PackageCreateSendActivity.this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(labelCommand, reportPrintName, reportOperatingrange, assName,
                    assPhone, logisReceive, NumberCount, collectionFee, billingType,
                    logisSend, sendPhone, logisName, billingPhone,
                    billingTime, billingRemark, packageUser, salesman);
        } else {
            LabelPrintHelper.drawPackageSheet(labelCommand, reportPrintName, reportOperatingrange, assName,
                    assPhone, logisReceive, NumberCount, collectionFee, billingType,
                    logisSend, sendPhone, logisName, billingPhone,
                    billingTime, billingRemark, qrcodeContent, packageUser, salesman);
        }
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);
        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // getCommand collects everything added above into the byte vector that is sent in one
        // write.
        Vector<Byte> datas = labelCommand.getCommand();
        // The slot is checked only after the command is built; an empty slot shows a toast and
        // nothing is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Queues a remote print of the outbound slip on the selected order printers. It uses the same
     * flow as zhuangxiangdan but with its own print and business type codes and an added
     * BusinessPrintType field.
     */
    private void chukudan() {
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(PackageCreateSendActivity.this);
        if (printerListBeans == null) {
            showToast("请先配置打印服务站", false);
            return;
        }
        for (int i = 0; i < printerListBeans.size(); i++) {
            if (printerListBeans.get(i).isSelect()) {
                ids.add(printerListBeans.get(i).getId());
            }
        }
        if (ids.size() == 0) {
            showToast("请先配置打印服务站", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", MerchantId);
        map.put("PrintServerIds", ids);
        map.put("PrintType", "D108005");
        map.put("BusinessType", "D076020");
        map.put("BusinessPrintType", "D076020");
        map.put("BusinessId", packageId);
        map.put("ReportHeaderId", ReportHeaderId);
        final Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        return;
                    }
                }
                if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 returns the picked sender; a cancel or null data keeps the current sender.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK && data != null) {
                String name = data.getStringExtra("name");
                CreateUser = data.getIntExtra("id", 0);
                tvWuliuCompany.setText(name);
            }
        }
        // Any return from the detail screen finishes this activity, and the caller receives
        // RESULT_OK.
        if (requestCode == 200) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Identifies which selector the shared popup serves; only the value 4 (report header) is set
     * or handled here.
     */
    private int popuTag;

    /**
     * Shows the choices in list as a dropdown under the anchor and as wide as it. The window is
     * focusable, with outside touches enabled and a transparent background, so a tap outside
     * dismisses it. The arrow icon switches to the expanded one while the popup is open and back
     * on dismiss. The window is created only when popupWindow is null.
     */
    private void showPopuWindow(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = inflate.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, this.list);
        listview_popuwindow.setAdapter(adapter);
        // A window that already exists would keep its original content, so the tvReportHead
        // handler resets popupWindow to null to get one showing the newly inflated list.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(inflate, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置点击PopupWindow消失
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // 设置背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 4) {
            tvReportHead.setCompoundDrawables(null, null, drawable, null);
        }
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 4) {
                    tvReportHead.setText(list.get(position));
                    // The same position indexes printTemplate because list was built from it in
                    // order just before the popup opened.
                    ReportHeaderId = printTemplate.get(position).getReportHeadId();
                    PrintTemplateId = printTemplate.get(position).getPrintTemplateId();
                    PrintTemplateName = printTemplate.get(position).getPrintTemplateName();
                    PrintTemplateFile = printTemplate.get(position).getPrintTemplateFile();
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 4) {
                    tvReportHead.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Shows one display name per row from the list it is given. getItem and getItemId both return
     * the position, so the click handler reads the outer list directly. getView inflates a new row
     * on every call.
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
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = convertView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Replaces printTemplate with the server's list and settles the selection. If both ids are 0,
     * the first entry is taken. If both are set, the entry matching both ids is taken, or the
     * first one if none matches. If only the header is set, the first entry with that header
     * supplies the template, or the first entry if none has it. A header of 0 with a template set
     * leaves the selection unchanged. Example: header 7, template 0 and entries (5,1), (7,2),
     * (7,3) give (7,2).
     */
    private void getPrintTemplateAndReport(boolean stage) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("AssCompanyId", AssCompanyId);
        map.put("UserId", LoginUtil.getUserId(this));
        map.put("PrintType", "D076009");
        Call<ReportAndTemplateListVO> call = initApiPc(ErpApi.class).getReportAndPrintTemplateList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<ReportAndTemplateListVO>() {
            @Override
            public void onResponse(Call<ReportAndTemplateListVO> call, Response<ReportAndTemplateListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<ReportAndTemplateListVO.Content> contents = response.body().getContent();
                    // The list is cleared before the content check, so an empty or null reply
                    // leaves printTemplate empty and tvReportHead taps then open nothing.
                    printTemplate.clear();
                    if (contents != null && !contents.isEmpty()) {
                        printTemplate.addAll(contents);
                        if (ReportHeaderId == 0 && PrintTemplateId == 0) {
                            ReportHeaderId = contents.get(0).getReportHeadId();
                            PrintTemplateId = contents.get(0).getPrintTemplateId();
                            PrintTemplateName = contents.get(0).getPrintTemplateName();
                            PrintTemplateFile = contents.get(0).getPrintTemplateFile();
                            tvReportHead.setText(contents.get(0).getDisplayTemplateName());
                        } else if (ReportHeaderId != 0 && PrintTemplateId != 0) {
                            for (int j = 0; j < printTemplate.size(); j++) {
                                if (ReportHeaderId == printTemplate.get(j).getReportHeadId() && PrintTemplateId == printTemplate.get(j).getPrintTemplateId()) {
                                    tvReportHead.setText(contents.get(j).getDisplayTemplateName());
                                    // Returning here skips the fallback to the first entry once a
                                    // match has been labelled.
                                    return;
                                }
                            }
                            ReportHeaderId = contents.get(0).getReportHeadId();
                            PrintTemplateId = contents.get(0).getPrintTemplateId();
                            PrintTemplateName = contents.get(0).getPrintTemplateName();
                            PrintTemplateFile = contents.get(0).getPrintTemplateFile();
                            tvReportHead.setText(contents.get(0).getDisplayTemplateName());
                        } else if (ReportHeaderId != 0 && PrintTemplateId == 0) {
                            for (int j = 0; j < printTemplate.size(); j++) {
                                if (ReportHeaderId == printTemplate.get(j).getReportHeadId()) {
                                    PrintTemplateId = contents.get(j).getPrintTemplateId();
                                    PrintTemplateName = contents.get(j).getPrintTemplateName();
                                    PrintTemplateFile = contents.get(j).getPrintTemplateFile();
                                    tvReportHead.setText(contents.get(j).getDisplayTemplateName());
                                    return;
                                }
                            }
                            ReportHeaderId = contents.get(0).getReportHeadId();
                            PrintTemplateId = contents.get(0).getPrintTemplateId();
                            PrintTemplateName = contents.get(0).getPrintTemplateName();
                            PrintTemplateFile = contents.get(0).getPrintTemplateFile();
                            tvReportHead.setText(contents.get(0).getDisplayTemplateName());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportAndTemplateListVO> call, Throwable t) {

            }
        });
    }
}
