/*
 * Lists stock-taking task rows for one warehouse and stocking status, runs per-row actions, turns
 * scanned part or position codes into check actions, and prints barcode labels for ticked rows.
 * Pages of rows are loaded into contentBeans. The adapter shares that list, and the row callbacks
 * and the select-all box change its selection and label-count fields in place. Scans come from
 * CaptureActivity (request 401) or the positionScanCode argument, pass through getScanDataUnknown
 * and reach scan, which branches on position versus part codes and on the server's result code.
 * Printing runs from the ticked rows to getPartList and then printCode, which either sends label
 * commands to a Bluetooth printer through sendLabel or chains remote print-station requests
 * through printQRcode.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.KufangCheckAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CangWeiEventBean;
import com.solsaro.palmerp.vo.CheckScanResultVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.InventoryBrandPartVO;
import com.solsaro.palmerp.vo.KuFangCheckEventBean;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalOrderVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseCheckDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.solsaro.palmerp.widget.WarehouseCheckSelectPartDialog;
import com.solsaro.palmerp.widget.WarehouseCheckSelectPartSetPositionDialog;
import com.solsaro.palmerp.widget.WarehouseCheckSelectPositionDialog;
import com.solsaro.palmerp.widget.WarehouseCheckSelectPositionPartScanDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;
import app.network.Logger;
import app.network.RetrofitClient;
import event.BusProvider;
import event.StockingStatusEvent;
import event.WareHouseChangeEvent;
import retrofit2.Call;
import retrofit2.Response;
import com.gprinter.command.LabelCommand;
import app.network.ProgressHelper;
import app.permission.DragTouchHelper;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

public class KufangCheckUnFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate: param1 holds the warehouse id
     * and param2 the stocking status. The other two hold the warehouse name and an optional
     * position code to resolve at start-up.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "warehouseName";
    private static final String ARG_PARAM4 = "positionScanCode";
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * True between onResume and onPause; onResume sets it and onPause clears it.
     */
    boolean isResume;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_show_position)
    TextView tvTotalShowPosition;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_search_saoma)
    ImageView ivSearchSaoma;
    private String warehouseName;
    /**
     * Current warehouse. It starts from the arguments and is replaced by WareHouseChangeEvent. It
     * is sent with every list and task query, and a scanned position's WI field must match it as a
     * string.
     */
    private int WarehouseId;
    /**
     * Status code this tab filters on. It also decides whether rows and the check dialog allow
     * operations: only D064007 enables them. A StockingStatusEvent refreshes this tab only when
     * its status equals this value.
     */
    private String StockingStatus;
    /**
     * Optional code passed at creation. When non-empty it is resolved the same way as a camera
     * scan, once, right after the view is first built.
     */
    private String positionScanCode;
    private KufangCheckAdapter kufangCheckAdapter;
    /**
     * Backing list shared with kufangCheckAdapter. It is cleared and refilled in place with the
     * adapter notified each time, so the adapter always sees this same list object. Row callbacks
     * index straight into it.
     */
    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * 1-based index of the 20-row page to fetch next. onRefresh and the search paths reset it to
     * 1, onLoadMore advances it, and a failed load steps it back.
     */
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;
    private View view;
    private int PERMISSIONS_REQUEST_CODE = 1;
    private int selectScanInt = -1;
    /**
     * Part search text sent with both list queries. It is captured only when the IME search action
     * fires or the clear button is tapped, so typing alone does not change the query.
     */
    private String partSearch = "";
    /**
     * Per-item check dialog opened by getInventoryBrandPart. While it is showing, scanned or
     * tapped parts are matched against its part and added to it, instead of starting a new lookup.
     */
    WareHouseCheckDialog wareHouseCheckDialog;
    private ErpApi warehouseApi;
    /**
     * Task type filter, initially "2". It is sent with the list and task-search queries and
     * replaced by the search string of a KuFangCheckEventBean.
     */
    private String stockTaskType = "2";

    private BluetoothAdapter mBluetoothAdapter;
    private NormalShowNoneButtonDialog normalShowDialog;
    private int brandId;
    /**
     * Position ids returned by WarehouseCheckPositionTopListActivity (request 400), sent as a
     * filter with both list queries. A warehouse change empties it.
     */
    private List<Long> listPosition = new ArrayList<>();
    /**
     * Message codes for handler. CONN_PRINTER makes it fall back to remote printing from the first
     * queued record, and PRINTER_COMMAND_ERROR shows a toast.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 22;
    private static final int PRINTER_COMMAND_ERROR = 8;
    /**
     * Holds true when the fragment is visible. setUserVisibleHint stores its argument directly and
     * onHiddenChanged stores the inverse of hidden, so both paths use the same meaning.
     */
    private boolean isHedden = true;

    /**
     * Rows included in the last print request. After remote printing succeeds, their selection is
     * cleared and their label counts are reset.
     */
    private List<KufangCheckListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();


    /**
     * Packs warehouse id, stocking status, warehouse name and an optional position code into the
     * arguments Bundle. The Bundle is kept when the framework re-creates the fragment, which
     * constructor parameters would not survive.
     */
    public static KufangCheckUnFragment newInstance(int param1, String param2, String param3, String param4) {
        KufangCheckUnFragment fragment = new KufangCheckUnFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes to the Otto bus for the whole fragment lifetime, not just while the view
        // exists; onDestroy unregisters it. Some handlers therefore check recyclerview for null
        // before touching it.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            WarehouseId = getArguments().getInt(ARG_PARAM1);
            StockingStatus = getArguments().getString(ARG_PARAM2);
            warehouseName = getArguments().getString(ARG_PARAM3);
            positionScanCode = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached in a field and returned on later calls. When the view is
        // requested again, the bindings, listeners and loaded rows are reused rather than rebuilt,
        // and initScanData resolves the argument code only once.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_kufang_check_un, container, false);
            ButterKnife.bind(this, view);
            initUI();
            initScanData();
        }
        return view;
    }

    private void initScanData() {
        if (!TextUtils.isEmpty(positionScanCode)) {
            getScanDataUnknown(positionScanCode);
        }
    }

    /**
     * Wires the list, the adapter's row actions, paging, select-all, the search box, the scanner
     * entry and the print button. It must run after ButterKnife.bind, because every bound view
     * field is used here.
     */
    private void initUI() {
        // The API object must exist before recyclerview.refresh() below triggers the first load.
        warehouseApi = initApi(ErpApi.class);
        ivSearch.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Only status D064007 makes rows operable. D064005 and any other status leave canOperate
        // false, so the first branch only restates the default.
        boolean canOperate = false;
        if (StockingStatus.equals("D064005")) {
            canOperate = false;
        } else if (StockingStatus.equals("D064007")) {
            canOperate = true;
        }
        // The adapter reports taps as (row index, flag), and each flag value below picks one
        // action for contentBeans.get(position). The index is used directly, so it must point into
        // contentBeans as the adapter last displayed it.
        kufangCheckAdapter = new KufangCheckAdapter(getActivity(), true, contentBeans, canOperate, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int flag) {
                // Flag 0 opens the position check screen for the row with isNotAddNum set. It is
                // started for request 200, which refreshes the list when it returns RESULT_OK with
                // data.
                if (flag == 0) {
                    Intent intent = new Intent(getContext(), KufangCheckPositionActivity.class);
                    intent.putExtra("warehouseName", warehouseName);
                    intent.putExtra("positionName", contentBeans.get(position).getPositionName());
                    intent.putExtra("positionId", contentBeans.get(position).getPositionId());
                    intent.putExtra("warehouseId", WarehouseId);
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("isNotAddNum", true);
                    startActivityForResult(intent, 200);
                } else if (flag == 1) {
                    // Flag 1 opens the other-check screen with the row's own warehouse, position,
                    // part and brand. Request 310 refreshes the list on return.
                    Intent intent = new Intent(getActivity(), KufangCheckOtherActivity.class);
                    intent.putExtra("warehouseId", contentBeans.get(position).getWarehouseId());
                    intent.putExtra("positionId", contentBeans.get(position).getPositionId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    startActivityForResult(intent, 310);
                } else if (flag == 2) {
                    // Flag 2 asks for confirmation first. Only the confirm callback cancels the
                    // row's task by its id; the cancel callback does nothing.
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    stringBuilder.append("确定要取消任务吗？");
                    new NormalShowDialog(getActivity(), stringBuilder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int p, int flag) {
                            //取消任务
                            cancelTask(contentBeans.get(position).getId());
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int p, int flag) {

                        }
                    }).show();
                } else if (flag == 3) {
                    //跳转转入
                    getTransferOutPartData(contentBeans.get(position), 0);
                } else if (flag == 4) {
                    //跳转转出
                    getTransferOutPartData(contentBeans.get(position), 1);
                } else if (flag == 5) {
                    // Flag 5 opens part-in-warehouse details. It is started without a request
                    // code, so returning from it does not refresh the list.
                    Intent intent = new Intent(getActivity(), KufangCheckPartInWarehouseInfoActivity.class);
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("mergeBrandName", contentBeans.get(position).getMergeBrandNames());
                    intent.putExtra("partNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("partName", contentBeans.get(position).getPartAliase());
                    intent.putExtra("qualityName", contentBeans.get(position).getPartQualityName());
                    intent.putExtra("wareHouseId", WarehouseId);
                    intent.putExtra("positionId", contentBeans.get(position).getPositionId());
                    startActivity(intent);
                } else if (flag == 6) {
                    // Flag 6 passes the same part details as flag 5, plus the row's four good and
                    // defective amounts, including locked ones. It is also started without a
                    // result, so returning does not refresh the list.
                    Intent intent = new Intent(getActivity(), KufangCheckLockPartShowActivity.class);
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("mergeBrandName", contentBeans.get(position).getMergeBrandNames());
                    intent.putExtra("partNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("partName", contentBeans.get(position).getPartAliase());
                    intent.putExtra("qualityName", contentBeans.get(position).getPartQualityName());
                    intent.putExtra("wareHouseId", WarehouseId);
                    intent.putExtra("positionId", contentBeans.get(position).getPositionId());
                    intent.putExtra("InventoryAmount", contentBeans.get(position).getInventoryAmount());
                    intent.putExtra("InventoryDefAmount", contentBeans.get(position).getInventoryDefAmount());
                    intent.putExtra("InventoryAmountLock", contentBeans.get(position).getInventoryAmountLock());
                    intent.putExtra("InventoryDefAmountLock", contentBeans.get(position).getInventoryDefAmountLock());
                    startActivity(intent);
                } else if (flag == 15) {
                    //选择
                    contentBeans.get(position).setSelectPrint(!contentBeans.get(position).isSelectPrint());
                    // Flag 15 toggles the row's print tick, then redraws.
                    kufangCheckAdapter.notifyDataSetChanged();
                    // Select-all is recomputed after every toggle and ends checked only when the
                    // list is non-empty and every row is ticked. For example, 3 rows with 2 ticked
                    // give false, ticking the third gives true, and an empty list always gives
                    // false.
                    boolean next = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelectPrint()) {
                            next = false;
                        }
                    }
                    if (contentBeans.size() == 0) {
                        next = false;
                    }
                    selectCheckBox.setChecked(next);
                } else if (flag == 16) {
                    // Flag 16 edits the row's label count in a dialog seeded with the current
                    // count. A confirmed 0 is ignored, so this path never sets the count to 0.
                    new WareHouseEditNumNormalDialog(getActivity(), contentBeans.get(position).getPrintSelectAmount(), new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            if (num != 0) {
                                contentBeans.get(position).setPrintSelectAmount(num);
                                kufangCheckAdapter.notifyDataSetChanged();
                            }
                        }
                    }).show();
                } else if (flag == 17) {
                    //-1
                    if (contentBeans.get(position).getPrintSelectAmount() > 1) {
                        // Flag 17 decrements only while the count is above 1, so the minus button
                        // stops at 1. For example, 2 becomes 1, and 1 stays 1.
                        contentBeans.get(position).setPrintSelectAmount(contentBeans.get(position).getPrintSelectAmount() - 1);
                        kufangCheckAdapter.notifyDataSetChanged();
                    }
                } else if (flag == 18) {
                    //+1
                    contentBeans.get(position).setPrintSelectAmount(contentBeans.get(position).getPrintSelectAmount() + 1);
                    // Flag 18 increments with no upper bound here. The count later becomes each
                    // record's print amount in getPartList.
                    kufangCheckAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(kufangCheckAdapter);
        // Both pull-to-refresh and load-more fetch a list page and the header totals together. The
        // totals query does not depend on pageNum.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request. initData's onFailure steps it back, so a
                // failed load-more asks for the same page next time.
                pageNum++;
                initData();
                initDataCount();
            }
        });

        // Select-all reacts to clicks, not to check changes. The setChecked calls made after row
        // toggles and reloads therefore do not rewrite every row's tick.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the box's new state to every row. The checked branch ticks all rows; the
                // unchecked branch clears only ticked rows, which gives the same end state.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (selectCheckBox.isChecked()) {
                        contentBeans.get(i).setSelectPrint(true);
                    } else {
                        if (contentBeans.get(i).isSelectPrint()) {
                            contentBeans.get(i).setSelectPrint(false);
                        }
                    }
                }
                kufangCheckAdapter.notifyDataSetChanged();
            }
        });
        // Initial load: refresh() runs the listener's onRefresh, loading page 1 and the totals.
        // initData and initDataCount return early while the fragment is not the visible tab, and
        // setUserVisibleHint refreshes again once it is.
        recyclerview.refresh();

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows or hides the clear button. The query itself waits for the IME search
                // action.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });

        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Captures the search text, goes back to page 1 and empties the list before
                    // reloading, so old results do not stay on screen during the request.
                    // Returning true consumes the search action.
                    partSearch = editSearchContent.getText().toString();
                    pageNum = 1;
                    contentBeans.clear();
                    kufangCheckAdapter.notifyDataSetChanged();
                    initData();
                    initDataCount();
                    return true;
                }
                return false;
            }
        });

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty-state image retries the page-1 load.
                recyclerview.refresh();
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without camera permission, this asks for it and shows a button-less dialog
                // explaining why; onRequestPermissionsResult dismisses that dialog. The scanner is
                // not opened afterwards, so the user taps again once permission is granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    stringBuilder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), stringBuilder);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    // The scanner's answer returns as request 401, where a result_type of 1 sends
                    // the string to getScanDataUnknown.
                    startActivityForResult(intent, 401);
                }
            }
        });

        ivSearchSaoma.setVisibility(View.GONE);
        // The print button can be dragged over the list.
        DragTouchHelper.makeDraggable(ivScanPart);
        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Print button. A configured station list counts only if at least one station is
                // selected; otherwise a stored Bluetooth printer state is required. A null list
                // with no printer state stops at the first check, and a list with nothing selected
                // and no printer state stops at the second.
                List<Integer> listPrinter = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(getActivity());
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            listPrinter.add(list.get(i).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(getActivity())) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                if (listPrinter.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
                // Collects the ticked rows in list order. getPartList then fetches their barcode
                // data and starts printing.
                List<KufangCheckListVO.ContentBean> dataList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelectPrint()) {
                        dataList.add(contentBeans.get(i));
                    }
                }
                if (dataList.size() > 0) {
                    getPartList(dataList);
                } else {
                    showToast("请勾选打印项", false);
                }
            }
        });
    }

    /**
     * Fetches barcode data for the row's part and brand, then opens the transfer-in screen when
     * cationFalg is 0 or the transfer-out screen when it is 1. Part details come from the first
     * returned entry; stock and location come from the list row. Request 310 refreshes the list on
     * RESULT_OK with data.
     */
    private void getTransferOutPartData(KufangCheckListVO.ContentBean contentBean, int cationFalg) {
        List<Map<String, Object>> listMap = new ArrayList<>();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("PartId", contentBean.getPartId());
        hashMap.put("BrandId", contentBean.getBrandId());
        hashMap.put("MerchantId", contentBean.getMerchantId());
        hashMap.put("ParentMerchantId", contentBean.getParentMerchantId());
        listMap.add(hashMap);
        ProgressHelper.usePcApi();
        ErpApi erpApi = RetrofitClient.getInstance().getService(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        // The body wraps a one-element list under BrandPartBarCodeInfoJsonParams, the same shape
        // getPartList sends for several rows.
        map.put("BrandPartBarCodeInfoJsonParams", listMap);
        requestEnqueue(true, erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                // An empty or null content list is treated like a failure and shows the part-info
                // error toast.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    PurchaseDetailVO.ContentBean contentBean1 = response.body().getContent().get(0);
                    Intent intent = null;
                    // Any other flag value leaves intent null. The callers in this class pass only
                    // 0 (flag 3) or 1 (flag 4).
                    if (cationFalg == 0) {
                        intent = new Intent(getActivity(), KufangCheckTransferInActivity.class);
                    } else if (cationFalg == 1) {
                        intent = new Intent(getActivity(), KufangCheckTransferOutActivity.class);
                    }
                    intent.putExtra("partNum", contentBean1.getPartNumber());//String
                    intent.putExtra("partName", contentBean1.getPartAliase());
                    intent.putExtra("brand", contentBean1.getBrandName());
                    intent.putExtra("PartAliaseEx", contentBean1.getPartAliaseEx());
                    intent.putExtra("spec", contentBean1.getSpec());
                    intent.putExtra("partId", contentBean1.getPartId());
                    intent.putExtra("brandId", contentBean1.getBrandId());
                    intent.putExtra("partQuality", contentBean1.getPartQualityName());
                    intent.putExtra("brandPartId", contentBean1.getBrandPartId());
                    intent.putExtra("qualityId", contentBean1.getPartQualityId());
                    intent.putExtra("oeNum", contentBean1.getOENumber());
                    intent.putExtra("boxQuantity", contentBean1.getBoxQuantity());
                    intent.putExtra("printbrand", contentBean1.getPrintBrandName());
                    intent.putExtra("printbrandId", contentBean1.getPrintBrandId());
                    // Inventory item, location and stock amounts come from the list row rather
                    // than the barcode response, because the lookup was keyed only by part, brand
                    // and merchant ids.
                    intent.putExtra("InventoryItemId", contentBean.getInventoryItemId());
                    intent.putExtra("warehouseId", contentBean.getWarehouseId());
                    intent.putExtra("positionId", contentBean.getPositionId());
                    intent.putExtra("warehouseName", contentBean.getWarehouseName());
                    intent.putExtra("positionName", contentBean.getPositionName());
                    intent.putExtra("InventoryAmount", contentBean.getInventoryAmount());
                    intent.putExtra("InventoryDefAmount", contentBean.getInventoryDefAmount());
                    intent.putExtra("InventoryAmountLock", contentBean.getInventoryAmountLock());
                    intent.putExtra("InventoryDefAmountLock", contentBean.getInventoryDefAmountLock());
                    startActivityForResult(intent, 310);
                } else {
                    showToast("获取配件信息失败", false);
                }
            }

            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // When getSendVoiceOff() returns true, the db_icon_laba icon shows and the sound calls
        // guarded by that setting play; when it returns false, the icon_jingyin image shows and
        // those calls are skipped.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored setting, then redraws the icon from the stored value rather
                // than from a local flag.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isHedden) {
        super.setUserVisibleHint(isHedden);
        this.isHedden = isHedden;
        if (getUserVisibleHint()) {
            // recyclerview is null until onCreateView binds it, and the hint can arrive before
            // that.
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
        if (ivVoice != null) {
            // Re-syncs the voice icon, because another screen may have changed the shared setting.
            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stores the inverse, so isHedden means visible, as it does in setUserVisibleHint.
        isHedden = !hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isResume = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Closes the camera rationale dialog shown alongside the request, whether or not
        // permission was granted.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.iv_search_saoma, R.id.iv_search, R.id.iv_del_content})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Clearing resets the search and reloads page 1. Unlike the IME search path it does not
        // empty the list first; initData replaces the rows when page 1 comes back.
        if (viewId == R.id.iv_del_content) {
            editSearchContent.setText("");
            partSearch = "";
            pageNum = 1;
            initData();
            initDataCount();
            ivDelContent.setVisibility(View.GONE);
        } else if (viewId == R.id.iv_search) {
            // Opens the position picker. Its result (request 400) carries the position ids that
            // filter the list.
            Intent intent = new Intent(getActivity(), WarehouseCheckPositionTopListActivity.class);
            intent.putExtra("warehouseId", WarehouseId);
            intent.putExtra("stockingStatus", StockingStatus);
            intent.putExtra("stockTaskType", stockTaskType);
            intent.putExtra("warehouseName", warehouseName);
            startActivityForResult(intent, 400);
        } else if (viewId == R.id.iv_search_saoma) {
            // This scan icon is hidden in initUI. It asks through ActivityCompat with the
            // activity, so the permission result goes to the activity rather than to this
            // fragment's onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA},
                        PERMISSIONS_REQUEST_CODE);
            } else {
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 401);
            }
        }
    }

    private void initData() {
        // Only the visible tab queries; a hidden tab reloads through setUserVisibleHint once
        // shown.
        if (!getUserVisibleHint()) {
            return;
        }
        String orderbyType = AppConstants.positionKey;
        // Filters: warehouse, brandId, partSearch, status, page pageNum of 20, position-key
        // ordering, stockTaskType and listPosition. The zeros and empty strings are passed as
        // fixed values.
        Call<KufangCheckListVO> call = warehouseApi.getStockTaskingListByCondition(
                RequestBodyBuilder.stockingQueryRequest(WarehouseId,
                        0, 0, brandId, partSearch, StockingStatus, "", "", pageNum, 20, orderbyType, stockTaskType, listPosition));
        requestEnqueue(true, call, new Callback<KufangCheckListVO>() {
            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A successful load unticks select-all, because newly loaded rows arrive
                    // unticked.
                    selectCheckBox.setChecked(false);
                    if (response.body() != null) {
                        if (pageNum == 1) {
                        }
                    }
                    // Page 1 replaces the rows; later pages append to them.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    // Each incoming row's label count defaults to its counted total, good plus
                    // defective. For example, 3 and 2 give 5, and 0 and 0 give 1, so no row starts
                    // at 0 labels.
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (response.body().getContent().get(i).getCheckedAmount() == 0 && response.body().getContent().get(i).getDefectiveCheckedAmount() == 0) {
                            response.body().getContent().get(i).setPrintSelectAmount(1);
                        } else {
                            response.body().getContent().get(i).setPrintSelectAmount(response.body().getContent().get(i).getCheckedAmount() + response.body().getContent().get(i).getDefectiveCheckedAmount());
                        }
                    }
                    contentBeans.addAll(response.body().getContent());
                    kufangCheckAdapter.notifyDataSetChanged();
                }
                // The empty image is chosen from the list size after the response. A non-success
                // status leaves the previous rows, and this choice, unchanged.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both completion calls are made because the same callback serves refresh and
                // load-more, and the one not in progress ignores its call.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
                // Undoes the advance made by onLoadMore, so the next attempt asks for the same
                // page. Page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private void initDataCount() {
        if (!getUserVisibleHint()) {
            return;
        }
        String orderbyType = AppConstants.positionKey;
        // Same filters as initData with page index 0, because only the totals are read. The
        // response fills the header's total count and package amount.
        Call<WarehousePositionPartListCountVO> call = warehouseApi.getStockTaskingListByConditionCount(
                RequestBodyBuilder.stockingQueryRequest(WarehouseId,
                        0, 0, brandId, partSearch, StockingStatus, "", "", 0, 20, orderbyType, stockTaskType, listPosition));
        requestEnqueue(false, call, new Callback<WarehousePositionPartListCountVO>() {
            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    tvTotalShow.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    tvTotalShowPosition.setText(String.valueOf(response.body().getContent().getPackageAmount()));
                }
            }

            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable t) {

            }
        });
    }

    /**
     * Dialog for giving a part without a usable position a position. It is kept in a field so that
     * a picker result (request 100) or a scanned position code can feed the chosen position back
     * while it is showing.
     */
    WarehouseCheckSelectPartSetPositionDialog warehouseCheckSelectPartSetPositionDialog;

    /**
     * Passed to WareHouseCheckDialog: confirm posts the check result for one inventory item, and
     * onScan opens the scanner the same way the scan bar does.
     */
    private CheckDialogCallBack kufangCheckDialogCallBack = new CheckDialogCallBack() {
        @Override
        public void onBtnConfire(int WarehouseId, int positionId, long InventoryItemId, String checkCode, String remarkStr) {
            // Nothing is sent when InventoryItemId is 0, and the dialog gets no feedback in that
            // case.
            if (InventoryItemId != 0) {
                Call<WareHouseCheckStockTaskVO> call = warehouseApi.checkStockTasking(RequestBodyBuilder.stocktakingRequest(WarehouseId, positionId, InventoryItemId, checkCode, remarkStr));
                requestEnqueue(true, call, new Callback<WareHouseCheckStockTaskVO>() {
                    @Override
                    public void onResponse(Call<WareHouseCheckStockTaskVO> call, Response<WareHouseCheckStockTaskVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            showToast("已盘点成功", true);
                            // A successful check reloads page 1 so the checked row shows its new
                            // amounts.
                            recyclerview.refresh();
                        } else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WareHouseCheckStockTaskVO> call, Throwable t) {
                        // Only a network failure shows the save-failed toast. A failure status
                        // shows the server message when there is one.
                        showToast("保存失败", false);
                    }
                });
            }
        }

        @Override
        public void onScan() {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        PERMISSIONS_REQUEST_CODE);
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                stringBuilder.append("需要获取相机权限，来扫描配件/仓位二维码");
                normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), stringBuilder);
                normalShowDialog.show();
            } else {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 401);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes results by request code: 401 scanner, 400 position filter, 100 position pick for
        // the set-position dialog, 200 and 310 screens after which the list is reloaded. Every
        // branch requires RESULT_OK.
        switch (requestCode) {
            case 401:
                //扫码返回
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Only result_type 1 carries a decoded string; other result types are
                        // ignored.
                        if (data.getIntExtra("result_type", 0) == 1) {
                            String code = data.getStringExtra("result_string");
                            getScanDataUnknown(code);
                        }
                    }
                }
                break;
            case 400:
                //仓位
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        if (bundle != null) {
                            // Reads the picked ids from the "list" entry of the returned bundle,
                            // replaces the current filter with them rather than merging, and
                            // reloads page 1.
                            List<Long> list = (List<Long>) bundle.getSerializable("list");
                            listPosition.clear();
                            listPosition.addAll(list);
                            recyclerview.refresh();
                        }
                    }
                }
                break;
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        int positionId = data.getIntExtra("positionId", 0);
                        String positionName = data.getStringExtra("positionName");
                        if (warehouseCheckSelectPartSetPositionDialog != null) {
                            if (warehouseCheckSelectPartSetPositionDialog.isShowing()) {
                                // The picked position reaches the dialog only while it is showing;
                                // if the dialog was dismissed, the result is dropped.
                                warehouseCheckSelectPartSetPositionDialog.onSelectPosition(positionId, positionName);
                            }
                        }
                    }
                }
                break;
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The reload needs a non-null data Intent as well as RESULT_OK, so a
                        // screen that finishes with RESULT_OK but no Intent causes no reload.
                        recyclerview.refresh();
                    }
                }
                break;
            case 310:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        recyclerview.refresh();
                    }
                }
                break;
        }
    }

    /**
     * Resolves a raw scanned string through the server first (QueryType 0). On success the
     * server's content is parsed by scan. A failure status carrying the foreign-position message
     * is reported and ends the scan, and any other failure status falls back to parsing the raw
     * string. A network failure does nothing.
     */
    public void getScanDataUnknown(final String qrStringData) {
        if (!TextUtils.isEmpty(qrStringData)) {
            Map<String, Object> map = new HashMap<>();
            map.put("CodeInfo", qrStringData);
            map.put("QueryType", 0);
            Call<EpcUrlGetVO> call = warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map));
            requestEnqueue(true, call, new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        scan(response.body().getContent());
                    } else {
                        if (response.body() != null) {
                            // This exact message is the only failure treated as final. Its tip
                            // goes to the set-position dialog when that is open, otherwise to the
                            // screen's tip line.
                            if (TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                                if (warehouseCheckSelectPartSetPositionDialog != null && warehouseCheckSelectPartSetPositionDialog.isShowing()) {
                                    warehouseCheckSelectPartSetPositionDialog.setScanTip(response.body().getMessage());
                                } else {
                                    tvScanTip.setText(response.body().getMessage());
                                }
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                                return;
                            }
                        }
                        scan(qrStringData);
                    }
                }

                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                }
            });
        }
    }

    private void scan(String qrStringData) {
        // Scans are ignored while dialog is showing; the same dialog is handed to checkStock
        // below.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Exceptions thrown while this method runs are caught and printed, so a malformed code
        // ends the scan instead of propagating.
        try {
            if (!TextUtils.isEmpty(qrStringData)) {
                if (qrStringData.startsWith("SCD1")) {
                    // A position code is rejected while the check dialog is open, because that
                    // dialog only accepts its own part.
                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                        wareHouseCheckDialog.setTipText("扫码失败：非配件二维码");
                        return;
                    }
                    //仓位码
                    KufangSiloPositionScanResultVO kufangSiloPartScanResultVO = new KufangSiloPositionScanResultVO();
                    kufangSiloPartScanResultVO.setQT("WP");
                    // Parses &-separated fields. substring(3) drops a two-letter key plus one
                    // separator character, so "wi=12" gives "12" and "pn=A-01" gives "A-01". A
                    // bare key such as "wi" makes substring throw, and the catch at the end
                    // absorbs it.
                    String[] positions = qrStringData.split("&");
                    for (int i = 0; i < positions.length; i++) {
                        String position = positions[i];
                        if (position.startsWith("wi")) {
                            kufangSiloPartScanResultVO.setWI(position.substring(3));
                        }
                        if (position.startsWith("wn")) {
                            kufangSiloPartScanResultVO.setWN(position.substring(3));
                        }
                        if (position.startsWith("pi")) {
                            kufangSiloPartScanResultVO.setPI(position.substring(3));
                        }
                        if (position.startsWith("pn")) {
                            kufangSiloPartScanResultVO.setPN(position.substring(3));
                        }
                    }
                    // Both the warehouse and position ids are required, and the warehouse must
                    // equal the current WarehouseId compared as strings. For example, WI "12"
                    // matches 12 but "012" does not.
                    if (!TextUtils.isEmpty(kufangSiloPartScanResultVO.getWI()) && !TextUtils.isEmpty(kufangSiloPartScanResultVO.getPI())) {
                        if (TextUtils.equals(kufangSiloPartScanResultVO.getWI(), String.valueOf(WarehouseId))) {
                            // A matching position is looked up on the server. getWarehouseName
                            // then either feeds it into the open set-position dialog or opens that
                            // position's check screen.
                            getWarehouseName(kufangSiloPartScanResultVO);
                        } else {
                            if (warehouseCheckSelectPartSetPositionDialog != null && warehouseCheckSelectPartSetPositionDialog.isShowing()) {
                                warehouseCheckSelectPartSetPositionDialog.setScanTip("扫码失败：非当前仓库下的仓位");
                            } else {
                                tvScanTip.setText("扫码失败：非当前仓库下的仓位");
                            }
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    } else {
                        if (warehouseCheckSelectPartSetPositionDialog != null && warehouseCheckSelectPartSetPositionDialog.isShowing()) {
                            warehouseCheckSelectPartSetPositionDialog.setScanTip("请扫描正确的仓位二维码");
                        } else {
                            tvScanTip.setText("请扫描正确的仓位二维码");
                        }
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    }
                } else {
                    // A part code is rejected while the set-position dialog is open, because that
                    // dialog is waiting for a position code.
                    if (warehouseCheckSelectPartSetPositionDialog != null) {
                        if (warehouseCheckSelectPartSetPositionDialog.isShowing()) {
                            warehouseCheckSelectPartSetPositionDialog.setScanTip("请扫描正确的仓位二维码");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                            return;
                        }
                    }
                    // Checks the part code against the current warehouse and status, with
                    // "D091001" and the zeros as fixed arguments. successPanDian handles the
                    // answer, fail handles a failed call, and successTiaoCan does nothing here.
                    PartScanApi.checkStock(qrStringData, WarehouseId, 0, StockingStatus, "D091001", 0, dialog, new PartScanApi.CheckScanCallback() {

                        @Override
                        public void successPanDian(Response<CheckScanResultVO> response) {
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                if (response.body().getContent() != null) {
                                    List<KufangCheckListVO.ContentBean> itemList = response.body().getContent().getItemList();
                                    // With the check dialog open, a scan adds to it only if some
                                    // returned item has the dialog's part and brand. The loop
                                    // keeps the last matching index, but only whether there is a
                                    // match matters.
                                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                        int index = -1;
                                        for (int i = 0; i < itemList.size(); i++) {
                                            if (wareHouseCheckDialog.isSamePart(itemList.get(i).getPartId(), itemList.get(i).getBrandId())) {
                                                index = i;
                                            }
                                        }
                                        if (index != -1) {
                                            wareHouseCheckDialog.addPart();
                                        } else {
                                            wareHouseCheckDialog.setTipText("非当前配件");
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playScanFail(getActivity());
                                            }
                                        }
                                    } else {
                                        // Result 1: a single returned row opens its position check
                                        // screen directly; several rows are offered in a picker
                                        // first, and both paths use request 200.
                                        if (response.body().getContent().getResult() == 1) {
                                            if (itemList.size() == 1) {
                                                Intent intent = new Intent(getContext(), KufangCheckPositionActivity.class);
                                                intent.putExtra("warehouseName", itemList.get(0).getWarehouseName());
                                                intent.putExtra("positionName", itemList.get(0).getPositionName());
                                                intent.putExtra("positionId", itemList.get(0).getPositionId());
                                                intent.putExtra("warehouseId", itemList.get(0).getWarehouseId());
                                                intent.putExtra("partId", itemList.get(0).getPartId());
                                                intent.putExtra("brandId", itemList.get(0).getBrandId());
                                                startActivityForResult(intent, 200);
                                            } else {
                                                if (LoginUtil.getSendVoiceOff()) {
                                                    LabelPrintHelper.playSaomaSuccessFour(getActivity());
                                                }
                                                new WarehouseCheckSelectPositionDialog(getActivity(), itemList, new WarehouseCheckSelectPositionDialog.DialogCallBack() {
                                                    @Override
                                                    public void onitemclick(KufangCheckListVO.ContentBean contentBean) {
                                                        Intent intent = new Intent(getContext(), KufangCheckPositionActivity.class);
                                                        intent.putExtra("warehouseName", contentBean.getWarehouseName());
                                                        intent.putExtra("positionName", contentBean.getPositionName());
                                                        intent.putExtra("positionId", contentBean.getPositionId());
                                                        intent.putExtra("warehouseId", contentBean.getWarehouseId());
                                                        intent.putExtra("partId", contentBean.getPartId());
                                                        intent.putExtra("brandId", contentBean.getBrandId());
                                                        startActivityForResult(intent, 200);
                                                    }
                                                }).show();

                                            }
                                        } else if (response.body().getContent().getResult() == -1) {
                                            // Result -1: the returned items are offered in a part
                                            // picker. After the user picks one,
                                            // getPartWarehousePosition looks up that part's
                                            // positions in this warehouse.
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playSaomaSuccessSeven(getActivity());
                                            }
                                            new WarehouseCheckSelectPartDialog(getActivity(), response.body().getContent().getItemList(), new WarehouseCheckSelectPartDialog.DialogCallBack() {
                                                @Override
                                                public void onitemclick(KufangCheckListVO.ContentBean contentBean) {
                                                    getPartWarehousePosition(contentBean);
                                                }
                                            }).show();
                                        } else if (response.body().getContent().getResult() == -2
                                                && response.body().getContent().getItemList().size() > 0) {
                                            //已定位仓库，新增仓位
                                            if ((response.body().getContent().getItemList().get(0).getWarehouseFlowConfigValue() & (4)) == 4) {
                                                // Result -2 with items: bit value 4 of the first
                                                // item's WarehouseFlowConfigValue decides whether a
                                                // position may be assigned here. For example, 5 and
                                                // 6 pass (5 & 4 = 4, 6 & 4 = 4) while 3 does not (3
                                                // & 4 = 0).
                                                if (LoginUtil.getSendVoiceOff()) {
                                                    LabelPrintHelper.playSaomaSuccessThree(getActivity());
                                                }
                                                // The set-position dialog offers scanning (request
                                                // 401, which returns through scan and
                                                // getWarehouseName) or picking from
                                                // CangWeiListActivity (request 100). Its onitemclick
                                                // creates the inventory item and task for the first
                                                // returned item at the chosen position.
                                                warehouseCheckSelectPartSetPositionDialog = new WarehouseCheckSelectPartSetPositionDialog(getActivity(), warehouseName, new WarehouseCheckSelectPartSetPositionDialog.DialogCallBack() {
                                                    @Override
                                                    public void onScanPosition() {
                                                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                                                                != PackageManager.PERMISSION_GRANTED) {
                                                            ActivityCompat.requestPermissions(getActivity(),
                                                                    new String[]{Manifest.permission.CAMERA},
                                                                    PERMISSIONS_REQUEST_CODE);
                                                        } else {
                                                            Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                                            startActivityForResult(intent, 401);
                                                        }
                                                    }

                                                    @Override
                                                    public void onSelectPosition() {
                                                        Intent intent = new Intent(getActivity(), CangWeiListActivity.class);
                                                        intent.putExtra("wareHouseId", WarehouseId);
                                                        startActivityForResult(intent, 100);
                                                    }

                                                    @Override
                                                    public void onitemclick(int positionId, String positionName) {
                                                        createCheckTask(response.body().getContent().getItemList().get(0), positionId, positionName);
                                                    }
                                                });
                                                warehouseCheckSelectPartSetPositionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                        // Re-syncs the voice icon with the stored setting
                                                        // when the dialog closes.
                                                        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
                                                    }
                                                });
                                                warehouseCheckSelectPartSetPositionDialog.show();
                                            } else {
                                                // Without that bit set, no position can be assigned
                                                // here, so only the tip and sound are given.
                                                tvScanTip.setText("该配件在仓库下未分配仓位");
                                                if (LoginUtil.getSendVoiceOff()) {
                                                    LabelPrintHelper.playScanFail(getActivity());
                                                }
                                            }
                                        } else if (response.body().getContent().getResult() == -3
                                                && response.body().getContent().getItemList().size() > 0) {
                                            //不在盘点列表,重新生成
                                            if (LoginUtil.getSendVoiceOff()) {
                                                // Result -3 with items: the part has no task in the
                                                // current list. After confirmation, one item creates
                                                // a task directly and several open a picker first;
                                                // both go through createCheckTaskHasPosition with
                                                // the chosen item's InventoryItemId.
                                                LabelPrintHelper.playSaomaSuccessThree(getActivity());
                                            }
                                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                                            stringBuilder.append("该配件不在盘点任务列表, 是否添加？");
                                            // This local shadows the normalShowDialog field, so
                                            // onRequestPermissionsResult never dismisses this
                                            // confirmation.
                                            NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), stringBuilder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                                                @Override
                                                public void onitemclick(int position, int flag) {
                                                    if (response.body().getContent().getItemList().size() == 1) {
                                                        createCheckTaskHasPosition(response.body().getContent().getItemList().get(0));
                                                    } else {
                                                        //弹出选择
                                                        new WarehouseCheckSelectPositionPartScanDialog(getActivity(), response.body().getContent().getItemList(), new WarehouseCheckSelectPositionPartScanDialog.DialogCallBack() {
                                                            @Override
                                                            public void onitemclick(KufangCheckListVO.ContentBean contentBean) {
                                                                createCheckTaskHasPosition(contentBean);
                                                            }
                                                        }).show();
                                                    }

                                                }
                                            }, new NormalShowDialog.DialogCallBack() {
                                                @Override
                                                public void onitemclick(int position, int flag) {
                                                }
                                            });
                                            normalShowDialog.show();
                                        } else if (response.body().getContent().getResult() == -4) {
                                            // Result -4 shows the server's result name as the tip.
                                            // Any other code, including -2 or -3 with no items,
                                            // falls to the unassigned-position message below.
                                            tvScanTip.setText(response.body().getContent().getResultName());
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playScanFail(getActivity());
                                            }
                                        } else {
                                            tvScanTip.setText("该配件在仓库下未分配仓位");
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playScanFail(getActivity());
                                            }
                                        }
                                    }
                                } else {
                                    // A success status with null content is reported as an unknown
                                    // barcode, in the check dialog when that is open, otherwise on
                                    // the tip line.
                                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                        wareHouseCheckDialog.setTipText("扫码失败：条码信息不存在");
                                    } else {
                                        tvScanTip.setText("扫码失败：条码信息不存在");
                                    }
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(getActivity());
                                    }
                                }
                            } else {
                                // A failure status shows the server message when there is one;
                                // either way the failure sound plays if enabled.
                                if (response.body().getMessage() != null) {
                                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                        wareHouseCheckDialog.setTipText(response.body().getMessage());
                                    } else {
                                        tvScanTip.setText(response.body().getMessage());
                                    }
                                }
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                            }
                        }

                        @Override
                        public void fail() {
                            // A failed call always writes to the screen's tip line, even when a
                            // dialog is open.
                            tvScanTip.setText("扫码失败：条码信息不存在");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }

                        @Override
                        public void successTiaoCan(Response<SiloPartSearchListVO> response) {

                        }
                    });
                }
            } else {
                // An empty resolved string is reported as an unknown barcode.
                tvScanTip.setText("扫码失败：条码信息不存在");
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(getActivity());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a scanned position by its warehouse and position ids. While the set-position dialog
     * is open, the position is fed into it. Otherwise the position check screen opens (request
     * 200) with a tip naming the position. Null content is reported as an unusable position in
     * both cases.
     */
    private void getWarehouseName(final KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO) {
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", kufangSiloPositionScanResultVO.getWI());
        map.put("PositionId", kufangSiloPositionScanResultVO.getPI());
        requestEnqueue(false, initApi(ErpApi.class).getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(map)), new Callback<WareHouseBean>() {
            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (warehouseCheckSelectPartSetPositionDialog != null && warehouseCheckSelectPartSetPositionDialog.isShowing()) {
                        // Clears any earlier scan error in the dialog before showing the new
                        // result.
                        warehouseCheckSelectPartSetPositionDialog.setScanTip("");
                        WareHouseBean.ContentBean content = response.body().getContent();
                        if (content != null) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSaomaSuccessThree(getActivity());
                            }
                            warehouseCheckSelectPartSetPositionDialog.onSelectPosition(content.getPositionId(), content.getPositionName());
                        } else {
                            warehouseCheckSelectPartSetPositionDialog.setScanTip("扫描仓位不可用");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    } else {
                        WareHouseBean.ContentBean content = response.body().getContent();
                        if (content != null) {
                            Intent intent = new Intent(getContext(), KufangCheckPositionActivity.class);
                            intent.putExtra("warehouseName", content.getWarehouseName());
                            intent.putExtra("positionName", content.getPositionName());
                            intent.putExtra("positionId", content.getPositionId());
                            intent.putExtra("warehouseId", content.getWarehouseId());
                            // The tip string shows the position name in brackets and tells the
                            // user to scan or pick the part to check next.
                            intent.putExtra("tipStr", "【" + content.getPositionName() + "】扫码成功，请扫码或选择需要盘点的配件");
                            startActivityForResult(intent, 200);
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSaomaSuccessFive(getActivity());
                            }
                        } else {
                            showToast("扫描仓位不可用", false);
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    }
                } else {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                LabelPrintHelper.playScanFail(getActivity());
            }
        });
    }

    /**
     * Fetches the part's inventory positions in the current warehouse and drops those of type
     * D060005 or D060006. If none remain, a position is offered through the set-position dialog
     * when bit value 4 of the part's flow config is set; otherwise a tip says it cannot be
     * checked. If some remain, they go to searchCheckTask.
     */
    private void getPartWarehousePosition(final KufangCheckListVO.ContentBean contentBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", WarehouseId);
        requestEnqueue(true, initApi(ErpApi.class).getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            // This local shadows the contentBeans field, so filtering it leaves
                            // the screen's rows untouched.
                            List<MorePositionInfoVO.ContentBean> contentBeans = new ArrayList<>();
                            contentBeans.addAll(response.body().getContent());
                            if (response.body().getContent().size() > 0) {
                                // Removing while walking backwards keeps the indices of unvisited
                                // entries valid. For example, with [A, X, B] and X excluded, i=1
                                // removes X and i=0 still reads A.
                                for (int i = contentBeans.size() - 1; i >= 0; i--) {
                                    if (TextUtils.equals(contentBeans.get(i).getPositionType(), "D060005") || TextUtils.equals(contentBeans.get(i).getPositionType(), "D060006")) {
                                        contentBeans.remove(i);
                                    }
                                }
                            }
                            if (contentBeans.size() == 0) {
                                //未分配仓位
                                if ((contentBean.getWarehouseFlowConfigValue() & (4)) == 4) {
                                    warehouseCheckSelectPartSetPositionDialog = new WarehouseCheckSelectPartSetPositionDialog(getActivity(), warehouseName, new WarehouseCheckSelectPartSetPositionDialog.DialogCallBack() {
                                        @Override
                                        public void onScanPosition() {
                                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                                                    != PackageManager.PERMISSION_GRANTED) {
                                                ActivityCompat.requestPermissions(getActivity(),
                                                        new String[]{Manifest.permission.CAMERA},
                                                        PERMISSIONS_REQUEST_CODE);
                                            } else {
                                                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                                startActivityForResult(intent, 401);
                                            }
                                        }

                                        @Override
                                        public void onSelectPosition() {
                                            Intent intent = new Intent(getActivity(), CangWeiListActivity.class);
                                            intent.putExtra("wareHouseId", WarehouseId);
                                            startActivityForResult(intent, 100);
                                        }

                                        @Override
                                        public void onitemclick(int positionId, String positionName) {
                                            createCheckTask(contentBean, positionId, positionName);
                                        }
                                    });
                                    warehouseCheckSelectPartSetPositionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            warehouseCheckSelectPartSetPositionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                    ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
                                                }
                                            });
                                        }
                                    });
                                    warehouseCheckSelectPartSetPositionDialog.show();
                                } else {
                                    // Without the flag bit, the part cannot be checked until a
                                    // position is assigned elsewhere.
                                    tvScanTip.setText("未分配仓位不可盘点");
                                }
                            } else {
                                //查询盘点任务
                                searchCheckTask(contentBean, contentBeans);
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
     * Looks up existing stock-taking tasks for this part in the current warehouse and status,
     * taking only the first page of up to 100. The result, together with the usable positions,
     * goes to PartCheckTaskListCallback.
     */
    private void searchCheckTask(final KufangCheckListVO.ContentBean contentBean, final List<MorePositionInfoVO.ContentBean> contentBeans) {
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", WarehouseId);
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("StockingStatus", StockingStatus);
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        map.put("OrderbyType", AppConstants.positionKey);
        map.put("StockTaskType", stockTaskType);
        Call<KufangCheckListVO> call = initApi(ErpApi.class).getStockTaskingListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, call, new PartCheckTaskListCallback(this, contentBeans, contentBean));
    }

    /**
     * Cancels one assigned stocktaking task by id through the PC API. Result 1 and result -2,
     * which the toast reports as already changed by another user, both reload the list; other
     * results show the server's message without reloading.
     */
    private void cancelTask(long id) {
        List<Long> list = new ArrayList<>();
        list.add(id);
        Map<String, Object> map = RequestBodyBuilder.wrapWithHeader(list);
        Call<PcResultNormalOrderVO> call = initApiPc(ErpApi.class).cancelAssignStocktakingTask(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<PcResultNormalOrderVO>() {
            @Override
            public void onResponse(Call<PcResultNormalOrderVO> call, Response<PcResultNormalOrderVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("取消任务成功", true);
                        recyclerview.refresh();
                    } else if (response.body().getContent().getResult() == -2) {
                        showToast("已被其他用户操作，请刷新后重试", false);
                        recyclerview.refresh();
                    } else {
                        showToast(response.body().getContent().getMsg(), false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalOrderVO> call, Throwable t) {
            }
        });
    }

    /**
     * Creates an inventory item and a stocktaking task for the part at the chosen position in the
     * current warehouse, under the logged-in merchant. The server message is shown on success and
     * on failure, and the list is not reloaded here.
     */
    private void createCheckTask(KufangCheckListVO.ContentBean contentBean, int positionId, String positionName) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("MerchantId", LoginUtil.getMchId(getActivity()));
        hashMap.put("PartId", contentBean.getPartId());
        hashMap.put("BrandId", contentBean.getBrandId());
        hashMap.put("WarehouseId", WarehouseId);
        hashMap.put("PositionId", positionId);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).newInventoryItemAndStockTakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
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
     * Creates a task for an inventory item that already exists, taking part, brand and
     * InventoryItemId from the same scanned item.
     */
    private void createCheckTaskHasPosition(KufangCheckListVO.ContentBean contentBean) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("PartId", contentBean.getPartId());
        hashMap.put("BrandId", contentBean.getBrandId());
        hashMap.put("InventoryItemId", contentBean.getInventoryItemId());
        list.add(hashMap);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).batchCreateStockTakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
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
     * Same request as the one-argument form, except that InventoryItemId comes from a position
     * entry while part and brand come from the part row.
     */
    final void createCheckTaskHasPosition(KufangCheckListVO.ContentBean contentBean, MorePositionInfoVO.ContentBean contentBean1) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("PartId", contentBean.getPartId());
        hashMap.put("BrandId", contentBean.getBrandId());
        hashMap.put("InventoryItemId", contentBean1.getInventoryItemId());
        list.add(hashMap);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).batchCreateStockTakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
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
     * Reloads the item's good, defective and locked amounts, writes them into the given bean, then
     * opens WareHouseCheckDialog on it with kufangCheckDialogCallBack. With isScan true, errors go
     * to the tip line with a sound; otherwise they go to a toast.
     */
    private void getInventoryBrandPart(final KufangCheckListVO.ContentBean contentBean, final boolean isScan) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("PositionId", contentBean.getPositionId());
        Call<InventoryBrandPartVO> call = warehouseApi.getInventoryItemByBrandPartId(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<InventoryBrandPartVO>() {
            @Override
            public void onResponse(Call<InventoryBrandPartVO> call, Response<InventoryBrandPartVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The bean is updated in place, so if it is also a list row, the list shows
                    // the new amounts on its next redraw.
                    contentBean.setStockAmount(response.body().getContent().getAmount());
                    contentBean.setInventoryAmountLock(response.body().getContent().getAmountLock());
                    contentBean.setDefectiveStockAmount(response.body().getContent().getDefectiveAmount());
                    contentBean.setInventoryDefAmountLock(response.body().getContent().getDefectiveAmountLock());

                    // Same operability rule as the list adapter: only status D064007 enables
                    // actions.
                    boolean canOperate = false;
                    if (StockingStatus.equals("D064005")) {
                        canOperate = false;
                    } else if (StockingStatus.equals("D064007")) {
                        canOperate = true;
                    }
                    wareHouseCheckDialog = new WareHouseCheckDialog(getActivity(), contentBean, kufangCheckDialogCallBack, canOperate, isScan);
                    wareHouseCheckDialog.show();
                    // The listener is attached after show(); dismissal can only happen later, so
                    // it is still caught.
                    wareHouseCheckDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
                        }
                    });
                } else {
                    if (response.body() != null) {
                        if (isScan) {
                            tvScanTip.setText(response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                    if (LoginUtil.getSendVoiceOff() && isScan) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<InventoryBrandPartVO> call, Throwable t) {

            }
        });
    }


    @Subscribe
    public void searchList(KuFangCheckEventBean scanPartEventBean) {
        // The event's search string replaces stockTaskType, not partSearch, and then page 1
        // reloads.
        stockTaskType = scanPartEventBean.getSearchStr();
        recyclerview.refresh();
    }

    @Subscribe
    public void onWareHouseChange(WareHouseChangeEvent event) {
        // Id and name are always stored. The position filter is cleared and the list reloaded only
        // once the view exists.
        WarehouseId = event.warehouseId;
        warehouseName = event.warehouseName;
        if (recyclerview != null) {
            listPosition.clear();
            recyclerview.refresh();
        }
    }

    @Subscribe
    public void onWareHouseChange(StockingStatusEvent event) {
        // Reloads only for an event carrying this tab's status.
        if (TextUtils.equals(event.stockingStatus, StockingStatus) && recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Subscribe
    public void updateCangWei(CangWeiEventBean cangWeiEventBean) {
        // Closes the open check dialog and reloads; with no dialog showing, the event is ignored.
        if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
            wareHouseCheckDialog.dismiss();
            recyclerview.refresh();
        }
    }

    /**
     * Created on the main thread, so its messages are handled there. printCode's pool task posts
     * here to report a command mismatch or to fall back to remote printing.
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
                    // The Bluetooth printer is not connected, so remote printing starts from the
                    // first queued record. The chain then continues record by record.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
            }
        }
    };

    /**
     * 发送标签数据
     */
    private void sendLabel(PurchaseDetailVO.ContentBean contentBean) {


        // Builds one TSC label: tear-off on, gap 2, backward direction, status query on, origin
        // (0,0), buffer cleared, then the chosen layout. addPrint(1, 1) prints one copy, so
        // printCode calls this once per copy.
        LabelCommand command = new LabelCommand();
        command.addTear(EscCommand.ENABLE.ON);
        command.addGap(2);
        command.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        command.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        command.addReference(0, 0);
        command.addCls();
        String partNumber = "";
        if (contentBean.getPartNumber() != null) {
            partNumber = contentBean.getPartNumber();
        }
        // Defective parts get the (残) prefix, the same as in printQRcode.
        if (contentBean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }
        // The stored printer template picks the layout: "70", "90", "60", "6040", "6040CDZ" or the
        // default. Null text fields become empty strings. The "90" and "6040CDZ" layouts also take
        // the warehouse name, while "70" and the default take the English alias.
        if (LoginUtil.getPrinterTemplate(getActivity()).equals("70")) {
            LabelPrintHelper.drawPartLabel(command, partNumber,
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
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(command, partNumber,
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
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(command, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(command, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(command, partNumber,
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
            LabelPrintHelper.printPartLabel(command, partNumber,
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
        command.addPrint(1, 1);
        command.addSound(2, 100);

        command.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = command.getCommand();

        // Sends to the device slot at index id; an empty slot stops with a toast. This method is
        // called from printCode's thread-pool task, once per label copy.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    private CommonAdapter commonAdapter;

    /**
     * Shows candidate rows in a list dialog. A tap adds to the open check dialog when its part and
     * brand match, or opens the check dialog for the tapped item through getInventoryBrandPart.
     * Taps inside the fast-click window are ignored, and an accepted tap closes the list.
     */
    private void showListDialog(List<KufangCheckListVO.ContentBean> contentBeans) {

        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView listView = view.findViewById(R.id.lv_list);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<KufangCheckListVO.ContentBean>(getActivity(), contentBeans, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final KufangCheckListVO.ContentBean item) {
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_position, item.getPositionName());
                holder.setText(R.id.tv_part_warehouse, item.getWarehouseName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (FastClickUtil.isNotFastClick()) {
                            if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                if (wareHouseCheckDialog.isSamePart(item.getPartId(), item.getBrandId())) {
                                    wareHouseCheckDialog.addPart();
                                } else {
                                    // A mismatch leaves the check dialog open and reports on the
                                    // screen's tip line.
                                    tvScanTip.setText("请扫描正确的二维码");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(getActivity());
                                    }
                                }
                            } else {
                                getInventoryBrandPart(item, true);
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playCheckSuccess(getActivity());
                                }
                                tvScanTip.setText("点货成功");
                            }
                            dialog.dismiss();
                        }
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        //Show it
        dialog.show();
        // The view is set on the window after show(), because the AlertDialog installs its own
        // content when it is first shown and would replace a view set earlier.
        dialog.getWindow().setContentView(view);

    }

    /**
     * Queue of barcode records for the current print job. The Bluetooth task, the handler fallback
     * and the remote print chain all read it by index.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Index into DeviceConnFactoryManager's device array; it stays 0 in this class.
     */
    private int id = 0;

    /**
     * Copies the records into the print queue, checks the printer configuration, then picks a
     * path. If Bluetooth is off, the stored printer state is cleared and printing goes remote.
     * Otherwise a pool task prints on a connected TSC printer, or posts CONN_PRINTER to fall back
     * to remote printing.
     */
    private void printCode(List<PurchaseDetailVO.ContentBean> contentBeans) {
        // Clears the per-record print counts collected by the previous Bluetooth job.
        list.clear();
        contentBeansPrint.clear();
        contentBeansPrint.addAll(contentBeans);
        List<Integer> listPrinter = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(getActivity());
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    listPrinter.add(list.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(getActivity())) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (listPrinter.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // With no Bluetooth adapter, the toast is shown and the pool task still runs; with no
        // connected device it ends in the CONN_PRINTER fallback.
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                // Bluetooth is switched off, so the stored printer state and MAC are reset before
                // remote printing starts from the first record.
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            PurchaseDetailVO.ContentBean contentBean = contentBeansPrint.get(i);
                            // Each record prints getPrintAmount() copies, one label command per
                            // copy, and its id and count are added to list; records with 0 or less
                            // are skipped. For example, amounts [2, 0, 1] send 3 labels and add 2
                            // entries.
                            if (contentBean.getPrintAmount() > 0) {
                                for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                    sendLabel(contentBean);
                                }
                                Map<String, Object> map = new HashMap<>();
                                map.put("Id", contentBean.getCountingItemId());
                                map.put("PrintCount", contentBean.getPrintAmount());
                                KufangCheckUnFragment.this.list.add(map);
                            }
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        // A connected printer that does not use TSC commands gets no labels, only
                        // the command-error toast.
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    private ThreadPool threadPool;
    /**
     * Id and print count of each record sent over Bluetooth. It is filled on the pool thread and
     * cleared at the start of each printCode.
     */
    private List<Map<String, Object>> list = new ArrayList<>();

    /**
     * Sends one record as a remote barcode print task to the selected stations. With isInitData
     * true it chains: each success sends the record at position + 1 until the last, then reports
     * success and resets the waiting rows. A failure status or a failed call stops the chain, so
     * later records are not sent.
     */
    private void printQRcode(final PurchaseDetailVO.ContentBean contentBean, final boolean isInitData, final int position) {
        Logger.info("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> listPrinter = new ArrayList<>();
        Map<String, Object> hashMap = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(getActivity());
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    listPrinter.add(list.get(i).getId());
                }
            }
            // Unlike the checks made before printing starts, this path needs at least one selected
            // station; a Bluetooth printer state alone is not enough.
            if (listPrinter.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            hashMap.put("PrintServerIds", listPrinter);
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        hashMap.put("PrintType", "D108003");
        hashMap.put("TemplateId", LoginUtil.getBarCodeTemplateId(getActivity()));
        hashMap.put("MchId", LoginUtil.getMchId(getActivity()));
        hashMap.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        hashMap.put("BrandPartId", contentBean.getBrandPartId());
        hashMap.put("PartId", contentBean.getPartId());
        String partNumber = "";
        if (contentBean.getPartNumber() != null) {
            partNumber = contentBean.getPartNumber();
        }
        if (contentBean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }
        hashMap.put("PartNumber", partNumber);
        hashMap.put("PartAliase", contentBean.getPartAliase());
        hashMap.put("BrandId", contentBean.getPrintBrandId());
        hashMap.put("BrandName", contentBean.getPrintBrandName());
        hashMap.put("PartQualityId", contentBean.getPartQualityId());
        hashMap.put("PartQualityName", contentBean.getPartQualityName());
        hashMap.put("Spec", contentBean.getSpec());
        hashMap.put("WarehouseId", contentBean.getWarehouseId());
        hashMap.put("WarehouseName", contentBean.getWarehouseName());
        hashMap.put("PositionId", contentBean.getPositionId());
        hashMap.put("PositionName", contentBean.getPositionName());
        hashMap.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        hashMap.put("ShopName", PreferenceBindShopUtil.getMchName());
        hashMap.put("PrintCount", contentBean.getPrintAmount());
        hashMap.put("OENumber", contentBean.getOENumber());
        hashMap.put("BoxQuantity", contentBean.getBoxQuantity());
        // BusinessId and BusinessItemId carry the counting ids that getPartList copied from the
        // list row.
        hashMap.put("BusinessId", contentBean.getCountingId());
        hashMap.put("BusinessItemId", contentBean.getCountingItemId());
        hashMap.put("PartAliaseEn", contentBean.getPartAliaseEn());
        hashMap.put("PartStandard", contentBean.getPartStandard());
        hashMap.put("Remark", contentBean.getRemark());
        hashMap.put("PartAliaseEx", contentBean.getPartAliaseEx());
        hashMap.put("ManufacturerNumber", contentBean.getManufacturerNumber());
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(hashMap)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (isInitData) {
                        // For example, with 3 queued records, positions 0 and 1 send the next
                        // record, and position 2 is the last (3 - 1 > 2 is false) and triggers the
                        // reset.
                        if ((contentBeansPrint.size() - 1) > position) {
                            printQRcode(contentBeansPrint.get(position + 1), true, (position + 1));
                        } else {
                            showToast("打印任务发送成功", true);
                            //打印后勾选消失刷新
                            if (contentBeanListWaitPrint.size() != 0) {
                                // Resets each printed row: the label count goes back to checked
                                // plus defective checked, or 1 when that sum is 0, and the tick is
                                // cleared. For example, 4 and 1 give 5.
                                for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                    if (contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount() > 0) {
                                        contentBeanListWaitPrint.get(i).setPrintSelectAmount(contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount());
                                    } else {
                                        contentBeanListWaitPrint.get(i).setPrintSelectAmount(1);
                                    }
                                    contentBeanListWaitPrint.get(i).setSelectPrint(false);
                                }
                                kufangCheckAdapter.notifyDataSetChanged();
                                selectCheckBox.setChecked(false);
                            }
                        }
                    } else {
                        //打印后勾选消失刷新
                        if (contentBeanListWaitPrint.size() != 0) {
                            // Same reset for a single non-chained print.
                            for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                if (contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount() > 0) {
                                    contentBeanListWaitPrint.get(i).setPrintSelectAmount(contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount());
                                } else {
                                    contentBeanListWaitPrint.get(i).setPrintSelectAmount(1);
                                }
                                contentBeanListWaitPrint.get(i).setSelectPrint(false);
                            }
                            kufangCheckAdapter.notifyDataSetChanged();
                            selectCheckBox.setChecked(false);
                        }
                    }

                } else {
                    // A failure status shows the server message; a failed call shows nothing.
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
     * Fetches barcode data for the ticked rows in one request and pairs each row with one returned
     * record by part and brand id. The row's location, counting id and label count are copied onto
     * its record. Rows without a matching record are left out, and if none match, nothing prints.
     */
    private void getPartList(List<KufangCheckListVO.ContentBean> contentBeanPrintList) {
        // Kept so the remote print success path can reset exactly these rows afterwards.
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanPrintList);
        List<Map<String, Object>> listMaps = new ArrayList<>();
        for (int i = 0; i < contentBeanPrintList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("PartId", contentBeanPrintList.get(i).getPartId());
            map.put("BrandId", contentBeanPrintList.get(i).getBrandId());
            map.put("MerchantId", contentBeanPrintList.get(i).getMerchantId());
            // ParentMerchantId comes from the bound-shop preferences here, while
            // getTransferOutPartData takes it from the row.
            map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            listMaps.add(map);
        }
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, List<Map<String, Object>>> map = new HashMap<>();
        map.put("BrandPartBarCodeInfoJsonParams", listMaps);
        requestEnqueue(true, erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PurchaseDetailVO>() {
                    @Override
                    public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                            List<PurchaseDetailVO.ContentBean> uploadList = new ArrayList<>();
                            // Walks the rows from the end. Each row takes the last matching
                            // record, which is then removed, so two rows with the same part and
                            // brand use two different records. For example, rows [A, B] and
                            // records [A, B]: B takes index 1, A takes index 0, and uploadList
                            // becomes [B, A].
                            for (int i = (contentBeanPrintList.size() - 1); i >= 0; i--) {
                                List<PurchaseDetailVO.ContentBean> list = response.body().getContent();
                                KufangCheckListVO.ContentBean contentBean = contentBeanPrintList.get(i);
                                for (int j = (list.size() - 1); j >= 0; j--) {
                                    PurchaseDetailVO.ContentBean record = list.get(j);
                                    Logger.info("----" + record.getPartId() + "---" + contentBean.getPartId() + "---" + record.getBrandId() + "---" + contentBean.getBrandId());
                                    if (record.getPartId() == contentBean.getPartId() && record.getBrandId() == contentBean.getBrandId()) {
                                        record.setWarehouseId(contentBean.getWarehouseId());
                                        record.setWarehouseName(contentBean.getWarehouseName());
                                        record.setPositionId(contentBean.getPositionId());
                                        record.setPositionName(contentBean.getPositionName());
                                        record.setCountingId(contentBean.getId());
                                        record.setCountingItemId(contentBean.getId());
                                        // The row's label count becomes the record's print amount,
                                        // which printCode uses as the number of Bluetooth copies
                                        // and printQRcode sends as PrintCount.
                                        record.setPrintAmount(contentBean.getPrintSelectAmount());
                                        uploadList.add(record);
                                        list.remove(j);
                                        break;
                                    }
                                }
                            }
                            // Reversing restores row order ([A, B] in the example), so labels
                            // print in list order.
                            Collections.reverse(uploadList);
                            if (uploadList.size() > 0) {
                                printCode(uploadList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {

                    }
                });
    }
}
