/*
 * Activity for registering outbound deliveries. It loads the user's warehouses, preselects some of
 * them, and shows one of four fragments for the chosen warehouses. onCreate must run initUI before
 * initData, because the warehouse response fills the adapter and client that initUI creates. That
 * response always ends in onSubmit(true), which builds the fragments from the selection. Later
 * confirmations in the picker post MultiWareHouseChangeEvent instead. Scanner broadcasts and
 * camera results both reach analysisScanData, which forwards the code to the visible fragment. The
 * fragment index in position links editBtn, analysisScanData and the tab title views.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import retrofit2.Callback;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MchForWarehouseDeliveryAdapter;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.widget.WareHouseDeliverScanClaimDialog;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import event.BusProvider;

import event.MultiWareHouseChangeEvent;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

/**
 *
 * @Description: 出库送货
 */
public class DelivergoodsListActivity extends BaseActivity {

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Created in initUI over houseList. Its setIsShowEmpty flag follows the current tab in
     * editBtn.
     */
    private MchForWarehouseDeliveryAdapter mchForWarehouseAdapter;
    private TabAdapter adapter;
    /**
     * Flat list of every merchant's warehouses, in response order. The same instance is handed to
     * the adapter and filled in place, so list positions and adapter positions always agree. It is
     * never reassigned.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> houseList = new ArrayList<>();

    private DelivergoodsThirdFragment delivergoodsThirdFragment;
    private DelivergoodsSelfFragment delivergoodsSelfFragment;
    private DelivergoodsSendFragment delivergoodsSendFragment;
    private DelivergoodsHistoryFragment delivergoodsHistoryFragment;


    /**
     * Both are seeded from LoginUtil.getShipments in initUI. onSubmit declares a local list of the
     * same name, which hides this field there.
     */
    private int wareHouseId = 0;
    private int wareHouseIdTmp = 0;

    /**
     * Null until initTabLayout runs. Its order (logistics, self pickup, delivery, history) must
     * match btnTitles and the indexes used in editBtn, analysisScanData and onViewClickedTitle.
     */
    private Fragment[] fragments;

    /**
     * Current merchant read in initUI. initData uses it to preselect warehouses when no saved
     * delivery points apply.
     */
    private int mchId;
    private String mchName;

    private ErpApi warehouseApi;               // 仓库请求接口

