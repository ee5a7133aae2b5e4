/*
 * Shows the storage positions of one chosen warehouse. From this screen the user can switch
 * warehouse, search and page through positions, create, edit, enable or disable them, scan a code
 * to open a position's stock screen, and print labels. Choosing a warehouse sets
 * selectWarehouseId, ParentMerchantId, MerchantId and selectWarehouseType, and nearly every later
 * request reads these four fields. recyclerview.refresh() is the single reload path: it runs
 * onRefresh, which fetches page 1 and the total count. Part labels go either to a connected
 * Bluetooth TSC printer through sendLabel, or to a remote print server through printQRcode. Shelf
 * labels always go through the print server.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.WarehouseManageListVO;
import com.solsaro.palmerp.vo.WarehouseManagePositionListCountVO;
import com.solsaro.palmerp.vo.WarehouseManagePositionListVO;
import com.solsaro.palmerp.vo.WarehouseMerchantAuthListVO;
import com.solsaro.palmerp.vo.WarehousePositionInfoVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseManagePositionCreateDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.config.AppConstants;


import com.gprinter.command.LabelCommand;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.ScanCodeParser;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;
import app.permission.WarehouseFilter;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

/**
 * Relies on BaseActivity helpers used throughout: the initApi, initApiPc and initApiMobileV2
 * factories, requestEnqueue for async Retrofit calls, showToast and startActivity(Class). Every
 * response callback here reads status "1" as success.
 */
public class WarehouseManageListActivity extends BaseActivity {

