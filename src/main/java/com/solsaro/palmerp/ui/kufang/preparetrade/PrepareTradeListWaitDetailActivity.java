/*
 * Shows the items of one order contract that still await stock reservation, and lets a warehouse
 * user filter them, select item positions, claim or unclaim them, reserve stock in batch or by
 * scanning, end reservation, and queue a remote print. initUI copies the contract header from
 * intent extras; initData loads the item list into contentBeansTemp, and onSearch derives the
 * displayed contentBeans from it using the keyword, warehouse and type filters, then recomputes
 * the header checkbox, totals and progress bar. Camera scans and PDA scan broadcasts pass through
 * getScanDataUnknown and scanData into getWarehouseList, which either reserves one unit at once or
 * opens PrepareTradeListWaitDetailDialogActivity. Each successful server action refreshes the list
 * and sets hasChange, which finishActivity turns into RESULT_OK for the caller.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.tradeschedule.TradeScheduleDetailActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PrepareTradeBatchSubmitVO;
import com.solsaro.palmerp.vo.PrepareTradeListItemWaitVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.NormalShowLeftDialog;
import com.solsaro.palmerp.widget.ScheduleView;
import com.solsaro.palmerp.widget.WarehousePrepareTradeFinishDialog;
import com.solsaro.palmerp.widget.WarehousePrepareTradeSelectWarehouseDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.DragTouchHelper;
import app.permission.ScanResultReader;

import retrofit2.Call;
import retrofit2.Response;
import app.permission.PermissionChecker;

public class PrepareTradeListWaitDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ml_jindu)
    MyRoundLayout mlJindu;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_fu)
    TextView tvFu;
    @BindView(R.id.tv_dianhuo)
    TextView tvDianhuo;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_show_order_info)
    TextView tvShowOrderInfo;
    @BindView(R.id.tv_business_remark)
    TextView tvBusinessRemark;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.dctv_finish)
    DrawableCenterTextView dctvFinish;
    @BindView(R.id.iv_renling)
    ImageView ivRenling;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.dctv_claim_batch)
    DrawableCenterTextView dctvClaimBatch;
    @BindView(R.id.dctv_claim_cancel)
    DrawableCenterTextView dctvClaimCancel;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.dctv_prepare_batch)
    DrawableCenterTextView dctvPrepareBatch;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_search_warehouse)
    TextView tvSearchWarehouse;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.schedule_view)
    ScheduleView scheduleView;
    @BindView(R.id.tv_total_ke)
    TextView tvTotalKe;
    @BindView(R.id.tv_total_yi)
    TextView tvTotalYi;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.rl_content_view)
    LinearLayout rlContentView;

    /**
     * Adapter bound to contentBeans. It reports row actions through a KufangCheckCallBack whose
     * third argument selects the action; initUI handles those action codes.
     */
    private PrepareTradeListWaitDetailAdapter prepareTradeListWaitDetailAdapter;
    /**
     * Rows currently displayed. Without a warehouse filter they are the same objects as in
     * contentBeansTemp, so selection flags carry over between searches. Under a warehouse filter
     * they are Gson copies with trimmed position lists. onSearch clears and rebuilds this list on
     * every run.
     */
    private List<PrepareTradeListItemWaitVO.Content> contentBeans = new ArrayList<>();
    /**
     * Stays true until the first onSearch run, which is the only run that computes otherPreAmount.
     */
    private boolean isFrist = true;
    /**
     * Set after any successful reserve, claim, unclaim or end action, and after a RESULT_OK return
     * from the stock dialog; finishActivity reports RESULT_OK only while it is true.
     */
    private boolean hasChange;
    /**
     * Contract header values are read from intent extras in initUI. ContractId is sent with every
     * request, and ShelfNumber is both displayed and forwarded as DeliveryShelfId.
     */
    private long ContractId;
    private String ContractNo;
    private String PackagePointName;
    private String CreateTime;
    private String AssociatecompanyName;
    private String Remark;
    private String SalesManName;
    private int ShelfNumber;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * True only between onResume and onPause. The scan receiver stays registered for the whole
     * lifetime of the activity but drops broadcasts while this is false.
     */
    private boolean onResume =false;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Warehouses that belong to the logged-in merchant, filled by initWarehouseData. Their select
     * flags drive the warehouse filter popup.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListBeans = new ArrayList<>();
    private PopupWindow popupWindowMore;
    private PopupWindow popupWindowMoreMy;
    /**
     * The five type-filter options built in initUI, with ids 0 to 4. onSearch gives each id its
     * own matching rule.
     */
    private List<MyType> myTypes = new ArrayList<>();
    /**
     * Despite its name, holds the ids of the warehouses chosen in the warehouse popup; it is
     * rebuilt when that popup closes. An empty list means no warehouse filter.
     */
    private List<Long> PackagePointIds = new ArrayList<>();
    /**
     * Ids of the chosen type options, rebuilt when the type popup closes. An empty list means no
     * type filter; when several ids are chosen, an item matching any one of them passes.
     */
    private List<Integer> MyType = new ArrayList<>();
    /**
     * The full item list from the last successful load. onSearch always filters from this list and
     * never from contentBeans.
     */
    private List<PrepareTradeListItemWaitVO.Content> contentBeansTemp=new ArrayList<>();
    /**
     * Used only in onSearch, to deep-copy an item by round-tripping it through JSON.
     */
    private Gson gson = new Gson();
    /**
     * Contract-level amounts from the intent. ApplyReserveAmount is the progress denominator, and
     * EffectiveReserveAmount feeds the one-time offset in otherPreAmount.
     */
    private int ApplyReserveAmount;
    private int EffectiveReserveAmount;
    /**
     * Offset added to the displayed reserved amount on every progress update. The first onSearch
     * sets it to EffectiveReserveAmount minus that run's preAmount.
     */
    private int otherPreAmount = 0;

    /**
     * Wires every view and listener, reads the contract header from the intent, and starts the
     * first list load. It must run after ButterKnife.bind, because it dereferences the bound
     * views.
     */
    private void initUI() {
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the Bluetooth device list with type 2. The printer icon on this button is
                // swapped by onResume according to LoginUtil.getPrinterState.
                Intent intent = new Intent(PrepareTradeListWaitDetailActivity.this, BluetoothDeviceList.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // Builds the type-filter options. onSearch reads their ids as follows: 0 means some
        // position is claimed by the current user, 1 means some position is unclaimed, 2 means
        // nothing is reserved, 3 means partly reserved, and 4 means fully reserved.
        MyType myType = new MyType();
        myType.setId(0);
        myType.setName("我的");
        myTypes.add(myType);
        MyType myType1 = new MyType();
        myType1.setId(1);
        myType1.setName("未认领");
        myTypes.add(myType1);
        MyType myType2 = new MyType();
        myType2.setId(2);
        myType2.setName("未下架");
        myTypes.add(myType2);
        MyType myType3 = new MyType();
        myType3.setId(3);
        myType3.setName("部分下");
        myTypes.add(myType3);
        MyType myType4 = new MyType();
        myType4.setId(4);
        myType4.setName("已下架");
        myTypes.add(myType4);
        titleNameText.setText("待备明细");
        // A missing ContractId becomes 0, and missing numeric extras become 0. Missing strings
        // stay null, and the TextViews then show them as empty.
        ContractId = getIntent().getLongExtra("ContractId", 0);
        ContractNo = getIntent().getStringExtra("ContractNo");
        PackagePointName = getIntent().getStringExtra("PackagePointName");
        CreateTime = getIntent().getStringExtra("CreateTime");
        AssociatecompanyName = getIntent().getStringExtra("AssociatecompanyName");
        Remark = getIntent().getStringExtra("Remark");
        SalesManName = getIntent().getStringExtra("SalesManName");
        ShelfNumber = getIntent().getIntExtra("ShelfNumber", 0);
        ApplyReserveAmount = getIntent().getIntExtra("ApplyReserveAmount", 0);
        EffectiveReserveAmount = getIntent().getIntExtra("EffectiveReserveAmount", 0);

        tvBussinessId.setText(ContractNo);
        // CreateTime is parsed with LabelPrintHelper.dateTimeFormat and shown in the short format.
        // A null value or any parse failure leaves the date blank instead of crashing.
        if (CreateTime != null) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(CreateTime);
                tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                tvBussinessDate.setText("");
            }
        } else {
            tvBussinessDate.setText("");
        }

        // A shelf number of 0 is shown as "-". The OR with the existing paint flags adds an
        // underline without clearing the flags already set.
        if (ShelfNumber == 0) {
            tvFu.setText("-");
        } else {
            tvFu.setText(String.valueOf(ShelfNumber));
        }
        tvFu.getPaint().setFlags(tvFu.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvAssName.setText(AssociatecompanyName);
        tvDianhuo.setText(PackagePointName);
        tvSaleMan.setText(SalesManName);
        String content = "";
        if (!TextUtils.isEmpty(Remark)) {
            content += Remark;
        }
        tvBusinessRemark.setText(content);
        // Load-more is disabled because one request returns the whole list. Pull-to-refresh calls
        // initData through the loading listener.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        prepareTradeListWaitDetailAdapter = new PrepareTradeListWaitDetailAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int i, int p1, int p2) {
                // p2 == 0 toggles a whole item. Only positions whose reserve is below their apply
                // amount follow the item's new state; fully reserved positions keep their flags.
                if (p2 == 0) {
                    contentBeans.get(i).setSelect(!contentBeans.get(i).isSelect());
                    for (int k = 0; k < contentBeans.get(i).getPositionList().size(); k++) {
                        if (contentBeans.get(i).getPositionList().get(k).getReserveAmount() < contentBeans.get(i).getPositionList().get(k).getApplyReserveAmount()) {
                            contentBeans.get(i).getPositionList().get(k).setSelect(contentBeans.get(i).isSelect());
                        }
                    }
                    prepareTradeListWaitDetailAdapter.notifyDataSetChanged();
                    // The header checkbox is checked only when every still-pending position in the
                    // displayed list is selected. Fully reserved positions are ignored, and items
                    // with a null position list are skipped.
                    boolean ziSelect = true;
                    for (int j = 0; j < contentBeans.size(); j++) {
                        if (contentBeans.get(j).getPositionList() != null) {
                            for (int y = 0; y < contentBeans.get(j).getPositionList().size(); y++) {
                                if (contentBeans.get(j).getPositionList().get(y).getReserveAmount() < contentBeans.get(j).getPositionList().get(y).getApplyReserveAmount()) {
                                    if (!contentBeans.get(j).getPositionList().get(y).isSelect()) {
                                        ziSelect = false;
                                    }
                                }
                            }
                        }
                    }
                    selectCheckBox.setChecked(ziSelect);
                } else if (p2 == 1) {
                    // p2 == 1 toggles the single position at index p1. The item flag is then
                    // recomputed: it is set only if all of the item's pending positions are
                    // selected.
                    contentBeans.get(i).getPositionList().get(p1).setSelect(!contentBeans.get(i).getPositionList().get(p1).isSelect());
                    boolean ziSelect = true;
                    for (int k = 0; k < contentBeans.get(i).getPositionList().size(); k++) {
                        if (contentBeans.get(i).getPositionList().get(k).getReserveAmount() < contentBeans.get(i).getPositionList().get(k).getApplyReserveAmount()) {
                            if (!contentBeans.get(i).getPositionList().get(k).isSelect()) {
                                ziSelect = false;
                            }
                        }
                    }
                    contentBeans.get(i).setSelect(ziSelect);
                    prepareTradeListWaitDetailAdapter.notifyDataSetChanged();
                    // After the item flag is updated, the same all-pending-selected rule is
                    // applied across every displayed item to sync the header checkbox.
                    boolean biSelect = true;
                    for (int j = 0; j < contentBeans.size(); j++) {
                        if (contentBeans.get(j).getPositionList() != null) {
                            for (int y = 0; y < contentBeans.get(j).getPositionList().size(); y++) {
                                if (contentBeans.get(j).getPositionList().get(y).getReserveAmount() < contentBeans.get(j).getPositionList().get(y).getApplyReserveAmount()) {
                                    if (!contentBeans.get(j).getPositionList().get(y).isSelect()) {
                                        biSelect = false;
                                    }
                                }
                            }
                        }
                    }
                    selectCheckBox.setChecked(biSelect);
                } else if (p2 == 2) {
                    // p2 == 2 claims the one position at p1 for the current user, using the same
                    // claimOrderData path as batch claim but without a confirmation dialog.
                    List<Long> ids = new ArrayList<>();
                    ids.add(contentBeans.get(i).getPositionList().get(p1).getAssignedId());
                    claimOrderData(ids, false);
                } else if (p2 == 3) {
                    // p2 == 3 starts manual reservation for the position at p1. Passing false
                    // means a stock fetch that has exactly one shelf still opens the selection
                    // dialog and reserves nothing immediately.
                    getWarehouseList(contentBeans.get(i), contentBeans.get(i).getPositionList().get(p1), false);
                } else if (p2 == 4) {
                    // p2 == 4 opens the operation history for the item, passing the contract id
                    // together with the item's identifying and amount fields.
                    Intent intent = new Intent(PrepareTradeListWaitDetailActivity.this, PrepareTradeOperateHistoryActivity.class);
                    intent.putExtra("ContractId", ContractId);
                    intent.putExtra("ContractItemId", contentBeans.get(i).getContractItemId());
                    intent.putExtra("PartNumber", contentBeans.get(i).getPartNumber());
                    intent.putExtra("PartAliase", contentBeans.get(i).getPartAliase());
                    intent.putExtra("BrandName", contentBeans.get(i).getBrandName());
                    intent.putExtra("Spec", contentBeans.get(i).getSpec());
                    intent.putExtra("ReserveAmount", contentBeans.get(i).getReserveAmount());
                    intent.putExtra("ApplyReserveAmount", contentBeans.get(i).getApplyReserveAmount());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(prepareTradeListWaitDetailAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Starts the first load through the refresh listener, so the list fetch runs only after
        // the adapter and listener are in place.
        recyclerview.refresh();

        tvShowOrderInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvShowOrderInfo.getPaint().setAntiAlias(true);

        // Only clicks are handled, not checked-state changes. Because of that, the setChecked
        // calls made elsewhere to sync the box do not re-run the select-all loop.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all copies the box state onto every item. For positions, it changes only
                // those still pending (reserve below apply); fully reserved positions keep their
                // flags.
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                    if (contentBeans.get(i).getPositionList() != null) {
                        for (int k = 0; k < contentBeans.get(i).getPositionList().size(); k++) {
                            if (contentBeans.get(i).getPositionList().get(k).getReserveAmount() < contentBeans.get(i).getPositionList().get(k).getApplyReserveAmount()) {
                                contentBeans.get(i).getPositionList().get(k).setSelect(selectCheckBox.isChecked());
                            }
                        }
                    }
                }
                prepareTradeListWaitDetailAdapter.notifyDataSetChanged();
            }
        });

        dctvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the selected positions for ending reservation. num adds up each one's
                // outstanding amount, apply minus reserve; for example, selected positions of 5/2
                // and 3/1 give num 5.
                List<Long> ids = new ArrayList<>();
                int num = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    for (int j = 0; j < contentBeans.get(i).getPositionList().size(); j++) {
                        if (contentBeans.get(i).getPositionList().get(j).isSelect()) {
                            num += contentBeans.get(i).getPositionList().get(j).getApplyReserveAmount() - contentBeans.get(i).getPositionList().get(j).getReserveAmount();
                            ids.add(contentBeans.get(i).getPositionList().get(j).getAssignedId());
                        }
                    }
                }
                // The end dialog opens only when some outstanding quantity is selected. Its
                // callback passes the user's remark to finishPrepare together with the assigned
                // ids captured here.
                if (num > 0) {
                    new WarehousePrepareTradeFinishDialog(PrepareTradeListWaitDetailActivity.this, num, new WarehousePrepareTradeFinishDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int i, String cancelRemark) {
                            finishPrepare(cancelRemark, ids);
                        }
                    }).show();
                } else {
                    showToast("请选择要取消备货的配件仓库", false);
                }
            }
        });

        dctvClaimBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Batch claim takes only selected positions with ClaimUser 0, meaning unclaimed.
                // Selected positions that someone has already claimed are silently left out.
                List<Long> ids = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    for (int j = 0; j < contentBeans.get(i).getPositionList().size(); j++) {
                        if (contentBeans.get(i).getPositionList().get(j).isSelect() && contentBeans.get(i).getPositionList().get(j).getClaimUser() == 0) {
                            ids.add(contentBeans.get(i).getPositionList().get(j).getAssignedId());
                        }
                    }
                }
                // The confirmation shows how many positions will be claimed. The cancel callback
                // does nothing.
                if (ids.size() > 0) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("未认领配件及仓库记录" + ids.size() + "条");
                    new NormalShowDialog(PrepareTradeListWaitDetailActivity.this,
                            spannableString, "提示", "确认",
                            "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pos, int valueType) {
                            claimOrderData(ids, false);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pos, int valueType) {

                        }
                    }
                    ).show();
                } else {
                    showToast("请选择要认领的配件仓库", false);
                }
            }
        });

        dctvClaimCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is records whether any selected claimed position was skipped because it belongs
                // to another user and the current user lacks the override permission.
                List<Long> ids = new ArrayList<>();
                boolean is = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    for (int j = 0; j < contentBeans.get(i).getPositionList().size(); j++) {
                        if (contentBeans.get(i).getPositionList().get(j).isSelect() && contentBeans.get(i).getPositionList().get(j).getClaimUser() > 0) {
                            // With PermissionChecker.hasPermission10012203, any selected claimed
                            // position can be unclaimed. Without it, only positions whose
                            // ClaimUser equals the logged-in user id are kept.
                            if (PermissionChecker.hasPermission10012203(PrepareTradeListWaitDetailActivity.this)) {
                                ids.add(contentBeans.get(i).getPositionList().get(j).getAssignedId());
                            } else {
                                if (contentBeans.get(i).getPositionList().get(j).getClaimUser() == LoginUtil.getUserId(PrepareTradeListWaitDetailActivity.this)) {
                                    ids.add(contentBeans.get(i).getPositionList().get(j).getAssignedId());
                                } else {
                                    is = true;
                                }
                            }
                        }
                    }
                }
                // When some positions remain, the confirmation text is prefixed with a notice if
                // others' claims were filtered out. When none remain, the toast explains whether
                // that is due to permission or because nothing is selected.
                if (ids.size() > 0) {
                    String tip = "确定要取消认领吗？";
                    if (is) {
                        tip = "无取消他人认领权限，已自动过滤掉他人认领仓库，" + tip;
                    }
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(tip);
                    new NormalShowDialog(PrepareTradeListWaitDetailActivity.this, spannableString,
                            "提示",
                            "确认",
                            "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pos, int valueType) {
                            claimOrderData(ids, true);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pos, int valueType) {

                        }
                    }
                    ).show();
                } else {
                    if (is) {
                        showToast("无取消他人认领权限", false);
                    } else {
                        showToast("请选择要取消认领的配件仓库", false);
                    }
                }
            }
        });

        dctvPrepareBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds one request entry per selected position that the current user may
                // reserve, meaning it is claimed by them or unclaimed. Each entry asks for the
                // position's full outstanding amount, apply minus reserve.
                List<Map<String, Object>> mapList = new ArrayList<>();
                int num = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    for (int j = 0; j < contentBeans.get(i).getPositionList().size(); j++) {
                        PrepareTradeListItemWaitVO.Content.PositionList positionList = contentBeans.get(i).getPositionList().get(j);
                        if (positionList.isSelect() && (contentBeans.get(i).getPositionList().get(j).getClaimUser() == LoginUtil.getUserId(PrepareTradeListWaitDetailActivity.this) || (contentBeans.get(i).getPositionList().get(j).getClaimUser() == 0))) {
                            num += 1;
                            Map<String, Object> objectMap = new HashMap<>();
                            objectMap.put("ContractItemId", positionList.getContractItemId());
                            objectMap.put("AssignedId", positionList.getAssignedId());
                            objectMap.put("WarehouseId", positionList.getWarehouseId());
                            objectMap.put("ReserveAmount", positionList.getApplyReserveAmount() - positionList.getReserveAmount());
                            mapList.add(objectMap);
                        }
                    }
                }
                // With nothing eligible selected, no dialog is shown and no request is made.
                if (num == 0) {
                    showToast("请勾选要备货的配件", false);
                    return;
                }
                SpannableStringBuilder spannableString = new SpannableStringBuilder("1、自动选有库存的仓位备货" + "\n2、可备数不足的配件进行部分备货" + "\n3、拣货区、收货区的库存需要手动备货");
                new NormalShowLeftDialog(
                        PrepareTradeListWaitDetailActivity.this,
                        spannableString, "提示", "确认", "取消", false,
                        new NormalShowLeftDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int pos, int valueType) {
                                // mapList was captured when the button was tapped. Selections
                                // changed while the dialog is open do not alter what is sent.
                                batchPrepare(mapList);
                            }
                        }, new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pos, int valueType) {

                    }
                }
                ).show();
            }
        });

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permission is requested on the first tap if needed. The scanner opens
                // only on a tap made after the permission is granted, and its result comes back
                // under request code 400.
                if (ContextCompat.checkSelfPermission(PrepareTradeListWaitDetailActivity.this,
                        Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PrepareTradeListWaitDetailActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(PrepareTradeListWaitDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        tvShowOrderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the contract's schedule detail using the same ContractId, passed under the
                // OrderContractId key.
                Intent intent = new Intent(PrepareTradeListWaitDetailActivity.this, TradeScheduleDetailActivity.class);
                intent.putExtra("OrderContractId", ContractId);
                startActivity(intent);
            }
        });

        tvSearchWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowMore(tvSearchWarehouse);
            }
        });

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change shows or hides the clear icon and re-filters immediately. No
                // request is made, because onSearch works only on the cached contentBeansTemp.
                if (editSearchContent.length() == 0) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
                onSearch();
            }
        });

        ivDelContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") already triggers afterTextChanged, which calls onSearch, so the list
                // is filtered a second time here with the same empty key.
                editSearchContent.setText("");
                onSearch();
            }
        });

        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowMoreMy(tvSearchType);
            }
        });

        // The claim, unclaim and batch-reserve buttons share one permission check.
        // getScanDataUnknown applies the same check before accepting a scan.
        if (PermissionChecker.hasPermission10012201(this)) {
            dctvPrepareBatch.setVisibility(View.VISIBLE);
            dctvClaimBatch.setVisibility(View.VISIBLE);
            dctvClaimCancel.setVisibility(View.VISIBLE);
        } else {
            dctvPrepareBatch.setVisibility(View.GONE);
            dctvClaimBatch.setVisibility(View.GONE);
            dctvClaimCancel.setVisibility(View.GONE);
        }

        // The end-reservation button has its own permission check, independent of the claim and
        // reserve buttons.
        if (PermissionChecker.hasPermissionCode10012202(this)) {
            dctvFinish.setVisibility(View.VISIBLE);
        } else {
            dctvFinish.setVisibility(View.GONE);
        }

        DragTouchHelper.makeDraggable(ivAddBottom);
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom icon queues a remote print of this contract through printOrder.
                printOrder();
            }
        });
    }

    /**
     * Fetches the stock rows available for one position's warehouse, brand, part and merchant. is
     * is true on scan paths: it enables failure sounds, and a single-shelf result then reserves
     * one unit immediately instead of opening the dialog.
     */
    private void getWarehouseList(PrepareTradeListItemWaitVO.Content contentBean, PrepareTradeListItemWaitVO.Content.PositionList positionList, boolean is) {
        // Without PermissionChecker.hasFunction10010103 the call returns silently, with no toast
        // or sound, so a scan can appear to do nothing.
        if (!PermissionChecker.hasFunction10010103(PrepareTradeListWaitDetailActivity.this)) {
            return;
        }
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("WarehouseId", positionList.getWarehouseId());
        objectMap.put("BrandId", contentBean.getBrandId());
        objectMap.put("PartId", contentBean.getPartId());
        objectMap.put("IsDefective", false);
        objectMap.put("MerchantId", contentBean.getMerchantId());
        objectMap.put("QueryType", 1);
        Call<BrandPartListForPrepareItemBean> call = initApiPc(ErpApi.class)
                .getBrandPartListForPrepareItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(objectMap)));
        this.requestEnqueue(true, call, new Callback<BrandPartListForPrepareItemBean>() {
            @Override
            public void onResponse(Call<BrandPartListForPrepareItemBean> call, Response<BrandPartListForPrepareItemBean> response) {
                if (response.isSuccessful()) {
                    // A missing body, or a status other than "1", shows the server message when
                    // there is one and plays the failure sound only for scans.
                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus()) ||
                            !TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                        if (is) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailActivity.this);
                            }
                        }
                        return;
                    }
                    if (response.body().getContent() != null) {
                        // An empty content list means nothing can be reserved. For scans, the
                        // failure sound plays after the toast.
                        if (response.body().getContent().size() < 1) {
                            showToast("该配件没有可备货数量", false);
                            if (is) {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailActivity.this);
                                }
                            }
                            return;
                        }
                        List<BrandPartListForPrepareItemBean.ContentBean> stockList = response.body().getContent();
                        int shelf = 0;
                        BrandPartListForPrepareItemBean.ContentBean contentBean1 = null;
                        // Counts the rows whose PositionType is neither of the two excluded codes,
                        // and keeps the last such row. The count alone decides between immediate
                        // reservation and the dialog.
                        for (int i = 0; i < stockList.size(); i++) {
                            BrandPartListForPrepareItemBean.ContentBean item = stockList.get(i);
                            if (!TextUtils.equals("D060005", item.getPositionType()) && !TextUtils.equals("D060006", item.getPositionType())) {
                                shelf += 1;
                                contentBean1 = item;
                            }
                        }
                        // The shortcut needs exactly one non-excluded row. With zero or several
                        // such rows, the code goes to the selection dialog below even when
                        // scanning.
                        if (shelf == 1 && contentBean1 != null) {
                            if (is) {
                                List<Map<String, Object>> maps = new ArrayList<>();
                                Map<String, Object> item = new HashMap<>();
                                item.put("ContractItemId", contentBean.getContractItemId());
                                item.put("AssignedId", positionList.getAssignedId());
                                item.put("StockSource", contentBean1.getStockSource());
                                item.put("StockSourceId", contentBean1.getStockSourceId());
                                item.put("PositionType", contentBean1.getPositionType());
                                item.put("WarehouseId", contentBean1.getWarehouseId());
                                item.put("PositionId", contentBean1.getPositionId());
                                // A scan reserves exactly one unit from the single eligible row,
                                // as a non-batch request made under the current user's id.
                                item.put("ReserveAmount", 1);
                                maps.add(item);
                                Map<String, Object> objectMap = new HashMap<>();
                                objectMap.put("ContractId", ContractId);
                                objectMap.put("ReserveUser", LoginUtil.getUserId(PrepareTradeListWaitDetailActivity.this));
                                objectMap.put("IsBatchReserve", false);
                                objectMap.put("Details", maps);
                                Call<PrepareTradeBatchSubmitVO> reserveCall = initApiPc(ErpApi.class)
                                        .reserveFtOrderContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(objectMap)));
                                requestEnqueue(true, reserveCall, new Callback<PrepareTradeBatchSubmitVO>() {
                                    @Override
                                    public void onResponse(Call<PrepareTradeBatchSubmitVO> call, Response<PrepareTradeBatchSubmitVO> response) {
                                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                            // The body's Result must equal 1 for success. A "1"
                                            // status with another Result is reported as a failure
                                            // with the failure sound.
                                            if (response.body().getContent().getResult() == 1) {
                                                hasChange = true;
                                                showToast("备货成功", true);
                                                recyclerview.refresh();
                                                if (LoginUtil.getSendVoiceOff()) {
                                                    // The spoken and shown count is the position's
                                                    // previous reserve plus one, taken from the list
                                                    // before the refresh. For example, a position at 2
                                                    // announces 3.
                                                    LabelPrintHelper.playLowerShelfSuccessNum(positionList.getReserveAmount() + 1);
                                                }
                                                tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() +
                                                        "】扫码成功，备货" + (positionList.getReserveAmount() + 1));
                                            } else {
                                                showToast("备货失败", false);
                                                if (LoginUtil.getSendVoiceOff()) {
                                                    LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailActivity.this);
                                                }
                                            }
                                        } else {
                                            // An unsuccessful HTTP response or a non-"1" status
                                            // shows only the server message; no sound plays on
                                            // this branch.
                                            if (response.body() != null && response.body().getMessage() != null) {
                                                showToast(response.body().getMessage(), false);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<PrepareTradeBatchSubmitVO> call, Throwable t) {

                                    }
                                });
                            } else {
                                // Pre-fills the dialog by spreading the outstanding amount over
                                // the stock rows in list order. For example, needing 7 with row
                                // amounts 4 and 5 gives InAmount values of 4 and 3. Rows reached
                                // after the need hits 0 keep whatever InAmount they already
                                // carried.
                                int amount = positionList.getApplyReserveAmount() - positionList.getReserveAmount();
                                for (int i = 0; i < stockList.size(); i++) {
                                    BrandPartListForPrepareItemBean.ContentBean warehouseContentBean = stockList.get(i);
                                    if (amount != 0) {
                                        // Defective rows are limited by DefectiveAmount, and all
                                        // other rows by Amount.
                                        if (warehouseContentBean.isIsDefective()) {
                                            if (amount > warehouseContentBean.getDefectiveAmount()) {
                                                warehouseContentBean.setInAmount(warehouseContentBean.getDefectiveAmount());
                                                amount = amount - warehouseContentBean.getDefectiveAmount();
                                            } else {
                                                warehouseContentBean.setInAmount(amount);
                                                amount = 0;
                                            }
                                        } else {
                                            if (amount > warehouseContentBean.getAmount()) {
                                                warehouseContentBean.setInAmount(warehouseContentBean.getAmount());
                                                amount = amount - warehouseContentBean.getAmount();
                                            } else {
                                                warehouseContentBean.setInAmount(amount);
                                                amount = 0;
                                            }
                                        }
                                    }
                                }
                                Intent intent = new Intent(PrepareTradeListWaitDetailActivity.this, PrepareTradeListWaitDetailDialogActivity.class);
                                Bundle bundle = new Bundle();
                                // The stock rows are passed whole in a Bundle, so the fetched row
                                // type must be Serializable for this cast and put to work.
                                bundle.putSerializable("bean", (Serializable) stockList);
                                intent.putExtra("bundle", bundle);
                                intent.putExtra("deliveryItemId", 0);
                                // The dialog receives both the applied and already-reserved
                                // amounts, so it can compute the remaining quantity itself.
                                intent.putExtra("assignedAmount", positionList.getApplyReserveAmount());
                                intent.putExtra("preparedAmount", positionList.getReserveAmount());
                                intent.putExtra("type", 1);
                                intent.putExtra("isfromorder", true);
                                intent.putExtra("warehouseName", positionList.getWarehouseName());
                                intent.putExtra("ContractId", ContractId);
                                intent.putExtra("AssignedId", positionList.getAssignedId());
                                intent.putExtra("ContractItemId", contentBean.getContractItemId());
                                intent.putExtra("PrepareWarehouseId", positionList.getWarehouseId());
                                intent.putExtra("PreparePositionId", positionList.getPositionId());
                                intent.putExtra("PartNumber", contentBean.getPartNumber());
                                intent.putExtra("PartAliase", contentBean.getPartAliase());
                                intent.putExtra("BrandName", contentBean.getBrandName());
                                intent.putExtra("PartId", contentBean.getPartId());
                                intent.putExtra("BrandId", contentBean.getBrandId());
                                intent.putExtra("Spec", contentBean.getSpec());
                                intent.putExtra("DeliveryShelfId", ShelfNumber);
                                intent.putExtra("isScan", is);
                                // Request code 100 makes onActivityResult refresh the list and set
                                // hasChange when the dialog returns RESULT_OK.
                                startActivityForResult(intent, 100);
                            }
                        } else {
                            // Same prefill and launch as the non-scan branch above, used when the
                            // eligible row count is not exactly one. isScan still forwards whether
                            // the call came from a scan.
                            int amount = positionList.getApplyReserveAmount() - positionList.getReserveAmount();
                            for (int i = 0; i < stockList.size(); i++) {
                                BrandPartListForPrepareItemBean.ContentBean warehouseContentBean = stockList.get(i);
                                if (amount != 0) {
                                    if (warehouseContentBean.isIsDefective()) {
                                        if (amount > warehouseContentBean.getDefectiveAmount()) {
                                            warehouseContentBean.setInAmount(warehouseContentBean.getDefectiveAmount());
                                            amount = amount - warehouseContentBean.getDefectiveAmount();
                                        } else {
                                            warehouseContentBean.setInAmount(amount);
                                            amount = 0;
                                        }
                                    } else {
                                        if (amount > warehouseContentBean.getAmount()) {
                                            warehouseContentBean.setInAmount(warehouseContentBean.getAmount());
                                            amount = amount - warehouseContentBean.getAmount();
                                        } else {
                                            warehouseContentBean.setInAmount(amount);
                                            amount = 0;
                                        }
                                    }
                                }
                            }
                            Intent intent = new Intent(PrepareTradeListWaitDetailActivity.this, PrepareTradeListWaitDetailDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", (Serializable) stockList);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("deliveryItemId", 0);
                            intent.putExtra("assignedAmount", positionList.getApplyReserveAmount());
                            intent.putExtra("preparedAmount", positionList.getReserveAmount());
                            intent.putExtra("type", 1);
                            intent.putExtra("isfromorder", true);
                            intent.putExtra("warehouseName", positionList.getWarehouseName());
                            intent.putExtra("ContractId", ContractId);
                            intent.putExtra("AssignedId", positionList.getAssignedId());
                            intent.putExtra("ContractItemId", contentBean.getContractItemId());
                            intent.putExtra("PrepareWarehouseId", positionList.getWarehouseId());
                            intent.putExtra("PreparePositionId", positionList.getPositionId());
                            intent.putExtra("PartNumber", contentBean.getPartNumber());
                            intent.putExtra("PartAliase", contentBean.getPartAliase());
                            intent.putExtra("BrandName", contentBean.getBrandName());
                            intent.putExtra("PartId", contentBean.getPartId());
                            intent.putExtra("BrandId", contentBean.getBrandId());
                            intent.putExtra("Spec", contentBean.getSpec());
                            intent.putExtra("DeliveryShelfId", ShelfNumber);
                            intent.putExtra("isScan", is);
                            startActivityForResult(intent, 100);
                        }
                    } else {
                        // A successful status with null content counts as nothing to reserve.
                        // Scans report it in the scan tip with a sound; taps report it as a toast.
                        if (is) {
                            tvScanTip.setText("该配件没有可备货数量");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailActivity.this);
                            }
                        } else {
                            showToast("该配件没有可备货数量", false);
                        }
                    }
                } else {
                    // Non-2xx HTTP responses show the body message when one was parsed, plus the
                    // scan failure sound when scanning.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    if (is) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailActivity.this);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BrandPartListForPrepareItemBean> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before initUI uses them, the scan receiver is
        // registered before any scan can arrive, and the warehouse list is loaded for the filter
        // popup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_trade_list_detail);
        ButterKnife.bind(this);
        initUI();
        initScanPda();
        initWarehouseData();
    }

    /**
     * Loads all of the user's warehouses and keeps those of the merchant whose id matches
     * LoginUtil.getMchId. MerchantId 0 and WarehouseType "0" are fixed request values.
     */
    private void initWarehouseData() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("MerchantId", 0);
        objectMap.put("WarehouseType", "0");
        Call<MchAndWarehouseListBean> call = initApi(UserAuthApi.class)
                .getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(objectMap));
        requestEnqueue(false, call, new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MchAndWarehouseListBean.ContentBean> contentBeanList = response.body().getContent();
                    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListBeanList = new ArrayList<>();
                    int MerchantId = LoginUtil.getMchId(PrepareTradeListWaitDetailActivity.this);
                    for (int i = 0; i < contentBeanList.size(); i++) {
                        // Warehouses are appended to warehouseListBeans without clearing it first,
                        // so each call adds its matches once more.
                        if (MerchantId == contentBeanList.get(i).getMerchantId()) {
                            for (int k = 0; k < contentBeanList.get(i).getWarehouseList().size(); k++) {
                                warehouseListBeanList.add(contentBeanList.get(i).getWarehouseList().get(k));
                            }
                        }
                    }
                    warehouseListBeans.addAll(warehouseListBeanList);
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the contract's items with ReserveStatus 0. A successful response replaces
     * contentBeansTemp, unchecks the header box and re-applies the current filters through
     * onSearch.
     */
    private void initData() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("ContractId", ContractId);
        objectMap.put("ReserveStatus", 0);
        Call<PrepareTradeListItemWaitVO> call = initApiPc(ErpApi.class)
                .getFtOrderContractItemForReserveList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(objectMap)));
        requestEnqueue(true, call, new Callback<PrepareTradeListItemWaitVO>() {
            @Override
            public void onResponse(Call<PrepareTradeListItemWaitVO> call, Response<PrepareTradeListItemWaitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // Null content keeps the previous list and the old filtered view.
                        contentBeansTemp.clear();
                        contentBeansTemp.addAll(response.body().getContent());
                        selectCheckBox.setChecked(false);
                        onSearch();
                    }
                }
                // The refresh spinner is stopped on success, on error statuses and on network
                // failure alike; the null check guards against views that are already gone.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<PrepareTradeListItemWaitVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * 初始化pda扫码
     */
    private void initScanPda() {
        // Creates the PDA scanner, prepares it through LabelPrintHelper, and registers a receiver
        // for the scan actions that ScanResultReader adds to the filter. onDestroy unregisters the
        // receiver.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);

        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Code 100 comes from the stock dialog; code 400 comes
        // from the camera scanner, whose text is used only when result_type is 1.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                recyclerview.refresh();
                hasChange = true;
            } else if (requestCode == 400) {
                if (data != null) {
                    if (data.getIntExtra("result_type", 0) == 1) {
                        String result = data.getStringExtra("result_string");
                        getScanDataUnknown(result);
                    }
                }
            }
        }

    }

    /**
     * 扫码结果
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts arriving while paused are dropped, so a scan made behind another screen
            // does not act on this list. Empty results are ignored.
            if (onResume){
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    getScanDataUnknown(result);
                }
            }

        }
    }

    /**
     * Shared entry point for camera and PDA scans. Scans are ignored while the inherited dialog is
     * showing; a missing reserve permission or an empty string gives a toast and, if enabled, a
     * failure sound.
     */
    private void getScanDataUnknown(String result) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                return;
            }
        }
        if (!PermissionChecker.hasPermission10012201(this)) {
            showToast("扫码失败，无备货权限", false);
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(this);
            }
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            scanData(result);
        } else {
            showToast("请扫描正确的二维码", false);
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailActivity.this);
            }
        }
    }

    /**
     * Looks up the scanned code through PartScanApi and matches the results against the displayed
     * contentBeans. Because matching uses the filtered list, a part hidden by the current filters
     * is reported as absent.
     */
    private void scanData(String result) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                return;
            }
        }
        try {
            if (!TextUtils.isEmpty(result)) {
                //扫码获取配件信息
                PartScanApi.searchPartsByBrand(result, dialog, new PartScanApi.PartScanCallback() {
                    @Override
                    public void fail() {
                        showToast("请扫描正确的二维码", false);
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailActivity.this);
                        }
                    }

                    @Override
                    public void success(PartScanVO partScanVO) {
                        if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                            List<PartScanVO.ContentBean> contentBeanList = partScanVO.getContent();
                            PrepareTradeListItemWaitVO.Content contentBeanItem = null;
                            boolean isOther = false;
                            String userName = "";
                            // For each displayed item whose brand and part ids match any scan
                            // result, collects its pending positions that are unclaimed or claimed
                            // by the current user. The first item with at least one candidate
                            // wins.
                            for (int i = 0; i < contentBeans.size(); i++) {
                                for (int j = 0; j < contentBeanList.size(); j++) {
                                    PartScanVO.ContentBean contentBean = contentBeanList.get(j);
                                    if (contentBeans.get(i).getBrandId() == contentBean.getBrandId()) {
                                        if (contentBeans.get(i).getPartId() == contentBean.getPartId()) {
                                            contentBeanItem = contentBeans.get(i);
                                            List<PrepareTradeListItemWaitVO.Content.PositionList> positionList = new ArrayList<>();
                                            for (int k = 0; k < contentBeans.get(i).getPositionList().size(); k++) {
                                                if (contentBeans.get(i).getPositionList().get(k).getReserveAmount() <
                                                        contentBeans.get(i).getPositionList().get(k).getApplyReserveAmount()) {
                                                    if (contentBeans.get(i).getPositionList().get(k).getClaimUser() > 0) {
                                                        if (contentBeans.get(i).getPositionList().get(k).getClaimUser() == LoginUtil.getUserId(PrepareTradeListWaitDetailActivity.this)) {
                                                            positionList.add(contentBeans.get(i).getPositionList().get(k));
                                                        } else {
                                                            // Pending positions claimed by someone else are not
                                                            // candidates. The last such claimant's name is kept
                                                            // for the failure tip.
                                                            isOther = true;
                                                            userName = contentBeans.get(i).getPositionList().get(k).getClaimUserName();
                                                        }
                                                    } else {
                                                        positionList.add(contentBeans.get(i).getPositionList().get(k));
                                                    }
                                                }
                                            }
                                            // One candidate reserves straight away through
                                            // getWarehouseList in scan mode. Several candidates
                                            // open a warehouse picker. Zero candidates keep
                                            // searching later items.
                                            if (positionList.size() == 1) {
                                                getWarehouseList(contentBeanItem, positionList.get(0), true);
                                                return;
                                            } else if (positionList.size() > 1) {
                                                toSelectWarehouse(contentBeanItem, positionList);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when no matching item had a candidate. Someone else's
                            // claim is reported first; otherwise the first scan result's part is
                            // named as not being in the pending list.
                            if (isOther) {
                                tvScanTip.setText("扫码失败，备货单已被【" + userName + "】认领，不允许操作");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailActivity.this);
                                }
                            } else {
                                PartScanVO.ContentBean contentBean = contentBeanList.get(0);
                                tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码失败，该配件在待备货列表不存在");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailActivity.this);
                                }
                            }
                        } else {
                            // A null content list or a non-"1" status shows the service message in
                            // the scan tip.
                            tvScanTip.setText(partScanVO.getMessage());
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailActivity.this);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playVoiceCheckFail(PrepareTradeListWaitDetailActivity.this);
            }
        }
    }

    /**
     * Plays the scan-success sound, then lets the user pick one of the candidate positions. The
     * pick continues into getWarehouseList in scan mode, exactly as a single-candidate scan would.
     */
    private void toSelectWarehouse(PrepareTradeListItemWaitVO.Content contentBeanItem, List<PrepareTradeListItemWaitVO.Content.PositionList> positionList) {
        if (LoginUtil.getSendVoiceOff()) {
            LabelPrintHelper.playSaomaSuccessThree(this);
        }
        tvScanTip.setText("扫码成功，请选择仓库");
        new WarehousePrepareTradeSelectWarehouseDialog(PrepareTradeListWaitDetailActivity.this, positionList, new WarehousePrepareTradeSelectWarehouseDialog.DialogCallBack() {
            @Override
            public void onitemclick(PrepareTradeListItemWaitVO.Content.PositionList contentBean) {
                getWarehouseList(contentBeanItem, contentBean, true);
            }
        }).show();
    }

    /**
     * Reports RESULT_OK only when something changed, so the caller can skip reloading otherwise.
     * Both the back button and the hardware back key go through here.
     */
    private void finishActivity() {
        if (hasChange) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through finishActivity first and is still passed to the base handler
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * List adapter for the warehouse filter popup. It reads warehouseListBeans directly, so it
     * reflects selection flags changed by the popup's item clicks once notified.
     */
    class LitviewAdapterMore extends BaseAdapter {

        private Context context;

        public LitviewAdapterMore(Context mcontext) {
            this.context = mcontext;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Inflates a new row for every call and shows the selected or unselected icon
            // according to the warehouse's flag.
            view = LayoutInflater.from(this.context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tvWareName = view.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = view.findViewById(R.id.iv_select);

            tvWareName.setText(warehouseListBeans.get(i).getWarehouseName());
            if (warehouseListBeans.get(i).isSelect()) {
                ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            return view;
        }

        @Override
        public int getCount() {
            return warehouseListBeans.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position index rather than a data object; click handlers index
            // warehouseListBeans by position instead.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
    }

    /**
     * Same row layout as the warehouse adapter, but backed by the myTypes filter options.
     */
    class LitviewAdapterMoreMy extends BaseAdapter {

        private Context context;

        public LitviewAdapterMoreMy(Context mcontext) {
            this.context = mcontext;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tvName = view.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = view.findViewById(R.id.iv_select);

            tvName.setText(myTypes.get(i).getName());
            if (myTypes.get(i).isSelect()) {
                ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            return view;
        }

        @Override
        public int getCount() {
            return myTypes.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
    }

    /**
     * Shows the warehouse filter popup below the given view. Item clicks only toggle flags; the
     * filter is applied when the popup is dismissed.
     */
    private void showPopuWindowMore(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = contentView.findViewById(R.id.listview_popuwindow);
        LitviewAdapterMore litviewAdapterMore = new LitviewAdapterMore(this);
        listview_popuwindow.setAdapter(litviewAdapterMore);
        // The PopupWindow is created with the anchor's width on the first call and reused
        // afterwards. Being focusable and outside-touchable, it closes on an outside tap, which
        // fires the dismiss listener.
        if (popupWindowMore == null) {
            popupWindowMore = new PopupWindow(contentView,
                    view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindowMore.setOutsideTouchable(true);
            popupWindowMore.setTouchable(true);
            popupWindowMore.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowMore.showAsDropDown(view);
        } else {
            popupWindowMore.showAsDropDown(view);
        }

        // The arrow icon shows the expanded state while open and is restored to the collapsed icon
        // on dismiss. setBounds is required because setCompoundDrawables uses the drawable's
        // existing bounds.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSearchWarehouse.setCompoundDrawables(null, null, drawable, null);

        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                warehouseListBeans.get(position).setSelect(!warehouseListBeans.get(position).isSelect());
                litviewAdapterMore.notifyDataSetChanged();
            }
        });

        popupWindowMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss, PackagePointIds is rebuilt from the warehouses' select flags and the
                // label is set to their comma-joined names, or to the default label when none is
                // selected. The list is then re-filtered.
                PackagePointIds.clear();
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSearchWarehouse.setCompoundDrawables(null, null, drawable, null);

                String cont = "";
                for (int i = 0; i < warehouseListBeans.size(); i++) {
                    if (warehouseListBeans.get(i).isSelect()) {
                        PackagePointIds.add((long) warehouseListBeans.get(i).getId());
                        cont += warehouseListBeans.get(i).getWarehouseName() + ",";
                    }
                }
                if (cont.length() > 0) {
                    // Drops the trailing comma; for example, "A,B," becomes "A,B".
                    cont = cont.substring(0, cont.length() - 1);
                }
                if (cont.length() == 0) {
                    tvSearchWarehouse.setText("仓库");
                } else {
                    tvSearchWarehouse.setText(cont);
                }
                onSearch();
            }
        });
    }

    /**
     * Type-filter counterpart of showPopuWindowMore. It toggles myTypes flags and, on dismiss,
     * rebuilds the MyType id list and label before re-filtering.
     */
    private void showPopuWindowMoreMy(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = contentView.findViewById(R.id.listview_popuwindow);
        LitviewAdapterMoreMy litviewAdapterMoreMy = new LitviewAdapterMoreMy(this);
        listview_popuwindow.setAdapter(litviewAdapterMoreMy);
        if (popupWindowMoreMy == null) {
            popupWindowMoreMy = new PopupWindow(contentView,
                    view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindowMoreMy.setOutsideTouchable(true);
            popupWindowMoreMy.setTouchable(true);
            popupWindowMoreMy.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowMoreMy.showAsDropDown(view);
        } else {
            popupWindowMoreMy.showAsDropDown(view);
        }

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSearchType.setCompoundDrawables(null, null, drawable, null);

        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                myTypes.get(position).setSelect(!myTypes.get(position).isSelect());
                litviewAdapterMoreMy.notifyDataSetChanged();
            }
        });

        popupWindowMoreMy.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyType.clear();
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSearchType.setCompoundDrawables(null, null, drawable, null);

                // The label joins the chosen option names, or shows the "all" label when none is
                // chosen.
                String cont = "";
                for (int i = 0; i < myTypes.size(); i++) {
                    if (myTypes.get(i).isSelect()) {
                        MyType.add(myTypes.get(i).getId());
                        cont += myTypes.get(i).getName() + ",";
                    }
                }
                if (cont.length() > 0) {
                    cont = cont.substring(0, cont.length() - 1);
                }
                if (cont.length() == 0) {
                    tvSearchType.setText("全部");
                } else {
                    tvSearchType.setText(cont);
                }
                onSearch();
            }
        });
    }

    /**
     * Rebuilds the displayed list from contentBeansTemp, then recomputes the header checkbox, the
     * pending-item count, the outstanding quantity and the progress bar. It runs after every load,
     * text change and popup dismissal.
     */
    private void onSearch() {
        contentBeans.clear();
        String searchKey = editSearchContent.getText().toString();
        int UserId = LoginUtil.getUserId(PrepareTradeListWaitDetailActivity.this);
        // With no keyword, warehouse or type filter, every cached item is shown as the same
        // object, so selection flags survive later searches.
        if (TextUtils.isEmpty(searchKey) && PackagePointIds.size() == 0 && MyType.size() == 0) {
            contentBeans.addAll(contentBeansTemp);
        } else {
            for (int i = 0; i < contentBeansTemp.size(); i++) {
                boolean keyMatch = true;
                boolean warehouseMatch = true;
                boolean typeMatch = true;
                // An item passes the keyword test when the key is empty, or when its PartAliase or
                // PartNumber contains it. The match is case-sensitive.
                if ((TextUtils.isEmpty(searchKey) || contentBeansTemp.get(i).getPartAliase().contains(searchKey)) ||
                        (contentBeansTemp.get(i).getPartNumber().contains(searchKey))) {
                    keyMatch = true;
                } else {
                    keyMatch = false;
                }
                if (MyType.size() == 0) {
                    typeMatch = true;
                } else {
                    typeMatch = false;
                    for (int j = 0; j < MyType.size(); j++) {
                        // Type 0 matches when any position's ClaimUser equals the current user id.
                        if (MyType.get(j) == 0) {
                            for (int t = 0; t < contentBeansTemp.get(i).getPositionList().size(); t++) {
                                if (contentBeansTemp.get(i).getPositionList().get(t).getClaimUser() == UserId) {
                                    typeMatch = true;
                                }
                            }
                        }
                        // Type 1 matches when any position is unclaimed, that is, ClaimUser is 0.
                        if (MyType.get(j) == 1) {
                            for (int t = 0; t < contentBeansTemp.get(i).getPositionList().size(); t++) {
                                if (contentBeansTemp.get(i).getPositionList().get(t).getClaimUser() == 0) {
                                    typeMatch = true;
                                }
                            }
                        }
                        // Types 2 to 4 sum reserve and apply over all of the item's positions.
                        // Type 2 needs a total reserve of 0; for example, positions of 3/0 and 2/0
                        // match.
                        if (MyType.get(j) == 2) {
                            int ApplyReserveCount = 0;
                            int ReserveCount = 0;
                            for (int t = 0; t < contentBeansTemp.get(i).getPositionList().size(); t++) {
                                ApplyReserveCount += contentBeansTemp.get(i).getPositionList().get(t).getApplyReserveAmount();
                                ReserveCount += contentBeansTemp.get(i).getPositionList().get(t).getReserveAmount();
                            }
                            if (ReserveCount == 0) {
                                typeMatch = true;
                            }
                        }
                        if (MyType.get(j) == 3) {
                            int ApplyReserveCount = 0;
                            int ReserveCount = 0;
                            for (int t = 0; t < contentBeansTemp.get(i).getPositionList().size(); t++) {
                                ApplyReserveCount += contentBeansTemp.get(i).getPositionList().get(t).getApplyReserveAmount();
                                ReserveCount += contentBeansTemp.get(i).getPositionList().get(t).getReserveAmount();
                            }
                            // Type 3 needs a total reserve above 0 but below the total applied.
                            // For example, positions of 3/1 and 2/0 give 1 against 5 and match.
                            if (ReserveCount < ApplyReserveCount) {
                                if (ReserveCount > 0) {
                                    typeMatch = true;
                                }
                            }
                        }
                        if (MyType.get(j) == 4) {
                            int ApplyReserveCount = 0;
                            int ReserveCount = 0;
                            for (int t = 0; t < contentBeansTemp.get(i).getPositionList().size(); t++) {
                                ApplyReserveCount += contentBeansTemp.get(i).getPositionList().get(t).getApplyReserveAmount();
                                ReserveCount += contentBeansTemp.get(i).getPositionList().get(t).getReserveAmount();
                            }
                            // Type 4 needs the total reserve to reach the total applied. An item
                            // with no positions gives 0 against 0 and therefore matches.
                            if (ReserveCount >= ApplyReserveCount) {
                                typeMatch = true;
                            }
                        }
                    }
                }
                if (PackagePointIds.size() == 0) {
                    warehouseMatch = true;
                } else {
                    warehouseMatch = false;
                    // An item passes the warehouse test when any of its positions is in a chosen
                    // warehouse. A null position list simply fails this test.
                    for (int t = 0; contentBeansTemp.get(i).getPositionList() != null && t < contentBeansTemp.get(i).getPositionList().size(); t++) {
                        if (PackagePointIds.contains(contentBeansTemp.get(i).getPositionList().get(t).getWarehouseId())) {
                            warehouseMatch = true;
                        }
                    }
                }
                if (keyMatch && warehouseMatch && typeMatch) {
                    // Under a warehouse filter, only the positions in chosen warehouses are shown.
                    // The item is deep-copied first so that the cached item keeps its full
                    // position list; selections made on the copy are not written back.
                    if (PackagePointIds.size() != 0) {
                        List<PrepareTradeListItemWaitVO.Content.PositionList> positionList = new ArrayList<>();
                        for (int t = 0; t < contentBeansTemp.get(i).getPositionList().size(); t++) {
                            if (PackagePointIds.contains(contentBeansTemp.get(i).getPositionList().get(t).getWarehouseId())) {
                                positionList.add(contentBeansTemp.get(i).getPositionList().get(t));
                            }
                        }
                        String content = gson.toJson(contentBeansTemp.get(i));
                        PrepareTradeListItemWaitVO.Content contentCopy = gson.fromJson(content, PrepareTradeListItemWaitVO.Content.class);
                        contentCopy.setPositionList(positionList);
                        contentBeans.add(contentCopy);
                    } else {
                        contentBeans.add(contentBeansTemp.get(i));
                    }
                }
            }
        }

        // isOnly2 records whether any displayed position is still pending, and arrCount whether
        // all pending positions are selected. With no items or nothing pending, the header box is
        // unchecked instead of being vacuously checked.
        boolean isOnly2 = false;
        boolean arrCount = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getPositionList() != null) {
                for (int j = 0; j < contentBeans.get(i).getPositionList().size(); j++) {
                    if (contentBeans.get(i).getPositionList().get(j).getReserveAmount() < contentBeans.get(i).getPositionList().get(j).getApplyReserveAmount()) {
                        isOnly2 = true;
                        if (!contentBeans.get(i).getPositionList().get(j).isSelect()) {
                            arrCount = false;
                        }
                    }
                }
            }
        }
        if (contentBeans.size() == 0 || !isOnly2) {
            selectCheckBox.setChecked(false);
        } else {
            selectCheckBox.setChecked(arrCount);
        }

        prepareTradeListWaitDetailAdapter.notifyDataSetChanged();

        // preAmount adds min(apply, reserve) over every displayed position. num counts items that
        // still have a pending position. The other two totals include only pending positions,
        // adding apply and reserve respectively.
        int num = 0;
        int allReservedAmount = 0;
        int allPrepareAmount = 0;
        int preAmount = 0;
        for (int y = 0; y < contentBeans.size(); y++) {
            int reserve = 0;
            int apply = 0;
            if (contentBeans.get(y).getPositionList() != null) {
                for (int k = 0; k < contentBeans.get(y).getPositionList().size(); k++) {
                    int am = contentBeans.get(y).getPositionList().get(k).getApplyReserveAmount();
                    preAmount += contentBeans.get(y).getPositionList().get(k).getApplyReserveAmount() >= contentBeans.get(y).getPositionList().get(k).getReserveAmount() ?
                            contentBeans.get(y).getPositionList().get(k).getReserveAmount() : contentBeans.get(y).getPositionList().get(k).getApplyReserveAmount();
                    if (contentBeans.get(y).getPositionList().get(k).getApplyReserveAmount() >
                            contentBeans.get(y).getPositionList().get(k).getReserveAmount()) {
                        allReservedAmount += contentBeans.get(y).getPositionList().get(k).getApplyReserveAmount();
                        apply += contentBeans.get(y).getPositionList().get(k).getApplyReserveAmount();
                        allPrepareAmount += contentBeans.get(y).getPositionList().get(k).getReserveAmount();
                        reserve += contentBeans.get(y).getPositionList().get(k).getReserveAmount();
                    }
                }
            }
            if (reserve < apply) {
                num++;
            }
        }

        prepareTradeListWaitDetailAdapter.notifyDataSetChanged();

        // The second total shows the outstanding quantity of pending positions, floored at 0. For
        // example, positions of 5/2 and 3/3 count only the first and show 3.
        tvTotalKe.setText(String.valueOf(num));
        if (allReservedAmount > allPrepareAmount) {
            tvTotalYi.setText(String.valueOf(allReservedAmount - allPrepareAmount));
        } else {
            tvTotalYi.setText(String.valueOf(0));
        }

        int AssignedCount = 0;
        // The first run fixes the offset as EffectiveReserveAmount minus the reserved amount then
        // visible, and later runs reuse it. For example, 30 effective with 20 visible gives an
        // offset of 10.
        if (isFrist) {
            isFrist = false;
            AssignedCount = EffectiveReserveAmount - preAmount;
            otherPreAmount = AssignedCount;
        } else {
            AssignedCount = otherPreAmount;
        }
        int progress = 0;
        // Progress is (preAmount + offset) * 100 / ApplyReserveAmount, truncated to an int; with
        // 25 visible, an offset of 10 and 40 applied, this gives 87. A zero denominator leaves the
        // bar at 0.
        if (ApplyReserveAmount != 0) {
            double scaledAmount = (double) ((preAmount + AssignedCount) * 100);
            double percent = scaledAmount / ApplyReserveAmount;
            progress = (int) percent;
        }
        scheduleView.intoData(progress, "备货：", R.color.color_02c69a);
    }

    /**
     * One entry of the type-filter popup. Its id selects the rule in onSearch, and its flag
     * records whether the entry is currently chosen.
     */
    public class MyType {
        private int id;
        private String name;
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * Sends every entry prepared by the batch button as one request with IsBatchReserve true. The
     * response's SuccessCount is compared with the number of entries sent to choose between
     * full-success, partial-success and no-success messages.
     */
    private void batchPrepare(List<Map<String, Object>> mapList) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("ContractId", ContractId);
        objectMap.put("ReserveUser", LoginUtil.getUserId(this));
        objectMap.put("IsBatchReserve", true);
        objectMap.put("Details", mapList);
        Call<PrepareTradeBatchSubmitVO> call = initApiPc(ErpApi.class)
                .reserveFtOrderContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(objectMap)));
        requestEnqueue(true, call, new Callback<PrepareTradeBatchSubmitVO>() {
            @Override
            public void onResponse(Call<PrepareTradeBatchSubmitVO> call, Response<PrepareTradeBatchSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent().getSuccessCount() > 0) {
                        if (response.body().getContent().getSuccessCount() == mapList.size()) {
                            showToast("批量备货成功", true);
                        } else if (response.body().getContent().getSuccessCount() < mapList.size()) {
                            showToast("批量备货部分成功，拣货区、收货区的库存未能批量备货成功，需要手动备货", true);
                        }
                        // The list is refreshed and hasChange is set even when SuccessCount is 0,
                        // because the server answered with a success status.
                        recyclerview.refresh();
                        hasChange = true;
                    } else {
                        showToast("拣货区、收货区的库存未能批量备货成功，需要手动备货", false);
                        recyclerview.refresh();
                        hasChange = true;
                    }
                } else if (response.body() != null && response.body().getMessage() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PrepareTradeBatchSubmitVO> call, Throwable t) {

            }
        });
    }

    /**
     * Ends reservation for the given assigned ids with the user's remark. IsCancelRest is always
     * true here; on success, the list is reloaded and hasChange is set.
     */
    private void finishPrepare(String cancelRemark, List<Long> ids) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("ContractId", ContractId);
        objectMap.put("AssignedIds", ids);
        objectMap.put("IsCancelRest", true);
        objectMap.put("CancelRemark", cancelRemark);
        Call<BaseVO> call = initApiPc(ErpApi.class)
                .cancelApplyReserveFtOrderContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(objectMap)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("结束备货成功", true);
                    recyclerview.refresh();
                    hasChange = true;
                } else if (response.body() != null && response.body().getMessage() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Claims the ids for the current user when is is false, or cancels their claims when is is
     * true. ClaimUser is sent only when claiming.
     */
    private void claimOrderData(List<Long> ids, boolean is) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("ContractId", ContractId);
        objectMap.put("AssignedIds", ids);
        if (!is) {
            objectMap.put("ClaimUser", LoginUtil.getUserId(PrepareTradeListWaitDetailActivity.this));
        }
        objectMap.put("IsCancelled", is);
        Call<BaseVO> call = initApiPc(ErpApi.class).claimFtOrderContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(objectMap)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (is) {
                        showToast("取消认领成功", true);
                    } else {
                        showToast("认领成功", true);
                    }
                    recyclerview.refresh();
                    hasChange = true;
                } else if (response.body() != null && response.body().getMessage() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Queues a remote print of this contract on every printer stored as selected through
     * LoginUtil. A null printer list and an empty selection both stop with the same toast.
     */
    private void printOrder() {
        List<Integer> printerIds =new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getOrderPrinter(PrepareTradeListWaitDetailActivity.this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    printerIds.add(printerList.get(i).getId());
                }
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        if (printerIds.size() == 0) {
            showToast("请先配置打印服务站", false);
            return;
        }
        Map<String, Object> objectMap = new HashMap<>();
        // The print, business and business-print type codes are fixed values, and the header and
        // template ids are 0. Only the printer ids and ContractId vary between calls.
        objectMap.put("PrintServerIds", printerIds);
        objectMap.put("PrintType", "D108001");
        objectMap.put("BusinessType", "D076083");
        objectMap.put("BusinessPrintType", "D076083");
        objectMap.put("BusinessId", ContractId);
        objectMap.put("ReportHeaderId", 0);
        objectMap.put("PrintTemplateId", 0);
        Call<BaseVO> call = initApi(ErpApi.class)
                .addRemotePrintTask(RequestBodyBuilder.toRequestBody(objectMap));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // The server message is shown on both success and failure.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag stops the still-registered scan receiver from acting while another
        // screen is in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // The voice icon and its toggle listener are set again on each resume, so a setting
        // changed on another screen is shown here.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the global voice setting that every LabelPrintHelper sound call in this
                // class checks before playing.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
        // The printer icon reflects the stored printer state each time the screen becomes visible
        // again, for example after returning from the Bluetooth device list.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver in initScanPda. Because registration happens once in
        // onCreate, unregistering once here keeps the two balanced.
        unregisterReceiver(scanReceiver);
    }
}
