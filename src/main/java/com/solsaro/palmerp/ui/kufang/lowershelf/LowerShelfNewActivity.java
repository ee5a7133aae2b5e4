/*
 * Runs a two-tab shelf-removal screen whose pending and done fragments share one container and are
 * swapped by hide and show. Startup chains two requests, package points and then warehouses,
 * restores the chosen location from the intent, saved preferences or the first row, and only then
 * creates the fragments. The selection lives in four id lists that are rebuilt on each change and
 * handed to both fragments through onWareHouseChange. In shared-warehouse mode the dropdown is
 * multi-select with a submit button; otherwise a tap selects one row at once. Scans from the
 * broadcast receiver while resumed, or from onActivityResult, go to the visible tab's fragment.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.app.Activity;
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
import com.solsaro.palmerp.adapter.MchAdapter;
import com.solsaro.palmerp.adapter.MchForPackagePointAdapter;
import com.solsaro.palmerp.adapter.MchForWarehouseLowerAdapter;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LowerShelfCustomerGroupVO;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.UserConfig106VO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.WarehouseListPackagePointVO;
import com.solsaro.palmerp.widget.MaxHeightListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.AppConstants;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import app.permission.WarehouseFilter;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class LowerShelfNewActivity extends BaseActivity {

    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.listview_warehouse)
    MaxHeightListView listviewWarehouse;
    @BindView(R.id.rb_warehouse)
    RadioButton rbWarehouse;
    @BindView(R.id.rb_packagepoint)
    RadioButton rbPackagepoint;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.tv_wait_lower)
    TextView tvWaitLower;
    @BindView(R.id.tv_lower_list)
    TextView tvLowerList;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Both fragments stay null until initTabLayout runs, which happens only from the warehouse
     * request's callback; checkScanResult null-checks them for that reason.
     */
    private LowerShelfUnNewFragment lowerShelfUnNewFragment;
    private LowerShelfEdNewFragment lowerShelfEdNewFragment;
    private int type;
    private int selectMchId;
    private TabAdapter adapter;
    private String[] titles = {"待备货", "已备货"};
    /**
     * Indexed like btnTitles and position: 0 is the pending tab, 1 the done tab.
     */
    private Fragment[] fragments;


    /**
     * True when the committed selection is warehouses, false when it is package points; in shared
     * mode it decides which snapshot, list and radio button the dropdown reopens on.
     */
    private boolean isWarehouseSelect;
    /**
     * Read once in initUI and passed to both adapters; true makes every list handler multi-select
     * with an explicit submit, false makes a tap select a single row immediately.
     */
    private boolean IsWarehouseShared;


    private UserAuthApi loginApi;
    private MchAdapter mchAdapter;


    private MchForPackagePointAdapter mchForWarehouseAdapter;


    private MchForWarehouseLowerAdapter mchForWarehouseLowerAdapter;
    /**
     * Package point rows backing mchForWarehouseAdapter; each row carries its own select flag, so
     * this list is also the package point selection state.
     */
    private List<WarehouseListPackagePointVO.Content> houseList = new ArrayList<>();
    /**
     * Warehouse rows backing mchForWarehouseLowerAdapter, flattened across merchants and kept
     * unique by warehouse id in initDataWarehouse.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = new ArrayList<>();
    private String houseNameTemp;
    private String shipNameTemp;
    /**
     * These four lists are cleared and refilled together on each selection change, and the same
     * list objects are passed to both fragments. Tap and radio handlers fill either WarehouseIds
     * or PackagePointIds, leaving the other empty.
     */
    private List<Long> ParentMerchantIds = new ArrayList<>();
    private List<Long> MerchantIdList = new ArrayList<>();
    private List<Long> WarehouseIds = new ArrayList<>();
    private List<Long> PackagePointIds = new ArrayList<>();
    /**
     * Scanner setup and the receiver for its broadcasts are created in initScanPda; the receiver
     * is unregistered in onDestroy.
     */
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * JSON snapshots of houseList and warehouseList taken on load and on submit in shared mode;
     * reopening the dropdown rebuilds the list from them, which discards checks toggled but never
     * submitted.
     */
    private String packagepointListDataStrTemp;
    private String warehouseListDataStrTemp;
    /**
     * Set in onResume and cleared in onPause; the scan receiver drops results while it is false.
     */
    private boolean onResume = false;
    /**
     * The two tab header views, added in initTabLayout; editBtn does nothing until both are
     * present.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Intent extra; when true, initUI does not make the switch icon visible, though getLowerConfig
     * can still change its visibility.
     */
    private boolean canotSwitch;


    /**
     * Index of the visible tab; -1 until initTabLayout sets it to 0, and checkScanResult matches
     * no case while it is -1.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_new);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // initData only starts the request chain; the fragments are created later in a network
        // callback, so they do not exist yet when onCreate returns.
        initData();
        initScanPda();


    }

    /**
     * Creates the scanner wrapper, lets LabelPrintHelper configure it, and registers
     * ScannerResultReceiver for whatever actions ScanResultReader adds to the filter.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        LabelPrintHelper.initScanner(scanner);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private void initUI() {
        // Must be read before the adapters below are constructed, because both take the flag in
        // their constructors.
        IsWarehouseShared = LoginUtil.getIsWarehouseShared();

        canotSwitch = getIntent().getBooleanExtra("canotSwitch",false);


        ivTitleRight.setImageResource(R.mipmap.icon_ancangwei_qh);
        if (!canotSwitch){
            ivTitleRight.setVisibility(View.VISIBLE);

        }
        // Switches to the other shelf-removal screen: stores the choice locally as config 106
        // value 1, opens LowerShelfActivity, closes this screen and then posts the same value to
        // the server through saveUserconfigLowerShelf.
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.saveUserConfig106(LowerShelfNewActivity.this, 1);
                Intent intent = new Intent(LowerShelfNewActivity.this, LowerShelfActivity.class);
                startActivity(intent);
                finish();
                saveUserconfigLowerShelf(1);


            }
        });
        tvTitleMchName.setVisibility(View.GONE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_inform));
        titleNameText.setText("备货下架");
        loginApi = initApi(UserAuthApi.class);

        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Both adapters exist for the whole screen; the radio buttons decide which one
        // listviewWarehouse shows, and that choice is how the item click handler knows which list
        // the position refers to.
        mchForWarehouseAdapter = new MchForPackagePointAdapter(this, houseList, IsWarehouseShared);
        mchForWarehouseLowerAdapter = new MchForWarehouseLowerAdapter(this, warehouseList, IsWarehouseShared);
        listviewWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Shared mode only toggles the tapped row's flag; ids, title and fragments are
                // updated later, when tvSubmit is pressed.
                if (IsWarehouseShared) {
                    if (rbPackagepoint.isChecked()) {
                        houseList.get(position).setSelect(!houseList.get(position).isSelect());
                        mchForWarehouseAdapter.notifyDataSetChanged();
                    } else {
                        warehouseList.get(position).setSelect(!warehouseList.get(position).isSelect());
                        mchForWarehouseLowerAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Single-select path: all four lists are reset and every other row unchecked,
                    // so exactly one row of the visible kind is selected and its ids are pushed at
                    // once.
                    ParentMerchantIds.clear();
                    MerchantIdList.clear();
                    WarehouseIds.clear();
                    PackagePointIds.clear();
                    if (rbPackagepoint.isChecked()) {
                        for (int i = 0; i < houseList.size(); i++) {
                            if (houseList.get(i).isSelect()) {
                                houseList.get(i).setSelect(false);
                            }
                        }
                        houseList.get(position).setSelect(true);

                        mchForWarehouseAdapter.notifyDataSetChanged();

                        WarehouseListPackagePointVO.Content itemBean = houseList.get(position);
                        ParentMerchantIds.add((long) itemBean.getParentMerchantId());
                        MerchantIdList.add((long) itemBean.getMerchantId());
                        PackagePointIds.add((long) itemBean.getId());
                        tvTitleNameSub.setText(itemBean.getWarehouseName() + "（发货点）");
                        // Saved so that initData can restore this package point on a later visit
                        // when the intent carries no WarehouseId.
                        LoginUtil.setMchWareHouseid(itemBean.getId());

                        lowerShelfUnNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        lowerShelfEdNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                        }
                        // Records that the committed kind is package points; the warehouse branch
                        // below sets it true.
                        isWarehouseSelect = false;
                    } else {
                        for (int i = 0; i < warehouseList.size(); i++) {
                            if (warehouseList.get(i).isSelect()) {
                                warehouseList.get(i).setSelect(false);
                            }
                        }
                        warehouseList.get(position).setSelect(true);

                        mchForWarehouseLowerAdapter.notifyDataSetChanged();

                        MchAndWarehouseListBean.ContentBean.WarehouseListBean itemBean = warehouseList.get(position);
                        ParentMerchantIds.add((long) itemBean.getParentMerchantId());
                        MerchantIdList.add((long) itemBean.getMerchantId());
                        WarehouseIds.add((long) itemBean.getId());
                        tvTitleNameSub.setText(itemBean.getWarehouseName() + "（仓库）");
                        // Saved so that initDataWarehouse can restore this warehouse on a later
                        // visit when the intent carries no WarehouseId.
                        LoginUtil.setWareHouseid(itemBean.getId());
                        lowerShelfUnNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        lowerShelfEdNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                        }
                        isWarehouseSelect = true;
                    }
                }
            }
        });

        // Only shared mode shows the submit button, since only there a tap does not commit the
        // selection by itself.
        if (IsWarehouseShared) {
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With nothing checked the submit is rejected with a toast, and the previous
                    // ids, title and fragment state stay as they were.
                    if (rbPackagepoint.isChecked()) {
                        boolean isSelect = false;
                        for (int i = 0; i < houseList.size(); i++) {
                            if (houseList.get(i).isSelect()) {
                                isSelect = true;
                            }
                        }
                        if (!isSelect) {
                            showToast("请选择发货点", false);
                            return;
                        }
                        ParentMerchantIds.clear();
                        MerchantIdList.clear();
                        WarehouseIds.clear();
                        PackagePointIds.clear();
                        String str = "";
                        int num = 0;

                        // Collects ids of all checked rows, skipping duplicates because several
                        // package points may share a merchant. Example: rows A (parent 1, merchant
                        // 5) and B (parent 1, merchant 6) checked give ParentMerchantIds [1],
                        // MerchantIdList [5, 6], num 2.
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
                                str = str + houseList.get(i).getWarehouseName() + ",";
                                num++;
                            }
                        }
                        // Drops the trailing comma: "A,B," becomes "A,B". With num 1 the title
                        // shows that single name; with num 2 it shows 多选(2个).
                        if (str.length() > 0) {
                            str = str.substring(0, str.length() - 1);
                        }
                        if (houseList.size() > 0) {
                            if (num > 1) {
                                tvTitleNameSub.setText("多选(" + num + "个)");
                            } else {
                                tvTitleNameSub.setText(str);
                            }
                        }
                        // The snapshot taken here is what the dropdown restores on reopen, and the
                        // stored kind 1 makes initData restore package points next time.
                        packagepointListDataStrTemp = new Gson().toJson(houseList);
                        LoginUtil.setWareHouseTypeLowerShelf(1);
                        isWarehouseSelect = false;
                    } else {
                        boolean isSelect = false;
                        for (int i = 0; i < warehouseList.size(); i++) {
                            if (warehouseList.get(i).isSelect()) {
                                isSelect = true;
                            }
                        }
                        if (!isSelect) {
                            showToast("请选择仓库", false);
                            return;
                        }
                        ParentMerchantIds.clear();
                        MerchantIdList.clear();
                        WarehouseIds.clear();
                        PackagePointIds.clear();
                        String str = "";
                        int num = 0;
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
                                str = str + warehouseList.get(i).getWarehouseName() + ",";
                                num++;
                            }
                        }
                        if (str.length() > 0) {
                            str = str.substring(0, str.length() - 1);
                        }
                        if (warehouseList.size() > 0) {
                            if (num > 1) {
                                tvTitleNameSub.setText("多选(" + num + "个)");
                            } else {
                                tvTitleNameSub.setText(str);
                            }
                        }
                        // Snapshot and stored kind 0 mirror the package point branch, so the next
                        // load restores warehouses through initDataWarehouse.
                        warehouseListDataStrTemp = new Gson().toJson(warehouseList);
                        LoginUtil.setWareHouseTypeLowerShelf(0);
                        isWarehouseSelect = true;
                    }
                    // Submitting also closes the dropdown and resets the arrow icon, then both
                    // fragments receive the rebuilt lists.
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    }


                    lowerShelfUnNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                    lowerShelfEdNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);

                }
            });
        }
        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
        // Clearing any check listener leaves click handlers as the only trigger, so setChecked
        // calls made from code, such as in the load callbacks, do not rerun this selection logic.
        rbWarehouse.setOnCheckedChangeListener(null);
        rbWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In shared mode switching kind only swaps the displayed list; ids change on
                // submit.
                if (IsWarehouseShared) {
                    rbWarehouse.setChecked(true);
                    rbPackagepoint.setChecked(false);
                    listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                } else {
                    // Switching kind resets all ids and stores kind 0, then pushes the first
                    // checked warehouse or, if none is checked, checks and pushes the first row.
                    ParentMerchantIds.clear();
                    MerchantIdList.clear();
                    WarehouseIds.clear();
                    PackagePointIds.clear();
                            LoginUtil.setWareHouseTypeLowerShelf(0);
                            rbWarehouse.setChecked(true);
                            rbPackagepoint.setChecked(false);
                            listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                            // Returns at the first checked row, so only one warehouse is pushed,
                            // and that path skips the notifyDataSetChanged at the end.
                            for (int i = 0; i < warehouseList.size(); i++) {
                                if (warehouseList.get(i).isSelect()) {
                                    ParentMerchantIds.add((long) warehouseList.get(i).getParentMerchantId());
                                    MerchantIdList.add((long) warehouseList.get(i).getMerchantId());
                                    WarehouseIds.add((long) warehouseList.get(i).getId());
                                    tvTitleNameSub.setText(warehouseList.get(i).getWarehouseName() + "（仓库）");


                                    lowerShelfUnNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                                    lowerShelfEdNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                                    return;
                                }
                            }
                            // With an empty warehouse list the ids stay empty and the fragments
                            // are not notified of the switch.
                            if (warehouseList.size() != 0) {
                                warehouseList.get(0).setSelect(true);

                                ParentMerchantIds.add((long) warehouseList.get(0).getParentMerchantId());
                                MerchantIdList.add((long) warehouseList.get(0).getMerchantId());
                                WarehouseIds.add((long) warehouseList.get(0).getId());
                                tvTitleNameSub.setText(warehouseList.get(0).getWarehouseName() + "（仓库）");

                                lowerShelfUnNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                                lowerShelfEdNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            }
                            mchForWarehouseLowerAdapter.notifyDataSetChanged();


                }

            }
        });

        rbPackagepoint.setOnCheckedChangeListener(null);
        rbPackagepoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the warehouse radio: shared mode only swaps lists, single mode resets
                // ids, stores kind 1 and pushes the first checked or first package point.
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

                                    lowerShelfUnNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                                    lowerShelfEdNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);

                                    return;
                                }
                            }
                            // An empty package point list leaves the ids empty and the fragments
                            // unnotified.
                            if (houseList.size() != 0) {
                                houseList.get(0).setSelect(true);

                                ParentMerchantIds.add((long) houseList.get(0).getParentMerchantId());
                                MerchantIdList.add((long) houseList.get(0).getMerchantId());
                                PackagePointIds.add((long) houseList.get(0).getId());
                                tvTitleNameSub.setText(houseList.get(0).getWarehouseName() + "（发货点）");

                                lowerShelfUnNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                                lowerShelfEdNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            }
                            mchForWarehouseAdapter.notifyDataSetChanged();

                }

            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open dropdown and resets its arrow; only a back press with the
        // dropdown closed finishes the screen. Both paths consume the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                return true;
            } else {
                finish();
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit animation for every finish, including the switch to LowerShelfActivity
        // in initUI.
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.ll_ware_house_select, R.id.ll_ware_house_select_show})
    public void onViewClicked(View view) {
        // The header row toggles the dropdown; the dropdown's own container only closes it.
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                } else {
                    // In shared mode opening the dropdown rebuilds the committed kind's list from
                    // its snapshot, dropping unsubmitted toggles, and selects the matching radio
                    // and adapter.
                    if (IsWarehouseShared) {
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
                    // Single mode opens the dropdown without restoring anything, because there
                    // each tap already commits.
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

    @OnClick({R.id.tv_wait_lower, R.id.tv_lower_list})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {

            case R.id.tv_wait_lower:
                // An already selected header is ignored, so editBtn runs only for a real tab
                // change.
                if (!view.isSelected()) {
                    editBtn(0);
                }

                break;
            case R.id.tv_lower_list:
                if (!view.isSelected())
                    editBtn(1);
                break;
        }
    }

    private class ScannerResultReceiver extends BroadcastReceiver {


        @Override

        public void onReceive(Context context, Intent intent) {

            // Scans arriving while paused are discarded rather than queued.
            if (onResume) {

                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    checkScanResult(result);
                }

            }

        }

    }

    private void checkScanResult(String result) {

        // Routes a scan to the fragment of the visible tab; before initTabLayout position is -1
        // and the scan is dropped.
        switch (position) {
            case 0:
                if (lowerShelfUnNewFragment != null) {
                    lowerShelfUnNewFragment.checkScanResult(result);
                }
                break;
            case 1:
                if (lowerShelfEdNewFragment != null) {
                    lowerShelfEdNewFragment.checkScanResult(result);
                }

                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Together with onResume this limits the broadcast receiver to the foreground period.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    /**
     * 控制有几个Fragment,并将fragment添加到集合中
     */
    private void initTabLayout() {
        // Called once, from either callback of initDataWarehouse, after the id lists have been
        // filled.
        lowerShelfUnNewFragment = LowerShelfUnNewFragment.newInstance();
        lowerShelfEdNewFragment = LowerShelfEdNewFragment.newInstance();


        fragments = new Fragment[]{lowerShelfUnNewFragment, lowerShelfEdNewFragment};
        btnTitles.add(tvWaitLower);
        btnTitles.add(tvLowerList);

        // Only the pending fragment is added here; editBtn adds the done fragment on the first
        // switch to it.
        this.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, lowerShelfUnNewFragment).commitAllowingStateLoss();

        this.getSupportFragmentManager().beginTransaction()
                .hide(lowerShelfEdNewFragment).commitAllowingStateLoss();

        // Marks the first header selected and sets position to 0, which also enables scan routing.
        btnTitles.get(0).setSelected(true);
        position = 0;

        // Posting defers the id push to a later main-thread message, after the transactions queued
        // above with commitAllowingStateLoss.
        tvWaitLower.post(new Runnable() {
            @Override
            public void run() {
                lowerShelfUnNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                lowerShelfEdNewFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);

            }
        });


    }

    private void editBtn(int index) {

        // Requires both headers from initTabLayout. Example: position 0, index 1 selects header 1,
        // deselects header 0, hides fragment 0, adds fragment 1 on first use, shows it and sets
        // position to 1.
        if (btnTitles.size() == 2)
            if (position != index) {
                btnTitles.get(index).setSelected(true);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // The -1 check covers a switch before any tab is shown, when there is nothing to
                // hide or deselect.
                if (position != -1) {
                    btnTitles.get(position).setSelected(false);
                    transaction.hide(fragments[position]);
                }
                if (!fragments[index].isAdded()) {

                    transaction.add(R.id.fragment_container, fragments[index]);
                }
                transaction
                        .show(fragments[index])
                        .commitAllowingStateLoss();
                position = index;
            }
    }


    private void initData() {
        // First load step: fetches package points, then calls initDataWarehouse from both success
        // and failure, so the warehouse list and tabs still load when this request fails.
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, erpApi.getPreparePackagePointList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<WarehouseListPackagePointVO>() {
                    @Override
                    public void onResponse(Call<WarehouseListPackagePointVO> call, Response<WarehouseListPackagePointVO> response) {
                        // A non-"1" status skips all list and selection work here but still
                        // continues the chain below.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            houseList.clear();
                            houseList.addAll(response.body().getContent());

                            // Shared mode starts with every package point checked and snapshots
                            // that state for the dropdown.
                            if (IsWarehouseShared) {
                                for (int j = houseList.size() - 1; j >= 0; j--) {
                                    houseList.get(j).setSelect(true);
                                }
                                packagepointListDataStrTemp = new Gson().toJson(houseList);
                            }
                            // Only when the stored kind is 1 does this callback set ids, title and
                            // radio; with kind 0 initDataWarehouse does that instead.
                            if (LoginUtil.getWareHouseTypeLowerShelf(LowerShelfNewActivity.this) == 1) {
                                if (IsWarehouseShared) {
                                    String str = "";
                                    int num = 0;
                                    // Walks the rows from last to first, so names appear reversed:
                                    // rows A, B, C give "C,B,A," before trimming and a title of
                                    // 多选(3个); a single row A gives "A(发货点)".
                                    for (int j = houseList.size() - 1; j >= 0; j--) {
                                        houseList.get(j).setSelect(true);

                                        if (!ParentMerchantIds.contains((long) houseList.get(j).getParentMerchantId())) {
                                            ParentMerchantIds.add((long) houseList.get(j).getParentMerchantId());
                                        }
                                        if (!MerchantIdList.contains((long) houseList.get(j).getMerchantId())) {
                                            MerchantIdList.add((long) houseList.get(j).getMerchantId());
                                        }
                                        if (!PackagePointIds.contains((long) houseList.get(j).getId())) {
                                            PackagePointIds.add((long) houseList.get(j).getId());
                                        }
                                        str = str + houseList.get(j).getWarehouseName() + ",";
                                        num++;
                                    }
                                    if (str.length() > 0) {
                                        str = str.substring(0, str.length() - 1);
                                    }
                                    if (houseList.size() > 0) {
                                        if (num > 1) {
                                            tvTitleNameSub.setText("多选(" + num + "个)");
                                        } else {
                                            tvTitleNameSub.setText(str + "(发货点)");
                                        }
                                    }
                                    packagepointListDataStrTemp = new Gson().toJson(houseList);
                                    isWarehouseSelect = false;
                                    listviewWarehouse.setAdapter(mchForWarehouseAdapter);
                                    rbPackagepoint.setChecked(true);
                                    rbWarehouse.setChecked(false);
                                } else {
                                    // Single mode restores one package point by priority: the
                                    // intent's WarehouseId, then the saved package point id, then
                                    // the first row.
                                    listviewWarehouse.setAdapter(mchForWarehouseAdapter);
                                    rbPackagepoint.setChecked(true);
                                    rbWarehouse.setChecked(false);
                                    boolean All = false;
                                    // An absent extra yields 0, which skips the intent lookup
                                    // entirely.
                                    int WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
                                    if (WarehouseId != 0) {
                                        for (int j = 0; j < houseList.size(); j++) {
                                            WarehouseListPackagePointVO.Content itemBean = houseList.get(j);
                                            if (itemBean.getId() == WarehouseId) {
                                                itemBean.setSelect(true);
                                                tvTitleNameSub.setText(itemBean.getWarehouseName() + "（发货点）");
                                                ParentMerchantIds.add((long) itemBean.getParentMerchantId());
                                                MerchantIdList.add((long) itemBean.getMerchantId());
                                                PackagePointIds.add((long) itemBean.getId());
                                                All = true;
                                                // An intent match is persisted as kind 1 and as the
                                                // saved package point id, so later visits without
                                                // the extra restore it.
                                                LoginUtil.setWareHouseTypeLowerShelf(1);
                                                LoginUtil.setMchWareHouseid(WarehouseId);
                                                break;
                                            }
                                        }
                                    }
                                    if (!All) {
                                        // A saved id of 0 is treated as no saved choice.
                                        int id = LoginUtil.getMchWareHouseid(LowerShelfNewActivity.this);
                                        if (id != 0) {
                                            for (int k = 0; k < houseList.size(); k++) {
                                                WarehouseListPackagePointVO.Content itemBean = houseList.get(k);
                                                if (itemBean.getId() == id) {
                                                    itemBean.setSelect(true);
                                                    tvTitleNameSub.setText(itemBean.getWarehouseName() + "（发货点）");
                                                    ParentMerchantIds.add((long) itemBean.getParentMerchantId());
                                                    MerchantIdList.add((long) itemBean.getMerchantId());
                                                    PackagePointIds.add((long) itemBean.getId());
                                                    All = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // If neither lookup matched, the first row is used; with an
                                    // empty list the ids stay empty and the title keeps its
                                    // previous text.
                                    if (!All) {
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
                            // Refreshes the package point adapter even when kind is 0, because
                            // shared mode may have checked every row above.
                            mchForWarehouseAdapter.notifyDataSetChanged();
                        }

                        // The next step runs regardless of the outcome here, keeping the load
                        // order package points, then warehouses, then tabs.
                        initDataWarehouse();

                    }

                    @Override
                    public void onFailure(Call<WarehouseListPackagePointVO> call, Throwable t) {
                        initDataWarehouse();
                    }
                });
    }

    private void initDataWarehouse() {
        Map<String, Object> params = new HashMap<>();
        // Requests every warehouse of the user: MerchantId 0 and WarehouseType "0" are sent as-is
        // with the shared flag.
        params.put("MerchantId", 0);
        params.put("WarehouseType", "0");
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, loginApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(params)),
                new Callback<MchAndWarehouseListBean>() {
                    @Override
                    public void onResponse(Call<MchAndWarehouseListBean> call,
                                           Response<MchAndWarehouseListBean> response) {
                        // On a failed or non-"1" response the whole block is skipped and tabs are
                        // built with the ids gathered so far.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {

                            List<MchAndWarehouseListBean.ContentBean> mchWarehouseList = response.body().getContent();

                            // Filtering runs before flattening, so excluded entries never reach
                            // warehouseList.
                            WarehouseFilter.removeExcludedMchWarehouses(mchWarehouseList);
                            // 将各商家下的仓库展平，并按仓库id去重
                            if (mchWarehouseList != null) {
                                // Keeps the first occurrence of each warehouse id. Example:
                                // merchant 1 lists [10, 11] and merchant 2 lists [11, 12];
                                // warehouseList becomes 10, 11 and 12, with 11 taken from merchant
                                // 1.
                                java.util.Set<Integer> addedWarehouseIds = new java.util.HashSet<>();
                                for (int j = 0; j < mchWarehouseList.size(); j++) {
                                    for (int i = 0; i < mchWarehouseList.get(j).getWarehouseList().size(); i++) {
                                        Integer whId = mchWarehouseList.get(j).getWarehouseList().get(i).getId();
                                        if (!addedWarehouseIds.contains(whId)) {
                                            warehouseList.add(mchWarehouseList.get(j).getWarehouseList().get(i));
                                            addedWarehouseIds.add(whId);
                                        }
                                    }
                                }
                            }
                            // Shared mode starts with every warehouse checked and snapshots that
                            // state for the dropdown.
                            if (IsWarehouseShared) {
                                for (int j = warehouseList.size() - 1; j >= 0; j--) {
                                    warehouseList.get(j).setSelect(true);
                                }
                                warehouseListDataStrTemp = new Gson().toJson(warehouseList);
                            }

                            // Only when the stored kind is 0 does this callback set warehouse ids,
                            // title and radio; kind 1 was handled in initData.
                            if (LoginUtil.getWareHouseTypeLowerShelf(LowerShelfNewActivity.this) == 0) {
                                if (IsWarehouseShared) {
                                    String str = "";
                                    int num = 0;
                                    // Same reverse walk as for package points, collecting unique
                                    // ids and building either 多选(n个) or "name(仓库)".
                                    for (int j = warehouseList.size() - 1; j >= 0; j--) {
                                        warehouseList.get(j).setSelect(true);

                                        if (!ParentMerchantIds.contains((long) warehouseList.get(j).getParentMerchantId())) {
                                            ParentMerchantIds.add((long) warehouseList.get(j).getParentMerchantId());
                                        }
                                        if (!MerchantIdList.contains((long) warehouseList.get(j).getMerchantId())) {
                                            MerchantIdList.add((long) warehouseList.get(j).getMerchantId());
                                        }
                                        if (!WarehouseIds.contains((long) warehouseList.get(j).getId())) {
                                            WarehouseIds.add((long) warehouseList.get(j).getId());
                                        }
                                        str = str + warehouseList.get(j).getWarehouseName() + ",";
                                        num++;
                                    }
                                    if (str.length() > 0) {
                                        str = str.substring(0, str.length() - 1);
                                    }
                                    if (warehouseList.size() > 0) {
                                        if (num > 1) {
                                            tvTitleNameSub.setText("多选(" + num + "个)");
                                        } else {
                                            tvTitleNameSub.setText(str + "(仓库)");
                                        }
                                    }
                                    warehouseListDataStrTemp = new Gson().toJson(warehouseList);
                                    isWarehouseSelect = true;
                                    listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                                    rbPackagepoint.setChecked(false);
                                    rbWarehouse.setChecked(true);
                                } else {
                                    // Single mode restores one warehouse by priority: the intent's
                                    // WarehouseId, then the saved warehouse id, then the first
                                    // row.
                                    listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                                    rbPackagepoint.setChecked(false);
                                    rbWarehouse.setChecked(true);

                                    boolean All = false;
                                    int WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
                                    if (WarehouseId != 0) {
                                        for (int j = 0; j < warehouseList.size(); j++) {
                                            MchAndWarehouseListBean.ContentBean.WarehouseListBean itemBean = warehouseList.get(j);
                                            if (itemBean.getId() == WarehouseId) {
                                                itemBean.setSelect(true);
                                                tvTitleNameSub.setText(itemBean.getWarehouseName() + "（仓库）");
                                                ParentMerchantIds.add((long) itemBean.getParentMerchantId());
                                                MerchantIdList.add((long) itemBean.getMerchantId());
                                                WarehouseIds.add((long) itemBean.getId());
                                                All = true;
                                                // An intent match persists kind 0, its merchant and
                                                // the warehouse id, so later visits without the
                                                // extra restore it.
                                                LoginUtil.setWareHouseTypeLowerShelf(0);
                                                LoginUtil.setSelectMch(itemBean.getMerchantId());
                                                LoginUtil.setWareHouseid(WarehouseId);
                                                break;
                                            }
                                        }
                                    }
                                    if (!All) {
                                        // Unlike the package point branch there is no zero check
                                        // here; the loop simply finds no row when the saved id
                                        // matches none.
                                        int id = LoginUtil.getWareHouseid(LowerShelfNewActivity.this);
                                        for (int k = 0; k < warehouseList.size(); k++) {
                                            MchAndWarehouseListBean.ContentBean.WarehouseListBean itemBean = warehouseList.get(k);
                                            if (id == itemBean.getId()) {
                                                ParentMerchantIds.add((long) itemBean.getParentMerchantId());
                                                MerchantIdList.add((long) itemBean.getMerchantId());
                                                WarehouseIds.add((long) itemBean.getId());
                                                itemBean.setSelect(true);
                                                tvTitleNameSub.setText(itemBean.getWarehouseName() + "（仓库）");
                                                All = true;
                                                break;
                                            }
                                        }
                                    }
                                    // If nothing matched, the first warehouse is selected; an
                                    // empty list leaves the ids empty.
                                    if (!All) {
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
                            mchForWarehouseLowerAdapter.notifyDataSetChanged();
                            // Merchant config is fetched only when exactly one merchant is
                            // selected; with type 0 initConfig does not continue to
                            // getLowerConfig.
                            if (MerchantIdList.size() == 1) {
                                initConfig((int) MerchantIdList.get(0).longValue(), 0);
                            }
                        }
                        // The tab fragments are created here (or in onFailure below), after both the
                        // package point and the warehouse lists have come back, so the id lists they receive on
                        // first load already hold the selection restored below.
                        initTabLayout();//放网络请求后
                    }

                    @Override
                    public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
                        // On network failure the tabs are still built, using whatever ids initData
                        // collected.
                        initTabLayout();
                    }
                });
    }

    public void initConfig(int mchId, int type) {
        UserAuthApi apiMobile = initApi(UserAuthApi.class);

        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", mchId);
        // Asks for one merchant config by code; its value decides AppConstants.stateCodeD below.
        params.put("ConfigCode", "D080019");
        requestEnqueue(true, apiMobile.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(params)),
                new Callback<UserConfigByCodeVO>() {
                    @Override
                    public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                        // stateCodeD becomes 1 only for value "1" and 0 for any other value or
                        // missing content; a non-"1" status or a network failure leaves it
                        // unchanged.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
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
                        // With type 1 the lower config request follows even after a non-"1"
                        // status, but not after a network failure, since onFailure does nothing.
                        if (type == 1) {
                            getLowerConfig(mchId);
                        }

                    }

                    @Override
                    public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {
                    }
                });
    }


    public void getLowerConfig(int mchId) {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", mchId);
        requestEnqueue(false, userAuthApi.getMerchantConfigList(RequestBodyBuilder.toRequestBody(params)),
                new Callback<UserConfigListVO>() {
                    @Override
                    public void onResponse(Call<UserConfigListVO> call,
                                           Response<UserConfigListVO> response) {
                        // Fetches all configs of the merchant and scans them in order; if several
                        // entries carry code D080222 the last one decides.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                            boolean isTrue = false;
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                UserConfigListVO.ContentBean itemBean = response.body().getContent().get(i);
                                if (TextUtils.equals("D080023", itemBean.getConfigCode()) && itemBean.getConfigValue() != null) {
                                    String config = itemBean.getConfigValue();
                                }
                                // Only the exact value "1" counts as set; null, "0" or any other
                                // text leaves the flag false.
                                if (TextUtils.equals("D080222", itemBean.getConfigCode())) {
                                    isTrue = itemBean.getConfigValue() != null
                                            && !itemBean.getConfigValue().equals("0")
                                            && itemBean.getConfigValue().equals("1");
                                }
                            }
                            // A set flag hides the switch icon and sets AppConstants.stateCodeG to
                            // 1; otherwise the icon is shown, overriding canotSwitch, and
                            // stateCodeG is left as it was.
                            if (isTrue) {
                                ivTitleRight.setVisibility(View.GONE);
                                AppConstants.stateCodeG = 1;
                            } else {
                                ivTitleRight.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-"1" status shows the server message; a network failure is
                            // silent.
                            if (response.body() != null) {
                                LowerShelfNewActivity.this.showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserConfigListVO> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Request code 400 with result_type 1 carries a scan string from another screen;
                // it uses the same routing as hardware scans without the onResume check.
                if (requestCode == 400 && data != null) {
                    int resultType = data.getIntExtra("result_type", 0);
                    if (resultType == 1) {
                        checkScanResult(data.getStringExtra("result_string"));
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with registerReceiver in initScanPda.
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
    }
    private void getWarehosuePositionTask(int position){
        Map<String, Object> params = new HashMap<>();
        // Marks each package point with whether it has unprepared client groups, one request at a
        // time starting at position, which must be a valid index into houseList.
        params.put("PackagePointId", houseList.get(position).getId());
        params.put("ParentMerchantId", houseList.get(position).getParentMerchantId());
        requestEnqueue(false,initApiMobileV2(ErpApi.class).getUnPrepareClientGroupList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<LowerShelfCustomerGroupVO>() {
                    @Override
                    public void onResponse(Call<LowerShelfCustomerGroupVO> call,
                                           Response<LowerShelfCustomerGroupVO> response) {
                        // A non-"1" status or a network failure ends the chain, leaving later
                        // rows' flags as they were.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().size()>0){
                                houseList.get(position).setHasTask(true);
                            }

                            else {
                                houseList.get(position).setHasTask(false);
                            }
                            mchForWarehouseAdapter.notifyDataSetChanged();
                            // Continues with the next row until the end. Example: with 3 rows and
                            // start 0, requests go for 0, 1 and 2; after row 2, 3 > 3 is false and
                            // the chain stops.
                            if (houseList.size()>position+1){
                                getWarehosuePositionTask(position+1);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<LowerShelfCustomerGroupVO> call, Throwable t) {
                    }
                });
    }

    private void getWarehosueTask(int position){
        Map<String, Object> params = new HashMap<>();
        // Same sequential task check as getWarehosuePositionTask, but keyed by WarehouseId over
        // warehouseList and refreshing the warehouse adapter.
        params.put("WarehouseId", warehouseList.get(position).getId());
        params.put("ParentMerchantId", warehouseList.get(position).getParentMerchantId());
        requestEnqueue(false,initApiMobileV2(ErpApi.class).getUnPrepareClientGroupList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<LowerShelfCustomerGroupVO>() {
                    @Override
                    public void onResponse(Call<LowerShelfCustomerGroupVO> call,
                                           Response<LowerShelfCustomerGroupVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().size()>0){
                                warehouseList.get(position).setHasTask(true);
                            }

                            else {
                                warehouseList.get(position).setHasTask(false);
                            }
                            mchForWarehouseLowerAdapter.notifyDataSetChanged();
                            // Each success requests the next index while one remains; a failure or
                            // non-"1" status stops the chain.
                            if (warehouseList.size()>position+1){
                                getWarehosueTask(position+1);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<LowerShelfCustomerGroupVO> call, Throwable t) {
                    }
                });
    }

    /**
     * 保存106配置
     */
    private void saveUserconfigLowerShelf(int userOffShelfModel) {
        // Posts user config type 106 with the model serialized as JSON in ConfigValue; initUI
        // calls it with 1 when leaving for LowerShelfActivity.
        UserConfig106VO vo = new UserConfig106VO();
        vo.setUserOffShelfModel(userOffShelfModel);
        Map<String, Object> params = new HashMap<>();
        params.put("ConfigType", 106);
        params.put("ConfigValue", new Gson().toJson(vo));
        params.put("Flg", 0);
        requestEnqueue(true, initApi(UserAuthApi.class).insertUserConfig(RequestBodyBuilder.toRequestBody(params)),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call,
                                           Response<BaseVO> response) {
                        // The server reply is not acted on, whether it succeeds or fails.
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

}
