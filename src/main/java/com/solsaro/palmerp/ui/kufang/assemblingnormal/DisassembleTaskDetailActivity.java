/*
 * Drives a screen that checks the components of one combo contract and then stores the resulting
 * parts into chosen warehouses and positions, printing part labels along the way. onCreate reads
 * the contract from the launching intent and loads the user's warehouses; that load then triggers
 * the part-row load and the per-row position lookups. onCreate also loads the check rows and
 * registers a scanner broadcast receiver. Scans from the hardware scanner or the camera screen are
 * matched against the part in the open check dialog and raise its checked count. Two submit
 * buttons require every non-other-combo row to be fully checked and every part row to have a
 * warehouse and position, then post the instore request; one of them first asks the server about
 * positions the parts already hold. Labels go to a connected TSC Bluetooth printer from a thread
 * pool, or otherwise become remote print-server tasks sent through printQRcode, with a main-thread
 * Handler relaying each outcome.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.AssembingTaskInfoDesVO;
import com.solsaro.palmerp.vo.AssembingTaskInfoVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PartWarehouseListVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseAssembingTaskCheckAssDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;
import app.permission.WarehouseFilter;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;
import callback.PartItemActionListener;


import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

/**
 * Keeps all screen state in fields shared by the network callbacks, the popup, the dialogs and the
 * print thread. Every list is filled asynchronously, so code that indexes into listPart or
 * contentBeans assumes the matching load has already finished.
 */
