/*
 * Scopes a packing screen to the shipping points or warehouses the user picks, and hosts two
 * fragments, a waiting-to-pack list and a package list, switched by two title tabs. onCreate wires
 * views and adapters, then starts a chain of calls: initData fetches shipping points, then
 * initDataWarehouse fetches warehouses, then initTabLayout builds the fragments and hands them the
 * current selection. Four shared id lists (parent merchants, merchants, warehouses, shipping
 * points) hold that selection. They are cleared and refilled in place, then passed to both
 * fragments' onWareHouseChange whenever the choice changes. Barcodes from the scanner broadcast,
 * or from an activity result, are routed to whichever fragment's tab is current.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MchForPackagePointAdapter;
import com.solsaro.palmerp.adapter.MchForWarehouseLowerAdapter;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WarehouseListPackagePointVO;
import com.solsaro.palmerp.widget.MaxHeightListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.LabelPrintHelper;
import app.permission.WarehouseFilter;
import app.permission.ScanResultReader;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.Callback;

public class PackageListV2Activity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_wait_package)
    TextView tvWaitPackage;
    @BindView(R.id.tv_package_list)
    TextView tvPackageList;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_top_type)
    LinearLayout llTopType;
    @BindView(R.id.listview_warehouse)
    MaxHeightListView listviewWarehouse;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.rb_warehouse)
    RadioButton rbWarehouse;
    @BindView(R.id.rb_packagepoint)
    RadioButton rbPackagepoint;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    private TabAdapter adapter;
    private String[] titles = {"待打包", "打包单"};

    /**
     * The two fragments are created in initTabLayout; until then they are null, and the fragments
     * array stays null, which makes editBtn a no-op.
     */
    private PackageWaitFragment waitPackageFragment;
    private PackageListFragment alreadyPackageFragment;
    /**
     * Index 0 is the waiting-to-pack fragment and index 1 the package list; btnTitles and position
     * use the same indexes.
     */
    private Fragment[] fragments;
    /**
     * The same four list objects are passed to both fragments on every selection change. Each
     * handler clears and refills them rather than replacing them, so a selection is only one kind:
     * warehouse ids or shipping point ids.
     */
    private List<Long> ParentMerchantIds = new ArrayList<>();
    private List<Long> MerchantIdList = new ArrayList<>();
    private List<Long> WarehouseIds = new ArrayList<>();
    private List<Long> PackagePointIds = new ArrayList<>();
    /**
     * Backs mchForWarehouseAdapter (shipping points). The item click listener indexes into it when
     * the shipping point radio button is checked.
     */
    private List<WarehouseListPackagePointVO.Content> houseList = new ArrayList<>();
    private List<UserWareHouseVO.ContentBean> mDatas = new ArrayList<>();
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the tab currently shown; -1 means no tab is shown yet, so editBtn has nothing to
     * hide.
     */
    private int position = -1;
    /**
     * JSON snapshots of the last confirmed selection in shared mode. Reopening the dropdown
     * rebuilds the list from them, so toggles the user made without pressing submit are thrown
     * away.
     */
    private String warehouseListDataStrTemp;
    private String packagepointListDataStrTemp;
    /**
     * True when the confirmed selection is of warehouses, false for shipping points. It decides
     * which snapshot the dropdown restores and which radio button and adapter it shows.
     */
    private boolean isWarehouseSelect;
    private MchForPackagePointAdapter mchForWarehouseAdapter;
    private MchForWarehouseLowerAdapter mchForWarehouseLowerAdapter;
    private int AssCompanyId;
    private String BusinessNo;
    private int type;
    /**
     * Warehouses flattened from every merchant in the response, with each id kept once; backs
     * mchForWarehouseLowerAdapter.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = new ArrayList<>();
    private String mchName;
    /**
     * Read once in initUI. True switches the whole screen to multi-select with a submit button;
     * false makes every tap select a single entry at once.
     */
    private boolean IsWarehouseShared;

    private UserAuthApi loginApi;

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private int PERMISSIONS_REQUEST_CODE = 1;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    /**
     * Set in onResume and cleared in onPause; the scan receiver drops broadcasts while it is
     * false.
     */
    private boolean onResume = false;


    /**
     * initUI must run before initData: the network callbacks use the adapters, list views and
     * loginApi that initUI creates. The receiver is registered last and removed in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_list_v2);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        initScanPda();

    }

    /**
     * Switches the visible fragment to the given index. For example, going from 0 to 1 marks
     * tvPackageList selected and hides fragments[0]. It adds fragments[1] to the container on its
     * first display, then shows it in the same transaction. Asking for the tab already shown does
     * nothing.
     */
    private void editBtn(int position) {
        if (fragments != null && this.position != position) {
            btnTitles.get(position).setSelected(true);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // With position at -1 there is no previous tab to unselect or hide.
            if (this.position != -1) {
                btnTitles.get(this.position).setSelected(false);
                ft.hide(fragments[this.position]);
            }
            // The package list fragment is first attached here, the first time tab 1 is picked.
            if (!fragments[position].isAdded()) {
                ft.add(R.id.fragment_container, fragments[position]);
            }
            ft.show(fragments[position]).commit();
            this.position = position;
        }
    }

    /**
     * 网络请求
     */
    private void initData() {
        // The request body carries the user's shared-warehouse flag and is wrapped with the common
        // header before sending.
        Map<String, Object> maps = new HashMap<>();
        maps.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Call<WarehouseListPackagePointVO> result = erpApi.getPackagePackagePointList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps)));
        // Both the success and the failure path go on to initDataWarehouse, so the warehouse fetch
        // and the tabs happen even if this call fails.
        requestEnqueue(true, result, new Callback<WarehouseListPackagePointVO>() {

            @Override
            public void onResponse(Call<WarehouseListPackagePointVO> apiCall, Response<WarehouseListPackagePointVO> response) {
                // Only a successful HTTP response whose status field equals "1" replaces
                // houseList; otherwise the list keeps its earlier contents.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    houseList.clear();
                    houseList.addAll(response.body().getContent());
                    // In shared mode every shipping point starts selected, and that state becomes
                    // the first snapshot the dropdown restores.
                    if (IsWarehouseShared) {
                        for (int i = houseList.size() - 1; i >= 0; i--) {
                            houseList.get(i).setSelect(true);
                        }
                        packagepointListDataStrTemp = new Gson().toJson(houseList);
                    }
                    //默认第一个仓库
                    if (LoginUtil.getWareHouseTypePackage(PackageListV2Activity.this) == 1) {
                        // This block runs only when the stored type is 1 (shipping points). In
                        // shared mode it selects every point and collects each parent merchant,
                        // merchant and point id once. Walking the list backwards builds the names
                        // in reverse, e.g. A, B, C gives "C,B,A". With three points the subtitle
                        // shows the multi-select count 3 instead of names.
                        if (IsWarehouseShared) {
                            String wareHouseNameString = "";
                            int wareHouseCount = 0;
                            for (int i = houseList.size() - 1; i >= 0; i--) {
                                houseList.get(i).setSelect(true);
                                if (!ParentMerchantIds.contains((long) houseList.get(i).getParentMerchantId())) {
                                    ParentMerchantIds.add((long) houseList.get(i).getParentMerchantId());
                                }
                                if (!MerchantIdList.contains((long) houseList.get(i).getMerchantId())) {
                                    MerchantIdList.add((long) houseList.get(i).getMerchantId());
                                }
                                if (!PackagePointIds.contains((long) houseList.get(i).getId())) {
                                    PackagePointIds.add((long) houseList.get(i).getId());
                                }
                                wareHouseNameString += houseList.get(i).getWarehouseName() + ",";
                                wareHouseCount++;
                            }
                            if (!TextUtils.isEmpty(wareHouseNameString)) {
                                // Drops the trailing comma left by the loop; an empty string is
                                // skipped so substring is never called with -1.
                                wareHouseNameString = wareHouseNameString.substring(0, wareHouseNameString.length() - 1);
                            }
                            if (houseList.size() > 0) {
                                // More than one point shows the count form; exactly one shows its
                                // name with the shipping point suffix.
                                if (wareHouseCount > 1) {
                                    tvTitleNameSub.setText("多选(" + wareHouseCount + "个)");
                                } else {
                                    tvTitleNameSub.setText(wareHouseNameString + "(发货点)");
                                }
                            }

                            // Taken again after the loop so the snapshot matches the selection
                            // pushed to the fragments.
                            packagepointListDataStrTemp = new Gson().toJson(houseList);
                            isWarehouseSelect = false;
                            listviewWarehouse.setAdapter(mchForWarehouseAdapter);
                            rbPackagepoint.setChecked(true);
                            rbWarehouse.setChecked(false);
                        } else {
                            // Single-select mode picks one point in order of priority: the
                            // WarehouseId extra from the launching intent, then the id saved in
                            // LoginUtil, then the first item in the list.
                            listviewWarehouse.setAdapter(mchForWarehouseAdapter);
                            rbPackagepoint.setChecked(true);
                            rbWarehouse.setChecked(false);
                            // Guards the later fallbacks so only the first matching rule selects a
                            // point.
                            boolean defaultSelect = false; //是否有默认选择
                            //默认选择传入的仓库
                            int SelectWarehouseId = getIntent().getIntExtra("WarehouseId", 0);
                            // An extra of 0, or no extra at all, skips the intent match. A
                            // matching id is also saved as the stored shipping point and type 1.
                            if (SelectWarehouseId != 0) {
                                for (int i = 0; i < houseList.size(); i++) {
                                    WarehouseListPackagePointVO.Content data = houseList.get(i);
                                    if (data.getId() == SelectWarehouseId) {
                                        data.setSelect(true);
                                        tvTitleNameSub.setText(data.getWarehouseName() + "（发货点）");
                                        ParentMerchantIds.add((long) data.getParentMerchantId());
                                        MerchantIdList.add((long) data.getMerchantId());
                                        PackagePointIds.add((long) data.getId());

                                        // Saving the type and id here lets the next launch,
                                        // without the extra, pick the same point through the
                                        // stored-id branch.
                                        LoginUtil.setWareHouseTypePackage(1);
                                        LoginUtil.setMchWareHouseid(SelectWarehouseId);
                                        defaultSelect = true;
                                        break;
                                    }
                                }
                            }
                            // A stored id of 0 means nothing was saved, and the loop is skipped.
                            if (!defaultSelect) {
                                int selectId = LoginUtil.getMchWareHouseid(PackageListV2Activity.this);
                                if (selectId != 0) {
                                    for (int i = 0; i < houseList.size(); i++) {
                                        WarehouseListPackagePointVO.Content data = houseList.get(i);
                                        if (data.getId() == selectId) {
                                            data.setSelect(true);
                                            tvTitleNameSub.setText(data.getWarehouseName() + "（发货点）");
                                            ParentMerchantIds.add((long) data.getParentMerchantId());
                                            MerchantIdList.add((long) data.getMerchantId());
                                            PackagePointIds.add((long) data.getId());
                                            defaultSelect = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // With no intent match and no stored match, the first point is
                            // selected. An empty list leaves all four id lists empty.
                            if (!defaultSelect) {
                                if (houseList.size() != 0) {
                                    tvTitleNameSub.setText(houseList.get(0).getWarehouseName() + "（发货点）");
                                    ParentMerchantIds.add((long) houseList.get(0).getParentMerchantId());
                                    MerchantIdList.add((long) houseList.get(0).getMerchantId());
                                    PackagePointIds.add((long) houseList.get(0).getId());
                                    houseList.get(0).setSelect(true);
                                }
                            }
                        }

                    }
                    // Redraws the shipping point list with the new flags, whichever branch ran.
                    mchForWarehouseAdapter.notifyDataSetChanged();
                }
                initDataWarehouse();
            }

            @Override
            public void onFailure(Call<WarehouseListPackagePointVO> apiCall, Throwable t) {
                initDataWarehouse();
            }
        });
    }

    /**
     * Fetches all the user's warehouses and fills warehouseList. When the stored type is 0, it
     * seeds the selection the same way initData does for shipping points. Because initData handles
     * only type 1 and this handles only type 0, only one of them fills the id lists; any other
     * stored type leaves them empty.
     */
    private void initDataWarehouse() {
        //全部
        Map<String, Object> map2 = new HashMap<>();
        // This body is sent as a plain map, without the header wrapper that initData uses.
        map2.put("MerchantId", 0);
        map2.put("WarehouseType", "0");
        map2.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        // loginApi is created in initUI, which onCreate runs before this chain starts.
        Call<MchAndWarehouseListBean> callList2 = loginApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(map2));
        // Success and failure both go on to initTabLayout, so the fragments are always built once
        // both fetches have finished.
        requestEnqueue(true, callList2, new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> apiCall, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MchAndWarehouseListBean.ContentBean> mchList = response.body().getContent();
                    // WarehouseFilter removes some merchant entries from the response before it is
                    // flattened; null handling is left to that helper and to the check below.
                    WarehouseFilter.removeExcludedMchWarehouses(mchList);
                    if (mchList != null) {
                        // A warehouse listed under several merchants is added once. For example,
                        // merchant 1 with warehouses 5 and 6 and merchant 2 with 6 and 7 give
                        // warehouseList 5, 6, 7.
                        Set<Long> set = new HashSet<Long>();
                        for (int i = 0; i < mchList.size(); i++) {
                            for (int w = 0; w < mchList.get(i).getWarehouseList().size(); w++) {
                                if (!set.contains((long) mchList.get(i).getWarehouseList().get(w).getId())) {
                                    warehouseList.add(mchList.get(i).getWarehouseList().get(w));
                                    set.add((long) mchList.get(i).getWarehouseList().get(w).getId());
                                }
                            }
                        }
                    }

                    // Shared mode preselects every warehouse and saves the first warehouse
                    // snapshot.
                    if (IsWarehouseShared) {
                        for (int i = warehouseList.size() - 1; i >= 0; i--) {
                            warehouseList.get(i).setSelect(true);
                        }
                        warehouseListDataStrTemp = new Gson().toJson(warehouseList);
                    }
                    if (LoginUtil.getWareHouseTypePackage(PackageListV2Activity.this) == 0) {
                        // Same as the shipping point logic: select all and collect distinct ids.
                        // The subtitle shows either the count or the single name with the
                        // warehouse suffix.
                        if (IsWarehouseShared) {
                            String wareHouseNameString = "";
                            int wareHouseCount = 0;
                            for (int i = warehouseList.size() - 1; i >= 0; i--) {
                                warehouseList.get(i).setSelect(true);
                                if (!ParentMerchantIds.contains((long) warehouseList.get(i).getParentMerchantId())) {
                                    ParentMerchantIds.add((long) warehouseList.get(i).getParentMerchantId());
                                }
                                if (!MerchantIdList.contains((long) warehouseList.get(i).getMerchantId())) {
                                    MerchantIdList.add((long) warehouseList.get(i).getMerchantId());
                                }
                                if (!WarehouseIds.contains((long) warehouseList.get(i).getId())) {
                                    WarehouseIds.add((long) warehouseList.get(i).getId());
                                }
                                wareHouseNameString += warehouseList.get(i).getWarehouseName() + ",";
                                wareHouseCount++;
                            }
                            if (!TextUtils.isEmpty(wareHouseNameString)) {
                                wareHouseNameString = wareHouseNameString.substring(0, wareHouseNameString.length() - 1);
                            }
                            if (warehouseList.size() > 0) {
                                if (wareHouseCount > 1) {
                                    tvTitleNameSub.setText("多选(" + wareHouseCount + "个)");
                                } else {
                                    tvTitleNameSub.setText(wareHouseNameString + "(仓库)");
                                }
                            }
                            // The snapshot is taken after selection so reopening the dropdown
                            // shows what was pushed.
                            warehouseListDataStrTemp = new Gson().toJson(warehouseList);
                            // Marks warehouses as the confirmed kind so the dropdown reopens on
                            // the warehouse list.
                            isWarehouseSelect = true;
                            listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                            rbPackagepoint.setChecked(false);
                            rbWarehouse.setChecked(true);
                        } else {
                            // Single-select priority for warehouses: the intent's WarehouseId
                            // extra, then the stored warehouse id, then the first warehouse.
                            listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                            rbPackagepoint.setChecked(false);
                            rbWarehouse.setChecked(true);
                            boolean defaultSelect = false; //是否有默认选择
                            //默认选择传入的仓库
                            int SelectWarehouseId = getIntent().getIntExtra("WarehouseId", 0);
                            // An intent match also saves type 0, the warehouse's merchant and the
                            // warehouse id, so later launches fall back to it.
                            if (SelectWarehouseId != 0) {
                                for (int i = 0; i < warehouseList.size(); i++) {
                                    MchAndWarehouseListBean.ContentBean.WarehouseListBean data = warehouseList.get(i);
                                    if (data.getId() == SelectWarehouseId) {
                                        data.setSelect(true);
                                        tvTitleNameSub.setText(data.getWarehouseName() + "（仓库）");
                                        ParentMerchantIds.add((long) data.getParentMerchantId());
                                        MerchantIdList.add((long) data.getMerchantId());
                                        WarehouseIds.add((long) data.getId());

                                        LoginUtil.setWareHouseTypePackage(0);
                                        LoginUtil.setSelectMch(data.getMerchantId());
                                        LoginUtil.setWareHouseid(SelectWarehouseId);
                                        defaultSelect = true;
                                        break;
                                    }
                                }
                            }
                            // The stored warehouse id is compared against every entry; when none
                            // matches, the first-item fallback below applies.
                            if (!defaultSelect) {
                                int selectId = LoginUtil.getWareHouseid(PackageListV2Activity.this);
                                for (int i = 0; i < warehouseList.size(); i++) {
                                    MchAndWarehouseListBean.ContentBean.WarehouseListBean data = warehouseList.get(i);
                                    if (selectId == data.getId()) {
                                        ParentMerchantIds.add((long) data.getParentMerchantId());
                                        MerchantIdList.add((long) data.getMerchantId());
                                        WarehouseIds.add((long) data.getId());
                                        data.setSelect(true);
                                        tvTitleNameSub.setText(data.getWarehouseName() + "（仓库）");
                                        defaultSelect = true;
                                        break;
                                    }
                                }
                            }
                            // An empty warehouse list leaves every id list empty and the subtitle
                            // unchanged.
                            if (!defaultSelect) {
                                if (warehouseList.size() != 0) {
                                    tvTitleNameSub.setText(warehouseList.get(0).getWarehouseName() + "（仓库）");
                                    warehouseList.get(0).setSelect(true);
                                    ParentMerchantIds.add((long) warehouseList.get(0).getParentMerchantId());
                                    MerchantIdList.add((long) warehouseList.get(0).getMerchantId());
                                    WarehouseIds.add((long) warehouseList.get(0).getId());
                                }
                            }

                        }
                    }
                    // Redraws the warehouse adapter with the new select flags.
                    mchForWarehouseLowerAdapter.notifyDataSetChanged();
                }
                // Runs only after both fetches have completed, so the fragments receive the final
                // seeded selection.
                initTabLayout();
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> apiCall, Throwable t) {
                initTabLayout();
            }
        });
    }

    /**
     * Creates the scanner helper, lets LabelPrintHelper configure it, and registers a receiver for
     * the broadcast actions ScanResultReader lists. onDestroy unregisters the same receiver.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Turns scanner broadcasts into barcode strings and sends non-empty ones to scanData.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans that arrive while the activity is paused or behind another screen are dropped,
            // not queued.
            if (!onResume) {
                return;
            }
            String barcode = ScanResultReader.getScanResult(intent);
            if (!TextUtils.isEmpty(barcode)) {
                scanData(barcode);
            }
        }
    }

    /**
     * Position 0 sends the barcode to the waiting-to-pack fragment; any other value goes to the
     * package list fragment. Before initTabLayout both fragments are null and the barcode is
     * ignored.
     */
    private void scanData(String barcode) {
        if (position == 0) {
            if (waitPackageFragment != null) {
                waitPackageFragment.analysisScanData(barcode);
            }
        } else {
            if (alreadyPackageFragment != null) {
                alreadyPackageFragment.analysisScanData(barcode);
            }
        }
    }

    /**
     * Creates both fragments, adds the waiting-to-pack one as the first visible tab, and then
     * pushes the seeded selection to both. Both fetches call it exactly once, at the end of the
     * chain, from success or failure.
     */
    private void initTabLayout() {
        // AssCompanyId and BusinessNo come from the launching intent in initUI; missing extras
        // reach the fragment as 0 and null.
        waitPackageFragment = PackageWaitFragment.newInstance(AssCompanyId, BusinessNo);
        alreadyPackageFragment = PackageListFragment.newInstance();

        fragments = new Fragment[]{waitPackageFragment, alreadyPackageFragment};
        btnTitles.add(tvWaitPackage);
        btnTitles.add(tvPackageList);

        // commitAllowingStateLoss lets these commits go through even if the network callback
        // arrives after the activity's state was saved. The package list fragment is not added
        // here; editBtn adds it the first time tab 1 is chosen.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, waitPackageFragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().hide(alreadyPackageFragment).commitAllowingStateLoss();
        btnTitles.get(0).setSelected(true);
        // Keeps position in step with the shown fragment, so editBtn hides index 0 when the user
        // switches and scanData routes barcodes there.
        position = 0;
        // The selection is pushed through the view's message queue, after the fragment
        // transactions have been committed, so the fragments receive it on a later main-thread
        // turn.
        tvWaitPackage.post(new Runnable() {
            @Override
            public void run() {
                waitPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                alreadyPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
            }
        });

    }


    /**
     * Reads the launch extras and the shared flag, creates the API client and both list adapters,
     * and installs the dropdown's item, submit and radio button handlers. All of them work on the
     * shared lists and id lists.
     */
    private void initUI() {
        // Fixed for the activity's lifetime; every handler below branches on it.
        IsWarehouseShared = LoginUtil.getIsWarehouseShared();
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        type = getIntent().getIntExtra("type", 0);
        tvTitleMchName.setVisibility(View.GONE);
        titleNameText.setText("装箱发货");

        loginApi = initApi(UserAuthApi.class);

        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The adapters are built over houseList and warehouseList. Handlers change those lists and
        // their select flags, then call notifyDataSetChanged on the matching adapter to redraw.
        mchForWarehouseAdapter = new MchForPackagePointAdapter(this, houseList, IsWarehouseShared);
        mchForWarehouseLowerAdapter = new MchForWarehouseLowerAdapter(this, warehouseList, IsWarehouseShared);

        // The dropdown starts on shipping points; the fetch callbacks and the radio buttons may
        // switch it to warehouses.
        listviewWarehouse.setAdapter(mchForWarehouseAdapter);

        // The tapped index refers to whichever list the checked radio button shows. In shared mode
        // a tap only toggles that entry, and nothing reaches the fragments until submit. In single
        // mode the tap takes effect at once.
        listviewWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //共享仓库时可多选，否则单选
                if (IsWarehouseShared) {
                    if (rbPackagepoint.isChecked()) {
                        houseList.get(i).setSelect(!houseList.get(i).isSelect());
                        mchForWarehouseAdapter.notifyDataSetChanged();
                    } else {
                        warehouseList.get(i).setSelect(!warehouseList.get(i).isSelect());
                        mchForWarehouseLowerAdapter.notifyDataSetChanged();
                    }

                } else {
                    // Clearing all four lists means a single selection is of one kind only. For
                    // example, with warehouse 7 selected, tapping shipping point 3 leaves
                    // WarehouseIds empty and PackagePointIds equal to [3].
                    ParentMerchantIds.clear();
                    MerchantIdList.clear();
                    WarehouseIds.clear();
                    PackagePointIds.clear();

                    if (rbPackagepoint.isChecked()) {
                        // Clears every other flag so exactly one point is marked before the
                        // adapter redraws.
                        for (int j = 0; j < houseList.size(); j++) {
                            if (houseList.get(j).isSelect()) {
                                houseList.get(j).setSelect(false);
                            }
                        }

                        WarehouseListPackagePointVO.Content data = houseList.get(i);
                        data.setSelect(true);
                        mchForWarehouseAdapter.notifyDataSetChanged();
                        ParentMerchantIds.add((long) data.getParentMerchantId());
                        MerchantIdList.add((long) data.getMerchantId());
                        PackagePointIds.add((long) data.getId());

                        tvTitleNameSub.setText(data.getWarehouseName() + "（发货点）");
                        // Only the shipping point id is saved here; the stored type was already
                        // set by the radio button or the initial fetch.
                        LoginUtil.setMchWareHouseid(data.getId());
                        waitPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        alreadyPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        // A completed single choice also closes the dropdown and resets the arrow
                        // to its collapsed icon.
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                        }
                        isWarehouseSelect = false; //选择的是发货点
                    } else {
                        // The warehouse branch mirrors the shipping point branch and saves the
                        // warehouse id instead.
                        for (int j = 0; j < warehouseList.size(); j++) {
                            if (warehouseList.get(j).isSelect()) {
                                warehouseList.get(j).setSelect(false);
                            }
                        }
                        MchAndWarehouseListBean.ContentBean.WarehouseListBean data = warehouseList.get(i);
                        data.setSelect(true);
                        mchForWarehouseLowerAdapter.notifyDataSetChanged();

                        ParentMerchantIds.add((long) data.getParentMerchantId());
                        MerchantIdList.add((long) data.getMerchantId());
                        WarehouseIds.add((long) data.getId());

                        tvTitleNameSub.setText(data.getWarehouseName() + "（仓库）");
                        LoginUtil.setWareHouseid(data.getId());
                        waitPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        alreadyPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                        }
                        isWarehouseSelect = true; //选择的是仓库
                    }
                }
            }
        });

        // The submit button exists only in shared mode; single mode applies each tap at once.
        if (IsWarehouseShared) {
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // At least one entry of the visible kind must be selected. Otherwise a toast
                    // is shown and the fragments keep the previous selection.
                    if (rbPackagepoint.isChecked()) {
                        boolean itemIsSelect = false;
                        for (int i = 0; i < houseList.size(); i++) {
                            if (houseList.get(i).isSelect()) {
                                itemIsSelect = true;
                            }
                        }
                        if (!itemIsSelect) {
                            showToast("请选择发货点", false);
                            return;
                        }
                        // Rebuilds the id lists from the selected points, keeping each id once.
                        // For example, points 1 and 2 under the same merchant 10 give
                        // MerchantIdList [10] and PackagePointIds [1, 2], and the subtitle shows
                        // the count 2.
                        ParentMerchantIds.clear();
                        MerchantIdList.clear();
                        WarehouseIds.clear();
                        PackagePointIds.clear();
                        String warehouseNameString = "";
                        int warehouseCount = 0;
                        for (int i = 0; i < houseList.size(); i++) {
                            if (houseList.get(i).isSelect()) {
                                if (!ParentMerchantIds.contains((long) houseList.get(i).getParentMerchantId())) {
                                    ParentMerchantIds.add((long) houseList.get(i).getParentMerchantId());
                                }
                                if (!MerchantIdList.contains((long) houseList.get(i).getMerchantId())) {
                                    MerchantIdList.add((long) houseList.get(i).getMerchantId());
                                }
                                if (!PackagePointIds.contains((long) houseList.get(i).getId())) {
                                    PackagePointIds.add((long) houseList.get(i).getId());
                                }
                                warehouseNameString += houseList.get(i).getWarehouseName() + ",";
                                warehouseCount++;
                            }
                        }

                        // Strips the trailing comma; with exactly one selection, the bare name
                        // stays as the subtitle.
                        if (warehouseNameString.length() > 0) {
                            warehouseNameString = warehouseNameString.substring(0, warehouseNameString.length() - 1);

                        }
                        if (houseList.size() > 0) {
                            if (warehouseCount > 1) {
                                tvTitleNameSub.setText("多选(" + warehouseCount + "个)");
                            } else {
                                tvTitleNameSub.setText(warehouseNameString);
                            }
                        }
                        // The confirmed state becomes the new snapshot, and type 1 is saved so the
                        // next launch seeds shipping points.
                        packagepointListDataStrTemp = new Gson().toJson(houseList);
                        LoginUtil.setWareHouseTypePackage(1);
                        isWarehouseSelect = false; ///存储状态，1为发货点，0为仓库
                    } else {
                        // The warehouse branch does the same with warehouseList and WarehouseIds
                        // and saves type 0.
                        boolean itemIsSelect = false;
                        for (int i = 0; i < warehouseList.size(); i++) {
                            if (warehouseList.get(i).isSelect()) {
                                itemIsSelect = true;
                            }
                        }
                        if (!itemIsSelect) {
                            showToast("请选择仓库", false);
                            return;
                        }
                        ParentMerchantIds.clear();
                        MerchantIdList.clear();
                        WarehouseIds.clear();
                        PackagePointIds.clear();
                        String warehouseNameString = "";
                        int warehouseCount = 0;
                        for (int i = 0; i < warehouseList.size(); i++) {
                            if (warehouseList.get(i).isSelect()) {
                                if (!ParentMerchantIds.contains((long) warehouseList.get(i).getParentMerchantId())) {
                                    ParentMerchantIds.add((long) warehouseList.get(i).getParentMerchantId());
                                }
                                if (!MerchantIdList.contains((long) warehouseList.get(i).getMerchantId())) {
                                    MerchantIdList.add((long) warehouseList.get(i).getMerchantId());
                                }
                                if (!WarehouseIds.contains((long) warehouseList.get(i).getId())) {
                                    WarehouseIds.add((long) warehouseList.get(i).getId());
                                }
                                warehouseNameString += warehouseList.get(i).getWarehouseName() + ",";
                                warehouseCount++;
                            }
                        }

                        if (warehouseNameString.length() > 0) {
                            warehouseNameString = warehouseNameString.substring(0, warehouseNameString.length() - 1);

                        }
                        if (warehouseList.size() > 0) {
                            if (warehouseCount > 1) {
                                tvTitleNameSub.setText("多选(" + warehouseCount + "个)");
                            } else {
                                tvTitleNameSub.setText(warehouseNameString);
                            }
                        }
                        warehouseListDataStrTemp = new Gson().toJson(warehouseList);
                        LoginUtil.setWareHouseTypePackage(0);
                        isWarehouseSelect = true;
                    }
                    // Submit closes the dropdown before pushing the new selection to both
                    // fragments.
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    }
                    waitPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                    alreadyPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                }
            });
        }

        // The arrow starts with the collapsed icon, which matches the hidden dropdown panel.
        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
        // Changes are handled through click listeners rather than checked-change listeners, so the
        // code can call setChecked on these buttons without triggering a handler.
        rbWarehouse.setOnCheckedChangeListener(null);
        // In shared mode this only shows the warehouse list; the confirmed selection stays until
        // submit. In single mode it switches at once to warehouses: it saves type 0 and reuses the
        // first warehouse already flagged, or flags the first one. The new ids are then pushed.
        rbWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsWarehouseShared) {
                    rbWarehouse.setChecked(true);
                    rbPackagepoint.setChecked(false);
                    listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                } else {
                    ParentMerchantIds.clear();
                    MerchantIdList.clear();
                    WarehouseIds.clear();
                    PackagePointIds.clear();
                    LoginUtil.setWareHouseTypePackage(0);
                    rbWarehouse.setChecked(true);
                    rbPackagepoint.setChecked(false);
                    listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);

                    // The earliest flagged warehouse wins. For example, if index 2 is flagged, its
                    // ids are pushed and the handler returns without redrawing the adapter.
                    for (int i = 0; i < warehouseList.size(); i++) {
                        if (warehouseList.get(i).isSelect()) {
                            ParentMerchantIds.add((long) warehouseList.get(i).getParentMerchantId());
                            MerchantIdList.add((long) warehouseList.get(i).getMerchantId());
                            WarehouseIds.add((long) warehouseList.get(i).getId());

                            tvTitleNameSub.setText(warehouseList.get(i).getWarehouseName() + "（仓库）");
                            waitPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            alreadyPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            return;
                        }
                    }
                    // An empty warehouse list leaves the id lists cleared, and the fragments are
                    // not notified.
                    if (warehouseList.size() != 0) {
                        warehouseList.get(0).setSelect(true);
                        ParentMerchantIds.add((long) warehouseList.get(0).getParentMerchantId());
                        MerchantIdList.add((long) warehouseList.get(0).getMerchantId());
                        WarehouseIds.add((long) warehouseList.get(0).getId());

                        tvTitleNameSub.setText(warehouseList.get(0).getWarehouseName() + "（仓库）");
                        waitPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        alreadyPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                    }
                    mchForWarehouseLowerAdapter.notifyDataSetChanged();
                }
            }
        });
        rbPackagepoint.setOnCheckedChangeListener(null);
        // Mirror of the warehouse radio handler for shipping points; in single mode it saves type
        // 1 and reuses or seeds a shipping point selection.
        rbPackagepoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsWarehouseShared) {
                    rbWarehouse.setChecked(false);
                    rbPackagepoint.setChecked(true);
                    listviewWarehouse.setAdapter(mchForWarehouseAdapter);
                } else {
                    ParentMerchantIds.clear();
                    MerchantIdList.clear();
                    WarehouseIds.clear();
                    PackagePointIds.clear();

                    LoginUtil.setWareHouseTypePackage(1);
                    rbWarehouse.setChecked(false);
                    rbPackagepoint.setChecked(true);
                    listviewWarehouse.setAdapter(mchForWarehouseAdapter);

                    // The earliest flagged shipping point wins, and its ids go straight to both
                    // fragments.
                    for (int i = 0; i < houseList.size(); i++) {
                        if (houseList.get(i).isSelect()) {
                            ParentMerchantIds.add((long) houseList.get(i).getParentMerchantId());
                            MerchantIdList.add((long) houseList.get(i).getMerchantId());
                            PackagePointIds.add((long) houseList.get(i).getId());

                            tvTitleNameSub.setText(houseList.get(i).getWarehouseName() + "（发货点）");
                            waitPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            alreadyPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            return;
                        }
                    }
                    if (houseList.size() != 0) {
                        houseList.get(0).setSelect(true);
                        ParentMerchantIds.add((long) houseList.get(0).getParentMerchantId());
                        MerchantIdList.add((long) houseList.get(0).getMerchantId());
                        PackagePointIds.add((long) houseList.get(0).getId());

                        tvTitleNameSub.setText(houseList.get(0).getWarehouseName() + "（发货点）");
                        waitPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        alreadyPackageFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                    }
                    mchForWarehouseAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * A result for request code 400 whose result_type is 1 carries a scanned string in
     * result_string. It goes through scanData just like a hardware scan, but without the resume
     * check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 400) {
            if (data != null) {
                int type = data.getIntExtra("result_type", 0);
                if (type == 1) {
                    String content = data.getStringExtra("result_string");
                    scanData(content);
                }
            }
        }
    }

    /**
     * Handles the dropdown area. Tapping the open panel closes it; tapping the title area toggles
     * it.
     */
    @OnClick({R.id.ll_ware_house_select, R.id.ll_ware_house_select_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select_show:
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
                break;
            case R.id.ll_ware_house_select:
                // The panel won't open when no shipping points were loaded, even if warehouses
                // exist.
                if (houseList.size() == 0) {
                    return;
                }
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                } else {
                    // In shared mode, reopening rebuilds the confirmed kind's list from its
                    // snapshot. For example, a point toggled off but never submitted shows as
                    // selected again.
                    if (IsWarehouseShared) {
                        if (isWarehouseSelect) {
                            warehouseList.clear();
                            Gson gson = new Gson();
                            List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> temp = gson.fromJson(warehouseListDataStrTemp, new TypeToken<List<MchAndWarehouseListBean.ContentBean.WarehouseListBean>>() {
                            }.getType());
                            warehouseList.addAll(temp);
                            mchForWarehouseLowerAdapter.notifyDataSetChanged();
                        } else {
                            houseList.clear();
                            Gson gson = new Gson();
                            List<WarehouseListPackagePointVO.Content> temp = gson.fromJson(packagepointListDataStrTemp, new TypeToken<List<WarehouseListPackagePointVO.Content>>() {
                            }.getType());
                            houseList.addAll(temp);
                            mchForWarehouseAdapter.notifyDataSetChanged();
                        }
                        // Brings the radio buttons and the list view's adapter in line with the
                        // confirmed kind before the panel is shown.
                        if (isWarehouseSelect) {
                            rbWarehouse.setChecked(true);
                            rbPackagepoint.setChecked(false);
                            listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                        } else {
                            rbWarehouse.setChecked(false);
                            rbPackagepoint.setChecked(true);
                            listviewWarehouse.setAdapter(mchForWarehouseAdapter);
                        }
                    }
                    // The panel is shown in both modes; the arrow switches to the expanded icon.
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_shouqi));
                }
                break;
        }

    }

    /**
     * Title tab clicks. A tab that is already selected is skipped, and editBtn also ignores its
     * own current index.
     */
    @OnClick({R.id.tv_wait_package, R.id.tv_package_list})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_wait_package:
                if (!view.isSelected()) {
                    editBtn(0);
                }
                break;
            case R.id.tv_package_list:
                if (!view.isSelected()) {
                    editBtn(1);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda so the receiver doesn't outlive the activity.
        unregisterReceiver(scanReceiver);
    }

    /**
     * Back first closes an open dropdown and only finishes the activity when the panel is hidden.
     * In both cases the key event is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on, scanner broadcasts are ignored until onResume sets the flag again.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables forwarding of scanner broadcasts to the current tab.
        onResume = true;
    }
}
