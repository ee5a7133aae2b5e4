/*
 * Shows the paged list of parts still waiting to be put on a shelf. The user can narrow it with
 * source tabs, an advanced search screen and a grouped filter panel, and the same screen drives
 * shelving, label printing and code scanning for those rows. initData builds each list query from
 * shared state: the tab index in position, the selected filter ids, the search fields and the
 * warehouse scope. setResponse then fills contentBeans, which OnshelfAdapter renders. Shelving
 * runs getWareHouseList, getMorePositionInfo, WareHouseOnselfDialog, checkWarehouseOnePosition and
 * onShelfSubmit in that order. Printing goes from getPartList to printCode, then to a Bluetooth
 * TSC printer or, as fallback, to remote print tasks.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.Manifest;
import android.app.ActionBar;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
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
import com.solsaro.palmerp.adapter.OnshelfAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OnShelfBean;
import com.solsaro.palmerp.vo.OnShelfFilterVO;
import com.solsaro.palmerp.vo.OnShelfListFilterVO;
import com.solsaro.palmerp.vo.OnShelfListVO;
import com.solsaro.palmerp.vo.OnshelfBusinessInfosVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.solsaro.palmerp.widget.WareHouseOnselfDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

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
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.network.Logger;
import app.network.RetrofitClient;


import app.config.AppConstants;

import event.PendingListRefreshEvent;

import app.network.ProgressHelper;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;

import app.permission.CodeValidator;
import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.ScanCodeParser;

import static android.app.Activity.RESULT_OK;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

public class OnShelfUnFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * The views below are injected by ButterKnife.bind in onCreateView, so every one of them is
     * null until that call has run. Network callbacks and the public entry points further down
     * touch these views, which is why some of them test recyclerview, llFilterLayoutShow or
     * ivSearchPandian for null first.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.recycleview_position)
    NoSRecycleView recycleviewPosition;
    @BindView(R.id.ll_expand_position)
    LinearLayout llExpandPosition;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.tv_position_expand)
    TextView tvPositionExpand;
    @BindView(R.id.rl_filter_position)
    RelativeLayout rlFilterPosition;
    @BindView(R.id.recycleview_supplier)
    NoSRecycleView recycleviewSupplier;
    @BindView(R.id.ll_expand_supplier)
    LinearLayout llExpandSupplier;
    @BindView(R.id.iv_supplier)
    ImageView ivSupplier;
    @BindView(R.id.tv_supplier_expand)
    TextView tvSupplierExpand;
    @BindView(R.id.rl_filter_supplier)
    RelativeLayout rlFilterSupplier;
    @BindView(R.id.recycleview_partname)
    NoSRecycleView recycleviewPartname;
    @BindView(R.id.ll_expand_partname)
    LinearLayout llExpandPartname;
    @BindView(R.id.iv_partname)
    ImageView ivPartname;
    @BindView(R.id.tv_partname_expand)
    TextView tvPartnameExpand;
    @BindView(R.id.rl_filter_partname)
    RelativeLayout rlFilterPartname;
    @BindView(R.id.recycleview_spec)
    NoSRecycleView recycleviewSpec;
    @BindView(R.id.ll_expand_spec)
    LinearLayout llExpandSpec;
    @BindView(R.id.iv_spec)
    ImageView ivSpec;
    @BindView(R.id.tv_spec_expand)
    TextView tvSpecExpand;
    @BindView(R.id.rl_filter_spec)
    RelativeLayout rlFilterSpec;
    @BindView(R.id.recycleview_brand)
    NoSRecycleView recycleviewBrand;
    @BindView(R.id.ll_expand_brand)
    LinearLayout llExpandBrand;
    @BindView(R.id.iv_brand)
    ImageView ivBrand;
    @BindView(R.id.tv_brand_expand)
    TextView tvBrandExpand;
    @BindView(R.id.rl_filter_brand)
    RelativeLayout rlFilterBrand;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    /**
     * These two checkboxes act as an exclusive pair through the click listeners set in initFilter.
     * On submit they become PositionQueryType 1 (cbSelectHas) or 2 (cbSelectNone). If neither is
     * checked, the value is 0 and the query does not filter on whether a position exists.
     */
    @BindView(R.id.cb_select_has)
    CheckBox cbSelectHas;
    @BindView(R.id.cb_select_none)
    CheckBox cbSelectNone;
    /**
     * Only tvTabAll, tvTabBuy, tvTabTransfer and tvTabSale are added to btnTitles, in that order,
     * as indices 0 to 3. editBtn can highlight only those four. Higher tab indices, which come
     * from the sparemore tab and the popup, change position without highlighting anything.
     */
    @BindView(R.id.tv_tab_all)
    DrawableCenterTextView tvTabAll;
    @BindView(R.id.tv_tab_buy)
    DrawableCenterTextView tvTabBuy;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_tab_sale)
    DrawableCenterTextView tvTabSale;
    @BindView(R.id.tv_tab_sparemore)
    DrawableCenterTextView tvTabSparemore;
    @BindView(R.id.tv_tab_transfer)
    DrawableCenterTextView tvTabTransfer;
    @BindView(R.id.tv_search_content)
    TextView tvSearchContent;
    @BindView(R.id.recycleview_source)
    NoSRecycleView recycleviewSource;
    @BindView(R.id.ll_expand_source)
    LinearLayout llExpandSource;
    @BindView(R.id.iv_source)
    ImageView ivSource;
    @BindView(R.id.tv_source_expand)
    TextView tvSourceExpand;
    @BindView(R.id.rl_filter_source)
    RelativeLayout rlFilterSource;
    @BindView(R.id.recycleview_date)
    NoSRecycleView recycleviewDate;
    @BindView(R.id.ll_expand_date)
    LinearLayout llExpandDate;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_date_expand)
    TextView tvDateExpand;
    @BindView(R.id.rl_filter_date)
    RelativeLayout rlFilterDate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.ll_filter_layout_show)
    LinearLayout llFilterLayoutShow;
    @BindView(R.id.ll_filter_layout_content)
    LinearLayout llFilterLayoutContent;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.ll_expand_hasposition)
    LinearLayout llExpandHasposition;
    @BindView(R.id.rl_filter_hasposition)
    RelativeLayout rlFilterHasposition;
    @BindView(R.id.iv_hasposition)
    ImageView ivHasposition;
    @BindView(R.id.ll_expand_hasposition_show)
    LinearLayout llExpandHaspositionShow;
    @BindView(R.id.tv_source_hasposition)
    TextView tvSourceHasposition;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.dctv_take_over)
    DrawableCenterTextView dctvTakeOver;

    /**
     * contentBeans is the same list instance that OnshelfAdapter renders. Every change to it below
     * is followed by notifyDataSetChanged so the rows stay in step with the data.
     */
    private OnshelfAdapter onshelfAdapter;
    private List<OnShelfListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * pageNum is a 1-based page index. onRefresh and most reload paths reset it to 1, and
     * onLoadMore increments it. setResponse clears contentBeans only when pageNum is 1, so any
     * later page is appended to what is already shown.
     */
    private int pageNum = 1;
    /**
     * positionId holds a position taken from a scanned position code. initData sends it as
     * PositionId ahead of the search-screen PositionId, unless the filter panel has selected
     * positions. onRefresh and the empty-view tap reset it to 0, which drops that scan filter.
     */
    private int positionId;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * position is the current tab or source index, and it stays -1 until the first editBtn call.
     * In initData, 0 means all sources, 1 purchase, 2 transfer, 3 sale return, 4 urgent and stock
     * spare, and 5 to 10 one of the sources chosen in the popup. Several methods have a parameter
     * with this same name that hides the field inside them.
     */
    private int position = -1;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * selectScanInt is the row index that scan400 applies a scanned position to. It starts at -1,
     * and scan400 catches the exception thrown by an out-of-range index and shows its error toast.
     */
    private int selectScanInt = -1;
    /**
     * Each filter category has one adapter and one backing list of OnShelfFilterVO. The adapter
     * draws the options in a grid, and the list is rebuilt from the matching JSON snapshot by
     * initFilterShow. The seven categories are position, supplier, part name, spec, brand, source
     * and date.
     */
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterPosition;
    private List<OnShelfFilterVO> contentBeansPosition = new ArrayList<>();
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterSupplier;
    private List<OnShelfFilterVO> contentBeansSupplier = new ArrayList<>();
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterPartname;
    private List<OnShelfFilterVO> contentBeansPartname = new ArrayList<>();
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterSpec;
    private List<OnShelfFilterVO> contentBeansSpec = new ArrayList<>();
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterBrand;
    private List<OnShelfFilterVO> contentBeansBrand = new ArrayList<>();
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterSource;
    private List<OnShelfFilterVO> contentBeansSource = new ArrayList<>();
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterDate;
    private List<OnShelfFilterVO> contentBeansDate = new ArrayList<>();
    /**
     * These are the selections made when the filter panel was last submitted, and initData joins
     * them into comma-separated query values. Positions, suppliers and brands are kept by id, part
     * names and specs by name, and sources and dates by code. initFilterData removes any entry
     * that the server no longer offers.
     */
    private List<Long> arrayPositionStrIds = new ArrayList<>();
    private List<Long> arraySupplierStrIds = new ArrayList<>();
    private List<String> arrayPartnameStrIds = new ArrayList<>();
    private List<String> arraySpecStrIds = new ArrayList<>();
    private List<Long> arrayBrandStrIds = new ArrayList<>();
    private List<String> arraySourceStrIds = new ArrayList<>();
    private List<String> arrayDateStrIds = new ArrayList<>();
    /**
     * These are JSON snapshots of each category's options, including their isSelect flags.
     * Together with hasFilter they let initFilterShow reopen the panel without a new request. An
     * empty or null snapshot hides that category's header and grid.
     */
    private String contentBeansPositionStr;
    private String contentBeansSupplierStr;
    private String contentBeansPartnameStr;
    private String contentBeansSpecStr;
    private String contentBeansBrandStr;
    private String contentBeansSourceStr;
    private String contentBeansDateStr;
    /**
     * PositionQueryType is sent with every list query and mirrored into the two checkboxes by
     * initFilterShow. 0 means no position condition, 1 means the part already has a position, and
     * 2 means it has none. The search screen result (request code 300) can also set it.
     */
    private int PositionQueryType = 0;
    /**
     * hasFilter becomes true only after initFilterData has loaded the filter groups successfully.
     * From then on, opening the panel rebuilds it from the snapshots without a network call.
     * onHiddenChanged and onWarehouseChange set it back to false so that the next opening fetches
     * the groups again.
     */
    private boolean hasFilter = false;
    /**
     * contentBeanListWaitPrint holds the list rows that were sent to getPartList. After a remote
     * print run succeeds, printQRcode resets their print count and print selection.
     */
    private List<OnShelfListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * The three constants are message codes for the handler. It also handles code 1, which
     * printCode's background task posts after Bluetooth printing has finished.
     */
    private static final int CONN_PRINTER_SINGLE = 22;//打印二维码
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private ThreadPool threadPool;
    /**
     * The handler receives messages from the ThreadPool print task in printCode and then does the
     * follow-up work on the handler's own thread: a toast, the remote-print fallback or the
     * print-count upload.
     */
    private Handler handler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // CONN_PRINTER means no connected Bluetooth printer was found. In that case
                    // every label is sent as a remote print task instead, starting at index 0 of
                    // contentBeansPrint and chained through printQRcode.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                // Code 1 means Bluetooth printing is done. The Id and PrintCount maps that the
                // print task collected in list are uploaded, unless nothing was printed because
                // every PrintAmount was 0.
                case 1:
                    if (list.size() > 0) {
                        updateCountingBlueTooth(list);
                    }
                    break;
            }

        }
    };
    /**
     * id is the slot index into DeviceConnFactoryManager's manager array. It is set to 0 here and
     * not reassigned in this class.
     */
    private int id = 0;
    /**
     * contentBeansPrint is the current batch of labels. printCode refills it, the Bluetooth task
     * reads it on its background thread, and printQRcode walks it by index.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * list collects {Id, PrintCount} maps during Bluetooth printing, one for each label whose
     * PrintAmount is positive. printCode clears it at the start of each run, and
     * updateCountingBlueTooth clears it once the upload succeeds.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    private WareHouseOnselfDialog wareHouseCheckDialog;
    /**
     * This callback connects the shelving dialog to the fragment. onScan opens the camera with
     * request code 100, so the scan result comes back through scanShadd while the dialog is still
     * showing. onBtnConfire passes the dialog's quantities and position to
     * checkWarehouseOnePosition.
     */
    private WareHouseOnselfDialog.KufangCheckNewListDialogCallBack kufangCheckDialogCallBack = new WareHouseOnselfDialog.KufangCheckNewListDialogCallBack() {
        @Override
        public void onScan() {
            // Without camera permission, the code only requests it and does not open the scanner
            // afterwards, so the user has to tap scan again once permission is granted.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
            } else {
                Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(openCameraIntent, 100);
            }
        }

        @Override
        public void onBtnConfire(int CheckedAmount, int defectiveCheckedAmount, long id, int warehouseId,
                                 int positionId, String CheckTime, List<String> list, OnShelfListVO.ContentBean contentBean) {
            checkWarehouseOnePosition(CheckedAmount, defectiveCheckedAmount, id, warehouseId,
                    positionId, CheckTime, list, contentBean);
        }
    };
    /**
     * These three lists are the warehouse scope that onWarehouseChange assigns from the host. They
     * are sent with nearly every query. initConfig and getDefaultConfigFrist read
     * ParentMerchantIds.get(0), so the list must not be empty when those methods run.
     */
    private List<Long> ParentMerchantIds = new ArrayList<>();
    private List<Long> MerchantIdList = new ArrayList<>();
    private List<Long> WarehouseIds = new ArrayList<>();
    /**
     * The popup for choosing a source type is created on first use and then reused. listSingle
     * holds its labels, whose order decides which tab index each row selects.
     */
    private PopupWindow popupWindowSingle;
    private int popuTagSingle = 0;
    private List<String> listSingle = new ArrayList<>();
    private LitviewAdapterSingle adapterSingle;
    /**
     * These fields hold the conditions returned by OnShelfSearchNewActivity (request code 300).
     * initData and initFilterData send them, and some of them only when no multi-select filter in
     * the same field is active.
     */
    private int AssCompanyId;
    private String PartAliase;
    private String PartNumber;
    private String BusinessNo;
    private String PutonEndTime;
    private String PutonStartTime;
    private String PutonTaskSource;
    /**
     * selectMerchantId narrows the merchant list in initData, but only when the warehouse is
     * shared. 0 means no narrowing.
     */
    private int selectMerchantId;
    /**
     * isQuickSaleLockWarehouse is set from merchant config D080188 in getDefaultConfigFrist. When
     * it is true, onshelfPart refuses to shelve an urgent part whose linked sale is not finished,
     * instead of asking for confirmation.
     */
    private boolean isQuickSaleLockWarehouse = false;

    /**
     * Creates the fragment with an empty arguments bundle. Its state comes later, from
     * onWarehouseChange and from the screens it starts for a result.
     */
    public static OnShelfUnFragment newInstance() {
        OnShelfUnFragment fragment = new OnShelfUnFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 检查仓库仓位是否匹配
     */
    private void checkWarehouseOnePosition(int CheckedAmount, int defectiveCheckedAmount, long id, int warehouseId,
                                           int positionId, String CheckTime, List<String> list, OnShelfListVO.ContentBean contentBean) {
        // The check is sent as a one-element list with RowNo 1, built from the row's merchant,
        // part and brand and the warehouse and position chosen in the dialog.
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", contentBean.getParentMerchantId());
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionId);
        map.put("RowNo", 1);

        List<Map<String, Object>> mapList = new ArrayList<>();
        mapList.add(map);

        requestEnqueue(true, erpApi.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapList))), new Callback<CheckWarehouseOnePositionVO>() {
            @Override
            public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
                // If the content is empty, or the result is anything other than -1, the chosen
                // position is submitted unchanged. A non-success status also goes straight to
                // submission. A network failure (the empty onFailure) submits nothing and leaves
                // the dialog open.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        onShelfSubmit(CheckedAmount, defectiveCheckedAmount, id, warehouseId,
                                positionId, CheckTime, list, contentBean);
                    } else if (response.body().getContent().get(0).getResult() == -1) {
                        // Result -1 means the part already has a position. Confirming submits with
                        // the server's WarehouseId and OldPositionId instead of the chosen ones.
                        // Cancelling does nothing and leaves the shelving dialog open.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("配件已有仓位，是否把本次入库仓位修改成已有仓位？");

                        NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), spannableStringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int dialogType) {
                                onShelfSubmit(CheckedAmount, defectiveCheckedAmount, id, (int) response.body().getContent().get(0).getWarehouseId(),
                                        (int) response.body().getContent().get(0).getOldPositionId(), CheckTime, list, contentBean);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int dialogType) {

                            }
                        });
                        normalShowDialog.show();
                    } else {
                        onShelfSubmit(CheckedAmount, defectiveCheckedAmount, id, warehouseId,
                                positionId, CheckTime, list, contentBean);
                    }
                } else {
                    onShelfSubmit(CheckedAmount, defectiveCheckedAmount, id, warehouseId,
                            positionId, CheckTime, list, contentBean);
                }
            }
        });
    }

    /**
     * Empties the list and shows the empty image without notifying the adapter. initData calls it
     * when the current tab's source is excluded by the panel's source selection, and then still
     * sends its request with an empty PutonTaskSource.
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
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
        }
    }

    /**
     * Highlights the new tab, unhighlights the old one, then records the tag. Because the select
     * happens before the deselect, a call whose tag equals the current position leaves that tab
     * unselected. Tags 4 and above lie outside btnTitles, so they only change position.
     */
    private void editBtn(int tag) {
        if (btnTitles.size() > tag) {
            btnTitles.get(tag).setSelected(true);
        }
        if (position != -1 && btnTitles.size() > position) {
            btnTitles.get(position).setSelected(false);
        }
        position = tag;

        // Every tab except 0 clears the source that came from the search screen. That way the
        // tab's own source decides the query, because initData prefers a non-empty PutonTaskSource
        // over any tab.
        if (tag != 0) {
            PutonTaskSource = null;
        }

    }

    /**
     * Request codes: 100 is a camera scan from the shelving dialog, 400 is a scan meant for
     * scan400, 200 is the take-over screen, 300 is the advanced search screen and 150 is a
     * position picker for the open dialog. Only RESULT_OK with non-null data is handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.info("onActivityResult-----fragment");
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                // Only result_type 1 is handled. Scans are first resolved through
                // getScanDataUnknown: type 2 routes the result to scanShadd and type 1 to scan400.
                if (data.getIntExtra("result_type", 0) == 1) {//二维码
                    String result = data.getStringExtra("result_string");
                    getScanDataUnknown(result, 2);
                }
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                boolean isRefresh = data.getBooleanExtra("hasChange", false);
                // The take-over screen reports hasChange. Only then is the list reloaded, through
                // refresh, which calls onRefresh and so initData for page 1.
                if (isRefresh) {
                    recyclerview.refresh();
                }
            }
        } else if (requestCode == 300) {
            //搜索条件
            if (resultCode == RESULT_OK && data != null) {
                // A search result replaces the panel's selections entirely. hasFilter is reset, so
                // the next time the panel opens it reloads its groups using the new search fields.
                arrayPositionStrIds.clear();
                arraySupplierStrIds.clear();
                arrayPartnameStrIds.clear();
                arraySpecStrIds.clear();
                arrayBrandStrIds.clear();
                arraySourceStrIds.clear();
                arrayDateStrIds.clear();
                PositionQueryType = 0;
                hasFilter = false;
                selectMerchantId = data.getIntExtra("selectMerchantId", 0);
                PutonStartTime = data.getStringExtra("startDate");
                PutonEndTime = data.getStringExtra("endDate");
                PartNumber = data.getStringExtra("partNum");
                PartAliase = data.getStringExtra("partName");
                BusinessNo = data.getStringExtra("BusinessNo");
                PutonTaskSource = data.getStringExtra("PutonTaskSource");
                // PositionId (capital P) is the search-screen position. It is a separate field
                // from positionId, which comes from a scanned code, and initData uses it only when
                // neither a panel position nor a scanned position is set.
                PositionId = data.getIntExtra("PositionId", 0);
                AssCompanyId = data.getIntExtra("supplierId", 0);
                PositionQueryType = data.getIntExtra("PositionQueryType", 0);

                // A source chosen on the search screen moves the screen to tab 0, because editBtn
                // with any other tag would clear PutonTaskSource again. The position check avoids
                // calling editBtn(0) while already on tab 0.
                if (!TextUtils.isEmpty(PutonTaskSource)) {
                    if (position != 0) {
                        editBtn(0);
                    }
                }

                recyclerview.refresh();
            }
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK && data != null) {
                if (data.getIntExtra("result_type", 0) == 1) {//二维码
                    String result = data.getStringExtra("result_string");
                    getScanDataUnknown(result, 1);
                }
            }
        } else if (requestCode == 150) {
            if (resultCode == RESULT_OK && data != null) {
                // The picker's warehouse id, position id and name go into the shelving dialog.
                // This assumes the dialog was created earlier by getMorePositionInfo.
                wareHouseCheckDialog.setPosition(data.getIntExtra("wareHouseId", 0), data.getIntExtra("positionId", 0), data.getStringExtra("positionName"));
            }
        }
    }

    /**
     * PositionId is the position condition from the search screen, read from the PositionId extra
     * of request 300.
     */
    private int PositionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_on_shelf_un, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * Reloads page 1 whenever a PendingListRefreshEvent arrives on the Otto bus. The event can
     * come before the view exists, hence the null check.
     */
    @Subscribe
    public void onDelivergoodsThirdEdit(PendingListRefreshEvent event) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /**
     * Each time the fragment is shown again, it closes the filter panel and discards every panel
     * option, selection and snapshot, then reloads. The search-screen fields and the current tab
     * are kept.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
            recyclerview.refresh();
        }
    }

    private void initUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // The adapter reports the tapped row index and an action tag. 0 shelves the part, 1 opens
        // its images, 2 toggles the business details, 3 edits the label count in a dialog, 4 and 5
        // decrease and increase that count, and 6 toggles whether the row is selected for
        // printing.
        onshelfAdapter = new OnshelfAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int tag) {
                if (tag == 0) {
                    // When the row's source is urgent spare and merchant config D080348 reads "1",
                    // tapping shelve does nothing at all. The same pair of conditions makes
                    // onshelfPart show a toast instead.
                    if (!TextUtils.equals(AppConstants.PUTON_SOURCE_URGENT_SPARE, contentBeans.get(position).getPutonTaskSource()) || !TextUtils.equals(LoginUtil.getMchConfig("D080348"), "1")) {
                        //配件上架
                        onshelfPart(position);
                    }

                } else if (tag == 1) {
                    //查看配件图片详情
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId(),
                            contentBeans.get(position).getParentMerchantId());
                } else if (tag == 2) {
                    // Business details are fetched once per row by getMoreInfo and then kept on
                    // the row. Later taps only flip isExpandArrow and redraw.
                    if (contentBeans.get(position).isExpandArrow()) {
                        contentBeans.get(position).setExpandArrow(false);
                        onshelfAdapter.notifyDataSetChanged();
                    } else {
                        if (contentBeans.get(position).getOnshelfBusinessInfosVO() != null) {
                            contentBeans.get(position).setExpandArrow(true);
                            onshelfAdapter.notifyDataSetChanged();
                        } else {
                            getMoreInfo(position);
                        }
                    }
                } else if (tag == 3) {
                    WareHouseEditNumNormalDialog wareHouseEditNumNormalDialog = new WareHouseEditNumNormalDialog(getActivity(), contentBeans.get(position).getPrintCountShow(), new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            contentBeans.get(position).setPrintCountShow(num);
                            onshelfAdapter.notifyDataSetChanged();
                        }
                    });
                    wareHouseEditNumNormalDialog.show();
                } else if (tag == 4) {
                    // The label count cannot go below 1. Pressing minus at 1 shows a toast and
                    // leaves the count unchanged.
                    if (contentBeans.get(position).getPrintCountShow() > 1) {
                        contentBeans.get(position).setPrintCountShow(contentBeans.get(position).getPrintCountShow() - 1);
                        onshelfAdapter.notifyDataSetChanged();
                    } else {
                        showToast("不能再小了", false);
                    }
                } else if (tag == 5) {
                    contentBeans.get(position).setPrintCountShow(contentBeans.get(position).getPrintCountShow() + 1);
                    onshelfAdapter.notifyDataSetChanged();
                } else if (tag == 6) {
                    contentBeans.get(position).setSelectPrint(!contentBeans.get(position).isSelectPrint());
                    onshelfAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(onshelfAdapter);
        // onRefresh clears a scanned position filter, goes back to page 1 and turns load-more back
        // on, because initData turns it off whenever a page comes back empty.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                positionId = 0;
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData(0);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page with the same conditions, and setResponse
                // appends the rows because pageNum is no longer 1.
                pageNum++;
                initData(0);
            }
        });

        // The order of adds fixes the tab indices: 0 all, 1 purchase, 2 transfer, 3 sale return.
        // initData's source switch depends on these indices.
        btnTitles.add(tvTabAll);
        btnTitles.add(tvTabBuy);
        btnTitles.add(tvTabTransfer);
        btnTitles.add(tvTabSale);
        // Starts on tab 0. This sets position before any query is built, since initData's source
        // switch expects it to be 0 or higher.
        editBtn(0);

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionId = 0;
                pageNum = 1;
                initData(0);
            }
        });

        //接管
        dctvTakeOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The take-over screen receives the warehouse scope as JSON arrays, and its result
                // arrives under request code 200.
                Intent intent = new Intent(getActivity(), OnShelfUnGetTaskActivity.class);
                intent.putExtra("ParentMerchantIds", new Gson().toJson(ParentMerchantIds));
                intent.putExtra("MerchantIdList", new Gson().toJson(MerchantIdList));
                intent.putExtra("WarehouseIds", new Gson().toJson(WarehouseIds));
                startActivityForResult(intent, 200);
            }
        });

        //多备
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup rows and their order match showPopuWindowSingle's mapping: row 0
                // selects tab 4 (spare) and rows 1 to 6 select tabs 5 to 10.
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

        // Auth function 10010002 decides whether the take-over entry is shown.
        if (PermissionChecker.hasAuthFunction10010002(getActivity())) {
            dctvTakeOver.setVisibility(View.VISIBLE);
        } else {
            dctvTakeOver.setVisibility(View.GONE);
        }

        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> selectPos = new ArrayList<>();
                // Printing needs either at least one selected remote print server or a stored
                // Bluetooth printer state of true. If neither is present, the click ends with a
                // toast before any rows are collected.
                List<OrderPrinterListBean.ContentBean.PrinterListBean> result = LoginUtil.getBarcodePrinter(getActivity());
                if (result != null) {
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).isSelect()) {
                            selectPos.add(result.get(i).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(getActivity())) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }

                if (selectPos.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
                    //没有选择打印机
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }

                List<OnShelfListVO.ContentBean> contentBeanPrintList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelectPrint()) {
                        contentBeanPrintList.add(contentBeans.get(i));
                    }
                }

                // Only rows whose print selection is ticked are printed. With none ticked, the
                // click ends with a "please tick items to print" toast.
                if (contentBeanPrintList.size() > 0) {
                    // Print config "1" sorts by part number, "2" by part alias and "3" by OE
                    // number. Any other value, or an empty one, keeps the list order. The
                    // comparators replace null with "" on the row objects themselves before
                    // comparing.
                    String printConfig = LoginUtil.getPrintConfig();
                    if (!TextUtils.isEmpty(printConfig)) {
                        if (TextUtils.equals(printConfig, "1")) {
                            Collections.sort(contentBeanPrintList, new Comparator<OnShelfListVO.ContentBean>() {
                                @Override
                                public int compare(OnShelfListVO.ContentBean o1, OnShelfListVO.ContentBean o2) {
                                    if (o1.getPartNumber() == null) {
                                        o1.setPartNumber("");
                                    }
                                    if (o2.getPartNumber() == null) {
                                        o2.setPartNumber("");
                                    }
                                    return o1.getPartNumber().compareTo(o2.getPartNumber());
                                }
                            });
                        } else if (TextUtils.equals(printConfig, "2")) {
                            Collections.sort(contentBeanPrintList, new Comparator<OnShelfListVO.ContentBean>() {
                                @Override
                                public int compare(OnShelfListVO.ContentBean o1, OnShelfListVO.ContentBean o2) {
                                    if (o1.getPartAliase() == null) {
                                        o1.setPartAliase("");
                                    }
                                    if (o2.getPartAliase() == null) {
                                        o2.setPartAliase("");
                                    }
                                    return o1.getPartAliase().compareTo(o2.getPartAliase());
                                }

                            });
                        } else if (TextUtils.equals(printConfig, "3")) {
                            Collections.sort(contentBeanPrintList, new Comparator<OnShelfListVO.ContentBean>() {
                                @Override
                                public int compare(OnShelfListVO.ContentBean o1, OnShelfListVO.ContentBean o2) {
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
                    getPartList(contentBeanPrintList);
                } else {
                    showToast("请勾选打印项", false);
                }
            }
        });
        // The print button is made draggable, so its click listener above is attached to a view
        // that can be moved around the screen.
        DragTouchHelper.makeDraggable(ivScanPart);

        initFilter();

        tvSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen receives the warehouse scope as JSON, and its conditions come
                // back through request code 300.
                Intent intent = new Intent(getActivity(), OnShelfSearchNewActivity.class);
                intent.putExtra("ParentMerchantIds", new Gson().toJson(ParentMerchantIds));
                intent.putExtra("MerchantIdList", new Gson().toJson(MerchantIdList));
                intent.putExtra("WarehouseIds", new Gson().toJson(WarehouseIds));
                startActivityForResult(intent, 300);
            }
        });
    }

    /**
     * 获取打印条码信息
     */
    private void getPartList(List<OnShelfListVO.ContentBean> contentBeanPrintList) {
        // Keeps the rows being printed so their print flags can be reset after a successful remote
        // print. Each row sends PartId, BrandId, MerchantId and ParentMerchantId, and the server
        // returns barcode data for each.
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanPrintList);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < contentBeanPrintList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("PartId", contentBeanPrintList.get(i).getPartId());
            map.put("BrandId", contentBeanPrintList.get(i).getBrandId());
            map.put("MerchantId", contentBeanPrintList.get(i).getMerchantId());
            map.put("ParentMerchantId", contentBeanPrintList.get(i).getParentMerchantId());
            list.add(map);
        }

        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("BrandPartBarCodeInfoJsonParams", list);

        requestEnqueue(true, erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                    List<PurchaseDetailVO.ContentBean> contentBeanListPrint = new ArrayList<>();
                    // Pairing walks the rows from the end. Each row takes the last unused response
                    // item with the same PartId and BrandId, and that item is then removed, so
                    // duplicate rows each get their own item. For example, rows A, B, A with a
                    // response a1, b, a2 collect a2, b, a1, which the reverse below turns into a1,
                    // b, a2.
                    for (int i = contentBeanPrintList.size() - 1; i >= 0; i--) {
                        OnShelfListVO.ContentBean contentBean = contentBeanPrintList.get(i);
                        for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                            PurchaseDetailVO.ContentBean contentBean1 = response.body().getContent().get(j);
                            Logger.info("----" + contentBean1.getPartId() + "---" + contentBean.getPartId() + "---" + contentBean1.getBrandId() + "---" + contentBean.getBrandId());
                            if (contentBean1.getPartId() == contentBean.getPartId() && contentBean1.getBrandId() == contentBean.getBrandId()) {
                                // The row's location, business number, merchants and edited label
                                // count are copied onto the barcode item. CountingId and
                                // CountingItemId both receive the row's id, and later they serve
                                // as the Id in the print-count upload and as BusinessId and
                                // BusinessItemId in remote printing.
                                contentBean1.setWarehouseId(contentBean.getWarehouseId());
                                contentBean1.setWarehouseName(contentBean.getWarehouseName());
                                contentBean1.setPositionId(contentBean.getPositionId());
                                contentBean1.setPositionName(contentBean.getPositionName());
                                contentBean1.setCountingId(contentBean.getId());
                                contentBean1.setCountingItemId(contentBean.getId());
                                contentBean1.setBusinessNo(contentBean.getBusinessNo());
                                contentBean1.setPrintAmount(contentBean.getPrintCountShow());
                                contentBean1.setParentMerchantId(contentBean.getParentMerchantId());
                                contentBean1.setMerchantId(contentBean.getMerchantId());
                                contentBeanListPrint.add(contentBean1);
                                response.body().getContent().remove(j);
                                break;
                            }
                        }
                    }

                    Collections.reverse(contentBeanListPrint);
                    // Rows with no matching barcode item are skipped, and nothing is printed if
                    // none matched.
                    if (contentBeanListPrint.size() > 0) {
                        printCode(contentBeanListPrint);
                    }
                }
            }
        });
    }

    private void initFilter() {
        // Each category grid uses three columns. The listeners given to the adapters are empty,
        // and tvSubmit reads the choices from each option's isSelect flag.
        recycleviewPosition.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterPosition = new OnShelfListFilterAdapter(getActivity(), contentBeansPosition, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int tag) {

            }
        });
        recycleviewPosition.setAdapter(dispatchWaitPurchaseFilterAdapterPosition);

        recycleviewSupplier.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterSupplier = new OnShelfListFilterAdapter(getActivity(), contentBeansSupplier, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int tag) {

            }
        });
        recycleviewSupplier.setAdapter(dispatchWaitPurchaseFilterAdapterSupplier);

        recycleviewPartname.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterPartname = new OnShelfListFilterAdapter(getActivity(), contentBeansPartname, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int tag) {

            }
        });
        recycleviewPartname.setAdapter(dispatchWaitPurchaseFilterAdapterPartname);

        recycleviewSpec.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterSpec = new OnShelfListFilterAdapter(getActivity(), contentBeansSpec, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int tag) {

            }
        });
        recycleviewSpec.setAdapter(dispatchWaitPurchaseFilterAdapterSpec);

        recycleviewBrand.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterBrand = new OnShelfListFilterAdapter(getActivity(), contentBeansBrand, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int tag) {

            }
        });
        recycleviewBrand.setAdapter(dispatchWaitPurchaseFilterAdapterBrand);

        recycleviewSource.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterSource = new OnShelfListFilterAdapter(getActivity(), contentBeansSource, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int tag) {

            }
        });
        recycleviewSource.setAdapter(dispatchWaitPurchaseFilterAdapterSource);

        recycleviewDate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dispatchWaitPurchaseFilterAdapterDate = new OnShelfListFilterAdapter(getActivity(), contentBeansDate, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int tag) {

            }
        });
        recycleviewDate.setAdapter(dispatchWaitPurchaseFilterAdapterDate);

        // The filter icon toggles the panel. The first opening, and the first after a reset of
        // hasFilter, loads the groups from the server. Later openings rebuild from the stored
        // snapshots through initFilterShow.
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Clearing the change listener and using click listeners means exclusivity is enforced
        // only on user taps. The programmatic setChecked calls in initFilterShow and tvReset do
        // not trigger each other.
        cbSelectHas.setOnCheckedChangeListener(null);
        cbSelectHas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbSelectHas.isChecked()) {
                    cbSelectNone.setChecked(false);
                }
            }
        });
        cbSelectNone.setOnCheckedChangeListener(null);
        cbSelectNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbSelectNone.isChecked()) {
                    cbSelectHas.setChecked(false);
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting drops any source from the search screen, so the panel's source
                // selection and the tab together decide the query source.
                PutonTaskSource = null;
                arrayPositionStrIds.clear();
                arraySupplierStrIds.clear();
                arrayPartnameStrIds.clear();
                arraySpecStrIds.clear();
                arrayBrandStrIds.clear();
                arraySourceStrIds.clear();
                arrayDateStrIds.clear();

                // Each category's selected keys are rebuilt from the on-screen option flags: ids
                // for position, supplier and brand, names for part name and spec, and codes for
                // source and date.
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
                // The snapshots record the selection flags, so reopening the panel without a
                // refetch shows what was submitted.
                contentBeansPositionStr = new Gson().toJson(contentBeansPosition);
                contentBeansSupplierStr = new Gson().toJson(contentBeansSupplier);
                contentBeansPartnameStr = new Gson().toJson(contentBeansPartname);
                contentBeansSpecStr = new Gson().toJson(contentBeansSpec);
                contentBeansBrandStr = new Gson().toJson(contentBeansBrand);
                contentBeansSourceStr = new Gson().toJson(contentBeansSource);
                contentBeansDateStr = new Gson().toJson(contentBeansDate);

                // If both boxes were somehow checked, cbSelectHas wins and the type is 1.
                if (cbSelectHas.isChecked()) {
                    PositionQueryType = 1;
                } else if (cbSelectNone.isChecked()) {
                    PositionQueryType = 2;
                } else {
                    PositionQueryType = 0;
                }
                // Returning to tab 0 lets the panel's source selection apply across all sources.
                // editBtn is skipped when already on tab 0, because calling it there would
                // unhighlight the tab.
                if (position != 0) {
                    editBtn(0);
                }
                recyclerview.refresh();
            }
        });
        // Reset only clears the flags and checkboxes on screen. The selections that take effect
        // stay as they are until the user submits again.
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

                cbSelectHas.setChecked(false);
                cbSelectNone.setChecked(false);
            }
        });
        // Tapping the dimmed area outside the content closes the panel. Giving the content a null
        // click listener still makes it clickable, so taps on the content are consumed and do not
        // reach this backdrop.
        llFilterLayoutShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFilterLayoutShow.setVisibility(View.GONE);
                ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
            }
        });
        llFilterLayoutContent.setOnClickListener(null);
        llExpandPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's expand flag controls whether its grid shows every option. The
                // arrow icon and the collapse/expand text are switched to match.
                dispatchWaitPurchaseFilterAdapterPosition.setExpand(!dispatchWaitPurchaseFilterAdapterPosition.getExpand());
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
                dispatchWaitPurchaseFilterAdapterSupplier.setExpand(!dispatchWaitPurchaseFilterAdapterSupplier.getExpand());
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
                dispatchWaitPurchaseFilterAdapterPartname.setExpand(!dispatchWaitPurchaseFilterAdapterPartname.getExpand());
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
                dispatchWaitPurchaseFilterAdapterSpec.setExpand(!dispatchWaitPurchaseFilterAdapterSpec.getExpand());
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
                dispatchWaitPurchaseFilterAdapterBrand.setExpand(!dispatchWaitPurchaseFilterAdapterBrand.getExpand());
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
                dispatchWaitPurchaseFilterAdapterSource.setExpand(!dispatchWaitPurchaseFilterAdapterSource.getExpand());
                if (dispatchWaitPurchaseFilterAdapterSource.getExpand()) {
                    ivSource.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvSourceExpand.setText("收起");
                } else {
                    ivSource.setImageResource(R.mipmap.icon_xiala_hei);
                    tvSourceExpand.setText("展开");
                }
            }
        });

        // The has-position section starts expanded, so its two checkboxes are visible the first
        // time the panel opens.
        llExpandHasposition.setSelected(true);
        llExpandHasposition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llExpandHasposition.setSelected(!llExpandHasposition.isSelected());
                if (llExpandHasposition.isSelected()) {
                    ivHasposition.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvSourceHasposition.setText("收起");
                    llExpandHaspositionShow.setVisibility(View.VISIBLE);
                } else {
                    ivHasposition.setImageResource(R.mipmap.icon_xiala_hei);
                    tvSourceHasposition.setText("展开");
                    llExpandHaspositionShow.setVisibility(View.GONE);
                }
            }
        });

        llExpandDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchWaitPurchaseFilterAdapterDate.setExpand(!dispatchWaitPurchaseFilterAdapterDate.getExpand());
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

    private void initFilterData() {
        // The groups are requested with the same search fields as the list, so the offered options
        // match the current search. PositionId is sent only when a scanned position is set, and
        // the start and end times only when they are not empty.
        Map<String, Object> map = new HashMap<>();
        map.put("PartNumber", PartNumber);
        map.put("PartAliase", PartAliase);
        map.put("BusinessNo", BusinessNo);
        map.put("AssCompanyId", AssCompanyId);
        if (!TextUtils.isEmpty(PutonStartTime)) {
            map.put("PutonStartTime", PutonStartTime);
        }
        if (!TextUtils.isEmpty(PutonEndTime)) {
            map.put("PutonEndTime", PutonEndTime);
        }
        if (positionId != 0) {
            map.put("PositionId", positionId);
        }
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("MerchantIdList", MerchantIdList);
        map.put("WarehouseIds", WarehouseIds);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());

        requestEnqueue(true, initApiMobileV2(ErpApi.class).getPutonShelfAdvanceConditionGroupList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OnShelfListFilterVO>() {
            @Override
            public void onFailure(Call<OnShelfListFilterVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<OnShelfListFilterVO> call, Response<OnShelfListFilterVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            //仓位
                            if (response.body().getContent().getPositionList() == null || response.body().getContent().getPositionList().size() == 0) {
                                contentBeansPositionStr = "";
                                arrayPositionStrIds.clear();
                            } else {
                                // Walking the selections from the end lets remove(i) delete an
                                // entry without skipping the next one.
                                for (int i = arrayPositionStrIds.size() - 1; i >= 0; i--) {
                                    boolean findOut = false;
                                    for (int j = 0; j < response.body().getContent().getPositionList().size(); j++) {
                                        if (response.body().getContent().getPositionList().get(j).getId() == arrayPositionStrIds.get(i)) {
                                            //找到了
                                            findOut = true;
                                            response.body().getContent().getPositionList().get(j).setSelect(true);
                                            break;
                                        }
                                    }
                                    if (!findOut) {
                                        arrayPositionStrIds.remove(i);
                                    }
                                }
                                contentBeansPositionStr = new Gson().toJson(response.body().getContent().getPositionList());
                                initFilterExpand(response.body().getContent().getPositionList(), dispatchWaitPurchaseFilterAdapterPosition, ivPosition, tvPositionExpand);
                            }
                            //供应商
                            if (response.body().getContent().getAssCompanyList() == null || response.body().getContent().getAssCompanyList().size() == 0) {
                                contentBeansSupplierStr = "";
                                arraySupplierStrIds.clear();
                            } else {
                                for (int i = arraySupplierStrIds.size() - 1; i >= 0; i--) {
                                    boolean findOut = false;
                                    for (int j = 0; j < response.body().getContent().getAssCompanyList().size(); j++) {
                                        if (response.body().getContent().getAssCompanyList().get(j).getId() == arraySupplierStrIds.get(i)) {
                                            //找到了
                                            findOut = true;
                                            response.body().getContent().getAssCompanyList().get(j).setSelect(true);
                                            break;
                                        }
                                    }
                                    if (!findOut) {
                                        arraySupplierStrIds.remove(i);
                                    }
                                }
                                contentBeansSupplierStr = new Gson().toJson(response.body().getContent().getAssCompanyList());
                                initFilterExpand(response.body().getContent().getAssCompanyList(), dispatchWaitPurchaseFilterAdapterSupplier, ivSupplier, tvSupplierExpand);
                            }
                            //配件名称
                            if (response.body().getContent().getPartAliaseList() == null || response.body().getContent().getPartAliaseList().size() == 0) {
                                contentBeansPartnameStr = "";
                                arrayPartnameStrIds.clear();
                            } else {
                                for (int i = arrayPartnameStrIds.size() - 1; i >= 0; i--) {
                                    boolean findOut = false;
                                    for (int j = 0; j < response.body().getContent().getPartAliaseList().size(); j++) {
                                        if (TextUtils.equals(response.body().getContent().getPartAliaseList().get(j).getName(), arrayPartnameStrIds.get(i))) {
                                            //找到了
                                            findOut = true;
                                            response.body().getContent().getPartAliaseList().get(j).setSelect(true);
                                            break;
                                        }
                                    }
                                    if (!findOut) {
                                        arrayPartnameStrIds.remove(i);
                                    }
                                }
                                contentBeansPartnameStr = new Gson().toJson(response.body().getContent().getPartAliaseList());
                                initFilterExpand(response.body().getContent().getPartAliaseList(), dispatchWaitPurchaseFilterAdapterPartname, ivPartname, tvPartnameExpand);
                            }
                            //规格
                            if (response.body().getContent().getSpecList() == null || response.body().getContent().getSpecList().size() == 0) {
                                contentBeansSpecStr = "";
                                arraySpecStrIds.clear();
                            } else {
                                for (int i = arraySpecStrIds.size() - 1; i >= 0; i--) {
                                    boolean findOut = false;
                                    for (int j = 0; j < response.body().getContent().getSpecList().size(); j++) {
                                        if (TextUtils.equals(response.body().getContent().getSpecList().get(j).getName(), arraySpecStrIds.get(i))) {
                                            //找到了
                                            findOut = true;
                                            response.body().getContent().getSpecList().get(j).setSelect(true);
                                            break;
                                        }
                                    }
                                    if (!findOut) {
                                        arraySpecStrIds.remove(i);
                                    }
                                }
                                contentBeansSpecStr = new Gson().toJson(response.body().getContent().getSpecList());
                                initFilterExpand(response.body().getContent().getSpecList(), dispatchWaitPurchaseFilterAdapterSpec, ivSpec, tvSpecExpand);
                            }
                            //品牌
                            if (response.body().getContent().getBrandList() == null || response.body().getContent().getBrandList().size() == 0) {
                                contentBeansBrandStr = "";
                                arrayBrandStrIds.clear();
                            } else {
                                for (int i = arrayBrandStrIds.size() - 1; i >= 0; i--) {
                                    boolean findOut = false;
                                    for (int j = 0; j < response.body().getContent().getBrandList().size(); j++) {
                                        if (response.body().getContent().getBrandList().get(j).getId() == arrayBrandStrIds.get(i)) {
                                            //找到了
                                            findOut = true;
                                            response.body().getContent().getBrandList().get(j).setSelect(true);
                                            break;
                                        }
                                    }
                                    if (!findOut) {
                                        arrayBrandStrIds.remove(i);
                                    }
                                }
                                contentBeansBrandStr = new Gson().toJson(response.body().getContent().getBrandList());
                                initFilterExpand(response.body().getContent().getBrandList(), dispatchWaitPurchaseFilterAdapterBrand, ivBrand, tvBrandExpand);
                            }
                            //时间
                            if (response.body().getContent().getDateList() != null) {
                                // The server's date options use their name as their code, and that
                                // code is what initData later sends as a PutonTimes value.
                                for (int i = 0; i < response.body().getContent().getDateList().size(); i++) {
                                    response.body().getContent().getDateList().get(i).setCode(response.body().getContent().getDateList().get(i).getName());
                                }
                            }

                            // Today and yesterday always head the date options. Server dates with
                            // the same text are skipped, so neither appears twice. Because of
                            // those two entries the list is never empty, and the snapshot is
                            // always set.
                            String todayStr = LabelPrintHelper.getCurrentDate();
                            String yesterdayStr = LabelPrintHelper.getYesterday();
                            OnShelfFilterVO onShelfFilterVOToday = new OnShelfFilterVO();
                            onShelfFilterVOToday.setName("今日");
                            onShelfFilterVOToday.setCode(todayStr);

                            OnShelfFilterVO onShelfFilterVOYesterday = new OnShelfFilterVO();
                            onShelfFilterVOYesterday.setName("昨日");
                            onShelfFilterVOYesterday.setCode(yesterdayStr);
                            List<OnShelfFilterVO> onShelfFilterVOList = new ArrayList<>();
                            onShelfFilterVOList.add(onShelfFilterVOToday);
                            onShelfFilterVOList.add(onShelfFilterVOYesterday);
                            if (response.body().getContent().getDateList() != null && response.body().getContent().getDateList().size() != 0) {
                                for (int i = 0; i < response.body().getContent().getDateList().size(); i++) {
                                    if (TextUtils.equals(todayStr, response.body().getContent().getDateList().get(i).getName())
                                            || TextUtils.equals(yesterdayStr, response.body().getContent().getDateList().get(i).getName())) {
                                    } else {
                                        response.body().getContent().getDateList().get(i).setCode(response.body().getContent().getDateList().get(i).getName());
                                        onShelfFilterVOList.add(response.body().getContent().getDateList().get(i));
                                    }
                                }
                            }
                            if (onShelfFilterVOList.size() != 0) {
                                for (int i = arrayDateStrIds.size() - 1; i >= 0; i--) {
                                    boolean findOut = false;
                                    for (int j = 0; j < onShelfFilterVOList.size(); j++) {
                                        if (TextUtils.equals(onShelfFilterVOList.get(j).getCode(), arrayDateStrIds.get(i))) {
                                            //找到了
                                            findOut = true;
                                            onShelfFilterVOList.get(j).setSelect(true);
                                            break;
                                        }
                                    }
                                    if (!findOut) {
                                        arrayDateStrIds.remove(i);
                                    }
                                }
                                contentBeansDateStr = new Gson().toJson(onShelfFilterVOList);
                                initFilterExpand(onShelfFilterVOList, dispatchWaitPurchaseFilterAdapterDate, ivDate, tvDateExpand);
                            } else {
                                contentBeansDateStr = "";
                            }
                            //类型
                            if (TextUtils.isEmpty(contentBeansSourceStr)) {
                                initSourceData();
                            }

                            // The panel is shown and hasFilter set only here, after a successful
                            // load. A failed request leaves the panel closed and the next tap
                            // tries again.
                            initFilterShow();
                            hasFilter = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * A category with 15 or fewer options opens expanded, and one with more opens collapsed. For
     * example, 12 suppliers show fully and 16 brands start collapsed. Despite the parameter names,
     * the method is called for every category.
     */
    private void initFilterExpand(List<OnShelfFilterVO> assCompanyList, OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterSupplier, ImageView ivSupplier, TextView tvSupplierExpand) {
        if (assCompanyList.size() <= 15) {
            dispatchWaitPurchaseFilterAdapterSupplier.setExpand(true);
            ivSupplier.setImageResource(R.mipmap.icon_zhankai_hei);
            tvSupplierExpand.setText("收起");
        } else {
            dispatchWaitPurchaseFilterAdapterSupplier.setExpand(false);
            ivSupplier.setImageResource(R.mipmap.icon_xiala_hei);
            tvSupplierExpand.setText("展开");
        }
    }

    private void initFilterShow() {
        // The icon and panel change first. Then the checkboxes are set from PositionQueryType, and
        // each category is rebuilt from its snapshot.
        ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan_press);
        llFilterLayoutShow.setVisibility(View.VISIBLE);
        if (PositionQueryType == 0) {
            cbSelectHas.setChecked(false);
            cbSelectNone.setChecked(false);
        } else if (PositionQueryType == 1) {
            cbSelectHas.setChecked(true);
            cbSelectNone.setChecked(false);
        } else if (PositionQueryType == 2) {
            cbSelectHas.setChecked(false);
            cbSelectNone.setChecked(true);
        }

        if (!TextUtils.isEmpty(contentBeansPositionStr)) {
            rlFilterPosition.setVisibility(View.VISIBLE);
            recycleviewPosition.setVisibility(View.VISIBLE);
            // The backing list is refilled in place, because the adapter keeps a reference to it.
            // Deserializing gives new option objects, so editing the screen never changes a
            // snapshot until the next submit.
            contentBeansPosition.clear();
            List<OnShelfFilterVO> onShelfFilterVOList = new Gson().fromJson(contentBeansPositionStr,
                    new TypeToken<List<OnShelfFilterVO>>() {
                    }.getType());
            if (onShelfFilterVOList != null) {
                contentBeansPosition.addAll(onShelfFilterVOList);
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
            List<OnShelfFilterVO> onShelfFilterVOList = new Gson().fromJson(contentBeansSupplierStr,
                    new TypeToken<List<OnShelfFilterVO>>() {
                    }.getType());
            if (onShelfFilterVOList != null) {
                contentBeansSupplier.addAll(onShelfFilterVOList);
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
            List<OnShelfFilterVO> onShelfFilterVOList = new Gson().fromJson(contentBeansPartnameStr,
                    new TypeToken<List<OnShelfFilterVO>>() {
                    }.getType());
            if (onShelfFilterVOList != null) {
                contentBeansPartname.addAll(onShelfFilterVOList);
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
            List<OnShelfFilterVO> onShelfFilterVOList = new Gson().fromJson(contentBeansSpecStr,
                    new TypeToken<List<OnShelfFilterVO>>() {
                    }.getType());
            if (onShelfFilterVOList != null) {
                contentBeansSpec.addAll(onShelfFilterVOList);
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
            List<OnShelfFilterVO> onShelfFilterVOList = new Gson().fromJson(contentBeansBrandStr,
                    new TypeToken<List<OnShelfFilterVO>>() {
                    }.getType());
            if (onShelfFilterVOList != null) {
                contentBeansBrand.addAll(onShelfFilterVOList);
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
            List<OnShelfFilterVO> onShelfFilterVOList = new Gson().fromJson(contentBeansSourceStr,
                    new TypeToken<List<OnShelfFilterVO>>() {
                    }.getType());
            if (onShelfFilterVOList != null) {
                contentBeansSource.addAll(onShelfFilterVOList);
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
            List<OnShelfFilterVO> onShelfFilterVOList = new Gson().fromJson(contentBeansDateStr,
                    new TypeToken<List<OnShelfFilterVO>>() {
                    }.getType());
            if (onShelfFilterVOList != null) {
                contentBeansDate.addAll(onShelfFilterVOList);
            }
            dispatchWaitPurchaseFilterAdapterDate.notifyDataSetChanged();
        } else {
            rlFilterDate.setVisibility(View.GONE);
            recycleviewDate.setVisibility(View.GONE);
        }
    }

    private void initSourceData() {
        // The eleven sources follow the same order as the all-sources string in initData, and
        // codes come from AppConstants. The list is saved only as the snapshot, which
        // initFilterShow later loads into the grid.
        OnShelfFilterVO onShelfFilterVO1 = new OnShelfFilterVO();
        onShelfFilterVO1.setCode(AppConstants.PUTON_SOURCE_PURCHASE);
        onShelfFilterVO1.setName("采购入库");

        OnShelfFilterVO onShelfFilterVO2 = new OnShelfFilterVO();
        onShelfFilterVO2.setCode(AppConstants.PUTON_SOURCE_TRANSFER);
        onShelfFilterVO2.setName("调拨入库");

        OnShelfFilterVO onShelfFilterVO3 = new OnShelfFilterVO();
        onShelfFilterVO3.setCode(AppConstants.PUTON_SOURCE_SALE_RETURN);
        onShelfFilterVO3.setName("销退入库");

        OnShelfFilterVO onShelfFilterVO4 = new OnShelfFilterVO();
        onShelfFilterVO4.setCode(AppConstants.PUTON_SOURCE_URGENT_SPARE);
        onShelfFilterVO4.setName("急件多备");

        OnShelfFilterVO onShelfFilterVO5 = new OnShelfFilterVO();
        onShelfFilterVO5.setCode(AppConstants.PUTON_SOURCE_STOCK_SPARE);
        onShelfFilterVO5.setName("库存件多备");

        OnShelfFilterVO onShelfFilterVO6 = new OnShelfFilterVO();
        onShelfFilterVO6.setCode(AppConstants.PUTON_SOURCE_ASSEMBLY);
        onShelfFilterVO6.setName("组装入库");

        OnShelfFilterVO onShelfFilterVO7 = new OnShelfFilterVO();
        onShelfFilterVO7.setCode(AppConstants.PUTON_SOURCE_DISASSEMBLY);
        onShelfFilterVO7.setName("拆装入库");

        OnShelfFilterVO onShelfFilterVO8 = new OnShelfFilterVO();
        onShelfFilterVO8.setCode(AppConstants.PUTON_SOURCE_PART_SPLIT);
        onShelfFilterVO8.setName("拆件入库");

        OnShelfFilterVO onShelfFilterVO9 = new OnShelfFilterVO();
        onShelfFilterVO9.setCode(AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE);
        onShelfFilterVO9.setName("受托采购");

        OnShelfFilterVO onShelfFilterVO10 = new OnShelfFilterVO();
        onShelfFilterVO10.setCode(AppConstants.PUTON_SOURCE_TRANSFER_REJECT);
        onShelfFilterVO10.setName("调拨拒退");

        OnShelfFilterVO onShelfFilterVO11 = new OnShelfFilterVO();
        onShelfFilterVO11.setCode(AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE);
        onShelfFilterVO11.setName("调仓");

        List<OnShelfFilterVO> list = new ArrayList<>();
        list.add(onShelfFilterVO1);
        list.add(onShelfFilterVO2);
        list.add(onShelfFilterVO3);
        list.add(onShelfFilterVO4);
        list.add(onShelfFilterVO5);
        list.add(onShelfFilterVO6);
        list.add(onShelfFilterVO7);
        list.add(onShelfFilterVO8);
        list.add(onShelfFilterVO9);
        list.add(onShelfFilterVO10);
        list.add(onShelfFilterVO11);
        contentBeansSourceStr = new Gson().toJson(list);

        initFilterExpand(list, dispatchWaitPurchaseFilterAdapterSource, ivSource, tvSourceExpand);
    }

    /**
     * 上架
     *
     * @param CheckedAmount          正品数
     * @param defectiveCheckedAmount 残次品数
     */
    private void onShelfSubmit(int CheckedAmount, int defectiveCheckedAmount, long id, int warehouseId,
                               int positionId, String CheckTime, List<String> list, OnShelfListVO.ContentBean contentBean) {
        // A task id of 0 submits nothing. The scrap amount, business type (sent as the source) and
        // business number come from the row, and the submission keeps the caller's quantities and
        // position.
        if (id != 0) {
            int num = 0;
            String PutonTaskSource = null;
            String BusinessNo = null;
            if (contentBean != null) {
                num = contentBean.getNeedPutonScrapAmount();
                PutonTaskSource = contentBean.getBusinessType();
                BusinessNo = contentBean.getBusinessNo();
            }
            ErpApi erpApi = initApiPc(ErpApi.class);
            requestEnqueue(true, erpApi.addPutonShelfRecord(RequestBodyBuilder.inStoreRequest(CheckedAmount, defectiveCheckedAmount, id, CheckTime, warehouseId, positionId, num, list, PutonTaskSource, BusinessNo, contentBean.getParentMerchantId())), new Callback<OnShelfBean>() {
                @Override
                public void onFailure(Call<OnShelfBean> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<OnShelfBean> call, Response<OnShelfBean> response) {
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                        showToast("已上架成功", true);
                        if (contentBean != null) {
                            // If the submitted good and defective quantities equal exactly what
                            // was still outstanding, the row is removed. Otherwise both done
                            // counts are increased. For example, with 10 needed, 4 done and 6
                            // submitted, the row goes away; with 3 submitted it stays showing 7
                            // done.
                            if (CheckedAmount == (contentBean.getNeedPutonAmount() - contentBean.getPutonAmount())
                                    && defectiveCheckedAmount == (contentBean.getNeedPutonDefectiveAmount() - contentBean.getPutonDefectiveAmount())) {
                                contentBeans.remove(contentBean);
                            } else {
                                int pAmount = contentBean.getPutonAmount();
                                pAmount += CheckedAmount;
                                contentBean.setPutonAmount(pAmount);
                                int pDefentAmount = contentBean.getPutonDefectiveAmount();
                                pDefentAmount += defectiveCheckedAmount;
                                contentBean.setPutonDefectiveAmount(pDefentAmount);
                                // The server's update time is stored on the row kept after a
                                // partial shelving.
                                contentBean.setUpdateTime(response.body().getContent().getUpdateTime());
                            }
                        }
                        onshelfAdapter.notifyDataSetChanged();
                        // The dialog is closed only on success, so after an error message the user
                        // can correct the values and confirm again.
                        if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                            wareHouseCheckDialog.dismiss();
                        }
                    } else {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            });
        }
    }

    private void onshelfPart(int position) {
        //上架
        if (!PermissionChecker.hasAuthFunction10010003(getActivity())) {
            return;
        }
        if (position < contentBeans.size()) {
            // Under config D080348 set to "1", urgent-spare rows are refused with a toast. The
            // next check covers a row of business type D039010 and source D124003 whose contract
            // status is neither D057015 nor D057100.
            if (TextUtils.equals(AppConstants.PUTON_SOURCE_URGENT_SPARE, contentBeans.get(position).getPutonTaskSource()) && TextUtils.equals(LoginUtil.getMchConfig("D080348"), "1")) {
                showToast("配件归位-急件多备不可上架", false);
                return;
            } else {
                //判断急件关联销售单是否完成
                if (TextUtils.equals("D039010", contentBeans.get(position).getBusinessType())
                        && TextUtils.equals("D124003", contentBeans.get(position).getPutonTaskSource())
                        && !TextUtils.equals("D057015", contentBeans.get(position).getContractStatus())
                        && !TextUtils.equals("D057100", contentBeans.get(position).getContractStatus())) {
                    // In that case, the user is asked to confirm unless the quick-sale lock flag
                    // is set; if it is, shelving is refused. Choosing "no" in the dialog does
                    // nothing.
                    if (!isQuickSaleLockWarehouse) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("该急件对应销售单还未完成，是否继续操作？");
                        NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), spannableStringBuilder, "提示", "是", "否", false,
                                new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int which, int dialogType) {
                                        onShelfData(position);
                                    }
                                },
                                new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int which, int dialogType) {

                                    }
                                });
                        normalShowDialog.show();
                    } else {
                        showToast("快捷销售-添加销售明细即锁定库存店铺参数已开启，不允许上架", false);
                        return;
                    }
                } else {
                    onShelfData(position);
                }
            }
        }
    }

    private void onShelfData(int position) {
        // Only the chosen row is marked selected, so the adapter highlights it while the shelving
        // dialog opens. The dialog is opened from getWareHouseList with position 0 and no position
        // name.
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setSelect(false);
        }
        contentBeans.get(position).setSelect(true);
        onshelfAdapter.notifyDataSetChanged();
        //调用弹框
        getWareHouseList(contentBeans.get(position), 0, null);
    }

    /**
     * The host calls this when the warehouse scope changes. All filter state is reset, the given
     * lists replace the scope by reference, and page 1 loads. Without warehouse sharing,
     * merchantIds must contain at least one element, because the merchant configs are read for its
     * first entry.
     */
    public void onWarehouseChange(List<Long> warehouseIds, List<Long> merchantIds, List<Long> parentMerchantIds) {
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
        MerchantIdList = merchantIds;
        ParentMerchantIds = parentMerchantIds;
        pageNum = 1;
        initData(0);
        if (!LoginUtil.getIsWarehouseShared()) {
            initConfig(merchantIds.get(0));
            getDefaultConfigFrist(merchantIds.get(0));
        }
    }

    /**
     * 获取仓库列表
     */
    private void getWareHouseList(OnShelfListVO.ContentBean contentBean, int position, String positionName) {
        // The dialog opens only if the user's warehouse list contains the row's warehouse. That
        // warehouse's partPositionCount becomes the limit on how many positions the dialog offers.
        // If no warehouse matches, nothing happens and no message is shown.
        UserAuthApi userAuthApi = initApiMobileV2(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", contentBean.getParentMerchantId());
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, userAuthApi.getUserWarehouseListNewAlt(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getId() == contentBean.getWarehouseId()) {
                                getMorePositionInfo(list.get(i).getId(), list.get(i).getPartPositionCount(), contentBean, position, positionName);
                            }
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * The part's stock positions in that warehouse are fetched and then trimmed before the
     * shelving dialog is built from them.
     */
    private void getMorePositionInfo(int wareId, int partPositionCount, OnShelfListVO.ContentBean contentBean, int position, String positionName) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", wareId);
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("ParentMerchantId", contentBean.getParentMerchantId());
        requestEnqueue(true, initApi(ErpApi.class).getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            int partPositionCountNow = partPositionCount;
                            // Positions of type D060005 or D060006 are removed before counting.
                            // The walk goes from the end so remove(i) does not skip the next
                            // entry.
                            for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005")
                                        || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                    response.body().getContent().remove(i);
                                }
                            }
                            // Entries past partPositionCount are removed. For example, with a
                            // limit of 3 and 5 usable positions, indices 4 and 3 are removed and 3
                            // are left.
                            if (response.body().getContent().size() > partPositionCountNow) {
                                for (int i = response.body().getContent().size() - 1; i >= partPositionCountNow; i--) {
                                    response.body().getContent().remove(i);
                                }
                            }

                            boolean isCurrentLayout = false;
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (contentBean.getPositionId() == response.body().getContent().get(i).getPositionId()) {
                                    isCurrentLayout = true;
                                }
                            }

                            // The row's own position is appended as a new entry if it is set, not
                            // already listed, and the list is below the limit. A limit of 1 with
                            // one listed position blocks this. For example, a limit of 2, one
                            // other listed position and row position 57 gives two entries, and the
                            // passed limit becomes 3.
                            if ((partPositionCountNow != 1 || response.body().getContent().size() == 0)
                                    && contentBean.getPositionId() > 0
                                    && !isCurrentLayout && response.body().getContent().size() < partPositionCountNow) {
                                MorePositionInfoVO.ContentBean contentBean1 = new MorePositionInfoVO.ContentBean();
                                contentBean1.setPositionId(contentBean.getPositionId());
                                contentBean1.setWarehouseId(contentBean.getWarehouseId());
                                contentBean1.setPositionName(contentBean.getPositionName());
                                contentBean1.setNews(true);
                                response.body().getContent().add(contentBean1);
                                partPositionCountNow++;
                            }
                            // The dialog keeps the row and the fragment. Later scans and picker
                            // results reach it through wareHouseCheckDialog, whose contentBean is
                            // read in scanShadd.
                            wareHouseCheckDialog = new WareHouseOnselfDialog(getActivity(), contentBean.getParentMerchantId(), OnShelfUnFragment.this,
                                    contentBean, kufangCheckDialogCallBack, response.body().getContent(), partPositionCountNow);
                            wareHouseCheckDialog.show();
                        }
                    }
                }
            }
        });
    }

    private void getScanDataUnknown(String result, int type) {
        // A raw scanned code is first resolved by the server. On success the resolved content is
        // routed: type 1 to scan400 and type 2 to scanShadd. The out-of-scope position message
        // ends with a failure sound. Any other failure routes the raw code itself, and an empty
        // code sends nothing.
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> map = new HashMap<>();
            map.put("CodeInfo", result);
            map.put("QueryType", 0);
            map.put("WarehouseIds", WarehouseIds);
            map.put("MerchantIdList", MerchantIdList);
            map.put("ParentMerchantIds", ParentMerchantIds);
            map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
            requestEnqueue(true, initApi(ErpApi.class).getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        String content = response.body().getContent();
                        if (type == 1) {
                            scan400(content);
                        } else if (type == 2) {
                            scanShadd(content);
                        }
                    } else if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                        LabelPrintHelper.playScanFail(getActivity());
                    } else {
                        if (type == 1) {
                            scan400(result);
                        } else if (type == 2) {
                            scanShadd(result);
                        }
                    }
                }
            });
        }
    }

    /**
     * The public overload lets callers outside this class feed in a scanned code. It resolves the
     * code the same way and always routes to scanShadd.
     */
    public void getScanDataUnknown(String result) {
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> map = new HashMap<>();
            map.put("CodeInfo", result);
            map.put("QueryType", 0);
            map.put("WarehouseIds", WarehouseIds);
            map.put("MerchantIdList", MerchantIdList);
            map.put("ParentMerchantIds", ParentMerchantIds);
            map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
            requestEnqueue(true, initApi(ErpApi.class).getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        String content = response.body().getContent();
                        scanShadd(content);
                    } else if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                        LabelPrintHelper.playScanFail(getActivity());
                    } else {
                        scanShadd(result);
                    }
                }
            });
        }
    }

    private void scan400(String result) {
        try {
            // The scan must parse to a code whose QT is "WP" and whose WI warehouse is in
            // WarehouseIds. The row is then passed to getWareHouseList with the scanned PI and PN.
            // Any parse or index exception ends in the same toast and fail sound.
            KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = ScanCodeParser.parseScanResult(result);
            OnShelfListVO.ContentBean contentBean = contentBeans.get(selectScanInt);
            if (kufangSiloPositionScanResultVO != null && !TextUtils.isEmpty(kufangSiloPositionScanResultVO.getQT()) && TextUtils.equals("WP", kufangSiloPositionScanResultVO.getQT())) {
                if (WarehouseIds.contains(Long.parseLong(kufangSiloPositionScanResultVO.getWI()))) {
                    //可用仓库id
                    getWareHouseList(contentBean, Integer.parseInt(kufangSiloPositionScanResultVO.getPI()), kufangSiloPositionScanResultVO.getPN());

                } else {
                    showToast("请扫描该仓库的仓位二维码", false);
                    LabelPrintHelper.playScanFail(getActivity());
                }
            } else {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
            //扫描正确的二维码
            showToast("请扫描正确的二维码", false);
            LabelPrintHelper.playScanFail(getActivity());
        }
    }

    private void scanShadd(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                // A code starting with "SCD1" is read as a position code. With the shelving dialog
                // open, it must belong to the dialog's warehouse and is passed to
                // getWarehouseName. Without the dialog, it filters the list to that position
                // through initData(1).
                if (result.startsWith("SCD1")) {
                    //显示新仓位
                    KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = ScanCodeParser.parseScanResult(result);
                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                        if (wareHouseCheckDialog.contentBean.getWarehouseId() == Long.parseLong(kufangSiloPositionScanResultVO.getWI())) {
                            try {
                                getWarehouseName(kufangSiloPositionScanResultVO.getWI(), kufangSiloPositionScanResultVO.getPI(),
                                        wareHouseCheckDialog.contentBean.getParentMerchantId(), wareHouseCheckDialog.contentBean.getMerchantId());
                            } catch (Exception e) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        } else {
                            showToast("非当前仓库的仓位", false);
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    } else {
                        if (WarehouseIds.contains(Long.parseLong(kufangSiloPositionScanResultVO.getWI()))) {
                            //查询仓位
                            positionId = Integer.parseInt(kufangSiloPositionScanResultVO.getPI());
                            pageNum = 1;
                            initData(1);
                        } else {
                            showToast("非当前仓库的仓位", false);
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    }
                } else {
                    // A non-position code checked by CodeValidator.isAplCode while the dialog is
                    // open is looked up as a trace code. Any other code goes to the part lookup
                    // further down.
                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing() && CodeValidator.isAplCode(result)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("WarehouseIds", WarehouseIds);
                        map.put("MerchantIdList", MerchantIdList);
                        map.put("ParentMerchantIds", ParentMerchantIds);
                        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
                        map.put("BrandPartInfo", result);

                        ProgressHelper.useDefaultApi();
                        Call<PartScanVO> partScanVOApiCall = RetrofitClient.getInstance().getService(ErpApi.class).getBrandPartDetailByQrcode(RequestBodyBuilder.toRequestBody(map));
                        requestEnqueue(true, partScanVOApiCall, new Callback<PartScanVO>() {
                            @Override
                            public void onFailure(Call<PartScanVO> call, Throwable t) {
                            }

                            @Override
                            public void onResponse(Call<PartScanVO> call, Response<PartScanVO> response) {
                            }
                        });
                        partScanVOApiCall.enqueue(new Callback<PartScanVO>() {
                            @Override
                            public void onFailure(Call<PartScanVO> call, Throwable t) {
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playScanFail(getActivity());
                            }

                            @Override
                            public void onResponse(Call<PartScanVO> call, Response<PartScanVO> response) {
                                // Nothing linked to the trace code yet (null or empty content)
                                // means it is added to the dialog as a new code. One linked part
                                // must be the dialog's part. With several, the first one matching
                                // the dialog's part adds a piece, and no match only plays the fail
                                // sound.
                                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                    PartScanVO partScanVO = response.body();
                                    if (partScanVO.getContent() == null) {
                                        wareHouseCheckDialog.addSuCode(result);
                                    } else if (partScanVO.getContent().size() == 0) {
                                        wareHouseCheckDialog.addSuCode(result);
                                    } else if (partScanVO.getContent().size() == 1) {
                                        boolean flag = wareHouseCheckDialog.checkIsSamePart(partScanVO.getContent().get(0).getBrandPartId());
                                        if (flag) {
                                            wareHouseCheckDialog.addPart();
                                        } else {
                                            showToast("该溯源码已关联其他品牌件，不可再关联", false);
                                            LabelPrintHelper.playScanFail(getActivity());
                                        }
                                    } else {
                                        boolean flag = false;
                                        for (int i = 0; i < partScanVO.getContent().size(); i++) {
                                            if (wareHouseCheckDialog.checkIsSamePart(partScanVO.getContent().get(i).getBrandPartId())) {
                                                wareHouseCheckDialog.addPart();
                                                flag = true;
                                                break;
                                            }
                                        }
                                        if (!flag) {
                                            LabelPrintHelper.playScanFail(getActivity());
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("WarehouseIds", WarehouseIds);
                        map.put("MerchantIdList", MerchantIdList);
                        map.put("ParentMerchantIds", ParentMerchantIds);
                        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
                        map.put("BrandPartInfo", result);
                        // The part is looked up in the warehouse scope with business type D091010.
                        // What happens next depends on whether the shelving dialog is open when
                        // the response arrives.
                        map.put("BusinessType", "D091010");

                        requestEnqueue(true, initApi(ErpApi.class).getBrandPartDetailByQrcodeForOnShelf(RequestBodyBuilder.toRequestBody(map)), new Callback<OnShelfListVO>() {
                            @Override
                            public void onFailure(Call<OnShelfListVO> call, Throwable t) {
                            }

                            @Override
                            public void onResponse(Call<OnShelfListVO> call, Response<OnShelfListVO> response) {
                                //判断当前的状态
                                //直接搜索或者盘点
                                if (wareHouseCheckDialog == null || !wareHouseCheckDialog.isShowing()) {
                                    //打开加搜索条件的列表
                                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                        editBtn(0);
                                        pageNum = 1;
                                        setResponse(response.body(), 1);
                                    } else {
                                        contentBeans.clear();
                                        tvTotalShow.setText("未上架: 0");
                                        if (response.body() != null) {
                                            showToast(response.body().getMessage(), false);
                                        }
                                        LabelPrintHelper.playScanFail(getActivity());
                                    }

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
                                } else {
                                    // With the dialog open, one piece is added to the dialog if
                                    // any returned part matches its part. Otherwise the user sees
                                    // "not the current part" with the fail sound.
                                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                        if (response.body() != null && response.body().getContent() != null && response.body().getContent().size() != 0) {
                                            boolean flag = false;
                                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                                if (wareHouseCheckDialog.checkIsSamePart(response.body().getContent().get(i).getBrandPartId())) {
                                                    wareHouseCheckDialog.addPart();
                                                    flag = true;
                                                    break;
                                                }
                                            }
                                            if (!flag) {
                                                showToast("不是当前配件", false);
                                                LabelPrintHelper.playScanFail(getActivity());
                                            }
                                        } else {
                                            showToast("不是当前配件", false);
                                            LabelPrintHelper.playScanFail(getActivity());
                                        }
                                    } else {
                                        if (response.body() != null && response.body().getMessage() != null) {
                                            showToast(response.body().getMessage(), false);
                                        }
                                        LabelPrintHelper.playScanFail(getActivity());
                                    }
                                }
                            }
                        });
                    }
                }
            } else {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取仓库名称
     */
    private void getWarehouseName(String wareId, String positionId, int ParentID, int merchantId) {
        // The scanned position ids are resolved to names, and scanPosition in the dialog receives
        // the warehouse id, position id and position name. A missing content, a failed status or a
        // network failure plays the fail sound.
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", wareId);
        map.put("PositionId", positionId);
        map.put("MerchantId", merchantId);
        map.put("ParentMerchantId", ParentID);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(ErpApi.class).getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(map)), new Callback<WareHouseBean>() {
            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                LabelPrintHelper.playScanFail(getActivity());
            }

            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful()&&response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean wareHouseName = response.body().getContent();
                    if (wareHouseName != null) {
                        wareHouseCheckDialog.scanPosition(wareHouseName.getWarehouseId(), wareHouseName.getPositionId(), wareHouseName.getPositionName());
                    } else {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                }else{
                    LabelPrintHelper.playScanFail(getActivity());
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private void initData(int type) {
        // The source sent is chosen in order: a source from the search screen, then the current
        // tab narrowed by the panel's source selection. The result is a single code or a
        // comma-separated list.
        String PutonTaskSourceNew = "";
        if (!TextUtils.isEmpty(PutonTaskSource)) {
            PutonTaskSourceNew = PutonTaskSource;
        } else {
            if (position == 0) {
                // On tab 0, no panel selection sends all eleven sources. Otherwise the selected
                // codes are joined, so a selection [P, T] sends "P,T" once the trailing comma has
                // been trimmed.
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_PURCHASE + "," + AppConstants.PUTON_SOURCE_TRANSFER + "," +
                            AppConstants.PUTON_SOURCE_SALE_RETURN + "," + AppConstants.PUTON_SOURCE_URGENT_SPARE + "," + AppConstants.PUTON_SOURCE_STOCK_SPARE + "," +
                            AppConstants.PUTON_SOURCE_ASSEMBLY + "," + AppConstants.PUTON_SOURCE_DISASSEMBLY + "," + AppConstants.PUTON_SOURCE_PART_SPLIT + "," + AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE + "," + AppConstants.PUTON_SOURCE_TRANSFER_REJECT + "," + AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE;
                } else {
                    for (int i = 0; i < arraySourceStrIds.size(); i++) {
                        PutonTaskSourceNew += arraySourceStrIds.get(i) + ",";
                    }
                    if (!TextUtils.isEmpty(PutonTaskSourceNew)) {
                        PutonTaskSourceNew = PutonTaskSourceNew.substring(0, PutonTaskSourceNew.length() - 1);
                    }
                }
            } else if (position == 1) {
                // A single-source tab sends its own source when the panel selects nothing or
                // includes that source. If the panel excludes it, the list is cleared and an empty
                // source is sent.
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_PURCHASE;
                } else if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_PURCHASE)) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_PURCHASE;
                } else {
                    PutonTaskSourceNew = "";
                    clearDada();
                }
            } else if (position == 2) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_TRANSFER;
                } else if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_TRANSFER)) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_TRANSFER;
                } else {
                    PutonTaskSourceNew = "";
                    clearDada();
                }
            } else if (position == 3) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_SALE_RETURN;
                } else if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_SALE_RETURN)) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_SALE_RETURN;
                } else {
                    PutonTaskSourceNew = "";
                    clearDada();
                }
            } else if (position == 4) {
                if (arraySourceStrIds.size() == 0) {
                    // The spare tab covers both urgent and stock spare, narrowed by the panel. For
                    // example, a selection holding only stock spare sends just that code. If it
                    // holds neither, the list is cleared and an empty source is sent.
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_URGENT_SPARE + "," + AppConstants.PUTON_SOURCE_STOCK_SPARE;
                } else {
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_URGENT_SPARE)) {
                        PutonTaskSourceNew = AppConstants.PUTON_SOURCE_URGENT_SPARE + ",";
                    }
                    if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_STOCK_SPARE)) {
                        PutonTaskSourceNew += AppConstants.PUTON_SOURCE_STOCK_SPARE + ",";
                    }
                    if (!TextUtils.isEmpty(PutonTaskSourceNew)) {
                        PutonTaskSourceNew = PutonTaskSourceNew.substring(0, PutonTaskSourceNew.length() - 1);
                    } else {
                        clearDada();
                    }
                }
            } else if (position == 5) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_ASSEMBLY;
                } else if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_ASSEMBLY)) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_ASSEMBLY;
                } else {
                    PutonTaskSourceNew = "";
                    clearDada();
                }
            } else if (position == 6) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_DISASSEMBLY;
                } else if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_DISASSEMBLY)) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_DISASSEMBLY;
                } else {
                    PutonTaskSourceNew = "";
                    clearDada();
                }
            } else if (position == 7) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_PART_SPLIT;
                } else if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_PART_SPLIT)) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_PART_SPLIT;
                } else {
                    PutonTaskSourceNew = "";
                    clearDada();
                }
            } else if (position == 8) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE;
                } else if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE)) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE;
                } else {
                    PutonTaskSourceNew = "";
                    clearDada();
                }
            } else if (position == 9) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_TRANSFER_REJECT;
                } else if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_TRANSFER_REJECT)) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_TRANSFER_REJECT;
                } else {
                    PutonTaskSourceNew = "";
                    clearDada();
                }
            } else if (position == 10) {
                if (arraySourceStrIds.size() == 0) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE;
                } else if (arraySourceStrIds.contains(AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE)) {
                    PutonTaskSourceNew = AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE;
                } else {
                    PutonTaskSourceNew = "";
                    clearDada();
                }
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantIds", ParentMerchantIds);
        // Only with warehouse sharing does a merchant chosen on the search screen replace the
        // merchant list, and it is sent as a one-element list.
        if (LoginUtil.getIsWarehouseShared()) {
            if (selectMerchantId != 0) {
                List<Integer> selectMId = new ArrayList<>();
                selectMId.add(selectMerchantId);
                map.put("MerchantIdList", selectMId);
            } else {
                map.put("MerchantIdList", MerchantIdList);
            }
        } else {
            map.put("MerchantIdList", MerchantIdList);
        }
        map.put("WarehouseIds", WarehouseIds);

        map.put("PageIndex", pageNum);
        // Pages hold 20 rows, and pageNum picks the page.
        map.put("PageSize", 20);
        map.put("PutonTaskSource", PutonTaskSourceNew);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());

        map.put("PositionQueryType", PositionQueryType);
        // Panel positions are sent as the PositionIds list and take precedence. Without them, a
        // single PositionId is sent: the scanned positionId if it is not 0, otherwise the
        // search-screen PositionId.
        String strPosition = "";
        for (int i = 0; i < arrayPositionStrIds.size(); i++) {
            strPosition += String.valueOf(arrayPositionStrIds.get(i)) + ",";
        }
        if (!TextUtils.isEmpty(strPosition)) {
            strPosition = strPosition.substring(0, strPosition.length() - 1);
        }

        if (!TextUtils.isEmpty(strPosition)) {
            map.put("PositionIds", strPosition);
        } else {
            if (positionId != 0) {
                map.put("PositionId", positionId);
            } else {
                map.put("PositionId", PositionId);
            }
        }

        // Panel suppliers take precedence as AssCompanyIds. Otherwise the single search-screen
        // AssCompanyId is sent, which may be 0.
        String strSupplier = "";
        for (int i = 0; i < arraySupplierStrIds.size(); i++) {
            strSupplier += String.valueOf(arraySupplierStrIds.get(i)) + ",";
        }
        if (!TextUtils.isEmpty(strSupplier)) {
            strSupplier = strSupplier.substring(0, strSupplier.length() - 1);
        }

        if (!TextUtils.isEmpty(strSupplier)) {
            map.put("AssCompanyIds", strSupplier);
        } else {
            map.put("AssCompanyId", AssCompanyId);
        }

        // BrandIds, Specs and PutonTimes are always sent, as an empty string when nothing is
        // selected. Part names fall back to the single search field PartAliase.
        String strBrand = "";
        for (int i = 0; i < arrayBrandStrIds.size(); i++) {
            strBrand += String.valueOf(arrayBrandStrIds.get(i)) + ",";
        }
        if (!TextUtils.isEmpty(strBrand)) {
            strBrand = strBrand.substring(0, strBrand.length() - 1);
        }
        map.put("BrandIds", strBrand);

        String strPartAliases = "";
        for (int i = 0; i < arrayPartnameStrIds.size(); i++) {
            strPartAliases += arrayPartnameStrIds.get(i) + ",";
        }
        if (!TextUtils.isEmpty(strPartAliases)) {
            strPartAliases = strPartAliases.substring(0, strPartAliases.length() - 1);
        }
        if (!TextUtils.isEmpty(strPartAliases)) {
            map.put("PartAliases", strPartAliases);
        } else {
            map.put("PartAliase", PartAliase);
        }

        String strSpecs = "";
        for (int i = 0; i < arraySpecStrIds.size(); i++) {
            strSpecs += arraySpecStrIds.get(i) + ",";
        }
        if (!TextUtils.isEmpty(strSpecs)) {
            strSpecs = strSpecs.substring(0, strSpecs.length() - 1);
        }
        map.put("Specs", strSpecs);

        String strPutonTimes = "";
        for (int i = 0; i < arrayDateStrIds.size(); i++) {
            strPutonTimes += arrayDateStrIds.get(i) + ",";
        }
        if (!TextUtils.isEmpty(strPutonTimes)) {
            strPutonTimes = strPutonTimes.substring(0, strPutonTimes.length() - 1);
        }
        map.put("PutonTimes", strPutonTimes);

        // Panel dates override the search range. The start is the last selected date and the end
        // the first, in panel order. For example, selecting today and yesterday gives a start of
        // yesterday 00:00:00 and an end of today 23:59:59.
        if (arrayDateStrIds.size() > 0) {
            map.put("PutonStartTime", arrayDateStrIds.get(arrayDateStrIds.size() - 1) + " 00:00:00");
            map.put("PutonEndTime", arrayDateStrIds.get(0) + " 23:59:59");
        } else {
            if (!TextUtils.isEmpty(PutonStartTime)) {
                map.put("PutonStartTime", PutonStartTime);
            }

            if (!TextUtils.isEmpty(PutonEndTime)) {
                map.put("PutonEndTime", PutonEndTime);
            }
        }
        // BusinessNo and PartNumber from the search screen are sent only when no panel position,
        // supplier, brand, part name or spec is selected. Source and date selections do not affect
        // this.
        if (TextUtils.isEmpty(strPosition) && TextUtils.isEmpty(strSupplier)
                && TextUtils.isEmpty(strBrand) && TextUtils.isEmpty(strPartAliases)
                && TextUtils.isEmpty(strSpecs)) {
            map.put("BusinessNo", BusinessNo);
            map.put("PartNumber", PartNumber);
        }

        map.put("PartId", 0);
        map.put("BrandId", 0);

        requestEnqueue(true, initApi(ErpApi.class).getPutonShelfListByConditionNew(RequestBodyBuilder.toRequestBody(map)), new Callback<OnShelfListVO>() {
            @Override
            public void onFailure(Call<OnShelfListVO> call, Throwable t) {
                // A failure stops both spinners. For a scan-triggered query (type 1) it also shows
                // a toast and plays the fail sound, while the list keeps its rows.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                if (type == 1) {
                    //请扫描正确的二维码
                    showToast("请扫描正确的二维码", false);
                    LabelPrintHelper.playScanFail(getActivity());
                }
            }

            @Override
            public void onResponse(Call<OnShelfListVO> call, Response<OnShelfListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    setResponse(response.body(), type);

                    // An empty page turns load-more off until the next onRefresh turns it back on.
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else {
                    // A non-success status empties the list only for scan-triggered queries.
                    // Ordinary reloads keep the old rows.
                    if (type == 1) {
                        //显示末查询到配件信息
                        contentBeans.clear();
                        showToast("未查询到配件信息", false);
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                }

                // Visibility follows contentBeans after every response, so an empty result shows
                // the empty image that can be tapped to reload.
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
        });
    }

    /**
     * Merchant config D080016 sets the global AppConstants.stateCodeB to 1 when its value is "1"
     * and to 0 otherwise, or when the config is missing. A failed call leaves the previous value.
     */
    public void initConfig(long merchantId) {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantIds.get(0));
        map.put("MerchantId", merchantId);
        map.put("ConfigCode", "D080016");
        requestEnqueue(false, userAuthApi.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(map)), new Callback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    UserConfigByCodeVO userConfigByCodeVO = response.body();
                    //接口返回
                    if (response.body().getContent() != null) {
                        if (userConfigByCodeVO.getContent().getConfigValue().equals("1")) {
                            AppConstants.stateCodeB = 1;
                        } else {
                            AppConstants.stateCodeB = 0;
                        }
                    } else {
                        //不存在
                        AppConstants.stateCodeB = 0;
                    }
                }
            }
        });
    }

    /**
     * Image type 1 is requested for the part, and the viewer opens at index 0 even when the list
     * is empty. When config D080201 is "1", the value of config D080202 is passed to the viewer as
     * image_is_show_shop_name.
     */
    private void getImageList(long partId, long brandId, int parentMerchantId) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", parentMerchantId);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                        ArrayList<String> partImages = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            partImages.add(response.body().getContent().get(i).getImageUrl());
                        }
                        Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                        intent.putExtra("imgList", partImages);
                        intent.putExtra("position", 0);
                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                            intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                        }
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * The business details are stored on the row itself, which makes later toggles local. The row
     * is expanded only after a successful load.
     */
    private void getMoreInfo(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
        map.put("MerchantId", contentBeans.get(position).getMerchantId());
        map.put("BusinessId", contentBeans.get(position).getBusinessId());
        map.put("BusinessType", contentBeans.get(position).getBusinessType());

        requestEnqueue(true, initApi(ErpApi.class).getPutonShelfBusinessInfoByBusinessId(RequestBodyBuilder.toRequestBody(map)),
                new Callback<OnshelfBusinessInfosVO>() {
                    @Override
                    public void onFailure(Call<OnshelfBusinessInfosVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<OnshelfBusinessInfosVO> call, Response<OnshelfBusinessInfosVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                OnshelfBusinessInfosVO onshelfBusinessInfosVO = response.body();
                                contentBeans.get(position).setOnshelfBusinessInfosVO(onshelfBusinessInfosVO);
                                contentBeans.get(position).setExpandArrow(true);
                                onshelfAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Merchant config D080188 set to "1" turns the quick-sale lock flag on. This method only ever
     * sets the flag to true, never back to false.
     */
    private void getDefaultConfigFrist(long merchantId) {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("ParentMerchantId", ParentMerchantIds.get(0));

        requestEnqueue(false, userAuthApi.getMerchantConfigList(RequestBodyBuilder.toRequestBody(map)), new Callback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> list = response.body().getContent();
                        for (int m = 0; m < list.size(); m++) {
                            UserConfigListVO.ContentBean bean = list.get(m);
                            if (bean.getConfigCode().equals("D080188")) {
                                if (TextUtils.equals("1", bean.getConfigValue())) {
                                    isQuickSaleLockWarehouse = true;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void printCode(List<PurchaseDetailVO.ContentBean> contentBeansLabel) {
        // Both buffers are reset for this batch. The printer check repeats the one done on the
        // print button, because this method runs asynchronously after the barcode request.
        list.clear();
        contentBeansPrint.clear();
        contentBeansPrint.addAll(contentBeansLabel);
        List<Integer> selectPos = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> result = LoginUtil.getBarcodePrinter(getActivity());
        if (result != null) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).isSelect()) {
                    selectPos.add(result.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(getActivity())) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (selectPos.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
            //没有选择打印机
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        // If Bluetooth is turned off, the stored printer state and address are cleared and the
        // labels go straight to remote printing. A device without Bluetooth gets a toast, and the
        // code then goes on to the connection check below.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 判断设备是否支持蓝牙
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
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
                // On the pool thread, a connected printer using the TSC command set prints each
                // label PrintAmount times and records one count entry per label. For example, an
                // amount of 3 gives three sendLabel calls and {Id, PrintCount: 3}. Another command
                // set posts an error, and no connection posts the remote fallback.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            PurchaseDetailVO.ContentBean contentBean = contentBeansPrint.get(i);
                            if (contentBean.getPrintAmount() > 0) {
                                for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                    sendLabel(contentBean);
                                }

                                Map<String, Object> map = new HashMap<>();
                                map.put("Id", contentBean.getCountingItemId());
                                map.put("PrintCount", contentBean.getPrintAmount());
                                list.add(map);
                            }
                        }
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        handler.sendMessage(msg);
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
     * Sends one remote print task per label. With init set, each success starts the task for the
     * next index, so a batch of 3 runs 0, 1, 2 and toasts after the last. Any failure stops the
     * chain. A run that ends successfully resets the waiting rows to a count of 1 and unticks
     * them.
     */
    private void printQRcode(PurchaseDetailVO.ContentBean contentBean, boolean init, int position) {
        Logger.info("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> selectPos = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> result = LoginUtil.getBarcodePrinter(getActivity());
        if (result != null) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).isSelect()) {
                    selectPos.add(result.get(i).getId());
                }
            }

            // Remote printing needs at least one selected print server, and a null printer list
            // ends with the same toast.
            if (selectPos.size() == 0) {
                //没有选择打印机
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }

            map.put("ParentMchId", contentBean.getParentMerchantId());
            map.put("MchId", contentBean.getMerchantId());
            map.put("PrintServerIds", selectPos);
            map.put("PrintType", "D108003");
            map.put("TemplateId", LoginUtil.getBarCodeTemplateId(getActivity()));
            map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
            map.put("BrandPartId", contentBean.getBrandPartId());
            map.put("PartId", contentBean.getPartId());
            String partNumber;
            if (contentBean.getPartNumber() != null) {
                partNumber = contentBean.getPartNumber();
            } else {
                partNumber = "";
            }
            // Defective parts get the "(残)" marker in front of the part number, the same way
            // sendLabel marks Bluetooth labels.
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
            map.put("PrintCount", contentBean.getPrintAmount());
            map.put("OENumber", contentBean.getOENumber());
            map.put("BoxQuantity", contentBean.getBoxQuantity());
            map.put("BusinessId", contentBean.getCountingId());
            map.put("BusinessItemId", contentBean.getCountingItemId());
            map.put("PartAliaseEn", contentBean.getPartAliaseEn());
            map.put("PartStandard", contentBean.getPartStandard());
            map.put("Remark", contentBean.getRemark());
            map.put("PartAliaseEx", contentBean.getPartAliaseEx());
            map.put("ManufacturerNumber", contentBean.getManufacturerNumber());
            map.put("BusinessNo", contentBean.getBusinessNo());

            map.put("BusinessType", "D039008");

            // The task carries the template, the department of the logged-in phone, today's date
            // as the storage time and the row ids as business ids, with the fixed business type
            // D039008.
            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (init) {
                            if (contentBeansPrint.size() - 1 > position) {
                                printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                            } else {
                                showToast("打印任务发送成功", true);
                                if (contentBeanListWaitPrint.size() != 0) {
                                    for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                        contentBeanListWaitPrint.get(i).setPrintCount(1);
                                        contentBeanListWaitPrint.get(i).setSelectPrint(false);
                                    }
                                    onshelfAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (contentBeanListWaitPrint.size() != 0) {
                                for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                    contentBeanListWaitPrint.get(i).setPrintCount(1);
                                    contentBeanListWaitPrint.get(i).setSelectPrint(false);
                                }
                                onshelfAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        //显示错误
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            });
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    /**
     * Uploads the recorded print counts in one call. On success the buffer is cleared and the list
     * reloads with the current pageNum, so the shown counts come from the server.
     */
    private void updateCountingBlueTooth(List<Map<String, Object>> contentBeansLabelB) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.updatePutonShelfPrintCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBeansLabelB))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    list.clear();
                    initData(0);
                }
            }
        });
    }

    private void setResponse(OnShelfListVO onShelfListVO, int type) {
        // Only page 1 replaces the rows and updates the "not shelved" total from getOrderCount.
        // Later pages are appended.
        if (pageNum == 1) {
            contentBeans.clear();
            if (onShelfListVO != null) {
                tvTotalShow.setText("未上架: " + onShelfListVO.getOrderCount());
            } else {
                tvTotalShow.setText("未上架: 0");
            }
        }
        contentBeans.addAll(onShelfListVO.getContent());
        String previousName = "";
        String color = "0";
        // Rows alternate between colour types "0" and "1" each time the position name changes, but
        // only on tab 0. For example, names A, A, B, C, C give 0, 0, 1, 0, 0. On any other tab
        // every name counts as "", so all rows get "0".
        for (int i = 0; i < contentBeans.size(); i++) {
            String withName = contentBeans.get(i).getPositionName();
            if (position != 0) {
                withName = "";
            }
            if (i == 0) {
                contentBeans.get(i).setColorType("0");
            } else if (TextUtils.equals(withName, previousName)) {
                contentBeans.get(i).setColorType(color);
            } else {
                if (TextUtils.equals("0", color)) {
                    color = "1";
                } else if (TextUtils.equals("1", color)) {
                    color = "0";
                }
                contentBeans.get(i).setColorType(color);
            }
            // The label count starts at the total still outstanding. For example, 5 good plus 1
            // defective needed, with 2 good done, gives 4.
            contentBeans.get(i).setPrintCountShow(contentBeans.get(i).getNeedPutonAmount() + contentBeans.get(i).getNeedPutonDefectiveAmount() -
                    contentBeans.get(i).getPutonAmount() - contentBeans.get(i).getPutonDefectiveAmount());
            previousName = withName;
        }
        onshelfAdapter.notifyDataSetChanged();

        // A scan that matches exactly one row opens shelving for it right away, through
        // onshelfPart's permission and source checks.
        if (type == 1 && contentBeans.size() == 1) {
            //上架
            onshelfPart(0);
        }

        if (type == 1) {
            if (contentBeans.size() > 0) {
                LabelPrintHelper.playSaomaSuccessThree(getActivity());
            } else {
                showToast("未查询到配件信息", false);
                LabelPrintHelper.playScanFail(getActivity());
            }
        }
    }

    @OnClick({R.id.iv_search_pandian, R.id.tv_tab_all, R.id.tv_tab_buy, R.id.tv_tab_transfer, R.id.tv_tab_sale,
            R.id.tv_tab_sparemore})
    public void onViewClicked(View view) {
        // A tab reacts only when it is not already selected. It resets to page 1, scrolls to the
        // top and refreshes. tvTabSparemore is not in btnTitles and never becomes selected, so
        // every tap on it reloads.
        switch (view.getId()) {
            case R.id.tv_tab_all://全部
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_buy://采购
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_transfer://调拨
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_sale://销退
                if (!view.isSelected()) {
                    editBtn(3);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_sparemore://多备
                if (!view.isSelected()) {
                    editBtn(4);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.iv_search_pandian://搜索盘点
                Intent intentSearch = new Intent(getActivity(), OnShelfSearchNewActivity.class);
                startActivity(intentSearch);
                break;
        }
    }

    /**
     * A new list and adapter are built on each call. The window itself is created only on the
     * first call, sized to the anchor's width, focusable, and dismissed by an outside touch. The
     * anchor's arrow icon flips while the popup is shown.
     */
    private void showPopuWindowSingle(TextView tvSearchType) {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(getActivity(), listSingle);
        listView.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(view, tvSearchType.getWidth(),
                    ActionBar.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(tvSearchType);
        } else {
            popupWindowSingle.showAsDropDown(tvSearchType);
        }

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSearchType.setCompoundDrawables(null, null, drawable, null);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows 0 to 6 select tab indices 4 to 10, matching the label order set in initUI.
                // Index 4 covers both spare sources, and indices 5 to 10 each cover one source.
                if (position == 0) {
                    editBtn(4);
                }  else if (position == 1) {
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
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSearchType.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * A plain list adapter over the popup labels. It inflates a new row view for every position
     * without reusing convertView, and getItem returns the position rather than the label.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return view;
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
    }

    /**
     * 蓝牙打印二维码
     */
    private void sendLabel(PurchaseDetailVO.ContentBean bean) {
        // Builds one TSC label: tear enabled, a gap of 2, backward direction, printer status
        // queries on, origin 0,0, and a cleared buffer. The layout comes next, followed by the
        // print, sound and drawer commands.
        LabelCommand LabelCommand;
        LabelCommand = new LabelCommand();
        LabelCommand.addTear(EscCommand.ENABLE.ON);//开启切刀
        LabelCommand.addGap(2);
        LabelCommand.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD, com.gprinter.command.LabelCommand.MIRROR.NORMAL);// 打印方向
        LabelCommand.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.ON);
        LabelCommand.addReference(0, 0);
        LabelCommand.addCls();
        String partNumber;
        if (bean.getPartNumber() != null) {
            partNumber = bean.getPartNumber();
        } else {
            partNumber = "";
        }
        if (bean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }

        // The stored printer template key ("70", "90", "60", "6040" or "6040CDZ") chooses the
        // LabelPrintHelper layout, and any other key uses printPartLabel. Null text fields are
        // passed as "", and the date printed is today's.
        if (LoginUtil.getPrinterTemplate(getActivity()).equals("70")) {
            LabelPrintHelper.drawPartLabel(LabelCommand, partNumber, bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : ""
                    , bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "", bean.getPartQualityName() != null ? bean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(), bean.getPositionName() != null ? bean.getPositionName() : "", bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(), bean.getPartAliaseEn(), bean.getParentMerchantId());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(LabelCommand, partNumber, bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : ""
                    , bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "", bean.getPartQualityName() != null ? bean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(), bean.getPositionName() != null ? bean.getPositionName() : "", bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(), bean.getWarehouseName() != null ? bean.getWarehouseName() : "", bean.getParentMerchantId());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(LabelCommand, partNumber, bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : ""
                    , bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "", bean.getPartQualityName() != null ? bean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(), bean.getPositionName() != null ? bean.getPositionName() : "", bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(), bean.getParentMerchantId());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(LabelCommand, partNumber, bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : ""
                    , bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "", bean.getPartQualityName() != null ? bean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(), bean.getPositionName() != null ? bean.getPositionName() : "", bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(), bean.getParentMerchantId());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(LabelCommand, partNumber, bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : ""
                    , bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "", bean.getPartQualityName() != null ? bean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(), bean.getPositionName() != null ? bean.getPositionName() : "", bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(), bean.getWarehouseName() != null ? bean.getWarehouseName() : "", bean.getParentMerchantId());
        } else {
            LabelPrintHelper.printPartLabel(LabelCommand, partNumber, bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : ""
                    , bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "", bean.getPartQualityName() != null ? bean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(), bean.getPositionName() != null ? bean.getPositionName() : "", bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(), bean.getPartAliaseEn(), bean.getParentMerchantId());
        }
        // Each call prints one copy, so printCode repeats the call PrintAmount times to get that
        // many labels.
        LabelCommand.addPrint(1, 1);
        LabelCommand.addSound(2, 100);
        LabelCommand.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = LabelCommand.getCommand();
        // With no manager in slot id, a toast is shown and nothing is sent. Otherwise the bytes go
        // straight to the printer, on the pool thread that printCode runs.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }
}