    private UserAuthApi loginApi;
    private PartWarehouseApi currencyPCApi;       // 请求接口

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_title_logistics)
    TextView tvTitleLogistics;
    @BindView(R.id.tv_title_self)
    TextView tvTitleSelf;
    @BindView(R.id.tv_title_send)
    TextView tvTitleSend;
    @BindView(R.id.tv_title_history)
    TextView tvTitleHistory;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    /**
     * Tab title views in the same order as fragments. It stays empty until initTabLayout, which
     * makes editBtn a no-op before then.
     */
    private List<TextView> btnTitles = new ArrayList<>();

    /**
     * Index of the visible fragment, or -1 before the tabs exist. Every index other than 0 to 3
     * makes analysisScanData ignore a scan.
     */
    private int position = -1;

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * True only between onResume and onPause. ScannerResultReceiver uses it to drop broadcasts
     * while the screen is not in front.
     */
    private boolean onResume = false;
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Last confirmed selection as "merchantId warehouseId" strings, for example "7 12". Opening
     * the picker rebuilds the checkboxes from it.
     */
    private List<String> selectWarehouses = new ArrayList<>();
    WareHouseDeliverScanClaimDialog wareHouseDeliverScanClaimDialog;

    /**
     * Switches the visible fragment in one transaction. It hides the previous fragment, adds the
     * target the first time it is shown, then shows it. Choosing index 3 (history) also tells the
     * adapter to show its empty state and changes the title. Re-selecting the current index does
     * nothing.
     */
    private void editBtn(int index) {
        if (btnTitles.size() <= 0) {
            return;
        }
        if (position != index) {
            btnTitles.get(index).setSelected(true);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // On the first switch after initTabLayout, position is 0, so the logistics fragment is
            // the one hidden.
            if (position != -1) {
                btnTitles.get(position).setSelected(false);
                fragmentTransaction.hide(fragments[position]);
            }
            // Only the logistics fragment is added up front, so the other three are attached here
            // on their first visit.
            if (!fragments[index].isAdded()) {
                fragmentTransaction.add(R.id.fragment_container, fragments[index]);
            }
            fragmentTransaction.show(fragments[index]).commit();
            position = index;
            if (position == 3) {
                shdzAdd.setVisibility(View.GONE);
                titleNameText.setText("历史");
                mchForWarehouseAdapter.setIsShowEmpty(true);
            } else {
                shdzAdd.setVisibility(View.GONE);
                titleNameText.setText("登记出库");
                mchForWarehouseAdapter.setIsShowEmpty(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_list);
        ButterKnife.bind(this);
        // initUI must come before initData, because the warehouse callback uses loginApi and
        // mchForWarehouseAdapter.
        initBackBtn();
        initUI();
        initData();
        // Registers the scan receiver that onDestroy unregisters.
        initScanPda();
    }


    /**
     * Checks the warehouse at index type for records in the last 30 days and sets its hasTask flag
     * when the total count is above zero. It then calls itself for the next index, so the requests
     * run one at a time down houseList. The chain stops at the last item, or at the first response
     * that fails or lacks status "1", because onFailure is empty. The caller must pass an index
     * below houseList.size().
     */
    private void getWarehosueTask(final int type) {
        List<Integer> warehouseIds = new ArrayList<Integer>();
        List<Integer> merchantIds = new ArrayList<Integer>();
        warehouseIds.add(houseList.get(type).getId());
        merchantIds.add(houseList.get(type).getMerchantId());
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("ParentMerchantId", houseList.get(type).getParentMerchantId());
        map1.put("WarehouseIds", warehouseIds);
        map1.put("MerchantIds", merchantIds);
        map1.put("AssCompanyId", 0);
        map1.put("OutWarehouseNo", "");
        map1.put("LogisticsId", 0);
        map1.put("SendStartTime", "");
        map1.put("SendEndTime", "");
        map1.put("OrderbyType", "Date");
        // The date window spans from 00:00:00 thirty days ago to 23:59:59 today. Page 0 with size
        // 20 asks only for the count, not a full list.
        map1.put("BusinessBeginDate", LabelPrintHelper.getDate30DaysAgo()+" 00:00:00");
        map1.put("BusinessEndDate", LabelPrintHelper.getCurrentDate()+" 23:59:59");
        map1.put("PageIndex", 0);
        map1.put("PageSize", 20);

        requestEnqueue(false, initApiMobileV2(ErpApi.class).querySendConfirmListCount(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map1))), new Callback<FinanceQuickCheckSummaryVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getTotalCount() > 0) {
                        houseList.get(type).setHasTask(true);
                    } else {
                        houseList.get(type).setHasTask(false);
                    }
                    mchForWarehouseAdapter.notifyDataSetChanged();
                    if (houseList.size() > type + 1) {
                        getWarehosueTask(type + 1);
                    }
                }

            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable error) {
            }
        });
    }

    /**
     * Fetches every warehouse the user may use and decides which ones start selected. With shared
     * warehouses on, all are selected. Otherwise it tries the saved delivery points, then
     * warehouses of the current merchant, then the first merchant's first warehouse.
     */
    private void initData() {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        map1.put("MerchantId", 0);
        map1.put("WarehouseType", "1");

        // The true flag is passed on to BaseActivity.requestEnqueue. getWarehosueTask passes false
        // for its count requests.
        requestEnqueue(true, loginApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(map1)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MchAndWarehouseListBean.ContentBean> content = response.body().getContent();
                    boolean isSelectAll = false;
                    // Shared mode ignores saved points and the merchant, and selects everything.
                    if (LoginUtil.getIsWarehouseShared()) {
                        for (int i = 0; i < content.size(); i++) {
                            for (int i1 = 0; i1 < content.get(i).getWarehouseList().size(); i1++) {
                                content.get(i).getWarehouseList().get(i1).setSelect(true);
                            }
                            houseList.addAll(content.get(i).getWarehouseList());
                            mchForWarehouseAdapter.notifyDataSetChanged();
                        }
                        mchForWarehouseAdapter.notifyDataSetChanged();
                    } else {
                        String deliveryPoints = LoginUtil.getDeliveryPoints();
                        String[] deliveryPointsArray = null;
                        if (!TextUtils.isEmpty(deliveryPoints)) {
                            // Points are saved by onSubmit with a trailing comma, such as
                            // "12,15,". String.split drops the trailing empty piece, which gives
                            // ["12", "15"].
                            deliveryPointsArray = deliveryPoints.split(",");
                        }
                        if (deliveryPointsArray == null || deliveryPointsArray.length == 0) {

                            for (int i = 0; i < content.size(); i++) {
                                for (int j = 0; j < content.get(i).getWarehouseList().size(); j++) {
                                    // No saved points: only warehouses whose merchant equals mchId
                                    // start selected. isSelectAll records whether any matched.
                                    if (content.get(i).getWarehouseList().get(j).getMerchantId() == mchId) {
                                        isSelectAll = true;
                                        content.get(i).getWarehouseList().get(j).setSelect(true);
                                    }
                                }
                                houseList.addAll(content.get(i).getWarehouseList());
                                mchForWarehouseAdapter.notifyDataSetChanged();
                            }

                            if (!isSelectAll && content.size() > 0 && content.get(0).getWarehouseList().size() > 0) {
                                // Fallback when nothing matched the current merchant. It applies
                                // only when the first merchant has at least one warehouse.
                                content.get(0).getWarehouseList().get(0).setSelect(true);
                                mchForWarehouseAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Each warehouse whose id matches a saved point as a string is
                            // selected. Every merchant's warehouses are scanned, so duplicates in
                            // the saved list do no harm.
                            for (int i = 0; i < content.size(); i++) {
                                for (int j = 0; j < content.get(i).getWarehouseList().size(); j++) {
                                    for (int q = 0; q < deliveryPointsArray.length; q++) {
                                        if (TextUtils.equals(String.valueOf(content.get(i).getWarehouseList().get(j).getId()), deliveryPointsArray[q])) {
                                            isSelectAll = true;
                                            content.get(i).getWarehouseList().get(j).setSelect(true);
                                        }
                                    }
                                }
                            }
                            // Warehouses are only added to houseList after marking. If no saved
                            // point still exists, the code falls back to the same merchant
                            // matching as the branch with no points.
                            if (isSelectAll) {
                                for (int i = 0; i < content.size(); i++) {
                                    houseList.addAll(content.get(i).getWarehouseList());
                                    mchForWarehouseAdapter.notifyDataSetChanged();
                                }
                            } else {
                                for (int i = 0; i < content.size(); i++) {
                                    for (int j = 0; j < content.get(i).getWarehouseList().size(); j++) {
                                        if (content.get(i).getWarehouseList().get(j).getMerchantId() == mchId) {
                                            isSelectAll = true;
                                            content.get(i).getWarehouseList().get(j).setSelect(true);
                                        }
                                    }
                                    houseList.addAll(content.get(i).getWarehouseList());
                                    mchForWarehouseAdapter.notifyDataSetChanged();
                                }
                                if (!isSelectAll && content.size() > 0 && content.get(0).getWarehouseList().size() > 0) {
                                    content.get(0).getWarehouseList().get(0).setSelect(true);
                                    mchForWarehouseAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                } else {
                    showToast("仓库获取失败", false);
                }
                // Runs for every response that reaches onResponse, including error ones. With
                // nothing selected, for example when the list is empty, onSubmit only shows its
                // toast and the tabs are never built.
                onSubmit(true);
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable error) {
            }
        });
    }

    /**
     * Ties the PDA hardware scanner to this activity. The intent actions come from
     * ScanResultReader, and results arrive in ScannerResultReceiver. The registration here is
     * paired with unregisterReceiver in onDestroy.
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
     * Builds the four fragments, each given the same warehouse, merchant and parent-merchant
     * lists. The first three also get a type code string. Only the logistics fragment (index 0) is
     * added and shown, and the rest wait for editBtn. It is called once, from onSubmit(true).
     */
    private void initTabLayout(ArrayList<Integer> wareHouseIds, ArrayList<Integer> mchIds, ArrayList<Integer> parentMerchantIds) {
        delivergoodsThirdFragment = delivergoodsThirdFragment.newInstance(wareHouseIds,"D009002", mchIds, parentMerchantIds);
        delivergoodsSelfFragment = delivergoodsSelfFragment.newInstance(wareHouseIds,"D009001", mchIds, parentMerchantIds);
        delivergoodsSendFragment = delivergoodsSendFragment.newInstance(wareHouseIds,"D009003", mchIds, parentMerchantIds);
        delivergoodsHistoryFragment = delivergoodsHistoryFragment.newInstance(wareHouseIds, mchIds, parentMerchantIds);
        fragments = new Fragment[]{delivergoodsThirdFragment, delivergoodsSelfFragment,
                delivergoodsSendFragment, delivergoodsHistoryFragment};
        // The order added here must match the fragments array.
        btnTitles.add(tvTitleLogistics);
        btnTitles.add(tvTitleSelf);
        btnTitles.add(tvTitleSend);
        btnTitles.add(tvTitleHistory);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, delivergoodsThirdFragment).commit();
        getSupportFragmentManager().beginTransaction().hide(delivergoodsSelfFragment).hide(delivergoodsSendFragment).hide(delivergoodsHistoryFragment).commit();
        btnTitles.get(0).setSelected(true);
        position = 0;
    }


    private void initUI() {
        // Reads the saved warehouse and merchant ids that initData and the fragments depend on.
        wareHouseIdTmp = wareHouseId = LoginUtil.getShipments(this);
        mchId = LoginUtil.getMchId(this);
        titleNameText.setText("登记出库");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        loginApi = initApi(UserAuthApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        warehouseApi = initApi(ErpApi.class);

        // The adapter receives houseList itself, so later addAll calls followed by
        // notifyDataSetChanged are enough to refresh it.
        mchForWarehouseAdapter = new MchForWarehouseDeliveryAdapter(this, houseList);
        listviewMch.setAdapter(mchForWarehouseAdapter);

        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (LoginUtil.getIsWarehouseShared()) {
                    // A tap only toggles the checkbox in houseList. Nothing is applied until
                    // tv_submit calls onSubmit(false).
                    houseList.get(position).setSelect(!houseList.get(position).isSelect());
                    mchForWarehouseAdapter.notifyDataSetChanged();
                } else {
                    houseList.get(position).setSelect(!houseList.get(position).isSelect());
                    mchForWarehouseAdapter.notifyDataSetChanged();
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(false);
            }
        });

        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The printer icon opens the Bluetooth device list. On return, onResume redraws
                // this icon from the saved printer state.
                startActivity(BluetoothDeviceList.class);
            }
        });

        shdzAddTemp.setImageResource(R.drawable.main_saomiao);
        shdzAddTemp.setVisibility(View.GONE);
        shdzAddTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(DelivergoodsListActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(DelivergoodsListActivity.this, CaptureActivity.class);
                    // Request code 400 is the only one that onActivityResult acts on.
                    startActivityForResult(intent, 400);
                } else {
                    ActivityCompat.requestPermissions(DelivergoodsListActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                }
            }
        });

        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
    }

    /**
     * Collects the selected warehouses and builds the tab or filter parameters. When isf is true
     * it is the first load and creates the tabs. When false it is the user's confirm: it saves the
     * points, closes the picker, and posts MultiWareHouseChangeEvent so the existing fragments can
     * refresh. It returns early with a toast when nothing is selected.
     */
    private void onSubmit(boolean isf) {
        // The local mchId and wareHouseId below hide the fields of the same names, which this
        // method leaves unchanged.
        selectWarehouses.clear();
        Set<Integer> mchId = new HashSet<Integer>();
        ArrayList<Integer> wareHouseId = new ArrayList<Integer>();
        ArrayList<Integer> parentMerchantId = new ArrayList<Integer>();
        String selectPoints = "";
        int prePosition = -1;
        for (int i = 0; i < houseList.size(); i++) {
            if (houseList.get(i).isSelect()) {
                mchId.add(houseList.get(i).getMerchantId());
                // Ids are deduplicated by contains, while the merchant Set deduplicates on its
                // own. If one warehouse id appears under two merchants, it counts once in
                // wareHouseId but adds two entries to selectWarehouses.
                if (!wareHouseId.contains(houseList.get(i).getId()))
                    wareHouseId.add(houseList.get(i).getId());
                if (!parentMerchantId.contains(houseList.get(i).getParentMerchantId()))
                    parentMerchantId.add(houseList.get(i).getParentMerchantId());
                selectPoints += houseList.get(i).getId() + ",";
                selectWarehouses.add(houseList.get(i).getMerchantId() + " " + houseList.get(i).getId());
                // Holds the last selected index. The title reads it only when exactly one
                // warehouse id was collected.
                prePosition = i;
            }
        }

        if (wareHouseId.size() == 0) {
            showToast("请选择分店+发货点", false);
            return;
        }
        if (!isf) {
            Logger.info("selectPoints-----" + selectPoints);
            // The comma-terminated string, such as "12,15,", is what initData splits on the next
            // launch.
            LoginUtil.saveDeliveryPoints(this, selectPoints);
            llWareHouseSelectShow.setVisibility(View.GONE);
            ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
        }
        if (wareHouseId.size() == 1) {
            if (prePosition != -1) {
                tvTitleMchName.setVisibility(View.VISIBLE);
                tvTitleMchName.setText(houseList.get(prePosition).getMerchantName());
                tvTitleNameSub.setText(houseList.get(prePosition).getWarehouseName());
            }
        } else {
            tvTitleMchName.setVisibility(View.GONE);
            // When several are selected, for example three warehouses, the subtitle shows the
            // count "(3个)" and the merchant name is hidden.
            tvTitleNameSub.setText("多选(" + wareHouseId.size() + "个)");
        }

        // The merchant Set is copied into an ArrayList because both initTabLayout and the event
        // take lists. Iteration order of a HashSet is not specified, so the merchant order can
        // differ from houseList order.
        ArrayList<Integer> mchAndWares = new ArrayList<Integer>();
        Iterator it = mchId.iterator();
        while (it.hasNext()) {
            Integer id = (Integer) it.next();
            mchAndWares.add(id);
        }
        if (isf) {
            initTabLayout(wareHouseId, mchAndWares, parentMerchantId);
        } else {
            BusProvider.getInstance().post(new MultiWareHouseChangeEvent(wareHouseId, mchAndWares, parentMerchantId));
        }

    }

    /**
     * Sends a scanned code to the fragment at position. It does nothing before initTabLayout has
     * filled fragments, and for any index outside 0 to 3.
     */
    public void analysisScanData(String code) {
        if (fragments == null || fragments.length <= 0) return;
        if (position == 0) delivergoodsThirdFragment.scanData(code);
        else if (position == 1) delivergoodsSelfFragment.scanData(code);
        else if (position == 2) delivergoodsSendFragment.scanData(code);
        else if (position == 3) delivergoodsHistoryFragment.scanData(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, another request code, or missing data is ignored.
        if (resultCode != RESULT_OK || requestCode != 400 || data == null)
            return;
        int type = data.getIntExtra("result_type", 0);
        String code = data.getStringExtra("result_string");
        // Only result_type 1 carries a code to forward. Other types are dropped.
        if (type == 1) {   // 扫描结果在result里面
            analysisScanData(code);
        }
    }

    @OnClick({R.id.ll_ware_house_select, R.id.ll_ware_house_select_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                // The picker stays closed until initData has filled the list.
                if (houseList.size() == 0)
                    return;
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                } else {
                    // Opening the picker resets every checkbox to the last confirmed selection, so
                    // toggles made before the picker was closed without confirming are discarded.
                    // The key format must match the one onSubmit writes to selectWarehouses.
                    for (int i = 0; i < houseList.size(); i++) {
                        houseList.get(i).setSelect(false);
                        for (int j = 0; j < selectWarehouses.size(); j++) {
                            if (TextUtils.equals(selectWarehouses.get(j), houseList.get(i).getMerchantId() + " " + houseList.get(i).getId())) {
                                houseList.get(i).setSelect(true);
                            }
                        }
                    }
                    mchForWarehouseAdapter.notifyDataSetChanged();
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_shouqi));
                }
                break;
            // A tap on the open panel itself closes it and keeps the current toggles. The next
            // opening resets them.
            case R.id.ll_ware_house_select_show:
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
                break;
        }
    }

    @OnClick({R.id.tv_title_logistics, R.id.tv_title_self, R.id.tv_title_send, R.id.tv_title_history})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_title_history:   // 历史
                // Tapping the tab that is already selected is ignored. editBtn repeats this check
                // through position.
                if (!view.isSelected()) {
                    editBtn(3);
                }
                break;
            case R.id.tv_title_logistics:  // 物流
                if (!view.isSelected()) {
                    editBtn(0);
                }
                break;
            case R.id.tv_title_self:   // 自提
                if (!view.isSelected()) {
                    editBtn(1);
                }
                break;
            case R.id.tv_title_send:   // 送货
                if (!view.isSelected()) {
                    editBtn(2);
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open warehouse picker and only finishes the activity when it is
        // already closed. The event is consumed in both cases.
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

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // Refreshed on every resume, so the icon reflects a printer connected from
        // BluetoothDeviceList.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches registerReceiver in initScanPda, which runs during onCreate.
        unregisterReceiver(scanReceiver);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts received while paused are dropped, not queued. Empty results are also
            // skipped before they reach a fragment.
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    analysisScanData(result);
                }
            }
        }
    }
}
