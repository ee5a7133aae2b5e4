/*
 * Shows the storage positions that hold parts waiting to be taken off the shelf for preparation
 * (备货), grouped by position, and lets the user prepare those parts one at a time, in a batch, or
 * by scanning a code. initWarehouseList loads the groups using the current filters, the selected
 * sort tab and the warehouse scope that onWareHouseChange sets. Tapping a group loads its parts
 * lazily through initLowerList. Preparing one part runs getItemPosition, then claimPart, then
 * lowerShelfDialog, which pre-fills how much to take from each stock position and opens a detail
 * activity; that activity's result (request 100) reloads either one group or the whole list. A
 * scan runs getScanData, then getSummaryPartList, then the same getItemPosition path, and the
 * search, scan and clear-search actions expect onWareHouseChange to have set the id lists first.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.LowerShelfUnPositionDetailListVO;
import com.solsaro.palmerp.vo.LowerShelfUnTaskWarehouseListVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowLeftDialog;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseLowerShelfSelectPositionDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.KufangCheckCallBack;
import app.config.AppConstants;
import event.BusProvider;
import event.PendingListRefreshEvent;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import okhttp3.RequestBody;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * Fragment page for pending off-shelf preparation by position; the list state lives in
 * contentBeansWarehouse and the filter fields below, and every reload goes through
 * recyclerview.refresh(), which calls initWarehouseList.
 */