public class DisassembleTaskDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_number_re)
    TextView tvPartNumberRe;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_name_re)
    TextView tvPartNameRe;
    @BindView(R.id.cv_root_view)
    CardView cvRootView;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_brand_re)
    TextView tvPartBrandRe;
    @BindView(R.id.tv_part_spe)
    TextView tvPartSpe;
    @BindView(R.id.tv_part_spe_re)
    TextView tvPartSpeRe;
    /**
     * Both this view and tvTaskNum show ComboAmount from the intent; the check progress itself
     * lives in contentBeans.
     */
    @BindView(R.id.tv_ke_num)
    TextView tvKeNum;
    @BindView(R.id.tv_task_num)
    TextView tvTaskNum;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    /**
     * tvBeforeCostPrice and tvEndCostPrice both start at ComboFee with two decimals, and
     * subCostPrice writes a recomputed total into both.
     */
    @BindView(R.id.tv_before_cost_price)
    TextView tvBeforeCostPrice;
    @BindView(R.id.tv_end_cost_price)
    TextView tvEndCostPrice;
    /**
     * Lists the check rows in contentBeans through assembingTaskDetailAdapter; tapping a row opens
     * the check dialog that scans report into.
     */
    @BindView(R.id.rv_warehouse)
    NoSRecycleView rvWarehouse;
    @BindView(R.id.tv_submit_turn_onshelf)
    DrawableCenterTextView tvSubmitTurnOnshelf;
    @BindView(R.id.tv_submit)
    DrawableCenterTextView tvSubmit;
    @BindView(R.id.tv_dian_amount)
    TextView tvDianAmount;
    @BindView(R.id.ll_part_brand_spe)
    LinearLayout llPartBrandSpe;
    @BindView(R.id.ll_part_brand_spe_re)
    LinearLayout llPartBrandSpeRe;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    /**
     * Lists the part rows in listPart through disassembleTaskDetailPartAdapter, whose item actions
     * arrive as type codes handled in initUI.
     */
    @BindView(R.id.rv_part)
    NoSRecycleView rvPart;
    @BindView(R.id.ll_part_info)
    LinearLayout llPartInfo;
    @BindView(R.id.ll_part_info_re)
    LinearLayout llPartInfoRe;
    @BindView(R.id.ll_price_info)
    LinearLayout llPriceInfo;
    @BindView(R.id.tv_fen_amount)
    TextView tvFenAmount;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    /**
     * Overlay panel with the print buttons; it alternates with the draggable ivAddBottom button,
     * and tapping the backdrop or ivAdd hides it again.
     */
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_part_layout)
    RelativeLayout rlPartLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    /**
     * Printer shortcut in the title bar: onResume picks its connected or disconnected icon from
     * the stored printer state, and a tap opens the Bluetooth device list.
     */
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_zi)
    ImageView ivZi;
    /**
     * Contract key from the launching intent, 0 when the extra is absent; it keys the check-row
     * load, the part-row load and the instore request.
     */
    private long ContractId;
    private String ComboFlowNo;
    private String PartNumber;
    private String PartAliase;
    private String BrandName;
    private long ComboAmount;
    private double CostPrice;
    private double ComboFee;
    /**
     * Part row waiting for a single-label print. btnLabelPrint sets it, and the Handler reads it
     * when the Bluetooth printer turns out not to be connected. It is set to null before each new
     * print request, and the Handler skips the single fallback while it is null.
     */
    AssembingTaskInfoVO.ContentBean contentBean;
    /**
     * Index into listPart of the row whose position picker (request code 100) is open;
     * onActivityResult writes the chosen position back to that row.
     */
    private int positioSelect;
    private long BrandId;
    private long PartId;
    private String Spec;
    /**
     * Part rows to be stored in, each holding its chosen warehouse, position, print amount and
     * selection flag. This list object is shared with disassembleTaskDetailPartAdapter, so it is
     * changed in place and each change is followed by notifyDataSetChanged.
     */
    private List<AssembingTaskInfoVO.ContentBean> listPart = new ArrayList<>();
    private DisassembleTaskDetailPartAdapter disassembleTaskDetailPartAdapter;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Request code passed with the camera permission request from the check dialog.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * 1 while the popup lists warehouses and 2 while it lists positions; it is set before
     * showPopuWindow and read by that popup's item-click and dismiss handlers.
     */
    private int popuTag;
    /**
     * Rows gathered for a batch print; the remote fallback walks this list by index through
     * printQRcode.
     */
    private List<AssembingTaskInfoVO.ContentBean> contentBeansPrint = new ArrayList<>();
    private AssembingTaskDetailAdapter assembingTaskDetailAdapter;
    /**
     * Check rows from getComboAssignDetails. Submitting requires each row without isOtherCombo to
     * have a hasCheckNum at least as large as its assignAmount.
     */
    private List<AssembingTaskInfoDesVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Most recently opened check dialog. Scans count only while it is showing, and scanData
     * compares scan results against its brand and part ids.
     */
    WareHouseAssembingTaskCheckAssDialog wareHouseAssembingTaskCheckDialog;
    /**
     * Warehouses the user may use, with excluded types removed. The warehouse popup strings are
     * built from it in the same order, so a popup index points straight back to an entry here.
     */
    List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Strings shown in the popup. The LitviewAdapter holds this same list object, so the list is
     * cleared and refilled before each showPopuWindow call.
     */
    private List<String> list = new ArrayList<String>();
    private LitviewAdapter adapter;
    ListView listView;
    /**
     * True between onResume and onPause. The scan receiver ignores broadcasts while it is false,
     * so scans are not applied while the screen is in the background.
     */
    private boolean onResume = false;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;

    /**
     * Receives scan broadcasts for the actions registered in initScanPda. A barcode is applied
     * only when the screen is resumed, the barcode is non-empty and the check dialog is showing.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent data) {
            if (!onResume) {
                return;
            }
            String barcode = ScanResultReader.getScanResult(data);
            if (!TextUtils.isEmpty(barcode)) {
                if (wareHouseAssembingTaskCheckDialog != null && wareHouseAssembingTaskCheckDialog.isShowing()) {
                    scanData(barcode);
                }
            }
        }
    }

    /**
     * Looks the scanned code up through PartScanApi. On status "1" with content, it walks the
     * returned parts for one whose brand id and part id both equal the dialog's. The first match
     * adds a single count and returns, so duplicate matches in one result still count once. No
     * match, an error status or a failed lookup each show a toast and play the check-failure
     * voice.
     */
    private void scanData(String code) {
        PartScanApi.searchPartsByBrand(code, dialog, new PartScanApi.PartScanCallback() {
            @Override
            public void success(PartScanVO resStr) {
                if (resStr.getContent() != null && resStr.getStatus().equals("1")) {
                    List<PartScanVO.ContentBean> content = resStr.getContent();
                    for (int i = 0; i < content.size(); i++) {
                        // Both ids must match. For example, a result holding brand 5/part 9 and
                        // brand 5/part 12, checked against a dialog for brand 5/part 12, matches
                        // on the second entry and adds one count.
                        if (wareHouseAssembingTaskCheckDialog.getBrandId() == content.get(i).getBrandId() && wareHouseAssembingTaskCheckDialog.getPartId() == content.get(i).getPartId()) {
                            wareHouseAssembingTaskCheckDialog.addPart();
                            return;
                        }
                    }
                    // Reached only when the content holds no part that matches the dialog's part.
                    showToast("\u626b\u63cf\u914d\u4ef6\u4e0d\u662f\u5f53\u524d\u914d\u4ef6", false);
                    LabelPrintHelper.playVoiceCheckFail(DisassembleTaskDetailActivity.this);
                } else {
                    // For a non-success status or null content, the server message is preferred,
                    // and an empty message falls back to a fixed text.
                    if (!TextUtils.isEmpty(resStr.getMessage())) {
                        showToast(resStr.getMessage(), false);
                        LabelPrintHelper.playVoiceCheckFail(DisassembleTaskDetailActivity.this);
                    } else {
                        showToast("\u8BE5\u914D\u4EF6\u4E0D\u5728\u5F53\u524D\u4ED3\u4F4D", false);
                        LabelPrintHelper.playVoiceCheckFail(DisassembleTaskDetailActivity.this);
                    }
                }
            }

            @Override
            public void fail() {
                showToast("\u8BF7\u626B\u63CF\u6B63\u786E\u7684\u4E8C\u7EF4\u7801", false);
                LabelPrintHelper.playVoiceCheckFail(DisassembleTaskDetailActivity.this);
            }
        });
    }

    /**
     * Order matters here. initUI reads ContractId and creates both adapters before initWarehouse
     * and initDataDis send requests whose callbacks use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disassemble_task_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initWarehouse();
        initDataDis();
        initScanPda();
    }

    /**
     * Registers ScannerResultReceiver for the actions ScanResultReader adds to the filter;
     * onDestroy unregisters it.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Unregisters the scan receiver registered by initScanPda during onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
    }

    /**
     * Opens the gate for scans and refreshes the title-bar printer icon from the stored state each
     * time the screen comes to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * Loads the check rows for ContractId with a fixed ComboType code and appends them to
     * contentBeans. The adapter is refreshed on any status "1" response, even one with null
     * content, and a network failure is ignored.
     */
    private void initDataDis() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", ContractId);
        map.put("ComboType", "D140002");
        requestEnqueue(true, erpApi.getComboAssignDetails(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<AssembingTaskInfoDesVO>() {
            @Override
            public void onResponse(Call<AssembingTaskInfoDesVO> call, Response<AssembingTaskInfoDesVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                        for (int i = 0; i < contentBeans.size(); i++) {
                            // Every loaded row gets a primary amount of 1 before it is displayed.
                            contentBeans.get(i).setPrimaryAmount(1);
                        }
                    }
                    assembingTaskDetailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<AssembingTaskInfoDesVO> call, Throwable t) {
            }
        });
    }

    /**
     * Copies the launch extras into fields and views, wires both adapters and every click
     * listener, and positions the floating print button. Numeric extras default to 0 and string
     * extras to null when missing.
     */
    private void initUI() {
        titleNameText.setText("\u62C6\u88C5");
        ContractId = getIntent().getLongExtra("ContractId", 0);
        ComboFlowNo = getIntent().getStringExtra("ComboFlowNo");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        BrandName = getIntent().getStringExtra("BrandName");
        ComboAmount = getIntent().getLongExtra("ComboAmount", 0);
        CostPrice = getIntent().getDoubleExtra("CostPrice", 0);
        ComboFee = getIntent().getDoubleExtra("ComboFee", 0);
        BrandId = getIntent().getLongExtra("BrandId", 0);
        PartId = getIntent().getLongExtra("PartId", 0);
        Spec = getIntent().getStringExtra("Spec");
        tvPartNumber.setText(PartNumber);
        tvPartNumberRe.setText(PartNumber);
        tvPartName.setText(PartAliase);
        tvPartNameRe.setText(PartAliase);
        tvPartBrand.setText(BrandName);
        tvPartBrandRe.setText(BrandName);
        tvPartSpe.setText(Spec);
        tvPartSpeRe.setText(Spec);
        tvKeNum.setText(String.valueOf(ComboAmount));
        tvTaskNum.setText(String.valueOf(ComboAmount));
        tvCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(CostPrice));
        tvBeforeCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(ComboFee));
        tvEndCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(ComboFee));
        // Only type 0 from a check row is handled: it opens a new check dialog for that row. The
        // dialog calls back with type 1, carrying the new checked count in pos, or with type 2 to
        // ask for a camera scan.
        assembingTaskDetailAdapter = new AssembingTaskDetailAdapter(this, contentBeans, false, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, int type) {
                if (type == 0) {
                    wareHouseAssembingTaskCheckDialog = new WareHouseAssembingTaskCheckAssDialog(DisassembleTaskDetailActivity.this, contentBeans.get(position), new ItemClickListener() {
                        @Override
                        public void onitemclick(int pos, int type) {
                            if (type == 1) {
                                // Here pos is the count reported by the dialog, not a list index,
                                // and it replaces the row's hasCheckNum outright.
                                contentBeans.get(position).setHasCheckNum(pos);
                                assembingTaskDetailAdapter.notifyDataSetChanged();
                            } else if (type == 2) {
                                // Without camera permission only the permission request is issued.
                                // The capture screen opens on request code 400 only when the
                                // permission is already held.
                                if (ContextCompat.checkSelfPermission(DisassembleTaskDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(DisassembleTaskDetailActivity.this,
                                            new String[]{Manifest.permission.CAMERA},
                                            PERMISSIONS_REQUEST_CODE);
                                } else {
                                    Intent intent = new Intent(DisassembleTaskDetailActivity.this, CaptureActivity.class);
                                    startActivityForResult(intent, 400);
                                }
                            }
                        }
                    });
                    wareHouseAssembingTaskCheckDialog.show();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvWarehouse.setLayoutManager(linearLayoutManager);
        rvWarehouse.setAdapter(assembingTaskDetailAdapter);
        // Part-row actions arrive as type codes: 2 opens the warehouse popup, 3 the position
        // popup, 4 the position picker screen, 7 and 8 lower and raise the print amount, 9 opens
        // the single-label print dialog, and 10 toggles selection for batch printing.
        disassembleTaskDetailPartAdapter = new DisassembleTaskDetailPartAdapter(this, listPart, new PartItemActionListener() {
            @Override
            public void onitemclick(final int pos, int type, TextView textView) {
                if (type == 2) {
                    popuTag = 1;
                    // Setting popupWindow to null forces showPopuWindow to build a new window and
                    // adapter around the refilled list.
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < wareHouses.size(); i++) {
                        list.add(wareHouses.get(i).getWarehouseName());
                    }
                    showPopuWindow(textView, listPart.get(pos));
                } else if (type == 3) {
                    // The position popup opens only after a position list has been loaded for the
                    // row, which happens once a warehouse is set.
                    if (listPart.get(pos).getPositionList() != null && listPart.get(pos).getPositionList().size() != 0) {
                        popuTag = 2;
                        popupWindow = null;
                        list.clear();
                        for (int i = 0; i < listPart.get(pos).getPositionList().size(); i++) {
                            list.add(listPart.get(pos).getPositionList().get(i).getPositionName());
                        }
                        showPopuWindow(textView, listPart.get(pos));
                    }
                } else if (type == 4) {
                    // The picker screen needs a warehouse to list positions from; its positionId
                    // and positionName come back to onActivityResult under request code 100.
                    if (listPart.get(pos).getComboWarehouseId() != 0) {
                        positioSelect = pos;
                        startActivityForResult(new Intent(DisassembleTaskDetailActivity.this, CangWeiListActivity.class).putExtra("wareHouseId", (int) listPart.get(pos).getComboWarehouseId()).putExtra("positionId", (int) listPart.get(pos).getComboPositionId()), 100);
                    } else {
                        showToast("\u8BF7\u5148\u9009\u62E9\u4ED3\u5E93", false);
                    }
                } else if (type == 7) {
                    // This button never lowers the amount below 1: 3 becomes 2, and 1 stays 1. The
                    // raise button below has no upper limit.
                    if (listPart.get(pos).getPrintAmount() > 1) {
                        listPart.get(pos).setPrintAmount(listPart.get(pos).getPrintAmount() - 1);
                    }
                    disassembleTaskDetailPartAdapter.notifyDataSetChanged();
                } else if (type == 8) {
                    listPart.get(pos).setPrintAmount(listPart.get(pos).getPrintAmount() + 1);
                    disassembleTaskDetailPartAdapter.notifyDataSetChanged();
                } else if (type == 9) {
                    // A single print needs both a warehouse and a position, because the label and
                    // the remote task both carry them.
                    if (listPart.get(pos).getComboWarehouseId() == 0 || listPart.get(pos).getComboPositionId() == 0) {
                        showToast("\u8BF7\u5148\u9009\u62E9\u5165\u5E93\u4ED3\u5E93\u4ED3\u4F4D", false);
                        return;
                    }
                    // The dialog starts at the row's print amount. On confirm, the chosen amount
                    // replaces it and btnLabelPrint sends that many labels. contentBean is cleared
                    // first, so the Handler fallback can only use the row that btnLabelPrint
                    // stores.
                    WareHousePurchasePrintCodeDialog dialog = new WareHousePurchasePrintCodeDialog(DisassembleTaskDetailActivity.this, new CheckDialogCallBack() {
                        @Override
                        public void onBtnConfire(int amount, int type, long millis, String brandId, String partRemark) {
                            contentBean = null;
                            listPart.get(pos).setPrintAmount(amount);
                            btnLabelPrint(listPart.get(pos));
                        }

                        @Override
                        public void onScan() {
                        }
                    }, listPart.get(pos).getPrintAmount());
                    dialog.show();
                } else if (type == 10) {
                    // Selecting a row requires a warehouse and a position, but deselecting is
                    // always allowed, because the check applies only while isSelect is false.
                    if (!listPart.get(pos).isSelect() && (listPart.get(pos).getComboWarehouseId() == 0 || listPart.get(pos).getComboPositionId() == 0)) {
                        showToast("\u8BF7\u5148\u9009\u62E9\u5165\u5E93\u4ED3\u5E93\u4ED3\u4F4D", false);
                        return;
                    }
                    listPart.get(pos).setSelect(!listPart.get(pos).isSelect());
                    disassembleTaskDetailPartAdapter.notifyDataSetChanged();
                }
            }
        });
        disassembleTaskDetailPartAdapter.setNeedBeiNum(1);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rvPart.setLayoutManager(linearLayoutManager1);
        rvPart.setAdapter(disassembleTaskDetailPartAdapter);
        // Stores the parts directly without the position query: it checks the counts, then each
        // row's warehouse and position, and calls onshelf(false).
        tvSubmitTurnOnshelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < contentBeans.size(); i++) {
                    // Rows flagged isOtherCombo are exempt. For example, assignAmount 4 with
                    // hasCheckNum 3 stops here with a toast naming row i + 1, a one-based number.
                    if (!contentBeans.get(i).isOtherCombo() && contentBeans.get(i).getHasCheckNum() < contentBeans.get(i).getAssignAmount()) {
                        showToast("\u7b2c" + (i + 1) + "\u884c\u672a\u70b9\u8d27\u5b8c\u6210", false);
                        return;
                    }
                }

                // The warehouse is checked before the position in each row, so a row missing both
                // reports only the warehouse message.
                for (int i = 0; i < listPart.size(); i++) {
                    if (listPart.get(i).getComboWarehouseId() == 0) {
                        showToast("\u7b2c" + (i + 1) + "\u884c\u4ed3\u5e93\u672a\u9009\u62e9", false);
                        return;
                    }
                    if (listPart.get(i).getComboPositionId() == 0) {
                        showToast("\u7b2c" + (i + 1) + "\u884c\u4ed3\u4f4d\u672a\u9009\u62e9", false);
                        return;
                    }
                }
                onshelf(false);
            }
        });
        // Applies the same checks as the button above, but then goes through
        // checkWarehouseOnePosition, which may change positions before it calls onshelf(true).
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (!contentBeans.get(i).isOtherCombo() && contentBeans.get(i).getHasCheckNum() < contentBeans.get(i).getAssignAmount()) {
                        showToast("\u7b2c" + (i + 1) + "\u884c\u672a\u70b9\u8d27\u5b8c\u6210", false);
                        return;
                    }
                }

                for (int i = 0; i < listPart.size(); i++) {
                    if (listPart.get(i).getComboWarehouseId() == 0) {
                        showToast("\u7b2c" + (i + 1) + "\u884c\u4ed3\u5e93\u672a\u9009\u62e9", false);
                        return;
                    }
                    if (listPart.get(i).getComboPositionId() == 0) {
                        showToast("\u7b2c" + (i + 1) + "\u884c\u4ed3\u4f4d\u672a\u9009\u62e9", false);
                        return;
                    }
                }
                checkWarehouseOnePosition();
            }
        });
        // The icon set here is a neutral image; onResume replaces it with the connected or
        // disconnected image.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        // Batch print: gathers the selected rows into contentBeansPrint. The whole batch stops,
        // with the list emptied, at the first selected row that lacks a warehouse or a position.
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean = null;
                contentBeansPrint.clear();
                for (int i = 0; i < listPart.size(); i++) {
                    if (listPart.get(i).isSelect()) {
                        if (listPart.get(i).getComboWarehouseId() == 0 || listPart.get(i).getComboPositionId() == 0) {
                            showToast("\u8BF7\u5148\u9009\u62E9\u4ED3\u5E93\u4ED3\u4F4D", false);
                            contentBeansPrint.clear();
                            return;
                        }
                        contentBeansPrint.add(listPart.get(i));
                    }
                }
                // With no row selected there is nothing to print, so no printer path is tried.
                if (contentBeansPrint.size() == 0) {
                    showToast("\u8BF7\u5148\u52FE\u9009\u914D\u4EF6\u6253\u5370", false);
                    return;
                }
                btnLabelPrintBatch();
            }
        });
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        // A view keeps a single click listener, so this one, which also shows ivAddBottom again,
        // is the handler in effect for the panel backdrop.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        DragTouchHelper.makeDraggable(ivAddBottom);
        // The panel is made visible first so that ivAdd has a laid-out screen position when the
        // posted runnable reads it.
        rlPrintLayout.setVisibility(View.VISIBLE);
        // After layout, ivAddBottom is moved to ivAdd's screen location, raised by the status-bar
        // height, and then the panel is hidden again. For example, ivAdd at (900, 1500) with a
        // 60px status bar gives margins of (900, 1440).
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location1 = new int[2];
                ivAdd.getLocationOnScreen(location1);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                layoutParams.leftMargin = location1[0];
                layoutParams.topMargin = location1[1] - ScreenUtil.getStatusBarHeight(DisassembleTaskDetailActivity.this);
                ivAddBottom.setLayoutParams(layoutParams);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the user's warehouses, drops excluded types through WarehouseFilter, and only then
     * calls initData, because initData matches each part row's warehouse against wareHouses. An
     * error status shows the server message, and a network failure shows a fixed toast.
     */
    private void initWarehouse() {
        requestEnqueue(false, initApi(UserAuthApi.class).getUserWarehouseList(String.valueOf(0)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> contentBeans = response.body().getContent();
                    WarehouseFilter.removeExcludedWarehouseTypes(contentBeans);
                    wareHouses.addAll(contentBeans);
                    initData();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                showToast("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", false);
            }
        });
    }

    /**
     * Sends one entry per part row carrying merchant, part, brand, warehouse and position. The
     * server answers with one result per entry, and a result of -1 marks an entry whose
     * OldPositionId the confirm action copies onto the matching rows.
     */
    private void checkWarehouseOnePosition() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < listPart.size(); i++) {
            Map<String, Object> maps = new HashMap<>();
            maps.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            maps.put("MerchantId", LoginUtil.getMchId(this));
            maps.put("PartId", listPart.get(i).getComboPartId());
            maps.put("BrandId", listPart.get(i).getComboBrandId());
            maps.put("WarehouseId", listPart.get(i).getComboWarehouseId());
            maps.put("PositionId", listPart.get(i).getComboPositionId());
            list.add(maps);
        }
        requestEnqueue(true, erpApi.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list))), new Callback<CheckWarehouseOnePositionVO>() {
            @Override
            public void onResponse(Call<CheckWarehouseOnePositionVO> call, final Response<CheckWarehouseOnePositionVO> response) {
                // A failed response, a non-"1" status, empty content or no -1 result all reach
                // onshelf(true) without any prompt.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        int num = 0;
                        String code = "";
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // num counts every -1 result, while code lists at most the first 20
                            // one-based row numbers with commas between them. For example, hits at
                            // indexes 1 and 4 give num 2 and build "2,5," before the trailing
                            // comma is cut.
                            if (response.body().getContent().get(i).getResult() == -1) {
                                num++;
                                if (num <= 20) {
                                    code += (i + 1) + ",";
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(code)) {
                            code = code.substring(0, code.length() - 1);
                        }
                        if (num != 0) {
                            // Above 20 hits, the total count is appended to the text instead of
                            // listing more rows.
                            if (num > 20) {
                                code += "...\u7B49\u5171" + num + "\u884C";
                            } else {
                                code += "\u884C";
                            }
                            SpannableStringBuilder builder = new SpannableStringBuilder("\u5F53\u524D\u6709" + num + "\u884C\u914D\u4EF6\u5DF2\u6709\u4ED3\u4F4D\uFF0C\u662F\u5426\u628A\u672C\u6B21\u5165\u5E93\u4ED3\u4F4D\u4FEE\u6539\u6210\u5DF2\u6709\u4ED3\u4F4D\uFF1F");
                            NormalShowDialog dialog = new NormalShowDialog(DisassembleTaskDetailActivity.this, builder, "\u63D0\u793A", "\u786E\u8BA4", "\u53D6\u6D88", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int pos, int type) {
                                    // Confirm copies OldPositionId onto every part row whose part
                                    // and brand ids match a -1 entry, so rows sharing a part and
                                    // brand all receive it, and then submits. Cancel does nothing,
                                    // so the screen stays open with no request sent.
                                    for (int i = 0; i < listPart.size(); i++) {
                                        for (int j = 0; j < response.body().getContent().size(); j++) {
                                            if (listPart.get(i).getComboPartId() == response.body().getContent().get(j).getPartId()
                                                    && listPart.get(i).getComboBrandId() == response.body().getContent().get(j).getBrandId() && response.body().getContent().get(j).getResult() == -1) {
                                                // The old position id is narrowed to int before it
                                                // is stored on the row.
                                                listPart.get(i).setComboPositionId((int) response.body().getContent().get(j).getOldPositionId());
                                            }
                                        }
                                    }
                                    onshelf(true);
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int pos, int type) {
                                }
                            });
                            dialog.show();
                            return;
                        }
                    }
                }
                onshelf(true);
            }

            // A network failure leaves the screen as it is and sends no instore request.
            @Override
            public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {
            }
        });
    }

    /**
     * Loads the part rows for ContractId, appends them to listPart and sets each row's print
     * amount to its ComboAmount. For each row whose preset warehouse is in wareHouses,
     * getMorePositionInfo loads that warehouse's positions with index -1, so no chained lookup
     * follows. It runs only after the warehouse list has arrived.
     */
    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.getBrandPartComboContractItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(ContractId))), new Callback<AssembingTaskInfoVO>() {
            @Override
            public void onResponse(Call<AssembingTaskInfoVO> call, final Response<AssembingTaskInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        listPart.addAll(response.body().getContent());
                        disassembleTaskDetailPartAdapter.notifyDataSetChanged();
                        if (listPart.size() > 0) {
                            for (int i = 0; i < listPart.size(); i++) {
                                listPart.get(i).setPrintAmount(listPart.get(i).getComboAmount());
                                for (int j = 0; j < wareHouses.size(); j++) {
                                    if (listPart.get(i).getComboWarehouseId() == wareHouses.get(j).getId()) {
                                        // The matching warehouse's PartPositionCount limits how
                                        // many positions are kept for the row.
                                        getMorePositionInfo((int) listPart.get(i).getComboWarehouseId(), wareHouses.get(j).getPartPositionCount(), listPart.get(i), -1);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AssembingTaskInfoVO> call, Throwable t) {
            }
        });
    }

    /**
     * Checks the rows again, then posts the instore request with ContractId, the IsDirectlyInstore
     * flag and a Warehouse list holding one warehouse and position per part row, keyed by the row
     * id. Because all checks run before the request, a single bad row means nothing is sent.
     */
    private void onshelf(boolean isDirectlyInstore) {
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isOtherCombo() && contentBeans.get(i).getHasCheckNum() < contentBeans.get(i).getAssignAmount()) {
                showToast("\u7b2c" + (i + 1) + "\u884c\u672a\u70b9\u8d27\u5b8c\u6210", false);
                return;
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        map.put("ContractId", ContractId);
        map.put("IsDirectlyInstore", isDirectlyInstore);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < listPart.size(); i++) {
            if (listPart.get(i).getComboWarehouseId() == 0) {
                showToast("\u7b2c" + (i + 1) + "\u884c\u4ed3\u5e93\u672a\u9009\u62e9", false);
                return;
            }
            if (listPart.get(i).getComboPositionId() == 0) {
                showToast("\u7b2c" + (i + 1) + "\u884c\u4ed3\u4f4d\u672a\u9009\u62e9", false);
                return;
            }
            Map<String, Object> maps = new HashMap<>();
            maps.put("BusinessId", ContractId);
            maps.put("BusinnesItemId", listPart.get(i).getId());
            maps.put("WarehouseId", listPart.get(i).getComboWarehouseId());
            maps.put("PositionId", listPart.get(i).getComboPositionId());
            list.add(maps);
        }
        map.put("Warehouse", list);
        requestEnqueue(true, initApiPc(ErpApi.class).instoreBrandPartComboContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, final Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Status "1" alone is not enough: the content's result must also be 1 before
                    // the screen returns RESULT_OK with hasChange true to its caller and closes.
                    if (response.body().getContent().getResult() == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("hasChange", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                showToast("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", false);
            }
        });
    }

    /**
     * Queues a remote print task for one part row on every selected print server. With isInitData
     * true, it walks contentBeansPrint: each success sends the row at pos + 1, and the last
     * success shows the success toast; three rows go 0, 1, 2 and then the toast. With isInitData
     * false, one row is sent and no success toast appears. An error status stops the chain with
     * the server message, and a network failure stops it silently.
     */
    private void printQRcode(final AssembingTaskInfoVO.ContentBean contentBeanNew, final boolean isInitData, final int pos) {
        Logger.info("\u6253\u5370\u914d\u4ef6\u7f16\u7801--" + contentBeanNew.getPartNumber());
        List<Integer> integers = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> listBeans = LoginUtil.getBarcodePrinter(this);
        // No saved printer list at all, or saved printers with none selected, both end with the
        // same toast and send nothing.
        if (listBeans != null) {
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).isSelect()) {
                    integers.add(listBeans.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("\u9700\u8981\u8FDE\u63A5\u84DD\u7259\u6253\u5370\u673A\u6216\u914D\u7F6E\u6253\u5370\u670D\u52A1\u7AD9", false);
                return;
            }
            map.put("PrintServerIds", integers);
            map.put("PrintType", "D108003");
            map.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
            map.put("MchId", LoginUtil.getMchId(this));
            map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            map.put("BrandPartId", contentBeanNew.getBrandPartId());
            map.put("PartId", contentBeanNew.getPartId());
            map.put("PartNumber", contentBeanNew.getPartNumber());
            map.put("PartAliase", contentBeanNew.getPartAliase());
            map.put("BrandId", contentBeanNew.getPrintBrandId());
            map.put("BrandName", contentBeanNew.getPrintBrandName());
            map.put("PartQualityId", contentBeanNew.getPartQualityId());
            map.put("PartQualityName", contentBeanNew.getPartQualityName());
            map.put("Spec", contentBeanNew.getSpec());
            map.put("WarehouseId", contentBeanNew.getComboWarehouseId());
            map.put("WarehouseName", contentBeanNew.getComboWarehouseName());
            map.put("PositionId", contentBeanNew.getComboPositionId());
            map.put("PositionName", contentBeanNew.getComboPositionName());
            map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
            map.put("ShopName", PreferenceBindShopUtil.getMchName());
            map.put("IdentificationNum", contentBeanNew.getIdentificationNum());
            // One request carries all copies of a row through PrintCount, whereas the Bluetooth
            // path sends one label command per copy.
            map.put("PrintCount", contentBeanNew.getPrintAmount());
            map.put("OENumber", contentBeanNew.getOENumber());
            map.put("BoxQuantity", contentBeanNew.getBoxQuantity());
            map.put("PartStandard", contentBeanNew.getPartStandard());
            map.put("PartAliaseEx", contentBeanNew.getPartAliaseEx());
            map.put("ManufacturerNumber", contentBeanNew.getManufacturerNumber());
            map.put("Remark", contentBeanNew.getBrandPartRemark());
            map.put("BusinessType", "D039001");
            // Unlike the other ERP requests in this screen, this body is sent without the header
            // wrapper.
            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (isInitData) {
                            // size - 1 > pos means another row remains. For example, size 3 and
                            // pos 1 gives 2 > 1, so row 2 is sent next.
                            if (contentBeansPrint.size() - 1 > pos) {
                                printQRcode(contentBeansPrint.get(pos + 1), true, pos + 1);
                            } else {
                                showToast("\u6253\u5370\u4efb\u52a1\u53d1\u9001\u6210\u529f", true);
                            }
                        }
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
        } else {
            showToast("\u9700\u8981\u8FDE\u63A5\u84DD\u7259\u6253\u5370\u673A\u6216\u914D\u7F6E\u6253\u5370\u670D\u52A1\u7AD9", false);
        }
    }

    /**
     * Request 100 returns a position from CangWeiListActivity for the row at positioSelect.
     * Request 400 returns a camera scan; only result_type 1 is handled, and its string goes to
     * scanData, which reads the ids of the check dialog that started the scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                // A missing extra gives position id 0, which the submit checks treat as no
                // position chosen.
                int positionId = data.getIntExtra("positionId", 0);
                String positionName = data.getStringExtra("positionName");
                listPart.get(positioSelect).setComboPositionId(positionId);
                listPart.get(positioSelect).setComboPositionName(positionName);
                disassembleTaskDetailPartAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 400 && resultCode == RESULT_OK) {
            if (data != null) {
                int type = data.getIntExtra("result_type", 0);
                if (type == 1) {
                    String result = data.getStringExtra("result_string");
                    try {
                        // An empty scan result and any exception thrown while the scan is handed
                        // over both show the same toast and play the scan-failure sound.
                        if (!TextUtils.isEmpty(result)) {
                            scanData(result);
                        } else {
                            showToast("\u8BF7\u626B\u63CF\u6B63\u786E\u7684\u4E8C\u7EF4\u7801", false);
                            LabelPrintHelper.playScanFail(DisassembleTaskDetailActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("\u8BF7\u626B\u63CF\u6B63\u786E\u7684\u4E8C\u7EF4\u7801", false);
                        LabelPrintHelper.playScanFail(DisassembleTaskDetailActivity.this);
                    }
                }
            }
        }
    }

    /**
     * Builds a dropdown under the tapped text view when popupWindow is null, and otherwise reopens
     * the existing one. The window has the view's width and, with more than five entries, is
     * capped at five rows measured from the first item: 44px items and eight entries give 220px.
     * The arrow icon switches while the popup is open and switches back on dismiss, and an item
     * click applies a warehouse or a position to contentBean according to popuTag.
     */
    private void showPopuWindow(final TextView textView, final AssembingTaskInfoVO.ContentBean contentBean) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(DisassembleTaskDetailActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = contentView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(DisassembleTaskDetailActivity.this, list);
            listView.setAdapter(adapter);
            // The fourth argument makes the window focusable; together with the transparent
            // background set below, a touch outside the window dismisses it.
            popupWindow = new PopupWindow(contentView, textView.getWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            if (adapter.getCount() > 5) {
                int totalheight = 0;
                // Only item 0 is measured, so every row is assumed to have its height.
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                totalheight = listItem.getMeasuredHeight();
                popupWindow.setHeight(5 * totalheight);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(textView);
        } else {
            popupWindow.showAsDropDown(textView);
        }
        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        if (popuTag == 1) {
            textView.setCompoundDrawables(null, null, nav_up, null);
        } else if (popuTag == 2) {
            textView.setCompoundDrawables(null, null, nav_up, null);
        }
        // The listeners are attached again on every call, so they capture the current contentBean
        // and textView even when the window is reused.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (popuTag) {
                    // Choosing a warehouse clears the row's position first. getMorePositionInfo
                    // then fills in the first kept position of the new warehouse, if it has one.
                    case 1: {
                        UserWareHouseVO.ContentBean contentBean1 = wareHouses.get(i);
                        contentBean.setComboWarehouseName(contentBean1.getWarehouseName());
                        contentBean.setComboWarehouseId(contentBean1.getId());
                        contentBean.setComboPositionId(0);
                        contentBean.setComboPositionName("");
                        disassembleTaskDetailPartAdapter.notifyDataSetChanged();
                        getMorePositionInfo(contentBean1.getId(), contentBean1.getPartPositionCount(), contentBean, -1);
                        popupWindow.dismiss();
                        break;
                    }
                    case 2: {
                        // The index points into the row's positionList, the same list the popup
                        // strings were built from.
                        MorePositionInfoVO.ContentBean contentBean1 = contentBean.getPositionList().get(i);
                        contentBean.setComboPositionId(contentBean1.getPositionId());
                        contentBean.setComboPositionName(contentBean1.getPositionName());
                        disassembleTaskDetailPartAdapter.notifyDataSetChanged();
                        popupWindow.dismiss();
                        break;
                    }
                }
            }
        });
        // Restores the closed-arrow icon on whichever text view opened the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable nav_up = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                if (popuTag == 1) {
                    textView.setCompoundDrawables(null, null, nav_up, null);
                } else if (popuTag == 2) {
                    textView.setCompoundDrawables(null, null, nav_up, null);
                }
            }
        });
    }

    /**
     * Backs the popup ListView with the shared string list. getView inflates a new row on every
     * call instead of reusing convertView, and getItem returns the index rather than the string.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> data) {
            this.context = context;
            this.list = data;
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
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = convertView.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(i));
            return convertView;
        }
    }

    /**
     * Fetches the stock positions of a part and brand in one warehouse. It removes positions of
     * the two excluded type codes, keeps at most maxCount, stores the list on contentBean and
     * preselects the first. A non-negative index marks a chained walk over listPart started by
     * getPartWarehouseList: after this response, the next row's warehouse lookup starts, until the
     * last row. The walk continues even when this response fails its status check, but stops on a
     * network failure.
     */
    private void getMorePositionInfo(final int warehouseId, final int maxCount, final AssembingTaskInfoVO.ContentBean contentBean, final int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getComboPartId());
        map.put("BrandId", contentBean.getComboBrandId());
        map.put("WarehouseId", warehouseId);
        requestEnqueue(true, initApi(ErpApi.class).getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // Walks backwards so that each removal does not shift entries still to be
                        // visited.
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                response.body().getContent().remove(i);
                            }
                        }
                        // With 7 positions left and maxCount 3, this removes indexes 6, 5, 4 and 3
                        // and keeps the first 3; a maxCount of 0 removes them all.
                        if (response.body().getContent().size() > maxCount) {
                            for (int i = response.body().getContent().size() - 1; i >= maxCount; i--) {
                                response.body().getContent().remove(i);
                            }
                        }
                        contentBean.setMaxPosition(maxCount);
                        contentBean.setPositionList(response.body().getContent());
                        // An empty list leaves the row's current position as it is; after a
                        // warehouse change from the popup, that position is 0.
                        if (response.body().getContent().size() > 0) {
                            contentBean.setComboPositionId(response.body().getContent().get(0).getPositionId());
                            contentBean.setComboPositionName(response.body().getContent().get(0).getPositionName());
                        }
                        disassembleTaskDetailPartAdapter.notifyDataSetChanged();
                    }
                }
                // Index -1, used by initData and the warehouse popup, starts no chain.
                if (index != -1) {
                    if (index < listPart.size() - 1) {
                        getPartWarehouseList(index + 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {
            }
        });
    }

    /**
     * Recomputes the displayed cost from the check progress: the total checked count over
     * contentBeans, multiplied by each part row's ComboCostPrice and ComboAmount. Checked counts 2
     * and 1 give 3, and parts at 10.0 × 1 and 4.5 × 2 give (10 + 9) × 3 = 57.0, written to both
     * cost views.
     */
    private void subCostPrice() {
        int hascheckall = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            hascheckall += contentBeans.get(i).getHasCheckNum();
        }
        double todoPrice = 0;
        for (int i = 0; i < listPart.size(); i++) {
            todoPrice += listPart.get(i).getComboCostPrice() * listPart.get(i).getComboAmount() * hascheckall;
        }
        tvBeforeCostPrice.setText(MoneyFormatter.formatAmountSpan(todoPrice));
        tvEndCostPrice.setText(MoneyFormatter.formatAmountSpan(todoPrice));
    }

    /**
     * Asks which warehouses hold stock of the row's part and brand, and uses only the first one
     * returned. When that warehouse is one of the user's, it becomes the row's warehouse and
     * getMorePositionInfo carries the chain on with this index; otherwise the walk moves straight
     * to the next row. Rows are handled one after another, each waiting for the previous row's
     * responses. A non-"1" status or a network failure ends the walk.
     */
    private void getPartWarehouseList(final int posMain) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", listPart.get(posMain).getComboPartId());
        map.put("BrandId", listPart.get(posMain).getComboBrandId());
        requestEnqueue(false, initApi(ErpApi.class).getInventoryWarehouseById(RequestBodyBuilder.toRequestBody(map)), new Callback<PartWarehouseListVO>() {
            @Override
            public void onResponse(Call<PartWarehouseListVO> call, Response<PartWarehouseListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        for (int i = 0; i < wareHouses.size(); i++) {
                            // A first warehouse the user may not use is skipped rather than
                            // assigned, and the row keeps whatever warehouse it already had.
                            if (response.body().getContent().get(0).getId() == wareHouses.get(i).getId()) {
                                listPart.get(posMain).setComboWarehouseId(response.body().getContent().get(0).getId());
                                listPart.get(posMain).setComboWarehouseName(response.body().getContent().get(0).getWarehouseName());
                                getMorePositionInfo(response.body().getContent().get(0).getId(), response.body().getContent().get(0).getPartPositionCount(), listPart.get(posMain), posMain);
                                return;
                            }
                        }
                        if (posMain != -1 && posMain < listPart.size() - 1) {
                            getPartWarehouseList(posMain + 1);
                        }
                    } else {
                        if (posMain != -1 && posMain < listPart.size() - 1) {
                            getPartWarehouseList(posMain + 1);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartWarehouseListVO> call, Throwable t) {
            }
        });
    }

    /**
     * Handler message codes. CONN_PRINTER falls back to remote batch printing, CONN_PRINTER_SINGLE
     * to remote single printing, and PRINTER_COMMAND_ERROR reports a printer that is not in TSC
     * mode; message 1 reports success.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    private static final int PRINTER_COMMAND_ERROR = 0x08;
    /**
     * Slot in DeviceConnFactoryManager's manager array used for every Bluetooth send; it starts at
     * 0 and is not reassigned in this class.
     */
    private int id = 0;

    /**
     * Prints one row's labels. If Bluetooth is off, the stored printer state is reset and the row
     * goes to the print servers. If Bluetooth is on, a pool task sends getPrintAmount TSC labels
     * to a connected printer, or falls back to the print servers through CONN_PRINTER_SINGLE.
     */
    public void btnLabelPrint(AssembingTaskInfoVO.ContentBean contentBean) {
        list.clear();
        List<Integer> integers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> listBeans = LoginUtil.getBarcodePrinter(DisassembleTaskDetailActivity.this);
        if (listBeans != null) {
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).isSelect()) {
                    integers.add(listBeans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("\u9700\u8981\u8FDE\u63A5\u84DD\u7259\u6253\u5370\u673A\u6216\u914D\u7F6E\u6253\u5370\u670D\u52A1\u7AD9", false);
                return;
            }
        }
        // Printing needs either a selected print server or a stored connected-printer state; no
        // selected server together with a false state stops here with a toast.
        if (integers.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("\u9700\u8981\u8FDE\u63A5\u84DD\u7259\u6253\u5370\u673A\u6216\u914D\u7F6E\u6253\u5370\u670D\u52A1\u7AD9", false);
            return;
        }
        // Must be stored before the pool task runs, because the Handler's CONN_PRINTER_SINGLE
        // branch reads this field.
        this.contentBean = contentBean;
        // \u83B7\u53D6\u84DD\u7259\u9002\u914D\u5668
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("\u8BE5\u8BBE\u5907\u4E0D\u652F\u6301\u84DD\u7259\u6216\u6CA1\u6709\u84DD\u7259\u6A21\u5757", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // Marks the printer as disconnected and resets the saved address before handing the
            // row to the print servers.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBean, false, 0);
            return;
        }
        // Printer I/O runs on the pool thread, and each outcome is posted to handler so that
        // toasts and remote print requests run on the main thread.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {//\u5DF2\u8FDE\u63A5
                    // A connected printer in any other command mode gets no label and produces the
                    // command-error toast.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {//TSC\u6D41\u7A0B
                        // Sends getPrintAmount copies, as the batch path does.
                        for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                            sendLabel(contentBean);
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // No connected manager in slot id means the remote print servers take over.
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                }
            }
        });
    }

    /**
     * Batch version of btnLabelPrint over contentBeansPrint. On a connected TSC printer, each
     * selected row with a positive print amount is sent that many times in list order, so amounts
     * 2 and 3 send five labels. Otherwise the remote chain starts at row 0 through printQRcode.
     */
    public void btnLabelPrintBatch() {
        list.clear();
        List<Integer> integers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> listBeans = LoginUtil.getBarcodePrinter(this);
        if (listBeans != null) {
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).isSelect()) {
                    integers.add(listBeans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("\u9700\u8981\u8FDE\u63A5\u84DD\u7259\u6253\u5370\u673A\u6216\u914D\u7F6E\u6253\u5370\u670D\u52A1\u7AD9", false);
                return;
            }
        }
        if (integers.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("\u9700\u8981\u8FDE\u63A5\u84DD\u7259\u6253\u5370\u673A\u6216\u914D\u7F6E\u6253\u5370\u670D\u52A1\u7AD9", false);
            return;
        }
        // \u83B7\u53D6\u84DD\u7259\u9002\u914D\u5668
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("\u8BE5\u8BBE\u5907\u4E0D\u652F\u6301\u84DD\u7259\u6216\u6CA1\u6709\u84DD\u7259\u6A21\u5757", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            // Bluetooth off sends the batch to the print servers as a chain starting at the first
            // gathered row.
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {//\u5DF2\u8FDE\u63A5
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {//TSC\u6D41\u7A0B
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            final AssembingTaskInfoVO.ContentBean contentBeanNew = contentBeansPrint.get(i);
                            // Rows were already filtered by selection when they were gathered, and
                            // the amount check skips rows set to 0.
                            if (contentBeanNew.isSelect() && contentBeanNew.getPrintAmount() > 0) {
                                for (int j = 0; j < contentBeanNew.getPrintAmount(); j++) {
                                    sendLabel(contentBeanNew);
                                }
                            }
                        }
                        // One success message is posted after all rows have been sent, not one per
                        // row.
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so the pool task's outcomes
     * are handled there. 0x08 and 0x12 are the values of PRINTER_COMMAND_ERROR and CONN_PRINTER.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showToast("\u6253\u5370\u4efb\u52a1\u53d1\u9001\u6210\u529f", true);
                    break;
                case 0x08:
                    showToast("\u4f7f\u7528\u6253\u5370\u673a\u6307\u4ee4\u9519\u8bef", false);
                    break;
                case 0x12:
                    // The remote fallback for batch printing starts the chain at the first
                    // gathered row.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case CONN_PRINTER_SINGLE:
                    // The single fallback runs only while a row is stored, and that row's print
                    // amount becomes the remote PrintCount.
                    if (contentBean != null) {
                        printQRcode(contentBean, false, 0);
                    }
                    break;
            }
        }
    };

    /**
     * Builds one TSC label for a row and sends it at once through manager slot id. The command
     * sets tear mode, gap, backward direction, status query and origin, clears the buffer, draws
     * the template layout, and ends with a single print, a beep and the cash-drawer command. Null
     * text fields are passed to the drawing helpers as empty strings.
     */
    private void sendLabel(AssembingTaskInfoVO.ContentBean contentBeanNew) {
        LabelCommand label = new LabelCommand();
        label.addTear(EscCommand.ENABLE.ON);
        label.addGap(2);
        label.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        label.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        label.addReference(0, 0);

        label.addCls();

        // 根据打印机类型选择不同的标签模板
        String templateType = LoginUtil.getPrinterTemplate(this);
        // Keys 90 and 6040CDZ also pass the warehouse name. Any key not listed here falls through
        // to printPartLabel.
        if (templateType.equals("70")) {
            LabelPrintHelper.drawPartLabel(label,
                    contentBeanNew.getPartNumber() != null ? contentBeanNew.getPartNumber() : "",
                    contentBeanNew.getPartAliase() != null ? contentBeanNew.getPartAliase() : "",
                    contentBeanNew.getSpec() != null ? contentBeanNew.getSpec() : "",
                    contentBeanNew.getPrintBrandName() != null ? contentBeanNew.getPrintBrandName() : "",
                    contentBeanNew.getPartQualityName() != null ? contentBeanNew.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeanNew.getComboPositionName() != null ? contentBeanNew.getComboPositionName() : "",
                    (int) contentBeanNew.getBrandPartId(),
                    contentBeanNew.getOENumber() != null ? contentBeanNew.getOENumber() : "",
                    contentBeanNew.getBoxQuantity());
        } else if (templateType.equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(label,
                    contentBeanNew.getPartNumber() != null ? contentBeanNew.getPartNumber() : "",
                    contentBeanNew.getPartAliase() != null ? contentBeanNew.getPartAliase() : "",
                    contentBeanNew.getSpec() != null ? contentBeanNew.getSpec() : "",
                    contentBeanNew.getPrintBrandName() != null ? contentBeanNew.getPrintBrandName() : "",
                    contentBeanNew.getPartQualityName() != null ? contentBeanNew.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeanNew.getComboPositionName() != null ? contentBeanNew.getComboPositionName() : "",
                    (int) contentBeanNew.getBrandPartId(),
                    contentBeanNew.getOENumber() != null ? contentBeanNew.getOENumber() : "",
                    contentBeanNew.getBoxQuantity(),
                    contentBeanNew.getComboWarehouseName() != null ? contentBeanNew.getComboWarehouseName() : "");
        } else if (templateType.equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(label,
                    contentBeanNew.getPartNumber() != null ? contentBeanNew.getPartNumber() : "",
                    contentBeanNew.getPartAliase() != null ? contentBeanNew.getPartAliase() : "",
                    contentBeanNew.getSpec() != null ? contentBeanNew.getSpec() : "",
                    contentBeanNew.getPrintBrandName() != null ? contentBeanNew.getPrintBrandName() : "",
                    contentBeanNew.getPartQualityName() != null ? contentBeanNew.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeanNew.getComboPositionName() != null ? contentBeanNew.getComboPositionName() : "",
                    (int) contentBeanNew.getBrandPartId(),
                    contentBeanNew.getOENumber() != null ? contentBeanNew.getOENumber() : "",
                    contentBeanNew.getBoxQuantity());
        } else if (templateType.equals("6040")) {
            LabelPrintHelper.drawShelfLabel(label,
                    contentBeanNew.getPartNumber() != null ? contentBeanNew.getPartNumber() : "",
                    contentBeanNew.getPartAliase() != null ? contentBeanNew.getPartAliase() : "",
                    contentBeanNew.getSpec() != null ? contentBeanNew.getSpec() : "",
                    contentBeanNew.getPrintBrandName() != null ? contentBeanNew.getPrintBrandName() : "",
                    contentBeanNew.getPartQualityName() != null ? contentBeanNew.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeanNew.getComboPositionName() != null ? contentBeanNew.getComboPositionName() : "",
                    (int) contentBeanNew.getBrandPartId(),
                    contentBeanNew.getOENumber() != null ? contentBeanNew.getOENumber() : "",
                    contentBeanNew.getBoxQuantity());
        } else if (templateType.equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(label,
                    contentBeanNew.getPartNumber() != null ? contentBeanNew.getPartNumber() : "",
                    contentBeanNew.getPartAliase() != null ? contentBeanNew.getPartAliase() : "",
                    contentBeanNew.getSpec() != null ? contentBeanNew.getSpec() : "",
                    contentBeanNew.getPrintBrandName() != null ? contentBeanNew.getPrintBrandName() : "",
                    contentBeanNew.getPartQualityName() != null ? contentBeanNew.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeanNew.getComboPositionName() != null ? contentBeanNew.getComboPositionName() : "",
                    (int) contentBeanNew.getBrandPartId(),
                    contentBeanNew.getOENumber() != null ? contentBeanNew.getOENumber() : "",
                    contentBeanNew.getBoxQuantity(),
                    contentBeanNew.getComboWarehouseName() != null ? contentBeanNew.getComboWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(label,
                    contentBeanNew.getPartNumber() != null ? contentBeanNew.getPartNumber() : "",
                    contentBeanNew.getPartAliase() != null ? contentBeanNew.getPartAliase() : "",
                    contentBeanNew.getSpec() != null ? contentBeanNew.getSpec() : "",
                    contentBeanNew.getPrintBrandName() != null ? contentBeanNew.getPrintBrandName() : "",
                    contentBeanNew.getPartQualityName() != null ? contentBeanNew.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeanNew.getComboPositionName() != null ? contentBeanNew.getComboPositionName() : "",
                    (int) contentBeanNew.getBrandPartId(),
                    contentBeanNew.getOENumber() != null ? contentBeanNew.getOENumber() : "",
                    contentBeanNew.getBoxQuantity());
        }

        // One copy per command; extra copies come from the callers' loops over the print amount.
        label.addPrint(1, 1);
        label.addSound(2, 100);
        label.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = label.getCommand();
        // Without a manager in the slot, the built command is dropped after a toast.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: \u6253\u5370\u673a\u4e3a\u7a7a", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }
}
