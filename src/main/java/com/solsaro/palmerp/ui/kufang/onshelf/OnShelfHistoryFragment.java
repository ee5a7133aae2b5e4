/*
 * Shows the paged history of parts put on shelves, lets the user narrow it by tab, by a
 * multi-select filter panel or by a separate search screen, and prints labels for picked rows.
 * initData and initDataCount build similar requests from shared state: the current tab in
 * position, the applied panel values in the array*StrIds lists, and the search-screen fields. The
 * panel keeps each option list as a JSON snapshot in a *Str field; initFilterData fills the
 * snapshots from the server and initFilterShow turns them back into the bound lists. Printing runs
 * from the print button through getPartList, which fetches barcode details, to printCode.
 * printCode either sends TSC label commands to a connected Bluetooth printer or starts chained
 * remote print tasks in printQRcode. onWarehouseChange, and showing the fragment again, clear all
 * panel state before the list reloads.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OnShelfFilterVO;
import com.solsaro.palmerp.vo.OnShelfHistoryCountVO;
import com.solsaro.palmerp.vo.OnShelfListFilterVO;
import com.solsaro.palmerp.vo.OnShelfListVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

import app.config.AppConstants;

import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;
import app.permission.DragTouchHelper;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

/**
 * ButterKnife binds the views in onCreateView before initUI wires the listeners. Most state lives
 * in fields shared by the request builders and the print path, so changing what a field means
 * affects initData, initDataCount and initFilterData together.
 */