    /**
     * Message code that the print worker thread posts to mHandler when no Bluetooth printer is
     * connected. The handler answers it by falling back to printQRcode, the print-server path.
     */
    private static final int CONN_PRINTER = 18;
    /**
     * Message code posted when the connected printer is not in TSC command mode; the handler only
     * shows an error toast.
     */
    private static final int PRINTER_COMMAND_ERROR = 8;

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate, so nothing may touch them
     * before that call.
     */
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.ll_search_layout)
    LinearLayout llSearchLayout;
    @BindView(R.id.tv_add_position)
    DrawableCenterTextView tvAddPosition;
    @BindView(R.id.tv_add_warehouse)
    DrawableCenterTextView tvAddWarehouse;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_position_num)
    TextView tvPositionNum;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.cv_ware_house)
    RecyclerView cvWareHouse;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;
    @BindView(R.id.iv_quotation)
    ImageView ivQuotation;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;

    /**
     * One dialog field serves both the create flow (getConditionWarehouseMerchant) and the edit
     * flow. onActivityResult case 200 pushes the picked purpose into whichever dialog was assigned
     * last. The field stays null until one of the two flows has opened a dialog.
     */
    WareHouseManagePositionCreateDialog wareHouseManagePositionCreateDialog;
    private WarehouseManageListAdapter warehouseManageListAdapter;

    /**
     * Warehouse choices shown in the two-column picker. After a pick, exactly one entry has its
     * checked flag set, and that flag drives the radio buttons in the adapter.
     */
    private List<WarehouseManageListVO.ContentBean> mDatas = new ArrayList<>();
    private CommonAdapter<WarehouseManageListVO.ContentBean> contentBeanCommonAdapter;

    /**
     * 1-based page index shared by initPostionData and initPostionDataNum. onRefresh resets it to
     * 1, onLoadMore bumps it, and a failed page load rolls it back.
     */
    private int pageNum = 1;
    /**
     * 0 means no warehouse is chosen yet. Scans, pull-to-refresh and adding a position all stop
     * with a "choose a warehouse first" toast while it is 0.
     */
    private int selectWarehouseId = 0;
    /**
     * Copied from the selected warehouse entry together with MerchantId. Position queries,
     * position edits and print requests all send these values.
     */
    private int ParentMerchantId;
    private int MerchantId;
    /**
     * Checked through WarehouseFilter before create, edit, enable/disable and print-panel actions,
     * to refuse those actions for certain warehouse types. After a new warehouse is created,
     * onActivityResult sets it to the literal "D157001".
     */
    private String selectWarehouseType;

    /**
     * Backing list for warehouseManageListAdapter. Page 1 replaces it and later pages append to
     * it. Each entry's isSelect flag marks the positions that the print actions collect.
     */
    private List<WarehouseManagePositionListVO.ContentBean> positionList = new ArrayList<>();
    /**
     * Created in initUI and used for position queries, updates and the non-shared warehouse list.
     * Several methods declare a local currencyPCApi of another API type, which shadows this field
     * inside those methods.
     */
    private PartWarehouseApi currencyPCApi;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    /**
     * True only between onResume and onPause. ScannerResultReceiver drops every broadcast while it
     * is false, so scans made in another screen are not handled here.
     */
    private boolean onResume = false;
    /**
     * Hint dialog shown while the camera permission request is pending; onRequestPermissionsResult
     * dismisses it.
     */
    private NormalShowNoneButtonDialog normalShowDialog;
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Receives hardware scanner broadcasts, extracts the text with ScanResultReader and feeds
     * non-empty results into the same lookup that camera scans use. Empty results and any
     * broadcast arriving while paused are ignored.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!onResume) {
                return;
            }
            String scanResult = ScanResultReader.getScanResult(intent);
            if (!TextUtils.isEmpty(scanResult)) {
                getScanDataUnknown(scanResult);
            }
        }
    }

    /**
     * Order matters here. Binding must come first because initUI touches the views. initUI then
     * creates currencyPCApi and both adapters, which initWarehouseData's non-shared request and
     * its callbacks need. The scanner receiver is registered last, and onDestroy unregisters it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_manage_list);
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
        initWarehouseData(0);
        initScanPda();
    }

    /**
     * Configures the scan device through LabelPrintHelper, then registers the receiver for the
     * intent actions that ScanResultReader adds to the filter. This registration must stay paired
     * with the unregisterReceiver call in onDestroy.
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
     * First step of handling any scanned code. The server turns the raw code into a content
     * string, and analysisPosition then checks that string and opens the position. A warehouse
     * must be chosen first, because the decoded position is compared against selectWarehouseId.
     * This method uses a local ErpApi, not the field.
     */
    private void getScanDataUnknown(String codeInfo) {
        if (selectWarehouseId == 0) {
            showToast("请先选择仓库", false);
            return;
        }
        if (!TextUtils.isEmpty(codeInfo)) {
            ErpApi currencyPCApi = initApi(ErpApi.class);
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId", ParentMerchantId);
            map.put("MerchantId", 0);
            map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
            map.put("CodeInfo", codeInfo);
            map.put("QueryType", 0);
            requestEnqueue(true, currencyPCApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    // A non-2xx response or a status other than "1" plays the failure sound. The
                    // server message is shown only when a body exists. Transport failures in
                    // onFailure are silent.
                    if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                        LabelPrintHelper.playScanFail(WarehouseManageListActivity.this);
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                        return;
                    }
                    String content = response.body().getContent();
                    analysisPosition(content);
                }

                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Accepts only decoded strings that begin with "SCD1". ScanCodeParser splits such a string
     * into a warehouse id (WI) and a position id (PI). When WI equals the selected warehouse, for
     * example "12" against selectWarehouseId 12, the position is fetched and its stock screen
     * opens. Any other WI, or any other prefix, gives a toast and the failure sound.
     */
    private void analysisPosition(String codeInfo) {
        if (codeInfo.startsWith("SCD1")) {
            KufangSiloPositionScanResultVO scanResultVO = ScanCodeParser.parseScanResult(codeInfo);
            if (selectWarehouseId == Integer.parseInt(scanResultVO.getWI())) {
                requestEnqueue(true, currencyPCApi.getPosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(scanResultVO.getPI()))), new Callback<WarehousePositionInfoVO>() {
                    @Override
                    public void onResponse(Call<WarehousePositionInfoVO> call, Response<WarehousePositionInfoVO> response) {
                        // On success the extras match the ones the list-item click sends, so
                        // WarehousePositionStockActivity receives the same keys from both entry
                        // points.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            LabelPrintHelper.playSaomaSuccessThree(WarehouseManageListActivity.this);
                            Intent intent = new Intent(WarehouseManageListActivity.this, WarehousePositionStockActivity.class);
                            intent.putExtra("ParentMerchantId", ParentMerchantId);
                            intent.putExtra("MerchantId", response.body().getContent().getUsedMerchantId());
                            intent.putExtra("warehouseId", response.body().getContent().getWarehouseId());
                            intent.putExtra("positionId", response.body().getContent().getId());
                            // positionCount is good stock plus defective stock: amount 8 and
                            // defective 2 give 10.
                            intent.putExtra("positionCount", response.body().getContent().getAmount() + response.body().getContent().getDefectiveAmount());
                            intent.putExtra("positionName", response.body().getContent().getPositionName());
                            startActivity(intent);
                        } else {
                            LabelPrintHelper.playScanFail(WarehouseManageListActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<WarehousePositionInfoVO> call, Throwable t) {

                    }
                });
            } else {
                showToast("非当前仓库的仓位", false);
                LabelPrintHelper.playScanFail(WarehouseManageListActivity.this);
            }

        } else {
            showToast("请扫描正确仓库仓位二维码", false);
            LabelPrintHelper.playScanFail(WarehouseManageListActivity.this);
        }
    }

    private void initUI() {
        titleNameText.setText("仓位管理");

        // The field API from initApiPc serves the position list, count, create, update and status
        // calls, and the non-shared warehouse list.
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        cvWareHouse.setLayoutManager(new GridLayoutManager(this, 2));
        // Binds each warehouse's name and radio state. A tap clears every checked flag, checks the
        // tapped entry, collapses the picker and copies that warehouse's id, merchant ids and type
        // into the shared fields. It then clears the search text and refreshes, so the new
        // warehouse's positions load unfiltered from page 1.
        contentBeanCommonAdapter = new CommonAdapter<WarehouseManageListVO.ContentBean>(this, R.layout.item_kufang_ware_house_check, mDatas) {
            @Override
            protected void convert(ViewHolder holder, WarehouseManageListVO.ContentBean contentBean, int position) {
                holder.setText(R.id.tv_ware_house_name,contentBean.getWarehouseName());
                RadioButton radioButton = (RadioButton) holder.getView(R.id.rb_check_box);
                radioButton.setChecked(contentBean.isChecked());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0;i < mDatas.size();i++) {
                            if (mDatas.get(i).isChecked()) {
                                mDatas.get(i).setChecked(false);
                            }
                        }
                        // notifyDataSetChanged rebinds every row, so each click listener's
                        // captured position matches the current mDatas index.
                        mDatas.get(position).setChecked(true);
                        notifyDataSetChanged();
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvTitleNameSub.setCompoundDrawables(null,null,drawable,null);
                        }
                        tvTitleNameSub.setText(mDatas.get(position).getWarehouseName());
                        selectWarehouseId = mDatas.get(position).getId();
                        ParentMerchantId = mDatas.get(position).getParentMerchantId();
                        MerchantId = mDatas.get(position).getMerchantId();
                        selectWarehouseType = mDatas.get(position).getWarehouseType();
                        // Clearing the text also fires afterTextChanged, which hides the delete
                        // icon. It happens before refresh() so that the Position filter sent in
                        // the request is empty.
                        editSearchContent.setText("");
                        // XRecyclerView.refresh() shows the pull-down indicator and calls the
                        // LoadingListener's onRefresh below, which performs the actual reload.
                        recyclerview.refresh();
                    }
                });
            }
        };
        cvWareHouse.setAdapter(contentBeanCommonAdapter);

        // Tapping the open picker panel only collapses it and restores the collapsed arrow icon;
        // it never expands the panel.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null,null,drawable,null);
                }
            }
        });

        // Toggles the picker and swaps the arrow drawable to match. It does nothing while no
        // warehouses are loaded, so the panel cannot open empty.
        llWareHouseSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDatas.size() != 0) {
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null,null,drawable,null);
                    } else {
                        llWareHouseSelectShow.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_zhankai);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null,null,drawable,null);
                    }
                }
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The second callback argument chooses the action: 0 opens the position's stock screen, 1
        // enables or disables the position after a confirmation, and 2 opens the edit dialog. Any
        // other value does nothing.
        warehouseManageListAdapter = new WarehouseManageListAdapter(this, positionList, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int color) {
                if (color == 0) {
                    Intent intent = new Intent(WarehouseManageListActivity.this, WarehousePositionStockActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    // UsedMerchantId is a long in the list bean; it is narrowed to int because
                    // this extra is read as an int.
                    intent.putExtra("MerchantId", (int)positionList.get(position).getUsedMerchantId());
                    intent.putExtra("warehouseId", positionList.get(position).getWarehouseId());
                    intent.putExtra("positionId", positionList.get(position).getId());
                    intent.putExtra("positionCount", positionList.get(position).getAmount() + positionList.get(position).getDefectiveAmount());
                    intent.putExtra("positionName", positionList.get(position).getPositionName());
                    startActivity(intent);
                } else if (color == 1) {
                    //仓位停用or启用
                    String text = "";
                    // The current isIsUsed state decides the direction. A position in use gets a
                    // disable prompt, which warns that disabling removes its part links
                    // permanently; an unused one gets an enable prompt. In both directions, three
                    // warehouse-type checks can refuse the action before any dialog appears.
                    if (positionList.get(position).isIsUsed()) {
                        if (WarehouseFilter.isType157002(selectWarehouseType)) {
                            showToast("前置仓不可操作停用仓位",false);
                            return;
                        }
                        if (WarehouseFilter.isType157003(selectWarehouseType)) {
                            showToast("托管仓不可操作停用仓位",false);
                            return;
                        }
                        if (WarehouseFilter.isType157005(selectWarehouseType)) {
                            showToast("开思托管仓不可操作停用仓位",false);
                            return;
                        }

                        text = "是否停用仓位：" + positionList.get(position).getPositionName()+"\n"+"注：停用后，将删除配件与仓位的关联关系，且不可恢复";
                    } else {
                        if (WarehouseFilter.isType157002(selectWarehouseType)) {
                            showToast("前置仓不可操作启用仓位",false);
                            return;
                        }
                        if (WarehouseFilter.isType157003(selectWarehouseType)) {
                            showToast("托管仓不可操作启用仓位",false);
                            return;
                        }
                        if (WarehouseFilter.isType157005(selectWarehouseType)) {
                            showToast("开思托管仓不可操作启用仓位",false);
                            return;
                        }

                        text = "是否启用仓位：" + positionList.get(position).getPositionName();
                    }
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                    // The confirm callback reads isIsUsed again at tap time and sends the opposite
                    // value: 0 when in use, 1 when not. The cancel callback does nothing.
                    NormalShowDialog normalShowDialog = new NormalShowDialog(WarehouseManageListActivity.this, spannableStringBuilder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int which, int type) {
                            if (positionList.get(position).isIsUsed()) {
                                editPositionStatus(0, position);
                            } else {
                                editPositionStatus(1, position);
                            }
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int which, int type) {

                        }
                    });
                    normalShowDialog.show();
                } else if (color == 2) {
                    // Editing is refused for the two warehouse types tested here.
                    if (WarehouseFilter.isType157002(selectWarehouseType)) {
                        showToast("前置仓不可操作修改仓位",false);
                        return;
                    }
                    if (WarehouseFilter.isType157003(selectWarehouseType)) {
                        showToast("托管仓不可操作修改仓位",false);
                        return;
                    }
                    //仓位编辑
                    wareHouseManagePositionCreateDialog = new WareHouseManagePositionCreateDialog(WarehouseManageListActivity.this, positionList.get(position).getPositionHead1(), positionList.get(position).getPositionHead2(), positionList.get(position).getShelfName(), new WareHouseManagePositionCreateDialog.KufangCheckCallMoreBack() {
                        @Override
                        public void onitemclick(String positionHead1, String positionHead2, String shelfName,String purpose,String purposeName,boolean flexible,long usedMerchantId,int shelfCapacity) {
                            editPosition(positionHead1,positionHead2,shelfName,positionList.get(position),wareHouseManagePositionCreateDialog,purpose,purposeName,shelfCapacity);
                        }
                    },positionList.get(position).getPurpose(),positionList.get(position).getPurposeName(),positionList.get(position).isFlexible(),positionList.get(position).getUsedMerchantId(),positionList.get(position).getShelfCapacity(),positionList.get(position).getUsedMerchantName());
                    wareHouseManagePositionCreateDialog.show();
                }
            }
        });
        recyclerview.setAdapter(warehouseManageListAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With a warehouse chosen, the page resets to 1, and the first page and the total
                // count are requested in parallel. Load-more is turned back on because an empty
                // page turns it off. Without a warehouse, both spinners are stopped so the pull
                // indicator does not stay visible.
                if (selectWarehouseId != 0) {
                    pageNum = 1;
                    initPostionData();
                    recyclerview.setLoadingMoreEnabled(true);
                    initPostionDataNum();
                } else {
                    showToast("请先选择仓库", false);
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }
            }

            @Override
            public void onLoadMore() {
                // The page number is incremented before the request and is rolled back when the
                // request fails, so the next load-more asks for that page again.
                pageNum++;
                initPostionData();
            }
        });

        // The keyboard search action reloads from page 1; initPostionData reads the current text
        // as the Position filter. Other editor actions are not consumed.
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    recyclerview.refresh();
                    return true;
                }
                return false;
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The clear icon is visible only while the search box has text.
            @Override
            public void afterTextChanged(Editable s) {
                if (editSearchContent.length() == 0) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });

        // Clearing the text does not reload the list on its own; the user must search or pull to
        // refresh.
        ivDelContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSearchContent.setText("");
            }
        });

        // Adding a position needs a chosen warehouse and passes three warehouse-type checks. The
        // merchant list is then fetched, because the create dialog is built from it.
        tvAddPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectWarehouseId == 0) {
                    showToast("请先选择仓库", false);
                    return;
                }
                if (WarehouseFilter.isType157002(selectWarehouseType)) {
                    showToast("前置仓不可操作新增仓位",false);
                    return;
                }

                if (WarehouseFilter.isType157003(selectWarehouseType)) {
                    showToast("托管仓不可操作新增仓位",false);
                    return;
                }
                if (WarehouseFilter.isType157005(selectWarehouseType)) {
                    showToast("开思托管仓不可操作新增仓位",false);
                    return;
                }
                getConditionWarehouseMerchant();
            }
        });

        tvAddWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WarehouseManageListActivity.this, WarehouseManageCreateActivity.class);
                // Request code 100 is handled in onActivityResult, which selects the newly created
                // warehouse.
                startActivityForResult(intent, 100);
            }
        });

        // shdzAddTwo becomes a camera scan button and shdzAdd a printer button. onResume swaps
        // shdzAdd's icon to match the stored printer state.
        shdzAddTwo.setImageResource(R.drawable.main_saomiao);
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAdd.setVisibility(View.VISIBLE);

        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 先判断是否有权限。
                if (ContextCompat.checkSelfPermission(WarehouseManageListActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 申请授权。
                    ActivityCompat.requestPermissions(WarehouseManageListActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(WarehouseManageListActivity.this, spannableStringBuilder);
                    normalShowDialog.show();
                    return;
                } else {
                    //有权限，直接打开相机扫码
                    Intent intent = new Intent(WarehouseManageListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Bluetooth device selection; when this screen resumes, onResume updates the
                // printer icon from LoginUtil.getPrinterState.
                startActivity(BluetoothDeviceList.class);
            }
        });

        // Opens the print panel and hides the floating button. The same three warehouse-type
        // checks used for create and toggle apply here.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WarehouseFilter.isType157002(selectWarehouseType)) {
                    showToast("前置仓不可操作",false);
                    return;
                }
                if (WarehouseFilter.isType157003(selectWarehouseType)) {
                    showToast("托管仓不可操作",false);
                    return;
                }
                if (WarehouseFilter.isType157005(selectWarehouseType)) {
                    showToast("开思托管仓不可操作",false);
                    return;
                }

                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });
        // ivAdd and a tap on the panel background both close the panel and bring the floating
        // button back.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        // Part labels for every part stored in the ticked positions, printed over Bluetooth or
        // through the print server.
        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //装箱单打印
                printPart();
            }
        });
        // Shelf labels for the ticked positions, sent only through the shelf print servers.
        ivFahuotie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //仓位打印机
                printPosition();
            }
        });
        // INVISIBLE, not GONE, keeps this button's space in the panel layout when the permission
        // is missing.
        if (PermissionChecker.hasFunction(this, PermissionChecker.functionCode10011606)) {
            ivFahuotie.setVisibility(View.VISIBLE);
        } else {
            ivFahuotie.setVisibility(View.INVISIBLE);
        }

        // In shared-warehouse mode both add buttons are hidden whatever the permissions are.
        // Otherwise each button depends on its own function permission.
        if (LoginUtil.getIsWarehouseShared()) {
            tvAddPosition.setVisibility(View.GONE);
            tvAddWarehouse.setVisibility(View.GONE);
        } else {
            if (PermissionChecker.hasFunction(this, PermissionChecker.firstAuthCode)) {
                tvAddWarehouse.setVisibility(View.VISIBLE);
            } else {
                tvAddWarehouse.setVisibility(View.GONE);
            }
            if (PermissionChecker.hasFunction(this, PermissionChecker.functionCode10011603)) {
                tvAddPosition.setVisibility(View.VISIBLE);
            } else {
                tvAddPosition.setVisibility(View.GONE);
            }
        }


        DragTouchHelper.makeDraggable(ivAddBottom);

        // Both views start INVISIBLE so the floating button is not shown before the posted
        // runnable below has set its margins.
        rlPrintLayout.setVisibility(View.INVISIBLE);
        ivAddBottom.setVisibility(View.INVISIBLE);

        // 悬浮按钮对齐到 ivAdd 的屏幕位置（减去状态栏高度）
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                // post() runs after layout, so getLocationOnScreen returns real coordinates. With
                // ivAdd at screen (900, 1600) and a 72-pixel status bar, the margins become 900
                // and 1528. The button is then shown and the panel set GONE, making the collapsed
                // state the starting state.
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                layoutParams.leftMargin = location[0];
                layoutParams.topMargin = location[1] - ScreenUtil.getStatusBarHeight(WarehouseManageListActivity.this);
                ivAddBottom.setLayoutParams(layoutParams);

                ivAddBottom.setVisibility(View.VISIBLE);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
    }

    private void printPart() {
        //装箱单打印
        getPostionPartList();
    }

    /**
     * Collects the ticked positions and the selected shelf print servers, then sends one request
     * per position, each listing every selected server id. Three ticked positions and two servers
     * give three requests with both ids. Nothing is sent if no position is ticked or no server is
     * selected.
     */
    private void printPosition() {
        //货架标签打印
        List<WarehouseManagePositionListVO.ContentBean> list = new ArrayList<WarehouseManagePositionListVO.ContentBean>();
        for (int i = 0; i < positionList.size(); i++) {
            if (positionList.get(i).isSelect()) {
                list.add(positionList.get(i));
            }
        }
        if (list.size() == 0) {
            showToast("请先勾选打印仓位", false);
            return;
        }

        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> shelfPrinter = LoginUtil.getShelfPrinter(this);
        if (shelfPrinter != null) {
            for (int i = 0; i < shelfPrinter.size(); i++) {
                if (shelfPrinter.get(i).isSelect()) {
                    printServerIds.add(shelfPrinter.get(i).getId());
                }
            }
            if (printServerIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                printPositionSingle(printServerIds, list.get(i).getId(), list.get(i).getPositionName(), list.get(i));
            }
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Uses a local ErpApi. WarehouseName is taken from the title text, which holds the selected
     * warehouse's name. On success the bean is flagged as printed, and the adapter rebinds so the
     * row can show it.
     */
    private void printPositionSingle(List<Integer> printServerId, int id, String str, WarehouseManagePositionListVO.ContentBean contentBean) {
        ErpApi currencyPCApi = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PrintServerIds", printServerId);
        map.put("PrintType", "D108012");
        map.put("WarehouseId", selectWarehouseId);
        map.put("PositionId", id);
        map.put("WarehouseName", tvTitleNameSub.getText().toString());
        map.put("PositionName", str);
        map.put("MchId", MerchantId);
        requestEnqueue(true, currencyPCApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    contentBean.setIsPrintPosition(true);
                    warehouseManageListAdapter.notifyDataSetChanged();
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
     * Builds one MerchantId/PositionId pair per ticked position and asks the server for the
     * inventory in those positions. The reply only serves to stop early when nothing is printable;
     * getPositionPart fetches the same list again before printing. The empty-selection check runs
     * before any request is sent.
     */
    private void getPostionPartList() {
        List<Map<String, Object>> positionList1 = new ArrayList<>();
        for (int i = 0; i < positionList.size(); i++) {
            if (positionList.get(i).isSelect()) {
                Map<String, Object> map = new HashMap<>();
                map.put("MerchantId", positionList.get(i).getUsedMerchantId());
                map.put("PositionId", positionList.get(i).getId());
                positionList1.add(map);
            }
        }

        PartWarehouseApi currencyPCApi = initApiMobileV2(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PositionList", positionList1);

        if (positionList1.size() == 0) {
            showToast("请先勾选打印仓位", false);
            return;
        }

        requestEnqueue(true, currencyPCApi.getInventoryItemsByPositionIds(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehousePositionPartListVO>() {
            @Override
            public void onResponse(Call<WarehousePositionPartListVO> call, Response<WarehousePositionPartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        showToast("无可打印配件", false);
                        return;
                    }

                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter == null) {
                        showToast("该设备不支持蓝牙或没有蓝牙模块", false);
                    } else if (!mBluetoothAdapter.isEnabled()) {
                        // 蓝牙未开启时改用打印服务站打印
                        LoginUtil.setPrinterState(false);
                        LoginUtil.setPrinterMac("0");
                        printQRcode();
                        return;
                    }
                    // The connection check runs on a pool thread and reports back through mHandler
                    // or runOnUiThread, because the UI must only be touched on the main thread.
                    // The manager at index id is checked: with no connection, CONN_PRINTER falls
                    // back to printQRcode; in TSC mode labels are printed locally; in any other
                    // mode an error toast is shown.
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                                    || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                                mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                                return;
                            }
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getPositionPart();
                                    }
                                });
                            } else {
                                mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<WarehousePositionPartListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the parts in the ticked positions again, orders them by the merchant's print
     * settings, sends one label per unit, and then reports the printed positions through
     * noticePositionUpdate.
     */
    private void getPositionPart() {
        List<Map<String, Object>> positionList1 = new ArrayList<>();
        for (int i = 0; i < positionList.size(); i++) {
            if (positionList.get(i).isSelect()) {
                Map<String, Object> map = new HashMap<>();
                map.put("MerchantId", positionList.get(i).getUsedMerchantId());
                map.put("PositionId", positionList.get(i).getId());
                positionList1.add(map);
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PositionList", positionList1);

        requestEnqueue(true, initApiMobileV2(PartWarehouseApi.class).getInventoryItemsByPositionIds(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehousePositionPartListVO>() {
            @Override
            public void onResponse(Call<WarehousePositionPartListVO> call, Response<WarehousePositionPartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        showToast("无可打印配件", false);
                        return;
                    }

                    // A merchant config "D080103" of "1" sorts by position name and overrides
                    // printConfig. Otherwise printConfig "1", "2" or "3" sorts by part number,
                    // alias or OE number. Any other value keeps the server's order.
                    boolean b = TextUtils.equals("1", LoginUtil.getMchConfig("D080103"));
                    String printConfig = LoginUtil.getPrintConfig();

                    if (b) {
                        Collections.sort(response.body().getContent(), new Comparator<WarehousePositionPartListVO.ContentBean>() {
                            @Override
                            public int compare(WarehousePositionPartListVO.ContentBean o1, WarehousePositionPartListVO.ContentBean o2) {
                                // Null fields are replaced with "" inside the beans themselves, so
                                // they sort first: a null position name comes before "A01".
                                if (o1.getPositionName() == null) {
                                    o1.setPositionName("");
                                }
                                if (o2.getPositionName() == null) {
                                    o2.setPositionName("");
                                }
                                return o1.getPositionName().compareTo(o2.getPositionName());
                            }
                        });
                    } else {
                        if (!TextUtils.isEmpty(printConfig)) {
                            if (TextUtils.equals(printConfig, "1")) {
                                Collections.sort(response.body().getContent(), new Comparator<WarehousePositionPartListVO.ContentBean>() {
                                    @Override
                                    public int compare(WarehousePositionPartListVO.ContentBean o1, WarehousePositionPartListVO.ContentBean o2) {
                                        if (o1.getPartNumber() == null) {
                                            o1.setPartNumber("");
                                        }
                                        if (o2.getPartNumber() == null) {
                                            o2.setPartNumber("");
                                        }
                                        return o1.getPartNumber().compareTo(o2.getPartNumber());
                                    }
                                });
                            } else if (TextUtils.equals(printConfig, "2")) {
                                Collections.sort(response.body().getContent(), new Comparator<WarehousePositionPartListVO.ContentBean>() {
                                    @Override
                                    public int compare(WarehousePositionPartListVO.ContentBean o1, WarehousePositionPartListVO.ContentBean o2) {
                                        if (o1.getPartAliase() == null) {
                                            o1.setPartAliase("");
                                        }
                                        if (o2.getPartAliase() == null) {
                                            o2.setPartAliase("");
                                        }
                                        return o1.getPartAliase().compareTo(o2.getPartAliase());
                                    }
                                });
                            } else if (TextUtils.equals(printConfig, "3")) {
                                Collections.sort(response.body().getContent(), new Comparator<WarehousePositionPartListVO.ContentBean>() {
                                    @Override
                                    public int compare(WarehousePositionPartListVO.ContentBean o1, WarehousePositionPartListVO.ContentBean o2) {
                                        if (o1.getOENumber() == null) {
                                            o1.setOENumber("");
                                        }
                                        if (o2.getOENumber() == null) {
                                            o2.setOENumber("");
                                        }
                                        return o1.getOENumber().compareTo(o2.getOENumber());
                                    }
                                });
                            }
                        }

                    }


                    // Labels per item are good plus defective amount: amount 3 and defective 1
                    // send four identical labels. A total of zero sends none.
                    for (int j = 0; j < response.body().getContent().size(); j++) {
                        for (int i = 0; i < response.body().getContent().get(j).getAmount() + response.body().getContent().get(j).getDefectiveAmount(); i++) {
                            sendLabel(response.body().getContent().get(j));
                        }
                    }
                    // Runs after every label has been handed to sendLabel, not after the printer
                    // confirms anything.
                    noticePositionUpdate();
                }
            }

            @Override
            public void onFailure(Call<WarehousePositionPartListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Posts the ticked position ids to the same updatePosition endpoint that editPosition uses,
     * and reloads the list on success. Only the Bluetooth print path calls it.
     */
    private void noticePositionUpdate() {
        List<Integer> positionIds = new ArrayList<>();
        for (int i = 0; i < positionList.size(); i++) {
            if (positionList.get(i).isSelect()) {
                positionIds.add(positionList.get(i).getId());
            }
        }
        requestEnqueue(true, currencyPCApi.updatePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(positionIds))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    recyclerview.refresh();
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * PositionName is composed as head1 + head2 + "-" + shelf, so "A", "01" and "3" give "A01-3".
     * New positions are created enabled. UsedMerchantId is sent only for non-flexible positions.
     * On success the dialog closes and the list reloads; on failure the dialog stays open with the
     * server message.
     */
    private void createPosition(String positionHead1, String positionHead2, String shelfName, WareHouseManagePositionCreateDialog wareHouseManagePositionCreateDialog,String purpose,String purposeName,boolean flexible,long usedMerchantId,int shelfCapacity) {

        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("WarehouseId", selectWarehouseId);
        map.put("PositionName", positionHead1 + positionHead2 + "-" + shelfName);
        map.put("PositionHead1", positionHead1);
        map.put("PositionHead2", positionHead2);
        map.put("ShelfName", shelfName);
        map.put("IsUsed", 1);
        map.put("Purpose", purpose);
        map.put("PurposeName", purposeName);
        map.put("Flexible", flexible);
        if (!flexible) {
            map.put("UsedMerchantId", usedMerchantId);
        }
        map.put("ShelfCapacity", shelfCapacity);
        requestEnqueue(true, currencyPCApi.addPosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    wareHouseManagePositionCreateDialog.dismiss();
                    recyclerview.refresh();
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
     * The Gson round trip makes an independent copy, so the displayed bean keeps its old values
     * until the refresh reloads it. PositionName and PositionHead are rebuilt from the edited
     * parts in the same way createPosition composes them.
     */
    private void editPosition(String positionHead1, String positionHead2, String shelfName, WarehouseManagePositionListVO.ContentBean contentBean, WareHouseManagePositionCreateDialog wareHouseManagePositionCreateDialog,String purpose,String purposeName,int shelfCapacity) {
        WarehouseManagePositionListVO.ContentBean contentBean1 = new Gson().fromJson(new Gson().toJson(contentBean), WarehouseManagePositionListVO.ContentBean.class);
        contentBean1.setPositionName(positionHead1 + positionHead2 + "-" + shelfName);
        contentBean1.setPositionHead1(positionHead1);
        contentBean1.setPositionHead2(positionHead2);
        contentBean1.setShelfName(shelfName);
        contentBean1.setPositionHead(positionHead1 + positionHead2);
        contentBean1.setPurpose(purpose);
        contentBean1.setPurposeName(purposeName);
        contentBean1.setShelfCapacity(shelfCapacity);

        requestEnqueue(true, currencyPCApi.updatePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean1))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    wareHouseManagePositionCreateDialog.dismiss();
                    recyclerview.refresh();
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
     * status 1 enables and 0 disables. On success only the local flag is updated (status != 0) and
     * the row is rebound, with no reload.
     */
    private void editPositionStatus(int status, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", positionList.get(position).getId());
        map.put("IsUsed", status);
        map.put("ParentMerchantId", ParentMerchantId);

        requestEnqueue(true, currencyPCApi.updatePositionStatus(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    positionList.get(position).setIsUsed(status != 0);
                    warehouseManageListAdapter.notifyDataSetChanged();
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
     * Fetches the merchants linked to the selected warehouse and drops those whose MchStatus
     * equals AppConstants.businessIdF0Upper. The remaining merchants feed the create dialog. The
     * dialog still opens with an empty list when the response is not successful; a transport
     * failure opens nothing.
     */
    private void getConditionWarehouseMerchant() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("WarehouseId", selectWarehouseId);

        requestEnqueue(true, initApiPc(ErpApi.class).getMerchantWarehouseByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehouseMerchantAuthListVO>() {
            @Override
            public void onResponse(Call<WarehouseMerchantAuthListVO> call, Response<WarehouseMerchantAuthListVO> response) {
                List<WarehouseMerchantAuthListVO.ContentBean> content = new ArrayList<>();
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (!TextUtils.equals(AppConstants.businessIdF0Upper, response.body().getContent().get(i).getMchStatus())) {
                                content.add(response.body().getContent().get(i));
                            }
                        }
                    }
                }
                wareHouseManagePositionCreateDialog = new WareHouseManagePositionCreateDialog(WarehouseManageListActivity.this, content, new WareHouseManagePositionCreateDialog.KufangCheckCallMoreBack() {
                    @Override
                    public void onitemclick(String positionHead1, String positionHead2, String shelfName,String purpose,String purposeName, boolean flexible,long usedMerchantId,int shelfCapacity) {
                        createPosition(positionHead1, positionHead2, shelfName, wareHouseManagePositionCreateDialog,purpose,purposeName,flexible,usedMerchantId,shelfCapacity);
                    }
                });
                wareHouseManagePositionCreateDialog.show();
            }

            @Override
            public void onFailure(Call<WarehouseMerchantAuthListVO> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data) {
     super.onActivityResult(requestCode,resultCode,data);
     // Only RESULT_OK results are handled; a cancelled child screen changes nothing here.
     if (resultCode == RESULT_OK) {
         switch (requestCode) {
             case 100:
                 //创建仓库 返回仓库id和名字
                 selectWarehouseId = data.getIntExtra("warehouseId", 0);
                 tvTitleNameSub.setText(data.getStringExtra("warehouseName"));
                 selectWarehouseType = "D157001";
                 editSearchContent.setText("");
                 recyclerview.refresh();
                 initWarehouseData(selectWarehouseId);
                 break;
             case 200:
                 //勾选
                 if (data != null) {
                     // Applies the picked dictionary code and name as the purpose in the open
                     // create or edit dialog.
                     String dictName = data.getStringExtra("DictName");
                     String dictCode = data.getStringExtra("DictCode");
                     wareHouseManagePositionCreateDialog.updatePurpose(dictCode,dictName);
                 }
                 break;
             case 400://相机获取二维码
                 String content = "";
                 // Only result_type 1 carries a decoded string. That string takes the same server
                 // lookup path as hardware scans.
                 if (data.getIntExtra("result_type", 0) == 1) {
                     content = data.getStringExtra("result_string");
                     getScanDataUnknown(content);
                 }
                 break;

         }
     }
    }

    /**
     * Loads the warehouse picker from one of two sources. Shared mode uses UserAuthApi with zero
     * merchant ids; otherwise the field API queries the current merchant's warehouses. A non-empty
     * reply replaces mDatas. A parameter of 0 auto-selects the first warehouse and reloads
     * positions; a non-zero id only marks that warehouse as checked. An empty or failed reply
     * leaves the old list in place.
     */
    private void initWarehouseData(int selectWarehouseId) {
        if (LoginUtil.getIsWarehouseShared()) {
            UserAuthApi currencyPCApi = initApiMobileV2(UserAuthApi.class);
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId", 0);
            map.put("MerchantId", 0);
            map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
            requestEnqueue(true, currencyPCApi.getUserWarehouseListNew(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehouseManageListVO>() {
                @Override
                public void onResponse(Call<WarehouseManageListVO> call, Response<WarehouseManageListVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            if (response.body().getContent().size() > 0) {
                                mDatas.clear();
                                if (selectWarehouseId == 0) {
                                    mDatas.addAll(response.body().getContent());
                                    if (mDatas.size() != 0) {
                                        mDatas.get(0).setChecked(true);
                                        contentBeanCommonAdapter.notifyDataSetChanged();
                                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                                            llWareHouseSelectShow.setVisibility(View.GONE);
                                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                            tvTitleNameSub.setCompoundDrawables(null,null,drawable,null);
                                        }
                                        tvTitleNameSub.setText(mDatas.get(0).getWarehouseName());
                                        // The parameter shadows the field, so the field must be
                                        // written through WarehouseManageListActivity.this.
                                        WarehouseManageListActivity.this.selectWarehouseId = mDatas.get(0).getId();
                                        ParentMerchantId = mDatas.get(0).getParentMerchantId();
                                        MerchantId = mDatas.get(0).getMerchantId();
                                        selectWarehouseType = mDatas.get(0).getWarehouseType();
                                        editSearchContent.setText("");
                                        recyclerview.refresh();
                                    }
                                } else {
                                    mDatas.addAll(response.body().getContent());
                                    for (int i = 0;i < mDatas.size();i++) {
                                        // Leaves every other entry's checked flag as received from
                                        // the server, and does not change the shared merchant
                                        // fields.
                                        if (selectWarehouseId == mDatas.get(i).getId()) {
                                            mDatas.get(i).setChecked(true);
                                        }
                                    }
                                    contentBeanCommonAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<WarehouseManageListVO> call, Throwable t) {

                }
            });
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("WarehouseId", 0);
            map.put("IsUseStatus", 2);
            map.put("QueryCurrentMerchant", 1);
            requestEnqueue(true, currencyPCApi.queryWarehouseList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehouseManageListVO>() {
                @Override
                public void onResponse(Call<WarehouseManageListVO> call, Response<WarehouseManageListVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            if (response.body().getContent().size() > 0) {
                                mDatas.clear();
                                if (selectWarehouseId == 0) {
                                    mDatas.addAll(response.body().getContent());
                                    if (mDatas.size() != 0) {
                                        mDatas.get(0).setChecked(true);
                                        contentBeanCommonAdapter.notifyDataSetChanged();
                                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                                            llWareHouseSelectShow.setVisibility(View.GONE);
                                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                            tvTitleNameSub.setCompoundDrawables(null,null,drawable,null);
                                        }
                                        tvTitleNameSub.setText(mDatas.get(0).getWarehouseName());
                                        WarehouseManageListActivity.this.selectWarehouseId = mDatas.get(0).getId();
                                        ParentMerchantId = mDatas.get(0).getParentMerchantId();
                                        MerchantId = mDatas.get(0).getMerchantId();
                                        selectWarehouseType = mDatas.get(0).getWarehouseType();
                                        editSearchContent.setText("");
                                        recyclerview.refresh();
                                    }
                                } else {
                                    mDatas.addAll(response.body().getContent());
                                    for (int i = 0;i < mDatas.size();i++) {
                                        if (selectWarehouseId == mDatas.get(i).getId()) {
                                            mDatas.get(i).setChecked(true);
                                        }
                                    }
                                    contentBeanCommonAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<WarehouseManageListVO> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Requests page pageNum of 20 positions for the chosen warehouse, filtered by the search text.
     * Page 1 replaces the list and later pages append. An empty or null page turns load-more off
     * until the next refresh. Both spinners are stopped on every outcome.
     */
    private void initPostionData() {
        Map<String, Object> map = new HashMap<>();
        map.put("Position", editSearchContent.getText().toString());
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("IsUseStatus", 2);
        if (!LoginUtil.getIsWarehouseShared()) {
            map.put("QueryCurrentMerchant", 1);
        }
        map.put("WarehouseId", selectWarehouseId);
        map.put("ParentMerchantId", ParentMerchantId);

        requestEnqueue(true, currencyPCApi.getPositionByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehouseManagePositionListVO>() {
            @Override
            public void onResponse(Call<WarehouseManagePositionListVO> call, Response<WarehouseManagePositionListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        positionList.clear();
                    }
                    if (response.body().getContent() != null) {
                        positionList.addAll(response.body().getContent());
                    }
                    warehouseManageListAdapter.notifyDataSetChanged();
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {

                    } else {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                } else if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<WarehouseManagePositionListVO> call, Throwable t) {
                // The page index is rolled back only on transport failure, for example from 3 to
                // 2, so the next load-more asks for page 3 again. Page 1 is never rolled back.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Sends the same filter as the list request to the count endpoint and shows TotalCount in
     * tvPositionNum. It passes false as requestEnqueue's first argument, where the other calls
     * pass true. Failures leave the old number in place.
     */
    private void initPostionDataNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("Position", editSearchContent.getText().toString());
        map.put("PageIndex", pageNum);
        map.put("PageSize", 100);
        map.put("IsUseStatus", 2);
        if (!LoginUtil.getIsWarehouseShared()) {
            map.put("QueryCurrentMerchant", 1);
        }
        map.put("WarehouseId", selectWarehouseId);
        map.put("ParentMerchantId", ParentMerchantId);

        requestEnqueue(false, currencyPCApi.getPositionCountByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehouseManagePositionListCountVO>() {
            @Override
            public void onResponse(Call<WarehouseManagePositionListCountVO> call, Response<WarehouseManagePositionListCountVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        tvPositionNum.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseManagePositionListCountVO> call, Throwable t) {

            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops ScannerResultReceiver from handling scans while another screen is in front.
        onResume = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Closes the permission hint whatever the result. The camera is not opened from here.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables scanning and refreshes the printer icon, which picks up changes made in
        // BluetoothDeviceList or by the Bluetooth-off fallback.
        onResume = true;
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageResource(R.drawable.icon_dayinji_chenggong);
        } else {
            shdzAdd.setImageResource(R.drawable.icon_dayinji_shibai);
        }
    }

    private com.solsaro.palmerp.ui.bluetooth.ThreadPool threadPool;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Created during construction on the main thread, so handleMessage runs there. This lets the
     * print worker thread trigger printQRcode and toasts safely.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printQRcode();

                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);

                    break;
            }
        }
    };
    /**
     * Index into the DeviceConnFactoryManager array used by the Bluetooth check and by sendLabel;
     * no shown code changes it from 0.
     */
    private int id = 0;

    /**
     * Print-server fallback for part labels. It sends the ticked positions in a single batch
     * request with the selected barcode print servers and the stored template id, and reloads the
     * list on success. It stops with a toast when no position is ticked or no barcode server is
     * selected.
     */
    private void printQRcode() {
        ErpApi currencyPCApi = initApi(ErpApi.class);
        List<Map<String, Object>> positionList1 = new ArrayList<>();
        for (int i = 0; i < positionList.size(); i++) {
            if (positionList.get(i).isSelect()) {
                Map<String, Object> map = new HashMap<>();
                map.put("MerchantId", positionList.get(i).getUsedMerchantId());
                map.put("PositionId", positionList.get(i).getId());
                positionList1.add(map);
            }
        }

        if (positionList1.size() == 0) {
            showToast("请先勾选打印仓位", false);
            return;
        }

        List<Integer> printServerIds = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinter = LoginUtil.getBarcodePrinter(this);
        if (barcodePrinter != null) {
            for (int i = 0; i < barcodePrinter.size(); i++) {
                if (barcodePrinter.get(i).isSelect()) {
                    printServerIds.add(barcodePrinter.get(i).getId());
                }
            }
            if (printServerIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", MerchantId);
            map.put("PrintServerIds", printServerIds);
            map.put("PrintType", "D108003");
            map.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
            map.put("WarehouseId", selectWarehouseId);
            map.put("PositionList", positionList1);

            requestEnqueue(true, currencyPCApi.addRemotePrintBarcodeBatchTask(RequestBodyBuilder.toRequestBody(map)),
                    new Callback<BaseVO>() {
                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                showToast(response.body().getMessage(), true);
                                recyclerview.refresh();
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }
                    });
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

    }

    /**
     * 发送标签
     */
    private void sendLabel(WarehousePositionPartListVO.ContentBean item) {
        // Builds one TSC label: tear mode, label gap, print direction, status-query response,
        // origin and a cleared buffer, followed by the drawn fields. The drawing must come after
        // addCls and before addPrint, or the buffer would be cleared or printed empty.
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();

        // The stored template string is matched literally against each value. An unmatched value,
        // including an empty one, falls through to printPartLabel.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(tsc, item.getPartNumber(), item.getPartAliase(), item.getSpec(),
                    item.getBrandName(), item.getPartQualityName(), item.getLastPutonDate(),
                    item.getPositionName(), item.getBrandPartId(), item.getOENumber(), item.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(tsc, item.getPartNumber(), item.getPartAliase(), item.getSpec(), item.getBrandName(),
                    item.getPartQualityName(), item.getLastPutonDate(), item.getPositionName(),
                    item.getBrandPartId(), item.getOENumber(), item.getBoxQuantity(), item.getWarehouseName());
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(tsc, item.getPartNumber(), item.getPartAliase(), item.getSpec(), item.getBrandName(),
                    item.getPartQualityName(), item.getLastPutonDate(), item.getPositionName(),
                    item.getBrandPartId(), item.getOENumber(), item.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(tsc, item.getPartNumber(), item.getPartAliase(), item.getSpec(),
                    item.getBrandName(), item.getPartQualityName(), item.getLastPutonDate(),
                    item.getPositionName(), item.getBrandPartId(), item.getOENumber(), item.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(tsc, item.getPartNumber(), item.getPartAliase(), item.getSpec(), item.getBrandName(),
                    item.getPartQualityName(), item.getLastPutonDate(), item.getPositionName(),
                    item.getBrandPartId(), item.getOENumber(), item.getBoxQuantity(), item.getWarehouseName());
        } else {
            LabelPrintHelper.printPartLabel(tsc, item.getPartNumber(), item.getPartAliase(), item.getSpec(),
                    item.getBrandName(), item.getPartQualityName(), item.getLastPutonDate(),
                    item.getPositionName(), item.getBrandPartId(), item.getOENumber(), item.getBoxQuantity());
        }

        // Print, beep and drawer commands close the label. Only after all of them is the byte
        // vector taken from the command builder.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = tsc.getCommand();
        // A null manager ends this label with a toast. Since getPositionPart calls this once per
        // unit, each label shows its own toast.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

}
