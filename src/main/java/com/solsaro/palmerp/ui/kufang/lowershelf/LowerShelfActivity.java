/*
 * Runs the stock-down screen: the user picks package points or warehouses in a drop-down panel,
 * and the resulting id lists drive two fragments, one pending and one done. onCreate binds views,
 * then initUI builds adapters and listeners. After that the chain initData → initDataWarehouse →
 * initTabLayout loads both lists, restores or defaults the selection, and only then creates the
 * fragments and hands them the four id lists. In shared mode rows toggle freely and the submit
 * button applies the selection; otherwise a tap selects one row and applies at once. Scanner
 * broadcasts reach the pending fragment only while the activity is resumed and that tab is
 * showing.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MchForPackagePointAdapter;
import com.solsaro.palmerp.adapter.MchForWarehouseLowerAdapter;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.EventBusBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.UserConfig106VO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.WarehouseListPackagePointVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.config.AppConstants;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import app.permission.WarehouseFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 备货下架
 */

public class LowerShelfActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Hosts both tab fragments; editBtn switches between them with hide/show rather than replace,
     * so each fragment keeps its state.
     */
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * The checked state of this radio button and rbWarehouse doubles as the mode flag: item clicks
     * and the submit button read rbPackagepoint.isChecked() to decide which list a row index
     * refers to.
     */
    @BindView(R.id.rb_packagepoint)
    RadioButton rbPackagepoint;
    @BindView(R.id.rb_warehouse)
    RadioButton rbWarehouse;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    /**
     * Together with tvLowerList this forms the two-button tab bar held in btnTitles; the selected
     * state marks the active tab, and onViewClickedTitle ignores clicks on the already-selected
     * one.
     */
    @BindView(R.id.tv_wait_lower)
    TextView tvWaitLower;
    @BindView(R.id.tv_lower_list)
    TextView tvLowerList;
    /**
     * Made visible and wired only in shared mode in initUI; otherwise it keeps its layout
     * visibility and has no listener.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Created on the first showPopuwindow call and reused after that; onDestroy drops the
     * reference.
     */
    PopupWindow popupWindow;

    /**
     * Read from the intent extra "type" in initUI; the value 1 means the caller also passed
     * shipName and houseName.
     */
    private int type;
    /**
     * shipNameTemp and houseNameTemp are kept only so getLowerConfig can forward them to
     * LowerShelfNewActivity.
     */
    private String shipNameTemp;
    private String houseNameTemp;
    private String mchName;

    /**
     * Read once from LoginUtil in initUI and also passed to both adapters; true selects
     * multi-select with an explicit submit, false selects immediate single selection.
     */
    private boolean IsWarehouseShared;// 是否共享仓库
    /**
     * True between onResume and onPause; ScannerResultReceiver drops every broadcast while it is
     * false.
     */
    private boolean onResume = false;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;

    /**
     * Package point rows. The same list instance is handed to mchForWarehouseAdapter in initUI, so
     * code mutates it in place (clear/addAll, setSelect) and then calls notifyDataSetChanged
     * rather than assigning a new list.
     */
    private List<WarehouseListPackagePointVO.Content> houseList = new ArrayList<>();
    /**
     * Warehouse rows, deduplicated by id in initDataWarehouse; like houseList, it is shared with
     * its adapter and must be changed in place.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = new ArrayList<>();
    /**
     * A MchForPackagePointAdapter over houseList, while mchForWarehouseLowerAdapter serves
     * warehouseList; listviewWarehouse switches between the two.
     */
    private MchForPackagePointAdapter mchForWarehouseAdapter;
    private MchForWarehouseLowerAdapter mchForWarehouseLowerAdapter;
    private UserAuthApi loginApi;

    /**
     * Records the last applied mode. On reopening the panel in shared mode, onViewClicked uses it
     * to pick which snapshot to restore and which radio button to check.
     */
    private boolean isWarehouseSelect;// false表示当前展示的是发货点，true表示当前展示的是仓库
    /**
     * These four lists are the selection sent to both fragments through onWareHouseChange. Every
     * change path clears all four before refilling them, so a package point selection leaves
     * WarehouseIds empty and the reverse. The int ids are widened with (long) casts, so contains
     * checks compare Long with Long.
     */
    private List<Long> ParentMerchantIds = new ArrayList<>();
    private List<Long> MerchantIdList = new ArrayList<>();
    private List<Long> WarehouseIds = new ArrayList<>();
    private List<Long> PackagePointIds = new ArrayList<>();
    /**
     * JSON snapshots of houseList and warehouseList with their select flags. Shared mode takes
     * them at load time and again on submit, so they hold the last applied selection.
     */
    private String packagepointListDataStrTemp;
    private String warehouseListDataStrTemp;

    /**
     * Indexed by tab position: 0 is the pending fragment, 1 the done one; position and btnTitles
     * use the same indices.
     */
    private Fragment[] fragments;
    private TabAdapter adapter;
    private String[] titles = {"待备货", "已备货"};
    private LowerShelfUnFragment lowerShelfUnFragment;
    private LowerShelfEdFragment lowerShelfEdFragment;
    /**
     * Filled in initTabLayout; until it holds both buttons, editBtn does nothing.
     */
    private List<TextView> btnTitles = new ArrayList<>();


    /**
     * The order matters: views must be bound before initUI uses them, and initUI must create
     * loginApi and both adapters before the initData callbacks, which rely on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf);
        ButterKnife.bind(this);
        initBackBtn();

        initUI();
        initData();
        //扫描枪初始化
        initScanPda();
    }

    /**
     * Switches the visible tab fragment. Example: with tab 0 showing, editBtn(1) deselects button
     * 0, hides fragments[0], adds fragments[1] to the container if it is not yet added, shows it
     * and sets position to 1. Calling it with the current position does nothing.
     * commitAllowingStateLoss lets the switch run without throwing even after the activity state
     * has been saved.
     */
    private void editBtn(int position) {
        if (btnTitles.size() == 2) {
            if (this.position != position) {
                btnTitles.get(position).setSelected(true);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (this.position != -1) {
                    btnTitles.get(this.position).setSelected(false);
                    fragmentTransaction.hide(fragments[this.position]);
                }
                if (!fragments[position].isAdded()) {
                    fragmentTransaction.add(R.id.fragment_container, fragments[position]);
                }
                fragmentTransaction.show(fragments[position]).commitAllowingStateLoss();
                this.position = position;
            }
        }
    }

    /**
     * Loads the package points first, then always chains into initDataWarehouse, whether or not
     * this response succeeds. That call in turn builds the tabs. A failed request also continues
     * the chain, so the tabs are still built.
     */
    private void initData() {
        // Built with initApiMobileV2, while the warehouse, config and user-config requests use
        // initApi.
        final ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        // This request wraps its parameters with RequestBodyBuilder.wrapWithHeader; the warehouse
        // list request in initDataWarehouse sends its map unwrapped.
        Call<WarehouseListPackagePointVO> call = erpApi.getPreparePackagePointList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<WarehouseListPackagePointVO>() {
            @Override
            public void onFailure(Call<WarehouseListPackagePointVO> call, Throwable t) {
                LowerShelfActivity.this.initDataWarehouse();
            }

            @Override
            public void onResponse(Call<WarehouseListPackagePointVO> call, Response<WarehouseListPackagePointVO> response) {
                // A row list is accepted only for an HTTP success whose body status equals "1";
                // anything else leaves houseList untouched but still reaches initDataWarehouse
                // below.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    houseList.clear();
                    houseList.addAll(response.body().getContent());
                    // In shared mode every package point starts selected and is snapshotted,
                    // whatever the saved mode, so the panel opens with everything ticked.
                    if (LowerShelfActivity.this.IsWarehouseShared) {
                        for (int i = LowerShelfActivity.this.houseList.size() - 1; i >= 0; --i) {
                            LowerShelfActivity.this.houseList.get(i).setSelect(true);
                        }
                        LowerShelfActivity.this.packagepointListDataStrTemp = new Gson().toJson(LowerShelfActivity.this.houseList);
                    }
                    // The persisted mode 1 means package points were last applied. Only in that
                    // case does this response fill the id lists and subtitle; mode 0 leaves that
                    // to initDataWarehouse.
                    if (LoginUtil.getWareHouseTypeLowerShelf(LowerShelfActivity.this) == 1) {
                        // 当前展示的是发货点
                        if (LowerShelfActivity.this.IsWarehouseShared) {
                            String houseStr = "";
                            int selectCount = 0;
                            // The walk runs from the last row to the first, so ids and names come
                            // out in reverse order. Example: rows A(merchant 7), B(7), C(9) give
                            // MerchantIdList [9, 7], PackagePointIds in C, B, A order, and the
                            // subtitle "多选(3个)". The contains checks keep each id once.
                            for (int i = LowerShelfActivity.this.houseList.size() - 1; i >= 0; --i) {
                                LowerShelfActivity.this.houseList.get(i).setSelect(true);
                                if (!LowerShelfActivity.this.ParentMerchantIds.contains((long) LowerShelfActivity.this.houseList.get(i).getParentMerchantId())) {
                                    LowerShelfActivity.this.ParentMerchantIds.add((long) LowerShelfActivity.this.houseList.get(i).getParentMerchantId());
                                }
                                if (!LowerShelfActivity.this.MerchantIdList.contains((long) LowerShelfActivity.this.houseList.get(i).getMerchantId())) {
                                    LowerShelfActivity.this.MerchantIdList.add((long) LowerShelfActivity.this.houseList.get(i).getMerchantId());
                                }
                                if (!LowerShelfActivity.this.PackagePointIds.contains((long) LowerShelfActivity.this.houseList.get(i).getId())) {
                                    LowerShelfActivity.this.PackagePointIds.add((long) LowerShelfActivity.this.houseList.get(i).getId());
                                }
                                houseStr += LowerShelfActivity.this.houseList.get(i).getWarehouseName() + ",";
                                ++selectCount;
                            }
                            if (!TextUtils.isEmpty(houseStr)) {
                                // Drops the trailing comma, so a single row gives "A", shown as
                                // "A(发货点)".
                                houseStr = houseStr.substring(0, houseStr.length() - 1);
                            }
                            // With an empty list the subtitle keeps whatever initUI set, for
                            // example the houseName passed in the intent.
                            if (LowerShelfActivity.this.houseList.size() > 0) {
                                if (selectCount > 1) {
                                    LowerShelfActivity.this.tvTitleNameSub.setText("多选(" + selectCount + "个)");
                                } else {
                                    LowerShelfActivity.this.tvTitleNameSub.setText(houseStr + "(发货点)");
                                }
                            }
                            LowerShelfActivity.this.packagepointListDataStrTemp = new Gson().toJson(LowerShelfActivity.this.houseList);
                            // 设置默认的选择值
                            LowerShelfActivity.this.isWarehouseSelect = false;
                            LowerShelfActivity.this.listviewWarehouse.setAdapter(LowerShelfActivity.this.mchForWarehouseAdapter);
                            LowerShelfActivity.this.rbPackagepoint.setChecked(true);
                            LowerShelfActivity.this.rbWarehouse.setChecked(false);
                        } else {
                            LowerShelfActivity.this.listviewWarehouse.setAdapter(LowerShelfActivity.this.mchForWarehouseAdapter);
                            LowerShelfActivity.this.rbPackagepoint.setChecked(true);
                            LowerShelfActivity.this.rbWarehouse.setChecked(false);
                            // Non-shared mode picks one row in priority order: the intent extra
                            // "WarehouseId", then the id stored through LoginUtil, then the first
                            // row. Example: extra 0 and stored id 12 selects the row with id 12;
                            // if no row has id 12, row 0 is selected.
                            int packagePointId = LowerShelfActivity.this.getIntent().getIntExtra("WarehouseId", 0);
                            boolean isPackagePointHasSelect = false;
                            if (packagePointId != 0) {
                                for (int i = 0; i < LowerShelfActivity.this.houseList.size(); ++i) {
                                    WarehouseListPackagePointVO.Content pointCon = LowerShelfActivity.this.houseList.get(i);
                                    if (pointCon.getId() == packagePointId) {
                                        pointCon.setSelect(true);
                                        LowerShelfActivity.this.tvTitleNameSub.setText(pointCon.getWarehouseName() + "（发货点）");
                                        LowerShelfActivity.this.ParentMerchantIds.add((long) pointCon.getParentMerchantId());
                                        LowerShelfActivity.this.MerchantIdList.add((long) pointCon.getMerchantId());
                                        LowerShelfActivity.this.PackagePointIds.add((long) pointCon.getId());
                                        // A choice coming from the intent is persisted as mode 1
                                        // plus its id, so the next launch without the extra
                                        // restores it through the stored-id branch.
                                        LoginUtil.setWareHouseTypeLowerShelf(1);
                                        LoginUtil.setMchWareHouseid(packagePointId);
                                        isPackagePointHasSelect = true;
                                        break;
                                    }
                                }
                            }
                            if (!isPackagePointHasSelect) {
                                packagePointId = LoginUtil.getMchWareHouseid(LowerShelfActivity.this);
                                if (packagePointId != 0) {
                                    for (int i = 0; i < LowerShelfActivity.this.houseList.size(); ++i) {
                                        WarehouseListPackagePointVO.Content pointCon = LowerShelfActivity.this.houseList.get(i);
                                        if (pointCon.getId() == packagePointId) {
                                            pointCon.setSelect(true);
                                            LowerShelfActivity.this.tvTitleNameSub.setText(pointCon.getWarehouseName() + "（发货点）");
                                            LowerShelfActivity.this.ParentMerchantIds.add((long) pointCon.getParentMerchantId());
                                            LowerShelfActivity.this.MerchantIdList.add((long) pointCon.getMerchantId());
                                            LowerShelfActivity.this.PackagePointIds.add((long) pointCon.getId());
                                            isPackagePointHasSelect = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // This is the fallback when neither id matched. An empty list leaves
                            // all four id lists empty and the subtitle unchanged.
                            if (!isPackagePointHasSelect && LowerShelfActivity.this.houseList.size() != 0) {
                                LowerShelfActivity.this.tvTitleNameSub.setText(LowerShelfActivity.this.houseList.get(0).getWarehouseName() + "（发货点）");
                                LowerShelfActivity.this.ParentMerchantIds.add((long) LowerShelfActivity.this.houseList.get(0).getParentMerchantId());
                                LowerShelfActivity.this.MerchantIdList.add((long) LowerShelfActivity.this.houseList.get(0).getMerchantId());
                                LowerShelfActivity.this.PackagePointIds.add((long) LowerShelfActivity.this.houseList.get(0).getId());
                                LowerShelfActivity.this.houseList.get(0).setSelect(true);
                            }
                        }
                    }
                    // Refreshes the package point list even when the saved mode was warehouses,
                    // because the select flags may have changed in shared mode.
                    LowerShelfActivity.this.mchForWarehouseAdapter.notifyDataSetChanged();
                }
                // This runs for non-success statuses too, so the warehouse request always follows.
                LowerShelfActivity.this.initDataWarehouse();
            }
        });
    }

    /**
     * Mirrors initData for warehouses and the persisted mode 0. It then may fetch one merchant
     * config, and it always ends in initTabLayout, on failure as well. MerchantId 0 and
     * WarehouseType "0" are fixed request values.
     */
    private void initDataWarehouse() {
        Map<String, Object> roleMap = new HashMap<>();
        roleMap.put("MerchantId", 0);
        roleMap.put("WarehouseType", "0");
        roleMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, loginApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(roleMap)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MchAndWarehouseListBean.ContentBean> mchList = response.body().getContent();
                    WarehouseFilter.removeExcludedMchWarehouses(mchList);
                    if (mchList != null) {
                        // Warehouses are collected across all merchants and deduplicated by id,
                        // keeping the first occurrence. Example: id 5 listed under merchants 1 and
                        // 2 is added once, carrying merchant 1's data. warehouseList is appended
                        // to, not cleared.
                        Set<Integer> ids = new HashSet<>();
                        for (int i = 0; i < mchList.size(); i++) {
                            for (int j = 0; j < mchList.get(i).getWarehouseList().size(); j++) {
                                if (!ids.contains(mchList.get(i).getWarehouseList().get(j).getId())) {
                                    warehouseList.add(mchList.get(i).getWarehouseList().get(j));
                                    ids.add(mchList.get(i).getWarehouseList().get(j).getId());
                                }
                            }
                        }
                    }

                    // As in initData, shared mode starts with every warehouse selected and
                    // snapshots the list.
                    if (LowerShelfActivity.this.IsWarehouseShared) {
                        for (int i = LowerShelfActivity.this.warehouseList.size() - 1; i >= 0; --i) {
                            LowerShelfActivity.this.warehouseList.get(i).setSelect(true);
                        }
                        LowerShelfActivity.this.warehouseListDataStrTemp = new Gson().toJson(LowerShelfActivity.this.warehouseList);
                    }
                    // The persisted mode 0 means warehouses were last applied; only then does this
                    // response set the id lists, the subtitle and the warehouse adapter.
                    if (LoginUtil.getWareHouseTypeLowerShelf(LowerShelfActivity.this) == 0) {
                        // 当前展示的是仓库
                        if (LowerShelfActivity.this.IsWarehouseShared) {
                            String houseStr = "";
                            int selectCount = 0;
                            // Same reverse walk and dedup as in initData, over warehouses and into
                            // WarehouseIds. Example: two warehouses give "多选(2个)", and one named W
                            // gives "W(仓库)".
                            for (int i = LowerShelfActivity.this.warehouseList.size() - 1; i >= 0; --i) {
                                LowerShelfActivity.this.warehouseList.get(i).setSelect(true);
                                if (!LowerShelfActivity.this.ParentMerchantIds.contains((long) LowerShelfActivity.this.warehouseList.get(i).getParentMerchantId())) {
                                    LowerShelfActivity.this.ParentMerchantIds.add((long) LowerShelfActivity.this.warehouseList.get(i).getParentMerchantId());
                                }
                                if (!LowerShelfActivity.this.MerchantIdList.contains((long) LowerShelfActivity.this.warehouseList.get(i).getMerchantId())) {
                                    LowerShelfActivity.this.MerchantIdList.add((long) LowerShelfActivity.this.warehouseList.get(i).getMerchantId());
                                }
                                if (!LowerShelfActivity.this.WarehouseIds.contains((long) LowerShelfActivity.this.warehouseList.get(i).getId())) {
                                    LowerShelfActivity.this.WarehouseIds.add((long) LowerShelfActivity.this.warehouseList.get(i).getId());
                                }
                                houseStr += LowerShelfActivity.this.warehouseList.get(i).getWarehouseName() + ",";
                                ++selectCount;
                            }
                            if (!TextUtils.isEmpty(houseStr)) {
                                houseStr = houseStr.substring(0, houseStr.length() - 1);
                            }
                            if (LowerShelfActivity.this.warehouseList.size() > 0) {
                                if (selectCount > 1) {
                                    LowerShelfActivity.this.tvTitleNameSub.setText("多选(" + selectCount + "个)");
                                } else {
                                    LowerShelfActivity.this.tvTitleNameSub.setText(houseStr + "(仓库)");
                                }
                            }
                            LowerShelfActivity.this.warehouseListDataStrTemp = new Gson().toJson(LowerShelfActivity.this.warehouseList);
                            // 设置默认的选择值
                            LowerShelfActivity.this.isWarehouseSelect = true;
                            LowerShelfActivity.this.listviewWarehouse.setAdapter(LowerShelfActivity.this.mchForWarehouseLowerAdapter);
                            LowerShelfActivity.this.rbPackagepoint.setChecked(false);
                            LowerShelfActivity.this.rbWarehouse.setChecked(true);
                        } else {
                            LowerShelfActivity.this.listviewWarehouse.setAdapter(LowerShelfActivity.this.mchForWarehouseLowerAdapter);
                            LowerShelfActivity.this.rbPackagepoint.setChecked(false);
                            LowerShelfActivity.this.rbWarehouse.setChecked(true);
                            // Reads the same "WarehouseId" extra as initData. A match here also
                            // stores the merchant through LoginUtil.setSelectMch, which the
                            // package point branch does not do.
                            int warehouseId = LowerShelfActivity.this.getIntent().getIntExtra("WarehouseId", 0);
                            boolean isWareHouseHasSelect = false;
                            if (warehouseId != 0) {
                                for (int i = 0; i < LowerShelfActivity.this.warehouseList.size(); ++i) {
                                    MchAndWarehouseListBean.ContentBean.WarehouseListBean whCon = LowerShelfActivity.this.warehouseList.get(i);
                                    if (whCon.getId() == warehouseId) {
                                        whCon.setSelect(true);
                                        LowerShelfActivity.this.tvTitleNameSub.setText(whCon.getWarehouseName() + "（仓库）");
                                        LowerShelfActivity.this.ParentMerchantIds.add((long) whCon.getParentMerchantId());
                                        LowerShelfActivity.this.MerchantIdList.add((long) whCon.getMerchantId());
                                        LowerShelfActivity.this.WarehouseIds.add((long) whCon.getId());
                                        LoginUtil.setWareHouseTypeLowerShelf(0);
                                        LoginUtil.setSelectMch(whCon.getMerchantId());
                                        LoginUtil.setWareHouseid(warehouseId);
                                        isWareHouseHasSelect = true;
                                        break;
                                    }
                                }
                            }
                            if (!isWareHouseHasSelect) {
                                // Unlike the package point branch, the stored id is compared
                                // without a zero check; when nothing matches, the first-row
                                // fallback below applies.
                                warehouseId = LoginUtil.getWareHouseid(LowerShelfActivity.this);
                                for (int i = 0; i < LowerShelfActivity.this.warehouseList.size(); ++i) {
                                    MchAndWarehouseListBean.ContentBean.WarehouseListBean whCon = LowerShelfActivity.this.warehouseList.get(i);
                                    if (warehouseId == whCon.getId()) {
                                        LowerShelfActivity.this.ParentMerchantIds.add((long) whCon.getParentMerchantId());
                                        LowerShelfActivity.this.MerchantIdList.add((long) whCon.getMerchantId());
                                        LowerShelfActivity.this.WarehouseIds.add((long) whCon.getId());
                                        whCon.setSelect(true);
                                        LowerShelfActivity.this.tvTitleNameSub.setText(whCon.getWarehouseName() + "（仓库）");
                                        isWareHouseHasSelect = true;
                                        break;
                                    }
                                }
                            }
                            if (!isWareHouseHasSelect && LowerShelfActivity.this.warehouseList.size() != 0) {
                                LowerShelfActivity.this.tvTitleNameSub.setText(LowerShelfActivity.this.warehouseList.get(0).getWarehouseName() + "（仓库）");
                                LowerShelfActivity.this.warehouseList.get(0).setSelect(true);
                                LowerShelfActivity.this.ParentMerchantIds.add((long) LowerShelfActivity.this.warehouseList.get(0).getParentMerchantId());
                                LowerShelfActivity.this.MerchantIdList.add((long) LowerShelfActivity.this.warehouseList.get(0).getMerchantId());
                                LowerShelfActivity.this.WarehouseIds.add((long) LowerShelfActivity.this.warehouseList.get(0).getId());
                            }
                        }
                    }
                    LowerShelfActivity.this.mchForWarehouseLowerAdapter.notifyDataSetChanged();

                    // The merchant config is fetched only when the selection spans exactly one
                    // merchant. Tag 0 means initConfig only updates AppConstants.stateCodeD and
                    // does not go on to getLowerConfig. With several merchants, or none,
                    // stateCodeD keeps its previous value.
                    if (LowerShelfActivity.this.MerchantIdList.size() == 1) {
                        int id = LowerShelfActivity.this.MerchantIdList.get(0).intValue();
                        LowerShelfActivity.this.initConfig(id, 0);
                    }
                }
                // The tabs are built only here or in onFailure, after both lists have loaded, so
                // the fragments receive the restored ids on their first update.
                LowerShelfActivity.this.initTabLayout();
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
                LowerShelfActivity.this.initTabLayout();
            }
        });
    }

    /**
     * Sets up the handheld scanner: LabelPrintHelper configures the ScannerInterface,
     * ScanResultReader fills the filter with the broadcast actions, and the receiver is registered
     * here and unregistered in onDestroy.
     */
    private void initScanPda() {
        this.scanner = new ScannerInterface(this);
        this.intentFilter = new IntentFilter();
        this.scanReceiver = new LowerShelfActivity.ScannerResultReceiver();
        LabelPrintHelper.initScanner(this.scanner);
        ScanResultReader.registerActions(this.intentFilter);
        this.registerReceiver(this.scanReceiver, this.intentFilter);
    }

    /**
     * The active tab index, -1 until initTabLayout sets 0; editBtn updates it, and onScan forwards
     * scans only when it is 0.
     */
    private int position = -1;

    /**
     * Creates both fragments, adds the pending one to the container, and marks tab 0 active.
     */
    private void initTabLayout() {
        lowerShelfUnFragment = LowerShelfUnFragment.newInstance();
        lowerShelfEdFragment = LowerShelfEdFragment.newInstance();
        fragments = new Fragment[]{lowerShelfUnFragment, lowerShelfEdFragment};
        btnTitles.add(tvWaitLower);
        btnTitles.add(tvLowerList);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, lowerShelfUnFragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().hide(lowerShelfEdFragment).commitAllowingStateLoss();

        btnTitles.get(0).setSelected(true);
        position = 0;
        // commitAllowingStateLoss only schedules the transactions on the main thread. Posting the
        // onWareHouseChange calls queues them behind that work, so the fragments receive the id
        // lists after they have been attached.
        tvWaitLower.post(new Runnable() {
            @Override
            public void run() {
                lowerShelfUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                lowerShelfEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
            }
        });
    }

    /**
     * Forwards scanner broadcasts to onScan, dropping them while paused and dropping empty
     * results.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LowerShelfActivity.this.onResume) {
                String scanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResult)) {
                    LowerShelfActivity.this.onScan(scanResult);
                }
            }
        }
    }

    /**
     * Scans go only to the pending tab; the null check covers scans that arrive before
     * initTabLayout has created the fragments.
     */
    private void onScan(String orderNo) {
        if (position == 0) {
            if (lowerShelfUnFragment != null)
                lowerShelfUnFragment.analysisScanData(orderNo);
        }
    }

    private void initUI() {
        // Read once, so a change to the shared setting takes effect only when the activity is
        // recreated.
        IsWarehouseShared = LoginUtil.getIsWarehouseShared();
        type = getIntent().getIntExtra("type", 0);
        // For type 1 the subtitle is prefilled from the intent; a later successful load may
        // overwrite it.
        if (type == 1) {
            shipNameTemp = getIntent().getStringExtra("shipName");
            houseNameTemp = getIntent().getStringExtra("houseName");
            tvTitleNameSub.setText(houseNameTemp + "（发货点）");
        }

        ivTitleRight.setImageResource(R.mipmap.icon_anxiaoshoudan_qh);
        ivTitleRight.setVisibility(View.VISIBLE);
        // The title-right button switches to LowerShelfNewActivity. It stores config 106 value 2
        // locally, starts the new screen, finishes this one, and then also saves value 2 to the
        // server.
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.saveUserConfig106(LowerShelfActivity.this, 2);
                Intent intent = new Intent(LowerShelfActivity.this, LowerShelfNewActivity.class);
                startActivity(intent);
                finish();
                saveUserconfigLowerShelf(2);
            }
        });

        tvTitleMchName.setVisibility(View.GONE);

        titleNameText.setText("备货下架");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // loginApi must exist before initDataWarehouse runs, which is why initUI precedes initData
        // in onCreate.
        loginApi = initApi(UserAuthApi.class);
        mchForWarehouseAdapter = new MchForPackagePointAdapter(this, houseList, IsWarehouseShared);
        mchForWarehouseLowerAdapter = new MchForWarehouseLowerAdapter(this, warehouseList, IsWarehouseShared);
        // Row taps depend on the mode. In shared mode a tap only flips the row's flag, and nothing
        // reaches the fragments until submit. In single mode the tap replaces the whole selection,
        // applies it to both fragments at once, persists the chosen id and closes the panel.
        listviewWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (IsWarehouseShared) {
                    if (rbPackagepoint.isChecked()) {
                        houseList.get(position).setSelect(!houseList.get(position).isSelect());
                        mchForWarehouseAdapter.notifyDataSetChanged();

                    } else {
                        warehouseList.get(position).setSelect(!warehouseList.get(position).isSelect());
                        mchForWarehouseLowerAdapter.notifyDataSetChanged();
                    }

                } else {
                    // All four lists are cleared, including the other mode's ids, so the fragments
                    // receive ids of only one kind.
                    ParentMerchantIds.clear();
                    MerchantIdList.clear();
                    WarehouseIds.clear();
                    PackagePointIds.clear();

                    if (rbPackagepoint.isChecked()) {
                        // 点击单选
                        for (int i = 0; i < houseList.size(); ++i) {
                            if (houseList.get(i).isSelect()) {
                                houseList.get(i).setSelect(false);
                            }
                        }
                        houseList.get(position).setSelect(true);
                        mchForWarehouseAdapter.notifyDataSetChanged();
                        WarehouseListPackagePointVO.Content packagePointCon = houseList.get(position);
                        ParentMerchantIds.add((long) packagePointCon.getParentMerchantId());
                        MerchantIdList.add((long) packagePointCon.getMerchantId());
                        PackagePointIds.add((long) packagePointCon.getId());
                        tvTitleNameSub.setText(packagePointCon.getWarehouseName() + "（发货点）");
                        // Persisting the id lets the next launch restore this row through the
                        // stored-id lookup in initData.
                        LoginUtil.setMchWareHouseid(packagePointCon.getId());
                        lowerShelfUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        lowerShelfEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                        }
                        isWarehouseSelect = false;
                    } else {
                        for (int i = 0; i < warehouseList.size(); ++i) {
                            if (warehouseList.get(i).isSelect()) {
                                warehouseList.get(i).setSelect(false);
                            }
                        }
                        warehouseList.get(position).setSelect(true);
                        mchForWarehouseLowerAdapter.notifyDataSetChanged();
                        MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseCon = warehouseList.get(position);
                        ParentMerchantIds.add((long) warehouseCon.getParentMerchantId());
                        MerchantIdList.add((long) warehouseCon.getMerchantId());
                        WarehouseIds.add((long) warehouseCon.getId());
                        tvTitleNameSub.setText(warehouseCon.getWarehouseName() + "（仓库）");
                        // Stored through LoginUtil.setWareHouseid, which initDataWarehouse reads
                        // back when no intent extra matches.
                        LoginUtil.setWareHouseid(warehouseCon.getId());
                        lowerShelfUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        lowerShelfEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                        }
                        isWarehouseSelect = true;
                    }
                }
            }
        });
        // Shared mode only: submit checks that at least one row is ticked in the visible list,
        // rebuilds all four id lists from the ticked rows, updates the subtitle, snapshots the
        // list, persists the mode, closes the panel and notifies both fragments.
        if (IsWarehouseShared) {
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rbPackagepoint.isChecked()) {
                        boolean hasSelect = false;
                        for (int i = 0; i < houseList.size(); i++) {
                            if (houseList.get(i).isSelect()) {
                                hasSelect = true;
                            }
                        }
                        if (!hasSelect) {
                            showToast("请选择发货点", false);
                            return;
                        }

                        ParentMerchantIds.clear();
                        MerchantIdList.clear();
                        WarehouseIds.clear();
                        PackagePointIds.clear();
                        String houseStr = "";
                        int selectCount = 0;
                        // Unlike the load paths, this walk runs forward and the subtitle gets no
                        // mode suffix. Example: ticked rows A and C give "多选(2个)", and only A
                        // gives "A".
                        for (int i = 0; i < houseList.size(); ++i) {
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
                                houseStr += houseList.get(i).getWarehouseName() + ",";
                                selectCount++;
                            }
                        }
                        if (houseStr.length() > 0) {
                            houseStr = houseStr.substring(0, houseStr.length() - 1);
                        }
                        if (houseList.size() > 0) {
                            if (selectCount > 1) {
                                tvTitleNameSub.setText("多选(" + selectCount + "个)");
                            } else {
                                tvTitleNameSub.setText(houseStr);
                            }
                        }
                        // The new snapshot becomes the state that reopening the panel restores, so
                        // toggles made after this submit are discarded on the next reopen.
                        packagepointListDataStrTemp = new Gson().toJson(houseList);
                        // Persisting mode 1 makes the next launch fill the id lists in initData
                        // rather than in initDataWarehouse.
                        LoginUtil.setWareHouseTypeLowerShelf(1);
                        isWarehouseSelect = false;
                    } else {
                        boolean hasSelect = false;
                        for (int i = 0; i < warehouseList.size(); i++) {
                            if (warehouseList.get(i).isSelect()) {
                                hasSelect = true;
                            }
                        }
                        if (!hasSelect) {
                            showToast("请选择仓库", false);
                            return;
                        }

                        ParentMerchantIds.clear();
                        MerchantIdList.clear();
                        WarehouseIds.clear();
                        PackagePointIds.clear();
                        String houseStr = "";
                        int selectCount = 0;
                        for (int i = 0; i < warehouseList.size(); ++i) {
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
                                houseStr += warehouseList.get(i).getWarehouseName() + ",";
                                selectCount++;
                            }
                        }
                        if (houseStr.length() > 0) {
                            houseStr = houseStr.substring(0, houseStr.length() - 1);
                        }
                        if (warehouseList.size() > 0) {
                            if (selectCount > 1) {
                                tvTitleNameSub.setText("多选(" + selectCount + "个)");
                            } else {
                                tvTitleNameSub.setText(houseStr);
                            }
                        }
                        // Same snapshot and persisted mode as above, for warehouses with mode 0.
                        warehouseListDataStrTemp = new Gson().toJson(warehouseList);
                        LoginUtil.setWareHouseTypeLowerShelf(0);
                        isWarehouseSelect = true;
                    }
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    }
                    // Both fragments are notified on every successful submit, even when the
                    // selection did not change.
                    lowerShelfUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                    lowerShelfEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                }
            });
        }

        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
        // Any checked-change listener is removed; mode switching runs only through the click
        // listeners, so the programmatic setChecked calls elsewhere trigger nothing extra.
        rbWarehouse.setOnCheckedChangeListener(null);
        // In shared mode this only swaps the visible list, and the ids change on submit. In single
        // mode it persists mode 0 right away and applies the first already-ticked warehouse, or
        // ticks and applies the first row. The panel stays open either way.
        rbWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsWarehouseShared) {
                    rbWarehouse.setChecked(true);
                    rbPackagepoint.setChecked(false);
                    listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                } else {
                    ParentMerchantIds.clear();
                    MerchantIdList.clear();
                    WarehouseIds.clear();
                    PackagePointIds.clear();
                    LoginUtil.setWareHouseTypeLowerShelf(0);
                    rbWarehouse.setChecked(true);
                    rbPackagepoint.setChecked(false);
                    listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                    for (int i = 0; i < warehouseList.size(); i++) {
                        if (warehouseList.get(i).isSelect()) {
                            ParentMerchantIds.add((long) warehouseList.get(i).getParentMerchantId());
                            MerchantIdList.add((long) warehouseList.get(i).getMerchantId());
                            WarehouseIds.add((long) warehouseList.get(i).getId());
                            tvTitleNameSub.setText(warehouseList.get(i).getWarehouseName() + "（仓库）");
                            lowerShelfUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            lowerShelfEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            // Returning here skips notifyDataSetChanged, which is not needed
                            // because no select flag changed on this path.
                            return;
                        }
                    }
                    if (warehouseList.size() != 0) {
                        warehouseList.get(0).setSelect(true);
                        ParentMerchantIds.add((long) warehouseList.get(0).getParentMerchantId());
                        MerchantIdList.add((long) warehouseList.get(0).getMerchantId());
                        WarehouseIds.add((long) warehouseList.get(0).getId());
                        tvTitleNameSub.setText(warehouseList.get(0).getWarehouseName() + "（仓库）");
                        lowerShelfUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        lowerShelfEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                    }
                    mchForWarehouseLowerAdapter.notifyDataSetChanged();
                }
            }
        });

        rbPackagepoint.setOnCheckedChangeListener(null);
        // The package point counterpart of the warehouse radio handler: it persists mode 1 and
        // applies the first ticked or the first package point.
        rbPackagepoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsWarehouseShared) {
                    rbWarehouse.setChecked(false);
                    rbPackagepoint.setChecked(true);
                    listviewWarehouse.setAdapter(mchForWarehouseAdapter);
                } else {
                    ParentMerchantIds.clear();
                    MerchantIdList.clear();
                    WarehouseIds.clear();
                    PackagePointIds.clear();
                    LoginUtil.setWareHouseTypeLowerShelf(1);
                    rbWarehouse.setChecked(false);
                    rbPackagepoint.setChecked(true);
                    listviewWarehouse.setAdapter(mchForWarehouseAdapter);
                    for (int i = 0; i < houseList.size(); i++) {
                        if (houseList.get(i).isSelect()) {
                            ParentMerchantIds.add((long) houseList.get(i).getParentMerchantId());
                            MerchantIdList.add((long) houseList.get(i).getMerchantId());
                            PackagePointIds.add((long) houseList.get(i).getId());
                            tvTitleNameSub.setText(houseList.get(i).getWarehouseName() + "（发货点）");
                            lowerShelfUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            lowerShelfEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            return;
                        }
                    }
                    if (houseList.size() != 0) {
                        houseList.get(0).setSelect(true);
                        ParentMerchantIds.add((long) houseList.get(0).getParentMerchantId());
                        MerchantIdList.add((long) houseList.get(0).getMerchantId());
                        PackagePointIds.add((long) houseList.get(0).getId());
                        tvTitleNameSub.setText(houseList.get(0).getWarehouseName() + "（发货点）");
                        lowerShelfUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        lowerShelfEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                    }
                    mchForWarehouseAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Fetches merchant config "D080019" and sets AppConstants.stateCodeD to 1 when its value is
     * "1" and to 0 for any other value or a null content. A non-success HTTP result or status
     * leaves it unchanged. With tag 1, getLowerConfig follows even when the response was not
     * successful; a network failure ends the chain silently. In this file the only call passes tag
     * 0.
     */
    public void initConfig(final int merchantId, final int tag) {
        UserAuthApi loginApi = initApi(UserAuthApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", merchantId);
        params.put("ConfigCode", "D080019");

        Call<UserConfigByCodeVO> call = loginApi.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<UserConfigByCodeVO>() {
            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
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

                if (tag == 1) {
                    getLowerConfig(merchantId);
                }
            }

            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }
        });
    }

    /**
     * Switches to LowerShelfNewActivity when the stored merchant config "D080222" equals "1"; the
     * "0" test adds nothing to that. The switch passes type 1, the saved names and
     * canotSwitch=true, skips the transition animation, saves value 2 remotely and sets
     * AppConstants.stateCodeG to 1. Any other value, or null, leaves this screen open.
     */
    public void getLowerConfig(long mchId) {
        boolean offShelfModel = false;
        if (LoginUtil.getMchConfig("D080222") != null) {
            offShelfModel = !("0".equals(LoginUtil.getMchConfig("D080222"))) && ("1".equals(LoginUtil.getMchConfig("D080222")));
        }
        if (offShelfModel) {
            LoginUtil.saveUserConfig106(LowerShelfActivity.this, 2);
            Intent intent = new Intent(LowerShelfActivity.this, LowerShelfNewActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("shipName", shipNameTemp);
            intent.putExtra("canotSwitch", true);
            intent.putExtra("houseName", houseNameTemp);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
            saveUserconfigLowerShelf(2);
            AppConstants.stateCodeG = 1;
        }
    }

    /**
     * Saves the user's off-shelf mode on the server as config type 106, whose value is the JSON of
     * a UserConfig106VO with Flg 0. The result is ignored on success and on failure alike.
     */
    private void saveUserconfigLowerShelf(int offShelfModel) {
        UserConfig106VO userConfig106VO = new UserConfig106VO();
        userConfig106VO.setUserOffShelfModel(offShelfModel);

        Map<String, Object> params = new HashMap<>();
        params.put("ConfigType", 106);
        params.put("ConfigValue", new Gson().toJson(userConfig106VO));
        params.put("Flg", 0);

        UserAuthApi loginApi = initApi(UserAuthApi.class);
        Call<BaseVO> call = loginApi.insertUserConfig(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {

                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * A new view is inflated on every call, but once popupWindow exists it keeps showing the view
     * from its first call. The two entries post EventBusBean "0" or "1" to the default EventBus
     * and dismiss the popup.
     */
    private void showPopuwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_layout, null, false);
        TextView tvAll = view.findViewById(R.id.tv_all);
        TextView tvWeibeihuo = view.findViewById(R.id.tv_weibeihuo);
        tvWeibeihuo.setText("未退仓");
        if (popupWindow != null) {
            popupWindow.showAsDropDown(ivTitleRight);
        } else {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both sizes, and the final true makes
            // the popup focusable.
            popupWindow = new PopupWindow(view, -2, -2, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A transparent ColorDrawable gives the popup a background without a visible fill.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(ivTitleRight);
        }
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBusBean("0"));
                popupWindow.dismiss();
            }
        });
        tvWeibeihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBusBean("1"));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The header row toggles the selector panel, and tapping the panel container itself only
     * closes it.
     */
    @OnClick({R.id.ll_ware_house_select, R.id.ll_ware_house_select_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:// 点击选择查询条件
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                } else {
                    // Reopening in shared mode discards unsubmitted toggles by restoring the last
                    // snapshot that initData or initDataWarehouse filled. Without a package point
                    // snapshot that list is left as it is.
                    if (IsWarehouseShared) {
                        // 如果是Share，就将选择的值重新赋值给列表
                        // 上次切换是上次选择展开，如果上次选择的是仓库页面，下次打开以后，默认一样
                        if (isWarehouseSelect) {
                            warehouseList.clear();
                            warehouseList.addAll(new Gson().fromJson(warehouseListDataStrTemp, new TypeToken<List<MchAndWarehouseListBean.ContentBean.WarehouseListBean>>() {
                            }.getType()));
                            mchForWarehouseLowerAdapter.notifyDataSetChanged();
                        } else if (packagepointListDataStrTemp != null) {
                            houseList.clear();
                            houseList.addAll(new Gson().fromJson(packagepointListDataStrTemp, new TypeToken<List<WarehouseListPackagePointVO.Content>>() {
                            }.getType()));
                            mchForWarehouseAdapter.notifyDataSetChanged();
                        }
                        // The radio buttons and the adapter follow the last applied mode, so a
                        // mode switched in shared mode but not submitted is reverted on reopen.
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

                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_shouqi));
                }
                break;
            case R.id.ll_ware_house_select_show:

                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
                break;
        }
    }

    /**
     * Tab clicks go through editBtn; a click on the tab that is already selected is ignored.
     */
    @OnClick({R.id.tv_lower_list, R.id.tv_wait_lower})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_lower_list:
                if (!view.isSelected()) {
                    editBtn(1);
                }
                break;
            case R.id.tv_wait_lower:
                if (!view.isSelected()) {
                    editBtn(0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clearing the flag makes ScannerResultReceiver ignore scans while another screen is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.onResume = false;
    }

    /**
     * Every finish, including back presses and mode switches, closes without an exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    /**
     * Back closes the selector panel first if it is open, and only a second press finishes. The
     * event is always consumed.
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
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.onResume = true;
    }

    /**
     * Unregisters the scan receiver registered in initScanPda and drops the popup reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.scanReceiver != null) {
            this.unregisterReceiver(this.scanReceiver);
        }
        if (popupWindow != null) {
            popupWindow = null;
        }
    }
}
