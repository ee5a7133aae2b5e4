/*
 * Shows the items of one prepare order, identified by the PrepareId intent extra, and lets the
 * user prepare them, batch-prepare them and print documents for them. initData loads the full item
 * list from the server into contentBeansTemp, and screen() copies the rows that pass the search
 * text and status filters into contentBeans, the list the adapter draws. A single item can be
 * started by a row tap, a camera or PDA scan, or a bus event; each path goes through
 * getItemPosition, then claimPart, then lowerShelfDialog, and a needRefresh result reloads the
 * list. The saved status filter is restored by getUserConfig before its response triggers the
 * first load. Printing either queues remote print tasks or walks the package list in orderPrints
 * one request at a time, sending labels to a Bluetooth printer or a print station.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.LowerShelfUnDetailListAdapter;
import com.solsaro.palmerp.adapter.NumberTypeAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.LowerShelfBatchPrepareVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.OrderNormalPrintGetPackagesVO;
import com.solsaro.palmerp.vo.OrderNormalPrintTypeVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowLeftDialog;
import com.solsaro.palmerp.widget.WareHouseLowerShelfSelectPartDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.AppConstants;

import retrofit2.Callback;
import callback.ItemClickListener;


import event.BusProvider;

import event.CloseDialogEvent;
import event.DetailEditEvent;
import event.PartListEvent;
import event.DialogShowTipEvent;
import event.ScanPartEvent;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;

import app.permission.DragTouchHelper;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.OrderTypeButtons;
import app.permission.PartScanApi;
import app.permission.PrinterSelector;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

public class LowerShelfUnDetailActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_shelf_name)
    TextView tvShelfName;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_sale_remark)
    TextView tvSaleRemark;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.tv_dianhuo)
    TextView tvDianhuo;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    /**
     * True only between onResume and onPause; ScannerResultReceiver drops broadcast scans while it
     * is false, so scans that arrive while another screen is on top are not processed here.
     */
    private boolean onResume;
    private BroadcastReceiver scanReceiver;
    private LowerShelfUnDetailListAdapter lowerShelfUnDetailListAdapter;
    /**
     * The rows currently shown, rebuilt by screen() from contentBeansTemp. It is cleared and
     * refilled in place rather than reassigned, so it stays the same list object that was handed
     * to the adapter; batch selection, the header checkbox and part-scan matching all look only at
     * these visible rows.
     */
    List<OffShelfDaibeihuoListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Every row from the last successful initData response, never narrowed by the filters.
     * screen() filters from it, and the print guards check it so that rows hidden by the search
     * still block printing.
     */
    List<OffShelfDaibeihuoListVO.ContentBean> contentBeansTemp = new ArrayList<>();
    private int PERMISSIONS_REQUEST_CODE = 1;

    private ErpApi warehouseApi;
    private long prepareId;
    private int warehouseId;
    private int mchId;
    private int ParentMerchantId;
    private String scanTip;
    /**
     * Counter of rows whose PreparedAmount is below AssignedAmount; initData resets it to 0 before
     * counting over the full list.
     */
    private int spotgoodsAccount = -1;
    /**
     * Lets the BrandPartId auto-open in initData happen only on the first successful load; it is
     * set to false after that response whether or not a row matched.
     */
    private boolean isFrist = true;
    /**
     * Intent extra; when nonzero, the first load opens the prepare flow for the first visible row
     * with this BrandPartId that is not fully prepared.
     */
    private long BrandPartId;
    private String BusinessNo;
    private int DeliveryShelfId;
    private String DistributionType;
    private long PackagePointId;
    private String isReturn;

    private boolean isPackagePoint;
    /**
     * When true, claimPart skips the server claim call and opens the prepare dialog directly; the
     * flag is also passed on to that dialog.
     */
    private boolean IsClaimByPrepare;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request 100 is the prepare dialog started by
        // lowerShelfDialog, and 400 is CaptureActivity started from the scan button.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:

                    if (null != data) {
                        boolean needRefresh = data.getBooleanExtra("needRefresh", false);
                        if (needRefresh) {
                            // The dialog reports through needRefresh whether stock was moved; only
                            // then is the whole list fetched again, which also reruns the filters
                            // and totals.
                            initData();
                        }
                    }

                    break;
                case 400://二维码扫描
                    if (null != data) {
                        // Only result_type 1 carries a decoded string in result_string; other
                        // result types are ignored.
                        switch (data.getIntExtra("result_type", 0)) {
                            case 1: {
                                String code = data.getStringExtra("result_string");
                                getScanDataUnknown(code);

                                break;
                            }
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Entry point for every raw scan string (camera, PDA broadcast, bus event). The server first
     * tries to resolve the code; on status "1" the resolved content goes to scanData, otherwise
     * the raw code itself is passed to scanData so local parsing can still recognise position or
     * part codes. An empty code does nothing, and a network failure drops the scan silently.
     */
    private void getScanDataUnknown(String code) {

        if (!TextUtils.isEmpty(code)) {
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId", ParentMerchantId);
            map.put("CodeInfo", code);
            map.put("QueryType", 0);
            requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        scanData(response.body().getContent());
                    } else {
                        // Only this exact server message stops the fallback: the message is shown
                        // in the scan tip with the fail sound and scanData is not called. Any
                        // other error message falls through to parsing the raw code.
                        if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                            tvScanTip.setText(response.body().getMessage());
                            LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
                        } else {
                            scanData(code);
                        }
                    }

                }

                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                }
            });
        }

    }

    /**
     * Created lazily in printerOrderTag; the Bluetooth connection check runs on this pool, off the
     * main thread.
     */
    private ThreadPool threadPool;
    private BluetoothAdapter mBluetoothAdapter;
    private static final int PRINTER_COMMAND_ERROR = 0x08;
    private static final int CONN_PRINTER = 0x12;
    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(); both the connection
     * check and sendLabel use slot 0.
     */
    private int id = 0;
    /**
     * Created on the thread that builds the activity, so messages posted from the pool thread in
     * printerOrderTag are handled on the main thread, where toasts and network calls with a
     * loading dialog can be started.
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
                    // No connected Bluetooth printer was found, so package labels are sent to the
                    // print station instead, starting with the first entry of orderPrints.
                    printerOrderByPrintStation(0);
                    break;
            }
        }
    };

    /**
     * Sets up the hardware scanner and registers ScannerResultReceiver for the scan actions
     * ScanResultReader lists. Called once from onCreate; onDestroy unregisters the same receiver
     * instance.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(LowerShelfUnDetailActivity.this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();

        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * User configuration of ConfigType 51, parsed from JSON by getUserConfig. It may be null when
     * no config exists; the popup dismiss listener writes the OffShelf_Filter key back into it
     * before saving.
     */
    Map<String, Object> map;
    /**
     * The three status filter options shown in the popup, in the order type "1", "2", "3".
     * getUserConfig marks them by index 0, 1 and 2, so that order must stay in step with the type
     * codes.
     */
    private List<ListVO> list = new ArrayList<>();
    /**
     * Type codes of the selected status filters; empty means no status filtering in screen().
     */
    List<String> listSearchType = new ArrayList<>();
    /**
     * Gates ScanPartEvent handling in onLowersheflOnscanPart; onResume sets it to true.
     */
    private boolean isShowPosition=true;

    private void initUI() {
        // Type "1" selects rows with nothing prepared, "2" rows partly prepared and "3" rows fully
        // prepared, matching the three branches in screen().
        ListVO listVO = new ListVO("未下架", "1");
        ListVO listVO1 = new ListVO("部分下架", "2");
        ListVO listVO2 = new ListVO("已下架", "3");
        list.add(listVO);
        list.add(listVO1);
        list.add(listVO2);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Header data comes entirely from intent extras; missing numeric extras fall back to 0,
        // which later requests send as is.
        String AssCompanyName = getIntent().getStringExtra("AssCompanyName");
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);

        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        String CreateTime = getIntent().getStringExtra("CreateTime");
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        DistributionType = getIntent().getStringExtra("DistributionType");
        String PackagePointName = getIntent().getStringExtra("PackagePointName");
        scanTip = getIntent().getStringExtra("scanTip");
        PackagePointId = getIntent().getLongExtra("PackagePointId", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");
        String remark = getIntent().getStringExtra("Remark");
        String merchantName = getIntent().getStringExtra("MerchantName");
        isPackagePoint = getIntent().getBooleanExtra("isPackagePoint", false);
        IsClaimByPrepare = getIntent().getBooleanExtra("IsClaimByPrepare", false);

        // DistributionType codes map to a fixed label and colour; any other value, including null,
        // leaves the label empty.
        if (TextUtils.equals("D009001", DistributionType)) {
            tvSendType.setTextColor(getResources().getColor(R.color.color_87d068));
            tvSendType.setText("自提");
        } else if (TextUtils.equals("D009002", DistributionType)) {
            tvSendType.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvSendType.setText("物流");
        } else if (TextUtils.equals("D009003", DistributionType)) {
            tvSendType.setTextColor(getResources().getColor(R.color.color_ffaa00));
            tvSendType.setText("送货");
        } else {
            tvSendType.setText("");
        }
        tvSaleRemark.setText(remark);
        tvMerchantName.setText(merchantName);
        if (!TextUtils.isEmpty(remark)) {
            tvSaleRemark.setVisibility(View.VISIBLE);
        } else {
            tvSaleRemark.setVisibility(View.GONE);
        }
        tvScanTip.setText(scanTip);
        tvCustomerName.setText("【" + AssCompanyName + "】");
        // A shelf id of 0 is treated as no shelf and shown as "-".
        if (DeliveryShelfId != 0) {
            tvShelfName.setText(String.valueOf(DeliveryShelfId));
        } else {
            tvShelfName.setText("-");
        }

        // CreateTime is parsed with LabelPrintHelper.dateTimeFormat and redisplayed in the short
        // format; an unparsable value leaves the date empty instead of failing the screen.
        if (CreateTime != null) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(CreateTime);
                tvOrderDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                tvOrderDate.setText("");
            }

        } else {
            tvOrderDate.setText("");
        }

        tvOrderSn.setText(BusinessNo);
        tvPackagePointName.setText(PackagePointName);

        titleNameText.setText("待备明细");
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageResource(R.drawable.fahuodengji_icon_shaixuan);
        // The printer icon opens BluetoothDeviceList, where the Bluetooth printer used by
        // sendLabel is connected.
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.icon_dayinji);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        // These ids must be read here, before getPrintButtonShow at the end of this method and
        // before any initData call, since both put them into their request maps.
        prepareId = getIntent().getLongExtra("PrepareId", 0);
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);

        BrandPartId = getIntent().getLongExtra("BrandPartId", 0);
        // warehouseApi is used by initData, scanData, getScanDataUnknown and
        // printerOrderByPrintStation, so it has to exist before the first refresh fires.
        warehouseApi = initApi(ErpApi.class);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        lowerShelfUnDetailListAdapter = new LowerShelfUnDetailListAdapter(contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 1) {
                    isAllCheck();
                } else if (type == 0) {
//推荐仓位
                    if (FastClickUtil.isNotFastClick()) {
                        // A fully prepared row has nothing left to move, so the button does
                        // nothing; FastClickUtil keeps a double tap from opening the dialog twice.
                        if (contentBeans.get(position).getPreparedAmount() < contentBeans.get(position).getAssignedAmount()) {
                            getItemPosition(contentBeans.get(position), false, false, true);
                        }
                    }

                } else if (type == 2) {
                    Intent intent = new Intent(LowerShelfUnDetailActivity.this, LowerShelfOperateHistoryActivity.class);
                    intent.putExtra("PartNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("PartAliase", contentBeans.get(position).getPartAliase());
                    intent.putExtra("BrandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("PartQualityName", contentBeans.get(position).getPartQualityName());
                    intent.putExtra("Spec", contentBeans.get(position).getSpec());
                    intent.putExtra("ManufacturerNumber", contentBeans.get(position).getManufacturerNumber());
                    intent.putExtra("ContractPrice", contentBeans.get(position).getContractPrice());
                    intent.putExtra("PreparedAmount", contentBeans.get(position).getPreparedAmount());
                    intent.putExtra("AssignedAmount", contentBeans.get(position).getAssignedAmount());
                    intent.putExtra("PrepareItemId", contentBeans.get(position).getPrepareItemId());
                    intent.putExtra("IsDefective", contentBeans.get(position).isIsDefective());
                    intent.putExtra("HasImage", contentBeans.get(position).isHasImage());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("PartSaleRemark", contentBeans.get(position).getSaleItemRemark());
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("PrepareId", prepareId);
                    startActivity(intent);
                } else if (type == 3) {
                    //图片
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());
                }
            }
        }, this);
        recyclerview.setAdapter(lowerShelfUnDetailListAdapter);
        // Both callbacks reload the whole list; load-more is disabled above, so only
        // pull-to-refresh normally reaches here.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
                initData();

            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        // Selection is driven by onClick instead of a checked-change listener, so the setChecked
        // calls in isAllCheck and xiajiashuju update the box without running editAllData.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke refilters from contentBeansTemp and recounts the totals over the
                // rows now visible.
                screen();
                aculAmount();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });

        selectCheckBox.setVisibility(View.VISIBLE);

        tvTotalShow.setVisibility(View.VISIBLE);
        tvTotalShowScan.setVisibility(View.VISIBLE);

        // The batch create button needs this function permission; initData may later hide it again
        // depending on claims.
        if (PermissionChecker.hasFunction10010103(this)) {
            dctvCreate.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.GONE);
        }


        // The floating print button and the print panel alternate: tapping the button opens the
        // panel, and tapping the panel closes it and shows the button again.
        ivAddBottom.setOnClickListener(v -> {

            rlPrintLayout.setVisibility(View.VISIBLE);
            ivAddBottom.setVisibility(View.GONE);
        });
        rlPrintLayout.setOnClickListener(v -> {
            rlPrintLayout.setVisibility(View.GONE);
            ivAddBottom.setVisibility(View.VISIBLE);
        });
        DragTouchHelper.makeDraggable(ivAddBottom);
        // Both views start INVISIBLE rather than GONE so they still get laid out. The posted
        // runnable runs after layout, moves ivAddBottom onto ivPrintCenter by taking its screen
        // position and subtracting the status bar height, then hides the panel. ivAddBottom stays
        // invisible until getPrintButtonShow decides.
        rlPrintLayout.setVisibility(View.INVISIBLE);
        ivAddBottom.setVisibility(View.INVISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivPrintCenter.getLocationOnScreen(location);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                params.leftMargin = location[0];
                params.topMargin = location[1] - ScreenUtil.getStatusBarHeight(LowerShelfUnDetailActivity.this);
                ivAddBottom.setLayoutParams(params);
                rlPrintLayout.setVisibility(View.GONE);

            }
        });

        getPrintButtonShow();


        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPopuWindow();

            }
        });


    }

    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_print_center)
    ImageView ivPrintCenter;
    @BindView(R.id.iv_print_1)
    ImageView ivPrint1;
    @BindView(R.id.iv_print_2)
    ImageView ivPrint2;
    @BindView(R.id.iv_print_3)
    ImageView ivPrint3;
    @BindView(R.id.iv_print_4)
    ImageView ivPrint4;
    @BindView(R.id.iv_print_5)
    ImageView ivPrint5;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;

    /**
     * Asks the server which print business types are configured for this merchant, warehouse,
     * package point and distribution type. An empty list hides the floating print button;
     * otherwise five buttons and five listeners are handed to OrderTypeButtons together with the
     * server list, and the button is shown. A failed request leaves the button invisible.
     */
    private void getPrintButtonShow() {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);

        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", mchId);
        map.put("WarehouseId", warehouseId);
        map.put("PackagePointId", PackagePointId);
        map.put("DistributionType", DistributionType);
        map.put("BusinessType", "D076006");
        requestEnqueue(true, erpApi.getPrintBusinessTypeByWarehouseFlowConfig(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderNormalPrintTypeVO>() {
            @Override
            public void onResponse(Call<OrderNormalPrintTypeVO> call, Response<OrderNormalPrintTypeVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {

                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        LowerShelfUnDetailActivity.this.ivAddBottom.setVisibility(View.GONE);
                        return;
                    }

                    // Buttons and listeners are paired by index, so the two lists must be built in
                    // the same order.
                    List<ImageView> printButtons = new ArrayList<>();
                    printButtons.add(ivPrint1);
                    printButtons.add(ivPrint2);
                    printButtons.add(ivPrint3);
                    printButtons.add(ivPrint4);
                    printButtons.add(ivPrint5);

                    // The package sheet is the only print type sent without checking the prepare
                    // progress of the rows.
                    View.OnClickListener printPackageSheetListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            printCurrencyMethod("D076001");
                        }
                    };
                    View.OnClickListener printDeliveryNoteListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Every print type except the package sheet is refused while any row
                            // of the order, shown or hidden by the search and status filter, is
                            // not fully prepared, meaning PreparedAmount < AssignedAmount.
                            boolean thanPrice = true;
                            for (int i = 0; i < contentBeansTemp.size(); i++) {
                                if (contentBeansTemp.get(i).getPreparedAmount() < contentBeansTemp.get(i).getAssignedAmount()) {
                                    thanPrice = false;
                                }
                            }
                            if (!thanPrice) {
                                showToast("待备货、部分备货、调度变更不可打印", false);
                                return;
                            }
                            printCurrencyMethod("D076007");

                        }
                    };
                    // Same guard as the delivery note: any row with PreparedAmount below
                    // AssignedAmount in the full list blocks printing. For example, rows at 5 of 5
                    // and 1 of 3 give a toast and no task.
                    View.OnClickListener printBoxListListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            boolean thanPrice = true;
                            for (int i = 0; i < contentBeansTemp.size(); i++) {
                                if (contentBeansTemp.get(i).getPreparedAmount() < contentBeansTemp.get(i).getAssignedAmount()) {
                                    thanPrice = false;
                                }
                            }
                            if (!thanPrice) {
                                showToast("待备货、部分备货、调度变更不可打印", false);
                                return;
                            }
                            printCurrencyMethod("D076008");
                        }
                    };

                    // After the same guard, package labels go through printCurrencyGetPackageIds,
                    // which prints per package by Bluetooth or print station instead of queuing a
                    // single remote task.
                    View.OnClickListener printPackageIdsListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            boolean thanPrice = true;
                            for (int i = 0; i < contentBeansTemp.size(); i++) {
                                if (contentBeansTemp.get(i).getPreparedAmount() < contentBeansTemp.get(i).getAssignedAmount()) {
                                    thanPrice = false;
                                }
                            }
                            if (!thanPrice) {
                                showToast("待备货、部分备货、调度变更不可打印", false);
                                return;
                            }
                            printCurrencyGetPackageIds();
                        }
                    };

                    View.OnClickListener printPackingListListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            boolean thanPrice = true;
                            for (int i = 0; i < contentBeansTemp.size(); i++) {
                                if (contentBeansTemp.get(i).getPreparedAmount() < contentBeansTemp.get(i).getAssignedAmount()) {
                                    thanPrice = false;
                                }
                            }
                            if (!thanPrice) {
                                showToast("待备货、部分备货、调度变更不可打印", false);
                                return;
                            }
                            printCurrencyMethod("D076020");
                        }
                    };
                    List<View.OnClickListener> printListeners = new ArrayList<>();
                    printListeners.add(printPackageSheetListener);
                    printListeners.add(printDeliveryNoteListener);
                    printListeners.add(printBoxListListener);
                    printListeners.add(printPackageIdsListener);
                    printListeners.add(printPackingListListener);

                    OrderTypeButtons.applyOrderTypeButtons(printButtons,
                            ivAddBottom,
                            response.body().getContent(),
                            printListeners);

                    LowerShelfUnDetailActivity.this.ivAddBottom.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(Call<OrderNormalPrintTypeVO> call, Throwable t) {

            }
        });
    }

    /**
     * Sets the header checkbox from the visible rows. It ends up checked only when at least one
     * visible row is not fully prepared and every such row is checked. For example, a checked row
     * at 2 of 5 plus a row at 3 of 3 gives checked; if all visible rows are fully prepared,
     * isSelect stays true and the box is cleared.
     */
    private void isAllCheck() {
        boolean isSelect = true;
        boolean flg = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                if (!contentBeans.get(i).isChecked()) {
                    flg = false;
                }
                isSelect = false;
            }
        }
        if (contentBeans.size() == 0 || (contentBeans.size() == 1 && (contentBeans.get(0).getPreparedAmount() >= contentBeans.get(0).getAssignedAmount()))) {
            flg = false;
        }
        if (isSelect) {
            flg = false;
        }
        selectCheckBox.setChecked(flg);

    }

    /**
     * 改变所有数据选中状态
     *
     * @param isCheck
     */
    private void editAllData(boolean isCheck) {
        // Checking selects only visible rows that still have quantity to prepare, so full rows
        // never join a batch; unchecking clears every visible row. Rows hidden by the filters keep
        // their state either way.
        for (int i = 0; i < contentBeans.size(); i++) {
            if (isCheck) {
                if (contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {

                    contentBeans.get(i).setChecked(isCheck);
                }
            } else {
                contentBeans.get(i).setChecked(isCheck);
            }

        }
        lowerShelfUnDetailListAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the part's images (ImageType 1) and opens the viewer at the first URL. A non-null
     * but empty content list still opens the viewer with an empty list. The shop-name extra is
     * added only when merchant config D080201 is "1", using the value of D080202.
     */
    private void getImageList(long partId, long brandid) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandid);
        map.put("ImageType", 1);
        map.put("ParentMerchantId", ParentMerchantId);

        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<String> imgList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            imgList.add(response.body().getContent().get(i).getImageUrl());
                        }
                        Intent intent = new Intent(LowerShelfUnDetailActivity.this, ShowBigImageByUrlActivity.class);
                        intent.putExtra("imgList", (Serializable) imgList);
                        intent.putExtra("position", 0);
                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                            intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                        }
                        startActivity(intent);

                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Recomputes the footer over the visible rows: the first figure is the sum of AssignedAmount
     * minus PreparedAmount, and the second is the row count. For example, rows at 2 of 5 and 3 of
     * 3 give 3 and 2.
     */
    private void aculAmount() {
        int countTotal = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.getPreparedAmount() < contentBean.getAssignedAmount()) {
                spotgoodsAccount++;
            }
            countTotal += contentBean.getAssignedAmount() - contentBean.getPreparedAmount();

        }
        tvTotalShow.setText(String.valueOf(countTotal));
        tvTotalShowScan.setText(String.valueOf(contentBeans.size()));


    }

    /**
     * First step of preparing one row. It silently does nothing without the prepare function
     * permission; otherwise it asks for the stock positions that hold this part in the row's
     * warehouse, with QueryType 1 and the row's position. An empty or missing list means no stock
     * can be taken; a non-empty list goes to claimPart together with isScan.
     */
    private void getItemPosition(OffShelfDaibeihuoListVO.ContentBean contentBean, boolean isScan, boolean isInputEpc, boolean isInput) {
        if (!PermissionChecker.hasFunction10010103(this)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("PartId", contentBean.getPartId());
        map.put("IsDefective", contentBean.isIsDefective());
        map.put("MerchantId", mchId);
        map.put("PosotionId", contentBean.getPositionId());
        map.put("QueryType", 1);

        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartListForPrepareItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BrandPartListForPrepareItemBean>() {
            @Override
            public void onResponse(Call<BrandPartListForPrepareItemBean> call, Response<BrandPartListForPrepareItemBean> response) {
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getStatus()) && TextUtils.equals("1", response.body().getStatus())) {

                    if (response.body().getContent() != null) {
                        if (response.body().getContent().size() < 1) {
                            showToast("该配件没有可备货数量", false);
                            if (isScan) {
                                // Sounds play only while LoginUtil.getSendVoiceOff() returns true,
                                // the same flag the speaker icon toggles in onResume; failures
                                // from manual taps (isScan false) only toast.
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
                                }

                            }

                        } else {
                            claimPart(response.body().getContent(), contentBean, isScan);
                        }

                    } else {
                        showToast("该配件没有可备货数量", false);
                        if (isScan) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
                            }

                        }

                    }

                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    if (isScan) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<BrandPartListForPrepareItemBean> call, Throwable t) {

            }
        });
    }

    /**
     * When IsClaimByPrepare is false, the single PrepareItemId is first claimed through the batch
     * claim endpoint as a one-id string, and the dialog opens only after status "1". On failure,
     * scan flows show the server message in the scan tip with the fail sound, and manual flows
     * show it as a toast.
     */
    private void claimPart(List<BrandPartListForPrepareItemBean.ContentBean> contentPart, OffShelfDaibeihuoListVO.ContentBean contentBean, boolean isInput) {
        if (IsClaimByPrepare) {
            lowerShelfDialog(contentPart, contentBean, isInput);
        } else {
            ErpApi erpApi = initApiMobileV2(ErpApi.class);

            Map<String, Object> map6 = new HashMap<>();
            map6.put("ParentMerchantId", ParentMerchantId);
            map6.put("PrepareItemIds", String.valueOf(contentBean.getPrepareItemId()));
            requestEnqueue(true, erpApi.batchClaimOffShelfItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map6))), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        lowerShelfDialog(contentPart, contentBean, isInput);
                    } else {
                        if (response.body() != null) {
                            if (isInput) {
                                tvScanTip.setText(response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                        if (isInput) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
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

    private void lowerShelfDialog(List<BrandPartListForPrepareItemBean.ContentBean> content, OffShelfDaibeihuoListVO.ContentBean contentBean, boolean isInput) {
        //数量开始匹配
        int deliveryAmount = contentBean.getAssignedAmount() - contentBean.getPreparedAmount();
        // Spreads the still-missing quantity over the returned positions in list order, taking
        // DefectiveAmount from defective stock and Amount otherwise. For example, assigned 10 and
        // prepared 3 need 7; positions holding 4, 5 and 2 get inAmount 4, 3 and nothing, because
        // the need reaches 0 after the second.
        int realNumber = deliveryAmount;

        for (int j = 0; j < content.size(); j++) {
            BrandPartListForPrepareItemBean.ContentBean bean = content.get(j);
            // Once the need is covered, the remaining beans keep whatever inAmount they came with.
            if (!(realNumber == 0)) {
                if (bean.isIsDefective()) {
                    // The comparison is strict, so a position holding exactly the remaining need
                    // takes all of it and ends the loop's work with realNumber at 0.
                    if (realNumber > bean.getDefectiveAmount()) {
                        bean.setInAmount(bean.getDefectiveAmount());
                        realNumber -= bean.getDefectiveAmount();
                    } else {
                        bean.setInAmount(realNumber);
                        realNumber = 0;
                    }

                } else {
                    if (realNumber > bean.getAmount()) {
                        bean.setInAmount(bean.getAmount());
                        realNumber -= bean.getAmount();
                    } else {
                        bean.setInAmount(realNumber);
                        realNumber = 0;
                    }

                }
            }
        }
        // The prefilled beans travel in a Bundle, and the result comes back under request 100, so
        // a successful prepare reloads this list through onActivityResult.
        Intent intent = new Intent(LowerShelfUnDetailActivity.this, LowerShelfUnDetailNewDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) content);
        intent.putExtra("bundle", bundle);
        intent.putExtra("deliveryItemId", 0);
        intent.putExtra("assignedAmount", contentBean.getAssignedAmount());
        intent.putExtra("preparedAmount", contentBean.getPreparedAmount());
        intent.putExtra("type", 1);
        intent.putExtra("isfromorder", true);
        intent.putExtra("warehouseName", contentBean.getWarehouseName());
        intent.putExtra("BusinessPrepareId", contentBean.getPrepareId());
        intent.putExtra("BusinessPrepareItemId", contentBean.getPrepareItemId());
        intent.putExtra("PrepareWarehouseId", contentBean.getWarehouseId());
        intent.putExtra("PreparePositionId", contentBean.getPositionId());

        intent.putExtra("PartNumber", contentBean.getPartNumber());
        intent.putExtra("PartAliase", contentBean.getPartAliase());
        intent.putExtra("BrandName", contentBean.getBrandName());
        intent.putExtra("PartId", contentBean.getPartId());
        intent.putExtra("BrandId", contentBean.getBrandId());
        intent.putExtra("PartQualityName", contentBean.getPartQualityName());
        intent.putExtra("Spec", contentBean.getSpec());
        intent.putExtra("IsDefective", contentBean.isIsDefective());
        intent.putExtra("ManufacturerNumber", contentBean.getManufacturerNumber());
        intent.putExtra("DeliveryShelfId", DeliveryShelfId);
        intent.putExtra("isScan", isInput);
        intent.putExtra("ParentMerchantId", ParentMerchantId);
        intent.putExtra("IsClaimByPrepare", IsClaimByPrepare);
        startActivityForResult(intent, 100);
    }

    /**
     * Rebuilds contentBeans from contentBeansTemp in two passes. The first keeps rows whose part
     * number or alias contains the search text, ignoring case, so "ab" matches "XAB1". The second
     * keeps rows whose prepare state is in a selected status filter. It then refreshes the adapter
     * and the footer totals.
     */
    private void screen() {
        String word = editSearchContent.getText().toString();
        contentBeans.clear();
        List<OffShelfDaibeihuoListVO.ContentBean> matchedRows = new ArrayList<>();
        if (!TextUtils.isEmpty(word)) {
            for (int i = 0; i < contentBeansTemp.size(); i++) {
                OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeansTemp.get(i);
                // A null part number or alias is treated as an empty string, so such rows still
                // match on the other field.
                String partNumber = contentBean.getPartNumber() != null ? contentBeansTemp.get(i).getPartNumber() : "";
                String partAliase = contentBean.getPartAliase() != null ? contentBeansTemp.get(i).getPartAliase() : "";

                if (partNumber.toLowerCase().contains(word.toLowerCase()) || partAliase.toLowerCase().contains(word.toLowerCase())) {
                    matchedRows.add(contentBean);
                }
            }
        } else {
            matchedRows.addAll(contentBeansTemp);
        }
        // The three status tests are mutually exclusive (nothing prepared, partly prepared,
        // prepared equal to assigned), so no row is added twice. With several filters selected,
        // the result is grouped by status in the order 1, 2, 3 rather than in server order.
        if (listSearchType.size() > 0) {
            if (listSearchType.contains("1")) {

                for (int i = 0; i < matchedRows.size(); i++) {
                    OffShelfDaibeihuoListVO.ContentBean contentBean = matchedRows.get(i);
                    if (contentBean.getPreparedAmount() == 0) {
                        contentBeans.add(contentBean);
                    }
                }
            }

            if (listSearchType.contains("2")) {

                for (int i = 0; i < matchedRows.size(); i++) {
                    OffShelfDaibeihuoListVO.ContentBean contentBean = matchedRows.get(i);
                    if (contentBean.getPreparedAmount() > 0 && contentBean.getPreparedAmount() < contentBean.getAssignedAmount()) {
                        contentBeans.add(contentBean);
                    }
                }
            }

            if (listSearchType.contains("3")) {

                for (int i = 0; i < matchedRows.size(); i++) {
                    OffShelfDaibeihuoListVO.ContentBean contentBean = matchedRows.get(i);
                    if (contentBean.getPreparedAmount() > 0 && contentBean.getPreparedAmount() == contentBean.getAssignedAmount()) {
                        contentBeans.add(contentBean);
                    }
                }
            }

        } else {
            contentBeans.addAll(matchedRows);
        }

        lowerShelfUnDetailListAdapter.notifyDataSetChanged();

        aculAmount();
    }

    private void scanData(String code) {
        // Scans are ignored while the loading dialog is showing, so a fast second scan cannot
        // start a parallel prepare flow.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(code)) {
                // Position codes start with SCD1 and hold "&"-separated fields. Each field keeps
                // what follows its two-letter key and one separator character, so
                // "SCD1&wi=12&pi=34" yields WI "12" and PI "34".
                if (code.startsWith("SCD1")) {//仓位
                    KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = new KufangSiloPositionScanResultVO();
                    kufangSiloPositionScanResultVO.setQT("WP");
                    String[] strings = code.split("&");
                    for (int i = 0; i < strings.length; i++) {
                        String s = strings[i];
                        if (s.startsWith("wi")) {
                            kufangSiloPositionScanResultVO.setWI(s.substring(3));
                        }
                        if (s.startsWith("wn")) {
                            kufangSiloPositionScanResultVO.setWN(s.substring(3));
                        }
                        if (s.startsWith("pi")) {
                            kufangSiloPositionScanResultVO.setPI(s.substring(3));
                        }
                        if (s.startsWith("pn")) {
                            kufangSiloPositionScanResultVO.setPN(s.substring(3));
                        }
                    }
                    // Both the warehouse and the position id are required; without them the scan
                    // only plays the fail sound.
                    if (!TextUtils.isEmpty(kufangSiloPositionScanResultVO.getWI()) && !TextUtils.isEmpty(kufangSiloPositionScanResultVO.getPI())) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("ParentMerchantId", ParentMerchantId);
                        map.put("PrepareId", prepareId);
                        map.put("WarehouseId", kufangSiloPositionScanResultVO.getWI());
                        map.put("PositionId", kufangSiloPositionScanResultVO.getPI());
                        map.put("MerchantId", mchId);

                        // Looks up the items of this prepare order stored at the scanned position.
                        // Several matches open a picker, one match goes straight to the prepare
                        // flow, and none, or an error status, tells the user that nothing at this
                        // position needs preparing.
                        requestEnqueue(true, warehouseApi.getOffShelfBusinessItemListByPositionCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<OffShelfDaibeihuoListVO>() {
                            @Override
                            public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                        if (response.body().getContent().size() > 1) {
                                            LabelPrintHelper.playSelectPleaseTwo(LowerShelfUnDetailActivity.this);
                                            tvScanTip.setText("请选择要备货的配件");

                                            new WareHouseLowerShelfSelectPartDialog(LowerShelfUnDetailActivity.this, response.body().getContent(), new WareHouseLowerShelfSelectPartDialog.KufangCheckCallMoreBack() {
                                                @Override
                                                public void onitemclick(OffShelfDaibeihuoListVO.ContentBean bean) {
                                                    if (bean.getPreparedAmount() >= bean.getAssignedAmount()) {
                                                        tvScanTip.setText("备货明细在该仓位无需备货");
                                                        LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
                                                    } else {
                                                        // Picks from the dialog pass isScan false, so any
                                                        // later failure is reported as a toast instead of in
                                                        // the scan tip.
                                                        getItemPosition(bean, false, true, true);
                                                    }
                                                }
                                            }).show();
                                        } else {
                                            if(response.body().getContent().get(0).getPreparedAmount()>=response.body().getContent().get(0).getAssignedAmount()){
                                                tvScanTip.setText("备货明细在该仓位无需备货");
                                                LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
                                            }else {
                                                LabelPrintHelper.playWarehousePartSuccess(LowerShelfUnDetailActivity.this);
                                                getItemPosition(response.body().getContent().get(0), true, true, true);
                                            }

                                        }

                                    } else {
                                        tvScanTip.setText("该仓位无需备货");
                                        LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
                                    }
                                } else {
                                    tvScanTip.setText("该仓位无需备货");
                                    LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
                                }
                            }

                            @Override
                            public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable t) {
                                LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);

                            }
                        });


                    } else {
                        LabelPrintHelper.playScanFail(this);
                    }


                } else {
                    // Any other code is treated as a part code and resolved by PartScanApi against
                    // this warehouse and parent merchant, restricted to this BusinessNo.
                    List<Long> warehouseids = new ArrayList<>();
                    warehouseids.add(Long.valueOf(warehouseId));
                    List<Long> parentMerchantIds = new ArrayList<>();
                    parentMerchantIds.add(Long.valueOf(ParentMerchantId));

                    PartScanApi.listOffShelf(code, new ArrayList<>(), "", "D091005", 0, BusinessNo, dialog, new PartScanApi.OffShelfCallback() {
                        @Override
                        public void fail() {
                            showToast("请扫描正确的二维码", false);
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
                            }

                        }

                        @Override
                        public void success(Response<OffShelfDaibeihuoListVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                if (response.body().getContent().size() > 0) {
                                    List<OffShelfDaibeihuoListVO.ContentBean> contentBeansnew = response.body().getContent();
                                    // Visible rows are searched in order, and the first one with a
                                    // returned BrandPartId that is not fully prepared is used.
                                    // Rows hidden by the filters cannot be matched, and if none
                                    // matches the tip names the first returned part.
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        for (int j = 0; j < contentBeansnew.size(); j++) {
                                            OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeansnew.get(j);
                                            if (contentBeans.get(i).getBrandPartId() == contentBean.getBrandPartId()
                                                    && contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                                getItemPosition(contentBeans.get(i), true, false, true);
                                                return;
                                            }
                                        }
                                    }
                                    OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeansnew.get(0);
                                    tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码失败，该配件在待备货列表不存在");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
                                    }
                                } else {
                                    tvScanTip.setText("请扫描正确的二维码");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
                                    }

                                }
                            } else {
                                if (response.body() != null) {
                                    tvScanTip.setText(response.body().getMessage());
                                }
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
                                }

                            }
                        }
                    }, mchId, 0, warehouseids, parentMerchantIds);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(LowerShelfUnDetailActivity.this);
            }

        }
    }

    /**
     * Reads merchant config D080019 into the global AppConstants.stateCodeD: 1 when the value is
     * "1", and 0 when the value differs or the content is missing. A failed status leaves the
     * global unchanged.
     */
    public void initConfig() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", mchId);
        map.put("ConfigCode", "D080019");
        requestEnqueue(true, userAuthApi.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(map)), new Callback<UserConfigByCodeVO>() {
            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getConfigValue().equals("1")) {
                            AppConstants.stateCodeD = 1;
                        } else {
                            AppConstants.stateCodeD = 0;
                        }
                    } else {
                        AppConstants.stateCodeD = 0;
                    }

                }
            }

            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound by ButterKnife before initUI touches them, and the bus registration
        // here is undone in onDestroy.
        setContentView(R.layout.activity_lowershelf_un_detail);
        BusProvider.getBus().register(this);

        ButterKnife.bind(this);
        initUI();
        getUserConfig();
        // The list itself is loaded by recyclerview.refresh() at the end of getUserConfig. Saved filters
        // are therefore restored before the first screen() pass.
        initScanPda();
    }

    /**
     * Loads the user's ConfigType 51 JSON and restores the saved OffShelf_Filter into the popup
     * entries, listSearchType and the filter label. The first list load is started only from this
     * onResponse, after the filters are set, so the first screen() pass already applies them.
     */
    private void getUserConfig(){
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 51);
        requestEnqueue(true, userAuthApi.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {

                    // Without a stored value, configJson stays null, Gson returns null for it and
                    // map remains null, so no filter is restored.
                    String configJson = null;
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        configJson = response.body().getContent().getConfigValue();
                    }
                    Gson gson =
                            new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                            }.getType(), new NumberTypeAdapter())
                                    .serializeNulls().create();

                    LowerShelfUnDetailActivity.this.map = gson.fromJson(configJson,
                            new TypeToken<Map<String, Object>>() {
                            }.getType());

                    Map<String, Object> configMap = LowerShelfUnDetailActivity.this.map;
                    if(configMap!=null&&configMap.get("OffShelf_Filter")!=null){

                        String type = "";
                        // The filter is stored as comma-joined type codes and tested with
                        // contains. "1,3" marks entries 0 and 2, puts "1" and "3" into
                        // listSearchType and sets the label to their two names joined by a comma.
                        String tempe = (String) configMap.get("OffShelf_Filter");

                        if(tempe.contains("1")){
                            list.get(0).setSelect(true);

                            type = type+list.get(0).getName()+",";

                            listSearchType.add("1");
                        }
                        if(tempe.contains("2")){
                            list.get(1).setSelect(true);
                            type = type+list.get(1).getName()+",";

                            listSearchType.add("2");
                        }
                        if(tempe.contains("3")){
                            list.get(2).setSelect(true);
                            type = type+list.get(2).getName()+",";
                            listSearchType.add("3");
                        }
                        if(!TextUtils.isEmpty(type)){
                            // Removes the trailing comma left by the name concatenation.
                            type = type.substring(0,type.length()-1);

                            tvSearchType.setText(type);
                        }


                    }
                }
                recyclerview.refresh();
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

            }
        });
    }
    /**
     * Writes the whole config map back as JSON under ConfigType 51 with Flg 0; the response and
     * any failure are ignored, so a failed save only shows up as the old filter on the next visit.
     */
    private void saveUserconfig(Map<String, Object> map) {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("ConfigType", 51);
        map1.put("ConfigValue", new Gson().toJson(map));
        map1.put("Flg", 0);
        initApi(UserAuthApi.class).insertUserConfig(RequestBodyBuilder.toRequestBody(map1)).enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Reloads every item of this prepare order, with QueryType sent as the string "0". On status
     * "1", both lists are replaced, the header takes the warehouse and package point of the first
     * row, totals and the create button are recomputed over all rows, and the BrandPartId
     * auto-open may run. In every response case the refresh spinner is stopped and the checkbox
     * and filters are reapplied.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PrepareId", prepareId);
        map.put("MerchantId", mchId);
        map.put("QueryType", "0");

        requestEnqueue(false, warehouseApi.getOffShelfBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<OffShelfDaibeihuoListVO>() {
            @Override
            public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    contentBeans.clear();
                    contentBeansTemp.clear();

                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        tvTitleNameSub.setText(response.body().getContent().get(0).getPackagePointName() + "(发货点)");
                        // isPackagePoint selects which text view is greyed when the first row's
                        // warehouse name equals its package point name; the other view keeps its
                        // colour.
                        if (isPackagePoint) {
                            if (TextUtils.equals(response.body().getContent().get(0).getWarehouseName(), response.body().getContent().get(0).getPackagePointName())) {
                                tvPackagePointName.setTextColor(getResources().getColor(R.color.color999));

                            } else {
                                tvPackagePointName.setTextColor(getResources().getColor(R.color.color61));

                            }
                        } else {
                            if (TextUtils.equals(response.body().getContent().get(0).getWarehouseName(), response.body().getContent().get(0).getPackagePointName())) {
                                tvDianhuo.setTextColor(getResources().getColor(R.color.color999));

                            } else {
                                tvDianhuo.setTextColor(getResources().getColor(R.color.color61));

                            }
                        }
                        tvPackagePointName.setText(response.body().getContent().get(0).getWarehouseName());
                        tvDianhuo.setText(response.body().getContent().get(0).getPackagePointName());

                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                        contentBeansTemp.addAll(response.body().getContent());
                    }

                    lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                    spotgoodsAccount = 0;
                    int countTotal = 0;
                    boolean isShow = true;

                    for (int i = 0; i < contentBeansTemp.size(); i++) {
                        OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeansTemp.get(i);
                        if (contentBean.getPreparedAmount() < contentBean.getAssignedAmount()) {
                            spotgoodsAccount++;
                        }
                        countTotal += contentBean.getAssignedAmount() - contentBean.getPreparedAmount();
                        if (contentBeansTemp.get(i).getPreparedAmount() < contentBeansTemp.get(i).getAssignedAmount()) {
                            // A row still to prepare that is claimed by another user (ClaimUser
                            // above 0 and not the current user id) hides the batch button; for
                            // example ClaimUser 7 with current user 5 hides it.
                            if (contentBeansTemp.get(i).getClaimUser() > 0 && contentBeansTemp.get(i).getClaimUser() != LoginUtil.getUserId(LowerShelfUnDetailActivity.this)) {
                                isShow = false;
                            }
                        }

                    }
                    // When the warehouse is shared, the button keeps the permission-based
                    // visibility set in initUI.
                    if (!LoginUtil.getIsWarehouseShared()) {
                        if (isShow && contentBeansTemp.size() > 0) {
                            dctvCreate.setVisibility(View.VISIBLE);
                        } else {
                            dctvCreate.setVisibility(View.GONE);
                        }
                    }


                    tvTotalShow.setText(String.valueOf(countTotal));
                    tvTotalShowScan.setText(String.valueOf(contentBeans.size()));


                    // The auto-open searches contentBeans, which at this point still holds every
                    // row because screen() has not run yet.
                    if (isFrist && BrandPartId != 0) {

                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getBrandPartId() == BrandPartId
                                    && contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                getItemPosition(contentBeans.get(i), false, false, true);
                                break;
                            }

                        }

                    }
                    isFrist = false;
                }
                // The empty state is chosen from the unfiltered list, so a filter that hides every
                // row shows an empty list rather than the empty image.
                if (contentBeans.size() != 0) {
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

                // isAllCheck runs on the full list and screen() then narrows it; screen's
                // aculAmount replaces the totals set above with figures for the visible rows.
                isAllCheck();
                screen();
            }

            @Override
            public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * 批量下架
     *
     * @param listData
     * @param isUpdate
     */
    private void xiajiashuju(List<Map<String, Object>> listData, boolean isUpdate) {
        // Sends the selected rows to the batch off-shelf endpoint. SucRlt is the number of rows
        // that succeeded: the full count shows a success toast, fewer shows a partial toast (for
        // example 2 of 3), and any success reloads the list and posts DetailEditEvent on the bus.
        // Zero successes or an error status clear every visible checkbox instead.
        requestEnqueue(true, initApiPc(ErpApi.class).businessPrepareItemOffShelfBatch(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(listData))), new Callback<LowerShelfBatchPrepareVO>() {
            @Override
            public void onResponse(Call<LowerShelfBatchPrepareVO> call, Response<LowerShelfBatchPrepareVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                    if (response.body().getContent().getSucRlt() > 0) {
                        recyclerview.refresh();
                        selectCheckBox.setChecked(false);

                        BusProvider.getBus().post(new DetailEditEvent());
                        if (response.body().getContent().getSucRlt() == listData.size()) {
                            showToast("批量备货成功", true);
                        } else if (response.body().getContent().getSucRlt() < listData.size()) {
                            showToast("批量备货部分成功，拣货区、收货区的库存未能批量备货成功，需要手动备货", true);
                        }
                    } else {
                        showToast("拣货区、收货区的库存未能批量备货成功，需要手动备货", false);
                        for (int i = 0; i < contentBeans.size(); i++) {
                            contentBeans.get(i).setChecked(false);
                        }
                        lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                        selectCheckBox.setChecked(false);

                    }


                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                        for (int i = 0; i < contentBeans.size(); i++) {
                            contentBeans.get(i).setChecked(false);
                        }
                        lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                        selectCheckBox.setChecked(false);


                    }
                }
            }

            @Override
            public void onFailure(Call<LowerShelfBatchPrepareVO> call, Throwable t) {
                showToast("备货失败", false);
            }
        });
    }

    /**
     * 批量下架
     */
    private void piliangxiajia() {
        // Only visible rows that are checked, not HasChanged and IsHandledChanged are sent. Each
        // sends its full AssignedAmount with the current user as preparer, and an empty selection
        // is still posted.
        List<Map<String, Object>> listData = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {


            OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeans.get(i);
            if (!(contentBeans.get(i).isHasChanged()) && (contentBeans.get(i).isIsHandledChanged())) {//满足条件

                if (contentBean.isChecked()) {//选中才拼接
                    Map<String, Object> map = new HashMap<>();
                    map.put("BusinessPrepareId", contentBean.getPrepareId());
                    map.put("BusinessPrepareItemId", contentBean.getPrepareItemId());
                    map.put("Amount", contentBean.getAssignedAmount());
                    map.put("PrepareUser", LoginUtil.getUserId(LowerShelfUnDetailActivity.this));
                    map.put("PrepareWarehouseId", contentBean.getWarehouseId());
                    map.put("ParentMerchantId", ParentMerchantId);
                    listData.add(map);
                }

            }

        }
        xiajiashuju(listData, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the receiver registration from initScanPda and the bus registration from
        // onCreate; both run once per activity instance.
        unregisterReceiver(scanReceiver);
        BusProvider.getBus().unregister(this);//反注册
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.dctv_create, R.id.ll_scan_layout,R.id.iv_del_content, 2131233526})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_content:
                // Clearing the text already reruns screen() through the watcher; afterwards the
                // visible list is replaced with every row of contentBeansTemp and the adapter
                // redrawn.
                ivDelContent.setVisibility(View.GONE);
                editSearchContent.setText("");
                contentBeans.clear();
                contentBeans.addAll(contentBeansTemp);
                lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_scan_layout:

                // The camera scanner starts only when the permission is already granted; otherwise
                // this tap only requests it.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(LowerShelfUnDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }

                break;
            case R.id.dctv_create:
                int state = 0;
                // Counts checked rows among the visible ones; with none checked a toast asks for a
                // selection, otherwise a confirm dialog explains the batch rules and its confirm
                // button starts piliangxiajia.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        state++;
                    }
                }
                if (state == 0) {
                    showToast("请勾选要备货的配件", false);
                    return;
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("1、自动选有库存的仓位备货\n2、可备数不足的配件进行部分备货\n3、拣货区、收货区的库存,需要手动备货");

                NormalShowLeftDialog normalShowLeftDialog = new NormalShowLeftDialog(LowerShelfUnDetailActivity.this, spannableStringBuilder, "提示", "确认", "取消", false, new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                        piliangxiajia();

                    }
                }, new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {

                    }
                });
                normalShowLeftDialog.show();


                break;


        }
    }

    /**
     * Chooses how package labels print. With Bluetooth off, the saved printer state and MAC are
     * reset and the print station chain starts. A missing adapter only shows a toast before the
     * connection check continues. On the pool thread, no connected printer in slot id hands over
     * to the print station through the handler, a TSC printer starts printOrderByGetOrderInfo on
     * the UI thread, and any other command set reports an error.
     */
    private void printerOrderTag() {
        //蓝牙打印机
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 判断蓝牙是否为打开状态
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);

        } else {
            if (!mBluetoothAdapter.isEnabled()) {//蓝牙未打开
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                //网络打印机

                printerOrderByPrintStation(0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    Message message = Message.obtain();
                    message.what = CONN_PRINTER;
                    handler.sendMessage(message);
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            printOrderByGetOrderInfo(0, false);
                        }
                    });

                } else {
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }

            }


        });
    }

    /**
     * Packages of this prepare order, filled by printCurrencyGetPackageIds just before
     * printerOrderTag; both print chains index into it and rely on it being non-empty.
     */
    private List<OrderNormalPrintGetPackagesVO.DataBean> orderPrints = new ArrayList<>();

    /**
     * Prints the labels of package i through the label print station, then calls itself for i + 1
     * from the response, so packages go one request at a time. Tag numbers take the form
     * total-index, so PrintPackageAmount 3 gives "3-1", "3-2", "3-3". An error status only toasts
     * and the chain continues; a network failure ends it.
     */
    private void printerOrderByPrintStation(int i) {

        List<String> tagnutberList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> orderPrinters = LoginUtil.getTagPrinter(this);
        List<Integer> sever = new ArrayList<>();
        if (orderPrinters != null) {
            sever.addAll(PrinterSelector.getSelectedPrinterIds(orderPrinters, orderPrints.get(i).getMerchantId()));
        }

        map.put("ParentMchId", ParentMerchantId);
        map.put("PrintServerIds", sever);
        map.put("PrintAmount", orderPrints.get(i).getPrintPackageAmount());
        for (int i1 = 0; i1 < orderPrints.get(i).getPrintPackageAmount(); i1++) {
            tagnutberList.add(orderPrints.get(i).getPrintPackageAmount() + "-" + (i1 + 1));
        }
        map.put("TagNumber", tagnutberList);
        map.put("PrintType", "D108002");
        map.put("MchId", orderPrints.get(i).getMerchantId());
        map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("BusinessType", "D076009");
        map.put("BusinessId", orderPrints.get(i).getId());
        map.put("ReportId", orderPrints.get(i).getReportHeaderId());
        map.put("PrintTemplateId", orderPrints.get(i).getPrintTemplateId());
        requestEnqueue(true, warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (!(response.isSuccessful() && response.body().getStatus().equals("1"))) {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                if (i == orderPrints.size() - 1) {
                    showToast("发货贴打印完成",true);
                } else {
                    printerOrderByPrintStation(i + 1);
                }

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });

    }
    /**
     * Label printing needs either a selected label print station or a connected Bluetooth printer
     * state; without both it stops with a toast. It then fetches the packages for this prepare
     * order, stores them in orderPrints and starts printerOrderTag, and an empty result stops with
     * a toast.
     */
    private void printCurrencyGetPackageIds() {
        List<Integer> server = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getTagPrinter(this);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    server.add(list.get(i).getId());
                }
            }

        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (server.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", mchId);
        map.put("BusinessType", "D076006");
        map.put("BusinessId", prepareId);

        //得到发货单
        requestEnqueue(true, initApiMobileV2(ErpApi.class).getPackageListByBusinessId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderNormalPrintGetPackagesVO>() {
            @Override
            public void onResponse(Call<OrderNormalPrintGetPackagesVO> call, Response<OrderNormalPrintGetPackagesVO> response) {
                if (response.isSuccessful()
                        && TextUtils.equals("1", response.body().getStatus())) {

                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        showToast("未查询到发货单", false);
                        return;
                    }
                    orderPrints.clear();
                    orderPrints.addAll(response.body().getContent());
                    printerOrderTag();


                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderNormalPrintGetPackagesVO> call, Throwable t) {

            }
        });
    }
    /**
     * Queues one remote print task for the whole prepare order; the argument is the business type
     * code chosen by the button, and at least one selected order print station is required.
     */
    private void printCurrencyMethod(String packingListId) {
        List<Integer> server = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getOrderPrinter(this);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    server.add(list.get(i).getId());
                }
            }


            if (server.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }


            Map<String, Object> map = new HashMap<>();
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", mchId);
            map.put("PrintServerIds", server);
            map.put("BusinessPrintType", "D076006");
            map.put("BusinessType", packingListId);
            map.put("PrintType", "D108005");
            map.put("BusinessId", prepareId);
            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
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
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }


    }
    /**
     * Fetches the label data of package i and, unless it is drop-shipped or has an online tracking
     * order, sends one label per box. The call then repeats for the next package from inside the
     * response, carrying in flg whether every earlier package was skipped. The final completion
     * toast is suppressed only when all packages were skipped; with 3 packages where only the
     * first is skipped, it still shows.
     */
    private void printOrderByGetOrderInfo(int i, boolean flg) {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);

        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", orderPrints.get(i).getMerchantId());
        map.put("BusinessId", orderPrints.get(i).getId());

        requestEnqueue(true, erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                boolean isAllShip = false;
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();
                    if (contentBean.isDropShipping()) {
                        isAllShip = true;
                        showToast("代发货配件不可蓝牙打印发货贴", false);
                    } else if (contentBean.isHaveLogisticsTrackingOrder()) {
                        isAllShip = true;
                        showToast("线上订单不可蓝牙打印发货贴", false);
                    } else {

                        if (contentBean.getPackageBoxList() != null) {

                            //物流
                            String logisticsName = contentBean.getLogisticsName() == null ? "" : contentBean.getLogisticsName();
                            // The transport name, when present, is appended in brackets to the
                            // logistics name printed on the label.
                            if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                                logisticsName = logisticsName + "[" + contentBean.getTransportName() + "]";
                            }
                            // Each box gets its own label with a total-index box tag (2 boxes give
                            // "2-1" and "2-2") and a QR payload of package id, box number and
                            // parent merchant.
                            for (int j = 0; j < contentBean.getPackageBoxList().size(); j++) {
                                sendLabel(contentBean.getReportPrintName(), contentBean.getReportOperatingrange(),
                                        contentBean.getAssCompanyName(), contentBean.getContactPhone(),
                                        contentBean.getLogisticsReceive(), contentBean.getPackageBoxList().size() + "-" + (j + 1), contentBean.getCollectionFee(),
                                        contentBean.getLogisticsFeePaymentType(), contentBean.getLogisticsSend(), contentBean.getLogisticsPhone(),
                                        logisticsName, contentBean.getReportPhone(), contentBean.getPackageTime(),
                                        contentBean.getPackageRemark(), "SCD3&pi=" + contentBean.getPackageBoxList().get(j).getPackageId() + "&bn=" + contentBean.getPackageBoxList().get(j).getBoxNumber() + "&pmch=" + ParentMerchantId,
                                        contentBean.getPackageUser(),contentBean.getSalesMan());
                            }

                        }
                    }
                }
                if (i == orderPrints.size()-1) {
                    if (i == 0) {
                        if (!isAllShip) {
                            showToast("发货贴打印完成",true);
                        }
                    } else {
                        if (!(flg && isAllShip)) {
                            showToast("发货贴打印完成",true);
                        }
                    }

                } else {
                    if (i == 0) {
                        printOrderByGetOrderInfo(i + 1, isAllShip);
                    } else {
                        if (flg && isAllShip) {
                            printOrderByGetOrderInfo(i + 1, true);
                        } else {
                            printOrderByGetOrderInfo(i + 1, false);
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
     * Builds one TSC label command: tear enabled, gap 2, backward direction, status query, clear,
     * then the layout from LabelPrintHelper, a single print, a beep and a cash drawer pulse. The
     * "80" template setting selects the small layout, which is not given the packageId QR payload.
     * The bytes go straight to the printer in slot id, and a missing printer only toasts.
     */
    private void sendLabel(String reportPrintName, String reportOperatingrange,
                           String assCompanyName, String contactPhone,
                           String logisticsReceive, String packageRemark2, String receivableMoney,
                           String receivableTypeName, String logisticsSend, String logisticsPhone,
                           String logisticsName, String reportPhone, String packageTime, String packageRemark
            , String packageId,String packageUser,String SalesMan) {
        LabelCommand builder = new LabelCommand();
        builder.addTear(EscCommand.ENABLE.ON);
        builder.addGap(2);
        builder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        builder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        builder.addReference(0, 0);

        builder.addCls();
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(builder, reportPrintName, reportOperatingrange,
                    assCompanyName, contactPhone,
                    logisticsReceive, packageRemark2, receivableMoney,
                    receivableTypeName, logisticsSend, logisticsPhone,
                    logisticsName, reportPhone, packageTime, packageRemark, packageUser,SalesMan);
        } else {
            LabelPrintHelper.drawPackageSheet(builder, reportPrintName, reportOperatingrange,
                    assCompanyName, contactPhone,
                    logisticsReceive, packageRemark2, receivableMoney,
                    receivableTypeName, logisticsSend, logisticsPhone,
                    logisticsName, reportPhone, packageTime, packageRemark, packageId, packageUser,SalesMan);
        }

        builder.addPrint(1, 1);
        builder.addSound(2, 100);
        builder.addCashdrwer(LabelCommand.FOOT.F5, 0xFF, 0xFF);
        Vector<Byte> vector = builder.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(vector);
    }
    @Subscribe
    public void onLowersheflOnscanPart(ScanPartEvent event){
        // Bus scans take the same path as PDA and camera scans, starting with server resolution.
        if(isShowPosition) {
            getScanDataUnknown(event.result);
        }
    }
    /**
     * Matches parts from the scan dialog against the visible rows by both PartId and BrandId. The
     * first match is processed, and the dialog is told to close. With no match, it plays the
     * check-fail sound and posts DialogShowTipEvent.
     */
    @Subscribe
    public void onLowerShelfScanDialog(PartListEvent partListEvent) {

        // Only visible rows are compared, so a part hidden by the search or status filter counts
        // as no match.
        for (int i = 0; i < contentBeans.size(); i++) {
            for (int j = 0; j < partListEvent.getParts().size(); j++) {
                if (contentBeans.get(i).getPartId() == partListEvent.getParts().get(j).getPartId()
                        && contentBeans.get(i).getBrandId() == partListEvent.getParts().get(j).getBrandId()) {

                    getItemPosition(contentBeans.get(i), true, true, true);
                    BusProvider.getBus().post(new CloseDialogEvent());

                    return;
                }
            }
        }
        if (LoginUtil.getSendVoiceOff()) {
            LabelPrintHelper.playVoiceCheckFail(this);
        }
        BusProvider.getBus().post(new DialogShowTipEvent());


    }



    @Override
    protected void onPause() {
        super.onPause();
        // From here until onResume, broadcast scans are ignored by ScannerResultReceiver.
        onResume = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        isShowPosition=true;
        // The speaker icon mirrors LoginUtil.getSendVoiceOff(), the flag that decides whether fail
        // and success sounds play; each tap flips the flag and redraws the icon.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * One status filter option: the label shown in the popup, the type code screen() tests, and
     * the selection toggled by taps in the popup.
     */
    private class ListVO {
        private String name;
        private String type;
        private boolean isSelect;

        public ListVO(String name, String type) {
            this.name = name;
            this.type = type;

        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    //内部ListView适配器
    class LitviewAdapter extends BaseAdapter {

        /**
         * Inflates the popup rows over the activity's list of status options; getItem returns the
         * position itself rather than the option.
         */
        private Context context;

        public LitviewAdapter(Context cx) {
            context = cx;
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView name = view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            name.setText(list.get(position).getName());
            // The row icon reflects the entry's current isSelect, so notifyDataSetChanged after a
            // tap redraws the new state.
            if (list.get(position).isSelect) {
                //选了
                iv_select.setImageResource(R.mipmap.pic_yixuan);
            } else {
                //没选
                iv_select.setImageResource(R.mipmap.pic_weixuan);
            }

            return view;
        }
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scan broadcasts are only handled while the activity is resumed; empty results are
            // dropped before any request.
            if (onResume) {
                String code = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(code)) {
                    getScanDataUnknown(code);
                }
            }
        }
    }

    /**
     * Opens the status filter as a focusable dropdown as wide as the filter label, swapping the
     * arrow icon while it is open. Taps only toggle the entries; the filter itself is rebuilt,
     * applied and saved when the popup is dismissed.
     */
    private void showPopuWindow() {

        View view = LayoutInflater.from(LowerShelfUnDetailActivity.this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this);
        listview.setAdapter(adapter);
        popupWindow = new PopupWindow(view,
                tvSearchType.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置PopupWindow显示的位置
        popupWindow.showAsDropDown(tvSearchType);

        // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon size is
        // set first.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSearchType.setCompoundDrawables(null, null, drawable, null);


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                list.get(position).setSelect(!list.get(position).isSelect);
                adapter.notifyDataSetChanged();

            }
        });


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSearchType.setCompoundDrawables(null, null, drawable, null);


                // Rebuilds listSearchType and the label from the entries in list order, so the
                // saved string always looks like "1,3" with codes ascending, the format
                // getUserConfig parses. With nothing selected the label shows a fixed text meaning
                // all.
                listSearchType.clear();
                String type = "";
                String type1 = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect) {
                        type = type + list.get(i).getName() + ",";
                        listSearchType.add(list.get(i).getType());
                        type1 = type1 + list.get(i).getType() + ",";
                    }

                }
                if (!TextUtils.isEmpty(type)) {
                    type = type.substring(0, type.length() - 1);
                } else {
                    type = "全部";
                }
                tvSearchType.setText(type);

                screen();


                if (!TextUtils.isEmpty(type1)) {
                    type1 = type1.substring(0, type1.length() - 1);
                }

                // The filter is saved only when it changed. An existing key is overwritten even
                // with an empty string, a missing key is added only when something is selected,
                // and without a loaded config a new map holding just the filter is saved.
                if (map != null) {
                    if (map.get("OffShelf_Filter") != null) {
                        if (!TextUtils.equals(type1, (String) map.get("OffShelf_Filter"))) {
                            map.put("OffShelf_Filter", type1);
                            saveUserconfig(map);
                        }
                    } else {
                        if (!TextUtils.isEmpty(type1)) {
                            map.put("OffShelf_Filter", type1);
                            saveUserconfig(map);
                        }

                    }

                } else {
                    if (!TextUtils.isEmpty(type1)) {
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("OffShelf_Filter", type1);
                        saveUserconfig(map1);
                    }


                }


            }
        });
    }
}
