/*
 * Shows a paged list of in-stock history records filtered by values passed in the launching
 * Intent, sorted by one of four tabs, and prints barcode labels for the rows the user ticks.
 * initUI reads the filters, wires the list and buttons, and selects tab 0 so initData can load
 * page 1 into contentBeans, the list the adapter displays. Printing runs getPartList, which
 * fetches barcode data for the ticked rows and pairs it with them, then printCode. printCode
 * either sends label commands to a connected Bluetooth printer through sendLabel on a worker
 * thread, or falls back to printQRcode, which posts one remote print task per part in sequence.
 * contentBeansPrint and contentBeanListWaitPrint carry the current print job between these steps
 * and their callbacks.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.DispatchListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.network.Logger;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import com.gprinter.command.EscCommand;

public class DispatchInHistoryResultActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_tab_send)
    DrawableCenterTextView tvTabSend;
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_sales)
    DrawableCenterTextView tvTabSales;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;

    /**
     * Read from the "clientId" extra but sent to the server as AssCompanyIdS, while supplierId is
     * sent as AssCompanyId; keep this pairing if the request keys change.
     */
    private int assCompanyId;
    private int supplierId;
    private int saleManId;
    private String startTime;
    private String endTime;
    /**
     * Total record count reported by the last list response (OrderCount); onLoadMore stops asking
     * for pages once contentBeans holds at least this many rows.
     */
    private int maxNum;

    /**
     * Handed to the adapter's constructor and only ever changed in place here (clear, addAll), so
     * the rows the adapter shows and the rows read by the print button and item clicks are the
     * same objects.
     */
    private List<DispatchListVO.ContentBean> contentBeans = new ArrayList<>();
    private DispatchListAdapter dispatchListAdapter;
    /**
     * One-based page index; reset to 1 on pull-to-refresh and on every tab change, incremented
     * only by onLoadMore.
     */
    private int pageNum = 1;
    /**
     * Tab views in the index order 0 to 3 that editBtn, initData's sort switch and onViewClicked
     * all rely on.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected sort tab, or -1 before the first editBtn call; initData turns it into
     * the OrderbyType sent to the server.
     */
    private int position = -1;
    /**
     * The most recent list request, kept so editBtn can cancel it before a reload with another
     * sort order starts.
     */
    private Call<DispatchListVO> kufangCheckListVOCall;
    private ErpApi warehouseApi;
    private int mchId;

    /**
     * Selects the new tab before clearing the old one, so passing the index that is already
     * selected would leave no tab selected; onViewClicked avoids this by calling only for
     * unselected tabs. Callers reset pageNum and start the reload themselves afterwards.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * Remembers the ticked rows in contentBeanListWaitPrint, sends their part, brand and merchant
     * ids (plus the parent merchant id) in one batch request, and turns the returned barcode
     * records into the print list handed to printCode.
     */
    private void getPartList(List<DispatchListVO.ContentBean> contentBeanPrintList) {
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanPrintList);
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (int i = 0; i < contentBeanPrintList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            {
                map.put("PartId", contentBeanPrintList.get(i).getPartId());
                map.put("BrandId", contentBeanPrintList.get(i).getBrandId());
                map.put("MerchantId", contentBeanPrintList.get(i).getMerchantId());
                map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            }
            mapList.add(map);
        }
        ErpApi purcharseStockApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("BrandPartBarCodeInfoJsonParams", mapList);
        requestEnqueue(true, purcharseStockApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                // Printing only continues when the call succeeded, the status is "1" and content
                // is present; any other reply ends the job here without printing anything.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                    List<PurchaseDetailVO.ContentBean> contentBeanList = new ArrayList<>();
                    for (int i = contentBeanPrintList.size() - 1; i >= 0; i--) {
                        DispatchListVO.ContentBean vo = contentBeanPrintList.get(i);
                        for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                            PurchaseDetailVO.ContentBean bean = response.body().getContent().get(j);
                            Logger.info("----" + bean.getPartId() + "---" + vo.getPartId() + "---" + bean.getBrandId() + "---" + vo.getBrandId());
                            if (bean.getPartId() == vo.getPartId()
                                    && bean.getBrandId() == vo.getBrandId()) {
                                // 仓库名称重新赋值
                                bean.setWarehouseName(vo.getWarehouseName());
                                // Copies the row's business ids onto the barcode record because
                                // printQRcode later reads CountingId and BusinessNo from the
                                // record, not from the row.
                                bean.setCountingId(vo.getBusinessId());
                                bean.setContractItemId(vo.getBusinessItemId());
                                bean.setBusinessNo(vo.getSaleContractNo());
                                // 应该打印的数量
                                bean.setPrintAmount(vo.getPrintCountShow());
                                contentBeanList.add(bean);
                                response.body().getContent().remove(j);
                                break;
                            }
                        }
                    }
                    Collections.reverse(contentBeanList);
                    // If no returned record matched a ticked row, nothing is printed and no
                    // message is shown.
                    if (contentBeanList.size() > 0) {
                        printCode(contentBeanList);
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable e) {

            }
        });
    }

    /**
     * Loads one page of 20 records for the current tab and filters; page 1 replaces the list,
     * later pages append. With OrderCount 45, pages 1, 2 and 3 bring 20, 20 and 5 rows; after the
     * third, contentBeans holds 45, which equals maxNum, so onLoadMore stops requesting.
     */
    private void initData() {
        String orderbyType = "";
        // Any position outside 0 to 3 leaves OrderbyType as an empty string.
        switch (position) {
            case 0:
                orderbyType = "Deliverypoint";
                break;
            case 1:
                orderbyType = "Supplier";
                break;
            case 2:
                orderbyType = "Client";
                break;
            case 3:
                orderbyType = "Salesman";
                break;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("OrderbyType", orderbyType);
        map.put("AssCompanyId", supplierId);
        map.put("AssCompanyIdS", assCompanyId);
        map.put("Salesman", saleManId);
        map.put("UrgentBeginDate", startTime);
        map.put("UrgentEndDate", endTime);
        map.put("ReceiveWarehouseId", 0);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("MerchantId", mchId);
        // Stored before enqueueing so a tab switch during the request can cancel it through
        // editBtn.
        kufangCheckListVOCall = warehouseApi.getUrgentInStockHistoryByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, kufangCheckListVOCall, new Callback<DispatchListVO>() {
            @Override
            public void onResponse(Call<DispatchListVO> call, Response<DispatchListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        maxNum = response.body().getOrderCount();
                        // The total label shows the count from the first page only; later pages
                        // reuse that text.
                        if (pageNum == 1) {
                            contentBeans.clear();
                            tvTotalShow.setText("入库: " + response.body().getOrderCount());
                        }
                        contentBeans.addAll(response.body().getContent());
                        String groupFalg = "0";
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (i == 0) {
                                contentBeans.get(i).setColorType("0");
                            } else {
                                if (TextUtils.equals("", "")) {
                                    contentBeans.get(i).setColorType(groupFalg);
                                } else {
                                    if (TextUtils.equals("0", groupFalg)) {
                                        groupFalg = "1";
                                    } else if (TextUtils.equals("1", groupFalg)) {
                                        groupFalg = "0";
                                    }
                                    contentBeans.get(i).setColorType(groupFalg);
                                }
                            }
                            // This loop runs over the whole list, not only the new page, so every
                            // load sets each row's print count back to its ContractAmount.
                            contentBeans.get(i).setPrintCountShow(contentBeans.get(i).getContractAmount());
                        }
                        dispatchListAdapter.notifyDataSetChanged();
                    }
                }
                // Runs whether or not the response succeeded, so after a failed status the view
                // reflects whatever the list already held.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // The same pair of calls also ends onFailure and the no-more-pages branch of
                // onLoadMore, so every request path finishes with them.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<DispatchListVO> call, Throwable e) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Must run after ButterKnife.bind, since it reads every bound view; it also issues the first
     * load, so the filter fields must be set before editBtn and the load call at its end.
     */
    private void initUI() {
        titleNameText.setText("入库历史查询结果");
        warehouseApi = initApi(ErpApi.class);
        // Missing int extras become 0 and missing date extras become null, and they are sent to
        // the server as they are.
        assCompanyId = getIntent().getIntExtra("clientId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        saleManId = getIntent().getIntExtra("saleManId", 0);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        mchId = getIntent().getIntExtra("mchId",0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The listener's tag is the row index into contentBeans and its position picks the action;
        // only action 2 is handled, opening the image screen with the row's BuyCountingId.
        dispatchListAdapter = new DispatchListAdapter(this, "", contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int tag, int position) {
                if (position == 2) { // 图片
                    Intent intent = new Intent(DispatchInHistoryResultActivity.this, DispatchHistoryImagesActivity.class);
                    intent.putExtra("BusinessId", contentBeans.get(tag).getBuyCountingId());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(dispatchListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Stops without a request once every reported record is loaded; otherwise the next
                // page is appended.
                if (contentBeans.size() >= maxNum) {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        // The order of these adds fixes the tab indexes 0 to 3 used everywhere else.
        btnTitles.add(tvTabSend);
        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        // Selecting tab 0 first sets position to 0, so the first load is sorted by
        // "Deliverypoint".
        editBtn(0);
        recyclerview.refresh();
        // 打印的  点击确定
        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Printing may go ahead when at least one print server is selected or the saved
                // Bluetooth state says connected; with no server list, or a list with nothing
                // selected, and no Bluetooth printer, it stops with a message. printCode repeats
                // this check later.
                List<Integer> printServerIds = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(DispatchInHistoryResultActivity.this);
                if (printerList != null) {
                    for (int i = 0; i < printerList.size(); i++) {
                        if (printerList.get(i).isSelect()) {
                            printServerIds.add(printerList.get(i).getId());
                        }
                    }
                } else { // 打印服务器未配置
                    if (!LoginUtil.getPrinterState(DispatchInHistoryResultActivity.this)) { // 蓝牙打印机未连接
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                if (printServerIds.size() == 0) {
                    if (!LoginUtil.getPrinterState(DispatchInHistoryResultActivity.this)) { // 蓝牙打印机未连接
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                // Ticked rows are collected in list order, which getPartList and printCode keep as
                // the print order.
                List<DispatchListVO.ContentBean> contentBeanList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) { // 有点选择
                        contentBeanList.add(contentBeans.get(i));
                    }
                }
                if (contentBeanList.size() > 0) {
                    // 进行打印
                    getPartList(contentBeanList);
                } else {
                    showToast("请勾选打印项", false);
                }
            }
        });

        DragTouchHelper.makeDraggable(ivScanPart);

        // The printer button always opens the Bluetooth device list; its icon shows the connection
        // state and is refreshed in onResume.
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_dayinji);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
    }

    /**
     * setContentView must come before ButterKnife.bind, and bind before initUI, or the bound
     * fields would still be null when initUI uses them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_in_history_result);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns, including after the Bluetooth device list closes, so
        // the icon follows the saved printer state.
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Tapping the tab already selected does nothing; otherwise the sort changes, paging restarts
     * at 1, the list scrolls to the top and a reload is triggered.
     */
    @OnClick({R.id.tv_tab_send, R.id.tv_tab_supplier, R.id.tv_tab_customer, R.id.tv_tab_sales})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_send:
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_supplier:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_customer:
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_sales:
                if (!view.isSelected()) {
                    editBtn(3);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
        }
    }

    /**
     * Message codes for handler; CONN_PRINTER is posted from the print worker when no Bluetooth
     * printer is connected.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    /**
     * Created while the activity is constructed on the main thread, so messages posted from the
     * thread-pool task are handled on the UI thread, where toasts and network requests can be
     * started.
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
                    // Falls back to remote printing from the first matched record;
                    // contentBeansPrint is never empty here because printCode is only called with
                    // at least one record.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
            }
        }
    };
    /**
     * Index of the printer connection slot in DeviceConnFactoryManager's array; it stays 0 in this
     * class.
     */
    private int id = 0;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    private static final int PRINTER_COMMAND_ERROR = 0x008;

    /**
     * Matched barcode records for the current job; the printQRcode chain reads items from it by
     * index, so starting another job while a chain is running changes what the later steps send.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();

    /**
     * Saves the records, repeats the printer check, then picks a route: Bluetooth switched off
     * sends everything to the print server, otherwise a worker task checks the Bluetooth
     * connection and either prints directly or posts a message for the server route.
     */
    private void printCode(List<PurchaseDetailVO.ContentBean> contentBeanList) {
        contentBeansPrint.clear();
        contentBeansPrint.addAll(contentBeanList);
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    printServerIds.add(printerList.get(i).getId());
                }
            }
        } else { // 打印服务器未配置
            if (!LoginUtil.getPrinterState(this)) { // 蓝牙打印机未连接
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (printServerIds.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) { // 蓝牙打印机未连接
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        //初始化蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 设备不支持蓝牙或者没有蓝牙模块
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // With Bluetooth switched off, the saved printer state is cleared and the MAC set to
            // "0" before falling back, so later checks and the onResume icon treat the printer as
            // disconnected. If no print server is selected, printQRcode shows a message and stops.
            if (!mBluetoothAdapter.isEnabled()) {
                // 蓝牙未开启时改为发送到打印服务站
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        // The worker task needs a live connection in slot id using the TSC command set to print; a
        // connection using another command set posts PRINTER_COMMAND_ERROR, and no connection
        // posts CONN_PRINTER for the remote fallback.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int j = 0; j < contentBeansPrint.size(); j++) {
                            PurchaseDetailVO.ContentBean bean = contentBeansPrint.get(j);
                            // Each record is sent printAmount times, one label command per copy: a
                            // print amount of 3 gives three sendLabel calls, and 0 or less sends
                            // nothing for that record.
                            if (bean.getPrintAmount() > 0) {
                                for (int a = 0; a < bean.getPrintAmount(); a++) {
                                    sendLabel(bean);
                                }
                            }
                        }
                        // After all labels are sent, every ticked row gets a barcode print count
                        // of 1 and the list is redrawn on the UI thread, because the adapter must
                        // not be notified from the worker.
                        if (contentBeanListWaitPrint.size() != 0) {
                            for (int a = 0; a < contentBeanListWaitPrint.size(); a++) {
                                contentBeanListWaitPrint.get(a).setBarcodePrintCount(1);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dispatchListAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                        return;
                    } else {
                        handler.obtainMessage(DispatchInHistoryResultActivity.PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget(); // 没有连接
                }
            }
        });
    }

    /**
     * The ticked rows of the current job, filled by getPartList; both print routes mark them with
     * a barcode print count of 1 once they finish.
     */
    private List<DispatchListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();

    /**
     * Sends one remote print task for contentBean, the record at index position of
     * contentBeansPrint. When isInitData is true, each success starts the next index, so tasks go
     * out one at a time. With 3 records: index 0 succeeds, then 1, then 2; since 3 - 1 is not
     * greater than 2, the ticked rows are marked and a success message is shown. A non-"1" status
     * stops the chain and shows the server's message.
     */
    private void printQRcode(PurchaseDetailVO.ContentBean contentBean, boolean isInitData, int position) {
        Logger.info("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> printServerIds = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);
        // Unlike printCode, this route needs a server list with at least one selected entry; the
        // Bluetooth state is not consulted.
        if (printerList == null) { // 打印服务器未配置
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        for (int i = 0; i < printerList.size(); i++) {
            if (printerList.get(i).isSelect()) {
                printServerIds.add(printerList.get(i).getId());
            }
        }
        if (printServerIds.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        map.put("PrintServerIds", printServerIds);
        map.put("PrintType", "D108003");
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
        map.put("MchId", LoginUtil.getMchId(this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("BrandPartId", contentBean.getBrandPartId());
        map.put("PartId", contentBean.getPartId());
        String partNumber;
        if (contentBean.getPartNumber() != null) {
            partNumber = contentBean.getPartNumber();
        } else {
            partNumber = "";
        }
        // Defective parts get "(残)" in front of the part number; sendLabel applies the same
        // prefix, so both routes print the same text.
        if (contentBean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }
        map.put("PartNumber", partNumber);
        map.put("PartAliase", contentBean.getPartAliase());
        map.put("BrandId", contentBean.getPrintBrandId());
        map.put("BrandName", contentBean.getPrintBrandName());
        map.put("PartQualityId", contentBean.getPartQualityId());
        map.put("PartQualityName", contentBean.getPartQualityName());
        map.put("Spec", contentBean.getSpec());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("WarehouseName", contentBean.getWarehouseName());
        map.put("PositionId", contentBean.getPositionId());
        map.put("PositionName", contentBean.getPositionName());
        map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        map.put("ShopName", PreferenceBindShopUtil.getMchName());
        // The server is asked for the full copy count in one task, while the Bluetooth route sends
        // one command per copy.
        map.put("PrintCount", contentBean.getPrintAmount()); // 此次打印张数
        map.put("OENumber", contentBean.getOENumber());
        map.put("BoxQuantity", contentBean.getBoxQuantity());

        // CountingId was filled in getPartList from the row's BusinessId.
        map.put("BusinessId", contentBean.getCountingId());
        map.put("BusinessItemId", contentBean.getCountingItemId());

        map.put("PartStandard", contentBean.getPartStandard());
        map.put("Remark", contentBean.getRemark());
        map.put("PartAliaseEx", contentBean.getPartAliaseEx());
        map.put("ManufacturerNumber", contentBean.getManufacturerNumber());
        map.put("BusinessNo", contentBean.getBusinessNo());

        map.put("BusinessType", "D039001");

        requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (isInitData) {
                        // Moves on only while there is a record after the current index; the last
                        // success finishes the job.
                        if (contentBeansPrint.size() - 1 > position) {
                            printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                        } else {
                            if (contentBeanListWaitPrint.size() != 0) {
                                for (int a = 0; a < contentBeanListWaitPrint.size(); a++) {
                                    contentBeanListWaitPrint.get(a).setBarcodePrintCount(1);
                                }
                                dispatchListAdapter.notifyDataSetChanged();
                                showToast("打印任务发送成功", true);
                            }
                        }
                    } else {
                        if (contentBeanListWaitPrint.size() != 0) {
                            for (int a = 0; a < contentBeanListWaitPrint.size(); a++) {
                                contentBeanListWaitPrint.get(a).setBarcodePrintCount(1);
                            }
                            dispatchListAdapter.notifyDataSetChanged();
                            showToast("打印任务发送成功", true);
                        }
                    }
                } else {
                    // A successful HTTP call with another status shows the server message; with no
                    // body nothing is shown and the chain stops.
                    if (null != response.body()) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {

            }
        });
    }

    /**
     * 发送标签指令
     */
    private void sendLabel(PurchaseDetailVO.ContentBean bean) {
        // 创建一个LabelCommand实例
        LabelCommand label = new LabelCommand();
        // Builds one label for bean and sends it straight to the printer in slot id; it runs on
        // the print worker thread, once per copy. The layout depends on the saved printer template
        // ("70", "90", "60", "6040", "6040CDZ", or the default for anything else); only the "90"
        // and "6040CDZ" layouts also get the warehouse name. Every text field that is null is
        // passed as an empty string.
        label.addTear(EscCommand.ENABLE.ON);
        label.addGap(2);
        // 设置打印方向
        label.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        // The reference point and the buffer clear are added before any text, so each label starts
        // from an empty buffer at the origin.
        label.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        // 设置Reference位置坐标
        label.addReference(0, 0);
        // 清除打印缓冲区
        label.addCls();
        String partNumber;
        if (bean.getPartNumber() != null) {
            partNumber = bean.getPartNumber();
        } else {
            partNumber = "";
        }
        if (bean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }
        // The template is read again for each comparison, so it is fetched up to five times per
        // label.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(label,
                    partNumber, bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "", bean.getPartQualityName() != null ? bean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), bean.getPositionName() != null ? bean.getPositionName() : "",
                    bean.getBrandPartId(), bean.getOENumber() != null ? bean.getOENumber() : "", bean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(label,
                    partNumber, bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "", bean.getPartQualityName() != null ? bean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), bean.getPositionName() != null ? bean.getPositionName() : "",
                    bean.getBrandPartId(), bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(), bean.getWarehouseName() != null ? bean.getWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(label,
                    partNumber, bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "", bean.getPartQualityName() != null ? bean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), bean.getPositionName() != null ? bean.getPositionName() : "",
                    bean.getBrandPartId(), bean.getOENumber() != null ? bean.getOENumber() : "", bean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(label,
                    partNumber, bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "", bean.getPartQualityName() != null ? bean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), bean.getPositionName() != null ? bean.getPositionName() : "",
                    bean.getBrandPartId(), bean.getOENumber() != null ? bean.getOENumber() : "", bean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(label,
                    partNumber, bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "", bean.getPartQualityName() != null ? bean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), bean.getPositionName() != null ? bean.getPositionName() : "",
                    bean.getBrandPartId(), bean.getOENumber() != null ? bean.getOENumber() : "", bean.getBoxQuantity(),
                    bean.getWarehouseName() != null ? bean.getWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(label,
                    partNumber, bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "", bean.getPartQualityName() != null ? bean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), bean.getPositionName() != null ? bean.getPositionName() : "",
                    bean.getBrandPartId(), bean.getOENumber() != null ? bean.getOENumber() : "", bean.getBoxQuantity());
        }
        // 打印标签
        label.addPrint(1, 1);
        label.addSound(2, 100);
        label.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The command bytes are built even when the connection slot turns out to be empty; in that
        // case a message is shown and nothing is sent.
        Vector<Byte> datas = label.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        // Sends the complete command for this one label; the copy loop in printCode calls this
        // again for each further copy.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

}
