/*
 * Lists urgent purchase items waiting to be received into stock, grouped by associated company,
 * and lets the user open them for receiving or print barcode labels for them. initUI reads the
 * query filters from the launching intent, and initData pages through the groups. secondData fills
 * one group with a page of its items, and the adapter callbacks edit per-item print counts or open
 * DispatchWaitActivity. Printing goes from getPartList, which fetches barcode data, to printCode,
 * which either sends TSC label bytes through sendLabel on a worker thread or falls back to
 * printQRcode, which chains remote print-station tasks. The group list, the current print batch,
 * and groupPositionSelect are shared across these callbacks.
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
import com.solsaro.palmerp.adapter.DispatchWaitWarehousAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousGroupVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.EventBusBean;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import com.gprinter.command.LabelCommand;
import app.network.Logger;

import retrofit2.Callback;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import com.gprinter.command.EscCommand;

/*
待入库查询结果页
 */
public class DispatchWaitWarehousResultActivity extends BaseActivity {

    /**
     * Query filters copied from the launching intent in initUI, where 0 or null is the default
     * when an extra is absent. They are sent unchanged with every group and item request.
     */
    private int supplierId;
    private int saleManId;
    private String startTime;
    private String endTime;
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call has run, so
     * initUI must come after it.
     */
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_ruku)
    DrawableCenterTextView tvRuku;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
     * Shares the list field below with this activity, so every change to list must be followed by
     * a notifyDataSetChanged call.
     */
    private DispatchWaitWarehousAdapter adapter;
    /**
     * Group rows shown by the adapter. Page 1 of initData clears it and later pages append to it.
     * secondData replaces one group's child list or removes the group.
     */
    private List<DiapatchWaitWarehousGroupVO.ContentBean> list = new ArrayList<>();
    /**
     * One-based page index for the group query. A refresh sets it to 1, which makes the success
     * callback clear list; load-more increments it before requesting.
     */
    private int pageNum;
    /**
     * Position of the group most recently tapped; secondData receives it as its own parameter.
     */
    private int index = -1;
    /**
     * Read from the "clientId" extra and sent as AssCompanyIdS, while supplierId is sent as
     * AssCompanyId.
     */
    private int assCompanyId;
    /**
     * Last successful group response, kept for the load-more callback.
     */
    private DiapatchWaitWarehousGroupVO body;
    private ErpApi warehouseApi;
    /**
     * Group whose single item was opened for receiving, or -1 for none. onEvent reloads only this
     * group when it is set; secondData success and the multi-item launch reset it to -1.
     */
    private int groupPositionSelect = -1;
    private int mchId;
    /**
     * Items the user ticked for the current print run. Once their labels are sent, each is given a
     * barcode print count of 1 and the adapter is refreshed.
     */
    private List<DispatchListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Built with no Looper argument, so it posts to the thread that constructs the activity, which
     * is the main thread. The printing worker uses it to reach UI code.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Posted when the connected Bluetooth printer is not using the TSC command set.
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // Posted when no Bluetooth printer is connected. Remote printing starts at
                    // index 0 of contentBeansPrint, and printQRcode then walks the rest.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
            }
        }
    };
    /**
     * Message codes for handler; they only need to differ from each other.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;

    private static final int CONN_PRINTER = 0x12;

    private static final int CONN_PRINTER_SINGLE = 0x16;
    private int id = 0;

    /**
     * Turns the ticked items into barcode records and prints them. It sends one lookup row per
     * item, matches the returned records back to the items, copies item fields onto the records,
     * and passes them to printCode.
     */
    private void getPartList(final List<DispatchListVO.ContentBean> contentBeanPrintList) {
        // Replaces any earlier batch, so the mark-as-printed steps later touch only the items from
        // this run.
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanPrintList);
        List<Map> params = new ArrayList<>();
        for (int i = 0; i < contentBeanPrintList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("PartId", contentBeanPrintList.get(i).getPartId());
            map.put("BrandId", contentBeanPrintList.get(i).getBrandId());
            map.put("MerchantId", contentBeanPrintList.get(i).getMerchantId());
            // The parent merchant id comes from stored shop settings and is the same for every
            // row.
            map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            params.add(map);
        }


        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        // All rows travel in one request under this key, wrapped with the common header by
        // RequestBodyBuilder.
        map.put("BrandPartBarCodeInfoJsonParams", params);

        requestEnqueue(true, erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable e) {
            }

            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                // A status of "1" means success. On any other status, or on failure, nothing is
                // printed and no message is shown.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // A null content list ends the print run silently.
                    if (response.body().getContent() == null) {
                        return;
                    }
                    // Both loops run from the end, so removing response index j never shifts an
                    // index still to be visited. Each returned record is consumed by the first
                    // item, scanning from the end, whose part and brand ids match it. An item
                    // takes one matching record, so two items of one part and brand need two.
                    List<PurchaseDetailVO.ContentBean> list = new ArrayList<>();
                    for (int i = contentBeanPrintList.size() - 1; i >= 0; i--) {
                        DispatchListVO.ContentBean contentBean = contentBeanPrintList.get(i);
                        for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                            PurchaseDetailVO.ContentBean bean = response.body().getContent().get(j);
                            Logger.info("----" + bean.getPartId() + "---" + contentBean.getPartId() + "---" + bean.getBrandId() + "---" + contentBean.getBrandId());
                            if (bean.getPartId() == contentBean.getPartId() && bean.getBrandId() == contentBean.getBrandId()) {
                                // Copies the warehouse, business ids, sale contract number and
                                // user-chosen print amount onto the barcode record, because the
                                // label and the remote task read them from it.
                                bean.setWarehouseName(contentBean.getWarehouseName());
                                bean.setCountingId(contentBean.getBusinessId());
                                bean.setContractItemId(contentBean.getBusinessItemId());
                                bean.setBusinessNo(contentBean.getSaleContractNo());
                                // The print amount is the item's printCountShow, which secondData
                                // seeds from the contract amount and the +/- buttons adjust.
                                bean.setPrintAmount(contentBean.getPrintCountShow());
                                list.add(bean);
                                response.body().getContent().remove(j);
                                break;
                            }

                        }

                    }

                    // Matching was done from the last item backwards, so reversing restores
                    // selection order. For example, ticked [A, B] with one record each builds [b,
                    // a] and becomes [a, b].
                    Collections.reverse(list);

                    // When nothing matched, no printing starts and no message is shown.
                    if (list.size() > 0) {
                        printCode(list);
                    }
                }
            }
        });
    }

    /**
     * Requests one page of groups with the current filters. On page 1 it also fetches the total
     * pending count for the header text.
     */
    private void initData() {

        Map map = new HashMap();
        map.put("AssCompanyId", supplierId);
        map.put("AssCompanyIdS", assCompanyId);
        map.put("Salesman", saleManId);
        map.put("UrgentBeginDate", startTime);
        map.put("UrgentEndDate", endTime);
        map.put("PageIndex", pageNum);
        // The page size of 20 matches the "% 20" test that onLoadMore uses to decide whether a
        // group may have more items.
        map.put("PageSize", 20);
        map.put("MerchantId", mchId);

        requestEnqueue(true,
                warehouseApi.getUrgentInSupplierListByCondition(
                        RequestBodyBuilder.toRequestBody(
                                map)),
                new Callback<DiapatchWaitWarehousGroupVO>() {
                    @Override
                    public void onFailure(Call<DiapatchWaitWarehousGroupVO> call, Throwable e) {
                        // On failure the list keeps its previous contents, and only the same two
                        // recyclerview calls made at the end of onResponse are run.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }

                    }

                    @Override
                    public void onResponse(Call<DiapatchWaitWarehousGroupVO> call, Response<DiapatchWaitWarehousGroupVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // Clearing happens only on a successful page 1, so a failed refresh
                            // leaves the old rows on screen.
                            if (pageNum == 1) {
                                list.clear();
                            }
                            body = response.body();
                            list.addAll(response.body().getContent());
                            adapter.notifyDataSetChanged();
                        }
                        // The empty image and the list swap visibility on every response, based on
                        // what list holds afterwards.
                        if (list.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
        // The count is fetched once per refresh, not on load-more pages.
        if (pageNum == 1) {
            requestEnqueue(false,
                    warehouseApi.getUrgentItemByCondition(
                            RequestBodyBuilder.urgentQueryRequest(
                                    "1",
                                    "",
                                    pageNum,
                                    assCompanyId,
                                    supplierId,
                                    saleManId,
                                    startTime,
                                    endTime
                            )),
                    new Callback<DispatchListVO>() {
                        @Override
                        public void onFailure(Call<DispatchListVO> call, Throwable e) {
                        }

                        @Override
                        public void onResponse(Call<DispatchListVO> call, Response<DispatchListVO> response) {
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                // A failed count request leaves the previous total text in place.
                                tvTotalShow.setText("待入库: " + response.body().getOrderCount());
                            }
                        }
                    });
        }
    }

    /**
     * Reads the filters, configures the list, wires the adapter callbacks and buttons, and then
     * makes the first recyclerview call that the empty image also uses.
     */
    private void initUI() {
        titleNameText.setText("待入库查询结果");
        // Must run before the adapter is built and before any load, because both use warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        assCompanyId = getIntent().getIntExtra("clientId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        saleManId = getIntent().getIntExtra("saleManId", 0);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        mchId = getIntent().getIntExtra("mchId", 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The first listener handles taps on a group row and loads page 1 of its items. The second
        // handles actions on an item, keyed by actionType.
        adapter = new DispatchWaitWarehousAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Group taps always start at page 1, and secondData replaces whatever items the
                // group held.
                index = position;
                secondData(index, 1);
            }
        }, new DispatchWaitWarehousAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(DispatchListVO.ContentBean contentBean, int groupPosition, int childPosition, int actionType) {
                // actionType 0 opens the receiving screen for one item. The group position is
                // remembered so that an EventBusBean later reloads just that group.
                if (actionType == 0) {
                    groupPositionSelect = groupPosition;
                    Intent intent = new Intent(DispatchWaitWarehousResultActivity.this, DispatchWaitActivity.class);
                    intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                    intent.putExtra("PartNumber", contentBean.getPartNumber());
                    intent.putExtra("PartAliase", contentBean.getPartAliase());
                    intent.putExtra("BrandName", contentBean.getBrandName());
                    intent.putExtra("PartQualityName", contentBean.getPartQualityName());
                    intent.putExtra("PartStandard", contentBean.getPartStandard());
                    intent.putExtra("SupplierName", contentBean.getSupplierName());
                    intent.putExtra("TakeAmount", contentBean.getTakeAmount());
                    intent.putExtra("ContractAmount", contentBean.getContractAmount());
                    intent.putExtra("ContractPrice", contentBean.getContractPrice());
                    intent.putExtra("PackagePointName", contentBean.getPackagePointName());
                    // Company name and id come from the parent group row, not from the item.
                    intent.putExtra("AssCompanyName", list.get(groupPosition).getAssCompanyName());
                    intent.putExtra("AssCompanyId", list.get(groupPosition).getAssCompanyId());
                    intent.putExtra("BuyUrgentId", contentBean.getBuyUrgentId());
                    intent.putExtra("UpdateTime", contentBean.getUpdateTime());
                    intent.putExtra("SettlementType", contentBean.getSettlementType());
                    intent.putExtra("DistributionType", contentBean.getDistributionType());
                    intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                    intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                    intent.putExtra("spec", contentBean.getSpec());
                    intent.putExtra("creatDate", contentBean.getCreateTime());
                    intent.putExtra("contractFee", contentBean.getContractFee());
                    intent.putExtra("mergeBrandNames", contentBean.getMergeBrandNames());
                    intent.putExtra("WarehouseName", contentBean.getWarehouseName());
                    intent.putExtra("DeliveryShelfId", contentBean.getDeliveryShelfId());
                    intent.putExtra("AssociatecompanySaleNo", contentBean.getAssociatecompanySaleNo());
                    // Receiving mode "1" is a single item; onViewClicked uses "2" for a whole
                    // group and "3" for a set of ticked items.
                    intent.putExtra("type", "1");
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("BuySalesMan", contentBean.getBuySalesMan());
                    intent.putExtra("BuySalesManName", contentBean.getBuySalesManName());
                    startActivityForResult(intent, 400);
                } else if (actionType == 3) {
                    // actionType 3 opens a number dialog seeded with the current print count;
                    // confirming stores the number and redraws the list.
                    WareHouseEditNumNormalDialog buildDialog = new WareHouseEditNumNormalDialog(DispatchWaitWarehousResultActivity.this, contentBean.getPrintCountShow(), new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int number) {
                            contentBean.setPrintCountShow(number);
                            adapter.notifyDataSetChanged();
                        }
                    });
                    buildDialog.show();
                } else if (actionType == 4) {
                    // actionType 4 decrements with a floor of 1. For example, 2 becomes 1, and a
                    // further press on 1 only shows the "can't be smaller" toast.
                    if (contentBean.getPrintCountShow() > 1) {
                        contentBean.setPrintCountShow(contentBean.getPrintCountShow() - 1);
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast("不能再小了", false);
                    }
                } else if (actionType == 5) {
                    // actionType 5 increments with no upper limit.
                    contentBean.setPrintCountShow(contentBean.getPrintCountShow() + 1);
                    adapter.notifyDataSetChanged();
                }
            }
        },warehouseApi);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Setting page 1 makes initData clear list when the response arrives.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                body.getOrderCount();
                // The page number is advanced before the request and is not rolled back if the
                // request fails.
                pageNum++;
                initData();
                // Runs right after the group request is queued, over the groups held now. Each
                // expanded group whose item count is a multiple of 20 asks for the next page; for
                // example, 40 items gives 40 / 20 + 1 = page 3. An expanded group with 0 items
                // asks for page 1.
                for (int i = 0; i < list.size(); i++) {
                    DiapatchWaitWarehousGroupVO.ContentBean contentBean = list.get(i);
                    if (contentBean.isExpand() && contentBean.getList().size() % 20 == 0) {
                        int i1 = contentBean.getList().size() / 20;
                        int pageIndex = i1 + 1;
                        // secondData replaces the group's items with the returned page instead of
                        // adding to them.
                        secondData(i, pageIndex);
                    }
                }

            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the same recyclerview call used at the end of setup and in onEvent when no
                // group is pending.
                recyclerview.refresh();
            }
        });
        recyclerview.refresh();
        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local list of print-station ids hides the field of the same name, which is
                // why the group list below is reached through the outer instance.
                List<Integer> list = new ArrayList<>();
                // A print station counts only if it is marked selected in the saved barcode
                // printer list.
                List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinterList = LoginUtil.getBarcodePrinter(DispatchWaitWarehousResultActivity.this);
                if (barcodePrinterList != null) {
                    for (int i = 0; i < barcodePrinterList.size(); i++) {
                        if (barcodePrinterList.get(i).isSelect()) {
                            list.add(barcodePrinterList.get(i).getId());
                        }
                    }
                } else {
                    // With no saved station list at all, the stored Bluetooth printer flag must be
                    // true to go on.
                    if (!LoginUtil.getPrinterState(DispatchWaitWarehousResultActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                // Also stops when stations exist but none is selected and the Bluetooth flag is
                // false.
                if (list.size() == 0 && !LoginUtil.getPrinterState(DispatchWaitWarehousResultActivity.this)) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
                List<DispatchListVO.ContentBean> contentBeanList = new ArrayList<>();
                List<DiapatchWaitWarehousGroupVO.ContentBean> groupList = DispatchWaitWarehousResultActivity.this.list;

                // Only item-level select flags are read, and only for items already loaded into a
                // group. A ticked group whose items were never fetched adds nothing.
                for (int i = 0; i < groupList.size(); i++) {
                    for (int j = 0; j < groupList.get(i).getList().size(); j++) {
                        if (groupList.get(i).getList().get(j).isSelect()) {
                            contentBeanList.add(groupList.get(i).getList().get(j));
                        }
                    }
                }

                // An empty selection shows the "please tick items to print" toast and sends no
                // request.
                if (contentBeanList.size() > 0) {
                    getPartList(contentBeanList);
                } else {
                    showToast("请勾选打印项", false);
                    return;
                }
            }
        });
        DragTouchHelper.makeDraggable(ivScanPart);

        // The printer icon opens the Bluetooth device list, and onResume swaps its image to match
        // the stored printer state.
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
     * Stores the batch and checks printer availability again, because it runs later from a network
     * callback. It then chooses the Bluetooth TSC path or the remote print-station chain.
     */
    private void printCode(List<PurchaseDetailVO.ContentBean> contentBean) {
        // Handler messages and printQRcode read the batch from this field by index, so it must be
        // filled before either can run.
        contentBeansPrint.clear();
        contentBeansPrint.addAll(contentBean);
        List<Integer> list = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinterList = LoginUtil.getBarcodePrinter(DispatchWaitWarehousResultActivity.this);
        if (barcodePrinterList != null) {
            for (int i = 0; i < barcodePrinterList.size(); i++) {
                if (barcodePrinterList.get(i).isSelect()) {
                    list.add(barcodePrinterList.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(DispatchWaitWarehousResultActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (list.size() == 0 && !LoginUtil.getPrinterState(DispatchWaitWarehousResultActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // A missing adapter only shows the toast; the method still goes on to queue the worker
        // task below.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }
        // Label bytes are built and sent on a pool thread, so anything that touches views from
        // here goes through runOnUiThread or handler.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // A null or disconnected device manager sends the batch to the remote stations
                // instead, through CONN_PRINTER.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            PurchaseDetailVO.ContentBean contentBean = contentBeansPrint.get(i);
                            // Each record is sent as many times as its print amount. For example,
                            // amounts [2, 0, 1] send labels a, a, c, and records with 0 or less
                            // are skipped.
                            if (contentBean.getPrintAmount() > 0) {
                                for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                    sendLabel(contentBean);
                                }
                            }
                        }
                        // The adapter refresh goes through runOnUiThread because this code runs on
                        // the worker.
                        if (contentBeanListWaitPrint.size() != 0) {
                            for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                contentBeanListWaitPrint.get(i).setBarcodePrintCount(1);
                            }
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // 蓝牙打印机未连接时改用打印服务站
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }

        });
    }

    /**
     * The print batch of barcode records, filled by printCode and read by index in the handler,
     * the worker and printQRcode.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();

    /**
     * Sends one remote print task for one record. When isInitData is true, each success starts the
     * task for position + 1 until the last record, and then the ticked items are marked as
     * printed. For example, three records are sent in the order 0, 1, 2; any failure stops the
     * chain with the server message, and later records are not sent.
     */
    private void printQRcode(PurchaseDetailVO.ContentBean contentBean, final boolean isInitData, final int position) {
        Logger.info("打印配件编码--"+contentBean.getPartNumber());
        List<Integer> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinterList = LoginUtil.getBarcodePrinter(DispatchWaitWarehousResultActivity.this);
        if (barcodePrinterList != null) {
            for (int i = 0; i < barcodePrinterList.size(); i++) {
                if (barcodePrinterList.get(i).isSelect()) {
                    list.add(barcodePrinterList.get(i).getId());
                }
            }
            // Unlike printCode, this path requires at least one selected station; the Bluetooth
            // flag is not consulted.
            if (list.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            map.put("PrintServerIds", list);
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // Fixed code values expected by the server for the print and business type.
        map.put("PrintType", "D108003");
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(DispatchWaitWarehousResultActivity.this));
        map.put("MchId", LoginUtil.getMchId(DispatchWaitWarehousResultActivity.this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("BrandPartId", contentBean.getBrandPartId());
        map.put("PartId", contentBean.getPartId());
        // A null part number becomes empty, and defective parts get a "(残)" prefix, the same rule
        // sendLabel applies.
        String partNumber = contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "";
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
        // The copy count goes to the server in one task, while the Bluetooth path sends the label
        // once per copy.
        map.put("PrintCount", contentBean.getPrintAmount());
        map.put("OENumber", contentBean.getOENumber());//oe编码
        map.put("BoxQuantity", contentBean.getBoxQuantity());

        // CountingId was filled from the item's BusinessId in getPartList.
        map.put("BusinessId", contentBean.getCountingId());//业务id
        map.put("BusinessItemId", contentBean.getCountingItemId());//业务item
        map.put("PartStandard", contentBean.getPartStandard());//配件标准
        map.put("Remark", contentBean.getRemark());//备注
        map.put("PartAliaseEx", contentBean.getPartAliaseEx());//扩展配件名称
        map.put("ManufacturerNumber", contentBean.getManufacturerNumber());//厂商编码
        map.put("BusinessNo", contentBean.getBusinessNo());
        map.put("BusinessType", "D039001");//业务来源

        requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (isInitData) {
                        // position is zero-based, so size - 1 > position means another record is
                        // still waiting to be sent.
                        if (contentBeansPrint.size() - 1 > position) {
                            printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                        } else {
                            if (contentBeanListWaitPrint.size() != 0) {
                                for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                    contentBeanListWaitPrint.get(i).setBarcodePrintCount(1);
                                }
                                adapter.notifyDataSetChanged();
                                showToast("打印任务发送成功", true);
                            }
                        }
                    } else {
                        if (contentBeanListWaitPrint.size() != 0) {
                            for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                contentBeanListWaitPrint.get(i).setBarcodePrintCount(1);
                            }
                            adapter.notifyDataSetChanged();
                            showToast("打印任务发送成功", true);
                        }
                    }
                } else {
                    // Failed responses show the server message when there is a body; otherwise
                    // nothing is shown.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Loads one page of items for the group at index. On success it replaces that group's items,
     * copies the group's select flag onto them, and seeds each print count from the contract
     * amount.
     */
    private void secondData(final int index, int nextPage) {
        Map map = new HashMap();
        map.put("QueryType", "1");
        map.put("OrderbyType", "");
        map.put("AssCompanyId", this.list.get(index).getAssCompanyId());
        map.put("AssCompanyIdS", assCompanyId);
        map.put("Salesman", saleManId);
        map.put("UrgentBeginDate", startTime);
        map.put("UrgentEndDate", endTime);
        // Items are narrowed to the group's company and receiving warehouse as well as the shared
        // filters.
        map.put("ReceiveWarehouseId", list.get(index).getReceiveWarehouseId());
        map.put("PageIndex", nextPage);
        map.put("PageSize", 20);
        map.put("MerchantId", mchId);

        requestEnqueue(true,
                warehouseApi.getUrgentItemByCondition(
                        RequestBodyBuilder.toRequestBody(
                                map)),
                new Callback<DispatchListVO>() {
                    @Override
                    public void onFailure(Call<DispatchListVO> call, Throwable e) {
                    }

                    @Override
                    public void onResponse(Call<DispatchListVO> call, Response<DispatchListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            list.get(index).getList();
                            // Replacing the list drops any earlier page and any per-item select or
                            // count edits.
                            list.get(index).setList(response.body().getContent());
                            // A ticked group ticks every newly loaded item, so print and receive
                            // see them as selected.
                            boolean select = list.get(index).isSelect();
                            if (select) {
                                for (int i = 0; i < list.get(index).getList().size(); i++) {
                                    list.get(index).getList().get(i).setSelect(true);
                                }
                            }
                            // The print count starts as the contract amount. For example, a
                            // contract amount of 5 gives five labels unless the user changes it.
                            for (int i = 0; i < list.get(index).getList().size(); i++) {
                                list.get(index).getList().get(i).setPrintCountShow(list.get(index).getList().get(i).getContractAmount());
                            }


                            // An empty page removes the whole group, so every group after it moves
                            // down one position.
                            if (response.body().getContent().size() == 0)
                                list.remove(list.get(index));
                            adapter.notifyDataSetChanged();
                            // Cleared after any successful group load, so the next event reloads
                            // the whole list unless a single item is opened again.
                            groupPositionSelect = -1;
                        }
                    }
                });
    }

    /**
     * Builds TSC label commands for one record with LabelCommand and sends the bytes
     * straight to the connected printer; it is called from the print worker thread.
     */
    private void sendLabel(PurchaseDetailVO.ContentBean bindBarcodeModel) {
        LabelCommand cb = new LabelCommand();
        cb.addTear(EscCommand.ENABLE.ON);
        cb.addGap(2);
        cb.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        cb.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        cb.addReference(0, 0);
        cb.addCls();

        // 按打印模板绘制标签
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            // Each branch repeats the same null-to-empty and "(残)" prefix rule for the part
            // number, and the same null-to-empty rule for the text fields passed on.
            String partNumber = bindBarcodeModel.getPartNumber() != null ? bindBarcodeModel.getPartNumber() : "";
            if (bindBarcodeModel.isPrintDefectivePart()) {
                partNumber = "(残)" + partNumber;
            }
            LabelPrintHelper.drawPartLabel(cb,
                    partNumber,
                    bindBarcodeModel.getPartAliase() != null ? bindBarcodeModel.getPartAliase() : "",
                    bindBarcodeModel.getSpec() != null ? bindBarcodeModel.getSpec() : "",
                    bindBarcodeModel.getPrintBrandName() != null ? bindBarcodeModel.getPrintBrandName() : "",
                    bindBarcodeModel.getPartQualityName() != null ? bindBarcodeModel.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), bindBarcodeModel.getPositionName() != null ? bindBarcodeModel.getPositionName() : "",
                    bindBarcodeModel.getBrandPartId(),
                    bindBarcodeModel.getOENumber() != null ? bindBarcodeModel.getOENumber() : "",
                    bindBarcodeModel.getBoxQuantity()
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            String partNumber = bindBarcodeModel.getPartNumber() != null ? bindBarcodeModel.getPartNumber() : "";
            if (bindBarcodeModel.isPrintDefectivePart()) {
                partNumber = "(残)" + partNumber;
            }
            LabelPrintHelper.drawPackageLogoLabel(cb,
                    partNumber,
                    bindBarcodeModel.getPartAliase() != null ? bindBarcodeModel.getPartAliase() : "",
                    bindBarcodeModel.getSpec() != null ? bindBarcodeModel.getSpec() : "",
                    bindBarcodeModel.getPrintBrandName() != null ? bindBarcodeModel.getPrintBrandName() : "",
                    bindBarcodeModel.getPartQualityName() != null ? bindBarcodeModel.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), bindBarcodeModel.getPositionName() != null ? bindBarcodeModel.getPositionName() : "",
                    bindBarcodeModel.getBrandPartId(),
                    bindBarcodeModel.getOENumber() != null ? bindBarcodeModel.getOENumber() : "",
                    bindBarcodeModel.getBoxQuantity(),
                    bindBarcodeModel.getWarehouseName() != null ? bindBarcodeModel.getWarehouseName() : ""//仓库名
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            String partNumber = bindBarcodeModel.getPartNumber() != null ? bindBarcodeModel.getPartNumber() : "";
            if (bindBarcodeModel.isPrintDefectivePart()) {
                partNumber = "(残)" + partNumber;
            }
            LabelPrintHelper.drawRackLabelCompact(cb,
                    partNumber,
                    bindBarcodeModel.getPartAliase() != null ? bindBarcodeModel.getPartAliase() : "",
                    bindBarcodeModel.getSpec() != null ? bindBarcodeModel.getSpec() : "",
                    bindBarcodeModel.getPrintBrandName() != null ? bindBarcodeModel.getPrintBrandName() : "",
                    bindBarcodeModel.getPartQualityName() != null ? bindBarcodeModel.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), bindBarcodeModel.getPositionName() != null ? bindBarcodeModel.getPositionName() : "",
                    bindBarcodeModel.getBrandPartId(),
                    bindBarcodeModel.getOENumber() != null ? bindBarcodeModel.getOENumber() : "",
                    bindBarcodeModel.getBoxQuantity()
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            String partNumber = bindBarcodeModel.getPartNumber() != null ? bindBarcodeModel.getPartNumber() : "";
            if (bindBarcodeModel.isPrintDefectivePart()) {
                partNumber = "(残)" + partNumber;
            }
            LabelPrintHelper.drawShelfLabel(cb,
                    partNumber,
                    bindBarcodeModel.getPartAliase() != null ? bindBarcodeModel.getPartAliase() : "",
                    bindBarcodeModel.getSpec() != null ? bindBarcodeModel.getSpec() : "",
                    bindBarcodeModel.getPrintBrandName() != null ? bindBarcodeModel.getPrintBrandName() : "",
                    bindBarcodeModel.getPartQualityName() != null ? bindBarcodeModel.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), bindBarcodeModel.getPositionName() != null ? bindBarcodeModel.getPositionName() : "",
                    bindBarcodeModel.getBrandPartId(),
                    bindBarcodeModel.getOENumber() != null ? bindBarcodeModel.getOENumber() : "",
                    bindBarcodeModel.getBoxQuantity()
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            String partNumber = bindBarcodeModel.getPartNumber() != null ? bindBarcodeModel.getPartNumber() : "";
            if (bindBarcodeModel.isPrintDefectivePart()) {
                partNumber = "(残)" + partNumber;
            }
            LabelPrintHelper.drawPartInfoLabel(cb,
                    partNumber,
                    bindBarcodeModel.getPartAliase() != null ? bindBarcodeModel.getPartAliase() : "",
                    bindBarcodeModel.getSpec() != null ? bindBarcodeModel.getSpec() : "",
                    bindBarcodeModel.getPrintBrandName() != null ? bindBarcodeModel.getPrintBrandName() : "",
                    bindBarcodeModel.getPartQualityName() != null ? bindBarcodeModel.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), bindBarcodeModel.getPositionName() != null ? bindBarcodeModel.getPositionName() : "",
                    bindBarcodeModel.getBrandPartId(),
                    bindBarcodeModel.getOENumber() != null ? bindBarcodeModel.getOENumber() : "",
                    bindBarcodeModel.getBoxQuantity(),
                    bindBarcodeModel.getWarehouseName() != null ? bindBarcodeModel.getWarehouseName() : ""//仓库名
            );
        } else {
            String partNumber = bindBarcodeModel.getPartNumber() != null ? bindBarcodeModel.getPartNumber() : "";
            if (bindBarcodeModel.isPrintDefectivePart()) {
                partNumber = "(残)" + partNumber;
            }
            LabelPrintHelper.printPartLabel(cb,
                    partNumber,
                    bindBarcodeModel.getPartAliase() != null ? bindBarcodeModel.getPartAliase() : "",
                    bindBarcodeModel.getSpec() != null ? bindBarcodeModel.getSpec() : "",
                    bindBarcodeModel.getPrintBrandName() != null ? bindBarcodeModel.getPrintBrandName() : "",
                    bindBarcodeModel.getPartQualityName() != null ? bindBarcodeModel.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), bindBarcodeModel.getPositionName() != null ? bindBarcodeModel.getPositionName() : "",
                    bindBarcodeModel.getBrandPartId(),
                    bindBarcodeModel.getOENumber() != null ? bindBarcodeModel.getOENumber() : "",
                    bindBarcodeModel.getBoxQuantity()
            );
        }

        // Offset, gap and font are set after drawing, just before the bytes are taken from the
        // builder.
        cb.addPrint(1, 1);
        cb.addSound(2, 100);
        cb.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> bytes = cb.getCommand();
        // Without a device manager in that slot the label is dropped with a toast, and the
        // caller's loop still goes on to the next copy.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(bytes);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound before EventBus registration and initUI, because both the event handler
        // and the setup code use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_wait_warehouse_result);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean bean) {
        if (groupPositionSelect == -1) {
            recyclerview.refresh();
        } else {
            secondData(groupPositionSelect, 1);
        }
    }

    @Override
    protected void onResume() {
        // Runs on return from the Bluetooth device list, so the printer icon shows whether the
        // stored printer state is connected.
        super.onResume();
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @OnClick(R.id.tv_ruku)
    public void onViewClicked() {
        List<DispatchListVO.ContentBean> list1 = new ArrayList<>();
        // The set is not reset between groups. Sale numbers from an earlier group carry into later
        // groups' joined string and into the item batch.
        Set<String> stringSet = new HashSet<>();
        String companyName = "";
        int assId = 0;
        int groupSelect = 0;
        int itemSelect = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                groupSelect++;
                for (int a = 0; a < list.get(i).getList().size(); a++) {
                    if (!TextUtils.isEmpty(list.get(i).getList().get(a).getAssociatecompanySaleNo()))
                        stringSet.add(list.get(i).getList().get(a).getAssociatecompanySaleNo());
                }
                String stringAss = "";
                // One number is passed as is, and several are joined with commas and the trailing
                // comma trimmed. For example, {A, B} gives "A,B", in the HashSet's unspecified
                // order.
                if (stringSet.size() == 1) {
                    stringAss = stringSet.iterator().next();
                } else if (stringSet.size() > 1) {
                    Iterator<String> iterator = stringSet.iterator();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        stringAss += next + ",";
                    }
                    if (stringAss.length() != 0)
                        stringAss = stringAss.substring(0, stringAss.length() - 1);
                }

                // Uses the first item with a non-zero buy salesman; if none has one, 0 and an
                // empty name are sent.
                long buysalman = 0;
                String buysalmanName = "";
                for (int j = 0; j < list.get(i).getList().size(); j++) {
                    if (list.get(i).getList().get(j).getBuySalesMan() != 0) {
                        buysalman = list.get(i).getList().get(j).getBuySalesMan();
                        buysalmanName = list.get(i).getList().get(j).getBuySalesManName();
                        break;
                    }
                }

                Intent intent = new Intent(DispatchWaitWarehousResultActivity.this, DispatchWaitActivity.class);
                Bundle bundle = new Bundle();
                // The child list is put into a Bundle as Serializable, so its runtime list type
                // has to be serializable.
                bundle.putSerializable("ContentBean", (Serializable) list.get(i).getList());
                intent.putExtra("type", "2");
                intent.putExtra("AssCompanyName", list.get(i).getAssCompanyName());
                intent.putExtra("Bean", bundle);
                intent.putExtra("AssCompanyId", list.get(i).getAssCompanyId());
                intent.putExtra("AssociatecompanySaleNo", stringAss);
                intent.putExtra("mchId", mchId);
                intent.putExtra("BuySalesMan", buysalman);
                intent.putExtra("BuySalesManName", buysalmanName);
                startActivity(intent);
            } else {
                for (int j = 0; j < list.get(i).getList().size(); j++) {
                    if (list.get(i).getList().get(j).isSelect()) {
                        // Company id and name are overwritten by each ticked item, so the batch
                        // carries the company of the last group that has a ticked item.
                        assId = list.get(i).getAssCompanyId();
                        companyName = list.get(i).getAssCompanyName();
                        itemSelect++;
                        if (!TextUtils.isEmpty(list.get(i).getList().get(j).getAssociatecompanySaleNo()))
                            stringSet.add(list.get(i).getList().get(j).getAssociatecompanySaleNo());
                        list1.add(list.get(i).getList().get(j));
                    }
                }
            }
        }

        // The batch launch happens only when at least one item outside the ticked groups is
        // selected.
        if (list1.size() > 0) {
            String stringAss = "";
            if (stringSet.size() == 1) {
                stringAss = stringSet.iterator().next();
            } else if (stringSet.size() > 1) {
                Iterator<String> iterator = stringSet.iterator();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    stringAss += next + ",";
                }
                if (stringAss.length() != 0)
                    stringAss = stringAss.substring(0, stringAss.length() - 1);
            }

            long buysalman = 0;
            String buysalmanName = "";
            for (int j = 0; j < list1.size(); j++) {
                if (list1.get(j).getBuySalesMan() != 0) {
                    buysalman = list1.get(j).getBuySalesMan();
                    buysalmanName = list1.get(j).getBuySalesManName();
                    break;
                }
            }

            Intent intent = new Intent(DispatchWaitWarehousResultActivity.this, DispatchWaitActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ContentBean", (Serializable) list1);
            intent.putExtra("type", "3");
            intent.putExtra("AssCompanyName", companyName);
            intent.putExtra("Bean", bundle);
            intent.putExtra("AssCompanyId", assId);
            intent.putExtra("AssociatecompanySaleNo", stringAss);
            intent.putExtra("mchId", mchId);
            intent.putExtra("BuySalesMan", buysalman);
            intent.putExtra("BuySalesManName", buysalmanName);
            startActivity(intent);
            // Cleared so the next event reloads the whole list rather than one group.
            groupPositionSelect = -1;
        }
        // The toast shows only when nothing at all is ticked, after any launches have already been
        // made.
        if (groupSelect == 0 && itemSelect == 0) {
            showToast("请至少选择一项", false);
            return;
        }
    }
}
