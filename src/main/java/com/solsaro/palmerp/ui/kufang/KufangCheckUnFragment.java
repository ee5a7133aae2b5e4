/*
 * Shows a paged list of stock-count tasks for one warehouse and one stocking status, and lets the
 * user count a part through WareHouseCheckDialog. initData loads the list and is driven by the
 * XRecyclerView refresh and load-more callbacks. Three filters narrow it: the search text, a
 * position list returned from a filter screen, and stockTaskType, which bus events set. Scanned
 * codes arrive from the camera screen, a device scanner event or the launch argument, and go
 * through getScanDataUnknown to scan. That either opens the count dialog for one task, adds to the
 * part already open, or opens a list screen for a position with several tasks. initUI must run
 * before any request, because it creates warehouseApi.
 */
package com.solsaro.palmerp.ui.kufang;

import event.BusProvider;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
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
import android.support.v4.content.ContextCompat;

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
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.InventoryBrandPartVO;
import com.solsaro.palmerp.vo.KuFangCheckEventBean;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseCheckDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;

import callback.CheckDialogCallBack;

import event.StockingStatusEvent;
import event.ScanEvent;
import callback.ItemClickListener;
import event.WareHouseChangeEvent;

import w3.c0_2;
import w3.p_2;
import w3.x0_2;

