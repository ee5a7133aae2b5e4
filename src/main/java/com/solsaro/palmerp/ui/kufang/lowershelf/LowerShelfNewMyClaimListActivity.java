/*
 * Shows the signed-in user's claimed stock-preparation work as groups of warehouse and position
 * rows, each of which can expand into part rows. initWarehouseList fills contentBeansWarehouse
 * with the groups, and initLowerList loads a group's parts only the first time that group is
 * expanded or selected. Preparing stock takes one of two paths. The batch path runs through
 * batchLowerShelf, one request after another. The single-part path, reached by a tap or by a
 * camera or hardware scan, runs getItemPosition, claimPart and lowerShelfDialog and then opens the
 * dialog activity for result 100. Both list requests and the scan lookup read the same search
 * fields, which the search screen sets through result 300 and the close icon clears. The onResume
 * flag decides whether scanner broadcasts are handled at all.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.LowerShelfUnPositionDetailListVO;
import com.solsaro.palmerp.vo.LowerShelfUnTaskWarehouseListVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowLeftDialog;
import com.solsaro.palmerp.widget.WareHouseLowerShelfSelectPositionDialog;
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

import event.PendingListRefreshEvent;

import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.PermissionChecker;
import app.permission.FastClickUtil;
import app.permission.ScanResultReader;

import retrofit2.Response;

import app.config.AppConstants;
import app.network.Logger;
import retrofit2.Callback;
import callback.KufangCheckCallBack;
import retrofit2.Call;
import android.support.v4.content.ContextCompat;

/**
 * Owns the flat group list and the adapter that draws it. Every adapter action comes back through
 * one KufangCheckCallBack, where an integer type picks the behaviour. Any change to a group or its
 * children must be followed by notifyDataSetChanged, or the screen keeps showing stale rows.
 */
