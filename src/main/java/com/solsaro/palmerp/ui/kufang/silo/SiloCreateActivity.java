/*
 * Runs a stock transfer between warehouse positions. The user picks a warehouse and collects parts
 * by search, camera scan or hardware-scanner codes. The user then chooses one target position and
 * submits every row in a single request, with optional label printing afterwards. The selected
 * warehouse is stored in WarehouseId; every scan check and search screen relies on it, and
 * changing it empties both the collected rows and the target. Scanned text first goes to the
 * server in getScanDataUnknown and is then sent either to getScanData as a part or to scanPosition
 * as the target position. After a successful submit, btnLabelPrint copies the rows that need
 * labels. It prints them on a connected Bluetooth printer from a pool thread, or as remote print
 * tasks, and then clears the screen through the main-thread handler.
 */
package com.solsaro.palmerp.ui.kufang.silo;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SiloAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckScanResultVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanCodeParser;
import app.permission.ScanResultReader;
import app.permission.WarehouseFilter;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.gprinter.command.LabelCommand;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

/**
 * The screen state lives in fields shared by view callbacks, network callbacks and the label
 * thread. The pool thread started in btnLabelPrint reads contentBeansPrint, printWareInBean and
 * id, and hands all screen updates back through handler.
 */
public class SiloCreateActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_ware_house_in_select)
    LinearLayout llWareHouseInSelect;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.btn_confire)
    Button btnConfire;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_print)
    ImageView ivPrint;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.cv_ware_house)
    RecyclerView cvWareHouse;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_ware_house_select_in_name)
    TextView tvWareHouseSelectInName;
    @BindView(R.id.rll_sousuo_position)
    RelativeLayout rllSousuoPosition;
    @BindView(R.id.rll_saomiao_position)
    RelativeLayout rllSaomiaoPosition;
    /**
     * loginApi loads the user's warehouse list. warehouseApi serves code lookups, position names
     * and remote print tasks. Both are created in initUI before initWareHorse uses them.
     */
    private UserAuthApi loginApi;
    private ErpApi warehouseApi;
    /**
     * Warehouse choices shown in the two-column grid. The checked flag on an entry marks the
     * active warehouse, and click handling keeps at most one entry checked. The list stays empty
     * until initWareHorse fills it, and the title toggle ignores taps until then.
     */
    private List<UserWareHouseVO.ContentBean> mDatas = new ArrayList<>();
    /**
     * WareHouseId holds the preselected warehouse as text, taken from the intent or the saved
     * login, and initWareHorse compares it with response ids converted to strings. WarehouseId is
     * the active selection sent to searches and compared with scanned codes; it stays 0 until the
     * list loads.
     */
    private String WareHouseId;
    private int WarehouseId = 0;
    /**
     * Explanation dialog shown while the camera permission prompt is up.
     * onRequestPermissionsResult dismisses it whatever the user answered.
     */
    private NormalShowNoneButtonDialog normalShowDialog;
    private int PERMISSIONS_REQUEST_CODE = 1;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScannerInterface scanner;
    private SiloAdapter siloAdapter;
    /**
     * The chosen target position, or null when none is chosen. It is set from the position search
     * result (request 300) or from a scanned position code. It is cleared when the warehouse
     * changes and in clearUI. The submit button refuses to send while it is null.
     */
    private SiloPositionListVO.ContentBean selectWareInBean;
    private int keyTag;
    private int scanTag;
    private int pageNum = 1;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity, which
     * is the main thread, so the label thread can post its outcome here. Message 1 means every
     * Bluetooth label was written. CONN_PRINTER means the printer slot had no connected device.
     * PRINTER_COMMAND_ERROR means the device uses another command set.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // 蓝牙标签发送完成
                    clearUI();
                    break;
                }
                // There is no Bluetooth connection, so each row marked for printing becomes a
                // remote print task instead. printQRcode reads selectWareInBean while it builds
                // its request, so clearUI must run only after this loop, because it nulls that
                // target.
                case CONN_PRINTER: {
                    for (int j = 0; j < contentBeansPrint.size(); j++) {
                        SiloPartSearchListVO.ContentBean bean = contentBeansPrint.get(j);
                        if (bean.isPrint()) {
                            printQRcode(bean);
                        }
                    }
                    clearUI();
                    break;
                }
                case PRINTER_COMMAND_ERROR: {
                    showToast("使用打印机指令错误", false);
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these calls matters. ButterKnife must bind the views before any init
        // touches them. initUI creates the API clients that initWareHorse calls. initRecycle
        // creates siloAdapter before the warehouse callback calls setMaxPositionNum on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_silo_create);
        ButterKnife.bind(this);
        initBackBtn();
        initScanPda();
        initUI();
        initRecycle();
        initWareHorse();
    }

    /**
     * Returns the screen to its empty state after printing. It drops the target position and all
     * collected rows and shows the empty image again.
     */
    private void clearUI() {
        selectWareInBean = null;
        tvWareHouseSelectInName.setText("");
        contentBeans.clear();
        siloAdapter.notifyDataSetChanged();
        llContentView.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Handles a code already resolved as a part or position code. A position code opens part
     * search limited to that position. Any other code is searched as a part and added to
     * contentBeans. Number parsing errors and null responses fall into the outer catch, which
     * gives the same generic wrong-code message and failure sound.
     */
    private void getScanData(String resultString) {
        try {
            if (TextUtils.isEmpty(resultString)) {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(SiloCreateActivity.this);
            } else {
                KufangSiloPositionScanResultVO kufangScanVO = null;
                // Codes with this prefix are parsed as position codes. Only the WP type whose
                // warehouse id equals WarehouseId is accepted. A match opens
                // SiloPartSearchActivity with that positionId, and the chosen parts come back
                // through onActivityResult as request 100.
                if (resultString.startsWith("SCD1")) {
                    kufangScanVO = ScanCodeParser.parseScanResult(resultString);
                    if (kufangScanVO != null &&
                            !TextUtils.isEmpty(kufangScanVO.getQT()) &&
                            TextUtils.equals("WP", kufangScanVO.getQT())) {
                        if (Integer.parseInt(kufangScanVO.getWI()) != WarehouseId) {
                            showToast("非当前仓库仓位", false);
                            LabelPrintHelper.playScanFail(SiloCreateActivity.this);
                            return;
                        }
                    } else {
                        showToast("请扫描正确的二维码", false);
                        LabelPrintHelper.playScanFail(SiloCreateActivity.this);
                        return;
                    }

                    try {
                        // A PI value that does not parse is caught just below, so a malformed
                        // position code gives the wrong-code message instead of opening the
                        // search.
                        int positionId = Integer.parseInt(kufangScanVO.getPI());
                        LabelPrintHelper.playSaomaSuccessThree(SiloCreateActivity.this);
                        Intent intent = new Intent(SiloCreateActivity.this, SiloPartSearchActivity.class);
                        intent.putExtra("WarehouseId", WarehouseId);
                        intent.putExtra("positionId", positionId);
                        startActivityForResult(intent, 100);
                    } catch (Exception ignored) {
                        showToast("请扫描正确的二维码", false);
                        LabelPrintHelper.playScanFail(SiloCreateActivity.this);
                    }
                    return;
                }

                // Codes without the position prefix are treated as part codes and searched in the
                // current WarehouseId. The result arrives in successTiaoCan; the other two
                // callbacks are left empty for this screen.
                PartScanApi.searchSiloParts(resultString, WarehouseId, "", "D091003", 0, dialog, new PartScanApi.CheckScanCallback() {
                    @Override
                    public void successTiaoCan(Response<SiloPartSearchListVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent().size() > 0) {
                                List<SiloPartSearchListVO.ContentBean> beans = response.body().getContent();
                                LabelPrintHelper.playSaomaSuccessThree(SiloCreateActivity.this);

                                // An exact single match is added directly. More than one match
                                // opens showListDialog so the user picks the source position.
                                if (beans.size() == 1) {
                                    SiloPartSearchListVO.ContentBean bean = beans.get(0);

                                    // A part with no good and no defective stock cannot be moved,
                                    // so it is rejected before any quantity is set.
                                    if (bean.getAmount() == 0 && bean.getDefectiveAmount() == 0) {
                                        showToast("该配件可调数为0", false);
                                        return;
                                    }
                                    // A scanned part defaults to moving its whole stock. For
                                    // example, amount 4 and defective 1 give zhengNum 4, canNum 1
                                    // and printAmount 5.
                                    bean.setZhengNum(bean.getAmount());
                                    bean.setCanNum(bean.getDefectiveAmount());
                                    bean.setPrintAmount(bean.getAmount() + bean.getDefectiveAmount());
                                    // A row is a duplicate when both the brand-part id and the
                                    // source position match an existing row. The same part may be
                                    // listed once per source position.
                                    for (int j = 0; j < contentBeans.size(); j++) {
                                        if (bean.getBrandPartId() == contentBeans.get(j).getBrandPartId() &&
                                                bean.getPositionId() == contentBeans.get(j).getPositionId()) {
                                            showToast("该配件已添加", false);
                                            return;
                                        }
                                    }

                                    contentBeans.add(bean);
                                    siloAdapter.notifyDataSetChanged();
                                    llContentView.setVisibility(View.VISIBLE);
                                    ivEmpty.setVisibility(View.GONE);
                                } else {
                                    showListDialog(beans);
                                }
                            } else {
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playScanFail(SiloCreateActivity.this);
                            }


                        } else {
                            // On an HTTP error the body can be null, and then only the failure
                            // sound plays.
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            LabelPrintHelper.playScanFail(SiloCreateActivity.this);
                        }
                    }

                    @Override
                    public void successPanDian(Response<CheckScanResultVO> response) {
                    }

                    @Override
                    public void fail() {
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelPrintHelper.playScanFail(SiloCreateActivity.this);
        }
    }

    /**
     * Asks the server to resolve raw scanned text. type 0 means a part scan, 1 means a hardware
     * scan taken as a position because rows already exist, and 2 means a camera position scan.
     * Empty text is ignored without any feedback.
     */
    private void getScanDataUnknown(String resultString, final int type) {
        if (!TextUtils.isEmpty(resultString)) {
            Map<String, Object> params = new HashMap<>();
            params.put("CodeInfo", resultString);
            params.put("QueryType", 0);
            requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(params)), new
                    Callback<EpcUrlGetVO>() {
                        @Override
                        public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                            // On success the returned content is the resolved code. type 0 sends
                            // it to getScanData, while types 1 and 2 send it to scanPosition for
                            // the target position.
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                String urlCode = response.body().getContent();
                                if (type == 0) {
                                    getScanData(urlCode);
                                } else {
                                    scanPosition(urlCode);
                                }
                            } else {
                                // This exact server message is shown as sent, so a code from
                                // another shop is never retried as a part.
                                if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                    LabelPrintHelper.playScanFail(SiloCreateActivity.this);
                                } else {
                                    // A camera position scan that cannot be resolved stops with an
                                    // error. Types 0 and 1 retry the original raw text through
                                    // getScanData, so an unresolved hardware scan is still tried
                                    // as a part code even when rows already exist.
                                    if (type == 2) {
                                        showToast("请扫描正确仓库仓位二维码", false);
                                        LabelPrintHelper.playScanFail(SiloCreateActivity.this);
                                    } else {
                                        getScanData(resultString);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                            LabelPrintHelper.playScanFail(SiloCreateActivity.this);
                        }
                    });

        }
    }

    /**
     * Looks up the names for a scanned warehouse and position pair so the target can be displayed.
     * On success it replaces selectWareInBean.
     */
    private void getWarehouseName(int warehouseId, int positionId, final int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("WarehouseId", warehouseId);
        params.put("PositionId", positionId);
        requestEnqueue(false, warehouseApi.getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(params)), new Callback<WareHouseBean>() {
            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean contentBean = response.body().getContent();
                    LabelPrintHelper.playSaomaSuccessThree(SiloCreateActivity.this);

                    // The target is rebuilt from the server's ids and names, not from the scanned
                    // values. The label shows warehouse name and position name separated by one
                    // space.
                    selectWareInBean = new SiloPositionListVO.ContentBean();
                    selectWareInBean.setWarehouseId(contentBean.getWarehouseId());
                    selectWareInBean.setWarehouseName(contentBean.getWarehouseName());
                    selectWareInBean.setPositionId(contentBean.getPositionId());
                    selectWareInBean.setPositionName(contentBean.getPositionName());
                    tvWareHouseSelectInName.setText(selectWareInBean.getWarehouseName() + " " + selectWareInBean.getPositionName());
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    LabelPrintHelper.playScanFail(SiloCreateActivity.this);
                }
            }

            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                LabelPrintHelper.playScanFail(SiloCreateActivity.this);
            }
        });
    }

    /**
     * siloAdapter is built over contentBeans, and every change to that list in this class is
     * followed by notifyDataSetChanged. That call keeps the visible rows in step with what
     * submitData will send.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both disabled. The list only changes through scans,
        // searches and submits on this screen.
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        siloAdapter = new SiloAdapter(SiloCreateActivity.this, contentBeans);
        recyclerview.setAdapter(siloAdapter);
    }

    /**
     * Processes codes handed over by the calling screen. initWareHorse calls this only after
     * WarehouseId is set, because getScanData compares position codes against it. Both extras go
     * through type 0, so a position code reaches getScanData's position branch and opens part
     * search.
     */
    private void initScanData() {
        String positionScanCode = getIntent().getStringExtra("positionScanCode");
        if (!TextUtils.isEmpty(positionScanCode)) {
            getScanDataUnknown(positionScanCode, 0);
        }

        String partScanCode = getIntent().getStringExtra("partScanCode");
        if (!TextUtils.isEmpty(partScanCode)) {
            getScanDataUnknown(partScanCode, 0);
        }
    }

    /**
     * Creates the vendor scanner and registers ScannerResultReceiver for the actions
     * ScanResultReader adds to the filter. onDestroy unregisters the same receiver.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private void initUI() {
        // Loads the quantity limits that request 100 uses to set default transfer amounts.
        transferNum = WarehouseFilter.loadPageSizeConfig();
        titleNameText.setText("调仓");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        loginApi = initApi(UserAuthApi.class);
        warehouseApi = initApi(ErpApi.class);

        // The intent's warehouse id takes priority, and the saved login warehouse is the fallback.
        WareHouseId = getIntent().getStringExtra("WareHouseId");
        if (TextUtils.isEmpty(WareHouseId)) {
            WareHouseId = String.valueOf(LoginUtil.getWareHouseid(SiloCreateActivity.this));
        }

        cvWareHouse.setLayoutManager(new GridLayoutManager(this, 2));
        cvWareHouse.setAdapter(new com.zhy.adapter.recyclerview.CommonAdapter<UserWareHouseVO.ContentBean>(this, R.layout.item_kufang_ware_house_check, mDatas) {
            @Override
            protected void convert(ViewHolder holder, UserWareHouseVO.ContentBean bean, final int position) {
                holder.setText(R.id.tv_ware_house_name, bean.getWarehouseName());
                RadioButton rbCheckBox = (RadioButton) holder.getView(R.id.rb_check_box);
                rbCheckBox.setChecked(bean.isChecked());

                // Tapping a warehouse unchecks all entries, then checks the tapped one, so exactly
                // one entry is checked after any tap.
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).isChecked()) {
                                mDatas.get(i).setChecked(false);
                            }
                        }
                        mDatas.get(position).setChecked(true);
                        notifyDataSetChanged();

                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            Drawable drawbale = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                            drawbale.setBounds(0, 0,
                                    drawbale.getMinimumWidth(),
                                    drawbale.getMinimumHeight());
                            tvTitleNameSub.setCompoundDrawables(null, null, drawbale, null);
                        }
                        // The old warehouse's rows and target position no longer apply, so both
                        // are discarded. The new id is stored through LoginUtil so later visits
                        // preselect it.
                        tvTitleNameSub.setText(mDatas.get(position).getWarehouseName() + "（仓库）");
                        contentBeans.clear();
                        siloAdapter.notifyDataSetChanged();

                        selectWareInBean = null;
                        WarehouseId = mDatas.get(position).getId();
                        // The position count of the chosen warehouse decides, in request 100,
                        // whether limited default quantities are used.
                        siloAdapter.setMaxPositionNum(mDatas.get(position).getPartPositionCount());
                        LoginUtil.setWareHouseid(mDatas.get(position).getId());

                        tvWareHouseSelectInName.setText("");
                        llContentView.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        // Tapping the open panel itself collapses it and restores the collapsed arrow icon.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawbale = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                    drawbale.setBounds(0, 0,
                            drawbale.getMinimumWidth(),
                            drawbale.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawbale, null);
                }
            }
        });

        // The search icon opens part search for the whole warehouse, without a position filter.
        // Its result returns as request 100.
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_sousuo));
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SiloCreateActivity.this, SiloPartSearchActivity.class);
                intent.putExtra("WarehouseId", WarehouseId);
                startActivityForResult(intent, 100);
            }
        });

        shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.main_saomiao));
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission this only asks for it and shows the explanation
                // dialog, and the user must tap again once it is granted. With permission it
                // starts the camera, and the result comes back as request 400, a part scan.
                if (ContextCompat.checkSelfPermission(SiloCreateActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SiloCreateActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(SiloCreateActivity.this, builder);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(SiloCreateActivity.this, CaptureActivity.class);
                    SiloCreateActivity.this.startActivityForResult(intent, 400);
                }

            }
        });

        // Opens the Bluetooth device list with type 1, where the user connects the label printer
        // that btnLabelPrint later uses.
        ivPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SiloCreateActivity.this, BluetoothDeviceList.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * Loads the warehouses the user may use and picks the active one. Only after that does it
     * process any codes passed in the intent.
     */
    private void initWareHorse() {
        requestEnqueue(true, loginApi.getUserWarehouseList(String.valueOf(0)),
                new Callback<UserWareHouseVO>() {
                    @Override
                    public void onResponse(Call<UserWareHouseVO> call,
                                           Response<UserWareHouseVO> response) {
                        if (response.isSuccessful() &&
                                response.body().getStatus().equals("1")) {
                            // Excluded warehouse types are removed before matching, so the
                            // preselected id can fall back to the first entry if it was filtered
                            // out.
                            WarehouseFilter.removeExcludedWarehouseTypes(response.body().getContent());
                            if (response.body().getContent().size() > 0) {

                                // mDatas is filled only when a match is found. It starts empty
                                // because this runs once from onCreate, so index i is the same in
                                // mDatas and in the response.
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    if (TextUtils.equals(String.valueOf(response.body().getContent().get(i).getId()), WareHouseId)) {
                                        tvTitleNameSub.setText(response.body().getContent().get(i).getWarehouseName() + "（仓库）");
                                        LoginUtil.setWareHouseid(response.body().getContent().get(i).getId());
                                        mDatas.addAll(response.body().getContent());
                                        mDatas.get(i).setChecked(true);
                                        WarehouseId = response.body().getContent().get(i).getId();
                                        siloAdapter.setMaxPositionNum(response.body().getContent().get(i).getPartPositionCount());
                                        break;
                                    }
                                }

                                // If no id matched, the first remaining warehouse becomes active.
                                // For example, a saved id "7" with response ids 3 and 5 selects
                                // warehouse 3.
                                if (mDatas.size() == 0) {
                                    tvTitleNameSub.setText(response.body().getContent().get(0).getWarehouseName() + "（仓库）");
                                    LoginUtil.setWareHouseid(response.body().getContent().get(0).getId());
                                    mDatas.addAll(response.body().getContent());
                                    mDatas.get(0).setChecked(true);
                                    WarehouseId = response.body().getContent().get(0).getId();
                                    siloAdapter.setMaxPositionNum(response.body().getContent().get(0).getPartPositionCount());
                                }

                                // Codes passed in are handled only now, after WarehouseId has been
                                // set.
                                initScanData();
                            } else {
                                // With no usable warehouse after filtering, the screen closes.
                                showToast("您没有仓库权限", false);
                                finish();
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            } else {
                                showToast("仓库获取失败", false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                    }
                }
        );
    }

    /**
     * contentBeans holds the rows to transfer, shown by siloAdapter. contentBeansPrint is the copy
     * of rows marked for printing; btnLabelPrint builds it, and the label thread and the
     * CONN_PRINTER handler read it.
     */
    private List<SiloPartSearchListVO.ContentBean> contentBeans = new ArrayList<>();
    private List<SiloPartSearchListVO.ContentBean> contentBeansPrint = new ArrayList<>();

    @OnClick({R.id.ll_ware_house_select, R.id.btn_confire, R.id.rll_sousuo_position, R.id.rll_saomiao_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens position search for the target, marked with from "in". The chosen position
            // returns as request 300.
            case R.id.rll_sousuo_position: {
                Intent intent = new Intent(SiloCreateActivity.this, SiloPositionSearchActivity.class);
                intent.putExtra("wareHouseId", WarehouseId);
                intent.putExtra("from", "in");
                startActivityForResult(intent, 300);
                break;
            }
            case R.id.tv_ware_house_select_in_name: {
                Intent intent = new Intent(SiloCreateActivity.this, SiloPositionSearchActivity.class);
                intent.putExtra("wareHouseId", WarehouseId);
                intent.putExtra("from", "in");
                startActivityForResult(intent, 300);
                break;
            }
            // The camera position scan asks for permission without the explanation dialog. Its
            // result returns as request 500 and is treated as type 2.
            case R.id.rll_saomiao_position: {
                if (ContextCompat.checkSelfPermission(SiloCreateActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SiloCreateActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    break;
                }
                Intent intent = new Intent(SiloCreateActivity.this, CaptureActivity.class);
                SiloCreateActivity.this.startActivityForResult(intent, 500);
                break;
            }
            // Toggles the warehouse panel and swaps the arrow icon. Taps are ignored until the
            // warehouse list has loaded.
            case R.id.ll_ware_house_select: {
                if (mDatas.size() == 0) {
                    return;
                }
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawbale = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                    drawbale.setBounds(0, 0,
                            drawbale.getMinimumWidth(),
                            drawbale.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawbale, null);
                } else {
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    Drawable drawbale = getResources().getDrawable(R.mipmap.icon_check_zhankai);
                    drawbale.setBounds(0, 0,
                            drawbale.getMinimumWidth(),
                            drawbale.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawbale, null);
                }
                break;
            }
            // Checks run in order and stop at the first failure: at least one row, a chosen
            // target, and then, row by row, a source position different from the target and a
            // non-zero quantity.
            case R.id.btn_confire: {
                if (contentBeans.size() == 0) {
                    showToast("请先选择配件", false);
                    return;
                }
                if (TextUtils.isEmpty(tvWareHouseSelectInName.getText().toString()) || selectWareInBean == null) {
                    showToast("请先选择调入仓位", false);
                    return;
                }
                for (int i = 0; i < contentBeans.size(); i++) {
                    // The row number in the message is one-based; for example, a clash on the
                    // second row (i = 1) reports 第2项.
                    if (contentBeans.get(i).getPositionId() == selectWareInBean.getPositionId()) {
                        showToast("第" + (i + 1) + "项调出仓位与调入仓位不可相同", false);
                        return;
                    }
                    if (contentBeans.get(i).getZhengNum() == 0 && contentBeans.get(i).getCanNum() == 0) {
                        showToast("调仓数不可为0", false);
                        return;
                    }
                }
                submitData();
                break;
            }
        }
    }

    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Builds one transfer entry per row and sends them all in one request. If any row is marked
     * for printing, it first checks that labels can be delivered somewhere.
     */
    private void submitData() {
        List<Map<String, Object>> datas = new ArrayList<>();

        boolean isPrint = false;

        for (int i = 0; i < contentBeans.size(); i++) {
            SiloPartSearchListVO.ContentBean siloPartSearchListVO = contentBeans.get(i);
            Map<String, Object> params = new HashMap<>();
            // The source warehouse and position come from the row itself, the destination from
            // selectWareInBean. The good and defective quantities come from zhengNum and canNum.
            params.put("PartId", siloPartSearchListVO.getPartId());
            params.put("BrandId", siloPartSearchListVO.getBrandId());
            params.put("WarehouseId", siloPartSearchListVO.getWarehouseId());
            params.put("PositionId", siloPartSearchListVO.getPositionId());
            params.put("NewWarehouseId", selectWareInBean.getWarehouseId());
            params.put("NewPositionId", selectWareInBean.getPositionId());
            params.put("ChangeAmount", siloPartSearchListVO.getZhengNum());
            params.put("DefectiveChangeAmount", siloPartSearchListVO.getCanNum());
            datas.add(params);

            if (siloPartSearchListVO.isPrint()) {
                isPrint = true;
            }
        }

        // With Bluetooth switched off, the saved printer is marked disconnected, and at least one
        // selected remote printer must exist, otherwise the whole submit is cancelled. A device
        // without a Bluetooth adapter only gets a message, and the submit still goes ahead.
        if (isPrint) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            List<Integer> serverIds = new ArrayList<>();
            if (mBluetoothAdapter == null) {
                showToast("该设备不支持蓝牙或没有蓝牙模块", false);
            } else if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(SiloCreateActivity.this);
                if (printerListBeans == null) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
                for (int i = 0; i < printerListBeans.size(); i++) {
                    if (printerListBeans.get(i).isSelect()) {
                        serverIds.add(printerListBeans.get(i).getId());
                    }
                }
                if (serverIds.size() == 0) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("InWarehouseId", selectWareInBean.getWarehouseId());
        params.put("InPositionId", selectWareInBean.getPositionId());
        params.put("OutWarehouseId", selectWareInBean.getWarehouseId());
        params.put("list", datas);

        final boolean isPrintFinal = isPrint;
        // The request is built with initApiPc and wrapWithHeader, unlike the other calls, which
        // use warehouseApi.
        requestEnqueue(true,
                initApiPc(ErpApi.class).inventoryChangeWarehouseOrPosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        // Success needs an HTTP success, status "1" and a content result of 1. A
                        // result other than 1 shows the server's msgInfo when there is one.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent().getResult() == 1) {
                                showToast("调仓成功", true);
                                // btnLabelPrint copies the marked rows out of contentBeans
                                // synchronously, so it has to run before the clear below. The
                                // target stays set until printing finishes and calls clearUI.
                                if (isPrintFinal) {
                                    btnLabelPrint();
                                }

                                contentBeans.clear();
                                siloAdapter.notifyDataSetChanged();

                                ivEmpty.setVisibility(View.VISIBLE);
                                llContentView.setVisibility(View.GONE);
                            } else {
                                if (response.body().getContent().getMsgInfo() != null) {
                                    showToast(response.body().getContent().getMsgInfo(), false);
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The part search result carries the chosen parts as a serialized list under "beans"
            // inside the "bundle" extra.
            case 100: {
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getBundleExtra("bundle");
                    if (bundle != null) {
                        List<SiloPartSearchListVO.ContentBean> list = (List<SiloPartSearchListVO.ContentBean>) bundle.getSerializable("beans");
                        boolean isOk = false;

                        int maxPosition = siloAdapter.getMaxPositionNum();
                        for (int i = 0; i < list.size(); i++) {
                            SiloPartSearchListVO.ContentBean bean = list.get(i);
                            // When the warehouse has more than one position, the configured limits
                            // set the default quantities. Limit 0 moves nothing, 1 moves one unit
                            // if any is in stock, and any other value moves all. For example,
                            // amount 5, defective 2, size limit 1 and count limit 0 give zhengNum
                            // 1, canNum 0 and printAmount 1. Otherwise all stock moves, so
                            // printAmount is 7.
                            if (maxPosition > 1) {
                                if (transferNum.getSizeLimit() == 0) {
                                    bean.setZhengNum(0);
                                } else if (transferNum.getSizeLimit() == 1) {
                                    if (bean.getAmount() > 0) {
                                        bean.setZhengNum(1);
                                    } else {
                                        bean.setZhengNum(0);
                                    }
                                } else {
                                    bean.setZhengNum(bean.getAmount());
                                }

                                if (transferNum.getCountLimit() == 0) {
                                    bean.setCanNum(0);
                                } else if (transferNum.getCountLimit() == 1) {
                                    if (bean.getDefectiveAmount() > 0) {
                                        bean.setCanNum(1);
                                    } else {
                                        bean.setCanNum(0);
                                    }
                                } else {
                                    bean.setCanNum(bean.getDefectiveAmount());
                                }

                                bean.setPrintAmount(bean.getZhengNum() + bean.getCanNum());
                            } else {
                                bean.setZhengNum(bean.getAmount());
                                bean.setCanNum(bean.getDefectiveAmount());
                                bean.setPrintAmount(bean.getAmount() + bean.getDefectiveAmount());
                            }
                            // Duplicates are skipped silently, and a message appears only when
                            // nothing new was added. The list view is shown in either case.
                            boolean isHas = false;
                            for (int j = 0; j < contentBeans.size(); j++) {
                                if (bean.getBrandPartId() == contentBeans.get(j).getBrandPartId() &&
                                        bean.getPositionId() == contentBeans.get(j).getPositionId()) {
                                    isHas = true;
                                }
                            }
                            if (!isHas) {
                                contentBeans.add(bean);
                                isOk = true;
                            }
                        }
                        if (!isOk) {
                            showToast("所选配件已全部添加", false);
                        }

                        siloAdapter.notifyDataSetChanged();

                        llContentView.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    }
                }
                break;
            }
            // Builds the target from the position search result. Missing ids default to 0.
            case 300: {
                if (resultCode == RESULT_OK && data != null) {
                    selectWareInBean = new SiloPositionListVO.ContentBean();

                    selectWareInBean.setWarehouseId(data.getIntExtra("WarehouseId", 0));
                    selectWareInBean.setWarehouseName(data.getStringExtra("WarehouseName"));
                    selectWareInBean.setPositionId(data.getIntExtra("PositionId", 0));
                    selectWareInBean.setPositionName(data.getStringExtra("PositionName"));
                    tvWareHouseSelectInName.setText(selectWareInBean.getWarehouseName() + " " + selectWareInBean.getPositionName());
                }
                break;
            }
            // Camera part scan. Only result_type 1 carries text, and it goes through the server
            // lookup as type 0.
            case 400: {
                if (resultCode == RESULT_OK && data != null) {
                    int type = data.getIntExtra("result_type", 0);
                    if (type == 1) {
                        String resultString = data.getStringExtra("result_string");
                        getScanDataUnknown(resultString, 0);
                    }
                }
                break;
            }
            // Camera position scan, resolved as type 2, so an unresolvable code stops with an
            // error instead of being tried as a part.
            case 500: {
                if (resultCode == RESULT_OK && data != null) {
                    int type = data.getIntExtra("result_type", 0);
                    if (type == 1) {
                        String resultString = data.getStringExtra("result_string");
                        getScanDataUnknown(resultString, 2);
                    }
                }
                break;
            }
        }
    }

    /**
     * Queues a remote print task for one row on every printer selected in the saved barcode
     * printer list. PrintCount carries printAmount, so the print service handles the copies. The
     * position fields are read from selectWareInBean, so callers run this before clearUI nulls it.
     */
    private void printQRcode(SiloPartSearchListVO.ContentBean bean) {
        final List<Integer> serverIds = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(SiloCreateActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    serverIds.add(printerListBeans.get(i).getId());
                }
            }
            // With no printer selected, nothing is sent for this row; the caller goes on with the
            // next row.
            if (serverIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            params.put("PrintServerIds", serverIds);
            params.put("PrintType", "D108003");
            params.put("TemplateId", LoginUtil.getBarCodeTemplateId(SiloCreateActivity.this));
            params.put("MchId", LoginUtil.getMchId(SiloCreateActivity.this));
            params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(SiloCreateActivity.this)));
            params.put("BrandPartId", bean.getBrandPartId());
            params.put("PartId", bean.getPartId());
            params.put("PartNumber", bean.getPartNumber());
            params.put("PartAliase", bean.getPartAliase());
            params.put("PartAliaseEx", bean.getPartAliaseEx());
            params.put("BrandId", bean.getPrintBrandId());
            params.put("BrandName", bean.getPrintBrandName());
            params.put("PartQualityId", bean.getPartQualityId());
            params.put("PartQualityName", bean.getPartQualityName());
            params.put("Spec", bean.getSpec());
            params.put("WarehouseId", selectWareInBean.getWarehouseId());
            params.put("WarehouseName", selectWareInBean.getWarehouseName());
            params.put("PositionId", selectWareInBean.getPositionId());
            params.put("PositionName", selectWareInBean.getPositionName());
            params.put("InStorageTime", LabelPrintHelper.getCurrentDate());
            params.put("SupplierId", bean.getLastSupplierId());
            params.put("SupplierName", bean.getLastSupplierName());
            params.put("ShopName", PreferenceBindShopUtil.getMchName());
            params.put("IdentificationNum", bean.getIdentificationNum());
            params.put("PrintCount", bean.getPrintAmount());
            params.put("OENumber", bean.getOENumber());
            params.put("BoxQuantity", bean.getBoxQuantity());
            params.put("PartStandard", bean.getPartStandard());
            params.put("ManufacturerNumber", bean.getManufacturerNumber());
            params.put("Remark", bean.getBrandPartRemark());
            requestEnqueue(true,
                    warehouseApi.addRemotePrintBarcodeTask
                            (RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                showToast(response.body().getMessage(), true);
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
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
    }


    /**
     * Message codes shared between the label thread and handler.
     */
    private static final int CONN_PRINTER = 0x12;
    /**
     * Index of the printer slot in the DeviceConnFactoryManager array. It is never reassigned
     * here, so slot 0 is always used.
     */
    private int id = 0;
    /**
     * Written on the main thread just before the label task starts and read on the pool thread.
     * volatile makes that write visible to the pool thread.
     */
    private volatile SiloPositionListVO.ContentBean printWareInBean;
    private ThreadPool threadPool;
    private static final int PRINTER_COMMAND_ERROR = 0x008;

    /**
     * Prints labels for the rows marked for printing, after a successful transfer. If Bluetooth is
     * off, each row goes out as a remote print task straight away. If it is on, a pool thread
     * writes the labels, or falls back to remote tasks through the handler. Each path ends in
     * clearUI.
     */
    public void btnLabelPrint() {
        contentBeansPrint.clear();
        for (int i = 0; i < contentBeans.size(); i++) {
            SiloPartSearchListVO.ContentBean bean = contentBeans.get(i);
            if (bean.isPrint()) {
                contentBeansPrint.add(bean);
            }
        }

        // The print order setting sorts the labels: "1" by part number, "2" by alias, "3" by OE
        // number; an empty or other value keeps the order the rows were added. Each comparator
        // replaces a null key with "" on the bean itself before comparing.
        String printBy = LoginUtil.getPrintConfig();
        if (!TextUtils.isEmpty(printBy)) {
            if (TextUtils.equals(printBy, "1")) {
                Collections.sort(contentBeansPrint, new Comparator<SiloPartSearchListVO.ContentBean>() {
                    @Override
                    public int compare(SiloPartSearchListVO.ContentBean o1, SiloPartSearchListVO.ContentBean o2) {
                        if (o1.getPartNumber() == null) {
                            o1.setPartNumber("");
                        }
                        if (o2.getPartNumber() == null) {
                            o2.setPartNumber("");
                        }
                        return o1.getPartNumber().compareTo(o2.getPartNumber());
                    }
                });
            } else if (TextUtils.equals(printBy, "2")) {
                Collections.sort(contentBeansPrint, new Comparator<SiloPartSearchListVO.ContentBean>() {
                    @Override
                    public int compare(SiloPartSearchListVO.ContentBean o1, SiloPartSearchListVO.ContentBean o2) {
                        if (o1.getPartAliase() == null) {
                            o1.setPartAliase("");
                        }
                        if (o2.getPartAliase() == null) {
                            o2.setPartAliase("");
                        }
                        return o1.getPartAliase().compareTo(o2.getPartAliase());
                    }
                });
            } else if (TextUtils.equals(printBy, "3")) {
                Collections.sort(contentBeansPrint, new Comparator<SiloPartSearchListVO.ContentBean>() {
                    @Override
                    public int compare(SiloPartSearchListVO.ContentBean o1, SiloPartSearchListVO.ContentBean o2) {
                        if (o1.getOENumber() == null) {
                            o1.setOENumber("");
                        }
                        if (o2.getOENumber() == null) {
                            o2.setOENumber("");
                        }
                        return o1.getOENumber().compareTo(o2.getOENumber());
                    }
                });
            }
        }

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");

            for (int j = 0; j < contentBeansPrint.size(); j++) {
                SiloPartSearchListVO.ContentBean bean = contentBeansPrint.get(j);
                if (bean.isPrint()) {
                    printQRcode(bean);
                }
            }
            clearUI();
            return;
        }

        // Keeps the target in printWareInBean for the label thread, since clearUI nulls
        // selectWareInBean once printing finishes.
        printWareInBean = selectWareInBean;
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(
                new Runnable() {
                    @Override
                    public void run() {
                        // If the slot has no printer or the printer is not connected, control goes
                        // back to the main thread, and the CONN_PRINTER case prints the rows
                        // remotely.
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null &&
                                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                                !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                            handler.obtainMessage(CONN_PRINTER).sendToTarget();
                        } else {
                            // Labels are written only to a printer using the TSC command set. Each
                            // marked row produces printAmount labels, one per sendLabel call; for
                            // example, printAmount 3 prints three. Message 1 then clears the
                            // screen on the main thread.
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null &&
                                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                                for (int j = 0; j < contentBeansPrint.size(); j++) {
                                    SiloPartSearchListVO.ContentBean bean = contentBeansPrint.get(j);
                                    if (bean.isPrint()) {
                                        for (int i = 0; i < bean.getPrintAmount(); i++) {
                                            sendLabel(bean);
                                        }
                                    }
                                }
                                // 蓝牙标签发送完成
                                Message msg = handler.obtainMessage();
                                msg.what = 1;
                                handler.sendMessage(msg);
                            } else {
                                handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                            }
                        }
                    }
                });
    }

    /**
     * Builds one label for the part and writes it straight to the printer in slot id. The target
     * position name is printed from the position captured when printing started.
     */
    private void sendLabel(SiloPartSearchListVO.ContentBean bean) {
        final SiloPositionListVO.ContentBean selectWareInBean = printWareInBean;

        LabelCommand builder = new LabelCommand();

        builder.addTear(EscCommand.ENABLE.ON);
        builder.addGap(2);
        builder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        builder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        builder.addReference(0, 0);
        builder.addCls();

        // The saved template code picks the label layout. The "90" and "6040CDZ" layouts also
        // print the warehouse name, and any unlisted code falls back to printPartLabel.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(builder,
                    bean.getPartNumber(),
                    bean.getPartAliase(),
                    bean.getSpec(),
                    bean.getPrintBrandName(),
                    bean.getPartQualityName(),
                    bean.getLastPutonDate(),
                    selectWareInBean.getPositionName(),
                    bean.getBrandPartId(),
                    bean.getOENumber(),
                    bean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(builder,
                    bean.getPartNumber(),
                    bean.getPartAliase(),
                    bean.getSpec(),
                    bean.getPrintBrandName(),
                    bean.getPartQualityName(),
                    bean.getLastPutonDate(),
                    selectWareInBean.getPositionName(),
                    bean.getBrandPartId(),
                    bean.getOENumber(),
                    bean.getBoxQuantity(),
                    bean.getWarehouseName());
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(builder,
                    bean.getPartNumber(),
                    bean.getPartAliase(),
                    bean.getSpec(),
                    bean.getPrintBrandName(),
                    bean.getPartQualityName(),
                    bean.getLastPutonDate(),
                    selectWareInBean.getPositionName(),
                    bean.getBrandPartId(),
                    bean.getOENumber(),
                    bean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(builder,
                    bean.getPartNumber(),
                    bean.getPartAliase(),
                    bean.getSpec(),
                    bean.getPrintBrandName(),
                    bean.getPartQualityName(),
                    bean.getLastPutonDate(),
                    selectWareInBean.getPositionName(),
                    bean.getBrandPartId(),
                    bean.getOENumber(),
                    bean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(builder,
                    bean.getPartNumber(),
                    bean.getPartAliase(),
                    bean.getSpec(),
                    bean.getPrintBrandName(),
                    bean.getPartQualityName(),
                    bean.getLastPutonDate(),
                    selectWareInBean.getPositionName(),
                    bean.getBrandPartId(),
                    bean.getOENumber(),
                    bean.getBoxQuantity(),
                    bean.getWarehouseName());
        } else {
            LabelPrintHelper.printPartLabel(builder,
                    bean.getPartNumber(),
                    bean.getPartAliase(),
                    bean.getSpec(),
                    bean.getPrintBrandName(),
                    bean.getPartQualityName(),
                    bean.getLastPutonDate(),
                    selectWareInBean.getPositionName(),
                    bean.getBrandPartId(),
                    bean.getOENumber(),
                    bean.getBoxQuantity());
        }

        // Each command holds a single copy. Repeated copies come from the loop in btnLabelPrint,
        // not from this count.
        builder.addPrint(1, 1);
        builder.addSound(2, 100);
        builder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = builder.getCommand();
        //发送标签到打印机
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters the receiver that initScanPda registered, so scans no longer reach this
        // destroyed activity.
        unregisterReceiver(scanReceiver);
    }

    private CommonAdapter commonAdapter;

    /**
     * Lets the user pick one of several parts matched by a scan. A tapped row is checked, added
     * with its full stock and the dialog closes.
     */
    private void showListDialog(List<SiloPartSearchListVO.ContentBean> datas) {
        final Dialog dialog = new AlertDialog.Builder(SiloCreateActivity.this).create();
        View inflate_other = LayoutInflater.from(SiloCreateActivity.this).inflate(R.layout
                .layout_dialog_silo_part_list_show, null);
        ListView tv_list = inflate_other.findViewById(R.id.lv_list);
        ImageView ivClose = inflate_other.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<SiloPartSearchListVO.ContentBean>(SiloCreateActivity.this, datas, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder viewholder, final SiloPartSearchListVO.ContentBean item) {
                viewholder.setText(R.id.tv_part_number, item.getPartNumber());
                viewholder.setText(R.id.tv_part_name, item.getPartAliase());
                viewholder.setText(R.id.tv_part_position, item.getPositionName());
                viewholder.setText(R.id.tv_part_warehouse, item.getWarehouseName());

                viewholder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fast-click guard stops a quick double tap from running the add twice
                        // before the dialog closes.
                        if (FastClickUtil.isNotFastClick()) {
                            SiloPartSearchListVO.ContentBean bean = item;

                            // The checks here come before any quantity is set, so a rejected row
                            // keeps its previous values.
                            if (bean.getAmount() == 0 && bean.getDefectiveAmount() == 0) {
                                showToast("该配件可调数为0", false);
                                return;
                            }
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (bean.getBrandPartId() == contentBeans.get(i).getBrandPartId() &&
                                        bean.getPositionId() == contentBeans.get(i).getPositionId()) {
                                    showToast("该配件已添加", false);
                                    return;
                                }
                            }
                            bean.setZhengNum(bean.getAmount());
                            bean.setCanNum(bean.getDefectiveAmount());
                            bean.setPrintAmount(bean.getAmount() + bean.getDefectiveAmount());
                            contentBeans.add(bean);
                            siloAdapter.notifyDataSetChanged();

                            llContentView.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                            dialog.dismiss();
                        }
                    }
                });
            }
        };
        tv_list.setAdapter(commonAdapter);
        dialog.show();
        dialog.getWindow().setContentView(inflate_other);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        double width = getWindowManager().getDefaultDisplay().getWidth();
        double height = getWindowManager().getDefaultDisplay().getHeight();
        dialog.show();
        dialog.getWindow().setContentView(inflate_other);
    }

    /**
     * Back first collapses an open warehouse panel, and only a second back closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                Drawable drawbale = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                drawbale.setBounds(0, 0,
                        drawbale.getMinimumWidth(),
                        drawbale.getMinimumHeight());
                tvTitleNameSub.setCompoundDrawables(null, null, drawbale, null);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True between onResume and onPause. The scanner receiver checks it so hardware scans count
     * only while this screen is in front.
     */
    private boolean onResume = false;

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        // Set before super.onResume so a scan broadcast arriving during resume is already
        // accepted.
        onResume = true;
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Closes the explanation dialog whatever the user answered. The scan itself still needs
        // another tap.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 扫描后执行方法
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans that arrive while another screen is in front are dropped here and not queued.
            if (onResume) {
                String resultString = ScanResultReader.getScanResult(intent);
                // A type 1 scan that the server cannot resolve is still retried as a part code by
                // getScanDataUnknown, so rows can be added after the first one.
                if (!TextUtils.isEmpty(resultString)) {
                    if (contentBeans.size() == 0) {
                        // 说明没有选择配件，需要扫描配件
                        getScanDataUnknown(resultString, 0);
                    } else {
                        // 说明已经选择了配件并展示了，需要扫描仓位
                        getScanDataUnknown(resultString, 1);
                    }
                }
            }
        }
    }

    /**
     * Quantity limits loaded in initUI. Request 100 reads getSizeLimit for good stock and
     * getCountLimit for defective stock.
     */
    WarehouseFilter.LimitConfig transferNum;

    /**
     * Accepts a resolved position code as the target. The code must be of type WP and belong to
     * WarehouseId, and the names are then fetched through getWarehouseName.
     */
    private void scanPosition(String resultString) {
        try {
            KufangSiloPositionScanResultVO kufangScanVO = ScanCodeParser.parseScanResult(resultString);
            if (kufangScanVO != null &&
                    !TextUtils.isEmpty(kufangScanVO.getQT()) &&
                    TextUtils.equals("WP", kufangScanVO.getQT())) {
                int warehouseId = Integer.parseInt(kufangScanVO.getWI());
                if (Integer.parseInt(kufangScanVO.getWI()) != WarehouseId) {
                    showToast("非当前仓库仓位", false);
                    LabelPrintHelper.playScanFail(SiloCreateActivity.this);
                    return;
                }
                int warehousePositionId = Integer.parseInt(kufangScanVO.getPI());
                getWarehouseName(warehouseId, warehousePositionId, 1);
            } else {
                showToast("请扫描正确仓库仓位二维码", false);
                LabelPrintHelper.playScanFail(SiloCreateActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确仓库仓位二维码", false);
            LabelPrintHelper.playScanFail(SiloCreateActivity.this);
        }
    }
}