public class KufangCheckUnFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate; the first two hold the
     * warehouse id and the stocking status.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "warehouseName";
    private static final String ARG_PARAM4 = "positionScanCode";

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * 盘点列表
     */
    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();


    /**
     * Root view kept across onCreateView calls, so the layout is inflated, bound and initialised
     * once per fragment instance.
     */
    private View view;

    /**
     * Created in initUI; every request in this class goes through it, so nothing may call the
     * server before onCreateView has run.
     */
    private app.api.ErpApi warehouseApi;

    /**
     * The count dialog last created; scan results check isShowing on it to decide whether a code
     * adds to the open part or opens a new dialog.
     */
    WareHouseCheckDialog wareHouseCheckDialog;
    /**
     * Status code from the arguments, sent with every list query and compared with D064005 and
     * D064007 to pick the adapter mode, the total label and the dialog confirm flag.
     */
    private String StockingStatus;
    private KufangCheckAdapter kufangCheckAdapter;

    /**
     * Current warehouse; replaced by WareHouseChangeEvent and compared as a string with the
     * warehouse id inside a scanned position code.
     */
    private int WarehouseId;
    private String warehouseName;
    /**
     * True between onResume and onPause.
     */
    boolean isResume;
    /**
     * Page for initData, starting at 1; refresh resets it to 1, load-more increments it, and a
     * skipped or failed load-more gives the increment back.
     */
    private int pageNum = 1;
    private NormalShowNoneButtonDialog normalShowDialog;
    private String positionScanCode;
    @BindView(R.id.iv_search_saoma)
    ImageView ivSearchSaoma;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Buttons handled by editBtn; position is the index of the selected one, -1 while none is
     * selected.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;
    /**
     * Request code passed with camera permission requests; onRequestPermissionsResult does not
     * look at it.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Private and never assigned in this class, so list queries send its default 0 as the brand
     * filter.
     */
    private int brandId;
    private CommonAdapter commonAdapter;

    private int selectScanInt = -1;
    /**
     * Current search text sent as the part filter; the empty string means no filter.
     */
    private String partSearch = "";
    /**
     * Task type sent with list queries; starts as "2" and is replaced by KuFangCheckEventBean.
     */
    private String stockTaskType = "2";
    /**
     * Positions picked on the filter screen (request 400), sent with list queries; cleared when
     * the warehouse changes.
     */
    private List<String> listPosition = new ArrayList<>();
    /**
     * Mirrors the last setUserVisibleHint value; pdaScan handles scanner events only while it is
     * true, so pages that are not visible ignore the same broadcast.
     */
    private boolean isHedden;

    /**
     * @return A new instance of fragment KufangCheckUnFragment.
     */
    public static KufangCheckUnFragment newInstance(int param1, String param2, String param3, String param4) {
        // Packs the four values into the arguments Bundle, so they survive re-creation of the
        // fragment; onCreate reads them back under the same keys.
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
        // Paired with the unregister in onDestroy; the @Subscribe methods receive events only in
        // between.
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
        // Later calls return the cached view without binding or initialising it again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_kufang_check_un, container, false);
            ButterKnife.bind(this, view);
            initUI();
            // Must follow initUI, because resolving the launch code needs warehouseApi.
            initScanData();
        }
        return view;
    }

    @OnClick({R.id.iv_search, R.id.iv_search_saoma, R.id.iv_del_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This branch requests permission through ActivityCompat on the activity, so the
            // answer goes to the activity, not to this fragment's onRequestPermissionsResult, and
            // no explanation dialog is shown.
            case R.id.iv_search_saoma:
                //检测当前APP是否已经获取到了相机权限
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //如果没有，就要进行相应权限的申请
                    android.support.v4.app.ActivityCompat.requestPermissions(
                            //用于请求权限的activity
                            getActivity(),
                            //请求的权限
                            new String[]{Manifest.permission.CAMERA},
                            //正在请求的权限的任意app指定请求代码，返回给它的回调方法参数的唯一id表示
                            PERMISSIONS_REQUEST_CODE
                    );
                } else {


                    String model = android.os.Build.MODEL;

                    // Devices whose model name starts with "50" or "i6310T" use the scanner held
                    // by KufangCheckActivity instead of the camera screen. startDecode runs only
                    // when mScanManager exists and getScannerState is true, and any exception it
                    // throws is printed and ignored.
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
                        // The camera screen reports back to onActivityResult under request code
                        // 401.
                        Intent openCameraIntent = new Intent(getActivity(),
                                CaptureActivity.class);
                        startActivityForResult(openCameraIntent, 401);
                    }
                }
                break;
            case R.id.iv_search:
                // Opens the position filter screen with the current warehouse, status and task
                // type; the chosen positions come back under request code 400.
                Intent intent = new Intent(getActivity(), WarehouseCheckPositionTopListActivity.class);
                intent.putExtra("warehouseId", WarehouseId);
                intent.putExtra("stockingStatus", StockingStatus);
                intent.putExtra("stockTaskType", stockTaskType);
                intent.putExtra("warehouseName", warehouseName);
                startActivityForResult(intent, 400);
                break;
            case R.id.iv_del_content:
                // setText("") also fires the TextWatcher, which resets the page and reloads as
                // well. Both loads ask for page 1, and a page-1 response clears the list before
                // adding, so rows are not doubled.
                editSearchContent.setText("");
                partSearch = "";
                pageNum = 1;
                initData(stockTaskType);
                ivDelContent.setVisibility(View.GONE);
                break;
        }
    }

    private void initUI() {
        warehouseApi = initApi(app.api.ErpApi.class);

        ivSearch.setVisibility(View.VISIBLE);


        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getActivity());//创建布局管理
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // isFinish is true only for status D064007; any other status, D064005 included, leaves it
        // false.
        boolean isFinish = false;

        if (StockingStatus.equals("D064005")) {
        } else if (StockingStatus.equals("D064007")) {
            isFinish = true;
        }

        kufangCheckAdapter = new KufangCheckAdapter(getActivity(), true, contentBeans, isFinish,
                new ItemClickListener() {
                    // Action 0 fetches live stock for the tapped task and opens the count dialog;
                    // action 1 opens the detail screen for that part, brand, warehouse and
                    // position. Any other action value does nothing.
                    @Override
                    public void onitemclick(int position, int action) {
                        if (action == 0) {
                            getInventoryBrandPart(contentBeans.get(position), false);
                        } else if (action == 1) {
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
        // The listener must be in place before refresh() below, because XRecyclerView.refresh()
        // calls onRefresh, and that starts the first page-1 load.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData(stockTaskType);
            }

            @Override
            public void onLoadMore() {
                // Example: with pages 1 and 2 shown, pageNum becomes 3; initData gives it back to
                // 2 if the load is skipped or fails.
                pageNum++;
                initData(stockTaskType);
            }
        });


        recyclerview.refresh();

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each change restarts from page 1 and empties the list at once, so rows from the old
            // filter are not shown while the new page loads.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partSearch = s.toString();

                pageNum = 1;
                contentBeans.clear();
                kufangCheckAdapter.notifyDataSetChanged();
                initData(stockTaskType);

            }

            // The clear icon shows only while the box holds text.
            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);

                }
            }
        });

        // Tapping the empty image retries the load through the same refresh path.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recyclerview.refresh();

            }
        });

        // This uses the fragment's requestPermissions, so the answer reaches
        // onRequestPermissionsResult here, which closes the explanation dialog opened just after
        // the request.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检测当前APP是否已经获取到了相机权限
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //如果没有，就要进行相应权限的申请
                    requestPermissions(
                            //请求的权限
                            new String[]{Manifest.permission.CAMERA},
                            //正在请求的权限的任意app指定请求代码，返回给它的回调方法参数的唯一id表示
                            PERMISSIONS_REQUEST_CODE
                    );


                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    spannableString.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), spannableString);
                    normalShowDialog.show();


                } else {
                    Intent openCameraIntent = new Intent(getActivity(),
                            CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 401);
                }

            }
        });

        // The scan icon in the search bar is hidden; scanning here starts from llScanLayout.
        ivSearchSaoma.setVisibility(View.GONE);
    }

    /**
     * Keeps the new id and name for the next load; recyclerview is null until onCreateView binds
     * it, and then no reload happens. Positions chosen for the old warehouse are dropped before
     * reloading.
     */
    @Subscribe
    public void onWareHouseChange(WareHouseChangeEvent event) {
        this.WarehouseId = event.warehouseId;
        this.warehouseName = event.warehouseName;
        if (recyclerview != null) {

            listPosition.clear();
            recyclerview.refresh();
        }
    }

    /**
     * Reloads only when the event's status equals this fragment's status; pages showing another
     * status ignore it.
     */
    @Subscribe
    public void onWareHouseChange(StockingStatusEvent event) {
        if (TextUtils.equals(event.stockingStatus,StockingStatus)){
            recyclerview.refresh();
        }
    }

    /**
     * Selects the button at positions and then deselects the previous one. Because selecting comes
     * first, passing the index that is already selected leaves it deselected.
     */
    private void editBtn(int positions) {
        btnTitles.get(positions).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = positions;
    }

    /**
     * Runs once after initUI: a position code passed in the arguments is handled as if it had just
     * been scanned.
     */
    private void initScanData() {
        if (!TextUtils.isEmpty(positionScanCode)) {
            getScanDataUnknown(positionScanCode);
        }
    }


    /**
     * Asks the server to resolve a raw code with QueryType 0, then hands the resolved content to
     * scan on status "1". On any other reply the raw code goes to scan instead, except for one
     * server message, which is shown as the tip. Network failures are ignored.
     */
    private void getScanDataUnknown(String codeInfo) {
        if (!TextUtils.isEmpty(codeInfo)) {
            Map<String, Object> map = new HashMap<>();
            map.put("CodeInfo", codeInfo);
            map.put("QueryType", 0);
            Call<EpcUrlGetVO> epcUrlCall = warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map));
            requestEnqueue(true, epcUrlCall, new retrofit2.Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {

                        scan(response.body().getContent());
                    } else {

                        // The match is on the exact message text, so any other wording sends the
                        // raw code on to scan.
                        if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                            tvScanTip.setText(response.body().getMessage());
                            if (LoginUtil.getSendVoiceOff()) {
                                x0_2.z(getActivity());
                            }
                        } else {
                            scan(codeInfo);
                        }

                    }
                }

                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 401 is the camera screen, 200 the multi-task position screen opened by
        // scan, 400 the position filter screen.
        switch (requestCode) {
            case 401:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    int resultType = data.getIntExtra("result_type", 0);
                    String resultString = data.getStringExtra("result_string");
                    // Only result_type 1 is resolved; other result types are dropped.
                    if (resultType == 1) {
                        getScanDataUnknown(resultString);
                    }
                }
                break;
            case 200:
                if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("needRefresh", false)) {
                    recyclerview.refresh();
                }
                break;
            case 400://仓位筛选
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle bundleObject = data.getBundleExtra("bundle");
                    if (bundleObject != null) {
                        // The returned list replaces the previous filter entirely, and the list
                        // reloads from page 1.
                        List<String> list = (List<String>) bundleObject.getSerializable("list");
                        listPosition.clear();
                        listPosition.addAll(list);
                        recyclerview.refresh();
                    }


                }
                break;

        }
    }

    // 上拉加载 下拉刷新
    private void initData(String stockTaskType) {
        // No request is made while the page is not visible to the user; setUserVisibleHint
        // triggers a refresh once it becomes visible.
        if (!getUserVisibleHint()) {
            // A load-more page that is not requested is given back.
            if (pageNum > 1) {
                pageNum--;
            }
            return;
        }
        String sortField = o3.a_2.l;

        // Captures the page this call asks for, so the callbacks can tell whether a newer refresh
        // or load-more has started. Example: a load-more for page 3 is in flight when a
        // pull-to-refresh sets pageNum to 1; the page-3 reply has requestPage 3, not 1, and is
        // ignored.
        final int requestPage = pageNum;
        // Arguments: warehouse, two zero ids, brandId, search text, status, page, page size 20,
        // sort field, task type and position filter. scan uses the same builder with a position id
        // in the second slot.
        Call<KufangCheckListVO> call = warehouseApi.getStockTaskingListByCondition(RequestBodyBuilder.stockingQueryRequest(WarehouseId, 0, 0, brandId, partSearch, StockingStatus, "", "", pageNum, 20, sortField, stockTaskType, listPosition));
        requestEnqueue(false,
                call, new retrofit2.Callback<KufangCheckListVO>() {
            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                // A response for a page that is no longer the current one is dropped.
                if (requestPage != pageNum) {
                    return;
                }

                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {

                    if (response.body() != null) {

                        int type = 0;

                        // The status picks the total label: D064007 gives the counted label, and
                        // any other status the pending one.
                        if (StockingStatus.equals("D064005")) {
                            type = 0;
                        } else if (StockingStatus.equals("D064007")) {
                            type = 1;
                        }

                        // Only page 1 updates the total shown above the list.
                        if (pageNum == 1) {
                            if (type == 0) {
                                tvTotalShow.setText("待盘点: "+response.body().getOrderCount());
                            } else {
                                tvTotalShow.setText("已盘点: " + response.body().getOrderCount());
                            }
                        }
                    }
                    // A page-1 reply replaces the list; later pages append to it.
                    if (pageNum == 1) {
                        contentBeans.clear();

                    }
                    contentBeans.addAll(response.body().getContent());
                    kufangCheckAdapter.notifyDataSetChanged();
                }
                // This also runs after an unsuccessful reply, so the empty image shows whenever no
                // rows are held.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                // Both completion calls run whichever gesture started the request, so whichever
                // indicator is active is ended.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
                // Only a load-more that is still current gives its page back; a failed page 1
                // stays at 1. Example: page 3 fails while pageNum is 3, so pageNum drops to 2 and
                // the next load-more asks for page 3 again.
                if (requestPage > 1 && requestPage == pageNum) {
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
     * Fetches current stock for the task's part, brand, warehouse and position, writes the four
     * amounts into the bean and opens the count dialog for it. When the bean comes from
     * contentBeans, that row is updated in place. isScan is only passed on to the dialog.
     */
    private void getInventoryBrandPart(KufangCheckListVO.ContentBean contentBean, boolean isScan) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("PositionId", contentBean.getPositionId());

        Call<InventoryBrandPartVO> call = warehouseApi.getInventoryItemByBrandPartId(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new retrofit2.Callback<InventoryBrandPartVO>() {
            @Override
            public void onResponse(Call<InventoryBrandPartVO> call, Response<InventoryBrandPartVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBean.setInventoryAmount(response.body().getContent().getAmount());
                    contentBean.setInventoryAmountLock(response.body().getContent().getAmountLock());
                    contentBean.setInventoryDefAmount(response.body().getContent().getDefectiveAmount());
                    contentBean.setInventoryDefAmountLock(response.body().getContent().getDefectiveAmountLock());
                    // The dialog gets its confirm flag true only for status D064007.
                    boolean isShowConfire = false;

                    if (StockingStatus.equals("D064005")) {
                        isShowConfire = false;
                    } else if (StockingStatus.equals("D064007")) {
                        isShowConfire = true;
                    }

                    // Each successful fetch builds a new dialog and stores it in the field that
                    // the scan handlers test with isShowing.
                    wareHouseCheckDialog = new WareHouseCheckDialog(getActivity(), contentBean,
                            kufangCheckDialogCallBack, isShowConfire, isScan);
                    wareHouseCheckDialog.show();
                    // When the dialog closes, the voice icon is set again from
                    // LoginUtil.getSendVoiceOff().
                    wareHouseCheckDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
                        }
                    });
                } else {
                    // The tip shows the server message only when a body exists; x0_2.z runs only
                    // while LoginUtil.getSendVoiceOff() is true, as with every x0_2 call in this
                    // class.
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                    if (LoginUtil.getSendVoiceOff()) {
                        x0_2.z(getActivity());
                    }

                }
            }

            @Override
            public void onFailure(Call<InventoryBrandPartVO> call, Throwable t) {

            }
        });
    }

    /**
     * The count dialog calls onScan to start the camera, whose result comes back through request
     * 401, getScanDataUnknown and scan. It calls onBtnConfire to submit the counted amounts.
     */
    private CheckDialogCallBack kufangCheckDialogCallBack = new CheckDialogCallBack() {
        @Override
        public void onScan() {
            //检测当前APP是否已经获取到了相机权限
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //如果没有，就要进行相应权限的申请
                requestPermissions(
                        //请求的权限
                        new String[]{Manifest.permission.CAMERA},
                        //正在请求的权限的任意app指定请求代码，返回给它的回调方法参数的唯一id表示
                        PERMISSIONS_REQUEST_CODE
                );

                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append("需要获取相机权限，来扫描配件/仓位二维码");
                normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), spannableString);
                normalShowDialog.show();

            } else {
                Intent openCameraIntent = new Intent(getActivity(),
                        CaptureActivity.class);
                startActivityForResult(openCameraIntent, 401);
            }
        }

        @Override
        public void onBtnConfire(int defaultCount, int conditionCount, long id, String remark, String extraInfo) {


            // An id of 0 submits nothing and shows no message; a successful save reloads the list
            // from page 1.
            if (id != 0) {
                Call<WareHouseCheckStockTaskVO> call = warehouseApi.checkStockTasking(
                        RequestBodyBuilder.stocktakingRequest(defaultCount, conditionCount, id,
                                remark, extraInfo));

                requestEnqueue(true, call, new retrofit2.Callback<WareHouseCheckStockTaskVO>() {
                    @Override
                    public void onResponse(Call<WareHouseCheckStockTaskVO> call, Response<WareHouseCheckStockTaskVO> response) {

                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            showToast("已盘点成功", true);
                            recyclerview.refresh();

                        } else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<WareHouseCheckStockTaskVO> call, Throwable t) {
                        showToast("保存失败", false);
                    }
                });
            }

        }

    };


    /**
     * Codes starting with SCD1 are handled as position codes and any other non-empty code as a
     * part code. Any exception inside is printed and leaves the tip unchanged, including one from
     * parseInt on a non-numeric position id.
     */
    private void scan(String codeInfo) {

        try {
            if (!TextUtils.isEmpty(codeInfo)) {

                if (codeInfo.startsWith("SCD1")) {

                    // A position code is refused while the count dialog is open, because the
                    // dialog is counting a part.
                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                        if (LoginUtil.getSendVoiceOff()) {
                            x0_2.z(getActivity());
                        }
                        wareHouseCheckDialog.setTipText("扫码失败：非配件二维码");
                        return;
                    }

                    KufangSiloPositionScanResultVO scanResultVO = new KufangSiloPositionScanResultVO();

                    scanResultVO.setQT("WP");
                    // Tokens are split on & and matched on their first two letters, and
                    // substring(3) drops the first three characters, so a token wi=12 gives WI
                    // "12". A later token with the same prefix overwrites an earlier one.
                    String[] codes = codeInfo.split("&");
                    for (int i = 0; i < codes.length; i++) {
                        String item = codes[i];
                        if (item.startsWith("wi")) {
                            scanResultVO.setWI(item.substring(3));
                        }
                        if (item.startsWith("wn")) {
                            scanResultVO.setWN(item.substring(3));
                        }
                        if (item.startsWith("pi")) {
                            scanResultVO.setPI(item.substring(3));
                        }
                        if (item.startsWith("pn")) {
                            scanResultVO.setPN(item.substring(3));
                        }

                    }


                    if (!TextUtils.isEmpty(scanResultVO.getWI()) && !TextUtils.isEmpty(scanResultVO.getPI())) {

                        // The comparison is on strings, so a WI of "012" does not match warehouse
                        // 12.
                        if (TextUtils.equals(scanResultVO.getWI(), String.valueOf(WarehouseId))) {
                            String sortField = o3.a_2.l;
                            // The lookup asks for status D064005 and task type "2", page 1 with 20
                            // rows, for this position, whatever this fragment's own status and
                            // filters are.
                            Call<KufangCheckListVO> call = warehouseApi.getStockTaskingListByCondition(RequestBodyBuilder.stockingQueryRequest(Integer.parseInt(scanResultVO.getWI()), Integer.parseInt(scanResultVO.getPI()), 0, 0, null, "D064005", "", "", 1, 20, sortField, "2", null));
                            requestEnqueue(true, call, new retrofit2.Callback<KufangCheckListVO>() {
                                @Override
                                public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {

                                        if (response.body() != null) {

                                            // More than one task at the position opens
                                            // KufangCheckUnPostionActivity with the list under
                                            // request 200, which reloads here when needRefresh
                                            // comes back true. Exactly one task opens the count
                                            // dialog directly, and none sets a tip.
                                            if (response.body().getContent().size() > 1) {
                                                if (LoginUtil.getSendVoiceOff()) {
                                                    x0_2.X(getActivity());
                                                }
                                                Intent intent = new Intent(getContext(), KufangCheckUnPostionActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("bean", (Serializable) response.body().getContent());
                                                intent.putExtra("bundle", bundle);
                                                intent.putExtra("positionName", scanResultVO.getPN());
                                                intent.putExtra("positionId", scanResultVO.getPI());
                                                intent.putExtra("warehouseId", scanResultVO.getWI());
                                                intent.putExtra("OrderCount", response.body().getOrderCount());


                                                startActivityForResult(intent, 200);
                                            } else if (response.body().getContent().size() == 1) {
                                                if (LoginUtil.getSendVoiceOff()) {
                                                    x0_2.W(getActivity());
                                                }
                                                getInventoryBrandPart(response.body().getContent().get(0), false);
                                            } else if (response.body().getContent().size() == 0) {
                                                if (LoginUtil.getSendVoiceOff()) {
                                                    x0_2.z(getActivity());
                                                }
                                                tvScanTip.setText("该仓位不在未盘列表");
                                            }
                                        }
                                    } else {
                                        if (LoginUtil.getSendVoiceOff()) {
                                            x0_2.z(getActivity());
                                        }
                                        tvScanTip.setText("该仓位不在未盘列表");
                                    }
                                }

                                @Override
                                public void onFailure(Call<KufangCheckListVO> call, Throwable t) {

                                }
                            });

                        } else {

                            tvScanTip.setText("非当前仓库下的仓位");
                            if (LoginUtil.getSendVoiceOff()) {
                                x0_2.z(getActivity());
                            }
                        }
                    } else {
                        tvScanTip.setText("请扫描正确的仓位二维码");
                        if (LoginUtil.getSendVoiceOff()) {
                            x0_2.z(getActivity());
                        }
                    }

                } else {
                    // Part codes go to c0_2.b with the warehouse, status and D091001;
                    // successPanDian below receives the matching tasks.
                    c0_2.b(codeInfo, WarehouseId, 0, StockingStatus, "D091001", 0, dialog, new c0_2.g_2() {
                        @Override
                        public void successPanDian(Response<KufangCheckListVO> response) {
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                    // This local list shadows the field of the same name and holds
                                    // only the matches for the scanned code.
                                    List<KufangCheckListVO.ContentBean> contentBeans = response.body().getContent();
                                    //请求dialog是否显示
                                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                        // If the open dialog is for any match, addPart is called
                                        // on it; pos keeps the last matching index. Otherwise the
                                        // dialog is closed and the first match opens a new one
                                        // with isScan true.
                                        int pos = -1;
                                        for (int i = 0; i < contentBeans.size(); i++) {
                                            if (wareHouseCheckDialog.isSamePart(contentBeans.get(i).getPartId(), contentBeans.get(i).getBrandId())) {
                                                pos = i;
                                            }
                                        }
                                        if (pos != -1) {
                                            wareHouseCheckDialog.addPart();
                                        } else {
                                            wareHouseCheckDialog.dismiss();
                                            getInventoryBrandPart(contentBeans.get(0), true);
                                        }
                                    } else {
                                        getInventoryBrandPart(contentBeans.get(0), true);
                                    }

                                } else {
                                    tvScanTip.setText("请扫描正确的二维码");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        x0_2.A(getActivity());
                                    }
                                }
                            } else {
                                if (response.body().getMessage() != null) {
                                    tvScanTip.setText(response.body().getMessage());

                                }
                                if (LoginUtil.getSendVoiceOff()) {
                                    x0_2.A(getActivity());
                                }
                            }
                        }

                        @Override
                        public void successTiaoCan(Response<SiloPartSearchListVO> response) {

                        }

                        @Override
                        public void fail() {
                            tvScanTip.setText("请扫描正确的二维码");
                            if (LoginUtil.getSendVoiceOff()) {
                                x0_2.A(getActivity());
                            }
                        }
                    });
                }

            } else {

                tvScanTip.setText("请扫描正确的二维码");
                if (LoginUtil.getSendVoiceOff()) {
                    x0_2.A(getActivity());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 列表dialog
     *
     * @param list
     */
    private void showListDialog(List<KufangCheckListVO.ContentBean> list) {
        // Lets the user pick one task from list, with the same rules as a scanned part: addPart
        // when the open dialog has the same part, a tip when it does not, otherwise the count
        // dialog opens. A tap acts only when p_2.a() returns true, and the picker closes after
        // such a tap.
        Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView lvPartList = view.findViewById(R.id.lv_list);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        lvPartList.setAdapter(commonAdapter = new CommonAdapter<KufangCheckListVO.ContentBean>(getActivity(), list, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final KufangCheckListVO.ContentBean item) {
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_position, item.getPositionName());
                holder.setText(R.id.tv_part_warehouse, item.getWarehouseName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (p_2.a()) {
                            //请求dialog是否显示
                            if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {

                                if (wareHouseCheckDialog.isSamePart(item.getPartId(), item.getBrandId())) {

                                    wareHouseCheckDialog.addPart();
                                } else {
                                    tvScanTip.setText("请扫描正确的二维码");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        x0_2.z(getActivity());
                                    }
                                }
                            } else {
                                getInventoryBrandPart(item, true);
                                if (LoginUtil.getSendVoiceOff()) {
                                    x0_2.Y(getActivity());
                                }
                                tvScanTip.setText("点货成功");
                            }
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        // AlertDialog builds its own content when first shown, so the custom view is set on the
        // window after show() to replace it.
        dialog.show();
        dialog.getWindow().setContentView(view);
    }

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
    public void setUserVisibleHint(boolean isNowVisibleToUser) {
        super.setUserVisibleHint(isNowVisibleToUser);
        isHedden = isNowVisibleToUser;
        // Becoming visible reloads from page 1; recyclerview is null if this runs before
        // onCreateView, and then only the flag is stored.
        if (getUserVisibleHint()) {
            if (recyclerview != null) {

                recyclerview.refresh();
            }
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The explanation dialog is closed whatever the answer; the grant results are not read, so
        // after granting the user starts the scan again.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;

        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        // Each tap flips the LoginUtil voice setting that gates every x0_2 call in this class,
        // then updates the icon to match.
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    @Subscribe
    public void pdaScan(ScanEvent event) {
        // Scanner events go to every registered page, so only the visible one resolves the code.
        if (isHedden) {
            getScanDataUnknown(event.getScanResult());
        }
    }

    @Subscribe
    public void searchList(KuFangCheckEventBean bean) {
        // The event's search string becomes the task type for all later loads, starting with this
        // reload from page 1.
        stockTaskType = bean.getSearchStr();
        recyclerview.refresh();

    }

    @Subscribe
    public void updateCangWei(CangWeiEventBean bean) {
        // Acts only while a count dialog is open: it closes the dialog and reloads the list.
        if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()){
            wareHouseCheckDialog.dismiss();
            recyclerview.refresh();
        }
    }
}