public class LowerShelfNewMyClaimListActivity extends BaseActivity {

    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.tv_total_warehouse)
    TextView tvTotalWarehouse;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    /**
     * Built in initScanPda and filled with the scanner broadcast actions. It is used once, to
     * register scanReceiver.
     */
    private IntentFilter intentFilter;
    /**
     * Registered in initScanPda and unregistered in onDestroy. The two calls must stay paired,
     * because Android throws if an unregistered receiver is unregistered again.
     */
    private BroadcastReceiver scanReceiver;
    private ScannerInterface scanner;
    private WareHouseLowerShelfSelectPositionDialog wareHouseLowerShelfSelectPositionDialog;
    /**
     * Holds the last group-list request, so the newest call can be reached while it is running.
     */
    Call<LowerShelfUnTaskWarehouseListVO> warehouseListVOCall;
    /**
     * The one list the adapter reads. initWarehouseList replaces its contents wholesale,
     * initLowerList hangs part lists on its entries, and a group is removed when its detail load
     * comes back empty.
     */
    private List<LowerShelfUnTaskWarehouseListVO.ContentBean> contentBeansWarehouse = new ArrayList<>();
    private LowerShelfUnPositionAdapter lowerShelfUnPositionAdapter;

    //搜索条件
    private long SaleMan;
    /**
     * This field and the search fields below it start out null or zero. They are filled from the
     * search screen's result and reset by the close-search icon. SaleStartDate and SaleEndDate are
     * reset to an empty string, while the other text fields are reset to null.
     */
    private String SaleStartDate;
    private String SaleEndDate;
    private String BusinessNo;
    private int PositionId;
    private String OffShelfStartTime;
    private String OffShelfEndTime;
    private String PartNumber;
    private String PartAliase;
    private long AssCompanyId;
    /**
     * Never changed in the shown code, so every group request asks for page 1 with a page size of
     * 1000.
     */
    private int pageNum = 1;
    /**
     * Request code passed with the camera permission request made by the scan button.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * This list and the three after it come from the launching intent and scope every group
     * request and scan lookup. When PackagePointIds is non-empty, the screen works in
     * package-point mode: the search result may then set SelectWarehouseId, and the search screen
     * is opened with isPackagePoint.
     */
    private List<Long> PackagePointIds;
    private List<Long> MerchantIdList;
    private List<Long> WarehouseIds;
    private List<Long> ParentMerchantIds;
    /**
     * Set from the popup's item position, which matches these values one to one (0, 1, 2). It is
     * sent with both the group request and the detail request.
     */
    private int PrepareStatus = 0;//0 全部 1 未备货 2 部分备
    private PopupWindow popupWindow;
    /**
     * When true, leaving by the back button or the back key returns RESULT_OK to the caller.
     * Otherwise the activity just finishes.
     */
    private boolean isEdit;
    /**
     * True only between onResume and onPause. ScannerResultReceiver reads it so that scans
     * arriving while the screen is hidden are dropped.
     */
    private boolean onResume = false;
    /**
     * Holds the group index of the last claim tap. It is set back to -1 when a detail load
     * succeeds.
     */
    private int needRefreshGroup = -1;
    /**
     * Zero means no merchant was chosen in search. The value is sent as MerchantId in the group
     * request, and the close-search icon resets it.
     */
    private int SelectMchId = 0;
    /**
     * Changed by search or by clearing only while PackagePointIds is non-empty. Otherwise it stays
     * at 0, and that 0 is what goes out as WarehouseId.
     */
    private int SelectWarehouseId = 0;
    /**
     * Labels for the preparation-status popup. Their order must match the PrepareStatus values
     * chosen in the item click handler.
     */
    private List<String> listType = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initUI, which uses the bound views at once and starts
        // the first refresh.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_new_my_claim_list);
        ButterKnife.bind(this);
        initUI();
        initScanPda();
    }

    /**
     * Called for an Otto PendingListRefreshEvent. It reloads the groups through the pull-to-refresh path.
     * The null check covers delivery when the recycler view is not bound.
     */
    @Subscribe
    public void onDelivergoodsThirdEdit(PendingListRefreshEvent event) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }


    /**
     * Sets up the hardware scanner and listens for its result broadcasts, which
     * ScannerResultReader decodes in ScannerResultReceiver.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        // The scanner is configured before the receiver is registered, so it is set up before any
        // result can be delivered here.
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        this.registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in initScanPda. Without it the receiver would outlive
        // the activity.
        unregisterReceiver(scanReceiver);
    }

    private void initUI() {
        // Added in the order of PrepareStatus 0, 1 and 2. The popup's item click depends on this
        // order.
        listType.add("全部");
        listType.add("未备货");
        listType.add("部分备");
        titleNameText.setText("认领明细");
        // The four scope lists are read once from the launching intent and kept for the life of
        // the screen.
        ParentMerchantIds = (List<Long>) getIntent().getSerializableExtra("ParentMerchantIds");
        MerchantIdList = (List<Long>) getIntent().getSerializableExtra("MerchantIdList");
        WarehouseIds = (List<Long>) getIntent().getSerializableExtra("WarehouseIds");
        PackagePointIds = (List<Long>) getIntent().getSerializableExtra("PackagePointIds");
        //初始化列表数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Loading more is switched off. The one request asks for up to 1000 groups, and pageNum
        // never moves past 1.
        recyclerview.setLoadingMoreEnabled(false);
        // Callback types: 0 expands or collapses a group, 1 opens the part detail screen, 2 claims
        // one part, 3 toggles a whole group's selection, 4 toggles one part, and 5 shows the
        // part's images. position indexes contentBeansWarehouse, and childPosition indexes that
        // group's part list.
        lowerShelfUnPositionAdapter = new LowerShelfUnPositionAdapter(this, contentBeansWarehouse, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int childPosition, int type) {
                if (type == 0) {//展开收起
                    // FastClickUtil.isNotFastClick drops rapid repeat taps, so a double tap cannot
                    // toggle twice or start two detail loads.
                    if (FastClickUtil.isNotFastClick()) {
                        if (contentBeansWarehouse.get(position).isExpand()) {
                            contentBeansWarehouse.get(position).setExpand(false);
                            lowerShelfUnPositionAdapter.notifyDataSetChanged();
                        } else {
                            // A null part list means this group's parts were never fetched.
                            // initLowerList loads them and marks the group expanded when they
                            // arrive, so no local toggle is done here.
                            if (contentBeansWarehouse.get(position).getContentBeanPartList() == null) {
                                initLowerList(contentBeansWarehouse.get(position), false, false);
                            } else {
                                contentBeansWarehouse.get(position).setExpand(true);
                                lowerShelfUnPositionAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else if (type == 1) {//明细
                    if (FastClickUtil.isNotFastClick()) {
                        // The merchant ids are cast to int for the detail screen. The warehouse
                        // and position ids are passed as the bean returns them.
                        Intent intent = new Intent(LowerShelfNewMyClaimListActivity.this, LowerShelfUnPositionPartDetailActivity.class);
                        intent.putExtra("MerchantId", (int) contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).getMerchantId());
                        intent.putExtra("ParentMerchantId", (int) contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).getParentMerchantId());
                        intent.putExtra("WarehouseId", contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).getWarehouseId());
                        intent.putExtra("PositionId", contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).getPositionId());
                        intent.putExtra("PrepareItemIds", contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).getPrepareItemIds());
                        startActivity(intent);
                    }
                } else if (type == 2) {//认领
                    if (FastClickUtil.isNotFastClick()) {
                        // A part whose prepared amount already reaches its assigned amount is
                        // refused with a toast. For example, assigned 4 and prepared 4 gives the
                        // toast, while assigned 4 and prepared 3 goes on to the stock-position
                        // lookup.
                        if (contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).getPreparedAmount() >= contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).getAssignedAmount()) {
                            showToast("该配件已备货完成", false);
                        } else {
                            needRefreshGroup = position;
                            // isScan is false here, so a failed lookup shows only a toast and
                            // plays no scan-fail sound.
                            getItemPosition(contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition), false, false, true);
                        }
                    }
                } else if (type == 3) {//选中
                    // Deselecting a group also unchecks every loaded child. A group whose parts
                    // were never loaded has nothing to uncheck.
                    if (contentBeansWarehouse.get(position).isSelect()) {
                        contentBeansWarehouse.get(position).setSelect(false);
                        if (contentBeansWarehouse.get(position).getContentBeanPartList() == null) {
                        } else {
                            for (int i = 0; i < contentBeansWarehouse.get(position).getContentBeanPartList().size(); i++) {
                                contentBeansWarehouse.get(position).getContentBeanPartList().get(i).setChecked(false);
                            }
                        }
                        lowerShelfUnPositionAdapter.notifyDataSetChanged();
                    } else {
                        if (contentBeansWarehouse.get(position).getContentBeanPartList() == null) {
                            // Selecting a group whose parts are not loaded yet passes isDefault
                            // true. Once the parts arrive, initLowerList marks the group selected
                            // and checks every part.
                            initLowerList(contentBeansWarehouse.get(position), true, false);
                        } else {
                            contentBeansWarehouse.get(position).setSelect(true);
                            if (contentBeansWarehouse.get(position).getContentBeanPartList() == null) {
                            } else {
                                for (int i = 0; i < contentBeansWarehouse.get(position).getContentBeanPartList().size(); i++) {
                                    contentBeansWarehouse.get(position).getContentBeanPartList().get(i).setChecked(true);
                                }
                            }
                            lowerShelfUnPositionAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (type == 4) {//小选中
                    // Unchecking one part always clears the group's select flag. Checking one sets
                    // the flag only if every sibling is now checked. For example, with three parts
                    // of which two are checked, checking the third selects the group.
                    if (contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).isChecked()) {
                        contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).setChecked(false);
                        contentBeansWarehouse.get(position).setSelect(false);
                    } else {
                        contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).setChecked(true);
                        boolean isAllSelect = true;
                        for (int i = 0; i < contentBeansWarehouse.get(position).getContentBeanPartList().size(); i++) {
                            if (!contentBeansWarehouse.get(position).getContentBeanPartList().get(i).isChecked()) {
                                isAllSelect = false;
                            }
                        }
                        contentBeansWarehouse.get(position).setSelect(isAllSelect);
                    }
                    lowerShelfUnPositionAdapter.notifyDataSetChanged();
                } else if (type == 5) {//查看配件原始大图
                    // Asks for the images of this part's brand and merchant. getImageList opens
                    // the viewer once the URLs are back.
                    getImageList(contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).getPartId(), contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).getBrandId(), contentBeansWarehouse.get(position).getContentBeanPartList().get(childPosition).getParentMerchantId());
                }
            }
        });
        recyclerview.setAdapter(lowerShelfUnPositionAdapter);
        // Both refresh and load-more reload the whole group list with the same filters. Load-more
        // is disabled, so in practice only refresh fires.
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
        // The first refresh triggers onRefresh, which performs the screen's initial group load.
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-state image retries the group load with the current filters.
                recyclerview.refresh();
            }
        });
        dctvCreate.setVisibility(View.VISIBLE);
        // Clears every search filter and the summary text, hides the summary bar and reloads.
        // SelectWarehouseId is reset only in package-point mode, the same mode in which the search
        // result is allowed to set it.
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索条件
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
                if (PackagePointIds.size() == 0) {
                } else {
                    SelectWarehouseId = 0;
                }
                llSearchContent.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The camera scanner opens only once the CAMERA permission is granted. Otherwise
                // this tap only asks for it. The scan result comes back as request 400.
                int checkCallPhonePermission = ContextCompat.checkSelfPermission(LowerShelfNewMyClaimListActivity.this, Manifest.permission.CAMERA);
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    android.support.v4.app.ActivityCompat.requestPermissions(LowerShelfNewMyClaimListActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(LowerShelfNewMyClaimListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //多选
                List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeansEnd = new ArrayList<>();
                for (int i = 0; i < contentBeansWarehouse.size(); i++) {
                    if (contentBeansWarehouse.get(i).getContentBeanPartList() == null) {
                    } else {
                        for (int j = 0; j < contentBeansWarehouse.get(i).getContentBeanPartList().size(); j++) {
                            if (contentBeansWarehouse.get(i).getContentBeanPartList().get(j).isChecked()) {
                                contentBeansEnd.add(contentBeansWarehouse.get(i).getContentBeanPartList().get(j));
                            }
                        }
                    }
                }
                if (contentBeansEnd.size() == 0) {
                    showToast("请勾选要备货的配件", false);
                } else {
                    // The confirm dialog lists the three batch rules: stock is taken from
                    // positions that have it, parts short of stock are partly prepared, and
                    // pick-area and receiving-area stock must be prepared by hand.
                    SpannableStringBuilder style = new SpannableStringBuilder();
                    String cc1 = "1、自动选有库存的仓位备货\n";
                    style.append(cc1);
                    String cc2 = "2、可备数不足的配件进行部分备货\n";
                    style.append(cc2);
                    String cc3 = "3、拣货区、收货区的库存,需要手动备货";
                    style.append(cc3);
                    new NormalShowLeftDialog(LowerShelfNewMyClaimListActivity.this, style, "提示", "确认", "取消", false, new NormalShowLeftDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int isButton, int position) {
                            // Confirm starts the sequential batch at index 0 with an empty failure
                            // list. Cancel does nothing.
                            batchLowerShelf(contentBeansEnd, 0, new ArrayList<>());
                        }
                    }, new NormalShowLeftDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int isButton, int position) {

                        }
                    }).show();
                }
            }
        });
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both exits finish the activity. Only the isEdit path first sets RESULT_OK, so
                // the caller can tell the screen changed something.
                if (isEdit) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    //----------下拉框 start-----------------
    private void showPopuWindowType(final TextView tv) {
        // Builds a dropdown under the status text, as wide as the text view, listing listType.
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter litviewAdapter = new LitviewAdapter(this, listType);
        listView.setAdapter(litviewAdapter);
        popupWindow = new PopupWindow(contentView,
                tv.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //超过5项时限制高度为5项
        if (litviewAdapter.getCount() > 5) {
            View temp = litviewAdapter.getView(0, null, listView);
            temp.measure(0, 0);
            int height = temp.getMeasuredHeight();
            popupWindow.setHeight(height * 5);
        }
        // A background drawable is set, here a fully transparent one, so outside-touch dismissal
        // works on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(tv);

        // While the popup is open, the text view's arrow becomes the expanded icon. The dismiss
        // listener below restores the collapsed icon.
        final Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                tvSearchType.setText(listType.get(position));
                // The clicked row index becomes PrepareStatus directly, and a refresh reloads the
                // groups under the new status.
                if (position == 0) {
                    PrepareStatus = 0;
                } else if (position == 1) {
                    PrepareStatus = 1;
                } else if (position == 2) {
                    PrepareStatus = 2;
                }
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }


    //----------下拉框 end-----------------

    private void getItemPosition(final LowerShelfUnPositionDetailListVO.ContentBean contentBean, final boolean isScan, final boolean isLowPositionCode, final boolean showDialog) {
        // Without the preparation function right, the method returns without a request or any
        // message.
        if (!PermissionChecker.hasFunction10010103(this)) {
            return;
        }
        // Looks up where this part has stock available for preparation, keyed by warehouse, brand,
        // part, defective flag, merchant and position.
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("PartId", contentBean.getPartId());
        map.put("IsDefective", contentBean.isIsDefective());
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("PosotionId", contentBean.getPositionId());
        map.put("QueryType", 1);
        map.put("ParentMerchantId", contentBean.getParentMerchantId());
        Call<BrandPartListForPrepareItemBean> listCall = initApiPc(ErpApi.class).getBrandPartListForPrepareItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, listCall, new Callback<BrandPartListForPrepareItemBean>() {
            @Override
            public void onFailure(Call<BrandPartListForPrepareItemBean> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<BrandPartListForPrepareItemBean> call, Response<BrandPartListForPrepareItemBean> response) {
                // Success requires the status string "1". A missing or empty content list means
                // nothing is available to prepare. Only scan-initiated lookups also play the fail
                // sound, and only when LoginUtil.getSendVoiceOff returns true.
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getStatus()) && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null || response.body().getContent().size() < 1) {
                        showToast("该配件没有可备货数量", false);
                        if (isScan) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(LowerShelfNewMyClaimListActivity.this);
                            }
                        }
                    } else {

                        // If every cash-settlement detail row of the part is locked, preparation
                        // is refused before any dialog opens. A single unlocked row lets the flow
                        // continue.
                        if (contentBean.getDetailList() != null) {
                            boolean isAllCountCashLock = true;
                            for (int i = 0; i < contentBean.getDetailList().size(); i++) {
                                if (contentBean.getDetailList().get(i).isCashLock() == false) {
                                    isAllCountCashLock = false;
                                }
                            }
                            if (isAllCountCashLock) {
                                showToast("现款未结清不可备货", false);
                                return;
                            }
                        }
                        // Hands the stock positions to claimPart, which opens the quantity dialog
                        // activity.
                        claimPart(response.body().getContent(), contentBean, isScan);
                    }
                } else {
                    // On a failed status the server's message is shown when a body exists.
                    // Scan-initiated lookups also play the fail sound.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    if (isScan) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(LowerShelfNewMyClaimListActivity.this);
                        }
                    }
                }
            }
        });
    }

    /**
     * 认领明细获取（主要）
     *
     * @param contentBean
     */
    private void initLowerList(final LowerShelfUnTaskWarehouseListVO.ContentBean contentBean, final boolean isDefault, final boolean isGetHeadData) {
        Map<String, Object> headerMap = new HashMap<>();
        if (AssCompanyId != 0) {
            headerMap.put("AssCompanyId", AssCompanyId);
        }
        headerMap.put("SalesMan", SaleMan);
        headerMap.put("BeginContractDate", SaleStartDate);
        headerMap.put("EndContractDate", SaleEndDate);
        headerMap.put("BusinessNo", BusinessNo);
        headerMap.put("MerchantId", contentBean.getMerchantId());
        headerMap.put("WarehouseId", contentBean.getWarehouseId());
        headerMap.put("PositionId", contentBean.getPositionId());
        headerMap.put("PartNumber", PartNumber);
        headerMap.put("PartAliase", PartAliase);
        headerMap.put("OffShelfStartTime", OffShelfStartTime);
        headerMap.put("OffShelfEndTime", OffShelfEndTime);
        headerMap.put("ParentMerchantId", contentBean.getParentMerchantId());
        headerMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        headerMap.put("PrepareStatus", PrepareStatus);
        headerMap.put("ClaimUser", LoginUtil.getUserId(this));
        Call<LowerShelfUnPositionDetailListVO> listCall = initApiMobileV2(ErpApi.class).queryOffShelfBrandPartListGroup(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(headerMap)));
        requestEnqueue(true, listCall, new Callback<LowerShelfUnPositionDetailListVO>() {
            @Override
            public void onFailure(Call<LowerShelfUnPositionDetailListVO> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<LowerShelfUnPositionDetailListVO> call, Response<LowerShelfUnPositionDetailListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The part list is attached to the group bean and the group is expanded. From
                    // then on, expand and select toggles work locally without another request.
                    contentBean.setContentBeanPartList(response.body().getContent());
                    contentBean.setExpand(true);
                    if (isDefault) {
                        contentBean.setSelect(true);
                        for (int i = 0; i < contentBean.getContentBeanPartList().size(); i++) {
                            contentBean.getContentBeanPartList().get(i).setChecked(true);
                        }
                    }
                    if (isGetHeadData) {//是否需要设置头部信息
                        if (contentBean.getContentBeanPartList() == null) {
                        } else {
                            // The header count is the sum of the outstanding amounts (assigned
                            // minus prepared). For example, parts with 5 assigned and 2 prepared,
                            // and with 3 assigned and 3 prepared, give 3 + 0 = 3. The group is
                            // marked urgent if any part is urgent.
                            int totalCount = 0;
                            boolean isAllExigence = false;
                            for (int i = 0; i < contentBean.getContentBeanPartList().size(); i++) {
                                totalCount = totalCount + contentBean.getContentBeanPartList().get(i).getAssignedAmount() - contentBean.getContentBeanPartList().get(i).getPreparedAmount();
                                if (contentBean.getContentBeanPartList().get(i).isExigence()) {
                                    isAllExigence = true;
                                }
                            }
                            contentBean.setExigence(isAllExigence);
                            contentBean.setAssignedAmount(totalCount);
                            contentBean.setPartCount(contentBean.getContentBeanPartList().size());
                        }
                    }
                    // A group with no parts under the current filters is dropped from the list, so
                    // it disappears instead of expanding empty.
                    if (response.body().getContent().size() == 0) {//不显示的未该仓库的仓位
                        contentBeansWarehouse.remove(contentBean);
                    }
                    lowerShelfUnPositionAdapter.notifyDataSetChanged();
                    needRefreshGroup = -1;
                }
            }
        });
    }

    /**
     * Reloads every group row for the current filters and scope lists. It also updates the three
     * totals and assigns the alternating row colours. This request goes through toRequestBody
     * without wrapWithHeader, unlike the other requests here.
     */
    private void initWarehouseList() {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("SalesMan", SaleMan);
        headerMap.put("BeginContractDate", SaleStartDate);
        headerMap.put("EndContractDate", SaleEndDate);
        headerMap.put("BusinessNo", BusinessNo);
        headerMap.put("PositionId", PositionId);
        headerMap.put("PartNumber", PartNumber);
        headerMap.put("PartAliase", PartAliase);
        headerMap.put("AssCompanyId", AssCompanyId);
        headerMap.put("PartId", 0);
        headerMap.put("BrandId", 0);
        headerMap.put("OrderbyType", "Position");
        headerMap.put("OffShelfStartTime", OffShelfStartTime);
        headerMap.put("OffShelfEndTime", OffShelfEndTime);
        headerMap.put("IsReturn", "");
        headerMap.put("PageIndex", pageNum);
        headerMap.put("PageSize", 1000);
        headerMap.put("ParentMerchantIds", ParentMerchantIds);
        headerMap.put("WarehouseIds", WarehouseIds);
        headerMap.put("PackagePointIds", PackagePointIds);
        headerMap.put("MerchantId", SelectMchId);
        headerMap.put("WarehouseId", SelectWarehouseId);
        headerMap.put("PrepareStatus", PrepareStatus);
        headerMap.put("ClaimUser", LoginUtil.getUserId(this));
        headerMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        warehouseListVOCall = initApi(ErpApi.class).getOffShelfPositionListGroup(RequestBodyBuilder.toRequestBody(headerMap));
        requestEnqueue(true, warehouseListVOCall, new Callback<LowerShelfUnTaskWarehouseListVO>() {
            @Override
            public void onFailure(Call<LowerShelfUnTaskWarehouseListVO> call, Throwable e) {
                // Whether the load fails or succeeds, the same two calls on the recycler view
                // follow, so both outcomes finish the same way.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<LowerShelfUnTaskWarehouseListVO> call, Response<LowerShelfUnTaskWarehouseListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(),
                        "1")) {
                    // The list is cleared only after a successful status. On failure the old
                    // groups stay and are redrawn as they were.
                    contentBeansWarehouse.clear();
                    if (response.body().getContent() != null) {
                        contentBeansWarehouse.addAll(response.body().getContent());
                    }
                    // These three totals come from the response's page summary, not from counting
                    // the rows that were received.
                    tvTotalItem.setText((response.body().getPageContent().getPartCount()) + "");//配件总数
                    tvTotalShowScan.setText((response.body().getPageContent().getPartAmount()) + "");//配件明细数
                    tvTotalWarehouse.setText(response.body().getPageContent().getPositionCount() + "");//库位数
                    // Rows are banded by warehouse. The colour flips between "0" and "1" each time
                    // a row's warehouse id differs from the row before it. For example, warehouse
                    // ids 5, 5, 7, 7, 5 get colours 0, 0, 1, 1, 0.
                    int tempWhId = 0;
                    String tempColorType = "0";
                    for (int mm = 0; mm < contentBeansWarehouse.size(); mm++) {
                        int whid = contentBeansWarehouse.get(mm).getWarehouseId();
                        if (mm == 0) {
                            contentBeansWarehouse.get(mm).setColorType("0");
                        } else if (whid == tempWhId) {
                            contentBeansWarehouse.get(mm).setColorType(tempColorType);
                        } else {
                            if (TextUtils.equals("0", tempColorType)) {
                                tempColorType = "1";
                            } else if (TextUtils.equals("1", tempColorType)) {
                                tempColorType = "0";
                            }
                            contentBeansWarehouse.get(mm).setColorType(tempColorType);
                        }
                        tempWhId = whid;
                    }
                }
                lowerShelfUnPositionAdapter.notifyDataSetChanged();
                // Visibility follows the list size after the update, so an empty result shows the
                // empty-state image instead of the list.
                if (contentBeansWarehouse.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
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
     * @param contentBeansEnd
     */
    private void batchLowerShelf(final List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeansEnd, final int i, final List<LowerShelfUnPositionDetailListVO.ContentBean> failList) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", contentBeansEnd.get(i).getMerchantId());
        map.put("PrepareWarehouseId", contentBeansEnd.get(i).getWarehouseId());
        map.put("BusinessPrepareIds", contentBeansEnd.get(i).getPrepareIds());
        map.put("BusinessPrepareItemIds", contentBeansEnd.get(i).getPrepareItemIds());
        map.put("ParentMerchantId", contentBeansEnd.get(i).getParentMerchantId());
        Call<SpotgoodsUndetailBeiResultBean> searchDetailCall = initApiPc(ErpApi.class).businessPrepareItemOffShelfAutoBatch(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, searchDetailCall, new Callback<SpotgoodsUndetailBeiResultBean>() {

            @Override
            public void onResponse(Call<SpotgoodsUndetailBeiResultBean> call, Response<SpotgoodsUndetailBeiResultBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(),
                        "1")) {
                    // A part counts as prepared only when the content exists, its result is 1 and
                    // at least one part was prepared. Any other outcome, including a non-"1"
                    // status, adds it to failList.
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1 && response.body().getContent().getPreparedPartCount() > 0) {
                    } else {
                        failList.add(contentBeansEnd.get(i));
                    }
                } else {
                    failList.add(contentBeansEnd.get(i));
                }
                batchNextOrFinish(contentBeansEnd, i, failList);
            }

            @Override
            public void onFailure(Call<SpotgoodsUndetailBeiResultBean> call, Throwable e) {
                failList.add(contentBeansEnd.get(i));
                batchNextOrFinish(contentBeansEnd, i, failList);
            }
        });
    }

    /**
     * Sends the part after index i, or, after the last index, shows the toast and refreshes. The
     * toast either reports full success or names every failed part by alias. For example, if the
     * second of three parts fails, the toast names just that part. The refresh then shows the new
     * amounts.
     */
    private void batchNextOrFinish(List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeansEnd, int i, List<LowerShelfUnPositionDetailListVO.ContentBean> failList) {
        if (i == contentBeansEnd.size() - 1) {
            if (failList.size() == 0) {
                showToast("所选配件已备货成功", true);
            } else {
                String fail = "配件 ";
                for (int mm = 0; mm < failList.size(); mm++) {
                    fail = fail + failList.get(mm).getPartAliase() + " ";
                }
                fail = fail + "备货失败";
                showToast(fail, false);
            }
            recyclerview.refresh();
        } else {
            batchLowerShelf(contentBeansEnd, i + 1, failList);
        }
    }

    /**
     * Works out how many units still need preparing and spreads them over the returned stock
     * positions, then opens the quantity dialog activity for result 100. Cash-locked detail rows
     * are left out of both the assigned and prepared totals.
     */
    private void lowerShelfDialog(List<BrandPartListForPrepareItemBean.ContentBean> clist, LowerShelfUnPositionDetailListVO.ContentBean contentBean, final boolean isScan) {
        int assignedAmount = contentBean.getAssignedAmount();
        int preparedAmount = contentBean.getPreparedAmount();
        if (contentBean.getDetailList() != null) {
            for (int i = 0; i < contentBean.getDetailList().size(); i++) {
                if (contentBean.getDetailList().get(i).isCashLock()) {
                    // Example: assigned 10 and prepared 2, with one locked row of 4 assigned and 1
                    // prepared, gives 6 and 1. That leaves 5 units to spread.
                    assignedAmount = assignedAmount - contentBean.getDetailList().get(i).getAssignedAmount();
                    preparedAmount = preparedAmount - contentBean.getDetailList().get(i).getPreparedAmount();
                }
            }
        }
        int selectCount = assignedAmount - preparedAmount;
        // Fills the positions greedily in list order. Defective stock is limited by its defective
        // amount, and other stock by its plain amount. With 7 needed and amounts 4 and 5, the
        // positions get 4 and 3. Once nothing is left, later positions keep the inAmount they
        // arrived with.
        for (int j = 0; j < clist.size(); j++) {
            BrandPartListForPrepareItemBean.ContentBean serchPartBean = clist.get(j);
            if (selectCount == 0) {

            } else {
                if (serchPartBean.isIsDefective()) {//如果是残次品
                    if (selectCount > serchPartBean.getDefectiveAmount()) {
                        serchPartBean.setInAmount(serchPartBean.getDefectiveAmount());
                        selectCount = selectCount - serchPartBean.getDefectiveAmount();
                    } else {
                        serchPartBean.setInAmount(selectCount);
                        selectCount = 0;
                    }
                } else {
                    if (selectCount > serchPartBean.getAmount()) {
                        serchPartBean.setInAmount(serchPartBean.getAmount());
                        selectCount = selectCount - serchPartBean.getAmount();
                    } else {
                        serchPartBean.setInAmount(selectCount);
                        selectCount = 0;
                    }
                }
            }
        }
        Intent postingIntent = new Intent(LowerShelfNewMyClaimListActivity.this, LowerShelfUnDetailNewPartDialogActivity.class);
        Bundle bundletwo = new Bundle();
        // The filled-in position list travels as a Serializable inside a bundle, so the dialog
        // receives the proposed amounts along with the part's identity and totals.
        bundletwo.putSerializable("bean", (Serializable) clist);
        postingIntent.putExtra("bundle", bundletwo);
        postingIntent.putExtra("deliveryItemId", 0);
        postingIntent.putExtra("MerchantId", (int) contentBean.getMerchantId());
        postingIntent.putExtra("assignedAmount", assignedAmount);
        postingIntent.putExtra("preparedAmount", preparedAmount);
        postingIntent.putExtra("type", 1);
        postingIntent.putExtra("warehouseName", contentBean.getWarehouseName());
        postingIntent.putExtra("BusinessPrepareIds", contentBean.getPrepareIds());
        postingIntent.putExtra("BusinessPrepareItemIds", contentBean.getPrepareItemIds());
        postingIntent.putExtra("PrepareWarehouseId", (int) contentBean.getWarehouseId());
        postingIntent.putExtra("PreparePositionId", (int) contentBean.getPositionId());
        postingIntent.putExtra("PartNumber", contentBean.getPartNumber());
        postingIntent.putExtra("PartAliase", contentBean.getPartAliase());
        postingIntent.putExtra("BrandName", contentBean.getBrandName());
        postingIntent.putExtra("PartId", contentBean.getPartId());
        postingIntent.putExtra("BrandId", contentBean.getBrandId());
        postingIntent.putExtra("Spec", contentBean.getSpec());
        postingIntent.putExtra("IsDefective", contentBean.isIsDefective());
        postingIntent.putExtra("ManufacturerNumber", contentBean.getManufacturerNumber());
        postingIntent.putExtra("ManufacturerNumber", contentBean.getManufacturerNumber());
        postingIntent.putExtra("isScan", isScan);
        postingIntent.putExtra("isClaim", true);
        postingIntent.putExtra("ParentMerchantId", (int) contentBean.getParentMerchantId());
        // Sets the global AppConstants.warehouseFlowType before the dialog starts. A config value
        // of 1 maps to 0, and anything else maps to 1, so the dialog activity reads the matching
        // flow.
        if (contentBean.getWarehouseFlowConfigValue() == 1) {
            AppConstants.warehouseFlowType = 0;
        } else {
            AppConstants.warehouseFlowType = 1;
        }
        startActivityForResult(postingIntent, 100);
    }

    /**
     * Passes the lookup result straight to lowerShelfDialog. Nothing else happens between the
     * stock lookup and the dialog.
     */
    private void claimPart(List<BrandPartListForPrepareItemBean.ContentBean> clist, LowerShelfUnPositionDetailListVO.ContentBean contentBean, final boolean isScan) {


        lowerShelfDialog(clist, contentBean, isScan);
        return;
    }

    //查看配件原始大图
    private void getImageList(long PartId, long BrandId, long ParentMerchantId) {
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("ImageType", 1);
        map.put("ParentMerchantId", ParentMerchantId);
        Call<PartImageListBean> call = api.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable e) {
            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            ArrayList<String> urlList = new ArrayList<>();
                            for (int h = 0; h < response.body().getContent().size(); h++) {
                                urlList.add(response.body().getContent().get(h).getImageUrl());
                            }
                            Intent intent = new Intent(LowerShelfNewMyClaimListActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", urlList);
                            intent.putExtra("position", 0);
                            // The shop-name option is passed to the viewer only when merchant
                            // config D080201 equals "1". Its value is taken from config D080202.
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * Adapter for the status popup. It inflates a fresh row on every getView call, ignoring
     * convertView, which costs little for the three labels. getItem returns the position, not the
     * label.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView listName = convertView.findViewById(R.id.tv_ware_house_name);
            listName.setTextColor(getResources().getColor(R.color.color333));
            listName.setText(list.get(position));
            return convertView;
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
     * Opens the search screen for result 300 with isFromClaim set. In normal mode on a non-shared
     * warehouse, a merchant or warehouse is preset only when the scope holds exactly one. In
     * package-point mode, only the isPackagePoint flag is passed.
     */
    @OnClick({R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                //搜索
                Intent intent = new Intent(this, LowerShelfSearch1Activity.class);

                intent.putExtra("isFromClaim", true);
                if (PackagePointIds.size() == 0) {
                    if (!LoginUtil.getIsWarehouseShared()) {
                        if (MerchantIdList.size() == 1) {
                            // (int) (long) first unboxes the Long and then narrows it to the int
                            // extra that the search screen reads.
                            intent.putExtra("mchId", (int) (long) MerchantIdList.get(0));
                        }
                        if (WarehouseIds.size() == 1) {
                            intent.putExtra("warehouseId", (int) (long) WarehouseIds.get(0));
                        }
                    }
                } else {
                    intent.putExtra("isPackagePoint", true);
                }
                if (!LoginUtil.getIsWarehouseShared()) {
                    // The parent merchant is preset only when warehouses are not shared and the
                    // scope holds a single parent merchant.
                    if (ParentMerchantIds.size() == 1) {
                        intent.putExtra("ParentMerchantId", (int) (long) ParentMerchantIds.get(0));
                    }
                }
                startActivityForResult(intent, 300);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result 100 comes from the claim dialog. Only RESULT_OK with data triggers a reload.
            case 100:
                Logger.info("onActivityResult-----------");
                if (resultCode == RESULT_OK && data != null) {
                    recyclerview.refresh();
                }
                break;
            case 200:
                if (resultCode == RESULT_OK) {
                    // Result 200 reloads only when the returned intent reports hasChange.
                    if (data.getBooleanExtra("hasChange", false)) {
                        recyclerview.refresh();
                    }
                }
                break;
            case 300://搜索
                if (resultCode == RESULT_OK) {
                    // Copies every filter from the search result into the fields that the group,
                    // detail and scan requests read. The display names are used only for the
                    // summary text below.
                    BusinessNo = data.getStringExtra("Danhao");
                    OffShelfStartTime = data.getStringExtra("startDate");
                    OffShelfEndTime = data.getStringExtra("endDate");
                    PartNumber = data.getStringExtra("partNum");
                    PartAliase = data.getStringExtra("partName");
                    PositionId = data.getIntExtra("PositionId", 0);
                    AssCompanyId = data.getLongExtra("AssCompanyId", 0);
                    SelectMchId = data.getIntExtra("SelectMchId", 0);
                    if (PackagePointIds.size() == 0) {
                    } else {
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
                    String mchName = data.getStringExtra("mchName");
                    String WarehouseName = data.getStringExtra("WarehouseName");
                    String SaleStartDateName = data.getStringExtra("SaleStartDateName");
                    String SaleEndDateName = data.getStringExtra("SaleEndDateName");
                    // Builds the summary bar from the non-empty filters, each followed by a comma.
                    // Each date range is written as start/end, with an empty side left blank. The
                    // last comma is then cut off, so a business number B and a part name N give
                    // "B,N".
                    String searchText = "";
                    if (!TextUtils.isEmpty(BusinessNo)) {
                        searchText = searchText + BusinessNo + ",";
                    }
                    if (!TextUtils.isEmpty(AssCompanyName)) {
                        searchText = searchText + AssCompanyName + ",";
                    }
                    if (!TextUtils.isEmpty(mchName)) {
                        searchText = searchText + mchName + ",";
                    }
                    if (!TextUtils.isEmpty(WarehouseName)) {
                        searchText = searchText + WarehouseName + ",";
                    }
                    if (!TextUtils.isEmpty(PositionName)) {
                        searchText = searchText + PositionName + ",";
                    }
                    if (!TextUtils.isEmpty(PartAliase)) {
                        searchText = searchText + PartAliase + ",";
                    }
                    if (!TextUtils.isEmpty(PartNumber)) {
                        searchText = searchText + PartNumber + ",";
                    }
                    if (!TextUtils.isEmpty(SaleManName)) {
                        searchText = searchText + SaleManName + ",";
                    }
                    if (!TextUtils.isEmpty(startDateName) || !TextUtils.isEmpty(sendDateName)) {
                        if (!TextUtils.isEmpty(startDateName)) {
                            searchText = searchText + startDateName;
                        }
                        searchText = searchText + "/";
                        if (!TextUtils.isEmpty(sendDateName)) {
                            searchText = searchText + sendDateName;
                        }
                        searchText = searchText + ",";
                    }
                    if (!TextUtils.isEmpty(SaleStartDateName) || !TextUtils.isEmpty(SaleEndDateName)) {
                        if (!TextUtils.isEmpty(SaleStartDateName)) {
                            searchText = searchText + SaleStartDateName;
                        }
                        searchText = searchText + "/";
                        if (!TextUtils.isEmpty(SaleEndDateName)) {
                            searchText = searchText + SaleEndDateName;
                        }
                        searchText = searchText + ",";
                    }
                    if (!TextUtils.isEmpty(searchText)) {
                        searchText = searchText.substring(0, searchText.length() - 1);
                    }
                    // The summary bar is shown only when at least one filter produced text. Either
                    // way the list reloads with the new filters.
                    if (!TextUtils.isEmpty(searchText)) {
                        tvSearchText.setText(searchText);
                        llSearchContent.setVisibility(View.VISIBLE);
                    } else {
                        llSearchContent.setVisibility(View.GONE);
                    }
                    recyclerview.refresh();
                }
                break;
            case 400:
                if (resultCode == RESULT_OK && data != null) {
                    // Result 400 comes from the camera scanner. Only a result_type of 1 is parsed
                    // as scan text.
                    if (data.getIntExtra("result_type", 0) == 1) {
                        analysisScanData(data.getStringExtra("result_string"));
                    }
                }
                break;
            case 500:
                if (resultCode == RESULT_OK) {
                    if (recyclerview != null) {
                        recyclerview.refresh();
                    }
                }
        }
    }

    /**
     * The back key behaves exactly like the back button. Returning true consumes it, so the
     * default back handling does not run as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isEdit) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Converts scanner broadcasts into scan handling, but only while the screen is resumed. Empty
     * decoded results are ignored here without a sound.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    analysisScanData(result);
                }
            }
        }
    }

    /**
     * @param scanResult 扫描结果
     *                   解析二维码数据
     */
    public void analysisScanData(String scanResult) {
        if (!TextUtils.isEmpty(scanResult)) {
            getScanData(scanResult);
        } else {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(LowerShelfNewMyClaimListActivity.this);
            }
        }
    }

    private void getScanData(String url) {
        // Scans are ignored while the dialog field is showing, so a second scan cannot start a
        // lookup over a running one.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Without the preparation right, the scan is refused with the check-fail sound and a tip
        // message. No request is made.
        if (!PermissionChecker.hasFunction10010103(this)) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playVoiceCheckFail(this);
            }
            if (tvScanTip != null) {
                tvScanTip.setText("无备货权限");
            }
        } else {
            try {
                if (!TextUtils.isEmpty(url)) {
                    // Asks PartScanApi which pending preparation rows match the scanned code under
                    // the current scope, business number and position. The callback receives the
                    // list response or a fail notice.
                    PartScanApi.listOffShelf(url, PackagePointIds, "", "D091005", 0, BusinessNo, dialog, new PartScanApi.OffShelfCallback() {
                        @Override
                        public void fail() {
                            showToast("请扫描正确的二维码", false);
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(LowerShelfNewMyClaimListActivity.this);
                            }
                        }

                        @Override
                        public void success(Response<OffShelfDaibeihuoListVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                if (response.body().getContent().size() > 0) {
                                    List<OffShelfDaibeihuoListVO.ContentBean> contentBeansTemp = response.body().getContent();
                                    for (int m = 0; m < contentBeansTemp.size(); m++) {
                                        OffShelfDaibeihuoListVO.ContentBean row = contentBeansTemp.get(m);
                                        // Picks the first row that still needs stock and is not
                                        // cash-locked. For example, with rows of assigned 3 and
                                        // prepared 3, then assigned 2 and prepared 0 and unlocked,
                                        // the second row is chosen. Only the first such row is
                                        // used.
                                        if (row.getPreparedAmount() >= row.getAssignedAmount() || row.isCashLock()) {

                                        } else {
                                            getSummaryPartList(row);
                                            return;
                                        }
                                    }
                                    // When every matched row is finished or locked, the tip names
                                    // the first row's part number and alias and reports it as not
                                    // in the pending list.
                                    OffShelfDaibeihuoListVO.ContentBean firstRow = contentBeansTemp.get(0);
                                    if (tvScanTip != null) {
                                        tvScanTip.setText("【" + firstRow.getPartNumber() + "/" + firstRow.getPartAliase() + "】扫码失败，该配件在待备货列表不存在");
                                    }
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(LowerShelfNewMyClaimListActivity.this);
                                    }
                                } else {
                                    if (tvScanTip != null) {
                                        tvScanTip.setText("请扫描正确的二维码");
                                    }
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(LowerShelfNewMyClaimListActivity.this);
                                    }
                                }
                            } else {
                                if (response.body() != null) {
                                    if (tvScanTip != null) {
                                        tvScanTip.setText(response.body().getMessage());
                                    }
                                }
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(LowerShelfNewMyClaimListActivity.this);
                                }
                            }
                        }
                    }, 0, PositionId, WarehouseIds, ParentMerchantIds);
                }
            } catch (Exception e) {
                // Any exception raised while starting the lookup is reported as an invalid code,
                // with the check-fail sound.
                e.printStackTrace();
                showToast("请扫描正确的二维码", false);
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playVoiceCheckFail(this);
                }
            }
        }
    }

    /**
     * Resolves a scanned row to this user's claimed detail row for the same part, brand, merchant
     * and warehouse. The first match goes to getItemPosition with isScan true. The list is made
     * visible first, so the screen is not left showing the empty state during a scan.
     */
    private void getSummaryPartList(final OffShelfDaibeihuoListVO.ContentBean scannedRow) {
        recyclerview.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.GONE);
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("PartId", scannedRow.getPartId());
        headerMap.put("BrandId", scannedRow.getBrandId());
        headerMap.put("MerchantId", scannedRow.getMerchantId());
        headerMap.put("WarehouseId", scannedRow.getWarehouseId());
        headerMap.put("ParentMerchantId", scannedRow.getParentMerchantId());
        headerMap.put("ClaimUser", LoginUtil.getUserId(this));
        Call<LowerShelfUnPositionDetailListVO> listCall = initApiMobileV2(ErpApi.class).queryOffShelfBrandPartListGroup(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(headerMap)));
        requestEnqueue(true, listCall, new Callback<LowerShelfUnPositionDetailListVO>() {
            @Override
            public void onFailure(Call<LowerShelfUnPositionDetailListVO> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<LowerShelfUnPositionDetailListVO> call, Response<LowerShelfUnPositionDetailListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // No claimed detail for the scanned part is treated as "not in the pending
                    // list", with the fail sound.
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        tvScanTip.setText("【" + scannedRow.getPartNumber() + "/" + scannedRow.getPartAliase() + "】扫码失败，该配件在待备货列表不存在");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(LowerShelfNewMyClaimListActivity.this);
                        }
                    } else {
                        getItemPosition(response.body().getContent().get(0), true, false, true);
                    }
                } else {
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(LowerShelfNewMyClaimListActivity.this);
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears both resume flags, so hardware scans that arrive while the screen is paused are
        // dropped.
        onResume = false;
        this.isOnResume = false;
    }

    /**
     * Set and cleared together with onResume.
     */
    boolean isOnResume = false;

    @Override
    public void onResume() {
        super.onResume();
        onResume = true;
        this.isOnResume = true;
        // The voice icon shows the current sound setting each time the screen resumes. The
        // listener is set again on every resume, replacing the previous one.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap
                .icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored sound setting and redraws the icon from the new value. The fail
                // sounds elsewhere check the same setting.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap
                        .icon_jingyin);
            }
        });
    }
}
