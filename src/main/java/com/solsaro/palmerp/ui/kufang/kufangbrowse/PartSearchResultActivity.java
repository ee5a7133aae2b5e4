/*
 * Runs a stock-browse and part-search screen: the user builds filters from text fields, pickers
 * launched for a result and drop-down popups, and initData posts those filters to a paged stock
 * query whose rows fill contentBeans and the XRecyclerView. Scanned codes from a PDA broadcast,
 * the camera capture screen or a launching intent extra all go through getScanDataUnknown, which
 * either replaces the rows with the scanned parts or opens a detail screen or a chooser dialog.
 * Filter state lives in activity fields that the search button, pull-to-refresh, load-more and the
 * stop/enable reload all read. Each of those paths resets pageNum to 1 before a fresh query,
 * because only a page-1 response clears the old rows. Checked rows feed batch actions (share,
 * stock thresholds, select-all). The two match-mode popups change the user's name and number
 * matching settings, which are fetched from the server at start and saved back after each change.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PartSearchResultAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.basemore.CarSeriesSelectActivity;
import com.solsaro.palmerp.ui.basemore.PartImgUploadActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseAddPartDialogActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseCarListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.KufangBrowseByMixScanVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.UserConfig105VO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHousePartStopDialog;
import com.solsaro.palmerp.widget.WareHousePartThresholdDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.config.AppConstants;

import callback.ConfirmCallBack;
import callback.ItemClickListener;

import app.network.RetrofitClient;
import app.network.ProgressHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.permission.FastClickUtil;
import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.ScanCodeParser;
import app.permission.ScanResultReader;
import app.permission.PermissionChecker;

public class PartSearchResultActivity extends BaseActivity {

    /**
     * ErpApi client built with initApi in initUI; used by the stock query in initData and the
     * warehouse/position check. The scan lookup builds its own client through initApiMobileV2
     * instead.
     */
    private ErpApi warehouseApi;
    /**
     * Built with initApiPc in initUI; here it serves only the part stop/enable request in
     * setPartUsed.
     */
    private PartWarehouseApi currencyPCApi;
    /**
     * True only between onResume and onPause. The scan receiver stays registered from onCreate to
     * onDestroy, so this flag is what makes broadcasts arriving while another screen (for example
     * a detail screen opened from here) is in front get ignored.
     */
    private boolean onResume = false;

    static class ViewHolder {
        @BindView(R.id.edit_part_name)
        EditText editPartName;
        @BindView(R.id.iv_del_part_name)
        ImageView ivDelPartName;
        @BindView(R.id.edit_part_num)
        EditText editPartNum;
        @BindView(R.id.iv_del_part_num)
        ImageView ivDelPartNum;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.iv_del_part_brand)
        ImageView ivDelPartBrand;
        @BindView(R.id.lly_part_brand)
        LinearLayout llyPartBrand;
        @BindView(R.id.edit_spec)
        TextView editSpec;
        @BindView(R.id.iv_del_spec)
        ImageView ivDelSpec;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_position_number)
        EditText tvPositionNumber;
        @BindView(R.id.tv_clear)
        TextView tvClear;
        @BindView(R.id.tv_search)
        TextView tvSearch;
        @BindView(R.id.tv_filter_number)
        TextView tvFilterNumber;
        @BindView(R.id.lly_top_search)
        LinearLayout llyTopSearch;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Full-text search box, shown only when LoginUtil.getIsFullSearch() is on; its trimmed text is
     * sent as FullSearchText.
     */
    @BindView(R.id.edit_part_full_name)
    EditText editPartFullName;
    @BindView(R.id.iv_del_part_full_name)
    ImageView ivDelPartFullName;
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.lly_part_brand)
    LinearLayout llyPartBrand;
    /**
     * Not typed into: it opens the spec picker (request 500), and its text is read as partCarType
     * and sent as Spec.
     */
    @BindView(R.id.edit_spec)
    TextView editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_del_position)
    ImageView ivDelPosition;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    /**
     * Toolbar icon that opens the purchase cart list.
     */
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    /**
     * Toolbar icon that opens the add-part screen; visible only with the add-part permission check
     * in initUI.
     */
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    /**
     * Toolbar scan icon; launches the camera capture screen once the camera permission is granted.
     */
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Sale-hot filter label; tapping it opens the popup with popType 2, and the choice is kept in
     * saleHot.
     */
    @BindView(R.id.tv_sale_hot)
    TextView tvSaleHot;
    /**
     * Stock comparison label; its popup choice sets filterNum to 1, 2 or 3.
     */
    @BindView(R.id.tv_filter_number)
    TextView tvFilterNumber;
    /**
     * Stock amount to compare against; when empty, initData sends 0 for both StockOperate and
     * StockAmount, so the comparison in filterNum is ignored.
     */
    @BindView(R.id.tv_position_number)
    EditText tvPositionNumber;
    @BindView(R.id.iv_del_position_number)
    ImageView ivDelPositionNumber;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.ll_expand_layout)
    LinearLayout llExpandLayout;
    @BindView(R.id.lly_part_series)
    LinearLayout llyPartSeries;
    @BindView(R.id.tv_part_series)
    TextView tvPartSeries;
    @BindView(R.id.iv_del_part_series)
    ImageView ivDelPartSeries;
    @BindView(R.id.tv_part_supplier)
    TextView tvPartSupplier;
    @BindView(R.id.iv_del_part_supplier)
    ImageView ivDelPartSupplier;
    @BindView(R.id.lly_part_supplier)
    LinearLayout llyPartSupplier;
    /**
     * Batch share button, shown only when PermissionChecker.hasCode10010807 passes.
     */
    @BindView(R.id.tv_share_part)
    DrawableCenterTextView tvSharePart;
    /**
     * Select-all box; driven by a click listener, and set from code by initCheckNum and initData.
     */
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    /**
     * Shows the name match mode as a one-character label for the values 0, 1 or 2 in
     * IsEqualAliase.
     */
    @BindView(R.id.tv_part_name_equal)
    TextView tvPartNameEqual;
    /**
     * Shows the part number match mode in the same way for IsEqualPartNumber.
     */
    @BindView(R.id.tv_part_num_equal)
    TextView tvPartNumEqual;
    @BindView(R.id.tv_part_man)
    EditText tvPartMan;
    @BindView(R.id.iv_del_part_man)
    ImageView ivDelPartMan;
    @BindView(R.id.tv_part_standard)
    EditText tvPartStandard;
    @BindView(R.id.iv_del_part_standard)
    ImageView ivDelPartStandard;
    @BindView(R.id.tv_part_custom_class)
    TextView tvPartCustomClass;
    @BindView(R.id.iv_del_part_custom_class)
    ImageView ivDelPartCustomClass;
    @BindView(R.id.tv_part_goods_class)
    TextView tvPartGoodsClass;
    @BindView(R.id.iv_del_part_goods_class)
    ImageView ivDelPartGoodsClass;
    @BindView(R.id.ll_full_search)
    LinearLayout llFullSearch;
    /**
     * Opens the stock threshold dialog for the checked rows, which must all be in one warehouse.
     */
    @BindView(R.id.tv_set_threshold)
    TextView tvSetThreshold;

    /**
     * Adapter of the multi-result chooser dialog; replaced every time showListPartDialog runs.
     */
    private CommonAdapter commonAdapter;
    /**
     * Result list adapter, constructed with contentBeans. The code only changes contentBeans in
     * place (clear, addAll, field setters) and then notifies this adapter; the field is never
     * reassigned.
     */
    private PartSearchResultAdapter partSearchResultAdapter;
    /**
     * Adapter of whichever popup is open; recreated on every popup show around the shared list
     * field.
     */
    private LitviewAdapter adapter;
    private boolean isShowPrice;
    /**
     * Filter strings captured from the views when a search runs. initData reads these fields, not
     * the views, so load-more repeats the last captured values even if the text has been edited
     * since.
     */
    private String partFullNumber;
    private String partName;
    private String partNumber;
    private String partCarType;
    private String wareHouseName;
    private String positionName;
    private String saleHot;
    /**
     * 1-based page index sent as PageIndex; a response for page 1 replaces contentBeans, and later
     * pages are appended.
     */
    private int pageNum = 1;
    /**
     * 0 means no brand filter. The brand picker sets it, and because the brand delete icon clears
     * only the text, search and refresh zero it whenever the brand text is empty.
     */
    private long BrandId; // 品牌Id
    /**
     * Rows shown in the list, in display order; adapter positions index straight into it.
     */
    private List<PartSearchListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Request code passed with the camera permission request.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Warehouse and position chosen through the popup and the position picker; 0 means all.
     * Picking another warehouse resets positionId to 0.
     */
    private int wareHouseId = 0;
    private int positionId = 0;
    /**
     * A nonzero pair overrides wareHouseId/positionId in refresh, load-more and the stop/enable
     * reload; the search button and clearView reset both to 0.
     */
    private int scanWareHouseId = 0;
    private int scanPositionId = 0;
    /**
     * Total row count used to stop load-more: the server's getOrderCount on a page-1 response, or
     * the size of the scanned part list after a part scan.
     */
    private int accountNum = 0;
    /**
     * Stock comparison sent as StockOperate: popup position plus one, so 1 matches the first
     * option and the default label.
     */
    private int filterNum = 1;
    /**
     * Selected car series codes, joined with commas by initData and sent as CarSeriesCode.
     */
    private List<String> CarSeriesCodeList = new ArrayList<>();
    /**
     * Supplier picked from the client list (request 102); 0 means no supplier filter.
     */
    private long SupplierId;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    /**
     * Scanner handle built in initScanPda and passed to LabelPrintHelper.initScanner.
     */
    private ScannerInterface scanner;
    /**
     * User config of type 105 as an object. It starts as a new instance so its getters and setters
     * work before the fetch, is replaced by the server copy in getUserAuth, is changed by the
     * match-mode popups, and is serialized whole in submitDataConfig.
     */
    private UserConfig105VO isPurchaseCheckPrint = new UserConfig105VO();
    /**
     * Match modes sent to the query: 0 fuzzy, 1 exact, 2 prefix; both default to 0 until the
     * config arrives.
     */
    private int IsEqualAliase;
    private int IsEqualPartNumber;
    private String ManufacturerNumber; // 厂家编码
    private String PartStandard; // 配件标准名
    /**
     * Category codes returned by the two class pickers. They are sent as lists in initData and
     * passed back to the pickers with their current contents.
     */
    private ArrayList<String> CustomClassList = new ArrayList<>();
    private ArrayList<String> GoodsClassList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the views exist. initUI must run
        // before initScanData, because a scan result received with the launching intent reaches
        // partSearchResultAdapter, which initRecycle creates inside initUI.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_result);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Registers the scan broadcast receiver; onDestroy unregisters it, so the two calls stay
        // paired.
        initScanPda();
        initScanData();
        // Fetches the saved match modes; until the reply arrives, queries use mode 0 for both.
        getUserAuth();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered once in initScanPda; an unregistered or missing
        // receiver here would throw.
        unregisterReceiver(scanReceiver);
    }

    /**
     * A caller can launch this screen with a positionScanCode extra; a non-empty value is looked
     * up exactly like a scanned code.
     */
    private void initScanData() {
        String positionScanCode = getIntent().getStringExtra("positionScanCode");
        if (!TextUtils.isEmpty(positionScanCode)) {
            getScanDataUnknown(positionScanCode);
        }
    }

    // 初始化PDA扫描类
    private void initScanPda() {
        // Sets up the scanner and registers for its broadcasts. registerActions must fill the
        // filter before registerReceiver, or no scan action would be matched.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans that arrive while the screen is paused are dropped, not queued.
            if (onResume) {
                // Empty or missing results are skipped, so only real codes trigger a request.
                String barCode = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(barCode)) {
                    // 获取配件数据
                    getScanDataUnknown(barCode);
                }
            }
        }

    }

    /**
     * 获取配件数据
     *
     * @param scanStrInfo 配件扫码数据
     */
    private void getScanDataUnknown(final String scanStrInfo) {
        // Empty input returns early with no sound and no request.
        if (TextUtils.isEmpty(scanStrInfo)) return;
        Map<String, Object> map = new HashMap<>();
        // The raw scanned text goes as QRCodeInfo with the merchant id, and wrapWithHeader adds
        // the common header around the map.
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("QRCodeInfo", scanStrInfo);
        map.put("BusinessType", "D091008");
        // Uses a separately built mobile V2 client, not warehouseApi, for the mixed scan lookup.
        requestEnqueue(true, initApiMobileV2(ErpApi.class).mixScanQrcodeForStockBrowse(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(map))), new Callback<KufangBrowseByMixScanVO>() {
            @Override
            public void onResponse(Call<KufangBrowseByMixScanVO> call, Response<KufangBrowseByMixScanVO> response) {
                // Success needs both an HTTP success and a body status of "1"; anything else plays
                // the failure sound and shows the server message when a body exists.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // CodeType "2" replaces the list with the returned parts. Any other type
                    // treats the parts as candidates: none does nothing, one opens its detail
                    // screen, more opens a chooser.
                    if (TextUtils.equals("2", response.body().getContent().getCodeType())) {
                        // 配件
                        contentBeans.clear();
                        // Setting accountNum to the size of the scanned list gives load-more a
                        // bound that matches what is on screen, since no paged query was run.
                        accountNum = response.body().getContent().getPartList().size();
                        // Reset so a later load-more or refresh starts from the first page.
                        pageNum = 1;
                        contentBeans.addAll(response.body().getContent().getPartList());
                        partSearchResultAdapter.notifyDataSetChanged();
                        // The empty image replaces the list when the scan matched no part.
                        if (contentBeans.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                        LabelPrintHelper.playSaomaSuccess(PartSearchResultActivity.this);

                    } else {
                        // The success sound plays before the list is checked, so an empty
                        // candidate list still sounds like a success but changes nothing.
                        LabelPrintHelper.playSaomaSuccess(PartSearchResultActivity.this);
                        final List<PartSearchListVO.ContentBean> partList = response.body().getContent().getPartList();
                        if (partList.size() == 0) return;
                        // Several candidates go to a chooser dialog whose rows open the detail
                        // screen.
                        if (partList.size() > 1) {
                            // 弹出列表
                            showListPartDialog(partList);
                        } else {
                            // Exactly one candidate opens its detail screen by part id and brand
                            // id, without a result code, so edits there do not flow back into the
                            // list.
                            PartSearchListVO.ContentBean contentBean = partList.get(0);
                            if (contentBean != null) {
                                Intent intent = new Intent(PartSearchResultActivity.this, PeiJianDataActivity.class);
                                intent.putExtra("partId", contentBean.getPartId());
                                intent.putExtra("brandId", contentBean.getBrandId());
                                startActivity(intent);
                            } else {
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playScanFail(PartSearchResultActivity.this);
                            }
                        }
                    }
                } else {
                    LabelPrintHelper.playScanFail(PartSearchResultActivity.this);
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<KufangBrowseByMixScanVO> call, Throwable t) {
                // Network or parsing failures get the generic "scan a valid code" toast and the
                // failure sound.
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(PartSearchResultActivity.this);
            }
        });
    }

    // 按扫码内容查询：仓位码查询仓位配件，其余按配件码查询
    private void searchDataByScan(String scanStr) {
        if (scanStr.startsWith("SCD1")) {
            KufangSiloPositionScanResultVO resultVO = ScanCodeParser.parseScanResult(scanStr);
            clearView();
            scanWareHouseId = Integer.parseInt(resultVO.getWI());
            scanPositionId = Integer.parseInt(resultVO.getPI());
            checkWareHouse(scanWareHouseId, scanPositionId);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("MchId", PreferenceBindShopUtil.getShopId());
            map.put("BrandPartInfo", scanStr);
            map.put("BusinessType", "D091008");
            requestEnqueue(true, warehouseApi.getBrandPartDetailByQrcodeForPartSearch(RequestBodyBuilder.toRequestBody(map)),
                    new Callback<PartSearchListVO>() {
                        @Override
                        public void onResponse(Call<PartSearchListVO> call, Response<PartSearchListVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                LabelPrintHelper.playSaomaSuccess(PartSearchResultActivity.this);
                                final List<PartSearchListVO.ContentBean> content = response.body().getContent();
                                if (content.size() == 0) return;
                                if (content.size() > 1) {
                                    // 弹出列表
                                    showListPartDialog(content);
                                } else {
                                    PartSearchListVO.ContentBean contentBean = content.get(0);
                                    if (contentBean != null) {
                                        Intent intent = new Intent(PartSearchResultActivity.this, PeiJianDataActivity.class);
                                        intent.putExtra("partId", contentBean.getPartId());
                                        intent.putExtra("brandId", contentBean.getBrandId());
                                        startActivity(intent);
                                    } else {
                                        showToast("请扫描正确的二维码", false);
                                        LabelPrintHelper.playScanFail(PartSearchResultActivity.this);
                                    }
                                }
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                                LabelPrintHelper.playScanFail(PartSearchResultActivity.this);
                            }
                        }

                        @Override
                        public void onFailure(Call<PartSearchListVO> call, Throwable t) {
                            showToast("请扫描正确的二维码", false);
                            LabelPrintHelper.playScanFail(PartSearchResultActivity.this);
                        }
                    });
        }
    }

    // 校验扫描的仓库仓位，通过后查询该仓位配件
    private void checkWareHouse(final int wareHouseId, final int positionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", wareHouseId);
        map.put("PositionId", positionId);
        requestEnqueue(true, warehouseApi.getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(map)),
                new Callback<WareHouseBean>() {
                    @Override
                    public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            LabelPrintHelper.playSaomaSuccess(PartSearchResultActivity.this);
                            pageNum = 1;
                            initData(wareHouseId, positionId);
                        } else {
                            LabelPrintHelper.playScanFail(PartSearchResultActivity.this);
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WareHouseBean> call, Throwable t) {
                        LabelPrintHelper.playScanFail(PartSearchResultActivity.this);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns the scan receiver back on for this screen.
        onResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Turns the scan receiver off while another screen is in front.
        onResume = false;
    }

    //权限提示弹窗
    private NormalShowNoneButtonDialog normalShowDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Closes the camera explanation dialog whatever the user chose; the scanner is not
        // launched here, so after granting the user taps scan again.
        if (null != normalShowDialog && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case matches a startActivityForResult call in this class: 100 detail, 102 supplier,
        // 103 car series, 200 brand or add part, 300 position, 400 camera scan, 500 spec, 1000 and
        // 2000 category pickers.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    // A missing extra defaults to 2, so the rows are left unchanged unless the
                    // detail screen reports 1.
                    int isModify = data.getIntExtra("isModify", 2);//是否修改  1 修改  2 不过
                    if (isModify == 1) {
                        String PartAliase = data.getStringExtra("PartAliase");
                        String PartNumber = data.getStringExtra("PartNumber");
                        long brandId = data.getLongExtra("brandId", 0);
                        String brandName = data.getStringExtra("BrandName");
                        String StockAmount = data.getStringExtra("StockAmount");
                        String DefectiveAmount = data.getStringExtra("DefectiveAmount");
                        String averageCostPrice = data.getStringExtra("AverageCostPrice");
                        String spec = data.getStringExtra("Spec");
                        int partQualityId = data.getIntExtra("quelityId", 0);
                        String partQualityName = data.getStringExtra("quelityName");
                        String unit = data.getStringExtra("unit");
                        String customClass = data.getStringExtra("customClass");
                        String goodsClass = data.getStringExtra("goodsClass");
                        String relationCode = data.getStringExtra("relationCode");
                        String remark = data.getStringExtra("remark");
                        long partId = data.getLongExtra("partId", 0);
                        int num = -1;
                        // These fields are overwritten but the text views are not. Load-more uses
                        // the fields as they are; search re-reads the name and number views, and
                        // refresh keeps the new BrandId while the brand text is non-empty.
                        partNumber = PartNumber;
                        partName = PartAliase;
                        BrandId = brandId;
                        // The row marked selected (the one tapped to open the detail screen) gets
                        // every returned field. Every row with the same partId, such as the same
                        // part in other warehouses, gets the shared brand, number, spec, unit and
                        // custom class.
                        for (int i = 0; i < contentBeans.size(); i++) {
                            PartSearchListVO.ContentBean bean = contentBeans.get(i);
                            if (bean.isSelect()) {
                                bean.setPartNumber(PartNumber);
                                bean.setPartAliase(PartAliase);
                                bean.setBrandId(brandId);
                                bean.setBrandName(brandName);
                                bean.setSpec(spec);
                                // The returned amounts must be numeric strings; a null or
                                // non-numeric extra makes parseDouble throw here.
                                bean.setStockAmount(Double.parseDouble(StockAmount));
                                bean.setDefectiveAmount(Double.parseDouble(DefectiveAmount));
                                bean.setAverageCostPrice(Double.parseDouble(averageCostPrice));
                                bean.setPartQualityId(partQualityId);
                                bean.setPartQualityName(partQualityName);
                                bean.setUnit(unit);
                                bean.setCustomClass(customClass);
                                bean.setGoodsClass(goodsClass);
                                bean.setRelationCode(relationCode);
                                bean.setRemark(remark);
                                bean.setPartId(partId);
                                // Holds the index of the selected row; tapping a row clears every
                                // other selection flag first, so at most one row matches.
                                num = i;
                            }
                            if (bean.getPartId() == partId) {
                                bean.setBrandName(brandName);
                                bean.setPartNumber(PartNumber);
                                bean.setSpec(spec);
                                bean.setUnit(unit);
                                bean.setCustomClass(customClass);
                            }
                        }
                        // Refreshes only the selected row's view, at index num.
                        recyclerview.notifyItemChanged(num);
                    }
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && data != null) {
                    // The client list returns its choice as a Serializable "client" inside a
                    // Bundle extra; its company id becomes the supplier filter.
                    Bundle bundle = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    SupplierId = client.getAssCompanyId();
                    tvPartSupplier.setText(client.getAssCompanyName());
                    ivDelPartSupplier.setVisibility(View.VISIBLE);
                }
                // Focus is cleared even when the picker was cancelled, so returning never leaves a
                // field focused.
                clearFource();
                break;
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    // The series list is replaced, not merged, and the display name comes back
                    // ready-made from the picker.
                    CarSeriesCodeList.clear();
                    CarSeriesCodeList.addAll(data.getStringArrayListExtra("SeriesCodeList"));
                    tvPartSeries.setText(data.getStringExtra("DisplayName"));
                    ivDelPartSeries.setVisibility(View.VISIBLE);
                }
                clearFource();
                break;
            case 200: // 品牌
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    long id = data.getLongExtra("id", 0);
                    // Applied only when both a name and a nonzero id come back, so a cancelled
                    // brand pick or an add-part result without them keeps the current brand.
                    if (!TextUtils.isEmpty(name) && id != 0) {
                        tvPartBrand.setText(name);
                        ivDelPartBrand.setVisibility(View.VISIBLE);
                        BrandId = id;
                    }
                }
                clearFource();
                break;
            case 300: // 仓位
                if (resultCode == RESULT_OK && data != null) {
                    // The picker returns the warehouse as well as the position, so wareHouseId is
                    // overwritten from its result too.
                    wareHouseId = data.getIntExtra("wareHouseId", 0);
                    positionId = data.getIntExtra("positionId", 0);
                    positionName = data.getStringExtra("positionName");
                    tvPosition.setText(positionName);
                    ivDelPosition.setVisibility(View.VISIBLE);
                }
                clearFource();
                break;
            case 400:
                if (resultCode == RESULT_OK && data != null) {
                    // Only a result_type of 1 is handled; its text goes to the same lookup as
                    // hardware scans.
                    int type = data.getIntExtra("result_type", 0);
                    if (type == 1) {
                        String result = data.getStringExtra("result_string");
                        try {
                            if (!TextUtils.isEmpty(result)) {
                                getScanDataUnknown(result);
                            } else {
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playScanFail(this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("请扫描正确的二维码", false);
                            LabelPrintHelper.playScanFail(this);
                        }
                    }
                }
                break;
            case 500: // 规格
                // resultCode is not checked here: any returned intent that carries a name sets the
                // spec.
                if (data != null) {
                    String name = data.getStringExtra("name");
                    if (name != null) {
                        editSpec.setText(name);
                        ivDelSpec.setVisibility(View.VISIBLE);
                    }
                }
                InputUtil.hideSoftKeyboard();
                clearFource();
                break;
            case 1000: // 自定义类别
                if (resultCode == RESULT_OK && data != null) {
                    // The code list is replaced with the picker's selection; the delete icon shows
                    // only when the display string is non-empty.
                    CustomClassList.clear();
                    CustomClassList.addAll(data.getStringArrayListExtra("codeList"));
                    String nameStr = data.getStringExtra("nameStrs");
                    tvPartCustomClass.setText(nameStr);
                    if (!TextUtils.isEmpty(nameStr)) {
                        ivDelPartCustomClass.setVisibility(View.VISIBLE);
                    } else {
                        ivDelPartCustomClass.setVisibility(View.GONE);
                    }
                }
                break;
            case 2000: // 商品类别
                if (resultCode == RESULT_OK && data != null) {
                    // Same handling as the custom class picker, for goods class codes.
                    GoodsClassList.clear();
                    GoodsClassList.addAll(data.getStringArrayListExtra("codeList"));
                    String nameStr = data.getStringExtra("nameStrs");
                    tvPartGoodsClass.setText(nameStr);
                    if (!TextUtils.isEmpty(nameStr)) {
                        ivDelPartGoodsClass.setVisibility(View.VISIBLE);
                    } else {
                        ivDelPartGoodsClass.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    // 获取匹配方式配置
    private void getUserAuth() {
        // Requests the user config of type 105; its ConfigValue is a JSON string holding the
        // match-mode settings.
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 105);
        requestEnqueue(true, initApi(UserAuthApi.class).getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)),
                new Callback<MyConfigScanSettingVO>() {
                    @Override
                    public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                        // A missing body content or empty value leaves the defaults: mode 0 and
                        // the layout's initial labels.
                        if (response.isSuccessful() && response.body().getContent() != null &&
                                !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                            String config105 = response.body().getContent().getConfigValue();
                            try {
                                Gson gson = new Gson();
                                // Gson parses the stored JSON; a null result keeps the existing
                                // instance, and any exception, malformed JSON included, is
                                // swallowed by the empty catch below.
                                UserConfig105VO vo = gson.fromJson(config105, UserConfig105VO.class);
                                if (vo != null) {
                                    isPurchaseCheckPrint = vo;
                                }
                                // Values other than 0, 1 and 2 are still stored and sent with the
                                // query, but leave the label text as it was.
                                IsEqualAliase = isPurchaseCheckPrint.getIsEqualAliase();
                                if (isPurchaseCheckPrint.getIsEqualAliase() == 0) {
                                    tvPartNameEqual.setText("模");
                                } else if (isPurchaseCheckPrint.getIsEqualAliase() == 1) {
                                    tvPartNameEqual.setText("精");
                                } else if (isPurchaseCheckPrint.getIsEqualAliase() == 2) {
                                    tvPartNameEqual.setText("前");
                                }
                                IsEqualPartNumber = isPurchaseCheckPrint.getIsEqualPartNumber();
                                if (isPurchaseCheckPrint.getIsEqualPartNumber() == 0) {
                                    tvPartNumEqual.setText("模");
                                } else if (isPurchaseCheckPrint.getIsEqualPartNumber() == 1) {
                                    tvPartNumEqual.setText("精");
                                } else if (isPurchaseCheckPrint.getIsEqualPartNumber() == 2) {
                                    tvPartNumEqual.setText("前");
                                }
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

                    }
                });
    }

    private void clearFource() {
        // Removes focus from the six typed fields; called after pickers return and at the start of
        // every query.
        editPartFullName.clearFocus();
        editPartName.clearFocus();
        editPartNum.clearFocus();
        tvPartMan.clearFocus();
        tvPartStandard.clearFocus();
        tvPositionNumber.clearFocus();
    }

    // 清空全部查询条件
    private void clearView() {
        // Resets every filter field and view to its default (warehouse "all", first stock
        // comparison with filterNum 1, no brand, supplier, series or classes). It runs no query
        // and leaves the current rows on screen.
        editPartFullName.setText("");
        editPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        editPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        tvPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
        editSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
        BrandId = 0;
        partFullNumber = "";
        partName = "";
        partNumber = "";
        partCarType = "";
        wareHouseId = 0;
        positionId = 0;
        wareHouseName = "";
        positionName = "";
        tvWarehouse.setText("全部");
        tvPosition.setText("");
        ivDelPosition.setVisibility(View.GONE);
        scanWareHouseId = 0;
        scanPositionId = 0;
        tvFilterNumber.setText("库存大于");
        filterNum = 1;
        tvPositionNumber.setText("");
        tvPartMan.setText("");
        tvSaleHot.setText("");
        saleHot = "";
        ManufacturerNumber = "";
        CarSeriesCodeList.clear();
        tvPartSeries.setText("");
        ivDelPartSeries.setVisibility(View.GONE);
        tvPartSupplier.setText("");
        SupplierId = 0;
        ivDelPartSupplier.setVisibility(View.GONE);
        tvPartStandard.setText("");
        tvPartCustomClass.setText("");
        ivDelPartCustomClass.setVisibility(View.GONE);
        tvPartGoodsClass.setText("");
        ivDelPartGoodsClass.setVisibility(View.GONE);
        CustomClassList.clear();
        GoodsClassList.clear();
    }

    @OnClick({R.id.shdz_add_three, R.id.tv_warehouse, R.id.tv_position, R.id.tv_search,
            R.id.tv_clear, R.id.iv_del_part_name, R.id.iv_del_part_num,
            R.id.iv_del_part_brand, R.id.lly_part_brand, R.id.edit_spec, R.id.iv_del_spec,
            R.id.iv_del_position, R.id.tv_filter_number, R.id.iv_del_position_number})
    public void onViewClicked(View view) {
        // Each branch is tied to one of the view IDs in the @OnClick list above.
        switch (view.getId()) {
            case R.id.lly_part_brand: // 选择品牌
                startActivityForResult(new Intent(PartSearchResultActivity.this, PartBrandListActivity.class), 200);
                break;
            case R.id.edit_spec: // 选择规格
                startActivityForResult(new Intent(this, PartSpecListActivity.class), 500);
                break;
            case R.id.tv_warehouse: // 选择仓库
                // The warehouse list is fetched once and kept in wareHouseList; on the first tap
                // getWareHouseList loads it and opens the popup from its callback.
                if (wareHouseList.size() > 0) {
                    popType = 0;
                    // Setting popupWindow to null forces showPopuWindow to build a new window
                    // around the freshly filled list.
                    popupWindow = null;
                    list.clear();
                    // Position 0 of the popup is "all", so popup position p maps to wareHouseList
                    // index p - 1.
                    list.add("全部");
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        list.add(wareHouseList.get(i).getWarehouseName());
                    }
                    showPopuWindow(tvWarehouse);
                } else {
                    getWareHouseList();
                }
                break;
            case R.id.tv_clear: // 清除配件信息
                clearView();
                break;
            case R.id.iv_del_position: // 删除仓位
                // Clears only the position; the chosen warehouse stays.
                positionId = 0;
                positionName = "";
                tvPosition.setText("");
                ivDelPosition.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec: // 删除规格
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            case R.id.tv_position: // 选择仓位
                // A position belongs to a warehouse, so the position picker needs wareHouseId set;
                // 0 means all and only shows a toast.
                if (wareHouseId == 0) {
                    showToast("请选择仓库", false);
                } else {
                    Intent intent = new Intent(this, CangWeiListActivity.class);
                    intent.putExtra("wareHouseId", wareHouseId);
                    intent.putExtra("positionId", 0);
                    startActivityForResult(intent, 300);
                }
                break;
            case R.id.iv_del_part_brand: // 删除品牌
                // Only the text is cleared; BrandId is zeroed when the next search or refresh
                // finds the brand text empty.
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_name: // 删除配件名
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num: // 删除配件号
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.tv_search: // 搜索
                // A manual search drops any scanned warehouse/position, so refresh and load-more
                // use the picked ones again.
                scanWareHouseId = 0;
                scanPositionId = 0;
                partFullNumber = editPartFullName.getText().toString().trim();
                partName = editPartName.getText().toString().trim();
                partNumber = editPartNum.getText().toString().trim();
                partCarType = editSpec.getText().toString().trim();
                ManufacturerNumber = tvPartMan.getText().toString().trim();
                PartStandard = tvPartStandard.getText().toString().trim();
                String positionStock = tvPositionNumber.getText().toString().trim();
                String partBrand = tvPartBrand.getText().toString().trim();
                if (TextUtils.isEmpty(partBrand)) {
                    BrandId = 0;
                }
                // A search needs at least one of these: a text field, a brand, a stock amount, a
                // spec, a position, or a class code. Sale hot, supplier, car series or a warehouse
                // alone are not enough; for example, choosing only a supplier gives the "enter
                // part info or position" toast.
                if (partFullNumber.equals("") && partName.equals("") &&
                        partNumber.equals("") && partBrand.equals("") &&
                        positionStock.equals("") && ManufacturerNumber.equals("")
                        && TextUtils.isEmpty(PartStandard) && partCarType.equals("")
                        && positionId == 0 && CustomClassList.size() == 0 && GoodsClassList.size() == 0) {
                    showToast("请先输入配件信息或仓位", false);
                } else {
                    // Old rows are cleared and the adapter notified before the request, so the
                    // previous results disappear while it runs; pageNum 1 makes the response set
                    // accountNum.
                    contentBeans.clear();
                    partSearchResultAdapter.notifyDataSetChanged();
                    pageNum = 1;
                    InputUtil.hideSoftKeyboard();
                    initData(wareHouseId, positionId);
                }
                break;
            case R.id.iv_del_position_number: // 删除数量
                tvPositionNumber.setText("");
                break;
            case R.id.tv_filter_number: // 筛选库存
                // Options in this order give filterNum 1, 2 and 3 in the popup click handler.
                popType = 1;
                popupWindow = null;
                list.clear();
                list.add("库存大于");
                list.add("库存等于");
                list.add("库存小于");
                showPopuWindow(tvFilterNumber);
                break;
            case R.id.shdz_add_three: // 扫码
                // Without the camera permission, this tap only requests it and shows an
                // explanation dialog, which onRequestPermissionsResult closes.
                if (ContextCompat.checkSelfPermission(PartSearchResultActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PartSearchResultActivity.this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder set
                            = new SpannableStringBuilder();
                    set.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(PartSearchResultActivity.this,
                            set);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(PartSearchResultActivity.this, CaptureActivity.class);
                    // Result comes back under request code 400 in onActivityResult.
                    startActivityForResult(intent, 400);
                }
                break;
        }
    }

    public void initUI() {
        // The share button needs permission code 10010807; the same check also sets two flags on
        // the result adapter in initRecycle.
        if (PermissionChecker.hasCode10010807(this)) {
            tvSharePart.setVisibility(View.VISIBLE);
        } else {
            tvSharePart.setVisibility(View.GONE);
        }
        titleNameText.setText("库存浏览/查配件");
        // APIs and the recycler are created before the listeners below, which use
        // partSearchResultAdapter and warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        initRecycle();
        //配件名称输入变化事件监听
        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the delete icon only while the field has text.
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //配件编号输入变化事件监听
        editPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvPositionNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the field itself, not s, so the icon follows the current text length.
                if (tvPositionNumber.length() > 0) {
                    ivDelPositionNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPositionNumber.setVisibility(View.GONE);
                }
            }
        });
        // 批量设置库存阈值
        tvSetThreshold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the checked rows. Every one must have the warehouse of the first
                // checked row: rows in warehouses 3, 3, 3 pass, while 3 then 5 stops at the second
                // with a toast.
                final List<PartSearchListVO.ContentBean> selectContentBeans = new ArrayList<>();
                boolean wareHouseAll = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isCheck()) {
                        if (selectContentBeans.size() != 0) {
                            if (selectContentBeans.get(0).getWarehouseId() != contentBeans.get(i).getWarehouseId()) {
                                showToast("不支持多仓批量设置", false);
                                return;
                            } else {
                                selectContentBeans.add(contentBeans.get(i));
                            }
                        } else {
                            // Only the first checked row's warehouse is checked for 0; since later
                            // rows must match it, a 0 there means the selection has no warehouse.
                            if (contentBeans.get(i).getWarehouseId() == 0) wareHouseAll = true;
                            selectContentBeans.add(contentBeans.get(i));
                        }
                    }
                }
                if (wareHouseAll) {
                    showToast("当前选择配件仓库为空", false);
                    return;
                }
                // Nothing checked gives the "select parts" toast instead of opening the dialog.
                if (selectContentBeans.size() != 0) {
                    setPartThreshold(selectContentBeans);
                } else {
                    showToast("请选择配件", false);
                }
            }
        });
        // 配件厂家文本变化事件监听
        tvPartMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the delete icon only while the manufacturer field has text.
                if (s.length() > 0) {
                    ivDelPartMan.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartMan.setVisibility(View.GONE);
                }
            }
        });
        // 删除配件厂家
        ivDelPartMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above, which hides the icon.
                tvPartMan.setText("");
            }
        });
        // 配件标准名文本变化事件监听
        tvPartStandard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the delete icon only while the standard name field has text.
                if (s.length() > 0) {
                    ivDelPartStandard.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartStandard.setVisibility(View.GONE);
                }
            }
        });
        // 删除配件标准名
        ivDelPartStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPartStandard.setText("");
            }
        });
        //销售热度
        tvSaleHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popType 2 tells the shared click and dismiss handlers to update tvSaleHot; the
                // first, empty entry maps to no sale-hot filter.
                popType = 2;
                popupWindow = null;
                list.clear();
                list.add("");
                list.add("畅销件");
                list.add("快销件");
                list.add("正常件");
                list.add("慢销件");
                list.add("呆滞件");
                list.add("新入件");
                list.add("其他件");
                showPopuWindow(tvSaleHot);
            }
        });

        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.main_saomiao));

        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dai));
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the purchase cart list without expecting a result.
                startActivity(PurchaseCarListActivity.class);
            }
        });
        shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_add_part));
        // The add-part icon appears only with permission code 10010802.
        if (PermissionChecker.hasPermission10010802(this)) {
            shdzAddTwo.setVisibility(View.VISIBLE);
        } else {
            shdzAddTwo.setVisibility(View.GONE);
        }
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartSearchResultActivity.this, PartMaintainAddPartActivity.class);
                intent.putExtra("PriceSetSource", AppConstants.UPDATE_TYPE_PART_MAINTAIN);
                intent.putExtra("type", 0);
                // Uses request code 200, the same as the brand picker, so a returned name and
                // nonzero id from the add-part screen would set the brand filter.
                startActivityForResult(intent, 200);
            }
        });

        tvPartSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartSearchResultActivity.this, ClientListActivity.class);
                // These extras set the client list's mode; the chosen company comes back under
                // request 102.
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 1);
                startActivityForResult(intent, 102);
            }
        });
        ivDelPartSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the supplier filter; 0 means none.
                SupplierId = 0;
                tvPartSupplier.setText("");
                ivDelPartSupplier.setVisibility(View.GONE);
            }
        });
        tvPartSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PartSearchResultActivity.this, CarSeriesSelectActivity.class);
                // The chosen series codes and display name come back under request 103.
                startActivityForResult(intent, 103);
            }
        });
        ivDelPartSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the series list, so initData sends an empty CarSeriesCode.
                CarSeriesCodeList.clear();
                tvPartSeries.setText("");
                ivDelPartSeries.setVisibility(View.GONE);
            }
        });
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the extra filter area and swaps the icon between its expand and collapse
                // images.
                if (llExpandLayout.getVisibility() == View.VISIBLE) {
                    llExpandLayout.setVisibility(View.GONE);
                    ivExpand.setImageResource(R.mipmap.kcll_icon_zhankai);
                } else {
                    llExpandLayout.setVisibility(View.VISIBLE);
                    ivExpand.setImageResource(R.mipmap.kcll_icon_shouqi);
                }
            }
        });
        tvPartNameEqual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popType 4 marks the popup as the name match chooser; the option order 0, 1, 2
                // matches the stored mode values.
                list.clear();
                popType = 4;
                list.add("模:模糊匹配");
                list.add("精:精确匹配");
                list.add("前:前匹配");
                showPopuWindowEqual(tvPartNameEqual);
            }
        });
        tvPartNumEqual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                // popType 5 marks the popup as the part number match chooser, with the same option
                // order.
                popType = 5;
                list.add("模:模糊匹配");
                list.add("精:精确匹配");
                list.add("前:前匹配");
                showPopuWindowEqual(tvPartNumEqual);
            }
        });
        tvSharePart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PartSearchListVO.ContentBean> contentList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    // Keeps one row per BrandPartId: noSame turns true when a row with the same id
                    // was already collected, and that row is skipped. Checked rows with ids 7, 7
                    // and 9 give a list of two.
                    if (contentBeans.get(i).isCheck()) {
                        //判断是否存在同一个id的配件
                        boolean noSame = false;
                        for (int j = 0; j < contentList.size(); j++) {
                            if (contentList.get(j).getBrandPartId() == contentBeans.get(i).getBrandPartId()) {
                                noSame = true;
                            }
                        }
                        if (!noSame) {
                            contentList.add(contentBeans.get(i));
                        }
                    }
                }
                if (contentList.size() == 0) {
                    showToast("请选择配件", false);
                } else {
                    Bundle bundle = new Bundle();
                    // The deduplicated rows go to the batch share screen as a Serializable list in
                    // a Bundle.
                    bundle.putSerializable("list", (Serializable) contentList);
                    Intent intent = new Intent(PartSearchResultActivity.this, SharePartBatchActivity.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
            }
        });
        // Any checked-change listener is removed and the click listener is used instead, so the
        // setChecked calls made in code (initCheckNum, initData) do not re-run the select-all
        // loop.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the box's new state to every row, then shows either the row count or 0
                // as the selected count.
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setCheck(cbSelect.isChecked());
                }
                partSearchResultAdapter.notifyDataSetChanged();
                if (cbSelect.isChecked()) {
                    tvSelectNum.setText(String.valueOf(contentBeans.size()));
                } else {
                    tvSelectNum.setText(String.valueOf(0));
                }
            }
        });
        tvPartCustomClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartSearchResultActivity.this, PartCustomClassActivity.class);
                // Sends the current codes to the picker; its result comes back under request 1000.
                intent.putStringArrayListExtra("CustomClassList", CustomClassList);
                startActivityForResult(intent, 1000);
            }
        });
        ivDelPartCustomClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the custom class filter and its label.
                CustomClassList.clear();
                tvPartCustomClass.setText("");
                ivDelPartCustomClass.setVisibility(View.GONE);
            }
        });
        tvPartGoodsClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartSearchResultActivity.this, PartGoodsClassActivity.class);
                // Sends the current goods class codes to the picker; its result comes back under
                // request 2000.
                intent.putStringArrayListExtra("GoodsClassList", GoodsClassList);
                startActivityForResult(intent, 2000);
            }
        });
        ivDelPartGoodsClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsClassList.clear();
                tvPartGoodsClass.setText("");
                ivDelPartGoodsClass.setVisibility(View.GONE);
            }
        });
        // 全文搜索输入变化监听
        editPartFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the delete icon only while the full-text field has text.
                if (s.toString().length() > 0) {
                    ivDelPartFullName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartFullName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 清空搜索内容
        ivDelPartFullName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher above hides the icon once the text is empty.
                editPartFullName.setText("");
            }
        });

        // 打开开关显示搜索栏
        if (LoginUtil.getIsFullSearch()) {
            // The hint text comes from LoginUtil when full search is on.
            llFullSearch.setVisibility(View.VISIBLE);
            editPartFullName.setHint(LoginUtil.gethintFullStr(this));
        } else {
            llFullSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Backing list shared by every popup. Each opener clears and refills it before showing, and
     * the popup click handlers index into it by position.
     */
    private List<String> list = new ArrayList<>();

    /**
     * The popup currently in use; openers set it to null so a new window is built around the new
     * content.
     */
    private PopupWindow popupWindow;

    /**
     * Selects which control a popup serves: 0 warehouse, 1 stock comparison, 2 sale hot, 4 name
     * match, 5 number match. The handlers read it when clicked or dismissed, so it must be set
     * before showing.
     */
    private int popType = 0;

    /* 批量设置配件库存阈值 start */

    /**
     * 设置阈值
     *
     * @param selectContentBeans 选择的配件
     */
    private void setPartThreshold(final List<PartSearchListVO.ContentBean> selectContentBeans) {
        // Current thresholds are prefilled only when one row is chosen; with several rows both
        // start at 0.
        int maxUpper = 0;
        int minLower = 0;
        if (selectContentBeans.size() == 1) {
            maxUpper = selectContentBeans.get(0).getThresholdMaxInWarehouse();
            minLower = selectContentBeans.get(0).getThresholdMinInWarehouse();
        }
        // The dialog shows the first row's warehouse name, which is valid for all rows because the
        // caller allows only one warehouse.
        new WareHousePartThresholdDialog(this, maxUpper, minLower,
                selectContentBeans.get(0).getWarehouseName(),
                new WareHousePartThresholdDialog.CallMoreBack() {
                    @Override
                    public void onitemclick(String thresholdMaxInWarehouse, String thresholdMinInWarehouse) {
                        // Dialog values arrive as strings and are sent unchanged.
                        setPartThresholdData(selectContentBeans, thresholdMaxInWarehouse, thresholdMinInWarehouse);
                    }
                }).show();
    }

    private void setPartThresholdData(final List<PartSearchListVO.ContentBean> selectContentBeans,
                                      final String thresholdMaxInWarehouse, final String thresholdMinInWarehouse) {
        // Builds one entry per row with that row's warehouse, brand and part ids, and the same
        // minimum and maximum for all, sent as one batch.
        ErpApi erpApi = initApiPc(ErpApi.class);
        List<Map<String, Object>> paramList = new ArrayList<>();
        for (int i = 0; i < selectContentBeans.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("WarehouseId", selectContentBeans.get(i).getWarehouseId());
            map.put("BrandId", selectContentBeans.get(i).getBrandId());
            map.put("PartId", selectContentBeans.get(i).getPartId());
            map.put("ThresholdMin", thresholdMinInWarehouse);
            map.put("ThresholdMax", thresholdMaxInWarehouse);
            paramList.add(map);
        }
        requestEnqueue(true, erpApi.thresholdSetInWarehouse(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramList))),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // On success the rows keep the new thresholds locally; parseInt needs the
                        // dialog strings to be integer text, or it throws here.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            for (int i = 0; i < selectContentBeans.size(); i++) {
                                selectContentBeans.get(i).setThresholdMaxInWarehouse(Integer.parseInt(thresholdMaxInWarehouse));
                                selectContentBeans.get(i).setThresholdMinInWarehouse(Integer.parseInt(thresholdMinInWarehouse));
                            }
                            showToast("设置成功", true);
                        } else {
                            // Server rejection shows its message; a network failure is silent.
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

    /* 批量设置配件库存阈值 end */

    /**
     * 显示popupWindow配置自定义样式
     *
     * @param v 弹窗依附的控件
     */
    private void showPopuWindow(View v) {
        // A new list view is inflated on each call. A reused window keeps its earlier content
        // view, which is why callers set popupWindow to null before calling this.
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // Width follows the anchor view; the focusable flag lets a tap outside close the
            // popup.
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);//宽取控件的宽，高由内容决定
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Over five entries, the height is capped at five measured rows and the rest scrolls.
            // The sale-hot list has eight entries and is capped; two warehouses give three entries
            // and wrap their content.
            if (adapter.getCount() > 5) {
                View listViewItem = adapter.getView(0, null, listView);
                listViewItem.measure(0, 0);
                int itemHeight = listViewItem.getMeasuredHeight();//获取条目的高
                popupWindow.setHeight(itemHeight * 5);//设置内容的高
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // Shows the open arrow while the popup is up; the dismiss listener puts the closed arrow
        // back.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);/// 这里是设置下拉图标的
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popType == 0) {
            tvWarehouse.setCompoundDrawables(null, null, drawable, null);
        } else if (popType == 1) {
            tvFilterNumber.setCompoundDrawables(null, null, drawable, null);
        } else if (popType == 2) {
            tvSaleHot.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popType == 0) {
                    // "All" clears the warehouse and position. Another entry maps to
                    // wareHouseList[position - 1], and the position is cleared only when the
                    // warehouse actually changes; in ["all", A, B], tapping index 2 picks B.
                    if (position == 0) {
                        wareHouseId = 0;
                        positionId = 0;
                        positionName = "";
                        tvPosition.setText(positionName);
                        ivDelPosition.setVisibility(View.GONE);
                    } else {
                        if (wareHouseId != wareHouseList.get(position - 1).getId()) {
                            wareHouseId = wareHouseList.get(position - 1).getId();
                            positionId = 0;
                            positionName = "";
                            tvPosition.setText(positionName);
                            ivDelPosition.setVisibility(View.GONE);
                        }
                    }
                    wareHouseName = list.get(position);
                    tvWarehouse.setText(wareHouseName);
                    popupWindow.dismiss();
                } else if (popType == 1) {
                    tvFilterNumber.setText(list.get(position));
                    // First option gives 1, second 2, third 3.
                    filterNum = position + 1;
                    popupWindow.dismiss();
                } else if (popType == 2) {
                    tvSaleHot.setText(list.get(position));
                    // Index 0 is the blank entry (no filter); indexes 1 to 7 map in order to the
                    // AppConstants sale-hot codes.
                    if (position == 0) {
                        saleHot = "";
                    } else if (position == 1) {
                        saleHot = AppConstants.SALE_HOT_BEST_SELLING;
                    } else if (position == 2) {
                        saleHot = AppConstants.SALE_HOT_FAST_SELLING;
                    } else if (position == 3) {
                        saleHot = AppConstants.SALE_HOT_NORMAL;
                    } else if (position == 4) {
                        saleHot = AppConstants.SALE_HOT_SLOW_SELLING;
                    } else if (position == 5) {
                        saleHot = AppConstants.SALE_HOT_STAGNANT;
                    } else if (position == 6) {
                        saleHot = AppConstants.SALE_HOT_NEW;
                    } else if (position == 7) {
                        saleHot = AppConstants.SALE_HOT_OTHER;
                    }
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);/// 这里是设置下拉图标的
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popType == 0) {
                    tvWarehouse.setCompoundDrawables(null, null, drawable, null);
                } else if (popType == 1) {
                    tvFilterNumber.setCompoundDrawables(null, null, drawable, null);
                } else if (popType == 2) {
                    tvSaleHot.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * 显示匹配方式选择弹窗
     */
    private void showPopuWindowEqual(View v) {
        // Works like showPopuWindow but with a fixed 400-pixel width; its dismiss listener resets
        // popupWindow so the next open rebuilds it.
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, 400, ViewGroup.LayoutParams.WRAP_CONTENT, true);//宽固定，高由内容决定
            if (adapter.getCount() > 5) {
                View listViewItem = adapter.getView(0, null, listView);
                listViewItem.measure(0, 0);
                int itemHeight = listViewItem.getMeasuredHeight();//获取条目的高
                popupWindow.setHeight(itemHeight * 5);//设置内容的高
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(v, 0, 0);
        } else {
            popupWindow.showAsDropDown(v, 0, 0);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);/// 这里是设置下拉图标的
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popType) {
            case 4:
                tvPartNameEqual.setCompoundDrawables(null, null, drawable, null);
                break;
            case 5:
                tvPartNumEqual.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popType) {
                    case 4:
                        // The tapped index is stored as the mode (0 fuzzy, 1 exact, 2 prefix),
                        // copied into the config object and saved through submitDataConfig.
                        IsEqualAliase = position;
                        if (position == 0) {
                            tvPartNameEqual.setText("模");
                        } else if (position == 1) {
                            tvPartNameEqual.setText("精");
                        } else if (position == 2) {
                            tvPartNameEqual.setText("前");
                        }
                        isPurchaseCheckPrint.setIsEqualAliase(IsEqualAliase);
                        submitDataConfig();
                        break;
                    case 5:
                        IsEqualPartNumber = position;
                        if (position == 0) {
                            tvPartNumEqual.setText("模");
                        } else if (position == 1) {
                            tvPartNumEqual.setText("精");
                        } else if (position == 2) {
                            tvPartNumEqual.setText("前");
                        }
                        isPurchaseCheckPrint.setIsEqualPartNumber(IsEqualPartNumber);
                        submitDataConfig();
                        break;
                }
                // Dismissing also runs the listener below, which clears popupWindow and restores
                // the arrow.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);/// 这里是设置下拉图标的
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popType) {
                    case 4:
                        tvPartNameEqual.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 5:
                        tvPartNumEqual.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    /**
     * Plain adapter over the shared popup list; getView inflates a new row on every call and
     * ignores convertView.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = convertView.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(position));
            return convertView;
        }
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);//设置进度条的样式
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);//设置下拉刷新箭头图标
        // Row actions arrive as a position and a type code. Positions index straight into
        // contentBeans, so they are valid only while the list has not changed since the rows were
        // bound.
        partSearchResultAdapter = new PartSearchResultAdapter(this, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    // Clears every selection flag, then marks the tapped row, so onActivityResult
                    // case 100 can find the single row that opened the detail screen.
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).isSelect()) {
                            contentBeans.get(i).setSelect(false);
                        }
                    }
                    final PartSearchListVO.ContentBean contentBean = contentBeans.get(position);
                    contentBean.setSelect(true);
                    Intent intent = new Intent(PartSearchResultActivity.this, PeiJianDataActivity.class);
                    intent.putExtra("partId", contentBean.getPartId());
                    intent.putExtra("brandId", contentBean.getBrandId());
                    startActivityForResult(intent, 100);
                } else if (type == 1) { //0-查看配件详情；1-设置配件停用；2-配件图片；3-选择；4-上传图片
                    // Only a row that is in use reacts; confirming in the dialog sends the negated
                    // flag, which stops the part.
                    if (contentBeans.get(position).isUsed()) {
                        final PartSearchListVO.ContentBean contentBean = contentBeans.get(position);
                        ConfirmCallBack confirmCallBack = new ConfirmCallBack() {
                            @Override
                            public void onBtnConfire() {
                                setPartUsed(contentBeans.get(position).getBrandPartId(), !contentBeans.get(position).isUsed());
                            }
                        };
                        new WareHousePartStopDialog(PartSearchResultActivity.this,
                                contentBean, confirmCallBack).show();
                    }
                } else if (type == 2) {
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());
                } else if (type == 3) {
                    // Toggles one row's checkbox and recounts, which may also set or clear
                    // select-all.
                    contentBeans.get(position).setCheck(!contentBeans.get(position).isCheck());
                    partSearchResultAdapter.notifyDataSetChanged();
                    initCheckNum();
                } else if (type == 4) {
                    Intent intent = new Intent(PartSearchResultActivity.this, PartImgUploadActivity.class);
                    intent.putExtra("PartId", contentBeans.get(position).getPartId());
                    intent.putExtra("BrandId", contentBeans.get(position).getBrandId());
                    // Opens image upload under request code 1100.
                    startActivityForResult(intent, 1100);
                }
            }
        }, contentBeans, PermissionChecker.hasCode10010807(this), PermissionChecker.hasCode10010807(this));
        recyclerview.setAdapter(partSearchResultAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh re-reads the text fields but, unlike the search button, needs one of
                // only six criteria (full text, name, number, brand, spec, manufacturer). With
                // none of them it only stops the spinners.
                partFullNumber = editPartFullName.getText().toString().trim();
                partName = editPartName.getText().toString().trim();
                partNumber = editPartNum.getText().toString().trim();
                partCarType = editSpec.getText().toString().trim();
                ManufacturerNumber = tvPartMan.getText().toString().trim();
                String partBrand = tvPartBrand.getText().toString().trim();
                if (TextUtils.isEmpty(partBrand)) {
                    BrandId = 0;
                }
                if (partFullNumber.equals("") && partName.equals("") &&
                        partNumber.equals("") && partBrand.equals("") &&
                        partCarType.equals("") && ManufacturerNumber.equals("")) {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                } else {
                    pageNum = 1;
                    // A scanned position, when both ids are set, wins over the picked warehouse
                    // and position.
                    if (scanWareHouseId != 0 && scanPositionId != 0) {
                        initData(scanWareHouseId, scanPositionId);
                    } else {
                        initData(wareHouseId, positionId);
                    }
                }
            }

            @Override
            public void onLoadMore() {
                // Loads the next page while the adapter holds fewer items than accountNum. With
                // accountNum 45 and 20 items, page 2 is requested; at 40 items page 3; at 45 the
                // spinners just stop.
                if (partSearchResultAdapter.getItemCount() < accountNum) {
                    pageNum++;
                    if (scanWareHouseId != 0 && scanPositionId != 0) {
                        initData(scanWareHouseId, scanPositionId);
                    } else {
                        initData(wareHouseId, positionId);
                    }
                } else {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty image runs a pull-to-refresh, with the same criteria check as
                // onRefresh.
                recyclerview.refresh();
            }
        });
        //加入采购车
        partSearchResultAdapter.setOnItemClick(new PartSearchResultAdapter.OnItemClick() {
            @Override
            public void addPurchaseCar(PartSearchListVO.ContentBean contentBeand) {
                // A row flagged as both same-part and sub-part cannot go to the purchase cart and
                // gets a toast.
                if (contentBeand.isSamePart() && contentBeand.isSubPart()) {
                    showToast("子配件不能加入采购车", false);
                } else {
                    Intent intent = new Intent(PartSearchResultActivity.this, PurchaseAddPartDialogActivity.class);
                    intent.putExtra("partName", contentBeand.getPartAliase());
                    intent.putExtra("partNum", contentBeand.getPartNumber());
                    intent.putExtra("oeCode", contentBeand.getOENumber());
                    intent.putExtra("spec", contentBeand.getSpec());
                    intent.putExtra("RegisterType", "D116004");
                    intent.putExtra("partId", contentBeand.getPartId());
                    intent.putExtra("partQualityId", contentBeand.getPartQualityId());
                    intent.putExtra("supplierId", contentBeand.getLastSupplierId());
                    intent.putExtra("supplierName", contentBeand.getLastSupplierName());
                    intent.putExtra("mchId", LoginUtil.getMchId(PartSearchResultActivity.this));
                    intent.putExtra("brandName", contentBeand.getBrandName());
                    // brandId is passed as a string, unlike the numeric partId.
                    intent.putExtra("brandId", String.valueOf(contentBeand.getBrandId()));
                    startActivity(intent);
                }
            }
        });
    }

    private void initCheckNum() {
        // Counts the checked rows and sets select-all only when none is unchecked. An empty list
        // therefore leaves checkAll true, ticking the box with a count of 0.
        boolean checkAll = true;
        int checkNum = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isCheck()) {
                checkNum++;
            } else {
                checkAll = false;
            }
        }
        cbSelect.setChecked(checkAll);
        tvSelectNum.setText(String.valueOf(checkNum));
    }

    // 启用停用功能
    private void setPartUsed(long id, final boolean isUsed) {
        // Sends the brand-part id and the new in-use flag, wrapped with the common header.
        Map<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("IsUsed", isUsed);
        requestEnqueue(true, currencyPCApi.isBrandPartUsed(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                // A content result of 1 counts as success: the first page is
                                // reloaded so the row shows its new state. Other results show the
                                // content message, and a status other than "1" the body message.
                                if (response.body().getContent().getResult() == 1) {
                                    pageNum = 1;
                                    if (scanWareHouseId != 0 && scanPositionId != 0) {
                                        initData(scanWareHouseId, scanPositionId);
                                    } else {
                                        initData(wareHouseId, positionId);
                                    }
                                    showToast("停用成功", true);
                                } else {
                                    showToast(response.body().getContent().getMessage(), false);
                                }
                            } else {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                    }
                });
    }

    // 获取仓库列表
    private void getWareHouseList() {
        // Loads the user's warehouses. On a non-empty result it fills wareHouseList and the popup
        // list together, keeping index p - 1 aligned with popup position p, and opens the popup;
        // an empty result shows "no warehouse permission".
        requestEnqueue(true, initApi(UserAuthApi.class).getUserWarehouseList(String.valueOf(0)),
                new Callback<UserWareHouseVO>() {
                    @Override
                    public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                            if (content.size() > 0) {
                                wareHouseList.clear();
                                popType = 0;
                                popupWindow = null;
                                list.clear();
                                list.add("全部");

                                for (int i = 0; i < content.size(); i++) {
                                    UserWareHouseVO.ContentBean bean = content.get(i);
                                    wareHouseList.add(bean);
                                    list.add(bean.getWarehouseName());
                                }
                                showPopuWindow(tvWarehouse);
                            } else {
                                showToast("无仓库权限", false);
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

                    }
                });
    }

    public void initData(int wareHouseId, int positionId) {
        // Builds the whole query from the current filter fields. The warehouse and position come
        // from the arguments, so callers choose between the picked and the scanned pair.
        clearFource();
        Map<String, Object> map = new HashMap<>();
        String phone = LoginUtil.getPhone(this);
        // The department id is looked up from the logged-in phone number.
        int departmentId = LoginUtil.getUserDepartment(phone);
        map.put("DepartmentId", departmentId);
        map.put("IsEqualAliase", IsEqualAliase); //配件名称精确搜索 默认0模糊 1精确 2前匹配
        map.put("IsEqualPartNumber", IsEqualPartNumber); //配件号精确搜索 默认0模糊 1精确 2前匹配
        map.put("FullSearchText", partFullNumber);
        map.put("PartAliase", partName);
        map.put("PartNumber", partNumber);
        map.put("Spec", partCarType);
        map.put("BrandId", BrandId);
        map.put("SaleHot", saleHot);
        map.put("ManufacturerNumber", ManufacturerNumber);
        map.put("PartStandard", PartStandard);
        map.put("WarehouseId", wareHouseId);
        map.put("PositionId", positionId);
        map.put("PageIndex", pageNum);
        // Fixed page size of 20, which load-more relies on as it steps pageNum.
        map.put("PageSize", 20);
        map.put("SupplierId", SupplierId);
        String carSeriesCode = "";

        // Joins the series codes with commas and strips the trailing one: ["A", "B"] gives "A,B,"
        // then "A,B"; an empty list sends "".
        if (CarSeriesCodeList != null) {
            for (int i = 0; i < CarSeriesCodeList.size(); i++) {
                carSeriesCode = carSeriesCode + CarSeriesCodeList.get(i) + ",";
            }
        }
        if (!TextUtils.isEmpty(carSeriesCode)) {
            carSeriesCode = carSeriesCode.substring(0, carSeriesCode.length() - 1);
        }
        map.put("CarSeriesCode", carSeriesCode);
        map.put("CustomClassList", CustomClassList);
        map.put("GoodsClassList", GoodsClassList);
        // An empty stock amount sends 0 for both fields; otherwise filterNum and the raw text are
        // sent, the text unparsed.
        if (tvPositionNumber.length() == 0) {
            map.put("StockOperate", 0);
        } else {
            map.put("StockOperate", filterNum);
        }
        if (tvPositionNumber.length() == 0) {
            map.put("StockAmount", 0);
        } else {
            map.put("StockAmount", tvPositionNumber.getText().toString());
        }
        map.put("IsNormalPart", "0");
        requestEnqueue(true, warehouseApi.getStockBrowseListByCondition(RequestBodyBuilder.toRequestBody(map)),
                new Callback<PartSearchListVO>() {
                    @Override
                    public void onResponse(Call<PartSearchListVO> call, Response<PartSearchListVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // Only page 1 clears the rows, takes the total count and resets the
                            // selected count to 0; later pages append.
                            if (pageNum == 1) {
                                contentBeans.clear();
                                accountNum = response.body().getOrderCount();
                                tvSelectNum.setText("0");
                            }
                            if (response.body().getContent() != null) {
                                contentBeans.addAll(response.body().getContent());
                            }
                            partSearchResultAdapter.notifyDataSetChanged();
                            // Rows on this page are unchecked by default, so the select-all box is
                            // cleared.
                            if (response.body().getContent() != null && response.body().getContent().size() != 0)
                                cbSelect.setChecked(false);
                        }
                        // Runs whatever the outcome, so a failed first-page request after a search
                        // that cleared the list shows the empty image.
                        if (contentBeans.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }

                        // Both spinners are stopped on success and on failure, so neither stays
                        // stuck.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }

                    }

                    @Override
                    public void onFailure(Call<PartSearchListVO> call, Throwable t) {
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Warehouses the user can access, cached after the first fetch and indexed by popup position
     * minus one.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();

    private void showListPartDialog(final List<PartSearchListVO.ContentBean> partList) {
        // Dialog listing several scan candidates; tapping one opens its detail screen with the
        // full row passed as extras and closes the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView lvList = inflate.findViewById(R.id.lv_list);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 点击跳转配件详情
        commonAdapter = new CommonAdapter<PartSearchListVO.ContentBean>(PartSearchResultActivity.this, partList, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final PartSearchListVO.ContentBean contentBean) {
                holder.setText(R.id.tv_part_number, contentBean.getPartNumber());
                holder.setText(R.id.tv_part_name, contentBean.getPartAliase());
                holder.setText(R.id.tv_part_warehouse, contentBean.getBrandName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FastClickUtil filters repeated taps so one row does not open the detail
                        // screen twice.
                        if (FastClickUtil.isNotFastClick()) {
                            Intent intent = new Intent(PartSearchResultActivity.this, PeiJianDataActivity.class);
                            intent.putExtra("partNumber", contentBean.getPartNumber());
                            intent.putExtra("partAliase", contentBean.getPartAliase());
                            intent.putExtra("brandName", contentBean.getBrandName());
                            intent.putExtra("spec", contentBean.getSpec());
                            // Amounts are cast to int before being turned into text, so 3.7 is
                            // sent as "3".
                            intent.putExtra("stockAmount", String.valueOf((int) contentBean.getStockAmount()));
                            intent.putExtra("stockAmountLock", String.valueOf((int) contentBean.getStockAmountLock()));
                            intent.putExtra("defectiveAmount", String.valueOf((int) contentBean.getDefectiveAmount()));
                            intent.putExtra("defectiveAmountLock", String.valueOf((int) contentBean.getDefectiveAmountLock()));
                            intent.putExtra("defaultRetailPrice", InputUtil.formatTwoDecimals(contentBean.getDefaultRetailPrice()));
                            intent.putExtra("averageCostPrice", InputUtil.formatTwoDecimals(contentBean.getAverageCostPrice()));
                            intent.putExtra("partId", contentBean.getPartId());
                            intent.putExtra("brandId", contentBean.getBrandId());
                            intent.putExtra("IsAssociated", contentBean.isAssociated());
                            intent.putExtra("brandPartId", contentBean.getBrandPartId());
                            Bundle bundle = new Bundle();
                            // The image list goes in a nested Bundle under the key "bundle",
                            // carried by the "imageList" extra.
                            bundle.putSerializable("bundle", (Serializable) contentBean.getBrandPartImageList());
                            intent.putExtra("imageList", bundle);
                            intent.putExtra("isSamePart", contentBean.isSamePart());
                            intent.putExtra("isSubPart", contentBean.isSubPart());
                            intent.putExtra("partQualityName", contentBean.getPartQualityName());
                            intent.putExtra("lastPutonDate", contentBean.getLastPutonDate());
                            intent.putExtra("customClass", contentBean.getCustomClass());
                            intent.putExtra("businessCategoryId", contentBean.getBusinessCategoryId());
                            intent.putExtra("remark", contentBean.getRemark());
                            intent.putExtra("relationCode", contentBean.getRelationCode());
                            intent.putExtra("goodsClass", contentBean.getGoodsClass());
                            intent.putExtra("unit", contentBean.getUnit());
                            intent.putExtra("LastSupplierId", contentBean.getLastSupplierId());
                            intent.putExtra("LastSupplierName", contentBean.getLastSupplierName());
                            intent.putExtra("IdentificationNum", contentBean.getIdentificationNum());//标识码
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }
                });
            }
        };
        lvList.setAdapter(commonAdapter);
        dialog.show();

        // An AlertDialog builds its own layout when first shown, so the custom view is set after
        // show() for it to stay in place.
        dialog.getWindow().setContentView(inflate);
    }

    // 保存匹配方式配置
    private void submitDataConfig() {
        // Saves the whole config object as JSON under type 105. The call goes straight through
        // RetrofitClient rather than requestEnqueue, and both callbacks are empty, so a failed
        // save leaves the local modes changed with no message.
        ProgressHelper.useDefaultApi();
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 105);
        Gson gson = new Gson();
        map.put("ConfigValue", gson.toJson(isPurchaseCheckPrint));
        map.put("Flg", 0);
        RetrofitClient.getInstance().getService(UserAuthApi.class)
                .insertUserConfig(RequestBodyBuilder.toRequestBody(map))
                .enqueue(new Callback<BaseVO>() {

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }
                });
    }

    // 获取配件图片并查看大图
    private void getImageList(final long partId, final long brandId) {
        // Requests the part's images for the given part and brand, wrapped with the common header.
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", brandId);
        params.put("ImageType", 1);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<PartImageListBean>() {
                    @Override
                    public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                        // Collects the image URLs in server order and opens the viewer at the
                        // first one; an empty content list still opens it with no images.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                            ArrayList<String> imgList = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                imgList.add(response.body().getContent().get(i).getImageUrl());
                            }
                            Intent intent = new Intent(PartSearchResultActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", imgList);
                            intent.putExtra("position", 0);
                            // When merchant config D080201 equals "1", the value of D080202 is
                            // passed on as image_is_show_shop_name.
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call<PartImageListBean> call, Throwable t) {

                    }
                });
    }
}
