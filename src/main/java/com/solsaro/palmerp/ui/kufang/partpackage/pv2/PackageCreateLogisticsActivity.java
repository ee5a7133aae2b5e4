/*
 * Collects the shipping details for a set of packed boxes and submits them, then optionally queues
 * prints. Those details are the receiver, logistics company, route schedule, fee payment type,
 * print header and printed box count. Caller data arrives as Intent extras read in initUI. For a
 * new package (packageId 0) the extras are shown directly. Otherwise initData loads the stored
 * header and adds its counts and fees to the ones passed in. Asynchronous Retrofit calls fill the
 * fields, and the dropdowns share one popup whose items sit in `list` and whose owner is named by
 * `popuTag`. Pressing the package button runs validation, then getDefaultConfig, submitData and
 * submitSuccess, which queues prints and opens the package detail screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListTransportActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.MasterPorterListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.ModificationMasterPorterActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.GetCreditBalanceVO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageCreateNewVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.ReportAndTemplateListVO;
import com.solsaro.palmerp.vo.UserConfigListVO;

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

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

/**
 * 创建物流信息
 */
public class PackageCreateLogisticsActivity extends BaseActivity {

    /**
     * When checked at submit time, submitSuccess calls chukudan to queue a remote print task; its
     * state is restored from LoginUtil at the end of initUI and saved back after a successful
     * submit.
     */
    @BindView(R.id.cb_chuku)
    CheckBox cbChuku;
    /**
     * When checked, submitSuccess calls zhuangxiangdan to queue a remote print of the package
     * sheet; its state is persisted the same way as cbChuku.
     */
    @BindView(R.id.cb_zhuangxiang)
    CheckBox cbZhuangxiang;
    /**
     * When checked, submitSuccess calls printerOrder, which prints labels over a connected
     * Bluetooth printer or hands the job to a print station.
     */
    @BindView(R.id.cb_huotie)
    CheckBox cbHuotie;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Visible only while the contact field has text, as kept by the watcher in initUI; tapping it
     * empties the field.
     */
    @BindView(R.id.iv_del_logistics_contract)
    ImageView ivDelLogisticsContract;
    @BindView(R.id.tv_distribution)
    TextView tvDistribution;
    /**
     * Shows the receiver as "name,phone"; tapping it opens MasterPorterListActivity with request
     * code 101, unless it was disabled for SourceType "D085011".
     */
    @BindView(R.id.tv_salesman_name)
    TextView tvSalesmanName;
    /**
     * Opens ModificationMasterPorterActivity with request code 103 to edit or add a receiver;
     * hidden for SourceType "D085011" and for shared warehouses.
     */
    @BindView(R.id.iv_modification_master)
    ImageView ivModificationMaster;
    @BindView(R.id.rlly_jiehuoren)
    RelativeLayout rllyJiehuoren;
    /**
     * Hidden in initUI, but initData and the new-package branch still write the box total into it.
     */
    @BindView(R.id.tv_box_num)
    TextView tvBoxNum;
    /**
     * Tapping this row opens the logistics company picker with request code 100; the result resets
     * the route schedule in onActivityResult.
     */
    @BindView(R.id.rlly_wuliu_company)
    RelativeLayout rllyWuliuCompany;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    /**
     * Rebuilt on every showPopuWindow call over the shared `list`, so the popup always shows
     * whatever the last selector put into that list.
     */
    private LitviewAdapter adapter;
    /**
     * Printable box count returned by the submit call; submitSuccess passes it to printerOrder as
     * the label count, and the handler's fallback path reads it again.
     */
    int PrintPackageAmount;
    /**
     * Tapping this row loads the route schedules and opens them as a popup with popuTag 1, but
     * only after a receiver and a logistics company are chosen.
     */
    @BindView(R.id.lly_luxian)
    LinearLayout llyLuxian;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_package)
    TextView tvPackage;
    @BindView(R.id.ll_report_head)
    LinearLayout llReportHead;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.ll_edit_f_layout)
    LinearLayout llEditFLayout;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_delivery_id)
    TextView tvDeliveryId;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_ass_package_num)
    TextView tvAssPackageNum;
    /**
     * Shows inputNum from the caller; in edit mode initData adds the part amount already stored on
     * the package.
     */
    @BindView(R.id.tv_ass_package_intput_num)
    TextView tvAssPackageIntputNum;
    @BindView(R.id.et_logistics_contract)
    EditText etLogisticsContract;
    @BindView(R.id.tv_wuliu_company)
    TextView tvWuliuCompany;
    /**
     * Arrow icon beside the route row; showPopuWindow swaps it to the expanded icon for popuTag 1
     * and the dismiss listener swaps it back.
     */
    @BindView(R.id.iv_window_img)
    ImageView ivWindowImg;
    @BindView(R.id.tv_collect_man_show)
    TextView tvCollectManShow;
    @BindView(R.id.tv_remark_show)
    TextView tvRemarkShow;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.tv_logistics_contract_phone)
    TextView tvLogisticsContractPhone;
    @BindView(R.id.tv_luxian)
    TextView tvLuxian;
    @BindView(R.id.tv_print_show)
    TextView tvPrintShow;
    @BindView(R.id.iv_count_minus)
    ImageView ivCountMinus;
    @BindView(R.id.iv_count_add)
    ImageView ivCountAdd;
    /**
     * Number of boxes to print. The add button and the text watcher cap it at 1000. The minus
     * button and submitData reject values below boxList.size() plus hasPackageAmount.
     */
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_balance_price)
    TextView tvBalancePrice;
    @BindView(R.id.tv_overdue_price)
    TextView tvOverduePrice;
    @BindView(R.id.tv_ying_price)
    TextView tvYingPrice;
    @BindView(R.id.tv_tuo_price)
    TextView tvTuoPrice;
    @BindView(R.id.tv_dai_price)
    TextView tvDaiPrice;
    @BindView(R.id.tv_report_head)
    TextView tvReportHead;
    @BindView(R.id.ll_edit_layout)
    LinearLayout llEditLayout;
    /**
     * Each selector sets this to null before calling showPopuWindow, so a fresh PopupWindow is
     * built around the list it has just filled.
     */
    private PopupWindow popupWindow;
    /**
     * Names the selector that owns the open popup: 1 route schedule, 2 fee payment type, 4 print
     * header, 3 does nothing. showPopuWindow reads it for the icon swap, the item click and the
     * dismiss, so it must be set before the popup is shown.
     */
    private int popuTag;
    /**
     * 0 means a new package, which chooses the title and whether initData runs. After a successful
     * submit it is replaced by the server's id, which the print calls send as BusinessId.
     */
    private long packageId;

    /**
     * Payment type code sent with the submit; mapped to a label in initUI and initData, and set
     * from the popup position in showPopuWindow, where the blank first entry stores an empty
     * string.
     */
    private String LogisticsFeePaymentType;
    /**
     * Fee for the boxes handled on this screen; in edit mode initData adds the stored package fee
     * only for display, and the field itself is not changed.
     */
    private double PackageTotalFee;
    /**
     * Besides display, getDefaultConfig uses a value above 0 to decide whether the credit balance
     * rule can block the submit.
     */
    private double ConfirmCollectionFee;
    private double AgentCollectionFee;
    /**
     * "D085002" switches route lookups to initByPartDataOnline and changes how route popup
     * positions map to schedules; it is compared with equals, so the caller is expected to pass
     * it.
     */
    private String SourceType;
    /**
     * 0 means no company chosen; the package button and the route row both refuse to continue
     * while it is 0, and every change to it triggers a fresh credit balance lookup.
     */
    private long LogisticsId;
    /**
     * 0 means no receiver chosen; getReceiveList(0) then adopts the first receiver the server
     * returns.
     */
    private long ReceiveUser;
    /**
     * Together with logisticsScheduleid it identifies the chosen schedule; both go back to 0 when
     * the company or receiver changes, and a pair of zeros means no schedule.
     */
    private long LogisticsLineId;
    private int ParentMerchantId;
    private String banCiName;
    /**
     * Box indexes handed over by the caller; its size is the number of boxes in this submission
     * and is read without a null check in several places, so the caller must supply it.
     */
    private ArrayList<Integer> boxList;
    private long AssCompanyId;
    private String remark;
    private String OrderSourceType;
    private int DeliveryShelfId;
    private long WarehouseId;
    /**
     * When true and ReceiveAssociatecompanyId is non-zero, receiver lookups and edits use
     * ReceiveAssociatecompanyId instead of AssCompanyId.
     */
    private boolean IsDropShipping;
    private long ReceiveAssociatecompanyId;
    private String AssName;
    private String TransportName;
    private String TransportType;
    private String LogisticsName;
    private String LogisticsContact;
    private String LogisticsPhone;
    private String DistributionType;
    /**
     * PrintTemplateFile, PrintTemplateId, PrintTemplateName and ReportHeaderId travel together;
     * getPrintTemplateAndReport and the header popup set them from the same list entry, and
     * submitData sends them all.
     */
    private String PrintTemplateFile;
    private long PrintTemplateId;
    /**
     * Must be non-zero before the package button will submit; initData loads the stored value
     * first so getPrintTemplateAndReport can match it.
     */
    private long ReportHeaderId;
    private long MerchantId;

    /**
     * Header and template pairs from the server, in the same order as the names placed into `list`
     * for popuTag 4, so a popup position indexes straight into it.
     */
    private List<ReportAndTemplateListVO.Content> printTemplate = new ArrayList<>();

    private String PrintTemplateName;
    private String phoneNum;
    private String telphone;
    private String address;
    private String ProvinceCH;
    private String CityCH;
    private String DistrictCH;
    private int Province;
    private int City;
    private int District;
    /**
     * Always built as name + "," + phone; the edit-receiver button splits on the comma and reads
     * parts 0 and 1.
     */
    private String ReceiveUserName;
    private int inputNum;
    private boolean isChangeSettlementType = false;
    private long logisticsScheduleid;
    /**
     * Boxes already stored on the package, filled only by initData; it stays 0 for a new package
     * and raises the minimum box count.
     */
    private int hasPackageAmount = 0;
    private boolean IsDeleteEmptyBox;
    /**
     * Filled by getAccountObjectCreditBalance and read by getDefaultConfig; until that response
     * arrives both this and overdueCredit stay 0 and cannot block a submit.
     */
    private double creditBalance;
    private double overdueCredit;
    /**
     * Shared item list for every popup; each selector clears and refills it before showing the
     * popup, and the adapter holds this same list.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Schedules behind the route popup; for the offline list `list` has an extra blank first item,
     * so a popup position maps to contentBeans at position - 1.
     */
    private List<BanCiVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * True makes route responses only resolve or auto-pick a label; false makes them open the
     * route popup. The route row sets it false, and a new company result sets it back to true.
     */
    private boolean isInit = true;
    /**
     * Index into the DeviceConnFactoryManager array used for Bluetooth label printing; nothing in
     * this class reassigns it from 0.
     */
    private int id = 0;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * What values of Message handled by `handler`; the worker thread in printerOrder posts them.
     */
    private static final int PRINTER_COMMAND_ERROR = 8;
    private static final int CONN_PRINTER = 18;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_create_logistics);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // A schedule passed by the caller is resolved to its display name here; isInit is still
        // true, so the response labels the route row instead of opening a popup.
        if (LogisticsLineId != 0 && logisticsScheduleid != 0) {
            initByPartData();
        }
    }

    private void initUI() {
        // The third title-bar icon becomes a printer button that opens the Bluetooth device list,
        // where a label printer can be connected.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        // Pads the two field captions to a width of four characters so they line up with the other
        // captions.
        tvCollectManShow.setText(PartNumberFormatter.spreadCharacters("接货人",4));
        tvRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注",4));

        // Every extra defaults to 0, false or null when the caller omits it. A zero packageId
        // means a new package and decides the title and which loading branch runs further down.
        packageId = getIntent().getLongExtra("packageId", 0);
        if (packageId == 0) {
            titleNameText.setText("新建发货单");
        } else {
            titleNameText.setText("修改发货单");
        }
        IsDeleteEmptyBox = getIntent().getBooleanExtra("IsDeleteEmptyBox", false);
        LogisticsLineId = getIntent().getLongExtra("LogisticsLineId", 0);
        logisticsScheduleid = getIntent().getLongExtra("LogisticsScheduleId", 0);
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
        TransportName = getIntent().getStringExtra("TransportName");
        TransportType = getIntent().getStringExtra("TransportType");
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        LogisticsContact = getIntent().getStringExtra("LogisticsContact");
        LogisticsPhone = getIntent().getStringExtra("LogisticsPhone");
        DistributionType = getIntent().getStringExtra("DistributionType");

        AssName = getIntent().getStringExtra("AssName");
        inputNum = getIntent().getIntExtra("inputNum", 0);
        // Keeps the clear icon in step with the contact field, including text set by code from a
        // company pick or the loaded header.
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

        if (boxList != null) {
            for (int i = 0; i < boxList.size(); i++) {
                int index = boxList.get(i);
            }
        }
            // New or edited, the edit layout is shown and the box label is hidden; a
            // DeliveryShelfId of 0 shows "-", otherwise "#" plus the id, e.g. 12 gives "#12".
            tvBoxNum.setVisibility(View.GONE);
            llEditLayout.setVisibility(View.VISIBLE);
            tvAssName.setText(AssName);
            if (DeliveryShelfId == 0) {
                tvDeliveryId.setText("-");
            } else {
                tvDeliveryId.setText("#" + DeliveryShelfId);
            }
            // New package: the counts come only from the caller. For example 3 boxes and inputNum
            // 8 show 3 boxes, a count of 3 and 8 parts.
            if (packageId == 0) {
                tvBoxNum.setText((boxList.size()) + "箱");
                etCount.setText((boxList.size()) + "");
                tvAssPackageNum.setText((boxList.size()) + "");
                tvAssPackageIntputNum.setText(inputNum + "");
                // The transport name is appended in brackets only when a company name exists, e.g.
                // company "A" with transport "B" shows "A[B]"; with no company name the field
                // stays empty.
                String companyName = "";
                if (!TextUtils.isEmpty(LogisticsName)) {
                    companyName = companyName + LogisticsName;
                    if (!TextUtils.isEmpty(TransportName)) {
                        companyName = companyName + "[" + TransportName + "]";
                    }
                }
                tvWuliuCompany.setText(companyName);
                etLogisticsContract.setText(LogisticsContact);
                tvLogisticsContractPhone.setText(LogisticsPhone);
                // The receivable fee is shown only when the user holds this function permission,
                // otherwise "-"; the collection and agent fees are always shown.
                if (PermissionChecker.hasFunction10010907(this)) {
                    tvYingPrice.setText(MoneyFormatter.formatAmountSpan(PackageTotalFee));
                } else {
                    tvYingPrice.setText("-");
                }
                tvTuoPrice.setText(MoneyFormatter.formatAmountSpan(ConfirmCollectionFee));
                tvDaiPrice.setText(MoneyFormatter.formatAmountSpan(AgentCollectionFee));
                // Maps the five known payment codes to their labels in the same order as the
                // payment popup; any other or null code shows an empty label.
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

                // The credit lookup runs only when a company was passed in; a company chosen later
                // triggers it from onActivityResult.
                if (LogisticsId != 0) {
                    getAccountObjectCreditBalance(LogisticsId, "D073005");
                }

                // Online sources with a preset company fetch the schedule list now, so a schedule
                // can be auto-picked by the current hour before the user opens the route row.
                if (SourceType.equals("D085002")) {
                    if (LogisticsId != 0) {
                        initByPartDataOnline();
                    }
                }
                // Loads the header and template choices and, because ReportHeaderId and
                // PrintTemplateId may still be 0, lets the first entry become the default.
                getPrintTemplateAndReport(false);
                // With ReceiveUser 0 the first receiver of the company is adopted; with a preset
                // id only its details are filled in.
                getReceiveList(ReceiveUser);


            } else {
                // Edit mode: the stored header is loaded and its values are merged with the
                // caller's before the receiver, credit and template lookups run.
                initData();
            }
        // 数量加
        ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int count = Integer.parseInt(etCount.getText().toString());
                    if (count < 1000) {
                        etCount.setText((count + 1) + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 数量减
        ivCountMinus.setOnClickListener(new View.OnClickListener() {
            // The count may drop only while the result stays at or above the boxes actually
            // packed. For example, with 3 new and 2 stored boxes, 6 goes to 5 but 5 shows the
            // warning. It also never goes below 1.
            @Override
            public void onClick(View v) {
                try {
                    int count = Integer.parseInt(etCount.getText().toString());
                    if ((count - 1) >= boxList.size() + hasPackageAmount && count > 1) {
                        etCount.setText((count - 1) + "");
                    } else {
                        showToast("箱数不能小于实际装箱数", false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The listener is removed before setText and re-added afterwards, so the programmatic
        // change does not re-enter this watcher.
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing 1500 is rewritten to 1000 with the cursor at the end. Empty or
                // non-numeric text parses to 0 and is left as typed.
                int countNow = 0;
                try {
                    countNow = Integer.parseInt(etCount.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (countNow > 1000) {
                    etCount.removeTextChangedListener(this);
                    if (!TextUtils.isEmpty(etCount.getText().toString().trim())) {
                        etCount.setText(String.valueOf(1000));
                        etCount.setSelection(etCount.getText().toString().length());
                    }
                    etCount.addTextChangedListener(this);
                }
            }
        });

        // For this source type the receiver cannot be changed: the edit icon is hidden and the
        // name is greyed out and disabled.
        if (TextUtils.equals(SourceType, "D085011")) {
            ivModificationMaster.setVisibility(View.GONE);
            tvSalesmanName.setTextColor(getResources().getColor(R.color.color_aaaaaa));
            tvSalesmanName.setEnabled(false);
        }
        if (LoginUtil.getIsWarehouseShared()) {//共享仓库不能修改接车人
            ivModificationMaster.setVisibility(View.GONE);
        }
        // Picks the company whose receivers are listed, using the drop-shipping receiver company
        // when present; ids are narrowed to int for the extras.
        tvSalesmanName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PackageCreateLogisticsActivity.this, MasterPorterListActivity.class);
                if (IsDropShipping && ReceiveAssociatecompanyId != 0) {
                    intent.putExtra("AssCompanyId", (int) ReceiveAssociatecompanyId);
                } else {
                    intent.putExtra("AssCompanyId", (int) AssCompanyId);
                }
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                startActivityForResult(intent, 101);
            }
        });
        // The picker is opened in online mode for this merchant; its result is handled as request
        // code 100 in onActivityResult.
        rllyWuliuCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PackageCreateLogisticsActivity.this, DelivergoodsLogicListTransportActivity.class);
                intent.putExtra("IsOnlineOrder", 1);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("mchId", (int) MerchantId);
                startActivityForResult(intent, 100);
            }
        });
        // Receiver and company are checked first because both the online and the offline schedule
        // lookups need them. Setting isInit false makes the response open the popup.
        llyLuxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReceiveUser == 0) {
                    showToast("请选择接货人", false);
                    return;
                }
                if (LogisticsId == 0) {
                    showToast("请选择物流公司", false);
                    return;
                }
                if (SourceType.equals("D085002")) {
                    isInit = false;
                    initByPartDataOnline();
                } else {
                    isInit = false;
                    initByPartData();
                }
            }
        });
        // With a current receiver, its full record is passed so it can be edited. Otherwise only
        // the company is passed, which starts a new receiver. Either way the result returns as
        // request code 103.
        ivModificationMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = tvSalesmanName.getText().toString().trim();
                if (IsDropShipping && ReceiveAssociatecompanyId != 0) {
                    if (ReceiveUser != 0 && !TextUtils.isEmpty(name)) {
                        Intent intent = new Intent(PackageCreateLogisticsActivity.this, ModificationMasterPorterActivity.class);
                        intent.putExtra("id", (int) ReceiveUser);
                        // ReceiveUserName always contains a comma here, because every code path
                        // builds it as name + "," + phone.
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
                        Intent intent = new Intent(PackageCreateLogisticsActivity.this, ModificationMasterPorterActivity.class);
                        intent.putExtra("AssCompanyId", (int) ReceiveAssociatecompanyId);
                        startActivityForResult(intent, 103);
                    }
                } else {
                    if (ReceiveUser != 0 && !TextUtils.isEmpty(name)) {
                        Intent intent = new Intent(PackageCreateLogisticsActivity.this, ModificationMasterPorterActivity.class);
                        intent.putExtra("id", (int) ReceiveUser);
                        intent.putExtra("name", ReceiveUserName.split(",")[0]);
                        intent.putExtra("phoneNum", ReceiveUserName.split(",")[1]);
                        intent.putExtra("AssCompanyId", (int) AssCompanyId);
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
                        Intent intent = new Intent(PackageCreateLogisticsActivity.this, ModificationMasterPorterActivity.class);
                        intent.putExtra("AssCompanyId", (int) AssCompanyId);
                        startActivityForResult(intent, 103);
                    }
                }
            }
        });

        // The leading empty item lets the user clear the payment type; positions 0 to 5 here must
        // stay in step with the switch in showPopuWindow's item click.
        tvLogisticPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 2;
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
        // The header popup opens only after getPrintTemplateAndReport has filled printTemplate;
        // the names are added in the same order so the clicked position indexes that list.
        tvReportHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (printTemplate.size() > 0) {

                    popuTag = 4;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < printTemplate.size(); i++) {
                        ReportAndTemplateListVO.Content content = printTemplate.get(i);
                        list.add(content.getDisplayTemplateName());
                    }
                    showPopuWindow(tvReportHead);
                }
            }
        });
        // Validates before anything is sent. Sheet printing needs at least one selected print
        // station. Label printing needs a selected label station or a connected Bluetooth printer,
        // and also a Bluetooth adapter. Then a receiver, company and print header are required.
        // getDefaultConfig runs the credit check and submits.
        tvPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cbChuku.isChecked()) {
                    List<Integer> selectedPrinterIds = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeen = LoginUtil.getOrderPrinter(PackageCreateLogisticsActivity.this);
                    if (printerListBeen == null) {
                        showToast("请先配置打印服务站", false);
                        return;
                    }
                    for (int i = 0; i < printerListBeen.size(); i++) {
                        if (printerListBeen.get(i).isSelect()) {
                            selectedPrinterIds.add(printerListBeen.get(i).getId());
                        }
                    }
                    if (selectedPrinterIds.size() == 0) {
                        showToast("请先配置打印服务站", false);
                        return;
                    }
                }

                if (cbZhuangxiang.isChecked()) {
                    List<Integer> selectedPrinterIds = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeen = LoginUtil.getOrderPrinter(PackageCreateLogisticsActivity.this);
                    if (printerListBeen == null) {
                        showToast("请先配置打印服务站", false);
                        return;
                    }
                    for (int i = 0; i < printerListBeen.size(); i++) {
                        if (printerListBeen.get(i).isSelect()) {
                            selectedPrinterIds.add(printerListBeen.get(i).getId());
                        }
                    }
                    if (selectedPrinterIds.size() == 0) {
                        showToast("请先配置打印服务站", false);
                        return;
                    }
                }

                if (cbHuotie.isChecked()) {
                    List<Integer> selectedPrinterIds = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeen = LoginUtil.getTagPrinter(PackageCreateLogisticsActivity.this);
                    if (printerListBeen != null) {
                        for (int i = 0; i < printerListBeen.size(); i++) {
                            if (printerListBeen.get(i).isSelect()) {
                                selectedPrinterIds.add(printerListBeen.get(i).getId());
                            }
                        }
                    } else {
                        if (!LoginUtil.getPrinterState(PackageCreateLogisticsActivity.this)) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }

                    if (selectedPrinterIds.size() == 0) {
                        if (!LoginUtil.getPrinterState(PackageCreateLogisticsActivity.this)) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }


                    // Even when a print station is selected, label printing is refused on a device
                    // with no Bluetooth adapter.
                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter == null) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                if (ReceiveUser == 0) {
                    showToast("请选择接货人", false);
                    return;
                }
                if (LogisticsId == 0) {
                    showToast("请选择物流公司", false);
                    return;
                }
                if (ReportHeaderId == 0) {
                    showToast("请选择打印表头", false);
                    return;
                }
                getDefaultConfig();
            }
        });
        // Restores the three print choices saved by the last successful submit.
        cbChuku.setChecked(LoginUtil.getPrintSent());
        cbZhuangxiang.setChecked(LoginUtil.getPrintPackage());
        cbHuotie.setChecked(LoginUtil.getPrintDelivery());
    }

    // 打印出库单
    private void chukudan() {
        // Needs the package id from a successful submit, since it is sent as BusinessId. It
        // returns with a toast when no order print station is selected. A successful response does
        // nothing further, and a network failure is silent.
        List<Integer> selectedPrinterIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeen = LoginUtil.getOrderPrinter(this);
        if (printerListBeen != null) {
            for (int i = 0; i < printerListBeen.size(); i++) {
                if (printerListBeen.get(i).isSelect()) {
                    selectedPrinterIds.add(printerListBeen.get(i).getId());
                }
            }
            if (selectedPrinterIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        // The request carries the merchant pair, the selected station ids, the fixed print and
        // business type codes, the package and the chosen header.
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", MerchantId);
        params.put("PrintServerIds", selectedPrinterIds);
        params.put("PrintType", "D108005");
        params.put("BusinessType", "D076020");
        params.put("BusinessPrintType", "D076020");
        params.put("BusinessId", packageId);
        params.put("ReportHeaderId", ReportHeaderId);
        Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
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
     * Loads the credit figures for one account object, here the logistics company. It shows the
     * credit limit, the balance and the overdue amount. A credit limit of 0 shows "-" for the
     * balance. The balance and overdue amount are kept for the submit check in getDefaultConfig.
     */
    private void getAccountObjectCreditBalance(Object AccountObjectId, String AccountObjectType) {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("AccountObjectId", AccountObjectId);
        params.put("AccountObjectType", AccountObjectType);
        params.put("MerchantId", MerchantId);
        Call<GetCreditBalanceVO> call = initApiPc(PartWarehouseApi.class).getAccountObjectCreditBalance(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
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

    //打印模板
    private void getPrintTemplateAndReport(final boolean isPrint) {
        // Loads the header and template pairs for this company and user, then resolves the current
        // choice. With no ids set, the first entry is taken. With both ids set, the matching pair
        // is kept, falling back to the first entry. With only a header set, that header's first
        // template is taken, e.g. header 5 over [(3,10),(5,11)] picks template 11.
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("MerchantId", MerchantId);
        params.put("AssCompanyId", AssCompanyId);
        params.put("UserId", LoginUtil.getUserId(this));
        params.put("PrintType", "D076009");
        Call<ReportAndTemplateListVO> svo = initApiPc(ErpApi.class).getReportAndPrintTemplateList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, svo, new Callback<ReportAndTemplateListVO>() {
            @Override
            public void onResponse(Call<ReportAndTemplateListVO> call, Response<ReportAndTemplateListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<ReportAndTemplateListVO.Content> content = response.body().getContent();

                    // The list is cleared before refilling, so a failed status keeps the old
                    // entries but an empty response leaves the header popup with nothing to show.
                    printTemplate.clear();
                    if (content != null && content.size() > 0) {
                        printTemplate.addAll(content);
                        if (ReportHeaderId == 0 && PrintTemplateId == 0) {
                            ReportHeaderId = content.get(0).getReportHeadId();
                            PrintTemplateId = content.get(0).getPrintTemplateId();
                            PrintTemplateName = content.get(0).getPrintTemplateName();
                            PrintTemplateFile = content.get(0).getPrintTemplateFile();
                            tvReportHead.setText(content.get(0).getDisplayTemplateName());
                        } else if (ReportHeaderId != 0 && PrintTemplateId != 0) {
                            for (int i = 0; i < printTemplate.size(); i++) {
                                if (ReportHeaderId == printTemplate.get(i).getReportHeadId()
                                        && PrintTemplateId == printTemplate.get(i).getPrintTemplateId()) {
                                    tvReportHead.setText(content.get(i).getDisplayTemplateName());
                                    // return leaves the callback once a stored pair is found, so
                                    // the fallback to the first entry below runs only when nothing
                                    // matched.
                                    return;
                                }
                            }
                            ReportHeaderId = content.get(0).getReportHeadId();
                            PrintTemplateId = content.get(0).getPrintTemplateId();
                            PrintTemplateName = content.get(0).getPrintTemplateName();
                            PrintTemplateFile = content.get(0).getPrintTemplateFile();
                            tvReportHead.setText(content.get(0).getDisplayTemplateName());
                        } else if (ReportHeaderId != 0 && PrintTemplateId == 0) {
                            for (int i = 0; i < printTemplate.size(); i++) {
                                if (ReportHeaderId == printTemplate.get(i).getReportHeadId()) {
                                    PrintTemplateId = content.get(i).getPrintTemplateId();
                                    PrintTemplateName = content.get(i).getPrintTemplateName();
                                    PrintTemplateFile = content.get(i).getPrintTemplateFile();
                                    tvReportHead.setText(content.get(i).getDisplayTemplateName());
                                    return;
                                }
                            }
                            ReportHeaderId = content.get(0).getReportHeadId();
                            PrintTemplateId = content.get(0).getPrintTemplateId();
                            PrintTemplateName = content.get(0).getPrintTemplateName();
                            PrintTemplateFile = content.get(0).getPrintTemplateFile();
                            tvReportHead.setText(content.get(0).getDisplayTemplateName());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportAndTemplateListVO> call, Throwable t) {

            }
        });
    }


    // 获取接货人列表
    private void getReceiveList(final long id) {
        // Receivers belong to the drop-shipping receiver company when one is set, otherwise to the
        // sending company, matching the choice made by the receiver picker.
        long associatecompanyId = 0;
        if (IsDropShipping && ReceiveAssociatecompanyId != 0) {
            associatecompanyId = ReceiveAssociatecompanyId;
        } else {
            associatecompanyId = AssCompanyId;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("AssCompanyId", associatecompanyId);
        params.put("ParentMerchantId", ParentMerchantId);
        Call<MasterPorterVO> call = initApi(ErpApi.class).getAssCompanyReceiveInfoList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<MasterPorterVO>() {
            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MasterPorterVO.ContentBean> content = response.body().getContent();
                    // With id 0 the first receiver becomes the selection, including ReceiveUser.
                    // With a given id, only the matching entry fills the name and address fields
                    // and ReceiveUser is left as it was. No match changes nothing.
                    if (id == 0) {
                        if (content == null) {
                        } else if (content.size() == 0) {
                        } else {
                            ReceiveUserName = content.get(0).getReceivingPerson() + "," + content.get(0).getHandPhone();
                            tvSalesmanName.setText(ReceiveUserName);
                            ReceiveUser = content.get(0).getReceiveUserId();
                            phoneNum = content.get(0).getHandPhone();
                            telphone = content.get(0).getTelePhone();
                            address = content.get(0).getAddress();
                            ProvinceCH = content.get(0).getProvinceCH();
                            CityCH = content.get(0).getCityCH();
                            DistrictCH = content.get(0).getDistrictCH();
                            Province = content.get(0).getProvince();
                            City = content.get(0).getCity();
                            District = content.get(0).getDistrict();
                            remark = content.get(0).getRemark();
                        }
                    } else {
                        for (int i = 0; i < content.size(); i++) {
                            if (content.get(i).getReceiveUserId() == id) {
                                ReceiveUserName = content.get(i).getReceivingPerson() + "," + content.get(i).getHandPhone();
                                tvSalesmanName.setText(ReceiveUserName);
                                phoneNum = content.get(i).getHandPhone();
                                telphone = content.get(i).getTelePhone();
                                address = content.get(i).getAddress();
                                ProvinceCH = content.get(i).getProvinceCH();
                                CityCH = content.get(i).getCityCH();
                                DistrictCH = content.get(i).getDistrictCH();
                                Province = content.get(i).getProvince();
                                City = content.get(i).getCity();
                                District = content.get(i).getDistrict();
                                remark = content.get(i).getRemark();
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
     * Fetches the offline schedules for the chosen company, receiver and package point. On the
     * initial pass it only resolves the label of the preset line and schedule, and if none match
     * the previous banCiName is shown. Otherwise it fills the popup with a blank first item
     * meaning no schedule.
     */
    private void initByPartData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("LogisticsId", LogisticsId);
        params.put("ReceiveUserId", ReceiveUser);
        params.put("PackagePointId", WarehouseId);
        Call<BanCiVO> call = initApi(ErpApi.class).getLogisticsLineInfoListByReceiveUser(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(false, call, new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null) {
                        return;
                    }
                    List<BanCiVO.ContentBean> content = response.body().getContent();
                    if (isInit) {
                        if (LogisticsLineId != 0 && logisticsScheduleid != 0) {
                            for (int j = 0; j < content.size(); j++) {
                                BanCiVO.ContentBean contentBean = content.get(j);
                                if (LogisticsLineId == contentBean.getLogisticsLineId()
                                        && logisticsScheduleid == contentBean.getLogisticsScheduleId()) {
                                    banCiName = contentBean.getLogisticsLineScheduleName();
                                    break;
                                }
                            }
                            tvLuxian.setText(banCiName);
                        }
                    } else {
                        list.clear();
                        // This blank item shifts every schedule one position down, which the popup
                        // click undoes with position - 1.
                        list.add(" ");
                        popuTag = 1;
                        contentBeans.clear();
                        contentBeans.addAll(content);
                        for (int i = 0; i < content.size(); i++) {
                            BanCiVO.ContentBean content1 = content.get(i);
                            list.add(content1.getLogisticsLineScheduleName());
                        }
                        popupWindow = null;
                        showPopuWindow(llyLuxian);
                    }
                }
            }

            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the online schedules for the chosen company only. On the initial pass it labels or
     * auto-picks a schedule; otherwise it opens the route popup with no blank entry.
     */
    private void initByPartDataOnline() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("LogisticsId", LogisticsId);
        Call<BanCiVO> call = initApi(ErpApi.class).getOnlineLogisticsLineInfoList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(false, call, new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null) {
                        return;
                    }
                    List<BanCiVO.ContentBean> content = response.body().getContent();

                    // On first load, a schedule is picked from the current hour. Take the first
                    // schedule whose arrival hour is later than now. If none, take the first whose
                    // departure hour is earlier than now. If still none, take the first schedule.
                    // Example: at 14:xx with arrivals "... 09:30" and "... 16:00", the second
                    // schedule is chosen. A route passed in by the caller is kept and only labelled.
                    if (isInit) {
                        // A preset line is matched together with its schedule; if the pair is not
                        // in the list, the label and ids stay as they were.
                        if (LogisticsLineId != 0) {
                            for (int j = 0; j < content.size(); j++) {
                                if (LogisticsLineId == content.get(j).getLogisticsLineId()
                                        && logisticsScheduleid == content.get(j).getLogisticsScheduleId()) {
                                    banCiName = content.get(j).getLogisticsLineScheduleName();
                                    tvLuxian.setText(banCiName);
                                    break;
                                }
                            }
                        } else if (content != null && content.size() > 0) {
                            // Only the hour of the local clock is compared, so minutes in the
                            // schedule times are ignored.
                            long l = System.currentTimeMillis();
                            Calendar instance = Calendar.getInstance();
                            instance.setTimeInMillis(l);//毫秒数
                            int hourNew = instance.get(Calendar.HOUR_OF_DAY);
                            int hour = 0;
                            int j = 0;
                            for (j = 0; j < content.size(); j++) {
                                String arrivalTime = content.get(j).getArrivalTime();
                                // Times are expected as "date HH:mm...": the part after the first
                                // space is taken and the hour read up to the colon, e.g. "...
                                // 16:00" gives 16.
                                String[] split = arrivalTime.split(" ");//只取时间
                                String timeOfDay = split[1];
                                int colonIndex = timeOfDay.indexOf(":");
                                String hourString = timeOfDay.substring(0, colonIndex);
                                hour = Integer.parseInt(hourString);
                                // Equal hours count as passed, so at 16:xx a schedule arriving at
                                // 16:00 is skipped.
                                if (hourNew >= hour) {

                                } else {
                                    LogisticsLineId = content.get(j).getLogisticsLineId();
                                    logisticsScheduleid = content.get(j).getLogisticsScheduleId();
                                    banCiName = content.get(j).getLogisticsLineScheduleName();
                                    tvLuxian.setText(banCiName);
                                    break;
                                }
                            }
                            // LogisticsLineId is still 0 only when no arrival was later than now,
                            // so this pass looks for a departure hour strictly earlier than the
                            // current hour.
                            if (LogisticsLineId == 0) {
                                for (j = 0; j < content.size(); j++) {
                                    String departureTime = content.get(j).getDepartureTime();
                                    String[] split = departureTime.split(" ");//只取时间
                                    String timeOfDay = split[1];
                                    int colonIndex = timeOfDay.indexOf(":");
                                    String hourString = timeOfDay.substring(0, colonIndex);
                                    hour = Integer.parseInt(hourString);
                                    if (hourNew > hour) {
                                        LogisticsLineId = content.get(j).getLogisticsLineId();
                                        logisticsScheduleid = content.get(j).getLogisticsScheduleId();
                                        banCiName = content.get(j).getLogisticsLineScheduleName();
                                        tvLuxian.setText(banCiName);
                                        break;
                                    }
                                }
                            }
                            // Reached when neither pass found a schedule, e.g. at 05:xx with every
                            // arrival and departure at 05 or earlier-than-none, so the first
                            // schedule is used.
                            if (LogisticsLineId == 0) {
                                LogisticsLineId = content.get(0).getLogisticsLineId();
                                logisticsScheduleid = content.get(0).getLogisticsScheduleId();
                                banCiName = content.get(0).getLogisticsLineScheduleName();
                                tvLuxian.setText(banCiName);
                            }
                        }
                    } else {
                        // No blank entry here, so a popup position maps straight to contentBeans,
                        // which is why the click handler does not shift online positions.
                        list.clear();
                        popuTag = 1;
                        contentBeans.clear();
                        contentBeans.addAll(content);
                        for (int i = 0; i < content.size(); i++) {
                            BanCiVO.ContentBean content1 = content.get(i);
                            list.add(content1.getLogisticsLineScheduleName());
                        }
                        popupWindow = null;
                        showPopuWindow(llyLuxian);
                    }
                }
            }

            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {

            }
        });
    }

    // 获取Package
    private void initData() {
        // Loads the stored package header for edit mode. The caller's new boxes and fees are added
        // to the stored ones. The stored receiver, company, route, payment type and print choices
        // become the starting selection, and the receiver, credit and template lookups then run.
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("PackageId", packageId);
        params.put("MerchantId", MerchantId);
        Call<PackageHeadInfoVO> call = initApi(ErpApi.class).getPackageHeaderById(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<PackageHeadInfoVO>() {
            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        PackageHeadInfoVO.ContentBean content = response.body().getContent();
                        // Counts combine new and stored boxes, e.g. 3 new plus 4 stored shows 7.
                        // The stored amount is kept in hasPackageAmount as the lower bound for the
                        // count.
                        tvBoxNum.setText((boxList.size() + content.getPackageAmount()) + "箱");
                        etCount.setText((boxList.size() + content.getPackageAmount()) + "");
                        hasPackageAmount = content.getPackageAmount();
                        tvAssPackageNum.setText((boxList.size() + content.getPackageAmount()) + "");
                        // inputNum + getPartAmount() + "" is added as numbers before the string
                        // concatenation, e.g. 8 and 5 show "13".
                        tvAssPackageIntputNum.setText(inputNum + content.getPartAmount() + "");
                        etLogisticsContract.setText(content.getLogisticsContact());
                        tvLogisticsContractPhone.setText(content.getLogisticsPhone());
                        String companyName = "";
                        if (!TextUtils.isEmpty(content.getLogisticsName())) {
                            companyName = companyName + content.getLogisticsName();
                            if (!TextUtils.isEmpty(content.getTransportName())) {
                                companyName = companyName + "[" + content.getTransportName() + "]";
                            }
                        }
                        tvWuliuCompany.setText(companyName);
                        TransportType = content.getTransportType();
                        LogisticsFeePaymentType = (content.getLogisticsFeePaymentType());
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
                        // The stored route ids and name are taken as they are, so the existing
                        // schedule stays selected without another lookup.
                        LogisticsId = content.getLogisticsId();
                        logisticsScheduleid = content.getLogisticsScheduleId();
                        LogisticsLineId = content.getLogisticsLineId();
                        banCiName = content.getLogisticsScheduleName();
                        tvLuxian.setText(banCiName);
                        edRemark.setText(content.getRemark());
                        if (!TextUtils.isEmpty(content.getRemark())) {
                            edRemark.setSelection(content.getRemark().length());
                        }
                        ReceiveUser = content.getReceiveUser();
                        // The stored receiver id is non-zero for a saved package, so this lookup
                        // only fills in that receiver's name and address.
                        getReceiveList(ReceiveUser);
                        if (LogisticsId != 0) {
                            getAccountObjectCreditBalance(LogisticsId, "D073005");
                        }

                        // These ids are set before getPrintTemplateAndReport so its response can
                        // find and keep the stored pair instead of defaulting to the first entry.
                        ReportHeaderId = content.getReportHeaderId();
                        PrintTemplateId = content.getPrintTemplateId();
                        PrintTemplateName = content.getPrintTemplateName();
                        PrintTemplateFile = content.getPrintTemplateFile();
                        getPrintTemplateAndReport(false);

                        // The amounts shown are the sums of caller and stored fees, e.g. 30 plus
                        // 20 shows 50. The fee fields themselves are not updated.
                        tvYingPrice.setText(MoneyFormatter.formatAmountSpan(PackageTotalFee + content.getPackageTotalFee()));
                        tvTuoPrice.setText(MoneyFormatter.formatAmountSpan(ConfirmCollectionFee + content.getConfirmCollectionFee()));
                        tvDaiPrice.setText(MoneyFormatter.formatAmountSpan(AgentCollectionFee + content.getAgentCollectionFee()));
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_OK are applied; a cancelled picker leaves the current
        // selection untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        LogisticsName = data.getStringExtra("name");
                        TransportType = data.getStringExtra("TransportType");
                        tvWuliuCompany.setText(LogisticsName);
                        etLogisticsContract.setText(data.getStringExtra("Contact"));
                        tvLogisticsContractPhone.setText(data.getStringExtra("Phone"));
                        // A different company clears the route and reloads its credit figures;
                        // picking the same company keeps the credit figures.
                        int newLogisticsId = data.getIntExtra("id", 0);
                        if (LogisticsId != newLogisticsId) {
                            LogisticsId = newLogisticsId;
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            banCiName = "";
                            tvLuxian.setText("");
                            getAccountObjectCreditBalance(LogisticsId, "D073005");
                        }
                        // Whichever company came back, the route ids are reset and the schedules
                        // reloaded with isInit true. For online sources this auto-picks by hour;
                        // for offline ones there is no preset to label, so the row stays as it
                        // was.
                        if (SourceType.equals("D085002")) {
                            isInit = true;
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            initByPartDataOnline();
                        } else {
                            isInit = true;
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            initByPartData();
                        }
                    }
                    break;
                case 101:
                    if (data != null) {
                        phoneNum = data.getStringExtra("phoneNum");
                        ReceiveUserName = data.getStringExtra("name") + "," + phoneNum;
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
                        // The route is cleared only when the receiver really changed, because
                        // offline schedules are filtered by receiver.
                        int id = data.getIntExtra("id", 0);
                        if (ReceiveUser != id) {
                            ReceiveUser = id;
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            banCiName = "";
                            tvLuxian.setText("");
                        }

                    }
                    break;
                // Code 102 closes this screen with RESULT_OK; no request here starts that code.
                case 102:
                    setResult(RESULT_OK);
                    finish();
                    break;
                // An edited or new receiver replaces the selection directly and, unlike code 101,
                // leaves the chosen route in place.
                case 103:
                    if (data != null) {
                        ReceiveUser = (data.getIntExtra("id", 0));
                        phoneNum = data.getStringExtra("phoneNum");
                        ReceiveUserName = data.getStringExtra("name") + "," + phoneNum;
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
                default:

            }
        }
        // Checked outside the RESULT_OK block, so leaving the detail screen opened by
        // submitSuccess finishes this screen with RESULT_OK whatever the result code.
        if (requestCode == 200) {
            setResult(RESULT_OK, new Intent());
            finish();
        }

    }

    /**
     * Shows the shared `list` as a dropdown under the given anchor, sized to the anchor's width.
     * The clicked position is applied to the selector named by popuTag. The dropdown icons are
     * swapped while it is open.
     */
    private void showPopuWindow(View linearLayout) {
        //利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.popuwindow_new_add_sale_contract, null, false);

        ListView listView = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);

        //创建PopupWindow对象
        if (popupWindow == null) {
            // The window is focusable, and with a background drawable set, touching outside it
            // dismisses it, which fires the dismiss listener below.
            popupWindow = new PopupWindow(view, linearLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //需要设置一下此参数，点击外边可消失
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(linearLayout);
        } else {
            popupWindow.showAsDropDown(linearLayout);
        }

        // While the popup is open the owning field shows the expanded arrow; case 3 and unknown
        // tags leave the icons unchanged.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                ivWindowImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_zhankai_hei));
                break;
            case 2:
                tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                break;
            case 4:
                tvReportHead.setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                break;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        // Online lists have no blank entry, so the position is used as is. Offline
                        // lists start with a blank entry, so position 0 clears the schedule and
                        // position n picks contentBeans at n - 1.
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
                        // The label comes from the displayed text, so choosing the offline blank
                        // entry sets it to a single space.
                        banCiName = list.get(position);
                        tvLuxian.setText(banCiName);
                        break;
                    case 2:
                        tvLogisticPayType.setText(list.get(position));
                        // Positions follow the order built by the payment row click: 0 is the
                        // blank entry and stores an empty code, 1 to 5 store the five codes mapped
                        // in initUI.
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
                    case 3:
                        break;
                    case 4:
                        tvReportHead.setText(list.get(position));
                        // printTemplate has the same order as the names put into `list`, so the
                        // clicked position selects the matching header, template id, name and
                        // file.
                        ReportHeaderId = printTemplate.get(position).getReportHeadId();
                        PrintTemplateId = printTemplate.get(position).getPrintTemplateId();
                        PrintTemplateName = printTemplate.get(position).getPrintTemplateName();
                        PrintTemplateFile = printTemplate.get(position).getPrintTemplateFile();

                        break;
                }
                // Dismissing fires the dismiss listener, which puts back the collapsed arrow for
                // the current popuTag.
                popupWindow.dismiss();
            }
        });

        //当popupWindow消失时，触发
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Mirrors the open-state switch: each owner gets the collapsed arrow back.
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        ivWindowImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xiala_hei));
                        break;
                    case 2:
                        tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        break;
                    case 4:
                        tvReportHead.setCompoundDrawables(null, null, drawable, null);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Sends the package with all chosen details. The count text parses to 0 when invalid, so it
     * fails the minimum check, e.g. 3 new plus 2 stored boxes need at least 5. On status "1" with
     * content, submitSuccess continues with printing.
     */
    private void submitData() {
        int countNum = 0;
        try {
            countNum = Integer.parseInt(etCount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (countNum < (boxList.size() + hasPackageAmount)) {
            showToast("箱数不能小于实际装箱数", false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("IsDeleteEmptyBox", IsDeleteEmptyBox);
        params.put("ParentMerchantId", ParentMerchantId);
        // Id is the current packageId, 0 for a new package; PackageAmount is only the boxes in
        // this submission, while PrintPackageAmount is the count text as a string.
        params.put("Id", packageId);
        params.put("BoxIndexList", boxList);
        params.put("MerchantId", MerchantId);
        params.put("AssociatecompanyId", AssCompanyId);
        params.put("ReceiveUser", ReceiveUser);
        params.put("LogisticsId", LogisticsId);
        params.put("LogisticsLineId", LogisticsLineId);
        params.put("LogisticsScheduleid", logisticsScheduleid);
        params.put("Remark", edRemark.getText().toString().trim());
        params.put("DistributionType", DistributionType);

        params.put("OrderSourceType", OrderSourceType);
        params.put("ShelfNumber", DeliveryShelfId);
        params.put("DistributionLevel", "");
        params.put("ContractNo", "");

        params.put("PackagePointId", WarehouseId);
        params.put("SourceType", SourceType);
        params.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        params.put("PackageAmount", boxList.size());
        params.put("PrintPackageAmount", etCount.getText().toString());
        params.put("IsDropShipping", IsDropShipping);
        params.put("ReportHeaderId", ReportHeaderId);
        params.put("PrintTemplateId", PrintTemplateId);
        params.put("PrintTemplateName", PrintTemplateName);
        params.put("PrintTemplateFile", PrintTemplateFile);
        params.put("ReceiveAssociatecompanyId", ReceiveAssociatecompanyId);
        params.put("LogisticsContact", etLogisticsContract.getText().toString());
        params.put("LogisticsPhone", tvLogisticsContractPhone.getText().toString());
        params.put("TransportType", TransportType);


        Call<PackageCreateNewVO> call = initApiPc(ErpApi.class).businessBoxPackageOver(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<PackageCreateNewVO>() {
            @Override
            public void onResponse(Call<PackageCreateNewVO> call, Response<PackageCreateNewVO> response) {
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
                // Only a network failure shows this fixed message; a server rejection shows the
                // server's own message from onResponse.
                showToast("打包单确认失败", false);
            }
        });
    }

    /**
     * Variant submit to businessNewBoxPackageOver that sends no package Id, shelf, print template
     * or drop-shipping fields. It uses the box count as the print count. On success it continues
     * through the same submitSuccess path.
     */
    private void submitDataNew() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("BoxIndexList", boxList);
        params.put("MerchantId", MerchantId);
        params.put("AssociatecompanyId", AssCompanyId);
        params.put("ReceiveUser", ReceiveUser);
        params.put("LogisticsId", LogisticsId);
        params.put("LogisticsLineId", LogisticsLineId);
        params.put("logisticsScheduleid", logisticsScheduleid);
        params.put("Remark", edRemark.getText().toString().trim());
        params.put("DistributionType", DistributionType);

        params.put("OrderSourceType", OrderSourceType);
        params.put("DistributionLevel", "");
        params.put("ContractNo", "");

        params.put("PackagePointId", WarehouseId);
        params.put("SourceType", SourceType);
        params.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        params.put("PackageAmount", boxList.size());
        params.put("PrintPackageAmount", boxList.size());
        params.put("ReportHeaderId", ReportHeaderId);
        params.put("LogisticsContact", etLogisticsContract.getText().toString());
        params.put("LogisticsPhone", tvLogisticsContractPhone.getText().toString());
        Call<PackageCreateNewVO> call = initApiPc(ErpApi.class).businessNewBoxPackageOver(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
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
     * The server's package id must be stored before the print calls, because each one sends
     * packageId as BusinessId. PrintPackageAmount is stored first too, since printerOrder reads
     * it.
     */
    private void submitSuccess(PackageCreateNewVO.ContentBean content) {
        packageId = content.getPackageId();
        PrintPackageAmount = (content.getPrintPackageAmount());
        if (cbChuku.isChecked()) {
            chukudan();
        }

        if (cbZhuangxiang.isChecked()) {
            zhuangxiangdan();
        }

        if (cbHuotie.isChecked()) {
            printerOrder(String.valueOf(PrintPackageAmount));
        }


        // The checkbox states are saved only after a successful submit, so the next package starts
        // with the same print choices.
        LoginUtil.isPrintSent(cbChuku.isChecked());
        LoginUtil.isPrintPackage(cbZhuangxiang.isChecked());
        LoginUtil.isPrintDelivery(cbHuotie.isChecked());
        Intent intent = new Intent(PackageCreateLogisticsActivity.this, PackageDetailV2Activity.class);
        intent.putExtra("ParentMerchantId", ParentMerchantId);
        intent.putExtra("packageId", packageId);
        intent.putExtra("merchantId", (int) MerchantId);
        intent.putExtra("warehouseId", (int) WarehouseId);
        // Request code 200 makes this screen finish with RESULT_OK when the detail screen returns.
        startActivityForResult(intent, 200);
    }

    /**
     * Same flow as chukudan with different print and business type codes: a station must be
     * selected, packageId is the business id, and only a server error message is shown.
     */
    private void zhuangxiangdan() {
        List<Integer> selectedPrinterIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeen = LoginUtil.getOrderPrinter(this);
        if (printerListBeen != null) {
            for (int i = 0; i < printerListBeen.size(); i++) {
                if (printerListBeen.get(i).isSelect()) {
                    selectedPrinterIds.add(printerListBeen.get(i).getId());
                }
            }
            if (selectedPrinterIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", MerchantId);
        params.put("PrintServerIds", selectedPrinterIds);
        params.put("PrintType", "D108001");
        params.put("BusinessType", "D076008");
        params.put("BusinessId", packageId);
        params.put("ReportHeaderId", ReportHeaderId);
        Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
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
     * Fetches the merchant configuration and looks for config code "D080073" with value "1". When
     * it is on and the collection fee is above 0, a negative balance, an overdue amount, or both
     * block the submit with a matching message. For example fee 50, balance -10 and overdue 0 give
     * the balance message. Otherwise submitData runs.
     */
    private void getDefaultConfig() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("MerchantId", MerchantId);

        Call<UserConfigListVO> call = userAuthApi.getMerchantConfigList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<UserConfigListVO>() {
            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> content = response.body().getContent();
                        boolean result = false;
                        // The loop does not stop at the first match; any entry with this code and
                        // value "1" turns the check on.
                        for (int i = 0; i < content.size(); i++) {
                            UserConfigListVO.ContentBean contentBean = content.get(i);
                            if (contentBean.getConfigCode().equals("D080073")) {
                                if (TextUtils.equals("1", contentBean.getConfigValue())) {
                                    result = true;
                                }
                            }
                        }
                        if (result) {
                            if (ConfirmCollectionFee > 0 && creditBalance < 0 && overdueCredit > 0) {
                                showToast("物流公司托收余额不足且结账逾期", false);
                                return;
                            } else if (ConfirmCollectionFee > 0 && creditBalance < 0) {
                                showToast("物流公司托收余额不足", false);
                                return;
                            } else if (ConfirmCollectionFee > 0 && overdueCredit > 0) {
                                showToast("物流公司托收结账逾期", false);
                                return;
                            }
                        }
                        submitData();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Minimal adapter over the popup's string list. getItem returns the position rather than the
     * string, and each row is inflated anew without reusing convertView.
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
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View partView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = partView.findViewById(R.id.tv_ware_house_name);

            textView.setText(list.get(position));

            return partView;
        }
    }

    // 新建物流信息 打印
    private void sendLabel(String PrintTempTitle,
                           String PrintTempSubTitle,
                           String CompanyName,
                           String CompanyPhone,
                           String Consignee,
                           String Box,
                           String RealReceive,
                           String LogisticsFeePlayType,
                           String ReceivePhone,
                           String LogisticsPhone,
                           String LogisticsName,
                           String Phone,
                           String PackageTime,
                           String Remark,
                           String barcodeStr,
                           String PackageMan,
                           String OrderMan) {
        // Builds one label as printer commands: tear mode, gap, backward direction, status query
        // and a cleared buffer. A delivery template setting of "80" draws the small layout, which
        // does not use barcodeStr. One copy is printed with a beep and a drawer pulse, and the
        // bytes go to the printer at index `id`.
        LabelCommand labelCommandBuilder = new LabelCommand();

        labelCommandBuilder.addTear(EscCommand.ENABLE.ON);
        labelCommandBuilder.addGap(2);
        labelCommandBuilder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommandBuilder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommandBuilder.addReference(0, 0);
        labelCommandBuilder.addCls();
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(labelCommandBuilder, PrintTempTitle, PrintTempSubTitle, CompanyName, CompanyPhone, Consignee, Box, RealReceive, LogisticsFeePlayType, ReceivePhone, LogisticsPhone, LogisticsName, Phone, PackageTime, Remark, PackageMan, OrderMan);
        } else {
            LabelPrintHelper.drawPackageSheet(labelCommandBuilder, PrintTempTitle, PrintTempSubTitle, CompanyName, CompanyPhone, Consignee, Box, RealReceive, LogisticsFeePlayType, ReceivePhone, LogisticsPhone, LogisticsName, Phone, PackageTime, Remark, barcodeStr, PackageMan, OrderMan);
        }

        labelCommandBuilder.addPrint(1, 1);
        labelCommandBuilder.addSound(2, 100);
        labelCommandBuilder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        final Vector<Byte> datas = labelCommandBuilder.getCommand();

        // Stops with a toast when no printer manager exists at this index, instead of sending the
        // data.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Fetches the label data for the submitted package and prints one Bluetooth label per box.
     * Drop-shipping packages and packages with an online tracking order are refused with a toast.
     * The box field reads total-index, e.g. 3 boxes give "3-1", "3-2", "3-3".
     */
    private void printOrderByGetOrderInfo(String printerNumber) {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", MerchantId);
        params.put("BusinessId", packageId);
        Call<PackagePrintInfoVO> call = erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        PackagePrintInfoVO.ContentBean content = response.body().getContent();
                        if (content.isDropShipping()) {
                            showToast("代发货配件不可蓝牙打印发货贴",false);
                        } else if (content.isHaveLogisticsTrackingOrder()) {
                            showToast("线上订单不可蓝牙打印发货贴",false);
                        } else {
                            if (content.getPackageBoxList() != null) {
                                // The transport name is appended in brackets, e.g. "A[B]"; when it
                                // is empty the logistics name is used alone.
                                String companyName = "";
                                companyName = content.getLogisticsName();
                                if (!TextUtils.isEmpty(content.getTransportName())) {
                                    companyName = companyName + "[" + content.getTransportName() + "]";
                                }
                                for (int i = 0; i < content.getPackageBoxList().size(); i++) {
                                    sendLabel(
                                            content.getReportPrintName(),
                                            content.getReportOperatingrange(),
                                            content.getAssCompanyName(),
                                            content.getContactPhone(),//电话1
                                            content.getLogisticsReceive(),
                                            content.getPackageBoxList().size() + "-" + (i + 1),
                                            content.getCollectionFee(),
                                            content.getLogisticsFeePaymentType(),
                                            content.getLogisticsSend(),
                                            content.getLogisticsPhone(),
                                            companyName,
                                            content.getReportPhone(),//单据热线
                                            content.getPackageTime(),
                                            content.getPackageRemark(),//备注
                                            "SCD3&pi=" + content.getPackageBoxList().get(i).getPackageId() + "&bn=" + content.getPackageBoxList().get(i).getBoxNumber() + "&pmch=" + ParentMerchantId,
                                            content.getPackageUser(),//拣货人或装箱人
                                            content.getSalesMan()//客服人
                                    );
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
     * Sends the label job to the selected label print stations. PrinterSelector picks them from
     * the saved list for this merchant, and the job returns with a toast when none remain. The tag
     * numbers are built from the count, e.g. "3" gives ["3-1","3-2","3-3"].
     */
    private void printerOrderByPrintStation(String printerNumber) {
        List<Integer> selectedPrinterIds = new ArrayList<>();
        List<String> printSubmissionIds = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeen = LoginUtil.getTagPrinter(this);
        if (printerListBeen != null) {
            selectedPrinterIds.addAll(PrinterSelector.getSelectedPrinterIds(printerListBeen, MerchantId));
            if (selectedPrinterIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        params.put("ParentMchId", ParentMerchantId);
        params.put("PrintServerIds", selectedPrinterIds);
        // printerNumber must be a decimal integer string, as produced by
        // String.valueOf(PrintPackageAmount) in the callers.
        Integer printAmount = Integer.parseInt(printerNumber);
        params.put("PrintAmount", printAmount);
        for (int i = 0; i < printAmount; i++) {
            printSubmissionIds.add(printerNumber + "-" + (i + 1));
        }
        params.put("TagNumber", printSubmissionIds);
        params.put("PrintType", "D108002");
        params.put("MchId", MerchantId);
        params.put("BusinessType", "D076009");
        params.put("BusinessId", packageId);
        params.put("ReportId", ReportHeaderId);
        params.put("PrintTemplateId", PrintTemplateId);
        Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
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
     * Runs on the main thread and receives the outcomes posted by printerOrder's worker task.
     * CONN_PRINTER means no connected Bluetooth printer, so the job goes to a print station.
     * PRINTER_COMMAND_ERROR means the connected printer does not use TSC commands.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printerOrderByPrintStation(String.valueOf(PrintPackageAmount));
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Chooses between Bluetooth and print-station label printing. It first needs either a selected
     * label station or a saved Bluetooth printer state. With Bluetooth switched off it clears the
     * saved printer and uses a station. Otherwise a worker thread checks the printer at index
     * `id`: a connected TSC printer prints directly, another command set reports an error, and no
     * connection falls back to a station.
     */
    private void printerOrder(String printerNumber) {
        List<Integer> selectedPrinterIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeen = LoginUtil.getTagPrinter(this);
        if (printerListBeen != null) {
            for (int i = 0; i < printerListBeen.size(); i++) {
                if (printerListBeen.get(i).isSelect()) {
                    selectedPrinterIds.add(printerListBeen.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (selectedPrinterIds.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }


        // A device without Bluetooth shows a toast but still continues to the worker task, whose
        // connection check then sends the job to a print station.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (mBluetoothAdapter.isEnabled()) {

            } else {
                // The saved printer state and address are reset because a disabled adapter cannot
                // hold the connection.
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printerOrderByPrintStation(printerNumber);
                return;
            }
        }

        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // The connection state is read off the main thread. The label request and UI work
                // are posted back with runOnUiThread or through the handler.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                printOrderByGetOrderInfo(printerNumber);
                            }
                        });
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }
}
