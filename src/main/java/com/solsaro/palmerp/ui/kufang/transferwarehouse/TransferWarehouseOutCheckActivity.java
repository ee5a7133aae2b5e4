/*
 * Runs the count-then-ship screen for one warehouse transfer order. initData loads the order's
 * rows into contentBeansTemp, and screen narrows them by search text and count status into
 * contentBeans, the list the adapter draws; screen also fills the totals bar. Counts change
 * through adapter callbacks, the batch buttons and barcode scans (broadcast or camera). Each
 * change goes through checkData, whose success reloads the list, so the list always ends up
 * showing server figures rather than local edits. Shipping posts the counted amounts through
 * confireOutSubmit, and labels print over a Bluetooth label printer or as chained remote print
 * tasks.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.Manifest;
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
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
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
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import com.gprinter.command.LabelCommand;

import retrofit2.Callback;
import callback.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

/**
 * 点货出库
 */
public class TransferWarehouseOutCheckActivity extends BaseActivity {
    /**
     * Worker pool that keeps the Bluetooth label sends off the main thread. Both label-print
     * methods fetch it again from ThreadPool.getInstantiation() right before use, so this field
     * only holds the last instance fetched.
     */
    private ThreadPool threadPool;
    /**
     * Id of the row matched by the last successful scan lookup. scan sets it before checkData
     * triggers a reload. initData then flags the reloaded copy of that row as scanned and resets
     * this to 0, so the highlight carries over to the fresh server objects.
     */
    long selectScanItemId=0;

    //region 蓝牙打印所用变量
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    /**
     * Message codes for handler. PRINTER_COMMAND_ERROR reports a printer not in TSC mode.
     * CONN_PRINTER_SINGLE and CONN_PRINTER mean no Bluetooth connection for a single or a batch
     * print, and both fall back to remote print tasks.
     */
    private static final int CONN_PRINTER_SINGLE = 0x016;
    private static final int CONN_PRINTER = 0x012;
    /**
     * Slot index into DeviceConnFactoryManager.getDeviceConnFactoryManagers() used for every
     * Bluetooth check and send. This class never changes it from 0.
     */
    private int id = 0;
    //endregion