public class OnShelfHistoryFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Handler message codes. CONN_PRINTER starts the remote print chain when no Bluetooth printer
     * is connected. PRINTER_COMMAND_ERROR reports a connected printer that does not use TSC
     * commands. The literal 1, posted from printCode, carries print-count reports. These values
     * only need to differ from each other and from 1.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_tab_all)
    DrawableCenterTextView tvTabAll;
    @BindView(R.id.tv_tab_buy)
    DrawableCenterTextView tvTabBuy;
    @BindView(R.id.tv_tab_transfer)
    DrawableCenterTextView tvTabTransfer;
    @BindView(R.id.tv_tab_sale)
    DrawableCenterTextView tvTabSale;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_tab_sparemore)
    DrawableCenterTextView tvTabSparemore;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.recycleview_position)
    NoSRecycleView recycleviewPosition;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.tv_position_expand)
    TextView tvPositionExpand;
    @BindView(R.id.ll_expand_position)
    LinearLayout llExpandPosition;
    @BindView(R.id.rl_filter_position)
    RelativeLayout rlFilterPosition;
    @BindView(R.id.recycleview_supplier)
    NoSRecycleView recycleviewSupplier;
    @BindView(R.id.iv_supplier)
    ImageView ivSupplier;
    @BindView(R.id.tv_supplier_expand)
    TextView tvSupplierExpand;
    @BindView(R.id.ll_expand_supplier)
    LinearLayout llExpandSupplier;
    @BindView(R.id.rl_filter_supplier)
    RelativeLayout rlFilterSupplier;
    @BindView(R.id.recycleview_partname)
    NoSRecycleView recycleviewPartname;
    @BindView(R.id.iv_partname)
    ImageView ivPartname;
    @BindView(R.id.tv_partname_expand)
    TextView tvPartnameExpand;
    @BindView(R.id.ll_expand_partname)
    LinearLayout llExpandPartname;
    @BindView(R.id.rl_filter_partname)
    RelativeLayout rlFilterPartname;
    @BindView(R.id.recycleview_spec)
    NoSRecycleView recycleviewSpec;
    @BindView(R.id.iv_spec)
    ImageView ivSpec;
    @BindView(R.id.tv_spec_expand)
    TextView tvSpecExpand;
    @BindView(R.id.ll_expand_spec)
    LinearLayout llExpandSpec;
    @BindView(R.id.rl_filter_spec)
    RelativeLayout rlFilterSpec;
    @BindView(R.id.recycleview_brand)
    NoSRecycleView recycleviewBrand;
    @BindView(R.id.iv_brand)
    ImageView ivBrand;
    @BindView(R.id.tv_brand_expand)
    TextView tvBrandExpand;
    @BindView(R.id.ll_expand_brand)
    LinearLayout llExpandBrand;
    @BindView(R.id.rl_filter_brand)
    RelativeLayout rlFilterBrand;
    @BindView(R.id.recycleview_source)
    NoSRecycleView recycleviewSource;
    @BindView(R.id.iv_source)
    ImageView ivSource;
    @BindView(R.id.tv_source_expand)
    TextView tvSourceExpand;
    @BindView(R.id.ll_expand_source)
    LinearLayout llExpandSource;
    @BindView(R.id.rl_filter_source)
    RelativeLayout rlFilterSource;
    @BindView(R.id.recycleview_date)
    NoSRecycleView recycleviewDate;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_date_expand)
    TextView tvDateExpand;
    @BindView(R.id.ll_expand_date)
    LinearLayout llExpandDate;
    @BindView(R.id.rl_filter_date)
    RelativeLayout rlFilterDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_search_content)
    TextView tvSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.ll_filter_layout_content)
    LinearLayout llFilterLayoutContent;
    @BindView(R.id.ll_filter_layout_show)
    LinearLayout llFilterLayoutShow;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    /**
     * Rows shown by onshelfAdapter. The adapter holds this same list object, and this class never
     * reassigns the field, so it is always cleared and refilled in place.
     */
    private List<OnShelfListVO.ContentBean> contentBeans = new ArrayList<>();
    private OnshelfHistoryAdapter onshelfAdapter;
    /**
     * One-based page index sent as PageIndex. It is reset to 1 on refresh, tab change, scan and
     * warehouse change, and incremented by load-more. setResponse clears the list only when it is
     * 1, so later pages append.
     */
    private int pageNum = 1;
    /**
     * Tab views in index order 0 to 3 (all, purchase, transfer, sale return), filled in initUI;
     * editBtn toggles selection by index. Indexes 4 to 10 have no entry here, so choosing them
     * changes position without highlighting any view.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Current tab index, -1 until editBtn(0) runs in initUI. 0 means all sources; 1 to 10 each
     * choose one source group in initData and initDataCount. setResponse bands rows by shelf
     * position only when it is 0.
     */
    private int position = -1;
    private int PERMISSIONS_REQUEST_CODE = 1;
    private int selectScanInt = -1;
    private boolean hasHistoryPermission = false;
    /**
     * Criteria returned by the search screen in onActivityResult. They stay in effect until the
     * next search result and are sent alongside the panel selections; panel resets in
     * onHiddenChanged and onWarehouseChange leave them untouched.
     */
    private int AssCompanyId;
    private String PartNumber;
    private String PartAliase;
    private String BusinessNo;
    private String PutonTaskSource;
    /**
     * positionId is reset to 0 on every refresh and warehouse change, while PositionId comes from
     * the search screen. The builders send positionId when it is nonzero and otherwise PositionId.
     */
    private int positionId;
    private int PositionId;
    /**
     * Merchant chosen on the search screen, 0 for none. Only initData uses it, and only in
     * shared-warehouse mode, where it replaces MerchantIdList with a one-element list.
     */
    private int selectMerchantId;
    private String PutonStartTime;
    private String PutonEndTime;
    /**
     * Option lists bound to the seven filter grids. initFilterShow rebuilds them from the
     * snapshots, and Submit reads their isSelect flags.
     */
    private List<OnShelfFilterVO> contentBeansPosition = new ArrayList<>();
    private List<OnShelfFilterVO> contentBeansSupplier = new ArrayList<>();
    private List<OnShelfFilterVO> contentBeansPartname = new ArrayList<>();
    private List<OnShelfFilterVO> contentBeansSpec = new ArrayList<>();
    private List<OnShelfFilterVO> contentBeansBrand = new ArrayList<>();
    private List<OnShelfFilterVO> contentBeansSource = new ArrayList<>();
    private List<OnShelfFilterVO> contentBeansDate = new ArrayList<>();
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterPosition;
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterSupplier;
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterPartname;
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterSpec;
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterBrand;
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterSource;
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterDate;
    /**
     * Values applied by the last Submit: ids for position, supplier and brand, names for part name
     * and spec, codes for source and date. The builders join each list with commas, and an empty
     * list means that filter is off.
     */
    private List<Long> arrayPositionStrIds = new ArrayList<>();
    private List<Long> arraySupplierStrIds = new ArrayList<>();
    private List<String> arrayPartnameStrIds = new ArrayList<>();
    private List<String> arraySpecStrIds = new ArrayList<>();
    private List<Long> arrayBrandStrIds = new ArrayList<>();
    private List<String> arraySourceStrIds = new ArrayList<>();
    private List<String> arrayDateStrIds = new ArrayList<>();
    /**
     * JSON snapshots of each option list, including the tick flags. An empty or null string hides
     * that section in initFilterShow. initFilterData overwrites them from the server, and Submit
     * rewrites them from the grids so that reopening the panel shows the same ticks.
     */
    private String contentBeansPositionStr;
    private String contentBeansSupplierStr;
    private String contentBeansPartnameStr;
    private String contentBeansSpecStr;
    private String contentBeansBrandStr;
    private String contentBeansSourceStr;
    private String contentBeansDateStr;
    /**
     * Set once initFilterData succeeds. While it is set, opening the panel reuses the snapshots
     * instead of calling the server. Search results, warehouse changes and becoming visible clear
     * it, so options are fetched again.
     */
    private boolean hasFilter = false;
    private List<String> listSingle = new ArrayList<>();
    private PopupWindow popupWindowSingle;
    private LitviewAdapterSingle adapterSingle;
    /**
     * Scope lists supplied by onWarehouseChange and sent with every list, count, filter and scan
     * request. They are replaced by reference, not copied.
     */
    private List<Long> ParentMerchantIds = new ArrayList<>();
    private List<Long> MerchantIdList = new ArrayList<>();
    private List<Long> WarehouseIds = new ArrayList<>();
    /**
     * Rows picked for the current print job. They are the same objects as in contentBeans, so
     * resetting their count and tick after a successful remote print shows in the list once the
     * adapter is notified.
     */
    private List<OnShelfListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();
    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that constructs
     * the fragment. It receives messages posted by the pool task in printCode, which keeps the
     * network calls and UI updates out of that task.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Code 1 means Bluetooth labels were sent. list holds one Id/PrintCount map
                    // per printed row. It is empty when no row had a positive print amount, and
                    // then nothing is reported.
                    if (list.size() > 0) {
                        updateCountingBlueTooth(list);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // No connected Bluetooth printer: the remote chain starts at index 0, and
                    // printQRcode walks the rest of contentBeansPrint itself.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
            }
        }
    };
    //蓝牙连接ID
    private int id = 0;
    private ThreadPool threadPool;
    /**
     * Barcode detail rows for the current job, in selection order. printCode fills it, and both
     * the Bluetooth task and the remote chain read it.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Print-count reports built on the pool thread and sent by updateCountingBlueTooth, which
     * clears the list after the server accepts them.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Empties the visible list when the tab and the source filter cannot match anything. The list
     * is cleared first, so the empty branch runs: the list view is hidden, the empty image is
     * shown, and any running refresh or load-more indicator is stopped.
     */
    private void clearDada() {
        contentBeans.clear();
        if (contentBeans.size() != 0) {
            recyclerview.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
        if (recyclerview != null) {
            recyclerview.refreshComplete();
            recyclerview.loadMoreComplete();
        }
    }

    /**
     * Moves the highlight from this.position to the given index and records it. Example: going
     * from 1 to 3 selects view 3 and deselects view 1. For indexes 4 to 10 only the old view is
     * deselected, because btnTitles has four entries. Callers avoid passing the current index,
     * which would select and then deselect the same view. Any nonzero tab clears PutonTaskSource
     * so the tab's own source applies.
     */
    private void editBtn(int position) {
        if (btnTitles.size() > position) {
            btnTitles.get(position).setSelected(true);
        }
        if (this.position != -1) {
            if (btnTitles.size() > this.position) {
                btnTitles.get(this.position).setSelected(false);
            }
        }
        this.position = position;
        if (position != 0) {
            PutonTaskSource = null;
        }
    }

    /**
     * Fetches a part's business images and opens the full-screen viewer at the first one. Entries
     * with empty URLs are dropped, and nothing opens if none remain. An unsuccessful HTTP reply, a
     * status other than "1", null content and network failure all end without feedback.
     */
    private void getImageList(long partId, long brandId, int parentMerchantId) {
        PartWarehouseApi partApiPc = initApiPc(PartWarehouseApi.class);
        Map<String, Object> param = new HashMap<>();
        param.put("ParentMerchantId", parentMerchantId);
        param.put("PartId", partId);
        param.put("BrandId", brandId);
        param.put("ImageType", 1);
        requestEnqueue(true, partApiPc.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                if (TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null) {
                        return;
                    }
                    ArrayList<String> imageList = new ArrayList<>();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                            imageList.add(response.body().getContent().get(i).getImageUrl());
                        }
                    }
                    // Errors while building the intent or starting the viewer are caught and
                    // logged, so a failed launch does not end the callback with an exception.
                    try {
                        if (imageList.size() > 0) {
                            ArrayList<CharSequence> imgList = new ArrayList<CharSequence>();
                            for (int i = 0; i < imageList.size(); i++) {
                                imgList.add(imageList.get(i));
                            }
                            Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", imgList);
                            intent.putExtra("position", 0);
                            // When merchant config D080201 equals "1", the viewer also receives
                            // the value of D080202 as an extra.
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

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable throwable) {
            }
        });
    }

    /**
     * 获取配件列表
     */
    private void getPartList(List<OnShelfListVO.ContentBean> contentBeanPrintList) {
        // Keeps the picked rows for the reset after printing, then asks for barcode details for
        // every row in one call, with one PartId/BrandId/MerchantId/ParentMerchantId entry per
        // row.
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanPrintList);
        List<Map<String, Object>> BrandPartBarCodeInfoJsonParams = new ArrayList<>();
        for (int i = 0; i < contentBeanPrintList.size(); i++) {
            Map<String, Object> param = new HashMap<>();
            param.put("PartId", contentBeanPrintList.get(i).getPartId());
            param.put("BrandId", contentBeanPrintList.get(i).getBrandId());
            param.put("MerchantId", contentBeanPrintList.get(i).getMerchantId());
            param.put("ParentMerchantId", contentBeanPrintList.get(i).getParentMerchantId());
            BrandPartBarCodeInfoJsonParams.add(param);
        }
        ErpApi partApisC = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("BrandPartBarCodeInfoJsonParams", BrandPartBarCodeInfoJsonParams);
        requestEnqueue(true, partApisC.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                // Matches reply rows to picked rows by PartId and BrandId. Both loops run from the
                // end, and each match removes its reply row, so two picked rows for the same part
                // and brand take two different reply rows. Example: picked [A, B], reply [B', A'].
                // B takes B', A takes A', and the built list [B', A'] is reversed to [A', B'],
                // which restores selection order. A picked row with no match is left out of the
                // job.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null) {
                        return;
                    }
                    List<PurchaseDetailVO.ContentBean> contentBeans = new ArrayList<>();
                    for (int i = contentBeanPrintList.size() - 1; i >= 0; i--) {
                        OnShelfListVO.ContentBean contentBeanPrintReal = contentBeanPrintList.get(i);
                        for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                            PurchaseDetailVO.ContentBean contentBean = response.body().getContent().get(j);
                            Logger.info("----" + contentBean.getPartId() + "---" + contentBeanPrintReal.getPartId() + "---" + contentBean.getBrandId() + "---" + contentBeanPrintReal.getBrandId());
                            if (contentBean.getPartId() == contentBeanPrintReal.getPartId() && contentBean.getBrandId() == contentBeanPrintReal.getBrandId()) {
                                // Location, row ids and the user-edited print amount come from the
                                // history row. CountingId and CountingItemId both receive the row
                                // id, which printQRcode sends as BusinessId and BusinessItemId and
                                // the Bluetooth path reports as Id.
                                contentBean.setWarehouseId(contentBeanPrintReal.getWarehouseId());
                                contentBean.setWarehouseName(contentBeanPrintReal.getWarehouseName());
                                contentBean.setPositionId(contentBeanPrintReal.getPositionId());
                                contentBean.setPositionName(contentBeanPrintReal.getPositionName());
                                contentBean.setCountingId(contentBeanPrintReal.getId());
                                contentBean.setCountingItemId(contentBeanPrintReal.getId());
                                contentBean.setBusinessNo(contentBeanPrintReal.getBusinessNo());
                                contentBean.setPrintAmount(contentBeanPrintReal.getPrintCountShow());
                                contentBean.setParentMerchantId(contentBeanPrintReal.getParentMerchantId());
                                contentBean.setMerchantId(contentBeanPrintReal.getMerchantId());
                                contentBeans.add(contentBean);
                                response.body().getContent().remove(j);
                                break;
                            }
                        }
                    }
                    Collections.reverse(contentBeans);
                    // Nothing is printed when no row matched.
                    if (contentBeans.size() > 0) {
                        printCode(contentBeans);
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable throwable) {
            }
        });
    }

    /**
     * Loads one page of shelving history. It chooses the source string first, then adds the joined
     * filter lists, then the time range. initType 1 adds scan-style feedback (sound and a
     * not-found toast); the calls in this class pass 0.
     */
    private void initData(int initType) {
        // Source codes sent as PutonTaskSource. A source chosen on the search screen takes
        // priority over both the tab and the source filter.
        String PutonTaskSrc = "";
        if (!TextUtils.isEmpty(PutonTaskSource)) {
            PutonTaskSrc = PutonTaskSource;
        } else {
            // Tab 0 sends all eleven source codes when no source filter is set, otherwise the
            // selected codes joined with commas. Example: selected [C1, C2] builds "C1,C2,", and
            // cutting the trailing comma gives "C1,C2".
            if (position == 0) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_PURCHASE + "," + AppConstants.PUTON_SOURCE_TRANSFER + "," + AppConstants.PUTON_SOURCE_SALE_RETURN + "," + AppConstants.PUTON_SOURCE_URGENT_SPARE + "," + AppConstants.PUTON_SOURCE_STOCK_SPARE + "," + AppConstants.PUTON_SOURCE_ASSEMBLY + "," + AppConstants.PUTON_SOURCE_DISASSEMBLY + "," + AppConstants.PUTON_SOURCE_PART_SPLIT + "," + AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE + "," + AppConstants.PUTON_SOURCE_TRANSFER_REJECT + "," + AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE;
                } else {
                    for (int i = 0; i < arraySourceStrIds.size(); i++) {
                        PutonTaskSrc = PutonTaskSrc + arraySourceStrIds.get(i) + ",";
                    }
                    if (!TextUtils.isEmpty(PutonTaskSrc)) {
                        PutonTaskSrc = PutonTaskSrc.substring(0, PutonTaskSrc.length() - 1);
                    }
                }
            } else if (position == 1) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_PURCHASE;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_PURCHASE)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_PURCHASE;
                    } else {
                        clearDada();
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 2) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_TRANSFER;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_TRANSFER)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_TRANSFER;
                    } else {
                        clearDada();
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 3) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_SALE_RETURN;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_SALE_RETURN)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_SALE_RETURN;
                    } else {
                        clearDada();
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 4) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_URGENT_SPARE + "," + AppConstants.PUTON_SOURCE_STOCK_SPARE;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_URGENT_SPARE)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_URGENT_SPARE + ",";
                    }
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_STOCK_SPARE)) {
                        PutonTaskSrc = PutonTaskSrc + AppConstants.PUTON_SOURCE_STOCK_SPARE + ",";
                    }
                    if (!TextUtils.isEmpty(PutonTaskSrc)) {
                        PutonTaskSrc = PutonTaskSrc.substring(0, PutonTaskSrc.length() - 1);
                    } else {
                        clearDada();
                    }
                }
            } else if (position == 5) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_ASSEMBLY;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_ASSEMBLY)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_ASSEMBLY;
                    } else {
                        clearDada();
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 6) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_DISASSEMBLY;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_DISASSEMBLY)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_DISASSEMBLY;
                    } else {
                        clearDada();
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 7) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_PART_SPLIT;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_PART_SPLIT)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_PART_SPLIT;
                    } else {
                        clearDada();
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 8) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE;
                    } else {
                        clearDada();
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 9) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_TRANSFER_REJECT;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_TRANSFER_REJECT)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_TRANSFER_REJECT;
                    } else {
                        clearDada();
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 10) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE;
                    } else {
                        clearDada();
                        PutonTaskSrc = "";
                    }
                }
            }
        }
        // PositionId is first set from positionId; the position block below overwrites it only
        // when no position filter is selected.
        Map<String, Object> param = new HashMap<>();
        param.put("PositionId", positionId);
        param.put("PageIndex", pageNum);
        // Fixed page size of 20; load-more asks for the next PageIndex with the same size.
        param.put("PageSize", 20);
        param.put("PutonTaskSource", PutonTaskSrc);
        param.put("PositionQueryType", 0);
        param.put("ParentMerchantIds", ParentMerchantIds);
        // In shared-warehouse mode, a merchant picked on the search screen narrows the query to
        // that merchant. In all other cases the scope list from onWarehouseChange is sent
        // unchanged.
        if (LoginUtil.getIsWarehouseShared()) {
            if (selectMerchantId != 0) {
                List<Integer> MerchantIdList = new ArrayList<>();
                MerchantIdList.add(selectMerchantId);
                param.put("MerchantIdList", MerchantIdList);
            } else {
                param.put("MerchantIdList", MerchantIdList);
            }
        } else {
            param.put("MerchantIdList", MerchantIdList);
        }
        param.put("WarehouseIds", WarehouseIds);
        // Selected position ids joined with commas; for example [12, 15] becomes "12,15". When
        // present they go in PositionIds. Otherwise a single PositionId is sent: positionId if it
        // is nonzero, else the search-screen PositionId.
        String positionIds = "";
        for (int i = 0; i < arrayPositionStrIds.size(); i++) {
            positionIds = positionIds + arrayPositionStrIds.get(i) + ",";
        }
        if (!TextUtils.isEmpty(positionIds)) {
            positionIds = positionIds.substring(0, positionIds.length() - 1);
        }
        if (!TextUtils.isEmpty(positionIds)) {
            param.put("PositionIds", positionIds);
        } else {
            if (positionId != 0) {
                param.put("PositionId", positionId);
            } else {
                param.put("PositionId", PositionId);
            }
        }
        // Suppliers follow the same rule: selected ids go in AssCompanyIds; with none, the
        // search-screen AssCompanyId is sent.
        String supplierIds = "";
        for (int i = 0; i < arraySupplierStrIds.size(); i++) {
            supplierIds = supplierIds + arraySupplierStrIds.get(i) + ",";
        }
        if (!TextUtils.isEmpty(supplierIds)) {
            supplierIds = supplierIds.substring(0, supplierIds.length() - 1);
        }
        if (!TextUtils.isEmpty(supplierIds)) {
            param.put("AssCompanyIds", supplierIds);
        } else {
            param.put("AssCompanyId", AssCompanyId);
        }
        // Brands and specs have no single-value fallback. Their joined string is always sent, and
        // it is empty when nothing is selected.
        String brandIds = "";
        for (int i = 0; i < arrayBrandStrIds.size(); i++) {
            brandIds = brandIds + arrayBrandStrIds.get(i) + ",";
        }
        if (!TextUtils.isEmpty(brandIds)) {
            brandIds = brandIds.substring(0, brandIds.length() - 1);
        }
        param.put("BrandIds", brandIds);
        // Selected part names go in PartAliases; with none, the search-screen PartAliase is sent.
        String partnameIds = "";
        for (int i = 0; i < arrayPartnameStrIds.size(); i++) {
            partnameIds = partnameIds + arrayPartnameStrIds.get(i) + ",";
        }
        if (!TextUtils.isEmpty(partnameIds)) {
            partnameIds = partnameIds.substring(0, partnameIds.length() - 1);
        }
        if (!TextUtils.isEmpty(partnameIds)) {
            param.put("PartAliases", partnameIds);
        } else {
            param.put("PartAliase", PartAliase);
        }
        String specStr = "";
        for (int i = 0; i < arraySpecStrIds.size(); i++) {
            specStr = specStr + arraySpecStrIds.get(i) + ",";
        }
        if (!TextUtils.isEmpty(specStr)) {
            specStr = specStr.substring(0, specStr.length() - 1);
        }
        param.put("Specs", specStr);
        // Selected date codes are sent twice: joined, as PutonTimes, and as a start and end range
        // below.
        String dateFilter = "";
        for (int i = 0; i < arrayDateStrIds.size(); i++) {
            dateFilter = dateFilter + arrayDateStrIds.get(i) + ",";
        }
        if (!TextUtils.isEmpty(dateFilter)) {
            dateFilter = dateFilter.substring(0, dateFilter.length() - 1);
        }
        param.put("PutonTimes", dateFilter);
        // With dates selected, the range runs from the last code at 00:00:00 to the first code at
        // 23:59:59; codes [D1, D2, D3] give D3 00:00:00 to D1 23:59:59. With no panel filter at
        // all, the range defaults to getDate30DaysAgo through getTodayDate, and a search-screen
        // start or end replaces that bound. With some other panel filter set, only search-screen
        // times are sent.
        if (arrayDateStrIds.size() > 0) {
            param.put("PutonStartTime", arrayDateStrIds.get(arrayDateStrIds.size() - 1) + " 00:00:00");
            param.put("PutonEndTime", arrayDateStrIds.get(0) + " 23:59:59");
        } else if (arraySourceStrIds.size() == 0 && arrayPositionStrIds.size() == 0
                && arraySupplierStrIds.size() == 0 && arrayBrandStrIds.size() == 0
                && arrayPartnameStrIds.size() == 0 && arraySpecStrIds.size() == 0 && arrayDateStrIds.size() == 0) {
            String nowDay = LabelPrintHelper.getDate30DaysAgo();
            nowDay = nowDay + " 00:00:00";
            String todayDay = LabelPrintHelper.getTodayDate();
            todayDay = todayDay + " 23:59:59";
            param.put("PutonStartTime", nowDay);
            param.put("PutonEndTime", todayDay);
            if (!TextUtils.isEmpty(PutonStartTime)) {
                param.put("PutonStartTime", PutonStartTime);
            }
            if (!TextUtils.isEmpty(PutonEndTime)) {
                param.put("PutonEndTime", PutonEndTime);
            }
        } else {
            if (!TextUtils.isEmpty(PutonStartTime)) {
                param.put("PutonStartTime", PutonStartTime);
            }
            if (!TextUtils.isEmpty(PutonEndTime)) {
                param.put("PutonEndTime", PutonEndTime);
            }
        }
        // Search-screen BusinessNo and PartNumber are sent only when no position, supplier, brand,
        // part-name or spec filter is set. Source and date selections do not block them.
        if (TextUtils.isEmpty(positionIds) && TextUtils.isEmpty(supplierIds) && TextUtils.isEmpty(brandIds) && TextUtils.isEmpty(partnameIds) && TextUtils.isEmpty(specStr)) {
            param.put("BusinessNo", BusinessNo);
            param.put("PartNumber", PartNumber);
        }
        param.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        requestEnqueue(true, erpApi.getPutonShelfHistoryList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<OnShelfListVO>() {
            @Override
            public void onResponse(Call<OnShelfListVO> call, Response<OnShelfListVO> response) {
                // On success setResponse merges the page. An empty or null page turns off
                // load-more until onRefresh turns it back on.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    OnShelfListVO onShelfListVO = response.body();
                    setResponse(onShelfListVO, initType);
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else {
                    // A failed status changes the list only in scan mode (initType 1): the rows
                    // are emptied, a not-found toast shows and the failure sound plays. With
                    // initType 0 the previous rows stay.
                    if (initType == 1) {
                        contentBeans.clear();
                        showToast("未查询到配件信息", false);
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                }
                // List visibility and the refresh indicators are updated after every reply,
                // including failed ones.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<OnShelfListVO> call, Throwable throwable) {
                // Network failure only stops the indicators; the current rows remain.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                if (initType == 1) {
                    showToast("请扫描正确的二维码", false);
                    LabelPrintHelper.playScanFail(getActivity());
                }
            }
        });
    }

    /**
     * Requests the total for the history query and writes it to tvTotalShow. The source string is
     * chosen as in initData. When the tab and the source filter share nothing, the total is set to
     * zero instead of clearing the list; the request is still sent, and a successful reply
     * overwrites that zero.
     */
    private void initDataCount() {
        String PutonTaskSrc = "";
        if (!TextUtils.isEmpty(PutonTaskSource)) {
            PutonTaskSrc = PutonTaskSource;
        } else {
            if (position == 0) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_PURCHASE + "," + AppConstants.PUTON_SOURCE_TRANSFER + "," + AppConstants.PUTON_SOURCE_SALE_RETURN + "," + AppConstants.PUTON_SOURCE_URGENT_SPARE + "," + AppConstants.PUTON_SOURCE_STOCK_SPARE + "," + AppConstants.PUTON_SOURCE_ASSEMBLY + "," + AppConstants.PUTON_SOURCE_DISASSEMBLY + "," + AppConstants.PUTON_SOURCE_PART_SPLIT + "," + AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE + "," + AppConstants.PUTON_SOURCE_TRANSFER_REJECT + "," + AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE;
                } else {
                    for (int i = 0; i < arraySourceStrIds.size(); i++) {
                        PutonTaskSrc = PutonTaskSrc + arraySourceStrIds.get(i) + ",";
                    }
                    if (!TextUtils.isEmpty(PutonTaskSrc)) {
                        PutonTaskSrc = PutonTaskSrc.substring(0, PutonTaskSrc.length() - 1);
                    }
                }
            } else if (position == 1) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_PURCHASE;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_PURCHASE)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_PURCHASE;
                    } else {
                        tvTotalShow.setText("已上架：0");
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 2) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_TRANSFER;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_TRANSFER)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_TRANSFER;
                    } else {
                        tvTotalShow.setText("已上架：0");
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 3) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_SALE_RETURN;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_SALE_RETURN)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_SALE_RETURN;
                    } else {
                        tvTotalShow.setText("已上架：0");
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 4) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_URGENT_SPARE + "," + AppConstants.PUTON_SOURCE_STOCK_SPARE;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_URGENT_SPARE)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_URGENT_SPARE + ",";
                    }
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_STOCK_SPARE)) {
                        PutonTaskSrc = PutonTaskSrc + AppConstants.PUTON_SOURCE_STOCK_SPARE + ",";
                    }
                    if (!TextUtils.isEmpty(PutonTaskSrc)) {
                        PutonTaskSrc = PutonTaskSrc.substring(0, PutonTaskSrc.length() - 1);
                    } else {
                        tvTotalShow.setText("已上架：0");
                    }
                }
            } else if (position == 5) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_ASSEMBLY;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_ASSEMBLY)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_ASSEMBLY;
                    } else {
                        tvTotalShow.setText("已上架：0");
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 6) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_DISASSEMBLY;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_DISASSEMBLY)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_DISASSEMBLY;
                    } else {
                        tvTotalShow.setText("已上架：0");
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 7) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_PART_SPLIT;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_PART_SPLIT)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_PART_SPLIT;
                    } else {
                        tvTotalShow.setText("已上架：0");
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 8) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE;
                    } else {
                        tvTotalShow.setText("已上架：0");
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 9) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_TRANSFER_REJECT;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_TRANSFER_REJECT)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_TRANSFER_REJECT;
                    } else {
                        tvTotalShow.setText("已上架：0");
                        PutonTaskSrc = "";
                    }
                }
            } else if (position == 10) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSrc = AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE)) {
                        PutonTaskSrc = AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE;
                    } else {
                        tvTotalShow.setText("已上架：0");
                        PutonTaskSrc = "";
                    }
                }
            }
        }
        // Unlike initData, every joined filter string is sent even when empty, the search-screen
        // PartNumber, PartAliase, BusinessNo and AssCompanyId are always added, and
        // selectMerchantId is not applied. PageIndex is 0, and PartId and BrandId are 0.
        Map<String, Object> param = new HashMap<>();
        param.put("ParentMerchantIds", ParentMerchantIds);
        param.put("MerchantIdList", MerchantIdList);
        param.put("WarehouseIds", WarehouseIds);
        param.put("PageIndex", 0);
        param.put("PageSize", 20);
        param.put("PutonTaskSource", PutonTaskSrc);
        param.put("PositionQueryType", 0);
        String positionIds = "";
        for (int i = 0; i < arrayPositionStrIds.size(); i++) {
            positionIds = positionIds + arrayPositionStrIds.get(i) + ",";
        }
        String supplierIds = "";
        for (int i = 0; i < arraySupplierStrIds.size(); i++) {
            supplierIds = supplierIds + arraySupplierStrIds.get(i) + ",";
        }
        String brandIds = "";
        for (int i = 0; i < arrayBrandStrIds.size(); i++) {
            brandIds = brandIds + arrayBrandStrIds.get(i) + ",";
        }
        String partnameIds = "";
        for (int i = 0; i < arrayPartnameStrIds.size(); i++) {
            partnameIds = partnameIds + arrayPartnameStrIds.get(i) + ",";
        }
        String specStr = "";
        for (int i = 0; i < arraySpecStrIds.size(); i++) {
            specStr = specStr + arraySpecStrIds.get(i) + ",";
        }
        String dateFilter = "";
        for (int i = 0; i < arrayDateStrIds.size(); i++) {
            dateFilter = dateFilter + arrayDateStrIds.get(i) + ",";
        }
        if (!TextUtils.isEmpty(positionIds)) {
            positionIds = positionIds.substring(0, positionIds.length() - 1);
        }
        if (!TextUtils.isEmpty(supplierIds)) {
            supplierIds = supplierIds.substring(0, supplierIds.length() - 1);
        }
        if (!TextUtils.isEmpty(brandIds)) {
            brandIds = brandIds.substring(0, brandIds.length() - 1);
        }
        if (!TextUtils.isEmpty(partnameIds)) {
            partnameIds = partnameIds.substring(0, partnameIds.length() - 1);
        }
        if (!TextUtils.isEmpty(specStr)) {
            specStr = specStr.substring(0, specStr.length() - 1);
        }
        if (!TextUtils.isEmpty(dateFilter)) {
            dateFilter = dateFilter.substring(0, dateFilter.length() - 1);
        }
        param.put("PositionIds", positionIds);
        param.put("AssCompanyIds", supplierIds);
        param.put("BrandIds", brandIds);
        param.put("PartAliases", partnameIds);
        param.put("Specs", specStr);
        param.put("PutonTimes", dateFilter);
        // Selected dates set the range first, and the 30-day default below applies only when no
        // panel filter is set. Search-screen times are put last, so they override either bound in
        // every case, including a selected date range.
        if (arrayDateStrIds.size() > 0) {
            param.put("PutonStartTime", arrayDateStrIds.get(arrayDateStrIds.size() - 1) + " 00:00:00");
            param.put("PutonEndTime", arrayDateStrIds.get(0) + " 23:59:59");
        }
        param.put("PartId", 0);
        param.put("BrandId", 0);
        if (positionId != 0) {
            param.put("PositionId", positionId);
        } else {
            param.put("PositionId", PositionId);
        }
        if (arraySourceStrIds.size() == 0 && arrayPositionStrIds.size() == 0
                && arraySupplierStrIds.size() == 0 && arrayBrandStrIds.size() == 0
                && arrayPartnameStrIds.size() == 0 && arraySpecStrIds.size() == 0 && arrayDateStrIds.size() == 0) {
            String nowDay = LabelPrintHelper.getDate30DaysAgo();
            nowDay = nowDay + " 00:00:00";
            String todayDay = LabelPrintHelper.getTodayDate();
            todayDay = todayDay + " 23:59:59";
            param.put("PutonStartTime", nowDay);
            param.put("PutonEndTime", todayDay);
        }
        param.put("PartNumber", PartNumber);
        param.put("PartAliase", PartAliase);
        param.put("BusinessNo", BusinessNo);
        param.put("AssCompanyId", AssCompanyId);
        if (!TextUtils.isEmpty(PutonStartTime)) {
            param.put("PutonStartTime", PutonStartTime);
        }
        if (!TextUtils.isEmpty(PutonEndTime)) {
            param.put("PutonEndTime", PutonEndTime);
        }
        param.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        // The count request is enqueued with false as the first argument, unlike the list request.
        // On failure or a non-"1" status the total label keeps its previous text.
        requestEnqueue(false, erpApi.getPutonShelfHistoryListCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<OnShelfHistoryCountVO>() {
            @Override
            public void onFailure(Call<OnShelfHistoryCountVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<OnShelfHistoryCountVO> call, Response<OnShelfHistoryCountVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    tvTotalShow.setText("已上架：" + response.body().getContent());
                }
            }
        });
    }

    /**
     * 初始化过滤器
     */
    private void initFilter() {
        // Each grid has three columns and an adapter over its option list. The item listeners are
        // empty; Submit reads the tick state from the option objects.
        recycleviewPosition.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterPosition = new OnShelfListFilterAdapter(getActivity(), contentBeansPosition, new ItemClickListener() {
            @Override
            public void onitemclick(int item, int type) {
            }
        });
        recycleviewPosition.setAdapter(dispatchWaitPurchaseFilterAdapterPosition);
        recycleviewSupplier.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterSupplier = new OnShelfListFilterAdapter(getActivity(), contentBeansSupplier, new ItemClickListener() {
            @Override
            public void onitemclick(int item, int type) {
            }
        });
        recycleviewSupplier.setAdapter(dispatchWaitPurchaseFilterAdapterSupplier);
        recycleviewPartname.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterPartname = new OnShelfListFilterAdapter(getActivity(), contentBeansPartname, new ItemClickListener() {
            @Override
            public void onitemclick(int item, int type) {
            }
        });
        recycleviewPartname.setAdapter(dispatchWaitPurchaseFilterAdapterPartname);
        recycleviewSpec.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterSpec = new OnShelfListFilterAdapter(getActivity(), contentBeansSpec, new ItemClickListener() {
            @Override
            public void onitemclick(int item, int type) {
            }
        });
        recycleviewSpec.setAdapter(dispatchWaitPurchaseFilterAdapterSpec);
        recycleviewBrand.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterBrand = new OnShelfListFilterAdapter(getActivity(), contentBeansBrand, new ItemClickListener() {
            @Override
            public void onitemclick(int item, int type) {
            }
        });
        recycleviewBrand.setAdapter(dispatchWaitPurchaseFilterAdapterBrand);
        recycleviewSource.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterSource = new OnShelfListFilterAdapter(getActivity(), contentBeansSource, new ItemClickListener() {
            @Override
            public void onitemclick(int item, int type) {
            }
        });
        recycleviewSource.setAdapter(dispatchWaitPurchaseFilterAdapterSource);
        recycleviewDate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterDate = new OnShelfListFilterAdapter(getActivity(), contentBeansDate, new ItemClickListener() {
            @Override
            public void onitemclick(int item, int type) {
            }
        });
        recycleviewDate.setAdapter(dispatchWaitPurchaseFilterAdapterDate);
        // Toggles the filter panel. Closing only hides it. Opening reuses the snapshots when
        // hasFilter is set, and otherwise loads options from the server, which shows the panel on
        // success. Taps are ignored without history permission.
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) {
                    return;
                }
                if (llFilterLayoutShow.getVisibility() == View.VISIBLE) {
                    llFilterLayoutShow.setVisibility(View.GONE);
                    ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
                } else {
                    if (hasFilter) {
                        initFilterShow();
                    } else {
                        initFilterData();
                    }
                }
            }
        });
        // Applies the panel. The search-screen source is dropped, each list of applied values is
        // rebuilt from the ticked options, and the option lists are saved to the snapshots with
        // their ticks.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PutonTaskSource = null;
                arrayPositionStrIds.clear();
                arraySupplierStrIds.clear();
                arrayPartnameStrIds.clear();
                arraySpecStrIds.clear();
                arrayBrandStrIds.clear();
                arraySourceStrIds.clear();
                arrayDateStrIds.clear();
                for (int i = 0; i < contentBeansPosition.size(); i++) {
                    if (contentBeansPosition.get(i).isSelect()) {
                        arrayPositionStrIds.add(contentBeansPosition.get(i).getId());
                    }
                }
                for (int i = 0; i < contentBeansSupplier.size(); i++) {
                    if (contentBeansSupplier.get(i).isSelect()) {
                        arraySupplierStrIds.add(contentBeansSupplier.get(i).getId());
                    }
                }
                for (int i = 0; i < contentBeansPartname.size(); i++) {
                    if (contentBeansPartname.get(i).isSelect()) {
                        arrayPartnameStrIds.add(contentBeansPartname.get(i).getName());
                    }
                }
                for (int i = 0; i < contentBeansSpec.size(); i++) {
                    if (contentBeansSpec.get(i).isSelect()) {
                        arraySpecStrIds.add(contentBeansSpec.get(i).getName());
                    }
                }
                for (int i = 0; i < contentBeansBrand.size(); i++) {
                    if (contentBeansBrand.get(i).isSelect()) {
                        arrayBrandStrIds.add(contentBeansBrand.get(i).getId());
                    }
                }
                for (int i = 0; i < contentBeansSource.size(); i++) {
                    if (contentBeansSource.get(i).isSelect()) {
                        arraySourceStrIds.add(contentBeansSource.get(i).getCode());
                    }
                }
                for (int i = 0; i < contentBeansDate.size(); i++) {
                    if (contentBeansDate.get(i).isSelect()) {
                        arrayDateStrIds.add(contentBeansDate.get(i).getCode());
                    }
                }
                llFilterLayoutShow.setVisibility(View.GONE);
                ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
                Gson gson = new Gson();
                contentBeansPositionStr = gson.toJson(contentBeansPosition);
                contentBeansSupplierStr = gson.toJson(contentBeansSupplier);
                contentBeansPartnameStr = gson.toJson(contentBeansPartname);
                contentBeansSpecStr = gson.toJson(contentBeansSpec);
                contentBeansBrandStr = gson.toJson(contentBeansBrand);
                contentBeansSourceStr = gson.toJson(contentBeansSource);
                contentBeansDateStr = gson.toJson(contentBeansDate);
                // Panel filters apply under the all tab, where only the source filter decides the
                // sources. refresh() on the list view then leads to onRefresh, which reloads page
                // 1 and the total.
                if (position != 0) {
                    editBtn(0);
                }
                recyclerview.refresh();
            }
        });
        // Unticks every option in the open panel but leaves the applied lists and the snapshots
        // alone. The query changes only on Submit, and closing without Submit keeps the earlier
        // filter because reopening reads the snapshots.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < contentBeansPosition.size(); i++) {
                    if (contentBeansPosition.get(i).isSelect()) {
                        contentBeansPosition.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterPosition.notifyDataSetChanged();
                for (int i = 0; i < contentBeansSupplier.size(); i++) {
                    if (contentBeansSupplier.get(i).isSelect()) {
                        contentBeansSupplier.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterSupplier.notifyDataSetChanged();
                for (int i = 0; i < contentBeansPartname.size(); i++) {
                    if (contentBeansPartname.get(i).isSelect()) {
                        contentBeansPartname.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterPartname.notifyDataSetChanged();
                for (int i = 0; i < contentBeansSpec.size(); i++) {
                    if (contentBeansSpec.get(i).isSelect()) {
                        contentBeansSpec.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterSpec.notifyDataSetChanged();
                for (int i = 0; i < contentBeansBrand.size(); i++) {
                    if (contentBeansBrand.get(i).isSelect()) {
                        contentBeansBrand.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterBrand.notifyDataSetChanged();
                for (int i = 0; i < contentBeansSource.size(); i++) {
                    if (contentBeansSource.get(i).isSelect()) {
                        contentBeansSource.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterSource.notifyDataSetChanged();
                for (int i = 0; i < contentBeansDate.size(); i++) {
                    if (contentBeansDate.get(i).isSelect()) {
                        contentBeansDate.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterDate.notifyDataSetChanged();
            }
        });
        // A tap on the area around the panel closes it without applying anything.
        llFilterLayoutShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFilterLayoutShow.setVisibility(View.GONE);
                ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
            }
        });
        // Setting a null listener still marks the content view clickable, so taps inside the panel
        // are consumed and do not reach the outer view's close handler.
        llFilterLayoutContent.setOnClickListener(null);
        // Each section's toggle flips its adapter's expand flag and sets the arrow icon and label
        // to match the new state; the same pattern repeats for all seven sections.
        llExpandPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean expand = !dispatchWaitPurchaseFilterAdapterPosition.getExpand();
                dispatchWaitPurchaseFilterAdapterPosition.setExpand(expand);
                if (dispatchWaitPurchaseFilterAdapterPosition.getExpand()) {
                    ivPosition.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvPositionExpand.setText("收起");
                } else {
                    ivPosition.setImageResource(R.mipmap.icon_xiala_hei);
                    tvPositionExpand.setText("展开");
                }
            }
        });
        llExpandSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean expand = !dispatchWaitPurchaseFilterAdapterSupplier.getExpand();
                dispatchWaitPurchaseFilterAdapterSupplier.setExpand(expand);
                if (dispatchWaitPurchaseFilterAdapterSupplier.getExpand()) {
                    ivSupplier.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvSupplierExpand.setText("收起");
                } else {
                    ivSupplier.setImageResource(R.mipmap.icon_xiala_hei);
                    tvSupplierExpand.setText("展开");
                }
            }
        });
        llExpandPartname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean expand = !dispatchWaitPurchaseFilterAdapterPartname.getExpand();
                dispatchWaitPurchaseFilterAdapterPartname.setExpand(expand);
                if (dispatchWaitPurchaseFilterAdapterPartname.getExpand()) {
                    ivPartname.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvPartnameExpand.setText("收起");
                } else {
                    ivPartname.setImageResource(R.mipmap.icon_xiala_hei);
                    tvPartnameExpand.setText("展开");
                }
            }
        });
        llExpandSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean expand = !dispatchWaitPurchaseFilterAdapterSpec.getExpand();
                dispatchWaitPurchaseFilterAdapterSpec.setExpand(expand);
                if (dispatchWaitPurchaseFilterAdapterSpec.getExpand()) {
                    ivSpec.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvSpecExpand.setText("收起");
                } else {
                    ivSpec.setImageResource(R.mipmap.icon_xiala_hei);
                    tvSpecExpand.setText("展开");
                }
            }
        });
        llExpandBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean expand = !dispatchWaitPurchaseFilterAdapterBrand.getExpand();
                dispatchWaitPurchaseFilterAdapterBrand.setExpand(expand);
                if (dispatchWaitPurchaseFilterAdapterBrand.getExpand()) {
                    ivBrand.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvBrandExpand.setText("收起");
                } else {
                    ivBrand.setImageResource(R.mipmap.icon_xiala_hei);
                    tvBrandExpand.setText("展开");
                }
            }
        });
        llExpandSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean expand = !dispatchWaitPurchaseFilterAdapterSource.getExpand();
                dispatchWaitPurchaseFilterAdapterSource.setExpand(expand);
                if (dispatchWaitPurchaseFilterAdapterSource.getExpand()) {
                    ivSource.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvSourceExpand.setText("收起");
                } else {
                    ivSource.setImageResource(R.mipmap.icon_xiala_hei);
                    tvSourceExpand.setText("展开");
                }
            }
        });
        llExpandDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean expand = !dispatchWaitPurchaseFilterAdapterDate.getExpand();
                dispatchWaitPurchaseFilterAdapterDate.setExpand(expand);
                if (dispatchWaitPurchaseFilterAdapterDate.getExpand()) {
                    ivDate.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvDateExpand.setText("收起");
                } else {
                    ivDate.setImageResource(R.mipmap.icon_xiala_hei);
                    tvDateExpand.setText("展开");
                }
            }
        });
    }

    /**
     * 过滤器获取数据
     */
    private void initFilterData() {
        // Asks the server which filter values exist for the current search-screen inputs and
        // scope, so the panel offers only values that can match. PositionId is sent only when
        // positionId is nonzero.
        Map<String, Object> params = new HashMap<>();
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        params.put("BusinessNo", BusinessNo);
        params.put("AssCompanyId", AssCompanyId);
        if (!TextUtils.isEmpty(PutonStartTime)) {
            params.put("PutonStartTime", PutonStartTime);
        }
        if (!TextUtils.isEmpty(PutonEndTime)) {
            params.put("PutonEndTime", PutonEndTime);
        }
        if (positionId != 0) {
            params.put("PositionId", positionId);
        }
        params.put("ParentMerchantIds", ParentMerchantIds);
        params.put("MerchantIdList", MerchantIdList);
        params.put("WarehouseIds", WarehouseIds);
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        ErpApi listApi = initApiMobileV2(ErpApi.class);
        requestEnqueue(true, listApi.getPutonShelfHistoryAdvanceConditionGroupList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<OnShelfListFilterVO>() {

            @Override
            public void onResponse(Call<OnShelfListFilterVO> call, Response<OnShelfListFilterVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null) {
                        return;
                    }
                    // For each group, applied values are checked against the new options from the
                    // end backward, so removals keep the indexes valid. A value still offered
                    // ticks its option; a value no longer offered is dropped. Example: applied [5,
                    // 9] with options {9, 11} ticks 9 and leaves [9]. An empty or null group
                    // clears its applied list and blanks its snapshot, which hides the section.
                    if (response.body().getContent().getPositionList() != null && response.body().getContent().getPositionList().size() != 0) {
                        for (int i = arrayPositionStrIds.size() - 1; i >= 0; i--) {
                            boolean hasPosition = false;
                            for (int j = 0; j < response.body().getContent().getPositionList().size(); j++) {
                                if (response.body().getContent().getPositionList().get(j).getId() == arrayPositionStrIds.get(i)) {
                                    hasPosition = true;
                                    response.body().getContent().getPositionList().get(j).setSelect(true);
                                    break;
                                }
                            }
                            if (!hasPosition) {
                                arrayPositionStrIds.remove(i);
                            }
                        }
                        contentBeansPositionStr = new Gson().toJson(response.body().getContent().getPositionList());
                        initFilterExpand(response.body().getContent().getPositionList(), dispatchWaitPurchaseFilterAdapterPosition, ivPosition, tvPositionExpand);
                    } else {
                        contentBeansPositionStr = "";
                        arrayPositionStrIds.clear();
                    }
                    if (response.body().getContent().getAssCompanyList() != null && response.body().getContent().getAssCompanyList().size() != 0) {
                        for (int i = arraySupplierStrIds.size() - 1; i >= 0; i--) {
                            boolean hasPosition = false;
                            for (int j = 0; j < response.body().getContent().getAssCompanyList().size(); j++) {
                                if (response.body().getContent().getAssCompanyList().get(j).getId() == arraySupplierStrIds.get(i)) {
                                    hasPosition = true;
                                    response.body().getContent().getAssCompanyList().get(j).setSelect(true);
                                    break;
                                }
                            }
                            if (!hasPosition) {
                                arraySupplierStrIds.remove(i);
                            }
                        }
                        contentBeansSupplierStr = new Gson().toJson(response.body().getContent().getAssCompanyList());
                        initFilterExpand(response.body().getContent().getAssCompanyList(), dispatchWaitPurchaseFilterAdapterSupplier, ivSupplier, tvSupplierExpand);
                    } else {
                        contentBeansSupplierStr = "";
                        arraySupplierStrIds.clear();
                    }
                    // Part names and specs are matched by name text rather than by id.
                    if (response.body().getContent().getPartAliaseList() != null && response.body().getContent().getPartAliaseList().size() != 0) {
                        for (int i = arrayPartnameStrIds.size() - 1; i >= 0; i--) {
                            boolean hasPosition = false;
                            for (int j = 0; j < response.body().getContent().getPartAliaseList().size(); j++) {
                                if (TextUtils.equals(response.body().getContent().getPartAliaseList().get(j).getName(), arrayPartnameStrIds.get(i))) {
                                    hasPosition = true;
                                    response.body().getContent().getPartAliaseList().get(j).setSelect(true);
                                    break;
                                }
                            }
                            if (!hasPosition) {
                                arrayPartnameStrIds.remove(i);
                            }
                        }
                        contentBeansPartnameStr = new Gson().toJson(response.body().getContent().getPartAliaseList());
                        initFilterExpand(response.body().getContent().getPartAliaseList(), dispatchWaitPurchaseFilterAdapterPartname, ivPartname, tvPartnameExpand);
                    } else {
                        contentBeansPartnameStr = "";
                        arrayPartnameStrIds.clear();
                    }
                    if (response.body().getContent().getSpecList() != null && response.body().getContent().getSpecList().size() != 0) {
                        for (int i = arraySpecStrIds.size() - 1; i >= 0; i--) {
                            boolean hasPosition = false;
                            for (int j = 0; j < response.body().getContent().getSpecList().size(); j++) {
                                if (TextUtils.equals(response.body().getContent().getSpecList().get(j).getName(), arraySpecStrIds.get(i))) {
                                    hasPosition = true;
                                    response.body().getContent().getSpecList().get(j).setSelect(true);
                                    break;
                                }
                            }
                            if (!hasPosition) {
                                arraySpecStrIds.remove(i);
                            }
                        }
                        contentBeansSpecStr = new Gson().toJson(response.body().getContent().getSpecList());
                        initFilterExpand(response.body().getContent().getSpecList(), dispatchWaitPurchaseFilterAdapterSpec, ivSpec, tvSpecExpand);
                    } else {
                        contentBeansSpecStr = "";
                        arraySpecStrIds.clear();
                    }
                    if (response.body().getContent().getBrandList() != null && response.body().getContent().getBrandList().size() != 0) {
                        for (int i = arrayBrandStrIds.size() - 1; i >= 0; i--) {
                            boolean hasPosition = false;
                            for (int j = 0; j < response.body().getContent().getBrandList().size(); j++) {
                                if (response.body().getContent().getBrandList().get(j).getId() == arrayBrandStrIds.get(i)) {
                                    hasPosition = true;
                                    response.body().getContent().getBrandList().get(j).setSelect(true);
                                    break;
                                }
                            }
                            if (!hasPosition) {
                                arrayBrandStrIds.remove(i);
                            }
                        }
                        contentBeansBrandStr = new Gson().toJson(response.body().getContent().getBrandList());
                        initFilterExpand(response.body().getContent().getBrandList(), dispatchWaitPurchaseFilterAdapterBrand, ivBrand, tvBrandExpand);
                    } else {
                        contentBeansBrandStr = "";
                        arrayBrandStrIds.clear();
                    }
                    // Server dates use their display name as their code, so the date value sent in
                    // later requests is that name text.
                    if (response.body().getContent().getDateList() != null) {
                        for (int i = 0; i < response.body().getContent().getDateList().size(); i++) {
                            response.body().getContent().getDateList().get(i).setCode(response.body().getContent().getDateList().get(i).getName());
                        }
                    }
                    // Today and yesterday always come first, with codes from getTodayDate and
                    // getYesterday. Server dates equal to either are skipped so they do not appear
                    // twice; the others follow in server order.
                    String today = LabelPrintHelper.getTodayDate();
                    String yesterday = LabelPrintHelper.getYesterday();
                    OnShelfFilterVO todayData = new OnShelfFilterVO();
                    todayData.setName("今日");
                    todayData.setCode(today);
                    OnShelfFilterVO yesterdayData = new OnShelfFilterVO();
                    yesterdayData.setName("昨日");
                    yesterdayData.setCode(yesterday);
                    List<OnShelfFilterVO> contentBeansData = new ArrayList<>();
                    contentBeansData.add(todayData);
                    contentBeansData.add(yesterdayData);
                    if (response.body().getContent().getDateList() != null && response.body().getContent().getDateList().size() != 0) {
                        for (int i = 0; i < response.body().getContent().getDateList().size(); i++) {
                            if (!TextUtils.equals(today, response.body().getContent().getDateList().get(i).getName())
                                    && !TextUtils.equals(yesterday, response.body().getContent().getDateList().get(i).getName())) {
                                response.body().getContent().getDateList().get(i).setCode(response.body().getContent().getDateList().get(i).getName());
                                contentBeansData.add(response.body().getContent().getDateList().get(i));
                            }
                        }
                    }
                    // The date list holds at least today and yesterday here, so its snapshot is
                    // always written and stale selected dates are dropped as in the other groups.
                    if (contentBeansData.size() != 0) {
                        for (int i = arrayDateStrIds.size() - 1; i >= 0; i--) {
                            boolean hasPosition = false;
                            for (int j = 0; j < contentBeansData.size(); j++) {
                                if (TextUtils.equals(contentBeansData.get(j).getCode(), arrayDateStrIds.get(i))) {
                                    hasPosition = true;
                                    contentBeansData.get(j).setSelect(true);
                                    break;
                                }
                            }
                            if (!hasPosition) {
                                arrayDateStrIds.remove(i);
                            }
                        }
                        contentBeansDateStr = new Gson().toJson(contentBeansData);
                        initFilterExpand(contentBeansData, dispatchWaitPurchaseFilterAdapterDate, ivDate, tvDateExpand);
                    } else {
                        contentBeansDateStr = "";
                    }
                    // Source options are fixed and built only while their snapshot is blank, so a
                    // later fetch keeps the ticks saved by Submit. Only onHiddenChanged and
                    // onWarehouseChange blank that snapshot.
                    if (TextUtils.isEmpty(contentBeansSourceStr)) {
                        initSourceData();
                    }
                    // hasFilter is set after the panel is shown. From then on, opening the panel
                    // reads the snapshots without a request.
                    initFilterShow();
                    hasFilter = true;
                }
            }

            @Override
            public void onFailure(Call<OnShelfListFilterVO> call, Throwable throwable) {
            }
        });
    }

    /**
     * Sections with up to 15 options start expanded and larger ones start collapsed: 15 options
     * are expanded with the collapse label, 16 are collapsed with the expand label.
     */
    private void initFilterExpand(List<OnShelfFilterVO> contentBeans, OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapter, ImageView iv, TextView tvExpand) {
        if (contentBeans.size() <= 15) {
            dispatchWaitPurchaseFilterAdapter.setExpand(true);
            iv.setImageResource(R.mipmap.icon_zhankai_hei);
            tvExpand.setText("收起");
        } else {
            dispatchWaitPurchaseFilterAdapter.setExpand(false);
            iv.setImageResource(R.mipmap.icon_xiala_hei);
            tvExpand.setText("展开");
        }
    }

    /**
     * Marks the filter icon pressed, shows the panel and rebuilds each section from its snapshot.
     * Lists are cleared and refilled in place because the adapters hold these list objects. A
     * blank snapshot hides both the section header and its grid.
     */
    private void initFilterShow() {
        ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan_press);
        llFilterLayoutShow.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(contentBeansPositionStr)) {
            rlFilterPosition.setVisibility(View.VISIBLE);
            recycleviewPosition.setVisibility(View.VISIBLE);
            contentBeansPosition.clear();
            Gson gson = new Gson();
            // Gson returns null when the text is the JSON literal null; the check leaves the list
            // empty in that case.
            List<OnShelfFilterVO> datas = gson.fromJson(contentBeansPositionStr, new TypeToken<List<OnShelfFilterVO>>() {
            }.getType());
            if (datas != null) {
                contentBeansPosition.addAll(datas);
            }
            dispatchWaitPurchaseFilterAdapterPosition.notifyDataSetChanged();
        } else {
            rlFilterPosition.setVisibility(View.GONE);
            recycleviewPosition.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contentBeansSupplierStr)) {
            rlFilterSupplier.setVisibility(View.VISIBLE);
            recycleviewSupplier.setVisibility(View.VISIBLE);
            contentBeansSupplier.clear();
            Gson gson = new Gson();
            List<OnShelfFilterVO> datas = gson.fromJson(contentBeansSupplierStr, new TypeToken<List<OnShelfFilterVO>>() {
            }.getType());
            if (datas != null) {
                contentBeansSupplier.addAll(datas);
            }
            dispatchWaitPurchaseFilterAdapterSupplier.notifyDataSetChanged();
        } else {
            rlFilterSupplier.setVisibility(View.GONE);
            recycleviewSupplier.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contentBeansPartnameStr)) {
            rlFilterPartname.setVisibility(View.VISIBLE);
            recycleviewPartname.setVisibility(View.VISIBLE);
            contentBeansPartname.clear();
            Gson gson = new Gson();
            List<OnShelfFilterVO> datas = gson.fromJson(contentBeansPartnameStr, new TypeToken<List<OnShelfFilterVO>>() {
            }.getType());
            if (datas != null) {
                contentBeansPartname.addAll(datas);
            }
            dispatchWaitPurchaseFilterAdapterPartname.notifyDataSetChanged();
        } else {
            rlFilterPartname.setVisibility(View.GONE);
            recycleviewPartname.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contentBeansSpecStr)) {
            rlFilterSpec.setVisibility(View.VISIBLE);
            recycleviewSpec.setVisibility(View.VISIBLE);
            contentBeansSpec.clear();
            Gson gson = new Gson();
            List<OnShelfFilterVO> datas = gson.fromJson(contentBeansSpecStr, new TypeToken<List<OnShelfFilterVO>>() {
            }.getType());
            if (datas != null) {
                contentBeansSpec.addAll(datas);
            }
            dispatchWaitPurchaseFilterAdapterSpec.notifyDataSetChanged();
        } else {
            rlFilterSpec.setVisibility(View.GONE);
            recycleviewSpec.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contentBeansBrandStr)) {
            rlFilterBrand.setVisibility(View.VISIBLE);
            recycleviewBrand.setVisibility(View.VISIBLE);
            contentBeansBrand.clear();
            Gson gson = new Gson();
            List<OnShelfFilterVO> datas = gson.fromJson(contentBeansBrandStr, new TypeToken<List<OnShelfFilterVO>>() {
            }.getType());
            if (datas != null) {
                contentBeansBrand.addAll(datas);
            }
            dispatchWaitPurchaseFilterAdapterBrand.notifyDataSetChanged();
        } else {
            rlFilterBrand.setVisibility(View.GONE);
            recycleviewBrand.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contentBeansSourceStr)) {
            rlFilterSource.setVisibility(View.VISIBLE);
            recycleviewSource.setVisibility(View.VISIBLE);
            contentBeansSource.clear();
            Gson gson = new Gson();
            List<OnShelfFilterVO> datas = gson.fromJson(contentBeansSourceStr, new TypeToken<List<OnShelfFilterVO>>() {
            }.getType());
            if (datas != null) {
                contentBeansSource.addAll(datas);
            }
            dispatchWaitPurchaseFilterAdapterSource.notifyDataSetChanged();
        } else {
            rlFilterSource.setVisibility(View.GONE);
            recycleviewSource.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contentBeansDateStr)) {
            rlFilterDate.setVisibility(View.VISIBLE);
            recycleviewDate.setVisibility(View.VISIBLE);
            contentBeansDate.clear();
            Gson gson = new Gson();
            List<OnShelfFilterVO> datas = gson.fromJson(contentBeansDateStr, new TypeToken<List<OnShelfFilterVO>>() {
            }.getType());
            if (datas != null) {
                contentBeansDate.addAll(datas);
            }
            dispatchWaitPurchaseFilterAdapterDate.notifyDataSetChanged();
        } else {
            rlFilterDate.setVisibility(View.GONE);
            recycleviewDate.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the eleven source options in the same order as the all-sources string in initData and
     * saves them as the source snapshot. With eleven options, initFilterExpand always expands this
     * section.
     */
    private void initSourceData() {
        OnShelfFilterVO onShelfFilterVO = new OnShelfFilterVO();
        onShelfFilterVO.setCode(AppConstants.PUTON_SOURCE_PURCHASE);
        onShelfFilterVO.setName("采购入库");
        OnShelfFilterVO onShelfFilterVO1 = new OnShelfFilterVO();
        onShelfFilterVO1.setCode(AppConstants.PUTON_SOURCE_TRANSFER);
        onShelfFilterVO1.setName("调拨入库");
        OnShelfFilterVO onShelfFilterVO2 = new OnShelfFilterVO();
        onShelfFilterVO2.setCode(AppConstants.PUTON_SOURCE_SALE_RETURN);
        onShelfFilterVO2.setName("销退入库");
        OnShelfFilterVO onShelfFilterVO3 = new OnShelfFilterVO();
        onShelfFilterVO3.setCode(AppConstants.PUTON_SOURCE_URGENT_SPARE);
        onShelfFilterVO3.setName("急件多备");
        OnShelfFilterVO onShelfFilterVO4 = new OnShelfFilterVO();
        onShelfFilterVO4.setCode(AppConstants.PUTON_SOURCE_STOCK_SPARE);
        onShelfFilterVO4.setName("库存件多备");
        OnShelfFilterVO onShelfFilterVO5 = new OnShelfFilterVO();
        onShelfFilterVO5.setCode(AppConstants.PUTON_SOURCE_ASSEMBLY);
        onShelfFilterVO5.setName("组装入库");
        OnShelfFilterVO onShelfFilterVO6 = new OnShelfFilterVO();
        onShelfFilterVO6.setCode(AppConstants.PUTON_SOURCE_DISASSEMBLY);
        onShelfFilterVO6.setName("拆装入库");
        OnShelfFilterVO onShelfFilterVO7 = new OnShelfFilterVO();
        onShelfFilterVO7.setCode(AppConstants.PUTON_SOURCE_PART_SPLIT);
        onShelfFilterVO7.setName("拆件入库");
        OnShelfFilterVO onShelfFilterVO8 = new OnShelfFilterVO();
        onShelfFilterVO8.setCode(AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE);
        onShelfFilterVO8.setName("受托采购");
        OnShelfFilterVO onShelfFilterVO9 = new OnShelfFilterVO();
        onShelfFilterVO9.setCode(AppConstants.PUTON_SOURCE_TRANSFER_REJECT);
        onShelfFilterVO9.setName("调拨拒退");
        OnShelfFilterVO onShelfFilterVO10 = new OnShelfFilterVO();
        onShelfFilterVO10.setCode(AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE);
        onShelfFilterVO10.setName("调仓");
        List<OnShelfFilterVO> contentBeansSource = new ArrayList<>();
        contentBeansSource.add(onShelfFilterVO);
        contentBeansSource.add(onShelfFilterVO1);
        contentBeansSource.add(onShelfFilterVO2);
        contentBeansSource.add(onShelfFilterVO3);
        contentBeansSource.add(onShelfFilterVO4);
        contentBeansSource.add(onShelfFilterVO5);
        contentBeansSource.add(onShelfFilterVO6);
        contentBeansSource.add(onShelfFilterVO7);
        contentBeansSource.add(onShelfFilterVO8);
        contentBeansSource.add(onShelfFilterVO9);
        contentBeansSource.add(onShelfFilterVO10);
        contentBeansSourceStr = new Gson().toJson(contentBeansSource);
        initFilterExpand(contentBeansSource, dispatchWaitPurchaseFilterAdapterSource, ivSource, tvSourceExpand);
    }

    /**
     * Wires the list, tabs, menus and print button. It must run after ButterKnife binding because
     * every step uses bound views. History permission is read here and again in onWarehouseChange,
     * and most handlers return early without it.
     */
    private void initUI() {
        hasHistoryPermission = PermissionChecker.hasFunction10010004(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Row callbacks carry a row index and an action type: 1 opens the part's images, 2 toggles
        // the row's expanded arrow, 3 opens a dialog to edit the print count, 4 and 5 lower or
        // raise it, and 6 toggles whether the row is picked for printing.
        onshelfAdapter = new OnshelfHistoryAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int item, int type) {
                if (type == 1) {
                    getImageList(contentBeans.get(item).getPartId(), contentBeans.get(item).getBrandId(), contentBeans.get(item).getParentMerchantId());
                } else if (type == 2) {
                    if (contentBeans.get(item).isExpandArrow()) {
                        contentBeans.get(item).setExpandArrow(false);
                        onshelfAdapter.notifyDataSetChanged();
                    } else {
                        contentBeans.get(item).setExpandArrow(true);
                        onshelfAdapter.notifyDataSetChanged();
                    }
                } else if (type == 3) {
                    new WareHouseEditNumNormalDialog(getActivity(), contentBeans.get(item).getPrintCountShow(), new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int printCount) {
                            contentBeans.get(item).setPrintCountShow(printCount);
                            onshelfAdapter.notifyDataSetChanged();
                        }
                    }).show();
                } else if (type == 4) {
                    // The minus action cannot take the count below 1: at 1 a toast shows and the
                    // value stays.
                    if (contentBeans.get(item).getPrintCountShow() > 1) {
                        contentBeans.get(item).setPrintCountShow(contentBeans.get(item).getPrintCountShow() - 1);
                        onshelfAdapter.notifyDataSetChanged();
                    } else {
                        showToast("不能再小了", false);
                    }
                } else if (type == 5) {
                    contentBeans.get(item).setPrintCountShow(contentBeans.get(item).getPrintCountShow() + 1);
                    onshelfAdapter.notifyDataSetChanged();
                } else if (type == 6) {
                    contentBeans.get(item).setSelectPrint(!contentBeans.get(item).isSelectPrint());
                    onshelfAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(onshelfAdapter);
        // Pull-to-refresh resets positionId and the page, turns load-more back on, and reloads
        // both the list and the total. Load-more only fetches the next page, so the total is not
        // requested again.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                positionId = 0;
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData(0);
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData(0);
            }
        });

        // Only the four fixed tabs are registered. editBtn(0) highlights the all tab and sets
        // position to 0 before any load.
        btnTitles.add(tvTabAll);
        btnTitles.add(tvTabBuy);
        btnTitles.add(tvTabTransfer);
        btnTitles.add(tvTabSale);
        editBtn(0);
        // A tap on the empty image retries page 1 and the total, if permission allows.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) {
                    return;
                }
                positionId = 0;
                pageNum = 1;
                initData(0);
                initDataCount();
            }
        });
        // The menu lists the extra source tabs in order; showPopuWindowSingle maps menu index i to
        // tab i + 4.
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) {
                    return;
                }
                listSingle.clear();
                listSingle.add("多备");
                listSingle.add("组装");
                listSingle.add("拆装");
                listSingle.add("拆件");
                listSingle.add("受托采购入库");
                listSingle.add("调拨拒退");
                listSingle.add("调仓");
                showPopuWindowSingle(tvSearchType);
            }
        });

        // Printing needs at least one ticked remote printer from LoginUtil.getBarcodePrinter, or a
        // stored Bluetooth printer state; with neither, a toast asks for one. printCode repeats
        // the same check.
        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> selectPrintIds = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeanList = LoginUtil.getBarcodePrinter(getActivity());

                if (printerListBeanList != null) {
                    for (int i = 0; i < printerListBeanList.size(); i++) {
                        if (printerListBeanList.get(i).isSelect()) {
                            selectPrintIds.add(printerListBeanList.get(i).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(getActivity())) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                if (selectPrintIds.size() == 0) {
                    if (!LoginUtil.getPrinterState(getActivity())) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                // Rows ticked with action 6 form the job; with none, a toast asks the user to tick
                // rows.
                List<OnShelfListVO.ContentBean> contentBeanList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelectPrint()) {
                        contentBeanList.add(contentBeans.get(i));
                    }
                }
                if (contentBeanList.size() > 0) {
                    // Print config "1", "2" or "3" sorts the job by part number, part alias or OE
                    // number; any other value keeps list order. Null keys are set to "" on the row
                    // objects themselves before comparing, so those rows keep "" afterward.
                    String printConfig = LoginUtil.getPrintConfig();
                    if (!TextUtils.isEmpty(printConfig)) {
                        if (TextUtils.equals(printConfig, "1")) {
                            Collections.sort(contentBeanList, new Comparator<OnShelfListVO.ContentBean>() {
                                @Override
                                public int compare(OnShelfListVO.ContentBean it1, OnShelfListVO.ContentBean it2) {
                                    if (it1.getPartNumber() == null) {
                                        it1.setPartNumber("");
                                    }
                                    if (it2.getPartNumber() == null) {
                                        it2.setPartNumber("");
                                    }
                                    return it1.getPartNumber().compareTo(it2.getPartNumber());
                                }
                            });
                        } else if (TextUtils.equals(printConfig, "2")) {
                            Collections.sort(contentBeanList, new Comparator<OnShelfListVO.ContentBean>() {
                                @Override
                                public int compare(OnShelfListVO.ContentBean it1, OnShelfListVO.ContentBean it2) {
                                    if (it1.getPartAliase() == null) {
                                        it1.setPartAliase("");
                                    }
                                    if (it2.getPartAliase() == null) {
                                        it2.setPartAliase("");
                                    }
                                    return it1.getPartAliase().compareTo(it2.getPartAliase());
                                }
                            });
                        } else if (TextUtils.equals(printConfig, "3")) {
                            Collections.sort(contentBeanList, new Comparator<OnShelfListVO.ContentBean>() {
                                @Override
                                public int compare(OnShelfListVO.ContentBean it1, OnShelfListVO.ContentBean it2) {
                                    if (it1.getOENumber() == null) {
                                        it1.setOENumber("");
                                    }
                                    if (it2.getOENumber() == null) {
                                        it2.setOENumber("");
                                    }
                                    return it1.getOENumber().compareTo(it2.getOENumber());
                                }
                            });
                        }
                    }
                    getPartList(contentBeanList);
                } else {
                    showToast("请勾选打印项", false);
                }
            }
        });
        DragTouchHelper.makeDraggable(ivScanPart);
        initFilter();
        // Opens the search screen with the current scope as JSON and request code 300;
        // onActivityResult reads the result.
        tvSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) {
                    return;
                }
                Intent intent = new Intent(getActivity(), OnShelfSearchNewActivity.class);
                intent.putExtra("ParentMerchantIds", new Gson().toJson(ParentMerchantIds));
                intent.putExtra("MerchantIdList", new Gson().toJson(MerchantIdList));
                intent.putExtra("WarehouseIds", new Gson().toJson(WarehouseIds));
                intent.putExtra("isFromHistory", true);
                startActivityForResult(intent, 300);
            }
        });
    }

    /**
     * Creates the fragment with an empty argument bundle; this class never reads the arguments.
     */
    public static OnShelfHistoryFragment newInstance() {
        OnShelfHistoryFragment fragment = new OnShelfHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts a print job for the matched rows. It clears the pending reports, stores the job in
     * contentBeansPrint and repeats the printer check. With Bluetooth switched off it goes
     * straight to remote printing; otherwise it hands the job to the thread pool.
     */
    private void printCode(List<PurchaseDetailVO.ContentBean> beans) {
        list.clear();
        contentBeansPrint.clear();
        contentBeansPrint.addAll(beans);
        List<Integer> selectPrintIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeanList = LoginUtil.getBarcodePrinter(getActivity());
        if (printerListBeanList != null) {
            for (int i = 0; i < printerListBeanList.size(); i++) {
                if (printerListBeanList.get(i).isSelect()) {
                    selectPrintIds.add(printerListBeanList.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(getActivity())) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (selectPrintIds.size() == 0) {
            if (!LoginUtil.getPrinterState(getActivity())) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // Bluetooth off: the saved printer state is set to false and the saved address to "0",
            // and the remote chain starts with the first row.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread. With no connected manager at index id, the job goes to
                // the handler for remote printing. With a TSC printer, each row with a positive
                // print amount sends that many labels (3 sends three copies) and records one
                // Id/PrintCount report; rows with 0 are skipped. Any other command set posts the
                // error code.
                if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            PurchaseDetailVO.ContentBean contentBeanPrint = contentBeansPrint.get(i);
                            if (contentBeanPrint.getPrintAmount() > 0) {
                                for (int j = 0; j < contentBeanPrint.getPrintAmount(); j++) {
                                    sendLabel(contentBeanPrint);
                                }
                                Map<String, Object> param = new HashMap<>();
                                param.put("Id", contentBeanPrint.getCountingItemId());
                                param.put("PrintCount", contentBeanPrint.getPrintAmount());
                                list.add(param);
                            }
                        }
                        // Code 1 hands the reports to the handler, which sends them with
                        // updateCountingBlueTooth.
                        Message message1 = handler.obtainMessage();
                        message1.what = 1;
                        handler.sendMessage(message1);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            }
        });
    }

    /**
     * Sends one row as a remote print task. When isInitData is true, it moves to the next row only
     * after the server accepts this one, so rows go out one at a time in order. Example with three
     * rows: index 0 succeeds, then 1, then 2; after 2 nothing is left, so the success toast shows
     * and the picked rows are reset. Every call in this class passes true.
     */
    private void printQRcode(PurchaseDetailVO.ContentBean contentBeanPrint, boolean isInitData, int position) {
        Logger.info("打印配件编码--" + contentBeanPrint.getPartNumber());
        List<Integer> selectPrintIds = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeanList = LoginUtil.getBarcodePrinter(getActivity());
        // Remote printing needs ticked print servers. With none, or with no printer list at all,
        // the chain stops with a toast.
        if (printerListBeanList != null) {
            for (int i = 0; i < printerListBeanList.size(); i++) {
                if (printerListBeanList.get(i).isSelect()) {
                    selectPrintIds.add(printerListBeanList.get(i).getId());
                }
            }
            if (selectPrintIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            param.put("ParentMchId", contentBeanPrint.getParentMerchantId());
            param.put("MchId", contentBeanPrint.getMerchantId());
            param.put("PrintServerIds", selectPrintIds);
            // PrintType and BusinessType are fixed codes; the other entries fill the label
            // template from the row and the login settings.
            param.put("PrintType", "D108003");
            param.put("TemplateId", LoginUtil.getBarCodeTemplateId(getActivity()));
            param.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
            //动态参数
            param.put("BrandPartId", contentBeanPrint.getBrandPartId());
            param.put("PartId", contentBeanPrint.getPartId());
            String partNumber = "";
            if (contentBeanPrint.getPartNumber() != null) {
                partNumber = contentBeanPrint.getPartNumber();
            }
            // Rows flagged by isPrintDefectivePart get a prefix before the part number; sendLabel
            // applies the same rule.
            if (contentBeanPrint.isPrintDefectivePart()) {
                partNumber = "(残)" + partNumber;
            }
            param.put("PartNumber", partNumber);
            param.put("PartAliase", contentBeanPrint.getPartAliase());
            param.put("BrandId", contentBeanPrint.getPrintBrandId());
            param.put("BrandName", contentBeanPrint.getPrintBrandName());
            param.put("PartQualityId", contentBeanPrint.getPartQualityId());
            param.put("PartQualityName", contentBeanPrint.getPartQualityName());
            param.put("Spec", contentBeanPrint.getSpec());// 规格型号
            param.put("WarehouseId", contentBeanPrint.getWarehouseId());
            param.put("WarehouseName", contentBeanPrint.getWarehouseName());
            param.put("PositionId", contentBeanPrint.getPositionId());
            param.put("PositionName", contentBeanPrint.getPositionName());
            // The label date is the day of printing, not the original shelving time.
            param.put("InStorageTime", LabelPrintHelper.getTodayDate());
            param.put("ShopName", PreferenceBindShopUtil.getMchName());
            param.put("PrintCount", contentBeanPrint.getPrintAmount());
            param.put("OENumber", contentBeanPrint.getOENumber());
            param.put("BoxQuantity", contentBeanPrint.getBoxQuantity());
            param.put("BusinessId", contentBeanPrint.getCountingId());
            param.put("BusinessItemId", contentBeanPrint.getCountingItemId());
            param.put("PartAliaseEn", contentBeanPrint.getPartAliaseEn());
            param.put("PartStandard", contentBeanPrint.getPartStandard());
            param.put("Remark", contentBeanPrint.getRemark());
            param.put("PartAliaseEx", contentBeanPrint.getPartAliaseEx());
            param.put("ManufacturerNumber", contentBeanPrint.getManufacturerNumber());
            param.put("BusinessNo", contentBeanPrint.getBusinessNo());
            param.put("BusinessType", "D039031");

            ErpApi erpApiC = initApi(ErpApi.class);
            // This body is built from the map without wrapWithHeader, unlike the other requests in
            // this class.
            requestEnqueue(true, erpApiC.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(param)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    // A failure status shows the server message and stops the chain. Network
                    // failure stops it without feedback, so later rows are not sent.
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (isInitData) {
                            if (contentBeansPrint.size() - 1 > position) {
                                printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                            } else {
                                showToast("打印任务发送成功", true);
                                if (contentBeanListWaitPrint.size() != 0) {
                                    for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                        // After the last task, the picked rows return to their
                                        // default count, PutonAmount plus PutonDefectiveAmount (3
                                        // + 1 gives 4), and are unticked.
                                        contentBeanListWaitPrint.get(i).setPrintCountShow(contentBeanListWaitPrint.get(i).getPutonAmount() + contentBeanListWaitPrint.get(i).getPutonDefectiveAmount());
                                        contentBeanListWaitPrint.get(i).setSelectPrint(false);
                                    }
                                    onshelfAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (contentBeanListWaitPrint.size() != 0) {
                                for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                    contentBeanListWaitPrint.get(i).setPrintCountShow(contentBeanListWaitPrint.get(i).getPutonAmount() + contentBeanListWaitPrint.get(i).getPutonDefectiveAmount());
                                    contentBeanListWaitPrint.get(i).setSelectPrint(false);
                                }
                                onshelfAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable throwable) {
                }
            });
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    /**
     * 发送标签及进行打印
     */
    private void sendLabel(PurchaseDetailVO.ContentBean bean) {
        // Print settings are applied before addCls(). The template method then draws the label
        // content, and the print, sound and cash-drawer commands come after it.
        LabelCommand labelCommandBuilder = new LabelCommand();
        labelCommandBuilder.addTear(EscCommand.ENABLE.ON);
        labelCommandBuilder.addGap(2);
        labelCommandBuilder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommandBuilder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommandBuilder.addReference(0, 0);
        labelCommandBuilder.addCls();
        // The defective prefix is added here too, so Bluetooth and remote labels show the same
        // part-number text.
        String partNumber = "";
        if (bean.getPartNumber() != null) {
            partNumber = bean.getPartNumber();
        }
        if (bean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }

        // The stored printer template picks the layout: "70", "90", "60", "6040" and "6040CDZ"
        // each have their own drawing method, and any other value uses printPartLabel. Null text
        // fields become "" before drawing. Only "90" and "6040CDZ" receive the warehouse name,
        // while "70" and the default layout receive the English alias.
        if (LoginUtil.getPrinterTemplate(getActivity()).equals("70")) {
            LabelPrintHelper.drawPartLabel(labelCommandBuilder, partNumber
                    , bean.getPartAliase() != null ? bean.getPartAliase() : ""
                    , bean.getSpec() != null ? bean.getSpec() : ""
                    , bean.getPrintBrandName() != null ? bean.getPrintBrandName() : ""
                    , bean.getPartQualityName() != null ? bean.getPartQualityName() : ""
                    , LabelPrintHelper.getTodayDate()
                    , bean.getPositionName() != null ? bean.getPositionName() : ""
                    , bean.getBrandPartId()
                    , bean.getOENumber() != null ? bean.getOENumber() : ""
                    , bean.getBoxQuantity()
                    , bean.getPartAliaseEn()
                    , bean.getParentMerchantId());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(labelCommandBuilder, partNumber
                    , bean.getPartAliase() != null ? bean.getPartAliase() : ""
                    , bean.getSpec() != null ? bean.getSpec() : ""
                    , bean.getPrintBrandName() != null ? bean.getPrintBrandName() : ""
                    , bean.getPartQualityName() != null ? bean.getPartQualityName() : ""
                    , LabelPrintHelper.getTodayDate()
                    , bean.getPositionName() != null ? bean.getPositionName() : ""
                    , bean.getBrandPartId()
                    , bean.getOENumber() != null ? bean.getOENumber() : ""
                    , bean.getBoxQuantity()
                    , bean.getWarehouseName() != null ? bean.getWarehouseName() : ""
                    , bean.getParentMerchantId());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(labelCommandBuilder, partNumber
                    , bean.getPartAliase() != null ? bean.getPartAliase() : ""
                    , bean.getSpec() != null ? bean.getSpec() : ""
                    , bean.getPrintBrandName() != null ? bean.getPrintBrandName() : ""
                    , bean.getPartQualityName() != null ? bean.getPartQualityName() : ""
                    , LabelPrintHelper.getTodayDate()
                    , bean.getPositionName() != null ? bean.getPositionName() : ""
                    , bean.getBrandPartId()
                    , bean.getOENumber() != null ? bean.getOENumber() : ""
                    , bean.getBoxQuantity()
                    , bean.getParentMerchantId());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(labelCommandBuilder, partNumber
                    , bean.getPartAliase() != null ? bean.getPartAliase() : ""
                    , bean.getSpec() != null ? bean.getSpec() : ""
                    , bean.getPrintBrandName() != null ? bean.getPrintBrandName() : ""
                    , bean.getPartQualityName() != null ? bean.getPartQualityName() : ""
                    , LabelPrintHelper.getTodayDate()
                    , bean.getPositionName() != null ? bean.getPositionName() : ""
                    , bean.getBrandPartId()
                    , bean.getOENumber() != null ? bean.getOENumber() : ""
                    , bean.getBoxQuantity()
                    , bean.getParentMerchantId());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(labelCommandBuilder, partNumber
                    , bean.getPartAliase() != null ? bean.getPartAliase() : ""
                    , bean.getSpec() != null ? bean.getSpec() : ""
                    , bean.getPrintBrandName() != null ? bean.getPrintBrandName() : ""
                    , bean.getPartQualityName() != null ? bean.getPartQualityName() : ""
                    , LabelPrintHelper.getTodayDate()
                    , bean.getPositionName() != null ? bean.getPositionName() : ""
                    , bean.getBrandPartId()
                    , bean.getOENumber() != null ? bean.getOENumber() : ""
                    , bean.getBoxQuantity()
                    , bean.getWarehouseName() != null ? bean.getWarehouseName() : ""
                    , bean.getParentMerchantId());
        } else {
            LabelPrintHelper.printPartLabel(labelCommandBuilder, partNumber
                    , bean.getPartAliase() != null ? bean.getPartAliase() : ""
                    , bean.getSpec() != null ? bean.getSpec() : ""
                    , bean.getPrintBrandName() != null ? bean.getPrintBrandName() : ""
                    , bean.getPartQualityName() != null ? bean.getPartQualityName() : ""
                    , LabelPrintHelper.getTodayDate()
                    , bean.getPositionName() != null ? bean.getPositionName() : ""
                    , bean.getBrandPartId()
                    , bean.getOENumber() != null ? bean.getOENumber() : ""
                    , bean.getBoxQuantity()
                    , bean.getPartAliaseEn()
                    , bean.getParentMerchantId());
        }
        labelCommandBuilder.addPrint(1, 1);
        labelCommandBuilder.addSound(2, 100);
        labelCommandBuilder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The command bytes go to the manager at index id. If that manager is null, a toast names
        // the problem and nothing is sent. When called from printCode, this runs on the pool
        // thread.
        Vector<Byte> datas = labelCommandBuilder.getCommand();
        if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Merges a page into contentBeans, then recomputes row shading and print counts across the
     * whole list, not just the new page.
     */
    private void setResponse(OnShelfListVO onShelfListVO, int initType) {
        if (pageNum == 1) {
            contentBeans.clear();
        }
        contentBeans.addAll(onShelfListVO.getContent());

        String positionNameStr = "";
        String ColorTypeVar = "0";
        // Rows alternate between color types "0" and "1" each time the shelf position name
        // changes, so runs of one position share a band. Example on the all tab: positions A, A,
        // B, B, A give 0, 0, 1, 1, 0. On other tabs every name is taken as "", so every row gets
        // "0".
        for (int i = 0; i < contentBeans.size(); i++) {
            String positionName = "";
            if (position == 0) {
                positionName = contentBeans.get(i).getPositionName();
            }
            if (i == 0) {
                contentBeans.get(i).setColorType("0");
                positionNameStr = positionName;
            } else {
                if (TextUtils.equals(positionName, positionNameStr)) {
                    contentBeans.get(i).setColorType(ColorTypeVar);
                } else {
                    if (TextUtils.equals("0", ColorTypeVar)) {
                        ColorTypeVar = "1";
                    } else if (TextUtils.equals("1", ColorTypeVar)) {
                        ColorTypeVar = "0";
                    }
                    contentBeans.get(i).setColorType(ColorTypeVar);
                    positionNameStr = positionName;
                }
            }
            // Every row's count is reset to PutonAmount plus PutonDefectiveAmount, so counts
            // edited on earlier rows are overwritten when another page loads.
            contentBeans.get(i).setPrintCountShow(contentBeans.get(i).getPutonAmount() + contentBeans.get(i).getPutonDefectiveAmount());
        }
        onshelfAdapter.notifyDataSetChanged();
        // In scan mode, the success sound plays when rows exist; otherwise a not-found toast shows
        // and the failure sound plays.
        if (initType == 1) {
            if (contentBeans.size() > 0) {
                LabelPrintHelper.playSaomaSuccess(getActivity());
            } else {
                showToast("未查询到配件信息", false);
                LabelPrintHelper.playScanFail(getActivity());
            }
        }
    }

    /**
     * 显示弹框
     */
    private void showPopuWindowSingle(final TextView text) {
        // Shows the extra-source menu under the given text view and swaps its arrow icon while the
        // menu is open and again on dismiss.
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View contentView = mInflater.inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listViewPopuWindow = contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(getActivity(), listSingle);
        listViewPopuWindow.setAdapter(adapterSingle);

        if (popupWindowSingle == null) {
            // Created on first use, with the anchor's width and focusable. The transparent
            // background, together with outside-touchable, lets outside taps dismiss it.
            popupWindowSingle = new PopupWindow(contentView, text.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(text);
        } else {
            popupWindowSingle.showAsDropDown(text);
        }
        Drawable drawableDown = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        text.setCompoundDrawables(null, null, drawableDown, null);

        listViewPopuWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Menu index i selects tab i + 4: index 0 is spare-sources tab 4, and index 6 is
                // tab 10. Any choice reloads through refresh() and closes the menu.
                if (position == 0) {
                    editBtn(4);
                } else if (position == 1) {
                    editBtn(5);
                } else if (position == 2) {
                    editBtn(6);
                } else if (position == 3) {
                    editBtn(7);
                } else if (position == 4) {
                    editBtn(8);
                } else if (position == 5) {
                    editBtn(9);
                } else if (position == 6) {
                    editBtn(10);
                }
                recyclerview.refresh();
                popupWindowSingle.dismiss();
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Drawable drawableDown = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                text.setCompoundDrawables(null, null, drawableDown, null);
            }
        });
    }

    /**
     * Reports the printed counts for Bluetooth labels in one request. On success it clears the
     * reports and reloads the current page so the new counts appear. The parameter shadows the
     * field, so the field is cleared through OnShelfHistoryFragment.this.
     */
    private void updateCountingBlueTooth(List<Map<String, Object>> list) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.updatePutonTaskRecordPrintCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    OnShelfHistoryFragment.this.list.clear();
                    initData(0);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }
        });
    }

    /**
     * Handles a scanned code: asks the server for matching shelving rows within the current scope
     * and replaces the list with them. Empty input and missing permission are ignored. Success and
     * failure sounds play accordingly.
     */
    public void getScanDataUnknown(String result) {
        if (!hasHistoryPermission) {
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> param = new HashMap<>();
            param.put("ParentMerchantIds", ParentMerchantIds);
            param.put("MerchantIdList", MerchantIdList);
            param.put("WarehouseIds", WarehouseIds);
            param.put("QRCodeInfo", result);
            param.put("BusinessType", "D091019");
            ErpApi erpApi = initApiMobileV2(ErpApi.class);
            requestEnqueue(true, erpApi.mixScanQrcodeForOnShelf(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<OnShelfListVO>() {
                @Override
                public void onResponse(Call<OnShelfListVO> call, Response<OnShelfListVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        contentBeans.clear();
                        // pageNum goes back to 1, so a later load-more fetches page 2 of the
                        // normal query and appends it.
                        pageNum = 1;
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        for (int i = 0; i < contentBeans.size(); i++) {
                            contentBeans.get(i).setPrintCountShow(contentBeans.get(i).getPutonAmount() + contentBeans.get(i).getPutonDefectiveAmount());
                        }
                        onshelfAdapter.notifyDataSetChanged();
                        if (contentBeans.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                        // The total shows the number of rows this reply returned, not a server
                        // count.
                        tvTotalShow.setText("已上架：" + contentBeans.size());
                        LabelPrintHelper.playSaomaSuccess(getActivity());
                    } else {
                        LabelPrintHelper.playScanFail(getActivity());
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<OnShelfListVO> call, Throwable throwable) {
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300) {
            // Filter-panel selections are dropped so the search-screen values alone define the next
            // query.
            if (resultCode == Activity.RESULT_OK && data != null) {
                arrayPositionStrIds.clear();
                arraySupplierStrIds.clear();
                arrayPartnameStrIds.clear();
                arraySpecStrIds.clear();
                arrayBrandStrIds.clear();
                arraySourceStrIds.clear();
                arrayDateStrIds.clear();
                hasFilter = false;
                // Search-screen values replace the previous ones entirely. An absent extra becomes
                // null or 0, and the builders treat those as unset wherever they check for empty
                // or zero.
                selectMerchantId = data.getIntExtra("selectMerchantId", 0);
                PutonStartTime = data.getStringExtra("startDate");
                PutonEndTime = data.getStringExtra("endDate");
                PartNumber = data.getStringExtra("partNum");
                PartAliase = data.getStringExtra("partName");
                BusinessNo = data.getStringExtra("BusinessNo");
                PutonTaskSource = data.getStringExtra("PutonTaskSource");
                PositionId = data.getIntExtra("PositionId", 0);
                AssCompanyId = data.getIntExtra("supplierId", 0);
                // A source chosen on the search screen applies on the all tab, and editBtn clears
                // it for other tabs, so the tab switches to 0 first. refresh() then reloads the
                // list and the total.
                if (!TextUtils.isEmpty(PutonTaskSource)) {
                    if (position != 0) {
                        editBtn(0);
                    }
                }
                recyclerview.refresh();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initUI because initUI uses the bound views.
        View root = inflater.inflate(R.layout.fragment_on_shelf_history, container, false);
        ButterKnife.bind(this, root);
        initUI();
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible, the panel closes and every option list, applied
        // value and snapshot is cleared, so panel filters do not carry over; search-screen values
        // are kept. With permission the list reloads through refresh(). Without it the list is
        // hidden and the empty image switches to the no-permission picture.
        if (!hidden) {
            if (llFilterLayoutShow != null && llFilterLayoutShow.getVisibility() == View.VISIBLE) {
                llFilterLayoutShow.setVisibility(View.GONE);
                if (ivSearchPandian != null) {
                    ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
                }
            }
            contentBeansPosition.clear();
            contentBeansSupplier.clear();
            contentBeansPartname.clear();
            contentBeansSpec.clear();
            contentBeansBrand.clear();
            contentBeansSource.clear();
            contentBeansDate.clear();
            arrayPositionStrIds.clear();
            arraySupplierStrIds.clear();
            arrayPartnameStrIds.clear();
            arraySpecStrIds.clear();
            arrayBrandStrIds.clear();
            arraySourceStrIds.clear();
            arrayDateStrIds.clear();
            contentBeansPositionStr = "";
            contentBeansSupplierStr = "";
            contentBeansPartnameStr = "";
            contentBeansSpecStr = "";
            contentBeansBrandStr = "";
            contentBeansSourceStr = "";
            contentBeansDateStr = "";
            hasFilter = false;
            if (hasHistoryPermission) {
                if (recyclerview != null) {
                    recyclerview.refresh();
                }
            } else {
                if (recyclerview != null) {
                    recyclerview.setVisibility(View.GONE);
                }
                if (ivEmpty != null) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    ivEmpty.setImageResource(R.mipmap.pic_wuquanxian_1);
                }
            }
        }
    }

    @OnClick({R.id.tv_tab_all, R.id.tv_tab_sale, R.id.tv_tab_buy, R.id.tv_tab_sparemore, R.id.iv_search_pandian, R.id.tv_tab_transfer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_all:
                // A tab click is ignored when that tab is already selected or permission is
                // absent. Otherwise the tab is switched, the page reset, the list scrolled to the
                // top and refresh() reloads. The spare tab's view is not in btnTitles, so editBtn
                // never selects it and repeated taps reload each time.
                if (!view.isSelected() && hasHistoryPermission) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_buy:
                if (!view.isSelected() && hasHistoryPermission) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_transfer:
                if (!view.isSelected() && hasHistoryPermission) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_sale:
                if (!view.isSelected() && hasHistoryPermission) {
                    editBtn(3);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.iv_search_pandian:
                if (hasHistoryPermission) {
                    startActivity(new Intent(getActivity(), OnShelfSearchNewActivity.class));
                }
                break;
            case R.id.tv_tab_sparemore:
                if (!view.isSelected() && hasHistoryPermission) {
                    editBtn(4);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
        }
    }

    /**
     * Takes a new warehouse scope. It closes the panel, clears all panel state as onHiddenChanged
     * does, and stores the new lists by reference. It then rechecks permission and, if allowed,
     * loads page 1 and the total directly.
     */
    public void onWarehouseChange(List<Long> warehouseIds, List<Long> merchantList, List<Long> parentMerchantIds) {
        if (llFilterLayoutShow != null && llFilterLayoutShow.getVisibility() == View.VISIBLE) {
            llFilterLayoutShow.setVisibility(View.GONE);
            if (ivSearchPandian != null) {
                ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
            }
        }
        contentBeansPosition.clear();
        contentBeansSupplier.clear();
        contentBeansPartname.clear();
        contentBeansSpec.clear();
        contentBeansBrand.clear();
        contentBeansSource.clear();
        contentBeansDate.clear();
        arrayPositionStrIds.clear();
        arraySupplierStrIds.clear();
        arrayPartnameStrIds.clear();
        arraySpecStrIds.clear();
        arrayBrandStrIds.clear();
        arraySourceStrIds.clear();
        arrayDateStrIds.clear();
        contentBeansPositionStr = "";
        contentBeansSupplierStr = "";
        contentBeansPartnameStr = "";
        contentBeansSpecStr = "";
        contentBeansBrandStr = "";
        contentBeansSourceStr = "";
        contentBeansDateStr = "";
        hasFilter = false;
        positionId = 0;
        WarehouseIds = warehouseIds;
        MerchantIdList = merchantList;
        ParentMerchantIds = parentMerchantIds;
        pageNum = 1;
        hasHistoryPermission = PermissionChecker.hasFunction10010004(getActivity());
        if (hasHistoryPermission) {
            initData(0);
            initDataCount();
        }
    }

    /**
     * Menu adapter with one text row per string. getView inflates a new row on every call without
     * reusing convertView, and getItem and getItemId both return the position.
     */
    class LitviewAdapterSingle extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = inflate.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return inflate;
        }
    }

}
