/*
 * Lets the user pick package points or warehouses from two server-loaded lists, passes the chosen
 * ids to two tab fragments, and routes scanned codes from the camera or a hardware scanner to the
 * tab on screen. onCreate runs initUI and then initData, which chains the package point request
 * into the warehouse request and then into tab creation. The fragments therefore exist only after
 * both loads have finished or failed. The four id lists ParentMerchantIds, MerchantIdList,
 * WarehouseIds and PackagePointIds are the shared selection state: each selection path clears or
 * fills them in place and then hands them to both fragments through onWareHouseChange.
 * IsWarehouseShared is read once in initUI and switches between a multi-select mode, confirmed
 * with tvSubmit, and a single-select mode that applies each tap at once.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.WarehouseListPackagePointVO;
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
import app.config.AppConstants;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import app.permission.WarehouseFilter;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

public class QualityTestingActivity extends BaseActivity {
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_wait_lower)
    TextView tvWaitLower;
    @BindView(R.id.tv_lower_list)
    TextView tvLowerList;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;

    private TabAdapter adapter;
    private String[] titles = {"待点货", "已点货"};
    /**
     * Both fragments are created only in initTabLayout, after the two list loads, so until then
     * they are null; initData(String) checks for null for that reason.
     */
    private SpotgoodsUnFragment spotgoodsUnFragment;
    private SpotgoodsEdFragment spotgoodsEdFragment;
    private boolean isWarehouseSelect;//true为仓库，false为发货点
    /**
     * JSON snapshot of houseList, written only in shared mode, when the list loads and when
     * tvSubmit confirms a selection. Opening the panel in shared mode rebuilds houseList from this
     * string, which throws away toggles the user made but never submitted.
     */
    private String packagepointListDataStrTemp;
    /**
     * Snapshot of warehouseList, kept and restored the same way as packagepointListDataStrTemp but
     * for the warehouse list.
     */
    private String warehouseListDataStrTemp;

    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rb_warehouse)
    RadioButton rbWarehouse;
    @BindView(R.id.rb_packagepoint)
    RadioButton rbPackagepoint;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    /**
     * Assigned in initUI, which onCreate calls before initData, so the chained initDataWarehouse
     * request always finds it set.
     */
    private UserAuthApi loginApi;
    /**
     * Wraps houseList, the same list instance, so code that edits houseList in place must then
     * call notifyDataSetChanged on this adapter to refresh the rows.
     */
    private MchForPackagePointAdapter mchForWarehouseAdapter;
    /**
     * Wraps warehouseList in the same way; edits to that list need a notifyDataSetChanged on this
     * adapter.
     */
    private MchForWarehouseLowerAdapter mchForWarehouseLowerAdapter;

    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Package points. initData replaces the contents on each successful load. In shared mode,
     * opening the panel rebuilds it from packagepointListDataStrTemp. The list object itself is
     * never swapped, because both adapters hold it.
     */
    private List<WarehouseListPackagePointVO.Content> houseList = new ArrayList<>();
    /**
     * Warehouses gathered from every merchant entry in initDataWarehouse, with at most one entry
     * per warehouse id.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = new ArrayList<>();

    /**
     * The current selection. The same four list objects go to the fragments on every call. Each
     * path clears and refills them in place instead of creating new lists.
     */
    private List<Long> ParentMerchantIds = new ArrayList<>();
    private List<Long> MerchantIdList = new ArrayList<>();
    private List<Long> WarehouseIds = new ArrayList<>();
    private List<Long> PackagePointIds = new ArrayList<>();

    /**
     * True only between onResume and onPause. ScannerResultReceiver drops broadcasts that arrive
     * while this is false, for example while the camera screen is in front.
     */
    private boolean onResume = false;

    /**
     * Read from the "BusinessNo" Intent extra in initUI and passed only to
     * SpotgoodsUnFragment.newInstance.
     */
    private String businessNo;

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;

    /**
     * Index i here matches fragments[i]: 0 is tvWaitLower with SpotgoodsUnFragment, 1 is
     * tvLowerList with SpotgoodsEdFragment. editBtn depends on this pairing.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    private Fragment[] fragments;
    /**
     * Index of the fragment on screen. It stays -1 until initTabLayout sets 0. initData(String)
     * sends codes to the second fragment for any value other than 0.
     */
    private int position = -1;
    //是否共享仓库，是否共享仓库不同逻辑不同,true为共享仓库
    private boolean IsWarehouseShared;

    /**
     * Switches tabs in one transaction: it marks the new tab text selected, unselects and hides
     * the previous one, adds the target fragment on its first visit, and shows it. It does nothing
     * before the tabs exist (btnTitles not yet holding two views) or when the tab is already
     * current. Example: going from 0 to 1 the first time deselects tvWaitLower, hides fragment 0,
     * adds fragment 1 to fragment_container, shows it and sets position to 1. Going back to 0
     * finds fragment 0 already added, so it only hides and shows.
     */
    private void editBtn(int position) {
        if (btnTitles.size() != 2 || this.position == position) {
            return;
        }
        btnTitles.get(position).setSelected(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
            transaction.hide(fragments[this.position]);
        }
        if (!fragments[position].isAdded()) {
            transaction.add(R.id.fragment_container, fragments[position]);
        }
        // commitAllowingStateLoss lets the switch commit even after the activity state has been
        // saved; in that case the change is not kept in the saved state.
        transaction.show(fragments[position]).commitAllowingStateLoss();
        this.position = position;
    }

    /**
     * Loads the package point list and sends the shared flag. On status "1" it replaces the
     * contents of houseList. It sets an initial selection only when the stored delivery type is 1.
     * Otherwise the list is loaded with no selection, and the warehouse load that follows makes
     * the choice.
     */
    private void initData() {
        //发货点
        Map<String, Object> params = new HashMap<>();
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());//是否共享
        requestEnqueue(true, initApiMobileV2(ErpApi.class).getDeliveryPackagePointList(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(params))), new Callback<WarehouseListPackagePointVO>() {
            @Override
            public void onResponse(Call<WarehouseListPackagePointVO> call, Response<WarehouseListPackagePointVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        houseList.clear();
                        houseList.addAll(response.body().getContent());

                        // In shared mode every package point starts selected and the snapshot is
                        // written whatever the stored type is, so the panel can restore the full
                        // list even when warehouses are the active type.
                        if (IsWarehouseShared) {
                            for (int j = houseList.size() - 1; j >= 0; j--) {
                                houseList.get(j).setSelect(true);
                            }
                            packagepointListDataStrTemp = new Gson().toJson(houseList);
                        }
                        if (LoginUtil.getWareHouseTypeDelivery(QualityTestingActivity.this) == 1) {//1为发货点，0为仓库
                            if (IsWarehouseShared) {
                                String tvString = "";
                                int count = 0;
                                // Walks from the end, so names are joined in reverse list order.
                                // The contains checks keep each id once even when points share a
                                // merchant. Example: points P1 and P2 under merchant 3 and P3
                                // under merchant 4 give MerchantIdList [4, 3], three
                                // PackagePointIds in reverse, count 3 and the label "多选(3个)".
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
                                    tvString = tvString + houseList.get(j).getWarehouseName() + ",";
                                    count++;
                                }
                                // Removes the trailing comma. On an empty list nothing was
                                // appended, so the substring is skipped and never gets a length of
                                // -1.
                                if (!TextUtils.isEmpty(tvString)) {
                                    tvString = tvString.substring(0, tvString.length() - 1);
                                }

                                // With no entries the label is left as it was. With exactly one,
                                // the label shows that point's name plus its suffix.
                                if (houseList.size() > 0) {
                                    if (count > 1) {
                                        tvTitleNameSub.setText("多选(" + count + "个)");
                                    } else {
                                        tvTitleNameSub.setText(tvString + "(发货点)");
                                    }
                                }
                                packagepointListDataStrTemp = new Gson().toJson(houseList);
                                isWarehouseSelect = false;
                                listviewWarehouse.setAdapter(mchForWarehouseAdapter);
                                rbPackagepoint.setChecked(true);
                                rbWarehouse.setChecked(false);
                            } else {
                                listviewWarehouse.setAdapter(mchForWarehouseAdapter);//默认显示发货点
                                rbPackagepoint.setChecked(true);
                                rbWarehouse.setChecked(false);
                                int wareHouseId = getIntent().getIntExtra("WarehouseId", 0);
                                boolean hasIntent = false;
                                if (wareHouseId != 0) {
                                    for (int i = 0; i < houseList.size(); i++) {
                                        WarehouseListPackagePointVO.Content content = houseList.get(i);
                                        if (content.getId() == wareHouseId) {
                                            content.setSelect(true);
                                            tvTitleNameSub.setText(content.getWarehouseName() + "（发货点）");
                                            hasIntent = true;
                                            ParentMerchantIds.add((long) content.getParentMerchantId());
                                            MerchantIdList.add((long) content.getMerchantId());
                                            PackagePointIds.add((long) content.getId());
                                            // The point chosen by the Intent is written back to
                                            // LoginUtil, so a later launch without the extra falls
                                            // back to it. The stored-id branch below does not
                                            // write, because that id is already stored.
                                            LoginUtil.setWareHouseTypeDelivery(1);
                                            LoginUtil.setMchWareHouseid(wareHouseId);
                                            break;
                                        }
                                    }
                                }

                                if (!hasIntent) {
                                    // Reached when there is no Intent id or when it matched no
                                    // entry. A stored id of 0 is skipped just like a missing
                                    // extra.
                                    int wareHouseId1 = LoginUtil.getMchWareHouseid(QualityTestingActivity.this);
                                    if (wareHouseId1 != 0) {
                                        for (int i = 0; i < houseList.size(); i++) {
                                            WarehouseListPackagePointVO.Content content = houseList.get(i);
                                            if (content.getId() == wareHouseId1) {
                                                content.setSelect(true);
                                                tvTitleNameSub.setText(content.getWarehouseName() + "（发货点）");
                                                hasIntent = true;
                                                ParentMerchantIds.add((long) content.getParentMerchantId());
                                                MerchantIdList.add((long) content.getMerchantId());
                                                PackagePointIds.add((long) content.getId());
                                                break;
                                            }
                                        }
                                    }
                                }

                                // Last fallback. With an empty list no point is selected and the
                                // id lists stay empty, so the fragments are sent empty lists.
                                if (!hasIntent && houseList.size() != 0) {
                                    tvTitleNameSub.setText(houseList.get(0).getWarehouseName() + "（发货点）");
                                    ParentMerchantIds.add((long) houseList.get(0).getParentMerchantId());
                                    MerchantIdList.add((long) houseList.get(0).getMerchantId());
                                    PackagePointIds.add((long) houseList.get(0).getId());
                                    houseList.get(0).setSelect(true);
                                }
                            }
                        }
                    }
                }
                // The warehouse load is chained here, inside the response, so it always runs after
                // the package point list is set, even when that list's status is not "1". On
                // failure it is also called, so the tabs still load.
                initDataWarehouse();
            }

            @Override
            public void onFailure(Call<WarehouseListPackagePointVO> call, Throwable error) {
                // A network failure still continues to the warehouse load, so the tabs get built
                // either way.
                showToast("网络异常，请稍后重试", false);
                initDataWarehouse();
            }
        });
    }

    /**
     * Loads the warehouses of all merchants. It sends MerchantId 0, WarehouseType "0" and the
     * shared flag, and uses loginApi rather than the mobile API used for package points. On status
     * "1" it merges the result into warehouseList and, when the stored type is 0, picks the
     * initial selection. Success or failure, it ends by building the tabs.
     */
    private void initDataWarehouse() {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", 0);//公司id
        params.put("WarehouseType", "0");
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());//是否共享
        requestEnqueue(true, loginApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(params)),
                new Callback<MchAndWarehouseListBean>() {
                    @Override
                    public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            List<MchAndWarehouseListBean.ContentBean> content = response.body().getContent();
                            // WarehouseFilter drops entries from the content before flattening, so
                            // removed warehouses never reach warehouseList or any id list.
                            WarehouseFilter.removeExcludedMchWarehouses(content);
                            if (content != null) {
                                // The set of ids keeps only the first copy of a warehouse listed
                                // under several merchants. Example: merchant A with warehouses 5
                                // and 7 and merchant B with 7 and 9 give warehouseList 5, 7, 9,
                                // and warehouse 7 keeps merchant A's entry.
                                Set<Integer> set = new HashSet();
                                for (int i = 0; i < content.size(); i++) {
                                    for (int j = 0; j < content.get(i).getWarehouseList().size(); j++) {
                                        if (!set.contains(content.get(i).getWarehouseList().get(j).getId())) {
                                            warehouseList.add(content.get(i).getWarehouseList().get(j));
                                            set.add(content.get(i).getWarehouseList().get(j).getId());
                                        }
                                    }
                                }
                            }

                            // Same as the package point load: in shared mode every warehouse
                            // starts selected and the snapshot is written before the type check.
                            if (IsWarehouseShared) {
                                for (int i = warehouseList.size() - 1; i >= 0; i--) {
                                    warehouseList.get(i).setSelect(true);
                                }
                                warehouseListDataStrTemp = new Gson().toJson(warehouseList);
                            }
                            // This load chooses only when the stored type is 0, the opposite of
                            // the package point load, which chooses on 1. So the stored type
                            // decides which of the two loads sets the initial selection.
                            if (LoginUtil.getWareHouseTypeDelivery(QualityTestingActivity.this) == 0) {//1为发货点，0为仓库
                                if (IsWarehouseShared) {
                                    String tvString = "";
                                    int count = 0;
                                    // Same reverse walk and dedupe as for package points, filling
                                    // WarehouseIds instead of PackagePointIds and using the "(仓库)"
                                    // suffix for a single entry.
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
                                        tvString = tvString + warehouseList.get(j).getWarehouseName() + ",";
                                        count++;
                                    }
                                    if (!TextUtils.isEmpty(tvString)) {
                                        tvString = tvString.substring(0, tvString.length() - 1);
                                    }

                                    if (warehouseList.size() > 0) {
                                        if (count > 1) {
                                            tvTitleNameSub.setText("多选(" + count + "个)");
                                        } else {
                                            tvTitleNameSub.setText(tvString + "(仓库)");
                                        }
                                    }
                                    warehouseListDataStrTemp = new Gson().toJson(warehouseList);
                                    isWarehouseSelect = true;
                                    listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                                    rbPackagepoint.setChecked(false);
                                    rbWarehouse.setChecked(true);
                                } else {
                                    listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                                    rbPackagepoint.setChecked(false);
                                    rbWarehouse.setChecked(true);

                                    // Same order as for package points: Intent id, then stored id,
                                    // then first entry. A match from the Intent also stores the
                                    // type, the merchant and the warehouse id in LoginUtil.
                                    int wareHouseId = getIntent().getIntExtra("WarehouseId", 0);
                                    boolean hasIntent = false;
                                    if (wareHouseId != 0) {
                                        for (int i = 0; i < warehouseList.size(); i++) {
                                            MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = warehouseList.get(i);
                                            if (warehouseListBean.getId() == wareHouseId) {
                                                warehouseListBean.setSelect(true);
                                                tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "（仓库）");
                                                hasIntent = true;
                                                ParentMerchantIds.add((long) warehouseListBean.getParentMerchantId());
                                                MerchantIdList.add((long) warehouseListBean.getMerchantId());
                                                WarehouseIds.add((long) warehouseListBean.getId());
                                                LoginUtil.setWareHouseTypeDelivery(0);
                                                LoginUtil.setSelectMch(warehouseListBean.getMerchantId());
                                                LoginUtil.setWareHouseid(wareHouseId);
                                                break;
                                            }
                                        }
                                    }

                                    if (!hasIntent) {
                                        // The stored warehouse id is compared without a zero
                                        // check. An id that matches no entry just leaves hasIntent
                                        // false, so the first-entry fallback runs.
                                        int wareHouseId1 = LoginUtil.getWareHouseid(QualityTestingActivity.this);
                                        for (int i = 0; i < warehouseList.size(); i++) {
                                            MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = warehouseList.get(i);
                                            if (wareHouseId1 == warehouseListBean.getId()) {
                                                hasIntent = true;
                                                ParentMerchantIds.add((long) warehouseListBean.getParentMerchantId());
                                                MerchantIdList.add((long) warehouseListBean.getMerchantId());
                                                WarehouseIds.add((long) warehouseListBean.getId());
                                                warehouseListBean.setSelect(true);
                                                tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "（仓库）");
                                                break;
                                            }
                                        }
                                    }

                                    if (!hasIntent && warehouseList.size() != 0) {
                                        tvTitleNameSub.setText(warehouseList.get(0).getWarehouseName() + "（仓库）");
                                        warehouseList.get(0).setSelect(true);
                                        ParentMerchantIds.add((long) warehouseList.get(0).getParentMerchantId());
                                        MerchantIdList.add((long) warehouseList.get(0).getMerchantId());
                                        WarehouseIds.add((long) warehouseList.get(0).getId());
                                    }
                                }
                            }
                            // Refreshes because warehouseList was added to and its flags changed
                            // in place, with no new list set on the adapter.
                            mchForWarehouseLowerAdapter.notifyDataSetChanged();

                            // The merchant config is fetched only when the selection spans exactly
                            // one merchant. With zero or several, AppConstants.stateCodeF keeps
                            // whatever value it had before.
                            if (MerchantIdList.size() == 1) {
                                initConfig(MerchantIdList.get(0).intValue());
                            }
                        }

                        //刷新fragment
                        initTabLayoutThenScanData();
                    }

                    @Override
                    public void onFailure(Call<MchAndWarehouseListBean> call, Throwable error) {
                        showToast("网络异常，请稍后重试", false);
                        // A failed warehouse load still builds the tabs. The fragments then get
                        // whatever the package point load put in the id lists.
                        initTabLayoutThenScanData();
                    }
                });
    }

    /**
     * Builds the tabs, then hands on the scan code passed in by the Intent only after a one second
     * delay, so the tab fragments built just before have time to attach before checkScanResult is
     * called on them.
     */
    private void initTabLayoutThenScanData() {
        initTabLayout();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initScanData();
            }
        }, 1000);
    }

    /**
     * Takes the "positionScanCode" Intent extra and handles it like a scan. A missing or empty
     * extra does nothing.
     */
    private void initScanData() {
        String positionScanCode = getIntent().getStringExtra("positionScanCode");
        if (!TextUtils.isEmpty(positionScanCode)) {
            initData(positionScanCode);
        }
    }

    /**
     * Sets up the hardware scanner: LabelPrintHelper configures the ScannerInterface, and
     * ScanResultReader adds the broadcast actions to the filter. The receiver is registered here
     * and unregistered in onDestroy, which checks scanReceiver for null.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(QualityTestingActivity.this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);

        // The receiver stays registered for the whole life of the activity. ScannerResultReceiver
        // checks the onResume flag to ignore scans while the activity is not in front.
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Creates both fragments and pairs them with the two tab text views. It attaches only the
     * first fragment and shows tab 0. It then passes both fragments the selection that the two
     * loads produced. It runs once per load chain, from the warehouse callback.
     */
    private void initTabLayout() {
        spotgoodsUnFragment = SpotgoodsUnFragment.newInstance(businessNo);
        spotgoodsEdFragment = SpotgoodsEdFragment.newInstance();
        fragments = new Fragment[]{spotgoodsUnFragment, spotgoodsEdFragment};
        btnTitles.add(tvWaitLower);
        btnTitles.add(tvLowerList);

        // Only SpotgoodsUnFragment is added here. SpotgoodsEdFragment is added by editBtn on the
        // first switch to tab 1, so the hide below targets a fragment that is not yet attached.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, spotgoodsUnFragment)
                .commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().hide(spotgoodsEdFragment).commitAllowingStateLoss();
        // Sets directly the state that editBtn(0) would leave, so a later tap on the first tab is
        // stopped by editBtn's guard.
        btnTitles.get(0).setSelected(true);
        position = 0;

        // Posted instead of called directly, so it runs on a later pass of the main thread, after
        // the fragment transactions queued above. Both fragments get the same four list objects.
        tvWaitLower.post(new Runnable() {
            @Override
            public void run() {
                spotgoodsUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                spotgoodsEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
            }
        });
    }

    /**
     * Wires the screen: title, both list adapters, the item, submit and radio listeners. It reads
     * IsWarehouseShared first because the adapters are built with it and every listener branches
     * on it. It must run before initData, whose callbacks use the adapters, loginApi and the radio
     * buttons.
     */
    private void initUI() {
        IsWarehouseShared = LoginUtil.getIsWarehouseShared();

        businessNo = getIntent().getStringExtra("BusinessNo");
        titleNameText.setText("质检付货");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitleMchName.setVisibility(View.GONE);
        loginApi = initApi(UserAuthApi.class);

        // Each adapter is given the backing list itself, which is why the rest of the class
        // mutates houseList and warehouseList in place.
        mchForWarehouseAdapter = new MchForPackagePointAdapter(QualityTestingActivity.this, houseList, IsWarehouseShared);
        mchForWarehouseLowerAdapter = new MchForWarehouseLowerAdapter(QualityTestingActivity.this, warehouseList, IsWarehouseShared);
        listviewWarehouse.setAdapter(mchForWarehouseAdapter);
        // The tapped position indexes whichever list the adapter on listviewWarehouse shows. The
        // checked radio button decides which list is edited, so every path that sets an adapter
        // also sets the matching radio button.
        listviewWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //是否共享仓库，是否共享仓库不同逻辑不同。
                if (IsWarehouseShared) {
                    // Shared mode only flips the tapped entry's flag. The id lists and the
                    // fragments stay unchanged until tvSubmit confirms.
                    if (rbPackagepoint.isChecked()) {
                        houseList.get(position).setSelect(!houseList.get(position).isSelect());
                        mchForWarehouseAdapter.notifyDataSetChanged();
                    } else {
                        warehouseList.get(position).setSelect(!warehouseList.get(position).isSelect());
                        mchForWarehouseLowerAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Single-select mode replaces the selection at once. Clearing all four lists
                    // also drops an earlier choice from the other list.
                    ParentMerchantIds.clear();
                    MerchantIdList.clear();
                    WarehouseIds.clear();
                    PackagePointIds.clear();

                    if (rbPackagepoint.isChecked()) {
                        // Unflags every entry in this list so the tapped one is the only one
                        // selected. The other list keeps its flag, which the radio button handlers
                        // read back later.
                        for (int i = 0; i < houseList.size(); i++) {
                            if (houseList.get(i).isSelect()) {
                                houseList.get(i).setSelect(false);
                            }
                        }
                        WarehouseListPackagePointVO.Content content = houseList.get(position);
                        content.setSelect(true);
                        mchForWarehouseAdapter.notifyDataSetChanged();

                        ParentMerchantIds.add((long) content.getParentMerchantId());
                        MerchantIdList.add((long) content.getMerchantId());
                        PackagePointIds.add((long) content.getId());

                        tvTitleNameSub.setText(content.getWarehouseName() + "（发货点）");
                        // Storing the id makes the stored-id fallback in initData select this
                        // point the next time the screen opens without an Intent id.
                        LoginUtil.setMchWareHouseid(content.getId());
                        spotgoodsUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        spotgoodsEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        // One tap applies the choice, so the panel closes and the arrow goes back
                        // to its collapsed icon.
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                        }
                        isWarehouseSelect = false;
                    } else {
                        // Warehouse branch of the single tap: unflag all, flag the tapped
                        // warehouse, rebuild the ids with WarehouseIds, store the id through
                        // setWareHouseid, notify both fragments and close the panel.
                        for (int i = 0; i < warehouseList.size(); i++) {
                            if (warehouseList.get(i).isSelect()) {
                                warehouseList.get(i).setSelect(false);
                            }
                        }

                        MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = warehouseList.get(position);
                        warehouseListBean.setSelect(true);
                        mchForWarehouseLowerAdapter.notifyDataSetChanged();

                        ParentMerchantIds.add((long) warehouseListBean.getParentMerchantId());
                        MerchantIdList.add((long) warehouseListBean.getMerchantId());
                        WarehouseIds.add((long) warehouseListBean.getId());

                        tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "（仓库）");
                        LoginUtil.setWareHouseid(warehouseListBean.getId());
                        spotgoodsUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        spotgoodsEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);

                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                        }
                        isWarehouseSelect = true;
                    }
                }
            }
        });
        // The submit button exists only in shared mode, where taps just toggle flags and this
        // click commits them.
        if (IsWarehouseShared) {
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rbPackagepoint.isChecked()) {
                        // At least one entry must be flagged. Otherwise a toast is shown and the
                        // previous selection, both in the id lists and in the fragments, stays as
                        // it was.
                        boolean isHouseSelect = false;
                        for (int i = 0; i < houseList.size(); i++) {
                            if (houseList.get(i).isSelect()) {
                                isHouseSelect = true;
                            }
                        }

                        if (!isHouseSelect) {
                            showToast("请选择发货点", false);
                            return;
                        }
                        // Rebuilds the ids in forward list order, unlike the reverse order used at
                        // load. Example: points A and B flagged out of A, B and C give count 2 and
                        // "多选(2个)"; only A flagged gives the label "A", with no suffix on this
                        // path.
                        ParentMerchantIds.clear();
                        MerchantIdList.clear();
                        WarehouseIds.clear();
                        PackagePointIds.clear();
                        String tvString = "";
                        int count = 0;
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
                                tvString = tvString + houseList.get(i).getWarehouseName() + ",";
                                count++;
                            }
                        }
                        if (tvString.length() > 0) {
                            tvString = tvString.substring(0, tvString.length() - 1);
                        }

                        // This checks the list size, not count. The check above already guarantees
                        // count is at least 1 here.
                        if (houseList.size() > 0) {
                            if (count > 1) {
                                tvTitleNameSub.setText("多选(" + count + "个)");
                            } else {
                                tvTitleNameSub.setText(tvString);
                            }
                        }
                        // The snapshot is written only after the confirmation, so reopening the
                        // panel shows this confirmed set. The stored type becomes 1 and the panel
                        // reopens on the package point list.
                        packagepointListDataStrTemp = new Gson().toJson(houseList);
                        LoginUtil.setWareHouseTypeDelivery(1);
                        isWarehouseSelect = false;
                    } else {
                        // Warehouse branch of the submit: the same validation, dedupe and label
                        // rules, applied to warehouseList and WarehouseIds. It ends by storing
                        // type 0.
                        boolean isHouseSelect = false;
                        for (int i = 0; i < warehouseList.size(); i++) {
                            if (warehouseList.get(i).isSelect()) {
                                isHouseSelect = true;
                            }
                        }

                        if (!isHouseSelect) {
                            showToast("请选择仓库", false);
                            return;
                        }
                        ParentMerchantIds.clear();
                        MerchantIdList.clear();
                        WarehouseIds.clear();
                        PackagePointIds.clear();
                        String tvString = "";
                        int count = 0;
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
                                tvString = tvString + warehouseList.get(i).getWarehouseName() + ",";
                                count++;
                            }
                        }
                        if (tvString.length() > 0) {
                            tvString = tvString.substring(0, tvString.length() - 1);
                        }

                        if (warehouseList.size() > 0) {
                            if (count > 1) {
                                tvTitleNameSub.setText("多选(" + count + "个)");
                            } else {
                                tvTitleNameSub.setText(tvString);
                            }
                        }
                        warehouseListDataStrTemp = new Gson().toJson(warehouseList);
                        LoginUtil.setWareHouseTypeDelivery(0);
                        isWarehouseSelect = true;
                    }

                    // Closes the panel and then passes the rebuilt lists to both fragments, in
                    // both the package point and the warehouse branch.
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    }
                    spotgoodsUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                    spotgoodsEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);

                }
            });
        }
        // The panel starts collapsed, so the arrow starts as the collapsed icon.
        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
        // Selection logic is tied to clicks, not to checked changes. The setChecked calls in the
        // load callbacks and in the panel-open code therefore switch the radio buttons without
        // running this code.
        rbWarehouse.setOnCheckedChangeListener(null);
        rbWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In shared mode a tap only switches which list is shown. The selection changes
                // when tvSubmit is tapped.
                if (IsWarehouseShared) {
                    rbWarehouse.setChecked(true);
                    rbPackagepoint.setChecked(false);
                    listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                } else {
                    // In single-select mode switching the type replaces the selection at once. It
                    // clears the ids, stores type 0, and takes the first flagged warehouse, whose
                    // flag may remain from an earlier choice. It notifies the fragments and
                    // returns. The return skips the adapter refresh because no flag changed.
                    ParentMerchantIds.clear();
                    MerchantIdList.clear();
                    WarehouseIds.clear();
                    PackagePointIds.clear();
                    LoginUtil.setWareHouseTypeDelivery(0);
                    rbWarehouse.setChecked(true);
                    rbPackagepoint.setChecked(false);
                    listviewWarehouse.setAdapter(mchForWarehouseLowerAdapter);
                    for (int i = 0; i < warehouseList.size(); i++) {
                        if (warehouseList.get(i).isSelect()) {
                            ParentMerchantIds.add((long) warehouseList.get(i).getParentMerchantId());
                            MerchantIdList.add((long) warehouseList.get(i).getMerchantId());
                            WarehouseIds.add((long) warehouseList.get(i).getId());
                            tvTitleNameSub.setText(warehouseList.get(i).getWarehouseName() + "（仓库）");
                            spotgoodsUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            spotgoodsEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            return;
                        }
                    }

                    // No warehouse is flagged, so the first one is chosen. With an empty list the
                    // id lists stay cleared and the fragments are not notified.
                    if (warehouseList.size() != 0) {
                        warehouseList.get(0).setSelect(true);
                        ParentMerchantIds.add((long) warehouseList.get(0).getParentMerchantId());
                        MerchantIdList.add((long) warehouseList.get(0).getMerchantId());
                        WarehouseIds.add((long) warehouseList.get(0).getId());
                        tvTitleNameSub.setText(warehouseList.get(0).getWarehouseName() + "（仓库）");
                        spotgoodsUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        spotgoodsEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                    }
                    mchForWarehouseLowerAdapter.notifyDataSetChanged();
                }
            }
        });
        rbPackagepoint.setOnCheckedChangeListener(null);
        // Mirror of the warehouse radio button for package points: it stores type 1 and uses
        // houseList and PackagePointIds, with the same first-flagged, then first-entry rule.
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
                    LoginUtil.setWareHouseTypeDelivery(1);
                    rbWarehouse.setChecked(false);
                    rbPackagepoint.setChecked(true);
                    listviewWarehouse.setAdapter(mchForWarehouseAdapter);
                    for (int i = 0; i < houseList.size(); i++) {
                        if (houseList.get(i).isSelect()) {
                            ParentMerchantIds.add((long) houseList.get(i).getParentMerchantId());
                            MerchantIdList.add((long) houseList.get(i).getMerchantId());
                            PackagePointIds.add((long) houseList.get(i).getId());
                            tvTitleNameSub.setText(houseList.get(i).getWarehouseName() + "（发货点）");
                            spotgoodsUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            spotgoodsEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                            return;
                        }
                    }

                    if (houseList.size() != 0) {
                        houseList.get(0).setSelect(true);
                        ParentMerchantIds.add((long) houseList.get(0).getParentMerchantId());
                        MerchantIdList.add((long) houseList.get(0).getMerchantId());
                        PackagePointIds.add((long) houseList.get(0).getId());
                        tvTitleNameSub.setText(houseList.get(0).getWarehouseName() + "（发货点）");
                        spotgoodsUnFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                        spotgoodsEdFragment.onWareHouseChange(ParentMerchantIds, MerchantIdList, WarehouseIds, PackagePointIds);
                    }
                    mchForWarehouseAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 获取功能是否开启
     */
    public void initConfig(int ParentMerchantId) {
        // This local client shadows the loginApi field; the request goes through the same initApi
        // factory.
        UserAuthApi loginApi = initApi(UserAuthApi.class);
        Map<String, Object> params = new HashMap();
        params.put("MerchantId", ParentMerchantId);
        // Asks for the config "D080021" of the given merchant. Its value sets the global
        // AppConstants.stateCodeF, which code outside this class can read.
        params.put("ConfigCode", "D080021");
        requestEnqueue(true, loginApi.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(params)),
                new Callback<UserConfigByCodeVO>() {
                    @Override
                    public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                if (response.body().getContent() != null) {
                                    // Value "1" gives 1; any other value, or a body with no
                                    // content, gives 0. A non-successful response, a status other
                                    // than "1", or a network failure leaves the global unchanged.
                                    if (response.body().getContent().getConfigValue().equals("1")) {
                                        AppConstants.stateCodeF = 1;
                                    } else {
                                        AppConstants.stateCodeF = 0;
                                    }
                                } else {
                                    AppConstants.stateCodeF = 0;
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<UserConfigByCodeVO> call, Throwable error) {

                    }
                });
    }

    /**
     * Handles the result of the camera screen opened with request code 400. Only result_type 1
     * carries a code, read from "result_string" and passed to initData(String). Any other type is
     * ignored without a message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400 && resultCode == RESULT_OK) {
            if (data != null) {
                if (resultCode == RESULT_OK) {
                    int resultType = data.getIntExtra("result_type", 0);
                    if (resultType == 1) {
                        String positionScanCode = data.getStringExtra("result_string");

                        if (!TextUtils.isEmpty(positionScanCode)) {
                            initData(positionScanCode);
                        } else {
                            // An empty scan result gets a toast and the failure sound from
                            // LabelPrintHelper, and it is not passed to a fragment.
                            showToast("请扫描正确的二维码", false);
                            LabelPrintHelper.playScanFail(this);
                        }
                    }
                }
            }
        }
    }

    /**
     * The order matters: ButterKnife binds the views before initUI uses them, initUI creates the
     * adapters and loginApi before initData's callbacks run, and the scanner receiver is
     * registered last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_testing);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
    }

    /**
     * Back closes the open selection panel first. Only when the panel is hidden does it finish the
     * activity. Returning true consumes the key so the default back handling does not also finish.
     * Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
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
    }

    /**
     * shdz_add opens the camera scanner. ll_ware_house_select opens or closes the selection panel.
     * ll_ware_house_select_show, the panel area itself, closes the panel.
     */
    @OnClick({R.id.ll_ware_house_select, R.id.ll_ware_house_select_show, R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shdz_add:
                // 0 is PackageManager.PERMISSION_GRANTED. Without the camera permission the click
                // only asks for it and does not open the camera.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != 0) {

                    // 请求权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    // 开启相机
                    Intent intent = new Intent(QualityTestingActivity.this, CaptureActivity.class);
                    // The request code 400 is the one onActivityResult checks for.
                    startActivityForResult(intent, 400);
                }
                break;
            case R.id.ll_ware_house_select:
                // The panel opens only when houseList has entries, whichever list is the active
                // one.
                if (houseList.size() != 0) {
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    } else {
                        // In shared mode, opening the panel rebuilds the active list from its
                        // snapshot. Example: the user submits A and B, reopens, unticks B, closes
                        // without submitting and reopens: B shows as selected again.
                        if (IsWarehouseShared) {
                            if (isWarehouseSelect) {/*true为仓库*/
                                warehouseList.clear();
                                List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListBeans = new Gson().fromJson(warehouseListDataStrTemp, new TypeToken<List<MchAndWarehouseListBean.ContentBean.WarehouseListBean>>() {
                                }.getType());
                                warehouseList.addAll(warehouseListBeans);
                                mchForWarehouseLowerAdapter.notifyDataSetChanged();
                            } else {
                                houseList.clear();
                                List<WarehouseListPackagePointVO.Content> warehouse = new Gson().fromJson(packagepointListDataStrTemp, new TypeToken<List<WarehouseListPackagePointVO.Content>>() {
                                }.getType());
                                houseList.addAll(warehouse);
                                mchForWarehouseAdapter.notifyDataSetChanged();
                            }

                            // The radio buttons and the adapter follow the last confirmed type in
                            // isWarehouseSelect, not the last radio button tapped.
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
     * 点击选项卡
     */
    @OnClick({R.id.tv_wait_lower, R.id.tv_lower_list})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_wait_lower:
                // Only a tab that is not selected calls editBtn. editBtn also ignores the current
                // tab, so a repeated tap does nothing.
                if (!view.isSelected()) {
                    editBtn(0);
                }
                break;
            case R.id.tv_lower_list:
                if (!view.isSelected()) {
                    editBtn(1);
                }
                break;
        }
    }

    /**
     * Sends a scanned code to the fragment on screen. Example: position 0 goes to
     * SpotgoodsUnFragment. Position -1, before the tabs exist, goes to the second branch, where
     * spotgoodsEdFragment is still null, so the code is dropped.
     */
    private void initData(String positionScanCode) {
        if (position == 0) {
            if (spotgoodsUnFragment != null) {
                spotgoodsUnFragment.checkScanResult(positionScanCode);
            }
        } else {
            if (spotgoodsEdFragment != null) {
                spotgoodsEdFragment.checkScanResult(positionScanCode);
            }
        }
    }

    /**
     * Receives hardware scanner broadcasts. It reads the code through ScanResultReader and passes
     * non-empty codes to initData(String), but only while onResume is true.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String barcode = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(barcode)) {
                    initData(barcode);
                }
            }
        }
    }

}
