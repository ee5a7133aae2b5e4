/*
 * Lets a user find stock in the out-warehouse of a transfer contract and add it as contract items,
 * either by batch-selecting rows from a paged search or by opening a per-part dialog for one row
 * or one scanned barcode. Searches run in quick mode, where one keyword is split into fields, or
 * advanced mode, with separate filters chosen in picker screens. A single part goes through a
 * chain of requests: the in-warehouse's position count, then inventory in the out-warehouse, then
 * inventory in the in-warehouse, and only then the dialog. The search results and the contract's
 * existing items are shared lists; every add path checks against the existing items to reject
 * duplicates, and each successful add reloads them. Scans count only while the screen is in the
 * foreground, and a successful add makes the back action return RESULT_OK.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferWarehouseOutPartListVO;
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseTransferAddPartBatchDialog;
import com.solsaro.palmerp.widget.WareHouseTransferAddPartDialog;
import com.solsaro.palmerp.widget.WareHouseTransferOutBatchAddDialog;
import com.solsaro.palmerp.widget.WareHouseTransferWarehouseAddPartShowListDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;


import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

/**
 * Screen state lives in fields shared by many callbacks: the search results list, the contract
 * items list, the filter ids, the current page and the currently open per-part dialog.
 */
public class TransferWarehouseAddPartActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ed_spec)
    TextView edSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.ed_part_standard)
    EditText edPartStandard;
    @BindView(R.id.iv_del_part_standard)
    ImageView ivDelPartStandard;
    @BindView(R.id.cbox_upper)
    CheckBox cboxUpper;
    @BindView(R.id.cbox_lower)
    CheckBox cboxLower;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.iv_del_position)
    ImageView ivDelPosition;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.edit_quick_search)
    EditText editQuickSearch;
    @BindView(R.id.iv_del_search_text)
    ImageView ivDelSearchText;
    @BindView(R.id.lly_precise)
    LinearLayout llyPrecise;
    @BindView(R.id.lly_search_quick)
    LinearLayout llySearchQuick;
    @BindView(R.id.lly_goods)
    LinearLayout llyGoods;
    @BindView(R.id.iv_precise_contral)
    ImageView ivPreciseContral;
    @BindView(R.id.lly_part_type)
    LinearLayout llyPartType;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    /**
     * Read from the launching intent and sent as the merchant id with every request and every item
     * built here.
     */
    private int ParentMerchantId;
    /**
     * Contract id from the intent; sent as ContractId when loading existing items and when adding
     * new ones.
     */
    private long orderId;
    /**
     * One-based page index for getPartData. Refresh and every new search reset it to 1, and a
     * page-1 response replaces the list instead of appending to it.
     */
    private int pageNum = 1;
    private long outWarehouseId;
    private String outWarehouseName;
    private long inWarehouseId;
    private String inWarehouseName;
    /**
     * Search results. The adapter keeps this same list instance, so the code changes it in place
     * and then calls notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<TransferWarehouseOutPartListVO.ContentBean> contentBeans = new ArrayList<>();
    private TransferWarehouseAddPartAdapter transferWarehouseAddPartAdapter;
    /**
     * Brand filter for advanced search; 0 means no brand filter. It is set only by the brand
     * picker result (request 200) and reset to 0 by the clear icon, the clear button, or a search
     * run with empty brand text.
     */
    private long BrandId;
    /**
     * Out-shelf filter from the position picker (request 400), sent as OutShelfId; 0 after
     * clearing.
     */
    private int positionId;

    private int type;//0是快捷1高级

    /**
     * Only passed on to the per-part dialog; nothing else here reads it.
     */
    private boolean isQuantumWarehouse;//是否是量子仓
    /**
     * Separator from the quick-sale config, with '@' turned into spaces. The same value builds the
     * search hint and splits the quick-search keyword, so the two always match.
     */
    private String dividingLine;
    /**
     * Ordered field codes from the config. The code at index i names the field that the i-th
     * keyword segment fills: "0" part number, "1" name, "2" spec (labelled as the applicable
     * vehicle model), "3" brand name. It stays null when the config is missing or too short.
     */
    String[] partConfigsSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_add_part);
        // Views must be bound before initUI and initSearchInput touch them. initDataPart loads the
        // contract's current items so the duplicate checks have data, and initScanPda registers
        // the scan receiver that onDestroy later unregisters.
        ButterKnife.bind(this);
        initUI();
        initSearchInput();
        initDataPart();
        initScanPda();
    }

    // =================================================== PDA扫描 ===================================================
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;

    /**
     * Sets up the hardware scanner through LabelPrintHelper, then registers the receiver for the
     * actions ScanResultReader adds. The receiver stays registered from creation until onDestroy,
     * so scans sent while the screen is paused still arrive and are filtered out by the onResume
     * flag.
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
     * Handles scan broadcasts. A scan is dropped unless the screen is in the foreground, and an
     * empty decoded code is ignored; anything else goes through scanPart, the same path as a
     * camera scan.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String code = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(code)) {
                    scanPart(code);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda; without it the receiver would outlive the
        // activity.
        unregisterReceiver(scanReceiver);
    }

    /**
     * Starts false, becomes true in onResume and false in onPause; ScannerResultReceiver reads it.
     */
    private boolean onResume;//是否在前台，只有在前台才处理扫描广播

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    // =================================================== PDA扫描结束 ===================================================

    private void initSearchInput() {
        // The config is space-separated. The first token is the separator, with '@' standing for a
        // space, and the second is a dash-separated list of field codes. For example "/ 0-1-3"
        // gives dividingLine "/", codes [0,1,3] and the hint "编码/名称/品牌/" (code/name/brand). With
        // fewer than two tokens nothing is set, so quick search later sends the whole keyword as
        // the part name.
        String quickSaleConfig = LoginUtil.getQuickSaleConfig();
        if (!TextUtils.isEmpty(quickSaleConfig)) {
            String[] split = quickSaleConfig.split(" ");
            if (split.length > 1) {
                dividingLine = split[0].replaceAll("@", " ");
                partConfigsSetting = split[1].split("-");
                String hint = "";
                // Unknown codes add nothing to the hint. If no code is known, the hint stays empty
                // and the layout's own hint is kept.
                for (int i = 0; i < partConfigsSetting.length; i++) {
                    if (TextUtils.equals(partConfigsSetting[i], "0")) {
                        hint = hint + "编码" + dividingLine;
                    } else if (TextUtils.equals(partConfigsSetting[i], "1")) {
                        hint = hint + "名称" + dividingLine;
                    } else if (TextUtils.equals(partConfigsSetting[i], "2")) {
                        hint = hint + "适用车型" + dividingLine;
                    } else if (TextUtils.equals(partConfigsSetting[i], "3")) {
                        hint = hint + "品牌" + dividingLine;
                    }
                }
                // Drops the final character. With a one-character separator that is the trailing
                // separator, so "编码/名称/" becomes "编码/名称".
                if (hint.length()>0){
                    editQuickSearch.setHint(hint.substring(0,hint.length()-1));
                }
            }
        }
    }

    /**
     * Request code for the camera permission, asked from both scan entry points. The capture
     * screen opens only in the branch where the permission is already granted, so after granting
     * it the user has to tap scan again.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * In-warehouse position count from the intent. Batch adds within one warehouse use it: a value
     * of 1 also transfers the defective amount, and any other value sends a defective amount of 0.
     */
    private int PartPositionCount;

    private void initUI() {
        // Missing extras default to 0, false or null. Quick mode (type 0) is used unless the
        // caller passes 1.
        PartPositionCount = getIntent().getIntExtra("PartPositionCount", 0);

        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        orderId = getIntent().getLongExtra("orderId", 0);
        outWarehouseId = getIntent().getLongExtra("outWarehouseId", 0);
        inWarehouseId = getIntent().getLongExtra("inWarehouseId", 0);
        outWarehouseName = getIntent().getStringExtra("outWarehouseName");
        inWarehouseName = getIntent().getStringExtra("inWarehouseName");

        type = getIntent().getIntExtra("type", 0);
        isQuantumWarehouse = getIntent().getBooleanExtra("isQuantumWarehouse", false);
        // Picks the layout for the mode. A type other than 0 or 1 leaves the title and both search
        // layouts as the XML defines them.
        if (type == 0) {
            titleNameText.setText("库存快捷查询");
            llySearchQuick.setVisibility(View.VISIBLE);
            llyPrecise.setVisibility(View.GONE);
        } else if (type == 1) {
            titleNameText.setText("库存高级查询");
            llySearchQuick.setVisibility(View.GONE);
            llyPrecise.setVisibility(View.VISIBLE);
            tvWarehouseName.setText(outWarehouseName);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter shows the in-warehouse name next to each row. clickType 0 toggles the row's
        // selection for batch add; clickType 1 opens the single-part flow through onSelectPart
        // with both flags false, so any rejection shows as a toast.
        transferWarehouseAddPartAdapter = new TransferWarehouseAddPartAdapter(TransferWarehouseAddPartActivity.this, contentBeans, inWarehouseName, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int clickType) {
                if (clickType == 0) {
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    // The toggled state only appears after the adapter is notified.
                    // checkIsAllCheck then brings the header checkbox and the selected count back
                    // in line with the rows.
                    transferWarehouseAddPartAdapter.notifyDataSetChanged();
                    checkIsAllCheck();
                } else if (clickType == 1) {
                    //获取库存+获取配置
                    onSelectPart(contentBeans.get(position), false, false);
                }
            }
        });

        recyclerview.setAdapter(transferWarehouseAddPartAdapter);
        // Refresh turns load-more back on and asks for page 1, which replaces the list. Load-more
        // asks for the next page, and that response appends to the list.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                getPartData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getPartData();
            }
        });

        editQuickSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key refreshes page 1 only when the keyword is non-empty; an empty
                // keyword shows the empty placeholder instead of sending a request. Returning
                // false leaves the IME's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (TextUtils.isEmpty(editQuickSearch.getText().toString())) {
                        showToast("请输入查询条件", false);
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        pageNum = 1;
                        getPartData();
                    }
                }
                return false;
            }
        });
        // Each of these watchers shows its clear icon exactly while its field holds text; the same
        // pattern repeats for the name, part number and standard fields below.
        editQuickSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelSearchText.setVisibility(View.VISIBLE);
                } else {
                    ivDelSearchText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editQuickSearch.setText("");
            }
        });
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
            }
        });
        edPartNum.addTextChangedListener(new TextWatcher() {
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
        ivDelPartNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNum.setText("");
            }
        });
        // Spec comes only from the spec picker (request 300); onActivityResult fills edSpec and
        // shows its clear icon.
        edSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferWarehouseAddPartActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 300);
            }
        });
        ivDelSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
            }
        });
        // Brand picker (request 200), scoped to this merchant. Its result sets both the label and
        // BrandId, and both must be present for the filter to apply.
        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferWarehouseAddPartActivity.this, PartBrandListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                startActivityForResult(intent, 200);
            }
        });
        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrandId = 0;
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
            }
        });
        edPartStandard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartStandard.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartStandard.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelPartStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartStandard.setText("");
            }
        });
        // Position picker (request 400), limited to the out-warehouse, whose id is narrowed to int
        // for the extra. The chosen id becomes the OutShelfId filter.
        tvPositionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferWarehouseAddPartActivity.this, CangWeiListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("wareHouseId", (int) outWarehouseId);
                startActivityForResult(intent, 400);
            }
        });
        ivDelPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionId = 0;
                tvPositionName.setText("");
            }
        });
        // The icon's selected state records whether the extra filter rows are expanded; each tap
        // flips both rows together.
        ivPreciseContral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivPreciseContral.isSelected()) {
                    ivPreciseContral.setSelected(false);
                    llyPartType.setVisibility(View.GONE);
                    llyGoods.setVisibility(View.GONE);
                } else {
                    ivPreciseContral.setSelected(true);
                    llyPartType.setVisibility(View.VISIBLE);
                    llyGoods.setVisibility(View.VISIBLE);
                }
            }
        });
        // Selection uses a click listener instead of a checked-change listener. getPartData and
        // checkIsAllCheck call setChecked in code, and only a user tap should select or clear
        // every row through oncbClick.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oncbClick();
            }
        });
        // Batch add. Every selected row is checked in order, and the first row already in the
        // contract (same part, brand, out-warehouse and out-position) or with a position type
        // other than D060001 stops the whole batch with a toast naming its 1-based row number.
        // Rows with a zero out amount are skipped without a message. The remaining rows go to the
        // confirmation dialog.
        dctvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TransferWarehouseOutPartListVO.ContentBean> contentBeanSelects = new ArrayList<>();
                int select = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {//选中的
                        select++;
                        for (int j = 0; j < contentBeanParts.size(); j++) {
                            if (contentBeans.get(i).getPartId() == contentBeanParts.get(j).getPartId()
                                    && contentBeans.get(i).getBrandId() == contentBeanParts.get(j).getBrandId()
                                    && contentBeans.get(i).getWarehouseId() == contentBeanParts.get(j).getOutWarehouseId()
                                    && contentBeans.get(i).getPositionId() == contentBeanParts.get(j).getOutPositionId()) {
                                showToast("序号为" + (i + 1) + "的配件已经在调仓明细列表中", false);
                                return;
                            }
                        }
                        if (!TextUtils.equals(contentBeans.get(i).getPositionType(), "D060001")) {
                            showToast("序号为" + (i + 1) + "的配件未上架，不可调库", false);
                            return;
                        }
                        if (contentBeans.get(i).getOutAmount() != 0) {
                            if (inWarehouseId == outWarehouseId) {//同仓
                                contentBeanSelects.add(contentBeans.get(i));
                            } else {//异仓
                                // For different warehouses with a cap on the target, a row is kept
                                // whenever the headroom (cap minus in-stock) is positive. For
                                // example, cap 10 with 4 in stock gives headroom 6, so a row with
                                // out amount 3 or 8 is kept; with 10 in stock the headroom is 0
                                // and the row is dropped.
                                if (contentBeans.get(i).getThresholdMaxInWarehouse() == 0) {//配件的目标仓位如果高限是0，则没有高限限制，可无限加配件
                                    contentBeanSelects.add(contentBeans.get(i));
                                } else {
                                    if (contentBeans.get(i).getThresholdMaxInWarehouse() - contentBeans.get(i).getInAmount() > 0
                                            && contentBeans.get(i).getThresholdMaxInWarehouse() - contentBeans.get(i).getInAmount() > contentBeans.get(i).getOutAmount()) {//低于可调数的按照可调数剩余数取
                                        contentBeanSelects.add(contentBeans.get(i));
                                    } else if (contentBeans.get(i).getThresholdMaxInWarehouse() - contentBeans.get(i).getInAmount() > 0
                                            && contentBeans.get(i).getThresholdMaxInWarehouse() - contentBeans.get(i).getInAmount() <= contentBeans.get(i).getOutAmount()) {//大于等于可调数的按照可调数取
                                        contentBeanSelects.add(contentBeans.get(i));
                                    }
                                }
                            }
                        }
                    }
                }
                // select counts every checked row, including those dropped for a zero amount or no
                // headroom. So rows checked but all dropped give the "not enough transferable
                // quantity" toast, and nothing checked gives the "please select parts" toast.
                if (contentBeanSelects.size() != 0) {
                    submitBatchDataShow(contentBeanSelects, select);
                } else {
                    if (select == 0) {
                        showToast("请选择配件", false);
                    } else {
                        showToast("选择的配件批量可调数不足", false);
                    }
                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only advanced mode searches from this button; quick mode searches from the
                // keyboard action. Empty brand text resets BrandId so an id from an earlier pick
                // is not sent.
                if (type == 1) {
                    if (tvPartBrand.length() == 0) {
                        BrandId = 0;
                    }
                    pageNum = 1;
                    getPartData();
                }
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every advanced filter and its clear icon, but does not run a new search;
                // the old results stay until the next search.
                edPartStandard.setText("");
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                BrandId = 0;
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                edSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                tvPositionName.setText("");
                positionId = 0;
                ivDelPosition.setVisibility(View.GONE);
                cboxLower.setChecked(false);
                cboxUpper.setChecked(false);
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageResource(R.drawable.main_saomiao);
        // Camera scan: asks for the camera permission if it is missing, otherwise opens
        // CaptureActivity with request 500. onActivityResult passes its text to scanPart.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(TransferWarehouseAddPartActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(TransferWarehouseAddPartActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(TransferWarehouseAddPartActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 500);
                }
            }
        });
    }

    /**
     * Returns RESULT_OK only after at least one successful add, so the caller can tell whether the
     * contract changed; otherwise the result is left unset.
     */
    private void onBack() {
        if (hasChange) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Recounts selected rows and sets the header checkbox and count. With an empty list no row is
     * unselected, so the header is checked and the count shows 0.
     */
    private void checkIsAllCheck() {
        boolean isAllCheck = true;
        int select = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isSelect()) {
                isAllCheck = false;
            } else {
                select++;
            }
        }
        selectCheckBox.setChecked(isAllCheck);
        tvSelectNum.setText(String.valueOf(select));
    }

    /**
     * Set after the first successful submitBatchData and never cleared; onBack reads it.
     */
    private boolean hasChange;

    /**
     * Gate for adding one part. The part needs a non-zero good or defective out amount, must not
     * already be in the contract (same four-key match as batch add), and must have position type
     * D060001. Failures go to the scan tip line with an optional fail sound when isFromScan is
     * set, and to toasts otherwise. When all checks pass, the warehouse and inventory request
     * chain starts.
     */
    private void onSelectPart(TransferWarehouseOutPartListVO.ContentBean contentBean, boolean isFromDialog, boolean isFromScan) {
        if (contentBean.getOutAmount() != 0 || contentBean.getOutDefectiveAmount() != 0) {
            for (int i = 0; i < contentBeanParts.size(); i++) {
                if (contentBean.getPartId() == contentBeanParts.get(i).getPartId()
                        && contentBean.getBrandId() == contentBeanParts.get(i).getBrandId()
                        && contentBean.getWarehouseId() == contentBeanParts.get(i).getOutWarehouseId()
                        && contentBean.getPositionId() == contentBeanParts.get(i).getOutPositionId()) {
                    if (isFromScan) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(TransferWarehouseAddPartActivity.this);
                        }
                        tvScanTip.setText("扫码失败，该配件已经在调仓明细列表中");
                    } else {
                        showToast("该配件已经在调仓明细列表中", false);
                    }
                    return;
                }
            }
            if (!TextUtils.equals(contentBean.getPositionType(), "D060001")) {
                if (isFromScan) {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(TransferWarehouseAddPartActivity.this);
                    }
                    tvScanTip.setText("扫码失败，该配件未上架，不可调库");
                } else {
                    showToast("该配件未上架，不可调库", false);
                }
                return;
            }
            if (isFromScan) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playSaomaSuccess(TransferWarehouseAddPartActivity.this);
                }
            }
            getWareHouseList(contentBean, isFromScan);
            // The picker list dialog closes right after the request chain starts, before the
            // per-part dialog opens. A part picked from the list is therefore not offered again,
            // even if later requests fail.
            if (isFromDialog) {
                if (wareHouseTransferWarehouseAddPartShowListDialog != null && wareHouseTransferWarehouseAddPartShowListDialog.isShowing()) {
                    wareHouseTransferWarehouseAddPartShowListDialog.dismiss();
                }
            }
        } else {
            if (isFromScan) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(TransferWarehouseAddPartActivity.this);
                }
                tvScanTip.setText("扫码失败，该配件没有可调数");
            } else {
                showToast("该配件没有可调数", false);
            }
        }
    }

    /**
     * Applies the header checkbox state to every row; the count is then either the full row count
     * or 0.
     */
    private void oncbClick() {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setSelect(selectCheckBox.isChecked());
        }
        transferWarehouseAddPartAdapter.notifyDataSetChanged();
        if (selectCheckBox.isChecked()) {
            tvSelectNum.setText(String.valueOf(contentBeans.size()));
        } else {
            tvSelectNum.setText("0");
        }
    }

    /**
     * Resolves a scanned code into brand-part records. If the per-part dialog is not showing, the
     * ids are joined with commas (12 and 34 become "12,34") and queried through getPartDataScan.
     * If it is showing, each record is first offered to the dialog through onAddPart.
     */
    private void scanPart(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", LoginUtil.getMchId(this));
        params.put("BrandPartInfo", content);
        ErpApi api = initApi(ErpApi.class);
        requestEnqueue(true, api.getBrandPartDetailByQrcode(RequestBodyBuilder.toRequestBody(params)), new Callback<PartScanVO>() {
            @Override
            public void onResponse(Call<PartScanVO> call, Response<PartScanVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        if (!(wareHouseTransferAddPartDialog != null && wareHouseTransferAddPartDialog.isShowing())) {
                            String partBrandId = "";
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                partBrandId = partBrandId + (response.body().getContent().get(i).getBrandPartId() + ",");
                            }
                            if (!TextUtils.isEmpty(partBrandId)) {
                                partBrandId = partBrandId.substring(0, partBrandId.length() - 1);
                            }
                            getPartDataScan(partBrandId);
                        } else {
                            // If any onAddPart call returns true, nothing more is done. Otherwise
                            // the open dialog is submitted and the same scan is then looked up
                            // again as a new part.
                            boolean isDup = false;
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                boolean b = wareHouseTransferAddPartDialog.onAddPart(
                                        response.body().getContent().get(i).getPartId(),
                                        response.body().getContent().get(i).getBrandId()
                                );
                                if (b) {
                                    isDup = true;
                                }
                            }
                            if (!isDup) {
                                wareHouseTransferAddPartDialog.submit();

                                String partBrandId = "";
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    partBrandId = partBrandId + (response.body().getContent().get(i).getBrandPartId() + ",");
                                }
                                if (!TextUtils.isEmpty(partBrandId)) {
                                    partBrandId = partBrandId.substring(0, partBrandId.length() - 1);
                                }
                                getPartDataScan(partBrandId);
                            }
                        }
                    } else {
                        // An empty match list and a failed status give the same "scan failed:
                        // barcode info does not exist" tip. On a network failure only the fail
                        // sound plays, and the tip keeps its old text.
                        tvScanTip.setText("扫码失败：条码信息不存在");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(TransferWarehouseAddPartActivity.this);
                        }
                    }
                } else {
                    tvScanTip.setText("扫码失败：条码信息不存在");
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(TransferWarehouseAddPartActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartScanVO> call, Throwable t) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(TransferWarehouseAddPartActivity.this);
                }
            }
        });
    }

    /**
     * Builds the stock query. Advanced mode sends each filter field. Quick mode with no usable
     * config sends the whole keyword as PartAliase, and otherwise splits the keyword and maps the
     * segments by position onto the configured fields.
     */
    private void getPartData() {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        if (type == 1) {
            params.put("OutShelfId", positionId);
            params.put("IsHighThresholdMax", cboxUpper.isChecked());
            params.put("IsLowThresholdMin", cboxLower.isChecked());
            params.put("PartNumber", edPartNum.getText().toString());
            params.put("PartAliase", edPartName.getText().toString());
            params.put("Spec", edSpec.getText().toString());
            params.put("BrandId", BrandId);
            params.put("PartStandard", edPartStandard.getText().toString());
        } else {
            String keyword = editQuickSearch.getText().toString();
            if (partConfigsSetting == null || partConfigsSetting.length == 0 || TextUtils.isEmpty(dividingLine)) {
                params.put("PartAliase", keyword);
            } else {
                // String.split takes a regular expression, so the dividing line is quoted and a
                // character such as "." or "|" is treated literally.
                String[] split = keyword.split(Pattern.quote(dividingLine));
                // With a comma separator, a keyword typed with the full-width comma "，" is split
                // on that instead, so either comma works.
                if (TextUtils.equals(",", dividingLine) && keyword.contains("，")) {
                    split = keyword.split("，");
                }
                // Only the shorter of the code list and the segment list is used. With codes [0,1]
                // and separator "/", "A123/filter" gives PartNumber "A123" and PartAliase
                // "filter", while "A123" alone sends only PartNumber.
                int length = partConfigsSetting.length > split.length ? split.length : partConfigsSetting.length;
                for (int i = 0; i < length; i++) {
                    if (TextUtils.equals(partConfigsSetting[i], "0")) {
                        params.put("PartNumber", split[i]);
                    } else if (TextUtils.equals(partConfigsSetting[i], "1")) {
                        params.put("PartAliase", split[i]);
                    } else if (TextUtils.equals(partConfigsSetting[i], "2")) {
                        params.put("Spec", split[i]);
                    } else if (TextUtils.equals(partConfigsSetting[i], "3")) {
                        params.put("BrandName", split[i]);
                    }
                }
            }
        }

        params.put("ParentMerchantId", ParentMerchantId);
        params.put("IsUsed", 1);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        params.put("OutWarehouseId", outWarehouseId);
        params.put("InWarehouseId", inWarehouseId);
        // The sale date range covers the whole of today, from 00:00:00 to 23:59:59, built from
        // LabelPrintHelper.getTodayDate.
        params.put("SaleEndDate", LabelPrintHelper.getTodayDate() + " 23:59:59");
        params.put("SaleStartDate", LabelPrintHelper.getTodayDate() + " 00:00:00");
        requestEnqueue(true, api.queryTransferWarehouseBrandPartListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<TransferWarehouseOutPartListVO>() {
            @Override
            public void onResponse(Call<TransferWarehouseOutPartListVO> call, Response<TransferWarehouseOutPartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Page 1 clears the list before appending, and a page with data unchecks the
                    // header because the new rows arrive unselected.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        contentBeans.addAll(response.body().getContent());
                        selectCheckBox.setChecked(false);
                    }
                    transferWarehouseAddPartAdapter.notifyDataSetChanged();
                }
                // The empty placeholder follows the list size even when the request failed, so a
                // failed load-more keeps the rows already shown.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                // Both spinners are stopped in every case, because either a refresh or a load-more
                // may have started this request.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<TransferWarehouseOutPartListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Looks up scanned brand-part ids, first page only with at most 20 rows. A single match goes
     * straight to onSelectPart as a scan. Several matches play the success sound and open a list
     * dialog; a pick there calls onSelectPart with isFromScan false, so rejections from the list
     * appear as toasts.
     */
    private void getPartDataScan(String partBrandId) {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("BrandPartIds", partBrandId);
        params.put("IsUsed", 1);
        params.put("PageIndex", 1);
        params.put("PageSize", 20);
        params.put("OutWarehouseId", outWarehouseId);
        params.put("InWarehouseId", inWarehouseId);
        params.put("SaleEndDate", LabelPrintHelper.getTodayDate() + " 23:59:59");
        params.put("SaleStartDate", LabelPrintHelper.getTodayDate() + " 00:00:00");
        requestEnqueue(true, api.queryTransferWarehouseBrandPartListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<TransferWarehouseOutPartListVO>() {
            @Override
            public void onResponse(Call<TransferWarehouseOutPartListVO> call, Response<TransferWarehouseOutPartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        if (response.body().getContent().size() == 1) {
                            onSelectPart(response.body().getContent().get(0), false, true);
                        } else {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSaomaSuccess(TransferWarehouseAddPartActivity.this);
                            }
                            tvScanTip.setText("扫码成功，请选择配件");
                            wareHouseTransferWarehouseAddPartShowListDialog = new WareHouseTransferWarehouseAddPartShowListDialog(TransferWarehouseAddPartActivity.this, response.body().getContent(), inWarehouseName, new WareHouseTransferWarehouseAddPartShowListDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(TransferWarehouseOutPartListVO.ContentBean content) {
                                    onSelectPart(content, true, false);
                                }
                            });
                            wareHouseTransferWarehouseAddPartShowListDialog.show();
                        }
                    } else {
                        // No match, a failed status and a network failure all give the same "scan
                        // failed, this part has no transferable quantity" tip with the fail sound.
                        tvScanTip.setText("扫码失败，该配件没有可调数");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(TransferWarehouseAddPartActivity.this);
                        }
                    }
                } else {
                    tvScanTip.setText("扫码失败，该配件没有可调数");
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(TransferWarehouseAddPartActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<TransferWarehouseOutPartListVO> call, Throwable t) {
                tvScanTip.setText("扫码失败，该配件没有可调数");
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(TransferWarehouseAddPartActivity.this);
                }
            }
        });
    }

    /**
     * First step of the single-part chain. It fetches the merchant's warehouses to find the
     * in-warehouse's position count, and continues only for the entry whose id equals
     * inWarehouseId. If no entry matches, or the request fails, the chain stops without a message.
     */
    private void getWareHouseList(TransferWarehouseOutPartListVO.ContentBean contentBean, boolean isFromScan) {
        ErpApi api = initApi(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        params.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, api.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(params)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    if (content.size() > 0) {
                        for (int i = 0; i < content.size(); i++) {
                            if (content.get(i).getId() == inWarehouseId) {
                                getMorePositionInfoOut(content.get(i).getPartPositionCount(), contentBean, isFromScan);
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
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Second step: loads the part's inventory by position in the out-warehouse. Positions of type
     * D060005 or D060006, and positions with nothing available, are removed before the list goes
     * to the next step.
     */
    private void getMorePositionInfoOut(int partPositionCount, TransferWarehouseOutPartListVO.ContentBean contentBean, boolean isFromScan) {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("PartId", contentBean.getPartId());
        params.put("BrandId", contentBean.getBrandId());
        params.put("WarehouseId", outWarehouseId);
        ErpApi api = initApi(ErpApi.class);
        requestEnqueue(true, api.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(params)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // The loop walks backwards, so removing an entry does not shift the
                        // entries still to be visited; continue skips the amount check on an index
                        // that was just removed.
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005")
                                    || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                response.body().getContent().remove(i);
                                continue;
                            }
                            // Available equals amount minus locked plus defective minus defective
                            // locked. For example 5 − 2 + 1 − 4 = 0, so that position is removed.
                            if (response.body().getContent().get(i).getAmount() -
                                    response.body().getContent().get(i).getAmountLock() +
                                    response.body().getContent().get(i).getDefectiveAmount() -
                                    response.body().getContent().get(i).getDefectiveAmountLock() == 0) {
                                response.body().getContent().remove(i);
                            }
                        }
                    }
                    getMorePositionInfo(partPositionCount, contentBean, response.body().getContent(), isFromScan);
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * The most recently opened per-part dialog. scanPart sends scans into it while it is showing,
     * submitBatchData dismisses it after a successful add, and the request-150 result sets its
     * position.
     */
    WareHouseTransferAddPartDialog wareHouseTransferAddPartDialog;

    /**
     * Third step: loads the same part's inventory in the in-warehouse, removes the same two
     * position types and opens the per-part dialog with both lists. Unlike the out side,
     * in-positions with zero stock are kept. A failed status or a null list stops the chain
     * without a message.
     */
    private void getMorePositionInfo(int partPositionCount, TransferWarehouseOutPartListVO.ContentBean contentBean, List<MorePositionInfoVO.ContentBean> outPositionlist, boolean isFromScan) {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("PartId", contentBean.getPartId());
        params.put("BrandId", contentBean.getBrandId());
        params.put("WarehouseId", inWarehouseId);
        ErpApi api = initApi(ErpApi.class);
        requestEnqueue(true, api.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(params)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005")
                                || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                            response.body().getContent().remove(i);
                        }
                    }
                    // The dialog's item callback turns the chosen amounts and positions into one
                    // contract item numbered 1 and submits it. Its scan callback opens the camera
                    // flow, whose result returns to scanPart while this dialog is still showing.
                    wareHouseTransferAddPartDialog = new WareHouseTransferAddPartDialog(TransferWarehouseAddPartActivity.this, contentBean, outPositionlist, response.body().getContent(), partPositionCount, inWarehouseName, inWarehouseId, isFromScan, new WareHouseTransferAddPartDialog.CallMoreBack() {
                        @Override
                        public void onScan() {
                            if (ContextCompat.checkSelfPermission(TransferWarehouseAddPartActivity.this, Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {

                                ActivityCompat.requestPermissions(TransferWarehouseAddPartActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        PERMISSIONS_REQUEST_CODE);
                            } else {
                                Intent intent = new Intent(TransferWarehouseAddPartActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 500);
                            }
                        }

                        @Override
                        public void onitemclick(int contractAmount, int contractDefectiveAmount, int InPositionId, String InPositionName, int OutPositionId, String OutPositionName) {
                            List<Map<String, Object>> list = new ArrayList<>();
                            Map<String, Object> params = new HashMap<>();
                            params.put("ParentMerchantId", ParentMerchantId);
                            params.put("ContractId", orderId);
                            params.put("ContractAmount", contractAmount);
                            params.put("ContractDefectiveAmount", contractDefectiveAmount);
                            params.put("OutWarehouseId", outWarehouseId);
                            params.put("OutWarehouseName", outWarehouseName);
                            params.put("OutPositionId", OutPositionId);
                            params.put("OutPositionName", OutPositionName);
                            params.put("InWarehouseId", inWarehouseId);
                            params.put("InWarehouseName", inWarehouseName);
                            params.put("InPositionId", InPositionId);
                            params.put("InPositionName", InPositionName);
                            params.put("No", 1);
                            params.put("PartId", contentBean.getPartId());
                            params.put("PartNumber", contentBean.getPartNumber());
                            params.put("PartAliase", contentBean.getPartAliase());
                            params.put("Spec", contentBean.getSpec());
                            params.put("Unit", contentBean.getUnit());
                            params.put("OENumber", contentBean.getOENumber());
                            params.put("BrandId", contentBean.getBrandId());
                            params.put("BrandName", contentBean.getBrandName());
                            params.put("MerchantId", contentBean.getMerchantId());
                            params.put("PartQualityId", contentBean.getPartQualityId());
                            params.put("PartQualityName", contentBean.getPartQualityName());
                            list.add(params);
                            submitBatchData(list);
                        }
                    }, isQuantumWarehouse, outWarehouseId);
                    // When the dialog closes, the voice icon is redrawn from LoginUtil so it shows
                    // the current sound setting.
                    wareHouseTransferAddPartDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
                        }
                    });
                    wareHouseTransferAddPartDialog.show();
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    private WareHouseTransferWarehouseAddPartShowListDialog wareHouseTransferWarehouseAddPartShowListDialog;
    WareHouseTransferOutBatchAddDialog wareHouseTransferOutBatchAddDialog;

    /**
     * Shows the batch confirmation with the selected count, the eligible count and a
     * same-warehouse flag (1 or 0). Confirming builds one item per eligible row and submits them
     * all in one request.
     */
    private void submitBatchDataShow(List<TransferWarehouseOutPartListVO.ContentBean> contentBeanSelects, int select) {
        int isSameWarehouse = 0;
        if (inWarehouseId == outWarehouseId) {//同仓
            isSameWarehouse = 1;
        }
        WareHouseTransferAddPartBatchDialog wareHouseTransferAddPartBatchDialog = new WareHouseTransferAddPartBatchDialog(TransferWarehouseAddPartActivity.this, select, contentBeanSelects.size(), isSameWarehouse, new WareHouseTransferAddPartBatchDialog.CallMoreBack() {
            @Override
            public void onitemclick() {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < contentBeanSelects.size(); i++) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("ParentMerchantId", ParentMerchantId);
                    params.put("ContractId", orderId);
                    // Same warehouse: the full out amount moves, and the defective amount moves
                    // only when PartPositionCount is 1. Different warehouses never move defective
                    // stock.
                    if (inWarehouseId == outWarehouseId) {
                        if (PartPositionCount == 1) {
                            params.put("ContractAmount", contentBeanSelects.get(i).getOutAmount());
                            params.put("ContractDefectiveAmount", contentBeanSelects.get(i).getOutDefectiveAmount());
                        } else {
                            params.put("ContractAmount", contentBeanSelects.get(i).getOutAmount());
                            params.put("ContractDefectiveAmount", 0);
                        }
                    } else {
                        if (contentBeanSelects.get(i).getThresholdMaxInWarehouse() == 0) {
                            params.put("ContractAmount", contentBeanSelects.get(i).getOutAmount());
                            params.put("ContractDefectiveAmount", 0);
                        } else {
                            // With a cap, the smaller of the out amount and the headroom is sent.
                            // For example, cap 10, in-stock 4 and out amount 8 give ContractAmount
                            // 6; an out amount of 3 sends 3.
                            if (contentBeanSelects.get(i).getThresholdMaxInWarehouse() - contentBeanSelects.get(i).getInAmount() > 0
                                    && contentBeanSelects.get(i).getThresholdMaxInWarehouse() - contentBeanSelects.get(i).getInAmount() > contentBeanSelects.get(i).getOutAmount()) {//低于可调数的按照可调数剩余数取
                                params.put("ContractAmount", contentBeanSelects.get(i).getOutAmount());
                                params.put("ContractDefectiveAmount", 0);
                            } else if (contentBeanSelects.get(i).getThresholdMaxInWarehouse() - contentBeanSelects.get(i).getInAmount() > 0
                                    && contentBeanSelects.get(i).getThresholdMaxInWarehouse() - contentBeanSelects.get(i).getInAmount() <= contentBeanSelects.get(i).getOutAmount()) {//大于等于可调数的按照可调数取
                                params.put("ContractAmount", contentBeanSelects.get(i).getThresholdMaxInWarehouse() - contentBeanSelects.get(i).getInAmount());
                                params.put("ContractDefectiveAmount", 0);
                            } else {
                                continue;
                            }
                        }
                    }
                    params.put("OutWarehouseId", outWarehouseId);
                    params.put("OutPositionId", contentBeanSelects.get(i).getPositionId());
                    params.put("OutWarehouseName", outWarehouseName);
                    params.put("OutPositionName", contentBeanSelects.get(i).getPositionName());
                    params.put("InWarehouseId", inWarehouseId);
                    params.put("InWarehouseName", inWarehouseName);
                    // When the row's in-position matches its out-position, the in-position is sent
                    // as 0 with an empty name instead of the matching position.
                    if (contentBeanSelects.get(i).getPositionId() == contentBeanSelects.get(i).getInPositionId()) {
                        params.put("InPositionId", 0);
                        params.put("InPositionName", "");
                    } else {
                        params.put("InPositionId", contentBeanSelects.get(i).getInPositionId());
                        params.put("InPositionName", contentBeanSelects.get(i).getInPositionName());
                    }
                    // No follows the row's place in the selection list, so a row skipped above
                    // leaves a gap in the numbering.
                    params.put("No", i + 1);
                    params.put("PartId", contentBeanSelects.get(i).getPartId());
                    params.put("PartNumber", contentBeanSelects.get(i).getPartNumber());
                    params.put("PartAliase", contentBeanSelects.get(i).getPartAliase());
                    params.put("Spec", contentBeanSelects.get(i).getSpec());
                    params.put("Unit", contentBeanSelects.get(i).getUnit());
                    params.put("OENumber", contentBeanSelects.get(i).getOENumber());
                    params.put("BrandId", contentBeanSelects.get(i).getBrandId());
                    params.put("BrandName", contentBeanSelects.get(i).getBrandName());
                    params.put("MerchantId", contentBeanSelects.get(i).getMerchantId());
                    params.put("PartQualityId", contentBeanSelects.get(i).getPartQualityId());
                    params.put("PartQualityName", contentBeanSelects.get(i).getPartQualityName());
                    list.add(params);
                }
                submitBatchData(list);
            }
        });
        wareHouseTransferAddPartBatchDialog.show();
    }

    /**
     * Sends the items as ItemList. Only a success status together with a content result of 1
     * counts as added. The screen then clears every selection, closes the per-part dialog, marks
     * hasChange and reloads the contract items, so the next duplicate check includes what was just
     * added. Otherwise the server message is shown.
     */
    private void submitBatchData(List<Map<String, Object>> list) {
        Map<String, Object> params = new HashMap<>();
        params.put("ItemList", list);
        ErpApi api = initApiPc(ErpApi.class);
        requestEnqueue(true, api.addBatchTransferWarehouseContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        showToast("添加成功", true);
                        for (int i = 0; i < contentBeans.size(); i++) {
                            contentBeans.get(i).setSelect(false);
                        }
                        transferWarehouseAddPartAdapter.notifyDataSetChanged();
                        selectCheckBox.setChecked(false);
                        if (wareHouseTransferAddPartDialog != null && wareHouseTransferAddPartDialog.isShowing()) {
                            wareHouseTransferAddPartDialog.dismiss();
                        }
                        hasChange = true;
                        initDataPart();
                    } else {
                        showToast(response.body().getMessage(), false);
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

    /**
     * Items already in the contract, used by both duplicate checks. The list is replaced only when
     * a reload succeeds, so a failed reload keeps the previous contents.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeanParts = new ArrayList<>();

    /**
     * PageSize 100000 asks for the whole contract in one page, so the duplicate checks see every
     * existing item.
     */
    private void initDataPart() {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("ContractId", orderId);
        params.put("IsOut", true);
        params.put("PageIndex", 1);
        params.put("PageSize", 100000);
        requestEnqueue(true, api.queryTransferWarehouseItemListByContractId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<TransferWarehousePartListVO>() {
            @Override
            public void onResponse(Call<TransferWarehousePartListVO> call, Response<TransferWarehousePartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeanParts.clear();
                    if (response.body().getContent() != null) {
                        contentBeanParts.addAll(response.body().getContent());
                    }
                }
            }

            @Override
            public void onFailure(Call<TransferWarehousePartListVO> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are ignored. Codes 200, 300 and 400 fill
        // the advanced filters, 150 sets the position in the open per-part dialog, and 500 is a
        // camera scan.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 200) {
                String partBrandName = data.getStringExtra("name");
                long partBrandId = data.getLongExtra("id", 0);
                // The brand applies only when both the name and a non-zero id came back, so a
                // partial result leaves the previous brand in place.
                if (!TextUtils.isEmpty(partBrandName) && partBrandId != 0) {
                    tvPartBrand.setText(partBrandName);
                    ivDelPartBrand.setVisibility(View.VISIBLE);
                    BrandId = partBrandId;
                }
            } else if (requestCode == 300) {
                String spec = data.getStringExtra("name");
                if (!TextUtils.isEmpty(spec)) {
                    edSpec.setText(spec);
                    ivDelSpec.setVisibility(View.VISIBLE);
                }
                // Hides the soft keyboard after returning from the spec picker, even if no spec
                // was chosen.
                InputUtil.hideSoftKeyboard();
            } else if (requestCode == 400) {
                positionId = data.getIntExtra("positionId", 0);
                String positionName = data.getStringExtra("positionName");
                tvPositionName.setText(positionName);
                ivDelPosition.setVisibility(View.VISIBLE);
            } else if (requestCode == 150) {
                data.getIntExtra("wareHouseId", 0);
                int positionId = data.getIntExtra("positionId", 0);
                String positionName = data.getStringExtra("positionName");
                wareHouseTransferAddPartDialog.setPosition(positionId, positionName);
            } else if (requestCode == 500) {
                int resultType = data.getIntExtra("result_type", 0);
                // Only result_type 1 carries scan text; any other type is ignored.
                if (resultType == 1) {
                    String result = data.getStringExtra("result_string");
                    scanPart(result);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also goes through onBack, so RESULT_OK is set before the activity finishes;
        // the key event is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns scan handling back on. The voice icon is redrawn here because the setting is
        // stored in LoginUtil and may have changed on another screen. A tap flips the stored
        // setting and redraws the icon.
        onResume = true;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }
}
