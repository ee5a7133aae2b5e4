/*
 * Shows one warehouse's stock-count task list as a paged, searchable list and lets the user record
 * counted amounts for a part through a check dialog. initData fetches pages of twenty items
 * filtered by warehouse, brand, search text, stocking status, task type and chosen positions.
 * Tapping an item, scanning a code or picking from a list dialog loads live inventory figures in
 * getInventoryBrandPart, which then opens WareHouseCheckDialog. The dialog's confirm goes back
 * through kufangCheckDialogCallBack to submit the count and refresh the list. Bus events (scans,
 * warehouse or status changes, filter changes) update the shared fields and trigger refreshes, so
 * the fragment registers on the bus in onCreate and unregisters in onDestroy.
 */
package com.solsaro.palmerp.ui.kufang;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.CangWeiEventBean;
import com.solsaro.palmerp.vo.InventoryBrandPartVO;
import com.solsaro.palmerp.vo.KuFangCheckEventBean;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseCheckDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import android.support.v4.content.PermissionChecker;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import callback.CheckDialogCallBack;
import callback.ItemClickListener;
import retrofit2.Callback;

import o3.Constants;

import event.BusProvider;

import event.ScanEvent;
import event.StockingStatusEvent;
import event.WareHouseChangeEvent;

import w3.ClickUtil;
import w3.ScanHelper;
import w3.VoiceUtil;

