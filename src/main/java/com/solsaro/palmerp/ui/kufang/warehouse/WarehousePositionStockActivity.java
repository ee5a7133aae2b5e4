/*
 * Shows the stock held at one warehouse position as a paged, selectable list and prints barcode
 * labels for the chosen parts. initUI reads the warehouse and position from the intent and wires
 * up the list. The list's refresh calls initData for a page of items and initDataCount for the
 * totals; the items fill the shared contentBeans list and the totals fill the header texts. A tap
 * on the print button gathers the selected rows, may sort them and may ask for confirmation, then
 * getPartList fetches barcode data and passes the matched records to printCode. printCode either
 * sends TSC label commands to a connected Bluetooth printer on a worker thread or falls back to
 * printQRcode, which submits one remote print task per record in sequence. contentBeansPrint
 * carries the current print job between these steps, so starting a new job replaces the previous
 * one.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;

import com.gprinter.command.LabelCommand;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;
import com.gprinter.command.EscCommand;

/**
 * The screen keeps all list, paging and print-job state in instance fields, so the network
 * callbacks and the print worker thread read and write the same lists that the adapter displays.
 */
public class WarehousePositionStockActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_position_stock)
    TextView tvPositionStock;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_print)
    ImageView ivPrint;
    /**
     * These identifiers come from intent extras in initUI and default to 0 when an extra is
     * absent. ParentMerchantId, MerchantId and warehouseId are sent with both the item request and
     * the count request.
     */
    private int ParentMerchantId;
    private int MerchantId;
    private int warehouseId;
    /**
     * positionId is added once to positionIds, which is the list sent as PositionId, so every
     * request on this screen targets this single position.
     */
    private int positionId;
    private int positionCount;
    private String positionName;
    /**
     * The API client is created in initUI before the first refresh, because onRefresh calls
     * initData and initDataCount, and both use it immediately.
     */
    private PartWarehouseApi currencyPCApi;
    /**
     * The adapter is built over contentBeans itself, so every change to that list must be followed
     * by notifyDataSetChanged for the rows to update.
     */
    private WarehousePositionStockAdapter warehousePositionStockAdapter;
    /**
     * This is the backing list for the adapter. It is replaced when page 1 arrives and appended to
     * for later pages, and row selection and print counts are stored on its beans.
     */
    private List<WarehousePositionPartListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * pageNum is 1-based. onLoadMore increments it before the request, and the failure paths in
     * initData decrement it again so the same page is retried on the next scroll.
     */
    private int pageNum = 1;
    private List<Integer> positionIds = new ArrayList<>();
    /**
     * These are the message codes that the print worker thread posts to the handler. Only
     * PRINTER_COMMAND_ERROR and CONN_PRINTER have a case in handleMessage.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    /**
     * mBluetoothAdapter is looked up again on every printCode call, so it always reflects the
     * adapter state at the time of the last print attempt.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * contentBeanListWaitPrint holds a copy of the rows submitted in the most recent getPartList
     * call.
     */
    private List<WarehousePositionPartListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();
    /**
     * The handler is constructed without a Looper while the activity is being created, so it runs
     * on the main thread. This lets the background print task show toasts and start remote
     * printing safely on the UI thread.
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
                    // CONN_PRINTER means no connected Bluetooth printer was found. Remote printing
                    // then starts at index 0 of contentBeansPrint, which printCode filled before
                    // posting its task and which getPartList only passes on when it is non-empty.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;

            }
        }
    };
    /**
     * id selects the slot in the DeviceConnFactoryManager array for Bluetooth printing. It is
     * never reassigned in this class, so slot 0 is always used.
     */
    private int id = 0;
    /**
     * contentBeansPrint holds the matched barcode records of the current print job. printQRcode
     * walks it by index through its loop argument, and the Bluetooth task iterates over it.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * list collects one Id and PrintCount map per record printed over Bluetooth. printCode clears
     * it at the start of each job.
     */
    private List<Map<String, Object>> list = new ArrayList<>();

    /**
     * getPartList builds one request entry per selected row and asks the server for barcode data.
     * It then pairs each returned record with its row by part and brand, copies the warehouse,
     * position, id and print count onto the record, and hands the matched records to printCode.
     */
    private void getPartList(List<WarehousePositionPartListVO.ContentBean> contentBeanPrintList) {
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanPrintList);
        List<Map<String, Object>> listBarcodeApp = new ArrayList<>();
        for (int j = 0; j < contentBeanPrintList.size(); j++) {
            Map<String, Object> map = new HashMap<>();
            map.put("PartId", contentBeanPrintList.get(j).getPartId());
            map.put("BrandId", contentBeanPrintList.get(j).getBrandId());
            map.put("MerchantId", contentBeanPrintList.get(j).getMerchantId());
            // ParentMerchantId is taken from the bound-shop preferences here, not from the intent
            // field used by the list requests.
            map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            listBarcodeApp.add(map);
        }
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> mapHashMap = new HashMap<>();
        mapHashMap.put("BrandPartBarCodeInfoJsonParams", listBarcodeApp);
        // The body is the map wrapped by RequestBodyBuilder.wrapWithHeader. The selection list is
        // sent under the key BrandPartBarCodeInfoJsonParams.
        requestEnqueue(true, erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapHashMap))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable ex) {
            }

            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                // A status of "1" marks success. Any other status, or an HTTP error, ends here
                // without printing anything.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        List<PurchaseDetailVO.ContentBean> contentPrint = new ArrayList<>();
                        // 按配件和品牌把返回的条码信息与待打印配件对应起来
                        for (int i = contentBeanPrintList.size() - 1; i >= 0; i--) {
                            WarehousePositionPartListVO.ContentBean contentBean = contentBeanPrintList.get(i);
                            // Both loops run backwards, so removing the matched response entry at
                            // index j does not shift any index that is still to be visited.
                            // Removing the entry also means two rows with the same part and brand
                            // consume two different response entries. For example, if two rows
                            // have part 5 and brand 2 but only one matching entry comes back, only
                            // the later row is printed.
                            for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                                PurchaseDetailVO.ContentBean bean = response.body().getContent().get(j);
                                Logger.debug("----" + bean.getPartId() + "---" + contentBean.getPartId() + "---" +
                                        bean.getBrandId() + "---" + contentBean.getBrandId());
                                if (bean.getPartId() == contentBean.getPartId() &&
                                        bean.getBrandId() == contentBean.getBrandId()) {
                                    bean.setWarehouseId(contentBean.getWarehouseId());
                                    bean.setWarehouseName(contentBean.getWarehouseName());
                                    bean.setPositionId(contentBean.getPositionId());
                                    bean.setPositionName(contentBean.getPositionName());
                                    // Both the counting id and the counting item id take the row's
                                    // id. printQRcode later sends them as BusinessId and
                                    // BusinessItemId, and the Bluetooth path records the item id
                                    // as Id.
                                    bean.setCountingId(contentBean.getId());
                                    bean.setCountingItemId(contentBean.getId());
                                    // PrintAmount is the number of label copies for this record.
                                    // It comes from the row's printNumber, which the user can
                                    // edit.
                                    bean.setPrintAmount(contentBean.getPrintNumber());
                                    contentPrint.add(bean);
                                    response.body().getContent().remove(j);
                                    break;
                                }
                            }
                        }
                        // The outer loop walks the selection from last to first, so matches are
                        // collected in reverse order. Reversing restores the selection order,
                        // including any sort applied in the print click. For example, rows A, B, C
                        // are collected as C, B, A and reversed back to A, B, C.
                        Collections.reverse(contentPrint);
                        // When nothing matched, no print job starts and no message is shown.
                        if (contentPrint.size() > 0) {
                            printCode(contentPrint);
                        }
                    }
                }
            }
        });
    }

    /**
     * initData loads page pageNum of the position's items, 20 per page. On page 1 it replaces
     * contentBeans and on later pages it appends to it, then it ends whichever refresh or
     * load-more indicator started the request.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionIds);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(true, currencyPCApi.getInventoryItemsByPosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehousePositionPartListVO>() {
            @Override
            public void onFailure(Call<WarehousePositionPartListVO> call, Throwable ex) {
                // Page 1 is never decremented, so the counter cannot drop below 1. Higher pages
                // roll back so the failed page is requested again.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                // Both indicators are stopped because this callback cannot tell whether a refresh
                // or a load-more started the request.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<WarehousePositionPartListVO> call, Response<WarehousePositionPartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A refresh resets pageNum to 1, so this branch discards the old rows before
                    // the new page is added.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // The default label count is the full stock of the row. For example,
                            // an amount of 3 plus a defective amount of 1 gives a printNumber of
                            // 4.
                            response.body().getContent().get(i).setPrintNumber(response.body().getContent().get(i).getAmount() + response.body().getContent().get(i).getDefectiveAmount());
                            // New rows inherit the select-all state, so a checked header box stays
                            // true after more pages load.
                            if (selectCheckBox.isChecked()) {
                                response.body().getContent().get(i).setSelect(true);
                            }
                        }
                        contentBeans.addAll(response.body().getContent());
                    }
                    warehousePositionStockAdapter.notifyDataSetChanged();
                    // An empty or null page turns off load-more until onRefresh turns it on again.
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                } else {
                    // A response with a status other than "1" is treated like a network failure:
                    // the page is rolled back and the indicators are stopped.
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }
            }
        });
    }

    /**
     * initDataCount fetches the totals for the whole position, so it always sends PageIndex 1
     * whatever page the list is on. It runs only on refresh, not on load-more. tvTotal shows
     * TotalCount and tvPositionStock shows PartAmount.
     */
    private void initDataCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionIds);
        map.put("PageIndex", 1);
        map.put("PageSize", 20);
        requestEnqueue(true, currencyPCApi.getInventoryItemCountByPosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehousePositionPartListCountVO>() {
            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable ex) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                // The count text is left unchanged on failure or on a status other than "1".
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    tvTotal.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    tvPositionStock.setText(String.valueOf(response.body().getContent().getPartAmount()));
                }
            }
        });
    }

    /**
     * initUI must run after ButterKnife.bind. It reads the extras and builds the API and
     * positionIds before calling recyclerview.refresh, because the refresh immediately calls
     * initData and initDataCount, which need them.
     */
    private void initUI() {
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        positionCount = getIntent().getIntExtra("positionCount", 0);
        positionName = getIntent().getStringExtra("positionName");
        titleNameText.setText("仓位库存 | " + positionName);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        positionIds.add(positionId);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports row actions through opear: 0 lowers the print count, 1 raises it, 2
        // toggles the row's selection, and 3 opens a dialog to type the count.
        warehousePositionStockAdapter = new WarehousePositionStockAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int opear) {
                if (opear == 0) {
                    // The count cannot go below 1 this way. For example, 2 becomes 1, and a second
                    // tap at 1 only shows a toast.
                    if (contentBeans.get(position).getPrintNumber() > 1) {
                        contentBeans.get(position).setPrintNumber(contentBeans.get(position).getPrintNumber() - 1);
                        warehousePositionStockAdapter.notifyDataSetChanged();
                    } else {
                        showToast("打印数量不可等于0", false);
                    }
                } else if (opear == 1) {
                    // Raising the count has no upper bound in this code.
                    contentBeans.get(position).setPrintNumber(contentBeans.get(position).getPrintNumber() + 1);
                    warehousePositionStockAdapter.notifyDataSetChanged();
                } else if (opear == 2) {
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    warehousePositionStockAdapter.notifyDataSetChanged();
                    //判断是否全选
                    boolean selectAll = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            selectAll = false;
                        }
                    }
                    // The header box follows the rows: any unselected row unchecks it, and
                    // selecting the last unselected row checks it. setChecked does not fire the
                    // header's click listener, so the rows are not rewritten here.
                    selectCheckBox.setChecked(selectAll);
                } else if (opear == 3) {
                    WareHouseEditNumNormalDialog kuFangCheckNewListDialog = new WareHouseEditNumNormalDialog(WarehousePositionStockActivity.this, contentBeans.get(position).getPrintNumber(), new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int inputNum) {
                            // A typed 0 is ignored and the previous count stays. Any other value
                            // returned by the dialog replaces the count.
                            if (inputNum != 0) {
                                contentBeans.get(position).setPrintNumber(inputNum);
                                warehousePositionStockAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    kuFangCheckNewListDialog.show();
                }
            }
        });
        recyclerview.setAdapter(warehousePositionStockAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1, re-enables load-more that an empty page may
                // have turned off, and reloads both the rows and the totals.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. initData rolls it back if the request
                // fails.
                pageNum += 1;
                initData();
            }
        });
        // This triggers onRefresh, which performs the first load of rows and totals.
        recyclerview.refresh();
        // The select-all logic is on a click listener, not a change listener, so the programmatic
        // setChecked calls at the sync step and the final default do not overwrite each row's
        // selection. Only a user tap applies the box state to all rows.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                }
                warehousePositionStockAdapter.notifyDataSetChanged();
            }
        });
        // The visible printer icon opens the Bluetooth device list. onResume updates its image
        // whenever the screen returns.
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        // The print button can be dragged, and its click starts the print flow below.
        DragTouchHelper.makeDraggable(ivPrint);
        ivPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The printer check collects the ids of the selected barcode printers. The job
                // stops with a toast only when no printer id is selected and the stored Bluetooth
                // printer state is false. For example, no configured printers but a connected
                // Bluetooth printer still lets the job continue.
                List<Integer> printerList = new ArrayList<>();
                //获取标签打印机id
                List<OrderPrinterListBean.ContentBean.PrinterListBean> content = LoginUtil.getBarcodePrinter(WarehousePositionStockActivity.this);
                if (content != null) {
                    for (int i = 0; i < content.size(); i++) {
                        if (content.get(i).isSelect()) {
                            printerList.add(content.get(i).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(WarehousePositionStockActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                if (printerList.size() == 0) {
                    if (!LoginUtil.getPrinterState(WarehousePositionStockActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                List<WarehousePositionPartListVO.ContentBean> contentBeanPrintList = new ArrayList<>();
                int amountTotal = 0;
                int printTotal = 0;
                // Only selected rows with a positive printNumber are printed. amountTotal sums
                // their stock and printTotal sums their label copies. For example, rows with stock
                // 3+1 and print 4, and stock 10+0 and print 20, give amountTotal 14 and printTotal
                // 24.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && contentBeans.get(i).getPrintNumber() > 0) {
                        contentBeanPrintList.add(contentBeans.get(i));
                        amountTotal = amountTotal + contentBeans.get(i).getAmount() + contentBeans.get(i).getDefectiveAmount();
                        printTotal = printTotal + contentBeans.get(i).getPrintNumber();
                    }
                }
                if (contentBeanPrintList.size() > 0) {
                    // When the merchant config D080103 equals "1", rows are sorted by position
                    // name and the user's printConfig is ignored. Otherwise printConfig "1" sorts
                    // by part number, "2" by alias and "3" by OE number. An empty or other value
                    // keeps the list order.
                    boolean isMerchantConfig = TextUtils.equals("1", LoginUtil.getMchConfig("D080103"));
                    String printConfig = LoginUtil.getPrintConfig();
                    if (isMerchantConfig) {
                        Collections.sort(contentBeanPrintList, new Comparator<WarehousePositionPartListVO.ContentBean>() {
                            @Override
                            public int compare(WarehousePositionPartListVO.ContentBean o1, WarehousePositionPartListVO.ContentBean o2) {
                                // Each comparator replaces a null key with "" on the bean itself,
                                // so the change persists on the displayed row. Null keys then sort
                                // first, and the overall result is ascending String.compareTo
                                // order.
                                if (o1.getPositionName() == null) {
                                    o1.setPositionName("");
                                }
                                if (o2.getPositionName() == null) {
                                    o2.setPositionName("");
                                }
                                if (o1.getPositionName().compareTo(o2.getPositionName()) < 0) {
                                    return -1;
                                } else if (o1.getPositionName().compareTo(o2.getPositionName()) == 0) {
                                    return o1.getPositionName().compareTo(o2.getPositionName());
                                } else {
                                    return 1;
                                }
                            }
                        });
                    } else if (!TextUtils.isEmpty(printConfig)) {
                        if (TextUtils.equals(printConfig, "1")) {
                            Collections.sort(contentBeanPrintList, new Comparator<WarehousePositionPartListVO.ContentBean>() {
                                @Override
                                public int compare(WarehousePositionPartListVO.ContentBean o1, WarehousePositionPartListVO.ContentBean o2) {
                                    if (o1.getPartNumber() == null) {
                                        o1.setPartNumber("");
                                    }
                                    if (o2.getPartNumber() == null) {
                                        o2.setPartNumber("");
                                    }
                                    if (o1.getPartNumber().compareTo(o2.getPartNumber()) < 0) {
                                        return -1;
                                    } else if (o1.getPartNumber().compareTo(o2.getPartNumber()) == 0) {
                                        return o1.getPartNumber().compareTo(o2.getPartNumber());
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                        } else if (TextUtils.equals(printConfig, "2")) {
                            Collections.sort(contentBeanPrintList, new Comparator<WarehousePositionPartListVO.ContentBean>() {
                                @Override
                                public int compare(WarehousePositionPartListVO.ContentBean o1, WarehousePositionPartListVO.ContentBean o2) {
                                    if (o1.getPartAliase() == null) {
                                        o1.setPartAliase("");
                                    }
                                    if (o2.getPartAliase() == null) {
                                        o2.setPartAliase("");
                                    }
                                    if (o1.getPartAliase().compareTo(o2.getPartAliase()) < 0) {
                                        return -1;
                                    } else if (o1.getPartAliase().compareTo(o2.getPartAliase()) == 0) {
                                        return o1.getPartAliase().compareTo(o2.getPartAliase());
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                        } else if (TextUtils.equals(printConfig, "3")) {
                            Collections.sort(contentBeanPrintList, new Comparator<WarehousePositionPartListVO.ContentBean>() {
                                @Override
                                public int compare(WarehousePositionPartListVO.ContentBean o1, WarehousePositionPartListVO.ContentBean o2) {
                                    if (o1.getOENumber() == null) {
                                        o1.setOENumber("");
                                    }
                                    if (o2.getOENumber() == null) {
                                        o2.setOENumber("");
                                    }
                                    if (o1.getOENumber().compareTo(o2.getOENumber()) < 0) {
                                        return -1;
                                    } else if (o1.getOENumber().compareTo(o2.getOENumber()) == 0) {
                                        return o1.getOENumber().compareTo(o2.getOENumber());
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                        }
                    }
                    // Jobs of more than 20 label copies need confirmation. Jobs of exactly 20 or
                    // fewer go straight to getPartList.
                    if (printTotal > 20) {
                        String logTotal = "记录数：" + contentBeanPrintList.size() + "\n";
                        String amountTotalString = "库存数：" + amountTotal + "\n";
                        String printTotalString = "打印数：" + printTotal + "\n";
                        String message = "已选：\n" + logTotal + amountTotalString + printTotalString + "确认继续打印条码？";
                        SpannableStringBuilder builderAgree = new SpannableStringBuilder(message);
                        // The header "已选：\n" and each label such as "记录数：" are 4 characters long,
                        // so the start offsets skip 8 characters, then 4 after each earlier line.
                        // Each end offset is one short of the line's length so the newline stays
                        // uncolored. For example, with 3 records the first line ends at length 10
                        // and the span 8–9 colors only "3".
                        builderAgree.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 8, ("已选：\n" + logTotal).length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        builderAgree.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), ("已选：\n" + logTotal).length() + 4, ("已选：\n" + logTotal + amountTotalString).length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        builderAgree.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), ("已选：\n" + logTotal + amountTotalString).length() + 4, ("已选：\n" + logTotal + amountTotalString + printTotalString).length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Confirming runs getPartList with the sorted selection. The cancel
                        // callback does nothing, so the job is simply dropped.
                        NormalShowDialog normalShowDialog = new NormalShowDialog(WarehousePositionStockActivity.this, builderAgree, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int item, int position) {
                                getPartList(contentBeanPrintList);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int item, int position) {

                            }
                        });
                        normalShowDialog.show();
                    } else {
                        getPartList(contentBeanPrintList);
                    }
                } else {
                    // This toast appears when no row is both selected and set to a nonzero count.
                    showToast("请勾选打印数不等于0的配件", false);
                }
            }
        });
        // Checking the box last makes rows that load after this point arrive selected through
        // initData, so the first page starts fully selected.
        selectCheckBox.setChecked(true);
    }

    /**
     * printCode starts a print job from the matched records. It stores them in contentBeansPrint,
     * repeats the printer check, and then chooses a path by Bluetooth state. With Bluetooth off it
     * prints remotely at once. Otherwise a worker task prints over a connected TSC printer, or
     * posts CONN_PRINTER so the handler starts remote printing.
     */
    private void printCode(List<PurchaseDetailVO.ContentBean> data) {
        list.clear();
        contentBeansPrint.clear();
        contentBeansPrint.addAll(data);
        List<Integer> printerList = new ArrayList<>();
        //获取标签打印机id
        List<OrderPrinterListBean.ContentBean.PrinterListBean> content = LoginUtil.getBarcodePrinter(this);
        if (content != null) {
            for (int i = 0; i < content.size(); i++) {
                if (content.get(i).isSelect()) {
                    printerList.add(content.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (printerList.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        // 初始化蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 检查设备上是否支持蓝牙
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // When Bluetooth is switched off, the saved printer state is cleared and the MAC is
            // stored as "0". The screen's icon then shows the failure image on the next onResume.
            if (!mBluetoothAdapter.isEnabled()) {
                //未打开蓝牙
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                // Index 0 exists because getPartList only calls printCode with a non-empty list.
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // This runs on a pool thread, so every UI reaction is posted to the handler
                // instead of being done here.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].
                            getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            PurchaseDetailVO.ContentBean contentBean = contentBeansPrint.get(i);
                            if (contentBean.getPrintAmount() > 0) {
                                // Each sendLabel call prints one label, so the copy count comes
                                // from this loop. For example, a PrintAmount of 3 sends three
                                // labels for the record.
                                for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                    sendLabel(contentBean);
                                }
                                // The record's item id, which is the row id, is stored together
                                // with the number of copies sent for that record.
                                Map<String, Object> mapData = new HashMap<>();
                                mapData.put("Id", contentBean.getCountingItemId());
                                mapData.put("PrintCount", contentBean.getPrintAmount());
                                list.add(mapData);
                            }
                        }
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
     * printQRcode submits one remote barcode print task for a record. Unlike printCode, it needs a
     * selected configured printer, and a Bluetooth state does not substitute for one. With
     * printMode true, each success sends the next record, so at most one request is in flight. An
     * error stops the chain and leaves the remaining records unsent.
     */
    private void printQRcode(PurchaseDetailVO.ContentBean contentBean, boolean printMode, int loop) {
        Logger.debug("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> printerList = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        //获取标签打印机id
        List<OrderPrinterListBean.ContentBean.PrinterListBean> content = LoginUtil.getBarcodePrinter(this);
        if (content != null) {
            for (int i = 0; i < content.size(); i++) {
                if (content.get(i).isSelect()) {
                    printerList.add(content.get(i).getId());
                }
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (printerList.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // The printer ids and the type code D108003 are sent as given. The template id comes from
        // the login settings.
        params.put("PrintServerIds", printerList);
        params.put("PrintType", "D108003");
        params.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
        params.put("MchId", LoginUtil.getMchId(this));
        params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        params.put("BrandPartId", contentBean.getBrandPartId());
        params.put("PartId", contentBean.getPartId());
        // A defective record's part number gets "(残)" in front, and a null part number becomes "".
        // sendLabel applies the same rule, so both paths print the same barcode text.
        params.put("PartNumber", contentBean.isPrintDefectivePart() ? "(残)" + (contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "") :
                contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "");
        params.put("PartAliase", contentBean.getPartAliase());
        params.put("BrandId", contentBean.getPrintBrandId());
        params.put("BrandName", contentBean.getPrintBrandName());
        params.put("PartQualityId", contentBean.getPartQualityId());
        params.put("PartQualityName", contentBean.getPartQualityName());
        params.put("Spec", contentBean.getSpec());
        params.put("WarehouseId", contentBean.getWarehouseId());
        params.put("WarehouseName", contentBean.getWarehouseName());
        params.put("PositionId", contentBean.getPositionId());
        params.put("PositionName", contentBean.getPositionName());
        params.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        params.put("ShopName", PreferenceBindShopUtil.getMchName());
        // The server receives the copy count, whereas the Bluetooth path repeats copies locally.
        params.put("PrintCount", contentBean.getPrintAmount());
        params.put("OENumber", contentBean.getOENumber());
        params.put("BoxQuantity", contentBean.getBoxQuantity());
        // Both business ids carry the row id copied in getPartList.
        params.put("BusinessId", contentBean.getCountingId());
        params.put("BusinessItemId", contentBean.getCountingItemId());
        params.put("PartAliaseEn", contentBean.getPartAliaseEn());
        params.put("PartStandard", contentBean.getPartStandard());
        params.put("Remark", contentBean.getRemark());
        params.put("PartAliaseEx", contentBean.getPartAliaseEx());
        params.put("ManufacturerNumber", contentBean.getManufacturerNumber());
        // This request uses initApi and sends the params map without wrapWithHeader, unlike the
        // other requests on this screen.
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable ex) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (printMode) {
                        // The chain advances by index. For example, with 3 records, calls with
                        // loop 0 and 1 trigger the next record, and the call with loop 2 shows the
                        // success toast.
                        if (contentBeansPrint.size() - 1 > loop) {
                            printQRcode(contentBeansPrint.get(loop + 1), true, loop + 1);
                        } else {
                            showToast("打印任务发送成功", true);
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * sendLabel builds one complete label in the TSC command language and sends it to the printer
     * in slot id. It sets up tear-off, gap, direction, status query, origin and buffer clear, then
     * draws the record with the helper chosen by the stored template, and finally adds the print,
     * sound and drawer commands.
     */
    private void sendLabel(PurchaseDetailVO.ContentBean contentBean) {
        LabelCommand labelCommandBuilder = new LabelCommand();
        labelCommandBuilder.addTear(EscCommand.ENABLE.ON);
        //标签间隙
        labelCommandBuilder.addGap(2);
        //打印方向以及镜像
        labelCommandBuilder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommandBuilder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        //参考点左标
        labelCommandBuilder.addReference(0, 0);
        //清除缓存
        labelCommandBuilder.addCls();
        // A null text field passed to the drawing helpers is replaced by "". getPartAliaseEn is
        // passed as returned, with no such replacement.
        String barCodeNumber = contentBean.isPrintDefectivePart() ? "(残)" + (contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "") :
                contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "";
        // The stored template string selects the drawing helper. The values "70", "90", "60",
        // "6040" and "6040CDZ" each have their own helper, and any other value uses
        // printPartLabel.
        if (LoginUtil.getPrinterTemplate(WarehousePositionStockActivity.this).equals("70")) {
            // This helper and the default one take the English alias as their last argument.
            LabelPrintHelper.drawPartLabel(labelCommandBuilder, barCodeNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getPartAliaseEn());
        } else if (LoginUtil.getPrinterTemplate(WarehousePositionStockActivity.this).equals("90")) {
            // This helper and the "6040CDZ" helper take the warehouse name as their last argument
            // instead of the English alias.
            LabelPrintHelper.drawPackageLogoLabel(labelCommandBuilder, barCodeNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(WarehousePositionStockActivity.this).equals("60")) {
            // The "60" and "6040" helpers take no final text argument and end with the box
            // quantity.
            LabelPrintHelper.drawRackLabelCompact(labelCommandBuilder, barCodeNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(WarehousePositionStockActivity.this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(labelCommandBuilder, barCodeNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(WarehousePositionStockActivity.this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(labelCommandBuilder, barCodeNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(labelCommandBuilder, barCodeNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getPartAliaseEn());
        }
        // Each call prints one set of one copy. Further copies come from the loop in printCode.
        labelCommandBuilder.addPrint(1, 1);
        labelCommandBuilder.addSound(2, 100);
        labelCommandBuilder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = labelCommandBuilder.getCommand();
        // If the slot is empty, the label bytes are discarded after the toast.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        // 发送标签
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * ButterKnife.bind must run before initUI, because initUI reads and configures the bound
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_position_stock);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * The printer icon is refreshed on every resume, so a connection made in the Bluetooth device
     * list shows up when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageResource(R.drawable.icon_dayinji_chenggong);
        } else {
            shdzAdd.setImageResource(R.drawable.icon_dayinji_shibai);
        }
    }
}
