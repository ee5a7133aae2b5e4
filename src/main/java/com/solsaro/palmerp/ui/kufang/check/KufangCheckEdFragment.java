/*
 * Lists stocktaking task rows for one warehouse and stocking status page by page, lets the user
 * open audit, transfer and detail screens for a row, and prints barcode labels for rows marked for
 * printing. initUI wires the controls, while initData and initDataCount send the same filters and
 * fill contentBeans and the total count. A scan runs getScanDataUnknown, then scan, then opens a
 * position screen or a chooser dialog. Printing runs getPartList, then printCode, which either
 * sends TSC labels to a connected Bluetooth printer or chains printQRcode tasks to print servers.
 * Bus events, returning screens and visibility changes reload the list through
 * recyclerview.refresh().
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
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
import android.view.Window;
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
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CangWeiEventBean;
import com.solsaro.palmerp.vo.CheckScanResultVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.InventoryBrandPartVO;
import com.solsaro.palmerp.vo.KuFangCheckEventBean;
import com.solsaro.palmerp.vo.KufangCheckEdPositionSubmitVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseCheckDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.solsaro.palmerp.widget.WarehouseCheckSelectPartDialog;
import com.solsaro.palmerp.widget.WarehouseCheckSelectPositionDialog;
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
import event.BusProvider;
import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;
import app.config.AppConstants;
import event.StockingStatusEvent;
import event.WareHouseChangeEvent;
import app.permission.DragTouchHelper;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import com.gprinter.command.LabelCommand;
import retrofit2.Call;
import retrofit2.Response;
import app.network.ProgressHelper;
import app.network.Logger;
import app.network.RetrofitClient;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

public class KufangCheckEdFragment extends BaseFragment {

    /**
     * Handler message code posted when the Bluetooth printer at index id is missing or not
     * connected; the handler then switches to sending remote print-server tasks, starting with the
     * first entry of contentBeansPrint.
     */
    private static final int CONN_PRINTER = 18;
    private static final int CONN_PRINTER_SINGLE = 22;
    /**
     * True between onResume and onPause.
     */
    boolean isResume;
    /**
     * Warehouse filter for every list, count, scan and task query here; set from the arguments and
     * replaced by each WareHouseChangeEvent.
     */
    private int WarehouseId;
    /**
     * Stocking-status code from the arguments. It is sent as a query filter, decides which
     * StockingStatusEvent reloads this list, and sets canCheck. The equals calls in initUI and
     * getInventoryBrandPart need it non-null, so the arguments must supply it.
     */
    private String StockingStatus;
    private View view;
    private NormalShowNoneButtonDialog normalShowDialog;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search_saoma)
    ImageView ivSearchSaoma;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private KufangCheckEdAdapter kufangCheckAdapter;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.tv_total_show_position)
    TextView tvTotalShowPosition;
    /**
     * Rows shown by the adapter. The adapter holds this same list object, so rows are always
     * changed in place and followed by notifyDataSetChanged rather than by assigning a new list.
     */
    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * One-based page index for initData, with 20 rows per page. Refresh, search and the clear
     * button set it back to 1; load-more raises it.
     */
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;
    /**
     * Request code for every camera permission request made here; onRequestPermissionsResult does
     * not branch on it.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private int selectScanInt = -1;
    /**
     * Search text sent with list and count queries. It changes only on the keyboard search action
     * or the clear button, not on each keystroke.
     */
    private String partSearch = "";
    private int brandId;
    /**
     * Task-type filter, "2" until a KuFangCheckEventBean replaces it with the event's search
     * string.
     */
    private String stockTaskType = "2";
    /**
     * Position ids picked in the screen started with request 400. They are sent with every list
     * and count query and are emptied when the warehouse changes.
     */
    private List<Long> listPosition = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * Rows from the last print request; their print counts and print flags are reset once remote
     * printing of the whole batch succeeds.
     */
    private List<KufangCheckListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();
    /**
     * Warehouse name from the arguments or the warehouse event, passed on to the position picker.
     */
    private String warehouseName;

    /**
     * param1 becomes WarehouseId, param2 StockingStatus and param3 warehouseName. They are stored
     * as fragment arguments, which the system keeps when it recreates the fragment, and onCreate
     * reads them back.
     */
    public static KufangCheckEdFragment newInstance(int param1, String param2, String param3) {
        KufangCheckEdFragment fragment = new KufangCheckEdFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "warehouseName";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration lasts until onDestroy, so @Subscribe handlers can run while no view
        // exists; that is why most of them test recyclerview for null before refreshing.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            WarehouseId = getArguments().getInt(ARG_PARAM1);
            StockingStatus = getArguments().getString(ARG_PARAM2);
            warehouseName = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field and returned again on later calls, so ButterKnife
        // binding and initUI run once per fragment instance, and the adapter, listeners and rows
        // survive the view being destroyed and requested again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_kufang_check_ed, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    private void initUI() {
        // warehouseApi serves the list, scan and inventory queries; the other requests build their
        // own ErpApi per call.
        warehouseApi = initApi(ErpApi.class);
        ivSearch.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Taken together these two lines make canCheck true exactly when StockingStatus equals
        // "D064007"; every other status, "D064005" included, gives false. The same rule is applied
        // again in getInventoryBrandPart for the check dialog.
        boolean canCheck = !(StockingStatus.equals("D064005"));
        canCheck = canCheck && StockingStatus.equals("D064007");
        kufangCheckAdapter = new KufangCheckEdAdapter(getActivity(), false, contentBeans, canCheck, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, int itemInt) {
                // itemInt tells which control of row position was tapped. Codes 0, 1 and 3 to 6
                // open screens for the row, and 15 to 18 change its print flag or print count; any
                // other code does nothing.
                if (itemInt == 0) {
                    // Code 0 opens the position audit screen for this row's part with isNotAddNum
                    // set. Request 200 reloads the list when that screen returns RESULT_OK with
                    // data.
                    Intent intent = new Intent(getContext(), KufangCheckEdPositionActivity.class);
                    intent.putExtra("warehouseName", contentBeans.get(position).getWarehouseName());
                    intent.putExtra("positionName", contentBeans.get(position).getPositionName());
                    intent.putExtra("positionId", contentBeans.get(position).getPositionId());
                    intent.putExtra("warehouseId", contentBeans.get(position).getWarehouseId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("isNotAddNum", true);
                    startActivityForResult(intent, 200);
                } else if (itemInt == 1) {
                    // Code 1 uses request 310, shared with the transfer screens, so each of them
                    // reloads the list the same way when it returns.
                    Intent intent = new Intent(getActivity(), KufangCheckEdOtherActivity.class);
                    intent.putExtra("warehouseId", contentBeans.get(position).getWarehouseId());
                    intent.putExtra("positionId", contentBeans.get(position).getPositionId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    startActivityForResult(intent, 310);
                } else if (itemInt == 3) {//配件转入
                    // Both transfer codes first fetch barcode info for the row's part, and the
                    // transfer screen opens only after that request answers successfully.
                    getTransferOutPartData(contentBeans.get(position), 0);
                } else if (itemInt == 4) {//配件转出
                    getTransferOutPartData(contentBeans.get(position), 1);
                } else if (itemInt == 5) {//在库信息详情
                    // The detail screen gets this fragment's WarehouseId, while the position id
                    // comes from the row.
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
                } else if (itemInt == 6) {//锁库信息详情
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
                } else if (itemInt == 15) {
                    // Code 15 flips the row's print flag, then recomputes the select-all box: it
                    // is checked only when every row is selected, and it is unchecked for an empty
                    // list. For example, with three rows of which two are selected the box is
                    // unchecked, and selecting the third checks it.
                    contentBeans.get(position).setSelectPrint(!contentBeans.get(position).isSelectPrint());
                    kufangCheckAdapter.notifyDataSetChanged();
                    boolean isSelect = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelectPrint()) {
                            isSelect = false;
                        }
                    }
                    if (contentBeans.size() == 0) {
                        isSelect = false;
                    }
                    selectCheckBox.setChecked(isSelect);
                }else if (itemInt == 16) {
                    // Code 16 opens a count editor showing the current print count. A confirmed
                    // value of 0 is ignored; any other value replaces the count.
                    WareHouseEditNumNormalDialog wareHouseEditNumNormalDialog = new WareHouseEditNumNormalDialog(getActivity(), contentBeans.get(position).getPrintSelectAmount(), new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int printNum) {
                            if (printNum != 0) {
                                contentBeans.get(position).setPrintSelectAmount(printNum);
                                kufangCheckAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    wareHouseEditNumNormalDialog.show();
                }else if (itemInt == 17) {
                    // Code 17 lowers the count but never below 1: a count of 3 becomes 2, while a
                    // count of 1 stays 1.
                    if (contentBeans.get(position).getPrintSelectAmount() > 1){
                        contentBeans.get(position).setPrintSelectAmount(contentBeans.get(position).getPrintSelectAmount()-1);
                        kufangCheckAdapter.notifyDataSetChanged();
                    }
                }else if (itemInt == 18) {
                    // Code 18 raises the count by one, with no upper limit in this code.
                    contentBeans.get(position).setPrintSelectAmount(contentBeans.get(position).getPrintSelectAmount()+1);
                        kufangCheckAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(kufangCheckAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and reloads the total count. initData empties
                // contentBeans only when the page 1 answer arrives, so the old rows stay visible
                // until then.
                pageNum = 1;
                initData(stockTaskType);
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request and rolled back if the request fails,
                // so the next load-more asks for the same page again.
                pageNum++;
                initData(stockTaskType);
            }
        });
        // The box works through clicks, not a checked-change listener, so the setChecked calls
        // made by code 15, initData and printQRcode only move the box and never rewrite the rows'
        // print flags.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click copies the box's new state to every row: checked selects all rows,
                // unchecked clears all of them.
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
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only shows or hides the clear button; typing alone does not start a search.
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // The list is emptied at once, so no rows from the old search remain on screen
                    // while page 1 of the new one loads.
                    partSearch = editSearchContent.getText().toString();
                    pageNum = 1;
                    contentBeans.clear();
                    kufangCheckAdapter.notifyDataSetChanged();
                    initData(stockTaskType);
                    initDataCount();
                    return true;
                }
                return false;
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty image retries through refresh(), which runs the onRefresh
                // handler set above.
                recyclerview.refresh();
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without camera permission the request goes through the fragment, so this
                // fragment's onRequestPermissionsResult runs and dismisses the explanation dialog.
                // The scanner is not opened after the answer, so the user taps again. With
                // permission, request 401 brings the scan back to onActivityResult.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), builder);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, 401);
                }
            }
        });
        // The scan icon in the search bar is hidden, so scanning from the main screen goes through
        // llScanLayout.
        ivSearchSaoma.setVisibility(View.GONE);
        DragTouchHelper.makeDraggable(ivScanPart);

        // Printing needs either a selected print server from LoginUtil.getBarcodePrinter or a true
        // Bluetooth printer state. With a null server list the state alone decides; otherwise the
        // test after the loop passes if either holds. Only rows whose print flag is set are then
        // sent to getPartList, and with none selected a toast asks the user to tick rows.
        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Integer> selectPrinterId = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(getActivity());
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            selectPrinterId.add(list.get(i).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(getActivity())) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                if (selectPrinterId.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }

                List<KufangCheckListVO.ContentBean> contentBeanPrint = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelectPrint()) {
                        contentBeanPrint.add(contentBeans.get(i));
                    }
                }
                if (contentBeanPrint.size() > 0) {
                    getPartList(contentBeanPrint);
                } else {
                    showToast("请勾选打印项", false);
                }
            }
        });
    }

    /**
     * Keeps a copy of the selection for the reset after printing, asks the server for barcode info
     * of each selected part and brand under the shop's parent merchant, then pairs each answer
     * entry with its row, copying location, row id and print count onto it, and passes the paired
     * list to printCode. Rows with no matching entry are left out; if none match, nothing prints
     * and no message appears.
     */
    private void getPartList(List<KufangCheckListVO.ContentBean> contentBeanPrintList) {
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanPrintList);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < contentBeanPrintList.size(); i++) {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("PartId", contentBeanPrintList.get(i).getPartId());
            objectMap.put("BrandId", contentBeanPrintList.get(i).getBrandId());
            objectMap.put("MerchantId", contentBeanPrintList.get(i).getMerchantId());
            objectMap.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            list.add(objectMap);
        }
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> param = new HashMap<>();
        param.put("BrandPartBarCodeInfoJsonParams", list);
        Call<PurchaseDetailVO> apiCall = erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param)));
        requestEnqueue(true, apiCall, new Callback<PurchaseDetailVO>() {
            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                // The body is read only after isSuccessful; status "1" and non-null content are
                // both needed before any pairing starts.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                    List<PurchaseDetailVO.ContentBean> listData = new ArrayList<>();
                    // Both loops run from the end and the result is reversed, so listData follows
                    // the selection order. Example: rows A, B, A2, where A2 has A's part and
                    // brand, and answer entries a1, a2, b. A2 takes a2, B takes b, A takes a1,
                    // giving a2, b, a1, and after the reverse a1, b, a2.
                    for (int i = contentBeanPrintList.size() - 1; i >= 0; i--) {
                        KufangCheckListVO.ContentBean purchaseDetail = contentBeanPrintList.get(i);
                        for (int k = response.body().getContent().size() - 1; k >= 0; k--) {
                            PurchaseDetailVO.ContentBean contentBean = response.body().getContent().get(k);
                            Logger.info("----"+contentBean.getPartId()+"---"+purchaseDetail.getPartId()+"---"+contentBean.getBrandId()+"---"+purchaseDetail.getBrandId());
                            // If two selected rows share part and brand, each row takes one
                            // matching entry still left, so every row is printed once.
                            if (contentBean.getPartId() == purchaseDetail.getPartId() && contentBean.getBrandId() == purchaseDetail.getBrandId()) {
                                contentBean.setWarehouseId(purchaseDetail.getWarehouseId());
                                contentBean.setWarehouseName(purchaseDetail.getWarehouseName());
                                contentBean.setPositionId(purchaseDetail.getPositionId());
                                contentBean.setPositionName(purchaseDetail.getPositionName());
                                // The row id serves as both the counting id and the counting item
                                // id; printQRcode sends them as BusinessId and BusinessItemId, and
                                // the Bluetooth path records the item id with its print count.
                                contentBean.setCountingId(purchaseDetail.getId());
                                contentBean.setCountingItemId(purchaseDetail.getId());
                                // The row's chosen print count becomes the number of labels
                                // printed for this entry.
                                contentBean.setPrintAmount(purchaseDetail.getPrintSelectAmount());
                                listData.add(contentBean);
                                response.body().getContent().remove(k);
                                break;
                            }
                        }
                    }
                    Collections.reverse(listData);
                    if (listData.size() > 0){
                        printCode(listData);
                    }
                }
            }

            // A network failure leaves the selection and counts unchanged and shows no message.
            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {

            }
        });
    }


    /**
     * The event's search string becomes the new task type and the list reloads from page 1 through
     * refresh(). Before the view exists only the type is stored.
     */
    @Subscribe
    public void searchList(KuFangCheckEventBean kuFangCheckEventBean) {
        stockTaskType = kuFangCheckEventBean.getSearchStr();
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /**
     * Looks up barcode info for one row's part, using the row's own parent merchant id, then opens
     * the transfer-in screen for intType 0 or the transfer-out screen for 1. Part details come
     * from the first answer entry; location and stock amounts come from the row. Request 310
     * reloads the list when the screen returns with a result.
     */
    private void getTransferOutPartData(final KufangCheckListVO.ContentBean contentBean, final int intType) {
        List<Map<String, Object>> listParams = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("ParentMerchantId", contentBean.getParentMerchantId());
        listParams.add(map);
        ProgressHelper.usePcApi();
        ErpApi erpApi = RetrofitClient.getInstance().getService(ErpApi.class);
        Map<String, Object> param = new HashMap<>();
        param.put("BrandPartBarCodeInfoJsonParams", listParams);
        Call<PurchaseDetailVO> apiCall = erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param)));
        requestEnqueue(true, apiCall, new Callback<PurchaseDetailVO>() {
            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    Intent intent = null;
                    // The first returned entry is used; an empty content list shows the failure message.
                    // intType must be 0 (transfer in) or 1 (transfer out); any other value leaves
                    // the intent null.
                    PurchaseDetailVO.ContentBean purchaseDetail = response.body().getContent().get(0);
                    if (intType == 0) {
                        intent = new Intent(getActivity(), KufangCheckTransferInActivity.class);
                    } else if (intType == 1) {
                        intent = new Intent(getActivity(), KufangCheckTransferOutActivity.class);
                    }
                    intent.putExtra("partNum", purchaseDetail.getPartNumber());
                    intent.putExtra("partName", purchaseDetail.getPartAliase());
                    intent.putExtra("brand", purchaseDetail.getBrandName());
                    intent.putExtra("PartAliaseEx", purchaseDetail.getPartAliaseEx());
                    intent.putExtra("spec", purchaseDetail.getSpec());
                    intent.putExtra("partId", purchaseDetail.getPartId());
                    intent.putExtra("brandId", purchaseDetail.getBrandId());
                    intent.putExtra("partQuality", purchaseDetail.getPartQualityName());
                    intent.putExtra("brandPartId", purchaseDetail.getBrandPartId());
                    intent.putExtra("qualityId", purchaseDetail.getPartQualityId());
                    intent.putExtra("oeNum", purchaseDetail.getOENumber());
                    intent.putExtra("boxQuantity", purchaseDetail.getBoxQuantity());
                    intent.putExtra("printbrand", purchaseDetail.getPrintBrandName());
                    intent.putExtra("printbrandId", purchaseDetail.getPrintBrandId());

                    // Location, inventory item and stock amounts are taken from the row, so the
                    // transfer acts on the position shown in the list.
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

    /**
     * Requests 200 and 310 reload only when the screen returned RESULT_OK with data. Request 400
     * replaces the position filter with the id list stored under "list" in the "bundle" extra and
     * reloads. Request 401 is handled whatever the result code: only result_type 1 carries a
     * scanned string, and a missing intent counts as type 0 and is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    recyclerview.refresh();
                }
            }
        } else if (requestCode == 310) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    recyclerview.refresh();
                }
            }
        } else if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle bundle = data.getBundleExtra("bundle");
                if (bundle != null) {
                    // The picker must store a List of Long under "list"; the cast is unchecked,
                    // and addAll needs a non-null list.
                    List<Long> listShopId = (List<Long>) bundle.getSerializable("list");
                    listPosition.clear();
                    listPosition.addAll(listShopId);
                    recyclerview.refresh();
                }
            }
        } else if (requestCode == 401) {
            String scanResult = null;
            int result_type = data != null ? data.getIntExtra("result_type", 0) : 0;
            if (result_type == 1) {
                scanResult = data.getStringExtra("result_string");
                getScanDataUnknown(scanResult);
            }
        }
    }

    /**
     * Loads one page of 20 rows with all current filters and the given task type, and does nothing
     * while the fragment is not visible to the user, so a hidden tab sends no list request. On
     * success page 1 replaces the rows and later pages are appended; a failed later page steps
     * pageNum back. Both loading indicators are stopped after any answer.
     */
    private void initData(String stockTaskType) {
        if (!getUserVisibleHint()) {
            return;
        }
        String orderbyType = AppConstants.dateKey;
        Call<KufangCheckListVO> apiCall = warehouseApi.getStockTaskingListByCondition(RequestBodyBuilder.stockingQueryRequest(WarehouseId, 0, 0, brandId, partSearch, StockingStatus, "", "", pageNum, 20, orderbyType, stockTaskType, listPosition));
        requestEnqueue(true, apiCall, new Callback<KufangCheckListVO>() {
            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The select-all box is cleared on every loaded page, while rows already held
                    // keep their print flags.
                    selectCheckBox.setChecked(false);
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        // Each row's default print count is its checked amount plus its defective
                        // checked amount, or 1 when both are 0. For example, 3 and 2 give 5, while
                        // 0 and 0 give 1.
                        if (response.body().getContent().get(i).getCheckedAmount() == 0 && response.body().getContent().get(i).getDefectiveCheckedAmount() == 0){
                            response.body().getContent().get(i).setPrintSelectAmount(1);
                        }else {
                            response.body().getContent().get(i).setPrintSelectAmount(response.body().getContent().get(i).getCheckedAmount() + response.body().getContent().get(i).getDefectiveCheckedAmount());
                        }
                    }
                    contentBeans.addAll(response.body().getContent());
                    kufangCheckAdapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // After any answer the empty image replaces the list whenever no rows are held.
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
            }

            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Sends the same filters as initData, including pageNum, to the count endpoint and shows only
     * the total in tvTotalShowPosition. Unlike initData it has no visibility check, and a failure
     * leaves the previous total on screen.
     */
    private void initDataCount() {
        String orderbyType = AppConstants.dateKey;
        Call<WarehousePositionPartListCountVO> apiCall = initApi(ErpApi.class).getStockTaskingListByConditionCount(RequestBodyBuilder.stockingQueryRequest(WarehouseId, 0, 0, brandId, partSearch, StockingStatus, "", "", pageNum, 20, orderbyType, stockTaskType, listPosition));
        requestEnqueue(false, apiCall, new Callback<WarehousePositionPartListCountVO>() {
            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    tvTotalShowPosition.setText(String.valueOf(response.body().getContent().getTotalCount()));
                }
            }

            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable t) {

            }
        });
    }

    /**
     * Becoming visible while the view exists reloads the list; the voice icon is redrawn so it
     * matches the current LoginUtil setting.
     */
    @Override
    public void setUserVisibleHint(boolean isHedden) {
        super.setUserVisibleHint(isHedden);
        // isHedden ends up true while the fragment is shown, both here and in onHiddenChanged,
        // whatever its name suggests.
        this.isHedden = isHedden;
        if (getUserVisibleHint() && recyclerview != null) {
            recyclerview.refresh();
        }
        if (ivVoice != null) {
            // Every sound in this fragment plays only when getSendVoiceOff() returns true, and
            // true also selects the db_icon_laba icon; false selects icon_jingyin.
            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        }
    }

    private boolean isHedden;

    /**
     * Switches to the new warehouse. The position filter belongs to the old warehouse, so it is
     * cleared before reloading, but only when the view exists.
     */
    @Subscribe
    public void onWareHouseChange(WareHouseChangeEvent wareHouseChangeEvent) {
        WarehouseId = wareHouseChangeEvent.warehouseId;
        warehouseName = wareHouseChangeEvent.warehouseName;
        if (recyclerview != null) {
            listPosition.clear();
            recyclerview.refresh();
        }
    }

    /**
     * Only an instance whose StockingStatus equals the event's status reloads, so one event can
     * target one of several instances of this fragment.
     */
    @Subscribe
    public void onWareHouseChange(StockingStatusEvent event) {
        if (TextUtils.equals(event.stockingStatus, StockingStatus) && recyclerview != null){
            recyclerview.refresh();
        }
    }


    /**
     * Closes the explanation dialog shown when permission was requested through the fragment,
     * whatever the user answered.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Built with the no-argument Handler constructor, so it runs on the thread that created the
     * fragment, normally the main thread. The thread-pool task in printCode posts here so the
     * remote-print fallback and the error toast run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
            }
        }
    };
    /**
     * Message code for a connected printer whose current command set is not TSC.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Index into DeviceConnFactoryManager's manager array, used for every Bluetooth check and send
     * in this fragment.
     */
    private int id = 0;
    /**
     * Entries being printed. printQRcode reads it by index while chaining, so it must stay
     * unchanged until the chain ends.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Id and PrintCount pairs collected by the Bluetooth print task, one per entry with a positive
     * count.
     */
    private List<Map<String, Object>> list = new ArrayList<>();

    /**
     * Repeats the printer check from the print button, then picks a path. With Bluetooth switched
     * off, the stored printer state and address are cleared and remote printing starts at once.
     * Otherwise a thread-pool task checks the manager at index id: a connected TSC printer gets
     * sendLabel once per copy of each entry, another connected printer gets the error message, and
     * a missing or disconnected one falls back to remote printing through handler.
     */
    private void printCode(List<PurchaseDetailVO.ContentBean> contentBeans) {
        // Here list is still the field; the local variable with the same name is declared a few
        // lines below.
        list.clear();
        contentBeansPrint.clear();
        contentBeansPrint.addAll(contentBeans);
        List<Integer> selectPrinterId = new ArrayList<>();
        // This local shadows the field, which is why the task below reaches the field as
        // KufangCheckEdFragment.this.list.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(getActivity());
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    selectPrinterId.add(list.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(getActivity())) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (selectPrinterId.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // BluetoothAdapter.getDefaultAdapter returns null on a device without Bluetooth.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            // printQRcode needs at least one selected print server, so when only the Bluetooth
            // state passed the check above, this path ends with the printer toast.
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // A null manager and a disconnected one both lead to the CONN_PRINTER fallback.
                if (null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // Entries with a count of 0 or less print nothing and are not recorded.
                        // Example: counts 2 and 0 print two labels for the first entry and add one
                        // map with PrintCount 2.
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            PurchaseDetailVO.ContentBean contentBean = contentBeansPrint.get(i);
                            if (contentBean.getPrintAmount() > 0) {
                                for (int k = 0; k < contentBean.getPrintAmount(); k++) {
                                    sendLabel(contentBean);
                                }
                                Map<String, Object> map1 = new HashMap<>();
                                map1.put("Id", contentBean.getCountingItemId());
                                map1.put("PrintCount", contentBean.getPrintAmount());
                                KufangCheckEdFragment.this.list.add(map1);
                            }
                        }
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } else {
                        // only TSC printers are supported
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Builds one TSC label: tear mode, a gap of 2, backward direction, a status query, the origin
     * reference and a cleared buffer, then the body from the helper matching the printer template,
     * then print, sound and cash-drawer commands, and writes the bytes straight to the printer at
     * index id. It runs on the thread-pool thread inside printCode's task.
     */
    private void sendLabel(PurchaseDetailVO.ContentBean contentBean) {
        LabelCommand command = new LabelCommand();
        command.addTear(EscCommand.ENABLE.ON);
        command.addGap(2);
        command.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        command.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        command.addReference(0, 0);
        command.addCls();
        String partNum = "";
        // A null part number prints as empty; a defective entry gets the "(残)" prefix, the same
        // rule printQRcode applies to PartNumber.
        if (contentBean.getPartNumber() != null) {
            partNum = contentBean.getPartNumber();
        }
        if (contentBean.isPrintDefectivePart()) {
            partNum = "(残)" + partNum;
        }
        // The template code from LoginUtil picks one of five drawing helpers by exact match, and
        // any other value falls back to printPartLabel. Null text fields are replaced by empty
        // strings, except the English alias, which is passed as it is.
        if (LoginUtil.getPrinterTemplate(getActivity()).equals("70")) {
            LabelPrintHelper.drawPartLabel(command, partNum,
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
            LabelPrintHelper.drawPackageLogoLabel(command, partNum,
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
            LabelPrintHelper.drawRackLabelCompact(command, partNum,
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
            LabelPrintHelper.drawShelfLabel(command, partNum,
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
            LabelPrintHelper.drawPartInfoLabel(command, partNum,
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
            LabelPrintHelper.printPartLabel(command, partNum,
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
        // Each call prints a single label; the copies come from the loop in printCode.
        command.addPrint(1, 1);
        command.addSound(2, 100);
        command.addCashdrwer(LabelCommand.FOOT.F5, 0xff, 0xff);
        Vector<Byte> datas = command.getCommand();
        // When no manager sits at index id, the send is skipped with a toast.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * For show and hide transactions: becoming shown while the view exists reloads the list, and
     * the voice icon is redrawn either way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHedden = !hidden;
        if (!hidden && recyclerview != null) {
            recyclerview.refresh();
        }
        if (ivVoice != null) {
            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    /**
     * Binds the voice toggle on each resume; a tap flips the stored setting and redraws the icon.
     * ivVoice is already bound here because onCreateView runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * A position-change event closes an open check dialog and reloads the list; with no dialog
     * showing it does nothing.
     */
    @Subscribe
    public void updateCangWei(CangWeiEventBean cangWeiEventBean) {
        if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
            wareHouseCheckDialog.dismiss();
            recyclerview.refresh();
        }
    }

    private ThreadPool threadPool;

    /**
     * Sends one remote print task for contentBean to every selected print server, carrying the
     * label fields, template, shop, row ids and PrintCount as the number of copies. With isGetCope
     * true each success sends the next entry of contentBeansPrint, and the last success shows the
     * toast and resets the rows. A refusal shows the server message and stops the chain; a network
     * failure stops it silently.
     */
    private void printQRcode(final PurchaseDetailVO.ContentBean contentBean, final boolean isGetCope, final int joinNum) {
        Logger.info("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> printerServersId = new ArrayList<>();
        Map<String, Object> maps = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(getActivity());
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    printerServersId.add(list.get(i).getId());
                }
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // Remote printing requires a selected server; the Bluetooth state is not consulted here.
        if (printerServersId.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        maps.put("PrintServerIds", printerServersId);
        maps.put("PrintType", "D108003");
        maps.put("TemplateId", LoginUtil.getBarCodeTemplateId(getActivity()));
        maps.put("MchId", LoginUtil.getMchId(getActivity()));
        maps.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        maps.put("BrandPartId", contentBean.getBrandPartId());
        maps.put("PartId", contentBean.getPartId());
        String partNumber = "";
        if (contentBean.getPartNumber() != null) {
            partNumber = contentBean.getPartNumber();
        }
        if (contentBean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }
        maps.put("PartNumber", partNumber);
        maps.put("PartAliase", contentBean.getPartAliase());
        maps.put("BrandId", contentBean.getPrintBrandId());
        maps.put("BrandName", contentBean.getPrintBrandName());
        maps.put("PartQualityId", contentBean.getPartQualityId());
        maps.put("PartQualityName", contentBean.getPartQualityName());
        maps.put("Spec", contentBean.getSpec());
        maps.put("WarehouseId", contentBean.getWarehouseId());
        maps.put("WarehouseName", contentBean.getWarehouseName());
        maps.put("PositionId", contentBean.getPositionId());
        maps.put("PositionName", contentBean.getPositionName());
        maps.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        maps.put("ShopName", PreferenceBindShopUtil.getMchName());
        maps.put("PrintCount", contentBean.getPrintAmount());
        maps.put("OENumber", contentBean.getOENumber());
        maps.put("BoxQuantity", contentBean.getBoxQuantity());
        maps.put("BusinessId", contentBean.getCountingId());
        maps.put("BusinessItemId", contentBean.getCountingItemId());
        maps.put("PartAliaseEn", contentBean.getPartAliaseEn());
        maps.put("PartStandard", contentBean.getPartStandard());
        maps.put("Remark", contentBean.getRemark());
        maps.put("PartAliaseEx", contentBean.getPartAliaseEx());
        maps.put("ManufacturerNumber", contentBean.getManufacturerNumber());
        Call<BaseVO> apiCall = initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(maps));
        requestEnqueue(true, apiCall, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (isGetCope) {
                        // Example with three entries: joinNum 0 gives 2 > 0 and sends index 1,
                        // joinNum 1 sends index 2, and joinNum 2 gives 2 > 2, which is false, so
                        // the chain finishes.
                        if (contentBeansPrint.size() - 1 > joinNum) {
                            printQRcode(contentBeansPrint.get(joinNum + 1), isGetCope, joinNum + 1);
                        } else {
                            showToast("打印任务发送成功",true);
                            // After printing, each selected row's count returns to its default,
                            // checked plus defective or 1 when that sum is 0, and its print flag
                            // is cleared, matching the defaults set in initData.
                            if (contentBeanListWaitPrint.size() != 0) {
                                for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                    if (contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount() > 0){
                                        contentBeanListWaitPrint.get(i).setPrintSelectAmount(contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount());
                                    }else {
                                        contentBeanListWaitPrint.get(i).setPrintSelectAmount(1);
                                    }
                                    contentBeanListWaitPrint.get(i).setSelectPrint(false);
                                }
                                kufangCheckAdapter.notifyDataSetChanged();
                                selectCheckBox.setChecked(false);
                            }
                        }
                    } else {
                        // With isGetCope false only this entry is sent, and the rows are reset
                        // right after it succeeds.
                        if (contentBeanListWaitPrint.size() != 0) {
                            for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                if (contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount() > 0){
                                    contentBeanListWaitPrint.get(i).setPrintSelectAmount(contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount());
                                }else {
                                    contentBeanListWaitPrint.get(i).setPrintSelectAmount(1);
                                }
                                contentBeanListWaitPrint.get(i).setSelectPrint(false);
                            }
                            kufangCheckAdapter.notifyDataSetChanged();
                            selectCheckBox.setChecked(false);
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * The clear button resets the text and search term and reloads page 1 and the count. The
     * search icon opens the position picker with the current filters, and its result arrives as
     * request 400. The scan icon is hidden in initUI.
     */
    @OnClick({R.id.iv_del_content, R.id.iv_search, R.id.iv_search_saoma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_content:
                editSearchContent.setText("");
                partSearch = "";
                pageNum = 1;
                initData(stockTaskType);
                ivDelContent.setVisibility(View.GONE);
                initDataCount();
                break;
            case R.id.iv_search:
                Intent intent = new Intent(getActivity(), WarehouseCheckPositionTopListActivity.class);
                intent.putExtra("warehouseId", WarehouseId);
                intent.putExtra("stockingStatus", StockingStatus);
                intent.putExtra("stockTaskType", stockTaskType);
                intent.putExtra("warehouseName",warehouseName);
                startActivityForResult(intent, 400);
                break;
            case R.id.iv_search_saoma:
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // This path asks through the activity, so the answer reaches the activity
                    // instead of this fragment's onRequestPermissionsResult, and no explanation
                    // dialog is shown.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent2 = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent2, 401);
                }
                break;
        }
    }

    /**
     * Asks the server to resolve the scanned text with QueryType 0; a status "1" answer passes the
     * resolved content to scan. A refusal carrying one fixed server message is shown as the tip
     * with a failure sound, and any other refusal scans the raw text instead. Empty input and
     * network failure do nothing.
     */
    public void getScanDataUnknown(final String codeStr){
        if (!TextUtils.isEmpty(codeStr)){
            Map<String, Object> map = new HashMap<>();
            map.put("CodeInfo",codeStr);
            map.put("QueryType",0);
            Call<EpcUrlGetVO> apiCall = warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map));
            requestEnqueue(true, apiCall, new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1",response.body().getStatus())) {
                        scan(response.body().getContent());
                    }else {
                        if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描",response.body().getMessage())){
                            tvScanTip.setText(response.body().getMessage());
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }else {
                            scan(codeStr);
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
     * Resolves a scanned position's warehouse and position ids to names and opens the position
     * audit screen through request 200, with a tip naming the position. Null content gets a toast
     * and a failure sound.
     */
    private void getWarehouseName(KufangSiloPositionScanResultVO scanResultVO) {
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", scanResultVO.getWI());
        map.put("PositionId", scanResultVO.getPI());
        Call<WareHouseBean> apiCall = initApi(ErpApi.class).getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, apiCall, new Callback<WareHouseBean>() {
            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean content = response.body().getContent();
                    if (content != null) {
                        Intent intent = new Intent(getContext(), KufangCheckEdPositionActivity.class);
                        intent.putExtra("warehouseName", content.getWarehouseName());
                        intent.putExtra("positionName", content.getPositionName());
                        intent.putExtra("positionId", content.getPositionId());
                        intent.putExtra("warehouseId", content.getWarehouseId());
                        intent.putExtra("tipStr", "【" + content.getPositionName() + "】扫码成功，请扫码或选择需要审核的配件");
                        startActivityForResult(intent, 200);
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playSaomaSuccess(getActivity());
                        }
                    } else {
                        showToast("扫描仓位不可用", false);
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    }
                } else if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(getActivity());
                }
            }

            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                LabelPrintHelper.playScanFail(getActivity());
            }
        });
    }

    /**
     * Text starting with "SCD1" is rejected before any request; other text is checked against the
     * current warehouse and status by PartScanApi.checkStock. If a check dialog is open, a hit on
     * its part adds one to it. Otherwise the result code decides: 1 opens the position screen for
     * one row or a chooser for several, -1 offers a part chooser leading to searchCheckTask, and
     * other codes show the server text or a default tip. The catch covers only errors raised
     * before checkStock returns.
     */
    private void scan(String scanResult) {
        try {
            if (!TextUtils.isEmpty(scanResult)) {
                if (scanResult.startsWith("SCD1")) {
                    tvScanTip.setText("扫码失败：非配件二维码");
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                } else {
                PartScanApi.checkStock(scanResult, WarehouseId, 0, StockingStatus, "D091001", 0,dialog,new PartScanApi.CheckScanCallback() {
                    @Override
                    public void successPanDian(Response<CheckScanResultVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                List<KufangCheckListVO.ContentBean> list = response.body().getContent().getItemList();
                                if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                    // position only records whether any item matches the dialog's
                                    // part and brand; addPart takes no argument, so which item
                                    // matched does not matter.
                                    int position = -1;
                                    for (int i = 0; i < list.size(); i++) {
                                        boolean isSamePart = wareHouseCheckDialog.isSamePart(list.get(i).getPartId(), list.get(i).getBrandId());
                                        if (isSamePart) {
                                            position = i;
                                        }
                                    }
                                    if (position != -1) {
                                        wareHouseCheckDialog.addPart();
                                    } else {
                                        wareHouseCheckDialog.setTipText("非当前配件");
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playScanFail(getActivity());
                                        }
                                    }
                                } else {
                                    if (response.body().getContent().getResult() == 1) {
                                        if (list.size() == 1) {
                                            Intent intent = new Intent(getContext(), KufangCheckEdPositionActivity.class);
                                            intent.putExtra("warehouseName", list.get(0).getWarehouseName());
                                            intent.putExtra("positionName", list.get(0).getPositionName());
                                            intent.putExtra("positionId", list.get(0).getPositionId());
                                            intent.putExtra("warehouseId", list.get(0).getWarehouseId());
                                            intent.putExtra("partId", list.get(0).getPartId());
                                            intent.putExtra("brandId", list.get(0).getBrandId());
                                            startActivityForResult(intent, 200);
                                        } else {
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playSaomaSuccessFour(getActivity());
                                            }
                                            WarehouseCheckSelectPositionDialog checkSelectPositionDialog = new WarehouseCheckSelectPositionDialog(getActivity(), list, new WarehouseCheckSelectPositionDialog.DialogCallBack() {
                                                @Override
                                                public void onitemclick(KufangCheckListVO.ContentBean contentBean) {
                                                    Intent intent = new Intent(getContext(), KufangCheckEdPositionActivity.class);
                                                    intent.putExtra("warehouseName", contentBean.getWarehouseName());
                                                    intent.putExtra("positionName", contentBean.getPositionName());
                                                    intent.putExtra("positionId", contentBean.getPositionId());
                                                    intent.putExtra("warehouseId", contentBean.getWarehouseId());
                                                    intent.putExtra("partId", contentBean.getPartId());
                                                    intent.putExtra("brandId", contentBean.getBrandId());
                                                    startActivityForResult(intent, 200);
                                                }
                                            });
                                            checkSelectPositionDialog.show();
                                        }
                                    } else if (response.body().getContent().getResult() == -1) {
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playSaomaSuccessSeven(getActivity());
                                        }
                                        // The part chooser shows the answer's item list, and a
                                        // pick looks up that part's task rows through
                                        // searchCheckTask.
                                        WarehouseCheckSelectPartDialog checkSelectPartDialog = new WarehouseCheckSelectPartDialog(getActivity(), response.body().getContent().getItemList(), new WarehouseCheckSelectPartDialog.DialogCallBack() {
                                            @Override
                                            public void onitemclick(KufangCheckListVO.ContentBean contentBean) {
                                                searchCheckTask(contentBean);
                                            }
                                        });
                                        checkSelectPartDialog.show();
                                    } else if (response.body().getContent().getResult() == -4) {
                                        // Code -4 shows the server's result name on the tip line
                                        // with a failure sound.
                                        tvScanTip.setText(response.body().getContent().getResultName());
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playScanFail(getActivity());
                                        }
                                    } else {
                                        // The server's result name is preferred; a fixed tip is
                                        // used when it is empty.
                                        if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getResultName())){
                                            tvScanTip.setText(response.body().getContent().getResultName());
                                        }else {
                                            tvScanTip.setText("该配件不在审核列表");
                                        }
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playScanFail(getActivity());
                                        }
                                    }
                                }
                            } else {
                                // With no content the tip goes to the open check dialog if there
                                // is one, otherwise to the screen's tip line; server messages
                                // below are routed the same way.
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
                            if (response.body() != null) {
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
                    public void successTiaoCan(Response<SiloPartSearchListVO> response) {

                    }

                    // Reported by the scan API when the check fails; shown as the missing-barcode
                    // tip.
                    @Override
                    public void fail() {
                        tvScanTip.setText("扫码失败：条码信息不存在");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    }
                });
                }
            } else {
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
     * Looks up task rows for the chosen part and brand in this warehouse, status and task type,
     * ignoring the search text and position filter, and reads one page of at most 100 rows. No
     * rows gives a toast, one row opens the position screen directly, and several open the
     * position chooser; each screen opens with request 200.
     */
    private void searchCheckTask(KufangCheckListVO.ContentBean contentBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", WarehouseId);
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("StockingStatus", StockingStatus);
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        map.put("OrderbyType", AppConstants.dateKey);
        map.put("StockTaskType", stockTaskType);
        ErpApi erpApi = initApi(ErpApi.class);
        Call<KufangCheckListVO> apiCall = erpApi.getStockTaskingListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, apiCall, new Callback<KufangCheckListVO>() {
            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        showToast("该配件不在审核列表", false);
                    } else {
                        if (response.body().getContent().size() == 1) {
                            Intent intent = new Intent(getContext(), KufangCheckEdPositionActivity.class);
                            intent.putExtra("warehouseName", response.body().getContent().get(0).getWarehouseName());
                            intent.putExtra("positionName", response.body().getContent().get(0).getPositionName());
                            intent.putExtra("positionId", response.body().getContent().get(0).getPositionId());
                            intent.putExtra("warehouseId", response.body().getContent().get(0).getWarehouseId());
                            intent.putExtra("partId", response.body().getContent().get(0).getPartId());
                            intent.putExtra("brandId", response.body().getContent().get(0).getBrandId());
                            startActivityForResult(intent, 200);
                        } else {
                            WarehouseCheckSelectPositionDialog checkSelectPositionDialog = new WarehouseCheckSelectPositionDialog(getActivity(), response.body().getContent(), new WarehouseCheckSelectPositionDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(KufangCheckListVO.ContentBean contentBean) {
                                    Intent intent = new Intent(getContext(), KufangCheckEdPositionActivity.class);
                                    intent.putExtra("warehouseName", contentBean.getWarehouseName());
                                    intent.putExtra("positionName", contentBean.getPositionName());
                                    intent.putExtra("positionId", contentBean.getPositionId());
                                    intent.putExtra("warehouseId", contentBean.getWarehouseId());
                                    intent.putExtra("partId", contentBean.getPartId());
                                    intent.putExtra("brandId", contentBean.getBrandId());
                                    startActivityForResult(intent, 200);
                                }
                            });
                            checkSelectPositionDialog.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
            }
        });
    }

    /**
     * The check dialog last opened by getInventoryBrandPart. Scans and list picks feed it while it
     * is showing, and updateCangWei closes it.
     */
    WareHouseCheckDialog wareHouseCheckDialog;
    private CheckDialogCallBack kufangCheckDialogCallBack = new CheckDialogCallBack() {
        // Submits an approving audit for one task with the entered good and defective counts; a
        // taskId of 0 sends nothing. Result 1 in the answer shows success and reloads the list,
        // while other results and refusals show the server message.
        @Override
        public void onBtnConfire(int CheckedAmount, int DefectiveCheckedAmount, long taskId, String name, String phone) {
            if (taskId != 0) {
                List<Map<String, Object>> list = new ArrayList<>();
                Map<String, Object> map1 = new HashMap<>();
                map1.put("Id", taskId);
                map1.put("CheckedAmount", CheckedAmount);
                map1.put("DefectiveCheckedAmount", DefectiveCheckedAmount);
                list.add(map1);
                Map<String, Object> orderMap = new HashMap<>();
                orderMap.put("IsAgree", true);
                orderMap.put("TaskList", list);
                Call<KufangCheckEdPositionSubmitVO> apiCall = initApiPc(ErpApi.class).auditStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(orderMap)));
                requestEnqueue(true, apiCall, new Callback<KufangCheckEdPositionSubmitVO>() {
                    @Override
                    public void onResponse(Call<KufangCheckEdPositionSubmitVO> call, Response<KufangCheckEdPositionSubmitVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                if (response.body().getContent().getResult() == 1) {
                                    showToast("审核成功", true);
                                    recyclerview.refresh();
                                } else {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<KufangCheckEdPositionSubmitVO> call, Throwable t) {

                    }
                });
            }
        }

        // Uses the same permission flow as llScanLayout, so a scan started from the dialog returns
        // through request 401 to scan, which adds to the open dialog when the part matches.
        @Override
        public void onScan() {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("需要获取相机权限，来扫描配件/仓位二维码");
                normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), builder);
                normalShowDialog.show();
            } else {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 401);
            }
        }
    };

    private CommonAdapter commonAdapter;

    /**
     * Shows rows with part number, name, position and warehouse in a plain dialog. An accepted tap
     * either adds to the open check dialog when part and brand match, or opens a new check dialog
     * through getInventoryBrandPart without scan mode; the list dialog closes after any accepted
     * tap.
     */
    private void showListDialog(List<KufangCheckListVO.ContentBean> list) {
        final Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView lv_list = view.findViewById(R.id.lv_list);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<KufangCheckListVO.ContentBean>(getActivity(), list, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final KufangCheckListVO.ContentBean t) {
                holder.setText(R.id.tv_part_number, t.getPartNumber());
                holder.setText(R.id.tv_part_name, t.getPartAliase());
                holder.setText(R.id.tv_part_position, t.getPositionName());
                holder.setText(R.id.tv_part_warehouse, t.getWarehouseName());

                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps that the fast-click guard rejects leave the dialog open.
                        if (!FastClickUtil.isNotFastClick()) {
                            return;
                        }
                        if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                            boolean isSamePart = wareHouseCheckDialog.isSamePart(t.getPartId(), t.getBrandId());
                            if (isSamePart) {
                                wareHouseCheckDialog.addPart();
                            } else {
                                tvScanTip.setText("请扫描正确的二维码");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                            }
                        } else {
                            getInventoryBrandPart(t, false);
                        }
                        dialog.dismiss();
                    }
                });
            }
        };
        lv_list.setAdapter(commonAdapter);
        dialog.show();
        // The content view is set after show() because AlertDialog installs its own layout when
        // first shown, which would replace a view set before that.
        Window window = dialog.getWindow();
        window.setContentView(view);
    }

    /**
     * Fetches current stock for the row's part, brand, warehouse and position, writes the good,
     * defective and locked amounts into that same row object, and opens a new check dialog with
     * it, using the same canCheck rule as initUI. Refusals and failures open nothing.
     */
    private void getInventoryBrandPart(final KufangCheckListVO.ContentBean contentBean, final boolean isScan) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("PositionId", contentBean.getPositionId());
        Call<InventoryBrandPartVO> apiCall = warehouseApi.getInventoryItemByBrandPartId(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, apiCall, new Callback<InventoryBrandPartVO>() {
            @Override
            public void onResponse(Call<InventoryBrandPartVO> call, Response<InventoryBrandPartVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBean.setStockAmount(response.body().getContent().getAmount());
                    contentBean.setInventoryAmountLock(response.body().getContent().getAmountLock());
                    contentBean.setDefectiveStockAmount(response.body().getContent().getDefectiveAmount());
                    contentBean.setInventoryDefAmountLock(response.body().getContent().getDefectiveAmountLock());
                    boolean canCheck = !(StockingStatus.equals("D064005"));
                    canCheck = canCheck && StockingStatus.equals("D064007");
                    wareHouseCheckDialog = new WareHouseCheckDialog(getActivity(), contentBean, kufangCheckDialogCallBack, canCheck, isScan);
                    wareHouseCheckDialog.show();
                }
            }

            @Override
            public void onFailure(Call<InventoryBrandPartVO> call, Throwable t) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; onDestroyView leaves both the registration and
        // the cached view in place.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

}