public class KufangCheckEdFragment extends BaseFragment {
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.iv_search_saoma)
    ImageView ivSearchSaoma;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    /**
     * Position ids used as a list filter; filled from the position picker's result (request code
     * 400) and cleared when the warehouse changes.
     */
    private List<String> listPosition = new ArrayList<>();
    private View view;

    private KufangCheckAdapter kufangCheckAdapter;
    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * One-based page index of the last requested page; reset to 1 on refresh or new search, and
     * moved forward and back by onLoadMore and initData.
     */
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the currently selected title button in btnTitles, or -1 when none is selected.
     */
    private int position = -1;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "warehouseName";
    private int WarehouseId;
    private String StockingStatus;
    private boolean isHedden;
    boolean isResume;
    private String warehouseName;

    private CommonAdapter commonAdapter;
    private int PERMISSIONS_REQUEST_CODE = 1;
    private NormalShowNoneButtonDialog normalShowDialog;
    private int selectScanInt = -1;
    /**
     * Current search text; initData captures it per request so that replies for older text can be
     * recognised and dropped.
     */
    private String partSearch = "";
    private int brandId;
    WareHouseCheckDialog wareHouseCheckDialog;
    /**
     * Sent as the status argument of every list request; replaced by searchList from a
     * KuFangCheckEventBean.
     */
    private String stockTaskType = "2";


    /**
     * Packs the warehouse id, stocking status and warehouse name into the arguments that onCreate
     * reads back under the same keys.
     */
    public static KufangCheckEdFragment newInstance(int param1, String param2, String warehouseName) {
        KufangCheckEdFragment fragment = new KufangCheckEdFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, warehouseName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // events for the whole fragment lifetime, even while its view is gone.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            WarehouseId = getArguments().getInt(ARG_PARAM1);
            StockingStatus = getArguments().getString(ARG_PARAM2);
            warehouseName = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field and returned again on later calls, so binding and
        // initUI run only once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_kufang_check_un,
                    container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    /**
     * Marks the button at the given index as selected, clears the selection on the previously
     * remembered index, and stores the new index for the next call.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
    }


    /**
     * Fetches current inventory for the item's part, brand, warehouse and position, copies the
     * four amounts into the item itself, then opens the check dialog on it; isScan is passed
     * through to the dialog unchanged.
     */
    private void getInventoryBrandPart(KufangCheckListVO.ContentBean contentBean, boolean isScan) {
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", contentBean.getPartId());
        params.put("BrandId", contentBean.getBrandId());
        params.put("WarehouseId", contentBean.getWarehouseId());
        params.put("PositionId", contentBean.getPositionId());
        requestEnqueue(true, warehouseApi.getInventoryItemByBrandPartId(RequestBodyBuilder.toRequestBody(params)), new Callback<InventoryBrandPartVO>() {
            @Override
            public void onResponse(Call<InventoryBrandPartVO> call, Response<InventoryBrandPartVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBean.setInventoryAmount(response.body().getContent().getAmount());
                    contentBean.setInventoryAmountLock(response.body().getContent().getAmountLock());
                    contentBean.setInventoryDefAmount(response.body().getContent().getDefectiveAmount());
                    contentBean.setInventoryDefAmountLock(response.body().getContent().getDefectiveAmountLock());
                    // True exactly when StockingStatus equals "D064007", since that already
                    // implies the first condition; the same test chooses the adapter's mode in
                    // initUI and the total label in initData.
                    boolean isEd = !StockingStatus.equals("D064005") && StockingStatus.equals("D064007");
                    wareHouseCheckDialog = new WareHouseCheckDialog(getActivity(), contentBean, kufangCheckDialogCallBack, isEd, isScan);
                    wareHouseCheckDialog.show();
                }
            }

            @Override
            public void onFailure(Call<InventoryBrandPartVO> call, Throwable t) {

            }
        });
    }


    /**
     * Requests the page in pageNum and either replaces the list (page 1) or appends to it. While
     * the fragment is not visible nothing is sent and a page already advanced by onLoadMore is
     * stepped back, e.g. pageNum 3 becomes 2, so the next load asks for page 3 again.
     */
    private void initData(String status) {
        if (!getUserVisibleHint()) {
            if (pageNum > 1) {
                pageNum--;
            }
            return;
        }
        String language = Constants.l;
        // Captured so the callbacks can tell whether a newer refresh or search has changed pageNum
        // or partSearch since this request was sent.
        final int requestPage = pageNum;
        final String requestSearch = partSearch;
        requestEnqueue(false, warehouseApi.getStockTaskingListByCondition(RequestBodyBuilder.stockingQueryRequest(WarehouseId, 0, 0, brandId, partSearch, StockingStatus, "", "", pageNum, 20, language, status, listPosition)), new Callback<KufangCheckListVO>() {
            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
                // Rolls back only if no newer request has moved pageNum: a failed load of page 3
                // returns pageNum to 2, but if a refresh has already reset it to 1 it stays at 1.
                if (requestPage > 1 && pageNum == requestPage) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (!TextUtils.equals(requestSearch, partSearch)) {
                    return;
                }
                if (!(response.isSuccessful() && response.body() != null && TextUtils.equals(response.body().getStatus(), "1"))
                        && requestPage > 1 && pageNum == requestPage) {
                    pageNum--;
                }
                // response.body() is read for its status before the null check below, so a successful
                // response with a null body throws here rather than reaching that check.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body() != null) {
                        boolean isED = !StockingStatus.equals("D064005") && StockingStatus.equals("D064007");
                        // The total label is written only for first pages, prefixing the order
                        // count with one of two labels chosen by isED.
                        if (pageNum == 1) {
                            if (!isED) {
                                tvTotalShow.setText("待盘点: " + response.body().getOrderCount());
                            } else {
                                tvTotalShow.setText("已盘点: " + response.body().getOrderCount());
                            }
                        }
                    }
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    kufangCheckAdapter.notifyDataSetChanged();
                }
                // Runs for every reply that gets past the search check, successful or not, so the
                // empty image appears whenever the list holds nothing.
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
     * Wires the list, adapter, search field and scan entry once per created view; warehouseApi
     * must be set here before any request method runs.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivSearch.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        boolean isEditable = !StockingStatus.equals("D064005") && StockingStatus.equals("D064007");
        // Item clicks of type 0 open the check dialog for that row; type 1 opens the part's
        // in-warehouse detail screen with the row's identifiers and the current warehouse id.
        kufangCheckAdapter = new KufangCheckAdapter(getActivity(), false, contentBeans, isEditable, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    getInventoryBrandPart(contentBeans.get(position), false);
                } else if (type == 1) {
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
                }
            }
        });
        recyclerview.setAdapter(kufangCheckAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh always restarts from the first page, which initData then
                // treats as a replace rather than an append.
                pageNum = 1;
                initData(stockTaskType);
            }

            @Override
            public void onLoadMore() {
                // pageNum is incremented before the request and is rolled back if the request
                // fails or is not sent, so the next attempt asks for the same page.
                pageNum++;
                initData(stockTaskType);
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every keystroke clears the list and fires a new page-1 request; replies for text
            // that no longer matches the search field are ignored.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partSearch = s.toString();
                pageNum = 1;
                contentBeans.clear();
                kufangCheckAdapter.notifyDataSetChanged();
                initData(stockTaskType);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty image asks the list to refresh, giving the user a retry after
                // an empty or failed load.
                recyclerview.refresh();
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission this asks for it and shows an explanation dialog that
                // onRequestPermissionsResult closes; with permission it opens the capture screen
                // under request code 401, handled in onActivityResult.
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), builder);
                    normalShowDialog.show();
                } else {
                    Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 401);
                }
            }
        });
        ivSearchSaoma.setVisibility(View.GONE);
    }

    /**
     * Resolves a scanned code through ScanHelper and routes the match to the check dialog. Empty
     * input only shows the scan tip, and any exception thrown while starting the scan is printed
     * and dropped.
     */
    private void scan(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                ScanHelper.scanCode(result, WarehouseId, 0, StockingStatus, "D091001", 0, dialog, new ScanHelper.ScanCallback() {
                    @Override
                    public void successTiaoCan(Response<SiloPartSearchListVO> response) {
                    }

                    @Override
                    public void successPanDian(Response<KufangCheckListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                List<KufangCheckListVO.ContentBean> content = response.body().getContent();
                                if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                    boolean isSame = false;
                                    for (int i = 0; i < content.size(); i++) {
                                        boolean samePart = wareHouseCheckDialog.isSamePart(content.get(i).getPartId(), content.get(i).getBrandId());
                                        if (samePart) {
                                            isSame = true;
                                        }
                                    }
                                    if (isSame) {
                                        wareHouseCheckDialog.addPart();
                                    } else {
                                        wareHouseCheckDialog.dismiss();
                                        getInventoryBrandPart(content.get(0), true);
                                    }
                                } else {
                                    getInventoryBrandPart(content.get(0), true);
                                }
                            } else {
                                tvScanTip.setText("请扫描正确的二维码");
                                // The alert sound plays only when getSendVoiceOff() returns true;
                                // the same flag picks the speaker icon in setUserVisibleHint and
                                // onResume.
                                if (LoginUtil.getSendVoiceOff()) {
                                    VoiceUtil.play(getActivity());
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                // A server message goes to the open dialog's tip if there is one,
                                // otherwise to the scan tip label under the search bar.
                                if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                    wareHouseCheckDialog.setTipText(response.body().getMessage());
                                } else {
                                    tvScanTip.setText(response.body().getMessage());
                                }
                            }
                            if (LoginUtil.getSendVoiceOff()) {
                                VoiceUtil.play(getActivity());
                            }
                        }
                    }

                    @Override
                    public void fail() {
                        tvScanTip.setText("请扫描正确的二维码");
                        if (LoginUtil.getSendVoiceOff()) {
                            VoiceUtil.play(getActivity());
                        }
                    }
                });
            } else {
                tvScanTip.setText("请扫描正确的二维码");
                if (LoginUtil.getSendVoiceOff()) {
                    VoiceUtil.play(getActivity());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a dialog listing several candidate parts with their number, name, position and
     * warehouse. Picking a row adds to the open check dialog when it holds the same part, shows
     * the scan tip when it does not, or opens a new check dialog for the row when none is open.
     */
    private void showListDialog(List<KufangCheckListVO.ContentBean> list) {
        final Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView lvList = (ListView) dialogView.findViewById(R.id.lv_list);
        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<KufangCheckListVO.ContentBean>(getActivity(), list, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder viewholder, final KufangCheckListVO.ContentBean item) {
                viewholder.setText(R.id.tv_part_number, item.getPartNumber());
                viewholder.setText(R.id.tv_part_name, item.getPartAliase());
                viewholder.setText(R.id.tv_part_position, item.getPositionName());
                viewholder.setText(R.id.tv_part_warehouse, item.getWarehouseName());
                viewholder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ClickUtil.isClickable gates the whole handler, so a blocked tap neither
                        // acts nor closes the list dialog.
                        if (ClickUtil.isClickable()) {
                            if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                if (wareHouseCheckDialog.isSamePart(item.getPartId(), item.getBrandId())) {
                                    wareHouseCheckDialog.addPart();
                                } else {
                                    tvScanTip.setText("请扫描正确的二维码");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        VoiceUtil.play(getActivity());
                                    }
                                }
                            } else {
                                getInventoryBrandPart(item, false);
                            }
                            dialog.dismiss();
                        }
                    }
                });
            }
        };
        lvList.setAdapter(commonAdapter);
        dialog.show();
        // The content view is set after show() because AlertDialog installs its own layout when
        // first shown, which would replace one set earlier.
        dialog.getWindow().setContentView(dialogView);
    }


    /**
     * Receives the check dialog's actions: confirm submits a counted amount, scan starts the same
     * camera flow as the scan bar.
     */
    private CheckDialogCallBack kufangCheckDialogCallBack = new CheckDialogCallBack() {
        @Override
        public void onBtnConfire(int id, int type, long amount, String remark, String version) {
            // An amount of zero sends nothing and gives no feedback; any other amount is submitted
            // with the dialog's id, type, remark and version.
            if (amount != 0) {
                Call<WareHouseCheckStockTaskVO> request = warehouseApi.checkStockTasking(RequestBodyBuilder.stocktakingRequest(id, type, amount, remark, version));
                requestEnqueue(true, request, new Callback<WareHouseCheckStockTaskVO>() {
                    @Override
                    public void onResponse(Call<WareHouseCheckStockTaskVO> call, Response<WareHouseCheckStockTaskVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            showToast("修改成功", true);
                            // Refreshing reloads from page 1 so the edited row shows the server's
                            // new values.
                            recyclerview.refresh();
                        } else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WareHouseCheckStockTaskVO> call, Throwable t) {

                    }
                });
            }
        }


        @Override
        public void onScan() {
            if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("需要获取相机权限，来扫描配件/仓位二维码");
                normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), builder);
                normalShowDialog.show();
            } else {
                Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(openCameraIntent, 401);
            }
        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Closes the permission explanation dialog whatever the outcome, since it was only shown
        // while the request was pending.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 401: {
                // Only results with result_type 1 carry a code to resolve; others, including a
                // cancelled capture with no data, are ignored.
                if (data != null && data.getIntExtra("result_type", 0) == 1) {
                    String result = data.getStringExtra("result_string");
                    scan(result);
                }
            }
            break;
            case 400: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle bundle = data.getBundleExtra("bundle");
                    if (bundle != null) {
                        // Replaces the whole position filter with the picker's list and reloads
                        // from page 1.
                        List<String> strings = (List<String>) bundle.getSerializable("list");
                        listPosition.clear();
                        listPosition.addAll(strings);
                        recyclerview.refresh();
                    }
                }
            }
            break;
        }
    }

    @OnClick({R.id.iv_del_content, R.id.iv_search, R.id.iv_search_saoma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_content:
                // Clearing the field also fires the text watcher, which resets the search and
                // list; the icon is hidden directly as well.
                editSearchContent.setText("");
                partSearch = "";
                pageNum = 1;
                initData(stockTaskType);
                ivDelContent.setVisibility(View.GONE);
                break;
            case R.id.iv_search:
                // Opens the position picker with the current warehouse, status and task type; its
                // result comes back under request code 400.
                Intent intent = new Intent(getActivity(), WarehouseCheckPositionTopListActivity.class);
                intent.putExtra("warehouseId",WarehouseId);
                intent.putExtra("stockingStatus",StockingStatus);
                intent.putExtra("stockTaskType",stockTaskType);
                intent.putExtra("warehouseName",warehouseName);
                startActivityForResult(intent, 400);
                break;
            case R.id.iv_search_saoma:
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is requested through the activity here, so the result goes to the
                    // activity rather than this fragment's onRequestPermissionsResult, and no
                    // explanation dialog is shown.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    String model = Build.MODEL;
                    // Devices whose model name starts with "50" or "i6310T" are driven through the
                    // scanner objects held statically by KufangCheckActivity; all others use the
                    // camera capture screen.
                    if (model.startsWith("50") || model.startsWith("i6310T")) {
                        KufangCheckActivity.scanner.scan_start();
                        try {
                            if (KufangCheckActivity.mScanManager != null && KufangCheckActivity.mScanManager.getScannerState()) {
                                KufangCheckActivity.mScanManager.startDecode();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                        startActivityForResult(openCameraIntent, 401);
                    }
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // pdaScan acts on scan events only while this flag holds the last visibility value passed
        // in here.
        isHedden = isVisibleToUser;
        if (getUserVisibleHint()) {
            // The view may not exist yet when visibility is first set, so the refresh is skipped
            // until initUI has built the list.
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
        if (ivVoice != null) {
            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // The speaker icon and its toggle are set up on each resume so they reflect the flag if
        // another screen changed it.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onDestroyView() {
        // The view field is kept here, so the next onCreateView returns the same view instead of
        // inflating a new one.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void pdaScan(ScanEvent scanEvent) {
        // Scanner results are broadcast on the bus; this fragment handles them only while it was
        // last marked visible.
        if (isHedden) {
            String scanResult = scanEvent.getScanResult();
            scan(scanResult);
        }
    }

    @Subscribe
    public void onWareHouseChange(WareHouseChangeEvent event) {
        // The new warehouse is stored even before the view exists; the position filter is cleared
        // only when the list can be refreshed, because positions from the old warehouse would not
        // apply.
        WarehouseId = event.warehouseId;
        warehouseName = event.warehouseName;
        if (recyclerview != null) {
            listPosition.clear();
            recyclerview.refresh();
        }
    }

    @Subscribe
    public void onWareHouseChange(StockingStatusEvent event) {
        // Only the fragment whose status matches the event reloads its list.
        if (TextUtils.equals(event.stockingStatus, StockingStatus)) {
            recyclerview.refresh();
        }
    }

    @Subscribe
    public void updateCangWei(CangWeiEventBean eventBean) {
        // A position update closes an open check dialog and reloads the list; with no dialog open
        // the event is ignored.
        if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
            wareHouseCheckDialog.dismiss();
            recyclerview.refresh();
        }
    }

    @Subscribe
    public void searchList(KuFangCheckEventBean checkEventBean){
        // The event's search string becomes the task type sent as the status argument of later
        // list requests, starting with this refresh.
        stockTaskType = checkEventBean.getSearchStr();
        recyclerview.refresh();
    }


}