    @BindView(R.id.tv_in_warehouse)
    TextView tvInWarehouse;
    @BindView(R.id.tv_out_warehouse)
    TextView tvOutWarehouse;
    /**
     * Only screen writes the four totals views: rows shown, outstanding pieces, rows with any
     * count, and counted pieces.
     */
    @BindView(R.id.tv_tiao_item)
    TextView tvTiaoItem;
    @BindView(R.id.tv_tiao_amount)
    TextView tvTiaoAmount;
    @BindView(R.id.tv_check_item)
    TextView tvCheckItem;
    @BindView(R.id.tv_check_amount)
    TextView tvCheckAmount;
    /**
     * Scan result line. scan writes a part-not-found or nothing-left note here, and checkData
     * writes the new count or the server's rejection message.
     */
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    /**
     * Sound toggle. onResume sets its icon and its click handler, so the icon is re-read each time
     * the screen comes back.
     */
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    /**
     * Print panel holding the order and label print buttons. It swaps visibility with the floating
     * ivAddBottom button, and it starts hidden once the posted placement task in initUI has run.
     */
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.dctv_cancel_check)
    DrawableCenterTextView dctvCancelCheck;
    @BindView(R.id.dctv_confire_check)
    DrawableCenterTextView dctvConfireCheck;
    @BindView(R.id.dctv_confire_out)
    DrawableCenterTextView dctvConfireOut;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.iv_search_saoma)
    ImageView ivSearchSaoma;
    /**
     * Select-all box. It reacts to clicks, not to checked changes. Because of that, the setChecked
     * calls in screen and in the row toggle update the box without re-selecting every row.
     */
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;

    /**
     * Status filter popup. showPopuWindowType creates a new one on each tap of tvSearchType.
     */
    private PopupWindow popupWindow;

    /**
     * Transfer order id taken from the launching intent. It is sent as ContractId or BusinessId in
     * every request this screen makes.
     */
    private long orderId;
    /**
     * Sent as ParentMerchantId or ParentMchId in every request. It defaults to 0 when the intent
     * lacks it.
     */
    private int ParentMerchantId;
    private long MerchantId;
    /**
     * Passed to the adapter. Together with PartPositionCount equal to 1, it also blocks shipping
     * any row that is only partly counted (see the out button).
     */
    private boolean sameWarehouse;
    private int PartPositionCount;
    /**
     * Adapter over contentBeans. Its ItemClickListener reports the row index and an action code,
     * and initUI handles those codes.
     */
    private TransferWarehouseOutCheckAdapter transferWarehouseOutCheckAdapter;

    /**
     * Rows currently shown. The adapter holds this same list object, so screen clears and refills
     * it in place; assigning a new list would leave the adapter drawing the old one.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Every row of the order that still has an outstanding normal or defective amount, as last
     * loaded by initData. Search, the status filter, scan matching and shipping all read this
     * list, not the visible one.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeansTemp = new ArrayList<>();
    /**
     * Queue of rows for label printing. Each ivPart tap rebuilds it, and the remote print chain in
     * printQRcode walks it by index.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Request code for the camera permission prompt started from the scan button.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Becomes true after any successful count or ship request. onFinishPage returns RESULT_OK only
     * when it is set.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_out_check);
        ButterKnife.bind(this);
        // initUI has to run after ButterKnife.bind because it touches the bound views. It ends by
        // starting the first data load through recyclerview.refresh().
        initUI();
        initScanPda();
    }

    /**
     * Connects the hardware scanner. Codes arrive as broadcasts, ScannerResultReceiver passes them
     * to scan, and onDestroy unregisters the receiver registered here.
     */
    private void initScanPda() {
        //region 扫码
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        // 配置扫描仪
        LabelPrintHelper.initScanner(scanner);

        // 注册广播接收者，接收扫描结果
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
        //endregion
    }

    /**
     * The back key first records the result through onFinishPage, then the default back handling
     * runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinishPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True between onResume and onPause. ScannerResultReceiver drops broadcasts while it is false,
     * so a code scanned while another screen covers this one is not counted here.
     */
    private boolean onResume = false;

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // The icon mirrors LoginUtil.getSendVoiceOff(). The same flag gates every scan sound in
        // this class, and sounds play only when it returns true.
        ivVoice.setImageResource(
                LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored flag, then redraws the icon from the new value so the two
                // cannot drift apart.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(
                        LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * Receives scanner broadcasts and hands non-empty codes to scan. Empty results are dropped
     * here without the fail sound that scan plays for empty input.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores scans while paused; see the onResume field.
            if (!onResume) return;

            String scanResult = ScanResultReader.getScanResult(intent);
            if (!TextUtils.isEmpty(scanResult)) {
                scan(scanResult);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("SpotgoodsUnDetail", "onPause()");
        onResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initScanPda. It runs only at destroy, and the
        // onResume flag covers the paused state in between.
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 400 is the request code used when the scan button starts CaptureActivity. A
            // cancelled capture or missing data ends here. Only result_type 1 carries a code to
            // look up; other types are ignored.
            case 400:
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                final int resultType = data.getIntExtra("result_type", 0);
                final String resultString = data.getStringExtra("result_string");
                if (resultType == 1) {
                    scan(resultString);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wires every control on the screen and starts the first load. Most later state changes flow
     * from these listeners into checkData, confireOutSubmit, screen or the print methods.
     */
    private void initUI() {
        // Restores the status filter saved by the popup. Values 0 to 3 match the positions of
        // listType, which is filled further down, and the label text here must match those
        // entries.
        popType = LoginUtil.getTransferOutCheckSort();
        if (popType == 0) {
            tvSearchType.setText("全部 ");
        } else if (popType == 1) {
            tvSearchType.setText("未点货");
        } else if (popType == 2) {
            tvSearchType.setText("部分点货");
        } else if (popType == 3) {
            tvSearchType.setText("已点货");
        }
        // Missing intent extras default to 0, null or false. A missing orderId would therefore be
        // sent to the server as 0.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFinishPage();
            }
        });
        titleNameText.setText("点货出库");
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        orderId = getIntent().getLongExtra("orderId", 0);
        String outWarehouse = getIntent().getStringExtra("outWarehouse");
        String inWarehouse = getIntent().getStringExtra("inWarehouse");
        sameWarehouse = getIntent().getBooleanExtra("sameWarehouse", false);
        // Read together with sameWarehouse when shipping. The value 1 turns on the
        // no-partial-shipment rule.
        PartPositionCount = getIntent().getIntExtra("PartPositionCount", 0);

        tvOutWarehouse.setText(outWarehouse);
        tvInWarehouse.setText(inWarehouse);
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        // The printer icon opens BluetoothDeviceList, where the label printer is connected for the
        // Bluetooth print path.
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        // 创建线性管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Paging is off because initData requests one page of up to 100000 rows, so onLoadMore has
        // nothing to do.
        recyclerview.setLoadingMoreEnabled(false);
        // item is the row index in contentBeans and position is an action code. Code 1 toggles
        // selection. Codes 2 to 4 step down, step up or edit the pending normal count, and 5 to 7
        // do the same for the defective count. Code 8 submits the row, and 9 to 11 step or edit
        // its label print amount.
        transferWarehouseOutCheckAdapter = new TransferWarehouseOutCheckAdapter(this,
                sameWarehouse,contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int item, int position) {
                // After a toggle, the select-all box is re-derived. It is checked only when the
                // list is non-empty and every visible row is selected.
                if(position==1){
                    contentBeans.get(item).setSelect(!contentBeans.get(item).isSelect());
                    transferWarehouseOutCheckAdapter.notifyDataSetChanged();

                    boolean select = true;

                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            select = false;
                            break;
                        }
                    }

                    if(contentBeans.size()>0){
                        cbSelectAll.setChecked(select);
                    }else {
                        cbSelectAll.setChecked(false);
                    }

                    return;
                }
                // Pending counts stay local until code 8 submits them. screen resets them to the
                // remaining amount each time it runs, so typing in the search box or any reload
                // discards unsubmitted edits.
                if(position==2){
                    // 未点数大于0，减1
                    if(contentBeans.get(item).getWaitCheckAmount()>0){
                        contentBeans.get(item).setWaitCheckAmount(contentBeans.get(item).getWaitCheckAmount()-1);
                        transferWarehouseOutCheckAdapter.notifyDataSetChanged();
                    }
                }
                else if(position==3){
                    // 未点数小于可点数，加1
                    if(contentBeans.get(item).getWaitCheckAmount()<contentBeans.get(item).getContractAmount()-contentBeans.get(item).getConfirmAmount()-contentBeans.get(item).getCountingAmount()){
                        contentBeans.get(item).setWaitCheckAmount(contentBeans.get(item).getWaitCheckAmount()+1);
                        transferWarehouseOutCheckAdapter.notifyDataSetChanged();
                    }else {
                        // The upper cap is contract − confirmed − counting. Example: contract 10,
                        // confirmed 3, counting 4 gives a cap of 3. A pending count already at 3
                        // is not raised, and the toast names 3. When the cap is 0, nothing is
                        // shown.
                        if(contentBeans.get(item).getContractAmount()-contentBeans.get(item).getConfirmAmount()-contentBeans.get(item).getCountingAmount()!=0)
                        showToast("点货数不能大于"+(contentBeans.get(item).getContractAmount()-contentBeans.get(item).getConfirmAmount()-contentBeans.get(item).getCountingAmount()),false);
                    }

                }
                else if(position==4){
                    // The dialog opens at the current pending count. Its entry replaces the count
                    // only if it fits under the same cap as the step buttons; a larger entry is
                    // rejected and the toast names the cap.
                    new WareHouseEditNumNormalZeroDialog(TransferWarehouseOutCheckActivity.this,
                            contentBeans.get(item).getWaitCheckAmount(), new
                            WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                                @Override
                                public void onBtnConfire(int editContent) {
                                    if(editContent<=contentBeans.get(item).getContractAmount()-contentBeans.get(item).getConfirmAmount()-contentBeans.get(item).getCountingAmount()){
                                        contentBeans.get(item).setWaitCheckAmount(editContent);
                                        transferWarehouseOutCheckAdapter.notifyDataSetChanged();
                                    } else {
                                        if(contentBeans.get(item).getContractAmount()-contentBeans.get(item).getConfirmAmount()-contentBeans.get(item).getCountingAmount()!=0)
                                        showToast("点货数不能大于"+(contentBeans.get(item).getContractAmount()-contentBeans.get(item).getConfirmAmount()-contentBeans.get(item).getCountingAmount()),false);
                                    }
                                }
                            }).show();
                }

                else if(position==5){
                    // 未点数大于0，减1
                    if(contentBeans.get(item).getWaitDefectiveCheckAmount()>0){
                        contentBeans.get(item).setWaitDefectiveCheckAmount(contentBeans.get(item).getWaitDefectiveCheckAmount()-1);
                        transferWarehouseOutCheckAdapter.notifyDataSetChanged();
                    }
                }
                else if(position==6){
                    // 未点数小于可点数，加1
                    if(contentBeans.get(item).getWaitDefectiveCheckAmount()<contentBeans.get(item).getContractDefectiveAmount()-contentBeans.get(item).getConfirmDefectiveAmount()-contentBeans.get(item).getCountingDefectiveAmount()){
                        // Defective counts follow the same cap rule, computed from the defective
                        // contract, confirmed and counting figures.
                        contentBeans.get(item).setWaitDefectiveCheckAmount(contentBeans.get(item).getWaitDefectiveCheckAmount()+1);
                        transferWarehouseOutCheckAdapter.notifyDataSetChanged();
                    }else {
                        if(contentBeans.get(item).getContractDefectiveAmount()-contentBeans.get(item).getConfirmDefectiveAmount()-contentBeans.get(item).getCountingDefectiveAmount()!=0)
                        showToast("点货数不能大于"+(contentBeans.get(item).getContractDefectiveAmount()-contentBeans.get(item).getConfirmDefectiveAmount()-contentBeans.get(item).getCountingDefectiveAmount()),false);
                    }
                }
                else if(position==7){
                    new WareHouseEditNumNormalZeroDialog(TransferWarehouseOutCheckActivity.this,
                            contentBeans.get(item).getWaitDefectiveCheckAmount(), new
                            WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                                @Override
                                public void onBtnConfire(int editContent) {
                                    if(editContent<=contentBeans.get(item).getContractDefectiveAmount()-contentBeans.get(item).getConfirmDefectiveAmount()-contentBeans.get(item).getCountingDefectiveAmount()){
                                        contentBeans.get(item).setWaitDefectiveCheckAmount(editContent);
                                        transferWarehouseOutCheckAdapter.notifyDataSetChanged();
                                    } else {
                                        if(contentBeans.get(item).getContractDefectiveAmount()-contentBeans.get(item).getConfirmDefectiveAmount()-contentBeans.get(item).getCountingDefectiveAmount()!=0)
                                            showToast("点货数不能大于"+(contentBeans.get(item).getContractDefectiveAmount()-contentBeans.get(item).getConfirmDefectiveAmount()-contentBeans.get(item).getCountingDefectiveAmount()),false);

                                    }
                                }
                            }).show();
                }
                else if(position==8){
                    // Submits the row's new counting totals, which are the already counted amount
                    // plus the pending amount, for normal and defective. Example: counting 4 and
                    // pending 3 sends Amount 7. checkData then reloads, and screen recomputes
                    // pending from the new server figures.
                    Map map = new HashMap();
                    map.put("ParentMerchantId", ParentMerchantId);
                    map.put("ContractId", orderId);
                    map.put("ContractItemId", contentBeans.get(item).getId());
                    map.put("Amount",contentBeans.get(item).getCountingAmount()+ contentBeans.get(item).getWaitCheckAmount());
                    map.put("DefAmount",contentBeans.get(item).getCountingDefectiveAmount()+ contentBeans.get(item).getWaitDefectiveCheckAmount());
                    List list=new ArrayList();
                    list.add(map);
                    checkData(list,false,"",0);
                }
                // 打印数量减少
                else if(position==9){
                    // The minus button never takes the print amount below 1. The plus button below
                    // has no upper limit.
                    if(contentBeans.get(item).getPrintAmount()>1) {
                        contentBeans.get(item).setPrintAmount(contentBeans.get(item).getPrintAmount()-1);
                    }
                    transferWarehouseOutCheckAdapter.notifyDataSetChanged();
                }
                // 打印数量增加
                else if(position==10){
                    contentBeans.get(item).setPrintAmount(contentBeans.get(item).getPrintAmount()+1);
                    transferWarehouseOutCheckAdapter.notifyDataSetChanged();
                }
                else if(position==11){
                    new WareHouseEditNumNormalZeroDialog(TransferWarehouseOutCheckActivity.this,
                            contentBeans.get(item).getPrintAmount(), new
                            WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                                @Override
                                public void onBtnConfire(int editContent) {
                                        // A dialog entry of 0 is ignored and the previous print
                                        // amount is kept. This way the button and dialog paths
                                        // both keep the amount at 1 or more.
                                        if (editContent != 0) {
                                            contentBeans.get(item).setPrintAmount(editContent);
                                            transferWarehouseOutCheckAdapter.notifyDataSetChanged();
                                        }
                                }
                            }).show();
                }
            }
        });
        recyclerview.setAdapter(transferWarehouseOutCheckAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Starts the pull-to-refresh, whose listener above calls initData. Every later reload
        // after a successful request goes the same way.
        recyclerview.refresh();

        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        //打印单据
        ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               printOrder();
            }
        });

        //打印小标签
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the single-row print target so a pending CONN_PRINTER_SINGLE message
                // finds nothing to print. Then it rebuilds the batch queue from the selected
                // visible rows, in list order.
                contentBeanPrint = null;
                contentBeansPrint.clear();

                for (int i = 0; i < contentBeans.size(); i++) {
                    if(contentBeans.get(i).isSelect()){
                        // A selected row with print amount 0 aborts the whole batch. The number in
                        // the toast is the row's 1-based position in the visible list.
                        if(contentBeans.get(i).getPrintAmount()==0){
                         showToast("第"+(i+1)+"项"+"打印数为0",false);
                         return;
                        }
                        contentBeansPrint.add(contentBeans.get(i));
                    }
                }
                if(contentBeansPrint.size()==0){
                    showToast("请先选择配件",false);
                    return;
                }

                // 按配置对要打印的标签排序
                String print_config = LoginUtil.getPrintConfig();
                // Print config "1", "2" or "3" sorts the queue by part number, alias or OE number;
                // any other value keeps list order. Null keys are replaced by empty strings on the
                // row objects themselves, so those rows keep the empty string afterwards.
                if(!TextUtils.isEmpty(print_config)){
                    if(TextUtils.equals(print_config,"1")){
                        Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {
                            @Override
                            public int compare(TransferWarehousePartListVO.ContentBean o1, TransferWarehousePartListVO.ContentBean o2) {
                                if(o1.getPartNumber()==null) o1.setPartNumber("");
                                if(o2.getPartNumber()==null) o2.setPartNumber("");
                                return o1.getPartNumber().compareTo(o2.getPartNumber());
                            }
                        });
                    }else if(TextUtils.equals(print_config,"2")){
                        Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {
                            @Override
                            public int compare(TransferWarehousePartListVO.ContentBean o1, TransferWarehousePartListVO.ContentBean o2) {
                                if(o1.getPartAliase()==null) o1.setPartAliase("");
                                if(o2.getPartAliase()==null) o2.setPartAliase("");
                                return o1.getPartAliase().compareTo(o2.getPartAliase());
                            }
                        });
                    }else if(TextUtils.equals(print_config,"3")){
                        Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {
                            @Override
                            public int compare(TransferWarehousePartListVO.ContentBean o1, TransferWarehousePartListVO.ContentBean o2) {
                                if(o1.getOENumber()==null) o1.setOENumber("");
                                if(o2.getOENumber()==null) o2.setOENumber("");
                                return o1.getOENumber().compareTo(o2.getOENumber());
                            }
                        });
                    }
                }
                // btnLabelPrintBatch decides between the Bluetooth path and the remote task chain.
                btnLabelPrintBatch();
            }
        });

        //展开打印布局
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel hides the floating button; the collapse button below reverses
                // both.
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });

        //收起打印布局
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });

        // This listener replaces the one set on the same view earlier in initUI. Tapping the panel
        // background now hides the panel and brings back the floating button.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        // The floating button can be dragged; its starting place is set by the posted task below.
        DragTouchHelper.makeDraggable(ivAddBottom);

        // The panel is shown briefly so that, after layout, ivAdd has a real position on screen.
        // The posted task moves ivAddBottom onto that spot, subtracting the status bar height from
        // the on-screen y, and then hides the panel again.
        rlPrintLayout.setVisibility(View.VISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAddBottom
                        .getLayoutParams();
                layoutParams.leftMargin = location[0];
                layoutParams.topMargin = location[1] - ScreenUtil.getStatusBarHeight(
                        TransferWarehouseOutCheckActivity.this);
                ivAddBottom.setLayoutParams(layoutParams);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        // Cancelling sends Amount 0 and DefAmount 0 for every selected row, resetting both counted
        // figures to zero in one batch request.
        dctvCancelCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<TransferWarehousePartListVO.ContentBean> selectItem = new ArrayList<>();
                int selectNum = 0;
                List<Map> listMap = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        selectItem.add(contentBeans.get(i));
                        // selectNum adds up what is already counted, normal plus defective, over
                        // the selected rows. It is shown in the dialog and stops the flow when it
                        // is zero.
                        selectNum += contentBeans.get(i).getCountingAmount()+contentBeans.get(i).getCountingDefectiveAmount();
                        Map map = new HashMap();
                        map.put("ParentMerchantId", ParentMerchantId);
                        map.put("ContractId", orderId);
                        map.put("ContractItemId", contentBeans.get(i).getId());
                        map.put("Amount", 0);
                        map.put("DefAmount", 0);
                        listMap.add(map);
                    }
                }
                if (selectItem.size() == 0) {
                    showToast("请先勾选要取消点货的配件", false);
                    return;
                } else {
                    // If none of the selected rows has anything counted, there is nothing to
                    // cancel, so no dialog appears.
                    if (selectNum == 0) {
                        showToast("所勾选配件点货数为0", false);
                        return;
                    }
                    String message = "已选 " + selectItem.size() + " 项\n";
                    String message1 = "已点货 " + selectNum + " 件\n";
                    String message2 = message + message1 + "确认把已点配件取消点货？";
                    SpannableStringBuilder builder = new SpannableStringBuilder(message2);
                    ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
                    // The spans colour only the numbers. Example: 12 rows gives message "已选 12
                    // 项\n" of length 8, so the span runs from 3 to 6 and covers "12 ". The second
                    // span starts 4 characters into message1, past "已点货 ", and ends 2 characters
                    // before its end in the same way.
                    builder.setSpan(blueSpan, 3, message.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(
                            getResources().getColor(R.color.colorPrimary)), message.length() + 4,
                            (message + message1).length() - 2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    new NormalShowDialog(TransferWarehouseOutCheckActivity.this, builder, "取消备货", "确认", "取消", false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int item, int position) {
                                    // The confirm callback submits the reset maps as a non-scan
                                    // update, so failures show as toasts.
                                    checkData(listMap,false,"",0);
                                }
                            },
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int item, int position) {

                                }
                            }).show();
                }
            }
        });

        // Batch counting sets each selected row's counted amount to its full outstanding amount
        // (contract − confirmed), for normal and defective alike.
        dctvConfireCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<TransferWarehousePartListVO.ContentBean> selectItem = new ArrayList<>();
                int selectNum = 0;
                List<Map> listMap = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        selectItem.add(contentBeans.get(i));
                        // selectNum adds up what is still uncounted. Example: contract 10,
                        // confirmed 3, counting 4 adds 3, while the map sends Amount 7. A total of
                        // 0 means every selected row is already fully counted.
                        selectNum += contentBeans.get(i).getContractAmount() -
                                contentBeans.get(i).getConfirmAmount() -
                                contentBeans.get(i).getCountingAmount() +
                                contentBeans.get(i).getContractDefectiveAmount() -
                                contentBeans.get(i).getConfirmDefectiveAmount() -
                                contentBeans.get(i).getCountingDefectiveAmount();
                        Map map = new HashMap();
                        map.put("ParentMerchantId", ParentMerchantId);
                        map.put("ContractId", orderId);
                        map.put("ContractItemId", contentBeans.get(i).getId());
                        map.put("Amount", contentBeans.get(i).getContractAmount() -
                                contentBeans.get(i).getConfirmAmount());
                        map.put("DefAmount", contentBeans.get(i).getContractDefectiveAmount() -
                                contentBeans.get(i).getConfirmDefectiveAmount());
                        listMap.add(map);

                    }
                }

                if (selectItem.size() == 0) {
                    showToast("请先勾选要点货的配件", false);
                    return;
                } else {
                    if (selectNum == 0) {
                        showToast("所勾选配件都已点货完成", false);
                        return;
                    }

                    String message = "已选 " + selectItem.size() + " 项\n";
                    String message1 = message + "批量备货则按待点数全部点货, 确认点货？";
                    SpannableStringBuilder builder = new SpannableStringBuilder(message1);
                    ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
                    builder.setSpan(blueSpan, 3, message.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    new NormalShowDialog(TransferWarehouseOutCheckActivity.this, builder, "批量点货", "确认", "取消", false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int item, int position) {
                                    checkData(listMap,false,"",0);
                                }
                            },
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int item, int position) {

                                }
                            }).show();
                }
            }
        });

        // Shipping reads contentBeansTemp, so rows hidden by the search text or the status filter
        // ship too. Only rows with a non-zero normal or defective count are included, each with
        // its counted amounts.
        dctvConfireOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Map> list = new ArrayList<>();
                for (int i = 0; i < contentBeansTemp.size(); i++) {
                    if (contentBeansTemp.get(i).getCountingAmount() > 0 ||
                            contentBeansTemp.get(i).getCountingDefectiveAmount() > 0) {
                        Map map = new HashMap();
                        map.put("ParentMerchantId", ParentMerchantId);
                        map.put("ContractId", orderId);
                        map.put("ContractItemId", contentBeansTemp.get(i).getId());
                        map.put("Amount", contentBeansTemp.get(i).getCountingAmount());
                        map.put("DefAmount", contentBeansTemp.get(i).getCountingDefectiveAmount());
                        list.add(map);
                        // With the same warehouse and PartPositionCount 1, a row must not go out
                        // partly counted. A non-zero count below the outstanding amount (contract
                        // − confirmed) stops the whole submit before any request.
                        if(sameWarehouse&&PartPositionCount==1){
                            if(contentBeansTemp.get(i).getCountingAmount()!=0&&
                                    contentBeansTemp.get(i).getCountingAmount()<contentBeansTemp.get(i).getContractAmount()-contentBeansTemp.get(i).getConfirmAmount()){
                                showToast("第"+(i+1)+"行一货一位不可部分出库",false);
                                return;
                            }else if(contentBeansTemp.get(i).getCountingDefectiveAmount()!=0&&
                                    contentBeansTemp.get(i).getCountingDefectiveAmount()<contentBeansTemp.get(i).getContractDefectiveAmount()-contentBeansTemp.get(i).getConfirmDefectiveAmount()){
                                showToast("第"+(i+1)+"行一货一位不可部分出库",false);
                                return;
                            }

                        }
                    }
                }
                // An empty list means nothing is counted anywhere in the order.
                if (list.size() > 0) {
                    confireOutSubmit(list);
                } else {
                    showToast("暂无可出库配件，请先点货", false);
                }
            }
        });

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without camera permission this tap only asks for it and does not open the
                // camera.
                if (ContextCompat.checkSelfPermission(TransferWarehouseOutCheckActivity.this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // 没有授权,进入授权页面
                    ActivityCompat.requestPermissions(
                            TransferWarehouseOutCheckActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    // 已经授权权限,进入相机页面
                    Intent intent = new Intent(TransferWarehouseOutCheckActivity.this, CaptureActivity.class);
                    // Request code 400 routes the capture result to onActivityResult, which passes
                    // it to scan.
                    TransferWarehouseOutCheckActivity.this.startActivityForResult(intent, 400);
                }
            }
        });

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke re-runs screen. That reapplies search and filter and also resets
                // unsubmitted pending counts.
                screen();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while there is text; tapping it empties the field,
                // which re-runs screen through this watcher.
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editSearchContent.setText("");
            }
        });

        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });


        // Labels of the status filter. Their order must match popType 0 to 3 as read by initUI and
        // screen.
        listType.add("全部 ");
        listType.add("未点货");
        listType.add("部分点货");
        listType.add("已点货");

        cbSelectAll.setOnCheckedChangeListener(null);

        // Applies the box's new state only to visible rows. Rows hidden by search or filter keep
        // their own selection.
        cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(cbSelectAll.isChecked());
                }
                transferWarehouseOutCheckAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns RESULT_OK only when a count or ship request succeeded on this screen, so the caller
     * can tell its data changed; otherwise no result is set.
     */
    private void onFinishPage() {
        if (isEdit) {
            Intent tempIntent = new Intent();
            setResult(RESULT_OK, tempIntent);
        }

        finish();
    }

    /**
     * Queues a remote print of the whole order on every order printer marked as selected. A
     * missing or empty selection stops with a toast before any request is made.
     */
    private void printOrder() {
        List list = new ArrayList();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil
                .getOrderPrinter(TransferWarehouseOutCheckActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    list.add(printerListBeans.get(i).getId());
                }
            }
            if (list.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        Map map = new HashMap();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", MerchantId);
        map.put("PrintServerIds", list);
        map.put("PrintType", "D108001");
        map.put("BusinessType", "D076010");
        map.put("BusinessId", orderId);

        // On success the toast shows the server message and the panel closes. An unsuccessful
        // status shows the message, and a network failure ends in the empty onFailure.
        requestEnqueue(true,
                initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new
                        Callback<BaseVO>() {
                            @Override
                            public void onResponse(Call<BaseVO> call,
                                                   Response<BaseVO> response) {
                                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                    showToast(response.body().getMessage(), true);
                                    rlPrintLayout.setVisibility(View.GONE);
                                } else {
                                    if (response.body() != null) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseVO> call, Throwable throwable) {

                            }
                        });
    }

    /**
     * Entries of the status popup; filled once in initUI.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * Current status filter: 0 all, 1 nothing counted, 2 partly counted, 3 fully counted. See
     * screen for the exact tests.
     */
    private int popType = 0;

    /**
     * Shows the status choices as a drop-down under view, as wide as view, with the arrow icon
     * swapped while it is open. A choice is saved through LoginUtil so the next visit opens with
     * it, and screen is re-run at once.
     */
    private void showPopuWindowType(final TextView view) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);

        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        final LitviewAdapter litviewAdapter = new LitviewAdapter(this, listType);
        listView.setAdapter(litviewAdapter);

        popupWindow = new PopupWindow(contentView, view.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);


        // With more than five entries the popup is limited to five row heights, measured from the
        // first row.
        if (litviewAdapter.getCount() > 5) {
            View listItem = litviewAdapter.getView(0, null, listView);
            listItem.measure(0, 0);
            int height = listItem.getMeasuredHeight();
            popupWindow.setHeight(height * 5);
        }

        // A background drawable is set so that outside touches can dismiss the popup; the dismiss
        // listener then restores the down arrow.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        Drawable upMouse = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        upMouse.setBounds(0, 0, upMouse.getMinimumWidth(),
                upMouse.getMinimumHeight());
        view.setCompoundDrawables(null, null, upMouse, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                popType = position;
                LoginUtil.saveTransferOutCheckSort(popType);
                screen();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable upMouse = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                upMouse.setBounds(0, 0, upMouse.getMinimumWidth(),
                        upMouse.getMinimumHeight());
                view.setCompoundDrawables(null, null, upMouse, null);

            }
        });
    }

    /**
     * Plain adapter for the filter popup. getItem returns the index rather than the label, and
     * getView inflates a new row on every call instead of reusing the one passed in.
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
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View hold = LayoutInflater.from(context).inflate(
                    R.layout.item_xiajia_check_search_ware, null);
            TextView tv_name = hold.findViewById(R.id.tv_ware_house_name);
            tv_name.setText(list.get(i));
            return hold;
        }
    }

    /**
     * Loads every item of the order in one page, with IsOut true. On success it rebuilds
     * contentBeansTemp and runs screen. On failure only the refresh spinner stops, so the previous
     * list stays on screen.
     */
    private void initData() {
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);
        map.put("IsOut", true);
        map.put("PageIndex", 1);
        map.put("PageSize", 100000);
        requestEnqueue(true, initApiPc(ErpApi.class).queryTransferWarehouseItemListByContractId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder
                .wrapWithHeader(map))), new Callback<TransferWarehousePartListVO>() {
            @Override
            public void onFailure(Call<TransferWarehousePartListVO> call, Throwable throwable) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<TransferWarehousePartListVO> call,
                                   Response<TransferWarehousePartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1",
                        response.body().getStatus())) {
                    contentBeansTemp.clear();
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {

                            // Re-applies the scan highlight to the fresh copy of the row matched
                            // by scan. It then clears the id, so only the first reload after a
                            // scan uses it.
                            if(selectScanItemId!=0){
                                if(selectScanItemId==response.body().getContent().get(i).getId()){
                                    response.body().getContent().get(i).setOnScan(true);
                                    selectScanItemId=0;
                                }
                            }

                            // Default print amount: the counted total when anything is counted,
                            // else the outstanding total. Example: counting 2 and defective
                            // counting 1 gives 3. With nothing counted, contract 10, confirmed 3,
                            // defective contract 2 and defective confirmed 0 gives 9. Every reload
                            // repeats this, replacing amounts edited with codes 9 to 11.
                            if((response.body().getContent().get(i).getCountingAmount() +
                                    response.body().getContent().get(i).getCountingDefectiveAmount())>0){
                                response.body().getContent().get(i).setPrintAmount( response.body().getContent().get(i).getCountingAmount() +
                                        response.body().getContent().get(i).getCountingDefectiveAmount());
                            }else {
                                response.body().getContent().get(i).setPrintAmount( response.body().getContent().get(i).getContractAmount() -
                                        response.body().getContent().get(i).getConfirmAmount() + response.body().getContent().get(i).getContractDefectiveAmount() -
                                        response.body().getContent().get(i).getConfirmDefectiveAmount());
                            }

                            //过滤掉已全部出库的配件
                            if ((response.body().getContent().get(i).getContractAmount() - response.body().getContent()
                                    .get(i)
                                    .getConfirmAmount() != 0) ||
                                    (response.body().getContent().get(i).getContractDefectiveAmount() -
                                            response.body().getContent().get(i).getConfirmDefectiveAmount() != 0)) {
                                // A row is kept when either normal or defective still has an
                                // outstanding amount. Rows fully shipped on both sides disappear
                                // from every view and from scan matching.
                                contentBeansTemp.add(response.body().getContent().get(i));
                            }
                        }
                    }
                    // screen, called just below, rebuilds contentBeans and notifies the adapter
                    // again with the filtered rows.
                    transferWarehouseOutCheckAdapter.notifyDataSetChanged();
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }

                    screen();
                }
            }
        });
    }

    /**
     * Builds the visible list from contentBeansTemp in two stages, text search and then the status
     * filter. It also recomputes pending counts, the select-all box and the totals bar. It runs
     * after every load, keystroke and filter choice.
     */
    private void screen() {
        String searchContent = editSearchContent.getText().toString();
        contentBeans.clear();
        List<TransferWarehousePartListVO.ContentBean> beansTemp = new ArrayList<>();
        // Search is a case-sensitive substring match tried on part number, then alias, then brand
        // name. A row is added once, at the first field that matches, and null fields count as
        // empty.
        if (TextUtils.isEmpty(searchContent)) {
            beansTemp.addAll(contentBeansTemp);
        } else {
            for (int i = 0; i < contentBeansTemp.size(); i++) {
                TransferWarehousePartListVO.ContentBean contentBean =
                        contentBeansTemp.get(i);
                String title = "";
                if (contentBean.getPartNumber() != null) {
                    title = contentBean.getPartNumber();
                }
                if (title.contains(searchContent)) {
                    beansTemp.add(contentBean);
                    continue;
                }
                title = "";
                if (contentBean.getPartAliase() != null) {
                    title = contentBean.getPartAliase();
                }
                if (title.contains(searchContent)) {
                    beansTemp.add(contentBean);
                    continue;
                }
                title = "";
                if (contentBean.getBrandName() != null) {
                    title = contentBean.getBrandName();
                }
                if (title.contains(searchContent)) {
                    beansTemp.add(contentBean);
                    continue;
                }
            }
        }

        // The status filter compares the counted total (normal + defective) with the outstanding
        // total (contract − confirmed, both kinds). Example: outstanding 9 with 5 counted is type
        // 2, with 9 counted is type 3, and with 0 counted is type 1.
        if(popType==0){
            contentBeans.addAll(beansTemp);
        }else {
            for (int i = 0; i < beansTemp.size(); i++) {
                if(popType==1) {
                    if ((beansTemp.get(i).getCountingAmount() + beansTemp.get(i).getCountingDefectiveAmount()) == 0) {
                        contentBeans.add(beansTemp.get(i));
                    }
                }else if(popType==2) {
                    if (((beansTemp.get(i).getCountingAmount() + beansTemp.get(i).getCountingDefectiveAmount())>0)&&((beansTemp.get(i).getCountingAmount() + beansTemp.get(i).getCountingDefectiveAmount())< (beansTemp.get(i).getContractAmount() - beansTemp.get(i).getConfirmAmount() + beansTemp.get(i).getContractDefectiveAmount() -
                        beansTemp.get(i).getConfirmDefectiveAmount()))) {
                            contentBeans.add(beansTemp.get(i));}
                }else if(popType==3) {
                    if (((beansTemp.get(i).getCountingAmount() + beansTemp.get(i).getCountingDefectiveAmount()) == (beansTemp.get(i).getContractAmount() - beansTemp.get(i).getConfirmAmount() +
                            beansTemp.get(i).getContractDefectiveAmount() -
                            beansTemp.get(i).getConfirmDefectiveAmount()))) {
                        contentBeans.add(beansTemp.get(i));
                    }
                }

            }

        }

        transferWarehouseOutCheckAdapter.notifyDataSetChanged();

        // Same rule as after a row toggle: checked only when the list is non-empty and fully
        // selected.
        boolean select = true;

        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isSelect()) {
                select = false;
                break;
            }
        }

        if(contentBeans.size()>0){
            cbSelectAll.setChecked(select);
        }else {
            cbSelectAll.setChecked(false);
        }

        int totalItem = contentBeans.size();
        int totalAmount = 0;
        int totalCheckItem = 0;
        int totalCheckAmount = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            // Pending counts are reset to the remaining amount on each visible row. This discards
            // edits made with codes 2 to 7 that were never submitted.
            contentBeans.get(i).setWaitCheckAmount(contentBeans.get(i).getContractAmount()
                    - contentBeans.get(i).getConfirmAmount() - contentBeans.get(i).getCountingAmount());
            contentBeans.get(i)
                    .setWaitDefectiveCheckAmount(
                            contentBeans.get(i).getContractDefectiveAmount() -
                                    contentBeans.get(i)
                                            .getConfirmDefectiveAmount()
                                    - contentBeans.get(i).getCountingDefectiveAmount());
            // Example: two rows with outstanding 9 and 4, counted 5 and 0, show 2 rows, 13 pieces,
            // 1 counted row and 5 counted pieces.
            totalAmount += contentBeans.get(i).getContractAmount() -
                    contentBeans.get(i).getConfirmAmount() + contentBeans.get(i).getContractDefectiveAmount() -
                    contentBeans.get(i).getConfirmDefectiveAmount();
            if (contentBeans.get(i).getCountingAmount() != 0 ||
                    contentBeans.get(i).getCountingDefectiveAmount() != 0) {
                totalCheckItem += 1;
                totalCheckAmount += contentBeans.get(i).getCountingAmount() +
                        contentBeans.get(i).getCountingDefectiveAmount();
            }
        }
        tvTiaoItem.setText(String.valueOf(totalItem));
        tvTiaoAmount.setText(String.valueOf(totalAmount));
        tvCheckItem.setText(String.valueOf(totalCheckItem));
        tvCheckAmount.setText(String.valueOf(totalCheckAmount));
    }

    /**
     * Sends the scanned code to the server to find its brand parts. It then adds one to the first
     * matching row that still has room, normal before defective, and submits that through
     * checkData in scan mode. Matching runs over contentBeansTemp, so rows hidden by search or
     * filter can still be counted.
     */
    private void scan(String qrCode) {
        if (!TextUtils.isEmpty(qrCode)) {
            Map map = new HashMap();
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", LoginUtil.getMchId(this));
            map.put("BrandPartInfo", qrCode);
            requestEnqueue(true,
                    initApi(ErpApi.class).getBrandPartDetailByQrcode(RequestBodyBuilder.toRequestBody(map)),
                    new Callback<PartScanVO>() {
                        @Override
                        public void onResponse(Call<PartScanVO> call,
                                               Response<PartScanVO> response) {
                            // isInTabelContent records that a part matched a row with nothing left
                            // to count. match keeps the text of the last matched row for the
                            // result line.
                            boolean isInTabelContent = false;
                            String match = "";
                            if (response.isSuccessful() && TextUtils.equals("1",
                                    response.body().getStatus())) {
                                if (response.body().getContent() != null && response.body().getContent()
                                        .size() != 0) {
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        // Rows are compared by brand part id. The first row that
                                        // accepts a count ends the whole method through return; a
                                        // full match keeps the search going over other parts and
                                        // rows.
                                        for (int j = 0; j < contentBeansTemp.size(); j++) {
                                            if (response.body().getContent().get(i)
                                                    .getBrandPartId() == contentBeansTemp
                                                    .get(j).getBrandPartId()) {
                                                match = "【"+contentBeansTemp
                                                        .get(j).getPartNumber()+"/"+contentBeansTemp
                                                        .get(j).getPartAliase()+"】";
                                                // Stored so initData can keep the highlight on the
                                                // reloaded copy of this row.
                                                selectScanItemId=contentBeansTemp.get(j).getId();
                                                contentBeansTemp.get(j)
                                                        .setOnScan(true);
                                                //滚动到扫描项
                                                recyclerview.scrollToPosition(j+1);
                                                transferWarehouseOutCheckAdapter.notifyDataSetChanged();
                                                // Example: contract 5, confirmed 2, counting 3
                                                // leaves no normal room, so the defective branch is
                                                // tried. With defective contract 1, confirmed 0 and
                                                // counting 0, it sends DefAmount 1, and the tip and
                                                // spoken number show 3 + 0 + 1 = 4.
                                                if (contentBeansTemp.get(j).getContractAmount() -
                                                        contentBeansTemp.get(j)
                                                                .getConfirmAmount()
                                                        > contentBeansTemp.get(j)
                                                        .getCountingAmount()) {
                                                    Map map = new HashMap();
                                                    map.put("ParentMerchantId", ParentMerchantId);
                                                    map.put("ContractId", orderId);
                                                    map.put("ContractItemId", contentBeansTemp.get(j).getId());
                                                    map.put("Amount", contentBeansTemp.get(j).getCountingAmount()+1);
                                                    map.put("DefAmount", contentBeansTemp.get(j).getCountingDefectiveAmount());
                                                    List list = new ArrayList();
                                                    list.add(map);
                                                    // The tip text and spoken number are the new counted
                                                    // total. checkData uses them only if the request
                                                    // succeeds.
                                                    checkData(list, true,match+"扫码点货成功，点货数" +
                                                            (contentBeansTemp.get(j).getCountingAmount() +
                                                                    contentBeansTemp.get(j).getCountingDefectiveAmount() + 1) +
                                                            "个",contentBeansTemp.get(j).getCountingAmount() + contentBeansTemp.get(j).getCountingDefectiveAmount()+1);

                                                    return;

                                                } else if (contentBeansTemp.get(j).getContractDefectiveAmount() -
                                                        contentBeansTemp.get(j)
                                                                .getConfirmDefectiveAmount()
                                                        > contentBeansTemp.get(j)
                                                        .getCountingDefectiveAmount()) {
                                                    Map map = new HashMap();
                                                    map.put("ParentMerchantId", ParentMerchantId);
                                                    map.put("ContractId", orderId);
                                                    map.put("ContractItemId", contentBeansTemp.get(j).getId());
                                                    map.put("Amount", contentBeansTemp.get(j).getCountingAmount());
                                                    map.put("DefAmount", contentBeansTemp.get(j).getCountingDefectiveAmount()+1);
                                                    List list = new ArrayList();
                                                    list.add(map);
                                                    checkData(list, true,match+"扫码点货成功，点货数" +
                                                            (contentBeansTemp.get(j).getCountingAmount() +
                                                                    contentBeansTemp.get(j).getCountingDefectiveAmount() + 1) +
                                                            "个",contentBeansTemp.get(j).getCountingAmount() + contentBeansTemp.get(j).getCountingDefectiveAmount()+1);
                                                    return;
                                                } else {
                                                    // 配件存在但待点数为0
                                                    isInTabelContent = true;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Matched but full shows the last matched part with a nothing-left
                                // note. No match, or an unsuccessful lookup, shows part not found.
                                // Each case plays its own sound when sounds are on.
                                if (isInTabelContent) {
                                    tvScanTip.setText(match+"扫码失败，待点数为0");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFailThird(
                                                TransferWarehouseOutCheckActivity.this);
                                    }
                                } else {
                                    tvScanTip.setText("扫码失败，配件不存在");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFailSecond(
                                                TransferWarehouseOutCheckActivity.this);
                                    }
                                }
                            } else {
                                tvScanTip.setText("扫码失败，配件不存在");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFailSecond(
                                            TransferWarehouseOutCheckActivity.this);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PartScanVO> call, Throwable t) {
                            // On a network failure, the fail sound plays when sounds are on, and
                            // the result line keeps its previous text.
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(TransferWarehouseOutCheckActivity.this);
                            }
                        }
                    });
        } else {
            // An empty code makes no request and only plays the fail sound when sounds are on.
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(this);
            }
        }
    }

    /**
     * Builds one TSC label for a row and sends it straight to the Bluetooth printer in slot id.
     * The template string from LoginUtil picks the drawing helper, with printPartLabel for any
     * value not listed. Null text fields are passed as empty strings. The print methods call it
     * from the thread pool.
     */
    private void sendLabel(TransferWarehousePartListVO.ContentBean contentBean) {
        LabelCommand labelBuilder = new LabelCommand();
        // The header turns tear-off on, sets a gap of 2, sets backward direction, turns status
        // query on, sets the reference point to 0,0 and clears the buffer before drawing.
        labelBuilder.addTear(EscCommand.ENABLE.ON);
        labelBuilder.addGap(2);
        labelBuilder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelBuilder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelBuilder.addReference(0, 0);
        labelBuilder.addCls();
        String partNumber = "";
        if (contentBean.getPartNumber() != null) {
            partNumber = contentBean.getPartNumber();
        }
        // Rows flagged to print as defective get the "(残)" prefix. printQRcode applies the same
        // prefix for remote prints.
        partNumber = contentBean.isPrintDefectivePart() ? "(残)" + partNumber: partNumber;
        // 按打印机模板绘制标签
        if(LoginUtil.getPrinterTemplate(TransferWarehouseOutCheckActivity.this).equals("70")){
            LabelPrintHelper.drawPartLabel(labelBuilder,
                    partNumber,
                    (contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""),
                    (contentBean.getSpec() != null ? contentBean.getSpec() : ""),
                    (contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : ""),
                    (contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : ""),
                    LabelPrintHelper.getCurrentDate(),
                    (contentBean.getInPositionName() != null ?
                            contentBean.getInPositionName() : ""),
                    (int) contentBean.getBrandPartId(),
                    (contentBean.getOENumber() != null ?
                            contentBean.getOENumber() : ""),
                    contentBean.getBoxQuantity());
        }else if(LoginUtil.getPrinterTemplate(TransferWarehouseOutCheckActivity.this).equals
                ("90")){
            LabelPrintHelper.drawPackageLogoLabel(labelBuilder,
                    partNumber,
                    (contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""),
                    (contentBean.getSpec() != null ? contentBean.getSpec() : ""),
                    (contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : ""),
                    (contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : ""),
                    LabelPrintHelper.getCurrentDate(),
                    (contentBean.getInPositionName() != null ?
                            contentBean.getInPositionName() : ""),
                    (int) contentBean.getBrandPartId(),
                    (contentBean.getOENumber() != null ?
                            contentBean.getOENumber() : ""),
                    contentBean.getBoxQuantity(),
                    (contentBean.getInWarehouseName() != null ?
                            contentBean.getInWarehouseName() : ""));
        }
        else if(LoginUtil.getPrinterTemplate(TransferWarehouseOutCheckActivity.this).equals("60")){
            LabelPrintHelper.drawRackLabelCompact(labelBuilder,
                    partNumber,
                    (contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""),
                    (contentBean.getSpec() != null ? contentBean.getSpec() : ""),
                    (contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : ""),
                    (contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : ""),
                    LabelPrintHelper.getCurrentDate(),
                    (contentBean.getInPositionName() != null ?
                            contentBean.getInPositionName() : ""),
                    (int) contentBean.getBrandPartId(),
                    (contentBean.getOENumber() != null ?
                            contentBean.getOENumber() : ""),
                    contentBean.getBoxQuantity());
        }
        else if(LoginUtil.getPrinterTemplate(TransferWarehouseOutCheckActivity.this).equals("6040")){
            LabelPrintHelper.drawShelfLabel(labelBuilder,
                    partNumber,
                    (contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""),
                    (contentBean.getSpec() != null ? contentBean.getSpec() : ""),
                    (contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : ""),
                    (contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : ""),
                    LabelPrintHelper.getCurrentDate(),
                    (contentBean.getInPositionName() != null ?
                            contentBean.getInPositionName() : ""),
                    (int) contentBean.getBrandPartId(),
                    (contentBean.getOENumber() != null ?
                            contentBean.getOENumber() : ""),
                    contentBean.getBoxQuantity());
        }
        else if(LoginUtil.getPrinterTemplate(TransferWarehouseOutCheckActivity.this).equals("6040CDZ")){
            LabelPrintHelper.drawPartInfoLabel(labelBuilder,
                    partNumber,
                    (contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""),
                    (contentBean.getSpec() != null ? contentBean.getSpec() : ""),
                    (contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : ""),
                    (contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : ""),
                    LabelPrintHelper.getCurrentDate(),
                    (contentBean.getInPositionName() != null ?
                            contentBean.getInPositionName() : ""),
                    (int) contentBean.getBrandPartId(),
                    (contentBean.getOENumber() != null ?
                            contentBean.getOENumber() : ""),
                    contentBean.getBoxQuantity(),
                    (contentBean.getInWarehouseName() != null ?
                            contentBean.getInWarehouseName() : ""));
        }
        else {
            LabelPrintHelper.printPartLabel(labelBuilder,
                    partNumber,
                    (contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""),
                    (contentBean.getSpec() != null ? contentBean.getSpec() : ""),
                    (contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : ""),
                    (contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : ""),
                    LabelPrintHelper.getCurrentDate(),
                    (contentBean.getInPositionName() != null ?
                            contentBean.getInPositionName() : ""),
                    (int) contentBean.getBrandPartId(),
                    (contentBean.getOENumber() != null ?
                            contentBean.getOENumber() : ""),
                    contentBean.getBoxQuantity());

        }

        labelBuilder.addPrint(1, 1);//每个标签的内容及其标签份数
        labelBuilder.addSound(2, 100);//两个标签间的间隔距离
        labelBuilder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = labelBuilder.getCommand();
        // If the printer object in slot id is missing, the method stops with a toast and sends
        // nothing.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Main-thread side of the print flow. The pool task posts here to show toasts or to fall back
     * to remote print tasks when no Bluetooth printer is connected. It is created during field
     * initialisation, so it handles messages on the thread that builds the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    // The batch fallback starts the remote chain at the first queued row, and
                    // printQRcode walks the rest.
                    printQRcode(contentBeansPrint.get(0),true,0);
                    break;
                case 0x001:
                    showToast("打印任务发送成功", true);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER_SINGLE:
                    // The single fallback prints only if a single-row target is still set; ivPart
                    // clears it before a batch.
                    if (contentBeanPrint != null) {
                        printQRcode(contentBeanPrint, false, 0);
                    }
                    break;
            }
        }
    };

    /**
     * Sends one remote barcode print task for a row to every selected barcode print server, with
     * PrintAmount as the copy count. With isInitData true it acts as a chain over
     * contentBeansPrint: each success sends the next index, and the last success shows the toast.
     */
    private void printQRcode(TransferWarehousePartListVO.ContentBean selectData, boolean
            isInitData, int printAmountIndex) {
        List list = new ArrayList();
        Map map = new HashMap();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil
                .getBarcodePrinter(TransferWarehouseOutCheckActivity.this);
        // With no print server selected it stops here with a toast, even when called as the
        // Bluetooth fallback.
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    list.add(printerListBeans.get(i).getId());
                }
            }
            if (list.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        map.put("ParentMchId", ParentMerchantId);
        // MchId comes from the row itself, while printOrder uses the intent's MerchantId.
        map.put("MchId", selectData.getMerchantId());
        map.put("PrintServerIds", list);
        map.put("PrintType", "D108003");
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(TransferWarehouseOutCheckActivity.this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(
                LoginUtil.getPhone(TransferWarehouseOutCheckActivity.this)));
        map.put("BrandPartId", selectData.getBrandPartId());
        map.put("PartId", selectData.getPartId());
        String partNumber = "";
        if (selectData.getPartNumber() != null) {
            partNumber = selectData.getPartNumber();
        }
        // The same "(残)" prefix rule as sendLabel, so Bluetooth and remote labels read alike.
        partNumber = selectData.isPrintDefectivePart() ? "(残)" + partNumber: partNumber;
        map.put("PartNumber",partNumber);
        map.put("PartAliase", selectData.getPartAliase());
        map.put("BrandId", selectData.getPrintBrandId());
        map.put("BrandName", selectData.getPrintBrandName());
        map.put("PartQualityId", selectData.getPartQualityId());
        map.put("PartQualityName", selectData.getPartQualityName());
        map.put("Spec", selectData.getSpec());
        map.put("WarehouseId", selectData.getInWarehouseId());
        map.put("WarehouseName", selectData.getInWarehouseName());
        map.put("PositionId", selectData.getInPositionId());
        map.put("PositionName", selectData.getInPositionName());
        map.put("ManufacturerNumber", selectData.getManufacturerNumber());
        map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        map.put("ShopName", PreferenceBindShopUtil.getMchName());
        // 打印数量取配件所选数量
        map.put("PrintCount", selectData.getPrintAmount());
        map.put("OENumber", selectData.getOENumber());
        map.put("BoxQuantity", selectData.getBoxQuantity());
        map.put("BusinessId", (selectData.getContractId()));
        map.put("BusinessItemId", selectData.getId());
        map.put("PartStandard", selectData.getPartStandard());
        map.put("Remark", selectData.getBrandPartRemark());
        map.put("PartAliaseEx", selectData.getPartAliaseEx());
        map.put("ManufacturerNumber", selectData.getManufacturerNumber());
        map.put("BusinessType", "D039050");

        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus()
                        .equals("1")) {
                    // Example: with three queued rows, success at index 0 sends 1, success at 1
                    // sends 2, and at 2 the test 3 − 1 > 2 fails, so the toast shows. An
                    // unsuccessful response shows its message and ends the chain; a network
                    // failure ends it without a message.
                    if(isInitData){
                        if (contentBeansPrint.size() - 1 > printAmountIndex) {
                            printQRcode(contentBeansPrint.get(printAmountIndex + 1), true, printAmountIndex + 1);
                        } else {
                            showToast("打印任务发送成功", true);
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
    }

    /**
     * Target of the current single-row print, read by the CONN_PRINTER_SINGLE fallback. The ivPart
     * tap clears it.
     */
    TransferWarehousePartListVO.ContentBean contentBeanPrint;
    /**
     * Set from BluetoothAdapter.getDefaultAdapter() on each print attempt; null when the device
     * has no Bluetooth.
     */
    private BluetoothAdapter mBluetoothAdapter;

    //单独打印小标签(蓝牙打印)
    public void btnLabelPrint(TransferWarehousePartListVO.ContentBean contentBean) {

        // Prints one row's label. It uses Bluetooth when the printer in slot id is connected and
        // in TSC mode, and otherwise a remote task through printQRcode. It proceeds when a print
        // server is selected or LoginUtil reports a printer state, and stops with a toast only
        // when neither holds.
        List list = new ArrayList();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil
                .getBarcodePrinter(TransferWarehouseOutCheckActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    list.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(TransferWarehouseOutCheckActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        // A server list that exists but has nothing selected gets the same check as a missing
        // list.
        if (list.size() == 0) {
            if (!LoginUtil.getPrinterState(TransferWarehouseOutCheckActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        contentBeanPrint = contentBean;

        //region 蓝牙打印
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without a Bluetooth adapter, the toast shows but the code still goes on to the pool
        // task, where the missing connection leads to the remote fallback. A switched-off adapter
        // sets the saved printer state to false and the MAC to "0", then goes straight to a remote
        // task.
        if (mBluetoothAdapter == null) {
            // Device does not support Bluetooth
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // Device support Bluetooth
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBean, false, 0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();

        // The check and the send run on the pool thread. Results come back to the main thread as
        // handler messages.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // No printer object, or no connection, posts the fallback message instead of
                // sending anything.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand
                        () == PrinterCommand.TSC) {
                    sendLabel(contentBean);

                    Message message = handler.obtainMessage();
                    message.what = 0x001;
                    handler.sendMessage(message);
                } else {
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
        //endregion
    }

    //region 蓝牙打印-批量打印
    /**蓝牙打印
     *
     */
    public void btnLabelPrintBatch() {
        // Batch form of btnLabelPrint over contentBeansPrint, with the same gate on print servers
        // or printer state and the same Bluetooth checks. ivPart guarantees that the queue is
        // non-empty before calling it.
        List list = new ArrayList();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil
                .getBarcodePrinter(TransferWarehouseOutCheckActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    list.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(TransferWarehouseOutCheckActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (list.size() == 0) {
            if (!LoginUtil.getPrinterState(TransferWarehouseOutCheckActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        //region 蓝牙打印
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            // Device does not support Bluetooth
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // Device support Bluetooth
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                // With the adapter off, printing goes straight to the remote chain, starting from
                // the first queued row.
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();

        // The pool task checks the connection and, in TSC mode, sends every queued label before
        // posting one success message.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }

                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand
                        () == PrinterCommand.TSC) {
                    // Each selected row with a positive print amount is sent that many times, one
                    // label per send. Example: amounts 2 and 3 send five labels, followed by one
                    // success toast.
                    for (int i = 0; i < contentBeansPrint.size(); i++) {
                        TransferWarehousePartListVO.ContentBean contentBean = contentBeansPrint.get(i);
                        if(contentBean.isSelect()&&contentBean.getPrintAmount()>0){
                            for (int j = 0; j <  contentBean.getPrintAmount(); j++) {
                                sendLabel(contentBean);
                            }
                        }
                    }
                    Message message = handler.obtainMessage();
                    message.what = 0x001;
                    handler.sendMessage(message);
                } else {
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
        //endregion
    }

    //endregion

    private void confireOutSubmit(List<Map> list) {
        // Posts the counted amounts as the order's outbound items with IsBatchPerpare true.
        // Success reloads the list, where fully shipped rows drop out, and sets isEdit; an
        // unsuccessful status shows the server message.
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);
        // The out button builds Items, one map per row, with the counted normal and defective
        // amounts.
        map.put("IsBatchPerpare", true);
        map.put("Items", list);
        requestEnqueue(true,
                initApiPc(ErpApi.class).confirmOutTransferWarehouseContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader
                        (map))), new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1",
                                response.body().getStatus())) {
                            recyclerview.refresh();
                            isEdit = true;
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
     * Single path for every count change: it posts item maps that carry the new Amount and
     * DefAmount totals, not increments. Success reloads the list and sets isEdit; in scan mode it
     * also writes tip and speaks num. In scan mode, failures go to the scan line; otherwise they
     * show as a toast.
     */
    private void checkData(List<Map> list, boolean isScan,String tip,int num) {
        requestEnqueue(true,
                initApiPc(ErpApi.class).batchUpdateTransferWarehouseCountingAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader
                        (list))), new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1",
                                response.body().getStatus())) {

                            if (isScan) {
                                tvScanTip.setText(tip);
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playTransferSuccessNumTwo(num);
                                }
                            }

                            // isEdit is set before the reload, so the exit result records the
                            // change even if the reload later fails.
                            isEdit = true;
                            recyclerview.refresh();

                        } else {

                            // A rejected scan count plays LabelPrintHelper.playSaomaSuccessThree
                            // when sounds are on. The result line then shows the server message,
                            // or "扫码失败" when there is no body.
                            if (isScan) {

                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playSaomaSuccessThree(
                                                TransferWarehouseOutCheckActivity.this);
                                    }

                                if (response.body() != null) {
                                    tvScanTip.setText(response.body().getMessage());
                                } else {
                                    tvScanTip.setText("扫码失败");
                                }
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }
                });
    }

}