public class LowerShelfUnFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.dctv_take_over)
    DrawableCenterTextView dctvTakeOver;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.tv_tab_jijian)
    DrawableCenterTextView tvTabJijian;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.ll_tab_date)
    LinearLayout llTabDate;
    @BindView(R.id.tv_tab_danhao)
    DrawableCenterTextView tvTabDanhao;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.ll_tab_danhao)
    LinearLayout llTabDanhao;
    @BindView(R.id.iv_tab_date)
    ImageView ivTabDate;
    @BindView(R.id.iv_tab_danhao)
    ImageView ivTabDanhao;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_warehouse)
    TextView tvTotalWarehouse;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    /**
     * Scope lists set by onWareHouseChange. They are sent with the group list and scan requests
     * and passed as JSON to the take-over screen, and their sizes decide which preselections the
     * search screen receives.
     */
    private List<Long> ParentMerchantIds;
    private List<Long> MerchantIdList;
    private List<Long> WarehouseIds;
    private List<Long> PackagePointIds;
    /**
     * Only ever 1: it is reset on tab clicks and sent as PageIndex together with a PageSize of
     * 1000, so the whole list arrives in one page.
     */
    private int pageNum = 1;
    /**
     * Search filters in this block are filled from the search screen result (request 300) and
     * cleared by the close-search icon; 0 or null means no filter.
     */
    private long SaleMan;
    private long AssCompanyId;
    private String SaleStartDate;
    private String SaleEndDate;
    private String BusinessNo;
    private String OffShelfStartTime;
    private String OffShelfEndTime;
    private int PositionId;
    private String PartNumber;
    private String PartAliase;
    /**
     * Fixed order, filled in initUI: index 0 is the urgent tab, 1 the warehouse tab, 2 the date
     * tab and 3 the order-number tab. editBtn and the persisted filter index both rely on this
     * order.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index into btnTitles of the selected tab; -1 only until initUI restores the saved index.
     */
    private int position = -1;
    private ErpApi warehouseApi;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps seeing the same list object, and each group carries its lazily loaded part list plus
     * expand and select flags.
     */
    private List<LowerShelfUnTaskWarehouseListVO.ContentBean> contentBeansWarehouse = new ArrayList<>();
    private LowerShelfUnPositionAdapter lowerShelfUnPositionAdapter;
    private WareHouseLowerShelfSelectPositionDialog wareHouseLowerShelfSelectPositionDialog;
    private Call<OffShelfDaibeihuoListVO> kufangCheckListVOCall;
    /**
     * Kept so that editBtn can cancel an in-flight group list request when the tab changes.
     */
    Call<LowerShelfUnTaskWarehouseListVO> warehouseListVOCall;
    /**
     * Request code passed to requestPermissions when the camera permission is missing.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Sort direction sent as SortType 1 when true and 0 when false. For the date and order-number
     * tabs it picks the ascending or descending arrow icon, and it is persisted by editBtn.
     */
    private boolean isSort = false;
    /**
     * Index of the group whose part was sent to the detail activity. onActivityResult reloads only
     * that group; -1 means the whole list is reloaded, and it is reset after every list or group
     * load because those loads can shift indices.
     */
    private int needRefreshGroup = -1;
    /**
     * Merchant and warehouse narrowing from the search screen, 0 meaning none. SelectWarehouseId
     * is only changed when package points are in scope.
     */
    private int SelectMchId = 0;
    private int SelectWarehouseId = 0;
    /**
     * Explanation shown while the camera permission prompt is open; onRequestPermissionsResult
     * dismisses it.
     */
    private NormalShowNoneButtonDialog normalShowDialog;

    /**
     * Sends the request bodies in listAllFinal one after another: each response triggers the
     * request for the next index, so they never overlap. After the last one answers, the method
     * hides the dialog, reloads the list and shows the server message if that last request was not
     * successful. A network failure at any step stops the chain with a toast.
     */
    private void xiajiashuju(RequestBody requestBody, boolean isFirst, int position1, List<List<Map<String, Object>>> listAllFinal) {
        dialog.show();
        requestEnqueue(false, initApiPc(ErpApi.class).businessPrepareItemOffShelf(requestBody), new Callback<BaseVO>() {

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Example: with 3 batches, the responses for index 0 and 1 each send the next
                // batch, and only the response for index 2 ends the chain.
                if (position1 == listAllFinal.size() - 1) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    recyclerview.refresh();
                    if (!(response.isSuccessful() && response.body().getStatus().equals("1")) && response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    // Recursion carries the same list and advances the index by one, wrapping the
                    // next batch of maps with the request header.
                    xiajiashuju(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(listAllFinal.get(position1 + 1))), isFirst, position1 + 1, listAllFinal);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                showToast("下架失败", false);
            }
        });
    }

    /**
     * Public no-argument constructor, which the framework uses when it re-creates the fragment.
     */
    public LowerShelfUnFragment() {

    }

    /**
     * Factory that attaches an empty argument bundle; all real configuration arrives later through
     * onWareHouseChange and the persisted preferences.
     */
    public static LowerShelfUnFragment newInstance() {
        LowerShelfUnFragment fragment = new LowerShelfUnFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_lower_shelf_un, container, false);
        // Views must be bound before initUI, because initUI configures the bound list, tabs and
        // buttons.
        ButterKnife.bind(this, view);
        initUI();
        // Registered so that a PendingListRefreshEvent posted on the bus reloads the list.
        BusProvider.getBus().register(this);
        return view;
    }

    /**
     * Sets up the list and its adapter callbacks, restores the saved tab and sort direction, and
     * wires the empty-view, take-over, clear-search, scan and batch-prepare buttons.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);  //设置没有上拉加载更多
        // The adapter reports clicks with a type code: 0 expands or collapses a group, 1 opens a
        // part's detail, 2 prepares one part, 3 toggles select-all in a group, 4 toggles one part,
        // and 5 shows the part's images.
        lowerShelfUnPositionAdapter = new LowerShelfUnPositionAdapter(getActivity(), contentBeansWarehouse, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int parentPosition, int position, int type) {
                if (type == 0) {
                    if (FastClickUtil.isNotFastClick()) {
                        // Collapsing only flips the flag. Expanding for the first time, when the
                        // part list is still null, loads the parts through initLowerList, which
                        // sets expand on success. Later expansions reuse the cached parts.
                        if (contentBeansWarehouse.get(parentPosition).isExpand()) {
                            contentBeansWarehouse.get(parentPosition).setExpand(false);
                            lowerShelfUnPositionAdapter.notifyDataSetChanged();
                        } else {
                            if (contentBeansWarehouse.get(parentPosition).getContentBeanPartList() == null) {
                                initLowerList(contentBeansWarehouse.get(parentPosition), false, false);
                            } else {
                                contentBeansWarehouse.get(parentPosition).setExpand(true);
                                lowerShelfUnPositionAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else if (type == 1) {
                    if (FastClickUtil.isNotFastClick()) {
                        Intent intent = new Intent(getActivity(), LowerShelfUnPositionPartDetailActivity.class);
                        // Merchant ids are narrowed to int for the extras, while the warehouse and
                        // position ids are passed in their own types.
                        intent.putExtra("MerchantId", (int) contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).getMerchantId());
                        intent.putExtra("ParentMerchantId", (int) contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).getParentMerchantId());
                        intent.putExtra("WarehouseId", contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).getWarehouseId());
                        intent.putExtra("PositionId", contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).getPositionId());
                        intent.putExtra("PrepareItemIds", contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).getPrepareItemIds());
                        startActivity(intent);
                    }
                } else if (type == 2) {
                    if (FastClickUtil.isNotFastClick()) {
                        // No request is made when the prepared amount already covers the assigned
                        // amount; for example, prepared 5 of assigned 5 only shows the "already
                        // prepared" toast.
                        if (contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).getPreparedAmount() >= contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).getAssignedAmount()) {
                            showToast("该配件已备货完成", false);
                        } else {
                            // Remembered so that the request-100 result reloads just this group
                            // instead of the whole list.
                            needRefreshGroup = parentPosition;
                            getItemPosition(contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position), false, false, true);
                        }
                    }
                } else if (type == 3) {
                    // Deselecting a group unchecks every loaded part in it; a group whose parts
                    // were never loaded only loses its flag.
                    if (contentBeansWarehouse.get(parentPosition).isSelect()) {
                        contentBeansWarehouse.get(parentPosition).setSelect(false);
                        if (contentBeansWarehouse.get(parentPosition).getContentBeanPartList() != null) {
                            for (int i = 0; i < contentBeansWarehouse.get(parentPosition).getContentBeanPartList().size(); i++) {
                                contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(i).setChecked(false);
                            }
                        }
                        lowerShelfUnPositionAdapter.notifyDataSetChanged();
                    } else {
                        if (contentBeansWarehouse.get(parentPosition).getContentBeanPartList() == null) {
                            // When the parts are not loaded yet, initLowerList is called with
                            // isSelectAll true so that it checks them all once they arrive.
                            initLowerList(contentBeansWarehouse.get(parentPosition), true, false);
                        } else {
                            contentBeansWarehouse.get(parentPosition).setSelect(true);
                            if (contentBeansWarehouse.get(parentPosition).getContentBeanPartList() != null) {
                                for (int i = 0; i < contentBeansWarehouse.get(parentPosition).getContentBeanPartList().size(); i++) {
                                    contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(i).setChecked(true);
                                }
                            }
                            lowerShelfUnPositionAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (type == 4) {
                    // Unchecking a part always clears the group's select-all flag. Checking one
                    // sets the flag only if every part is now checked; for example, with 3 parts
                    // of which 2 are checked, checking the third makes isAll true.
                    if (contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).isChecked()) {
                        contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).setChecked(false);
                        contentBeansWarehouse.get(parentPosition).setSelect(false);
                    } else {
                        contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).setChecked(true);
                        boolean isAll = true;
                        for (int i = 0; i < contentBeansWarehouse.get(parentPosition).getContentBeanPartList().size(); i++) {
                            if (!contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(i).isChecked()) {
                                isAll = false;
                            }
                        }
                        contentBeansWarehouse.get(parentPosition).setSelect(isAll);
                    }
                    lowerShelfUnPositionAdapter.notifyDataSetChanged();
                } else if (type == 5){
                    // Loads the part's images, identified by part, brand and parent merchant, and
                    // opens the viewer.
                    getImageList(contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).getPartId(),
                            contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).getBrandId(),contentBeansWarehouse.get(parentPosition).getContentBeanPartList().get(position).getParentMerchantId());
                }
            }
        });
        recyclerview.setAdapter(lowerShelfUnPositionAdapter);
        // Refresh and load-more both reload the whole list, since paging is not used and load-more
        // is disabled above.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initWarehouseList();
            }

            @Override
            public void onLoadMore() {
                initWarehouseList();
            }
        });
        // Restores the persisted sort direction and tab. Because the field already equals the
        // argument, editBtn only selects this tab and deselects nothing.
        isSort = LoginUtil.getPositionPrepareSort();
        position = LoginUtil.getPositionPrepareFilter();
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabWarehouse);
        btnTitles.add(tvTabDate);
        btnTitles.add(tvTabDanhao);
        editBtn(position);
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        // The take-over button is shown only when PermissionChecker grants function 10010102; the
        // create button is always shown.
        if (PermissionChecker.hasFunction10010102(getActivity())) {
            dctvTakeOver.setVisibility(View.VISIBLE);
        } else {
            dctvTakeOver.setVisibility(View.GONE);
        }
        dctvCreate.setVisibility(View.VISIBLE);
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every search filter to its empty default, hides the filter summary and
                // reloads the list.
                SaleMan = 0;
                SaleStartDate = "";
                SaleEndDate = "";
                BusinessNo = null;
                PositionId = 0;
                OffShelfStartTime = null;
                OffShelfEndTime = null;
                PartNumber = null;
                PartAliase = null;
                AssCompanyId = 0;
                tvSearchText.setText("");
                SelectMchId = 0;
                // SelectWarehouseId is reset only when package points are in scope, which mirrors
                // how request 300 sets it.
                if (PackagePointIds.size() != 0) {
                    SelectWarehouseId = 0;
                }
                llSearchContent.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value other than 0 (PERMISSION_GRANTED) means the camera is not allowed. The
                // user is asked and shown why, and the scanner is not opened on this tap, so it
                // takes another tap once the permission is granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != 0) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), builder);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    // The scan result comes back as request 400 and is parsed in onActivityResult.
                    startActivityForResult(intent, 400);
                }
            }
        });
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the checked parts across all groups; a group whose parts were never
                // loaded contributes nothing, even if its select flag is set.
                final List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeansEnd = new ArrayList<>();
                for (int i = 0; i < contentBeansWarehouse.size(); i++) {
                    if (contentBeansWarehouse.get(i).getContentBeanPartList() != null) {
                        for (int j = 0; j < contentBeansWarehouse.get(i).getContentBeanPartList().size(); j++) {
                            if (contentBeansWarehouse.get(i).getContentBeanPartList().get(j).isChecked()) {
                                contentBeansEnd.add(contentBeansWarehouse.get(i).getContentBeanPartList().get(j));
                            }
                        }
                    }
                }
                if (contentBeansEnd.size() != 0) {
                    // The dialog explains the automatic rules before the batch runs. Confirm
                    // starts batchLowerShelf at index 0 with an empty failure list, and cancel
                    // does nothing.
                    SpannableStringBuilder builder = new SpannableStringBuilder("1、自动选有库存的仓位备货\n2、可备数不足的配件进行部分备货\n3、拣货区、收货区的库存,需要手动备货");
                    new NormalShowLeftDialog(getActivity(), builder, "提示",
                            "确认", "取消", false, new NormalShowLeftDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int i, int boo) {
                            batchLowerShelf(contentBeansEnd, 0, new ArrayList<LowerShelfUnPositionDetailListVO.ContentBean>());
                        }
                    }, new NormalShowLeftDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int i, int check) {
                        }
                    }).show();
                } else {
                    showToast("请勾选要备货的配件", false);
                }
            }
        });
    }

    /**
     * Fetches the part's images (ImageType 1) and, on a successful response with content, opens
     * the full-screen viewer at the first image. A failure or non-success status does nothing.
     */
    private void getImageList(final long partId, final long brandId, final long parentMerchantId) {
        PartWarehouseApi binnedApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        map.put("ParentMerchantId", parentMerchantId);
        Call<PartImageListBean> call = binnedApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PartImageListBean>() {

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    ArrayList<String> picList = new ArrayList<>();
                    for (int j = 0; j < response.body().getContent().size(); j++) {
                        picList.add(response.body().getContent().get(j).getImageUrl());
                    }
                    Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                    intent.putExtra("imgList", picList);
                    intent.putExtra("position", 0);
                    // The D080202 config value is passed as image_is_show_shop_name only when the
                    // merchant config D080201 equals "1".
                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                        intent.putExtra("image_is_show_shop_name",LoginUtil.getMchConfig("D080202"));
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Runs the automatic batch preparation one part at a time: each response sends the request for
     * the next index, and parts the server did not prepare are collected in contentBeans. After
     * the last part, it shows either a success toast or the failing parts, then reloads the list.
     * A network failure stops the chain with no summary and no reload.
     */
    private void batchLowerShelf(final List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeansEnd, final int position, final List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeans) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", contentBeansEnd.get(position).getMerchantId());
        map.put("PrepareWarehouseId", contentBeansEnd.get(position).getWarehouseId());
        map.put("BusinessPrepareIds", contentBeansEnd.get(position).getPrepareIds());
        map.put("BusinessPrepareItemIds", contentBeansEnd.get(position).getPrepareItemIds());
        map.put("ParentMerchantId", contentBeansEnd.get(position).getParentMerchantId());

        final Call<SpotgoodsUndetailBeiResultBean> call = initApiPc(ErpApi.class).businessPrepareItemOffShelfAutoBatch(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<SpotgoodsUndetailBeiResultBean>() {
            @Override
            public void onResponse(Call<SpotgoodsUndetailBeiResultBean> call, Response<SpotgoodsUndetailBeiResultBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A success status still counts as a failure for this part when there is no
                    // content, when Result is not 1, or when no parts were prepared.
                    if (response.body().getContent() == null || response.body().getContent().getResult() != 1 || response.body().getContent().getPreparedPartCount() <= 0) {
                        contentBeans.add(contentBeansEnd.get(position));
                    }
                } else {
                    contentBeans.add(contentBeansEnd.get(position));
                }
                // Example: with 3 checked parts where the second fails, the response for index 2
                // ends the chain and shows "配件 <alias> 备货失败".
                if (position == contentBeansEnd.size() - 1) {
                    if (contentBeans.size() == 0) {
                        showToast("所选配件已备货成功", true);
                    } else {
                        String partNames = "配件 ";
                        for (int i = 0; i < contentBeans.size(); i++) {
                            partNames += contentBeans.get(i).getPartAliase() + " ";
                        }
                        StringBuilder stringBuilder = new StringBuilder(partNames);
                        // Inserting at the current length appends the failure suffix after the
                        // listed aliases.
                        stringBuilder.insert(stringBuilder.length(), "备货失败");
                        showToast(stringBuilder.toString(), false);
                    }
                    recyclerview.refresh();
                } else {
                    batchLowerShelf(contentBeansEnd, position + 1, contentBeans);
                }

            }

            @Override
            public void onFailure(Call<SpotgoodsUndetailBeiResultBean> call, Throwable throwable) {
            }
        });
    }

    /**
     * Gated on PermissionChecker function 10010103; without it the method returns silently. It
     * queries the stock positions that can supply this part (QueryType 1), blocks the part when
     * its details are cash-locked, and otherwise hands the positions to claimPart. isCall marks a
     * scanned request, which also plays the failure sound.
     */
    private void getItemPosition(final LowerShelfUnPositionDetailListVO.ContentBean contentBean, final boolean isCall, final boolean isFromDialog, final boolean isNeedCheckLog) {
        if (!PermissionChecker.hasFunction10010103(getActivity())) {
            return;
        }
        Map<String, Object> mapIn = new HashMap<>();
        mapIn.put("WarehouseId", contentBean.getWarehouseId());
        mapIn.put("BrandId", contentBean.getBrandId());
        mapIn.put("PartId", contentBean.getPartId());
        mapIn.put("IsDefective", contentBean.isIsDefective());
        mapIn.put("MerchantId", contentBean.getMerchantId());
        mapIn.put("PosotionId", contentBean.getPositionId());
        mapIn.put("QueryType", 1);
        mapIn.put("ParentMerchantId", contentBean.getParentMerchantId());
        Call<BrandPartListForPrepareItemBean> call = initApiPc(ErpApi.class).getBrandPartListForPrepareItem(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(mapIn)));
        requestEnqueue(true, call, new Callback<BrandPartListForPrepareItemBean>() {

            @Override
            public void onResponse(Call<BrandPartListForPrepareItemBean> call, Response<BrandPartListForPrepareItemBean> response) {
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getStatus()) &&
                        TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null || response.body().getContent().size() < 1) {
                        showToast("该配件没有可备货数量", false);
                        // The failure sound plays only for scans and only when
                        // LoginUtil.getSendVoiceOff() returns true, the same flag that shows the
                        // speaker icon in onResume.
                        if (isCall && LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    } else {
                        List<BrandPartListForPrepareItemBean.ContentBean> contentBeans = response.body().getContent();
                        // parts whose every detail is cash-locked cannot be prepared
                        boolean isOkXianKuan = true;
                        // With a null detail list the check is skipped. With an empty list the
                        // flag stays true and the part is blocked. With details [locked, unlocked]
                        // the flag turns false and the part may be prepared.
                        if (contentBean.getDetailList() != null) {
                            for (int j = 0; j < contentBean.getDetailList().size(); j++) {
                                if (!contentBean.getDetailList().get(j).isCashLock()) {
                                    isOkXianKuan = false;
                                }
                            }
                            if (isOkXianKuan) {
                                showToast("现款未结清不可备货", false);
                                return;
                            }
                        }
                        claimPart(contentBeans, contentBean, isCall);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    if (isCall && LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<BrandPartListForPrepareItemBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Forwards directly to lowerShelfDialog; the permission and cash-lock checks have already
     * passed.
     */
    private void claimPart(List<BrandPartListForPrepareItemBean.ContentBean> contentBeans, LowerShelfUnPositionDetailListVO.ContentBean beanIn, boolean isCall) {
        lowerShelfDialog(contentBeans, beanIn, isCall);
    }

    /**
     * Computes how much is still needed, leaving out cash-locked details, and pre-fills the take
     * amount on each stock position. It then opens the part detail activity with request code 100.
     * Example: assigned 10 and prepared 2, with one locked detail of assigned 4 and prepared 1,
     * gives need 6, prepared 1 and 5 left to spread.
     */
    private void lowerShelfDialog(List<BrandPartListForPrepareItemBean.ContentBean> list, LowerShelfUnPositionDetailListVO.ContentBean beanIn, final boolean isCall) {
        int needAmount = beanIn.getAssignedAmount();
        int preparedAmount = beanIn.getPreparedAmount();
        if (beanIn.getDetailList() != null) {
            for (int j = 0; j < beanIn.getDetailList().size(); j++) {
                if (beanIn.getDetailList().get(j).isCashLock()) {
                    needAmount = needAmount - beanIn.getDetailList().get(j).getAssignedAmount();
                    preparedAmount = preparedAmount - beanIn.getDetailList().get(j).getPreparedAmount();
                }
            }
        }
        // spread the remaining amount over the available positions in order
        int needAmountLeft = needAmount - preparedAmount;
        // Positions are filled in list order, up to each one's stock (DefectiveAmount for
        // defective stock, Amount otherwise). For example, 5 needed over stocks of 3 and 4 gives 3
        // and 2. Positions after the need reaches 0 are not touched.
        for (int i = 0; i < list.size(); i++) {
            BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(i);
            if (needAmountLeft != 0) {
                if (contentBean.isIsDefective()) {
                    if (needAmountLeft > contentBean.getDefectiveAmount()) {
                        contentBean.setInAmount(contentBean.getDefectiveAmount());
                        needAmountLeft = needAmountLeft - contentBean.getDefectiveAmount();
                    } else {
                        contentBean.setInAmount(needAmountLeft);
                        needAmountLeft = 0;
                    }
                } else {
                    if (needAmountLeft > contentBean.getAmount()) {
                        contentBean.setInAmount(contentBean.getAmount());
                        needAmountLeft = needAmountLeft - contentBean.getAmount();
                    } else {
                        contentBean.setInAmount(needAmountLeft);
                        needAmountLeft = 0;
                    }
                }
            }
        }
        Intent intent = new Intent(getActivity(), LowerShelfUnDetailNewPartDialogActivity.class);
        Bundle bundle = new Bundle();
        // The list with the pre-filled take amounts set above is what the activity receives.
        bundle.putSerializable("bean", (Serializable) list);
        intent.putExtra("bundle", bundle);
        intent.putExtra("deliveryItemId", 0);
        intent.putExtra("MerchantId", (int) beanIn.getMerchantId());
        // The amounts passed are the ones net of cash-locked details, not the raw values on
        // beanIn.
        intent.putExtra("assignedAmount", needAmount);
        intent.putExtra("preparedAmount", preparedAmount);
        intent.putExtra("type", 1);
        intent.putExtra("warehouseName", beanIn.getWarehouseName());
        intent.putExtra("BusinessPrepareIds", beanIn.getPrepareIds());
        intent.putExtra("BusinessPrepareItemIds", beanIn.getPrepareItemIds());
        intent.putExtra("PrepareWarehouseId", (int) beanIn.getWarehouseId());
        intent.putExtra("PreparePositionId", (int) beanIn.getPositionId());
        intent.putExtra("PartNumber", beanIn.getPartNumber());
        intent.putExtra("PartAliase", beanIn.getPartAliase());
        intent.putExtra("BrandName", beanIn.getBrandName());
        intent.putExtra("PartId", beanIn.getPartId());
        intent.putExtra("BrandId", beanIn.getBrandId());
        intent.putExtra("Spec", beanIn.getSpec());
        intent.putExtra("IsDefective", beanIn.isIsDefective());
        intent.putExtra("ManufacturerNumber", beanIn.getManufacturerNumber());
        intent.putExtra("ManufacturerNumber", beanIn.getManufacturerNumber());
        intent.putExtra("isScan", isCall);
        intent.putExtra("ParentMerchantId", (int) beanIn.getParentMerchantId());
        // Global static read outside this class: set to 0 when WarehouseFlowConfigValue is 1 and
        // to 1 otherwise, before the activity starts.
        if (beanIn.getWarehouseFlowConfigValue() == 1) {
            AppConstants.stateCodeD = 0;
        } else {
            AppConstants.stateCodeD = 1;
        }
        startActivityForResult(intent, 100);
    }

    /**
     * Builds the group list query from the search filters, scope lists, sort direction and
     * selected tab, then replaces contentBeansWarehouse with the result. It also updates the
     * totals and colour bands and toggles the empty view.
     */
    private void initWarehouseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("SalesMan", SaleMan);
        map.put("BeginContractDate", SaleStartDate);
        map.put("EndContractDate", SaleEndDate);
        map.put("BusinessNo", BusinessNo);
        map.put("PositionId", PositionId);
        map.put("PartNumber", PartNumber);
        map.put("PartAliase", PartAliase);
        map.put("AssCompanyId", AssCompanyId);
        map.put("PartId", 0);
        map.put("BrandId", 0);
        // Default order, overwritten below by whichever tab is selected; editBtn keeps only one
        // tab selected.
        map.put("OrderbyType", "Position");
        map.put("OffShelfStartTime", OffShelfStartTime);
        map.put("OffShelfEndTime", OffShelfEndTime);
        map.put("IsReturn", "");
        map.put("PageIndex", pageNum);
        // One page of up to 1000 groups is the whole list; nothing asks for later pages.
        map.put("PageSize", 1000);
        if (isSort) {
            map.put("SortType", 1);
        } else {
            map.put("SortType", 0);
        }
        if (tvTabWarehouse.isSelected()) {
            map.put("OrderbyType", "Position");
        }
        if (tvTabDanhao.isSelected()) {
            map.put("OrderbyType", "BusinessNo");
        }
        if (tvTabJijian.isSelected()) {
            map.put("OrderbyType", "Pressing");
        }
        if (tvTabDate.isSelected()) {
            map.put("OrderbyType", "Date");
        }
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("WarehouseIds", WarehouseIds);
        map.put("PackagePointIds", PackagePointIds);
        map.put("MerchantId", SelectMchId);
        map.put("WarehouseId", SelectWarehouseId);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        // Unlike the other requests here, this body is sent without
        // RequestBodyBuilder.wrapWithHeader.
        Call<LowerShelfUnTaskWarehouseListVO> call = initApi(ErpApi.class).getOffShelfPositionListGroup(RequestBodyBuilder.toRequestBody(map));
        warehouseListVOCall = call;
        requestEnqueue(true, call, new Callback<LowerShelfUnTaskWarehouseListVO>() {

            @Override
            public void onResponse(Call<LowerShelfUnTaskWarehouseListVO> call, Response<LowerShelfUnTaskWarehouseListVO> response) {
                // Only a success status replaces the list. Otherwise the old groups stay, but the
                // adapter is still notified and the refresh spinner stopped.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    contentBeansWarehouse.clear();
                    // Indices change with the new list, so a pending single-group reload is
                    // dropped.
                    needRefreshGroup = -1;
                    if (response.body().getContent() != null) {
                        contentBeansWarehouse.addAll(response.body().getContent());
                    }
                    tvTotalItem.setText(String.valueOf(response.body().getPageContent().getPartCount()));
                    tvTotalShowScan.setText(String.valueOf(response.body().getPageContent().getPartAmount()));
                    tvTotalWarehouse.setText(String.valueOf(response.body().getPageContent().getPositionCount()));
                    // alternate the colour type each time the warehouse changes
                    int tempWarehouseId = 0;
                    String colorType = "0";
                    for (int i = 0; i < contentBeansWarehouse.size(); i++) {
                        int WarehouseId = contentBeansWarehouse.get(i).getWarehouseId();
                        if (i == 0) {
                            contentBeansWarehouse.get(i).setColorType("0");
                        } else {
                            if (WarehouseId == tempWarehouseId) {
                                contentBeansWarehouse.get(i).setColorType(colorType);
                            } else {
                                if (TextUtils.equals("0", colorType)) {
                                    colorType = "1";
                                } else if (TextUtils.equals("1", colorType)) {
                                    colorType = "0";
                                }
                                contentBeansWarehouse.get(i).setColorType(colorType);
                            }
                        }
                        tempWarehouseId = WarehouseId;
                    }
                }
                lowerShelfUnPositionAdapter.notifyDataSetChanged();
                if (contentBeansWarehouse.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both the refresh and load-more states are completed, on success and on failure,
                // so the spinner always stops.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<LowerShelfUnTaskWarehouseListVO> call, Throwable throwable) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Loads the parts of one position group and caches them on the group, then expands it.
     * isSelectAll checks every part. isFromDialog recomputes the group's remaining amount, urgency
     * and part count after a preparation. A group with no parts left is removed.
     */
    private void initLowerList(final LowerShelfUnTaskWarehouseListVO.ContentBean contentBean, final boolean isSelectAll, final boolean isFromDialog) {
        Map<String, Object> map = new HashMap<>();
        // AssCompanyId is sent only when set, while the group list request always sends it.
        if (AssCompanyId != 0) {
            map.put("AssCompanyId", AssCompanyId);
        }
        map.put("SalesMan", SaleMan);
        map.put("BeginContractDate", SaleStartDate);
        map.put("EndContractDate", SaleEndDate);
        map.put("BusinessNo", BusinessNo);
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("PositionId", contentBean.getPositionId());
        map.put("PartNumber", PartNumber);
        map.put("PartAliase", PartAliase);
        map.put("OffShelfStartTime", OffShelfStartTime);
        map.put("OffShelfEndTime", OffShelfEndTime);
        map.put("ParentMerchantId", contentBean.getParentMerchantId());
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Call<LowerShelfUnPositionDetailListVO> call = initApiMobileV2(ErpApi.class).queryOffShelfBrandPartListGroup(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<LowerShelfUnPositionDetailListVO>() {

            @Override
            public void onResponse(Call<LowerShelfUnPositionDetailListVO> call, Response<LowerShelfUnPositionDetailListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    contentBean.setContentBeanPartList(response.body().getContent());
                    contentBean.setExpand(true);
                    if (isSelectAll) {
                        contentBean.setSelect(true);
                        for (int i = 0; i < contentBean.getContentBeanPartList().size(); i++) {
                            contentBean.getContentBeanPartList().get(i).setChecked(true);
                        }
                    }
                    if (isFromDialog) {
                        if (contentBean.getContentBeanPartList() != null) {
                            int assignedAmount = 0;
                            boolean isExigence = false;
                            for (int i = 0; i < contentBean.getContentBeanPartList().size(); i++) {
                                // The remaining amount is summed over the parts; for example,
                                // parts of (assigned 5, prepared 2) and (assigned 3, prepared 0)
                                // give 6, which is stored as the group's assigned amount.
                                assignedAmount = assignedAmount + contentBean.getContentBeanPartList().get(i).getAssignedAmount() - contentBean.getContentBeanPartList().get(i).getPreparedAmount();
                                // The group is marked urgent if any of its parts is urgent.
                                if (contentBean.getContentBeanPartList().get(i).isExigence()) {
                                    isExigence = true;
                                }
                            }
                            contentBean.setExigence(isExigence);
                            contentBean.setAssignedAmount(assignedAmount);
                            contentBean.setPartCount(contentBean.getContentBeanPartList().size());
                        }
                    }
                    if (response.body().getContent().size() == 0) {
                        // Removal is by object, not by index, so it works even if the list was
                        // reloaded in between. It makes a fully prepared position disappear.
                        contentBeansWarehouse.remove(contentBean);
                    }
                    lowerShelfUnPositionAdapter.notifyDataSetChanged();
                    needRefreshGroup = -1;
                }
            }

            @Override
            public void onFailure(Call<LowerShelfUnPositionDetailListVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * After a scan, looks up the scanned part's pending row in its warehouse and passes the first
     * row to getItemPosition as a scanned request. When no row exists, the scan tip shows the part
     * number and alias and the failure sound plays.
     */
    private void getSummaryPartList(final OffShelfDaibeihuoListVO.ContentBean contentBean) {
        // The list is made visible before the response arrives.
        recyclerview.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("ParentMerchantId", contentBean.getParentMerchantId());
        Call<LowerShelfUnPositionDetailListVO> partCall = initApiMobileV2(ErpApi.class).queryOffShelfBrandPartListGroup(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, partCall, new Callback<LowerShelfUnPositionDetailListVO>() {

            @Override
            public void onResponse(Call<LowerShelfUnPositionDetailListVO> call, Response<LowerShelfUnPositionDetailListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码失败，该配件在待备货列表不存在");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    } else {
                        LowerShelfUnPositionDetailListVO.ContentBean beanIn = response.body().getContent().get(0);
                        // The scanned part is not tied to an expanded group, so the request-100
                        // result reloads the whole list.
                        needRefreshGroup = -1;
                        getItemPosition(beanIn, true, false, true);
                    }
                } else {
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<LowerShelfUnPositionDetailListVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Selects the tab at the given index and deselects the previous one. For the date and
     * order-number tabs it sets the arrow icon from isSort, and it resets the previous sortable
     * tab's arrow to grey. It also cancels any in-flight list request and persists the sort and
     * tab. Callers run it before refresh because initWarehouseList reads the tabs' selected state.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            // Re-selecting the same tab must not deselect it.
            if (this.position != position) {
                btnTitles.get(this.position).setSelected(false);
            }
        }
        if (position == 2) {
            llTabDate.setSelected(true);
            if (isSort) {
                ivTabDate.setImageResource(R.mipmap.icon_shengxu_blue);
            } else {
                ivTabDate.setImageResource(R.mipmap.icon_jiangxu_blue);
            }
        }
        if (position == 3) {
            llTabDanhao.setSelected(true);
            if (isSort) {
                ivTabDanhao.setImageResource(R.mipmap.icon_shengxu_blue);
            } else {
                ivTabDanhao.setImageResource(R.mipmap.icon_jiangxu_blue);
            }
        }
        // The grey arrow is restored only when leaving the date or order-number tab for a
        // different tab.
        if (this.position == 2) {
            if (this.position != position) {
                llTabDate.setSelected(false);
                ivTabDate.setImageResource(R.mipmap.icon_jiangxu_hui);
            }
        }
        if (this.position == 3) {
            if (this.position != position) {
                llTabDanhao.setSelected(false);
                ivTabDanhao.setImageResource(R.mipmap.icon_jiangxu_hui);
            }
        }
        this.position = position;
        // Cancelling prevents an older response from overwriting the list built for the new tab.
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
        if (warehouseListVOCall != null) {
            warehouseListVOCall.cancel();
        }
        LoginUtil.savePositionPrepareSort(isSort);
        LoginUtil.savePositionPrepareFilter(this.position);
    }

    /**
     * Request codes: 100 comes from the part detail activity, 200 from the take-over screen, 300
     * from the search screen, 400 from the scanner, and 500 is a plain refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                Logger.debug("onActivityResult-----------");
                if (resultCode == Activity.RESULT_OK && data != null) {
                    boolean needRefresh = data.getBooleanExtra("needRefresh", false);
                    if (needRefresh) {
                        // A remembered group is reloaded alone with isFromDialog true, so its
                        // totals are recomputed and it is removed once empty. Otherwise the whole
                        // list refreshes.
                        if (needRefreshGroup != -1) {
                            initLowerList(contentBeansWarehouse.get(needRefreshGroup), false, true);
                        } else {
                            recyclerview.refresh();
                        }
                    }
                }
                break;
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    boolean hasChange = data.getBooleanExtra("hasChange", false);
                    if (hasChange) {
                        recyclerview.refresh();
                    }
                }
                break;
            case 300:
                if (resultCode == Activity.RESULT_OK) {
                    // Copies every filter from the search result, then builds the summary text
                    // from the display names.
                    BusinessNo = data.getStringExtra("Danhao");
                    OffShelfStartTime = data.getStringExtra("startDate");
                    OffShelfEndTime = data.getStringExtra("endDate");
                    PartNumber = data.getStringExtra("partNum");
                    PartAliase = data.getStringExtra("partName");
                    PositionId = data.getIntExtra("PositionId", 0);
                    AssCompanyId = data.getLongExtra("AssCompanyId", 0);
                    SelectMchId = data.getIntExtra("SelectMchId", 0);
                    // The warehouse filter is only taken when package points are in scope,
                    // mirroring the clear-search reset.
                    if (PackagePointIds.size() != 0) {
                        SelectWarehouseId = data.getIntExtra("SelectWarehouseId", 0);
                    }
                    SaleMan = data.getLongExtra("SaleMan", 0);
                    String SaleManName = data.getStringExtra("SaleManName");
                    SaleStartDate = data.getStringExtra("SaleStartDate");
                    SaleEndDate = data.getStringExtra("SaleEndDate");
                    String startDateName = data.getStringExtra("startDateName");
                    String sendDateName = data.getStringExtra("sendDateName");
                    String PositionName = data.getStringExtra("PositionName");
                    String AssCompanyName = data.getStringExtra("AssCompanyName");
                    String MchName = data.getStringExtra("mchName");
                    String WarehouseName = data.getStringExtra("WarehouseName");
                    String startTime = data.getStringExtra("SaleStartDateName");
                    String sendTime = data.getStringExtra("SaleEndDateName");

                    // Each non-empty value is followed by a comma, and each date range is written
                    // as "start/end,". Example: order "A1" and alias "B" give "A1,B"; only a start
                    // date "X" gives "X/".
                    String tip = "";
                    if (!TextUtils.isEmpty(BusinessNo)) {
                        tip = tip + BusinessNo + ",";
                    }
                    if (!TextUtils.isEmpty(AssCompanyName)) {
                        tip = tip + AssCompanyName + ",";
                    }
                    if (!TextUtils.isEmpty(MchName)) {
                        tip = tip + MchName + ",";
                    }
                    if (!TextUtils.isEmpty(WarehouseName)) {
                        tip = tip + WarehouseName + ",";
                    }
                    if (!TextUtils.isEmpty(PositionName)) {
                        tip = tip + PositionName + ",";
                    }
                    if (!TextUtils.isEmpty(PartAliase)) {
                        tip = tip + PartAliase + ",";
                    }
                    if (!TextUtils.isEmpty(PartNumber)) {
                        tip = tip + PartNumber + ",";
                    }
                    if (!TextUtils.isEmpty(SaleManName)) {
                        tip = tip + SaleManName + ",";
                    }
                    if (!TextUtils.isEmpty(startDateName) || !TextUtils.isEmpty(sendDateName)) {
                        if (!TextUtils.isEmpty(startDateName)) {
                            tip = tip + startDateName;
                        }
                        tip = tip + "/";
                        if (!TextUtils.isEmpty(sendDateName)) {
                            tip = tip + sendDateName;
                        }
                        tip = tip + ",";
                    }
                    if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(sendTime)) {
                        if (!TextUtils.isEmpty(startTime)) {
                            tip = tip + startTime;
                        }
                        tip = tip + "/";
                        if (!TextUtils.isEmpty(sendTime)) {
                            tip = tip + sendTime;
                        }
                        tip = tip + ",";
                    }
                    if (!TextUtils.isEmpty(tip)) {
                        // Drops the trailing comma, which is always present when the text is
                        // non-empty.
                        tip = tip.substring(0, tip.length() - 1);
                    }

                    // The summary bar is shown only when at least one filter has a display value,
                    // and the list is reloaded either way.
                    if (!TextUtils.isEmpty(tip)) {
                        llSearchContent.setVisibility(View.VISIBLE);
                        tvSearchText.setText(tip);
                    } else {
                        llSearchContent.setVisibility(View.GONE);
                    }

                    recyclerview.refresh();
                }
                break;
            case 400:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    int resultType = data.getIntExtra("result_type", 0);
                    // Only result_type 1 is parsed as scanned text; other result types are
                    // ignored.
                    if (resultType == 1) {
                        String text = data.getStringExtra("result_string");
                        analysisScanData(text);
                    }
                }
                break;
            case 500:
                if (Activity.RESULT_OK == resultCode) {
                    if (recyclerview != null) {
                        recyclerview.refresh();
                    }
                }
                break;
        }
    }

    /**
     * Public entry point for scanned text. Empty text only plays the failure sound, when voice is
     * on.
     */
    public void analysisScanData(String result) {
        if (!TextUtils.isEmpty(result)) {
            getScanData(result);
        } else {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(getActivity());
            }
        }
    }

    private boolean isShowPosition = false;

    /**
     * Ignores a scan while the loading dialog is showing, so scans do not overlap. It checks
     * permission function 10010103, then asks PartScanApi.listOffShelf for pending rows matching
     * the code within the current scope, position and order filters, and reports the outcome in
     * the scan tip and with sounds.
     */
    private void getScanData(String text) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                return;
            }
        }
        // Without preparation permission, the scan tip shows the reason and the check-fail sound
        // plays instead of the scan-fail sound.
        if (!PermissionChecker.hasFunction10010103(getActivity())) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playVoiceCheckFail(getActivity());
            }
            if (tvScanTip != null) {
                tvScanTip.setText("无备货权限");
            }
            return;
        }
        try {
            if (!TextUtils.isEmpty(text)) {
                PartScanApi.listOffShelf(text, PackagePointIds, "", "D091005", 0, BusinessNo, dialog, new PartScanApi.OffShelfCallback() {
                    @Override
                    public void success(Response<OffShelfDaibeihuoListVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent().size() > 0) {
                                List<OffShelfDaibeihuoListVO.ContentBean> list = response.body().getContent();
                                // take the first part that still needs preparing and is not cash-locked
                                boolean isTrue = true;
                                for (int i = 0; i < list.size(); i++) {
                                    OffShelfDaibeihuoListVO.ContentBean beanTemp = list.get(i);
                                    if (beanTemp.getPreparedAmount() < beanTemp.getAssignedAmount()) {
                                        if (!beanTemp.isCashLock()) {
                                            getSummaryPartList(beanTemp);
                                            isTrue = false;
                                            break;
                                        }
                                    }
                                }
                                // When no row qualifies, the tip names the first row. Example:
                                // rows (3 of 3 prepared), (1 of 4, cash-locked) and (0 of 2) lead
                                // to the third row being chosen.
                                if (isTrue) {
                                    OffShelfDaibeihuoListVO.ContentBean beanTemp = list.get(0);
                                    if (tvScanTip != null) {
                                        tvScanTip.setText("【" + beanTemp.getPartNumber() + "/" + beanTemp.getPartAliase() + "】扫码失败，该配件在待备货列表不存在");
                                    }
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(getActivity());
                                    }
                                }
                            } else {
                                // A success status with no rows means the code matched nothing
                                // pending.
                                if (tvScanTip != null) {
                                    tvScanTip.setText("请扫描正确的二维码");
                                }
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                if (tvScanTip != null) {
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
                        showToast("请扫描正确的二维码", false);
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    }
                }, 0, PositionId, WarehouseIds, ParentMerchantIds);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playVoiceCheckFail(getActivity());
            }
        }
    }

    /**
     * Handles the take-over and search buttons and the four sort tabs; every tab click reloads
     * from the top.
     */
    @OnClick({R.id.tv_tab_jijian, R.id.tv_tab_warehouse, R.id.iv_search_pandian, R.id.tv_tab_date, R.id.tv_tab_danhao, R.id
            .dctv_take_over})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_take_over:
                Intent intent = new Intent(getActivity(), LowerShelfUnGetTaskActivity.class);
                // The scope lists are passed as JSON strings, and a changed result (request 200)
                // reloads the list.
                intent.putExtra("ParentMerchantIds", new Gson().toJson(ParentMerchantIds));
                intent.putExtra("MerchantIdList", new Gson().toJson(MerchantIdList));
                intent.putExtra("WarehouseIds", new Gson().toJson(WarehouseIds));
                intent.putExtra("PackagePointIds", new Gson().toJson(PackagePointIds));
                startActivityForResult(intent, 200);
                break;
            case R.id.iv_search_pandian:
                Intent intent2 = new Intent(getActivity(), LowerShelfSearch1Activity.class);
                // With package points in scope only a flag is passed. Otherwise, when warehouses
                // are not shared, a single merchant or a single warehouse is preselected on the
                // search screen.
                if (PackagePointIds.size() != 0) {
                    intent2.putExtra("isPackagePoint", true);
                } else if (!LoginUtil.getIsWarehouseShared()) {
                    if (MerchantIdList.size() == 1) {
                        intent2.putExtra("mchId", MerchantIdList.get(0).intValue());
                    }
                    if (WarehouseIds.size() == 1) {
                        intent2.putExtra("warehouseId", WarehouseIds.get(0).intValue());
                    }
                }
                if (!LoginUtil.getIsWarehouseShared() && ParentMerchantIds.size() == 1) {
                    intent2.putExtra("ParentMerchantId", ParentMerchantIds.get(0).intValue());
                }
                startActivityForResult(intent2, 300);
                break;
            case R.id.tv_tab_jijian:
                // The urgent and warehouse tabs react only when not yet selected, and always reset
                // the sort to descending (isSort false).
                if (!view.isSelected()) {
                    isSort = false;
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_warehouse:
                if (!view.isSelected()) {
                    isSort = false;
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                // The date and order-number tabs start descending when first selected, and each
                // further tap on the selected tab flips the direction. For example, tapping date
                // twice goes from descending to ascending.
                if (!view.isSelected()) {
                    isSort = false;
                } else {
                    if (isSort) {
                        isSort = false;
                    } else {
                        isSort = true;
                    }
                }
                editBtn(2);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_danhao:
                if (!view.isSelected()) {
                    isSort = false;
                } else {
                    if (isSort) {
                        isSort = false;
                    } else {
                        isSort = true;
                    }
                }
                editBtn(3);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
        }
    }

    /**
     * Bus subscriber, registered in onCreateView and unregistered in onDestroyView; it reloads the
     * list when the pending list changes elsewhere.
     */
    @Subscribe
    public void onDelivergoodsThirdEdit(PendingListRefreshEvent event) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Replaces the scope lists with the given references and reloads the list if the view exists.
     * Search, scan and clear-search read these lists' sizes, so this must have run before them.
     */
    public void onWareHouseChange(List<Long> parentMchIds, List<Long> mchIds, List<Long> warehouseIds, List<Long> packagePointIds) {
        ParentMerchantIds = parentMchIds;
        MerchantIdList = mchIds;
        WarehouseIds = warehouseIds;
        PackagePointIds = packagePointIds;
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // The explanation dialog is closed whatever the result; the scanner is not opened here, so
        // the user taps the scan area again.
        if (normalShowDialog != null) {
            if (normalShowDialog.isShowing()) {
                normalShowDialog.dismiss();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Set to true in onResume and false in onPause.
     */
    boolean isOnResume = false;

    @Override
    public void onPause() {
        super.onPause();
        isOnResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnResume = true;
        isShowPosition = false;
        // The icon reflects the voice flag, and the listener flips the persisted flag and updates
        // the icon to match.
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
     * Reloads the list and syncs the voice icon whenever this page becomes visible. The null
     * checks cover calls that arrive before the view has been created.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (ivVoice != null) {
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }
}
