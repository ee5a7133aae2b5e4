/*
 * Hosts the on-shelf screen: a title-bar dropdown for choosing warehouses and two tabs, each
 * backed by a fragment, that receive the chosen ids and any scanned code. On create, the views are
 * bound and the warehouse adapter is built, then the warehouse list is requested; its callback
 * picks the first selection into three id lists and only then builds the fragments and hands them
 * those lists. Scans come either from the camera capture screen (request code 100) or from a
 * scanner broadcast, and are routed to the fragment of the visible tab. Shared-warehouse mode
 * allows multi-select confirmed by a submit button and saves the choice as a comma list of
 * "merchantId+warehouseId"; otherwise one row is picked per tap and saved through LoginUtil.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.widget.MaxHeightRecyclerView;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import event.BusProvider;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import app.permission.WarehouseFilter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

public class OnShelfActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_wait_lower)
    TextView tvWaitLower;
    @BindView(R.id.tv_lower_list)
    TextView tvLowerList;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.cv_ware_house)
    MaxHeightRecyclerView cvWareHouse;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private OnShelfUnFragment onShelfUnFragment;
    private OnShelfHistoryFragment onShelfHistoryFragment;
    /**
     * Flat list of every warehouse row from all merchants in the response; the adapter is built on
     * this list, so its row positions and mDatas indices match this list's indices.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> houseList = new ArrayList<>();
    private com.zhy.adapter.recyclerview.CommonAdapter commonAdapter;
    /**
     * Read once in initUI; it decides multi-select with a submit button (true) versus immediate
     * single-select (false) in the adapter, the submit button and the initial selection logic.
     */
    private boolean IsWarehouseShared=false;
    private ScannerInterface scanner;
    private UserAuthApi loginApi;
    private ErpApi warehouseApi;
    private String mchName;

    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;



    /**
     * These three lists are what each fragment receives through onWarehouseChange; every selection
     * path clears and refills them, and the multi-select paths skip ids already present so each id
     * appears once.
     */
    private List<Long> ParentMerchantIds=new ArrayList<>();
    private List<Long> MerchantIds=new ArrayList<>();
    private List<Long> WarehosueIds=new ArrayList<>();
    /**
     * JSON snapshot of houseList including each row's select flag, taken after the initial
     * selection and after each submit; reopening the dropdown in shared mode restores houseList
     * from it, so checkbox toggles never confirmed with submit are thrown away.
     */
    String merchantListDataStrTemp="";

    /**
     * True only between onResume and onPause; the scan receiver ignores broadcasts while it is
     * false.
     */
    private boolean onResume=false;

    private int PERMISSIONS_REQUEST_CODE=1;
    private NormalShowNoneButtonDialog normalShowDialog;
    private List<TextView> btnTitles = new ArrayList<>();
    private Fragment[] fragments;
    /**
     * Index of the visible tab, -1 until initTabLayout sets it to 0; editBtn and
     * getScanDataUnknown both rely on it matching the fragments array.
     */
    private int position=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_shelf);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // The fragments are not created here; initTabLayout runs from this request's callback, so
        // until the response arrives position stays -1 and scans or tab taps do nothing.
        initWareHorse("0");
        initScanPda();
    }
    // tab切换
    private void editBtn(int position) {
        // Before initTabLayout btnTitles is empty, so the size check stops tab switching until the
        // fragments exist; tapping the already shown tab also returns early.
        if (btnTitles.size() != 2|| this.position==position){
            return;
        }
        btnTitles.get(position).setSelected(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example, switching from tab 0 to 1: tab 0's title is deselected and its fragment hidden,
        // fragment 1 is added if needed and shown, and position becomes 1; when position is -1
        // there is no previous tab to hide.
        if (this.position!=-1){
            btnTitles.get(this.position).setSelected(false);
            transaction.hide(fragments[this.position]);
        }
        // initTabLayout only adds the pending fragment, so the history fragment is first added to
        // the container here, on the first switch to tab 1.
        if (!fragments[position].isAdded()){
            transaction.add(R.id.fragment_container,fragments[position]);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state was
        // saved, at the cost of the change possibly not being restored.
        transaction.show(fragments[position]).commitAllowingStateLoss();
        this.position = position;
    }
    //扫码结果
    private void getScanDataUnknown(String contents) {
        // A scan goes only to the fragment of the visible tab; while position is -1 (warehouse
        // request not answered yet) the code is dropped.
        if (onShelfUnFragment!=null&&position==0){
            onShelfUnFragment.getScanDataUnknown(contents);
        }else if (onShelfHistoryFragment!=null&&position==1){
            onShelfHistoryFragment.getScanDataUnknown(contents);
        }
    }
    //pda扫码
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        // The receiver and filter are created once here; onResume registers them and onPause
        // unregisters them, so registration follows the screen's visible lifetime.
        scanReceiver = new OnShelfActivity.ScannerResultReceiver();

        // The receiver is registered on every onResume and unregistered on onPause.
        LabelPrintHelper.initScanner(scanner);
        // Fills the filter with the broadcast actions the receiver listens for; registration
        // itself happens in onResume.
        ScanResultReader.registerActions(intentFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the startActivityForResult call for CaptureActivity; only
        // result_type 1 carries a string to forward, other types and cancelled results are
        // ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && null != data) {
            int evt = data.getIntExtra("result_type", 0);
            if (evt == 1) {
                String result = data.getStringExtra("result_string");
                getScanDataUnknown(result);
            }
        }
    }

    private class  ScannerResultReceiver extends BroadcastReceiver{
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while paused are discarded so a scan is never routed to a
            // screen the user is not looking at.
            if (onResume) {
                String barCode = ScanResultReader.getScanResult(intent);
                // Empty or missing barcodes are dropped before reaching the fragments.
                if (TextUtils.isEmpty(barCode)) {
                    return;
                }
                getScanDataUnknown(barCode);
            }
        }
    }
    /**
     * Runs only after the warehouse request answers, so the fragments get the selected ids from
     * the start; on a failed request it is also called, with empty id lists.
     */
    private void initTabLayout() {
        // Both fragments are created fresh here; the click handlers and onViewClicked reach them
        // through these fields, which stay null until this runs.
        onShelfUnFragment = OnShelfUnFragment.newInstance();
        onShelfHistoryFragment = OnShelfHistoryFragment.newInstance();
        fragments = new Fragment[]{onShelfUnFragment, onShelfHistoryFragment};
        btnTitles.add(tvWaitLower);
        btnTitles.add(tvLowerList);
        // Only the pending fragment is added now; the history fragment is added lazily by editBtn,
        // and tab 0 becomes the visible tab.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,onShelfUnFragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().hide(onShelfHistoryFragment).commitAllowingStateLoss();
        btnTitles.get(0).setSelected(true);
        position=0;
        // Posting defers onWarehouseChange to a later pass of the main thread queue, after the
        // fragment commits queued just above, so both fragments get the id lists filled by the
        // response handler.
        tvWaitLower.post(new Runnable() {
            @Override
            public void run() {
                    onShelfUnFragment.onWarehouseChange(WarehosueIds,MerchantIds,ParentMerchantIds);
                    onShelfHistoryFragment.onWarehouseChange(WarehosueIds,MerchantIds,MerchantIds);
            }
        });
    }
    private void initUI() {
        // Read before the adapter and submit button are set up, because both branch on it.
        IsWarehouseShared=LoginUtil.getIsWarehouseShared();
        shdzAdd.setVisibility(View.VISIBLE);
        // shdzAdd is the scan button; onViewClicked opens the camera capture screen from it.
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.main_saomiao));
        titleNameText.setText("上架");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // loginApi serves the warehouse list request in initWareHorse.
        loginApi = initApi(UserAuthApi.class);
        warehouseApi = initApi(ErpApi.class);
        cvWareHouse.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows "merchant name/warehouse name" and reflects its select flag.
        commonAdapter = new com.zhy.adapter.recyclerview.CommonAdapter<MchAndWarehouseListBean.ContentBean.WarehouseListBean>(this, R.layout.item_mac_name_more_select, houseList) {
            @Override
            protected void convert(ViewHolder holder, MchAndWarehouseListBean.ContentBean.WarehouseListBean o, int position) {
                holder.setText(R.id.tv_name, o.getMerchantName()+"/"+o.getWarehouseName());
                if (o.isSelect()){
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                }else {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan);
                }
                // Shared mode shows the checkbox image; single mode hides it and marks the chosen
                // row by its background color instead.
                if (IsWarehouseShared){
                    ((ImageView) holder.getView(R.id.iv_select)).setVisibility(View.VISIBLE);
                }else {
                    ((ImageView) holder.getView(R.id.iv_select)).setVisibility(View.GONE);
                    if (o.isSelect()){
                        holder.getView(R.id.relly).setBackgroundColor(getResources().getColor(R.color.color_e5f7ff));
                    }else {
                        holder.getView(R.id.relly).setBackgroundColor(getResources().getColor(R.color.colorwhite));
                    }
                }
                // The listener uses the position passed to convert, which is also the index in
                // houseList since the adapter shares that list.
                holder.getView(R.id.relly).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //多选
                        if (IsWarehouseShared){
                            // Shared mode only toggles the flag; the id lists, saved string and
                            // fragments are updated later, when submit is tapped.
                            mDatas.get(position).setSelect(!mDatas.get(position).isSelect());
                            //单选
                        }else {
                            // Single mode: clear every flag and id list, then select just the
                            // tapped row, so each list ends up with exactly one id.
                            ParentMerchantIds.clear();
                            MerchantIds.clear();
                            WarehosueIds.clear();
                            for (int i = 0; i < mDatas.size(); i++){
                                if (mDatas.get(i).isSelect()){
                                    mDatas.get(i).setSelect(false);
                                }
                            }
                            mDatas.get(position).setSelect(true);
                            ParentMerchantIds.add((long) mDatas.get(position).getParentMerchantId());
                            MerchantIds.add((long) mDatas.get(position).getMerchantId());
                            WarehosueIds.add((long) mDatas.get(position).getId());
                            // Saved so that a later launch without MerchantId/WarehouseId extras
                            // selects this same row in initWareHorse's single-select branch.
                            LoginUtil.setSelectMch(mDatas.get(position).getMerchantId());
                            LoginUtil.setWareHouseid(mDatas.get(position).getId());
                            mchName=mDatas.get(position).getMerchantName();
                            // Choosing a row also closes the dropdown and turns the arrow back to
                            // its collapsed icon.
                            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                                llWareHouseSelectShow.setVisibility(View.GONE);
                                ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                            }
                            tvTitleMchName.setVisibility(View.VISIBLE);
                            tvTitleMchName.setText(houseList.get(position).getMerchantName());
                            tvTitleNameSub.setText(houseList.get(position).getWarehouseName());
                            //门店或仓库切换事件处理
                            onShelfUnFragment.onWarehouseChange(WarehosueIds,MerchantIds,ParentMerchantIds);
                            onShelfHistoryFragment.onWarehouseChange(WarehosueIds,MerchantIds,MerchantIds);
                        }

                        // Redraws every row so the previous selection's background or checkbox is
                        // cleared.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        cvWareHouse.setAdapter(commonAdapter);
        // The submit button exists only in shared mode, where taps on rows just toggle flags.
        if (IsWarehouseShared) {
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no row checked, a toast is shown and the previous selection, lists and
                    // title stay as they were.
                    boolean isSelect = false;
                    for (int i = 0; i < houseList.size(); i++) {
                        if (houseList.get(i).isSelect())
                            isSelect = true;
                    }

                    if (!isSelect) {
                        showToast("请选择仓库", false);
                        return;
                    } else {
                        int count = 0;
                        ParentMerchantIds.clear();
                        MerchantIds.clear();
                        WarehosueIds.clear();
                        String WareHousePermissionStr="";
                        mchName="";
                        String merchantName="";
                        // Example: checked rows (merchant 5, warehouse 11) and (5, 12) give
                        // MerchantIds [5], WarehosueIds [11, 12], the string "5+11,5+12," and
                        // count 2.
                        for (int i = 0; i < houseList.size(); i++) {
                            if (houseList.get(i).isSelect()) {
                                if (!ParentMerchantIds.contains((long)houseList.get(i).getParentMerchantId())){
                                    ParentMerchantIds.add((long) houseList.get(i).getParentMerchantId());
                                }
                                if (!MerchantIds.contains((long)houseList.get(i).getMerchantId())){
                                    MerchantIds.add((long) houseList.get(i).getMerchantId());
                                }
                                if (!WarehosueIds.contains((long)houseList.get(i).getId())){
                                    WarehosueIds.add((long) houseList.get(i).getId());
                                }
                                WareHousePermissionStr=WareHousePermissionStr+houseList.get(i).getMerchantId()+"+"+houseList.get(i).getId()+",";
                                // Holds the last checked row's names; they are only used for the
                                // title when exactly one row is checked.
                                mchName=houseList.get(i).getWarehouseName();
                                merchantName=houseList.get(i).getMerchantName();
                                count++;
                            }
                        }
                        //保存新的仓库权限
                        LoginUtil.saveOnShelfWarehouse(OnShelfActivity.this,WareHousePermissionStr);
                        if (houseList.size() > 0) {
                            // With count 2 the merchant name is hidden and the subtitle shows
                            // "多选(2个)"; with one row both names are shown.
                            if (count > 1) {
                                tvTitleMchName.setVisibility(View.GONE);
                                tvTitleNameSub.setText("多选(" + count + "个)");
                            } else {
                                tvTitleMchName.setVisibility(View.VISIBLE);
                                tvTitleMchName.setText(merchantName);
                                tvTitleNameSub.setText(mchName);
                            }
                        }
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                        }
                        //刷新
                        //门店或仓库切换事件处理
                        onShelfUnFragment.onWarehouseChange(WarehosueIds,MerchantIds,ParentMerchantIds);
                        onShelfHistoryFragment.onWarehouseChange(WarehosueIds,MerchantIds,MerchantIds);

                        // Refreshes the snapshot so the next dropdown opening shows the
                        // just-confirmed selection.
                        merchantListDataStrTemp = new Gson().toJson(houseList);
                    }
                }
            });
        }


        //收起选择框
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dropdown's own container closes it; row clicks are handled by the
                // adapter.
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });
        shdzAddThree.setVisibility(View.VISIBLE);
        // This icon is replaced in onResume by a connected or disconnected printer icon according
        // to LoginUtil.getPrinterState.
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        //打印机
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //连接打印机
                startActivity(BluetoothDeviceList.class);
            }
        });
        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
    }

    private void initWareHorse(String WarehouseType) {

        Map<String, Object> mMap = new HashMap<>();
        // The request sends MerchantId 0, the given WarehouseType and the shared flag in the body.
        mMap.put("MerchantId", 0);
        mMap.put("WarehouseType", WarehouseType);
        mMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, loginApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(mMap)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // Success needs both an HTTP success and a body status of "1"; any other answer
                // goes to the toast branch below.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(),"1")) {
                    List<MchAndWarehouseListBean.ContentBean> listC = response.body().getContent();
                    // Entries are removed from listC before its warehouse lists are flattened into
                    // houseList.
                    WarehouseFilter.removeExcludedMchWarehouses(listC);
                    // Rows are appended without clearing houseList; this method runs once, from
                    // onCreate.
                    for (int i = 0; i < listC.size(); i++) {
                        houseList.addAll(listC.get(i).getWarehouseList());
                    }

                    // Shared mode chooses the starting selection in three steps: rows matching the
                    // MerchantId/WarehouseId extras, else rows listed in the saved on-shelf
                    // string, else every row.
                    if (IsWarehouseShared){
                        mchName="";
                        int MerchantId=getIntent().getIntExtra("MerchantId",0);
                        int WarehouseId=getIntent().getIntExtra("WarehouseId",0);
                        boolean isFind=false;
                        int count=0;
                        int index=0;
                        // Extras count only when both are non-zero; an extra missing from the
                        // intent reads as 0 and skips this step.
                        if (MerchantId!=0&&WarehouseId!=0){
                            for (int i = 0; i < houseList.size(); i++) {
                                if (houseList.get(i).getMerchantId()==MerchantId&&houseList.get(i).getId()==WarehouseId){
                                    houseList.get(i).setSelect(true);
                                    isFind=true;
                                    index=i;
                                    count++;
                                    //存储数据请求
                                    if (!ParentMerchantIds.contains((long)houseList.get(i).getParentMerchantId())){
                                        ParentMerchantIds.add((long) houseList.get(i).getParentMerchantId());
                                    }
                                    if (!MerchantIds.contains((long)houseList.get(i).getMerchantId())){
                                        MerchantIds.add((long) houseList.get(i).getMerchantId());
                                    }
                                    if (!WarehosueIds.contains((long)houseList.get(i).getId())){
                                        WarehosueIds.add((long) houseList.get(i).getId());
                                    }
                                    mchName= mchName+houseList.get(i).getMerchantName()+",";
                                }
                            }
                        }
                        if (!isFind){
                            // Example: a saved "5+11,7+3," splits into "5+11" and "7+3", and any
                            // row whose merchantId+"+"+id equals one of them is checked.
                            String warehousePermission = LoginUtil.getOnShelfWarehouse();
                            if (!TextUtils.isEmpty(warehousePermission)){
                                String[] warehousePermissions = warehousePermission.split(",");
                                List<String> warehousePermissionList=new ArrayList<>();
                                for (int i = 0; i <warehousePermissions.length ; i++) {
                                    warehousePermissionList.add(warehousePermissions[i]);
                                }
                                for (int i = 0; i < houseList.size(); i++) {
                                    if (warehousePermissionList.contains(houseList.get(i).getMerchantId()+"+"+houseList.get(i).getId())){
                                        houseList.get(i).setSelect(true);
                                        isFind=true;
                                        index=i;
                                        //存储数据请求
                                        if (!ParentMerchantIds.contains((long)houseList.get(i).getParentMerchantId())){
                                            ParentMerchantIds.add((long) houseList.get(i).getParentMerchantId());
                                        }
                                        if (!MerchantIds.contains((long)houseList.get(i).getMerchantId())){
                                            MerchantIds.add((long) houseList.get(i).getMerchantId());
                                        }
                                        if (!WarehosueIds.contains((long)houseList.get(i).getId())){
                                            WarehosueIds.add((long) houseList.get(i).getId());
                                        }
                                        mchName=mchName+houseList.get(i).getMerchantName()+",";
                                        count++;
                                    }
                                }

                            }

                        }
                        // With nothing matched by extras or the saved string, every row is checked
                        // and count equals houseList's size.
                        if (!isFind){
                            for (int i = 0; i < houseList.size(); i++) {
                                houseList.get(i).setSelect(true);
                                //存储数据请求
                                if (!ParentMerchantIds.contains((long)houseList.get(i).getParentMerchantId())){
                                    ParentMerchantIds.add((long) houseList.get(i).getParentMerchantId());
                                }
                                if (!MerchantIds.contains((long)houseList.get(i).getMerchantId())){
                                    MerchantIds.add((long) houseList.get(i).getMerchantId());
                                }
                                if (!WarehosueIds.contains((long)houseList.get(i).getId())){
                                    WarehosueIds.add((long) houseList.get(i).getId());
                                }
                                mchName= mchName+houseList.get(i).getMerchantName()+",";
                                count++;
                                index=i;
                            }
                        }
                        //缓存仓库列表的选择状态
                        merchantListDataStrTemp = new Gson().toJson(houseList);
                        if (houseList.size() > 0) {
                            // index is the last checked row, so with count 1 the title shows that
                            // row's names; with three rows all selected the subtitle shows
                            // "多选(3个)".
                            if (count > 1) {
                                tvTitleMchName.setVisibility(View.GONE);
                                tvTitleNameSub.setText("多选(" + count + "个)");
                            } else {
                                tvTitleMchName.setVisibility(View.VISIBLE);
                                tvTitleMchName.setText(houseList.get(index).getMerchantName());
                                tvTitleNameSub.setText(houseList.get(index).getWarehouseName());
                            }
                        }


                    }else {
                        // Single mode picks one row: the extras pair if both are non-zero and
                        // present in the list, else the pair saved by LoginUtil on a previous tap,
                        // else the first row.
                        int MerchantId=getIntent().getIntExtra("MerchantId",0);
                        int WarehouseId=getIntent().getIntExtra("WarehouseId",0);
                        boolean isFind=false;
                        if (MerchantId!=0&&WarehouseId!=0){
                            for (int i = 0; i < houseList.size(); i++) {
                                if (houseList.get(i).getMerchantId()==MerchantId&&houseList.get(i).getId()==WarehouseId){
                                    houseList.get(i).setSelect(true);
                                    tvTitleNameSub.setText(houseList.get(i).getMerchantName());
                                    mchName=houseList.get(i).getMerchantName();
                                    isFind=true;
                                    //请求所需要的数据存储
                                    ParentMerchantIds.add((long) houseList.get(i).getParentMerchantId());
                                    MerchantIds.add((long) houseList.get(i).getMerchantId());
                                    WarehosueIds.add((long) houseList.get(i).getId());
                                    tvTitleMchName.setText(houseList.get(i).getMerchantName());
                                    tvTitleNameSub.setText(houseList.get(i).getWarehouseName());
                                    // break keeps each id list at exactly one entry even if
                                    // several rows match.
                                    break;
                                }
                            }
                        }else {
                            int Merchant = LoginUtil.getSelectMch(OnShelfActivity.this);
                            int Warehouse = LoginUtil.getWareHouseid(OnShelfActivity.this);
                            for (int i = 0; i < houseList.size(); i++) {
                                if (houseList.get(i).getMerchantId()==Merchant&&houseList.get(i).getId()==Warehouse){
                                    houseList.get(i).setSelect(true);
                                    tvTitleNameSub.setText(houseList.get(i).getMerchantName());
                                    mchName=houseList.get(i).getMerchantName();
                                    isFind=true;
                                    //请求所需要的数据存储
                                    ParentMerchantIds.add((long) houseList.get(i).getParentMerchantId());
                                    MerchantIds.add((long) houseList.get(i).getMerchantId());
                                    WarehosueIds.add((long) houseList.get(i).getId());
                                    tvTitleMchName.setText(houseList.get(i).getMerchantName());
                                    tvTitleNameSub.setText(houseList.get(i).getWarehouseName());

                                    break;
                                }
                            }
                        }

                        // On an empty list nothing is selected, the id lists stay empty and the
                        // fragments receive empty lists.
                        if (!isFind&&houseList.size()>0){
                            houseList.get(0).setSelect(true);
                            mchName=houseList.get(0).getMerchantName();
                            ParentMerchantIds.add((long) houseList.get(0).getParentMerchantId());
                            MerchantIds.add((long) houseList.get(0).getMerchantId());
                            WarehosueIds.add((long) houseList.get(0).getId());
                            tvTitleMchName.setVisibility(View.VISIBLE);
                            tvTitleMchName.setText(houseList.get(0).getMerchantName());
                            tvTitleNameSub.setText(houseList.get(0).getWarehouseName());
                        }
                    }
                    // Redraws the dropdown rows with the select flags set above.
                    commonAdapter.notifyDataSetChanged();

                } else {
                    // The server's message is shown when a body exists; otherwise a generic
                    // failure toast is shown.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("仓库获取失败", false);
                    }
                }
                // Called after both success and error responses; onFailure calls it as well.
                initTabLayout();
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
                // A network failure still builds the tabs, with empty id lists.
                showToast("仓库获取失败", false);
                initTabLayout();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the bus registration made in onCreate.
        BusProvider.getInstance().unregister(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open dropdown; only a back press with it closed finishes the
            // screen.
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
            } else {
                finish();
            }
            // Returning true stops the default back handling from running as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume=false;
        // Paired with the registration in onResume; clearing onResume first makes any late
        // broadcast a no-op.
        unregisterReceiver(scanReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only closes the camera explanation dialog, for any request code; the capture screen
        // opens when the scan button is tapped again.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume=true;
        // scanReceiver is set in onCreate, so on the normal path it is registered on every resume.
        if (scanReceiver != null){
            registerReceiver(scanReceiver, intentFilter);
        }
        //判断打印机连接状态（连接成功/连接失败）
        if (LoginUtil.getPrinterState(OnShelfActivity.this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @OnClick({R.id.ll_ware_house_select, R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                } else {
                    // Before opening in shared mode, houseList is rebuilt from the last confirmed
                    // snapshot, dropping toggles not followed by submit.
                    if (IsWarehouseShared && !TextUtils.isEmpty(merchantListDataStrTemp)) {
                        houseList.clear();
                        houseList.addAll(new Gson().fromJson(merchantListDataStrTemp, new TypeToken<List<MchAndWarehouseListBean.ContentBean.WarehouseListBean>>() {
                        }.getType()));
                        commonAdapter.notifyDataSetChanged();
                    }
                    // An empty warehouse list never opens the dropdown.
                    if (houseList.size() != 0) {
                        llWareHouseSelectShow.setVisibility(View.VISIBLE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_shouqi));
                    }
                }
                break;
            case R.id.shdz_add:
                // On the history tab, scanning requires this function permission; without it a
                // toast is shown and the camera is not opened.
                boolean operateHistory = PermissionChecker.hasFunction10010004(OnShelfActivity.this);
                if (onShelfHistoryFragment!=null&&position==1&&!operateHistory){
                    showToast("用户无查看上架历史权限",false);
                    return;
                } if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    android.support.v4.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    stringBuilder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(this, stringBuilder);
                    normalShowDialog.show();
                    return;
                }
                // The result comes back to onActivityResult under code 100.
                startActivityForResult(new Intent(this, CaptureActivity.class), 100);
                break;
        }
    }
    @OnClick({R.id.tv_wait_lower, R.id.tv_lower_list})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_wait_lower:
                // Tapping the already selected tab does nothing; editBtn also returns early for
                // the current position.
                if (view.isSelected()) {
                } else {
                    editBtn(0);
                }
                break;
            case R.id.tv_lower_list:
                if (view.isSelected()) {
                } else {
                    editBtn(1);
                }
                break;
        }
    }
}
