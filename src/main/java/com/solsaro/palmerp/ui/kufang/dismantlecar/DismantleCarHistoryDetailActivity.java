/*
 * Shows one contract's header taken from the launching intent, lists its items fetched from the
 * server, and prints part labels for chosen items or a remote print of the whole order. Each
 * item's selection, expand state and print amount can be changed from the list, and every
 * successful print reloads the list, which resets the amounts. Labels go to a connected Bluetooth
 * TSC printer through sendLabel on a pool thread, or to remote print servers through printQRcode.
 * The pool thread reports back through the handler, which either falls back to remote printing or
 * uploads the Bluetooth print counts. The fields contentBeansPrint, contentBean and list carry
 * state between these paths.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DismantleCheckDetailVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;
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
import callback.CheckDialogCallBack;
import callback.ItemClickListener;

import com.gprinter.command.LabelCommand;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.ScreenUtil;
import com.gprinter.command.EscCommand;

public class DismantleCarHistoryDetailActivity extends BaseActivity {
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_quantity)
    TextView tvPartQuantity;
    @BindView(R.id.tv_part_warehouse)
    TextView tvPartWarehouse;
    @BindView(R.id.tv_part_position)
    TextView tvPartPosition;
    @BindView(R.id.tv_instore_man)
    TextView tvInstoreMan;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Built in initUI and used by initData, so initUI has to run before the first load.
     */
    private ErpApi warehouseApi;
    /**
     * Contract id from the intent; defaults to 0 when the extra is missing. initData uses it as
     * the request body and printOrder uses it as BusinessId.
     */
    private long Id;
    private String ContractNo;
    private String CreateTime;
    private String PartAliase;
    private String PartNumber;
    private String BrandName;
    private int ContractAmount;
    private double DismantledProgress;
    private String WarehouseName;
    private String PositionName;
    private String CreateUserName;
    private String Remark;
    /**
     * Backing list of the adapter. It is refilled in place rather than replaced, so the adapter
     * keeps pointing to the same list.
     */
    private List<DismantleCheckDetailVO.ContentBean> contentBeans = new ArrayList<>();
    private DismantleCarHistoryDetailAdapter dismantleCarHistoryDetailAdapter;
    /**
     * Set from a merchant config value in getDefaultConfig. When true, batch labels are sorted by
     * position name and the printConfig sort is ignored.
     */
    private boolean isPrintSort = false;
    /**
     * The selected items for a batch print, rebuilt on each tap of the part-print button. The
     * handler and the printQRcode chain read it by index.
     */
    private List<DismantleCheckDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();

    private void getDefaultConfig() {
        // Only the exact string "1" turns sorting on; a missing or other value leaves it false.
        if (android.text.TextUtils.equals("1", LoginUtil.getMchConfig("D080103"))) {
            isPrintSort = true;
        }
    }

    /**
     * Fetches the images of one part and brand, then opens the full-size viewer at the first
     * image. Nothing happens when the request fails or when no entry has a non-empty URL.
     */
    private void getImageList(long partId, long partBrandId) {
        PartWarehouseApi mPartWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> maps = new HashMap<>();
        maps.put("PartId", partId);
        maps.put("BrandId", partBrandId);
        maps.put("ImageType", 1);
        Map<String, Object> maps_str = RequestBodyBuilder.wrapWithHeader(maps);
        requestEnqueue(true, mPartWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(maps_str)), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()
                        && android.text.TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null) {
                    // Entries with empty URLs are dropped, so the viewer's list can be shorter
                    // than the response. For example, three entries with one empty URL give two
                    // images.
                    List<String> tempStringList = new ArrayList<>();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                            tempStringList.add(response.body().getContent().get(i).getImageUrl());
                        }
                    }
                    if (tempStringList.size() > 0) {
                        try {
                            // Copied into an ArrayList of CharSequence so it can be put into the
                            // intent as a CharSequence list extra.
                            ArrayList<CharSequence> imageStrList = new ArrayList<>();
                            for (int i = 0; i < tempStringList.size(); i++) {
                                imageStrList.add(tempStringList.get(i));
                            }
                            Intent intent = new Intent(DismantleCarHistoryDetailActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", imageStrList);
                            intent.putExtra("position", 0);

                            // The shop-name extra is added only when the first config value is
                            // exactly "1".
                            if (android.text.TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {
            }
        });
    }

    /**
     * Runs on the main thread and receives the results posted by the pool-thread tasks in
     * btnLabelPrint and btnLabelPrintBatch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // No Bluetooth printer is connected during a batch print, so the batch is sent to
                // remote print servers instead, starting at index 0.
                case CONN_PRINTER:
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                // The literal 1 is the Bluetooth success code. It stays separate from the three
                // hex constants, so the cases cannot collide.
                case 1:
                    showToast("打印任务发送成功", true);
                    // list holds one entry per item sent over Bluetooth. It is filled on the pool
                    // thread before this message is posted, so it is complete here.
                    if (list.size() > 0) {
                        updateCountingBlueTooth(list);
                    }
                    break;
                case CONN_PRINTER_SINGLE:
                    // contentBean is null when the single print was cleared or never started. The
                    // null check stops a stale or missing item from being printed.
                    if (contentBean != null) {
                        printQRcode(contentBean, false, 0);
                    }
                    break;
            }
        }
    };

    /**
     * Reloads the contract items. Each item's print amount is reset to its contract amount, so any
     * adjusted amounts are lost on every refresh, including the one after a print. A failed status
     * leaves the list unchanged and stops the refresh spinner.
     */
    private void initData() {
        // The contract id alone, wrapped with the request header, is the body of the request.
        requestEnqueue(true, warehouseApi.getDismantleContractItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(Id))), new Callback<DismantleCheckDetailVO>() {
            @Override
            public void onResponse(Call<DismantleCheckDetailVO> call, Response<DismantleCheckDetailVO> response) {
                if (response.isSuccessful() && android.text.TextUtils.equals("1", response.body().getStatus())) {
                    contentBeans.clear();
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    for (int i = 0; i < contentBeans.size(); i++) {
                        // The print amount defaults to the contract amount. For example, an item
                        // contracted for 4 starts with 4 labels.
                        contentBeans.get(i).setPrintAmount(contentBeans.get(i).getContractAmount());
                    }
                    dismantleCarHistoryDetailAdapter.notifyDataSetChanged();
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } else if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<DismantleCheckDetailVO> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Reads the intent extras, fills the header views, and wires the adapter callbacks and the
     * print menu buttons. onCreate calls it before initData because the adapter and warehouseApi
     * must exist first.
     */
    private void initUI() {
        warehouseApi = initApiPc(ErpApi.class);
        Id = getIntent().getLongExtra("Id", 0);
        ContractNo = getIntent().getStringExtra("ContractNo");
        CreateTime = getIntent().getStringExtra("CreateTime");
        PartAliase = getIntent().getStringExtra("PartAliase");
        PartNumber = getIntent().getStringExtra("PartNumber");
        BrandName = getIntent().getStringExtra("BrandName");
        ContractAmount = getIntent().getIntExtra("ContractAmount", 0);
        DismantledProgress = getIntent().getDoubleExtra("DismantledProgress", 0);
        WarehouseName = getIntent().getStringExtra("WarehouseName");
        PositionName = getIntent().getStringExtra("PositionName");
        CreateUserName = getIntent().getStringExtra("CreateUserName");
        Remark = getIntent().getStringExtra("Remark");

        titleNameText.setText("入库历史明细");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh and load-more of the list are both turned off, and refreshing is left to
        // the surrounding SwipeRefreshLayout.
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        dismantleCarHistoryDetailAdapter = new DismantleCarHistoryDetailAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int clickType) {
                // The adapter reports the kind of tap as a code: 2 edits the amount and prints, 3
                // toggles selection, 4 toggles expansion, 5 shows images, 6 and 7 step the amount.
                // Code 1 does nothing.
                if (clickType == 1) {

                } else if (clickType == 2) {
                    CheckDialogCallBack callback = new CheckDialogCallBack() {

                        @Override
                        public void onBtnConfire(int num, int stolper, long brandPartId, String oldOe, String newOe) {
                            // The single-print item is cleared first. If btnLabelPrint returns
                            // early because no printer is set up, the handler then has no old item
                            // to print.
                            contentBean = null;
                            contentBeans.get(position).setPrintAmount(num);
                            btnLabelPrint(contentBeans.get(position));
                        }

                        @Override
                        public void onScan() {

                        }
                    };
                    // The dialog opens with the item's current print amount as its default.
                    int defaultNum = contentBeans.get(position).getPrintAmount();
                    new WareHousePurchasePrintCodeDialog(DismantleCarHistoryDetailActivity.this, callback, defaultNum).show();
                } else if (clickType == 3) {
                    if (contentBeans.get(position).isSelect()) {
                        contentBeans.get(position).setSelect(false);
                    } else {
                        contentBeans.get(position).setSelect(true);
                    }
                    dismantleCarHistoryDetailAdapter.notifyDataSetChanged();
                } else if (clickType == 4) {
                    contentBeans.get(position).setExpand(!contentBeans.get(position).isExpand());
                    dismantleCarHistoryDetailAdapter.notifyDataSetChanged();
                } else if (clickType == 5) {
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());
                } else if (clickType == 6) {
                    // Decrement stops at 1. An amount of 1 stays 1, and an amount already at 0
                    // stays 0.
                    if (contentBeans.get(position).getPrintAmount() > 1) {
                        contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() - 1);
                    }
                    dismantleCarHistoryDetailAdapter.notifyDataSetChanged();
                } else if (clickType == 7) {
                    // Increment has no upper bound.
                    contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() + 1);
                    dismantleCarHistoryDetailAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(dismantleCarHistoryDetailAdapter);
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        tvNo.setText(ContractNo);
        tvDate.setText(CreateTime);
        tvPartName.setText(PartAliase);
        tvPartNumber.setText(PartNumber);
        tvPartBrand.setText(BrandName);
        tvPartQuantity.setText(String.valueOf(ContractAmount));
        tvPartWarehouse.setText(WarehouseName);
        tvPartPosition.setText(PositionName);
        tvInstoreMan.setText(CreateUserName);
        // The remark view is hidden when the remark is null or empty, so no blank row shows.
        if (!TextUtils.isEmpty(Remark)) {
            tvOrderRemark.setVisibility(View.VISIBLE);
        } else {
            tvOrderRemark.setVisibility(View.GONE);
        }
        tvOrderRemark.setText(Remark);

        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A batch print clears any single-print item, so the CONN_PRINTER_SINGLE case
                // cannot print it afterwards.
                contentBean = null;
                contentBeansPrint.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        contentBeansPrint.add(contentBeans.get(i));
                    }
                }
                // With nothing selected the tap ends at a toast, so btnLabelPrintBatch always gets
                // a non-empty contentBeansPrint from here.
                if (contentBeansPrint.size() == 0) {
                    showToast("请先勾选配件打印", false);
                    return;
                }
                final String printConfig = LoginUtil.getPrintConfig();
                if (isPrintSort) {
                    // The comparator replaces a null position name with an empty string in the
                    // bean itself, so items without a position sort first and keep "" afterwards.
                    Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                        @Override
                        public int compare(DismantleCheckDetailVO.ContentBean o1, DismantleCheckDetailVO.ContentBean o2) {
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
                    // printConfig "1", "2" and "3" sort by part number, alias and OE number. Any
                    // other value, or none, keeps the order in which items appear in the list.
                    if (!android.text.TextUtils.isEmpty(printConfig)) {
                        if (android.text.TextUtils.equals(printConfig, "1")) {
                            Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                                @Override
                                public int compare(DismantleCheckDetailVO.ContentBean o1, DismantleCheckDetailVO.ContentBean o2) {
                                    if (o1.getPartNumber() == null) {
                                        o1.setPartNumber("");
                                    }
                                    if (o2.getPartNumber() == null) {
                                        o2.setPartNumber("");
                                    }
                                    return o1.getPartNumber().compareTo(o2.getPartNumber());
                                }
                            });
                        } else if (android.text.TextUtils.equals(printConfig, "2")) {
                            Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                                @Override
                                public int compare(DismantleCheckDetailVO.ContentBean o1, DismantleCheckDetailVO.ContentBean o2) {
                                    if (o1.getPartAliase() == null) {
                                        o1.setPartAliase("");
                                    }
                                    if (o2.getPartAliase() == null) {
                                        o2.setPartAliase("");
                                    }
                                    return o1.getPartAliase().compareTo(o2.getPartAliase());
                                }
                            });
                        } else if (android.text.TextUtils.equals(printConfig, "3")) {
                            Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                                @Override
                                public int compare(DismantleCheckDetailVO.ContentBean o1, DismantleCheckDetailVO.ContentBean o2) {
                                    // The same null-to-empty replacement as the other comparators
                                    // applies here, and it also changes the OENumber later sent by
                                    // printQRcode from null to "".
                                    if (o1.getOeNumber() == null) {
                                        o1.setOeNumber("");
                                    }
                                    if (o2.getOeNumber() == null) {
                                        o2.setOeNumber("");
                                    }
                                    return o1.getOeNumber().compareTo(o2.getOeNumber());
                                }
                            });
                        }
                    }
                }
                btnLabelPrintBatch();
            }
        });
        ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a remote print of the whole contract. It does not use the selection or the
                // Bluetooth printer.
                printOrder();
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
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        DragTouchHelper.makeDraggable(ivAddBottom);
        // The menu is shown briefly so that ivAdd is laid out and has a screen position to
        // measure; the posted runnable hides it again.
        rlPrintLayout.setVisibility(View.VISIBLE);
        // Place the floating button where the print-menu toggle sits, then hide the menu
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                params.leftMargin = location[0];
                // getLocationOnScreen includes the status bar, so its height is taken off. For
                // example, a screen y of 300 with a 72 px status bar gives a top margin of 228.
                params.topMargin = location[1] - ScreenUtil.getStatusBarHeight(DismantleCarHistoryDetailActivity.this);
                ivAddBottom.setLayoutParams(params);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the whole contract to every order print server marked as selected. A null printer list
     * and an empty selection both end at the same toast.
     */
    private void printOrder() {
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    ids.add(printerListBeans.get(i).getId());
                }
            }
            if (ids.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("PrintServerIds", ids);
            paramsMap.put("PrintType", "D108001");
            paramsMap.put("BusinessType", "D076056");
            paramsMap.put("BusinessId", Id);
            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && android.text.TextUtils.equals("1", response.body().getStatus())) {
                        showToast(response.body().getMessage(), true);
                        // On success the print menu is closed. On failure the server message is
                        // shown, but only when a body was parsed.
                        rlPrintLayout.setVisibility(View.GONE);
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
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Sends one item to the selected barcode print servers. When isInitData is true it walks
     * contentBeansPrint one request at a time, and position is the index of contentBean in that
     * list.
     */
    private void printQRcode(final DismantleCheckDetailVO.ContentBean contentBean, final boolean isInitData, final int position) {
        Logger.info("打印配件编码--" + contentBean.getPartNumber());
        final List<Integer> ids = new ArrayList<>();
        Map<String, Object> paramsMap = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    ids.add(printerListBeans.get(i).getId());
                }
            }
            if (ids.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            // Most values come from the item, but BoxQuantity is fixed at 1. PrintCount is the
            // item's current print amount, so the server prints that many copies.
            paramsMap.put("PrintServerIds", ids);
            paramsMap.put("PrintType", "D108003");
            paramsMap.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
            paramsMap.put("MchId", LoginUtil.getMchId(this));
            paramsMap.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            paramsMap.put("BrandPartId", contentBean.getBrandPartId());
            paramsMap.put("PartId", contentBean.getPartId());
            paramsMap.put("PartNumber", contentBean.getPartNumber());
            paramsMap.put("PartAliase", contentBean.getPartAliase());
            paramsMap.put("BrandId", contentBean.getPrintBrandId());
            paramsMap.put("BrandName", contentBean.getPrintBrandName());
            paramsMap.put("PartQualityId", contentBean.getPartQualityId());
            paramsMap.put("PartQualityName", contentBean.getPartQualityName());
            paramsMap.put("Spec", contentBean.getSpec());
            paramsMap.put("WarehouseId", contentBean.getWarehouseId());
            paramsMap.put("WarehouseName", contentBean.getWarehouseName());
            paramsMap.put("PositionId", contentBean.getPositionId());
            paramsMap.put("PositionName", contentBean.getPositionName());
            paramsMap.put("InStorageTime", contentBean.getInstoreCheckTime());
            paramsMap.put("ShopName", PreferenceBindShopUtil.getMchName());
            paramsMap.put("PrintCount", contentBean.getPrintAmount());
            paramsMap.put("OENumber", contentBean.getOeNumber());
            paramsMap.put("BoxQuantity", 1);
            paramsMap.put("BusinessId", contentBean.getContractId());
            paramsMap.put("BusinessItemId", contentBean.getId());
            paramsMap.put("PartStandard", contentBean.getPartStandard());
            paramsMap.put("PartAliaseEx", contentBean.getPartAliaseEx());
            paramsMap.put("Remark", contentBean.getBrandPartRemark());
            paramsMap.put("BusinessType", "D039201");
            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (isInitData) {
                            // Requests are chained, and the next index is sent only after the
                            // previous one succeeds. With three items, index 0 leads to 1, then 2,
                            // and after 2 the toast and a reload follow. A failure at any index
                            // shows the server message and stops the chain.
                            if (contentBeansPrint.size() - 1 > position) {
                                printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                            } else {
                                showToast("打印任务发送成功", true);
                                initData();
                            }
                        } else {
                            // A single print reloads right away without a success toast.
                            initData();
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
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    private boolean onResume = false;

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // The printer icon reflects the stored Bluetooth printer state each time the screen comes
        // back, for example after returning from the device list.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_history_detail);
        // Views must be bound before initUI, because initUI writes to them straight away.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        // Runs after the first initData call is queued. Its flag is read only when the batch-print
        // button is tapped, so the order does not matter for the load.
        getDefaultConfig();
    }

    /**
     * Item of the last single print. btnLabelPrint sets it, and the CONN_PRINTER_SINGLE case reads
     * it for the remote fallback.
     */
    DismantleCheckDetailVO.ContentBean contentBean;

    /**
     * Prints one item's labels. It uses the connected Bluetooth TSC printer when there is one, and
     * otherwise falls back to remote barcode servers.
     */
    public void btnLabelPrint(DismantleCheckDetailVO.ContentBean contentBean) {
        list.clear();
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(DismantleCarHistoryDetailActivity.this);
        // A null list of barcode servers is acceptable only if a Bluetooth printer is recorded as
        // connected; otherwise the user is told to set one up.
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    ids.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(DismantleCarHistoryDetailActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        // A non-null list with nothing selected is treated the same way: printing goes on only if
        // a Bluetooth printer is recorded.
        if (ids.size() == 0 && !LoginUtil.getPrinterState(DismantleCarHistoryDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        this.contentBean = contentBean;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // With Bluetooth off, the stored printer state and MAC are reset before going straight
            // to remote printing, so the printer icon shows the failed state on the next resume.
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBean, false, 0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        this.threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Slot id (always 0 here) of the connection managers is the printer used. If it is
                // missing or not connected, the handler does the remote fallback on the main
                // thread.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    // One label command is sent per copy, as in the batch path, and the full
                    // amount is reported as PrintCount.
                    for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                        sendLabel(contentBean);
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("ContractItemId", contentBean.getId());
                    map.put("PrintCount", contentBean.getPrintAmount());
                    list.add(map);
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                } else {
                    // A connected printer that is not in TSC mode gets nothing sent, only an error
                    // toast.
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
    }

    /**
     * Same routing as btnLabelPrint, but for every item in contentBeansPrint, in the order the
     * sort left them.
     */
    public void btnLabelPrintBatch() {
        list.clear();
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(DismantleCarHistoryDetailActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    ids.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(DismantleCarHistoryDetailActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (ids.size() == 0 && !LoginUtil.getPrinterState(DismantleCarHistoryDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                // The remote fallback starts the chained requests at index 0; printQRcode moves on
                // through the rest of the list itself.
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        this.threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    for (int i = 0; i < contentBeansPrint.size(); i++) {
                        DismantleCheckDetailVO.ContentBean contentBean = contentBeansPrint.get(i);
                        // Items with a print amount of 0 are skipped and get no count entry. For
                        // example, amounts 2, 0 and 3 send five labels and two count entries.
                        if (contentBean.isSelect() && contentBean.getPrintAmount() > 0) {
                            for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                sendLabel(contentBean);
                            }
                            Map<String, Object> map = new HashMap<>();
                            map.put("ContractItemId", contentBean.getId());
                            map.put("PrintCount", contentBean.getPrintAmount());
                            list.add(map);
                        }
                    }
                    // A single success message is posted after all items have been sent, so the
                    // handler uploads the counts once for the whole batch.
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                } else {
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
    }

    /**
     * Print counts collected on the pool thread for updateCountingBlueTooth, one map per printed
     * item. Each print call clears it first.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Index into DeviceConnFactoryManager's array of connection managers; no code here changes it.
     */
    private int id = 0;
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    private static final int PRINTER_COMMAND_ERROR = 0x08;

    /**
     * Builds one TSC label for the item and sends it to printer slot id. Each call prints one
     * label, so callers repeat it to get several copies.
     */
    private void sendLabel(DismantleCheckDetailVO.ContentBean partDetailVO) {
        LabelCommand command = new LabelCommand();
        command.addTear(EscCommand.ENABLE.ON);
        command.addGap(2);
        command.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        command.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        command.addReference(0, 0);
        command.addCls();
        // The stored template string picks the drawing helper. Two of the helpers also get the
        // warehouse name, and any other template value uses printPartLabel. Null text fields
        // become "" before drawing.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(command,
                    partDetailVO.getPartNumber() != null ? partDetailVO.getPartNumber() : "",
                    partDetailVO.getPartAliase() != null ? partDetailVO.getPartAliase() : "",
                    partDetailVO.getSpec() != null ? partDetailVO.getSpec() : "",
                    partDetailVO.getPrintBrandName() != null ? partDetailVO.getPrintBrandName() : "",
                    partDetailVO.getPartQualityName() != null ? partDetailVO.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partDetailVO.getPositionName() != null ? partDetailVO.getPositionName() : "",
                    (int) partDetailVO.getBrandPartId(),
                    partDetailVO.getOeNumber() != null ? partDetailVO.getOeNumber() : "",
                    0);
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(command,
                    partDetailVO.getPartNumber() != null ? partDetailVO.getPartNumber() : "",
                    partDetailVO.getPartAliase() != null ? partDetailVO.getPartAliase() : "",
                    partDetailVO.getSpec() != null ? partDetailVO.getSpec() : "",
                    partDetailVO.getPrintBrandName() != null ? partDetailVO.getPrintBrandName() : "",
                    partDetailVO.getPartQualityName() != null ? partDetailVO.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partDetailVO.getPositionName() != null ? partDetailVO.getPositionName() : "",
                    (int) partDetailVO.getBrandPartId(),
                    partDetailVO.getOeNumber() != null ? partDetailVO.getOeNumber() : "",
                    0,
                    partDetailVO.getWarehouseName() != null ? partDetailVO.getWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(command,
                    partDetailVO.getPartNumber() != null ? partDetailVO.getPartNumber() : "",
                    partDetailVO.getPartAliase() != null ? partDetailVO.getPartAliase() : "",
                    partDetailVO.getSpec() != null ? partDetailVO.getSpec() : "",
                    partDetailVO.getPrintBrandName() != null ? partDetailVO.getPrintBrandName() : "",
                    partDetailVO.getPartQualityName() != null ? partDetailVO.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partDetailVO.getPositionName() != null ? partDetailVO.getPositionName() : "",
                    (int) partDetailVO.getBrandPartId(),
                    partDetailVO.getOeNumber() != null ? partDetailVO.getOeNumber() : "",
                    0);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(command,
                    partDetailVO.getPartNumber() != null ? partDetailVO.getPartNumber() : "",
                    partDetailVO.getPartAliase() != null ? partDetailVO.getPartAliase() : "",
                    partDetailVO.getSpec() != null ? partDetailVO.getSpec() : "",
                    partDetailVO.getPrintBrandName() != null ? partDetailVO.getPrintBrandName() : "",
                    partDetailVO.getPartQualityName() != null ? partDetailVO.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partDetailVO.getPositionName() != null ? partDetailVO.getPositionName() : "",
                    (int) partDetailVO.getBrandPartId(),
                    partDetailVO.getOeNumber() != null ? partDetailVO.getOeNumber() : "",
                    0);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(command,
                    partDetailVO.getPartNumber() != null ? partDetailVO.getPartNumber() : "",
                    partDetailVO.getPartAliase() != null ? partDetailVO.getPartAliase() : "",
                    partDetailVO.getSpec() != null ? partDetailVO.getSpec() : "",
                    partDetailVO.getPrintBrandName() != null ? partDetailVO.getPrintBrandName() : "",
                    partDetailVO.getPartQualityName() != null ? partDetailVO.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partDetailVO.getPositionName() != null ? partDetailVO.getPositionName() : "",
                    (int) partDetailVO.getBrandPartId(),
                    partDetailVO.getOeNumber() != null ? partDetailVO.getOeNumber() : "",
                    0,
                    partDetailVO.getWarehouseName() != null ? partDetailVO.getWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(command,
                    partDetailVO.getPartNumber() != null ? partDetailVO.getPartNumber() : "",
                    partDetailVO.getPartAliase() != null ? partDetailVO.getPartAliase() : "",
                    partDetailVO.getSpec() != null ? partDetailVO.getSpec() : "",
                    partDetailVO.getPrintBrandName() != null ? partDetailVO.getPrintBrandName() : "",
                    partDetailVO.getPartQualityName() != null ? partDetailVO.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partDetailVO.getPositionName() != null ? partDetailVO.getPositionName() : "",
                    (int) partDetailVO.getBrandPartId(),
                    partDetailVO.getOeNumber() != null ? partDetailVO.getOeNumber() : "",
                    0);
        }
        // A single set of one copy per command, which is why callers repeat the call per copy.
        command.addPrint(1, 1);
        command.addSound(2, 100);
        command.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = command.getCommand();
        // The slot is checked again here because the printer may have been cleared after the
        // caller's connection check.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Uploads the Bluetooth print counts in one request. On success it reloads the list, which
     * resets each print amount to its contract amount. A failure changes nothing and shows no
     * message.
     */
    private void updateCountingBlueTooth(List<Map<String, Object>> partDetailVO) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("BusinessType", "D039201");
        paramsMap.put("PrintCountItems", partDetailVO);
        requestEnqueue(true, initApi(ErpApi.class).updatePrintCountByBluetooth(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && android.text.TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }
}
