/*
 * Shows the parts still to be stocked from one warehouse position and lets the user count them by
 * scanning. Scans arrive three ways: a handheld scanner broadcast, a ScanPartEvent on the event
 * bus, or a camera capture returned as request 401. Each scan goes through scanData, which looks
 * up the part and either adds to the open count dialog, offers a pick list, or matches it against
 * the shown list. getItemPosition then fetches the positions holding that part, orders them by the
 * merchant's sort setting and spreads the outstanding amount over them. It then either opens the
 * detail dialog activity (request 100) or shows the count dialog. Counts are kept through
 * LowerCheckDao under the prepare id joined to the prepare item id; an item is submitted only when
 * its counted total equals its assigned amount, and needRefresh is handed back to the caller on
 * exit.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.LowerShelfUnDetailListAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
import com.solsaro.palmerp.widget.WareHouseLowerShelfCheckDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import event.BusProvider;
import retrofit2.Callback;
import callback.ItemClickListener;
import dao.LowerCheckDao;
import entity.LowerCheckPartEntity;
import event.DetailEditEvent;
import event.ScanPartEvent;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

public class LowerShelfUnDetailByPostionActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * Shown by the recycler view; it holds the same list instance as the field below, so code only
     * has to mutate that list and call notifyDataSetChanged.
     */
    private LowerShelfUnDetailListAdapter lowerShelfUnDetailListAdapter;
    /**
     * Taken from the intent and passed to the scan lookup so results are limited to this business
     * document.
     */
    private String BusinessNo;
    /**
     * Rows on screen. It is filled first from the intent bundle and later replaced on
     * pull-to-refresh. Each row may carry its saved count entity, which the adapter and the count
     * dialog read.
     */
    private List<OffShelfDaibeihuoListVO.ContentBean> list = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * warehouseId and positionId identify the screen's position; they are part of the saved-count
     * query and of the submit request. positionId is also parsed as an int for the scan lookup.
     */
    private String warehouseId;
    private String positionId;
    private String positionName;
    /**
     * Returned to the caller on exit. It starts true and is cleared after a successful submit or
     * when request 100 returns with the reload path.
     */
    private boolean needRefresh = true;
    /**
     * PrepareId and mchId default to 0 when the intent lacks them and are sent with every list
     * refresh.
     */
    private int PrepareId;
    private int mchId;
    /**
     * Adapter of the most recent pick-list dialog; it is replaced each time that dialog is built.
     */
    private CommonAdapter commonAdapter;
    /**
     * The scanner handle, filter and receiver are created together in initScanPda; the receiver is
     * unregistered in onDestroy.
     */
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Set by onResume and cleared by onPause so that scanner broadcasts are ignored while the
     * screen is not in front.
     */
    private boolean onResume = false;
    /**
     * Comma-separated position-type order from merchant config; it stays null when the config is
     * empty, and then no reordering or filtering of positions takes place.
     */
    private String sortByStr;
    /**
     * The count dialog currently or last shown. scanData checks whether it is showing so that a
     * repeated scan of the same part adds to it instead of opening a new one.
     */
    WareHouseLowerShelfCheckDialog wareHouseLowerShelfCheckDialog;

    /**
     * Request code passed to the camera permission request from both the title scan button and the
     * count dialog.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initUI touches them, and the bus must be registered before
        // ScanPartEvent can reach onLowersheflOnscanPart.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_un_detail_by_postion);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        initBackBtn();
        initUI();
        // The scan receiver is registered here, but it acts only once onResume has set the flag,
        // so scans cannot reach a screen that is still being built.
        initScanPda();
        getDefaultConfig();
    }

    /**
     * Attaches the first saved count record for each row, if there is one, looked up by the
     * prepare id and prepare item id joined as text plus this warehouse and position. Example:
     * prepare id 12 and item id 345 give the key "12345". A DAO exception stops the loop, and rows
     * after it keep whatever entity they had.
     */
    private void addCheckNum() {
        if (list.size() != 0) {
            try {
                for (int i = 0; i < list.size(); i++) {
                    List<LowerCheckPartEntity> lowerCheckPartEntities = LowerCheckDao.queryByPosition(String.valueOf(list.get(i).getPrepareId()) + String.valueOf(list.get(i).getPrepareItemId()), warehouseId, positionId);
                    if (lowerCheckPartEntities.size() > 0) {
                        list.get(i).setLowerCheckPartEntity(lowerCheckPartEntities.get(0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads merchant config D080148 into sortByStr only when it is non-empty. The value is needed
     * only later, when an item is clicked or scanned.
     */
    private void getDefaultConfig() {
        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080148"))) {
            sortByStr = LoginUtil.getMchConfig("D080148");
        }
    }

    private void initUI() {
        // The title back button returns the same result as the hardware back key in onKeyDown, so
        // the caller gets needRefresh either way.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("needRefresh", needRefresh);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        warehouseApi = initApi(ErpApi.class);
        positionName = getIntent().getStringExtra("positionName");
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        // A missing name becomes empty so that the title does not read "null".
        if (TextUtils.isEmpty(positionName)) {
            positionName = "";
        }
        titleNameText.setText(positionName + "仓位备货");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.mipmap.icon_saomiao_bai);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 启动摄像头
                if (ContextCompat.checkSelfPermission(LowerShelfUnDetailByPostionActivity.this,
                        Manifest.permission.CAMERA) != 0) {
                    ActivityCompat.requestPermissions(LowerShelfUnDetailByPostionActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(LowerShelfUnDetailByPostionActivity.this, CaptureActivity.class);
                    // The capture result comes back in onActivityResult under request 401 and is
                    // passed to scanData.
                    startActivityForResult(intent, 401);
                }
            }
        });
        PrepareId = getIntent().getIntExtra("PrepareId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        positionId = getIntent().getStringExtra("positionId");
        warehouseId = getIntent().getStringExtra("warehouseId");
        // Rows handed over by the caller as a serialized list under "bean". Without a bundle the
        // list stays empty until the user pulls to refresh.
        Bundle bundle1 = getIntent().getBundleExtra("bundle");
        if (bundle1 != null) {
            List<OffShelfDaibeihuoListVO.ContentBean> contentBeanList = (List<OffShelfDaibeihuoListVO.ContentBean>) bundle1.getSerializable("bean");
            list.addAll(contentBeanList);
            // Same saved-count matching as addCheckNum, run once on the initial rows.
            if (list.size() != 0) {
                try {
                    for (int i = 0; i < list.size(); i++) {
                        List<LowerCheckPartEntity> lowerCheckPartEntities = LowerCheckDao.queryByPosition(String.valueOf(list.get(i).getPrepareId()) + String.valueOf(list.get(i).getPrepareItemId()), warehouseId, positionId);
                        if (lowerCheckPartEntities.size() > 0) {
                            list.get(i).setLowerCheckPartEntity(lowerCheckPartEntities.get(0));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setPullRefreshEnabled(true);
        // Only pull-to-refresh is used; the whole list is reloaded in one request, so load-more is
        // off.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        lowerShelfUnDetailListAdapter = new LowerShelfUnDetailListAdapter(list, new ItemClickListener() {
            @Override
            public void onitemclick(int Position, int Type) {
                // Type 0 opens the count dialog (not from a scan). Type 2 opens the detail screen
                // only while the prepared amount is below the assigned amount; for example 3 of 5
                // prepared opens it and 5 of 5 does nothing. Other types are ignored.
                if (Type == 0) {
                    getItemPosition(list.get(Position), true, false);
                } else if (Type == 2) {
                    if (list.get(Position).getPreparedAmount() < list.get(Position).getAssignedAmount()) {
                        getItemPosition(list.get(Position), false, false);
                    }
                }
            }
        }, this, true);
        recyclerview.setAdapter(lowerShelfUnDetailListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * Reloads the rows for this prepare order, warehouse, position and merchant, then attaches
     * saved counts again.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PrepareId", PrepareId);
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionId);
        map.put("MerchantId", mchId);
        Call<OffShelfDaibeihuoListVO> request = warehouseApi.getOffShelfBusinessItemListByPositionCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, request, new Callback<OffShelfDaibeihuoListVO>() {
            @Override
            public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                // The list is cleared before the status is checked, so a response that is not
                // successful or has a status other than "1" leaves the screen empty. A transport
                // failure in onFailure keeps the old rows.
                list.clear();
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() == null || response.body().getContent().size() <= 0) {
                        } else {
                            list.addAll(response.body().getContent());
                            //添加已检数量
                            addCheckNum();
                        }
                    }
                }
                // Runs on every response so the adapter reflects the cleared or refilled list,
                // then stops the refresh indicator.
                lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        // The scanner is set up and the scan-result actions are added to the filter before
        // registration, so the receiver gets only those broadcasts.
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Empty barcodes are dropped here; scanData gives its own error for an empty string
            // from the other sources.
            if (onResume) {
                String barcodeString = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(barcodeString)) {
                    scanData(barcodeString);
                }
            }
        }
    }

    /**
     * Looks up the scanned code. No match or any exception gives the same toast and failure sound.
     * When the count dialog is open, a matching part adds one to it; otherwise a single hit goes
     * to checkByDiaolog and several hits to a pick list.
     */
    private void scanData(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                // Integer.parseInt(positionId) throws when positionId is null or not numeric; the
                // outer catch turns that into the error toast and failure sound.
                PartScanApi.listOffShelf(result, new ArrayList<Long>(), "", "D091005", 0,
                        BusinessNo, dialog, new PartScanApi.OffShelfCallback() {

                            @Override
                            public void fail() {
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailByPostionActivity.this);
                            }

                            @Override
                            public void success(Response<OffShelfDaibeihuoListVO> response) {
                                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                    List<OffShelfDaibeihuoListVO.ContentBean> lists = response.body().getContent();
                                    if (lists.size() == 0) {
                                        showToast("请扫描正确的二维码", false);
                                        LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailByPostionActivity.this);
                                    } else if (lists.size() > 1) {
                                        if (wareHouseLowerShelfCheckDialog != null && wareHouseLowerShelfCheckDialog.isShowing()) {
                                            for (int i = 0; i < lists.size(); i++) {
                                                //判断扫描的配件是不是当前的这些配件里的
                                                if (lists.get(i).getBrandId() == wareHouseLowerShelfCheckDialog.getBrandId() && lists.get(i).getPartId() == wareHouseLowerShelfCheckDialog.getPartId()) {
                                                    wareHouseLowerShelfCheckDialog.addPart();
                                                    // Returning after the first match means a single
                                                    // scan adds only one, even if more entries match.
                                                    return;
                                                }
                                            }
                                            showToast("扫描配件不是当前配件", false);
                                            LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailByPostionActivity.this);
                                        } else {
                                            LabelPrintHelper.playSaomaSuccessThree(LowerShelfUnDetailByPostionActivity.this);
                                            showListPartDialog(lists);
                                        }
                                    } else {
                                        OffShelfDaibeihuoListVO.ContentBean contentBean = lists.get(0);
                                        // A single hit follows the same rule as the multi-hit
                                        // branch: add to the open dialog if brand and part agree,
                                        // otherwise reject.
                                        if (wareHouseLowerShelfCheckDialog != null && wareHouseLowerShelfCheckDialog.isShowing()) {
                                            //判断扫描的配件是不是当前的这些配件里的
                                            if (contentBean.getBrandId() == wareHouseLowerShelfCheckDialog.getBrandId() && contentBean.getPartId() == wareHouseLowerShelfCheckDialog.getPartId()) {
                                                wareHouseLowerShelfCheckDialog.addPart();
                                            } else {
                                                showToast("扫描配件不是当前配件", false);
                                                LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailByPostionActivity.this);
                                            }
                                        } else {
                                            checkByDiaolog(contentBean.getPartId(), contentBean.getBrandId());
                                        }

                                    }
                                } else {
                                    // A failed status shows the server message when there is a
                                    // body; the failure sound plays either way.
                                    if (response.body() != null) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                    LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailByPostionActivity.this);
                                }

                            }
                        }, mchId, Integer.parseInt(positionId), new ArrayList<Long>(), new ArrayList<Long>());
            } else {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailByPostionActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailByPostionActivity.this);
        }
    }

    /**
     * Finds the first row with the same brand and part, plays the success sound and opens the
     * count dialog marked as coming from a scan, which starts the count at one. A part not in the
     * list gets a toast and the failure sound.
     */
    private void checkByDiaolog(long PartId, long BrandId) {
        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).getBrandId() == BrandId) && (list.get(i).getPartId() == PartId)) {
                LabelPrintHelper.playCheckSuccess(LowerShelfUnDetailByPostionActivity.this);
                getItemPosition(list.get(i), true, true);
                return;
            }
        }
        showToast("该配件不在备货列表", false);
        LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailByPostionActivity.this);
    }

    /**
     * Pick list for a code that matched several parts; each row shows part number, alias and
     * brand.
     */
    private void showListPartDialog(List<OffShelfDaibeihuoListVO.ContentBean> contentBeans) {
        final Dialog dialog1 = new AlertDialog.Builder(this).create();
        View v = LayoutInflater.from(this).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView lvList = v.findViewById(R.id.lv_list);
        ImageView imgClose = v.findViewById(R.id.iv_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });

        commonAdapter = new CommonAdapter<OffShelfDaibeihuoListVO.ContentBean>(this, contentBeans, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final OffShelfDaibeihuoListVO.ContentBean contentBean) {
                holder.setText(R.id.tv_part_number, contentBean.getPartNumber());
                holder.setText(R.id.tv_part_name, contentBean.getPartAliase());
                holder.setText(R.id.tv_part_warehouse, contentBean.getBrandName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes after the choice is handed on, so it cannot be tapped
                        // twice.
                        checkByDiaolog(contentBean.getPartId(), contentBean.getBrandId());
                        dialog1.dismiss();
                    }
                });
            }
        };
        lvList.setAdapter(commonAdapter);
        dialog1.show();
        // The content view is set after show(), once the dialog's window exists, so the custom
        // layout replaces the default one.
        dialog1.getWindow().setContentView(v);
    }

    /**
     * Loads the positions that hold this part and decides how much to take from each. isShowDialog
     * chooses the in-place count dialog over the detail activity, and isFromScan is passed on so
     * that a scan counts as one unit. Nothing happens when the permission check fails, and a
     * network failure is ignored silently.
     */
    private void getItemPosition(final OffShelfDaibeihuoListVO.ContentBean contentBean, final boolean isShowDialog, final boolean isFromScan) {
        if (!PermissionChecker.hasFunction10010103(this)) {
            return;
        }

        final Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("PartId", contentBean.getPartId());
        map.put("IsDefective", contentBean.isIsDefective());
        map.put("MerchantId", mchId);
        // The request map carries this part's warehouse, brand, part, defective flag and position,
        // with QueryType 1, wrapped with the common header.
        map.put("PosotionId", contentBean.getPositionId());
        map.put("QueryType", 1);
        Call<BrandPartListForPrepareItemBean> apiCall =
                initApiPc(ErpApi.class).getBrandPartListForPrepareItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true,
                apiCall, new Callback<BrandPartListForPrepareItemBean>() {
                    @Override
                    public void onResponse(Call<BrandPartListForPrepareItemBean> call,
                                           Response<BrandPartListForPrepareItemBean> response) {

                        if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getStatus())
                                && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                // as stays null when sortByStr is empty; the allocation loop below
                                // reads it only when sortByStr is non-empty.
                                String[] as = null;
                                if (response.body().getContent().size() < 1) {
                                    showToast("该配件没有可备货数量", true);
                                } else {
                                    List<BrandPartListForPrepareItemBean.ContentBean> contentBeanList = response.body().getContent();

                                    if (!TextUtils.isEmpty(sortByStr)) {
                                        as = sortByStr.split(",");
                                        // With three configured types, positions are regrouped in
                                        // the configured type order and keep their server order
                                        // inside each group. Positions whose type is not listed
                                        // are dropped. Example: "A,B,C" over types [B,A,C,B] gives
                                        // [A,B,B,C].
                                        if (as.length == 3) { //如果长度为3，证明已设置所有排序，按设置排序
                                            List<BrandPartListForPrepareItemBean.ContentBean> lists = new ArrayList<>();       //按照自己的排序规则新的集合
                                            for (int i = 0; i < as.length; i++) {                                                             //当前类型数量
                                                for (int j = 0; j < contentBeanList.size(); j++) { //当前这个集合的数量
                                                    if (TextUtils.equals(as[i], contentBeanList.get(j).getPositionType())) {
                                                        lists.add(contentBeanList.get(j));
                                                    }
                                                }
                                            }
                                            contentBeanList.clear();
                                            contentBeanList.addAll(lists);
                                        } else {
                                            //如果不为3，证明只设置了部分排序，其他为默认排序
                                            List<BrandPartListForPrepareItemBean.ContentBean> lists = new ArrayList<>();       //按照自己的排序规则新的集合
                                            for (int i = 0; i < as.length; i++) {                                                             //当前类型数量
                                                for (int j = 0; j < contentBeanList.size(); j++) { //当前这个集合的数量
                                                    if (TextUtils.equals(as[i], contentBeanList.get(j).getPositionType())) {
                                                        lists.add(contentBeanList.get(j));
                                                    }
                                                }
                                            }
                                            for (int i = 0; i < contentBeanList.size(); i++) {
                                                if (!Arrays.toString(as).contains(contentBeanList.get(i).getPositionType())) {
                                                    lists.add(contentBeanList.get(i));
                                                }
                                            }
                                            contentBeanList.clear();
                                            contentBeanList.addAll(lists);
                                        }
                                    }
                                    // Outstanding amount, for example assigned 10 minus prepared 3
                                    // gives 7.
                                    int number = contentBean.getAssignedAmount() - contentBean.getPreparedAmount();
                                    // Fills positions in list order: each gets the smaller of what
                                    // remains and its stock, using defective stock for a defective
                                    // position. With 7 outstanding and stocks 4 and 5, the first
                                    // gets 4 and the second 3. Positions reached after the amount
                                    // hits 0 keep whatever input amount they had.
                                    for (int i = 0; i < contentBeanList.size(); i++) {
                                        BrandPartListForPrepareItemBean.ContentBean contentBean1 = contentBeanList.get(i);
                                        // With a sort setting present, positions of an unlisted
                                        // type get no input amount. This matters only in the
                                        // partial-order case, because the full-order case has
                                        // already removed them.
                                        if (!TextUtils.isEmpty(sortByStr)) {
                                            if (!Arrays.toString(as).contains(contentBeanList.get(i).getPositionType())) {
                                                continue;
                                            }
                                        }
                                        if (number != 0) {
                                            if (contentBean1.isIsDefective()) {
                                                if (number > contentBean1.getDefectiveAmount()) {  //缺件数量大于返回的存库数量时，输入的数量=返回的存库数量
                                                    contentBean1.setInAmount(contentBean1.getDefectiveAmount());
                                                    number = number - contentBean1.getDefectiveAmount();
                                                } else {//缺件数量不大于返回的存库数量时，输入的数量=缺件数量
                                                    contentBean1.setInAmount(number);
                                                    number = 0;
                                                }
                                            } else {
                                                if (number > contentBean1.getAmount()) {  //缺件数量大于返回的存库数量时，输入的数量=返回的存库数量
                                                    contentBean1.setInAmount(contentBean1.getAmount());
                                                    number = number - contentBean1.getAmount();
                                                } else {//缺件数量不大于返回的存库数量时，输入的数量=缺件数量
                                                    contentBean1.setInAmount(number);
                                                    number = 0;
                                                }
                                            }
                                        }
                                    }
                                    // A row tap of type 2 opens the detail dialog activity with
                                    // the ordered, pre-filled positions and the item's
                                    // identifiers. Its result comes back as request 100.
                                    if (!isShowDialog) {
                                        Intent intent = new Intent(LowerShelfUnDetailByPostionActivity.this, LowerShelfUnDetailDialogActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("bean", (Serializable) contentBeanList);
                                        intent.putExtra("bundle", bundle);
                                        intent.putExtra("deliveryItemId", 0);
                                        intent.putExtra("assignedAmount", contentBean.getAssignedAmount());//分配数量
                                        intent.putExtra("preparedAmount", contentBean.getPreparedAmount());//已出数量
                                        intent.putExtra("type", 1);
                                        intent.putExtra("isfromorder", true);
                                        intent.putExtra("warehouseName", contentBean.getWarehouseName());//仓库名字
                                        intent.putExtra("BusinessPrepareId", contentBean.getPrepareId());//BusinessPrepareId
                                        intent.putExtra("BusinessPrepareItemId", contentBean.getPrepareItemId());//BusinessPrepareItemId
                                        intent.putExtra("BusinessPrepareItemId", contentBean.getPrepareItemId());//BusinessPrepareItemId
                                        intent.putExtra("PrepareWarehouseId", contentBean.getWarehouseId());//PrepareWarehouseId
                                        intent.putExtra("PreparePositionId", contentBean.getPositionId());//PreparePositionId
                                        intent.putExtra("PartNumber", contentBean.getPartNumber());
                                        intent.putExtra("PartAliase", contentBean.getPartAliase());
                                        intent.putExtra("BrandName", contentBean.getBrandName());
                                        intent.putExtra("PartId", contentBean.getPartId());
                                        intent.putExtra("BrandId", contentBean.getBrandId());
                                        intent.putExtra("PartQualityName", contentBean.getPartQualityName());
                                        intent.putExtra("Spec", contentBean.getSpec());
                                        intent.putExtra("IsDefective", contentBean.isIsDefective());

                                        startActivityForResult(intent, 100);
                                    } else {
                                        // 显示盘点dialog
                                        int checkedNumber = 0;
                                        try {
                                            // Saved records are looked up by item key only, not by
                                            // position, so counts made at other positions are
                                            // included.
                                            List<LowerCheckPartEntity> lowerCheckPartEntities = LowerCheckDao.queryByKey(String.valueOf(contentBean.getPrepareId()) + String.valueOf(contentBean.getPrepareItemId()));
                                            if (lowerCheckPartEntities.size() != 0) {
                                                for (int i = 0; i < contentBeanList.size(); i++) {
                                                    for (int j = 0; j < lowerCheckPartEntities.size(); j++) {
                                                        if (TextUtils.equals(lowerCheckPartEntities.get(j).getWarehouseId(), String.valueOf(contentBeanList.get(i).getWarehouseId())) &&
                                                                TextUtils.equals(lowerCheckPartEntities.get(j).getPositionId(), String.valueOf(contentBeanList.get(i).getPositionId()))) {
                                                            contentBeanList.get(i).setLowerCheckPartEntity(lowerCheckPartEntities.get(j));
                                                            checkedNumber = checkedNumber + lowerCheckPartEntities.get(j).getAmount();//已盘数量
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // The count dialog is shown only for a returned position
                                        // equal to this screen's position; if none match, nothing
                                        // is shown.
                                        for (int i = 0; i < contentBeanList.size(); i++) {
                                            if (TextUtils.equals(String.valueOf(contentBeanList.get(i).getPositionId()), positionId)) {
                                                showCheckPartDialog(contentBean.getPartNumber(), contentBean.getPartAliase(), contentBean.getBrandName(),
                                                        contentBean.getPartQualityName(), contentBean.getAssignedAmount(), contentBeanList.get(i), contentBean.getPartId(),
                                                        contentBean.getBrandId(), contentBean, checkedNumber, contentBeanList, isFromScan);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BrandPartListForPrepareItemBean> call, Throwable t) {
                    }
                });
    }

    /**
     * Builds and shows the count dialog for one position of an item. The dialog's callback Type
     * picks the action: 0 creates a stocktaking task, 1 saves the count, 2 scans again with the
     * camera, and 3 saves the count and submits when totals match. In the callback, Position
     * carries the counted amount.
     */
    private void showCheckPartDialog(String partNumber, String descrip, String brandName, String qualityName, int number,
                                     final BrandPartListForPrepareItemBean.ContentBean contentBean,
                                     final long PartId, final long BrandId, final OffShelfDaibeihuoListVO.ContentBean contentBean1, int nowCheckNumber, final List<BrandPartListForPrepareItemBean.ContentBean> contentBeans, boolean isFromScan) {
        //盘点dialog
        int recomAmount = 0;//推荐数量
        // The suggested amount is the position's defective stock for a defective position and its
        // normal stock otherwise.
        if (contentBean.isIsDefective()) {
            recomAmount = contentBean.getDefectiveAmount();
        } else {
            recomAmount = contentBean.getAmount();
        }
        int partCheckNumber;
        // A scan counts as one unit when nothing is saved yet, and it also raises the item's
        // running total by one. Without a scan the saved amount or 0 is shown.
        if (isFromScan) {
            if (contentBean1.getLowerCheckPartEntity() != null) {
                partCheckNumber = contentBean1.getLowerCheckPartEntity().getAmount();
            } else {
                partCheckNumber = 1;
            }
            nowCheckNumber++;
        } else {
            if (contentBean1.getLowerCheckPartEntity() != null) {
                partCheckNumber = contentBean1.getLowerCheckPartEntity().getAmount();
            } else {
                partCheckNumber = 0;
            }
        }

        wareHouseLowerShelfCheckDialog = new WareHouseLowerShelfCheckDialog(this, partNumber, descrip, brandName, qualityName, number, recomAmount,
                partCheckNumber, contentBean.getWarehouseId(), contentBean.getPositionId(), contentBean.getPositionName(), new ItemClickListener() {
            @Override
            public void onitemclick(int Position, int Type) {
                // Type 0 asks the server for a quick stocktaking task for this position's
                // warehouse, position, part and brand.
                if (Type == 0) {
                    //盘此仓位 生成快速盘点
                    checkPart(contentBean.getWarehouseId(), contentBean.getPositionId(), contentBean.getPartId(), contentBean.getBrandId());
                } else if (Type == 1) { //盘点成功  根据数量建立盘点信息
                    // A count of 0 removes the saved record instead of storing zero.
                    if (Position != 0) {
                        //建立盘点信息
                        if (contentBean1.getLowerCheckPartEntity() != null) {
                            contentBean1.getLowerCheckPartEntity().setAmount(Position);
                            // The record is also linked to the position entry so that a later Type
                            // 3 submit finds it in contentBeans.
                            contentBean.setLowerCheckPartEntity(contentBean1.getLowerCheckPartEntity());
                            try {
                                // Only records with a warehouse id are written back. A record
                                // built in the catch below has no warehouse id and lives only in
                                // memory.
                                if (!TextUtils.isEmpty(contentBean1.getLowerCheckPartEntity().getWarehouseId())) {
                                    LowerCheckDao.update(contentBean1.getLowerCheckPartEntity());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // A new record is stored under the item key with this screen's
                                // warehouse and position. If the DAO fails, an unsaved record
                                // still holds the count so the screen and a submit can use it.
                                contentBean1.setLowerCheckPartEntity(LowerCheckDao.create(String.valueOf(contentBean1.getPrepareId()) + String.valueOf(contentBean1.getPrepareItemId()), warehouseId, positionId, Position));
                                contentBean.setLowerCheckPartEntity(contentBean1.getLowerCheckPartEntity());
                            } catch (Exception e) {
                                e.printStackTrace();
                                LowerCheckPartEntity lowerCheckPartEntity = new LowerCheckPartEntity();
                                lowerCheckPartEntity.setAmount(Position);
                                contentBean1.setLowerCheckPartEntity(lowerCheckPartEntity);
                                contentBean.setLowerCheckPartEntity(lowerCheckPartEntity);
                            }
                        }

                    } else {
                        try {
                            if (contentBean1.getLowerCheckPartEntity() != null) {
                                LowerCheckDao.delete(contentBean1.getLowerCheckPartEntity());
                                contentBean1.setLowerCheckPartEntity(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Refreshes the rows so the changed count shows in the list.
                    lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                } else if (Type == 2) {
                    //盘点后继续扫描
                    if (ContextCompat.checkSelfPermission(LowerShelfUnDetailByPostionActivity.this,
                            Manifest.permission.CAMERA) != 0) {
                        ActivityCompat.requestPermissions(LowerShelfUnDetailByPostionActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                PERMISSIONS_REQUEST_CODE);
                    } else {
                        Intent intent = new Intent(LowerShelfUnDetailByPostionActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 401);
                    }
                } else if (Type == 3) {
                    // Type 3 first saves the count exactly as Type 1 does, then tries to submit
                    // the whole item.
                    if (Position != 0) {
                        if (contentBean1.getLowerCheckPartEntity() != null) {
                            contentBean1.getLowerCheckPartEntity().setAmount(Position);
                            contentBean.setLowerCheckPartEntity(contentBean1.getLowerCheckPartEntity());
                            try {
                                if (!TextUtils.isEmpty(contentBean1.getLowerCheckPartEntity().getWarehouseId())) {
                                    LowerCheckDao.update(contentBean1.getLowerCheckPartEntity());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                contentBean1.setLowerCheckPartEntity(LowerCheckDao.create(String.valueOf(contentBean1.getPrepareId()) + String.valueOf(contentBean1.getPrepareItemId()), warehouseId, positionId, Position));
                                contentBean.setLowerCheckPartEntity(contentBean1.getLowerCheckPartEntity());
                            } catch (Exception e) {
                                e.printStackTrace();
                                LowerCheckPartEntity lowerCheckPartEntity = new LowerCheckPartEntity();
                                lowerCheckPartEntity.setAmount(Position);
                                contentBean1.setLowerCheckPartEntity(lowerCheckPartEntity);
                                contentBean.setLowerCheckPartEntity(lowerCheckPartEntity);
                            }
                        }
                        //提交仓位盘点
                        Map<String, Object> map = new HashMap<>();
                        map.put("BusinessPrepareId", contentBean1.getPrepareId());
                        map.put("BusinessPrepareItemId", contentBean1.getPrepareItemId());
                        map.put("PrepareWarehouseId", warehouseId);
                        map.put("PreparePositionId", positionId);
                        map.put("Amount", contentBean1.getAssignedAmount());
                        List<Map<String, Object>> list = new ArrayList<>();
                        int number = 0;
                        // One entry per position that has a linked count, carrying its stock
                        // source, warehouse, position and counted amount. The counts are summed as
                        // they are added.
                        for (int i = 0; i < contentBeans.size(); i++) {
                            Map<String, Object> map2 = new HashMap<>();
                            BrandPartListForPrepareItemBean.ContentBean bean = contentBeans.get(i);
                            if (bean.getLowerCheckPartEntity() != null) {
                                map2.put("StockSource", bean.getStockSource());
                                map2.put("StockSourceId", bean.getStockSourceId());
                                map2.put("WarehouseId", bean.getWarehouseId());
                                map2.put("PositionId", bean.getPositionId());
                                if (bean.getLowerCheckPartEntity() != null) {
                                    map2.put("Amount", bean.getLowerCheckPartEntity().getAmount());
                                    list.add(map2);
                                    number = number + bean.getLowerCheckPartEntity().getAmount();
                                }
                            }
                        }
                        // Submits only when the counts over all positions equal the assigned
                        // amount, for example 3 at one position plus 2 at another for an assigned
                        // 5. Any other total sends nothing and shows no message.
                        if (number == contentBean1.getAssignedAmount()) {
                            map.put("PrepareData", list);
                            map.put("IsPrepareOrder", true);
                            Call<SpotgoodsUndetailBeiResultBean> apiCall = initApiPc(ErpApi.class).businessPrepareItemOffShelfByMoreShelf(
                                    RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
                            requestEnqueue(true,
                                    apiCall,
                                    new Callback<SpotgoodsUndetailBeiResultBean>() {
                                        @Override
                                        public void onResponse(Call<SpotgoodsUndetailBeiResultBean> call,
                                                               Response<SpotgoodsUndetailBeiResultBean> response) {
                                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                                // Result 1 means stocked: the saved records for the
                                                // item are deleted, its row is removed, the caller
                                                // is told not to refresh, and DetailEditEvent
                                                // informs other bus subscribers. Any other result
                                                // shows the server's message.
                                                if (response.body().getContent().getResult() == 1) {
                                                    needRefresh = false;
                                                    showToast("备货成功", true);
                                                    try {
                                                        LowerCheckDao.deleteByKey(String.valueOf(contentBean1.getPrepareId()) + String.valueOf(contentBean1.getPrepareItemId()));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // The qualified name is needed because the local
                                                    // list of submit entries hides the field here.
                                                    LowerShelfUnDetailByPostionActivity.this.list.remove(contentBean1);
                                                    lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                                                    BusProvider.getInstance().post(new DetailEditEvent());
                                                } else {
                                                    String mesa = response.body().getContent().getMessage();
                                                    showToast(mesa, false);
                                                }
                                            } else {
                                                if (response.body() != null) {
                                                    showToast(response.body().getMessage(), false);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<SpotgoodsUndetailBeiResultBean> call, Throwable t) {
                                        }
                                    });
                        }

                    } else {
                        // A count of 0 on submit discards the saved record, and nothing is sent.
                        if (contentBean1.getLowerCheckPartEntity() != null) {
                            try {
                                LowerCheckDao.delete(contentBean1.getLowerCheckPartEntity());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            contentBean1.setLowerCheckPartEntity(null);

                        }
                    }
                    lowerShelfUnDetailListAdapter.notifyDataSetChanged();

                }
            }
        }, PartId, BrandId, nowCheckNumber, contentBean.getPositionType(), contentBean1.isIsDefective());
        // Any dialog built earlier is not dismissed here; the field simply points to the new one.
        wareHouseLowerShelfCheckDialog.show();
    }

    /**
     * Asks the server for a stocktaking task at the given warehouse and position for the part and
     * brand. Success and server errors show a toast; a network failure is silent.
     */
    private void checkPart(int warehouseId1, int positionId1, long partId, long brandId) {

        //  盘此仓位 生成快速盘点
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", warehouseId1);
        map.put("PositionId", positionId1);
        Call<BaseVO> baseVOApiCall = warehouseApi.createStockTakingTask(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, baseVOApiCall, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("已生成盘点任务", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result is scanned only when result_type is 1; other types are ignored.
        if (resultCode == RESULT_OK && data != null && requestCode == 401) {
            String result = data.getStringExtra("result_string");
            int resultType = data.getIntExtra("result_type", 0);
            if (resultType == 1) {
                scanData(result);
            }
        } else if (resultCode == RESULT_OK && data != null && requestCode == 100) {
            boolean needRefreshDc = getIntent().getBooleanExtra("needRefresh", false);
            if (!needRefreshDc) {
                needRefresh = false;
                initData();
            } else {
                addCheckNum();
                lowerShelfUnDetailListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Scans posted on the event bus take the same path as scanner and camera results, whether or
     * not the screen is in front.
     */
    @Subscribe
    public void onLowersheflOnscanPart(ScanPartEvent scanPartEvent) {
        scanData(scanPartEvent.result);
    }

    @Override
    protected void onDestroy() {
        // Undoes the receiver and bus registration made in onCreate so neither keeps a reference
        // to the finished activity.
        super.onDestroy();
        unregisterReceiver(scanReceiver);
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 重写返回键
        // Back always finishes with RESULT_OK and the current needRefresh so the caller can decide
        // whether to reload; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("needRefresh", needRefresh);
            setResult(RESULT_OK, intent);
            finish();
            Logger.info("needRefresh_back--------" + needRefresh);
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
}
