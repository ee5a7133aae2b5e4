/*
 * Sets up the quick-delivery screen, where the user picks one or more warehouses and four tabbed
 * fragments list deliveries and history for that choice. The warehouse list is loaded from the
 * server in initData, and stored delivery points or the user's merchant decide which entries start
 * out selected. onSubmit(true) then builds the tabs once. Later submits from the drop-down save
 * the choice and post a MultiWareHouseChangeEvent instead of rebuilding anything. Barcodes from the
 * PDA broadcast receiver or the camera scan screen go to whichever tab is selected, and only while
 * the activity is resumed.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MchAdapter;
import com.solsaro.palmerp.adapter.MchForWarehouseDeliveryAdapter;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.network.Logger;
import app.permission.DensityUtil;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import retrofit2.Callback;
import event.BusProvider;
import event.MultiWareHouseChangeEvent;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 快捷发货
 */
public class QuickDeliverListActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;

    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    private int wareHouseId;//分店
    /**
     * Set from the same values as wareHouseId in initUI, including the intent override.
     */
    private int wareHouseIdTmp = 0;
    private int mchId;//主体ID
    /**
     * Starts from LoginUtil.getShipMch and is replaced by a non-zero "mchId" intent extra; the
     * field mchId keeps the logged-in merchant.
     */
    private int selectMchId;
    /**
     * Flat list of every warehouse across all merchants; each entry's select flag is the live,
     * unsubmitted state of the drop-down list.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> houseList = new ArrayList<>();
    private MchForWarehouseDeliveryAdapter mchForWarehouseAdapter;
    private QuickByLogisticsFragment quickByLogisticsFragment;
    private QuickBySendFragment quickBySelfFragment;//直接 自提
    private QuickBySendFragment quickBySendFragment;//送货
    private QuickByHistoryFragment quickByHistoryFragment;//历史
    private TabAdapter adapter;
    /**
     * The order must match the fragments added in initTabLayout and the tab positions tested in
     * checkScanResult.
     */
    private String[] titles = {"物流", "自提", "送货", "历史"};
    private MchAdapter mchAdapter;
    /**
     * Passed only to the logistics fragment.
     */
    private String partScanCode;
    /**
     * Compared against the same codes that are given to the fragments, to decide which tab
     * receives businessNo and which tab opens first.
     */
    private String distributionType;
    private String businessNo;
    private NormalShowNoneButtonDialog normalShowDialog;
    /**
     * JSON snapshot of houseList as of the last successful onSubmit, used to throw away toggles
     * the user never submitted.
     */
    private String houseListTemp;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    private ErpApi warehouseApi;
    private ScannerInterface scanner;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Set in onResume and cleared in onPause, so scanner broadcasts that arrive while the screen
     * is in the background are ignored.
     */
    private boolean onResume = false;
    private UserAuthApi loginApi;

    /**
     * initUI must run before initData, because the request callback relies on loginApi and
     * mchForWarehouseAdapter, which initUI creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_deliver_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        initScanPda();
    }

    /**
     * The receiver is registered here for the whole life of the activity and unregistered only in
     * onDestroy; onResume gates whether it acts on a broadcast.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    /**
     * Reads the decoded barcode from the broadcast and drops empty results silently, so only the
     * camera path reaches notifyScanEmpty.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String resultString = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(resultString)) {
                    checkScanResult(resultString);
                }
            }
        }
    }

    /**
     * Request code 400 is the scan screen; only results with result_type 1 carry a barcode in
     * result_string.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400) {// 扫一扫回调
            if (resultCode == RESULT_OK && data != null) {
                if (data.getIntExtra("result_type", 0) == 1) {
                    String scanResult = data.getStringExtra("result_string");
                    checkScanResult(scanResult);
                }
            }
        }
    }

    /**
     * Routes by tab position: 0 logistics, 1 self-pickup, 2 send, 3 history. The fragment fields
     * are assigned only in initTabLayout, so routing relies on the tabs having been built.
     */
    private void checkScanResult(String scanResult) {
        if (!TextUtils.isEmpty(scanResult)) {
            if (tablayout.getSelectedTabPosition() == 3) {
                quickByHistoryFragment.onScan(scanResult);
            } else if (tablayout.getSelectedTabPosition() == 0) {
                quickByLogisticsFragment.onScan(scanResult);
            } else if (tablayout.getSelectedTabPosition() == 1) {
                quickBySelfFragment.onScan(scanResult);
            } else if (tablayout.getSelectedTabPosition() == 2) {
                quickBySendFragment.onScan(scanResult);
            }
        } else {
            LabelPrintHelper.playScanFail(this);
        }
    }

    /**
     * Fetches merchants with their warehouse lists, marks the initial selection, and then builds
     * the tabs through onSubmit(true).
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", 0);
        params.put("WarehouseType", "1");
        requestEnqueue(true, loginApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(params)), new Callback<MchAndWarehouseListBean>() {

            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MchAndWarehouseListBean.ContentBean> merchants = response.body().getContent();
                    // Stored delivery points are the comma-joined ids written by onSubmit, such as
                    // "12,15,".
                    String selectPoints = LoginUtil.getDeliveryPoints();
                    String[] selectPointsList = null;
                    // String.split drops trailing empty strings, so "12,15," gives ["12","15"].
                    if (!TextUtils.isEmpty(selectPoints)) selectPointsList = selectPoints.split(",");
                    if (selectPointsList != null && selectPointsList.length != 0) {
                        boolean is = false;
                        for (int i = 0; i < merchants.size(); i++) {
                            for (int j = 0; j < merchants.get(i).getWarehouseList().size(); j++) {
                                for (int k = 0; k < selectPointsList.length; k++) {
                                    // Ids are compared as text against the stored strings; for
                                    // example, warehouse 12 matches "12" and gets selected, while
                                    // warehouse 20 does not.
                                    if (TextUtils.equals(String.valueOf(merchants.get(i).getWarehouseList().get(j).getId()), selectPointsList[k])) {
                                        merchants.get(i).getWarehouseList().get(j).setSelect(true);
                                        is = true;
                                    }
                                }
                            }
                        }
                        // At least one stored point still exists, so every warehouse is listed and
                        // only the stored ones start selected.
                        if (is) {
                            for (int i = 0; i < merchants.size(); i++) {
                                houseList.addAll(merchants.get(i).getWarehouseList());
                                mchForWarehouseAdapter.notifyDataSetChanged();
                            }
                        } else {//默认选中当前主体
                            for (int i = 0; i < merchants.size(); i++) {
                                for (int j = 0; j < merchants.get(i).getWarehouseList().size(); j++) {
                                    if (merchants.get(i).getWarehouseList().get(j).getMerchantId() ==
                                            mchId) {
                                        merchants.get(i).getWarehouseList().get(j).setSelect(true);
                                    }
                                }
                                houseList.addAll(merchants.get(i).getWarehouseList());
                                mchForWarehouseAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {//默认选中当前主体
                        for (int i = 0; i < merchants.size(); i++) {
                            for (int j = 0; j < merchants.get(i).getWarehouseList().size(); j++) {
                                if (merchants.get(i).getWarehouseList().get(j).getMerchantId() ==
                                        mchId) {
                                    merchants.get(i).getWarehouseList().get(j).setSelect(true);
                                }
                            }
                            houseList.addAll(merchants.get(i).getWarehouseList());
                            mchForWarehouseAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("仓库获取失败", false);
                    }
                }
                // Runs on success and on an error body alike; if nothing ended up selected,
                // onSubmit shows a toast and returns, and the tabs wait for the first valid submit.
                onSubmit(true);
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the launch extras, creates the API clients and wires the title-bar drop-down. A
     * non-zero "WarehouseId" extra overrides the stored shipment warehouse.
     */
    private void initUI() {
        partScanCode = getIntent().getStringExtra("partScanCode");
        distributionType = getIntent().getStringExtra("DistributionType");
        businessNo = getIntent().getStringExtra("BusinessNo");
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        titleNameText.setText("快捷发货");
        wareHouseId = LoginUtil.getShipments(this);
        wareHouseIdTmp = wareHouseId;
        mchId = LoginUtil.getMchId(this);
        selectMchId = LoginUtil.getShipMch(this);
        int WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        if (WarehouseId != 0) {
            wareHouseId = WarehouseId;
            wareHouseIdTmp = WarehouseId;
        }
        // This local shadows the field, so the extra changes only selectMchId and leaves the field
        // mchId as read from LoginUtil.
        int mchId = getIntent().getIntExtra("mchId", 0);
        if (mchId != 0) {
            selectMchId = mchId;
        }

        mchForWarehouseAdapter = new MchForWarehouseDeliveryAdapter(this, houseList);
        listviewMch.setAdapter(mchForWarehouseAdapter);

        // Toggling only flips the flag in houseList; nothing is saved or sent to the tabs until
        // Submit calls onSubmit(false).
        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                houseList.get(position).setSelect(!houseList.get(position).isSelect());
                mchForWarehouseAdapter.notifyDataSetChanged();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(false);
            }
        });

        shdzAddTemp.setVisibility(View.VISIBLE);
        shdzAddTemp.setImageResource(R.drawable.icon_dayinji);
        // The printer icon opens the Bluetooth device list; onResume redraws it with the stored
        // printer state when the user returns.
        shdzAddTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        // Does nothing while the list is empty, before the first response. Opening the list
        // reloads houseList from houseListTemp, so toggles made during an earlier visit that was
        // closed without submitting are reverted.
        llWareHouseSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (houseList.size() != 0) {
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    } else {
                        // restore the last submitted selection
                        if (houseListTemp != null) {
                            houseList.clear();
                            Type type = new TypeToken<List<MchAndWarehouseListBean.ContentBean.WarehouseListBean>>() {
                            }.getType();
                            List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = new Gson().fromJson(houseListTemp, type);
                            houseList.addAll(warehouseList);
                        }
                        mchForWarehouseAdapter.notifyDataSetChanged();
                        llWareHouseSelectShow.setVisibility(View.VISIBLE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_shouqi));
                    }
                }
            }
        });

        // Tapping the dimmed area closes the list without submitting; the toggled flags stay in
        // houseList until the next opening restores the snapshot.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });

        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
    }

    /**
     * Collects the selected warehouses, with isInit telling the first build apart from a user
     * submit. For example, selecting ids 3 and 5, both under merchant 1, gives testList1 [3,5],
     * merchant list [1], the title "多选(2个)" and the saved string "3,5,".
     */
    private void onSubmit(boolean isInit) {
        int clickPosition = -1;
        ArrayList<Integer> testList1 = new ArrayList<>();
        // A set, so several warehouses under one merchant add that merchant's id only once.
        Set<Integer> testList2 = new HashSet<>();
        String selectString = "";
        for (int i = 0; i < houseList.size(); i++) {
            if (houseList.get(i).isSelect()) {
                // Ends as the index of the last selected entry; it is only read when exactly one
                // entry is selected, and then it points to that entry.
                clickPosition = i;
                testList2.add(houseList.get(i).getMerchantId());
                testList1.add(houseList.get(i).getId());
                selectString += houseList.get(i).getId() + ",";
            }
        }
        // Returns before houseListTemp is updated, so an empty submit keeps the previous snapshot
        // and keeps the list open.
        if (testList1.size() == 0) {
            showToast("请选择分店+发货点", false);
            return;
        }
        // Only a user submit saves the points and closes the drop-down; the first build leaves the
        // stored string as it was.
        if (!isInit) {
            Logger.info("selectPoints-----" + selectString);
            LoginUtil.saveDeliveryPoints(this, selectString);
            llWareHouseSelectShow.setVisibility(View.GONE);
            ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
        }
        if (testList1.size() == 1) {
            if (clickPosition != -1) {
                tvTitleMchName.setVisibility(View.VISIBLE);
                tvTitleMchName.setText(houseList.get(clickPosition).getMerchantName());
                tvTitleNameSub.setText(houseList.get(clickPosition).getWarehouseName() + "(发货点)");
            }
        } else {
            tvTitleMchName.setVisibility(View.GONE);
            tvTitleNameSub.setText("多选(" + testList1.size() + "个)");
        }
        ArrayList<Integer> tempList = new ArrayList<>();
        Iterator iterator = testList2.iterator();
        while (iterator.hasNext()) {
            tempList.add((Integer) iterator.next());
        }
        // The fragments are created once with the first selection; after that, they learn of
        // changes only through the posted event.
        if (isInit || adapter == null) {
            initTabLayout(testList1, tempList);
        } else {
            BusProvider.getInstance().post(new MultiWareHouseChangeEvent(testList1, tempList));
        }
        // Taken last, so the snapshot holds exactly the selection that was just applied.
        houseListTemp = new Gson().toJson(houseList);
    }

    /**
     * The houseList parameter here holds warehouse ids and shadows the field; mchList holds the
     * distinct merchant ids.
     */
    private void initTabLayout(ArrayList<Integer> houseList, ArrayList<Integer> mchList) {
        // A limit of 3 keeps all four pages alive, so a fragment can receive scans and change
        // events even when its tab is not showing.
        viewpager.setOffscreenPageLimit(3);
        adapter = new TabAdapter(getSupportFragmentManager());
        String selectorDeliver = null, selectorSelf = null, selectorSend = null;
        // businessNo goes only to the fragment whose code matches distributionType; the other
        // fragments receive null.
        if (TextUtils.equals(distributionType, "D009002")) {
            selectorDeliver = businessNo;
        } else if (TextUtils.equals(distributionType, "D009001")) {
            selectorSelf = businessNo;
        } else if (TextUtils.equals(distributionType, "D009003")) {
            selectorSend = businessNo;
        }
        // Adding the fragments in this order makes positions 0 to 3 match titles and the routing
        // in checkScanResult.
        quickByLogisticsFragment = QuickByLogisticsFragment.newInstance(houseList, "D009002", mchList, selectorDeliver, partScanCode);
        quickBySelfFragment = QuickBySendFragment.newInstance(houseList, "D009001", mchList, selectorSelf);
        quickBySendFragment = QuickBySendFragment.newInstance(houseList, "D009003", mchList, selectorSend);
        adapter.addFragment(quickByLogisticsFragment, titles[0]);
        adapter.addFragment(quickBySelfFragment, titles[1]);
        adapter.addFragment(quickBySendFragment, titles[2]);
        quickByHistoryFragment = QuickByHistoryFragment.newInstance(houseList, mchList);
        adapter.addFragment(quickByHistoryFragment, titles[3]);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // The first child of the TabLayout is taken as the strip that holds the tab views, so the
        // dividers are drawn between the tabs.
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical);
        linearLayout.setDividerDrawable(drawable);
        linearLayout.setDividerPadding(DensityUtil.dp2px(this, 15.0F));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position 3 is the history page; the title and the adapter's empty-row flag
                // follow whichever page is being scrolled.
                if (position == 3) {
                    shdzAddTemp.setVisibility(View.VISIBLE);
                    titleNameText.setText("发货历史");
                    mchForWarehouseAdapter.setIsShowEmpty(true);
                } else {
                    shdzAddTemp.setVisibility(View.VISIBLE);
                    titleNameText.setText("快捷发货");
                    mchForWarehouseAdapter.setIsShowEmpty(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        // Opens the tab whose index matches the fragment that received the same code in the branch
        // above; with no matching code, the first tab stays selected.
        if (TextUtils.equals(distributionType, "D009002")) {
            tablayout.getTabAt(0).select();
        } else if (TextUtils.equals(distributionType, "D009001")) {
            tablayout.getTabAt(1).select();
        } else if (TextUtils.equals(distributionType, "D009003")) {
            tablayout.getTabAt(2).select();
        }
    }

    /**
     * Back closes an open drop-down first, without submitting, and finishes the activity only when
     * the list is already hidden.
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
        onResume = false;
    }

    /**
     * Closes any permission hint dialog, whether or not the permission was granted, before passing
     * the result on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Enables scan handling again and redraws the printer icon from the stored connection state,
     * which may have changed in BluetoothDeviceList.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        if (LoginUtil.getPrinterState(this)) {
            shdzAddTemp.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddTemp.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }
}
