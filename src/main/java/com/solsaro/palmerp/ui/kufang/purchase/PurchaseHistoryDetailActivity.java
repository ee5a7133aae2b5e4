/*
 * Shows the line items of one stock-in record and prints part labels for them. Header values
 * arrive as intent extras in initUI, initData loads the items into the list shared with
 * PurchaseHistoryDetailAdapter, and the adapter's click types 3, 4 and 5 start a single print,
 * toggle an item's print selection or open its images. btnLabelPrint and btnLabelPrintBatch send
 * TSC label commands on a ThreadPool task to the Bluetooth printer in slot id. When Bluetooth is
 * off or no printer is connected, they fall back through handler to printQRcode, which sends
 * remote print-server requests. The fields contentBean, contentBeansPrint and list carry the
 * chosen item, the sorted batch and the print-count rows between those threads and callbacks.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PurchaseHistoryDetailVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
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

import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

import retrofit2.Call;
import retrofit2.Response;
import com.gprinter.command.EscCommand;

public class PurchaseHistoryDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameSubText)
    TextView titleNameSubText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_purchase_name)
    TextView tvPurchaseName;
    @BindView(R.id.tv_ru_num)
    TextView tvRuNum;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private int pageNum = 1;
    private int MerchantId;
    /**
     * Record id read from the extras and sent to getInStorageItems; it is 0 when the extra is
     * absent.
     */
    private long CountingId;
    private int InStorageAmount;
    private double TotalFee;
    private String AssociatecompanyName;
    private String ContractTime;
    private String ContractNo;
    private String WarehouseName;
    private String CountingUserName;
    private String IdentificationNum;
    private String BusinessNo;//编号
    private int SupplierId;
    private String SupplierName;
    private int ParentMerchantId;
    private String MerchantName;
    /**
     * Item targeted by a single print: btnLabelPrint sets it and the CONN_PRINTER_SINGLE handler
     * branch reads it, printing nothing while it is null.
     */
    PurchaseHistoryDetailVO.ContentBean contentBean;
    private ErpApi warehouseApi;
    private PurchaseHistoryDetailAdapter purchaseHistoryDetailAdapter;
    /**
     * Shared with the adapter by reference, so it is only cleared and refilled here, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<PurchaseHistoryDetailVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Selected items for a batch print, rebuilt on each batch click; printQRcode walks it by index
     * when the batch falls back to the print server.
     */
    private List<PurchaseHistoryDetailVO.ContentBean> contentBeansPrint = new ArrayList<>(); //待打印缓存
    private boolean isPrintSort = false;// 选择打印是否排序
    private boolean isPrintCanPrintDefective = false; // 配置策略 打印是否打印残次品 0关闭  1打开


    /**
     * Turns the two merchant settings into flags; only the exact value "1" enables each one, so a
     * missing or different value keeps the false default. It runs after initUI in onCreate, and
     * both flags are read only later, in click handlers.
     */
    private void getDefaultConfig() {

        String printTip = LoginUtil.getMchConfig("D080103"); //打印排序
        if (TextUtils.equals("1", printTip)) {
            isPrintSort = true;
        }
        String printDefectivePart = LoginUtil.getMchConfig("D080151"); //打印是否允许打印残次品
        if (TextUtils.equals("1", printDefectivePart)) {
            isPrintCanPrintDefective = true;
        }

    }

    /**
     * Fetches the image list for one part and brand and opens the full-screen viewer on the first
     * URL. Nothing is shown when the request fails, the status is not "1", or no entry has a
     * non-empty URL.
     */
    private void getImageList(long PartId, long BrandId) {
        PartWarehouseApi erpApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("ImageType", 1);
        requestEnqueue(true, erpApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<String> strings = new ArrayList<String>();
                        // Blank URLs are dropped, so a response with three entries, one of them
                        // with an empty URL, opens a viewer with two images.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                                strings.add(response.body().getContent().get(i).getImageUrl());
                            }
                        }
                        try {
                            if (strings.size() > 0) {
                                // The viewer receives the URLs as a CharSequence list extra, which
                                // is why they are copied into an ArrayList<CharSequence>.
                                ArrayList<CharSequence> imageList = new ArrayList<>();
                                for (int j = 0; j < strings.size(); j++) {
                                    imageList.add(strings.get(j));
                                }
                                Intent intent = new Intent(PurchaseHistoryDetailActivity.this, ShowBigImageByUrlActivity.class);
                                intent.putExtra("imgList", imageList);
                                intent.putExtra("position", 0);
                                // The shop-name extra is attached only when setting D080201 is
                                // exactly "1"; its value is the D080202 setting passed through
                                // unchanged.
                                if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                    intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                                }
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Recomputes the select-all box and the selected counter from the items whose ContractItemType
     * is "D069001"; other items are not counted and cannot uncheck the box. With four such items
     * and two selected, the counter shows 2 and the box is unchecked; with no such items the box
     * ends up checked and the counter shows 0.
     */
    private void initCheckNum() {
        boolean isChecked = true;
        int num = 0;
        for (int j = 0; j < contentBeans.size(); j++) {
            if (TextUtils.equals("D069001", contentBeans.get(j).getContractItemType())) {
                if (contentBeans.get(j).isSelectPrint()) {
                    num++;
                } else {
                    isChecked = false;
                }
            }
        }
        cbSelect.setChecked(isChecked);
        tvSelectNum.setText(String.valueOf(num));
    }

    /**
     * Reloads the record's items and resets the print state. Each item's print amount goes back to
     * its contract amount, the select-all box is unchecked and the counter is zeroed. It runs on
     * start, on a tap of the empty image and after each successful print path, so a quantity
     * entered in a print dialog does not survive the next reload.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("CountingId", CountingId);
        requestEnqueue(false, warehouseApi.getInStorageItems(RequestBodyBuilder.toRequestBody(map)), new Callback<PurchaseHistoryDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseHistoryDetailVO> call, Throwable t) {
                // Pull-to-refresh and load-more are disabled in initUI, but both completions are
                // still ended here in either callback.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // A failed request shows the empty image, whose click listener calls initData
                // again.
                recyclerview.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<PurchaseHistoryDetailVO> call, Response<PurchaseHistoryDetailVO> response) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // On an unsuccessful status the old items are kept, and the visibility below is
                // chosen from whatever the list already holds.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    //默认打印数量等于合同数量
                    for (int i = 0; i < contentBeans.size(); i++) {
                        // Default print quantity: an item with contract amount 5 starts with 5
                        // labels until a dialog changes it.
                        contentBeans.get(i).setPrintAmount(contentBeans.get(i).getContractAmount());
                    }
                    purchaseHistoryDetailAdapter.notifyDataSetChanged();

                }
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }

                // These are reset unconditionally rather than through initCheckNum, so every
                // completed load shows an empty selection.
                cbSelect.setChecked(false);
                tvSelectNum.setText(String.valueOf(0));
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        // Numeric extras fall back to 0 when absent; string extras stay null.
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        CountingId = getIntent().getLongExtra("CountingId", 0);
        InStorageAmount = getIntent().getIntExtra("InStorageAmount", 0);
        TotalFee = getIntent().getDoubleExtra("TotalFee", 0);
        AssociatecompanyName = getIntent().getStringExtra("AssociatecompanyName");
        ContractTime = getIntent().getStringExtra("ContractTime");
        ContractNo = getIntent().getStringExtra("ContractNo");
        WarehouseName = getIntent().getStringExtra("WarehouseName");
        CountingUserName = getIntent().getStringExtra("CountingUserName");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        SupplierId = getIntent().getIntExtra("SupplierId", 0);
        SupplierName = getIntent().getStringExtra("SupplierName");
        MerchantName = getIntent().getStringExtra("MerchantName");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);

        titleNameSubText.setText(MerchantName);
        // highlightCurrency returns markup for Html.fromHtml; when it returns nothing, the plain
        // name is shown instead.
        String customerName2 = PartNumberFormatter.highlightCurrency(AssociatecompanyName);
        if (!TextUtils.isEmpty(customerName2)) {
            tvSupplierName.setText(Html.fromHtml(customerName2));
        } else {
            tvSupplierName.setText(AssociatecompanyName);
        }
        tvBussinessId.setText(BusinessNo);
        tvDate.setText(ContractTime);
        tvOrderNumber.setText(ContractNo);
        tvWarehouseName.setText(WarehouseName);
        tvPurchaseName.setText(String.valueOf(CountingUserName));
        tvRuNum.setText(String.valueOf(InStorageAmount));
        tvPrice.setText(MoneyFormatter.formatAmountSpan(TotalFee));
        titleNameText.setText("入库单历史明细");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // With both gestures disabled, the list changes only through initData calls.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        // Click type 3 prints one item, 4 toggles its print selection and 5 opens its images; any
        // other type does nothing.
        purchaseHistoryDetailAdapter = new PurchaseHistoryDetailAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, int type) {
                if (type == 3) {
                    // A position id of 0 counts as having no storage position, so the user must
                    // confirm before the print dialog opens. Both branches end in the same dialog
                    // and confirm logic.
                    if (contentBeans.get(position).getPositionId() != 0) {
                        new WareHousePurchasePrintCodeDialog(PurchaseHistoryDetailActivity.this,
                                new CheckDialogCallBack() {
                                    @Override
                                    public void onScan() {

                                    }

                                    @Override
                                    public void onBtnConfire(int num, int scanNum, long printDefectivePart, String dateNum, String suppllierName) { //打印数量
                                        // The confirmed quantity replaces the item's print amount,
                                        // which both the Bluetooth path and the print-server path
                                        // read. The defective flag is only ever set to true here
                                        // and stays on this item object until initData refills the
                                        // list.
                                        contentBean = null;
                                        contentBeans.get(position).setPrintAmount(num);
                                        if (printDefectivePart == 1) {
                                            contentBeans.get(position).setPrintDefectivePart(true); //打印为残件
                                        }
                                        // btnLabelPrint chooses between the Bluetooth printer and
                                        // the print server and assigns contentBean itself.
                                        btnLabelPrint(contentBeans.get(position));
                                    }
                                },
                                contentBeans.get(position).getPrintAmount(),
                                isPrintCanPrintDefective).show(); // 打印残次品
                    } else {
                        SpannableStringBuilder sp = new SpannableStringBuilder("配件仓位为空，确认打印？");
                        NormalShowDialog.DialogCallBack dialogCallBack = new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int btnPosition, int btnType) {
                                // Same as the branch with a position, reached only after the user
                                // confirms printing without one.
                                new WareHousePurchasePrintCodeDialog(PurchaseHistoryDetailActivity.this,
                                        new CheckDialogCallBack() {
                                            @Override
                                            public void onScan() {

                                            }

                                            @Override
                                            public void onBtnConfire(int num, int scanNum, long printDefectivePart, String dateNum, String suppllierName) {  //打印数量
                                                contentBean = null;
                                                contentBeans.get(position).setPrintAmount(num);
                                                if (printDefectivePart == 1) {
                                                    contentBeans.get(position).setPrintDefectivePart(true); //打印为残件
                                                }
                                                btnLabelPrint(contentBeans.get(position));
                                            }
                                        },
                                        contentBeans.get(position).getPrintAmount(),
                                        isPrintCanPrintDefective).show(); // 打印残次品
                            }
                        };
                        // The cancel callback leaves the item unchanged.
                        NormalShowDialog.DialogCallBack dialogCallBack2 = new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {

                            }
                        };
                        new NormalShowDialog(PurchaseHistoryDetailActivity.this, sp, "提示", "确认", "取消", false, dialogCallBack, dialogCallBack2).show();
                    }
                } else if (type == 4) { //多选
                    // Selecting an item without a position needs confirmation; deselecting never
                    // does.
                    if (!contentBeans.get(position).isSelectPrint()) {
                        if (contentBeans.get(position).getPositionId() != 0) { //正常的
                            contentBeans.get(position).setSelectPrint(true);
                            purchaseHistoryDetailAdapter.notifyDataSetChanged();
                        } else {
                            SpannableStringBuilder sp = new SpannableStringBuilder("配件仓位为空，确认勾选打印？");
                            NormalShowDialog.DialogCallBack dialogCallBack = new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int btnPosition, int btnType) {
                                    contentBeans.get(position).setSelectPrint(true);
                                    purchaseHistoryDetailAdapter.notifyDataSetChanged();
                                }
                            };
                            NormalShowDialog.DialogCallBack dialogCallBack2 = new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {

                                }
                            };
                            new NormalShowDialog(PurchaseHistoryDetailActivity.this, sp, "提示", "确认", "取消", false, dialogCallBack, dialogCallBack2).show();
                        }

                    } else {
                        contentBeans.get(position).setSelectPrint(false);
                        purchaseHistoryDetailAdapter.notifyDataSetChanged();
                    }
                    // This runs once per click, before any confirmation dialog is answered; the
                    // dialog's confirm callback refreshes only the adapter.
                    initCheckNum();
                } else if (type == 5) {  //打开大图
                    // Images are looked up by the item's part id and brand id.
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());
                }
            }
        });
        recyclerview.setAdapter(purchaseHistoryDetailAdapter);
        // Tapping the empty image retries the load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        // First load. It is asynchronous, so its result arrives after onCreate has also run
        // getDefaultConfig.
        initData();

        // Batch print: copies every selected item, in list order, into contentBeansPrint,
        // optionally sorts it, then hands it to btnLabelPrintBatch. Clearing contentBean turns a
        // leftover CONN_PRINTER_SINGLE message into a no-op.
        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //批量打印
                contentBean = null;
                contentBeansPrint.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelectPrint()) {
                        contentBeansPrint.add(contentBeans.get(i));
                    }
                }
                // An empty selection stops here, which is why btnLabelPrintBatch and the
                // CONN_PRINTER branch can take element 0 without checking the size.
                if (contentBeansPrint.size() == 0) {
                    showToast("请先勾选配件打印", false);
                    return;
                }
                String printTip = LoginUtil.getPrintConfig();
                // The position-name sort takes precedence over the print-config sort. With neither
                // active, or with a config value other than "1", "2" or "3", the items keep the
                // adapter's order.
                if (isPrintSort) {
                    Collections.sort(contentBeansPrint, new Comparator<PurchaseHistoryDetailVO.ContentBean>() {
                        @Override
                        public int compare(PurchaseHistoryDetailVO.ContentBean o1, PurchaseHistoryDetailVO.ContentBean o2) {
                            // A null key is replaced by an empty string on the item itself, which
                            // is the same object held in contentBeans, so the change persists in
                            // the list.
                            if (o1.getPositionName() == null) {
                                o1.setPositionName("");
                            }
                            if (o2.getPositionName() == null) {
                                o2.setPositionName("");
                            }
                            // String.compareTo is case-sensitive and compares character by
                            // character: "A10" sorts before "A9", and an empty name sorts first.
                            return o1.getPositionName().compareTo(o2.getPositionName());
                        }
                    });
                } else {
                    if (!TextUtils.isEmpty(printTip)) {
                        if (TextUtils.equals(printTip, "1")) {  //厂家 1
                            // Sorts by part number, with the same rule of replacing null by an
                            // empty string.
                            Collections.sort(contentBeansPrint, new Comparator<PurchaseHistoryDetailVO.ContentBean>() {
                                @Override
                                public int compare(PurchaseHistoryDetailVO.ContentBean o1, PurchaseHistoryDetailVO.ContentBean o2) {
                                    if (o1.getPartNumber() == null) {
                                        o1.setPartNumber("");
                                    }
                                    if (o2.getPartNumber() == null) {
                                        o2.setPartNumber("");
                                    }
                                    return o1.getPartNumber().compareTo(o2.getPartNumber());
                                }
                            });
                        } else if (TextUtils.equals(printTip, "2")) {  //别名 2
                            // Sorts by alias, replacing null by an empty string.
                            Collections.sort(contentBeansPrint, new Comparator<PurchaseHistoryDetailVO.ContentBean>() {
                                @Override
                                public int compare(PurchaseHistoryDetailVO.ContentBean o1, PurchaseHistoryDetailVO.ContentBean o2) {
                                    if (o1.getPartAliase() == null) {
                                        o1.setPartAliase("");
                                    }
                                    if (o2.getPartAliase() == null) {
                                        o2.setPartAliase("");
                                    }
                                    return o1.getPartAliase().compareTo(o2.getPartAliase());
                                }
                            });
                        } else if (TextUtils.equals(printTip, "3")) {  //OE 3
                            // Sorts by OE number, replacing null by an empty string.
                            Collections.sort(contentBeansPrint, new Comparator<PurchaseHistoryDetailVO.ContentBean>() {
                                @Override
                                public int compare(PurchaseHistoryDetailVO.ContentBean o1, PurchaseHistoryDetailVO.ContentBean o2) {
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


                btnLabelPrintBatch();
            }
        });

        // The printer icon opens the Bluetooth device list; onResume swaps the icon to show the
        // stored printer state.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        // The box is driven by clicks only, so the setChecked calls in initCheckNum and initData
        // change its look without changing which items are selected.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box state is applied only to "D069001" items, the same set that initCheckNum
                // counts.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (TextUtils.equals("D069001", contentBeans.get(i).getContractItemType())) {
                        contentBeans.get(i).setSelectPrint(cbSelect.isChecked());
                    }
                }
                purchaseHistoryDetailAdapter.notifyDataSetChanged();
                if (cbSelect.isChecked()) {
                    tvSelectNum.setText(String.valueOf(contentBeans.size()));
                } else {
                    tvSelectNum.setText(String.valueOf(0));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history_detail);
        // Binding must come before initUI, which writes to the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getDefaultConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs every time the screen returns, for example after a printer was chosen in
        // BluetoothDeviceList, so the icon matches the stored state.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Handler message codes. CONN_PRINTER and CONN_PRINTER_SINGLE ask the main thread to fall back
     * to the print server for a batch or a single item. PRINTER_COMMAND_ERROR reports a printer
     * that is not in TSC mode. Code 2 follows a Bluetooth print.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Index into DeviceConnFactoryManager's connection array; nothing in this class changes it
     * from 0.
     */
    private int id = 0;
    private ThreadPool threadPool;//多线程进行连接
    /**
     * Created with the no-argument constructor, so it runs on the thread that builds the activity,
     * the main thread. ThreadPool tasks post here so that toasts and network calls start from that
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // After a Bluetooth print, sends the collected counts. Nothing is sent when list
                // is empty, for example when no item in a batch had a positive print amount.
                case 2:
                    // 打印结果
                    if (list.size() > 0) {
                        updateCountingBlueTooth(list);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                // No connected printer during a batch, so the print-server chain starts at index
                // 0.
                case CONN_PRINTER:
                    //未连接时循环打印
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                // No connected printer for a single print; contentBean was set by btnLabelPrint
                // before the task ran.
                case CONN_PRINTER_SINGLE:
                    if (contentBean != null) {//未连接时单独打印
                        printQRcode(contentBean, false, 0);
                    }
                    break;
            }
        }
    };


    /**
     * Print-count rows filled by the Bluetooth tasks and read by the code-2 handler branch; each
     * print method clears it before starting.
     */
    private List<Map<String, Object>> list = new ArrayList<>();

    //循环带标签url打印
    private void printQRcode(PurchaseHistoryDetailVO.ContentBean contentBean, boolean isInitData, int position) {
        // Sends one remote print-task request for the item to every print server the user
        // selected. In batch mode (isInitData true), each success starts the request for position
        // + 1 of contentBeansPrint, so requests go out one at a time. For 3 items it sends
        // positions 0, 1 and 2, then shows the success toast and reloads. An unsuccessful status
        // or a network error ends the chain, so later items are not sent.
        List<Integer> printServerId = new ArrayList<>();
        Map<String, Object> map = new HashMap<String, Object>();
        // 读取打印机id配置
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        // A null printer list and a list with nothing selected both end in the same toast, without
        // a request.
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printServerId.add(printerListBeans.get(i).getId());
                }
            }
            if (printServerId.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", MerchantId);
            map.put("PrintServerIds", printServerId);
            // PrintType and BusinessType are the same fixed codes for every request from this
            // screen.
            map.put("PrintType", "D108003");
            map.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
            map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            map.put("BrandPartId", contentBean.getBrandPartId());
            map.put("PartId", contentBean.getPartId());
            String partNumber = contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "";
            // A defective item gets the "(残)" prefix, so part number "AB12" is sent as "(残)AB12";
            // a null part number first becomes an empty string.
            map.put("PartNumber", contentBean.isPrintDefectivePart() ? "(残)" + partNumber : partNumber);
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
            map.put("SupplierId", SupplierId);
            map.put("SupplierName", SupplierName);
            map.put("ShopName", PreferenceBindShopUtil.getMchName());
            map.put("IdentificationNum", IdentificationNum);
            // The number of copies travels as PrintCount in this one request rather than as
            // repeated requests.
            map.put("PrintCount", contentBean.getPrintAmount()); //打印数量
            map.put("OENumber", contentBean.getOENumber());
            map.put("BoxQuantity", contentBean.getBoxQuantity());
            map.put("BusinessId", contentBean.getCountingId());
            map.put("BusinessItemId", contentBean.getCountingItemId());
            map.put("PartStandard", contentBean.getPartStandard());
            map.put("Remark", contentBean.getBrandPartRemark());
            map.put("PartAliaseEx", contentBean.getPartAliaseEx());
            map.put("ManufacturerNumber", contentBean.getManufacturerNumber());
            map.put("PartAliaseEn", contentBean.getPartAliaseEn());
            map.put("BusinessNo", BusinessNo);
            map.put("BusinessType", "D039001");
            requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (isInitData) { //多次打印
                            // position indexes contentBeansPrint, so the chain ends after the last
                            // index succeeds.
                            if ((contentBeansPrint.size() - 1) > position) {
                                printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                            } else {
                                showToast("打印任务发送成功", true);
                                initData();
                            }
                        } else {//单次打印
                            showToast("打印任务发送成功", true);
                            initData();
                        }
                    } else if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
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

    /**
     * Builds one TSC label for the item and sends it straight to the printer in slot id. The
     * stored template name selects the drawing helper, and printPartLabel handles any unrecognised
     * name. Each call prints a single copy, so callers that need more copies call it repeatedly,
     * as the batch path does.
     */
    private void sendLabel(PurchaseHistoryDetailVO.ContentBean contentBean) {
        LabelCommand command = new LabelCommand();
        // Tear-off mode, a gap of 2, reversed print direction and status replies are set before
        // addCls clears the canvas; the drawing calls must come after addCls.
        command.addTear(EscCommand.ENABLE.ON);
        command.addGap(2);
        command.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        command.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        command.addReference(0, 0);
        command.addCls();
        // Uses the same defective prefix as printQRcode, so both print paths label the part the
        // same way.
        String partNumber = contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "";
        String partName = contentBean.isPrintDefectivePart() ? "(残)" + partNumber : partNumber;
        // Template names must match exactly. "70" and the default branch pass the English alias,
        // "90" and "6040CDZ" pass the warehouse name instead, and "60" and "6040" pass neither.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(
                    command,
                    partName,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getPartAliaseEn(),
                    ParentMerchantId
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(
                    command,
                    partName,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "",
                    ParentMerchantId
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(
                    command,
                    partName,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    ParentMerchantId
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(
                    command,
                    partName,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    ParentMerchantId
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(
                    command,
                    partName,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "",
                    ParentMerchantId
            );
        } else {
            LabelPrintHelper.printPartLabel(
                    command,
                    partName,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getPartAliaseEn(),
                    ParentMerchantId
            );
        }
        // Prints one set of one copy and then beeps; the cash-drawer pulse is part of the same
        // command bytes.
        command.addPrint(1, 1);
        command.addSound(2, 100);
        command.addCashdrwer(LabelCommand.FOOT.F5, 0xFF, 0XFF);

        Vector<Byte> vector = command.getCommand();
        // When the slot is empty, only a toast is shown and nothing is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(vector);
    }

    /**
     * Posts the collected print counts to the server and reloads the items on success; failures
     * are ignored.
     */
    private void updateCountingBlueTooth(List<Map<String, Object>> list) {
        requestEnqueue(true, warehouseApi.updateCountingItemPrintCountByBluetooth(RequestBodyBuilder.toRequestBody(list)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

        });
    }

    /**
     * 单独打印
     *
     * @param contentBean
     */
    public void btnLabelPrint(final PurchaseHistoryDetailVO.ContentBean contentBean) {
        // Prints one item. With Bluetooth off, it records the printer as disconnected and uses the
        // print server immediately. Otherwise a ThreadPool task checks the connection in slot id
        // and either sends the label over TSC or posts CONN_PRINTER_SINGLE, so the handler falls
        // back to printQRcode. contentBean is assigned first because that handler branch reads the
        // field, not the argument.
        list.clear();
        //去匹配标签打印机
        this.contentBean = contentBean;
        // 获取蓝牙设配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // Resetting the stored state makes onResume show the disconnected icon.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBean, false, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // 判断是否连接打印机
                boolean printerState;
                // A missing slot and an unconnected slot both count as having no printer.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    //该id对应并没有设备链接
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                    return;
                } else {
                    printerState = true;
                }
                if (printerState) {
                    // 判断打印机所使用指令是否是TSC指令
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // 执行发送标签方法
                        sendLabel(contentBean);
                        // One row for the printed item, including ParentMerchantId; the batch rows
                        // leave that key out.
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("ParentMerchantId", ParentMerchantId);
                        map.put("CountingItemId", contentBean.getCountingItemId());
                        map.put("PrintCount", contentBean.getPrintAmount());
                        list.add(map);
                        // Code 2 makes the handler send list from the main thread, so it is queued
                        // only after the row has been added.
                        Message message2 = handler.obtainMessage();
                        message2.what = 2;
                        handler.sendMessage(message2);
                        initData();
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            }
        });
    }

    //批量打印
    public void btnLabelPrintBatch() {
        // Batch version of btnLabelPrint over contentBeansPrint. Bluetooth off, or no connected
        // printer, leads to the print-server chain starting at index 0; a TSC printer gets
        // printAmount labels per item. list is cleared first so rows from an earlier print are not
        // reported again.
        list.clear();
        //去匹配标签打印机
        // 获取蓝牙设配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // Same disconnected-state reset as in btnLabelPrint, then the server chain starts at
            // the first sorted item.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // 判断是否连接打印机
                boolean printerState;
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    //该id对应并没有设备链接
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                } else {
                    printerState = true;
                }
                if (printerState) {
                    // 判断打印机所使用指令是否是TSC指令
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // 执行发送标签方法
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            PurchaseHistoryDetailVO.ContentBean contentBean = contentBeansPrint.get(i);
                            // Items are checked again here: one with print amount 0 gets no label
                            // and no row. An item with amount 3 gets three sendLabel calls and one
                            // row with PrintCount 3.
                            if (contentBean.isSelectPrint() && contentBean.getPrintAmount() > 0) {
                                for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                    sendLabel(contentBean);
                                }
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("CountingItemId", contentBean.getCountingItemId());
                                map.put("PrintCount", contentBean.getPrintAmount());
                                list.add(map);
                            }
                        }
                        // Sent once after all items, even when no rows were added; in that case
                        // the handler skips the update.
                        Message message2 = handler.obtainMessage();
                        message2.what = 2;
                        handler.sendMessage(message2);
                    } else {
                        // A printer that is connected but not in TSC mode gets no labels; the main
                        // thread shows the command-error toast.
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            }
        });
    }

}
