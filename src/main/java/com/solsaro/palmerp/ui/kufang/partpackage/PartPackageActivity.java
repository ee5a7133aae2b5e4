/*
 * Drives the part-packaging screen. It loads the user's merchants and their delivery warehouses,
 * picks a current merchant and warehouse, and builds two tabs whose fragments receive that
 * warehouse and merchant id. Barcode scans from either the camera capture screen or a PDA scan
 * broadcast are sent to the fragment on the visible tab. initUI restores the saved ids and binds
 * the adapters over the shared lists mchlist and houseList, which initData then fills before
 * calling initTabLayout. Picking a warehouse saves the ids through LoginUtil and posts a
 * WareHouseChangeEvent on the bus.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MchAdapter;
import com.solsaro.palmerp.adapter.MchForWarehouseDeliveryAdapter;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import event.BusProvider;
import event.WareHouseChangeEvent;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.DensityUtil;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

/**
 * 配件打包
 */

public class PartPackageActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Tab labels; index 0 is paired with WaitPackageFragment and index 1 with
     * AlreadyPackageFragment, the same positions scanData checks with getCurrentItem.
     */
    private String[] titles = new String[]{"待打包", "打包单"};

    private TabAdapter adapter;
    private UserAuthApi loginApi;
    private List<UserWareHouseVO.ContentBean> mDatas = new ArrayList<>();
    /**
     * Zero means no saved warehouse, and initData uses that to choose between restoring the saved
     * selection and defaulting to the login merchant.
     */
    private int wareHouseId = 0;
    /**
     * Backing list of the warehouse ListView; it only ever holds the warehouses of the merchant
     * last highlighted, and it is changed in place and followed by notifyDataSetChanged.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> houseList = new ArrayList<>();
    /**
     * Merchants returned by the server, each carrying its own warehouse list; the select flags on
     * these beans drive the highlighting in both lists.
     */
    private List<MchAndWarehouseListBean.ContentBean> mchlist = new ArrayList<>();
    private MchAdapter mchAdapter;
    private MchForWarehouseDeliveryAdapter mchForWarehouseAdapter;
    /**
     * Name of the merchant highlighted in the left list; it is copied into the title only once a
     * warehouse is tapped.
     */
    private String mchName;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;

    private int PERMISSIONS_REQUEST_CODE = 1;//权限请求码
    /**
     * Merchant that owns the current warehouse; it starts from the saved value and is overwritten
     * by initData or by a warehouse tap.
     */
    private int selectMchId;
    /**
     * Both fragment references stay null until initTabLayout runs, so scanData checks them before
     * forwarding a scan.
     */
    private WaitPackageFragment waitPackageFragment;
    private AlreadyPackageFragment alreadyPackageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_package);
        ButterKnife.bind(this);
        initBackBtn();

        // initUI must come first: it creates loginApi, which initData uses, and the adapters that
        // initData's callback notifies.
        initUI();
        initData();
        initScanPda();
    }

    private void initData() {

        // Request body sent with fixed values, asking for the whole merchant and warehouse list in
        // one call.
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", 0);
        map.put("WarehouseType", "1");
        Call<MchAndWarehouseListBean> call = loginApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // Success needs both an HTTP success and a body status of "1"; anything else shows
                // the server message, or a generic toast when there is no body.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MchAndWarehouseListBean.ContentBean> content = response.body().getContent();
                    // With no merchants the screen closes, and the return also skips
                    // initTabLayout, so no tabs are built.
                    if (content.size() == 0) {
                        showToast("您没有发货点权限");
                        finish();
                        return;
                    }
                    mchlist.addAll(content);
                    boolean isFindSelect = false;
                    // A saved warehouse exists, so look for the saved merchant first and then for
                    // the saved warehouse inside that merchant's list.
                    if (wareHouseId != 0) {
                        for (int i = 0; i < mchlist.size(); i++) {
                            final MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(i);

                            if (selectMchId == contentBean.getMerchantId()) {
                                List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = contentBean.getWarehouseList();

                                boolean findSelect = false;
                                // Linear search by warehouse id; on a match it marks the bean,
                                // scrolls the list and fills the warehouse subtitle.
                                for (int j = 0; j < warehouseList.size(); j++) {
                                    MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = warehouseList.get(j);
                                    if (warehouseListBean.getId() == wareHouseId) {
                                        warehouseListBean.setSelect(true);
                                        listviewWarehouse.setSelection(j);
                                        tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "（发货点）");
                                        findSelect = true;
                                        break;
                                    }
                                }
                                // Both branches break, so the outer search ends at the first
                                // merchant whose id matches, whether or not the warehouse was
                                // found there.
                                if (findSelect) {
                                    contentBean.setSelect(true);
                                    listviewMch.setSelection(i);
                                    mchName = contentBean.getMerchantName();
                                    tvTitleMchName.setText(mchName);
                                    isFindSelect = true;
                                    houseList.addAll(warehouseList);
                                    mchForWarehouseAdapter.notifyDataSetChanged();
                                    mchAdapter.notifyDataSetChanged();
                                    break;
                                } else {
                                    break;
                                }
                            }
                        }

                        // Fallback to the first merchant and its first warehouse. For example,
                        // saved merchant 7 with warehouse 12, where merchant 7 no longer lists
                        // warehouse 12, ends up here. get(0) throws if that merchant's warehouse
                        // list is empty.
                        if (!isFindSelect) {
                            MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(0);
                            selectMchId = contentBean.getMerchantId();
                            contentBean.setSelect(true);
                            listviewMch.setSelection(0);
                            mchName = contentBean.getMerchantName();
                            tvTitleMchName.setText(mchName);
                            MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = mchlist.get(0).getWarehouseList().get(0);
                            warehouseListBean.setSelect(true);
                            tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "（发货点）");
                            wareHouseId = warehouseListBean.getId();
                            houseList.addAll(mchlist.get(0).getWarehouseList());
                            mchForWarehouseAdapter.notifyDataSetChanged();
                            mchAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // No saved warehouse, so default to the merchant of the logged-in user and
                        // select its first warehouse.
                        selectMchId = LoginUtil.getMchId(PartPackageActivity.this);

                        boolean isSelect = false;
                        for (int i = 0; i < mchlist.size(); i++) {
                            final MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(i);
                            if (selectMchId == contentBean.getMerchantId()) {
                                contentBean.setSelect(true);
                                listviewMch.setSelection(i);
                                mchName = contentBean.getMerchantName();
                                tvTitleMchName.setText(mchName);
                                mchAdapter.notifyDataSetChanged();
                                List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = contentBean.getWarehouseList();
                                // Takes the first warehouse of the matched merchant, which assumes
                                // that merchant lists at least one.
                                MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = warehouseList.get(0);
                                warehouseListBean.setSelect(true);
                                tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "（发货点）");
                                wareHouseId = warehouseListBean.getId();
                                houseList.addAll(warehouseList);
                                mchForWarehouseAdapter.notifyDataSetChanged();
                                isSelect = true;
                                break;
                            }
                        }

                        // The login merchant is not in the returned list, so use the first
                        // merchant and its first warehouse, as in the other branch.
                        if (!isSelect) {
                            MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(0);
                            selectMchId = contentBean.getMerchantId();
                            contentBean.setSelect(true);
                            listviewMch.setSelection(0);
                            mchName = contentBean.getMerchantName();
                            tvTitleMchName.setText(mchName);
                            MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = mchlist.get(0).getWarehouseList().get(0);
                            warehouseListBean.setSelect(true);
                            tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "（发货点）");
                            wareHouseId = warehouseListBean.getId();
                            houseList.addAll(mchlist.get(0).getWarehouseList());
                            mchForWarehouseAdapter.notifyDataSetChanged();
                            mchAdapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("仓库获取失败", false);
                    }
                }

                // Reached after every onResponse except the empty-list case, so the tabs are
                // created with whatever ids were resolved above, or with the saved ids if the
                // response failed.
                initTabLayout(wareHouseId, selectMchId);
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });

    }

    private void initScanPda() {
        // Sets up the hardware scanner and a receiver for its result broadcasts; the receiver is
        // unregistered in onDestroy.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        //注册需要监听的扫码消息
        ScanResultReader.registerActions(intentFilter);
        //注册需要监听的扫码消息
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * 初始化tablayout
     */
    private void initTabLayout(int warehousever, int mchId) {
        // With two pages, a limit of 2 keeps both fragments alive, so scans can reach either one.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        // Each fragment gets the warehouse id, a fixed code string and the merchant id, and is
        // added in the order that fixes its tab position.
        waitPackageFragment = WaitPackageFragment.newInstance(warehousever, "D064005", mchId);
        adapter.addFragment(waitPackageFragment, titles[0]);
        alreadyPackageFragment = AlreadyPackageFragment.newInstance(warehousever, "D064007", mchId);
        adapter.addFragment(alreadyPackageFragment, titles[1]);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // The first child of the TabLayout is the LinearLayout that holds the tabs; it gets a
        // vertical divider between tabs, inset by 15dp.
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        linearLayout.setDividerPadding(DensityUtil.dp2px(this, 15.0F));
    }


    private void initUI() {
        // Restores the last chosen warehouse and merchant; initData decides which branch to take
        // from these values.
        wareHouseId = LoginUtil.getShipments(this);
        selectMchId = LoginUtil.getShipMch(this);
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.main_saomiao));
        titleNameText.setText("打包");
        loginApi = initApi(UserAuthApi.class);
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        mchAdapter = new MchAdapter(this, mchlist);
        mchForWarehouseAdapter = new MchForWarehouseDeliveryAdapter(this, houseList);
        listviewMch.setAdapter(mchAdapter);
        listviewWarehouse.setAdapter(mchForWarehouseAdapter);
        // Tapping a merchant only moves the highlight and swaps the warehouse list; no id changes,
        // nothing is saved and no event is sent until a warehouse is tapped.
        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list is cleared and refilled rather than replaced, because the adapter was
                // built over this list object.
                houseList.clear();
                mchForWarehouseAdapter.notifyDataSetChanged();
                MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(position);
                for (int i = 0; i < mchlist.size(); i++) {
                    mchlist.get(i).setSelect(false);

                }
                contentBean.setSelect(true);
                mchName = contentBean.getMerchantName();
                mchAdapter.notifyDataSetChanged();
                houseList.addAll(contentBean.getWarehouseList());
                mchForWarehouseAdapter.notifyDataSetChanged();
            }
        });
        listviewWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears the flag on every warehouse of every merchant, so at most one warehouse
                // is highlighted across all merchants.
                for (int i = 0; i < mchlist.size(); i++) {
                    for (int j = 0; j < mchlist.get(i).getWarehouseList().size(); j++) {
                        mchlist.get(i).getWarehouseList().get(j).setSelect(false);
                    }
                }
                MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = houseList.get(position);
                warehouseListBean.setSelect(true);
                mchForWarehouseAdapter.notifyDataSetChanged();
                wareHouseId = warehouseListBean.getId();
                // The merchant id comes from the tapped warehouse bean, not from the merchant list
                // highlight.
                selectMchId = warehouseListBean.getMerchantId();
                // mchName was set by the last merchant tap, or by initData if the user never
                // tapped one.
                tvTitleMchName.setText(mchName);
                tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "（发货点）");
                // Saves the choice so the next launch restores it in initUI, then tells
                // subscribers on the bus about the new warehouse.
                LoginUtil.setShipMch(warehouseListBean.getMerchantId());
                LoginUtil.setShipments(wareHouseId);
                BusProvider.getBus().post(new WareHouseChangeEvent(wareHouseId, warehouseListBean.getMerchantId()));
                // Collapses the selection panel and resets the arrow once a warehouse is chosen.
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_shouqi));
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 400 matches the startActivityForResult call for CaptureActivity; only a
        // result_type of 1 carries a result_string to forward.
        if (resultCode == RESULT_OK && requestCode == 400 && null != data) {
            int resultType = data.getIntExtra("result_type", 0);
            if (resultType == 1) {
                String string = data.getStringExtra("result_string");
                scanData(string);
            }
        }
    }

    private void scanData(String string) {
        if (viewpager != null) {
            // Scans go only to the fragment on the visible tab; any other position is ignored.
            if (viewpager.getCurrentItem() == 0) {
                WaitPackageFragment waitPackageFragment = this.waitPackageFragment;
                if (waitPackageFragment != null) {
                    waitPackageFragment.analysisScanData(string);
                }
            } else if (viewpager.getCurrentItem() == 1) {
                AlreadyPackageFragment alreadyPackageFragment = this.alreadyPackageFragment;
                if (alreadyPackageFragment != null) {
                    alreadyPackageFragment.analysisScanData(string);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first collapses an open warehouse panel and only closes the screen when the panel
        // is already hidden; in both cases the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                ivTitleNameArrow.setImageDrawable(drawable2);
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * True only between onResume and onPause. The scan receiver checks it, so hardware scans that
     * arrive while another screen such as CaptureActivity is in front are dropped.
     */
    private boolean onResume = false;

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    @OnClick({R.id.ll_ware_house_select, R.id.ll_ware_house_select_show, R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                // The panel cannot open before initData has loaded merchants.
                if (mchlist.size() == 0) {
                    return;
                }
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_shouqi));
                } else {
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_zhankai));
                }
                break;
            // Tapping the panel area outside the lists closes it.
            case R.id.ll_ware_house_select_show:
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_shouqi));
                }
                break;
            case R.id.shdz_add:
                // Without camera permission the tap only requests it; the capture screen opens
                // with request code 400, which onActivityResult checks.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, 400);//跳到二维码扫描
                }
                break;
        }
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores broadcasts while this screen is not in the foreground.
            if (!onResume) {
                return;
            }
            String scanResult = ScanResultReader.getScanResult(intent);
            // Empty or null scan results are dropped before reaching the fragments.
            if (!TextUtils.isEmpty(scanResult)) {
                scanData(scanResult);
            }
        }
    }
}
