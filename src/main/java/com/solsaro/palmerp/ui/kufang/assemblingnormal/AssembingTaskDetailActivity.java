/*
 * Runs one assembly (combo) task from loading to stock-in. initUI reads the part, amounts and
 * default warehouse/position from the launching intent. initDataDis then chains into initData to
 * fill the shared contentBeans rows, and getWareHouses loads the warehouses and the part's
 * positions. The user checks each component row in a dialog that takes counts from the hardware
 * scanner broadcast or the camera scan, and picks a warehouse and position through one shared
 * dropdown popup. Both submit buttons validate selectWarehouseId, selectPositionId and row counts
 * before onshelf. Labels go to a connected Bluetooth TSC printer through a worker thread and the
 * handler, with printQRcode's remote print task as the fallback.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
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

import app.permission.LabelPrintHelper;
import app.permission.DragTouchHelper;
import app.permission.MoneyFormatter;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;
import app.permission.WarehouseFilter;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;


import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

public class AssembingTaskDetailActivity extends BaseActivity {
    private static final int CONN_PRINTER = 18;
    /**
     * Message codes posted to handler from the print worker thread: CONN_PRINTER_SINGLE means no
     * usable Bluetooth printer slot, so printing falls back to the remote print task;
     * PRINTER_COMMAND_ERROR means the connected printer is not in TSC mode.
     */
    private static final int CONN_PRINTER_SINGLE = 22;
    private static final int PRINTER_COMMAND_ERROR = 8;

    /**
     * Request code sent with the camera permission request raised from the check dialog callback.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * ButterKnife fills these views in onCreate; they are null until ButterKnife.bind(this) has
     * run, so nothing may touch them earlier.
     */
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
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_business_no)
    TextView tvBusinessNo;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.ll_part_brand_spe)
    LinearLayout llPartBrandSpe;
    @BindView(R.id.tv_ke_num)
    TextView tvKeNum;
    @BindView(R.id.ll_part_info)
    LinearLayout llPartInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_hand_price)
    EditText editHandPrice;
    @BindView(R.id.iv_del_hand_price)
    ImageView ivDelHandPrice;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.tv_cost_price_total)
    TextView tvCostPriceTotal;
    @BindView(R.id.tv_position_tips)
    TextView tvPositionTips;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.iv_select_position)
    ImageView ivSelectPosition;
    @BindView(R.id.tv_submit)
    DrawableCenterTextView tvSubmit;
    @BindView(R.id.tv_submit_turn_onshelf)
    DrawableCenterTextView tvSubmitTurnOnshelf;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.tv_warehouse_tips)
    TextView tvWarehouseTips;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.tv_ass_num)
    TextView tvAssNum;

    /**
     * Task values copied from the launching intent in initUI, with 0 or null when an extra is
     * missing; ContractId keys every task request and ComboAmount is both the shown assembled
     * quantity and the label print total.
     */
    private long ContractId;
    private String ComboFlowNo;
    private String PartNumber;
    private String PartAliase;
    private String BrandName;
    private long ComboAmount;
    private double CostPrice;
    private double ComboFee;
    private long BrandId;
    private long PartId;
    /**
     * WarehouseId and PositionId are only the intent defaults; initUI copies them into
     * selectWarehouseId and selectPositionId, which hold the live choice.
     */
    private long WarehouseId;
    private long PositionId;
    private String WarehouseName;
    private String PositionName;
    /**
     * Read from their own lowercase extra keys, separate from BrandId and PartId, which are the
     * values the requests send.
     */
    private long brandId;
    private long partId;
    private long BrandPartId;
    private long PartQualityId;
    private int BoxQuantity;
    private String PartQualityName;
    private String Spec;
    private String IdentificationNum;
    private String OENumber;
    private String PartStandard;
    private String PartAliaseEx;
    private String ManufacturerNumber;
    private String Remark;

    /**
     * The adapter holds the same contentBeans instance, so adding rows or changing checked counts
     * only needs notifyDataSetChanged to show up.
     */
    private AssembingTaskDetailAdapter assembingTaskDetailAdapter;
    /**
     * Component rows: initDataDis adds the assigned rows first, then initData appends display-only
     * "other combo" rows; validation and the check dialog skip rows flagged isOtherCombo.
     */
    private List<AssembingTaskInfoDesVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Current warehouse choice, 0 meaning none; both submit buttons and the print button refuse to
     * proceed while it is 0.
     */
    private long selectWarehouseId;
    /**
     * Warehouses from getWareHouses after WarehouseFilter removal; the warehouse dropdown is built
     * from this list in order, so a popup row index is also an index here.
     */
    List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();
    /**
     * Current position choice, 0 meaning none; set from the intent, the position popup, the picker
     * result, the first loaded position, or the server's existing position.
     */
    private long selectPositionId;
    /**
     * Positions of this part in the selected warehouse, filtered and capped by
     * getMorePositionInfo; feeds the position dropdown by index.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * True between onResume and onPause; the scan receiver drops broadcasts while false so a
     * paused screen does not react to scans.
     */
    private boolean onResume = false;
    /**
     * The check dialog last opened from a row; scanData adds a piece to it only while it is
     * showing and its brand and part match the scanned part.
     */
    private WareHouseAssembingTaskCheckAssDialog wareHouseAssembingTaskCheckDialog;
    private String PrintBrandName;
    private long PrintBrandId;
    /**
     * Count chosen in the print-count dialog; used both as PrintCount for remote printing and as
     * the copy count in sendLabel.
     */
    private int printNumSelect;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assembing_task_detail);
        ButterKnife.bind(this);

        initBackBtn();

        // initUI must run before the requests below, because it sets ContractId and
        // selectWarehouseId, which initDataDis and getWareHouses read.
        initUI();

        initDataDis();

        getWareHouses();

        // Registers the scan broadcast receiver; onDestroy unregisters it.
        initScanPda();
    }

    /**
     * Asks the server, with one row (RowNo 1), whether the part already sits in a position other
     * than the chosen one. Only a Result of -1 on the first content item leads to a confirmation
     * dialog; every other outcome, including an empty content list or a non-success status, goes
     * straight to onshelf(true). A network failure does nothing, so the screen stays open.
     */
    private void checkWarehouseOnePosition() {
        ErpApi erpapi = initApiPc(ErpApi.class);
        List<Map<String, Object>> list = new ArrayList();
        Map<String, Object> map = new HashMap();
        map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("WarehouseId", selectWarehouseId);
        map.put("PositionId", selectPositionId);
        map.put("RowNo", 1);
        list.add(map);

        requestEnqueue(true, erpapi.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list))), new Callback<CheckWarehouseOnePositionVO>() {
            @Override
            public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        onshelf(true);
                    } else {
                        // -1 marks that the part already has a position; the dialog asks whether
                        // this stock-in should use that existing position instead.
                        if (response.body().getContent().get(0).getResult() == -1) {
                            SpannableStringBuilder spannableString;
                            spannableString = new SpannableStringBuilder("配件已有仓位，是否把本次入库仓位修改成已有仓位？");
                            new NormalShowDialog(AssembingTaskDetailActivity.this, spannableString,
                                    "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int index, int type) {
                                    // Confirming replaces the chosen position with the returned
                                    // OldPositionId, then stocks in directly with that position.
                                    selectPositionId = (int) response.body().getContent().get(0).getOldPositionId();
                                    onshelf(true);
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int index, int type) {

                                }
                            }).show();
                        } else {
                            onshelf(true);
                        }
                    }
                } else {
                    // A failed check status does not block the stock-in; it submits with the
                    // current selection.
                    onshelf(true);
                }
            }

            @Override
            public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {

            }
        });
    }

    /**
     * Index into DeviceConnFactoryManager's manager array used for every printer lookup; nothing
     * in this class reassigns it, so slot 0 is always the one used.
     */
    private int id = 0;
    /**
     * Created during activity construction on the main thread, so handleMessage runs on the UI
     * thread; the print worker posts here so toasts and the remote print request start from the UI
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // No connected printer in the slot, so printing falls back to a remote print task.
                case CONN_PRINTER_SINGLE:
                    printQRcode();
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                // Posted by the worker after sendLabel has handed the commands to the printer.
                case 1:
                    showToast("打印任务发送成功", true);
                    break;
            }
        }
    };

    /**
     * 打印二维码
     */
    private void printQRcode() {
        // Collects the ids of the print servers marked selected in the stored printer config; for
        // example, with three saved servers of which two are selected, both of those ids are sent.
        // A missing config or no selection shows a toast and sends nothing.
        List<Integer> barcodePrintList = new ArrayList<>();//打印的服务站id列表
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrintLists = LoginUtil.getBarcodePrinter(this);
        if (barcodePrintLists != null) {
            for (int i = 0; i < barcodePrintLists.size(); i++) {
                if (barcodePrintLists.get(i).isSelect()) {
                    barcodePrintList.add(barcodePrintLists.get(i).getId());
                }
            }
            if (barcodePrintList.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        // The remote task carries the part, quality, spec and the current selections; the
        // warehouse and position names are read from the text views, so they match whatever the
        // user last picked.
        params.put("PrintServerIds", barcodePrintList);
        params.put("PrintType", "D108003");
        params.put("TemplateId", LoginUtil.getBarCodeTemplateId(AssembingTaskDetailActivity.this));
        params.put("MchId", LoginUtil.getMchId(AssembingTaskDetailActivity.this));
        params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(AssembingTaskDetailActivity.this)));
        params.put("BrandPartId", BrandPartId);
        params.put("PartId", PartId);
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        // The label brand comes from the separate PrintBrandId/PrintBrandName extras, not from the
        // task's BrandId.
        params.put("BrandId", PrintBrandId);//BrandId and BrandName for printer templates
        params.put("BrandName", PrintBrandName);
        params.put("PartQualityId", PartQualityId);
        params.put("PartQualityName", PartQualityName);
        params.put("Spec", Spec);
        params.put("WarehouseId", selectWarehouseId);
        params.put("WarehouseName", tvWareHouseName.getText().toString());
        params.put("PositionId", selectPositionId);
        params.put("PositionName", tvPositionName.getText().toString());
        params.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        params.put("ShopName", PreferenceBindShopUtil.getMchName());
        params.put("IdentificationNum", IdentificationNum);
        // Copy count from the print-count dialog, the same value sendLabel prints.
        params.put("PrintCount", printNumSelect);
        params.put("OENumber", OENumber);
        params.put("BoxQuantity", BoxQuantity);
        params.put("PartStandard", PartStandard);
        params.put("PartAliaseEx", PartAliaseEx);
        params.put("ManufacturerNumber", ManufacturerNumber);
        params.put("Remark", Remark);
        params.put("BusinessType", "D039001");
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Any other response shows the server message when a body exists.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("打印任务发送成功", true);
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
     * Loads this part's inventory positions in one warehouse and keeps at most partPositionCount
     * of them. Entries of type D060005 or D060006 are dropped first, then the list is trimmed from
     * the end. isFrist true (the initial load) leaves the intent position selected; false (the
     * user switched warehouse) selects the first remaining position, or clears the selection to 0
     * and an empty name when none remain.
     */
    private void getMorePositionInfo(long wareHouseId, int partPositionCount, boolean isFrist) {
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", PartId);
        params.put("BrandId", BrandId);
        params.put("WarehouseId", wareHouseId);
        requestEnqueue(true, initApi(ErpApi.class).getInventoryItemByWarehouseId(
                RequestBodyBuilder.toRequestBody(params)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // Walks backwards so removing an entry never shifts the indices still to
                        // be visited.
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005")
                                    || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                response.body().getContent().remove(i);
                            }
                        }
                        // Trims from the tail down to the cap; for example, 4 positions with a cap
                        // of 2 removes indices 3 and 2 and keeps the first two. A cap of 0 removes
                        // every entry.
                        if (response.body().getContent().size() > partPositionCount) {
                            for (int i = response.body().getContent().size() - 1; i >= partPositionCount; i--) {
                                response.body().getContent().remove(i);
                            }
                        }
                        // Once the list has reached the cap, the picker icon is hidden so no
                        // further position can be chosen from the full list. With a cap of 2 and 2
                        // positions left, the icon is hidden; with 1 left, it stays visible.
                        if (response.body().getContent().size() >= partPositionCount) {
                            ivSelectPosition.setVisibility(View.GONE);
                        } else {
                            ivSelectPosition.setVisibility(View.VISIBLE);
                        }
                        // Replaces the whole list, so positions from a previously chosen warehouse
                        // never linger in the dropdown.
                        positionNewsList.clear();
                        positionNewsList.addAll(response.body().getContent());
                        if (!isFrist) {
                            if (positionNewsList.size() != 0) {
                                tvPositionName.setText(positionNewsList.get(0).getPositionName());
                                selectPositionId = positionNewsList.get(0).getPositionId();
                            } else {
                                tvPositionName.setText("");
                                selectPositionId = 0;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the user's warehouses once from onCreate, appends them and removes excluded types. If
     * the intent supplied a warehouse, its positions are loaded with isFrist true, which keeps the
     * intent's position selected. Without one, positions load only after the user picks a
     * warehouse.
     */
    private void getWareHouses() {
        requestEnqueue(false, initApi(UserAuthApi.class).getUserWarehouseList("0"), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    wareHouses.addAll(content);
                    // The filter runs only when something was added, so an empty list skips the
                    // call.
                    if (wareHouses.size() > 0) WarehouseFilter.removeExcludedWarehouseTypes(wareHouses);
                    if (selectWarehouseId != 0) {
                        for (int i = 0; i < wareHouses.size(); i++) {
                            if (wareHouses.get(i).getId() == selectWarehouseId) {
                                // Uses the matched warehouse's PartPositionCount as the cap on how
                                // many positions may be listed.
                                getMorePositionInfo(selectWarehouseId, wareHouses.get(i).getPartPositionCount(),
                                        true);
                            }
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                // Unlike the detail requests, a failed warehouse load tells the user.
                showToast("网络请求失败", false);
            }
        });
    }

    /**
     * Runs only after initDataDis has added the assigned rows. Items flagged isOtherCombo become
     * extra display rows carrying the alias, cost and the item's ComboAmount as AssignAmount.
     * Those rows are skipped by validation and never open the check dialog, because isOtherCombo
     * is set on them.
     */
    private void initData() {
        ErpApi erpapi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpapi.getBrandPartComboContractItemList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(ContractId))), new Callback<AssembingTaskInfoVO>() {
            @Override
            public void onResponse(Call<AssembingTaskInfoVO> call, Response<AssembingTaskInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).isOtherCombo()) {
                                AssembingTaskInfoDesVO.ContentBean contentBean = new AssembingTaskInfoDesVO.ContentBean();
                                contentBean.setOtherCombo(true);
                                contentBean.setPartAliase(response.body().getContent().get(i).getPartAliase());
                                contentBean.setComboCostPrice(response.body().getContent().get(i).getComboCostPrice());
                                contentBean.setAssignAmount(response.body().getContent().get(i).getComboAmount());
                                contentBeans.add(contentBean);
                            }
                        }
                        // Refreshes once after all appends instead of per row.
                        assembingTaskDetailAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<AssembingTaskInfoVO> call, Throwable t) {
            }
        });

    }

    /**
     * Loads the assigned component rows for ContractId with ComboType D140001, then chains
     * initData. This ordering puts assigned rows above the other-combo rows. Nothing is added on
     * failure, so the list stays empty and the submit checks pass trivially.
     */
    private void initDataDis() {
        ErpApi erpapi = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", ContractId);
        params.put("ComboType", "D140001");
        requestEnqueue(true, erpapi.getComboAssignDetails(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<AssembingTaskInfoDesVO>() {
            @Override
            public void onResponse(Call<AssembingTaskInfoDesVO> call, Response<AssembingTaskInfoDesVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                        for (int i = 0; i < contentBeans.size(); i++) {
                            // Every row gets the task's assembled quantity as its primary amount.
                            // When this runs the list holds only these fresh rows, because
                            // initData has not appended yet.
                            contentBeans.get(i).setPrimaryAmount((int) ComboAmount);
                        }
                        initData();
                    }
                }
            }

            @Override
            public void onFailure(Call<AssembingTaskInfoDesVO> call, Throwable t) {
            }
        });
    }

    /**
     * Sets up the scanner through LabelPrintHelper and registers ScannerResultReceiver for the
     * actions ScanResultReader supplies; scans then arrive as broadcasts and reach scanData.
     */
    private void initScanPda() {
        //实例化
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Resolves scanned text to parts. The first returned part whose brand and part ids match the
     * open check dialog adds one piece to that dialog and stops. No match, or no open dialog,
     * shows the wrong-part toast and plays the fail sound. An error status shows the server
     * message, or a default toast when the message is empty.
     */
    private void scanData(String result) {
        PartScanApi.searchPartsByBrand(result, dialog, new PartScanApi.PartScanCallback() {
            @Override
            public void fail() {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playVoiceCheckFail(AssembingTaskDetailActivity.this);
            }

            @Override
            public void success(PartScanVO vo) {
                if (vo.getContent() != null && vo.getStatus().equals("1")) {
                    // This local list shadows the activity's contentBeans field; only the scan
                    // results are examined here.
                    List<PartScanVO.ContentBean> contentBeans = vo.getContent();
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (wareHouseAssembingTaskCheckDialog != null && wareHouseAssembingTaskCheckDialog.isShowing() &&
                                wareHouseAssembingTaskCheckDialog.getBrandId() == contentBeans.get(i).getBrandId() &&
                                wareHouseAssembingTaskCheckDialog.getPartId() == contentBeans.get(i).getPartId()) {
                            wareHouseAssembingTaskCheckDialog.addPart();
                            return;
                        }
                    }
                    showToast("扫描配件不是当前配件", false);
                    LabelPrintHelper.playVoiceCheckFail(AssembingTaskDetailActivity.this);
                } else {
                    if (!TextUtils.isEmpty(vo.getMessage())) {
                        showToast(vo.getMessage(), false);
                        LabelPrintHelper.playVoiceCheckFail(AssembingTaskDetailActivity.this);
                    } else {
                        showToast("该配件不在当前仓位", false);
                        LabelPrintHelper.playVoiceCheckFail(AssembingTaskDetailActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Turns a scan broadcast into scanData, ignoring empty results and every broadcast that
     * arrives while the activity is paused.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!onResume) return;
            String result = ScanResultReader.getScanResult(intent);
            if (!TextUtils.isEmpty(result)) scanData(result);
        }
    }

    /**
     * Reads the intent extras, fills the header views and wires every click handler. It ends by
     * positioning the floating print button. Missing long and double extras become 0 and missing
     * strings become null; a null text simply shows blank in the views.
     */
    private void initUI() {
        titleNameText.setText("组装");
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
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        PositionId = getIntent().getLongExtra("PositionId", 0);
        WarehouseName = getIntent().getStringExtra("WarehouseName");
        PositionName = getIntent().getStringExtra("PositionName");

        brandId = getIntent().getLongExtra("brandId", 0);
        partId = getIntent().getLongExtra("partId", 0);
        BrandPartId = getIntent().getLongExtra("BrandPartId", 0);
        PartQualityId = getIntent().getLongExtra("PartQualityId", 0);
        BoxQuantity = getIntent().getIntExtra("BoxQuantity", 0);
        PartQualityName = getIntent().getStringExtra("PartQualityName");
        Spec = getIntent().getStringExtra("Spec");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        OENumber = getIntent().getStringExtra("OENumber");
        PartStandard = getIntent().getStringExtra("PartStandard");
        PartAliaseEx = getIntent().getStringExtra("PartAliaseEx");
        ManufacturerNumber = getIntent().getStringExtra("ManufacturerNumber");
        Remark = getIntent().getStringExtra("Remark");
        //打印配件品牌名称/ID
        PrintBrandName = getIntent().getStringExtra("PrintBrandName");
        PrintBrandId = getIntent().getLongExtra("PrintBrandId", 0);

        tvBusinessNo.setText(ComboFlowNo);
        tvPartNumber.setText(PartNumber);
        tvPartName.setText(PartAliase);
        tvPartBrand.setText(BrandName);
        tvKeNum.setText(String.valueOf(ComboAmount));
        tvAssNum.setText(String.valueOf(ComboAmount));
        tvWareHouseName.setText(WarehouseName);
        tvPositionName.setText(PositionName);
        // Selections start at the intent defaults, so submit can succeed without any user picking
        // when both are non-zero.
        selectPositionId = PositionId;
        selectWarehouseId = WarehouseId;

        // Costs are shown with the shared two-decimal format.
        tvCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(CostPrice));
        tvCostPriceTotal.setText(MoneyFormatter.twoDecimalFormat.format(ComboFee));

        // Clicks of type 0 on a normal row open a check dialog for that row. The dialog's type 1
        // callback stores the checked count on the row and refreshes the list. Type 2 opens the
        // camera scanner with request code 400, or, if the camera permission is missing, only
        // requests it; the user must tap again after granting.
        assembingTaskDetailAdapter = new AssembingTaskDetailAdapter(this, contentBeans, true, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    if (!contentBeans.get(position).isOtherCombo()) {
                        wareHouseAssembingTaskCheckDialog = new WareHouseAssembingTaskCheckAssDialog(AssembingTaskDetailActivity.this, contentBeans.get(position), new ItemClickListener() {
                            @Override
                            public void onitemclick(int num, int type) {
                                if (type == 1) {
                                    contentBeans.get(position).setHasCheckNum(num);
                                    assembingTaskDetailAdapter.notifyDataSetChanged();
                                } else if (type == 2) {
                                    //拍照摄像头
                                    if (ContextCompat.checkSelfPermission(AssembingTaskDetailActivity.this, Manifest.permission.CAMERA)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(AssembingTaskDetailActivity.this,
                                                new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                                    } else {
                                        Intent intent = new Intent(AssembingTaskDetailActivity.this, CaptureActivity.class);
                                        startActivityForResult(intent, 400);
                                    }
                                }
                            }
                        });
                        wareHouseAssembingTaskCheckDialog.show();
                    }
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AssembingTaskDetailActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(assembingTaskDetailAdapter);
        // The position picker needs a warehouse; ids are passed as int and the chosen position
        // returns through request code 100.
        ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectWarehouseId == 0) {
                    showToast("请先选择仓库", false);
                } else {
                    Intent intent = new Intent(AssembingTaskDetailActivity.this, CangWeiListActivity.class);
                    intent.putExtra("wareHouseId", (int) selectWarehouseId);
                    intent.putExtra("positionId", (int) selectPositionId);
                    startActivityForResult(intent, 100);
                }
            }
        });
        tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting popupWindow to null makes showPopuWindow build a fresh popup sized to
                // this anchor; popuTag 1 tells the shared item handler the rows are warehouses.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < wareHouses.size(); i++) {
                    list.add(wareHouses.get(i).getWarehouseName());
                }
                showPopuWindow(tvWareHouseName);
            }
        });
        tvPositionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no loaded positions the tap does nothing; popuTag 2 makes item clicks
                // select positions.
                if (positionNewsList.size() > 0) {
                    popuTag = 2;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < positionNewsList.size(); i++) {
                        list.add(positionNewsList.get(i).getPositionName());
                    }
                    showPopuWindow(tvPositionName);
                }
            }
        });
        // Submit-and-shelve: after the same warehouse, position and count checks as the direct
        // submit, it calls onshelf(false) without the existing-position check.
        tvSubmitTurnOnshelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectWarehouseId == 0) {
                    showToast("请选择仓库", false);
                    return;
                }
                if (selectPositionId == 0) {
                    showToast("请选择仓位", false);
                    return;
                }
                for (int i = 0; i < contentBeans.size(); i++) {
                    // A normal row blocks submit while its checked count is below the assigned
                    // amount; for example, 3 checked of 5 assigned in the second row shows the
                    // toast for row 2, since the message is 1-based.
                    if (!contentBeans.get(i).isOtherCombo() && contentBeans.get(i).getHasCheckNum() < contentBeans.get(i).getAssignAmount()) {
                        showToast("第" + (i + 1) + "行未点货完成", false);
                        return;
                    }
                }
                onshelf(false);
            }
        });
        // Direct stock-in: the same checks, then checkWarehouseOnePosition, which ends in
        // onshelf(true) unless the user declines the position change.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectWarehouseId == 0) {
                    showToast("请选择仓库", false);
                    return;
                }
                if (selectPositionId == 0) {
                    showToast("请选择仓位", false);
                    return;
                }
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (!contentBeans.get(i).isOtherCombo() && contentBeans.get(i).getHasCheckNum() < contentBeans.get(i).getAssignAmount()) {
                        showToast("第" + (i + 1) + "行未点货完成", false);
                        return;
                    }
                }
                checkWarehouseOnePosition();
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels carry the warehouse and position, so printing needs both selected.
                if (selectWarehouseId == 0 || selectPositionId == 0) {
                    showToast("请先选择入库仓库仓位", false);
                } else {
                    // The dialog gets the assembled quantity as its total; confirming stores the
                    // chosen count in printNumSelect before btnLabelPrint reads it.
                    int printTotal = (int) ComboAmount;
                    new WareHousePurchasePrintCodeDialog(AssembingTaskDetailActivity.this, new CheckDialogCallBack() {
                        @Override
                        public void onBtnConfire(int printNum, int view, long numChange, String cangAdd,
                                                 String change) {
                            printNumSelect = printNum;
                            btnLabelPrint();
                        }

                        @Override
                        public void onScan() {

                        }
                    }, printTotal).show();
                }
            }
        });
        // The floating button expands into the print panel; ivAdd collapses it again.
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
        // Tapping the panel background collapses it back into the floating button.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        // Opens the Bluetooth printer list; onResume later swaps this icon to show the stored
        // connection state.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        DragTouchHelper.makeDraggable(ivAddBottom);
        // The panel is made visible first so ivAdd is laid out and has a screen position when the
        // posted task below reads it.
        rlPrintLayout.setVisibility(View.VISIBLE);
        // Runs after layout and places the floating button over ivAdd. Screen coordinates include
        // the status bar while the margins do not, so its height is subtracted; for example, ivAdd
        // at screen y 900 with a 60 px status bar gives topMargin 840. The panel is then hidden
        // again.
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();

                layoutParams.leftMargin = location[0];
                layoutParams.topMargin = location[1] - ScreenUtil.getStatusBarHeight(AssembingTaskDetailActivity.this);
                ivAddBottom.setLayoutParams(layoutParams);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Submits the stock-in for ContractId with one Warehouse entry built from the current
     * selection, flagged as a combo. isDirectlyInstore is true from the direct submit path and
     * false from submit-and-shelve. A Result of 1 returns RESULT_OK with hasChange true to the
     * caller and closes the screen; anything else shows the server message.
     */
    private void onshelf(boolean isDirectlyInstore) {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        params.put("ContractId", ContractId);
        params.put("IsCombo", true);
        params.put("IsDirectlyInstore", isDirectlyInstore);
        List<Map<String, Object>> param = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", ContractId);
        // Keys are sent exactly as written, including BusinnesItemId, which goes out as 0.
        map.put("BusinnesItemId", 0);
        map.put("WarehouseId", selectWarehouseId);
        map.put("PositionId", selectPositionId);
        param.add(map);
        params.put("Warehouse", param);
        requestEnqueue(true, initApiPc(ErpApi.class).instoreBrandPartComboContract(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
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
                        showToast("网络请求失败", false);
                    }
                });
    }

    /**
     * 下拉框布局弹出
     */
    private PopupWindow popupWindow;
    /**
     * Shared by both dropdowns; list is the same instance the popup adapter holds, so clearing and
     * refilling it changes the rows that are shown.
     */
    ListView listView;
    private LitviewAdapter adapter;
    private int popuTag = 0;
    private List<String> list = new ArrayList<>();

    /**
     * Shows the dropdown under the anchor and swaps its arrow icon to the expanded one; dismissing
     * swaps it back. Item clicks are dispatched on popuTag. The click handlers null popupWindow
     * before calling, so a new popup, adapter and width are built on each open.
     */
    private void showPopuWindow(View view) {
        if (popupWindow == null) {
            final View mView = LayoutInflater.from(AssembingTaskDetailActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = mView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(AssembingTaskDetailActivity.this, list);
            listView.setAdapter(adapter);
            popupWindow = new PopupWindow(mView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // More than five rows fixes the height to five measured rows and lets the list scroll;
            // for example, a 96 px row with 8 entries gives 480 px. Five or fewer keep
            // WRAP_CONTENT.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight(); //获取子项的高度
                int count = 5; //固定显示的个数
                popupWindow.setHeight(totalHeight * count);
            }
            // A background drawable is set so outside touches can dismiss the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
        } else if (popuTag == 2) {
            tvPositionName.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index maps straight to wareHouses because the list was built in that
                // order. Picking a warehouse clears the position, then reloads positions with
                // isFrist false, which preselects the first one.
                if (popuTag == 1) {
                    UserWareHouseVO.ContentBean wareHouse = wareHouses.get(position);
                    selectWarehouseId = wareHouse.getId();
                    selectPositionId = 0;
                    tvWareHouseName.setText(wareHouse.getWarehouseName());
                    getMorePositionInfo(wareHouse.getId(), wareHouse.getPartPositionCount(), false);
                    popupWindow.dismiss();
                } else if (popuTag == 2) {
                    MorePositionInfoVO.ContentBean positionNews = positionNewsList.get(position);
                    selectPositionId = positionNews.getPositionId();
                    tvPositionName.setText(positionNews.getPositionName());
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
                } else if (popuTag == 2) {
                    tvPositionName.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Plain string list adapter for the dropdown; each getView call inflates a fresh row and sets
     * its text from the shared list.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context mContext;

        public LitviewAdapter(Context mContext, List<String> list) {
            this.mContext = mContext;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_name = convertView.findViewById(R.id.tv_ware_house_name);
            tv_name.setText(list.get(position));
            return convertView;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered in initScanPda; the null check covers a destroy before that
        // ran.
        if (scanReceiver != null) unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the position picker. The position id is read as an int, as it
        // was sent. 400 is the camera scanner, whose text goes through the same matching as the
        // hardware scanner.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            selectPositionId = data.getIntExtra("positionId", 0);
            tvPositionName.setText(data.getStringExtra("positionName"));
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK && data != null) {
            // Only result_type 1 is handled; the scanned text then goes through scanData like a
            // hardware scan, and empty text plays the scan-fail sound.
            int resultType = data.getIntExtra("result_type", 0);
            if (resultType == 1) {
                String resultString = data.getStringExtra("result_string");
                try {
                    if (!TextUtils.isEmpty(resultString)) {
                        scanData(resultString);
                    } else {
                        showToast("请扫描正确的二维码", false);
                        LabelPrintHelper.playScanFail(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请扫描正确的二维码", false);
                    LabelPrintHelper.playScanFail(this);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scan broadcasts from being handled while another screen is in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // Reflects the stored printer state, which may have changed in the Bluetooth device list
        // or been cleared by btnLabelPrint when Bluetooth was off.
        if (LoginUtil.getPrinterState(AssembingTaskDetailActivity.this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Chooses how to print the label. Without a configured print server and without a connected
     * Bluetooth printer, it shows a toast and stops. With Bluetooth switched off it clears the
     * stored printer state and prints remotely at once. Otherwise a worker thread checks printer
     * slot id: a connected TSC printer gets sendLabel, any other command set reports an error, and
     * no connection falls back to remote printing through the handler.
     */
    public void btnLabelPrint() {
        list.clear();
        // A stored connected-printer state lets printing continue even when no print server is
        // selected.
        List<Integer> barcodePrintList = new ArrayList<>();//打印的服务站id列表
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrintLists = LoginUtil.getBarcodePrinter(this);
        if (barcodePrintLists != null) {
            for (int i = 0; i < barcodePrintLists.size(); i++) {
                if (barcodePrintLists.get(i).isSelect()) {
                    barcodePrintList.add(barcodePrintLists.get(i).getId());
                }
            }
        } else {
            if (LoginUtil.getPrinterState(AssembingTaskDetailActivity.this)) {
            } else {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (barcodePrintList.size() == 0) {
            if (LoginUtil.getPrinterState(AssembingTaskDetailActivity.this)) {
            } else {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 判断设备是否支持蓝牙功能
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // Bluetooth off means no local printer can be reached, so the stored state and MAC are
            // cleared and the remote task is sent from the UI thread.
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode();
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // The connection check runs on the pool thread; every outcome goes back through
                // handler so the UI work happens on the main thread.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        sendLabel();
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                }
            }
        });
    }

    /**
     * 按当前打印模板生成标签指令并发送到已连接的打印机
     */
    private void sendLabel() {

        // Builds the TSC command buffer: tear mode on, 2 mm gap, backward direction, origin at 0,0
        // and a cleared image buffer before drawing.
        LabelCommand tsc = new LabelCommand();

        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);

        tsc.addCls();

        // The stored template value picks the drawing helper; every text field is replaced by an
        // empty string when null. Templates 90 and 6040CDZ also pass the warehouse name, and any
        // unmatched value uses printPartLabel.
        if (LoginUtil.getPrinterTemplate(AssembingTaskDetailActivity.this).equals("70")) {
            String partNumber = PartNumber != null ? PartNumber : "";
            String partAliase = PartAliase != null ? PartAliase : "";
            String spec = Spec != null ? Spec : "";
            String brandName = PrintBrandName != null ? PrintBrandName : "";
            String partQualityName = PartQualityName != null ? PartQualityName : "";
            String inStorageTime = LabelPrintHelper.getCurrentDate();
            String positionName = (tvPositionName.getText().toString() != null) ? tvPositionName.getText().toString() : "";
            long brandPartId = BrandPartId;
            String oENumber = OENumber != null ? OENumber : "";
            int boxQuantity = BoxQuantity;
            LabelPrintHelper.drawPartLabel(tsc, partNumber, partAliase, spec, brandName, partQualityName,
                    inStorageTime, positionName, brandPartId, oENumber, boxQuantity);
        } else if (LoginUtil.getPrinterTemplate(AssembingTaskDetailActivity.this).equals("90")) {
            String partNumber = PartNumber != null ? PartNumber : "";
            String partAliase = PartAliase != null ? PartAliase : "";
            String spec = Spec != null ? Spec : "";
            String brandName = PrintBrandName != null ? PrintBrandName : "";
            String partQualityName = PartQualityName != null ? PartQualityName : "";
            String inStorageTime = LabelPrintHelper.getCurrentDate();
            String positionName = (tvPositionName.getText().toString() != null) ? tvPositionName.getText().toString() : "";
            long brandPartId = BrandPartId;
            String oENumber = OENumber != null ? OENumber : "";
            int boxQuantity = BoxQuantity;
            String warehouseName = (tvWareHouseName.getText().toString() != null) ? tvWareHouseName.getText().toString() : "";
            LabelPrintHelper.drawPackageLogoLabel(tsc, partNumber, partAliase, spec, brandName, partQualityName,
                    inStorageTime, positionName, brandPartId, oENumber, boxQuantity, warehouseName);
        } else if (LoginUtil.getPrinterTemplate(AssembingTaskDetailActivity.this).equals("60")) {
            String partNumber = PartNumber != null ? PartNumber : "";
            String partAliase = PartAliase != null ? PartAliase : "";
            String spec = Spec != null ? Spec : "";
            String brandName = PrintBrandName != null ? PrintBrandName : "";
            String partQualityName = PartQualityName != null ? PartQualityName : "";
            String inStorageTime = LabelPrintHelper.getCurrentDate();
            String positionName = (tvPositionName.getText().toString() != null) ? tvPositionName.getText().toString() : "";
            long brandPartId = BrandPartId;
            String oENumber = OENumber != null ? OENumber : "";
            int boxQuantity = BoxQuantity;
            LabelPrintHelper.drawRackLabelCompact(tsc, partNumber, partAliase, spec, brandName, partQualityName,
                    inStorageTime, positionName, brandPartId, oENumber, boxQuantity);
        } else if (LoginUtil.getPrinterTemplate(AssembingTaskDetailActivity.this).equals("6040")) {
            String partNumber = PartNumber != null ? PartNumber : "";
            String partAliase = PartAliase != null ? PartAliase : "";
            String spec = Spec != null ? Spec : "";
            String brandName = PrintBrandName != null ? PrintBrandName : "";
            String partQualityName = PartQualityName != null ? PartQualityName : "";
            String inStorageTime = LabelPrintHelper.getCurrentDate();
            String positionName = (tvPositionName.getText().toString() != null) ? tvPositionName.getText().toString() : "";
            long brandPartId = BrandPartId;
            String oENumber = OENumber != null ? OENumber : "";
            int boxQuantity = BoxQuantity;
            LabelPrintHelper.drawShelfLabel(tsc, partNumber, partAliase, spec, brandName, partQualityName,
                    inStorageTime, positionName, brandPartId, oENumber, boxQuantity);
        } else if (LoginUtil.getPrinterTemplate(AssembingTaskDetailActivity.this).equals("6040CDZ")) {
            String partNumber = PartNumber != null ? PartNumber : "";
            String partAliase = PartAliase != null ? PartAliase : "";
            String spec = Spec != null ? Spec : "";
            String brandName = PrintBrandName != null ? PrintBrandName : "";
            String partQualityName = PartQualityName != null ? PartQualityName : "";
            String inStorageTime = LabelPrintHelper.getCurrentDate();
            String positionName = (tvPositionName.getText().toString() != null) ? tvPositionName.getText().toString() : "";
            long brandPartId = BrandPartId;
            String oENumber = OENumber != null ? OENumber : "";
            int boxQuantity = BoxQuantity;
            String warehouseName = (tvWareHouseName.getText().toString() != null) ? tvWareHouseName.getText().toString() : "";
            LabelPrintHelper.drawPartInfoLabel(tsc, partNumber, partAliase, spec, brandName, partQualityName,
                    inStorageTime, positionName, brandPartId, oENumber, boxQuantity, warehouseName);
        } else {
            String partNumber = PartNumber != null ? PartNumber : "";
            String partAliase = PartAliase != null ? PartAliase : "";
            String spec = Spec != null ? Spec : "";
            String brandName = PrintBrandName != null ? PrintBrandName : "";
            String partQualityName = PartQualityName != null ? PartQualityName : "";
            String inStorageTime = LabelPrintHelper.getCurrentDate();
            String positionName = (tvPositionName.getText().toString() != null) ? tvPositionName.getText().toString() : "";
            long brandPartId = BrandPartId;
            String oENumber = OENumber != null ? OENumber : "";
            int boxQuantity = BoxQuantity;
            LabelPrintHelper.printPartLabel(tsc, partNumber, partAliase, spec, brandName, partQualityName,
                    inStorageTime, positionName, brandPartId, oENumber, boxQuantity);
        }

        // Prints the count chosen in the print-count dialog, as remote printing does.
        tsc.addPrint(printNumSelect, 1);

        // After the copies are queued, the printer beeps and the drawer pulse command is appended.
        tsc.addSound(2, 100);

        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The accumulated commands become the byte vector sent to the printer.
        Vector<Byte> datas = tsc.getCommand();
        // Without a manager in slot id there is nowhere to send the commands, so it reports that
        // and stops.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

}
